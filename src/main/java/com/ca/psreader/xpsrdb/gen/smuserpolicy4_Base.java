package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import kosoft.dbgen.db.DataRow;
import kosoft.dbgen.rdb.RdbUpdatableRowBase;

/**
 * Row of smuserpolicy4. Current values live in fieldValues and the last loaded snapshot in
 * origFieldValues; change checks compare the two maps.
 */
public abstract class smuserpolicy4_Base extends RdbUpdatableRowBase {
	/**
	 * Declaration order must match the table's column order. Ordinals serve as field numbers,
	 * setFromObjectArray reads list index ordinal and setFromResultSet reads column ordinal+1;
	 * policyflags, for example, is ordinal 6, list index 6, result column 7.
	 */
	public enum Field {
		domainoid(DataRow.FieldKeyType.FTYPE_PrimaryKey, DataRow.FieldDataType.FDATATYPE_String, String.class, "domainoid"),
		userpolicyoid(DataRow.FieldKeyType.FTYPE_PrimaryKey, DataRow.FieldDataType.FDATATYPE_String, String.class, "userpolicyoid"),
		policyoid(DataRow.FieldKeyType.FTYPE_PrimaryKey, DataRow.FieldDataType.FDATATYPE_String, String.class, "policyoid"),
		userdirectoryoid(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "userdirectoryoid"),
		filterpath(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "filterpath"),
		filterclass(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "filterclass"),
		policyflags(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "policyflags"),
		policyresolution(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "policyresolution");

		/**
		 * The constructor never sets this, so while it stays null getFieldDesc returns the
		 * constant name, for example "filterpath".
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

	static final String CONST_TableName = "smuserpolicy4";
	/**
	 * No SELECT keyword and a leading space; the text is " * from smuserpolicy4".
	 */
	static final String CONST_SelectHeader = " * from " + CONST_TableName;
	
	public String getTableName() {
		return CONST_TableName;
	}

	public String getSelectHeader() {
		return CONST_SelectHeader;
	}

	public int getNumFields() {
		return Field.values().length;
	}
	
	/**
	 * fieldNum must lie in 0..7; anything else throws ArrayIndexOutOfBoundsException, here and in
	 * every indexed method below.
	 */
	public Class getFieldClass(int fieldNum) {
		return Field.values()[fieldNum].getFieldClass();	
	}
	public String getFieldDesc(int fieldNum) {
		return Field.values()[fieldNum].getFieldDesc();
	}
	
	public PolicyStoreDBConnection getConnection() {
		return (PolicyStoreDBConnection)factory.getRdbConnection(); 
	}
	
	/**
	 * Both maps start empty. Until a load or setter runs, String getters return null and the int
	 * getters throw NullPointerException on unboxing.
	 */
	HashMap<Field, Object> fieldValues = new HashMap<Field, Object>();
	HashMap<Field, Object> origFieldValues = new HashMap<Field, Object>();
	
	// Accessor methods for getting and setting column values
	// getter: 'get[Fieldname]'. Used to retrieve value of domainoid
	public String getdomainoid() {
		return (String)fieldValues.get(Field.domainoid);
	}
	
	// setter: 'set[Fieldname]'. Used to set value of domainoid
	public void setdomainoid(String newValue) {
		// changingColumn is called before the put, so it runs while the previous value is still in
		// fieldValues.
		changingColumn(Field.domainoid.ordinal());
		fieldValues.put(Field.domainoid, newValue);
	}
	
	// getter: 'get[Fieldname]'. Used to retrieve value of userpolicyoid
	public String getuserpolicyoid() {
		return (String)fieldValues.get(Field.userpolicyoid);
	}
	
	// setter: 'set[Fieldname]'. Used to set value of userpolicyoid
	public void setuserpolicyoid(String newValue) {
		changingColumn(Field.userpolicyoid.ordinal());
		fieldValues.put(Field.userpolicyoid, newValue);
	}
	
	// getter: 'get[Fieldname]'. Used to retrieve value of policyoid
	public String getpolicyoid() {
		return (String)fieldValues.get(Field.policyoid);
	}
	
	// setter: 'set[Fieldname]'. Used to set value of policyoid
	public void setpolicyoid(String newValue) {
		changingColumn(Field.policyoid.ordinal());
		fieldValues.put(Field.policyoid, newValue);
	}
	
	// getter: 'get[Fieldname]'. Used to retrieve value of userdirectoryoid
	public String getuserdirectoryoid() {
		return (String)fieldValues.get(Field.userdirectoryoid);
	}
	
	// setter: 'set[Fieldname]'. Used to set value of userdirectoryoid
	public void setuserdirectoryoid(String newValue) {
		changingColumn(Field.userdirectoryoid.ordinal());
		fieldValues.put(Field.userdirectoryoid, newValue);
	}
	
	// getter: 'get[Fieldname]'. Used to retrieve value of filterpath
	public String getfilterpath() {
		return (String)fieldValues.get(Field.filterpath);
	}
	
