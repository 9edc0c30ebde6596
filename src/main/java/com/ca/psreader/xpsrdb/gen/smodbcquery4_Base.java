/*
 * Holds one row of the smodbcquery4 table in two maps keyed by the Field enum: fieldValues for the
 * current values and origFieldValues for a snapshot taken at load time. A row is filled from a
 * JDBC ResultSet or from a list of objects, and setOriginalFields then copies the current values
 * into the snapshot. Typed setters change single columns afterwards, and hasFieldChanged and
 * restoreFromOriginalFieldValues compare against or roll back to that snapshot. The int-indexed
 * methods let generic code reach every column by its position in the enum. That enum order
 * therefore ties together list indices, result set columns and field numbers.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import kosoft.dbgen.db.DataRow;
import kosoft.dbgen.rdb.RdbUpdatableRowBase;

public abstract class smodbcquery4_Base extends RdbUpdatableRowBase {
	static final String CONST_TableName = "smodbcquery4";
	/**
	 * Uses * rather than a column list, so rows come back in the table's own column order;
	 * setFromResultSet reads by position and assumes that order matches the Field enum.
	 */
	static final String CONST_SelectHeader = " * from smodbcquery4";


		/**
		 * Constant order matters: each constant's ordinal is its field number for the int-indexed
		 * methods and its index in setFromObjectArray (0 to 18). Its ordinal plus one is its
		 * ResultSet column (1 to 19). odbcqueryoid is the only primary-key column; the other 18
		 * are data, and all 19 hold strings.
		 */
		public enum Field { 
		
		odbcqueryoid(DataRow.FieldKeyType.FTYPE_PrimaryKey, DataRow.FieldDataType.FDATATYPE_String , String.class, "odbcqueryoid"),
		odbcqueryname(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String , String.class, "odbcqueryname"),
		odbcquerydesc(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String , String.class, "odbcquerydesc"),
		queryenumerate(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String , String.class, "queryenumerate"),
		querygetobjinfo(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String , String.class, "querygetobjinfo"),
		querylookup(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String , String.class, "querylookup"),
		queryinituser(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String , String.class, "queryinituser"),
		queryauthenticateuser(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String , String.class, "queryauthenticateuser"),
		querygetuserprop(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String , String.class, "querygetuserprop"),
		querysetuserprop(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String , String.class, "querysetuserprop"),
		querygetuserprops(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String , String.class, "querygetuserprops"),
		querylookupuser(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String , String.class, "querylookupuser"),
		querygetgroups(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String , String.class, "querygetgroups"),
		queryisgroupmember(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String , String.class, "queryisgroupmember"),
		querygetgroupprop(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String , String.class, "querygetgroupprop"),
		querysetgroupprop(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String , String.class, "querysetgroupprop"),
		querygetgroupprops(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String , String.class, "querygetgroupprops"),
		querylookupgroup(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String , String.class, "querylookupgroup"),
		querysetpassword(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String , String.class, "querysetpassword");

		
		/**
		 * The constructor does not set this, so while it stays null getFieldDesc returns the
		 * constant's name, for example odbcqueryname.
		 */
		String fieldTitle = null;
		Class fieldClass;
		DataRow.FieldKeyType fieldKeyType;
		DataRow.FieldDataType fieldDataType;
		/**
		 * Column name used in SQL; for every constant here it equals the constant's own name, so
		 * getFieldName and getFieldSqlName return the same text.
		 */
		String sqlName;
		
		public String getFieldDesc() {
			if (fieldTitle != null) return fieldTitle;
			return toString();
		}
		public Class getFieldClass() { return fieldClass; }
		public DataRow.FieldKeyType getFieldKeyType() { return fieldKeyType; }
		public DataRow.FieldDataType getFieldDataType() { return fieldDataType; }
		public String getSqlName() { return sqlName; }
		private Field(DataRow.FieldKeyType fieldKeyType, DataRow.FieldDataType fieldDataType, Class fieldClass, String sqlName) {
			this.fieldClass = fieldClass;
			this.fieldKeyType = fieldKeyType;
			this.fieldDataType = fieldDataType;
			this.sqlName = sqlName;
		}
	};	
	
	public String getTableName() { return CONST_TableName; }
	public String getSelectHeader() { return CONST_SelectHeader; }
	/**
	 * Returns 19; values() builds a new array on each call, as do the index lookups below, and an
	 * index outside 0 to 18 throws ArrayIndexOutOfBoundsException.
	 */
	public int getNumFields() { return Field.values().length; }
	public Class getFieldClass(int fieldNum) { return Field.values()[fieldNum].getFieldClass(); }
	public String getFieldDesc(int fieldNum) { return Field.values()[fieldNum].getFieldDesc(); }
	/**
	 * Casts the factory's connection to PolicyStoreDBConnection, which throws ClassCastException
	 * if the factory holds a connection of another type.
	 */
	public PolicyStoreDBConnection getConnection() { return (PolicyStoreDBConnection)factory.getRdbConnection(); }
		
	/**
	 * Current column values; a column never set has no entry, so its getter returns null just as
	 * it does for a column loaded from an SQL NULL.
	 */
	HashMap<Field, Object> fieldValues = new HashMap<>(); 
	/**
	 * Snapshot of the values as last loaded, filled by setOriginalFields and read by
	 * getOriginalFieldValue, hasFieldChanged and restoreFromOriginalFieldValues.
	 */
	HashMap<Field, Object> origFieldValues = new HashMap<>(); 


	//
	// ACCESS METHODS:
	
	public String getodbcqueryoid() { return (String)fieldValues.get(Field.odbcqueryoid); }
	/**
	 * Each setter passes the column's ordinal to changingColumn before storing the value, so the
	 * base class is called while the previous value is still in the map; every setter below
	 * follows the same pattern.
	 */
	public void setodbcqueryoid(String newValue) {changingColumn(Field.odbcqueryoid.ordinal()); fieldValues.put(Field.odbcqueryoid, newValue); }
	
	public String getodbcqueryname() { return (String)fieldValues.get(Field.odbcqueryname); }
	public void setodbcqueryname(String newValue) {changingColumn(Field.odbcqueryname.ordinal()); fieldValues.put(Field.odbcqueryname, newValue); }
	
	public String getodbcquerydesc() { return (String)fieldValues.get(Field.odbcquerydesc); }
	public void setodbcquerydesc(String newValue) {changingColumn(Field.odbcquerydesc.ordinal()); fieldValues.put(Field.odbcquerydesc, newValue); }
	
	public String getqueryenumerate() { return (String)fieldValues.get(Field.queryenumerate); }
	public void setqueryenumerate(String newValue) {changingColumn(Field.queryenumerate.ordinal()); fieldValues.put(Field.queryenumerate, newValue); }
	
	public String getquerygetobjinfo() { return (String)fieldValues.get(Field.querygetobjinfo); }
	public void setquerygetobjinfo(String newValue) {changingColumn(Field.querygetobjinfo.ordinal()); fieldValues.put(Field.querygetobjinfo, newValue); }
	
	public String getquerylookup() { return (String)fieldValues.get(Field.querylookup); }
	public void setquerylookup(String newValue) {changingColumn(Field.querylookup.ordinal()); fieldValues.put(Field.querylookup, newValue); }
	
	public String getqueryinituser() { return (String)fieldValues.get(Field.queryinituser); }
	public void setqueryinituser(String newValue) {changingColumn(Field.queryinituser.ordinal()); fieldValues.put(Field.queryinituser, newValue); }
	
	public String getqueryauthenticateuser() { return (String)fieldValues.get(Field.queryauthenticateuser); }
	public void setqueryauthenticateuser(String newValue) {changingColumn(Field.queryauthenticateuser.ordinal()); fieldValues.put(Field.queryauthenticateuser, newValue); }
	
	public String getquerygetuserprop() { return (String)fieldValues.get(Field.querygetuserprop); }
	public void setquerygetuserprop(String newValue) {changingColumn(Field.querygetuserprop.ordinal()); fieldValues.put(Field.querygetuserprop, newValue); }
	
	public String getquerysetuserprop() { return (String)fieldValues.get(Field.querysetuserprop); }
	public void setquerysetuserprop(String newValue) {changingColumn(Field.querysetuserprop.ordinal()); fieldValues.put(Field.querysetuserprop, newValue); }
	
	public String getquerygetuserprops() { return (String)fieldValues.get(Field.querygetuserprops); }
	public void setquerygetuserprops(String newValue) {changingColumn(Field.querygetuserprops.ordinal()); fieldValues.put(Field.querygetuserprops, newValue); }
	
	public String getquerylookupuser() { return (String)fieldValues.get(Field.querylookupuser); }
	public void setquerylookupuser(String newValue) {changingColumn(Field.querylookupuser.ordinal()); fieldValues.put(Field.querylookupuser, newValue); }
	
	public String getquerygetgroups() { return (String)fieldValues.get(Field.querygetgroups); }
	public void setquerygetgroups(String newValue) {changingColumn(Field.querygetgroups.ordinal()); fieldValues.put(Field.querygetgroups, newValue); }
	
	public String getqueryisgroupmember() { return (String)fieldValues.get(Field.queryisgroupmember); }
	public void setqueryisgroupmember(String newValue) {changingColumn(Field.queryisgroupmember.ordinal()); fieldValues.put(Field.queryisgroupmember, newValue); }
	
	public String getquerygetgroupprop() { return (String)fieldValues.get(Field.querygetgroupprop); }
	public void setquerygetgroupprop(String newValue) {changingColumn(Field.querygetgroupprop.ordinal()); fieldValues.put(Field.querygetgroupprop, newValue); }
	
	public String getquerysetgroupprop() { return (String)fieldValues.get(Field.querysetgroupprop); }
	public void setquerysetgroupprop(String newValue) {changingColumn(Field.querysetgroupprop.ordinal()); fieldValues.put(Field.querysetgroupprop, newValue); }
	
	public String getquerygetgroupprops() { return (String)fieldValues.get(Field.querygetgroupprops); }
	public void setquerygetgroupprops(String newValue) {changingColumn(Field.querygetgroupprops.ordinal()); fieldValues.put(Field.querygetgroupprops, newValue); }
	
	public String getquerylookupgroup() { return (String)fieldValues.get(Field.querylookupgroup); }
	public void setquerylookupgroup(String newValue) {changingColumn(Field.querylookupgroup.ordinal()); fieldValues.put(Field.querylookupgroup, newValue); }	
	
	public String getquerysetpassword() { return (String)fieldValues.get(Field.querysetpassword); }
	public void setquerysetpassword(String newValue) {changingColumn(Field.querysetpassword.ordinal()); fieldValues.put(Field.querysetpassword, newValue); }	
		
	//
	// UTILITY METHODS:
	//
	public void setFromObjectArray(ArrayList<Object> oInData) { 	
		// Copies list elements 0 to 18 in enum order without casting. The list must hold at least
		// 19 elements or get throws IndexOutOfBoundsException. A non-String element is stored but
		// makes its typed getter throw ClassCastException. Unlike the setters, this path does not
		// call changingColumn.
		fieldValues.put(Field.odbcqueryoid, oInData.get(0));
	
		
		fieldValues.put(Field.odbcqueryname, oInData.get(1));
	
		
		fieldValues.put(Field.odbcquerydesc, oInData.get(2));
	
		
		fieldValues.put(Field.queryenumerate, oInData.get(3));
	
		
		fieldValues.put(Field.querygetobjinfo, oInData.get(4));
	
		
		fieldValues.put(Field.querylookup, oInData.get(5));
	
		
		fieldValues.put(Field.queryinituser, oInData.get(6));
	
		
		fieldValues.put(Field.queryauthenticateuser, oInData.get(7));
	
		
		fieldValues.put(Field.querygetuserprop, oInData.get(8));
	
		
		fieldValues.put(Field.querysetuserprop, oInData.get(9));
	
		
		fieldValues.put(Field.querygetuserprops, oInData.get(10));
	
		
		fieldValues.put(Field.querylookupuser, oInData.get(11));
	
		
		fieldValues.put(Field.querygetgroups, oInData.get(12));
	
		
		fieldValues.put(Field.queryisgroupmember, oInData.get(13));
	
		
		fieldValues.put(Field.querygetgroupprop, oInData.get(14));
	
		
		fieldValues.put(Field.querysetgroupprop, oInData.get(15));
	
		
		fieldValues.put(Field.querygetgroupprops, oInData.get(16));
	
		
		fieldValues.put(Field.querylookupgroup, oInData.get(17));
	
		
		fieldValues.put(Field.querysetpassword, oInData.get(18));
		
		// Taking the snapshot after all 19 puts makes the loaded values the baseline that
		// hasFieldChanged compares later edits against.
		setOriginalFields();
	}
	public void setFromResultSet(ResultSet row) throws SQLException {
		// ResultSet columns are 1-based, so column n fills the constant with ordinal n-1;
		// getString returns null for an SQL NULL, and that null is stored as the value.
		fieldValues.put(Field.odbcqueryoid, row.getString(1));
	
		
		fieldValues.put(Field.odbcqueryname, row.getString(2));
	
		
		fieldValues.put(Field.odbcquerydesc, row.getString(3));
	
		
		fieldValues.put(Field.queryenumerate, row.getString(4));
	
		
		fieldValues.put(Field.querygetobjinfo, row.getString(5));
	
		
		fieldValues.put(Field.querylookup, row.getString(6));
	
		
		fieldValues.put(Field.queryinituser, row.getString(7));
	
		
		fieldValues.put(Field.queryauthenticateuser, row.getString(8));
	
		
		fieldValues.put(Field.querygetuserprop, row.getString(9));
	
		
		fieldValues.put(Field.querysetuserprop, row.getString(10));
	
		
		fieldValues.put(Field.querygetuserprops, row.getString(11));
	
		
		fieldValues.put(Field.querylookupuser, row.getString(12));
	
		
		fieldValues.put(Field.querygetgroups, row.getString(13));
	
		
		fieldValues.put(Field.queryisgroupmember, row.getString(14));
	
		
		fieldValues.put(Field.querygetgroupprop, row.getString(15));
	
		
		fieldValues.put(Field.querysetgroupprop, row.getString(16));
	
		
		fieldValues.put(Field.querygetgroupprops, row.getString(17));
	
		
		fieldValues.put(Field.querylookupgroup, row.getString(18));
	
		
		fieldValues.put(Field.querysetpassword, row.getString(19));
		
		// As in setFromObjectArray, the snapshot is taken only once every column has been read.
		setOriginalFields();
	}
	
	public void setOriginalFields() {
		// putAll overwrites each key present in fieldValues but keeps any snapshot key that
		// fieldValues lacks; both maps then refer to the same value objects.
		origFieldValues.putAll(fieldValues);
		setNewData(false);
	}
	public void restoreFromOriginalFieldValues() {
		// Clearing first drops columns that were set after the snapshot but are absent from it, so
		// they read back as null instead of keeping their edited values.
		fieldValues.clear();
		fieldValues.putAll(origFieldValues);
	}

	
	public Object getFieldValue(int fieldNum) {
		// fieldNum is the enum ordinal; a value outside 0 to 18 throws
		// ArrayIndexOutOfBoundsException.
		Field field = (Field)Field.values()[fieldNum];
		return fieldValues.get(field); 
	}
	
	public Object getOriginalFieldValue(int fieldNum) {
		Field field = (Field)Field.values()[fieldNum];
		return origFieldValues.get(field); 
	}
	
	
	/**
	 * Writes straight into fieldValues without calling changingColumn, unlike the typed setters,
	 * and accepts a value of any type.
	 */
	public void setFieldValue(int fieldNum, Object obj) {
		Field field = (Field)Field.values()[fieldNum];
		fieldValues.put(field, obj); 
	}
	
	public DataRow.FieldKeyType getFieldKeyType(int fieldNum) {
		Field field = (Field)Field.values()[fieldNum];
		return field.getFieldKeyType();
	}
	
	
	public DataRow.FieldDataType getFieldDataType(int fieldNum) {
		Field field = (Field)Field.values()[fieldNum];
		return field.getFieldDataType();

	}
	
	public String getFieldValueAsString(int fieldNum) {
		// A null value, from an unset column or an SQL NULL, makes toString throw
		// NullPointerException.
		return getFieldValue(fieldNum).toString();
	}
	
	public String getOriginalFieldValueAsString(int fieldNum) {
		// Same null behaviour as getFieldValueAsString, applied to the snapshot.
		return getOriginalFieldValue(fieldNum).toString();
	}
	
	public boolean hasFieldChanged(int fieldNum)  {
		// Compares the current value with the snapshot through the base class's areFieldsEqual;
		// right after a load both maps hold the same object for each column.
		return !areFieldsEqual(getFieldValue(fieldNum),
				getOriginalFieldValue(fieldNum));
	}
	
	public String getFieldName(int fieldNum) {
		Field field = (Field)Field.values()[fieldNum];
		// Returns the Java constant name, which for this table matches getFieldSqlName.
		return field.name(); 
	}
		
	
	public String getFieldSqlName(int fieldNum) {
		Field field = (Field)Field.values()[fieldNum];
		return field.getSqlName(); 
	}
	
	
}
