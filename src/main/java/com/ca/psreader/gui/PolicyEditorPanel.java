/*
 * Shows a loaded policy store as Swing trees split over System, Domains and Globals tabs, with a
 * detail panel for the selected object, a right-click menu and a regular-expression search.
 * showData fills the trees. loadTreeFromRoot builds each tab's model from the store's root object,
 * while loadTreeFromObject hangs one tree off a single object in policyTree; both expand
 * references through checkRecurse and record object nodes in smObjectToNodeMap. Menu items and
 * toolbar buttons send action commands to actionPerformed, which dispatches to the do* methods.
 * Searches walk the tree that holds the current selection in depth-first order, and a match
 * selects its node through showNode, so the selection is also the search position.
 */
package com.ca.psreader.gui;

import com.ca.psreader.altreader.GlobalOidStore;
import com.ca.psreader.altreader.SMAttributeObjReference;
import com.ca.psreader.altreader.SMAttributeValue;
import com.ca.psreader.altreader.SMField;
import com.ca.psreader.altreader.SMObject;
import com.ca.psreader.altreader.SMObjectClass;
import com.ca.psreader.altreader.SMPolicyStore;
import com.ca.psreader.gui.gen.PolicyEditorPanelBase;
import com.ca.psreader.util.GuiUtil;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * The tabbed pane, the trees, their panels, toolBarPanel and detailPanel used here are not
 * declared in this class and come from PolicyEditorPanelBase.
 */
public class PolicyEditorPanel extends PolicyEditorPanelBase implements ActionListener {

	/**
	 * All setup is in init, so the tab trees, listeners, empty models and toolbar exist once
	 * construction ends.
	 */
	public PolicyEditorPanel() {
		init();
	}
	
	void init() {
	    // hide the MAIN policy panel
	    //  and rename tabs
	    policyTabbedPane.setTitleAt(policyTabbedPane.indexOfComponent(policyPanel), "Policy");
	    // The full-policy tab is renamed and then removed, so only System, Domains and Globals
	    // remain as tabs; policyTree is still given listeners below and a model by
	    // loadTreeFromObject.
	    policyTabbedPane.remove(policyPanel);
	    policyTabbedPane.setTitleAt(policyTabbedPane.indexOfComponent(systemPolicyPanel), "System");
        policyTabbedPane.setTitleAt(policyTabbedPane.indexOfComponent(domainPolicyPanel), "Domains");
        policyTabbedPane.setTitleAt(policyTabbedPane.indexOfComponent(globalPolicyPanel), "Globals");

	    // Look and Feel, mainSplitPane
		//   The resize weight mainly affects the left/top component of the mainSplitPane, when the divider
		//   location is set using a percent, this is what position it will go to.
		mainSplitPane.setResizeWeight(.5d);	// 0.5d will split the window
		
	    // One listener serves all four trees. It reads the tree from the event source and loads
	    // the selected node's SMObject into the detail panel; attribute label nodes hold Strings
	    // and leave the panel unchanged.
	    TreeSelectionListener treeSelectionListener = new javax.swing.event.TreeSelectionListener() 
	    {
	        public void valueChanged(TreeSelectionEvent e) 
	        {
                JTree tree = (JTree)e.getSource();
                DefaultMutableTreeNode node = (DefaultMutableTreeNode) tree.getLastSelectedPathComponent();
                if (node == null)
                    return;
                Object obj = node.getUserObject();
                if (obj instanceof SMObject) 
                {
                    getDetailPanel().setData((SMObject) obj);
                }
	        }
	    };
	    
	    // Full Policy Tree
	    policyTree.addTreeSelectionListener(treeSelectionListener);
	    // The shared mouse listener only opens the popup menu.
	    policyTree.addMouseListener(listener);

	    // System Tree
	    systemPolicyTree.addTreeSelectionListener(treeSelectionListener);
        systemPolicyTree.addMouseListener(listener);

        // Domains Tree
        domainPolicyTree.addTreeSelectionListener(treeSelectionListener);
        domainPolicyTree.addMouseListener(listener);

        // Global Policy Tree
        globalPolicyTree.addTreeSelectionListener(treeSelectionListener);
        globalPolicyTree.addMouseListener(listener);

	    // Gives each tab tree an empty model and the shared renderer before any policy is shown.
	    buildBasicTree();
	    
	    adjToolBarPanel();
	    // adjToolBarPanel must run first, because setSearchNavEnabled dereferences the four
	    // navigation buttons it creates and would throw NullPointerException before then.
	    setSearchNavEnabled(false);  // until have a search, keep disabled
	    
	}
	
	SMObjectViewPanel getDetailPanel() {
		// The cast needs detailPanel to hold an SMObjectViewPanel, the type buildDetailPanel
		// returns; any other panel type gives ClassCastException.
		return (SMObjectViewPanel) detailPanel;
	}
	
	@Override
	public JPanel buildDetailPanel() {
		return new SMObjectViewPanel();
	}

	// if the last (or selected) tab was an attribute editor, show that attr
	public void showAttributeEditor() {
	    getDetailPanel().showAttributeEditor();
	}

	public void showNodeDetailInNewWindow() {
	    getDetailPanel().detachEditor();
	}
	
