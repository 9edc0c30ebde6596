/*
 * Shows one XSMObject as a vertical stack of titled table panels inside objDetailPanel: an
 * optional attributes table, a properties table, then one table for each child object class.
 * setData clears the panel and the list of filtered tables, then rebuilds each section in order,
 * and each new panel takes the next grid row. Each table built here gets a row sorter, joins
 * tableList so the one filter text field applies a single regex filter to all of them, and uses
 * the shared mouse listener. Double clicks follow links or open child objects, and right clicks
 * open context menus. Those menus reach actionPerformed by command string to edit, detach or copy
 * selected rows to the system clipboard.
 */
package com.ca.psreader.xpsgui;

import com.ca.psreader.altreader.PolicyReaderSettings;
import com.ca.psreader.util.GuiUtil;
import com.ca.psreader.xpsgui.gen.SMTableMultiPropertyObjectViewPanelBase;
import com.ca.psreader.xpsgui.util.SMChildObjectListTableModel;
import com.ca.psreader.xpsgui.util.SMMultiPropertyObjectTableModel;
import com.ca.psreader.xpsgui.util.SMObjectAttributeTableModel;
import com.ca.psreader.xpsreader.PropertyValueRef;
import com.ca.psreader.xpsreader.XSMObject;
import com.ca.psreader.xpsreader.XSMObjectChildObjectClass;
import com.ca.psreader.xpsreader.XSMObjectClass;
import com.ca.psreader.xpsreader.XSMObjectProperty;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.regex.PatternSyntaxException;

import javax.swing.BorderFactory;
import javax.swing.DefaultRowSorter;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.RowFilter;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

public class SMTableMultiPropertyPlusSubObjectViewPanel extends SMTableMultiPropertyObjectViewPanelBase implements ActionListener, SMObjectView {
	
	/**
	 * Read through getEditorPanel by double-click navigation and by detachEditor, so it must be
	 * set before either can run.
	 */
	PolicyEditorPanel editorPanel = null;
	
	@Override
	public void setEditorPanel(PolicyEditorPanel editorPanel) {
		this.editorPanel = editorPanel;
	}

	@Override
	public PolicyEditorPanel getEditorPanel() {
		return editorPanel;
	}

	public SMTableMultiPropertyPlusSubObjectViewPanel() {
		init();
	}
	
	void init() {

	}
	

	
    /**
     * Tables that currently receive the shared filter. setData clears it before rebuilding, so
     * tables from the previously shown object stop being filtered.
     */
    ArrayList<JTable> tableList = new ArrayList<JTable>();
    
    /**
     * Keeps filterTextField down to one document listener per panel across rebuilds. Without it,
     * each setupTableFilter call would add another listener and every keystroke would refilter
     * several times.
     */
    boolean filterListenerAdded = false;
    
    /**
     * Installs a fresh TableRowSorter over the table's model, which also turns on header-click
     * sorting, and registers the table in tableList. Only the first call wires the text field.
     */
    void setupTableFilter(JTable table) {
    	
        TableRowSorter sorter = new TableRowSorter(table.getModel());
        table.setRowSorter(sorter);
    	
        tableList.add(table); 
        
        if (filterListenerAdded) {
        	return;
        }
        filterListenerAdded = true;
        // All three document events refilter, so typing, deleting and attribute changes to the
        // text all update every registered table.
        filterTextField.getDocument().addDocumentListener(new DocumentListener()
        {
            @Override
            public void changedUpdate(DocumentEvent e)
            {
            	updateTableFilter();
            }

            @Override
            public void insertUpdate(DocumentEvent e)
            {
            	updateTableFilter();
            }

            @Override
            public void removeUpdate(DocumentEvent e)
            {
            	updateTableFilter();
            }
        });    	
    }
    
   /**
    * RowFilter.regexFilter with no column indices tests every column and keeps a row if any cell
    * contains a match. For example, "user" keeps rows with "user" anywhere in a cell, and empty
    * text keeps all rows.
    */
   private void updateTableFilter() {
       RowFilter<? extends TableModel, Object> rf = null;
       //If current expression doesn't parse, don't update.
       try {
           // A half-typed pattern such as "[a" throws PatternSyntaxException. The method then
           // returns and leaves the previous filter on every table until the text parses again.
           rf = RowFilter.regexFilter(filterTextField.getText());
       } catch (java.util.regex.PatternSyntaxException e) {
           return;
       }
       // The cast holds because setupTableFilter installs a TableRowSorter, a DefaultRowSorter
       // subclass, on every table it adds to tableList.
       for (JTable table : tableList) {
    	   ((DefaultRowSorter)table.getRowSorter()).setRowFilter(rf);
       }
   }    
   
