/*
 * Holds one or more Date values on top of the generic typed value template. It reports the
 * DateValue type both for itself and for each value reference it builds. It feeds the dates into a
 * digest in an order-independent form.
 */
package com.ca.psreader.xpsreader;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

public class XSMDatePropertyValue extends XSMPropertyValue_Template<Date> implements XSMPropertyValue {
	@Override
	public PropertyValueType getPropertyValueType() {
		return PropertyValueType.DateValue;
	}
	class DatePropertyValueRefImpl extends PropertyValueRefImpl {

		@Override
		public PropertyValueType getPropertyValueType() {
			return PropertyValueType.DateValue;
		}
		
		/**
		 * value is the date held by this reference, inherited from PropertyValueRefImpl.
		 */
		@Override
		public Date getDateValue() {
			return value;
		}
	}
	@Override
	protected PropertyValueRefImpl buildPropertyValueRef() {
		return new DatePropertyValueRefImpl();
	}

	@Override
	public Date getDateValue() {
		return getTValue();
	}

	@Override
	public void setDateValue(Date dateValue) {
		setTValue(dateValue);
	}
	
	
	@Override
	public ArrayList<Date> getDateValues() {
		return getTValuesAsArray();
	}
	
	@Override
	public Date getDateValue(int i) {
		return getTValue(i);
	}

	@Override
	public void setDateValue(int i, Date dateValue) {
		setTValue(i, dateValue);
	}

	
	/**
	 * Sorts the dates and appends each one's epoch milliseconds followed by a colon. For example,
	 * dates at 1000 ms and 500 ms give "500:1000:", so the digest does not depend on insertion
	 * order. The bytes use the platform default charset.
	 */
	@Override
	public void updateDigest(MessageDigest md) {
		ArrayList<Date> list = getTValuesAsArray();
		Collections.sort(list);
    	StringBuilder str = new StringBuilder();
    	for (Date value: list) {
    		str.append(value.getTime());
    		str.append(":");
    	}
    	md.update(str.toString().getBytes());
	}
}
