/*
 * A policy-store object that keeps string attributes, named properties, child objects grouped into
 * per-class child lists, and a set of incoming reference links. Several getters derive values from
 * the attributes and cache some of them: numeric XPS ids, the tombstone flag, class name, Xid and
 * display name. diff fills this object from a source and a target object. It copies the target's
 * attributes, then adds one new property or child list for each source/target pair, each marked
 * added, deleted or diffed, and marks the object changed if any of them differ. The digest key and
 * the print methods walk the same attribute, property and child-list structures.
 */
package com.ca.psreader.xpsreader;

import com.ca.psreader.altreader.PolicyReaderSettings;
import com.ca.psreader.util.Utils;
import com.ca.psreader.xpsreader.XSMObjLinkPropertyValue.ObjLinkPropertyValueRefImpl;
import com.ca.psreader.xpsreader.XSMObjectClass.XSMObjectType;

import java.io.PrintWriter;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

public class XSMObject_Impl extends XPSItem_Abstract implements XSMObject {

	/**
	 * Set only through setParentObject; nothing else in this class assigns it.
	 */
	XSMObject parentObject = null;
	XSMObjectClass objectClass;	
	XSMAttributeMap attributes = new XSMAttributeMap();
	XSMObjectPropertyMap properties = new XSMObjectPropertyMap();
	/**
	 * Guards checkLoadXPSNumber so the three numeric attributes are parsed only once, on the first
	 * getter call.
	 */
	boolean loadedXPSNumbers = false;
	
	Long xpsNumber = null;
	Long xpsParent = null;
	Long xpsClass = null;
	/**
	 * Null until isTombstonedPendingDelete first computes it from the xpsTombstone attribute; it
	 * is cached after that.
	 */
	Boolean tombstonedPendingDelete = null;
	
	/**
	 * Owns the child lists grouped by object class. It is built with the store returned by
	 * getPolicyStore_Impl() while this object is being constructed, so setPolicyStore has to
	 * re-point it.
	 */
	XSMChildObjectClassListMap childObjectClassListMap = new XSMChildObjectClassListMap(getPolicyStore_Impl(), this);
	
	/**
	 * Links from other objects' link properties that point at this object. Each link is both key
	 * and value, so addRefLink keeps only one entry per equal link.
	 */
	XSMListMap<ObjLinkPropertyValueRefImpl, ObjLinkPropertyValueRefImpl> refListMap = new XSMListMap<ObjLinkPropertyValueRefImpl, ObjLinkPropertyValueRefImpl>();
	/**
	 * Cached MD5 hex string of this object's content. getDigestKey fills it on first use and never
	 * recomputes it.
	 */
	String digestKey = null;

	
	@Override
	public XSMObject getParentObject() {
		return parentObject;
	}

	@Override
	public void setParentObject(XSMObject parentObject) {
		this.parentObject = parentObject;
	}

	
	@Override
	public void setPolicyStore(XSMPolicyStore policyStore) {
		super.setPolicyStore(policyStore);
		// Keeps the child-list map on the same store as this object.
		childObjectClassListMap.setPolicyStore(policyStore);
	}

	
	/**
	 * Parses xpsNumber, xpsParent and xpsClass from the attributes. A missing or non-numeric
	 * value, such as "12a", leaves its field null because the NumberFormatException is swallowed.
	 * The loaded flag is set even when parsing fails, and attribute changes made later are not
	 * re-read.
	 */
	void checkLoadXPSNumber(){
		if (loadedXPSNumbers) return;
		
		String value = getAttributes().get("xpsNumber");
		if (value != null){
			try {
				xpsNumber = new Long(value);
			}
			catch (NumberFormatException e){
				
			}
		}
		
		value = getAttributes().get("xpsParent");
		if (value != null){
			try {
				xpsParent = new Long(value);
			}
			catch (NumberFormatException e){
				
			}
		}
		

		value = getAttributes().get("xpsClass");
		if (value != null){
			try {
				xpsClass = new Long(value);
			}
			catch (NumberFormatException e){
				
			}
		}
		
		loadedXPSNumbers = true;
		
	}
	
	
	
	@Override
	public boolean isErrorObject(){
		// getClassName can return null, so this needs one of the Class, xpsClassName or xpsClass
		// attributes to be set.
		return getClassName().startsWith("Error");
	}
	
	@Override
	public Long getXPSNumber(){
		checkLoadXPSNumber();
		return xpsNumber;
	}

	
	@Override
	public Long getXPSParent(){
		checkLoadXPSNumber();
		return xpsParent;
	}

