/*
 * Builds query conditions and sort order for the two-key smdomainadmin4 rows. Each method passes a
 * column's position in smdomainadmin4_Base.Field, plus a value or a direction, to the inherited
 * addWhere or addOrderBy. Callers pick either a full key lookup or single-column filters, then run
 * the statement through the inherited machinery.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smdomainadmin4;

import kosoft.dbgen.rdb.RdbStmtBase;

public abstract class smdomainadmin4Stmt_Base extends RdbStmtBase<smdomainadmin4>
{
	
	/**
	 * The cast throws ClassCastException if the factory's connection is any type other than
	 * PolicyStoreDBConnection.
	 */
	public PolicyStoreDBConnection getConnection() { return (PolicyStoreDBConnection) factory.getRdbConnection(); }
	
	
	// -- Select for a specific smdomainadmin4
	// --
	public void select(String finddomainoid, String findadminoid)
	{
		// Both key columns are added, domainoid first and then adminoid, which is their
		// declaration order in Field.
		addWhere(smdomainadmin4_Base.Field.domainoid.ordinal(), finddomainoid);
		addWhere(smdomainadmin4_Base.Field.adminoid.ordinal(), findadminoid);
	}
	/**
	 * Filters on domainoid alone, so one domain can match several admin rows.
	 */
	public void selectViaXif86smdomainadmin4(String finddomainoid)
	{
		addWhere(smdomainadmin4_Base.Field.domainoid.ordinal(), finddomainoid);
	}
	public void selectViaXif87smdomainadmin4(String findadminoid)
	{
		addWhere(smdomainadmin4_Base.Field.adminoid.ordinal(), findadminoid);
	}
	
	
	// -- Selections based on domainoid
	// --
	public void wheredomainoid(String newValue)
	{
		addWhere(smdomainadmin4_Base.Field.domainoid.ordinal(), newValue);
	}
	public void wheredomainoid(String newValue, String compareOperator)
	{
		addWhere(smdomainadmin4_Base.Field.domainoid.ordinal(), newValue, compareOperator);
	}
	
	
	// -- Selections based on adminoid
	// --
	public void whereadminoid(String newValue)
	{
		addWhere(smdomainadmin4_Base.Field.adminoid.ordinal(), newValue);
	}
	public void whereadminoid(String newValue, String compareOperator)
	{
		addWhere(smdomainadmin4_Base.Field.adminoid.ordinal(), newValue, compareOperator);
	}
	
	// -- OrderBy operations
	// --
	public void orderBydomainoid() { addOrderBy(smdomainadmin4_Base.Field.domainoid.ordinal()); }
	/**
	 * Differs from orderBydomainoid only by passing 1 as the extra argument to addOrderBy.
	 */
	public void orderBydomainoidDesc() { addOrderBy(smdomainadmin4_Base.Field.domainoid.ordinal(), 1); }
	public void orderByadminoid() { addOrderBy(smdomainadmin4_Base.Field.adminoid.ordinal()); }
	public void orderByadminoidDesc() { addOrderBy(smdomainadmin4_Base.Field.adminoid.ordinal(), 1); }
}
