/*
 * Maps reference ids to their values. Both addRef and add write to the map, a repeated id
 * overwrites the earlier value, and get returns null for an unknown id.
 */
package com.ca.psreader.xpsreader;

import java.util.HashMap;

public class XSMReferences extends XPSItem_Abstract implements XPSItem {

	@Override
	public String getName() {
		return "RefMap";
	}
	
	HashMap<String, String> refLookup = new HashMap<String, String>();

	public void addRef(XSMReferenceValue ref) {
		refLookup.put(ref.getRefId(),ref.getRefValue());
	}

	public String get(String key) {
		return refLookup.get(key);
	}

	public void add(String key, String value) {
		refLookup.put(key,value);
	}
}
