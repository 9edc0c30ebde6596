/*
 * Maps one row of the smpolicylink4 table onto an in-memory record for the RdbUpdatableRowBase
 * framework; its key is the three columns domainoid, policyoid and policylinkoid. The Field enum
 * fixes each column's order, key role, type and SQL name. Every index-based accessor turns an int
 * into a Field through Field.values(), so a field number equals the enum ordinal and is one less
 * than the column position. Current values live in fieldValues and a snapshot in origFieldValues.
 * Loading from a ResultSet or a list fills both maps, the named setters write only the current
 * map, and hasFieldChanged compares the two.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import kosoft.dbgen.db.DataRow;
import kosoft.dbgen.rdb.RdbUpdatableRowBase;

public abstract class smpolicylink4_Base extends RdbUpdatableRowBase
{
    static final String CONST_TableName    = "smpolicylink4";
    /**
     * The header has no SELECT keyword and uses *, so columns come back in table order, which
     * setFromResultSet relies on when it reads positions 1 to 5.
     */
    static final String CONST_SelectHeader = " * from " + CONST_TableName;
    
    /**
     * Declaration order matters: ordinals 0 to 4 are the field numbers used by the int accessors
     * and, plus one, the ResultSet columns read in setFromResultSet, so reordering the constants
     * shifts every index.
     */
    public enum Field {
        domainoid               (DataRow.FieldKeyType.FTYPE_PrimaryKey, DataRow.FieldDataType.FDATATYPE_String , String.class, "domainoid"), 
        policyoid               (DataRow.FieldKeyType.FTYPE_PrimaryKey, DataRow.FieldDataType.FDATATYPE_String , String.class, "policyoid"), 
        policylinkoid           (DataRow.FieldKeyType.FTYPE_PrimaryKey, DataRow.FieldDataType.FDATATYPE_String , String.class, "policylinkoid"), 
        ruleoid                 (DataRow.FieldKeyType.FTYPE_Data      , DataRow.FieldDataType.FDATATYPE_String , String.class, "ruleoid"), 
        responseoid             (DataRow.FieldKeyType.FTYPE_Data      , DataRow.FieldDataType.FDATATYPE_String , String.class, "responseoid"); 

        /**
         * The constructor never assigns this, so unless other code in the package sets it,
         * getFieldDesc falls back to toString, which for an enum constant is its name; for example
         * Field.ruleoid gives "ruleoid".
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
        // Gives 5 here, so callers can loop field numbers 0 to 4 over the int accessors.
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
        // factory comes from the base class, and the cast throws ClassCastException if its
        // connection is not a PolicyStoreDBConnection.
        return (PolicyStoreDBConnection) factory.getRdbConnection();
    }

    /**
     * Current values keyed by Field; a key that was never put reads back as null from get.
     */
    HashMap<Field, Object> fieldValues     = new HashMap<Field, Object>();
    /**
     * Snapshot taken by setOriginalFields, read by hasFieldChanged, getOriginalFieldValue and
     * restoreFromOriginalFieldValues.
     */
    HashMap<Field, Object> origFieldValues = new HashMap<Field, Object>();

	public String getdomainoid()
	{
	    return (String) fieldValues.get(Field.domainoid);
	}

	public void setdomainoid(String newValue)
	{
        // changingColumn receives the ordinal as the column number and runs before the put, while
        // the old value is still in fieldValues.
        changingColumn(Field.domainoid.ordinal());
        fieldValues.put(Field.domainoid, newValue);
	}

	public String getpolicyoid()
	{
	    return (String) fieldValues.get(Field.policyoid);
	}

	public void setpolicyoid(String newValue)
	{
        changingColumn(Field.policyoid.ordinal());
        fieldValues.put(Field.policyoid, newValue);
	}

	public String getpolicylinkoid()
	{
	    return (String) fieldValues.get(Field.policylinkoid);
	}

	public void setpolicylinkoid(String newValue)
	{
        changingColumn(Field.policylinkoid.ordinal());
        fieldValues.put(Field.policylinkoid, newValue);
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

	public String getresponseoid()
	{
	    return (String) fieldValues.get(Field.responseoid);
	}

	public void setresponseoid(String newValue)
	{
        changingColumn(Field.responseoid.ordinal());
        fieldValues.put(Field.responseoid, newValue);
	}



    /**
     * Element i goes to the field with ordinal i, so the list needs at least five elements in enum
     * order or get throws IndexOutOfBoundsException. The values are stored without a type check,
     * and the snapshot at the end makes both maps hold the same values.
     */
    public void setFromObjectArray(ArrayList<Object> oInData)
    {
        fieldValues.put(Field.domainoid, oInData.get(0));
        fieldValues.put(Field.policyoid, oInData.get(1));
        fieldValues.put(Field.policylinkoid, oInData.get(2));
        fieldValues.put(Field.ruleoid, oInData.get(3));
        fieldValues.put(Field.responseoid, oInData.get(4));
        setOriginalFields();
    }

	/**
	 * Reads columns 1 to 5 by position as strings in enum order; a SQL NULL comes back from
	 * getString as null. The closing snapshot leaves the current and original maps equal right
	 * after loading.
	 */
	public void setFromResultSet(ResultSet row) throws SQLException
	{
        fieldValues.put(Field.domainoid, row.getString(1));
        fieldValues.put(Field.policyoid, row.getString(2));
        fieldValues.put(Field.policylinkoid, row.getString(3));
        fieldValues.put(Field.ruleoid, row.getString(4));
        fieldValues.put(Field.responseoid, row.getString(5));
		setOriginalFields();
	}

    public void setOriginalFields()
    {
        // Copies references only, which is enough to keep a snapshot because the stored values are
        // Strings.
        origFieldValues.putAll(fieldValues);
        setNewData(false);
    }

    public void restoreFromOriginalFieldValues()
    {
        // Clearing first drops any key that is not in the snapshot, so afterwards fieldValues
        // matches origFieldValues exactly; for example, after setruleoid("x") the loaded ruleoid
        // returns.
        fieldValues.clear();
        fieldValues.putAll(origFieldValues);
    }

    public Object getFieldValue(int fieldNum)
    {
        // A fieldNum outside 0 to 4 throws ArrayIndexOutOfBoundsException from the values() array;
        // the same holds for every int accessor below.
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
        // obj is stored as given, with no check against getFieldClass.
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
        // toString is called directly on the stored value, so the field must be non-null when this
        // is called.
        return this.getFieldValue(fieldNum).toString();
    }

    public String getOriginalFieldValueAsString(int fieldNum)
    {
        return this.getOriginalFieldValue(fieldNum).toString();
    }

    public boolean hasFieldChanged(int fieldNum)
    {
        // Null handling and the equality rule come from the base class's areFieldsEqual; a field
        // that was never loaded reads as null on both sides.
        return !areFieldsEqual(this.getFieldValue(fieldNum), this.getOriginalFieldValue(fieldNum));
    }

    public String getFieldName(int fieldNum)
    {
        Field field = Field.values()[fieldNum];
        // Returns the Java constant name, while getFieldSqlName returns the column name; in this
        // table the two are the same strings.
        return field.name();
    }

    public String getFieldSqlName(int fieldNum)
    {
        Field field = Field.values()[fieldNum];
        return field.getSqlName();
    }
}
