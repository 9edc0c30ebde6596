/*
 * Builds a Swing panel for editing a user policy, laid out top to bottom as a details row (name
 * field, description field, "Enabled" check box), a two-tab pane, and a Save/Cancel button row.
 * The constructor calls BuildFrame, which calls the top-level builders, and each of those calls
 * the builders below it. Each builder creates a new component, configures it, and returns it. The
 * caller stores the result in the matching public field, adds it to a GridBagLayout container, and
 * then gives it its own constraints. The public fields stay null until the constructor's call to
 * BuildFrame has finished. No listeners or table models are attached here.
 */
package com.ca.psreader.xpsgui.gen;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

/**
 * Every widget is public so that other code can read and fill the tables, fields and buttons after
 * construction. Calling any build method again creates a fresh component and overwrites the field,
 * but it does not remove the earlier component from its parent.
 */
public class UserPolicyDisplayPanelBase
    extends JPanel

{
    /**
     * The details row (name, description, check box) placed in row 0 of the outer panel.
     */
    public JPanel JPanel1;
    public JLabel JLabel0;
    public JTextField nameTextField;
    public JTextField descTextField;
    public JCheckBox JCheckBox0;
    public JTabbedPane JTabbedPane1;
    public JPanel JPanel8;
    public JScrollPane JScrollPane2;
    public JPanel JPanel9;
    public JPanel JPanel10;
    public JScrollPane JScrollPane3;
    /**
     * Users table, wrapped in JScrollPane3; it has no model or columns until other code sets them.
     */
    public JTable JTable2;
    public JPanel JPanel11;
    public JScrollPane JScrollPane4;
    /**
     * Rules table, wrapped in JScrollPane4; like the users table, it starts with no model.
     */
    public JTable JTable3;
    public JPanel JPanel12;
    public JScrollPane JScrollPane5;
    public JPanel JPanel13;
    public JPanel JPanel15;
    public JPanel JPanel16;
    public JPanel JPanel17;
    public JPanel JPanel3;
    /**
     * The Save button; JButton5 is Cancel. Neither has an action attached in this class.
     */
    public JButton JButton4;
    public JButton JButton5;


    /**
     * Each call returns a new etched border with a title. The two tabs' sub-panels are bordered
     * this way, so the titles appear on the box edges rather than as separate labels.
     */
    Border buildBorderForUsersPanel()
     {   TitledBorder oBorder;
        oBorder = BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Users");
      return oBorder;
    }


    Border buildBorderForRulesPanel()
     {   TitledBorder oBorder;
        oBorder = BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Rules");
      return oBorder;
    }


    Border buildBorderForIpAddressesPanel()
     {   TitledBorder oBorder;
        oBorder = BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "IP Addresses");
      return oBorder;
    }


    Border buildBorderForTimePanel()
     {   TitledBorder oBorder;
        oBorder = BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Time");
      return oBorder;
    }


    Border buildBorderForActivePolicyPanel()
     {   TitledBorder oBorder;
        oBorder = BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Active Policy");
      return oBorder;
    }


    /**
     * The label uses default constraints, so it sits at its preferred size in the first cell of
     * the details row.
     */
    public JLabel buildJLabel0()
    {   JLabel0 = new JLabel();
        JLabel0.setText("Name:");
     return JLabel0;
    }


    /**
     * Twenty columns gives the field a preferred width. Copying that width into the minimum size
     * matters because GridBagLayout falls back to minimum sizes when space is short, and a text
     * field's own minimum can shrink to almost nothing.
     */
    public JTextField buildNameTextField()
    {   nameTextField = new JTextField();
        nameTextField.setColumns(20);
        nameTextField.setMinimumSize(nameTextField.getPreferredSize());

     return nameTextField;
    }


    /**
     * Sized the same way as the name field. In buildJPanel1 it also gets horizontal weight, so it
     * can grow beyond this width but will not shrink below it.
     */
    public JTextField buildDescTextField()
    {   descTextField = new JTextField();
        descTextField.setColumns(20);
        descTextField.setMinimumSize(descTextField.getPreferredSize());

     return descTextField;
    }


    public JCheckBox buildJCheckBox0()
    {   JCheckBox0 = new JCheckBox();
        JCheckBox0.setText("Enabled");

     return JCheckBox0;
    }


    /**
     * The first three components leave gridx and gridy at RELATIVE, so they fill row 0 from left
     * to right: label, name, description. Only the description has weightx 1 and HORIZONTAL fill,
     * so it takes all spare width. The check box is fixed at column 1, row 1, directly under the
     * name field, and anchored WEST so it lines up with that field's left edge. It is the only
     * component here without 2-pixel insets.
     */
    public JPanel buildJPanel1()
    {   JPanel detailsPanel = new JPanel();
        GridBagLayout oLayout;
        GridBagConstraints oConst;

        oLayout = new GridBagLayout();
        detailsPanel.setLayout(oLayout);

        JLabel0 = buildJLabel0();
        detailsPanel.add(JLabel0);
        oConst = new GridBagConstraints();
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;
        oLayout.setConstraints(JLabel0, oConst);

        nameTextField = buildNameTextField();
        detailsPanel.add(nameTextField);
        oConst = new GridBagConstraints();
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;
        oLayout.setConstraints(nameTextField, oConst);

        descTextField = buildDescTextField();
        detailsPanel.add(descTextField);
        oConst = new GridBagConstraints();
        oConst.weightx = 1;
        oConst.fill = GridBagConstraints.HORIZONTAL;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;
        oLayout.setConstraints(descTextField, oConst);

        JCheckBox0 = buildJCheckBox0();
        detailsPanel.add(JCheckBox0);
        oConst = new GridBagConstraints();
        oConst.gridx = 1;
        oConst.gridy = 1;
        oConst.anchor = GridBagConstraints.WEST;
        oLayout.setConstraints(JCheckBox0, oConst);

     return detailsPanel;
    }


    public JTable buildJTable2()
    {   JTable2 = new JTable();

     return JTable2;
    }


    /**
     * Placing the table as the viewport view lets JScrollPane show the table header and scroll the
     * rows.
     */
    public JScrollPane buildJScrollPane3()
    {   JScrollPane usersScrollPane = new JScrollPane();

        JTable2 = buildJTable2();
        usersScrollPane.setViewportView(JTable2);

     return usersScrollPane;
    }


    /**
     * The scroll pane fills horizontally but has no weighty. It therefore keeps its preferred
     * height and is centred vertically, unlike the rules pane, which fills BOTH.
     */
    public JPanel buildJPanel10()
    {   JPanel usersPanel = new JPanel();
        GridBagLayout oLayout;
        GridBagConstraints oConst;

        oLayout = new GridBagLayout();
        usersPanel.setLayout(oLayout);

        JScrollPane3 = buildJScrollPane3();
        usersPanel.add(JScrollPane3);
        oConst = new GridBagConstraints();
        oConst.weightx = 1;
        oConst.fill = GridBagConstraints.HORIZONTAL;
        oLayout.setConstraints(JScrollPane3, oConst);

     return usersPanel;
    }


    public JTable buildJTable3()
    {   JTable3 = new JTable();

     return JTable3;
    }


    public JScrollPane buildJScrollPane4()
    {   JScrollPane rulesScrollPane = new JScrollPane();

        JTable3 = buildJTable3();
        rulesScrollPane.setViewportView(JTable3);

     return rulesScrollPane;
    }


    /**
     * The scroll pane fills BOTH with weights of 1, so it takes the whole of this panel. How large
     * this panel is depends on buildJPanel9, which stretches it only horizontally.
     */
    public JPanel buildJPanel11()
    {   JPanel rulesPanel = new JPanel();
        GridBagLayout oLayout;
        GridBagConstraints oConst;

        oLayout = new GridBagLayout();
        rulesPanel.setLayout(oLayout);

        JScrollPane4 = buildJScrollPane4();
        rulesPanel.add(JScrollPane4);
        oConst = new GridBagConstraints();
        oConst.weightx = 1;
        oConst.weighty = 1;
        oConst.fill = GridBagConstraints.BOTH;
        oLayout.setConstraints(JScrollPane4, oConst);

     return rulesPanel;
    }


    /**
     * Users sits at gridy 0 and rules at gridy 1, both with weightx 1, HORIZONTAL fill and no
     * weighty. As a result, the column is as tall as the two panels' preferred heights added
     * together, and any extra height is left empty around them rather than shared out.
     */
    public JPanel buildJPanel9()
    {   JPanel usersAndRulesContainer = new JPanel();
        GridBagLayout oLayout;
        GridBagConstraints oConst;

        oLayout = new GridBagLayout();
        usersAndRulesContainer.setLayout(oLayout);

        JPanel10 = buildJPanel10();
        JPanel10.setBorder(buildBorderForUsersPanel());

        usersAndRulesContainer.add(JPanel10);
        oConst = new GridBagConstraints();
        oConst.gridy = 0;
        oConst.weightx = 1;
        oConst.fill = GridBagConstraints.HORIZONTAL;
        oLayout.setConstraints(JPanel10, oConst);

        JPanel11 = buildJPanel11();
        JPanel11.setBorder(buildBorderForRulesPanel());

        usersAndRulesContainer.add(JPanel11);
        oConst = new GridBagConstraints();
        oConst.gridy = 1;
        oConst.weightx = 1;
        oConst.fill = GridBagConstraints.HORIZONTAL;
        oLayout.setConstraints(JPanel11, oConst);

     return usersAndRulesContainer;
    }


    /**
     * Wrapping the stacked users/rules column in a scroll pane lets the whole column scroll when
     * it is taller or wider than the tab.
     */
    public JScrollPane buildJScrollPane2()
    {   JScrollPane usersAndRulesScrollPane = new JScrollPane();

        JPanel9 = buildJPanel9();
        usersAndRulesScrollPane.setViewportView(JPanel9);

     return usersAndRulesScrollPane;
    }


    /**
     * Content of the first tab. The scroll pane has both weights set and fills BOTH, so it always
     * covers the full tab area.
     */
    public JPanel buildJPanel8()
    {   JPanel usersAndRulesPanel = new JPanel();
        GridBagLayout oLayout;
        GridBagConstraints oConst;

        oLayout = new GridBagLayout();
        usersAndRulesPanel.setLayout(oLayout);

        JScrollPane2 = buildJScrollPane2();
        usersAndRulesPanel.add(JScrollPane2);
        oConst = new GridBagConstraints();
        oConst.weightx = 1;
        oConst.weighty = 1;
        oConst.fill = GridBagConstraints.BOTH;
        oLayout.setConstraints(JScrollPane2, oConst);

     return usersAndRulesPanel;
    }


    /**
     * The layout is set, but nothing is added to it. The panel's size therefore comes only from
     * the titled border added in buildJPanel13. The same holds for the time and active-policy
     * panels built below.
     */
    public JPanel buildJPanel15()
    {   JPanel ipAddressesPanel = new JPanel();
        GridBagLayout oLayout;

        oLayout = new GridBagLayout();
        ipAddressesPanel.setLayout(oLayout);

     return ipAddressesPanel;
    }


    public JPanel buildJPanel16()
    {   JPanel timePanel = new JPanel();
        GridBagLayout oLayout;

        oLayout = new GridBagLayout();
        timePanel.setLayout(oLayout);

     return timePanel;
    }


    public JPanel buildJPanel17()
    {   JPanel activePolicyPanel = new JPanel();
        GridBagLayout oLayout;

        oLayout = new GridBagLayout();
        activePolicyPanel.setLayout(oLayout);

     return activePolicyPanel;
    }


    /**
     * Three bordered panels are stacked at gridy 0, 1 and 2, each with a 2-pixel margin and
     * horizontal stretch but no weighty. Because the panels are empty, each row is only as tall as
     * its border and title.
     */
    public JPanel buildJPanel13()
    {   JPanel conditionsContainer = new JPanel();
        GridBagLayout oLayout;
        GridBagConstraints oConst;

        oLayout = new GridBagLayout();
        conditionsContainer.setLayout(oLayout);

        JPanel15 = buildJPanel15();
        JPanel15.setBorder(buildBorderForIpAddressesPanel());

        conditionsContainer.add(JPanel15);
        oConst = new GridBagConstraints();
        oConst.gridy = 0;
        oConst.weightx = 1;
        oConst.fill = GridBagConstraints.HORIZONTAL;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;
        oLayout.setConstraints(JPanel15, oConst);

        JPanel16 = buildJPanel16();
        JPanel16.setBorder(buildBorderForTimePanel());

        conditionsContainer.add(JPanel16);
        oConst = new GridBagConstraints();
        oConst.gridy = 1;
        oConst.weightx = 1;
        oConst.fill = GridBagConstraints.HORIZONTAL;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;
        oLayout.setConstraints(JPanel16, oConst);

        JPanel17 = buildJPanel17();
        JPanel17.setBorder(buildBorderForActivePolicyPanel());

        conditionsContainer.add(JPanel17);
        oConst = new GridBagConstraints();
        oConst.gridy = 2;
        oConst.weightx = 1;
        oConst.fill = GridBagConstraints.HORIZONTAL;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;
        oLayout.setConstraints(JPanel17, oConst);

     return conditionsContainer;
    }


    /**
     * Wrapping the column in a scroll pane lets it scroll if content added to those panels later
     * makes it taller than the tab.
     */
    public JScrollPane buildJScrollPane5()
    {   JScrollPane conditionsScrollPane = new JScrollPane();

        JPanel13 = buildJPanel13();
        conditionsScrollPane.setViewportView(JPanel13);

     return conditionsScrollPane;
    }


    /**
     * Content of the second tab; it fills the tab in the same way as buildJPanel8.
     */
    public JPanel buildJPanel12()
    {   JPanel conditionsPanel = new JPanel();
        GridBagLayout oLayout;
        GridBagConstraints oConst;

        oLayout = new GridBagLayout();
        conditionsPanel.setLayout(oLayout);

        JScrollPane5 = buildJScrollPane5();
        conditionsPanel.add(JScrollPane5);
        oConst = new GridBagConstraints();
        oConst.weightx = 1;
        oConst.weighty = 1;
        oConst.fill = GridBagConstraints.BOTH;
        oLayout.setConstraints(JScrollPane5, oConst);

     return conditionsPanel;
    }


    /**
     * add(Component) does not take a title, so each title is set afterwards at the index that
     * indexOfComponent finds. The tabs are titled with the literal strings "JPanel8" and
     * "JPanel12". The etched borders frame each tab's content inside the tab area.
     */
    public JTabbedPane buildJTabbedPane1()
    {   JTabbedPane tabbedPane = new JTabbedPane();
        tabbedPane.setTabPlacement(JTabbedPane.TOP);

        JPanel8 = buildJPanel8();
        JPanel8.setBorder(BorderFactory.createEtchedBorder());
        tabbedPane.add(JPanel8);
        tabbedPane.setTitleAt(tabbedPane.indexOfComponent(JPanel8), "JPanel8");

        JPanel12 = buildJPanel12();
        JPanel12.setBorder(BorderFactory.createEtchedBorder());
        tabbedPane.add(JPanel12);
        tabbedPane.setTitleAt(tabbedPane.indexOfComponent(JPanel12), "JPanel12");

     return tabbedPane;
    }


    public JButton buildJButton4()
    {   JButton4 = new JButton();
        JButton4.setText("Save");

     return JButton4;
    }


    public JButton buildJButton5()
    {   JButton5 = new JButton();
        JButton5.setText("Cancel");

     return JButton5;
    }


    /**
     * Both buttons use default constraints. They are therefore placed left to right in one row at
     * their preferred sizes, and the pair is centred in the panel.
     */
    public JPanel buildJPanel3()
    {   JPanel buttonPanel = new JPanel();
        GridBagLayout oLayout;
        GridBagConstraints oConst;

        oLayout = new GridBagLayout();
        buttonPanel.setLayout(oLayout);

        JButton4 = buildJButton4();
        buttonPanel.add(JButton4);
        oConst = new GridBagConstraints();
        oLayout.setConstraints(JButton4, oConst);

        JButton5 = buildJButton5();
        buttonPanel.add(JButton5);
        oConst = new GridBagConstraints();
        oLayout.setConstraints(JButton5, oConst);

     return buttonPanel;
    }


    /**
     * The outer panel has three rows. The details row is at gridy 0 and stretches horizontally.
     * The tab pane is at gridy 1 and is the only child with weighty, so it takes all extra height
     * when the panel grows. The button row is at gridy 3. Nothing occupies gridy 2, and
     * GridBagLayout gives an empty row no height, so the buttons sit directly below the tabs. The
     * button panel has no fill, so it stays at its preferred size, centred horizontally.
     */
    void BuildFrame()
     {   GridBagConstraints oConst;
        Container oPanel;
        GridBagLayout oLayout;

        oPanel = this;
        oLayout = new GridBagLayout();
        oPanel.setLayout(oLayout);

        JPanel1 = buildJPanel1();
        oPanel.add(JPanel1);
        oConst = new GridBagConstraints();
        oConst.gridy = 0;
        oConst.weightx = 1;
        oConst.fill = GridBagConstraints.HORIZONTAL;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;
        oLayout.setConstraints(JPanel1, oConst);

        JTabbedPane1 = buildJTabbedPane1();
        oPanel.add(JTabbedPane1);
        oConst = new GridBagConstraints();
        oConst.gridy = 1;
        oConst.weightx = 1;
        oConst.weighty = 1;
        oConst.fill = GridBagConstraints.BOTH;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;
        oLayout.setConstraints(JTabbedPane1, oConst);

        JPanel3 = buildJPanel3();
        JPanel3.setBorder(BorderFactory.createEtchedBorder());

        oPanel.add(JPanel3);
        oConst = new GridBagConstraints();
        oConst.gridy = 3;
        oLayout.setConstraints(JPanel3, oConst);

    }


    /**
     * The constructor builds the full component tree before returning, so every public field is
     * set once construction completes.
     */
    public UserPolicyDisplayPanelBase()
    {   super();
        BuildFrame();
    }





}
