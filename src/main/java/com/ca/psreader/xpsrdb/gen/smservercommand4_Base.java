package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import kosoft.dbgen.db.DataRow;
import kosoft.dbgen.rdb.RdbUpdatableRowBase;

/**
 * One row of the smservercommand4 table. fieldValues holds the current values and origFieldValues
 * the values as last loaded; comparing the two shows which columns changed.
 */
public abstract class smservercommand4_Base extends RdbUpdatableRowBase
{
	static final String CONST_TableName = "smservercommand4";
	/**
	 * There is no leading select keyword. Because every column is selected, the result set must
	 * list its columns in Field order, since setFromResultSet reads them by position.
	 */
	static final String CONST_SelectHeader = " * from " + CONST_TableName;

	/**
	 * Declaration order sets the field number used by every method taking fieldNum and by
	 * changingColumn. Reordering or inserting constants shifts those numbers and breaks the
	 * positional loads below.
	 */
	public enum Field
	{
		smservercommandoid(DataRow.FieldKeyType.FTYPE_PrimaryKey, DataRow.FieldDataType.FDATATYPE_String, String.class,  "smservercommandoid"),
		smtimestamp(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class,  "smtimestamp"),
		smcommand(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class,  "smcommand"),
		smdata(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class,  "smdata");

		String fieldTitle = null;

		Class fieldClass;
		DataRow.FieldKeyType fieldKeyType;
		String sqlName;
		DataRow.FieldDataType fieldDataType;

		public String getFieldDesc()
		{
			// fieldTitle stays null unless it is set elsewhere, so the description falls back to
			// the constant name.
			if (this.fieldTitle != null)
				return(this.fieldTitle);
			else
				return(this.toString());
		}
		public Class getFieldClass()
		{
			return(fieldClass);
		}
		public DataRow.FieldKeyType getFieldKeyType()
		{
			return(fieldKeyType);
		}
		public DataRow.FieldDataType getFieldDataType()
		{
			return(fieldDataType);
		}
		public String getSqlName()
		{
			return(sqlName);
		}

		Field(DataRow.FieldKeyType fieldKeyType, DataRow.FieldDataType fieldDataType, Class fieldClass, String sqlName)
		{
			this.fieldClass = fieldClass;
			this.fieldKeyType = fieldKeyType;
			this.fieldDataType = fieldDataType;
			this.sqlName = sqlName;
		}
	};
	
	public String getTableName()
	{
		return(CONST_TableName);
	}
	public String getSelectHeader()
	{
		return(CONST_SelectHeader);
	}
	public int getNumFields()
	{
		return(Field.values().length);
	}
	public Class getFieldClass(int fieldNum)
	{
		// A fieldNum outside 0 to 3 throws ArrayIndexOutOfBoundsException, here and in every other
		// lookup by number.
		return(Field.values()[fieldNum].getFieldClass());
	} 
	public String getFieldDesc(int fieldNum)
	{
		return(Field.values()[fieldNum].getFieldDesc());
	}
    /**
     * Gets the database connection of this row's factory
     * @return the policy store connection
     */
    public PolicyStoreDBConnection getConnection()
	{
		return((PolicyStoreDBConnection)factory.getRdbConnection());
	}
	
	/*
	 * These are the fields that are stored locally
	 */
	HashMap<Field, Object> fieldValues = new HashMap<Field, Object>();

	HashMap<Field, Object> origFieldValues = new HashMap<Field, Object>();
	
	/**
	 * Get the value of the smservercommandoid field
	 * @return field value
	 */
	public String getsmservercommandoid()
	{
		return((String)fieldValues.get(Field.smservercommandoid));
	}
	/** 
	 * Set the smservercommandoid with value newValue for update purposes. 
	 * @param newValue new field value
	 */
	public void setsmservercommandoid(String newValue)
	{
		// The base class is told of the column, by ordinal, before the new value is stored.
		changingColumn(Field.smservercommandoid.ordinal());
		fieldValues.put(Field.smservercommandoid, newValue);
	}
	
	/**
	 * Get the value of the smtimestamp field
	 * @return field value
	 */
	public int getsmtimestamp()
	{
		// Unboxing throws NullPointerException if the field was never loaded or was set to null.
		return((Integer)fieldValues.get(Field.smtimestamp));
	}
	/** 
	 * Set the smtimestamp with value newValue for update purposes. 
	 * @param newValue new field value
	 */
	public void setsmtimestamp(int newValue)
	{
		changingColumn(Field.smtimestamp.ordinal());
		fieldValues.put(Field.smtimestamp, newValue);
	}
	
