/*
 * Abstract row class for the table smvariabletype5, which has four string columns. The Field enum
 * carries each column's metadata, and its ordinals are the column numbers that every index-based
 * override uses. Current values live in fieldValues and a snapshot of them lives in
 * origFieldValues. Loading a row, from a ResultSet or from an object list, fills fieldValues and
 * then calls setOriginalFields to copy them into the snapshot. Typed setters call changingColumn
 * before they store a value. hasFieldChanged compares the current value with the snapshot, and
 * restoreFromOriginalFieldValues copies the snapshot back.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import kosoft.dbgen.db.DataRow;
import kosoft.dbgen.rdb.RdbUpdatableRowBase;

public abstract class smvariabletype5_Base extends RdbUpdatableRowBase 
{
	static final String CONST_TableName = "smvariabletype5";
	/**
	 * Starts with a space and has no SELECT keyword; getSelectHeader returns it unchanged.
	 */
	static final String CONST_SelectHeader = " * from smvariabletype5";
	
	/**
	 * The declaration order of the constants is the column order. Ordinal 0 to 3 is the index used
	 * by the fieldNum methods, and ordinal plus one is the JDBC column read in setFromResultSet.
	 * Reordering the constants would shift every one of these mappings.
	 */
	public enum Field {
		variabletypeoid(DataRow.FieldKeyType.FTYPE_PrimaryKey, DataRow.FieldDataType.FDATATYPE_String, String.class, "variabletypeoid"),
		variabletypename(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "variabletypename"),
		variabletypedesc(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "variabletypedesc"),
		filter(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "filter"),
		;
		
		String fieldTitle = null;
		Class fieldClass;
		DataRow.FieldKeyType fieldKeyType;
		DataRow.FieldDataType fieldDataType;
		String sqlName;
		
		/**
		 * Returns fieldTitle when it is non-null; otherwise it returns the constant name, for
		 * example "filter".
		 */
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
		// Four constants, so valid fieldNum values run from 0 to 3.
		return Field.values().length;
	}
	
	
	@Override
	public Class getFieldClass(int fieldNum) {
		// An index outside 0 to 3 throws ArrayIndexOutOfBoundsException, as it does in every
		// fieldNum method here.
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
	 * A key is absent until the row is loaded or set, so a getter on a fresh row returns null.
	 * origFieldValues holds the last loaded or accepted snapshot.
	 */
	HashMap<Field,Object> fieldValues = new HashMap<Field,Object>();
	HashMap<Field, Object> origFieldValues = new HashMap<Field,Object>();
	
	public String getvariabletypeoid() {
		return (String)fieldValues.get(Field.variabletypeoid);
	}
	
	
	
	
	public void setvariabletypeoid(String newValue) {
		// changingColumn runs before the put, while fieldValues still holds the old value.
		changingColumn(Field.variabletypeoid.ordinal());
		fieldValues.put(Field.variabletypeoid, newValue);
	}
	
	public String getvariabletypename() {
		return (String)fieldValues.get(Field.variabletypename);
	}
	
	
	
	
	public void setvariabletypename(String newValue) {
		changingColumn(Field.variabletypename.ordinal());
		fieldValues.put(Field.variabletypename, newValue);
	}
	
	public String getvariabletypedesc() {
		return (String)fieldValues.get(Field.variabletypedesc);
	}
	
	
	
	
	public void setvariabletypedesc(String newValue) {
		changingColumn(Field.variabletypedesc.ordinal());
		fieldValues.put(Field.variabletypedesc, newValue);
	}
	
	public String getfilter() {
		return (String)fieldValues.get(Field.filter);
	}
	
	
	
	
	public void setfilter(String newValue) {
		changingColumn(Field.filter.ordinal());
		fieldValues.put(Field.filter, newValue);
	}
	
	@Override
	public void setFromObjectArray(ArrayList<Object> oInData) {
		// Positions 0 to 3 must follow the Field order. A list shorter than four throws
		// IndexOutOfBoundsException, and the elements are stored without any type check.
		fieldValues.put(Field.variabletypeoid, oInData.get(0));
		fieldValues.put(Field.variabletypename, oInData.get(1));
		fieldValues.put(Field.variabletypedesc, oInData.get(2));
		fieldValues.put(Field.filter, oInData.get(3));
		setOriginalFields();
	}


	@Override
	public void setFromResultSet(ResultSet row) throws SQLException {
		// JDBC columns are 1-based, so column 1 is variabletypeoid; this relies on the query
		// returning columns in Field order.
		fieldValues.put(Field.variabletypeoid, row.getString(1));
		fieldValues.put(Field.variabletypename, row.getString(2));
		fieldValues.put(Field.variabletypedesc, row.getString(3));
		fieldValues.put(Field.filter, row.getString(4));
	
		setOriginalFields();

	}


	@Override
	public void setOriginalFields() {
		// putAll overwrites the snapshot key by key; setNewData(false) then marks the row as no
		// longer new.
		origFieldValues.putAll(fieldValues);
		setNewData(false);
	}
	@Override
	public void restoreFromOriginalFieldValues() {
		// Clearing first removes any key that is absent from the snapshot, so fieldValues ends up
		// an exact copy of it.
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

	/**
	 * Unlike the typed setters, this does not call changingColumn.
	 */
	@Override
	public void setFieldValue(int fieldNum, Object obj) {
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
		// A null value, from an unset column or a SQL NULL read by getString, makes toString throw
		// NullPointerException.
		return getFieldValue(fieldNum).toString();
	}

	@Override
	public String getOriginalFieldValueAsString(int fieldNum) {
		return getOriginalFieldValue(fieldNum).toString();
	}

	@Override
	public boolean hasFieldChanged(int fieldNum) {
		// For example, after setfilter("b") on a row loaded with filter "a", areFieldsEqual("b",
		// "a") is false, so this returns true.
		return !areFieldsEqual(getFieldValue( fieldNum), getOriginalFieldValue(fieldNum));
	}

	/**
	 * name() gives the Java constant name and getFieldSqlName gives the SQL name; in this table
	 * they are the same strings.
	 */
	public String getFieldName(int fieldNum){
		Field field = Field.values()[fieldNum];
		return field.name();
	}
	
	public String getFieldSqlName(int fieldNum){
		Field field = Field.values()[fieldNum];
		return field.getSqlName();
	}

	
	
}
