/*
 * Holds one row of the smvariable5 table in two maps keyed by the Field enum: fieldValues has the
 * current values and origFieldValues has a snapshot taken when the row is loaded. setFromResultSet
 * and setFromObjectArray fill fieldValues and then call setOriginalFields to copy it into the
 * snapshot. The typed setters call changingColumn with the column's ordinal before they write. The
 * index-based methods let generic code reach any column by its enum ordinal. hasFieldChanged
 * compares the two maps, and restoreFromOriginalFieldValues copies the snapshot back over the
 * current values.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import kosoft.dbgen.db.DataRow;
import kosoft.dbgen.rdb.RdbUpdatableRowBase;

abstract public class smvariable5_Base extends RdbUpdatableRowBase {

//  Begin Class Constants
//  ---------------------
   
	final static String CONST_TableName = "smvariable5"; 
    /**
     * The text starts with a space and has no SELECT keyword. Because it selects every column with
     * *, setFromResultSet reads columns by position, so the table's column order must match the
     * order in which the Field constants are declared.
     */
    final static String CONST_SelectHeader = " * from smvariable5";
//  ---------------------
//  End Class Constants

	public String getTableName() {
		return(CONST_TableName);
	}
	public String getSelectHeader() {
		return(CONST_SelectHeader);
	}
	

//  Begin Enum of Fields
//  --------------------
     public enum Field {
	   /**
	    * Declaration order matters: a constant's ordinal is the fieldNum used by the index-based
	    * methods, and the ordinal plus one is the ResultSet column read by setFromResultSet. For
	    * example, domainoid is field 0 and column 1, and metadata is field 8 and column 9.
	    */
	   domainoid ( DataRow.FieldKeyType.FTYPE_PrimaryKey, DataRow.FieldDataType.FDATATYPE_String, String.class, "domainoid" ),
	   variableoid ( DataRow.FieldKeyType.FTYPE_PrimaryKey, DataRow.FieldDataType.FDATATYPE_String, String.class, "variableoid" ),
	   variabletype ( DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "variabletype" ),
	   variabledesc ( DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "variabledesc" ),
	   variablename ( DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "variablename" ),
	   definition ( DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "definition" ),
	   /**
	    * prefetchflag and returntype are the only int columns; they are stored boxed as Integer
	    * and unboxed again by their getters.
	    */
	   prefetchflag ( DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "prefetchflag" ),
	   returntype ( DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "returntype" ),
	   metadata ( DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "metadata" );
    
	   String fieldTitle = null;
	   Class fieldClass;
	   DataRow.FieldKeyType fieldKeyType;
	   DataRow.FieldDataType fieldDataType;
	   String sqlName;
	
	   /**
	    * Returns fieldTitle when it is set. No constructor sets it, so this normally falls back to
	    * toString(), which for this enum is the constant name, e.g. "variablename".
	    */
	   public String getFieldDesc() { 
	      if ( fieldTitle != null ) {
			 return fieldTitle;
		  }
		  
		  return toString();	  
	   }
	   
	   public Class getFieldClass() { 
	      return fieldClass; 
	   }
	   
	   public DataRow.FieldKeyType getFieldKeyType() {
		 return fieldKeyType;
	   }
	   
	   public DataRow.FieldDataType getFieldDataType() {
		 return fieldDataType;
	   }
	   
	   public String getSqlName() {
	     return sqlName;
	   }
	   
       Field (DataRow.FieldKeyType fieldKeyType, DataRow.FieldDataType fieldDataType, Class fieldClass, String sqlName) {
        this.fieldClass = fieldClass;
        this.fieldKeyType = fieldKeyType;
        this.fieldDataType = fieldDataType;
        this.sqlName = sqlName;
       }
     }
//  --------------------
//  End Enum of Fields
    
