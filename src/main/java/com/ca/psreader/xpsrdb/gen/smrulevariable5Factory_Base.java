package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smrulevariable5;
import com.ca.psreader.xpsrdb.smrulevariable5Stmt;

import java.util.Collection;
import java.util.Iterator;

import kosoft.dbgen.rdb.RdbFactoryBase;

//
// smrulevariable5Factory is the Data Access Object (DAO) to create/read smrulevariable5 objects.
//
public abstract class smrulevariable5Factory_Base extends RdbFactoryBase<smrulevariable5> {
   

    /**
     * Throws ClassCastException if the connection is not a PolicyStoreDBConnection.
     */
    public PolicyStoreDBConnection getConnection() {
        return ((PolicyStoreDBConnection) getRdbConnection());
    }
        
    // This method provides easy access to the table using the primary key parameters.
    //
      //    Note that only the last result is returned, 
      //    even if multiple results are returned.  
      //    Note also that this causes an implicit call to execute().
      //
      public smrulevariable5 get( String finddomainoid, String findrealmoid, String findruleoid, String findvariableoid) {
          // Arguments follow the key order domain, realm, rule, variable, matching the Field
          // declaration.
          smrulevariable5Stmt newStmt = new smrulevariable5Stmt();
          newStmt.setFactory(this);

          newStmt.select( finddomainoid, findrealmoid, findruleoid, findvariableoid );

        Iterator<smrulevariable5> iter = newStmt.execute().iterator();
          // Stays null when execute returns an empty collection, so callers must handle a null
          // result.
          smrulevariable5 row = null;
          while (iter.hasNext()) {
              row = iter.next();
          }
          return row;
      }
    
    // This method provides access via the non-unique index Xif135smrulevariable5
    //
    public Collection<smrulevariable5> selectViaXif135smrulevariable5( String finddomainoid, String findrealmoid, String findruleoid
	) {
        // A fresh statement per call keeps where clauses from earlier queries out of this one.
        smrulevariable5Stmt newStmt = new smrulevariable5Stmt();
        newStmt.setFactory(this);

        newStmt.selectViaXif135smrulevariable5( finddomainoid,  findrealmoid, findruleoid
	 );

        return newStmt.execute();
    }
     
    // This method provides access via the non-unique index Xif136smrulevariable5
    //
    public Collection<smrulevariable5> selectViaXif136smrulevariable5( String finddomainoid, String findvariableoid
	) {
        smrulevariable5Stmt newStmt = new smrulevariable5Stmt();
        newStmt.setFactory(this);

        newStmt.selectViaXif136smrulevariable5( finddomainoid,  findvariableoid
	 );

        return newStmt.execute();
    }
     
    
    @Override
    public smrulevariable5Stmt newStmt() {
        smrulevariable5Stmt newStmt = new smrulevariable5Stmt();
        newStmt.setFactory( this );
        return newStmt;
    }
    
    @Override
    public smrulevariable5 newRow() {
        // Binding the row to this factory lets its getConnection reach this factory's connection.
        smrulevariable5 newObj = new smrulevariable5();
        newObj.setFactory( this );
        return newObj;
    }

}
