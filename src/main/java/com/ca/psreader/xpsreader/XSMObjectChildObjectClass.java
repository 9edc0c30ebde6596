/*
 * Holds the child objects of one class under a single parent object, and prints, copies, digests
 * and diffs them. The children are stored by xid in a list map, and the printing, digest and diff
 * code walks them through its list view. copyFrom and diff create new objects in the policy store,
 * register them there and attach them through parentObject. Both therefore need parentObject and
 * the policy store to be set first. updateDigest sorts the children by diff key, so the digest
 * does not depend on the order they were added in.
 */
package com.ca.psreader.xpsreader;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

public class XSMObjectChildObjectClass extends XPSItem_Abstract{
	XSMObject parentObject = null;
	XSMObjectClass childObjectClass = null;
	/**
	 * Filled by add, keyed by each child's xid; getChildObjectList returns the list view that is
	 * used for printing, the digest and diff.
	 */
	XSMListMap<String, XSMObject> childObjectListMap = new XSMListMap<>();
	
	@Override
	public String getName() {
		// The name comes from the child class, so childObjectClass must be set before this is
		// called.
		return childObjectClass.getName();
	}
	
	////////////////////////////////////////
	// parentObject related functions
	////////////////////////////////////////
	public XSMObject getParentObject() {
		return parentObject;
	}
	public void setParentObject(XSMObject parentObject) {
		this.parentObject = parentObject;
	}
	
	////////////////////////////////////////
	// childObjectClass related functions
	////////////////////////////////////////
	public XSMObjectClass getChildObjectClass() {
		return childObjectClass;
	}
	public void setChildObjectClass(XSMObjectClass childObjectClass) {
		this.childObjectClass = childObjectClass;
	}
	public String getChildObjectClassName() {
		return getChildObjectClass().getClassName();
	}
	
	////////////////////////////////////////
	// childObjectList related functions
	////////////////////////////////////////
	public XSMListMap<String, XSMObject> getChildObjectListMap() {
		return childObjectListMap;
	}
	public ArrayList<XSMObject> getChildObjectList() {
		return 	childObjectListMap.getList();
	}
	public void add(XSMObject value){
		childObjectListMap.put(value.getXid(), value);
	}
	
	@Override
	public void printProperties(PrintContext pc) {
		// XSMObjectChildObjectClass don't have additional attributes, so do nothing
	}
	/**
	 * Prints every child, whatever its state: first a line with the child's name and state, then
	 * the child's own tree, all one indent deeper.
	 */
	@Override
	public void printChildren(PrintContext pc) {
		pc.incIndent();
		for (XSMObject childObj : getChildObjectList()) {
			String line = childObj.getName();
			pc.println(childObj.getItemState(), line);
			childObj.printTree(pc);
		}
		pc.decIndent();
	}

	/**
	 * Unlike printChildren, this prints no name lines and skips any child that is not marked
	 * changed.
	 */
	@Override
	public void printTree(PrintContext pc) {
		printProperties(pc);
		pc.incIndent();
		for (XSMObject childObj : getChildObjectList()) {
			boolean printChild = childObj.isChanged();
			if (printChild) {
				childObj.printTree(pc);
			}
		}
		pc.decIndent();
	}
	@Override
	public void markAsDeleted() {
		// Children are marked deleted before this container is marked.
		for (XSMObject fromChild : getChildObjectList()) {
			fromChild.markAsDeleted();
		}
		super.markAsDeleted();
	}

	/**
	 * Each source child is rebuilt as a fresh store object of the same class and marked added. It
	 * is attached through parentObject.addChild, not through add.
	 */
	public void copyFrom(XSMObjectChildObjectClass fromObj) {
		for (XSMObject fromChild : fromObj.getChildObjectList()) {
			XSMObject newChild = getPolicyStore_Impl().newSMObject(fromChild.getClassName());
			newChild.copyFrom(fromChild);
			newChild.markAsAdded();
			getPolicyStore_Impl().addNestedSMObject(newChild);
			parentObject.addChild(newChild);
		}
		markAsAdded();
	}
	
