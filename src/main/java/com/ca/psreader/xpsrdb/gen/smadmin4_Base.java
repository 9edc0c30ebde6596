package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import kosoft.dbgen.db.DataRow;
import kosoft.dbgen.rdb.RdbUpdatableRowBase;

/**
 * Base file for row representing smadmin4 database table
 * 
 */
public abstract class smadmin4_Base extends RdbUpdatableRowBase {

	/**
	 * enum containing fields in the database table
	 */
	public enum Field {
		/**
		 * adminoid
		 */
		adminoid(DataRow.FieldKeyType.FTYPE_PrimaryKey, DataRow.FieldDataType.FDATATYPE_String, String.class, "adminoid"),
		/**
		 * adminname
		 */
		adminname(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "adminname"),
		/**
		 * admindesc
		 */
		admindesc(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "admindesc"),
		/**
		 * password
		 */
		password(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "password"),
		/**
		 * userdirectoryoid
		 */
		userdirectoryoid(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "userdirectoryoid"),
		/**
		 * rootprivs
		 */
		rootprivs(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "rootprivs"),
		/**
		 * schemeoid
		 */
		schemeoid(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "schemeoid"),
		/**
		 * dirauth
		 */
		dirauth(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "dirauth"),
		/**
		 * rights
		 */
		rights(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "rights");
		
		/**
		 * fieldTitle starts null and the constructor never sets it. By default this therefore
		 * falls back to toString(), which for these constants is the name, e.g. "rootprivs".
		 */
		public String getFieldDesc() {
			if(fieldTitle != null)
				return fieldTitle;
			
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
		
		String fieldTitle = null;
		Class fieldClass;
		DataRow.FieldKeyType fieldKeyType;
		DataRow.FieldDataType fieldDataType;
		String sqlName;		
		
		Field(DataRow.FieldKeyType fieldKeyType, DataRow.FieldDataType fieldDataType, Class fieldClass, String sqlName) {
			this.fieldClass = fieldClass;
			this.fieldKeyType = fieldKeyType;
			this.fieldDataType = fieldDataType;
			this.sqlName = sqlName;
		}
	}	
	
	/**
	 * Constant for this table name.
	 */
	static final String CONST_TableName = "smadmin4";	
	
	/**
	 * Constant for "select fields header" for select statement
	 */
	static final String CONST_SelectHeader = " * from smadmin4";

	public String getTableName() {
		return CONST_TableName;
	}

	/**
	 * The header selects every column with *, so the positions 1 to 9 read in setFromResultSet
	 * depend on the table's column order matching Field.
	 */
	public String getSelectHeader() {
		return CONST_SelectHeader;
	}

	/**
	 * Get number of fields in this data row.
	 */
	public int getNumFields() {
		// values() builds a new array on each call; for this table the count is 9.
		return Field.values().length;
	}

	/**
	 * Gets Class associated with field #fieldNum
	 * 
	 */
	public Class getFieldClass(int fieldNum) {
		// fieldNum must be 0 to 8; any other value throws ArrayIndexOutOfBoundsException. The same
		// holds for every method here that indexes Field.values().
		return Field.values()[fieldNum].getFieldClass();
	}

	/**
	 * Gets description for field fieldNum
	 * 
	 */
	public String getFieldDesc(int fieldNum) {
		return Field.values()[fieldNum].getFieldDesc();
	}
	
	/**
     * Returns a connection of type PolicyStoreDBConnection
     * specific to this row type.
     */
    public PolicyStoreDBConnection getConnection() {
        return (PolicyStoreDBConnection) (factory.getRdbConnection());
    }	

	/**
	 * Keys are Field constants. An absent key reads as null, and the int getters cannot unbox
	 * that.
	 */
	HashMap<Field, Object> fieldValues = new HashMap<Field, Object>();	//field values for this object row
	/**
	 * Holds the snapshot taken by setOriginalFields; hasFieldChanged compares against it.
	 */
	HashMap<Field, Object> origFieldValues = new HashMap<Field, Object>();	//original field values for this object row
	
