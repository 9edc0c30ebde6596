/*
 * Defines the row type for table smdomain_userdirect4, whose three columns (domainoid,
 * userdirectoryoid, seqnumber) are all marked primary key. The Field enum supplies per-column
 * metadata, and its declaration order is the field number used by every index-based override.
 * Current values live in one map and the snapshot taken at load time in another. Both loaders fill
 * every field and then call setOriginalFields. Change checks compare the two maps, and
 * restoreFromOriginalFieldValues copies the snapshot back over the current values.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import kosoft.dbgen.db.DataRow;
import kosoft.dbgen.rdb.RdbUpdatableRowBase;

abstract public class smdomainuserdirect4_Base extends RdbUpdatableRowBase
{
	static final String    CONST_TableName		= "smdomain_userdirect4";
	/**
	 * Starts with a space and has no leading keyword, so the caller supplies the text that comes
	 * before it.
	 */
	static final String    CONST_SelectHeader	= " * from smdomain_userdirect4";

	/**
	 * Ordinal equals field number: domainoid 0, userdirectoryoid 1, seqnumber 2, which is also the
	 * oInData index and one less than the ResultSet column, e.g. seqnumber is column 3.
	 */
	public enum Field
	{		domainoid(DataRow.FieldKeyType.FTYPE_PrimaryKey, DataRow.FieldDataType.FDATATYPE_String, String.class, "domainoid")
		,userdirectoryoid(DataRow.FieldKeyType.FTYPE_PrimaryKey, DataRow.FieldDataType.FDATATYPE_String, String.class, "userdirectoryoid")
		,seqnumber(DataRow.FieldKeyType.FTYPE_PrimaryKey, DataRow.FieldDataType.FDATATYPE_int, int.class, "seqnumber")
		;
		
		/**
		 * The constructor never sets fieldTitle, so getFieldDesc returns the constant's name.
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
	 * Keyed by Field; origFieldValues holds the values seen at the last setOriginalFields call.
	 */
	HashMap<Field, Object> fieldValues = new HashMap<>(); 
	HashMap<Field, Object> origFieldValues = new HashMap<>();

	/** 
	Domain oid. 
	*/
	public String getdomainoid()
	{
		return (String) fieldValues.get(Field.domainoid);
	}
	
	public void setdomainoid(String newValue)
	{
		changingColumn(Field.domainoid.ordinal());
		fieldValues.put(Field.domainoid, newValue);
	}

	/** 
	User directory oid. 
	*/
	public String getuserdirectoryoid()
	{
		return (String) fieldValues.get(Field.userdirectoryoid);
	}
	
	public void setuserdirectoryoid(String newValue)
	{
		changingColumn(Field.userdirectoryoid.ordinal());
		fieldValues.put(Field.userdirectoryoid, newValue);
	}

	public int getseqnumber()
	{
		// Unboxes the stored Integer, so the field must have been loaded or set first, or this
		// throws NullPointerException.
		return (int) fieldValues.get(Field.seqnumber);
	}
	
	public void setseqnumber(int newValue)
	{
		// changingColumn gets the column number before the map is updated, while the old value is
		// still stored.
		changingColumn(Field.seqnumber.ordinal());
		fieldValues.put(Field.seqnumber, newValue);
	}

	@Override
	public void setFromObjectArray(ArrayList<Object> oInData)
	{
		// Values are stored without casts, so oInData needs at least three elements in column
		// order, and element 2 must be an Integer for getseqnumber to work.
		fieldValues.put(Field.domainoid, oInData.get(0));
		fieldValues.put(Field.userdirectoryoid, oInData.get(1));
		fieldValues.put(Field.seqnumber, oInData.get(2));
		setOriginalFields();
	}

	@Override
	public void setFromResultSet(ResultSet row) throws SQLException
	{
		fieldValues.put(Field.domainoid, row.getString(1));
		fieldValues.put(Field.userdirectoryoid, row.getString(2));
		fieldValues.put(Field.seqnumber, row.getInt(3));
		// Captures the loaded values as the baseline, so hasFieldChanged reports false for every
		// field right after loading.
		setOriginalFields();
	}

	@Override
	public void setOriginalFields()
	{
		// putAll overwrites each key without clearing first, which is enough because both loaders
		// fill every field.
		origFieldValues.putAll(fieldValues);
		setNewData(false);
	}

	@Override
	public void restoreFromOriginalFieldValues()
	{
		// Clearing first drops keys absent from the snapshot; if nothing was ever loaded, the row
		// ends up empty.
		fieldValues.clear();
		fieldValues.putAll(origFieldValues);
	}

	@Override
	public Object getFieldValue(int fieldNum)
	{
		// fieldNum must be 0 to 2, or the array index throws.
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
		// Unlike the named setters, this makes no changingColumn call.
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
		// Requires a non-null value in that field.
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
		Field field = Field.values()[fieldNum];
		return field.getSqlName();
	}

}
