package com.ca.psreader.xpsreader.xpsdb;

import com.ca.psreader.altreader.PolicyReaderSettings;
import com.ca.psreader.xpsreader.PolicyReader_Abstract;
import com.ca.psreader.xpsreader.SMDifField;
import com.ca.psreader.xpsreader.XSMAttributeMap;
import com.ca.psreader.xpsreader.XSMBoolPropertyValue;
import com.ca.psreader.xpsreader.XSMIntPropertyValue;
import com.ca.psreader.xpsreader.XSMListMap;
import com.ca.psreader.xpsreader.XSMObjLinkPropertyValue;
import com.ca.psreader.xpsreader.XSMObject;
import com.ca.psreader.xpsreader.XSMObjectProperty;
import com.ca.psreader.xpsreader.XSMObject_Impl;
import com.ca.psreader.xpsreader.XSMPropertyValue;
import com.ca.psreader.xpsreader.XSMStrPropertyValue;

import java.io.InputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.apache.log4j.Logger;

public class CheckSMObjects extends PolicyReader_Abstract {

	static Logger logger = Logger.getLogger(CheckSMObjects.class);

	/**
	 * Properties file handed to NameConverter by init(); it supplies the class and attribute
	 * renames and the drop rules.
	 */
	String convertFile = "conf/NameMapLoadSmDifToXPS.properties";

	/**
	 * Built once in the constructor; consulted only while the rename setting is on.
	 */
	NameConverter mapToXPSName = null;

	/**
	 * Set by init(XSMListMap) and read both by oid (getViaOid) and as an ordered list
	 * (getSMObjList); it must be set before parsing starts.
	 */
	XSMListMap<String, SMDifLoadObject> smObjLookup = null;

	/**
	 * Filled by addLinkToParent from child-link fields; a later parent listing the same oid
	 * overwrites the earlier entry.
	 */
	HashMap<String, String> knownChildren = new HashMap<String, String>(); // childOid, parentXid

	/**
	 * Written only by the two-argument addXidPrefix; the one-argument form falls back to the raw
	 * oid when no entry exists.
	 */
	HashMap<String, String> oidToXidLookup = new HashMap<String, String>(); // oid, xid

	/**
	 * When true, parseNormalObject prints each copied attribute and each finished object to
	 * standard output.
	 */
	boolean debugLoad = false;

	/*
	 * Parent OID, list of children
	 */
	HashMap<String, ArrayList<XSMObject>> childList = new HashMap<String, 	ArrayList<XSMObject>>();

	/*
	 * xid, SM Object
	 */
	HashMap<String, XSMObject_Impl> xidLookup = new HashMap<String, XSMObject_Impl>();

	/**
	 * Loads the name converter at construction, so the properties file is read even before any
	 * records are supplied.
	 */
	public CheckSMObjects() {
		init();
	}

	void init() {
		mapToXPSName = new NameConverter(convertFile);

	}

	public void init(XSMListMap<String, SMDifLoadObject> smObjLookup) {
		this.smObjLookup = smObjLookup;
	}

	SMDifLoadObject getViaOid(String oid) {
		return smObjLookup.get(oid);
	}

	ArrayList<SMDifLoadObject> getSMObjList() {
		return smObjLookup.getList();
	}

	/**
	 * List order is the parse order, and it decides whether a Property record finds its section
	 * already built.
	 */
	public void parseList() {

		for (SMDifLoadObject obj : getSMObjList()) {

			parseObject(obj);
		}

	}

	/**
	 * parseObject turns a class name into one of these through valueOf; Agent and AgentGroup have
	 * no case of their own, so they reach parseNormalObject just as Unknown does.
	 */
	public enum KnownClassName {
		Root, Agent, AgentGroup, PropertyCollection, PropertySection, Property, Unknown;

		/**
		 * Exact, case-sensitive comparison with the constant's name.
		 */
		boolean matches(String name) {
			return this.name().equals(name);
		}

	}

	/**
	 * Collection names that decide how a collection and its sections are read;
	 * IMSAdditionalPropertiesSet has no case in parsePropertySection, so sections under it create
	 * no object.
	 */
	public enum KnownPropertyCollectionName {
		HostTemplates, AgentTemplates, AuthValidateMap, IMSAdditionalPropertiesSet, Unknown;

		boolean matches(String name) {
			return this.name().equals(name);
		}

	}

	public enum RootAttribute {
		AgentTypes, Schemes, Domains, Admins, AuthAzMaps, ODBCQueries, PasswordPolicies, KeyManagement, AgentKeys, RootConfig,

		VariableTypes, TrustedHosts,

		// IMS
		IMSDirectories, IMSEnvironments, IMSOptionLists,

		SharedSecretPolicy,

		// IMS 6
		IMS6Directories, IMS6Environments,

		;