	/**
	 * The toolbar and its navigation buttons stay null until adjToolBarPanel builds them.
	 */
	JToolBar toolBar = null;
	
	JButton findPrevButton = null;
	JButton findNextButton = null;
	JButton findFirstButton = null;
	JButton findLastButton = null;
	JButton newSearchButton = null;
	//  uses small 24x24 gifs
	public void adjToolBarPanel() {
		// Gives the inherited toolBarPanel a BorderLayout and docks a vertical, floatable toolbar
		// on its west side. The buttons run top to bottom as first, previous, new search, next and
		// last, each sending its action command to actionPerformed.
		JPanel panel = toolBarPanel;
		panel.setLayout(new BorderLayout());
		panel.setBorder(BorderFactory.createEmptyBorder());
		
        toolBar = new JToolBar();
        toolBar.setOrientation(SwingConstants.VERTICAL);
        toolBar.setRollover(true);
        toolBar.setFloatable(true);
        
        panel.add(toolBar, BorderLayout.WEST);

        findFirstButton = makeNavigationButton("navigation/UpTop24.gif",
				ACTIONCMD_Navigate_Top, "Find First");
        toolBar.add(findFirstButton);
        
        findPrevButton = makeNavigationButton("navigation/Up24.gif",
				ACTIONCMD_Navigate_Prev, "Find Prev");
        toolBar.add(findPrevButton);

        newSearchButton = makeNavigationButton("navigation/Search24.gif",
				ACTIONCMD_NewSearch, "New Search");
        toolBar.add(newSearchButton);
 
        findNextButton = makeNavigationButton("navigation/Down24.gif",
				ACTIONCMD_Navigate_Next, "Find Next");
        toolBar.add(findNextButton);
 
        findLastButton = makeNavigationButton("navigation/DownEnd24.gif",
				ACTIONCMD_Navigate_End, "Find Last");
        toolBar.add(findLastButton);
 
   }
	protected JButton makeNavigationButton(String imageName,
			String actionCommand,
			String toolTipText) {
		ImageIcon image = GuiUtil.getImageIcon(imageName);
		JButton button = new JButton();
		button.setActionCommand(actionCommand);
		button.setToolTipText(toolTipText);
		button.addActionListener(this);

		// If GuiUtil returns no icon, the tooltip text becomes the label, so the button is never
		// blank.
		if (image != null) {					
			button.setIcon(image);
		} else { //no image found
			button.setText(toolTipText);
		}

		return button;
	}
	
    /**
     * Both press and release are checked because the event that counts as the popup trigger
     * differs between platforms.
     */
    MouseListener listener = new MouseAdapter() {
        @Override
		public void mousePressed(MouseEvent e) {
            maybeShowPopup(e);
        }

        @Override
		public void mouseReleased(MouseEvent e) {
            maybeShowPopup(e);
        }

        // Picks the tree of the front tab and selects the row nearest the point; when the front
        // tab is none of the three, nothing is selected.
        void selectRow(MouseEvent e)
        {
            Point rowPoint = e.getPoint();
            
            // check which tab, then use it's closest path
            Component comp = policyTabbedPane.getSelectedComponent();
            if (comp == systemPolicyPanel)
            {
                TreePath path = systemPolicyTree.getClosestPathForLocation(rowPoint.x, rowPoint.y);
                if (path != null)
                    systemPolicyTree.setSelectionPath(path);
            }
            else if (comp == domainPolicyPanel)
            {
                TreePath path = domainPolicyTree.getClosestPathForLocation(rowPoint.x, rowPoint.y);
                if (path != null)
                    domainPolicyTree.setSelectionPath(path);
            }
            else if (comp == globalPolicyPanel)
            {
                TreePath path = globalPolicyTree.getClosestPathForLocation(rowPoint.x, rowPoint.y);
                if (path != null)
                    globalPolicyTree.setSelectionPath(path);
            }
        }
        
        private void maybeShowPopup(MouseEvent e) {
            if (!e.isPopupTrigger()) 
                return;
            // The menu's commands act on the current selection of the shown tree, not on the row
            // under the pointer.
            JPopupMenu popup = getTreePopupMenu();
            popup.show(e.getComponent(), e.getX(), e.getY());
        }
    };

