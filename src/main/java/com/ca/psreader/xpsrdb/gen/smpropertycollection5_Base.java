/*
 * Defines the row type for table smpropertycollection5: three string columns, each described by a
 * Field constant that gives its key role, data type, Java class and SQL column name. A row keeps
 * its current values and a snapshot of the values it was loaded with, each in its own map keyed by
 * Field. Loading from a JDBC result or a list fills the current map and then takes the snapshot.
 * Typed setters change the current map only. The base class's generic int-indexed accessors use
 * each Field's ordinal as the column number, which ties enum order to column order.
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
 * Base class for Row definition for smpropertycollection5
 *
 */
public abstract class smpropertycollection5_Base extends RdbUpdatableRowBase
{
    /**
     * Returned by getTableName. The select header begins with a space and has no leading keyword,
     * so it only works when joined after other SQL text.
     */
    static final String CONST_TableName = "smpropertycollection5";
    static final String CONST_SelectHeader = " * from smpropertycollection5";

    /**
     * Constant order matters. Ordinal 0, 1 and 2 must match JDBC columns 1, 2 and 3 in
     * setFromResultSet and list indexes 0, 1 and 2 in setFromObjectArray. Reordering the constants
     * silently mixes up values.
     */
    public enum Field
    {
        propertycollectionoid (DataRow.FieldKeyType.FTYPE_PrimaryKey, DataRow.FieldDataType.FDATATYPE_String, String.class,"propertycollectionoid"),
        propertycollectionname (DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class,"propertycollectionname"),
        propertycollectiondesc (DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class,"propertycollectiondesc");

        String fieldTitle = null;
        Class fieldClass;
        DataRow.FieldKeyType fieldKeyType;
        DataRow.FieldDataType fieldDataType;
        String sqlName;

        public String getFieldDesc ()
        {
            // fieldTitle starts as null and no constructor sets it. So unless other code assigns
            // it, the description is the constant's name, for example "propertycollectiondesc".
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
        // values() builds a new array on each call, so this always reports 3 for this enum. Every
        // int-indexed method below accepts only 0 to 2 and throws ArrayIndexOutOfBoundsException
        // outside that range.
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
     * Current values, read by the getters and written by the setters and loaders.
     */
    HashMap<Field,Object> fieldValues = new HashMap<Field,Object>( );
    /**
     * Snapshot taken by setOriginalFields, used by hasFieldChanged and
     * restoreFromOriginalFieldValues.
     */
    HashMap<Field,Object> origFieldValues = new HashMap<Field,Object>( );
   public String getpropertycollectionoid () 
    {
        return (String)fieldValues.get(Field.propertycollectionoid);
    }

    public void setpropertycollectionoid (String newValue) 
    {
        // The column ordinal, here 0, is passed to changingColumn before the map is updated. The
        // base class is notified first, while the old value is still in place.
        changingColumn(Field.propertycollectionoid.ordinal());
        fieldValues.put(Field.propertycollectionoid, newValue );
    }

   
   public String getpropertycollectionname () 
    {
        return (String)fieldValues.get(Field.propertycollectionname);
    }

    public void setpropertycollectionname (String newValue) 
    {
        changingColumn(Field.propertycollectionname.ordinal());
        fieldValues.put(Field.propertycollectionname, newValue );
    }

   
   public String getpropertycollectiondesc () 
    {
        return (String)fieldValues.get(Field.propertycollectiondesc);
    }

    public void setpropertycollectiondesc (String newValue) 
    {
        changingColumn(Field.propertycollectiondesc.ordinal());
        fieldValues.put(Field.propertycollectiondesc, newValue );
    }

   
    /**
     * Writes straight into the map without changingColumn, then takes the snapshot. The list needs
     * at least 3 elements. Elements are not type-checked here, so a non-String only fails later
     * when a getter casts it.
     */
    public void setFromObjectArray (ArrayList<Object> oInData )
    {
        fieldValues.put(Field.propertycollectionoid, oInData.get(0) );    
        fieldValues.put(Field.propertycollectionname, oInData.get(1) );    
        fieldValues.put(Field.propertycollectiondesc, oInData.get(2) );    
        
        setOriginalFields();
    }

    /**
     * Takes JDBC columns 1 to 3 in order. This relies on the table's column order matching the
     * Field order.
     */
    public void setFromResultSet (ResultSet row) throws SQLException
    {
        fieldValues.put(Field.propertycollectionoid, row.getString(1) );    
        fieldValues.put(Field.propertycollectionname, row.getString(2) );    
        fieldValues.put(Field.propertycollectiondesc, row.getString(3) );    
        
        setOriginalFields();
    }

    /**
     * putAll copies the current entries over the snapshot, but keys missing from fieldValues keep
     * their older snapshot values. The base class's new-data flag is then cleared.
     */
    public void setOriginalFields()
    {
        origFieldValues.putAll( fieldValues );
        setNewData(false);
    }
    
    public void restoreFromOriginalFieldValues()
    {
        // Clearing first removes any key that has no snapshot value, so the current map becomes an
        // exact copy of the snapshot.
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

    public void setFieldValue (int fieldNum, Object obj)
    {
        // Unlike the typed setters, this does not call changingColumn.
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
        // The value must not be null, since toString is called on it directly.
        return getFieldValue(fieldNum).toString();
    }
    
    public String getOriginalFieldValueAsString (int fieldNum)
    {
        return getOriginalFieldValue(fieldNum).toString();
    }
    
    public boolean hasFieldChanged(int fieldNum)
    {
        // Returns true when the base class's areFieldsEqual finds the current value and the
        // snapshot value differ for the given column ordinal.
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
