/*
 * Supplies one shared do-nothing XSMObject whose type is NullObject, for places that need an
 * object reference where no real object exists. Every setter, add, copy, diff and print method
 * ignores its input. The getters return null, an empty string, a fixed xid, or one of the
 * instance's own collections, and no method of this class adds anything to them. Those collections
 * belong to the single shared instance, so anything a caller puts into them is seen by every
 * holder of the null object.
 */
package com.ca.psreader.xpsreader;

import java.io.PrintWriter;
import java.security.MessageDigest;
import java.util.ArrayList;

public class XSMObject_NullImpl extends XPSItem_Abstract implements XSMObject {

    /**
     * Created once when the class is initialised; getInstance returns this same instance on every
     * call rather than building new ones.
     */
    static XSMObject nullObject = new XSMObject_NullImpl(); 
    
    public static XSMObject getInstance() {
        return nullObject;
    }
    
    @Override
    public XSMObject getParentObject() {
        // Always null, because setParentObject discards its argument.
        return null;
    }

    @Override
    public void setParentObject(XSMObject parentObject) {
    }

    @Override
    public Long getXPSNumber() {
        // The numeric identifiers are null rather than zero, so callers must null-check before
        // unboxing.
        return null;
    }

    @Override
    public Long getXPSParent() {
        return null;
    }

    @Override
    public Long getXPSClass() {
        return null;
    }

    @Override
    public String getXPSClassName() {
        // Text getters return an empty string, not null, so callers can print or compare them
        // without a null check.
        return "";
    }

    @Override
    public String getXPSGuid() {
        return "";
    }

    @Override
    public void setXPSClassName(String xpsClassName) {
    }

    @Override
    public boolean isTombstonedPendingDelete() {
        return false;
    }

    @Override
    public boolean isErrorObject() {
        return false;
    }

    @Override
    public String getXid() {
        // Unlike the other text getters, this returns a fixed non-empty string.
        return "00-";
    }

    @Override
    public String getName() {
        return "";
    }

    @Override
    public String getDisplayName() {
        return "";
    }

    @Override
    public String getDesc() {
        return "";
    }

    @Override
    public String getDiffKey() {
        return "";
    }

    @Override
    public void updateDigest(MessageDigest md) {
    }

    @Override
    public XSMObjectClass.XSMObjectType getObjectType() {
        // Callers can test for this type to tell the null object apart from real objects.
        return XSMObjectClass.XSMObjectType.NullObject;
    }

    @Override
    public String getClassName() {
        return "";
    }

    @Override
    public XSMObjectClass getSMObjectClass() {
        return null;
    }

    @Override
    public void setSMObjectClass(XSMObjectClass objectClass) {
    }

    @Override
    public XSMAttributeMap getAttributes() {
        // Returns the instance's own map, which setAttributes and addAttribute never change.
        return attributes;
    }

    @Override
    public void setAttributes(XSMAttributeMap attributes) {
    }

    @Override
    public void addAttribute(String name, String value) {
    }

    @Override
    public String getAttribute(String name) {
        // Looks the name up in the attributes map, which this class never fills.
        return attributes.get(name);
    }

    @Override
    public XSMObjectPropertyMap getProperties() {
        return properties;
    }

    @Override
    public void setProperties(XSMObjectPropertyMap properties) {
    }

    @Override
    public void addProperty(XSMObjectProperty property) {
    }

    @Override
    public XSMObjectProperty getProperty(String name) {
        return properties.get(name);
    }

    @Override
    public XSMObjectMap getChildObjects() {
        return childObjs;
    }

    @Override
    public void setChildObjects(XSMObjectMap childObjects) {
    }

    @Override
    public void addChild(XSMObject child) {
    }

    /**
     * One shared list returned on every call, so all callers see the same list object.
     */
    ArrayList<XSMObjectChildObjectClass> emptyChildClassList = new ArrayList<>(); 
    
    // Child Object Class Methods
    @Override
    public ArrayList<XSMObjectChildObjectClass> getChildObjectClassList() {
        return emptyChildClassList;
    }

    @Override
    public XSMObjectChildObjectClass getChildObjectClassList(XSMObjectClass objectClass) {
        // Unlike getChildObjectClassList(), these lookups return null rather than an empty
        // collection.
        return null;
    }

    @Override
    public XSMListMap<XSMObjectClass, XSMObjectChildObjectClass> getChildObjectClassListMap() {
        return null;
    }

    @Override
    public ArrayList<XSMObjectClass> getChildObjectObjectClassList() {
        return null;
    }

    XSMAttributeMap attributes = new XSMAttributeMap();
    
    XSMObjectPropertyMap properties = new XSMObjectPropertyMap();
    
    XSMObjectMap childObjs = new XSMObjectMap();
    
    @Override
    public void checkObjectWithClass() {
    }

    /**
     * Each link is stored as both key and value.
     */
    XSMListMap<XSMObjLinkPropertyValue.ObjLinkPropertyValueRefImpl, XSMObjLinkPropertyValue.ObjLinkPropertyValueRefImpl> refListMap = new XSMListMap<>(); 
    
    @Override
    public ArrayList<XSMObjLinkPropertyValue.ObjLinkPropertyValueRefImpl> getRefLinks() {
        // Returns the list view kept by refListMap, reflecting any entries currently held.
        return refListMap.getList();
    }

    @Override
    public void clearRefLinks() {
        // Unlike the other mutators, clearRefLinks and removeRefLink do act on refListMap.
        refListMap.clear();
    }

    @Override
    public void addRefLink(XSMObjLinkPropertyValue.ObjLinkPropertyValueRefImpl newLink) {
        if (refListMap.get(newLink) != null) 
            refListMap.put(newLink, newLink);
    }

    @Override
    public void removeRefLink(XSMObjLinkPropertyValue.ObjLinkPropertyValueRefImpl newLink) {
        refListMap.remove(newLink);
    }

    @Override
    public void copyFrom(XSMObject other) {
    }

    @Override
    public void diff(XSMObject fromObj, XSMObject toObj) {
    }

    @Override
    public void printStats() {
    }

    @Override
    public void printStats(PrintWriter pw) {
    }

    @Override
    public void updateLinks() {
    }
    
}
