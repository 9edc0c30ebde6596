/*
 * Creates smdomainadmin4 rows and statements bound to this factory, and runs lookups on that
 * table. One lookup takes the two-part key and returns a single row; two others each take one key
 * value and return every row the statement yields. Each lookup builds a new statement, attaches
 * this factory before adding conditions, then executes it.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smdomainadmin4;
import com.ca.psreader.xpsrdb.smdomainadmin4Stmt;

import java.util.Collection;
import java.util.Iterator;

import kosoft.dbgen.rdb.RdbFactoryBase;

public abstract class smdomainadmin4Factory_Base extends RdbFactoryBase<smdomainadmin4> {

    
    public PolicyStoreDBConnection getConnection() { return (PolicyStoreDBConnection)getRdbConnection(); }
    
    /**
     * Both values go to the statement's select. If several rows match, the last one iterated is
     * returned; with no match the result is null.
     */
    public smdomainadmin4 get(String finddomainoid, String findadminoid) {
        smdomainadmin4Stmt newStmt = new smdomainadmin4Stmt();
        newStmt.setFactory(this);
        newStmt.select(finddomainoid, findadminoid);
        Collection<smdomainadmin4> result = newStmt.execute();        
        // the last matching row is returned
        Iterator<smdomainadmin4> iter = result.iterator();
        smdomainadmin4 row = null;
        while ( iter.hasNext() )
        {
            row = iter.next();
        }    
        return row;               
    }
    
    /**
     * Returns execute's collection as is, without the last-row reduction that get applies.
     */
    public Collection<smdomainadmin4> selectViaXif86smdomainadmin4(String finddomainoid) {
        smdomainadmin4Stmt newStmt = new smdomainadmin4Stmt();
        newStmt.setFactory(this);
        newStmt.selectViaXif86smdomainadmin4(finddomainoid);
        Collection<smdomainadmin4> result = newStmt.execute();        
        return result;               
    }
    
    /**
     * Works like the method above, but passes the admin oid to selectViaXif87smdomainadmin4.
     */
    public Collection<smdomainadmin4> selectViaXif87smdomainadmin4(String findadminoid) {
        smdomainadmin4Stmt newStmt = new smdomainadmin4Stmt();
        newStmt.setFactory(this);
        newStmt.selectViaXif87smdomainadmin4(findadminoid);
        Collection<smdomainadmin4> result = newStmt.execute();        
        return result;               
    }
    

    @Override
    public smdomainadmin4Stmt newStmt()
    {
        smdomainadmin4Stmt newStmt = new smdomainadmin4Stmt();
        newStmt.setFactory(this);
        return newStmt;
    }

    /**
     * Attaching this factory gives the new row the path its getConnection uses to reach the
     * connection.
     */
    @Override
    public smdomainadmin4 newRow()
    {
        smdomainadmin4 newObj = new smdomainadmin4();
        newObj.setFactory(this);
        return newObj;
    }
}
