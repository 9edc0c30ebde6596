/*
 * Adds where conditions and sort columns for smdomainimsenv5 queries, naming each column by its
 * ordinal in smdomainimsenv5_Base.Field. The key lookup adds both key columns. The where methods
 * filter on one column, with an optional compare operator passed on as given.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smdomainimsenv5;

import kosoft.dbgen.rdb.RdbStmtBase;

public abstract class smdomainimsenv5Stmt_Base extends RdbStmtBase<smdomainimsenv5>
{
	
	public PolicyStoreDBConnection getConnection() { return (PolicyStoreDBConnection) factory.getRdbConnection(); }
	
	
	// -- Select for a specific smdomainimsenv5
	// --
	public void select(String finddomainoid, String findimsenvoid)
	{
		// domainoid is ordinal 0 and imsenvoid is ordinal 1, the same order in which the row class
		// reads result columns.
		addWhere(smdomainimsenv5_Base.Field.domainoid.ordinal(), finddomainoid);
		addWhere(smdomainimsenv5_Base.Field.imsenvoid.ordinal(), findimsenvoid);
	}
	
	
	// -- Selections based on domainoid
	// --
	public void wheredomainoid(String newValue)
	{
		addWhere(smdomainimsenv5_Base.Field.domainoid.ordinal(), newValue);
	}
	public void wheredomainoid(String newValue, String compareOperator)
	{
		addWhere(smdomainimsenv5_Base.Field.domainoid.ordinal(), newValue, compareOperator);
	}
	
	
	// -- Selections based on imsenvoid
	// --
	public void whereimsenvoid(String newValue)
	{
		addWhere(smdomainimsenv5_Base.Field.imsenvoid.ordinal(), newValue);
	}
	public void whereimsenvoid(String newValue, String compareOperator)
	{
		addWhere(smdomainimsenv5_Base.Field.imsenvoid.ordinal(), newValue, compareOperator);
	}
	
	// -- OrderBy operations
	// --
	public void orderBydomainoid() { addOrderBy(smdomainimsenv5_Base.Field.domainoid.ordinal()); }
	/**
	 * Only the extra argument 1 separates this method from orderBydomainoid.
	 */
	public void orderBydomainoidDesc() { addOrderBy(smdomainimsenv5_Base.Field.domainoid.ordinal(), 1); }
	public void orderByimsenvoid() { addOrderBy(smdomainimsenv5_Base.Field.imsenvoid.ordinal()); }
	public void orderByimsenvoidDesc() { addOrderBy(smdomainimsenv5_Base.Field.imsenvoid.ordinal(), 1); }
}
