package com.ca.psreader.xpsgui;

import com.ca.psreader.util.GuiUtil;
import com.ca.psreader.util.NormalTaskFailedException;
import com.ca.psreader.util.Utils;
import com.ca.psreader.xpsgui.gen.ReportErrorDialogBase;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.swing.Icon;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

/**
 * This form displays an error dialog.  
 * 
 * The intent is for it to replace a simple error dialog for unexpected
 * errors so that the user can see the details of the exception.
 */
public class ReportErrorDialog extends ReportErrorDialogBase
    implements ActionListener
{
    /**
     * A static method to create a dialog box for this form and get it on the screen
     */
    public static void showDialog(Throwable e, Component parent)
    {
        // Swing components must be created on the event dispatch thread; calls from other threads
        // are queued there and return at once.
        if (SwingUtilities.isEventDispatchThread())
        {
            showDialogInternal(e, parent);
        }
        else
        {
            ReportErrorLater later = new ReportErrorLater(e, parent);
            SwingUtilities.invokeLater(later);
        }
    }
    
    //-----------------------------------------------------------------------------
    static class ReportErrorLater implements Runnable
    {
        Component parent = null;
        Throwable e = null;
        public ReportErrorLater(Throwable e, Component parent)
        {
            this.parent = parent;
            this.e = e;
        }
        
        //------------------------------------------------------------------------------
        @Override
        public void run()
        {
            showDialogInternal(e, parent);
        }
    }

    //-----------------------------------------------------------------------------
    static void showDialogInternal(Throwable e, Component parent)
    {
        // Every error is logged, expected ones included.
        Utils.logException(e);
        
        // NormalTaskFailedException is an expected failure: the user gets a plain message box, not
        // the exception details.
        if (e instanceof NormalTaskFailedException)
        {
            // an expected failure only gets a plain message
            if (parent instanceof JDialog)
            {
                GuiUtil.showMessage((JDialog) parent, e.getMessage());
            }
            else
            {
                // Any other parent, a frame included, gives the message its top-level frame.
                GuiUtil.showMessage(GuiUtil.getParentFrame(parent), e.getMessage());
            }
            return;
        }
        
        ReportErrorDialog dialog = null;
        
        if (parent instanceof JDialog)
        {
            dialog = new ReportErrorDialog((JDialog) parent);
        }
        else
        {
            // Non-dialog parents get a dialog owned by their parent frame.
            dialog = new ReportErrorDialog(parent); 
        }
        
        dialog.showException(e);
    }

    
    /*--------------------------------------------------------------------------*/
    static Icon errorIcon = null;
    static Icon getErrorIcon()
    {
        if (errorIcon == null)
        {
            // Loaded once from the Metal look-and-feel resources and cached in a static field.
            String iconName = "javax/swing/plaf/metal/icons/Error.gif";
            
            errorIcon = GuiUtil.getSystemImageIcon(iconName); 
        }
        return errorIcon;
    }
    
    public ReportErrorDialog(JDialog parent)
    {
        super(parent, true);
        init();
    }
    
    public ReportErrorDialog(Component parent)
    {
        super(GuiUtil.getParentFrame(parent), true);
        init();
    }
    
    void init()
    {
        errorMessageTextField.setEditable(false);
        exceptionNameTextField.setEditable(false);
        
        stackTraceTextArea.setEditable(false);
           
        showStackTraceCheckBox.addActionListener(this);
        closeButton.addActionListener(this);
        
        iconLabel.setIcon(getErrorIcon());
        // Null text leaves only the icon in the label.
        iconLabel.setText(null);
        
        // The stack trace starts hidden; the check box toggles it.
        stackTracePanel.setVisible(false);
    }
    //-----------------------------------------------------------------------------
    void showException(Throwable e)
    {
        // -------------------------
        // Parse the exception Name and message
        String exceptionName = e.getClass().getCanonicalName();
        String msg = e.getMessage();
        if (msg != null)
        {
            // Splits at the last ": ": "Failed: java.io.IOException: disk full" gives name
            // "Failed: java.io.IOException" and message ": disk full", the separator staying on
            // the message. Without a separator the exception's canonical class name is shown.
            int splitPoint = msg.lastIndexOf(": ");
            
            if (splitPoint != -1)
            {
                // then we can break up the message
                exceptionName = msg.substring(0, splitPoint);
                msg = msg.substring(splitPoint);
            }
        }
        
        exceptionNameTextField.setText(exceptionName);
        errorMessageTextField.setText(msg);
        
        // -------------------------
        // Generate the stacktrace
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        e.printStackTrace(pw);
        pw.flush();
        pw.close();
        
        stackTraceTextArea.setText(sw.toString());
        
        // -------------------------
        // show the dialog
        pack();
        GuiUtil.moveToCenterOfParent(this);
        // The dialog is modal, so this blocks until the user closes it.
        setVisible(true);
    }

    
    /**
     * Handle the actions: closing the dialog and showing or hiding the
     *  stack trace.
     */
    @Override
    public void actionPerformed(ActionEvent event)
    {
        try
        {
            if (event.getSource().equals(closeButton))
            {
                // cancel the form
                setVisible(false);
            }
            else if (event.getSource().equals(showStackTraceCheckBox))
            {
                boolean showTrace = showStackTraceCheckBox.isSelected();
                
                // show the stack trace panel
                stackTracePanel.setVisible(showTrace);
                // Resizes the window to fit whether or not the trace panel is shown.
                pack();
                invalidate();
            }
        }
        catch (Exception e)
        {
            // Errors here are only printed and shown as a plain message, so no further error
            // dialog is opened from this one.
            e.printStackTrace();
            GuiUtil.showMessage(this, "The following error occurred \n" + e.getMessage());
        }
    }
}