		boolean matches(String name) {
			return this.name().equals(name);
		}
	}

	/**
	 * Dispatches one record by its class name; anything that is not Root, PropertyCollection,
	 * PropertySection or Property becomes a plain object.
	 */
	void parseObject(SMDifLoadObject smdifObj) {

		String className = smdifObj.getClassName();

		if (logger.isDebugEnabled())
			logger.debug("found instanceof " + className);

		// valueOf throws for a name that is not a constant (or for null); the catch keeps Unknown,
		// so a class such as "Realm" goes to parseNormalObject.
		KnownClassName name = KnownClassName.Unknown;
		try {
			name = KnownClassName.valueOf(className);
		} catch (Exception ex) {
			// do nothing
		}

		switch (name) {
		case Root:
			parseRootObject(smdifObj);
			break;
		case PropertyCollection:

			parsePropertyCollection(smdifObj);
			break;
		case PropertySection:

			parsePropertySection(smdifObj);
			break;
		case Property:

			parseProperty(smdifObj);
			break;
		default:
			parseNormalObject(smdifObj);
			break;

		}

	}

	/**
	 * Root creates no object of its own; it only records the oids it lists, which later makes
	 * isKnown true for them.
	 */
	void parseRootObject(SMDifLoadObject smdifObj) {

		// SMRoot
		parseForKnownChildObjectLinks(smdifObj);

	}

	/**
	 * Registers every oid named by a child-link field of this record against the record's xid,
	 * without creating any object.
	 */
	void parseForKnownChildObjectLinks(SMDifLoadObject smdifObj) {

		String xid = addXidPrefix(smdifObj.getOid());
		String smClassName = smdifObj.getClassName();
		getMapClassName(smdifObj);

		for (String attrName : smdifObj.getProperties().getList()) {

			String attrValue = smdifObj.getProperty(attrName);

			// SMDifField decides from class, attribute and value whether the field lists children.
			SMDifField fieldSettings = SMDifField.getMapForField(smClassName, attrName, attrValue);

			if (fieldSettings.isLinkToChildren()) {

				addLinkToParent(attrValue, xid);

			}
		}

	}

	/**
	 * The value is split on comma plus space, so "0a-1, 0a-2" records two children for parentXid,
	 * while "0a-1,0a-2" stays one entry.
	 */
	void addLinkToParent(String attrValue, String parentXid) {

		String[] refOids = attrValue.split(", ");

		for (String oid : Arrays.asList(refOids)) {

			knownChildren.put(oid, parentXid);

		}

	}

	/**
	 * True when some parent listed this oid as a child.
	 */
	boolean isKnown(String oid) {

		if (knownChildren.get(oid) != null)
			return true;

		return false;

	}

	/**
	 * Exact inverse of isKnown.
	 */
	boolean isOrphan(String oid) {

		if (knownChildren.get(oid) != null)
			return false;

		return true;

	}

	/**
	 * A collection whose name is a KnownPropertyCollectionName constant only registers its
	 * children; any other name, including one that does not parse, is built as an ordinary object.
	 */
	void parsePropertyCollection(SMDifLoadObject smdifObj) {

		// SMPropertyCollection
		// has link to parent
		// has array links to children
		String className = smdifObj.getClassName();

		SMDifField.getMapForClass(className);

		String name = smdifObj.getName();

		System.out.println("Property Collection Name " + name);

		KnownPropertyCollectionName knownName = KnownPropertyCollectionName.Unknown;
		try {

			knownName = KnownPropertyCollectionName.valueOf(name);

		} catch (Exception ex) {
			// do nothing
		}

		if (knownName == KnownPropertyCollectionName.Unknown) {

			// treat like SMObject
			parseNormalObject(smdifObj);

		} else {

			parseForKnownChildObjectLinks(smdifObj);

		}

	}

	/**
	 * Maps a section's class name from its parent collection's name: HostTemplates gives
	 * HostConfig, AgentTemplates gives AgentConfig and AuthValidateMap keeps its name; every other
	 * name, or one valueOf rejects, returns className unchanged.
	 */
	String mapKnownPropertySectionName(String className, String name) {

		KnownPropertyCollectionName knownName = KnownPropertyCollectionName.Unknown;
		try {
			knownName = KnownPropertyCollectionName.valueOf(name);

			switch (knownName) {

			case HostTemplates:
				return "HostConfig";

			case AgentTemplates:
				return "AgentConfig";

			case AuthValidateMap:
				return "AuthValidateMap";

			default:
				break;

			}

		} catch (Exception ex) {
			// do nothing
		}

		return className;

	}

