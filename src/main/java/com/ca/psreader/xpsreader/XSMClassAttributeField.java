/*
 * Describes one named attribute field of an object class, with an optional value type that stays
 * null until setFieldType is called.
 */
package com.ca.psreader.xpsreader;

public class XSMClassAttributeField extends XPSItem_Abstract implements XPSClassField {
	XSMObjectClass		objectClass;
	@Override
	public XSMObjectClass getObjectClass() {
		return objectClass;
	}

	@Override
	public void setObjectClass(XSMObjectClass objectClass) {
		this.objectClass = objectClass;
	}

	String fieldName;

	/**
	 * Reports the field name as the item name.
	 */
	@Override
	public String getName() {
		return getFieldName();
	}

	@Override
	public String getFieldName() {
		return fieldName;
	}

	@Override
	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	XSMPropertyValue.PropertyValueType fieldType 	= null;
	public void setFieldType(XSMPropertyValue.PropertyValueType fieldType) {
		this.fieldType 	= fieldType;
	}
	public XSMPropertyValue.PropertyValueType getFieldType() {
		return fieldType;
	}

	/**
	 * Takes its policy store from the class, so the class must already have its store set; the
	 * field type is left null.
	 */
	public static XSMClassAttributeField buildForClass(XSMObjectClass objectClass, String fieldName) {
		XSMClassAttributeField field = new XSMClassAttributeField();
		field.setObjectClass(objectClass);
		field.setPolicyStore(objectClass.getPolicyStore());
		field.setFieldName(fieldName);
		return field;
	}
}