   /**
    * Converts the selected view row to a model row because sorting and filtering reorder rows.
    * With a filter active, view row 0 may be model row 5. It does nothing when no row is selected.
    */
   @Override
   public void showPropertyEditor() {
       int row = getPropertiesTable().getSelectedRow();
       int modelRow = row == -1 ? -1 : getPropertiesTable().convertRowIndexToModel(row);
       if (modelRow != -1) {
    	   PropertyValueRef attrValue = getPropertiesTableModel().getPropertyAtRow(modelRow);
           SMAttributeValueEditorDialog.showDialog(attrValue, this);
       }
   }
    
	/**
	 * One MouseAdapter is shared by every table built here. Each handler finds its table through
	 * e.getSource(), so it works the same for attribute, property and child-object tables.
	 */
	MouseListener listener = new MouseAdapter()  {
        
		@Override
		public void mousePressed(MouseEvent e) {
			// On a double press the row under the cursor is selected first so doDoubleClick acts
			// on it. The return skips popup handling for that press.
			if (e.getClickCount() >= 2) {
				selectRow(e);
				doDoubleClick(e);
				return;
			}
			// Popup handling runs on both press and release because Swing reports the popup
			// trigger on press on some platforms and on release on others.
			this.maybeShowPopup(e);
        }
		@Override
        public void mouseReleased(MouseEvent e) {
        	this.maybeShowPopup(e);
        }
        
        // Property rows navigate only when the property is an object link. Child-object rows open
        // that object in the editor panel. Attribute tables do nothing on double click.
        void doDoubleClick(MouseEvent e) {
            JTable table = (JTable)e.getSource();
            int row = table.getSelectedRow();
            int modelRow = row == -1 ? -1 : table.convertRowIndexToModel(row);
            if (modelRow != -1) {
                TableModel model = table.getModel();
                if (model instanceof SMMultiPropertyObjectTableModel) {
                    SMMultiPropertyObjectTableModel propModel = (SMMultiPropertyObjectTableModel)model;
                    PropertyValueRef ref = propModel.getPropertyAtRow(modelRow);
                    if (ref.isObjLink()) {
                    	getEditorPanel().showRefTo(ref);
                    }
                } else if (model instanceof SMChildObjectListTableModel) {
                    SMChildObjectListTableModel objModel = (SMChildObjectListTableModel)model;
                    XSMObject obj = objModel.getObjectAtRow(modelRow);
                	getEditorPanel().showSMObject(obj);
                }
            } 
        }
        
        // Keeps an existing multi-row selection when the clicked row is already part of it.
        // Otherwise it selects only the clicked row. A click below the last row leaves the
        // selection unchanged.
        void selectRow(MouseEvent e) {
            Point rowPoint = e.getPoint();
            JTable table = (JTable)e.getSource();
            int column = table.columnAtPoint(rowPoint);
            int row = table.rowAtPoint(rowPoint);
            int modelColumn = column == -1 ? -1 : table.convertColumnIndexToModel(column);
            int modelRow = row == -1 ? -1 : table.convertRowIndexToModel(row);
            
            if (row != -1) {
                if (!table.isRowSelected(row)){
                	table.setRowSelectionInterval(row, row);
                }
            } 
        }

        // Leaves at once for non-trigger events. Otherwise it applies the same selection rule as
        // selectRow, so menu actions work on the rows the user sees highlighted.
        private void maybeShowPopup(MouseEvent e) {
            if (!e.isPopupTrigger())
                return;
            Point rowPoint = e.getPoint();
            JTable table = (JTable)e.getSource();
            int column = table.columnAtPoint(rowPoint);
            int row = table.rowAtPoint(rowPoint);
            int modelColumn = column == -1 ? -1 : table.convertColumnIndexToModel(column);
            int modelRow = row == -1 ? -1 : table.convertRowIndexToModel(row);
            
            if (row != -1) {
                if (!table.isRowSelected(row)){
                	table.setRowSelectionInterval(row, row);
                }
            } 
            
            // Records which table the menu came from. copySelectedObjectListItems reads this to
            // find the child table to copy from.
            setLastSelectedTable(table);
            TableModel model = table.getModel();
            // The menu is chosen by model type. Property and attribute tables open their menus
            // only over the name and value fields, and any other field shows no menu.
            if (model instanceof SMMultiPropertyObjectTableModel) {                
                SMMultiPropertyObjectTableModel propModel = (SMMultiPropertyObjectTableModel)model;
                SMMultiPropertyObjectTableModel.TableField field = propModel.getFieldAtColumn(modelColumn);
                switch (field) {
                    case FIELD_Name:
                        getPropertyTablePopupMenu().show(e.getComponent(), e.getX(), e.getY());
                        return;
                    case FIELD_Value:
                        getPropertyTablePopupMenu().show(e.getComponent(), e.getX(), e.getY());
                        return;
                    default:
                }
            } else if (model instanceof SMChildObjectListTableModel) {
                SMChildObjectListTableModel propModel = (SMChildObjectListTableModel)model;
                // Child object tables show their menu over any column. The field lookup's result
                // is not used.
                propModel.getFieldAtColumn(modelColumn);
                getObjectListTablePopupMenu().show(e.getComponent(), e.getX(), e.getY());
                
            } else if (model instanceof SMObjectAttributeTableModel) { 		
                SMObjectAttributeTableModel propModel = (SMObjectAttributeTableModel)model;
                SMObjectAttributeTableModel.TableField field = propModel.getFieldAtColumn(modelColumn);
                switch (field) {
                case FIELD_Name:
                    getAttributeTablePopupMenu().show(e.getComponent(), e.getX(), e.getY());
                    return;
                case FIELD_Value:
                    getAttributeTablePopupMenu().show(e.getComponent(), e.getX(), e.getY());
                    return;
                default:
            }            	
            }
        }
    };	
	
