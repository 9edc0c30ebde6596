/*
 * Turns the cells of the child-object list table into text. It does not use the value the table
 * passes in. It looks up the row's object and the column's field in SMChildObjectListTableModel,
 * reads that named property again, and converts it to display text. Object-link properties show
 * the linked objects' display names when PolicyReaderSettings enables OID-to-name mapping; all
 * other properties show the raw stored value. Font and colour follow the object's item state
 * through PolicyViewerTreeCellRenderer, and the tooltip repeats the cell text.
 */
package com.ca.psreader.xpsgui.util;

import com.ca.psreader.altreader.PolicyReaderSettings;
import com.ca.psreader.altreader.SMAttributeValue;
import com.ca.psreader.altreader.SMField;
import com.ca.psreader.altreader.SMObject;
import com.ca.psreader.xpsgui.PolicyViewerTreeCellRenderer;
import com.ca.psreader.xpsreader.PropertyValueRef;
import com.ca.psreader.xpsreader.XSMObject;
import com.ca.psreader.xpsreader.XSMObjectProperty;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class SMChildObjectAttributeValueRenderer extends DefaultTableCellRenderer {
	
	public static enum ViewMode { VIEW_Oids, VIEW_Names };
	
	public SMChildObjectAttributeValueRenderer() { 
		// Makes the label paint its own background, so the table and selection background colours
		// set by the superclass show up.
		setOpaque(true); 
	}
	
	
	/**
	 * Returns null for a missing property. For a multi-valued property, each indexed name is
	 * joined with ", ", and a null name counts as "". Leading empty names vanish because the first
	 * non-empty name restarts the text: null then "b" gives "b", while "a", null, "c" gives "a, ,
	 * c".
	 */
	public Object getNameForProperty(XSMObjectProperty attrValue) { 
		Object value = null;
		if (attrValue == null) {
			return null; 
		}
		
		// Multi-valued properties are shown as a comma separated list
		if (attrValue.isMultiValued()) {
			String newValue = "";
			for(int i = 0; i < attrValue.getPropertyValue().size(); i++) {	
				Object name = getNameForProperty(attrValue, i);
				if (name == null) {
					name = "";
				}
				if (newValue.length() == 0) {
					newValue = name.toString();
				} else {
					newValue = newValue + ", " + name.toString();
				}
			}
			value = newValue;
		} else {
			value = getNameForSingleProperty(attrValue);
		}
		return value;
	}
	
	/**
	 * With mapping on, an object link yields the linked object's display name, or null when the
	 * link does not resolve. With mapping off, or for a plain property, the stored value is
	 * returned unchanged.
	 */
	public Object getNameForSingleProperty(XSMObjectProperty attrValue) { 
		Object value = null;
		if (attrValue.isObjLink() && PolicyReaderSettings.isMapOidToName()) {
			XSMObject obj = attrValue.getPropertyValue().getObjLinkValue();
			if (obj != null) {
				value = obj.getDisplayName();
			}
		} else {
			value = attrValue.getPropertyValue().getValue();
		}
		
		return value; 
	}

	
	/**
	 * Resolves one entry of a multi-valued property, using the property and index held by the
	 * reference.
	 */
	public Object getNameForProperty(PropertyValueRef valueRef) {
		return (getNameForProperty(valueRef.getObjProperty(), valueRef.getIndex()));
	}
	/**
	 * Follows the same rule as getNameForSingleProperty, applied to the value at index i.
	 */
	public Object getNameForProperty(XSMObjectProperty attrValue, int i) { 
		Object value = null;
		if (attrValue.isObjLink() && PolicyReaderSettings.isMapOidToName()) {
			XSMObject obj = attrValue.getPropertyValue().getObjLinkValue(i);
			if (obj != null) {
				value = obj.getDisplayName();
			}
		} else {
			value = attrValue.getPropertyValue().getValue(i);
		}
		
		return value; 
	}
	
	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {

		// The superclass call runs first so that it sets selection colours, focus border and text.
		// The text, font and colour set below then replace its defaults.
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

		SMChildObjectListTableModel model = (SMChildObjectListTableModel) table.getModel();
		// View indexes are converted to model indexes, so sorting or column reordering in the view
		// still finds the right object and field.
		int modelRow = table.convertRowIndexToModel(row);
		XSMObject obj = model.getObjectAtRow(modelRow);
		
		SMChildObjectListTableModel.TableField field = model.getFieldAtColumn(table.convertColumnIndexToModel(column));
		// The property is fetched by the column's field name. If the object has no such property,
		// getNameForProperty returns null and the cell shows "".
		XSMObjectProperty attrValue = obj.getProperty(field.getName());
		value = getNameForProperty(attrValue);
		
		
		// These are set after the superclass call, so the state colour also replaces the selection
		// foreground colour.
		Font font = PolicyViewerTreeCellRenderer.getFontForState(obj.getItemState());
		Color fgColor = PolicyViewerTreeCellRenderer.getFgColorForState(obj.getItemState());

		
		setFont(font);
		setForeground(fgColor);
		
		
		String dispValue = (value == null) ? "" : value.toString();
		
		this.setText(dispValue);

		String toolTip = dispValue;
		if (toolTip != null) {
			setToolTipText(toolTip);
		}

		return this;
	}

	/**
	 * Builds text from an SMAttributeValue. When its field holds OIDs, the listed objects' display
	 * names are joined with ", ". Any other value is shown through toString, and null is shown as
	 * "".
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
