/*
 * Holds one smauthazmap4 row as two maps keyed by Field: the current values and a snapshot of the
 * values last loaded. A row is filled by position from a list or a JDBC ResultSet, and either load
 * also refreshes the snapshot. It is then read or changed through typed accessors or through
 * generic methods that take a field number. Comparing the two maps shows which columns changed,
 * and restoreFromOriginalFieldValues rolls edits back. Field order ties together the enum
 * ordinals, the list indexes and the ResultSet column positions.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import kosoft.dbgen.db.DataRow;
import kosoft.dbgen.rdb.RdbUpdatableRowBase;

abstract public class smauthazmap4_Base extends RdbUpdatableRowBase {

	// From the select details
	static final String CONST_TableName = "smauthazmap4";
	/**
	 * Selects every column, so the positional reads in setFromResultSet depend on the table's
	 * columns being in Field order.
	 */
	static final String CONST_SelectHeader = " * from smauthazmap4";

	public enum Field {

		authazmapoid (DataRow.FieldKeyType.FTYPE_PrimaryKey, DataRow.FieldDataType.FDATATYPE_String, String.class, "authazmapoid"),
		authdiroid (DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "authdiroid"),
		azdiroid (DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "azdiroid"),
		authdirattrname (DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "authdirattrname"),
		azdirattrname (DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "azdirattrname"),
		authazmaptype (DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, java.lang.Integer.TYPE, "authazmaptype")
		;
	
		/**
		 * The constructor leaves this null, and while it is null getFieldDesc returns toString().
		 * Because the enum does not override toString, that is the constant name, for example
		 * "azdiroid".
		 */
		String fieldTitle = null;
		Class fieldClass;
		DataRow.FieldKeyType fieldKeyType;
		DataRow.FieldDataType fieldDataType;
		String sqlName;

		public String getFieldDesc () {
			if (fieldTitle != null)
				return (fieldTitle);
			return (toString ());
		}
		public Class getFieldClass () { return (fieldClass); }
		public DataRow.FieldKeyType getFieldKeyType () { return (fieldKeyType); }
		public DataRow.FieldDataType getFieldDataType () { return (fieldDataType); }
		public String getSqlName () { return (sqlName); }

		Field (DataRow.FieldKeyType fieldKeyType, DataRow.FieldDataType fieldDataType, Class fieldClass, String sqlName) {
			this.fieldClass = fieldClass;
			this.fieldKeyType = fieldKeyType;
			this.fieldDataType = fieldDataType;
			this.sqlName = sqlName;
		};
	};

	public String getTableName () { return (CONST_TableName); }
	public String getSelectHeader () { return (CONST_SelectHeader); }
	public int getNumFields () { return Field.values().length; }
	/**
	 * These lookups index Field.values(), so fieldNum must be 0 to 5. For example,
	 * getFieldClass(5) gives int.class, and any number outside that range throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Class getFieldClass (int fieldNum) { return (Field.values()[fieldNum].getFieldClass ()); }
	public String getFieldDesc (int fieldNum) { return (Field.values()[fieldNum].getFieldDesc ()); }
	public PolicyStoreDBConnection getConnection () { return (PolicyStoreDBConnection) factory.getRdbConnection (); }

	/**
	 * Current values; a column that was never set or loaded has no entry, so its String getter
	 * returns null.
	 */
	HashMap<Field,Object> fieldValues = new HashMap<Field,Object> (); 
	/**
	 * Snapshot written by setOriginalFields, checked against fieldValues by hasFieldChanged and
	 * copied back by restoreFromOriginalFieldValues.
	 */
	HashMap<Field,Object> origFieldValues = new HashMap<Field,Object> ();

	/* -------------------------
	// @::declarations_start
	-------------------------  */
	public String getauthazmapoid () { return (String) fieldValues.get (Field.authazmapoid); }	public void setauthazmapoid (String newValue) { changingColumn (Field.authazmapoid.ordinal()); fieldValues.put (Field.authazmapoid, newValue); }
	/**
	 * Each typed setter passes the field's ordinal to changingColumn before storing the value;
	 * setFieldValue stores the value without that call.
	 */
	public String getauthdiroid () { return (String) fieldValues.get (Field.authdiroid); }	public void setauthdiroid (String newValue) { changingColumn (Field.authdiroid.ordinal()); fieldValues.put (Field.authdiroid, newValue); }
	public String getazdiroid () { return (String) fieldValues.get (Field.azdiroid); }	public void setazdiroid (String newValue) { changingColumn (Field.azdiroid.ordinal()); fieldValues.put (Field.azdiroid, newValue); }
	public String getauthdirattrname () { return (String) fieldValues.get (Field.authdirattrname); }	public void setauthdirattrname (String newValue) { changingColumn (Field.authdirattrname.ordinal()); fieldValues.put (Field.authdirattrname, newValue); }
	public String getazdirattrname () { return (String) fieldValues.get (Field.azdirattrname); }	public void setazdirattrname (String newValue) { changingColumn (Field.azdirattrname.ordinal()); fieldValues.put (Field.azdirattrname, newValue); }
	/**
	 * Unboxing the stored Integer throws NullPointerException when authazmaptype has no value yet.
	 */
	public int getauthazmaptype () { return (Integer) fieldValues.get (Field.authazmaptype); }	public void setauthazmaptype (int newValue) { changingColumn (Field.authazmaptype.ordinal()); fieldValues.put (Field.authazmaptype, newValue); }
	// @::declarations_end
	/* --------------------------  */
	
	public void setFromObjectArray (ArrayList<Object> oInData) { 

		/* -------------------------
		// @::setfromarray_start
		-------------------------  */
		fieldValues.put (Field.authazmapoid, oInData.get (0));
		// List index i fills the field with ordinal i, so the list needs at least six entries in
		// Field order, and fewer throws IndexOutOfBoundsException. Values are stored without type
		// checks, so a value of the wrong type surfaces later as a ClassCastException in a getter.
		fieldValues.put (Field.authdiroid, oInData.get (1));
		fieldValues.put (Field.azdiroid, oInData.get (2));
		fieldValues.put (Field.authdirattrname, oInData.get (3));
		fieldValues.put (Field.azdirattrname, oInData.get (4));
		fieldValues.put (Field.authazmaptype, oInData.get (5));
		// @::setfromarray_end
		/* --------------------------  */

		setOriginalFields ();
	 
	};

    public void setFromResultSet (ResultSet row) throws SQLException {

		/* ----------------------
		// @::setfromresultset_start
		----------------------  */
		fieldValues.put (Field.authazmapoid, row.getString (1));
		// JDBC columns count from 1, so column n fills the field with ordinal n-1. getInt returns
		// 0 for an SQL NULL authazmaptype.
		fieldValues.put (Field.authdiroid, row.getString (2));
		fieldValues.put (Field.azdiroid, row.getString (3));
		fieldValues.put (Field.authdirattrname, row.getString (4));
		fieldValues.put (Field.azdirattrname, row.getString (5));
		fieldValues.put (Field.authazmaptype, row.getInt (6));
		// @::setfromresultset_end
		/* ---------------------  */

		setOriginalFields ();

    }

    public void setOriginalFields () {

    	// putAll overwrites matching keys but never removes a key that fieldValues lacks. The two
    	// maps then share the same value objects, since only references are copied.
    	origFieldValues.putAll (fieldValues);
    	setNewData (false);

    }

    public void restoreFromOriginalFieldValues () {
    	
    	// Clearing first drops any column set after the snapshot that the snapshot does not hold,
    	// so that column reads as null again.
    	fieldValues.clear ();
    	fieldValues.putAll (origFieldValues);

    }
    
	public Object getFieldValue (int fieldNum) {
		Field field = Field.values()[fieldNum];
		return (fieldValues.get (field));
	}
    
	public Object getOriginalFieldValue (int fieldNum) {
		Field field = Field.values()[fieldNum];
		return (origFieldValues.get (field));
	}
    
	public void setFieldValue (int fieldNum, Object obj) {
		Field field = Field.values()[fieldNum];
    	fieldValues.put (field, obj);
	}
    
	public DataRow.FieldKeyType getFieldKeyType (int fieldNum) {
		Field field = Field.values()[fieldNum];
		return (field.getFieldKeyType ());
	}
		
	public DataRow.FieldDataType getFieldDataType (int fieldNum) {
		Field field = Field.values()[fieldNum];
		return (field.getFieldDataType ());
	}

	public String getFieldValueAsString (int fieldNum) {
		// Both AsString methods throw NullPointerException when the stored value is null.
		return (getFieldValue (fieldNum).toString ());
	}

	public String getOriginalFieldValueAsString (int fieldNum) {
		return (getOriginalFieldValue (fieldNum).toString ());
	}

	public boolean hasFieldChanged (int fieldNum) {
	    // Compares the two maps through areFieldsEqual. For example, after setauthdiroid on a
	    // loaded row, hasFieldChanged(1) compares the new value with the loaded one.
	    return (!areFieldsEqual (getFieldValue (fieldNum), getOriginalFieldValue (fieldNum)));
	}

  	/**
  	 * getFieldName returns the enum constant name and getFieldSqlName returns the stored sqlName.
  	 * The two match for every constant here: field 2 gives "azdiroid" from both.
  	 */
  	public String getFieldName (int fieldNum) {
	    Field field = Field.values()[fieldNum];
		return (field.name ());
  	}
	public String getFieldSqlName (int fieldNum) {
	    Field field = Field.values()[fieldNum];
		return (field.getSqlName ());
	}

}
