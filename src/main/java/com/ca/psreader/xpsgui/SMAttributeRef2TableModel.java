package com.ca.psreader.xpsgui;

import com.ca.psreader.xpsreader.PropertyValueRef;
import com.ca.psreader.xpsreader.XSMObject;

import javax.swing.JTable;
import javax.swing.table.TableColumn;

/**
 * Table of the links of one multi-valued link property, one row per link: the linked object's
 * name (its xid when Show Oids is on) and its xid. The rows and Show Oids are the multi-value
 * table's.
 */
class SMAttributeRef2TableModel extends SMAttributeMulitValueTableModel {

	/**
	 * Declaration order is the column order.
	 */
	enum TableField {
		FIELD_Name("Name", String.class, 200),
		FIELD_Xid("Xid", String.class, 200);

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
	public String getColumnName(int col) { return TableField.values()[col].getTitle(); }

	public Class getColumnClass(int i) {
		return TableField.values()[i].getFieldClass();
	}

	public Object getValueAt(int row, int col) {
		TableField tableField = TableField.values()[col];
		PropertyValueRef node = valueList.get(row);
		switch (tableField) {
		case FIELD_Name :
			XSMObject obj = node.getObjLinkValue();
			// A link whose target is not loaded shows its xid in both columns.
			if (isShowOids() || obj == null) {
				return node.getObjLinkRefValue();
			}
			return obj.getDisplayName();
		case FIELD_Xid :
			return node.getObjLinkRefValue();
		}
		throw new RuntimeException("Unable to find data for column " + col);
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
