/*
 * Builds a panel holding one inner panel, with a toolbar strip on top and a horizontal split pane
 * below. The split's left side is a tabbed pane of five tabs, each a scroll pane around a JTree,
 * and its right side is a panel with a placeholder label. The constructor calls BuildFrame, which
 * starts a chain of build methods from the outermost container inward. Each builder creates its
 * container, calls the builders of its children, stores each child in its public field and lays it
 * out with GridBagLayout. After construction every public field refers to the component placed in
 * the hierarchy, so callers reach the trees, tabs and panels through them.
 */
package com.ca.psreader.xpsgui.gen;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTree;

public class PolicyEditorPanelBase extends JPanel {
    /**
     * Outermost child of this panel, set by BuildFrame from buildJPanel24; it fills the whole
     * panel and holds the toolbar row and the split pane.
     */
    public JPanel JPanel24;
    public JPanel toolBarPanel;
    public JSplitPane mainSplitPane;
    public JPanel policyMainPanel;
    public JTabbedPane policyTabbedPane;
    public JPanel policyPanel;
    public JScrollPane policyScrollPane;
    public JTree policyTree;
    public JPanel systemPolicyPanel;
    /**
     * JScrollPane6, JScrollPane7, JScrollPane8 and JScrollPane20 are the scroll panes around
     * systemPolicyTree, domainPolicyTree, globalPolicyTree and xpsDictTree respectively, each set
     * by the matching tab-panel builder.
     */
    public JScrollPane JScrollPane6;
    public JTree systemPolicyTree;
    public JPanel domainPolicyPanel;
    public JScrollPane JScrollPane7;
    public JTree domainPolicyTree;
    public JPanel globalPolicyPanel;
    public JScrollPane JScrollPane8;
    public JTree globalPolicyTree;
    public JPanel xpsDictPanel;
    public JScrollPane JScrollPane20;
    public JTree xpsDictTree;
    public JPanel detailPanel;
    public JLabel JLabel7;

    public JPanel buildToolBarPanel() {
        JPanel toolBarPanel = new JPanel();
        GridBagLayout oLayout = new GridBagLayout();
        toolBarPanel.setLayout(oLayout);
        return toolBarPanel;
    }

    /**
     * A no-argument JTree shows Swing's default sample model until a caller sets a model. The
     * field is set here and again by buildPolicyScrollPane with the same object; the other four
     * tree builders follow the same pattern.
     */
    public JTree buildPolicyTree() {
        policyTree = new JTree();
        return policyTree;
    }

    /**
     * Placing the tree in the scroll pane's viewport lets a tree larger than its tab scroll
     * instead of being clipped.
     */
    public JScrollPane buildPolicyScrollPane() {
        JScrollPane policyScrollPane = new JScrollPane();
        policyTree = buildPolicyTree();
        policyScrollPane.setViewportView(policyTree);
        return policyScrollPane;
    }

    /**
     * A single cell with both weights and BOTH fill makes the scroll pane take the whole tab; the
     * system, domain, global and xpsDict panels use the same layout.
     */
    public JPanel buildPolicyPanel() {
        JPanel policyPanel = new JPanel();
        GridBagLayout oLayout = new GridBagLayout();
        policyPanel.setLayout(oLayout);
        policyScrollPane = buildPolicyScrollPane();
        policyPanel.add(policyScrollPane);
        GridBagConstraints oConst = new GridBagConstraints();
        oConst.weightx = 1.0D;
        oConst.weighty = 1.0D;
        oConst.fill = GridBagConstraints.BOTH;
        oLayout.setConstraints(policyScrollPane, oConst);
        return policyPanel;
    }

    public JTree buildSystemPolicyTree() {
        systemPolicyTree = new JTree();
        return systemPolicyTree;
    }

    public JScrollPane buildJScrollPane6() {
        JScrollPane systemPolicyScrollPane = new JScrollPane();
        systemPolicyTree = buildSystemPolicyTree();
        systemPolicyScrollPane.setViewportView(systemPolicyTree);
        return systemPolicyScrollPane;
    }

    public JPanel buildSystemPolicyPanel() {
        JPanel systemPolicyPanel = new JPanel();
        GridBagLayout oLayout = new GridBagLayout();
        systemPolicyPanel.setLayout(oLayout);
        JScrollPane6 = buildJScrollPane6();
        systemPolicyPanel.add(JScrollPane6);
        GridBagConstraints oConst = new GridBagConstraints();
        oConst.weightx = 1.0D;
        oConst.weighty = 1.0D;
        oConst.fill = GridBagConstraints.BOTH;
        oLayout.setConstraints(JScrollPane6, oConst);
        return systemPolicyPanel;
    }

    public JTree buildDomainPolicyTree() {
        domainPolicyTree = new JTree();
        return domainPolicyTree;
    }

