/*
 * Builds statements and row objects for xpsparametersetting, and fetches one row by its three key
 * strings. Both newStmt and newRow call setFactory(this) on the new object, because the statement
 * and row read their connection through the factory. get builds a statement, filters it with
 * select on vendor, product and name, runs it, and keeps the last row it reads. getConnection
 * casts the inherited connection to PolicyStoreDBConnection, so it throws ClassCastException if
 * the connection is of another type.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.xpsparametersetting;
import com.ca.psreader.xpsrdb.xpsparametersettingStmt;

import java.util.Iterator;

import kosoft.dbgen.rdb.RdbFactoryBase;

/**
  * 
  * This is the base class xpsparametersettingFactory_Base which is the factory for
  * the class {@link xpsparametersetting}.
  *
  */
public abstract class xpsparametersettingFactory_Base extends RdbFactoryBase<xpsparametersetting> {
  
  public PolicyStoreDBConnection getConnection() {
    return (PolicyStoreDBConnection)getRdbConnection();
  }

  /**
   * Reads the whole result and returns the row it reads last. If nothing matches, the loop never
   * runs and null is returned; if two rows come back, the second is returned.
   */
  public xpsparametersetting get(String findpsvendor, String findpsproduct, String findpsname) {
    xpsparametersettingStmt newStmt = new xpsparametersettingStmt();
    // The factory must be set before execute, since the statement's getConnection reads
    // factory.getRdbConnection().
    newStmt.setFactory(this);
    newStmt.select(findpsvendor, findpsproduct, findpsname);
    Iterator<xpsparametersetting> iter = newStmt.execute().iterator();
    xpsparametersetting row = null;
    while (iter.hasNext()) {
      row = iter.next();
    }
    
    return row;
  }

  @Override
  public xpsparametersettingStmt newStmt() {
    xpsparametersettingStmt newStmt = new xpsparametersettingStmt();
    newStmt.setFactory(this);
    return newStmt;
  }

  @Override
  public xpsparametersetting newRow() {
    xpsparametersetting newObj = new xpsparametersetting();
    newObj.setFactory(this);
    return newObj;
  }
}
