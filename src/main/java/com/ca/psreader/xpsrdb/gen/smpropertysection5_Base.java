/*
 * Defines the row type for table smpropertysection5: four string columns, each described by a
 * Field constant with its key role, data type, Java class and SQL column name. A row keeps its
 * current values and the values it was loaded with, each in its own map keyed by Field. Loading
 * from JDBC or a list fills the current map and then takes the snapshot. The base class's
 * int-indexed accessors treat each Field's ordinal as the column number. propertycollectionoid is
 * stored here as a plain data column.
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
 * Base class for Row definition for smpropertysection5
 *
 */
public abstract class smpropertysection5_Base extends RdbUpdatableRowBase
{
    static final String CONST_TableName = "smpropertysection5";
    /**
     * The header has no leading keyword and starts with a space, so it must follow other SQL text.
     */
    static final String CONST_SelectHeader = " * from smpropertysection5";

    /**
     * The enum order is the column order. Ordinals 0 to 3 match JDBC columns 1 to 4 and list
     * indexes 0 to 3 in the loaders below, and the statement class also uses these ordinals.
     */
    public enum Field
    {
        propertysectionoid (DataRow.FieldKeyType.FTYPE_PrimaryKey, DataRow.FieldDataType.FDATATYPE_String, String.class,"propertysectionoid"),
        propertycollectionoid (DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class,"propertycollectionoid"),
        propertysectionname (DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class,"propertysectionname"),
        propertysectiondesc (DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class,"propertysectiondesc");

        String fieldTitle = null;
        Class fieldClass;
        DataRow.FieldKeyType fieldKeyType;
        DataRow.FieldDataType fieldDataType;
        String sqlName;

        public String getFieldDesc ()
        {
            // With fieldTitle left null, the description falls back to the constant name, for
            // example "propertysectionname".
            if ( fieldTitle != null ) return fieldTitle;
            return toString();
        }
        public Class getFieldClass ()
        {
            return fieldClass;
        }
        public DataRow.FieldKeyType getFieldKeyType ()
        {
            return fieldKeyType;
        }
        public DataRow.FieldDataType getFieldDataType ()
        {
            return fieldDataType;
        }
        public String getSqlName ()
        {
            return sqlName;
        }
        Field (DataRow.FieldKeyType fieldKeyType, DataRow.FieldDataType fieldDataType, Class fieldClass, String sqlName)
        {
            this.fieldClass = fieldClass;
            this.fieldKeyType = fieldKeyType;
            this.fieldDataType = fieldDataType;
            this.sqlName = sqlName;
        }
    }
    
    public String getTableName ()
    {
        return CONST_TableName;
    }
    public String getSelectHeader ()
    {
        return CONST_SelectHeader;
    }
    
    public int getNumFields ()
    {
        // Always 4 here. Int-indexed methods accept 0 to 3 and throw
        // ArrayIndexOutOfBoundsException for anything else.
        return Field.values().length;
    }
    
    public Class getFieldClass (int fieldNum)
    {
        return Field.values()[fieldNum].getFieldClass();
    }
    
    public String getFieldDesc (int fieldNum)
    {
        return Field.values()[fieldNum].getFieldDesc();
    }
    
    public PolicyStoreDBConnection getConnection ()
    {
        return (PolicyStoreDBConnection)factory.getRdbConnection();
    }
      
    /**
     * Current values, changed by the setters and the loaders.
     */
    HashMap<Field,Object> fieldValues = new HashMap<Field,Object>( );
    /**
     * Values as last loaded or as set by setOriginalFields. These are compared against by
     * hasFieldChanged.
     */
    HashMap<Field,Object> origFieldValues = new HashMap<Field,Object>( );
   public String getpropertysectionoid () 
    {
        return (String)fieldValues.get(Field.propertysectionoid);
    }

    public void setpropertysectionoid (String newValue) 
    {
        // Notifies the base class with ordinal 0 before the old value is overwritten.
        changingColumn(Field.propertysectionoid.ordinal());
        fieldValues.put(Field.propertysectionoid, newValue );
    }

   
   public String getpropertycollectionoid () 
    {
        return (String)fieldValues.get(Field.propertycollectionoid);
    }

