package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smtaggedstring5;
import com.ca.psreader.xpsrdb.smtaggedstring5Stmt;

import java.util.Iterator;

import kosoft.dbgen.rdb.RdbFactoryBase;

/**
 * Creates smtaggedstring5 rows and statements that are bound to this factory.
 */
public abstract class smtaggedstring5Factory_Base extends RdbFactoryBase<smtaggedstring5>
{
	/**
	 * Gets the database connection of this factory
	 * @return the policy store connection
	 */
    public PolicyStoreDBConnection getConnection()
	{
		return((PolicyStoreDBConnection)getRdbConnection());
	}

	/**
	 * Get an object from its key
	 * @param findtaggedstringoid primary key field to find object by
	 * @return smtaggedstring5 record requested or null if it doesn't exist
	 */
	public smtaggedstring5 get(String findtaggedstringoid)
	{
		smtaggedstring5Stmt newStmt = new smtaggedstring5Stmt();
		newStmt.setFactory(this);
		newStmt.select(findtaggedstringoid);
		Iterable<smtaggedstring5> iterable = newStmt.execute();
		
		smtaggedstring5 row = null;
		Iterator<smtaggedstring5> iter = iterable.iterator();
		// The loop runs to the end, so if more than one row matched, the last one is returned.
		// With no match, row stays null.
		while (iter.hasNext())
		{
			row = iter.next();
		}
		
		return(row);
	}

	@Override
	public smtaggedstring5Stmt newStmt()
	{
		smtaggedstring5Stmt newStmt = new smtaggedstring5Stmt();
		newStmt.setFactory(this);

		return(newStmt);
	}

	@Override
	public smtaggedstring5 newRow()
	{
		smtaggedstring5 newObj = new smtaggedstring5();
		newObj.setFactory(this);
		
		return(newObj);
	}
}
