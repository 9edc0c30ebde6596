/*
 * Creates and runs statements against the smpolicy5 table, whose rows are looked up by a domain
 * oid combined with either a policy oid or a policy name. The get methods reduce the result to one
 * row and return null when nothing matches. The two selectVia methods return the whole result
 * collection, filtered by domain alone or by domain plus an active expression value.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smpolicy5;
import com.ca.psreader.xpsrdb.smpolicy5Stmt;

import java.util.Collection;
import java.util.Iterator;

import kosoft.dbgen.rdb.RdbFactoryBase;

public abstract class smpolicy5Factory_Base extends RdbFactoryBase<smpolicy5> {
	
	
	public smpolicy5Factory_Base() { super(); }
	
	public PolicyStoreDBConnection getConnection() { return (PolicyStoreDBConnection)getRdbConnection(); }


	//
	// STANDARD WHERE CLAUSES:
	//

	/* Standard select-one access via unique index */
			
	public smpolicy5 get(String finddomainoid, String findpolicyoid) {

		smpolicy5Stmt newStmt = new smpolicy5Stmt();
		newStmt.setFactory(this);
		newStmt.select(finddomainoid, findpolicyoid);

		// Only the last row iterated is kept, so an empty result returns null and, with several
		// matches, the last one is returned.
		Iterator<smpolicy5> iter = newStmt.execute().iterator();
		smpolicy5 row = null;
		while (iter.hasNext()) {
			row = iter.next();
		}
		return row;
	}
	
	
	/* Standard select-one access via unique index */
			
	public smpolicy5 getViaUqsmpolicy50cbae877(String finddomainoid, String findpolicyname) {

		smpolicy5Stmt newStmt = new smpolicy5Stmt();
		newStmt.setFactory(this);
		newStmt.selectViaUqsmpolicy50cbae877(finddomainoid, findpolicyname);

		Iterator<smpolicy5> iter = newStmt.execute().iterator();
		smpolicy5 row = null;
		while (iter.hasNext()) {
			row = iter.next();
		}
		return row;
	}
	
	
	public Collection<smpolicy5> selectViaXif138smpolicy5(String finddomainoid, String findactiveexpr) {

		smpolicy5Stmt newStmt = new smpolicy5Stmt();
		newStmt.setFactory(this);
		newStmt.selectViaXif138smpolicy5(finddomainoid, findactiveexpr);

		return newStmt.execute();
	}
	
	
	public Collection<smpolicy5> selectViaXif61smpolicy5(String finddomainoid) {

		smpolicy5Stmt newStmt = new smpolicy5Stmt();
		newStmt.setFactory(this);
		newStmt.selectViaXif61smpolicy5(finddomainoid);

		return newStmt.execute();
	}
	
	
	
	//
	// NEW STATEMENT AND ROW OBJECTS:
	
	@Override
	public smpolicy5Stmt newStmt() {
		smpolicy5Stmt newStmt = new smpolicy5Stmt();
		newStmt.setFactory(this);
		return newStmt;
	}
	
	/**
	 * Each new row and statement is handed this factory before being returned, so it stays bound
	 * to the factory that created it.
	 */
	@Override
	public smpolicy5 newRow() {
		smpolicy5 newObj = new smpolicy5();
		newObj.setFactory(this);
		return newObj;
	}
	
}
