/*
 * Builds a Swing panel for editing a list of references. It stacks a "References:" caption, a
 * scrollable table, and a bordered filter row at the bottom that holds a caption and a text field.
 * The constructor runs BuildFrame, which calls buildAttributeMultiValuePanel, which calls the
 * smaller builders in order. Each new component ends up in its public field, so once construction
 * returns, table and filterTextField refer to the components on screen and can take models and
 * listeners. Every container uses GridBagLayout.
 */
package com.ca.psreader.xpsgui.gen;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

public class SMAttributeValueEditorMultiRefPanelBase extends JPanel {

  public SMAttributeValueEditorMultiRefPanelBase() {
    super();
    BuildFrame();
  }

  public JPanel attributeMultiValuePanel;
  public JLabel JLabel11;

  public JLabel buildJLabel11() {
    JLabel11 = new JLabel();
    JLabel11.setText("References:");
    return JLabel11;
  }

  public JTable table;

  public JTable buildTable() {
    table = new JTable();
    return table;
  }

  public JScrollPane scrollPane;

  /**
   * The local scrollPane hides the field, so the caller sets the field from the return value. The
   * table field, though, is replaced here, so calling this again would leave table pointing at a
   * table that is not on screen.
   */
  public JScrollPane buildScrollPane() {
    JScrollPane scrollPane;
    scrollPane = new JScrollPane();
    table = buildTable();
    scrollPane.setViewportView(table);
    return scrollPane;
  }

  public JPanel JPanel22;
  public JPanel JPanel21;
  public JLabel JLabel10;

  public JLabel buildJLabel10() {
    JLabel10 = new JLabel();
    JLabel10.setText("filter Text:");
    return JLabel10;
  }

  public JTextField filterTextField;

  public JTextField buildFilterTextField() {
    filterTextField = new JTextField();
    filterTextField.setColumns(10);
    // GridBagLayout falls back to minimum sizes when the container is narrower than the preferred
    // sizes; fixing the minimum at the 10-column preferred width stops the field collapsing.
    filterTextField.setMinimumSize(filterTextField.getPreferredSize());
    return filterTextField;
  }

  public JPanel buildJPanel21() {
    JPanel JPanel21;
    JPanel21 = new JPanel();
    GridBagLayout oLayout = new GridBagLayout();
    JPanel21.setLayout(oLayout);
    GridBagConstraints oConst;

    JLabel10 = buildJLabel10();
    JPanel21.add(JLabel10);
    oConst = new GridBagConstraints();
    oConst.anchor = GridBagConstraints.EAST;
    oConst.insets.top = 2;
    oConst.insets.left = 2;
    oConst.insets.right = 2;
    oConst.insets.bottom = 2;
    oLayout.setConstraints(JLabel10, oConst);

    filterTextField = buildFilterTextField();
    JPanel21.add(filterTextField);
    oConst = new GridBagConstraints();
    oConst.anchor = GridBagConstraints.WEST;
    oConst.insets.top = 2;
    oConst.insets.left = 2;
    oConst.insets.right = 2;
    oConst.insets.bottom = 2;
    oLayout.setConstraints(filterTextField, oConst);

    return JPanel21;
  }

  public JPanel buildJPanel22() {
    JPanel JPanel22;
    JPanel22 = new JPanel();
    GridBagLayout oLayout = new GridBagLayout();
    JPanel22.setLayout(oLayout);
    GridBagConstraints oConst;

    JPanel21 = buildJPanel21();
    JPanel22.add(JPanel21);
    oConst = new GridBagConstraints();
    oConst.weightx = 1.0;
    oConst.fill = GridBagConstraints.HORIZONTAL;
    oLayout.setConstraints(JPanel21, oConst);

    return JPanel22;
  }

  public JPanel buildAttributeMultiValuePanel() {
    JPanel attributeMultiValuePanel;
    attributeMultiValuePanel = new JPanel();
    GridBagLayout oLayout = new GridBagLayout();
    attributeMultiValuePanel.setLayout(oLayout);
    GridBagConstraints oConst;

    JLabel11 = buildJLabel11();
    attributeMultiValuePanel.add(JLabel11);
    oConst = new GridBagConstraints();
    oConst.gridy = 0;
    oConst.anchor = GridBagConstraints.WEST;
    oConst.insets.top = 2;
    oConst.insets.left = 2;
    oConst.insets.right = 2;
    oConst.insets.bottom = 2;
    oLayout.setConstraints(JLabel11, oConst);

    scrollPane = buildScrollPane();
    attributeMultiValuePanel.add(scrollPane);
    oConst = new GridBagConstraints();
    oConst.gridy = 1;
    // Only the scroll pane has weighty, so all extra height goes to the table while the caption
    // and filter row keep their preferred heights.
    oConst.weightx = 1.0;
    oConst.weighty = 1.0;
    oConst.fill = GridBagConstraints.BOTH;
    oLayout.setConstraints(scrollPane, oConst);

    JPanel22 = buildJPanel22();
    // The etched border is set here rather than in buildJPanel22, so a panel taken from
    // buildJPanel22 on its own has no border.
    JPanel22.setBorder(BorderFactory.createEtchedBorder());
    attributeMultiValuePanel.add(JPanel22);
    oConst = new GridBagConstraints();
    oConst.gridy = 2;
    oConst.weightx = 1.0;
    oConst.fill = GridBagConstraints.HORIZONTAL;
    oLayout.setConstraints(JPanel22, oConst);

    return attributeMultiValuePanel;
  }

  void BuildFrame() {
    Container oPanel = this;
    GridBagLayout oLayout = new GridBagLayout();
    oPanel.setLayout(oLayout);
    GridBagConstraints oConst;

    attributeMultiValuePanel = buildAttributeMultiValuePanel();
    oPanel.add(attributeMultiValuePanel);
    oConst = new GridBagConstraints();
    oConst.gridx = 0;
    // GridBagLayout gives rows and columns that hold no components zero size, so placing the only
    // child at gridy 3 across two columns still lets it fill the whole panel.
    oConst.gridy = 3;
    oConst.weightx = 1.0;
    oConst.weighty = 1.0;
    oConst.gridwidth = 2;
    oConst.fill = GridBagConstraints.BOTH;
    oLayout.setConstraints(attributeMultiValuePanel, oConst);
  }

}
