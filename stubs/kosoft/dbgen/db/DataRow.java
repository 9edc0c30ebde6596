/*
 * Stand-in for kosoft.dbgen.db.DataRow, the runtime base of the generated row classes in
 * com.ca.psreader.xpsrdb.gen. The real library is served by no registry; this replacement holds
 * only the members that the generated code calls or overrides.
 */
package kosoft.dbgen.db;

import java.util.ArrayList;

public abstract class DataRow {

	public enum FieldKeyType { FTYPE_PrimaryKey, FTYPE_Data }

	public enum FieldDataType { FDATATYPE_int, FDATATYPE_String, FDATATYPE_Timestamp }

	private boolean newData = true;

	public void setNewData(boolean newData) { this.newData = newData; }

	public boolean areFieldsEqual(Object a, Object b) {
		return a == null ? b == null : a.equals(b);
	}

	public abstract String getTableName();
	public abstract int getNumFields();
	public abstract Class getFieldClass(int fieldNum);
	public abstract String getFieldDesc(int fieldNum);
	public abstract String getFieldName(int fieldNum);
	public abstract FieldKeyType getFieldKeyType(int fieldNum);
	public abstract FieldDataType getFieldDataType(int fieldNum);
	public abstract Object getFieldValue(int fieldNum);
	public abstract Object getOriginalFieldValue(int fieldNum);
	public abstract void setFieldValue(int fieldNum, Object obj);
	public abstract String getFieldValueAsString(int fieldNum);
	public abstract String getOriginalFieldValueAsString(int fieldNum);
	public abstract boolean hasFieldChanged(int fieldNum);
	public abstract void setFromObjectArray(ArrayList<Object> oInData);
	public abstract void setOriginalFields();
	public abstract void restoreFromOriginalFieldValues();
}
