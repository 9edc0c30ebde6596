/*
 * Maps one row of the smagenttypeattrvalues4 table, keyed by vendorattroid and value together, to
 * an in-memory record. The Field enum order defines field numbers 0 to 3 and the JDBC columns 1 to
 * 4 that setFromResultSet reads, so the table's column order must match it. The loaders fill
 * fieldValues and then snapshot it into origFieldValues. Typed setters call changingColumn before
 * writing, and hasFieldChanged compares the current value with the snapshot for each field.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import kosoft.dbgen.db.DataRow;
import kosoft.dbgen.rdb.RdbUpdatableRowBase;

public abstract class smagenttypeattrvalues4_Base extends RdbUpdatableRowBase
{
	static final String CONST_TableName = "smagenttypeattrvalues4";
	static final String CONST_SelectHeader= " * from " + CONST_TableName;

	/**
	 * Two constants carry FTYPE_PrimaryKey, which makes the key composite. Reordering the
	 * constants changes every field number and column position used below.
	 */
	public enum Field
	{
				vendorattroid		(DataRow.FieldKeyType.FTYPE_PrimaryKey, 	DataRow.FieldDataType.FDATATYPE_String, String.class,"vendorattroid"),
				value		(DataRow.FieldKeyType.FTYPE_PrimaryKey, 	DataRow.FieldDataType.FDATATYPE_int, int.class,"value"),
				stringvalue		(DataRow.FieldKeyType.FTYPE_Data, 	DataRow.FieldDataType.FDATATYPE_String, String.class,"stringvalue"),
				vendoroid		(DataRow.FieldKeyType.FTYPE_Data, 	DataRow.FieldDataType.FDATATYPE_String, String.class,"vendoroid");
		/**
		 * fieldTitle stays null unless it is assigned elsewhere, so getFieldDesc yields the
		 * constant name; for example, stringvalue.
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
		// There are four fields, so valid field numbers are 0 to 3. The int-indexed methods throw
		// ArrayIndexOutOfBoundsException outside that range.
		return Field.values().length;
	}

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
		return (PolicyStoreDBConnection) factory.getRdbConnection();
	}

	/**
	 * Current values keyed by Field. A field that is absent here reads as null.
	 */
	HashMap<Field,Object> fieldValues= new HashMap<Field,Object>();
	HashMap<Field,Object>origFieldValues= new HashMap<Field,Object>();

	public String getvendorattroid()
	{
		return (String)fieldValues.get(Field.vendorattroid);
	}

	public void setvendorattroid(String newValue)
	{
		changingColumn(Field.vendorattroid.ordinal());
		fieldValues.put(Field.vendorattroid, newValue);
	}

	/**
	 * Unboxes the stored Integer, so an unloaded value throws NullPointerException rather than
	 * returning 0.
	 */
	public int getvalue()
	{
		return (Integer)fieldValues.get(Field.value);
	}

	public void setvalue(int newValue)
	{
		changingColumn(Field.value.ordinal());
		fieldValues.put(Field.value, newValue);
	}

	public String getstringvalue()
	{
		return (String)fieldValues.get(Field.stringvalue);
	}

	public void setstringvalue(String newValue)
	{
		changingColumn(Field.stringvalue.ordinal());
		fieldValues.put(Field.stringvalue, newValue);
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

	/**
	 * Positions follow Field order, and index 1 becomes value, so it must be an Integer for
	 * getvalue to work. A list shorter than 4 throws IndexOutOfBoundsException.
	 */
	public void setFromObjectArray(ArrayList<Object>oInData)
	{
		fieldValues.put(Field.vendorattroid,oInData.get(0));
		fieldValues.put(Field.value,oInData.get(1));
		fieldValues.put(Field.stringvalue,oInData.get(2));
		fieldValues.put(Field.vendoroid,oInData.get(3));
		setOriginalFields();
	}

	/**
	 * Column n feeds the field whose ordinal is n-1. getInt turns an SQL NULL in column 2 into 0,
	 * while the string columns keep null.
	 */
	public void setFromResultSet(ResultSet row) throws SQLException
	{
		fieldValues.put(Field.vendorattroid,row.getString(1));
		fieldValues.put(Field.value,row.getInt(2));
		fieldValues.put(Field.stringvalue,row.getString(3));
		fieldValues.put(Field.vendoroid,row.getString(4));
		setOriginalFields();
	}

	/**
	 * Copies the current values into the snapshot without clearing it first, then passes false to
	 * setNewData.
	 */
	public void setOriginalFields()
	{
		origFieldValues.putAll(fieldValues);
		setNewData(false);
	}

	/**
	 * Discards edits by replacing the current map with the snapshot. No changingColumn calls are
	 * made.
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
	 * Stores the object without a type check and skips changingColumn, unlike setstringvalue and
	 * the other typed setters.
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

	public String getFieldValueAsString(int fieldNum)
	{
		return getFieldValue(fieldNum).toString();
	}

	public String getOriginalFieldValueAsString(int fieldNum)
	{
		return getOriginalFieldValue(fieldNum).toString();
	}

	/**
	 * Both loaders end by taking the snapshot, so the comparison starts from identical values
	 * until a setter replaces one.
	 */
	public boolean hasFieldChanged(int fieldNum)
	{
		return !areFieldsEqual(getFieldValue(fieldNum), getOriginalFieldValue(fieldNum));
	}

	public String getFieldName(int fieldNum)
	{
		Field field =Field.values()[fieldNum];
		return field.name();
	}

	public String getFieldSqlName(int fieldNum)
	{
		Field field =Field.values()[fieldNum];
		return field.getSqlName();
	}
	
}