    /**
     * Set only by maybeShowPopup. It stays null until the first popup opens.
     */
    JTable lastSelectedTable = null;
	
	JTable getLastSelectedTable() {
		return lastSelectedTable;
	}
	
	void setLastSelectedTable(JTable lastSelectedTable) {
		this.lastSelectedTable = lastSelectedTable;
	}
	
    JPopupMenu propertyTablePopupMenu;
    
    /**
     * Each menu item carries one of these strings, and actionPerformed matches them with equals,
     * so the values must stay distinct.
     */
    static final String ACTIONCMD_EditProperty = "action-edit";
    static final String ACTIONCMD_Detach = "action-detach";
    static final String ACTIONCMD_Copy = "action-copy-propertry";
    static final String ACTIONCMD_CopyValue = "action-copy-propertry-value";
    static final String ACTIONCMD_CopyAttribute = "action-copy-attribute";
    static final String ACTIONCMD_CopyAttributeValue = "action-copy-attribute-value";
    static final String ACTIONCMD_CopyObjectList = "action-copy-object";

    
    /**
     * Built on first use and then reused. Every item sends its command to this panel's
     * actionPerformed. Edit and the copy actions work on propertiesTable, and Detach works on the
     * whole object.
     */
    JPopupMenu getPropertyTablePopupMenu() {
    	if (propertyTablePopupMenu == null) {
         	propertyTablePopupMenu = new JPopupMenu();
        	JMenuItem item = new JMenuItem("Edit Property Value");
        	item.setActionCommand(ACTIONCMD_EditProperty);
        	item.addActionListener(this);
        	propertyTablePopupMenu.add(item);         	
        	item = new JMenuItem("Copy");
        	item.setActionCommand(ACTIONCMD_Copy);
        	item.addActionListener(this);
        	propertyTablePopupMenu.add(item); 
           	item = new JMenuItem("Copy Values");
        	item.setActionCommand(ACTIONCMD_CopyValue);
        	item.addActionListener(this);
        	propertyTablePopupMenu.add(item); 
        	// Separates the row-level actions above from Detach, which works on the whole shown
        	// object.
        	propertyTablePopupMenu.add(new JSeparator());
        	item = new JMenuItem("Open Object in Detached Window");
        	item.setActionCommand(ACTIONCMD_Detach);
        	item.addActionListener(this);
        	propertyTablePopupMenu.add(item); 
    	}
    	return propertyTablePopupMenu;
    }
    
