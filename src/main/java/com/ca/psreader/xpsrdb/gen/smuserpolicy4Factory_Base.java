/*
 * Builds and runs statements over smuserpolicy4 rows, each statement bound to this factory. Every
 * lookup method creates a fresh smuserpolicy4Stmt, sets this factory on it, applies one select
 * variant and returns the executed collection, and get reduces those results to a single row.
 * newStmt and newRow give the inherited RdbFactoryBase logic statements and rows bound to this
 * factory.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smuserpolicy4;
import com.ca.psreader.xpsrdb.smuserpolicy4Stmt;

import java.util.Collection;
import java.util.Iterator;

import kosoft.dbgen.rdb.RdbFactoryBase;

// CHECKSTYLE:OFF
public abstract class smuserpolicy4Factory_Base
	extends RdbFactoryBase<smuserpolicy4>
{
	public PolicyStoreDBConnection getConnection() { return (PolicyStoreDBConnection)getRdbConnection(); }

	/**
	 * Returns null when nothing matches. With several matches, the earlier rows are read and
	 * discarded.
	 */
	public smuserpolicy4 get(String finddomainoid, String finduserpolicyoid, String findpolicyoid)
	{
		smuserpolicy4Stmt newStmt = new smuserpolicy4Stmt();
		newStmt.setFactory(this);
		newStmt.select(finddomainoid, finduserpolicyoid, findpolicyoid);
		Iterator<smuserpolicy4> iter = newStmt.execute().iterator();
		smuserpolicy4 row = null;
		// the last matching row wins
		while (iter.hasNext()) row = iter.next();
		return row;
	}

	public Collection<smuserpolicy4> selectViaXif102smuserpolicy4(String finddomainoid, String findpolicyoid)
	{
		smuserpolicy4Stmt newStmt = new smuserpolicy4Stmt();
		newStmt.setFactory(this);
		newStmt.selectViaXif102smuserpolicy4(finddomainoid, findpolicyoid);
		return newStmt.execute();
	}

	public Collection<smuserpolicy4> selectViaXif60smuserpolicy4(String finddomainoid)
	{
		smuserpolicy4Stmt newStmt = new smuserpolicy4Stmt();
		newStmt.setFactory(this);
		newStmt.selectViaXif60smuserpolicy4(finddomainoid);
		return newStmt.execute();
	}

	public Collection<smuserpolicy4> selectViaXif81smuserpolicy4(String finduserdirectoryoid)
	{
		smuserpolicy4Stmt newStmt = new smuserpolicy4Stmt();
		newStmt.setFactory(this);
		newStmt.selectViaXif81smuserpolicy4(finduserdirectoryoid);
		return newStmt.execute();
	}

	@Override
	public smuserpolicy4Stmt newStmt()
	{
		smuserpolicy4Stmt newStmt = new smuserpolicy4Stmt();
		newStmt.setFactory(this);
		return newStmt;
	}

	@Override
	public smuserpolicy4 newRow()
	{
		smuserpolicy4 newObj = new smuserpolicy4();
		newObj.setFactory(this);
		return newObj;
	}
}
// CHECKSTYLE:ON
