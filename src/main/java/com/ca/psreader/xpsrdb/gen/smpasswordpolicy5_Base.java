/*
 * Holds one row of the smpasswordpolicy5 table as a map from column descriptor to value, with a
 * second map keeping the values as last loaded so that edits can be compared or undone. The nested
 * enum fixes the column order. Each constant's ordinal is the field number used by the int-indexed
 * accessors and the position in an object list, and one more than it is the JDBC column index. A
 * row is filled by setFromObjectArray or setFromResultSet, and both finish by snapshotting into
 * the original map. The typed setters then report each edit through changingColumn before storing
 * it, while the int-indexed methods let inherited code walk all 43 columns generically.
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
 * Base functionality for the generated RDB update row that wraps rows of the smpasswordpolicy5 table.
 * */
abstract public class smpasswordpolicy5_Base  extends RdbUpdatableRowBase {
	/**
	 * One constant per table column, in table order. The declaration order matters because
	 * ordinals serve as field numbers, list indexes and, plus one, result-set column indexes, so
	 * inserting or reordering a constant shifts every one of those mappings. Only
	 * passwordpolicyoid is marked as primary key; every other column is data, typed either String
	 * or int.
	 */
	public enum Field {
		/**
		 * Field number 0, filled from result-set column 1.
		 */
		passwordpolicyoid(DataRow.FieldKeyType.FTYPE_PrimaryKey, DataRow.FieldDataType.FDATATYPE_String, String.class, "passwordpolicyoid"),
		userdirectoryoid(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "userdirectoryoid"),
		passwordpolicyname(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "passwordpolicyname"),
		passwordpolicydesc(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "passwordpolicydesc"),
		/**
		 * First int column: field number 4 and result-set column 5. Its Java class is int.class,
		 * so getFieldClass(4) reports a primitive type while the map holds a boxed Integer.
		 */
		isactive(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "isactive"),
		isglobal(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "isglobal"),
		filterpath(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "filterpath"),
		filterclass(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "filterclass"),
		policyresolution(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "policyresolution"),
		loginmaxfailures(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "loginmaxfailures"),
		loginmaxinactivity(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "loginmaxinactivity"),
		pwdchangegracelogins(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "pwdchangegracelogins"),
		logindayswarning(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "logindayswarning"),
		dictionarytype(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "dictionarytype"),
		dictionaryname(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "dictionaryname"),
		dictionarypartial(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "dictionarypartial"),
		pwdchangeperiod(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "pwdchangeperiod"),
		reenablement(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "reenablement"),
		passwordbehavior(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "passwordbehavior"),
		expiredredirect(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "expiredredirect"),
		immediateredirect(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "immediateredirect"),
		inactiveredirect(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "inactiveredirect"),
		warningredirect(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "warningredirect"),
		pwmaxlength(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "pwmaxlength"),
		pwminlength(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "pwminlength"),
		pwmaxrepeatingchar(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "pwmaxrepeatingchar"),
		pwminalphanum(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "pwminalphanum"),
		pwminalpha(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "pwminalpha"),
		pwminnonalpha(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "pwminnonalpha"),
		pwminnonprintable(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "pwminnonprintable"),
		pwminnumbers(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "pwminnumbers"),
		pwminpunctuation(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "pwminpunctuation"),
		pwreusecount(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "pwreusecount"),
		pwreusedelay(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "pwreusedelay"),
		pwpercentdifferent(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "pwpercentdifferent"),
		pwpercentsequence(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "pwpercentsequence"),
		pwspecialslength(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "pwspecialslength"),
		maxfailuresredirect(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "maxfailuresredirect"),
		priority(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "priority"),
		pwdchangedaysgrace(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "pwdchangedaysgrace"),
		pwminloweralpha(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "pwminloweralpha"),
		pwminupperalpha(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_int, int.class, "pwminupperalpha"),
		/**
		 * Last constant: field number 42 and result-set column 43, which is why getNumFields
		 * returns 43.
		 */
		passwordchecklib(DataRow.FieldKeyType.FTYPE_Data, DataRow.FieldDataType.FDATATYPE_String, String.class, "passwordchecklib");

