/*
 * Shows the references held by one XSMObject in a table that can be sorted and filtered by a
 * regular expression, and opens a chosen reference in the editor panel. setData hands the object
 * to the shared tableModel, and the table, sorter and filter all read from that model. A
 * double-click on a row or the show button reads the selected row, maps it to a model row and
 * passes that reference to editorPanel.showRefFrom, so setEditorPanel must be called before either
 * is used. The two checkboxes push their state into the model.
 */
package com.ca.psreader.xpsgui;

import com.ca.psreader.altreader.SMAttributeValue;
import com.ca.psreader.altreader.SMField;
import com.ca.psreader.util.GuiUtil;
import com.ca.psreader.xpsgui.gen.SMObjectViewRefPanelBase;
import com.ca.psreader.xpsreader.XSMObjLinkPropertyValue;
import com.ca.psreader.xpsreader.XSMObject;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.DefaultRowSorter;
import javax.swing.JComboBox;
import javax.swing.RowFilter;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

/**
 * Also acts as the single ActionListener for its checkboxes and buttons, dispatching on the event
 * source.
 */
public class SMObjectViewRefPanel extends SMObjectViewRefPanelBase implements ActionListener {
	/**
	 * All wiring happens at construction, so the panel is ready before setData is called.
	 */
	SMObjectViewRefPanel() {
		init();
	}
	/**
	 * Receives the reference chosen by showSelectedRef; while it is still null, showing a
	 * reference fails.
	 */
	PolicyEditorPanel editorPanel = null;
	public void setEditorPanel(PolicyEditorPanel editorPanel)
	{
		this.editorPanel = editorPanel;
	}
	public PolicyEditorPanel getEditorPanel()
	{
		return editorPanel;
	}
	
	/**
	 * Field initializers run before the constructor body, so this model already exists when init
	 * installs it.
	 */
	SMAttributeRefTableModel tableModel = new SMAttributeRefTableModel();
	void init()
	{
		// setup checkbox
		showAllRefsCheckBox.setSelected(false);
		showAllRefsCheckBox.addActionListener(this);
		// The checkbox starts from the model's current setting rather than a fixed default, so the
		// two agree from the start.
		showOidsCheckBox.setSelected(tableModel.isShowOids());
		showOidsCheckBox.addActionListener(this);
		
		// setup table
		
		
		nodeListTable.setModel(tableModel);
		tableModel.setUpTableColumns(nodeListTable);
		nodeListTable.addMouseListener(listener);
		GuiUtil.setVisibleRowCount(nodeListTable,8);
		setupTableFilter();
		setEditable(false);
		
		showRefButton.addActionListener(this);
		closeButton.addActionListener(this);
	}
	
	void setEditable(boolean isEditable)
	{
		
	}
	
	/**
	 * Like the model, this is assigned before init runs, so init never registers a null listener.
	 */
	MouseListener listener =
	        new MouseAdapter() {
    				@Override
					public void mousePressed(MouseEvent e) {
    					// Only double-clicks act; single presses are left to the table's own
    					// selection handling.
    					if (e.getClickCount()>=2)
					    {
    						selectRow(e);
    						showSelectedRef();
			        		return;
					    }
			        }
					// Selects the row under the pointer only when it is not already selected, so
					// an existing selection that includes it is kept; clicks below the last row
					// (rowAtPoint gives -1) change nothing.
					void selectRow(MouseEvent e)
					{
				        Point rowPoint = e.getPoint();
				        int column = nodeListTable.columnAtPoint(rowPoint);
				        int row = nodeListTable.rowAtPoint(rowPoint);
				        int modelColumn = column == -1 ? -1: nodeListTable.convertColumnIndexToModel(column);
						int modelRow = row == -1? -1: nodeListTable.convertRowIndexToModel(row);
				        if ((row != -1) && !nodeListTable.isRowSelected(row))
				            nodeListTable.setRowSelectionInterval(row, row);
					}
				};

	

	/**
	 * The sorter wraps the table model, and every edit to the filter text replaces the sorter's
	 * row filter.
	 */
	void setupTableFilter()
	{
		TableRowSorter sorter = new TableRowSorter(nodeListTable.getModel());
		nodeListTable.setRowSorter(sorter);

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
	 * A regexFilter with no column indices matches against every column, and empty text matches
	 * every row. While an expression is half typed, for example "[", it does not compile, so the
	 * previous filter stays until the text becomes valid again, for example "[a]".
	 */
	private void updateTableFilter(){
		RowFilter<? extends TableModel, Object> rf = null;
		//If current expression doesn't parse, don't update.
		try {
			rf = RowFilter.regexFilter(filterTextField.getText());
		} catch (java.util.regex.PatternSyntaxException e) {
			return;
		}
		((DefaultRowSorter) nodeListTable.getRowSorter()).setRowFilter(rf);
	}
	/**
	 * Appends the three field types in the order Single, Encrypted, MultiValue without clearing
	 * the box, so a second call adds them again.
	 */
	void fillMultiValTypeComboBox(JComboBox comboBox) {
		comboBox.addItem(SMField.FieldType.Single);
		comboBox.addItem(SMField.FieldType.Encrypted);
		comboBox.addItem(SMField.FieldType.MultiValue);
	}

	void fillAttrTypeTypeComboBox(JComboBox comboBox, SMAttributeValue attrValue) {
	}
	XSMObject smObj = null;
	/**
	 * The object is stored and handed to the model before showData runs.
	 */
	public void setData(XSMObject smObj)
	{
		this.smObj = smObj;
		tableModel.setData(this.smObj);
		showData();
	}
	
	void showData()
	{
	}
	
	/**
	 * The selected view row has to be mapped to a model row, because sorting and filtering reorder
	 * rows: view row 0 under a filter may be model row 5. A row of -1 means nothing is selected,
	 * and then no reference is shown.
	 */
	void showSelectedRef()
	{
		int row = nodeListTable.getSelectedRow();
        int modelRow = (row == -1) ? -1 : nodeListTable.convertRowIndexToModel(row);
        if (modelRow != -1) 
        {
        	tableModel.getNodeAtRow(modelRow);
        }
        
        if (modelRow != -1)
        {
			XSMObjLinkPropertyValue.ObjLinkPropertyValueRefImpl ref = tableModel.getNodeAtRow(modelRow);
			editorPanel.showRefFrom(ref);
        }
	}
	
	void doShowAllRefs()
	{
		tableModel.setShowAllRefs(showAllRefsCheckBox.isSelected());
	}
	
	void doShowOids()
	{
		tableModel.setShowOids(showOidsCheckBox.isSelected());
		showData();
	}
	
	/**
	 * Sources are compared by identity, so only the components registered in init are handled.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == showRefButton)
		{
			showSelectedRef();
		}
		else if (e.getSource() == showAllRefsCheckBox)
		{
			doShowAllRefs();
		}
		else if (e.getSource() == showOidsCheckBox)
		{
			doShowOids();
		}
		else if (e.getSource() == closeButton)
		{
			// The panel is only hidden; its model and data stay in place.
			setVisible(false);
		}
	}
}
