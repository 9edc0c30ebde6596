/*
 * Lists the references that point at one policy object and lets the user open the referring object
 * from that list. showDialog builds the dialog on the editor panel's owner window, passes the
 * object to SMAttributeRefTableModel through setData, then packs, centres and shows the dialog.
 * The table, its row sorter and the two check boxes all work on one table model. The check boxes
 * change which references the model lists or how it names objects, and the filter field narrows
 * the rows the table shows. Double-clicking a row or pressing the show button passes the selected
 * reference back to the editor panel.
 */
package com.ca.psreader.gui;

import com.ca.psreader.altreader.SMAttributeObjReference;
import com.ca.psreader.altreader.SMAttributeValue;
import com.ca.psreader.altreader.SMField;
import com.ca.psreader.altreader.SMObject;
import com.ca.psreader.gui.gen.SMAttributeRefListDialogBase;
import com.ca.psreader.util.GuiUtil;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.regex.PatternSyntaxException;

import javax.swing.DefaultRowSorter;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.RowFilter;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

public class SMAttributeRefListDialog extends SMAttributeRefListDialogBase implements ActionListener {
	public static void showDialog(SMObject smObj, PolicyEditorPanel editorPanel) {
		SMAttributeRefListDialog dialog = null;
		// The owner is used as a JDialog if it is one and is otherwise cast to JFrame, so the
		// editor panel must sit inside one of the two.
		Component comp = GuiUtil.getParentComponent(editorPanel);
		if (comp instanceof JDialog) {
			dialog = new SMAttributeRefListDialog((JDialog)comp);
		} else {
			dialog = new SMAttributeRefListDialog((JFrame)comp);
		}
		// Data is set before pack so the dialog is sized to the filled title and table.
		dialog.setData(smObj, editorPanel);
		dialog.pack();
		GuiUtil.moveToCenterOfParent(dialog);
		dialog.setVisible(true);
	}
	
	SMAttributeRefListDialog(JDialog parent) {
		super(parent, false);
		init();
	}
	
	SMAttributeRefListDialog(JFrame parent) {
		super(parent, false);
		init();
	}
	
	/**
	 * Field initialisers run before the constructor body calls init, so the model already exists
	 * when init attaches it to the table.
	 */
	SMAttributeRefTableModel tableModel = new SMAttributeRefTableModel();

	void init() {
		showAllRefsCheckBox.setSelected(false);
		showAllRefsCheckBox.addActionListener(this);
		
		showOidsCheckBox.setSelected(tableModel.isShowOids());
		showOidsCheckBox.addActionListener(this);

		nodeListTable.setModel(tableModel);
		// Widths and renderers are applied after setModel, once the table has built its columns
		// from the model in TableField order.
		tableModel.setUpTableColumns(this.nodeListTable);
		this.nodeListTable.addMouseListener(listener);
		GuiUtil.setVisibleRowCount(this.nodeListTable, 8);
		
		// The sorter is built on the table's current model, so it has to be installed after
		// setModel.
		setupTableFilter();
		
		setEditable(false);
		showRefButton.addActionListener(this);
		closeButton.addActionListener(this);
	}

	MouseListener listener = new MouseAdapter() {
		@Override
		public void mousePressed(MouseEvent e) {
			// Only a double click acts; single clicks are left to the table's own selection
			// handling.
			if (e.getClickCount() >= 2) {
				selectRow(e);
				showSelectedRef();
			} else {
				return;
			}
		}
		void selectRow(MouseEvent e) {
			Point rowPoint = e.getPoint();
			int column = nodeListTable.columnAtPoint(rowPoint);
			int row = nodeListTable.rowAtPoint(rowPoint);
			int modelColumn = column == -1 ? -1 : nodeListTable.convertColumnIndexToModel(column);
			int modelRow = row == -1 ? -1 : nodeListTable.convertRowIndexToModel(row);
			// Selects the row under the pointer if it isn't already selected, so showSelectedRef
			// reads that row; a press outside any row (row -1) leaves the selection as it was.
			if (row != -1 && !nodeListTable.isRowSelected(row)) {
				nodeListTable.setRowSelectionInterval(row, row);
			}
		}
	};

	
	void setupTableFilter() {
		final TableRowSorter sorter = new TableRowSorter(nodeListTable.getModel());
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
	
	/**
	 * regexFilter with no column indices keeps a row when the pattern is found in any of its
	 * cells. For example, "Rule" keeps rows whose object or attribute name contains it, and an
	 * empty field keeps every row.
	 */
	private void updateTableFilter() {
		RowFilter<? extends TableModel, Object> rf = null;
		//If current expression doesn't parse, don't update.
		try {
			rf = RowFilter.regexFilter(filterTextField.getText());
		} catch (PatternSyntaxException e) {
			// An incomplete pattern such as "[ab" leaves the previous filter in place until the
			// text parses again.
			return;
		}
		((DefaultRowSorter)(nodeListTable.getRowSorter())).setRowFilter(rf);
	}

	void fillMultiValTypeComboBox(JComboBox comboBox) {
		comboBox.addItem(SMField.FieldType.Single);
		comboBox.addItem(SMField.FieldType.Encrypted);
		comboBox.addItem(SMField.FieldType.MultiValue);
	}

	void fillAttrTypeTypeComboBox(JComboBox comboBox, SMAttributeValue attrValue) {
		
	}

	void setEditable(boolean isEditable) {
		attributeNameTextField.setEditable(isEditable);
	}
	
	PolicyEditorPanel editorPanel = null;
	
	SMObject smObj = null;
	
	public void setData(SMObject smObj, PolicyEditorPanel editorPanel) {
		this.editorPanel = editorPanel;
		this.smObj = smObj;
		this.tableModel.setData(smObj);
		showData();
	}
	
	void showData() {
		// With no object, both the name field and the title suffix stay empty.
		String name = "";
		if (smObj != null) {
			name = smObj.getName();
			if (tableModel.isShowOids()) {
				name = smObj.getOid();
			}
		}
		attributeNameTextField.setText(name);
		setTitle("Policy References To: " + name);
	}

	
	void showSelectedRef() {
		int row = nodeListTable.getSelectedRow();
		// The view row is converted to a model row because sorting and filtering can reorder or
		// hide rows; -1 means nothing is selected, so nothing is shown.
		int modelRow = row == -1 ? -1 : nodeListTable.convertRowIndexToModel(row);
		if (modelRow != -1) {
			tableModel.getNodeAtRow(modelRow);
		}
		if (modelRow != -1) {
			SMAttributeObjReference ref = tableModel.getNodeAtRow(modelRow);
			this.editorPanel.showRefFrom(ref);
		}
	}


	
	
	void doShowAllRefs() {
		tableModel.setShowAllRefs(showAllRefsCheckBox.isSelected());
	}
	
	void doShowOids() {
		tableModel.setShowOids(showOidsCheckBox.isSelected());
		// The model redraws the table itself, but the name field and the title are outside the
		// table and must be refreshed here.
		showData();
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		// Events are routed by comparing the source with each component this dialog registered on.
		if (e.getSource() == showRefButton) {
			showSelectedRef();
		} else if (e.getSource() == showAllRefsCheckBox) {
			doShowAllRefs();
		} else if (e.getSource() == showOidsCheckBox) {
			doShowOids();
		} else if (e.getSource() == closeButton) {
			// Hides the dialog rather than disposing it.
			this.setVisible(false);
		}
	}

}
