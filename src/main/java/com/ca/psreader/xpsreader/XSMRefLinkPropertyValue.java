/*
 * Holds one or more reference keys as string values and resolves each key through
 * policyStore.getReference when asked, so the stored key and its resolved value come from separate
 * getters. The inner ref class gives the same key and resolved pair for a single stored value.
 */
package com.ca.psreader.xpsreader;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class XSMRefLinkPropertyValue extends XSMPropertyValue_Template<String> implements XSMPropertyValue {

	@Override
	public PropertyValueType getPropertyValueType() { 
		return PropertyValueType.RefLinkValue;
	}
	
	@Override
	public boolean isRefLink() { 
		return true;
	}

	class RefLinkPropertyValueRefImpl extends PropertyValueRefImpl {

		@Override
		public PropertyValueType getPropertyValueType() {
			return PropertyValueType.RefLinkValue;
		}

		@Override
		public boolean isRefLink() {
			return true;
		}

		@Override
		public String getRefLinkValue() {
			// The key is resolved again on every call, and the resolved value is not kept.
			return policyStore.getReference(value);
		}

		@Override
		public String getRefLinkRefValue() {
			return value;
		}
	}

	protected PropertyValueRefImpl buildPropertyValueRef() {
		return new RefLinkPropertyValueRefImpl();
	}

	HashMap<String,XSMObject> refObjectMap = new HashMap<String, XSMObject>();

	public String getRefLinkValue() {
		String key = getTValue();
		return policyStore.getReference(key);
	}

	public String getRefLinkRefValue() {
		return getTValue();
	}

	public void setRefLinkValue(String strValue) {
		setTValue(strValue);
	}

	public void updateDigest(MessageDigest md) {
		// The digest covers resolved values, not the stored keys.
		ArrayList<String> list = getRefLinkValues();
		// Keys that fail to resolve give null entries, and those are dropped before the list is
		// passed on.
		list.removeAll(Collections.singleton(null));
		updateDigestSorted(md, list);
	}

	public ArrayList<String> getRefLinkValues() {

		ArrayList<String> refList = new ArrayList<String>();
		// Each stored key gives one entry, in stored order. A key that fails to resolve gives a
		// null entry, so the list is always as long as the key list.
		for(String key : getTValuesAsArray()) {
			refList.add(policyStore.getReference(key));
		}
		return refList;
	}

	public ArrayList<String> getRefLinkRefValues() {
		return getTValuesAsArray();
	}
	
	public String getRefLinkValue(int i) {
		String key = getTValue(i);
		return policyStore.getReference(key);
	}

	public String getRefLinkRefValue(int i) {
		return getTValue(i);
	}

	public void setRefLinkValue(int i, String strValue) {
		setTValue(i,strValue);
	}

	/**
	 * This only reports keys that fail to resolve, printing each one to standard output; nothing
	 * is stored or changed.
	 */
	public void updateLinks() {
		for(String key :  getTValuesAsArray()) {
			String reference = policyStore.getReference(key);
			if(reference == null) {
				System.out.println("We have a missing item : " +key);
			}
				
		}
	}

	
}
