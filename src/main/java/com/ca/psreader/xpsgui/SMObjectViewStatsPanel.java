/*
 * Shows the statistics of one XSMObject as read-only text: setData stores the object and showData
 * writes its printStats output into the text area.
 */
package com.ca.psreader.xpsgui;

import com.ca.psreader.xpsgui.gen.SMObjectViewStatsPanelBase;
import com.ca.psreader.xpsreader.XSMObject;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.PrintWriter;
import java.io.StringWriter;

public class SMObjectViewStatsPanel extends SMObjectViewStatsPanelBase implements ActionListener {
	SMObjectViewStatsPanel() {
		init();
	}
	void init()
	{
		setEditable(false);
	}
	
	void setEditable(boolean isEditable)
	{
		statsTextArea.setEditable(isEditable);
	}
	XSMObject obj = null;
	public void setData(XSMObject obj)
	{
		this.obj = obj;
		showData();
	}
	
	/**
	 * The object must be set before this runs. Closing the PrintWriter flushes its output into the
	 * StringWriter before the text is read, and moving the caret to 0 makes the view open at the
	 * top.
	 */
	void showData()
	{
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		this.obj.printStats(pw);
		pw.close();
		statsTextArea.setText(sw.toString());
		statsTextArea.setCaretPosition(0);
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		
	}
}
