/*
 * Creates and runs statements against the smpasswordpolicy5 table, binding each new statement and
 * row to this factory before use. The get methods look up one row by a unique key and return null
 * when nothing matches. selectViaXif122smpasswordpolicy5 returns every row for a user directory
 * oid.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smpasswordpolicy5;
import com.ca.psreader.xpsrdb.smpasswordpolicy5Stmt;

import java.util.Collection;
import java.util.Iterator;

import kosoft.dbgen.rdb.RdbFactoryBase;

public abstract class smpasswordpolicy5Factory_Base extends RdbFactoryBase<smpasswordpolicy5> {
	
	
	public smpasswordpolicy5Factory_Base() { super(); }
	
	public PolicyStoreDBConnection getConnection() { return (PolicyStoreDBConnection)getRdbConnection(); }


	//
	// STANDARD WHERE CLAUSES:
	//

	/* Standard select-one access via unique index */
			
	public smpasswordpolicy5 get(String findpasswordpolicyoid) {

		smpasswordpolicy5Stmt newStmt = new smpasswordpolicy5Stmt();
		newStmt.setFactory(this);
		newStmt.select(findpasswordpolicyoid);

		// The loop keeps only the last row returned, so no match gives null and, if several rows
		// come back, the last one wins.
		Iterator<smpasswordpolicy5> iter = newStmt.execute().iterator();
		smpasswordpolicy5 row = null;
		while (iter.hasNext()) {
			row = iter.next();
		}
		return row;
	}
	
	
	/* Standard select-one access via unique index */
			
	public smpasswordpolicy5 getViaUqsmpasswordpolicy164452b1(String findpasswordpolicyname) {

		smpasswordpolicy5Stmt newStmt = new smpasswordpolicy5Stmt();
		newStmt.setFactory(this);
		newStmt.selectViaUqsmpasswordpolicy164452b1(findpasswordpolicyname);

		Iterator<smpasswordpolicy5> iter = newStmt.execute().iterator();
		smpasswordpolicy5 row = null;
		while (iter.hasNext()) {
			row = iter.next();
		}
		return row;
	}
	
	
	public Collection<smpasswordpolicy5> selectViaXif122smpasswordpolicy5(String finduserdirectoryoid) {

		smpasswordpolicy5Stmt newStmt = new smpasswordpolicy5Stmt();
		newStmt.setFactory(this);
		newStmt.selectViaXif122smpasswordpolicy5(finduserdirectoryoid);

		// Returns the statement's result collection as is, with no reduction to a single row.
		return newStmt.execute();
	}
	
	
	
	//
	// NEW STATEMENT AND ROW OBJECTS:
	
	@Override
	public smpasswordpolicy5Stmt newStmt() {
		smpasswordpolicy5Stmt newStmt = new smpasswordpolicy5Stmt();
		newStmt.setFactory(this);
		return newStmt;
	}
	
	/**
	 * Rows are handed this factory as well, so each new row is bound to the factory that created
	 * it.
	 */
	@Override
	public smpasswordpolicy5 newRow() {
		smpasswordpolicy5 newObj = new smpasswordpolicy5();
		newObj.setFactory(this);
		return newObj;
	}
	
}
