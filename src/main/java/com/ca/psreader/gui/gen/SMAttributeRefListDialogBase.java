/*
 * Builds the Swing layout of a dialog for listing references. An etched top section holds a
 * "Policy Object:" row with label, text field and "..." button, a "References:" label, a
 * scrollable table that takes all extra space, and a row with a filter field and two checkboxes;
 * an etched row with Show Ref and Close buttons sits below. Each small build method creates one
 * component, stores it in its public field and returns it, and the panel builders add the result
 * and set its GridBagConstraints. Every constructor hands owner and modality to JDialog and then
 * calls BuildFrame, which builds the tree top-down. No listener or table model is set here, so
 * other code wires the components through the public fields.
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
import javax.swing.JTable;
import javax.swing.JTextField;

public class SMAttributeRefListDialogBase extends JDialog {



/**
 * All are assigned during BuildFrame, so after a constructor returns each refers to the component
 * shown in the dialog.
 */
public JPanel JPanel13;
public JPanel JPanel33;
public JLabel JLabel2;
public JTextField attributeNameTextField;
public JButton lookupButton;
public JLabel JLabel5;
public JPanel attributeMultiValuePanel;
public JScrollPane atttributeMutiValueScrollPane;
public JTable nodeListTable;
public JPanel JPanel34;
public JPanel JPanel35;
public JLabel JLabel13;
public JTextField filterTextField;
public JCheckBox showAllRefsCheckBox;
public JCheckBox showOidsCheckBox;
public JPanel JPanel15;
public JButton showRefButton;
public JButton closeButton;

    public JLabel buildJLabel2()
    {
        // The method sets the field itself and the caller stores the return value back into it, so
        // both assignments hold the same label.
        JLabel2 = new JLabel();
        JLabel2.setText("Policy Object:");
        return JLabel2;
    }

    public JTextField buildAttributeNameTextField()
    {
        attributeNameTextField = new JTextField();
        attributeNameTextField.setColumns(30);
        // GridBagLayout falls back to minimum sizes when the dialog is narrower than the preferred
        // layout; pinning the minimum to the 30-column preferred width, measured with the font
        // current at this moment, keeps the field from collapsing.
        attributeNameTextField.setMinimumSize (attributeNameTextField.getPreferredSize());
        return attributeNameTextField;
    }

    public JButton buildLookupButton()
    {
        lookupButton = new JButton();
        lookupButton.setText("...");
        return lookupButton;
    }

    public JPanel buildJPanel33()
    {
        // This local hides the field; the field gets this panel only when buildJPanel13 stores the
        // return value.
        JPanel JPanel33;

        JPanel33 = new JPanel ();
        {
            GridBagLayout oLayout = new GridBagLayout();
            JPanel33.setLayout(oLayout);

            JLabel2 = buildJLabel2();
            JPanel33.add(JLabel2);
            {
                GridBagConstraints oConst = new GridBagConstraints();
                // Row 0 holds label, field and button; only the field has weight, so it absorbs
                // extra width while the label and button keep their sizes.
                oConst.gridx = 0;
                oConst.gridy = 0;
                oConst.insets.top = 2;
                oConst.insets.left = 2;
                oConst.insets.right = 2;
                oConst.insets.bottom = 2;
                oConst.anchor = GridBagConstraints.EAST;
                oLayout.setConstraints(JLabel2, oConst);
            }

            attributeNameTextField = buildAttributeNameTextField();
            JPanel33.add(attributeNameTextField);
            {
                GridBagConstraints oConst = new GridBagConstraints();
                oConst.gridx = 1;
                oConst.gridy = 0;
                oConst.anchor = GridBagConstraints.WEST;
                oConst.weightx = 1;
                oConst.insets.top = 2;
                oConst.insets.left = 2;
                oConst.insets.right = 2;
                oConst.insets.bottom = 2;
                oConst.fill = GridBagConstraints.HORIZONTAL;
                oLayout.setConstraints(attributeNameTextField, oConst);
            }

            lookupButton = buildLookupButton();
            JPanel33.add(lookupButton);
            {
                GridBagConstraints oConst = new GridBagConstraints();
                // Default RELATIVE position puts the button in the next cell after the text field,
                // with no insets of its own.
                oLayout.setConstraints(lookupButton, oConst);
            }
        }
        return JPanel33;
    }

    public JLabel buildJLabel5()
    {
        JLabel5 = new JLabel();
        JLabel5.setText("References:");
        return JLabel5;
    }

    public JTable buildNodeListTable()
    {
        // The table starts with JTable's default empty model; its rows and columns depend on
        // whatever model other code sets on nodeListTable.
        nodeListTable = new JTable();
        return nodeListTable;
    }

    public JScrollPane buildAtttributeMutiValueScrollPane()
    {
        JScrollPane atttributeMutiValueScrollPane;

        atttributeMutiValueScrollPane = new JScrollPane();
        {
            nodeListTable = buildNodeListTable();
            // Making the table the viewport view lets long lists scroll, and JTable places its
            // header in the scroll pane's column header once shown.
            atttributeMutiValueScrollPane.setViewportView(nodeListTable);
        }
        return atttributeMutiValueScrollPane;
    }

    public JPanel buildAttributeMultiValuePanel()
    {
        JPanel attributeMultiValuePanel;

        attributeMultiValuePanel = new JPanel ();
        {
            GridBagLayout oLayout = new GridBagLayout();
            attributeMultiValuePanel.setLayout(oLayout);

            atttributeMutiValueScrollPane = buildAtttributeMutiValueScrollPane();
            attributeMultiValuePanel.add(atttributeMutiValueScrollPane);
            {
                GridBagConstraints oConst = new GridBagConstraints();
                // Full weight and BOTH fill make the scroll pane fill this wrapper panel as it
                // resizes.
                oConst.weightx = 1;
                oConst.weighty = 1;
                oConst.fill = GridBagConstraints.BOTH;
                oLayout.setConstraints(atttributeMutiValueScrollPane, oConst);
            }
        }
        return attributeMultiValuePanel;
    }

    public JLabel buildJLabel13()
    {
        JLabel13 = new JLabel();
        JLabel13.setText("filter Text:");
        return JLabel13;
    }

    public JTextField buildFilterTextField()
    {
        filterTextField = new JTextField();
        filterTextField.setColumns(10);
        // The minimum size is pinned as for the attribute field, here at 10 columns, so the filter
        // field keeps its width when the dialog is narrowed.
        filterTextField.setMinimumSize (filterTextField.getPreferredSize());
        return filterTextField;
    }

    public JPanel buildJPanel35()
    {
        JPanel JPanel35;

        JPanel35 = new JPanel ();
        {
            GridBagLayout oLayout = new GridBagLayout();
            JPanel35.setLayout(oLayout);

            JLabel13 = buildJLabel13();
            JPanel35.add(JLabel13);
            {
                GridBagConstraints oConst = new GridBagConstraints();
                // Both cells use default RELATIVE positions, so label and field sit side by side
                // in row 0; neither has weight, so when buildJPanel34 stretches this panel
                // GridBagLayout centers the pair in the extra width.
                oConst.anchor = GridBagConstraints.EAST;
                oConst.insets.top = 2;
                oConst.insets.left = 2;
                oConst.insets.right = 2;
                oConst.insets.bottom = 2;
                oLayout.setConstraints(JLabel13, oConst);
            }

            filterTextField = buildFilterTextField();
            JPanel35.add(filterTextField);
            {
                GridBagConstraints oConst = new GridBagConstraints();
                oConst.anchor = GridBagConstraints.WEST;
                oLayout.setConstraints(filterTextField, oConst);
            }
        }
        return JPanel35;
    }

    public JCheckBox buildShowAllRefsCheckBox()
    {
        showAllRefsCheckBox = new JCheckBox();
        showAllRefsCheckBox.setText("All References");
        return showAllRefsCheckBox;
    }

    public JCheckBox buildShowOidsCheckBox()
    {
        showOidsCheckBox = new JCheckBox();
        showOidsCheckBox.setText("Show Oids");
        return showOidsCheckBox;
    }

    public JPanel buildJPanel34()
    {
        JPanel JPanel34;

        JPanel34 = new JPanel ();
        {
            GridBagLayout oLayout = new GridBagLayout();
            JPanel34.setLayout(oLayout);

            JPanel35 = buildJPanel35();
            JPanel34.add(JPanel35);
            {
                GridBagConstraints oConst = new GridBagConstraints();
                // Only this filter panel has horizontal weight in the row, so extra width goes to
                // it and the two checkboxes stay at their preferred sizes on the right.
                oConst.weightx = 1;
                oConst.fill = GridBagConstraints.HORIZONTAL;
                oConst.anchor = GridBagConstraints.WEST;
                oLayout.setConstraints(JPanel35, oConst);
            }

            showAllRefsCheckBox = buildShowAllRefsCheckBox();
            JPanel34.add(showAllRefsCheckBox);
            {
                // Default constraints place this checkbox in the next cell of row 0, after the
                // filter panel.
                GridBagConstraints oConst = new GridBagConstraints();
                oConst.insets.top = 2;
                oConst.insets.left = 2;
                oConst.insets.right = 2;
                oConst.insets.bottom = 2;
                oLayout.setConstraints(showAllRefsCheckBox, oConst);
            }

            showOidsCheckBox = buildShowOidsCheckBox();
            JPanel34.add(showOidsCheckBox);
            {
                GridBagConstraints oConst = new GridBagConstraints();
                // gridy 0 with RELATIVE gridx puts it after the last component in row 0, making it
                // the third column; EAST matters only if its cell is wider than the checkbox.
                oConst.gridy = 0;
                oConst.anchor = GridBagConstraints.EAST;
                oConst.insets.top = 2;
                oConst.insets.left = 2;
                oConst.insets.right = 2;
                oConst.insets.bottom = 2;
                oLayout.setConstraints(showOidsCheckBox, oConst);
            }
        }
        return JPanel34;
    }

    public JPanel buildJPanel13()
    {
        JPanel JPanel13;

        JPanel13 = new JPanel ();
        {
            GridBagLayout oLayout = new GridBagLayout();
            JPanel13.setLayout(oLayout);

            JPanel33 = buildJPanel33();
            // This row gets its own etched border inside the panel that BuildFrame also borders,
            // giving a nested frame.
            JPanel33.setBorder (BorderFactory.createEtchedBorder ());
            JPanel13.add(JPanel33);
            {
                GridBagConstraints oConst = new GridBagConstraints();
                // gridx stays RELATIVE; with row 0 empty the panel starts in column 0, the single
                // column all four rows of this panel share.
                oConst.gridy = 0;
                oConst.weightx = 1;
                oConst.fill = GridBagConstraints.HORIZONTAL;
                oConst.insets.top = 2;
                oConst.insets.left = 2;
                oConst.insets.right = 2;
                oConst.insets.bottom = 2;
                oLayout.setConstraints(JPanel33, oConst);
            }

            JLabel5 = buildJLabel5();
            JPanel13.add(JLabel5);
            {
                GridBagConstraints oConst = new GridBagConstraints();
                oConst.gridx = 0;
                oConst.gridy = 1;
                oConst.anchor = GridBagConstraints.WEST;
                oConst.insets.top = 2;
                oConst.insets.left = 2;
                oConst.insets.right = 2;
                oConst.insets.bottom = 2;
                oLayout.setConstraints(JLabel5, oConst);
            }

            attributeMultiValuePanel = buildAttributeMultiValuePanel();
            JPanel13.add(attributeMultiValuePanel);
            {
                GridBagConstraints oConst = new GridBagConstraints();
                oConst.gridx = 0;
                oConst.gridy = 2;
                oConst.weightx = 1;
                // The table panel is the only row here with vertical weight, so it receives all
                // extra height when the dialog grows.
                oConst.weighty = 1;
                oConst.fill = GridBagConstraints.BOTH;
                oConst.insets.top = 2;
                oConst.insets.left = 2;
                oConst.insets.right = 2;
                oConst.insets.bottom = 2;
                oLayout.setConstraints(attributeMultiValuePanel, oConst);
            }

            JPanel34 = buildJPanel34();
            JPanel13.add(JPanel34);
            {
                GridBagConstraints oConst = new GridBagConstraints();
                // Horizontal fill spans the full width, letting the weighted filter panel inside
                // push the checkboxes to the right edge.
                oConst.gridy = 3;
                oConst.weightx = 1;
                oConst.fill = GridBagConstraints.HORIZONTAL;
                oConst.anchor = GridBagConstraints.EAST;
                oLayout.setConstraints(JPanel34, oConst);
            }
        }
        return JPanel13;
    }

    public JButton buildShowRefButton()
    {
        showRefButton = new JButton();
        showRefButton.setText("Show Ref");
        return showRefButton;
    }

    public JButton buildCloseButton()
    {
        closeButton = new JButton();
        closeButton.setText("Close");
        return closeButton;
    }

    public JPanel buildJPanel15()
    {
        JPanel JPanel15;

        JPanel15 = new JPanel ();
        {
            GridBagLayout oLayout = new GridBagLayout();
            JPanel15.setLayout(oLayout);

            // Both buttons use default RELATIVE positions, so they sit side by side in one row,
            // each with a 2-pixel margin.
            showRefButton = buildShowRefButton();
            JPanel15.add(showRefButton);
            {
                GridBagConstraints oConst = new GridBagConstraints();
                oConst.insets.top = 2;
                oConst.insets.left = 2;
                oConst.insets.right = 2;
                oConst.insets.bottom = 2;
                oLayout.setConstraints(showRefButton, oConst);
            }

            closeButton = buildCloseButton();
            JPanel15.add(closeButton);
            {
                GridBagConstraints oConst = new GridBagConstraints();
                oConst.insets.top = 2;
                oConst.insets.left = 2;
                oConst.insets.right = 2;
                oConst.insets.bottom = 2;
                oLayout.setConstraints(closeButton, oConst);
            }
        }
        return JPanel15;
    }

    void BuildFrame()
    {
        Container oPanel;

        oPanel = this.getContentPane();
        {
            GridBagLayout oLayout = new GridBagLayout();
            oPanel.setLayout(oLayout);

            JPanel13 = buildJPanel13();
            JPanel13.setBorder (BorderFactory.createEtchedBorder ());
            oPanel.add(JPanel13);
            {
                GridBagConstraints oConst = new GridBagConstraints();
                oConst.gridy = 0;
                oConst.weightx = 1;
                // The top section gets all extra width and height of the content pane.
                oConst.weighty = 1;
                oConst.fill = GridBagConstraints.BOTH;
                oConst.insets.top = 2;
                oConst.insets.left = 2;
                oConst.insets.right = 2;
                oConst.insets.bottom = 2;
                oLayout.setConstraints(JPanel13, oConst);
            }

            JPanel15 = buildJPanel15();
            JPanel15.setBorder (BorderFactory.createEtchedBorder ());
            oPanel.add(JPanel15);
            {
                GridBagConstraints oConst = new GridBagConstraints();
                // gridy 2 leaves row 1 empty, and GridBagLayout gives an empty row no height, so
                // the button row sits directly under the top section; without fill it stays at
                // preferred size, centered.
                oConst.gridy = 2;
                oLayout.setConstraints(JPanel15, oConst);
            }
        }
    }

    public SMAttributeRefListDialogBase()
{
        // The no-argument JDialog constructor leaves the dialog without an owner; BuildFrame then
        // fills the content pane JDialog created.
        super();
    BuildFrame();
}

public SMAttributeRefListDialogBase(Dialog parent)
{
    super ( parent );
    BuildFrame();
}

public SMAttributeRefListDialogBase(Dialog parent, boolean modal)
{
    // The modal flag goes to JDialog unchanged; the component tree is the same for every
    // constructor.
    super ( parent, modal );
    BuildFrame();
}

public SMAttributeRefListDialogBase(Frame parent)
{
    super ( parent );
    BuildFrame();
}

public SMAttributeRefListDialogBase(Frame parent, boolean modal)
{
    super ( parent, modal );
    BuildFrame();
}

}
