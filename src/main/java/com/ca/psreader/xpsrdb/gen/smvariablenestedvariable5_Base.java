/*
 * Holds one row of the smvariable_nestedvariable5 table in two maps keyed by the Field enum:
 * fieldValues holds the current values and origFieldValues holds the snapshot taken at load time.
 * setFromResultSet and setFromObjectArray fill fieldValues and then copy it into the snapshot
 * through setOriginalFields. The typed setters call changingColumn before they write. The
 * index-based methods reach columns by enum ordinal, and hasFieldChanged and
 * restoreFromOriginalFieldValues work from the two maps.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import kosoft.dbgen.db.DataRow;
import kosoft.dbgen.rdb.RdbUpdatableRowBase;

abstract public class smvariablenestedvariable5_Base extends RdbUpdatableRowBase {

//  Begin Class Constants
//  ---------------------
   
	final static String CONST_TableName = "smvariable_nestedvariable5"; 
    final static String CONST_SelectHeader = " * from smvariable_nestedvariable5";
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
	    * Ordinals 0 to 2 are the fieldNum values and, plus one, the ResultSet columns 1 to 3.
	    * domainoid and variableoid form the key, and nestedvariableoid is the only data column.
	    */
	   domainoid ( DataRow.FieldKeyType.FTYPE_PrimaryKey, DataRow.FieldDataType.FDATATYPE_String, String.class, "domainoid" ),
	   variableoid ( DataRow.FieldKeyType.FTYPE_PrimaryKey, DataRow.FieldDataType.FDATATYPE_String, String.class, "variableoid" ),
	   nestedvariableoid ( DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "nestedvariableoid" );
    
	   String fieldTitle = null;
	   Class fieldClass;
	   DataRow.FieldKeyType fieldKeyType;
	   DataRow.FieldDataType fieldDataType;
	   String sqlName;
	
	   /**
	    * With fieldTitle unset, this returns the constant name, e.g. "nestedvariableoid".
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
		// There are three constants, so fieldNum must be 0, 1 or 2; other values throw
		// ArrayIndexOutOfBoundsException in the index-based methods.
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
   * Snapshot that hasFieldChanged, getOriginalFieldValue and restoreFromOriginalFieldValues read.
   */
  HashMap<Field,Object> origFieldValues = new HashMap<Field,Object> ();

 public String getdomainoid() {
  return (String) fieldValues.get(Field.domainoid);
 }
 public void setdomainoid(String newValue) {
    // changingColumn runs while fieldValues still holds the old value.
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

 public String getnestedvariableoid() {
  return (String) fieldValues.get(Field.nestedvariableoid);
 }
 public void setnestedvariableoid(String newValue) {
    changingColumn(Field.nestedvariableoid.ordinal());
	fieldValues.put(Field.nestedvariableoid,newValue);
 }

 //  -----------------
 //  End Data Fields
    
 //  Begin all the Fields as HashMap
 //  ------------------------------

     public void setFromObjectArray(ArrayList<Object> oInData) {
     // Needs at least three elements in Field order; a shorter list throws
     // IndexOutOfBoundsException after some fields are already replaced and before the snapshot is
     // taken.
     fieldValues.put(Field.domainoid,oInData.get(0));
     fieldValues.put(Field.variableoid,oInData.get(1));
     fieldValues.put(Field.nestedvariableoid,oInData.get(2));
     setOriginalFields();
     }

     public void setFromResultSet(ResultSet row) throws SQLException {
     // getString returns null for an SQL NULL, so a null column loads as null.
     fieldValues.put(Field.domainoid,row.getString(1));
     fieldValues.put(Field.variableoid,row.getString(2));
     fieldValues.put(Field.nestedvariableoid,row.getString(3));
     setOriginalFields();
     }

     public void setOriginalFields() {
      // putAll overwrites the snapshot key by key; after either load method, all three keys are
      // present in both maps.
      origFieldValues.putAll(fieldValues);
      setNewData(false);
   }

   public void restoreFromOriginalFieldValues() {
     // Clearing first drops any key that is missing from the snapshot, so fieldValues becomes an
     // exact copy of it.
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
    * Unlike the typed setters, this skips changingColumn and performs no type check.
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
      // Throws NullPointerException when the field holds null.
      return getFieldValue (fieldNum).toString();
   }
   
   public String getOriginalFieldValueAsString(int fieldNum) {
      return getOriginalFieldValue (fieldNum).toString();
    }

   public boolean hasFieldChanged(int fieldNum) {
      // areFieldsEqual decides equality, and the result is its negation.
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
