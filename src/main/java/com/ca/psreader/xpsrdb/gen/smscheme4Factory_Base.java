/*
 * Supplies statements and rows for the smscheme4 table, each bound to this factory, and looks up a
 * single row by schemeoid or by schemename. Both lookups build a statement the same way newStmt
 * does, add one condition, execute it and reduce the result to one row.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smscheme4;
import com.ca.psreader.xpsrdb.smscheme4Stmt;

import java.util.Iterator;

import kosoft.dbgen.rdb.RdbFactoryBase;

@SuppressWarnings("unused")
public abstract class smscheme4Factory_Base extends RdbFactoryBase<smscheme4>
{

	public PolicyStoreDBConnection getConnection()
	{
		return (PolicyStoreDBConnection)getRdbConnection();
	}

	public smscheme4 get(String findschemeoid)
	{
		smscheme4Stmt newStmt = new smscheme4Stmt();
		newStmt.setFactory(this);
		newStmt.select(findschemeoid);
		Iterator<smscheme4> iter = newStmt.execute().iterator();
		// Stays null when the query yields nothing; if several rows match, the loop keeps only the
		// last one returned.
		smscheme4 row = null;
		while (iter.hasNext())
			row = iter.next();
		return row;
	}
	public smscheme4 getViaUqsmscheme44316f928(String findschemename)
	{
		smscheme4Stmt newStmt = new smscheme4Stmt();
		newStmt.setFactory(this);
		newStmt.selectViaUqsmscheme44316f928(findschemename);
		Iterator<smscheme4> iter = newStmt.execute().iterator();
		smscheme4 row = null;
		while (iter.hasNext())
			row = iter.next();
		return row;
	}

	@Override
	public smscheme4Stmt newStmt()
	{
		smscheme4Stmt newStmt = new smscheme4Stmt();
		newStmt.setFactory(this);
		return newStmt;
	}
	

	@Override
	public smscheme4 newRow()
	{
		smscheme4 newObj = new smscheme4();
		newObj.setFactory(this);
		return newObj;
	}
	

}
