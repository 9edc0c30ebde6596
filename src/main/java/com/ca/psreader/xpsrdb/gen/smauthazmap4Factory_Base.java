/*
 * Builds statements and rows tied to this factory and fetches one smauthazmap4 row by its
 * authazmapoid key. get, newStmt and newRow each call setFactory(this), so the object they create
 * reaches the same connection that getConnection casts to PolicyStoreDBConnection.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smauthazmap4;
import com.ca.psreader.xpsrdb.smauthazmap4Stmt;

import java.util.Iterator;

import kosoft.dbgen.rdb.RdbFactoryBase;

public abstract class smauthazmap4Factory_Base extends RdbFactoryBase<smauthazmap4> {

	public PolicyStoreDBConnection getConnection () { return (PolicyStoreDBConnection) getRdbConnection (); }

	public smauthazmap4 get (String findauthazmapoid) {
	    smauthazmap4Stmt newStmt = new smauthazmap4Stmt ();
	    newStmt.setFactory (this);
	    newStmt.select (findauthazmapoid);
	    Iterator<smauthazmap4> iter = newStmt.execute().iterator();
	    smauthazmap4 row = null;
	    // Keeps the last row the iterator yields, so the result is null when the query matches
	    // nothing.
	    while (iter.hasNext()) {
	    	row = iter.next ();
	    }
	    return (row);
	}
	
	public smauthazmap4Stmt newStmt() {
		smauthazmap4Stmt newStmt = new smauthazmap4Stmt ();
		newStmt.setFactory (this);
		return (newStmt);
	}

	public smauthazmap4 newRow() {
		smauthazmap4 newObj = new smauthazmap4 ();
		newObj.setFactory (this);
		return (newObj);
	}
	
}
