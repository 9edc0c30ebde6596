/*
 * An agent configuration object that parses its multi-valued "Attributes" property into name/value
 * pairs on first request and caches the result.
 */
package com.ca.psreader.xpsreader;

public class XSMObj_AgentConfig extends XSMObject_Impl {
    XSMListMap<String,String>	attributes 				= null;

	/**
	 * Parsed once; later changes to the property are not reflected. A missing "Attributes"
	 * property causes a NullPointerException at prop.getPropertyValue().
	 */
	public XSMListMap<String, String> getACOProperties() {
		if (attributes == null) {
			attributes = new XSMListMap<String, String>();
			XSMObjectProperty prop = getProperty("Attributes");
			XSMPropertyValue propValue = prop.getPropertyValue();
			for (int i = 0; i < propValue.size(); i++) {
				String value = propValue.getStrValue(i);
				// "Name=0=Val" gives Name/Val. "Name" or "Name=0=" gives Name with an empty value,
				// because split drops trailing empty strings. "a=0=b=0=c" gives three parts and is
				// only logged.
				String[] parts = value.split("=0=");
				if (parts.length == 2) {
					attributes.put(parts[0], parts[1]);
				} else if (parts.length == 1) {
					attributes.put(parts[0], "");
				} else {
					System.out.println("A problem parsing Attribute "+ value);
				}
			}
		}
		return attributes;
	}
}
