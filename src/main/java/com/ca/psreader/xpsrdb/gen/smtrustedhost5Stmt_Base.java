package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smtrustedhost5;

import kosoft.dbgen.rdb.RdbStmtBase;

/**
 * Every criterion and sort key is passed to RdbStmtBase as an ordinal of
 * smtrustedhost5_Base.Field. This class therefore depends on that enum's declaration order.
 */
public abstract class smtrustedhost5Stmt_Base extends RdbStmtBase<smtrustedhost5>
{
    public PolicyStoreDBConnection getConnection()
    {
        // Requires setFactory to have been called first, as the factory's get,
        // getViaUqsmtrustedhost56754599e and newStmt all do.
        return (PolicyStoreDBConnection) factory.getRdbConnection();
    }

    /**
     * Filters on hostoid, the key the factory's get looks up. It builds the same criterion as the
     * one-argument wherehostoid.
     */
    public void select(String findhostoid)
    {
        this.addWhere(smtrustedhost5_Base.Field.hostoid.ordinal(), findhostoid);
    }

    /**
     * Select rows from table smtrustedhost5 via Unique Key
     * @param findhostname hostname to search for
     */
    public void selectViaUqsmtrustedhost56754599e(String findhostname)
    {
        // Builds the same criterion as the one-argument wherehostname. The separate name ties it
        // to the unique-key lookup in the factory.
        this.addWhere(smtrustedhost5_Base.Field.hostname.ordinal(), findhostname);
    }

    /**
     * Set a where parameter on the field hostname
     * @param newValue Criteria used to select the results.
     */
    public void wherehostname(String newValue)
    {
        this.addWhere(smtrustedhost5_Base.Field.hostname.ordinal(), newValue);
    }

    /**
     * Set a where parameter on the field hostname
     * @param newValue Criteria used to select the results.
     * @param compareOperator The compare operator to use.
     */
    public void wherehostname(String newValue, String compareOperator)
    {
        // compareOperator is passed to addWhere unchanged. The one-argument overloads call
        // addWhere without an operator.
        this.addWhere(smtrustedhost5_Base.Field.hostname.ordinal(), newValue, compareOperator);
    }
    

    /**
     * Set a where parameter on the field hostdesc
     * @param newValue Criteria used to select the results.
     */
    public void wherehostdesc(String newValue)
    {
        this.addWhere(smtrustedhost5_Base.Field.hostdesc.ordinal(), newValue);
    }

    /**
     * Set a where parameter on the field hostdesc
     * @param newValue Criteria used to select the results.
     * @param compareOperator The compare operator to use.
     */
    public void wherehostdesc(String newValue, String compareOperator)
    {
        this.addWhere(smtrustedhost5_Base.Field.hostdesc.ordinal(), newValue, compareOperator);
    }
    

    /**
     * Set a where parameter on the field hostoid
     * @param newValue Criteria used to select the results.
     */
    public void wherehostoid(String newValue)
    {
        this.addWhere(smtrustedhost5_Base.Field.hostoid.ordinal(), newValue);
    }

    /**
     * Set a where parameter on the field hostoid
     * @param newValue Criteria used to select the results.
     * @param compareOperator The compare operator to use.
     */
    public void wherehostoid(String newValue, String compareOperator)
    {
        this.addWhere(smtrustedhost5_Base.Field.hostoid.ordinal(), newValue, compareOperator);
    }
    

    /**
     * Set a where parameter on the field ipaddr
     * @param newValue Criteria used to select the results.
     */
    public void whereipaddr(String newValue)
    {
        this.addWhere(smtrustedhost5_Base.Field.ipaddr.ordinal(), newValue);
    }

    /**
     * Set a where parameter on the field ipaddr
     * @param newValue Criteria used to select the results.
     * @param compareOperator The compare operator to use.
     */
    public void whereipaddr(String newValue, String compareOperator)
    {
        this.addWhere(smtrustedhost5_Base.Field.ipaddr.ordinal(), newValue, compareOperator);
    }
    

