/*
 * Binds new smdomainuserdirect4 statements and rows to this factory and runs ready-made queries.
 * These are a lookup by three key values that returns at most one row, and two single-column
 * lookups that return every match. Each query method builds its own statement, so no query state
 * is shared between calls.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smdomainuserdirect4;
import com.ca.psreader.xpsrdb.smdomainuserdirect4Stmt;

import java.util.Collection;
import java.util.Iterator;

import kosoft.dbgen.rdb.RdbFactoryBase;

public abstract class smdomainuserdirect4Factory_Base extends RdbFactoryBase<smdomainuserdirect4>
{

	public PolicyStoreDBConnection getConnection()
	{
		return (PolicyStoreDBConnection) getRdbConnection();
	}

	public smdomainuserdirect4 get(String finddomainoid, String finduserdirectoryoid, int findseqnumber)
	{
		smdomainuserdirect4Stmt newStmt = new smdomainuserdirect4Stmt();
		newStmt.setFactory(this);
		newStmt.select(finddomainoid, finduserdirectoryoid, findseqnumber);
		// Of all rows returned, only the last one the iterator yields is kept; no match gives
		// null.
		Collection<smdomainuserdirect4> collection = newStmt.execute();
		
		smdomainuserdirect4 row = null;
		Iterator<smdomainuserdirect4> iter = collection.iterator();
		while (iter.hasNext())
		{
			row = iter.next();
		}
		return row;
	}

	/**
	 * Returns the whole collection from execute, one entry per row whose domain oid matches.
	 */
	public Collection<smdomainuserdirect4> selectViaXif78smdomainuserdirect4(String finddomainoid)
	{
		smdomainuserdirect4Stmt newStmt = new smdomainuserdirect4Stmt();
		newStmt.setFactory(this);
		newStmt.selectViaXif78smdomainuserdirect4(finddomainoid);
		return newStmt.execute();
	}
	public Collection<smdomainuserdirect4> selectViaXif79smdomainuserdirect4(String finduserdirectoryoid)
	{
		smdomainuserdirect4Stmt newStmt = new smdomainuserdirect4Stmt();
		newStmt.setFactory(this);
		newStmt.selectViaXif79smdomainuserdirect4(finduserdirectoryoid);
		return newStmt.execute();
	}


	/**
	 * Returns a statement with no conditions yet, for callers who add their own before executing
	 * it.
	 */
	public smdomainuserdirect4Stmt newStmt()
	{
		smdomainuserdirect4Stmt newStmt = new smdomainuserdirect4Stmt();
		newStmt.setFactory(this);
		return newStmt;
	}

	public smdomainuserdirect4 newRow()
	{
		smdomainuserdirect4 newObj = new smdomainuserdirect4();
		newObj.setFactory(this);
		return newObj;
	}
}
