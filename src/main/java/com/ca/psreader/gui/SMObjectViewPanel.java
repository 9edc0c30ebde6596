/*
 * Shows the attributes of one SMObject in a sortable, filterable table and lets the user open an
 * editor for a single attribute or a separate window for the whole object. Data enters through
 * setData into detailTableModel, which feeds detailTable. A TableRowSorter sits between the model
 * and the table, so view row indices differ from model indices and are converted each time a row
 * is looked up. Typing in filterTextField rebuilds a regex row filter, a double click opens the
 * attribute editor, and the popup menu's commands come back through actionPerformed. init runs
 * from the constructor and installs the model, mouse listener and sorter that the other methods
 * rely on.
 */
package com.ca.psreader.gui;

import com.ca.psreader.altreader.SMAttributeValue;
import com.ca.psreader.altreader.SMField;
import com.ca.psreader.altreader.SMObject;
import com.ca.psreader.gui.gen.SMTableObjectViewPanelBase;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.regex.PatternSyntaxException;

import javax.swing.DefaultRowSorter;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.RowFilter;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

public class SMObjectViewPanel extends SMTableObjectViewPanelBase implements ActionListener

{
	/**
	 * Owns the rows shown in detailTable; lookups made on it here pass model indices, not view
	 * indices.
	 */
	SMObjectTableModel detailTableModel = new SMObjectTableModel();

	//============================================================================
	public SMObjectViewPanel()
		{
		init();
		}

	//---------------------------------------------------------------------------
	void init()
		{
		// The model must be installed before setupTableFilter runs, because the sorter is built
		// from detailTable.getModel(); a sorter built first would wrap the table's previous model.
		detailTable.setModel(detailTableModel);
		detailTableModel.setUpTableColumns(detailTable);
		detailTable.addMouseListener(listener);

		// Create a table sorter and set up a filter for it.
		setupTableFilter();
		}

	//---------------------------------------------------------------------------
	void setupTableFilter()
		{
		TableRowSorter<TableModel> sorter = new TableRowSorter<TableModel>(detailTable.getModel());
		detailTable.setRowSorter(sorter);

		filterTextField.getDocument().addDocumentListener(new DocumentListener(){

			public void changedUpdate(DocumentEvent e) 
				{
				updateTableFilter();
				}

			public void insertUpdate(DocumentEvent e) 
				{
				updateTableFilter();
				}

			public void removeUpdate(DocumentEvent e)
				{
				updateTableFilter();
				}
			});
		}


	//---------------------------------------------------------------------------
	private void updateTableFilter()
		{
		RowFilter<? extends TableModel,Object> rf = null;
		
		try
			{
			// A pattern given no column indices is tried against every column. A partly typed
			// pattern that does not compile, such as "[", returns below and leaves the previous
			// filter in place until the text is valid again.
			rf = RowFilter.regexFilter(filterTextField.getText());
			} 
		catch (PatternSyntaxException pse) 
			{
			return;
			}
		
		((DefaultRowSorter) detailTable.getRowSorter()).setRowFilter(rf);
		}


	//---------------------------------------------------------------------------
    public void showAttributeEditor()
		{
		int row			= detailTable.getSelectedRow();
		// The selection is a view index, so converting it finds the right attribute even when the
		// table is sorted or filtered; -1, meaning nothing is selected, makes the method do
		// nothing.
		int modelRow	= (row == -1) ?	-1 : detailTable.convertRowIndexToModel(row);
	
		if (modelRow != -1)
		   
			{
			SMAttributeValue attrValue =  detailTableModel.getAttributeAtRow(modelRow);
			SMAttributeValueEditorDialog.showDialog(attrValue, this);
			}
		}

