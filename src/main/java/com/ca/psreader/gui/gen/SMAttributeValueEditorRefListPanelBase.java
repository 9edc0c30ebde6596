/*
 * Builds a Swing panel for a list of references: a "References:" label above a scrollable JTable,
 * and below that a strip with a filter text field and a "Show Oids" check box. The constructor
 * calls BuildFrame, which calls buildAttributeMultiValuePanel, which in turn calls the smaller
 * build methods. Each build method creates one component, stores it in its public field and
 * returns it. Every panel gets its own GridBagLayout, and each child gets a fresh
 * GridBagConstraints after it is added. Once construction returns, the public fields hold the live
 * components that outside code fills and wires up.
 */
package com.ca.psreader.gui.gen;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

public class SMAttributeValueEditorRefListPanelBase extends javax.swing.JPanel
{
  public JPanel  attributeMultiValuePanel;
  public JLabel  JLabel11;
  public JScrollPane  atttributeMutiValueScrollPane;
  public JTable  attributeMultiValueTable;
  public JPanel  JPanel22;
  public JPanel  JPanel21;
  public JLabel  JLabel10;
  public JTextField  filterTextField;
  public JCheckBox  showOidsCheckBox;

  public JLabel buildJLabel11()
  {
  JLabel11 = new JLabel();
  JLabel11.setText("References:");
  return JLabel11;
  }

  public JTable buildAttributeMultiValueTable()
  {
  attributeMultiValueTable = new JTable();
  return attributeMultiValueTable;
  }

  public JScrollPane buildAtttributeMutiValueScrollPane()
  {
  // The local variable hides the field, so the field atttributeMutiValueScrollPane is set only
  // when buildAttributeMultiValuePanel stores the returned value.
  JScrollPane   atttributeMutiValueScrollPane;
  atttributeMutiValueScrollPane = new JScrollPane();
  attributeMultiValueTable = buildAttributeMultiValueTable();
  // The table is the viewport view, so rows beyond the visible height scroll instead of stretching
  // the panel.
  atttributeMutiValueScrollPane.setViewportView(attributeMultiValueTable);
  return atttributeMutiValueScrollPane;
  }

  public JLabel buildJLabel10()
  {
  JLabel10 = new JLabel();
  JLabel10.setText("filter Text:");
  return JLabel10;
  }

  public JTextField buildFilterTextField()
  {
  filterTextField = new JTextField();
  filterTextField.setColumns(10);
  // Pinning the minimum size to the 10-column preferred size stops GridBagLayout from shrinking
  // the field to a sliver when the panel is narrower than it asks for.
  filterTextField.setMinimumSize(filterTextField.getPreferredSize());
  return filterTextField;
  }

  public JPanel buildJPanel21()
  {
  // This local also hides its field; buildJPanel22 assigns JPanel21 from the returned panel.
  JPanel   JPanel21;
  GridBagLayout   oLayout;
  GridBagConstraints   oConst;
  JPanel21 = new JPanel();
  oLayout = new GridBagLayout();
  JPanel21.setLayout(oLayout);
  /* JLabel10 -- filter Text: */
  JLabel10 = buildJLabel10();
  JPanel21.add(JLabel10);
  oConst = new GridBagConstraints();
    // No gridx or gridy is set, so each child follows the previous one in the same row: the label
    // sits on the left, anchored east against the field, with 2-pixel insets.
    oConst.anchor = GridBagConstraints.EAST;
        oConst.insets.top = 2;
    oConst.insets.left = 2;
    oConst.insets.right = 2;
    oConst.insets.bottom = 2;
    oLayout.setConstraints(JLabel10,oConst);
/* filterTextField -- filterTextField */
    filterTextField = buildFilterTextField();
  JPanel21.add(filterTextField);
  oConst = new GridBagConstraints();
    oConst.anchor = GridBagConstraints.WEST;
        oConst.insets.top = 2;
    oConst.insets.left = 2;
    oConst.insets.right = 2;
    oConst.insets.bottom = 2;
    oLayout.setConstraints(filterTextField,oConst);
  return JPanel21;
  }

  public JCheckBox buildShowOidsCheckBox()
  {
  showOidsCheckBox = new JCheckBox();
  showOidsCheckBox.setText("Show Oids");
  return showOidsCheckBox;
  }

