/*
 * Shows one attribute value of a policy object in a non-modal dialog: the owning object's name,
 * the attribute name, and a sub-panel chosen by the value's kind. setData picks the kind from
 * whether the property is an object link and whether it is multi-valued. Selecting a kind in the
 * type combo swaps in the matching ValueEditor panel. isShowOids reads the show-ids check box
 * live, while currentShowOids and currentMultiType remember the last applied state so that
 * repeated events do nothing.
 */
package com.ca.psreader.xpsgui;

import com.ca.psreader.altreader.PolicyReaderSettings;
import com.ca.psreader.altreader.SMAttributeValue;
import com.ca.psreader.util.GuiUtil;
import com.ca.psreader.xpsgui.gen.SMAttributeValueEditorDialogBase;
import com.ca.psreader.xpsreader.PropertyValueRef;
import com.ca.psreader.xpsreader.XSMObject;
import com.ca.psreader.xpsreader.XSMObjectProperty;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class SMAttributeValueEditorDialog extends SMAttributeValueEditorDialogBase implements ActionListener {

	public static enum FieldType {
		Single, Encrypted, MultiValue, SingleRef, MultiValueRef
	}

	/**
	 * Contract for the swappable value panels; implementations must also be JPanels, since
	 * setSubEditorPanelType casts them before adding them.
	 */
	public interface ValueEditor {
		public void setData(PropertyValueRef attrValue);
		public void showData();
		public void setEditable(boolean isEditable);
		public void doShowRef();
		public void setShowOids(boolean showOids);
	}

	public static void showDialog(PropertyValueRef attrValue, JComponent parent) {
		SMAttributeValueEditorDialog dialog = null;
		Component comp = GuiUtil.getParentComponent(parent);
		if (comp instanceof JDialog) {
			dialog = new SMAttributeValueEditorDialog((JDialog) comp);
		} else {
			dialog = new SMAttributeValueEditorDialog((JFrame) comp);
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

	/**
	 * The combo listener is added only after the first panel is installed, so the initial
	 * selection does not fire actionPerformed. setEditable runs last because it also reaches into
	 * valueEditorPanel, which is null until then.
	 */
	void init() {

		currentShowOids = !PolicyReaderSettings.isMapOidToName();
		this.showOidsCheckBox.setSelected(currentShowOids);
		this.showOidsCheckBox.addActionListener(this);

		this.fillMultiValTypeComboBox(multivalTypeComboBox);

		FieldType multiType = FieldType.Single;
		multivalTypeComboBox.setSelectedItem(multiType);
		this.setSubEditorPanelType(multiType);
		multivalTypeComboBox.addActionListener(this);

		this.attrTypeComboBox.addActionListener(this);
		// A prototype value fixes the combo's width regardless of its items.
		attrTypeComboBox.setPrototypeDisplayValue("XXXXXXXXXXXXX");
		this.setEditable(false);

		showRefButton.addActionListener(this);
		closeButton.addActionListener(this);
	}
	

	void fillMultiValTypeComboBox(JComboBox comboBox) {

		for (FieldType type : Arrays.asList(FieldType.values())) {
			comboBox.addItem(type);
		}
	}

	void fillAttrTypeTypeComboBox(JComboBox comboBox, SMAttributeValue attrValue) {
	}

	public boolean isShowOids() {
		return this.showOidsCheckBox.isSelected();
	}

	void setEditable(boolean isEditable) {
		policyObjectNameTextField.setEditable(isEditable);
		multivalTypeComboBox.setEnabled(isEditable);
		attrTypeComboBox.setEnabled(isEditable);
		attributeNameTextField.setEditable(isEditable);
		valueEditorPanel.setEditable(isEditable);
	
	}
	
	ValueEditor valueEditorPanel = null;

	PropertyValueRef attrValue = null;
	FieldType currentMultiType = null; 
	boolean currentShowOids = false;
	
	public void setData(PropertyValueRef attrValue) {
		this.attrValue = attrValue;

		XSMObjectProperty objProp = attrValue.getObjProperty();

		// JComboBox fires an action event on setSelectedItem, so this call already runs
		// setValueMultiDisplayType, which swaps the panel when the kind changes and reads
		// attrValue; that is why the field must be set first. A multi-valued link property maps to
		// MultiValueRef, and a single-valued plain one maps to Single.
		multivalTypeComboBox.setSelectedItem(objProp.isObjLink()
				? (objProp.isMultiValued() ? FieldType.MultiValueRef : FieldType.SingleRef)
				: (objProp.isMultiValued() ? FieldType.MultiValue : FieldType.Single));
		valueEditorPanel.setData(attrValue);
		
		showData();
	}

	/**
	 * After a swap, the new panel is loaded with the same value and pack resizes the dialog to fit
	 * it.
	 */
	void setValueMultiDisplayType() {
		FieldType multiType = (FieldType) this.multivalTypeComboBox.getSelectedItem();
		if (currentMultiType != multiType) {
			setSubEditorPanelType(multiType);
			valueEditorPanel.setData(attrValue);
			pack();
		}
	}

	/**
	 * Returns at once when the kind is unchanged, so the current panel and its data stay in place.
	 * A new panel gets the current show-ids state before being added, and the constraints make it
	 * fill the sub-panel in both directions.
	 */
	void setSubEditorPanelType(FieldType multiType) {
		if (currentMultiType == multiType) return;
		switch (multiType) {
		case Single :
			valueEditorPanel = new SMAttributeValueEditorSingleValuePanel();
			break;
		case MultiValue :
			valueEditorPanel = new SMAttributeValueEditorMultiValuePanel();
			break;
		case SingleRef :
			valueEditorPanel = new SMAttributeValueEditorSingleRefPanel();
			break;
		case MultiValueRef :
			valueEditorPanel = new SMAttributeValueEditorMultiRefPanel();
			break;
		}
		valueEditorPanel.setShowOids(isShowOids());
		currentMultiType = multiType;
		JPanel panel = (JPanel) valueEditorPanel;
		
		attributeValueSubPanel.removeAll();
		if (panel == null) return;
		attributeValueSubPanel.add(panel);
		GridBagLayout layout = (GridBagLayout)attributeValueSubPanel.getLayout();
	    GridBagConstraints constraints = new GridBagConstraints();
	    constraints.fill = GridBagConstraints.BOTH;
	    constraints.weightx = 1.0;
	    constraints.weighty = 1.0;
	    layout.setConstraints(panel, constraints);
	}

	/**
	 * In id mode the object name field shows the id, with the display name as its tooltip;
	 * otherwise it shows the name with no tooltip. The value panel always refreshes itself last.
	 */
	void showData() {
		if (attrValue == null) {
			this.policyObjectNameTextField.setText("");
			this.policyObjectNameTextField.setToolTipText(null);
			this.attributeNameTextField.setText("");
		} else {
			
			XSMObject parentObj = attrValue.getObjProperty().getParentObject();
			String objName = parentObj.getDisplayName();
			String toolTip = null;
			if (isShowOids()) {
				toolTip = objName;
				objName = parentObj.getXid();
			}
			
			this.policyObjectNameTextField.setText(objName);
			this.policyObjectNameTextField.setToolTipText(toolTip);

			String attrName = attrValue.getObjProperty().getPropertyName();
			this.attributeNameTextField.setText(attrName);
		}
		valueEditorPanel.showData();
	}

	/**
	 * Acts only when the box's state differs from the last applied one, and updates the panel
	 * before showData redraws it.
	 */
	void doShowOids() {
		boolean newValue = isShowOids();
		if (currentShowOids != newValue) {
			currentShowOids = newValue;
			valueEditorPanel.setShowOids(newValue);
			showData();
		}
	}

	void doShowRef() {
		valueEditorPanel.doShowRef();
	}

	
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == multivalTypeComboBox) {
			setValueMultiDisplayType();
		} else if (e.getSource() == showRefButton) {
			doShowRef();
		} else if(e.getSource() == this.showOidsCheckBox) {
			doShowOids();
		} else if(e.getSource() == closeButton) {
			setVisible(false);
		}
	}

}
