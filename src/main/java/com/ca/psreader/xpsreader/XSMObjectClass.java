/*
 * Declares the contract for an object class: its name and type, the field descriptors for its
 * attributes, properties and child objects, and the objects of that class, held both as a list and
 * as a lookup by xid. It also declares copyFrom and diff, which operate on a whole class.
 */
package com.ca.psreader.xpsreader;

import java.util.ArrayList;
import java.util.HashMap;

public interface XSMObjectClass extends XPSItem {
	/**
	 * Same spelling as the Domain constant of XSMObjectType.
	 */
	String CLASS_Domain = "Domain";
	
	public enum XSMObjectType {
		AgentConfig,
		AgentType,
		HostConfig,
		RootConfig,
		SharedSecretPolicy,
		TrustedHost,
		UserDirectory,
		VariableType,
		Certificate,
		Agent,
		AgentGroup,
		AgentInstance,
		AuthScheme,
		Domain,
		Admin,
		AgentTypeAttr,
		realm,
		UserPolicy,
		Policy,
		ReponseAttr,
		Response,
		Rule,
		Variable,
		PolicyLink,
		Unknown,
		UnknownReference,
		NullObject
	};
	
	String getClassName();
	void setClassName(String className);
	XSMObjectType getObjectType();
	void setObjectType(XSMObjectType objectType);
	boolean isDomainClass();
	
	void checkAttribute(String fieldName, String value);
	void checkProperty(XSMObjectProperty property);
	void checkChildObject(XSMObject childObject);
	
	XSMClassAttributeField getAttributeField(String fieldName);
	XSMClassPropertyField getPropertyField(String propertyName);
	XSMClassObjectField getChildObjectField(String childObjectClassName);
	ArrayList<XSMClassAttributeField> getAttributeFieldList();
	ArrayList<XSMClassPropertyField> getPropertyFieldList();
	ArrayList<XSMClassObjectField> getChildObjectFieldList();
	
	ArrayList<XSMObject> getObjList();
	HashMap<String, XSMObject> getObjLookup();
	/**
	 * Finds an object of this class by its xid.
	 */
	XSMObject get(String xid);
	XSMObject newObject();
	void add(XSMObject obj);

	void copyFrom(XSMObjectClass fromClass);
	void diff(XSMObjectClass fromClass, XSMObjectClass toClass);
	
}