	@Override
	public Long getXPSClass(){
		checkLoadXPSNumber();
		return xpsClass;
	}
	
	@Override
	public String getXPSGuid(){
		return getAttributes().get("xpsGUID");
	}

	@Override
	public boolean isTombstonedPendingDelete(){
		// Any non-empty value other than "0" counts as tombstoned: "1" gives true, while null, ""
		// and "0" give false.
		if (tombstonedPendingDelete == null){
			String value = getAttribute("xpsTombstone");
			if (value == null) tombstonedPendingDelete = false;
			else if (value.equals("0")) tombstonedPendingDelete = false;
			else if (value.length()==0) tombstonedPendingDelete = false;
			else tombstonedPendingDelete = true;
		}

		return tombstonedPendingDelete;
	}
	
	@Override
	public String getXid(){
		// Prefers the Xid attribute and falls back to xpsGUID. If both are absent the result is
		// null.
		String xid = getAttributes().get("Xid");
		if (xid == null){
			xid = getXPSGuid();
		}
		
		return xid;
	}
		
	@Override
	public String getXPSClassName() {
		return getAttributes().get("xpsClassName");
	}

	@Override
	public void setXPSClassName(String xpsClassName) {
		getAttributes().put("xpsClassName", xpsClassName);
	}

	
	
	@Override
	public String getName() {
		
		// Tries a plain Name property first, then one prefixed with the class name, so class X
		// looks up "X.Name". Returns null when neither exists.
		String tag = "Name";
		XSMObjectProperty prop = getProperties().get(tag);
		if (prop != null) return prop.getPropertyValue().getStrValue();

		// With no class name, the string concatenation yields the literal key "null.Name".
		tag = getClassName()+".Name";
		prop = getProperties().get(tag);
		if (prop != null) return prop.getPropertyValue().getStrValue();
		
		
		
		return null;
	}

	@Override
	public String getDisplayName(){

		// The lookup order is Name, then the display-name field that SMDifField defines for the
		// class, then ClassName.Name, and finally the Xid.
		String tag = "Name";
		XSMObjectProperty prop = getProperties().get(tag);
		if (prop != null) return prop.getPropertyValue().getStrValue();

		String className = getClassName();
		if (className != null) {

			// The result is dereferenced directly, so SMDifField must return a map for every class
			// name that reaches this point.
			SMDifField classDif = SMDifField.getMapForClass(className);
			tag = classDif.getDisplayNameField();

			prop = getProperties().get(tag);
			if (prop != null) return prop.getPropertyValue().getStrValue();

			tag = className+".Name";
			prop = getProperties().get(tag);
			if (prop != null) return prop.getPropertyValue().getStrValue();	
		}
		
		return getXid();
	}

	
	@Override
	public String getDesc() {
		// Falls back to the Xid when the class has no Desc property, so a described object and an
		// undescribed one both print something.
		String tag = getClassName()+".Desc";
		XSMObjectProperty prop = getProperties().get(tag);
		if (prop != null) return prop.getPropertyValue().getStrValue();
		return getXid();
	}
	
	
	@Override
	public XSMObjectType getObjectType() {
		// An object with no assigned class reports Unknown instead of dereferencing null.
		if (objectClass == null) return XSMObjectType.Unknown;
		return objectClass.getObjectType();
	}
	
	
	@Override
	public String getClassName() {
		/* the class name may be held in the Class attribute, otherwise
		 * falls back to xpsClassName and then xpsClass
		 */
		String className = getAttributes().get("Class");

		if (className == null){
			className = getAttributes().get("xpsClassName");
		}
		
		if (className == null){
			className = getAttributes().get("xpsClass");
		}

		return className; 
	}

	@Override
	public XSMObjectClass getSMObjectClass() {
		return objectClass;
	}

	@Override
	public void setSMObjectClass(XSMObjectClass objectClass) {
		this.objectClass = objectClass;
	}

	
	@Override
	public String toString(){
		// Log and debugger output shows the name, a class display field or the Xid, following
		// getDisplayName's fallbacks.
		return getDisplayName();
	}

	
	@Override
	public XSMAttributeMap getAttributes() {
		return attributes;
	}

