/*
 * Hosts a browser for a policy store with four tabbed trees (system, applications, globals, XPS
 * dictionary) built by XSMTreeNode from an XSMPolicyStore. Selecting any node sends its user
 * object to an SMObjectViewPanel detail view. After each load, checkRecurse fills
 * smObjectToNodeMap, so references, history steps and search hits can be turned back into tree
 * nodes and shown through showNode, which switches to the tab holding the node and selects it. One
 * selection listener also records each node in a newest-first history, except while navViaHistory
 * is set during a history step. Searches run regex tests from NodeMatcher_SimpleSearch inside
 * Search_Impl's walks over the visible tab's model, and every button and menu item is routed
 * through actionPerformed by its command string.
 */
package com.ca.psreader.xpsgui;

import com.ca.psreader.altreader.PolicyReaderSettings;
import com.ca.psreader.altreader.SMAttributeValue;
import com.ca.psreader.altreader.SMField;
import com.ca.psreader.altreader.SMObject;
import com.ca.psreader.util.GuiUtil;
import com.ca.psreader.xpsgui.gen.PolicyEditorPanelBase;
import com.ca.psreader.xpsreader.GlobalXidStore;
import com.ca.psreader.xpsreader.PrintContext;
import com.ca.psreader.xpsreader.PropertyValueRef;
import com.ca.psreader.xpsreader.XPSItem;
import com.ca.psreader.xpsreader.XSMAttributeMap;
import com.ca.psreader.xpsreader.XSMObjLinkPropertyValue;
import com.ca.psreader.xpsreader.XSMObject;
import com.ca.psreader.xpsreader.XSMObjectProperty;
import com.ca.psreader.xpsreader.XSMPolicyStore;
import com.ca.psreader.xpsvalidate.XPSValidator;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Desktop;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.NoSuchElementException;
import java.util.regex.PatternSyntaxException;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * Takes its tabbed pane, trees, toolbar panel and detail panel from PolicyEditorPanelBase, and
 * acts as the ActionListener for its own buttons and menu items.
 */
public class PolicyEditorPanel extends PolicyEditorPanelBase implements ActionListener {

    /**
     * The constructor only runs init, so the trees show label roots until showData loads a store.
     */
    public PolicyEditorPanel() {
        init();

    }

    //
    // Navigation History

    boolean navViaHistory = false;
    /**
     * In the history list, 0 is the newest entry and currentHistoryIdx counts how many steps back
     * the view is, so Back raises it and Forward lowers it.
     */
    int currentHistoryIdx = 0;
    /**
     * Visited nodes, newest first, capped at 20 entries by addToHistory.
     */
    ArrayList<DefaultMutableTreeNode> history = new ArrayList<DefaultMutableTreeNode>();

    /**
     * Returns the live list, not a copy, so callers see later changes.
     */
    ArrayList<DefaultMutableTreeNode> getNavHistory() {
        return history;
    }

    /**
     * Called by the tree selection listener for each selection. navViaHistory is set while a
     * history step selects a node, so the selection that step causes is not recorded a second
     * time.
     */
    void addToHistory(DefaultMutableTreeNode node) {
        if (navViaHistory)
            return;

        // navigating from inside the history drops the newer entries
        if (currentHistoryIdx != 0) {
            // Example: with [D,C,B,A] and index 2 (showing B), the index drops to 1 and indexes 1
            // and 0 are removed, leaving [B,A], so the new node lands in front of B.
            currentHistoryIdx--;

            // remove any trimmed items
            for (int i = currentHistoryIdx; i >= 0; i--)
                history.remove(i);
            // Back to 0, because the view is now at the newest entry.
            currentHistoryIdx = 0;
        }
        // A node equal to the current front is not added again, so reselecting the same node does
        // not stack duplicates.
        if (history.size() == 0)
            history.add(node);
        else if (!node.equals(history.get(0))) {
            history.add(0, node);
        }
        // Drops the oldest entries past the twentieth.
        while (history.size() > 20)
            history.remove(20);
    }

    /**
     * Jumps straight to one history entry, and an out-of-range index does nothing. The flag is set
     * before showNode and cleared after, because the selection that showNode makes fires the
     * listener at once and would otherwise record the jump.
     */
    void doHistoryNavTo(int newIndex) {
        navViaHistory = true;
        if (newIndex < 0 || newIndex >= history.size() || history.size() <= 0)
            ;
        else {
            currentHistoryIdx = newIndex;
            showNode(history.get(currentHistoryIdx));
        }
        navViaHistory = false;
    }

    /**
     * Moves toward newer entries; at index 0 there is nothing newer and nothing happens.
     */
    void doHistoryFwd() {
        navViaHistory = true;
        if (currentHistoryIdx > 0 && history.size() > 0) {
            currentHistoryIdx--;
            showNode(history.get(currentHistoryIdx));
        }
        navViaHistory = false;
    }

    /**
     * Moves toward older entries while one exists: with three entries, index 1 goes to 2, and
     * index 2 stays where it is.
     */
    void doHistoryBack() {
        navViaHistory = true;
        if (currentHistoryIdx + 1 < history.size()) {
            currentHistoryIdx++;
            showNode(history.get(currentHistoryIdx));
        }
        navViaHistory = false;
    }

    // setup the form. create / set models etc
    void init() {
        int idx;

        // The single-object tab is titled and then taken out of the tabbed pane, so policyTree is
        // used only by loadTreeFromObject and XshowNode; each remaining tab is titled by looking
        // up its panel's index.
        policyTabbedPane.setTitleAt(policyTabbedPane.indexOfComponent(policyPanel), "Policy");
        policyTabbedPane.remove(policyPanel);

        idx = policyTabbedPane.indexOfComponent(systemPolicyPanel);
        policyTabbedPane.setTitleAt(idx, "System");

        idx = policyTabbedPane.indexOfComponent(domainPolicyPanel);
        policyTabbedPane.setTitleAt(idx, "Applications");

        idx = policyTabbedPane.indexOfComponent(globalPolicyPanel);
        policyTabbedPane.setTitleAt(idx, "Globals");

        idx = policyTabbedPane.indexOfComponent(xpsDictPanel);
        policyTabbedPane.setTitleAt(idx, "XPS Dict");

        // Extra space is split evenly between the two sides of the split pane.
        mainSplitPane.setResizeWeight(0.5d);

        // One listener serves every tree: it records the node in history and hands its user object
        // to the detail panel, using the XSMObject overload when that applies and the Object one
        // otherwise. A null last selection, as when a selection is cleared, is ignored.
        TreeSelectionListener tl = new TreeSelectionListener() {
            public void valueChanged(TreeSelectionEvent e) {
                JTree tree = (JTree) e.getSource();
                DefaultMutableTreeNode node = (DefaultMutableTreeNode) tree.getLastSelectedPathComponent();
                if (node == null)
                    return;
                addToHistory(node);
                Object obj = node.getUserObject();
                boolean isSMObj = obj instanceof SMObject;
                if (obj instanceof XSMObject)
                    getDetailPanel().setData((XSMObject) obj);
                else
                    getDetailPanel().setData(obj);
            }
        };
        // Each tree also gets the shared popup mouse listener.
        policyTree.addTreeSelectionListener(tl);
        policyTree.addMouseListener(listener);

        systemPolicyTree.addTreeSelectionListener(tl);
        systemPolicyTree.addMouseListener(listener);

        domainPolicyTree.addTreeSelectionListener(tl);
        domainPolicyTree.addMouseListener(listener);

        globalPolicyTree.addTreeSelectionListener(tl);
        globalPolicyTree.addMouseListener(listener);

        xpsDictTree.addTreeSelectionListener(tl);
        xpsDictTree.addMouseListener(listener);

        // The models must exist before the toolbar, a search or showNode reads the trees' roots.
        buildBasicTree();
        adjToolBarPanel();

    } // init

