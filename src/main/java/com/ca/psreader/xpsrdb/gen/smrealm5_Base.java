/*
 * Holds one row of the smrealm5 table as a map from the Field enum to its value, next to a second
 * map that snapshots the values as last loaded. A row is filled by position from a ResultSet or
 * from an object list. Each load ends in setOriginalFields, which copies the current values into
 * the snapshot and calls setNewData(false). Typed setters pass the column's ordinal to
 * changingColumn before storing the value. The index-based accessors turn a field number into a
 * constant through Field.values(), so the enum's declaration order is the column numbering every
 * method shares. hasFieldChanged compares against the snapshot, and restoreFromOriginalFieldValues
 * rolls the row back to it.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import kosoft.dbgen.db.DataRow;
import kosoft.dbgen.rdb.RdbUpdatableRowBase;

public abstract class smrealm5_Base extends RdbUpdatableRowBase {

    static final String CONST_TableName = "smrealm5";
    /**
     * The header selects every column with *, so the order the table returns its columns in is the
     * order setFromResultSet reads them by position.
     */
    static final String CONST_SelectHeader = " * from smrealm5";


    public String getTableName() { return CONST_TableName; }
    public String getSelectHeader() { return CONST_SelectHeader; }

    /**
     * The enum has 19 constants, so valid field numbers for every index-based method below run
     * from 0 to 18.
     */
    public int getNumFields(){return Field.values().length;}

    /**
     * Field.values() builds a new array on each call, and a fieldNum outside 0..18 throws
     * ArrayIndexOutOfBoundsException here and in the other index-based methods.
     */
    public Class getFieldClass(int fieldNum) {
        return Field.values()[fieldNum].getFieldClass();
    }

    public String getFieldDesc(int fieldNum) {
        return Field.values()[fieldNum].getFieldDesc();
    }

    /**
     * Casts the inherited factory's connection, so a factory that holds any other connection type
     * fails here with ClassCastException.
     */
    public PolicyStoreDBConnection getConnection() {
        return (PolicyStoreDBConnection) factory.getRdbConnection();
    }


    /**
     * Current values keyed by column; the map starts empty, so until a load or a setter runs,
     * every String getter returns null.
     */
    HashMap<Field,Object> fieldValues = new HashMap<Field,Object>();
    /**
     * Snapshot of the values as last loaded. Only setOriginalFields writes it;
     * restoreFromOriginalFieldValues and getOriginalFieldValue read it, the latter also on behalf
     * of hasFieldChanged.
     */
    HashMap<Field,Object> origFieldValues = new HashMap<Field,Object>();

    public String  getrealmdesc() { return (String) fieldValues.get(Field.realmdesc); }
    /**
     * changingColumn runs with the ordinal before the put, so at that moment fieldValues still
     * holds the old value; every setter below keeps this order.
     */
    public void    setrealmdesc(String newValue) { 
        changingColumn(Field.realmdesc.ordinal());
        fieldValues.put(Field.realmdesc, newValue);
    }

    public String  getdomainoid() { return (String) fieldValues.get(Field.domainoid); }
    public void    setdomainoid(String newValue) { 
        changingColumn(Field.domainoid.ordinal());
        fieldValues.put(Field.domainoid, newValue);
    }

    public String  getrealmname() { return (String) fieldValues.get(Field.realmname); }
    public void    setrealmname(String newValue) { 
        changingColumn(Field.realmname.ordinal());
        fieldValues.put(Field.realmname, newValue);
    }

    public String  getselfregoid() { return (String) fieldValues.get(Field.selfregoid); }
    public void    setselfregoid(String newValue) { 
        changingColumn(Field.selfregoid.ordinal());
        fieldValues.put(Field.selfregoid, newValue);
    }

    public String  getresourceroot() { return (String) fieldValues.get(Field.resourceroot); }
    public void    setresourceroot(String newValue) { 
        changingColumn(Field.resourceroot.ordinal());
        fieldValues.put(Field.resourceroot, newValue);
    }

    public String  getvendoroid() { return (String) fieldValues.get(Field.vendoroid); }
    public void    setvendoroid(String newValue) { 
        changingColumn(Field.vendoroid.ordinal());
        fieldValues.put(Field.vendoroid, newValue);
    }

    public String  getschemeoid() { return (String) fieldValues.get(Field.schemeoid); }
    public void    setschemeoid(String newValue) { 
        changingColumn(Field.schemeoid.ordinal());
        fieldValues.put(Field.schemeoid, newValue);
    }

    public String  getrealmoid() { return (String) fieldValues.get(Field.realmoid); }
    public void    setrealmoid(String newValue) { 
        changingColumn(Field.realmoid.ordinal());
        fieldValues.put(Field.realmoid, newValue);
    }

    public String  getdeviceoid() { return (String) fieldValues.get(Field.deviceoid); }
    public void    setdeviceoid(String newValue) { 
        changingColumn(Field.deviceoid.ordinal());
        fieldValues.put(Field.deviceoid, newValue);
    }

    /**
     * Unboxes the stored Integer, so on a row where this field was never loaded or set, unboxing
     * the null throws NullPointerException. After setFromResultSet a SQL NULL arrives as 0,
     * because getInt returns 0 for NULL.
     */
    public int    getprocessauthevents() { return (Integer) fieldValues.get(Field.processauthevents); }
    public void    setprocessauthevents(int newValue) { 
        changingColumn(Field.processauthevents.ordinal());
        fieldValues.put(Field.processauthevents, newValue);
    }

    public int    getprocessazevents() { return (Integer) fieldValues.get(Field.processazevents); }
    public void    setprocessazevents(int newValue) { 
        changingColumn(Field.processazevents.ordinal());
        fieldValues.put(Field.processazevents, newValue);
    }

    public int    getprotectall() { return (Integer) fieldValues.get(Field.protectall); }
    public void    setprotectall(int newValue) { 
        changingColumn(Field.protectall.ordinal());
        fieldValues.put(Field.protectall, newValue);
    }

    public String  getazuserdiroid() { return (String) fieldValues.get(Field.azuserdiroid); }
    public void    setazuserdiroid(String newValue) { 
        changingColumn(Field.azuserdiroid.ordinal());
        fieldValues.put(Field.azuserdiroid, newValue);
    }

    public int    getmaxtimeout() { return (Integer) fieldValues.get(Field.maxtimeout); }
    public void    setmaxtimeout(int newValue) { 
        changingColumn(Field.maxtimeout.ordinal());
        fieldValues.put(Field.maxtimeout, newValue);
    }

    public int    getidletimeout() { return (Integer) fieldValues.get(Field.idletimeout); }
    public void    setidletimeout(int newValue) { 
        changingColumn(Field.idletimeout.ordinal());
        fieldValues.put(Field.idletimeout, newValue);
    }

    public String  getparentrealmoid() { return (String) fieldValues.get(Field.parentrealmoid); }
    public void    setparentrealmoid(String newValue) { 
        changingColumn(Field.parentrealmoid.ordinal());
        fieldValues.put(Field.parentrealmoid, newValue);
    }

    public int    getsyncaudit() { return (Integer) fieldValues.get(Field.syncaudit); }
    public void    setsyncaudit(int newValue) { 
        changingColumn(Field.syncaudit.ordinal());
        fieldValues.put(Field.syncaudit, newValue);
    }

    public int    getpersistentsessiontype() { return (Integer) fieldValues.get(Field.persistentsessiontype); }
    public void    setpersistentsessiontype(int newValue) { 
        changingColumn(Field.persistentsessiontype.ordinal());
        fieldValues.put(Field.persistentsessiontype, newValue);
    }

    public int    getsessiondrift() { return (Integer) fieldValues.get(Field.sessiondrift); }
    public void    setsessiondrift(int newValue) { 
        changingColumn(Field.sessiondrift.ordinal());
        fieldValues.put(Field.sessiondrift, newValue);
    }

    /**
     * Copies 19 positional values into the map, from index 0 to realmdesc through index 18 to
     * sessiondrift, in enum order. The list needs at least 19 entries or get throws
     * IndexOutOfBoundsException. Values are stored without checks, so a non-Integer at an int
     * position such as 13 (maxtimeout) fails only later, with ClassCastException in getmaxtimeout.
     */
    public void setFromObjectArray(ArrayList<Object> oInData) {
        fieldValues.put(Field.realmdesc, oInData.get(0));
        fieldValues.put(Field.domainoid, oInData.get(1));
        fieldValues.put(Field.realmname, oInData.get(2));
        fieldValues.put(Field.selfregoid, oInData.get(3));
        fieldValues.put(Field.resourceroot, oInData.get(4));
        fieldValues.put(Field.vendoroid, oInData.get(5));
        fieldValues.put(Field.schemeoid, oInData.get(6));
        fieldValues.put(Field.realmoid, oInData.get(7));
        fieldValues.put(Field.deviceoid, oInData.get(8));
        fieldValues.put(Field.processauthevents, oInData.get(9));
        fieldValues.put(Field.processazevents, oInData.get(10));
        fieldValues.put(Field.protectall, oInData.get(11));
        fieldValues.put(Field.azuserdiroid, oInData.get(12));
        fieldValues.put(Field.maxtimeout, oInData.get(13));
        fieldValues.put(Field.idletimeout, oInData.get(14));
        fieldValues.put(Field.parentrealmoid, oInData.get(15));
        fieldValues.put(Field.syncaudit, oInData.get(16));
        fieldValues.put(Field.persistentsessiontype, oInData.get(17));
        fieldValues.put(Field.sessiondrift, oInData.get(18));
        // Loading writes the map directly and skips changingColumn, so the snapshot taken here is
        // the baseline that later edits are measured against.
        setOriginalFields();
    }

    /**
     * Reads JDBC columns 1 to 19 by position, each one past its enum ordinal (column 8 goes to
     * realmoid, ordinal 7). The query's column order must therefore match the enum's declaration
     * order. String columns keep SQL NULL as null, while getInt turns NULL into 0.
     */
    public void setFromResultSet(ResultSet row) throws SQLException {
        fieldValues.put(Field.realmdesc,row.getString(1));
        fieldValues.put(Field.domainoid,row.getString(2));
        fieldValues.put(Field.realmname,row.getString(3));
        fieldValues.put(Field.selfregoid,row.getString(4));
        fieldValues.put(Field.resourceroot,row.getString(5));
        fieldValues.put(Field.vendoroid,row.getString(6));
        fieldValues.put(Field.schemeoid,row.getString(7));
        fieldValues.put(Field.realmoid,row.getString(8));
        fieldValues.put(Field.deviceoid,row.getString(9));
        fieldValues.put(Field.processauthevents,row.getInt(10));
        fieldValues.put(Field.processazevents,row.getInt(11));
        fieldValues.put(Field.protectall,row.getInt(12));
        fieldValues.put(Field.azuserdiroid,row.getString(13));
        fieldValues.put(Field.maxtimeout,row.getInt(14));
        fieldValues.put(Field.idletimeout,row.getInt(15));
        fieldValues.put(Field.parentrealmoid,row.getString(16));
        fieldValues.put(Field.syncaudit,row.getInt(17));
        fieldValues.put(Field.persistentsessiontype,row.getInt(18));
        fieldValues.put(Field.sessiondrift,row.getInt(19));
        setOriginalFields();
    }

    /**
     * putAll overwrites every key present in fieldValues but does not clear the snapshot first.
     * Both loaders fill all 19 keys, so after either one the snapshot mirrors the current values.
     */
    public void setOriginalFields() {
        origFieldValues.putAll(fieldValues);
        setNewData(false);
    }

    /**
     * Clearing first drops keys that were set only after the snapshot was taken. For example, on a
     * row never loaded, a field set through a setter disappears again, so the current map ends as
     * an exact copy of the snapshot.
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
     * Stores the object without calling changingColumn, unlike the typed setters, and without any
     * type check. The object must be a String or Integer matching the column for the typed getters
     * to cast it.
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
     * Calls toString on the stored value, so a null String column or an unset field throws
     * NullPointerException; int columns come out as decimal text, such as 30.
     */
    public String getFieldValueAsString(int fieldNum) {
        return getFieldValue(fieldNum).toString();
    }
    public String getOriginalFieldValueAsString(int fieldNum) {
        return getOriginalFieldValue(fieldNum).toString();
    }

    /**
     * Compares the current value with the snapshot through the inherited areFieldsEqual; a field
     * missing from the snapshot is compared against null.
     */
    public boolean hasFieldChanged(int fieldNum) {
        return !areFieldsEqual(getFieldValue(fieldNum), getOriginalFieldValue(fieldNum));
    }

    public String getFieldName(int fieldNum) {
        Field field = Field.values()[fieldNum];
        return field.name();
    }

    /**
     * For every constant here the SQL column name is the same text as the enum name.
     */
    public String getFieldSqlName(int fieldNum) {
        Field field = Field.values()[fieldNum];
        return field.getSqlName();
    }


    /**
     * Declaration order fixes each column's ordinal, which the setters, the index-based accessors
     * and both positional loaders rely on. Reordering or inserting constants shifts all of them.
     * domainoid and realmoid are the two primary-key columns; all others are data.
     */
    public enum Field {



        realmdesc(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "realmdesc"),
        domainoid(DataRow.FieldKeyType.FTYPE_PrimaryKey, DataRow.FieldDataType.FDATATYPE_String, String.class, "domainoid"),
        realmname(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "realmname"),
        selfregoid(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "selfregoid"),
        resourceroot(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "resourceroot"),
        vendoroid(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "vendoroid"),
        schemeoid(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "schemeoid"),
        realmoid(DataRow.FieldKeyType.FTYPE_PrimaryKey, DataRow.FieldDataType.FDATATYPE_String, String.class, "realmoid"),
        deviceoid(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "deviceoid"),
        /**
         * Integer columns record int.class as their class, while both maps hold boxed Integer
         * values for them.
         */
        processauthevents(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "processauthevents"),
        processazevents(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "processazevents"),
        protectall(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "protectall"),
        azuserdiroid(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "azuserdiroid"),
        maxtimeout(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "maxtimeout"),
        idletimeout(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "idletimeout"),
        parentrealmoid(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "parentrealmoid"),
        syncaudit(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "syncaudit"),
        persistentsessiontype(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "persistentsessiontype"),
        sessiondrift(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "sessiondrift");


        String fieldTitle = null;
        Class fieldClass;
        DataRow.FieldKeyType fieldKeyType;
        DataRow.FieldDataType fieldDataType;
        String sqlName;

        /**
         * The constructor leaves fieldTitle null, so the description falls back to the constant's
         * name, such as maxtimeout.
         */
        public String getFieldDesc() {
            if (fieldTitle != null) return fieldTitle;
            else return this.toString();
        }

        public Class getFieldClass() {return fieldClass;}

        public DataRow.FieldKeyType getFieldKeyType() {return fieldKeyType; }
        public DataRow.FieldDataType getFieldDataType() {return fieldDataType; }

        public String getSqlName() {return sqlName;}

        /**
         * Constants pass key type, data type, class and SQL name in that order, while the body
         * assigns them in a different order; a new constant must follow the parameter order.
         */
        Field(DataRow.FieldKeyType ft, DataRow.FieldDataType dt, Class fc, String sn) {
            fieldClass = fc;
            fieldKeyType = ft;
            fieldDataType = dt;
            sqlName = sn;
        }

    }


}
