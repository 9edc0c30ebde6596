/*
 * Shows a policy store's statistics as plain text in a non-modal dialog. showDialog picks the
 * owner window and calls setData. setData stores the store and renders it at once: the store
 * prints its statistics into a string, and that string fills the text area. Because the dialog is
 * not modal, showDialog returns as soon as the dialog appears, and Close only hides it.
 */
package com.ca.psreader.xpsgui;

import com.ca.psreader.util.GuiUtil;
import com.ca.psreader.xpsgui.gen.PolicyStoreStatisticsDialogBase;
import com.ca.psreader.xpsreader.XSMPolicyStore;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;

/**
 * A GUI to represent a window which shows the statistics for a Policy Store
 */
public class PolicyStoreStatisticsDialog extends PolicyStoreStatisticsDialogBase
                                         implements ActionListener
{
    /*--------------------------------------------------------------------------*/
    /* Static */
    /**
     * A static method to create a dialog box for this form and get it on the screen
     */
    public static void showDialog(XSMPolicyStore pstore, JComponent parent)
    {
        PolicyStoreStatisticsDialog dialog = null;
        
        Component comp = GuiUtil.getParentComponent(parent);
        if (comp instanceof JDialog)
        {
            dialog = new PolicyStoreStatisticsDialog((JDialog) comp);
        }
        else
        {
            dialog = new PolicyStoreStatisticsDialog((JFrame) comp); 
        }
        
        //----------------------------------
        dialog.setData(pstore);
        
        dialog.pack();
        GuiUtil.moveToCenterOfParent(dialog);
        dialog.setVisible(true);
    }
    
    /*--------------------------------------------------------------------------*/
    /* Construction */
    PolicyStoreStatisticsDialog(JDialog parent)
    {
        // false makes the dialog non-modal, so the user can keep working in the owner window while
        // it is open.
        super(parent, false);
        init();
    }
    
    PolicyStoreStatisticsDialog(JFrame parent)
    {
        super(parent, false);
        init();
    }
    
    void init()
    {
        setEditable(false);
        closeButton.addActionListener(this);
    }
    
    void setEditable(boolean isEditable)
    {
    }
    
    /*--------------------------------------------------------------------------*/
    /* Data */
    XSMPolicyStore pstore = null;
    
    public void setData(XSMPolicyStore policyStore)
    {
        pstore = policyStore;
        
        showData();
    }
    
    void showData()
    {
        // The title is the same fixed text for every store.
        setTitle("Policy Store Statistics : ");
        
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        // printStats writes through the PrintWriter into the StringWriter's buffer; closing the
        // writer flushes it before the buffer is read.
        pstore.printStats(pw);
        pw.close();
        // setText replaces any earlier statistics, so calling setData again shows only the new
        // store.
        statsTextArea.setText(sw.toString());
        // set the position at the beginning of the document
        statsTextArea.setCaretPosition(0);
    }
    
    /*--------------------------------------------------------------------------*/
    /* Handle Actions */
    //--------------------------------------------------------------------------
    /* Handle the actions.  There is only one, closing the dialog.
     */
    @Override
    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == closeButton)
            setVisible(false); 
    }
}
