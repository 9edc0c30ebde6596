/*
 * Lists the policy references that point at one object in a non-modal dialog, with a table
 * narrowed live by a regular expression typed into the filter field. showDialog builds the dialog
 * under the editor panel's window and calls setData, which stores the object and the panel and
 * loads the shared table model. A double click or the Show Ref button sends the selected reference
 * to the panel's showRefFrom. The two check boxes push their state into the model and refresh the
 * name and title.
 */
package com.ca.psreader.xpsgui;

import com.ca.psreader.altreader.SMAttributeValue;
import com.ca.psreader.altreader.SMField;
import com.ca.psreader.util.GuiUtil;
import com.ca.psreader.xpsgui.gen.SMAttributeRefListDialogBase;
import com.ca.psreader.xpsreader.XSMObjLinkPropertyValue;
import com.ca.psreader.xpsreader.XSMObject;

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

	/**
	 * A parent that is not a JDialog is cast to JFrame. setData comes before pack so the dialog is
	 * measured with its content already filled.
	 */
	public static void showDialog(XSMObject smObj, PolicyEditorPanel editorPanel) {
		SMAttributeRefListDialog dialog = null;
		Component comp = GuiUtil.getParentComponent(editorPanel);
		if (comp instanceof JDialog) {
			dialog = new SMAttributeRefListDialog((JDialog) comp);
		} else {
			dialog = new SMAttributeRefListDialog((JFrame) comp);
		}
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

	SMObjectRefTableModel tableModel = new SMObjectRefTableModel();

	/**
	 * The model must be on the table before its columns are set up, and before setupTableFilter
	 * builds a sorter over the table's current model.
	 */
	void init() {
		showAllRefsCheckBox.setSelected(false);
		showAllRefsCheckBox.addActionListener(this);
		showOidsCheckBox.setSelected(tableModel.isShowOids());
		showOidsCheckBox.addActionListener(this);

		nodeListTable.setModel(tableModel);
		tableModel.setUpTableColumns(nodeListTable);
		nodeListTable.addMouseListener(listener);
		GuiUtil.setVisibleRowCount(nodeListTable, 8);
		setupTableFilter();

		setEditable(false);
		showRefButton.addActionListener(this);
		closeButton.addActionListener(this);
	}

	MouseListener listener = new MouseAdapter() {
		@Override
		public void mousePressed(MouseEvent e) {

			if (e.getClickCount() >= 2) {
				selectRow(e);
				showSelectedRef();
				return;
			}
		};

		// A press outside any row gives -1 and leaves the selection as it was, so showSelectedRef
		// then acts on the earlier selection, if any.
		void selectRow(MouseEvent e) {
			Point rowPoint = e.getPoint();

			int column = nodeListTable.columnAtPoint(rowPoint);
			int row = nodeListTable.rowAtPoint(rowPoint);
			@SuppressWarnings("unused")
			int modelColumn = (column == -1) ? -1 : nodeListTable.convertColumnIndexToModel(column);

			@SuppressWarnings("unused")
			int modelRow = (row == -1) ? -1 : nodeListTable.convertRowIndexToModel(row);

			if (row != -1 && !nodeListTable.isRowSelected(row)) {
				nodeListTable.setRowSelectionInterval(row, row);
			}

		}
	};

	void setupTableFilter() {
		TableRowSorter sorter = new TableRowSorter(nodeListTable.getModel());
		nodeListTable.setRowSorter(sorter);

		filterTextField.getDocument().addDocumentListener(new DocumentListener() {
			public void changedUpdate(DocumentEvent e) {
				updateTableFilter();
			}

			public void insertUpdate(DocumentEvent e) {
				updateTableFilter();
			}

			public void removeUpdate(DocumentEvent e) {
				updateTableFilter();
			}
		});

	}

	/**
	 * A row is kept when any of its columns matches, and matching is case-sensitive. While the
	 * text is not a valid pattern, such as a lone "(", the method returns early and the previous
	 * filter stays in force.
	 */
	private void updateTableFilter() {
		RowFilter<? extends TableModel, Object> rf = null;
		try {
			rf = RowFilter.regexFilter(filterTextField.getText());
		} catch (PatternSyntaxException e) {
			return;
		}
		((DefaultRowSorter) nodeListTable.getRowSorter()).setRowFilter(rf);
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
	XSMObject smObj = null;

	public void setData(XSMObject smObj, PolicyEditorPanel editorPanel) {
		this.editorPanel = editorPanel;
		this.smObj = smObj;
		tableModel.setData(smObj);
		showData();
	}

	/**
	 * In id mode the object's id replaces its display name. With no object, the field is cleared
	 * and the title ends right after the colon.
	 */
	void showData() {
		String name = "";
		if (smObj != null) {
			name = smObj.getDisplayName();
			if (tableModel.isShowOids()) {
				name = smObj.getXid();
			}
		}
		attributeNameTextField.setText(name);
		setTitle("Policy References To: " + name);
	}

	/**
	 * The view row is mapped to a model row because sorting and filtering reorder rows. With
	 * nothing selected nothing happens, and editorPanel must already have been set by setData.
	 */
	void showSelectedRef() {
		int row = nodeListTable.getSelectedRow();
		int modelRow = (row == -1) ? -1 : nodeListTable.convertRowIndexToModel(row);
		if (modelRow != -1) {
			tableModel.getNodeAtRow(modelRow);
		}

		if (modelRow != -1) {
			XSMObjLinkPropertyValue.ObjLinkPropertyValueRefImpl ref = tableModel.getNodeAtRow(modelRow);
			editorPanel.showRefFrom(ref);
		}
		
	}

	void doShowAllRefs() {
		tableModel.setShowAllRefs(showAllRefsCheckBox.isSelected());
	}
	
	/**
	 * showData reads the mode back from the model, so the model is updated first.
	 */
	void doShowOids() {
		tableModel.setShowOids(showOidsCheckBox.isSelected());
		showData();
	}
	
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == showRefButton) {
			showSelectedRef();
		} else if (e.getSource() == this.showAllRefsCheckBox) {
			doShowAllRefs();
		} else if(e.getSource() == this.showOidsCheckBox) {
			doShowOids();
		} else if(e.getSource() == closeButton) {
			setVisible(false);
		}
	}

}
