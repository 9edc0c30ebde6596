/*
 * Groups the XSM objects that share one class name. It records each distinct attribute, property
 * and child-object field seen on those objects, keeps the objects in a list map keyed by xid, and
 * creates new objects bound to this class and its policy store. add registers an object both here
 * and in the policy store's object store. diff walks two classes' object lists in order and
 * matches objects by diff key. For each object it puts an added copy, a deleted copy or a
 * per-object diff result into the policy store, and marks this class changed if any of them
 * differ.
 */
package com.ca.psreader.xpsreader;

import java.util.ArrayList;
import java.util.HashMap;

class XSMObjectClass_Impl extends XPSItem_Abstract implements XSMObjectClass {

	
	@Override
	public String getName() {
		return getClassName();
	}
	@Override
	public XSMObjectType getObjectType() {
		return objectType;
	}
	@Override
	public void setObjectType(XSMObjectType objectType) {
		this.objectType = objectType;
	}
	/**
	 * Starts as Unknown and is replaced by the constructor, which derives the type from the class
	 * name.
	 */
	XSMObjectType objectType = XSMObjectType.Unknown;
	String className;
	/**
	 * The three field maps are keyed by attribute name, property name and child class name. Only
	 * the first occurrence of each key creates a field.
	 */
	XSMListMap<String, XSMClassAttributeField> attributes = new XSMListMap<String, XSMClassAttributeField>();
	XSMListMap<String, XSMClassPropertyField> properties = new XSMListMap<String, XSMClassPropertyField>();
	XSMListMap<String, XSMClassObjectField> childObjects = new XSMListMap<String, XSMClassObjectField>();	
	/**
	 * Objects keyed by xid. When two objects share an xid, only the first one added stays here.
	 */
	XSMListMap<String, XSMObject> objListMap = new XSMListMap<String, XSMObject>();

	public XSMObjectClass_Impl(String className) {
		this.className = className;
		objectType = determineObjectType(className); 
	}

	/**
	 * Uses the enum's exact, case-sensitive constant name: "AgentConfig" gives AgentConfig, while
	 * "agentconfig", any unmatched name or null gives Unknown.
	 */
	static XSMObjectType determineObjectType(String className) {
		if(className == null) {
			return XSMObjectType.Unknown;
		}
		try {
			return XSMObjectType.valueOf(className);
		} catch (java.lang.IllegalArgumentException e) {
			return XSMObjectType.Unknown;
		} catch (Exception e) {
		}
		return XSMObjectType.Unknown;
	}

	@Override
	public boolean isDomainClass() {
		String name = getClassName();
		if(name == null) {
			return false;
		}
		// Only the exact, case-sensitive name "Domain" counts as a domain class.
		if(name.equals("Domain")) {
			return true;
		}
		return false;
	}
	@Override
	public String getClassName() {
		return className;
	}

	@Override
	public void setClassName(String className) {
		this.className = className;
	}

	@Override
	public void checkAttribute(String name, String value) {
		XSMClassAttributeField field = attributes.get(name);
		if(field == null) {
			field = XSMClassAttributeField.buildForClass(this, name);
			attributes.put(name, field);
		}
	}

	@Override
	public void checkProperty(XSMObjectProperty property) {
		String name = property.getPropertyName();
		XSMClassPropertyField field = properties.get(name);
		if(field == null) {
			field = XSMClassPropertyField.buildForClass(this, property);
			properties.put(name, field);
		}
	}
	
	@Override
	public void checkChildObject(XSMObject childObj) {
		// Children are keyed by their class name, so all children of one class share a single
		// field.
		String name = childObj.getClassName();
		XSMClassObjectField field = childObjects.get(name);
		if(field == null) {
			field = XSMClassObjectField.buildForClass(this, childObj);
			childObjects.put(name, field);
		}
	}
	@Override 
	public XSMClassAttributeField getAttributeField(String name) {
		return attributes.get(name);
	}
	@Override
	public XSMClassPropertyField getPropertyField(String name) {
		return properties.get(name);
	}
	@Override
	public XSMClassObjectField getChildObjectField(String name) {
		return childObjects.get(name);
	}
	@Override
	public ArrayList<XSMClassAttributeField> getAttributeFieldList() {
		return attributes.getList();
	}
	@Override
	public ArrayList<XSMClassPropertyField> getPropertyFieldList() {
		return properties.getList();
	}
	@Override
	public ArrayList<XSMClassObjectField> getChildObjectFieldList() {
		return childObjects.getList();
	}
	@Override
	public ArrayList<XSMObject> getObjList() {
		return objListMap.getList();
	}
	@Override
	public HashMap<String, XSMObject> getObjLookup() {
		return objListMap.getMap();
	}
	@Override
	public XSMObject get(String xid) {
		return objListMap.get(xid);
	}
	
