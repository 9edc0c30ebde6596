/*
 * Root node labelled System for a policy store, with children loaded once on the first
 * getChildCount. When the store's root map holds exactly one child class, that class's objects
 * hang directly under this node. Otherwise each non-domain class gets an
 * XSMRootObjectClassTreeNode, which loads its own objects later.
 */
package com.ca.psreader.xpsgui;

import com.ca.psreader.xpsreader.XSMObject;
import com.ca.psreader.xpsreader.XSMObjectChildObjectClass;
import com.ca.psreader.xpsreader.XSMObjectClass;
import com.ca.psreader.xpsreader.XSMPolicyStore;

import java.util.ArrayList;

class XSMPolicyStoreSystemTreeNode extends XSMTreeNode
{
	XSMPolicyStore	policyStore = null;
	public Object getUserObject()
	{
		return (policyStore);
	}
	public XSMPolicyStoreSystemTreeNode ( XSMPolicyStore policyStore )
	{
		this.policyStore = policyStore;
	}
	/**
	 * Returning false replaces the inherited isLeaf, which calls getChildCount and would force the
	 * children to load just to draw the node.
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
		ArrayList<XSMObjectChildObjectClass>	childClassList = policyStore.getRootObjectClassListMap().getChildObjectClassList();
		// An empty class list goes to the else branch and adds no children. The single-class
		// branch does not check for a domain class.
		if (childClassList.size()==1)
		{
			XSMObjectChildObjectClass	childObjectClass = childClassList.get(0);
			for (XSMObject childObj : childObjectClass.getChildObjectList())
			{
				add (new XSMObjectTreeNode(childObj));
			}
		}
		else
		{
			for (XSMObjectChildObjectClass childClass:childClassList)
			{
			       if (childClass.getChildObjectClass().isDomainClass())
				       continue;
				add(new XSMRootObjectClassTreeNode(childClass));
			}
		}
	}
	void XloadChildren()
	{
		ArrayList<XSMObjectClass>	classList = policyStore.getRootClassList();
		for (XSMObjectClass objClass:classList)
		{
			if (objClass.isDomainClass())
				continue;
			add (new XSMObjectClassTreeNode(objClass));
		}
	}
	public String toString()
	{
		return ("System");
	}
}
