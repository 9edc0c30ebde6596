/*
 * Represents one named property of an XSM object. The property keeps its name under "Name" in an
 * attribute map and its data in a single XSMPropertyValue, which is linked back to the property
 * when it is set. copyFrom and diff build fresh values through the policy store, and diff marks
 * the property changed when the value diff reports a change. Ordering and toString both use the
 * value's string form.
 */
package com.ca.psreader.xpsreader;

import java.security.MessageDigest;
import java.util.ArrayList;

public class XSMObjectProperty extends XPSItem_Abstract implements XPSItem, Comparable<XSMObjectProperty> {

	XSMObject parentObject = null;
	public XSMObject getParentObject() {
		return parentObject;
	}

	public void setParentObject(XSMObject parentObject) {
		this.parentObject = parentObject;
	}
  	
	@Override
	public String getName() {
		return getPropertyName();
	}
	String propertyName;

	XSMAttributeMap properyAttributes = null;
	/**
	 * Creates the map on first use, so the name getter and setter never see a null map.
	 * getProperyAttributes returns the raw field, which can still be null.
	 */
	XSMAttributeMap getAttributeMap() {
		if(properyAttributes == null) {
			properyAttributes = new XSMAttributeMap();
		}
		return properyAttributes;
	}

	XSMPropertyValue propertyValue =  null;
	
	
	public String getPropertyName() {
		return getAttributeMap().get("Name");
	}
	public void setPropertyName(String propertyName) {
		getAttributeMap().put("Name", propertyName);
	}

		
	public XSMAttributeMap getProperyAttributes() {
		return properyAttributes;
	}
	public void setProperyAttributes(XSMAttributeMap properyAttributes) {
		this.properyAttributes = properyAttributes;
	}

	public void addAttribute(String name, String value) {
		XSMAttributeMap attMap = getAttributeMap();
		attMap.put(name, value);
	}
	
		

	/**
	 * With no value set, this check and the two link checks below all return false.
	 */
	public boolean isMultiValued() {
		if(propertyValue == null) {
			return false;
		}
		return propertyValue.isMultiValued();
	}

	public boolean isObjLink() {
		if(propertyValue == null) {
			return false;			
		}
		return propertyValue.isObjLink();
	}

	public boolean isRefLink() {
		if(propertyValue == null) {
			return false;			
		}
		return propertyValue.isRefLink();
	}

	public XSMPropertyValue getPropertyValue() {
		return propertyValue;
	}

	public void setPropertyValue(XSMPropertyValue propertyValue) {
		// The back-link is set on the argument before it is stored, so passing null throws a
		// NullPointerException.
		propertyValue.setObjectProperty(this);
		this.propertyValue = propertyValue;
	}
	
	/**
	 * The first call adopts the passed object. Later calls only append its getValue() to the
	 * existing value and do not keep or link the passed object.
	 */
	public void addPropertyValue(XSMPropertyValue propertyValue) {
		if(this.propertyValue == null) {
			this.propertyValue = propertyValue;
			propertyValue.setObjectProperty(this);
		} else {
			this.propertyValue.addValue(propertyValue.getValue());
		}
	}
	
	/**
	 * Requires a value to be set. markAsDeleted, updateDigest, toString and compareTo share this
	 * requirement.
	 */
	public XSMPropertyValue.PropertyValueType getPropertyValueType() {
		return getPropertyValue().getPropertyValueType();
	}
	
	
	
	@Override
	public void markAsDeleted() {
		getPropertyValue().markAsDeleted();
		super.markAsDeleted();
	}
	
	public void copyFrom(XSMObjectProperty fromProp) {
		fromProp.getAttributeMap();
		setPropertyName(fromProp.getPropertyName());
		// The new value has the same type as the source value. It is filled from the source value
		// and linked to this property, and the property is then marked added.
		XSMPropertyValue value = getPolicyStore_Impl().newPropertyValue(fromProp.getPropertyValueType());
		value.copyFrom(fromProp.getPropertyValue());
		setPropertyValue(value);
		markAsAdded();
	}
	
