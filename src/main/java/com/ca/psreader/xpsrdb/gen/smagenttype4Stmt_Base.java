/*
 * Builds filter and sort conditions for a query on the smagenttype4 table by passing column
 * ordinals from smagenttype4_Base.Field to the inherited addWhere and addOrderBy. Each column has
 * a where method, with an overload that takes a compare operator, and an ascending and descending
 * orderBy pair. The factory calls select and then execute on the same statement. The ordinals tie
 * this class to the enum order: for example, vendorname is 3 and vendorspecificbytes is 6.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smagenttype4;

import kosoft.dbgen.rdb.RdbStmtBase;

public abstract class smagenttype4Stmt_Base extends RdbStmtBase<smagenttype4> {
    public PolicyStoreDBConnection getConnection() {return (PolicyStoreDBConnection) factory.getRdbConnection();}

    /**
     * Key lookup used by the factory's get; it adds the same condition as wherevendoroid(String).
     */
    public void select(String findvendoroid) {
        addWhere(smagenttype4_Base.Field.vendoroid.ordinal(), findvendoroid);
    }
    
    /**
     * Lookup used by getViaUqsmagenttype45cd6cb2b; it adds the same condition as
     * wherevendorname(String).
     */
    public void selectViaUqsmagenttype45cd6cb2b(String findvendorname) {
        addWhere(smagenttype4_Base.Field.vendorname.ordinal(), findvendorname);
    }
    
    public void wherevendoroid(String newValue) {
        addWhere(smagenttype4_Base.Field.vendoroid.ordinal(), newValue);
    }

    /**
     * The two-argument form passes compareOperator to addWhere along with the value; the
     * one-argument form leaves the operator to the base class.
     */
    public void wherevendoroid(String newValue, String compareOperator) {
        addWhere(smagenttype4_Base.Field.vendoroid.ordinal(), newValue, compareOperator);
    }

    /**
     * rfcid is an int column, so this overload passes an int to addWhere, as do the vendortype,
     * resourcetype and vendorspecificbytes filters.
     */
    public void whererfcid(int newValue) {
        addWhere(smagenttype4_Base.Field.rfcid.ordinal(), newValue);
    }

    public void whererfcid(int newValue, String compareOperator) {
        addWhere(smagenttype4_Base.Field.rfcid.ordinal(), newValue, compareOperator);
    }

    public void wherevendordesc(String newValue) {
        addWhere(smagenttype4_Base.Field.vendordesc.ordinal(), newValue);
    }

    public void wherevendordesc(String newValue, String compareOperator) {
        addWhere(smagenttype4_Base.Field.vendordesc.ordinal(), newValue, compareOperator);
    }

    public void wherevendorname(String newValue) {
        addWhere(smagenttype4_Base.Field.vendorname.ordinal(), newValue);
    }

    public void wherevendorname(String newValue, String compareOperator) {
        addWhere(smagenttype4_Base.Field.vendorname.ordinal(), newValue, compareOperator);
    }

    public void wherevendortype(int newValue) {
        addWhere(smagenttype4_Base.Field.vendortype.ordinal(), newValue);
    }

    public void wherevendortype(int newValue, String compareOperator) {
        addWhere(smagenttype4_Base.Field.vendortype.ordinal(), newValue, compareOperator);
    }

    public void whereresourcetype(int newValue) {
        addWhere(smagenttype4_Base.Field.resourcetype.ordinal(), newValue);
    }

    public void whereresourcetype(int newValue, String compareOperator) {
        addWhere(smagenttype4_Base.Field.resourcetype.ordinal(), newValue, compareOperator);
    }

    public void wherevendorspecificbytes(int newValue) {
        addWhere(smagenttype4_Base.Field.vendorspecificbytes.ordinal(), newValue);
    }

    public void wherevendorspecificbytes(int newValue, String compareOperator) {
        addWhere(smagenttype4_Base.Field.vendorspecificbytes.ordinal(), newValue, compareOperator);
    }

    public void orderByvendoroid() {
        addOrderBy(smagenttype4_Base.Field.vendoroid.ordinal());
    }

    /**
     * Each descending variant differs from its ascending partner only by the extra argument 1
     * given to addOrderBy.
     */
    public void orderByvendoroidDesc() {
        addOrderBy(smagenttype4_Base.Field.vendoroid.ordinal(), 1);
    }
    public void orderByrfcid() {
        addOrderBy(smagenttype4_Base.Field.rfcid.ordinal());
    }

    public void orderByrfcidDesc() {
        addOrderBy(smagenttype4_Base.Field.rfcid.ordinal(), 1);
    }
    public void orderByvendordesc() {
        addOrderBy(smagenttype4_Base.Field.vendordesc.ordinal());
    }

    public void orderByvendordescDesc() {
        addOrderBy(smagenttype4_Base.Field.vendordesc.ordinal(), 1);
    }
    public void orderByvendorname() {
        addOrderBy(smagenttype4_Base.Field.vendorname.ordinal());
    }

    public void orderByvendornameDesc() {
        addOrderBy(smagenttype4_Base.Field.vendorname.ordinal(), 1);
    }
    public void orderByvendortype() {
        addOrderBy(smagenttype4_Base.Field.vendortype.ordinal());
    }

    public void orderByvendortypeDesc() {
        addOrderBy(smagenttype4_Base.Field.vendortype.ordinal(), 1);
    }
    public void orderByresourcetype() {
        addOrderBy(smagenttype4_Base.Field.resourcetype.ordinal());
    }

    public void orderByresourcetypeDesc() {
        addOrderBy(smagenttype4_Base.Field.resourcetype.ordinal(), 1);
    }
    public void orderByvendorspecificbytes() {
        addOrderBy(smagenttype4_Base.Field.vendorspecificbytes.ordinal());
    }

    public void orderByvendorspecificbytesDesc() {
        addOrderBy(smagenttype4_Base.Field.vendorspecificbytes.ordinal(), 1);
    }
}
