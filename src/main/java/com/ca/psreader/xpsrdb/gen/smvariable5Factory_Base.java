/*
 * Looks up smvariable5 rows by building an smvariable5Stmt, binding it to this factory, adding
 * where criteria through the statement's select methods and executing it. newStmt and newRow hand
 * out factory-bound objects for callers who build their own queries or rows.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smvariable5;
import com.ca.psreader.xpsrdb.smvariable5Stmt;

import java.util.Collection;
import java.util.Iterator;

import kosoft.dbgen.rdb.RdbFactoryBase;

public abstract class smvariable5Factory_Base extends RdbFactoryBase<smvariable5> {
	public PolicyStoreDBConnection getConnection() {
		// The cast throws ClassCastException if the underlying connection is not a
		// PolicyStoreDBConnection.
		return (PolicyStoreDBConnection)getRdbConnection();	
	}
	
	// method: Get initial simple object using primary key (fields=domainoid,variableoid) (domainoid=[String])
	public smvariable5 get(String finddomainoid,String findvariableoid) {
		smvariable5Stmt newStmt = new smvariable5Stmt();
		// Must precede execute, because the statement reaches its connection through its factory.
		newStmt.setFactory(this);
		newStmt.select(finddomainoid,findvariableoid);
		Iterator<smvariable5> iter = newStmt.execute().iterator();
		// Stays null when no row matches; the loop keeps the last row returned, so if several rows
		// match, the last one wins.
		smvariable5 row = null;
		while (iter.hasNext()) row = iter.next(); 
		return row;
	}
	
	// method: Select object via index [XIF126smvariable5] (fields=domainoid )
	public Collection<smvariable5> selectViaXif126smvariable5(String finddomainoid) {
		smvariable5Stmt newStmt = new smvariable5Stmt();
		newStmt.setFactory(this);
		newStmt.selectViaXif126smvariable5(finddomainoid);
		return newStmt.execute();
	}

	// method: Select object via index [XIF133smvariable5] (fields=variabletype )
	public Collection<smvariable5> selectViaXif133smvariable5(String findvariabletype) {
		smvariable5Stmt newStmt = new smvariable5Stmt();
		newStmt.setFactory(this);
		newStmt.selectViaXif133smvariable5(findvariabletype);
		return newStmt.execute();
	}
	
	// newStatement method
	@Override
	public smvariable5Stmt newStmt() {
		smvariable5Stmt newStmt = new smvariable5Stmt();
		newStmt.setFactory(this);
		return newStmt; 
	}
	
	// newRow method
	@Override
	public smvariable5 newRow() {
		smvariable5 newObj = new smvariable5();
		newObj.setFactory(this);
		return newObj; 
	}	
}
