/*
 * HashMap of String to String with no added behavior.
 */
package com.ca.psreader.xpsreader;

import java.util.HashMap;

public class XSMAttributeMap extends	HashMap<String, String> {

	public XSMAttributeMap() {
		super();
	}

}