	/**
	 * AgentConfig classes get their own object subclass and every other type gets the generic one.
	 * The new object is not stored here until add is called.
	 */
	@Override
	public XSMObject newObject() {
		XSMObject_Impl newObj = null;
		switch(objectType) {
		case AgentConfig:
			newObj = new XSMObj_AgentConfig();
			break;
		default:
			newObj = new XSMObject_Impl();
			break;
		}
		newObj.setSMObjectClass(this);
		newObj.setPolicyStore(getPolicyStore());
		return newObj;
	}
	
	
	@Override
	public void add(XSMObject obj) {
		// The class is set before the check and the xid lookup, so both see this class.
		obj.setSMObjectClass(this);
		obj.checkObjectWithClass();
		String xid = obj.getXid();
		XSMObject origObj = objListMap.get(xid);
		if(origObj != null) {
			System.out.println("Ignoring duplicate xps object " + obj.getXPSNumber() + " already have " + origObj.getXPSNumber() + " both point to " + xid);
		} else {
			objListMap.put(xid, obj);
		}
		// This runs even for an ignored duplicate, so the object store still receives every object
		// passed in.
		policyStore.getObjStore().add(obj);
	}

	@Override
	public void printProperties(PrintContext pc) {
	}
	
	@Override
	public void printChildren(PrintContext pc) {
		// printProperties is empty here, so only the titles of this class's objects are printed.
		printProperties(pc);
		for(XSMObject obj : getObjList()) {
			obj.printTitle(pc);
		}
	}

	@Override
	public void printTree(PrintContext pc) {
		printTitle(pc);
		printProperties(pc);
		for(XSMObject obj : getObjList()) {
			// Only objects flagged as changed are printed in full, so an unchanged class prints
			// just its title.
			boolean printChild = obj.isChanged();
			if(printChild) {
				obj.printTree(pc);
			}
		}
	}
	
	@Override
	public void markAsDeleted() {
		// Every object is marked before the class itself is marked.
		for(XSMObject fromChild : getObjList()) {
			fromChild.markAsDeleted();
		}
		super.markAsDeleted();
	}
	
	
	@Override
	public void copyFrom(XSMObjectClass fromClass) {
		// Each copy is made by the policy store from the source object's class name, not through
		// newObject, and is registered there marked as added.
		for(XSMObject fromChild : fromClass.getObjList()) {
			XSMObject newChild = getPolicyStore_Impl().newSMObject(fromChild.getClassName());
			newChild.copyFrom(fromChild);
			newChild.markAsAdded();
			getPolicyStore_Impl().addSMObject(newChild);
		}
		markAsAdded();
	}
	
	@Override
	public void diff(XSMObjectClass fromClass, XSMObjectClass toClass) {
		boolean isChanged = false;
		// Working copies are made because the merge below removes matched entries from toList, and
		// the source classes' lists must not change.
		ArrayList<XSMObject> fromList = new ArrayList<XSMObject>();
		ArrayList<XSMObject> toList = new ArrayList<XSMObject>();
		ArrayList<XSMObject> workList;
		
		workList = fromClass.getObjList();
		if(workList != null) {
			fromList.addAll(workList);
		}
		
		workList = toClass.getObjList();
		if(workList != null) {
			toList.addAll(workList);
		}
		
		HashMap<String, XSMObject> fromMap = new HashMap<String, XSMObject>();
		HashMap<String, XSMObject> toMap = new HashMap<String, XSMObject>();
		
		for(XSMObject fromChild : fromList) {
			// With a duplicate diff key the later object replaces the earlier one in the map, so
			// lookups find only the last object with that key.
			XSMObject obj = fromMap.put(fromChild.getDiffKey(), fromChild);
			if(obj != null) {
				System.out.println("We seem to have two objects with same key " + fromChild.getDiffKey() + "from XID: " + fromChild.getXid() + " and " + obj.getXid());
			}
		}

		for(XSMObject toChild : toList) {
			XSMObject obj = toMap.put(toChild.getDiffKey(), toChild);
			if(obj != null) {
				System.out.println("We seem to have two objects with same key " + toChild.getDiffKey() + "from XID: " + toChild.getXid() + " and " + obj.getXid());
			}
		}
		

		int fromI = 0;
		int toI = 0;
		// Two-pointer merge over the ordered lists. Each pass consumes at least one from-object or
		// one to-object, so the loop ends once both lists are exhausted.
		for(;;) {
			XSMObject fromChild = null;
			XSMObject toChild = null;
			if(fromI < fromList.size()) {
				fromChild = fromList.get(fromI);
			}
			if(toI < toList.size()) {
				toChild = toList.get(toI);
			}
			if(fromChild == null && toChild == null) {
				if(isChanged) {
					markAsChanged();
				}
				return;
			}
			// The from-list is used up, so every remaining to-object is new and is recorded as
			// added.
			if(fromChild == null) {
				XSMObject newChild = getPolicyStore_Impl().newSMObject(toChild.getClassName());
				newChild.copyFrom(toChild);
				newChild.markAsAdded();
				getPolicyStore_Impl().addSMObject(newChild);
				toI++;
				isChanged = true;
				continue;
			}
			// The to-list is used up, so every remaining from-object is recorded as deleted.
			if(toChild == null) {
				XSMObject newChild = getPolicyStore_Impl().newSMObject(fromChild.getClassName());
				newChild.copyFrom(fromChild);
				newChild.markAsDeleted();
				getPolicyStore_Impl().addSMObject(newChild);
				fromI++;
				isChanged = true;
				continue;
			}
			
			String fromKey = fromChild.getDiffKey();
			String toKey = toChild.getDiffKey();
			// Same key at both positions: the pair is diffed, and the object only counts as a
			// change if its own diff reports one.
			if(fromKey.equals(toKey)) {
				XSMObject newChild = getPolicyStore_Impl().newSMObject(fromChild.getClassName());
				newChild.diff(fromChild, toChild);
				getPolicyStore_Impl().addSMObject(newChild);
				if(newChild.isChanged()) {
					isChanged = true;
				}
				fromMap.remove(fromKey);
				toMap.remove(toKey);
				fromI++;
				toI++;
				continue;
			}
			
			// The from-object's key is nowhere in the to-side. With from [A,B,C] and to [A,C], B
			// meets C here, B is recorded deleted, and C then matches C.
			if(!toMap.containsKey(fromKey)) {
				XSMObject newChild = getPolicyStore_Impl().newSMObject(fromChild.getClassName());
				newChild.copyFrom(fromChild);
				newChild.markAsDeleted();
				getPolicyStore_Impl().addSMObject(newChild);
				toMap.remove(fromKey);
				fromI++;
				isChanged = true;
				continue;
			}
			
			// The to-object's key is nowhere in the from-side, so the to-object is recorded as
			// added and only the to-pointer moves.
			if(!fromMap.containsKey(toKey)) {
				XSMObject newChild = getPolicyStore_Impl().newSMObject(toChild.getClassName());
				newChild.copyFrom(toChild);
				newChild.markAsAdded();
				getPolicyStore_Impl().addSMObject(newChild);
				fromMap.remove(toKey);
				toI++;
				isChanged = true;
				continue;
			}
			// both keys exist on the other side: pair fromChild with its match further down the to-list
			toChild = toMap.get(fromKey);
			XSMObject newChild = getPolicyStore_Impl().newSMObject(fromChild.getClassName());
			newChild.diff(fromChild, toChild);
			getPolicyStore_Impl().addSMObject(newChild);
			if(newChild.isChanged()) {
				isChanged = true;
			}
			toMap.remove(fromKey);
			// The matched object is removed from toList so that toI still points at the unpaired
			// toChild. With from [A,B] and to [B,A], A is paired with the later A, toList becomes
			// [B], and B then matches B.
			toList.remove(toChild);
			
			fromI++;
			continue;
		}
	}
	
