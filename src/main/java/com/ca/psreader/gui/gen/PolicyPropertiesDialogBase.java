/*
 * Builds a Swing dialog for policy properties. The top panel holds name and description text
 * fields and an "Enabled" check box. The middle panel holds a tabbed pane of five empty panels,
 * and the bottom panel holds a Close button. Each build method creates one component, stores it in
 * its public field and returns it, and each panel builder calls the builders of its children.
 * BuildFrame runs from every constructor and stacks the three panels. No listeners or values are
 * set here.
 */
package com.ca.psreader.gui.gen;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

public class PolicyPropertiesDialogBase extends JDialog
{
	/**
	 * Public handles to every control. Each is assigned during construction, when BuildFrame calls
	 * its build method.
	 */
	public JPanel 		JPanel5;
	public JLabel 				JLabel0;
	public JTextField					nameTextField;
	public JLabel 				JLabel1;
	public JTextField					descTextField;
	public JCheckBox 			enabledCheckBox;

	public JPanel 		JPanel6;
	public JTabbedPane 			JTabbedPane1;
	public JPanel 				usersPanel;
	public JPanel 				rulesPanel;
	public JPanel 				IPAddressPanel;
	public JPanel 				timePanel;
	public JPanel 				advancedPanel;

	public JPanel 		JPanel7;
	public JButton 				closeButton;


	
	public JLabel buildJLabel0()
	{
		
		JLabel ctrl20 = new JLabel();	
		JLabel0 = ctrl20;
		ctrl20.setText("Name:");
		return ctrl20;
	}
	
	public JTextField buildNameTextField()
	{		
		JTextField ctrl21 = new JTextField();		

			// Twenty columns gives the field a preferred width. Copying that width into the
			// minimum size matters because GridBagLayout falls back to minimum sizes when the
			// panel is too narrow for preferred sizes, and the field would otherwise shrink to
			// almost nothing.
			ctrl21.setColumns(20);
			ctrl21.setMinimumSize(ctrl21.getPreferredSize());		
		nameTextField = ctrl21;
		return ctrl21;
	}
	
	public JLabel buildJLabel1()
	{
		
		JLabel ctrl22 = new JLabel();	
		JLabel1 = ctrl22;
		ctrl22.setText("Description:");
		return ctrl22;
	}
	
	public JTextField buildDescTextField()
	{		
		JTextField ctrl23 = new JTextField();		

			// Sized like the name field, so both keep the same minimum width when the dialog is
			// narrowed.
			ctrl23.setColumns(20);
			ctrl23.setMinimumSize(ctrl23.getPreferredSize());		
		descTextField = ctrl23;
		return ctrl23;
	}
	
	public JCheckBox buildEnabledCheckBox()
	{
		
		JCheckBox ctrl24 = new JCheckBox();	
		enabledCheckBox = ctrl24;
		ctrl24.setText("Enabled");
		return ctrl24;
	}
	
