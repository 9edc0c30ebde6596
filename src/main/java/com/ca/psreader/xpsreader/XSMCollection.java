package com.ca.psreader.xpsreader;

import java.util.ArrayList;

/**
 * Items read under an element that has no class of its own. Children that hold no item (null)
 * are not kept.
 */
public class XSMCollection extends XPSItem_Abstract implements XPSItem {

	String name;
	ArrayList<XPSItem> children = new ArrayList<XPSItem>();

	@Override
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void addChild(XPSItem child) {
		if (child != null) {
			children.add(child);
		}
	}
}
