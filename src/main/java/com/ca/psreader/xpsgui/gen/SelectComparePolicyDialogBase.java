/*
 * Builds the Swing layout of a dialog that picks two policies and the options for comparing them,
 * stacked as a source row, a target row, an options row and a button row. Each constructor runs
 * the JDialog constructor and then BuildFrame. BuildFrame calls the four panel builders, and each
 * panel builder calls per-component build methods that create a component, store it in a public
 * field and return it. Those public fields are the shared state other code uses to read input and
 * attach behaviour. Nothing here registers listeners, fills the combo boxes, packs, sizes or shows
 * the dialog.
 */
package com.ca.psreader.xpsgui.gen;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

public class SelectComparePolicyDialogBase extends javax.swing.JDialog {

    /**
     * Returns a new etched, titled border on every call; BuildFrame puts it around the
     * source-policy panel.
     */
    Border buildBorderForfromPanel() {
            TitledBorder oBorder = javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(),"From Policy");
            return oBorder;
        }

    /**
     * Returns a new etched, titled border; BuildFrame puts it around the target-policy panel held
     * in JPanel6.
     */
    Border buildBorderForJPanel6() {
            TitledBorder oBorder = javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(),"To Policy");
            return oBorder;
        }

    /**
     * Returns a new etched, titled border; BuildFrame puts it around the options panel held in
     * JPanel7.
     */
    Border buildBorderForJPanel7() {
            TitledBorder oBorder = javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(),"Options");
            return oBorder;
        }

    /**
     * Set during construction by BuildFrame, so it is non-null once any constructor returns; the
     * same holds for every component field below.
     */
    public JPanel fromPanel;

    public JTextField fromPolicyTextField;

    /**
     * Created with no items; nothing in this class adds any, so the choices must be supplied by
     * other code.
     */
    public JComboBox fromTypeComboBox;

    public JButton selectFromPolicyButton;

    public JPanel JPanel6;

    public JTextField toPolicyTextField;

    public JComboBox toTypeComboBox;

    public JButton selectToPolicyButton;

    public JPanel JPanel7;

    public JLabel JLabel5;

    public JComboBox compareTypeComboBox;

    public JCheckBox convertSMDIFToXPSFormatCheckBox;

    public JCheckBox ignorePasswordFieldsOnCompareCheckBox;

    public JCheckBox onlyCompareSelectedCheckBox;

    public JPanel JPanel8;

    public JButton compareButton;

    public JButton cancelButton;

    /**
     * Creates a new text field on every call and overwrites the field, so calling it after
     * construction leaves the field pointing at a component that is not in the dialog.
     */
    public JTextField buildFromPolicyTextField() {
            fromPolicyTextField = new JTextField();
            fromPolicyTextField.setColumns(30);
            // The preferred size read here reflects the 30 columns just set and the current font.
            // Copying it into the minimum size matters because GridBagLayout falls back to minimum
            // sizes when the panel is narrower than preferred, and this keeps the field from
            // collapsing.
            fromPolicyTextField.setMinimumSize(fromPolicyTextField.getPreferredSize());
            return fromPolicyTextField;
        }

    public JComboBox buildFromTypeComboBox() {
            fromTypeComboBox = new JComboBox();
            return fromTypeComboBox;
        }

    public JButton buildSelectFromPolicyButton() {
            selectFromPolicyButton = new JButton();
            selectFromPolicyButton.setText("Select");
            return selectFromPolicyButton;
        }

    public JTextField buildToPolicyTextField() {
            toPolicyTextField = new JTextField();
            toPolicyTextField.setColumns(30);
            toPolicyTextField.setMinimumSize(toPolicyTextField.getPreferredSize());
            return toPolicyTextField;
        }

    public JComboBox buildToTypeComboBox() {
            toTypeComboBox = new JComboBox();
            return toTypeComboBox;
        }

    public JButton buildSelectToPolicyButton() {
            selectToPolicyButton = new JButton();
            selectToPolicyButton.setText("Select");
            return selectToPolicyButton;
        }

    public JLabel buildJLabel5() {
            JLabel5 = new JLabel();
            JLabel5.setText("Compare Via:");
            return JLabel5;
        }

    /**
     * Left empty here like the other combo boxes; the selected compare type must come from items
     * added elsewhere.
     */
    public JComboBox buildCompareTypeComboBox() {
            compareTypeComboBox = new JComboBox();
            return compareTypeComboBox;
        }

    public JCheckBox buildConvertSMDIFToXPSFormatCheckBox() {
            convertSMDIFToXPSFormatCheckBox = new JCheckBox();
            convertSMDIFToXPSFormatCheckBox.setText("Convert smdif To XPS format on load");
            return convertSMDIFToXPSFormatCheckBox;
        }

    public JCheckBox buildIgnorePasswordFieldsOnCompareCheckBox() {
            ignorePasswordFieldsOnCompareCheckBox = new JCheckBox();
            ignorePasswordFieldsOnCompareCheckBox.setText("Ignore Password Fields");
            return ignorePasswordFieldsOnCompareCheckBox;
        }

    public JCheckBox buildOnlyCompareSelectedCheckBox() {
            onlyCompareSelectedCheckBox = new JCheckBox();
            onlyCompareSelectedCheckBox.setText("Only Compare ISelected");
            return onlyCompareSelectedCheckBox;
        }

    public JButton buildCompareButton() {
            compareButton = new JButton();
            compareButton.setText("Compare");
            return compareButton;
        }

    public JButton buildCancelButton() {
            cancelButton = new JButton();
            cancelButton.setText("Cancel");
            return cancelButton;
        }

    /**
     * The default gridx and gridy are RELATIVE, so the three components fall into one row in the
     * order they are added. Only the text field has weight, so it takes all spare width while the
     * combo box and button keep their preferred widths.
     */
    public JPanel buildFromPanel() {

            JPanel panel;
            panel = new JPanel();
            GridBagLayout oLayout = new GridBagLayout();
            panel.setLayout(oLayout);
            fromPolicyTextField = buildFromPolicyTextField();
            // Adding before calling setConstraints works because GridBagLayout looks up
            // constraints at layout time and uses defaults for any component with none registered.
            panel.add(fromPolicyTextField);
            // Example: the 2-pixel insets on all four sides leave a 4-pixel gap between the text
            // field and its neighbour, plus the combo box's own zero insets.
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
            // A fresh object resets every value to the defaults, so the combo box gets no weight,
            // no fill and no insets. setConstraints stores a copy, so the earlier object could not
            // leak into it either way.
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
     * Builds the target row with the same three-cell layout as buildFromPanel, but writes the
     * to-side fields.
     */
    public JPanel buildJPanel6() {

            JPanel panel;
            panel = new JPanel();
            GridBagLayout oLayout = new GridBagLayout();
            panel.setLayout(oLayout);
            toPolicyTextField = buildToPolicyTextField();
            panel.add(toPolicyTextField);
            java.awt.GridBagConstraints oConst = new GridBagConstraints();
            oConst.weightx = 1.0;
            oConst.fill = GridBagConstraints.HORIZONTAL;
            oConst.insets.top = 2;
            oConst.insets.left = 2;
            oConst.insets.right = 2;
            oConst.insets.bottom = 2;
            oLayout.setConstraints(toPolicyTextField, oConst);
            toTypeComboBox = buildToTypeComboBox();
            panel.add(toTypeComboBox);
            oConst = new GridBagConstraints();
            oLayout.setConstraints(toTypeComboBox, oConst);
            selectToPolicyButton = buildSelectToPolicyButton();
            panel.add(selectToPolicyButton);
            oConst = new GridBagConstraints();
            oConst.insets.top = 2;
            oConst.insets.left = 2;
            oConst.insets.right = 2;
            oConst.insets.bottom = 2;
            oLayout.setConstraints(selectToPolicyButton, oConst);
            return panel;
        }

    /**
     * Builds one row of label, combo box and three checkboxes in add order. No cell has weight, so
     * with a total weight of zero GridBagLayout centres the row and leaves the spare width on both
     * sides. The last checkbox gets default constraints and so has no insets.
     */
    public JPanel buildJPanel7() {

            JPanel panel;
            panel = new JPanel();
            GridBagLayout oLayout = new GridBagLayout();
            panel.setLayout(oLayout);
            JLabel5 = buildJLabel5();
            panel.add(JLabel5);
            java.awt.GridBagConstraints oConst = new GridBagConstraints();
            oConst.insets.top = 2;
            oConst.insets.left = 2;
            oConst.insets.right = 2;
            oConst.insets.bottom = 2;
            oLayout.setConstraints(JLabel5, oConst);
            compareTypeComboBox = buildCompareTypeComboBox();
            panel.add(compareTypeComboBox);
            oConst = new GridBagConstraints();
            oConst.insets.top = 2;
            oConst.insets.left = 2;
            oConst.insets.right = 2;
            oConst.insets.bottom = 2;
            oLayout.setConstraints(compareTypeComboBox, oConst);
            convertSMDIFToXPSFormatCheckBox = buildConvertSMDIFToXPSFormatCheckBox();
            panel.add(convertSMDIFToXPSFormatCheckBox);
            oConst = new GridBagConstraints();
            oConst.insets.top = 2;
            oConst.insets.left = 2;
            oConst.insets.right = 2;
            oConst.insets.bottom = 2;
            oLayout.setConstraints(convertSMDIFToXPSFormatCheckBox, oConst);
            ignorePasswordFieldsOnCompareCheckBox = buildIgnorePasswordFieldsOnCompareCheckBox();
            panel.add(ignorePasswordFieldsOnCompareCheckBox);
            oConst = new GridBagConstraints();
            oConst.insets.top = 2;
            oConst.insets.left = 2;
            oConst.insets.right = 2;
            oConst.insets.bottom = 2;
            oLayout.setConstraints(ignorePasswordFieldsOnCompareCheckBox, oConst);
            onlyCompareSelectedCheckBox = buildOnlyCompareSelectedCheckBox();
            panel.add(onlyCompareSelectedCheckBox);
            oConst = new GridBagConstraints();
            oLayout.setConstraints(onlyCompareSelectedCheckBox, oConst);
            return panel;
        }

    /**
     * Neither button has weight, so the pair is centred in the panel with 2-pixel insets around
     * each.
     */
    public JPanel buildJPanel8() {

            JPanel panel;
            panel = new JPanel();
            GridBagLayout oLayout = new GridBagLayout();
            panel.setLayout(oLayout);
            compareButton = buildCompareButton();
            panel.add(compareButton);
            java.awt.GridBagConstraints oConst = new GridBagConstraints();
            oConst.insets.top = 2;
            oConst.insets.left = 2;
            oConst.insets.right = 2;
            oConst.insets.bottom = 2;
            oLayout.setConstraints(compareButton, oConst);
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
     * Stacks the four panels in rows 0, 1, 3 and 4. Row 2 holds no component and so takes no
     * height. Each panel has weightx 1.0 and horizontal fill, so all four stretch to the content
     * pane's width. No row has weighty, so any extra height is left around the stack.
     */
    void BuildFrame() {

            // Replaces the content pane's layout, so anything added to the pane before this call
            // would be laid out by GridBagLayout too.
            Container oPanel = getContentPane();
            GridBagLayout oLayout = new GridBagLayout();
            oPanel.setLayout(oLayout);
            java.awt.GridBagConstraints oConst;
            fromPanel = buildFromPanel();
            // The border is set after the panel is built, so buildFromPanel alone returns an
            // unbordered panel.
            fromPanel.setBorder(buildBorderForfromPanel());
            oPanel.add(fromPanel);
            oConst = new GridBagConstraints();
            oConst.gridy = 0;
            oConst.weightx = 1.0;
            oConst.fill = GridBagConstraints.HORIZONTAL;
            oLayout.setConstraints(fromPanel, oConst);
            JPanel6 = buildJPanel6();
            JPanel6.setBorder(buildBorderForJPanel6());
            oPanel.add(JPanel6);
            oConst = new GridBagConstraints();
            oConst.gridy = 1;
            oConst.weightx = 1.0;
            oConst.fill = GridBagConstraints.HORIZONTAL;
            oLayout.setConstraints(JPanel6, oConst);
            JPanel7 = buildJPanel7();
            JPanel7.setBorder(buildBorderForJPanel7());
            oPanel.add(JPanel7);
            oConst = new GridBagConstraints();
            // Row 3, not 2; with row 2 empty the options panel sits directly under the target
            // panel.
            oConst.gridy = 3;
            oConst.weightx = 1.0;
            oConst.fill = GridBagConstraints.HORIZONTAL;
            oLayout.setConstraints(JPanel7, oConst);
            JPanel8 = buildJPanel8();
            // An untitled etched border, unlike the titled ones above.
            JPanel8.setBorder(javax.swing.BorderFactory.createEtchedBorder());
            oPanel.add(JPanel8);
            oConst = new GridBagConstraints();
            oConst.gridy = 4;
            oConst.weightx = 1.0;
            oConst.fill = GridBagConstraints.HORIZONTAL;
            oLayout.setConstraints(JPanel8, oConst);
        }

    /**
     * Every constructor runs the JDialog constructor first, so the content pane that BuildFrame
     * fetches already exists.
     */
    public SelectComparePolicyDialogBase() {

            super();

            BuildFrame();
        }

    public SelectComparePolicyDialogBase(java.awt.Dialog parent) {

            super(parent);

            BuildFrame();
        }

    /**
     * The modal flag goes straight to JDialog; BuildFrame does the same work whatever its value.
     */
    public SelectComparePolicyDialogBase(java.awt.Dialog parent, boolean modal) {

            super(parent, modal);

            BuildFrame();
        }

    public SelectComparePolicyDialogBase(java.awt.Frame parent) {

            super(parent);

            BuildFrame();
        }

    public SelectComparePolicyDialogBase(java.awt.Frame parent, boolean modal) {

            super(parent, modal);

            BuildFrame();
        }
}