		/**
		 * No constructor argument sets this, so it stays null and getFieldDesc falls back to the
		 * constant's name.
		 */
		String fieldTitle = null;
		Class fieldClass;
		DataRow.FieldKeyType fieldKeyType;
		DataRow.FieldDataType fieldDataType;
		/**
		 * Column name for SQL. It matches the constant name for every constant here, but
		 * getFieldName and getFieldSqlName read different sources, so the two can diverge if only
		 * one is changed.
		 */
		String sqlName;
		public String getFieldDesc() { if (fieldTitle != null) return fieldTitle; else return toString(); }
		public Class getFieldClass() { return fieldClass; }
		public DataRow.FieldKeyType getFieldKeyType() { return fieldKeyType; }
		public DataRow.FieldDataType getFieldDataType() { return fieldDataType; }
		public String getSqlName() { return sqlName; }
		
		/**
		 * The parameter order is key type, data type, Java class, SQL name, matching each
		 * constant's argument list above.
		 */
		Field(DataRow.FieldKeyType fKeyType, DataRow.FieldDataType fieldDataTYpe, Class fClass, String sqlName) { fieldClass = fClass; fieldKeyType = fKeyType; fieldDataType = fieldDataTYpe; this.sqlName = sqlName; }
	}
    static final String CONST_TableName = "smpasswordpolicy5";
    /**
     * A fragment that starts at the column list, with no leading keyword. The wildcard means the
     * column order comes from the table itself, which setFromResultSet assumes matches the enum
     * order.
     */
    static final String CONST_SelectHeader = " * from smpasswordpolicy5";


