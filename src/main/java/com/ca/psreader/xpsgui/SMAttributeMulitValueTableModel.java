package com.ca.psreader.xpsgui;

import com.ca.psreader.altreader.PolicyReaderSettings;
import com.ca.psreader.xpsreader.PropertyValueRef;

import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;

/**
 * Table of the values of one multi-valued property, one row per value. The only column is
 * read-only.
 */
class SMAttributeMulitValueTableModel extends AbstractTableModel {

	boolean showOids = !PolicyReaderSettings.isMapOidToName();

	boolean isShowOids() { return this.showOids; }
	void setShowOids(boolean showOids) {
		if (this.showOids != showOids) {
			this.showOids = showOids;
			this.fireTableDataChanged();
		}
	}

	PropertyValueRef attrValue = null;
	ArrayList<PropertyValueRef> valueList = new ArrayList<PropertyValueRef>();

	public PropertyValueRef getData() {
		return attrValue;
	}

	/**
	 * The rows are all the values of the property the given value belongs to. A null value leaves
	 * the table empty.
	 */
	public void setData(PropertyValueRef attrValue) {
		this.attrValue = attrValue;
		valueList = new ArrayList<PropertyValueRef>();
		if (attrValue != null) {
			valueList.addAll(attrValue.getProperyValue().getPropertyValueRefs());
		}
		this.fireTableDataChanged();
	}

	/**
	 * Declaration order is the column order.
	 */
	enum TableField {
		FIELD_Value("Value", String.class, 300);

		String title;
		Class fieldClass;
		int preferredWidth;
		public String getTitle() { return title; }
		public Class getFieldClass() { return fieldClass; }
		public int getPreferredWidth() { return preferredWidth; }

		TableField(String title, Class fieldClass, int preferredWidth) {
			this.title = title;
			this.preferredWidth = preferredWidth;
			this.fieldClass = fieldClass;
		}
	} //TableField

	public int getColumnCount() { return TableField.values().length; }
	public int getRowCount()    { return valueList.size(); }
	public String getColumnName(int col) { return TableField.values()[col].getTitle(); }

	public Class getColumnClass(int i) {
		return TableField.values()[i].getFieldClass();
	}

	public PropertyValueRef getNodeAtRow(int row) {
		return valueList.get(row);
	}

	public Object getValueAt(int row, int col) {
		TableField tableField = TableField.values()[col];
		PropertyValueRef node = valueList.get(row);
		switch (tableField) {
		case FIELD_Value :
			Object value = node.getValue();
			return (value == null) ? "" : value.toString();
		}
		throw new RuntimeException("Unable to find data for column " + col);
	}

	public boolean isCellEditable(int row, int col) {
		return false;
	}

	/**
	 * The table's column model must hold one column per TableField, in the same order.
	 */
	void setUpTableColumns(JTable table) {
		TableField[] fields = TableField.values();
		for (int i = 0; i < fields.length; i++) {
			TableColumn column = table.getColumnModel().getColumn(i);
			column.setPreferredWidth(fields[i].getPreferredWidth());
		}
	}
}