    JPopupMenu attributeTablePopupMenu;
    
    
    /**
     * Built on first use and then reused. Both items copy rows selected in attributesTable, either
     * as full lines or as values only.
     */
    JPopupMenu getAttributeTablePopupMenu() {
    	if (attributeTablePopupMenu == null) {
         	attributeTablePopupMenu = new JPopupMenu();
        	JMenuItem item = new JMenuItem("Copy");
        	item.setActionCommand(ACTIONCMD_CopyAttribute);
        	item.addActionListener(this);
        	attributeTablePopupMenu.add(item); 
           	item = new JMenuItem("Copy Values");
        	item.setActionCommand(ACTIONCMD_CopyAttributeValue);
        	item.addActionListener(this);
        	attributeTablePopupMenu.add(item);     
    	}
    	return attributeTablePopupMenu;  
    }
    
    JPopupMenu objectListTablePopupMenu;
    
    /**
     * Built on first use and then reused. Its single Copy item relies on lastSelectedTable to know
     * which child table was clicked.
     */
    JPopupMenu getObjectListTablePopupMenu() {
    	if (objectListTablePopupMenu == null) {
    		objectListTablePopupMenu = new JPopupMenu();
        	JMenuItem item = new JMenuItem("Copy");
        	item.setActionCommand(ACTIONCMD_CopyObjectList);
        	item.addActionListener(this);
        	objectListTablePopupMenu.add(item); 
    	}
    	return objectListTablePopupMenu;  	
    }
    
	JPanel childPanel = new JPanel();
	/**
	 * The object on display. getData returns it and detachEditor passes it to the detached dialog.
	 */
	XSMObject obj = null;
	
	/**
	 * The order is fixed. Clearing comes first, then sections are added top to bottom, because
	 * addPanel and showChildObjects use the current component count as the grid row. When
	 * attributes are hidden by the setting, properties take row 0.
	 */
	@Override
	public void setData(XSMObject obj) {
		this.obj = obj;
		objDetailPanel.removeAll();
        tableList.clear();
        if (PolicyReaderSettings.isHideSomeAttributes() == false) {
        	showAttributes(obj);
        }
        showProperties(obj);
        showChildObjects(obj);
	}
	
	public void showAttributes(XSMObject obj) {
		JPanel newPanel = buildForAttributes(obj);	
		addPanel(newPanel);
	}	
	
	/**
	 * Reads the component count before adding, so the new panel's gridy equals its index. With
	 * attributes and properties already present, the next panel gets gridy 2. A weighty of 1 lets
	 * these panels share extra height.
	 */
	public void addPanel(JPanel newPanel) {
    	GridBagLayout layout = (GridBagLayout)objDetailPanel.getLayout();
        int i = objDetailPanel.getComponentCount();
        
        objDetailPanel.add(newPanel);
        GridBagConstraints constraint = new GridBagConstraints();
        constraint.fill = GridBagConstraints.BOTH;
        constraint.weightx = 1;
        constraint.weighty = 1; 
        constraint.gridx = 0;
        constraint.gridy = i++;
        constraint.insets.bottom = 2;
        constraint.insets.top = 2;
        constraint.insets.left = 2;        
        constraint.insets.right = 2;
        layout.setConstraints(newPanel, constraint);
	}
	
	JTable attributesTable = null;
	
	JTable getAttributesTable() {
		return attributesTable;
	}
	
	void setAttributesTable(JTable attributesTable) {
		this.attributesTable = attributesTable;
	}
	
