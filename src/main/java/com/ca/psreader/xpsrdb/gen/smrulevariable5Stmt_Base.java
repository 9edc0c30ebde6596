/*
 * Builds query conditions and sort keys for smrule_variable5 rows by passing
 * smrulevariable5_Base.Field ordinals to the inherited addWhere and addOrderBy. The select methods
 * call addWhere several times on one statement, so conditions from separate calls add up. A caller
 * sets up a statement with these methods and then runs it with execute, as the factory does.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smrulevariable5;

import kosoft.dbgen.rdb.RdbStmtBase;

public abstract class smrulevariable5Stmt_Base extends RdbStmtBase<smrulevariable5> {
	
		/**
		 * Casts the factory's connection; a connection of any other type throws
		 * ClassCastException.
		 */
		public PolicyStoreDBConnection getConnection() {
			return ((PolicyStoreDBConnection) factory.getRdbConnection());
		}
	
			
	    /**
	     * Adds one condition for each of the four key columns, ordinals 0 to 3. The factory's get
	     * calls this and then keeps only the last row returned.
	     */
	    public void select( String finddomainoid, String findrealmoid, String findruleoid, String findvariableoid) {
		   addWhere( smrulevariable5_Base.Field.domainoid.ordinal(), finddomainoid );
		   addWhere( smrulevariable5_Base.Field.realmoid.ordinal(), findrealmoid );
		   addWhere( smrulevariable5_Base.Field.ruleoid.ordinal(), findruleoid );
		   addWhere( smrulevariable5_Base.Field.variableoid.ordinal(), findvariableoid );
	    }
	
	    // This method provides access via the non-unique index Xif135smrulevariable5
	    //
	    public void selectViaXif135smrulevariable5( String finddomainoid, String findrealmoid, String findruleoid
	) { 
          // Uses the first three key columns only and leaves variableoid open, so several rows can
          // match.
          addWhere( smrulevariable5_Base.Field.domainoid.ordinal(), finddomainoid );
          addWhere( smrulevariable5_Base.Field.realmoid.ordinal(), findrealmoid );
          addWhere( smrulevariable5_Base.Field.ruleoid.ordinal(), findruleoid );
	    }
	     
	    // This method provides access via the non-unique index Xif136smrulevariable5
	    //
	    public void selectViaXif136smrulevariable5( String finddomainoid, String findvariableoid
	) { 
          // Uses domainoid and variableoid, ordinals 0 and 3, and skips realmoid and ruleoid.
          addWhere( smrulevariable5_Base.Field.domainoid.ordinal(), finddomainoid );
          addWhere( smrulevariable5_Base.Field.variableoid.ordinal(), findvariableoid );
	    }
	     
			 
	   
	    public void wheredomainoid( String newValue) {
	        addWhere( smrulevariable5_Base.Field.domainoid.ordinal(), newValue);
	    }
	    /**
	     * The two-argument overloads pass the caller's compareOperator string to addWhere
	     * unchanged; the one-argument forms omit it.
	     */
	    public void wheredomainoid( String newValue, String compareOperator) {
	        addWhere( smrulevariable5_Base.Field.domainoid.ordinal(), newValue, compareOperator);
	    }
		 
			 
	   
	    public void whererealmoid( String newValue) {
	        addWhere( smrulevariable5_Base.Field.realmoid.ordinal(), newValue);
	    }
	    public void whererealmoid( String newValue, String compareOperator) {
	        addWhere( smrulevariable5_Base.Field.realmoid.ordinal(), newValue, compareOperator);
	    }
		 
			 
	   
	    public void whereruleoid( String newValue) {
	        addWhere( smrulevariable5_Base.Field.ruleoid.ordinal(), newValue);
	    }
	    public void whereruleoid( String newValue, String compareOperator) {
	        addWhere( smrulevariable5_Base.Field.ruleoid.ordinal(), newValue, compareOperator);
	    }
		 
			 
	   
	    public void wherevariableoid( String newValue) {
	        addWhere( smrulevariable5_Base.Field.variableoid.ordinal(), newValue);
	    }
	    public void wherevariableoid( String newValue, String compareOperator) {
	        addWhere( smrulevariable5_Base.Field.variableoid.ordinal(), newValue, compareOperator);
	    }
		 
		
	    /**
	     * Sort keys are passed by Field ordinal. The Desc variants pass the same ordinal plus a
	     * second argument of 1.
	     */
	    public void orderBydomainoid() {
	        addOrderBy( smrulevariable5_Base.Field.domainoid.ordinal());
	    }
	
	    // 1 selects descending order
	    public void orderBydomainoidDesc() {
	        addOrderBy( smrulevariable5_Base.Field.domainoid.ordinal(), 1);
	    }
		
	    public void orderByrealmoid() {
	        addOrderBy( smrulevariable5_Base.Field.realmoid.ordinal());
	    }
	
	    public void orderByrealmoidDesc() {
	        addOrderBy( smrulevariable5_Base.Field.realmoid.ordinal(), 1);
	    }
		
	    public void orderByruleoid() {
	        addOrderBy( smrulevariable5_Base.Field.ruleoid.ordinal());
	    }
	
	    public void orderByruleoidDesc() {
	        addOrderBy( smrulevariable5_Base.Field.ruleoid.ordinal(), 1);
	    }
		
	    public void orderByvariableoid() {
	        addOrderBy( smrulevariable5_Base.Field.variableoid.ordinal());
	    }
	
	    public void orderByvariableoidDesc() {
	        addOrderBy( smrulevariable5_Base.Field.variableoid.ordinal(), 1);
	    }
		
}
