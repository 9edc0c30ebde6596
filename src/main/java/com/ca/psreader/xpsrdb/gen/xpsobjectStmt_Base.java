/*
 * Builds the filter and sort parts of a query on the xpsObject table by handing a column number to
 * the inherited addWhere and addOrderBy. Each column number is the ordinal of a constant in
 * xpsobject_Base.Field, from obnumber at 0 to obupdatemethod at 9, so reordering that enum changes
 * which column every method here targets. Each call adds one condition or one sort key to the
 * statement.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.xpsobject;

import java.sql.Timestamp;

import kosoft.dbgen.rdb.RdbStmtBase;

public abstract class xpsobjectStmt_Base extends RdbStmtBase<xpsobject>
{

    public PolicyStoreDBConnection getConnection()
    {
        // Reads the connection through the statement's factory, which xpsobjectFactory_Base
        // assigns with setFactory when it creates statements; the cast throws ClassCastException
        // for any other connection type.
        return ((PolicyStoreDBConnection) factory.getRdbConnection());
    }

    /**
     * Uses PRIMARY
     */
    public void select(int findobnumber )
    {
        // Adds one condition on column 0 with the two-argument addWhere, the same call
        // whereobnumber makes.
        addWhere(xpsobject_Base.Field.obnumber.ordinal(), findobnumber );
    }


    /**
     * Uses IXXPSOBJECTGUID
     */
    public void selectViaIxxpsobjectGuid(int findobclass, String findobguid, Timestamp findobtombstone )
    {
        // Adds three conditions in turn to the same statement, on columns 2, 4 and 5.
        addWhere(xpsobject_Base.Field.obclass.ordinal(), findobclass );
        addWhere(xpsobject_Base.Field.obguid.ordinal(), findobguid );
        addWhere(xpsobject_Base.Field.obtombstone.ordinal(), findobtombstone );
    }


    /**
     * Each where method has two forms: without an operator it uses the two-argument addWhere, and
     * with one it passes the operator string through unchanged, so whereobnumber(5, ">") hands
     * addWhere column 0, the value 5 and ">".
     */
    public void whereobnumber(int newValue)
    {
        addWhere(xpsobject_Base.Field.obnumber.ordinal(), newValue);
    }
    public void whereobnumber(int newValue, String  compareOperator)
    {
        addWhere(xpsobject_Base.Field.obnumber.ordinal(), newValue, compareOperator);
    }
    /**
     * obcategory is column 1, obclass column 2 and obparentobject column 3, all int values.
     */
    public void whereobcategory(int newValue)
    {
        addWhere(xpsobject_Base.Field.obcategory.ordinal(), newValue);
    }
    public void whereobcategory(int newValue, String  compareOperator)
    {
        addWhere(xpsobject_Base.Field.obcategory.ordinal(), newValue, compareOperator);
    }
    public void whereobclass(int newValue)
    {
        addWhere(xpsobject_Base.Field.obclass.ordinal(), newValue);
    }
    public void whereobclass(int newValue, String  compareOperator)
    {
        addWhere(xpsobject_Base.Field.obclass.ordinal(), newValue, compareOperator);
    }
    public void whereobparentobject(int newValue)
    {
        addWhere(xpsobject_Base.Field.obparentobject.ordinal(), newValue);
    }
    public void whereobparentobject(int newValue, String  compareOperator)
    {
        addWhere(xpsobject_Base.Field.obparentobject.ordinal(), newValue, compareOperator);
    }
    /**
     * obguid is column 4 and takes a String value.
     */
    public void whereobguid(String newValue)
    {
        addWhere(xpsobject_Base.Field.obguid.ordinal(), newValue);
    }
    public void whereobguid(String newValue, String  compareOperator)
    {
        addWhere(xpsobject_Base.Field.obguid.ordinal(), newValue, compareOperator);
    }
    /**
     * Timestamp conditions pass the object as given, so a null argument reaches addWhere as null;
     * obtombstone is column 5, obcreateddtm 6 and obmodifieddtm 7.
     */
    public void whereobtombstone(Timestamp newValue)
    {
        addWhere(xpsobject_Base.Field.obtombstone.ordinal(), newValue);
    }
    public void whereobtombstone(Timestamp newValue, String  compareOperator)
    {
        addWhere(xpsobject_Base.Field.obtombstone.ordinal(), newValue, compareOperator);
    }
    public void whereobcreateddtm(Timestamp newValue)
    {
        addWhere(xpsobject_Base.Field.obcreateddtm.ordinal(), newValue);
    }
    public void whereobcreateddtm(Timestamp newValue, String  compareOperator)
    {
        addWhere(xpsobject_Base.Field.obcreateddtm.ordinal(), newValue, compareOperator);
    }
    public void whereobmodifieddtm(Timestamp newValue)
    {
        addWhere(xpsobject_Base.Field.obmodifieddtm.ordinal(), newValue);
    }
    public void whereobmodifieddtm(Timestamp newValue, String  compareOperator)
    {
        addWhere(xpsobject_Base.Field.obmodifieddtm.ordinal(), newValue, compareOperator);
    }
    /**
     * obupdateby is column 8 and, like obguid, takes a String.
     */
    public void whereobupdateby(String newValue)
    {
        addWhere(xpsobject_Base.Field.obupdateby.ordinal(), newValue);
    }
    public void whereobupdateby(String newValue, String  compareOperator)
    {
        addWhere(xpsobject_Base.Field.obupdateby.ordinal(), newValue, compareOperator);
    }
    /**
     * obupdatemethod is column 9, the last Field constant.
     */
    public void whereobupdatemethod(int newValue)
    {
        addWhere(xpsobject_Base.Field.obupdatemethod.ordinal(), newValue);
    }
    public void whereobupdatemethod(int newValue, String  compareOperator)
    {
        addWhere(xpsobject_Base.Field.obupdatemethod.ordinal(), newValue, compareOperator);
    }
    /**
     * The ascending form passes only the column number; each Desc variant passes the same column
     * with a second argument of 1.
     */
    public void orderByobnumber()
    {
        addOrderBy(xpsobject_Base.Field.obnumber.ordinal());
    }

    /**
     * Same column 0 as orderByobnumber, with the second argument 1.
     */
    public void orderByobnumberDesc()
    {
        addOrderBy(xpsobject_Base.Field.obnumber.ordinal(), 1);
    }

    public void orderByobcategory()
    {
        addOrderBy(xpsobject_Base.Field.obcategory.ordinal());
    }

    public void orderByobcategoryDesc()
    {
        addOrderBy(xpsobject_Base.Field.obcategory.ordinal(), 1);
    }

    public void orderByobclass()
    {
        addOrderBy(xpsobject_Base.Field.obclass.ordinal());
    }

    public void orderByobclassDesc()
    {
        addOrderBy(xpsobject_Base.Field.obclass.ordinal(), 1);
    }

    public void orderByobparentobject()
    {
        addOrderBy(xpsobject_Base.Field.obparentobject.ordinal());
    }

    public void orderByobparentobjectDesc()
    {
        addOrderBy(xpsobject_Base.Field.obparentobject.ordinal(), 1);
    }

    public void orderByobguid()
    {
        addOrderBy(xpsobject_Base.Field.obguid.ordinal());
    }

    public void orderByobguidDesc()
    {
        addOrderBy(xpsobject_Base.Field.obguid.ordinal(), 1);
    }

    /**
     * Sorts on column 5, the tombstone timestamp.
     */
    public void orderByobtombstone()
    {
        addOrderBy(xpsobject_Base.Field.obtombstone.ordinal());
    }

    public void orderByobtombstoneDesc()
    {
        addOrderBy(xpsobject_Base.Field.obtombstone.ordinal(), 1);
    }

    public void orderByobcreateddtm()
    {
        addOrderBy(xpsobject_Base.Field.obcreateddtm.ordinal());
    }

    public void orderByobcreateddtmDesc()
    {
        addOrderBy(xpsobject_Base.Field.obcreateddtm.ordinal(), 1);
    }

    public void orderByobmodifieddtm()
    {
        addOrderBy(xpsobject_Base.Field.obmodifieddtm.ordinal());
    }

    public void orderByobmodifieddtmDesc()
    {
        addOrderBy(xpsobject_Base.Field.obmodifieddtm.ordinal(), 1);
    }

    public void orderByobupdateby()
    {
        addOrderBy(xpsobject_Base.Field.obupdateby.ordinal());
    }

    public void orderByobupdatebyDesc()
    {
        addOrderBy(xpsobject_Base.Field.obupdateby.ordinal(), 1);
    }

    public void orderByobupdatemethod()
    {
        addOrderBy(xpsobject_Base.Field.obupdatemethod.ordinal());
    }

    /**
     * Column 9 with the second argument 1, like every other Desc method.
     */
    public void orderByobupdatemethodDesc()
    {
        addOrderBy(xpsobject_Base.Field.obupdatemethod.ordinal(), 1);
    }


}
