/*
 * Shows one agent config object in a read-only panel, with its display name and description in
 * text fields and its properties in an attribute table. init runs from the constructor and gives
 * the table its model, column setup, mouse listener and a row sorter whose regex filter follows
 * the filter text field. setData casts the object and pushes its properties into the shared table
 * model. isDisplayFor tells callers whether an object's class name matches objType, which is the
 * precondition for setData's cast.
 */
package com.ca.psreader.xpsgui;

import com.ca.psreader.xpsgui.gen.ACODisplayPanelBase;
import com.ca.psreader.xpsreader.PropertyValueRef;
import com.ca.psreader.xpsreader.XSMClassPropertyField;
import com.ca.psreader.xpsreader.XSMObj_AgentConfig;
import com.ca.psreader.xpsreader.XSMObject;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.regex.PatternSyntaxException;

import javax.swing.DefaultRowSorter;
import javax.swing.RowFilter;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

public class ACODisplayPanel extends ACODisplayPanelBase implements SMObjectView {

	PolicyEditorPanel editorPanel = null;
	public void setEditorPanel(PolicyEditorPanel editorPanel) {
		this.editorPanel = editorPanel;		
	}

	public PolicyEditorPanel getEditorPanel() {
		return editorPanel;
	}

	public ACODisplayPanel() {
		// Field initializers such as tableModel and listener run before this body even though they
		// are declared below, so init sees them non-null.
		init();
	}

	ACOAttributeTableModel tableModel = new ACOAttributeTableModel();
	

	void init() {
		
		editAttributeButtonPanel.setVisible(false);
		editButtonPanel.setVisible(false);
		// The model must be set before setUpTableColumns and the sorter, because both read columns
		// and rows from it.
		attributeTable.setModel(tableModel);
		tableModel.setUpTableColumns(attributeTable);
		attributeTable.addMouseListener(listener);
		setupTableFilter();
	}
	
	void setupTableFilter(){
		// The sorter wraps this model instance; setData later swaps only the data inside the same
		// model, so the sorter stays valid.
		TableRowSorter sorter = new TableRowSorter<TableModel>(attributeTable.getModel());
		attributeTable.setRowSorter(sorter);
		// refilter the table whenever the filter text changes
		filterTextField.getDocument().addDocumentListener(new DocumentListener(){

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
	
	private void updateTableFilter(){
		RowFilter<? extends TableModel,Object> rf = null;
		try{
			// regexFilter with no column indexes checks every column and matches any substring, so
			// empty text shows all rows and "url" keeps any row whose name or value contains it.
			rf = RowFilter.regexFilter(filterTextField.getText());
		}catch (PatternSyntaxException ex){
			// A half-typed pattern such as "a[" fails to compile, and the previous filter stays
			// until the text becomes a valid pattern again.
			return;
		}
		 ((DefaultRowSorter)this.attributeTable.getRowSorter()).setRowFilter(rf);		 
	}

	MouseListener listener = new MouseAdapter(){
		
		public void mousePressed(MouseEvent e){
						
			// A double click selects the row and calls the editor hook, and skips the popup check
			// for that press.
			if ( e.getClickCount()>=2 ){
				selectRow(e);
				showPropertyEditor();
				return;
			}			
			// Popup triggers are checked on both press and release because platforms differ on
			// which event carries the trigger.
			maybeShowPopup(e);
		}
	
		public void mouseReleased(MouseEvent e){
			maybeShowPopup(e);
		}
		
		void selectRow(MouseEvent e){
			Point rowPoint = e.getPoint();
			int column = attributeTable.columnAtPoint(rowPoint);
			int row = attributeTable.rowAtPoint(rowPoint);			
			// translate table index to model index
			int modelColumn = column==-1 ? -1 : attributeTable.convertColumnIndexToModel(column);
			int modelRow =  row==-1 ? -1 : attributeTable.convertRowIndexToModel(row);			
			// A row already in the selection is left alone, so a multi-row selection survives a
			// click inside it.
			if ( row != -1 && !attributeTable.isRowSelected( row ))
				attributeTable.setRowSelectionInterval(row, row);

		}
		
		private void maybeShowPopup(MouseEvent e){
			if ( !e.isPopupTrigger()) return;
			Point rowPoint = e.getPoint();
			int column = attributeTable.columnAtPoint(rowPoint);
			int row = attributeTable.rowAtPoint(rowPoint);			
			// translate table index to model index
			int modelColumn = column==-1 ? -1 : attributeTable.convertColumnIndexToModel(column);
			int modelRow =  row==-1 ? -1 : attributeTable.convertRowIndexToModel(row);			
			if ( row != -1 && !attributeTable.isRowSelected( row ))
				attributeTable.setRowSelectionInterval(row, row);
			
			ACOAttributeTableModel.TableField field = tableModel.getFieldAtColumn(modelColumn);
			switch (field) {
			case FIELD_Name:
							
				break;
				
			case FIELD_Value:
				
				break;

			default:
				break;
			}
			
		}
		
	};
	
	XSMObj_AgentConfig acoData = null; 
	
	public void setData(XSMObject obj) {
		// Throws ClassCastException for any object that is not an XSMObj_AgentConfig, so callers
		// should check isDisplayFor first.
		acoData = (XSMObj_AgentConfig) obj;
		nameTextField.setText(acoData.getDisplayName());
		descTextField.setText(acoData.getDesc());		
		tableModel.setData(acoData.getACOProperties());
	}

	public void showAttribute(XSMClassPropertyField field) {
		
	}

	public XSMObject getData() {
		
		return null;
	}

	public void detachEditor() {
		
		
	}

	public void showPropertyEditor() {
		
	}
		
	/** SM class name of the objects this panel displays */	
	public static String objType ="CA.SM::AgentConfig";
	
	public static boolean isDisplayFor(XSMObject obj){		
		// Compares the object's class name with objType exactly and case-sensitively.
		if ( obj.getSMObjectClass().getClassName().equals(objType))
			return true;
		return false;
	}

	public void showProperty(PropertyValueRef field) {
		
		
	}	
	
}
