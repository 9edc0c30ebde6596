/*
 * Builds filter and sort conditions for queries on the smactiveexpr5 table, on top of RdbStmtBase
 * typed to the smactiveexpr5 row class. Each method turns a column into its position in
 * smactiveexpr5_Base.Field and passes that number to addWhere or addOrderBy. The enum's
 * declaration order is therefore what ties each call to a column. A caller adds conditions one by
 * one and then runs the statement.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;

public abstract class smactiveexpr5Stmt_Base extends kosoft.dbgen.rdb.RdbStmtBase<com.ca.psreader.xpsrdb.smactiveexpr5> {
    @SuppressWarnings("unused")
    public PolicyStoreDBConnection getConnection() {
        // The cast assumes the factory's connection is a PolicyStoreDBConnection; any other type
        // raises ClassCastException here.
        return (PolicyStoreDBConnection) factory.getRdbConnection();
    }

    /**
     * Adds conditions on both key columns, domainoid then activeexproid. Both parameters are
     * Strings, so swapped arguments still compile but test each value against the other column.
     */
    public void select(String finddomainoid, String findactiveexproid)
		{
        addWhere(com.ca.psreader.xpsrdb.gen.smactiveexpr5_Base.Field.domainoid.ordinal(), finddomainoid);
        addWhere(com.ca.psreader.xpsrdb.gen.smactiveexpr5_Base.Field.activeexproid.ordinal(), findactiveexproid);
		}

    /**
     * Filters on domainoid alone, one of the two key columns, so any number of rows with different
     * activeexproid values can match.
     */
    public void selectViaXif127smactiveexpr5(String finddomainoid)
		{
        addWhere(com.ca.psreader.xpsrdb.gen.smactiveexpr5_Base.Field.domainoid.ordinal(), finddomainoid);
		}

	
    public void wheredomainoid(String newValue) {
        addWhere(com.ca.psreader.xpsrdb.gen.smactiveexpr5_Base.Field.domainoid.ordinal(), newValue);
    }
    /**
     * The two-argument overloads pass compareOperator to addWhere unchanged; the one-argument
     * forms leave the operator to addWhere.
     */
    public void wheredomainoid(String newValue, String compareOperator) {
        addWhere(com.ca.psreader.xpsrdb.gen.smactiveexpr5_Base.Field.domainoid.ordinal(), newValue, compareOperator);
    }

    public void whereactiveexproid(String newValue) {
        addWhere(com.ca.psreader.xpsrdb.gen.smactiveexpr5_Base.Field.activeexproid.ordinal(), newValue);
    }
    public void whereactiveexproid(String newValue, String compareOperator) {
        addWhere(com.ca.psreader.xpsrdb.gen.smactiveexpr5_Base.Field.activeexproid.ordinal(), newValue, compareOperator);
    }

    /**
     * usesvariables is the only int column, so its where methods take an int rather than a String.
     */
    public void whereusesvariables(int newValue) {
        addWhere(com.ca.psreader.xpsrdb.gen.smactiveexpr5_Base.Field.usesvariables.ordinal(), newValue);
    }
    public void whereusesvariables(int newValue, String compareOperator) {
        addWhere(com.ca.psreader.xpsrdb.gen.smactiveexpr5_Base.Field.usesvariables.ordinal(), newValue, compareOperator);
    }

    public void whereexpr(String newValue) {
        addWhere(com.ca.psreader.xpsrdb.gen.smactiveexpr5_Base.Field.expr.ordinal(), newValue);
    }
    public void whereexpr(String newValue, String compareOperator) {
        addWhere(com.ca.psreader.xpsrdb.gen.smactiveexpr5_Base.Field.expr.ordinal(), newValue, compareOperator);
    }


    @SuppressWarnings("unused")
    public void orderBydomainoid() {
        addOrderBy(smactiveexpr5_Base.Field.domainoid.ordinal());
    }

    @SuppressWarnings("unused")
    public void orderBydomainoidDesc() {
        // Each Desc variant differs from its plain counterpart only by passing 1 as the second
        // argument to addOrderBy.
        addOrderBy(smactiveexpr5_Base.Field.domainoid.ordinal(), 1);
    }

    @SuppressWarnings("unused")
    public void orderByactiveexproid() {
        addOrderBy(smactiveexpr5_Base.Field.activeexproid.ordinal());
    }

    @SuppressWarnings("unused")
    public void orderByactiveexproidDesc() {
        addOrderBy(smactiveexpr5_Base.Field.activeexproid.ordinal(), 1);
    }

    @SuppressWarnings("unused")
    public void orderByusesvariables() {
        addOrderBy(smactiveexpr5_Base.Field.usesvariables.ordinal());
    }

    @SuppressWarnings("unused")
    public void orderByusesvariablesDesc() {
        addOrderBy(smactiveexpr5_Base.Field.usesvariables.ordinal(), 1);
    }

    @SuppressWarnings("unused")
    public void orderByexpr() {
        addOrderBy(smactiveexpr5_Base.Field.expr.ordinal());
    }

    @SuppressWarnings("unused")
    public void orderByexprDesc() {
        addOrderBy(smactiveexpr5_Base.Field.expr.ordinal(), 1);
    }

}
