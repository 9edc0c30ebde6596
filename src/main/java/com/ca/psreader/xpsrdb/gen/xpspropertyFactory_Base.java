/*
 * Builds statements and row objects for xpsproperty, and fetches one row by three integer keys.
 * newStmt and newRow attach the factory to each new object, because that object reads its
 * connection through the factory. get filters a new statement with select on ppobject, ppattribute
 * and ppsequence, runs it, and returns the last row it reads.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.xpsproperty;
import com.ca.psreader.xpsrdb.xpspropertyStmt;

import java.util.Iterator;

import kosoft.dbgen.rdb.RdbFactoryBase;

/**
  * 
  * This is the base class xpspropertyFactory_Base which is the factory for
  * the class {@link xpsproperty}.
  *
  */
public abstract class xpspropertyFactory_Base extends RdbFactoryBase<xpsproperty> {
  
  public PolicyStoreDBConnection getConnection() {
    return (PolicyStoreDBConnection)getRdbConnection();
  }

  /**
   * Walks the whole result. It returns null when no row matches; when several match, it returns
   * the one read last.
   */
  public xpsproperty get(int findppobject, int findppattribute, int findppsequence) {
    xpspropertyStmt newStmt = new xpspropertyStmt();
    // The factory must be set before execute, since the statement reaches its connection through
    // it.
    newStmt.setFactory(this);
    newStmt.select(findppobject, findppattribute, findppsequence);
    Iterator<xpsproperty> iter = newStmt.execute().iterator();
    xpsproperty row = null;
    while (iter.hasNext()) {
      row = iter.next();
    }
    
    return row;
  }

  @Override
  public xpspropertyStmt newStmt() {
    xpspropertyStmt newStmt = new xpspropertyStmt();
    newStmt.setFactory(this);
    return newStmt;
  }

  @Override
  public xpsproperty newRow() {
    xpsproperty newObj = new xpsproperty();
    newObj.setFactory(this);
    return newObj;
  }
}
