/*
 * Writes the report as HTML markup straight to the PrintWriter. setPrintWriter triggers initDoc,
 * which writes the opening html, head and body tags, and each line ends with a br tag. Added and
 * deleted lines are wrapped in blue and red font tags with a '+' or '-' prefix, and each indent
 * level opens a blockquote. Callers therefore run setPrintWriter first, pair incIndent with
 * decIndent, and end with close. A Swing HTML document and attribute sets are also built at
 * construction, as in PrintContext_HtmlImpl.
 */
package com.ca.psreader.xpsreader;

import java.awt.Color;

import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.html.HTMLEditorKit;

//*************************************************************

class PrintContext_HtmlImpl2 extends PrintContext {

    HTMLEditorKit htmlKit = new HTMLEditorKit();
    SimpleAttributeSet normalAttrs = new SimpleAttributeSet();
    SimpleAttributeSet boldAttrs = new SimpleAttributeSet();
    SimpleAttributeSet addAttrs = new SimpleAttributeSet();
    SimpleAttributeSet deleteAttrs = new SimpleAttributeSet();
    String fontFamily = "SansSerif";
    String redFont = "<font color='#ff0000'>";
    String blueFont = "<font color='#0000ff'>";
    String endFont = "</font>";
//*********************************************

    PrintContext_HtmlImpl2() {
        init();
    }

    void init() {
        doc = htmlKit.createDefaultDocument();
        htmlKit.getContentType();
        StyleConstants.setFontFamily(normalAttrs, fontFamily);
        StyleConstants.setFontFamily(boldAttrs, fontFamily);
        StyleConstants.setFontFamily(addAttrs, fontFamily);
        StyleConstants.setFontFamily(deleteAttrs, fontFamily);
        StyleConstants.setBold(boldAttrs, true);
        StyleConstants.setForeground(addAttrs, Color.blue);
        StyleConstants.setForeground(deleteAttrs, Color.red);
        StyleConstants.setStrikeThrough(deleteAttrs, true);
    }

//*********************************************
    @Override
    void initDoc() {
        // The base only sets runInit; pw has already been stored by setPrintWriter, so the header
        // can be written here.
        super.initDoc();
        pw.println("<html>");
        pw.println("<head>");
        pw.println("</head>");
        pw.println("<body>");
    }
//*********************************************    

    @Override
    public void close() {
        // Ends the body section opened in initDoc.
        pw.println("</body>");
    }
//*******************************************

    @Override
    public void println(String line) {
        // The line is written as is, so any markup in it passes through to the HTML; the br tag
        // gives the visible break, since a newline alone does not break lines in HTML.
        pw.println(line + "<br>\n");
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
        pw.append(blueFont);
        pw.append('+');
        pw.println(line + "<br>\n");
        // println has already ended the output line, so the closing font tag starts the next line;
        // the colour ends at that tag.
        pw.append(endFont);
    }

//*********************************************
    public void printDeletedln(String line) {
        pw.append(redFont);
        pw.append('-');
        pw.println(line + "<br>\n");
        pw.append(endFont);
    }

//*********************************************
    @Override
    public void incIndent() {
        indentLevel++;
        // The nested blockquotes give the visible indent; at level 2 two blockquote tags stay open
        // until two decIndent calls close them.
        pw.append("<blockquote>" + "\n");
        setIndentLevel();
    }

    @Override
    public void decIndent() {
        indentLevel--;
        pw.append("</blockquote>" + "\n");
        setIndentLevel();
    }

    void setIndentLevel() {
        // Keeps the attribute sets' left indent at indentLevel times 4, the same rule as in
        // PrintContext_HtmlImpl.
        StyleConstants.setLeftIndent(normalAttrs, indentLevel * 4);
        StyleConstants.setLeftIndent(boldAttrs, indentLevel * 4);
        StyleConstants.setLeftIndent(addAttrs, indentLevel * 4);
        StyleConstants.setLeftIndent(deleteAttrs, indentLevel * 4);
    }
}//end class PrintContext_HtmlImpl2
