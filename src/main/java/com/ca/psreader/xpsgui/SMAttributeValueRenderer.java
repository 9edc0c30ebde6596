package com.ca.psreader.xpsgui;

import com.ca.psreader.altreader.PolicyReaderSettings;
import com.ca.psreader.altreader.SMAttributeValue;
import com.ca.psreader.altreader.SMField;
import com.ca.psreader.altreader.SMObject;
import com.ca.psreader.xpsreader.XSMObject;
import com.ca.psreader.xpsreader.XSMObjectProperty;

import java.awt.Component;
import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

class SMAttributeValueRenderer extends DefaultTableCellRenderer {
    public enum ViewMode {
        VIEW_Oids,
        VIEW_Names;
    }

    public SMAttributeValueRenderer() {
        setOpaque(true); //MUST do this for background to show up.
    }
    
    public Object getNameForProperty(XSMObjectProperty attrValue) {
        Object value = null;
        // A link is turned into a name only while global name mapping is on. Every other case
        // returns the stored value unchanged.
        if (attrValue.isObjLink() && PolicyReaderSettings.isMapOidToName()) {
            XSMObject obj = attrValue.getPropertyValue().getObjLinkValue();
            // A link with no resolved object yields null, which the renderer shows as empty text.
            if (obj != null) {
                value = obj.getDisplayName();
            }
        } else {
            value = attrValue.getPropertyValue().getValue();
        }
        return value;
    }
    
    
    /**
     * Returns the 'value' at a given index in a multi-valued property. If the property is a reference
     * to an object, the value returned is the name of the referenced object.
     * @param attrValue The property containing one of more values.
     * @param i The index in the list of properties for the value wanted.
     * @return The value of the given property, which may be a string, or the name of a referenced object.
     */
    public Object getNameForProperty(XSMObjectProperty attrValue, int i) {
        Object value = null;
        if (attrValue.isObjLink() && PolicyReaderSettings.isMapOidToName()) {
            XSMObject obj = attrValue.getPropertyValue().getObjLinkValue(i);
            // A link with no resolved object yields empty text.
            value = (obj != null) ? obj.getDisplayName() : "";
        } else {
            value = attrValue.getPropertyValue().getValue(i);
        }
        return value;
    }
    
    public Component getTableCellRendererComponent(JTable table, Object value, 
            boolean isSelected, boolean hasFocus, int row,
            int column) {
        // The superclass call applies selection colours and font. The text it sets is replaced
        // below.
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus,
                row, column);

        // This renderer only works on tables whose model is an SMObjectTableModel; any other model
        // fails this cast.
        SMObjectTableModel model = (SMObjectTableModel) table.getModel();
        // The row is a view index and is converted, so sorted or filtered tables render the right
        // property.
        int modelRow = table.convertRowIndexToModel(row);
        XSMObjectProperty attrValue = model.getPropertyAtRow(modelRow);
        if (attrValue.isMultiValued()) {
            // The values are joined with ", ", so "a", "b", "c" become "a, b, c". A property with
            // no values renders as empty text.
            String newValue = "";
            // build a single string value for the column, comma separating the multi-values.
            for (int i = 0; i < attrValue.getPropertyValue().size(); i++) {

                Object name = getNameForProperty(attrValue, i);
                
                if (newValue.length() == 0) {
                    newValue = name.toString();
                } else {
                    newValue = newValue + ", " + name.toString();
                }
            }
            value = newValue;
            
        } else {
            value = getNameForProperty(attrValue);
        }

        // A null value shows as empty text.
        setText((value == null) ? "" : value.toString());
        
        String toolTip = "xx";
        
        if (toolTip != null) {
            setToolTipText(toolTip);
        }
        
        return this;
    }
    
    public void setValueX(Object value) {
        if (value != null) {
            if (value instanceof SMAttributeValue) {
                SMAttributeValue attrValue = (SMAttributeValue) value;
                
                SMField field = attrValue.getField();
                
                // if this is a link then show the referenced obj name, otherwise
                // just set the value as is.
                if (field.getValueContainsOids()) {
                    // For a field holding OIDs, the referenced objects' display names are joined
                    // with ", ", for example "x, y". An empty list gives empty text.
                    ArrayList<SMObject> objList = attrValue.getValueAsObjList();
                    String newValue = "";
                    for (SMObject obj : objList) {
                        // build a single string value for the column, comma separating the multi-values.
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
        }
        
        // Values that are not SMAttributeValue, or whose field holds no OIDs, are shown through
        // toString.
        setText((value == null) ? "" : value.toString());
    }
}
