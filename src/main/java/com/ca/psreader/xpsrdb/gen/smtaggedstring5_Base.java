/*
 * Holds one row of the smtaggedstring5 table as a map from Field constants to values, beside a
 * second map that keeps the values as they were last loaded. A row is filled from a JDBC ResultSet
 * or from a list of objects. Either way the current values are copied into the snapshot and
 * setNewData(false) is called. The typed setters call changingColumn with the column ordinal
 * before storing a value. The index-based accessors turn a column number into Field.values()[n],
 * so the enum's declaration order is the column order that both loaders and the select header
 * depend on.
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
 * Base Row class for table smtaggedstring5
 */
public abstract class smtaggedstring5_Base extends RdbUpdatableRowBase {

    /* ============================ Table Constants ============================ */

    static final String CONST_TableName = "smtaggedstring5";
    /**
     * The text has no SELECT keyword of its own; the star returns the table's columns in table
     * order, which setFromResultSet reads by position.
     */
    static final String CONST_SelectHeader =
        " * " +
        "from smtaggedstring5";

    /* ======================= Table Column Enumeration ======================== */

    public static enum Field
    {
        /**
         * Declaration order is the column order: ordinals 0 to 4 match the list indexes in
         * setFromObjectArray and, plus one, the ResultSet positions in setFromResultSet, so
         * reordering constants changes which value lands in which field.
         */
        taggedstringoid(DataRow.FieldKeyType.FTYPE_PrimaryKey, DataRow.FieldDataType.FDATATYPE_String, String.class, "taggedstringoid"),
        passwordpolicyoid(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "passwordpolicyoid"),
        taggedstringname(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "taggedstringname"),
        taggedvalue(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "taggedvalue"),
        nomatch(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "nomatch");

        /**
         * The constructor leaves fieldTitle null, so getFieldDesc returns the constant name, for
         * example "nomatch".
         */
        String fieldTitle = null;
        Class fieldClass;
        DataRow.FieldKeyType fieldKeyType;
        DataRow.FieldDataType fieldDataType;
        String sqlName;

