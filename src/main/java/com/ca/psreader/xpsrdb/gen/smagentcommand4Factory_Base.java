/*
 * Creates statements and rows for smagentcommand4 that are bound to this factory, and looks up a
 * single row by smagentcommandoid.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smagentcommand4;
import com.ca.psreader.xpsrdb.smagentcommand4Stmt;

import java.util.Iterator;

import kosoft.dbgen.rdb.RdbFactoryBase;

public abstract class smagentcommand4Factory_Base extends RdbFactoryBase<smagentcommand4> {

  public PolicyStoreDBConnection getConnection() {
    return (PolicyStoreDBConnection)getRdbConnection();
  }

  /**
   * Keeps the last row the iteration yields, and returns null when no row has the given oid.
   */
  public smagentcommand4 get( String findsmagentcommandoid) {
    smagentcommand4Stmt newStmt =
      new smagentcommand4Stmt();
    newStmt.setFactory(this);
    newStmt.select( findsmagentcommandoid);
    Iterator< smagentcommand4> iter = newStmt.execute().iterator();
    smagentcommand4 row = null;
    while(iter.hasNext()) {
      row = iter.next();
    }

    return row;
  }


  @Override
  public smagentcommand4Stmt newStmt() {
    smagentcommand4Stmt newStmt =
      new smagentcommand4Stmt();
    newStmt.setFactory(this);
    return newStmt;
  }

  /**
   * Like newStmt, this returns an object already bound to this factory, so callers need not call
   * setFactory themselves.
   */
  @Override
  public smagentcommand4 newRow() {
    smagentcommand4 newObj =
      new smagentcommand4();
    newObj.setFactory(this);
    return newObj;
  }

}
