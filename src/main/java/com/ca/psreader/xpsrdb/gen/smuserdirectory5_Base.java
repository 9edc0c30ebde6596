/*
 * Maps one row of the smuserdirectory5 table to an in-memory object that a subclass can read and
 * edit. The Field enum fixes the column order: each constant's ordinal is the field number used by
 * the index-based accessors, the position in setFromObjectArray's list and, plus one, the column
 * read in setFromResultSet. Values live in fieldValues. Loading a row copies them into
 * origFieldValues through setOriginalFields, so hasFieldChanged and restoreFromOriginalFieldValues
 * can later compare against, or return to, the loaded state. Typed setters report the column
 * through changingColumn before storing the new value.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import kosoft.dbgen.db.DataRow;
import kosoft.dbgen.rdb.RdbUpdatableRowBase;

// CHECKSTYLE:OFF
public abstract class smuserdirectory5_Base
	extends RdbUpdatableRowBase
{
	static final String CONST_TableName = "smuserdirectory5";
	/**
	 * Starts with a space and holds no SELECT keyword, so the code that builds the query supplies
	 * it. Because * is used, the table's own column order decides what setFromResultSet reads at
	 * each position.
	 */
	static final String CONST_SelectHeader = " * from smuserdirectory5";

	/**
	 * Declaration order matters: ordinals serve as field numbers throughout this class. Inserting
	 * or reordering a constant shifts every positional mapping in setFromObjectArray and
	 * setFromResultSet as well as in the index-based accessors. Each constant carries its key
	 * role, data type, Java class and SQL column name.
	 */
	public enum Field
	{
		userdirectorydesc(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "userdirectorydesc"),
		userdirectoryname(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "userdirectoryname"),
		odbcqueryoid(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "odbcqueryoid"),
		password(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "password"),
		username(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "username"),
		/**
		 * This is the only constant marked FTYPE_PrimaryKey, so userdirectoryoid alone identifies
		 * a row.
		 */
		userdirectoryoid(DataRow.FieldKeyType.FTYPE_PrimaryKey, DataRow.FieldDataType.FDATATYPE_String, String.class, "userdirectoryoid"),
		namespace(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "namespace"),
		server(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "server"),
		searchroot(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "searchroot"),
		userlookupstart(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "userlookupstart"),
		userlookupend(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "userlookupend"),
		/**
		 * Integer.TYPE is the primitive int class. Values of such fields are held boxed as Integer
		 * in the maps and unboxed by the int getters.
		 */
		searchtimeout(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, Integer.TYPE, "searchtimeout"),
		searchresults(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, Integer.TYPE, "searchresults"),
		searchscope(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, Integer.TYPE, "searchscope"),
		secureconnection(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, Integer.TYPE, "secureconnection"),
		requirecredentials(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, Integer.TYPE, "requirecredentials"),
		disabledattr(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "disabledattr"),
		universalidattr(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "universalidattr"),
		guidattr(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "guidattr"),
		blobattr(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "blobattr"),
		maxreferrals(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, Integer.TYPE, "maxreferrals"),
		emailaddrattr(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "emailaddrattr"),
		passwordattribute(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "passwordattribute"),
		challengerespattr(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "challengerespattr"),
		enablesecuritycontext(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, Integer.TYPE, "enablesecuritycontext");

		/**
		 * Starts null and the constructor leaves it so. While it is null, getFieldDesc falls back
		 * to the constant name.
		 */
		String fieldTitle = null;
		Class fieldClass;
		DataRow.FieldKeyType fieldKeyType;
		DataRow.FieldDataType fieldDataType;
		String sqlName;

		/**
		 * With fieldTitle null, Field.userdirectoryoid.getFieldDesc() returns "userdirectoryoid",
		 * the enum's toString.
		 */
		public String getFieldDesc() { return (fieldTitle != null) ? fieldTitle : this.toString(); }
		public Class getFieldClass() { return fieldClass; }
		public DataRow.FieldKeyType getFieldKeyType() { return fieldKeyType; }
		public DataRow.FieldDataType getFieldDataType() { return fieldDataType; }
		public String getSqlName() { return sqlName ; }

		/**
		 * Argument order is key type, data type, class, SQL name, which differs from the order the
		 * fields are declared in.
		 */
		Field(DataRow.FieldKeyType fieldKeyType, DataRow.FieldDataType fieldDataType, Class fieldClass, String sqlName)
		{
			this.fieldClass = fieldClass;
			this.fieldKeyType = fieldKeyType;
			this.fieldDataType = fieldDataType;
			this.sqlName = sqlName;
		}
	}

	public String getTableName()
	{
		return CONST_TableName;
	}

	public String getSelectHeader()
	{
		return CONST_SelectHeader;
	}

	/**
	 * Counted from the enum (25 constants), so it tracks any change to Field without a separate
	 * constant.
	 */
	public int getNumFields()
	{
		return Field.values().length;
	}

	/**
	 * fieldNum must lie in 0..24. Any other value throws ArrayIndexOutOfBoundsException from the
	 * values() array, and the same holds for every index-based accessor below.
	 */
	public Class getFieldClass(int fieldNum)
	{
		return Field.values()[fieldNum].getFieldClass();
	}

	public String getFieldDesc(int fieldNum)
	{
		return Field.values()[fieldNum].getFieldDesc();
	}

	public PolicyStoreDBConnection getConnection()
	{
		// Casts the connection held by the inherited factory to the policy-store type. A factory
		// holding another connection type raises ClassCastException here.
		return (PolicyStoreDBConnection)factory.getRdbConnection();
	}

	/**
	 * Current column values keyed by Field. A key stays absent until a load, a setter or
	 * setFieldValue stores it, so a String getter returns null until then.
	 */
	HashMap<Field, Object> fieldValues = new HashMap<Field, Object>();
	/**
	 * Snapshot of the values as last loaded. setOriginalFields fills it, and hasFieldChanged,
	 * getOriginalFieldValue and restoreFromOriginalFieldValues use it as the baseline.
	 */
	HashMap<Field, Object> origFieldValues = new HashMap<Field, Object>();

	public String getuserdirectorydesc()
	{
		return (String) fieldValues.get(Field.userdirectorydesc);
	}

	public void setuserdirectorydesc(String newValue)
	{
		// changingColumn is called with the field's ordinal before the put, so fieldValues still
		// holds the old value while that call runs. Every typed setter below follows this order.
		changingColumn(Field.userdirectorydesc.ordinal());
		fieldValues.put(Field.userdirectorydesc, newValue);
	}

	public String getuserdirectoryname()
	{
		return (String) fieldValues.get(Field.userdirectoryname);
	}

	public void setuserdirectoryname(String newValue)
	{
		changingColumn(Field.userdirectoryname.ordinal());
		fieldValues.put(Field.userdirectoryname, newValue);
	}

	public String getodbcqueryoid()
	{
		return (String) fieldValues.get(Field.odbcqueryoid);
	}

	public void setodbcqueryoid(String newValue)
	{
		changingColumn(Field.odbcqueryoid.ordinal());
		fieldValues.put(Field.odbcqueryoid, newValue);
	}

	public String getpassword()
	{
		return (String) fieldValues.get(Field.password);
	}

	public void setpassword(String newValue)
	{
		changingColumn(Field.password.ordinal());
		fieldValues.put(Field.password, newValue);
	}

	public String getusername()
	{
		return (String) fieldValues.get(Field.username);
	}

	public void setusername(String newValue)
	{
		changingColumn(Field.username.ordinal());
		fieldValues.put(Field.username, newValue);
	}

	public String getuserdirectoryoid()
	{
		return (String) fieldValues.get(Field.userdirectoryoid);
	}

	public void setuserdirectoryoid(String newValue)
	{
		changingColumn(Field.userdirectoryoid.ordinal());
		fieldValues.put(Field.userdirectoryoid, newValue);
	}

	public String getnamespace()
	{
		return (String) fieldValues.get(Field.namespace);
	}

	public void setnamespace(String newValue)
	{
		changingColumn(Field.namespace.ordinal());
		fieldValues.put(Field.namespace, newValue);
	}

	public String getserver()
	{
		return (String) fieldValues.get(Field.server);
	}

	public void setserver(String newValue)
	{
		changingColumn(Field.server.ordinal());
		fieldValues.put(Field.server, newValue);
	}

	public String getsearchroot()
	{
		return (String) fieldValues.get(Field.searchroot);
	}

	public void setsearchroot(String newValue)
	{
		changingColumn(Field.searchroot.ordinal());
		fieldValues.put(Field.searchroot, newValue);
	}

	public String getuserlookupstart()
	{
		return (String) fieldValues.get(Field.userlookupstart);
	}

	public void setuserlookupstart(String newValue)
	{
		changingColumn(Field.userlookupstart.ordinal());
		fieldValues.put(Field.userlookupstart, newValue);
	}

	public String getuserlookupend()
	{
		return (String) fieldValues.get(Field.userlookupend);
	}

	public void setuserlookupend(String newValue)
	{
		changingColumn(Field.userlookupend.ordinal());
		fieldValues.put(Field.userlookupend, newValue);
	}

	public int getsearchtimeout()
	{
		// The (int) cast unboxes the Integer stored for this field.
		return (int) fieldValues.get(Field.searchtimeout);
	}

	public void setsearchtimeout(int newValue)
	{
		changingColumn(Field.searchtimeout.ordinal());
		// The int argument is autoboxed to Integer when stored, matching what setFromResultSet
		// puts for int columns.
		fieldValues.put(Field.searchtimeout, newValue);
	}

	public int getsearchresults()
	{
		return (int) fieldValues.get(Field.searchresults);
	}

	public void setsearchresults(int newValue)
	{
		changingColumn(Field.searchresults.ordinal());
		fieldValues.put(Field.searchresults, newValue);
	}

	public int getsearchscope()
	{
		return (int) fieldValues.get(Field.searchscope);
	}

	public void setsearchscope(int newValue)
	{
		changingColumn(Field.searchscope.ordinal());
		fieldValues.put(Field.searchscope, newValue);
	}

	public int getsecureconnection()
	{
		return (int) fieldValues.get(Field.secureconnection);
	}

	public void setsecureconnection(int newValue)
	{
		changingColumn(Field.secureconnection.ordinal());
		fieldValues.put(Field.secureconnection, newValue);
	}

	public int getrequirecredentials()
	{
		return (int) fieldValues.get(Field.requirecredentials);
	}

	public void setrequirecredentials(int newValue)
	{
		changingColumn(Field.requirecredentials.ordinal());
		fieldValues.put(Field.requirecredentials, newValue);
	}

	public String getdisabledattr()
	{
		return (String) fieldValues.get(Field.disabledattr);
	}

	public void setdisabledattr(String newValue)
	{
		changingColumn(Field.disabledattr.ordinal());
		fieldValues.put(Field.disabledattr, newValue);
	}

	public String getuniversalidattr()
	{
		return (String) fieldValues.get(Field.universalidattr);
	}

	public void setuniversalidattr(String newValue)
	{
		changingColumn(Field.universalidattr.ordinal());
		fieldValues.put(Field.universalidattr, newValue);
	}

	public String getguidattr()
	{
		return (String) fieldValues.get(Field.guidattr);
	}

	public void setguidattr(String newValue)
	{
		changingColumn(Field.guidattr.ordinal());
		fieldValues.put(Field.guidattr, newValue);
	}

	public String getblobattr()
	{
		return (String) fieldValues.get(Field.blobattr);
	}

	public void setblobattr(String newValue)
	{
		changingColumn(Field.blobattr.ordinal());
		fieldValues.put(Field.blobattr, newValue);
	}

	public int getmaxreferrals()
	{
		return (int) fieldValues.get(Field.maxreferrals);
	}

	public void setmaxreferrals(int newValue)
	{
		changingColumn(Field.maxreferrals.ordinal());
		fieldValues.put(Field.maxreferrals, newValue);
	}

	public String getemailaddrattr()
	{
		return (String) fieldValues.get(Field.emailaddrattr);
	}

	public void setemailaddrattr(String newValue)
	{
		changingColumn(Field.emailaddrattr.ordinal());
		fieldValues.put(Field.emailaddrattr, newValue);
	}

	public String getpasswordattribute()
	{
		return (String) fieldValues.get(Field.passwordattribute);
	}

	public void setpasswordattribute(String newValue)
	{
		changingColumn(Field.passwordattribute.ordinal());
		fieldValues.put(Field.passwordattribute, newValue);
	}

	public String getchallengerespattr()
	{
		return (String) fieldValues.get(Field.challengerespattr);
	}

	public void setchallengerespattr(String newValue)
	{
		changingColumn(Field.challengerespattr.ordinal());
		fieldValues.put(Field.challengerespattr, newValue);
	}

	public int getenablesecuritycontext()
	{
		return (int) fieldValues.get(Field.enablesecuritycontext);
	}

	public void setenablesecuritycontext(int newValue)
	{
		changingColumn(Field.enablesecuritycontext.ordinal());
		fieldValues.put(Field.enablesecuritycontext, newValue);
	}



	/**
	 * Expects at least 25 entries in enum order, with index i going to the field with ordinal i
	 * (index 11 goes to searchtimeout, for example). Entries are stored without type checks, so
	 * int fields need Integer objects for their getters' casts to succeed. The closing
	 * setOriginalFields call makes the loaded values count as unchanged.
	 */
	public void setFromObjectArray(ArrayList<Object> oInData)
	{
		fieldValues.put(Field.userdirectorydesc, oInData.get(0));
		fieldValues.put(Field.userdirectoryname, oInData.get(1));
		fieldValues.put(Field.odbcqueryoid, oInData.get(2));
		fieldValues.put(Field.password, oInData.get(3));
		fieldValues.put(Field.username, oInData.get(4));
		fieldValues.put(Field.userdirectoryoid, oInData.get(5));
		fieldValues.put(Field.namespace, oInData.get(6));
		fieldValues.put(Field.server, oInData.get(7));
		fieldValues.put(Field.searchroot, oInData.get(8));
		fieldValues.put(Field.userlookupstart, oInData.get(9));
		fieldValues.put(Field.userlookupend, oInData.get(10));
		fieldValues.put(Field.searchtimeout, oInData.get(11));
		fieldValues.put(Field.searchresults, oInData.get(12));
		fieldValues.put(Field.searchscope, oInData.get(13));
		fieldValues.put(Field.secureconnection, oInData.get(14));
		fieldValues.put(Field.requirecredentials, oInData.get(15));
		fieldValues.put(Field.disabledattr, oInData.get(16));
		fieldValues.put(Field.universalidattr, oInData.get(17));
		fieldValues.put(Field.guidattr, oInData.get(18));
		fieldValues.put(Field.blobattr, oInData.get(19));
		fieldValues.put(Field.maxreferrals, oInData.get(20));
		fieldValues.put(Field.emailaddrattr, oInData.get(21));
		fieldValues.put(Field.passwordattribute, oInData.get(22));
		fieldValues.put(Field.challengerespattr, oInData.get(23));
		fieldValues.put(Field.enablesecuritycontext, oInData.get(24));
		setOriginalFields();
	}

	/**
	 * Reads columns by position: column n+1 goes to the field with ordinal n, so searchtimeout is
	 * column 12. For SQL NULL, getString gives null and getInt gives 0, so a NULL int column reads
	 * back as 0.
	 */
	public void setFromResultSet(ResultSet row) throws SQLException
	{
		fieldValues.put(Field.userdirectorydesc, row.getString(1));
		fieldValues.put(Field.userdirectoryname, row.getString(2));
		fieldValues.put(Field.odbcqueryoid, row.getString(3));
		fieldValues.put(Field.password, row.getString(4));
		fieldValues.put(Field.username, row.getString(5));
		fieldValues.put(Field.userdirectoryoid, row.getString(6));
		fieldValues.put(Field.namespace, row.getString(7));
		fieldValues.put(Field.server, row.getString(8));
		fieldValues.put(Field.searchroot, row.getString(9));
		fieldValues.put(Field.userlookupstart, row.getString(10));
		fieldValues.put(Field.userlookupend, row.getString(11));
		fieldValues.put(Field.searchtimeout, row.getInt(12));
		fieldValues.put(Field.searchresults, row.getInt(13));
		fieldValues.put(Field.searchscope, row.getInt(14));
		fieldValues.put(Field.secureconnection, row.getInt(15));
		fieldValues.put(Field.requirecredentials, row.getInt(16));
		fieldValues.put(Field.disabledattr, row.getString(17));
		fieldValues.put(Field.universalidattr, row.getString(18));
		fieldValues.put(Field.guidattr, row.getString(19));
		fieldValues.put(Field.blobattr, row.getString(20));
		fieldValues.put(Field.maxreferrals, row.getInt(21));
		fieldValues.put(Field.emailaddrattr, row.getString(22));
		fieldValues.put(Field.passwordattribute, row.getString(23));
		fieldValues.put(Field.challengerespattr, row.getString(24));
		fieldValues.put(Field.enablesecuritycontext, row.getInt(25));
		setOriginalFields();
	}

	/**
	 * Copies the current values into the snapshot and then calls setNewData(false). Both loaders
	 * call this last, after every field has been stored.
	 */
	public void setOriginalFields()
	{
		origFieldValues.putAll(fieldValues);
		setNewData(false);
	}

	public void restoreFromOriginalFieldValues()
	{
		// Clearing first leaves the current map with exactly the snapshot's keys, which drops
		// values set for fields that were never loaded. No changingColumn call is made for the
		// restored fields.
		fieldValues.clear();
		fieldValues.putAll(origFieldValues);
	}

	public Object getFieldValue(int fieldNum)
	{
		Field field = Field.values()[fieldNum];
		return fieldValues.get(field);
	}

	public Object getOriginalFieldValue(int fieldNum)
	{
		Field field = Field.values()[fieldNum];
		return origFieldValues.get(field);
	}

	/**
	 * Stores the value without calling changingColumn, unlike the typed setters, and without
	 * checking obj against the field's class.
	 */
	public void setFieldValue(int fieldNum, Object obj)
	{
		Field field = Field.values()[fieldNum];
		fieldValues.put(field, obj);
	}

	public DataRow.FieldKeyType getFieldKeyType(int fieldNum)
	{
		Field field = Field.values()[fieldNum];
		return field.getFieldKeyType();
	}

	public DataRow.FieldDataType getFieldDataType(int fieldNum)
	{
		Field field = Field.values()[fieldNum];
		return field.getFieldDataType();
	}

	public String getFieldValueAsString(int fieldNum)
	{
		// Uses toString on the current value, so an int field yields its decimal text: a stored 30
		// becomes "30".
		return getFieldValue(fieldNum).toString();
	}

	public String getOriginalFieldValueAsString(int fieldNum)
	{
		return getOriginalFieldValue(fieldNum).toString();
	}

	public boolean hasFieldChanged(int fieldNum)
	{
		// Passes the current and original values to the inherited areFieldsEqual and negates the
		// result. Right after a load both maps hold the same objects for every loaded field.
		return !areFieldsEqual(getFieldValue(fieldNum), getOriginalFieldValue(fieldNum));
	}

	public String getFieldName(int fieldNum)
	{
		// Returns the Java constant name, which here equals the SQL name because each constant
		// passes its own name as sqlName.
		Field field = Field.values()[fieldNum];
		return field.name();
	}

	public String getFieldSqlName(int fieldNum)
	{
		Field field = Field.values()[fieldNum];
		return field.getSqlName();
	}

}
// CHECKSTYLE:ON
