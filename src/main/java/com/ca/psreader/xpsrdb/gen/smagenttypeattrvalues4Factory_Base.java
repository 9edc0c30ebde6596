/*
 * Creates statements and rows for the smagenttypeattrvalues4 table and attaches this factory to
 * each one, so they reach the database through its connection. Each lookup helper builds a
 * smagenttypeattrvalues4Stmt, sets its where clause through the matching Stmt method and then
 * calls execute.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smagenttypeattrvalues4;
import com.ca.psreader.xpsrdb.smagenttypeattrvalues4Stmt;

import java.util.Collection;
import java.util.Iterator;

import kosoft.dbgen.rdb.RdbFactoryBase;

public abstract class smagenttypeattrvalues4Factory_Base extends RdbFactoryBase<smagenttypeattrvalues4> 
{
	public PolicyStoreDBConnection getConnection()
	{
		return (PolicyStoreDBConnection) getRdbConnection();
	}
	
	/**
	 * Filters on both key columns. The loop keeps only the last row returned, so the result is
	 * null when nothing matches and the final row when several match.
	 */
	public smagenttypeattrvalues4 get(String findvendorattroid, int findvalue)
	{
		smagenttypeattrvalues4Stmt newStmt = new smagenttypeattrvalues4Stmt();
		newStmt.setFactory(this);
		newStmt.select(findvendorattroid, findvalue);
		Iterator<smagenttypeattrvalues4> iter=newStmt.execute().iterator();
		smagenttypeattrvalues4 row=null;
		while (iter.hasNext())
		{
			row=iter.next();
		}
		return row;
	}
	
	/**
	 * Filters on vendoroid alone and returns the executed statement's collection as is, which may
	 * be empty.
	 */
	public Collection<smagenttypeattrvalues4> selectViaXif125smagenttypeattrvalues4(String findvendoroid)
	{
		smagenttypeattrvalues4Stmt newStmt = new smagenttypeattrvalues4Stmt();
		newStmt.setFactory(this);
		newStmt.selectViaXif125smagenttypeattrvalues4(findvendoroid);
		return newStmt.execute();
	}
	public Collection<smagenttypeattrvalues4> selectViaXif76smagenttypeattrvalues4(String findvendorattroid)
	{
		smagenttypeattrvalues4Stmt newStmt = new smagenttypeattrvalues4Stmt();
		newStmt.setFactory(this);
		newStmt.selectViaXif76smagenttypeattrvalues4(findvendorattroid);
		return newStmt.execute();
	}
	/**
	 * The factory is already attached, so the caller only adds where and order clauses before
	 * executing.
	 */
	public smagenttypeattrvalues4Stmt newStmt()
	{
		smagenttypeattrvalues4Stmt newStmt = new smagenttypeattrvalues4Stmt();
		newStmt.setFactory(this);
		return newStmt;
	}

	public smagenttypeattrvalues4 newRow()
	{
		smagenttypeattrvalues4 newObj = new smagenttypeattrvalues4();
		newObj.setFactory(this);
		return newObj;
	}
}
