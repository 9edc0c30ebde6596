/*
 * Lays out a Swing dialog for entering policy store connection details, using nested GridBagLayout
 * panels. Every constructor runs BuildFrame, which calls the panel builders in a fixed order and
 * stacks their panels in rows 0 to 5 of the content pane: a saved-connection row, RDB details,
 * LDAP details, options, an empty bordered panel and the Connect/Cancel row. Each builder creates
 * its component, stores it in the matching public field and returns it. That leaves every control
 * reachable afterwards through the fields. No items, listeners, title or size are set here, so
 * combo boxes start empty and nothing reacts to clicks until other code fills and wires the
 * fields.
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
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

/**
 * Extends JDialog so the layout runs inside the superclass constructor chosen by each constructor
 * below. Fields are public and reassigned by their builders, so any code holding this dialog can
 * read or replace the controls.
 */
public class SelectPolicyStoreConnectDialogBase extends JDialog {


    /**
     * The top panel, holding the saved-connection name row and the store type row. It is set only
     * by BuildFrame, because buildJPanel9 fills a local variable of the same name.
     */
    public JPanel JPanel9;
    public JLabel JLabel3;
    /**
     * Created empty. Its items and selection handling come from outside this class, since no
     * builder adds entries.
     */
    public JComboBox connectNameComboBox;
    public JButton saveButton;
    public JButton saveAsButton;
    public JButton removeButton;
    public JLabel JLabel4;
    public JComboBox typeComboBox;
    public JPanel RdbDetailPanel;
    public JLabel JLabel5;
    public JComboBox jdbcDriverComboBox;
    public JLabel JLabel24;
    public JPanel JPanel24;
    public JTextField jdbcJarPathTextField;
    public JButton jarSelectButton;
    public JLabel JLabel6;
    public JTextField jdbcConnectUrlTextField;
    public JLabel JLabel7;
    public JTextField jdbcUsernameTextField;
    public JLabel JLabel8;
    /**
     * JPasswordField masks typed characters. Unlike the text fields, it gets no minimum size, so
     * GridBagLayout may shrink it when the dialog is narrower than its preferred width.
     */
    public JPasswordField jdbcPasswordPasswordField;
    public JPanel LdapDetailPanel;
    public JLabel JLabel9;
    public JTextField ldapProviderUrlTextField;
    public JLabel JLabel10;
    public JTextField ldapUsernameTextField;
    public JLabel JLabel11;
    public JPasswordField ldapPasswordPasswordField;
    public JLabel JLabel21;
    public JTextField rootDnTextField;
    public JLabel JLabel12;
    public JComboBox ldapAuthMethodComboBox;
    public JPanel JPanel7;
    /**
     * The three option check boxes start unchecked, because their builders only set text.
     */
    public JCheckBox convertSMDIFToXPSFormatCheckBox;
    public JCheckBox storePasswordCheckBox;
    public JPanel JPanel20;
    public JCheckBox saveSmDumpFileCheckBox;
    public JPanel JPanel15;
    public JPanel savePolicyStorePanel;
    public JLabel JLabel13;
    public JTextField smdumpFileNameTextField;
    public JButton selectSmdumpFileButton;
    public JPanel JPanel10;
    public JPanel JPanel8;
    public JButton connectButton;
    public JButton cancelButton;



