package com.ca.psreader.xpsreader;

/**
 * A ParameterName element: its XML attributes, the name under "Name", and its text value.
 */
public class XSMParameterName extends XPSItem_Abstract implements XPSItem {

	XSMAttributeMap attributes = new XSMAttributeMap();
	String value;

	@Override
	public String getName() {
		return attributes.get("Name");
	}

	public void addAttribute(String name, String value) {
		attributes.put(name, value);
	}

	public void setValue(String value) {
		this.value = value;
	}
}
