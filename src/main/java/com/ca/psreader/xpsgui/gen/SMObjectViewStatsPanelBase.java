/*
 * Builds a Swing panel with an "Object Statistics" heading above a bordered, scrollable text area.
 * The constructor calls BuildFrame, which puts the heading panel from buildJPanel4 in row 0 and
 * the text panel from buildJPanel2 in row 1. Each builder creates its component, adds its child
 * and sets GridBagLayout constraints on it. The text area is reached through the public
 * statsTextArea field.
 */
package com.ca.psreader.xpsgui.gen;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class SMObjectViewStatsPanelBase extends JPanel {
	public JPanel				JPanel4;
	public JLabel				JLabel2;
	public JPanel				JPanel2;
	public JScrollPane			JScrollPane0;
	public JTextArea			statsTextArea;

	public JLabel buildJLabel2()
	{
		JLabel2 = new JLabel();
		JLabel2.setText("Object Statistics");
		return JLabel2;
	}

	public JPanel buildJPanel4()
	{
		JPanel JPanel4 = new JPanel();
		GridBagLayout oLayout = new GridBagLayout();
		JPanel4.setLayout(oLayout);
		JLabel2 = buildJLabel2();
		JPanel4.add(JLabel2);
		// Default constraints give the label no weight, so it stays at its preferred size,
		// centered in JPanel4.
		GridBagConstraints oConst = new GridBagConstraints();
		oLayout.setConstraints(JLabel2,oConst);
		return JPanel4;
	}

	public JTextArea buildStatsTextArea()
	{
		statsTextArea = new JTextArea();
		// Sixty columns by twenty rows set the size the text area asks for inside the scroll pane.
		// Text beyond that size scrolls.
		statsTextArea.setColumns(60);
		statsTextArea.setRows(20);
		return statsTextArea;
	}

	public JScrollPane buildJScrollPane0()
	{
		// This local hides the field of the same name; the field is set only by buildJPanel2 from
		// the returned value.
		JScrollPane JScrollPane0 = new JScrollPane();
		statsTextArea = buildStatsTextArea();
		JScrollPane0.setViewportView(statsTextArea);
		return JScrollPane0;
	}

	public JPanel buildJPanel2()
	{
		JPanel JPanel2 = new JPanel();
		GridBagLayout oLayout = new GridBagLayout();
		JPanel2.setLayout(oLayout);
		JScrollPane0 = buildJScrollPane0();
		JPanel2.add(JScrollPane0);
		GridBagConstraints oConst = new GridBagConstraints();
		oConst.weightx = 1.0d;
		oConst.weighty = 1.0d;
		oConst.fill = GridBagConstraints.BOTH;
		oLayout.setConstraints(JScrollPane0,oConst);
		return JPanel2;
	}

	void BuildFrame()
	{
		Container oPanel = this;
		GridBagLayout oLayout = new GridBagLayout();
		oPanel.setLayout(oLayout);
		JPanel4 = buildJPanel4();
		oPanel.add(JPanel4);
		GridBagConstraints oConst = new GridBagConstraints();
		// The heading row has no weights and keeps its preferred height. Row 1, with weights of 1
		// and BOTH fill, takes all extra space.
		oConst.gridy = 0;
		oConst.insets.top = 2;
		oConst.insets.left = 2;
		oConst.insets.right = 2;
		oConst.insets.bottom = 2;
		oLayout.setConstraints(JPanel4,oConst);
		JPanel2 = buildJPanel2();
		JPanel2.setBorder(BorderFactory.createEtchedBorder());
		oPanel.add(JPanel2);
		oConst = new GridBagConstraints();
		oConst.gridy = 1;
		oConst.weightx = 1.0d;
		oConst.weighty = 1.0d;
		oConst.fill = GridBagConstraints.BOTH;
		oConst.insets.top = 2;
		oConst.insets.left = 2;
		oConst.insets.right = 2;
		oConst.insets.bottom = 2;
		oLayout.setConstraints(JPanel2,oConst);
	}

	public SMObjectViewStatsPanelBase()
	{
		super();
		BuildFrame();
	}

}