    /**
     * Set a where parameter on the field secret
     * @param newValue Criteria used to select the results.
     */
    public void wheresecret(String newValue)
    {
        this.addWhere(smtrustedhost5_Base.Field.secret.ordinal(), newValue);
    }

    /**
     * Set a where parameter on the field secret
     * @param newValue Criteria used to select the results.
     * @param compareOperator The compare operator to use.
     */
    public void wheresecret(String newValue, String compareOperator)
    {
        this.addWhere(smtrustedhost5_Base.Field.secret.ordinal(), newValue, compareOperator);
    }
    

    /**
     * Set a where parameter on the field is4xhost
     * @param newValue Criteria used to select the results.
     */
    public void whereis4xhost(int newValue)
    {
        // The int overloads take a primitive, so criteria on is4xhost, rolloverenabled,
        // secretgentime and secretusedtime can never be given a null value.
        this.addWhere(smtrustedhost5_Base.Field.is4xhost.ordinal(), newValue);
    }

    /**
     * Set a where parameter on the field is4xhost
     * @param newValue Criteria used to select the results.
     * @param compareOperator The compare operator to use.
     */
    public void whereis4xhost(int newValue, String compareOperator)
    {
        this.addWhere(smtrustedhost5_Base.Field.is4xhost.ordinal(), newValue, compareOperator);
    }
    

    /**
     * Set a where parameter on the field rolloverenabled
     * @param newValue Criteria used to select the results.
     */
    public void whererolloverenabled(int newValue)
    {
        this.addWhere(smtrustedhost5_Base.Field.rolloverenabled.ordinal(), newValue);
    }

    /**
     * Set a where parameter on the field rolloverenabled
     * @param newValue Criteria used to select the results.
     * @param compareOperator The compare operator to use.
     */
    public void whererolloverenabled(int newValue, String compareOperator)
    {
        this.addWhere(smtrustedhost5_Base.Field.rolloverenabled.ordinal(), newValue, compareOperator);
    }
    

    /**
     * Set a where parameter on the field secretgentime
     * @param newValue Criteria used to select the results.
     */
    public void wheresecretgentime(int newValue)
    {
        this.addWhere(smtrustedhost5_Base.Field.secretgentime.ordinal(), newValue);
    }

    /**
     * Set a where parameter on the field secretgentime
     * @param newValue Criteria used to select the results.
     * @param compareOperator The compare operator to use.
     */
    public void wheresecretgentime(int newValue, String compareOperator)
    {
        this.addWhere(smtrustedhost5_Base.Field.secretgentime.ordinal(), newValue, compareOperator);
    }
    

    /**
     * Set a where parameter on the field secretusedtime
     * @param newValue Criteria used to select the results.
     */
    public void wheresecretusedtime(int newValue)
    {
        this.addWhere(smtrustedhost5_Base.Field.secretusedtime.ordinal(), newValue);
    }

    /**
     * Set a where parameter on the field secretusedtime
     * @param newValue Criteria used to select the results.
     * @param compareOperator The compare operator to use.
     */
    public void wheresecretusedtime(int newValue, String compareOperator)
    {
        this.addWhere(smtrustedhost5_Base.Field.secretusedtime.ordinal(), newValue, compareOperator);
    }
    

    /**
     * Set a where parameter on the field prevsecret
     * @param newValue Criteria used to select the results.
     */
    public void whereprevsecret(String newValue)
    {
        this.addWhere(smtrustedhost5_Base.Field.prevsecret.ordinal(), newValue);
    }

    /**
     * Set a where parameter on the field prevsecret
     * @param newValue Criteria used to select the results.
     * @param compareOperator The compare operator to use.
     */
    public void whereprevsecret(String newValue, String compareOperator)
    {
        this.addWhere(smtrustedhost5_Base.Field.prevsecret.ordinal(), newValue, compareOperator);
    }
    

    /**
     * Order By field hostname ASC.
     */
    public void orderByhostname()
    {
        // The one-argument addOrderBy is the ascending form. Each Desc variant differs only by
        // passing 1 as a second argument.
        this.addOrderBy(smtrustedhost5_Base.Field.hostname.ordinal());
    }