    JPopupMenu treePopupMenu;
    JPopupMenu getTreePopupMenu() {
    	// Built once on first use and then reused, so every tree shares one menu and listeners are
    	// not added twice.
    	if (treePopupMenu == null) {
            treePopupMenu = new JPopupMenu();

			String ACTIONCMD;
			JMenuItem item;

			ACTIONCMD = ACTIONCMD_NewSearch;
			item = new JMenuItem("New Text Search");
			item.setActionCommand(ACTIONCMD);
			item.addActionListener(this);
			treePopupMenu.add(item);
			treePopupMenu.add(new JSeparator());
    
			ACTIONCMD = ACTIONCMD_ShowReferences;
			item = new JMenuItem("Show References to Object");
			item.setActionCommand(ACTIONCMD);
			item.addActionListener(this);
			treePopupMenu.add(item);

	        ACTIONCMD = ACTIONCMD_Detach;
	        item = new JMenuItem("Open Node in New Tree Window");
	        item.setActionCommand(ACTIONCMD);
	        item.addActionListener(this);
	        treePopupMenu.add(item);

            treePopupMenu.add(new JSeparator());

            ACTIONCMD = ACTIONCMD_ShowObjectList;
            item = new JMenuItem("Show Policy Object List");
            item.setActionCommand(ACTIONCMD);
            item.addActionListener(this);
            treePopupMenu.add(item);
	    }
		return treePopupMenu;
    }
    
    
	/**
	 * These strings tie menu items and buttons to branches of actionPerformed; a command with no
	 * branch there, such as ACTIONCMD_EditAttribute, does nothing.
	 */
	static final String ACTIONCMD_EditAttribute="action-edit";        				     	
	static final String ACTIONCMD_Detach="action-detach";        				     	
	static final String ACTIONCMD_NewSearch="action-newsearch";        				     	
	static final String ACTIONCMD_ShowReferences = "action-showrefs";
    static final String ACTIONCMD_ShowObjectList = "action-showobjlist";
	static String ACTIONCMD_Navigate_Top = "cmd-nav-top";
	static String ACTIONCMD_Navigate_Prev = "cmd-nav-prev";
	static String ACTIONCMD_Navigate_Next = "cmd-nav-next";
	static String ACTIONCMD_Navigate_End = "cmd-nav-end";
 	
	public void showData(SMPolicyStore polStore) 
	{
	    // The store must be set before loading, since loadTreeFromRoot reads its root object and
	    // object store.
	    this.polStore = polStore;
	    loadTreeFromRoot();
	}

	public void showData(SMObject smObject) 
	{
	    // The store comes from the object itself, so doShowPolicyObjectList later lists that whole
	    // store, while only this object's subtree is drawn.
	    polStore = smObject.getPolicyStore();
	    loadTreeFromObject(smObject);
	}
	
    // buttons from ref list in attr
	public void showRefFrom(SMAttributeObjReference ref) {
	    // A reference with no parent object is ignored. Otherwise the parent's node is looked up
	    // in smObjectToNodeMap; showNode ignores a null node, so an object without a node leaves
	    // the trees as they were, though the detail panel is still asked for the field.
	    SMObject parent = ref.getParentObject();
	    if (parent == null)
	        return;
        DefaultMutableTreeNode node = getNodeFromObj(parent);
        // show node
        showNode(node);

        // show attribute
        getDetailPanel().showAttribute(ref.getField());
	}
	
	public void showRefTo(SMAttributeObjReference ref) {
        // Same steps as showRefFrom, for the referenced object. Selecting its node normally fires
        // the shared selection listener, which loads the object into the detail panel before
        // showAttribute picks the field.
        SMObject refObj = ref.getRefObject();
        if (refObj == null)
            return;
        DefaultMutableTreeNode node = getNodeFromObj(refObj);
        // show node
        showNode(node);  

        // show attribute
        getDetailPanel().showAttribute(ref.getField());
	}
	
	public void showSMObject(SMObject obj) {
	    
	    // Objects that have no node in the current trees are ignored, since getNodeFromObj then
	    // returns null.
	    if (obj == null)
	        return;
	    DefaultMutableTreeNode node = getNodeFromObj(obj);
        // show node
        showNode(node);  
	}
    
	/**
	 * Set by showData; the load methods and doShowPolicyObjectList read it and need it non-null.
	 */
	SMPolicyStore polStore = null;
	/**
	 * buildBasicTree replaces these nodes on each load, so code must compare against the current
	 * fields, as getTreeForNode does by identity.
	 */
	DefaultMutableTreeNode rootNode=new DefaultMutableTreeNode("root");
    DefaultMutableTreeNode systemNode=new DefaultMutableTreeNode("System");
    DefaultMutableTreeNode domainsNode=new DefaultMutableTreeNode("Domains");
    DefaultMutableTreeNode globalPolicyNode=new DefaultMutableTreeNode("Global Policy");
    DefaultMutableTreeNode orphansNode=new DefaultMutableTreeNode("Orphans");

	/**
	 * Builds a single tree under a hidden root with System, Applications, Global Policies and
	 * Orphans as its four branches, and installs it in policyTree through systemTreeModel.
	 */
	void Old_buildBasicTree()
	{
	    // because of SM, we want to control display of the root directly, dont show it
	    rootNode=new DefaultMutableTreeNode("root");
	    systemNode=new DefaultMutableTreeNode("System");
	    domainsNode=new DefaultMutableTreeNode("Applications");
	    globalPolicyNode=new DefaultMutableTreeNode("Global Policies");
	    orphansNode=new DefaultMutableTreeNode("Orphans");
	    
        rootNode.add(systemNode);
        rootNode.add(domainsNode);
        rootNode.add(globalPolicyNode);
        rootNode.add(orphansNode);

        systemTreeModel=new DefaultTreeModel(rootNode);
        
        policyTree.setModel(systemTreeModel);
	    policyTree.setCellRenderer(treeCellRenderer);

	    policyTree.setRootVisible(false);
	}
	
