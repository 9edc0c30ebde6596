/*
 * Builds a dialog in three rows. The top strip holds an "Oid:" field, a "Name:" field and a wider
 * unlabeled field after the name; the middle holds an empty panel; the bottom strip holds a
 * "Close" button. Every constructor passes its arguments to JDialog and then calls BuildFrame,
 * which lays out the three etched-border panels on the content pane in rows 0 to 2. Each build
 * method stores its component in a public field and returns it. After construction, callers can
 * fill the text fields, add content to detailPanel and attach behaviour to closeButton.
 */
package com.ca.psreader.gui.gen;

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

public class SMObjectEditDialogBase extends JDialog
{
  public JPanel  JPanel23;
  public JLabel  JLabel8;
  public JTextField  oidTextField;
  public JLabel  JLabel9;
  public JTextField  nameTextField;
  public JTextField  descTextField;

  /**
   * detailPanel starts empty with only a GridBagLayout set, and it is the row that takes the
   * dialog's extra height.
   */
  public JPanel  detailPanel;
  public JPanel  JPanel22;
  public JButton  closeButton;

  public JLabel buildJLabel8()
  {
  JLabel8 = new JLabel();
  JLabel8.setText("Oid:");
  return JLabel8;
  }

  public JTextField buildOidTextField()
  {
  oidTextField = new JTextField();
  oidTextField.setColumns(20);
  // The minimum width is pinned to the preferred 20 columns so that a tight dialog does not
  // collapse the field; the name and description fields do the same.
  oidTextField.setMinimumSize(oidTextField.getPreferredSize());
  return oidTextField;
  }

  public JLabel buildJLabel9()
  {
  JLabel9 = new JLabel();
  JLabel9.setText("Name:");
  return JLabel9;
  }

  public JTextField buildNameTextField()
  {
  nameTextField = new JTextField();
  nameTextField.setColumns(20);
  nameTextField.setMinimumSize(nameTextField.getPreferredSize());
  return nameTextField;
  }

  public JTextField buildDescTextField()
  {
  descTextField = new JTextField();
  descTextField.setColumns(30);
  descTextField.setMinimumSize(descTextField.getPreferredSize());
  return descTextField;
  }

  public JPanel buildJPanel23()
  {
  // The local hides the field; BuildFrame assigns JPanel23 from the returned panel.
  JPanel   JPanel23;
  GridBagLayout   oLayout;
  GridBagConstraints   oConst;
  JPanel23 = new JPanel();
  oLayout = new GridBagLayout();
  JPanel23.setLayout(oLayout);
  /* JLabel8 -- Oid: */
  JLabel8 = buildJLabel8();
  JPanel23.add(JLabel8);
  oConst = new GridBagConstraints();
    // The grid has two rows. Row 0 holds the Oid label in column 0 and its field in column 1. Row
    // 1 holds the Name label, its field, and the description field in column 2.
    oConst.gridx = 0;
    oConst.gridy = 0;
    oConst.anchor = GridBagConstraints.EAST;
        oConst.insets.top = 2;
    oConst.insets.left = 2;
    oConst.insets.right = 2;
    oConst.insets.bottom = 2;
    oLayout.setConstraints(JLabel8,oConst);
/* oidTextField -- oidTextField */
    oidTextField = buildOidTextField();
  JPanel23.add(oidTextField);
  oConst = new GridBagConstraints();
    oConst.gridx = 1;
    oConst.gridy = 0;
    oConst.anchor = GridBagConstraints.WEST;
        oConst.insets.top = 2;
    oConst.insets.left = 2;
    oConst.insets.right = 2;
    oConst.insets.bottom = 2;
    oLayout.setConstraints(oidTextField,oConst);
/* JLabel9 -- Name: */
    JLabel9 = buildJLabel9();
  JPanel23.add(JLabel9);
  oConst = new GridBagConstraints();
    oConst.gridx = 0;
    oConst.gridy = 1;
    oConst.anchor = GridBagConstraints.EAST;
        oConst.insets.top = 2;
    oConst.insets.left = 2;
    oConst.insets.right = 2;
    oConst.insets.bottom = 2;
    oLayout.setConstraints(JLabel9,oConst);
/* nameTextField -- nameTextField */
    nameTextField = buildNameTextField();
  JPanel23.add(nameTextField);
  oConst = new GridBagConstraints();
    oConst.gridx = 1;
    oConst.gridy = 1;
    // The Oid and Name fields have no weight or fill, so they keep their preferred widths in
    // column 1 even when the dialog grows.
    oConst.anchor = GridBagConstraints.WEST;
        oConst.insets.top = 2;
    oConst.insets.left = 2;
    oConst.insets.right = 2;
    oConst.insets.bottom = 2;
    oLayout.setConstraints(nameTextField,oConst);
/* descTextField -- descTextField */
    descTextField = buildDescTextField();
  JPanel23.add(descTextField);
  oConst = new GridBagConstraints();
    oConst.gridx = 2;
    oConst.gridy = 1;
    // Only the description field has weightx, so column 2 absorbs all extra width of the strip and
    // the field fills it. Column 2 stays empty in row 0.
    oConst.weightx = 1.0;
    oConst.fill = GridBagConstraints.HORIZONTAL;
    oConst.insets.top = 2;
    oConst.insets.left = 2;
    oConst.insets.right = 2;
    oConst.insets.bottom = 2;
    oLayout.setConstraints(descTextField,oConst);
  return JPanel23;
  }

