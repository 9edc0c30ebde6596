/*
 * Holds one smrulegroup4 row as two maps keyed by the Field enum: the current values and a
 * snapshot of the values last loaded. A row is filled from a JDBC ResultSet or an object list,
 * after which the snapshot is taken and the row is marked as not new. The named setters then
 * report the column to changingColumn before storing the value. The generic accessors take a field
 * number, which is the enum ordinal, and hasFieldChanged compares the current value against the
 * snapshot.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import kosoft.dbgen.db.DataRow;
import kosoft.dbgen.rdb.RdbUpdatableRowBase;

abstract public class smrulegroup4_Base extends RdbUpdatableRowBase
{
	
	static final String CONST_TableName = "smrulegroup4";
	static final String CONST_SelectHeader = " * from smrulegroup4";
	
	/**
	 * Declaration order carries meaning: ordinals serve as field numbers and as load positions, so
	 * rulegroupoid is 0 and vendoroid is 4.
	 */
	static public enum Field
	{
		rulegroupoid(DataRow.FieldKeyType.FTYPE_PrimaryKey, DataRow.FieldDataType.FDATATYPE_String, String.class,  "rulegroupoid")		,
		domainoid(DataRow.FieldKeyType.FTYPE_PrimaryKey, DataRow.FieldDataType.FDATATYPE_String, String.class,  "domainoid")		,
		rulegroupname(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class,  "rulegroupname")		,
		rulegroupdesc(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class,  "rulegroupdesc")		,
		vendoroid(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class,  "vendoroid")		;

		/**
		 * No constant sets fieldTitle, so this returns the constant name, for example
		 * "rulegroupname".
		 */
		public String getFieldDesc() { if (fieldTitle != null) return fieldTitle; return this.toString(); }
		public Class getFieldClass() { return fieldClass; }
		public DataRow.FieldKeyType getFieldKeyType() { return fieldKeyType; }
		public DataRow.FieldDataType getFieldDataType() { return fieldDataType; }
		public String getSqlName() { return sqlName; }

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

	public String getTableName() { return "smrulegroup4"; }
	public String getSelectHeader() { return " * from smrulegroup4"; }
	public int getNumFields() { return Field.values().length; }
	/**
	 * fieldNum indexes Field.values(); numbers outside 0 to 4 throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public Class getFieldClass(int fieldNum) { return Field.values()[fieldNum].getFieldClass(); }
	public String getFieldDesc(int fieldNum) { return Field.values()[fieldNum].getFieldDesc(); }

	public PolicyStoreDBConnection getConnection()
	{
		return (PolicyStoreDBConnection) factory.getRdbConnection();
	}

	/**
	 * Current values; a key stays absent until it is loaded or set, so its getter returns null.
	 */
	HashMap<Field, Object> fieldValues = new HashMap<Field, Object>();
	/**
	 * Snapshot read by hasFieldChanged, getOriginalFieldValue and restoreFromOriginalFieldValues.
	 */
	HashMap<Field, Object> origFieldValues = new HashMap<Field, Object>();

	public smrulegroup4_Base()
	{
	}

	//Field Getters and Setters
	public String getrulegroupoid() { return (String) fieldValues.get(Field.rulegroupoid); };
	/**
	 * changingColumn is called before the new value is stored, while fieldValues still holds the
	 * previous one.
	 */
	public void setrulegroupoid(String newValue) { changingColumn(Field.rulegroupoid.ordinal()); fieldValues.put(Field.rulegroupoid, newValue); };

	public String getdomainoid() { return (String) fieldValues.get(Field.domainoid); };
	public void setdomainoid(String newValue) { changingColumn(Field.domainoid.ordinal()); fieldValues.put(Field.domainoid, newValue); };

	public String getrulegroupname() { return (String) fieldValues.get(Field.rulegroupname); };
	public void setrulegroupname(String newValue) { changingColumn(Field.rulegroupname.ordinal()); fieldValues.put(Field.rulegroupname, newValue); };

	public String getrulegroupdesc() { return (String) fieldValues.get(Field.rulegroupdesc); };
	public void setrulegroupdesc(String newValue) { changingColumn(Field.rulegroupdesc.ordinal()); fieldValues.put(Field.rulegroupdesc, newValue); };

	public String getvendoroid() { return (String) fieldValues.get(Field.vendoroid); };
	public void setvendoroid(String newValue) { changingColumn(Field.vendoroid.ordinal()); fieldValues.put(Field.vendoroid, newValue); };


	//load from object array or result set
	public void setFromObjectArray(ArrayList<Object> oInData)
	{
		// Positions follow Field order, so index 0 is rulegroupoid and index 4 is vendoroid; a
		// list with fewer than five elements throws IndexOutOfBoundsException.
		fieldValues.put(Field.rulegroupoid, oInData.get(0));
		fieldValues.put(Field.domainoid, oInData.get(1));
		fieldValues.put(Field.rulegroupname, oInData.get(2));
		fieldValues.put(Field.rulegroupdesc, oInData.get(3));
		fieldValues.put(Field.vendoroid, oInData.get(4));
		setOriginalFields(); //consider this unchanged, there are no changes, so they must be set when we are done retrieving fields
	};

	public void setFromResultSet(ResultSet row) throws SQLException
	{
		// JDBC columns are 1-based, so column 1 is rulegroupoid; this relies on the result set's
		// column order matching the Field order.
		fieldValues.put(Field.rulegroupoid, (String) row.getString(1));
		fieldValues.put(Field.domainoid, (String) row.getString(2));
		fieldValues.put(Field.rulegroupname, (String) row.getString(3));
		fieldValues.put(Field.rulegroupdesc, (String) row.getString(4));
		fieldValues.put(Field.vendoroid, (String) row.getString(5));
		setOriginalFields(); //consider this unchanged, there are no changes, so they must be set when we are done retrieving fields
	};


	//snap shot
	public void setOriginalFields() { origFieldValues.putAll(fieldValues); setNewData(false); };
	/**
	 * Clears first so that keys set after the snapshot, but absent from it, do not survive the
	 * restore.
	 */
	public void restoreFromOriginalFieldValues() {  fieldValues.clear(); fieldValues.putAll(origFieldValues); };

	//generic
	public Object getFieldValue(int fieldNum) { Field field = Field.values()[fieldNum]; return fieldValues.get(field); };
	public Object getOriginalFieldValue(int fieldNum) { Field field = Field.values()[fieldNum]; return origFieldValues.get(field); };
	/**
	 * Unlike the named setters, this stores the value without calling changingColumn.
	 */
	public void setFieldValue(int fieldNum, Object obj) { Field field = Field.values()[fieldNum]; fieldValues.put(field,obj); };

	public DataRow.FieldKeyType getFieldKeyType(int fieldNum) { Field field = Field.values()[fieldNum]; return field.getFieldKeyType(); };
	public DataRow.FieldDataType getFieldDataType(int fieldNum) { Field field = Field.values()[fieldNum]; return field.getFieldDataType(); };
	
	/**
	 * A null field value, such as a column read as SQL NULL, makes toString throw
	 * NullPointerException.
	 */
	public String getFieldValueAsString(int fieldNum) { return getFieldValue(fieldNum).toString(); };
	public String getOriginalFieldValueAsString(int fieldNum) { return getOriginalFieldValue(fieldNum).toString(); };

	/**
	 * True when the inherited areFieldsEqual finds the current value and the snapshot value
	 * different.
	 */
	public boolean hasFieldChanged(int fieldNum) { return !areFieldsEqual(getFieldValue(fieldNum), getOriginalFieldValue(fieldNum)); };
	public String getFieldName(int fieldNum) { Field field = Field.values()[fieldNum]; return field.name(); };
	public String getFieldSqlName(int fieldNum) { Field field = Field.values()[fieldNum]; return field.getSqlName(); };
	
}
