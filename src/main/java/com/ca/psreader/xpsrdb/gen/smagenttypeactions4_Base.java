/*
 * Holds one row of the smagenttypeactions4 table as two string key columns, action and vendoroid,
 * and describes those columns to the generic row base through the Field enum. Each column's enum
 * ordinal serves as its column number, so the int-indexed accessors, the array loader and the JDBC
 * loader all depend on the enum order. Loading from an array or a result set fills fieldValues and
 * then copies it into origFieldValues. hasFieldChanged compares against that copy, and
 * restoreFromOriginalFieldValues copies it back.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import kosoft.dbgen.db.DataRow;
import kosoft.dbgen.rdb.RdbUpdatableRowBase;

public abstract class smagenttypeactions4_Base extends RdbUpdatableRowBase {

	//-----FieldType
	public static enum Field {
		/**
		 * Both constants are primary keys, so a row is identified by the pair. Their order here
		 * fixes column numbers 0 and 1, which every indexed method, setFromObjectArray and
		 * setFromResultSet use.
		 */
		action ( DataRow.FieldKeyType.FTYPE_PrimaryKey,DataRow.FieldDataType.FDATATYPE_String,String.class, "action")
		,vendoroid ( DataRow.FieldKeyType.FTYPE_PrimaryKey,DataRow.FieldDataType.FDATATYPE_String,String.class, "vendoroid")
		;

		
		String fieldTitle  =null;
		public String getFieldDesc() { 
			// When fieldTitle is null this falls back to toString, which for these constants is
			// the enum name, for example "action".
			if (fieldTitle != null)
				return fieldTitle;
			else
				return toString(); 
		}
		
		
		
		Class fieldClass;
		public Class getFieldClass() { return fieldClass;}

		DataRow.FieldKeyType fieldKeyType;
		public DataRow.FieldKeyType getFieldKeyType() { return fieldKeyType;}
		
		DataRow.FieldDataType fieldDataType;
		public DataRow.FieldDataType getFieldDataType() { return fieldDataType;}
	
		String sqlName;
		public String getSqlName() { return sqlName;}
		
		
		Field (DataRow.FieldKeyType pFieldKeyType, DataRow.FieldDataType pFieldDataType, Class pFieldClass, String pSqlName) {
			fieldClass = pFieldClass; fieldKeyType = pFieldKeyType;fieldDataType=pFieldDataType; sqlName=pSqlName;
		}
		
	}//---- FieldType enum
	

	
	
	
	//----- Table Name & constants ----------------
	static final String CONST_TableName = "smagenttypeactions4";
	static final String CONST_SelectHeader = " * from "+ CONST_TableName ;
	
	public String getTableName() { return CONST_TableName; }
	public String getSelectHeader() { return CONST_SelectHeader ; }
	public int getNumFields() { return Field.values().length; }
	/**
	 * These methods index Field.values() directly, so fieldNum must be 0 or 1. Any other value
	 * throws ArrayIndexOutOfBoundsException, as it does in the other int-indexed methods below.
	 */
	public Class getFieldClass(int fieldNum)   { return Field.values()[fieldNum].getFieldClass(); }
	public String getFieldDesc(int fieldNum) { return Field.values()[fieldNum].getFieldDesc(); }

	
	public PolicyStoreDBConnection getConnection() {return (PolicyStoreDBConnection) factory.getRdbConnection(); }

	
	//-----  Get/Set Fields ---------------------------
	HashMap<Field, Object> fieldValues = new HashMap<Field, Object>() ;
	/**
	 * Copy of the values from the last load. Only setOriginalFields refreshes it; the setters do
	 * not.
	 */
	HashMap<Field, Object> origFieldValues = new HashMap<Field, Object>() ;
	
	public String getaction () { return (String) fieldValues.get(Field.action); } 
	/**
	 * changingColumn gets the column ordinal before the value is stored. setFieldValue stores
	 * without making this call.
	 */
	public void setaction (String newValue) { changingColumn( Field.action.ordinal() ); fieldValues.put(Field.action, newValue); } 


	public String getvendoroid () { return (String) fieldValues.get(Field.vendoroid); } 
	public void setvendoroid (String newValue) { changingColumn( Field.vendoroid.ordinal() ); fieldValues.put(Field.vendoroid, newValue); } 


	
	//----------------- Interface Methods ----------------------
	public void setFromObjectArray(ArrayList<Object> oInData) {
		//------ for each field --------------------
		fieldValues.put( Field.action,  oInData.get( 0));
		// Expects at least two elements in enum order. Values are stored uncast, so a non-String
		// here shows up later as a ClassCastException in getaction or getvendoroid.
		fieldValues.put( Field.vendoroid,  oInData.get( 1));
		setOriginalFields();
	}	

	public void setFromResultSet(ResultSet row) throws SQLException {
		//------ for each field --------------------
		fieldValues.put( Field.action,  row.getString( 1));
		// JDBC columns are 1-based, so column 1 goes to ordinal 0. This relies on the query
		// returning action before vendoroid.
		fieldValues.put( Field.vendoroid,  row.getString( 2));
		setOriginalFields();
	}
	
	
	public void setOriginalFields() {
		origFieldValues.putAll( fieldValues);
		// Copies the current values over the saved copy, then passes false to setNewData.
		setNewData( false);
	}
	public void restoreFromOriginalFieldValues() {
		// Clearing first drops any key that exists only in the current values, so the map ends up
		// equal to the saved copy.
		fieldValues.clear();
		fieldValues.putAll(origFieldValues);
	}	
		
	public Object getFieldValue(int fieldNum){ 
		Field field = Field.values()[fieldNum];
		return fieldValues.get( field);
	}
	public Object getOriginalFieldValue(int fieldNum){ 
		Field field = Field.values()[fieldNum];
		return origFieldValues.get( field);
	}

	public void setFieldValue(int fieldNum, Object obj) { 
		Field field = Field.values()[fieldNum];
		fieldValues.put( field, obj); 
	}

	public DataRow.FieldKeyType  getFieldKeyType(int fieldNum) { 
		Field field = Field.values()[fieldNum];
		return field.getFieldKeyType();
	}

	public DataRow.FieldDataType getFieldDataType(int fieldNum) { 
		Field field = Field.values()[fieldNum];
		return field.getFieldDataType();
	}
	//------------------- Additonal Methods -----------------
	public String getFieldValueAsString(int fieldNum) {
		// A null value, such as a column that was never loaded, makes toString throw
		// NullPointerException; the same holds for the original-value form below.
		return getFieldValue(fieldNum).toString();	 	// might need to format better	
	}
	public String getOriginalFieldValueAsString(int fieldNum) {
		return getOriginalFieldValue(fieldNum).toString();		 	//might need to format better	
	}

	public boolean hasFieldChanged(int fieldNum)  {  
		// Returns the negation of areFieldsEqual on the current and saved values of the same
		// column.
		return( ! areFieldsEqual( getFieldValue(fieldNum), getOriginalFieldValue(fieldNum)  ));
	}

	public String getFieldName(int fieldNum) { 
		Field field = Field.values()[fieldNum];
		return field.name();
	}
	public String getFieldSqlName(int fieldNum) { 
		Field field = Field.values()[fieldNum];
		return field.getSqlName();
	}
	
	
	//------------------------------
	
}// end class
