/*
 * A Swing table model that lists the reference links held by one XSMObject, one row per link, with
 * columns for the referring property's parent object and that property's name. Rows come either
 * from an object, through setData(XSMObject) and buildNewTable, which read smObj.getRefLinks(), or
 * from a ready list through setData(ArrayList), which leaves smObj alone. The order of the
 * TableField constants is the column order, and getColumnName, getValueAt and setUpTableColumns
 * all index TableField.values() by column number. Changing showAllRefs rebuilds the rows, while
 * changing showOids only fires a change event, because cell text is computed when each cell is
 * read.
 */
package com.ca.psreader.xpsgui;

import com.ca.psreader.altreader.PolicyReaderSettings;
import com.ca.psreader.xpsreader.XSMObjLinkPropertyValue;
import com.ca.psreader.xpsreader.XSMObject;

import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

class SMObjectRefTableModel extends AbstractTableModel {

	/**
	 * Starts false. Only setShowAllRefs changes it, and a change triggers a rebuild from smObj.
	 */
	boolean showAllRefs = false;

	boolean isShowAllRefs() {
		return showAllRefs;
	}

	void setShowAllRefs(boolean showAllRefs) {
		// When the value is unchanged, this returns early and skips the rebuild and its change
		// event.
		if (this.showAllRefs == showAllRefs) {
			return;
		}
		this.showAllRefs = showAllRefs;
		buildNewTable();
	}

	/**
	 * Read once per model from the settings. When OID-to-name mapping is off, the parent column
	 * shows Xids instead of display names.
	 */
	boolean showOids = !PolicyReaderSettings.isMapOidToName();

	boolean isShowOids() {
		return showOids;
	}

	void setShowOids(boolean showOids) {
		if (this.showOids == showOids) {
			return;
		}
		this.showOids = showOids;
		// No rebuild is needed here, because getValueAt picks Xid or display name at read time.
		// Firing the change event is enough to repaint.
		fireTableDataChanged();
	}

	/**
	 * Set only by setData(XSMObject). It stays null after setData(ArrayList), so a later
	 * buildNewTable empties the table.
	 */
	XSMObject smObj = null;
	ArrayList<XSMObjLinkPropertyValue.ObjLinkPropertyValueRefImpl> refList = new ArrayList<>();

	/**
	 * Returns the model's own row list, not a copy.
	 */
	public ArrayList<XSMObjLinkPropertyValue.ObjLinkPropertyValueRefImpl> getData() {
		return refList;
	}

	/**
	 * refList is replaced before the null check, so with no object the table ends up empty instead
	 * of keeping the old rows. That early return still fires a change event.
	 */
	void buildNewTable() {

		refList = new ArrayList<>();
		if (smObj == null) {
			fireTableDataChanged();
			return;
		}

		ArrayList<XSMObjLinkPropertyValue.ObjLinkPropertyValueRefImpl> attrRefList = smObj.getRefLinks();

		// When false, the links are copied into the fresh list. When true, refList becomes the
		// very list smObj returned, so the model and smObj share it.
		if (!isShowAllRefs()) {
			for (XSMObjLinkPropertyValue.ObjLinkPropertyValueRefImpl attrRef : attrRefList) {
				refList.add(attrRef);
			}
		} else {
			refList = attrRefList;
		}

		fireTableDataChanged();
	}

	public void setData(XSMObject obj) {
		smObj = obj;
		buildNewTable();
	}

	/**
	 * Bypasses smObj entirely. A later setShowAllRefs change rebuilds from smObj and replaces
	 * these rows. The list must be non-null, because getRowCount calls size() on it.
	 */
	public void setData(ArrayList<XSMObjLinkPropertyValue.ObjLinkPropertyValueRefImpl> refList) {
		this.refList = refList;
		fireTableDataChanged();
	}

	public SMObjectRefTableModel(ArrayList<XSMObjLinkPropertyValue.ObjLinkPropertyValueRefImpl> refList) {
		setData(refList);
	}

	/**
	 * Leaves an empty list and a null smObj, so the table shows zero rows until setData is called.
	 */
	public SMObjectRefTableModel() {
	}

	/**
	 * Column metadata. The declaration order fixes the column index, and a min or max width of -1
	 * means the column model's own limit is kept.
	 */
	enum TableField {

		/**
		 * The parent column is 150 pixels wide and the attribute column 70. Both hold Strings.
		 */
		FIELD_Parent("Ref From Object", String.class, 150),
		FIELD_Attribute("Attribute Name", 70),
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
		 * The shorter constructors chain down, supplying String.class as the class and leaving min
		 * and max at -1.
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

	@Override
	public int getColumnCount() {
		return TableField.values().length;
	}

	@Override
	public int getRowCount() {
		return refList.size();
	}

	@Override
	public String getColumnName(int col) {
		return TableField.values()[col].getTitle();
	}

	@Override
	public Class getColumnClass(int i) {
		return TableField.values()[i].getFieldClass();
	}

	public XSMObjLinkPropertyValue.ObjLinkPropertyValueRefImpl getNodeAtRow(int row) {
		return refList.get(row);
	}

	public TableField getFieldAtColumn(int col) {
		return TableField.values()[col];
	}

	@Override
	public Object getValueAt(int row, int col) {

		// A column index past the last constant throws ArrayIndexOutOfBoundsException from
		// values()[col].
		TableField tableField = TableField.values()[col];
		XSMObjLinkPropertyValue.ObjLinkPropertyValueRefImpl node = refList.get(row);

		switch (tableField) {
		case FIELD_Parent:
			// The parent is the object that owns the linking property, so the row shows where the
			// reference comes from.
			XSMObject parent = node.getObjProperty().getParentObject();
			if (isShowOids()) {
				return parent.getXid();
			} else {
				return parent.getDisplayName();
			}
		case FIELD_Attribute:
			return node.getObjProperty().getPropertyName();
		default:
			// Reached only if a constant is added to TableField without a matching case here.
			throw new RuntimeException("Unable to find data for column " + col);
		}
	}

	/**
	 * Every cell is read-only, because the switch has only the default branch.
	 */
	@Override
	public boolean isCellEditable(int row, int col) {
		TableField tableField = TableField.values()[col];
		switch (tableField) {
		default:
			return false;
		}
	}

	/**
	 * Nothing is stored. For the parent column this only fires a row-updated event for that row,
	 * and other columns are ignored.
	 */
	@Override
	public void setValueAt(Object value, int row, int col) {
		TableField tableField = TableField.values()[col];
		String strValue = value instanceof String ? (String) value : "";
		boolean boolValue = value instanceof Boolean ? (boolean) value : false;
		switch (tableField) {

		case FIELD_Parent:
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
	 * One renderer instance is reused for every cell of the parent column.
	 */
	SMAttributeRefCellRenderer parentRenderer = new SMAttributeRefCellRenderer();

	/**
	 * Call this after the table uses this model, so the column model has one column for each
	 * TableField at the same index.
	 */
	void setUpTableColumns(JTable table) {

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

			// Only the parent column gets a custom renderer. The attribute column keeps the
			// table's default.
			switch (field) {
			case FIELD_Parent:
				column.setCellRenderer(parentRenderer);
			}

		}

	}

}
