/*
 * Maps one row of the smcertmap4 table to a Java object, keeping each column value in a map keyed
 * by the nested Field enum. The enum's constant order is also the column order: setFromResultSet
 * reads JDBC columns by position, setFromObjectArray reads list slots by position, and every
 * int-indexed accessor turns fieldNum into a Field through Field.values(). After either loader
 * runs, setOriginalFields snapshots the values. That snapshot is what hasFieldChanged compares
 * against and what restoreFromOriginalFieldValues copies back. Typed setters report the column's
 * ordinal through changingColumn before storing the new value.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import kosoft.dbgen.db.DataRow;
import kosoft.dbgen.rdb.RdbUpdatableRowBase;

public abstract class smcertmap4_Base extends RdbUpdatableRowBase {

     /**
      * Column metadata: each constant carries key type, data type, Java class and SQL column name.
      * Its ordinal is the column index used throughout the class, so reordering or inserting
      * constants also requires changing both positional loaders to match. For example, dirtype has
      * ordinal 7, list slot 7 and result set column 8.
      */
     public enum Field {
        certmapoid(DataRow.FieldKeyType.FTYPE_PrimaryKey, DataRow.FieldDataType.FDATATYPE_String, String.class, "certmapoid"),
        userdirectoryoid(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "userdirectoryoid"),
        certmapname(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "certmapname"),
        certmapdesc(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "certmapdesc"),
        issuerdn(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "issuerdn"),
        ldapcadn(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "ldapcadn"),
        maptoldap(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "maptoldap"),
        /**
         * dirtype and flags are the only int columns; Integer.TYPE records the primitive type,
         * while the map holds their values boxed as Integer.
         */
        dirtype(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, Integer.TYPE, "dirtype"),
        flags(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, Integer.TYPE, "flags")
        ; 

        String fieldTitle = null;
        Class fieldClass;
        DataRow.FieldKeyType fieldKeyType;
        DataRow.FieldDataType fieldDataType;
        String sqlName;
                
        /**
         * Returns fieldTitle when it is set; while it is null, the constant's own name, such as
         * "issuerdn", serves as the description.
         */
        public String getFieldDesc() { 
            if(fieldTitle!=null) { return fieldTitle; }
            else { return toString(); }
        }
        
        public Class getFieldClass() { return fieldClass; }
        public DataRow.FieldKeyType getFieldKeyType() { return fieldKeyType; }
        public DataRow.FieldDataType getFieldDataType() { return fieldDataType; }
        public String getSqlName() { return sqlName; }
        Field(DataRow.FieldKeyType pfieldKeyType, DataRow.FieldDataType pfieldDataType, Class pfieldClass, String psqlName) 
        {
           fieldClass = pfieldClass;
           fieldKeyType = pfieldKeyType; 
           fieldDataType = pfieldDataType; 
           sqlName = psqlName;
        }
    }
    
     static final String CONST_TableName = "smcertmap4";
     /**
      * The positional reads in setFromResultSet depend on this "*" returning the table's columns
      * in the same order as the Field constants.
      */
     static final String CONST_SelectHeader = " * from smcertmap4";
    public String getTableName() { return CONST_TableName; }
    public String getSelectHeader() { return CONST_SelectHeader; }
    
    /**
     * Field.values() returns a fresh array on each call, so this and every index-based accessor
     * below copies a small array; a fieldNum outside 0..8 throws ArrayIndexOutOfBoundsException.
     */
    public int getNumFields() { return Field.values().length; }
    
    public Class getFieldClass(int fieldNum) { return Field.values()[fieldNum].getFieldClass(); }
   
    
    public String getFieldDesc(int fieldNum) { return Field.values()[fieldNum].getFieldDesc(); }    
    
    /**
     * Casts whatever connection the factory holds, so a connection of another class raises
     * ClassCastException.
     */
    public PolicyStoreDBConnection getConnection() { return (PolicyStoreDBConnection)factory.getRdbConnection(); }        
   
    /**
     * Current column values; it stays empty until a loader or setter runs, so on a fresh row the
     * String getters return null and the int getters throw.
     */
    HashMap<Field,Object> fieldValues = new HashMap<Field,Object>();
    /**
     * Values as of the last load or setOriginalFields call; this is the baseline for
     * hasFieldChanged and restoreFromOriginalFieldValues.
     */
    HashMap<Field,Object> origFieldValues = new HashMap<Field,Object>();
    
    public String getcertmapoid() { return (String)fieldValues.get(Field.certmapoid); }
    /**
     * changingColumn is called before the map is updated, so at that moment the old value is still
     * stored.
     */
    public void setcertmapoid(String newValue) {changingColumn(Field.certmapoid.ordinal()); fieldValues.put(Field.certmapoid, newValue); }
    
    public String getuserdirectoryoid() { return (String)fieldValues.get(Field.userdirectoryoid); }
    public void setuserdirectoryoid(String newValue) {changingColumn(Field.userdirectoryoid.ordinal()); fieldValues.put(Field.userdirectoryoid, newValue); }
    
    public String getcertmapname() { return (String)fieldValues.get(Field.certmapname); }
    public void setcertmapname(String newValue) {changingColumn(Field.certmapname.ordinal()); fieldValues.put(Field.certmapname, newValue); }
    
    public String getcertmapdesc() { return (String)fieldValues.get(Field.certmapdesc); }
    public void setcertmapdesc(String newValue) {changingColumn(Field.certmapdesc.ordinal()); fieldValues.put(Field.certmapdesc, newValue); }
    
    public String getissuerdn() { return (String)fieldValues.get(Field.issuerdn); }
    public void setissuerdn(String newValue) {changingColumn(Field.issuerdn.ordinal()); fieldValues.put(Field.issuerdn, newValue); }
    
    public String getldapcadn() { return (String)fieldValues.get(Field.ldapcadn); }
    public void setldapcadn(String newValue) {changingColumn(Field.ldapcadn.ordinal()); fieldValues.put(Field.ldapcadn, newValue); }
    
    public String getmaptoldap() { return (String)fieldValues.get(Field.maptoldap); }
    public void setmaptoldap(String newValue) {changingColumn(Field.maptoldap.ordinal()); fieldValues.put(Field.maptoldap, newValue); }
    
    /**
     * The cast-and-unbox throws NullPointerException when the map has no dirtype entry, as on a
     * row never loaded or set; a value loaded from SQL NULL arrives as 0 instead, because
     * ResultSet.getInt returns 0 for NULL.
     */
    public int getdirtype() { return (Integer)fieldValues.get(Field.dirtype); }
    public void setdirtype(int newValue) {changingColumn(Field.dirtype.ordinal()); fieldValues.put(Field.dirtype, newValue); }
    
    public int getflags() { return (Integer)fieldValues.get(Field.flags); }
    public void setflags(int newValue) {changingColumn(Field.flags.ordinal()); fieldValues.put(Field.flags, newValue); }
    

     /**
      * Expects at least nine entries in Field order, and slots 7 and 8 must hold Integer or null,
      * since getdirtype and getflags cast to Integer. Values go straight into the map without
      * changingColumn and then become the baseline.
      */
     public void setFromObjectArray(ArrayList<Object> oInData)
    {
        fieldValues.put(Field.certmapoid, oInData.get(0));
        fieldValues.put(Field.userdirectoryoid, oInData.get(1));
        fieldValues.put(Field.certmapname, oInData.get(2));
        fieldValues.put(Field.certmapdesc, oInData.get(3));
        fieldValues.put(Field.issuerdn, oInData.get(4));
        fieldValues.put(Field.ldapcadn, oInData.get(5));
        fieldValues.put(Field.maptoldap, oInData.get(6));
        fieldValues.put(Field.dirtype, oInData.get(7));
        fieldValues.put(Field.flags, oInData.get(8));
        setOriginalFields();
    }

    /**
     * Reads columns 1 through 9 by position, using getString for the text columns and getInt for
     * the two int columns. A NULL dirtype or flags therefore reads back as 0, not null. The row
     * then ends with a fresh baseline snapshot.
     */
    public void setFromResultSet(ResultSet row) throws SQLException
    {
           fieldValues.put(Field.certmapoid, row.getString(1));
           fieldValues.put(Field.userdirectoryoid, row.getString(2));
           fieldValues.put(Field.certmapname, row.getString(3));
           fieldValues.put(Field.certmapdesc, row.getString(4));
           fieldValues.put(Field.issuerdn, row.getString(5));
           fieldValues.put(Field.ldapcadn, row.getString(6));
           fieldValues.put(Field.maptoldap, row.getString(7));
           fieldValues.put(Field.dirtype, row.getInt(8));
           fieldValues.put(Field.flags, row.getInt(9));
           setOriginalFields();
    }

    /**
     * putAll overwrites the baseline entry for every key present in fieldValues but keeps baseline
     * keys that fieldValues lacks; both loaders finish through here.
     */
    public void setOriginalFields()
    {
        origFieldValues.putAll(fieldValues);
        setNewData(false);
    }

    /**
     * Clearing first removes keys that were set after the snapshot but have no baseline entry.
     * Every baseline value is then copied back, discarding all edits since the last snapshot.
     */
    public void restoreFromOriginalFieldValues()
    {
        fieldValues.clear();
        fieldValues.putAll(origFieldValues);
    }
    
    public Object getFieldValue(int fieldNum) {
        Field field = Field.values()[fieldNum];
        return fieldValues.get(field);
    }

    public Object getOriginalFieldValue(int fieldNum) {
        Field field = Field.values()[fieldNum];
        return origFieldValues.get(field);
    }


    /**
     * Unlike the typed setters, this stores without calling changingColumn and without checking
     * obj against the field's class; a String stored in slot 7, for instance, makes getdirtype
     * throw ClassCastException.
     */
    public void setFieldValue(int fieldNum, Object obj)
    {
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
    
    
    /**
     * Calls toString on the stored value, so a null value, from a SQL NULL string column or an
     * unset field, throws NullPointerException.
     */
    public String getFieldValueAsString(int fieldNum) {
        return getFieldValue(fieldNum).toString();
    }    

    public String getOriginalFieldValueAsString(int fieldNum) {
        return getOriginalFieldValue(fieldNum).toString();
    }

    /**
     * Delegates the comparison to areFieldsEqual. For example, after setflags(4) on a row loaded
     * with flags 0, hasFieldChanged(8) compares 4 against 0.
     */
    public boolean hasFieldChanged(int fieldNum) {
        return !areFieldsEqual(getFieldValue(fieldNum), getOriginalFieldValue(fieldNum));
    }   
    
    /**
     * Returns the Java constant name, while getFieldSqlName returns the column name; for every
     * constant in this enum the two strings are identical.
     */
    public String getFieldName(int fieldNum) {
        Field field = Field.values()[fieldNum];
        return field.name();
    }

    public String getFieldSqlName(int fieldNum) {
        Field field = Field.values()[fieldNum];
        return field.getSqlName();
    }

    
}
