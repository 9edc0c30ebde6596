/*
 * Builds a Swing dialog for one attribute: policy object and attribute name fields, two combo
 * boxes joined by an "of " label, a placeholder label where a value editor can go, a Show Oids
 * check box, and Show Ref and Close buttons. Every constructor calls BuildFrame once. BuildFrame
 * calls buildJPanel13 and buildJPanel15, and these call the leaf builders. Each leaf builder
 * stores its new component in the public field of the same name and returns it, and the caller
 * stores the result in that field again, so after construction all public fields point at
 * components in the content pane. The combo boxes start empty, and no listeners are attached here.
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
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class SMAttributeValueEditorDialogBase
    extends JDialog
{
    // Predefine all element names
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

    public JLabel buildJLabel13()
    {
        JLabel13 = new JLabel();
        JLabel13.setText("Policy Object:");

        return JLabel13;
    }

    /**
     * The field is 20 columns wide, and its minimum is pinned to its preferred size. Without that,
     * GridBagLayout could shrink the field to its small default minimum when the dialog is
     * narrower than preferred.
     */
    public JTextField buildPolicyObjectNameTextField()
    {
        policyObjectNameTextField = new JTextField();
        policyObjectNameTextField.setColumns(20);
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
     * The raw JComboBox field holds a JComboBox<Object> with an empty model. Outside code must add
     * items before anything can be chosen.
     */
    public JComboBox buildMultivalTypeComboBox()
    {
        multivalTypeComboBox = new JComboBox<Object>();

        return multivalTypeComboBox;
    }

    public JLabel buildJLabel12()
    {
        JLabel12 = new JLabel();
        JLabel12.setText("of ");

        return JLabel12;
    }

    public JComboBox buildAttrTypeComboBox()
    {
        attrTypeComboBox = new JComboBox<Object>();

        return attrTypeComboBox;
    }

    /**
     * Places the first combo box, the "of " label and the second combo box in row 1 at columns 1,
     * 2 and 3. Row 0 and column 0 hold nothing and take no space, so the three read left to right.
     * Only the first combo box gets insets, so the label and the second combo box sit flush
     * against it.
     */
    public JPanel buildJPanel30()
    {
        JPanel JPanel30 = new JPanel();
        GridBagLayout oLayout = new GridBagLayout();
        JPanel30.setLayout(oLayout);
        multivalTypeComboBox = buildMultivalTypeComboBox();
        JPanel30.add(multivalTypeComboBox);
        GridBagConstraints oConst = new GridBagConstraints();
        oConst.gridx = 1;
        oConst.gridy = 1;
        oConst.anchor = GridBagConstraints.WEST;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;

        oLayout.setConstraints(multivalTypeComboBox, oConst);
        JLabel12 = buildJLabel12();
        JPanel30.add(JLabel12);
        oConst = new GridBagConstraints();
        oConst.gridx = 2;
        oConst.gridy = 1;

        oLayout.setConstraints(JLabel12, oConst);
        attrTypeComboBox = buildAttrTypeComboBox();
        JPanel30.add(attrTypeComboBox);
        oConst = new GridBagConstraints();
        oConst.gridx = 3;
        oConst.gridy = 1;

        oLayout.setConstraints(attrTypeComboBox, oConst);

        return JPanel30;
    }

    public JLabel buildJLabel112()
    {
        JLabel112 = new JLabel();
        JLabel112.setText("Placeholder for attribute editor");

        return JLabel112;
    }

    /**
     * One label with default constraints, centred in this panel. buildJPanel13 gives this panel
     * the spare width and height, so a component put here in place of the label gets that room.
     */
    public JPanel buildAttributeValueSubPanel()
    {
        JPanel attributeValueSubPanel = new JPanel();
        GridBagLayout oLayout = new GridBagLayout();
        attributeValueSubPanel.setLayout(oLayout);
        JLabel112 = buildJLabel112();
        attributeValueSubPanel.add(JLabel112);
        GridBagConstraints oConst = new GridBagConstraints();

        oLayout.setConstraints(JLabel112, oConst);

        return attributeValueSubPanel;
    }

    /**
     * A two-column form. Labels sit in column 0 anchored east, and fields sit in column 1, taking
     * extra width, across rows 0 to 2. JPanel30 has no fill, so the combo box row keeps its
     * preferred width, anchored west.
     */
    public JPanel buildJPanel13()
    {
        JPanel JPanel13 = new JPanel();
        GridBagLayout oLayout = new GridBagLayout();
        JPanel13.setLayout(oLayout);
        JLabel13 = buildJLabel13();
        JPanel13.add(JLabel13);
        GridBagConstraints oConst = new GridBagConstraints();
        oConst.gridx = 0;
        oConst.gridy = 0;
        oConst.anchor = GridBagConstraints.EAST;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;

        oLayout.setConstraints(JLabel13, oConst);
        policyObjectNameTextField = buildPolicyObjectNameTextField();
        JPanel13.add(policyObjectNameTextField);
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

        oLayout.setConstraints(policyObjectNameTextField, oConst);
        JLabel2 = buildJLabel2();
        JPanel13.add(JLabel2);
        oConst = new GridBagConstraints();
        oConst.gridx = 0;
        oConst.gridy = 1;
        oConst.anchor = GridBagConstraints.EAST;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;

        oLayout.setConstraints(JLabel2, oConst);
        attributeNameTextField = buildAttributeNameTextField();
        JPanel13.add(attributeNameTextField);
        oConst = new GridBagConstraints();
        oConst.gridx = 1;
        oConst.gridy = 1;
        oConst.weightx = 1;
        oConst.fill = GridBagConstraints.HORIZONTAL;
        oConst.anchor = GridBagConstraints.WEST;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;

        oLayout.setConstraints(attributeNameTextField, oConst);
        JLabel4 = buildJLabel4();
        JPanel13.add(JLabel4);
        oConst = new GridBagConstraints();
        oConst.gridx = 0;
        oConst.gridy = 2;
        oConst.anchor = GridBagConstraints.EAST;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;

        oLayout.setConstraints(JLabel4, oConst);
        JPanel30 = buildJPanel30();
        JPanel13.add(JPanel30);
        oConst = new GridBagConstraints();
        oConst.gridx = 1;
        oConst.gridy = 2;
        oConst.anchor = GridBagConstraints.WEST;

        oLayout.setConstraints(JPanel30, oConst);
        attributeValueSubPanel = buildAttributeValueSubPanel();
        JPanel13.add(attributeValueSubPanel);
        // Row 3 spans both columns with weighty 1, and it is the only component here with vertical
        // weight. If the dialog grows 80 pixels taller, all 80 pixels go to this sub panel and the
        // form rows above keep their height.
        oConst = new GridBagConstraints();
        oConst.gridx = 0;
        oConst.gridy = 3;
        oConst.weightx = 1;
        oConst.weighty = 1;
        oConst.gridwidth = 2;
        oConst.fill = GridBagConstraints.BOTH;

        oLayout.setConstraints(attributeValueSubPanel, oConst);

        return JPanel13;
    }

    public JCheckBox buildShowOidsCheckBox()
    {
        showOidsCheckBox = new JCheckBox();
        showOidsCheckBox.setText("Show Oids");

        return showOidsCheckBox;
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
     * Two buttons in row 0, each with a 2-pixel inset and no weight. GridBagLayout centres the
     * pair when the panel is wider than they need.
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
     * Three rows in the content pane. JPanel13 is at row 0 and takes all resize weight.
     * showOidsCheckBox is at row 1, and the button panel is at row 2. Each call adds new
     * components without removing the old ones, so only the constructors call it, once each.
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
        showOidsCheckBox = buildShowOidsCheckBox();
        oPanel.add(showOidsCheckBox);
        oConst = new GridBagConstraints();
        oConst.gridy = 1;
        // The check box has no fill, so the EAST anchor pushes it to the right edge of its row,
        // under the main panel.
        oConst.anchor = GridBagConstraints.EAST;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;

        oLayout.setConstraints(showOidsCheckBox, oConst);
        JPanel15 = buildJPanel15();
        JPanel15.setBorder(BorderFactory.createEtchedBorder());
        oPanel.add(JPanel15);
        oConst = new GridBagConstraints();
        // No weight and no fill: the button panel keeps its preferred size and is centred
        // horizontally in row 2.
        oConst.gridy = 2;

        oLayout.setConstraints(JPanel15, oConst);
    } // end of BuildFrame
//******************************************************************************

    public SMAttributeValueEditorDialogBase()
    {
        // super() must run before BuildFrame so that JDialog has created the root pane behind
        // getContentPane. The other constructors follow the same order and pass the parent and
        // modal flag only to JDialog.
        super();
        BuildFrame();
    }
//******************************************************************************

    public SMAttributeValueEditorDialogBase(Dialog parent)
    {
        super(parent);
        BuildFrame();
    }
//******************************************************************************

    public SMAttributeValueEditorDialogBase(Dialog parent, boolean modal)
    {
        super(parent, modal);
        BuildFrame();
    }
//******************************************************************************

    public SMAttributeValueEditorDialogBase(Frame parent)
    {
        super(parent);
        BuildFrame();
    }
//******************************************************************************

    public SMAttributeValueEditorDialogBase(Frame parent, boolean modal)
    {
        super(parent, modal);
        BuildFrame();
    }
}
