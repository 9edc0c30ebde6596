package com.ca.psreader.gui;

import com.ca.psreader.altreader.SMAttributeValue;
import com.ca.psreader.altreader.SMField;
import com.ca.psreader.altreader.SMObject;
import com.ca.psreader.altreader.SMObject_NullImpl;

import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * TableModel to show AttributeValues of an SMObject
 * 
 * Columns:
 * 1. Field Name
 * 2. Field Value
 */
class SMObjectTableModel 
	extends AbstractTableModel	
{ 
	SMObject obj = new SMObject_NullImpl();	
    SMAttributeValueRenderer attributeValueRenderer = new SMAttributeValueRenderer();

    /**
     * Get all data.
     *
     * @return The object whose attributes are shown
     */
    public SMObject getData() {
        return obj;
    }

    /**
     * Set the object whose attributes are shown.
     *
     * @param obj The object.
     */
    public void setData(SMObject obj) 
    {
        this.obj = obj;
        fireTableDataChanged();
    }

    /**
     * The Table Model is created for the given object. 
     *
     * @param obj The object whose attributes are shown.
     */
    public SMObjectTableModel(SMObject obj) {
        setData(obj);
    }

    /**
     * Create an empty Table Model.
     */
    public SMObjectTableModel() {
    }
    
    enum TableField 
    {
    	FIELD_Name("Attribute", 100),
    	FIELD_Value("Value", String.class, 400),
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
     * The number of rows corresponds to the number of visible attribute values.
     * 
     * @return The number of visible attribute values.
     */
    @Override
    public int getRowCount() {
        return obj.getVisibleAttributeValueList().size();
    }

    @Override
    public String getColumnName(int col) {
    	return TableField.values()[col].getTitle();
    }

    @Override
    public Class getColumnClass(int i) {
    	return TableField.values()[i].getFieldClass();
    }
    
	public int getRowForAttribute(SMField field) 
	{
		ArrayList<SMAttributeValue> attrValueList = obj.getVisibleAttributeValueList();
		for (int i = 0; i < attrValueList.size(); i++) {
			SMAttributeValue attrValue = attrValueList.get(i);
			if (attrValue.getField().equals(field)) {
				return i;
			}			
		}
		return -1;
	}

    public SMAttributeValue getAttributeAtRow(int row) {
        return obj.getVisibleAttributeValueList().get(row);
    }

    public TableField getFieldAtColumn(int col) {
    	return TableField.values()[col];
    }

    @Override
    public Object getValueAt(int row, int col) 
    {
    	SMAttributeValue attrValue = getAttributeAtRow(row);
    	SMField field = attrValue.getField();
    	TableField tableField = TableField.values()[col];
        	
        switch (tableField) {
        case FIELD_Name:
        	return field.getName();

        case FIELD_Value:
        	return attrValue.getValue();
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
        SMField field = obj.getAttributesDesc().get(row);
    	TableField tableField = TableField.values()[col];
        
        switch (tableField) 
        {
        case FIELD_Value:
        	return false;
            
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
        SMField field = obj.getAttributesDesc().get(row);
    	TableField tableField = TableField.values()[col];

    	String strValue = value instanceof String ? (String)value : "";
    	boolean boolValue = value instanceof Boolean ? ((Boolean)value).booleanValue() : false;
        
        switch (tableField) 
        {
        case FIELD_Value:
        	obj.setAttributeValue(field.getName(), strValue);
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

    	TableField[] fields = SMObjectTableModel.TableField.values();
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
    			column.setCellRenderer(attributeValueRenderer);
    			break;
    		}
    	}
    }
};
