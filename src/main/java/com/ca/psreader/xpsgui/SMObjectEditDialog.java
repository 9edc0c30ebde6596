/*
 * Opens a non-modal window for one object. Its identifier and display name go into header fields,
 * its class and name make the window title, and its full details appear in the SMObjectViewPanel
 * built by buildDetailPanel. showDialog finds the owner window from the parent panel, gives the
 * policy editor to the detail panel, loads the object, and then packs, centres and shows the
 * dialog. The detail panel is the only holder of the object, and showData reads it back from
 * there.
 */
package com.ca.psreader.xpsgui;

import com.ca.psreader.util.GuiUtil;
import com.ca.psreader.xpsgui.gen.SMObjectEditDialogBase;
import com.ca.psreader.xpsreader.XSMObject;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Simple dialog that wraps an instance of the SMObjectViewPanel, and shows it in a popup window.
 */
public class SMObjectEditDialog extends SMObjectEditDialogBase implements ActionListener {

    public static void showDialog(XSMObject obj, PolicyEditorPanel parent) {
        SMObjectEditDialog dialog = null;
        Component comp = GuiUtil.getParentComponent(parent);
        // Any owner that is not a JDialog is cast to JFrame, so the parent panel must sit inside
        // one of the two.
        if (comp instanceof JDialog) {
            dialog = new SMObjectEditDialog((JDialog)comp);
        } else {
            dialog = new SMObjectEditDialog((JFrame)comp);
        }
        dialog.setEditorPanel(parent);
        dialog.setData(obj);
        // Packing after setData sizes the window to the loaded content, and centring relies on
        // that final size.
        dialog.pack();
        GuiUtil.moveToCenterOfParent(dialog);
 
        dialog.setVisible(true);
    }
    
    
// Construction
    
    SMObjectEditDialog(JDialog comp) {
        // The false argument makes the dialog non-modal, so setVisible returns immediately and
        // several such dialogs can be open at once.
        super(comp, false);
        init();
    }

    SMObjectEditDialog(JFrame comp) {
        super(comp, false);
        init();
    }

    void init() {
        setEditable(false);
        getDetailPanel().setTitlePanelVisible(true);
        this.headerPanel.setVisible(false); // hide this
        this.closeButton.addActionListener(this);
    }
    
    /** Sets the editor, so when double-clicking on an object in the detail view it can show
     * a popup with the details of that object in to the assocaited policy.*/
    public void setEditorPanel(PolicyEditorPanel editorPanel) {
        getDetailPanel().setEditorPanel(editorPanel);
    }
    
    public PolicyEditorPanel getEditorPanel() {
        return getDetailPanel().getEditorPanel();
    }

    void setEditable(boolean isEditable) {
        this.oidTextField.setEditable(isEditable);
        this.nameTextField.setEditable(isEditable);
        this.descTextField.setEditable(isEditable); 
    }
    
    
    SMObjectViewPanel getDetailPanel() {
        return ((SMObjectViewPanel)this.detailPanel);
    }

    @Override
    public JPanel buildDetailPanel() {
        return new SMObjectViewPanel();
    }
    
    
    public void setData(XSMObject obj) {
        getDetailPanel().setData(obj);
        showData();
    }
    
    void showData() {
        // Requires setData to have run first; with no object loaded, the calls below have nothing
        // to read.
        XSMObject obj = getDetailPanel().getData();
        this.oidTextField.setText(obj.getXid());
        this.nameTextField.setText(obj.getDisplayName());
        this.descTextField.setText(obj.getDisplayName());
        // The title joins the class name and display name with a colon, for example
        // "Realm:MyRealm".
        this.setTitle(obj.getClassName()+":"+obj.getDisplayName());
    }
    
    @Override
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == this.closeButton) {
            setVisible(false);
        }
    }

    
    
}
