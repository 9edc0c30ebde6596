/*
 * Creates statements and rows for the smagenttypeactions4 table that are bound to this factory,
 * and offers two lookups. get filters on both vendoroid and action and returns a single row.
 * selectViaXif69smagenttypeactions4 filters on vendoroid alone and returns the statement's whole
 * result collection.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smagenttypeactions4;
import com.ca.psreader.xpsrdb.smagenttypeactions4Stmt;

import java.util.Collection;
import java.util.Iterator;

import kosoft.dbgen.rdb.RdbFactoryBase;

public abstract class smagenttypeactions4Factory_Base extends RdbFactoryBase<smagenttypeactions4> {
    public PolicyStoreDBConnection getConnection() {return (PolicyStoreDBConnection) getRdbConnection();}

    public smagenttypeactions4 get(String findvendoroid, String findaction) {
        smagenttypeactions4Stmt newStmt = new smagenttypeactions4Stmt();
        newStmt.setFactory(this);
        newStmt.select(findvendoroid, findaction);
        // Every result is iterated and only the last is kept, so null means no match, and if
        // several rows match, the last one returned by execute wins.
        Iterator<smagenttypeactions4> iter = newStmt.execute().iterator();
        smagenttypeactions4 row = null;
        while (iter.hasNext())
            row = iter.next();
        return row;
    }

    public Collection<smagenttypeactions4> selectViaXif69smagenttypeactions4(String findvendoroid) {
        smagenttypeactions4Stmt newStmt = new smagenttypeactions4Stmt();
        newStmt.setFactory(this);
        newStmt.selectViaXif69smagenttypeactions4(findvendoroid);
        return newStmt.execute();
    }

    @Override
    public smagenttypeactions4Stmt newStmt() {
        smagenttypeactions4Stmt newStmt = new smagenttypeactions4Stmt();
        newStmt.setFactory(this);
        return newStmt;
    }

    @Override
    public smagenttypeactions4 newRow()
    {
        smagenttypeactions4 newObj = new smagenttypeactions4();
        newObj.setFactory(this);
        return newObj;
    }

}
