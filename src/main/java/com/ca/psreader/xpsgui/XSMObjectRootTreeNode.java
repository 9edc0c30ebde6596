/*
 * Tree node for a single object, labelled with that object's getXid value.
 */
package com.ca.psreader.xpsgui;

import com.ca.psreader.xpsreader.XSMObject;

class XSMObjectRootTreeNode extends XSMObjectTreeNode
{
	public XSMObjectRootTreeNode(XSMObject obj)
	{
		super(obj);
	}
	
	public String toString()
	{
		return obj.getXid();
	}
}
