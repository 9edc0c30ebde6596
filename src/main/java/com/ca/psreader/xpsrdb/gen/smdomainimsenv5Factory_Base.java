/*
 * Creates smdomainimsenv5 statements and rows already bound to this factory. It also looks up a
 * single row by its two key values through a fresh statement.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smdomainimsenv5;
import com.ca.psreader.xpsrdb.smdomainimsenv5Stmt;

import java.util.Collection;
import java.util.Iterator;

import kosoft.dbgen.rdb.RdbFactoryBase;

public abstract class smdomainimsenv5Factory_Base extends RdbFactoryBase<smdomainimsenv5>
{

	public PolicyStoreDBConnection getConnection()
	{
		return (PolicyStoreDBConnection) getRdbConnection();
	}

	public smdomainimsenv5 get(String finddomainoid, String findimsenvoid)
	{
		smdomainimsenv5Stmt newStmt = new smdomainimsenv5Stmt();
		newStmt.setFactory(this);
		newStmt.select(finddomainoid, findimsenvoid);
		// The loop below keeps the last row the iterator yields, so an empty result returns null
		// and several matches return whichever row comes last.
		Collection<smdomainimsenv5> collection = newStmt.execute();
		
		smdomainimsenv5 row = null;
		Iterator<smdomainimsenv5> iter = collection.iterator();
		while (iter.hasNext())
		{
			row = iter.next();
		}
		return row;
	}


	public smdomainimsenv5Stmt newStmt()
	{
		smdomainimsenv5Stmt newStmt = new smdomainimsenv5Stmt();
		newStmt.setFactory(this);
		return newStmt;
	}

	public smdomainimsenv5 newRow()
	{
		smdomainimsenv5 newObj = new smdomainimsenv5();
		newObj.setFactory(this);
		return newObj;
	}
}
