/*
 * Maps one row of the smagenttypeattribute4 table to an in-memory record and back. The nested
 * Field enum fixes the column order: each constant's ordinal is the field number used by the
 * int-indexed accessors and, plus one, the JDBC column that setFromResultSet reads. Current values
 * live in fieldValues and a snapshot lives in origFieldValues. Loading a row fills both maps,
 * typed setters call changingColumn before writing, and hasFieldChanged compares the two maps
 * field by field. getConnection reaches the database through the factory field inherited from
 * RdbUpdatableRowBase.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import kosoft.dbgen.db.DataRow;
import kosoft.dbgen.rdb.RdbUpdatableRowBase;

public abstract class smagenttypeattribute4_Base extends RdbUpdatableRowBase
{
	static final String CONST_TableName = "smagenttypeattribute4";
	/**
	 * The text starts at the column list and has no SELECT keyword. Because it selects *, the
	 * table's column order must match the Field order so that the positional reads in
	 * setFromResultSet land on the right fields.
	 */
	static final String CONST_SelectHeader= " * from " + CONST_TableName;

	/**
	 * Declaration order is the contract: vendorattroid is field 0 and attributedesc is field 12.
	 * Inserting or reordering constants shifts every int-indexed accessor and both positional
	 * loaders. Only vendorattroid is marked FTYPE_PrimaryKey.
	 */
	public enum Field
	{
				vendorattroid		(DataRow.FieldKeyType.FTYPE_PrimaryKey, 	DataRow.FieldDataType.FDATATYPE_String, String.class,"vendorattroid"),
				vendoroid		(DataRow.FieldKeyType.FTYPE_Data, 	DataRow.FieldDataType.FDATATYPE_String, String.class,"vendoroid"),
				attributename		(DataRow.FieldKeyType.FTYPE_Data, 	DataRow.FieldDataType.FDATATYPE_String, String.class,"attributename"),
				accessrequest		(DataRow.FieldKeyType.FTYPE_Data, 	DataRow.FieldDataType.FDATATYPE_int, int.class,"accessrequest"),
				accessaccept		(DataRow.FieldKeyType.FTYPE_Data, 	DataRow.FieldDataType.FDATATYPE_int, int.class,"accessaccept"),
				accessreject		(DataRow.FieldKeyType.FTYPE_Data, 	DataRow.FieldDataType.FDATATYPE_int, int.class,"accessreject"),
				accesschallenge		(DataRow.FieldKeyType.FTYPE_Data, 	DataRow.FieldDataType.FDATATYPE_int, int.class,"accesschallenge"),
				accountingrequest		(DataRow.FieldKeyType.FTYPE_Data, 	DataRow.FieldDataType.FDATATYPE_int, int.class,"accountingrequest"),
				accountingresponse		(DataRow.FieldKeyType.FTYPE_Data, 	DataRow.FieldDataType.FDATATYPE_int, int.class,"accountingresponse"),
				attributetype		(DataRow.FieldKeyType.FTYPE_Data, 	DataRow.FieldDataType.FDATATYPE_int, int.class,"attributetype"),
				id		(DataRow.FieldKeyType.FTYPE_Data, 	DataRow.FieldDataType.FDATATYPE_int, int.class,"id"),
				radiustype		(DataRow.FieldKeyType.FTYPE_Data, 	DataRow.FieldDataType.FDATATYPE_int, int.class,"radiustype"),
				attributedesc		(DataRow.FieldKeyType.FTYPE_Data, 	DataRow.FieldDataType.FDATATYPE_String, String.class,"attributedesc");
		/**
		 * fieldTitle starts null and the constructor never sets it, so getFieldDesc falls back to
		 * the constant name unless other code in the package assigns it.
		 */
		String fieldTitle=null;
		Class fieldClass;
		DataRow.FieldKeyType fieldKeyType;
		DataRow.FieldDataType fieldDataType;
		String sqlName;

		public String getFieldDesc()
		{
			if (fieldTitle != null)
				return fieldTitle;
			return this.toString();
		}

		public Class getFieldClass()
		{
			return fieldClass;
		}

		public DataRow.FieldKeyType getFieldKeyType()
		{
			return fieldKeyType;
		}

		public DataRow.FieldDataType getFieldDataType()
		{
			return fieldDataType;
		}

		public String getSqlName()
		{
			return sqlName;
		}

		Field(DataRow.FieldKeyType fieldKeyType, DataRow.FieldDataType fieldDataType, Class fieldClass, String sqlName)
		{
			this.fieldClass=fieldClass;
			this.fieldKeyType=fieldKeyType;
			this.fieldDataType=fieldDataType;
			this.sqlName=sqlName;
		}
	};

	public String getTableName()
	{
		return CONST_TableName;
	}

	public String getSelectHeader()
	{
		return CONST_SelectHeader;
	}

	public int getNumFields()
	{
		// Counts the enum constants, 13 here, so valid field numbers run from 0 to 12.
		return Field.values().length;
	}

	/**
	 * Field numbers index Field.values() directly, so a number outside 0 to 12 throws
	 * ArrayIndexOutOfBoundsException. The same holds for every int-indexed method below.
	 */
	public Class getFieldClass(int fieldNum)
	{
		return Field.values()[fieldNum].getFieldClass();
	}

	public String getFieldDesc(int fieldNum)
	{
		return Field.values()[fieldNum].getFieldDesc();
	}

	public PolicyStoreDBConnection getConnection()
	{
		// Relies on the inherited factory field being set, and the cast assumes that its
		// connection is a PolicyStoreDBConnection.
		return (PolicyStoreDBConnection) factory.getRdbConnection();
	}

	/**
	 * Current values keyed by Field. A field that was never loaded or set is absent and reads as
	 * null.
	 */
	HashMap<Field,Object> fieldValues= new HashMap<Field,Object>();
	/**
	 * Snapshot filled by setOriginalFields. It is only added to and never cleared, so comparisons
	 * and restores use the values from the latest load.
	 */
	HashMap<Field,Object>origFieldValues= new HashMap<Field,Object>();

	public String getvendorattroid()
	{
		return (String)fieldValues.get(Field.vendorattroid);
	}

	/**
	 * Each typed setter passes the column's ordinal to changingColumn before it overwrites the
	 * stored value.
	 */
	public void setvendorattroid(String newValue)
	{
		changingColumn(Field.vendorattroid.ordinal());
		fieldValues.put(Field.vendorattroid, newValue);
	}

	public String getvendoroid()
	{
		return (String)fieldValues.get(Field.vendoroid);
	}

	public void setvendoroid(String newValue)
	{
		changingColumn(Field.vendoroid.ordinal());
		fieldValues.put(Field.vendoroid, newValue);
	}

	public String getattributename()
	{
		return (String)fieldValues.get(Field.attributename);
	}

	public void setattributename(String newValue)
	{
		changingColumn(Field.attributename.ordinal());
		fieldValues.put(Field.attributename, newValue);
	}

	public int getaccessrequest()
	{
		// The int getters unbox the stored Integer, so reading a field that was never loaded or
		// set throws NullPointerException instead of returning 0.
		return (Integer)fieldValues.get(Field.accessrequest);
	}

	public void setaccessrequest(int newValue)
	{
		changingColumn(Field.accessrequest.ordinal());
		fieldValues.put(Field.accessrequest, newValue);
	}

	public int getaccessaccept()
	{
		return (Integer)fieldValues.get(Field.accessaccept);
	}

	public void setaccessaccept(int newValue)
	{
		changingColumn(Field.accessaccept.ordinal());
		fieldValues.put(Field.accessaccept, newValue);
	}

	public int getaccessreject()
	{
		return (Integer)fieldValues.get(Field.accessreject);
	}

	public void setaccessreject(int newValue)
	{
		changingColumn(Field.accessreject.ordinal());
		fieldValues.put(Field.accessreject, newValue);
	}

	public int getaccesschallenge()
	{
		return (Integer)fieldValues.get(Field.accesschallenge);
	}

	public void setaccesschallenge(int newValue)
	{
		changingColumn(Field.accesschallenge.ordinal());
		fieldValues.put(Field.accesschallenge, newValue);
	}

	public int getaccountingrequest()
	{
		return (Integer)fieldValues.get(Field.accountingrequest);
	}

	public void setaccountingrequest(int newValue)
	{
		changingColumn(Field.accountingrequest.ordinal());
		fieldValues.put(Field.accountingrequest, newValue);
	}

	public int getaccountingresponse()
	{
		return (Integer)fieldValues.get(Field.accountingresponse);
	}

	public void setaccountingresponse(int newValue)
	{
		changingColumn(Field.accountingresponse.ordinal());
		fieldValues.put(Field.accountingresponse, newValue);
	}

	public int getattributetype()
	{
		return (Integer)fieldValues.get(Field.attributetype);
	}

	public void setattributetype(int newValue)
	{
		changingColumn(Field.attributetype.ordinal());
		fieldValues.put(Field.attributetype, newValue);
	}

	public int getid()
	{
		return (Integer)fieldValues.get(Field.id);
	}

	public void setid(int newValue)
	{
		changingColumn(Field.id.ordinal());
		fieldValues.put(Field.id, newValue);
	}

	public int getradiustype()
	{
		return (Integer)fieldValues.get(Field.radiustype);
	}

	public void setradiustype(int newValue)
	{
		changingColumn(Field.radiustype.ordinal());
		fieldValues.put(Field.radiustype, newValue);
	}

	public String getattributedesc()
	{
		return (String)fieldValues.get(Field.attributedesc);
	}

	public void setattributedesc(String newValue)
	{
		changingColumn(Field.attributedesc.ordinal());
		fieldValues.put(Field.attributedesc, newValue);
	}

	/**
	 * Values are taken by position, index 0 to 12 in Field order, and stored without type checks.
	 * A list shorter than 13 throws IndexOutOfBoundsException, and a wrong type shows up only
	 * later, as a ClassCastException in the typed getter.
	 */
	public void setFromObjectArray(ArrayList<Object>oInData)
	{
		fieldValues.put(Field.vendorattroid,oInData.get(0));
		fieldValues.put(Field.vendoroid,oInData.get(1));
		fieldValues.put(Field.attributename,oInData.get(2));
		fieldValues.put(Field.accessrequest,oInData.get(3));
		fieldValues.put(Field.accessaccept,oInData.get(4));
		fieldValues.put(Field.accessreject,oInData.get(5));
		fieldValues.put(Field.accesschallenge,oInData.get(6));
		fieldValues.put(Field.accountingrequest,oInData.get(7));
		fieldValues.put(Field.accountingresponse,oInData.get(8));
		fieldValues.put(Field.attributetype,oInData.get(9));
		fieldValues.put(Field.id,oInData.get(10));
		fieldValues.put(Field.radiustype,oInData.get(11));
		fieldValues.put(Field.attributedesc,oInData.get(12));
		setOriginalFields();
	}

	/**
	 * Reads columns 1 to 13, one past each field's ordinal; for example, attributedesc (ordinal
	 * 12) comes from column 13. getInt returns 0 for an SQL NULL, so a null int column loads as 0,
	 * while getString keeps null.
	 */
	public void setFromResultSet(ResultSet row) throws SQLException
	{
		fieldValues.put(Field.vendorattroid,row.getString(1));
		fieldValues.put(Field.vendoroid,row.getString(2));
		fieldValues.put(Field.attributename,row.getString(3));
		fieldValues.put(Field.accessrequest,row.getInt(4));
		fieldValues.put(Field.accessaccept,row.getInt(5));
		fieldValues.put(Field.accessreject,row.getInt(6));
		fieldValues.put(Field.accesschallenge,row.getInt(7));
		fieldValues.put(Field.accountingrequest,row.getInt(8));
		fieldValues.put(Field.accountingresponse,row.getInt(9));
		fieldValues.put(Field.attributetype,row.getInt(10));
		fieldValues.put(Field.id,row.getInt(11));
		fieldValues.put(Field.radiustype,row.getInt(12));
		fieldValues.put(Field.attributedesc,row.getString(13));
		setOriginalFields();
	}

	/**
	 * Copies every current value into the snapshot and passes false to setNewData. Both loaders
	 * call it last, so every field starts out unchanged.
	 */
	public void setOriginalFields()
	{
		origFieldValues.putAll(fieldValues);
		setNewData(false);
	}

	/**
	 * Clearing first drops any field that was set after the snapshot but is absent from it. The
	 * snapshot is then copied back without any changingColumn calls.
	 */
	public void restoreFromOriginalFieldValues()
	{
		fieldValues.clear();
		fieldValues.putAll(origFieldValues);
	}

	public Object getFieldValue(int fieldNum)
	{
		Field field =Field.values()[fieldNum];
		return fieldValues.get(field);
	}

	public Object getOriginalFieldValue(int fieldNum)
	{
		Field field =Field.values()[fieldNum];
		return origFieldValues.get(field);
	}

	/**
	 * Stores any Object without a type check and, unlike the typed setters, without calling
	 * changingColumn.
	 */
	public void setFieldValue(int fieldNum, Object obj)
	{
		Field field =Field.values()[fieldNum];
		fieldValues.put(field,obj);
	}

	public DataRow.FieldKeyType getFieldKeyType(int fieldNum)
	{
		Field field =Field.values()[fieldNum];
		return field.getFieldKeyType();
	}

	public DataRow.FieldDataType getFieldDataType(int fieldNum)
	{
		Field field =Field.values()[fieldNum];
		return field.getFieldDataType();
	}

	/**
	 * Throws NullPointerException when the field has no value, and the original-value variant
	 * below behaves the same way.
	 */
	public String getFieldValueAsString(int fieldNum)
	{
		return getFieldValue(fieldNum).toString();
	}

	public String getOriginalFieldValueAsString(int fieldNum)
	{
		return getOriginalFieldValue(fieldNum).toString();
	}

	/**
	 * Returns true when areFieldsEqual rejects the current and snapshot values. Right after a load
	 * both maps hold the same objects.
	 */
	public boolean hasFieldChanged(int fieldNum)
	{
		return !areFieldsEqual(getFieldValue(fieldNum), getOriginalFieldValue(fieldNum));
	}

	public String getFieldName(int fieldNum)
	{
		Field field =Field.values()[fieldNum];
		// Returns the Java constant name, while getFieldSqlName returns the column name passed to
		// the constructor. For every constant here the two strings are identical.
		return field.name();
	}

	public String getFieldSqlName(int fieldNum)
	{
		Field field =Field.values()[fieldNum];
		return field.getSqlName();
	}
	
}
