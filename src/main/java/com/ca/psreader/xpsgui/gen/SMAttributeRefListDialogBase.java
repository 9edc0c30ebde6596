/*
 * Builds a Swing dialog with a policy object name field and lookup button, a table of references
 * in a scroll pane, a filter field with two check boxes, and Show Ref and Close buttons. Every
 * constructor calls BuildFrame once, and BuildFrame calls the panel builders from the top down.
 * Each panel builder calls the leaf builders, which create a component, store it in the public
 * field of the same name and return it. The caller then stores the returned object in that field
 * again, so after construction every public field refers to a component inside the content pane.
 * No listeners and no table model are attached here; outside code reaches the components through
 * the public fields.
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

public class SMAttributeRefListDialogBase
    extends JDialog
{
    // Predefine all element names
    public JPanel JPanel13;
    public JPanel JPanel33;
    public JLabel JLabel2;
    public JTextField attributeNameTextField;
    public JButton lookupButton;
    public JLabel JLabel5;
    public JPanel attributeMultiValuePanel;
    public JScrollPane atttributeMutiValueScrollPane;
    public JTable nodeListTable;
    public JPanel JPanel34;
    public JPanel JPanel35;
    public JLabel JLabel13;
    public JTextField filterTextField;
    public JCheckBox showAllRefsCheckBox;
    public JCheckBox showOidsCheckBox;
    public JPanel JPanel15;
    public JButton showRefButton;
    public JButton closeButton;

    public JLabel buildJLabel2()
    {
        JLabel2 = new JLabel();
        JLabel2.setText("Policy Object:");

        return JLabel2;
    }

    /**
     * The field is 30 columns wide. GridBagLayout falls back to minimum sizes when the panel is
     * narrower than its preferred width, so pinning the minimum to the preferred size stops the
     * field from shrinking to a sliver. The weightx set in buildJPanel33 still lets it grow.
     */
    public JTextField buildAttributeNameTextField()
    {
        attributeNameTextField = new JTextField();
        attributeNameTextField.setColumns(30);
        attributeNameTextField.setMinimumSize(attributeNameTextField.getPreferredSize());

        return attributeNameTextField;
    }

    public JButton buildLookupButton()
    {
        lookupButton = new JButton();
        lookupButton.setText("...");

        return lookupButton;
    }

    /**
     * Lays out one row: the label at column 0 anchored east, the text field at column 1 taking all
     * extra width, and the lookup button in the next column. The local variable shadows the
     * JPanel33 field, so the field is set only by the assignment in buildJPanel13.
     */
    public JPanel buildJPanel33()
    {
        JPanel JPanel33 = new JPanel();
        GridBagLayout oLayout = new GridBagLayout();
        JPanel33.setLayout(oLayout);
        JLabel2 = buildJLabel2();
        JPanel33.add(JLabel2);
        GridBagConstraints oConst = new GridBagConstraints();
        oConst.gridx = 0;
        oConst.gridy = 0;
        oConst.anchor = GridBagConstraints.EAST;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;

        oLayout.setConstraints(JLabel2, oConst);
        attributeNameTextField = buildAttributeNameTextField();
        JPanel33.add(attributeNameTextField);
        // A new constraints object resets every setting to its default, so the label's EAST anchor
        // and gridx 0 do not carry over to the text field.
        oConst = new GridBagConstraints();
        oConst.gridx = 1;
        oConst.gridy = 0;
        oConst.weightx = 1;
        oConst.fill = GridBagConstraints.HORIZONTAL;
        oConst.anchor = GridBagConstraints.WEST;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;

        oLayout.setConstraints(attributeNameTextField, oConst);
        lookupButton = buildLookupButton();
        JPanel33.add(lookupButton);
        // With default constraints, gridx and gridy stay RELATIVE, which puts the button in row 0
        // at column 2, after the text field. It has no weight, so it keeps its preferred size at
        // the right end while the field takes the slack.
        oConst = new GridBagConstraints();

        oLayout.setConstraints(lookupButton, oConst);

        return JPanel33;
    }

    public JLabel buildJLabel5()
    {
        JLabel5 = new JLabel();
        JLabel5.setText("References:");

        return JLabel5;
    }

    /**
     * JTable() starts with an empty default model, so the table shows no rows or columns until
     * outside code sets a model on nodeListTable.
     */
    public JTable buildNodeListTable()
    {
        nodeListTable = new JTable();

        return nodeListTable;
    }

    /**
     * setViewportView places the table inside the scroll pane, which gives it scroll bars and a
     * visible column header. The local variable shadows the field of the same name;
     * buildAttributeMultiValuePanel assigns the field from the return value.
     */
    public JScrollPane buildAtttributeMutiValueScrollPane()
    {
        JScrollPane atttributeMutiValueScrollPane = new JScrollPane();
        nodeListTable = buildNodeListTable();
        atttributeMutiValueScrollPane.setViewportView(nodeListTable);

        return atttributeMutiValueScrollPane;
    }

    /**
     * One cell with weightx and weighty of 1 and fill BOTH, so the scroll pane takes all of the
     * space this panel is given.
     */
    public JPanel buildAttributeMultiValuePanel()
    {
        JPanel attributeMultiValuePanel = new JPanel();
        GridBagLayout oLayout = new GridBagLayout();
        attributeMultiValuePanel.setLayout(oLayout);
        atttributeMutiValueScrollPane = buildAtttributeMutiValueScrollPane();
        attributeMultiValuePanel.add(atttributeMutiValueScrollPane);
        GridBagConstraints oConst = new GridBagConstraints();
        oConst.weightx = 1;
        oConst.weighty = 1;
        oConst.fill = GridBagConstraints.BOTH;

        oLayout.setConstraints(atttributeMutiValueScrollPane, oConst);

        return attributeMultiValuePanel;
    }

    public JLabel buildJLabel13()
    {
        JLabel13 = new JLabel();
        JLabel13.setText("filter Text:");

        return JLabel13;
    }

    /**
     * The filter field is 10 columns wide, with its minimum pinned to its preferred size for the
     * same reason as the attribute name field.
     */
    public JTextField buildFilterTextField()
    {
        filterTextField = new JTextField();
        filterTextField.setColumns(10);
        filterTextField.setMinimumSize(filterTextField.getPreferredSize());

        return filterTextField;
    }

    /**
     * Both components leave gridx and gridy RELATIVE, so they land in row 0 as label then field.
     * The field has no weight or fill, so it keeps its ten-column width even when JPanel34
     * stretches this panel.
     */
    public JPanel buildJPanel35()
    {
        JPanel JPanel35 = new JPanel();
        GridBagLayout oLayout = new GridBagLayout();
        JPanel35.setLayout(oLayout);
        JLabel13 = buildJLabel13();
        JPanel35.add(JLabel13);
        GridBagConstraints oConst = new GridBagConstraints();
        oConst.anchor = GridBagConstraints.EAST;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;

        oLayout.setConstraints(JLabel13, oConst);
        filterTextField = buildFilterTextField();
        JPanel35.add(filterTextField);
        oConst = new GridBagConstraints();
        oConst.anchor = GridBagConstraints.WEST;

        oLayout.setConstraints(filterTextField, oConst);

        return JPanel35;
    }

    public JCheckBox buildShowAllRefsCheckBox()
    {
        showAllRefsCheckBox = new JCheckBox();
        showAllRefsCheckBox.setText("All References");

        return showAllRefsCheckBox;
    }

    public JCheckBox buildShowOidsCheckBox()
    {
        showOidsCheckBox = new JCheckBox();
        showOidsCheckBox.setText("Show Oids");

        return showOidsCheckBox;
    }

    /**
     * Filter row: JPanel35 sits at column 0 and takes all spare width, then the two check boxes
     * follow in row 0. Setting gridy 0 on showOidsCheckBox while gridx stays RELATIVE still puts
     * it in the next free column of that row, column 2.
     */
    public JPanel buildJPanel34()
    {
        JPanel JPanel34 = new JPanel();
        GridBagLayout oLayout = new GridBagLayout();
        JPanel34.setLayout(oLayout);
        JPanel35 = buildJPanel35();
        JPanel34.add(JPanel35);
        GridBagConstraints oConst = new GridBagConstraints();
        oConst.weightx = 1;
        oConst.fill = GridBagConstraints.HORIZONTAL;
        oConst.anchor = GridBagConstraints.WEST;

        oLayout.setConstraints(JPanel35, oConst);
        showAllRefsCheckBox = buildShowAllRefsCheckBox();
        JPanel34.add(showAllRefsCheckBox);
        oConst = new GridBagConstraints();
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;

        oLayout.setConstraints(showAllRefsCheckBox, oConst);
        showOidsCheckBox = buildShowOidsCheckBox();
        JPanel34.add(showOidsCheckBox);
        oConst = new GridBagConstraints();
        oConst.gridy = 0;
        oConst.anchor = GridBagConstraints.EAST;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;

        oLayout.setConstraints(showOidsCheckBox, oConst);

        return JPanel34;
    }

    /**
     * Stacks four rows in one column: the name row at 0, the References label at 1, the table
     * panel at 2 and the filter row at 3. Only the table panel has weighty, so every bit of added
     * height goes to it. For example, making the dialog 100 pixels taller adds all 100 pixels to
     * the table area, and the other rows keep their height.
     */
    public JPanel buildJPanel13()
    {
        JPanel JPanel13 = new JPanel();
        GridBagLayout oLayout = new GridBagLayout();
        JPanel13.setLayout(oLayout);
        JPanel33 = buildJPanel33();
        // The border is added here by the caller, not inside buildJPanel33, so that builder
        // returns a panel with no border.
        JPanel33.setBorder(BorderFactory.createEtchedBorder());
        JPanel13.add(JPanel33);
        GridBagConstraints oConst = new GridBagConstraints();
        oConst.gridy = 0;
        oConst.weightx = 1;
        oConst.fill = GridBagConstraints.HORIZONTAL;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;

        oLayout.setConstraints(JPanel33, oConst);
        JLabel5 = buildJLabel5();
        JPanel13.add(JLabel5);
        oConst = new GridBagConstraints();
        oConst.gridx = 0;
        oConst.gridy = 1;
        oConst.anchor = GridBagConstraints.WEST;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;

        oLayout.setConstraints(JLabel5, oConst);
        attributeMultiValuePanel = buildAttributeMultiValuePanel();
        JPanel13.add(attributeMultiValuePanel);
        oConst = new GridBagConstraints();
        oConst.gridx = 0;
        oConst.gridy = 2;
        oConst.weightx = 1;
        oConst.weighty = 1;
        oConst.fill = GridBagConstraints.BOTH;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;

        oLayout.setConstraints(attributeMultiValuePanel, oConst);
        // This row has no insets, unlike the three rows above it, so the filter row sits flush
        // with the panel edges.
        JPanel34 = buildJPanel34();
        JPanel13.add(JPanel34);
        oConst = new GridBagConstraints();
        oConst.gridy = 3;
        oConst.weightx = 1;
        oConst.fill = GridBagConstraints.HORIZONTAL;
        oConst.anchor = GridBagConstraints.EAST;

        oLayout.setConstraints(JPanel34, oConst);

        return JPanel13;
    }

    public JButton buildShowRefButton()
    {
        showRefButton = new JButton();
        showRefButton.setText("Show Ref");

        return showRefButton;
    }

    public JButton buildCloseButton()
    {
        closeButton = new JButton();
        closeButton.setText("Close");

        return closeButton;
    }

    /**
     * Two buttons in row 0 with no weights. GridBagLayout centres the pair inside the panel when
     * it is wider than they need.
     */
    public JPanel buildJPanel15()
    {
        JPanel JPanel15 = new JPanel();
        GridBagLayout oLayout = new GridBagLayout();
        JPanel15.setLayout(oLayout);
        showRefButton = buildShowRefButton();
        JPanel15.add(showRefButton);
        GridBagConstraints oConst = new GridBagConstraints();
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;

        oLayout.setConstraints(showRefButton, oConst);
        closeButton = buildCloseButton();
        JPanel15.add(closeButton);
        oConst = new GridBagConstraints();
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;

        oLayout.setConstraints(closeButton, oConst);

        return JPanel15;
    }

    /**
     * Fills the content pane: JPanel13 at row 0 takes all resize space, and JPanel15 at row 2. Row
     * 1 holds nothing, so it has no height. Each call adds a new tree without removing the old
     * one, so the constructors call it exactly once.
     */
    void BuildFrame()
    {
        Container oPanel = getContentPane();
        GridBagLayout oLayout = new GridBagLayout();
        oPanel.setLayout(oLayout);
        JPanel13 = buildJPanel13();
        JPanel13.setBorder(BorderFactory.createEtchedBorder());
        oPanel.add(JPanel13);
        GridBagConstraints oConst = new GridBagConstraints();
        oConst.gridy = 0;
        oConst.weightx = 1;
        oConst.weighty = 1;
        oConst.fill = GridBagConstraints.BOTH;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;

        oLayout.setConstraints(JPanel13, oConst);
        JPanel15 = buildJPanel15();
        JPanel15.setBorder(BorderFactory.createEtchedBorder());
        oPanel.add(JPanel15);
        oConst = new GridBagConstraints();
        // No fill and no weight: the button panel keeps its preferred size and is centred under
        // the main panel.
        oConst.gridy = 2;

        oLayout.setConstraints(JPanel15, oConst);
    } // end of BuildFrame
//******************************************************************************

    public SMAttributeRefListDialogBase()
    {
        // The components are built after super() because JDialog must first create the root pane
        // that getContentPane returns. The other constructors follow the same order and pass the
        // parent and modal flag only to JDialog.
        super();
        BuildFrame();
    }
//******************************************************************************

    public SMAttributeRefListDialogBase(Dialog parent)
    {
        super(parent);
        BuildFrame();
    }
//******************************************************************************

    public SMAttributeRefListDialogBase(Dialog parent, boolean modal)
    {
        super(parent, modal);
        BuildFrame();
    }
//******************************************************************************

    public SMAttributeRefListDialogBase(Frame parent)
    {
        super(parent);
        BuildFrame();
    }
//******************************************************************************

    public SMAttributeRefListDialogBase(Frame parent, boolean modal)
    {
        super(parent, modal);
        BuildFrame();
    }
}
