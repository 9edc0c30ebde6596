/*
 * Creates smdomain5 rows and statements bound to this factory, and looks up single domain rows
 * either by primary key or by domain name. Each lookup builds a fresh statement, attaches this
 * factory, adds one condition, executes it and walks the results.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smdomain5;
import com.ca.psreader.xpsrdb.smdomain5Stmt;

import java.util.Collection;
import java.util.Iterator;

import kosoft.dbgen.rdb.RdbFactoryBase;

public abstract class smdomain5Factory_Base extends RdbFactoryBase<smdomain5> {

    
    public PolicyStoreDBConnection getConnection() { return (PolicyStoreDBConnection)getRdbConnection(); }
    
    /**
     * Adds a condition on domainoid through the statement's select. If several rows match, the
     * loop keeps only the last one iterated; with no match it returns null.
     */
    public smdomain5 get(String finddomainoid) {
        smdomain5Stmt newStmt = new smdomain5Stmt();
        newStmt.setFactory(this);
        newStmt.select(finddomainoid);
        Collection<smdomain5> result = newStmt.execute();        
        // the last matching row is returned
        Iterator<smdomain5> iter = result.iterator();
        smdomain5 row = null;
        while ( iter.hasNext() )
        {
            row = iter.next();
        }    
        return row;               
    }
    
    /**
     * Follows the same single-row pattern as get, but the condition is on the domainname column.
     */
    public smdomain5 getViaUqsmdomain5534d60f1(String finddomainname) {
        smdomain5Stmt newStmt = new smdomain5Stmt();
        newStmt.setFactory(this);
        newStmt.selectViaUqsmdomain5534d60f1(finddomainname);
        Collection<smdomain5> result = newStmt.execute();        
        // the last matching row is returned
        Iterator<smdomain5> iter = result.iterator();
        smdomain5 row = null;
        while ( iter.hasNext() )
        {
            row = iter.next();
        }    
        return row;               
    }
    

    @Override
    public smdomain5Stmt newStmt()
    {
        smdomain5Stmt newStmt = new smdomain5Stmt();
        newStmt.setFactory(this);
        return newStmt;
    }

    /**
     * Attaching this factory gives the row its path to the connection, which the row's
     * getConnection reads through factory.getRdbConnection().
     */
    @Override
    public smdomain5 newRow()
    {
        smdomain5 newObj = new smdomain5();
        newObj.setFactory(this);
        return newObj;
    }
}
