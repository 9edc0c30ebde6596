/*
 * Table model that lists the child objects of one class. Each row is an XSMObject from the list
 * given to setData. Each column is one property field of the XSMObjectClass given to
 * buildFromObjectClass, in that class's field order. getValueAt returns the XSMObjectProperty
 * found under the column's field name, and setUpTableColumns installs one shared
 * SMChildObjectAttributeValueRenderer that turns those properties into text. Columns and rows are
 * set separately, so the field list must exist before the table builds its columns and before
 * setUpTableColumns indexes them.
 */
package com.ca.psreader.xpsgui.util;

import com.ca.psreader.xpsreader.XSMClassPropertyField;
import com.ca.psreader.xpsreader.XSMObject;
import com.ca.psreader.xpsreader.XSMObjectClass;
import com.ca.psreader.xpsreader.XSMObjectProperty;

import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

public class SMChildObjectListTableModel extends AbstractTableModel{

	/**
	 * Describes one column built from a class property field. Its title and lookup name are both
	 * the field name, its column class is always XSMObjectProperty, and its width limits are 10 to
	 * 800.
	 */
	public class TableField {
		int minWidth = -1;
		int maxWidth = -1;

		XSMClassPropertyField field;
		Class fieldClass;
		int preferredWidth;

		public String getTitle() {
			return field.getFieldName();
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
		public String getName () {
			return field.getFieldName();
		}

		TableField(XSMClassPropertyField field) {
			this.field = field;
			this.preferredWidth = preferredWidth;
			this.fieldClass = XSMObjectProperty.class;
			minWidth = 10;
			maxWidth = 800;
		}
	}

	/**
	 * buildFromObjectClass replaces this list rather than clearing it, so a list obtained earlier
	 * from getFields() keeps the old columns.
	 */
	public ArrayList<TableField> fields = new ArrayList<TableField>();

	public ArrayList<TableField> getFields() {
		return fields;
	}

	/**
	 * Only the column list is rebuilt here, and no model event is fired.
	 */
	public void buildFromObjectClass(XSMObjectClass objClass){
		fields = new ArrayList<TableField>();
		for (XSMClassPropertyField field : objClass.getPropertyFieldList()) {
			TableField tableField = new TableField(field);
			fields.add(tableField);
		}
	}

	@Override
	public int getColumnCount() {
		return getFields().size();
	}

	@Override
	public String getColumnName(int col) {
		return getFields().get(col).getTitle();
	}

	@Override
	public Class getColumnClass(int i) {
		return getFields().get(i).getFieldClass();
	}

	XSMObjectClass objClass = null;
	ArrayList<XSMObject> objList = new ArrayList<XSMObject>();

	public ArrayList<XSMObject> getData() {
		return objList;
	}

	/**
	 * Keeps the caller's list by reference and fires a data-changed event, so attached tables ask
	 * again for the row count and the cells.
	 */
	public void setData(ArrayList<XSMObject> objList) {
		this.objList = objList;
		this.fireTableDataChanged();
	}

	/**
	 * Rows only: the table has no columns until buildFromObjectClass runs.
	 */
	public SMChildObjectListTableModel(ArrayList<XSMObject> objList) {
		super();
		this.setData(objList);
	}
	
	/**
	 * Field initializers have already run, so objList is still the empty list. This constructor
	 * therefore gives columns with zero rows.
	 */
	public SMChildObjectListTableModel(XSMObjectClass objClass) {
		super();
		this.buildFromObjectClass(objClass);
		this.setData(objList);
	}

	public SMChildObjectListTableModel() {
		super();
	}

	@Override
	public int getRowCount() {
		return objList.size();
	}

	/**
	 * Matches by identity (==), not equals, so only the same instance is found. Returns -1 when
	 * the object is absent.
	 */
	public int getRowForProperty(XSMObject obj) { 
		ArrayList<XSMObject> objList = getData();
		for (int i = 0; i < objList.size(); i++) {
			XSMObject testObj = objList.get(i);
			if (testObj == obj) return i;
		}
		return -1;
	}


	/**
	 * Plain list indexing; an index out of range throws from ArrayList.get.
	 */
	public XSMObject getObjectAtRow(int row) {
		return getData().get(row);
	}

	public TableField getFieldAtColumn(int col) {
		return getFields().get(col);
	}

	/**
	 * Returns the property object itself, not text. The null checks only catch null entries,
	 * because ArrayList.get has already thrown for an index out of range.
	 */
	@Override
	public Object getValueAt(int row, int col) {
		XSMObject obj = getObjectAtRow(row);
		if (obj == null) {
			throw new RuntimeException("Unable to find data for row " + row);
		}

		TableField tableField = getFields().get(col);
		if (tableField == null) { 
			throw new RuntimeException("Unable to find data for column" + col);
		}
		
		return obj.getProperty(tableField.getName());
	}

	/**
	 * Every cell is read-only.
	 */
	@Override
	public boolean isCellEditable(int row, int col) {
		XSMObject obj = getObjectAtRow(row);
		TableField tableField = getFields().get(col);
		return false;
	}

	@Override
	public void setValueAt(Object value, int row, int col) {

		XSMObject obj = getObjectAtRow(row);
		TableField tableField = getFields().get(col);

		String strValue = "";
		if (value instanceof String) {
			strValue = (String)value;
		}

		boolean boolValue = false;
		if (value instanceof Boolean) {
			Boolean boolObj = (Boolean)value;
			boolValue = boolObj.booleanValue();
		}

		fireTableRowsUpdated(row, row);
		return;
	}

	DefaultTableCellRenderer buildLayoutCellRenderer() {
		DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
		renderer.setBorder(BorderFactory.createEmptyBorder(10, 5, 10, 5));
		return renderer;
	}


	/**
	 * A single renderer instance serves every column. Swing reuses it for each painted cell, which
	 * is why it sets text, font and colour on every call.
	 */
	SMChildObjectAttributeValueRenderer attributeValueRenderer = new SMChildObjectAttributeValueRenderer();

	/**
	 * Assumes the table's column model has at least as many columns as there are fields, in the
	 * same order; otherwise getColumn throws. Limits of -1 leave Swing's own limits in place.
	 */
	public void setUpTableColumns(JTable table) {
		int totalWidth = 0;

		TableColumn column = null;
		ArrayList<TableField> fields = getFields();
		for (int i = 0; i < fields.size(); i++) {
			
			TableField field = fields.get(i);

			column = table.getColumnModel().getColumn(i);

			if (field.getMinWidth() != -1) {
				column.setMinWidth(field.getMinWidth());
			}
			if (field.getMaxWidth() != -1) {
				column.setMaxWidth(field.getMaxWidth());
			}
			totalWidth += field.getPreferredWidth();
			column.setPreferredWidth(field.getPreferredWidth());
			
			column.setCellRenderer(attributeValueRenderer);
		}
	}

}
