/*
 * Maps one row of the xpsObject table onto an object whose ten column values live in a map keyed
 * by the Field enum, with a second map holding the values as last loaded. Rows are filled from a
 * JDBC ResultSet or a positional list, and both paths end in setOriginalFields, which takes the
 * snapshot used by hasFieldChanged and restoreFromOriginalFieldValues. The typed getters and
 * setters work on the same map as the generic field-number methods, where a field number is the
 * Field ordinal; xpsobjectStmt_Base uses these ordinals as column numbers too.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

import kosoft.dbgen.db.DataRow;
import kosoft.dbgen.rdb.RdbUpdatableRowBase;

/**
 *
 * Row of the xpsObject table, keyed by obnumber.
 *
 */
public abstract class xpsobject_Base  extends RdbUpdatableRowBase
{
	static final String CONST_TableName = "xpsObject";
	/**
	 * Selects every column, so setFromResultSet's reads by position 1 to 10 depend on the table
	 * returning its columns in Field order.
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
        // Ten constants, so valid field numbers run from 0 to 9.
        return Field.values().length;
    }

    public Class getFieldClass(int fieldNum)
    {
        // A fieldNum outside 0 to 9 throws ArrayIndexOutOfBoundsException, as in every method here
        // that indexes Field.values().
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
     * Declaration order fixes each field's number: ordinal, list index in setFromObjectArray and,
     * plus one, column position in setFromResultSet all follow it, for example obguid is 4, list
     * index 4 and column 5. Only obnumber is marked as primary key.
     */
    public  static enum Field {
        obnumber (
            DataRow.FieldKeyType.FTYPE_PrimaryKey,
            DataRow.FieldDataType.FDATATYPE_int,
            int.class,
            "obnumber"
        ),
        obcategory (
            DataRow.FieldKeyType.FTYPE_Data,
            DataRow.FieldDataType.FDATATYPE_int,
            int.class,
            "obcategory"
        ),
        obclass (
            DataRow.FieldKeyType.FTYPE_Data,
            DataRow.FieldDataType.FDATATYPE_int,
            int.class,
            "obclass"
        ),
        obparentobject (
            DataRow.FieldKeyType.FTYPE_Data,
            DataRow.FieldDataType.FDATATYPE_int,
            int.class,
            "obparentobject"
        ),
        obguid (
            DataRow.FieldKeyType.FTYPE_Data,
            DataRow.FieldDataType.FDATATYPE_String,
            String.class,
            "obguid"
        ),
        obtombstone (
            DataRow.FieldKeyType.FTYPE_Data,
            DataRow.FieldDataType.FDATATYPE_Timestamp,
            Timestamp.class,
            "obtombstone"
        ),
        obcreateddtm (
            DataRow.FieldKeyType.FTYPE_Data,
            DataRow.FieldDataType.FDATATYPE_Timestamp,
            Timestamp.class,
            "obcreateddtm"
        ),
        obmodifieddtm (
            DataRow.FieldKeyType.FTYPE_Data,
            DataRow.FieldDataType.FDATATYPE_Timestamp,
            Timestamp.class,
            "obmodifieddtm"
        ),
        obupdateby (
            DataRow.FieldKeyType.FTYPE_Data,
            DataRow.FieldDataType.FDATATYPE_String,
            String.class,
            "obupdateby"
        ),
        obupdatemethod (
            DataRow.FieldKeyType.FTYPE_Data,
            DataRow.FieldDataType.FDATATYPE_int,
            int.class,
            "obupdatemethod"
        )
	;
        /**
         * Starts null and the constructor leaves it so, so unless something assigns it,
         * getFieldDesc falls back to the constant's name, for example "obguid".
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
     * Snapshot from the last setOriginalFields call, the baseline for hasFieldChanged and
     * restoreFromOriginalFieldValues.
     */
    HashMap<Field, Object> origFieldValues = new HashMap<Field, Object>();

    public int getobnumber()
    {
        // Unboxes the stored Integer, so calling this before obnumber has a value throws
        // NullPointerException; the other int getters behave the same way.
        return (Integer) fieldValues.get(Field.obnumber);
    }

    public void setobnumber(int newValue)
    {
        // Reports column 0 to the inherited changingColumn before storing, as each typed setter
        // does with its own ordinal; setFieldValue skips that call.
        changingColumn(Field.obnumber.ordinal());
        fieldValues.put(Field.obnumber, newValue);
    }
    public int getobcategory()
    {
        return (Integer) fieldValues.get(Field.obcategory);
    }

    public void setobcategory(int newValue)
    {
        changingColumn(Field.obcategory.ordinal());
        fieldValues.put(Field.obcategory, newValue);
    }
    public int getobclass()
    {
        return (Integer) fieldValues.get(Field.obclass);
    }

