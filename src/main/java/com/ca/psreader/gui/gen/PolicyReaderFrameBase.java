/*
 * Builds the main application window. The content pane holds a bordered editor area above a
 * one-line status strip, and a menu bar holds File, Find, Window and Options menus. Each build
 * method creates one component, records it in its public field and returns it. Menu builders call
 * their item builders, buildJMenuBar0 calls the menu builders, and BuildFrame, run from the
 * constructor, assembles the whole window. No listeners are attached here, so selecting a menu
 * item does nothing unless other code wires it through the public fields.
 */
package com.ca.psreader.gui.gen;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JSeparator;

public class PolicyReaderFrameBase extends JFrame
{
	/**
	 * Public handles to every control, each assigned during construction.
	 */
	public JPanel 		bottomPanel;
	public JLabel 				statusLabel;

	public JPanel 		policyEditorPanel;
	public JLabel 				JLabel10;

	public JMenuBar 		JMenuBar0;
	public JMenu 				fileMenu;
	public JMenuItem 					openMenuItem;
	public JMenuItem 					compareMenuItem;
	public JSeparator  			JSeparator0;
	public JMenuItem 					exitMenuItem;
	public JMenu 				findMenu;
	public JMenuItem 					newSearchMenuItem;
	public JSeparator  			JSeparator2;
	public JMenuItem 					findFirstMenuItem;
	public JMenuItem 					findPrevMenuItem;
	public JMenuItem 					findNextMenuItem;
	public JMenuItem 					findLastMenuItem;
	public JMenu 				windowMenu;
	public JMenuItem 					viewPropertiesMenuItem;
	public JSeparator  			JSeparator3;
	public JMenuItem 					showRefsToObjectMenuItem;
	public JMenuItem 					newNodeWindowMenuItem;
	public JMenuItem 					newNodeDetailWindowMenuItem;
	public JSeparator  			JSeparator6;
	public JMenuItem 					showObjectListMenuItem;
	public JMenu 				optionsMenu;
	public JCheckBoxMenuItem 				mapOidToNameCheckBoxMenuItem;
	public JCheckBoxMenuItem 				hideSomeAttributesCheckBoxMenuItem;

	
	/**
	 * Initial text only. Other code can change it later through statusLabel.
	 */
	public JLabel buildStatusLabel()
	{
		
		JLabel ctrl5 = new JLabel();	
		statusLabel = ctrl5;
		ctrl5.setText("Status Label");
		return ctrl5;
	}
	
	public JPanel buildBottomPanel()
	{
		JPanel oPanel = new JPanel();
		GridBagLayout oLayout = new GridBagLayout();
		oPanel.setLayout(oLayout);
				
		statusLabel = buildStatusLabel();
		oPanel.add(statusLabel);		
		GridBagConstraints oConst = new GridBagConstraints();

			// weightx 1.0 with fill HORIZONTAL stretches the label across the panel. Anchor WEST
			// keeps its text at the left, and the insets give a 2-pixel margin on every side.
			oConst.weightx = 1.0;
			oConst.fill = GridBagConstraints.HORIZONTAL;
			oConst.anchor = GridBagConstraints.WEST;
			oConst.insets.top = 2;
			oConst.insets.left = 2;
			oConst.insets.right = 2;
			oConst.insets.bottom = 2;

		oLayout.setConstraints(statusLabel, oConst);		
		return oPanel;
	}
	
	public JLabel buildJLabel10()
	{
		
		JLabel ctrl4 = new JLabel();	
		JLabel10 = ctrl4;
		ctrl4.setText("placemarker for : Policy Reaer Panel");
		return ctrl4;
	}
	
	/**
	 * The editor panel holds one label under default constraints, so the label keeps its preferred
	 * size, centered in the panel.
	 */
	public JPanel buildPolicyEditorPanel()
	{
		JPanel oPanel = new JPanel();
		GridBagLayout oLayout = new GridBagLayout();
		oPanel.setLayout(oLayout);
				
		JLabel10 = buildJLabel10();
		oPanel.add(JLabel10);		
		GridBagConstraints oConst = new GridBagConstraints();
		oLayout.setConstraints(JLabel10, oConst);		
		return oPanel;
	}
	
	public JMenuItem buildOpenMenuItem()
	{
		
		JMenuItem ctrl6 = new JMenuItem();	
		openMenuItem = ctrl6;
		ctrl6.setText("Open");
		return ctrl6;
	}
	
	public JMenuItem buildCompareMenuItem()
	{
		
		JMenuItem ctrl7 = new JMenuItem();	
		compareMenuItem = ctrl7;
		ctrl7.setText("Compare");
		return ctrl7;
	}
	
	public JSeparator buildJSeparator0()
	{
		
		JSeparator ctrl8 = new JSeparator();	
		JSeparator0 = ctrl8;		
		return ctrl8;
	}
	
	public JMenuItem buildExitMenuItem()
	{
		
		JMenuItem ctrl9 = new JMenuItem();	
		exitMenuItem = ctrl9;
		ctrl9.setText("Exit");
		return ctrl9;
	}
	
