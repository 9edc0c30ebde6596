package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import kosoft.dbgen.db.DataRow;
import kosoft.dbgen.rdb.RdbUpdatableRowBase;

/**
 * One row of the smsharedsecretpolicy6 table. fieldValues holds the current values and
 * origFieldValues the values as last loaded; comparing the two shows which columns changed.
 */
public abstract class smsharedsecretpolicy6_Base extends RdbUpdatableRowBase
{
	static final String CONST_TableName = "smsharedsecretpolicy6";
	/**
	 * There is no leading select keyword. Because every column is selected, the result set must
	 * list its columns in Field order, since setFromResultSet reads them by position.
	 */
	static final String CONST_SelectHeader = " * from " + CONST_TableName;

	/**
	 * Declaration order sets the field number used by every method taking fieldNum, by
	 * changingColumn and by smsharedsecretpolicy6Stmt_Base. Reordering constants shifts all of
	 * them.
	 */
	public enum Field
	{
		secretpolicyoid(DataRow.FieldKeyType.FTYPE_PrimaryKey, DataRow.FieldDataType.FDATATYPE_String, String.class,  "secretpolicyoid"),
		isenabled(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class,  "isenabled"),
		rolloverperiod(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class,  "rolloverperiod"),
		rolloverfrequency(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class,  "rolloverfrequency");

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
	 * Get the value of the secretpolicyoid field
	 * @return field value
	 */
	public String getsecretpolicyoid()
	{
		return((String)fieldValues.get(Field.secretpolicyoid));
	}
	/** 
	 * Set the secretpolicyoid with value newValue for update purposes. 
	 * @param newValue new field value
	 */
	public void setsecretpolicyoid(String newValue)
	{
		// The base class is told of the column, by ordinal, before the new value is stored.
		changingColumn(Field.secretpolicyoid.ordinal());
		fieldValues.put(Field.secretpolicyoid, newValue);
	}
	
	/**
	 * Get the value of the isenabled field
	 * @return field value
	 */
	public int getisenabled()
	{
		// Unboxing throws NullPointerException if the field was never loaded or was set to null.
		return((Integer)fieldValues.get(Field.isenabled));
	}
	/** 
	 * Set the isenabled with value newValue for update purposes. 
	 * @param newValue new field value
	 */
	public void setisenabled(int newValue)
	{
		changingColumn(Field.isenabled.ordinal());
		fieldValues.put(Field.isenabled, newValue);
	}
	
	/**
	 * Get the value of the rolloverperiod field
	 * @return field value
	 */
	public int getrolloverperiod()
	{
		return((Integer)fieldValues.get(Field.rolloverperiod));
	}
	/** 
	 * Set the rolloverperiod with value newValue for update purposes. 
	 * @param newValue new field value
	 */
	public void setrolloverperiod(int newValue)
	{
		changingColumn(Field.rolloverperiod.ordinal());
		fieldValues.put(Field.rolloverperiod, newValue);
	}
	
	/**
	 * Get the value of the rolloverfrequency field
	 * @return field value
	 */
	public int getrolloverfrequency()
	{
		return((Integer)fieldValues.get(Field.rolloverfrequency));
	}
	/** 
	 * Set the rolloverfrequency with value newValue for update purposes. 
	 * @param newValue new field value
	 */
	public void setrolloverfrequency(int newValue)
	{
		changingColumn(Field.rolloverfrequency.ordinal());
		fieldValues.put(Field.rolloverfrequency, newValue);
	}
	
	public void setFromObjectArray(ArrayList<Object> oInData)
	{
				// oInData must hold at least four values in Field order. They are stored without a
				// type check, so a wrong type only fails later in the typed getter.
				fieldValues.put(Field.secretpolicyoid, oInData.get(0));
				fieldValues.put(Field.isenabled, oInData.get(1));
				fieldValues.put(Field.rolloverperiod, oInData.get(2));
				fieldValues.put(Field.rolloverfrequency, oInData.get(3));
		setOriginalFields();
	}
	
	public void setFromResultSet(ResultSet row) throws SQLException
	{
		 
				fieldValues.put(Field.secretpolicyoid, row.getString(1));
				// JDBC getInt returns 0 for SQL NULL, so a null isenabled, rolloverperiod or
				// rolloverfrequency loads as 0.
				fieldValues.put(Field.isenabled, row.getInt(2));
				fieldValues.put(Field.rolloverperiod, row.getInt(3));
				fieldValues.put(Field.rolloverfrequency, row.getInt(4));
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
