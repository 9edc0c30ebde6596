package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smagentkey4;
import com.ca.psreader.xpsrdb.smagentkey4Stmt;

import java.util.Iterator;

import kosoft.dbgen.rdb.RdbFactoryBase;

/**
 * <p/>
 * Factory for creation of smagentkey4 objects for the database table SMAGENTKEY4.
 *
 */
public abstract class smagentkey4Factory_Base extends RdbFactoryBase<smagentkey4> {
	
	public PolicyStoreDBConnection  getConnection() {
		return (PolicyStoreDBConnection) getRdbConnection();
	} 


	/**
	 * This method uses a select query on the table smagentkey4 to retrieve a
	 * specific entry matching the primary key.
	 * @param findagentkeyoid value for the field agentkeyoid
	 * @return an smagentkey4 object if it exists in the database or null if it
	 *         does not exist
	 */
	public smagentkey4 get(String findagentkeyoid
	 
	) {
		// A fresh statement per call keeps earlier restrictions out of this lookup.
		smagentkey4Stmt newStmt = new smagentkey4Stmt();
		newStmt.setFactory(this);
		newStmt.select(findagentkeyoid
										);
		Iterator<smagentkey4> iter = newStmt.execute().iterator();
		smagentkey4 row = null;
		// The last row wins; no match returns null.
		while (iter.hasNext()) {
			row = iter.next();
		}
		return row;
	}

	
	
	@Override
	public smagentkey4Stmt newStmt() {
		smagentkey4Stmt newStmt = new smagentkey4Stmt();
		newStmt.setFactory(this);
		return newStmt;
	}

	@Override
	public smagentkey4 newRow() { 
		// The row reaches its connection through this factory, so setFactory must happen before
		// the row is used.
		smagentkey4 newObj = new smagentkey4();
		newObj.setFactory(this);		
		return newObj;
	}

}