    /**
     * Builds the same attributes table as buildForAttributes. It uses its own scroll pane and
     * setMinimumRowCount instead of addTableToPanel and setVisibleRowCount.
     */
    JPanel XbuildForAttributes(XSMObject obj) {
    	SMObjectAttributeTableModel tableModel = new SMObjectAttributeTableModel();
    	tableModel.setData(obj);
    	
        JPanel panel = new JPanel();
        TitledBorder border = BorderFactory.createTitledBorder("Attributes"); 
        panel.setBorder(border);
        
        GridBagLayout layout = new GridBagLayout();
        panel.setLayout(layout);
        
        JScrollPane scroll = new JScrollPane();
        
        JTable table = new JTable(tableModel);
        setAttributesTable(table);
        tableModel.setUpTableColumns(table);
        table.addMouseListener(listener);
        
        scroll.setViewportView(table);  
        setupTableFilter(table);
        // The row count comes from the object's property list, capped at 8. For example, 3
        // properties give 3 rows and 20 give 8.
        int listSize = Math.min(obj.getProperties().getList().size(), 8);        
        GuiUtil.setMinimumRowCount(table, listSize);
        
        
        GridBagConstraints constraint = new GridBagConstraints();
        constraint.fill = GridBagConstraints.BOTH;
        constraint.weightx = 1;
        constraint.weighty = 1; 
        panel.add(scroll);
        layout.setConstraints(scroll, constraint);
        
        return panel;
    }	
    
    /**
     * Stores the table in attributesTable, which the attribute copy actions read their selection
     * from. It also gives the table the shared mouse listener and the shared filter.
     */
    JPanel buildForAttributes(XSMObject obj) {
    	SMObjectAttributeTableModel tableModel = new SMObjectAttributeTableModel();
    	tableModel.setData(obj);
    	
        JPanel panel = new JPanel();
        TitledBorder border = BorderFactory.createTitledBorder("Attributes"); 
        panel.setBorder(border);
        
    
        JTable table = new JTable(tableModel);
        setAttributesTable(table);
        tableModel.setUpTableColumns(table);
        table.addMouseListener(listener);
        
        setupTableFilter(table);
        // The visible height is based on the property list size, capped at 8. An object with 12
        // properties shows 8 rows and a scrollbar.
        int listSize = Math.min(obj.getProperties().getList().size(), 8);        
        GuiUtil.setVisibleRowCount(table, listSize);
        
        addTableToPanel(panel, table);
        
        return panel;
    }	    
	
    /**
     * Gives the panel a new GridBagLayout and wraps the table in a scroll pane. Weight 1 on both
     * axes with BOTH fill makes the scroll pane take the panel's full size.
     */
    void addTableToPanel(JPanel panel, JTable table) {
        GridBagLayout layout = new GridBagLayout();
        panel.setLayout(layout);
        
        JScrollPane scroll = new JScrollPane();        
        
        scroll.setViewportView(table);        
        
        GridBagConstraints constraint = new GridBagConstraints();
        constraint.fill = GridBagConstraints.BOTH;
        constraint.weightx = 1;
        constraint.weighty = 1; 
        panel.add(scroll);
        layout.setConstraints(scroll, constraint);    	
    }
	
    public void showProperties(XSMObject obj) {
		JPanel newPanel = buildForProperties(obj);	
		addPanel(newPanel);
	}    
	
	JTable propertiesTable = null; 

	JTable getPropertiesTable() {
		return propertiesTable;
	}
	
	void setPropertiesTable(JTable properiesTable) {
		this.propertiesTable = properiesTable;
	}
	
	/**
	 * The cast holds because buildForProperties always uses an SMMultiPropertyObjectTableModel.
	 * propertiesTable stays null until setData has built it.
	 */
	SMMultiPropertyObjectTableModel getPropertiesTableModel() {
		return (SMMultiPropertyObjectTableModel)propertiesTable.getModel();
	}
	
	/**
	 * Builds the same properties table as buildForProperties. It uses its own scroll pane with
	 * 3-pixel insets and setMinimumRowCount.
	 */
	JPanel XbuildForProperties(XSMObject obj) {
    	SMMultiPropertyObjectTableModel propertyTableModel = new SMMultiPropertyObjectTableModel();
    	propertyTableModel.setData(obj);
    	
        JPanel panel = new JPanel();
        TitledBorder border = BorderFactory.createTitledBorder("Properties"); 
        panel.setBorder(border);
        
        GridBagLayout layout = new GridBagLayout();
        panel.setLayout(layout);
        
        
        JScrollPane scroll = new JScrollPane();
        
        JTable table = new JTable(propertyTableModel);
        setPropertiesTable(table);
        propertyTableModel.setUpTableColumns(table);
        table.addMouseListener(listener);
              
        scroll.setViewportView(table);
        setupTableFilter(table);
        int listSize = Math.min(obj.getProperties().getList().size(), 8);
        GuiUtil.setMinimumRowCount(table, listSize);
        
        
        GridBagConstraints constraint = new GridBagConstraints();
        constraint.fill = GridBagConstraints.BOTH;
        constraint.weightx = 1;
        constraint.weighty = 1;        
        constraint.insets.bottom = 3;
        constraint.insets.top = 3;
        constraint.insets.left = 3;        
        constraint.insets.right = 3;
        panel.add(scroll);
        layout.setConstraints(scroll, constraint);
        
        return panel;
    }
    