    /**
     * Casts the detail component from the base panel; the cast holds when that component came from
     * buildDetailPanel below.
     */
    SMObjectViewPanel getDetailPanel() {
        return (SMObjectViewPanel) detailPanel;
    }

    @Override
    public JPanel buildDetailPanel() {
        // The detail view is given this panel so that it can call back into it.
        return new SMObjectViewPanel(this);
    }

    public void showAttributeEditor() {
        getDetailPanel().showPropertyEditor();
    }

    public void showNodeDetailInNewWindow() {
        getDetailPanel().detachEditor();
    }

    //
    // toolbar stuff

    JToolBar toolBar = null;
    /**
     * Button fields filled by adjToolBarPanel or XadjToolBarPanel; findFirstButton, findLastButton
     * and newSearchButton are set only by XadjToolBarPanel.
     */
    JButton findPrevButton = null;
    JButton findNextButton = null;
    JButton findFirstButton = null;
    JButton findLastButton = null;
    JButton newSearchButton = null;

    JButton backHistoryButton = null;
    JButton forwardHistoryButton = null;

    /**
     * Lays the toolbar out as one GridBagLayout row: history Back and Forward in columns 0 and 1,
     * stretching glue in column 2, then the Find label, the search field and the find Prev and
     * Next buttons in columns 3 to 6, so the find controls sit at the right edge.
     */
    public void adjToolBarPanel() {

        JPanel toolPanel = toolBarPanel;
        GridBagLayout layout = new GridBagLayout();
        toolPanel.setLayout(layout);
        toolPanel.setBorder(BorderFactory.createEmptyBorder());

        toolBar = new JToolBar();
        toolBar.setRollover(true);
        toolBar.setFloatable(false);
        toolPanel.add(toolBar);

        // Create a constraint set
        GridBagConstraints c = new GridBagConstraints();
        // The toolbar takes the full width of its panel (weightx 1, fill BOTH) and no extra
        // height.
        c.gridx = 0;
        c.gridy = 0;
        c.weightx = 1;
        c.weighty = 0;
        c.fill = GridBagConstraints.BOTH;
        // add toolbar using constraint set
        layout.setConstraints(toolBar, c);

        // The toolbar gets its own GridBagLayout so that gridx places each item in the row.
        layout = new GridBagLayout();
        toolBar.setLayout(layout);
        
        backHistoryButton = makeNavigationButton("navigation/Back16.gif", ACTIONCMD_History_Back, "History Nav Back");
        toolBar.add(backHistoryButton);
        c = new GridBagConstraints();
        {
            c.gridx = 0;
            c.gridy = 0;
            layout.setConstraints(backHistoryButton, c);
        }

        findPrevButton = makeNavigationButton("navigation/Forward16.gif", ACTIONCMD_History_Fwd, "History Nav Forward");
        toolBar.add(findPrevButton);
        c = new GridBagConstraints();
        {
            c.gridx = 1;
            c.gridy = 0;
            layout.setConstraints(findPrevButton, c);
        }

        // space 
        Component box = Box.createHorizontalGlue();
        // The glue is the only item in the row with weightx, so it takes all spare width and
        // pushes the later items to the right.
        toolBar.add(box);
        c = new GridBagConstraints();
        {
            c.gridx = 2;
            c.gridy = 0;
            c.weightx = 1;
            c.weighty = 0;
            c.fill = GridBagConstraints.BOTH;
            layout.setConstraints(box, c);
        }
        
        JLabel findLabel = new JLabel("Find:");
        toolBar.add(findLabel);
        c = new GridBagConstraints();
        {
            c.gridx = 3;
            c.gridy = 0;
            layout.setConstraints(findLabel, c);
        }
        // Twenty columns set the field's preferred width.
        searchField = new JTextField();
        searchField.setColumns(20);
        // Moving the focus out of the field installs its text as the new search pattern for the
        // find buttons; empty text becomes "(.*)", which matches every value.
        searchField.addFocusListener(new FocusListener() {

            public void focusLost(FocusEvent e) {
                newSearch(searchField.getText());
            }

            public void focusGained(FocusEvent e) {
            }
        });
        toolBar.add(searchField);
        c = new GridBagConstraints();
        {
            c.gridx = 4;
            c.gridy = 0;
            layout.setConstraints(searchField, c);
        }

        findPrevButton = makeNavigationButton("navigation/Back16.gif", ACTIONCMD_Navigate_Prev, "Find Prev");
        toolBar.add(findPrevButton);
        c = new GridBagConstraints();
        {
            c.gridx = 5;
            c.gridy = 0;
            layout.setConstraints(findPrevButton, c);
        }

        findNextButton = makeNavigationButton("navigation/Forward16.gif", ACTIONCMD_Navigate_Next, "Find Next");
        toolBar.add(findNextButton);
        {
            // c still holds the previous button's constraints and only the grid position changes;
            // setConstraints stores a copy, so the earlier button keeps its own.
            c.gridx = 6;
            c.gridy = 0;
            layout.setConstraints(findNextButton, c);
        }
    }

    JTextField searchField = null;

    /**
     * Builds a different toolbar: vertical and floatable, on the panel's west side, with buttons
     * for find first, previous, new search, next and last.
     */
    public void XadjToolBarPanel() {

        JPanel toolPanel = toolBarPanel;
        toolPanel.setLayout(new BorderLayout());
        toolPanel.setBorder(BorderFactory.createEmptyBorder());

        toolBar = new JToolBar();
        toolBar.setOrientation(JToolBar.VERTICAL);
        toolBar.setRollover(true);
        toolBar.setFloatable(true);
        toolPanel.add(toolBar, BorderLayout.WEST);

        findFirstButton = makeNavigationButton("navigation/UpTop24.gif", ACTIONCMD_Navigate_Top, "Find First");
        toolBar.add(findFirstButton);

        findPrevButton = makeNavigationButton("navigation/Up24.gif", ACTIONCMD_Navigate_Prev, "Find Prev");
        toolBar.add(findPrevButton);

        newSearchButton = makeNavigationButton("navigation/Search24.gif", "action-newsearch", "New Search");
        toolBar.add(newSearchButton);

        findNextButton = makeNavigationButton("navigation/Down24.gif", ACTIONCMD_Navigate_Next, "Find Next");
        toolBar.add(findNextButton);

        findLastButton = makeNavigationButton("navigation/DownEnd24.gif", ACTIONCMD_Navigate_End, "Find Last");
        toolBar.add(findLastButton);

    } // XadjToolBarPanel

