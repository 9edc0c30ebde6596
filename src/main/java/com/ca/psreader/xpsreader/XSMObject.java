/*
 * The contract for a policy store object. It covers its parent, identifiers and class, and its
 * attributes and properties. It covers child objects grouped by class, digest and diff support,
 * and the incoming reference links that link values register on their targets.
 */
package com.ca.psreader.xpsreader;

import java.io.PrintWriter;
import java.security.MessageDigest;
import java.util.ArrayList;

public interface XSMObject extends XPSItem {
    /**
     * These xids follow the shape class name, "@", then the matching oid constant below.
     */
    final String SMObject_GlobalDomainXid			= "Domain@03-7bdf31f2-44d7-4d7b-a8f5-5de2eaa0b634";
    final String SMObject_GlobalDomainOid			= "03-7bdf31f2-44d7-4d7b-a8f5-5de2eaa0b634";
    final String SMObject_GlobalRealmXid			= "Realm@06-0dc8052d-c84e-47b3-9f5c-98ecd0c46192";
    final String SMObject_GlobalRealmOid			= "06-0dc8052d-c84e-47b3-9f5c-98ecd0c46192";

	/**
	 * addChild in XSMChildObjectClassListMap sets this on each child it adds.
	 */
	XSMObject getParentObject();
	void setParentObject(XSMObject parentObject);

	Long getXPSNumber();
	Long getXPSParent();
	Long getXPSClass();
	String getXPSClassName();
	void setXPSClassName(String cName);
	String getXPSGuid();

	boolean isTombstonedPendingDelete();

	boolean isErrorObject();

	String getXid();

	@Override
	String getName();

	@Override
	String getDisplayName();

	String getDesc();

	String getDiffKey();

	void updateDigest(MessageDigest md);
	
	XSMObjectClass.XSMObjectType getObjectType();

	String getClassName();

	XSMObjectClass getSMObjectClass();
	
	void setSMObjectClass(XSMObjectClass objectClass);

	XSMAttributeMap getAttributes();

	void setAttributes(XSMAttributeMap attributes);

	void addAttribute(String name, String value);

	String getAttribute(String name);

	XSMObjectPropertyMap getProperties();

	void setProperties(XSMObjectPropertyMap properties);

	void addProperty(XSMObjectProperty property);

	XSMObjectProperty getProperty(String propertyName);

	XSMObjectMap getChildObjects();

	void setChildObjects(XSMObjectMap childObjects);


	/**
	 * Implementations backed by XSMChildObjectClassListMap add the child to its per-class list and
	 * index it by xid.
	 */
	void addChild(XSMObject value);
	XSMListMap<XSMObjectClass, XSMObjectChildObjectClass> getChildObjectClassListMap();

	ArrayList<XSMObjectChildObjectClass> getChildObjectClassList();
	ArrayList<XSMObjectClass> getChildObjectObjectClassList(); 
	XSMObjectChildObjectClass getChildObjectClassList(XSMObjectClass objectClass);

	void checkObjectWithClass();

	void copyFrom(XSMObject copy);

	void diff(XSMObject fromObj, XSMObject toObj);

	void printStats();
	void printStats(PrintWriter out);

	/**
	 * For link property values, this remaps and resolves xids and registers back-links on the
	 * targets.
	 */
	void updateLinks();

	/**
	 * Holds the link references whose updateLinks resolved to this object.
	 */
	ArrayList<XSMObjLinkPropertyValue.ObjLinkPropertyValueRefImpl> getRefLinks();

	void clearRefLinks();

	void addRefLink(XSMObjLinkPropertyValue.ObjLinkPropertyValueRefImpl objLinkPropertyValueRef);

	void removeRefLink(XSMObjLinkPropertyValue.ObjLinkPropertyValueRefImpl objLinkPropertyValueRef);
}