    /**
     * Sets propertiesTable. showPropertyEditor, showProperty and the property copy actions all
     * read that table.
     */
    JPanel buildForProperties(XSMObject obj) {
    	SMMultiPropertyObjectTableModel propertyTableModel = new SMMultiPropertyObjectTableModel();
    	propertyTableModel.setData(obj);
    	
        JPanel panel = new JPanel();
        TitledBorder border = BorderFactory.createTitledBorder("Properties"); 
        panel.setBorder(border);
        
        GridBagLayout layout = new GridBagLayout();
        panel.setLayout(layout);
    
        JTable table = new JTable(propertyTableModel);
        setPropertiesTable(table);
        propertyTableModel.setUpTableColumns(table);
        table.addMouseListener(listener);
        
        setupTableFilter(table);
        // The visible height is the number of properties capped at 8. For example, 5 properties
        // give 5 rows.
        int listSize = Math.min(obj.getProperties().getList().size(), 8);        
        GuiUtil.setVisibleRowCount(table, listSize);
        
        addTableToPanel(panel, table);
        
        return panel;
    }
    
    /**
     * Adds one panel per child object class, in list order, starting at the current component
     * count so they sit below attributes and properties. With HORIZONTAL fill and weighty 0 they
     * keep their preferred height, and extra vertical space goes to the panels above.
     */
    public void showChildObjects(XSMObject obj) {
    	GridBagLayout layout = (GridBagLayout)objDetailPanel.getLayout();
        int i = objDetailPanel.getComponentCount();
        ArrayList<XSMObjectChildObjectClass> classList = obj.getChildObjectClassList();
        for (XSMObjectChildObjectClass objClass : classList) {
        	ArrayList<XSMObject> childList = objClass.getChildObjectList();
        	JPanel newPanel = buildFor(objClass.getChildObjectClass(), childList);
        	objDetailPanel.add(newPanel);
            GridBagConstraints constraint = new GridBagConstraints();
            constraint.fill = GridBagConstraints.HORIZONTAL;
            constraint.weightx = 1;
            constraint.weighty = 0; 
            constraint.gridx = 0;
            constraint.gridy = i++;
            layout.setConstraints(newPanel, constraint);        	
        }
    }
    
    /**
     * Builds a table over one child class's objects, titled with the class name. It gets the
     * shared mouse listener and filter but is not stored in a field, so copy actions find it
     * through lastSelectedTable.
     */
    JPanel buildFor(XSMObjectClass objClass, ArrayList<XSMObject> childList) {
    	SMChildObjectListTableModel model = new SMChildObjectListTableModel(objClass);
    	model.setData(childList);
    	

        JPanel panel = new JPanel();
        TitledBorder border = BorderFactory.createTitledBorder(objClass.getClassName()); 
        panel.setBorder(border);
        
        GridBagLayout layout = new GridBagLayout();
        panel.setLayout(layout);
        
        JScrollPane scroll = new JScrollPane();
        
        JTable table = new JTable(model);
        model.setUpTableColumns(table);
        table.addMouseListener(listener);
         
        scroll.setViewportView(table);
        setupTableFilter(table);
        // One extra row is allowed, capped at 8. No children give a one-row-high table, and 10
        // children give 8 rows.
        int listSize = Math.min(childList.size() + 1, 8) ;
        GuiUtil.setVisibleRowCount(table, listSize);
        // Setting the minimum size to the preferred size stops GridBagLayout from shrinking the
        // scroll pane below that height when space is short, because GridBagLayout falls back to
        // minimum sizes.
        scroll.setMinimumSize(scroll.getPreferredSize());
        
        
        GridBagConstraints constraint = new GridBagConstraints();
        constraint.fill = GridBagConstraints.HORIZONTAL;
        constraint.weightx = 1;
        constraint.weighty = 0; 
        constraint.insets.bottom = 0;
        constraint.insets.top = 0;
        constraint.insets.left = 0;        
        constraint.insets.right = 0;
        panel.add(scroll);
        layout.setConstraints(scroll, constraint);
        
        return panel;  	
    }
	