    /**
     * Icons are loaded through GuiUtil.getImageIcon; when it returns null the tooltip text becomes
     * the label, so a missing image still leaves a usable button. Clicks go to this panel's
     * actionPerformed.
     */
    protected JButton makeNavigationButton(String imageName, String actionCommand, String toolTipText)
    {
        ImageIcon image = GuiUtil.getImageIcon(imageName);
        JButton button = new JButton();
        button.setActionCommand(actionCommand);
        button.setToolTipText(toolTipText);
        button.addActionListener(this);
        if (image != null) {
            button.setIcon(image);
        } else { //no image found
            button.setText(toolTipText);
        }
        return button;
    }

    /**
     * Shared by all the trees. The popup is checked on both press and release because platforms
     * differ on which of the two events is the popup trigger.
     */
    MouseListener listener = new MouseAdapter() {
        public void mousePressed(MouseEvent e) {
            int clickCount = e.getClickCount();

            maybeShowPopup(e);
        }

        public void mouseReleased(MouseEvent e) {
            maybeShowPopup(e);
        }

        // Selects the row nearest the point in the tree of the visible tab; the XPS Dict tab is
        // not among the branches checked.
        void selectRow(MouseEvent e) {
            TreePath path;
            Point rowPoint = e.getPoint();
            Component tabbedPaneComp = policyTabbedPane.getSelectedComponent();
            if (tabbedPaneComp == systemPolicyPanel) {
                path = systemPolicyTree.getClosestPathForLocation(rowPoint.x, rowPoint.y);
                if (path != null) {
                    systemPolicyTree.setSelectionPath(path);
                }
            }
            else if (tabbedPaneComp == domainPolicyPanel) {
                path = domainPolicyTree.getClosestPathForLocation(rowPoint.x, rowPoint.y);
                if (path != null) {
                    domainPolicyTree.setSelectionPath(path);
                }
            }
            else if (tabbedPaneComp == globalPolicyPanel) {
                path = globalPolicyTree.getClosestPathForLocation(rowPoint.x, rowPoint.y);
                if (path != null) {
                    globalPolicyTree.setSelectionPath(path);
                }
            }
        }

        // Shows the same cached menu at the click point for whichever tree was clicked; the menu
        // actions then work on the selection of the visible tab, not on the row under the mouse.
        private void maybeShowPopup(MouseEvent e) {
            if (!e.isPopupTrigger()) {
                return;
            }
            Point p = e.getPoint();
            getTreePopupMenu().show(e.getComponent(), e.getX(), e.getY());
        } // maybeShowPopup

    }; // listener

    /**
     * Built on first use by getTreePopupMenu.
     */
    JPopupMenu treePopupMenu;

    // Action Commands

    static final String ACTIONCMD_EditAttribute = "action-edit";

    // Popup Menu Commands
    static final String ACTIONCMD_Detach = "action-detach";
    /**
     * These command strings link menu items and buttons to the branches of actionPerformed, which
     * compares them with equals.
     */
    static final String ACTIONCMD_Detach_Tree = "action-detach-tree";
    static final String ACTIONCMD_NewSearch = "action-newsearch";
    static final String ACTIONCMD_ShowReferences = "action-showrefs";
    static final String ACTIONCMD_ShowObjectList = "action-showobjlist";

    // Toolbar Commands
    static String ACTIONCMD_Navigate_Top = "cmd-nav-top";
    static String ACTIONCMD_Navigate_Prev = "cmd-nav-prev";
    static String ACTIONCMD_Navigate_Next = "cmd-nav-next";
    static String ACTIONCMD_Navigate_End = "cmd-nav-end";

    static String ACTIONCMD_History_Fwd = "cmd-nav-hist-fwd";
    static String ACTIONCMD_History_Back = "cmd-nav-hist-back";

    /**
     * Builds the menu once and caches it. The detached tree item is created disabled, so its
     * command cannot be issued from this menu.
     */
    JPopupMenu getTreePopupMenu() {
        if (treePopupMenu != null)
            return treePopupMenu;

        JMenuItem item;

        treePopupMenu = new JPopupMenu();

        treePopupMenu.add(new JSeparator());
        item = new JMenuItem("Open in Detached Window");
        item.setActionCommand(ACTIONCMD_Detach);
        item.addActionListener(this);
        treePopupMenu.add(item);

        item = new JMenuItem("Open in Detached Tree Window");
        item.setActionCommand(ACTIONCMD_Detach_Tree);
        item.setEnabled(false);
        item.addActionListener(this);
        treePopupMenu.add(item);

        treePopupMenu.add(new JSeparator());
        item = new JMenuItem("Show all Objects List");
        item.setActionCommand(ACTIONCMD_ShowObjectList);
        item.addActionListener(this);
        treePopupMenu.add(item);

        return treePopupMenu;
    }

    //
    // show Data

    public void showData(XSMPolicyStore polStore) {
        // The store is kept for the later search list, statistics, print and validate actions, and
        // then all four tab trees are rebuilt.
        this.polStore = polStore;
        loadTreeFromRoot();
    }

    public void showData(XSMObject smObject) {
        // Takes the store from the object, then shows only that object's subtree, in policyTree.
        this.polStore = smObject.getPolicyStore();
        loadTreeFromObject(smObject);
    }

    public void showRefFrom(XSMObjLinkPropertyValue ref) {

    }

    // show the object owning the referencing property, and that property
    public void showRefFrom(PropertyValueRef ref) {
        // The owning object is selected first, which loads it into the detail panel through the
        // selection listener; only then is the property shown there. A property with no parent
        // object does nothing.
        XSMObjectProperty prop = ref.getObjProperty();
        XSMObject fromObj = prop.getParentObject();
        if (fromObj == null)
            return;

        showSMObject(fromObj);
        getDetailPanel().showProperty(ref);

    }

    // show the referenced object
    public void showRefTo(PropertyValueRef ref) {
        // A link that did not resolve to an object gives null, and nothing is shown.
        XSMObject refObj = ref.getObjLinkValue();
        if (refObj == null)
            return;

        showSMObject(refObj);
    }

    public void showSMObject(XSMObject obj) {
        if (obj == null)
            return;
        // The lookup uses the map filled by checkRecurse; an object that was never placed in a
        // loaded tree has no node and is ignored.
        DefaultMutableTreeNode node = getNodeFromObj(obj);
        if (node == null)
            return;
        showNode(node);

    }

