package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smsharedsecretpolicy6;

import kosoft.dbgen.rdb.RdbStmtBase;

/**
 * Builds a query on smsharedsecretpolicy6. Each condition and ordering names its column by the
 * ordinal of smsharedsecretpolicy6_Base.Field, so these calls depend on that enum's declaration
 * order.
 */
public abstract class smsharedsecretpolicy6Stmt_Base extends RdbStmtBase<smsharedsecretpolicy6>
{
	/**
	 * Gets the database connection of this statement's factory
	 * @return the policy store connection
	 */
    public PolicyStoreDBConnection getConnection()
	{
		return((PolicyStoreDBConnection)factory.getRdbConnection());
	}

	/**

	 * Select a record to modify which must have the same primary key
	 * @param findsecretpolicyoid primary key field to find object by
	 */
	public void select(String findsecretpolicyoid)
	{
		// Adds the same condition as wheresecretpolicyoid. The factory's get uses it to look a row
		// up by its primary key.
		addWhere(smsharedsecretpolicy6_Base.Field.secretpolicyoid.ordinal(), findsecretpolicyoid);
	}

	/**
	 * Restrict the selection to rows whose secretpolicyoid column matches newValue.
	 * @param newValue value to compare with
	 */
	public void wheresecretpolicyoid(String newValue)
	{
		addWhere(smsharedsecretpolicy6_Base.Field.secretpolicyoid.ordinal(), newValue);
	}

	/**
	 * Same column, with the caller's comparison operator passed through to addWhere.
	 */
	public void wheresecretpolicyoid(String newValue, String compareOperator)
	{
		addWhere(smsharedsecretpolicy6_Base.Field.secretpolicyoid.ordinal(), newValue, compareOperator);
	}

	/**
	 * Restrict the selection to rows whose isenabled column matches newValue.
	 * @param newValue value to compare with
	 */
	public void whereisenabled(int newValue)
	{
		addWhere(smsharedsecretpolicy6_Base.Field.isenabled.ordinal(), newValue);
	}

	/**
	 * isenabled is an int column, so the value is compared as an int, not a boolean.
	 */
	public void whereisenabled(int newValue, String compareOperator)
	{
		addWhere(smsharedsecretpolicy6_Base.Field.isenabled.ordinal(), newValue, compareOperator);
	}

	/**
	 * Restrict the selection to rows whose rolloverperiod column matches newValue.
	 * @param newValue value to compare with
	 */
	public void whererolloverperiod(int newValue)
	{
		addWhere(smsharedsecretpolicy6_Base.Field.rolloverperiod.ordinal(), newValue);
	}

	public void whererolloverperiod(int newValue, String compareOperator)
	{
		addWhere(smsharedsecretpolicy6_Base.Field.rolloverperiod.ordinal(), newValue, compareOperator);
	}

	/**
	 * Restrict the selection to rows whose rolloverfrequency column matches newValue.
	 * @param newValue value to compare with
	 */
	public void whererolloverfrequency(int newValue)
	{
		addWhere(smsharedsecretpolicy6_Base.Field.rolloverfrequency.ordinal(), newValue);
	}

	public void whererolloverfrequency(int newValue, String compareOperator)
	{
		addWhere(smsharedsecretpolicy6_Base.Field.rolloverfrequency.ordinal(), newValue, compareOperator);
	}

	/**

	 * Order retrieved rows based on secretpolicyoid field
	 */
	public void orderBysecretpolicyoid()
	{
		addOrderBy(smsharedsecretpolicy6_Base.Field.secretpolicyoid.ordinal());
	}
	/**
	 * Order retrieved rows based on secretpolicyoid field descending
	 */
	public void orderBysecretpolicyoidDesc()
	{
		// A second argument of 1 gives descending order; the one-argument form is used for
		// ascending.
		addOrderBy(smsharedsecretpolicy6_Base.Field.secretpolicyoid.ordinal(), 1);
	}
	/**

	 * Order retrieved rows based on isenabled field
	 */
	public void orderByisenabled()
	{
		addOrderBy(smsharedsecretpolicy6_Base.Field.isenabled.ordinal());
	}
	/**
	 * Order retrieved rows based on isenabled field descending
	 */
	public void orderByisenabledDesc()
	{
		addOrderBy(smsharedsecretpolicy6_Base.Field.isenabled.ordinal(), 1);
	}
	/**

	 * Order retrieved rows based on rolloverperiod field
	 */
	public void orderByrolloverperiod()
	{
		addOrderBy(smsharedsecretpolicy6_Base.Field.rolloverperiod.ordinal());
	}
	/**
	 * Order retrieved rows based on rolloverperiod field descending
	 */
	public void orderByrolloverperiodDesc()
	{
		addOrderBy(smsharedsecretpolicy6_Base.Field.rolloverperiod.ordinal(), 1);
	}
	/**

	 * Order retrieved rows based on rolloverfrequency field
	 */
	public void orderByrolloverfrequency()
	{
		addOrderBy(smsharedsecretpolicy6_Base.Field.rolloverfrequency.ordinal());
	}
	/**
	 * Order retrieved rows based on rolloverfrequency field descending
	 */
	public void orderByrolloverfrequencyDesc()
	{
		addOrderBy(smsharedsecretpolicy6_Base.Field.rolloverfrequency.ordinal(), 1);
	}

}
