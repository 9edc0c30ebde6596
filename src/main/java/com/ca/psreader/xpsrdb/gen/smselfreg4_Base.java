/*
 * Holds one smselfreg4 row in two maps keyed by Field: the current values, and a snapshot taken
 * when the row was last loaded. A row is filled by position from a JDBC ResultSet or from an
 * object list, and each fill ends by copying the current values into the snapshot. After that, the
 * typed setters change only the current map, so hasFieldChanged can compare the two maps per
 * column. The int-indexed accessors map an index to a Field through Field.values(), so the enum's
 * declaration order is the column order everywhere.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import kosoft.dbgen.db.DataRow;
import kosoft.dbgen.rdb.RdbUpdatableRowBase;

public abstract class smselfreg4_Base extends RdbUpdatableRowBase {
	
    public String getTableName() {
        return CONST_TableName;
    }
	
    public String getSelectHeader() {
		return CONST_SelectHeader;
    }
	
	public int getNumFields() {
		// Eight constants are declared, so this returns 8. Valid fieldNum values for the indexed
		// methods are 0 to 7, and any other value throws ArrayIndexOutOfBoundsException.
		return Field.values().length;
	}
	
	public Class getFieldClass(int fieldNum) {
		return Field.values()[fieldNum].getFieldClass();
	}
	
	public String getFieldDesc(int fieldNum) {
		return Field.values()[fieldNum].getFieldDesc();
	}
	
	
	static final String CONST_TableName = "smselfreg4";
	static final String CONST_SelectHeader = " * from smselfreg4";
	
	/** table columns in result-set order; * marks the primary key */
	public static enum Field {
		
		/** *1:selfregoid */
		selfregoid(DataRow.FieldKeyType.FTYPE_PrimaryKey, DataRow.FieldDataType.FDATATYPE_String, String.class, "selfregoid"), 
				
		/** 2:userdirectoryoid */
		userdirectoryoid(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "userdirectoryoid"), 
				
		/** 3:selfregname */
		selfregname(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "selfregname"), 
				
		/** 4:selfregdesc */
		selfregdesc(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "selfregdesc"), 
				
		/** 5:registrationurl */
		registrationurl(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "registrationurl"), 
				
		/** 6:templatepath */
		templatepath(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "templatepath"), 
				
		/** 7:enablelogging */
		enablelogging(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "enablelogging"), 
				
		/** 8:welcomepathprovider */
		welcomepathprovider(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "welcomepathprovider"), 
		
		
		;
		
		/**
		 * The constructor never assigns fieldTitle, so getFieldDesc falls back to toString(). For
		 * these constants that is the name, such as "registrationurl".
		 */
		String fieldTitle = null;
		Class fieldClass;
		DataRow.FieldKeyType fieldKeyType;
		DataRow.FieldDataType fieldDataType;
		String sqlName;
		
		public String getFieldDesc() {
			if (fieldTitle != null)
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
		
		Field(DataRow.FieldKeyType fieldKeyType, DataRow.FieldDataType fieldDataType, Class fieldClass, String sqlName) {
			this.fieldClass = fieldClass;
			this.fieldKeyType = fieldKeyType;
			this.fieldDataType = fieldDataType;
			this.sqlName = sqlName;
		}
	}
	
	
	public PolicyStoreDBConnection getConnection() {
		return (PolicyStoreDBConnection) factory.getRdbConnection();
	}
	
	/**
	 * The getters and setters use fieldValues. origFieldValues is written only by
	 * setOriginalFields and read only by getOriginalFieldValue and restoreFromOriginalFieldValues.
	 */
	HashMap<Field,Object> fieldValues = new HashMap<Field,Object>();
	HashMap<Field,Object> origFieldValues = new HashMap<Field,Object>();
	
	public java.lang.String getselfregoid() { return (String) fieldValues.get(Field.selfregoid); }
	public void setselfregoid(java.lang.String newValue) {
		// changingColumn runs before the put, so during that call getFieldValue still returns the
		// column's previous value.
		changingColumn(Field.selfregoid.ordinal());
		fieldValues.put(Field.selfregoid,newValue);
	}
	public java.lang.String getuserdirectoryoid() { return (String) fieldValues.get(Field.userdirectoryoid); }
	public void setuserdirectoryoid(java.lang.String newValue) {
		changingColumn(Field.userdirectoryoid.ordinal());
		fieldValues.put(Field.userdirectoryoid,newValue);
	}
	public java.lang.String getselfregname() { return (String) fieldValues.get(Field.selfregname); }
	public void setselfregname(java.lang.String newValue) {
		changingColumn(Field.selfregname.ordinal());
		fieldValues.put(Field.selfregname,newValue);
	}
	public java.lang.String getselfregdesc() { return (String) fieldValues.get(Field.selfregdesc); }
	public void setselfregdesc(java.lang.String newValue) {
		changingColumn(Field.selfregdesc.ordinal());
		fieldValues.put(Field.selfregdesc,newValue);
	}
	public java.lang.String getregistrationurl() { return (String) fieldValues.get(Field.registrationurl); }
	public void setregistrationurl(java.lang.String newValue) {
		changingColumn(Field.registrationurl.ordinal());
		fieldValues.put(Field.registrationurl,newValue);
	}
	public java.lang.String gettemplatepath() { return (String) fieldValues.get(Field.templatepath); }
	public void settemplatepath(java.lang.String newValue) {
		changingColumn(Field.templatepath.ordinal());
		fieldValues.put(Field.templatepath,newValue);
	}
	/**
	 * Unboxes the stored Integer, so a missing or null enablelogging value throws
	 * NullPointerException. A value loaded by setFromResultSet is never null, because getInt
	 * returns 0 for SQL NULL.
	 */
	public int getenablelogging() { return (Integer) fieldValues.get(Field.enablelogging); }
	public void setenablelogging(int newValue) {
		changingColumn(Field.enablelogging.ordinal());
		fieldValues.put(Field.enablelogging,Integer.valueOf(newValue));
	}
	public java.lang.String getwelcomepathprovider() { return (String) fieldValues.get(Field.welcomepathprovider); }
	public void setwelcomepathprovider(java.lang.String newValue) {
		changingColumn(Field.welcomepathprovider.ordinal());
		fieldValues.put(Field.welcomepathprovider,newValue);
	}
	
	/**
	 * Copies list indices 0 to 7 into the matching Field without any type check. The list must
	 * therefore follow Field order and hold an Integer at index 6, or getenablelogging throws
	 * ClassCastException; a shorter list throws IndexOutOfBoundsException.
	 */
	public void setFromObjectArray(ArrayList<Object> oInData) {
		fieldValues.put(Field.selfregoid,oInData.get(0));
		fieldValues.put(Field.userdirectoryoid,oInData.get(1));
		fieldValues.put(Field.selfregname,oInData.get(2));
		fieldValues.put(Field.selfregdesc,oInData.get(3));
		fieldValues.put(Field.registrationurl,oInData.get(4));
		fieldValues.put(Field.templatepath,oInData.get(5));
		fieldValues.put(Field.enablelogging,oInData.get(6));
		fieldValues.put(Field.welcomepathprovider,oInData.get(7));
		setOriginalFields();
	}
	
	public void setFromResultSet(ResultSet row) throws SQLException {
		// Reads JDBC columns 1 to 8, each one higher than its Field ordinal. For example, column 1
		// fills selfregoid, and column 7 is read with getInt for enablelogging.
		fieldValues.put(Field.selfregoid,(String) row.getString(1));
		fieldValues.put(Field.userdirectoryoid,(String) row.getString(2));
		fieldValues.put(Field.selfregname,(String) row.getString(3));
		fieldValues.put(Field.selfregdesc,(String) row.getString(4));
		fieldValues.put(Field.registrationurl,(String) row.getString(5));
		fieldValues.put(Field.templatepath,(String) row.getString(6));
		fieldValues.put(Field.enablelogging,Integer.valueOf(row.getInt(7)));
		fieldValues.put(Field.welcomepathprovider,(String) row.getString(8));
		// Must run after all the puts, so that the snapshot holds every loaded value.
		setOriginalFields();
	}
	
	public void setOriginalFields() {
		// putAll overwrites matching keys but never removes any, so a snapshot entry for a Field
		// that is missing from fieldValues keeps its older value.
		origFieldValues.putAll(fieldValues);
		setNewData(false);
	}
	
	public void restoreFromOriginalFieldValues() {
		// Clearing first removes current entries the snapshot lacks, so the current map becomes an
		// exact copy of the snapshot.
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
	 * Unlike the typed setters, this stores the value without calling changingColumn and without
	 * checking its type against getFieldClass.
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
		// Calls toString on the stored value, so a null column value throws NullPointerException.
		// getOriginalFieldValueAsString does the same on the snapshot.
		return getFieldValue(fieldNum).toString();
	}
	
	public String getOriginalFieldValueAsString(int fieldNum) {
		return getOriginalFieldValue(fieldNum).toString();
	}
	
	public boolean hasFieldChanged(int fieldNum) {
		// For example, after a load with selfregname "a", setselfregname("b") makes
		// hasFieldChanged(2) compare "b" with "a" through areFieldsEqual.
		return !areFieldsEqual(getFieldValue(fieldNum),getOriginalFieldValue(fieldNum));
	}
	
	public String getFieldName(int fieldNum) {
		Field field = Field.values()[fieldNum];
		return field.name();
	}
	
	/**
	 * getFieldName returns the Java constant name and this returns the SQL column name. For every
	 * constant declared here the two strings are identical.
	 */
	public String getFieldSqlName(int fieldNum) {
		Field field = Field.values()[fieldNum];
		return field.getSqlName();
	}
	
}
