/*
 * Holds one row of the smresponse4 table as a map from each Field constant to its value, with a
 * second map keeping the values last loaded so edits can be detected or undone. Rows are filled
 * either from a JDBC ResultSet or from an object list, and both paths end by copying the current
 * values into the original map. Typed setters and the index-based accessors all share the same two
 * maps. The ordinal of each Field constant is the column index that the base-class methods use.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import kosoft.dbgen.db.DataRow;
import kosoft.dbgen.rdb.RdbUpdatableRowBase;

public abstract class smresponse4_Base extends RdbUpdatableRowBase 
{
	static final String CONST_TableName = "smresponse4";
	/**
	 * Begins with a space and lacks "select", so a caller must prepend the keyword; the "*" means
	 * the column order comes from the table itself.
	 */
	static final String CONST_SelectHeader = " * from smresponse4"; 

	/**
	 * Declaration order is significant: ordinal 0 to 7 is the column index used by the index-based
	 * accessors and by both loaders.
	 */
	public static enum Field
	{
     /**
      * The two primary-key columns come first, so ordinals 0 and 1 identify the row.
      */
     responseoid ( DataRow.FieldKeyType.FTYPE_PrimaryKey ,
                  DataRow.FieldDataType.FDATATYPE_String ,
                  java.lang.String.class,
                  "responseoid"),
     domainoid ( DataRow.FieldKeyType.FTYPE_PrimaryKey ,
                  DataRow.FieldDataType.FDATATYPE_String ,
                  java.lang.String.class,
                  "domainoid"),
     vendoroid ( DataRow.FieldKeyType.FTYPE_Data ,
                  DataRow.FieldDataType.FDATATYPE_String ,
                  java.lang.String.class,
                  "vendoroid"),
     responsedesc ( DataRow.FieldKeyType.FTYPE_Data ,
                  DataRow.FieldDataType.FDATATYPE_String ,
                  java.lang.String.class,
                  "responsedesc"),
     responsename ( DataRow.FieldKeyType.FTYPE_Data ,
                  DataRow.FieldDataType.FDATATYPE_String ,
                  java.lang.String.class,
                  "responsename"),
     /**
      * The three int columns are read with getInt and stored as boxed Integer values.
      */
     accessaccept ( DataRow.FieldKeyType.FTYPE_Data ,
                  DataRow.FieldDataType.FDATATYPE_int ,
                  int.class,
                  "accessaccept"),
     accessreject ( DataRow.FieldKeyType.FTYPE_Data ,
                  DataRow.FieldDataType.FDATATYPE_int ,
                  int.class,
                  "accessreject"),
     accesschallenge ( DataRow.FieldKeyType.FTYPE_Data ,
                  DataRow.FieldDataType.FDATATYPE_int ,
                  int.class,
                  "accesschallenge");

     /**
      * The constructor never assigns this, so it stays null and getFieldDesc falls back to the
      * constant name.
      */
     String fieldTitle = null;
     Class fieldClass;
     DataRow.FieldKeyType fieldKeyType;
     DataRow.FieldDataType fieldDataType;
     String sqlName;

     
     /**
      * Because fieldTitle is null, Field.accessaccept yields "accessaccept".
      */
     public String getFieldDesc()
     {
       if (fieldTitle != null) return fieldTitle;
       return this.toString();
     }

     public Class getFieldClass() { return fieldClass; }

     public DataRow.FieldKeyType getFieldKeyType() { return fieldKeyType; }

     public DataRow.FieldDataType getFieldDataType() { return fieldDataType; }

     public String getSqlName() { return sqlName; }

     Field(DataRow.FieldKeyType fieldKeyType,
                            DataRow.FieldDataType fieldDataType,
                            Class         fieldClass,
                            String        sqlName )
     {
       this.fieldClass    = fieldClass;
       this.fieldKeyType  = fieldKeyType;
       this.fieldDataType = fieldDataType;
       this.sqlName       = sqlName;
     }

	}

   /**
    * Get the Table name
    */
   public String getTableName()          { return CONST_TableName; }
   
   /**
    * Get the Select header for the table, including "* from" keywords
    */
   public String getSelectHeader()       { return CONST_SelectHeader; }
  
   /**
    * Always 8, one per Field constant.
    */
   public int    getNumFields()          { return Field.values().length; }
   
   /**
    * Valid fieldNum values are 0 to 7; any other index throws ArrayIndexOutOfBoundsException from
    * the values() array.
    */
   public Class  getFieldClass(int fieldNum)
                      { return Field.values()[fieldNum].getFieldClass(); }

   public String getFieldDesc(int fieldNum)
                      { return Field.values()[fieldNum].getFieldDesc(); }

   /**
    * Casts whatever the factory holds, so the factory must be set and its connection must be a
    * PolicyStoreDBConnection or a ClassCastException follows.
    */
   public PolicyStoreDBConnection getConnection()
                 { return (PolicyStoreDBConnection) factory.getRdbConnection(); }  
    

   /**
    * Current values, keyed by Field; a key absent from the map reads as null.
    */
   HashMap<Field, Object> fieldValues = new HashMap<Field, Object>();
   /**
    * Snapshot taken by setOriginalFields; hasFieldChanged and the original-value getters compare
    * against it.
    */
   HashMap<Field, Object> origFieldValues = new HashMap<Field, Object>();
   
   /**
    * responseoid
    * field type=pk
    * column=responseoid 
    * table=smresponse4
    * @return String
    */
   public String getresponseoid()
   { return (String) fieldValues.get(Field.responseoid); }

   /**
    * Set the 'responseoid' field :  
    */
   public void setresponseoid(String newValue)
   {
     // changingColumn receives the column ordinal before the map is updated, here 0 for
     // responseoid.
     changingColumn (Field.responseoid.ordinal());
     fieldValues.put(Field.responseoid, newValue);
   }
   /**
    * domainoid
    * field type=pk
    * column=domainoid 
    * table=smresponse4
    * @return String
    */
   public String getdomainoid()
   { return (String) fieldValues.get(Field.domainoid); }

   /**
    * Set the 'domainoid' field :  
    */
   public void setdomainoid(String newValue)
   {
     changingColumn (Field.domainoid.ordinal());
     fieldValues.put(Field.domainoid, newValue);
   }
   /**
    * vendoroid
    * field type=data
    * dbname=smresponse4.vendoroid 
    * @return String
    */
   public String getvendoroid()
   { return (String) fieldValues.get(Field.vendoroid); }

   /**
    * Set the 'vendoroid' field :  
    */
   public void setvendoroid(String newValue)
   {
     changingColumn (Field.vendoroid.ordinal());
     fieldValues.put(Field.vendoroid, newValue);
   }
   /**
    * responsedesc
    * field type=data
    * dbname=smresponse4.responsedesc 
    * @return String
    */
   public String getresponsedesc()
   { return (String) fieldValues.get(Field.responsedesc); }

   /**
    * Set the 'responsedesc' field :  
    */
   public void setresponsedesc(String newValue)
   {
     changingColumn (Field.responsedesc.ordinal());
     fieldValues.put(Field.responsedesc, newValue);
   }
   /**
    * responsename
    * field type=data
    * dbname=smresponse4.responsename 
    * @return String
    */
   public String getresponsename()
   { return (String) fieldValues.get(Field.responsename); }

   /**
    * Set the 'responsename' field :  
    */
   public void setresponsename(String newValue)
   {
     changingColumn (Field.responsename.ordinal());
     fieldValues.put(Field.responsename, newValue);
   }
   /**
    * accessaccept
    * field type=data
    * dbname=smresponse4.accessaccept 
    * @return int
    */
   public int getaccessaccept()
   { return (Integer) fieldValues.get(Field.accessaccept); }

   /**
    * Set the 'accessaccept' field :  
    */
   public void setaccessaccept(int newValue)
   {
     // The int is autoboxed to Integer; the matching getter unboxes it, so reading a field that
     // was never set throws NullPointerException.
     changingColumn (Field.accessaccept.ordinal());
     fieldValues.put(Field.accessaccept, newValue);
   }
   /**
    * accessreject
    * field type=data
    * dbname=smresponse4.accessreject 
    * @return int
    */
   public int getaccessreject()
   { return (Integer) fieldValues.get(Field.accessreject); }

   /**
    * Set the 'accessreject' field :  
    */
   public void setaccessreject(int newValue)
   {
     changingColumn (Field.accessreject.ordinal());
     fieldValues.put(Field.accessreject, newValue);
   }
   /**
    * accesschallenge
    * field type=data
    * dbname=smresponse4.accesschallenge 
    * @return int
    */
   public int getaccesschallenge()
   { return (Integer) fieldValues.get(Field.accesschallenge); }

   /**
    * Set the 'accesschallenge' field :  
    */
   public void setaccesschallenge(int newValue)
   {
     changingColumn (Field.accesschallenge.ordinal());
     fieldValues.put(Field.accesschallenge, newValue);
   }

  /**
   * Expects at least 8 elements in Field order; fewer throws IndexOutOfBoundsException, and
   * element types are not checked until a typed getter casts them.
   */
  public void setFromObjectArray(ArrayList<Object> oInData)
  {
    fieldValues.put(Field.responseoid, oInData.get(0));
    fieldValues.put(Field.domainoid, oInData.get(1));
    fieldValues.put(Field.vendoroid, oInData.get(2));
    fieldValues.put(Field.responsedesc, oInData.get(3));
    fieldValues.put(Field.responsename, oInData.get(4));
    fieldValues.put(Field.accessaccept, oInData.get(5));
    fieldValues.put(Field.accessreject, oInData.get(6));
    fieldValues.put(Field.accesschallenge, oInData.get(7));

    setOriginalFields();
  }

  /**
   * Reads by position 1 to 8, so the query's columns must arrive in the same order as Field; per
   * JDBC, SQL NULL becomes null for strings and 0 for ints.
   */
  public void setFromResultSet(ResultSet row) throws SQLException
  {
    fieldValues.put(Field.responseoid, row.getString(1));
    fieldValues.put(Field.domainoid, row.getString(2));
    fieldValues.put(Field.vendoroid, row.getString(3));
    fieldValues.put(Field.responsedesc, row.getString(4));
    fieldValues.put(Field.responsename, row.getString(5));
    fieldValues.put(Field.accessaccept, row.getInt(6));
    fieldValues.put(Field.accessreject, row.getInt(7));
    fieldValues.put(Field.accesschallenge, row.getInt(8));

    // Marks the freshly loaded values as unchanged, so hasFieldChanged is false for every column
    // right after loading.
    setOriginalFields();
   }


	/**
	 * Store the field values in the 'originalField' arrays.  This indicates that the data has not been changed.
	 */
	public void setOriginalFields()
	{
		// putAll overwrites every key present in fieldValues but does not remove keys the snapshot
		// already holds.
		origFieldValues.putAll(fieldValues);
		// Clears the new-data flag in the base class after a load or save point.
		setNewData (false);
	}

	/**
	 * Restore the field values from the 'originalField' arrays.
	 * This restores the data that was changed.
	 */
	public void restoreFromOriginalFieldValues()
	{
		// Clearing first makes keys with no original value read as null again instead of keeping
		// the edited value.
		fieldValues.clear();
		fieldValues.putAll(origFieldValues);
	}

  public Object getFieldValue(int fieldNum)
  {
    Field field = Field.values()[fieldNum];

    return fieldValues.get(field);
  }

  public Object getOriginalFieldValue(int fieldNum)
  {
    Field field = Field.values()[fieldNum];

    return origFieldValues.get(field);
  }

  /**
   * Unlike the typed setters, this does not call changingColumn, and it stores obj without
   * checking it against getFieldClass.
   */
  public void setFieldValue(int fieldNum, Object obj)
  {
    Field field = Field.values()[fieldNum];
    fieldValues.put(field, obj);
  }

  public DataRow.FieldKeyType getFieldKeyType(int fieldNum)
  {
    Field field = Field.values()[fieldNum];
    return field.getFieldKeyType();
  }

  public DataRow.FieldDataType getFieldDataType(int fieldNum)
  {
    Field field = Field.values()[fieldNum];
    return field.getFieldDataType();
  }

  /**
   * A null value, such as an unset field or a NULL string column, makes toString throw
   * NullPointerException.
   */
  public String getFieldValueAsString(int fieldNum)
  { return getFieldValue(fieldNum).toString(); }

  public String getOriginalFieldValueAsString(int fieldNum)
  { return getOriginalFieldValue(fieldNum).toString(); }

  /**
   * Compares the current map against the snapshot through the base-class areFieldsEqual; after
   * setaccessaccept(1) on a row loaded with 0, index 5 reports true.
   */
  public boolean hasFieldChanged(int fieldNum)
  { return !areFieldsEqual(getFieldValue(fieldNum), getOriginalFieldValue(fieldNum)); }

  /**
   * Returns the Java constant name, which is separate from the SQL name below even though the two
   * are identical for every column here.
   */
  public String getFieldName(int fieldNum)
  {
    Field field = Field.values()[fieldNum];
    return field.name();
  }

  /**
   * Gives the column name used when building SQL, taken from the last constructor argument.
   */
  public String getFieldSqlName(int fieldNum)
  {
    Field field = Field.values()[fieldNum];
    return field.getSqlName();
  }


}