	/**
	 * The parent collection is looked up by oid; if it is missing, parent.getName() throws inside
	 * the try, knownName stays Unknown and the section is built as an ordinary object.
	 */
	void parsePropertySection(SMDifLoadObject smdifObj) {

		// SMPropertySection
		// has link to Parent
		// has array of links to children;

		// Find parent
		String parentOid = smdifObj.getProperty("PropertyCollectionOid");
		SMDifLoadObject parent = getViaOid(parentOid);

		KnownPropertyCollectionName knownName = KnownPropertyCollectionName.Unknown;
		try {
			knownName = KnownPropertyCollectionName.valueOf(parent.getName());
		} catch (Exception ex) {
			// do nothing
		}

		// The section's own child list is dropped before any branch runs, so it never becomes a
		// property of the created object.
		smdifObj.removeProperty("Properties");
		
		switch (knownName) {

		case HostTemplates:

			// Retyping the record means getMapClassName no longer treats it as a PropertySection,
			// and removing the collection back-reference keeps that field out of the new object.
			smdifObj.setClassName("HostConfig");
			smdifObj.removeProperty("PropertyCollectionOid");
			parseNormalObject(smdifObj);
			break;

		case AgentTemplates:

			smdifObj.setClassName("AgentConfig");
			smdifObj.removeProperty("PropertyCollectionOid");
			parseNormalObject(smdifObj);
			break;
			
		case AuthValidateMap:

			smdifObj.setClassName("AuthValidateMap");
			smdifObj.removeProperty("PropertyCollectionOid");
			parseNormalObject(smdifObj);
			break;
			
		case Unknown:
			parseNormalObject(smdifObj);
			break;

		// IMSAdditionalPropertiesSet lands here, and such sections are neither built nor
		// registered.
		default:
			break;

		}
		
		
	}

	/**
	 * A Property record becomes a value on the object already built for its section, found through
	 * xidLookup; a record with no Value is ignored, and one whose section was not built yet is
	 * logged and skipped.
	 */
	void parseProperty(SMDifLoadObject smdifObj) {

		/*

		Name

		Value

		Flags

		 */

		String parentOid = smdifObj.getProperty("PropertySectionOid");

		String parentXid = addXidPrefix(parentOid);

		policyStore.getObjStore().get(parentXid);

		XSMObject_Impl parent = getViaXid(parentXid);

		String propName = smdifObj.getProperty("Name");
		String propValue = smdifObj.getProperty("Value");
		smdifObj.getProperty("Flags");

		if (propValue == null)
			return;
		if (parent == null) {
			logger.warn("No parent object " + parentXid + " for property " + propName + ", skipped");
			return;
		}
		// Field settings are looked up with the parent's mapped class name, for example
		// AgentConfig rather than PropertySection.
		SMDifField fieldSettings = SMDifField.getMapForField(parent.getClassName(), propName, propValue);

		// AgentConfig sections store their properties through the ACO path; all others go through
		// the generic typed path.
		if (isACO(parent))
			addACOAttributePropertyValue(parent, fieldSettings, propName, propValue);
		else
			addPropertyValue(parent, fieldSettings, parent.getClassName(), propName, propValue);

	}

	/**
	 * Only sections retyped from AgentTemplates carry the class name AgentConfig.
	 */
	boolean isACO(XSMObject obj) {

		if (obj.getClassName().equals("AgentConfig"))
			return true;

		return false;

	}

	void XparseProperty(SMDifLoadObject smdifObj) {

		/*
		 * 027825,UserMsgMasks,00,02,01,00,02,08,02,08,
		 * 
		 */

	}

	/**
	 * Returns the text before the first "@": "Agent@0a-5" gives "Agent"; a value with no "@", or
	 * one starting with "@", gives null.
	 */
	String extractClassFromXid(String linkValue) {

		if (linkValue == null)
			return null;

		int idx = linkValue.indexOf("@");
		if (idx > 0) {

			return linkValue.substring(0, idx);
		}

		return null;
	}

	/**
	 * With renaming off the name is returned unchanged; otherwise the class-specific mapping runs
	 * first and the field's own conversion is applied to its result.
	 */
	String convertNameIfNeededForStrField(SMDifField fieldSettings, String className, String attrName,
			String attrValue) {

		if (!PolicyReaderSettings.isRenameSomeSmDiffClassesOnPolicyRead())
			return attrName;

		String newAttrName = attrName;

		// convert name if needed (mapping)
		newAttrName = mapToXPSName.mapAttributeName(className, attrName);

		newAttrName = fieldSettings.convertNameIfNeededForStrField(newAttrName);

		return newAttrName;

	}

