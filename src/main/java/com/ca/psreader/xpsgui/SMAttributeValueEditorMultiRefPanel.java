/*
 * Shows the objects referenced by a multi-valued reference attribute in a table backed by an
 * SMAttributeRef2TableModel, with a text field whose contents act as a live regular-expression row
 * filter. Data comes in through setData into the table model, showData redraws it by firing a full
 * data-changed event, and getData reads it back from the same model. Mouse handlers on the table
 * select the row under the pointer and open a popup menu on the platform's popup trigger. On a
 * double click they ask the main policy editor to show the referenced object. Menu choices come
 * back through actionPerformed.
 */
package com.ca.psreader.xpsgui;

import com.ca.psreader.util.GuiUtil;
import com.ca.psreader.xpsgui.gen.SMAttributeValueEditorMultiRefPanelBase;
import com.ca.psreader.xpsreader.PropertyValueRef;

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
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

/**
 * A panel for editing multi ref type objects.
 * Shows a list of objects it references by name, with associated OID.
 */
public class SMAttributeValueEditorMultiRefPanel extends SMAttributeValueEditorMultiRefPanelBase implements ActionListener, SMAttributeValueEditorDialog.ValueEditor {

    public SMAttributeValueEditorMultiRefPanel() {
        init();
    }

    /**
     * Order matters: the model must be installed before setupTableFilter, because the sorter is
     * built over table.getModel(). Columns are then set up from that same model, and the table is
     * sized to show eight rows.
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
    
    /**
     * Holds the attribute data for both the table display and getData; field initialisers run
     * before the constructor body, so it exists when init installs it.
     */
    SMAttributeRef2TableModel tableModel = new SMAttributeRef2TableModel();
    
// Setup the table filter.
    void setupTableFilter() {
        // The sorter wraps the model that init has just installed, which is why init calls this
        // only after table.setModel.
        TableRowSorter<TableModel> sorter = new TableRowSorter<TableModel>(table.getModel());
        table.setRowSorter(sorter);
        
        // listen to the text field so we re-run the filter on demand.
        filterTextField.getDocument().addDocumentListener(new DocumentListener() {

            // All three document events rebuild the filter, so each keystroke, paste or deletion
            // refilters the rows immediately.
            @Override public void changedUpdate(DocumentEvent e) { updateTableFilter();  }
            @Override public void insertUpdate(DocumentEvent e) { updateTableFilter();  }
            @Override public void removeUpdate(DocumentEvent e) { updateTableFilter();  }
            
        });
    }
    
    // Update the values of the table filter based off the text fields.
    private void updateTableFilter() {

        // Text that does not parse keeps the previous filter in place; for example typing "ab["
        // leaves the rows filtered by "ab" until the bracket is closed.
        RowFilter<? extends TableModel, Object> rf = null;
        //If current expression doesn't parse, don't update.
        try {
            // With no column indices given, a row is kept when the pattern is found anywhere in
            // any of its columns, so "Pol" keeps a row named "MyPolicy". The match is
            // case-sensitive, and an empty field matches every row.
            rf = RowFilter.regexFilter(filterTextField.getText());
        } catch (java.util.regex.PatternSyntaxException e) {
            return;
        }
        ((DefaultRowSorter)table.getRowSorter()).setRowFilter(rf);
    }
    
    
    // The mouse handlers for the table of OID objects.
    MouseListener listener = new MouseAdapter(){
        // The popup check runs on both press and release because platforms differ in which of the
        // two reports isPopupTrigger.
        public void mousePressed(MouseEvent e) {
            maybeShowPopup(e);
            if (e.getClickCount() >= 2) {
                selectRow(e);
                showSelectedRef();
                return;
            }
        }

        public void mouseReleased(MouseEvent e) {
            maybeShowPopup(e);
        }
        
        void  selectRow(MouseEvent e) {
            Point rowPoint = e.getPoint();
            int column = table.columnAtPoint(rowPoint);
            int row = table.rowAtPoint(rowPoint);
            int modelColumn = (column == -1) ? -1 : table.convertColumnIndexToModel(column);
            int modelRow = (row == -1) ? -1 : table.convertRowIndexToModel(row);
            
            // If the clicked row isn't on the selected row then set
            // selection on just that row (like a JTree).
            if (row != -1 && !table.isRowSelected(row)) {
                // Only an unselected row replaces the selection: a click inside an existing
                // multi-row selection keeps it, and a click on empty space (row -1) leaves the
                // selection alone.
                table.setRowSelectionInterval(row, row);
            }
        }

        
        // Returns at once unless the event is the popup trigger. Like selectRow, it moves the
        // selection to an unselected row under the pointer so menu actions apply to that row. On
        // empty space the menu still opens with the selection unchanged.
        private void maybeShowPopup(MouseEvent e) {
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
     * Builds the menu once, on first use, and reuses it after that. Both items send their action
     * command to this panel's actionPerformed.
     */
    JPopupMenu getPopupMenu() {
        if (popupMenu == null) {
            popupMenu = new JPopupMenu();
            
            JMenuItem item = new JMenuItem("Edit Attribute");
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
    
    @Override
    public void setData(PropertyValueRef attrValue) {
        tableModel.setData(attrValue);
    }

    public PropertyValueRef getData() {
        return tableModel.getData();
    }

    @Override
    public void showData() {
        // On this event the table also re-sorts and re-applies the active filter to the new rows.
        tableModel.fireTableDataChanged();
    }

    public void detachEditor() {
    }

    @Override
    public void setShowOids(boolean showOids) {
        tableModel.setShowOids(showOids);
    }
    
    public boolean isShowOids() {
        return tableModel.isShowOids();
    }
    
    void showSelectedRef() {
        // find the selected row, and get the referenced object
        int row = table.getSelectedRow();
        // getSelectedRow returns the lowest selected view index, so in a multi-row selection the
        // first selected row is shown. It is converted to the model row because filtering and
        // sorting hide and reorder rows.
        int modelRow = (row == -1) ? -1 : table.convertRowIndexToModel(row);
        
        if (modelRow == -1) return; // nothing to do
        
        PolicyReaderFrame.getMainPolicyEditor().showRefTo(tableModel.getNodeAtRow(modelRow));
    }
    
    @Override
    public void doShowRef() {
        showSelectedRef();
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Any exception from a menu action is shown in an error dialog instead of propagating out
        // of the event handler.
        try {
            if (e.getActionCommand().equals(ACTIONCMD_EditAttribute)) {

            } else if (e.getActionCommand().equals(ACTIONCMD_Detach)) {
                detachEditor();
            }
        } catch (Exception ex) {
            ReportErrorDialog.showDialog(ex, this);
        }
    }

   
}
