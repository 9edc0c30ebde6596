/*
 * Creates smvariablenestedvariable5 rows and statements that are bound to this factory, and
 * fetches one row by its two-part key. get builds a statement, filters it on domainoid and
 * variableoid, executes it and returns the last row in the result.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smvariablenestedvariable5;
import com.ca.psreader.xpsrdb.smvariablenestedvariable5Stmt;

import java.util.Iterator;

import kosoft.dbgen.rdb.RdbFactoryBase;

abstract public class smvariablenestedvariable5Factory_Base extends RdbFactoryBase<smvariablenestedvariable5> {

 //  Begin Base methods
 //  ------------------
  public PolicyStoreDBConnection getConnection() {
	   // Throws ClassCastException if the connection is not a PolicyStoreDBConnection.
	   return (PolicyStoreDBConnection) getRdbConnection();
  }
 //  ------------------
 //  End Base methods
	
  public smvariablenestedvariable5 get ( String finddomainoid, String findvariableoid ) {
      smvariablenestedvariable5Stmt newStmt = new smvariablenestedvariable5Stmt();
      newStmt.setFactory(this);
      newStmt.select ( finddomainoid,  findvariableoid );
      Iterator<smvariablenestedvariable5> iter = newStmt.execute().iterator();
      smvariablenestedvariable5 row = null;
      // The loop reads the whole result and keeps only the last row. It returns null when nothing
      // matches, and if several rows match, the earlier ones are dropped.
      while (iter.hasNext()) {
         row = iter.next();
      }
      return row;
   }
  
  @Override
  public smvariablenestedvariable5Stmt newStmt() {
	  smvariablenestedvariable5Stmt newStmt = new smvariablenestedvariable5Stmt();
      newStmt.setFactory(this);
	  return newStmt;
  }
  
  @Override
  public smvariablenestedvariable5 newRow() {
	  smvariablenestedvariable5 newObj = new smvariablenestedvariable5();
      newObj.setFactory(this);
	  return newObj;
  }
}
