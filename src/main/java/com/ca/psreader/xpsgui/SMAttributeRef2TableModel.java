package com.ca.psreader.xpsgui;

import com.ca.psreader.altreader.PolicyReaderSettings;
import com.ca.psreader.xpsreader.PropertyValueRef;
import com.ca.psreader.xpsreader.XSMObject;

import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;

/**
 * Table of the links of one multi-valued link property, one row per link: the linked object's
 * name (its xid when Show Oids is on) and its xid. Both columns are read-only.
 */
class SMAttributeRef2TableModel extends AbstractTableModel {

	boolean showOids = !PolicyReaderSettings.isMapOidToName();

	boolean isShowOids() { return this.showOids; }
	void setShowOids(boolean showOids) {
		// Only the text of the name column changes, so the rows are kept and only redrawn.
		if (this.showOids != showOids) {
			this.showOids = showOids;
			this.fireTableDataChanged();
		}
	}

	PropertyValueRef attrValue = null;
	ArrayList<PropertyValueRef> refList = new ArrayList<PropertyValueRef>();

	public PropertyValueRef getData() {
		return attrValue;
	}

	/**
	 * The rows are all the links of the property the given value belongs to. A null value leaves
	 * the table empty.
	 */
	public void setData(PropertyValueRef attrValue) {
		this.attrValue = attrValue;
		refList = new ArrayList<PropertyValueRef>();
		if (attrValue != null) {
			refList.addAll(attrValue.getProperyValue().getPropertyValueRefs());
		}
		this.fireTableDataChanged();
	}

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
	public int getRowCount()    { return refList.size(); }
	public String getColumnName(int col) { return TableField.values()[col].getTitle(); }

	public Class getColumnClass(int i) {
		return TableField.values()[i].getFieldClass();
	}

	public PropertyValueRef getNodeAtRow(int row) {
		return refList.get(row);
	}

	public Object getValueAt(int row, int col) {
		TableField tableField = TableField.values()[col];
		PropertyValueRef node = refList.get(row);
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