    /**
     * Order By field hostname DESC.
     */
    public void orderByhostnameDesc()
    {
        this.addOrderBy(smtrustedhost5_Base.Field.hostname.ordinal(), 1);
    }

    /**
     * Order By field hostdesc ASC.
     */
    public void orderByhostdesc()
    {
        this.addOrderBy(smtrustedhost5_Base.Field.hostdesc.ordinal());
    }

    /**
     * Order By field hostdesc DESC.
     */
    public void orderByhostdescDesc()
    {
        this.addOrderBy(smtrustedhost5_Base.Field.hostdesc.ordinal(), 1);
    }

    /**
     * Order By field hostoid ASC.
     */
    public void orderByhostoid()
    {
        this.addOrderBy(smtrustedhost5_Base.Field.hostoid.ordinal());
    }

    /**
     * Order By field hostoid DESC.
     */
    public void orderByhostoidDesc()
    {
        this.addOrderBy(smtrustedhost5_Base.Field.hostoid.ordinal(), 1);
    }

    /**
     * Order By field ipaddr ASC.
     */
    public void orderByipaddr()
    {
        this.addOrderBy(smtrustedhost5_Base.Field.ipaddr.ordinal());
    }

    /**
     * Order By field ipaddr DESC.
     */
    public void orderByipaddrDesc()
    {
        this.addOrderBy(smtrustedhost5_Base.Field.ipaddr.ordinal(), 1);
    }

    /**
     * Order By field secret ASC.
     */
    public void orderBysecret()
    {
        this.addOrderBy(smtrustedhost5_Base.Field.secret.ordinal());
    }

    /**
     * Order By field secret DESC.
     */
    public void orderBysecretDesc()
    {
        this.addOrderBy(smtrustedhost5_Base.Field.secret.ordinal(), 1);
    }

    /**
     * Order By field is4xhost ASC.
     */
    public void orderByis4xhost()
    {
        this.addOrderBy(smtrustedhost5_Base.Field.is4xhost.ordinal());
    }

    /**
     * Order By field is4xhost DESC.
     */
    public void orderByis4xhostDesc()
    {
        this.addOrderBy(smtrustedhost5_Base.Field.is4xhost.ordinal(), 1);
    }

    /**
     * Order By field rolloverenabled ASC.
     */
    public void orderByrolloverenabled()
    {
        this.addOrderBy(smtrustedhost5_Base.Field.rolloverenabled.ordinal());
    }

    /**
     * Order By field rolloverenabled DESC.
     */
    public void orderByrolloverenabledDesc()
    {
        this.addOrderBy(smtrustedhost5_Base.Field.rolloverenabled.ordinal(), 1);
    }

    /**
     * Order By field secretgentime ASC.
     */
    public void orderBysecretgentime()
    {
        this.addOrderBy(smtrustedhost5_Base.Field.secretgentime.ordinal());
    }

    /**
     * Order By field secretgentime DESC.
     */
    public void orderBysecretgentimeDesc()
    {
        this.addOrderBy(smtrustedhost5_Base.Field.secretgentime.ordinal(), 1);
    }

    /**
     * Order By field secretusedtime ASC.
     */
    public void orderBysecretusedtime()
    {
        this.addOrderBy(smtrustedhost5_Base.Field.secretusedtime.ordinal());
    }

    /**
     * Order By field secretusedtime DESC.
     */
    public void orderBysecretusedtimeDesc()
    {
        this.addOrderBy(smtrustedhost5_Base.Field.secretusedtime.ordinal(), 1);
    }

    /**
     * Order By field prevsecret ASC.
     */
    public void orderByprevsecret()
    {
        this.addOrderBy(smtrustedhost5_Base.Field.prevsecret.ordinal());
    }

    /**
     * Order By field prevsecret DESC.
     */
    public void orderByprevsecretDesc()
    {
        this.addOrderBy(smtrustedhost5_Base.Field.prevsecret.ordinal(), 1);
    }


}
