/*
 * Creates smpolicylink4 statements and rows bound to this factory and runs the keyed lookups over
 * them. Each lookup builds a fresh statement, adds the filter through one of the statement's
 * select methods and returns what execute yields. newStmt and newRow hand out unexecuted
 * statements and empty rows for callers to fill.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smpolicylink4;
import com.ca.psreader.xpsrdb.smpolicylink4Stmt;

import java.util.Collection;
import java.util.Iterator;

import kosoft.dbgen.rdb.RdbFactoryBase;

public abstract class smpolicylink4Factory_Base extends RdbFactoryBase<smpolicylink4> {
	public PolicyStoreDBConnection getConnection() {
		return (PolicyStoreDBConnection)getRdbConnection();
	}
	
	public smpolicylink4 get(String finddomainoid, String findpolicyoid, String findpolicylinkoid) {
		smpolicylink4Stmt newStmt = new smpolicylink4Stmt();
		// setFactory comes before select and execute because the statement reaches its connection
		// through the inherited factory.
		newStmt.setFactory(this);
		newStmt.select(finddomainoid, findpolicyoid, findpolicylinkoid);
		Iterator<smpolicylink4> iter = newStmt.execute().iterator();
		smpolicylink4 row = null;
		// Keeps the last row the iterator yields: with no match the method returns null, and if
		// two rows matched it returns the second.
		while (iter.hasNext()) {
			row = iter.next();
		}
		return (row);
	}

	public Collection<smpolicylink4> selectViaXif65smpolicylink4(String finddomainoid) {
		smpolicylink4Stmt newStmt = new smpolicylink4Stmt();
		newStmt.setFactory(this);
		newStmt.selectViaXif65smpolicylink4(finddomainoid);
		return (newStmt.execute());
	}
	public Collection<smpolicylink4> selectViaXif66smpolicylink4(String finddomainoid, String findpolicyoid) {
		smpolicylink4Stmt newStmt = new smpolicylink4Stmt();
		newStmt.setFactory(this);
		newStmt.selectViaXif66smpolicylink4(finddomainoid, findpolicyoid);
		return (newStmt.execute());
	}

	@Override public smpolicylink4Stmt newStmt() {
		smpolicylink4Stmt newStmt = new smpolicylink4Stmt();
		newStmt.setFactory(this);
		return (newStmt);
	}

	@Override public smpolicylink4  newRow() {
		smpolicylink4 newObj = new smpolicylink4();
		newObj.setFactory(this);
		return (newObj);
	}

}
