/*
 * Shows a single-valued attribute's value as the text of one field, using the value's toString,
 * and clears the field when the value is null.
 */
package com.ca.psreader.xpsgui;

import com.ca.psreader.altreader.PolicyReaderSettings;
import com.ca.psreader.xpsgui.gen.SMAttributeValueEditorSingleValuePanelBase;
import com.ca.psreader.xpsreader.PropertyValueRef;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * A panel for editing a single-valued string type attribute.
 * 
 * Shows a single text field with the attribute's value.
 */
public class SMAttributeValueEditorSingleValuePanel extends SMAttributeValueEditorSingleValuePanelBase implements ActionListener, SMAttributeValueEditorDialog.ValueEditor {
    
    public SMAttributeValueEditorSingleValuePanel() {
        init();
    }

    void init() {
        setEditable(false);
    }

    @Override
    public void setEditable(boolean isEditable) {
        valueTextField.setEditable(isEditable);
    }

    PropertyValueRef attrValue = null;
    
    @Override
    public void setData(PropertyValueRef attrValue) {
        // Stored before showData runs because showData reads this field, so setData must precede
        // any direct showData call.
        this.attrValue = attrValue;
        showData();
    }
    
    boolean showOids = ! PolicyReaderSettings.isMapOidToName();

    @Override
    public void setShowOids(boolean showOids) {
        this.showOids = showOids;
    }
    
    public boolean isShowOids() {
        return showOids;
    }

    @Override
    public void showData() {
        // put some text in there.
        String name = "";
        Object valObj = attrValue.getValue();
        // A null value clears the field rather than leaving the previous attribute's text in
        // place; for example, the Integer 42 is shown as "42".
        if (valObj != null) {
            name = valObj.toString();
            this.valueTextField.setText(name);
        } else {
            this.valueTextField.setText("");
        }
    }

    public PropertyValueRef getData() {
        return attrValue;
    }


    @Override
    public void doShowRef() {
        // nothing to do.
    }

    @Override
    public void actionPerformed(ActionEvent e) {

    }

   
}
