/*
 * Builds smcertmap4 statements and rows tied to this factory and runs three lookups: by
 * certmapoid, by certmapname through getViaUqsmcertmap41b0907ce, and by userdirectoryoid through
 * selectViaXif121smcertmap4. Each lookup creates a fresh statement, attaches the factory, adds one
 * condition and executes the statement.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smcertmap4;
import com.ca.psreader.xpsrdb.smcertmap4Stmt;

import java.util.Collection;
import java.util.Iterator;

import kosoft.dbgen.rdb.RdbFactoryBase;

public abstract class smcertmap4Factory_Base extends RdbFactoryBase<smcertmap4> {

	public PolicyStoreDBConnection getConnection () { return (PolicyStoreDBConnection) getRdbConnection (); }

	public smcertmap4 get (String findcertmapoid) {
	    smcertmap4Stmt newStmt = new smcertmap4Stmt ();
	    newStmt.setFactory (this);
	    newStmt.select (findcertmapoid);
	    Iterator<smcertmap4> iter = newStmt.execute().iterator();
	    smcertmap4 row = null;
	    // The single-row lookups keep the last row iterated and return null when nothing matches;
	    // getViaUqsmcertmap41b0907ce follows the same rule.
	    while (iter.hasNext()) {
	    	row = iter.next ();
	    }
	    return (row);
	}
	
	public smcertmap4 getViaUqsmcertmap41b0907ce (String findcertmapname) {
	    smcertmap4Stmt newStmt = new smcertmap4Stmt ();
	    newStmt.setFactory (this);
	    newStmt.selectViaUqsmcertmap41b0907ce (findcertmapname);
	    Iterator<smcertmap4> iter = newStmt.execute().iterator();
	    smcertmap4 row = null;
	    while (iter.hasNext()) {
	    	row = iter.next ();
	    }
	    return (row);
	}
	
	/**
	 * Returns the executed collection as it is, so every row for that userdirectoryoid comes back,
	 * not just one.
	 */
	public Collection<smcertmap4> selectViaXif121smcertmap4 (String finduserdirectoryoid) {
	    smcertmap4Stmt newStmt = new smcertmap4Stmt ();
	    newStmt.setFactory (this);
	    newStmt.selectViaXif121smcertmap4 (finduserdirectoryoid);
	    return (newStmt.execute());
	}

	public smcertmap4Stmt newStmt() {
		smcertmap4Stmt newStmt = new smcertmap4Stmt ();
		newStmt.setFactory (this);
		return (newStmt);
	}

	public smcertmap4 newRow() {
		smcertmap4 newObj = new smcertmap4 ();
		newObj.setFactory (this);
		return (newObj);
	}
	
}