//  Begin of some object specific methods
//  -------------------------------------
	public int getNumFields() {
		// There are nine constants, so valid fieldNum values run from 0 to 8; every index-based
		// method below throws ArrayIndexOutOfBoundsException outside that range.
		return Field.values().length;
	}
	
	public Class getFieldClass(int fieldNum) {
	   return Field.values()[fieldNum].getFieldClass();
	}

	public String getFieldDesc(int fieldNum) {
		return Field.values()[fieldNum].getFieldDesc();
	}
	
	public PolicyStoreDBConnection getConnection() {
		// Throws ClassCastException if the factory's connection is not a PolicyStoreDBConnection.
		return (PolicyStoreDBConnection) factory.getRdbConnection();
	}
//  -------------------------------------
//  End of some object specific methods
	
//  Begin Data Fields
//  -----------------
  HashMap<Field,Object> fieldValues = new HashMap<Field,Object> ();
  /**
   * Snapshot written by setOriginalFields; hasFieldChanged, getOriginalFieldValue and
   * restoreFromOriginalFieldValues all read from it.
   */
  HashMap<Field,Object> origFieldValues = new HashMap<Field,Object> ();

 public String getdomainoid() {
  return (String) fieldValues.get(Field.domainoid);
 }
 public void setdomainoid(String newValue) {
    // changingColumn runs before the put, while fieldValues still holds the old value.
    changingColumn(Field.domainoid.ordinal());
	fieldValues.put(Field.domainoid,newValue);
 }

 public String getvariableoid() {
  return (String) fieldValues.get(Field.variableoid);
 }
 public void setvariableoid(String newValue) {
    changingColumn(Field.variableoid.ordinal());
	fieldValues.put(Field.variableoid,newValue);
 }

 public String getvariabletype() {
  return (String) fieldValues.get(Field.variabletype);
 }
 public void setvariabletype(String newValue) {
    changingColumn(Field.variabletype.ordinal());
	fieldValues.put(Field.variabletype,newValue);
 }

 public String getvariabledesc() {
  return (String) fieldValues.get(Field.variabledesc);
 }
 public void setvariabledesc(String newValue) {
    changingColumn(Field.variabledesc.ordinal());
	fieldValues.put(Field.variabledesc,newValue);
 }

 public String getvariablename() {
  return (String) fieldValues.get(Field.variablename);
 }
 public void setvariablename(String newValue) {
    changingColumn(Field.variablename.ordinal());
	fieldValues.put(Field.variablename,newValue);
 }

 public String getdefinition() {
  return (String) fieldValues.get(Field.definition);
 }
 public void setdefinition(String newValue) {
    changingColumn(Field.definition.ordinal());
	fieldValues.put(Field.definition,newValue);
 }

 public int getprefetchflag() {
  // The (int) cast unboxes the stored Integer. A null value, as before any load, throws
  // NullPointerException, and a non-Integer stored through setFieldValue throws
  // ClassCastException.
  return (int) fieldValues.get(Field.prefetchflag);
 }
 public void setprefetchflag(int newValue) {
    changingColumn(Field.prefetchflag.ordinal());
	fieldValues.put(Field.prefetchflag,newValue);
 }

 public int getreturntype() {
  return (int) fieldValues.get(Field.returntype);
 }
 public void setreturntype(int newValue) {
    changingColumn(Field.returntype.ordinal());
	fieldValues.put(Field.returntype,newValue);
 }

 public String getmetadata() {
  return (String) fieldValues.get(Field.metadata);
 }
 public void setmetadata(String newValue) {
    changingColumn(Field.metadata.ordinal());
	fieldValues.put(Field.metadata,newValue);
 }

 //  -----------------
 //  End Data Fields
    
 //  Begin all the Fields as HashMap
 //  ------------------------------

     public void setFromObjectArray(ArrayList<Object> oInData) {
     // Values are taken by position, so the list must hold at least nine elements in Field order.
     // A shorter list throws IndexOutOfBoundsException partway through, after the earlier fields
     // have already been replaced and before any snapshot is taken. Elements are stored without a
     // type check.
     fieldValues.put(Field.domainoid,oInData.get(0));
     fieldValues.put(Field.variableoid,oInData.get(1));
     fieldValues.put(Field.variabletype,oInData.get(2));
     fieldValues.put(Field.variabledesc,oInData.get(3));
     fieldValues.put(Field.variablename,oInData.get(4));
     fieldValues.put(Field.definition,oInData.get(5));
     fieldValues.put(Field.prefetchflag,oInData.get(6));
     fieldValues.put(Field.returntype,oInData.get(7));
     fieldValues.put(Field.metadata,oInData.get(8));
     setOriginalFields();
     }

     public void setFromResultSet(ResultSet row) throws SQLException {
     fieldValues.put(Field.domainoid,row.getString(1));
     fieldValues.put(Field.variableoid,row.getString(2));
     fieldValues.put(Field.variabletype,row.getString(3));
     fieldValues.put(Field.variabledesc,row.getString(4));
     fieldValues.put(Field.variablename,row.getString(5));
     fieldValues.put(Field.definition,row.getString(6));
     // getInt returns 0 for an SQL NULL, so a null prefetchflag or returntype loads as 0, while a
     // null String column loads as null.
     fieldValues.put(Field.prefetchflag,row.getInt(7));
     fieldValues.put(Field.returntype,row.getInt(8));
     fieldValues.put(Field.metadata,row.getString(9));
     setOriginalFields();
     }

     public void setOriginalFields() {
      // putAll overwrites the snapshot key by key. After either load method, all nine keys are
      // present in both maps.
      origFieldValues.putAll(fieldValues);
      setNewData(false);
   }

   public void restoreFromOriginalFieldValues() {
     // Clearing first removes any key that is absent from the snapshot, so fieldValues ends up as
     // an exact copy of origFieldValues.
     fieldValues.clear();
     fieldValues.putAll(origFieldValues);
   }

   public Object getFieldValue(int fieldNum) {
      Field field = Field.values()[fieldNum];
   	  return fieldValues.get(field);
   }
   
   public Object getOriginalFieldValue(int fieldNum) {
      Field field = Field.values()[fieldNum];
      return origFieldValues.get(field);
    }

   /**
    * Unlike the typed setters, this writes straight to fieldValues without calling changingColumn
    * and without checking the value against getFieldClass.
    */
   public void setFieldValue(int fieldNum, Object obj) {
      Field field = Field.values()[fieldNum];
      fieldValues.put(field, obj); 
   }

   public DataRow.FieldKeyType getFieldKeyType(int fieldNum) {
      Field field = Field.values()[fieldNum];
      return field.getFieldKeyType();
   }

   public DataRow.FieldDataType getFieldDataType(int fieldNum) {
      Field field = Field.values()[fieldNum];
   	  return field.getFieldDataType();
   }

   public String getFieldValueAsString(int fieldNum) {
      // Throws NullPointerException when the field holds null, e.g. an unset variabledesc; int
      // fields give their decimal text, such as "0".
      return getFieldValue (fieldNum).toString();
   }
   
   public String getOriginalFieldValueAsString(int fieldNum) {
      return getOriginalFieldValue (fieldNum).toString();
    }

   public boolean hasFieldChanged(int fieldNum) {
      // Equality is decided by areFieldsEqual and the result is negated. For example, after
      // setvariablename, field 4 compares the new name with the loaded one.
      return ! areFieldsEqual ( getFieldValue(fieldNum), getOriginalFieldValue(fieldNum) );
   }

   public String getFieldName(int fieldNum) {
      Field field = Field.values()[fieldNum];
  	  return field.name();
   }

   public String getFieldSqlName(int fieldNum) {
      Field field = Field.values()[fieldNum];
      return field.getSqlName();
 	}
	
 //  ------------------------------
 //  End all the Fields as HashMap


}
