/*
 * Builds a dialog whose content pane has two rows: an empty GridBag panel, policyEditorPanel, on
 * top that takes all extra space, and a button panel below it holding a Close button. Every
 * constructor passes its owner and modality to JDialog and then calls BuildFrame, which fills in
 * the public fields through the build methods; the fields stay null until that call finishes.
 */
package com.ca.psreader.gui.gen;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class PolicyEditorDialogBase

	extends JDialog

{
	public JPanel policyEditorPanel;
	public JPanel buttonPanel;
	public JButton closeButton;
	
	//--------------------------------------------------------------------------
	public JPanel buildPolicyEditorPanel()
	{
		JPanel panel = new JPanel();

		GridBagLayout oLayout = new GridBagLayout();
		panel.setLayout(oLayout);

		return panel;
	}

	//-------------------------------------------------------------------------

	public JButton buildCloseButton()
	{
		closeButton = new JButton();
		closeButton.setText("Close");
		return closeButton;
	}

	//--------------------------------------------------------------------------

	public JPanel buildButtonPanel()
	{
		JPanel panel = new JPanel();

		GridBagLayout oLayout = new GridBagLayout();
		panel.setLayout(oLayout);

		// buildCloseButton also stores the button in closeButton, so this line assigns the same
		// object to the field a second time.
		closeButton = buildCloseButton();
		panel.add(closeButton);

		GridBagConstraints oConst = new GridBagConstraints();
		// Default constraints keep the button at its preferred size, centered in the panel.
		oLayout.setConstraints(closeButton, oConst);

		return panel;
	}

	//--------------------------------------------------------------------------

	void BuildFrame()
	{
		// Build up the main panel.
		Container oPanel = getContentPane();

		GridBagLayout oLayout = new GridBagLayout();
		oPanel.setLayout(oLayout);
		
		// Header panel
		policyEditorPanel = buildPolicyEditorPanel();
		policyEditorPanel.setBorder(BorderFactory.createEtchedBorder());
		oPanel.add(policyEditorPanel);

		GridBagConstraints oConst = new GridBagConstraints();
		oConst.gridy = 0;
		// Weights of 1 in both directions with BOTH fill give this panel all extra space when the
		// dialog is resized.
		oConst.weightx = 1;
		oConst.weighty = 1;
		oConst.fill = GridBagConstraints.BOTH;

		oLayout.setConstraints(policyEditorPanel, oConst);

		// Footer panel
		buttonPanel = buildButtonPanel();
		buttonPanel.setBorder(BorderFactory.createEtchedBorder());
		oPanel.add(buttonPanel);

		// A fresh constraints object leaves the footer with zero weight and no fill, so it keeps
		// its preferred height and stays centered below the editor panel.
		oConst = new GridBagConstraints();
		oConst.gridy = 1;
		oLayout.setConstraints(buttonPanel, oConst);
	}

	//--------------------------------------------------------------------------

	public PolicyEditorDialogBase()
	{
		BuildFrame();
	}

	//--------------------------------------------------------------------------

	public PolicyEditorDialogBase(Dialog owner)
	{
		super(owner);
		BuildFrame();
	}

	//--------------------------------------------------------------------------

	public PolicyEditorDialogBase(Dialog owner, boolean modal)
	{
		super(owner, modal);
		BuildFrame();
	}
	//--------------------------------------------------------------------------

	public PolicyEditorDialogBase(Frame owner)
	{
		super(owner);
		BuildFrame();
	}


	//--------------------------------------------------------------------------

	public PolicyEditorDialogBase(Frame owner, boolean modal)
	{
		super(owner, modal);
		BuildFrame();
	}
}
