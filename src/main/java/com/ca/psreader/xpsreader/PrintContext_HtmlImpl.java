/*
 * Collects report lines into an in-memory Swing HTML document instead of writing them to the
 * PrintWriter, styling each line by item state: plain, blue for added, red with strikethrough for
 * deleted. The document is created in the constructor, so it exists before setPrintWriter runs.
 * Each line is appended at the end of the document with its attribute set. Indent changes update
 * the left indent of all four attribute sets, so later insertions carry the new value.
 */
package com.ca.psreader.xpsreader;

import java.awt.Color;

import javax.swing.text.BadLocationException;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.html.HTMLEditorKit;

//*************************************************************

class PrintContext_HtmlImpl extends PrintContext {

    HTMLEditorKit htmlKit = new HTMLEditorKit();
    SimpleAttributeSet normalAttrs = new SimpleAttributeSet();
    SimpleAttributeSet boldAttrs = new SimpleAttributeSet();
    SimpleAttributeSet addAttrs = new SimpleAttributeSet();
    SimpleAttributeSet deleteAttrs = new SimpleAttributeSet();
    String fontFamily = "SansSerif";

//*********************************************
    PrintContext_HtmlImpl() {
        init();
    }

    void init() {
        // doc is the field inherited from PrintContext; it is replaced here, before any line is
        // printed.
        doc = htmlKit.createDefaultDocument();
        htmlKit.getContentType();
        StyleConstants.setFontFamily(normalAttrs, fontFamily);
        StyleConstants.setFontFamily(boldAttrs, fontFamily);
        StyleConstants.setFontFamily(addAttrs, fontFamily);
        StyleConstants.setFontFamily(deleteAttrs, fontFamily);
        StyleConstants.setBold(boldAttrs, true);
        // Added lines are blue; deleted lines are red with strikethrough.
        StyleConstants.setForeground(addAttrs, Color.blue);
        StyleConstants.setForeground(deleteAttrs, Color.red);
        StyleConstants.setStrikeThrough(deleteAttrs, true);
    }

//*******************************************
    @Override
    public void println(String line) {
        try {
            // Offset getLength() is the end of the document, so each line goes after the previous
            // one with its own newline; BadLocationException is ignored.
            doc.insertString(doc.getLength(), line + "\n", normalAttrs);
        } catch (BadLocationException ble) {
        }
    }

//*************************************
    //*********************************************
    public void println(XPSItem.ItemState itemState, String line) {
        switch (itemState) {
            case STATE_Added:
                printAddedln(line);
                break;
            case STATE_Deleted:
                printDeletedln(line);
                break;
            case STATE_Changed:
                println(line);
                break;
        }
    }

    public void printAddedln(String line) {
        try {
            // Same append as println, but with the added-line attributes and no '+' marker; the
            // colour alone marks the state.
            doc.insertString(doc.getLength(), line + "\n", addAttrs);
        } catch (BadLocationException ble) {
        }
    }

//*********************************************
    public void printDeletedln(String line) {
        try {
            doc.insertString(doc.getLength(), line + "\n", deleteAttrs);
        } catch (BadLocationException ble) {
        }
    }

//*********************************************
    @Override
    public void incIndent() {
        indentLevel++;
        setIndentLevel();
    }

    @Override
    public void decIndent() {
        indentLevel--;
        setIndentLevel();
    }

    void setIndentLevel() {
        // The indent is indentLevel times 4, in the points StyleConstants uses, so level 3 gives
        // 12; all four sets change together so every style stays aligned.
        StyleConstants.setLeftIndent(normalAttrs, indentLevel * 4);
        StyleConstants.setLeftIndent(boldAttrs, indentLevel * 4);
        StyleConstants.setLeftIndent(addAttrs, indentLevel * 4);
        StyleConstants.setLeftIndent(deleteAttrs, indentLevel * 4);
    }
}//end class PrintContext_HtmlImpl
