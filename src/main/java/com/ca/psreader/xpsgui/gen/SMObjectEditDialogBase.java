/*
 * Builds a Swing dialog in three stacked GridBagLayout rows: a header with fields for an oid, a
 * name and a description, an empty detail panel that takes all spare space, and a row with a Close
 * button. Each constructor passes its owner and modality to JDialog, then calls BuildFrame, which
 * calls the build methods from top to bottom. Each build method creates its component, stores it
 * in a public field and returns it. The fields therefore stay null until BuildFrame has run, and
 * after that they point at the components shown.
 */
package com.ca.psreader.xpsgui.gen;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class SMObjectEditDialogBase extends JDialog {

  /**
   * BuildFrame sets this field from the panel that buildHeaderPanel returns. Inside
   * buildHeaderPanel a local variable with the same name hides this field while the panel is being
   * filled.
   */
  public JPanel headerPanel;
  public JLabel JLabel8;
  public JTextField oidTextField;
  public JLabel JLabel9;
  public JTextField nameTextField;
  public JTextField descTextField;
  public JPanel detailPanel;
  /**
   * BuildFrame sets this field; buildJPanel22 only fills and returns a local panel.
   */
  public JPanel JPanel22;
  public JButton closeButton;

  /**
   * Each build method overwrites its field. If one runs again after BuildFrame, the field points
   * at a new component that is in no panel, while the old one stays on screen.
   */
  public JLabel buildJLabel8()
  {
    JLabel8 = new javax.swing.JLabel();
    JLabel8.setText( "Oid:" );
    return JLabel8;
  }

  public JTextField buildOidTextField()
  {
    oidTextField = new javax.swing.JTextField();
    oidTextField.setColumns( 20 );
    // Making the minimum size equal the preferred size stops GridBagLayout from shrinking the
    // field below 20 columns. GridBagLayout uses minimum sizes when the dialog is too small for
    // preferred sizes.
    oidTextField.setMinimumSize( oidTextField.getPreferredSize() );
    return oidTextField;
  }

  public JLabel buildJLabel9()
  {
    JLabel9 = new javax.swing.JLabel();
    JLabel9.setText( "Name:" );
    return JLabel9;
  }

  public JTextField buildNameTextField()
  {
    nameTextField = new javax.swing.JTextField();
    nameTextField.setColumns( 20 );
    nameTextField.setMinimumSize( nameTextField.getPreferredSize() );
    return nameTextField;
  }

  public JTextField buildDescTextField()
  {
    descTextField = new javax.swing.JTextField();
    // The description field gets the same minimum-size rule as the others, at 30 columns. Because
    // its cell stretches, it can grow wider than that but never narrower.
    descTextField.setColumns( 30 );
    descTextField.setMinimumSize( descTextField.getPreferredSize() );
    return descTextField;
  }

  /**
   * The header is a two-row grid. Row 0 holds the Oid label and field in columns 0 and 1. Row 1
   * holds the Name label and field in the same columns, plus the description field in column 2, so
   * column 2 of row 0 stays empty.
   */
  public JPanel buildHeaderPanel()
  {
    JPanel headerPanel = new javax.swing.JPanel();
    java.awt.GridBagLayout oLayout = new java.awt.GridBagLayout();
    headerPanel.setLayout( oLayout );
    JLabel8 = buildJLabel8();
    headerPanel.add(JLabel8);
    java.awt.GridBagConstraints oConst = new java.awt.GridBagConstraints();
    oConst.gridx = 0;
    oConst.gridy = 0;
    // Labels anchor EAST and fields anchor WEST, so each label sits right against its field across
    // the column boundary.
    oConst.anchor = java.awt.GridBagConstraints.EAST;
    oConst.insets.top = 2;
    oConst.insets.left = 2;
    oConst.insets.right = 2;
    oConst.insets.bottom = 2;
    oLayout.setConstraints(JLabel8, oConst);
    oidTextField = buildOidTextField();
    headerPanel.add(oidTextField);
    oConst = new java.awt.GridBagConstraints();
    oConst.gridx = 1;
    oConst.gridy = 0;
    oConst.anchor = java.awt.GridBagConstraints.WEST;
    oConst.insets.top = 2;
    oConst.insets.left = 2;
    oConst.insets.right = 2;
    oConst.insets.bottom = 2;
    oLayout.setConstraints(oidTextField, oConst);
    JLabel9 = buildJLabel9();
    headerPanel.add(JLabel9);
    oConst = new java.awt.GridBagConstraints();
    oConst.gridx = 0;
    oConst.gridy = 1;
    oConst.anchor = java.awt.GridBagConstraints.EAST;
    oConst.insets.top = 2;
    oConst.insets.left = 2;
    oConst.insets.right = 2;
    oConst.insets.bottom = 2;
    oLayout.setConstraints(JLabel9, oConst);
    nameTextField = buildNameTextField();
    headerPanel.add(nameTextField);
    oConst = new java.awt.GridBagConstraints();
    oConst.gridx = 1;
    oConst.gridy = 1;
    oConst.anchor = java.awt.GridBagConstraints.WEST;
    oConst.insets.top = 2;
    oConst.insets.left = 2;
    oConst.insets.right = 2;
    oConst.insets.bottom = 2;
    oLayout.setConstraints(nameTextField, oConst);
    descTextField = buildDescTextField();
    headerPanel.add(descTextField);
    oConst = new java.awt.GridBagConstraints();
    oConst.gridx = 2;
    oConst.gridy = 1;
    // The description field is the only header cell with weight. All extra width goes to column 2,
    // and the field stretches across it, while the oid and name fields keep their 20-column width.
    oConst.weightx = 1.0;
    oConst.fill = java.awt.GridBagConstraints.HORIZONTAL;
    oConst.insets.top = 2;
    oConst.insets.left = 2;
    oConst.insets.right = 2;
    oConst.insets.bottom = 2;
    oLayout.setConstraints(descTextField, oConst);
    return headerPanel;
  }
  /**
   * The detail panel gets a GridBagLayout but no children here.
   */
  public JPanel buildDetailPanel()
  {
    JPanel detailPanel = new javax.swing.JPanel();
    java.awt.GridBagLayout oLayout = new java.awt.GridBagLayout();
    detailPanel.setLayout( oLayout );
    return detailPanel;
  }
  /**
   * The button gets only its label here; this class attaches no listener to it.
   */
  public JButton buildCloseButton()
  {
    closeButton = new javax.swing.JButton();
    closeButton.setText( "Close" );
    return closeButton;
  }
  public JPanel buildJPanel22()
  {
    JPanel buttonPanel = new javax.swing.JPanel();
    java.awt.GridBagLayout oLayout = new java.awt.GridBagLayout();
    buttonPanel.setLayout( oLayout );
    closeButton = buildCloseButton();
    buttonPanel.add(closeButton);
    java.awt.GridBagConstraints oConst = new java.awt.GridBagConstraints();
    oConst.insets.top = 2;
    oConst.insets.left = 2;
    oConst.insets.right = 2;
    oConst.insets.bottom = 2;
    oLayout.setConstraints(closeButton, oConst);
    return buttonPanel;
  }

  /**
   * Stacks the header, detail and button panels in rows 0, 1 and 2 of the content pane. gridx
   * stays RELATIVE, which puts each panel in column 0 because each row has one component.
   */
  void BuildFrame()
  {

    Container oPanel = this.getContentPane();
    java.awt.GridBagLayout oLayout = new java.awt.GridBagLayout();
    oPanel.setLayout(oLayout);
    headerPanel = buildHeaderPanel();
    headerPanel.setBorder( BorderFactory.createEtchedBorder() );
    oPanel.add(headerPanel);
    java.awt.GridBagConstraints oConst = new java.awt.GridBagConstraints();
    oConst.gridy = 0;
    // With weighty left at 0, the header stretches across the full width but keeps its preferred
    // height.
    oConst.weightx = 1.0;
    oConst.fill = java.awt.GridBagConstraints.HORIZONTAL;
    oConst.insets.top = 2;
    oConst.insets.left = 2;
    oConst.insets.right = 2;
    oConst.insets.bottom = 2;
    oLayout.setConstraints(headerPanel, oConst);
    detailPanel = buildDetailPanel();
    detailPanel.setBorder( BorderFactory.createEtchedBorder() );
    oPanel.add(detailPanel);
    oConst = new java.awt.GridBagConstraints();
    oConst.gridy = 1;
    oConst.weightx = 1.0;
    // Only the detail panel has vertical weight, so it takes all vertical growth. For example,
    // making the dialog 100 pixels taller makes only this row 100 pixels taller.
    oConst.weighty = 1.0;
    oConst.fill = java.awt.GridBagConstraints.BOTH;
    oConst.insets.top = 2;
    oConst.insets.left = 2;
    oConst.insets.right = 2;
    oConst.insets.bottom = 2;
    oLayout.setConstraints(detailPanel, oConst);
    JPanel22 = buildJPanel22();
    JPanel22.setBorder( BorderFactory.createEtchedBorder() );
    oPanel.add(JPanel22);
    oConst = new java.awt.GridBagConstraints();
    // With no fill or weight, the button row keeps its natural size and is centred, which is the
    // default anchor.
    oConst.gridy = 2;
    oConst.insets.top = 2;
    oConst.insets.left = 2;
    oConst.insets.right = 2;
    oConst.insets.bottom = 2;
    oLayout.setConstraints(JPanel22, oConst);
  }

  /**
   * No owner is passed, so JDialog gives the dialog a shared hidden frame as its owner.
   */
  public SMObjectEditDialogBase()
  {
    BuildFrame();
  }
  /**
   * The one-argument JDialog constructor makes the dialog modeless.
   */
  public SMObjectEditDialogBase(Dialog parent)
  {
    super( parent );
    BuildFrame();
  }
  public SMObjectEditDialogBase(Dialog parent, boolean modal)
  {
    super( parent, modal );
    BuildFrame();
  }
  public SMObjectEditDialogBase(Frame parent)
  {
    super( parent );
    BuildFrame();
  }
  public SMObjectEditDialogBase(Frame parent, boolean modal)
  {
    super( parent, modal );
    BuildFrame();
  }
}
