/*
 * Factory for rows and statements of the version table; each object it creates is bound to this
 * factory through setFactory.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.version;
import com.ca.psreader.xpsrdb.versionStmt;

import kosoft.dbgen.rdb.RdbFactoryBase;

public abstract class versionFactory_Base extends RdbFactoryBase<version> 
{
		public PolicyStoreDBConnection getConnection() 
		{
			return (PolicyStoreDBConnection)getRdbConnection();
		}
		
		@Override
		public versionStmt newStmt() 
		{
			// setFactory gives the statement access to the factory, whose connection getConnection
			// reads.
			versionStmt newStmt = new versionStmt();
			newStmt.setFactory(this);
			return newStmt;
		}
		
		@Override	
		public version newRow() 
		{
			version newObj = new version();
			newObj.setFactory(this);
			return newObj;
		}
		
}
