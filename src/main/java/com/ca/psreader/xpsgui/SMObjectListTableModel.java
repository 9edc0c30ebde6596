package com.ca.psreader.xpsgui;

import com.ca.psreader.altreader.PolicyReaderSettings;
import com.ca.psreader.xpsreader.XSMObject;

import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * TableModel to show a list of XSMObjects
 * 
 * Columns:
 * 1. Xid
 * 2. Name (or Xid, if oids are shown)
 * 3. Object Class
 */
class SMObjectListTableModel 
	extends AbstractTableModel	
{ 
    boolean showAllRefs = false;
	boolean showOids = ! PolicyReaderSettings.isMapOidToName();

	boolean isShowAllRefs() {
		return showAllRefs;
	}
	
	void setShowAllRefs(boolean showAllRefs) {
		if (this.showAllRefs != showAllRefs) {
			this.showAllRefs = showAllRefs;
		}
	}
	
	boolean isShowOids() {
		return showOids;
	}
	
	void setShowOids(boolean showOids) {
		if (this.showOids != showOids) {
			this.showOids = showOids;
			fireTableDataChanged();
		}
	}

    ArrayList<XSMObject> refList = new ArrayList<XSMObject>();
    DefaultTableCellRenderer parentRenderer = new DefaultTableCellRenderer();

    /**
     * Get all data.
     *
     * @return The list of rows
     */
    public ArrayList<XSMObject> getData() {
        return refList;
    }

    /**
     * Set the list of rows.
     *
     * @param objList List of rows.
     */
    public void setData(ArrayList<XSMObject> objList) 
    {
        this.refList = objList;
        fireTableDataChanged();
    }

    /**
     * The Table Model is created with a new list of rows. 
     *
     * @param refList Pre-existing list of rows to act as the model.
     */
    public SMObjectListTableModel(ArrayList<XSMObject> refList) {
        setData(refList);
    }

    /**
     * Create an empty Table Model.
     */
    public SMObjectListTableModel() {
    }
    
    enum TableField 
    {
    	FIELD_Oid("Xid", String.class, 100),
    	FIELD_Value("Name", String.class, 150),
    	FIELD_ObjClass("Object Class", String.class, 70),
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
    };

    /**
     * Returns the number of columns in the model.  
     * 
     * @return The number of columns in the model.
     */
    @Override
    public int getColumnCount() {
    	return TableField.values().length;
    }

    /**
     * The number of rows in the table model corresponds to the number of rows added.
     * 
     * @return The number of rows added.
     */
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
    
    public XSMObject getObjAtRow(int row) {
        return refList.get(row);
    }

    public TableField getFieldAtColumn(int col) {
    	return TableField.values()[col];
    }

    @Override
    public Object getValueAt(int row, int col) 
    {
    	TableField tableField = TableField.values()[col];
    	XSMObject node = refList.get(row);
        	
        switch (tableField) {
        case FIELD_Oid:
        	return node.getXid();

        case FIELD_Value:
        	if (isShowOids()) {
        		return node.getXid();
        	} else {
            	return node.getDisplayName();
        	}

        case FIELD_ObjClass:
        	return node.getClassName();
        }
        
        throw new RuntimeException("Unable to find data for column " + col);
    }

    /**
     * No cells are editable.
     * @param row       the row whose value is to be looked up
     * @param col       the column whose value is to be looked up
     * @return          always false
     */
    @Override
    public boolean isCellEditable(int row, int col) 
    {
    	TableField tableField = TableField.values()[col];
        
        switch (tableField) 
        {
        default:
        	return false;
        }
    }

    /**
     * @param row        the row being edited
     * @param col        the column being edited
     */
    @Override
    public void setValueAt(Object value, int row, int col) 
    {
    	TableField tableField = TableField.values()[col];

    	String strValue = value instanceof String ? (String)value : "";
    	boolean boolValue = value instanceof Boolean ? ((Boolean)value).booleanValue() : false;
        
        switch (tableField) 
        {
        case FIELD_Oid:
        	fireTableRowsUpdated(row, row);
        	break;
        }
    }

    DefaultTableCellRenderer buildLayoutCellRenderer() 
    {
    	DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
    	renderer.setBorder(BorderFactory.createEmptyBorder(10, 5, 10, 5));
    	return renderer;
    }

    void setUpTableColumns(JTable table) 
    {
    	int totalWidth = 0;
    	TableColumn column = null;    	    	

    	TableField[] fields = SMObjectListTableModel.TableField.values();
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
    		case FIELD_Value:
    			column.setCellRenderer(parentRenderer);
    			break;
    		}
    	}
    }
};
