/*
 * Collects conditions and sort orders for queries on xpsproperty. It has one where method and two
 * orderBy methods for each of eight columns. Each method names its column by the ordinal of a
 * constant in xpsproperty_Base.Field, so the order of those constants decides which column a call
 * targets. Each where method's parameter type matches the column: int for the object, attribute,
 * sequence, integer, boolean and link columns, Timestamp for ppvaluedtm, and String for
 * ppvaluestring. The factory must be set before getConnection is called, because that method reads
 * from it.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.xpsproperty;

import java.sql.Timestamp;

import kosoft.dbgen.rdb.RdbStmtBase;

/**
  * 
  * This is the base class xpspropertyStmt_Base which is the statement object of
  * the class {@link xpsproperty}.
  *
  */
public abstract class xpspropertyStmt_Base extends RdbStmtBase<xpsproperty> {

  public PolicyStoreDBConnection getConnection() {
    return (PolicyStoreDBConnection)factory.getRdbConnection();
  }

  /**
   * Adds one condition for each key column, ppobject, ppattribute and ppsequence; the factory's
   * get relies on this to find a single row.
   */
  public void select(int findppobject, int findppattribute, int findppsequence) {
    addWhere(xpsproperty_Base.Field.ppobject.ordinal(), findppobject);
    addWhere(xpsproperty_Base.Field.ppattribute.ordinal(), findppattribute);
    addWhere(xpsproperty_Base.Field.ppsequence.ordinal(), findppsequence);
  }
  

  public void whereppobject(int newValue) {
    addWhere(xpsproperty_Base.Field.ppobject.ordinal(), newValue);
  }
  /**
   * The two-argument form passes compareOperator unchanged to addWhere, in place of the operator
   * the one-argument form uses; every other column's pair of where methods follows the same
   * pattern.
   */
  public void whereppobject(int newValue, String compareOperator) {
    addWhere(xpsproperty_Base.Field.ppobject.ordinal(), newValue, compareOperator);
  }
  

  public void whereppattribute(int newValue) {
    addWhere(xpsproperty_Base.Field.ppattribute.ordinal(), newValue);
  }
  public void whereppattribute(int newValue, String compareOperator) {
    addWhere(xpsproperty_Base.Field.ppattribute.ordinal(), newValue, compareOperator);
  }
  

  public void whereppsequence(int newValue) {
    addWhere(xpsproperty_Base.Field.ppsequence.ordinal(), newValue);
  }
  public void whereppsequence(int newValue, String compareOperator) {
    addWhere(xpsproperty_Base.Field.ppsequence.ordinal(), newValue, compareOperator);
  }
  

  public void whereppvalueinteger(int newValue) {
    addWhere(xpsproperty_Base.Field.ppvalueinteger.ordinal(), newValue);
  }
  public void whereppvalueinteger(int newValue, String compareOperator) {
    addWhere(xpsproperty_Base.Field.ppvalueinteger.ordinal(), newValue, compareOperator);
  }
  

  /**
   * This boolean column takes an int, so the caller passes the stored numeric value, not a Java
   * boolean.
   */
  public void whereppvalueboolean(int newValue) {
    addWhere(xpsproperty_Base.Field.ppvalueboolean.ordinal(), newValue);
  }
  public void whereppvalueboolean(int newValue, String compareOperator) {
    addWhere(xpsproperty_Base.Field.ppvalueboolean.ordinal(), newValue, compareOperator);
  }
  

  /**
   * Uses java.sql.Timestamp, so a value with date and time is handed to addWhere as it stands.
   */
  public void whereppvaluedtm(Timestamp newValue) {
    addWhere(xpsproperty_Base.Field.ppvaluedtm.ordinal(), newValue);
  }
  public void whereppvaluedtm(Timestamp newValue, String compareOperator) {
    addWhere(xpsproperty_Base.Field.ppvaluedtm.ordinal(), newValue, compareOperator);
  }
  

  /**
   * ppvaluestring is the only column here filtered by a String.
   */
  public void whereppvaluestring(String newValue) {
    addWhere(xpsproperty_Base.Field.ppvaluestring.ordinal(), newValue);
  }
  public void whereppvaluestring(String newValue, String compareOperator) {
    addWhere(xpsproperty_Base.Field.ppvaluestring.ordinal(), newValue, compareOperator);
  }
  

  public void whereppvaluelink(int newValue) {
    addWhere(xpsproperty_Base.Field.ppvaluelink.ordinal(), newValue);
  }
  public void whereppvaluelink(int newValue, String compareOperator) {
    addWhere(xpsproperty_Base.Field.ppvaluelink.ordinal(), newValue, compareOperator);
  }
  

  public void orderByppobject() {
    addOrderBy(xpsproperty_Base.Field.ppobject.ordinal());
  }

  /**
   * Differs from orderByppobject only in passing 1 as the extra argument to addOrderBy; the other
   * Desc methods follow the same pattern.
   */
  public void orderByppobjectDesc() {
    addOrderBy(xpsproperty_Base.Field.ppobject.ordinal(), 1);
  }
  

  public void orderByppattribute() {
    addOrderBy(xpsproperty_Base.Field.ppattribute.ordinal());
  }

  public void orderByppattributeDesc() {
    addOrderBy(xpsproperty_Base.Field.ppattribute.ordinal(), 1);
  }
  

  /**
   * Sort calls add up in the order they are made, so a call for ppobject followed by one for
   * ppsequence adds ppobject first.
   */
  public void orderByppsequence() {
    addOrderBy(xpsproperty_Base.Field.ppsequence.ordinal());
  }

  public void orderByppsequenceDesc() {
    addOrderBy(xpsproperty_Base.Field.ppsequence.ordinal(), 1);
  }
  

  public void orderByppvalueinteger() {
    addOrderBy(xpsproperty_Base.Field.ppvalueinteger.ordinal());
  }

  public void orderByppvalueintegerDesc() {
    addOrderBy(xpsproperty_Base.Field.ppvalueinteger.ordinal(), 1);
  }
  

  public void orderByppvalueboolean() {
    addOrderBy(xpsproperty_Base.Field.ppvalueboolean.ordinal());
  }

  public void orderByppvaluebooleanDesc() {
    addOrderBy(xpsproperty_Base.Field.ppvalueboolean.ordinal(), 1);
  }
  

  public void orderByppvaluedtm() {
    addOrderBy(xpsproperty_Base.Field.ppvaluedtm.ordinal());
  }

  public void orderByppvaluedtmDesc() {
    addOrderBy(xpsproperty_Base.Field.ppvaluedtm.ordinal(), 1);
  }
  

  public void orderByppvaluestring() {
    addOrderBy(xpsproperty_Base.Field.ppvaluestring.ordinal());
  }

  public void orderByppvaluestringDesc() {
    addOrderBy(xpsproperty_Base.Field.ppvaluestring.ordinal(), 1);
  }
  

  /**
   * ppvaluelink sorts on its int column in the same way as the other integer columns.
   */
  public void orderByppvaluelink() {
    addOrderBy(xpsproperty_Base.Field.ppvaluelink.ordinal());
  }

  public void orderByppvaluelinkDesc() {
    addOrderBy(xpsproperty_Base.Field.ppvaluelink.ordinal(), 1);
  }
  
}