    /**
     * Both values are constants, so every instance of a subclass targets the same table.
     */
    @Override
    public String getTableName() { return CONST_TableName; }
    @Override
    public String getSelectHeader() { return CONST_SelectHeader; }
	/**
	 * Field.values() builds a fresh array on each call. Here it has 43 entries, so valid field
	 * numbers run from 0 to 42.
	 */
	@Override
	public int getNumFields() { return Field.values().length; }
	/**
	 * A number outside 0..42 makes the values() lookup throw ArrayIndexOutOfBoundsException, and
	 * the same holds for every int-indexed accessor below.
	 */
	@Override
	public Class getFieldClass(int fieldNum) { return Field.values()[fieldNum].getFieldClass(); }
	/**
	 * Because fieldTitle is never set, this returns the constant name; for example,
	 * getFieldDesc(38) gives "priority".
	 */
	@Override
	public String getFieldDesc(int fieldNum) { return Field.values()[fieldNum].getFieldDesc(); }
	/**
	 * Casts whatever the inherited factory returns, so a connection of another type fails here
	 * with ClassCastException.
	 */
	public PolicyStoreDBConnection getConnection() { return (PolicyStoreDBConnection)factory.getRdbConnection(); }

/**
 * Current column values keyed by enum constant; the map is empty until a set-from method or a
 * setter runs.
 */
HashMap<Field,Object> fieldValues = new HashMap<Field,Object>();
/**
 * Snapshot of the values taken by setOriginalFields. hasFieldChanged, getOriginalFieldValue and
 * restoreFromOriginalFieldValues read from it.
 */
HashMap<Field,Object> origFieldValues = new HashMap<Field,Object>();

/**
 * Getters read the current map, not the snapshot. A String column with no entry, or one loaded
 * from SQL NULL, comes back as null.
 */
public String getpasswordpolicyoid() { return (String)fieldValues.get(Field.passwordpolicyoid); }

/**
 * Each typed setter calls changingColumn with the column's ordinal (here 0) before storing, so the
 * inherited code is notified while the old value is still in the map.
 */
public void setpasswordpolicyoid(String newValue) { changingColumn(Field.passwordpolicyoid.ordinal()); fieldValues.put(Field.passwordpolicyoid, newValue); }

public String getuserdirectoryoid() { return (String)fieldValues.get(Field.userdirectoryoid); }

public void setuserdirectoryoid(String newValue) { changingColumn(Field.userdirectoryoid.ordinal()); fieldValues.put(Field.userdirectoryoid, newValue); }

public String getpasswordpolicyname() { return (String)fieldValues.get(Field.passwordpolicyname); }

public void setpasswordpolicyname(String newValue) { changingColumn(Field.passwordpolicyname.ordinal()); fieldValues.put(Field.passwordpolicyname, newValue); }

public String getpasswordpolicydesc() { return (String)fieldValues.get(Field.passwordpolicydesc); }

public void setpasswordpolicydesc(String newValue) { changingColumn(Field.passwordpolicydesc.ordinal()); fieldValues.put(Field.passwordpolicydesc, newValue); }

/**
 * The cast unboxes an Integer. A missing entry throws NullPointerException, and a non-Integer
 * value, possible after setFromObjectArray or setFieldValue, throws ClassCastException. Int
 * columns loaded by setFromResultSet are never null, because getInt returns 0 for SQL NULL.
 */
public int getisactive() { return (int)fieldValues.get(Field.isactive); }

public void setisactive(int newValue) { changingColumn(Field.isactive.ordinal()); fieldValues.put(Field.isactive, newValue); }

public int getisglobal() { return (int)fieldValues.get(Field.isglobal); }

public void setisglobal(int newValue) { changingColumn(Field.isglobal.ordinal()); fieldValues.put(Field.isglobal, newValue); }

public String getfilterpath() { return (String)fieldValues.get(Field.filterpath); }

public void setfilterpath(String newValue) { changingColumn(Field.filterpath.ordinal()); fieldValues.put(Field.filterpath, newValue); }

public String getfilterclass() { return (String)fieldValues.get(Field.filterclass); }

public void setfilterclass(String newValue) { changingColumn(Field.filterclass.ordinal()); fieldValues.put(Field.filterclass, newValue); }

public int getpolicyresolution() { return (int)fieldValues.get(Field.policyresolution); }

public void setpolicyresolution(int newValue) { changingColumn(Field.policyresolution.ordinal()); fieldValues.put(Field.policyresolution, newValue); }

public int getloginmaxfailures() { return (int)fieldValues.get(Field.loginmaxfailures); }

public void setloginmaxfailures(int newValue) { changingColumn(Field.loginmaxfailures.ordinal()); fieldValues.put(Field.loginmaxfailures, newValue); }

public int getloginmaxinactivity() { return (int)fieldValues.get(Field.loginmaxinactivity); }

public void setloginmaxinactivity(int newValue) { changingColumn(Field.loginmaxinactivity.ordinal()); fieldValues.put(Field.loginmaxinactivity, newValue); }

public int getpwdchangegracelogins() { return (int)fieldValues.get(Field.pwdchangegracelogins); }

public void setpwdchangegracelogins(int newValue) { changingColumn(Field.pwdchangegracelogins.ordinal()); fieldValues.put(Field.pwdchangegracelogins, newValue); }

public int getlogindayswarning() { return (int)fieldValues.get(Field.logindayswarning); }

public void setlogindayswarning(int newValue) { changingColumn(Field.logindayswarning.ordinal()); fieldValues.put(Field.logindayswarning, newValue); }

public int getdictionarytype() { return (int)fieldValues.get(Field.dictionarytype); }

public void setdictionarytype(int newValue) { changingColumn(Field.dictionarytype.ordinal()); fieldValues.put(Field.dictionarytype, newValue); }

public String getdictionaryname() { return (String)fieldValues.get(Field.dictionaryname); }

public void setdictionaryname(String newValue) { changingColumn(Field.dictionaryname.ordinal()); fieldValues.put(Field.dictionaryname, newValue); }

public int getdictionarypartial() { return (int)fieldValues.get(Field.dictionarypartial); }

public void setdictionarypartial(int newValue) { changingColumn(Field.dictionarypartial.ordinal()); fieldValues.put(Field.dictionarypartial, newValue); }

public int getpwdchangeperiod() { return (int)fieldValues.get(Field.pwdchangeperiod); }

public void setpwdchangeperiod(int newValue) { changingColumn(Field.pwdchangeperiod.ordinal()); fieldValues.put(Field.pwdchangeperiod, newValue); }

public int getreenablement() { return (int)fieldValues.get(Field.reenablement); }

public void setreenablement(int newValue) { changingColumn(Field.reenablement.ordinal()); fieldValues.put(Field.reenablement, newValue); }

public int getpasswordbehavior() { return (int)fieldValues.get(Field.passwordbehavior); }

public void setpasswordbehavior(int newValue) { changingColumn(Field.passwordbehavior.ordinal()); fieldValues.put(Field.passwordbehavior, newValue); }

public String getexpiredredirect() { return (String)fieldValues.get(Field.expiredredirect); }

public void setexpiredredirect(String newValue) { changingColumn(Field.expiredredirect.ordinal()); fieldValues.put(Field.expiredredirect, newValue); }

public String getimmediateredirect() { return (String)fieldValues.get(Field.immediateredirect); }

public void setimmediateredirect(String newValue) { changingColumn(Field.immediateredirect.ordinal()); fieldValues.put(Field.immediateredirect, newValue); }

public String getinactiveredirect() { return (String)fieldValues.get(Field.inactiveredirect); }

public void setinactiveredirect(String newValue) { changingColumn(Field.inactiveredirect.ordinal()); fieldValues.put(Field.inactiveredirect, newValue); }

public String getwarningredirect() { return (String)fieldValues.get(Field.warningredirect); }

public void setwarningredirect(String newValue) { changingColumn(Field.warningredirect.ordinal()); fieldValues.put(Field.warningredirect, newValue); }

public int getpwmaxlength() { return (int)fieldValues.get(Field.pwmaxlength); }

public void setpwmaxlength(int newValue) { changingColumn(Field.pwmaxlength.ordinal()); fieldValues.put(Field.pwmaxlength, newValue); }

public int getpwminlength() { return (int)fieldValues.get(Field.pwminlength); }

public void setpwminlength(int newValue) { changingColumn(Field.pwminlength.ordinal()); fieldValues.put(Field.pwminlength, newValue); }

public int getpwmaxrepeatingchar() { return (int)fieldValues.get(Field.pwmaxrepeatingchar); }

public void setpwmaxrepeatingchar(int newValue) { changingColumn(Field.pwmaxrepeatingchar.ordinal()); fieldValues.put(Field.pwmaxrepeatingchar, newValue); }

public int getpwminalphanum() { return (int)fieldValues.get(Field.pwminalphanum); }

public void setpwminalphanum(int newValue) { changingColumn(Field.pwminalphanum.ordinal()); fieldValues.put(Field.pwminalphanum, newValue); }

public int getpwminalpha() { return (int)fieldValues.get(Field.pwminalpha); }

public void setpwminalpha(int newValue) { changingColumn(Field.pwminalpha.ordinal()); fieldValues.put(Field.pwminalpha, newValue); }

public int getpwminnonalpha() { return (int)fieldValues.get(Field.pwminnonalpha); }

public void setpwminnonalpha(int newValue) { changingColumn(Field.pwminnonalpha.ordinal()); fieldValues.put(Field.pwminnonalpha, newValue); }

public int getpwminnonprintable() { return (int)fieldValues.get(Field.pwminnonprintable); }

public void setpwminnonprintable(int newValue) { changingColumn(Field.pwminnonprintable.ordinal()); fieldValues.put(Field.pwminnonprintable, newValue); }

public int getpwminnumbers() { return (int)fieldValues.get(Field.pwminnumbers); }

public void setpwminnumbers(int newValue) { changingColumn(Field.pwminnumbers.ordinal()); fieldValues.put(Field.pwminnumbers, newValue); }

public int getpwminpunctuation() { return (int)fieldValues.get(Field.pwminpunctuation); }

public void setpwminpunctuation(int newValue) { changingColumn(Field.pwminpunctuation.ordinal()); fieldValues.put(Field.pwminpunctuation, newValue); }

public int getpwreusecount() { return (int)fieldValues.get(Field.pwreusecount); }

public void setpwreusecount(int newValue) { changingColumn(Field.pwreusecount.ordinal()); fieldValues.put(Field.pwreusecount, newValue); }

public int getpwreusedelay() { return (int)fieldValues.get(Field.pwreusedelay); }

public void setpwreusedelay(int newValue) { changingColumn(Field.pwreusedelay.ordinal()); fieldValues.put(Field.pwreusedelay, newValue); }

public int getpwpercentdifferent() { return (int)fieldValues.get(Field.pwpercentdifferent); }

public void setpwpercentdifferent(int newValue) { changingColumn(Field.pwpercentdifferent.ordinal()); fieldValues.put(Field.pwpercentdifferent, newValue); }

public int getpwpercentsequence() { return (int)fieldValues.get(Field.pwpercentsequence); }

public void setpwpercentsequence(int newValue) { changingColumn(Field.pwpercentsequence.ordinal()); fieldValues.put(Field.pwpercentsequence, newValue); }

public int getpwspecialslength() { return (int)fieldValues.get(Field.pwspecialslength); }

public void setpwspecialslength(int newValue) { changingColumn(Field.pwspecialslength.ordinal()); fieldValues.put(Field.pwspecialslength, newValue); }

public String getmaxfailuresredirect() { return (String)fieldValues.get(Field.maxfailuresredirect); }

public void setmaxfailuresredirect(String newValue) { changingColumn(Field.maxfailuresredirect.ordinal()); fieldValues.put(Field.maxfailuresredirect, newValue); }

public int getpriority() { return (int)fieldValues.get(Field.priority); }

public void setpriority(int newValue) { changingColumn(Field.priority.ordinal()); fieldValues.put(Field.priority, newValue); }

public int getpwdchangedaysgrace() { return (int)fieldValues.get(Field.pwdchangedaysgrace); }

public void setpwdchangedaysgrace(int newValue) { changingColumn(Field.pwdchangedaysgrace.ordinal()); fieldValues.put(Field.pwdchangedaysgrace, newValue); }

public int getpwminloweralpha() { return (int)fieldValues.get(Field.pwminloweralpha); }

public void setpwminloweralpha(int newValue) { changingColumn(Field.pwminloweralpha.ordinal()); fieldValues.put(Field.pwminloweralpha, newValue); }

public int getpwminupperalpha() { return (int)fieldValues.get(Field.pwminupperalpha); }

public void setpwminupperalpha(int newValue) { changingColumn(Field.pwminupperalpha.ordinal()); fieldValues.put(Field.pwminupperalpha, newValue); }

/**
 * Last typed accessor, for field 42. A String cast passes null through unchanged, so only a
 * wrongly typed entry can make it fail.
 */
public String getpasswordchecklib() { return (String)fieldValues.get(Field.passwordchecklib); }

public void setpasswordchecklib(String newValue) { changingColumn(Field.passwordchecklib.ordinal()); fieldValues.put(Field.passwordchecklib, newValue); }



