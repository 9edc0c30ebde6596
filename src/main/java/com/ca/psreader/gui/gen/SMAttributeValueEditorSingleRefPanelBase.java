/*
 * Builds a small Swing panel with an "Attribute Value:" label and a 15-column text field on one
 * row. The constructor calls BuildFrame, which calls buildAttributeSingleValuePanel, which calls
 * the label and field builders. Each build method stores its component in a public field before
 * returning it, so after construction callers read or set the value through valueTextField.
 */
package com.ca.psreader.gui.gen;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class SMAttributeValueEditorSingleRefPanelBase extends JPanel
{
  public JPanel  attributeSingleValuePanel;
  public JLabel  JLabel5;
  public JTextField  valueTextField;

  public JLabel buildJLabel5()
  {
  JLabel5 = new JLabel();
  JLabel5.setText("Attribute Value:");
  return JLabel5;
  }

  public JTextField buildValueTextField()
  {
  valueTextField = new JTextField();
  valueTextField.setColumns(15);
  // Setting the minimum size to the preferred size keeps the 15-column width when the layout gets
  // less room than it asks for.
  valueTextField.setMinimumSize(valueTextField.getPreferredSize());
  return valueTextField;
  }

  public JPanel buildAttributeSingleValuePanel()
  {
  // The local hides the field; BuildFrame stores the result in attributeSingleValuePanel.
  JPanel   attributeSingleValuePanel;
  GridBagLayout   oLayout;
  GridBagConstraints   oConst;
  attributeSingleValuePanel = new JPanel();
  oLayout = new GridBagLayout();
  attributeSingleValuePanel.setLayout(oLayout);
  /* JLabel5 -- Attribute Value: */
  JLabel5 = buildJLabel5();
  attributeSingleValuePanel.add(JLabel5);
  oConst = new GridBagConstraints();
    oConst.gridx = 0;
    oConst.gridy = 0;
    oConst.anchor = GridBagConstraints.EAST;
        oConst.insets.top = 2;
    oConst.insets.left = 2;
    oConst.insets.right = 2;
    oConst.insets.bottom = 2;
    oLayout.setConstraints(JLabel5,oConst);
/* valueTextField -- valueTextField */
    valueTextField = buildValueTextField();
  attributeSingleValuePanel.add(valueTextField);
  oConst = new GridBagConstraints();
    oConst.gridx = 1;
    oConst.gridy = 0;
    // Column 1 carries weightx 1.0 and horizontal fill, so a wider panel widens the text field.
    // The label in column 0 keeps its width, anchored east next to the field.
    oConst.weightx = 1.0;
    oConst.fill = GridBagConstraints.HORIZONTAL;
    oConst.anchor = GridBagConstraints.WEST;
        oConst.insets.top = 2;
    oConst.insets.left = 2;
    oConst.insets.right = 2;
    oConst.insets.bottom = 2;
    oLayout.setConstraints(valueTextField,oConst);
  return attributeSingleValuePanel;
  }

        void BuildFrame()
        {
                Container oPanel = this;
                GridBagLayout oLayout = new GridBagLayout();
                GridBagConstraints oConst;
                oPanel.setLayout(oLayout);
                /* attributeSingleValuePanel -- JLabel5: valueTextField: */
                attributeSingleValuePanel = buildAttributeSingleValuePanel();
                oPanel.add(attributeSingleValuePanel);
        oConst = new GridBagConstraints();
                oConst.gridx = 0;
                oConst.gridy = 2;
                // The inner panel is the only child, so its gridy 2 and gridwidth 2 add no empty
                // space. Full weights and fill BOTH make it cover this panel.
                oConst.weightx = 1.0;
                oConst.weighty = 1.0;
                oConst.gridwidth = 2;
                oConst.fill = GridBagConstraints.BOTH;
                oConst.anchor = GridBagConstraints.WEST;
                oLayout.setConstraints(attributeSingleValuePanel,oConst);
        }

        public SMAttributeValueEditorSingleRefPanelBase()
        {
                super();
                BuildFrame();
        }

}