    void buildBasicTree()
    {
        // because of SM, we want to control display of the root directly, dont show it
        rootNode=new DefaultMutableTreeNode("root");
        systemNode=new DefaultMutableTreeNode("System");
        domainsNode=new DefaultMutableTreeNode("Applications");
        globalPolicyNode=new DefaultMutableTreeNode("Global Policies");
        orphansNode=new DefaultMutableTreeNode("Orphans");

        systemTreeModel=new DefaultTreeModel(systemNode);
        systemPolicyTree.setModel(systemTreeModel);
        
        domainTreeModel=new DefaultTreeModel(domainsNode);
        domainPolicyTree.setModel(domainTreeModel);

        globalsTreeModel=new DefaultTreeModel(globalPolicyNode);
        globalPolicyTree.setModel(globalsTreeModel);

        // policyTree keeps whatever model it has; only its renderer and hidden root are set here.
        policyTree.setCellRenderer(treeCellRenderer);
        policyTree.setRootVisible(false);

        systemPolicyTree.setCellRenderer(treeCellRenderer);
        domainPolicyTree.setCellRenderer(treeCellRenderer);
        globalPolicyTree.setCellRenderer(treeCellRenderer);
    }

   /**
    * systemTreeModel is the model checkRecurse and the loaders insert through. After
    * buildBasicTree it belongs to systemPolicyTree, after loadTreeFromObject to policyTree, and
    * getSelectedTabTree uses that to tell the two cases apart.
    */
   DefaultTreeModel systemTreeModel = null;
   DefaultTreeModel domainTreeModel = null;
   DefaultTreeModel globalsTreeModel = null;
   // Map from each policy object to its node in the tree

   HashMap<SMObject, DefaultMutableTreeNode> smObjectToNodeMap = new HashMap<SMObject, DefaultMutableTreeNode>();

   public DefaultMutableTreeNode getNodeFromObj(SMObject obj) {
       // Returns null for an object with no node. When one object was given several nodes, the map
       // holds the last one built, because buildNodeForObj overwrites the entry.
       return smObjectToNodeMap.get(obj);
    }

   public void clearMap() {
	   // Drops all entries from earlier loads; both loaders call it before building nodes, so
	   // lookups only find nodes of the current trees.
	   smObjectToNodeMap = new HashMap<SMObject, DefaultMutableTreeNode>();
	}

   // creates a node for the obj and registers it in the object to node map
   public DefaultMutableTreeNode buildNodeForObj(SMObject obj) {
	   // Example: an object reached under two different parents gets two nodes, and getNodeFromObj
	   // returns the second.
	   DefaultMutableTreeNode newNode = new DefaultMutableTreeNode(obj); 
       smObjectToNodeMap.put(obj, newNode);
       return newNode;
   }

   void loadTreeFromRoot() 
   {
	   // buildBasicTree must come before clearMap and every insert, because it replaces the nodes
	   // and models the rest of this method fills.
	   buildBasicTree();
	   clearMap();
       SMObject rootObj = polStore.getRootObject();
        
       rootObj.getSMObjectClass();
            
      ArrayList<SMAttributeValue> attrList = rootObj.getAttributeValueList(); 
      // Each root attribute except Domains that is marked expand-as-subtree gets a label node
      // under systemNode; when its values are object ids, each referenced object gets a node under
      // the label, expanded by checkRecurse. Domains are skipped here because they are split
      // between the Domains and Globals tabs below.
      for (SMAttributeValue attrValue : attrList) {
          SMField field = attrValue.getField();
          String name = field.getName();
          if (name.equals(SMField.KnownNames.Domains.toString()))
              continue;
          
          if (!field.isExpandAsSubTree())
              continue;
          
          DefaultMutableTreeNode newNode=new DefaultMutableTreeNode(name);
          systemTreeModel.insertNodeInto(newNode, systemNode, systemNode.getChildCount());
          // get the value as the Obj list (which is usually lazily loaded)
          if (field.getValueContainsOids()) {
              ArrayList<SMObject> objlist = attrValue.getValueAsObjList();
              for ( SMObject obj : objlist) {
                  DefaultMutableTreeNode childNode = buildNodeForObj(obj);
                  systemTreeModel.insertNodeInto(childNode, newNode, newNode.getChildCount());
                  this.checkRecurse(childNode);
              }
          }
       }
        
       // the AgentTemplates and HostTemplates from PropertyCollection
       SMObjectClass pcObjClass = rootObj.getPolicyStore().getSMObjectClass("PropertyCollection");
       // When the PropertyCollection class is absent no template nodes are added. Only collections
       // named AgentTemplates or HostTemplates are placed, after the attribute labels, directly
       // under systemNode.
       if (pcObjClass != null) {
           ArrayList<SMObject> collectionList = pcObjClass.getObjList();
           for (SMObject collection : collectionList) {
               if (collection.getName().equals("AgentTemplates"))
               {
                   DefaultMutableTreeNode newNode = buildNodeForObj(collection);
                   systemTreeModel.insertNodeInto(newNode, systemNode, systemNode.getChildCount());
                   // expand it
                   this.checkRecurse(newNode);
               }
               else if (collection.getName().equals("HostTemplates"))
               {
                   DefaultMutableTreeNode newNode = buildNodeForObj(collection);
                   systemTreeModel.insertNodeInto(newNode, systemNode, systemNode.getChildCount());
                   // expand it
                   this.checkRecurse(newNode);
               }
           }
       }
       
        // the Domains are broken out
        ArrayList<SMObject> domainList = rootObj.getAttributevalueAsObjList(SMField.KnownNames.Domains);
        for ( SMObject domain : domainList) {
            // the global domain goes to the global policy node
            String name = domain.getName();
            // The domain whose name equals SMField.globalDomainOid becomes the user object of
            // globalPolicyNode, the root of the Globals tree, instead of getting a node of its
            // own, so it is not registered in smObjectToNodeMap. Every other domain gets a node
            // under domainsNode.
            if (name.equals(SMField.globalDomainOid)) {
                globalPolicyNode.setUserObject(domain);
                checkRecurse(globalPolicyNode); 
            } else {
                DefaultMutableTreeNode newNode = buildNodeForObj(domain);
                systemTreeModel.insertNodeInto(newNode, domainsNode, domainsNode.getChildCount());
                this.checkRecurse(newNode);
            }
        }
        // Nodes under domainsNode and globalPolicyNode were inserted through systemTreeModel,
        // which notifies only that model's listeners, so the Domains and Globals models are
        // reloaded to make their trees show them.
        domainTreeModel.reload();
        globalsTreeModel.reload();
        // build nodes for those things that are not part of the policy, ie, refcount==0; they go
        // last in the System tree, as no tab has them
        systemTreeModel.insertNodeInto(orphansNode, systemNode, systemNode.getChildCount());
        // Objects with a reference count of zero anywhere in the object store become leaf nodes
        // under Orphans; they are not expanded with checkRecurse.
        for ( SMObject obj : polStore.getObjStore().getObjLookup().values() ) {
            if (obj.getRefCount() == 0)
            {
                obj.getName();
                DefaultMutableTreeNode newNode = buildNodeForObj(obj);
                systemTreeModel.insertNodeInto(newNode, orphansNode, orphansNode.getChildCount());
            }
        }
   }

