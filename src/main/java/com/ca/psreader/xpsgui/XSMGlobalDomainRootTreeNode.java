/*
 * Tree node for a single object, shown under the fixed label "Global".
 */
package com.ca.psreader.xpsgui;

import com.ca.psreader.xpsreader.XSMObject;

class XSMGlobalDomainRootTreeNode extends XSMObjectTreeNode
{
	public XSMGlobalDomainRootTreeNode(XSMObject obj)
	{
		super(obj);
	}
	
	public String toString()
	{
		return "Global";
	}

}
