/*
 * Builds a Swing panel for viewing references: a "References:" label over a table in a scroll
 * pane, a filter row with a text field and two check boxes, and a row with Show Ref and Close
 * buttons. The constructor calls BuildFrame, which calls buildJPanel13 and buildButtonPanel. Each
 * build method creates its component, calls the builders of its children, adds them, and sets
 * GridBagLayout constraints on each child. Every component ends up in a public field, and those
 * fields stay null until the constructor returns. No listeners or table model are attached here,
 * so the table starts empty.
 */
package com.ca.psreader.xpsgui.gen;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

public class SMObjectViewRefPanelBase extends JPanel {
	/**
	 * Builders that declare a local with the same name as a field leave that field to their
	 * caller, which stores the returned value. The other builders assign the field themselves.
	 */
	public JPanel				JPanel13;
	public JLabel				JLabel5;
	public JPanel				attributeMultiValuePanel;
	public JScrollPane			atttributeMutiValueScrollPane;
	public JTable				nodeListTable;
	public JPanel				JPanel34;
	public JPanel				JPanel35;
	public JLabel				JLabel13;
	public JTextField			filterTextField;
	public JCheckBox			showAllRefsCheckBox;
	public JCheckBox			showOidsCheckBox;
	public JPanel				buttonPanel;
	public JButton				showRefButton;
	public JButton				closeButton;

	public JLabel buildJLabel5()
	{
		JLabel5 = new JLabel();
		JLabel5.setText("References:");
		return JLabel5;
	}

	public JTable buildNodeListTable()
	{
		nodeListTable = new JTable();
		return nodeListTable;
	}

	public JScrollPane buildAtttributeMutiValueScrollPane()
	{
		// The local variable hides the field of the same name. Calling this method alone therefore
		// leaves atttributeMutiValueScrollPane unchanged; only buildAttributeMultiValuePanel
		// stores the result. nodeListTable is assigned both inside buildNodeListTable and here.
		JScrollPane atttributeMutiValueScrollPane = new JScrollPane();
		nodeListTable = buildNodeListTable();
		// Placing the JTable as the viewport view lets it put its column header into the scroll
		// pane once it is displayed.
		atttributeMutiValueScrollPane.setViewportView(nodeListTable);
		return atttributeMutiValueScrollPane;
	}

	public JPanel buildAttributeMultiValuePanel()
	{
		JPanel attributeMultiValuePanel = new JPanel();
		GridBagLayout oLayout = new GridBagLayout();
		attributeMultiValuePanel.setLayout(oLayout);
		atttributeMutiValueScrollPane = buildAtttributeMutiValueScrollPane();
		attributeMultiValuePanel.add(atttributeMutiValueScrollPane);
		GridBagConstraints oConst = new GridBagConstraints();
		// Weights of 1 with BOTH fill make the scroll pane fill the whole panel. Without weights,
		// GridBagLayout would center it at its preferred size.
		oConst.weightx = 1.0d;
		oConst.weighty = 1.0d;
		oConst.fill = GridBagConstraints.BOTH;
		oLayout.setConstraints(atttributeMutiValueScrollPane,oConst);
		return attributeMultiValuePanel;
	}

	public JLabel buildJLabel13()
	{
		JLabel13 = new JLabel();
		JLabel13.setText("filter Text:");
		return JLabel13;
	}

	public JTextField buildFilterTextField()
	{
		filterTextField = new JTextField();
		filterTextField.setColumns(10);
		// Pinning the minimum to the preferred size, about ten columns wide, keeps GridBagLayout
		// from shrinking the field to the text field's own much smaller minimum when space is
		// short.
		filterTextField.setMinimumSize(filterTextField.getPreferredSize());
		return filterTextField;
	}

	public JPanel buildJPanel35()
	{
		JPanel JPanel35 = new JPanel();
		GridBagLayout oLayout = new GridBagLayout();
		JPanel35.setLayout(oLayout);
		JLabel13 = buildJLabel13();
		JPanel35.add(JLabel13);
		// The label and field keep relative grid positions, so they sit left to right in one row
		// in the order they were added.
		GridBagConstraints oConst = new GridBagConstraints();
		oConst.anchor = GridBagConstraints.EAST;
		oConst.insets.top = 2;
		oConst.insets.left = 2;
		oConst.insets.right = 2;
		oConst.insets.bottom = 2;
		oLayout.setConstraints(JLabel13,oConst);
		filterTextField = buildFilterTextField();
		JPanel35.add(filterTextField);
		oConst = new GridBagConstraints();
		oConst.anchor = GridBagConstraints.WEST;
		oLayout.setConstraints(filterTextField,oConst);
		return JPanel35;
	}

	public JCheckBox buildShowAllRefsCheckBox()
	{
		showAllRefsCheckBox = new JCheckBox();
		showAllRefsCheckBox.setText("All References");
		return showAllRefsCheckBox;
	}

	public JCheckBox buildShowOidsCheckBox()
	{
		showOidsCheckBox = new JCheckBox();
		showOidsCheckBox.setText("Show Oids");
		return showOidsCheckBox;
	}

