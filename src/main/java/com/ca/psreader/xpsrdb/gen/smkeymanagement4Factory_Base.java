/*
 * Factory for smkeymanagement4 rows. It builds statements and rows bound to itself so they can
 * reach its connection, and it looks up a single row by keymanagementoid.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smkeymanagement4;
import com.ca.psreader.xpsrdb.smkeymanagement4Stmt;

import java.util.Iterator;

import kosoft.dbgen.rdb.RdbFactoryBase;

abstract public class smkeymanagement4Factory_Base extends RdbFactoryBase<smkeymanagement4>
{
	@Override
	public PolicyStoreDBConnection getConnection() { return (PolicyStoreDBConnection)getRdbConnection(); }

	public smkeymanagement4 get(String findkeymanagementoid)
	{
		smkeymanagement4Stmt newStmt = new smkeymanagement4Stmt();
		newStmt.setFactory(this);
		newStmt.select(findkeymanagementoid);

		Iterator<smkeymanagement4> iter = newStmt.execute().iterator();
		smkeymanagement4 row = null;
		while(iter.hasNext()) row = iter.next();
		return row;
	}

	@Override
	public smkeymanagement4Stmt newStmt()
	{
		smkeymanagement4Stmt newStmt = new smkeymanagement4Stmt();
		newStmt.setFactory(this);
		return newStmt;
	}

	@Override
	public smkeymanagement4 newRow()
	{
		smkeymanagement4 newObj = new smkeymanagement4();
		newObj.setFactory(this);
		return newObj;
	}

}