    public JScrollPane buildJScrollPane7() {
        JScrollPane domainPolicyScrollPane = new JScrollPane();
        domainPolicyTree = buildDomainPolicyTree();
        domainPolicyScrollPane.setViewportView(domainPolicyTree);
        return domainPolicyScrollPane;
    }

    public JPanel buildDomainPolicyPanel() {
        JPanel domainPolicyPanel = new JPanel();
        GridBagLayout oLayout = new GridBagLayout();
        domainPolicyPanel.setLayout(oLayout);
        JScrollPane7 = buildJScrollPane7();
        domainPolicyPanel.add(JScrollPane7);
        GridBagConstraints oConst = new GridBagConstraints();
        oConst.weightx = 1.0D;
        oConst.weighty = 1.0D;
        oConst.fill = GridBagConstraints.BOTH;
        oLayout.setConstraints(JScrollPane7, oConst);
        return domainPolicyPanel;
    }

    public JTree buildGlobalPolicyTree() {
        globalPolicyTree = new JTree();
        return globalPolicyTree;
    }

    public JScrollPane buildJScrollPane8() {
        JScrollPane globalPolicyScrollPane = new JScrollPane();
        globalPolicyTree = buildGlobalPolicyTree();
        globalPolicyScrollPane.setViewportView(globalPolicyTree);
        return globalPolicyScrollPane;
    }

    public JPanel buildGlobalPolicyPanel() {
        JPanel globalPolicyPanel = new JPanel();
        GridBagLayout oLayout = new GridBagLayout();
        globalPolicyPanel.setLayout(oLayout);
        JScrollPane8 = buildJScrollPane8();
        globalPolicyPanel.add(JScrollPane8);
        GridBagConstraints oConst = new GridBagConstraints();
        oConst.weightx = 1.0D;
        oConst.weighty = 1.0D;
        oConst.fill = GridBagConstraints.BOTH;
        oLayout.setConstraints(JScrollPane8, oConst);
        return globalPolicyPanel;
    }

    public JTree buildXpsDictTree() {
        xpsDictTree = new JTree();
        return xpsDictTree;
    }

    public JScrollPane buildJScrollPane20() {
        JScrollPane xpsDictScrollPane = new JScrollPane();
        xpsDictTree = buildXpsDictTree();
        xpsDictScrollPane.setViewportView(xpsDictTree);
        return xpsDictScrollPane;
    }

    public JPanel buildXpsDictPanel() {
        JPanel xpsDictPanel = new JPanel();
        GridBagLayout oLayout = new GridBagLayout();
        xpsDictPanel.setLayout(oLayout);
        this.JScrollPane20 = buildJScrollPane20();
        xpsDictPanel.add(JScrollPane20);
        GridBagConstraints oConst = new GridBagConstraints();
        oConst.weightx = 1.0D;
        oConst.weighty = 1.0D;
        oConst.fill = GridBagConstraints.BOTH;
        oLayout.setConstraints(JScrollPane20, oConst);
        return xpsDictPanel;
    }

    /**
     * Tabs take indices 0 to 4 in the order they are added: policy, system, domain, global,
     * xpsDict. Each title is replaced right after adding by looking up the panel's index, so the
     * visible titles are these literal strings. Reordering the add calls reorders the tabs and
     * changes which panel any index-based selection reaches.
     */
    public JTabbedPane buildPolicyTabbedPane() {
        JTabbedPane policyTabbedPane = new JTabbedPane();
        policyTabbedPane.setTabPlacement(JTabbedPane.TOP);
        policyPanel = buildPolicyPanel();
        policyPanel.setBorder(BorderFactory.createEtchedBorder());
        policyTabbedPane.add(policyPanel);
        policyTabbedPane.setTitleAt(policyTabbedPane.indexOfComponent(policyPanel), "policyPanel");
        systemPolicyPanel = buildSystemPolicyPanel();
        systemPolicyPanel.setBorder(BorderFactory.createEtchedBorder());
        policyTabbedPane.add(systemPolicyPanel);
        policyTabbedPane.setTitleAt(policyTabbedPane.indexOfComponent(systemPolicyPanel), "systemPolicyPanel");
        domainPolicyPanel = buildDomainPolicyPanel();
        domainPolicyPanel.setBorder(BorderFactory.createEtchedBorder());
        policyTabbedPane.add(domainPolicyPanel);
        policyTabbedPane.setTitleAt(policyTabbedPane.indexOfComponent(domainPolicyPanel), "domainPolicyPanel");
        globalPolicyPanel = buildGlobalPolicyPanel();
        globalPolicyPanel.setBorder(BorderFactory.createEtchedBorder());
        policyTabbedPane.add(globalPolicyPanel);
        policyTabbedPane.setTitleAt(policyTabbedPane.indexOfComponent(globalPolicyPanel), "globalPolicyPanel");
        xpsDictPanel = buildXpsDictPanel();
        xpsDictPanel.setBorder(BorderFactory.createEtchedBorder());
        policyTabbedPane.add(xpsDictPanel);
        policyTabbedPane.setTitleAt(policyTabbedPane.indexOfComponent(xpsDictPanel), "xpsDictPanel");
        return policyTabbedPane;
    }

