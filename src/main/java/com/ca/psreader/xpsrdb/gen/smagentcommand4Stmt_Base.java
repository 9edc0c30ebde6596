/*
 * Adds filter and sort clauses for the smagentcommand4 columns smagentcommandoid, smtimestamp,
 * smcommand and smdata by passing each column's ordinal from smagentcommand4_Base.Field to
 * addWhere or addOrderBy. select filters on the single key column. The where methods take the
 * value in its column's Java type, and the operator overloads pass a comparison string through.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smagentcommand4;

import kosoft.dbgen.rdb.RdbStmtBase;

public abstract class smagentcommand4Stmt_Base extends RdbStmtBase< smagentcommand4> {

  public PolicyStoreDBConnection getConnection() {
    return (PolicyStoreDBConnection)factory.getRdbConnection();
  }

  /**
   * Single-key counterpart of the factory's get, which calls this method and then executes the
   * statement.
   */
  public void select( String findsmagentcommandoid) {
    addWhere( smagentcommand4_Base.Field.smagentcommandoid.ordinal(),
      findsmagentcommandoid);
  }


  public void wheresmagentcommandoid(String newValue) {
    addWhere( smagentcommand4_Base.Field.smagentcommandoid.ordinal(),
      newValue);
  }

  public void wheresmagentcommandoid(String newValue, String compareOperator) {
    addWhere( smagentcommand4_Base.Field.smagentcommandoid.ordinal(),
      newValue, compareOperator);
  }

  /**
   * smtimestamp and smcommand take int values, so these overloads call addWhere with an int rather
   * than a String.
   */
  public void wheresmtimestamp(int newValue) {
    addWhere( smagentcommand4_Base.Field.smtimestamp.ordinal(),
      newValue);
  }

  /**
   * For example, wheresmtimestamp(t, ">") passes t together with ">", while the one-argument form
   * leaves the choice of operator to addWhere.
   */
  public void wheresmtimestamp(int newValue, String compareOperator) {
    addWhere( smagentcommand4_Base.Field.smtimestamp.ordinal(),
      newValue, compareOperator);
  }

  public void wheresmcommand(int newValue) {
    addWhere( smagentcommand4_Base.Field.smcommand.ordinal(),
      newValue);
  }

  public void wheresmcommand(int newValue, String compareOperator) {
    addWhere( smagentcommand4_Base.Field.smcommand.ordinal(),
      newValue, compareOperator);
  }

  public void wheresmdata(String newValue) {
    addWhere( smagentcommand4_Base.Field.smdata.ordinal(),
      newValue);
  }

  public void wheresmdata(String newValue, String compareOperator) {
    addWhere( smagentcommand4_Base.Field.smdata.ordinal(),
      newValue, compareOperator);
  }

  public void orderBysmagentcommandoid() {
    addOrderBy( smagentcommand4_Base.Field.smagentcommandoid.ordinal());
  }

  public void orderBysmagentcommandoidDesc() {
    addOrderBy( smagentcommand4_Base.Field.smagentcommandoid.ordinal(), 1);
  }

  public void orderBysmtimestamp() {
    addOrderBy( smagentcommand4_Base.Field.smtimestamp.ordinal());
  }

  /**
   * Passes 1 as the extra argument, as every Desc variant here does.
   */
  public void orderBysmtimestampDesc() {
    addOrderBy( smagentcommand4_Base.Field.smtimestamp.ordinal(), 1);
  }

  public void orderBysmcommand() {
    addOrderBy( smagentcommand4_Base.Field.smcommand.ordinal());
  }

  public void orderBysmcommandDesc() {
    addOrderBy( smagentcommand4_Base.Field.smcommand.ordinal(), 1);
  }

  public void orderBysmdata() {
    addOrderBy( smagentcommand4_Base.Field.smdata.ordinal());
  }

  public void orderBysmdataDesc() {
    addOrderBy( smagentcommand4_Base.Field.smdata.ordinal(), 1);
  }

}
