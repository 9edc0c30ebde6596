/*
 * Builds a Swing dialog where a user enters connection details for a policy store, either JDBC or
 * LDAP, picks load options and confirms with Connect or Cancel. Every constructor calls
 * BuildFrame, which stacks six panels down the content pane with GridBagLayout. Each panel method
 * calls small component builders, and each builder creates a component, stores it in its public
 * field and returns it. No listeners, combo box items or initial values are set here. The public
 * fields are how outside code reaches each control to wire behaviour, fill choices and read input.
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

public class PolicyStoreConnectInfoDialogBase extends JDialog
{
    /**
     * Top panel holding the name and type rows. buildJPanel9 fills a local variable of the same
     * name, so this field is set only when BuildFrame stores the returned panel. Every panel field
     * below works the same way.
     */
    public JPanel JPanel9;
    public JLabel JLabel3;
    /**
     * buildConnectNameComboBox creates this with no items. Anything listed in it must be added
     * through this public field by code outside this class.
     */
    public JComboBox connectNameComboBox;
    public JButton saveButton;
    public JLabel JLabel4;
    public JComboBox typeComboBox;


    /**
     * Holds the JDBC inputs. BuildFrame titles it with buildBorderForRdbDetailPanel and puts it in
     * content-pane row 1, stretched to the full width.
     */
    public JPanel RdbDetailPanel;
    public JLabel JLabel5;
    public JComboBox jdbcDriverComboBox;
    public JLabel JLabel24;
    public JPanel JPanel24;
    public JTextField driverJarNameTextField;
    public JButton jarSelectButton;
    public JLabel JLabel6;
    public JTextField jdbcUrlTextField;
    public JLabel JLabel7;
    public JTextField jdbcUsernameTextField;
    public JLabel JLabel8;
    public JPasswordField jdbcPasswordPasswordField;

    /**
     * Holds the LDAP inputs, in content-pane row 2, stretched like RdbDetailPanel. Both detail
     * panels are always added, and nothing here hides either one.
     */
    public JPanel LdapDetailPanel;
    public JLabel JLabel9;
    public JTextField ldapProviderUrlTextField5;
    public JLabel JLabel10;
    public JTextField ldapUsernameTextField;
    public JLabel JLabel11;
    public JPasswordField ldapPasswordPasswordField;
    public JLabel JLabel12;
    public JComboBox ldapAuthMethodComboBox;

    /**
     * Options panel in content-pane row 3. It holds the convert check box, the save check box and
     * the bordered save-file row.
     */
    public JPanel JPanel7;
    public JCheckBox convertSMDIFToXPSFormatCheckBox;
    public JPanel JPanel20;
    public JCheckBox saveCheckBox;
    public JPanel JPanel15;
    public JPanel JPanel16;
    public JLabel JLabel13;
    public JTextField smdumpFileNameTextField;
    public JButton selectSmdumpFileButton;
    
    /**
     * Empty panel between the options and the buttons. Since it has no children, its size comes
     * only from the etched border BuildFrame gives it.
     */
    public JPanel JPanel10;

    /**
     * Bottom panel in content-pane row 5, holding connectButton and cancelButton.
     */
    public JPanel JPanel8;
    public JButton connectButton;
    public JButton cancelButton;
    
    /**
     * Each call makes a new titled etched border. BuildFrame sets it on RdbDetailPanel just after
     * building that panel.
     */
    Border buildBorderForRdbDetailPanel()
    {
        TitledBorder oBorder =
            BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
                                                       "RDB Policy Store Connect Details");

        return oBorder;
    }

    /**
     * Counterpart for LdapDetailPanel, applied in BuildFrame right after that panel is built.
     */
    Border buildBorderForLdapDetailPanel()
    {
        TitledBorder oBorder =
            BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
                                                       "LDAP Policy Store Connect Details");

        return oBorder;
    }

    /**
     * Gives JPanel7 its "Options" title. BuildFrame calls it after buildJPanel7 returns.
     */
    Border buildBorderForJPanel7()
    {
        TitledBorder oBorder =
            BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Options");

        return oBorder;
    }
    
    /**
     * The component builders all follow one rule: make a fresh component, store it in the matching
     * field, return it. Calling one again therefore points the field at a new component that no
     * panel shows unless it is added somewhere.
     */
    public JLabel buildJLabel3()
    {
        JLabel3 = new JLabel();
        JLabel3.setText("Name:");
        return JLabel3;
    }

    public JComboBox buildConnectNameComboBox()
    {
        // Because the field is declared as a raw JComboBox, the diamond infers JComboBox<Object>,
        // so any item type can be added later.
        connectNameComboBox = new JComboBox<>();
        return connectNameComboBox;
    }

    public JButton buildSaveButton()
    {
        saveButton = new JButton();
        saveButton.setText("Save");
        return saveButton;
    }

    public JLabel buildJLabel4()
    {
        JLabel4 = new JLabel();
        JLabel4.setText("Type:");
        return JLabel4;
    }

    public JComboBox buildTypeComboBox()
    {
        typeComboBox = new JComboBox<>();
        return typeComboBox;
    }

    /**
     * Lays out a grid of three columns and two rows. Row 0 holds the "Name:" label, the name combo
     * and the Save button; row 1 holds the "Type:" label and the type combo. Column 2 of row 1
     * stays empty.
     */
    public JPanel buildJPanel9()
    {
        GridBagConstraints oConst;
        // This local shadows the JPanel9 field, so the field is untouched here. BuildFrame assigns
        // it from the return value.
        JPanel JPanel9 = new JPanel();
        GridBagLayout oLayout = new GridBagLayout();
        JPanel9.setLayout(oLayout);

        JLabel3 = buildJLabel3();
        JPanel9.add(JLabel3);
        
        oConst = new GridBagConstraints();
        oConst.gridx = 0;
        oConst.gridy = 0;        
        // A 2-pixel inset on every side gives this cell 4 extra pixels in each direction. For
        // example, a label 40 pixels wide takes a column 44 pixels wide.
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;
        oLayout.setConstraints(JLabel3, oConst);
        
        connectNameComboBox = buildConnectNameComboBox();
        JPanel9.add(connectNameComboBox);
        
        // The name combo gets no insets and keeps the default CENTER anchor, unlike every other
        // cell in this grid.
        oConst = new GridBagConstraints();
        oConst.gridx = 1;
        oConst.gridy = 0;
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

        JLabel4 = buildJLabel4();
        JPanel9.add(JLabel4);
        
        oConst = new GridBagConstraints();
        oConst.gridx = 0;        
        oConst.gridy = 1;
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
        // Column 1 is as wide as the wider of the two combos. With a WEST anchor, a narrower type
        // combo sits flush left instead of centered.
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
        jdbcDriverComboBox = new JComboBox<>();
        return jdbcDriverComboBox;
    }

    public JLabel buildJLabel24()
    {
        JLabel24 = new JLabel();
        JLabel24.setText("Driver Jar Name:");
        return JLabel24;
    }

    /**
     * setColumns(20) makes the preferred width 20 times the width of the font's 'm' character,
     * plus the field's insets; with an 8-pixel 'm' that is 160 pixels plus insets. Copying that
     * into the minimum size matters because GridBagLayout uses minimum sizes when the container is
     * narrower than preferred. Otherwise the field could collapse to a sliver.
     */
    public JTextField buildDriverJarNameTextField()
    {
        driverJarNameTextField = new JTextField();
        driverJarNameTextField.setColumns(20);
        driverJarNameTextField.setMinimumSize(driverJarNameTextField.getPreferredSize());
        return driverJarNameTextField;
    }
    public JButton buildJarSelectButton()
    {
        jarSelectButton = new JButton();
        jarSelectButton.setText("Select");
        return jarSelectButton;
    }

    /**
     * Puts the jar-name field and its Select button into one panel, so together they fill a single
     * column-1 cell of the RDB grid.
     */
    public JPanel buildJPanel24()
    {
        GridBagConstraints oConst;
        // Local shadows the JPanel24 field. buildRdbDetailPanel stores the returned panel in the
        // field.
        JPanel JPanel24 = new JPanel();
        GridBagLayout oLayout = new GridBagLayout();
        JPanel24.setLayout(oLayout);

        driverJarNameTextField = buildDriverJarNameTextField();
        JPanel24.add(driverJarNameTextField);

        oConst = new GridBagConstraints();
        oConst.gridx = 0;
        oConst.gridy = 0;
        // WEST only has an effect if this cell is wider than the field. Since the only other cell
        // is in another column, the field stays left of the button.
        oConst.anchor = GridBagConstraints.WEST;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;
        oLayout.setConstraints(driverJarNameTextField, oConst);
        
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

    public JTextField buildJdbcUrlTextField()
    {
        jdbcUrlTextField = new JTextField();
        // At 30 columns the URL field is half again as wide as the 20-column username and password
        // fields. With the minimum pinned, that width holds when space is short.
        jdbcUrlTextField.setColumns(30);
        jdbcUrlTextField.setMinimumSize(jdbcUrlTextField.getPreferredSize());
        return jdbcUrlTextField;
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
     * Unlike the text fields, the minimum size here is not pinned to the preferred size. In a
     * dialog too narrow for preferred sizes, GridBagLayout can shrink this field below 20 columns.
     */
    public JPasswordField buildJdbcPasswordPasswordField()
    {
        jdbcPasswordPasswordField = new JPasswordField();
        jdbcPasswordPasswordField.setColumns(20);
        return jdbcPasswordPasswordField;
    }

    /**
     * Builds a five-row grid: driver, jar, URL, username and password. Labels go in column 0 with
     * an EAST anchor so they line up right against their inputs. Inputs go in column 1 with a WEST
     * anchor so they line up left.
     */
    public JPanel buildRdbDetailPanel()
    {
        GridBagConstraints oConst;
        // Local shadows the RdbDetailPanel field. BuildFrame stores the result and then adds the
        // titled border.
        JPanel RdbDetailPanel = new JPanel();
        GridBagLayout oLayout = new GridBagLayout();
        RdbDetailPanel.setLayout(oLayout);

        JLabel5 = buildJLabel5();
        RdbDetailPanel.add(JLabel5);
        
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
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;
        oLayout.setConstraints(jdbcDriverComboBox, oConst);

        JLabel24 = buildJLabel24();
        RdbDetailPanel.add(JLabel24);
        
        // The jar-row label and JPanel24 get no insets. The spacing in this row comes from the
        // 2-pixel insets of the field and button inside JPanel24.
        oConst = new GridBagConstraints();
        oConst.gridx = 0;
        oConst.gridy = 1;
        oConst.anchor = GridBagConstraints.EAST;
        oLayout.setConstraints(JLabel24, oConst);

        // The field is set from the return value because buildJPanel24 builds its panel in a local
        // variable.
        JPanel24 = buildJPanel24();
        RdbDetailPanel.add(JPanel24);
        
        oConst = new GridBagConstraints();
        oConst.gridx = 1;
        oConst.gridy = 1;
        oConst.anchor = GridBagConstraints.WEST;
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
        
        jdbcUrlTextField = buildJdbcUrlTextField();
        RdbDetailPanel.add(jdbcUrlTextField);
        
        oConst = new GridBagConstraints();
        oConst.gridx = 1;
        oConst.gridy = 2;
        oConst.anchor = GridBagConstraints.WEST;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;
        oLayout.setConstraints(jdbcUrlTextField, oConst);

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
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;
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
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;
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
     * The field name ends in 5 and is used as it stands. The 30-column width and pinned minimum
     * match the JDBC URL field.
     */
    public JTextField buildLdapProviderUrlTextField5()
    {
        ldapProviderUrlTextField5 = new JTextField();
        ldapProviderUrlTextField5.setColumns(30);
        ldapProviderUrlTextField5.setMinimumSize(ldapProviderUrlTextField5.getPreferredSize());
        return ldapProviderUrlTextField5;
    }

    public JLabel buildJLabel10()
    {
        JLabel10 = new JLabel();
        JLabel10.setText("Username:");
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

    public JLabel buildJLabel12()
    {
        JLabel12 = new JLabel();
        JLabel12.setText("Auth Method:");
        return JLabel12;
    }

    public JComboBox buildLdapAuthMethodComboBox()
    {
        ldapAuthMethodComboBox = new JComboBox<>();
        return ldapAuthMethodComboBox;
    }

    /**
     * Builds a four-row grid: provider URL, username, password and auth method. Unlike the RDB
     * panel, most labels here use a WEST anchor, so they line up on the left edge of column 0.
     */
    public JPanel buildLdapDetailPanel()
    {
        GridBagConstraints oConst;
        // Local shadows the LdapDetailPanel field, which BuildFrame assigns.
        JPanel LdapDetailPanel = new JPanel();
        GridBagLayout oLayout = new GridBagLayout();
        LdapDetailPanel.setLayout(oLayout);

        JLabel9 = buildJLabel9();
        LdapDetailPanel.add(JLabel9);
        
        oConst = new GridBagConstraints();
        oConst.gridx = 0;
        oConst.gridy = 0;
        oConst.anchor = GridBagConstraints.WEST;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;
        oLayout.setConstraints(JLabel9, oConst);

        ldapProviderUrlTextField5 = buildLdapProviderUrlTextField5();
        LdapDetailPanel.add(ldapProviderUrlTextField5);
        
        oConst = new GridBagConstraints();
        oConst.gridx = 1;
        oConst.gridy = 0;
        oConst.anchor = GridBagConstraints.WEST;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;
        oLayout.setConstraints(ldapProviderUrlTextField5, oConst);
        
        JLabel10 = buildJLabel10();
        LdapDetailPanel.add(JLabel10);
        
        // The username label keeps its WEST anchor but has no insets. Column 0's width is set by
        // the widest label with its insets, so this label starts at the column edge, 2 pixels left
        // of the labels around it.
        oConst = new GridBagConstraints();
        oConst.gridx = 0;
        oConst.gridy = 1;
        oConst.anchor = GridBagConstraints.WEST;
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
        
        // The password label uses all-default constraints: CENTER anchor and no insets. "User
        // Password:" may well be the widest label, so it may set column 0's width. If another
        // label is wider, this one sits centered rather than flush left.
        oConst = new GridBagConstraints();
        oConst.gridx = 0;
        oConst.gridy = 2;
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
        
        JLabel12 = buildJLabel12();
        LdapDetailPanel.add(JLabel12);
        
        oConst = new GridBagConstraints();
        oConst.gridx = 0;
        oConst.gridy = 3;
        oConst.anchor = GridBagConstraints.WEST;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;        
        oConst.insets.bottom = 2;
        oLayout.setConstraints(JLabel12, oConst);

        ldapAuthMethodComboBox = buildLdapAuthMethodComboBox();
        LdapDetailPanel.add(ldapAuthMethodComboBox);
        
        oConst = new GridBagConstraints();
        oConst.gridx = 1;
        oConst.gridy = 3;
        oConst.anchor = GridBagConstraints.WEST;
        // The auth-method combo starts empty, like the other combos. Its WEST anchor keeps it
        // flush left under the wider URL field in column 1.
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;        
        oConst.insets.bottom = 2;
        oLayout.setConstraints(ldapAuthMethodComboBox, oConst);
        
        return LdapDetailPanel;
    }

    public JCheckBox buildConvertSMDIFToXPSFormatCheckBox()
    {
        convertSMDIFToXPSFormatCheckBox = new JCheckBox();
        convertSMDIFToXPSFormatCheckBox.setText("Convert smdif To XPS format on load");
        return convertSMDIFToXPSFormatCheckBox;
    }
    
    /**
     * Returns an empty grid-bag panel with no children. Its only role is to take up a grid cell in
     * buildJPanel7.
     */
    public JPanel buildJPanel20()
    {
        JPanel JPanel20 = new JPanel();
        GridBagLayout oLayout = new GridBagLayout();
        JPanel20.setLayout(oLayout);
        return JPanel20;
    }

    public JCheckBox buildSaveCheckBox()
    {
        saveCheckBox = new JCheckBox();
        saveCheckBox.setText("Save Policy Store in .smdump file");
        return saveCheckBox;
    }
    public JLabel buildJLabel13()
    {
        JLabel13 = new JLabel();
        JLabel13.setText("Save File:");
        return JLabel13;
    }

    /**
     * At 30 columns with a pinned minimum size, this file-name field keeps its width in narrow
     * layouts, like the URL fields.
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
     * Lays out one row: the "Save File:" label, the file-name field and its Select button. Only
     * the label has no insets.
     */
    public JPanel buildJPanel16()
    {
        GridBagConstraints oConst;
        JPanel JPanel16 = new JPanel();
        GridBagLayout oLayout = new GridBagLayout();
        JPanel16.setLayout(oLayout);

        JLabel13 = buildJLabel13();
        JPanel16.add(JLabel13);
        
        oConst = new GridBagConstraints();
        oConst.gridx = 0;
        oConst.gridy = 0;
        oLayout.setConstraints(JLabel13, oConst);

        smdumpFileNameTextField = buildSmdumpFileNameTextField();
        JPanel16.add(smdumpFileNameTextField);
        
        oConst = new GridBagConstraints();
        oConst.gridx = 1;
        oConst.gridy = 0;        
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;
        oLayout.setConstraints(smdumpFileNameTextField, oConst);

        selectSmdumpFileButton = buildSelectSmdumpFileButton();
        JPanel16.add(selectSmdumpFileButton);
        
        oConst = new GridBagConstraints();
        oConst.gridx = 2;
        oConst.gridy = 0;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;   
        oConst.insets.bottom = 2;     
        oLayout.setConstraints(selectSmdumpFileButton, oConst);
       
        return JPanel16;
    }

    /**
     * Wraps JPanel16 in one cell with default constraints, so JPanel16 keeps its preferred size
     * and is centered. JPanel15 itself is what gets stretched across the options panel.
     */
    public JPanel buildJPanel15()
    {
        GridBagConstraints oConst;
        JPanel JPanel15 = new JPanel();
        GridBagLayout oLayout = new GridBagLayout();
        JPanel15.setLayout(oLayout);

        JPanel16 = buildJPanel16();
        // The border goes on JPanel16 before it is added. That way the etched outline hugs the
        // file row rather than the wider JPanel15.
        JPanel16.setBorder(BorderFactory.createEtchedBorder());
        JPanel15.add(JPanel16);
        
        oConst = new GridBagConstraints();
        oLayout.setConstraints(JPanel16, oConst);
        
        return JPanel15;
    }

    /**
     * Builds a grid with three rows. Row 0 holds the convert check box and then the empty
     * JPanel20, row 1 holds the save check box, and row 2 holds the wrapped save-file row.
     */
    public JPanel buildJPanel7()
    {
        GridBagConstraints oConst;
        JPanel JPanel7 = new JPanel();
        GridBagLayout oLayout = new GridBagLayout();
        JPanel7.setLayout(oLayout);

        convertSMDIFToXPSFormatCheckBox = buildConvertSMDIFToXPSFormatCheckBox();        
        JPanel7.add(convertSMDIFToXPSFormatCheckBox);

        // No gridx or gridy is set, so both stay RELATIVE and the check box goes to cell (0,0).
        // JPanel20, also left RELATIVE, is then placed right after it at (1,0).
        oConst = new GridBagConstraints();
        oConst.anchor = GridBagConstraints.WEST;
        oConst.insets.top = 2;
        oConst.insets.left = 2;
        oConst.insets.right = 2;
        oConst.insets.bottom = 2;
        oLayout.setConstraints(convertSMDIFToXPSFormatCheckBox, oConst);
        JPanel20 = buildJPanel20();
        JPanel7.add(JPanel20);
        
        oConst = new GridBagConstraints();
        // A weight of 1 makes the empty JPanel20 claim a share of spare width in column 1.
        // Horizontal fill lets it stretch into that space even though it draws nothing.
        oConst.weightx = 1.0;
        oConst.fill = GridBagConstraints.HORIZONTAL;
        oLayout.setConstraints(JPanel20, oConst);

        saveCheckBox = buildSaveCheckBox();
        JPanel7.add(saveCheckBox);
        
        oConst = new GridBagConstraints();
        // This cell has an explicit row and column because the cells above it use RELATIVE
        // placement. Without them, the save check box would keep filling row 0 to the right of
        // JPanel20.
        oConst.gridx = 0;
        oConst.gridy = 1;
        oConst.anchor = GridBagConstraints.WEST;
        oLayout.setConstraints(saveCheckBox, oConst);

        JPanel15 = buildJPanel15();
        JPanel7.add(JPanel15);
        
        oConst = new GridBagConstraints();
        oConst.gridx = 0;
        oConst.gridy = 2;
        // JPanel15 also has a weight of 1 and horizontal fill, so column 0 takes spare width too.
        // The centered file row then sits in the middle of that space.
        oConst.weightx = 1.0;
        oConst.fill = GridBagConstraints.HORIZONTAL;
        oLayout.setConstraints(JPanel15, oConst);
        
        return JPanel7;
    }

    /**
     * Returns an empty grid-bag panel. BuildFrame gives it an etched border and puts it in row 4.
     */
    public JPanel buildJPanel10()
    {
        JPanel JPanel10 = new JPanel();
        GridBagLayout oLayout = new GridBagLayout();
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
     * Both buttons keep gridx and gridy RELATIVE, so Cancel is placed right after Connect in the
     * same row. Only Cancel gets the 2-pixel insets. Neither button has a weight, so GridBagLayout
     * keeps the pair centered in the panel.
     */
    public JPanel buildJPanel8()
    {
        GridBagConstraints oConst;
        JPanel JPanel8 = new JPanel();
        GridBagLayout oLayout = new GridBagLayout();
        JPanel8.setLayout(oLayout);

        connectButton = buildConnectButton();
        JPanel8.add(connectButton);
        
        oConst = new GridBagConstraints();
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
     * Lays out the content pane in six rows numbered 0 to 5. Each step builds a panel, sets its
     * border, adds it and then sets its constraints. Setting gridy while leaving gridx RELATIVE
     * puts each panel in column 0 of its own row. Every constructor calls this exactly once, and
     * until it runs every component field is null.
     */
    void BuildFrame()
    {
        GridBagConstraints oConst;

        Container oPanel = this.getContentPane();
        GridBagLayout oLayout = new GridBagLayout();
        oPanel.setLayout(oLayout);

        JPanel9 = buildJPanel9();
        oPanel.add(JPanel9);

        oConst = new GridBagConstraints();
        oConst.gridy = 0;
        // The name-and-type panel is anchored WEST with no fill. It keeps its preferred width on
        // the left edge while the panels below stretch.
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
        // A weight of 1 with horizontal fill stretches the RDB panel to the width of the only
        // column. As a result the detail panels and the options panel share one width.
        oConst.weightx = 1.0; 
        oConst.fill = GridBagConstraints.HORIZONTAL;
        oLayout.setConstraints(RdbDetailPanel, oConst);

        LdapDetailPanel = buildLdapDetailPanel();
        LdapDetailPanel.setBorder(buildBorderForLdapDetailPanel());
        oPanel.add(LdapDetailPanel);
        
        oConst = new GridBagConstraints();
        oConst.gridy = 2; 
        oConst.weightx = 1.0; 
        oConst.fill = GridBagConstraints.HORIZONTAL;
        oLayout.setConstraints(LdapDetailPanel, oConst);

        JPanel7 = buildJPanel7();
        // buildBorderForJPanel7 needs the returned panel, so the border can only be set after
        // buildJPanel7 has run.
        JPanel7.setBorder(this.buildBorderForJPanel7());
        oPanel.add(JPanel7);
        
        oConst = new GridBagConstraints();
        oConst.gridy = 3; 
        oConst.weightx = 1.0; 
        oConst.fill = GridBagConstraints.HORIZONTAL;
        oConst.anchor = GridBagConstraints.WEST;
        oLayout.setConstraints(JPanel7, oConst);
        
        JPanel10 = buildJPanel10();
        JPanel10.setBorder(BorderFactory.createEtchedBorder());
        oPanel.add(JPanel10);
        
        // Default constraints leave the empty bordered panel at its small preferred size, centered
        // in row 4 rather than stretched.
        oConst = new GridBagConstraints();
        oConst.gridy = 4;
        oLayout.setConstraints(JPanel10, oConst);

        JPanel8 = buildJPanel8();
        JPanel8.setBorder(BorderFactory.createEtchedBorder());
        oPanel.add(JPanel8);
        
        oConst = new GridBagConstraints();
        // The button panel stretches across the full width, while its own grid keeps the two
        // buttons centered inside it.
        oConst.gridy = 5; 
        oConst.weightx = 1.0; 
        oConst.fill = GridBagConstraints.HORIZONTAL;
        oLayout.setConstraints(JPanel8, oConst);
    }

    /**
     * Builds the dialog with JDialog's default owner and modality, then lays it out. None of the
     * constructors packs, sizes or shows the dialog; the caller must do that.
     */
    public PolicyStoreConnectInfoDialogBase()
    {
        BuildFrame();
    }

    /**
     * Makes the dialog owned by another dialog. This JDialog constructor leaves it modeless.
     */
    public PolicyStoreConnectInfoDialogBase(Dialog parent)
    {
        super(parent);
        BuildFrame();
    }

    /**
     * Like the dialog-owner constructor, but lets the caller choose modality before BuildFrame
     * runs.
     */
    public PolicyStoreConnectInfoDialogBase(Dialog parent, boolean modal)
    {
        super(parent, modal);
        BuildFrame();
    }

    /**
     * Makes the dialog owned by a frame. This JDialog constructor leaves it modeless.
     */
    public PolicyStoreConnectInfoDialogBase(Frame parent)
    {
        super(parent);
        BuildFrame();
    }

    /**
     * Frame-owned with caller-chosen modality. As in every constructor, the layout is built only
     * after the JDialog super constructor returns.
     */
    public PolicyStoreConnectInfoDialogBase(Frame parent, boolean modal)
    {
        super(parent, modal);
        BuildFrame();
    }
}