    /**
     * Tests the tab roots in a fixed order and shows the node in the first tree whose root has it
     * as a descendant, a node counting as its own descendant. A node from none of the four trees,
     * such as one under policyTree, is not shown.
     */
    void showNode(DefaultMutableTreeNode node) {

        TreePath path = new TreePath(node.getPath());

        if (getSystemPolicyRootNode().isNodeDescendant(node)) {
            policyTabbedPane.setSelectedComponent(systemPolicyPanel);
            // makeVisible expands the ancestors first so that the path can be selected and
            // scrolled to. The selection is cleared first because reselecting the node already
            // selected fires no selection event, and the detail panel would keep another object.
            systemPolicyTree.makeVisible(path);
            systemPolicyTree.clearSelection();
            systemPolicyTree.setSelectionPath(path);
            systemPolicyTree.scrollPathToVisible(path);
            return;
        }
        if (getDomainPolicyRootNode().isNodeDescendant(node)) {
            policyTabbedPane.setSelectedComponent(domainPolicyPanel);
            domainPolicyTree.makeVisible(path);
            domainPolicyTree.clearSelection();
            domainPolicyTree.setSelectionPath(path);
            domainPolicyTree.scrollPathToVisible(path);
            return;
        }
        if (getGlobalPolicyRootNode().isNodeDescendant(node)) {
            policyTabbedPane.setSelectedComponent(globalPolicyPanel);
            globalPolicyTree.makeVisible(path);
            globalPolicyTree.clearSelection();
            globalPolicyTree.setSelectionPath(path);
            globalPolicyTree.scrollPathToVisible(path);
            return;
        }
        if (getXPSDictRootNode().isNodeDescendant(node)) {
            policyTabbedPane.setSelectedComponent(xpsDictPanel);
            xpsDictTree.makeVisible(path);
            xpsDictTree.clearSelection();
            xpsDictTree.setSelectionPath(path);
            xpsDictTree.scrollPathToVisible(path);
            return;
        }
    }

    /**
     * Selects, expands to and scrolls to a node in policyTree only.
     */
    void XshowNode(DefaultMutableTreeNode node) {

        TreePath path = new TreePath(node.getPath());
        policyTree.setSelectionPath(path);
        policyTree.makeVisible(path);
        policyTree.scrollPathToVisible(path);

    }

    /**
     * The loaded store; null until showData runs.
     */
    XSMPolicyStore polStore = null;

    /**
     * Read from each model rather than from the node fields, because loadTreeFromRoot replaces the
     * model roots with built nodes.
     */
    DefaultMutableTreeNode getSystemPolicyRootNode() {
        return (DefaultMutableTreeNode) systemPolicyTree.getModel().getRoot();
    }

    DefaultMutableTreeNode getDomainPolicyRootNode() {
        return (DefaultMutableTreeNode) domainPolicyTree.getModel().getRoot();
    }

    DefaultMutableTreeNode getGlobalPolicyRootNode() {
        return (DefaultMutableTreeNode) globalPolicyTree.getModel().getRoot();
    }

    DefaultMutableTreeNode getXPSDictRootNode() {
        return (DefaultMutableTreeNode) xpsDictTree.getModel().getRoot();
    }

    /**
     * Label nodes, recreated by buildBasicTree; buildBasicTree attaches neither rootNode nor
     * orphansNode to any tab model.
     */
    DefaultMutableTreeNode rootNode = new DefaultMutableTreeNode("root");
    DefaultMutableTreeNode systemNode = new DefaultMutableTreeNode("System");
    DefaultMutableTreeNode domainsNode = new DefaultMutableTreeNode("Domains");
    DefaultMutableTreeNode globalPolicyNode = new DefaultMutableTreeNode("Global Policy");
    DefaultMutableTreeNode orphansNode = new DefaultMutableTreeNode("Orphans");
    DefaultMutableTreeNode xpsDictNode = new DefaultMutableTreeNode("XPS Dict");

    /**
     * Single-tree layout: one hidden root holding System, Applications, Global Policies and
     * Orphans, shown in policyTree.
     */
    void Old_buildBasicTree() {
        // build root nodes

        rootNode = new DefaultMutableTreeNode("root");

        systemNode = new DefaultMutableTreeNode("System");
        domainsNode = new DefaultMutableTreeNode("Applications");
        globalPolicyNode = new DefaultMutableTreeNode("Global Policies");

        orphansNode = new DefaultMutableTreeNode("Orphans");

        rootNode.add(systemNode);
        rootNode.add(domainsNode);
        rootNode.add(globalPolicyNode);
        rootNode.add(orphansNode);

        systemTreeModel = new DefaultTreeModel(rootNode);

        policyTree.setModel(systemTreeModel);
        policyTree.setCellRenderer(treeCellRenderer);

        policyTree.setRootVisible(false);

    }

    /**
     * Gives each tab tree a new model rooted at a label node until loadTreeFromRoot sets the built
     * roots. All the trees share one cell renderer.
     */
    void buildBasicTree() {
        // build root nodes

        rootNode = new DefaultMutableTreeNode("root");

        systemNode = new DefaultMutableTreeNode("System");
        domainsNode = new DefaultMutableTreeNode("Applications");
        globalPolicyNode = new DefaultMutableTreeNode("Global Policies");

        orphansNode = new DefaultMutableTreeNode("Orphans");
        xpsDictNode = new DefaultMutableTreeNode("XPS Dict");

        systemTreeModel = new DefaultTreeModel(systemNode);
        systemPolicyTree.setModel(systemTreeModel);

        domainTreeModel = new DefaultTreeModel(domainsNode);
        domainPolicyTree.setModel(domainTreeModel);

        globalsTreeModel = new DefaultTreeModel(globalPolicyNode);
        globalPolicyTree.setModel(globalsTreeModel);

        xpsDictTreeModel = new DefaultTreeModel(xpsDictNode);
        xpsDictTree.setModel(xpsDictTreeModel);

        policyTree.setCellRenderer(treeCellRenderer);
        policyTree.setRootVisible(false);

        systemPolicyTree.setCellRenderer(treeCellRenderer);
        domainPolicyTree.setCellRenderer(treeCellRenderer);
        globalPolicyTree.setCellRenderer(treeCellRenderer);
        xpsDictTree.setCellRenderer(treeCellRenderer);

    }

    /**
     * Kept so that setRoot can be called on them; loadTreeFromObject points systemTreeModel at
     * policyTree's model.
     */
    DefaultTreeModel systemTreeModel = null;
    DefaultTreeModel domainTreeModel = null;
    DefaultTreeModel globalsTreeModel = null;
    DefaultTreeModel xpsDictTreeModel = null;

    // all xps objects
    HashMap<XSMObject, DefaultMutableTreeNode> smObjectToNodeMap = new HashMap<XSMObject, DefaultMutableTreeNode>();

    /**
     * The SMObject overload always returns null; only XSMObject nodes are mapped.
     */
    public DefaultMutableTreeNode getNodeFromObj(SMObject obj) {
        return null;
    }

    /**
     * One node per object: if the same object sits under several nodes, the one mapped last wins.
     */
    public DefaultMutableTreeNode getNodeFromObj(XSMObject obj) {
        return smObjectToNodeMap.get(obj);
    }

    /**
     * Replaces the map instead of clearing it, so nodes from an earlier load are no longer found.
     */
    public void clearMap() {
        smObjectToNodeMap = new HashMap<XSMObject, DefaultMutableTreeNode>();
    }

    /**
     * Only nodes whose user object is an XSMObject are mapped; label nodes are skipped.
     */
    public void addToMap(DefaultMutableTreeNode node) {
        Object obj = node.getUserObject();
        if (obj instanceof XSMObject) {
            XSMObject smObj = (XSMObject) obj;
            smObjectToNodeMap.put(smObj, node);
        }
    }

