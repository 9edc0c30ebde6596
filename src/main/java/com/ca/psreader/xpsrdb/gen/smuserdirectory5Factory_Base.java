/*
 * Builds smuserdirectory5 statements and rows that are bound to this factory. The lookup methods
 * each create a statement, select by one key value, execute it and either return the whole
 * collection or reduce it to a single row. newStmt and newRow hand out fresh objects that already
 * have this factory attached.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smuserdirectory5;
import com.ca.psreader.xpsrdb.smuserdirectory5Stmt;

import java.util.Collection;
import java.util.Iterator;

import kosoft.dbgen.rdb.RdbFactoryBase;

/**
 * This is the base class for the row container object Factory for table smuserdirectory5
 */
public abstract class smuserdirectory5Factory_Base extends RdbFactoryBase<smuserdirectory5> {

    public PolicyStoreDBConnection getConnection() {
        return (PolicyStoreDBConnection) getRdbConnection();
    }

    /**
     * Walks the whole result and keeps the last row, so with several matches the last one returned
     * wins. With no match the result is null.
     */
    public smuserdirectory5 get(String finduserdirectoryoid) {
        smuserdirectory5Stmt newStmt = new smuserdirectory5Stmt();
        newStmt.setFactory(this);
        newStmt.select(finduserdirectoryoid);
        Iterator<smuserdirectory5> iter = newStmt.execute().iterator();
        smuserdirectory5 row = null;
        while (iter.hasNext()) {
            row = iter.next();
        }
        return row;
    }

    /**
     * Same single-row reduction as get: the last matching row is returned, or null when nothing
     * matches.
     */
    public smuserdirectory5 getViaUqsmuserdirectory52c3393d0(String finduserdirectoryname) {
        smuserdirectory5Stmt newStmt = new smuserdirectory5Stmt();
        newStmt.setFactory(this);
        newStmt.selectViaUqsmuserdirectory52c3393d0(finduserdirectoryname);
        Iterator<smuserdirectory5> iter = newStmt.execute().iterator();
        smuserdirectory5 row = null;
        while (iter.hasNext()) {
            row = iter.next();
        }
        return row;
    }

    public Collection<smuserdirectory5> selectViaXif120smuserdirectory5(String findodbcqueryoid) {
        smuserdirectory5Stmt newStmt = new smuserdirectory5Stmt();
        newStmt.setFactory(this);
        newStmt.selectViaXif120smuserdirectory5(findodbcqueryoid);
        // The executed collection is returned as is, with no reduction to one row.
        return newStmt.execute();
    }

    @Override
    public smuserdirectory5Stmt newStmt() {
        smuserdirectory5Stmt newStmt = new smuserdirectory5Stmt();
        // The factory is attached before the statement is returned, which matches how the lookup
        // methods above set up their statements.
        newStmt.setFactory(this);
        return newStmt;
    }

    @Override
    public smuserdirectory5 newRow() {
        smuserdirectory5 newObj = new smuserdirectory5();
        newObj.setFactory(this);
        return newObj;
    }

}
