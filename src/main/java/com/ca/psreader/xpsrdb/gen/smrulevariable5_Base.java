/*
 * Holds one row of the smrule_variable5 table, whose four columns are all String primary-key
 * fields, in a current-value map and a snapshot map keyed by Field. Loading from a ResultSet or
 * from a positional list fills the current map and then copies it into the snapshot through
 * setOriginalFields, so change tracking starts from the loaded values. The field numbers used by
 * the index-based methods are the Field ordinals, which also set the column positions that both
 * loaders read.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import kosoft.dbgen.db.DataRow;
import kosoft.dbgen.rdb.RdbUpdatableRowBase;

public abstract class smrulevariable5_Base extends RdbUpdatableRowBase {

    /**
     * Spelled with an underscore, unlike the class name. getTableName returns it, and the select
     * header names the same table.
     */
    static final String CONST_TableName = "smrule_variable5";
    static final String CONST_SelectHeader = " * from smrule_variable5";

    

    @Override
    public String getTableName() {
         return CONST_TableName;
    }
    @Override
    public String getSelectHeader() {
         return CONST_SelectHeader;
    }
    
    
    
    /**
     * The ordinal order is domainoid 0, realmoid 1, ruleoid 2, variableoid 3. It is the field
     * numbering, and it is the column order setFromResultSet expects from "*".
     * smrulevariable5Stmt_Base also passes these ordinals to addWhere and addOrderBy, so
     * reordering the constants changes the columns its queries use.
     */
    public static enum Field {
        domainoid( DataRow.FieldKeyType.FTYPE_PrimaryKey, DataRow.FieldDataType.FDATATYPE_String, String.class, "domainoid" ),
        realmoid( DataRow.FieldKeyType.FTYPE_PrimaryKey, DataRow.FieldDataType.FDATATYPE_String, String.class, "realmoid" ),
        ruleoid( DataRow.FieldKeyType.FTYPE_PrimaryKey, DataRow.FieldDataType.FDATATYPE_String, String.class, "ruleoid" ),
        variableoid( DataRow.FieldKeyType.FTYPE_PrimaryKey, DataRow.FieldDataType.FDATATYPE_String, String.class, "variableoid" );
        
        String fieldTitle = null;
           
        /**
         * Unless fieldTitle has been set, returns the constant name, e.g. "variableoid".
         */
        public String getFieldDesc() {
            if (fieldTitle != null)
                return fieldTitle;
            return toString();
        }

            
        Class fieldClass;

        public Class getFieldClass() {
            return fieldClass;
        }
            
        DataRow.FieldKeyType fieldKeyType;

        public DataRow.FieldKeyType getFieldKeyType() {
            return fieldKeyType;
        }
            
        DataRow.FieldDataType fieldDataType;

        public DataRow.FieldDataType getFieldDataType() {
            return fieldDataType;
        }
            
        String sqlName;

        public String getSqlName() {
            return sqlName;
        }
        
        private Field(DataRow.FieldKeyType fieldKeyType, DataRow.FieldDataType fieldDataType, Class type, String sqlName) {
            this.fieldClass = type;
            this.fieldKeyType = fieldKeyType;
            this.fieldDataType = fieldDataType;
            this.sqlName = sqlName;
        }
    }
      
    /**
     * 4. Field numbers run from 0 to 3, and any other number throws ArrayIndexOutOfBoundsException
     * in the index-based methods.
     */
    public int getNumFields() {
      return Field.values().length;
    }
    
    public Class getFieldClass(int fieldNum) {
        return Field.values()[fieldNum].getFieldClass();
    }

    public String getFieldDesc(int fieldNum) {
        return Field.values()[fieldNum].getFieldDesc();
    }
    
    
    @Override
    public PolicyStoreDBConnection getConnection() {
        return ((PolicyStoreDBConnection) factory.getRdbConnection());
    }


    /**
     * Current values; a key that is not present reads as null.
     */
    HashMap<Field, Object> fieldValues = new HashMap<Field, Object>();
    /**
     * Snapshot taken by setOriginalFields and used by hasFieldChanged and
     * restoreFromOriginalFieldValues.
     */
    HashMap<Field, Object> origFieldValues = new HashMap<Field, Object>();
    

         
       
    public String getdomainoid() { return (String) fieldValues.get(Field.domainoid); }
    /**
     * Each typed setter passes the ordinal to changingColumn before storing the value;
     * setFieldValue stores without that call.
     */
    public void setdomainoid(String newValue) {
        changingColumn( Field.domainoid.ordinal());
        fieldValues.put( Field.domainoid, newValue);
    }
    
         
       
    public String getrealmoid() { return (String) fieldValues.get(Field.realmoid); }
    public void setrealmoid(String newValue) {
        changingColumn( Field.realmoid.ordinal());
        fieldValues.put( Field.realmoid, newValue);
    }
    
         
       
    public String getruleoid() { return (String) fieldValues.get(Field.ruleoid); }
    public void setruleoid(String newValue) {
        changingColumn( Field.ruleoid.ordinal());
        fieldValues.put( Field.ruleoid, newValue);
    }
    
         
       
    public String getvariableoid() { return (String) fieldValues.get(Field.variableoid); }
    public void setvariableoid(String newValue) {
        changingColumn( Field.variableoid.ordinal());
        fieldValues.put( Field.variableoid, newValue);
    }
    

        @Override
	public void setFromObjectArray(ArrayList<Object> oInData) {
    		// Reads elements 0 to 3 as they are, in Field order. A list with fewer than four
    		// elements throws IndexOutOfBoundsException; extra elements are ignored.
    		int num = 0;
    		fieldValues.put( Field.domainoid, oInData.get(num++));
    		fieldValues.put( Field.realmoid, oInData.get(num++));
    		fieldValues.put( Field.ruleoid, oInData.get(num++));
    		fieldValues.put( Field.variableoid, oInData.get(num++));
    		
    		// The snapshot is taken last so the loaded values become the baseline for
    		// hasFieldChanged.
    		setOriginalFields();
    	}
    
        @Override
        public void setFromResultSet( ResultSet row ) throws SQLException {
            // Columns are numbered from 1: column 1 is domainoid and column 4 is variableoid. SQL
            // NULL is stored as null.
            int num = 1;
 		
                    fieldValues.put( Field.domainoid, row.getString(num++) );
            		    fieldValues.put( Field.realmoid, row.getString(num++) );
            		    fieldValues.put( Field.ruleoid, row.getString(num++) );
            		    fieldValues.put( Field.variableoid, row.getString(num++) );
            		
        		setOriginalFields();
        }
   	
        public void setOriginalFields() {
           		    
            // Overwrites keys present in both maps but keeps snapshot keys that the current map
            // lacks; setNewData(false) follows.
            origFieldValues.putAll(fieldValues);
    
                setNewData(false);
        }
    		
		public void restoreFromOriginalFieldValues() {
            // Clearing first ensures that after the copy the current map holds exactly the
            // snapshot's entries.
            fieldValues.clear();
            fieldValues.putAll(origFieldValues);
		}

        @Override
        public Object getFieldValue(int fieldNum) {
                Field field = Field.values()[fieldNum];
                return fieldValues.get(field);
        }

        @Override
        public Object getOriginalFieldValue(int fieldNum) {
                Field field = Field.values()[fieldNum];
                return origFieldValues.get(field);
        }
 
        @Override
        public void setFieldValue(int fieldNum, Object obj) {
                Field field = Field.values()[fieldNum];
                // No type check and no changingColumn call, unlike the typed setters.
                fieldValues.put(field, obj);
        }
    
        @Override
        public DataRow.FieldKeyType getFieldKeyType(int fieldNum) {
                Field field = Field.values()[fieldNum];
                return field.getFieldKeyType();
        }
        
        @Override
        public DataRow.FieldDataType getFieldDataType(int fieldNum) {
                Field field = Field.values()[fieldNum];
                return field.getFieldDataType();
        }
 
        @Override
        public String getFieldValueAsString(int fieldNum) {
                // A null or missing value throws NullPointerException here.
                return getFieldValue(fieldNum).toString();
        }
 
        @Override
        public String getOriginalFieldValueAsString(int fieldNum) {
                return getOriginalFieldValue(fieldNum).toString();
        }
 
        public boolean hasFieldChanged(int fieldNum) {
             // Negates areFieldsEqual on the current and snapshot values. For example, if
             // setruleoid stores a value that areFieldsEqual judges different from the loaded one,
             // hasFieldChanged(2) returns true.
             return (areFieldsEqual(getFieldValue(fieldNum),  getOriginalFieldValue(fieldNum)) == false);
       }
   
         public String getFieldName(int fieldNum) {
                 Field field = Field.values()[fieldNum];
                 return field.name();
         }
  
         public String getFieldSqlName(int fieldNum) {
                 // Each constant passes its own name as sqlName, so this matches getFieldName for
                 // all four fields.
                 Field field = Field.values()[fieldNum];
                 return field.getSqlName();
         }
}
