/*
 * Holds one row of the smscheme4 table as two maps keyed by the Field enum: fieldValues holds the
 * current values and origFieldValues holds the values as last loaded. A row is filled either from
 * a JDBC ResultSet or from a list of objects, in both cases by position in Field order. Each load
 * then snapshots the current values into origFieldValues. Typed setters and the index-based
 * accessors used by the generic base both address columns through Field ordinals, and
 * hasFieldChanged compares the two maps column by column.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import kosoft.dbgen.db.DataRow;
import kosoft.dbgen.rdb.RdbUpdatableRowBase;

@SuppressWarnings("unused")
public abstract class smscheme4_Base extends RdbUpdatableRowBase
{
	static final String CONST_TableName = "smscheme4";
	/**
	 * Selects every column, so setFromResultSet, which reads by position, depends on the table's
	 * columns being in the same order as Field.
	 */
	static final String CONST_SelectHeader = " * from smscheme4";

	
	/**
	 * Declaration order is load order: ordinal n is list index n in setFromObjectArray and JDBC
	 * column n+1 in setFromResultSet, so inserting or moving a constant shifts every positional
	 * read.
	 */
	public enum Field {
		/**
		 * schemeoid is the only constant marked as primary key; the other thirteen are plain data
		 * columns.
		 */
		schemeoid(DataRow.FieldKeyType.FTYPE_PrimaryKey,DataRow.FieldDataType.FDATATYPE_String,String.class,"schemeoid"),
		schemename(DataRow.FieldKeyType.FTYPE_Data,DataRow.FieldDataType.FDATATYPE_String,String.class,"schemename"),
		schemelevel(DataRow.FieldKeyType.FTYPE_Data,DataRow.FieldDataType.FDATATYPE_int,int.class,"schemelevel"),
		schemedesc(DataRow.FieldKeyType.FTYPE_Data,DataRow.FieldDataType.FDATATYPE_String,String.class,"schemedesc"),
		schemelib(DataRow.FieldKeyType.FTYPE_Data,DataRow.FieldDataType.FDATATYPE_String,String.class,"schemelib"),
		sharedsecret(DataRow.FieldKeyType.FTYPE_Data,DataRow.FieldDataType.FDATATYPE_String,String.class,"sharedsecret"),
		schemeparam(DataRow.FieldKeyType.FTYPE_Data,DataRow.FieldDataType.FDATATYPE_String,String.class,"schemeparam"),
		istemplate(DataRow.FieldKeyType.FTYPE_Data,DataRow.FieldDataType.FDATATYPE_int,int.class,"istemplate"),
		isusedbyadmin(DataRow.FieldKeyType.FTYPE_Data,DataRow.FieldDataType.FDATATYPE_int,int.class,"isusedbyadmin"),
		schemetype(DataRow.FieldKeyType.FTYPE_Data,DataRow.FieldDataType.FDATATYPE_int,int.class,"schemetype"),
		isradius(DataRow.FieldKeyType.FTYPE_Data,DataRow.FieldDataType.FDATATYPE_int,int.class,"isradius"),
		allowsavecreds(DataRow.FieldKeyType.FTYPE_Data,DataRow.FieldDataType.FDATATYPE_int,int.class,"allowsavecreds"),
		savecredsdays(DataRow.FieldKeyType.FTYPE_Data,DataRow.FieldDataType.FDATATYPE_int,int.class,"savecredsdays"),
		ignorepwcheck(DataRow.FieldKeyType.FTYPE_Data,DataRow.FieldDataType.FDATATYPE_int,int.class,"ignorepwcheck");

		/**
		 * No code here assigns fieldTitle, so it stays null and getFieldDesc falls back to
		 * toString, which for these constants gives the constant name, e.g. "schemelevel".
		 */
		String fieldTitle = null;
		public String getFieldDesc()
		{
			if (fieldTitle != null)
				return fieldTitle;
			return this.toString();
		}
		
		Class fieldClass;
		public Class getFieldClass()
		{
			return fieldClass;
		}

		DataRow.FieldKeyType fieldKeyType;
		public DataRow.FieldKeyType getFieldKeyType()
		{
			return fieldKeyType;
		}

		DataRow.FieldDataType fieldDataType;
		public DataRow.FieldDataType getFieldDataType()
		{
			return fieldDataType;
		}

		String sqlName;
		public String getSqlName()
		{
			return sqlName;
		}

		/**
		 * Stores the four arguments as given; sqlName equals the constant name for every constant
		 * declared here.
		 */
		Field(DataRow.FieldKeyType fieldKeyType, DataRow.FieldDataType fieldDataType, Class fieldClass, String sqlName)
		{
			this.fieldClass=fieldClass;
			this.fieldKeyType=fieldKeyType;
			this.fieldDataType=fieldDataType;
			this.sqlName=sqlName;
		}
	}

	/* Bubble up some of the info about this object */
	public String getTableName() {return CONST_TableName;}
	public String getSelectHeader() {return CONST_SelectHeader;}
	/**
	 * Always 14, the number of Field constants; the index-based methods accept 0 to 13 and throw
	 * ArrayIndexOutOfBoundsException outside that range.
	 */
	public int getNumFields() {return Field.values().length;}
	public Class getFieldClass(int fieldNum) {return Field.values()[fieldNum].getFieldClass();}
	public String getFieldDesc(int fieldNum) {return Field.values()[fieldNum].getFieldDesc();}

	/**
	 * The cast fails with ClassCastException if the factory's connection is not a
	 * PolicyStoreDBConnection.
	 */
	public PolicyStoreDBConnection getConnection()
	{
		return (PolicyStoreDBConnection)factory.getRdbConnection();
	}

	/* Data fields */
	HashMap<Field,Object> fieldValues = new HashMap<Field, Object>();
	/**
	 * Filled by setOriginalFields and read by getOriginalFieldValue, hasFieldChanged and
	 * restoreFromOriginalFieldValues.
	 */
	HashMap<Field,Object> origFieldValues = new HashMap<Field, Object>();
	
	/**
	 * Each typed setter calls changingColumn with the column's ordinal before storing the value.
	 * The int getters unbox, so they throw NullPointerException when the column has no entry or
	 * holds null, as on a row whose maps have not been filled.
	 */
	public String getschemeoid() {return (String)fieldValues.get(Field.schemeoid);}
	public void setschemeoid(String newValue) {changingColumn(Field.schemeoid.ordinal());fieldValues.put(Field.schemeoid, newValue);}
	public String getschemename() {return (String)fieldValues.get(Field.schemename);}
	public void setschemename(String newValue) {changingColumn(Field.schemename.ordinal());fieldValues.put(Field.schemename, newValue);}
	public int getschemelevel() {return (Integer)fieldValues.get(Field.schemelevel);}
	public void setschemelevel(int newValue) {changingColumn(Field.schemelevel.ordinal());fieldValues.put(Field.schemelevel, newValue);}
	public String getschemedesc() {return (String)fieldValues.get(Field.schemedesc);}
	public void setschemedesc(String newValue) {changingColumn(Field.schemedesc.ordinal());fieldValues.put(Field.schemedesc, newValue);}
	public String getschemelib() {return (String)fieldValues.get(Field.schemelib);}
	public void setschemelib(String newValue) {changingColumn(Field.schemelib.ordinal());fieldValues.put(Field.schemelib, newValue);}
	public String getsharedsecret() {return (String)fieldValues.get(Field.sharedsecret);}
	public void setsharedsecret(String newValue) {changingColumn(Field.sharedsecret.ordinal());fieldValues.put(Field.sharedsecret, newValue);}
	public String getschemeparam() {return (String)fieldValues.get(Field.schemeparam);}
	public void setschemeparam(String newValue) {changingColumn(Field.schemeparam.ordinal());fieldValues.put(Field.schemeparam, newValue);}
	public int getistemplate() {return (Integer)fieldValues.get(Field.istemplate);}
	public void setistemplate(int newValue) {changingColumn(Field.istemplate.ordinal());fieldValues.put(Field.istemplate, newValue);}
	public int getisusedbyadmin() {return (Integer)fieldValues.get(Field.isusedbyadmin);}
	public void setisusedbyadmin(int newValue) {changingColumn(Field.isusedbyadmin.ordinal());fieldValues.put(Field.isusedbyadmin, newValue);}
	public int getschemetype() {return (Integer)fieldValues.get(Field.schemetype);}
	public void setschemetype(int newValue) {changingColumn(Field.schemetype.ordinal());fieldValues.put(Field.schemetype, newValue);}
	public int getisradius() {return (Integer)fieldValues.get(Field.isradius);}
	public void setisradius(int newValue) {changingColumn(Field.isradius.ordinal());fieldValues.put(Field.isradius, newValue);}
	public int getallowsavecreds() {return (Integer)fieldValues.get(Field.allowsavecreds);}
	public void setallowsavecreds(int newValue) {changingColumn(Field.allowsavecreds.ordinal());fieldValues.put(Field.allowsavecreds, newValue);}
	public int getsavecredsdays() {return (Integer)fieldValues.get(Field.savecredsdays);}
	public void setsavecredsdays(int newValue) {changingColumn(Field.savecredsdays.ordinal());fieldValues.put(Field.savecredsdays, newValue);}
	public int getignorepwcheck() {return (Integer)fieldValues.get(Field.ignorepwcheck);}
	public void setignorepwcheck(int newValue) {changingColumn(Field.ignorepwcheck.ordinal());fieldValues.put(Field.ignorepwcheck, newValue);}


	/**
	 * Copies list elements 0 to 13 into the columns in Field order without converting them; e.g.
	 * element 2 becomes schemelevel. A list shorter than 14 throws IndexOutOfBoundsException, and
	 * the int columns need Integer elements for their getters to work.
	 */
	public void setFromObjectArray(ArrayList<Object> oInData)
	{
		fieldValues.put(Field.schemeoid, oInData.get(0));
		fieldValues.put(Field.schemename, oInData.get(1));
		fieldValues.put(Field.schemelevel, oInData.get(2));
		fieldValues.put(Field.schemedesc, oInData.get(3));
		fieldValues.put(Field.schemelib, oInData.get(4));
		fieldValues.put(Field.sharedsecret, oInData.get(5));
		fieldValues.put(Field.schemeparam, oInData.get(6));
		fieldValues.put(Field.istemplate, oInData.get(7));
		fieldValues.put(Field.isusedbyadmin, oInData.get(8));
		fieldValues.put(Field.schemetype, oInData.get(9));
		fieldValues.put(Field.isradius, oInData.get(10));
		fieldValues.put(Field.allowsavecreds, oInData.get(11));
		fieldValues.put(Field.savecredsdays, oInData.get(12));
		fieldValues.put(Field.ignorepwcheck, oInData.get(13));

		setOriginalFields();
	}
	/**
	 * Reads JDBC columns 1 to 14 by position; getInt returns 0 for an SQL NULL, so the int columns
	 * always hold an Integer after this, while getString keeps NULL as null.
	 */
	public void setFromResultSet(ResultSet row) throws SQLException
	{
		fieldValues.put(Field.schemeoid, row.getString(1));
		fieldValues.put(Field.schemename, row.getString(2));
		fieldValues.put(Field.schemelevel, row.getInt(3));
		fieldValues.put(Field.schemedesc, row.getString(4));
		fieldValues.put(Field.schemelib, row.getString(5));
		fieldValues.put(Field.sharedsecret, row.getString(6));
		fieldValues.put(Field.schemeparam, row.getString(7));
		fieldValues.put(Field.istemplate, row.getInt(8));
		fieldValues.put(Field.isusedbyadmin, row.getInt(9));
		fieldValues.put(Field.schemetype, row.getInt(10));
		fieldValues.put(Field.isradius, row.getInt(11));
		fieldValues.put(Field.allowsavecreds, row.getInt(12));
		fieldValues.put(Field.savecredsdays, row.getInt(13));
		fieldValues.put(Field.ignorepwcheck, row.getInt(14));

		setOriginalFields();
	}

	/**
	 * putAll overwrites each key already in origFieldValues, so after a full load the snapshot
	 * equals the current values; setNewData(false) is then passed to the base.
	 */
	public void setOriginalFields()
	{
		origFieldValues.putAll(fieldValues);
		setNewData(false);
	}
	
	/**
	 * Clearing first drops any column absent from the snapshot; changingColumn is not called here,
	 * unlike the typed setters.
	 */
	public void restoreFromOriginalFieldValues() 
	{
		fieldValues.clear();
		fieldValues.putAll(origFieldValues);
	}


	public Object getFieldValue(int fieldNum)
	{
		Field field = Field.values()[fieldNum];
		return fieldValues.get(field);
	}
	
	public Object getOriginalFieldValue(int fieldNum)
	{
		Field field = Field.values()[fieldNum];
		return origFieldValues.get(field);
	}

	/**
	 * Stores the value without type checks and, unlike the typed setters, without calling
	 * changingColumn.
	 */
	public void setFieldValue(int fieldNum, Object obj)
	{
		Field field = Field.values()[fieldNum];
		fieldValues.put(field, obj);
	}
	
	public DataRow.FieldKeyType getFieldKeyType(int fieldNum)
	{
		Field field = Field.values()[fieldNum];
		return field.getFieldKeyType();
	}

	public DataRow.FieldDataType getFieldDataType(int fieldNum)
	{
		Field field = Field.values()[fieldNum];
		return field.getFieldDataType();
	}

	/**
	 * Throws NullPointerException when the column's value is null, e.g. a NULL schemedesc read by
	 * setFromResultSet.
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
	 * Compares through areFieldsEqual; e.g. after loading schemename "a" and calling
	 * setschemename("b"), it receives "b" and "a", and the result is the negation of what
	 * areFieldsEqual returns.
	 */
	public boolean hasFieldChanged(int fieldNum)
	{
		return !areFieldsEqual(getFieldValue(fieldNum), getOriginalFieldValue(fieldNum));
	}
	
	/**
	 * Returns the Java constant name, while getFieldSqlName returns the stored SQL name; both are
	 * the same text for every column here.
	 */
	public String getFieldName(int fieldNum)
	{
		Field field = Field.values()[fieldNum];
		return field.name();
	}

	public String getFieldSqlName(int fieldNum)
	{
		Field field = Field.values()[fieldNum];
		return field.getSqlName();
	}

}
