/*
 * Shows an attribute value that holds several plain values as a filterable, sortable table backed
 * by an SMAttributeMulitValueTableModel. The panel's setData and getData pass straight through to
 * that model. On every edit, the text in filterTextField becomes a regular-expression row filter,
 * and a pattern that does not compile leaves the previous filter in place. In this panel, a
 * double-click only selects the row under the pointer. doShowRef and actionPerformed have empty
 * bodies, and getPopupMenu returns a menu with no items.
 */
package com.ca.psreader.gui;

import com.ca.psreader.altreader.SMAttributeValue;
import com.ca.psreader.gui.gen.SMAttributeValueEditorMultiValuePanelBase;
import com.ca.psreader.util.GuiUtil;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.DefaultRowSorter;
import javax.swing.JPopupMenu;
import javax.swing.RowFilter;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.TableRowSorter;

/**
 * Edit Multi-Value SMAttributeValue from SM file. 
 */
public class SMAttributeValueEditorMultiValuePanel extends SMAttributeValueEditorMultiValuePanelBase 
	implements ActionListener, SMAttributeValueEditorDialog.ValueEditor
{
	
	public SMAttributeValueEditorMultiValuePanel () {
		init();
	}
	
	void init() {
		// The model is set before setupTableFilter, because the sorter wraps whatever
		// table.getModel() returns at that moment.
		table.setModel(tableModel);
		tableModel.setUpTableColumns(table);
		table.addMouseListener(this.listener);
		
		setupTableFilter();
		
		GuiUtil.setVisibleRowCount(table, 8);
	}
	
	/**
	 * The flag is ignored, so the table's editability depends only on the table model.
	 */
	@Override
	public void setEditable(boolean isEditable) {
	}

	/* 
	 *========================================================================
	 * === get/set Data
	 *========================================================================
	 */
	SMAttributeMulitValueTableModel tableModel = new SMAttributeMulitValueTableModel();
	
	/*
	 *========================================================================
	 * === Table Filtering
	 *========================================================================
	 */
	void setupTableFilter() {
		// With the sorter in place, view and model row indices differ whenever the table is sorted
		// or filtered.
		TableRowSorter<javax.swing.table.TableModel> sorter = 
				new TableRowSorter<javax.swing.table.TableModel>(table.getModel());
		table.setRowSorter(sorter);
		
		// Setup filtering on table
		filterTextField.getDocument().addDocumentListener(new DocumentListener() {
			// Each kind of document change reapplies the filter, so the rows track the field's
			// text as it changes.
			@Override public void changedUpdate(DocumentEvent e) {
				updateTableFilter();
			}
			@Override public void insertUpdate(DocumentEvent e) {
				updateTableFilter();
			}
			@Override public void removeUpdate(DocumentEvent e) {
				updateTableFilter();
			}
		});
	}
	private void updateTableFilter() {
        // An empty field gives a pattern that matches every row. Otherwise a row is kept when any
        // of its columns contains a match.
        RowFilter<javax.swing.table.TableModel, Object> rf = null;
        // If current expression doesn't parse, don't update.
        try {
            rf = RowFilter.regexFilter(filterTextField.getText());
        } catch (java.util.regex.PatternSyntaxException e) {
            // A pattern such as "(" that does not compile returns early, so the rows stay filtered
            // by the last pattern that did compile.
            return;
        }
        ((DefaultRowSorter<javax.swing.table.TableModel, Object>)table.getRowSorter()).setRowFilter(rf);
    }

	/*
	 *========================================================================
	 * === Handle Table selection
	 *========================================================================
	 */	
	MouseListener listener = new MouseAdapter() {
		public void mousePressed(MouseEvent e) {
			// A count of 2 or more means triple clicks also select the row.
			if (e.getClickCount() >= 2) {
				selectRow(e);
				return;
		    }
		}

		@Override
		public void mouseReleased(MouseEvent e) {
		}

		void selectRow(MouseEvent e) {
			Point rowPoint = e.getPoint();
			int column = table.columnAtPoint(rowPoint);
			int row = table.rowAtPoint(rowPoint);
			int modelColumn = (column == -1 ?-1 : table.convertColumnIndexToModel(column) );
			int modelRow = (row == -1 ? -1 : table.convertRowIndexToModel(row) );
			// A click below the last row gives -1, and the selection is left as it is. An
			// already-selected row is not reselected, so a wider selection is kept.
			if (row != -1 && !table.isRowSelected(row)) {
				table.setRowSelectionInterval(row, row);
			}
		}
		
		private void maybeShowPopup(MouseEvent e) {
			if (! e.isPopupTrigger()) return;
			Point rowPoint = e.getPoint();
			int column = table.columnAtPoint(rowPoint);
			int row = table.rowAtPoint(rowPoint);
			int modelColumn = (column == -1 ?-1 : table.convertColumnIndexToModel(column) );
			int modelRow = (row == -1 ? -1 : table.convertRowIndexToModel(row) );
			if (row != -1 && !table.isRowSelected(row)) {
				table.setRowSelectionInterval(row, row);
			}
			// The menu is shown at the pointer even when no row is under it.
			getPopupMenu().show(e.getComponent(), e.getX(), e.getY());
		}
	}; // mouseAdapter
	
	/*
	 *========================================================================
	 * === right-click Popup Menu
	 *========================================================================
	 */
	JPopupMenu getPopupMenu() {
		// The menu is created once and reused on later calls.
		if (popupMenu == null) {
			popupMenu = new JPopupMenu();
		}
		return popupMenu;
	}
	
	JPopupMenu popupMenu;
	static final String ACTIONCMD_EditAttribute = "action-edit";
	static final String ACTIONCMD_Detach = "action-detach";

	/*
	 *========================================================================
	 * === ValueEditor Interface method
	 *========================================================================
	 */
	public void setData(SMAttributeValue attrValue) {
		// The table model holds the value; this panel stores no copy.
		tableModel.setData(attrValue);
	}
	public SMAttributeValue getData() {
		return tableModel.getData();
	}
	public void showData() {
	}
	public void setShowOids(boolean showOids) {
		// The flag is stored in the model, which decides how it affects the displayed rows.
		tableModel.setShowOids(showOids);
	}
	public boolean isShowOids() {
		return tableModel.isShowOids();
	}
	/*
	 *========================================================================
	 * === handle show Reference & jump to Ref
	 *========================================================================
	 */
	@Override
	public void doShowRef() {
	}
	
	
	/**
	 * ActionListener callback.
	 */
	public void actionPerformed(ActionEvent e) {
	}

}
