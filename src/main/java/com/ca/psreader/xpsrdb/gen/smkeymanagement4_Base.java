/*
 * Defines the row type for table smkeymanagement4, which has one primary key column,
 * keymanagementoid, and seven data columns: six int and one String, persistentkey. The Field enum
 * holds each column's key type, data type, Java class and SQL name. Its declaration order is the
 * field number that links the getters, setters, loaders and index-based overrides. Loading from a
 * ResultSet or an object list fills every field and then snapshots the values. The snapshot is
 * used to detect changes per field and to roll the current values back.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import kosoft.dbgen.db.DataRow;
import kosoft.dbgen.rdb.RdbUpdatableRowBase;

abstract public class smkeymanagement4_Base extends RdbUpdatableRowBase
{
	static final String    CONST_TableName		= "smkeymanagement4";
	/**
	 * The leading space and the missing leading keyword mean the caller supplies the text that
	 * comes before it.
	 */
	static final String    CONST_SelectHeader	= " * from smkeymanagement4";

	/**
	 * Ordinals run from keymanagementoid 0 to persistentkey 7. For example, firehour is ordinal 6,
	 * oInData index 6 and ResultSet column 7.
	 */
	public enum Field
	{		keymanagementoid(DataRow.FieldKeyType.FTYPE_PrimaryKey, DataRow.FieldDataType.FDATATYPE_String, String.class, "keymanagementoid")
		,isenabled(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "isenabled")
		,changefrequency(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "changefrequency")
		,changevalue(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "changevalue")
		,newkeysettime(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "newkeysettime")
		,oldkeysettime(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "oldkeysettime")
		,firehour(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "firehour")
		,persistentkey(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "persistentkey")
		;
		
		/**
		 * fieldTitle is never assigned, so getFieldDesc falls back to the constant name.
		 */
		String					fieldTitle		= null;
		Class					fieldClass		= null;
		DataRow.FieldKeyType	fieldKeyType 	= null;
		DataRow.FieldDataType	fieldDataType 	= null;
		String					sqlName			= null;
		public String		getFieldDesc()		{ return fieldTitle != null ? fieldTitle : this.toString(); }
		public Class		getFieldClass()		{ return fieldClass; }
		public DataRow.FieldKeyType getFieldKeyType()	{ return fieldKeyType; }
		public DataRow.FieldDataType getFieldDataType()	{ return fieldDataType; }
		public String		getSqlName()		{ return sqlName; }

		Field(DataRow.FieldKeyType fkt, DataRow.FieldDataType fdt, Class fc, String vfn)
		{
			fieldClass 		= fc;
			fieldKeyType 	= fkt;
			fieldDataType	= fdt;
			sqlName			= vfn;
		}
	}

	@Override
	public String getTableName()	{ return CONST_TableName; }

	@Override
	public String getSelectHeader() { return CONST_SelectHeader; }

	@Override
	public int getNumFields() { return Field.values().length; }

	@Override
	public Class getFieldClass(int fieldNum) { return Field.values()[fieldNum].getFieldClass(); }

	@Override
	public String getFieldDesc(int fieldNum) { return Field.values()[fieldNum].getFieldDesc(); }

	@Override
	public PolicyStoreDBConnection getConnection() { return (PolicyStoreDBConnection)factory.getRdbConnection(); }

	/**
	 * Both maps are keyed by Field; origFieldValues is refilled only by setOriginalFields.
	 */
	HashMap<Field, Object> fieldValues = new HashMap<>(); 
	HashMap<Field, Object> origFieldValues = new HashMap<>();

	/** 
	Oid field. 
	*/
	public String getkeymanagementoid()
	{
		return (String) fieldValues.get(Field.keymanagementoid);
	}
	
	public void setkeymanagementoid(String newValue)
	{
		// changingColumn is told the column number before the new value replaces the old one.
		changingColumn(Field.keymanagementoid.ordinal());
		fieldValues.put(Field.keymanagementoid, newValue);
	}

	public int getisenabled()
	{
		// The (int) cast unboxes an Integer, so an unset field throws NullPointerException, and a
		// non-Integer stored through setFromObjectArray or setFieldValue throws
		// ClassCastException.
		return (int) fieldValues.get(Field.isenabled);
	}
	
	public void setisenabled(int newValue)
	{
		changingColumn(Field.isenabled.ordinal());
		fieldValues.put(Field.isenabled, newValue);
	}

	public int getchangefrequency()
	{
		return (int) fieldValues.get(Field.changefrequency);
	}
	
	public void setchangefrequency(int newValue)
	{
		changingColumn(Field.changefrequency.ordinal());
		fieldValues.put(Field.changefrequency, newValue);
	}

	public int getchangevalue()
	{
		return (int) fieldValues.get(Field.changevalue);
	}
	
	public void setchangevalue(int newValue)
	{
		changingColumn(Field.changevalue.ordinal());
		fieldValues.put(Field.changevalue, newValue);
	}

	public int getnewkeysettime()
	{
		return (int) fieldValues.get(Field.newkeysettime);
	}
	
	public void setnewkeysettime(int newValue)
	{
		changingColumn(Field.newkeysettime.ordinal());
		fieldValues.put(Field.newkeysettime, newValue);
	}

	public int getoldkeysettime()
	{
		return (int) fieldValues.get(Field.oldkeysettime);
	}
	
	public void setoldkeysettime(int newValue)
	{
		changingColumn(Field.oldkeysettime.ordinal());
		fieldValues.put(Field.oldkeysettime, newValue);
	}

	public int getfirehour()
	{
		return (int) fieldValues.get(Field.firehour);
	}
	
	public void setfirehour(int newValue)
	{
		changingColumn(Field.firehour.ordinal());
		fieldValues.put(Field.firehour, newValue);
	}

	public String getpersistentkey()
	{
		return (String) fieldValues.get(Field.persistentkey);
	}
	
	public void setpersistentkey(String newValue)
	{
		changingColumn(Field.persistentkey.ordinal());
		fieldValues.put(Field.persistentkey, newValue);
	}

	@Override
	public void setFromObjectArray(ArrayList<Object> oInData)
	{
		fieldValues.put(Field.keymanagementoid, oInData.get(0));
		fieldValues.put(Field.isenabled, oInData.get(1));
		fieldValues.put(Field.changefrequency, oInData.get(2));
		fieldValues.put(Field.changevalue, oInData.get(3));
		fieldValues.put(Field.newkeysettime, oInData.get(4));
		fieldValues.put(Field.oldkeysettime, oInData.get(5));
		fieldValues.put(Field.firehour, oInData.get(6));
		fieldValues.put(Field.persistentkey, oInData.get(7));
		setOriginalFields();
	}

	@Override
	public void setFromResultSet(ResultSet row) throws SQLException
	{
		// JDBC columns are 1-based, so column n+1 fills the field with ordinal n. For the int
		// columns, getInt returns 0 for SQL NULL.
		fieldValues.put(Field.keymanagementoid, row.getString(1));
		fieldValues.put(Field.isenabled, row.getInt(2));
		fieldValues.put(Field.changefrequency, row.getInt(3));
		fieldValues.put(Field.changevalue, row.getInt(4));
		fieldValues.put(Field.newkeysettime, row.getInt(5));
		fieldValues.put(Field.oldkeysettime, row.getInt(6));
		fieldValues.put(Field.firehour, row.getInt(7));
		fieldValues.put(Field.persistentkey, row.getString(8));
		// The loaded values become the baseline, so no field reads as changed until a setter
		// alters it.
		setOriginalFields();
	}

	@Override
	public void setOriginalFields()
	{
		// The snapshot keeps any original keys that fieldValues lacks, since nothing clears it
		// first.
		origFieldValues.putAll(fieldValues);
		setNewData(false);
	}

	@Override
	public void restoreFromOriginalFieldValues()
	{
		// The clear makes the current map an exact copy of the snapshot, with nothing kept from
		// edits.
		fieldValues.clear();
		fieldValues.putAll(origFieldValues);
	}

	@Override
	public Object getFieldValue(int fieldNum)
	{
		// fieldNum must be 0 to 7, or the array index throws.
		Field field = Field.values()[fieldNum];
		return fieldValues.get(field);
	}

	@Override
	public Object getOriginalFieldValue(int fieldNum)
	{
		Field field = Field.values()[fieldNum];
		return origFieldValues.get(field);
	}

	@Override
	public void setFieldValue(int fieldNum, Object obj)
	{
		Field field = Field.values()[fieldNum];
		// Stores the value with no type check and no changingColumn call, unlike the named
		// setters.
		fieldValues.put(field, obj);
	}

	@Override
	public DataRow.FieldKeyType getFieldKeyType(int fieldNum)
	{
		Field field = Field.values()[fieldNum];
		return field.getFieldKeyType();
	}

	@Override
	public DataRow.FieldDataType getFieldDataType(int fieldNum)
	{
		Field field = Field.values()[fieldNum];
		return field.getFieldDataType();
	}

	@Override
	public String getFieldValueAsString(int fieldNum)
	{
		// Requires a non-null value in the field.
		return getFieldValue(fieldNum).toString();
	}

	@Override
	public String getOriginalFieldValueAsString(int fieldNum)
	{
		return getOriginalFieldValue(fieldNum).toString();
	}

	@Override
	public boolean hasFieldChanged(int fieldNum)
	{
		// Compares current and original values through the inherited areFieldsEqual.
		return !areFieldsEqual(getFieldValue(fieldNum), getOriginalFieldValue(fieldNum));
	}

	@Override
	public String getFieldName(int fieldNum)
	{
		Field field = Field.values()[fieldNum];
		return field.name();
	}

	@Override
	public String getFieldSqlName(int fieldNum)
	{
		// Returns the column name set in the enum constructor, as opposed to getFieldName, which
		// returns the constant's Java name.
		Field field = Field.values()[fieldNum];
		return field.getSqlName();
	}

}
