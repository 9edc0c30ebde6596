/*
 * Builds a panel with a table in a scroll pane above a centred row that holds a "filter Text:"
 * label and a ten-column text field. The constructor calls BuildFrame, which calls the build
 * methods. Each build method stores its component in a public field and returns it. No table model
 * or listener is set here, so other code fills the table and reads the filter through the public
 * fields.
 */
package com.ca.psreader.gui.gen;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

public class SMTableObjectViewPanelBase extends JPanel
	{
	public JScrollPane detailScrollPane;
	public JTable detailTable;
	public JPanel JPanel15;
	public JLabel JLabel5;
	public JTextField filterTextField;

	public JTable buildDetailTable()
		{
		detailTable = new JTable();
		return detailTable;
		}

	public JScrollPane buildDetailScrollPane()
		{
		// This local hides the field of the same name; BuildFrame assigns the field from the
		// return value.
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
		// Fixing the minimum at the preferred width keeps GridBagLayout from collapsing the field
		// when the panel is smaller than its preferred size.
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
		GridBagConstraints oConst = new GridBagConstraints();
		oConst.anchor = GridBagConstraints.EAST;
		oConst.insets.top = 2;
		oConst.insets.left = 2;
		oConst.insets.right = 2;
		oConst.insets.bottom = 2;
		oLayout.setConstraints(JLabel5, oConst);
		filterTextField = buildFilterTextField();
		JPanel15.add(filterTextField);
		oConst = new GridBagConstraints();
		oConst.anchor = GridBagConstraints.WEST;
		oConst.insets.top = 2;
		oConst.insets.left = 2;
		oConst.insets.right = 2;
		oConst.insets.bottom = 2;
		oLayout.setConstraints(filterTextField, oConst);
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
		// The scroll pane is the only child with weights, so it takes all extra space and the
		// filter row keeps its preferred height.
		oConst.weightx = 1.0;
		oConst.weighty = 1.0;
		oConst.fill = GridBagConstraints.BOTH;
		oLayout.setConstraints(detailScrollPane, oConst);
		JPanel15 = buildJPanel15();
		oPanel.add(JPanel15);
		oConst = new GridBagConstraints();
		// Row 1 with no fill keeps the label and field at preferred size, centred beneath the
		// table.
		oConst.gridy = 1;
		oLayout.setConstraints(JPanel15, oConst);
		}

	public SMTableObjectViewPanelBase()
		{
		BuildFrame();
		}

	}
