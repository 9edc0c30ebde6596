/*
 * Looks up smagenttypeattribute4 rows by building a fresh statement for each call, attaching this
 * factory to it, adding the lookup conditions and executing it. The single-row lookups walk the
 * whole result and return the last row, or null when nothing matches.
 * selectViaXif70smagenttypeattribute4 returns the full collection instead.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smagenttypeattribute4;
import com.ca.psreader.xpsrdb.smagenttypeattribute4Stmt;

import java.util.Collection;
import java.util.Iterator;

import kosoft.dbgen.rdb.RdbFactoryBase;

public abstract class  smagenttypeattribute4Factory_Base extends RdbFactoryBase<smagenttypeattribute4> {
	public PolicyStoreDBConnection getConnection() {return (PolicyStoreDBConnection) getRdbConnection(); }

		public smagenttypeattribute4 get(String findvendorattroid) {
			smagenttypeattribute4Stmt newStmt = new smagenttypeattribute4Stmt();
			// The statement reaches its connection through its factory, so the factory is set
			// before any condition is added or the statement runs.
			newStmt.setFactory(this);
			
			newStmt.select( findvendorattroid);
		
			Iterator<smagenttypeattribute4> iter = newStmt.execute().iterator();
			//iterate thru just in case, returning last one found
			smagenttypeattribute4 row = null;
			// Nothing checks that at most one row came back. With two matches, only the later one
			// is returned.
			while( iter.hasNext() ) {
				row = iter.next();
			}
			return row;
		}//--- get
		
	public smagenttypeattribute4 getViaUqsmagenttypeattri59fa5e80(String findvendoroid,String findattributename) {
			smagenttypeattribute4Stmt newStmt = new smagenttypeattribute4Stmt();
			newStmt.setFactory(this);
			
			// Both values become conditions, one on vendoroid and one on attributename.
			newStmt.selectViaUqsmagenttypeattri59fa5e80( findvendoroid, findattributename);
		
			Iterator<smagenttypeattribute4> iter = newStmt.execute().iterator();
			//iterate thru just in case, returning last one found
			smagenttypeattribute4 row = null;
			while( iter.hasNext() ) {
				row = iter.next();
			}
			return row;
		}//--- get
	public Collection<smagenttypeattribute4> selectViaXif70smagenttypeattribute4(String findvendoroid) {
			smagenttypeattribute4Stmt newStmt = new smagenttypeattribute4Stmt();
			newStmt.setFactory(this);
		
			newStmt.selectViaXif70smagenttypeattribute4( findvendoroid);
		
			return newStmt.execute();
		}	
		
	@Override
	public smagenttypeattribute4Stmt newStmt() {
		smagenttypeattribute4Stmt newStmt = new smagenttypeattribute4Stmt();
		// Attaching the factory lets the returned statement reach the connection through
		// getConnection; newRow below does the same for rows.
		newStmt.setFactory(this);
		return newStmt;
	}
	@Override
	public smagenttypeattribute4 newRow() {
		smagenttypeattribute4 newObj= new smagenttypeattribute4();
		newObj.setFactory(this);
		return newObj;
	}
	
}//class
