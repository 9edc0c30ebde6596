/*
 * Builds a Swing panel for entering one text value: a "Text Value:" label in column 0 and a
 * 15-column text field in column 1 of an inner GridBagLayout panel. The constructor runs
 * BuildFrame, which places that inner panel. The inner panel's builder calls the label and field
 * builders, each of which sets its public field and returns it. valueTextField is the handle for
 * reading and setting the value after construction.
 */
package com.ca.psreader.gui.gen;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class SMAttributeValueEditorSingleValuePanelBase extends JPanel
{
  public JPanel  attributeSingleValuePanel;
  public JLabel  JLabel5;
  public JTextField  valueTextField;

  public JLabel buildJLabel5()
  {
  JLabel5 = new JLabel();
  JLabel5.setText("Text Value:");
  return JLabel5;
  }

  public JTextField buildValueTextField()
  {
  valueTextField = new JTextField();
  valueTextField.setColumns(15);
  // Because the minimum size equals the preferred size here, GridBagLayout will not squeeze the
  // field below 15 columns when space runs short.
  valueTextField.setMinimumSize(valueTextField.getPreferredSize());
  return valueTextField;
  }

  public JPanel buildAttributeSingleValuePanel()
  {
  // The local hides the field of the same name; BuildFrame assigns the field from the returned
  // panel.
  JPanel   attributeSingleValuePanel;
  GridBagLayout   oLayout;
  GridBagConstraints   oConst;
  attributeSingleValuePanel = new JPanel();
  oLayout = new GridBagLayout();
  attributeSingleValuePanel.setLayout(oLayout);
  /* JLabel5 -- Text Value: */
  JLabel5 = buildJLabel5();
  attributeSingleValuePanel.add(JLabel5);
  oConst = new GridBagConstraints();
    oConst.gridx = 0;
    oConst.gridy = 0;
    // Anchored east with 2-pixel insets on every side, the label sits flush against the field to
    // its right.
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
    // Only the field has horizontal weight, so all extra width in the row goes to it.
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
                // As the sole child, the inner panel's cell coordinates have no visible effect.
                // weightx and weighty of 1.0 with fill BOTH make it take all of this panel's
                // space.
                oConst.gridy = 2;
                oConst.weightx = 1.0;
                oConst.weighty = 1.0;
                oConst.gridwidth = 2;
                oConst.fill = GridBagConstraints.BOTH;
                oConst.anchor = GridBagConstraints.WEST;
                oLayout.setConstraints(attributeSingleValuePanel,oConst);
        }

        public SMAttributeValueEditorSingleValuePanelBase()
        {
                super();
                BuildFrame();
        }

}
