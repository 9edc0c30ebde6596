/*
 * Builds the filter and sort conditions of a query on the smscheme4 table before it runs. Each
 * where method and each orderBy method passes the position of one column to the inherited addWhere
 * or addOrderBy. That position is the column's ordinal in smscheme4_Base.Field, so these indices
 * stay correct only while that enum keeps its declaration order. getConnection reads the
 * connection through the inherited factory field, which smscheme4Factory_Base assigns through
 * setFactory right after construction.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smscheme4;

import kosoft.dbgen.rdb.RdbStmtBase;

@SuppressWarnings("unused")
public abstract class smscheme4Stmt_Base extends RdbStmtBase<smscheme4>
{

	/**
	 * Narrows the base connection to PolicyStoreDBConnection; the cast throws ClassCastException
	 * if the factory holds any other connection type.
	 */
	public PolicyStoreDBConnection getConnection()
	{
		return (PolicyStoreDBConnection)factory.getRdbConnection();
	}

	/**
	 * Used by smscheme4Factory_Base.get; it makes the same addWhere call as the one-argument
	 * whereschemeoid, with schemeoid at ordinal 0.
	 */
	public void select(String findschemeoid)
	{ 
		addWhere(smscheme4_Base.Field.schemeoid.ordinal(), findschemeoid); }
	/**
	 * Used by smscheme4Factory_Base.getViaUqsmscheme44316f928 and identical to the one-argument
	 * whereschemename, which filters on ordinal 1.
	 */
	public void selectViaUqsmscheme44316f928(String findschemename)
	{  
		addWhere(smscheme4_Base.Field.schemename.ordinal(), findschemename); }
		
	/**
	 * The one-argument forms leave the comparison to addWhere's default, while the two-argument
	 * forms hand compareOperator to it unchanged as a string.
	 */
	public void whereschemeoid(String newValue)
	{
		addWhere(smscheme4_Base.Field.schemeoid.ordinal(),newValue); }

	/**
	 * The operator is not checked here, so any string, including null, reaches addWhere; the value
	 * keeps its String type.
	 */
	public void whereschemeoid(String newValue, String compareOperator)
	{
		addWhere(smscheme4_Base.Field.schemeoid.ordinal(),newValue,compareOperator); }

	public void whereschemename(String newValue)
	{
		addWhere(smscheme4_Base.Field.schemename.ordinal(),newValue); }

	public void whereschemename(String newValue, String compareOperator)
	{
		addWhere(smscheme4_Base.Field.schemename.ordinal(),newValue,compareOperator); }

	/**
	 * Integer columns take an int, so the value can never be null here, unlike the String forms,
	 * which pass a null argument on as is.
	 */
	public void whereschemelevel(int newValue)
	{
		addWhere(smscheme4_Base.Field.schemelevel.ordinal(),newValue); }

	public void whereschemelevel(int newValue, String compareOperator)
	{
		addWhere(smscheme4_Base.Field.schemelevel.ordinal(),newValue,compareOperator); }

	public void whereschemedesc(String newValue)
	{
		addWhere(smscheme4_Base.Field.schemedesc.ordinal(),newValue); }

	public void whereschemedesc(String newValue, String compareOperator)
	{
		addWhere(smscheme4_Base.Field.schemedesc.ordinal(),newValue,compareOperator); }

	public void whereschemelib(String newValue)
	{
		addWhere(smscheme4_Base.Field.schemelib.ordinal(),newValue); }

	public void whereschemelib(String newValue, String compareOperator)
	{
		addWhere(smscheme4_Base.Field.schemelib.ordinal(),newValue,compareOperator); }

	/**
	 * Filters on ordinal 5 of Field; the ordinals follow declaration order, from schemeoid at 0 to
	 * ignorepwcheck at 13.
	 */
	public void wheresharedsecret(String newValue)
	{
		addWhere(smscheme4_Base.Field.sharedsecret.ordinal(),newValue); }

	public void wheresharedsecret(String newValue, String compareOperator)
	{
		addWhere(smscheme4_Base.Field.sharedsecret.ordinal(),newValue,compareOperator); }

	public void whereschemeparam(String newValue)
	{
		addWhere(smscheme4_Base.Field.schemeparam.ordinal(),newValue); }

	public void whereschemeparam(String newValue, String compareOperator)
	{
		addWhere(smscheme4_Base.Field.schemeparam.ordinal(),newValue,compareOperator); }

	/**
	 * The remaining pairs repeat the same pattern: ordinal 7 for istemplate, 8 isusedbyadmin, 9
	 * schemetype, 10 isradius, 11 allowsavecreds, 12 savecredsdays and 13 ignorepwcheck.
	 */
	public void whereistemplate(int newValue)
	{
		addWhere(smscheme4_Base.Field.istemplate.ordinal(),newValue); }

	public void whereistemplate(int newValue, String compareOperator)
	{
		addWhere(smscheme4_Base.Field.istemplate.ordinal(),newValue,compareOperator); }

	public void whereisusedbyadmin(int newValue)
	{
		addWhere(smscheme4_Base.Field.isusedbyadmin.ordinal(),newValue); }

	public void whereisusedbyadmin(int newValue, String compareOperator)
	{
		addWhere(smscheme4_Base.Field.isusedbyadmin.ordinal(),newValue,compareOperator); }

	public void whereschemetype(int newValue)
	{
		addWhere(smscheme4_Base.Field.schemetype.ordinal(),newValue); }

	public void whereschemetype(int newValue, String compareOperator)
	{
		addWhere(smscheme4_Base.Field.schemetype.ordinal(),newValue,compareOperator); }

	public void whereisradius(int newValue)
	{
		addWhere(smscheme4_Base.Field.isradius.ordinal(),newValue); }

	public void whereisradius(int newValue, String compareOperator)
	{
		addWhere(smscheme4_Base.Field.isradius.ordinal(),newValue,compareOperator); }

	public void whereallowsavecreds(int newValue)
	{
		addWhere(smscheme4_Base.Field.allowsavecreds.ordinal(),newValue); }

	public void whereallowsavecreds(int newValue, String compareOperator)
	{
		addWhere(smscheme4_Base.Field.allowsavecreds.ordinal(),newValue,compareOperator); }

	public void wheresavecredsdays(int newValue)
	{
		addWhere(smscheme4_Base.Field.savecredsdays.ordinal(),newValue); }

	public void wheresavecredsdays(int newValue, String compareOperator)
	{
		addWhere(smscheme4_Base.Field.savecredsdays.ordinal(),newValue,compareOperator); }

	public void whereignorepwcheck(int newValue)
	{
		addWhere(smscheme4_Base.Field.ignorepwcheck.ordinal(),newValue); }

	public void whereignorepwcheck(int newValue, String compareOperator)
	{
		addWhere(smscheme4_Base.Field.ignorepwcheck.ordinal(),newValue,compareOperator); }

	/**
	 * Each orderBy method adds one sort column per call; the plain ones call the one-argument
	 * addOrderBy, and each Desc variant passes 1 as the extra argument.
	 */
	public void orderByschemeoid() {addOrderBy(smscheme4_Base.Field.schemeoid.ordinal());}
	public void orderByschemeoidDesc() {addOrderBy(smscheme4_Base.Field.schemeoid.ordinal(), 1);}
	public void orderByschemename() {addOrderBy(smscheme4_Base.Field.schemename.ordinal());}
	public void orderByschemenameDesc() {addOrderBy(smscheme4_Base.Field.schemename.ordinal(), 1);}
	public void orderByschemelevel() {addOrderBy(smscheme4_Base.Field.schemelevel.ordinal());}
	public void orderByschemelevelDesc() {addOrderBy(smscheme4_Base.Field.schemelevel.ordinal(), 1);}
	public void orderByschemedesc() {addOrderBy(smscheme4_Base.Field.schemedesc.ordinal());}
	public void orderByschemedescDesc() {addOrderBy(smscheme4_Base.Field.schemedesc.ordinal(), 1);}
	public void orderByschemelib() {addOrderBy(smscheme4_Base.Field.schemelib.ordinal());}
	public void orderByschemelibDesc() {addOrderBy(smscheme4_Base.Field.schemelib.ordinal(), 1);}
	/**
	 * sharedsecret can be sorted like any other column; it has no special handling in this
	 * statement.
	 */
	public void orderBysharedsecret() {addOrderBy(smscheme4_Base.Field.sharedsecret.ordinal());}
	public void orderBysharedsecretDesc() {addOrderBy(smscheme4_Base.Field.sharedsecret.ordinal(), 1);}
	public void orderByschemeparam() {addOrderBy(smscheme4_Base.Field.schemeparam.ordinal());}
	public void orderByschemeparamDesc() {addOrderBy(smscheme4_Base.Field.schemeparam.ordinal(), 1);}
	public void orderByistemplate() {addOrderBy(smscheme4_Base.Field.istemplate.ordinal());}
	public void orderByistemplateDesc() {addOrderBy(smscheme4_Base.Field.istemplate.ordinal(), 1);}
	public void orderByisusedbyadmin() {addOrderBy(smscheme4_Base.Field.isusedbyadmin.ordinal());}
	public void orderByisusedbyadminDesc() {addOrderBy(smscheme4_Base.Field.isusedbyadmin.ordinal(), 1);}
	public void orderByschemetype() {addOrderBy(smscheme4_Base.Field.schemetype.ordinal());}
	public void orderByschemetypeDesc() {addOrderBy(smscheme4_Base.Field.schemetype.ordinal(), 1);}
	public void orderByisradius() {addOrderBy(smscheme4_Base.Field.isradius.ordinal());}
	public void orderByisradiusDesc() {addOrderBy(smscheme4_Base.Field.isradius.ordinal(), 1);}
	public void orderByallowsavecreds() {addOrderBy(smscheme4_Base.Field.allowsavecreds.ordinal());}
	public void orderByallowsavecredsDesc() {addOrderBy(smscheme4_Base.Field.allowsavecreds.ordinal(), 1);}
	public void orderBysavecredsdays() {addOrderBy(smscheme4_Base.Field.savecredsdays.ordinal());}
	public void orderBysavecredsdaysDesc() {addOrderBy(smscheme4_Base.Field.savecredsdays.ordinal(), 1);}
	/**
	 * ignorepwcheck, the last column at ordinal 13, ends the list; a new column needs its own
	 * where and orderBy methods here as well as a Field constant.
	 */
	public void orderByignorepwcheck() {addOrderBy(smscheme4_Base.Field.ignorepwcheck.ordinal());}
	public void orderByignorepwcheckDesc() {addOrderBy(smscheme4_Base.Field.ignorepwcheck.ordinal(), 1);}

}
