/*
 * Describes a class field that is named after an object's class name, carrying the owning class,
 * its policy store and an optional value type.
 */
package com.ca.psreader.xpsreader;

public class XSMClassObjectField extends XPSItem_Abstract implements XPSClassField {
	XSMObjectClass		objectClass;
	String 				fieldName;
	/**
	 * buildForClass does not set this, so it stays null unless setFieldType is called.
	 */
	XSMPropertyValue.PropertyValueType	fieldType 		= null;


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
	 * The field name comes from obj.getClassName(), not from the object's own name or xid.
	 */
	public static XSMClassObjectField buildForClass(XSMObjectClass objectClass, XSMObject obj) {
		XSMClassObjectField field = new XSMClassObjectField();
		field.setObjectClass(objectClass);
		field.setPolicyStore(objectClass.getPolicyStore());
		field.setFieldName(obj.getClassName());
		return field;
	}

}
