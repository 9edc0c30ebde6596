/*
 * Abstract row class for the version table, whose five int columns have no primary key. The Field
 * enum ordinals are the column numbers used by the fieldNum overrides. Current values are kept
 * boxed in fieldValues, and the snapshot in origFieldValues is filled by setOriginalFields after
 * each load. Typed setters call changingColumn before storing. hasFieldChanged compares current
 * values with the snapshot, and restoreFromOriginalFieldValues copies the snapshot back.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import kosoft.dbgen.db.DataRow;
import kosoft.dbgen.rdb.RdbUpdatableRowBase;

public abstract class version_Base extends RdbUpdatableRowBase 
{
	static final String CONST_TableName = "version";
	static final String CONST_SelectHeader = " * from version";
	
	/**
	 * Constant order is column order: ordinal 0 to 4 for the fieldNum methods, and ordinal plus
	 * one for the ResultSet columns.
	 */
	public enum Field {
		major(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "major"),
		minor(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "minor"),
		langid(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "langid"),
		sublangid(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "sublangid"),
		sortid(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "sortid"),
		;
		
		/**
		 * getFieldDesc returns fieldTitle when it is non-null, otherwise the constant name, for
		 * example "sortid".
		 */
		String fieldTitle = null;
		Class fieldClass;
		DataRow.FieldKeyType fieldKeyType;
		DataRow.FieldDataType fieldDataType;
		String sqlName;
		
		public String getFieldDesc() {
			if (fieldTitle != null) return fieldTitle;
			return toString();
		}
		public Class getFieldClass() { return fieldClass; }
		public DataRow.FieldKeyType getFieldKeyType() { return fieldKeyType; }
		public DataRow.FieldDataType getFieldDataType() { return fieldDataType; }
		public String getSqlName() { return sqlName; }
		Field( DataRow.FieldKeyType fieldKeyType, DataRow.FieldDataType fieldDataType, Class fieldClass, String sqlName) {
			this.fieldClass = fieldClass;
			this.fieldKeyType = fieldKeyType; 
			this.fieldDataType = fieldDataType;
			this.sqlName = sqlName;
		}
	}
	
	
	
	
	
	
	@Override
	public String getTableName() {
		return CONST_TableName;
	}

	@Override
	public String getSelectHeader() {
		return CONST_SelectHeader;
	}
	
	
	@Override
	public int getNumFields() {
		// Five constants, so valid fieldNum values run from 0 to 4; a larger index throws
		// ArrayIndexOutOfBoundsException.
		return Field.values().length;
	}
	
	
	@Override
	public Class getFieldClass(int fieldNum) {
		return Field.values()[fieldNum].getFieldClass();
	}
	
	@Override
	public String getFieldDesc(int fieldNum) {
		return Field.values()[fieldNum].getFieldDesc();
	}

	public PolicyStoreDBConnection getConnection() 	{
		return (PolicyStoreDBConnection)factory.getRdbConnection();
	}
	

	/**
	 * Values are stored as Integer objects; a key stays absent until it is loaded or set.
	 */
	HashMap<Field,Object> fieldValues = new HashMap<Field,Object>();
	HashMap<Field, Object> origFieldValues = new HashMap<Field,Object>();
	
	public int getmajor() {
		// Unboxing throws NullPointerException if the column was never loaded or set. It throws
		// ClassCastException if setFromObjectArray or setFieldValue stored a non-Integer.
		return ((Integer)fieldValues.get(Field.major)).intValue();
	}
	
	
	
	
	public void setmajor(int newValue) {
		// changingColumn runs before the put, while the old value is still in fieldValues;
		// newValue is autoboxed on the put.
		changingColumn(Field.major.ordinal());
		fieldValues.put(Field.major, newValue);
	}
	
	public int getminor() {
		return ((Integer)fieldValues.get(Field.minor)).intValue();
	}
	
	
	
	
	public void setminor(int newValue) {
		changingColumn(Field.minor.ordinal());
		fieldValues.put(Field.minor, newValue);
	}
	
	public int getlangid() {
		return ((Integer)fieldValues.get(Field.langid)).intValue();
	}
	
	
	
	
	public void setlangid(int newValue) {
		changingColumn(Field.langid.ordinal());
		fieldValues.put(Field.langid, newValue);
	}
	
	public int getsublangid() {
		return ((Integer)fieldValues.get(Field.sublangid)).intValue();
	}
	
	
	
	
	public void setsublangid(int newValue) {
		changingColumn(Field.sublangid.ordinal());
		fieldValues.put(Field.sublangid, newValue);
	}
	
	public int getsortid() {
		return ((Integer)fieldValues.get(Field.sortid)).intValue();
	}
	
	
	
	
	public void setsortid(int newValue) {
		changingColumn(Field.sortid.ordinal());
		fieldValues.put(Field.sortid, newValue);
	}
	
	@Override
	public void setFromObjectArray(ArrayList<Object> oInData) {
		// List positions 0 to 4 must match the Field order. A list shorter than five throws
		// IndexOutOfBoundsException, and nothing checks that the elements are Integers.
		fieldValues.put(Field.major, oInData.get(0));
		fieldValues.put(Field.minor, oInData.get(1));
		fieldValues.put(Field.langid, oInData.get(2));
		fieldValues.put(Field.sublangid, oInData.get(3));
		fieldValues.put(Field.sortid, oInData.get(4));
		setOriginalFields();
	}


	@Override
	public void setFromResultSet(ResultSet row) throws SQLException {
		// getInt reads columns 1 to 5 in Field order and returns 0 for SQL NULL, so a NULL column
		// loads as 0 rather than as an absent value.
		fieldValues.put(Field.major, row.getInt(1));
		fieldValues.put(Field.minor, row.getInt(2));
		fieldValues.put(Field.langid, row.getInt(3));
		fieldValues.put(Field.sublangid, row.getInt(4));
		fieldValues.put(Field.sortid, row.getInt(5));
	
		setOriginalFields();

	}


	@Override
	public void setOriginalFields() {
		// Copies the current values into the snapshot; setNewData(false) marks the row as no
		// longer new.
		origFieldValues.putAll(fieldValues);
		setNewData(false);
	}
	@Override
	public void restoreFromOriginalFieldValues() {
		// Clearing before putAll makes fieldValues an exact copy of the snapshot, without stray
		// keys.
		fieldValues.clear();
		fieldValues.putAll(origFieldValues);
	}


	@Override
	public Object getFieldValue(int fieldNum) {
		Field field = Field.values()[fieldNum];
		return fieldValues.get(field);
	}

	@Override
	public Object getOriginalFieldValue(int fieldNum) {
		Field field = Field.values()[fieldNum];
		return origFieldValues.get(field);
	}

	@Override
	public void setFieldValue(int fieldNum, Object obj) {
		// Stores obj without changingColumn and without a type check.
		Field field = Field.values()[fieldNum];
		fieldValues.put(field, obj);
	}
	
	@Override
	public DataRow.FieldKeyType getFieldKeyType(int fieldNum) {
		Field field = Field.values()[fieldNum];
		return field.getFieldKeyType();
	}
	@Override
	public DataRow.FieldDataType getFieldDataType(int fieldNum) {
		Field field = Field.values()[fieldNum];
		return field.getFieldDataType();
	}

	@Override
	public String getFieldValueAsString(int fieldNum) {
		// Gives decimal text, for example 3 becomes "3"; an absent value throws
		// NullPointerException.
		return getFieldValue(fieldNum).toString();
	}

	@Override
	public String getOriginalFieldValueAsString(int fieldNum) {
		return getOriginalFieldValue(fieldNum).toString();
	}

	@Override
	public boolean hasFieldChanged(int fieldNum) {
		// For example, setsortid(2) on a row loaded with sortid 1 makes areFieldsEqual(2, 1)
		// false, so this returns true.
		return !areFieldsEqual(getFieldValue( fieldNum), getOriginalFieldValue(fieldNum));
	}

	public String getFieldName(int fieldNum){
		// name() and getSqlName hold the same text for every column in this table.
		Field field = Field.values()[fieldNum];
		return field.name();
	}
	
	public String getFieldSqlName(int fieldNum){
		Field field = Field.values()[fieldNum];
		return field.getSqlName();
	}

	
	
}
