/*
 * Holds the header written before a dumped table's rows: the table name, the SaveTableType naming
 * the step that wrote it, and the position of each lowercase column name within every
 * SaveTableRow. The getters look a name up in columnNames and then index the row at that position.
 */
package com.ca.psreader.xpsreader.rdb;

import com.ca.psreader.xpsreader.XSMKeyListMap;

import java.io.Serializable;
import java.math.BigDecimal;

class SaveTable implements Serializable {
	private static final long serialVersionUID = 1L;

	public enum SaveTableType {
		Table_SmObject, Table_SmAppendObject, Table_SmUnknownObject, Table_XPSDictObject, Table_XPSPolicyObject, Table_XPSProperty
	};

	String tableName;

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getTableName() {
		return this.tableName;
	}

	SaveTableType saveTableType = null;

	public SaveTableType getSaveTableType() {
		return saveTableType;
	}

	public void setSaveTableType(SaveTableType saveTableType) {
		this.saveTableType = saveTableType;
	}

	public SaveTable(String tableName, SaveTableType saveTableType) {
		this.setTableName(tableName);
		this.setSaveTableType(saveTableType);
	}

	public SaveTable() {
	}

	XSMKeyListMap<String, Integer> columnNames = new XSMKeyListMap<String, Integer>();

	public XSMKeyListMap<String, Integer> getColumnNames() {
		return columnNames;
	}

	public void addColumns(String columnName, int colNum) {
		columnNames.put(columnName, colNum);
	}

	// Assumes string is in lower case!!
	public int getColumnNum(String columnName) {
		Integer i = columnNames.get(columnName);
		return i.intValue();
	}

	public Object getColumnValue(SaveTableRow row, String columnName) {
		Integer i = columnNames.get(columnName);
		int idx = i.intValue();
		return row.getColumn(idx);
	}

	public String getColumnValueAsString(SaveTableRow row, String columnName) {
		Integer i = columnNames.get(columnName);
		int idx = i.intValue();
		Object obj = row.getColumn(idx);
		// Uses the stored value's toString, so a SQL NULL stored as null throws
		// NullPointerException here.
		return obj.toString();
	}

	/**
	 * Integer is returned as is, and Long and BigDecimal are narrowed with intValue, so BigDecimal
	 * 12.7 gives 12; any other value, including a SQL NULL stored as null, gives -1.
	 */
	public Integer getColumnValueAsInt(SaveTableRow row, String columnName) {
		Integer i = columnNames.get(columnName);
		int idx = i.intValue();
		Object obj = row.getColumn(idx);
		if (obj instanceof Integer) {
			return ((Integer) obj);
		} else if (obj instanceof Long) {
			Long longObj = (Long) obj;
			return longObj.intValue();
		} else if (obj instanceof BigDecimal) {
			BigDecimal decObj = (BigDecimal) obj;
			return decObj.intValue();
		}
		return -1;
	}
}
