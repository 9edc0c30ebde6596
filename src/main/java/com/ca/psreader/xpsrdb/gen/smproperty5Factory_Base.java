/*
 * Creates smproperty5 statements and rows bound to this factory and runs the table's lookups. Each
 * query method builds a fresh smproperty5Stmt, sets this factory on it, adds its conditions
 * through one of the statement's select methods and then runs execute. get reduces the resulting
 * collection to a single row, while the two selectVia methods return the whole collection.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smproperty5;
import com.ca.psreader.xpsrdb.smproperty5Stmt;

import java.util.Collection;
import java.util.Iterator;

import kosoft.dbgen.rdb.RdbFactoryBase;

public abstract class smproperty5Factory_Base extends RdbFactoryBase<smproperty5>
{
    public smproperty5Factory_Base()
    {
        super();
    }

    public PolicyStoreDBConnection getConnection()
    {
        // Throws ClassCastException if the connection held by the base class is not a
        // PolicyStoreDBConnection.
        return (PolicyStoreDBConnection) this.getRdbConnection();
    }

    public smproperty5 get(String findpropertyoid)
    {
        smproperty5Stmt newStmt = new smproperty5Stmt();
        // The statement reads its connection through the factory, so setFactory has to come before
        // execute.
        newStmt.setFactory(this);
        newStmt.select(findpropertyoid);
                
        // keeps the last row returned, or null if none matched
        smproperty5 row = null;
        for (Iterator<smproperty5> iter = newStmt.execute().iterator(); iter.hasNext(); row = iter.next());

        return row;
    }

    public Collection<smproperty5> selectViaXie1smproperty5(String findpropertysectionoid, String findpropertyoid)
    {
        smproperty5Stmt newStmt = new smproperty5Stmt();
        newStmt.setFactory(this);
        // Adds conditions on both propertysectionoid and propertyoid, and the caller receives
        // every row that execute returns.
        newStmt.selectViaXie1smproperty5(findpropertysectionoid, findpropertyoid);
                
        return newStmt.execute();
    }

    public Collection<smproperty5> selectViaXie2smproperty5(String findpropertyname)
    {
        smproperty5Stmt newStmt = new smproperty5Stmt();
        newStmt.setFactory(this);
        // propertyname is not part of the key, so several rows can come back.
        newStmt.selectViaXie2smproperty5(findpropertyname);
                
        return newStmt.execute();
    }

	@Override
	public smproperty5Stmt newStmt()
	{
		smproperty5Stmt newStmt = new smproperty5Stmt();
		newStmt.setFactory(this);
		return newStmt;
	}

	@Override
	public smproperty5 newRow()
	{
		smproperty5 newObj = new smproperty5();
		newObj.setFactory(this);
		return newObj;
	}

}