	// setter: 'set[Fieldname]'. Used to set value of filterpath
	public void setfilterpath(String newValue) {
		changingColumn(Field.filterpath.ordinal());
		fieldValues.put(Field.filterpath, newValue);
	}
	
	// getter: 'get[Fieldname]'. Used to retrieve value of filterclass
	public String getfilterclass() {
		return (String)fieldValues.get(Field.filterclass);
	}
	
	// setter: 'set[Fieldname]'. Used to set value of filterclass
	public void setfilterclass(String newValue) {
		changingColumn(Field.filterclass.ordinal());
		fieldValues.put(Field.filterclass, newValue);
	}
	
	// getter: 'get[Fieldname]'. Used to retrieve value of policyflags
	public int getpolicyflags() {
		// A missing entry throws NullPointerException on unboxing; a non-Integer stored through
		// setFromObjectArray or setFieldValue throws ClassCastException.
		return (Integer)fieldValues.get(Field.policyflags);
	}
	
	// setter: 'set[Fieldname]'. Used to set value of policyflags
	public void setpolicyflags(int newValue) {
		changingColumn(Field.policyflags.ordinal());
		fieldValues.put(Field.policyflags, newValue);
	}
	
	// getter: 'get[Fieldname]'. Used to retrieve value of policyresolution
	public int getpolicyresolution() {
		return (Integer)fieldValues.get(Field.policyresolution);
	}
	
	// setter: 'set[Fieldname]'. Used to set value of policyresolution
	public void setpolicyresolution(int newValue) {
		changingColumn(Field.policyresolution.ordinal());
		fieldValues.put(Field.policyresolution, newValue);
	}
	
	// Fill this object from array of input. Must be in DB table column order.
	public void setFromObjectArray(java.util.ArrayList<Object> oInData) {
		// The list needs at least 8 entries, or get throws IndexOutOfBoundsException. Entries are
		// stored without type checks; entries 6 and 7 must be Integer for the int getters.
		fieldValues.put(Field.domainoid, oInData.get(0));
		fieldValues.put(Field.userpolicyoid, oInData.get(1));
		fieldValues.put(Field.policyoid, oInData.get(2));
		fieldValues.put(Field.userdirectoryoid, oInData.get(3));
		fieldValues.put(Field.filterpath, oInData.get(4));
		fieldValues.put(Field.filterclass, oInData.get(5));
		fieldValues.put(Field.policyflags, oInData.get(6));
		fieldValues.put(Field.policyresolution, oInData.get(7));
		// The snapshot is taken only after all eight fields are stored, so nothing compares as
		// changed right after a load.
		setOriginalFields();
	}

	public void setFromResultSet(ResultSet row) throws SQLException {
		fieldValues.put(Field.domainoid, row.getString(1));
		fieldValues.put(Field.userpolicyoid, row.getString(2));
		fieldValues.put(Field.policyoid, row.getString(3));
		fieldValues.put(Field.userdirectoryoid, row.getString(4));
		fieldValues.put(Field.filterpath, row.getString(5));
		fieldValues.put(Field.filterclass, row.getString(6));
		// getInt yields 0 for SQL NULL, so the int fields never hold null after this load, while
		// the String fields can.
		fieldValues.put(Field.policyflags, row.getInt(7));
		fieldValues.put(Field.policyresolution, row.getInt(8));
		setOriginalFields();
	}
	
	// Records the current values as the original ones and clears the new-data flag
	public void setOriginalFields() {
		origFieldValues.putAll(fieldValues);
		setNewData(false);
	}

	// Call to reset all data back to the originally loaded values. 
	public void restoreFromOriginalFieldValues() {
		// Clearing first drops entries absent from the snapshot instead of keeping their current
		// values. changingColumn is not called and the new-data flag is left as is.
		fieldValues.clear();
		fieldValues.putAll(origFieldValues);
	}
	
	// The following are used for dynamic field indexing
	public Object getFieldValue(int fieldNum) {		
		Field field = Field.values()[fieldNum];
		return fieldValues.get(field);
	}
	public Object getOriginalFieldValue(int fieldNum) {		
		Field field = Field.values()[fieldNum];
		return origFieldValues.get(field);
	}
	/**
	 * Unlike the typed setters, this skips changingColumn and stores obj without checking its
	 * type.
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
	/**
	 * The value must not be null; a null String column or an unset field makes toString throw
	 * NullPointerException.
	 */
	public String getFieldValueAsString(int fieldNum) {
		return getFieldValue(fieldNum).toString();
	}
	public String getOriginalFieldValueAsString(int fieldNum) {
		return getOriginalFieldValue(fieldNum).toString();
	}
	/**
	 * Compares against the snapshot from the last setOriginalFields, not against whether a setter
	 * was called.
	 */
	public boolean hasFieldChanged(int fieldNum) {
		return !areFieldsEqual(getFieldValue(fieldNum), getOriginalFieldValue(fieldNum));
	}
	public String getFieldName(int fieldNum) {
		Field field = Field.values()[fieldNum];
		return field.name();
	}
	public String getFieldSqlName(int fieldNum) {
		Field field = Field.values()[fieldNum];
		return field.getSqlName();
	}	
	
}
