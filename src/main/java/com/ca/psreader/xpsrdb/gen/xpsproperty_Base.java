/*
 * Holds one row of the xpsProperty table as two maps keyed by the Field enum: the current values,
 * and a copy of the values as last loaded or saved. A row is filled by position, either from a
 * JDBC ResultSet or from an object list. Each load ends in setOriginalFields, which snapshots the
 * current values and marks the row as not new. The typed getters and setters work on the current
 * map, and each setter first reports its column's ordinal through changingColumn. The index-based
 * methods required by RdbUpdatableRowBase turn a field number into a Field constant by ordinal, so
 * the order of the constants defines the column numbering.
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

//*****************************************************************************

/**
 * Row class for the xpsProperty table.
 */
public abstract class xpsproperty_Base extends RdbUpdatableRowBase {

    //***********************************
    static public enum Field {
        //  ppobject ppattribute 	ppsequence 	ppvalueinteger 	ppvalueboolean 	ppvaluedtm 	ppvaluestring 	ppvaluelink
    	ppobject (DataRow.FieldKeyType.FTYPE_PrimaryKey, DataRow.FieldDataType.FDATATYPE_int, int.class, "ppobject"),
    	/**
    	 * The first three constants are the primary key columns, so a row is addressed by the
    	 * triple of their values; ordinals 0 to 7 are the field numbers used by every int-indexed
    	 * method and by changingColumn.
    	 */
    	ppattribute (DataRow.FieldKeyType.FTYPE_PrimaryKey, DataRow.FieldDataType.FDATATYPE_int, int.class, "ppattribute"),
    	ppsequence (DataRow.FieldKeyType.FTYPE_PrimaryKey, DataRow.FieldDataType.FDATATYPE_int, int.class, "ppsequence"),
    	ppvalueinteger (DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "ppvalueinteger"),
    	/**
    	 * ppvalueboolean is held as an int like the other numeric columns, so getppvalueboolean
    	 * and getFieldValue return a number, not a Boolean.
    	 */
    	ppvalueboolean (DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "ppvalueboolean"),
    	ppvaluedtm (DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_Timestamp, Timestamp.class, "ppvaluedtm"),
    	ppvaluestring (DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "ppvaluestring"),
    	ppvaluelink (DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "ppvaluelink");
        /**
         * The constructor leaves this null, so getFieldDesc falls back to the constant's name, for
         * example "ppvaluestring".
         */
        String fieldTitle = null;
        Class fieldClass;
        DataRow.FieldKeyType fieldKeyType;
        DataRow.FieldDataType fieldDataType;
        String sqlName;

        public String getFieldDesc() {
            if (fieldTitle != null) {
                return (fieldTitle);
            }
            return (toString());
        }

        public Class getFieldClass() {
            return (fieldClass);
        }

        public DataRow.FieldKeyType getFieldKeyType() {
            return (fieldKeyType);
        }

        public DataRow.FieldDataType getFieldDataType() {
            return (fieldDataType);
        }

        public String getSqlName() {
            return (sqlName);
        }

        //**********************
        private Field(DataRow.FieldKeyType aFieldKeyType, DataRow.FieldDataType aFieldDataType, Class aFieldClass, String aSqlName) {
            fieldClass = aFieldClass;
            fieldKeyType = aFieldKeyType;
            fieldDataType = aFieldDataType;
            sqlName = aSqlName;
        }
    }
    //*****************************************
    static final String CONST_TableName = "xpsProperty";
    @Override
    public String getTableName() {
        return (CONST_TableName);
    }

    //*****************************************
    static final String CONST_SelectHeader = " * from xpsProperty";

    @Override
    public String getSelectHeader() {
        return (CONST_SelectHeader);
    }
    //***********************************

    @Override
    public int getNumFields() {
        // Gives 8, the same count as the positions read in setFromResultSet and
        // setFromObjectArray.
        return (Field.values().length);
    }

    //*********************************
    @Override
    public Class getFieldClass(int fieldNum) {
        // fieldNum is a 0-based ordinal; a value outside 0 to 7 throws
        // ArrayIndexOutOfBoundsException here and in every other index-based method.
        return (Field.values()[fieldNum].getFieldClass());
    }

