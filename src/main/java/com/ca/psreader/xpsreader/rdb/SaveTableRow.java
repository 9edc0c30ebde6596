/*
 * Holds one result row's values in column order, read back by the zero-based positions a SaveTable
 * records.
 */
package com.ca.psreader.xpsreader.rdb;

import java.io.Serializable;
import java.util.ArrayList;

class SaveTableRow implements Serializable {
	private static final long serialVersionUID = 1L;
	ArrayList<Object> rowData = new ArrayList<Object>();

	public ArrayList<Object> getRowData() {
		return rowData;
	}

	public Object getColumn(int i) {
		return rowData.get(i);
	}

	public void addColumn(Object obj) {
		rowData.add(obj);
	}
}
