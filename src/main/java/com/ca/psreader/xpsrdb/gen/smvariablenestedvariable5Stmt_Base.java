/*
 * Builds the filters and sort order of a query over smvariablenestedvariable5 rows. Each where
 * method passes a column's ordinal from smvariablenestedvariable5_Base.Field to addWhere, with or
 * without a compare operator. Each orderBy method passes an ordinal to addOrderBy, and the Desc
 * forms also pass 1.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smvariablenestedvariable5;

import kosoft.dbgen.rdb.RdbStmtBase;

abstract public class smvariablenestedvariable5Stmt_Base extends RdbStmtBase<smvariablenestedvariable5> {
 //  Begin Base methods
 //  ------------------
 public PolicyStoreDBConnection getConnection() {
   return (PolicyStoreDBConnection) factory.getRdbConnection();
 }
// ------------------
 //  End Base methods
	
  public void select ( String finddomainoid, String findvariableoid ) {
     addWhere ( smvariablenestedvariable5_Base.Field.domainoid.ordinal(), finddomainoid ); 
     addWhere ( smvariablenestedvariable5_Base.Field.variableoid.ordinal(), findvariableoid ); 
  }

  public void wheredomainoid(String newValue) {
  	addWhere ( smvariablenestedvariable5_Base.Field.domainoid.ordinal(), newValue);
  }
  /**
   * compareOperator is passed to addWhere unchanged as text; the one-argument overload leaves it
   * out.
   */
  public void wheredomainoid(String newValue, String compareOperator) {
  	addWhere ( smvariablenestedvariable5_Base.Field.domainoid.ordinal(), newValue, compareOperator);
  }
  
  public void wherevariableoid(String newValue) {
  	addWhere ( smvariablenestedvariable5_Base.Field.variableoid.ordinal(), newValue);
  }
  public void wherevariableoid(String newValue, String compareOperator) {
  	addWhere ( smvariablenestedvariable5_Base.Field.variableoid.ordinal(), newValue, compareOperator);
  }
  
  /**
   * nestedvariableoid, ordinal 2, is a data column rather than part of the key.
   */
  public void wherenestedvariableoid(String newValue) {
  	addWhere ( smvariablenestedvariable5_Base.Field.nestedvariableoid.ordinal(), newValue);
  }
  public void wherenestedvariableoid(String newValue, String compareOperator) {
  	addWhere ( smvariablenestedvariable5_Base.Field.nestedvariableoid.ordinal(), newValue, compareOperator);
  }
  
  
  public void orderBydomainoid () {
     addOrderBy (smvariablenestedvariable5_Base.Field.domainoid.ordinal());
  }
   
  public void orderBydomainoidDesc () {
     // Differs from orderBydomainoid only in passing 1 as a second argument to addOrderBy.
     addOrderBy (smvariablenestedvariable5_Base.Field.domainoid.ordinal(), 1);
  }
   
  public void orderByvariableoid () {
     addOrderBy (smvariablenestedvariable5_Base.Field.variableoid.ordinal());
  }
   
  public void orderByvariableoidDesc () {
     addOrderBy (smvariablenestedvariable5_Base.Field.variableoid.ordinal(), 1);
  }
   
  public void orderBynestedvariableoid () {
     addOrderBy (smvariablenestedvariable5_Base.Field.nestedvariableoid.ordinal());
  }
   
  public void orderBynestedvariableoidDesc () {
     addOrderBy (smvariablenestedvariable5_Base.Field.nestedvariableoid.ordinal(), 1);
  }
   
}
