/*
 * Looks up smresponse4 rows by building a fresh smresponse4Stmt, binding it to this factory,
 * applying one of its select filters and executing it. The two single-row lookups walk the result
 * and return its last row, or null when nothing matches. The by-domain and by-vendor lookups
 * return the whole collection.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smresponse4;
import com.ca.psreader.xpsrdb.smresponse4Stmt;

import java.util.Collection;
import java.util.Iterator;

import kosoft.dbgen.rdb.RdbFactoryBase;

public abstract class smresponse4Factory_Base extends RdbFactoryBase<smresponse4> {


    public PolicyStoreDBConnection getConnection() {
        return (PolicyStoreDBConnection) getRdbConnection();
    }

    /**
     * setFactory must run before execute, because the statement's getConnection reads the factory.
     * If several rows match, the loop keeps only the last one it sees.
     */
    public smresponse4 get(String finddomainoid, String findresponseoid) {

        smresponse4Stmt newStmt = new smresponse4Stmt();
        newStmt.setFactory(this);
        newStmt.select(finddomainoid,findresponseoid);
        Iterator<smresponse4> iter = newStmt.execute().iterator();
        smresponse4 row = null;
        while (iter.hasNext()) {
            row = iter.next();
        }
        return row;
    }

    /**
     * Same pattern as get, filtering on domainoid and responsename instead of the oid pair.
     */
    public smresponse4 getViaUqsmresponse45070f446(String finddomainoid, String findresponsename) {

        smresponse4Stmt newStmt = new smresponse4Stmt();
        newStmt.setFactory(this);
        newStmt.selectViaUqsmresponse45070f446(finddomainoid,findresponsename);
        Iterator<smresponse4> iter = newStmt.execute().iterator();
        smresponse4 row = null;
        while (iter.hasNext()) {
            row = iter.next();
        }
        return row;
    }

    public Collection<smresponse4> selectViaXif63smresponse4(String finddomainoid) {

        smresponse4Stmt newStmt = new smresponse4Stmt();
        newStmt.setFactory(this);
        newStmt.selectViaXif63smresponse4(finddomainoid);
        return newStmt.execute();
    }

    public Collection<smresponse4> selectViaXif91smresponse4(String findvendoroid) {

        smresponse4Stmt newStmt = new smresponse4Stmt();
        newStmt.setFactory(this);
        newStmt.selectViaXif91smresponse4(findvendoroid);
        return newStmt.execute();
    }

    /**
     * Returns an unexecuted statement already bound to this factory, so callers can add their own
     * where and order-by clauses before calling execute.
     */
    public smresponse4Stmt newStmt() {
        smresponse4Stmt newStmt = new smresponse4Stmt();
        newStmt.setFactory(this);
        return newStmt;
    }

    public smresponse4 newRow() {
        smresponse4 newObj = new smresponse4();
        newObj.setFactory(this);
        return newObj;
    }

}
