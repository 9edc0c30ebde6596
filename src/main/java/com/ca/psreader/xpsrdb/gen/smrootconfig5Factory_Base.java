package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smrootconfig5;
import com.ca.psreader.xpsrdb.smrootconfig5Stmt;

import java.util.Iterator;

import kosoft.dbgen.rdb.RdbFactoryBase;

/**
 * Factory for generating objects of smrootconfig5 
 * (Do not edit the generated file)
 */
public abstract class smrootconfig5Factory_Base extends RdbFactoryBase<smrootconfig5>
{

	public PolicyStoreDBConnection getConnection()	{ return (PolicyStoreDBConnection) getRdbConnection();
	}

	public smrootconfig5 get( String findrootconfigoid)
	{
		smrootconfig5Stmt newStmt = new smrootconfig5Stmt();
		newStmt.setFactory( this);

		// generate select  * where 
		newStmt.select(findrootconfigoid);

		// the last matching row wins
		Iterator< smrootconfig5> iter = newStmt.execute().iterator();
		smrootconfig5 row = null;
		while( iter.hasNext())
		{
			row = iter.next();
		}
		return row;
	}

	@Override
	public smrootconfig5Stmt newStmt ()
	{
		smrootconfig5Stmt newStmt = new smrootconfig5Stmt();
		newStmt.setFactory( this);
		return newStmt;
	}

	@Override
	public smrootconfig5 newRow()
	{
		smrootconfig5 newObj = new smrootconfig5();
		newObj.setFactory( this);
		return newObj;
	}

}
