/*
 * Wraps one or more plain string values, with getters and setters for the single value, for one
 * index, or for the full list. It also builds a per-value ref whose toString returns the raw
 * string.
 */
package com.ca.psreader.xpsreader;

import java.security.MessageDigest;
import java.util.ArrayList;

public class XSMStrPropertyValue extends XSMPropertyValue_Template<String> implements XSMPropertyValue {

	@Override
	public PropertyValueType getPropertyValueType() { 
		return PropertyValueType.StringValue;
	}

	class StrPropertyValueRefImpl extends PropertyValueRefImpl {

		@Override
		public PropertyValueType getPropertyValueType() {
			return PropertyValueType.StringValue;
		}

		@Override
		public String getStrValue() {
			return value;
		}

		@Override
		public void setStrValue(String strValue) {
			setTValue(strValue);
		}

		@Override
		public String toString() { return value; }

	}

	protected PropertyValueRefImpl buildPropertyValueRef() {
		return new StrPropertyValueRefImpl();
	}

	public String getStrValue() {
		return getTValue();
	}

	public void setStrValue(String strValue) {
		setTValue(strValue);
	}

	public ArrayList<String> getStrValues() {
		return getTValuesAsArray();
	}
	
	public String getStrValue(int i) {
		return getTValue(i);
	}

	public void setStrValue(int i, String strValue) {
		setTValue(i,strValue);
	}

	public void updateDigest(MessageDigest md) {
		// Passes the raw strings on as stored, without resolving them or removing nulls, unlike
		// the ref-link variant.
		updateDigestSorted(md, getTValuesAsArray());
	}
	
}
