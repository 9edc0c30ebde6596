/*
 * Represents one row of the smagentgroup4 table, keeping current values and a snapshot of the last
 * loaded values in two maps keyed by the Field enum. A row is loaded by position from a ResultSet
 * or an object list, and then the snapshot is taken. After that, typed setters call changingColumn
 * with the column's ordinal before storing the new value. The index-based accessors resolve a
 * field number through Field.values(), so each constant's ordinal is its field number and its
 * result-set position minus one.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import kosoft.dbgen.db.DataRow;
import kosoft.dbgen.rdb.RdbUpdatableRowBase;

/**
 * <p/>
 * Object for the database table SMAGENTGROUP4.
 */
public abstract class smagentgroup4_Base extends RdbUpdatableRowBase {
	static final String	CONST_TableName					= "smagentgroup4";
	
	/**
	 * The header selects every column with *, so the table's column order has to match the enum
	 * order for the positional reads in setFromResultSet.
	 */
	static final String	CONST_SelectHeader				= " * from smagentgroup4";
	
	/**
	 * Ordinals are devicegroupdesc 0, devicegroupname 1, devicegroupoid 2 and vendoroid 3. The
	 * primary key sits at index 2, so getFieldKeyType(2) returns FTYPE_PrimaryKey and the other
	 * indexes return FTYPE_Data.
	 */
	public static enum Field {
		devicegroupdesc(			
							DataRow.FieldKeyType.FTYPE_Data,	DataRow.FieldDataType.FDATATYPE_String, java.lang.String.class,		"devicegroupdesc"),	
		devicegroupname(			
							DataRow.FieldKeyType.FTYPE_Data,	DataRow.FieldDataType.FDATATYPE_String, java.lang.String.class,		"devicegroupname"),	
		devicegroupoid(			
							DataRow.FieldKeyType.FTYPE_PrimaryKey,	DataRow.FieldDataType.FDATATYPE_String, java.lang.String.class,		"devicegroupoid"),	
		vendoroid(			
							DataRow.FieldKeyType.FTYPE_Data,	DataRow.FieldDataType.FDATATYPE_String, java.lang.String.class,		"vendoroid");	
		

		/**
		 * No constructor argument sets it, so it remains null unless assigned elsewhere.
		 */
		String				fieldTitle = null;		
		Class				fieldClass;
		DataRow.FieldKeyType		fieldKeyType;
		DataRow.FieldDataType		fieldDataType;
		String				sqlName;

		public String getFieldDesc() {
			if (fieldTitle != null)
				return fieldTitle;
			// Falls back to the enum name; for example, vendoroid yields "vendoroid".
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

		/**
		 * @param fieldKeyType
		 * @param fieldDataType
		 * @param fieldClass
		 * @param sqlName
		 */
		private Field(DataRow.FieldKeyType fieldKeyType, DataRow.FieldDataType fieldDataType, Class fieldClass, String sqlName) {
			this.fieldClass = fieldClass;
			this.fieldKeyType = fieldKeyType;
			this.fieldDataType = fieldDataType;
			this.sqlName = sqlName;
		}
	}

	/**
	 * Returns the database table name for the object.
	 */
	public String getTableName() {
		return CONST_TableName;
	}

	public String getSelectHeader() {
		return CONST_SelectHeader;
	}

	/**
	 * Returns the number of fields in the object.
	 */
	public int getNumFields() {
		// Always 4 here, so valid field numbers run from 0 to 3.
		return Field.values().length;
	}
	
	public Class getFieldClass(int fieldNum) {
		return Field.values()[fieldNum].getFieldClass();
	}
	
	public String getFieldDesc(int fieldNum) {
		return Field.values()[fieldNum].getFieldDesc();
	}

	/**
	 * Returns the database connection of the factory that created this object.
	 * @return the database connection of the factory that created this object.
	 */
	public PolicyStoreDBConnection getConnection() {
		// Throws ClassCastException if the factory's connection is not a PolicyStoreDBConnection.
		return (PolicyStoreDBConnection) factory.getRdbConnection();
	}

	//
	//
	// SETTERS AND GETTERS
	//
	//	

	HashMap<Field, Object>	fieldValues			= new HashMap<Field, Object>();
	/**
	 * Baseline used for change detection and rollback; in this class only setOriginalFields writes
	 * to it.
	 */
	HashMap<Field, Object>	origFieldValues		= new HashMap<Field, Object>();

	public String getdevicegroupdesc(		
								 ) {
		// Returns null if the field was never set or was SQL NULL; no unboxing happens, unlike
		// with an int column.
		return (String) fieldValues.get(Field.devicegroupdesc);				
	}
	
	public void setdevicegroupdesc(String newValue) {
		// The column is reported before the map changes, so getFieldValue still returns the old
		// value while changingColumn runs.
		changingColumn(Field.devicegroupdesc	.ordinal());
		fieldValues.put(Field.devicegroupdesc, (String) newValue);			
	}
	
	public String getdevicegroupname(		
								 ) {
		return (String) fieldValues.get(Field.devicegroupname);				
	}
	
	public void setdevicegroupname(String newValue) {
		changingColumn(Field.devicegroupname	.ordinal());
		fieldValues.put(Field.devicegroupname, (String) newValue);			
	}
	
