/*
 * Represents one row of smagent_agentgroup4, a table whose two columns, devicegroupoid and
 * deviceoid, are both marked as primary key. Current values and a load-time snapshot live in two
 * maps keyed by Field. Loading from a ResultSet or an object list fills the current map and then
 * copies it into the snapshot. Change tracking compares the two maps column by column, and the
 * index-based accessors turn an int column number into a Field through its ordinal.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import kosoft.dbgen.db.DataRow;
import kosoft.dbgen.rdb.RdbUpdatableRowBase;

public abstract class smagentagentgroup4_Base extends RdbUpdatableRowBase {
  final static String CONST_TableName = "smagent_agentgroup4";
  final static String CONST_SelectHeader = " * from smagent_agentgroup4";

  /**
   * devicegroupoid is column 0 and deviceoid is column 1; both are FTYPE_PrimaryKey, so only the
   * pair identifies a row.
   */
  public enum Field {
    devicegroupoid (DataRow.FieldKeyType.FTYPE_PrimaryKey, DataRow.FieldDataType.FDATATYPE_String, String.class, "devicegroupoid"),
    deviceoid     (DataRow.FieldKeyType.FTYPE_PrimaryKey, DataRow.FieldDataType.FDATATYPE_String, String.class, "deviceoid");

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
   * A key is absent until a loader or setter stores it, so the getters return null for unset
   * columns.
   */
  HashMap< Field, Object> fieldValues = new HashMap< Field, Object>();
  HashMap< Field, Object> origFieldValues = new HashMap< Field, Object>();

  public String getdevicegroupoid() {
    return (String)fieldValues.get( Field.devicegroupoid);
  }

  public void setdevicegroupoid(String newValue) {
    changingColumn( Field.devicegroupoid.ordinal());

    fieldValues.put( Field.devicegroupoid, newValue);
  }

  public String getdeviceoid() {
    return (String)fieldValues.get( Field.deviceoid);
  }

  public void setdeviceoid(String newValue) {
    changingColumn( Field.deviceoid.ordinal());

    fieldValues.put( Field.deviceoid, newValue);
  }

  /**
   * Needs a list of at least two elements in enum order; any further elements are ignored.
   */
  public void setFromObjectArray(ArrayList< Object> oInData) {
    fieldValues.put( Field.devicegroupoid, oInData.get(0));
    fieldValues.put( Field.deviceoid, oInData.get(1));

    setOriginalFields();
  }


  /**
   * Reads columns 1 and 2 of the current ResultSet row by position, relying on the select-all
   * header returning devicegroupoid before deviceoid.
   */
  public void setFromResultSet(ResultSet row) throws SQLException {
    fieldValues.put( Field.devicegroupoid, row.getString(1));
    fieldValues.put( Field.deviceoid, row.getString(2));

    setOriginalFields();
  }


  public void setOriginalFields() {
    origFieldValues.putAll(fieldValues);
    setNewData( false);
  }

  /**
   * Discards all current values, including those set since the last load, and refills them from
   * the snapshot.
   */
  public void restoreFromOriginalFieldValues() {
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
   * Stores directly, without the changingColumn call the typed setters make first.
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

  public String getFieldValueAsString(int fieldNum) {
    return getFieldValue(fieldNum).toString();
  }

  /**
   * Throws NullPointerException if the snapshot has no value for the column, as happens before the
   * first load.
   */
  public String getOriginalFieldValueAsString(int fieldNum) {
    return getOriginalFieldValue(fieldNum).toString();
  }

  /**
   * Column 0 reports a change after setdevicegroupoid stores a value that areFieldsEqual finds
   * different from the loaded one.
   */
  public boolean hasFieldChanged(int fieldNum) {
    return !areFieldsEqual(getFieldValue(fieldNum), getOriginalFieldValue(fieldNum));
  }

  /**
   * Returns the enum constant name, which here is the same as the SQL name from getFieldSqlName.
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