	/**
	 * Maps list positions to columns one for one: index i goes to the constant with ordinal i, so
	 * index 4 lands in isactive and index 42 in passwordchecklib. The list needs at least 43
	 * entries, otherwise get throws IndexOutOfBoundsException; extra entries are ignored. Values
	 * are stored without type checks and without changingColumn calls, so a wrong type surfaces
	 * only later, as a ClassCastException in a typed getter.
	 */
	@Override
	public void setFromObjectArray(ArrayList<Object> oInData)
	{
	fieldValues.put(Field.passwordpolicyoid, oInData.get(0));
	fieldValues.put(Field.userdirectoryoid, oInData.get(1));
	fieldValues.put(Field.passwordpolicyname, oInData.get(2));
	fieldValues.put(Field.passwordpolicydesc, oInData.get(3));
	fieldValues.put(Field.isactive, oInData.get(4));
	fieldValues.put(Field.isglobal, oInData.get(5));
	fieldValues.put(Field.filterpath, oInData.get(6));
	fieldValues.put(Field.filterclass, oInData.get(7));
	fieldValues.put(Field.policyresolution, oInData.get(8));
	fieldValues.put(Field.loginmaxfailures, oInData.get(9));
	fieldValues.put(Field.loginmaxinactivity, oInData.get(10));
	fieldValues.put(Field.pwdchangegracelogins, oInData.get(11));
	fieldValues.put(Field.logindayswarning, oInData.get(12));
	fieldValues.put(Field.dictionarytype, oInData.get(13));
	fieldValues.put(Field.dictionaryname, oInData.get(14));
	fieldValues.put(Field.dictionarypartial, oInData.get(15));
	fieldValues.put(Field.pwdchangeperiod, oInData.get(16));
	fieldValues.put(Field.reenablement, oInData.get(17));
	fieldValues.put(Field.passwordbehavior, oInData.get(18));
	fieldValues.put(Field.expiredredirect, oInData.get(19));
	fieldValues.put(Field.immediateredirect, oInData.get(20));
	fieldValues.put(Field.inactiveredirect, oInData.get(21));
	fieldValues.put(Field.warningredirect, oInData.get(22));
	fieldValues.put(Field.pwmaxlength, oInData.get(23));
	fieldValues.put(Field.pwminlength, oInData.get(24));
	fieldValues.put(Field.pwmaxrepeatingchar, oInData.get(25));
	fieldValues.put(Field.pwminalphanum, oInData.get(26));
	fieldValues.put(Field.pwminalpha, oInData.get(27));
	fieldValues.put(Field.pwminnonalpha, oInData.get(28));
	fieldValues.put(Field.pwminnonprintable, oInData.get(29));
	fieldValues.put(Field.pwminnumbers, oInData.get(30));
	fieldValues.put(Field.pwminpunctuation, oInData.get(31));
	fieldValues.put(Field.pwreusecount, oInData.get(32));
	fieldValues.put(Field.pwreusedelay, oInData.get(33));
	fieldValues.put(Field.pwpercentdifferent, oInData.get(34));
	fieldValues.put(Field.pwpercentsequence, oInData.get(35));
	fieldValues.put(Field.pwspecialslength, oInData.get(36));
	fieldValues.put(Field.maxfailuresredirect, oInData.get(37));
	fieldValues.put(Field.priority, oInData.get(38));
	fieldValues.put(Field.pwdchangedaysgrace, oInData.get(39));
	fieldValues.put(Field.pwminloweralpha, oInData.get(40));
	fieldValues.put(Field.pwminupperalpha, oInData.get(41));
	fieldValues.put(Field.passwordchecklib, oInData.get(42));
		// Snapshots the freshly loaded values so that none of them counts as changed.
		setOriginalFields();
	}

