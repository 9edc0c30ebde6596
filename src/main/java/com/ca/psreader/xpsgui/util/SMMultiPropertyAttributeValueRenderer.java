/*
 * Turns the cells of the SMMultiPropertyObjectTableModel table into text, where each row is one
 * PropertyValueRef. Only the Value column's text is recomputed. With OID-to-name mapping on, it
 * shows an object link's display name or a reference link's resolved value, and otherwise falls
 * back to the raw value. The Property column keeps the text the table supplied. Font and colour
 * follow the row's item state.
 */
package com.ca.psreader.xpsgui.util;

import com.ca.psreader.altreader.PolicyReaderSettings;
import com.ca.psreader.altreader.SMAttributeValue;
import com.ca.psreader.altreader.SMField;
import com.ca.psreader.altreader.SMObject;
import com.ca.psreader.xpsgui.PolicyViewerTreeCellRenderer;
import com.ca.psreader.xpsreader.PropertyValueRef;
import com.ca.psreader.xpsreader.XSMObject;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class SMMultiPropertyAttributeValueRenderer extends DefaultTableCellRenderer {

	public static enum ViewMode { VIEW_Oids, VIEW_Names };

	public SMMultiPropertyAttributeValueRenderer() { 
		setOpaque(true); 
	}

	/**
	 * Checks run in order: object link, then reference link, then raw value. An object link whose
	 * target is null falls through to the later checks instead of returning null. A reference link
	 * returns its resolved value, or the raw value when that is null.
	 */
	public Object getNameForProperty(PropertyValueRef valueRef) {
		Object value = null;
		
		if (valueRef.isObjLink() && PolicyReaderSettings.isMapOidToName()) {
			XSMObject obj = valueRef.getObjLinkValue();
			if (obj != null) {
				value = obj.getDisplayName();
				return value;
			}
			
		}
		if (valueRef.isRefLink() && PolicyReaderSettings.isMapOidToName()) {
			value = valueRef.getRefLinkValue();
			if (value == null) {
				value = valueRef.getValue();
				return value;
			}
			return value;
		}
		
		value = valueRef.getValue();
		return value;
	}


	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {

		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

		SMMultiPropertyObjectTableModel model = (SMMultiPropertyObjectTableModel) table.getModel();
		int modelRow = table.convertRowIndexToModel(row);
		PropertyValueRef valueRef = model.getPropertyAtRow(modelRow);

		SMMultiPropertyObjectTableModel.TableField field = model.getFieldAtColumn(table.convertColumnIndexToModel(column));
		// Only FIELD_Value is handled here. For FIELD_Name, the property name returned by
		// getValueAt passes through unchanged.
		switch (field) {
		case FIELD_Value:
			value = getNameForProperty(valueRef);
			break;
		}


		// Computed before the font and colour are set, so a null value always shows as "".
		String dispValue = (value == null) ? "" : value.toString();

		
		Font font = PolicyViewerTreeCellRenderer.getFontForState(valueRef.getItemState());
		Color fgColor = PolicyViewerTreeCellRenderer.getFgColorForState(valueRef.getItemState());

		setFont(font);
		setForeground(fgColor);

		setText(dispValue);

		String toolTip = dispValue;
		if (toolTip != null) {
			setToolTipText(toolTip);
		}


		return this;
	}


	/**
	 * When the field holds OIDs, an SMAttributeValue shows the listed objects' display names
	 * joined with ", ". Any other value is shown through toString, and null is shown as "".
	 */
	public void setValueX(Object value) {
		if (value != null && (value instanceof SMAttributeValue)) {
			SMAttributeValue attrValue = (SMAttributeValue)value;
			SMField field = attrValue.getField();

			if (field.getValueContainsOids()) {
				ArrayList<SMObject> objList = attrValue.getValueAsObjList();
				String newValue = "";

				for(SMObject obj: objList) {
					String name = obj.getDisplayName();
					if (newValue.length() == 0) {
						newValue = name;
					} else {
						newValue = newValue + ", " + name;
					}
				}
				value = newValue;
			}
		}

		setText((value == null) ? "" : value.toString());

	}

}