	/**
	 * Order-independent variant of diff that pairs objects only through a map keyed by diff key.
	 * It also treats a change of class name under the same key as one delete plus one add.
	 */
	public void Xdiff(XSMObjectClass fromClass, XSMObjectClass toClass) {
		HashMap<String, XSMObject> map = new HashMap<String, XSMObject>();
		for(XSMObject toChild : toClass.getObjList()) {
			XSMObject obj = map.put(toChild.getDiffKey(), toChild);
			if(obj != null) {
				System.out.println("We seem to have two objects with same name " + obj.getName() + "from XID: " + obj.getXid() + " and " + toChild.getXid());
			}
		}
		boolean isChanged = false;
		for(XSMObject fromChild : fromClass.getObjList()) {
			// Removing the matched entry leaves in the map only the to-objects that have no
			// from-counterpart.
			XSMObject toChild = map.remove(fromChild.getDiffKey());
			if(toChild == null) { // object in from, but not in to
				XSMObject newChild = getPolicyStore_Impl().newSMObject(fromChild.getClassName());
				newChild.copyFrom(fromChild);
				newChild.markAsDeleted();
				getPolicyStore_Impl().addSMObject(newChild);
				isChanged = true;
				continue;
			}
			if(fromChild.getClassName().equals(toChild.getClassName()) == false) { // class changed
				XSMObject newChild = getPolicyStore_Impl().newSMObject(fromChild.getClassName());
				newChild.copyFrom(fromChild);
				newChild.markAsDeleted();
				getPolicyStore_Impl().addSMObject(newChild);
				newChild = getPolicyStore_Impl().newSMObject(toChild.getClassName());
				newChild.copyFrom(toChild);
				newChild.markAsAdded();
				getPolicyStore_Impl().addSMObject(newChild);
				isChanged = true;
				continue;
			}
			XSMObject newChild = getPolicyStore_Impl().newSMObject(fromChild.getClassName());
			newChild.diff(fromChild, toChild);
			getPolicyStore_Impl().addSMObject(newChild);
			if(newChild.isChanged()) {
				isChanged = true;
			}
		}
		// These leftovers appear only in the to-class. Their order follows HashMap iteration, not
		// the list order.
		for(XSMObject toChild : map.values()) {
			XSMObject newChild = getPolicyStore_Impl().newSMObject(toChild.getClassName());
			newChild.copyFrom(toChild);
			newChild.markAsAdded();
			getPolicyStore_Impl().addSMObject(newChild);
			isChanged = true;
		}
		if(isChanged) {
			markAsChanged();
		}
	}
	
	@Override
	public String toString() {
		return getClassName();
	}
}