	/**
	 * A mapped name of "%ClassLink%" is replaced by the class part of the linked xid: an
	 * AgentGroup linking "Agent@0a-5" gets "Agentss", and one linking "AgentGroup@0a-6" gets
	 * "AgentGroupss". When the value is a bare oid, extractClassFromXid returns null and the
	 * original attribute name is kept.
	 */
	String convertNameIfNeededForOidField(SMDifField fieldSettings, String className, String attrName,
			String attrValue) {

		if (!PolicyReaderSettings.isRenameSomeSmDiffClassesOnPolicyRead())
			return attrName;

		String newAttrName = attrName;

		// convert name if needed (mapping)
		newAttrName = mapToXPSName.mapAttributeName(className, attrName);

		// if got %ClassLink% + use attrValue

		if (newAttrName.equals("%ClassLink%")) {

			String attributeClassName = extractClassFromXid(attrValue);

			if (attributeClassName != null) {

				newAttrName = attributeClassName;

				/*
				 * Special Change Group contains links to Agent objects
				 * 
				 */
				if (className.equals("AgentGroup") && newAttrName.equals("Agent"))
					newAttrName = "Agentss";
				else if (className.equals("AgentGroup") && newAttrName.equals("AgentGroup"))
					newAttrName = "AgentGroupss";

			} else
				newAttrName = attrName;

		}

		newAttrName = fieldSettings.convertNameIfNeededForOidField(newAttrName);

		return newAttrName;

	}

	/**
	 * For a PropertySection the parent collection's name picks the class, so a section under
	 * HostTemplates becomes "HostConfig" before the rename mapping runs; with renaming off, that
	 * section mapping still applies.
	 */
	String getMapClassName(SMDifLoadObject obj) {

		String className = obj.getClassName();

		/*

		PropertyCollectionOid%RSP%00-0%RSP%00-0 -none-%RSP%-none-,
		Properties%RSP%00-0%RSP%00-0 -none-%RSP%-none-, PropertyEntries

		 */

		if (className.equals("PropertySection")) {

			// need to know the parent class
			// PropertyEntries is primary override
			String parentOid = obj.getProperty("PropertyCollectionOid");
			SMDifLoadObject parent = getViaOid(parentOid);

			if (parent != null)
				className = mapKnownPropertySectionName(className, parent.getName());

		}

		if (!PolicyReaderSettings.isRenameSomeSmDiffClassesOnPolicyRead())
			return className;

		return mapToXPSName.mapClassName(className);

	}

	/**
	 * Returns the xid recorded for this oid, or the oid itself when none was recorded.
	 */
	String addXidPrefix(String oid) {

		String xid = oidToXidLookup.get(oid);

		if (xid != null)
			return xid;

		return oid;

	}

	/**
	 * With renaming on, records and returns "className@oid", for example "Agent" and "0a-5" give
	 * "Agent@0a-5"; with it off, the oid is returned and nothing is recorded.
	 */
	String addXidPrefix(String className, String oid) {

		String xid = oid;

		if (!PolicyReaderSettings.isRenameSomeSmDiffClassesOnPolicyRead())
			return xid;

		xid = className + "@" + oid;

		oidToXidLookup.put(oid, xid);

		return xid;

	}

	/**
	 * Null, blank and the "00-" marker all count as empty.
	 */
	boolean isFieldValueEmpty(String value) {

		if (value == null)
			return true;

		if (value.trim().length() == 0)
			return true;

		if (value.equals("00-"))
			return true;

		return false;

	}

	/**
	 * Adds "0", after trimming, to the empty cases, so " 0 " counts as zero.
	 */
	boolean isFieldZero(String value) {

		if (isFieldValueEmpty(value))
			return true;

		if (value.trim().equals("0"))
			return true;

		return false;

	}

	/**
	 * Matches ParentRealmOid values such as "03-t", which parseNormalObject drops along with empty
	 * values when the attribute is drop-if-null.
	 */
	boolean isRealmParentWithDomainPointer(String attrName, String attrValue) {

		// ParentRealmOid=03-t

		if (attrName.equals("ParentRealmOid") && attrValue.startsWith("03-"))
			return true;

		return false;

	}

