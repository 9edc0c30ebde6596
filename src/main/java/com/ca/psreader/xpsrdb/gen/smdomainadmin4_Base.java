/*
 * Holds one row of smdomain_admin4 as two string key columns kept in a map keyed by the Field
 * enum. A row is filled from a ResultSet or an object list, and then setOriginalFields snapshots
 * it. Later edits can be checked with hasFieldChanged or undone with
 * restoreFromOriginalFieldValues. Every int-indexed accessor maps an index through Field.values(),
 * so the enum's declaration order is the column order everywhere, including the positional reads.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import kosoft.dbgen.db.DataRow;
import kosoft.dbgen.rdb.RdbUpdatableRowBase;

public abstract class smdomainadmin4_Base extends RdbUpdatableRowBase
{


    static final String CONST_TableName =     "smdomain_admin4";
public String getTableName() { return CONST_TableName; }
    static final String CONST_SelectHeader = " * from smdomain_admin4";
public String getSelectHeader() { return CONST_SelectHeader; }


	/**
	 * Declaration order fixes each ordinal, and that ordinal is the fieldNum used by the int
	 * accessors and the statement classes: domainoid is 0 and adminoid is 1.
	 */
	public static enum Field
	{
		domainoid               (DataRow.FieldKeyType.FTYPE_PrimaryKey,       DataRow.FieldDataType.FDATATYPE_String, String.class,          "domainoid"),
		adminoid               (DataRow.FieldKeyType.FTYPE_PrimaryKey,       DataRow.FieldDataType.FDATATYPE_String, String.class,          "adminoid")        ;
 
		/**
		 * Only this initializer assigns fieldTitle, so getFieldDesc falls back to the constant's
		 * name, for example "adminoid".
		 */
		String                      fieldTitle = null;
		Class                       fieldClass;
		DataRow.FieldKeyType        fieldKeyType;
		DataRow.FieldDataType       fieldDataType;
		String                      sqlName;

		public String getFieldDesc()           { if(fieldTitle != null) return fieldTitle; return toString(); }
		public Class  getFieldClass()          { return fieldClass; }
		public DataRow.FieldKeyType   getFieldKeyType() { return fieldKeyType; }
		public DataRow.FieldDataType  getFieldDataType() { return fieldDataType; }
		public String getSqlName()             { return sqlName; }

		Field(DataRow.FieldKeyType fieldKeyType, DataRow.FieldDataType fieldDataType, Class fieldClass, String sqlName) 
		{ 
			this.fieldClass = fieldClass;
			this.fieldKeyType = fieldKeyType;
			this.fieldDataType = fieldDataType;
			this.sqlName = sqlName;
		}
	}

	
	public int getNumFields() { return Field.values().length; }
	public Class getFieldClass(int fieldNum) { return Field.values()[fieldNum].getFieldClass(); }
	public String getFieldDesc(int fieldNum) { return Field.values()[fieldNum].getFieldDesc(); }

	
	public PolicyStoreDBConnection getConnection() { return (PolicyStoreDBConnection) factory.getRdbConnection(); }
	
	/**
	 * Starts empty, so the getters return null until a row is loaded or a setter is called.
	 */
	HashMap<Field, Object> fieldValues = new HashMap<Field, Object>();
	HashMap<Field, Object> origFieldValues = new HashMap<Field, Object>();




	// -- Accessors for domainoid
	// --
	public String getdomainoid()
	{
		return (String) fieldValues.get(Field.domainoid);
	}
	public void setdomainoid(String newValue)
	{
		// changingColumn runs before the put, so at that moment the map still holds the column's
		// old value.
		changingColumn(Field.domainoid.ordinal());
		fieldValues.put(Field.domainoid, newValue);
	}

	// -- Accessors for adminoid
	// --
	public String getadminoid()
	{
		return (String) fieldValues.get(Field.adminoid);
	}
	public void setadminoid(String newValue)
	{
		changingColumn(Field.adminoid.ordinal());
		fieldValues.put(Field.adminoid, newValue);
	}

	public void setFromObjectArray(ArrayList<Object> oInData)
	{
		// Positions 0 and 1 of the list must hold domainoid and adminoid in that order; a list
		// with fewer than two entries throws IndexOutOfBoundsException.
		fieldValues.put(Field.domainoid, oInData.get(0));
		fieldValues.put(Field.adminoid, oInData.get(1));

	  setOriginalFields();
	}
	public void setFromResultSet(ResultSet row) throws SQLException
	{
		// JDBC column indexes start at 1, so column 1 becomes domainoid and column 2 becomes
		// adminoid.
		fieldValues.put(Field.domainoid, row.getString(1));
		fieldValues.put(Field.adminoid, row.getString(2));

	  setOriginalFields();
	}
  

  public void setOriginalFields()
  {
    // putAll overwrites entries but removes none, so a key absent from fieldValues keeps any
    // earlier snapshot value.
    origFieldValues.putAll(fieldValues);
    setNewData(false);
  }
  public void restoreFromOriginalFieldValues()
  {
    // Clearing first drops keys that were set after the snapshot but are not in origFieldValues.
    fieldValues.clear();
    fieldValues.putAll(origFieldValues);
  }

	public Object getFieldValue(int fieldNum) {	Field field = Field.values()[fieldNum];  return fieldValues.get(field); }
	public Object getOriginalFieldValue(int fieldNum) {	Field field = Field.values()[fieldNum];  return origFieldValues.get(field); }
	public void   setFieldValue(int fieldNum, Object obj) {  Field field = Field.values()[fieldNum]; fieldValues.put(field, obj); }
	public DataRow.FieldKeyType getFieldKeyType(int fieldNum) {	Field field = Field.values()[fieldNum];  return field.getFieldKeyType(); }
	public DataRow.FieldDataType getFieldDataType(int fieldNum) {	Field field = Field.values()[fieldNum];  return field.getFieldDataType(); }
	/**
	 * A null value, such as a column never loaded, makes toString throw NullPointerException.
	 */
	public String getFieldValueAsString(int fieldNum) { return getFieldValue(fieldNum).toString(); };
	public String getOriginalFieldValueAsString(int fieldNum) { return getOriginalFieldValue(fieldNum).toString(); };
	public boolean hasFieldChanged(int fieldNum) { return !areFieldsEqual(getFieldValue(fieldNum),getOriginalFieldValue(fieldNum)); }

	public String getFieldName(int fieldNum) { Field field = Field.values()[fieldNum];  return field.name(); }
	public String getFieldSqlName(int fieldNum) { Field field = Field.values()[fieldNum];  return field.getSqlName(); }

}
