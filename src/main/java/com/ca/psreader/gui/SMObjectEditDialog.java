/*
 * Opens a window that shows an SMObject's OID, name, "Desc" attribute and a detail panel.
 * showDialog finds the window that contains the given component, creates the dialog owned by it,
 * loads the object, packs, centres and shows it. The object itself is stored in the
 * SMObjectViewPanel that buildDetailPanel creates. showData reads the object back from that panel
 * to fill the three read-only text fields. The close button only hides the window.
 */
package com.ca.psreader.gui;

import com.ca.psreader.altreader.SMObject;
import com.ca.psreader.gui.gen.SMObjectEditDialogBase;
import com.ca.psreader.util.GuiUtil;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Dialog/View Panel for viewing & Editing details for an SMObject
 *
 */
public class SMObjectEditDialog extends SMObjectEditDialogBase 
	implements ActionListener {
	
	public static void showDialog(SMObject obj, JComponent parent) {
		SMObjectEditDialog dialog = null;
		Component comp = GuiUtil.getParentComponent(parent);
	
		// Anything that is not a JDialog goes through the JFrame cast, so a parent window of any
		// other type throws a ClassCastException.
		if (comp instanceof JDialog) {
			dialog = new SMObjectEditDialog( (JDialog) comp);
		} else {
			dialog = new SMObjectEditDialog( (JFrame) comp);
		}
	
		// The data is loaded before pack so that the window is sized to the filled fields.
		dialog.setData(obj);
		dialog.pack();
		GuiUtil.moveToCenterOfParent(dialog);
		dialog.setVisible(true);
		
	}

	SMObjectEditDialog(JDialog comp) {
		super(comp, false);
		init();
	}
	
	SMObjectEditDialog(JFrame comp) {
		super(comp, false);
		init();
	}
	
	void init() {
		setEditable(false);
		closeButton.addActionListener(this);
	}

	void setEditable(boolean isEditable) {
		oidTextField.setEditable(isEditable);
		nameTextField.setEditable(isEditable);
		descTextField.setEditable(isEditable);
	}
	
	SMObjectViewPanel getDetailPanel() {
		return (SMObjectViewPanel) detailPanel;
	}

	@Override
	public JPanel buildDetailPanel() {
		// getDetailPanel casts detailPanel to SMObjectViewPanel, so this factory must return that
		// type.
		return new SMObjectViewPanel();
	}
	
	public void setData(SMObject obj) {
		// The detail panel must hold the object before showData runs, because showData reads the
		// object back from it.
		getDetailPanel().setData(obj);
		showData();
	}
	
	void showData() {
		SMObject obj = getDetailPanel().getData();
		oidTextField.setText(obj.getOid());
		
		nameTextField.setText(obj.getName());
		// The description comes from the object's "Desc" attribute, not from a separate field of
		// the object.
		descTextField.setText(
				obj.getAttributeValue("Desc")	);	
	}

	/**
	 * Callback function for the close button.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == closeButton) {
			setVisible(false);
		}
	}

}
