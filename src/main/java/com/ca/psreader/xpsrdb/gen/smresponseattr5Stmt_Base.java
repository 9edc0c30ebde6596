package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smresponseattr5;

import kosoft.dbgen.rdb.RdbStmtBase;

/**
 * Statement builder for smresponseattr5. Every condition and sort key is identified by the ordinal
 * of smresponseattr5_Base.Field, so reordering that enum changes which column each method targets.
 */
public abstract class smresponseattr5Stmt_Base extends RdbStmtBase<smresponseattr5>
{

  /**
   * Relies on setFactory having been called first, as every factory method does. Otherwise factory
   * is unset.
   */
  public PolicyStoreDBConnection getConnection()
                 { return (PolicyStoreDBConnection) factory.getRdbConnection(); }

	/**
	 * @param finddomainoid variable used to select against the domainoid column of the smresponseattr5 table.
	 * @param findresponseoid variable used to select against the responseoid column of the smresponseattr5 table.
	 * @param findresponseattroid variable used to select against the responseattroid column of the smresponseattr5 table.
	 */
	public void select(
		String finddomainoid, 
		String findresponseoid, 
		String findresponseattroid)
	{
		// One condition per key column. Together the three identify a single key, which the
		// factory's get uses for its lookup.
		addWhere(smresponseattr5_Base.Field.domainoid.ordinal(), finddomainoid);
		addWhere(smresponseattr5_Base.Field.responseoid.ordinal(), findresponseoid);
		addWhere(smresponseattr5_Base.Field.responseattroid.ordinal(), findresponseattroid);
	}

	/**
	 * @param findvendorattroid variable used to select against the vendorattroid column of the smresponseattr5 table.
	 */
	public void selectViaXif124smresponseattr5(
		String findvendorattroid)
	{
		// Each selectVia method only adds conditions. Calling several on one statement adds all of
		// their conditions.
		addWhere(smresponseattr5_Base.Field.vendorattroid.ordinal(), findvendorattroid);
	}

	/**
	 * @param finddomainoid variable used to select against the domainoid column of the smresponseattr5 table.
	 * @param findactiveexproid variable used to select against the activeexproid column of the smresponseattr5 table.
	 */
	public void selectViaXif143smresponseattr5(
		String finddomainoid, 
		String findactiveexproid)
	{
		addWhere(smresponseattr5_Base.Field.domainoid.ordinal(), finddomainoid);
		addWhere(smresponseattr5_Base.Field.activeexproid.ordinal(), findactiveexproid);
	}

	/**
	 * @param findresponseoid variable used to select against the responseoid column of the smresponseattr5 table.
	 * @param finddomainoid variable used to select against the domainoid column of the smresponseattr5 table.
	 */
	public void selectViaXif57smresponseattr5(
		String findresponseoid, 
		String finddomainoid)
	{
		// The argument order is responseoid then domainoid, the reverse of selectViaXif143 and
		// select. Swapped strings still compile, so check call sites.
		addWhere(smresponseattr5_Base.Field.responseoid.ordinal(), findresponseoid);
		addWhere(smresponseattr5_Base.Field.domainoid.ordinal(), finddomainoid);
	}

	/**
	 * @param finddomainoid variable used to select against the domainoid column of the smresponseattr5 table.
	 */
	public void selectViaXif84smresponseattr5(
		String finddomainoid)
	{
		addWhere(smresponseattr5_Base.Field.domainoid.ordinal(), finddomainoid);
	}

	public void wheredomainoid(String newValue)
	{
		addWhere(smresponseattr5_Base.Field.domainoid.ordinal(), newValue);
	}

	/**
	 * The operator string is passed unchanged to addWhere instead of the default comparison.
	 */
	public void wheredomainoid(String newValue, String compareOperator)
	{
		addWhere(smresponseattr5_Base.Field.domainoid.ordinal(), newValue, compareOperator);
	}

	public void whereresponseattroid(String newValue)
	{
		addWhere(smresponseattr5_Base.Field.responseattroid.ordinal(), newValue);
	}

	public void whereresponseattroid(String newValue, String compareOperator)
	{
		addWhere(smresponseattr5_Base.Field.responseattroid.ordinal(), newValue, compareOperator);
	}