	/**
	 * Builds one object from a record: it sets Xid and Class, copies each property through
	 * addPropertyValue and then places the object in the store. If the record names a valid
	 * parent, the object is queued for linkChildrenToParents; otherwise it goes in at top level.
	 */
	void parseNormalObject(SMDifLoadObject smdifObj) {

		String xid = addXidPrefix(smdifObj.getOid());
		String smClassName = smdifObj.getClassName();
		String mapClassName = getMapClassName(smdifObj);

		// Xid and Class go in first, so every built object carries them even when all its
		// properties are dropped.
		XSMAttributeMap attributes = new XSMAttributeMap();

		// create new
		attributes.put("Xid", xid);
		attributes.put("Class", mapClassName);

		XSMObject obj = policyStore.newSMObject(mapClassName);
		obj.setAttributes(attributes);

		SMDifField.getMapForClass(smClassName);
		
		String linkToParent = null;
		
		for (String attrName : smdifObj.getProperties().getList()) {

			String attrValue = smdifObj.getProperty(attrName);

			SMDifField fieldSettings = SMDifField.getMapForField(smClassName, attrName, attrValue);

			// If several fields are parent links, the last valid one wins; "00-" and empty values
			// are ignored.
			if (fieldSettings.isLinkToParent() && isValidOid(attrValue)) {
				
				// remember parent oid, linked after all objects are read
				linkToParent = attrValue;

			}

			// Children listed here are registered before the drop checks below, so a dropped field
			// still counts toward isKnown.
			if (fieldSettings.isLinkToChildren()) {

				addLinkToParent(attrValue, xid);

			}

			// The three drop rules apply only with renaming on; an attribute they drop is not
			// copied to the object.
			if (PolicyReaderSettings.isRenameSomeSmDiffClassesOnPolicyRead()) {

				// if attribute is to be dropped, then skip
				if (mapToXPSName.isDropAttribute(smClassName, attrName)) {
					continue;
				}

				if (mapToXPSName.isDropIfNullAttribute(smClassName, attrName)
						&& (isFieldValueEmpty(attrValue) || isRealmParentWithDomainPointer(attrName, attrValue))) {
					continue;
				}

				// drop if zero
				if (mapToXPSName.isDropIfZeroAttribute(smClassName, attrName) && isFieldZero(attrValue)) {

					continue;
				}

			}

			// The original class name and the record's declared property type are passed on; a
			// null type is later derived from the value.
			addPropertyValue(obj, fieldSettings, smdifObj.getClassName(), attrName,
					smdifObj.getPropertyType(attrName), attrValue);

			if (debugLoad) {
				System.out.println(
						"parseNormalObject " + smClassName + ":" + attrName + "=" + attrValue);
			}

		}
		
		// Nested objects are only queued here, because the parent may appear later in the list;
		// linkChildrenToParents attaches them after parsing ends.
		if (linkToParent != null)
		{
		
			policyStore.addNestedSMObject(obj);
		
			addChildLink(linkToParent, obj);
			
		}
		else
		{
			
			
			// Because isRootClassType answers true for every object, an object without a parent
			// link is added at top level whether or not a parent listed it.
			if (isKnown(smdifObj.getOid())) {
	
				policyStore.addSMObject(obj);
	
			} else if (isRootClassType(obj)) {
	
				policyStore.addSMObject(obj);
	
			} else {
	
				addOrphan(obj);
	
			}
		
		}

		// Registering the object lets later Property records find it as their section.
		putViaXid(xid, (XSMObject_Impl) obj);

		if (debugLoad) {
			System.out.println("end parseNormalObject " + obj.getDisplayName() + ":" + xid);
		}

	}

	/**
	 * Returns true for any object.
	 */
	boolean isRootClassType(XSMObject obj) {

		return true;

	}

	/**
	 * Groups new children under their parent's oid, creating the list on first use and keeping the
	 * order in which they were parsed.
	 */
	void addChildLink(String oid, XSMObject newChild)
	{
		
		ArrayList<XSMObject> children = childList.get(oid);
		
		if (children == null)
		{
			children = new ArrayList<XSMObject>();
			childList.put(oid, children);
		}
		
		children.add(newChild);
		
	}
	
	/**
	 * True only when the name ends in "s" and the value has a comma, for example "Agents" with "a,
	 * b".
	 */
	boolean isMultiValue(XSMObject obj, String attrName, String attrValue) {

		if (attrName.endsWith("s") && (attrValue.indexOf(",") != -1))
			return true;

		return false;

	}

	void buildMap() {

		// map SM Object to XPS Object
		// map link to link object

	}

	/**
	 * Rejects an empty value and the "00-" marker; callers trim before calling, and a null value
	 * would throw.
	 */
	boolean isValidOid(String value) {

		if (value.length() == 0)
			return false;

		if (value.equals("00-"))
			return false;

		return true;

	}

	/**
	 * Appends one link to the object's property of the converted name, creating that property on
	 * first use, so repeated calls build a single multi-valued link property.
	 */
	void addObjLinkPropertyValue(XSMObject obj, SMDifField fieldSettings, String className, String attrName,
			String oidValue) {

		String key = oidValue.trim();

		if (!isValidOid(key))
			return;

		String xid = addXidPrefix(key);

		attrName = convertNameIfNeededForOidField(fieldSettings, className, attrName, xid);

		XSMObjectProperty objProp = obj.getProperty(attrName);

		XSMObjLinkPropertyValue linkValue = null;

		if (objProp != null)
			linkValue = (XSMObjLinkPropertyValue) objProp.getPropertyValue();
		else {
			linkValue = policyStore.newObjLinkPropertyValue();
		}

		// append link to xid
		linkValue.addValue(xid);

		if (objProp == null) {

			objProp = policyStore.newSMObjectProperty();

			objProp.setPropertyName(attrName);
			objProp.setPropertyValue(linkValue);

			obj.addProperty(objProp);

		}

	}