		/**
		 * The switch has only a default branch, so every diff method keys on the child class name.
		 */
		public String getDiffKey() {
		XSMPolicyStore.DiffMethod diffmethod = getPolicyStore_Impl().getDiffMethod();
	  switch (diffmethod) {
	      default :
	        return  getChildObjectClass().getClassName();
	  }
		}
	public void updateDigest(MessageDigest md) {
		// Sorts a copy, so the stored order is left untouched; the sort is stable, so children
		// with equal keys stay in list order.
		ArrayList<XSMObject> childList = new ArrayList<XSMObject>();
		childList.addAll(getChildObjectList());
		Collections.sort(childList, new Comparator<XSMObject>() {
			@Override
			public int compare(XSMObject o1, XSMObject o2) {
				return o1.getDiffKey().compareTo(o2.getDiffKey());
			}
		});
		for (XSMObject child : childList) {
			child.updateDigest(md);
		}
	}
	/**
	 * Merges the two child lists in order, matching them by diff key. Each match, deletion or
	 * addition becomes a new store object attached to parentObject.
	 */
	public void diff(XSMObjectChildObjectClass fromChildList,
			XSMObjectChildObjectClass toChildList) {
		boolean isChanged = false;
		ArrayList<XSMObject> fromList = new ArrayList<>();
		ArrayList<XSMObject> toList = new ArrayList<>();
		ArrayList<XSMObject> workList = fromChildList.getChildObjectList();
		if (workList != null) fromList.addAll(workList);
		workList = toChildList.getChildObjectList();
		if (workList != null) toList.addAll(workList);
		
		// These maps answer whether a key occurs anywhere in the other list; matched keys are
		// removed as the walk goes on.
		HashMap<String, XSMObject> fromMap = new HashMap<>();
		HashMap<String, XSMObject> toMap = new HashMap<>();
		
		//build a map of fromList; duplicate keys are reported
		for (XSMObject fromChild : fromList) {
			// With duplicate keys, the later object replaces the earlier one in the map and a
			// message is printed.
			XSMObject obj = fromMap.put(fromChild.getDiffKey(), fromChild);
			if (obj != null) {
				System.out.println("We seem to have two objects with same key " 
			+ fromChild.getDiffKey() + "from XID: " + fromChild.getXid() + " and " + obj.getXid());
			}
		}
		//build a map of toList
		for (XSMObject toChild : toList) {
			XSMObject obj = toMap.put(toChild.getDiffKey(), toChild);
			if (obj != null) {
				System.out.println("We seem to have two objects with same key " 
			+ toChild.getDiffKey() + "from XID: " + toChild.getXid() + " and " + obj.getXid());
			}
		}
		int fromI = 0;
		int toI = 0;
		XSMObject fromChild;
		XSMObject toChild;
		// Each pass advances fromI, advances toI, or shrinks toList, so the loop ends. Example:
		// from [A,B] and to [B,A]. Pass one: A differs from B, and each key is in the other map,
		// so the last branch diffs A against the A in toMap and removes it, leaving to as [B].
		// Pass two: B matches B.
		for (;;) {
			fromChild = (fromI < fromList.size()) ? fromList.get(fromI) : null;
			toChild = (toI < toList.size()) ? toList.get(toI) : null;
			if (fromChild == null && toChild == null) break; // both are exhausted, so break
			if (fromChild == null) {
				//Add this new item as an added one
				XSMObject newChild = getPolicyStore_Impl().newSMObject(toChild.getClassName());
				newChild.copyFrom(toChild);
				newChild.markAsAdded();
				getPolicyStore_Impl().addNestedSMObject(newChild);
				parentObject.addChild(newChild);
				toI++;
				isChanged = true;
			}
			else if (toChild == null) {
				// Add this old item as a deleted one
				XSMObject newChild = getPolicyStore_Impl().newSMObject(fromChild.getClassName());
				newChild.copyFrom(fromChild);
				newChild.markAsDeleted();
				getPolicyStore_Impl().addNestedSMObject(newChild);

				parentObject.addChild(newChild);
				fromI++;
				isChanged = true;
			}
			else {
				// Now both strings are not null
				String fromKey = fromChild.getDiffKey();
				String toKey = toChild.getDiffKey();
				if (fromKey.equals(toKey)) {
					// Just do the diff of both objects
					XSMObject newChild = getPolicyStore_Impl().newSMObject(fromChild.getClassName());
					newChild.diff(fromChild, toChild);
					getPolicyStore_Impl().addNestedSMObject(newChild);
					parentObject.addChild(newChild);
					if (newChild.isChanged()) isChanged = true;
					fromMap.remove(fromKey);
					toMap.remove(toKey);
					fromI++;
					toI++;
				}
				else if (!toMap.containsKey(fromKey)) {
					// toList doesn't have it at all, so add it as a deleted one
					XSMObject newChild = getPolicyStore_Impl().newSMObject(fromChild.getClassName());
					newChild.copyFrom(fromChild);
					newChild.markAsDeleted();
					getPolicyStore_Impl().addNestedSMObject(newChild);
					parentObject.addChild(newChild);
					toMap.remove(fromKey);
					fromI ++;
					isChanged = true;
				}
				else if (!fromMap.containsKey(toKey)) {
					// fromList doesn't have it at all, so add it as an added one
					XSMObject newChild = getPolicyStore_Impl().newSMObject(toChild.getClassName());
					newChild.copyFrom(toChild);
					newChild.markAsAdded();
					getPolicyStore_Impl().addNestedSMObject(newChild);
					parentObject.addChild(newChild);
					fromMap.remove(toKey);
					toI ++;
					isChanged = true;
				}
				else {
					// toList has it someplace later in the list; diff against that item
					// and take it out of toList
					toChild = toMap.get(fromKey);
					XSMObject newChild = getPolicyStore_Impl().newSMObject(fromChild.getClassName());
					newChild.diff(fromChild, toChild);
					getPolicyStore_Impl().addNestedSMObject(newChild);
					parentObject.addChild(newChild);
					if (newChild.isChanged()) isChanged = true;
					toMap.remove(fromKey);
					// toI is left as it is, because removing the matched object shifts the later
					// to children down.
					toList.remove(toChild);
					fromI ++;
				}
			}
		}
		// The container is marked changed only if a child was added, deleted or diffed as changed.
		if (isChanged) markAsChanged();
		
	}
	
	public String toString() {
		// Child class name and child count, for example "Rule:3".
		return getChildObjectClassName() + ":" + getChildObjectList().size();
	}
}