    //---------------------------------------------------------------------------
	MouseListener listener = new MouseAdapter() 
		{
		// On the second press of a double click the row under the pointer is selected first, so
		// the editor opens for that row rather than for an earlier selection; single presses go to
		// the popup check.
		public void mousePressed(MouseEvent e) { if (e.getClickCount() >= 2) { selectRow(e); showAttributeEditor(); } 	else maybeShowPopup(e); }
		// Popup checks run on both press and release because Swing reports the popup trigger on
		// press on some platforms and on release on others.
		public void mouseReleased(MouseEvent e) { maybeShowPopup(e); }

		void selectRow(MouseEvent e)
			{
			Point			rowPoint	= e.getPoint();
			int				column		= detailTable.columnAtPoint(rowPoint);
			int				row			= detailTable.rowAtPoint(rowPoint);
			int				modelColumn	= (column == -1) ? -1 : detailTable.convertColumnIndexToModel(column);
			int				modelRow	= (row == -1) ?	-1 :	detailTable.convertRowIndexToModel(row);
		   
			// If the row of the context menu hasn't been selected, then select it now. Otherwise, leave the selection so that
			// the context menu can apply to multiple items.

			if (row != -1 && !detailTable.isRowSelected(row))
				detailTable.setRowSelectionInterval(row, row);
			}
			  
		private void maybeShowPopup(MouseEvent e) 
			{
			if (!e.isPopupTrigger()) return;

			Point			rowPoint	= e.getPoint();
			int				column		= detailTable.columnAtPoint(rowPoint);
			int				row			= detailTable.rowAtPoint(rowPoint);
			int				modelColumn	= (column == -1) ? -1 : detailTable.convertColumnIndexToModel(column);
			int				modelRow	= (row == -1) ?	-1 :	detailTable.convertRowIndexToModel(row);
		   
			// If the row of the context menu hasn't been selected, then select it now. Otherwise, leave the selection so that
			// the context menu can apply to multiple items.

			if (row != -1 && !detailTable.isRowSelected(row))
				detailTable.setRowSelectionInterval(row, row);

			// Show the context menu as appropriate for the field.
            
			SMObjectTableModel.TableField field = detailTableModel.getFieldAtColumn(modelColumn);
		   
			// The Name and Value columns show the same menu; other columns show none.
			switch (field)
				{
				case FIELD_Name:
					getAttrValuePopupMenu().show(e.getComponent(), e.getX(), e.getY());
					break;
															
				case FIELD_Value:
					getAttrValuePopupMenu().show(e.getComponent(), e.getX(), e.getY());
					break;

				default:
					break;
				}
			}
		};

	JPopupMenu attrValuePopupMenu;

	//---------------------------------------------------------------------------
	JPopupMenu getAttrValuePopupMenu()
		{
		// The menu is built once on first use and then reused; its items send their action
		// commands to this panel's actionPerformed.
		if (attrValuePopupMenu == null)
			{
			JMenuItem item;

			attrValuePopupMenu = new JPopupMenu();

			item = new JMenuItem("Edit Attribute");
			item.setActionCommand(ACTIONCMD_EditAttribute);
			item.addActionListener(this);
			attrValuePopupMenu.add(item);

			//----------------------
			attrValuePopupMenu.add(new JSeparator());

			//----------------------
			item = new JMenuItem("Open View in New Window");
			item.setActionCommand(ACTIONCMD_Detach);
			item.addActionListener(this);
			attrValuePopupMenu.add(item);
			}

		return attrValuePopupMenu;
		}
	
	//------------------------------------------------------------------------
	// ACTIONCMD_ flags

	static final String ACTIONCMD_EditAttribute		= "action-edit";
	static final String ACTIONCMD_Detach		= "action-detach";


//============================================================================
	public void setData(SMObject obj)
	{
		detailTableModel.setData(obj);
	}

	/**
	 * Selects the row showing the given field and scrolls to it. It returns without changing
	 * anything when the model has no such row or the filter hides it.
	 */
	public void showAttribute(SMField field)
	{
			// Find row containing this field.

			int row = detailTableModel.getRowForAttribute(field);
			if (row == -1) return;
			// Sorting and filtering reorder view rows, and a row hidden by the filter has no view row.
			row = detailTable.convertRowIndexToView(row);
			if (row == -1) return;
			
			// Select the row and scroll it into view.
			
			detailTable.getSelectionModel().setSelectionInterval(row, row);
			// Column 0's rectangle, including spacing, spans the row's full height, which is all
			// scrollRectToVisible needs to bring the row into view.
			Rectangle rect = detailTable.getCellRect(row, 0, true);
			detailTable.scrollRectToVisible(rect);
	}

	public SMObject getData() 
	{
		return detailTableModel.getData();
	}
	
	public void detachEditor()
	{
		SMObjectEditDialog.showDialog(detailTableModel.getData(), this);
	}

	@Override
	public void actionPerformed(ActionEvent e)
		{
		// An exception from the attribute editor or the detached dialog is shown in an error
		// dialog instead of escaping to the event dispatch thread.
		try			
			{
			if (e.getActionCommand().equals(ACTIONCMD_EditAttribute))
				showAttributeEditor();		
			else if (e.getActionCommand().equals(ACTIONCMD_Detach))
				detachEditor();
			}
		catch (Exception ex)
			{
			ReportErrorDialog.showDialog(ex, this);  
			}
		}
}
