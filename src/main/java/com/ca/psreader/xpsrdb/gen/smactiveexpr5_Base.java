/*
 * Holds one smactiveexpr5 row as two maps keyed by the Field enum: the current values and the
 * values last loaded. A row is filled from a JDBC ResultSet or from a list of objects, and both
 * loads end by copying the current values into the originals and clearing the new-data flag. Typed
 * setters report the column to changingColumn before storing. The int-indexed methods map a field
 * number to a Field by ordinal, which lets the base class read, compare and name columns without
 * knowing this table. hasFieldChanged compares the two maps one column at a time.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import kosoft.dbgen.db.DataRow;

public abstract class smactiveexpr5_Base extends kosoft.dbgen.rdb.RdbUpdatableRowBase {

	// Fields in table
    public enum Field 
    { 
		 /**
		  * Declaration order matters: ordinals 0 to 3 are the field numbers used by the generic
		  * accessors and the statement class, and both loaders read positions in this same order.
		  * domainoid and activeexproid are FTYPE_PrimaryKey; the other two are FTYPE_Data.
		  */
		 domainoid (DataRow.FieldKeyType.FTYPE_PrimaryKey, DataRow.FieldDataType.FDATATYPE_String, String.class, "domainoid")
		,activeexproid (DataRow.FieldKeyType.FTYPE_PrimaryKey, DataRow.FieldDataType.FDATATYPE_String, String.class, "activeexproid")
		,usesvariables (DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "usesvariables")
		,expr (DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "expr")
	    
	    ;
        
		/**
		 * The constructor does not set fieldTitle, so unless it is assigned elsewhere getFieldDesc
		 * falls back to the constant's name, e.g. "expr".
		 */
		String fieldTitle = null;
        Class fieldClass;
        DataRow.FieldKeyType fieldKeyType;
        DataRow.FieldDataType fieldDataType;
        /**
         * Column name used in SQL. Here it equals each constant's name, but getFieldSqlName reads
         * this value, not name().
         */
        String sqlName;

        public String getFieldDesc() {
            if (fieldTitle != null) return fieldTitle;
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
        
        Field(DataRow.FieldKeyType fieldKeyType, DataRow.FieldDataType fieldDataType, Class fieldClass, String sqlName) {
            this.fieldClass = fieldClass;
            this.fieldKeyType = fieldKeyType;
            this.fieldDataType = fieldDataType;
            this.sqlName = sqlName;
        }
    };
		
	// Table Info
    static final String CONST_TableName = "smactiveexpr5";
    static final String CONST_SelectHeader = " * from smactiveexpr5";
    
    public String getTableName() {
        return CONST_TableName;
    }

    public String getSelectHeader() {
        return CONST_SelectHeader;
    }

    public int getNumFields() {
        // Returns 4, the number of Field constants, so valid field numbers are 0 to 3.
        return Field.values().length;
    }

    public Class getFieldClass(int fieldNum) {
        // A fieldNum outside 0..3 throws ArrayIndexOutOfBoundsException; the same holds for every
        // int-indexed method below that indexes Field.values().
        return Field.values()[fieldNum].getFieldClass();
    }

    public String getFieldDesc(int fieldNum) {
        return Field.values()[fieldNum].getFieldDesc();
    }    
    

    // Factory Access
    @SuppressWarnings("unused")
    public PolicyStoreDBConnection getConnection() {
        return (PolicyStoreDBConnection)factory.getRdbConnection();
    }

    // True Data
    HashMap<Field,Object> fieldValues = new HashMap<Field,Object>();

    // Stored original values for changes to pkey
    HashMap<Field,Object> origFieldValues = new HashMap<Field,Object>();
		
	public String getdomainoid() {
        return (String)fieldValues.get(Field.domainoid);
    }
    public void setdomainoid(String newValue) {
        // changingColumn runs before the put, while fieldValues still holds the old value.
        changingColumn(Field.domainoid.ordinal());
        fieldValues.put(Field.domainoid, newValue);
    }
		
	public String getactiveexproid() {
        return (String)fieldValues.get(Field.activeexproid);
    }
    public void setactiveexproid(String newValue) {
        changingColumn(Field.activeexproid.ordinal());
        fieldValues.put(Field.activeexproid, newValue);
    }
		
	public int getusesvariables() {
        // The cast unboxes a stored Integer. If usesvariables is absent, the map returns null and
        // the unboxing throws NullPointerException.
        return (int)fieldValues.get(Field.usesvariables);
    }
    public void setusesvariables(int newValue) {
        changingColumn(Field.usesvariables.ordinal());
        fieldValues.put(Field.usesvariables, newValue);
    }
		
	public String getexpr() {
        return (String)fieldValues.get(Field.expr);
    }
    public void setexpr(String newValue) {
        changingColumn(Field.expr.ordinal());
        fieldValues.put(Field.expr, newValue);
    }
    
    @SuppressWarnings("unused")
    public void setFromObjectArray(ArrayList<Object> oInData) {
        {
            // Positions 0 to 3 must follow the Field order, and the list needs at least four
            // entries or get throws IndexOutOfBoundsException. Values are stored without a type
            // check, so a non-Integer at index 2 fails only later, when getusesvariables casts it.
            fieldValues.put(Field.domainoid, oInData.get(0)); // domainoid
            fieldValues.put(Field.activeexproid, oInData.get(1)); // activeexproid
            fieldValues.put(Field.usesvariables, oInData.get(2)); // usesvariables
            fieldValues.put(Field.expr, oInData.get(3)); // expr
        }
        // Makes the loaded data the baseline, so right after a load current and original values
        // are the same objects.
        setOriginalFields();
    }
    
    @SuppressWarnings("unused")
    public void setFromResultSet(java.sql.ResultSet row) throws SQLException {
        {
            // JDBC columns are 1-based and read by position, so this relies on the table's column
            // order matching Field order. getInt returns 0 for an SQL NULL in usesvariables.
            fieldValues.put(Field.domainoid, row.getString(1)); // domainoid
            fieldValues.put(Field.activeexproid, row.getString(2)); // activeexproid
            fieldValues.put(Field.usesvariables, row.getInt(3)); // usesvariables
            fieldValues.put(Field.expr, row.getString(4)); // expr
        }
        setOriginalFields();
    }

    // Record original fields for PKey/updates
    public void setOriginalFields() {
        // putAll overwrites each key present in fieldValues but keeps any original key that
        // fieldValues lacks. After either load, both maps hold all four fields.
        origFieldValues.putAll(fieldValues);
        setNewData(false);
    }

    // Restore the current values from the recorded originals
    public void restoreFromOriginalFieldValues() {
        // Clearing first removes keys that were added after the load and have no original. Only
        // the two maps change; changingColumn and the new-data flag are left alone.
        fieldValues.clear();
        fieldValues.putAll(origFieldValues);
    }

    // Generic FieldValue Access methods
    public Object getFieldValue(int fieldNum) {
        Field field = Field.values()[fieldNum];
        return fieldValues.get(field);
    }

    public Object getOriginalFieldValue(int fieldNum) {
        Field field = Field.values()[fieldNum];
        return origFieldValues.get(field);
    }

    /**
     * Unlike the typed setters, this stores without calling changingColumn and without checking
     * obj against getFieldClass.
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
        // A column holding null throws NullPointerException here, because toString is called
        // directly.
        return getFieldValue(fieldNum).toString();
    }
    
    public String getOriginalFieldValueAsString(int fieldNum) {
        return getOriginalFieldValue(fieldNum).toString();
    }
    
    public boolean hasFieldChanged(int fieldNum) {
        // Compares the current and original value of one column through areFieldsEqual. For
        // example, setexpr with a new string after a load makes hasFieldChanged(3) report a change
        // for expr.
        return !areFieldsEqual(getFieldValue(fieldNum), getOriginalFieldValue(fieldNum));
    }    

    public String getFieldName(int fieldNum) {
        Field field = Field.values()[fieldNum];
        // name() gives the Java constant name, which need not equal getFieldSqlName; in this table
        // the two coincide.
        return field.name();
    }

    public String getFieldSqlName(int fieldNum) {
        Field field = Field.values()[fieldNum];
        return field.getSqlName();
    }    

}
