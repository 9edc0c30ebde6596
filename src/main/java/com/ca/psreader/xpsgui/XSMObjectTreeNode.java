/*
 * Wraps one XSMObject as a Swing tree node whose children are built once, on the first
 * getChildCount call. An object with zero or one child class lists its child objects directly. An
 * object with several child classes gets one grouping node per class instead.
 */
package com.ca.psreader.xpsgui;

import com.ca.psreader.xpsreader.XSMObject;
import com.ca.psreader.xpsreader.XSMObjectChildObjectClass;

import java.util.ArrayList;

class XSMObjectTreeNode extends XSMTreeNode
{
	XSMObject	obj = null;
	public XSMObjectTreeNode ( XSMObject obj )
	{
		this.obj = obj;
	}
	public Object getUserObject()
	{
		return (obj);
	}
	boolean			childrenLoaded = false;
	public int getChildCount()
	{
		if (!childrenLoaded)
		{
			// The flag is set before loading because DefaultMutableTreeNode.add itself calls
			// getChildCount. Setting it afterwards would re-enter loadChildren on every add.
			childrenLoaded = true;
			loadChildren();
		}
		return (super.getChildCount());
	}
	void loadChildren()
	{
		ArrayList<XSMObjectChildObjectClass>	childClassList = obj.getChildObjectClassList();
		if (childClassList.size()<=1)
		{
			for (XSMObject childObj : obj.getChildObjects().getList())
			{
				add (new XSMObjectTreeNode(childObj));
			}
		}
		else
		{
			for (XSMObjectChildObjectClass childClass:childClassList)
			{
				add (new XSMObjectChildObjectClassTreeNode(childClass));
			}
		}
	}
	public String toString()
	{
		return (obj.getDisplayName());
	}

}
