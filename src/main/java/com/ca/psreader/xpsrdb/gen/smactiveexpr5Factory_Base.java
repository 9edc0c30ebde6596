/*
 * Builds statements and rows tied to this factory and runs lookups through a statement's execute.
 * getConnection recovers, as its concrete type, the connection that PolicyStoreDBConnection_Base
 * bound to the factory.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smactiveexpr5;
import com.ca.psreader.xpsrdb.smactiveexpr5Stmt;

import java.util.Collection;
import java.util.Iterator;

import kosoft.dbgen.rdb.RdbFactoryBase;

public abstract class smactiveexpr5Factory_Base extends RdbFactoryBase<smactiveexpr5> {

	public PolicyStoreDBConnection getConnection() {
		return (PolicyStoreDBConnection) getRdbConnection();
	}

	public smactiveexpr5 get(String finddomainoid, String findactiveexproid) {
		smactiveexpr5Stmt newStmt = new smactiveexpr5Stmt();
		newStmt.setFactory(this);

		newStmt.select(finddomainoid, findactiveexproid);

		Collection<smactiveexpr5> rowCol = newStmt.execute();
		Iterator<smactiveexpr5> iter = rowCol.iterator();
		smactiveexpr5 row = null;
		// Every row is read and only the last is kept, so with two matching rows the second is
		// returned; with none, row stays null.
		while(iter.hasNext()) {
			row = iter.next();
		}

		return row;
	}

	public Collection<smactiveexpr5> selectViaXif127smactiveexpr5(String finddomainoid) {
		smactiveexpr5Stmt newStmt = new smactiveexpr5Stmt();
		newStmt.setFactory(this);

		newStmt.selectViaXif127smactiveexpr5(finddomainoid);

		// Returns the executed collection as it is, with no reduction to one row.
		return newStmt.execute();

	}

	@Override
	public smactiveexpr5Stmt newStmt() {
		smactiveexpr5Stmt newStmt = new smactiveexpr5Stmt();
		newStmt.setFactory(this);
		return newStmt;
	}

	@Override
	public smactiveexpr5 newRow() {
		smactiveexpr5 newObj = new smactiveexpr5();
		newObj.setFactory(this);
		return newObj;
	}

}
