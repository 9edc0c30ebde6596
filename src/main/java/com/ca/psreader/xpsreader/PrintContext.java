/*
 * Writes report lines to a PrintWriter as plain text, with a one-character marker column and four
 * spaces per indent level, and serves as the factory for the HTML and RTF variants. setPrintWriter
 * must be called before any output, since it stores the writer and runs initDoc, which subclasses
 * use to write a header; close gives them a place to write a footer.
 */
package com.ca.psreader.xpsreader;

import com.ca.starclient.util.Utils;

import java.io.PrintWriter;

import javax.swing.text.Document;

public class PrintContext {

//**************************************
    public enum PrintType {
        All, Outline, ChangesOnly, ChangesWithDetails
    }
//************************************
    int indentLevel = 0;
    PrintWriter pw;
    boolean runInit = false;
    Document doc = null;
    PrintType printType = PrintType.All;

//****************************************************
    public void setPrintWriter(PrintWriter pw) {
        this.pw = pw;
        // initDoc runs only after pw is stored, so an override can write to the writer.
        initDoc();
    }

    public void close() {
    }

    public static PrintContext getHtmlPrintContext() {
        return (new PrintContext_HtmlImpl2());
    }

    public static PrintContext getRtfPrintContext() {
        return (new PrintContext_RtfImpl());
    }

    public static PrintContext getTextPrintContext() {
        return (new PrintContext());
    }

    PrintContext() {
    }

// will do when pw set
    void initDoc() {
        runInit = true;
    }

//*********************************************
    public void println(String line) {
        // The space in the marker column keeps unchanged lines aligned with the '+' and '-' lines.
        pw.append(' ');
        pw.append(getIndentSpaces());
        pw.println(line);
    }

    public Document getDocument() {
        // The plain-text form builds no Swing document, so there is none to return.
        return (null);
    }

    public void println(XPSItem.ItemState itemState, String line) {
        // A state not listed prints nothing, and a null state throws NullPointerException from the
        // switch.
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
        pw.append('+');
        pw.append(getIndentSpaces());
        pw.println(line);
    }

    public void printDeletedln(String line) {
        pw.append('-');
        pw.append(getIndentSpaces());
        pw.println(line);
    }

////*********************************************
    public void incIndent() {
        indentLevel++;
    }

    public void decIndent() {
        indentLevel--;
    }

    String getIndentSpaces() {
        // Level 2, for example, gives 8 spaces after the marker.
        return (Utils.fillSpaces(indentLevel * 4));
    }

    public PrintType getPrintType() {
        return printType;
    }

    public void setPrintType(PrintType printType) {
        this.printType = printType;
    }

}//end class PrintContext