	/**
	 * Same append-or-create pattern for strings; each value is trimmed before it is added.
	 */
	void addStrPropertyValue(XSMObject obj, SMDifField fieldSettings, String className, String attrName,
			String attrValue) {

		attrValue = attrValue.trim();

		attrName = convertNameIfNeededForStrField(fieldSettings, className, attrName, attrValue);

		XSMObjectProperty objProp = obj.getProperty(attrName);

		XSMStrPropertyValue strValue = null;

		if (objProp != null)
			strValue = (XSMStrPropertyValue) objProp.getPropertyValue();
		else {
			strValue = policyStore.newStrPropertyValue();
		}

		// append value
		strValue.addValue(attrValue);

		if (objProp == null) {

			objProp = policyStore.newSMObjectProperty();

			objProp.setPropertyName(attrName);
			objProp.setPropertyValue(strValue);

			obj.addProperty(objProp);

		}

	}

	/**
	 * The trimmed text is parsed by the bool value's addValueFromString, so "true" and "false"
	 * from the YES/NO conversion arrive here.
	 */
	void addBoolPropertyValue(XSMObject obj, SMDifField fieldSettings, String className, String attrName,
			String attrValue) {

		attrValue = attrValue.trim();

		attrName = convertNameIfNeededForStrField(fieldSettings, className, attrName, attrValue);

		XSMObjectProperty objProp = obj.getProperty(attrName);

		XSMBoolPropertyValue boolValue = null;

		if (objProp != null)
			boolValue = (XSMBoolPropertyValue) objProp.getPropertyValue();
		else {
			boolValue = policyStore.newBoolPropertyValue();
		}

		boolValue.addValueFromString(attrValue);

		if (objProp == null) {

			objProp = policyStore.newSMObjectProperty();

			objProp.setPropertyName(attrName);
			objProp.setPropertyValue(boolValue);

			obj.addProperty(objProp);

		}

	}

	/**
	 * Integers follow the same append-or-create pattern; parsing is left to addValueFromString.
	 */
	void addIntPropertyValue(XSMObject obj, SMDifField fieldSettings, String className, String attrName,
			String attrValue) {

		attrValue = attrValue.trim();

		attrName = convertNameIfNeededForStrField(fieldSettings, className, attrName, attrValue);

		XSMObjectProperty objProp = obj.getProperty(attrName);

		XSMIntPropertyValue intValue = null;

		if (objProp != null)
			intValue = (XSMIntPropertyValue) objProp.getPropertyValue();
		else {
			intValue = policyStore.newIntPropertyValue();
		}

		intValue.addValueFromString(attrValue);

		if (objProp == null) {

			objProp = policyStore.newSMObjectProperty();

			objProp.setPropertyName(attrName);
			objProp.setPropertyValue(intValue);

			obj.addProperty(objProp);

		}

	}

	/**
	 * Passes a null type so the full overload derives the type from the value.
	 */
	void addPropertyValue(XSMObject obj, SMDifField fieldSettings, String className, String attrName, String attrValue) {

		if (attrValue == null)
			return;

		addPropertyValue(obj, fieldSettings, className, attrName, null, attrValue);

	}

