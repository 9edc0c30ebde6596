/*
 * Holds one row of the smtrustedhost5 table in memory and tracks its edits. The Field enum fixes
 * the column order, and that order is shared by the positional readers, the int-indexed accessors
 * and the ordinals passed to changingColumn. setFromResultSet or setFromObjectArray fill
 * fieldValues and then snapshot it into origFieldValues. The typed setters change only
 * fieldValues, so hasFieldChanged compares the two maps. restoreFromOriginalFieldValues rolls
 * edits back to the last snapshot.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import kosoft.dbgen.db.DataRow;
import kosoft.dbgen.rdb.RdbUpdatableRowBase;

/**
 * This is the base class for a table.
 * You can use this as the ancestor class for a class than handles all the database access for this table.
 */
public abstract class smtrustedhost5_Base extends RdbUpdatableRowBase {

    static final String CONST_TableName = "smtrustedhost5";
    /**
     * The leading space and the missing SELECT keyword suggest that callers put this text after
     * their own SELECT prefix.
     */
    static final String CONST_SelectHeader = " * from smtrustedhost5";

    public String getTableName() {
        return CONST_TableName;
    }

    public String getSelectHeader() {
        return CONST_SelectHeader;
    }

    /**
     * The declaration order is the column index used everywhere in this class, so hostname is 0
     * and prevsecret is 9. Reordering or inserting a constant shifts every positional read in
     * setFromResultSet and setFromObjectArray and every fieldNum lookup.
     */
    public enum Field {
        hostname(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "hostname"),
        hostdesc(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "hostdesc"),
        hostoid(DataRow.FieldKeyType.FTYPE_PrimaryKey, DataRow.FieldDataType.FDATATYPE_String, String.class, "hostoid"),
        ipaddr(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "ipaddr"),
        secret(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "secret"),
        is4xhost(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "is4xhost"),
        rolloverenabled(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "rolloverenabled"),
        secretgentime(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "secretgentime"),
        secretusedtime(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "secretusedtime"),
        prevsecret(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "prevsecret");

        /**
         * No constructor sets this, so getFieldDesc falls back to the constant name.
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
            // Enum toString is not overridden, so this returns the constant name, for example
            // "hostoid".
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

    public int getNumFields() {
        // This is 10 for the constants declared above.
        return Field.values().length;
    }

    public Class getFieldClass(int fieldNum) {
        return Field.values()[fieldNum].getFieldClass();
    }

    public String getFieldDesc(int fieldNum) {
        return Field.values()[fieldNum].getFieldDesc();
    }

    public PolicyStoreDBConnection getConnection() {
        // Throws ClassCastException if the factory's connection is not a PolicyStoreDBConnection.
        return (PolicyStoreDBConnection) factory.getRdbConnection();
    }

    /**
     * fieldValues holds the working values and origFieldValues holds the snapshot from the last
     * load or setOriginalFields call. Keys are Field constants; values are String or boxed
     * Integer.
     */
    HashMap<Field, Object> fieldValues = new HashMap<>();
    HashMap<Field, Object> origFieldValues = new HashMap<>();


    public String gethostname() {
        return (String) fieldValues.get(Field.hostname);
    }

    public void sethostname(String newValue) {
        // Passing the ordinal ties the notification to the same index used by getFieldValue and
        // hasFieldChanged. changingColumn runs before the put, while the map still holds the old
        // value.
        changingColumn(Field.hostname.ordinal());
        fieldValues.put(Field.hostname, newValue);
    }

    public String gethostdesc() {
        return (String) fieldValues.get(Field.hostdesc);
    }

    public void sethostdesc(String newValue) {
        changingColumn(Field.hostdesc.ordinal());
        fieldValues.put(Field.hostdesc, newValue);
    }

    public String gethostoid() {
        return (String) fieldValues.get(Field.hostoid);
    }

    public void sethostoid(String newValue) {
        changingColumn(Field.hostoid.ordinal());
        fieldValues.put(Field.hostoid, newValue);
    }

    public String getipaddr() {
        return (String) fieldValues.get(Field.ipaddr);
    }

    public void setipaddr(String newValue) {
        changingColumn(Field.ipaddr.ordinal());
        fieldValues.put(Field.ipaddr, newValue);
    }

    public String getsecret() {
        return (String) fieldValues.get(Field.secret);
    }

    public void setsecret(String newValue) {
        changingColumn(Field.secret.ordinal());
        fieldValues.put(Field.secret, newValue);
    }

    public int getis4xhost() {
        // Unboxing throws NullPointerException if the field was never filled or was set to null
        // through setFieldValue.
        return (int) fieldValues.get(Field.is4xhost);
    }

    public void setis4xhost(int newValue) {
        changingColumn(Field.is4xhost.ordinal());
        fieldValues.put(Field.is4xhost, newValue);
    }

    public int getrolloverenabled() {
        return (int) fieldValues.get(Field.rolloverenabled);
    }