	//-----------------------------------------------------------------------------------------------
	//Return values of get/setters, where we set the new value
	//and add the new value object to the fieldValues hashmap.
	public String getadminoid() { return (String) fieldValues.get(Field.adminoid); }
	public void setadminoid(String newValue) { 
		// changingColumn is called before the put, so fieldValues still holds the previous value
		// while it runs.
		changingColumn(Field.adminoid.ordinal());
		fieldValues.put(Field.adminoid, newValue); 
	}

	public String getadminname() { return (String) fieldValues.get(Field.adminname); }
	public void setadminname(String newValue) { 
		changingColumn(Field.adminname.ordinal());
		fieldValues.put(Field.adminname, newValue); 
	}

	public String getadmindesc() { return (String) fieldValues.get(Field.admindesc); }
	public void setadmindesc(String newValue) { 
		changingColumn(Field.admindesc.ordinal());
		fieldValues.put(Field.admindesc, newValue); 
	}

	public String getpassword() { return (String) fieldValues.get(Field.password); }
	public void setpassword(String newValue) { 
		changingColumn(Field.password.ordinal());
		fieldValues.put(Field.password, newValue); 
	}

	public String getuserdirectoryoid() { return (String) fieldValues.get(Field.userdirectoryoid); }
	public void setuserdirectoryoid(String newValue) { 
		changingColumn(Field.userdirectoryoid.ordinal());
		fieldValues.put(Field.userdirectoryoid, newValue); 
	}

	/**
	 * Throws NullPointerException if rootprivs was never set, since a null map entry cannot be
	 * unboxed.
	 */
	public int getrootprivs() { return ((Integer) fieldValues.get(Field.rootprivs)).intValue(); }
	public void setrootprivs(int newValue) { 
		changingColumn(Field.rootprivs.ordinal());
		fieldValues.put(Field.rootprivs, newValue); 
	}

	public String getschemeoid() { return (String) fieldValues.get(Field.schemeoid); }
	public void setschemeoid(String newValue) { 
		changingColumn(Field.schemeoid.ordinal());
		fieldValues.put(Field.schemeoid, newValue); 
	}

	public int getdirauth() { return ((Integer) fieldValues.get(Field.dirauth)).intValue(); }
	public void setdirauth(int newValue) { 
		changingColumn(Field.dirauth.ordinal());
		fieldValues.put(Field.dirauth, newValue); 
	}

	public int getrights() { return ((Integer) fieldValues.get(Field.rights)).intValue(); }
	public void setrights(int newValue) { 
		changingColumn(Field.rights.ordinal());
		fieldValues.put(Field.rights, newValue); 
	}

	//-----------------------------------------------------------------------------------------------

	//meant to be called internally only
	public void setFromObjectArray(ArrayList<Object> oInData) {
			// oInData must hold at least 9 values in Field order; fewer throws
			// IndexOutOfBoundsException. Values are stored without type checks, so a non-Integer
			// at index 5, 7 or 8 fails later in the int getter with ClassCastException.
			fieldValues.put(Field.adminoid, oInData.get(0));
			fieldValues.put(Field.adminname, oInData.get(1));
			fieldValues.put(Field.admindesc, oInData.get(2));
			fieldValues.put(Field.password, oInData.get(3));
			fieldValues.put(Field.userdirectoryoid, oInData.get(4));
			fieldValues.put(Field.rootprivs, oInData.get(5));
			fieldValues.put(Field.schemeoid, oInData.get(6));
			fieldValues.put(Field.dirauth, oInData.get(7));
			fieldValues.put(Field.rights, oInData.get(8));
			// Loading ends with a snapshot, so a freshly loaded row reports no changed fields and
			// is marked as not new.
			setOriginalFields();
	}
	
