/*
 * Creates statements and rows for the smservercommand4 table, both bound to this factory. It also
 * offers one lookup by primary key, built on a fresh statement.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smservercommand4;
import com.ca.psreader.xpsrdb.smservercommand4Stmt;

import java.util.Iterator;

import kosoft.dbgen.rdb.RdbFactoryBase;

public abstract class smservercommand4Factory_Base extends RdbFactoryBase<smservercommand4>{
	
	public PolicyStoreDBConnection getConnection() {
		// Throws ClassCastException if the inherited connection is not a PolicyStoreDBConnection.
		return (PolicyStoreDBConnection) getRdbConnection();
		
	}
	
	/** select row by primary key */
	public smservercommand4 get(String findsmservercommandoid) { 
		smservercommand4Stmt newStmt = new smservercommand4Stmt();
		newStmt.setFactory(this);
		newStmt.select(findsmservercommandoid);
		Iterator<smservercommand4> iter = newStmt.execute().iterator();
		smservercommand4 row = null;
		// Reads the whole result and keeps the last row, so get returns null when no row has that
		// key.
		while(iter.hasNext()) {
			row = iter.next();
		}
		return row;
	}
	
	
	
	@Override
	public smservercommand4Stmt newStmt() {
		smservercommand4Stmt newStmt = new smservercommand4Stmt();
		newStmt.setFactory(this);
		return newStmt;
	}
	
	@Override
	public smservercommand4 newRow() {
		smservercommand4 newObj = new smservercommand4();
		newObj.setFactory(this);
		return newObj;
	}
	
	
	
	
}
