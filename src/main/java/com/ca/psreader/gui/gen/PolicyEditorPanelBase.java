/*
 * Builds a panel whose single child holds a tool bar on the left and a horizontal split pane
 * filling the rest. The split pane's left side wraps a tabbed pane of four tabs, each a scroll
 * pane around a JTree, and its right side holds a detail panel with only a placeholder label.
 * BuildFrame, run from the constructor, calls the build methods from the top down. Each build
 * method creates its component, assigns it to the matching public field and returns it, so the
 * fields are set only after construction, and calling a build method again puts a new, unattached
 * component in the field.
 */
package com.ca.psreader.gui.gen;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTree;

public class PolicyEditorPanelBase

	extends JPanel

{
	/**
	 * Sole child of this panel, created by buildJPanel24; it holds the tool bar and the main split
	 * pane.
	 */
	public JPanel JPanel24;
	public JPanel toolBarPanel;
	public JSplitPane mainSplitPane;
	/**
	 * Receives the panel from buildPolicyPanel, the one wrapping the tabbed pane, which sits on
	 * the split pane's left side.
	 */
	public JPanel policyMainPanel;
	public JTabbedPane policyTabbedPane;
	/**
	 * Receives the first tab, which comes from buildPolicyMainPanel, not from buildPolicyPanel.
	 */
	public JPanel policyPanel;
	public JScrollPane policyScrollPane;
	public JTree policyTree;
	public JPanel systemPolicyPanel;
	/**
	 * Scroll pane of the system policy tab; JScrollPane7 and JScrollPane8 play the same role for
	 * the domain and global tabs.
	 */
	public JScrollPane JScrollPane6;
	public JTree systemPolicyTree;
	public JPanel domainPolicyPanel;
	public JScrollPane JScrollPane7;
	public JTree domainPolicyTree;
	public JPanel globalPolicyPanel;
	public JScrollPane JScrollPane8;
	public JTree globalPolicyTree;
	public JPanel detailPanel;
	public JLabel JLabel7;
	
	//--------------------------------------------------------------------------
	public JPanel buildToolBarPanel()
	{
		JPanel panel = new JPanel();

		GridBagLayout oLayout = new GridBagLayout();
		panel.setLayout(oLayout);

		return panel;
	}


	//--------------------------------------------------------------------------
	public JTree buildPolicyTree()
	{
		// A JTree made with no arguments shows Swing's built-in sample data until a model is set
		// on it; the other three trees start the same way.
		policyTree = new JTree();
		return policyTree;
	}

	//--------------------------------------------------------------------------
	public JScrollPane buildPolicyScrollPane()
	{
		JScrollPane sp = new JScrollPane();
		policyTree = buildPolicyTree();
		sp.setViewportView(policyTree);
		return sp;
	}

	//--------------------------------------------------------------------------
	public JPanel buildPolicyMainPanel()
	{
		JPanel panel = new JPanel();

		GridBagLayout oLayout = new GridBagLayout();
		panel.setLayout(oLayout);

		policyScrollPane = buildPolicyScrollPane();
		panel.add(policyScrollPane);

		GridBagConstraints oConst = new GridBagConstraints();
		// Weights of 1 with BOTH fill let the scroll pane take all of the tab's space; the system,
		// domain and global tabs repeat this setup.
		oConst.weightx = 1.0;
		oConst.weighty = 1.0;
		oConst.fill = GridBagConstraints.BOTH;

		oLayout.setConstraints(policyScrollPane, oConst);

		return panel;
	}

	//--------------------------------------------------------------------------
	public JTree buildSystemPolicyTree()
	{
		systemPolicyTree = new JTree();
		return systemPolicyTree;
	}

	//--------------------------------------------------------------------------
	public JScrollPane buildJScrollPane6()
	{
		JScrollPane sp = new JScrollPane();
		systemPolicyTree = buildSystemPolicyTree();
		sp.setViewportView(systemPolicyTree);
		return sp;
	}

	//--------------------------------------------------------------------------
	public JPanel buildSystemPolicyPanel()
	{
		JPanel panel = new JPanel();

		GridBagLayout oLayout = new GridBagLayout();
		panel.setLayout(oLayout);

		JScrollPane6 = buildJScrollPane6();
		panel.add(JScrollPane6);

		GridBagConstraints oConst = new GridBagConstraints();
		oConst.weightx = 1.0;
		oConst.weighty = 1.0;
		oConst.fill = GridBagConstraints.BOTH;

		oLayout.setConstraints(JScrollPane6, oConst);

		return panel;
	}

	//--------------------------------------------------------------------------
	public JTree buildDomainPolicyTree()
	{
		domainPolicyTree = new JTree();
		return domainPolicyTree;
	}

	//--------------------------------------------------------------------------
	public JScrollPane buildJScrollPane7()
	{
		JScrollPane sp = new JScrollPane();
		domainPolicyTree = buildDomainPolicyTree();
		sp.setViewportView(domainPolicyTree);
		return sp;
	}

	//--------------------------------------------------------------------------
	public JPanel buildDomainPolicyPanel()
	{
		JPanel panel = new JPanel();

		GridBagLayout oLayout = new GridBagLayout();
		panel.setLayout(oLayout);

		JScrollPane7 = buildJScrollPane7();
		panel.add(JScrollPane7);
		
		GridBagConstraints oConst = new GridBagConstraints();
		oConst.weightx = 1.0;
		oConst.weighty = 1.0;
		oConst.fill = GridBagConstraints.BOTH;

		oLayout.setConstraints(JScrollPane7, oConst);

		return panel;
	}

	//--------------------------------------------------------------------------
	public JTree buildGlobalPolicyTree()
	{
		globalPolicyTree = new JTree();
		return globalPolicyTree;
	}

	//--------------------------------------------------------------------------
	public JScrollPane buildJScrollPane8()
	{
		JScrollPane sp = new JScrollPane();
		globalPolicyTree = buildGlobalPolicyTree();
		sp.setViewportView(globalPolicyTree);
		return sp;
	}

	//--------------------------------------------------------------------------
	public JPanel buildGlobalPolicyPanel()
	{
		JPanel panel = new JPanel();

		GridBagLayout oLayout = new GridBagLayout();
		panel.setLayout(oLayout);

		JScrollPane8 = buildJScrollPane8();
		panel.add(JScrollPane8);

		GridBagConstraints oConst = new GridBagConstraints();
		oConst.weightx = 1.0;
		oConst.weighty = 1.0;
		oConst.fill = GridBagConstraints.BOTH;

		oLayout.setConstraints(JScrollPane8, oConst);

		return panel;
	}

	//--------------------------------------------------------------------------
	public JTabbedPane buildPolicyTabbedPane()
	{
		JTabbedPane tabbedPane = new JTabbedPane();
		tabbedPane.setTabPlacement(JTabbedPane.TOP);
		
		policyPanel = buildPolicyMainPanel();
		policyPanel.setBorder(BorderFactory.createEtchedBorder());
		tabbedPane.add(policyPanel);
		// add gives the tab no title, so the title is set afterwards by looking up the index just
		// added. The four tabs end up titled with their field names, in the order policy, system,
		// domain, global.
		tabbedPane.setTitleAt(tabbedPane.indexOfComponent(policyPanel), "policyPanel");

		systemPolicyPanel = buildSystemPolicyPanel();
		systemPolicyPanel.setBorder(BorderFactory.createEtchedBorder());
		tabbedPane.add(systemPolicyPanel);
		tabbedPane.setTitleAt(tabbedPane.indexOfComponent(systemPolicyPanel), "systemPolicyPanel");

		domainPolicyPanel = buildDomainPolicyPanel();
		domainPolicyPanel.setBorder(BorderFactory.createEtchedBorder());
		tabbedPane.add(domainPolicyPanel);
		tabbedPane.setTitleAt(tabbedPane.indexOfComponent(domainPolicyPanel), "domainPolicyPanel");

		globalPolicyPanel = buildGlobalPolicyPanel();
		globalPolicyPanel.setBorder(BorderFactory.createEtchedBorder());
		tabbedPane.add(globalPolicyPanel);
		tabbedPane.setTitleAt(tabbedPane.indexOfComponent(globalPolicyPanel), "globalPolicyPanel");

		return tabbedPane;
	}

	//--------------------------------------------------------------------------
	public JPanel buildPolicyPanel()
	{
		JPanel panel = new JPanel();

		GridBagLayout oLayout = new GridBagLayout();
		panel.setLayout(oLayout);

		policyTabbedPane = buildPolicyTabbedPane();
		panel.add(policyTabbedPane);

		GridBagConstraints oConst = new GridBagConstraints();
		oConst.weightx = 1.0;
		oConst.weighty = 1.0;
		oConst.fill = GridBagConstraints.BOTH;

		oLayout.setConstraints(policyTabbedPane, oConst);

		return panel;
	}

	//--------------------------------------------------------------------------
	public JLabel buildJLabel7()
	{
		JLabel7 = new JLabel();
		JLabel7.setText("Placeholder for Detail Panel");
		return JLabel7;
	}

	//--------------------------------------------------------------------------
	public JPanel buildDetailPanel()
	{
		JPanel panel = new JPanel();

		GridBagLayout oLayout = new GridBagLayout();
		panel.setLayout(oLayout);

		JLabel7 = buildJLabel7();
		panel.add(JLabel7);

		GridBagConstraints oConst = new GridBagConstraints();
		// Default constraints keep the placeholder label at its preferred size, centered in the
		// detail panel.
		oLayout.setConstraints(JLabel7, oConst);

		return panel;
	}

	//--------------------------------------------------------------------------
	public JSplitPane buildMainSplitPane()
	{
		JSplitPane splitPane = new JSplitPane();
		// No divider location is set, so the initial split comes from the two sides' preferred
		// sizes.
		splitPane.setOrientation(JSplitPane.HORIZONTAL_SPLIT);
		policyMainPanel = buildPolicyPanel();
		splitPane.setLeftComponent(policyMainPanel);
		detailPanel = buildDetailPanel();
		splitPane.setRightComponent(detailPanel);
		return splitPane;
	}

	//--------------------------------------------------------------------------
	public JPanel buildJPanel24()
	{
		JPanel panel = new JPanel();

		GridBagLayout oLayout = new GridBagLayout();
		panel.setLayout(oLayout);
		
		// Tool bar.
		
		toolBarPanel = buildToolBarPanel();
		toolBarPanel.setBorder(BorderFactory.createEtchedBorder());
		panel.add(toolBarPanel);
		
		GridBagConstraints oConst = new GridBagConstraints();
		// The tool bar sits in column 0 with zero weight, so it keeps its preferred width while
		// the split pane in column 1 takes the remaining space.
		oConst.gridx = 0;
		oConst.gridy = 0;
		oLayout.setConstraints(toolBarPanel, oConst);

		// Main area.

		mainSplitPane = buildMainSplitPane();
		mainSplitPane.setBorder(BorderFactory.createEtchedBorder());
		panel.add(mainSplitPane);
		
		oConst = new GridBagConstraints();
		// Weights of 1 with BOTH fill make the split pane absorb all resizing of JPanel24.
		oConst.gridx = 1;
		oConst.gridy = 0;
		oConst.weightx = 1.0;
		oConst.weighty = 1.0;
		oConst.fill = GridBagConstraints.BOTH;

		oLayout.setConstraints(mainSplitPane, oConst);

		return panel;
	}

	//--------------------------------------------------------------------------
	void BuildFrame()
	{
		// Build up the main panel.
		Container oPanel = this;

		// This panel gets a one-cell GridBag layout that JPanel24 fills, so resizing this panel
		// resizes everything inside it.
		GridBagLayout oLayout = new GridBagLayout();
		oPanel.setLayout(oLayout);
		
		// Main panel.
		
		JPanel24 = buildJPanel24();
		oPanel.add(JPanel24);
		
		GridBagConstraints oConst = new GridBagConstraints();
		oConst.gridy = 0;
		oConst.weightx = 1.0;
		oConst.weighty = 1.0;
		oConst.fill = GridBagConstraints.BOTH;

		oLayout.setConstraints(JPanel24, oConst);
	}

	//--------------------------------------------------------------------------

	public PolicyEditorPanelBase()
	{
		BuildFrame();
	}
}
