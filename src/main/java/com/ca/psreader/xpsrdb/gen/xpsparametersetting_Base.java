/*
 * Holds one row of the xpsParameterSetting table, which has four string columns; psvendor,
 * psproduct and psname are declared as primary key. The Field enum stores each column's metadata,
 * and every index-based method reads Field.values()[fieldNum], so column numbers follow the enum's
 * declaration order. Current values live in fieldValues and a snapshot lives in origFieldValues.
 * Loading from a ResultSet or a list fills fieldValues, then copies it into the snapshot through
 * setOriginalFields. hasFieldChanged compares the two maps, and restoreFromOriginalFieldValues
 * copies the snapshot back.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import kosoft.dbgen.db.DataRow;
import kosoft.dbgen.rdb.RdbUpdatableRowBase;

public abstract class xpsparametersetting_Base extends RdbUpdatableRowBase {
  static final String CONST_TableName = "xpsParameterSetting";
  static final String CONST_SelectHeader = " * from xpsParameterSetting";

  public enum Field {
    psvendor(DataRow.FieldKeyType.FTYPE_PrimaryKey
            , DataRow.FieldDataType.FDATATYPE_String
            , String.class
            , "psvendor")
  ,    psproduct(DataRow.FieldKeyType.FTYPE_PrimaryKey
            , DataRow.FieldDataType.FDATATYPE_String
            , String.class
            , "psproduct")
  ,    psname(DataRow.FieldKeyType.FTYPE_PrimaryKey
            , DataRow.FieldDataType.FDATATYPE_String
            , String.class
            , "psname")
  ,    psvalue(DataRow.FieldKeyType.FTYPE_Data
            , DataRow.FieldDataType.FDATATYPE_String
            , String.class
            , "psvalue")
  ;
    /**
     * The constructor never sets fieldTitle, so getFieldDesc falls back to the constant's name,
     * for example "psvendor".
     */
    String fieldTitle = null;
    Class fieldClass;
    DataRow.FieldKeyType fieldKeyType;
    DataRow.FieldDataType fieldDataType;
    /**
     * Column name returned by getFieldSqlName; for all four constants it matches the enum name.
     */
    String sqlName;
    public String getFieldDesc() {
      if (fieldTitle != null) {
        return fieldTitle;
      }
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
    Field(DataRow.FieldKeyType fieldKeyType
          , DataRow.FieldDataType fieldDataType
          , Class fieldClass
          , String sqlName
          ) {
      this.fieldClass = fieldClass;
      this.fieldKeyType = fieldKeyType;
      this.fieldDataType = fieldDataType;
      this.sqlName = sqlName;
    }
  }  


  public String getTableName() {
    return CONST_TableName;
  }

  public String getSelectHeader() {
    return CONST_SelectHeader;
  }

  public int getNumFields() {
    return Field.values().length;
  }

  /**
   * fieldNum must lie between 0 and 3; any other value throws ArrayIndexOutOfBoundsException here
   * and in every other index-based method.
   */
  public Class getFieldClass(int fieldNum) {
    return Field.values()[fieldNum].getFieldClass();
  }

  public String getFieldDesc(int fieldNum) {
    return Field.values()[fieldNum].getFieldDesc();
  }

  public PolicyStoreDBConnection getConnection() {
    return (PolicyStoreDBConnection)factory.getRdbConnection();
  }

  /**
   * fieldValues holds current values and origFieldValues holds the values from the last load or
   * setOriginalFields. A column that was never set is absent from the map, so its getter returns
   * null.
   */
  HashMap<Field, Object> fieldValues = new HashMap<Field, Object>();
  HashMap<Field, Object> origFieldValues = new HashMap<Field, Object>();

  public String getpsvendor() {
    return (String)fieldValues.get(Field.psvendor);
  }

  public void setpsvendor(String newValue) {
    // changingColumn receives the column's ordinal before the new value is stored; loading and
    // setFieldValue skip this call.
    changingColumn(Field.psvendor.ordinal());
    fieldValues.put(Field.psvendor, newValue);
  }
  

  public String getpsproduct() {
    return (String)fieldValues.get(Field.psproduct);
  }

  public void setpsproduct(String newValue) {
    changingColumn(Field.psproduct.ordinal());
    fieldValues.put(Field.psproduct, newValue);
  }
  

  public String getpsname() {
    return (String)fieldValues.get(Field.psname);
  }

  public void setpsname(String newValue) {
    changingColumn(Field.psname.ordinal());
    fieldValues.put(Field.psname, newValue);
  }
  

  public String getpsvalue() {
    return (String)fieldValues.get(Field.psvalue);
  }

  public void setpsvalue(String newValue) {
    changingColumn(Field.psvalue.ordinal());
    fieldValues.put(Field.psvalue, newValue);
  }
  


  /**
   * List positions 0 to 3 map to psvendor, psproduct, psname and psvalue. A list shorter than four
   * throws IndexOutOfBoundsException before the snapshot is taken.
   */
  public void setFromObjectArray(ArrayList<Object> oInData) {
    fieldValues.put(Field.psvendor, oInData.get(0));
    fieldValues.put(Field.psproduct, oInData.get(1));
    fieldValues.put(Field.psname, oInData.get(2));
    fieldValues.put(Field.psvalue, oInData.get(3));

    setOriginalFields();
  }
  
  /**
   * JDBC columns are numbered from 1, so column 1 goes to psvendor and column 4 to psvalue. This
   * relies on the result set returning its columns in that order.
   */
  public void setFromResultSet(ResultSet row) throws SQLException {
    fieldValues.put(Field.psvendor, row.getString(1));
    fieldValues.put(Field.psproduct, row.getString(2));
    fieldValues.put(Field.psname, row.getString(3));
    fieldValues.put(Field.psvalue, row.getString(4));

    setOriginalFields();
  }
  
  /**
   * putAll overwrites the snapshot entry for every key present in fieldValues, and keys absent
   * from fieldValues keep their old snapshot value. It then calls setNewData(false).
   */
  public void setOriginalFields() {
    origFieldValues.putAll(fieldValues);
    
    setNewData(false);
  }
  
  public void restoreFromOriginalFieldValues() {
    // Clearing first drops values for columns that were set after the snapshot but have no entry
    // in it.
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
   * Stores the value straight into the map without calling changingColumn, unlike the named
   * setters.
   */
  public void setFieldValue(int fieldNum, Object obj) {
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
    // A column with no value returns null here, so toString throws NullPointerException; the same
    // holds for getOriginalFieldValueAsString.
    return getFieldValue(fieldNum).toString();
  }

  public String getOriginalFieldValueAsString(int fieldNum) {
    return getOriginalFieldValue(fieldNum).toString();
  }

  public boolean hasFieldChanged(int fieldNum) {
    // Compares the current value with the snapshot through the inherited areFieldsEqual.
    return !areFieldsEqual(getFieldValue(fieldNum), getOriginalFieldValue(fieldNum));
  }
  
  /**
   * Returns the enum constant's name, while getFieldSqlName returns sqlName; the two are the same
   * text for this table.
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
