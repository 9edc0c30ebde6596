/*
 * Holds query-building calls for table smpropertysection5. Each method turns a column into its
 * smpropertysection5_Base.Field ordinal and hands it to the base class's addWhere or addOrderBy.
 * The ordinals are propertysectionoid 0, propertycollectionoid 1, propertysectionname 2 and
 * propertysectiondesc 3. Calls add to the statement's conditions, so they are made before the
 * statement is executed. The factory must be set beforehand, since getConnection reads it.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smpropertysection5;

import kosoft.dbgen.rdb.RdbStmtBase;

/**
 * Base class for statements for smpropertysection5
 *
**/
public abstract class smpropertysection5Stmt_Base extends RdbStmtBase<smpropertysection5>
{
    public PolicyStoreDBConnection getConnection ()
    {
        // Uses the factory's connection. This is null-sensitive: a statement built without
        // setFactory has no factory to ask.
        return (PolicyStoreDBConnection)factory.getRdbConnection();
    }

    public void select (String findpropertysectionoid) 
    {
        
		// Adds one condition on ordinal 0, the primary-key column.
		addWhere( smpropertysection5_Base.Field.propertysectionoid.ordinal() , findpropertysectionoid );
        
    }

    public void selectViaXie1smpropertysection5 (String findpropertycollectionoid ,String findpropertysectionoid) 
    {
        
          
		  // Two addWhere calls add two conditions, ordinal 1 then ordinal 0. How the base class
		  // joins them is decided there.
		  addWhere( smpropertysection5_Base.Field.propertycollectionoid.ordinal(), findpropertycollectionoid );
          
        
        
		  addWhere( smpropertysection5_Base.Field.propertysectionoid.ordinal(), findpropertysectionoid );
          
        
    }

    public void selectViaXie2smpropertysection5 (String findpropertysectionname) 
    {
        
		// Adds one condition on ordinal 2, propertysectionname.
		addWhere( smpropertysection5_Base.Field.propertysectionname.ordinal() , findpropertysectionname );
        
    }

   
    public void wherepropertysectionoid ( String newValue) 
    {
        addWhere( smpropertysection5_Base.Field.propertysectionoid.ordinal(), newValue );
    }
    
    /**
     * The compareOperator string is passed through unchanged to the base class, in place of the
     * default used by the single-argument form.
     */
    public void wherepropertysectionoid ( String newValue, String compareOperator ) 
    {
        addWhere( smpropertysection5_Base.Field.propertysectionoid.ordinal(), newValue, compareOperator );
    }
    
    
   
    public void wherepropertycollectionoid ( String newValue) 
    {
        addWhere( smpropertysection5_Base.Field.propertycollectionoid.ordinal(), newValue );
    }
    
    public void wherepropertycollectionoid ( String newValue, String compareOperator ) 
    {
        addWhere( smpropertysection5_Base.Field.propertycollectionoid.ordinal(), newValue, compareOperator );
    }
    
    
   
    public void wherepropertysectionname ( String newValue) 
    {
        // For example, wherepropertysectionname("x") calls addWhere(2, "x").
        addWhere( smpropertysection5_Base.Field.propertysectionname.ordinal(), newValue );
    }
    
    public void wherepropertysectionname ( String newValue, String compareOperator ) 
    {
        addWhere( smpropertysection5_Base.Field.propertysectionname.ordinal(), newValue, compareOperator );
    }
    
    
   
    public void wherepropertysectiondesc ( String newValue) 
    {
        addWhere( smpropertysection5_Base.Field.propertysectiondesc.ordinal(), newValue );
    }
    
    public void wherepropertysectiondesc ( String newValue, String compareOperator ) 
    {
        addWhere( smpropertysection5_Base.Field.propertysectiondesc.ordinal(), newValue, compareOperator );
    }
    
    

   
    public void orderBypropertysectionoid ()
    {
        // Each orderBy call adds one more sort column, so call order sets the sort priority.
        addOrderBy(smpropertysection5_Base.Field.propertysectionoid.ordinal());
    }
    public void orderBypropertysectionoidDesc()
    {
        // The only difference from the plain variant is the extra argument 1 given to addOrderBy.
        addOrderBy(smpropertysection5_Base.Field.propertysectionoid.ordinal(),1);
    }
    
    

   
    public void orderBypropertycollectionoid ()
    {
        addOrderBy(smpropertysection5_Base.Field.propertycollectionoid.ordinal());
    }
    public void orderBypropertycollectionoidDesc()
    {
        addOrderBy(smpropertysection5_Base.Field.propertycollectionoid.ordinal(),1);
    }
    
    

   
    public void orderBypropertysectionname ()
    {
        addOrderBy(smpropertysection5_Base.Field.propertysectionname.ordinal());
    }
    public void orderBypropertysectionnameDesc()
    {
        addOrderBy(smpropertysection5_Base.Field.propertysectionname.ordinal(),1);
    }
    
    

   
    public void orderBypropertysectiondesc ()
    {
        addOrderBy(smpropertysection5_Base.Field.propertysectiondesc.ordinal());
    }
    public void orderBypropertysectiondescDesc()
    {
        addOrderBy(smpropertysection5_Base.Field.propertysectiondesc.ordinal(),1);
    }
    

    
}
