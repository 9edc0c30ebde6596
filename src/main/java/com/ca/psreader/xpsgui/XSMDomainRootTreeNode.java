/*
 * Tree node labelled "Applications" that lists a class's objects but leaves out the policy store's
 * global domain, which is matched by identity.
 */
package com.ca.psreader.xpsgui;

import com.ca.psreader.xpsreader.XSMObject;
import com.ca.psreader.xpsreader.XSMObjectClass;

class XSMDomainRootTreeNode extends XSMObjectClassTreeNode
{
	public XSMDomainRootTreeNode(XSMObjectClass objectClass)
	{
		super(objectClass);
	}
	
	protected boolean isValidChild(XSMObject obj)
	{
		if (obj.getPolicyStore().getGlobalDomain() == obj) return false; // exclude global domain
		return true;
	}
	
	public String toString()
	{
		return "Applications";
	}
}
