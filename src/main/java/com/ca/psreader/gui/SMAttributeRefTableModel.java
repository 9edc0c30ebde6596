/*
 * Table model listing the references that point at one SMObject, one row per reference: the
 * referring object in the first column and the referring attribute's name in the second. Columns
 * come from the TableField enum, whose order sets each column's index and, through
 * setUpTableColumns, its heading, class and width. Setting the object or toggling showAllRefs
 * rebuilds refList from the object's references. Toggling showOids only redraws, because
 * getValueAt chooses between the OID and the display name each time a cell is read.
 */
package com.ca.psreader.gui;

import com.ca.psreader.altreader.PolicyReaderSettings;
import com.ca.psreader.altreader.SMAttributeObjReference;
import com.ca.psreader.altreader.SMObject;

import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

class SMAttributeRefTableModel extends AbstractTableModel {
	
	boolean showAllRefs = false;
	/**
	 * Shows OIDs by default exactly when the settings say not to map OIDs to names.
	 */
	boolean showOids = !PolicyReaderSettings.isMapOidToName();
	
	SMObject smObj = null;
	
	boolean isShowAllRefs() {return this.showAllRefs;}
	void setShowAllRefs(boolean showAllRefs) {
		// Rebuilds only when the value actually changes.
		if (this.showAllRefs != showAllRefs) {
			this.showAllRefs = showAllRefs;
			buildNewTable();
		}
	}
	
	boolean isShowOids() {return this.showOids;}
	void setShowOids(boolean showOids) {
		if (this.showOids != showOids) {
			this.showOids = showOids;
			this.fireTableDataChanged();
		}
	}

	
	public ArrayList<SMAttributeObjReference> getData() {
		return this.refList;
	}
	
	/**
	 * refList is replaced with a new list before it is filled, so a null object yields an empty
	 * table rather than stale rows.
	 */
	void buildNewTable() {
		this.refList = new ArrayList<SMAttributeObjReference>();
		if (smObj == null) {
			fireTableDataChanged();
			return;
		}
		ArrayList<SMAttributeObjReference> attrRefList = smObj.getReferencesToThisObj();
		// Unless all references are requested, references whose field is hidden are dropped; for
		// example, three references with one hidden field give two rows.
		if (!isShowAllRefs()) {
			for (SMAttributeObjReference attrRef : attrRefList) {
				if (!attrRef.getField().isHidden()) {
					this.refList.add(attrRef);
				}
			}
		} else {
			// In show-all mode the model uses the list returned by getReferencesToThisObj
			// directly.
			this.refList = attrRefList;
		}
		fireTableDataChanged();
	}
	
	public void setData(SMObject obj) {
		this.smObj = obj;
		buildNewTable();
	}
	
	/**
	 * Replaces the rows without touching smObj, so a later setShowAllRefs rebuilds from the last
	 * object set, not from this list.
	 */
	public void setData(ArrayList<SMAttributeObjReference> refList) { this.refList = refList; fireTableDataChanged(); }

	ArrayList<SMAttributeObjReference> refList = new ArrayList<SMAttributeObjReference>();
	
	public SMAttributeRefTableModel(ArrayList<SMAttributeObjReference> refList) {
		setData(refList);
	}
	public SMAttributeRefTableModel() {
	}

	
	@Override
	public int getColumnCount() {
		return TableField.values().length;
	}

	@Override
	public int getRowCount() {
		return this.refList.size();
	}

	@Override
	public String getColumnName(int col) {
		return TableField.values()[col].getTitle();
	}

	@Override
	public Class getColumnClass(int i) {
		return TableField.values()[i].getFieldClass();
	}
	
	public SMAttributeObjReference getNodeAtRow(int row) {
		return refList.get(row);
	}
	public TableField getFieldAtColumn(int col) { return TableField.values()[col]; }

	@Override
	public Object getValueAt(int row, int col) {
		// The column index is the TableField ordinal: 0 is the referring object and 1 is the
		// attribute name.
		TableField tableField = TableField.values()[col];
		SMAttributeObjReference node = refList.get(row);
		switch (tableField) {
		case FIELD_Parent:
			SMObject parent = node.getParentObject();
			// The object column shows the parent's OID while showOids is on and its display name
			// otherwise.
			if (isShowOids())
				return parent.getOid();
			return parent.getDisplayName();
		case FIELD_Attribute:
			return node.getField().getName();
		default:
			throw new RuntimeException("Unable to find data for column " + col);
		}
	}

	@Override
	public boolean isCellEditable(int row, int col) {
		TableField tableField = TableField.values()[col];
		switch (tableField) {
		case FIELD_Parent:
		default:
		}
		// Every cell is read-only, whatever the column.
		return false;
	}

	@Override
	public void setValueAt(Object value, int row, int col) {
		TableField tableField = TableField.values()[col];
		String strValue = value instanceof String ? (String)value : "";
		boolean boolValue = value instanceof Boolean ? (Boolean)value : false;
		switch (tableField) {
		case FIELD_Parent:
			fireTableRowsUpdated(row, row);
			return;
		default:
			return;
		}
	}
	
	DefaultTableCellRenderer buildLayoutCellRenderer() {
		DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
		// Pads each cell with 10 pixels above and below and 5 at each side.
		renderer.setBorder(BorderFactory.createEmptyBorder(10, 5, 10, 5));
		return renderer;
	}
	
	SMAttributeRefCellRenderer parentRenderer = new SMAttributeRefCellRenderer();
	
	/**
	 * Table column i is paired with TableField i, so the table's column model must still be in
	 * model order when this runs.
	 */
	void setUpTableColumns(JTable table) {
		int totalWidth = 0;
		TableColumn column = null;
		TableField[] fields = TableField.values();
		for (int i=0; i<fields.length; i++) {
			TableField field = fields[i];
			column = table.getColumnModel().getColumn(i);
			// -1 means no limit; neither constant sets a minimum or maximum, so only the preferred
			// widths, 150 and 70, apply.
			if (field.getMinWidth() != -1) {
				column.setMinWidth(field.getMinWidth());
			}
			if (field.getMaxWidth() != -1) {
				column.setMaxWidth(field.getMaxWidth());
			}
			totalWidth += field.getPreferredWidth();
			column.setPreferredWidth(field.getPreferredWidth());
			switch (field) {
			case FIELD_Parent:
				// Only the referring-object column gets the custom renderer; the attribute column
				// keeps the table's default.
				column.setCellRenderer(parentRenderer);
				break;
			default:
			}
		}
	}
	
	/**
	 * Each constant describes one column; adding a constant adds a column, and the constant's
	 * position sets the column index.
	 */
	enum TableField {
		FIELD_Parent("Ref From Object", String.class, 150),
		FIELD_Attribute("Attribute Name", 70),
		;
		String title;
		Class fieldClass;
		int preferredWidth;
		int minWidth = -1;
		int maxWidth = -1;

		public String getTitle() {return title;}
		public Class getFieldClass() {return fieldClass;}
		public int getPreferredWidth() {return preferredWidth;}
		public int getMinWidth() {return minWidth;}
		public int getMaxWidth() {return maxWidth;}
		
		/**
		 * Constructors that take no class default the column class to String.
		 */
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

}
