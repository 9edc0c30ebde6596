package com.ca.psreader.xpsgui.gen;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JSeparator;

/**
 * Base for PolicyReaderFrame GUI Class.
 */
public class PolicyReaderFrameBase extends JFrame {
    /**
     * All components are public fields, and BuildFrame sets every one of them during construction,
     * so none is null once the constructor returns.
     */
    public JPanel bottomPanel;
    public JLabel statusLabel;
    public JPanel policyEditorPanel;
    public JLabel JLabel10;
    public JMenuBar JMenuBar0;
    public JMenu fileMenu;
    public JMenuItem openMenuItem;
    public JMenuItem connectMenuItem;
    public JSeparator JSeparator1;
    public JMenuItem compareMenuItem;
    public JMenuItem compareToMenuItem;
    public JMenuItem printMenuItem;
    public JSeparator JSeparator0;
    public JMenuItem exitMenuItem;
    public JMenu windowMenu;
    public JMenuItem viewPropertiesMenuItem;
    public JSeparator JSeparator3;
    public JMenuItem showRefsToObjectMenuItem;
    public JMenuItem newNodeWindowMenuItem;
    public JMenuItem newNodeDetailWindowMenuItem;
    public JSeparator JSeparator6;
    public JMenuItem showObjectListMenuItem;
    public JMenuItem viewStatsMenuItem;
    public JMenu historyMenu;
    public JMenuItem navHistoryPrevMenuItem;
    public JMenuItem navHistoryNextMenuItem;
    public JSeparator JSeparator4;
    public JMenu actionsMenu;
    public JMenuItem checkR125MenuItem;
    public JMenu optionsMenu;
    public JCheckBoxMenuItem mapOidToNameCheckBoxMenuItem;
    public JCheckBoxMenuItem hideSomeAttributesCheckBoxMenuItem;
    public JCheckBoxMenuItem searchPropertyNamesMenuItem;
    public JCheckBoxMenuItem renameSmDifNamesCheckBoxMenuItem;
    public JCheckBoxMenuItem compareUsesXidCheckBoxMenuItem;
    public JMenu helpMenu;
    public JMenuItem aboutMenuItem;
    /**
     * Builds the Status Label.
     *
     * @return The status label.
     */
    public JLabel buildStatusLabel() {
        // Each leaf builder writes its field and also returns the new component, and the caller
        // stores the result in the same field again, so both writes refer to one object. Calling a
        // builder a second time replaces the field but does not remove the old component from its
        // container.
        statusLabel = new JLabel();
        statusLabel.setText("Status Label");
        return statusLabel;
    }
    /**
     * Builds the bottomPanel.
     *
     * @return The bottom panel.
     */
    public JPanel buildBottomPanel() {
        // This local shadows the bottomPanel field, as in every container builder here. The field
        // is only updated when BuildFrame assigns the returned value, so calling this method on
        // its own leaves the field unchanged.
        JPanel bottomPanel = new JPanel();
        GridBagLayout  oLayout = new GridBagLayout ();
        bottomPanel.setLayout (oLayout);
        statusLabel = buildStatusLabel();
        bottomPanel.add (statusLabel);
        GridBagConstraints oConst = new GridBagConstraints();
        // weightx 1.0 with HORIZONTAL fill stretches the label across the whole panel width. The
        // 2-pixel insets on each side keep the text 2 pixels away from the panel edges.
        oConst.weightx                = 1.0;
        oConst.fill                   = GridBagConstraints.HORIZONTAL;
        oConst.anchor                 = GridBagConstraints.WEST;
        oConst.insets.top             = 2;
        oConst.insets.left            = 2;
        oConst.insets.right           = 2;
        oConst.insets.bottom          = 2;
        // setConstraints stores a copy of oConst, so later changes to oConst would not affect the
        // label.
        oLayout.setConstraints (statusLabel, oConst);
        return bottomPanel;
    }
    /**
     * Builds the placeholder label.
     *
     * @return The placeholder label.
     */
    public JLabel buildJLabel10() {
        JLabel10 = new JLabel();
        JLabel10.setText("placemarker for : Policy Reaer Panel");
        return JLabel10;
    }
    /**
     * Builds the Policy Editor Panel.
     *
     * @return The policy editor panel.
     */
    public JPanel buildPolicyEditorPanel() {
        JPanel policyEditorPanel = new JPanel();
        GridBagLayout  oLayout = new GridBagLayout ();
        policyEditorPanel.setLayout (oLayout);
        JLabel10 = buildJLabel10();
        policyEditorPanel.add (JLabel10);
        GridBagConstraints oConst = new GridBagConstraints();
        // Default constraints mean no weight and no fill, so the placeholder keeps its preferred
        // size and stays centered however large the panel becomes.
        oLayout.setConstraints (JLabel10, oConst);
        return policyEditorPanel;
    }
    /**
     * Builds the openMenuItem.
     *
     * @return The open from file menu item.
     */
    public JMenuItem buildOpenMenuItem() {
        openMenuItem = new JMenuItem();
        openMenuItem.setText("Open Policy Store From File");
        return openMenuItem;
    }
    /**
     * Builds the connectMenuItem.
     *
     * @return The connect to policy store menu item.
     */
    public JMenuItem buildConnectMenuItem() {
        connectMenuItem = new JMenuItem();
        connectMenuItem.setText("Connect to Policy Store");
        return connectMenuItem;
    }
    /**
     * Builds the JSeparator1.
     *
     * @return The separator between file menu items and compare menu items.
     */
    public JSeparator buildJSeparator1() {
        JSeparator1 = new JSeparator();
        return JSeparator1;
    }
    /**
     * Builds the compareMenuItem.
     *
     * @return The compare menu item.
     */
    public JMenuItem buildCompareMenuItem() {
        compareMenuItem = new JMenuItem();
        compareMenuItem.setText("Compare");
        return compareMenuItem;
    }
    /**
     * Builds the compareToMenuItem.
     *
     * @return The compare to menu item.
     */
    public JMenuItem buildCompareToMenuItem() {
        compareToMenuItem = new JMenuItem();
        compareToMenuItem.setText("Compare To");
        return compareToMenuItem;
    }
    /**
     * Builds the printMenuItem.
     *
     * @return The print compare results menu item.
     */
    public JMenuItem buildPrintMenuItem() {
        printMenuItem = new JMenuItem();
        printMenuItem.setText("Print Compare Results");
        return printMenuItem;
    }
    /**
     * Builds the JSeparator0.
     *
     * @return The separator before the exit menu item.
     */
    public JSeparator buildJSeparator0() {
        JSeparator0 = new JSeparator();
        return JSeparator0;
    }
    /**
     * Builds the exitMenuItem.
     *
     * @return The exit menu item.
     */
    public JMenuItem buildExitMenuItem() {
        exitMenuItem = new JMenuItem();
        exitMenuItem.setText("Exit");
        return exitMenuItem;
    }
    /**
     * Builds the fileMenu.
     *
     * @return The file main menu.
     */
    public JMenu buildFileMenu() {
        JMenu fileMenu = new JMenu();
        fileMenu.setText("File");
        fileMenu.setToolTipText(null);
        // Menu items appear in the order they are added. The separators split this menu into open
        // and connect, compare and print, and exit.
        openMenuItem = buildOpenMenuItem();
        fileMenu.add (openMenuItem);
        connectMenuItem = buildConnectMenuItem();
        fileMenu.add (connectMenuItem);
        JSeparator1 = buildJSeparator1();
        fileMenu.add (JSeparator1);
        compareMenuItem = buildCompareMenuItem();
        fileMenu.add (compareMenuItem);
        compareToMenuItem = buildCompareToMenuItem();
        fileMenu.add (compareToMenuItem);
        printMenuItem = buildPrintMenuItem();
        fileMenu.add (printMenuItem);
        JSeparator0 = buildJSeparator0();
        fileMenu.add (JSeparator0);
        exitMenuItem = buildExitMenuItem();
        fileMenu.add (exitMenuItem);
        return fileMenu;
    }
    /**
     * Builds the viewPropertiesMenuItem.
     *
     * @return The view attribute properties menu item.
     */
    public JMenuItem buildViewPropertiesMenuItem() {
        viewPropertiesMenuItem = new JMenuItem();
        viewPropertiesMenuItem.setText("View Attribute Properties");
        return viewPropertiesMenuItem;
    }
    /**
     * Builds the JSeparator3.
     *
     * @return The separator after view properties menu item.
     */
    public JSeparator buildJSeparator3() {
        JSeparator3 = new JSeparator();
        return JSeparator3;
    }
    /**
     * Builds the showRefsToObjectMenuItem.
     *
     * @return The show uses of object menu item.
     */
    public JMenuItem buildShowRefsToObjectMenuItem() {
        showRefsToObjectMenuItem = new JMenuItem();
        showRefsToObjectMenuItem.setText("Show Uses of Object");
        return showRefsToObjectMenuItem;
    }
    /**
     * Builds the newNodeWindowMenuItem.
     *
     * @return The open in detached tree window menu item.
     */
    public JMenuItem buildNewNodeWindowMenuItem() {
        newNodeWindowMenuItem = new JMenuItem();
        newNodeWindowMenuItem.setText("Open in Detached Tree Window");
        return newNodeWindowMenuItem;
    }
    /**
     * Builds the newNodeDetailWindowMenuItem.
     *
     * @return The open in detached window menu item.
     */
    public JMenuItem buildNewNodeDetailWindowMenuItem() {
        newNodeDetailWindowMenuItem = new JMenuItem();
        newNodeDetailWindowMenuItem.setText("Open in Detached Window");
        return newNodeDetailWindowMenuItem;
    }
    /**
     * Builds the JSeparator6.
     *
     * @return The separator after new window menu items.
     */
    public JSeparator buildJSeparator6() {
        JSeparator6 = new JSeparator();
        return JSeparator6;
    }
    /**
     * Builds the showObjectListMenuItem.
     *
     * @return The show all objects list menu item.
     */
    public JMenuItem buildShowObjectListMenuItem() {
        showObjectListMenuItem = new JMenuItem();
        showObjectListMenuItem.setText("Show All Policy Objects List");
        return showObjectListMenuItem;
    }
    /**
     * Builds the viewStatsMenuItem.
     *
     * @return The view policy store stats menu item.
     */
    public JMenuItem buildViewStatsMenuItem() {
        viewStatsMenuItem = new JMenuItem();
        viewStatsMenuItem.setText("View Policy Store Stats");
        return viewStatsMenuItem;
    }
    /**
     * Builds the windowMenu.
     *
     * @return The windows main menu.
     */
    public JMenu buildWindowMenu() {
        JMenu windowMenu = new JMenu();
        windowMenu.setText("Window");
        windowMenu.setToolTipText(null);
        // The separators split this menu into attribute properties, object uses and detached
        // windows, and object list and stats.
        viewPropertiesMenuItem = buildViewPropertiesMenuItem();
        windowMenu.add (viewPropertiesMenuItem);
        JSeparator3 = buildJSeparator3();
        windowMenu.add (JSeparator3);
        showRefsToObjectMenuItem = buildShowRefsToObjectMenuItem();
        windowMenu.add (showRefsToObjectMenuItem);
        newNodeWindowMenuItem = buildNewNodeWindowMenuItem();
        windowMenu.add (newNodeWindowMenuItem);
        newNodeDetailWindowMenuItem = buildNewNodeDetailWindowMenuItem();
        windowMenu.add (newNodeDetailWindowMenuItem);
        JSeparator6 = buildJSeparator6();
        windowMenu.add (JSeparator6);
        showObjectListMenuItem = buildShowObjectListMenuItem();
        windowMenu.add (showObjectListMenuItem);
        viewStatsMenuItem = buildViewStatsMenuItem();
        windowMenu.add (viewStatsMenuItem);
        return windowMenu;
    }
    /**
     * Builds the navHistoryPrevMenuItem.
     *
     * @return The navigation history back menu item.
     */
    public JMenuItem buildNavHistoryPrevMenuItem() {
        navHistoryPrevMenuItem = new JMenuItem();
        navHistoryPrevMenuItem.setText("Back");
        return navHistoryPrevMenuItem;
    }
    /**
     * Builds the navHistoryNextMenuItem.
     *
     * @return The navigation history forward menu item.
     */
    public JMenuItem buildNavHistoryNextMenuItem() {
        navHistoryNextMenuItem = new JMenuItem();
        navHistoryNextMenuItem.setText("Forward");
        return navHistoryNextMenuItem;
    }
    /**
     * Builds the JSeparator4.
     *
     * @return The separator after navigation history menu item.
     */
    public JSeparator buildJSeparator4() {
        JSeparator4 = new JSeparator();
        return JSeparator4;
    }
    /**
     * Builds the historyMenu.
     *
     * @return The main history menu.
     */
    public JMenu buildHistoryMenu() {
        JMenu historyMenu = new JMenu();
        historyMenu.setText("History");
        historyMenu.setToolTipText(null);
        navHistoryPrevMenuItem = buildNavHistoryPrevMenuItem();
        historyMenu.add (navHistoryPrevMenuItem);
        navHistoryNextMenuItem = buildNavHistoryNextMenuItem();
        historyMenu.add (navHistoryNextMenuItem);
        // The history menu ends with a separator, so any item added to historyMenu after
        // construction appears below it, apart from Back and Forward.
        JSeparator4 = buildJSeparator4();
        historyMenu.add (JSeparator4);
        return historyMenu;
    }
    /**
     * Builds the checkR125MenuItem.
     *
     * @return The check r12.5 compatibility menu item.
     */
    public JMenuItem buildCheckR125MenuItem() {
        checkR125MenuItem = new JMenuItem();
        checkR125MenuItem.setText("Check For R12.5 Compatability");
        return checkR125MenuItem;
    }
    /**
     * Builds the actionsMenu.
     *
     * @return The actions main menu.
     */
    public JMenu buildActionsMenu() {
        JMenu actionsMenu = new JMenu();
        actionsMenu.setText("Actions");
        actionsMenu.setToolTipText(null);
        checkR125MenuItem = buildCheckR125MenuItem();
        actionsMenu.add (checkR125MenuItem);
        return actionsMenu;
    }
    /**
     * Builds the mapOidToNameCheckBoxMenuItem.
     *
     * @return the checkbox for mapping oid to names.
     */
    public JCheckBoxMenuItem buildMapOidToNameCheckBoxMenuItem() {
        // JCheckBoxMenuItem starts unchecked, so every option here is off until code sets it. For
        // compareUsesXidCheckBoxMenuItem that means comparing by object name, as its label states.
        mapOidToNameCheckBoxMenuItem = new JCheckBoxMenuItem();
        mapOidToNameCheckBoxMenuItem.setText("Map Oids to Names");
        return mapOidToNameCheckBoxMenuItem;
    }
    /**
     * Builds the hideSomeAttributesCheckBoxMenuItem.
     *
     * @return the checkbox for hiding some attributes.
     */
    public JCheckBoxMenuItem buildHideSomeAttributesCheckBoxMenuItem() {
        hideSomeAttributesCheckBoxMenuItem = new JCheckBoxMenuItem();
        hideSomeAttributesCheckBoxMenuItem.setText("Hide Attributes");
        return hideSomeAttributesCheckBoxMenuItem;
    }
    /**
     * Builds the searchPropertyNamesMenuItem.
     *
     * @return the checkbox for searching in parameter names.
     */
    public JCheckBoxMenuItem buildSearchPropertyNamesMenuItem() {
        searchPropertyNamesMenuItem = new JCheckBoxMenuItem();
        searchPropertyNamesMenuItem.setText("Search In Parameter Names");
        return searchPropertyNamesMenuItem;
    }
    /**
     * Builds the renameSmDifNamesCheckBoxMenuItem.
     *
     * @return the checkbox for mapping some class names to xps class names when loading an smdif file.
     */
    public JCheckBoxMenuItem buildRenameSmDifNamesCheckBoxMenuItem() {
        renameSmDifNamesCheckBoxMenuItem = new JCheckBoxMenuItem();
        renameSmDifNamesCheckBoxMenuItem.setText("On load of SMDIF file Map (some) class names to XPS Class names");
        return renameSmDifNamesCheckBoxMenuItem;
    }
    /**
     * Builds the compareUsesXidCheckBoxMenuItem.
     *
     * @return the checkbox for comparing by object xid instead of object name.
     */
    public JCheckBoxMenuItem buildCompareUsesXidCheckBoxMenuItem() {
        compareUsesXidCheckBoxMenuItem = new JCheckBoxMenuItem();
        compareUsesXidCheckBoxMenuItem.setText("Compare uses Object Xid (when unchecked, will use Object Name) ");
        return compareUsesXidCheckBoxMenuItem;
    }
    /**
     * Builds the optionsMenu.
     *
     * @return The options main menu.
     */
    public JMenu buildOptionsMenu() {
        JMenu optionsMenu = new JMenu();
        optionsMenu.setText("Options");
        optionsMenu.setToolTipText(null);
        mapOidToNameCheckBoxMenuItem = buildMapOidToNameCheckBoxMenuItem();
        optionsMenu.add (mapOidToNameCheckBoxMenuItem);
        hideSomeAttributesCheckBoxMenuItem = buildHideSomeAttributesCheckBoxMenuItem();
        optionsMenu.add (hideSomeAttributesCheckBoxMenuItem);
        searchPropertyNamesMenuItem = buildSearchPropertyNamesMenuItem();
        optionsMenu.add (searchPropertyNamesMenuItem);
        renameSmDifNamesCheckBoxMenuItem = buildRenameSmDifNamesCheckBoxMenuItem();
        optionsMenu.add (renameSmDifNamesCheckBoxMenuItem);
        compareUsesXidCheckBoxMenuItem = buildCompareUsesXidCheckBoxMenuItem();
        optionsMenu.add (compareUsesXidCheckBoxMenuItem);
        return optionsMenu;
    }
    /**
     * Builds the aboutMenuItem.
     *
     * @return The about menu item.
     */
    public JMenuItem buildAboutMenuItem() {
        aboutMenuItem = new JMenuItem();
        aboutMenuItem.setText("About");
        return aboutMenuItem;
    }
    /**
     * Builds the helpMenu.
     *
     * @return The help main menu.
     */
    public JMenu buildHelpMenu() {
        JMenu helpMenu = new JMenu();
        helpMenu.setText("Help");
        helpMenu.setToolTipText(null);
        aboutMenuItem = buildAboutMenuItem();
        helpMenu.add (aboutMenuItem);
        return helpMenu;
    }
    /**
     * Builds the JMenuBar0.
     *
     * @return The top level menu.
     */
    public JMenuBar buildJMenuBar0() {
        JMenuBar JMenuBar0 = new JMenuBar();
        // Menus appear on the bar from left to right in the order they are added.
        fileMenu = buildFileMenu();
        JMenuBar0.add (fileMenu);
        windowMenu = buildWindowMenu();
        JMenuBar0.add (windowMenu);
        historyMenu = buildHistoryMenu();
        JMenuBar0.add (historyMenu);
        actionsMenu = buildActionsMenu();
        JMenuBar0.add (actionsMenu);
        optionsMenu = buildOptionsMenu();
        JMenuBar0.add (optionsMenu);
        helpMenu = buildHelpMenu();
        JMenuBar0.add (helpMenu);
        return JMenuBar0;
    }
    /**
     * Assembles the frame.
     */
    void BuildFrame() {
        // Nothing here sizes or shows the frame; the caller has to pack or size it and make it
        // visible.
        Container oPanel  = getContentPane ();
        GridBagLayout  oLayout = new GridBagLayout ();
        oPanel.setLayout (oLayout);
        // bottomPanel is added before the editor panel, yet gridy 1 puts it below the editor panel
        // at gridy 0. Row order comes from gridy, not from the order of add calls.
        bottomPanel = buildBottomPanel();
        oPanel.add (bottomPanel);
        GridBagConstraints  oConst = new GridBagConstraints();
        oConst.gridy              = 1;
        // weighty stays 0, so the status row keeps its preferred height and only stretches
        // sideways.
        oConst.weightx            = 1.0;
        oConst.fill               = GridBagConstraints.HORIZONTAL;
        oLayout.setConstraints (bottomPanel, oConst);
        policyEditorPanel = buildPolicyEditorPanel();
        policyEditorPanel.setBorder (BorderFactory.createEtchedBorder());
        oPanel.add (policyEditorPanel);
        oConst = new GridBagConstraints();
        oConst.gridy              = 0;
        oConst.weightx            = 1.0;
        // Only the editor panel has a weighty, so it takes all extra height when the frame grows,
        // and with weightx it also takes the full width.
        oConst.weighty            = 1.0;
        oConst.fill               = GridBagConstraints.BOTH;
        oLayout.setConstraints (policyEditorPanel, oConst);
        JMenuBar0 = buildJMenuBar0();
        setJMenuBar (JMenuBar0);
    }
    /**
     * Constructor.
     */
    public PolicyReaderFrameBase() {
        // BuildFrame runs inside the constructor, so every component field is already set when a
        // subclass constructor body runs, and listeners can be attached right after super().
        // BuildFrame is package-private and not final; an override in this package would run
        // before the subclass's own field initializers.
        BuildFrame ();
    }
}