	public void updateDigest(MessageDigest md) {
		// The name bytes use the platform default charset and are fed in before the value's own
		// digest, so order matters.
		md.update(getPropertyName().getBytes());
		getPropertyValue().updateDigest(md);
	}
	
	
	public void diff(XSMObjectProperty fromProp, XSMObjectProperty toProp) {
		setPropertyName(fromProp.getPropertyName());
		XSMPropertyValue newValue = null;
		// When the two value types differ, the values are compared as a string value.
		if(fromProp.getPropertyValueType() == toProp.getPropertyValueType()) {
			newValue = getPolicyStore_Impl().newPropertyValue(fromProp.getPropertyValueType());
		} else {
			newValue = getPolicyStore_Impl().newPropertyValue(XSMPropertyValue.PropertyValueType.StringValue);
		}
		newValue.diff(fromProp.getPropertyValue(), toProp.getPropertyValue());
		
		setPropertyValue(newValue);
		if(newValue.isChanged()) {
			markAsChanged();
		}
		
	}
	
	/**
	 * Walks both value lists in step and keeps the values that match at the same position. It
	 * stops when either list ends, or when a mismatched pair's values occur nowhere later in the
	 * other list. For from [a,b] and to [a,c], a is kept, the pair b/c is not found later, and the
	 * result is [a].
	 */
	public void XTrialdiff(XSMObjectProperty fromProp, XSMObjectProperty toProp) {
		XSMPropertyValue newValue = getPolicyStore_Impl().newPropertyValue(fromProp.getPropertyValueType());
		ArrayList<? extends PropertyValueRef> fromRefs = fromProp.getPropertyValue().getPropertyValueRefs();
		ArrayList<? extends PropertyValueRef> toRefs = toProp.getPropertyValue().getPropertyValueRefs();
		
		int fromI = 0;
		int toI = 0;
		for(;;) {
			PropertyValueRef fromRef = null;
			PropertyValueRef toRef = null;
			if(fromI < fromRefs.size()) {
				fromRef = fromRefs.get(fromI);
			} 
			if(toI < toRefs.size()) {
				toRef = toRefs.get(toI);
			}
			if(fromRef == null || toRef == null) {
				break;
			}
			fromI++;
			toI++;
			Object fromValue = fromRef.getValue();
			Object toValue = toRef.getValue();
			if(fromValue.equals(toValue)) {
				newValue.addValue(fromValue);
				continue;
			} 
			int insertToI = findNextSkip(fromValue, toRefs, toI);
			int deleteFromI = findNextSkip(toValue, fromRefs, fromI);
			if(insertToI == -1 && deleteFromI == -1) {
				break;
			}
		}
		setPropertyValue(newValue);
	}

	/**
	 * Returns the first index at or after offset whose value equals value, or -1 if there is none.
	 * value must be non-null.
	 */
	int findNextSkip(Object value, ArrayList<? extends PropertyValueRef> refs, int offset) {
		for(int i = offset; i < refs.size(); i++) {
			if(value.equals(refs.get(i).getValue())) {
				return i;
			}
		}
		return -1;
	}

	void updateLinks() {
		getPropertyValue().updateLinks();
		XSMPropertyValue.PropertyValueType pvType = getPropertyValueType();
		if(pvType != XSMPropertyValue.PropertyValueType.LinkValue) {
			return;
		}
	}
	
	
	@Override
	public String toString() {
		String result = "";
		result += getPropertyName();
		result += ":";
		result += getPropertyValue().toString();
		return result;
	}
	
	@Override
	public int compareTo(XSMObjectProperty o) {
		String thisValue = getPropertyValue().toString();
		String oValue = o.getPropertyValue().toString();
		return thisValue.compareTo(oValue);
	}
	
}
