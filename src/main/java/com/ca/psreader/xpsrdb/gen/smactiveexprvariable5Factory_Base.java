/*
 * Creates statements and rows for the smactiveexprvariable5 table and runs its standard lookups.
 * Each query method makes a new smactiveexprvariable5Stmt, binds it to this factory with
 * setFactory, adds conditions through one of the statement's select methods and then calls
 * execute. That factory link is how statements and rows reach the PolicyStoreDBConnection through
 * getConnection.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smactiveexprvariable5;
import com.ca.psreader.xpsrdb.smactiveexprvariable5Stmt;

public abstract class smactiveexprvariable5Factory_Base extends kosoft.dbgen.rdb.RdbFactoryBase<com.ca.psreader.xpsrdb.smactiveexprvariable5> {
    public PolicyStoreDBConnection getConnection() {
        return (PolicyStoreDBConnection) getRdbConnection();
    }

    /**
     * Arguments go in key order activeexproid, domainoid, variableoid, matching the statement's
     * select. The loop keeps the last row it sees, so zero rows gives null, and if several
     * matched, only the final one in iteration order is returned.
     */
    public com.ca.psreader.xpsrdb.smactiveexprvariable5 get(String findactiveexproid, String finddomainoid, String findvariableoid) {
        smactiveexprvariable5Stmt newStmt = new com.ca.psreader.xpsrdb.smactiveexprvariable5Stmt();
        newStmt.setFactory(this);
        newStmt.select(findactiveexproid, finddomainoid, findvariableoid);
        
        java.util.Iterator<com.ca.psreader.xpsrdb.smactiveexprvariable5> iter = newStmt.execute().iterator();
        smactiveexprvariable5 row = null;
        while (iter.hasNext()) {
            row = iter.next();
        }
        return row;
    }

    /**
     * Filters on two of the three key columns and returns the whole collection from execute, which
     * may hold any number of rows.
     */
    public java.util.Collection<com.ca.psreader.xpsrdb.smactiveexprvariable5> selectViaXif128smactiveexprvariable5(String findactiveexproid, String finddomainoid) {
        com.ca.psreader.xpsrdb.smactiveexprvariable5Stmt newStmt = new com.ca.psreader.xpsrdb.smactiveexprvariable5Stmt();
        newStmt.setFactory(this);
        newStmt.selectViaXif128smactiveexprvariable5(findactiveexproid, finddomainoid);
        return newStmt.execute();
    }

    public java.util.Collection<com.ca.psreader.xpsrdb.smactiveexprvariable5> selectViaXif134smactiveexprvariable5(String finddomainoid, String findvariableoid) {
        com.ca.psreader.xpsrdb.smactiveexprvariable5Stmt newStmt = new com.ca.psreader.xpsrdb.smactiveexprvariable5Stmt();
        newStmt.setFactory(this);
        newStmt.selectViaXif134smactiveexprvariable5(finddomainoid, findvariableoid);
        return newStmt.execute();
    }

    @Override
    public com.ca.psreader.xpsrdb.smactiveexprvariable5Stmt newStmt() {
        com.ca.psreader.xpsrdb.smactiveexprvariable5Stmt newStmt = new com.ca.psreader.xpsrdb.smactiveexprvariable5Stmt();
        newStmt.setFactory(this);
        return newStmt;
    }
    
    @Override
    public com.ca.psreader.xpsrdb.smactiveexprvariable5 newRow() {
        com.ca.psreader.xpsrdb.smactiveexprvariable5 newObj = new com.ca.psreader.xpsrdb.smactiveexprvariable5();
        newObj.setFactory(this);
		return newObj;
    }
}
