/*
 * Builds the Swing layout of a dialog that shows a table of references, with a filter field, two
 * option check boxes and a row of three buttons below it. Each constructor runs BuildFrame once.
 * BuildFrame calls the build methods from the top down. Each build method creates its component,
 * stores it in the matching public field and returns it, and each panel builder adds its children
 * with GridBagLayout constraints. The table gets no model and no listeners are attached here, so
 * other code fills the table and reacts to the controls through the public fields.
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
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

public class SMObjectListDialogBase extends JDialog
	{
	/**
	 * The panel fields and atttributeMutiValueScrollPane are set only by the caller that assigns a
	 * builder's return value, because those builders fill a local of the same name. Calling, say,
	 * buildJPanel35 alone leaves JPanel35 unchanged.
	 */
	public JPanel JPanel13;
	public JLabel JLabel5;
	public JPanel attributeMultiValuePanel;
	public JScrollPane atttributeMutiValueScrollPane;
	public JTable nodeListTable;
	public JPanel JPanel34;
	public JPanel JPanel35;
	public JLabel JLabel13;
	public JTextField filterTextField;
	public JCheckBox showAllRefsCheckBox;
	public JCheckBox showOidsCheckBox;
	public JPanel JPanel15;
	public JButton showInTreeButton;
	public JButton showRefButton;
	public JButton closeButton;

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
		// This local hides the field of the same name; buildAttributeMultiValuePanel assigns the
		// field from the return value.
		JScrollPane atttributeMutiValueScrollPane = new JScrollPane();
		        nodeListTable = buildNodeListTable();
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
		// Both weights are 1 and fill is BOTH, so the scroll pane fills the whole panel and grows
		// with the dialog.
		oConst.weightx = 1.0;
		oConst.weighty = 1.0;
		oConst.fill = GridBagConstraints.BOTH;
		oLayout.setConstraints(atttributeMutiValueScrollPane, oConst);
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
		// Pinning the minimum to the 10-column preferred size stops GridBagLayout from shrinking
		// the field to almost nothing when the dialog is narrower than preferred, because the
		// layout falls back to minimum sizes in that case.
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
		GridBagConstraints oConst = new GridBagConstraints();
		// The label is anchored EAST and the field WEST, and neither has a weight. The pair
		// therefore stays together at preferred size, centred in whatever width JPanel35 is given.
		oConst.anchor = GridBagConstraints.EAST;
		// Two pixels on each side give a 4-pixel gap where two inset components meet.
		oConst.insets.top = 2;
		oConst.insets.left = 2;
		oConst.insets.right = 2;
		oConst.insets.bottom = 2;
		oLayout.setConstraints(JLabel13, oConst);
		filterTextField = buildFilterTextField();
		JPanel35.add(filterTextField);
		oConst = new GridBagConstraints();
		oConst.anchor = GridBagConstraints.WEST;
		oLayout.setConstraints(filterTextField, oConst);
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
		// Only JPanel35 has a horizontal weight, so it takes all the extra width and the check
		// boxes keep their preferred size on the right.
		oConst.weightx = 1.0;
		oConst.fill = GridBagConstraints.HORIZONTAL;
		oConst.anchor = GridBagConstraints.WEST;
		oLayout.setConstraints(JPanel35, oConst);
		showAllRefsCheckBox = buildShowAllRefsCheckBox();
		JPanel34.add(showAllRefsCheckBox);
		oConst = new GridBagConstraints();
		oConst.insets.top = 2;
		oConst.insets.left = 2;
		oConst.insets.right = 2;
		oConst.insets.bottom = 2;
		oLayout.setConstraints(showAllRefsCheckBox, oConst);
		showOidsCheckBox = buildShowOidsCheckBox();
		JPanel34.add(showOidsCheckBox);
		oConst = new GridBagConstraints();
		// With gridy 0 and a relative gridx, this box lands in the same row as the earlier two
		// components, after them.
		oConst.gridy = 0;
		oConst.anchor = GridBagConstraints.EAST;
		oConst.insets.top = 2;
		oConst.insets.left = 2;
		oConst.insets.right = 2;
		oConst.insets.bottom = 2;
		oLayout.setConstraints(showOidsCheckBox, oConst);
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
		// The rows run 1, 2 and 3. No component uses row 0, so that row takes no height.
		oConst.gridx = 0;
		oConst.gridy = 1;
		oConst.anchor = GridBagConstraints.WEST;
		oConst.insets.top = 2;
		oConst.insets.left = 2;
		oConst.insets.right = 2;
		oConst.insets.bottom = 2;
		oLayout.setConstraints(JLabel5, oConst);
		attributeMultiValuePanel = buildAttributeMultiValuePanel();
		JPanel13.add(attributeMultiValuePanel);
		oConst = new GridBagConstraints();
		oConst.gridx = 0;
		oConst.gridy = 2;
		// This is the only child with a vertical weight, so all extra height goes to the table,
		// while the label and the options row keep their preferred height.
		oConst.weightx = 1.0;
		oConst.weighty = 1.0;
		oConst.fill = GridBagConstraints.BOTH;
		oConst.insets.top = 2;
		oConst.insets.left = 2;
		oConst.insets.right = 2;
		oConst.insets.bottom = 2;
		oLayout.setConstraints(attributeMultiValuePanel, oConst);
		JPanel34 = buildJPanel34();
		JPanel13.add(JPanel34);
		oConst = new GridBagConstraints();
		oConst.gridy = 3;
		oConst.weightx = 1.0;
		oConst.fill = GridBagConstraints.HORIZONTAL;
		// Fill is HORIZONTAL with weight 1, so the options row spans the full width and JPanel35
		// inside it can stretch.
		oConst.anchor = GridBagConstraints.EAST;
		oLayout.setConstraints(JPanel34, oConst);
		return JPanel13;
		}

	public JButton buildShowInTreeButton()
		{
		showInTreeButton = new JButton();
		showInTreeButton.setText("Show in Tree");
		return showInTreeButton;
		}

	public JButton buildShowRefButton()
		{
		showRefButton = new JButton();
		showRefButton.setText("Show Refs to Obj");
		return showRefButton;
		}

	public JButton buildCloseButton()
		{
		closeButton = new JButton();
		closeButton.setText("Close");
		return closeButton;
		}

	public JPanel buildJPanel15()
		{
		JPanel JPanel15 = new JPanel();
		GridBagLayout oLayout = new GridBagLayout();
		JPanel15.setLayout(oLayout);
		showInTreeButton = buildShowInTreeButton();
		JPanel15.add(showInTreeButton);
		GridBagConstraints oConst = new GridBagConstraints();
		oLayout.setConstraints(showInTreeButton, oConst);
		showRefButton = buildShowRefButton();
		JPanel15.add(showRefButton);
		oConst = new GridBagConstraints();
		oConst.insets.top = 2;
		oConst.insets.left = 2;
		oConst.insets.right = 2;
		oConst.insets.bottom = 2;
		oLayout.setConstraints(showRefButton, oConst);
		closeButton = buildCloseButton();
		JPanel15.add(closeButton);
		oConst = new GridBagConstraints();
		oConst.insets.top = 2;
		oConst.insets.left = 2;
		oConst.insets.right = 2;
		oConst.insets.bottom = 2;
		oLayout.setConstraints(closeButton, oConst);
		return JPanel15;
		}

	void BuildFrame()
		{
		Container oPanel = this.getContentPane();
		GridBagLayout oLayout = new GridBagLayout();
		oPanel.setLayout(oLayout);
		JPanel13 = buildJPanel13();
		// The etched border frames the table section apart from the button bar added next.
		JPanel13.setBorder(BorderFactory.createEtchedBorder());
		oPanel.add(JPanel13);
		GridBagConstraints oConst = new GridBagConstraints();
		oConst.gridy = 0;
		oConst.weightx = 1.0;
		oConst.weighty = 1.0;
		oConst.fill = GridBagConstraints.BOTH;
		oConst.insets.top = 2;
		oConst.insets.left = 2;
		oConst.insets.right = 2;
		oConst.insets.bottom = 2;
		oLayout.setConstraints(JPanel13, oConst);
		JPanel15 = buildJPanel15();
		JPanel15.setBorder(BorderFactory.createEtchedBorder());
		oPanel.add(JPanel15);
		oConst = new GridBagConstraints();
		// Row 2 with no weights or fill keeps the button bar at its preferred size, centred under
		// JPanel13. Row 1 is empty and takes no height.
		oConst.gridy = 2;
		oLayout.setConstraints(JPanel15, oConst);
		}

	/**
	 * Each constructor passes its arguments to JDialog and then calls BuildFrame exactly once. A
	 * second call would add a second set of components and replace every field.
	 */
	public SMObjectListDialogBase()
		{
		BuildFrame();
		}

	public SMObjectListDialogBase(Dialog parent)
		{
		super(parent);
		BuildFrame();
		}

	/**
	 * The modal flag goes straight to JDialog and decides whether showing the dialog blocks input
	 * to other windows.
	 */
	public SMObjectListDialogBase(Dialog parent, boolean modal)
		{
		super(parent, modal);
		BuildFrame();
		}

	public SMObjectListDialogBase(Frame parent)
		{
		super(parent);
		BuildFrame();
		}

	public SMObjectListDialogBase(Frame parent, boolean modal)
		{
		super(parent, modal);
		BuildFrame();
		}

	}
