/*
 * Maps one row of the xpsKey table onto an object that keeps its column values in a map keyed by
 * the Field enum, plus a second map holding the values as last loaded. A row is filled from a JDBC
 * ResultSet or from a positional list, and both paths end in setOriginalFields, which takes the
 * snapshot that hasFieldChanged compares against and restoreFromOriginalFieldValues returns to.
 * Every generic method taking a field number indexes Field.values(), so kyobject is field 0 and
 * kyvalue is field 1.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import kosoft.dbgen.db.DataRow;
import kosoft.dbgen.rdb.RdbUpdatableRowBase;

/**
 *
 * Row of the xpsKey table.
 *
 * Note that kyvalue is the primary key instead of kyobject.
 *
 */
public abstract class xpskey_Base  extends RdbUpdatableRowBase
{
	static final String CONST_TableName = "xpsKey";
	/**
	 * Selects every column, so setFromResultSet reads them by position and relies on the table
	 * returning its columns in the same order as the Field constants.
	 */
	static final String CONST_SelectHeader = " * from " + CONST_TableName; 
	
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
        return Field.values().length;
    }

    public Class getFieldClass(int fieldNum)
    {
        // fieldNum is a Field ordinal; any value outside 0 to getNumFields()-1 throws
        // ArrayIndexOutOfBoundsException, as in every method here that indexes Field.values().
        return Field.values()[fieldNum].getFieldClass();
    }

    public String getFieldDesc(int fieldNum)
    {
        return Field.values()[fieldNum].getFieldDesc();
    }

    public PolicyStoreDBConnection getConnection()
    {
        // The cast throws ClassCastException if the factory's connection is of another type.
        return ((PolicyStoreDBConnection) factory.getRdbConnection());
    }

    /**
     * Declaration order fixes each field's number: the ordinals used by the generic accessors, the
     * list indexes in setFromObjectArray and, plus one, the column positions in setFromResultSet
     * all follow it.
     */
    public  static enum Field {
        kyobject (
            DataRow.FieldKeyType.FTYPE_Data,
            DataRow.FieldDataType.FDATATYPE_int,
            int.class,
            "kyobject"
        ),
        kyvalue (
            DataRow.FieldKeyType.FTYPE_PrimaryKey,
            DataRow.FieldDataType.FDATATYPE_String,
            String.class,
            "kyvalue"
        )
	;
        /**
         * Starts null and the constructor leaves it so, so unless something assigns it,
         * getFieldDesc falls back to the constant's name, for example "kyvalue".
         */
        String fieldTitle = null;
        Class fieldClass;
        DataRow.FieldKeyType fieldKeyType;
        DataRow.FieldDataType fieldDataType;
        String sqlName;
        public String getFieldDesc()
        {
            if (fieldTitle != null) return fieldTitle;
            return toString();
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
            this.fieldClass = fieldClass;
            this.fieldKeyType = fieldKeyType;
            this.fieldDataType = fieldDataType;
            this.sqlName = sqlName;
        }
  ;
    }

    /**
     * Current column values; a column never loaded or set has no entry and reads back as null.
     */
    HashMap<Field, Object> fieldValues = new HashMap<Field, Object>();
    /**
     * Snapshot taken by the last setOriginalFields call, the baseline for hasFieldChanged and
     * restoreFromOriginalFieldValues.
     */
    HashMap<Field, Object> origFieldValues = new HashMap<Field, Object>();

    public int getkyobject()
    {
        // Unboxes the stored Integer, so calling this before kyobject has a value throws
        // NullPointerException.
        return (Integer) fieldValues.get(Field.kyobject);
    }

    public void setkyobject(int newValue)
    {
        // Reports column 0 to the inherited changingColumn before the value is stored;
        // setFieldValue stores without making this call.
        changingColumn(Field.kyobject.ordinal());
        fieldValues.put(Field.kyobject, newValue);
    }
    public String getkyvalue()
    {
        return (String) fieldValues.get(Field.kyvalue);
    }

    public void setkyvalue(String newValue)
    {
        changingColumn(Field.kyvalue.ordinal());
        fieldValues.put(Field.kyvalue, newValue);
    }

    public void setFromObjectArray(ArrayList<Object> oInData)
    {
        // Index 0 goes to kyobject and index 1 to kyvalue, so the list needs at least two entries
        // or get throws IndexOutOfBoundsException; values are stored uncast, and a non-Integer at
        // index 0 fails only later, in getkyobject.
        fieldValues.put(Field.kyobject, oInData.get(0));
        fieldValues.put(Field.kyvalue, oInData.get(1));
        setOriginalFields();
    }

    public void setFromResultSet(ResultSet row) throws SQLException
    {
        // Reads the row the cursor already points at; getInt gives 0 for an SQL NULL, while
        // getString gives null.
        fieldValues.put(Field.kyobject, row.getInt(1));
        fieldValues.put(Field.kyvalue, row.getString(2));
        setOriginalFields();
    }

    public void setOriginalFields()
    {
            // putAll overwrites the snapshot key by key, so after a full load it equals the
            // current values; setNewData(false) runs after the copy.
            origFieldValues.putAll(fieldValues);
            setNewData(false);
    }

    public void restoreFromOriginalFieldValues()
    {
        // Clearing first drops values set for columns the snapshot lacks, so the map ends exactly
        // equal to the snapshot; changingColumn is not called here.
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

    public String getFieldValueAsString(int fieldNum)
    {
        // Throws NullPointerException when the column has no value or holds null.
        return (getFieldValue(fieldNum)).toString();
    }
    
    public String getOriginalFieldValueAsString(int fieldNum)
    {
        return (getOriginalFieldValue(fieldNum)).toString();
    }
    

    public boolean hasFieldChanged(int fieldNum)
    {
        // Whether the values differ is decided by the inherited areFieldsEqual, applied to the
        // current and snapshot values of the same column.
        return (!areFieldsEqual(getFieldValue(fieldNum), getOriginalFieldValue(fieldNum)));
    }

    public String getFieldName(int fieldNum)
    {
        Field field = Field.values()[fieldNum];
        // name() is the Java constant name, while getFieldSqlName returns the separately stored
        // SQL name, spelled the same for both fields here.
        return field.name();
    }

    public String getFieldSqlName(int fieldNum)
    {
        Field field = Field.values()[fieldNum];
        return field.getSqlName();
    }



}
