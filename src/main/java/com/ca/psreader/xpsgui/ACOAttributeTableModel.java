/*
 * Supplies a read-only two-column Swing table of attribute names and values held in an XSMListMap.
 * The TableField enum fixes the column order, titles, classes and widths, and every column method
 * indexes TableField.values() by the column number. Row cells are read from the map's key set on
 * each request, and setData replaces the whole map and tells listeners to redraw.
 * setUpTableColumns must run after the model is set on a JTable, since it looks up columns by
 * index.
 */
package com.ca.psreader.xpsgui;

import com.ca.psreader.xpsreader.XSMListMap;

import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Table model listing the attribute names and values of an agent config object
 * 
 */
class ACOAttributeTableModel extends AbstractTableModel {

	/**
	 * The rows, and their count, come from the map's keys, since the list inside data holds the
	 * values.
	 */
	XSMListMap<String, String> data = new XSMListMap<String, String>();
	
	 /**
	  * One renderer instance is shared by every row of the Value column; setUpTableColumns
	  * installs it.
	  */
	 SMAttributeValueRenderer attributeValueRenderer = new SMAttributeValueRenderer();

	// data maps attribute name to attribute value

	public XSMListMap<String, String> getData() {
		return data;
	}
	
	/**
	 * Returns the list held inside data, the same list that getRowForProperty searches.
	 */
	ArrayList<String> getObjProperties(){
		return data.getList();
	}
	

	public void setData(XSMListMap<String, String> data) {
		this.data = data;
		// Without this event a JTable using the model would keep showing the old row count and
		// cells.
		fireTableDataChanged();
	}

	/** Creates a new instance of ACOAttributeTableModel */
	public ACOAttributeTableModel(XSMListMap<String, String> data) {
		setData(data);
	}

	public ACOAttributeTableModel() {
	}

	public int getColumnCount() {
		return TableField.values().length;
	}

	public int getRowCount() {
		// Row count comes from data.size(), so an empty map gives an empty table.
		return data.size();
	}

	public String getColumnName(int col) {
		return TableField.values()[col].getTitle();
	}

	public Class getColumnClass(int i) {
		return TableField.values()[i].getFieldClass();
	}
	
	public int getRowForProperty(String name){		
		// Returns -1 when the name is not in the list, following List.indexOf.
		return data.getList().indexOf(name);
		
	}
	
	public String getAttributeNameAtRow(int row){
		// Copies the map's keys into a new list on every call, so row order follows the key set's
		// iteration order and each lookup costs time in proportion to the number of attributes.
		return new ArrayList<String>(data.getMap().keySet()).get(row);
	}
	
	public String getAttributeValueAtRow(int row){
		String key = getAttributeNameAtRow(row);
		// Looks the value up by the name shown in the same row, which keeps both columns aligned.
		return data.get(key);		
	}
	
	public TableField getFieldAtColumn(int col){
		return TableField.values()[col];
	}

	public Object getValueAt(int row, int col) {
		// Column numbers here are model indexes; the default branch is reached only if a constant
		// is added without a matching case.
		TableField tableField = TableField.values()[col];
		switch (tableField) {
		case FIELD_Name:
			return getAttributeNameAtRow(row);
			
		case FIELD_Value:
			return getAttributeValueAtRow(row);				
		
		default:
			throw new RuntimeException("Unable to find data for column "+col);
		}
	}
	
	public boolean isCellEditable(int row, int col){		
		return false;
	}	
	
	public void setValueAt(Object value, int row, int col) {
		// Because isCellEditable returns false, the JTable never starts an edit that would call
		// this; it only sends a row-updated event.
		fireTableRowsUpdated(row, row);
	}	
	

	/** Layout renderers */
	DefaultTableCellRenderer buildLayoutCellRenderer() {
		DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
		// The empty border pads each cell by 10 pixels at top and bottom and 5 at left and right.
		renderer.setBorder(BorderFactory.createEmptyBorder(10, 5, 10, 5));
		return renderer;
	}
	
	void setUpTableColumns(JTable table){
		TableColumn column = null;
		int totalWidth = 0;
		TableField fields[] = TableField.values();
		
		for (int i = 0; i < fields.length; i++) {
			TableField field = fields[i];
			// Assumes table column i is still model column i, which holds while the columns have
			// not been reordered.
			column = table.getColumnModel().getColumn(i);
			// -1 means no limit was given, so Swing's own minimum and maximum stay in place; both
			// current constants use the three-argument constructor, so only the preferred widths
			// 100 and 400 are applied.
			if ( field.getMinWidth() != -1){
				column.setMinWidth(field.getMinWidth());;
			}
			if ( field.getMaxWidth() != -1){
				column.setMaxWidth(field.getMaxWidth());;
			}			
			totalWidth += field.getPreferredWidth();
			column.setPreferredWidth(field.getPreferredWidth());
					
			switch (field) {
			case FIELD_Value:
				// Only the Value column gets the custom renderer; Name keeps the table's default
				// renderer.
				column.setCellRenderer(this.attributeValueRenderer);
				break;				
				
			}			
		}		
	}
	
	

	
	/** enum of the fields in the Agent attribute table */
	enum TableField {
		
		/**
		 * Declaration order is column order: Name is model column 0 and Value is column 1.
		 */
		FIELD_Name("Attribute", 100),
		FIELD_Value("Value", String.class, 400);		

		String title;
		Class  fieldClass;
		int preferredWidth;
		/**
		 * Stays -1 unless the five-argument constructor sets it.
		 */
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

		TableField(String title, int preferredWidth){
			// Defaults the column class to String.
			this(title, String.class, preferredWidth);
		}
		
		TableField(String title,  int preferredWidth, int minWidth, int maxWidth){
			this(title, String.class, preferredWidth, minWidth, maxWidth);
		}
		
		TableField(String title, Class fieldClass, int preferredWidth){
			this.title = title;			
			this.preferredWidth = preferredWidth;
			this.fieldClass = fieldClass;			
		}
		
		TableField(String title, Class fieldClass, int preferredWidth, int minWidth, int maxWidth){
			this.title = title;			
			this.preferredWidth = preferredWidth;
			this.fieldClass = fieldClass;			
			this.minWidth = minWidth;
			this.maxWidth = maxWidth;
		}
		
		
	};

};