	/**
	 * Two-column grid. Labels sit in column 0, anchored EAST so their text meets the fields, and
	 * fields sit in column 1. Only column 1 has weightx 1.0, so all extra width goes to the
	 * fields, which fill it horizontally.
	 */
	public JPanel buildJPanel5()
	{
		JPanel oPanel = new JPanel();
		GridBagLayout oLayout = new GridBagLayout();
		oPanel.setLayout(oLayout);
				
		JLabel0 = buildJLabel0();
		oPanel.add(JLabel0);		
		GridBagConstraints oConst = new GridBagConstraints();

			oConst.gridx = 0;
			oConst.gridy = 0;
			oConst.anchor = GridBagConstraints.EAST;
			oConst.insets.top = 2;
			oConst.insets.left = 2;
			oConst.insets.right = 2;
			oConst.insets.bottom = 2;

		oLayout.setConstraints(JLabel0, oConst);
		
		nameTextField = buildNameTextField();
		oPanel.add(nameTextField);		
		oConst = new GridBagConstraints();

			oConst.gridx = 1;
			oConst.gridy = 0;
			oConst.weightx = 1.0;
			oConst.fill = GridBagConstraints.HORIZONTAL;
			oConst.anchor = GridBagConstraints.WEST;
			oConst.insets.top = 2;
			oConst.insets.left = 2;
			oConst.insets.right = 2;
			oConst.insets.bottom = 2;

		oLayout.setConstraints(nameTextField, oConst);
		
		JLabel1 = buildJLabel1();
		oPanel.add(JLabel1);		
		oConst = new GridBagConstraints();

			oConst.gridx = 0;
			oConst.gridy = 1;
			oConst.anchor = GridBagConstraints.EAST;
			oConst.insets.top = 2;
			oConst.insets.left = 2;
			oConst.insets.right = 2;
			oConst.insets.bottom = 2;

		oLayout.setConstraints(JLabel1, oConst);
		
		descTextField = buildDescTextField();
		oPanel.add(descTextField);		
		oConst = new GridBagConstraints();

			oConst.gridx = 1;
			oConst.gridy = 1;
			oConst.weightx = 1.0;
			oConst.fill = GridBagConstraints.HORIZONTAL;
			oConst.anchor = GridBagConstraints.WEST;
			oConst.insets.top = 2;
			oConst.insets.left = 2;
			oConst.insets.right = 2;
			oConst.insets.bottom = 2;

		oLayout.setConstraints(descTextField, oConst);
		
		enabledCheckBox = buildEnabledCheckBox();
		oPanel.add(enabledCheckBox);		
		oConst = new GridBagConstraints();

			// Row 2, column 1 puts the check box under the fields rather than under the labels.
			// With no fill and no insets it keeps its preferred width at the left of the cell.
			oConst.gridx = 1;
			oConst.gridy = 2;
			oConst.anchor = GridBagConstraints.WEST;

		oLayout.setConstraints(enabledCheckBox, oConst);		
		return oPanel;
	}
	
	/**
	 * The five tab panels get a GridBagLayout but no children. Their content can come only from
	 * code that holds the public fields.
	 */
	public JPanel buildUsersPanel()
	{
		JPanel oPanel = new JPanel();
		GridBagLayout oLayout = new GridBagLayout();
		oPanel.setLayout(oLayout);
				
		return oPanel;
	}
	
	public JPanel buildRulesPanel()
	{
		JPanel oPanel = new JPanel();
		GridBagLayout oLayout = new GridBagLayout();
		oPanel.setLayout(oLayout);
				
		return oPanel;
	}
	
	public JPanel buildIPAddressPanel()
	{
		JPanel oPanel = new JPanel();
		GridBagLayout oLayout = new GridBagLayout();
		oPanel.setLayout(oLayout);
				
		return oPanel;
	}
	
	public JPanel buildTimePanel()
	{
		JPanel oPanel = new JPanel();
		GridBagLayout oLayout = new GridBagLayout();
		oPanel.setLayout(oLayout);
				
		return oPanel;
	}
	
	public JPanel buildAdvancedPanel()
	{
		JPanel oPanel = new JPanel();
		GridBagLayout oLayout = new GridBagLayout();
		oPanel.setLayout(oLayout);
				
		return oPanel;
	}
	
	/**
	 * Each panel gets an etched border, is appended as a tab, and is then titled. indexOfComponent
	 * finds the tab just appended, so the tabs run from users at index 0 to advanced at index 4,
	 * and each is titled with its field name.
	 */
	public JTabbedPane buildJTabbedPane1()
	{
		JTabbedPane ctrl10 = new JTabbedPane();			
			ctrl10.setTabPlacement(JTabbedPane.TOP);		
		usersPanel = buildUsersPanel();
			usersPanel.setBorder(BorderFactory.createEtchedBorder());			
		ctrl10.add(usersPanel);
		ctrl10.setTitleAt(ctrl10.indexOfComponent(usersPanel),"usersPanel");
		rulesPanel = buildRulesPanel();
			rulesPanel.setBorder(BorderFactory.createEtchedBorder());			
		ctrl10.add(rulesPanel);
		ctrl10.setTitleAt(ctrl10.indexOfComponent(rulesPanel),"rulesPanel");
		IPAddressPanel = buildIPAddressPanel();
			IPAddressPanel.setBorder(BorderFactory.createEtchedBorder());			
		ctrl10.add(IPAddressPanel);
		ctrl10.setTitleAt(ctrl10.indexOfComponent(IPAddressPanel),"IPAddressPanel");
		timePanel = buildTimePanel();
			timePanel.setBorder(BorderFactory.createEtchedBorder());			
		ctrl10.add(timePanel);
		ctrl10.setTitleAt(ctrl10.indexOfComponent(timePanel),"timePanel");
		advancedPanel = buildAdvancedPanel();
			advancedPanel.setBorder(BorderFactory.createEtchedBorder());			
		ctrl10.add(advancedPanel);
		ctrl10.setTitleAt(ctrl10.indexOfComponent(advancedPanel),"advancedPanel");		
		return ctrl10;
	}
	
