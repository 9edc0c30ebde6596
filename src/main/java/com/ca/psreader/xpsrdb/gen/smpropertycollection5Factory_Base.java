/*
 * Creates smpropertycollection5 statements and rows tied to this factory and looks up a single row
 * by its propertycollectionoid key. get builds a fresh statement, binds this factory, adds the key
 * condition through select and runs execute. It then keeps one row of the result, and newStmt and
 * newRow hand out objects already bound the same way.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smpropertycollection5;
import com.ca.psreader.xpsrdb.smpropertycollection5Stmt;

import java.util.Iterator;

import kosoft.dbgen.rdb.RdbFactoryBase;

public abstract class smpropertycollection5Factory_Base extends RdbFactoryBase<smpropertycollection5>
{
    public smpropertycollection5Factory_Base()
    {
        super();
    }

    public PolicyStoreDBConnection getConnection()
    {
        // Throws ClassCastException if the base class's connection is not a
        // PolicyStoreDBConnection.
        return (PolicyStoreDBConnection) this.getRdbConnection();
    }

    public smpropertycollection5 get(String findpropertycollectionoid)
    {
        smpropertycollection5Stmt newStmt = new smpropertycollection5Stmt();
        // The statement reaches its connection through the factory, so setFactory must precede
        // execute.
        newStmt.setFactory(this);
        newStmt.select(findpropertycollectionoid);
                
        // keeps the last row returned, or null if none matched
        smpropertycollection5 row = null;
        for (Iterator<smpropertycollection5> iter = newStmt.execute().iterator(); iter.hasNext(); row = iter.next());

        return row;
    }

	@Override
	public smpropertycollection5Stmt newStmt()
	{
		smpropertycollection5Stmt newStmt = new smpropertycollection5Stmt();
		newStmt.setFactory(this);
		return newStmt;
	}

	@Override
	public smpropertycollection5 newRow()
	{
		smpropertycollection5 newObj = new smpropertycollection5();
		// Binding the factory lets the row's getConnection reach the database connection.
		newObj.setFactory(this);
		return newObj;
	}

}
