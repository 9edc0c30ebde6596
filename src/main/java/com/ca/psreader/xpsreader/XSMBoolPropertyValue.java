/*
 * Boolean form of the generic property value. The typed accessors pass through to the template's
 * TValue methods, and buildPropertyValueRef supplies a ref that reports BoolValue. updateDigest
 * turns the values into text that does not depend on their order and feeds it to a MessageDigest,
 * so two properties holding the same set of flags give equal digests.
 */
package com.ca.psreader.xpsreader;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;

public class XSMBoolPropertyValue extends XSMPropertyValue_Template<java.lang.Boolean> implements XSMPropertyValue {
	
	/**
	 * Ref view handed out through buildPropertyValueRef; it reports the BoolValue type.
	 */
	class BoolPropertyValueRefImpl extends PropertyValueRefImpl {

		@Override
		public PropertyValueType getPropertyValueType() {
			return PropertyValueType.BoolValue;
		}

		@Override
		public Boolean getBoolValue() {
			return value;
		}
	}
	
	@Override
	protected PropertyValueRefImpl buildPropertyValueRef() {
		return new BoolPropertyValueRefImpl();
	}

	@Override
	public PropertyValueType getPropertyValueType() {
		return PropertyValueType.BoolValue;
	}

	@Override
	public Boolean getBoolValue() {
		return getTValue();
	}

	@Override
	public void setBoolValue(Boolean boolValue) {
		setTValue(boolValue);
	}

	public ArrayList<Boolean> getBoolValues() {
		return getTValuesAsArray();
	}

	@Override
	public Boolean getBoolValue(int i) {
		return getTValue(i);
	}

	@Override
	public void setBoolValue(int i, Boolean boolValue) {
		setTValue(i, boolValue);
	}

	@Override
	public void updateDigest(MessageDigest md) {
		ArrayList<Boolean> list = this.getTValuesAsArray();
		// Sort values so order in XPS is not factor
		Collections.sort(list);
		// Each value is written as its text plus ":"; Boolean sorts false before true, so [true,
		// false] becomes "false:true:". getBytes uses the platform default charset.
		StringBuilder str = new StringBuilder();
		for (Boolean value : list) {
			str.append(value);
			str.append(":");
		}
		md.update(str.toString().getBytes());
	}
}
