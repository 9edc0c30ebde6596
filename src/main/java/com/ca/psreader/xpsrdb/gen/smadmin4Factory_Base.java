/*
 * Creates statements and rows for the smadmin4 table and runs lookups by key, by one unique column
 * and by two indexed columns. Every lookup builds a fresh smadmin4Stmt, binds it to this factory,
 * applies one of the statement's select methods and executes it. Single-row lookups keep the last
 * result; the others return the whole collection.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smadmin4;
import com.ca.psreader.xpsrdb.smadmin4Stmt;

public abstract class smadmin4Factory_Base extends kosoft.dbgen.rdb.RdbFactoryBase<com.ca.psreader.xpsrdb.smadmin4> {
    public PolicyStoreDBConnection getConnection() {
        return (PolicyStoreDBConnection) getRdbConnection();
    }

	// Primary Keys
    public com.ca.psreader.xpsrdb.smadmin4 get(String findadminoid) {
        // Returns null when no row has this adminoid; if the query yields several rows, the loop
        // keeps only the last.
        smadmin4Stmt newStmt = new com.ca.psreader.xpsrdb.smadmin4Stmt();
        newStmt.setFactory(this);
        newStmt.select(findadminoid);
        
        java.util.Iterator<com.ca.psreader.xpsrdb.smadmin4> iter = newStmt.execute().iterator();
        smadmin4 row = null;
        while (iter.hasNext()) {
            row = iter.next();
        }
        return row;
    }
	
    // Unique Indexes

    public com.ca.psreader.xpsrdb.smadmin4 getViaUqsmadmin421b6055d(String findadminname) {
        // Uses the same last-row loop as get, driven by adminname instead of the key; an unknown
        // name gives null.
        smadmin4Stmt newStmt = new smadmin4Stmt();
        newStmt.setFactory(this);
        newStmt.selectViaUqsmadmin421b6055d(findadminname);
        
        java.util.Iterator<com.ca.psreader.xpsrdb.smadmin4> iter = newStmt.execute().iterator();
        smadmin4 row = null;
        while (iter.hasNext()) {
            row = iter.next();
        }
        return row;
    }
    
    // Standard Indexes

    public java.util.Collection<com.ca.psreader.xpsrdb.smadmin4> selectViaXif117smadmin4(String findschemeoid) {
        // Returns everything execute yields for findschemeoid, which can be any number of rows, so
        // callers iterate rather than expect exactly one.
        com.ca.psreader.xpsrdb.smadmin4Stmt newStmt = new com.ca.psreader.xpsrdb.smadmin4Stmt();
        newStmt.setFactory(this);
        newStmt.selectViaXif117smadmin4(findschemeoid);
        return newStmt.execute();
    }

    public java.util.Collection<com.ca.psreader.xpsrdb.smadmin4> selectViaXif123smadmin4(String finduserdirectoryoid) {
        com.ca.psreader.xpsrdb.smadmin4Stmt newStmt = new com.ca.psreader.xpsrdb.smadmin4Stmt();
        newStmt.setFactory(this);
        newStmt.selectViaXif123smadmin4(finduserdirectoryoid);
        return newStmt.execute();
    }

    @Override
    public com.ca.psreader.xpsrdb.smadmin4Stmt newStmt() {
        // Binds the statement to this factory so its getConnection can reach the connection.
        com.ca.psreader.xpsrdb.smadmin4Stmt newStmt = new com.ca.psreader.xpsrdb.smadmin4Stmt();
        newStmt.setFactory(this);
        return newStmt;
    }
    
    @Override
    public com.ca.psreader.xpsrdb.smadmin4 newRow() {
        // Binds the row to this factory so its getConnection can reach the connection.
        com.ca.psreader.xpsrdb.smadmin4 newObj = new com.ca.psreader.xpsrdb.smadmin4();
        newObj.setFactory(this);
		return newObj;
    }
}