    /**
     * Builds the etched, titled border that BuildFrame puts on the RDB panel. It is
     * package-private and makes a new border object on each call.
     */
    Border buildBorderForRdbDetailPanel()
    {
        TitledBorder oBorder;
        oBorder = BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "RDB Policy Store Connect Details");
        return oBorder;
    }

    Border buildBorderForLdapDetailPanel()
    {
        TitledBorder oBorder;
        oBorder = BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "LDAP Policy Store Connect Details");
        return oBorder;
    }

    /**
     * Titles the options panel; BuildFrame applies it right after buildJPanel7 returns.
     */
    Border buildBorderForJPanel7()
    {
        TitledBorder oBorder;
        oBorder = BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),"Options");
        return oBorder;
    }

    /**
     * Every small builder follows this pattern: create a new component, set its field, return the
     * same object. Calling one a second time replaces the field with a component that is not in
     * any layout, while the displayed one stays as it was.
     */
    public JLabel buildJLabel3()
    {
        JLabel3 = new JLabel();
        JLabel3.setText("Connect Details Name:");
        return JLabel3;
    }

    public JComboBox buildConnectNameComboBox()
    {
        connectNameComboBox = new JComboBox();
        return connectNameComboBox;
    }

    public JButton buildSaveButton()
    {
        saveButton = new JButton();
        saveButton.setText("Save");
        return saveButton;
    }

    public JButton buildSaveAsButton()
    {
        saveAsButton = new JButton();
        saveAsButton.setText("Save As");
        return saveAsButton;
    }

    public JButton buildRemoveButton()
    {
        removeButton = new JButton();
        removeButton.setText("Remove");
        return removeButton;
    }

    public JLabel buildJLabel4()
    {
        JLabel4 = new JLabel();
        JLabel4.setText("Policy Store Type:");
        return JLabel4;
    }

    public JComboBox buildTypeComboBox()
    {
        typeComboBox = new JComboBox();
        return typeComboBox;
    }

    /**
     * Builds a two-row grid: row 0 holds the name label, name combo and the Save, Save As and
     * Remove buttons in columns 0 to 4, and row 1 holds the type label and type combo. Each
     * child's builder runs first, then the child is added, then its constraints are registered.
     */
    public JPanel buildJPanel9()
    {
        // This local shadows the JPanel9 field, so the returned panel reaches the field only
        // through the caller's assignment.
        JPanel JPanel9;
        JPanel9 = new JPanel();
        GridBagLayout oLayout;
        oLayout = new GridBagLayout();
        JPanel9.setLayout(oLayout);
        JLabel3 = buildJLabel3();
        JPanel9.add(JLabel3);
        GridBagConstraints oConst;
        oConst = new GridBagConstraints();
        oConst.gridx = 0;
        oConst.gridy = 0;
        // EAST pushes the label against the right edge of column 0, so the label text sits next to
        // the combo box in column 1.
        oConst.anchor = GridBagConstraints.EAST;
        // Two pixels on every side gives a 4-pixel gap between neighbouring cells that both use
        // these insets.
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;
        oLayout.setConstraints(JLabel3, oConst);
        connectNameComboBox = buildConnectNameComboBox();
        JPanel9.add(connectNameComboBox);
        // A fresh GridBagConstraints for each component keeps the previous component's anchor and
        // insets from carrying over. The code builds every cell's constraints from defaults
        // instead of copying the last one.
        oConst = new GridBagConstraints();
        oConst.gridx = 1;
        oConst.gridy = 0;
        // This combo keeps the default CENTER anchor and zero insets. It is the only cell in this
        // panel with no padding, so it touches the label and the Save button more closely than the
        // other cells touch each other.
        oLayout.setConstraints(connectNameComboBox, oConst);
        saveButton = buildSaveButton();
        JPanel9.add(saveButton);
        oConst = new GridBagConstraints();
        oConst.gridx = 2;
        oConst.gridy = 0;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;
        oLayout.setConstraints(saveButton, oConst);
        saveAsButton = buildSaveAsButton();
        JPanel9.add(saveAsButton);
        oConst = new GridBagConstraints();
        oConst.gridx = 3;
        oConst.gridy = 0;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;
        oLayout.setConstraints(saveAsButton, oConst);
        removeButton = buildRemoveButton();
        JPanel9.add(removeButton);
        oConst = new GridBagConstraints();
        oConst.gridx = 4;
        oConst.gridy = 0;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;
        oLayout.setConstraints(removeButton, oConst);
        JLabel4 = buildJLabel4();
        JPanel9.add(JLabel4);
        oConst = new GridBagConstraints();
        oConst.gridx = 0;
        oConst.gridy = 1;
        oConst.anchor = GridBagConstraints.EAST;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;
        oLayout.setConstraints(JLabel4, oConst);
        typeComboBox = buildTypeComboBox();
        JPanel9.add(typeComboBox);
        oConst = new GridBagConstraints();
        oConst.gridx = 1;
        oConst.gridy = 1;
        // WEST aligns the type combo with the left side of column 1. Because column 1 is as wide
        // as its widest cell, the narrower combo would otherwise be centred.
        oConst.anchor = GridBagConstraints.WEST;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;
        oLayout.setConstraints(typeComboBox, oConst);
        return JPanel9;
    }

    public JLabel buildJLabel5()
    {
        JLabel5 = new JLabel();
        JLabel5.setText("JDBC Driver");
        return JLabel5;
    }

    public JComboBox buildJdbcDriverComboBox()
    {
        jdbcDriverComboBox = new JComboBox();
        return jdbcDriverComboBox;
    }

    public JLabel buildJLabel24()
    {
        JLabel24 = new JLabel();
        JLabel24.setText("jdbc Jar Path:");
        return JLabel24;
    }

    /**
     * Twenty columns sets the preferred width from the font's average character width, not a fixed
     * pixel count.
     */
    public JTextField buildJdbcJarPathTextField()
    {
        jdbcJarPathTextField = new JTextField();
        jdbcJarPathTextField.setColumns(20);
        // Pinning the minimum size to the preferred size stops GridBagLayout from falling back to
        // the field's tiny default minimum when the window is too small. Without it, the field can
        // collapse to a sliver instead of being clipped.
        jdbcJarPathTextField.setMinimumSize(jdbcJarPathTextField.getPreferredSize());
        return jdbcJarPathTextField;
    }

    public JButton buildJarSelectButton()
    {
        jarSelectButton = new JButton();
        jarSelectButton.setText("Select");
        return jarSelectButton;
    }

    /**
     * Nests the jar path field and its Select button in their own one-row grid. That lets them
     * share column 1 of the RDB panel as a single cell aligned with the other fields.
     */
    public JPanel buildJPanel24()
    {
        JPanel JPanel24;
        JPanel24 = new JPanel();
        GridBagLayout oLayout;
        oLayout = new GridBagLayout();
        JPanel24.setLayout(oLayout);
        jdbcJarPathTextField = buildJdbcJarPathTextField();
        JPanel24.add(jdbcJarPathTextField);
        GridBagConstraints oConst;
        oConst = new GridBagConstraints();
        oConst.gridx = 0;
        oConst.gridy = 0;
        oConst.anchor = GridBagConstraints.WEST;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;
        oLayout.setConstraints(jdbcJarPathTextField, oConst);
        jarSelectButton = buildJarSelectButton();
        JPanel24.add(jarSelectButton);
        oConst = new GridBagConstraints();
        oConst.gridx = 1;
        oConst.gridy = 0;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;
        oLayout.setConstraints(jarSelectButton, oConst);
        return JPanel24;
    }

    public JLabel buildJLabel6()
    {
        JLabel6 = new JLabel();
        JLabel6.setText("Connect URL:");
        return JLabel6;
    }

    public JTextField buildJdbcConnectUrlTextField()
    {
        jdbcConnectUrlTextField = new JTextField();
        jdbcConnectUrlTextField.setColumns(30);
        jdbcConnectUrlTextField.setMinimumSize(jdbcConnectUrlTextField.getPreferredSize());
        return jdbcConnectUrlTextField;
    }

    public JLabel buildJLabel7()
    {
        JLabel7 = new JLabel();
        JLabel7.setText("Username:");
        return JLabel7;
    }

    public JTextField buildJdbcUsernameTextField()
    {
        jdbcUsernameTextField = new JTextField();
        jdbcUsernameTextField.setColumns(20);
        jdbcUsernameTextField.setMinimumSize(jdbcUsernameTextField.getPreferredSize());
        return jdbcUsernameTextField;
    }

    public JLabel buildJLabel8()
    {
        JLabel8 = new JLabel();
        JLabel8.setText("Password:");
        return JLabel8;
    }

    /**
     * Returns a masked field 20 columns wide. The matching label is built by buildJLabel8 and both
     * go on row 4 of the RDB panel.
     */
    public JPasswordField buildJdbcPasswordPasswordField()
    {
        jdbcPasswordPasswordField = new JPasswordField();
        jdbcPasswordPasswordField.setColumns(20);
        return jdbcPasswordPasswordField;
    }

    /**
     * Builds a five-row, two-column form: right-aligned labels in column 0 and left-aligned inputs
     * in column 1. The rows are driver combo, jar path panel, connect URL, username and password.
     */
    public JPanel buildRdbDetailPanel()
    {
        JPanel RdbDetailPanel;
        RdbDetailPanel = new JPanel();
        GridBagLayout oLayout;
        oLayout = new GridBagLayout();
        RdbDetailPanel.setLayout(oLayout);
        JLabel5 = buildJLabel5();
        RdbDetailPanel.add(JLabel5);
        GridBagConstraints oConst;
        oConst = new GridBagConstraints();
        oConst.gridx = 0;
        oConst.gridy = 0;
        oConst.anchor = GridBagConstraints.EAST;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;
        oLayout.setConstraints(JLabel5, oConst);
        jdbcDriverComboBox = buildJdbcDriverComboBox();
        RdbDetailPanel.add(jdbcDriverComboBox);
        oConst = new GridBagConstraints();
        oConst.gridx = 1;
        oConst.gridy = 0;
        oConst.anchor = GridBagConstraints.WEST;
        // Zero insets here and on rows 1 and 2 of column 1 let the inputs line up at the column's
        // left edge. The padded labels in column 0 supply the gap between label and input.
        oLayout.setConstraints(jdbcDriverComboBox, oConst);
        JLabel24 = buildJLabel24();
        RdbDetailPanel.add(JLabel24);
        oConst = new GridBagConstraints();
        oConst.gridx = 0;
        oConst.gridy = 1;
        oConst.anchor = GridBagConstraints.EAST;
        // The jar path label has no insets and relies on the nested JPanel24, whose own children
        // carry 2-pixel insets, to space the row.
        oLayout.setConstraints(JLabel24, oConst);
        JPanel24 = buildJPanel24();
        RdbDetailPanel.add(JPanel24);
        oConst = new GridBagConstraints();
        oConst.gridx = 1;
        oConst.gridy = 1;
        oConst.anchor = GridBagConstraints.WEST;
        // JPanel24 is taken whole as one cell. Its internal field and button keep the sizes set
        // inside buildJPanel24, because this cell has no fill.
        oLayout.setConstraints(JPanel24, oConst);
        JLabel6 = buildJLabel6();
        RdbDetailPanel.add(JLabel6);
        oConst = new GridBagConstraints();
        oConst.gridx = 0;
        oConst.gridy = 2;
        oConst.anchor = GridBagConstraints.EAST;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;
        oLayout.setConstraints(JLabel6, oConst);
        // The URL field is 30 columns wide against 20 for username and password. Column 1
        // therefore takes the URL field's width, and the WEST anchor keeps the shorter fields
        // flush left.
        jdbcConnectUrlTextField = buildJdbcConnectUrlTextField();
        RdbDetailPanel.add(jdbcConnectUrlTextField);
        oConst = new GridBagConstraints();
        oConst.gridx = 1;
        oConst.gridy = 2;
        oConst.anchor = GridBagConstraints.WEST;
        oLayout.setConstraints(jdbcConnectUrlTextField, oConst);
        JLabel7 = buildJLabel7();
        RdbDetailPanel.add(JLabel7);
        oConst = new GridBagConstraints();
        oConst.gridx = 0;
        oConst.gridy = 3;
        oConst.anchor = GridBagConstraints.EAST;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;
        oLayout.setConstraints(JLabel7, oConst);
        jdbcUsernameTextField = buildJdbcUsernameTextField();
        RdbDetailPanel.add(jdbcUsernameTextField);
        oConst = new GridBagConstraints();
        oConst.gridx = 1;
        oConst.gridy = 3;
        oConst.anchor = GridBagConstraints.WEST;
        oLayout.setConstraints(jdbcUsernameTextField, oConst);
        JLabel8 = buildJLabel8();
        RdbDetailPanel.add(JLabel8);
        oConst = new GridBagConstraints();
        oConst.gridx = 0;
        oConst.gridy = 4;
        oConst.anchor = GridBagConstraints.EAST;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;
        oLayout.setConstraints(JLabel8, oConst);
        jdbcPasswordPasswordField = buildJdbcPasswordPasswordField();
        RdbDetailPanel.add(jdbcPasswordPasswordField);
        oConst = new GridBagConstraints();
        oConst.gridx = 1;
        oConst.gridy = 4;
        oConst.anchor = GridBagConstraints.WEST;
        oLayout.setConstraints(jdbcPasswordPasswordField, oConst);
        return RdbDetailPanel;
    }

    public JLabel buildJLabel9()
    {
        JLabel9 = new JLabel();
        JLabel9.setText("Provider URL:");
        return JLabel9;
    }

    /**
     * Thirty columns makes the provider URL field the widest input, so it sets the width of column
     * 1 in the LDAP panel.
     */
    public JTextField buildLdapProviderUrlTextField()
    {
        ldapProviderUrlTextField = new JTextField();
        ldapProviderUrlTextField.setColumns(30);
        ldapProviderUrlTextField.setMinimumSize(ldapProviderUrlTextField.getPreferredSize());
        return ldapProviderUrlTextField;
    }

    public JLabel buildJLabel10()
    {
        JLabel10 = new JLabel();
        JLabel10.setText("User Dn:");
        return JLabel10;
    }

    public JTextField buildLdapUsernameTextField()
    {
        ldapUsernameTextField = new JTextField();
        ldapUsernameTextField.setColumns(20);
        ldapUsernameTextField.setMinimumSize(ldapUsernameTextField.getPreferredSize());
        return ldapUsernameTextField;
    }

    public JLabel buildJLabel11()
    {
        JLabel11 = new JLabel();
        JLabel11.setText("User Password:");
        return JLabel11;
    }

    public JPasswordField buildLdapPasswordPasswordField()
    {
        ldapPasswordPasswordField = new JPasswordField();
        ldapPasswordPasswordField.setColumns(20);
        return ldapPasswordPasswordField;
    }

    public JLabel buildJLabel21()
    {
        JLabel21 = new JLabel();
        JLabel21.setText("Root Dn:");
        return JLabel21;
    }

    public JTextField buildRootDnTextField()
    {
        rootDnTextField = new JTextField();
        rootDnTextField.setColumns(20);
        rootDnTextField.setMinimumSize(rootDnTextField.getPreferredSize());
        return rootDnTextField;
    }

    public JLabel buildJLabel12()
    {
        JLabel12 = new JLabel();
        JLabel12.setText("Auth Method:");
        return JLabel12;
    }

    public JComboBox buildLdapAuthMethodComboBox()
    {
        ldapAuthMethodComboBox = new JComboBox();
        return ldapAuthMethodComboBox;
    }

    /**
     * Builds a five-row, two-column form for the provider URL, user DN, user password, root DN and
     * auth method. Unlike the RDB form, its labels are anchored WEST, so they align on the left
     * edge of column 0.
     */
    public JPanel buildLdapDetailPanel()
    {
        JPanel LdapDetailPanel;
        LdapDetailPanel = new JPanel();
        GridBagLayout oLayout;
        oLayout = new GridBagLayout();
        LdapDetailPanel.setLayout(oLayout);
        JLabel9 = buildJLabel9();
        LdapDetailPanel.add(JLabel9);
        GridBagConstraints oConst;
        oConst = new GridBagConstraints();
        oConst.gridx = 0;
        oConst.gridy = 0;
        oConst.anchor = GridBagConstraints.WEST;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;
        oLayout.setConstraints(JLabel9, oConst);
        ldapProviderUrlTextField = buildLdapProviderUrlTextField();
        LdapDetailPanel.add(ldapProviderUrlTextField);
        oConst = new GridBagConstraints();
        oConst.gridx = 1;
        oConst.gridy = 0;
        oConst.anchor = GridBagConstraints.WEST;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;
        oLayout.setConstraints(ldapProviderUrlTextField, oConst);
        JLabel10 = buildJLabel10();
        LdapDetailPanel.add(JLabel10);
        oConst = new GridBagConstraints();
        oConst.gridx = 0;
        oConst.gridy = 1;
        oConst.anchor = GridBagConstraints.WEST;
        // This label has the WEST anchor but no insets, so its text sits closer to the column edge
        // than the padded labels in rows 0, 3 and 4.
        oLayout.setConstraints(JLabel10, oConst);
        ldapUsernameTextField = buildLdapUsernameTextField();
        LdapDetailPanel.add(ldapUsernameTextField);
        oConst = new GridBagConstraints();
        oConst.gridx = 1;
        oConst.gridy = 1;
        oConst.anchor = GridBagConstraints.WEST;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;
        oLayout.setConstraints(ldapUsernameTextField, oConst);
        JLabel11 = buildJLabel11();
        LdapDetailPanel.add(JLabel11);
        oConst = new GridBagConstraints();
        oConst.gridx = 0;
        oConst.gridy = 2;
        // With no anchor set this label takes the default CENTER, so inside column 0 it is centred
        // rather than left-aligned like the other LDAP labels.
        oLayout.setConstraints(JLabel11, oConst);
        ldapPasswordPasswordField = buildLdapPasswordPasswordField();
        LdapDetailPanel.add(ldapPasswordPasswordField);
        oConst = new GridBagConstraints();
        oConst.gridx = 1;
        oConst.gridy = 2;
        oConst.anchor = GridBagConstraints.WEST;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;
        oLayout.setConstraints(ldapPasswordPasswordField, oConst);
        JLabel21 = buildJLabel21();
        LdapDetailPanel.add(JLabel21);
        oConst = new GridBagConstraints();
        oConst.gridx = 0;
        oConst.gridy = 3;
        oConst.anchor = GridBagConstraints.WEST;
        oLayout.setConstraints(JLabel21, oConst);
        rootDnTextField = buildRootDnTextField();
        LdapDetailPanel.add(rootDnTextField);
        oConst = new GridBagConstraints();
        oConst.gridx = 1;
        oConst.gridy = 3;
        oConst.anchor = GridBagConstraints.WEST;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;
        oLayout.setConstraints(rootDnTextField, oConst);
        JLabel12 = buildJLabel12();
        LdapDetailPanel.add(JLabel12);
        oConst = new GridBagConstraints();
        oConst.gridx = 0;
        oConst.gridy = 4;
        oConst.anchor = GridBagConstraints.WEST;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;
        oLayout.setConstraints(JLabel12, oConst);
        // The auth method combo is created empty like the other combo boxes; its choices are not
        // set in this class.
        ldapAuthMethodComboBox = buildLdapAuthMethodComboBox();
        LdapDetailPanel.add(ldapAuthMethodComboBox);
        oConst = new GridBagConstraints();
        oConst.gridx = 1;
        oConst.gridy = 4;
        oConst.anchor = GridBagConstraints.WEST;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;
        oLayout.setConstraints(ldapAuthMethodComboBox, oConst);
        return LdapDetailPanel;
    }

    /**
     * The label text is the only setting; the box starts unchecked, and checking it has no effect
     * inside this class.
     */
    public JCheckBox buildConvertSMDIFToXPSFormatCheckBox()
    {
        convertSMDIFToXPSFormatCheckBox = new JCheckBox();
        convertSMDIFToXPSFormatCheckBox.setText("Convert smdif To XPS format on load");
        return convertSMDIFToXPSFormatCheckBox;
    }

    public JCheckBox buildStorePasswordCheckBox()
    {
        storePasswordCheckBox = new JCheckBox();
        storePasswordCheckBox.setText("Store Saved Password");
        return storePasswordCheckBox;
    }

    /**
     * Returns a GridBag panel with no children. buildJPanel7 uses it only for its weightx of 1.0,
     * which gives its column the spare width and keeps the check boxes at their preferred width on
     * the left.
     */
    public JPanel buildJPanel20()
    {
        JPanel JPanel20;
        JPanel20 = new JPanel();
        GridBagLayout oLayout;
        oLayout = new GridBagLayout();
        JPanel20.setLayout(oLayout);
        return JPanel20;
    }

    /**
     * Shares the options panel with the save-file row that buildJPanel15 places under it. Nothing
     * here enables or disables that row when this box changes.
     */
    public JCheckBox buildSaveSmDumpFileCheckBox()
    {
        saveSmDumpFileCheckBox = new JCheckBox();
        saveSmDumpFileCheckBox.setText("Save Policy Store in .smdump file");
        return saveSmDumpFileCheckBox;
    }

    public JLabel buildJLabel13()
    {
        JLabel13 = new JLabel();
        JLabel13.setText("Save File:");
        return JLabel13;
    }

    /**
     * Thirty columns with the minimum pinned to the preferred size keeps the file name field from
     * collapsing when the options panel is squeezed.
     */
    public JTextField buildSmdumpFileNameTextField()
    {
        smdumpFileNameTextField = new JTextField();
        smdumpFileNameTextField.setColumns(30);
        smdumpFileNameTextField.setMinimumSize(smdumpFileNameTextField.getPreferredSize());
        return smdumpFileNameTextField;
    }

    public JButton buildSelectSmdumpFileButton()
    {
        selectSmdumpFileButton = new JButton();
        selectSmdumpFileButton.setText("Select");
        return selectSmdumpFileButton;
    }

    /**
     * Builds a single row: the Save File label at column 0, the file name field at column 1 and
     * the Select button at column 2. Only the field and button get 2-pixel insets.
     */
    public JPanel buildSavePolicyStorePanel()
    {
        JPanel savePolicyStorePanel;
        savePolicyStorePanel = new JPanel();
        GridBagLayout oLayout;
        oLayout = new GridBagLayout();
        savePolicyStorePanel.setLayout(oLayout);
        JLabel13 = buildJLabel13();
        savePolicyStorePanel.add(JLabel13);
        GridBagConstraints oConst;
        oConst = new GridBagConstraints();
        oConst.gridx = 0;
        oConst.gridy = 0;
        oLayout.setConstraints(JLabel13, oConst);
        smdumpFileNameTextField = buildSmdumpFileNameTextField();
        savePolicyStorePanel.add(smdumpFileNameTextField);
        oConst = new GridBagConstraints();
        oConst.gridx = 1;
        oConst.gridy = 0;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;
        oLayout.setConstraints(smdumpFileNameTextField, oConst);
        selectSmdumpFileButton = buildSelectSmdumpFileButton();
        savePolicyStorePanel.add(selectSmdumpFileButton);
        oConst = new GridBagConstraints();
        oConst.gridx = 2;
        oConst.gridy = 0;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;
        oLayout.setConstraints(selectSmdumpFileButton, oConst);
        return savePolicyStorePanel;
    }

    /**
     * Wraps the save-file panel in an outer GridBag panel. Because the inner panel is added with
     * all-default constraints (CENTER anchor, no fill), it keeps its preferred size and stays
     * centred when the outer panel is stretched.
     */
    public JPanel buildJPanel15()
    {
        JPanel JPanel15;
        JPanel15 = new JPanel();
        GridBagLayout oLayout;
        oLayout = new GridBagLayout();
        JPanel15.setLayout(oLayout);
        savePolicyStorePanel = buildSavePolicyStorePanel();
        // The etched border is set on the inner panel, so the outline hugs the label, field and
        // button rather than the full width of the options box.
        savePolicyStorePanel.setBorder(BorderFactory.createEtchedBorder());
        JPanel15.add(savePolicyStorePanel);
        GridBagConstraints oConst;
        oConst = new GridBagConstraints();
        oLayout.setConstraints(savePolicyStorePanel, oConst);
        return JPanel15;
    }

    /**
     * Arranges the options as three rows. Row 0 holds the convert box at column 0, the
     * store-password box at column 1 and the JPanel20 filler. Row 1 holds the save-smdump box at
     * column 0. Row 2 holds the save-file wrapper, spanning two columns.
     */
    public JPanel buildJPanel7()
    {
        JPanel JPanel7;
        JPanel7 = new JPanel();
        GridBagLayout oLayout;
        oLayout = new GridBagLayout();
        JPanel7.setLayout(oLayout);
        convertSMDIFToXPSFormatCheckBox = buildConvertSMDIFToXPSFormatCheckBox();
        JPanel7.add(convertSMDIFToXPSFormatCheckBox);
        GridBagConstraints oConst;
        oConst = new GridBagConstraints();
        oConst.gridx = 0;
        oConst.gridy = 0;
        oConst.anchor = GridBagConstraints.WEST;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;
        oLayout.setConstraints(convertSMDIFToXPSFormatCheckBox, oConst);
        storePasswordCheckBox = buildStorePasswordCheckBox();
        JPanel7.add(storePasswordCheckBox);
        oConst = new GridBagConstraints();
        oConst.gridx = 1;
        oConst.gridy = 0;
        oLayout.setConstraints(storePasswordCheckBox, oConst);
        // All-default constraints leave gridx and gridy RELATIVE, so this filler is placed after
        // the last component added. Its weightx and HORIZONTAL fill let it take any extra width
        // the options panel gets.
        JPanel20 = buildJPanel20();
        JPanel7.add(JPanel20);
        oConst = new GridBagConstraints();
        oConst.weightx = 1.0;
        oConst.fill = GridBagConstraints.HORIZONTAL;
        oLayout.setConstraints(JPanel20, oConst);
        saveSmDumpFileCheckBox = buildSaveSmDumpFileCheckBox();
        JPanel7.add(saveSmDumpFileCheckBox);
        oConst = new GridBagConstraints();
        oConst.gridx = 0;
        oConst.gridy = 1;
        oConst.anchor = GridBagConstraints.WEST;
        oLayout.setConstraints(saveSmDumpFileCheckBox, oConst);
        // The wrapper goes in row 2 below the save-smdump box. Its gridwidth of 2 makes it span
        // both check box columns, and its HORIZONTAL fill stretches it across them.
        JPanel15 = buildJPanel15();
        JPanel7.add(JPanel15);
        oConst = new GridBagConstraints();
        oConst.gridx = 0;
        oConst.gridy = 2;
        oConst.weightx = 1.0;
        oConst.gridwidth = 2;
        oConst.fill = GridBagConstraints.HORIZONTAL;
        oLayout.setConstraints(JPanel15, oConst);
        return JPanel7;
    }

    /**
     * Returns an empty GridBag panel. In BuildFrame it sits on row 4 with an etched border, and
     * without weight or fill it keeps its own small preferred size.
     */
    public JPanel buildJPanel10()
    {
        JPanel JPanel10;
        JPanel10 = new JPanel();
        GridBagLayout oLayout;
        oLayout = new GridBagLayout();
        JPanel10.setLayout(oLayout);
        return JPanel10;
    }

    public JButton buildConnectButton()
    {
        connectButton = new JButton();
        connectButton.setText("Connect");
        return connectButton;
    }

    public JButton buildCancelButton()
    {
        cancelButton = new JButton();
        cancelButton.setText("Cancel");
        return cancelButton;
    }

    /**
     * Puts Connect then Cancel side by side. Both use default constraints with RELATIVE positions,
     * so each button follows the previously added one in the same row.
     */
    public JPanel buildJPanel8()
    {
        JPanel JPanel8;
        JPanel8 = new JPanel();
        GridBagLayout oLayout;
        oLayout = new GridBagLayout();
        JPanel8.setLayout(oLayout);
        connectButton = buildConnectButton();
        JPanel8.add(connectButton);
        GridBagConstraints oConst;
        oConst = new GridBagConstraints();
        // Connect gets no insets while Cancel gets 2 pixels per side, so the two buttons end up 2
        // pixels apart.
        oLayout.setConstraints(connectButton, oConst);
        cancelButton = buildCancelButton();
        JPanel8.add(cancelButton);
        oConst = new GridBagConstraints();
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;
        oLayout.setConstraints(cancelButton, oConst);
        return JPanel8;
    }


    /**
     * Runs from every constructor, after the JDialog superclass has been set up, and fills the
     * content pane top to bottom. Each panel's builder runs first, then the border is applied,
     * then the panel is added and its constraints registered. It does not pack, size, title or
     * show the dialog, so the caller must do that before the layout becomes visible at a useful
     * size.
     */
    void BuildFrame()
    {
        Container oPanel;
        // The layout is installed on the content pane, not on the dialog itself. Children added
        // through the content pane are the ones this GridBagLayout positions.
        oPanel = getContentPane();
        GridBagLayout oLayout;
        oLayout = new GridBagLayout();
        oPanel.setLayout(oLayout);
        JPanel9 = buildJPanel9();
        oPanel.add(JPanel9);
        GridBagConstraints oConst;
        oConst = new GridBagConstraints();
        // Only gridy is set; gridx stays RELATIVE. Each row holds a single panel, so all six
        // panels share one column whose width is the widest panel.
        oConst.gridy = 0;
        oConst.anchor = GridBagConstraints.WEST;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;
        oLayout.setConstraints(JPanel9, oConst);
        RdbDetailPanel = buildRdbDetailPanel();
        RdbDetailPanel.setBorder(buildBorderForRdbDetailPanel());
        oPanel.add(RdbDetailPanel);
        oConst = new GridBagConstraints();
        oConst.gridy = 1;
        // weightx 1.0 with HORIZONTAL fill stretches the RDB panel to the column width, so its
        // titled border lines up with the LDAP and options borders below it.
        oConst.weightx = 1.0;
        oConst.fill = GridBagConstraints.HORIZONTAL;
        oLayout.setConstraints(RdbDetailPanel, oConst);
        // Both detail panels are built and laid out at once, on rows 1 and 2. Nothing here hides
        // one of them based on typeComboBox, so both are visible unless other code changes that.
        LdapDetailPanel = buildLdapDetailPanel();
        LdapDetailPanel.setBorder(buildBorderForLdapDetailPanel());
        oPanel.add(LdapDetailPanel);
        oConst = new GridBagConstraints();
        oConst.gridy = 2;
        oConst.weightx = 1.0;
        oConst.fill = GridBagConstraints.HORIZONTAL;
        oLayout.setConstraints(LdapDetailPanel, oConst);
        JPanel7 = buildJPanel7();
        JPanel7.setBorder(buildBorderForJPanel7());
        oPanel.add(JPanel7);
        oConst = new GridBagConstraints();
        oConst.gridy = 3;
        oConst.weightx = 1.0;
        oConst.fill = GridBagConstraints.HORIZONTAL;
        // WEST matters only if the panel is narrower than its cell. With HORIZONTAL fill the
        // options panel normally spans the full width.
        oConst.anchor = GridBagConstraints.WEST;
        oLayout.setConstraints(JPanel7, oConst);
        JPanel10 = buildJPanel10();
        JPanel10.setBorder(BorderFactory.createEtchedBorder());
        oPanel.add(JPanel10);
        oConst = new GridBagConstraints();
        oConst.gridy = 4;
        // This row has no weight or fill, so the empty panel stays centred at its small preferred
        // size instead of spanning the dialog.
        oLayout.setConstraints(JPanel10, oConst);
        JPanel8 = buildJPanel8();
        JPanel8.setBorder(BorderFactory.createEtchedBorder());
        oPanel.add(JPanel8);
        oConst = new GridBagConstraints();
        oConst.gridy = 5;
        oConst.weightx = 1.0;
        oConst.fill = GridBagConstraints.HORIZONTAL;
        oLayout.setConstraints(JPanel8, oConst);
    }


    /**
     * Uses JDialog's no-argument constructor, which gives a modeless dialog owned by Swing's
     * shared hidden frame. The layout is then built in full.
     */
    public SelectPolicyStoreConnectDialogBase()
    {
        BuildFrame();
    }

    /**
     * Sets a Dialog owner and keeps the default modeless behaviour; the layout is the same as in
     * every other constructor.
     */
    public SelectPolicyStoreConnectDialogBase(Dialog parent)
    {
        super(parent);
        BuildFrame();
    }

    public SelectPolicyStoreConnectDialogBase(Dialog parent, boolean modal)
    {
        // The modal flag goes to JDialog. When it is true, calling setVisible(true) on this dialog
        // blocks until the dialog is closed, which affects code that opens it.
        super(parent, modal);
        BuildFrame();
    }

    /**
     * Same as the Dialog-owner form but owned by a Frame; the dialog stays modeless unless the
     * two-argument form is used.
     */
    public SelectPolicyStoreConnectDialogBase(Frame parent)
    {
        super(parent);
        BuildFrame();
    }

    public SelectPolicyStoreConnectDialogBase(Frame parent, boolean modal)
    {
        super(parent, modal);
        BuildFrame();
    }
}
