package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import kosoft.dbgen.db.DataRow;
import kosoft.dbgen.rdb.RdbUpdatableRowBase;

/**
 * Table smresponse_responseg4
 * (Do not edit the generated file)
 */
public abstract class smresponseresponseg4_Base extends RdbUpdatableRowBase
{

    static final String CONST_TableName = "smresponse_responseg4";

    static final String CONST_SelectHeader =  " * from smresponse_responseg4";

	public static enum Field
	{
		responsegroupoid(DataRow.FieldKeyType.FTYPE_PrimaryKey, DataRow.FieldDataType.FDATATYPE_String, String.class, "responsegroupoid"),
		domainoid(DataRow.FieldKeyType.FTYPE_PrimaryKey, DataRow.FieldDataType.FDATATYPE_String, String.class, "domainoid"),
		responseoid(DataRow.FieldKeyType.FTYPE_PrimaryKey, DataRow.FieldDataType.FDATATYPE_String, String.class, "responseoid");

		String fieldTitle = null;
		Class fieldClass;
		DataRow.FieldKeyType fieldKeyType;
		DataRow.FieldDataType fieldDataType;
		String sqlName;

		public String getFieldDesc() { return (fieldTitle != null ? fieldTitle : this.toString()); }

		public Class getFieldClass() { return this.fieldClass; }

		public DataRow.FieldKeyType getFieldKeyType() { return this.fieldKeyType; }

		public DataRow.FieldDataType getFieldDataType() { return this.fieldDataType; }

		public String getSqlName()   {   return this.sqlName;  }


		Field ( DataRow.FieldKeyType fieldKeyType,  DataRow.FieldDataType fieldDataType, Class fieldClass, String sqlName)
		{
			this.fieldClass = fieldClass;
			this.fieldKeyType = fieldKeyType;
			this.fieldDataType = fieldDataType;
			this.sqlName = sqlName;
		}
	}

	public String getTableName()   {   return CONST_TableName;   }

	public String getSelectHeader()  {  return CONST_SelectHeader;  }

	public int getNumFields()  {   return Field.values().length;  }

	public Class getFieldClass(int fieldNum)  {  return Field.values()[fieldNum].getFieldClass();  }

	public String getFieldDesc(int fieldNum	)  {   return Field.values()[fieldNum].getFieldDesc();  }

	public PolicyStoreDBConnection getConnection()
	{
		return (PolicyStoreDBConnection) factory.getRdbConnection();
	}

	HashMap<Field, Object> fieldValues = new HashMap<Field, Object>();
	HashMap<Field, Object> origFieldValues = new HashMap<Field, Object>();

	/**
	 * Field responsegroupoid Get method.
	 * @return String
	 */
	public String getresponsegroupoid ()
	{
		return (String) fieldValues.get( Field.responsegroupoid);
	}

	/**
	 * Field responsegroupoid Set method.
	 * @param newValue
	 */
	public void setresponsegroupoid( String newValue)
	{
		changingColumn( Field.responsegroupoid.ordinal());
		fieldValues.put( Field.responsegroupoid, newValue);
	}


	/**
	 * Field domainoid Get method.
	 * @return String
	 */
	public String getdomainoid ()
	{
		return (String) fieldValues.get( Field.domainoid);
	}

	/**
	 * Field domainoid Set method.
	 * @param newValue
	 */
	public void setdomainoid( String newValue)
	{
		changingColumn( Field.domainoid.ordinal());
		fieldValues.put( Field.domainoid, newValue);
	}


	/**
	 * Field responseoid Get method.
	 * @return String
	 */
	public String getresponseoid ()
	{
		return (String) fieldValues.get( Field.responseoid);
	}

	/**
	 * Field responseoid Set method.
	 * @param newValue
	 */
	public void setresponseoid( String newValue)
	{
		changingColumn( Field.responseoid.ordinal());
		fieldValues.put( Field.responseoid, newValue);
	}

	/**
	 * Set fields using array (Used by Factory classes)
	 * @param oInData
	 */
	public void setFromObjectArray( ArrayList<Object> oInData)
	{
        fieldValues.put( Field.responsegroupoid, oInData.get(0));
        fieldValues.put( Field.domainoid, oInData.get(1));
        fieldValues.put( Field.responseoid, oInData.get(2));
 		setOriginalFields();
	}


	/**
	 * Set fields using ResultSet (Used by Factory classes)
	 * @param row
	 * @throws SQLException
	 */
	public void setFromResultSet( ResultSet row) throws SQLException
	{
        fieldValues.put( Field.responsegroupoid, row.getString(1));
        fieldValues.put( Field.domainoid, row.getString(2));
        fieldValues.put( Field.responseoid, row.getString(3));
		setOriginalFields();
	}


	/**
	 * Set original  values and set "new data" to false so we know it does not need an insert
	 */
	public void setOriginalFields()
	{
		this.origFieldValues.putAll(this.fieldValues);
		setNewData( false);
	}

	/**
	 * Restore original field values
	 */
	public void restoreFromOriginalFieldValues()
	{
		this.fieldValues.clear();
		this.fieldValues.putAll(this.origFieldValues);
	}
	
	

	/**
	 * RdbUpdatableRowBase abstract methods
	 */
	public Object getFieldValue( int fieldNum) 
	{ 
		Field field = Field.values()[fieldNum];
		return fieldValues.get( field);
	}

	public Object getOriginalFieldValue( int fieldNum)
	{
		Field field = Field.values()[fieldNum];
		return origFieldValues.get( field);
	}

	public void setFieldValue( int fieldNum, Object obj)
	{
		Field field = Field.values()[fieldNum];
		fieldValues.put( field, obj);
	}

	public DataRow.FieldKeyType getFieldKeyType( int fieldNum) 
	{ 
		Field field = Field.values()[fieldNum];
		return field.getFieldKeyType(); 
	}

	public DataRow.FieldDataType getFieldDataType( int fieldNum) 
	{ 
		Field field = Field.values()[fieldNum];
		return field.getFieldDataType(); 
	}

	public String getFieldValueAsString( int fieldNum)
	{
	    return getFieldValue( fieldNum).toString();
	}

	public String getOriginalFieldValueAsString( int fieldNum)
	{
	    return getOriginalFieldValue( fieldNum).toString();
	}


	public boolean hasFieldChanged( int fieldNum) { 
		return ! areFieldsEqual( getFieldValue( fieldNum), getOriginalFieldValue( fieldNum)); 
	}

	/**
	 * Get field name (Enumeration name)
	 * @param fieldNum
	 * @return field name
	 */
	public String getFieldName( int fieldNum) 
	{
		Field field = Field.values()[fieldNum];
		return field.name();
	}

	/**
	 * Get field SQL column name
	 * @param fieldNum
	 * @return SQL column name
	 */
	public String getFieldSqlName( int fieldNum) 
	{
		Field field = Field.values()[fieldNum];
		return field.getSqlName();
	}



}