	/**
	 * Reads columns by 1-based JDBC index, one more than each constant's ordinal, so column 5
	 * fills isactive and column 43 fills passwordchecklib. String columns keep SQL NULL as null,
	 * but getInt turns NULL into 0, so NULL and a stored zero end up identical. An SQLException
	 * from any getter escapes before the snapshot, leaving fieldValues partly overwritten and
	 * origFieldValues as it was.
	 */
	@Override
	public void setFromResultSet(ResultSet sqlRow) throws SQLException
	{

	fieldValues.put(Field.passwordpolicyoid, sqlRow.getString(1));
	fieldValues.put(Field.userdirectoryoid, sqlRow.getString(2));
	fieldValues.put(Field.passwordpolicyname, sqlRow.getString(3));
	fieldValues.put(Field.passwordpolicydesc, sqlRow.getString(4));
	fieldValues.put(Field.isactive, sqlRow.getInt(5));
	fieldValues.put(Field.isglobal, sqlRow.getInt(6));
	fieldValues.put(Field.filterpath, sqlRow.getString(7));
	fieldValues.put(Field.filterclass, sqlRow.getString(8));
	fieldValues.put(Field.policyresolution, sqlRow.getInt(9));
	fieldValues.put(Field.loginmaxfailures, sqlRow.getInt(10));
	fieldValues.put(Field.loginmaxinactivity, sqlRow.getInt(11));
	fieldValues.put(Field.pwdchangegracelogins, sqlRow.getInt(12));
	fieldValues.put(Field.logindayswarning, sqlRow.getInt(13));
	fieldValues.put(Field.dictionarytype, sqlRow.getInt(14));
	fieldValues.put(Field.dictionaryname, sqlRow.getString(15));
	fieldValues.put(Field.dictionarypartial, sqlRow.getInt(16));
	fieldValues.put(Field.pwdchangeperiod, sqlRow.getInt(17));
	fieldValues.put(Field.reenablement, sqlRow.getInt(18));
	fieldValues.put(Field.passwordbehavior, sqlRow.getInt(19));
	fieldValues.put(Field.expiredredirect, sqlRow.getString(20));
	fieldValues.put(Field.immediateredirect, sqlRow.getString(21));
	fieldValues.put(Field.inactiveredirect, sqlRow.getString(22));
	fieldValues.put(Field.warningredirect, sqlRow.getString(23));
	fieldValues.put(Field.pwmaxlength, sqlRow.getInt(24));
	fieldValues.put(Field.pwminlength, sqlRow.getInt(25));
	fieldValues.put(Field.pwmaxrepeatingchar, sqlRow.getInt(26));
	fieldValues.put(Field.pwminalphanum, sqlRow.getInt(27));
	fieldValues.put(Field.pwminalpha, sqlRow.getInt(28));
	fieldValues.put(Field.pwminnonalpha, sqlRow.getInt(29));
	fieldValues.put(Field.pwminnonprintable, sqlRow.getInt(30));
	fieldValues.put(Field.pwminnumbers, sqlRow.getInt(31));
	fieldValues.put(Field.pwminpunctuation, sqlRow.getInt(32));
	fieldValues.put(Field.pwreusecount, sqlRow.getInt(33));
	fieldValues.put(Field.pwreusedelay, sqlRow.getInt(34));
	fieldValues.put(Field.pwpercentdifferent, sqlRow.getInt(35));
	fieldValues.put(Field.pwpercentsequence, sqlRow.getInt(36));
	fieldValues.put(Field.pwspecialslength, sqlRow.getInt(37));
	fieldValues.put(Field.maxfailuresredirect, sqlRow.getString(38));
	fieldValues.put(Field.priority, sqlRow.getInt(39));
	fieldValues.put(Field.pwdchangedaysgrace, sqlRow.getInt(40));
	fieldValues.put(Field.pwminloweralpha, sqlRow.getInt(41));
	fieldValues.put(Field.pwminupperalpha, sqlRow.getInt(42));
	fieldValues.put(Field.passwordchecklib, sqlRow.getString(43));
	// Reached only after all 43 columns have been read without error.
	setOriginalFields();
	}

