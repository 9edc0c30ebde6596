/*
 * Creates statements and rows for the smagenttype4 table that are tied to this factory. It also
 * offers two single-row lookups, by vendoroid and by vendorname, each of which builds a statement,
 * adds one equality condition, executes it and keeps the last row returned.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smagenttype4;
import com.ca.psreader.xpsrdb.smagenttype4Stmt;

import java.util.Iterator;

import kosoft.dbgen.rdb.RdbFactoryBase;

public abstract class smagenttype4Factory_Base extends RdbFactoryBase<smagenttype4> {
    public PolicyStoreDBConnection getConnection() {return (PolicyStoreDBConnection) getRdbConnection();}

    public smagenttype4 get(String findvendoroid) {
        smagenttype4Stmt newStmt = new smagenttype4Stmt();
        newStmt.setFactory(this);
        newStmt.select(findvendoroid);
        // The loop walks every result and keeps only the last, so with no match the method returns
        // null and with several matches the final one wins.
        Iterator<smagenttype4> iter = newStmt.execute().iterator();
        smagenttype4 row = null;
        while (iter.hasNext())
            row = iter.next();
        return row;
    }

    public smagenttype4 getViaUqsmagenttype45cd6cb2b(String findvendorname) {
        smagenttype4Stmt newStmt = new smagenttype4Stmt();
        newStmt.setFactory(this);
        newStmt.selectViaUqsmagenttype45cd6cb2b(findvendorname);
        Iterator<smagenttype4> iter = newStmt.execute().iterator();
        smagenttype4 row = null;
        while (iter.hasNext())
            row = iter.next();
        return row;
    }

    @Override
    public smagenttype4Stmt newStmt() {
        smagenttype4Stmt newStmt = new smagenttype4Stmt();
        newStmt.setFactory(this);
        return newStmt;
    }

    @Override
    public smagenttype4 newRow()
    {
        smagenttype4 newObj = new smagenttype4();
        newObj.setFactory(this);
        return newObj;
    }

}
