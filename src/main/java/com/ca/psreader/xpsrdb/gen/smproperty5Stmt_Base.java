/*
 * Builds query conditions and sort order for the smproperty5 table on top of RdbStmtBase. Each
 * method passes a column number taken from the ordinal of smproperty5_Base.Field, so these calls
 * stay correct only while that enum keeps its order. The select methods add the conditions behind
 * the factory's lookups. The where methods add one condition each, optionally with a compare
 * operator string, and the orderBy methods add a sort column. All of these are called on a
 * statement before the factory or caller runs execute.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smproperty5;

import kosoft.dbgen.rdb.RdbStmtBase;

public abstract class smproperty5Stmt_Base extends RdbStmtBase<smproperty5>
{
    public smproperty5Stmt_Base()
    {
        super();
    }

    public PolicyStoreDBConnection getConnection()
    {
        // Depends on the factory set through setFactory; the cast throws ClassCastException for
        // any other connection type.
        return (PolicyStoreDBConnection) factory.getRdbConnection();
    }

    public void select(String findpropertyoid)
    {
        // Ordinal 0 is propertyoid, the table's only primary key column.
        this.addWhere(smproperty5_Base.Field.propertyoid.ordinal(),  findpropertyoid);
    }

    public void selectViaXie1smproperty5(String findpropertysectionoid, String findpropertyoid)
    {
        // propertysectionoid is ordinal 1 and propertyoid is ordinal 0; the two conditions are
        // added in that order on the same statement.
        this.addWhere(smproperty5_Base.Field.propertysectionoid.ordinal(),  findpropertysectionoid);
        this.addWhere(smproperty5_Base.Field.propertyoid.ordinal(),  findpropertyoid);
    }

    public void selectViaXie2smproperty5(String findpropertyname)
    {
        this.addWhere(smproperty5_Base.Field.propertyname.ordinal(),  findpropertyname);
    }

	public void wherepropertyoid(String newValue)
	{
		this.addWhere(smproperty5_Base.Field.propertyoid.ordinal(),  newValue);
	}

	public void wherepropertyoid(String newValue, String compareOperator)
	{
		// compareOperator is passed through as given, with no check here; every two-argument where
		// method does the same.
		this.addWhere(smproperty5_Base.Field.propertyoid.ordinal(), newValue, compareOperator);
	}

	public void wherepropertysectionoid(String newValue)
	{
		this.addWhere(smproperty5_Base.Field.propertysectionoid.ordinal(),  newValue);
	}

	public void wherepropertysectionoid(String newValue, String compareOperator)
	{
		this.addWhere(smproperty5_Base.Field.propertysectionoid.ordinal(), newValue, compareOperator);
	}

	public void wherepropertyname(String newValue)
	{
		this.addWhere(smproperty5_Base.Field.propertyname.ordinal(),  newValue);
	}

	public void wherepropertyname(String newValue, String compareOperator)
	{
		this.addWhere(smproperty5_Base.Field.propertyname.ordinal(), newValue, compareOperator);
	}

	public void wherepropertyvalue(String newValue)
	{
		this.addWhere(smproperty5_Base.Field.propertyvalue.ordinal(),  newValue);
	}

	public void wherepropertyvalue(String newValue, String compareOperator)
	{
		this.addWhere(smproperty5_Base.Field.propertyvalue.ordinal(), newValue, compareOperator);
	}

	public void wherepropertyflags(int newValue)
	{
		// The value is passed as an int, matching the int type this column has in
		// smproperty5_Base.Field.
		this.addWhere(smproperty5_Base.Field.propertyflags.ordinal(),  newValue);
	}

	public void wherepropertyflags(int newValue, String compareOperator)
	{
		this.addWhere(smproperty5_Base.Field.propertyflags.ordinal(), newValue, compareOperator);
	}

    public void orderBypropertyoid()
    {
        this.addOrderBy(smproperty5_Base.Field.propertyoid.ordinal());
    }

    public void orderBypropertyoidDesc()
    {
        // Each Desc variant passes 1 as an extra argument, where the plain variant passes only the
        // ordinal.
        this.addOrderBy(smproperty5_Base.Field.propertyoid.ordinal(), 1);
    }

    public void orderBypropertysectionoid()
    {
        this.addOrderBy(smproperty5_Base.Field.propertysectionoid.ordinal());
    }

    public void orderBypropertysectionoidDesc()
    {
        this.addOrderBy(smproperty5_Base.Field.propertysectionoid.ordinal(), 1);
    }

    public void orderBypropertyname()
    {
        this.addOrderBy(smproperty5_Base.Field.propertyname.ordinal());
    }

    public void orderBypropertynameDesc()
    {
        this.addOrderBy(smproperty5_Base.Field.propertyname.ordinal(), 1);
    }

    public void orderBypropertyvalue()
    {
        this.addOrderBy(smproperty5_Base.Field.propertyvalue.ordinal());
    }

    public void orderBypropertyvalueDesc()
    {
        this.addOrderBy(smproperty5_Base.Field.propertyvalue.ordinal(), 1);
    }

    public void orderBypropertyflags()
    {
        // propertyflags is ordinal 4, the last column in the enum.
        this.addOrderBy(smproperty5_Base.Field.propertyflags.ordinal());
    }

    public void orderBypropertyflagsDesc()
    {
        this.addOrderBy(smproperty5_Base.Field.propertyflags.ordinal(), 1);
    }


}
