/*
 * Shows a single plain attribute value in a text field that init makes read-only. setData stores
 * the value and immediately copies its string into the field. getData returns the value unchanged.
 * The showOids flag is stored and returned for the ValueEditor interface, but the text shown is
 * always attrValue.getValue(). doShowRef and actionPerformed have empty bodies.
 */
package com.ca.psreader.gui;

import com.ca.psreader.altreader.PolicyReaderSettings;
import com.ca.psreader.altreader.SMAttributeValue;
import com.ca.psreader.gui.gen.SMAttributeValueEditorSingleValuePanelBase;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Edit Single-Value SMAttributeValue from SM file. 
 */
public class SMAttributeValueEditorSingleValuePanel extends SMAttributeValueEditorSingleValuePanelBase 
	implements ActionListener, SMAttributeValueEditorDialog.ValueEditor
{
	
	public SMAttributeValueEditorSingleValuePanel () {
		init();
	}
	
	void init() {
		// The field starts read-only, so the value can only be viewed unless setEditable(true) is
		// called later.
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
	 * The default is the opposite of the OID-to-name mapping setting.
	 */
	boolean showOids = ! (PolicyReaderSettings.isMapOidToName());
	public void setShowOids(boolean showOids) {
		this.showOids = showOids;
	}
	public boolean isShowOids() {
		return this.showOids;
	}
	public void showData() {
		// setData must have been called first, or the null attrValue throws a
		// NullPointerException.
		valueTextField.setText(
				attrValue.getValue());
	}
	public SMAttributeValue getData() {
		return attrValue;
	}
	/*
	 *========================================================================
	 * === handle show Reference & jump to Ref
	 *========================================================================
	 */
	@Override
	public void doShowRef() {
	}
	
	/**
	 * ActionListener callback.
	 */
	public void actionPerformed(ActionEvent e) {
	}

}
