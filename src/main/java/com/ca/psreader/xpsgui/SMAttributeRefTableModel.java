/*
 * Supplies a two-column, read-only table of references to one object: the object holding each
 * reference and the name of the referring attribute. Rows come either from the object's
 * getRefLinks, rebuilt whenever setData or setShowAllRefs changes the input, or from a list passed
 * in directly. The show-ids flag starts as the opposite of the map-oid-to-name setting and only
 * changes how the first column is rendered, so toggling it fires a data change without a rebuild.
 * Column order, titles, types and widths come from the TableField constants, indexed by column
 * number.
 */
package com.ca.psreader.xpsgui;

import com.ca.psreader.altreader.PolicyReaderSettings;
import com.ca.psreader.xpsreader.XSMObjLinkPropertyValue.ObjLinkPropertyValueRefImpl;
import com.ca.psreader.xpsreader.XSMObject;

import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

class SMAttributeRefTableModel extends AbstractTableModel {

	boolean showAllRefs = false;
	boolean showOids = !PolicyReaderSettings.isMapOidToName();
	XSMObject smObj = null;
	ArrayList<ObjLinkPropertyValueRefImpl> refList = new ArrayList<ObjLinkPropertyValueRefImpl>();
	SMAttributeRefCellRenderer	parentRenderer = new SMAttributeRefCellRenderer();

	boolean isShowAllRefs() { return this.showAllRefs; }
	void setShowAllRefs(boolean showAllRefs) {
		if (this.showAllRefs != showAllRefs) {
			this.showAllRefs = showAllRefs;
			buildNewTable();
		}
	}

	boolean isShowOids() { return this.showOids; }
	void setShowOids(boolean showOids) {
		if (this.showOids != showOids) {
			this.showOids = showOids;
			this.fireTableDataChanged();
		}
	}
	
	/**
	 * Returns the live row list, not a copy, and changes made through it are not announced to the
	 * table.
	 */
	public ArrayList<ObjLinkPropertyValueRefImpl> getData() {
		return refList;
	}
	
	/**
	 * Always replaces refList and fires a data change, which leaves an empty table when there is
	 * no object. With showAllRefs off, the references are copied into the new list; with it on,
	 * the model keeps the list returned by getRefLinks itself.
	 */
	void buildNewTable() {
		refList = new ArrayList<ObjLinkPropertyValueRefImpl>();
		
		if (this.smObj == null) {
			this.fireTableDataChanged();
			return;
		}
		
		ArrayList<ObjLinkPropertyValueRefImpl> attrRefList = this.smObj.getRefLinks();
		if (!isShowAllRefs()) {
			for (ObjLinkPropertyValueRefImpl attrRef : attrRefList) {
				refList.add(attrRef);
			}
		} else {
			refList = attrRefList;
		}
		this.fireTableDataChanged();
	}
	
	public void setData(XSMObject obj) {
		smObj = obj;
		buildNewTable();
	}
	
	public void setData(ArrayList<ObjLinkPropertyValueRefImpl> refList) {
		this.refList = refList;
		this.fireTableDataChanged();
	}
	
	public SMAttributeRefTableModel(ArrayList<ObjLinkPropertyValueRefImpl> refList) {
		setData(refList);
	}
	
	public SMAttributeRefTableModel() { }

	/**
	 * Each constant's ordinal is its column index, and a min or max width of -1 means the column
	 * keeps its default limit.
	 */
	enum TableField {
		FIELD_Parent("Ref From Object", String.class, 150),
		FIELD_Attribute("Attribute Name", String.class, 70);

		String title;
		Class fieldClass;
		int preferredWidth;
		int minWidth = -1;
		int maxWidth = -1;
		public String getTitle() { return title; }
		public Class getFieldClass() { return fieldClass; }
		public int getPreferredWidth() { return preferredWidth; }
		public int getMinWidth() { return minWidth; }
		public int getMaxWidth() { return maxWidth; }

		TableField(String title, int preferredWidth) {
			this(title,String.class,preferredWidth);
		}

		TableField(String title, int preferredWidth, int minWidth, int maxWidth) {
			this(title,String.class,preferredWidth,minWidth,maxWidth);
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
	} //TableField

	public int getColumnCount() { return TableField.values().length; }
	public int getRowCount()    { return refList.size(); }
	public String getColumnName(int col) { return TableField.values()[col].getTitle(); }
	
	public Class getColumnClass(int i) {
		return TableField.values()[i].getFieldClass();
	}
	
	public ObjLinkPropertyValueRefImpl getNodeAtRow(int row) {
		return refList.get(row);
	}

	public TableField getFieldAtColumn(int col) {
		return TableField.values()[col];
	}

	/**
	 * A col past the last constant throws ArrayIndexOutOfBoundsException from values(), and the
	 * final throw is reached only by a constant with no case here. Column 0 gives the holding
	 * object's id in id mode and its display name otherwise.
	 */
	public Object getValueAt(int row, int col) {
		TableField tableField = TableField.values()[col];
		ObjLinkPropertyValueRefImpl node = refList.get(row);
		switch (tableField) {
		//read only
		case FIELD_Parent :
			XSMObject parent = node.getObjProperty().getParentObject();
			if (isShowOids()) {
				return parent.getXid();
			} else {
				return parent.getDisplayName();
			}

		//read only
		case FIELD_Attribute :
			return node.getObjProperty().getPropertyName();
		}
		throw new RuntimeException("Unable to find data for column " + col);
	}

	public boolean isCellEditable(int row, int col) {
		TableField tableField = TableField.values()[col];
		switch (tableField) {
		//read only
		case FIELD_Parent :  return false;
		case FIELD_Attribute : return false;
		}
		return false;
	}

	/**
	 * No value is stored: an edit of the first column only repaints that row, and other columns
	 * are ignored.
	 */
	public void setValueAt(Object value, int row, int col) {
		TableField tableField = TableField.values()[col];
	
		String strValue = (value instanceof String) ? (String)value : "";
		boolean boolValue = (value instanceof Boolean) ? ((Boolean)value).booleanValue() : false;

		switch (tableField) {
		case FIELD_Parent :
			fireTableRowsUpdated(row,row);
			return;
		}
	
	}

	DefaultTableCellRenderer buildLayoutCellRenderer() {
		DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
		renderer.setBorder(BorderFactory.createEmptyBorder(10,5,10,5));
		return renderer;
	}

	/**
	 * Table column i is taken to match constant i, so the table must already use this model, or
	 * have as many columns, before the call. Limits of -1 are skipped, and each column gets its
	 * preferred width, 150 for the holder and 70 for the attribute. Only the holder column
	 * receives the custom renderer.
	 */
	void setUpTableColumns(	JTable table) {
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
			case FIELD_Parent :
				column.setCellRenderer(parentRenderer);
				break;
			}
		}

	}
}
