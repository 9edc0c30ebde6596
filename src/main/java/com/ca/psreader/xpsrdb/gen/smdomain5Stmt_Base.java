/*
 * Builds query conditions and sort order for smdomain5 rows by passing smdomain5_Base.Field
 * ordinals to the base statement's addWhere and addOrderBy. Because columns are identified only by
 * ordinal, these methods stay correct only while that enum keeps its constant order. The factory
 * calls select or selectViaUqsmdomain5534d60f1 before execute; other callers combine the where and
 * orderBy methods themselves.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smdomain5;

import kosoft.dbgen.rdb.RdbStmtBase;

public abstract class smdomain5Stmt_Base extends RdbStmtBase<smdomain5> {

   
    public PolicyStoreDBConnection getConnection() { return (PolicyStoreDBConnection)factory.getRdbConnection(); }
    
    /**
     * Makes the same addWhere call as wheredomainoid(String); the factory's primary-key lookup
     * goes through here.
     */
    public void select(String finddomainoid) {
        addWhere (smdomain5_Base.Field.domainoid.ordinal(), finddomainoid);
    }
    
    /**
     * Adds the condition on domainname, which is the column the factory's by-name lookup relies
     * on.
     */
    public void selectViaUqsmdomain5534d60f1(String finddomainname) {
        addWhere (smdomain5_Base.Field.domainname.ordinal(), finddomainname);
    }
    

     
    public void wheredomainoid(String newValue) {
        addWhere (smdomain5_Base.Field.domainoid.ordinal(), newValue);
    }

    /**
     * The two-argument form hands the compare operator string to addWhere unchanged, while the
     * one-argument form leaves the operator to addWhere's own handling.
     */
    public void wheredomainoid(String newValue, String compareOperator) {
        addWhere (smdomain5_Base.Field.domainoid.ordinal(), newValue, compareOperator);
    }
     
    public void wheredomainname(String newValue) {
        addWhere (smdomain5_Base.Field.domainname.ordinal(), newValue);
    }

    public void wheredomainname(String newValue, String compareOperator) {
        addWhere (smdomain5_Base.Field.domainname.ordinal(), newValue, compareOperator);
    }
     
    public void wheredomaindesc(String newValue) {
        addWhere (smdomain5_Base.Field.domaindesc.ordinal(), newValue);
    }

    public void wheredomaindesc(String newValue, String compareOperator) {
        addWhere (smdomain5_Base.Field.domaindesc.ordinal(), newValue, compareOperator);
    }
     
    /**
     * isaffiliate and domainmode take int values, matching their FDATATYPE_int declaration in
     * smdomain5_Base.
     */
    public void whereisaffiliate(int newValue) {
        addWhere (smdomain5_Base.Field.isaffiliate.ordinal(), newValue);
    }

    public void whereisaffiliate(int newValue, String compareOperator) {
        addWhere (smdomain5_Base.Field.isaffiliate.ordinal(), newValue, compareOperator);
    }
     
    public void wheredomainmode(int newValue) {
        addWhere (smdomain5_Base.Field.domainmode.ordinal(), newValue);
    }

    public void wheredomainmode(int newValue, String compareOperator) {
        addWhere (smdomain5_Base.Field.domainmode.ordinal(), newValue, compareOperator);
    }
       
    // Order By:     
    public void orderBydomainoid() { addOrderBy( smdomain5_Base.Field.domainoid.ordinal() ); }
    /**
     * The Desc variants pass 1 as a second argument to addOrderBy; the plain variants omit that
     * argument.
     */
    public void orderBydomainoidDesc() { addOrderBy( smdomain5_Base.Field.domainoid.ordinal(),1); }
     
    public void orderBydomainname() { addOrderBy( smdomain5_Base.Field.domainname.ordinal() ); }
    public void orderBydomainnameDesc() { addOrderBy( smdomain5_Base.Field.domainname.ordinal(),1); }
     
    public void orderBydomaindesc() { addOrderBy( smdomain5_Base.Field.domaindesc.ordinal() ); }
    public void orderBydomaindescDesc() { addOrderBy( smdomain5_Base.Field.domaindesc.ordinal(),1); }
     
    public void orderByisaffiliate() { addOrderBy( smdomain5_Base.Field.isaffiliate.ordinal() ); }
    public void orderByisaffiliateDesc() { addOrderBy( smdomain5_Base.Field.isaffiliate.ordinal(),1); }
     
    public void orderBydomainmode() { addOrderBy( smdomain5_Base.Field.domainmode.ordinal() ); }
    public void orderBydomainmodeDesc() { addOrderBy( smdomain5_Base.Field.domainmode.ordinal(),1); }
     
}
