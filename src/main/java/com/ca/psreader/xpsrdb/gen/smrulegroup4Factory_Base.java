/*
 * Looks up smrulegroup4 rows. Each lookup builds a smrulegroup4Stmt, attaches this factory to it,
 * adds key conditions and executes it. The single-row lookups walk the whole result and keep the
 * last row, returning null when nothing matches. The index lookups return the executed collection
 * as is. Statements and rows made here carry this factory, which is how they later reach the
 * connection.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smrulegroup4;
import com.ca.psreader.xpsrdb.smrulegroup4Stmt;

import java.util.Collection;
import java.util.Iterator;

import kosoft.dbgen.rdb.RdbFactoryBase;

abstract public class smrulegroup4Factory_Base extends RdbFactoryBase<smrulegroup4>
{

	public smrulegroup4Factory_Base() { }

	public PolicyStoreDBConnection getConnection()
	{
		// Throws ClassCastException if the connection held by the base factory is not a
		// PolicyStoreDBConnection.
		return (PolicyStoreDBConnection) getRdbConnection();
	}

	public smrulegroup4 get(String finddomainoid, String findrulegroupoid) {
		smrulegroup4Stmt newStmt = new smrulegroup4Stmt();
		newStmt.setFactory(this);
		newStmt.select(finddomainoid, findrulegroupoid);
 		// With several matches the loop keeps whichever row is iterated last; with none, row stays
 		// null.
 		Iterator<smrulegroup4> iter = newStmt.execute().iterator();
		smrulegroup4 row = null;
		while (iter.hasNext())
		{
	        	row = iter.next();
		}
		return row;
	};

	public smrulegroup4 getViaUqsmrulegroup4403a8c7d(String finddomainoid, String findrulegroupname) {
		smrulegroup4Stmt newStmt = new smrulegroup4Stmt();
		newStmt.setFactory(this);
		// Same last-row rule as get, but keyed on domainoid and rulegroupname instead of
		// rulegroupoid.
		newStmt.selectViaUqsmrulegroup4403a8c7d(finddomainoid, findrulegroupname);
 		Iterator<smrulegroup4> iter = newStmt.execute().iterator();
		smrulegroup4 row = null;
		while (iter.hasNext())
		{
	        	row = iter.next();
		}
		return row;
	};

	public Collection<smrulegroup4> selectViaXif59smrulegroup4(String finddomainoid) {
		smrulegroup4Stmt newStmt = new smrulegroup4Stmt();
		newStmt.setFactory(this);
		newStmt.selectViaXif59smrulegroup4(finddomainoid);
		return newStmt.execute();
	};

	public Collection<smrulegroup4> selectViaXif94smrulegroup4(String findvendoroid) {
		smrulegroup4Stmt newStmt = new smrulegroup4Stmt();
		newStmt.setFactory(this);
		newStmt.selectViaXif94smrulegroup4(findvendoroid);
		return newStmt.execute();
	};

	public smrulegroup4Stmt newStmt()
	{
		smrulegroup4Stmt newStmt = new smrulegroup4Stmt();
		newStmt.setFactory(this);
		return newStmt;
	}

	public smrulegroup4 newRow()
	{
		smrulegroup4 newObj = new smrulegroup4();
		newObj.setFactory(this);
		return newObj;
	}

}
