/*
 * Shows a prepared report Document in a modal dialog and lets the user save it. showDialog picks a
 * JDialog or JFrame owner for the given component and builds the dialog, whose init wires the
 * buttons. It then calls setData, which stores the document in the doc field and installs it in
 * the text pane, before it packs, centres and shows the dialog. Because the dialog is modal,
 * showDialog returns only after the dialog is hidden. The save button later writes that same doc
 * field through the pane's editor kit, so setData must run before any save.
 */
package com.ca.psreader.xpsgui;

import com.ca.psreader.util.GuiUtil;
import com.ca.psreader.util.Utils;
import com.ca.psreader.xpsgui.gen.PolicyStoreReportDialogBase;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.rtf.RTFEditorKit;

/**
 * A GUI to represent a window which shows a report for a Policy Store
 */
public class PolicyStoreReportDialog extends PolicyStoreReportDialogBase
                                     implements ActionListener
{
    /*--------------------------------------------------------------------------*/
    /* Static */
    /**
     * A static method to create a dialog box for this form and get it on the screen
     */
    public static void showDialog(Document  rptData, 
                                  String    title,
                                  JComponent parent)
    {
        PolicyStoreReportDialog dialog = null;
        
        // The owner decides which constructor runs; anything that is not a JDialog is cast to
        // JFrame.
        Component comp = GuiUtil.getParentComponent(parent);
        if (comp instanceof JDialog)
        {
            dialog = new PolicyStoreReportDialog((JDialog) comp);
        }
        else
        {
            dialog = new PolicyStoreReportDialog((JFrame) comp); 
        }
        
        //----------------------------------
        dialog.setTitle(title);
        dialog.setData(rptData);
        
        // pack follows setData so the layout is sized with the title and report in place, with the
        // scroll area at the 400 by 300 preferred size set in init.
        dialog.pack();
        GuiUtil.moveToCenterOfParent(dialog);
        // The dialog is modal, so this call blocks until Close hides it.
        dialog.setVisible(true);
    }
    
    /*--------------------------------------------------------------------------*/
    /* Construction */
    PolicyStoreReportDialog(JDialog parent)
    {
        super(parent, true);
        init();
    }
    
    PolicyStoreReportDialog(JFrame parent)
    {
        super(parent, true);
        init();
    }
    
    void init()
    {
        // The HTML content type installs an HTML editor kit; saveReport later writes the file with
        // this kit and checks this type to choose the .html extension.
        reportTextPane.setContentType("text/html");
        
        // giving the scroll pane a size makes a huge difference to how the dialog will look
        //   it will generally avoid the dialog from trying to become very very large
        reportScrollPane.setPreferredSize(new Dimension(400, 300));
        
        setEditable(false);
        
        saveReportButton.addActionListener(this);
        closeButton.addActionListener(this);
    }
    
    @Override
    public void setTitle(String title)
    {
        // The title is shown both in the window frame and in the label inside the dialog.
        super.setTitle(title);
        titleLabel.setText(title);
    }
    
    void setEditable(boolean isEditable)
    {
    }
    
    /*--------------------------------------------------------------------------*/
    /* Data */
    Document doc = null;
    
    public void setData(Document document)
    {
        doc = document;
        
        showData();
    }
    
    void showData()
    {
        try
        {
            doc.toString();
            
            doc.getText(0, doc.getLength());
            
            // The pane is given the caller's Document itself rather than a copy of its text, and
            // moving the caret to 0 scrolls the view to the top.
            reportTextPane.setDocument(doc);
            // set the position at the beginning of the document
            reportTextPane.setCaretPosition(0);
        }
        catch (BadLocationException e)
        {
            e.printStackTrace();
        }
    }
    
    //--------------------------------------------------------------------------
    void open()
    {
        RTFEditorKit rtf = new RTFEditorKit();
        try
        {
            FileInputStream fi = new FileInputStream("test.rtf");
            try
            {
                rtf.read(fi, reportTextPane.getDocument(), 0);
            }
            finally
            {
                fi.close();
            }
        }
        catch (FileNotFoundException e)
        {
            System.out.println("File not found");
        }
        catch (IOException e)
        {
            System.out.println("I/O error");
        }
        catch (BadLocationException e)
        {
        }
    }
    
    /*--------------------------------------------------------------------------*/
    /* Handle Actions */
    //--------------------------------------------------------------------------
    /**
     * Save the report shown in this dialog to a file chosen by the user
     * @throws BadLocationException
     */
    protected void saveReport() throws IOException, BadLocationException
    {
        JFileChooser chooser = PolicyReaderFrame.getRptFileChooser();
        // Any result other than approval, such as cancel or an error, returns without writing
        // anything.
        int retval = chooser.showDialog(this, "Save Report");
        if (retval != JFileChooser.APPROVE_OPTION)
        {
            return;
        }
        
        File file = chooser.getSelectedFile().getAbsoluteFile();
        String contentType = reportTextPane.getContentType();
        String extension = ".txt";
        if (contentType.endsWith("html"))
        {
            extension = ".html";
        }
        if ( ! file.getName().endsWith(extension))
        {
            file = new File(file.getAbsoluteFile() + extension);
        }
        
        // An existing file of that name is overwritten without asking; the stream is closed in
        // finally even if writing fails.
        FileOutputStream fos = new FileOutputStream(file);
        try
        {
            reportTextPane.getDocument();
            // The whole stored document, from offset 0 to its length, is written in the format of
            // the pane's editor kit.
            reportTextPane.getEditorKit().write(fos, doc, 0, doc.getLength());
        }
        finally
        {
            fos.close();
        }
    }
    
    //--------------------------------------------------------------------------
    /* Handle the actions: closing the dialog and saving the report to a
     *  file.
     */
    @Override
    public void actionPerformed(ActionEvent e)
    {
        // Any Throwable, including an IOException or BadLocationException from saveReport, is
        // logged and shown in an error dialog while this dialog stays open.
        try {
            if (e.getSource() == closeButton)
                setVisible(false); 
            else if (e.getSource() == saveReportButton)
            {
                saveReport();
            }

        } catch(Throwable except) {
            Utils.logException(except);
            ReportErrorDialog.showDialog(except,this);
        }
    }
}
