/*
 * Collects filter and sort columns for a smrulerulegroup4 query, naming each column by the ordinal
 * of smrulerulegroup4_Base.Field and passing it to the inherited addWhere and addOrderBy. The
 * select methods add the conditions the factory lookups need, the where methods add one condition
 * each, and the orderBy methods add sort columns. getConnection depends on setFactory having been
 * called, which the factory's newStmt does.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smrulerulegroup4;

import kosoft.dbgen.rdb.RdbStmtBase;

abstract public class smrulerulegroup4Stmt_Base extends RdbStmtBase<smrulerulegroup4>
{
	public smrulerulegroup4Stmt_Base() { }
	
	public PolicyStoreDBConnection getConnection()
	{
		return (PolicyStoreDBConnection) factory.getRdbConnection();
	}

	

	/**
	 * One condition per key column, in domainoid, rulegroupoid, ruleoid order, matching the
	 * argument order of the factory's get.
	 */
	public void select(String finddomainoid, String findrulegroupoid, String findruleoid) {
		addWhere(smrulerulegroup4_Base.Field.domainoid.ordinal(), finddomainoid);
		addWhere(smrulerulegroup4_Base.Field.rulegroupoid.ordinal(), findrulegroupoid);
		addWhere(smrulerulegroup4_Base.Field.ruleoid.ordinal(), findruleoid);
	};

	/**
	 * Parameters come rulegroupoid first, unlike select, so callers must follow this order.
	 */
	public void selectViaXif47smrulerulegroup4(String findrulegroupoid, String finddomainoid) {
		addWhere(smrulerulegroup4_Base.Field.rulegroupoid.ordinal(), findrulegroupoid);
		addWhere(smrulerulegroup4_Base.Field.domainoid.ordinal(), finddomainoid);
	};

	public void whererulegroupoid(String newValue)
	{
		addWhere(smrulerulegroup4_Base.Field.rulegroupoid.ordinal(), newValue);
	}
	
	/**
	 * compareOperator is forwarded to addWhere unchanged.
	 */
	public void whererulegroupoid(String newValue, String compareOperator)
	{
		addWhere(smrulerulegroup4_Base.Field.rulegroupoid.ordinal(), newValue, compareOperator);
	}
	
	public void wheredomainoid(String newValue)
	{
		addWhere(smrulerulegroup4_Base.Field.domainoid.ordinal(), newValue);
	}
	
	public void wheredomainoid(String newValue, String compareOperator)
	{
		addWhere(smrulerulegroup4_Base.Field.domainoid.ordinal(), newValue, compareOperator);
	}
	
	public void whereruleoid(String newValue)
	{
		addWhere(smrulerulegroup4_Base.Field.ruleoid.ordinal(), newValue);
	}
	
	public void whereruleoid(String newValue, String compareOperator)
	{
		addWhere(smrulerulegroup4_Base.Field.ruleoid.ordinal(), newValue, compareOperator);
	}
	
	public void orderByrulegroupoid()
	{
		addOrderBy(smrulerulegroup4_Base.Field.rulegroupoid.ordinal());
	}

	/**
	 * The Desc forms pass 1 as the second argument of addOrderBy; the plain forms pass only the
	 * column index.
	 */
	public void orderByrulegroupoidDesc()
	{
		addOrderBy(smrulerulegroup4_Base.Field.rulegroupoid.ordinal(), 1);
	}
	
	
	public void orderBydomainoid()
	{
		addOrderBy(smrulerulegroup4_Base.Field.domainoid.ordinal());
	}

	public void orderBydomainoidDesc()
	{
		addOrderBy(smrulerulegroup4_Base.Field.domainoid.ordinal(), 1);
	}
	
	
	public void orderByruleoid()
	{
		addOrderBy(smrulerulegroup4_Base.Field.ruleoid.ordinal());
	}

	public void orderByruleoidDesc()
	{
		addOrderBy(smrulerulegroup4_Base.Field.ruleoid.ordinal(), 1);
	}
	
	

}
