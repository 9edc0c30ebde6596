/*
 * Builds a Swing panel with a title row, holding a policy object name field and a lookup button,
 * above a tabbed pane of three tabs. The stats and references tabs are empty panels, and the
 * properties tab holds a scroll pane around an empty detail panel. The only constructor calls
 * BuildFrame, which lays out the panel itself with GridBagLayout and calls the build methods. Each
 * build method stores its component in a public field and returns it, so the fields are null until
 * construction finishes. No content or listeners are added here.
 */
package com.ca.psreader.xpsgui.gen;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

public class SMObjectViewPanelBase extends JPanel {

  public JPanel titlePanel;
  public JLabel JLabel2;
  public JTextField objectNameTextField;
  public JButton lookupButton;
  public JTabbedPane viewTabbedPane;
  public JPanel propertiesPanel;
  public JScrollPane JScrollPane2;
  public JPanel propertiesDetailPanel;
  public JPanel statsPanel;
  public JPanel referencesPanel;

  public JLabel buildJLabel2()
  {
    JLabel2 = new javax.swing.JLabel();
    JLabel2.setText( "Policy Object:" );
    return JLabel2;
  }

  public JTextField buildObjectNameTextField()
  {
    objectNameTextField = new javax.swing.JTextField();
    objectNameTextField.setColumns( 30 );
    // Setting the minimum size to the preferred size keeps the name field from shrinking below 30
    // columns. Its cell can still widen it beyond that.
    objectNameTextField.setMinimumSize( objectNameTextField.getPreferredSize() );
    return objectNameTextField;
  }
  public JButton buildLookupButton()
  {
    lookupButton = new javax.swing.JButton();
    lookupButton.setText( "..." );
    return lookupButton;
  }
  /**
   * The label goes in column 0 and the name field in column 1. The lookup button keeps the default
   * RELATIVE position, so it follows them in column 2 of the same row.
   */
  public JPanel buildTitlePanel()
  {
    JPanel titlePanel = new javax.swing.JPanel();
    java.awt.GridBagLayout oLayout = new java.awt.GridBagLayout();
    titlePanel.setLayout( oLayout );
    JLabel2 = buildJLabel2();
    titlePanel.add(JLabel2);
    java.awt.GridBagConstraints oConst = new java.awt.GridBagConstraints();
    oConst.gridx = 0;
    oConst.gridy = 0;
    oConst.anchor = java.awt.GridBagConstraints.EAST;
    oConst.insets.top = 2;
    oConst.insets.left = 2;
    oConst.insets.right = 2;
    oConst.insets.bottom = 2;
    oLayout.setConstraints(JLabel2, oConst);
    objectNameTextField = buildObjectNameTextField();
    titlePanel.add(objectNameTextField);
    oConst = new java.awt.GridBagConstraints();
    oConst.gridx = 1;
    oConst.gridy = 0;
    // Only the name field has weight, so extra width widens it while the label and button keep
    // their preferred widths.
    oConst.weightx = 1.0;
    oConst.fill = java.awt.GridBagConstraints.HORIZONTAL;
    oConst.anchor = java.awt.GridBagConstraints.WEST;
    oConst.insets.top = 2;
    oConst.insets.left = 2;
    oConst.insets.right = 2;
    oConst.insets.bottom = 2;
    oLayout.setConstraints(objectNameTextField, oConst);
    lookupButton = buildLookupButton();
    titlePanel.add(lookupButton);
    oConst = new java.awt.GridBagConstraints();
    // With default constraints the button gets no insets, unlike the other two cells in this row.
    oLayout.setConstraints(lookupButton, oConst);
    return titlePanel;
  }
  /**
   * The detail panel gets a GridBagLayout but no children here.
   */
  public JPanel buildPropertiesDetailPanel()
  {
    JPanel propertiesDetailPanel = new javax.swing.JPanel();
    java.awt.GridBagLayout oLayout = new java.awt.GridBagLayout();
    propertiesDetailPanel.setLayout( oLayout );
    return propertiesDetailPanel;
  }
  /**
   * The detail panel is the viewport view, so content larger than the visible area scrolls.
   * buildPropertiesPanel stores the returned pane in JScrollPane2, since the local name here does
   * not touch that field.
   */
  public JScrollPane buildJScrollPane2()
  {
    JScrollPane propertiesScrollPane = new javax.swing.JScrollPane();
    propertiesDetailPanel = buildPropertiesDetailPanel();
    propertiesScrollPane.setViewportView( propertiesDetailPanel );
    return propertiesScrollPane;
  }
  public JPanel buildPropertiesPanel()
  {
    JPanel propertiesPanel = new javax.swing.JPanel();
    java.awt.GridBagLayout oLayout = new java.awt.GridBagLayout();
    propertiesPanel.setLayout( oLayout );
    JScrollPane2 = buildJScrollPane2();
    propertiesPanel.add(JScrollPane2);
    java.awt.GridBagConstraints oConst = new java.awt.GridBagConstraints();
    // Full weights and BOTH fill make the scroll pane fill the whole properties tab.
    oConst.weightx = 1.0;
    oConst.weighty = 1.0;
    oConst.fill = java.awt.GridBagConstraints.BOTH;
    oLayout.setConstraints(JScrollPane2, oConst);
    return propertiesPanel;
  }
  public JPanel buildStatsPanel()
  {
    JPanel statsPanel = new javax.swing.JPanel();
    java.awt.GridBagLayout oLayout = new java.awt.GridBagLayout();
    statsPanel.setLayout( oLayout );
    return statsPanel;
  }
  public JPanel buildReferencesPanel()
  {
    JPanel referencesPanel = new javax.swing.JPanel();
    java.awt.GridBagLayout oLayout = new java.awt.GridBagLayout();
    referencesPanel.setLayout( oLayout );
    return referencesPanel;
  }
  /**
   * Tabs are added in a fixed order, so properties, stats and references sit at indices 0, 1 and
   * 2. Only the stats and references panels get an etched border.
   */
  public JTabbedPane buildViewTabbedPane()
  {
    JTabbedPane viewTabbedPane = new javax.swing.JTabbedPane();
    viewTabbedPane.setTabPlacement( javax.swing.SwingConstants.BOTTOM );
    propertiesPanel = buildPropertiesPanel();
    viewTabbedPane.add(propertiesPanel);
    // add(Component) titles a tab from the component's name, which is not set here. setTitleAt
    // supplies the visible title, using indexOfComponent right after the add to find the tab.
    viewTabbedPane.setTitleAt( viewTabbedPane.indexOfComponent( propertiesPanel ), "propertiesPanel" );
    statsPanel = buildStatsPanel();
    statsPanel.setBorder( BorderFactory.createEtchedBorder() );
    viewTabbedPane.add(statsPanel);
    viewTabbedPane.setTitleAt( viewTabbedPane.indexOfComponent( statsPanel ), "statsPanel" );
    referencesPanel = buildReferencesPanel();
    referencesPanel.setBorder( BorderFactory.createEtchedBorder() );
    viewTabbedPane.add(referencesPanel);
    viewTabbedPane.setTitleAt( viewTabbedPane.indexOfComponent( referencesPanel ), "referencesPanel" );
    return viewTabbedPane;
  }

