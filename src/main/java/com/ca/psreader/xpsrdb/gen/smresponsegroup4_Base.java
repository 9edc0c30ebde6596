/*
 * Holds one row of the smresponsegroup4 table in two maps keyed by Field: current values, and a
 * snapshot taken after each load from a ResultSet or an ArrayList. Typed setters report the column
 * ordinal to changingColumn before storing. The int-based methods map an index to a Field through
 * Field.values(), so the enum's declaration order is also the column numbering used by the
 * statement class, setFromResultSet and setFromObjectArray. All five columns are strings, so an
 * unset column reads as null rather than throwing.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import kosoft.dbgen.db.DataRow;
import kosoft.dbgen.rdb.RdbUpdatableRowBase;

public abstract class smresponsegroup4_Base extends RdbUpdatableRowBase
  {
    static final String CONST_TableName = "smresponsegroup4";
    /**
     * With '*' the column order is the table's own, and setFromResultSet's reads by position 1 to
     * 5 assume it matches Field order.
     */
    static final String CONST_SelectHeader = " * from smresponsegroup4";

    /**
     * Order matters: responsegroupoid is ordinal 0 and domainoid is 1, the first two positions of
     * loaded data, even though the factory's get takes the domain first. Statements name columns
     * by ordinal, so that argument order has no effect there.
     */
    public enum Field
      {
        responsegroupoid (DataRow.FieldKeyType.FTYPE_PrimaryKey , DataRow.FieldDataType.FDATATYPE_String , String.class, "responsegroupoid"),
        domainoid (DataRow.FieldKeyType.FTYPE_PrimaryKey , DataRow.FieldDataType.FDATATYPE_String , String.class, "domainoid"),
        responsegroupname (DataRow.FieldKeyType.FTYPE_Data , DataRow.FieldDataType.FDATATYPE_String , String.class, "responsegroupname"),
        responsegroupdesc (DataRow.FieldKeyType.FTYPE_Data , DataRow.FieldDataType.FDATATYPE_String , String.class, "responsegroupdesc"),
        vendoroid (DataRow.FieldKeyType.FTYPE_Data , DataRow.FieldDataType.FDATATYPE_String , String.class, "vendoroid")
        ;

        /**
         * Nothing in this class assigns fieldTitle, so getFieldDesc returns the constant's name;
         * for example, vendoroid yields "vendoroid".
         */
        String fieldTitle = null;
        Class fieldClass;
        DataRow.FieldKeyType fieldKeyType;
        DataRow.FieldDataType fieldDataType;
        String sqlName;

        public String getFieldDesc()
          {
            if (fieldTitle != null) { return fieldTitle; } // use value, if set
            return toString(); // Default to enum value, if title not set
          }

        public Class getFieldClass() { return fieldClass; }
        public DataRow.FieldKeyType getFieldKeyType() { return fieldKeyType; }
        public DataRow.FieldDataType getFieldDataType() { return fieldDataType; }
        public String getSqlName() { return sqlName; }

        Field(DataRow.FieldKeyType fieldKeyType, DataRow.FieldDataType fieldDataType, Class fieldClass, String sqlName)
          {
            this.fieldClass = fieldClass;
            this.fieldKeyType = fieldKeyType;
            this.fieldDataType = fieldDataType;
            this.sqlName = sqlName;
          }

      }

        public String getTableName() { return CONST_TableName; }
        public String getSelectHeader() { return CONST_SelectHeader; }

        /**
         * An index outside 0 to 4 throws ArrayIndexOutOfBoundsException, here and in every other
         * method that indexes Field.values().
         */
        public int getNumFields() { return Field.values().length; }
        public Class getFieldClass(int fieldNum) { return Field.values()[fieldNum].getFieldClass(); }
        public String getFieldDesc(int fieldNum ) { return Field.values()[fieldNum].getFieldDesc(); }

        /**
         * Needs the factory back-reference, which the factory's newRow sets; the cast requires
         * that factory's connection to be a PolicyStoreDBConnection.
         */
        public PolicyStoreDBConnection getConnection()
        {
            return (PolicyStoreDBConnection)factory.getRdbConnection();
        }


        /**
         * Current values keyed by column; an absent key reads as null through the getters.
         */
        HashMap<Field, Object> fieldValues = new HashMap<Field, Object>();
        /**
         * Snapshot that setOriginalFields overwrites key by key, that hasFieldChanged compares
         * against, and that restoreFromOriginalFieldValues copies back.
         */
        HashMap<Field, Object> origFieldValues = new HashMap<Field, Object>();


        public String getresponsegroupoid()
          {
            return (String)fieldValues.get(Field.responsegroupoid);
          }

        public void setresponsegroupoid(String newValue)
          {
            // The ordinal is reported before the put, while fieldValues still holds the previous
            // value; every setter below does the same.
            changingColumn(Field.responsegroupoid.ordinal());
            fieldValues.put(Field.responsegroupoid, newValue);
          }
        public String getdomainoid()
          {
            return (String)fieldValues.get(Field.domainoid);
          }

        public void setdomainoid(String newValue)
          {
            changingColumn(Field.domainoid.ordinal());
            fieldValues.put(Field.domainoid, newValue);
          }
        public String getresponsegroupname()
          {
            return (String)fieldValues.get(Field.responsegroupname);
          }

        public void setresponsegroupname(String newValue)
          {
            changingColumn(Field.responsegroupname.ordinal());
            fieldValues.put(Field.responsegroupname, newValue);
          }
        public String getresponsegroupdesc()
          {
            return (String)fieldValues.get(Field.responsegroupdesc);
          }

        public void setresponsegroupdesc(String newValue)
          {
            changingColumn(Field.responsegroupdesc.ordinal());
            fieldValues.put(Field.responsegroupdesc, newValue);
          }
        public String getvendoroid()
          {
            return (String)fieldValues.get(Field.vendoroid);
          }

        public void setvendoroid(String newValue)
          {
            changingColumn(Field.vendoroid.ordinal());
            fieldValues.put(Field.vendoroid, newValue);
          }

        /**
         * Needs at least five elements in Field order, with element 0 being responsegroupoid;
         * fewer throws IndexOutOfBoundsException. Elements are stored as given, so a non-String
         * only fails when its getter casts it. changingColumn is not called for these puts.
         */
        public void setFromObjectArray(ArrayList<Object> oInData)
          {
            fieldValues.put(Field.responsegroupoid, oInData.get(0));
            fieldValues.put(Field.domainoid, oInData.get(1));
            fieldValues.put(Field.responsegroupname, oInData.get(2));
            fieldValues.put(Field.responsegroupdesc, oInData.get(3));
            fieldValues.put(Field.vendoroid, oInData.get(4));

            setOriginalFields();
          }

        /**
         * Reads by 1-based position, so the result set's columns must come in Field order; a SQL
         * NULL becomes null in the map.
         */
        public void setFromResultSet(ResultSet row) throws SQLException
          {
            fieldValues.put(Field.responsegroupoid, row.getString(1));
            fieldValues.put(Field.domainoid, row.getString(2));
            fieldValues.put(Field.responsegroupname, row.getString(3));
            fieldValues.put(Field.responsegroupdesc, row.getString(4));
            fieldValues.put(Field.vendoroid, row.getString(5));

            setOriginalFields();
          }

        /**
         * putAll does not clear old snapshot entries first; it overwrites only the keys present in
         * fieldValues, then the load is flagged through setNewData(false).
         */
        public void setOriginalFields()
          {
            origFieldValues.putAll(fieldValues); // put copy of fieldvalues map into origFieldValues
            setNewData(false);
          }

        /**
         * Clearing first drops any column the snapshot lacks. For example, a row filled only
         * through setters and never snapshotted becomes empty.
         */
        public void restoreFromOriginalFieldValues()
          {
            fieldValues.clear();
            fieldValues.putAll(origFieldValues); // put copy of origFieldValues into fieldValues map
          }

        public Object getFieldValue ( int fieldNum ) // For override getFieldValue(index)
          {
            Field field = Field.values()[fieldNum];
            return fieldValues.get(field);
          }

        public Object getOriginalFieldValue ( int fieldNum ) // For override getOriginalFieldValue(index)
          {
            Field field = Field.values()[fieldNum];
            return origFieldValues.get(field);
          }

        /**
         * Bypasses changingColumn, unlike the typed setters, and stores the object without a type
         * check.
         */
        public void setFieldValue ( int fieldNum, Object obj ) // For override setFieldValue(index, value)
          {
            Field field = Field.values()[fieldNum];
            fieldValues.put(field, obj);
          }

        public DataRow.FieldKeyType getFieldKeyType ( int fieldNum ) // For override
          {
            Field field = Field.values()[fieldNum];
            return field.getFieldKeyType();
          }

        public DataRow.FieldDataType getFieldDataType ( int fieldNum ) // For override
          {
            Field field = Field.values()[fieldNum];
            return field.getFieldDataType();
          }
        /**
         * Throws NullPointerException for a null value, such as a responsegroupdesc loaded as SQL
         * NULL.
         */
        public String getFieldValueAsString(int fieldNum)
          {
            return getFieldValue(fieldNum).toString();
          }

        public String getOriginalFieldValueAsString(int fieldNum)
          {
            return getOriginalFieldValue(fieldNum).toString();
          }

        /**
         * Judges by the two stored values through areFieldsEqual, not by whether a setter ran on
         * the column.
         */
        public boolean hasFieldChanged(int fieldNum)
          {
            return !areFieldsEqual( getFieldValue(fieldNum) , getOriginalFieldValue(fieldNum) );
          }

        public String getFieldName(int fieldNum)
          {
            Field field = Field.values()[fieldNum];
            return field.name();
          }

        /**
         * All five sqlName arguments equal their constant names, so this and getFieldName return
         * the same text for this table.
         */
        public String getFieldSqlName(int fieldNum)
          {
            Field field = Field.values()[fieldNum];
            return field.getSqlName();
          }

  }
