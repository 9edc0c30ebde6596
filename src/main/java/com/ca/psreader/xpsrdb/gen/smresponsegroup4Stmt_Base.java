/*
 * Adds WHERE conditions and ORDER BY columns to an smresponsegroup4 query, naming each column by
 * its ordinal in smresponsegroup4_Base.Field. The select methods back the factory's lookups:
 * select uses both primary key columns, selectViaUqsmresponsegroup44d94879b pairs domain with
 * group name, and the two selectViaXif methods take one column each. The where and orderBy methods
 * are per-column pieces that callers can combine on one statement before execute.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smresponsegroup4;

import kosoft.dbgen.rdb.RdbStmtBase;

public abstract class smresponsegroup4Stmt_Base extends RdbStmtBase<smresponsegroup4>
  {
    /**
     * Depends on setFactory having been called, as newStmt and the factory lookups do; otherwise
     * factory is null here.
     */
    public PolicyStoreDBConnection getConnection()
    {
        return (PolicyStoreDBConnection)factory.getRdbConnection(); // from stmtbase
    }

        // Note that we use addWhere(...) instead of resetWhere().

    public void select(String finddomainoid, String findresponsegroupoid)
      {
        // Columns are passed as ordinals of the row class's enum, so reordering
        // smresponsegroup4_Base.Field changes the index sent here and in every method below. This
        // stays consistent with the row class's own positional methods.
        addWhere(smresponsegroup4_Base.Field.domainoid.ordinal(), finddomainoid);
        addWhere(smresponsegroup4_Base.Field.responsegroupoid.ordinal(), findresponsegroupoid);
      }
    /**
     * These two conditions, on domain and group name, back the factory's single-row lookup by
     * name.
     */
    public void selectViaUqsmresponsegroup44d94879b(String finddomainoid, String findresponsegroupname)
      {
        addWhere(smresponsegroup4_Base.Field.domainoid.ordinal(), finddomainoid);
        addWhere(smresponsegroup4_Base.Field.responsegroupname.ordinal(), findresponsegroupname);
      }
    public void selectViaXif64smresponsegroup4(String finddomainoid)
      {
        addWhere(smresponsegroup4_Base.Field.domainoid.ordinal(), finddomainoid);
      }
    /**
     * Filters on vendoroid alone, the only select method here that does not constrain the domain.
     */
    public void selectViaXif93smresponsegroup4(String findvendoroid)
      {
        addWhere(smresponsegroup4_Base.Field.vendoroid.ordinal(), findvendoroid);
      }
    public void whereresponsegroupoid(String newValue)
      {
        addWhere(smresponsegroup4_Base.Field.responsegroupoid.ordinal(), newValue);
      }

    /**
     * The extra argument is handed to addWhere as the comparison operator for this column; the
     * one-argument form calls addWhere without one.
     */
    public void whereresponsegroupoid(String newValue, String compareOperator)
      {
        addWhere(smresponsegroup4_Base.Field.responsegroupoid.ordinal(), newValue, compareOperator);
      }
    public void wheredomainoid(String newValue)
      {
        addWhere(smresponsegroup4_Base.Field.domainoid.ordinal(), newValue);
      }

    public void wheredomainoid(String newValue, String compareOperator)
      {
        addWhere(smresponsegroup4_Base.Field.domainoid.ordinal(), newValue, compareOperator);
      }
    public void whereresponsegroupname(String newValue)
      {
        addWhere(smresponsegroup4_Base.Field.responsegroupname.ordinal(), newValue);
      }

    public void whereresponsegroupname(String newValue, String compareOperator)
      {
        addWhere(smresponsegroup4_Base.Field.responsegroupname.ordinal(), newValue, compareOperator);
      }
    public void whereresponsegroupdesc(String newValue)
      {
        addWhere(smresponsegroup4_Base.Field.responsegroupdesc.ordinal(), newValue);
      }

    public void whereresponsegroupdesc(String newValue, String compareOperator)
      {
        addWhere(smresponsegroup4_Base.Field.responsegroupdesc.ordinal(), newValue, compareOperator);
      }
    public void wherevendoroid(String newValue)
      {
        addWhere(smresponsegroup4_Base.Field.vendoroid.ordinal(), newValue);
      }

    public void wherevendoroid(String newValue, String compareOperator)
      {
        addWhere(smresponsegroup4_Base.Field.vendoroid.ordinal(), newValue, compareOperator);
      }

    /**
     * The ascending forms call addOrderBy with the index only, while each Desc form passes 1 as a
     * second argument.
     */
    public void orderByresponsegroupoid( ) { addOrderBy(smresponsegroup4_Base.Field.responsegroupoid.ordinal()); }

          // Add with desc 
    public void orderByresponsegroupoidDesc( ) { addOrderBy(smresponsegroup4_Base.Field.responsegroupoid.ordinal(), 1); }
    public void orderBydomainoid( ) { addOrderBy(smresponsegroup4_Base.Field.domainoid.ordinal()); }

          // Add with desc 
    public void orderBydomainoidDesc( ) { addOrderBy(smresponsegroup4_Base.Field.domainoid.ordinal(), 1); }
    public void orderByresponsegroupname( ) { addOrderBy(smresponsegroup4_Base.Field.responsegroupname.ordinal()); }

          // Add with desc 
    public void orderByresponsegroupnameDesc( ) { addOrderBy(smresponsegroup4_Base.Field.responsegroupname.ordinal(), 1); }
    public void orderByresponsegroupdesc( ) { addOrderBy(smresponsegroup4_Base.Field.responsegroupdesc.ordinal()); }

          // Add with desc 
    public void orderByresponsegroupdescDesc( ) { addOrderBy(smresponsegroup4_Base.Field.responsegroupdesc.ordinal(), 1); }
    public void orderByvendoroid( ) { addOrderBy(smresponsegroup4_Base.Field.vendoroid.ordinal()); }

          // Add with desc 
    public void orderByvendoroidDesc( ) { addOrderBy(smresponsegroup4_Base.Field.vendoroid.ordinal(), 1); }
  }
