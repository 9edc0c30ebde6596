/*
 * Builds a Swing panel with a "Text Value:" caption beside a single text field. Construction flows
 * from the constructor into BuildFrame, which adds the panel returned by
 * buildAttributeSingleValuePanel. Along the way the JLabel5, valueTextField and
 * attributeSingleValuePanel fields are set, leaving valueTextField as the component callers read
 * and write.
 */
package com.ca.psreader.xpsgui.gen;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class SMAttributeValueEditorSingleValuePanelBase extends JPanel {

  /**
   * Because BuildFrame runs here, any subclass override of a build method executes before the
   * subclass's own fields are initialized.
   */
  public SMAttributeValueEditorSingleValuePanelBase() {
    super();
    BuildFrame();
  }

  public JPanel attributeSingleValuePanel;
  public JLabel JLabel5;

  public JLabel buildJLabel5() {
    JLabel5 = new JLabel();
    JLabel5.setText("Text Value:");
    return JLabel5;
  }

  public JTextField valueTextField;

  public JTextField buildValueTextField() {
    valueTextField = new JTextField();
    valueTextField.setColumns(15);
    valueTextField.setMinimumSize(valueTextField.getPreferredSize());
    return valueTextField;
  }

  public JPanel buildAttributeSingleValuePanel() {
    // The local variable shadows the field; BuildFrame stores the returned panel in
    // attributeSingleValuePanel.
    JPanel attributeSingleValuePanel;
    attributeSingleValuePanel = new JPanel();
    GridBagLayout oLayout = new GridBagLayout();
    attributeSingleValuePanel.setLayout(oLayout);
    GridBagConstraints oConst;

    JLabel5 = buildJLabel5();
    attributeSingleValuePanel.add(JLabel5);
    oConst = new GridBagConstraints();
    oConst.gridx = 0;
    oConst.gridy = 0;
    // The 2-pixel right inset on the label plus the 2-pixel left inset on the field leave 4 pixels
    // between caption and field.
    oConst.anchor = GridBagConstraints.EAST;
    oConst.insets.top = 2;
    oConst.insets.left = 2;
    oConst.insets.right = 2;
    oConst.insets.bottom = 2;
    oLayout.setConstraints(JLabel5, oConst);

    valueTextField = buildValueTextField();
    attributeSingleValuePanel.add(valueTextField);
    oConst = new GridBagConstraints();
    oConst.gridx = 1;
    oConst.gridy = 0;
    oConst.weightx = 1.0;
    oConst.fill = GridBagConstraints.HORIZONTAL;
    oConst.anchor = GridBagConstraints.WEST;
    oConst.insets.top = 2;
    oConst.insets.left = 2;
    oConst.insets.right = 2;
    oConst.insets.bottom = 2;
    oLayout.setConstraints(valueTextField, oConst);

    return attributeSingleValuePanel;
  }

  void BuildFrame() {
    Container oPanel = this;
    GridBagLayout oLayout = new GridBagLayout();
    oPanel.setLayout(oLayout);
    GridBagConstraints oConst;

    attributeSingleValuePanel = buildAttributeSingleValuePanel();
    oPanel.add(attributeSingleValuePanel);
    oConst = new GridBagConstraints();
    oConst.gridx = 0;
    // Rows 0 and 1 and column 1 hold no components and so get zero size, which lets the inner
    // panel at gridy 2 spanning two columns occupy the whole area.
    oConst.gridy = 2;
    oConst.weightx = 1.0;
    oConst.weighty = 1.0;
    oConst.gridwidth = 2;
    oConst.fill = GridBagConstraints.BOTH;
    oConst.anchor = GridBagConstraints.WEST;
    oLayout.setConstraints(attributeSingleValuePanel, oConst);
  }

}
