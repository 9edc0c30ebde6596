/*
 * Shows the object that a single-reference attribute value points to, in a text field that init
 * makes read-only. setData stores the value and renders it at once. Whether the field shows the
 * object's OID, with its name as a tooltip, or its display name depends on showOids. showOids
 * defaults to the opposite of the OID-to-name mapping setting. doShowRef passes the value's object
 * reference to the main policy editor.
 */
package com.ca.psreader.gui;

import com.ca.psreader.altreader.PolicyReaderSettings;
import com.ca.psreader.altreader.SMAttributeObjReference;
import com.ca.psreader.altreader.SMAttributeValue;
import com.ca.psreader.altreader.SMObject;
import com.ca.psreader.gui.gen.SMAttributeValueEditorSingleRefPanelBase;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Edit Single-Ref SMAttributeValue from SM file. 
 */
public class SMAttributeValueEditorSingleRefPanel extends SMAttributeValueEditorSingleRefPanelBase 
	implements ActionListener, SMAttributeValueEditorDialog.ValueEditor
{
	
	public SMAttributeValueEditorSingleRefPanel () {
		init();
	}
	
	void init() {
		// The field starts read-only, so the reference can only be viewed here.
		setEditable(false);
	}
	@Override
	public void setEditable(boolean isEditable) {
		valueTextField.setEditable(isEditable);
	}

	/* 
	 *========================================================================
	 * === get/set Data
	 *========================================================================
	 */
	SMAttributeValue attrValue = null;
	public void setData(SMAttributeValue attrValue) {
		this.attrValue = attrValue;
		showData();
	}
	/**
	 * By default OIDs are shown only when the settings do not map OIDs to names.
	 */
	boolean showOids = ! (PolicyReaderSettings.isMapOidToName());
	public void setShowOids(boolean showOids) {
		// Changing the flag does not redraw the field, so showData must run again for the change
		// to appear.
		this.showOids = showOids;
	}
	public boolean isShowOids() {
		return this.showOids;
	}
	public void showData() {
		// setData must be called first, because a null attrValue here throws a
		// NullPointerException.
		SMObject smObj = attrValue.getValueAsObj();
		String name = "";
		String toolTip = null;
		
		// When the value resolves to no object, the field is cleared and the tooltip is removed.
		if (smObj != null) {
			if (isShowOids()) {
				name = smObj.getOid();
				// In OID mode the tooltip carries the object's name, so both forms remain visible.
				toolTip = smObj.getName();
			} else {
				name = smObj.getDisplayName();			
			}
		}
		valueTextField.setText(name);
		valueTextField.setToolTipText(toolTip);
	}
	public SMAttributeValue getData() {
		return attrValue;
	}

	/*
	 *========================================================================
	 * === handle show Reference & jump to Ref
	 *========================================================================
	 */
	void showSelectedRef() {
		SMAttributeObjReference attrRef = attrValue.getValueObjReference();
		// This jumps to the raw reference held in the value, whichever form the text field shows.
		PolicyReaderFrame.getMainPolicyEditor().showRefTo(attrRef);
	}
	@Override
	public void doShowRef() {
		showSelectedRef();
	}
	
	/**
	 * ActionListener callback.
	 */
	public void actionPerformed(ActionEvent e) {
	}

}
