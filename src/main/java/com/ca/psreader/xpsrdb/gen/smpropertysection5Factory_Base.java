/*
 * Factory for smpropertysection5 rows and statements. Each lookup builds a new statement, gives it
 * this factory so the statement can reach the connection, adds conditions and executes it.
 * Single-row lookups walk the whole result. Multi-row lookups return the collection from execute
 * as-is.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smpropertysection5;
import com.ca.psreader.xpsrdb.smpropertysection5Stmt;

import java.util.Collection;
import java.util.Iterator;

import kosoft.dbgen.rdb.RdbFactoryBase;

/**
 * Base class for the smpropertysection5 factory
 *
**/
public abstract class smpropertysection5Factory_Base extends RdbFactoryBase<smpropertysection5>
{
    public PolicyStoreDBConnection getConnection ()
    {
        return (PolicyStoreDBConnection)getRdbConnection();
    }
   public smpropertysection5 get (String findpropertysectionoid) 
    {
       smpropertysection5Stmt newStmt = new smpropertysection5Stmt();
		// The factory must be set before executing, because the statement gets its connection
		// through factory.getRdbConnection().
		newStmt.setFactory(this);
		newStmt.select(findpropertysectionoid);
		Iterator<smpropertysection5> iter = newStmt.execute().iterator();
		smpropertysection5 row = null;
		// Keeps the last row seen: if several rows match, the last one wins, and if none match,
		// the result is null.
		while ( iter.hasNext() )
		{
			row = iter.next();
		}
        return row;
    }

    
   public Collection<smpropertysection5> selectViaXie1smpropertysection5 (String findpropertycollectionoid ,String findpropertysectionoid) 
    {
       smpropertysection5Stmt newStmt = new smpropertysection5Stmt();
		newStmt.setFactory(this);
		// Filters on two columns, propertycollectionoid and then propertysectionoid.
		newStmt.selectViaXie1smpropertysection5(findpropertycollectionoid,findpropertysectionoid);
		return newStmt.execute();
    }

    
   public Collection<smpropertysection5> selectViaXie2smpropertysection5 (String findpropertysectionname) 
    {
       smpropertysection5Stmt newStmt = new smpropertysection5Stmt();
		newStmt.setFactory(this);
		newStmt.selectViaXie2smpropertysection5(findpropertysectionname);
		return newStmt.execute();
    }

    

    
    //
    // Overrides
    //
    @Override
    public smpropertysection5Stmt newStmt( )
    {
        smpropertysection5Stmt newStmt = new smpropertysection5Stmt();
        // Rows and statements made here are tied to this factory so they can reach the same
        // connection.
        newStmt.setFactory( this );
        return newStmt;
    }

    @Override
    public smpropertysection5 newRow( )
    {
        smpropertysection5 newObj = new smpropertysection5();
        newObj.setFactory( this );
        return newObj;
    }
}
