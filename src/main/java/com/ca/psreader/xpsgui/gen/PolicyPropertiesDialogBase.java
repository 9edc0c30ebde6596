/*
 * Builds a dialog whose content pane stacks three bordered sections: a form with name and
 * description fields and an Enabled check box, a tabbed pane of five empty panels, and a row with
 * a Close button. Each constructor hands owner and modality to JDialog, then calls BuildFrame,
 * which calls buildJPanel5, buildJPanel6 and buildJPanel7 in that order. Each of these calls the
 * builders of its own children and stores every component in its public field. The fields
 * therefore refer to the placed components once construction returns, and no listeners or values
 * are wired up here.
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
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

public class PolicyPropertiesDialogBase extends JDialog {
    public JPanel JPanel5;
    public JLabel JLabel0;
    public JTextField nameTextField;
    public JLabel JLabel1;
    public JTextField descTextField;
    public JCheckBox enabledCheckBox;
    public JPanel JPanel6;
    public JTabbedPane JTabbedPane1;
    public JPanel usersPanel;
    public JPanel rulesPanel;
    public JPanel IPAddressPanel;
    public JPanel timePanel;
    public JPanel advancedPanel;
    public JPanel JPanel7;
    public JButton closeButton;

    public JLabel buildJLabel0() {
        JLabel0 = new JLabel();
        JLabel0.setText("Name:");
        return JLabel0;
    }

    /**
     * Twenty columns set the preferred width. Copying it into the minimum size keeps GridBagLayout
     * from shrinking the field far below that width, since the layout falls back to minimum sizes
     * when the dialog is smaller than its preferred layout. buildDescTextField does the same.
     */
    public JTextField buildNameTextField() {
        nameTextField = new JTextField();
        nameTextField.setColumns(20);
        nameTextField.setMinimumSize(nameTextField.getPreferredSize());
        return nameTextField;
    }

    public JLabel buildJLabel1() {
        JLabel1 = new JLabel();
        JLabel1.setText("Description:");
        return JLabel1;
    }

    public JTextField buildDescTextField() {
        descTextField = new JTextField();
        descTextField.setColumns(20);
        descTextField.setMinimumSize(descTextField.getPreferredSize());
        return descTextField;
    }

    public JCheckBox buildEnabledCheckBox() {
        enabledCheckBox = new JCheckBox();
        enabledCheckBox.setText("Enabled");
        return enabledCheckBox;
    }

    /**
     * Lays the form out as a two-column grid. Labels go in column 0, anchored EAST so they sit
     * against their fields. Fields go in column 1 with horizontal weight and fill so they widen
     * with the dialog. Each label and field has 2-pixel insets on every side. Rows are 0 for name,
     * 1 for description and 2 for the check box.
     */
    public JPanel buildJPanel5() {
        JPanel generalPanel = new JPanel();
        GridBagLayout oLayout = new GridBagLayout();
        generalPanel.setLayout(oLayout);
        JLabel0 = buildJLabel0();
        generalPanel.add(JLabel0);
        GridBagConstraints oConst = new GridBagConstraints();
        oConst.gridx = 0;
        oConst.gridy = 0;
        oConst.anchor = GridBagConstraints.EAST;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;
        oLayout.setConstraints(JLabel0, oConst);
        nameTextField = buildNameTextField();
        generalPanel.add(nameTextField);
        oConst = new GridBagConstraints();
        oConst.gridx = 1;
        oConst.gridy = 0;
        oConst.weightx = 1.0D;
        oConst.fill = GridBagConstraints.HORIZONTAL;
        oConst.anchor = GridBagConstraints.WEST;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;
        oLayout.setConstraints(nameTextField, oConst);
        JLabel1 = buildJLabel1();
        generalPanel.add(JLabel1);
        oConst = new GridBagConstraints();
        oConst.gridx = 0;
        oConst.gridy = 1;
        oConst.anchor = GridBagConstraints.EAST;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;
        oLayout.setConstraints(JLabel1, oConst);
        descTextField = buildDescTextField();
        generalPanel.add(descTextField);
        oConst = new GridBagConstraints();
        oConst.gridx = 1;
        oConst.gridy = 1;
        oConst.weightx = 1.0D;
        oConst.fill = GridBagConstraints.HORIZONTAL;
        oConst.anchor = GridBagConstraints.WEST;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;
        oLayout.setConstraints(descTextField, oConst);
        // The check box goes in column 1 of row 2, anchored WEST with no insets, so it sits
        // left-aligned in the fields' column and column 0 stays empty on that row.
        enabledCheckBox = buildEnabledCheckBox();
        generalPanel.add(enabledCheckBox);
        oConst = new GridBagConstraints();
        oConst.gridx = 1;
        oConst.gridy = 2;
        oConst.anchor = GridBagConstraints.WEST;
        oLayout.setConstraints(enabledCheckBox, oConst);
        return generalPanel;
    }

    /**
     * The five tab panels are empty GridBagLayout panels; buildJTabbedPane1 gives each its border
     * and tab.
     */
    public JPanel buildUsersPanel() {
        JPanel usersPanel = new JPanel();
        GridBagLayout oLayout = new GridBagLayout();
        usersPanel.setLayout(oLayout);
        return usersPanel;
    }

    public JPanel buildRulesPanel() {
        JPanel rulesPanel = new JPanel();
        GridBagLayout oLayout = new GridBagLayout();
        rulesPanel.setLayout(oLayout);
        return rulesPanel;
    }

    public JPanel buildIPAddressPanel() {
        JPanel IPAddressPanel = new JPanel();
        GridBagLayout oLayout = new GridBagLayout();
        IPAddressPanel.setLayout(oLayout);
        return IPAddressPanel;
    }

    public JPanel buildTimePanel() {
        JPanel timePanel = new JPanel();
        GridBagLayout oLayout = new GridBagLayout();
        timePanel.setLayout(oLayout);
        return timePanel;
    }

    public JPanel buildAdvancedPanel() {
        JPanel advancedPanel = new JPanel();
        GridBagLayout oLayout = new GridBagLayout();
        advancedPanel.setLayout(oLayout);
        return advancedPanel;
    }

    /**
     * Tab order follows the add calls, giving indices 0 to 4 for users, rules, IPAddress, time and
     * advanced. Each title is set right after adding by looking up the panel's index, so the
     * visible titles are these literal strings, and any index-based selection depends on this
     * order.
     */
    public JTabbedPane buildJTabbedPane1() {
        JTabbedPane tabbedPane = new JTabbedPane();
        tabbedPane.setTabPlacement(JTabbedPane.TOP);
        usersPanel = buildUsersPanel();
        usersPanel.setBorder(BorderFactory.createEtchedBorder());
        tabbedPane.add(usersPanel);
        tabbedPane.setTitleAt(tabbedPane.indexOfComponent(usersPanel), "usersPanel");
        rulesPanel = buildRulesPanel();
        rulesPanel.setBorder(BorderFactory.createEtchedBorder());
        tabbedPane.add(rulesPanel);
        tabbedPane.setTitleAt(tabbedPane.indexOfComponent(rulesPanel), "rulesPanel");
        IPAddressPanel = buildIPAddressPanel();
        IPAddressPanel.setBorder(BorderFactory.createEtchedBorder());
        tabbedPane.add(IPAddressPanel);
        tabbedPane.setTitleAt(tabbedPane.indexOfComponent(IPAddressPanel), "IPAddressPanel");
        timePanel = buildTimePanel();
        timePanel.setBorder(BorderFactory.createEtchedBorder());
        tabbedPane.add(timePanel);
        tabbedPane.setTitleAt(tabbedPane.indexOfComponent(timePanel), "timePanel");
        advancedPanel = buildAdvancedPanel();
        advancedPanel.setBorder(BorderFactory.createEtchedBorder());
        tabbedPane.add(advancedPanel);
        tabbedPane.setTitleAt(tabbedPane.indexOfComponent(advancedPanel), "advancedPanel");
        return tabbedPane;
    }

    /**
     * One cell with both weights and BOTH fill lets the tabbed pane fill this panel.
     */
    public JPanel buildJPanel6() {
        JPanel tabPanel = new JPanel();
        GridBagLayout oLayout = new GridBagLayout();
        tabPanel.setLayout(oLayout);
        JTabbedPane1 = buildJTabbedPane1();
        tabPanel.add(JTabbedPane1);
        GridBagConstraints oConst = new GridBagConstraints();
        oConst.weightx = 1.0D;
        oConst.weighty = 1.0D;
        oConst.fill = GridBagConstraints.BOTH;
        oLayout.setConstraints(JTabbedPane1, oConst);
        return tabPanel;
    }

    public JButton buildCloseButton() {
        closeButton = new JButton();
        closeButton.setText("Close");
        return closeButton;
    }

    /**
     * Default constraints center the button at its preferred size.
     */
    public JPanel buildJPanel7() {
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
        JPanel5 = buildJPanel5();
        JPanel5.setBorder(BorderFactory.createEtchedBorder());
        oPanel.add(JPanel5);
        // Row 0 has only horizontal weight and fill, so the form widens but keeps its preferred
        // height. Row 1 has both weights and BOTH fill, so the tab area takes all extra height.
        // Row 2 uses defaults, so the button row stays centered at preferred size. The gridy
        // values alone fix the top-to-bottom order.
        GridBagConstraints oConst = new GridBagConstraints();
        oConst.gridy = 0;
        oConst.weightx = 1.0D;
        oConst.fill = GridBagConstraints.HORIZONTAL;
        oLayout.setConstraints(JPanel5, oConst);
        JPanel6 = buildJPanel6();
        JPanel6.setBorder(BorderFactory.createEtchedBorder());
        oPanel.add(JPanel6);
        oConst = new GridBagConstraints();
        oConst.gridy = 1;
        oConst.weightx = 1.0D;
        oConst.weighty = 1.0D;
        oConst.fill = GridBagConstraints.BOTH;
        oLayout.setConstraints(JPanel6, oConst);
        JPanel7 = buildJPanel7();
        JPanel7.setBorder(BorderFactory.createEtchedBorder());
        oPanel.add(JPanel7);
        oConst = new GridBagConstraints();
        oConst.gridy = 2;
        oLayout.setConstraints(JPanel7, oConst);
    }

    /**
     * With no owner given, JDialog's no-argument constructor makes the dialog modeless and gives
     * it a shared hidden frame as owner.
     */
    public PolicyPropertiesDialogBase() {
        BuildFrame();
    }

    /**
     * Each owner-taking constructor passes its arguments to the matching JDialog constructor
     * before BuildFrame, so owner and modality are fixed before any component is built. Without
     * the boolean, the dialog is modeless.
     */
    public PolicyPropertiesDialogBase(Dialog parent) {
        super(parent);
        BuildFrame();
    }

    public PolicyPropertiesDialogBase(Dialog parent, boolean modal) {
        super(parent, modal);
        BuildFrame();
    }

    public PolicyPropertiesDialogBase(Frame parent) {
        super(parent);
        BuildFrame();
    }

    public PolicyPropertiesDialogBase(Frame parent, boolean modal) {
        super(parent, modal);
        BuildFrame();
    }
}
