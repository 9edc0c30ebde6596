/*
 * Shows a single-valued object-reference attribute as the text of one field. In OID mode the field
 * holds the referenced object's identifier, with its display name as the tooltip; otherwise it
 * holds only the display name. setData stores the value and redraws at once, while setShowOids
 * only changes the mode, so new text appears on the next showData call. The starting mode is the
 * inverse of the reader's name-mapping setting.
 */
package com.ca.psreader.xpsgui;

import com.ca.psreader.altreader.PolicyReaderSettings;
import com.ca.psreader.xpsgui.gen.SMAttributeValueEditorSingleRefPanelBase;
import com.ca.psreader.xpsreader.PropertyValueRef;
import com.ca.psreader.xpsreader.XSMObject;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * A panel for editing a single-valued object reference type attribute.
 * 
 * Shows a single text field which shows the name of the object it references, or its associated OID.
 */
public class SMAttributeValueEditorSingleRefPanel extends SMAttributeValueEditorSingleRefPanelBase implements ActionListener, SMAttributeValueEditorDialog.ValueEditor {
    
    public SMAttributeValueEditorSingleRefPanel() {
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
        this.attrValue = attrValue;
        showData();
    }
    
    /**
     * Identifiers are shown only when the name-mapping setting is off; when names are mapped, they
     * are hidden.
     */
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
        XSMObject smObj = attrValue.getObjLinkValue();
        String name = "";
        String toolTip = null;
        // A link with no resolved object shows empty text, and passing a null tooltip removes any
        // tooltip left from an earlier value.
        if (smObj != null) {
            if (isShowOids()) {
                name = smObj.getXid();
                toolTip = smObj.getDisplayName();
            } else {
                name = smObj.getDisplayName();
            }
        }
        this.valueTextField.setText(name);
        this.valueTextField.setToolTipText(toolTip);
    }

    public PropertyValueRef getData() {
        return attrValue;
    }


    void showSelectedRef() {
        PolicyReaderFrame.getMainPolicyEditor().showRefTo(attrValue);
    }
    
    @Override
    public void doShowRef() {
        showSelectedRef();
    }

    @Override
    public void actionPerformed(ActionEvent e) {
    }  
   
}
