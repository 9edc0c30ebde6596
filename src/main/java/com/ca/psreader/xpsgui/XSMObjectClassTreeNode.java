/*
 * Tree node for an object class whose children are built lazily on the first getChildCount call,
 * one node per object that passes isValidChild. Subclasses override isValidChild to filter, and a
 * null class yields no children. isLeaf is always false, so the node appears expandable before
 * loading.
 */
package com.ca.psreader.xpsgui;

import com.ca.psreader.xpsreader.XSMObject;
import com.ca.psreader.xpsreader.XSMObjectClass;

class XSMObjectClassTreeNode extends XSMTreeNode
{
	XSMObjectClass objectClass = null;
	
	public XSMObjectClassTreeNode(XSMObjectClass objectClass)
	{
		this.objectClass = objectClass;
	}
	
	public Object getUserObject()
	{
		return objectClass;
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
			// The flag is set first, so a getChildCount call made during add does not load the
			// children twice.
			childrenLoaded  = true;
			loadChildren();
		}
		return super.getChildCount();
	}
	
	protected boolean isValidChild(XSMObject obj)
	{
		return true;
	}
	
	void loadChildren()
	{
		if (objectClass != null)
		{
			for (XSMObject obj : objectClass.getObjList())
			{
				if (isValidChild(obj))
				{
					add(new XSMObjectTreeNode(obj));
				}
			}
		}
	}	
	
	public String toString()
	{
		return objectClass.getClassName();
	}
}