   // Build a tree hanging off the smObject passed in
   void loadTreeFromObject(SMObject smObj) {
	   // Only policyTree gets a new model, with this object as its visible root; the tab trees
	   // keep their models.
	   clearMap();
	   DefaultMutableTreeNode newNode = buildNodeForObj(smObj);
	   rootNode = newNode;	   

	   // Reassigning systemTreeModel makes checkRecurse insert into policyTree's model and makes
	   // getSelectedTabTree report policyTree.
	   systemTreeModel=new DefaultTreeModel(rootNode);
	   policyTree.setModel(systemTreeModel);
	   policyTree.setCellRenderer(treeCellRenderer);
	   policyTree.setRootVisible(true);
       checkRecurse(rootNode);
   }

   void checkRecurse(DefaultMutableTreeNode node) 
   {
       // Only nodes holding an SMObject expand; label nodes hold a String and fall through. For
       // each attribute marked expand-as-subtree, a node named after it is added, and if its
       // values are object ids each referenced object gets a child node and is expanded in turn,
       // depth first.
       Object obj = node.getUserObject();
       if (obj instanceof SMObject) {
           SMObject smObj = (SMObject) obj;
           ArrayList<SMAttributeValue> attrList = smObj.getAttributeValueList();

           for (SMAttributeValue attrValue : attrList) {
               SMField field = attrValue.getField();
               String name = field.getName();
               // object values get another node in the tree, named after the attribute
               if (field.isExpandAsSubTree()) {
                   DefaultMutableTreeNode newNode=new DefaultMutableTreeNode(name);
                   // Inserts always go through systemTreeModel, even when node sits in the Domains
                   // or Globals tree, which is why loadTreeFromRoot reloads those models
                   // afterwards.
                   systemTreeModel.insertNodeInto(newNode, node, node.getChildCount());
                   
                   // get the value as the Obj list (which is usually lazily loaded)
                   if (field.getValueContainsOids()) {
                       ArrayList<SMObject> objlist = attrValue.getValueAsObjList();
                       for (SMObject toObj : objlist) {
                           // Skipping an object already on the path to this label stops reference
                           // cycles from recursing without end; the same object can still appear
                           // in other, unrelated branches.
                           if (isInTreeLoop(newNode, toObj))
                               continue;
                           DefaultMutableTreeNode childNode = buildNodeForObj(toObj);
                           systemTreeModel.insertNodeInto(childNode, newNode, newNode.getChildCount());
                           checkRecurse(childNode);
                       }
                   }
               }
           }
       } else if (obj instanceof SMAttributeValue) {
           SMAttributeValue value = (SMAttributeValue) obj;
       }
   } 
   
   boolean isInTreeLoop(DefaultMutableTreeNode parentNode, SMObject obj)
   {
       // if the path to the obj is already in there, return true
       Object[] path = parentNode.getUserObjectPath();
       for (Object pathObj : Arrays.asList(path))
       {
           if (pathObj == obj) {
               
               System.out.println("Loop detected : " + obj);
               String printPath = "";
               for (Object pathElement : Arrays.asList(path))
               {
                   if (printPath.length() > 0)
                       printPath += ", ";
                   printPath += pathElement;
               }
               System.out.println("  Path:" + printPath);

               return true;
           }
       }
           
       return false;
   }

