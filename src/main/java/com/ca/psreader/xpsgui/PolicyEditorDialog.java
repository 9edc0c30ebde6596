/*
 * Opens a non-modal window that shows one XSMObject in a PolicyEditorPanel and is titled with the
 * object's class name and display name. showDialog picks the owner, fills the panel, then sizes,
 * centres and shows the window, and returns at once.
 */
package com.ca.psreader.xpsgui;

import com.ca.psreader.util.GuiUtil;
import com.ca.psreader.xpsgui.gen.PolicyEditorDialogBase;
import com.ca.psreader.xpsreader.XSMObject;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class PolicyEditorDialog extends PolicyEditorDialogBase implements
		ActionListener {

	public static void showDialog(XSMObject obj, JComponent parent) {
		PolicyEditorDialog dialog = null;
		// If the enclosing component is a JDialog it becomes the owner; anything else is cast to
		// JFrame.
		Component comp = GuiUtil.getParentComponent(parent);
		if (comp instanceof JDialog) {
			dialog = new PolicyEditorDialog((JDialog) comp);
		} else {
			dialog = new PolicyEditorDialog((JFrame) comp);
		}
		dialog.setData(obj);
		dialog.pack();
		GuiUtil.moveToCenterOfParent(dialog);
		dialog.setVisible(true);
	}

	PolicyEditorDialog(JDialog parent) {
		// false makes the dialog non-modal, so several of them can stay open at once.
		super(parent, false);
		init();
	}

	PolicyEditorDialog(JFrame parent) {
		super(parent, false);
		init();
	}

	void init() {
		setEditable(false);
		closeButton.addActionListener(this);
	}

	void setEditable(boolean isEditable) {
	}

	PolicyEditorPanel getPolicyEditor() {
		return (PolicyEditorPanel) this.policyEditorPanel;
	}

	public JPanel buildPolicyEditorPanel() {
		return new PolicyEditorPanel();
	}

	XSMObject obj = null;

	public void setData(XSMObject obj) {
		// obj must be stored before showData runs, because showData reads it to build the title.
		this.obj = obj;
		getPolicyEditor().showData(obj);
		showData();
	}

	void showData() {
		// For example, a class name "Agent" and a display name "main" give the title "SMObject:
		// Agent:main".
		this.setTitle("SMObject: " + obj.getSMObjectClass().getClassName()
				+ ":" + obj.getDisplayName());
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == closeButton) {
			setVisible(false);
		}
	}
}
