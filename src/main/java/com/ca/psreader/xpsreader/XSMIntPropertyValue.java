/*
 * Holds one or more Long values on top of the generic typed value template. It reports the
 * IntValue type for itself and for each reference it builds. It hashes the values in sorted order.
 */
package com.ca.psreader.xpsreader;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;

public class XSMIntPropertyValue extends XSMPropertyValue_Template<Long> implements XSMPropertyValue {
	@Override
	public PropertyValueType getPropertyValueType() {
		return PropertyValueType.IntValue;
	}

	class IntPropertyValueRefImpl extends PropertyValueRefImpl {

		@Override
		public PropertyValueType getPropertyValueType() {
			return PropertyValueType.IntValue;
		}
		
		/**
		 * value is the Long held by this reference, inherited from PropertyValueRefImpl.
		 */
		@Override
		public Long getIntValue() {
			return value;
		}
	}
	@Override
	protected PropertyValueRefImpl buildPropertyValueRef() {
		return new IntPropertyValueRefImpl();
	}
	
	@Override
	public Long getIntValue() {
		return getTValue();
	}

	@Override
	public void setIntValue(Long intValue) {
		setTValue(intValue);
	}
	
	public ArrayList<Long> getIntValues() {
		return getTValuesAsArray();
	}

	@Override
	public Long getIntValue(int i) {
		return getTValue(i);
	}

	@Override
	public void setIntValue(int i, Long intValue) {
		setTValue(i, intValue);
	}


	/**
	 * Sorts numerically and joins each value with a trailing colon. For example, 7 and -3 give
	 * "-3:7:", so the digest does not depend on the order the values were added in.
	 */
	@Override
	public void updateDigest(MessageDigest md) {
		ArrayList<Long> list = getTValuesAsArray();
		Collections.sort(list);
    	StringBuilder str = new StringBuilder();
    	for (Long value: list) {
    		str.append(value);
    		str.append(":");
    	}
    	md.update(str.toString().getBytes());
	}
}
