/*
 * Collects report printing choices in a modal dialog and hands them back to the caller. showDialog
 * builds and shows the dialog, and because it is modal it returns the dialog only after the user
 * closes it. The caller then reads isPrint, getReportFile and the check box getters. The report
 * file can only be set through the file chooser, which stores it in rptFile and shows its name in
 * a read-only field. Print sets the print flag only when a file has been chosen; Cancel or closing
 * the window leaves the flag false.
 */
package com.ca.psreader.xpsgui;

import com.ca.psreader.util.GuiUtil;
import com.ca.psreader.util.Utils;
import com.ca.psreader.xpsgui.gen.PrintOptionsDialogBase;
import com.ca.psreader.xpsreader.XSMPolicyStore;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;

/**
 * A GUI to represent a window which lets the user choose the print options for a report
 */
public class PrintOptionsDialog extends PrintOptionsDialogBase
                                     implements ActionListener
{
    /*--------------------------------------------------------------------------*/
    /* Static */
    /**
     * A static method to create a dialog box for this form and get it on the screen
     */
    public static PrintOptionsDialog showDialog(XSMPolicyStore pstore, JComponent parent)
    {
        PrintOptionsDialog dialog = null;
        
        Component comp = GuiUtil.getParentComponent(parent);
        if (comp instanceof JDialog)
        {
            dialog = new PrintOptionsDialog((JDialog) comp);
        }
        else
        {
            dialog = new PrintOptionsDialog((JFrame) comp); 
        }
        
        //----------------------------------
        dialog.setData(pstore);
        
        dialog.pack();
        GuiUtil.moveToCenterOfParent(dialog);
        dialog.setVisible(true);
        // The returned dialog is hidden but still holds the user's choices.
        return dialog;
    }
    
    /*--------------------------------------------------------------------------*/
    /* Construction */
    PrintOptionsDialog(JDialog parent)
    {
        super(parent, true);
        init();
    }
    
    PrintOptionsDialog(JFrame parent)
    {
        super(parent, true);
        init();
    }
    
    void init()
    {
        selectReportFileButton.addActionListener(this);
        cancelButton.addActionListener(this);
        printButton.addActionListener(this);
        // Defaults are to print the selected items, only the differences, and HTML output; the
        // differences box is disabled, so the user cannot clear it.
        printSelectedCheckBox.setSelected(true);
        onlyDifferencesCheckBox.setSelected(true);
        onlyDifferencesCheckBox.setEnabled(false);
        printPlainTextCheckBox.setSelected(false);
        // The file name field is read-only, so the user can pick the file only with the chooser.
        setEditable(false);
    }
    
    void setEditable(boolean isEditable)
    {
        GuiUtil.setEditable(reportFileTextField, isEditable);
    }
    
    //-----------------------------------------------------------------------------
    String getSuggestedExtension()
    {
        // Example: with plain text unchecked the chooser suggests Policy_Compare_Report.html, and
        // with it checked Policy_Compare_Report.txt.
        if (printPlainTextCheckBox.isSelected())
        {
            return ".txt";
        }
        
        return ".html";
    }
    
    
    //-----------------------------------------------------------------------------
    void doSelectReportFile()
    {
        // The chooser comes from the main frame and is given the suggested name before it is
        // shown.
        JFileChooser chooser = PolicyReaderFrame.getRptFileChooser();
        chooser.setSelectedFile(new File("Policy_Compare_Report" + getSuggestedExtension()));
        int retval = chooser.showSaveDialog(this);
        // Cancelling keeps any file chosen earlier.
        if (retval != JFileChooser.APPROVE_OPTION)
        {
            return;
        }
        File newRptFile = chooser.getSelectedFile();
        
        // An existing file needs the user's consent, and refusing leaves rptFile unchanged.
        if (newRptFile.exists())
        {
            if ( ! GuiUtil.AskQuestion(this,
                "File : " + newRptFile.getName() + " already exists\n" +
                "If you continue with print report it will overwrite this file\n\n" +
                "Do you want to proceed?"))
            {
                return;
            }
        }
        
        rptFile = newRptFile;
        // Only the file name is shown, while rptFile keeps the whole path.
        reportFileTextField.setText(rptFile.getName());
    }
    
    File rptFile = null;
    public File getReportFile()
    {
        return rptFile;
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
        setTitle("Print Options : ");
        
    }
    
    
    /*--------------------------------------------------------------------------*/
    /* Get/Set Methods */
    //-----------------------------------------------------------------------------
    boolean print = false;
    /**
     * True only after Print was pressed with a report file chosen; callers check it to decide
     * whether to print.
     */
    public boolean isPrint()
    {
        return print;
    }
    
    //-----------------------------------------------------------------------------
    public void setPrint(boolean print)
    {
        this.print = print;
    }
    
    //-----------------------------------------------------------------------------
    public boolean isPrintSelected()
    {
        return printSelectedCheckBox.isSelected();
    }
    
    //-----------------------------------------------------------------------------
    public boolean isPrintOnlyDifferences()
    {
        return onlyDifferencesCheckBox.isSelected();
    }
    
    //-----------------------------------------------------------------------------
    public boolean isPrintPlainText()
    {
        return printPlainTextCheckBox.isSelected();
    }
    
    /*--------------------------------------------------------------------------*/
    /* Handle Actions */
    /* Handle the actions: cancel, selecting the report file and printing.
     */
    @Override
    public void actionPerformed(ActionEvent e)
    {
        try
        {
            if (e.getSource() == cancelButton)
            {
                setVisible(false);
            }
            else if (e.getSource() == selectReportFileButton)
            {
                doSelectReportFile();
            }
            else if (e.getSource() == printButton)
            {
                // Without a file, the exception is caught below and shown in an error dialog, so
                // this dialog stays open and print stays false.
                if (rptFile == null)
                {
                    throw new RuntimeException("Please select a report output file first");
                }
                // The flag is set before the dialog is hidden, so the caller sees it when the
                // modal showDialog returns.
                setPrint(true);
                setVisible(false); 
            }
        }
        catch (Throwable except)
        {
            Utils.logException(except);
            ReportErrorDialog.showDialog(except, this);
        }
    }
}
