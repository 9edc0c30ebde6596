/*
 * Builds a Swing panel that lists references in a table: a "References:" title, the table inside a
 * scroll pane, and a bordered filter row with a "filter Text:" label and a text field. The
 * constructor calls BuildFrame, which nests the whole layout in attributeMultiValuePanel. Each
 * build method creates a widget, stores it in its public field and returns it. The table starts
 * empty, and nothing here links the filter field to it.
 */
package com.ca.psreader.gui.gen;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

public class SMAttributeValueEditorMultiRefPanelBase extends JPanel
{
    public JPanel attributeMultiValuePanel;
    public JLabel JLabel11;
    public JScrollPane scrollPane;
    public JTable table;
    public JPanel JPanel22;
    public JPanel JPanel21;
    public JLabel JLabel10;
    public JTextField filterTextField;

    public SMAttributeValueEditorMultiRefPanelBase()
    {
        super();
        // BuildFrame runs inside the constructor, so build methods overridden in a subclass run
        // before that subclass's field initializers.
        BuildFrame();
    }

    public JLabel buildJLabel11()
    {
        JLabel JLabel11 = new JLabel();
        this.JLabel11 = JLabel11;
        JLabel11.setText("References:");
        return JLabel11;
    }

    public JTable buildTable()
    {

        // JTable() gets a default model with zero rows and zero columns until another model is
        // set.
        JTable table = new JTable();
        this.table = table;
        return table;
    }

    public JScrollPane buildScrollPane()
    {
        JScrollPane scrollPane = new JScrollPane();

        this.table = buildTable();
        // Setting the table as the viewport view, rather than adding it to the pane, lets JTable
        // put its column header into the scroll pane's header area.
        scrollPane.setViewportView(this.table);
        return scrollPane;
    }

    public JLabel buildJLabel10()
    {
        JLabel JLabel10 = new JLabel();
        this.JLabel10 = JLabel10;
        JLabel10.setText("filter Text:");
        return JLabel10;
    }

    public JTextField buildFilterTextField()
    {
        JTextField filterTextField = new JTextField();
        this.filterTextField = filterTextField;
        filterTextField.setColumns(10);
        filterTextField.setMinimumSize(filterTextField.getPreferredSize());
        return filterTextField;
    }

    public JPanel buildJPanel21()
    {
        JPanel JPanel21 = new JPanel();
        GridBagLayout oLayout = new GridBagLayout();
        JPanel21.setLayout(oLayout);
        this.JLabel10 = buildJLabel10();
        JPanel21.add(this.JLabel10);
        GridBagConstraints oConst = new GridBagConstraints();
        // Neither widget sets gridx or gridy, so both stay RELATIVE and sit side by side; with no
        // weights, the pair clusters in the center of JPanel21.
        oConst.anchor = GridBagConstraints.EAST;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;
        oLayout.setConstraints(this.JLabel10, oConst);
        this.filterTextField = buildFilterTextField();
        JPanel21.add(this.filterTextField);
        oConst = new GridBagConstraints();
        oConst.anchor = GridBagConstraints.WEST;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;
        oLayout.setConstraints(this.filterTextField, oConst);
        return JPanel21;
    }

    public JPanel buildJPanel22()
    {
        JPanel JPanel22 = new JPanel();
        GridBagLayout oLayout = new GridBagLayout();
        JPanel22.setLayout(oLayout);
        this.JPanel21 = buildJPanel21();
        JPanel22.add(this.JPanel21);
        GridBagConstraints oConst = new GridBagConstraints();
        // Stretching JPanel21 to full width only widens its empty margins; the 10-column field
        // keeps its size.
        oConst.weightx = 1.0;
        oConst.fill = GridBagConstraints.HORIZONTAL;
        oLayout.setConstraints(this.JPanel21, oConst);
        return JPanel22;
    }

    public JPanel buildAttributeMultiValuePanel()
    {
        JPanel attributeMultiValuePanel = new JPanel();
        GridBagLayout oLayout = new GridBagLayout();
        attributeMultiValuePanel.setLayout(oLayout);
        this.JLabel11 = buildJLabel11();
        attributeMultiValuePanel.add(this.JLabel11);
        GridBagConstraints oConst = new GridBagConstraints();
        oConst.gridy = 0;
        oConst.anchor = GridBagConstraints.WEST;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;
        oLayout.setConstraints(this.JLabel11, oConst);
        this.scrollPane = buildScrollPane();
        attributeMultiValuePanel.add(this.scrollPane);
        oConst = new GridBagConstraints();
        // Only the scroll pane row has weighty, so it takes all spare height while the title and
        // the filter row keep their preferred heights.
        oConst.gridy = 1;
        oConst.weightx = 1.0;
        oConst.weighty = 1.0;
        oConst.fill = GridBagConstraints.BOTH;
        oLayout.setConstraints(this.scrollPane, oConst);
        this.JPanel22 = buildJPanel22();
        this.JPanel22.setBorder(BorderFactory.createEtchedBorder());
        attributeMultiValuePanel.add(this.JPanel22);
        oConst = new GridBagConstraints();
        oConst.gridy = 2;
        oConst.weightx = 1.0;
        oConst.fill = GridBagConstraints.HORIZONTAL;
        oLayout.setConstraints(this.JPanel22, oConst);
        return attributeMultiValuePanel;
    }


    void BuildFrame()
    {
        Container oPanel = this;
        GridBagLayout oLayout = new GridBagLayout();
        oPanel.setLayout(oLayout);
        this.attributeMultiValuePanel = buildAttributeMultiValuePanel();
        oPanel.add(this.attributeMultiValuePanel);
        GridBagConstraints oConst = new GridBagConstraints();
        oConst.gridx = 0;
        // gridy 3 and gridwidth 2 leave rows 0 to 2 and a second column empty, and GridBagLayout
        // gives those no size, so the single child fills the whole panel.
        oConst.gridy = 3;
        oConst.weightx = 1.0;
        oConst.weighty = 1.0;
        oConst.gridwidth = 2;
        oConst.fill = GridBagConstraints.BOTH;
        oLayout.setConstraints(this.attributeMultiValuePanel, oConst);
    }
}