    @Override
    public String getFieldDesc(int fieldNum) {
        return (Field.values()[fieldNum].getFieldDesc());
    }

    //*********************************
    public PolicyStoreDBConnection getConnection() {
        // factory comes from the base class; if its connection is of another type, the cast throws
        // ClassCastException.
        return ((PolicyStoreDBConnection) factory.getRdbConnection());
    }
    //*****************************************
    // holds current field values
    HashMap<Field, Object> fieldValues = new HashMap();
    //  ppobject ppattribute 	ppsequence 	ppvalueinteger 	ppvalueboolean 	ppvaluedtm 	ppvaluestring 	ppvaluelink

    // holds values as last read or saved
    HashMap<Field, Object> origFieldValues = new HashMap();

    //******************************************
    // get & set functions
    //  ppobject ppattribute 	ppsequence 	ppvalueinteger 	ppvalueboolean 	ppvaluedtm 	ppvaluestring 	ppvaluelink
    public int getppobject() {
        // Unboxing a missing value throws NullPointerException, so the field must be loaded or set
        // first; the same holds for every int getter.
        return ((Integer) fieldValues.get(Field.ppobject));
    }

    public void setppobject(int newValue) {
        // changingColumn runs before the put, so at the time of that call getFieldValue still
        // returns the previous value.
        changingColumn(Field.ppobject.ordinal());
        fieldValues.put(Field.ppobject, newValue);
    }

    public int getppattribute() {
        return ((Integer) fieldValues.get(Field.ppattribute));
    }

    public void setppattribute(int newValue) {
        changingColumn(Field.ppattribute.ordinal());
        fieldValues.put(Field.ppattribute, newValue);
    }

    public int getppsequence() {
        return ((Integer) fieldValues.get(Field.ppsequence));
    }

    public void setppsequence(int newValue) {
        changingColumn(Field.ppsequence.ordinal());
        fieldValues.put(Field.ppsequence, newValue);
    }

    public int getppvalueinteger() {
        return ((Integer) fieldValues.get(Field.ppvalueinteger));
    }

    public void setppvalueinteger(int newValue) {
        changingColumn(Field.ppvalueinteger.ordinal());
        fieldValues.put(Field.ppvalueinteger, newValue);
    }

    public int getppvalueboolean() {
        return ((Integer) fieldValues.get(Field.ppvalueboolean));
    }

    public void setppvalueboolean(int newValue) {
        changingColumn(Field.ppvalueboolean.ordinal());
        fieldValues.put(Field.ppvalueboolean, newValue);
    }

    public Timestamp getppvaluedtm() {
        return ((Timestamp) fieldValues.get(Field.ppvaluedtm));
    }

    public void setppvaluedtm(Timestamp newValue) {
        changingColumn(Field.ppvaluedtm.ordinal());
        fieldValues.put(Field.ppvaluedtm, newValue);
    }

    public String getppvaluestring() {
        return ((String) fieldValues.get(Field.ppvaluestring));
    }

    public void setppvaluestring(String newValue) {
        changingColumn(Field.ppvaluestring.ordinal());
        fieldValues.put(Field.ppvaluestring, newValue);
    }

    public int getppvaluelink() {
        return ((Integer) fieldValues.get(Field.ppvaluelink));
    }

    public void setppvaluelink(int newValue) {
        changingColumn(Field.ppvaluelink.ordinal());
        fieldValues.put(Field.ppvaluelink, newValue);
    }

    //**************************************************
    //FromArray - when just selecting data
    public void setFromObjectArray(ArrayList<Object> oInData) {
        // Elements 0 to 7 must follow the Field order; they are stored without type checks, so an
        // element of the wrong type only shows up later, as a ClassCastException in the typed
        // getter.
        fieldValues.put(Field.ppobject, oInData.get(0));
        fieldValues.put(Field.ppattribute, oInData.get(1));
        fieldValues.put(Field.ppsequence, oInData.get(2));
        fieldValues.put(Field.ppvalueinteger, oInData.get(3));
        fieldValues.put(Field.ppvalueboolean, oInData.get(4));
        fieldValues.put(Field.ppvaluedtm, oInData.get(5));
        fieldValues.put(Field.ppvaluestring, oInData.get(6));
        fieldValues.put(Field.ppvaluelink, oInData.get(7));
        setOriginalFields();
    }

