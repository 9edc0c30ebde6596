/*
 * Builds a small about dialog: an HTML message in the top row and an Ok button below, both laid
 * out in the content pane. Every constructor passes its owner and modality to JDialog and then
 * calls BuildFrame, so the components exist once construction returns. No listener is attached to
 * closeButton here, so closing the dialog is left to the code that uses it.
 */
package com.ca.psreader.xpsgui.gen;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class AboutDialogBase extends javax.swing.JDialog {
	/**
	 * With no owner given, JDialog creates a non-modal dialog owned by a shared hidden frame.
	 */
	public AboutDialogBase() {
		BuildFrame();
	}


	public AboutDialogBase(Frame owner) {
		super(owner);
		BuildFrame();
	}


	public AboutDialogBase(Frame owner, boolean modal) {
		super(owner, modal);
		BuildFrame();
	}


	public AboutDialogBase(Dialog owner) {
		super(owner);
		BuildFrame();
	}


	public AboutDialogBase(Dialog owner, boolean modal) {
		super(owner, modal);
		BuildFrame();
	}


	// Declare Variables
	public JPanel JPanel0;
	public JLabel topLabel;
	public JPanel JPanel1;
	public JButton closeButton;

	/**
	 * Build the component
	 *
	 * @return The Java component
	 */
	public JLabel buildTopLabel() {
		topLabel = new JLabel();
		// Swing renders text starting with <html> as HTML, so the b tag shows as bold.
		topLabel.setText("<html>A <b>tool</b> for analysis of Siteminder Policy Logs");
		// Done
		return (topLabel);
	}

	/**
	 * Build the component
	 *
	 * @return The Java component
	 */
	public JPanel buildJPanel0() {
		// Vars
		GridBagLayout oLayout = null;
		GridBagConstraints oConst = null;
		JPanel JPanel0 = null;

		// Panel 0
		JPanel0 = new JPanel();
		oLayout = new GridBagLayout();
		JPanel0.setLayout(oLayout);
		// Panel 1
		topLabel = buildTopLabel();
		JPanel0.add(topLabel);
		oConst = new GridBagConstraints();
		oConst.gridy = 0;
		// 10-pixel gaps on all sides keep the message away from the dialog edges.
		oConst.insets.top = 10;
		oConst.insets.left = 10;
		oConst.insets.right = 10;
		oConst.insets.bottom = 10;
		oLayout.setConstraints(topLabel, oConst);
		// Done
		return (JPanel0);
	}

	/**
	 * Build the component
	 *
	 * @return	JButton the close button
	 */
	public JButton buildCloseButton() {
		closeButton = new JButton();
		closeButton.setText("Ok");
		// Done
		return (closeButton);
	}

	/**
	 * Build the component
	 *
	 * @return The Java component
	 */
	public JPanel buildJPanel1() {
		// Vars
		GridBagLayout oLayout = null;
		GridBagConstraints oConst = null;
		JPanel JPanel1 = null;

		// Panel 0
		JPanel1 = new JPanel();
		oLayout = new GridBagLayout();
		JPanel1.setLayout(oLayout);
		/////////////////////////////////
		// Close button for the dialog //
		/////////////////////////////////
		closeButton = buildCloseButton();
		// The button is stored in closeButton so the code using the dialog can attach the action
		// that closes it.
		JPanel1.add(closeButton);
		oConst = new GridBagConstraints();
		oConst.insets.top = 2;
		oConst.insets.left = 2;
		oConst.insets.right = 2;
		oConst.insets.bottom = 2;
		oLayout.setConstraints(closeButton, oConst);
		// Done
		return (JPanel1);
	}

	/**
	 * Lays out the components in the dialog's content pane
	 */
	void BuildFrame() {
		// Vars
		Container oPanel = getContentPane();
		GridBagLayout oLayout = null;
		GridBagConstraints oConst = null;

		// Panel 0
		oLayout = new GridBagLayout();
		oPanel.setLayout(oLayout);
		// Panel 1
		JPanel0 = buildJPanel0();
		oPanel.add(JPanel0);
		oConst = new GridBagConstraints();
		// Row 0 takes all extra space, so the message stays centred as the dialog grows while the
		// button row keeps its size.
		oConst.gridy = 0;
		oConst.weightx = 1.0;
		oConst.weighty = 1.0;
		oConst.fill = GridBagConstraints.BOTH;
		oLayout.setConstraints(JPanel0, oConst);
		// Panel 1
		JPanel1 = buildJPanel1();
		oPanel.add(JPanel1);
		oConst = new GridBagConstraints();
		oConst.gridy = 1;
		// The 10-pixel top inset separates the Ok button from the message above it.
		oConst.insets.top = 10;
		oConst.insets.left = 2;
		oConst.insets.right = 2;
		oConst.insets.bottom = 2;
		oLayout.setConstraints(JPanel1, oConst);
	}
}
