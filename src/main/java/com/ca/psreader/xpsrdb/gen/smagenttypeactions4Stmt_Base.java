/*
 * Adds filter and sort conditions for queries on the smagenttypeactions4 table by handing column
 * ordinals from smagenttypeactions4_Base.Field to the inherited addWhere and addOrderBy. select
 * adds two equality conditions, vendoroid then action, for the factory's two-part key lookup.
 * selectViaXif69smagenttypeactions4 adds only the vendoroid condition.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smagenttypeactions4;

import kosoft.dbgen.rdb.RdbStmtBase;

public abstract class smagenttypeactions4Stmt_Base extends RdbStmtBase<smagenttypeactions4> {
    public PolicyStoreDBConnection getConnection() {return (PolicyStoreDBConnection) factory.getRdbConnection();}

    public void select(String findvendoroid, String findaction) {
        addWhere(smagenttypeactions4_Base.Field.vendoroid.ordinal(), findvendoroid);
        addWhere(smagenttypeactions4_Base.Field.action.ordinal(), findaction);
    }
    
    public void selectViaXif69smagenttypeactions4(String findvendoroid) {
        addWhere(smagenttypeactions4_Base.Field.vendoroid.ordinal(), findvendoroid);
    }
    
    public void whereaction(String newValue) {
        addWhere(smagenttypeactions4_Base.Field.action.ordinal(), newValue);
    }

    /**
     * compareOperator is passed to addWhere along with the value; the one-argument overloads leave
     * it out.
     */
    public void whereaction(String newValue, String compareOperator) {
        addWhere(smagenttypeactions4_Base.Field.action.ordinal(), newValue, compareOperator);
    }

    public void wherevendoroid(String newValue) {
        addWhere(smagenttypeactions4_Base.Field.vendoroid.ordinal(), newValue);
    }

    public void wherevendoroid(String newValue, String compareOperator) {
        addWhere(smagenttypeactions4_Base.Field.vendoroid.ordinal(), newValue, compareOperator);
    }

    public void orderByaction() {
        addOrderBy(smagenttypeactions4_Base.Field.action.ordinal());
    }

    /**
     * Differs from orderByaction only by the extra argument 1 passed to addOrderBy.
     */
    public void orderByactionDesc() {
        addOrderBy(smagenttypeactions4_Base.Field.action.ordinal(), 1);
    }
    public void orderByvendoroid() {
        addOrderBy(smagenttypeactions4_Base.Field.vendoroid.ordinal());
    }

    public void orderByvendoroidDesc() {
        addOrderBy(smagenttypeactions4_Base.Field.vendoroid.ordinal(), 1);
    }
}