	/**
	 * Items appear in the order they are added: Open, Compare, a separator, then Exit. Passing
	 * null to setToolTipText shows no tooltip.
	 */
	public JMenu buildFileMenu()
	{
		JMenu ctrl3 = new JMenu();		
		openMenuItem = buildOpenMenuItem();
		ctrl3.add(openMenuItem);
		compareMenuItem = buildCompareMenuItem();
		ctrl3.add(compareMenuItem);
		JSeparator0 = buildJSeparator0();
		ctrl3.add(JSeparator0);
		exitMenuItem = buildExitMenuItem();
		ctrl3.add(exitMenuItem);		
		ctrl3.setText("File");
		ctrl3.setToolTipText(null);
		return ctrl3;
	}
	
	public JMenuItem buildNewSearchMenuItem()
	{
		
		JMenuItem ctrl11 = new JMenuItem();	
		newSearchMenuItem = ctrl11;
		ctrl11.setText("New Search");
		return ctrl11;
	}
	
	public JSeparator buildJSeparator2()
	{
		
		JSeparator ctrl12 = new JSeparator();	
		JSeparator2 = ctrl12;		
		return ctrl12;
	}
	
	public JMenuItem buildFindFirstMenuItem()
	{
		
		JMenuItem ctrl13 = new JMenuItem();	
		findFirstMenuItem = ctrl13;
		ctrl13.setText("Find First Entry");
		return ctrl13;
	}
	
	public JMenuItem buildFindPrevMenuItem()
	{
		
		JMenuItem ctrl14 = new JMenuItem();	
		findPrevMenuItem = ctrl14;
		ctrl14.setText("Find Prev Entry");
		return ctrl14;
	}
	
	public JMenuItem buildFindNextMenuItem()
	{
		
		JMenuItem ctrl15 = new JMenuItem();	
		findNextMenuItem = ctrl15;
		ctrl15.setText("Find Next Entry");
		return ctrl15;
	}
	
	public JMenuItem buildFindLastMenuItem()
	{
		
		JMenuItem ctrl16 = new JMenuItem();	
		findLastMenuItem = ctrl16;
		ctrl16.setText("Find Last Entry");
		return ctrl16;
	}
	
	/**
	 * A separator splits New Search from the four navigation items, which appear in add order:
	 * first, prev, next, last.
	 */
	public JMenu buildFindMenu()
	{
		JMenu ctrl10 = new JMenu();		
		newSearchMenuItem = buildNewSearchMenuItem();
		ctrl10.add(newSearchMenuItem);
		JSeparator2 = buildJSeparator2();
		ctrl10.add(JSeparator2);
		findFirstMenuItem = buildFindFirstMenuItem();
		ctrl10.add(findFirstMenuItem);
		findPrevMenuItem = buildFindPrevMenuItem();
		ctrl10.add(findPrevMenuItem);
		findNextMenuItem = buildFindNextMenuItem();
		ctrl10.add(findNextMenuItem);
		findLastMenuItem = buildFindLastMenuItem();
		ctrl10.add(findLastMenuItem);		
		ctrl10.setText("Find");
		ctrl10.setToolTipText(null);
		return ctrl10;
	}
	
	public JMenuItem buildViewPropertiesMenuItem()
	{
		
		JMenuItem ctrl18 = new JMenuItem();	
		viewPropertiesMenuItem = ctrl18;
		ctrl18.setText("View Attribute Properties");
		return ctrl18;
	}
	
	public JSeparator buildJSeparator3()
	{
		
		JSeparator ctrl19 = new JSeparator();	
		JSeparator3 = ctrl19;		
		return ctrl19;
	}
	
	public JMenuItem buildShowRefsToObjectMenuItem()
	{
		
		JMenuItem ctrl20 = new JMenuItem();	
		showRefsToObjectMenuItem = ctrl20;
		ctrl20.setText("Show References to Object");
		return ctrl20;
	}
	
	public JMenuItem buildNewNodeWindowMenuItem()
	{
		
		JMenuItem ctrl21 = new JMenuItem();	
		newNodeWindowMenuItem = ctrl21;
		ctrl21.setText("Open Object in new Tree Window");
		return ctrl21;
	}
	
	public JMenuItem buildNewNodeDetailWindowMenuItem()
	{
		
		JMenuItem ctrl22 = new JMenuItem();	
		newNodeDetailWindowMenuItem = ctrl22;
		ctrl22.setText("Open Object in new Detail Window");
		return ctrl22;
	}
	
	public JSeparator buildJSeparator6()
	{
		
		JSeparator ctrl23 = new JSeparator();	
		JSeparator6 = ctrl23;		
		return ctrl23;
	}
	
	public JMenuItem buildShowObjectListMenuItem()
	{
		
		JMenuItem ctrl24 = new JMenuItem();	
		showObjectListMenuItem = ctrl24;
		ctrl24.setText("Show Policy Object List");
		return ctrl24;
	}
	
