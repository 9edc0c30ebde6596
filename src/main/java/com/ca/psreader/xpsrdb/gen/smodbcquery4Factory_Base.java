/*
 * Factory for smodbcquery4 rows. It binds new statements and rows to itself and offers two
 * single-row lookups: one by odbcqueryoid and one through selectViaUqsmodbcquery42f10007b on
 * odbcqueryname. Each lookup returns the last matching row, or null when nothing matches.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smodbcquery4;
import com.ca.psreader.xpsrdb.smodbcquery4Stmt;

import java.util.Iterator;

import kosoft.dbgen.rdb.RdbFactoryBase;

abstract public class smodbcquery4Factory_Base extends RdbFactoryBase<smodbcquery4>
{
	@Override
	public PolicyStoreDBConnection getConnection() { return (PolicyStoreDBConnection)getRdbConnection(); }

	public smodbcquery4 get(String findodbcqueryoid)
	{
		smodbcquery4Stmt newStmt = new smodbcquery4Stmt();
		newStmt.setFactory(this);
		newStmt.select(findodbcqueryoid);

		Iterator<smodbcquery4> iter = newStmt.execute().iterator();
		smodbcquery4 row = null;
		while(iter.hasNext()) row = iter.next();
		return row;
	}

	/**
	 * Same flow as get, but the statement is narrowed by selectViaUqsmodbcquery42f10007b with a
	 * query name instead of the oid.
	 */
	public smodbcquery4 getViaUqsmodbcquery42f10007b(String findodbcqueryname)
	{
		smodbcquery4Stmt newStmt = new smodbcquery4Stmt();
		newStmt.setFactory(this);
		newStmt.selectViaUqsmodbcquery42f10007b(findodbcqueryname);

		// Only the last row survives the loop, and an empty result leaves row null.
		Iterator<smodbcquery4> iter = newStmt.execute().iterator();
		smodbcquery4 row = null;
		while(iter.hasNext()) row = iter.next();
		return row;
	}

	@Override
	public smodbcquery4Stmt newStmt()
	{
		smodbcquery4Stmt newStmt = new smodbcquery4Stmt();
		newStmt.setFactory(this);
		return newStmt;
	}

	@Override
	public smodbcquery4 newRow()
	{
		smodbcquery4 newObj = new smodbcquery4();
		newObj.setFactory(this);
		return newObj;
	}

}