    public void setrolloverenabled(int newValue) {
        changingColumn(Field.rolloverenabled.ordinal());
        fieldValues.put(Field.rolloverenabled, newValue);
    }

    public int getsecretgentime() {
        return (int) fieldValues.get(Field.secretgentime);
    }

    public void setsecretgentime(int newValue) {
        changingColumn(Field.secretgentime.ordinal());
        fieldValues.put(Field.secretgentime, newValue);
    }

    public int getsecretusedtime() {
        return (int) fieldValues.get(Field.secretusedtime);
    }

    public void setsecretusedtime(int newValue) {
        changingColumn(Field.secretusedtime.ordinal());
        fieldValues.put(Field.secretusedtime, newValue);
    }

    public String getprevsecret() {
        return (String) fieldValues.get(Field.prevsecret);
    }

    public void setprevsecret(String newValue) {
        changingColumn(Field.prevsecret.ordinal());
        fieldValues.put(Field.prevsecret, newValue);
    }

    /**
     * The list must hold at least 10 elements in Field order; a shorter list throws
     * IndexOutOfBoundsException. Elements are stored without type checks, so a wrong type only
     * fails later, when a typed getter casts it.
     */
    public void setFromObjectArray(ArrayList<Object> oInData) {
        fieldValues.put(Field.hostname, oInData.get(0));
        fieldValues.put(Field.hostdesc, oInData.get(1));
        fieldValues.put(Field.hostoid, oInData.get(2));
        fieldValues.put(Field.ipaddr, oInData.get(3));
        fieldValues.put(Field.secret, oInData.get(4));
        fieldValues.put(Field.is4xhost, oInData.get(5));
        fieldValues.put(Field.rolloverenabled, oInData.get(6));
        fieldValues.put(Field.secretgentime, oInData.get(7));
        fieldValues.put(Field.secretusedtime, oInData.get(8));
        fieldValues.put(Field.prevsecret, oInData.get(9));
        setOriginalFields();
    }

    /**
     * Columns are read by position 1 to 10, so the query must return them in Field order. For the
     * int columns, getInt returns 0 for SQL NULL, so a NULL is stored as 0 and not as null.
     */
    public void setFromResultSet(ResultSet row) throws SQLException {
        fieldValues.put(Field.hostname, row.getString(1));
        fieldValues.put(Field.hostdesc, row.getString(2));
        fieldValues.put(Field.hostoid, row.getString(3));
        fieldValues.put(Field.ipaddr, row.getString(4));
        fieldValues.put(Field.secret, row.getString(5));
        fieldValues.put(Field.is4xhost, row.getInt(6));
        fieldValues.put(Field.rolloverenabled, row.getInt(7));
        fieldValues.put(Field.secretgentime, row.getInt(8));
        fieldValues.put(Field.secretusedtime, row.getInt(9));
        fieldValues.put(Field.prevsecret, row.getString(10));
        setOriginalFields();
    }

    /**
     * The snapshot is taken before setNewData(false) is called. After this, hasFieldChanged
     * reports false for every field until a setter changes one.
     */
    public void setOriginalFields() {
        origFieldValues.putAll(fieldValues);
        setNewData(false);
    }

    public void restoreFromOriginalFieldValues() {
        // Clearing first drops keys that were added after the snapshot and are missing from
        // origFieldValues.
        fieldValues.clear();
        fieldValues.putAll(origFieldValues);
    }

    public Object getFieldValue(int fieldNum) {
        // A fieldNum outside 0 to 9 throws ArrayIndexOutOfBoundsException. For example, fieldNum 2
        // resolves to hostoid.
        Field field = Field.values()[fieldNum];
        return fieldValues.get(field);
    }

    public Object getOriginalFieldValue(int fieldNum) {
        Field field = Field.values()[fieldNum];
        return origFieldValues.get(field);
    }

    public void setFieldValue(int fieldNum, Object obj) {
        Field field = Field.values()[fieldNum];
        // Only the working value is written, and changingColumn is not called here, unlike the
        // typed setters.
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
        // Throws NullPointerException when the stored value is null; an int field returns its
        // decimal text, for example "0".
        return getFieldValue(fieldNum).toString();
    }

    public String getOriginalFieldValueAsString(int fieldNum) {
        return getOriginalFieldValue(fieldNum).toString();

    }

    public boolean hasFieldChanged(int fieldNum) {
        // Compares the working value with the snapshot through the inherited areFieldsEqual, so a
        // field set back to its loaded value counts as unchanged.
        return !areFieldsEqual(getFieldValue(fieldNum), getOriginalFieldValue(fieldNum));
    }

    public String getFieldName(int fieldNum) {
        Field field = Field.values()[fieldNum];
        // Returns the Java constant name; getFieldSqlName returns the column name, and for every
        // constant here the two strings are the same.
        return field.name();
    }

    public String getFieldSqlName(int fieldNum) {
        Field field = Field.values()[fieldNum];
        return field.getSqlName();
    }

}