	/**
	 * Get the value of the smcommand field
	 * @return field value
	 */
	public int getsmcommand()
	{
		return((Integer)fieldValues.get(Field.smcommand));
	}
	/** 
	 * Set the smcommand with value newValue for update purposes. 
	 * @param newValue new field value
	 */
	public void setsmcommand(int newValue)
	{
		changingColumn(Field.smcommand.ordinal());
		fieldValues.put(Field.smcommand, newValue);
	}
	
	/**
	 * Get the value of the smdata field
	 * @return field value
	 */
	public String getsmdata()
	{
		return((String)fieldValues.get(Field.smdata));
	}
	/** 
	 * Set the smdata with value newValue for update purposes. 
	 * @param newValue new field value
	 */
	public void setsmdata(String newValue)
	{
		changingColumn(Field.smdata.ordinal());
		fieldValues.put(Field.smdata, newValue);
	}
	
	public void setFromObjectArray(ArrayList<Object> oInData)
	{
				// oInData must hold at least four values in Field order. They are stored without a
				// type check, so a wrong type only fails later in the typed getter.
				fieldValues.put(Field.smservercommandoid, oInData.get(0));
				fieldValues.put(Field.smtimestamp, oInData.get(1));
				fieldValues.put(Field.smcommand, oInData.get(2));
				fieldValues.put(Field.smdata, oInData.get(3));
		setOriginalFields();
	}
	
	public void setFromResultSet(ResultSet row) throws SQLException
	{
		 
				// JDBC getInt returns 0 for SQL NULL, so a null smtimestamp or smcommand loads as
				// 0, while getString keeps null.
				fieldValues.put(Field.smservercommandoid, row.getString(1));
				fieldValues.put(Field.smtimestamp, row.getInt(2));
				fieldValues.put(Field.smcommand, row.getInt(3));
				fieldValues.put(Field.smdata, row.getString(4));
		setOriginalFields();
	}
	
	
	/**
	 * This is to be invoked by the object load routines.  Setting this ensures that a special save
	 * operation is not needed
	 */
	public void setOriginalFields()
	{
		// The loaded values become the snapshot that hasFieldChanged compares against, and the row
		// is marked as not new.
		origFieldValues.putAll(fieldValues);
		setNewData(false);
	}
	/**
	 * Restores the field values from the original database copy of the field values
	 */
	public void restoreFromOriginalFieldValues()
	{
		// Clearing first also drops any field that was set but never loaded.
		fieldValues.clear();
		fieldValues.putAll(origFieldValues);
	}
	
	public Object getFieldValue(int fieldNum)
	{
		Field field = Field.values()[fieldNum];

		return(fieldValues.get(field));
	}
	
	public Object getOriginalFieldValue(int fieldNum)
	{
		Field field = Field.values()[fieldNum];

		return(origFieldValues.get(field));
	}
	
	
	public void setFieldValue(int fieldNum, Object obj)
	{
		Field field = Field.values()[fieldNum];
		
		// Unlike the typed setters, this does not call changingColumn.
		fieldValues.put(field, obj);
	}
	
	
	public DataRow.FieldKeyType getFieldKeyType(int fieldNum)
	{
		Field field = Field.values()[fieldNum];

		return(field.getFieldKeyType());
	}

	public DataRow.FieldDataType getFieldDataType(int fieldNum)
	{
		Field field = Field.values()[fieldNum];

		return(field.getFieldDataType());
	}
	
	public String getFieldValueAsString(int fieldNum)
	{
		// Throws NullPointerException when the value is null.
		return(getFieldValue(fieldNum).toString());
	}
	
	public String getOriginalFieldValueAsString(int fieldNum)
	{
		return(getOriginalFieldValue(fieldNum).toString());
	}
	
	public boolean hasFieldChanged(int fieldNum)
	{
		// Before any load both sides are null.
		return(!areFieldsEqual(getFieldValue(fieldNum), getOriginalFieldValue(fieldNum)));
	}
	
	public String getFieldName(int fieldNum)
	{
		Field field = Field.values()[fieldNum];

		return(field.name());
	}
	

	public String getFieldSqlName(int fieldNum)
	{
		Field field = Field.values()[fieldNum];

		return(field.getSqlName());
	}
}
