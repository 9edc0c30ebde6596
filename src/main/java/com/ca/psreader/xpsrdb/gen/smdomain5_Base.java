/*
 * Maps one row of the smdomain5 table to a Java object, with column values held in a map keyed by
 * the nested Field enum. The constant order of Field is the column order everywhere: result set
 * columns and list slots are read by position, and int-indexed accessors resolve fieldNum through
 * Field.values(). Each loader ends with setOriginalFields, which snapshots the values as the
 * baseline for hasFieldChanged and restoreFromOriginalFieldValues. Typed setters pass the column's
 * ordinal to changingColumn before storing.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import kosoft.dbgen.db.DataRow;
import kosoft.dbgen.rdb.RdbUpdatableRowBase;

public abstract class smdomain5_Base extends RdbUpdatableRowBase {

     /**
      * Each constant's ordinal is its column index for this class and for smdomain5Stmt_Base,
      * which passes ordinals to addWhere and addOrderBy. For example, domainmode is ordinal 4,
      * list slot 4 and result set column 5.
      */
     public enum Field {
        domainoid(DataRow.FieldKeyType.FTYPE_PrimaryKey, DataRow.FieldDataType.FDATATYPE_String, String.class, "domainoid"),
        domainname(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "domainname"),
        domaindesc(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "domaindesc"),
        isaffiliate(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, Integer.TYPE, "isaffiliate"),
        domainmode(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, Integer.TYPE, "domainmode")
        ; 

        String fieldTitle = null;
        Class fieldClass;
        DataRow.FieldKeyType fieldKeyType;
        DataRow.FieldDataType fieldDataType;
        String sqlName;
                
        /**
         * When fieldTitle is null, the constant name, such as "domainname", is used as the
         * description.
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
    
     static final String CONST_TableName = "smdomain5";
     /**
      * setFromResultSet reads by position, so this "*" must yield columns in the same order as the
      * Field constants.
      */
     static final String CONST_SelectHeader = " * from smdomain5";
    public String getTableName() { return CONST_TableName; }
    public String getSelectHeader() { return CONST_SelectHeader; }
    
    /**
     * Field.values() copies the constant array on each call; a fieldNum outside 0..4 throws
     * ArrayIndexOutOfBoundsException in every index-based accessor.
     */
    public int getNumFields() { return Field.values().length; }
    
    public Class getFieldClass(int fieldNum) { return Field.values()[fieldNum].getFieldClass(); }
   
    
    public String getFieldDesc(int fieldNum) { return Field.values()[fieldNum].getFieldDesc(); }    
    
    /**
     * The cast fails with ClassCastException if the factory holds a connection of another class.
     */
    public PolicyStoreDBConnection getConnection() { return (PolicyStoreDBConnection)factory.getRdbConnection(); }        
   
    /**
     * Current values; empty on a fresh row until a loader or setter fills it.
     */
    HashMap<Field,Object> fieldValues = new HashMap<Field,Object>();
    /**
     * Snapshot taken by setOriginalFields; it is the baseline for change checks and rollback.
     */
    HashMap<Field,Object> origFieldValues = new HashMap<Field,Object>();
    
    public String getdomainoid() { return (String)fieldValues.get(Field.domainoid); }
    /**
     * changingColumn runs before the put, while the previous value is still in the map.
     */
    public void setdomainoid(String newValue) {changingColumn(Field.domainoid.ordinal()); fieldValues.put(Field.domainoid, newValue); }
    
    public String getdomainname() { return (String)fieldValues.get(Field.domainname); }
    public void setdomainname(String newValue) {changingColumn(Field.domainname.ordinal()); fieldValues.put(Field.domainname, newValue); }
    
    public String getdomaindesc() { return (String)fieldValues.get(Field.domaindesc); }
    public void setdomaindesc(String newValue) {changingColumn(Field.domaindesc.ordinal()); fieldValues.put(Field.domaindesc, newValue); }
    
    /**
     * Unboxing a missing entry throws NullPointerException; a SQL NULL loaded through
     * setFromResultSet is stored as 0, because getInt returns 0 for NULL.
     */
    public int getisaffiliate() { return (Integer)fieldValues.get(Field.isaffiliate); }
    public void setisaffiliate(int newValue) {changingColumn(Field.isaffiliate.ordinal()); fieldValues.put(Field.isaffiliate, newValue); }
    
    public int getdomainmode() { return (Integer)fieldValues.get(Field.domainmode); }
    public void setdomainmode(int newValue) {changingColumn(Field.domainmode.ordinal()); fieldValues.put(Field.domainmode, newValue); }
    

     /**
      * Needs at least five entries in Field order, with slots 3 and 4 holding Integer or null for
      * the int getters. Entries bypass changingColumn and become the new baseline.
      */
     public void setFromObjectArray(ArrayList<Object> oInData)
    {
        fieldValues.put(Field.domainoid, oInData.get(0));
        fieldValues.put(Field.domainname, oInData.get(1));
        fieldValues.put(Field.domaindesc, oInData.get(2));
        fieldValues.put(Field.isaffiliate, oInData.get(3));
        fieldValues.put(Field.domainmode, oInData.get(4));
        setOriginalFields();
    }

    /**
     * Reads columns 1 to 5 by position; isaffiliate and domainmode come through getInt, so NULL
     * becomes 0. The loaded values then become the baseline.
     */
    public void setFromResultSet(ResultSet row) throws SQLException
    {
           fieldValues.put(Field.domainoid, row.getString(1));
           fieldValues.put(Field.domainname, row.getString(2));
           fieldValues.put(Field.domaindesc, row.getString(3));
           fieldValues.put(Field.isaffiliate, row.getInt(4));
           fieldValues.put(Field.domainmode, row.getInt(5));
           setOriginalFields();
    }

    public void setOriginalFields()
    {
        origFieldValues.putAll(fieldValues);
        setNewData(false);
    }

    /**
     * Clearing first drops keys that were added after the snapshot, so the map ends up equal to
     * the baseline.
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
     * Skips changingColumn and performs no type check, unlike the typed setters; an object of the
     * wrong class surfaces later as a ClassCastException in the matching getter.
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
     * toString on a null value, such as a NULL domaindesc, throws NullPointerException.
     */
    public String getFieldValueAsString(int fieldNum) {
        return getFieldValue(fieldNum).toString();
    }    

    public String getOriginalFieldValueAsString(int fieldNum) {
        return getOriginalFieldValue(fieldNum).toString();
    }

    /**
     * For example, a row loaded with isaffiliate 0 and then given setisaffiliate(1) reports
     * hasFieldChanged(3) from comparing 1 with 0 through areFieldsEqual.
     */
    public boolean hasFieldChanged(int fieldNum) {
        return !areFieldsEqual(getFieldValue(fieldNum), getOriginalFieldValue(fieldNum));
    }   
    
    public String getFieldName(int fieldNum) {
        Field field = Field.values()[fieldNum];
        return field.name();
    }

    public String getFieldSqlName(int fieldNum) {
        Field field = Field.values()[fieldNum];
        return field.getSqlName();
    }

    
}
