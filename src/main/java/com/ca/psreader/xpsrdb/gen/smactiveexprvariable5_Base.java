/*
 * Holds one smactiveexpr_variable5 row as two maps keyed by the Field enum: the current values and
 * the values last loaded. Loading from a ResultSet or an object list fills every field and then
 * copies them into the originals, clearing the new-data flag. Typed setters call changingColumn
 * before storing. The int-indexed methods map a field number to a Field by ordinal so the base
 * class can read, compare and name columns generically. hasFieldChanged compares the two maps for
 * one column.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import kosoft.dbgen.db.DataRow;

public abstract class smactiveexprvariable5_Base extends kosoft.dbgen.rdb.RdbUpdatableRowBase {

	// Fields in table
    public enum Field 
    { 
		 /**
		  * Ordinals 0 to 2 are the field numbers used everywhere, and both loaders read positions
		  * in this order. All three columns are FTYPE_PrimaryKey, so any setter here changes the
		  * row's key while origFieldValues still holds the key as loaded.
		  */
		 activeexproid (DataRow.FieldKeyType.FTYPE_PrimaryKey, DataRow.FieldDataType.FDATATYPE_String, String.class, "activeexproid")
		,domainoid (DataRow.FieldKeyType.FTYPE_PrimaryKey, DataRow.FieldDataType.FDATATYPE_String, String.class, "domainoid")
		,variableoid (DataRow.FieldKeyType.FTYPE_PrimaryKey, DataRow.FieldDataType.FDATATYPE_String, String.class, "variableoid")
	    
	    ;
        
		/**
		 * The constructor does not set fieldTitle, so unless it is assigned elsewhere getFieldDesc
		 * returns the constant's name, e.g. "domainoid".
		 */
		String fieldTitle = null;
        Class fieldClass;
        DataRow.FieldKeyType fieldKeyType;
        DataRow.FieldDataType fieldDataType;
        String sqlName;

        public String getFieldDesc() {
            if (fieldTitle != null) return fieldTitle;
            return toString();
        }

        public Class getFieldClass() {
            return fieldClass;
        }

        public DataRow.FieldKeyType getFieldKeyType() {
            return fieldKeyType;
        }

        public DataRow.FieldDataType getFieldDataType() {
            return fieldDataType;
        }

        public String getSqlName() {
            return sqlName;
        }        
        
        Field(DataRow.FieldKeyType fieldKeyType, DataRow.FieldDataType fieldDataType, Class fieldClass, String sqlName) {
            this.fieldClass = fieldClass;
            this.fieldKeyType = fieldKeyType;
            this.fieldDataType = fieldDataType;
            this.sqlName = sqlName;
        }
    };
		
	// Table Info
    static final String CONST_TableName = "smactiveexpr_variable5";
    static final String CONST_SelectHeader = " * from smactiveexpr_variable5";
    
    /**
     * The table name contains an underscore the class name lacks, so SQL must use this constant
     * rather than anything built from the class name.
     */
    public String getTableName() {
        return CONST_TableName;
    }

    public String getSelectHeader() {
        return CONST_SelectHeader;
    }

    public int getNumFields() {
        // Returns 3, so valid field numbers are 0 to 2.
        return Field.values().length;
    }

    public Class getFieldClass(int fieldNum) {
        // A fieldNum outside 0..2 throws ArrayIndexOutOfBoundsException; the same applies to each
        // int-indexed method below.
        return Field.values()[fieldNum].getFieldClass();
    }

    public String getFieldDesc(int fieldNum) {
        return Field.values()[fieldNum].getFieldDesc();
    }    
    

    // Factory Access
    @SuppressWarnings("unused")
    public PolicyStoreDBConnection getConnection() {
        return (PolicyStoreDBConnection)factory.getRdbConnection();
    }

    // True Data
    HashMap<Field,Object> fieldValues = new HashMap<Field,Object>();

    // Stored original values for changes to pkey
    HashMap<Field,Object> origFieldValues = new HashMap<Field,Object>();
		
	public String getactiveexproid() {
        return (String)fieldValues.get(Field.activeexproid);
    }
    public void setactiveexproid(String newValue) {
        // changingColumn is called before the put, while fieldValues still holds the old value.
        changingColumn(Field.activeexproid.ordinal());
        fieldValues.put(Field.activeexproid, newValue);
    }
		
	public String getdomainoid() {
        return (String)fieldValues.get(Field.domainoid);
    }
    public void setdomainoid(String newValue) {
        changingColumn(Field.domainoid.ordinal());
        fieldValues.put(Field.domainoid, newValue);
    }
		
	public String getvariableoid() {
        return (String)fieldValues.get(Field.variableoid);
    }
    public void setvariableoid(String newValue) {
        changingColumn(Field.variableoid.ordinal());
        fieldValues.put(Field.variableoid, newValue);
    }
    
    @SuppressWarnings("unused")
    public void setFromObjectArray(ArrayList<Object> oInData) {
        {
            // The list needs at least three entries in Field order; values are stored as given,
            // with no check that each is a String.
            fieldValues.put(Field.activeexproid, oInData.get(0)); // activeexproid
            fieldValues.put(Field.domainoid, oInData.get(1)); // domainoid
            fieldValues.put(Field.variableoid, oInData.get(2)); // variableoid
        }
        // Makes the loaded values the baseline, so straight after a load current and original
        // values are the same objects.
        setOriginalFields();
    }
    
    @SuppressWarnings("unused")
    public void setFromResultSet(java.sql.ResultSet row) throws SQLException {
        {
            // Columns are read by 1-based position, so this relies on the table's column order
            // matching the Field order.
            fieldValues.put(Field.activeexproid, row.getString(1)); // activeexproid
            fieldValues.put(Field.domainoid, row.getString(2)); // domainoid
            fieldValues.put(Field.variableoid, row.getString(3)); // variableoid
        }
        setOriginalFields();
    }

    // Record original fields for PKey/updates
    public void setOriginalFields() {
        // putAll overwrites each key present in fieldValues and keeps original keys that
        // fieldValues lacks; after a load all three are present in both maps.
        origFieldValues.putAll(fieldValues);
        setNewData(false);
    }

    // Restore the current values from the recorded originals
    public void restoreFromOriginalFieldValues() {
        // Clearing first removes keys with no original. Only the maps change; changingColumn and
        // the new-data flag are not touched.
        fieldValues.clear();
        fieldValues.putAll(origFieldValues);
    }

    // Generic FieldValue Access methods
    public Object getFieldValue(int fieldNum) {
        Field field = Field.values()[fieldNum];
        return fieldValues.get(field);
    }

    public Object getOriginalFieldValue(int fieldNum) {
        Field field = Field.values()[fieldNum];
        return origFieldValues.get(field);
    }

    public void setFieldValue(int fieldNum, Object obj) {
        // Stores without calling changingColumn and without checking obj against the column's
        // class, unlike the typed setters.
        Field field = Field.values()[fieldNum];
        fieldValues.put(field, obj);
    }

    public DataRow.FieldKeyType getFieldKeyType(int fieldNum) {
        Field field = Field.values()[fieldNum];
        return field.getFieldKeyType();
    }

    public DataRow.FieldDataType getFieldDataType(int fieldNum) {
        Field field = Field.values()[fieldNum];
        return field.getFieldDataType();
    }
    
    public String getFieldValueAsString(int fieldNum) {
        // A null column value throws NullPointerException here, since toString is called on it
        // directly.
        return getFieldValue(fieldNum).toString();
    }
    
    public String getOriginalFieldValueAsString(int fieldNum) {
        return getOriginalFieldValue(fieldNum).toString();
    }
    
    public boolean hasFieldChanged(int fieldNum) {
        // Compares the current and loaded value of one column through areFieldsEqual; after
        // setdomainoid with a different value, hasFieldChanged(1) reports that column as changed.
        return !areFieldsEqual(getFieldValue(fieldNum), getOriginalFieldValue(fieldNum));
    }    

    public String getFieldName(int fieldNum) {
        Field field = Field.values()[fieldNum];
        // name() returns the Java constant name, which need not equal getFieldSqlName; here the
        // two coincide.
        return field.name();
    }

    public String getFieldSqlName(int fieldNum) {
        Field field = Field.values()[fieldNum];
        return field.getSqlName();
    }    

}