	/**
	 * Copies every current entry over the snapshot, then calls the inherited setNewData with
	 * false. The snapshot is not cleared first, so a key missing from fieldValues keeps its older
	 * snapshot value. Both loaders put all 43 keys, so right after a load the two maps hold the
	 * same entries.
	 */
	public void setOriginalFields()
	{
		origFieldValues.putAll(fieldValues);
		setNewData(false);
	}

	/**
	 * Clearing first removes keys that were added after the snapshot; without it, a column set
	 * only since then would survive the restore. Unlike the setters, this does not call
	 * changingColumn or setNewData.
	 */
	public void restoreFromOriginalFieldValues() {
		fieldValues.clear();
		fieldValues.putAll(origFieldValues);
	}

	/**
	 * Generic read by field number. It returns null for a column with no entry rather than
	 * throwing, unlike the int getters.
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
	 * checking that obj matches the column's class.
	 */
	public void setFieldValue(int fieldNum, Object obj) {
		Field field = Field.values()[fieldNum];
		fieldValues.put(field, obj);
	}

	/**
	 * Only field 0 returns FTYPE_PrimaryKey; fields 1 to 42 return FTYPE_Data.
	 */
	@Override
	public DataRow.FieldKeyType getFieldKeyType(int fieldNum) {
		Field field = Field.values()[fieldNum];
		return field.getFieldKeyType();
	}

