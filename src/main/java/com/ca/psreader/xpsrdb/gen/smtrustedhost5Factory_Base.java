package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smtrustedhost5;
import com.ca.psreader.xpsrdb.smtrustedhost5Stmt;

import java.util.Iterator;

import kosoft.dbgen.rdb.RdbFactoryBase;

/**
 * Base Factory class for table smtrustedhost5
 */
public abstract class smtrustedhost5Factory_Base extends RdbFactoryBase<smtrustedhost5>
{
    public PolicyStoreDBConnection getConnection()
    {
        return (PolicyStoreDBConnection) getRdbConnection();
    }

    /* ========================= Factory methods ======================= */

    /**
     * Return a row from table smtrustedhost5 via primary key.
     * @param findhostoid hostoid to search for
     * @return row result
     */
    public smtrustedhost5 get(String findhostoid)
    {
        // Keeps the last row the iterator yields. The result is null when nothing matches, and the
        // final row if several match.
        smtrustedhost5Stmt newStmt = new smtrustedhost5Stmt();
        newStmt.setFactory(this);
        newStmt.select(findhostoid);
        Iterator<smtrustedhost5> iter = newStmt.execute().iterator();
        smtrustedhost5 row = null;
        while (iter.hasNext())
        {
            row = iter.next();
        }
        return row;
    }

    /**
     * Return a row from table smtrustedhost5 via Unique Key
     * @param findhostname hostname to search for
     * @return row result
     */
    public smtrustedhost5 getViaUqsmtrustedhost56754599e(String findhostname)
    {
        // Same pattern as get, filtering on hostname instead of the primary key.
        smtrustedhost5Stmt newStmt = new smtrustedhost5Stmt();
        newStmt.setFactory(this);
        newStmt.selectViaUqsmtrustedhost56754599e(findhostname);
        Iterator<smtrustedhost5> iter = newStmt.execute().iterator();
        smtrustedhost5 row = null;
        while (iter.hasNext())
        {
            row = iter.next();
        }
        return row;
    }

    @Override
    public smtrustedhost5Stmt newStmt()
    {
        // The factory must be set before the statement is used, because the statement's
        // getConnection reads the connection through it.
        smtrustedhost5Stmt newStmt = new smtrustedhost5Stmt();
        newStmt.setFactory(this);
        return newStmt;
    }

    @Override
    public smtrustedhost5 newRow()
    {
        smtrustedhost5 newObj = new smtrustedhost5();
        newObj.setFactory(this);
        return newObj;
    }

}
