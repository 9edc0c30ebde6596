/*
 * Factory for xpskey rows and statements; get looks up a row by its kyvalue column through a
 * statement it builds itself.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.xpskey;
import com.ca.psreader.xpsrdb.xpskeyStmt;

import java.util.Iterator;

import kosoft.dbgen.rdb.RdbFactoryBase;

public abstract class xpskeyFactory_Base extends RdbFactoryBase<xpskey> 
{
		public PolicyStoreDBConnection getConnection() 
		{
			return (PolicyStoreDBConnection)getRdbConnection();
		}
		
		/**
		 * Builds a statement, adds the kyvalue condition through select, and runs it.
		 */
		public xpskey get(
		
		String findkyvalue
		
	)
	{
		xpskeyStmt newStmt = new xpskeyStmt();
		newStmt.setFactory(this);

		newStmt.select(
		
		findkyvalue
		
	);
		
		// The loop keeps only the last row returned; the result is null when nothing matches.
		Iterator<xpskey> iter = newStmt.execute().iterator();
		xpskey row = null;
		while (iter.hasNext()) row = iter.next();
		
		return row;
		
		
	}
	

	
		
		/**
		 * Each statement and row it returns has this factory set, which their getConnection
		 * depends on.
		 */
		@Override
		public xpskeyStmt newStmt() 
		{
			xpskeyStmt newStmt = new xpskeyStmt();
			newStmt.setFactory(this);
			return newStmt;
		}
		
		@Override	
		public xpskey newRow() 
		{
			xpskey newObj = new xpskey();
			newObj.setFactory(this);
			return newObj;
		}
		
}