    //FromRS - when just selecting data
    public void setFromResultSet(java.sql.ResultSet row) throws SQLException {
        // JDBC getInt returns 0 for SQL NULL, while getTimestamp and getString return null; so a
        // NULL ppvaluelink loads as 0, but a NULL ppvaluestring stays null.
        fieldValues.put(Field.ppobject, row.getInt(1));
        fieldValues.put(Field.ppattribute, row.getInt(2));
        fieldValues.put(Field.ppsequence, row.getInt(3));
        fieldValues.put(Field.ppvalueinteger, row.getInt(4));
        fieldValues.put(Field.ppvalueboolean, row.getInt(5));
        fieldValues.put(Field.ppvaluedtm, row.getTimestamp(6));
        fieldValues.put(Field.ppvaluestring, row.getString(7));
        fieldValues.put(Field.ppvaluelink, row.getInt(8));

        // The snapshot is taken only after all eight columns are stored, so every field counts as
        // unchanged after a read.
        setOriginalFields();
    }

    //**************************************************
    //************************************************
    // when reading or updating, set the old fields so we can make changes
    @Override
    public void setOriginalFields() {
        // putAll copies the entries, not the values, so both maps share the same objects until a
        // setter replaces one.
        origFieldValues.putAll(fieldValues);
        setNewData(false); // has been saved to database
    }

    //*******************************************
    @Override
    public void restoreFromOriginalFieldValues() {
        // Clearing first drops any key that was set after the snapshot but is absent from it, for
        // example a field set on a new row before any load.
        fieldValues.clear();
        fieldValues.putAll(origFieldValues);
    }

    //*******************************************
    @Override
    public Object getFieldValue(int fieldNum) {
        Field field = Field.values()[fieldNum];
        return (fieldValues.get(field));
    }

    @Override
    public Object getOriginalFieldValue(int fieldNum) {
        Field field = Field.values()[fieldNum];
        return (origFieldValues.get(field));
    }

    //***************************************************
    @Override
    public void setFieldValue(int fieldNum, Object obj) {
        Field field = Field.values()[fieldNum];
        // Unlike the typed setters, this stores the value without calling changingColumn.
        fieldValues.put(field, obj);
    }

    //*******************************************
    @Override
    public DataRow.FieldKeyType getFieldKeyType(int fieldNum) {
        Field field = Field.values()[fieldNum];
        return (field.getFieldKeyType());
    }

    @Override
    public DataRow.FieldDataType getFieldDataType(int fieldNum) {
        Field field = Field.values()[fieldNum];
        return (field.getFieldDataType());
    }

    @Override
    public String getFieldValueAsString(int fieldNum) {
        // A null value throws NullPointerException here, for example a ppvaluestring read from SQL
        // NULL; the same holds for the original-value version below.
        return (getFieldValue(fieldNum).toString());
    }

    @Override
    public String getOriginalFieldValueAsString(int fieldNum) {
        return (getOriginalFieldValue(fieldNum).toString());
    }

    @Override
    public boolean hasFieldChanged(int fieldNum) {
        // Gives true, for example, after setppsequence(2) on a row whose load read 1; the
        // comparison goes through areFieldsEqual from the base class.
        return (!areFieldsEqual(getFieldValue(fieldNum), getOriginalFieldValue(fieldNum)));
    }

    @Override
    public String getFieldName(int fieldNum) {
        Field field = Field.values()[fieldNum];
        // Returns the Java constant name; getFieldSqlName returns the column name, which is the
        // same text for each constant here.
        return (field.name());
    }

    @Override
    public String getFieldSqlName(int fieldNum) {
        Field field = Field.values()[fieldNum];
        return (field.getSqlName());
    }

}
