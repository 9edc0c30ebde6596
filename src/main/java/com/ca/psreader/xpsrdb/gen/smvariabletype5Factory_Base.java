/*
 * Creates smvariabletype5 rows and statements that are bound to this factory. It fetches a single
 * row either by variabletypeoid or, through getViaUqsmvariabletype51367e606, by variabletypename.
 * Both lookups build a new statement, apply one filter, execute it and return the last row in the
 * result.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smvariabletype5;
import com.ca.psreader.xpsrdb.smvariabletype5Stmt;

import java.util.Iterator;

import kosoft.dbgen.rdb.RdbFactoryBase;

abstract public class smvariabletype5Factory_Base extends RdbFactoryBase<smvariabletype5> {

 //  Begin Base methods
 //  ------------------
  public PolicyStoreDBConnection getConnection() {
	   // Throws ClassCastException if the connection is not a PolicyStoreDBConnection.
	   return (PolicyStoreDBConnection) getRdbConnection();
  }
 //  ------------------
 //  End Base methods
	
  public smvariabletype5 get ( String findvariabletypeoid ) {
      smvariabletype5Stmt newStmt = new smvariabletype5Stmt();
      newStmt.setFactory(this);
      newStmt.select ( findvariabletypeoid );
      Iterator<smvariabletype5> iter = newStmt.execute().iterator();
      smvariabletype5 row = null;
      // Reads the whole result and keeps only the last row; returns null when nothing matches.
      while (iter.hasNext()) {
         row = iter.next();
      }
      return row;
   }
  
  /**
   * Same steps as get, except that the statement filters only on variabletypename, through
   * selectViaUqsmvariabletype51367e606.
   */
  public smvariabletype5 getViaUqsmvariabletype51367e606 ( String findvariabletypename ) {
      smvariabletype5Stmt newStmt = new smvariabletype5Stmt();
      newStmt.setFactory(this);
      newStmt.selectViaUqsmvariabletype51367e606 ( findvariabletypename );
      Iterator<smvariabletype5> iter = newStmt.execute().iterator();
      smvariabletype5 row = null;
      while (iter.hasNext()) {
         row = iter.next();
      }
      return row;
   }
  
  @Override
  public smvariabletype5Stmt newStmt() {
	  smvariabletype5Stmt newStmt = new smvariabletype5Stmt();
      newStmt.setFactory(this);
	  return newStmt;
  }
  
  @Override
  public smvariabletype5 newRow() {
	  smvariabletype5 newObj = new smvariabletype5();
      newObj.setFactory(this);
	  return newObj;
  }
}
