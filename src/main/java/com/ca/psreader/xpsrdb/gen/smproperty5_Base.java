/*
 * Maps one row of the smproperty5 table, keyed by propertyoid, onto an in-memory record for the
 * RdbUpdatableRowBase framework. The Field enum fixes each column's order, key role, type and SQL
 * name, and every index-based accessor resolves an int through Field.values(), so a field number
 * equals the ordinal. Current values sit in fieldValues and a snapshot in origFieldValues. Loading
 * fills both, the named setters write the current map, and hasFieldChanged compares them. Four
 * columns are Strings and propertyflags is an int, stored boxed as an Integer.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import kosoft.dbgen.db.DataRow;
import kosoft.dbgen.rdb.RdbUpdatableRowBase;

public abstract class smproperty5_Base extends RdbUpdatableRowBase
{
    static final String CONST_TableName    = "smproperty5";
    /**
     * The header has no SELECT keyword and uses *, so the columns arrive in table order for the
     * positional reads in setFromResultSet.
     */
    static final String CONST_SelectHeader = " * from " + CONST_TableName;
    
    /**
     * Ordinals 0 to 4 are both the field numbers used by the int accessors and, plus one, the
     * ResultSet columns, so reordering constants shifts every index.
     */
    public enum Field {
        propertyoid             (DataRow.FieldKeyType.FTYPE_PrimaryKey, DataRow.FieldDataType.FDATATYPE_String , String.class, "propertyoid"), 
        propertysectionoid      (DataRow.FieldKeyType.FTYPE_Data      , DataRow.FieldDataType.FDATATYPE_String , String.class, "propertysectionoid"), 
        propertyname            (DataRow.FieldKeyType.FTYPE_Data      , DataRow.FieldDataType.FDATATYPE_String , String.class, "propertyname"), 
        propertyvalue           (DataRow.FieldKeyType.FTYPE_Data      , DataRow.FieldDataType.FDATATYPE_String , String.class, "propertyvalue"), 
        /**
         * The only non-String column; its declared class is the primitive int.class, while the map
         * holds an Integer.
         */
        propertyflags           (DataRow.FieldKeyType.FTYPE_Data      , DataRow.FieldDataType.FDATATYPE_int    , int.class   , "propertyflags"); 

        /**
         * The constructor never assigns this, so unless other code in the package sets it,
         * getFieldDesc falls back to the constant's name, for example "propertyflags".
         */
        String                fieldTitle   = null;
        Class                 fieldClass;
        DataRow.FieldKeyType  fieldKeyType;
        DataRow.FieldDataType fieldDataType;
        String                sqlName;

        public  String getFieldDesc() 
        {
            if (fieldTitle != null)
                return fieldTitle;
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
            this.fieldClass    = fieldClass;

            this.fieldKeyType  = fieldKeyType;
            this.fieldDataType = fieldDataType;

            this.sqlName       = sqlName;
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
        // Gives 5, so the valid field numbers are 0 to 4.
        return Field.values().length;
    }

    public Class getFieldClass(int fieldNum)
    {
        return (Field.values()[fieldNum]).getFieldClass();
    }

    public String getFieldDesc(int fieldNum) 
    {
        return (Field.values()[fieldNum]).getFieldDesc();
    }

    public PolicyStoreDBConnection getConnection()
    {
        // The cast throws ClassCastException if the factory's connection is not a
        // PolicyStoreDBConnection.
        return (PolicyStoreDBConnection) factory.getRdbConnection();
    }

    /**
     * Current values keyed by Field; a key that was never put reads as null.
     */
    HashMap<Field, Object> fieldValues     = new HashMap<Field, Object>();
    /**
     * Snapshot written by setOriginalFields and read by hasFieldChanged, getOriginalFieldValue and
     * restoreFromOriginalFieldValues.
     */
    HashMap<Field, Object> origFieldValues = new HashMap<Field, Object>();

	public String getpropertyoid()
	{
	    return (String) fieldValues.get(Field.propertyoid);
	}

	public void setpropertyoid(String newValue)
	{
        // changingColumn receives the ordinal and runs while the old value is still in the map.
        changingColumn(Field.propertyoid.ordinal());
        fieldValues.put(Field.propertyoid, newValue);
	}

	public String getpropertysectionoid()
	{
	    return (String) fieldValues.get(Field.propertysectionoid);
	}

	public void setpropertysectionoid(String newValue)
	{
        changingColumn(Field.propertysectionoid.ordinal());
        fieldValues.put(Field.propertysectionoid, newValue);
	}

	public String getpropertyname()
	{
	    return (String) fieldValues.get(Field.propertyname);
	}

	public void setpropertyname(String newValue)
	{
        changingColumn(Field.propertyname.ordinal());
        fieldValues.put(Field.propertyname, newValue);
	}

	public String getpropertyvalue()
	{
	    return (String) fieldValues.get(Field.propertyvalue);
	}

	public void setpropertyvalue(String newValue)
	{
        changingColumn(Field.propertyvalue.ordinal());
        fieldValues.put(Field.propertyvalue, newValue);
	}

	public int getpropertyflags()
	{
	    // The cast unboxes the value, so it throws NullPointerException if propertyflags was never
	    // loaded or was set to null, and ClassCastException if it holds anything other than an
	    // Integer.
	    return (Integer) fieldValues.get(Field.propertyflags);
	}

	public void setpropertyflags(int newValue)
	{
        changingColumn(Field.propertyflags.ordinal());
        // The int is autoboxed to an Integer before it goes into the map.
        fieldValues.put(Field.propertyflags, newValue);
	}



    /**
     * The list must hold at least five elements in enum order. Element 4 must be an Integer for
     * getpropertyflags to work, because the put itself accepts any Object.
     */
    public void setFromObjectArray(ArrayList<Object> oInData)
    {
        fieldValues.put(Field.propertyoid, oInData.get(0));
        fieldValues.put(Field.propertysectionoid, oInData.get(1));
        fieldValues.put(Field.propertyname, oInData.get(2));
        fieldValues.put(Field.propertyvalue, oInData.get(3));
        fieldValues.put(Field.propertyflags, oInData.get(4));
        setOriginalFields();
    }

	public void setFromResultSet(ResultSet row) throws SQLException
	{
        fieldValues.put(Field.propertyoid, row.getString(1));
        fieldValues.put(Field.propertysectionoid, row.getString(2));
        fieldValues.put(Field.propertyname, row.getString(3));
        fieldValues.put(Field.propertyvalue, row.getString(4));
        // getInt returns 0 for a SQL NULL, so a NULL propertyflags loads as 0 rather than null,
        // unlike the four string columns.
        fieldValues.put(Field.propertyflags, row.getInt(5));
		setOriginalFields();
	}

    public void setOriginalFields()
    {
        // Copies references only, which holds as a snapshot because String and Integer are
        // immutable.
        origFieldValues.putAll(fieldValues);
        setNewData(false);
    }

    public void restoreFromOriginalFieldValues()
    {
        // Clearing first makes fieldValues an exact copy of the snapshot; for example, after
        // setpropertyflags(7) on a row loaded with 0, getpropertyflags returns 0 again.
        fieldValues.clear();
        fieldValues.putAll(origFieldValues);
    }

    public Object getFieldValue(int fieldNum)
    {
        // A fieldNum outside 0 to 4 throws ArrayIndexOutOfBoundsException; the same holds for
        // every int accessor below.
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
        // obj is stored as given; an int field given a non-Integer here makes getpropertyflags
        // throw later.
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
        // toString is called directly on the stored value, which must therefore be non-null; an
        // Integer flags value gives its decimal digits, such as "0".
        return this.getFieldValue(fieldNum).toString();
    }

    public String getOriginalFieldValueAsString(int fieldNum)
    {
        return this.getOriginalFieldValue(fieldNum).toString();
    }

    public boolean hasFieldChanged(int fieldNum)
    {
        // Null handling and the equality rule come from the base class's areFieldsEqual.
        return !areFieldsEqual(this.getFieldValue(fieldNum), this.getOriginalFieldValue(fieldNum));
    }

    public String getFieldName(int fieldNum)
    {
        Field field = Field.values()[fieldNum];
        // Returns the constant name, while getFieldSqlName returns the column name; for this table
        // they are equal.
        return field.name();
    }

    public String getFieldSqlName(int fieldNum)
    {
        Field field = Field.values()[fieldNum];
        return field.getSqlName();
    }
}
