/*
 * Holds one loaded policy store in memory and acts as the factory for its classes, objects and
 * property values; the factories here hand each new class and value a back-reference to this
 * store. Objects are grouped by class name in two separate class sets, one for SM objects and one
 * for the XPS dictionary, with root lists that feed printing and diffing. Problems found while
 * reading are recorded as child entries under fixed-Xid container objects created on first use,
 * and printStats reports them. After reading, finishedRead sorts the class lists and then resolves
 * links; diff builds a fresh store that records how two stores differ.
 */
package com.ca.psreader.xpsreader;

import com.ca.starclient.util.Utils;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

/**
 * Extends XPSItem_Abstract, so the store is itself an item: the constructor points its own
 * policy-store reference at itself, and the diff methods flag the store with markAsChanged.
 */
public class SMPolicyStore_XPSImpl extends XPSItem_Abstract implements
		XSMPolicyStore {

	/**
	 * Global index of objects by Xid; every getSMObjectViaXid lookup, including the
	 * error-container lookups, goes through it, and updateLinks walks its lookup map.
	 */
	GlobalXidStore objStore = new GlobalXidStore();

	/**
	 * Key/value reference table; lastRefKey counts the keys handed out by addReference(String) and
	 * starts at 0, so the first generated key is Ref00001.
	 */
	XSMReferences references = new XSMReferences();
	int lastRefKey = 0;

	/**
	 * Every SM class created through newSMObjectClass, in creation order until sortClassList
	 * reorders it; classLookup indexes the same classes by name.
	 */
	ArrayList<XSMObjectClass> classList = new ArrayList<XSMObjectClass>();
	/**
	 * Classes that received a root object through addToRootClassList; printStats treats classes of
	 * classList that are not in here as child classes.
	 */
	ArrayList<XSMObjectClass> rootClassList = new ArrayList<XSMObjectClass>();
	HashMap<String, XSMObjectClass> classLookup = new HashMap<String, XSMObjectClass>();

	/**
	 * The same three structures for the XPS dictionary, kept apart so a dictionary class and an SM
	 * class with the same name do not replace each other.
	 */
	ArrayList<XSMObjectClass> xpsDictClassList = new ArrayList<XSMObjectClass>();
	ArrayList<XSMObjectClass> xpsDictRootClassList = new ArrayList<XSMObjectClass>();
	HashMap<String, XSMObjectClass> xpsDictClassLookup = new HashMap<String, XSMObjectClass>();

	/**
	 * Orders classes ascending by the sort-order sequence that SMDifField maps to each class name,
	 * so output follows that table rather than creation order.
	 */
	static Comparator<XSMObjectClass> sortClassCompare = new Comparator<XSMObjectClass>() {

		@Override
		public int compare(XSMObjectClass smclass1, XSMObjectClass smclass2) {
			SMDifField field1 = SMDifField.getMapForClass(smclass1
					.getClassName());
			SMDifField field2 = SMDifField.getMapForClass(smclass2
					.getClassName());
			return Utils.compareInt(field1.getSortOrderSeq(),
					field2.getSortOrderSeq());
		}
	};

	/**
	 * Holds the root objects themselves, since addToRootClassList adds each root object here; it
	 * is built with this store and no parent object.
	 */
	XSMChildObjectClassListMap childObjectClassListMap = new XSMChildObjectClassListMap(
			this, null);

	/**
	 * Fixed Xids of the error containers: each getOrCreate method looks its container up by this
	 * Xid and creates it in class Errors when absent. Several of these strings also serve as the
	 * class name and Class attribute of the entries filed under the container.
	 */
	String errorXidRef = "ErrorReferenceOid";
	String errorXpsNumberRef = "ErrorReferenceXPSNumber";
	String errorSMObjMissingXPSRef = "ErrorReferenceSMObjMissingXPSRef";
	String errorXpsNumberBadFormat = "ErrorXPSNumberBadFormat";

	String errorOrphanWithKnownParentXid = "ErrorOrphanWithKnownParent";
	String errorOrphanWithUnknownParentXid = "ErrorOrphanWithUnknownParent";
	String errorXPSDuplicateXid = "ErrorXPSDuplicate";
	
	String errorOrphanMissingXpsParent = "ErrorOrphanMissingXpsParent";
	String errorXpsObjectMissingSmExtension = "ErrorXpsObjectMissingSmExtension";
	String errorOrphanMissingXpsDictParent = "ErrorOrphanMissingXpsDictParent";
	
	/**
	 * Counter for generated xpsNumbers in addErrorSMObjMissingXPSExtension; it is decremented
	 * before use, so generated numbers run -1, -2 and so on.
	 */
	long missingXPSRefCount = 0L;

	/**
	 * Xid of the Warnings container that collects objects with a pending delete.
	 */
	String warnDeletePendingXPSObject = "WarningObjectPendingDelete";

	boolean diffByXid = true;
	/**
	 * Copied onto both input stores by diff(from, to) before the class-by-class comparison starts;
	 * defaults to DiffByXid.
	 */
	DiffMethod diffMethod = DiffMethod.DiffByXid;

	/**
	 * Maps an Xid in one store to its counterpart when the two differ; getDiffXidMapValue falls
	 * back to the Xid itself when there is no entry.
	 */
	HashMap<String, String> diffXidMap = new HashMap<String, String>();

	/**
	 * Sets the store's own policy-store reference to itself before initKnownClasses runs, so
	 * anything asking this item for its store gets this instance.
	 */
	public SMPolicyStore_XPSImpl() {
		setPolicyStore(this);
		initKnownClasses();
	}

	/**
	 * Runs from the constructor; it registers no classes, so every class list starts empty.
	 */
	void initKnownClasses() {

	}

	@Override
	public String getName() {
		return "PolicyStore";
	}

	@Override
	public GlobalXidStore getObjStore() {
		return objStore;
	}

	@Override
	public XSMReferences getReferences() {
		return references;
	}

	@Override
	public String getReference(String key) {
		return references.get(key);
	}

	@Override
	public void addReference(String key, String value) {
		references.add(key, value);
	}

	/**
	 * Generates the next sequential key and stores the value under it. Example: with lastRefKey at
	 * 4 the key becomes Ref00005; the format pads to at least five digits, so past 99999 the keys
	 * simply grow longer. Keys added through addReference(key, value) do not advance this counter.
	 */
	public String addReference(String value) {
		lastRefKey++;
		String key = String.format("Ref%05d", lastRefKey);
		references.add(key, value);
		return key;
	}

	static Comparator<XSMObjectClass> getSortClassCompare() {
		return sortClassCompare;
	}

	@Override
	public ArrayList<XSMObjectClass> getClassList() {
		return classList;
	}

	@Override
	public ArrayList<XSMObjectClass> getRootClassList() {
		return rootClassList;
	}

	@Override
	public XSMChildObjectClassListMap getRootObjectClassListMap() {
		return childObjectClassListMap;
	}

	@Override
	public HashMap<String, XSMObjectClass> getClassLookup() {
		return classLookup;
	}

	@Override
	public ArrayList<XSMObjectClass> getXPSDictClassList() {
		return xpsDictClassList;
	}

	@Override
	public ArrayList<XSMObjectClass> getXPSDictRootClassList() {
		return xpsDictRootClassList;
	}

	public HashMap<String, XSMObjectClass> getXPSDictClassLookup() {
		return xpsDictClassLookup;
	}

	/**
	 * Looks up the class registered under the name Domain; null until such a class has been
	 * created.
	 */
	@Override
	public XSMObjectClass getDomainClass() {
		return getClassLookup().get("Domain");
	}

	@Override
	public XSMObject getGlobalDomain() {
		XSMObjectClass domainClass = getDomainClass();
		if (domainClass == null) {
			return null;
		}

		// Tries the Domain-prefixed key first and falls back to the bare key, so the global domain
		// is found under either form; returns null when no Domain class exists yet or neither key
		// matches.
		XSMObject obj = domainClass
				.get("Domain@03-7bdf31f2-44d7-4d7b-a8f5-5de2eaa0b634");
		if (obj == null) {
			obj = domainClass.get("03-7bdf31f2-44d7-4d7b-a8f5-5de2eaa0b634");
		}
		return obj;
	}

	@Override
	public XSMObjectClass getSMObjectClass(String className) {
		return classLookup.get(className);
	}

	/**
	 * Always creates a new class and registers it under the name, replacing any class already in
	 * classLookup under that name while the old one stays in classList; get-or-create callers such
	 * as newSMObject check getSMObjectClass first.
	 */
	@Override
	public XSMObjectClass newSMObjectClass(String className) {
		XSMObjectClass_Impl smclass = new XSMObjectClass_Impl(className);
		smclass.setPolicyStore(this);
		classLookup.put(className, smclass);
		classList.add(smclass);
		return smclass;
	}

	/**
	 * Sorts all four class lists in place with sortClassCompare; called from finishedRead before
	 * links are resolved.
	 */
	void sortClassList() {
		Collections.sort(classList, sortClassCompare);
		Collections.sort(rootClassList, sortClassCompare);
		Collections.sort(xpsDictClassList, sortClassCompare);
		Collections.sort(xpsDictRootClassList, sortClassCompare);
	}

	/**
	 * Returns the reference-error container, creating it on first use in class Errors and
	 * registering it as a root through addSMObject; the Xid attribute is set before registration
	 * so the container is added carrying the key that later lookups use.
	 */
	XSMObject getOrCreateErrorObjectReference() {
		XSMObject errObj = getSMObjectViaXid(errorXidRef);
		if (errObj == null) {
			errObj = newSMObject("Errors");
			errObj.addAttribute("Class", "Errors");
			errObj.addAttribute("Xid", errorXidRef);
			addSMObject(errObj);
		}
		return errObj;
	}

	@Override
	public XSMObject getErrorObjectReference() {
		return getSMObjectViaXid(errorXidRef);
	}

	/**
	 * Same get-or-create pattern for the container of referenced but undefined xpsNumbers; only
	 * the getOrCreate variants create containers, while the plain getters return null when nothing
	 * was recorded, which is how printStats decides to skip a section.
	 */
	XSMObject getOrCreateErrorXPSNumberReference() {
		XSMObject errObj = getSMObjectViaXid(errorXpsNumberRef);
		if (errObj == null) {
			errObj = newSMObject("Errors");
			errObj.addAttribute("Class", "Errors");
			errObj.addAttribute("Desc",
					"XPS Numbers that are referenced but do not exist");
			errObj.addAttribute("Xid", errorXpsNumberRef);
			addSMObject(errObj);
		}
		return errObj;
	}

	public XSMObject getErrorXPSNumberReference() {
		return getSMObjectViaXid(errorXpsNumberRef);
	}

	XSMObject getOrCreateErrorSMObjMissingXPSRef() {
		XSMObject errObj = getSMObjectViaXid(errorSMObjMissingXPSRef);
		if (errObj == null) {
			errObj = newSMObject("Errors");
			errObj.addAttribute("Class", "Errors");
			errObj.addAttribute("Desc",
					"Original SMObj exists but no XPS object points to it");
			errObj.addAttribute("Xid", errorSMObjMissingXPSRef);
			addSMObject(errObj);
		}
		return errObj;
	}

	public XSMObject getErrorSMObjMissingXPSRef() {
		return getSMObjectViaXid(errorSMObjMissingXPSRef);
	}

	XSMObject getOrCreateErrorXPSNumberBadFormat() {
		XSMObject errObj = getSMObjectViaXid(errorXpsNumberBadFormat);
		if (errObj == null) {
			errObj = newSMObject("Errors");
			errObj.addAttribute("Class", "Errors");
			errObj.addAttribute("Desc",
					"The value in identified xpsNumber is not a number (replication error?)");
			errObj.addAttribute("Xid", errorXpsNumberBadFormat);
			addSMObject(errObj);
		}
		return errObj;
	}

	public XSMObject getErrorXPSNumberBadFormat() {
		return getSMObjectViaXid(errorXpsNumberBadFormat);
	}

	@Override
	public XSMObject getErrorOrphanWithKnownParentObject() {
		return getSMObjectViaXid(errorOrphanWithKnownParentXid);
	}

	public XSMObject getErrorOrphanObjectWithUnknownParent() {
		return getSMObjectViaXid(errorOrphanWithUnknownParentXid);
	}

	public XSMObject getErrorOrphanMissingXpsParent() {
		return getSMObjectViaXid(errorOrphanMissingXpsParent);
	}

	public XSMObject getErrorOrphanMissingXpsDictParent() {
		return getSMObjectViaXid(errorOrphanMissingXpsDictParent);
	}

	/**
	 * Containers go through addSMObject while their entries go through addNestedSMObject, so class
	 * Errors shows up in rootClassList and the containers print as roots with the entries beneath
	 * them.
	 */
	public XSMObject getOrCreateErrorOrphanWithKnownParentObject() {
		XSMObject errOrphanObj = getErrorOrphanWithKnownParentObject();
		if (errOrphanObj == null) {
			errOrphanObj = newSMObject("Errors");
			errOrphanObj.addAttribute("Class", "Errors");
			errOrphanObj.addAttribute("Desc",
					"SMObj entries that are missing their parent objects");
			errOrphanObj.addAttribute("Xid", errorOrphanWithKnownParentXid);
			addSMObject(errOrphanObj);
		}
		return errOrphanObj;
	}

	public XSMObject getOrCreateErrorOrphanWithUnknownParentObject() {
		XSMObject errOrphanObj = getErrorOrphanObjectWithUnknownParent();
		if (errOrphanObj == null) {
			errOrphanObj = newSMObject("Errors");
			errOrphanObj.addAttribute("Class", "Errors");
			errOrphanObj.addAttribute("Desc",
					"SMObj entries that are missing their parent objects");
			errOrphanObj
					.addAttribute("Xid", errorOrphanWithUnknownParentXid);
			addSMObject(errOrphanObj);
		}
		return errOrphanObj;
	}

	public XSMObject getErrorXPSDuplicateObject() {
		return getSMObjectViaXid(errorXPSDuplicateXid);
	}

	public XSMObject getOrCreateErrorXPSDuplicateObject() {
		XSMObject errOrphanObj = getErrorXPSDuplicateObject();
		if (errOrphanObj == null) {
			errOrphanObj = newSMObject("Errors");
			errOrphanObj.addAttribute("Class", "Errors");
			errOrphanObj
					.addAttribute("Desc",
							"More than one XPS Object points to the same SmObj Oid - this was the 2nd reference");
			errOrphanObj.addAttribute("Xid", errorXPSDuplicateXid);
			addSMObject(errOrphanObj);
		}
		return errOrphanObj;
	}
	
	public XSMObject getOrCreateErrorOrphanMissingXpsParent() {
		XSMObject errOrphanObj = getErrorOrphanMissingXpsParent();
		if (errOrphanObj == null) {
			errOrphanObj = newSMObject("Errors");
			errOrphanObj.addAttribute("Class", "Errors");
			errOrphanObj.addAttribute("Xid", errorOrphanMissingXpsParent);
			addSMObject(errOrphanObj);
		}
		return errOrphanObj;
	}

	public XSMObject getOrCreateErrorOrphanMissingXpsDictParent() {
		XSMObject errOrphanObj = getErrorOrphanMissingXpsDictParent();
		if (errOrphanObj == null) {
			errOrphanObj = newSMObject("Errors");
			errOrphanObj.addAttribute("Class", "Errors");
			errOrphanObj.addAttribute("Xid", errorOrphanMissingXpsDictParent);
			addSMObject(errOrphanObj);
		}
		return errOrphanObj;
	}

	public XSMObject getErrorXpsOrphanMissingSmExtension() {
		return getSMObjectViaXid(errorXpsObjectMissingSmExtension);
	}

	public XSMObject getOrCreateErrorXpsOrphanMissingSmExtension() {
		XSMObject errOrphanObj = getErrorXpsOrphanMissingSmExtension();
		if (errOrphanObj == null) {
			errOrphanObj = newSMObject("Errors");
			errOrphanObj.addAttribute("Class", "Errors");
			errOrphanObj.addAttribute("Xid", errorXpsObjectMissingSmExtension);
			addSMObject(errOrphanObj);
		}
		return errOrphanObj;
	}

	/**
	 * Builds a named property holding one string value; the property and value come from this
	 * store's factories, so both carry the store reference.
	 */
	XSMObjectProperty newStrProperty(String name, String value) {
		XSMObjectProperty prop = newSMObjectProperty();
		prop.setPropertyName(name);
		XSMStrPropertyValue strValue = newStrPropertyValue();
		strValue.addValue(value);
		prop.addPropertyValue(strValue);
		return prop;
	}

	/**
	 * Same as newStrProperty but with an object-link value whose string is the Xid of the target
	 * object.
	 */
	public XSMObjectProperty newLinkProperty(String name, String value) {
		XSMObjectProperty prop = newSMObjectProperty();
		prop.setPropertyName(name);
		XSMObjLinkPropertyValue linkValue = newObjLinkPropertyValue();
		linkValue.addValue(value);
		prop.addPropertyValue(linkValue);
		return prop;
	}

	/**
	 * Records a missing parent: builds a placeholder whose Xid is the missing parent's id, files
	 * it under the known-parent orphan container and returns it. Because it is added with
	 * addNestedSMObject it joins its class but not the root lists, so it shows only beneath the
	 * container; printStats reports how many children it holds.
	 */
	public XSMObject addErrorOrphanMissingParent(String parentId) {
		XSMObject errObj = getOrCreateErrorOrphanWithKnownParentObject();
		XSMObject obj = newSMObject(errorOrphanWithKnownParentXid);
		obj.addAttribute("Class", errorOrphanWithKnownParentXid);
		obj.addAttribute("Xid", parentId);
		obj.addProperty(newStrProperty("Name", "Missing Parent" + " ("
				+ parentId + ")"));
		obj.addProperty(newStrProperty("Desc", "Object with xid (" + parentId
				+ ") is missing from policy store"));
		addNestedSMObject(obj);
		errObj.addChild(obj);

		return obj;

	}

	/**
	 * Placeholder for an XPS parent whose xpsNumber is absent; the id is stored as both the Xid
	 * and the xpsNumber attribute, and printStats reads getXPSNumber and the child count from it.
	 */
	public XSMObject addErrorOrphanMissingXpsParent(String parentId) {
		XSMObject errObj = getOrCreateErrorOrphanMissingXpsParent();
		XSMObject obj = newSMObject(errorOrphanMissingXpsParent);
		obj.addAttribute("Class", errorOrphanMissingXpsParent);
		obj.addAttribute("Xid", parentId);
		obj.addAttribute("xpsNumber", parentId);
		obj.addProperty(newStrProperty("Name", "XPS Parent" + " ("
				+ parentId + ")"));
		obj.addProperty(newStrProperty("Desc", "Object with xpsNumber (" + parentId
				+ ") is missing from XPS policy store"));
		addNestedSMObject(obj);
		errObj.addChild(obj);

		return obj;
	}
	
	/**
	 * Dictionary counterpart: the placeholder is created in the dictionary class set through
	 * newXPSDictObject and addNestedXPSDictObject, while its container is an SM-side Errors
	 * object. A null parentId throws NullPointerException at the first toString call.
	 */
	public XSMObject addErrorOrphanMissingXpsDictParent(Long parentId) {
		XSMObject errObj = getOrCreateErrorOrphanMissingXpsDictParent();
		XSMObject obj = newXPSDictObject(errorOrphanMissingXpsParent);
		obj.addAttribute("Class", errorOrphanMissingXpsParent);
		obj.addAttribute("Xid", parentId.toString());
		obj.addAttribute("xpsNumber", parentId.toString());
		obj.addProperty(newStrProperty("Name", "XPS Dict Parent" + " ("
				+ parentId + ")"));
		obj.addProperty(newStrProperty("Desc", "XPS Dict Object with xpsNumber (" + parentId
				+ ") is missing from XPS Dictonary"));
		addNestedXPSDictObject(obj);
		errObj.addChild(obj);

		return obj;
	}

	/**
	 * Placeholder for an Oid/Xid that other objects reference but that does not exist; printStats
	 * reports how many ref links point at it and the class type derived from the Xid prefix.
	 */
	public XSMObject addErrorReference(String xid) {
		XSMObject errObj = getOrCreateErrorObjectReference();
		XSMObject obj = newSMObject("ReferenceError");
		obj.addAttribute("Class", "ReferenceError");
		obj.addAttribute("Xid", xid);
		addNestedSMObject(obj);
		errObj.addChild(obj);
		return obj;
	}

	/**
	 * Records an xpsNumber that failed to parse. The entry's Xid is the bad value prefixed with
	 * badXpsNumber:, so a bad value abc gives badXpsNumber:abc, and the XPS object gets an
	 * xpsNumberBadFormat link to that Xid. badSrc is kept as the Src property, which printStats
	 * prints back.
	 */
	public XSMObject addErrorXPSNumberBadFormat(XSMObject xpsObj,
			String badXid, String badSrc) {
		XSMObject errObj = getOrCreateErrorXPSNumberBadFormat();
		XSMObject obj = newSMObject(errorXpsNumberBadFormat);
		obj.addAttribute("Class", errorXpsNumberBadFormat);
		String newLinkXid = "badXpsNumber:" + badXid;
		obj.addAttribute("Xid", newLinkXid);
		obj.addProperty(newStrProperty("Name", "xpsNumber value not a number"
				+ " (" + badXid + ")"));
		obj.addProperty(newStrProperty("Desc",
				"xpsNumber not a number - Novel replication can rename"));
		obj.addProperty(newStrProperty("Src", badSrc));

		xpsObj.addProperty(newLinkProperty("xpsNumberBadFormat", newLinkXid));

		addNestedSMObject(obj);
		errObj.addChild(obj);
		return obj;
	}

	/**
	 * Records an XPS object whose SM extension object is missing. The entry's Xid is the missing
	 * xid prefixed with SM:, which printStats strips again, and the XPS object gets an SMExtension
	 * link to the entry. The class type from SMDifField.getTypeNameForPrefix goes into Desc and
	 * FromType only when it is non-null; Desc is stored both as a property and as an attribute.
	 */
	public XSMObject addErrorReferenceFromXPSExtension(XSMObject xpsObj,
			String xid) {
		XSMObject errObj = getOrCreateErrorXpsOrphanMissingSmExtension();
		XSMObject obj = newSMObject(errorXpsObjectMissingSmExtension);
		obj.addAttribute("Class", errorXpsObjectMissingSmExtension);
		String newLinkXid = "SM:" + xid;
		obj.addAttribute("Xid", newLinkXid);
		obj.addProperty(newStrProperty("Name", "xpsObject:"
				+ xpsObj.getXPSNumber()
				+ " cannot find the associated XPS Extension object:" + xid));
		String type = SMDifField.getTypeNameForPrefix(xid);
		String desc = "SMExtension object is missing for xpsObject:"
				+ xpsObj.getXPSNumber();
		if (type != null) {
			desc += " \tclass:" + type;
			obj.addProperty(newStrProperty("FromType", type));
		}
		obj.addProperty(newStrProperty("Desc", desc));
		obj.addAttribute("Desc", desc);
		
		obj.addProperty(newStrProperty("MissingXid", xid));

		xpsObj.addProperty(newLinkProperty("SMExtension", newLinkXid));

		addNestedSMObject(obj);
		errObj.addChild(obj);
		return obj;
	}

	/**
	 * Placeholder for an xpsNumber that is referenced but undefined; its Xid is the xpsNumber
	 * string itself.
	 */
	public XSMObject addErrorXPSNumberReference(String xpsNumber) {

		XSMObject errObj = getOrCreateErrorXPSNumberReference();
		XSMObject obj = newSMObject(errorXpsNumberRef);
		obj.addAttribute("Class", errorXpsNumberRef);
		obj.addAttribute("Xid", xpsNumber);
		obj.addProperty(newStrProperty("Name", "Undefined XPS Object" + " ("
				+ xpsNumber + ")"));
		obj.addProperty(newStrProperty("Desc", "Object with xpsNumber ("
				+ xpsNumber + ") is missing from XPS policy store"));
		addNestedSMObject(obj);

		errObj.addChild(obj);

		return obj;
	}

	/**
	 * Records an SM object that no XPS object points to and invents a negative xpsNumber for it.
	 * Example: on the first call the counter goes from 0 to -1, the entry gets Xid -1, Desc2 reads
	 * Generated xpsObject with xpsNumber:-1, and the SM object gets a link property to -1; the
	 * next call uses -2. Desc and Desc2 are also stored as attributes because printStats reads
	 * them as attributes.
	 */
	public XSMObject addErrorSMObjMissingXPSExtension(XSMObject smObj,
			String smRef) {
		XSMObject errObj = getOrCreateErrorSMObjMissingXPSRef();
		// generated xpsNumbers count downwards from -1
		missingXPSRefCount--;
		String newXPSRef = Long.toString(missingXPSRefCount);
		XSMObject obj = newSMObject(errorSMObjMissingXPSRef);
		obj.addAttribute("Class", errorSMObjMissingXPSRef);
		obj.addAttribute("Xid", newXPSRef);
		obj.addAttribute("FromOid", smRef);

		String type = SMDifField.getTypeNameForPrefix(smRef);
		obj.addProperty(newStrProperty("FromOid", smRef));

		String name = "SmObj:" + smRef;
		String desc = "xpsObject is missing for SmObj:" + smRef;
		if (type != null) {
			desc += " \tclass:" + type;
			name += " class:" + type;
			obj.addProperty(newStrProperty("FromType", type));
		}

		obj.addProperty(newStrProperty("Name", name
				+ " is missing the associated xpsObject"));

		obj.addProperty(newStrProperty("Desc", desc));
		obj.addAttribute("Desc", desc);

		desc = "Generated xpsObject with xpsNumber:" + missingXPSRefCount;
		obj.addProperty(newStrProperty("Desc2", desc));
		obj.addAttribute("Desc2", desc);
		smObj.addProperty(newLinkProperty(
				"xpsNumber" + "(generated link for missing xpsObject)",
				newXPSRef));

		addNestedSMObject(obj);
		errObj.addChild(obj);
		return obj;
	}

	public XSMObject getWarnDeletePendingXPSObject() {
		return getSMObjectViaXid(warnDeletePendingXPSObject);
	}

	/**
	 * Warnings container for pending deletes; addDeletePendingXPSObject files the given object
	 * itself under it rather than a placeholder, so the object keeps its own class, Xid and
	 * xpsNumber for printStats.
	 */
	XSMObject getOrCreateWarnDeletePendingXPSObject() {
		XSMObject errObj = getSMObjectViaXid(warnDeletePendingXPSObject);
		if (errObj == null) {
			errObj = newSMObject("Warnings");
			errObj.addAttribute("Class", "Warnings");
			errObj.addAttribute("Desc",
					"XpsObject pending delete (have tombstone entry but not physically deleted yet)");
			errObj.addAttribute("Xid", warnDeletePendingXPSObject);
			addSMObject(errObj);
		}
		return errObj;
	}

	public XSMObject addDeletePendingXPSObject(XSMObject obj) {
		XSMObject errObj = getOrCreateWarnDeletePendingXPSObject();
		errObj.addChild(obj);
		return obj;
	}

	@Override
	public XSMObject getSMObjectViaXid(String xid) {
		return objStore.get(xid);
	}

	/**
	 * Adds the object to its own class and marks it as a root; obj.getSMObjectClass() must be
	 * non-null or this throws NullPointerException, which newSMObject-created objects satisfy by
	 * construction.
	 */
	@Override
	public void addSMObject(XSMObject obj) {
		XSMObjectClass smclass = obj.getSMObjectClass();
		smclass.add(obj);
		addToRootClassList(obj);
	}

	/**
	 * Class membership only: the object is not added to rootClassList or to the root object map,
	 * so it is reachable only through the parent it is attached to.
	 */
	public void addNestedSMObject(XSMObject obj) {
		XSMObjectClass smclass = obj.getSMObjectClass();
		smclass.add(obj);
	}

	/**
	 * Adds the class to rootClassList at most once (contains is a linear scan), then records the
	 * object in the root object map; this step does not add the object to its class, which
	 * addSMObject does first.
	 */
	public void addToRootClassList(XSMObject obj) {
		XSMObjectClass smclass = obj.getSMObjectClass();
		if (!rootClassList.contains(smclass)) {
			rootClassList.add(smclass);
		}

		getRootObjectClassListMap().addChild(obj);
	}

	public XSMObjectClass getXPSDictObjectClass(String className) {
		return xpsDictClassLookup.get(className);
	}

	public XSMObjectClass newXPSDictObjectClass(String className) {
		XSMObjectClass_Impl smclass = new XSMObjectClass_Impl(className);
		smclass.setPolicyStore(this);
		xpsDictClassLookup.put(className, smclass);
		xpsDictClassList.add(smclass);
		return smclass;
	}

	/**
	 * Get-or-create over the dictionary class set only; classLookup and classList are never
	 * touched here.
	 */
	public XSMObject newXPSDictObject(String className) {
		XSMObjectClass smclass = getXPSDictObjectClass(className);
		if (smclass == null) {
			smclass = newXPSDictObjectClass(className);
		}

		return smclass.newObject();
	}

	/**
	 * Dictionary counterpart of addNestedSMObject: class membership without any root listing.
	 */
	public void addNestedXPSDictObject(XSMObject obj) {
		XSMObjectClass smclass = obj.getSMObjectClass();
		smclass.add(obj);
	}

	/**
	 * Marks the object's class as a dictionary root class, once per class; unlike
	 * addToRootClassList it records no object in a root object map.
	 */
	public void addToRootXPSDictClassList(XSMObject obj) {
		XSMObjectClass smclass = obj.getSMObjectClass();
		if (!xpsDictRootClassList.contains(smclass)) {
			xpsDictRootClassList.add(smclass);
		}
	}

	public ArrayList<XSMObjectClass> getRootXPSDictClassList() {
		return xpsDictRootClassList;
	}

	/**
	 * Resolves the class from the object's class name, creating it when missing, then adds the
	 * object; neither the class nor the object is marked as root.
	 */
	public void XaddSMObject(XSMObject obj) {
		String className = obj.getClassName();

		XSMObjectClass smclass = getSMObjectClass(className);
		if (smclass == null) {
			smclass = newSMObjectClass(className);
		}
		smclass.add(obj);
	}

	/**
	 * Called once reading is complete and at the end of diff(from, to): sorts the four class
	 * lists, then resolves links for every object indexed in objStore.
	 */
	public void finishedRead() {
		sortClassList();
		updateLinks();
	}

	/**
	 * Iterates over a copy of the key set, so if an object's updateLinks adds entries to the
	 * lookup map the loop does not fail with ConcurrentModificationException; objects added that
	 * way are not visited in this pass.
	 */
	public void updateLinks() {
		HashMap<String, XSMObject> oidMap = getObjStore().getObjLookup();

		ArrayList<String> oidList = new ArrayList<String>();
		oidList.addAll(oidMap.keySet());

		for (String oid : oidList) {
			XSMObject obj = oidMap.get(oid);
			obj.updateLinks();
		}
	}

	/**
	 * Writes class counts and then one section per existing error or warning container; a
	 * container that was never created yields null and its section is skipped. foundErrors records
	 * whether any section printed, and the closing line appears only when none did.
	 */
	@Override
	public void printStats(PrintWriter pw) {

		pw.println("Root Classes");
		ArrayList<XSMObjectClass> rootClasses = getRootClassList();
		for (XSMObjectClass objClass : getRootClassList()) {
			pw.println("  Class : " + objClass.getClassName() + "\t contains : "
					+ objClass.getObjList().size());
		}

		// Child classes are the classes of classList that never gained a root object.
		pw.println("");
		pw.println("Child Classes");
		for (XSMObjectClass objClass : getClassList()) {
			if (rootClasses.contains(objClass) == false) {
				pw.println("  Class : " + objClass.getClassName()
						+ "\t contains : " + objClass.getObjList().size());
			}
		}

		// An empty dictionary root list is reported as XPSDict not loaded, and then no dictionary
		// child classes are listed either.
		rootClasses = getXPSDictRootClassList();
		if (rootClasses.size() > 0) {
			pw.println("");
			pw.println("XPSDict Root Classes");
			for (XSMObjectClass objClass : getXPSDictRootClassList()) {
				pw.println("  Class : " + objClass.getClassName()
						+ "\t contains : " + objClass.getObjList().size());
			}

			pw.println("");
			pw.println("XPSDict Child Classes");
			for (XSMObjectClass objClass : getXPSDictClassList()) {
				if (rootClasses.contains(objClass) == false) {
					pw.println("  Class : " + objClass.getClassName()
							+ "\t contains : " + objClass.getObjList().size());
				}
			}
		} else {
			pw.println("");
			pw.println("XPSDict not loaded.");
		}

		boolean foundErrors = false;

		pw.println("");
		pw.println("Errors:");

		XSMObject errObj = getErrorObjectReference();
		if (errObj != null) {
			pw.println("");
			pw.println(errObj.getXid()
					+ " Oid/Xid Reference Errors - SM Oid/Xid values that are referenced by other SM Objects, but do not exist)");
			// For each reference error the class is derived from the Xid prefix and numRefs is the
			// number of links pointing at the placeholder.
			for (XSMObject refErrObject : errObj.getChildObjects().getList()) {
				String xid = refErrObject.getXid();
				String msg = "   Ref to Oid : " + xid;

				String type = SMDifField.getTypeNameForPrefix(xid);
				if (type != null) {
					msg += " \tclass:" + type;
				}

				int numRefs = refErrObject.getRefLinks().size();

				msg += " \tnumRefs:" + numRefs;
				pw.println(msg);
			}
			foundErrors = true;
		}

		// Prints the Desc and Desc2 attributes set by addErrorSMObjMissingXPSExtension; a missing
		// attribute prints as null through string concatenation.
		errObj = getErrorSMObjMissingXPSRef();
		if (errObj != null) {
			pw.println("");
			pw.println(errObj.getXid() + " " + errObj.getAttribute("Desc"));
			for (XSMObject refErrObject : errObj.getChildObjects().getList()) {
				String msg = refErrObject.getAttribute("Desc");
				msg += "\t (" + refErrObject.getAttribute("Desc2") + ")";

				pw.println("  " + msg);
			}
			foundErrors = true;
		}

		// Entries are grouped by child object class under the container; numChildren is how many
		// orphans have been attached to each missing-parent placeholder.
		errObj = getErrorOrphanWithKnownParentObject();
		if (errObj != null) {
			pw.println("");
			pw.println(errObj.getXid()
					+ " Orphan Errors - objects where we know parentId but cannot find that Id in the policy store");
			for (XSMObjectChildObjectClass childClass : errObj
					.getChildObjectClassList()) {
				String className = childClass.getChildObjectClassName();
				for (XSMObject refErrObject : childClass.getChildObjectList()) {
					int numChildren = refErrObject.getChildObjects().size();
					String msg = "   Orphan : " + refErrObject.getDisplayName()
							+ " \tnumChildren:" + numChildren;
					pw.println(msg);
				}
			}
			foundErrors = true;
		}

		errObj = getErrorOrphanObjectWithUnknownParent();
		if (errObj != null) {
			pw.println("");
			pw.println(errObj.getXid()
					+ " Orphan Errors - objects where we dont know the parentId, but we expect a parent object to point to them");
			for (XSMObjectChildObjectClass childClass : errObj
					.getChildObjectClassList()) {
				String className = childClass.getChildObjectClassName();
				for (XSMObject refErrObject : childClass.getChildObjectList()) {
					int numChildren = refErrObject.getChildObjects().size();
					String msg = "   Orphan : " + className;
					msg += " " + refErrObject.getDisplayName();
					pw.println(msg);
				}
			}
			foundErrors = true;
		}

		// The class shown is the display name of the property holding the first referring link;
		// with no referring links the class part is left out and numRefs reads 0.
		errObj = getErrorXPSNumberReference();
		if (errObj != null) {
			pw.println("");
			pw.println(errObj.getXid()
					+ " XPSNumber Reference Errors - Internal xpsNumber values that are referred to by other XPSObjects but do not exist)");
			for (XSMObjectChildObjectClass childClass : errObj
					.getChildObjectClassList()) {
				String className = childClass.getChildObjectClassName();
				for (XSMObject refErrObject : childClass.getChildObjectList()) {
					String msg = "   Ref to xpsNumber : "
							+ refErrObject.getXid();
					int numRefs = refErrObject.getRefLinks().size();

					// Only the first referring link is inspected for the class name.
					if (numRefs > 0) {
						XSMObjLinkPropertyValue.ObjLinkPropertyValueRefImpl firstLink = refErrObject
								.getRefLinks().get(0);
						String type = firstLink.getObjProperty()
								.getDisplayName();
						msg += " \tclass:" + type;
					}
					msg += " \tnumRefs:" + numRefs;
					pw.println(msg);
				}
			}
			foundErrors = true;
		}

		errObj = getErrorOrphanMissingXpsParent();
		if (errObj != null) {
			pw.println("");
			pw.println(errObj.getXid()
					+ " XPS Missing Parents - children have xpsParent link, but no parent object is found)");
			for (XSMObjectChildObjectClass childClass : errObj
					.getChildObjectClassList()) {
				String className = childClass.getChildObjectClassName();
				for (XSMObject refErrObject : childClass.getChildObjectList()) {
					String msg = "   Missing Parent xpsNumber : "
							+ refErrObject.getXPSNumber() + ")";
					int numRefs = refErrObject.getChildObjects().size();
					msg += " \tnumOrphanChildren:" + numRefs;
					pw.println(msg);
				}
			}
			foundErrors = true;
		}

		// The SM: prefix added by addErrorReferenceFromXPSExtension is removed before the
		// prefix-based type lookup, so SM:abc is looked up as abc; the object owning the first
		// referring link supplies the XPS number.
		errObj = getErrorXpsOrphanMissingSmExtension();
		if (errObj != null) {
			pw.println("");
			pw.println("XPS Missing SM Object - "
					+ "XPS objects exists as extension of a SM object - "
					+ "but original SM object is missing)");
			for (XSMObjectChildObjectClass childClass : errObj
					.getChildObjectClassList()) {
				String className = childClass.getChildObjectClassName();
				for (XSMObject refErrObject : childClass.getChildObjectList()) {
					String smRef = refErrObject.getXid();
					smRef = smRef.replaceFirst("SM:", "");
					String msg = "   Ref to Oid : " + smRef;

					String type = SMDifField.getTypeNameForPrefix(smRef);
					if (type != null) {
						msg += " \tclass:" + type;
					}

					int numRefs = refErrObject.getRefLinks().size();
					if (numRefs > 0) {
						XSMObjLinkPropertyValue.ObjLinkPropertyValueRefImpl firstLink = refErrObject
								.getRefLinks().get(0);
						Long xpsNumber = firstLink.getObjProperty()
								.getParentObject().getXPSNumber();
						msg += " \tfrom XPS Object xpsNumber:" + xpsNumber;
					}
					pw.println(msg);
				}
			}
			foundErrors = true;
		}

		errObj = getErrorOrphanMissingXpsDictParent();
		if (errObj != null) {
			pw.println("");
			pw.println(errObj.getXid()
					+ " XPS Dict Missing Parents - children have xpsParent link, but no parent object is found)");
			for (XSMObjectChildObjectClass childClass : errObj
					.getChildObjectClassList()) {
				String className = childClass.getChildObjectClassName();
				for (XSMObject refErrObject : childClass.getChildObjectList()) {
					String msg = "   Missing Parent xpsNumber : "
							+ refErrObject.getXPSNumber() + ")";
					int numRefs = refErrObject.getChildObjects().size();
					msg += " \tnumOrphanChildren:" + numRefs;
					pw.println(msg);
				}
			}
			foundErrors = true;
		}

		// Src is read back from the property stored by addErrorXPSNumberBadFormat; when that
		// property is absent an empty source is printed.
		errObj = getErrorXPSNumberBadFormat();
		if (errObj != null) {
			pw.println("");
			pw.println(errObj.getXid()
					+ "XPS entries with non-numeric xpsNumber values");
			for (XSMObjectChildObjectClass childClass : errObj
					.getChildObjectClassList()) {
				String className = childClass.getChildObjectClassName();
				for (XSMObject refErrObject : childClass.getChildObjectList()) {
					String smRef = refErrObject.getXid();

					XSMObjectProperty prop = refErrObject.getProperty("Src");
					String src = "";
					if (prop != null) {
						src = prop.getPropertyValue().toString();
					}
					String msg = "   " + smRef + "\t failed to parse from :\t "
							+ src;
					pw.println(msg);
				}
			}
			foundErrors = true;
		}

		// Reads the xpsNumber-first and xpsGUID-original attributes from each entry and its own
		// xpsNumber for the second line; both lines print the same xpsGUID-original, and a missing
		// attribute prints as null.
		errObj = getErrorXPSDuplicateObject();
		if (errObj != null) {
			pw.println("");
			pw.println(errObj.getXid() + " XPS " + errObj.getDesc());
			for (XSMObjectChildObjectClass childClass : errObj
					.getChildObjectClassList()) {
				String className = childClass.getChildObjectClassName();
				for (XSMObject refErrObject : childClass.getChildObjectList()) {
					String firstXpsNumber = refErrObject
							.getAttribute("xpsNumber-first");
					String secondXpsNumber = refErrObject
							.getAttribute("xpsNumber-second");
					String msg = "   1nd ref from xpsNumber : "
							+ firstXpsNumber + " to Oid :"
							+ refErrObject.getAttribute("xpsGUID-original");
					pw.println(msg);
					msg = "   2nd ref from xpsNumber : "
							+ refErrObject.getXPSNumber() + " to Oid :"
							+ refErrObject.getAttribute("xpsGUID-original")
							+ "\n";
					pw.println(msg);
				}
			}
			foundErrors = true;
		}

		// Each pending-delete object is printed with its own xpsNumber, class and Xid, since
		// addDeletePendingXPSObject filed the object itself.
		errObj = getWarnDeletePendingXPSObject();
		if (errObj != null) {
			pw.println("");
			pw.println(errObj.getXid()
					+ " XPS xpsObjects pending deletion - have xpsTombstone values but not yet physically deleted");
			for (XSMObjectChildObjectClass childClass : errObj
					.getChildObjectClassList()) {
				String className = childClass.getChildObjectClassName();
				for (XSMObject refErrObject : childClass.getChildObjectList()) {
					String msg = "   Tombstoned : ";
					msg += "xpsNumber:" + refErrObject.getXPSNumber();
					msg += "  class:" + className;
					msg += "  " + refErrObject.getXid();
					pw.println(msg);
				}
			}
			foundErrors = true;
		}

		if (!foundErrors) {
			pw.println("   There are no reference errors or orphaned objects in the policy store file");
		}

	}

	@Override
	public void printStats() {
		// Wraps System.out without autoflush, so the explicit flush is what makes the output
		// appear; the writer is flushed rather than closed so System.out stays open.
		PrintWriter pw = new PrintWriter(System.out);
		printStats(pw);
		pw.flush();
	}

	@Override
	public void printProperties(PrintContext pc) {

	}

	@Override
	public void printTree(PrintContext pc) {
		// Prints four sections in turn: non-domain root classes under System, the Domain class
		// with its objects except the global domain, the global domain on its own, then dictionary
		// root classes.
		ArrayList<XSMObjectClass> classList = getRootClassList();

		pc.println("System ");
		pc.incIndent();

		for (XSMObjectClass objClass : classList) {
			if (objClass.isDomainClass()) {
				// Skip domains
				continue;
			}
			objClass.printTree(pc);
		}

		pc.decIndent();

		pc.println("Domains");
		pc.incIndent();

		// The Domain class properties print at the Domains level and its objects one level deeper;
		// the global domain is left out of that loop because it gets its own section below.
		XSMObjectClass objClass = getDomainClass();
		if (objClass != null) {
			objClass.printProperties(pc);
			pc.incIndent();
			for (XSMObject childObj : objClass.getObjList()) {
				if (getGlobalDomain() == childObj) {
					// Dont loop on "All Domains"
					continue;
				}
				childObj.printTree(pc);
			}
			pc.decIndent();
		}

		pc.println("Global Domain");
		pc.incIndent();
		XSMObject obj = getGlobalDomain();
		if (obj != null) {
			obj.printTree(pc);
		}
		// The two decIndent calls close both the Global Domain and the Domains levels, bringing
		// indentation back to where System started before the dictionary section.
		pc.decIndent();
		pc.decIndent();

		classList = getRootXPSDictClassList();
		pc.println("XPS Dict");
		pc.incIndent();

		for (XSMObjectClass objClass1 : classList) {
			if (objClass1.isDomainClass()) {
				// Skip domains
				continue;
			}
			objClass1.printTree(pc);
		}

		pc.decIndent();
	}

	public void printTree() {
		// Same flush-not-close approach as printStats(); PrintContext writes through the pw field
		// set here.
		PrintWriter pw = new PrintWriter(System.out);
		PrintContext pc = new PrintContext();
		pc.pw = pw;
		printTree(pc);
		pw.flush();
	}

	/**
	 * Maps a value type to its factory. RefValue yields null rather than a value object, so
	 * callers must handle null; an enum constant with no case reaches the RuntimeException, and a
	 * null propType throws NullPointerException from the switch.
	 */
	public XSMPropertyValue newPropertyValue(
			XSMPropertyValue.PropertyValueType propType) {
		switch (propType) {
		case StringValue:
			return newStrPropertyValue();
		case IntValue:
			return newIntPropertyValue();
		case BoolValue:
			return newBoolPropertyValue();
		case DateValue:
			return newDatePropertyValue();
		case LinkValue:
			return newObjLinkPropertyValue();
		case RefLinkValue:
			return newRefLinkPropertyValue();
		case RefValue:
			return null;
		}
		throw new RuntimeException("Unknown Property Type " + propType);
	}

	public XSMStrPropertyValue newStrPropertyValue() {
		XSMStrPropertyValue value = new XSMStrPropertyValue();
		value.setPolicyStore(this);
		return value;
	}

	public XSMIntPropertyValue newIntPropertyValue() {
		XSMIntPropertyValue value = new XSMIntPropertyValue();
		value.setPolicyStore(this);
		return value;
	}

	public XSMDatePropertyValue newDatePropertyValue() {
		XSMDatePropertyValue value = new XSMDatePropertyValue();
		value.setPolicyStore(this);
		return value;
	}

	public XSMBoolPropertyValue newBoolPropertyValue() {
		XSMBoolPropertyValue value = new XSMBoolPropertyValue();
		value.setPolicyStore(this);
		return value;
	}

	public XSMObjLinkPropertyValue newObjLinkPropertyValue() {
		XSMObjLinkPropertyValue value = new XSMObjLinkPropertyValue();
		value.setPolicyStore(this);
		return value;
	}

	public XSMRefLinkPropertyValue newRefLinkPropertyValue() {
		XSMRefLinkPropertyValue value = new XSMRefLinkPropertyValue();
		value.setPolicyStore(this);
		return value;
	}

	public XSMReferenceValue newReferenceValue() {
		XSMReferenceValue value = new XSMReferenceValue();
		value.setPolicyStore(this);
		return value;
	}

	public XSMParameterName newParameterName() {
		XSMParameterName value = new XSMParameterName();
		value.setPolicyStore(this);
		return value;
	}

	public XSMCollection newCollection() {
		XSMCollection value = new XSMCollection();
		value.setPolicyStore(this);
		return value;
	}

	/**
	 * Get-or-create: reuses the registered class for the name, creating and registering it on
	 * first use, then asks that class for a new object; the error helpers rely on this to create
	 * classes such as Errors lazily.
	 */
	public XSMObject newSMObject(String className) {
		XSMObjectClass smclass = getSMObjectClass(className);
		if (smclass == null) {
			smclass = newSMObjectClass(className);
		}

		return smclass.newObject();
	}

	/**
	 * Builds the grouping of one parent's children of a given class, wiring the store, parent and
	 * class before returning.
	 */
	public XSMObjectChildObjectClass newSMObjectChildObjectClass(
			XSMObject parentObj, XSMObjectClass objectClass) {
		XSMObjectChildObjectClass value = new XSMObjectChildObjectClass();
		value.setPolicyStore(this);
		value.setParentObject(parentObj);
		value.setChildObjectClass(objectClass);
		return value;
	}

	/**
	 * Resolves the class by name with the same get-or-create step as newSMObject, so naming an
	 * unknown class registers it in classList and classLookup.
	 */
	public XSMObjectChildObjectClass newSMObjectChildObjectClass(
			XSMObject parentObj, String className) {
		XSMObjectClass smclass = getSMObjectClass(className);
		if (smclass == null) {
			smclass = newSMObjectClass(className);
		}

		return newSMObjectChildObjectClass(
				parentObj, smclass);
	}

	/**
	 * Creates a bare object with no class assigned and does not register it anywhere.
	 */
	public XSMObject XnewSMObject() {
		XSMObject_Impl value = new XSMObject_Impl();
		value.setPolicyStore(this);
		return value;
	}

	public XSMObjectProperty newSMObjectProperty() {
		XSMObjectProperty value = new XSMObjectProperty();
		value.setPolicyStore(this);
		return value;
	}

	@Override
	public DiffMethod getDiffMethod() {
		return diffMethod;
	}

	@Override
	public void setDiffMethod(DiffMethod diffMethod) {
		this.diffMethod = diffMethod;
	}

	HashMap<String, String> getDiffXidMap() {
		return diffXidMap;
	}

	void addDiffXidMap(XSMObject fromObj, XSMObject toObj) {
		addDiffXidMap(fromObj.getXid(), toObj.getXid());
	}

	/**
	 * Records only Xid pairs that differ, so unchanged Xids need no entry. Example: ab to cd is
	 * stored; ab to ab is not.
	 */
	void addDiffXidMap(String fromXid, String toXid) {
		if (!Utils.equalsWithNull(fromXid, toXid)) {
			diffXidMap.put(fromXid, toXid);
		}
	}

	/**
	 * Example: after mapping ab to cd, ab gives cd while an unmapped xy comes back as xy.
	 */
	String getDiffXidMapValue(String xid) {
		String mapValue = diffXidMap.get(xid);
		if (mapValue != null) {
			return mapValue;
		}
		return xid;
	}

	/**
	 * Runs on the store that receives the result: both inputs get this store's diff method before
	 * comparison, SM classes are diffed before dictionary classes, and finishedRead then sorts and
	 * links what was built.
	 */
	public void diff(XSMPolicyStore fromStore, XSMPolicyStore toStore) {
		fromStore.setDiffMethod(getDiffMethod());
		toStore.setDiffMethod(getDiffMethod());

		diffSMObjects(fromStore, toStore);
		diffXPSDict(fromStore, toStore);
		finishedRead();
	}

	/**
	 * Pairs root classes by name. Example: from roots A,B and to roots B,C give A copied and
	 * marked deleted, B diffed from both sides, and C copied and marked added. Removing matched
	 * names from the map is what leaves only the added classes for the last loop; if the to store
	 * has two roots with one name, the later one wins in the map.
	 */
	public void diffSMObjects(XSMPolicyStore fromStore, XSMPolicyStore toStore) {
		HashMap<String, XSMObjectClass> map = new HashMap<String, XSMObjectClass>();

		ArrayList<XSMObjectClass> fromClassList = fromStore.getRootClassList();
		ArrayList<XSMObjectClass> toClassList = toStore.getRootClassList();

		for (XSMObjectClass objClass : toClassList) {
			map.put(objClass.getClassName(), objClass);
		}

		boolean isChanged = false;

		for (XSMObjectClass fromClass : fromClassList) {
			XSMObjectClass toClass = map.remove(fromClass.getClassName());

			if (toClass == null) {
				XSMObjectClass newClass = newSMObjectClass(fromClass
						.getClassName());
				newClass.copyFrom(fromClass);
				newClass.markAsDeleted();
				isChanged = true;
			} else {
				XSMObjectClass newClass = newSMObjectClass(fromClass
						.getClassName());
				newClass.diff(fromClass, toClass);
				if (newClass.isChanged()) {
					isChanged = true;
				}
			}
		}

		for (XSMObjectClass toClass : map.values()) {
			XSMObjectClass newClass = newSMObjectClass(toClass.getClassName());
			newClass.copyFrom(toClass);
			newClass.markAsAdded();
			isChanged = true;
		}

		// Flags this store when any class was added, deleted or reported itself changed.
		if (isChanged) {
			markAsChanged();
		}
	}

	/**
	 * Same pairing as diffSMObjects over the dictionary root classes, building the result classes
	 * in this store's dictionary class set.
	 */
	public void diffXPSDict(XSMPolicyStore fromStore, XSMPolicyStore toStore) {
		HashMap<String, XSMObjectClass> map = new HashMap<String, XSMObjectClass>();

		ArrayList<XSMObjectClass> fromClassList = fromStore
				.getXPSDictRootClassList();
		ArrayList<XSMObjectClass> toClassList = toStore
				.getXPSDictRootClassList();

		for (XSMObjectClass objClass : toClassList) {
			map.put(objClass.getClassName(), objClass);
		}

		boolean isChanged = false;

		for (XSMObjectClass fromClass : fromClassList) {
			XSMObjectClass toClass = map.remove(fromClass.getClassName());

			if (toClass == null) {
				XSMObjectClass newClass = newXPSDictObjectClass(fromClass
						.getClassName());
				newClass.copyFrom(fromClass);
				newClass.markAsDeleted();
				isChanged = true;
			} else {
				XSMObjectClass newClass = newXPSDictObjectClass(fromClass
						.getClassName());
				newClass.diff(fromClass, toClass);
				if (newClass.isChanged()) {
					isChanged = true;
				}
			}
		}

		for (XSMObjectClass toClass : map.values()) {
			XSMObjectClass newClass = newXPSDictObjectClass(toClass
					.getClassName());
			newClass.copyFrom(toClass);
			newClass.markAsAdded();
			isChanged = true;
		}

		if (isChanged) {
			markAsChanged();
		}
	}

	/**
	 * The fresh store is filled by diff(this, compStore), by Xid. Objects are also paired by exact
	 * Xid key between the two stores. A pair whose class name differs is treated as deleted and
	 * recreated rather than diffed. Only same-class pairs reach createDiff on the fresh store.
	 */
	@Override
	public XSMPolicyStore diff(XSMPolicyStore compStore) {

		// The fresh store receives the class-level diff first; the object loop below only adds
		// per-object results to it.
		SMPolicyStore_XPSImpl newStore = new SMPolicyStore_XPSImpl();
		newStore.diff(this, compStore);
		HashMap<String, XSMObject> origLookup = objStore.getObjLookup();
		HashMap<String, XSMObject> newLookup = compStore.getObjStore()
				.getObjLookup();
		// Working copies, so entries can be removed as they are paired while origLookup itself is
		// iterated unchanged.
		HashMap<String, XSMObject> origObjects = new HashMap<String, XSMObject>();
		HashMap<String, XSMObject> newObjects = new HashMap<String, XSMObject>();

		for (String key : origLookup.keySet()) {
			XSMObject value = origLookup.get(key);
			origObjects.put(key, value);
		}

		for (String key : newLookup.keySet()) {
			XSMObject value = newLookup.get(key);
			newObjects.put(key, value);
		}

		GlobalXidStore origToDelete = new GlobalXidStore();
		GlobalXidStore newToCreate = new GlobalXidStore();
		GlobalXidStore finalDeleted = new GlobalXidStore();
		GlobalXidStore finalCreated = new GlobalXidStore();
		// Example: Xid x present in both stores with class A goes to createDiff; Xid y present
		// only in this store goes to finalDeleted; Xid z with class A here and class B there is
		// added to both finalDeleted and finalCreated. Xids found only in compStore remain in
		// newObjects after the loop.
		for (String key : origLookup.keySet()) {
			XSMObject origObj;
			XSMObject newObj;
			origObj = origObjects.remove(key);
			newObj = newObjects.remove(key);

			if (newObj == null) {
				finalDeleted.add(origObj);
			} else if (origObj.getClassName().equals(newObj.getClassName()) == false) {
				finalDeleted.add(origObj);
				finalCreated.add(newObj);
			} else {
				newStore.createDiff(origObj, newObj);
			}
		}

		return newStore;
	}

	/**
	 * Creates an empty object of origObj's class in this store through newSMObject, registering
	 * the class if needed; the object is not attached to a parent or to a root list.
	 */
	XSMObject createDiff(XSMObject origObj, XSMObject newObj) {
		String className = origObj.getClassName();
		return newSMObject(className);
	}
}
