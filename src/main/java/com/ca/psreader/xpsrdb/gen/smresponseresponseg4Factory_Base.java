package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smresponseresponseg4;
import com.ca.psreader.xpsrdb.smresponseresponseg4Stmt;

import java.util.Collection;
import java.util.Iterator;

import kosoft.dbgen.rdb.RdbFactoryBase;

/**
 * Factory for generating objects of smresponseresponseg4 
 * (Do not edit the generated file)
 */
public abstract class smresponseresponseg4Factory_Base extends RdbFactoryBase<smresponseresponseg4>
{

	public PolicyStoreDBConnection getConnection()	{ return (PolicyStoreDBConnection) getRdbConnection();
	}

	public smresponseresponseg4 get( String finddomainoid,  String findresponsegroupoid,  String findresponseoid)
	{
		smresponseresponseg4Stmt newStmt = new smresponseresponseg4Stmt();
		newStmt.setFactory( this);

		// generate select  * where 
		newStmt.select(finddomainoid, findresponsegroupoid, findresponseoid);

		// the last matching row wins
		Iterator< smresponseresponseg4> iter = newStmt.execute().iterator();
		smresponseresponseg4 row = null;
		while( iter.hasNext())
		{
			row = iter.next();
		}
		return row;
	}

	/**
	 * Select via Xif53smresponseresponseg4
	 */
	public Collection< smresponseresponseg4> selectViaXif53smresponseresponseg4( 
			String findresponsegroupoid,  String finddomainoid
			)
	{
		smresponseresponseg4Stmt newStmt = new smresponseresponseg4Stmt();
		newStmt.setFactory( this);
		newStmt.selectViaXif53smresponseresponseg4( findresponsegroupoid, finddomainoid );
		return newStmt.execute();
	}

	@Override
	public smresponseresponseg4Stmt newStmt ()
	{
		smresponseresponseg4Stmt newStmt = new smresponseresponseg4Stmt();
		newStmt.setFactory( this);
		return newStmt;
	}

	@Override
	public smresponseresponseg4 newRow()
	{
		smresponseresponseg4 newObj = new smresponseresponseg4();
		newObj.setFactory( this);
		return newObj;
	}

}
