/*
 * Shows an attribute value that holds several object references as a filterable, sortable table.
 * The values are held in an SMAttributeRef2TableModel, and setData and getData pass straight
 * through to it. Text typed in filterTextField is applied as a regular-expression row filter on
 * every edit. A popup trigger selects the row under the pointer and shows a lazily built menu,
 * whose items come back through actionPerformed by their action command. A double-click, or
 * doShowRef from the dialog, asks the main policy editor to jump to the referenced object of the
 * selected row.
 */
package com.ca.psreader.gui;

import com.ca.psreader.altreader.SMAttributeObjReference;
import com.ca.psreader.altreader.SMAttributeValue;
import com.ca.psreader.gui.gen.SMAttributeValueEditorMultiRefPanelBase;
import com.ca.psreader.util.GuiUtil;

import java.awt.Point;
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
import javax.swing.table.TableRowSorter;

/**
 * Edit Multi-Ref SMAttributeValue from SM file. 
 */
public class SMAttributeValueEditorMultiRefPanel extends SMAttributeValueEditorMultiRefPanelBase 
	implements ActionListener, SMAttributeValueEditorDialog.ValueEditor
{
	
	public SMAttributeValueEditorMultiRefPanel () {
		// Wiring happens here so the table, sorter and listener are ready before the dialog calls
		// setData.
		init();
	}
	
	void init() {
		// The model must be set before setupTableFilter, because the sorter is built from
		// table.getModel(); in the other order it would wrap the base class's model.
		table.setModel(tableModel);
		tableModel.setUpTableColumns(table);
		table.addMouseListener(this.listener);
		
		setupTableFilter();
		
		GuiUtil.setVisibleRowCount(table, 8);
	}
	
	/**
	 * The flag is ignored, so the table stays read-only in either mode.
	 */
	@Override
	public void setEditable(boolean isEditable) {
	}

	/* 
	 *========================================================================
	 * === get/set Data
	 *========================================================================
	 */
	SMAttributeRef2TableModel tableModel = new SMAttributeRef2TableModel();
	
	/*
	 *========================================================================
	 * === Table Filtering
	 *========================================================================
	 */
	void setupTableFilter() {
		// Once the sorter is installed, view rows can differ from model rows, so every handler
		// below converts a view index before it reads the model.
		TableRowSorter<javax.swing.table.TableModel> sorter = 
				new TableRowSorter<javax.swing.table.TableModel>(table.getModel());
		table.setRowSorter(sorter);
		
		// Setup filtering on table
		filterTextField.getDocument().addDocumentListener(new DocumentListener() {
			// All three document events reapply the filter, so the rows follow the text as it is
			// typed, pasted or deleted.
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
        // With no column indices, regexFilter keeps a row if any column's string value contains a
        // match; empty text matches every row, so clearing the field shows all rows again.
        RowFilter<javax.swing.table.TableModel, Object> rf = null;
        // If current expression doesn't parse, don't update.
        try {
            rf = RowFilter.regexFilter(filterTextField.getText());
        } catch (java.util.regex.PatternSyntaxException e) {
            // A half-typed pattern such as "a[" fails to compile, so the last valid filter stays
            // in place rather than the table being emptied.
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
		// The popup check runs on both press and release because the platform decides which of the
		// two events is the popup trigger.
		public void mousePressed(MouseEvent e) {
			maybeShowPopup(e);
			if (e.getClickCount() >= 2) {
				// The clicked row is selected first so that showSelectedRef reads that row and not
				// an older selection.
				selectRow(e);
				showSelectedRef();  // double-click to show Ref
				return;
		    }
		}

		@Override
		public void mouseReleased(MouseEvent e) {
			maybeShowPopup(e);
		}

		// rowAtPoint returns -1 below the last row, and then the selection is left as it is; a row
		// that is already selected is not reselected, so a multi-row selection survives.
		void selectRow(MouseEvent e) {
			Point rowPoint = e.getPoint();
			int column = table.columnAtPoint(rowPoint);
			int row = table.rowAtPoint(rowPoint);
			int modelColumn = (column == -1 ?-1 : table.convertColumnIndexToModel(column) );
			int modelRow = (row == -1 ? -1 : table.convertRowIndexToModel(row) );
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
			// The menu is shown even when the pointer is over no row, and then it acts on the
			// existing selection.
			getPopupMenu().show(e.getComponent(), e.getX(), e.getY());
		}
	}; // mouseAdapter
	
	/*
	 *========================================================================
	 * === right-click Popup Menu
	 *========================================================================
	 */
	JPopupMenu getPopupMenu() {
		// The menu is built on first use and then reused, so its listeners are added only once.
		if (popupMenu == null) {
			popupMenu = new JPopupMenu();
			JMenuItem item = new JMenuItem("Edit Attribute");
			// The command strings, not the labels, decide which branch of actionPerformed runs.
			item.setActionCommand(ACTIONCMD_EditAttribute);
			item.addActionListener(this);
			popupMenu.add(item);
			popupMenu.add(new JSeparator());
			item = new JMenuItem("Open View in New Window");
			item.setActionCommand(ACTIONCMD_Detach);
			item.addActionListener(this);
			popupMenu.add(item);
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
		// The model owns the value; the panel keeps no copy of its own.
		tableModel.setData(attrValue);
	}
	public SMAttributeValue getData() {
		return tableModel.getData();
	}
	public void showData() {
	}
	public void detachEditor() {
	}
	public void setShowOids(boolean showOids) {
		// Only the model's flag is changed; how the rows display it depends on the model.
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
	void showSelectedRef() {
		// getSelectedRow gives the lowest selected view row, or -1 when nothing is selected; in
		// that case nothing is shown.
		int row = table.getSelectedRow();
		int modelRow = (row == -1 ? -1 : table.convertRowIndexToModel(row) );
		if (modelRow != -1) {		
			tableModel.getNodeAtRow(modelRow);
		}
		if (modelRow != -1) {
			SMAttributeObjReference ref = tableModel.getNodeAtRow(modelRow);
			// The reference at the model row, not the visible row, is handed to the main editor,
			// so sorting and filtering do not change which object is shown.
			PolicyReaderFrame.getMainPolicyEditor().showRefTo(ref);
		}
	}
	@Override
	public void doShowRef() {
		// Shares the selection-based path with the double-click.
		showSelectedRef();		
	}
	
	
	/**
	 * Callback function for popup menu actions.
	 */
	public void actionPerformed(ActionEvent e) {
		// Any exception raised by a menu action is caught and reported in an error dialog parented
		// to this panel, so it never reaches the event thread.
		try {
			if (e.getActionCommand().equals(ACTIONCMD_EditAttribute)) {
				// editing is not implemented
			} else
			if (e.getActionCommand().equals(ACTIONCMD_Detach)) {
				this.detachEditor();
			}
		} catch (Exception ex) {
			ReportErrorDialog.showDialog(ex, this);
		}
	}

}
