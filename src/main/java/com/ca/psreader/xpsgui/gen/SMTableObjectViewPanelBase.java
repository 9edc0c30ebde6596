/*
 * Builds a Swing panel with a table in a scroll pane above a filter row holding a "filter Text:"
 * label and a text field. The constructor calls BuildFrame, which gets the scroll pane from
 * buildDetailScrollPane (that method builds detailTable) and the filter row from buildJPanel15.
 * Each component is stored in a public field and laid out with GridBagLayout. No table model is
 * set here, so the table starts empty.
 */
package com.ca.psreader.xpsgui.gen;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

public class SMTableObjectViewPanelBase extends JPanel {
	public JScrollPane			detailScrollPane;
	public JTable				detailTable;
	public JPanel				JPanel15;
	public JLabel				JLabel5;
	public JTextField			filterTextField;

	public JTable buildDetailTable()
	{
		detailTable = new JTable();
		return detailTable;
	}

	public JScrollPane buildDetailScrollPane()
	{
		// This local hides the field, so the field is set only when BuildFrame stores the returned
		// value. detailTable is set inside buildDetailTable.
		JScrollPane detailScrollPane = new JScrollPane();
		detailTable = buildDetailTable();
		detailScrollPane.setViewportView(detailTable);
		return detailScrollPane;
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
		// The minimum is pinned to the ten-column preferred size so that GridBagLayout cannot
		// shrink the field below it.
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
		// Relative grid positions put the label and the field in one row. Each has 2-pixel insets,
		// giving a 4-pixel gap between them.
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
		detailScrollPane = buildDetailScrollPane();
		oPanel.add(detailScrollPane);
		GridBagConstraints oConst = new GridBagConstraints();
		oConst.gridy = 0;
		// The scroll pane alone has weights and BOTH fill, so the table gets all extra space. The
		// filter row in row 1 stays at its preferred size, centered.
		oConst.weightx = 1.0d;
		oConst.weighty = 1.0d;
		oConst.fill = GridBagConstraints.BOTH;
		oLayout.setConstraints(detailScrollPane,oConst);
		JPanel15 = buildJPanel15();
		oPanel.add(JPanel15);
		oConst = new GridBagConstraints();
		oConst.gridy = 1;
		oLayout.setConstraints(JPanel15,oConst);
	}

	public SMTableObjectViewPanelBase()
	{
		super();
		BuildFrame();
	}

}
