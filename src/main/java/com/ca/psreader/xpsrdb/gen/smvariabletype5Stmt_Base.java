/*
 * Builds the filters and sort order of a query over smvariabletype5 rows. Each method passes a
 * column ordinal from smvariabletype5_Base.Field to addWhere or addOrderBy. The column ordinals
 * cover variabletypeoid, variabletypename, variabletypedesc and filter. select and
 * selectViaUqsmvariabletype51367e606 are the single-filter setups used by the factory's two lookup
 * methods.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smvariabletype5;

import kosoft.dbgen.rdb.RdbStmtBase;

abstract public class smvariabletype5Stmt_Base extends RdbStmtBase<smvariabletype5> {
 //  Begin Base methods
 //  ------------------
 public PolicyStoreDBConnection getConnection() {
   return (PolicyStoreDBConnection) factory.getRdbConnection();
 }
// ------------------
 //  End Base methods
	
  public void select ( String findvariabletypeoid ) {
     // Filters on variabletypeoid alone; the factory's get uses this.
     addWhere ( smvariabletype5_Base.Field.variabletypeoid.ordinal(), findvariabletypeoid ); 
  }

  public void selectViaUqsmvariabletype51367e606 ( String findvariabletypename ) {
     // Makes the same addWhere call as wherevariabletypename(String), filtering on
     // variabletypename alone for the factory's getViaUqsmvariabletype51367e606.
     addWhere ( smvariabletype5_Base.Field.variabletypename.ordinal(), findvariabletypename ); 
  }

  public void wherevariabletypeoid(String newValue) {
  	addWhere ( smvariabletype5_Base.Field.variabletypeoid.ordinal(), newValue);
  }
  public void wherevariabletypeoid(String newValue, String compareOperator) {
  	// compareOperator is passed to addWhere unchanged as text; the one-argument overload leaves it
  	// out.
  	addWhere ( smvariabletype5_Base.Field.variabletypeoid.ordinal(), newValue, compareOperator);
  }
  
  public void wherevariabletypename(String newValue) {
  	addWhere ( smvariabletype5_Base.Field.variabletypename.ordinal(), newValue);
  }
  public void wherevariabletypename(String newValue, String compareOperator) {
  	addWhere ( smvariabletype5_Base.Field.variabletypename.ordinal(), newValue, compareOperator);
  }
  
  public void wherevariabletypedesc(String newValue) {
  	addWhere ( smvariabletype5_Base.Field.variabletypedesc.ordinal(), newValue);
  }
  public void wherevariabletypedesc(String newValue, String compareOperator) {
  	addWhere ( smvariabletype5_Base.Field.variabletypedesc.ordinal(), newValue, compareOperator);
  }
  
  public void wherefilter(String newValue) {
  	// filter here is the column's constant in smvariabletype5_Base.Field, used like the others
  	// through its ordinal.
  	addWhere ( smvariabletype5_Base.Field.filter.ordinal(), newValue);
  }
  public void wherefilter(String newValue, String compareOperator) {
  	addWhere ( smvariabletype5_Base.Field.filter.ordinal(), newValue, compareOperator);
  }
  
  
  public void orderByvariabletypeoid () {
     addOrderBy (smvariabletype5_Base.Field.variabletypeoid.ordinal());
  }
   
  public void orderByvariabletypeoidDesc () {
     // Differs from orderByvariabletypeoid only in passing 1 as a second argument to addOrderBy;
     // the other Desc methods follow the same pattern.
     addOrderBy (smvariabletype5_Base.Field.variabletypeoid.ordinal(), 1);
  }
   
  public void orderByvariabletypename () {
     addOrderBy (smvariabletype5_Base.Field.variabletypename.ordinal());
  }
   
  public void orderByvariabletypenameDesc () {
     addOrderBy (smvariabletype5_Base.Field.variabletypename.ordinal(), 1);
  }
   
  public void orderByvariabletypedesc () {
     addOrderBy (smvariabletype5_Base.Field.variabletypedesc.ordinal());
  }
   
  public void orderByvariabletypedescDesc () {
     addOrderBy (smvariabletype5_Base.Field.variabletypedesc.ordinal(), 1);
  }
   
  public void orderByfilter () {
     addOrderBy (smvariabletype5_Base.Field.filter.ordinal());
  }
   
  public void orderByfilterDesc () {
     addOrderBy (smvariabletype5_Base.Field.filter.ordinal(), 1);
  }
   
}