    /**
     * Creates and registers the node in one step, so showSMObject can find it without a
     * checkRecurse pass.
     */
    public DefaultMutableTreeNode buildNodeForObj(XSMObject obj) {
        DefaultMutableTreeNode newNode = new DefaultMutableTreeNode(obj);
        smObjectToNodeMap.put(obj, newNode);
        return newNode;
    }

    //
    // init    
    void loadTreeFromRoot() {
        // Order matters: buildBasicTree resets the models, clearMap drops the old nodes, each root
        // is built and set, and only then are the trees walked to fill the map. Globals and XPS
        // Dict keep their label roots when their builder returns null. The walk goes system,
        // applications, globals, XPS Dict, so for an object under more than one tree the later
        // tree's node is the one mapped.
        XSMTreeNode systemRootNode;
        XSMTreeNode domainRootNode;
        XSMTreeNode globalDomainRootNode;
        XSMTreeNode xpsDictRootNode;

        buildBasicTree();
        clearMap();

        systemRootNode = XSMTreeNode.buildSystemRootNode(polStore);
        systemTreeModel.setRoot(systemRootNode);

        domainRootNode = XSMTreeNode.buildDomainRootNode(polStore);
        domainTreeModel.setRoot(domainRootNode);

        globalDomainRootNode = XSMTreeNode.buildGlobalDomainRootNode(polStore);
        if (globalDomainRootNode != null)
            globalsTreeModel.setRoot(globalDomainRootNode);

        xpsDictRootNode = XSMTreeNode.buildXpsDictRootNode(polStore);
        if (xpsDictRootNode != null)
            xpsDictTreeModel.setRoot(xpsDictRootNode);

        checkRecurse(systemRootNode);
        checkRecurse(domainRootNode);
        checkRecurse(globalDomainRootNode);
        checkRecurse(xpsDictRootNode);
    } // loadTreeFromRoot

    /**
     * Unlike loadTreeFromRoot, this does not rebuild the tab models; it only hides their roots and
     * maps the new object subtree.
     */
    void loadTreeFromObject(XSMObject smObj) {
        XSMTreeNode objRootNode;

        clearMap();

        objRootNode = XSMTreeNode.buildObjectRootNode(smObj);

        policyTree.setRootVisible(false);

        // From here systemTreeModel names policyTree's model, while systemPolicyTree keeps the
        // model it had.
        systemTreeModel = new DefaultTreeModel(objRootNode);

        policyTree.setModel(systemTreeModel);
        policyTree.setCellRenderer(treeCellRenderer);
        policyTree.setRootVisible(true);

        systemPolicyTree.setRootVisible(false);
        domainPolicyTree.setRootVisible(false);
        globalPolicyTree.setRootVisible(false);
        xpsDictTree.setRootVisible(false);

        checkRecurse(objRootNode);

    }

    // add each obj to map for lookups
    void checkRecurse(DefaultMutableTreeNode node) {
        // Pre-order walk in which a node is mapped before its children. Null is accepted because
        // some builders can return null roots.
        if (node == null)
            return;
        addToMap(node);

        for (int i = 0; i < node.getChildCount(); i++) {
            DefaultMutableTreeNode childNode = (DefaultMutableTreeNode) node.getChildAt(i);
            checkRecurse(childNode);
        }
    } // checkRecurse

    /**
     * For each attribute of an SMObject node that is marked to expand as a subtree, inserts a node
     * labelled with the field name through systemTreeModel, so that the tree is notified of the
     * insert.
     */
    void XcheckRecurse(DefaultMutableTreeNode node) {
        Object obj = node.getUserObject();
        if (obj instanceof SMObject) {
            SMObject smObj = (SMObject) obj;

            ArrayList<SMAttributeValue> attrList = smObj.getAttributeValueList();
            for (SMAttributeValue attrValue : attrList) {
                SMField field = attrValue.getField();
                String name = field.getName();
                if (field.isExpandAsSubTree()) {
                    DefaultMutableTreeNode newNode = new DefaultMutableTreeNode(name);
                    systemTreeModel.insertNodeInto(newNode, node, node.getChildCount());

                    if (field.getValueContainsOids()) {
                        ArrayList<SMObject> objlist = attrValue.getValueAsObjList();
                        for (SMObject toObj : objlist) {
                            if (isInTreeLoop(newNode, toObj)) {
                            }
                        }
                    }
                }
            }
        }

        else if (obj instanceof SMAttributeValue) {
            SMAttributeValue value = (SMAttributeValue) obj;
        }

    }

    // true (and the path is printed) if obj is already on the path to parentNode
    boolean isInTreeLoop(DefaultMutableTreeNode parentNode, SMObject obj) {
        // Compares by identity, not equals, against the user objects on the path from the root to
        // parentNode, and prints that path to standard output for the first hit.
        Object[] path = parentNode.getUserObjectPath();
        for (Object pathObj : Arrays.asList(path)) {
            if (pathObj != obj)
                continue;

            System.out.println("Loop detected : " + obj);
            String printPath = "";
            for (Object pathObj2 : Arrays.asList(path)) {
                if (printPath.length() > 0)
                    printPath += ", ";
                printPath += pathObj2;
            }
            System.out.println("  Path:" + printPath);

            return true;
        }
        return false;
    }

    PolicyViewerTreeCellRenderer treeCellRenderer = new PolicyViewerTreeCellRenderer();

    /**
     * Opens a dialog for the selected node's object; a label node or an empty selection does
     * nothing.
     */
    public void doOpenNodeInNewWindow() {
        TreePath path;
        DefaultMutableTreeNode node;
        Object obj;

        path = getSelectedPath();
        if (path == null)
            return;

        node = (DefaultMutableTreeNode) path.getLastPathComponent();
        obj = node.getUserObject();
        if (obj instanceof XSMObject) {
            XSMObject smObj = (XSMObject) obj;
            PolicyEditorDialog.showDialog(smObj, this);
            return;
        }

    }

    /**
     * Copies the values of the store's object lookup into a new list for the dialog; polStore must
     * already be loaded.
     */
    public void doShowPolicyObjectList() {
        GlobalXidStore oidStore = polStore.getObjStore();
        ArrayList<XSMObject> objList = new ArrayList<XSMObject>();

        objList.addAll(oidStore.getObjLookup().values());
        SMObjectListDialog.showDialog(objList, this);

    }

    //
    // Status Stuff
    //

    public static interface StatusListener {
        public void setStatus(String status);
    }

    /**
     * Only one listener is kept, and addStatusListener replaces any earlier one.
     */
    StatusListener statusListener = null;

    public void addStatusListener(StatusListener statusListener) {
        this.statusListener = statusListener;
    }

    /**
     * With no listener the message is dropped.
     */
    void setStatus(String status) {
        if (statusListener != null) {
            statusListener.setStatus(status);
            return;
        }
    }

    /**
     * Unchecked, so it can leave the recursive walks from inside matchNode once the wrapped pass
     * reaches the node it started from; the findNextFromNode and findPrevFromNode entry points
     * catch it and report not found.
     */
    class EndOfSearch extends RuntimeException {

    }

    //
    // Node Matcher - test an internal obj for a match
    interface NodeMatcher {
        /**
         * Two forms: the one with endNode stops the search at endNode by throwing EndOfSearch
         * before testing it.
         */
        public boolean matchNode(DefaultMutableTreeNode node);

