/*
 * Table model that flattens one XSMObject into rows of property values. setData walks every
 * property and adds one PropertyValueRef per value index, so a property with three values takes
 * three rows and one with no values takes none. The two columns come from the TableField enum,
 * whose declaration order fixes the column order. getValueAt gives the property name or the value
 * as text, and the shared SMMultiPropertyAttributeValueRenderer then redraws the value column with
 * resolved names. Rows are rebuilt only inside setData, so later changes to the object appear only
 * after setData is called again.
 */
package com.ca.psreader.xpsgui.util;

import com.ca.psreader.xpsreader.PropertyValueRef;
import com.ca.psreader.xpsreader.XSMObject;
import com.ca.psreader.xpsreader.XSMObjectProperty;
import com.ca.psreader.xpsreader.XSMObject_NullImpl;
import com.ca.psreader.xpsreader.XSMPropertyValue;

import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

public class SMMultiPropertyObjectTableModel extends AbstractTableModel {

	/**
	 * Each constant fixes a column's title, class and preferred width. Minimum and maximum stay -1
	 * unless a five-argument constructor sets them. FIELD_Name uses the two-argument constructor,
	 * so its class falls back to String.
	 */
	public enum TableField {
		FIELD_Name    	("Property" 			,  			200),
		FIELD_Value    	("Value" 				, String.class, 400),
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

		TableField(String title, int preferredWidth) {
			this(title, String.class, preferredWidth);
		}


		TableField(String title, int preferredWidth, int minWidth, int maxWidth) {
			this(title, String.class, preferredWidth, minWidth, maxWidth);
		}

		TableField(String title, Class fieldClass, int preferredWidth) {
			this.title = title;
			this.preferredWidth = preferredWidth;
			this.fieldClass = fieldClass;
		}

		TableField(String title, Class fieldClass, int preferredWidth, int minWidth, int maxWidth) {
			this.title = title;
			this.preferredWidth = preferredWidth;
			this.fieldClass = fieldClass;
			this.minWidth = minWidth;
			this.maxWidth = maxWidth;
		}

	}

	/**
	 * Starts as XSMObject_NullImpl with an empty row list, so a model built without an object
	 * shows zero rows.
	 */
	XSMObject obj = new XSMObject_NullImpl();
	ArrayList<PropertyValueRef> objValues = new ArrayList<PropertyValueRef>();

	ArrayList<PropertyValueRef> getObjValues() {
		return objValues;
	}

	public XSMObject getData() {
		return obj;
	}
	
	ArrayList<PropertyValueRef>  getObjProperties() {
		return objValues;
	}

	/**
	 * Builds a new row list instead of clearing the old one, then fires a data-changed event. The
	 * object and its property list must be non-null, because both are dereferenced.
	 */
	public void setData(XSMObject obj) {
		this.obj = obj;

		objValues = new ArrayList<PropertyValueRef>();

		// One row per value of every property
		ArrayList<XSMObjectProperty> propList = obj.getProperties().getList();
		for (int i = 0; i < propList.size(); i++) {
			XSMObjectProperty objProp = propList.get(i);
			XSMPropertyValue propValue = objProp.getPropertyValue();
			for (int j = 0; j < propValue.size(); j++) {
				PropertyValueRef ref = propValue.getPropertyValueRef(j);
				objValues.add(ref);
			}
		}
		this.fireTableDataChanged();
	}

	public SMMultiPropertyObjectTableModel(XSMObject obj) {
		super();
		this.setData(obj);
	}

	public SMMultiPropertyObjectTableModel() {
		super();
	}

	@Override
	public int getColumnCount() {
		// Column count, titles and classes all come from TableField.values(), so adding a constant
		// adds a column at its declared position.
		return TableField.values().length;
	}

	@Override
	public int getRowCount() {
		return objValues.size();
	}

	@Override
	public String getColumnName(int col) {
		return TableField.values()[col].getTitle();
	}

	@Override
	public Class getColumnClass(int i) {
		return TableField.values()[i].getFieldClass();
	}

	/**
	 * Uses PropertyValueRef.equals, not identity, and returns the first matching row, or -1 when
	 * none matches.
	 */
	public int getRowForProperty(PropertyValueRef field) { 
		for (int i = 0; i < objValues.size(); i++) {
			PropertyValueRef attrValue = objValues.get(i);
			if (attrValue.equals(field)) return i;
		}
		return -1;
	}
	
	
	public PropertyValueRef getPropertyAtRow(int row) {
		return getObjProperties().get(row);
	}

	public TableField getFieldAtColumn(int col) {
		return TableField.values()[col];
	}

	/**
	 * FIELD_Name gives the owning property's name. FIELD_Value gives the value's text, or "" for
	 * null. The default branch throws for any constant that has no case here.
	 */
	@Override
	public Object getValueAt(int row, int col) {
		PropertyValueRef propRef = getPropertyAtRow(row);
		XSMObjectProperty attrValue = propRef.getObjProperty();
		
		TableField field = TableField.values()[col];
		switch (field) {
		case FIELD_Name:
			return attrValue.getPropertyName();

		case FIELD_Value:
			Object obj = propRef.getValue();
			if (obj == null) return "";
			return obj.toString();
			
		default:
			throw new RuntimeException("Unable to find data for column " + col);
		}
	}

	/**
	 * Both columns are read-only.
	 */
	@Override
	public boolean isCellEditable(int row, int col) {
		TableField field = TableField.values()[col];
		switch (field) {
		case FIELD_Value:
			return false;
		default:
			return false;
		}
	}

	@Override
	public void setValueAt(Object value, int row, int col) {

		TableField field = TableField.values()[col];
		String strValue = "";
		if (value instanceof String) {
			strValue = (String)value;
		}

		boolean boolValue = false;
		if (value instanceof Boolean) {
			Boolean boolObj = (Boolean)value;
			boolValue = boolObj.booleanValue();
		}

		switch (field) {
		case FIELD_Value:
			fireTableRowsUpdated(row, row);
			return;


		}
	}


	DefaultTableCellRenderer buildLayoutCellRenderer() {
		DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
		renderer.setBorder(BorderFactory.createEmptyBorder(10, 5, 10, 5));
		return renderer;
	}

	SMMultiPropertyAttributeValueRenderer attributeValueRenderer = new SMMultiPropertyAttributeValueRenderer();


	/**
	 * Column i of the table's column model must match the enum constant at position i; FIELD_Name
	 * gets a preferred width of 200 and FIELD_Value 400. Limits of -1 are skipped, and every
	 * column gets the same shared renderer.
	 */
	public void setUpTableColumns(JTable table) {
		int totalWidth = 0;

		TableColumn column = null;
		TableField[] fields = TableField.values();
		for (int i = 0; i < fields.length; i++) {
			TableField field = fields[i];

			column = table.getColumnModel().getColumn(i);

			if (field.getMinWidth() != -1) {
				column.setMinWidth(field.getMinWidth());
			}
			if (field.getMaxWidth() != -1) {
				column.setMaxWidth(field.getMaxWidth());
			}
			totalWidth += field.getPreferredWidth();
			column.setPreferredWidth(field.getPreferredWidth());

			switch (field) {
			default:
				column.setCellRenderer(attributeValueRenderer);
				break;
			}

		}
	}

}
