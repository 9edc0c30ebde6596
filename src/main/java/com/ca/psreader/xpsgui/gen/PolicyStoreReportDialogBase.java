/*
 * Builds the layout of a dialog that shows a policy store statistics report: a title row, a
 * scrollable text pane that takes the spare space, and a row with Save and Close buttons. Each
 * constructor hands its owner and modality to JDialog and then calls BuildFrame, which calls the
 * panel builders, and each panel builder in turn calls the builders of its children. Every builder
 * stores what it makes in a public field, so subclasses can reach the components once construction
 * ends. No listeners, sizes or report text are set here.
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
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;

/**
 * Base for PolicyStoreReportDialog GUI Class.
 */
public class PolicyStoreReportDialogBase extends JDialog {
    /**
     * Set during BuildFrame, which every constructor calls, so these are filled in once
     * construction ends.
     */
    public JPanel JPanel4;
    public JLabel titleLabel;
    public JPanel JPanel2;
    public JScrollPane reportScrollPane;
    public JTextPane reportTextPane;
    public JPanel JPanel3;
    public JButton saveReportButton;
    public JButton closeButton;
    /**
     * Builds the titleLabel.
     *
     * @return The report title label.
     */
    public JLabel buildTitleLabel() {
        titleLabel = new JLabel();
        titleLabel.setText("Policy Store Statistics");
        return titleLabel;
    }
    /**
     * Builds the JPanel4.
     *
     * @return The report title panel.
     */
    public JPanel buildJPanel4() {
        // This local hides the field of the same name; the field is set only when BuildFrame
        // stores the returned panel.
        JPanel JPanel4 = new JPanel();
        GridBagLayout  oLayout = new GridBagLayout ();
        JPanel4.setLayout (oLayout);
        titleLabel = buildTitleLabel();
        JPanel4.add (titleLabel);
        // Default constraints keep the title at its natural size, centered in its panel.
        GridBagConstraints oConst = new GridBagConstraints();
        oLayout.setConstraints (titleLabel, oConst);
        return JPanel4;
    }
    /**
     * Builds the JTextPane to hold stats.
     *
     * @return The text pane to hold stats.
     */
    public JTextPane buildReportTextPane() {
        reportTextPane = new JTextPane();
        return reportTextPane;
    }
    /**
     * Builds the scroll pane around the report text pane.
     *
     * @return The scroller of the entire report.
     */
    public JScrollPane buildReportScrollPane() {
        // The local hides the field; BuildFrame assigns the field from the return value.
        JScrollPane reportScrollPane = new JScrollPane();
        reportTextPane = buildReportTextPane();
        // Making the text pane the viewport view lets a long report scroll instead of growing the
        // dialog.
        reportScrollPane.setViewportView (reportTextPane);
        return reportScrollPane;
    }
    /**
     * Builds the JPanel2.
     *
     * @return The overall report panel.
     */
    public JPanel buildJPanel2() {
        JPanel JPanel2 = new JPanel();
        GridBagLayout  oLayout = new GridBagLayout ();
        JPanel2.setLayout (oLayout);
        reportScrollPane = buildReportScrollPane();
        JPanel2.add (reportScrollPane);
        GridBagConstraints oConst = new GridBagConstraints();
        // Weights of 1.0 with fill BOTH let the scroll pane take all of the report panel's space
        // in both directions.
        oConst.weightx            = 1.0;
        oConst.weighty            = 1.0;
        oConst.fill               = GridBagConstraints.BOTH;
        oLayout.setConstraints (reportScrollPane, oConst);
        return JPanel2;
    }
    /**
     * Builds the saveReportButton.
     *
     * @return The save report button.
     */
    public JButton buildSaveReportButton() {
        saveReportButton = new JButton();
        saveReportButton.setText("Save");
        return saveReportButton;
    }
    /**
     * Builds the closeButton.
     *
     * @return The close button.
     */
    public JButton buildCloseButton() {
        closeButton = new JButton();
        closeButton.setText("Close");
        return closeButton;
    }
    /**
     * Builds the JPanel3.
     *
     * @return Panel containing the bottom buttons.
     */
    public JPanel buildJPanel3() {
        JPanel JPanel3 = new JPanel();
        GridBagLayout  oLayout = new GridBagLayout ();
        JPanel3.setLayout (oLayout);
        // Both buttons use the default relative gridx, so they sit side by side in one row, Save
        // first.
        saveReportButton = buildSaveReportButton();
        JPanel3.add (saveReportButton);
        GridBagConstraints oConst = new GridBagConstraints();
        // Only Save gets 2-pixel insets; Close keeps zero insets, so the gap between the buttons
        // is Save's 2 pixels.
        oConst.insets.top             = 2;
        oConst.insets.left            = 2;
        oConst.insets.right           = 2;
        oConst.insets.bottom          = 2;
        oLayout.setConstraints (saveReportButton, oConst);
        closeButton = buildCloseButton();
        JPanel3.add (closeButton);
        // A fresh constraints object resets the insets to zero rather than carrying Save's over to
        // Close.
        oConst = new GridBagConstraints();
        oLayout.setConstraints (closeButton, oConst);
        return JPanel3;
    }
    /**
     * Assembles the frame.
     */
    void BuildFrame() {
        Container oPanel  = getContentPane ();
        GridBagLayout  oLayout = new GridBagLayout ();
        oPanel.setLayout (oLayout);
        JPanel4 = buildJPanel4();
        oPanel.add (JPanel4);
        GridBagConstraints  oConst = new GridBagConstraints();
        // Rows 0, 1 and 2 stack title, report and buttons; only row 1 has weighty, so on resize
        // the report grows while the title and buttons keep their natural size.
        oConst.gridy              = 0;
        oConst.insets.top             = 2;
        oConst.insets.left            = 2;
        oConst.insets.right           = 2;
        oConst.insets.bottom          = 2;
        oLayout.setConstraints (JPanel4, oConst);
        JPanel2 = buildJPanel2();
        // The etched border marks out the report area from the title and button rows.
        JPanel2.setBorder (BorderFactory.createEtchedBorder());
        oPanel.add (JPanel2);
        oConst = new GridBagConstraints();
        oConst.gridy              = 1;
        oConst.weightx            = 1.0;
        oConst.weighty            = 1.0;
        oConst.fill               = GridBagConstraints.BOTH;
        oConst.insets.top             = 2;
        oConst.insets.left            = 2;
        oConst.insets.right           = 2;
        oConst.insets.bottom          = 2;
        oLayout.setConstraints (JPanel2, oConst);
        JPanel3 = buildJPanel3();
        JPanel3.setBorder (BorderFactory.createEtchedBorder());
        oPanel.add (JPanel3);
        oConst = new GridBagConstraints();
        oConst.gridy              = 2;
        oLayout.setConstraints (JPanel3, oConst);
    }
    /**
     * Constructor.
     */
    public PolicyStoreReportDialogBase() {
        // No owner is given here, so JDialog picks its own shared owner.
        BuildFrame ();
    }
    /**
     * The parent constructor.
     */
    public PolicyStoreReportDialogBase(Dialog parent) {
        super(parent);
        BuildFrame ();
    }
    /**
     * The parent constructor.
     */
    public PolicyStoreReportDialogBase(Dialog parent, boolean modal) {
        // The modal flag is passed straight to JDialog; the single-argument forms leave the dialog
        // modeless.
        super(parent,modal);
        BuildFrame ();
    }
    /**
     * The parent constructor.
     */
    public PolicyStoreReportDialogBase(Frame parent) {
        super(parent);
        BuildFrame ();
    }
    /**
     * The parent constructor.
     */
    public PolicyStoreReportDialogBase(Frame parent, boolean modal) {
        super(parent,modal);
        BuildFrame ();
    }
}