	@Override
	public void setAttributes(XSMAttributeMap attributes) {
		// Replaces the map outright. XPS numbers and the tombstone flag that were already cached
		// are not recomputed from the new map.
		this.attributes = attributes;
	}

	
	@Override
	public void addAttribute(String name, String value) {
		// Validates against the object class only when one is assigned; otherwise the attribute is
		// stored unchecked. put replaces any earlier value stored under the same name.
		if (objectClass != null) objectClass.checkAttribute(name, value);
		this.attributes.put(name, value);
	}
	
	@Override
	public String getAttribute(String name) {
		return attributes.get(name);
	}

	
	@Override
	public void checkObjectWithClass(){
		checkAttributes();
		checkProperties();
		checkChildObjects();
	}
	
	public void checkAttributes(){
		for (String key : this.attributes.keySet()){
			String value = this.attributes.get(key);
			objectClass.checkAttribute(key, value);
		}
	}
	
	public void checkProperties(){
		for (XSMObjectProperty value : this.properties.getList()){
			objectClass.checkProperty(value);
		}
	}

	public void checkChildObjects(){
		for (XSMObject value : this.childObjectClassListMap.getChildObjects().getList()){
			objectClass.checkChildObject(value);
		}
	}
	
	
	@Override
	public XSMObjectPropertyMap getProperties() {
		return properties;
	}

	@Override
	public void setProperties(XSMObjectPropertyMap properties) {
		this.properties = properties;
	}


	@Override
	public void addProperty(XSMObjectProperty property) {
		// Ties the property to this object before validating and storing it. A property with the
		// same name replaces the earlier one.
		property.setParentObject(this);
		if (objectClass != null) objectClass.checkProperty(property);
		properties.put(property.getPropertyName(), property);
	}

	@Override
	public XSMObjectProperty getProperty(String name){
		return properties.get(name);
	}
	
	@Override
	public XSMObjectMap getChildObjects() {
		return childObjectClassListMap.getChildObjects();
	}

	@Override
	public void setChildObjects(XSMObjectMap childObjects) {
		childObjectClassListMap.setChildObjects(childObjects);
	}
	
    @Override
    public XSMListMap<XSMObjectClass, XSMObjectChildObjectClass> getChildObjectClassListMap(){
    	return childObjectClassListMap.getChildObjectClassListMap();
    }

    @Override
    public ArrayList<XSMObjectChildObjectClass> getChildObjectClassList(){
    	return childObjectClassListMap.getChildObjectClassList();
    }

    @Override
    public ArrayList<XSMObjectClass> getChildObjectObjectClassList(){
    	return childObjectClassListMap.getChildObjectObjectClassList();
    }
	
    @Override
    public XSMObjectChildObjectClass getChildObjectClassList(XSMObjectClass objectClass){
    	return childObjectClassListMap.getChildObjectClassList(objectClass);
    }
    
    void addChildList(XSMObjectChildObjectClass newList){
    	childObjectClassListMap.addChildList(newList);
    }
    
    @Override
    public void addChild(XSMObject value) {
		childObjectClassListMap.addChild(value);
	}    
	
	
	@Override
	public ArrayList<ObjLinkPropertyValueRefImpl> getRefLinks(){
		return this.refListMap.getList();
	}

	@Override
	public void clearRefLinks(){
		this.refListMap.clear();
	}

	@Override
	public void addRefLink(ObjLinkPropertyValueRefImpl newLink){
		// Equal links are stored once, and the first instance added is the one kept.
		if (this.refListMap.get(newLink) == null) this.refListMap.put(newLink, newLink);
	}

	@Override
	public void removeRefLink(ObjLinkPropertyValueRefImpl newLink){
		this.refListMap.remove(newLink);
	}

	
	
	@Override
	public void markAsDeleted(){
		
		// Properties and child lists are marked deleted before the superclass marks the object
		// itself.
		for (XSMObjectProperty fromProp : this.getProperties().getList()){
			fromProp.markAsDeleted();
		}
		
		for (XSMObjectChildObjectClass fromChild : this.getChildObjectClassList()){
			fromChild.markAsDeleted();
		}

		super.markAsDeleted();
	}
	
