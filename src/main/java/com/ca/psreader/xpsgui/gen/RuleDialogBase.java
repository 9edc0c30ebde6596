/*
 * Each constructor passes its owner and modal flag to JDialog and then calls BuildFrame, which
 * only installs a GridBagLayout on the content pane. The dialog therefore starts with no
 * components, and any added later are placed by GridBag constraints.
 */
package com.ca.psreader.xpsgui.gen;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagLayout;

import javax.swing.JDialog;

public class RuleDialogBase extends JDialog {

    void BuildFrame() {
        Container oPanel = getContentPane();
        GridBagLayout oLayout = new GridBagLayout();
        oPanel.setLayout(oLayout);
    }

    public RuleDialogBase() {
        BuildFrame();
    }

    public RuleDialogBase(Dialog parent) {
        super(parent);
        BuildFrame();
    }

    public RuleDialogBase(Dialog parent, boolean modal) {
        super(parent, modal);
        BuildFrame();
    }

    public RuleDialogBase(Frame parent) {
        super(parent);
        BuildFrame();
    }

    public RuleDialogBase(Frame parent, boolean modal) {
        super(parent, modal);
        BuildFrame();
    }
}