        public boolean matchNode(DefaultMutableTreeNode node, DefaultMutableTreeNode endNode);

        String getString();

    }

    /**
     * Matching uses String.matches, so the pattern must cover the whole value; newSearch wraps the
     * input to allow partial matches. A match shows the matching node as a side effect.
     */
    class NodeMatcher_SimpleSearch implements NodeMatcher {
        String searchex = null;

        public String getString() {
            return searchex;
        }

        NodeMatcher_SimpleSearch(String searchex) {
            this.searchex = searchex;
        }

        public boolean matchNode(DefaultMutableTreeNode node, DefaultMutableTreeNode endNode) {
            // endNode is checked before matching, so the node the search started from is not
            // tested again in the wrapped pass.
            if (endNode != null && node.equals(endNode)) {
                throw new EndOfSearch();
            }
            return matchNode(node);
        }

        /**
         * Tests attributes first, then for each property its name when the setting allows it, then
         * each of its values; the first hit sets the status, navigates to it and returns true.
         * Nodes whose user object is not an XSMObject never match. An invalid pattern throws
         * PatternSyntaxException, which reaches the find entry points.
         */
        public boolean matchNode(DefaultMutableTreeNode node) {
            Object obj = node.getUserObject();
            if (obj instanceof XSMObject) {
                XSMObject smObj = (XSMObject) obj;
                XSMAttributeMap maps = smObj.getAttributes();
                // Null attribute values are skipped.
                for (String key : maps.keySet()) {
                    String value = maps.get(key);
                    if (value != null && value.matches(searchex)) {
                        setStatus("Find matches attribute : " + value);
                        showSMObject(smObj);
                        return true;
                    }
                }

                // Property Values 
                for (XSMObjectProperty prop : smObj.getProperties().getList()) {
                    String testValue;

                    // test Property Name 
                    if (PolicyReaderSettings.isSearchInParameterName()) {
                        testValue = prop.getPropertyName();
                        if (testValue.matches(searchex)) {
                            setStatus("Find matches Property Name : " + prop.getPropertyName());
                            showRefFrom(prop.getPropertyValue().getPropertyValueRef());
                            return true;
                        }
                    }

                    // test Property Value 
                    for (PropertyValueRef v : prop.getPropertyValue().getPropertyValueRefs())
                    {
                        testValue = null;
                        String testNameValue = null;
                        // Each value is turned into text: an object link gives the linked object's
                        // display name when oids are mapped to names (null if the link is
                        // unresolved) or the raw link text otherwise, a ref link gives its ref
                        // text, and any other value its toString. Values that give null are
                        // skipped.
                        if (v.isObjLink()) {
                            if (PolicyReaderSettings.isMapOidToName()) {
                                testValue = v.getObjLinkValue() != null ? v.getObjLinkValue().getDisplayName() : null;
                            } else {
                                testValue = v.getObjLinkRefValue();
                            }
                        } else if (v.isRefLink()) {
                            testValue = v.getRefLinkValue();
                        } else {
                            Object value1 = v.getValue();
                            if (value1 != null)
                                testValue = v.getValue().toString();
                            else
                                testValue = null;
                        }

                        if (testValue == null)
                            continue;
                        if (testValue.matches(searchex)) {
                            setStatus("Find matches Property : " + prop.getPropertyName() + " : " + testValue);
                            showRefFrom(v);
                            return true;
                        }
                    }
                }
            } // if smObject
            return false;
        } // matchNode(ie single node)
    } // class NodeMatcher_SimpleSearch

    void showMessage(String msg) {
        GuiUtil.showInfoMessage(this, msg);
    }

    //
    // Search Interface
    interface Search {
        void setMatcher(NodeMatcher matcher);

        void findNext();

        void findPrev();

        void findFirst();

        void findLast();

        String getString();

    }

    class Search_Impl implements Search {

        /**
         * Set by the constructor or by setMatcher; every walk below calls it directly.
         */
        NodeMatcher matcher = null;

        public String getString() {
            return matcher.getString();
        }

        public void setMatcher(NodeMatcher matcher) {
            this.matcher = matcher;
        }

        public Search_Impl() {
        }

        public Search_Impl(NodeMatcher matcher) {
            this.matcher = matcher;
        }

        /**
         * Searches forward from the selected node of the visible tab, or from its root when
         * nothing is selected.
         */
        public void findNext() {
            DefaultMutableTreeNode node = null;
            TreePath path = getSelectedPath();
            if (path != null) {
                node = (DefaultMutableTreeNode) path.getLastPathComponent();
            }
            if (node == null)
                node = (DefaultMutableTreeNode) getSelectedModel().getRoot();
            findNextFromNode(node);
        }

        public void findPrev() {
            DefaultMutableTreeNode node = null;
            TreePath path = getSelectedPath();
            if (path != null) {
                node = (DefaultMutableTreeNode) path.getLastPathComponent();
            }
            if (node == null)
                node = (DefaultMutableTreeNode) getSelectedModel().getRoot();
            findPrevFromNode(node);
        }

        /**
         * Starting at the root finds the first match in pre-order; the root itself is not tested.
         */
        public void findFirst() {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) getSelectedModel().getRoot();
            findNextFromNode(node);
        }