	/**
	 * Chooses the value type, converts YES/NO with renaming on (for example "YES" becomes
	 * BoolValue "true"), splits multi-valued input and hands each piece to a typed add method.
	 */
	void addPropertyValue(XSMObject obj, SMDifField fieldSettings, String className, String attrName,
			XSMPropertyValue.PropertyValueType propType, String attrValue) {

		if (attrValue == null)
			return;

		if (propType == null)
			propType = fieldSettings.determinePropertyType(attrValue);

		if (PolicyReaderSettings.isRenameSomeSmDiffClassesOnPolicyRead() && attrValue != null
				&& (attrValue.equals("YES") || attrValue.equals("NO"))) {

			propType = XSMPropertyValue.PropertyValueType.BoolValue;

			// YES, make it true
			if (attrValue.equals("YES"))
				attrValue = "true";
			else
				// NO, make it false
				attrValue = "false";

		}

		// Multi-value detection sees the converted value, so "YES" is tested as "true".
		boolean isMultValue = fieldSettings.isMultiValued(attrValue);

		switch (propType) {
		case StringValue:

			if (isMultValue) {

				// With renaming off, strings split on a bare comma while ints and bools split on
				// comma plus space; String.split reads the separator as a regular expression.
				String listSeparator = ",";

				/*
				 *  Handle/Skip mapping for other files
				 */
				if (PolicyReaderSettings.isRenameSomeSmDiffClassesOnPolicyRead()) 
				{
					listSeparator = fieldSettings.getListSeparator();
				}

				String[] refStrings = attrValue.split(listSeparator);

				for (String str : Arrays.asList(refStrings)) {

					addStrPropertyValue(obj, fieldSettings, className, attrName, str);

				}

			} else
				addStrPropertyValue(obj, fieldSettings, className, attrName, attrValue);

			break;
		case IntValue:

			if (isMultValue) {

				String listSeparator = ", ";

				/*
				 *  Handle/Skip mapping for other files
				 */
				if (PolicyReaderSettings.isRenameSomeSmDiffClassesOnPolicyRead()) 
				{
					listSeparator = fieldSettings.getListSeparator();
				}

				String[] refStrings = attrValue.split(listSeparator);

				for (String str : Arrays.asList(refStrings)) {

					addIntPropertyValue(obj, fieldSettings, className, attrName, str);

				}

			} else
				addIntPropertyValue(obj, fieldSettings, className, attrName, attrValue);

			break;
		case BoolValue:

			if (isMultValue) {

				String listSeparator = ", ";

				/*
				 *  Handle/Skip mapping for other files
				 */
				if (PolicyReaderSettings.isRenameSomeSmDiffClassesOnPolicyRead()) 
				{
					listSeparator = fieldSettings.getListSeparator();
				}

				String[] refStrings = attrValue.split(listSeparator);

				for (String str : Arrays.asList(refStrings)) {

					addBoolPropertyValue(obj, fieldSettings, className, attrName, str);

				}

			} else
				addBoolPropertyValue(obj, fieldSettings, className, attrName, attrValue);

			break;

		// Links always split on comma plus space, whatever the rename setting; each piece is
		// trimmed and checked in addObjLinkPropertyValue.
		case LinkValue:

			if (isMultValue) {

				String[] refOids = attrValue.split(", ");

				for (String oid : Arrays.asList(refOids)) {

					addObjLinkPropertyValue(obj, fieldSettings, className, attrName, oid);

				}

			} else
				addObjLinkPropertyValue(obj, fieldSettings, className, attrName, attrValue);

		// DateValue, RefLinkValue and other types end up here and store nothing.
		default:
			break;

		}

	}

	/**
	 * Builds a standalone property value rather than appending to an object's property, with the
	 * same type choice and YES/NO conversion; DateValue, RefLinkValue and unlisted types return
	 * null.
	 */
	XSMPropertyValue XXbuildPropertyValue(XSMObject obj, SMDifField fieldSettings, String attrName, String attrValue) {

		if (attrName.equals("PolicyServer")) {
			System.out.println("ping");
		}

		XSMPropertyValue.PropertyValueType propType = fieldSettings.determinePropertyType(attrValue);

		/*
		 * Do the mapping from  YES / NO to true false
		 */
		if (PolicyReaderSettings.isRenameSomeSmDiffClassesOnPolicyRead() && (attrValue.equals("YES") || attrValue.equals("NO"))) {

			propType = XSMPropertyValue.PropertyValueType.BoolValue;

			// YES, make it true
			if (attrValue.equals("YES"))
				attrValue = "true";
			else
				// NO, make it false
				attrValue = "false";

		}

		boolean isMultValue = fieldSettings.isMultiValued(attrValue);

		switch (propType) {
		case StringValue:

			// Multi-valued strings add each trimmed piece; a single value is stored untrimmed.
			XSMStrPropertyValue strValue = policyStore.newStrPropertyValue();

			// special multi value handling
			if (isMultValue) {

				String listSeparator = ",";

				/*
				 *  Handle/Skip mapping for other files
				 */
				if (PolicyReaderSettings.isRenameSomeSmDiffClassesOnPolicyRead()) 
				{
					listSeparator = fieldSettings.getListSeparator();
				}

				String[] refStrings = attrValue.split(listSeparator);

				for (String str : Arrays.asList(refStrings)) {

					str = str.trim();
					strValue.addTValue(str);

				}

			} else {

				strValue.setStrValue(attrValue);

			}

			return strValue;

		case IntValue:

			XSMIntPropertyValue intValue = policyStore.newIntPropertyValue();

			if (isMultValue) {

				String[] refStrings = attrValue.split(", ");

				for (String str : Arrays.asList(refStrings)) {

					str = str.trim();
					intValue.addValueFromString(str);

				}

			} else {

				intValue.addValueFromString(attrValue.trim());

			}

			return intValue;

		case BoolValue:

			XSMBoolPropertyValue boolValue = policyStore.newBoolPropertyValue();

			if (isMultValue) {

				String[] refStrings = attrValue.split(", ");

				for (String str : Arrays.asList(refStrings)) {

					str = str.trim();
					boolValue.addValueFromString(str);

				}

			} else {

				boolValue.addValueFromString(attrValue);

			}

			return boolValue;

		case DateValue:

			// skip

			break;
		case LinkValue:

			// Invalid oids are skipped, so an input made only of "00-" yields an empty link value
			// rather than null.
			XSMObjLinkPropertyValue linkValue = policyStore.newObjLinkPropertyValue();

			if (isMultValue) {

				String[] refOids = attrValue.split(", ");

				for (String oid : Arrays.asList(refOids)) {

					String key = oid.trim();

					// skip invalid oids

					if (!isValidOid(key))
						continue;

					String xid = addXidPrefix(key);

					// append link to xid
					linkValue.addValue(xid);

				}

			} else {

				attrValue = attrValue.trim();

				// skip invalid oids

				if (isValidOid(attrValue)) {

					String xid = addXidPrefix(attrValue);

					// append link to xid
					linkValue.addValue(xid);
				}

			}

			return linkValue;

		case RefLinkValue:

			// skip
			break;

		default:
			break;

		}

		return null;

	}

