/*
 * Supplies typed filter and sort builders for queries on smagenttypeattrvalues4. Each method turns
 * a column into its Field ordinal and passes it to addWhere or addOrderBy, which are inherited
 * from RdbStmtBase. Calls are made on one statement before it is executed. getConnection needs the
 * factory to be set first, as the factory's helpers do right after construction.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smagenttypeattrvalues4;

import kosoft.dbgen.rdb.RdbStmtBase;

public abstract class smagenttypeattrvalues4Stmt_Base extends RdbStmtBase<smagenttypeattrvalues4>
{

	public PolicyStoreDBConnection getConnection()
	{
		return (PolicyStoreDBConnection) factory.getRdbConnection();
	}

	/**
	 * Adds one where clause for each of the two primary-key columns, vendorattroid and value; the
	 * factory's get uses this.
	 */
	public void select(String findvendorattroid, int findvalue)
	{
		addWhere(smagenttypeattrvalues4.Field.vendorattroid.ordinal(), findvendorattroid);
		addWhere(smagenttypeattrvalues4.Field.value.ordinal(), findvalue);
	}

	/**
	 * Adds a single where clause on vendoroid.
	 */
	public void selectViaXif125smagenttypeattrvalues4(String findvendoroid)
	{
		addWhere(smagenttypeattrvalues4.Field.vendoroid.ordinal(), findvendoroid);
	}
	/**
	 * Adds the same single filter as wherevendorattroid, under the name that the factory's helper
	 * calls.
	 */
	public void selectViaXif76smagenttypeattrvalues4(String findvendorattroid)
	{
		addWhere(smagenttypeattrvalues4.Field.vendorattroid.ordinal(), findvendorattroid);
	}

	public void wherevendorattroid(String newValue)
	{
		addWhere(smagenttypeattrvalues4.Field.vendorattroid.ordinal(), newValue);
	}

	/**
	 * The two-argument forms pass the caller's comparison operator string through to addWhere,
	 * while the one-argument forms supply none.
	 */
	public void wherevendorattroid(String newValue, String compareOperator)
	{
		addWhere(smagenttypeattrvalues4.Field.vendorattroid.ordinal(), newValue, compareOperator);
	}

	public void wherevalue(int newValue)
	{
		addWhere(smagenttypeattrvalues4.Field.value.ordinal(), newValue);
	}

	public void wherevalue(int newValue, String compareOperator)
	{
		addWhere(smagenttypeattrvalues4.Field.value.ordinal(), newValue, compareOperator);
	}

	public void wherestringvalue(String newValue)
	{
		addWhere(smagenttypeattrvalues4.Field.stringvalue.ordinal(), newValue);
	}

	public void wherestringvalue(String newValue, String compareOperator)
	{
		addWhere(smagenttypeattrvalues4.Field.stringvalue.ordinal(), newValue, compareOperator);
	}

	public void wherevendoroid(String newValue)
	{
		addWhere(smagenttypeattrvalues4.Field.vendoroid.ordinal(), newValue);
	}

	public void wherevendoroid(String newValue, String compareOperator)
	{
		addWhere(smagenttypeattrvalues4.Field.vendoroid.ordinal(), newValue, compareOperator);
	}

	public void orderByvendorattroid()
	{
		addOrderBy(smagenttypeattrvalues4.Field.vendorattroid.ordinal());
	}

	/**
	 * The Desc variants pass 1 as the extra argument to addOrderBy, while the ascending ones call
	 * the single-argument form.
	 */
	public void orderByvendorattroidDesc()
	{
		addOrderBy(smagenttypeattrvalues4.Field.vendorattroid.ordinal(), 1);
	}

	public void orderByvalue()
	{
		addOrderBy(smagenttypeattrvalues4.Field.value.ordinal());
	}

	public void orderByvalueDesc()
	{
		addOrderBy(smagenttypeattrvalues4.Field.value.ordinal(), 1);
	}

	public void orderBystringvalue()
	{
		addOrderBy(smagenttypeattrvalues4.Field.stringvalue.ordinal());
	}

	public void orderBystringvalueDesc()
	{
		addOrderBy(smagenttypeattrvalues4.Field.stringvalue.ordinal(), 1);
	}

	public void orderByvendoroid()
	{
		addOrderBy(smagenttypeattrvalues4.Field.vendoroid.ordinal());
	}

	public void orderByvendoroidDesc()
	{
		addOrderBy(smagenttypeattrvalues4.Field.vendoroid.ordinal(), 1);
	}
}
