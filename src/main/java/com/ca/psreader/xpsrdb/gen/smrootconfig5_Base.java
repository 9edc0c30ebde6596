package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import kosoft.dbgen.db.DataRow;
import kosoft.dbgen.rdb.RdbUpdatableRowBase;

/**
 * Table smrootconfig5
 * (Do not edit the generated file)
 */
public abstract class smrootconfig5_Base extends RdbUpdatableRowBase
{

    static final String CONST_TableName = "smrootconfig5";

    static final String CONST_SelectHeader =  " * from smrootconfig5";

	public static enum Field
	{
		rootconfigoid(DataRow.FieldKeyType.FTYPE_PrimaryKey, DataRow.FieldDataType.FDATATYPE_String, String.class, "rootconfigoid"),
		enableusertracking(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "enableusertracking"),
		dynamicprefs(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "dynamicprefs"),
		majorversion(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "majorversion"),
		minorversion(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "minorversion"),
		smmode(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "smmode");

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
	 * Field rootconfigoid Get method.
	 * @return String
	 */
	public String getrootconfigoid ()
	{
		return (String) fieldValues.get( Field.rootconfigoid);
	}

	/**
	 * Field rootconfigoid Set method.
	 * @param newValue
	 */
	public void setrootconfigoid( String newValue)
	{
		changingColumn( Field.rootconfigoid.ordinal());
		fieldValues.put( Field.rootconfigoid, newValue);
	}


	/**
	 * Field enableusertracking Get method.
	 * @return int
	 */
	public int getenableusertracking ()
	{
		return (Integer) fieldValues.get( Field.enableusertracking);
	}

	/**
	 * Field enableusertracking Set method.
	 * @param newValue
	 */
	public void setenableusertracking( int newValue)
	{
		changingColumn( Field.enableusertracking.ordinal());
		fieldValues.put( Field.enableusertracking, newValue);
	}


	/**
	 * Field dynamicprefs Get method.
	 * @return String
	 */
	public String getdynamicprefs ()
	{
		return (String) fieldValues.get( Field.dynamicprefs);
	}

	/**
	 * Field dynamicprefs Set method.
	 * @param newValue
	 */
	public void setdynamicprefs( String newValue)
	{
		changingColumn( Field.dynamicprefs.ordinal());
		fieldValues.put( Field.dynamicprefs, newValue);
	}


	/**
	 * Field majorversion Get method.
	 * @return int
	 */
	public int getmajorversion ()
	{
		return (Integer) fieldValues.get( Field.majorversion);
	}

	/**
	 * Field majorversion Set method.
	 * @param newValue
	 */
	public void setmajorversion( int newValue)
	{
		changingColumn( Field.majorversion.ordinal());
		fieldValues.put( Field.majorversion, newValue);
	}


	/**
	 * Field minorversion Get method.
	 * @return int
	 */
	public int getminorversion ()
	{
		return (Integer) fieldValues.get( Field.minorversion);
	}

	/**
	 * Field minorversion Set method.
	 * @param newValue
	 */
	public void setminorversion( int newValue)
	{
		changingColumn( Field.minorversion.ordinal());
		fieldValues.put( Field.minorversion, newValue);
	}


	/**
	 * Field smmode Get method.
	 * @return int
	 */
	public int getsmmode ()
	{
		return (Integer) fieldValues.get( Field.smmode);
	}

	/**
	 * Field smmode Set method.
	 * @param newValue
	 */
	public void setsmmode( int newValue)
	{
		changingColumn( Field.smmode.ordinal());
		fieldValues.put( Field.smmode, newValue);
	}

	/**
	 * Set fields using array (Used by Factory classes)
	 * @param oInData
	 */
	public void setFromObjectArray( ArrayList<Object> oInData)
	{
        fieldValues.put( Field.rootconfigoid, oInData.get(0));
        fieldValues.put( Field.enableusertracking, oInData.get(1));
        fieldValues.put( Field.dynamicprefs, oInData.get(2));
        fieldValues.put( Field.majorversion, oInData.get(3));
        fieldValues.put( Field.minorversion, oInData.get(4));
        fieldValues.put( Field.smmode, oInData.get(5));
 		setOriginalFields();
	}


	/**
	 * Set fields using ResultSet (Used by Factory classes)
	 * @param row
	 * @throws SQLException
	 */
	public void setFromResultSet( ResultSet row) throws SQLException
	{
        fieldValues.put( Field.rootconfigoid, row.getString(1));
        fieldValues.put( Field.enableusertracking, row.getInt(2));
        fieldValues.put( Field.dynamicprefs, row.getString(3));
        fieldValues.put( Field.majorversion, row.getInt(4));
        fieldValues.put( Field.minorversion, row.getInt(5));
        fieldValues.put( Field.smmode, row.getInt(6));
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
