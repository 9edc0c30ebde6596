/*
 * Holds one row of the smagentkey4 table as a map from the Field enum to values, plus a second map
 * keeping the values as last loaded. A row is filled either from a JDBC ResultSet or from a
 * positional object list, and both paths end in setOriginalFields, which snapshots the current
 * values and calls setNewData(false). Typed setters call changingColumn with the field's ordinal
 * before storing, while the generic fieldNum accessors index Field.values(), so enum order,
 * result-set column positions and list positions must stay aligned. hasFieldChanged compares the
 * two maps one field at a time.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import kosoft.dbgen.db.DataRow;
import kosoft.dbgen.rdb.RdbUpdatableRowBase;

public abstract class smagentkey4_Base extends RdbUpdatableRowBase {
    static final String CONST_TableName = "smagentkey4";
    static final String CONST_SelectHeader = " * from smagentkey4";

    /** Enumeration of all the fields in the database table - generic label for database fields */
    public enum Field {
        /**
         * Declaration order sets each ordinal: agentkeyoid is 0, keymarker 1 and enckey 2. These
         * are the fieldNum values the generic accessors take, and ordinal plus one gives the
         * ResultSet column read in setFromResultSet.
         */
        agentkeyoid(DataRow.FieldKeyType.FTYPE_PrimaryKey, DataRow.FieldDataType.FDATATYPE_String, String.class, "agentkeyoid"),
        keymarker(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "keymarker"),
        enckey(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "enckey");

        String fieldTitle = null;       // null to use toString instead
        Class fieldClass;
        DataRow.FieldKeyType fieldKeyType;
        DataRow.FieldDataType fieldDataType;
        String sqlName;

        /**
         * When fieldTitle is null, as its initializer leaves it, this falls back to toString,
         * which for these constants is the enum name such as keymarker.
         */
        public String getFieldDesc() {
            return (fieldTitle!=null) ? fieldTitle : toString();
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

    public String getTableName() {return CONST_TableName;}
    public String getSelectHeader() {return CONST_SelectHeader;}
    public int getNumFields() {return Field.values().length;}
    public Class getFieldClass(int fieldNum) {return Field.values()[fieldNum].getFieldClass();}
    public String getFieldDesc(int fieldNum) {return Field.values()[fieldNum].getFieldDesc();}
    public PolicyStoreDBConnection getConnection() {return (PolicyStoreDBConnection) factory.getRdbConnection();}

    /**
     * Current values, keyed by Field; a key is absent until the row is loaded or a setter runs,
     * and a getter reads null then.
     */
    HashMap<Field, Object> fieldValues = new HashMap<Field, Object>();
    HashMap<Field, Object> origFieldValues = new HashMap<Field, Object>(); //save original values

    public String getagentkeyoid() {
        return (String) fieldValues.get(Field.agentkeyoid);
    }
    public void setagentkeyoid(final String newValue) {
        changingColumn(Field.agentkeyoid.ordinal());
        fieldValues.put(Field.agentkeyoid, newValue);
    } 

    public int getkeymarker() {
        // The cast unboxes the stored Integer, so this throws NullPointerException if keymarker
        // was never set or holds null.
        return (Integer) fieldValues.get(Field.keymarker);
    }
    public void setkeymarker(final int newValue) {
        changingColumn(Field.keymarker.ordinal());
        fieldValues.put(Field.keymarker, newValue);
    } 

    public String getenckey() {
        return (String) fieldValues.get(Field.enckey);
    }
    public void setenckey(final String newValue) {
        changingColumn(Field.enckey.ordinal());
        fieldValues.put(Field.enckey, newValue);
    } 

    /**
     * Takes values by position: index 0 is agentkeyoid, 1 keymarker and 2 enckey, so the list
     * needs at least three elements. Types are not checked here, so a non-Integer at index 1 only
     * fails later, when getkeymarker casts it.
     */
    public void setFromObjectArray(final ArrayList<Object> oInData) {
        fieldValues.put(Field.agentkeyoid, oInData.get(0));
        fieldValues.put(Field.keymarker, oInData.get(1));
        fieldValues.put(Field.enckey, oInData.get(2));
        setOriginalFields();
    }

    public void setFromResultSet(ResultSet row) throws SQLException {
        fieldValues.put(Field.agentkeyoid, row.getString(1));
        fieldValues.put(Field.keymarker, row.getInt(2));
        fieldValues.put(Field.enckey, row.getString(3));
        setOriginalFields();
    }

    /**
     * putAll copies the value references into the original map without clearing it, and
     * setNewData(false) follows; both load methods end here.
     */
    public void setOriginalFields() {
        origFieldValues.putAll(fieldValues);
        setNewData(false);
    }

    /**
     * Clearing first means a field missing from the originals ends up absent rather than keeping
     * its edited value; changingColumn is not called here.
     */
    public void restoreFromOriginalFieldValues() {
        fieldValues.clear();
        fieldValues.putAll(origFieldValues);
    }

    /**
     * A fieldNum outside 0 to 2 throws ArrayIndexOutOfBoundsException from the Field.values()
     * lookup, as in every fieldNum accessor here.
     */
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
     * any type check.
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

    /**
     * Throws NullPointerException when the field holds null or was never set.
     */
    public String getFieldValueAsString(int fieldNum) {
        return getFieldValue(fieldNum).toString();
    }

    public String getOriginalFieldValueAsString(int fieldNum) {
        return getOriginalFieldValue(fieldNum).toString();
    }

    public boolean hasFieldChanged(int fieldNum) {
        return ! areFieldsEqual(getFieldValue(fieldNum), getOriginalFieldValue(fieldNum));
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