	@Override
	public void copyFrom(XSMObject fromObj){
		// Attributes go through addAttribute, so they are validated when a class is assigned.
		// Properties and child lists are fresh objects from the store, each marked added. Callers
		// such as diffChildObjects re-mark the copy afterwards, for example as deleted.
		for (String key : fromObj.getAttributes().keySet()){
			String value = fromObj.getAttribute(key);
			this.addAttribute(key, value);
		}
		
		for (XSMObjectProperty fromProp : fromObj.getProperties().getList()){
			XSMObjectProperty newProp = getPolicyStore_Impl().newSMObjectProperty();
			newProp.copyFrom(fromProp);
			newProp.markAsAdded();
			addProperty(newProp);
		}

		for (XSMObjectChildObjectClass fromChild : fromObj.getChildObjectClassList()){
			XSMObjectChildObjectClass newChild = getPolicyStore_Impl().newSMObjectChildObjectClass(this, fromChild.getChildObjectClass().getClassName());
			// The new child list is registered under its class before its contents are copied in.
			childObjectClassListMap.getChildObjectClassListMap().put(newChild.getChildObjectClass(), newChild);
			newChild.copyFrom(fromChild);
			newChild.markAsAdded();
		}
		
		markAsAdded();
		
	}


	
	@Override
	public String getDiffKey(){
		// DiffByName falls back to the content digest for nameless objects, so two anonymous
		// objects with identical content get the same key. Every other method keys on the Xid.
		switch (getPolicyStore_Impl().getDiffMethod()){
		case DiffByXid:
			return getXid();
		case DiffByName:
			String name = getName();
			if (name == null) name = getDigestKey();
			return name;
		default:
			return getXid();
		}
	}

	
	public String getDigestKey(){
		if (digestKey == null) digestKey = calcDigestKey();
		return digestKey;
	}

