/*
 * Holds one row of the smagenttype4 table as a map from the Field enum to values, plus a second
 * map with the values as last loaded. Rows are filled from a JDBC ResultSet or a positional object
 * list, and both paths finish in setOriginalFields, which snapshots the current values and calls
 * setNewData(false). Typed setters call changingColumn with the field ordinal before storing, and
 * the generic fieldNum accessors index Field.values(), so the enum order must match the column
 * order used by setFromResultSet, setFromObjectArray and smagenttype4Stmt_Base.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import kosoft.dbgen.db.DataRow;
import kosoft.dbgen.rdb.RdbUpdatableRowBase;

public abstract class smagenttype4_Base extends RdbUpdatableRowBase {
    static final String CONST_TableName = "smagenttype4";
    static final String CONST_SelectHeader = " * from smagenttype4";

    /** Enumeration of all the fields in the database table - generic label for database fields */
    public enum Field {
        /**
         * Ordinals run from vendoroid at 0 to vendorspecificbytes at 6. setFromResultSet reads
         * column ordinal plus one, setFromObjectArray reads list index ordinal, and
         * smagenttype4Stmt_Base passes these ordinals to its where and orderBy calls, so inserting
         * or reordering a constant shifts all three.
         */
        vendoroid(DataRow.FieldKeyType.FTYPE_PrimaryKey, DataRow.FieldDataType.FDATATYPE_String, String.class, "vendoroid"),
        rfcid(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "rfcid"),
        vendordesc(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "vendordesc"),
        vendorname(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "vendorname"),
        vendortype(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "vendortype"),
        resourcetype(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "resourcetype"),
        /**
         * Four of the seven columns are int, and only vendoroid is marked as primary key; the int
         * columns are stored boxed as Integer in the value maps.
         */
        vendorspecificbytes(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "vendorspecificbytes");

        String fieldTitle = null;       // null to use toString instead
        Class fieldClass;
        DataRow.FieldKeyType fieldKeyType;
        DataRow.FieldDataType fieldDataType;
        String sqlName;

        /**
         * When fieldTitle is null, as its initializer leaves it, this falls back to toString,
         * which for these constants is the enum name.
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

    HashMap<Field, Object> fieldValues = new HashMap<Field, Object>();
    /**
     * Holds the values as of the last load or setOriginalFields call;
     * restoreFromOriginalFieldValues and hasFieldChanged read from it.
     */
    HashMap<Field, Object> origFieldValues = new HashMap<Field, Object>(); //save original values

    public String getvendoroid() {
        return (String) fieldValues.get(Field.vendoroid);
    }
    public void setvendoroid(final String newValue) {
        changingColumn(Field.vendoroid.ordinal());
        fieldValues.put(Field.vendoroid, newValue);
    } 

    /**
     * Unboxing the stored Integer throws NullPointerException when rfcid is unset or null;
     * getvendortype, getresourcetype and getvendorspecificbytes behave the same way.
     */
    public int getrfcid() {
        return (Integer) fieldValues.get(Field.rfcid);
    }
    public void setrfcid(final int newValue) {
        changingColumn(Field.rfcid.ordinal());
        fieldValues.put(Field.rfcid, newValue);
    } 

    public String getvendordesc() {
        return (String) fieldValues.get(Field.vendordesc);
    }
    public void setvendordesc(final String newValue) {
        changingColumn(Field.vendordesc.ordinal());
        fieldValues.put(Field.vendordesc, newValue);
    } 

    public String getvendorname() {
        return (String) fieldValues.get(Field.vendorname);
    }
    public void setvendorname(final String newValue) {
        changingColumn(Field.vendorname.ordinal());
        fieldValues.put(Field.vendorname, newValue);
    } 

    public int getvendortype() {
        return (Integer) fieldValues.get(Field.vendortype);
    }
    public void setvendortype(final int newValue) {
        changingColumn(Field.vendortype.ordinal());
        fieldValues.put(Field.vendortype, newValue);
    } 

    public int getresourcetype() {
        return (Integer) fieldValues.get(Field.resourcetype);
    }
    public void setresourcetype(final int newValue) {
        changingColumn(Field.resourcetype.ordinal());
        fieldValues.put(Field.resourcetype, newValue);
    } 

    public int getvendorspecificbytes() {
        return (Integer) fieldValues.get(Field.vendorspecificbytes);
    }
    public void setvendorspecificbytes(final int newValue) {
        changingColumn(Field.vendorspecificbytes.ordinal());
        fieldValues.put(Field.vendorspecificbytes, newValue);
    } 

    /**
     * Needs at least seven elements in Field order: for example, index 3 is vendorname and index 6
     * is vendorspecificbytes. Values go in unchecked, so a String at index 4 is only caught when
     * getvendortype casts it.
     */
    public void setFromObjectArray(final ArrayList<Object> oInData) {
        fieldValues.put(Field.vendoroid, oInData.get(0));
        fieldValues.put(Field.rfcid, oInData.get(1));
        fieldValues.put(Field.vendordesc, oInData.get(2));
        fieldValues.put(Field.vendorname, oInData.get(3));
        fieldValues.put(Field.vendortype, oInData.get(4));
        fieldValues.put(Field.resourcetype, oInData.get(5));
        fieldValues.put(Field.vendorspecificbytes, oInData.get(6));
        setOriginalFields();
    }

    /**
     * Reads the seven columns by 1-based position, not by name, so the result set must list them
     * in Field order. getInt returns 0 for SQL NULL, so an int column never stores null through
     * this path.
     */
    public void setFromResultSet(ResultSet row) throws SQLException {
        fieldValues.put(Field.vendoroid, row.getString(1));
        fieldValues.put(Field.rfcid, row.getInt(2));
        fieldValues.put(Field.vendordesc, row.getString(3));
        fieldValues.put(Field.vendorname, row.getString(4));
        fieldValues.put(Field.vendortype, row.getInt(5));
        fieldValues.put(Field.resourcetype, row.getInt(6));
        fieldValues.put(Field.vendorspecificbytes, row.getInt(7));
        setOriginalFields();
    }

    /**
     * Copies value references into origFieldValues without clearing it, then calls
     * setNewData(false).
     */
    public void setOriginalFields() {
        origFieldValues.putAll(fieldValues);
        setNewData(false);
    }

    /**
     * Clearing first drops any field missing from the originals instead of keeping its edited
     * value; no changingColumn call is made.
     */
    public void restoreFromOriginalFieldValues() {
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
     * Stores the value without calling changingColumn and without checking it against
     * getFieldClass.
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
     * Throws NullPointerException for a null or unset value, such as a vendordesc read from SQL
     * NULL by getString.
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

    /**
     * name() returns the Java constant name, while getFieldSqlName returns the stored sqlName;
     * every constant here uses the same text for both.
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