    /**
     * A variant of buildFor that allows two extra rows and fills both directions through
     * addTableToPanel.
     */
    JPanel XbuildFor(XSMObjectClass objClass, ArrayList<XSMObject> childList) {
    	SMChildObjectListTableModel model = new SMChildObjectListTableModel(objClass);
    	model.setData(childList);
    	
        JPanel panel = new JPanel();
        TitledBorder border = BorderFactory.createTitledBorder(objClass.getClassName()); 
        panel.setBorder(border);
        
        GridBagLayout layout = new GridBagLayout();
        panel.setLayout(layout);
        
        
        JTable table = new JTable(model);
        model.setUpTableColumns(table);
        table.addMouseListener(listener);

        setupTableFilter(table);
        int listSize = Math.min(childList.size() + 2, 8) ;
        GuiUtil.setVisibleRowCount(table, listSize);
        
        addTableToPanel(panel, table);
        
        return panel;  	
    }	

	
	/**
	 * Maps the property's model row to a view row. It returns quietly when the property is absent
	 * or filtered out of view, since convertRowIndexToView gives -1 for hidden rows. Otherwise it
	 * selects the row and scrolls column 0 of it into view.
	 */
	@Override
	public void showProperty(PropertyValueRef field) {
		JTable table = getPropertiesTable();
		SMMultiPropertyObjectTableModel model = (SMMultiPropertyObjectTableModel)table.getModel();
		int row = model.getRowForProperty(field);
		row = row == -1 ? -1 : table.convertRowIndexToView(row);
		if (row == -1) {
			return;
		}
		table.setRowSelectionInterval(row, row);
		
		Rectangle rect = table.getCellRect(row, 0, true);
		table.scrollRectToVisible(rect);		
	}	

	@Override
	public XSMObject getData() {
		return obj;
	}

	/**
	 * Opens the shown object in a separate dialog linked to the same editor panel.
	 */
	@Override
	public void detachEditor() {
		SMObjectEditDialog.showDialog(obj, getEditorPanel());
	}
	
	void copySelectedProperties() {
		copySelectedProperties(false);
	}
    
	void copySelectedPropertyValues() {
		copySelectedProperties(true);
	}		
    
	/**
	 * Writes one line per selected row, joined by newlines. Normally a line is "col0: col1, col2,
	 * ...". With valuesOnly it is "col1, col2, ...". A two-column row holding Desc and abc gives
	 * "Desc: abc", or just "abc" with valuesOnly.
	 */
	void copySelectedProperties(boolean valuesOnly) {
    	String text = "";
    	
    	int rows[] = getPropertiesTable().getSelectedRows();
    	for (int i = 0; i < rows.length; ++i) {
    		if (i > 0) {
    			text += "\n";
    		}
    		int row = rows[i];
            int modelRow = row == -1 ? -1 : getPropertiesTable().convertRowIndexToModel(row);
            if (modelRow != -1) {
            	SMMultiPropertyObjectTableModel model = getPropertiesTableModel();
            	for (int col = 0; col < model.getColumnCount(); ++ col) {
            		// Column 1 gets ": " only when names are copied. Later columns get ", ". With
            		// valuesOnly, column 1 has nothing before it, so the line starts with the
            		// first value.
            		if (col == 1 && ! valuesOnly) {
            			text += ": ";
            		} else {
	                    if (col > 1) {
	                    	text += ", ";
	                    }
            		}
                    // Column 0 is left out only in values-only mode.
                    if (! (col == 0 && valuesOnly)) {
                    	text += model.getValueAt(modelRow, col);
                    }
            	}
            }
    	}
    	
    	// An empty selection produces empty text, and the clipboard is then left unchanged.
    	if (text.length() > 0) {
	    	StringSelection stringSelection = new StringSelection(text);
	    	Clipboard clpbrd = Toolkit.getDefaultToolkit ().getSystemClipboard ();
	    	clpbrd.setContents (stringSelection, null);
    	}
		
    }  	
	
	void copySelectedAttributes() {
		copySelectedAttributes(false);
	}
    
	void copySelectedAttributeValues() {
		copySelectedAttributes(true);
	}	
	
