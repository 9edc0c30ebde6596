/*
 * Shows the properties of one XSMObject in a table backed by SMMultiPropertyObjectTableModel, with
 * a sorter whose row filter is a regular expression taken from the filter field. A double-click,
 * or the popup's edit item, takes the selected row, maps it to a model row and opens
 * SMAttributeValueEditorDialog for that PropertyValueRef. The popup's second item opens the whole
 * object in SMObjectEditDialog with the editor panel from setEditorPanel. showProperty runs the
 * other way, from a property to its visible row, which it selects and scrolls into view.
 */
package com.ca.psreader.xpsgui;

import com.ca.psreader.xpsgui.gen.SMTableObjectViewPanelBase;
import com.ca.psreader.xpsgui.util.SMMultiPropertyObjectTableModel;
import com.ca.psreader.xpsreader.PropertyValueRef;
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

public class SMTableMultiPropertyObjectViewPanel extends SMTableObjectViewPanelBase implements ActionListener, SMObjectView {
	/**
	 * Created at field initialization, so it exists before the constructor runs init.
	 */
	SMMultiPropertyObjectTableModel detailTableModel = new SMMultiPropertyObjectTableModel();
	
	PolicyEditorPanel editorPanel = null;
	public void setEditorPanel(PolicyEditorPanel editorPanel)
	{
		this.editorPanel = editorPanel;
	}
	public PolicyEditorPanel getEditorPanel()
	{
		return editorPanel;
	}
	
	public SMTableMultiPropertyObjectViewPanel() {
		init();
	}
	/**
	 * The model is set before the columns and before setupTableFilter, since the sorter wraps
	 * whatever model the table holds when it is built.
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
	 * An empty field matches every row. While a pattern such as "(" is still incomplete it fails
	 * to compile, so the previous filter stays active.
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

	/**
	 * The view row must be converted to a model row, because sorting and filtering change the
	 * order. With nothing selected, row is -1 and no dialog opens.
	 */
	public void showPropertyEditor()
	{
		int row = detailTable.getSelectedRow();
    	int modelRow = (row == -1) ? -1 : detailTable.convertRowIndexToModel(row);
    	if (modelRow != -1)
    	{
			PropertyValueRef attrValue = detailTableModel.getPropertyAtRow(modelRow);
			SMAttributeValueEditorDialog.showDialog(attrValue, this);
    	}
	}
	
	/**
	 * A double-click returns before the popup check, so it never also opens the menu.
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
			    // The popup trigger is checked on both press and release because platforms differ
			    // on which of the two events carries it.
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

			    // Right-clicking an unselected row selects it first, so the popup actions act on
			    // the row under the pointer. Only the Name and Value columns open the menu; any
			    // other field returns without one.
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
			        
			        SMMultiPropertyObjectTableModel.TableField field = detailTableModel.getFieldAtColumn(modelColumn);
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
    		static final String ACTIONCMD_EditProperty = "action-edit";
    		static final String ACTIONCMD_Detach = "action-detach";
    		/**
    		 * Built on first use and then reused, so each item registers this panel as a listener
    		 * only once.
    		 */
    		JPopupMenu getAttrValuePopupMenu()
    		{
    			if (attrValuePopupMenu == null)
    			{
    				attrValuePopupMenu = new JPopupMenu();
    				
    				JMenuItem item = new JMenuItem("Edit Property Value");
    				// The action commands, not the menu labels, are what actionPerformed compares.
    				item.setActionCommand(ACTIONCMD_EditProperty);
    				item.addActionListener(this);
    		    	attrValuePopupMenu.add(item);
    		    	
    		    	attrValuePopupMenu.add(new JSeparator());
    		    	
    		    	item = new JMenuItem("Open Object in detached Window");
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

    		/**
    		 * Maps the property to a model row and then to a view row. A property that is missing
    		 * from the model, or hidden by the current filter, yields -1 and leaves the selection
    		 * unchanged. Otherwise the row is selected and its first cell is scrolled into view.
    		 */
    		public void showProperty(PropertyValueRef field)
    		{
    			int modelRow = detailTableModel.getRowForProperty(field);
    			int row = (modelRow == -1) ? -1 : detailTable.convertRowIndexToView(modelRow);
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
    		 * The dialog gets the model's current object together with the editor panel from
    		 * setEditorPanel.
    		 */
    		public void detachEditor()
    		{
    			SMObjectEditDialog.showDialog(detailTableModel.getData(), getEditorPanel());
    		}
    		/**
    		 * Any exception thrown while editing or detaching is shown in ReportErrorDialog rather
    		 * than passed on to the Swing event thread.
    		 */
    		public void actionPerformed(ActionEvent e) {
    			try 
    			{
    				if (e.getActionCommand().equals(ACTIONCMD_EditProperty))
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
