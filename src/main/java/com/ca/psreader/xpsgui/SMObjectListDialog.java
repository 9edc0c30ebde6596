/*
 * Lists policy store objects in a non-modal-style dialog whose table, backed by
 * SMObjectListTableModel, can be sorted and filtered by a regular expression, and passes the
 * chosen object back to a PolicyEditorPanel. showDialog creates the dialog over the editor panel's
 * parent window, hands it the list and panel through setData, then packs, centers and shows it. A
 * double click or the show-in-tree button sends the selected object to the editor panel, while the
 * other button opens it in SMObjectEditDialog. View row indexes are converted to model indexes
 * before each lookup because sorting and filtering reorder and hide rows.
 */
package com.ca.psreader.xpsgui;

import com.ca.psreader.xpsreader.XSMObject;
import com.ca.psreader.xpsgui.gen.SMObjectListDialogBase;
import com.ca.psreader.util.GuiUtil;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.regex.PatternSyntaxException;

import javax.swing.DefaultRowSorter;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.RowFilter;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

public class SMObjectListDialog 
	extends SMObjectListDialogBase
	implements ActionListener 
{
	public static void showDialog(ArrayList<XSMObject> objList, PolicyEditorPanel editorPanel) 
	{
		SMObjectListDialog dialog = null;
		// A JDialog parent selects the JDialog constructor; any other parent is cast to JFrame.
		Component comp = GuiUtil.getParentComponent(editorPanel);
		if (comp instanceof JDialog) {
			dialog = new SMObjectListDialog((JDialog)comp);
		} else {
			dialog = new SMObjectListDialog((JFrame)comp);
		}
		dialog.setData(objList, editorPanel);
		dialog.pack();
		
		GuiUtil.moveToCenterOfParent(dialog);
		dialog.setVisible(true);
	}

	SMObjectListDialog(JDialog parent) {
		super(parent, false);
		init();
	}
	
	SMObjectListDialog(JFrame parent) {
		super(parent, false);
		init();
	}

	/**
	 * Field initializers run before the constructor body, so this model already exists when init()
	 * uses it.
	 */
	SMObjectListTableModel tableModel = new SMObjectListTableModel();

	void init() 
	{
		setTitle("Policy Store - All Objects");

		showAllRefsCheckBox.setSelected(false);
		showAllRefsCheckBox.addActionListener(this);

		// The check box starts from the model's own flag so the two agree before any click.
		showOidsCheckBox.setSelected(tableModel.isShowOids());
		showOidsCheckBox.addActionListener(this);

		nodeListTable.setModel(tableModel);
		
		// setup table formatting
		tableModel.setUpTableColumns(nodeListTable);
		// setUpTableColumns runs after setModel because it reads the column model the table builds
		// from this model.
		nodeListTable.addMouseListener(listener);

		GuiUtil.setVisibleRowCount(nodeListTable, 8);

		// Must follow setModel, since the sorter wraps whatever model the table holds at this
		// point.
		setupTableFilter();
		
		setEditable(false);
		
		showInTreeButton.addActionListener(this);
		showRefButton.addActionListener(this);
		closeButton.addActionListener(this);
	}
	
	MouseListener listener = new MouseAdapter() {
		public void mousePressed(MouseEvent e) {
            // selectRow runs first because showSelectedRef reads the table's current selection,
            // not the click point.
            if (e.getClickCount() >= 2) {
                selectRow(e); // select the row for real
                showSelectedRef();
                return;
            }
        }

		void selectRow(MouseEvent e) {
            Point rowPoint  = e.getPoint();
            
            int column = nodeListTable.columnAtPoint(rowPoint);
            int row = nodeListTable.rowAtPoint(rowPoint);
        
    		// view-to-model conversion to communicate with model
    		int modelColumn = column==-1 ? -1 : nodeListTable.convertColumnIndexToModel(column);
    		int modelRow = row==-1 ? -1 : nodeListTable.convertRowIndexToModel(row);

            // A row of -1 means the click hit no row; an already selected row is left alone so a
            // wider selection survives.
            if (row != -1 && !nodeListTable.isRowSelected(row)) {
            	nodeListTable.setRowSelectionInterval(row, row);
            }
        }
    };

    void setupTableFilter() 
    {
        TableRowSorter sorter = new TableRowSorter<>(nodeListTable.getModel());
        nodeListTable.setRowSorter(sorter);
        filterTextField.getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void changedUpdate(DocumentEvent e) {
                updateTableFilter();
            }

            @Override
            public void insertUpdate(DocumentEvent e) {
                updateTableFilter();
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                updateTableFilter();
            }
        });
    }
    
    private void updateTableFilter() 
    {
        final RowFilter<?,?> rf;
        try {
            // With no column indexes the filter tests every column with find(), so typing "user"
            // keeps rows where the Xid, name or class contains it; empty text keeps all rows. An
            // unfinished pattern such as "abc(" throws, and the previous filter stays active.
            rf = RowFilter.regexFilter( filterTextField.getText() );
        } catch (PatternSyntaxException e) {
            return;
        }
        
        ((DefaultRowSorter) nodeListTable.getRowSorter()).setRowFilter((RowFilter<? extends TableModel, Object>) rf);
    }

    void setEditable(boolean isEditable) 
    {
    }

	PolicyEditorPanel editorPanel = null;
	ArrayList<XSMObject> objList = null;

	public void setData(ArrayList<XSMObject> objList, PolicyEditorPanel editorPanel) 
	{
		this.editorPanel = editorPanel;
		this.objList = objList;
		// The table model receives the same list reference kept in objList.
		tableModel.setData(objList);
		showData();
	}
	
	void showData() 
	{
		String name = "";
	}

	void showSelectedRef() 
	{
		int row = nodeListTable.getSelectedRow();
		// With no selection the row is -1 and nothing is shown.
		int modelRow = row == -1 ? -1 : nodeListTable.convertRowIndexToModel(row);
		if (modelRow != -1) {
			XSMObject obj = tableModel.getObjAtRow(modelRow);
			editorPanel.showSMObject(obj);
		}
	}

	void doShowAllRefs() 
	{
		// The model setter only stores the flag and fires no table event, so the table is not
		// redrawn here.
		tableModel.setShowAllRefs(showAllRefsCheckBox.isSelected());
	}

	void doShowOids() 
	{
		// The model fires a data-changed event only when the flag really changes, redrawing the
		// Name column with Xids or display names.
		tableModel.setShowOids(showOidsCheckBox.isSelected());
		showData();
	}

	void doShowInOwnWindow() 
	{
		int row = nodeListTable.getSelectedRow();
		int modelRow = row == -1 ? -1 : nodeListTable.convertRowIndexToModel(row);
		if (modelRow != -1) {
			XSMObject smObj = tableModel.getObjAtRow(modelRow);
			SMObjectEditDialog.showDialog(smObj, editorPanel);
		}
	}
	
	@Override
	public void actionPerformed(ActionEvent e) 
	{
		if (e.getSource() == showInTreeButton) {
			showSelectedRef();
		} else if (e.getSource() == showRefButton) {
			doShowInOwnWindow();
		} else if (e.getSource() == showAllRefsCheckBox) {
			doShowAllRefs();
		} else if (e.getSource() == showOidsCheckBox) {
			doShowOids();			
		} else if (e.getSource() == closeButton) {
			// Closing only hides the dialog; it is not disposed.
			this.setVisible(false);
		}
	}

}
