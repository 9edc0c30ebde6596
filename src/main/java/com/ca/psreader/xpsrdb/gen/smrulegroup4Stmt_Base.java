/*
 * Builds the filter and sort for a smrulegroup4 query by passing column indexes to the inherited
 * addWhere and addOrderBy. Each index is the ordinal of smrulegroup4_Base.Field, which is also the
 * column position that row class reads, so reordering that enum shifts every index here. The
 * select methods add fixed sets of conditions and the where methods add one condition each; every
 * call adds to what the statement already holds. setFactory has to be called before getConnection,
 * as the factory's newStmt does.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smrulegroup4;

import kosoft.dbgen.rdb.RdbStmtBase;

abstract public class smrulegroup4Stmt_Base extends RdbStmtBase<smrulegroup4>
{
	public smrulegroup4Stmt_Base() { }
	
	public PolicyStoreDBConnection getConnection()
	{
		// Goes through the factory set by setFactory rather than holding its own connection.
		return (PolicyStoreDBConnection) factory.getRdbConnection();
	}

	

	/**
	 * Adds one condition per primary-key column, domainoid then rulegroupoid, matching the two
	 * FTYPE_PrimaryKey fields; the factory's get depends on this.
	 */
	public void select(String finddomainoid, String findrulegroupoid) {
		addWhere(smrulegroup4_Base.Field.domainoid.ordinal(), finddomainoid);
		addWhere(smrulegroup4_Base.Field.rulegroupoid.ordinal(), findrulegroupoid);
	};

	/**
	 * Keys on domainoid plus rulegroupname and backs the factory's getViaUqsmrulegroup4403a8c7d
	 * lookup.
	 */
	public void selectViaUqsmrulegroup4403a8c7d(String finddomainoid, String findrulegroupname) {
		addWhere(smrulegroup4_Base.Field.domainoid.ordinal(), finddomainoid);
		addWhere(smrulegroup4_Base.Field.rulegroupname.ordinal(), findrulegroupname);
	};

	public void selectViaXif59smrulegroup4(String finddomainoid) {
		addWhere(smrulegroup4_Base.Field.domainoid.ordinal(), finddomainoid);
	};

	public void selectViaXif94smrulegroup4(String findvendoroid) {
		addWhere(smrulegroup4_Base.Field.vendoroid.ordinal(), findvendoroid);
	};

	public void whererulegroupoid(String newValue)
	{
		addWhere(smrulegroup4_Base.Field.rulegroupoid.ordinal(), newValue);
	}
	
	/**
	 * The two-argument form forwards compareOperator to addWhere; the one-argument form leaves the
	 * comparison to addWhere's own default.
	 */
	public void whererulegroupoid(String newValue, String compareOperator)
	{
		addWhere(smrulegroup4_Base.Field.rulegroupoid.ordinal(), newValue, compareOperator);
	}
	
	public void wheredomainoid(String newValue)
	{
		addWhere(smrulegroup4_Base.Field.domainoid.ordinal(), newValue);
	}
	
	public void wheredomainoid(String newValue, String compareOperator)
	{
		addWhere(smrulegroup4_Base.Field.domainoid.ordinal(), newValue, compareOperator);
	}
	
	public void whererulegroupname(String newValue)
	{
		addWhere(smrulegroup4_Base.Field.rulegroupname.ordinal(), newValue);
	}
	
	public void whererulegroupname(String newValue, String compareOperator)
	{
		addWhere(smrulegroup4_Base.Field.rulegroupname.ordinal(), newValue, compareOperator);
	}
	
	public void whererulegroupdesc(String newValue)
	{
		addWhere(smrulegroup4_Base.Field.rulegroupdesc.ordinal(), newValue);
	}
	
	public void whererulegroupdesc(String newValue, String compareOperator)
	{
		addWhere(smrulegroup4_Base.Field.rulegroupdesc.ordinal(), newValue, compareOperator);
	}
	
	public void wherevendoroid(String newValue)
	{
		addWhere(smrulegroup4_Base.Field.vendoroid.ordinal(), newValue);
	}
	
	public void wherevendoroid(String newValue, String compareOperator)
	{
		addWhere(smrulegroup4_Base.Field.vendoroid.ordinal(), newValue, compareOperator);
	}
	
	public void orderByrulegroupoid()
	{
		addOrderBy(smrulegroup4_Base.Field.rulegroupoid.ordinal());
	}

	/**
	 * The Desc variants pass 1 as the second argument of addOrderBy, where the plain forms pass
	 * only the column index; each call adds one sort column.
	 */
	public void orderByrulegroupoidDesc()
	{
		addOrderBy(smrulegroup4_Base.Field.rulegroupoid.ordinal(), 1);
	}
	
	
	public void orderBydomainoid()
	{
		addOrderBy(smrulegroup4_Base.Field.domainoid.ordinal());
	}

	public void orderBydomainoidDesc()
	{
		addOrderBy(smrulegroup4_Base.Field.domainoid.ordinal(), 1);
	}
	
	
	public void orderByrulegroupname()
	{
		addOrderBy(smrulegroup4_Base.Field.rulegroupname.ordinal());
	}

	public void orderByrulegroupnameDesc()
	{
		addOrderBy(smrulegroup4_Base.Field.rulegroupname.ordinal(), 1);
	}
	
	
	public void orderByrulegroupdesc()
	{
		addOrderBy(smrulegroup4_Base.Field.rulegroupdesc.ordinal());
	}

	public void orderByrulegroupdescDesc()
	{
		addOrderBy(smrulegroup4_Base.Field.rulegroupdesc.ordinal(), 1);
	}
	
	
	public void orderByvendoroid()
	{
		addOrderBy(smrulegroup4_Base.Field.vendoroid.ordinal());
	}

	public void orderByvendoroidDesc()
	{
		addOrderBy(smrulegroup4_Base.Field.vendoroid.ordinal(), 1);
	}
	
	

}
