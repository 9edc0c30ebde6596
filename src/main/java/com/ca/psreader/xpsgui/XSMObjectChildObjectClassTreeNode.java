/*
 * Tree node for one child object class of an object, labelled with that class's name. Its
 * children, one node per child object, are built on the first getChildCount call. isLeaf is always
 * false, so the tree shows the node as expandable before anything is loaded.
 */
package com.ca.psreader.xpsgui;

import com.ca.psreader.xpsreader.XSMObject;
import com.ca.psreader.xpsreader.XSMObjectChildObjectClass;

class XSMObjectChildObjectClassTreeNode extends XSMTreeNode
{
	XSMObjectChildObjectClass childObjectClass = null;
	
	public XSMObjectChildObjectClassTreeNode(XSMObjectChildObjectClass childObjectClass)
	{
		this.childObjectClass = childObjectClass;
	}
	
	public Object getUserObject()
	{
		return childObjectClass;
	}
	
	public boolean isLeaf()
	{
		return false;
	}
	
	boolean childrenLoaded = false;
	
	public int getChildCount()
	{
		if (!childrenLoaded)
		{
			// The flag is set before loading, so any getChildCount call made while children are
			// being added does not start a second load.
			childrenLoaded  = true;
			loadChildren();
		}
		return super.getChildCount();
	}
	
	void loadChildren()
	{
		for (XSMObject childObj : childObjectClass.getChildObjectList())
		{
			add(new XSMObjectTreeNode(childObj));
		}
	}	
	
	public String toString()
	{
		return childObjectClass.getChildObjectClassName();
	}
}