	/**
	 * Uses the same line format as copySelectedProperties but reads rows and cells from
	 * attributesTable and its SMObjectAttributeTableModel.
	 */
	void copySelectedAttributes(boolean valuesOnly) {
    	String text = "";
    	
    	int rows[] = getAttributesTable().getSelectedRows();
    	for (int i = 0; i < rows.length; ++i) {
    		if (i > 0) {
    			text += "\n";
    		}
    		int row = rows[i];
            int modelRow = row == -1 ? -1 : getAttributesTable().convertRowIndexToModel(row);
            SMObjectAttributeTableModel model = (SMObjectAttributeTableModel)getAttributesTable().getModel();
            if (modelRow != -1) {
            	for (int col = 0; col < model.getColumnCount(); ++ col) {
            		if (col == 1 && ! valuesOnly) {
            			text += ": ";
            		} else {
	                    if (col > 1) {
	                    	text += ", ";
	                    }
            		}
                    if (! (col == 0 && valuesOnly)) {
                    	text += model.getValueAt(modelRow, col);
                    }
            	}
            }
    	}
    	
    	if (text.length() > 0) {
	    	StringSelection stringSelection = new StringSelection(text);
	    	Clipboard clpbrd = Toolkit.getDefaultToolkit ().getSystemClipboard ();
	    	clpbrd.setContents (stringSelection, null);
    	}
		
    }  	    
    
	/**
	 * Copies from whichever table last opened a popup. It stops when none has, or when that table
	 * is not a child object list. Each selected row becomes one line with that object's property
	 * values in list order, joined by ", ".
	 */
	void copySelectedObjectListItems() {
		
        JTable table = getLastSelectedTable();
		if (table == null) {
			return;
		}
		
		TableModel model = table.getModel();
		if (! (model instanceof SMChildObjectListTableModel)) {
			return;
		}
		
		SMChildObjectListTableModel tableModel = (SMChildObjectListTableModel)model;
		
    	String text = "";
    	
    	int rows[] = table.getSelectedRows();
    	for (int i = 0; i < rows.length; ++i) {
    		if (i > 0) {
    			text += "\n";
    		}
    		int row = rows[i];
            int modelRow = row == -1 ? -1 : table.convertRowIndexToModel(row);
            if (modelRow != -1) {
            	XSMObject obj = tableModel.getObjectAtRow(modelRow);           	
            	obj.getSMObjectClass(); 
            	
            	
            	// Puts ", " between values only, never before the first, so a row with values a, b
            	// and c gives "a, b, c".
            	boolean first = true;
            	for (XSMObjectProperty objProperty : obj.getProperties().getList()) {
            		if (first) {
            			first = false;
            		} else {
	                    text += ", ";
            		}
            		text += objProperty.getPropertyValue().toString();
            	}
            }
    	}
    	
    	if (text.length() > 0) {
	    	StringSelection stringSelection = new StringSelection(text);
	    	Clipboard clpbrd = Toolkit.getDefaultToolkit ().getSystemClipboard ();
	    	clpbrd.setContents (stringSelection, null);
    	}
		
    }  	    
    
    /**
     * Sends each menu command to its action. Unknown commands are ignored. Any exception from an
     * action is shown in ReportErrorDialog instead of going back to the event dispatch thread.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        try {
        	if (e.getActionCommand().equals(ACTIONCMD_EditProperty)) {
        		showPropertyEditor();
        	} else if (e.getActionCommand().equals(ACTIONCMD_Detach)) {
        		detachEditor();
        	} else if (e.getActionCommand().equals(ACTIONCMD_Copy)) {
        		copySelectedProperties();
        	} else if (e.getActionCommand().equals(ACTIONCMD_CopyValue)) {
        		copySelectedPropertyValues();
        	} else if (e.getActionCommand().equals(ACTIONCMD_CopyAttribute)) {
        		copySelectedAttributes();
        	} else if (e.getActionCommand().equals(ACTIONCMD_CopyAttributeValue)) {
        		copySelectedAttributeValues();
        	} else if (e.getActionCommand().equals(ACTIONCMD_CopyObjectList)) {
        		copySelectedObjectListItems();
        	} 
        } catch (Exception ex) {
        	ReportErrorDialog.showDialog(ex, this);
        }

    } 


}
