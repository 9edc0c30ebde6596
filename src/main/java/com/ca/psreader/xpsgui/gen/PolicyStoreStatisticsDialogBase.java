/*
 * Builds a Swing dialog with three stacked rows on the content pane: a heading label, a large text
 * area inside a scroll pane, and a Close button. Every constructor calls BuildFrame, which calls
 * the buildJPanel methods in row order, and each of those calls the builder for its single child.
 * Each child builder both assigns its field and returns the same object, which the caller stores
 * again. All public fields are therefore set before any subclass constructor body runs. The class
 * attaches no listeners and neither sizes nor shows the dialog.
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
import javax.swing.JTextArea;

public class PolicyStoreStatisticsDialogBase extends JDialog {

    public JPanel JPanel4;

    public JLabel JLabel2;

    public JPanel JPanel2;

    public JScrollPane JScrollPane0;

    public JTextArea statsTextArea;

    public JPanel JPanel3;

    public JButton closeButton;

    /**
     * Creates a fresh label on every call and replaces whatever JLabel2 held before; it appears on
     * screen only once buildJPanel4 adds it.
     */
    public JLabel buildJLabel2() {
        JLabel2 = new JLabel();
        JLabel2.setText("Policy Store Statistics");
        return JLabel2;
    }

    public JPanel buildJPanel4() {
        JPanel headerPanel = new JPanel();
        GridBagLayout oLayout = new GridBagLayout();
        headerPanel.setLayout(oLayout);
        this.JLabel2 = buildJLabel2();
        headerPanel.add(this.JLabel2);
        {
            // Default constraints give zero weight and no fill, so the label keeps its preferred
            // size and sits centred in the header panel.
            GridBagConstraints oConst = new GridBagConstraints();
            oLayout.setConstraints(this.JLabel2, oConst);
        }
        return headerPanel;
    }

    public JTextArea buildStatsTextArea() {
        statsTextArea = new JTextArea();
        // Columns and rows set the preferred viewport size the scroll pane asks for: 60 character
        // widths by 20 line heights in the current font. Longer or wider text scrolls.
        statsTextArea.setColumns(60);
        statsTextArea.setRows(20);
        return statsTextArea;
    }

    public JScrollPane buildJScrollPane0() {
        JScrollPane statsScrollPane = new JScrollPane();
        this.statsTextArea = buildStatsTextArea();
        statsScrollPane.setViewportView(this.statsTextArea);
        return statsScrollPane;
    }

    public JPanel buildJPanel2() {
        JPanel statsPanel = new JPanel();
        GridBagLayout oLayout = new GridBagLayout();
        statsPanel.setLayout(oLayout);
        this.JScrollPane0 = buildJScrollPane0();
        statsPanel.add(this.JScrollPane0);
        {
            GridBagConstraints oConst = new GridBagConstraints();
            // Weight 1 on both axes with BOTH fill lets the scroll pane take all the space the
            // panel gets, so enlarging the dialog enlarges the visible text.
            oConst.weightx = 1;
            oConst.weighty = 1;
            oConst.fill = GridBagConstraints.BOTH;
            oLayout.setConstraints(this.JScrollPane0, oConst);
        }
        return statsPanel;
    }

    public JButton buildCloseButton() {
        closeButton = new JButton();
        closeButton.setText("Close");
        return closeButton;
    }

    public JPanel buildJPanel3() {
        JPanel buttonPanel = new JPanel();
        GridBagLayout oLayout = new GridBagLayout();
        buttonPanel.setLayout(oLayout);
        this.closeButton = buildCloseButton();
        buttonPanel.add(this.closeButton);
        {
            GridBagConstraints oConst = new GridBagConstraints();
            oLayout.setConstraints(this.closeButton, oConst);
        }
        return buttonPanel;
    }

    /**
     * Stacks the panels in rows 0, 1 and 2 of the content pane. Only the statistics row (JPanel2)
     * has non-zero weights and fill, so any size beyond the preferred one goes to it, while the
     * header and button rows stay at preferred size and centred.
     */
    void BuildFrame() {
        Container oPanel = getContentPane();
        GridBagLayout oLayout = new GridBagLayout();
        oPanel.setLayout(oLayout);
        this.JPanel4 = buildJPanel4();
        oPanel.add(this.JPanel4);
        {
            GridBagConstraints oConst = new GridBagConstraints();
            oConst.gridy = 0;
            oConst.insets.top = 2;
            oConst.insets.left = 2;
            oConst.insets.right = 2;
            oConst.insets.bottom = 2;
            oLayout.setConstraints(this.JPanel4, oConst);
        }
        this.JPanel2 = buildJPanel2();
        this.JPanel2.setBorder(BorderFactory.createEtchedBorder());
        oPanel.add(this.JPanel2);
        {
            GridBagConstraints oConst = new GridBagConstraints();
            oConst.gridy = 1;
            oConst.weightx = 1;
            oConst.weighty = 1;
            oConst.fill = GridBagConstraints.BOTH;
            oConst.insets.top = 2;
            oConst.insets.left = 2;
            oConst.insets.right = 2;
            oConst.insets.bottom = 2;
            oLayout.setConstraints(this.JPanel2, oConst);
        }
        this.JPanel3 = buildJPanel3();
        this.JPanel3.setBorder(BorderFactory.createEtchedBorder());
        oPanel.add(this.JPanel3);
        {
            GridBagConstraints oConst = new GridBagConstraints();
            oConst.gridy = 2;
            oLayout.setConstraints(this.JPanel3, oConst);
        }
    }

    /**
     * The no-argument form uses JDialog's default constructor, which gives a modeless dialog with
     * a shared hidden owner frame.
     */
    public PolicyStoreStatisticsDialogBase() {
        BuildFrame();
    }

    public PolicyStoreStatisticsDialogBase(Dialog parent) {
        super(parent);
        BuildFrame();
    }

    public PolicyStoreStatisticsDialogBase(Dialog parent, boolean modal) {
        super(parent, modal);
        BuildFrame();
    }

    public PolicyStoreStatisticsDialogBase(Frame parent) {
        super(parent);
        BuildFrame();
    }

    public PolicyStoreStatisticsDialogBase(Frame parent, boolean modal) {
        super(parent, modal);
        BuildFrame();
    }
}
