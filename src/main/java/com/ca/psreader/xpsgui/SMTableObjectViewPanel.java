/*
 * Shows the attributes of one XSMObject in a table backed by SMObjectTableModel, with a sorter
 * whose row filter is a regular expression typed in the filter field. A right-click on the Name or
 * Value column opens a popup whose items are routed through actionPerformed by their action
 * command. The detach item opens the model's object in SMObjectEditDialog with the panel set
 * through setEditorPanel. showAttribute selects the table row of a given class property field and
 * scrolls it into view.
 */
package com.ca.psreader.xpsgui;

import com.ca.psreader.xpsgui.gen.SMTableObjectViewPanelBase;
import com.ca.psreader.xpsreader.PropertyValueRef;
import com.ca.psreader.xpsreader.XSMClassPropertyField;
import com.ca.psreader.xpsreader.XSMObject;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.DefaultRowSorter;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.RowFilter;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

public class SMTableObjectViewPanel extends SMTableObjectViewPanelBase implements ActionListener, SMObjectView  {
	/**
	 * Created at field initialization, so it exists before the constructor runs init.
	 */
	SMObjectTableModel detailTableModel = new SMObjectTableModel();
	
	PolicyEditorPanel editorPanel = null;
	public void setEditorPanel(PolicyEditorPanel editorPanel)
	{
		this.editorPanel = editorPanel;
	}
	public PolicyEditorPanel getEditorPanel()
	{
		return editorPanel;
	}
	
	public SMTableObjectViewPanel() {
		init();
	}
	/**
	 * The model is installed before the columns and the filter, because the sorter captures the
	 * table's model when it is created.
	 */
	void init()
	{
		detailTable.setModel(detailTableModel);
		detailTableModel.setUpTableColumns(detailTable);
		detailTable.addMouseListener(listener);
		setupTableFilter();
	}

	void setupTableFilter()
	{
		TableRowSorter sorter = new TableRowSorter(detailTable.getModel());
		detailTable.setRowSorter(sorter);

		filterTextField.getDocument().addDocumentListener(
			new DocumentListener(){
				@Override
				public void changedUpdate(DocumentEvent e){
					updateTableFilter();
				}
				@Override
				public void insertUpdate(DocumentEvent e){
					updateTableFilter();
				}
				@Override
				public void removeUpdate(DocumentEvent e){
					updateTableFilter();
				}
			}
		);
	}
	/**
	 * An empty field matches every row. A half-typed pattern that fails to compile leaves the last
	 * working filter in place.
	 */
	private void updateTableFilter(){
		RowFilter<? extends TableModel, Object> rf = null;
		//If current expression doesn't parse, don't update.
		try {
			rf = RowFilter.regexFilter(filterTextField.getText());
		} catch (java.util.regex.PatternSyntaxException e) {
			return;
		}
		((DefaultRowSorter) detailTable.getRowSorter()).setRowFilter(rf);
	}

	public void showPropertyEditor()
	{
		int row = detailTable.getSelectedRow();
    	int modelRow = (row == -1) ? -1 : detailTable.convertRowIndexToModel(row);
	}
	