	/**
	 * Hashes the bytes fed by updateDigest with MD5 and renders them through Utils.toHexString.
	 * NoSuchAlgorithmException is rethrown unchecked.
	 */
	String calcDigestKey() {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			
			updateDigest(md);
			
			byte[] digest = md.digest();
			return Utils.toHexString(digest);
		} 
		catch (NoSuchAlgorithmException e) {
			throw new RuntimeException(e);
		}
	}
	
	
	@Override
	public void updateDigest(MessageDigest md){
		
		// Property names are sorted so that two objects with the same properties produce the same
		// digest whatever the map's iteration order.
		ArrayList<String> keyList = new ArrayList<String>();
		keyList.addAll(this.getProperties().getMap().keySet());
		Collections.sort(keyList);           
		
		for (String key : keyList){
			XSMObjectProperty objProp = getProperty(key);
			objProp.updateDigest(md);
		}
		
		
	
			ArrayList<XSMObjectChildObjectClass> childClassList = new ArrayList<XSMObjectChildObjectClass>();
			childClassList.addAll(this.getChildObjectClassList());
			
			// Child lists are sorted by class name for the same reason. A null class name would
			// make compareTo throw.
			Collections.sort(childClassList, new Comparator<XSMObjectChildObjectClass>(){
				@Override
				public int compare(XSMObjectChildObjectClass o1, XSMObjectChildObjectClass o2) {
					String s1 = o1.getChildObjectClass().getClassName();
					String s2 = o2.getChildObjectClass().getClassName();
					return s1.compareTo(s2);
				}
			});

			for (XSMObjectChildObjectClass childList : childClassList){
				childList.updateDigest(md);
			}

	}
	
	
	@Override
	public void diff(XSMObject fromObj, XSMObject toObj) {
		
		String name = fromObj.getName();
		if (name != null && name.equals("affiliate:Fed Domain - ADS")){
			int stop = 0;
		}
		
		// Records the source/target pairing in the store before any nested diff runs.
		getPolicyStore_Impl().addDiffXidMap(fromObj, toObj);
		
		// Attributes, properties and child lists are diffed in this order, each adding its results
		// to this object.
		diffAttributes(fromObj, toObj);
		diffProperties(fromObj, toObj);

		diffChildObjectsViaName(fromObj, toObj);
	
	}

	
	
	public void diffAttributes(XSMObject fromObj, XSMObject toObj){
		// Copies only the target's attributes. Source attributes never appear here, and a target
		// value overwrites any entry with the same name already present.
		getAttributes().putAll(toObj.getAttributes());
	}
	
	
	boolean isSecretField(String propertyName){
		 // The match is exact and case-sensitive: only "Secret" and "Password" qualify.
		 if (propertyName.equals("Secret")) return true;
		 if (propertyName.equals("Password")) return true;
		 return false;
	}
	
	
	public void diffProperties(XSMObject fromObj, XSMObject toObj){

		// Working copy of the target properties. Each entry matched by a source property is
		// removed, so what remains at the end exists only in the target.
		HashMap<String, XSMObjectProperty> map = new HashMap<String, XSMObjectProperty>();
		
		map.putAll(toObj.getProperties().getMap());
		
		boolean isChanged = false;
		
		for (XSMObjectProperty fromProp : fromObj.getProperties().getList()){
			XSMObjectProperty toProp = map.remove(fromProp.getPropertyName());
			// A property present only in the source becomes a copy marked deleted.
			if (toProp == null){
				XSMObjectProperty newProp = getPolicyStore_Impl().newSMObjectProperty();
				newProp.copyFrom(fromProp);
				newProp.markAsDeleted();
				addProperty(newProp);
				isChanged = true;
			}
			else {
				XSMObjectProperty newProp = getPolicyStore_Impl().newSMObjectProperty();
				// When secret fields are ignored, the target is diffed against itself, so a
				// changed Secret or Password value shows as unchanged.
				if (PolicyReaderSettings.isCompareIgnoreSecretFields() && isSecretField(fromProp.getPropertyName())){
					newProp.diff(toProp, toProp);
				}
				else {
					newProp.diff(fromProp, toProp);
				}
				
				
				addProperty(newProp);
				if (newProp.isChanged()) isChanged = true;
			}
		}

		// Target-only properties are added as copies marked added.
		for (XSMObjectProperty toProp : map.values()){
			XSMObjectProperty newProp = getPolicyStore_Impl().newSMObjectProperty();
			newProp.copyFrom(toProp);
			newProp.markAsAdded();
			addProperty(newProp);
			isChanged = true;
		}

		// The object is marked changed only if some property was added, deleted or changed.
		if (isChanged) markAsChanged();
		
	}
	
	
	
	/**
	 * Matches the two objects' child lists by their diff keys while walking both lists in order,
	 * so that lists in the same order pair up directly.
	 */
	public void diffChildObjectsViaName(XSMObject fromObj, XSMObject toObj){
		
		boolean isChanged = false;

		ArrayList<XSMObjectChildObjectClass> fromList = new ArrayList<XSMObjectChildObjectClass>();
		ArrayList<XSMObjectChildObjectClass> toList = new ArrayList<XSMObjectChildObjectClass>();
		
		ArrayList<XSMObjectChildObjectClass> workList;
		workList = fromObj.getChildObjectClassList();
		if (workList != null){
			fromList.addAll(workList);
		}

		workList = toObj.getChildObjectClassList();
		if (workList != null){
			toList.addAll(workList);
		}


		// With no child lists on either side, the method returns without changing this object's
		// state.
		if (fromList.size() == 0 && toList.size() == 0){
			return;
		}

		HashMap<String, XSMObjectChildObjectClass> fromMap = new HashMap<String, XSMObjectChildObjectClass>();
		HashMap<String, XSMObjectChildObjectClass> toMap = new HashMap<String, XSMObjectChildObjectClass>();

		// Keys map to their lists. For a duplicate key the later list wins and a message is
		// printed.
		for (XSMObjectChildObjectClass fromChild : fromList){
			String className = fromChild.getDiffKey();
			XSMObjectChildObjectClass obj = fromMap.put(className, fromChild);
			if (obj != null){
				System.out.println("We seem to have two objects with same key "+className);
			}
			
		}

		for (XSMObjectChildObjectClass toChild : toList){
			String className = toChild.getDiffKey();
			XSMObjectChildObjectClass obj = toMap.put(className, toChild);
			if (obj != null){
				System.out.println("We seem to have two objects with same key "+className);
			}
		}
		
		
		//walk both lists in parallel, using the diff keys to match entries
		

		int fromI = 0;
		int toI = 0;
		
		// Trace: from [A,B,C] and to [A,C,D]. A equals A and is diffed. B is absent from toMap and
		// is marked deleted. C equals C and is diffed. The source is then exhausted, so D is
		// marked added.
		while (true){
			
			
			XSMObjectChildObjectClass fromChild = null;
			if (fromI < fromList.size()){
				fromChild = fromList.get(fromI);
			}
			
			
			XSMObjectChildObjectClass toChild = null;
			if (toI< toList.size()){
				toChild = toList.get(toI);
			}
			
			if (fromChild == null && toChild == null){
				if (isChanged) markAsChanged();
				return;
			}

			// Once the source list is exhausted, each remaining target list is added.
			if (fromChild == null){
				XSMObjectChildObjectClass newChild = getPolicyStore_Impl().newSMObjectChildObjectClass(this, toChild.getChildObjectClassName());
				addChildList(newChild);
				newChild.copyFrom(toChild);
				newChild.markAsAdded();
				toI++;
				isChanged = true;
				continue;
			}
			
			// Once the target list is exhausted, each remaining source list is marked deleted.
			if (toChild == null){
				XSMObjectChildObjectClass newChild = getPolicyStore_Impl().newSMObjectChildObjectClass(this, fromChild.getChildObjectClassName());
				addChildList(newChild);
				newChild.copyFrom(fromChild);
				newChild.markAsDeleted();
				fromI++;
				isChanged = true;
				continue;
			}
			
			

			String fromKey = fromChild.getDiffKey();
			String toKey = toChild.getDiffKey();
			
			//Ok, if from object key and to object key match, then just do the diff as usual
			if (fromKey.equals(toKey) ){
				XSMObjectChildObjectClass newChild = getPolicyStore_Impl().newSMObjectChildObjectClass(this, fromChild.getChildObjectClassName());
				addChildList(newChild);
				newChild.diff(fromChild, toChild);
				if (newChild.isChanged()) isChanged = true;
				fromMap.remove(fromKey);
				toMap.remove(toKey);
				
				fromI++;
				toI++;
				
				continue;
			}
			
			//if the from key is not defined in the target map, then the object was deleted
			if (!toMap.containsKey(fromKey)){
				// The source list is copied and marked deleted; only fromI advances, so the same
				// target list is compared with the next source list.
				XSMObjectChildObjectClass newChild = getPolicyStore_Impl().newSMObjectChildObjectClass(this, fromChild.getChildObjectClassName());
				addChildList(newChild);
				newChild.copyFrom(fromChild);
				newChild.markAsDeleted();
				toMap.remove(fromKey);
				fromI++;
				
				isChanged = true;
				continue;
			}

			//if the to key is not defined in the source map, then the object was added
			if (!fromMap.containsKey(toKey)){
				// The target list is copied and marked added; only toI advances.
				XSMObjectChildObjectClass newChild = getPolicyStore_Impl().newSMObjectChildObjectClass(this, toChild.getChildObjectClassName());
				addChildList(newChild);
				newChild.copyFrom(toChild);
				newChild.markAsAdded();
				fromMap.remove(toKey);
				toI++;
				
				isChanged = true;
				continue;
			}
			

			// they don't match, but both objects are defined. So we need to do a lookup of the object
			// in the other list against our current object
			toChild = toMap.get(fromKey);
			
			XSMObjectChildObjectClass newChild = getPolicyStore_Impl().newSMObjectChildObjectClass(this, fromChild.getChildObjectClassName());
			addChildList(newChild);
			
			newChild.diff(fromChild, toChild);


			if (newChild.isChanged()) isChanged = true;
			toMap.remove(fromKey);
			// The matched target list is dropped from toList so the walk never meets it again, and
			// toI stays where it is. Trace: from [A,B] and to [B,A]. A is diffed with the target's
			// A, leaving to as [B], and then B matches B.
			toList.remove(toChild);
					
			fromI++;
			
			
		}

	}

	
	
	public void XXdiffChildObjectsViaName(XSMObject fromObj, XSMObject toObj){
		
	}
	
	

	public void XdiffChildObjectsViaName(XSMObject fromObj, XSMObject toObj){
		
	}

	
	/**
	 * Matches child objects by Xid. Children with the same class get a nested diff, and a class
	 * change is shown as a delete plus an add. Each new child is registered with the store and
	 * added here.
	 */
	public void diffChildObjects(XSMObject fromObj, XSMObject toObj){
		
		HashMap<String, XSMObject> map = new HashMap<String, XSMObject>();
		
		map.putAll(toObj.getChildObjects().getMap());
		
		boolean isChanged = false;
		
		for (XSMObject fromChild : fromObj.getChildObjects().getList()){
			// Looks up the target child by the source child's Xid, so the target map has to be
			// keyed the same way. Removing it leaves only target-only children in the map.
			XSMObject toChild = map.remove(fromChild.getXid());
			if (toChild == null){
				XSMObject newChild = getPolicyStore_Impl().newSMObject(fromChild.getClassName());
				newChild.copyFrom(fromChild);
				newChild.markAsDeleted();
				getPolicyStore_Impl().addNestedSMObject(newChild);
				addChild(newChild);
				isChanged = true;
			}
			else {
				
				// A child whose class changed is recorded twice: once as the deleted source object
				// and once as the added target object.
				if (!fromChild.getClassName().equals(toChild.getClassName())){
					XSMObject newChild = getPolicyStore_Impl().newSMObject(fromChild.getClassName());
					newChild.copyFrom(fromChild);
					newChild.markAsDeleted();
					getPolicyStore_Impl().addNestedSMObject(newChild);
					addChild(newChild);
					
					
					newChild = getPolicyStore_Impl().newSMObject(toChild.getClassName());
					newChild.copyFrom(toChild);
					newChild.markAsAdded();
					getPolicyStore_Impl().addNestedSMObject(newChild);
					addChild(newChild);
					
					isChanged = true;
				}
				else {
					XSMObject newChild = getPolicyStore_Impl().newSMObject(fromChild.getClassName());
					newChild.diff(fromChild, toChild);
					getPolicyStore_Impl().addNestedSMObject(newChild);
					addChild(newChild);
					if (newChild.isChanged()) isChanged = true;
				}
			}
		}

		for (XSMObject toChild: map.values()){
			XSMObject newChild = getPolicyStore_Impl().newSMObject(toChild.getClassName());
			newChild.copyFrom(toChild);
			newChild.markAsAdded();
			getPolicyStore_Impl().addNestedSMObject(newChild);
			addChild(newChild);
			isChanged = true;
		}

		if (isChanged) markAsChanged();
		
	}
	

	@Override
	public void printTitle(PrintContext pc){
		
		String name = getName();
		// Nameless objects print as anon. Xid is read straight from the attribute, so an object
		// with only xpsGUID prints "Xid : null".
		if (name == null) name = "anon";
		String xid = getAttribute("Xid");

		pc.println(name + " - (Xid : "+xid+")");
	}
	
	@Override
	public void printProperties(PrintContext pc){

		pc.incIndent();
		pc.decIndent();

		ArrayList<XSMObjectProperty> propList = getProperties().getList();
		
		boolean isPrinting = false;
		
		// Prints nothing unless at least one property is changed. Once any one is, every property
		// value is printed, each with its own state.
		for (XSMObjectProperty prop : propList){
			if (prop.isChanged()){
				isPrinting = true;
				break;
			}
		}
		
		if (!isPrinting) return;
		
		pc.println("");
		pc.println("Properties ");
		pc.incIndent();
		
		if (propList.size() > 0){

			for (int i=0 ; i<propList.size() ; i++){

				XSMObjectProperty objProp = propList.get(i);
				XSMPropertyValue propValue = objProp.getPropertyValue();
				for (int j=0; j<propValue.size(); j++){

					PropertyValueRef ref;
					ref = propValue.getPropertyValueRef(j);
					Object refObj = ref.getValue();
					if (ref.isObjLink()){
						// Object links are printed by the linked object's display name, not by
						// their raw value; a link with no resolved object prints empty.
						refObj = ref.getObjLinkValue() != null ? ref.getObjLinkValue().getDisplayName() : null;
					}

					// A null value prints as an empty string, so toString below always has an
					// object to work on.
					if (refObj == null) {
						refObj = "";
					}

					String rptLine = objProp.getPropertyName()+" \t: "+refObj.toString(); 
					// Each value line carries the item state of its value reference, not the state
					// of the property.
					pc.println(ref.getItemState(), rptLine);
				}
			}
		}
		
		else {
			pc.println("  there are no properties");
		}

		pc.decIndent();
	}

	@Override
	public void printReferences(PrintContext pc){
		pc.println("");
		pc.println("References ");
		
		if (getRefLinks().size() > 0){

			// Each reference prints as the linking object's display name plus the property that
			// holds the link.
			for (ObjLinkPropertyValueRefImpl ref : getRefLinks()){
				XSMObjectProperty objProp = ref.getObjProperty();
				pc.println("   from : "+objProp.getParentObject().getDisplayName()+"."+objProp.getPropertyName());
			}
		}

		else {
			pc.println("  there are no direct references to this object");
		}
	}

	
	@Override
	public void printChildren(PrintContext pc){

		ArrayList<XSMObjectChildObjectClass> childClassList = this.getChildObjectClassList();
		
		boolean isPrinting = false;
		
		// The section is printed only if some child list is changed, but then every child list is
		// listed, changed or not.
		for (XSMObjectChildObjectClass childClass: childClassList){
			if (childClass.isChanged()){
				isPrinting = true;
				break;
			}
		}
		
		if (!isPrinting) return;

		pc.println("");
		pc.println("Child Classes");
		pc.incIndent();
		if (childClassList.size() > 0){
			for (XSMObjectChildObjectClass childClass : childClassList){
				ArrayList<XSMObject> childObjects = childClass.getChildObjectList();

				String line = "  Class : "+childClass.getChildObjectClassName()+"\t contains : "+childObjects.size();
				pc.println(childClass.getItemState(), line);

				// Recurses into the child list's own printout at the current indent.
				childClass.printChildren(pc);
			}
		}

		else {
			pc.println("  there are no child objects");
		}

		pc.decIndent();
		
	}

	
	
	@Override
	public void printTree(PrintContext pc){
				
		// Prints the title and properties, then only the changed child lists, recursing through
		// each list's printTree. The first incIndent is balanced by the final decIndent.
		printTitle(pc);
		pc.incIndent();
		
		printProperties(pc);
		
		ArrayList<XSMObjectChildObjectClass> childClassList = this.getChildObjectClassList();
		
		boolean isPrinting = false;
		
		for (XSMObjectChildObjectClass childClass: childClassList){
			if (childClass.isChanged()){
				isPrinting = true;
				break;
			}
		}
		
		if (isPrinting){
			pc.println("Child Classes");
			pc.incIndent();
			if (childClassList.size() > 0){
				for (XSMObjectChildObjectClass childClass : childClassList){
					
					// Unchanged child lists are skipped here, unlike printChildren, which lists
					// all of them once any one has changed.
					boolean printChild = childClass.isChanged();
					if (printChild){
						ArrayList<XSMObject> childObjects = childClass.getChildObjectList();
						
						String line = "  Class : "+childClass.getChildObjectClassName()+"\t contains : "+childObjects.size();
						pc.println(childClass.getItemState(), line);
						
						childClass.printTree(pc);
					}
				}
			
			}
			else {
				pc.println("  there are no child objects");
			}
			
			pc.decIndent();
		}
		
		pc.decIndent();
		
	}

	

	@Override
	public void printStats(){
		// Wraps System.out and flushes without closing, so standard output stays usable
		// afterwards.
		PrintWriter pw = new PrintWriter(System.out);
		printStats(pw);
		pw.flush();
	}

	
	
	
	@Override
	public void printStats(PrintWriter pw){
				
		ArrayList<XSMObjectChildObjectClass> childClassList = this.getChildObjectClassList();
		

		pw.println("");
		pw.println("Attributes ");
		
		if (getAttributes().size() > 0){

			for (String key : getAttributes().keySet()){
				pw.println("   "+key+"\t: "+getAttribute(key));
			}
		}
		
		else {
			pw.println("  there are no attributes");
		}

		
		
		pw.println("");
		pw.println("Properties ");
		
		if (getProperties().getList().size() > 0){

			ArrayList<XSMObjectProperty> propList = getProperties().getList();
			
			for (int i=0 ; i<propList.size() ; i++){

				XSMObjectProperty objProp = propList.get(i);
				XSMPropertyValue propValue = objProp.getPropertyValue();
				for (int j=0; j<propValue.size(); j++){

					PropertyValueRef ref;
					ref = propValue.getPropertyValueRef(j);
					Object refObj = ref.getValue();

					if (refObj == null) {
						refObj = "";
					}
					pw.println("   "+objProp.getPropertyName()+" \t: "+refObj.toString());

				}
			}
		}
		
		else {
			pw.println("  there are no properties");
		}

		pw.println("");
		pw.println("Child Classes");
		
		if (childClassList.size() > 0){
			for (XSMObjectChildObjectClass childClass : childClassList){
				ArrayList<XSMObject> childObjects = childClass.getChildObjectList();
				pw.println("  Class : "+childClass.getChildObjectClassName()+"\t contains : "+childObjects.size());
			}
		}
		
		else {
			pw.println("  there are no child objects");
		}

		pw.println("");
		pw.println("References ");
		
		if (getRefLinks().size() > 0){

			for (ObjLinkPropertyValueRefImpl ref : getRefLinks()){
				XSMObjectProperty objProp = ref.getObjProperty();
				pw.println("   from : "+objProp.getParentObject().getDisplayName()+"."+objProp.getPropertyName());
			}
		}

		else {
			pw.println("  there are no direct references to this object");
		}
		
		
	}

	
	
	@Override
	public void updateLinks(){
		// Lets every property refresh its links, then recurses into every child object so the
		// whole subtree is updated.
		for (XSMObjectProperty prop : properties.getList()){
			prop.updateLinks();
		}
		
		for (XSMObject child : childObjectClassListMap.getChildObjectsList()){
			child.updateLinks();
		}
	}
	


}
