/*
 * Builds a dialog whose content pane stacks an empty editor panel above a row holding a single
 * Close button, both with etched borders and arranged by GridBagLayout. Every constructor hands
 * its owner and modality to JDialog first and then calls BuildFrame. BuildFrame calls
 * buildPolicyEditorPanel and buildButtonPanel and stores their results in the public fields, so
 * those fields are set once construction returns. No listener is attached to the button here.
 */
package com.ca.psreader.xpsgui.gen;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class PolicyEditorDialogBase extends JDialog {
    public JPanel policyEditorPanel;
    public JPanel buttonPanel;
    public JButton closeButton;

    public JPanel buildPolicyEditorPanel() {
        JPanel policyEditorPanel = new JPanel();
        GridBagLayout oLayout = new GridBagLayout();
        policyEditorPanel.setLayout(oLayout);
        return policyEditorPanel;
    }

    public JButton buildCloseButton() {
        closeButton = new JButton();
        closeButton.setText("Close");
        return closeButton;
    }

    public JPanel buildButtonPanel() {
        JPanel buttonPanel = new JPanel();
        GridBagLayout oLayout = new GridBagLayout();
        buttonPanel.setLayout(oLayout);
        closeButton = buildCloseButton();
        buttonPanel.add(closeButton);
        GridBagConstraints oConst = new GridBagConstraints();
        oLayout.setConstraints(closeButton, oConst);
        return buttonPanel;
    }

    void BuildFrame() {
        Container oPanel = getContentPane();
        GridBagLayout oLayout = new GridBagLayout();
        oPanel.setLayout(oLayout);
        policyEditorPanel = buildPolicyEditorPanel();
        policyEditorPanel.setBorder(BorderFactory.createEtchedBorder());
        oPanel.add(policyEditorPanel);
        GridBagConstraints oConst = new GridBagConstraints();
        // Row 0 has both weights set to 1 and BOTH fill, so the editor panel absorbs all extra
        // width and height when the dialog is resized.
        oConst.gridy = 0;
        oConst.weightx = 1.0D;
        oConst.weighty = 1.0D;
        oConst.fill = GridBagConstraints.BOTH;
        oLayout.setConstraints(policyEditorPanel, oConst);
        buttonPanel = buildButtonPanel();
        buttonPanel.setBorder(BorderFactory.createEtchedBorder());
        oPanel.add(buttonPanel);
        // Row 1 keeps default constraints (zero weight, no fill, centered), so the button row
        // stays at its preferred size, centered below the editor.
        oConst = new GridBagConstraints();
        oConst.gridy = 1;
        oLayout.setConstraints(buttonPanel, oConst);
    }

    /**
     * With no owner given, JDialog's no-argument constructor makes the dialog modeless and gives
     * it a shared hidden frame as owner.
     */
    public PolicyEditorDialogBase() {
        BuildFrame();
    }

    public PolicyEditorDialogBase(Dialog parent) {
        super(parent);
        BuildFrame();
    }

    public PolicyEditorDialogBase(Dialog parent, boolean modal) {
        super(parent, modal);
        BuildFrame();
    }

    public PolicyEditorDialogBase(Frame parent) {
        super(parent);
        BuildFrame();
    }

    public PolicyEditorDialogBase(Frame parent, boolean modal) {
        super(parent, modal);
        BuildFrame();
    }
}
