package com.ca.psreader.xpsgui;

import com.ca.psreader.util.GuiUtil;
import com.ca.psreader.xpsgui.gen.SMAttributeValueEditorMultiValuePanelBase;
import com.ca.psreader.xpsreader.PropertyValueRef;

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
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

/**
 * A panel for editing a multi-valued attribute.
 * 
 * Shows the values in a filterable table.
 */
public class SMAttributeValueEditorMultiValuePanel extends SMAttributeValueEditorMultiValuePanelBase implements ActionListener, SMAttributeValueEditorDialog.ValueEditor {
    
    public SMAttributeValueEditorMultiValuePanel() {
        init();
    }

    /**
     * setupTableFilter wraps the model the table holds at that moment in its sorter, so the model
     * must be set first.
     */
    void init() {
        table.setModel(tableModel);
        tableModel.setUpTableColumns(table);
        table.addMouseListener(listener);
        setupTableFilter();
        GuiUtil.setVisibleRowCount(table, 8);
    }

    @Override
    public void setEditable(boolean isEditable) {
        // no dice for this editor
    }
    
    SMAttributeMulitValueTableModel tableModel = new SMAttributeMulitValueTableModel();
    
// Setup the table filter.
    void setupTableFilter() {
        // The sorter is tied to this model and is what maps view rows to model rows.
        TableRowSorter<TableModel> sorter = new TableRowSorter<TableModel>(table.getModel());
        table.setRowSorter(sorter);
        
        // listen to the text field so we re-run the filter on demand.
        filterTextField.getDocument().addDocumentListener(new DocumentListener() {

            // Every kind of document change re-runs the filter, so the visible rows always follow
            // the current text.
            @Override public void changedUpdate(DocumentEvent e) { updateTableFilter();  }
            @Override public void insertUpdate(DocumentEvent e) { updateTableFilter();  }
            @Override public void removeUpdate(DocumentEvent e) { updateTableFilter();  }
            
        });
    }
    
    // Update the values of the table filter based off the text fields.
    private void updateTableFilter() {

        // With no column indexes, the regex is tried against every column of a row.
        RowFilter<? extends TableModel, Object> rf = null;
        //If current expression doesn't parse, don't update.
        try {
            rf = RowFilter.regexFilter(filterTextField.getText());
        } catch (java.util.regex.PatternSyntaxException e) {
            // An unparsable pattern such as "(a" keeps the previous filter until the text is valid
            // again.
            return;
        }
        ((DefaultRowSorter)table.getRowSorter()).setRowFilter(rf);
    }
    
    
    // The mouse handlers for the table of values.
    MouseListener listener = new MouseAdapter(){
        // Here a double click only moves the selection to the clicked row.
        public void mousePressed(MouseEvent e) {
            if (e.getClickCount() >= 2) {
                selectRow(e);
                return;
            }
        }

        public void mouseReleased(MouseEvent e) {
        }
        
        void  selectRow(MouseEvent e) {
            Point rowPoint = e.getPoint();
            int column = table.columnAtPoint(rowPoint);
            // rowAtPoint gives -1 outside the rows, and the selection is then untouched.
            int row = table.rowAtPoint(rowPoint);
            int modelColumn = (column == -1) ? -1 : table.convertColumnIndexToModel(column);
            int modelRow = (row == -1) ? -1 : table.convertRowIndexToModel(row);
            
            // If the clicked row isn't on the selected row then set
            // selection on just that row (like a JTree).
            if (row != -1 && !table.isRowSelected(row)) {
                // Only an unselected row replaces the selection. Clicking inside an existing
                // multi-row selection keeps it.
                table.setRowSelectionInterval(row, row);
            }
        }

        
        private void maybeShowPopup(MouseEvent e) {
            // Only the platform's popup trigger gets past this check.
            if (!e.isPopupTrigger()) return;
            
            Point rowPoint = e.getPoint();
            int column = table.columnAtPoint(rowPoint);
            int row = table.rowAtPoint(rowPoint);
            int modelColumn = (column == -1) ? -1 : table.convertColumnIndexToModel(column);
            int modelRow = (row == -1) ? -1 : table.convertRowIndexToModel(row);
            
            // If the popup row isn't on the selected row then set
            // selection on just that row (like a JTree).
            if (row != -1 && !table.isRowSelected(row)) {
                table.setRowSelectionInterval(row, row);
            }
            
            getPopupMenu().show(e.getComponent(), e.getX(), e.getY());
        }
    };
    
    JPopupMenu popupMenu;
    static final String ACTIONCMD_EditAttribute = "action-edit";
    static final String ACTIONCMD_Detach = "action-detach";
    
    /**
     * Created on first use and reused; no items are added to it here.
     */
    JPopupMenu getPopupMenu() {
        if (popupMenu == null) {
            popupMenu = new JPopupMenu();
        }
        return popupMenu;
    }
    
    @Override
    public void setData(PropertyValueRef attrValue) {
        tableModel.setData(attrValue);
    }

    public PropertyValueRef getData() {
        return tableModel.getData();
    }

    @Override
    public void showData() {
        tableModel.fireTableDataChanged();
    }


    @Override
    public void setShowOids(boolean showOids) {
        // OID display is held by the table model, which renders the values.
        tableModel.setShowOids(showOids);
    }
    
    public boolean isShowOids() {
        return tableModel.isShowOids();
    }
    
    @Override
    public void doShowRef() {

    }

    @Override
    public void actionPerformed(ActionEvent e) {

    }

   
}
