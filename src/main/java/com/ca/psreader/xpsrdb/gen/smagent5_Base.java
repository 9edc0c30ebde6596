/*
 * Holds one smagent5 row in two maps keyed by the Field enum: fieldValues has the current values
 * and origFieldValues has a snapshot taken at load time. The row is filled from a JDBC ResultSet
 * or an object list, and both loaders end by copying the values into the snapshot. hasFieldChanged
 * and restoreFromOriginalFieldValues then compare against that snapshot or copy it back. Typed
 * setters pass the column to changingColumn before storing, and the index-based accessors reach
 * the same maps through Field ordinals, so enum order also serves as column numbering.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import kosoft.dbgen.db.DataRow;
import kosoft.dbgen.rdb.RdbUpdatableRowBase;

public abstract class smagent5_Base extends RdbUpdatableRowBase {
  final static String CONST_TableName = "smagent5";
  /**
   * Selects every column, so the positional reads in setFromResultSet depend on the table's column
   * order matching the Field order.
   */
  final static String CONST_SelectHeader = " * from smagent5";

  /**
   * Declaration order sets the column number used everywhere: devicesdesc is 0 and realmhintattrid
   * is 4. These match object-list indexes 0 to 4 and ResultSet columns 1 to 5, so reordering the
   * constants changes every index-based accessor.
   */
  public enum Field {
    devicesdesc   (DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "devicesdesc"),
    devicename    (DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "devicename"),
    deviceoid     (DataRow.FieldKeyType.FTYPE_PrimaryKey, DataRow.FieldDataType.FDATATYPE_String, String.class, "deviceoid"),
    vendoroid     (DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "vendoroid"),
    realmhintattrid (DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "realmhintattrid");

    /**
     * No constructor sets fieldTitle, so getFieldDesc falls back to the constant name.
     */
    String fieldTitle = null;
    Class fieldClass;
    DataRow.FieldKeyType fieldKeyType;
    DataRow.FieldDataType fieldDataType;
    String sqlName;

    public String getFieldDesc() {
      if (fieldTitle != null) {
        return fieldTitle;
      }
      return this.toString();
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

  public Class getFieldClass(int fieldNum) {
    return Field.values()[ fieldNum].getFieldClass();
  }

  public String getFieldDesc(int fieldNum) {
    return Field.values()[ fieldNum].getFieldDesc();
  }

  public PolicyStoreDBConnection getConnection() {
    return (PolicyStoreDBConnection)factory.getRdbConnection();
  }

  /**
   * Current values, changed by setters and loaders; origFieldValues holds the snapshot from the
   * last setOriginalFields call.
   */
  HashMap< Field, Object> fieldValues = new HashMap< Field, Object>();
  HashMap< Field, Object> origFieldValues = new HashMap< Field, Object>();

  public String getdevicesdesc() {
    return (String)fieldValues.get( Field.devicesdesc);
  }

  public void setdevicesdesc(String newValue) {
    changingColumn( Field.devicesdesc.ordinal());

    fieldValues.put( Field.devicesdesc, newValue);
  }

  public String getdevicename() {
    return (String)fieldValues.get( Field.devicename);
  }

  public void setdevicename(String newValue) {
    changingColumn( Field.devicename.ordinal());

    fieldValues.put( Field.devicename, newValue);
  }

  public String getdeviceoid() {
    return (String)fieldValues.get( Field.deviceoid);
  }

  public void setdeviceoid(String newValue) {
    changingColumn( Field.deviceoid.ordinal());

    fieldValues.put( Field.deviceoid, newValue);
  }

  public String getvendoroid() {
    return (String)fieldValues.get( Field.vendoroid);
  }

  public void setvendoroid(String newValue) {
    changingColumn( Field.vendoroid.ordinal());

    fieldValues.put( Field.vendoroid, newValue);
  }

  /**
   * Unboxes the stored Integer, so calling this before the field has a value throws
   * NullPointerException.
   */
  public int getrealmhintattrid() {
    return (Integer)fieldValues.get( Field.realmhintattrid);
  }

  public void setrealmhintattrid(int newValue) {
    changingColumn( Field.realmhintattrid.ordinal());

    fieldValues.put( Field.realmhintattrid, newValue);
  }

  /**
   * Takes values by position without type checks. The list needs at least five elements, and a
   * wrong type shows up only later as a ClassCastException in the typed getters.
   */
  public void setFromObjectArray(ArrayList< Object> oInData) {
    fieldValues.put( Field.devicesdesc, oInData.get(0));
    fieldValues.put( Field.devicename, oInData.get(1));
    fieldValues.put( Field.deviceoid, oInData.get(2));
    fieldValues.put( Field.vendoroid, oInData.get(3));
    fieldValues.put( Field.realmhintattrid, oInData.get(4));

    setOriginalFields();
  }


  public void setFromResultSet(ResultSet row) throws SQLException {
    fieldValues.put( Field.devicesdesc, row.getString(1));
    fieldValues.put( Field.devicename, row.getString(2));
    fieldValues.put( Field.deviceoid, row.getString(3));
    fieldValues.put( Field.vendoroid, row.getString(4));
    // getInt returns 0 for SQL NULL, so a null realmhintattrid loads as 0 rather than null.
    fieldValues.put( Field.realmhintattrid, row.getInt(5));

    setOriginalFields();
  }


  public void setOriginalFields() {
    // Copies the current values into the snapshot, making them the baseline that hasFieldChanged
    // and getOriginalFieldValue read.
    origFieldValues.putAll(fieldValues);
    setNewData( false);
  }

  public void restoreFromOriginalFieldValues() {
    // Clearing first drops keys added after the snapshot, so the row ends with exactly the
    // snapshot's entries.
    fieldValues.clear();
    fieldValues.putAll( origFieldValues);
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
   * Unlike the typed setters, this stores the value without calling changingColumn and without
   * checking it against the field's class.
   */
  public void setFieldValue(int fieldNum, Object obj) {
    Field field = Field.values()[fieldNum];
    fieldValues.put( field, obj);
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
   * Throws NullPointerException when the field holds no value, because toString is called
   * directly.
   */
  public String getFieldValueAsString(int fieldNum) {
    return getFieldValue(fieldNum).toString();
  }

  public String getOriginalFieldValueAsString(int fieldNum) {
    return getOriginalFieldValue(fieldNum).toString();
  }

  /**
   * Right after a load both values come from the same copy, so a column counts as changed only
   * once a setter stores something areFieldsEqual finds different.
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
