/*
 * Shows one XSMObject's attributes as a read-only, two-column Swing table with one row per
 * attribute key: the key is in the first column and its value in the second. setData copies the
 * object's attribute key set into attrKeys and fires a data-changed event. Row lookups then index
 * attrKeys and read each value from the held object at call time. TableField sets the column
 * order, titles, classes and widths. setUpTableColumns applies those widths to a JTable whose
 * column model already holds a column for every constant.
 */
package com.ca.psreader.xpsgui.util;

import com.ca.psreader.xpsreader.XSMObject;
import com.ca.psreader.xpsreader.XSMObject_NullImpl;

import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

public class SMObjectAttributeTableModel extends AbstractTableModel {

    /**
     * Starts as XSMObject_NullImpl and attrKeys starts empty, so a model built with the
     * no-argument constructor reports zero rows until setData is called.
     */
    XSMObject obj = new XSMObject_NullImpl();
    /**
     * Row order is the order in which setData copied the attribute map's key set; row n shows
     * attrKeys.get(n).
     */
    ArrayList<String> attrKeys = new ArrayList<String>();

    ArrayList<String> getAttributeKeys() {
        return attrKeys;
    }

    String getAttributeValue(String attrKey) {
        return obj.getAttribute(attrKey);
    }

    public XSMObject getData() {
        return obj;
    }

    /**
     * The key list is a copy, so keys added to the object later appear only after another setData.
     * A null argument throws NullPointerException at getAttributes before any event fires.
     */
    public void setData(XSMObject xsmo) {
        obj = xsmo;
        // A new list is assigned rather than the old one cleared, so a list returned earlier by
        // getAttributeKeys keeps the previous keys.
        attrKeys = new ArrayList<String>();
        attrKeys.addAll(xsmo.getAttributes().keySet());

        // Tells listening tables to query the row count and every cell again.
        fireTableDataChanged();
    }

    public SMObjectAttributeTableModel(XSMObject xsmo) {
        setData(xsmo);
    }

    public SMObjectAttributeTableModel() {
    }

    // ================== table model support
    @Override
    public int getColumnCount() {
        return TableField.values().length;
    }
    @Override
    public int getRowCount() {
        return attrKeys.size();
    }

    @Override
    public String getColumnName(int c) {
        // The column index selects from TableField.values() in declaration order, so 0 is
        // "Attribute" and 1 is "Value"; any other index throws ArrayIndexOutOfBoundsException.
        return TableField.values()[c].getTitle();
    }

    @Override
    public Class getColumnClass(int i) {
        return TableField.values()[i].getFieldClass();
    }

    public int getRowForAttributeKey(String attrKey) {
        // Returns -1 when the key is absent.
        return attrKeys.indexOf(attrKey);
    }

    public String getAttributeKeyAtRow(int rowNum) {
        // Throws IndexOutOfBoundsException for a row outside 0 to getRowCount()-1.
        return attrKeys.get(rowNum);
    }

    public String getAttributeValueAtRow(int rowNum) {
        String attrKey = attrKeys.get(rowNum);
        // The key comes from the snapshot, but the value is read from obj at call time, so the
        // cell shows the object's current value.
        return obj.getAttribute(attrKey);
    }

    public TableField getFieldAtColumn(int columnIndex) {
        return TableField.values()[columnIndex];
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        Object cellData = null;

        // For example, getValueAt(2, 1) selects FIELD_Value and returns the value of the third
        // key. The default branch is reached only by a constant that has no case here.
        TableField tf = TableField.values()[columnIndex];
        switch(tf) {
            case FIELD_Name: cellData = getAttributeKeyAtRow(rowIndex); break;
            case FIELD_Value: cellData = getAttributeValueAtRow(rowIndex); break;
            default: throw new RuntimeException("Unable to find data for column " + columnIndex);
        }

        return cellData;
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        boolean isCellEditable = false;

        TableField tf = TableField.values()[columnIndex];
        // Every branch yields false, so no cell is editable and a JTable will not start an editor.
        switch(tf) {
            case FIELD_Value: isCellEditable = false; break;
            default: isCellEditable = false; break;
        }

        return isCellEditable;
    }

    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {

        TableField tf = TableField.values()[columnIndex];
        String strVal = (aValue instanceof String) ? (String)aValue : "";
        Boolean boolVal = (aValue instanceof Boolean) ? (Boolean)aValue : false;
        // For the Value column this fires an update for that single row only. Nothing is stored,
        // so a redraw reads the value from obj again; other columns are ignored.
        switch(tf) {
            case FIELD_Value:
                fireTableRowsUpdated(rowIndex, rowIndex);
                break;
        }
    }

    DefaultTableCellRenderer buildLayoutCellRenderer() {
        DefaultTableCellRenderer layoutCellRenderer = new DefaultTableCellRenderer();
        // createEmptyBorder takes top, left, bottom and right, so cells get 10 pixels of padding
        // above and below and 5 pixels at each side.
        layoutCellRenderer.setBorder(BorderFactory.createEmptyBorder(10,5,10,5));
        return layoutCellRenderer;
    }

    /**
     * Call this after the table uses this model and before columns are reordered. getColumn takes
     * a view index, which must match the TableField order.
     */
    public void setUpTableColumns(final JTable tbl) {
        TableColumn col = null;

        int totalWidth = 0;
        TableField[] flds = TableField.values();
        for(int fldIndx=0; fldIndx<flds.length; ++fldIndx) {
            TableField fld = flds[fldIndx];
            col = tbl.getColumnModel().getColumn(fldIndx);

            // -1 means unset, so Swing's default limit stays. Neither constant sets limits, so
            // only preferred widths of 200 and 400 are applied.
            if (fld.getMinWidth() != -1) {
                col.setMinWidth(fld.getMinWidth());
            }
            if (fld.getMaxWidth() != -1) {
                col.setMaxWidth(fld.getMaxWidth());
            }

            totalWidth += fld.getPreferredWidth();
            col.setPreferredWidth(fld.getPreferredWidth());
            switch (fld) {
            }
        }
    }

    public enum TableField {
        /**
         * FIELD_Name reaches String.class through the two-argument constructor, so both columns
         * report String to getColumnClass.
         */
        FIELD_Name("Attribute", 200)
        ,FIELD_Value("Value", String.class, 400)
        ;

        String title;
        Class fieldClass;
        /**
         * Only the five-argument constructor replaces these -1 defaults.
         */
        int minWidth = -1;
        int maxWidth = -1;
        int preferredWidth;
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
}
