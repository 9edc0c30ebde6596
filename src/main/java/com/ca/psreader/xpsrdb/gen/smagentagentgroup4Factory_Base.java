/*
 * Creates statements and rows bound to this factory for the smagent_agentgroup4 table and runs key
 * lookups through them. Each lookup builds a fresh statement, adds its conditions and executes it.
 * It then returns either the whole collection or a single row taken from it.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smagentagentgroup4;
import com.ca.psreader.xpsrdb.smagentagentgroup4Stmt;

import java.util.Collection;
import java.util.Iterator;

import kosoft.dbgen.rdb.RdbFactoryBase;

public abstract class smagentagentgroup4Factory_Base extends RdbFactoryBase<smagentagentgroup4> {

  public PolicyStoreDBConnection getConnection() {
    return (PolicyStoreDBConnection)getRdbConnection();
  }

  /**
   * Walks every result and keeps the last one, so it returns null when nothing matches and, if two
   * rows match, returns the second.
   */
  public smagentagentgroup4 get( String finddevicegroupoid, String finddeviceoid) {
    smagentagentgroup4Stmt newStmt =
      new smagentagentgroup4Stmt();
    newStmt.setFactory(this);
    newStmt.select( finddevicegroupoid, finddeviceoid);
    Iterator< smagentagentgroup4> iter = newStmt.execute().iterator();
    smagentagentgroup4 row = null;
    while(iter.hasNext()) {
      row = iter.next();
    }

    return row;
  }

  public Collection< smagentagentgroup4> selectViaXif49smagentagentgroup4( String finddevicegroupoid) {
    smagentagentgroup4Stmt newStmt =
      new smagentagentgroup4Stmt();
    newStmt.setFactory(this);
    newStmt.selectViaXif49smagentagentgroup4( finddevicegroupoid);
    return newStmt.execute();
  }


  /**
   * The statement is tied to this factory before it is returned, so callers do not need to call
   * setFactory themselves.
   */
  @Override
  public smagentagentgroup4Stmt newStmt() {
    smagentagentgroup4Stmt newStmt =
      new smagentagentgroup4Stmt();
    newStmt.setFactory(this);
    return newStmt;
  }

  @Override
  public smagentagentgroup4 newRow() {
    smagentagentgroup4 newObj =
      new smagentagentgroup4();
    newObj.setFactory(this);
    return newObj;
  }

}
