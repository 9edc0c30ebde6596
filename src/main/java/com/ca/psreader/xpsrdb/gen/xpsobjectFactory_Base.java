/*
 * Creates xpsobject rows and xpsobjectStmt statements bound to this factory, and offers two
 * lookups that each build a statement, add key conditions, run it and return at most one row.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.xpsobject;
import com.ca.psreader.xpsrdb.xpsobjectStmt;

import java.sql.Timestamp;
import java.util.Iterator;

import kosoft.dbgen.rdb.RdbFactoryBase;

public abstract class xpsobjectFactory_Base extends RdbFactoryBase<xpsobject> 
{

    public xpsobjectFactory_Base()
    {
    }

    public PolicyStoreDBConnection getConnection()
    {
        return ((PolicyStoreDBConnection) getRdbConnection());
    }

    public xpsobject get(int findobnumber ) 
    {
        xpsobjectStmt newStmt = new xpsobjectStmt();
        newStmt.setFactory(this);
        newStmt.select(findobnumber );
        Iterator<xpsobject> iter = newStmt.execute().iterator();
        xpsobject row = null;
        // Keeps the last row returned: null when nothing matches, and if several rows match only
        // the final one comes back.
        while (iter.hasNext()) { 
            row = iter.next();
        }
        return row;
    }

    public xpsobject getViaIxxpsobjectGuid(int findobclass, String findobguid, Timestamp findobtombstone ) 
    {
        xpsobjectStmt newStmt = new xpsobjectStmt();
        newStmt.setFactory(this);
        // All three values, including the tombstone timestamp, become conditions; the result
        // follows the same last-row rule as get.
        newStmt.selectViaIxxpsobjectGuid(findobclass, findobguid, findobtombstone );
        Iterator<xpsobject> iter = newStmt.execute().iterator();
        xpsobject row = null;
        while (iter.hasNext()) { 
            row = iter.next();
        }
        return row;
    }
    

    @Override
    public xpsobjectStmt newStmt() { 
        xpsobjectStmt newStmt = new xpsobjectStmt();
        newStmt.setFactory(this);
        return ( newStmt ); 
    }

    @Override
    public  xpsobject newRow() { 
        xpsobject newObj = new xpsobject();
        // Binding the factory lets the row's getConnection read the connection through it.
        newObj.setFactory(this);
        return ( newObj ); 
    }


}