    /**
     * The tabbed pane's cell carries both weights and BOTH fill, so the tabs fill the whole left
     * side of the split.
     */
    public JPanel buildPolicyMainPanel() {
        JPanel policyMainPanel = new JPanel();
        GridBagLayout oLayout = new GridBagLayout();
        policyMainPanel.setLayout(oLayout);
        policyTabbedPane = buildPolicyTabbedPane();
        policyMainPanel.add(policyTabbedPane);
        GridBagConstraints oConst = new GridBagConstraints();
        oConst.weightx = 1.0D;
        oConst.weighty = 1.0D;
        oConst.fill = GridBagConstraints.BOTH;
        oLayout.setConstraints(policyTabbedPane, oConst);
        return policyMainPanel;
    }

    public JLabel buildJLabel7() {
        JLabel7 = new JLabel();
        JLabel7.setText("Placeholder for Detail Panel");
        return JLabel7;
    }

    /**
     * Default constraints center the label at its preferred size within the right side of the
     * split.
     */
    public JPanel buildDetailPanel() {
        JPanel detailPanel = new JPanel();
        GridBagLayout oLayout = new GridBagLayout();
        detailPanel.setLayout(oLayout);
        JLabel7 = buildJLabel7();
        detailPanel.add(JLabel7);
        GridBagConstraints oConst = new GridBagConstraints();
        oLayout.setConstraints(JLabel7, oConst);
        return detailPanel;
    }

    /**
     * The no-argument JSplitPane starts with two placeholder buttons as its sides;
     * setLeftComponent and setRightComponent replace them with the policy tabs and the detail
     * panel. No divider position is set here.
     */
    public JSplitPane buildMainSplitPane() {
        JSplitPane mainSplitPane = new JSplitPane();
        mainSplitPane.setOrientation(JSplitPane.HORIZONTAL_SPLIT);
        policyMainPanel = buildPolicyMainPanel();
        mainSplitPane.setLeftComponent(policyMainPanel);
        detailPanel = buildDetailPanel();
        mainSplitPane.setRightComponent(detailPanel);
        return mainSplitPane;
    }

    public JPanel buildJPanel24() {
        JPanel mainPanel = new JPanel();
        GridBagLayout oLayout = new GridBagLayout();
        mainPanel.setLayout(oLayout);
        toolBarPanel = buildToolBarPanel();
        toolBarPanel.setBorder(BorderFactory.createEtchedBorder());
        mainPanel.add(toolBarPanel);
        // Row 0 has horizontal weight and HORIZONTAL fill but no vertical weight, so the toolbar
        // stretches across and keeps its preferred height, which for this empty panel comes from
        // its etched border.
        GridBagConstraints oConst = new GridBagConstraints();
        oConst.gridx = 0;
        oConst.gridy = 0;
        oConst.weightx = 1.0D;
        oConst.fill = GridBagConstraints.HORIZONTAL;
        oLayout.setConstraints(toolBarPanel, oConst);
        mainSplitPane = buildMainSplitPane();
        mainSplitPane.setBorder(BorderFactory.createEtchedBorder());
        mainPanel.add(mainSplitPane);
        // Row 1 has both weights and BOTH fill, so the split pane takes all height left after the
        // toolbar row.
        oConst = new GridBagConstraints();
        oConst.gridx = 0;
        oConst.gridy = 1;
        oConst.weightx = 1.0D;
        oConst.weighty = 1.0D;
        oConst.fill = GridBagConstraints.BOTH;
        oLayout.setConstraints(mainSplitPane, oConst);
        return mainPanel;
    }

    /**
     * Lays out this panel itself, not a content pane, with one cell whose weights and BOTH fill
     * let JPanel24 follow every resize. Because it runs from the constructor, every public build
     * method first runs during construction, and a subclass override of one of them runs before
     * that subclass's own field initializers.
     */
    void BuildFrame() {
        Container oPanel = this;
        GridBagLayout oLayout = new GridBagLayout();
        oPanel.setLayout(oLayout);
        JPanel24 = buildJPanel24();
        oPanel.add(JPanel24);
        GridBagConstraints oConst = new GridBagConstraints();
        oConst.gridy = 0;
        oConst.weightx = 1.0D;
        oConst.weighty = 1.0D;
        oConst.fill = GridBagConstraints.BOTH;
        oLayout.setConstraints(JPanel24, oConst);
    }

    public PolicyEditorPanelBase() {
        BuildFrame();
    }
}