	/**
	 * A double-click returns before the popup check, so one gesture does not trigger both.
	 */
	MouseListener listener =
    		new MouseAdapter() {
				@Override
				public void mousePressed(MouseEvent e) {
					if (e.getClickCount()>=2)
				    {
						selectRow(e);
						showPropertyEditor();
				        return;
				    }
					maybeShowPopup(e);
				}
			    // Both press and release are checked because the popup trigger arrives on
			    // different events on different platforms.
			    public void mouseReleased(MouseEvent e) {
			    	maybeShowPopup(e);
			    }
			    void selectRow(MouseEvent e)
			    {
			        Point rowPoint = e.getPoint();
			        int column = detailTable.columnAtPoint(rowPoint);
			        int row = detailTable.rowAtPoint(rowPoint);
			        int modelColumn = column == -1 ? -1: detailTable.convertColumnIndexToModel(column);
					int modelRow = row == -1? -1: detailTable.convertRowIndexToModel(row);
			        if ((row != -1) && !detailTable.isRowSelected(row))
			            detailTable.setRowSelectionInterval(row, row);
			    }

			    // The row under the pointer is selected before the menu appears, so the actions
			    // apply to it. Only the Name and Value columns open the menu; other fields return
			    // without one.
			    private void maybeShowPopup(MouseEvent e) {
			        if (!e.isPopupTrigger())
			        	return;
			        Point rowPoint = e.getPoint();
			        int column = detailTable.columnAtPoint(rowPoint);
			        int row = detailTable.rowAtPoint(rowPoint);
			        int modelColumn = column == -1 ? -1: detailTable.convertColumnIndexToModel(column);
					int modelRow = row == -1? -1: detailTable.convertRowIndexToModel(row);
			        if ((row != -1) && !detailTable.isRowSelected(row))
			            detailTable.setRowSelectionInterval(row, row);
			        
			        SMObjectTableModel.TableField field = detailTableModel.getFieldAtColumn(modelColumn);
					switch (field)
					{
					case FIELD_Name : 
						getAttrValuePopupMenu().show(e.getComponent(), e.getX(), e.getY());
						return;
					case FIELD_Value:
						getAttrValuePopupMenu().show(e.getComponent(),
								e.getX(), e.getY());
						return;
					}
			    }
			};
			JPopupMenu attrValuePopupMenu;
    		static final String ACTIONCMD_EditAttribute = "action-edit";
    		static final String ACTIONCMD_Detach = "action-detach";
    		/**
    		 * Created lazily once and kept, so the listeners on its items are not added again.
    		 */
    		JPopupMenu getAttrValuePopupMenu()
    		{
    			if (attrValuePopupMenu == null)
    			{
    				attrValuePopupMenu = new JPopupMenu();
    				
    				JMenuItem item = new JMenuItem("Edit Attribute");
    				item.setActionCommand(ACTIONCMD_EditAttribute);
    				item.addActionListener(this);
    		    	attrValuePopupMenu.add(item);
    		    	
    		    	attrValuePopupMenu.add(new JSeparator());
    		    	
    		    	item = new JMenuItem("Open View in New Window");
    		    	item.setActionCommand(ACTIONCMD_Detach);
    		    	item.addActionListener(this);
    		    	attrValuePopupMenu.add(item);
    			}
    			return attrValuePopupMenu;
    		}

    		// SMObjectView interface

    		public void setData(XSMObject obj)
    		{
    			detailTableModel.setData(obj);
    		}

    		public void showProperty(PropertyValueRef field)
    		{
    		}
    		/**
    		 * Returns early twice: when the model has no row for the field, and when that row is
    		 * filtered out of view (convertRowIndexToView gives -1). Otherwise it selects the row
    		 * and scrolls its first cell into view.
    		 */
    		public void showAttribute(XSMClassPropertyField field)
    		{
    			int row = detailTableModel.getRowForProperty(field);
    			if (row == -1)
    				return;
    			row = detailTable.convertRowIndexToView(row);
    			if (row == -1)
    				return;
    			
				detailTable.getSelectionModel().setSelectionInterval(row, row);
				Rectangle rect = detailTable.getCellRect(row, 0, true);
			    detailTable.scrollRectToVisible(rect);
    		}
    		public XSMObject getData()
    		{
    			return detailTableModel.getData();
    		}

    		/**
    		 * Opens the model's current object together with the editor panel from setEditorPanel.
    		 */
    		public void detachEditor()
    		{
    			SMObjectEditDialog.showDialog(detailTableModel.getData(), getEditorPanel());
    		}
    		/**
    		 * Dispatches on the action command strings set on the menu items, and sends any
    		 * exception to ReportErrorDialog instead of letting it escape the event handler.
    		 */
    		public void actionPerformed(ActionEvent e) {
    			try 
    			{
    				if (e.getActionCommand().equals(ACTIONCMD_EditAttribute))
    				{
    					showPropertyEditor();
    				}
    				else if (e.getActionCommand().equals(ACTIONCMD_Detach))
    				{
    					detachEditor();
    				}
    			} catch (Exception ex)
    			{
    				ReportErrorDialog.showDialog(ex, this);
    			}
    		}

		
	
}