	/**
	 * For example, field 4 returns FDATATYPE_int and field 0 returns FDATATYPE_String.
	 */
	@Override
	public DataRow.FieldDataType getFieldDataType(int fieldNum) {
		Field field = Field.values()[fieldNum];
		return field.getFieldDataType();
	}

	/**
	 * Calls toString on the current value, so a null entry, such as a String column read as SQL
	 * NULL, throws NullPointerException. Integers render in decimal, so a stored 0 gives "0".
	 */
	@Override
	public String getFieldValueAsString(int fieldNum) {
		return getFieldValue(fieldNum).toString();
	}
	/**
	 * Applies the same conversion to the snapshot, with the same failure on a null entry.
	 */
	@Override
	public String getOriginalFieldValueAsString(int fieldNum) {
		return getOriginalFieldValue(fieldNum).toString();
	}
	/**
	 * Returns true when the inherited areFieldsEqual reports the current and original values as
	 * different. For a key that has never been snapshotted, the original side is null.
	 */
	@Override
	public boolean hasFieldChanged(int fieldNum) {
		 return !areFieldsEqual(getFieldValue(fieldNum), getOriginalFieldValue(fieldNum));
	}

	/**
	 * Returns the constant's identifier, while getFieldSqlName returns the stored column name; the
	 * two agree for every constant here.
	 */
	@Override
	public String getFieldName(int fieldNum) { return Field.values()[fieldNum].name(); }
	@Override
	public String getFieldSqlName(int fieldNum) { return Field.values()[fieldNum].getSqlName(); }
}