	public JPanel buildJPanel34()
	{
		JPanel JPanel34 = new JPanel();
		GridBagLayout oLayout = new GridBagLayout();
		JPanel34.setLayout(oLayout);
		JPanel35 = buildJPanel35();
		JPanel34.add(JPanel35);
		GridBagConstraints oConst = new GridBagConstraints();
		// The filter sub-panel takes all extra width. The two check boxes keep their preferred
		// width at the right end of the row.
		oConst.weightx = 1.0d;
		oConst.fill = GridBagConstraints.HORIZONTAL;
		oConst.anchor = GridBagConstraints.WEST;
		oLayout.setConstraints(JPanel35,oConst);
		showAllRefsCheckBox = buildShowAllRefsCheckBox();
		JPanel34.add(showAllRefsCheckBox);
		oConst = new GridBagConstraints();
		oConst.insets.top = 2;
		oConst.insets.left = 2;
		oConst.insets.right = 2;
		oConst.insets.bottom = 2;
		oLayout.setConstraints(showAllRefsCheckBox,oConst);
		showOidsCheckBox = buildShowOidsCheckBox();
		JPanel34.add(showOidsCheckBox);
		oConst = new GridBagConstraints();
		// With gridx left relative, gridy 0 places this box after the last component already in
		// row 0. The result is one row holding the filter panel and both boxes.
		oConst.gridy = 0;
		oConst.anchor = GridBagConstraints.EAST;
		oConst.insets.top = 2;
		oConst.insets.left = 2;
		oConst.insets.right = 2;
		oConst.insets.bottom = 2;
		oLayout.setConstraints(showOidsCheckBox,oConst);
		return JPanel34;
	}

	public JPanel buildJPanel13()
	{
		JPanel JPanel13 = new JPanel();
		GridBagLayout oLayout = new GridBagLayout();
		JPanel13.setLayout(oLayout);
		JLabel5 = buildJLabel5();
		JPanel13.add(JLabel5);
		GridBagConstraints oConst = new GridBagConstraints();
		// The label, table area and filter row are stacked in rows 1, 2 and 3. Row 0 holds
		// nothing, so it takes no height.
		oConst.gridx = 0;
		oConst.gridy = 1;
		oConst.anchor = GridBagConstraints.WEST;
		oConst.insets.top = 2;
		oConst.insets.left = 2;
		oConst.insets.right = 2;
		oConst.insets.bottom = 2;
		oLayout.setConstraints(JLabel5,oConst);
		attributeMultiValuePanel = buildAttributeMultiValuePanel();
		JPanel13.add(attributeMultiValuePanel);
		oConst = new GridBagConstraints();
		oConst.gridx = 0;
		oConst.gridy = 2;
		oConst.weightx = 1.0d;
		// Only this child has a vertical weight, so all extra height of JPanel13 goes to the table
		// area.
		oConst.weighty = 1.0d;
		oConst.fill = GridBagConstraints.BOTH;
		oConst.insets.top = 2;
		oConst.insets.left = 2;
		oConst.insets.right = 2;
		oConst.insets.bottom = 2;
		oLayout.setConstraints(attributeMultiValuePanel,oConst);
		JPanel34 = buildJPanel34();
		JPanel13.add(JPanel34);
		oConst = new GridBagConstraints();
		// gridx stays relative, and row 3 has nothing before this panel, so it lands in column 0
		// under the table, stretched across the width.
		oConst.gridy = 3;
		oConst.weightx = 1.0d;
		oConst.fill = GridBagConstraints.HORIZONTAL;
		oConst.anchor = GridBagConstraints.EAST;
		oLayout.setConstraints(JPanel34,oConst);
		return JPanel13;
	}

	public JButton buildShowRefButton()
	{
		showRefButton = new JButton();
		showRefButton.setText("Show Ref");
		return showRefButton;
	}

	public JButton buildCloseButton()
	{
		closeButton = new JButton();
		closeButton.setText("Close");
		return closeButton;
	}

	public JPanel buildButtonPanel()
	{
		JPanel buttonPanel = new JPanel();
		GridBagLayout oLayout = new GridBagLayout();
		buttonPanel.setLayout(oLayout);
		showRefButton = buildShowRefButton();
		buttonPanel.add(showRefButton);
		// The two buttons sit side by side in one row. Each has 2-pixel insets on every side,
		// which leaves a 4-pixel gap between them.
		GridBagConstraints oConst = new GridBagConstraints();
		oConst.insets.top = 2;
		oConst.insets.left = 2;
		oConst.insets.right = 2;
		oConst.insets.bottom = 2;
		oLayout.setConstraints(showRefButton,oConst);
		closeButton = buildCloseButton();
		buttonPanel.add(closeButton);
		oConst = new GridBagConstraints();
		oConst.insets.top = 2;
		oConst.insets.left = 2;
		oConst.insets.right = 2;
		oConst.insets.bottom = 2;
		oLayout.setConstraints(closeButton,oConst);
		return buttonPanel;
	}

	void BuildFrame()
	{
		Container oPanel = this;
		GridBagLayout oLayout = new GridBagLayout();
		oPanel.setLayout(oLayout);
		JPanel13 = buildJPanel13();
		JPanel13.setBorder(BorderFactory.createEtchedBorder());
		oPanel.add(JPanel13);
		GridBagConstraints oConst = new GridBagConstraints();
		// JPanel13 gets all extra space in both directions. Row 1 is empty and has no height.
		oConst.gridy = 0;
		oConst.weightx = 1.0d;
		oConst.weighty = 1.0d;
		oConst.fill = GridBagConstraints.BOTH;
		oConst.insets.top = 2;
		oConst.insets.left = 2;
		oConst.insets.right = 2;
		oConst.insets.bottom = 2;
		oLayout.setConstraints(JPanel13,oConst);
		buttonPanel = buildButtonPanel();
		buttonPanel.setBorder(BorderFactory.createEtchedBorder());
		oPanel.add(buttonPanel);
		// The button panel has no weights or fill, so it keeps its preferred size and is centered
		// below the bordered content panel.
		oConst = new GridBagConstraints();
		oConst.gridy = 2;
		oLayout.setConstraints(buttonPanel,oConst);
	}

	public SMObjectViewRefPanelBase()
	{
		super();
		BuildFrame();
	}

}