	/*
	 * meant to be called internally only
	 */
	public void setFromResultSet(ResultSet row) throws SQLException {
		// Columns are read by position, 1 to 9 in Field order. JDBC getInt returns 0 for SQL NULL,
		// so a NULL and a stored 0 in rootprivs, dirauth or rights look the same.
		fieldValues.put(Field.adminoid, row.getString(1));
		fieldValues.put(Field.adminname, row.getString(2));
		fieldValues.put(Field.admindesc, row.getString(3));
		fieldValues.put(Field.password, row.getString(4));
		fieldValues.put(Field.userdirectoryoid, row.getString(5));
		fieldValues.put(Field.rootprivs, row.getInt(6));
		fieldValues.put(Field.schemeoid, row.getString(7));
		fieldValues.put(Field.dirauth, row.getInt(8));
		fieldValues.put(Field.rights, row.getInt(9));
		setOriginalFields();
	}

	/** 
	 * makes copy of updated fields values to list of original values. For internal use only
	 */
	public void setOriginalFields() {
		// putAll overwrites every key present in fieldValues, and keys found only in
		// origFieldValues stay. The values are shared references, not copies.
		origFieldValues.putAll(fieldValues);
		setNewData(false);
	}
	
	/**
	 * restore original field values
	 */
	public void restoreFromOriginalFieldValues(){
		// Clearing first drops any field that was set after the snapshot and that the snapshot
		// lacks. changingColumn is not called here.
		fieldValues.clear();
		fieldValues.putAll(origFieldValues);
	}
	
	/**
	 * Gets current field value for given field #
	 * 
	 * @param fieldNum field number to fetch value from
	 */
	public Object getFieldValue(int fieldNum) {
		Field field = Field.values()[fieldNum];
		return fieldValues.get(field);
	}
	
	/**
	 * Gets original field value for given field #
	 * 
	 * @param fieldNum field number to fetch value from
	 */
	public Object getOriginalFieldValue(int fieldNum) {
		Field field = Field.values()[fieldNum];		
		return origFieldValues.get(field);
	}
	
	/**
	 * Sets current field value for given field #
	 * 
	 * @param fieldNum field number to set value for
	 * @param obj	representing field value
	 */
	public void setFieldValue(int fieldNum, Object obj) {
		// Unlike the typed setters, this neither calls changingColumn nor checks the value's type.
		Field field = Field.values()[fieldNum];		
		fieldValues.put(field, obj);
	}
	
	/**
	 * Gets field key type for given field #
	 * 
	 * @param fieldNum field number to fetch key type
	 * @return key type
	 */
	public DataRow.FieldKeyType getFieldKeyType(int fieldNum) {
		Field field = Field.values()[fieldNum];
		return field.getFieldKeyType();
	}
	
	/**
	 * Gets field data type for given field #
	 * 
	 * @param fieldNum field number to fetch data type
	 * @return data type
	 */
	public DataRow.FieldDataType getFieldDataType(int fieldNum) {
		Field field = Field.values()[fieldNum];
		return field.getFieldDataType();
	}
	
	/**
	 * Gets current field value as a string for given field #
	 * 
	 * @param fieldNum field number to fetch string value from
	 */
	public String getFieldValueAsString(int fieldNum) {
		// Throws NullPointerException when the value is null, e.g. a NULL admindesc read from the
		// database.
		return getFieldValue(fieldNum).toString();
	}
	
	/**
	 * Gets original field value as a string for given field #
	 * 
	 * @param fieldNum field number to fetch string value from
	 */
	public String getOriginalFieldValueAsString(int fieldNum) {
		return getOriginalFieldValue(fieldNum).toString();
	}
	
	/**
	 * Returns true if field has changed
	 * 
	 * @param fieldNum field number to compare current against original value
	 */
	public boolean hasFieldChanged(int fieldNum) {
		return !areFieldsEqual(getFieldValue(fieldNum), getOriginalFieldValue(fieldNum));
	}

	/**
	 * Returns name of field for fieldNum
	 * 
	 * @param fieldNum field number to get name for
	 */
	public String getFieldName(int fieldNum) {
		// name() and getSqlName() give the same text for every constant here, but they come from
		// separate places, so one can change without the other.
		Field field = Field.values()[fieldNum];
		return field.name();
	}
	
	/**
	 * Returns SQL name of field for fieldNum
	 * 
	 * @param fieldNum field number to get SQL name for
	 */
	public String getFieldSqlName(int fieldNum) {
		Field field = Field.values()[fieldNum];
		return field.getSqlName();
	}
	
}
