/*
 * Holds one row of the smagentcommand4 table as a map from the Field enum to values, where each
 * constant's ordinal is the field number used by the index-based accessors and the ResultSet
 * position minus one. Rows are filled from a JDBC ResultSet or an object list, after which
 * setOriginalFields snapshots the values. Typed setters then report the column through
 * changingColumn before storing. hasFieldChanged compares current values with that snapshot, and
 * restoreFromOriginalFieldValues rolls current values back to it.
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
 * Object for the database table SMAGENTCOMMAND4.
 */
public abstract class smagentcommand4_Base extends RdbUpdatableRowBase {
	static final String	CONST_TableName					= "smagentcommand4";
	
	/**
	 * Select text without the SELECT keyword; with * the columns arrive in table order, which
	 * setFromResultSet reads by position.
	 */
	static final String	CONST_SelectHeader				= " * from smagentcommand4";
	
	/**
	 * Constant order is significant: ordinals 0 to 3 are the field numbers used throughout, so
	 * smagentcommandoid is 0 and smdata is 3, and reordering the constants changes which column
	 * each index and each ResultSet position maps to.
	 */
	public static enum Field {
		smagentcommandoid(			
							DataRow.FieldKeyType.FTYPE_PrimaryKey,	DataRow.FieldDataType.FDATATYPE_String, java.lang.String.class,		"smagentcommandoid"),	
		smtimestamp(			
							DataRow.FieldKeyType.FTYPE_Data,	DataRow.FieldDataType.FDATATYPE_int, int.class,		"smtimestamp"),	
		smcommand(			
							DataRow.FieldKeyType.FTYPE_Data,	DataRow.FieldDataType.FDATATYPE_int, int.class,		"smcommand"),	
		smdata(			
							DataRow.FieldKeyType.FTYPE_Data,	DataRow.FieldDataType.FDATATYPE_String, java.lang.String.class,		"smdata");	
		

		/**
		 * The constructor never assigns it, so it stays null unless set elsewhere and getFieldDesc
		 * falls back to the constant name.
		 */
		String				fieldTitle = null;		
		Class				fieldClass;
		DataRow.FieldKeyType		fieldKeyType;
		DataRow.FieldDataType		fieldDataType;
		String				sqlName;

		public String getFieldDesc() {
			if (fieldTitle != null)
				return fieldTitle;
			// Enum toString is not overridden here, so for example smtimestamp yields
			// "smtimestamp".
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
		// Always 4, the number of Field constants.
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
		// The cast requires the factory's connection to be a PolicyStoreDBConnection; otherwise a
		// ClassCastException is thrown.
		return (PolicyStoreDBConnection) factory.getRdbConnection();
	}

	//
	//
	// SETTERS AND GETTERS
	//
	//	

	HashMap<Field, Object>	fieldValues			= new HashMap<Field, Object>();
	/**
	 * Snapshot of the last loaded values; fieldValues holds the current values, and the pair
	 * drives hasFieldChanged and restoreFromOriginalFieldValues.
	 */
	HashMap<Field, Object>	origFieldValues		= new HashMap<Field, Object>();

	public String getsmagentcommandoid(		
								 ) {
		return (String) fieldValues.get(Field.smagentcommandoid);				
	}
	
	public void setsmagentcommandoid(String newValue) {
		// changingColumn receives the ordinal before the map is updated, so the old value is still
		// in fieldValues when it runs.
		changingColumn(Field.smagentcommandoid	.ordinal());
		fieldValues.put(Field.smagentcommandoid, (String) newValue);			
	}
	
	public int getsmtimestamp(		
								 ) {
		// Unboxing the stored Integer throws NullPointerException if the field was never set or
		// loaded, so the row must be loaded or set first.
		return (Integer) fieldValues.get(Field.smtimestamp);				
	}
	
	public void setsmtimestamp(int newValue) {
		changingColumn(Field.smtimestamp	.ordinal());
		fieldValues.put(Field.smtimestamp, (Integer) newValue);			
	}
	
