/*
 * Builds the filter and sort clauses for queries on smresponse4 by handing column numbers, taken
 * from smresponse4_Base.Field ordinals, to the inherited addWhere and addOrderBy. The select
 * methods apply the column sets the factory's lookups use: domain with response oid, domain with
 * response name, domain alone, or vendor alone. Each where method adds one column, optionally with
 * a comparison operator. Each orderBy method adds one sort column, and its Desc form passes 1 as
 * an extra argument. getConnection reads the factory that setFactory stores, so a statement has to
 * be bound before it runs.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smresponse4;

import kosoft.dbgen.rdb.RdbStmtBase;

public abstract class smresponse4Stmt_Base extends RdbStmtBase<smresponse4> {

    /**
     * Relies on setFactory having run; the cast fails with ClassCastException if the factory holds
     * any other connection type.
     */
    public PolicyStoreDBConnection getConnection() {
        return (PolicyStoreDBConnection) factory.getRdbConnection();
    }


    // SELECT STATEMENTS
    public void select(String finddomainoid, String findresponseoid) {
        // One addWhere call per key column, in the same order as the factory's get arguments:
        // domainoid, then responseoid.
        addWhere(smresponse4_Base.Field.domainoid.ordinal(), finddomainoid);
        addWhere(smresponse4_Base.Field.responseoid.ordinal(), findresponseoid);
    }
    /**
     * Filters on domainoid with responsename; the factory's getViaUq lookup expects a single row
     * from this pair and keeps the last one if more arrive.
     */
    public void selectViaUqsmresponse45070f446(String finddomainoid, String findresponsename) {
        addWhere(smresponse4_Base.Field.domainoid.ordinal(), finddomainoid);
        addWhere(smresponse4_Base.Field.responsename.ordinal(), findresponsename);
    }
    /**
     * Single-column filter whose whole result the factory's selectViaXif63 returns.
     */
    public void selectViaXif63smresponse4(String finddomainoid) {
        addWhere(smresponse4_Base.Field.domainoid.ordinal(), finddomainoid);
    }
    /**
     * Single-column filter on vendoroid; every matching row comes back through the factory's
     * selectViaXif91.
     */
    public void selectViaXif91smresponse4(String findvendoroid) {
        addWhere(smresponse4_Base.Field.vendoroid.ordinal(), findvendoroid);
    }




    /**
     * The one-argument forms pass only the column ordinal and the value to addWhere.
     */
    public void whereresponseoid( String newValue) {
        addWhere(smresponse4_Base.Field.responseoid.ordinal(), newValue);
    }

    /**
     * The two-argument forms pass the compareOperator string through to addWhere unchanged,
     * alongside the same ordinal and value.
     */
    public void whereresponseoid( String newValue, String compareOperator) {
        addWhere(smresponse4_Base.Field.responseoid.ordinal(), newValue, compareOperator);
    }


    public void wheredomainoid( String newValue) {
        addWhere(smresponse4_Base.Field.domainoid.ordinal(), newValue);
    }

    public void wheredomainoid( String newValue, String compareOperator) {
        addWhere(smresponse4_Base.Field.domainoid.ordinal(), newValue, compareOperator);
    }


    public void wherevendoroid( String newValue) {
        addWhere(smresponse4_Base.Field.vendoroid.ordinal(), newValue);
    }

    public void wherevendoroid( String newValue, String compareOperator) {
        addWhere(smresponse4_Base.Field.vendoroid.ordinal(), newValue, compareOperator);
    }


    public void whereresponsedesc( String newValue) {
        addWhere(smresponse4_Base.Field.responsedesc.ordinal(), newValue);
    }

    public void whereresponsedesc( String newValue, String compareOperator) {
        addWhere(smresponse4_Base.Field.responsedesc.ordinal(), newValue, compareOperator);
    }


    public void whereresponsename( String newValue) {
        addWhere(smresponse4_Base.Field.responsename.ordinal(), newValue);
    }

    public void whereresponsename( String newValue, String compareOperator) {
        addWhere(smresponse4_Base.Field.responsename.ordinal(), newValue, compareOperator);
    }


    /**
     * Integer columns take an int value; their operator forms mirror the String ones.
     */
    public void whereaccessaccept( int newValue) {
        addWhere(smresponse4_Base.Field.accessaccept.ordinal(), newValue);
    }

    public void whereaccessaccept( int newValue, String compareOperator) {
        addWhere(smresponse4_Base.Field.accessaccept.ordinal(), newValue, compareOperator);
    }


    public void whereaccessreject( int newValue) {
        addWhere(smresponse4_Base.Field.accessreject.ordinal(), newValue);
    }

    public void whereaccessreject( int newValue, String compareOperator) {
        addWhere(smresponse4_Base.Field.accessreject.ordinal(), newValue, compareOperator);
    }


    public void whereaccesschallenge( int newValue) {
        addWhere(smresponse4_Base.Field.accesschallenge.ordinal(), newValue);
    }

    public void whereaccesschallenge( int newValue, String compareOperator) {
        addWhere(smresponse4_Base.Field.accesschallenge.ordinal(), newValue, compareOperator);
    }


    /**
     * Each orderBy call adds the column's ordinal to addOrderBy; the order in which these methods
     * are called is the order of the sort columns handed over.
     */
    public void orderByresponseoid() {
        addOrderBy(smresponse4_Base.Field.responseoid.ordinal());
    }
    /**
     * Passing 1 as the second argument is the only difference between this and orderByresponseoid,
     * and the same holds for every Desc variant below.
     */
    public void orderByresponseoidDesc() {
        addOrderBy(smresponse4_Base.Field.responseoid.ordinal(), 1);
    }

    public void orderBydomainoid() {
        addOrderBy(smresponse4_Base.Field.domainoid.ordinal());
    }
    public void orderBydomainoidDesc() {
        addOrderBy(smresponse4_Base.Field.domainoid.ordinal(), 1);
    }

    public void orderByvendoroid() {
        addOrderBy(smresponse4_Base.Field.vendoroid.ordinal());
    }
    public void orderByvendoroidDesc() {
        addOrderBy(smresponse4_Base.Field.vendoroid.ordinal(), 1);
    }

    public void orderByresponsedesc() {
        addOrderBy(smresponse4_Base.Field.responsedesc.ordinal());
    }
    public void orderByresponsedescDesc() {
        addOrderBy(smresponse4_Base.Field.responsedesc.ordinal(), 1);
    }

    public void orderByresponsename() {
        addOrderBy(smresponse4_Base.Field.responsename.ordinal());
    }
    public void orderByresponsenameDesc() {
        addOrderBy(smresponse4_Base.Field.responsename.ordinal(), 1);
    }

    /**
     * Sort methods for the int columns work the same way as those for the String columns above.
     */
    public void orderByaccessaccept() {
        addOrderBy(smresponse4_Base.Field.accessaccept.ordinal());
    }
    public void orderByaccessacceptDesc() {
        addOrderBy(smresponse4_Base.Field.accessaccept.ordinal(), 1);
    }

    public void orderByaccessreject() {
        addOrderBy(smresponse4_Base.Field.accessreject.ordinal());
    }
    public void orderByaccessrejectDesc() {
        addOrderBy(smresponse4_Base.Field.accessreject.ordinal(), 1);
    }

    public void orderByaccesschallenge() {
        addOrderBy(smresponse4_Base.Field.accesschallenge.ordinal());
    }
    public void orderByaccesschallengeDesc() {
        addOrderBy(smresponse4_Base.Field.accesschallenge.ordinal(), 1);
    }

}
