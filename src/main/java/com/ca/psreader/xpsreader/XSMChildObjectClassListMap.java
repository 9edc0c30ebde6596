/*
 * Groups the child objects of one parent by their object class. addChild is the entry point. It
 * sets the child's parent and lets the parent's class check the child. It then records the child's
 * class, creates a per-class child list through the policy store the first time a class appears,
 * appends the child to that list and indexes the child by xid in childObjects.
 * getChildObjectClassList returns a sorted copy of the per-class lists, built on first request and
 * dropped by addChildList whenever a new class list is registered.
 */
package com.ca.psreader.xpsreader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class XSMChildObjectClassListMap {

	XSMObject	parent				= null;

	XSMObjectClass objectClass;

	XSMPolicyStore policyStore		= null;
	public XSMPolicyStore getPolicyStore() {
		return policyStore;
	}

	public void setPolicyStore(XSMPolicyStore policyStore) {
		this.policyStore = policyStore;
	}

	protected SMPolicyStore_XPSImpl getPolicyStore_Impl() {
		return (SMPolicyStore_XPSImpl)policyStore;
	}

	/**
	 * parent may be null; objectClass then stays null, addChild skips the class check and children
	 * get a null parent.
	 */
	XSMChildObjectClassListMap(SMPolicyStore_XPSImpl policyStore, XSMObject parent) {
		
		this.policyStore = policyStore;
		this.parent = parent;
		if (parent != null) {
			objectClass = parent.getSMObjectClass();
		}
	}
	
    XSMObjectMap							childObjects 					= new XSMObjectMap();
    XSMObjectMap getChildObjects() {
		return childObjects;
	}
    ArrayList<XSMObject> getChildObjectsList() {
    	return childObjects.getList();
    }
	public void setChildObjects(XSMObjectMap childObjects) {
		this.childObjects = childObjects;
	}

	XSMListMap<XSMObjectClass, XSMObjectChildObjectClass> childObjectClassListMap = new XSMListMap<XSMObjectClass, XSMObjectChildObjectClass>();
	XSMListMap<XSMObjectClass, XSMObjectClass>					childClassListMap = new XSMListMap<XSMObjectClass, XSMObjectClass>();
	
	public XSMListMap<XSMObjectClass, XSMObjectChildObjectClass> getChildObjectClassListMap() {
		return childObjectClassListMap;
	}
	
	
	/**
	 * Cached sorted copy of the per-class lists; null means it is rebuilt on the next call.
	 * Appending a child to an existing list does not touch it, because the cache holds the list
	 * objects themselves.
	 */
	ArrayList<XSMObjectChildObjectClass> 	sortedList = null;
	public ArrayList<XSMObjectChildObjectClass> getChildObjectClassList() {
		if (sortedList == null) {
			sortedList = new ArrayList<XSMObjectChildObjectClass>();
			sortedList.addAll(childObjectClassListMap.getList());
			// The order comes from the policy store's class comparator, applied to each entry's
			// child class.
			Collections.sort(sortedList, sortChildClassCompare);
		}
		return sortedList;
	}

	Comparator<XSMObjectChildObjectClass>	sortChildClassCompare		= new Comparator<XSMObjectChildObjectClass>() {

																			@Override
																			public int compare(XSMObjectChildObjectClass smobjchildclass1,
																							XSMObjectChildObjectClass smobjchildclass2) {

																				XSMObjectClass smclass1 = smobjchildclass1.getChildObjectClass();
																				XSMObjectClass smclass2 = smobjchildclass2.getChildObjectClass();
																				
																				return SMPolicyStore_XPSImpl.getSortClassCompare().compare(smclass1, smclass2);
																			}
																		};

	
	/**
	 * Returns a new list in the order the classes were first registered, not the sorted order.
	 */
	public ArrayList<XSMObjectClass> getChildObjectObjectClassList() {
		ArrayList<XSMObjectClass> list = new ArrayList<XSMObjectClass>();
		for (XSMObjectChildObjectClass childClassList : childObjectClassListMap.getList()) {
			XSMObjectClass objClass = childClassList.getChildObjectClass();
			list.add(objClass);
		}
		return list;
	}

	public XSMObjectChildObjectClass getChildObjectClassList(XSMObjectClass objectClass) {
		return childObjectClassListMap.get(objectClass);
	}

	/**
	 * Clears the cache so that the next getChildObjectClassList includes the new list.
	 */
	void addChildList(XSMObjectChildObjectClass newList) {
		childObjectClassListMap.put(newList.getChildObjectClass(), newList);
		sortedList = null;
	}

	
	public void addChild(XSMObject value) {
		value.setParentObject(parent);
		
		if (objectClass != null) {
			objectClass.checkChildObject(value);
		}

		XSMObjectClass childClass = value.getSMObjectClass();

		childClass.getClassName();
		
		// Each distinct class is entered once, so childClassListMap keeps one entry per class in
		// first-seen order.
		if (!childClassListMap.getMap().containsKey(childClass)) {
			childClassListMap.put(childClass, childClass);
		}
		
		// This local variable shadows the field of the same name, so the add at the end goes to
		// the per-class child list, not to the class map.
		XSMObjectChildObjectClass childClassListMap = childObjectClassListMap.get(childClass);
		if (childClassListMap == null) {
			childClassListMap = getPolicyStore_Impl().newSMObjectChildObjectClass(parent, childClass);
			addChildList(childClassListMap);
		}
		childClassListMap.add(value);

		childObjects.put(value.getXid(), value);
	}
	

}
