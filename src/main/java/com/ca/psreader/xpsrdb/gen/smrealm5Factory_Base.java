/*
 * Factory for smrealm5 rows and statements. Every lookup creates a fresh statement, attaches this
 * factory for the connection, adds conditions and runs it. The get-style methods reduce the result
 * to one row. The select-style methods return the executed collection. newStmt and newRow are the
 * overrides through which the base class gets objects linked to this factory.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smrealm5;
import com.ca.psreader.xpsrdb.smrealm5Stmt;

import java.util.Collection;
import java.util.Iterator;

import kosoft.dbgen.rdb.RdbFactoryBase;

/**
 * Base class for the smrealm5 factory
 *
**/
public abstract class smrealm5Factory_Base extends RdbFactoryBase<smrealm5>
{
    public PolicyStoreDBConnection getConnection ()
    {
        return (PolicyStoreDBConnection)getRdbConnection();
    }
   /**
    * The key is made of two columns, domainoid and realmoid, passed in that order to select.
    */
   public smrealm5 get (String finddomainoid,String findrealmoid) 
    {
       smrealm5Stmt newStmt = new smrealm5Stmt();
		newStmt.setFactory(this);
		newStmt.select(finddomainoid,findrealmoid);
		Iterator<smrealm5> iter = newStmt.execute().iterator();
		smrealm5 row = null;
		// The loop keeps only the last row returned, so this yields null when nothing matches and
		// the final row when several match.
		while ( iter.hasNext() )
		{
			row = iter.next();
		}
        return row;
    }

    
   /**
    * Looks up by three values, domainoid, realmname and parentrealmoid, and returns the last
    * matching row or null in the same way as get.
    */
   public smrealm5 getViaUqsmrealm524927208 (String finddomainoid,String findrealmname,String findparentrealmoid) 
    {
       smrealm5Stmt newStmt = new smrealm5Stmt();
		newStmt.setFactory(this);
		newStmt.selectViaUqsmrealm524927208(finddomainoid,findrealmname,findparentrealmoid);
		Iterator<smrealm5> iter = newStmt.execute().iterator();
		smrealm5 row = null;
		while ( iter.hasNext() )
		{
			row = iter.next();
		}
        return row;
    }

    
   /**
    * Returns every row whose schemeoid matches. The collection comes straight from execute.
    */
   public Collection<smrealm5> selectViaXif108smrealm5 (String findschemeoid) 
    {
       smrealm5Stmt newStmt = new smrealm5Stmt();
		newStmt.setFactory(this);
		newStmt.selectViaXif108smrealm5(findschemeoid);
		return newStmt.execute();
    }

    
   public Collection<smrealm5> selectViaXif118smrealm5 (String findselfregoid) 
    {
       smrealm5Stmt newStmt = new smrealm5Stmt();
		newStmt.setFactory(this);
		newStmt.selectViaXif118smrealm5(findselfregoid);
		return newStmt.execute();
    }

    
   /**
    * Unlike get, this filters on domainoid alone and can return many rows.
    */
   public Collection<smrealm5> selectViaXif62smrealm5 (String finddomainoid) 
    {
       smrealm5Stmt newStmt = new smrealm5Stmt();
		newStmt.setFactory(this);
		newStmt.selectViaXif62smrealm5(finddomainoid);
		return newStmt.execute();
    }

    
   public Collection<smrealm5> selectViaXif82smrealm5 (String finddeviceoid) 
    {
       smrealm5Stmt newStmt = new smrealm5Stmt();
		newStmt.setFactory(this);
		newStmt.selectViaXif82smrealm5(finddeviceoid);
		return newStmt.execute();
    }

    
   public Collection<smrealm5> selectViaXif95smrealm5 (String findvendoroid) 
    {
       smrealm5Stmt newStmt = new smrealm5Stmt();
		newStmt.setFactory(this);
		newStmt.selectViaXif95smrealm5(findvendoroid);
		return newStmt.execute();
    }

    

    
    //
    // Overrides
    //
    @Override
    public smrealm5Stmt newStmt( )
    {
        smrealm5Stmt newStmt = new smrealm5Stmt();
        // Setting the factory lets the statement's getConnection reach the connection.
        newStmt.setFactory( this );
        return newStmt;
    }

    @Override
    public smrealm5 newRow( )
    {
        smrealm5 newObj = new smrealm5();
        // A new row is linked to this factory. Its values stay unset until a loader or setter
        // fills them.
        newObj.setFactory( this );
        return newObj;
    }
}