  public JPanel buildJPanel22()
  {
  JPanel   JPanel22;
  GridBagLayout   oLayout;
  GridBagConstraints   oConst;
  JPanel22 = new JPanel();
  oLayout = new GridBagLayout();
  JPanel22.setLayout(oLayout);
  /* JPanel21 -- JLabel10: filterTextField: */
  JPanel21 = buildJPanel21();
  JPanel22.add(JPanel21);
  oConst = new GridBagConstraints();
    // With weightx 1.0 and horizontal fill, the filter sub-panel takes all spare width, while the
    // check box keeps its natural size at the right end.
    oConst.weightx = 1.0;
    oConst.fill = GridBagConstraints.HORIZONTAL;
    oLayout.setConstraints(JPanel21,oConst);
/* showOidsCheckBox -- Show Oids */
    showOidsCheckBox = buildShowOidsCheckBox();
  JPanel22.add(showOidsCheckBox);
  oConst = new GridBagConstraints();
    oLayout.setConstraints(showOidsCheckBox,oConst);
  return JPanel22;
  }

  public JPanel buildAttributeMultiValuePanel()
  {
  JPanel   attributeMultiValuePanel;
  GridBagLayout   oLayout;
  GridBagConstraints   oConst;
  attributeMultiValuePanel = new JPanel();
  oLayout = new GridBagLayout();
  attributeMultiValuePanel.setLayout(oLayout);
  /* JLabel11 -- References: */
  JLabel11 = buildJLabel11();
  attributeMultiValuePanel.add(JLabel11);
  oConst = new GridBagConstraints();
    // Rows 0, 1 and 2 stack the label, the table and the filter strip from top to bottom.
    oConst.gridy = 0;
    oConst.anchor = GridBagConstraints.WEST;
        oConst.insets.top = 2;
    oConst.insets.left = 2;
    oConst.insets.right = 2;
    oConst.insets.bottom = 2;
    oLayout.setConstraints(JLabel11,oConst);
/* atttributeMutiValueScrollPane -- attributeMultiValueTable: */
    atttributeMutiValueScrollPane = buildAtttributeMutiValueScrollPane();
  attributeMultiValuePanel.add(atttributeMutiValueScrollPane);
  oConst = new GridBagConstraints();
    oConst.gridy = 1;
    // Only the scroll pane has weighty, so all extra height goes to the table. The label row and
    // the bottom strip keep their preferred heights, and the strip only stretches sideways.
    oConst.weightx = 1.0;
    oConst.weighty = 1.0;
    oConst.fill = GridBagConstraints.BOTH;
    oLayout.setConstraints(atttributeMutiValueScrollPane,oConst);
/* JPanel22 -- JPanel21: showOidsCheckBox: */
    JPanel22 = buildJPanel22();
  /* Etched Border */  JPanel22.setBorder(BorderFactory.createEtchedBorder());
  attributeMultiValuePanel.add(JPanel22);
  oConst = new GridBagConstraints();
    oConst.gridy = 2;
    oConst.weightx = 1.0;
    oConst.fill = GridBagConstraints.HORIZONTAL;
    oLayout.setConstraints(JPanel22,oConst);
  return attributeMultiValuePanel;
  }

        void BuildFrame()
        {
                Container oPanel = this;
                GridBagLayout oLayout = new GridBagLayout();
                GridBagConstraints oConst;
                oPanel.setLayout(oLayout);
                /* attributeMultiValuePanel -- JLabel11: atttributeMutiValueScrollPane: JPanel22: */
                attributeMultiValuePanel = buildAttributeMultiValuePanel();
                oPanel.add(attributeMultiValuePanel);
        oConst = new GridBagConstraints();
                // The inner panel is the only child, so gridy 3 and gridwidth 2 have no visible
                // effect, because empty rows and columns get no space. Full weights and fill BOTH
                // make it cover this whole component.
                oConst.gridx = 0;
                oConst.gridy = 3;
                oConst.weightx = 1.0;
                oConst.weighty = 1.0;
                oConst.gridwidth = 2;
                oConst.fill = GridBagConstraints.BOTH;
                oLayout.setConstraints(attributeMultiValuePanel,oConst);
        }

        public SMAttributeValueEditorRefListPanelBase()
        {
                // BuildFrame runs as soon as JPanel is set up, so a subclass constructor body
                // already sees every component built.
                super();
                BuildFrame();
        }

}
