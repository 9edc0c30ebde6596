package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import kosoft.dbgen.db.DataRow;
import kosoft.dbgen.rdb.RdbUpdatableRowBase;

/*
 * NOTE: DO NOT EDIT ANY CONTENTS OF THIS FILE, AS IT IS AUTOMATICALLY GENERATED.
 */
public abstract class smrulerulegroup4_Base extends RdbUpdatableRowBase
{
	static final String CONST_TableName = "smrule_rulegroup4";
	static final String CONST_SelectHeader = " * from smrule_rulegroup4" ;

	public enum Field
	{
		rulegroupoid(DataRow.FieldKeyType.FTYPE_PrimaryKey,DataRow.FieldDataType.FDATATYPE_String, String.class,"rulegroupoid"),
		domainoid(DataRow.FieldKeyType.FTYPE_PrimaryKey,DataRow.FieldDataType.FDATATYPE_String, String.class,"domainoid"),
		ruleoid(DataRow.FieldKeyType.FTYPE_PrimaryKey,DataRow.FieldDataType.FDATATYPE_String, String.class,"ruleoid");
		String fieldTitle = null;
		Class fieldClass;
		DataRow.FieldKeyType fieldKeyType;
		DataRow.FieldDataType fieldDataType;
		String sqlName;

		public String getFieldDesc() { if (fieldTitle != null) return fieldTitle; return toString(); }
		public Class getFieldClass () { return fieldClass; }
		public DataRow.FieldKeyType getFieldKeyType() { return fieldKeyType; }
		public DataRow.FieldDataType getFieldDataType() { return fieldDataType; }
		public String getSqlName() { return sqlName; }

		Field (DataRow.FieldKeyType fieldKeyType,DataRow.FieldDataType fieldDataType,Class fieldClass, String sqlName) { this.fieldClass = fieldClass ; this.fieldKeyType = fieldKeyType ; this.fieldDataType = fieldDataType ; this.sqlName = sqlName ; }
	}

	public String getTableName() { return CONST_TableName; }
	public String getSelectHeader() { return CONST_SelectHeader; }
	public int getNumFields() { return Field.values().length; }
	public Class getFieldClass(int fieldNum) { return Field.values()[fieldNum].getFieldClass(); }
	public String getFieldDesc(int fieldNum) { return Field.values()[fieldNum].getFieldDesc(); }

	public PolicyStoreDBConnection getConnection()
    {
        return (PolicyStoreDBConnection) factory.getRdbConnection();
    }

	HashMap<Field,Object> fieldValues = new HashMap<Field,Object>();
	HashMap<Field,Object> origFieldValues = new HashMap<Field,Object>();

	public String getrulegroupoid()
	{
		return (String) fieldValues.get(Field.rulegroupoid);
	}

	public void setrulegroupoid(String newValue)
	{
		changingColumn(Field.rulegroupoid.ordinal());
		fieldValues.put(Field.rulegroupoid, newValue);
	}

	public String getdomainoid()
	{
		return (String) fieldValues.get(Field.domainoid);
	}

	public void setdomainoid(String newValue)
	{
		changingColumn(Field.domainoid.ordinal());
		fieldValues.put(Field.domainoid, newValue);
	}

	public String getruleoid()
	{
		return (String) fieldValues.get(Field.ruleoid);
	}

	public void setruleoid(String newValue)
	{
		changingColumn(Field.ruleoid.ordinal());
		fieldValues.put(Field.ruleoid, newValue);
	}

	public void setFromObjectArray(ArrayList <Object> oInData)
	{
		fieldValues.put(Field.rulegroupoid,oInData.get(0));
		fieldValues.put(Field.domainoid,oInData.get(1));
		fieldValues.put(Field.ruleoid,oInData.get(2));
		setOriginalFields();
	}

	public void setFromResultSet(ResultSet row) throws SQLException
	{
		fieldValues.put(Field.rulegroupoid,row.getString(1));
		fieldValues.put(Field.domainoid,row.getString(2));
		fieldValues.put(Field.ruleoid,row.getString(3));
		setOriginalFields();
	}

	public void setOriginalFields()
	{
		origFieldValues.putAll(fieldValues);
		setNewData(false);
	}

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

	public void setFieldValue(int fieldNum,Object obj)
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

	public String getFieldValueAsString(int fieldNum) { return getFieldValue(fieldNum).toString(); }
	public String getOriginalFieldValueAsString(int fieldNum) { return getOriginalFieldValue(fieldNum).toString(); }

	public boolean hasFieldChanged(int fieldNum)
	{
		return (!areFieldsEqual(getFieldValue(fieldNum),getOriginalFieldValue(fieldNum)));
	}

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
