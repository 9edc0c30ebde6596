/*
 * Builds a Swing dialog with a table under a "References:" label, a row of filter and option
 * controls, and a row of three buttons, all placed with GridBagLayout. Each constructor passes
 * owner and modality to JDialog, then calls BuildFrame, which works down through nested build
 * methods. The main panel builds the table panel and the options panel, and the options panel
 * builds the filter panel. Each build method stores its component in a public field and returns
 * it, so the fields are filled along the way and are null before that. Only layout and labels are
 * set here; the table starts with Swing's default empty model.
 */
package com.ca.psreader.xpsgui.gen;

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

public class SMObjectListDialogBase extends JDialog {

  public JPanel JPanel13;
  public JLabel JLabel5;
  public JPanel attributeMultiValuePanel;
  public JScrollPane atttributeMutiValueScrollPane;
  /**
   * buildNodeListTable sets this field first. buildAtttributeMutiValueScrollPane then sets it
   * again to the same instance that call returned.
   */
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
    JLabel5 = new javax.swing.JLabel();
    JLabel5.setText( "References:" );
    return JLabel5;
  }

  /**
   * The table is created with the default empty table model, so it shows no rows or columns until
   * a model is set.
   */
  public JTable buildNodeListTable()
  {
    nodeListTable = new javax.swing.JTable();
    return nodeListTable;
  }

  /**
   * Making the table the viewport view of a scroll pane lets JTable put its column header in the
   * scroll pane's header area. The local variable hides the field; buildAttributeMultiValuePanel
   * sets the field from the return value.
   */
  public JScrollPane buildAtttributeMutiValueScrollPane()
  {
    JScrollPane atttributeMutiValueScrollPane = new javax.swing.JScrollPane();
    nodeListTable = buildNodeListTable();
    atttributeMutiValueScrollPane.setViewportView( nodeListTable );
    return atttributeMutiValueScrollPane;
  }

  public JPanel buildAttributeMultiValuePanel()
  {
    JPanel attributeMultiValuePanel = new javax.swing.JPanel();
    java.awt.GridBagLayout oLayout = new java.awt.GridBagLayout();
    attributeMultiValuePanel.setLayout( oLayout );
    atttributeMutiValueScrollPane = buildAtttributeMutiValueScrollPane();
    attributeMultiValuePanel.add(atttributeMutiValueScrollPane);
    java.awt.GridBagConstraints oConst = new java.awt.GridBagConstraints();
    // Full weights and BOTH fill make the scroll pane fill the whole panel, so the table grows
    // with the dialog.
    oConst.weightx = 1.0;
    oConst.weighty = 1.0;
    oConst.fill = java.awt.GridBagConstraints.BOTH;
    oLayout.setConstraints(atttributeMutiValueScrollPane, oConst);
    return attributeMultiValuePanel;
  }
  public JLabel buildJLabel13()
  {
    JLabel13 = new javax.swing.JLabel();
    JLabel13.setText( "filter Text:" );
    return JLabel13;
  }

  public JTextField buildFilterTextField()
  {
    filterTextField = new javax.swing.JTextField();
    filterTextField.setColumns( 10 );
    // Setting the minimum size to the preferred size keeps GridBagLayout from shrinking the field
    // below 10 columns when space is short.
    filterTextField.setMinimumSize( filterTextField.getPreferredSize() );
    return filterTextField;
  }
  /**
   * gridx and gridy are left RELATIVE, so the label goes in column 0 and the text field in column
   * 1 of a single row.
   */
  public JPanel buildJPanel35()
  {
    JPanel filterPanel = new javax.swing.JPanel();
    java.awt.GridBagLayout oLayout = new java.awt.GridBagLayout();
    filterPanel.setLayout( oLayout );
    JLabel13 = buildJLabel13();
    filterPanel.add(JLabel13);
    java.awt.GridBagConstraints oConst = new java.awt.GridBagConstraints();
    oConst.anchor = java.awt.GridBagConstraints.EAST;
    oConst.insets.top = 2;
    oConst.insets.left = 2;
    oConst.insets.right = 2;
    oConst.insets.bottom = 2;
    oLayout.setConstraints(JLabel13, oConst);
    filterTextField = buildFilterTextField();
    filterPanel.add(filterTextField);
    oConst = new java.awt.GridBagConstraints();
    oConst.anchor = java.awt.GridBagConstraints.WEST;
    // The text field gets no insets, so only the label has the 2-pixel padding.
    oLayout.setConstraints(filterTextField, oConst);
    return filterPanel;
  }
  public JCheckBox buildShowAllRefsCheckBox()
  {
    showAllRefsCheckBox = new javax.swing.JCheckBox();
    showAllRefsCheckBox.setText( "All References" );
    return showAllRefsCheckBox;
  }
  public JCheckBox buildShowOidsCheckBox()
  {
    showOidsCheckBox = new javax.swing.JCheckBox();
    showOidsCheckBox.setText( "Show Oids" );
    return showOidsCheckBox;
  }
  /**
   * Puts the filter panel and both check boxes in one row. The first two use RELATIVE positions.
   * The third has gridy 0 and RELATIVE gridx, which places it after the last component in row 0,
   * in column 2.
   */
  public JPanel buildJPanel34()
  {
    JPanel optionsPanel = new javax.swing.JPanel();
    java.awt.GridBagLayout oLayout = new java.awt.GridBagLayout();
    optionsPanel.setLayout( oLayout );
    JPanel35 = buildJPanel35();
    optionsPanel.add(JPanel35);
    java.awt.GridBagConstraints oConst = new java.awt.GridBagConstraints();
    // The filter panel's cell takes all extra width through weightx, and fill HORIZONTAL stretches
    // the panel across the cell, so the WEST anchor has no horizontal effect. The 200-pixel side
    // insets add 400 pixels to the width this cell needs; a 150-pixel filter panel needs a
    // 550-pixel cell.
    oConst.weightx = 1.0;
    oConst.fill = java.awt.GridBagConstraints.HORIZONTAL;
    oConst.anchor = java.awt.GridBagConstraints.WEST;
    oConst.insets.left = 200;
    oConst.insets.right = 200;
    oLayout.setConstraints(JPanel35, oConst);
    showAllRefsCheckBox = buildShowAllRefsCheckBox();
    optionsPanel.add(showAllRefsCheckBox);
    oConst = new java.awt.GridBagConstraints();
    oConst.insets.top = 2;
    oConst.insets.left = 2;
    oConst.insets.right = 2;
    oConst.insets.bottom = 2;
    oLayout.setConstraints(showAllRefsCheckBox, oConst);
    showOidsCheckBox = buildShowOidsCheckBox();
    optionsPanel.add(showOidsCheckBox);
    oConst = new java.awt.GridBagConstraints();
    oConst.gridy = 0;
    oConst.anchor = java.awt.GridBagConstraints.EAST;
    oConst.insets.top = 2;
    oConst.insets.left = 2;
    oConst.insets.right = 2;
    oConst.insets.bottom = 2;
    oLayout.setConstraints(showOidsCheckBox, oConst);
    return optionsPanel;
  }
  /**
   * Uses rows 1 to 3 of the grid. Row 0 holds nothing, and an empty GridBagLayout row has no
   * height, so the label is the top line shown.
   */
  public JPanel buildJPanel13()
  {
    JPanel mainPanel = new javax.swing.JPanel();
    java.awt.GridBagLayout oLayout = new java.awt.GridBagLayout();
    mainPanel.setLayout( oLayout );
    JLabel5 = buildJLabel5();
    mainPanel.add(JLabel5);
    java.awt.GridBagConstraints oConst = new java.awt.GridBagConstraints();
    oConst.gridx = 0;
    oConst.gridy = 1;
    oConst.anchor = java.awt.GridBagConstraints.WEST;
    oConst.insets.top = 2;
    oConst.insets.left = 2;
    oConst.insets.right = 2;
    oConst.insets.bottom = 2;
    oLayout.setConstraints(JLabel5, oConst);
    attributeMultiValuePanel = buildAttributeMultiValuePanel();
    mainPanel.add(attributeMultiValuePanel);
    oConst = new java.awt.GridBagConstraints();
    oConst.gridx = 0;
    oConst.gridy = 2;
    // The table panel is the only cell with vertical weight. It takes all extra height, while the
    // label and options rows keep their preferred heights.
    oConst.weightx = 1.0;
    oConst.weighty = 1.0;
    oConst.fill = java.awt.GridBagConstraints.BOTH;
    oConst.insets.top = 2;
    oConst.insets.left = 2;
    oConst.insets.right = 2;
    oConst.insets.bottom = 2;
    oLayout.setConstraints(attributeMultiValuePanel, oConst);
    JPanel34 = buildJPanel34();
    mainPanel.add(JPanel34);
    oConst = new java.awt.GridBagConstraints();
    // gridx is RELATIVE, so the options row goes in column 0, the only column. Because it fills
    // horizontally, its EAST anchor has no horizontal effect.
    oConst.gridy = 3;
    oConst.weightx = 1.0;
    oConst.fill = java.awt.GridBagConstraints.HORIZONTAL;
    oConst.anchor = java.awt.GridBagConstraints.EAST;
    oLayout.setConstraints(JPanel34, oConst);
    return mainPanel;
  }
  public JButton buildShowInTreeButton()
  {
    showInTreeButton = new javax.swing.JButton();
    showInTreeButton.setText( "Show in Tree" );
    return showInTreeButton;
  }
  public JButton buildShowRefButton()
  {
    showRefButton = new javax.swing.JButton();
    showRefButton.setText( "Show in own Window" );
    return showRefButton;
  }
  public JButton buildCloseButton()
  {
    closeButton = new javax.swing.JButton();
    closeButton.setText( "Close" );
    return closeButton;
  }
  /**
   * All three buttons use RELATIVE positions, so they sit left to right in one row in the order
   * added: Show in Tree, Show in own Window, Close.
   */
  public JPanel buildJPanel15()
  {
    JPanel buttonPanel = new javax.swing.JPanel();
    java.awt.GridBagLayout oLayout = new java.awt.GridBagLayout();
    buttonPanel.setLayout( oLayout );
    showInTreeButton = buildShowInTreeButton();
    buttonPanel.add(showInTreeButton);
    java.awt.GridBagConstraints oConst = new java.awt.GridBagConstraints();
    // The first button keeps default constraints with no insets, so it lacks the 2-pixel padding
    // the other two buttons get.
    oLayout.setConstraints(showInTreeButton, oConst);
    showRefButton = buildShowRefButton();
    buttonPanel.add(showRefButton);
    oConst = new java.awt.GridBagConstraints();
    oConst.insets.top = 2;
    oConst.insets.left = 2;
    oConst.insets.right = 2;
    oConst.insets.bottom = 2;
    oLayout.setConstraints(showRefButton, oConst);
    closeButton = buildCloseButton();
    buttonPanel.add(closeButton);
    oConst = new java.awt.GridBagConstraints();
    oConst.insets.top = 2;
    oConst.insets.left = 2;
    oConst.insets.right = 2;
    oConst.insets.bottom = 2;
    oLayout.setConstraints(closeButton, oConst);
    return buttonPanel;
  }

  /**
   * The main panel is in row 0 and the button panel in row 2. Row 1 is empty and has no height, so
   * the two panels sit directly on top of each other.
   */
  void BuildFrame()
  {

    Container oPanel = this.getContentPane();
    java.awt.GridBagLayout oLayout = new java.awt.GridBagLayout();
    oPanel.setLayout(oLayout);
    JPanel13 = buildJPanel13();
    JPanel13.setBorder( BorderFactory.createEtchedBorder() );
    oPanel.add(JPanel13);
    java.awt.GridBagConstraints oConst = new java.awt.GridBagConstraints();
    oConst.gridy = 0;
    // The main panel carries all the weight in both directions, so resizing the dialog resizes
    // only this panel and its weighted children.
    oConst.weightx = 1.0;
    oConst.weighty = 1.0;
    oConst.fill = java.awt.GridBagConstraints.BOTH;
    oConst.insets.top = 2;
    oConst.insets.left = 2;
    oConst.insets.right = 2;
    oConst.insets.bottom = 2;
    oLayout.setConstraints(JPanel13, oConst);
    JPanel15 = buildJPanel15();
    JPanel15.setBorder( BorderFactory.createEtchedBorder() );
    oPanel.add(JPanel15);
    oConst = new java.awt.GridBagConstraints();
    // The button panel has no fill, weight or insets. It keeps its preferred size and is centred
    // under the main panel.
    oConst.gridy = 2;
    oLayout.setConstraints(JPanel15, oConst);
  }

  /**
   * Without an owner, JDialog uses a shared hidden frame as the owner.
   */
  public SMObjectListDialogBase()
  {
    BuildFrame();
  }
  public SMObjectListDialogBase(Dialog parent)
  {
    super( parent );
    BuildFrame();
  }
  /**
   * The modal flag goes straight to JDialog; the other constructors taking a parent make a
   * modeless dialog.
   */
  public SMObjectListDialogBase(Dialog parent, boolean modal)
  {
    super( parent, modal );
    BuildFrame();
  }
  public SMObjectListDialogBase(Frame parent)
  {
    super( parent );
    BuildFrame();
  }
  public SMObjectListDialogBase(Frame parent, boolean modal)
  {
    super( parent, modal );
    BuildFrame();
  }
}
