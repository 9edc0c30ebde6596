/*
 * Builds statements and row objects for the smselfreg4 table, and setFactory binds each one back
 * to this factory. The lookup methods create a fresh statement and add one column condition to it.
 * They then execute it and return either the whole collection or a single row taken from it.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smselfreg4;
import com.ca.psreader.xpsrdb.smselfreg4Stmt;

import java.util.Collection;
import java.util.Iterator;

import kosoft.dbgen.rdb.RdbFactoryBase;

public abstract class smselfreg4Factory_Base extends RdbFactoryBase<smselfreg4>{
	
	public PolicyStoreDBConnection getConnection() {
		// Casts the inherited connection, so a connection of any other type raises
		// ClassCastException here.
		return (PolicyStoreDBConnection) getRdbConnection();
		
	}
	
	/** select row by primary key */
	public smselfreg4 get(String findselfregoid) { 
		smselfreg4Stmt newStmt = new smselfreg4Stmt();
		newStmt.setFactory(this);
		newStmt.select(findselfregoid);
		Iterator<smselfreg4> iter = newStmt.execute().iterator();
		smselfreg4 row = null;
		// Keeps the last row the iterator yields. No match returns null, and if two rows shared
		// the key, the later one would be returned.
		while(iter.hasNext()) {
			row = iter.next();
		}
		return row;
	}
	
	/** select row via unique constraint uqsmselfreg4276edeb3 */
	public smselfreg4 getViaUqsmselfreg4276edeb3(String findselfregname) { 
		smselfreg4Stmt newStmt = new smselfreg4Stmt();
		newStmt.setFactory(this);
		newStmt.selectViaUqsmselfreg4276edeb3(findselfregname);
		Iterator<smselfreg4> iter = newStmt.execute().iterator();
		smselfreg4 row = null;
		while(iter.hasNext()) {
			row = iter.next();
		}
		return row;
	}
	
	/** select via table index xif119smselfreg4 */
	public Collection<smselfreg4> selectViaXif119smselfreg4(String finduserdirectoryoid) {
		smselfreg4Stmt newStmt = new smselfreg4Stmt();
		newStmt.setFactory(this);
		newStmt.selectViaXif119smselfreg4(finduserdirectoryoid);
		return newStmt.execute();
	}
	
	
	@Override
	public smselfreg4Stmt newStmt() {
		smselfreg4Stmt newStmt = new smselfreg4Stmt();
		newStmt.setFactory(this);
		return newStmt;
	}
	
	@Override
	public smselfreg4 newRow() {
		smselfreg4 newObj = new smselfreg4();
		newObj.setFactory(this);
		return newObj;
	}
	
	
	
	
}