  public JPanel buildDetailPanel()
  {
  JPanel   detailPanel;
  GridBagLayout   oLayout;
  // The panel is returned empty. Its preferred size comes only from its border, so its height on
  // screen depends on the weighty it gets in BuildFrame.
  detailPanel = new JPanel();
  oLayout = new GridBagLayout();
  detailPanel.setLayout(oLayout);
  return detailPanel;
  }

  public JButton buildCloseButton()
  {
  closeButton = new JButton();
  // Only the button text is set here; any action has to be attached through the public closeButton
  // field.
  closeButton.setText("Close");
  return closeButton;
  }

  public JPanel buildJPanel22()
  {
  JPanel   JPanel22;
  GridBagLayout   oLayout;
  GridBagConstraints   oConst;
  JPanel22 = new JPanel();
  oLayout = new GridBagLayout();
  JPanel22.setLayout(oLayout);
  /* closeButton -- Close */
  closeButton = buildCloseButton();
  JPanel22.add(closeButton);
  // With default constraints plus 2-pixel insets, the button keeps its natural size, centred in
  // the strip.
  oConst = new GridBagConstraints();
    oConst.insets.top = 2;
    oConst.insets.left = 2;
    oConst.insets.right = 2;
    oConst.insets.bottom = 2;
    oLayout.setConstraints(closeButton,oConst);
  return JPanel22;
  }

        void BuildFrame()
        {
                // The layout and children go on the content pane, where JDialog holds its Swing
                // children.
                Container oPanel = this.getContentPane();
                GridBagLayout oLayout = new GridBagLayout();
                GridBagConstraints oConst;
                oPanel.setLayout(oLayout);
                /* JPanel23 -- JLabel8: oidTextField: JLabel9: nameTextField: descTextField: */
                JPanel23 = buildJPanel23();
            JPanel23.setBorder(BorderFactory.createEtchedBorder());
                oPanel.add(JPanel23);
        oConst = new GridBagConstraints();
                oConst.gridy = 0;
                // The header strip stretches across the width but keeps its preferred height.
                oConst.weightx = 1.0;
                oConst.fill = GridBagConstraints.HORIZONTAL;
                oConst.insets.top = 2;
                oConst.insets.left = 2;
                oConst.insets.right = 2;
                oConst.insets.bottom = 2;
                oLayout.setConstraints(JPanel23,oConst);
                detailPanel = buildDetailPanel();
            detailPanel.setBorder(BorderFactory.createEtchedBorder());
                oPanel.add(detailPanel);
        oConst = new GridBagConstraints();
                oConst.gridy = 1;
                // Only detailPanel has weighty, so resizing the dialog vertically changes only its
                // height.
                oConst.weightx = 1.0;
                oConst.weighty = 1.0;
                oConst.fill = GridBagConstraints.BOTH;
                oConst.insets.top = 2;
                oConst.insets.left = 2;
                oConst.insets.right = 2;
                oConst.insets.bottom = 2;
                oLayout.setConstraints(detailPanel,oConst);
                /* JPanel22 -- closeButton: */
                JPanel22 = buildJPanel22();
            JPanel22.setBorder(BorderFactory.createEtchedBorder());
                oPanel.add(JPanel22);
        oConst = new GridBagConstraints();
                // The button strip has no weight or fill, so it keeps its preferred size and is
                // centred in row 2 by the default anchor.
                oConst.gridy = 2;
                oConst.insets.top = 2;
                oConst.insets.left = 2;
                oConst.insets.right = 2;
                oConst.insets.bottom = 2;
                oLayout.setConstraints(JPanel22,oConst);
        }

        public SMObjectEditDialogBase()
        {
                super();
                BuildFrame();
        }

        public SMObjectEditDialogBase(Dialog parent)
        {
                super(parent);
                BuildFrame();
        }

        public SMObjectEditDialogBase( Dialog parent, boolean modal )
        {
                // The modal flag goes to JDialog. BuildFrame runs the same way in every
                // constructor, so the component tree never depends on the parent or on modality.
                super(parent, modal);
                BuildFrame();
        }

        public SMObjectEditDialogBase(Frame parent)
        {
                super(parent);
                BuildFrame();
        }

        public SMObjectEditDialogBase( Frame parent, boolean modal )
        {
                super(parent, modal);
                BuildFrame();
        }

}
