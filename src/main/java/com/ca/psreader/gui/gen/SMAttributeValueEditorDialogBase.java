/*
 * Builds a fixed Swing dialog for one attribute value of a policy object: a bordered form on top,
 * a "Show Oids" check box under it on the right, and a bordered row of "Show Ref" and "Close"
 * buttons at the bottom. Every constructor calls BuildFrame, which calls the build methods from
 * the top of the layout down. Each build method creates its widget, stores it in the matching
 * public field and returns it, and the caller then stores the result in that same field again. No
 * listeners, combo items or field values are set here; the public fields are how other code
 * reaches the widgets once the constructor returns.
 */
package com.ca.psreader.gui.gen;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class SMAttributeValueEditorDialogBase extends JDialog
{
    public JPanel JPanel13;
    public JLabel JLabel13;
    public JTextField policyObjectNameTextField;
    public JLabel JLabel2;
    public JTextField attributeNameTextField;
    public JLabel JLabel4;
    public JPanel JPanel30;
    public JComboBox multivalTypeComboBox;
    public JLabel JLabel12;
    public JComboBox attrTypeComboBox;
    public JPanel attributeValueSubPanel;
    public JLabel JLabel112;
    public JCheckBox showOidsCheckBox;
    public JPanel JPanel15;
    public JButton showRefButton;
    public JButton closeButton;

    public SMAttributeValueEditorDialogBase()
    {
        super();
        // BuildFrame runs inside the constructor, so if a subclass overrides a build method, that
        // override runs before the subclass's own field initializers and constructor body.
        BuildFrame();
    }

    public SMAttributeValueEditorDialogBase(Dialog parent)
    {
        super(parent);
        BuildFrame();
    }

    /**
     * With modal true, setVisible(true) blocks the calling thread until the dialog is hidden.
     */
    public SMAttributeValueEditorDialogBase(Dialog parent, boolean modal)
    {
        super(parent, modal);
        BuildFrame();
    }

    public SMAttributeValueEditorDialogBase(Frame parent)
    {
        super(parent);
        BuildFrame();
    }

    public SMAttributeValueEditorDialogBase(Frame parent, boolean modal)
    {
        super(parent, modal);
        BuildFrame();
    }

    public JLabel buildJLabel13()
    {
        JLabel13 = new JLabel();
        JLabel13.setText("Policy Object:");
        return JLabel13;
    }

    public JTextField buildPolicyObjectNameTextField()
    {
        policyObjectNameTextField = new JTextField();
        policyObjectNameTextField.setColumns(20);
        // Pinning the minimum to the 20-column preferred width stops GridBagLayout from shrinking
        // the field to a sliver when the dialog is narrower than its preferred size. The width is
        // fixed from the font in effect now and does not follow later font changes.
        policyObjectNameTextField.setMinimumSize(policyObjectNameTextField.getPreferredSize());
        return policyObjectNameTextField;
    }

    public JLabel buildJLabel2()
    {
        JLabel2 = new JLabel();
        JLabel2.setText("Attribute Name:");
        return JLabel2;
    }

    public JTextField buildAttributeNameTextField()
    {
        attributeNameTextField = new JTextField();
        attributeNameTextField.setColumns(20);
        attributeNameTextField.setMinimumSize(attributeNameTextField.getPreferredSize());
        return attributeNameTextField;
    }

    public JLabel buildJLabel4()
    {
        JLabel4 = new JLabel();
        JLabel4.setText("Attribute Type:");
        return JLabel4;
    }

    /**
     * The combo starts with no items and no selection, and nothing in this class adds any.
     */
    public JComboBox buildMultivalTypeComboBox()
    {
        JComboBox comboBox = new JComboBox();
        multivalTypeComboBox = comboBox;
        return comboBox;
    }

    public JLabel buildJLabel12()
    {
        JLabel JLabel12 = new JLabel();
        this.JLabel12 = JLabel12;
        JLabel12.setText("of ");
        return JLabel12;
    }

    public JComboBox buildAttrTypeComboBox()
    {
        JComboBox comboBox = new JComboBox();
        attrTypeComboBox = comboBox;
        return comboBox;
    }

    /**
     * Lays out the attribute type as one row: multivalTypeComboBox, the "of " label and
     * attrTypeComboBox, left to right in columns 1 to 3.
     */
    public JPanel buildJPanel30()
    {
        JPanel JPanel30 = new JPanel();
        GridBagLayout oLayout = new GridBagLayout();
        JPanel30.setLayout(oLayout);
        this.multivalTypeComboBox = buildMultivalTypeComboBox();
        JPanel30.add(this.multivalTypeComboBox);
        GridBagConstraints oConst = new GridBagConstraints();
        // GridBagLayout gives an empty column 0 no width, so starting at column 1 adds no gap on
        // the left.
        oConst.gridx = 1;
        oConst.gridy = 1;
        // Only this combo gets insets; the label and the second combo use the defaults, with no
        // padding.
        oConst.anchor = GridBagConstraints.WEST;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;
        oLayout.setConstraints(this.multivalTypeComboBox, oConst);
        this.JLabel12 = buildJLabel12();
        JPanel30.add(this.JLabel12);
        oConst = new GridBagConstraints();
        oConst.gridx = 2;
        oConst.gridy = 1;
        // These default constraints center the label in its cell with no stretch.
        oLayout.setConstraints(this.JLabel12, oConst);
        this.attrTypeComboBox = buildAttrTypeComboBox();
        JPanel30.add(this.attrTypeComboBox);
        oConst = new GridBagConstraints();
        oConst.gridx = 3;
        oConst.gridy = 1;
        oLayout.setConstraints(this.attrTypeComboBox, oConst);
        return JPanel30;
    }

    public JLabel buildJLabel112()
    {
        JLabel JLabel112 = new JLabel();
        this.JLabel112 = JLabel112;
        JLabel112.setText("Placeholder for attribute editor");
        return JLabel112;
    }

    /**
     * Holds only the one label added here. Its default constraints keep that label at its
     * preferred size in the center as the panel grows.
     */
    public JPanel buildAttributeValueSubPanel()
    {
        JPanel attributeValueSubPanel = new JPanel();
        GridBagLayout oLayout = new GridBagLayout();
        attributeValueSubPanel.setLayout(oLayout);
        this.JLabel112 = buildJLabel112();
        attributeValueSubPanel.add(this.JLabel112);
        GridBagConstraints oConst = new GridBagConstraints();
        oLayout.setConstraints(this.JLabel112, oConst);
        return attributeValueSubPanel;
    }

    /**
     * Builds the main form as a two-column grid. Right-aligned labels go in column 0 and the
     * widgets in column 1, one row each for rows 0 to 2, and the value panel spans both columns in
     * row 3.
     */
    public JPanel buildJPanel13()
    {
        JPanel JPanel13 = new JPanel();
        GridBagLayout oLayout = new GridBagLayout();
        JPanel13.setLayout(oLayout);
        this.JLabel13 = buildJLabel13();
        JPanel13.add(this.JLabel13);
        GridBagConstraints oConst = new GridBagConstraints();
        oConst.gridx = 0;
        oConst.gridy = 0;
        // EAST right-aligns each label against its widget, so labels of different lengths all end
        // at the same edge.
        oConst.anchor = GridBagConstraints.EAST;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;
        oLayout.setConstraints(this.JLabel13, oConst);
        this.policyObjectNameTextField = buildPolicyObjectNameTextField();
        JPanel13.add(this.policyObjectNameTextField);
        oConst = new GridBagConstraints();
        oConst.gridx = 1;
        oConst.gridy = 0;
        // Only column 1 has weight, so all spare width goes to the fields, and the label column
        // stays as wide as its widest label.
        oConst.weightx = 1.0;
        oConst.fill = GridBagConstraints.HORIZONTAL;
        oConst.anchor = GridBagConstraints.WEST;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;
        oLayout.setConstraints(this.policyObjectNameTextField, oConst);
        this.JLabel2 = buildJLabel2();
        JPanel13.add(this.JLabel2);
        oConst = new GridBagConstraints();
        oConst.gridx = 0;
        oConst.gridy = 1;
        oConst.anchor = GridBagConstraints.EAST;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;
        oLayout.setConstraints(this.JLabel2, oConst);
        this.attributeNameTextField = buildAttributeNameTextField();
        JPanel13.add(this.attributeNameTextField);
        oConst = new GridBagConstraints();
        oConst.gridx = 1;
        oConst.gridy = 1;
        oConst.weightx = 1.0;
        oConst.fill = GridBagConstraints.HORIZONTAL;
        oConst.anchor = GridBagConstraints.WEST;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;
        oLayout.setConstraints(this.attributeNameTextField, oConst);
        this.JLabel4 = buildJLabel4();
        JPanel13.add(this.JLabel4);
        oConst = new GridBagConstraints();
        oConst.gridx = 0;
        oConst.gridy = 2;
        oConst.anchor = GridBagConstraints.EAST;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;
        oLayout.setConstraints(this.JLabel4, oConst);
        this.JPanel30 = buildJPanel30();
        JPanel13.add(this.JPanel30);
        oConst = new GridBagConstraints();
        oConst.gridx = 1;
        oConst.gridy = 2;
        // With no fill and no insets, the type row keeps its preferred width and sits flush left,
        // even when column 1 widens.
        oConst.anchor = GridBagConstraints.WEST;
        oLayout.setConstraints(this.JPanel30, oConst);
        this.attributeValueSubPanel = buildAttributeValueSubPanel();
        JPanel13.add(this.attributeValueSubPanel);
        oConst = new GridBagConstraints();
        oConst.gridx = 0;
        oConst.gridy = 3;
        // weighty is set only here, so row 3 takes all spare height and rows 0 to 2 keep their
        // preferred heights. For example, if the dialog grows 100 px taller, the content pane
        // passes those 100 px to JPanel13, and inside it they all go to this row.
        oConst.weightx = 1.0;
        oConst.weighty = 1.0;
        oConst.gridwidth = 2;
        oConst.fill = GridBagConstraints.BOTH;
        oLayout.setConstraints(this.attributeValueSubPanel, oConst);
        return JPanel13;
    }

    public JCheckBox buildShowOidsCheckBox()
    {
        JCheckBox showOidsCheckBox = new JCheckBox();
        this.showOidsCheckBox = showOidsCheckBox;
        showOidsCheckBox.setText("Show Oids");
        return showOidsCheckBox;
    }

    public JButton buildShowRefButton()
    {
        JButton showRefButton = new JButton();
        this.showRefButton = showRefButton;
        showRefButton.setText("Show Ref");
        return showRefButton;
    }

    public JButton buildCloseButton()
    {
        JButton closeButton = new JButton();
        this.closeButton = closeButton;
        closeButton.setText("Close");
        return closeButton;
    }

    /**
     * Neither button sets gridx or gridy, so both stay RELATIVE and each is placed to the right of
     * the one added before it: Show Ref, then Close, on one row.
     */
    public JPanel buildJPanel15()
    {
        JPanel JPanel15 = new JPanel();
        GridBagLayout oLayout = new GridBagLayout();
        JPanel15.setLayout(oLayout);
        this.showRefButton = buildShowRefButton();
        JPanel15.add(this.showRefButton);
        GridBagConstraints oConst = new GridBagConstraints();
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;
        oLayout.setConstraints(this.showRefButton, oConst);
        this.closeButton = buildCloseButton();
        JPanel15.add(this.closeButton);
        oConst = new GridBagConstraints();
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;
        oLayout.setConstraints(this.closeButton, oConst);
        return JPanel15;
    }

    void BuildFrame()
    {
        Container oPanel = getContentPane();
        GridBagLayout oLayout = new GridBagLayout();
        oPanel.setLayout(oLayout);
        this.JPanel13 = buildJPanel13();
        this.JPanel13.setBorder(BorderFactory.createEtchedBorder());
        oPanel.add(this.JPanel13);
        GridBagConstraints oConst = new GridBagConstraints();
        // gridx stays RELATIVE, and since each row holds one component, all three rows land in
        // column 0.
        oConst.gridy = 0;
        // Only row 0 has weights, so the form takes all spare width and height while the check box
        // and the button row keep their preferred heights.
        oConst.weightx = 1.0;
        oConst.weighty = 1.0;
        oConst.fill = GridBagConstraints.BOTH;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;
        oLayout.setConstraints(this.JPanel13, oConst);
        this.showOidsCheckBox = buildShowOidsCheckBox();
        oPanel.add(this.showOidsCheckBox);
        oConst = new GridBagConstraints();
        oConst.gridy = 1;
        // EAST pins the check box to the right edge.
        oConst.anchor = GridBagConstraints.EAST;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;
        oLayout.setConstraints(this.showOidsCheckBox, oConst);
        this.JPanel15 = buildJPanel15();
        this.JPanel15.setBorder(BorderFactory.createEtchedBorder());
        oPanel.add(this.JPanel15);
        oConst = new GridBagConstraints();
        // Default constraints center the button row at its preferred width, with no insets.
        oConst.gridy = 2;
        oLayout.setConstraints(this.JPanel15, oConst);
    }

}
