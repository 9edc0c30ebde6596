/*
 * Holds one smpolicy5 row as a map from Field constant to value, plus a snapshot of the values as
 * last loaded. The Field enum describes each column's key role, data type, Java class and SQL
 * name. Rows are filled from a JDBC ResultSet or from an object list, both by position in Field
 * order, and each fill copies the values into the snapshot. Typed setters report the column
 * through changingColumn before storing it, hasFieldChanged compares current values against the
 * snapshot, and the int-indexed accessors let inherited code walk every column by its Field
 * ordinal.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import kosoft.dbgen.db.DataRow;
import kosoft.dbgen.rdb.RdbUpdatableRowBase;

public abstract class smpolicy5_Base extends RdbUpdatableRowBase {
	/**
	 * Declaration order is the column order. The ordinals index getFieldValue and the statement
	 * filters, and list positions 0 to 9 and ResultSet columns 1 to 10 are read in this same
	 * order.
	 */
	public enum Field {
		policyoid(DataRow.FieldKeyType.FTYPE_PrimaryKey, DataRow.FieldDataType.FDATATYPE_String, String.class, "policyoid"),
		domainoid(DataRow.FieldKeyType.FTYPE_PrimaryKey, DataRow.FieldDataType.FDATATYPE_String, String.class, "domainoid"),
		policyname(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "policyname"),
		activeexpr(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "activeexpr"),
		policydesc(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "policydesc"),
		timestring(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "timestring"),
		allowaccess(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "allowaccess"),
		isenabled(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "isenabled"),
		ipaddress(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "ipaddress"),
		usractiveexpr(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "usractiveexpr");
		
		/**
		 * Nothing here assigns fieldTitle, so getFieldDesc falls back to the constant's name, for
		 * example "policyname".
		 */
		String fieldTitle = null;
		Class fieldClass;
		DataRow.FieldKeyType fieldKeyType;
		DataRow.FieldDataType fieldDataType;
		String sqlName;
		
		public String getFieldDesc() {
			if (fieldTitle != null) return fieldTitle;
			
			// toString on an enum constant returns its name unless it is overridden, and it is not
			// overridden here, so this yields the same text as name().
			return "" + toString();
		}
		public Class getFieldClass() { return fieldClass; }
		public DataRow.FieldKeyType getFieldKeyType() { return fieldKeyType; }
		public DataRow.FieldDataType getFieldDataType() { return fieldDataType; }
		public String getSqlName() { return sqlName; }
		
		Field(DataRow.FieldKeyType fieldKeyType, DataRow.FieldDataType fieldDataType, Class fieldClass, String sqlName) {
			this.fieldClass = fieldClass;
			this.fieldKeyType = fieldKeyType;
			this.fieldDataType = fieldDataType;
			this.sqlName = sqlName;
		}
	}
	static final String CONST_TableName     = "smpolicy5";
	/**
	 * Begins with a space and has no select keyword. setFromResultSet reads columns by position,
	 * so the * must return them in Field order.
	 */
	static final String CONST_SelectHeader  = " * from smpolicy5";

	public String getTableName(){ return CONST_TableName; }
	public String getSelectHeader() { return CONST_SelectHeader; }
	public int    getNumFields()  { return Field.values().length; }
	/**
	 * Field.values() returns a new array on each call. A fieldNum outside 0 to 9 throws
	 * ArrayIndexOutOfBoundsException here and in every int-indexed accessor below.
	 */
	public Class  getFieldClass(int fieldNum) { return Field.values()[fieldNum].getFieldClass(); }
	public String getFieldDesc(int fieldNum) { return Field.values()[fieldNum].getFieldDesc(); }
	
	public PolicyStoreDBConnection getConnection() {
		return (PolicyStoreDBConnection)factory.getRdbConnection();
	}	

	/**
	 * Current values; a key is absent until a setter or loader stores it.
	 */
	HashMap<Field, Object> fieldValues = new HashMap<Field, Object>();
	/**
	 * Snapshot from the last setOriginalFields, read by getOriginalFieldValue, hasFieldChanged and
	 * restoreFromOriginalFieldValues.
	 */
	HashMap<Field, Object> origFieldValues = new HashMap<Field, Object>();

	public String getpolicyoid() {
		return (String)fieldValues.get(Field.policyoid);
	}

	public void setpolicyoid(String newValue) {
		// changingColumn runs before the put, so any lookup it makes through getFieldValue still
		// sees the old value.
		changingColumn(Field.policyoid.ordinal());
		fieldValues.put(Field.policyoid, newValue);
	}

	public String getdomainoid() {
		return (String)fieldValues.get(Field.domainoid);
	}

	public void setdomainoid(String newValue) {
		changingColumn(Field.domainoid.ordinal());
		fieldValues.put(Field.domainoid, newValue);
	}

	public String getpolicyname() {
		return (String)fieldValues.get(Field.policyname);
	}

	public void setpolicyname(String newValue) {
		changingColumn(Field.policyname.ordinal());
		fieldValues.put(Field.policyname, newValue);
	}

	public String getactiveexpr() {
		return (String)fieldValues.get(Field.activeexpr);
	}

	public void setactiveexpr(String newValue) {
		changingColumn(Field.activeexpr.ordinal());
		fieldValues.put(Field.activeexpr, newValue);
	}

	public String getpolicydesc() {
		return (String)fieldValues.get(Field.policydesc);
	}

	public void setpolicydesc(String newValue) {
		changingColumn(Field.policydesc.ordinal());
		fieldValues.put(Field.policydesc, newValue);
	}

	public String gettimestring() {
		return (String)fieldValues.get(Field.timestring);
	}

	public void settimestring(String newValue) {
		changingColumn(Field.timestring.ordinal());
		fieldValues.put(Field.timestring, newValue);
	}

	/**
	 * The cast unboxes an Integer, so a row where allowaccess was never stored throws
	 * NullPointerException rather than returning 0.
	 */
	public int getallowaccess() {
		return (Integer)fieldValues.get(Field.allowaccess);
	}

	public void setallowaccess(int newValue) {
		changingColumn(Field.allowaccess.ordinal());
		fieldValues.put(Field.allowaccess, newValue);
	}

	public int getisenabled() {
		return (Integer)fieldValues.get(Field.isenabled);
	}

	public void setisenabled(int newValue) {
		changingColumn(Field.isenabled.ordinal());
		fieldValues.put(Field.isenabled, newValue);
	}

	public String getipaddress() {
		return (String)fieldValues.get(Field.ipaddress);
	}

	public void setipaddress(String newValue) {
		changingColumn(Field.ipaddress.ordinal());
		fieldValues.put(Field.ipaddress, newValue);
	}

	public String getusractiveexpr() {
		return (String)fieldValues.get(Field.usractiveexpr);
	}

	public void setusractiveexpr(String newValue) {
		changingColumn(Field.usractiveexpr.ordinal());
		fieldValues.put(Field.usractiveexpr, newValue);
	}

	/**
	 * Element i goes to the Field with ordinal i, so the list needs at least 10 entries or get
	 * throws IndexOutOfBoundsException. Values are stored uncast, so a wrong type surfaces only
	 * when a typed getter casts it. Unlike the setters, this path skips changingColumn and resets
	 * the snapshot instead.
	 */
	public void setFromObjectArray(ArrayList<Object> oInData) {
		fieldValues.put(Field.policyoid, oInData.get(0));
		fieldValues.put(Field.domainoid, oInData.get(1));
		fieldValues.put(Field.policyname, oInData.get(2));
		fieldValues.put(Field.activeexpr, oInData.get(3));
		fieldValues.put(Field.policydesc, oInData.get(4));
		fieldValues.put(Field.timestring, oInData.get(5));
		fieldValues.put(Field.allowaccess, oInData.get(6));
		fieldValues.put(Field.isenabled, oInData.get(7));
		fieldValues.put(Field.ipaddress, oInData.get(8));
		fieldValues.put(Field.usractiveexpr, oInData.get(9));
		setOriginalFields();
	}

	/**
	 * JDBC getInt returns 0 for SQL NULL, so a null allowaccess or isenabled loads as 0, while
	 * getString keeps null for the text columns.
	 */
	public void setFromResultSet(ResultSet row) throws SQLException {
		fieldValues.put(Field.policyoid, row.getString(1));
		fieldValues.put(Field.domainoid, row.getString(2));
		fieldValues.put(Field.policyname, row.getString(3));
		fieldValues.put(Field.activeexpr, row.getString(4));
		fieldValues.put(Field.policydesc, row.getString(5));
		fieldValues.put(Field.timestring, row.getString(6));
		fieldValues.put(Field.allowaccess, row.getInt(7));
		fieldValues.put(Field.isenabled, row.getInt(8));
		fieldValues.put(Field.ipaddress, row.getString(9));
		fieldValues.put(Field.usractiveexpr, row.getString(10));
		setOriginalFields();
	}

	/**
	 * putAll overwrites snapshot entries key by key without clearing, so a key absent from
	 * fieldValues keeps its older snapshot value. The method then passes false to the inherited
	 * setNewData.
	 */
	public void setOriginalFields() {
		origFieldValues.putAll(fieldValues);
		setNewData(false);
	}
	public void restoreFromOriginalFieldValues() {
		// Clearing first drops any key that was stored after the snapshot but is missing from it.
		// No changingColumn call is made here.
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
	 * Stores the value without calling changingColumn and without checking obj against the
	 * column's class, unlike the typed setters.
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
	 * Calls toString on the stored value, so an unset column or a null text column throws
	 * NullPointerException.
	 */
	public String getFieldValueAsString(int fieldNum) {
		return getFieldValue(fieldNum).toString();
	}
	public String getOriginalFieldValueAsString(int fieldNum) {
		return getOriginalFieldValue(fieldNum).toString();
	}

	/**
	 * For example, after setFromResultSet loads policyname "A", calling setpolicyname("B") makes
	 * this return true for ordinal 2, provided areFieldsEqual compares by value;
	 * restoreFromOriginalFieldValues undoes the change.
	 */
	public boolean hasFieldChanged(int fieldNum) {
		return !areFieldsEqual(getFieldValue(fieldNum), getOriginalFieldValue(fieldNum));
	}
	/**
	 * name() is the Java constant name; getFieldSqlName returns the separate sqlName, which is the
	 * same text for every column here.
	 */
	public String getFieldName(int fieldNum) {
		Field field = Field.values()[fieldNum];
		return field.name();
	}
	public String getFieldSqlName(int fieldNum) {
		Field field = Field.values()[fieldNum];
		return field.getSqlName();
	}
}
