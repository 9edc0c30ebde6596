/*
 * Marks an item that is tied to an object class and one of its field names.
 */
package com.ca.psreader.xpsreader;

public interface XPSClassField extends XPSItem {

	public abstract XSMObjectClass getObjectClass();

	public abstract void setObjectClass(XSMObjectClass objectClass);

	public abstract String getFieldName();

	public abstract void setFieldName(String fieldName);

}
