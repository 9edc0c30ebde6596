/*
 * Builds query conditions and sort order for the smpropertycollection5 table on top of
 * RdbStmtBase. Each call hands addWhere or addOrderBy a column number taken from the ordinal of
 * smpropertycollection5_Base.Field, so the calls depend on that enum's order. select adds the key
 * condition used by the factory's get. The where methods add one condition each, with an optional
 * compare operator, and the orderBy methods add sort columns before execute runs.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smpropertycollection5;

import kosoft.dbgen.rdb.RdbStmtBase;

public abstract class smpropertycollection5Stmt_Base extends RdbStmtBase<smpropertycollection5>
{
    public smpropertycollection5Stmt_Base()
    {
        super();
    }

    public PolicyStoreDBConnection getConnection()
    {
        // Depends on the factory set through setFactory, and the cast throws ClassCastException
        // for any other connection type.
        return (PolicyStoreDBConnection) factory.getRdbConnection();
    }

    public void select(String findpropertycollectionoid)
    {
        // Adds the same condition as wherepropertycollectionoid with a single argument, on the key
        // column.
        this.addWhere(smpropertycollection5_Base.Field.propertycollectionoid.ordinal(),  findpropertycollectionoid);
    }

	public void wherepropertycollectionoid(String newValue)
	{
		this.addWhere(smpropertycollection5_Base.Field.propertycollectionoid.ordinal(),  newValue);
	}

	public void wherepropertycollectionoid(String newValue, String compareOperator)
	{
		// compareOperator is passed through unchecked; each two-argument where method does the
		// same.
		this.addWhere(smpropertycollection5_Base.Field.propertycollectionoid.ordinal(), newValue, compareOperator);
	}

	public void wherepropertycollectionname(String newValue)
	{
		this.addWhere(smpropertycollection5_Base.Field.propertycollectionname.ordinal(),  newValue);
	}

	public void wherepropertycollectionname(String newValue, String compareOperator)
	{
		this.addWhere(smpropertycollection5_Base.Field.propertycollectionname.ordinal(), newValue, compareOperator);
	}

	public void wherepropertycollectiondesc(String newValue)
	{
		this.addWhere(smpropertycollection5_Base.Field.propertycollectiondesc.ordinal(),  newValue);
	}

	public void wherepropertycollectiondesc(String newValue, String compareOperator)
	{
		this.addWhere(smpropertycollection5_Base.Field.propertycollectiondesc.ordinal(), newValue, compareOperator);
	}

    public void orderBypropertycollectionoid()
    {
        this.addOrderBy(smpropertycollection5_Base.Field.propertycollectionoid.ordinal());
    }

    public void orderBypropertycollectionoidDesc()
    {
        // Each Desc variant passes 1 as an extra argument, where the plain variant passes only the
        // ordinal.
        this.addOrderBy(smpropertycollection5_Base.Field.propertycollectionoid.ordinal(), 1);
    }

    public void orderBypropertycollectionname()
    {
        this.addOrderBy(smpropertycollection5_Base.Field.propertycollectionname.ordinal());
    }

    public void orderBypropertycollectionnameDesc()
    {
        this.addOrderBy(smpropertycollection5_Base.Field.propertycollectionname.ordinal(), 1);
    }

    public void orderBypropertycollectiondesc()
    {
        this.addOrderBy(smpropertycollection5_Base.Field.propertycollectiondesc.ordinal());
    }

    public void orderBypropertycollectiondescDesc()
    {
        this.addOrderBy(smpropertycollection5_Base.Field.propertycollectiondesc.ordinal(), 1);
    }


}
