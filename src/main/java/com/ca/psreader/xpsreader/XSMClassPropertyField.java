/*
 * Describes a class field built from an object property, copying the property's name and value
 * type, with the owning class and its policy store.
 */
package com.ca.psreader.xpsreader;

public class XSMClassPropertyField extends XPSItem_Abstract implements XPSClassField {
	XSMObjectClass		objectClass;
	String fieldName;
	XSMPropertyValue.PropertyValueType fieldType 	= null;

	@Override
	public String getName() {
		return getFieldName();
	}

	@Override
	public XSMObjectClass getObjectClass() {
		return objectClass;
	}

	@Override
	public void setObjectClass(XSMObjectClass objectClass) {
		this.objectClass = objectClass;
	}

	@Override
	public String getFieldName() {
		return fieldName;
	}

	@Override
	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public void setFieldType(XSMPropertyValue.PropertyValueType fieldType) {
		this.fieldType 	= fieldType;
	}
	public XSMPropertyValue.PropertyValueType getFieldType() {
		return fieldType;
	}

	/**
	 * Unlike the attribute and object field builders, this one also fills in the field type, from
	 * property.getPropertyValueType().
	 */
	public static XSMClassPropertyField buildForClass(XSMObjectClass objectClass, XSMObjectProperty property) {
		XSMClassPropertyField field = new XSMClassPropertyField();
		field.setObjectClass(objectClass);
		field.setPolicyStore(objectClass.getPolicyStore());
		field.setFieldName(property.getPropertyName());
		field.setFieldType(property.getPropertyValueType());
		return field;
	}
}