        /**
         * Starting at the root leaves the backward walk nothing before it, so the search goes
         * straight to its wrapped pass, which starts at the deepest last node and ends when it
         * reaches the root.
         */
        public void findLast() {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) getSelectedModel().getRoot();
            findPrevFromNode(node);
        }

        // find Next
        public void findNextFromNode(DefaultMutableTreeNode node) {

            try {
                // search from this node to the end of the policy, then wrap round from the root
                if (findNextFromNode(node, null))
                    return;
                // In the wrapped pass endNode is the start node, so reaching it throws
                // EndOfSearch. Example: for a root holding A(A1, A2) and B, starting at B with no
                // match after it, this pass tests A, A1 and A2 and then throws at B.
                DefaultMutableTreeNode rootNode = (DefaultMutableTreeNode) getSelectedModel().getRoot();
                if (findNextFromNode(rootNode, node))
                    return;
            } catch (EndOfSearch ex) {
            } catch (PatternSyntaxException ex) {
                // A bad pattern is reported on its own, without the not-found status.
                showMessage("Invalid search expression: " + ex.getDescription());
                return;
            }

            // Reached when both passes fail or when EndOfSearch ends the wrapped pass.
            String msg = "At End of Policy :" + getLastSearch() + " Not found";
            setStatus(msg);
            showMessage(msg);

        } // findNextFromNode

        // find Next
        public boolean findNextFromNode(DefaultMutableTreeNode node, DefaultMutableTreeNode endNode) {

            // Covers in pre-order everything after node: node's subtree, then each later sibling
            // with its subtree, then each later sibling of every ancestor with its subtree; node
            // itself is not tested. Example: for a root holding A(A1, A2) and B, starting at A1,
            // A2 is tested, then B, and since the root has no siblings the walk returns false.
            if (node == null)
                return false;

            // try children 
            if (findNextInChildrenOfNode(node, endNode)) {
                return true;
            }

            // next sibling, each via children
            DefaultMutableTreeNode sibling = node.getNextSibling();
            while (sibling != null) {
                if (matcher.matchNode(sibling, endNode))
                    return true;
                if (findNextInChildrenOfNode(sibling, endNode))
                    return true;
                sibling = sibling.getNextSibling();
            }

            // look at parents        
            DefaultMutableTreeNode parent = (DefaultMutableTreeNode) node.getParent();
            while (parent != null) {

                // next sibling, each via children
                sibling = parent.getNextSibling();
                while (sibling != null) {
                    if (matcher.matchNode(sibling, endNode))
                        return true;
                    if (findNextInChildrenOfNode(sibling, endNode))
                        return true;
                    sibling = sibling.getNextSibling();
                }
                parent = (DefaultMutableTreeNode) parent.getParent();

            } // while parents
            return false;
        } // findNextFromNode

        // find Prev
        public void findPrevFromNode(DefaultMutableTreeNode node) {

            try {
                // search back from this node, then wrap round from the last leaf
                if (findPrevFromNode(node, null))
                    return;
                // The wrapped pass starts from the deepest last node, found by following last
                // children down from the root, and tests that node first.
                DefaultMutableTreeNode startNode = (DefaultMutableTreeNode) getSelectedModel().getRoot();
                while (!startNode.isLeaf())
                    startNode = (DefaultMutableTreeNode) startNode.getLastChild();
                if (matcher.matchNode(startNode, node) || findPrevFromNode(startNode, node))
                    return;

            } catch (EndOfSearch ex) {
            } catch (PatternSyntaxException ex) {
                showMessage("Invalid search expression: " + ex.getDescription());
                return;
            }

            // Reached when both passes fail or when EndOfSearch ends the wrapped pass.
            String msg = "At Start of Policy : " + getLastSearch() + " Not found";
            setStatus(msg);
            showMessage(msg);

        } // findPrev

        // findPrev
        public boolean findPrevFromNode(DefaultMutableTreeNode node, DefaultMutableTreeNode endNode) {
            // Walks backward through the earlier siblings, nearest first. Each sibling's children
            // are visited last child first, before the sibling itself. Then each ancestor is
            // tested, followed in the same way by its earlier siblings.
            if (node == null)
                return false;

            // look at previous sibl, each via children
            DefaultMutableTreeNode sibling = node.getPreviousSibling();
            // Example: for a root holding A(A1, A2) and B, starting at B, A2, A1 and A are tested
            // in that order, and then the parent root.
            while (sibling != null) {
                if (findPrevInChildrenOfNode(sibling, endNode))
                    return true;
                if (matcher.matchNode(sibling, endNode))
                    return true;
                sibling = sibling.getPreviousSibling();
            }

            // look at parents        
            DefaultMutableTreeNode parent = (DefaultMutableTreeNode) node.getParent();
            while (parent != null) {
                if (matcher.matchNode(parent, endNode))
                    return true;
                // previous sibling, each via children
                sibling = parent.getPreviousSibling();
                while (sibling != null) {
                    if (findPrevInChildrenOfNode(sibling, endNode))
                        return true;
                    if (matcher.matchNode(sibling, endNode))
                        return true;
                    sibling = sibling.getPreviousSibling();
                }
                parent = (DefaultMutableTreeNode) parent.getParent();

            } // while parents

            return false;
        } // findPrevFromNode

        /**
         * Pre-order over node's descendants, each child tested before its own subtree.
         * getFirstChild throws NoSuchElementException on a node with no children; the leaf test
         * and the catch both return false in that case.
         */
        boolean findNextInChildrenOfNode(DefaultMutableTreeNode node, DefaultMutableTreeNode endNode) {
            if (node.isLeaf())
                return false;
            try {
                DefaultMutableTreeNode childNode = (DefaultMutableTreeNode) node.getFirstChild();
                while (childNode != null) {
                    if (matcher.matchNode(childNode, endNode))
                        return true;
                    if (findNextInChildrenOfNode(childNode, endNode))
                        return true;
                    childNode = childNode.getNextSibling();
                }
                return false;
            } catch (NoSuchElementException ex) {
                return false;
            }
        }

        /**
         * Walks the children from the last one back, the reverse of findNextInChildrenOfNode.
         */
        boolean findPrevInChildrenOfNode(DefaultMutableTreeNode node, DefaultMutableTreeNode endNode) {
            if (node.isLeaf())
                return false;
            try {
                DefaultMutableTreeNode childNode = (DefaultMutableTreeNode) node.getLastChild();
                while (childNode != null) {
                    // Reverse of pre-order: a child's subtree comes before the child itself.
                    if (findPrevInChildrenOfNode(childNode, endNode))
                        return true;
                    if (matcher.matchNode(childNode, endNode))
                        return true;
                    childNode = childNode.getPreviousSibling();
                }
                return false;
            } catch (NoSuchElementException ex) {
                return false;
            }
        }

    }

    //
    // search
    Search currentSearch = new Search_Impl(new NodeMatcher_SimpleSearch("^.*$"));
    /**
     * currentSearch, above, starts with a pattern that matches any one-line text, so a find before
     * any search string stops at the next object node with such an attribute or property.
     * prevSearch is the default text offered by the search dialog.
     */
    String prevSearch = null;

    String getLastSearch() {
        return currentSearch.getString();
    }

    /**
     * Cancel (null) leaves everything as it was. An empty answer only clears the remembered
     * default and keeps the current search. Any other text is remembered and installed.
     */
    void doNewSearch() {
        String searchStr = GuiUtil.AskStringQuestion(this, "Enter Search String", prevSearch);
        if (searchStr == null)
            return;

        if (searchStr.length() == 0)
            prevSearch = null;
        else {
            prevSearch = searchStr;
            newSearch(searchStr);
        }
    }

    /**
     * String.matches must cover the whole value. So the input is wrapped with (.*) on each side it
     * is not anchored to, which turns it into a contains test. "abc" becomes "(.*)abc(.*)", "^abc"
     * becomes "^abc(.*)" and "abc$" becomes "(.*)abc$". Empty input becomes "(.*)", which matches
     * every value. The text is a regular expression, so . or * keep their regex meaning, and an
     * invalid pattern is reported when a find runs.
     */
    void newSearch(String searchStr) {
        if (!searchStr.startsWith("^") && !searchStr.startsWith("(.*)")) {
            searchStr = "(.*)" + searchStr;
        }
        if (!searchStr.endsWith("$") && !searchStr.endsWith("(.*)")) {
            searchStr += "(.*)";
        }

        // Replacing the Search object changes only the pattern; each find still starts from the
        // current selection.
        currentSearch = new Search_Impl(new NodeMatcher_SimpleSearch(searchStr));
    }

    /**
     * Enables or disables the four find buttons together.
     */
    void setSearchNavEnabled(boolean isEnabled) {

        findFirstButton.setEnabled(isEnabled);
        findLastButton.setEnabled(isEnabled);
        findNextButton.setEnabled(isEnabled);
        findPrevButton.setEnabled(isEnabled);

    }

    //
    // Search Nav
    void doFindNext() {
        // Each find uses whichever Search object newSearch installed most recently.
        currentSearch.findNext();
    }

    void doFindPrev() {
        currentSearch.findPrev();
    }

    void doFindFirst() {
        currentSearch.findFirst();
    }

    void doFindLast() {
        currentSearch.findLast();
    }

    /**
     * Reads the selection of the tree on the visible tab, giving null when that tree has no
     * selection or the tab is none of the four; policyTree is never read here.
     */
    TreePath getSelectedPath() {
        TreePath path = null;
        Component tabbedPaneComp = policyTabbedPane.getSelectedComponent();
        if (tabbedPaneComp == systemPolicyPanel) {
            path = systemPolicyTree.getSelectionPath();
        }
        else if (tabbedPaneComp == domainPolicyPanel) {
            path = domainPolicyTree.getSelectionPath();
        }
        else if (tabbedPaneComp == globalPolicyPanel) {
            path = globalPolicyTree.getSelectionPath();
        }
        else if (tabbedPaneComp == xpsDictPanel) {
            path = xpsDictTree.getSelectionPath();
        } else
            path = null;
        return path;

    }

    /**
     * The same tab dispatch for multiple selection, used by printSelected.
     */
    TreePath[] getSelectionPaths() {
        TreePath[] paths = null;
        Component tabbedPaneComp = policyTabbedPane.getSelectedComponent();
        if (tabbedPaneComp == systemPolicyPanel) {
            paths = systemPolicyTree.getSelectionPaths();
        }
        else if (tabbedPaneComp == domainPolicyPanel) {
            paths = domainPolicyTree.getSelectionPaths();
        }
        else if (tabbedPaneComp == globalPolicyPanel) {
            paths = globalPolicyTree.getSelectionPaths();
        }
        else if (tabbedPaneComp == xpsDictPanel) {
            paths = xpsDictTree.getSelectionPaths();
        } else
            paths = null;
        return paths;
    }

    /**
     * Returns null when the visible tab is none of the four; the find methods call getRoot on the
     * result directly.
     */
    DefaultTreeModel getSelectedModel() {
        Component tabbedPaneComp = policyTabbedPane.getSelectedComponent();
        if (tabbedPaneComp == systemPolicyPanel) {
            return (DefaultTreeModel) systemPolicyTree.getModel();
        }
        if (tabbedPaneComp == domainPolicyPanel) {
            return (DefaultTreeModel) domainPolicyTree.getModel();
        }
        if (tabbedPaneComp == globalPolicyPanel) {
            return (DefaultTreeModel) globalPolicyTree.getModel();
        }
        if (tabbedPaneComp == xpsDictPanel) {
            return (DefaultTreeModel) xpsDictTree.getModel();
        }

        return null;
    }

    /**
     * Only XSMObject nodes open the reference list dialog.
     */
    public void doShowReferences() {
        TreePath path;
        DefaultMutableTreeNode node;
        Object obj;

        path = getSelectedPath();
        if (path == null)
            return;

        node = (DefaultMutableTreeNode) path.getLastPathComponent();
        obj = node.getUserObject();
        if (!(obj instanceof XSMObject))
            return;

        XSMObject smObj = (XSMObject) obj;
        SMAttributeRefListDialog.showDialog(smObj, this);

    }

    void doShowPolicyStoreStats() {
        PolicyStoreStatisticsDialog.showDialog(polStore, this);
    }

    /**
     * The options dialog runs first, even before the store check, and a cancelled dialog ends the
     * method. With no store loaded, a RuntimeException carries the message.
     */
    void doPrint() throws IOException {
        PrintOptionsDialog printOptions = PrintOptionsDialog.showDialog(polStore, this);
        if (!printOptions.isPrint())
            return;

        if (polStore == null)
            throw new RuntimeException("Please load a policy store first");

        PrintContext pc = null;

        if (printOptions.isPrintPlainText()) {
            pc = PrintContext.getTextPrintContext();
        } else
            pc = PrintContext.getHtmlPrintContext();

        // The writer is closed in finally even if printing throws; the report opens in the desktop
        // viewer only after a write that did not throw.
        FileWriter fw = new FileWriter(printOptions.getReportFile());
        PrintWriter pw = new PrintWriter(fw);
        try {

        pc.setPrintWriter(pw);
        if (printOptions.isPrintSelected()) {
            printSelected(pc);
        } else
            polStore.printTree(pc);

        // The print context is closed and the writer flushed before the writer is closed.
        pc.close();
        pw.flush();
        } finally {
            pw.close();
        }

        launchFile(printOptions.getReportFile());

    } // doPrint

    /**
     * Any failure, including a platform without Desktop support or a file type with no associated
     * application, is rethrown unchecked, with the file in the message and the original exception
     * as cause.
     */
    public static void launchFile(File fichier) {
        try
        {
            Desktop.getDesktop().open(fichier);
            return;
        }
        catch (Exception e)
        {
            throw new RuntimeException("Cannot launch file: " + fichier, e);
        }
    } // launchFile

    /**
     * Prints each selected node whose user object is an XPSItem, in selection order, and skips the
     * others; with no selection nothing from the tree is printed.
     */
    void printSelected(PrintContext pc) {
        TreePath[] selPaths = getSelectionPaths();
        if (selPaths == null)
            return;

        // for each selected object 
         for (TreePath path : selPaths) {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) path.getLastPathComponent();
            Object obj = node.getUserObject();
            if (obj instanceof XPSItem) {
                XPSItem smItem = (XPSItem) obj;
                smItem.printTree(pc);
            }
        }
        
    }
    

    void doShowAboutDialog() {
        AboutDialog.showDialog(this);
    }

    /**
     * Runs the validator's fixPolicy on the store that showData last loaded.
     */
    void doRunValidator() {
        XPSValidator validator = new XPSValidator(polStore);
        validator.fixPolicy();
    }

    //
    // Action Stuff

    @Override
    public void actionPerformed(ActionEvent e) {
        // Dispatches on the command string and ignores unmatched commands. Detach opens the detail
        // panel's editor in its own window, while Detach_Tree opens the selected object in a
        // PolicyEditorDialog.
        String cmd = e.getActionCommand();
        if (cmd.equals(ACTIONCMD_Detach_Tree))
            doOpenNodeInNewWindow();
        else if (cmd.equals(ACTIONCMD_Detach))
            showNodeDetailInNewWindow();
        else if (cmd.equals(ACTIONCMD_NewSearch))
            doNewSearch();
        else if (cmd.equals(ACTIONCMD_ShowReferences))
            doShowReferences();
        else if (cmd.equals(ACTIONCMD_ShowObjectList))
            doShowPolicyObjectList();
        else if (cmd.equals(ACTIONCMD_Navigate_Prev))
            doFindPrev();
        else if (cmd.equals(ACTIONCMD_Navigate_Next))
            doFindNext();
        else if (cmd.equals(ACTIONCMD_Navigate_Top))
            doFindFirst();
        else if (cmd.equals(ACTIONCMD_Navigate_End))
            doFindLast();
        else if (cmd.equals(ACTIONCMD_History_Back))
            doHistoryBack();
        else if (cmd.equals(ACTIONCMD_History_Fwd))
            doHistoryFwd();
    }

} // PolicyEditorPanel
