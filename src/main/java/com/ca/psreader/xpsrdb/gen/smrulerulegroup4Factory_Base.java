/*
 * Finds smrulerulegroup4 rows, whose key is domainoid, rulegroupoid and ruleoid. Each lookup
 * creates a smrulerulegroup4Stmt tied to this factory, adds conditions and executes it. get keeps
 * the last row iterated and returns null on no match, while selectViaXif47smrulerulegroup4 returns
 * every match.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smrulerulegroup4;
import com.ca.psreader.xpsrdb.smrulerulegroup4Stmt;

import java.util.Collection;
import java.util.Iterator;

import kosoft.dbgen.rdb.RdbFactoryBase;

abstract public class smrulerulegroup4Factory_Base extends RdbFactoryBase<smrulerulegroup4>
{

	public smrulerulegroup4Factory_Base() { }

	public PolicyStoreDBConnection getConnection()
	{
		// Casts the base connection, so any other connection type throws ClassCastException.
		return (PolicyStoreDBConnection) getRdbConnection();
	}

	public smrulerulegroup4 get(String finddomainoid, String findrulegroupoid, String findruleoid) {
		smrulerulegroup4Stmt newStmt = new smrulerulegroup4Stmt();
		newStmt.setFactory(this);
		newStmt.select(finddomainoid, findrulegroupoid, findruleoid);
 		Iterator<smrulerulegroup4> iter = newStmt.execute().iterator();
		smrulerulegroup4 row = null;
		while (iter.hasNext())
		{
	        	row = iter.next();
		}
		return row;
	};

	/**
	 * Takes rulegroupoid before domainoid, the reverse of get's order, so swapped arguments search
	 * the wrong columns.
	 */
	public Collection<smrulerulegroup4> selectViaXif47smrulerulegroup4(String findrulegroupoid, String finddomainoid) {
		smrulerulegroup4Stmt newStmt = new smrulerulegroup4Stmt();
		newStmt.setFactory(this);
		newStmt.selectViaXif47smrulerulegroup4(findrulegroupoid, finddomainoid);
		return newStmt.execute();
	};

	public smrulerulegroup4Stmt newStmt()
	{
		smrulerulegroup4Stmt newStmt = new smrulerulegroup4Stmt();
		newStmt.setFactory(this);
		return newStmt;
	}

	public smrulerulegroup4 newRow()
	{
		smrulerulegroup4 newObj = new smrulerulegroup4();
		newObj.setFactory(this);
		return newObj;
	}

}
