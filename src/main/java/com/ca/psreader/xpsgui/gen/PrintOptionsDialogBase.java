/*
 * Builds a print-options dialog with three bordered rows on the content pane. The first row holds
 * a file label, a 30-column text field and a Select button, the second a column of three check
 * boxes, and the third Cancel and Print buttons. Each constructor runs BuildFrame, which calls the
 * three panel builders in order, and each panel builder calls the small builders for its children.
 * Every small builder stores its new widget in a public field and returns it. The class adds no
 * listeners, so the file name, check-box states and button actions are reached through those
 * fields after construction.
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
import javax.swing.JTextField;

public class PrintOptionsDialogBase extends JDialog {

    public JPanel JPanel16;

    public JLabel JLabel9;

    public JTextField reportFileTextField;

    public JButton selectReportFileButton;

    public JPanel JPanel9;

    public JCheckBox printSelectedCheckBox;

    public JCheckBox onlyDifferencesCheckBox;

    public JCheckBox printPlainTextCheckBox;

    public JPanel JPanel10;

    public JButton cancelButton;

    public JButton printButton;

    public JLabel buildJLabel9() {
        JLabel9 = new JLabel();
        JLabel9.setText("File");
        return JLabel9;
    }

    public JTextField buildReportFileTextField() {
        reportFileTextField = new JTextField();
        reportFileTextField.setColumns(30);
        // When the container is smaller than its preferred size, GridBagLayout falls back to
        // minimum sizes, and a text field's own minimum is small. Pinning the minimum to the
        // preferred size keeps the field about 30 columns wide instead of collapsing it. The width
        // is measured now, from the font the field has at this moment.
        reportFileTextField.setMinimumSize(reportFileTextField.getPreferredSize());
        return reportFileTextField;
    }

    public JButton buildSelectReportFileButton() {
        selectReportFileButton = new JButton();
        selectReportFileButton.setText("Select");
        return selectReportFileButton;
    }

    /**
     * All three children keep the default gridx and gridy, so each goes to the right of the one
     * before in a single row: label, field, button, each with 2-pixel insets.
     */
    public JPanel buildJPanel16() {
        JPanel reportFilePanel = new JPanel();
        GridBagLayout oLayout = new GridBagLayout();
        reportFilePanel.setLayout(oLayout);
        this.JLabel9 = buildJLabel9();
        reportFilePanel.add(this.JLabel9);
        {
            GridBagConstraints oConst = new GridBagConstraints();
            oConst.insets.top = 2;
            oConst.insets.left = 2;
            oConst.insets.right = 2;
            oConst.insets.bottom = 2;
            oLayout.setConstraints(this.JLabel9, oConst);
        }
        this.reportFileTextField = buildReportFileTextField();
        reportFilePanel.add(this.reportFileTextField);
        {
            GridBagConstraints oConst = new GridBagConstraints();
            oConst.insets.top = 2;
            oConst.insets.left = 2;
            oConst.insets.right = 2;
            oConst.insets.bottom = 2;
            oLayout.setConstraints(this.reportFileTextField, oConst);
        }
        this.selectReportFileButton = buildSelectReportFileButton();
        reportFilePanel.add(this.selectReportFileButton);
        {
            GridBagConstraints oConst = new GridBagConstraints();
            oConst.insets.top = 2;
            oConst.insets.left = 2;
            oConst.insets.right = 2;
            oConst.insets.bottom = 2;
            oLayout.setConstraints(this.selectReportFileButton, oConst);
        }
        return reportFilePanel;
    }

    public JCheckBox buildPrintSelectedCheckBox() {
        printSelectedCheckBox = new JCheckBox();
        printSelectedCheckBox.setText("Only Print Selected Items");
        return printSelectedCheckBox;
    }

    public JCheckBox buildOnlyDifferencesCheckBox() {
        onlyDifferencesCheckBox = new JCheckBox();
        onlyDifferencesCheckBox.setText("Only Print Differences");
        return onlyDifferencesCheckBox;
    }

    public JCheckBox buildPrintPlainTextCheckBox() {
        printPlainTextCheckBox = new JCheckBox();
        printPlainTextCheckBox.setText("Print Plain text ");
        return printPlainTextCheckBox;
    }

    /**
     * Puts the check boxes in one column at rows 0, 1 and 3. Row 2 holds nothing, and
     * GridBagLayout gives an empty row no height, so the three boxes sit directly under one
     * another.
     */
    public JPanel buildJPanel9() {
        JPanel optionsPanel = new JPanel();
        GridBagLayout oLayout = new GridBagLayout();
        optionsPanel.setLayout(oLayout);
        this.printSelectedCheckBox = buildPrintSelectedCheckBox();
        optionsPanel.add(this.printSelectedCheckBox);
        {
            GridBagConstraints oConst = new GridBagConstraints();
            oConst.gridy = 0;
            // WEST anchoring lines each box up against the left edge of the shared column, whose
            // width is that of the widest box. With zero weights, the column as a whole is still
            // centred when the panel is wider.
            oConst.anchor = GridBagConstraints.WEST;
            oLayout.setConstraints(this.printSelectedCheckBox, oConst);
        }
        this.onlyDifferencesCheckBox = buildOnlyDifferencesCheckBox();
        optionsPanel.add(this.onlyDifferencesCheckBox);
        {
            GridBagConstraints oConst = new GridBagConstraints();
            oConst.gridy = 1;
            oConst.anchor = GridBagConstraints.WEST;
            oLayout.setConstraints(this.onlyDifferencesCheckBox, oConst);
        }
        this.printPlainTextCheckBox = buildPrintPlainTextCheckBox();
        optionsPanel.add(this.printPlainTextCheckBox);
        {
            GridBagConstraints oConst = new GridBagConstraints();
            oConst.gridy = 3;
            oConst.anchor = GridBagConstraints.WEST;
            oLayout.setConstraints(this.printPlainTextCheckBox, oConst);
        }
        return optionsPanel;
    }

    public JButton buildCancelButton() {
        cancelButton = new JButton();
        cancelButton.setText("Cancel");
        return cancelButton;
    }

    public JButton buildPrintButton() {
        printButton = new JButton();
        printButton.setText("Print");
        return printButton;
    }

    /**
     * Cancel and Print share one row in the order they are added, Cancel first, each at preferred
     * size with 2-pixel insets.
     */
    public JPanel buildJPanel10() {
        JPanel buttonPanel = new JPanel();
        GridBagLayout oLayout = new GridBagLayout();
        buttonPanel.setLayout(oLayout);
        this.cancelButton = buildCancelButton();
        buttonPanel.add(this.cancelButton);
        {
            GridBagConstraints oConst = new GridBagConstraints();
            oConst.insets.top = 2;
            oConst.insets.left = 2;
            oConst.insets.right = 2;
            oConst.insets.bottom = 2;
            oLayout.setConstraints(this.cancelButton, oConst);
        }
        this.printButton = buildPrintButton();
        buttonPanel.add(this.printButton);
        {
            GridBagConstraints oConst = new GridBagConstraints();
            oConst.insets.top = 2;
            oConst.insets.left = 2;
            oConst.insets.right = 2;
            oConst.insets.bottom = 2;
            oLayout.setConstraints(this.printButton, oConst);
        }
        return buttonPanel;
    }

    /**
     * Stacks the file, options and button panels in rows 0 to 2, each with an etched border. The
     * file row has no weight or fill and keeps its preferred size, while the options and button
     * rows have weightx 1 and HORIZONTAL fill and stretch to the dialog's width. No row has
     * vertical weight, so extra height is left as empty space around the centred grid.
     */
    void BuildFrame() {
        Container oPanel = getContentPane();
        GridBagLayout oLayout = new GridBagLayout();
        oPanel.setLayout(oLayout);
        this.JPanel16 = buildJPanel16();
        this.JPanel16.setBorder(BorderFactory.createEtchedBorder());
        oPanel.add(this.JPanel16);
        {
            GridBagConstraints oConst = new GridBagConstraints();
            oConst.gridy = 0;
            oLayout.setConstraints(this.JPanel16, oConst);
        }
        this.JPanel9 = buildJPanel9();
        this.JPanel9.setBorder(BorderFactory.createEtchedBorder());
        oPanel.add(this.JPanel9);
        {
            GridBagConstraints oConst = new GridBagConstraints();
            oConst.gridy = 1;
            oConst.weightx = 1;
            oConst.fill = GridBagConstraints.HORIZONTAL;
            oConst.insets.top = 2;
            oConst.insets.left = 2;
            oConst.insets.right = 2;
            oConst.insets.bottom = 2;
            oLayout.setConstraints(this.JPanel9, oConst);
        }
        this.JPanel10 = buildJPanel10();
        this.JPanel10.setBorder(BorderFactory.createEtchedBorder());
        oPanel.add(this.JPanel10);
        {
            GridBagConstraints oConst = new GridBagConstraints();
            oConst.gridy = 2;
            oConst.weightx = 1;
            oConst.fill = GridBagConstraints.HORIZONTAL;
            oConst.insets.top = 2;
            oConst.insets.left = 2;
            oConst.insets.right = 2;
            oConst.insets.bottom = 2;
            oLayout.setConstraints(this.JPanel10, oConst);
        }
    }

    /**
     * As with JDialog's own constructors, the forms without a modal flag give a modeless dialog.
     * Every form builds the same component tree.
     */
    public PrintOptionsDialogBase() {
        BuildFrame();
    }

    public PrintOptionsDialogBase(Dialog parent) {
        super(parent);
        BuildFrame();
    }

    public PrintOptionsDialogBase(Dialog parent, boolean modal) {
        super(parent, modal);
        BuildFrame();
    }

    public PrintOptionsDialogBase(Frame parent) {
        super(parent);
        BuildFrame();
    }

    public PrintOptionsDialogBase(Frame parent, boolean modal) {
        super(parent, modal);
        BuildFrame();
    }
}
