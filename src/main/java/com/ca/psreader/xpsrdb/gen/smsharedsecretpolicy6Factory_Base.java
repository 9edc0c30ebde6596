package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smsharedsecretpolicy6;
import com.ca.psreader.xpsrdb.smsharedsecretpolicy6Stmt;

import java.util.Iterator;

import kosoft.dbgen.rdb.RdbFactoryBase;

/**
 * Creates smsharedsecretpolicy6 rows and statements that are bound to this factory.
 */
public abstract class smsharedsecretpolicy6Factory_Base extends RdbFactoryBase<smsharedsecretpolicy6>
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
	 * @param findsecretpolicyoid primary key field to find object by
	 * @return smsharedsecretpolicy6 record requested or null if it doesn't exist
	 */
	public smsharedsecretpolicy6 get(String findsecretpolicyoid)
	{
		smsharedsecretpolicy6Stmt newStmt = new smsharedsecretpolicy6Stmt();
		newStmt.setFactory(this);
		newStmt.select(findsecretpolicyoid);
		Iterable<smsharedsecretpolicy6> iterable = newStmt.execute();
		
		smsharedsecretpolicy6 row = null;
		Iterator<smsharedsecretpolicy6> iter = iterable.iterator();
		// The loop runs to the end, so if more than one row matched, the last one is returned.
		// With no match, row stays null.
		while (iter.hasNext())
		{
			row = iter.next();
		}
		
		return(row);
	}

	@Override
	public smsharedsecretpolicy6Stmt newStmt()
	{
		smsharedsecretpolicy6Stmt newStmt = new smsharedsecretpolicy6Stmt();
		newStmt.setFactory(this);

		return(newStmt);
	}

	@Override
	public smsharedsecretpolicy6 newRow()
	{
		smsharedsecretpolicy6 newObj = new smsharedsecretpolicy6();
		newObj.setFactory(this);
		
		return(newObj);
	}
}