   /**
    * One renderer instance is shared by every tree the panel sets up.
    */
   PolicyViewerTreeCellRenderer treeCellRenderer = new PolicyViewerTreeCellRenderer(); 

   static final String VERSION = "2.0Alpha";

    public void doOpenNodeInNewWindow()
    {
        // Acts only on the selection in the tree being shown.
        TreePath path = getSelectedTabTree().getSelectionPath();
        if (path == null)
            return;
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) path.getLastPathComponent();
        Object obj = node.getUserObject();
        // Attribute label nodes hold Strings, so only object nodes open a dialog.
        if (obj instanceof SMObject) {
            SMObject smObj = (SMObject) obj;
            
            PolicyEditorDialog.showDialog(smObj, this);
        }
    }

    public void doShowPolicyObjectList()
    {
        // Lists all objects in the loaded policy
        GlobalOidStore oidStore = polStore.getObjStore();
        // The store's objects go into a new list for the dialog; polStore must have been set by
        // showData.
        ArrayList<SMObject> objList = new ArrayList<>();
        objList.addAll(oidStore.getObjLookup().values());
        
        SMObjectListDialog.showDialog(objList, this);
    }

    //========================================================================
    //  searching policy for stuff
    
    interface NodeMatcher {
        /**
         * Tests a single node; NodeMatcher_SimpleSearch also selects the node when it matches.
         */
        boolean matchNode(DefaultMutableTreeNode node);
    };
    
    interface Search {
        /**
         * Nodes are ordered depth first within one tree; next and previous are relative to the
         * current selection, first and last to the root of systemTreeModel.
         */
        void setMatcher(NodeMatcher matcher);
        void findNext();
        void findPrev();
        void findFirst();
        void findLast();
    };

    class Search_Impl implements Search {
        
        /**
         * Set by a constructor or setMatcher; every find dereferences it, so it must not be null
         * before searching.
         */
        NodeMatcher matcher;

        @Override
        public void setMatcher(NodeMatcher matcher) {
            this.matcher = matcher;
        }
        
        public Search_Impl() {
        }
        
        public Search_Impl(NodeMatcher matcher) {
            this.matcher = matcher;
        }
   
        /**
         * Starts after the node selected in the tree being shown, or after the root of systemTreeModel when
         * nothing is selected.
         */
        @Override
        public void findNext() {
            // where are we now?
            DefaultMutableTreeNode node = null;
            
            // With nothing selected the start is systemTreeModel's root, which may belong to
            // another tree than the front tab, for example systemNode while the Domains tab is
            // shown.
            TreePath path = getSelectedTabTree().getSelectionPath();
            if (path != null) 
                node = (DefaultMutableTreeNode) path.getLastPathComponent();
            if (node == null)
                node = (DefaultMutableTreeNode) systemTreeModel.getRoot();
            
            findNextFromNode(node);
      }
        
        @Override
        public void findPrev() {
            // where are we now?
            DefaultMutableTreeNode node = null;
            // Same start rule as findNext.
            TreePath path = getSelectedTabTree().getSelectionPath();
            if (path != null) 
                node = (DefaultMutableTreeNode) path.getLastPathComponent();
            if (node == null)
                node = (DefaultMutableTreeNode) systemTreeModel.getRoot();

            findPrevFromNode(node);
      }
        
        @Override
        public void findFirst() {
            // From the root, findNextFromNode tests every descendant in order, so the first match
            // in the tree is found; the root itself is never tested.
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) systemTreeModel.getRoot();
            findNextFromNode(node);
        }
        
        @Override
        public void findLast() {
            // From the root, findPrevFromNode scans the whole tree backwards, so the last match in
            // the tree is found first.
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) systemTreeModel.getRoot();
            findPrevFromNode(node);
        }
        
        /**
         * Looks in the descendants of node, then in each later sibling and its descendants, then in
         * each later sibling of every ancestor and its descendants. The node itself is never tested, so
         * repeated calls move on from the current selection.
         */
        public void findNextFromNode(DefaultMutableTreeNode node) {

            // Example: for a root R with children A (children a1, a2) and B, starting at A tests
            // a1, a2, then B; starting at a2 tests B only. The search never leaves the tree
            // holding node, because the ancestor walk stops at its root.
            if (node == null)
                return;
            
            // we have to do DFS
            // do the children
            if (findNextInChildrenOfNode(node))
                return;

            // then do next siblings (which may have children)
            DefaultMutableTreeNode sibling = node.getNextSibling();
            while (sibling != null) {
                if (matcher.matchNode(sibling) || findNextInChildrenOfNode(sibling))
                    return;
                sibling = sibling.getNextSibling();
            }
            // need to go up a level and look in parents siblings
            DefaultMutableTreeNode parent = (DefaultMutableTreeNode) node.getParent();
            while (parent != null)
            {
                sibling = parent.getNextSibling();
                while (sibling != null)
                {
                    if (matcher.matchNode(sibling) || findNextInChildrenOfNode(sibling))
                        return;
                    sibling = sibling.getNextSibling();
                }
                parent = (DefaultMutableTreeNode) parent.getParent();
            }

            // At END
            showMessage("At End of Policy :" + getLastSearch() + " Not found");

        }
        
        /**
         * Mirror of findNextFromNode that walks backwards. Within each parent the children are
         * taken last to first, each child's subtree is searched before the child itself, and then
         * each ancestor below the root is tested.
         */
        public void findPrevFromNode(DefaultMutableTreeNode node) {

            if (node == null)
                return;
            
            // we have to do DFS
            // do the children
            if (node.getParent() == null && findPrevInChildrenOfNode(node))
                return;

            // then do prev siblings (which may have children)
            DefaultMutableTreeNode sibling = node.getPreviousSibling();
            while (sibling != null) {
                if (findPrevInChildrenOfNode(sibling) || matcher.matchNode(sibling))
                    return;
                sibling = sibling.getPreviousSibling();
            }

            // need to go up a level and look in parents prev siblings
            DefaultMutableTreeNode parent = (DefaultMutableTreeNode) node.getParent();
            while (parent != null) {
                // The root is never tested, but each lower ancestor is, before its own previous
                // siblings. Example: in R, A (a1, a2), B, starting at a2 tests a1, then A, and
                // ends there.
                if (parent.getParent() != null && matcher.matchNode(parent))
                    return;
                sibling = parent.getPreviousSibling();
                while (sibling != null) {
                    if (findPrevInChildrenOfNode(sibling) || matcher.matchNode(sibling))
                        return;
                    sibling = sibling.getPreviousSibling();
                }
                parent = (DefaultMutableTreeNode) parent.getParent();
            }

            // at Start
            showMessage("At Start of Policy : " + getLastSearch() + " Not found");
        }

        boolean findNextInChildrenOfNode(DefaultMutableTreeNode node) {

            // Pre-order: each child is tested before its own children, so for children A (a1, a2)
            // and B the order is A, a1, a2, B; the first match stops the walk.
            if (node.isLeaf())
                return false;
            DefaultMutableTreeNode childNode = (DefaultMutableTreeNode) node.getFirstChild();
            while (childNode != null) {
                if (matcher.matchNode(childNode))
                    return true;
                if (findNextInChildrenOfNode(childNode))
                    return true;
                childNode = childNode.getNextSibling();
            }
            return false;
        }

        boolean findPrevInChildrenOfNode(DefaultMutableTreeNode node) {

            // The reverse of that order, each child's subtree before the child and the last child
            // first, so the same children are tested as B, a2, a1, A.
            if (node.isLeaf())
                return false;
            DefaultMutableTreeNode childNode = (DefaultMutableTreeNode) node.getLastChild();
            while (childNode != null) {
                if (findPrevInChildrenOfNode(childNode))
                    return true;
                if (matcher.matchNode(childNode))
                    return true;
                childNode = childNode.getPreviousSibling();
            }
            return false;
        }
    };

    class NodeMatcher_SimpleSearch implements NodeMatcher
    {
        /**
         * Holds the expression already wrapped by newSearch, for example (.*)agent(.*).
         */
        String searchex;
        NodeMatcher_SimpleSearch(String search) {
            searchex = search;
        }
        @Override
        public boolean matchNode(DefaultMutableTreeNode node) {

            // Only nodes holding an SMObject can match. For each attribute the name is tested,
            // then the value when it is not null; the first hit reveals the node through showNode
            // before returning true, which also makes it the start of the next search.
            Object obj = node.getUserObject();
            if (obj instanceof SMObject) {
                SMObject smObj = (SMObject) obj;
                
                // match any attr names and values
                for (SMAttributeValue attrValue : smObj.getAttributeValueList())
                {
                    String attrName = attrValue.getField().getName();
                    // String.matches must match the whole attribute name or value, which is why
                    // newSearch wraps the text in (.*). The text is a regular expression, whose
                    // syntax newSearch checks first, and (.*) does not cross line
                    // breaks inside a value.
                    if (attrName.matches(searchex)) {
                        showNode(node);
                        return true;
                    }
                    String attrValStr = attrValue.getValue();

                    if (attrValStr != null) {
                        if (attrValStr.matches(searchex))
                        {
                            showNode(node);
                            return true;  
                        }
                    }
                }
                return false;
            }
            return false;
        }
    };

    void showNode(DefaultMutableTreeNode node) {
        // A null node, as getNodeFromObj returns for unknown objects, is ignored.
        if (node == null)
            return;
        // The path is built from the node's ancestors, so the tree chosen is the one whose model
        // has the node's root, and its tab is brought to the front.
        JTree tree = getTreeForNode(node);
        // Every tab whose component contains the tree is selected; if no tab contains it, the
        // selected tab stays as it was.
        for (int i = 0; i < policyTabbedPane.getTabCount(); i++)
            if (SwingUtilities.isDescendingFrom(tree, policyTabbedPane.getComponentAt(i)))
                policyTabbedPane.setSelectedIndex(i);
        TreePath path = new TreePath(node.getPath());
        tree.setSelectionPath(path);

        // within scrollpane and whatnot
        tree.makeVisible(path);
        tree.scrollPathToVisible(path);
    }

    private JTree getTreeForNode(DefaultMutableTreeNode node) {
        // The node's root is compared by identity with the current top nodes; any other root, such
        // as one built by loadTreeFromObject, is taken to be in policyTree. Orphans are found
        // under systemNode.
        Object root = node.getRoot();
        if (root == systemNode)
            return systemPolicyTree;
        if (root == domainsNode)
            return domainPolicyTree;
        if (root == globalPolicyNode)
            return globalPolicyTree;
        return policyTree;
    }

    private JTree getSelectedTabTree() {
        // policyTree's model equals systemTreeModel only after loadTreeFromObject, and then it is
        // used whatever tab is in front; otherwise the front tab's tree is used, with policyTree
        // as the fallback.
        if (policyTree.getModel() == systemTreeModel)
            return policyTree;
        Component comp = policyTabbedPane.getSelectedComponent();
        if (comp == systemPolicyPanel)
            return systemPolicyTree;
        if (comp == domainPolicyPanel)
            return domainPolicyTree;
        if (comp == globalPolicyPanel)
            return globalPolicyTree;
        return policyTree;
    }

    void showMessage(String msg) {
        GuiUtil.showInfoMessage(this, msg);
    }
    
    // Which search is active?
    Search currentSearch = new Search_Impl(new NodeMatcher_SimpleSearch("test"));
    /**
     * Raw text last entered, before wrapping, shown in the end-of-search messages and passed to
     * the question dialog. The initial currentSearch above is reached only through the navigation
     * buttons, which newSearch enables after replacing it.
     */
    String prevSearch = null;

    String getLastSearch() {
        return prevSearch;
    }

    void doNewSearch()
    {
        String searchStr = GuiUtil.AskStringQuestion(this, "Enter Search String", prevSearch);
        // A null answer changes nothing; an empty answer forgets the search and disables
        // navigation; other text is stored in prevSearch before newSearch runs, so it is kept even
        // when newSearch rejects it.
        if (searchStr == null)
            return;
        if (searchStr.length() == 0)
        {
            prevSearch = null;
            setSearchNavEnabled(false);
        }
        else
        {
            prevSearch = searchStr;
            newSearch(searchStr);
        }
    }
    
    void newSearch(String searchStr)
    {
        // if no prefix '^' then allow any string before the start
        if (!searchStr.startsWith("^"))
            searchStr = "(.*)" + searchStr;
        // if not at end of line, then allow anything after
        if (!searchStr.endsWith("$"))
            searchStr = searchStr + "(.*)";
        
        // Examples: agent becomes (.*)agent(.*), ^agent becomes ^agent(.*), and agent$ becomes
        // (.*)agent$. Compiling only checks the syntax; on an error the message is shown and the
        // previous search and button states stay as they were.
        try {
            Pattern.compile(searchStr);
        } catch (PatternSyntaxException ex) {
            showMessage("Invalid search expression: " + ex.getDescription());
            return;
        }
        // The new search runs at once from the current selection, and only then are the navigation
        // buttons enabled.
        currentSearch = new Search_Impl(new NodeMatcher_SimpleSearch(searchStr));
        doFindNext();
        setSearchNavEnabled(true);
    }
    
    void setSearchNavEnabled(boolean isEnabled)
    {
        // newSearchButton is left enabled so a search can always be started.
        findFirstButton.setEnabled(isEnabled);
        findLastButton.setEnabled(isEnabled);
        findNextButton.setEnabled(isEnabled);
        findPrevButton.setEnabled(isEnabled);
    }
    
    void doFindNext()
    {
        // Each doFind method delegates to the current search, whose matcher reveals any match.
        currentSearch.findNext();
    }
    
    void doFindPrev()
    {
        currentSearch.findPrev();
    }

    void doFindFirst()
    {
        currentSearch.findFirst();
    }

    void doFindLast()
    {
        currentSearch.findLast();
    }

    public void doShowReferences()
    {
        // get the selected object, and show the list of references to it
        TreePath path = getSelectedTabTree().getSelectionPath();
        if (path == null)
            return;
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) path.getLastPathComponent();
        Object obj = node.getUserObject();
        // Label nodes and empty selections are ignored.
        if (!(obj instanceof SMObject))
            return;
        SMObject smObj = (SMObject) obj;

        SMAttributeRefListDialog.showDialog(smObj, this);
    }
    
    // Actions for the popup menu and toolbar
    public void actionPerformed(ActionEvent e) {
        // Commands that match no branch do nothing; equals is called on the command string, so it
        // must not be null.
        String cmd = e.getActionCommand();
        if (cmd.equals(ACTIONCMD_Detach))
            doOpenNodeInNewWindow();
        else if (cmd.equals(ACTIONCMD_NewSearch))
            doNewSearch();
        else if (cmd.equals(ACTIONCMD_ShowReferences)) 
            doShowReferences();
        else if (cmd.equals(ACTIONCMD_ShowObjectList)) 
            doShowPolicyObjectList();
		else if  (cmd.equals(ACTIONCMD_Navigate_Prev)) 
			doFindPrev();
		else if  (cmd.equals(ACTIONCMD_Navigate_Next)) 
			doFindNext();
		else if  (cmd.equals(ACTIONCMD_Navigate_Top)) 
			doFindFirst();
		else if  (cmd.equals(ACTIONCMD_Navigate_End)) 
			doFindLast();
	}

}
