/*
 * Builds the Swing layout of a dialog that picks one policy and a single load option, stacked as a
 * source row, an options row and a button row. Each constructor runs the JDialog constructor and
 * then BuildFrame. BuildFrame calls the panel builders, which call per-component build methods
 * that each create a component, store it in a public field and return it. Other code reaches the
 * chosen values through those public fields. Nothing here fills the combo box, adds listeners,
 * packs or shows the dialog.
 */
package com.ca.psreader.xpsgui.gen;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

public class SelectPolicyFileDialogBase extends javax.swing.JDialog {

    /**
     * Returns a new etched, titled border on every call; BuildFrame puts it around the source
     * panel held in JPanel5.
     */
    Border buildBorderForJPanel5() {
            TitledBorder oBorder = javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(),"From Policy");
            return oBorder;
        }

    Border buildBorderForJPanel7() {
            TitledBorder oBorder = javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(),"Options");
            return oBorder;
        }

    /**
     * Set by BuildFrame during construction, like every component field here.
     */
    public JPanel JPanel5;

    public JTextField fromPolicyTextField;

    public JComboBox fromTypeComboBox;

    public JButton selectFromPolicyButton;

    public JPanel JPanel7;

    public JCheckBox convertSMDIFToXPSFormatCheckBox;

    public JPanel JPanel20;

    public JPanel JPanel8;

    public JButton openButton;

    public JButton cancelButton;

    /**
     * Each call makes a new field and overwrites the reference. The minimum size is set to the
     * preferred width of 30 columns so GridBagLayout cannot shrink the field when the dialog is
     * narrower than preferred.
     */
    public JTextField buildFromPolicyTextField() {
            fromPolicyTextField = new JTextField();
            fromPolicyTextField.setColumns(30);
            fromPolicyTextField.setMinimumSize(fromPolicyTextField.getPreferredSize());
            return fromPolicyTextField;
        }

    /**
     * Created with no items; the types offered must be added elsewhere.
     */
    public JComboBox buildFromTypeComboBox() {
            fromTypeComboBox = new JComboBox();
            return fromTypeComboBox;
        }

    public JButton buildSelectFromPolicyButton() {
            selectFromPolicyButton = new JButton();
            selectFromPolicyButton.setText("Select");
            return selectFromPolicyButton;
        }

    public JCheckBox buildConvertSMDIFToXPSFormatCheckBox() {
            convertSMDIFToXPSFormatCheckBox = new JCheckBox();
            convertSMDIFToXPSFormatCheckBox.setText("Convert smdif To XPS format on load");
            return convertSMDIFToXPSFormatCheckBox;
        }

    public JButton buildOpenButton() {
            openButton = new JButton();
            openButton.setText("Open");
            return openButton;
        }

    public JButton buildCancelButton() {
            cancelButton = new JButton();
            cancelButton.setText("Cancel");
            return cancelButton;
        }

    /**
     * The components fall into one row in add order because gridx and gridy default to RELATIVE.
     * The text field alone has weight and horizontal fill, so it absorbs all spare width. The
     * combo box keeps default constraints with no insets.
     */
    public JPanel buildJPanel5() {

            JPanel panel;
            panel = new JPanel();
            GridBagLayout oLayout = new GridBagLayout();
            panel.setLayout(oLayout);
            fromPolicyTextField = buildFromPolicyTextField();
            panel.add(fromPolicyTextField);
            java.awt.GridBagConstraints oConst = new GridBagConstraints();
            oConst.weightx = 1.0;
            oConst.fill = GridBagConstraints.HORIZONTAL;
            oConst.insets.top = 2;
            oConst.insets.left = 2;
            oConst.insets.right = 2;
            oConst.insets.bottom = 2;
            oLayout.setConstraints(fromPolicyTextField, oConst);
            fromTypeComboBox = buildFromTypeComboBox();
            panel.add(fromTypeComboBox);
            oConst = new GridBagConstraints();
            oLayout.setConstraints(fromTypeComboBox, oConst);
            selectFromPolicyButton = buildSelectFromPolicyButton();
            panel.add(selectFromPolicyButton);
            oConst = new GridBagConstraints();
            oConst.insets.top = 2;
            oConst.insets.left = 2;
            oConst.insets.right = 2;
            oConst.insets.bottom = 2;
            oLayout.setConstraints(selectFromPolicyButton, oConst);
            return panel;
        }

    /**
     * The checkbox sits in the first cell, anchored WEST, and the filler panel after it has
     * weightx 1.0 and takes all spare width. This pushes the checkbox to the left edge; with no
     * weighted cell the row would be centred instead.
     */
    public JPanel buildJPanel7() {

            JPanel panel;
            panel = new JPanel();
            GridBagLayout oLayout = new GridBagLayout();
            panel.setLayout(oLayout);
            convertSMDIFToXPSFormatCheckBox = buildConvertSMDIFToXPSFormatCheckBox();
            panel.add(convertSMDIFToXPSFormatCheckBox);
            java.awt.GridBagConstraints oConst = new GridBagConstraints();
            oConst.anchor = GridBagConstraints.WEST;
            oConst.insets.top = 2;
            oConst.insets.left = 2;
            oConst.insets.right = 2;
            oConst.insets.bottom = 2;
            oLayout.setConstraints(convertSMDIFToXPSFormatCheckBox, oConst);
            JPanel20 = buildJPanel20();
            panel.add(JPanel20);
            oConst = new GridBagConstraints();
            oConst.weightx = 1.0;
            oConst.fill = GridBagConstraints.HORIZONTAL;
            oLayout.setConstraints(JPanel20, oConst);
            return panel;
        }

    // Empty filler panel that takes up the remaining width of the options row
    public JPanel buildJPanel20() {

            JPanel panel;
            panel = new JPanel();
            GridBagLayout oLayout = new GridBagLayout();
            panel.setLayout(oLayout);
            return panel;
        }

    /**
     * The Open button gets default constraints and so has no insets, while Cancel has 2 pixels on
     * each side. Neither has weight, so the pair is centred.
     */
    public JPanel buildJPanel8() {

            JPanel panel;
            panel = new JPanel();
            GridBagLayout oLayout = new GridBagLayout();
            panel.setLayout(oLayout);
            openButton = buildOpenButton();
            panel.add(openButton);
            java.awt.GridBagConstraints oConst = new GridBagConstraints();
            oLayout.setConstraints(openButton, oConst);
            cancelButton = buildCancelButton();
            panel.add(cancelButton);
            oConst = new GridBagConstraints();
            oConst.insets.top = 2;
            oConst.insets.left = 2;
            oConst.insets.right = 2;
            oConst.insets.bottom = 2;
            oLayout.setConstraints(cancelButton, oConst);
            return panel;
        }

    /**
     * Stacks the three panels in rows 0, 3 and 4. Rows 1 and 2 hold no components and take no
     * height, so the panels sit one under another. Each panel stretches to the content pane's
     * width through weightx 1.0 and horizontal fill.
     */
    void BuildFrame() {

            Container oPanel = getContentPane();
            GridBagLayout oLayout = new GridBagLayout();
            oPanel.setLayout(oLayout);
            java.awt.GridBagConstraints oConst;
            JPanel5 = buildJPanel5();
            JPanel5.setBorder(buildBorderForJPanel5());
            oPanel.add(JPanel5);
            oConst = new GridBagConstraints();
            oConst.gridy = 0;
            oConst.weightx = 1.0;
            oConst.fill = GridBagConstraints.HORIZONTAL;
            oLayout.setConstraints(JPanel5, oConst);
            JPanel7 = buildJPanel7();
            JPanel7.setBorder(buildBorderForJPanel7());
            oPanel.add(JPanel7);
            oConst = new GridBagConstraints();
            oConst.gridy = 3;
            oConst.weightx = 1.0;
            oConst.fill = GridBagConstraints.HORIZONTAL;
            oConst.anchor = GridBagConstraints.WEST;
            oLayout.setConstraints(JPanel7, oConst);
            JPanel8 = buildJPanel8();
            // An untitled etched border around the button row.
            JPanel8.setBorder(javax.swing.BorderFactory.createEtchedBorder());
            oPanel.add(JPanel8);
            oConst = new GridBagConstraints();
            oConst.gridy = 4;
            oConst.weightx = 1.0;
            oConst.fill = GridBagConstraints.HORIZONTAL;
            oLayout.setConstraints(JPanel8, oConst);
        }

    /**
     * Every constructor runs the JDialog constructor before BuildFrame, so getContentPane has a
     * pane to return.
     */
    public SelectPolicyFileDialogBase() {

            super();

            BuildFrame();
        }

    public SelectPolicyFileDialogBase(java.awt.Dialog parent) {

            super(parent);

            BuildFrame();
        }

    /**
     * The modal flag is passed to JDialog unchanged; the layout built afterwards is the same
     * either way.
     */
    public SelectPolicyFileDialogBase(java.awt.Dialog parent, boolean modal) {

            super(parent, modal);

            BuildFrame();
        }

    public SelectPolicyFileDialogBase(java.awt.Frame parent) {

            super(parent);

            BuildFrame();
        }

    public SelectPolicyFileDialogBase(java.awt.Frame parent, boolean modal) {

            super(parent, modal);

            BuildFrame();
        }
}
