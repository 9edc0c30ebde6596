package com.ca.psreader.xpsgui;

import com.ca.psreader.xpsreader.PropertyValueRef;
import com.ca.psreader.xpsreader.XSMObject;

/**
 * The contract shared by SMObjectViewPanel and the child views it builds, so it can forward data,
 * editor-panel links, property focus and editor requests to whichever view it holds.
 */
public interface SMObjectView {
	public void setData(XSMObject obj);
	public void setEditorPanel(PolicyEditorPanel editorPanel);
	public PolicyEditorPanel getEditorPanel();
	public void showProperty(PropertyValueRef field);
	public XSMObject getData();
	public void detachEditor();
	public void showPropertyEditor();
}