	public JPanel buildJPanel6()
	{
		JPanel oPanel = new JPanel();
		GridBagLayout oLayout = new GridBagLayout();
		oPanel.setLayout(oLayout);
				
		JTabbedPane1 = buildJTabbedPane1();
		oPanel.add(JTabbedPane1);		
		// As the only cell, with weights of 1.0 and fill BOTH, the tabbed pane stretches over the
		// whole panel.
		GridBagConstraints oConst = new GridBagConstraints();

			oConst.weightx = 1.0;
			oConst.weighty = 1.0;
			oConst.fill = GridBagConstraints.BOTH;

		oLayout.setConstraints(JTabbedPane1, oConst);		
		return oPanel;
	}
	
	public JButton buildCloseButton()
	{
		
		JButton ctrl15 = new JButton();	
		closeButton = ctrl15;
		ctrl15.setText("Close");
		return ctrl15;
	}
	
	public JPanel buildJPanel7()
	{
		JPanel oPanel = new JPanel();
		GridBagLayout oLayout = new GridBagLayout();
		oPanel.setLayout(oLayout);
				
		closeButton = buildCloseButton();
		oPanel.add(closeButton);		
		GridBagConstraints oConst = new GridBagConstraints();
		oLayout.setConstraints(closeButton, oConst);		
		return oPanel;
	}
	
	/**
	 * Must run after the JDialog super constructor, since getContentPane needs the root pane that
	 * constructor creates. A second call would add a second copy of every panel.
	 */
	void BuildFrame()
	{
		Container oPanel = getContentPane();
		GridBagLayout oLayout = new GridBagLayout();
		oPanel.setLayout(oLayout);
				
		JPanel5 = buildJPanel5();
			JPanel5.setBorder(BorderFactory.createEtchedBorder());						
		oPanel.add(JPanel5);
		// Rows 0 to 2 stack the panels top to bottom. Only row 1 has weighty, so on resize the tab
		// area takes all extra height.
		GridBagConstraints oConst = new GridBagConstraints();
		oConst.gridy = 0;
		oConst.weightx = 1.0;
		oConst.fill = GridBagConstraints.HORIZONTAL;
				
		oLayout.setConstraints(JPanel5, oConst);		
		JPanel6 = buildJPanel6();
			JPanel6.setBorder(BorderFactory.createEtchedBorder());						
		oPanel.add(JPanel6);
		oConst = new GridBagConstraints();
		oConst.gridy = 1;
		oConst.weightx = 1.0;
		oConst.weighty = 1.0;
		oConst.fill = GridBagConstraints.BOTH;
				
		oLayout.setConstraints(JPanel6, oConst);		
		JPanel7 = buildJPanel7();
			JPanel7.setBorder(BorderFactory.createEtchedBorder());						
		oPanel.add(JPanel7);
		// With no weight or fill, the button panel keeps its preferred size, centered in row 2.
		oConst = new GridBagConstraints();
		oConst.gridy = 2;
		
		oLayout.setConstraints(JPanel7, oConst);				
		}
	
	/**
	 * Each constructor passes its arguments to the matching JDialog constructor and then builds
	 * the layout. Where a modal flag is given, it decides whether showing the dialog blocks other
	 * windows.
	 */
	public PolicyPropertiesDialogBase()
	{
		super();
		BuildFrame();
	}
	
	public PolicyPropertiesDialogBase(Dialog parent)	{
		super(parent);
		BuildFrame();
	}
	
	public PolicyPropertiesDialogBase(Dialog parent,boolean modal)	{
		super(parent,modal);
		BuildFrame();
	}
	
	public PolicyPropertiesDialogBase(Frame parent)	{
		super(parent);
		BuildFrame();
	}
	
	public PolicyPropertiesDialogBase(Frame parent,boolean modal)	{
		super(parent,modal);
		BuildFrame();
	}
	
}
