/*
 * Creates smresponsegroup4 statements and rows wired back to this factory, and offers lookups that
 * each run a fresh statement with conditions on key or index columns. Single-row lookups return
 * the last row of the result, or null when nothing matches. Index lookups return the whole
 * collection from execute.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smresponsegroup4;
import com.ca.psreader.xpsrdb.smresponsegroup4Stmt;

import java.util.Collection;
import java.util.Iterator;

import kosoft.dbgen.rdb.RdbFactoryBase;

public abstract class smresponsegroup4Factory_Base extends RdbFactoryBase<smresponsegroup4>
  {
    public PolicyStoreDBConnection getConnection()
    {
        return (PolicyStoreDBConnection)getRdbConnection(); // from super RdbFactoryBase
    }

    /**
     * The loop keeps only the final element: with no match this returns null, and with several
     * matches it returns whichever one the collection yields last. The arguments reach the
     * domainoid and responsegroupoid conditions by column, so their order here need not follow the
     * key order in smresponsegroup4_Base.Field.
     */
    public smresponsegroup4 get(String finddomainoid, String findresponsegroupoid)
      {
        smresponsegroup4Stmt newStmt = new smresponsegroup4Stmt();
        newStmt.setFactory(this);
        newStmt.select(finddomainoid, findresponsegroupoid);
        Collection<smresponsegroup4> data = newStmt.execute(); // Get collection of smresponsegroup4 rows
        Iterator<smresponsegroup4> iter = data.iterator();
        smresponsegroup4 row = null;
        while( iter.hasNext() )
            { row = iter.next(); }
        return row;
      }

    /**
     * Same last-row-or-null rule as get, matching on domain and group name.
     */
    public smresponsegroup4 getViaUqsmresponsegroup44d94879b(String finddomainoid, String findresponsegroupname)
      {
        smresponsegroup4Stmt newStmt = new smresponsegroup4Stmt();
        newStmt.setFactory(this);
        newStmt.selectViaUqsmresponsegroup44d94879b(finddomainoid, findresponsegroupname);
        Collection<smresponsegroup4> data = newStmt.execute(); // Get collection of smresponsegroup4 rows
        Iterator<smresponsegroup4> iter = data.iterator();
        smresponsegroup4 row = null;
        while( iter.hasNext() )
            { row = iter.next(); }
        return row;
      }

    /**
     * Unlike get, this returns the full result of execute for the given domain.
     */
    public Collection<smresponsegroup4> selectViaXif64smresponsegroup4(String finddomainoid)
      {
        smresponsegroup4Stmt newStmt = new smresponsegroup4Stmt();
        newStmt.setFactory(this);
        newStmt.selectViaXif64smresponsegroup4(finddomainoid);
        // return list of *new* objects obtained upon executing the statement
        return newStmt.execute();
      }
    public Collection<smresponsegroup4> selectViaXif93smresponsegroup4(String findvendoroid)
      {
        smresponsegroup4Stmt newStmt = new smresponsegroup4Stmt();
        newStmt.setFactory(this);
        newStmt.selectViaXif93smresponsegroup4(findvendoroid);
        // return list of *new* objects obtained upon executing the statement
        return newStmt.execute();
      }

    /**
     * setFactory gives the statement its route to the connection, which its getConnection reads
     * through the factory.
     */
    public smresponsegroup4Stmt newStmt()
        {
            smresponsegroup4Stmt newStmt = new smresponsegroup4Stmt(); // Generated statement-impl class
            newStmt.setFactory(this); // Set back reference in statement object.

            return newStmt;
        }

    /**
     * Without this back-reference, the row's getConnection would dereference a null factory.
     */
    public smresponsegroup4 newRow()
        {
            smresponsegroup4 newObj = new smresponsegroup4();
            newObj.setFactory(this); // Set back-reference in data object.

            return newObj;
        }
  }