  /**
   * Lays out this panel itself rather than a content pane: the title goes in row 0 and the tabbed
   * pane in row 1, with no insets.
   */
  void BuildFrame()
  {

    Container oPanel = this;
    java.awt.GridBagLayout oLayout = new java.awt.GridBagLayout();
    oPanel.setLayout(oLayout);
    titlePanel = buildTitlePanel();
    titlePanel.setBorder( BorderFactory.createEtchedBorder() );
    oPanel.add(titlePanel);
    java.awt.GridBagConstraints oConst = new java.awt.GridBagConstraints();
    oConst.gridy = 0;
    // weighty stays 0, so the title row keeps its preferred height and only stretches across.
    oConst.weightx = 1.0;
    oConst.fill = java.awt.GridBagConstraints.HORIZONTAL;
    oLayout.setConstraints(titlePanel, oConst);
    viewTabbedPane = buildViewTabbedPane();
    oPanel.add(viewTabbedPane);
    oConst = new java.awt.GridBagConstraints();
    oConst.gridy = 1;
    // The tabbed pane has both weights, so it takes all extra space when the panel grows.
    oConst.weightx = 1.0;
    oConst.weighty = 1.0;
    oConst.fill = java.awt.GridBagConstraints.BOTH;
    oLayout.setConstraints(viewTabbedPane, oConst);
  }

  public SMObjectViewPanelBase()
  {
    BuildFrame();
  }
}
