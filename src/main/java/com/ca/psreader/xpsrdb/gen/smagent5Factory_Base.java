package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smagent5;
import com.ca.psreader.xpsrdb.smagent5Stmt;

import java.util.Collection;
import java.util.Iterator;

import kosoft.dbgen.rdb.RdbFactoryBase;

/**
 * Base File for RDB Table Object Factory for smagent5Factory objects.
 * (This class contains all internal information for optimised access
 * to the database table layer).
 * 
 */
public abstract class smagent5Factory_Base extends RdbFactoryBase<smagent5> {

	public PolicyStoreDBConnection getConnection() {
		return (PolicyStoreDBConnection) (getRdbConnection());
	}
	
	/**
	 * Simple method to fetch a single row using the primary key.
	 */
	public smagent5 get(String finddeviceoid) {

		smagent5Stmt newStmt = new smagent5Stmt();
		// The factory must be set before execute, since the statement gets its connection through
		// it.
		newStmt.setFactory(this);
		newStmt.select(finddeviceoid);
		Iterator<smagent5> iter = newStmt.execute().iterator();

		//loop through, returning last one at the end, or null if no rows	
		smagent5 row = null;		
		// Drains all results and keeps the last one; no rows gives null. No ORDER BY is added, so
		// with duplicate keys the row returned follows the database's result order.
		while (iter.hasNext()) {
			row = iter.next();
		}
		return row;
	}
	
	/**
	 *  Get Method for Unique Constraint
	 *   If more than one row is returned, the last one is used.
	 */
	public smagent5 getViaUqsmagent545f365d3(String finddevicename) {

		smagent5Stmt newStmt = new smagent5Stmt();
		newStmt.setFactory(this);
		newStmt.selectViaUqsmagent545f365d3(finddevicename);
		Iterator<smagent5> iter = newStmt.execute().iterator();

		//loop through, returning last one at the end, or null if no rows	
		smagent5 row = null;		
		while (iter.hasNext()) {
			row = iter.next();
		}
		return row;
	}

	/**
	 *  Loads objects via Foreign Key Index
	 */
	public Collection<smagent5> selectViaXif97smagent5(String findvendoroid) {

		smagent5Stmt newStmt = new smagent5Stmt();
		newStmt.setFactory(this);
		newStmt.selectViaXif97smagent5(findvendoroid); 
		// Unlike the get methods, this returns every matching row, and the result may be empty.
		return newStmt.execute();
	}
	
	/**
	 * Convenience method to create a new statement 
	 * bound to this factory and set its return type
	 * appropriately
	 */
	@Override
	public smagent5Stmt newStmt() {
		smagent5Stmt newStmt = new smagent5Stmt();		
		newStmt.setFactory(this); 
		return newStmt;
	}
	

	/**
	 * Returns a new row of this type used to 
	 * insert a new row in this table
	 */
	@Override
	public smagent5 newRow() {
		smagent5 newObj = new smagent5();		
		// Binds the new row to this factory so that its getConnection works.
		newObj.setFactory(this); 
		return newObj;
	}
}
