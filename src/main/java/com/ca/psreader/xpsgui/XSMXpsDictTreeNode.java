/*
 * Root node labelled XPS Dict that lists one XSMObjectClassTreeNode per class in the store's XPS
 * dictionary root list, skipping domain classes. The nodes are loaded once, on the first
 * getChildCount.
 */
package com.ca.psreader.xpsgui;

import com.ca.psreader.xpsreader.XSMObjectClass;
import com.ca.psreader.xpsreader.XSMPolicyStore;

import java.util.ArrayList;

class XSMXpsDictTreeNode extends XSMTreeNode
{
	XSMPolicyStore	policyStore = null;
	public Object getUserObject()
	{
		return (policyStore);
	}
	public XSMXpsDictTreeNode ( XSMPolicyStore policyStore )
	{
		this.policyStore = policyStore;
	}
	/**
	 * Always a branch, so the inherited isLeaf, which calls getChildCount, cannot trigger the load
	 * early.
	 */
	public boolean isLeaf()
	{
		return false;
	}

	boolean			childrenLoaded = false;
	public int getChildCount()
	{
		if (!childrenLoaded)
		{
			childrenLoaded = true;
			loadChildren();
		}
		return (super.getChildCount());
	}
	void loadChildren()
	{
		ArrayList<XSMObjectClass>	classList = policyStore.getXPSDictRootClassList();
		for (XSMObjectClass objClass:classList)
		{
			if (objClass.isDomainClass())
				continue;
			add (new XSMObjectClassTreeNode(objClass));
		}
	}
	public String toString()
	{
		return ("XPS Dict");
	}
}