	public int getsmcommand(		
								 ) {
		return (Integer) fieldValues.get(Field.smcommand);				
	}
	
	public void setsmcommand(int newValue) {
		changingColumn(Field.smcommand	.ordinal());
		fieldValues.put(Field.smcommand, (Integer) newValue);			
	}
	
	public String getsmdata(		
								 ) {
		return (String) fieldValues.get(Field.smdata);				
	}
	
	public void setsmdata(String newValue) {
		changingColumn(Field.smdata	.ordinal());
		fieldValues.put(Field.smdata, (String) newValue);			
	}
	
	//
	//
	//	SQL HANDLING CODE.
	//
	//
	
	
	public void setFromObjectArray(ArrayList<Object> oInData ) {
		
			// The list must hold at least four elements in enum order. Values are stored without
			// type checks, so a wrong type fails only later at a typed getter's cast; for example,
			// a Long at index 1 breaks getsmtimestamp.
			fieldValues.put(Field.smagentcommandoid, oInData.get(0));
			fieldValues.put(Field.smtimestamp, oInData.get(1));
			fieldValues.put(Field.smcommand, oInData.get(2));
			fieldValues.put(Field.smdata
, oInData.get(3));
		// Loading becomes the new baseline, so no field reports a change right after this call.
		setOriginalFields(); 
	}

	public void setFromResultSet(ResultSet row ) throws SQLException {
		// Columns are read by position 1 to 4, which is the ordinal plus one.
		fieldValues.put(Field.smagentcommandoid,(String) row.getString(1));
		// getInt returns 0 for SQL NULL, so a NULL smtimestamp or smcommand loads as 0, whereas
		// getString leaves a NULL smdata as null.
		fieldValues.put(Field.smtimestamp,(Integer) row.getInt(2));
		fieldValues.put(Field.smcommand,(Integer) row.getInt(3));
		fieldValues.put(Field.smdata
,(String) row.getString(4));
		setOriginalFields(); 
	}

	
	/** Stores the current field values as the original ones and marks the row as not new.
	 */
	public void setOriginalFields() {
		// putAll overwrites every key present; both loaders put all four keys, so the snapshot
		// matches the loaded row.
		origFieldValues.putAll(fieldValues);
		setNewData(false);
	}

	/** Resets the field values to the original ones, discarding changes on a modified row.
	 */
	public void restoreFromOriginalFieldValues() {
		// Clearing first drops any key that was set on a new row but has no snapshot entry.
		fieldValues.clear();
		fieldValues.putAll(origFieldValues);
	}


	/** see kosoft.dbgen.db.DataRow   */
	public Object getFieldValue(int fieldNum) {
		// A fieldNum outside 0 to 3 throws ArrayIndexOutOfBoundsException here and in the other
		// index-based accessors.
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
		// Unlike the typed setters, this does not call changingColumn and stores obj unchecked;
		// hasFieldChanged still sees the difference from the snapshot.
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
		// Precondition: the value is non-null, because toString is called on it directly.
		return getFieldValue(fieldNum).toString();  
	}
	
	/** see kosoft.dbgen.db.DataRow   */
	public String getOriginalFieldValueAsString(int fieldNum) {
		return getOriginalFieldValue(fieldNum).toString();  
	}
	
	/** see kosoft.dbgen.db.DataRow   */
	public boolean hasFieldChanged(int fieldNum) {
		// Compares the current value with the snapshot value for the same index through the
		// inherited areFieldsEqual.
		return !areFieldsEqual(getFieldValue(fieldNum), getOriginalFieldValue(fieldNum));
	}
	
	/** see kosoft.dbgen.db.DataRow   */
	public String getFieldName(int fieldNum) {
		Field field = Field.values()[fieldNum];
		// Returns the Java constant name; getFieldSqlName returns the column name, which is the
		// same text for every constant here.
		return field.name();
	}

	/** see kosoft.dbgen.db.DataRow   */
	public String getFieldSqlName(int fieldNum) {
		Field field = Field.values()[fieldNum];
		return field.getSqlName(); 
	}

}
