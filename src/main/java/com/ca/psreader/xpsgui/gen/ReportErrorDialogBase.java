/*
 * Builds an error-report dialog with four rows on the content pane: a fixed heading, a summary, a
 * scrollable stack-trace text area, and a Close button. The summary holds an icon label beside a
 * name and message form with a stack-trace check box. Each constructor runs BuildFrame, which
 * calls the BuildJPanel methods in row order. BuildJPanel4 in turn calls BuildJPanel58, and
 * BuildstackTracePanel calls BuildJScrollPane15. Each builder creates its widgets inline and
 * stores them in public fields. The class attaches no listeners and fills in no error data itself.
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
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class ReportErrorDialogBase extends JDialog {

    public JPanel JPanel57;

    public JLabel error1Label;

    public JPanel JPanel4;

    public JLabel iconLabel;

    public JPanel JPanel58;

    public JLabel errorDetailLabel;

    public JTextField exceptionNameTextField;

    public JLabel JLabel2;

    public JTextField errorMessageTextField;

    public JCheckBox showStackTraceCheckBox;

    public JPanel stackTracePanel;

    public JScrollPane JScrollPane15;

    public JTextArea stackTraceTextArea;

    public JPanel JPanel59;

    public JButton closeButton;

    public JPanel BuildJPanel57() {
        JPanel headingPanel = new JPanel();
        GridBagLayout oLayout = new GridBagLayout();
        headingPanel.setLayout(oLayout);
        this.error1Label = new JLabel();
        // The heading is a constant set here; other text has to be set later through the public
        // error1Label field.
        this.error1Label.setText("StartClient Exception");
        headingPanel.add(this.error1Label);
        {
            GridBagConstraints oConst = new GridBagConstraints();
            oLayout.setConstraints(this.error1Label, oConst);
        }
        return headingPanel;
    }

    /**
     * Lays out a two-column form. Labels sit in column 0, anchored EAST so they line up against
     * the fields. Fields sit in column 1 with weightx 1 and HORIZONTAL fill, so they take all the
     * spare width. The check box sits in row 2, spanning both columns and anchored to the right
     * edge.
     */
    public JPanel BuildJPanel58() {
        JPanel detailsPanel = new JPanel();
        GridBagLayout oLayout = new GridBagLayout();
        detailsPanel.setLayout(oLayout);
        this.errorDetailLabel = new JLabel();
        this.errorDetailLabel.setText("Exception Name:");
        detailsPanel.add(this.errorDetailLabel);
        {
            GridBagConstraints oConst = new GridBagConstraints();
            oConst.gridx = 0;
            oConst.gridy = 0;
            oConst.anchor = GridBagConstraints.EAST;
            oLayout.setConstraints(this.errorDetailLabel, oConst);
        }
        this.exceptionNameTextField = new JTextField();
        // With zero columns, a JTextField's preferred width comes from whatever text it holds when
        // measured. The weight and HORIZONTAL fill below then stretch it to the width the panel
        // gives column 1.
        this.exceptionNameTextField.setColumns(0);
        detailsPanel.add(this.exceptionNameTextField);
        {
            GridBagConstraints oConst = new GridBagConstraints();
            oConst.gridx = 1;
            oConst.gridy = 0;
            oConst.weightx = 1;
            oConst.fill = GridBagConstraints.HORIZONTAL;
            oConst.anchor = GridBagConstraints.WEST;
            oConst.insets.top = 2;
            oConst.insets.left = 2;
            oConst.insets.right = 2;
            oConst.insets.bottom = 2;
            oLayout.setConstraints(this.exceptionNameTextField, oConst);
        }
        this.JLabel2 = new JLabel();
        this.JLabel2.setText("Error Message:");
        detailsPanel.add(this.JLabel2);
        {
            GridBagConstraints oConst = new GridBagConstraints();
            oConst.gridx = 0;
            oConst.gridy = 1;
            oConst.anchor = GridBagConstraints.EAST;
            oConst.insets.top = 2;
            oConst.insets.left = 2;
            oConst.insets.right = 2;
            oConst.insets.bottom = 2;
            oLayout.setConstraints(this.JLabel2, oConst);
        }
        this.errorMessageTextField = new JTextField();
        this.errorMessageTextField.setColumns(0);
        detailsPanel.add(this.errorMessageTextField);
        {
            GridBagConstraints oConst = new GridBagConstraints();
            oConst.gridx = 1;
            oConst.gridy = 1;
            oConst.weightx = 1;
            oConst.fill = GridBagConstraints.HORIZONTAL;
            oConst.anchor = GridBagConstraints.WEST;
            oConst.insets.top = 2;
            oConst.insets.left = 2;
            oConst.insets.right = 2;
            oConst.insets.bottom = 2;
            oLayout.setConstraints(this.errorMessageTextField, oConst);
        }
        this.showStackTraceCheckBox = new JCheckBox();
        this.showStackTraceCheckBox.setText("View StackTrace");
        detailsPanel.add(this.showStackTraceCheckBox);
        {
            GridBagConstraints oConst = new GridBagConstraints();
            // gridx stays RELATIVE, so with gridy 2 the box goes after the last component in row
            // 2. That row is otherwise empty, so it starts at column 0 and its gridwidth of 2
            // covers both columns.
            oConst.gridy = 2;
            oConst.gridwidth = 2;
            oConst.anchor = GridBagConstraints.EAST;
            oLayout.setConstraints(this.showStackTraceCheckBox, oConst);
        }
        return detailsPanel;
    }

    /**
     * Places the icon label in column 0 and the detail form in column 1. Only the form has
     * weightx, so extra width goes to it, while the icon column stays at its preferred width plus
     * insets.
     */
    public JPanel BuildJPanel4() {
        JPanel summaryPanel = new JPanel();
        GridBagLayout oLayout = new GridBagLayout();
        summaryPanel.setLayout(oLayout);
        this.iconLabel = new JLabel();
        this.iconLabel.setText("");
        summaryPanel.add(this.iconLabel);
        {
            GridBagConstraints oConst = new GridBagConstraints();
            oConst.gridx = 0;
            // 20-pixel insets on every side reserve at least 40 pixels of width and height around
            // the icon label, whatever it displays.
            oConst.insets.top = 20;
            oConst.insets.left = 20;
            oConst.insets.right = 20;
            oConst.insets.bottom = 20;
            oLayout.setConstraints(this.iconLabel, oConst);
        }
        this.JPanel58 = BuildJPanel58();
        summaryPanel.add(this.JPanel58);
        {
            GridBagConstraints oConst = new GridBagConstraints();
            oConst.gridx = 1;
            oConst.gridy = 0;
            oConst.weightx = 1;
            oConst.fill = GridBagConstraints.HORIZONTAL;
            oLayout.setConstraints(this.JPanel58, oConst);
        }
        return summaryPanel;
    }

    public JScrollPane BuildJScrollPane15() {
        JScrollPane stackTraceScrollPane = new JScrollPane();
        // 50 columns by 30 rows set the text area's preferred viewport size, so a packed dialog
        // shows that much of the trace before scrolling.
        this.stackTraceTextArea = new JTextArea();
        this.stackTraceTextArea.setColumns(50);
        this.stackTraceTextArea.setRows(30);
        stackTraceScrollPane.setViewportView(this.stackTraceTextArea);
        return stackTraceScrollPane;
    }

    /**
     * The local variable hides the stackTracePanel field inside this method. BuildFrame stores the
     * returned panel in the field.
     */
    public JPanel BuildstackTracePanel() {
        JPanel stackTracePanel = new JPanel();
        GridBagLayout oLayout = new GridBagLayout();
        stackTracePanel.setLayout(oLayout);
        this.JScrollPane15 = BuildJScrollPane15();
        stackTracePanel.add(this.JScrollPane15);
        {
            GridBagConstraints oConst = new GridBagConstraints();
            oConst.weightx = 1;
            oConst.weighty = 1;
            oConst.fill = GridBagConstraints.BOTH;
            oLayout.setConstraints(this.JScrollPane15, oConst);
        }
        return stackTracePanel;
    }

    public JPanel BuildJPanel59() {
        JPanel closePanel = new JPanel();
        GridBagLayout oLayout = new GridBagLayout();
        closePanel.setLayout(oLayout);
        this.closeButton = new JButton();
        this.closeButton.setText("Close");
        closePanel.add(this.closeButton);
        {
            GridBagConstraints oConst = new GridBagConstraints();
            oLayout.setConstraints(this.closeButton, oConst);
        }
        return closePanel;
    }

    /**
     * Fills rows 0 to 3 of the content pane with the heading, summary, stack trace and Close
     * panels. Only the stack-trace row has weighty, so it takes all added height when the dialog
     * grows. The summary and stack-trace rows stretch to full width, while the heading and Close
     * rows stay centred at preferred size.
     */
    void BuildFrame() {
        Container oPanel = getContentPane();
        GridBagLayout oLayout = new GridBagLayout();
        oPanel.setLayout(oLayout);
        this.JPanel57 = BuildJPanel57();
        oPanel.add(this.JPanel57);
        {
            GridBagConstraints oConst = new GridBagConstraints();
            oConst.gridx = 0;
            oConst.gridy = 0;
            oConst.insets.top = 2;
            oConst.insets.left = 2;
            oConst.insets.right = 2;
            oConst.insets.bottom = 2;
            oLayout.setConstraints(this.JPanel57, oConst);
        }
        this.JPanel4 = BuildJPanel4();
        this.JPanel4.setBorder(BorderFactory.createEtchedBorder());
        oPanel.add(this.JPanel4);
        {
            GridBagConstraints oConst = new GridBagConstraints();
            oConst.gridy = 1;
            oConst.weightx = 1;
            oConst.fill = GridBagConstraints.HORIZONTAL;
            oConst.insets.top = 2;
            oConst.insets.left = 2;
            oConst.insets.right = 2;
            oConst.insets.bottom = 2;
            oLayout.setConstraints(this.JPanel4, oConst);
        }
        this.stackTracePanel = BuildstackTracePanel();
        this.stackTracePanel.setBorder(BorderFactory.createEtchedBorder());
        oPanel.add(this.stackTracePanel);
        {
            GridBagConstraints oConst = new GridBagConstraints();
            oConst.gridy = 2;
            oConst.weightx = 1;
            oConst.weighty = 1;
            oConst.fill = GridBagConstraints.BOTH;
            oConst.insets.top = 2;
            oConst.insets.left = 2;
            oConst.insets.right = 2;
            oConst.insets.bottom = 2;
            oLayout.setConstraints(this.stackTracePanel, oConst);
        }
        this.JPanel59 = BuildJPanel59();
        this.JPanel59.setBorder(BorderFactory.createEtchedBorder());
        oPanel.add(this.JPanel59);
        {
            GridBagConstraints oConst = new GridBagConstraints();
            oConst.gridy = 3;
            oLayout.setConstraints(this.JPanel59, oConst);
        }
    }

    /**
     * Forms without a modal flag give a modeless dialog, as JDialog's matching constructors do.
     */
    public ReportErrorDialogBase() {
        BuildFrame();
    }

    public ReportErrorDialogBase(Dialog parent) {
        super(parent);
        BuildFrame();
    }

    public ReportErrorDialogBase(Dialog parent, boolean modal) {
        super(parent, modal);
        BuildFrame();
    }

    public ReportErrorDialogBase(Frame parent) {
        super(parent);
        BuildFrame();
    }

    public ReportErrorDialogBase(Frame parent, boolean modal) {
        super(parent, modal);
        BuildFrame();
    }
}
