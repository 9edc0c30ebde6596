package com.ca.psreader.gui;

import com.ca.psreader.altreader.PolicyReaderSettings;
import com.ca.psreader.altreader.SMAttributeValue;
import com.ca.psreader.altreader.SMField;
import com.ca.psreader.altreader.SMObject;

import java.awt.Component;
import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renders SM Attribute Value in Object table.
 */
class SMAttributeValueRenderer extends DefaultTableCellRenderer {

	public enum ViewMode {
		VIEW_Oids,	VIEW_Names
	}
	
	public SMAttributeValueRenderer() {
		super();
		setOpaque(true); //MUST do this for background to show up.
	}

	/**
	 * Returns cell renderer component for attribute value column.
	 * 
	 * @param table Window table showing the attributes.
	 * @param value The actual attribute value object.
	 * @param isSelected Selected
	 * @param hasFocus has focus.
	 * @param row Row of attribute value.
	 * @param column Column index.
	 * @return Renderer component for attrib value cell.
	 */
	@Override
	public Component getTableCellRendererComponent(JTable table, 
			Object value, boolean isSelected, boolean hasFocus,
			int row, int column) 
	{
		// The superclass sets the selection and focus colors and border. The text it sets is
		// replaced below.
		super.getTableCellRendererComponent(
				table, value, isSelected, hasFocus, row, column);
		
		// get converted to Model row-col numbers
		SMObjectTableModel model = (SMObjectTableModel) table.getModel();
		// row is a view index, and sorting or filtering can reorder the view, so it must be
		// converted. The cast requires the table's model to be an SMObjectTableModel.
		int modelRow = table.convertRowIndexToModel(row);
		
		// get attribute value object from model (is potentially multi-valued)
		SMAttributeValue attrValue = model.getAttributeAtRow(modelRow);
		SMField field = attrValue.getField();
		// OID-bearing values of fields that are not the OID field itself are replaced by display
		// names, and only when name mapping is enabled. For objects named A and B the cell reads
		// "A, B". An empty list gives an empty cell.
		if (!field.isOidField() && (PolicyReaderSettings.isMapOidToName() && field.getValueContainsOids())) {
			ArrayList<SMObject> objList = attrValue.getValueAsObjList();
			String newValue = "";
			for (SMObject obj : objList) {
				String name = obj.getDisplayName();
				if (newValue.length() == 0) {
					newValue = name;
				} else {
					newValue = newValue + ", " + name;			
				}
			}
			value = newValue; // could be empty string.
		}
		
		// Set the rendering component text
		this.setText( value == null ? "" : value.toString() );
		
        // Set the Tooltip if it exists
		String toolTip = field.getToolTip();
		this.setToolTipText(toolTip);
		
		return this;
	}

	/**
	 * Not called from JTable -- ignore
	 * @param value Not used
	 */
	public void setValueX(Object value) {
		// Unlike the table path, this maps OIDs to names whatever the name-mapping setting is. The
		// instanceof test also rejects null.
		if (value != null && value instanceof SMAttributeValue) {
			SMAttributeValue attrValue = (SMAttributeValue) value;
			SMField field = attrValue.getField();
			if (field.getValueContainsOids()) {
				ArrayList<SMObject> objList = attrValue.getValueAsObjList();
				String newValue = "";
				for (SMObject obj : objList) {
					String name = obj.getDisplayName();
					if (newValue.length() == 0) {
						newValue = name;
					} else {
						newValue = newValue + ", " + name;			
					}
				}
				value = newValue; // could be empty string.
			}
		}
        setText( (value == null) ? "" : value.toString() ); 
	}
	
}
