/*
 * Holds one row of the smresponseattr5 table in two maps keyed by the Field enum: fieldValues for
 * current values and origFieldValues for a snapshot. A row is filled from a JDBC ResultSet or from
 * an ArrayList in column order, and each load ends with setOriginalFields copying the current map
 * into the snapshot. Typed setters pass the column ordinal to changingColumn before writing. The
 * int-based accessors turn an index into a Field through Field.values(), so the enum's declaration
 * order is the column numbering shared by every positional method. hasFieldChanged compares the
 * two maps column by column.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import kosoft.dbgen.db.DataRow;
import kosoft.dbgen.rdb.RdbUpdatableRowBase;

public abstract class smresponseattr5_Base extends RdbUpdatableRowBase
  {
    static final String CONST_TableName = "smresponseattr5";
    /**
     * Selects every column with '*', so columns come back in the table's own order, and
     * setFromResultSet's reads by position 1 to 8 assume that order matches Field.
     */
    static final String CONST_SelectHeader = " * from smresponseattr5";

    /**
     * Declaration order matters: ordinal() is the column index used by changingColumn,
     * getFieldValue and the other int-based methods, and it matches the positions read in
     * setFromResultSet and setFromObjectArray. The first three constants are marked as primary key
     * parts.
     */
    public enum Field
      {
        domainoid (DataRow.FieldKeyType.FTYPE_PrimaryKey , DataRow.FieldDataType.FDATATYPE_String , String.class, "domainoid"),
        responseattroid (DataRow.FieldKeyType.FTYPE_PrimaryKey , DataRow.FieldDataType.FDATATYPE_String , String.class, "responseattroid"),
        responseoid (DataRow.FieldKeyType.FTYPE_PrimaryKey , DataRow.FieldDataType.FDATATYPE_String , String.class, "responseoid"),
        value (DataRow.FieldKeyType.FTYPE_Data , DataRow.FieldDataType.FDATATYPE_String , String.class, "value"),
        activeexproid (DataRow.FieldKeyType.FTYPE_Data , DataRow.FieldDataType.FDATATYPE_String , String.class, "activeexproid"),
        vendorattroid (DataRow.FieldKeyType.FTYPE_Data , DataRow.FieldDataType.FDATATYPE_String , String.class, "vendorattroid"),
        ttl (DataRow.FieldKeyType.FTYPE_Data , DataRow.FieldDataType.FDATATYPE_int , int.class, "ttl"),
        flags (DataRow.FieldKeyType.FTYPE_Data , DataRow.FieldDataType.FDATATYPE_int , int.class, "flags")
        ;

        /**
         * Nothing in this class assigns fieldTitle, so getFieldDesc falls back to the constant's
         * name; for example, ttl yields "ttl".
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

        public int getNumFields() { return Field.values().length; }
        /**
         * An index outside 0 to 7 throws ArrayIndexOutOfBoundsException, here and in every other
         * method that indexes Field.values().
         */
        public Class getFieldClass(int fieldNum) { return Field.values()[fieldNum].getFieldClass(); }
        public String getFieldDesc(int fieldNum ) { return Field.values()[fieldNum].getFieldDesc(); }

        /**
         * Reaches the connection through the inherited factory back-reference, so the row's
         * factory must be set before this is called; the cast fails if that factory holds some
         * other connection type.
         */
        public PolicyStoreDBConnection getConnection()
        {
            return (PolicyStoreDBConnection)factory.getRdbConnection();
        }


        /**
         * Current values keyed by column. A key is absent until a load or a setter puts it; the
         * String getters then return null, and the int getters throw.
         */
        HashMap<Field, Object> fieldValues = new HashMap<Field, Object>();
        /**
         * Snapshot of fieldValues taken by setOriginalFields; it is the baseline for
         * hasFieldChanged and restoreFromOriginalFieldValues.
         */
        HashMap<Field, Object> origFieldValues = new HashMap<Field, Object>();


        public String getdomainoid()
          {
            return (String)fieldValues.get(Field.domainoid);
          }

        public void setdomainoid(String newValue)
          {
            // The ordinal is reported before the put, while fieldValues still holds the previous
            // value; every typed setter below follows the same order.
            changingColumn(Field.domainoid.ordinal());
            fieldValues.put(Field.domainoid, newValue);
          }
        public String getresponseattroid()
          {
            return (String)fieldValues.get(Field.responseattroid);
          }

        public void setresponseattroid(String newValue)
          {
            changingColumn(Field.responseattroid.ordinal());
            fieldValues.put(Field.responseattroid, newValue);
          }
        public String getresponseoid()
          {
            return (String)fieldValues.get(Field.responseoid);
          }

        public void setresponseoid(String newValue)
          {
            changingColumn(Field.responseoid.ordinal());
            fieldValues.put(Field.responseoid, newValue);
          }
        public String getvalue()
          {
            return (String)fieldValues.get(Field.value);
          }

        public void setvalue(String newValue)
          {
            changingColumn(Field.value.ordinal());
            fieldValues.put(Field.value, newValue);
          }
        public String getactiveexproid()
          {
            return (String)fieldValues.get(Field.activeexproid);
          }

        public void setactiveexproid(String newValue)
          {
            changingColumn(Field.activeexproid.ordinal());
            fieldValues.put(Field.activeexproid, newValue);
          }
        public String getvendorattroid()
          {
            return (String)fieldValues.get(Field.vendorattroid);
          }

        public void setvendorattroid(String newValue)
          {
            changingColumn(Field.vendorattroid.ordinal());
            fieldValues.put(Field.vendorattroid, newValue);
          }
        public int getttl()
          {
            // Unboxes the stored Integer. If ttl was never loaded or set, the map returns null and
            // this throws NullPointerException. After setFromResultSet it is never null, since
            // getInt gives 0 for SQL NULL.
            return (int)fieldValues.get(Field.ttl);
          }

        public void setttl(int newValue)
          {
            changingColumn(Field.ttl.ordinal());
            fieldValues.put(Field.ttl, newValue);
          }
        public int getflags()
          {
            return (int)fieldValues.get(Field.flags);
          }

        public void setflags(int newValue)
          {
            changingColumn(Field.flags.ordinal());
            fieldValues.put(Field.flags, newValue);
          }

        /**
         * Expects at least eight elements in Field order, from 0 domainoid to 7 flags; a shorter
         * list throws IndexOutOfBoundsException. Elements are stored without a type check, so a
         * non-Integer at index 6 or 7 only fails later, with ClassCastException in getttl or
         * getflags. changingColumn is not called for these puts.
         */
        public void setFromObjectArray(ArrayList<Object> oInData)
          {
            fieldValues.put(Field.domainoid, oInData.get(0));
            fieldValues.put(Field.responseattroid, oInData.get(1));
            fieldValues.put(Field.responseoid, oInData.get(2));
            fieldValues.put(Field.value, oInData.get(3));
            fieldValues.put(Field.activeexproid, oInData.get(4));
            fieldValues.put(Field.vendorattroid, oInData.get(5));
            fieldValues.put(Field.ttl, oInData.get(6));
            fieldValues.put(Field.flags, oInData.get(7));

            setOriginalFields();
          }

        /**
         * Reads columns by 1-based position, so the result set must list them in Field order.
         * getString gives null for SQL NULL, but getInt turns NULL into 0, so a NULL ttl and a
         * stored 0 look the same afterwards.
         */
        public void setFromResultSet(ResultSet row) throws SQLException
          {
            fieldValues.put(Field.domainoid, row.getString(1));
            fieldValues.put(Field.responseattroid, row.getString(2));
            fieldValues.put(Field.responseoid, row.getString(3));
            fieldValues.put(Field.value, row.getString(4));
            fieldValues.put(Field.activeexproid, row.getString(5));
            fieldValues.put(Field.vendorattroid, row.getString(6));
            fieldValues.put(Field.ttl, row.getInt(7));
            fieldValues.put(Field.flags, row.getInt(8));

            setOriginalFields();
          }

        /**
         * putAll overwrites each key present in fieldValues without clearing the snapshot first,
         * so a key missing from fieldValues keeps its old snapshot value. The values are immutable
         * Strings and Integers, so sharing references keeps the snapshot unaffected by later puts.
         */
        public void setOriginalFields()
          {
            origFieldValues.putAll(fieldValues); // put copy of fieldvalues map into origFieldValues
            setNewData(false);
          }

        /**
         * Clearing first means a column with no snapshot entry becomes absent instead of keeping
         * its edited value. For example, a row filled only through setters and never snapshotted
         * ends up empty.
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
         * Unlike the typed setters, this does not call changingColumn and does no type check.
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
         * Throws NullPointerException when the value is null, such as a string column read as SQL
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
         * Judges by the two stored values through the base's areFieldsEqual, not by whether a
         * setter ran on the column.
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
         * getFieldName and this differ only when a constant's sqlName argument differs from its
         * name; for all eight columns of this table they are the same.
         */
        public String getFieldSqlName(int fieldNum)
          {
            Field field = Field.values()[fieldNum];
            return field.getSqlName();
          }

  }
