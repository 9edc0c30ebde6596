package com.ca.psreader.xpsreader;

import java.awt.Color;

import javax.swing.text.BadLocationException;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.rtf.RTFEditorKit;

/**
* Implementation of the output context that produces an RTF document
 */
class PrintContext_RtfImpl extends PrintContext
{
    /**
     * The four attribute sets below share one font family and differ only in weight, colour and
     * strike-through. setIndentLevel changes all four together.
     */
    RTFEditorKit    rtf = new RTFEditorKit();
    String          fontFamily = "SansSerif";
    SimpleAttributeSet normalAttrs = new SimpleAttributeSet();
    SimpleAttributeSet boldAttrs = new SimpleAttributeSet();
    SimpleAttributeSet addAttrs = new SimpleAttributeSet();
    SimpleAttributeSet deleteAttrs = new SimpleAttributeSet();

    PrintContext_RtfImpl()
    {
        super();
        init();
    }


    /**
     * initialize the default styles
     */
    void init()
    {
        doc = rtf.createDefaultDocument();

        StyleConstants.setFontFamily(normalAttrs, fontFamily);
        StyleConstants.setFontFamily(boldAttrs, fontFamily);
        StyleConstants.setFontFamily(addAttrs, fontFamily);
        StyleConstants.setFontFamily(deleteAttrs, fontFamily);

        StyleConstants.setBold(boldAttrs, true);
        // Added lines are blue and deleted lines are red with strike-through, so a change can be
        // read without a legend.
        StyleConstants.setForeground(addAttrs, Color.blue);
        StyleConstants.setForeground(deleteAttrs, Color.red);
        StyleConstants.setStrikeThrough(deleteAttrs, true);
    }


    /**
     * output a string as a single line
     * 
     * @param line
     */
    public void println(String line)
    {
        try
        {
            // Every print appends at the current document length, so lines appear in call order.
            // If insertString throws BadLocationException, the line is dropped without notice.
            doc.insertString(doc.getLength(), line + "\n", normalAttrs);
        }
        catch (BadLocationException e)
        {
            return;
        }
    }

    /**
     * output a string as a single line with the state specified for the output item
     * 
     * @param itemState
     * @param line
     */
    public void println(XPSItem.ItemState itemState, String line)
    {
        // Changed items print in the normal style. Any state other than Added, Deleted or Changed
        // prints nothing.
        switch (itemState)
        {
            case STATE_Added:
                printAddedln(line);
                break;
            case STATE_Deleted:
                printDeletedln(line);
                break;
            case STATE_Changed:
                println(line);
                break;
            default:
                break;
        }
    }

    /**
     * print a line to the output in "Added" format (color and font style applied)
     * 
     * @param line
     */
    public void printAddedln(String line)
    {
        try
        {
            doc.insertString(doc.getLength(), line + "\n", addAttrs);
        }
        catch (BadLocationException e)
        {
            return;
        }
    }

    /**
     * print a line to the output in "Deleted" format (color and font style applied)
     * 
     * @param line
     */
    public void printDeletedln(String line)
    {
        try
        {
            doc.insertString(doc.getLength(), line + "\n", deleteAttrs);
        }
        catch (BadLocationException e)
        {
            return;
        }
    }


    /**
     * increase the current indentation level
     */
    public void incIndent()
    {
        ++indentLevel;
        setIndentLevel();
    }


    /**
     * decrease the current indentation level
     */
    public void decIndent()
    {
        // The level is not clamped at zero, so each call should pair with an earlier incIndent.
        --indentLevel;
        setIndentLevel();
    }


    /**
     * Set the new indentation based on the current indentation level
     */
    void setIndentLevel()
    {
        // The indent is four points per level, so level 3 gives 12. Only lines inserted after this
        // call use the new value.
        StyleConstants.setLeftIndent(normalAttrs, indentLevel * 4);
        StyleConstants.setLeftIndent(boldAttrs, indentLevel * 4);
        StyleConstants.setLeftIndent(addAttrs, indentLevel * 4);
        StyleConstants.setLeftIndent(deleteAttrs, indentLevel * 4);

    }

}
