/*
 * A Swing table model that shows one XSMObject's properties as read-only rows of name and value.
 * Rows are not cached: getRowCount, getValueAt and the other row accessors read
 * obj.getProperties().getList() on every call, so setData only swaps the object and fires a change
 * event. Column titles, classes and widths come from the TableField enum in declaration order, and
 * setUpTableColumns applies them and puts SMAttributeValueRenderer on the value column.
 */
package com.ca.psreader.xpsgui;

import com.ca.psreader.xpsreader.XSMClassPropertyField;
import com.ca.psreader.xpsreader.XSMObject;
import com.ca.psreader.xpsreader.XSMObjectProperty;
import com.ca.psreader.xpsreader.XSMObject_NullImpl;

import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

class SMObjectTableModel extends AbstractTableModel {
	/**
	 * Starts as a null-object implementation, so getRowCount works before any setData. Passing
	 * null to setData would make getRowCount throw.
	 */
	XSMObject obj = new XSMObject_NullImpl();
	public XSMObject getData() {
		return obj;
	}

	/**
	 * Fetched fresh on each call, so the rows follow whatever list the object returns at that
	 * moment.
	 */
	ArrayList<XSMObjectProperty> getObjProperties() {
		return obj.getProperties().getList();
	}

	public void setData(XSMObject obj) {
		this.obj = obj;
		fireTableDataChanged();
	}

	public SMObjectTableModel(XSMObject obj) {
		setData(obj);
	}

	public SMObjectTableModel() {
	}

	/**
	 * The declaration order is the column order. Name is 200 pixels wide and Value 400, both
	 * Strings, and -1 widths mean no limit is set.
	 */
	enum TableField {
		FIELD_Name("Attribute", 200),
		FIELD_Value("Value", String.class,400),
		;

		String title;
		Class fieldClass;
		int preferredWidth;
		int minWidth = -1;
		int maxWidth = -1;

		public String getTitle() {
			return title;
		}

		public Class getFieldClass() {
			return fieldClass;
		}

		public int getPreferredWidth() {
			return preferredWidth;
		}

		public int getMinWidth() {
			return minWidth;
		}

		public int getMaxWidth() {
			return maxWidth;
		}

		/**
		 * These constructors chain down, defaulting the class to String.class and the min and max
		 * widths to -1.
		 */
		TableField(String title, int preferredWidth) {
			this(title, String.class, preferredWidth);
		}

		TableField(String title, int preferredWidth, int minWidth, int maxWidth) {
			this(title, String.class, preferredWidth, minWidth, maxWidth);
		}

		TableField(String title, Class fieldClass,int preferredWidth) {
			this.title = title;
			this.preferredWidth = preferredWidth;
			this.fieldClass = fieldClass;
		}

		TableField(String title, Class fieldClass,int preferredWidth, int minWidth, int maxWidth) {
			this.title = title;
			this.preferredWidth = preferredWidth;
			this.fieldClass = fieldClass;
			this.minWidth = minWidth;
			this.maxWidth = maxWidth;
		}
	}

	@Override
	public int getColumnCount() {
		return TableField.values().length;
	}

	@Override
	public int getRowCount() {
		return obj.getProperties().getList().size();
	}

	@Override
	public String getColumnName(int col) {
		return TableField.values()[col].getTitle();
	}

	@Override
	public Class getColumnClass(int i) {
		return TableField.values()[i].getFieldClass();
	}

	public int getRowForProperty(XSMClassPropertyField field) {
		ArrayList<XSMObjectProperty> props = getObjProperties();
		return -1;
	}

	public XSMObjectProperty getPropertyAtRow(int row) {
		return getObjProperties().get(row);
	}

	public TableField getFieldAtColumn(int col) {
		return TableField.values()[col];
	}

	@Override
	public Object getValueAt(int row, int col) {
		// The row number is the position in the object's property list.
		XSMObjectProperty attrValue = getPropertyAtRow(row);
		TableField tableField = TableField.values()[col];
		switch (tableField) {
		case FIELD_Name:
			return attrValue.getPropertyName();
		case FIELD_Value: {
			return attrValue.getPropertyValue();
		}
		default:
			throw new RuntimeException("Unable to find data for column " + col);
		}
	}

	/**
	 * Both branches return false, so no cell can be edited.
	 */
	@Override
	public boolean isCellEditable(int row, int col) {
		XSMObjectProperty attrValue = getPropertyAtRow(row);
		TableField tableField = TableField.values()[col];
		switch (tableField) {
		case FIELD_Value:
			return false;
		default:
			return false;
		}
	}

	/**
	 * Stores nothing. For the value column it only fires a row-updated event, and other columns do
	 * nothing.
	 */
	@Override
	public void setValueAt(Object value, int row, int col) {
		XSMObjectProperty attrValue = getPropertyAtRow(row);
		TableField tableField = TableField.values()[col];
		String strValue = value instanceof String ? (String) value : "";
		boolean boolValue = value instanceof Boolean ? (boolean) value : false;
		switch (tableField) {
		case FIELD_Value:
			fireTableRowsUpdated(row, row);
			break;
		}
	}

	/**
	 * Pads each cell by 10 pixels above and below and 5 pixels at the sides.
	 */
	DefaultTableCellRenderer buildLayoutCellRenderer() {
		DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
		renderer.setBorder(BorderFactory.createEmptyBorder(10, 5, 10, 5));
		return renderer;
	}

	/**
	 * One renderer instance is shared by all cells in the value column.
	 */
	SMAttributeValueRenderer attributeValueRenderer = new SMAttributeValueRenderer();

	/**
	 * The table must already use this model, so column i of its column model matches
	 * TableField.values()[i].
	 */
	void setUpTableColumns(JTable table) {

		int totalWidth = 0;
		TableColumn column = null;
		TableField[] fields = TableField.values();
		for (int i = 0; i < fields.length; i++) {
			TableField field = fields[i];
			column = table.getColumnModel().getColumn(i);
			if (field.getMinWidth() != -1)
				column.setMinWidth(field.getMinWidth());
			if (field.getMaxWidth() != -1)
				column.setMaxWidth(field.getMaxWidth());
			totalWidth += field.getPreferredWidth();
			column.setPreferredWidth(field.getPreferredWidth());

			// Only the value column gets the custom renderer. The name column keeps the table's
			// default.
			switch (field) {
			case FIELD_Value:
				column.setCellRenderer(attributeValueRenderer);
			}

		}

	}

}
