/*
 * Shows one attribute value of a policy object: the owning object, the attribute name, the field's
 * value type and the value itself. The value area holds a sub-panel implementing ValueEditor,
 * chosen by the type selected in multivalTypeComboBox. setData selects the field's type, which
 * swaps in the matching panel, and then hands the value to that panel. Show-OIDs, show-ref and
 * display refresh are all forwarded to the current sub-panel, so valueEditorPanel must be set
 * before any of them run. currentMultiType and currentShowOids record what is on screen, so the
 * handlers redo work only when a choice changes.
 */
package com.ca.psreader.gui;

import com.ca.psreader.altreader.PolicyReaderSettings;
import com.ca.psreader.altreader.SMAttributeValue;
import com.ca.psreader.altreader.SMAttributeValue_NullImpl;
import com.ca.psreader.altreader.SMField;
import com.ca.psreader.gui.gen.SMAttributeValueEditorDialogBase;
import com.ca.psreader.util.GuiUtil;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class SMAttributeValueEditorDialog extends SMAttributeValueEditorDialogBase implements ActionListener {
	
	public static void showDialog(SMAttributeValue attrValue, JComponent parent) {
		SMAttributeValueEditorDialog dialog = null;
		// The owner is used as a JDialog if it is one and is otherwise cast to JFrame.
		Component comp = GuiUtil.getParentComponent(parent);
		if (comp instanceof JDialog) {
			dialog = new SMAttributeValueEditorDialog((JDialog)comp);
		} else {
			dialog = new SMAttributeValueEditorDialog((JFrame)comp);
		}
		dialog.setData(attrValue);
		dialog.pack();
		GuiUtil.moveToCenterOfParent(dialog);
		dialog.setVisible(true);
	}
	
	SMAttributeValueEditorDialog(JDialog parent) {
		super(parent, false);
		init();
	}
	
	SMAttributeValueEditorDialog(JFrame parent) {
		super(parent, false);
		init();
	}
	
	void init() {
		currentShowOids = !PolicyReaderSettings.isMapOidToName();
		showOidsCheckBox.setSelected(currentShowOids);
		showOidsCheckBox.addActionListener(this);
		
		// Single is selected and its panel built before the combo box listener is added, so this
		// first selection does not go through actionPerformed. setEditable below also needs
		// valueEditorPanel to be set already.
		fillMultiValTypeComboBox(multivalTypeComboBox);
		SMField.FieldType multiType = SMField.FieldType.Single;
		multivalTypeComboBox.setSelectedItem(multiType);
		setSubEditorPanelType(multiType);
		multivalTypeComboBox.addActionListener(this);
		attrTypeComboBox.addActionListener(this);
		// The combo box width is taken from this prototype string rather than from its items.
		attrTypeComboBox.setPrototypeDisplayValue("XXXXXXXXXXXXX");
		
		setEditable(false);
		showRefButton.addActionListener(this);
		closeButton.addActionListener(this);
	}
	
	void fillMultiValTypeComboBox(JComboBox comboBox) {
		comboBox.addItem(SMField.FieldType.Single);
		comboBox.addItem(SMField.FieldType.Encrypted);
		comboBox.addItem(SMField.FieldType.MultiValue);
		comboBox.addItem(SMField.FieldType.SingleRef);
		comboBox.addItem(SMField.FieldType.MultiValueRef);
	}

	void fillAttrTypeTypeComboBox(JComboBox comboBox, SMAttributeValue attrValue) {
		
	}

	/**
	 * Reads the check box each time, so it reflects the user's latest choice even before
	 * doShowOids has run.
	 */
	public boolean isShowOids() { return this.showOidsCheckBox.isSelected(); }

	void setEditable(boolean isEditable) {
		this.policyObjectNameTextField.setEditable(isEditable);
		this.multivalTypeComboBox.setEnabled(isEditable);
		this.attrTypeComboBox.setEnabled(isEditable);
		this.attributeNameTextField.setEditable(isEditable);
		valueEditorPanel.setEditable(isEditable);
	}
	
	ValueEditor valueEditorPanel = null;
	
	SMAttributeValue attrValue = new SMAttributeValue_NullImpl();
	SMField.FieldType currentMultiType = null;
	boolean currentShowOids = false;
	
	public void setData(SMAttributeValue attrValue) {
		// attrValue is stored first because selecting the type below can build a new panel, and
		// setValueMultiDisplayType loads that panel from this field.
		this.attrValue = attrValue;
		SMField field = attrValue.getField();
		// With the listener registered, selecting the field's type fires an action event. Through
		// setValueMultiDisplayType, that event replaces the sub-panel when the type differs, and
		// the value is then passed to whichever panel is current.
		multivalTypeComboBox.setSelectedItem(field.getType());
		valueEditorPanel.setData(attrValue);
		showData();
	}
	
	void setValueMultiDisplayType() {
		SMField.FieldType multiType = (SMField.FieldType)multivalTypeComboBox.getSelectedItem();
		// Compares with the type on screen; for example, choosing MultiValue while Single is shown
		// builds a new panel, loads the current value into it and repacks the dialog to its new
		// size.
		if (currentMultiType != multiType) {
			setSubEditorPanelType(multiType);
			valueEditorPanel.setData(attrValue);
			this.pack();
		}
	}

	void setSubEditorPanelType(SMField.FieldType multiType) {
		// currentMultiType starts as null, so the first call always builds a panel.
		if (currentMultiType == multiType) return;
		switch (multiType) {
		case Single:
			valueEditorPanel = new SMAttributeValueEditorSingleValuePanel();
			break;
		case MultiValue:
			valueEditorPanel = new SMAttributeValueEditorMultiValuePanel();
			break;
		case SingleRef:
			valueEditorPanel = new SMAttributeValueEditorSingleRefPanel();
			break;
		case MultiValueRef:
			valueEditorPanel = new SMAttributeValueEditorMultiRefPanel();
			break;
		}
		// The new panel copies the check box state so it names objects the same way as the rest of
		// the dialog.
		valueEditorPanel.setShowOids(this.isShowOids());
		currentMultiType = multiType;
		JPanel panel = (JPanel)valueEditorPanel;
		// The old panel is removed before the new one is added, so only one editor occupies the
		// value area.
		this.attributeValueSubPanel.removeAll();
		if (panel == null) return;
		this.attributeValueSubPanel.add(panel);
		GridBagLayout layout = (GridBagLayout)this.attributeValueSubPanel.getLayout();
		GridBagConstraints constraints = new GridBagConstraints();
		// Fills both directions with weight 1 so the editor stretches with the dialog.
		constraints.fill = GridBagConstraints.BOTH;
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		layout.setConstraints(panel, constraints);
	}
	
	void showData() {
		if (attrValue == null) {
			this.policyObjectNameTextField.setText("");
			this.policyObjectNameTextField.setToolTipText(null);
			this.attributeNameTextField.setText("");
		} else {
			String objName = attrValue.getParent().getDisplayName();
			String toolTip = null;
			if (isShowOids()) {
				// In OID mode the field shows the OID and the display name moves to the tooltip;
				// otherwise there is no tooltip.
				toolTip = objName;
				objName = attrValue.getParent().getOid();
			}
			this.policyObjectNameTextField.setText(objName);
			this.policyObjectNameTextField.setToolTipText(toolTip);
			String attrName = attrValue.getName();
			this.attributeNameTextField.setText(attrName);
		}
		// The sub-panel is refreshed even when there is no value.
		valueEditorPanel.showData();
	}
	
	void doShowOids() {
		boolean newValue = isShowOids();
		// Acts only when the check box differs from the last state applied.
		if (currentShowOids != newValue) {
			currentShowOids = newValue;
			this.valueEditorPanel.setShowOids(newValue);
			showData();
		}
	}
	
	void doShowRef() {
		valueEditorPanel.doShowRef();
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == multivalTypeComboBox) {
			setValueMultiDisplayType();
		} else if (e.getSource() == showRefButton) {
			doShowRef();
		} else if (e.getSource() == showOidsCheckBox) {
			doShowOids();
		} else if (e.getSource() == closeButton) {
			setVisible(false);
		}
	}
	
	/**
	 * Contract for the value sub-panels; each implementation is cast to JPanel when installed, so
	 * it must also be a JPanel.
	 */
	public interface ValueEditor {
		public void setData(SMAttributeValue attrValue);
		public void showData();
		public void setEditable(boolean isEditable);
		public void doShowRef();
		public void setShowOids(boolean showOids);
	}


}