    public void setpropertycollectionoid (String newValue) 
    {
        // Ordinal 1 is passed to the base class, so it sees the change to column 2.
        changingColumn(Field.propertycollectionoid.ordinal());
        fieldValues.put(Field.propertycollectionoid, newValue );
    }

   
   public String getpropertysectionname () 
    {
        return (String)fieldValues.get(Field.propertysectionname);
    }

    public void setpropertysectionname (String newValue) 
    {
        changingColumn(Field.propertysectionname.ordinal());
        fieldValues.put(Field.propertysectionname, newValue );
    }

   
   public String getpropertysectiondesc () 
    {
        return (String)fieldValues.get(Field.propertysectiondesc);
    }

    public void setpropertysectiondesc (String newValue) 
    {
        changingColumn(Field.propertysectiondesc.ordinal());
        fieldValues.put(Field.propertysectiondesc, newValue );
    }

   
    /**
     * Bypasses changingColumn, then takes the snapshot. The list must have at least 4 entries.
     * Entry 3 becomes propertysectiondesc, and entries are not checked to be Strings until a
     * getter casts them.
     */
    public void setFromObjectArray (ArrayList<Object> oInData )
    {
        fieldValues.put(Field.propertysectionoid, oInData.get(0) );    
        fieldValues.put(Field.propertycollectionoid, oInData.get(1) );    
        fieldValues.put(Field.propertysectionname, oInData.get(2) );    
        fieldValues.put(Field.propertysectiondesc, oInData.get(3) );    
        
        setOriginalFields();
    }

    public void setFromResultSet (ResultSet row) throws SQLException
    {
        // Reads JDBC columns 1 to 4 by position. Because the header selects all columns, the
        // table's column order must match the Field order.
        fieldValues.put(Field.propertysectionoid, row.getString(1) );    
        fieldValues.put(Field.propertycollectionoid, row.getString(2) );    
        fieldValues.put(Field.propertysectionname, row.getString(3) );    
        fieldValues.put(Field.propertysectiondesc, row.getString(4) );    
        
        setOriginalFields();
    }

    public void setOriginalFields()
    {
        // putAll overwrites matching keys but leaves snapshot entries that are missing from
        // fieldValues. The new-data flag is then cleared, so the row counts as loaded.
        origFieldValues.putAll( fieldValues );
        setNewData(false);
    }
    
    public void restoreFromOriginalFieldValues()
    {
        // Clearing before copying drops any current key that has no snapshot entry.
        fieldValues.clear();
        fieldValues.putAll(origFieldValues);
    }

    public Object getFieldValue (int fieldNum)
    {
        Field field = Field.values()[fieldNum];
        return fieldValues.get(field);
    }

    public Object getOriginalFieldValue (int fieldNum)
    {
        Field field = Field.values()[fieldNum];
        return origFieldValues.get(field);
    }

    /**
     * Writes the map directly and skips changingColumn, unlike the typed setters.
     */
    public void setFieldValue (int fieldNum, Object obj)
    {
        Field field = Field.values()[fieldNum];
        fieldValues.put(field,obj);
    }
    public DataRow.FieldKeyType getFieldKeyType (int fieldNum)
    {
        Field field = Field.values()[fieldNum];
        return field.getFieldKeyType();
    }
    
    public DataRow.FieldDataType getFieldDataType (int fieldNum)
    {
        Field field = Field.values()[fieldNum];
        return field.getFieldDataType();
    }

    public String getFieldValueAsString (int fieldNum)
    {
        // Requires a non-null value, since toString is called without a check.
        return getFieldValue(fieldNum).toString();
    }
    
    public String getOriginalFieldValueAsString (int fieldNum)
    {
        return getOriginalFieldValue(fieldNum).toString();
    }
    
    public boolean hasFieldChanged(int fieldNum)
    {
        // Compares the current value with the snapshot value through the base class's
        // areFieldsEqual. For example, calling setpropertysectionname after setFromResultSet makes
        // hasFieldChanged(2) depend on whether the new name equals the loaded one.
        return !areFieldsEqual(getFieldValue(fieldNum), getOriginalFieldValue(fieldNum));
    }
    public String getFieldName (int fieldNum)
    {
        Field field = Field.values()[fieldNum];
        return field.name();
    }
    
    public String getFieldSqlName( int fieldNum )
    {
        Field field = Field.values()[fieldNum];
        return field.getSqlName();
    }

}
