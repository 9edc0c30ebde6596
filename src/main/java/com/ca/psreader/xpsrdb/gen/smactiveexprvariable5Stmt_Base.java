/*
 * Builds where and order-by conditions for queries on the smactiveexpr_variable5 table, whose
 * three columns all form the key. Each method turns a column into its ordinal in
 * smactiveexprvariable5_Base.Field and passes that number to addWhere or addOrderBy. The enum's
 * order therefore decides which column each call reaches. The select methods are the ones the
 * factory calls before execute; the where and orderBy methods let other callers add conditions one
 * column at a time.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;

public abstract class smactiveexprvariable5Stmt_Base extends kosoft.dbgen.rdb.RdbStmtBase<com.ca.psreader.xpsrdb.smactiveexprvariable5> {
    @SuppressWarnings("unused")
    public PolicyStoreDBConnection getConnection() {
        // The cast assumes the factory hands back a PolicyStoreDBConnection; any other connection
        // type raises ClassCastException.
        return (PolicyStoreDBConnection) factory.getRdbConnection();
    }

    /**
     * Fixes all three key columns in the order activeexproid, domainoid, variableoid, which is the
     * order the factory's get passes its arguments. All three are Strings, so a swapped pair still
     * compiles but matches the wrong columns.
     */
    public void select(String findactiveexproid, String finddomainoid, String findvariableoid)
		{
        addWhere(com.ca.psreader.xpsrdb.gen.smactiveexprvariable5_Base.Field.activeexproid.ordinal(), findactiveexproid);
        addWhere(com.ca.psreader.xpsrdb.gen.smactiveexprvariable5_Base.Field.domainoid.ordinal(), finddomainoid);
        addWhere(com.ca.psreader.xpsrdb.gen.smactiveexprvariable5_Base.Field.variableoid.ordinal(), findvariableoid);
		}

    /**
     * Leaves variableoid open, so every row sharing the given activeexproid and domainoid can
     * match.
     */
    public void selectViaXif128smactiveexprvariable5(String findactiveexproid, String finddomainoid)
		{
        addWhere(com.ca.psreader.xpsrdb.gen.smactiveexprvariable5_Base.Field.activeexproid.ordinal(), findactiveexproid);
        addWhere(com.ca.psreader.xpsrdb.gen.smactiveexprvariable5_Base.Field.domainoid.ordinal(), finddomainoid);
		}

    /**
     * Leaves activeexproid open, so rows with any activeexproid and the given domainoid and
     * variableoid can match.
     */
    public void selectViaXif134smactiveexprvariable5(String finddomainoid, String findvariableoid)
		{
        addWhere(com.ca.psreader.xpsrdb.gen.smactiveexprvariable5_Base.Field.domainoid.ordinal(), finddomainoid);
        addWhere(com.ca.psreader.xpsrdb.gen.smactiveexprvariable5_Base.Field.variableoid.ordinal(), findvariableoid);
		}

	
    public void whereactiveexproid(String newValue) {
        addWhere(com.ca.psreader.xpsrdb.gen.smactiveexprvariable5_Base.Field.activeexproid.ordinal(), newValue);
    }
    /**
     * The operator string goes to addWhere unchanged; the one-argument overload leaves the
     * operator to addWhere.
     */
    public void whereactiveexproid(String newValue, String compareOperator) {
        addWhere(com.ca.psreader.xpsrdb.gen.smactiveexprvariable5_Base.Field.activeexproid.ordinal(), newValue, compareOperator);
    }

    public void wheredomainoid(String newValue) {
        addWhere(com.ca.psreader.xpsrdb.gen.smactiveexprvariable5_Base.Field.domainoid.ordinal(), newValue);
    }
    public void wheredomainoid(String newValue, String compareOperator) {
        addWhere(com.ca.psreader.xpsrdb.gen.smactiveexprvariable5_Base.Field.domainoid.ordinal(), newValue, compareOperator);
    }

    public void wherevariableoid(String newValue) {
        addWhere(com.ca.psreader.xpsrdb.gen.smactiveexprvariable5_Base.Field.variableoid.ordinal(), newValue);
    }
    public void wherevariableoid(String newValue, String compareOperator) {
        addWhere(com.ca.psreader.xpsrdb.gen.smactiveexprvariable5_Base.Field.variableoid.ordinal(), newValue, compareOperator);
    }


    @SuppressWarnings("unused")
    public void orderByactiveexproid() {
        addOrderBy(smactiveexprvariable5_Base.Field.activeexproid.ordinal());
    }

    @SuppressWarnings("unused")
    public void orderByactiveexproidDesc() {
        // Differs from orderByactiveexproid only by passing 1 as the second argument to
        // addOrderBy, as does each Desc variant here.
        addOrderBy(smactiveexprvariable5_Base.Field.activeexproid.ordinal(), 1);
    }

    @SuppressWarnings("unused")
    public void orderBydomainoid() {
        addOrderBy(smactiveexprvariable5_Base.Field.domainoid.ordinal());
    }

    @SuppressWarnings("unused")
    public void orderBydomainoidDesc() {
        addOrderBy(smactiveexprvariable5_Base.Field.domainoid.ordinal(), 1);
    }

    @SuppressWarnings("unused")
    public void orderByvariableoid() {
        addOrderBy(smactiveexprvariable5_Base.Field.variableoid.ordinal());
    }

    @SuppressWarnings("unused")
    public void orderByvariableoidDesc() {
        addOrderBy(smactiveexprvariable5_Base.Field.variableoid.ordinal(), 1);
    }

}
