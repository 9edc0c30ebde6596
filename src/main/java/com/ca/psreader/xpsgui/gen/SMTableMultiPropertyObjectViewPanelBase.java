/*
 * Builds a Swing panel with a bordered detail panel above a filter row holding a "filter Text:"
 * label and a text field. The constructor calls BuildFrame, which gets the detail panel from
 * buildObjDetailPanel and the filter row from buildJPanel15, stores both in public fields and
 * places them with GridBagLayout. The detail panel gets a GridBagLayout of its own but no children
 * here.
 */
package com.ca.psreader.xpsgui.gen;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class SMTableMultiPropertyObjectViewPanelBase extends JPanel {
	public JPanel				objDetailPanel;
	public JPanel				JPanel15;
	public JLabel				JLabel5;
	public JTextField			filterTextField;

	public JPanel buildObjDetailPanel()
	{
		// This local hides the field, which BuildFrame sets from the returned value.
		JPanel objDetailPanel = new JPanel();
		GridBagLayout oLayout = new GridBagLayout();
		objDetailPanel.setLayout(oLayout);
		return objDetailPanel;
	}

	public JLabel buildJLabel5()
	{
		JLabel5 = new JLabel();
		JLabel5.setText("filter Text:");
		return JLabel5;
	}

	public JTextField buildFilterTextField()
	{
		filterTextField = new JTextField();
		filterTextField.setColumns(10);
		// Pinning the minimum to the ten-column preferred size keeps the field from collapsing
		// when the row is narrower than its preferred width.
		filterTextField.setMinimumSize(filterTextField.getPreferredSize());
		return filterTextField;
	}

	public JPanel buildJPanel15()
	{
		JPanel JPanel15 = new JPanel();
		GridBagLayout oLayout = new GridBagLayout();
		JPanel15.setLayout(oLayout);
		JLabel5 = buildJLabel5();
		JPanel15.add(JLabel5);
		// With relative grid positions, the label and field share one row in the order added.
		// Insets of 2 on each side leave 4 pixels between them.
		GridBagConstraints oConst = new GridBagConstraints();
		oConst.anchor = GridBagConstraints.EAST;
		oConst.insets.top = 2;
		oConst.insets.left = 2;
		oConst.insets.right = 2;
		oConst.insets.bottom = 2;
		oLayout.setConstraints(JLabel5,oConst);
		filterTextField = buildFilterTextField();
		JPanel15.add(filterTextField);
		oConst = new GridBagConstraints();
		oConst.anchor = GridBagConstraints.WEST;
		oConst.insets.top = 2;
		oConst.insets.left = 2;
		oConst.insets.right = 2;
		oConst.insets.bottom = 2;
		oLayout.setConstraints(filterTextField,oConst);
		return JPanel15;
	}

	void BuildFrame()
	{
		Container oPanel = this;
		GridBagLayout oLayout = new GridBagLayout();
		oPanel.setLayout(oLayout);
		objDetailPanel = buildObjDetailPanel();
		objDetailPanel.setBorder(BorderFactory.createEtchedBorder());
		oPanel.add(objDetailPanel);
		GridBagConstraints oConst = new GridBagConstraints();
		// Row 0 is empty and takes no height. The detail panel in row 1 alone has weights, so it
		// takes all extra space. The filter row in row 2 keeps its preferred size and is centered.
		oConst.gridy = 1;
		oConst.weightx = 1.0d;
		oConst.weighty = 1.0d;
		oConst.fill = GridBagConstraints.BOTH;
		oLayout.setConstraints(objDetailPanel,oConst);
		JPanel15 = buildJPanel15();
		oPanel.add(JPanel15);
		oConst = new GridBagConstraints();
		oConst.gridy = 2;
		oLayout.setConstraints(JPanel15,oConst);
	}

	public SMTableMultiPropertyObjectViewPanelBase()
	{
		super();
		BuildFrame();
	}

}