	public String getdevicegroupoid(		
								 ) {
		return (String) fieldValues.get(Field.devicegroupoid);				
	}
	
	public void setdevicegroupoid(String newValue) {
		changingColumn(Field.devicegroupoid	.ordinal());
		fieldValues.put(Field.devicegroupoid, (String) newValue);			
	}
	
	public String getvendoroid(		
								 ) {
		return (String) fieldValues.get(Field.vendoroid);				
	}
	
	public void setvendoroid(String newValue) {
		changingColumn(Field.vendoroid	.ordinal());
		fieldValues.put(Field.vendoroid, (String) newValue);			
	}
	
	//
	//
	//	SQL HANDLING CODE.
	//
	//
	
	
	public void setFromObjectArray(ArrayList<Object> oInData ) {
		
			// Index i of the list maps to ordinal i, so element 2 becomes the primary key
			// devicegroupoid. A list shorter than four throws IndexOutOfBoundsException before the
			// snapshot is taken.
			fieldValues.put(Field.devicegroupdesc, oInData.get(0));
			fieldValues.put(Field.devicegroupname, oInData.get(1));
			fieldValues.put(Field.devicegroupoid, oInData.get(2));
			fieldValues.put(Field.vendoroid, oInData.get(3));
		// Marks the row as no longer new and makes the loaded values the baseline.
		setOriginalFields(); 
	}

	public void setFromResultSet(ResultSet row ) throws SQLException {
		// Positions 1 to 4 follow the enum order. Every column here is a String, so getString
		// passes SQL NULL through as null and no value is coerced.
		fieldValues.put(Field.devicegroupdesc,(String) row.getString(1));
		fieldValues.put(Field.devicegroupname,(String) row.getString(2));
		fieldValues.put(Field.devicegroupoid,(String) row.getString(3));
		fieldValues.put(Field.vendoroid,(String) row.getString(4));
		setOriginalFields(); 
	}

	
	/** Stores the current field values as the original ones and marks the row as not new.
	 */
	public void setOriginalFields() {
		// Each loader puts all four keys first, so after this call every origFieldValues entry
		// equals the loaded value.
		origFieldValues.putAll(fieldValues);
		setNewData(false);
	}

	/** Resets the field values to the original ones, discarding changes on a modified row.
	 */
	public void restoreFromOriginalFieldValues() {
		// Without the clear, a key absent from the snapshot would keep its modified value.
		fieldValues.clear();
		fieldValues.putAll(origFieldValues);
	}


	/** see kosoft.dbgen.db.DataRow   */
	public Object getFieldValue(int fieldNum) {
		// A negative fieldNum, or one of 4 or more, throws ArrayIndexOutOfBoundsException.
		Field field = Field.values()[fieldNum];
		return fieldValues.get(field);
	}

	/** see kosoft.dbgen.db.DataRow   */
	public Object getOriginalFieldValue(int fieldNum) {
		Field field = Field.values()[fieldNum];
		return origFieldValues.get(field);
	}

	/** see kosoft.dbgen.db.DataRow   */
	public void setFieldValue(int fieldNum, Object obj) {
		Field field = Field.values()[fieldNum];
		// Stores obj directly, with no changingColumn call and no type check; a non-String value
		// here makes the matching typed getter throw ClassCastException.
		fieldValues.put(field, obj);
	}

	/** see kosoft.dbgen.db.DataRow   */
	public DataRow.FieldKeyType getFieldKeyType(int fieldNum) {
		Field field = Field.values()[fieldNum];
		return field.getFieldKeyType();
	}

	/** see kosoft.dbgen.db.DataRow   */
	public DataRow.FieldDataType getFieldDataType(int fieldNum) {
		Field field = Field.values()[fieldNum];
		return field.getFieldDataType();
	}

	/** see kosoft.dbgen.db.DataRow   */
	public String getFieldValueAsString(int fieldNum) {
		// Precondition: the current value is non-null, because toString is invoked on it directly;
		// a never-set field throws NullPointerException.
		return getFieldValue(fieldNum).toString();  
	}
	
	/** see kosoft.dbgen.db.DataRow   */
	public String getOriginalFieldValueAsString(int fieldNum) {
		return getOriginalFieldValue(fieldNum).toString();  
	}
	
	/** see kosoft.dbgen.db.DataRow   */
	public boolean hasFieldChanged(int fieldNum) {
		// Delegates the comparison of current and snapshot values for one index to the inherited
		// areFieldsEqual.
		return !areFieldsEqual(getFieldValue(fieldNum), getOriginalFieldValue(fieldNum));
	}
	
	/** see kosoft.dbgen.db.DataRow   */
	public String getFieldName(int fieldNum) {
		Field field = Field.values()[fieldNum];
		return field.name();
	}

	/** see kosoft.dbgen.db.DataRow   */
	public String getFieldSqlName(int fieldNum) {
		Field field = Field.values()[fieldNum];
		// The SQL name equals the constant name for all four fields, so getFieldName and this
		// method return the same text, for example "devicegroupoid" for index 2.
		return field.getSqlName(); 
	}

}
