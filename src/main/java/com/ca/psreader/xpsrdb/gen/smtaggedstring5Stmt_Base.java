package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smtaggedstring5;

import kosoft.dbgen.rdb.RdbStmtBase;

/**
 * Builds a query on smtaggedstring5. Each condition and ordering names its column by the ordinal
 * of smtaggedstring5_Base.Field, so these calls depend on that enum's declaration order.
 */
public abstract class smtaggedstring5Stmt_Base extends RdbStmtBase<smtaggedstring5>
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
	 * @param findtaggedstringoid primary key field to find object by
	 */
	public void select(String findtaggedstringoid)
	{
		// Adds the same condition as wheretaggedstringoid. The factory's get uses it to look a row
		// up by its primary key.
		addWhere(smtaggedstring5_Base.Field.taggedstringoid.ordinal(), findtaggedstringoid);
	}

	/**
	 * Restrict the selection to rows whose taggedstringoid column matches newValue.
	 * @param newValue value to compare with
	 */
	public void wheretaggedstringoid(String newValue)
	{
		addWhere(smtaggedstring5_Base.Field.taggedstringoid.ordinal(), newValue);
	}

	/**
	 * Same column, with the caller's comparison operator passed through to addWhere.
	 */
	public void wheretaggedstringoid(String newValue, String compareOperator)
	{
		addWhere(smtaggedstring5_Base.Field.taggedstringoid.ordinal(), newValue, compareOperator);
	}

	/**
	 * Restrict the selection to rows whose passwordpolicyoid column matches newValue.
	 * @param newValue value to compare with
	 */
	public void wherepasswordpolicyoid(String newValue)
	{
		// passwordpolicyoid is matched as a plain string, like the other string columns.
		addWhere(smtaggedstring5_Base.Field.passwordpolicyoid.ordinal(), newValue);
	}

	public void wherepasswordpolicyoid(String newValue, String compareOperator)
	{
		addWhere(smtaggedstring5_Base.Field.passwordpolicyoid.ordinal(), newValue, compareOperator);
	}

	/**
	 * Restrict the selection to rows whose taggedstringname column matches newValue.
	 * @param newValue value to compare with
	 */
	public void wheretaggedstringname(String newValue)
	{
		addWhere(smtaggedstring5_Base.Field.taggedstringname.ordinal(), newValue);
	}

	public void wheretaggedstringname(String newValue, String compareOperator)
	{
		addWhere(smtaggedstring5_Base.Field.taggedstringname.ordinal(), newValue, compareOperator);
	}

	/**
	 * Restrict the selection to rows whose taggedvalue column matches newValue.
	 * @param newValue value to compare with
	 */
	public void wheretaggedvalue(String newValue)
	{
		addWhere(smtaggedstring5_Base.Field.taggedvalue.ordinal(), newValue);
	}

	public void wheretaggedvalue(String newValue, String compareOperator)
	{
		addWhere(smtaggedstring5_Base.Field.taggedvalue.ordinal(), newValue, compareOperator);
	}

	/**
	 * Restrict the selection to rows whose nomatch column matches newValue.
	 * @param newValue value to compare with
	 */
	public void wherenomatch(int newValue)
	{
		// nomatch is an int column, so the value is compared as an int, not a boolean.
		addWhere(smtaggedstring5_Base.Field.nomatch.ordinal(), newValue);
	}

	/**
	 * Same column, with the caller's comparison operator passed through to addWhere.
	 */
	public void wherenomatch(int newValue, String compareOperator)
	{
		addWhere(smtaggedstring5_Base.Field.nomatch.ordinal(), newValue, compareOperator);
	}

	/**

	 * Order retrieved rows based on taggedstringoid field
	 */
	public void orderBytaggedstringoid()
	{
		addOrderBy(smtaggedstring5_Base.Field.taggedstringoid.ordinal());
	}
	/**
	 * Order retrieved rows based on taggedstringoid field descending
	 */
	public void orderBytaggedstringoidDesc()
	{
		// A second argument of 1 gives descending order; the one-argument form is used for
		// ascending.
		addOrderBy(smtaggedstring5_Base.Field.taggedstringoid.ordinal(), 1);
	}

	/**

	 * Order retrieved rows based on passwordpolicyoid field
	 */
	public void orderBypasswordpolicyoid()
	{
		addOrderBy(smtaggedstring5_Base.Field.passwordpolicyoid.ordinal());
	}
	/**
	 * Order retrieved rows based on passwordpolicyoid field descending
	 */
	public void orderBypasswordpolicyoidDesc()
	{
		addOrderBy(smtaggedstring5_Base.Field.passwordpolicyoid.ordinal(), 1);
	}

	/**

	 * Order retrieved rows based on taggedstringname field
	 */
	public void orderBytaggedstringname()
	{
		addOrderBy(smtaggedstring5_Base.Field.taggedstringname.ordinal());
	}
	/**
	 * Order retrieved rows based on taggedstringname field descending
	 */
	public void orderBytaggedstringnameDesc()
	{
		addOrderBy(smtaggedstring5_Base.Field.taggedstringname.ordinal(), 1);
	}

	/**

	 * Order retrieved rows based on taggedvalue field
	 */
	public void orderBytaggedvalue()
	{
		addOrderBy(smtaggedstring5_Base.Field.taggedvalue.ordinal());
	}
	/**
	 * Order retrieved rows based on taggedvalue field descending
	 */
	public void orderBytaggedvalueDesc()
	{
		addOrderBy(smtaggedstring5_Base.Field.taggedvalue.ordinal(), 1);
	}

	/**

	 * Order retrieved rows based on nomatch field
	 */
	public void orderBynomatch()
	{
		addOrderBy(smtaggedstring5_Base.Field.nomatch.ordinal());
	}
	/**
	 * Order retrieved rows based on nomatch field descending
	 */
	public void orderBynomatchDesc()
	{
		addOrderBy(smtaggedstring5_Base.Field.nomatch.ordinal(), 1);
	}

}
