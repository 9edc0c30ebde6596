package com.ca.psreader.xpsreader;

/**
 * One entry of the References section: a reference id and the value (text or xid) it stands for.
 */
public class XSMReferenceValue extends XPSItem_Abstract implements XPSItem {

	String refId;
	String refValue;

	@Override
	public String getName() {
		return refId;
	}

	public String getRefId() {
		return refId;
	}

	public void setRefId(String refId) {
		this.refId = refId;
	}

	public String getRefValue() {
		return refValue;
	}

	public void setRefValue(String refValue) {
		this.refValue = refValue;
	}
}
