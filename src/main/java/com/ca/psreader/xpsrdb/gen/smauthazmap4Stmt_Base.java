/*
 * Adds filter and sort clauses to a statement that the factory creates and then executes, naming
 * each column by its ordinal in smauthazmap4_Base.Field. Callers may make any number of where and
 * orderBy calls before execute, and each call goes through addWhere or addOrderBy without undoing
 * earlier ones. The ordinals are positional, so reordering the Field constants changes the column
 * that every call here targets.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smauthazmap4;

import kosoft.dbgen.rdb.RdbStmtBase;

public abstract class smauthazmap4Stmt_Base extends RdbStmtBase<smauthazmap4> {

	public PolicyStoreDBConnection getConnection () { return (PolicyStoreDBConnection) factory.getRdbConnection (); }

	/**
	 * Primary-key lookup behind the factory's get; it adds the same condition as
	 * whereauthazmapoid(String).
	 */
	public void select (String findauthazmapoid) {
	    addWhere (smauthazmap4_Base.Field.authazmapoid.ordinal (), findauthazmapoid);
	}
	
	/**
	 * One-argument forms pass only the ordinal and the value to addWhere; two-argument forms also
	 * pass compareOperator through unchanged.
	 */
	public void whereauthazmapoid (String newValue) { addWhere (smauthazmap4_Base.Field.authazmapoid.ordinal (), newValue); } 
	public void whereauthazmapoid (String newValue, String compareOperator) { addWhere (smauthazmap4_Base.Field.authazmapoid.ordinal (), newValue, compareOperator); }
	public void whereauthdiroid (String newValue) { addWhere (smauthazmap4_Base.Field.authdiroid.ordinal (), newValue); } 
	public void whereauthdiroid (String newValue, String compareOperator) { addWhere (smauthazmap4_Base.Field.authdiroid.ordinal (), newValue, compareOperator); }
	public void whereazdiroid (String newValue) { addWhere (smauthazmap4_Base.Field.azdiroid.ordinal (), newValue); } 
	public void whereazdiroid (String newValue, String compareOperator) { addWhere (smauthazmap4_Base.Field.azdiroid.ordinal (), newValue, compareOperator); }
	public void whereauthdirattrname (String newValue) { addWhere (smauthazmap4_Base.Field.authdirattrname.ordinal (), newValue); } 
	public void whereauthdirattrname (String newValue, String compareOperator) { addWhere (smauthazmap4_Base.Field.authdirattrname.ordinal (), newValue, compareOperator); }
	public void whereazdirattrname (String newValue) { addWhere (smauthazmap4_Base.Field.azdirattrname.ordinal (), newValue); } 
	public void whereazdirattrname (String newValue, String compareOperator) { addWhere (smauthazmap4_Base.Field.azdirattrname.ordinal (), newValue, compareOperator); }
	/**
	 * authazmaptype is the only int column, so these overloads take an int and reach the int
	 * overloads of addWhere.
	 */
	public void whereauthazmaptype (int newValue) { addWhere (smauthazmap4_Base.Field.authazmaptype.ordinal (), newValue); } 
	public void whereauthazmaptype (int newValue, String compareOperator) { addWhere (smauthazmap4_Base.Field.authazmaptype.ordinal (), newValue, compareOperator); }

	/**
	 * Plain variants call addOrderBy with the ordinal alone, and the Desc variants add 1 as a
	 * second argument. For example, orderByazdiroid followed by orderByauthazmaptypeDesc passes
	 * ordinal 2, then ordinal 5 with 1.
	 */
	public void orderByauthazmapoid () { addOrderBy (smauthazmap4_Base.Field.authazmapoid.ordinal ()); } 
	public void orderByauthazmapoidDesc () { addOrderBy (smauthazmap4_Base.Field.authazmapoid.ordinal (), 1); }
	public void orderByauthdiroid () { addOrderBy (smauthazmap4_Base.Field.authdiroid.ordinal ()); } 
	public void orderByauthdiroidDesc () { addOrderBy (smauthazmap4_Base.Field.authdiroid.ordinal (), 1); }
	public void orderByazdiroid () { addOrderBy (smauthazmap4_Base.Field.azdiroid.ordinal ()); } 
	public void orderByazdiroidDesc () { addOrderBy (smauthazmap4_Base.Field.azdiroid.ordinal (), 1); }
	public void orderByauthdirattrname () { addOrderBy (smauthazmap4_Base.Field.authdirattrname.ordinal ()); } 
	public void orderByauthdirattrnameDesc () { addOrderBy (smauthazmap4_Base.Field.authdirattrname.ordinal (), 1); }
	public void orderByazdirattrname () { addOrderBy (smauthazmap4_Base.Field.azdirattrname.ordinal ()); } 
	public void orderByazdirattrnameDesc () { addOrderBy (smauthazmap4_Base.Field.azdirattrname.ordinal (), 1); }
	public void orderByauthazmaptype () { addOrderBy (smauthazmap4_Base.Field.authazmaptype.ordinal ()); } 
	public void orderByauthazmaptypeDesc () { addOrderBy (smauthazmap4_Base.Field.authazmaptype.ordinal (), 1); }

}