    public void setobclass(int newValue)
    {
        changingColumn(Field.obclass.ordinal());
        fieldValues.put(Field.obclass, newValue);
    }
    public int getobparentobject()
    {
        // After setFromResultSet an SQL NULL in this column is stored as 0, because getInt returns
        // 0 for NULL, so 0 here cannot be told apart from NULL.
        return (Integer) fieldValues.get(Field.obparentobject);
    }

    public void setobparentobject(int newValue)
    {
        changingColumn(Field.obparentobject.ordinal());
        fieldValues.put(Field.obparentobject, newValue);
    }
    public String getobguid()
    {
        return (String) fieldValues.get(Field.obguid);
    }

    public void setobguid(String newValue)
    {
        changingColumn(Field.obguid.ordinal());
        fieldValues.put(Field.obguid, newValue);
    }
    public Timestamp getobtombstone()
    {
        // Returns null for a NULL column, since getTimestamp yields null for it; unlike the int
        // getters this does not throw.
        return (Timestamp) fieldValues.get(Field.obtombstone);
    }

    public void setobtombstone(Timestamp newValue)
    {
        changingColumn(Field.obtombstone.ordinal());
        fieldValues.put(Field.obtombstone, newValue);
    }
    public Timestamp getobcreateddtm()
    {
        return (Timestamp) fieldValues.get(Field.obcreateddtm);
    }

    public void setobcreateddtm(Timestamp newValue)
    {
        changingColumn(Field.obcreateddtm.ordinal());
        fieldValues.put(Field.obcreateddtm, newValue);
    }
    public Timestamp getobmodifieddtm()
    {
        return (Timestamp) fieldValues.get(Field.obmodifieddtm);
    }

    public void setobmodifieddtm(Timestamp newValue)
    {
        changingColumn(Field.obmodifieddtm.ordinal());
        fieldValues.put(Field.obmodifieddtm, newValue);
    }
    public String getobupdateby()
    {
        return (String) fieldValues.get(Field.obupdateby);
    }

    public void setobupdateby(String newValue)
    {
        changingColumn(Field.obupdateby.ordinal());
        fieldValues.put(Field.obupdateby, newValue);
    }
    public int getobupdatemethod()
    {
        return (Integer) fieldValues.get(Field.obupdatemethod);
    }

    public void setobupdatemethod(int newValue)
    {
        changingColumn(Field.obupdatemethod.ordinal());
        fieldValues.put(Field.obupdatemethod, newValue);
    }

    public void setFromObjectArray(ArrayList<Object> oInData)
    {
        // Index 0 to 9 map to the Field constants in order, so the list needs at least ten entries
        // or get throws IndexOutOfBoundsException; values are stored uncast, so a Long at index 0
        // fails only later, with ClassCastException in getobnumber.
        fieldValues.put(Field.obnumber, oInData.get(0));
        fieldValues.put(Field.obcategory, oInData.get(1));
        fieldValues.put(Field.obclass, oInData.get(2));
        fieldValues.put(Field.obparentobject, oInData.get(3));
        fieldValues.put(Field.obguid, oInData.get(4));
        fieldValues.put(Field.obtombstone, oInData.get(5));
        fieldValues.put(Field.obcreateddtm, oInData.get(6));
        fieldValues.put(Field.obmodifieddtm, oInData.get(7));
        fieldValues.put(Field.obupdateby, oInData.get(8));
        fieldValues.put(Field.obupdatemethod, oInData.get(9));
        setOriginalFields();
    }

    public void setFromResultSet(ResultSet row) throws SQLException
    {
        // Reads the row the cursor already points at; the int columns 1 to 4 and 10 read NULL as
        // 0, while the String and Timestamp columns keep null.
        fieldValues.put(Field.obnumber, row.getInt(1));
        fieldValues.put(Field.obcategory, row.getInt(2));
        fieldValues.put(Field.obclass, row.getInt(3));
        fieldValues.put(Field.obparentobject, row.getInt(4));
        fieldValues.put(Field.obguid, row.getString(5));
        fieldValues.put(Field.obtombstone, row.getTimestamp(6));
        fieldValues.put(Field.obcreateddtm, row.getTimestamp(7));
        fieldValues.put(Field.obmodifieddtm, row.getTimestamp(8));
        fieldValues.put(Field.obupdateby, row.getString(9));
        fieldValues.put(Field.obupdatemethod, row.getInt(10));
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
        // Returns null both for a column never set and for one holding null.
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
        // No type check: setFieldValue(0, "x") stores a String, and getobnumber then throws
        // ClassCastException.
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
        // Throws NullPointerException for a null value, for example getFieldValueAsString(5) on a
        // row whose obtombstone was NULL in the table.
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
        // SQL name, spelled the same for every field here, so field 9 gives "obupdatemethod" from
        // both.
        return field.name();
    }

    public String getFieldSqlName(int fieldNum)
    {
        Field field = Field.values()[fieldNum];
        return field.getSqlName();
    }



}