	/**
	 * With renaming on, every property of an AgentConfig collapses into one "Attributes" property
	 * holding "name=value" strings, for example DefaultAgentName and "x" give
	 * "DefaultAgentName=x"; with it off, each property keeps its own name.
	 */
	void addACOAttributePropertyValue(XSMObject obj, SMDifField fieldSettings, String attrName, String attrValue) {

		String newKey = attrName;
		String newValue = attrValue;

		// Multiple Attributes for old
		// One Map for new

		if (PolicyReaderSettings.isRenameSomeSmDiffClassesOnPolicyRead()) {

			newKey = "Attributes";

			newValue = attrName + "=" + attrValue;

		}

		XSMStrPropertyValue strValue = null;

		XSMObjectProperty objProp = obj.getProperty(newKey);

		if (objProp != null)
			strValue = (XSMStrPropertyValue) objProp.getPropertyValue();
		else {
			strValue = policyStore.newStrPropertyValue();
		}

		strValue.addValueFromString(newValue);

		if (objProp == null) {

			objProp = policyStore.newSMObjectProperty();

			objProp.setPropertyName(newKey);
			objProp.setPropertyValue(strValue);

			obj.addProperty(objProp);

		}

	}

	/**
	 * Produces "name=0=" followed by the URL-encoded value, for example "Foo" and "a b" give
	 * "Foo=0=a+b"; the single-argument URLEncoder.encode uses the platform default encoding.
	 */
	XSMPropertyValue XbuildAttributePropertyValue(XSMObject obj, SMDifField fieldSettings, String attrName,
			String attrValue) {

		XSMStrPropertyValue strValue = policyStore.newStrPropertyValue();

		String newValue = attrName + "=0=" + URLEncoder.encode(attrValue);

		strValue.setStrValue(newValue);

		return strValue;

	}

	/**
	 * Finds objects built by parseNormalObject; parseProperty relies on this to reach a section.
	 */
	XSMObject_Impl getViaXid(String xid) {

		return xidLookup.get(xid);

	}

	void putViaXid(String xid, XSMObject_Impl impl) {

		xidLookup.put(xid, impl);

	}

	/**
	 * Runs after every record is parsed: each queued parent oid is turned into an xid and looked
	 * up in the store, and its children are added in queue order. If the parent is absent, all of
	 * that parent's children go to the error orphan container.
	 */
	void linkChildrenToParents() {

		for (String oid : childList.keySet()) {

			String parentXid = addXidPrefix(oid);

			XSMObject parent = getPolicyStore().getSMObjectViaXid(parentXid);

			if (parent == null) {

				System.out.println(" Orphaned object(s) - pointing to non existant parent " + oid);
				for (XSMObject childObj : childList.get(oid)) {

					addOrphan(childObj);

				}

				continue;

			}

			for (XSMObject childObj : childList.get(oid)) {

				parent.addChild(childObj);

			}

		}

	}

	/**
	 * The store supplies a shared error container, creating it if needed, to hold objects whose
	 * parent could not be found.
	 */
	void addOrphan(XSMObject obj) {

		XSMObject parent = getPolicyStore_Impl().getOrCreateErrorOrphanWithKnownParentObject();
		parent.addChild(obj);

	}

	/**
	 * Records for this reader arrive through readInput(XSMListMap), not from a file or stream.
	 */
	@Override
	public void readFromFile(String fileName) throws Exception {

	}

	@Override
	public void readInput(InputStream is) throws Exception {

	}

	/**
	 * The order matters: the lookup must be set before parsing, children can only be attached once
	 * all parents exist, and finishedRead runs last.
	 */
	public void readInput(XSMListMap<String, SMDifLoadObject> smObjLookup) {

		init(smObjLookup);

		// parse objects - create objects
		parseList();

		// post process - linking objects together
		linkChildrenToParents();

		// finished build XPS for load
		policyStore.finishedRead();

	}

}