        public String getFieldDesc()
        {
            if (fieldTitle != null)
            {
                return fieldTitle;
            }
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
            this.fieldClass = fieldClass;
            this.fieldKeyType = fieldKeyType;
            this.fieldDataType = fieldDataType;
            this.sqlName = sqlName;
        }
    }
    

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
        // Field.values() builds a new array on each call; here the count is 5.
        return Field.values().length;
    }
    
    public Class getFieldClass(int fieldNum)
    {
        // An index outside 0 to 4 throws ArrayIndexOutOfBoundsException here and in every
        // index-based accessor below.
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

    /* ========================= Table Field Accessors ======================== */

    HashMap<Field, Object> fieldValues = new HashMap();
    /**
     * Holds the snapshot taken by setOriginalFields; getOriginalFieldValue and hasFieldChanged
     * read it, and restoreFromOriginalFieldValues copies it back into fieldValues.
     */
    HashMap<Field, Object> origFieldValues = new HashMap();
    

    /**
     * Returns the value of table field taggedstringoid.
     * @return taggedstringoid value
     */
    public String gettaggedstringoid()
    {
        return (String) fieldValues.get(Field.taggedstringoid);
    }

    

    /**
     * Sets the value of table field taggedstringoid.
     * @param newValue taggedstringoid value
     */
    public void settaggedstringoid(String newValue)
    {
        // changingColumn receives the ordinal as the column number and runs before the new value
        // is stored.
        changingColumn(Field.taggedstringoid.ordinal());
        fieldValues.put(Field.taggedstringoid, newValue);
    }

    

    /**
     * Returns the value of table field passwordpolicyoid.
     * @return passwordpolicyoid value
     */
    public String getpasswordpolicyoid()
    {
        return (String) fieldValues.get(Field.passwordpolicyoid);
    }

    

    /**
     * Sets the value of table field passwordpolicyoid.
     * @param newValue passwordpolicyoid value
     */
    public void setpasswordpolicyoid(String newValue)
    {
        changingColumn(Field.passwordpolicyoid.ordinal());
        fieldValues.put(Field.passwordpolicyoid, newValue);
    }

    

    /**
     * Returns the value of table field taggedstringname.
     * @return taggedstringname value
     */
    public String gettaggedstringname()
    {
        return (String) fieldValues.get(Field.taggedstringname);
    }

    

    /**
     * Sets the value of table field taggedstringname.
     * @param newValue taggedstringname value
     */
    public void settaggedstringname(String newValue)
    {
        changingColumn(Field.taggedstringname.ordinal());
        fieldValues.put(Field.taggedstringname, newValue);
    }

    

    /**
     * Returns the value of table field taggedvalue.
     * @return taggedvalue value
     */
    public String gettaggedvalue()
    {
        return (String) fieldValues.get(Field.taggedvalue);
    }

    

    /**
     * Sets the value of table field taggedvalue.
     * @param newValue taggedvalue value
     */
    public void settaggedvalue(String newValue)
    {
        changingColumn(Field.taggedvalue.ordinal());
        fieldValues.put(Field.taggedvalue, newValue);
    }

    

    /**
     * Returns the value of table field nomatch.
     * @return nomatch value
     */
    public int getnomatch()
    {
        // If nomatch was never set or loaded, get returns null and the unboxing throws
        // NullPointerException; a non-Integer stored through setFieldValue fails here with
        // ClassCastException.
        return (Integer) fieldValues.get(Field.nomatch);
    }

    

    /**
     * Sets the value of table field nomatch.
     * @param newValue nomatch value
     */
    public void setnomatch(int newValue)
    {
        changingColumn(Field.nomatch.ordinal());
        fieldValues.put(Field.nomatch, newValue);
    }

    

    /**
     * Expects at least five elements in column order and stores them without type checks; unlike
     * the setters, loading never calls changingColumn.
     */
    public void setFromObjectArray(ArrayList<Object> oInData)
    {
        fieldValues.put(Field.taggedstringoid, oInData.get(0));
        fieldValues.put(Field.passwordpolicyoid, oInData.get(1));
        fieldValues.put(Field.taggedstringname, oInData.get(2));
        fieldValues.put(Field.taggedvalue, oInData.get(3));
        fieldValues.put(Field.nomatch, oInData.get(4));
        setOriginalFields();
    }

    public void setFromResultSet(ResultSet row)
    throws SQLException
    {
        fieldValues.put(Field.taggedstringoid, row.getString(1));
        fieldValues.put(Field.passwordpolicyoid, row.getString(2));
        fieldValues.put(Field.taggedstringname, row.getString(3));
        fieldValues.put(Field.taggedvalue, row.getString(4));
        // getInt returns 0 for SQL NULL, so a null nomatch column reads as 0 while the string
        // columns keep null.
        fieldValues.put(Field.nomatch, row.getInt(5));
        setOriginalFields();
    }

    public void setOriginalFields()
    {
        // Right after a load every column matches its snapshot, so hasFieldChanged reports false
        // for all five.
        origFieldValues.putAll(fieldValues);
        setNewData(false);
    }
    
    public void restoreFromOriginalFieldValues()
    {
        // Clearing first means a field with no value in the snapshot goes back to having no value
        // rather than keeping a later edit.
        fieldValues.clear();
        fieldValues.putAll(origFieldValues);
    }

    public Object getFieldValue(int columnIndex)
    {
        Field field = Field.values()[columnIndex];
        return fieldValues.get(field);
    }

    public Object getOriginalFieldValue(int columnIndex)
    {
        Field field = Field.values()[columnIndex];
        return origFieldValues.get(field);
    }

    /**
     * Unlike the typed setters, stores without calling changingColumn and without checking the
     * value against the column's class.
     */
    public void setFieldValue(int columnIndex, Object obj)
    {
        Field field = Field.values()[columnIndex];
        fieldValues.put(field, obj);
    }

    public DataRow.FieldKeyType getFieldKeyType(int columnIndex)
    {
        Field field = Field.values()[columnIndex];
        return field.getFieldKeyType();
    }

    public DataRow.FieldDataType getFieldDataType(int columnIndex)
    {
        Field field = Field.values()[columnIndex];
        return field.getFieldDataType();
    }

    public String getFieldValueAsString(int columnIndex)
    {
        // toString on a null value throws NullPointerException, for example for a string column
        // loaded as SQL NULL.
        return this.getFieldValue(columnIndex).toString();
    }

    public String getOriginalFieldValueAsString(int columnIndex)
    {
        return this.getOriginalFieldValue(columnIndex).toString();
    }

    public boolean hasFieldChanged(int columnIndex)
    {
        // Compares the column's current value with its snapshot value through areFieldsEqual and
        // negates the result.
        return !areFieldsEqual(this.getFieldValue(columnIndex), 
                               this.getOriginalFieldValue(columnIndex));
    }
    
    public String getFieldName(int columnIndex)
    {
        // Returns the Java constant name, which for every column here equals the SQL name from
        // getFieldSqlName.
        Field field = Field.values()[columnIndex];
        return field.name();
    }

    public String getFieldSqlName(int columnIndex)
    {
        Field field = Field.values()[columnIndex];
        return field.getSqlName();
    }

}
