/*
 * Builds the Swing layout of a dialog that shows an exception. The layout has a heading label, an
 * etched box with an icon label beside exception-name and error-message fields and a stack-trace
 * checkbox, an etched scrollable stack-trace text area, and an etched row with a Close button.
 * Every constructor lets JDialog set owner and modality, then calls BuildFrame, which stacks the
 * four sections in grid rows 0 to 3 of the content pane. Each Build method creates its components,
 * stores them in the public fields and returns its container, which the caller stores in the field
 * of the same name. Beyond the fixed label texts no content or listener is set, so other code
 * fills and wires the dialog through these fields.
 */
package com.ca.psreader.gui.gen;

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



/**
 * Every field is assigned while BuildFrame runs inside a constructor, so once construction returns
 * each one refers to the component actually placed in the dialog.
 */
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

    public JPanel BuildJPanel57()
    {
        // This local hides the field of the same name; the field is set only when BuildFrame
        // stores the returned panel.
        JPanel JPanel57;

        JPanel57 = new JPanel ();
        {
            GridBagLayout oLayout = new GridBagLayout();
            JPanel57.setLayout(oLayout);

            error1Label = new JLabel();
            error1Label.setText("StartClient Exception");
            JPanel57.add(error1Label);
            {
                GridBagConstraints oConst = new GridBagConstraints();
                // Default constraints put the label in the first free cell, centered at its
                // preferred size, making it the panel's only cell.
                oLayout.setConstraints(error1Label, oConst);
            }
        }
        return JPanel57;
    }

    public JPanel BuildJPanel58()
    {
        JPanel JPanel58;

        JPanel58 = new JPanel ();
        {
            GridBagLayout oLayout = new GridBagLayout();
            JPanel58.setLayout(oLayout);

            errorDetailLabel = new JLabel();
            errorDetailLabel.setText("Exception Name:");
            JPanel58.add(errorDetailLabel);
            {
                GridBagConstraints oConst = new GridBagConstraints();
                // The panel is a two-column form: labels right-aligned in column 0, fields in
                // column 1, and the checkbox on a third row spanning both.
                oConst.gridx = 0;
                oConst.gridy = 0;
                oConst.anchor = GridBagConstraints.EAST;
                oLayout.setConstraints(errorDetailLabel, oConst);
            }

            exceptionNameTextField = new JTextField();
            // Zero columns makes the preferred width depend on the current text, so an empty field
            // would be tiny; the weight and horizontal fill below stretch it across column 1
            // instead.
            exceptionNameTextField.setColumns(0);
            JPanel58.add(exceptionNameTextField);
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
                oLayout.setConstraints(exceptionNameTextField, oConst);
            }

            JLabel2 = new JLabel();
            JLabel2.setText("Error Message:");
            JPanel58.add(JLabel2);
            {
                GridBagConstraints oConst = new GridBagConstraints();
                oConst.gridx = 0;
                oConst.gridy = 1;
                oConst.anchor = GridBagConstraints.EAST;
                oConst.insets.top = 2;
                oConst.insets.left = 2;
                oConst.insets.right = 2;
                oConst.insets.bottom = 2;
                oLayout.setConstraints(JLabel2, oConst);
            }

            errorMessageTextField = new JTextField();
            errorMessageTextField.setColumns(0);
            JPanel58.add(errorMessageTextField);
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
                oLayout.setConstraints(errorMessageTextField, oConst);
            }

            showStackTraceCheckBox = new JCheckBox();
            showStackTraceCheckBox.setText("View StackTrace");
            JPanel58.add(showStackTraceCheckBox);
            {
                GridBagConstraints oConst = new GridBagConstraints();
                // gridx stays RELATIVE, and since row 2 has nothing before it the checkbox starts
                // in column 0; gridwidth 2 spans both columns and EAST pushes it to the right edge
                // under the fields.
                oConst.gridy = 2;
                oConst.gridwidth = 2;
                oConst.anchor = GridBagConstraints.EAST;
                oLayout.setConstraints(showStackTraceCheckBox, oConst);
            }
        }
        return JPanel58;
    }

    public JPanel BuildJPanel4()
    {
        JPanel JPanel4;

        JPanel4 = new JPanel ();
        {
            GridBagLayout oLayout = new GridBagLayout();
            JPanel4.setLayout(oLayout);

            iconLabel = new JLabel();
            // No text and no icon are set here, so until other code gives it content the label
            // occupies only its 20-pixel insets on each side, a 40 by 40 pixel area.
            iconLabel.setText("");
            JPanel4.add(iconLabel);
            {
                GridBagConstraints oConst = new GridBagConstraints();
                // With gridy RELATIVE and column 0 still empty, the label lands in row 0, beside
                // the detail panel placed explicitly at column 1, row 0.
                oConst.gridx = 0;
                oConst.insets.top = 20;
                oConst.insets.left = 20;
                oConst.insets.right = 20;
                oConst.insets.bottom = 20;
                oLayout.setConstraints(iconLabel, oConst);
            }

            // Building the detail panel also assigns the name, message and checkbox fields as a
            // side effect.
            JPanel58 = BuildJPanel58();
            JPanel4.add(JPanel58);
            {
                GridBagConstraints oConst = new GridBagConstraints();
                oConst.gridx = 1;
                oConst.gridy = 0;
                // Only the detail panel has horizontal weight, so extra width goes to the fields
                // while the icon column keeps its fixed size.
                oConst.weightx = 1;
                oConst.fill = GridBagConstraints.HORIZONTAL;
                oLayout.setConstraints(JPanel58, oConst);
            }
        }
        return JPanel4;
    }

    public JScrollPane BuildJScrollPane15()
    {
        JScrollPane JScrollPane15;

        JScrollPane15 = new JScrollPane();
        {
            stackTraceTextArea = new JTextArea();
            // The rows and columns set the scroll pane's preferred viewport size; longer traces
            // grow the text area inside the viewport and scroll.
            stackTraceTextArea.setColumns(50);
            stackTraceTextArea.setRows(30);
            JScrollPane15.setViewportView(stackTraceTextArea);
        }
        return JScrollPane15;
    }

    public JPanel BuildstackTracePanel()
    {
        JPanel stackTracePanel;

        stackTracePanel = new JPanel ();
        {
            GridBagLayout oLayout = new GridBagLayout();
            stackTracePanel.setLayout(oLayout);

            JScrollPane15 = BuildJScrollPane15();
            stackTracePanel.add(JScrollPane15);
            {
                GridBagConstraints oConst = new GridBagConstraints();
                // Full weight and BOTH fill make the scroll pane take all of this panel, so it
                // follows the panel as the dialog is resized.
                oConst.weightx = 1;
                oConst.weighty = 1;
                oConst.fill = GridBagConstraints.BOTH;
                oLayout.setConstraints(JScrollPane15, oConst);
            }
        }
        return stackTracePanel;
    }

    public JPanel BuildJPanel59()
    {
        JPanel JPanel59;

        JPanel59 = new JPanel ();
        {
            GridBagLayout oLayout = new GridBagLayout();
            JPanel59.setLayout(oLayout);

            closeButton = new JButton();
            closeButton.setText("Close");
            JPanel59.add(closeButton);
            {
                GridBagConstraints oConst = new GridBagConstraints();
                oLayout.setConstraints(closeButton, oConst);
            }
        }
        return JPanel59;
    }

    void BuildFrame()
    {
        Container oPanel;

        oPanel = this.getContentPane();
        {
            // The content pane is a single column: each section sets only gridy, and with RELATIVE
            // gridx in an empty row it lands in column 0.
            GridBagLayout oLayout = new GridBagLayout();
            oPanel.setLayout(oLayout);

            JPanel57 = BuildJPanel57();
            oPanel.add(JPanel57);
            {
                GridBagConstraints oConst = new GridBagConstraints();
                oConst.gridx = 0;
                oConst.gridy = 0;
                oConst.insets.top = 2;
                oConst.insets.left = 2;
                oConst.insets.right = 2;
                oConst.insets.bottom = 2;
                oLayout.setConstraints(JPanel57, oConst);
            }

            JPanel4 = BuildJPanel4();
            JPanel4.setBorder (BorderFactory.createEtchedBorder ());
            oPanel.add(JPanel4);
            {
                GridBagConstraints oConst = new GridBagConstraints();
                oConst.gridy = 1;
                // Horizontal fill without vertical weight keeps the detail box at its preferred
                // height while it spans the dialog's width.
                oConst.weightx = 1;
                oConst.fill = GridBagConstraints.HORIZONTAL;
                oConst.insets.top = 2;
                oConst.insets.left = 2;
                oConst.insets.right = 2;
                oConst.insets.bottom = 2;
                oLayout.setConstraints(JPanel4, oConst);
            }

            stackTracePanel = BuildstackTracePanel();
            stackTracePanel.setBorder (BorderFactory.createEtchedBorder ());
            oPanel.add(stackTracePanel);
            {
                GridBagConstraints oConst = new GridBagConstraints();
                oConst.gridy = 2;
                oConst.weightx = 1;
                // This is the only row with vertical weight, so all extra height from resizing
                // goes to the stack-trace area.
                oConst.weighty = 1;
                oConst.fill = GridBagConstraints.BOTH;
                oConst.insets.top = 2;
                oConst.insets.left = 2;
                oConst.insets.right = 2;
                oConst.insets.bottom = 2;
                oLayout.setConstraints(stackTracePanel, oConst);
            }

            JPanel59 = BuildJPanel59();
            JPanel59.setBorder (BorderFactory.createEtchedBorder ());
            oPanel.add(JPanel59);
            {
                GridBagConstraints oConst = new GridBagConstraints();
                // No fill or weight, so the button panel stays at its preferred size, centered in
                // row 3.
                oConst.gridy = 3;
                oLayout.setConstraints(JPanel59, oConst);
            }
        }
    }

    public ReportErrorDialogBase()
{
        // The no-argument JDialog constructor leaves the dialog without an owner; BuildFrame then
        // fills the content pane JDialog created.
        super();
    BuildFrame();
}

public ReportErrorDialogBase(Dialog parent)
{
    super ( parent );
    BuildFrame();
}

public ReportErrorDialogBase(Dialog parent, boolean modal)
{
    // The modal flag goes to JDialog unchanged; the component tree is the same for every
    // constructor.
    super ( parent, modal );
    BuildFrame();
}

public ReportErrorDialogBase(Frame parent)
{
    super ( parent );
    BuildFrame();
}

public ReportErrorDialogBase(Frame parent, boolean modal)
{
    super ( parent, modal );
    BuildFrame();
}

}
