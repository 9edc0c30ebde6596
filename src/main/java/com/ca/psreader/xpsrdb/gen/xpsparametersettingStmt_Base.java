/*
 * Collects conditions and sort orders for queries on xpsparametersetting, with one where method
 * and two orderBy methods per column. Each method names its column by the ordinal of a constant in
 * xpsparametersetting_Base.Field: psvendor 0, psproduct 1, psname 2 and psvalue 3. Reordering that
 * enum therefore changes which column every call here targets. Calls add to state kept in the
 * inherited RdbStmtBase, and the factory must be set first because getConnection reads from it.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.xpsparametersetting;

import kosoft.dbgen.rdb.RdbStmtBase;

/**
  * 
  * This is the base class xpsparametersettingStmt_Base which is the statement object of
  * the class {@link xpsparametersetting}.
  *
  */
public abstract class xpsparametersettingStmt_Base extends RdbStmtBase<xpsparametersetting> {

  public PolicyStoreDBConnection getConnection() {
    return (PolicyStoreDBConnection)factory.getRdbConnection();
  }

  /**
   * Adds one condition for each of the three primary key columns, just as calling wherepsvendor,
   * wherepsproduct and wherepsname with one argument each would. The factory's get uses this to
   * look up a single row.
   */
  public void select(String findpsvendor, String findpsproduct, String findpsname) {
    addWhere(xpsparametersetting_Base.Field.psvendor.ordinal(), findpsvendor);
    addWhere(xpsparametersetting_Base.Field.psproduct.ordinal(), findpsproduct);
    addWhere(xpsparametersetting_Base.Field.psname.ordinal(), findpsname);
  }
  

  public void wherepsvendor(String newValue) {
    addWhere(xpsparametersetting_Base.Field.psvendor.ordinal(), newValue);
  }
  /**
   * The two-argument form passes compareOperator unchanged to addWhere, in place of the operator
   * the one-argument form uses.
   */
  public void wherepsvendor(String newValue, String compareOperator) {
    addWhere(xpsparametersetting_Base.Field.psvendor.ordinal(), newValue, compareOperator);
  }
  

  public void wherepsproduct(String newValue) {
    addWhere(xpsparametersetting_Base.Field.psproduct.ordinal(), newValue);
  }
  public void wherepsproduct(String newValue, String compareOperator) {
    addWhere(xpsparametersetting_Base.Field.psproduct.ordinal(), newValue, compareOperator);
  }
  

  public void wherepsname(String newValue) {
    addWhere(xpsparametersetting_Base.Field.psname.ordinal(), newValue);
  }
  public void wherepsname(String newValue, String compareOperator) {
    addWhere(xpsparametersetting_Base.Field.psname.ordinal(), newValue, compareOperator);
  }
  

  /**
   * psvalue is the only column of the four that is not part of the primary key.
   */
  public void wherepsvalue(String newValue) {
    addWhere(xpsparametersetting_Base.Field.psvalue.ordinal(), newValue);
  }
  public void wherepsvalue(String newValue, String compareOperator) {
    addWhere(xpsparametersetting_Base.Field.psvalue.ordinal(), newValue, compareOperator);
  }
  

  public void orderBypsvendor() {
    addOrderBy(xpsparametersetting_Base.Field.psvendor.ordinal());
  }

  /**
   * Differs from orderBypsvendor only in passing 1 as the extra argument to addOrderBy; the other
   * Desc methods follow the same pattern.
   */
  public void orderBypsvendorDesc() {
    addOrderBy(xpsparametersetting_Base.Field.psvendor.ordinal(), 1);
  }
  

  public void orderBypsproduct() {
    addOrderBy(xpsparametersetting_Base.Field.psproduct.ordinal());
  }

  public void orderBypsproductDesc() {
    addOrderBy(xpsparametersetting_Base.Field.psproduct.ordinal(), 1);
  }
  

  public void orderBypsname() {
    addOrderBy(xpsparametersetting_Base.Field.psname.ordinal());
  }

  public void orderBypsnameDesc() {
    addOrderBy(xpsparametersetting_Base.Field.psname.ordinal(), 1);
  }
  

  public void orderBypsvalue() {
    addOrderBy(xpsparametersetting_Base.Field.psvalue.ordinal());
  }

  public void orderBypsvalueDesc() {
    addOrderBy(xpsparametersetting_Base.Field.psvalue.ordinal(), 1);
  }
  
}