	public void whereresponseoid(String newValue)
	{
		addWhere(smresponseattr5_Base.Field.responseoid.ordinal(), newValue);
	}

	public void whereresponseoid(String newValue, String compareOperator)
	{
		addWhere(smresponseattr5_Base.Field.responseoid.ordinal(), newValue, compareOperator);
	}

	public void wherevalue(String newValue)
	{
		addWhere(smresponseattr5_Base.Field.value.ordinal(), newValue);
	}

	public void wherevalue(String newValue, String compareOperator)
	{
		addWhere(smresponseattr5_Base.Field.value.ordinal(), newValue, compareOperator);
	}

	public void whereactiveexproid(String newValue)
	{
		addWhere(smresponseattr5_Base.Field.activeexproid.ordinal(), newValue);
	}

	public void whereactiveexproid(String newValue, String compareOperator)
	{
		addWhere(smresponseattr5_Base.Field.activeexproid.ordinal(), newValue, compareOperator);
	}

	public void wherevendorattroid(String newValue)
	{
		addWhere(smresponseattr5_Base.Field.vendorattroid.ordinal(), newValue);
	}

	public void wherevendorattroid(String newValue, String compareOperator)
	{
		addWhere(smresponseattr5_Base.Field.vendorattroid.ordinal(), newValue, compareOperator);
	}

	/**
	 * The int overload keeps the numeric type for the ttl column.
	 */
	public void wherettl(int newValue)
	{
		addWhere(smresponseattr5_Base.Field.ttl.ordinal(), newValue);
	}

	public void wherettl(int newValue, String compareOperator)
	{
		addWhere(smresponseattr5_Base.Field.ttl.ordinal(), newValue, compareOperator);
	}

	public void whereflags(int newValue)
	{
		addWhere(smresponseattr5_Base.Field.flags.ordinal(), newValue);
	}

	public void whereflags(int newValue, String compareOperator)
	{
		addWhere(smresponseattr5_Base.Field.flags.ordinal(), newValue, compareOperator);
	}

	public void orderBydomainoid()
	{
		addOrderBy(smresponseattr5_Base.Field.domainoid.ordinal());
	}

	/**
	 * The second argument 1 is the only difference from orderBydomainoid, and it requests the
	 * descending order named by the method.
	 */
	public void orderBydomainoidDesc()
	{
		addOrderBy(smresponseattr5_Base.Field.domainoid.ordinal(), 1);
	}

	public void orderByresponseattroid()
	{
		addOrderBy(smresponseattr5_Base.Field.responseattroid.ordinal());
	}

	public void orderByresponseattroidDesc()
	{
		addOrderBy(smresponseattr5_Base.Field.responseattroid.ordinal(), 1);
	}

	public void orderByresponseoid()
	{
		addOrderBy(smresponseattr5_Base.Field.responseoid.ordinal());
	}

	public void orderByresponseoidDesc()
	{
		addOrderBy(smresponseattr5_Base.Field.responseoid.ordinal(), 1);
	}

	public void orderByvalue()
	{
		addOrderBy(smresponseattr5_Base.Field.value.ordinal());
	}

	public void orderByvalueDesc()
	{
		addOrderBy(smresponseattr5_Base.Field.value.ordinal(), 1);
	}

	public void orderByactiveexproid()
	{
		addOrderBy(smresponseattr5_Base.Field.activeexproid.ordinal());
	}

	public void orderByactiveexproidDesc()
	{
		addOrderBy(smresponseattr5_Base.Field.activeexproid.ordinal(), 1);
	}

	public void orderByvendorattroid()
	{
		addOrderBy(smresponseattr5_Base.Field.vendorattroid.ordinal());
	}

	public void orderByvendorattroidDesc()
	{
		addOrderBy(smresponseattr5_Base.Field.vendorattroid.ordinal(), 1);
	}

	public void orderByttl()
	{
		addOrderBy(smresponseattr5_Base.Field.ttl.ordinal());
	}

	public void orderByttlDesc()
	{
		addOrderBy(smresponseattr5_Base.Field.ttl.ordinal(), 1);
	}

	public void orderByflags()
	{
		addOrderBy(smresponseattr5_Base.Field.flags.ordinal());
	}

	public void orderByflagsDesc()
	{
		addOrderBy(smresponseattr5_Base.Field.flags.ordinal(), 1);
	}

}