	/**
	 * Properties comes first, then a separator, then the three object-opening items. A second
	 * separator sets the object list apart at the end.
	 */
	public JMenu buildWindowMenu()
	{
		JMenu ctrl17 = new JMenu();		
		viewPropertiesMenuItem = buildViewPropertiesMenuItem();
		ctrl17.add(viewPropertiesMenuItem);
		JSeparator3 = buildJSeparator3();
		ctrl17.add(JSeparator3);
		showRefsToObjectMenuItem = buildShowRefsToObjectMenuItem();
		ctrl17.add(showRefsToObjectMenuItem);
		newNodeWindowMenuItem = buildNewNodeWindowMenuItem();
		ctrl17.add(newNodeWindowMenuItem);
		newNodeDetailWindowMenuItem = buildNewNodeDetailWindowMenuItem();
		ctrl17.add(newNodeDetailWindowMenuItem);
		JSeparator6 = buildJSeparator6();
		ctrl17.add(JSeparator6);
		showObjectListMenuItem = buildShowObjectListMenuItem();
		ctrl17.add(showObjectListMenuItem);		
		ctrl17.setText("Window");
		ctrl17.setToolTipText(null);
		return ctrl17;
	}
	
	/**
	 * A JCheckBoxMenuItem starts unselected, so both options are off when the window opens.
	 * isSelected on the public field gives the current choice.
	 */
	public JCheckBoxMenuItem buildMapOidToNameCheckBoxMenuItem()
	{
		
		JCheckBoxMenuItem ctrl26 = new JCheckBoxMenuItem();	
		mapOidToNameCheckBoxMenuItem = ctrl26;
		ctrl26.setText("Map Oids to Names");
		return ctrl26;
	}
	
	public JCheckBoxMenuItem buildHideSomeAttributesCheckBoxMenuItem()
	{
		
		JCheckBoxMenuItem ctrl27 = new JCheckBoxMenuItem();	
		hideSomeAttributesCheckBoxMenuItem = ctrl27;
		ctrl27.setText("Hide Some Attributes");
		return ctrl27;
	}
	
	public JMenu buildOptionsMenu()
	{
		JMenu ctrl25 = new JMenu();		
		mapOidToNameCheckBoxMenuItem = buildMapOidToNameCheckBoxMenuItem();
		ctrl25.add(mapOidToNameCheckBoxMenuItem);
		hideSomeAttributesCheckBoxMenuItem = buildHideSomeAttributesCheckBoxMenuItem();
		ctrl25.add(hideSomeAttributesCheckBoxMenuItem);		
		ctrl25.setText("Options");
		ctrl25.setToolTipText(null);
		return ctrl25;
	}
	
	/**
	 * Menus appear left to right in add order: File, Find, Window, Options.
	 */
	public JMenuBar buildJMenuBar0()
	{
		JMenuBar ctrl2 = new JMenuBar();		
		fileMenu = buildFileMenu();
		ctrl2.add(fileMenu);
		findMenu = buildFindMenu();
		ctrl2.add(findMenu);
		windowMenu = buildWindowMenu();
		ctrl2.add(windowMenu);
		optionsMenu = buildOptionsMenu();
		ctrl2.add(optionsMenu);		
		return ctrl2;
	}
	
	/**
	 * Must run after the JFrame super constructor has created the root pane. A second call would
	 * add another set of panels and replace the menu bar.
	 */
	void BuildFrame()
	{
		Container oPanel = getContentPane();
		GridBagLayout oLayout = new GridBagLayout();
		oPanel.setLayout(oLayout);
				
		bottomPanel = buildBottomPanel();
		oPanel.add(bottomPanel);
		GridBagConstraints oConst = new GridBagConstraints();
		// The status panel is added first but given gridy 1, while the editor panel gets gridy 0.
		// GridBagLayout places components by gridy, not by add order, so the editor appears on
		// top.
		oConst.gridy = 1;
		oConst.weightx = 1.0;
		oConst.fill = GridBagConstraints.HORIZONTAL;
				
		oLayout.setConstraints(bottomPanel, oConst);		
		policyEditorPanel = buildPolicyEditorPanel();
			policyEditorPanel.setBorder(BorderFactory.createEtchedBorder());						
		oPanel.add(policyEditorPanel);
		oConst = new GridBagConstraints();
		// Only the editor row has weighty, so all extra height on resize goes to it. The status
		// strip keeps its preferred height.
		oConst.gridy = 0;
		oConst.weightx = 1.0;
		oConst.weighty = 1.0;
		oConst.fill = GridBagConstraints.BOTH;
				
		oLayout.setConstraints(policyEditorPanel, oConst);		
		// setJMenuBar places the bar in the root pane above the content pane, outside this
		// GridBagLayout.
		JMenuBar0 = buildJMenuBar0();
		setJMenuBar(JMenuBar0);		
		}
	
	/**
	 * No size, title or visibility is set here, so the frame stays hidden and unsized until other
	 * code sets them.
	 */
	public PolicyReaderFrameBase()
	{
		super();
		BuildFrame();
	}
	
}
