/*
 * Groups the objects of one child class under the System node. It lists them as XSMObjectTreeNode
 * entries, built once on the first getChildCount.
 */
package com.ca.psreader.xpsgui;

import com.ca.psreader.xpsreader.XSMObject;
import com.ca.psreader.xpsreader.XSMObjectChildObjectClass;

class XSMRootObjectClassTreeNode extends XSMTreeNode
{
	XSMObjectChildObjectClass	childObjectClass = null;
	public XSMRootObjectClassTreeNode ( XSMObjectChildObjectClass childObjectClass )
	{
		this.childObjectClass = childObjectClass;
	}
	public Object getUserObject()
	{
		// The user object is the class itself, taken out of the child-class entry, while the label
		// comes from the entry's class name.
		return (childObjectClass.getChildObjectClass());
	}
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
		for (XSMObject childObj: childObjectClass.getChildObjectList())
		{
			add (new XSMObjectTreeNode(childObj));
		}
	}
	public String toString()
	{
		return (childObjectClass.getChildObjectClassName());
	}

}
