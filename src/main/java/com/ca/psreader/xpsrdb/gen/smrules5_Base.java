/*
 * Holds one row of the smrules5 table in two maps keyed by the Field enum: the current values and
 * a snapshot of the values as loaded. A row is filled from a JDBC ResultSet or from a positional
 * object list, and both paths end in setOriginalFields, which copies the loaded values into the
 * snapshot. The typed getters and setters and the index-based accessors reach a column through
 * Field, so a field number is the Field ordinal and also the column's position in both loaders.
 * hasFieldChanged compares the two maps to track changes.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import kosoft.dbgen.db.DataRow;
import kosoft.dbgen.rdb.RdbUpdatableRowBase;

public abstract class smrules5_Base extends RdbUpdatableRowBase {

    /**
     * Returned by getTableName.
     */
    static final String CONST_TableName = "smrules5";
    /**
     * A fragment, not a full query. The "*" returns the table's columns in their defined order,
     * and setFromResultSet reads them by position, so the table's column order must match the
     * Field declaration order.
     */
    static final String CONST_SelectHeader = " * from smrules5";

    

    @Override
    public String getTableName() {
         return CONST_TableName;
    }
    @Override
    public String getSelectHeader() {
         return CONST_SelectHeader;
    }
    
    
    
    /**
     * Declaration order carries meaning: each ordinal is the field number for the index-based
     * methods and for changingColumn, and it sets the read order in both loaders. For example,
     * realmoid is ordinal 3 and is read from ResultSet column 4. The key columns domainoid,
     * ruleoid and realmoid sit at 0, 1 and 3, not side by side. Inserting or reordering a constant
     * shifts the number of every constant after it.
     */
    public static enum Field {
        domainoid( DataRow.FieldKeyType.FTYPE_PrimaryKey, DataRow.FieldDataType.FDATATYPE_String, String.class, "domainoid" ),
        ruleoid( DataRow.FieldKeyType.FTYPE_PrimaryKey, DataRow.FieldDataType.FDATATYPE_String, String.class, "ruleoid" ),
        ruleaction( DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "ruleaction" ),
        realmoid( DataRow.FieldKeyType.FTYPE_PrimaryKey, DataRow.FieldDataType.FDATATYPE_String, String.class, "realmoid" ),
        ruledesc( DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "ruledesc" ),
        activeexproid( DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "activeexproid" ),
        rulename( DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "rulename" ),
        vendoroid( DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "vendoroid" ),
        ruleresource( DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "ruleresource" ),
        timestring( DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "timestring" ),
        allowaccess( DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "allowaccess" ),
        regularexpression( DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "regularexpression" ),
        isenabled( DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "isenabled" );
        
        String fieldTitle = null;
           
        /**
         * fieldTitle is only read here. Unless code elsewhere in the package sets it, this returns
         * toString(), which for these constants is the constant name, e.g. "isenabled".
         */
        public String getFieldDesc() {
            if (fieldTitle != null)
                return fieldTitle;
            return toString();
        }

            
        /**
         * The Java type the typed accessors cast to: String for ten fields and int.class for
         * allowaccess, regularexpression and isenabled. The setters and setFromResultSet store
         * those three as boxed Integer.
         */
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
            
        /**
         * Column name used in SQL, kept apart from the constant name that getFieldName returns,
         * although every constant here passes the same string for both.
         */
        String sqlName;

        public String getSqlName() {
            return sqlName;
        }
        
        /**
         * Parameter order is key type, data type, class, SQL name, and each constant above passes
         * its arguments in that order.
         */
        private Field(DataRow.FieldKeyType fieldKeyType, DataRow.FieldDataType fieldDataType, Class type, String sqlName) {
            this.fieldClass = type;
            this.fieldKeyType = fieldKeyType;
            this.fieldDataType = fieldDataType;
            this.sqlName = sqlName;
        }
    }
      
    /**
     * 13, the number of Field constants. Valid field numbers run from 0 to 12, and any other
     * number throws ArrayIndexOutOfBoundsException in the index-based methods.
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
    
    
    /**
     * Casts the connection held by the inherited factory; a connection of any other type throws
     * ClassCastException.
     */
    @Override
    public PolicyStoreDBConnection getConnection() {
        return ((PolicyStoreDBConnection) factory.getRdbConnection());
    }


    /**
     * Current values keyed by Field; a key that is not present reads as null.
     */
    HashMap<Field, Object> fieldValues = new HashMap<Field, Object>();
    /**
     * Snapshot taken by setOriginalFields. hasFieldChanged compares against it, and
     * restoreFromOriginalFieldValues copies it back.
     */
    HashMap<Field, Object> origFieldValues = new HashMap<Field, Object>();
    

         
       
    public String getdomainoid() { return (String) fieldValues.get(Field.domainoid); }
    /**
     * Every typed setter first passes the column's ordinal to changingColumn and only then stores
     * the value; setFieldValue stores without that call.
     */
    public void setdomainoid(String newValue) {
        changingColumn( Field.domainoid.ordinal());
        fieldValues.put( Field.domainoid, newValue);
    }
    
         
       
    public String getruleoid() { return (String) fieldValues.get(Field.ruleoid); }
    public void setruleoid(String newValue) {
        changingColumn( Field.ruleoid.ordinal());
        fieldValues.put( Field.ruleoid, newValue);
    }
    
         
       
    public String getruleaction() { return (String) fieldValues.get(Field.ruleaction); }
    public void setruleaction(String newValue) {
        changingColumn( Field.ruleaction.ordinal());
        fieldValues.put( Field.ruleaction, newValue);
    }
    
         
       
    public String getrealmoid() { return (String) fieldValues.get(Field.realmoid); }
    public void setrealmoid(String newValue) {
        changingColumn( Field.realmoid.ordinal());
        fieldValues.put( Field.realmoid, newValue);
    }
    
         
       
    public String getruledesc() { return (String) fieldValues.get(Field.ruledesc); }
    public void setruledesc(String newValue) {
        changingColumn( Field.ruledesc.ordinal());
        fieldValues.put( Field.ruledesc, newValue);
    }
    
         
       
    public String getactiveexproid() { return (String) fieldValues.get(Field.activeexproid); }
    public void setactiveexproid(String newValue) {
        changingColumn( Field.activeexproid.ordinal());
        fieldValues.put( Field.activeexproid, newValue);
    }
    
         
       
    public String getrulename() { return (String) fieldValues.get(Field.rulename); }
    public void setrulename(String newValue) {
        changingColumn( Field.rulename.ordinal());
        fieldValues.put( Field.rulename, newValue);
    }
    
         
       
    public String getvendoroid() { return (String) fieldValues.get(Field.vendoroid); }
    public void setvendoroid(String newValue) {
        changingColumn( Field.vendoroid.ordinal());
        fieldValues.put( Field.vendoroid, newValue);
    }
    
         
       
    public String getruleresource() { return (String) fieldValues.get(Field.ruleresource); }
    public void setruleresource(String newValue) {
        changingColumn( Field.ruleresource.ordinal());
        fieldValues.put( Field.ruleresource, newValue);
    }
    
         
       
    public String gettimestring() { return (String) fieldValues.get(Field.timestring); }
    public void settimestring(String newValue) {
        changingColumn( Field.timestring.ordinal());
        fieldValues.put( Field.timestring, newValue);
    }
    
         
       
    /**
     * The cast unboxes an Integer. Reading this field before it is loaded or set throws
     * NullPointerException, and a non-Integer stored through setFromObjectArray or setFieldValue
     * throws ClassCastException.
     */
    public int getallowaccess() { return (Integer) fieldValues.get(Field.allowaccess); }
    public void setallowaccess(int newValue) {
        changingColumn( Field.allowaccess.ordinal());
        fieldValues.put( Field.allowaccess, newValue);
    }
    
         
       
    public int getregularexpression() { return (Integer) fieldValues.get(Field.regularexpression); }
    public void setregularexpression(int newValue) {
        changingColumn( Field.regularexpression.ordinal());
        fieldValues.put( Field.regularexpression, newValue);
    }
    
         
       
    public int getisenabled() { return (Integer) fieldValues.get(Field.isenabled); }
    public void setisenabled(int newValue) {
        changingColumn( Field.isenabled.ordinal());
        fieldValues.put( Field.isenabled, newValue);
    }
    

        /**
         * Copies list elements by position in Field order with no type conversion: element 0
         * becomes domainoid, element 3 realmoid and element 10 allowaccess. The list needs at
         * least 13 elements or get throws IndexOutOfBoundsException; any extra elements are
         * ignored.
         */
        @Override
	public void setFromObjectArray(ArrayList<Object> oInData) {
    		int num = 0;
    		fieldValues.put( Field.domainoid, oInData.get(num++));
    		fieldValues.put( Field.ruleoid, oInData.get(num++));
    		fieldValues.put( Field.ruleaction, oInData.get(num++));
    		fieldValues.put( Field.realmoid, oInData.get(num++));
    		fieldValues.put( Field.ruledesc, oInData.get(num++));
    		fieldValues.put( Field.activeexproid, oInData.get(num++));
    		fieldValues.put( Field.rulename, oInData.get(num++));
    		fieldValues.put( Field.vendoroid, oInData.get(num++));
    		fieldValues.put( Field.ruleresource, oInData.get(num++));
    		fieldValues.put( Field.timestring, oInData.get(num++));
    		fieldValues.put( Field.allowaccess, oInData.get(num++));
    		fieldValues.put( Field.regularexpression, oInData.get(num++));
    		fieldValues.put( Field.isenabled, oInData.get(num++));
    		
    		// Taking the snapshot last makes the loaded values the baseline, so right after a load
    		// hasFieldChanged compares each field with the value just loaded.
    		setOriginalFields();
    	}
    
        @Override
        public void setFromResultSet( ResultSet row ) throws SQLException {
            // JDBC columns are numbered from 1, so num starts at 1 and column 13 is isenabled. The
            // three int columns use getInt, which returns 0 for SQL NULL, while the string columns
            // give null.
            int num = 1;
 		
                    fieldValues.put( Field.domainoid, row.getString(num++) );
            		    fieldValues.put( Field.ruleoid, row.getString(num++) );
            		    fieldValues.put( Field.ruleaction, row.getString(num++) );
            		    fieldValues.put( Field.realmoid, row.getString(num++) );
            		    fieldValues.put( Field.ruledesc, row.getString(num++) );
            		    fieldValues.put( Field.activeexproid, row.getString(num++) );
            		    fieldValues.put( Field.rulename, row.getString(num++) );
            		    fieldValues.put( Field.vendoroid, row.getString(num++) );
            		    fieldValues.put( Field.ruleresource, row.getString(num++) );
            		    fieldValues.put( Field.timestring, row.getString(num++) );
            		    fieldValues.put( Field.allowaccess, row.getInt(num++) );
            		    fieldValues.put( Field.regularexpression, row.getInt(num++) );
            		    fieldValues.put( Field.isenabled, row.getInt(num++) );
            		
        		setOriginalFields();
        }
   	
        /**
         * putAll copies every current entry into the snapshot. It overwrites keys present in both
         * maps but keeps snapshot keys that the current map lacks. setNewData(false) is then
         * called.
         */
        public void setOriginalFields() {
           		    
            origFieldValues.putAll(fieldValues);
    
                setNewData(false);
        }
    		
		/**
		 * Clearing first drops any key added since the snapshot, so after the copy the current map
		 * holds exactly the snapshot's entries. changingColumn is not called.
		 */
		public void restoreFromOriginalFieldValues() {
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
 
        /**
         * Stores the object under the Field for this number with no type check and, unlike the
         * typed setters, no changingColumn call.
         */
        @Override
        public void setFieldValue(int fieldNum, Object obj) {
                Field field = Field.values()[fieldNum];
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
 
        /**
         * Calls toString on the stored value, so a null or missing value throws
         * NullPointerException; an int prints as decimal, e.g. 1 becomes "1".
         */
        @Override
        public String getFieldValueAsString(int fieldNum) {
                return getFieldValue(fieldNum).toString();
        }
 
        @Override
        public String getOriginalFieldValueAsString(int fieldNum) {
                return getOriginalFieldValue(fieldNum).toString();
        }
 
        /**
         * Negates areFieldsEqual on the current and snapshot values. For example, isenabled is
         * field 12, and after setisenabled stores a value that areFieldsEqual judges different
         * from the loaded one, hasFieldChanged(12) returns true.
         */
        public boolean hasFieldChanged(int fieldNum) {
             return (areFieldsEqual(getFieldValue(fieldNum),  getOriginalFieldValue(fieldNum)) == false);
       }
   
         /**
          * Returns the Java constant name; getFieldSqlName returns the separate sqlName, which
          * differs only if a constant passes a different SQL name.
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
