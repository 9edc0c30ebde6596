/*
 * Reads a text dump of policy objects and rebuilds them as linked objects in the policy store.
 * readBuffer first collects every object in file order, with its class, its Oid and its "name:
 * value" attributes, and indexes each by oid. parseList then turns each object into a store
 * object, or only into child-link records. Root, PropertyCollection, PropertySection and Property
 * objects get special handling. linkChildrenToParents attaches the children held back during that
 * pass, and finishedRead closes the load. When the rename setting is on, xids get a "Class@"
 * prefix and names go through the NameConverter, and the shared oid/xid maps carry that choice
 * between the passes.
 */
package com.ca.psreader.xpsreader;

import com.ca.psreader.altreader.PolicyReaderSettings;
import com.ca.psreader.xpsreader.xpsdb.NameConverter;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

public class PolicyReader_SmDif extends PolicyReader_Abstract implements
		PolicyReader {

	// ************************************************************************
	// Fields
	// ************************************************************************

	static Logger logger = Logger.getLogger(PolicyReader_SmDif.class);

	/**
	 * Rule file handed to the NameConverter built in init; its mappings are consulted only while
	 * the rename setting is on.
	 */
	String convertFile = "conf/NameMapLoadSmDifToXPS.properties";
	NameConverter mapToXPSName = null;

	/**
	 * Child oid to parent xid, filled during parseList from fields flagged as child lists; a later
	 * listing of the same oid overwrites the earlier parent.
	 */
	HashMap<String, String> knownChildren = new HashMap<String, String>();

	/**
	 * Oid to prefixed xid, written only by addXidPrefix(className, oid) while rename is on, so
	 * with rename off it stays empty and every xid equals its oid.
	 */
	HashMap<String, String> oidToXidLookup = new HashMap<String, String>();

	boolean debugLoad = false; // Enables debug messages

	// child links to parents
	HashMap<String, ArrayList<XSMObject>> childList = new HashMap<String, ArrayList<XSMObject>>();

	/**
	 * Cursor state shared between readBuffer, readObject and readNextLine; attrName is null after
	 * a line with no colon or at end of input.
	 */
	String currentLine = null;
	BufferedReader in = null; // in input line buffered reader
	ArrayList<String> wordList = new ArrayList<String>();
	String attrName = null;
	String attrValue = null;

	// all objects via oid
	HashMap<String, SMDiffObject> oidLookup = new HashMap<String, SMDiffObject>();
	// all objects via the order they were loaded
	ArrayList<SMDiffObject> objList = new ArrayList<SMDiffObject>();

	// all objects via the new xid
	HashMap<String, XSMObject_Impl> xidLookup = new HashMap<String, XSMObject_Impl>();

	/**
	 * The converter must exist before any read, because getMapClassName is already called while
	 * reading objects.
	 */
	public PolicyReader_SmDif() {
		init();
	}

	void init() {
		// Create the converter for mapping names to XPS names
		mapToXPSName = new NameConverter(convertFile);
	}

	/**
	 * File order matters: a Property finds its section only if that section was parsed earlier,
	 * and knownChildren holds only links from objects already parsed.
	 */
	void parseList() {
		// parse objects in file load order
		for (SMDiffObject obj : objList) {
			parseObject(obj);
		}
	}

	void parseObject(SMDiffObject smdifObj) {
		// classname
		String className = smdifObj.getClassName();

		if (logger.isDebugEnabled()) {
			logger.debug("found instanceof " + className);
		}

		// valueOf throws for any name that is not an enum constant, which leaves Unknown; Agent
		// and AgentGroup are constants but still fall to the default branch.
		KnownClassName name = KnownClassName.Unknown;

		// is it a classname we should handle specifically?
		try {
			name = KnownClassName.valueOf(className);
		} catch (Exception e) {
			// exception if not a known name
		}

		// NOTE:
		// we leave most to generic parsing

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

	void parseRootObject(SMDiffObject smdifObj) {
		// simply note the known children links
		parseForKnownChildObjectLinks(smdifObj);
	}

	/**
	 * Records, for every field the field settings flag as a child list, that each listed oid
	 * belongs under this object's xid.
	 */
	void parseForKnownChildObjectLinks(SMDiffObject smdifObj) {
		// no object is generated here - only the links to children are noted
		String xid = addXidPrefix(smdifObj.getOid());
		String smClassName = smdifObj.getClassName();
		String mapClassName = getMapClassName(smdifObj);

		for (String attrName : smdifObj.getProperties().getList()) {
			String attrValue = smdifObj.getProperty(attrName);
			SMDifField fieldSettings = SMDifField.getMapForField(smClassName,
					attrName, attrValue);

			// does the field contain links to children?
			if (fieldSettings.isLinkToChildren())
				addLinkToParent(attrValue, xid);
		}
	}

	void addLinkToParent(String attrValue, String parentXid) {
		// Splits only on comma plus space: "A, B" yields two oids, while "A,B" stays a single key.
		String refOids[] = attrValue.split(", ");
		for (String oid : Arrays.asList(refOids)) {
			knownChildren.put(oid, parentXid);
		}
	}

	boolean isKnown(String oid) {
		if (knownChildren.get(oid) != null) {
			return true;
		}
		return false;
	}

	/**
	 * Always the negation of isKnown.
	 */
	boolean isOrphan(String oid) {
		if (knownChildren.get(oid) != null) {
			return false;
		}
		return true;
	}

	/**
	 * Collections with a known name become no object of their own and only lend their child links;
	 * any other collection is built like a normal object.
	 */
	void parsePropertyCollection(SMDiffObject smdifObj) {
		// find the name of the map via this objects class name
		String className = smdifObj.getClassName();

		SMDifField.getMapForClass(className);
		String name = smdifObj.getName();

		KnownPropertyCollectionName knownName = KnownPropertyCollectionName.Unknown;
		try {
			knownName = KnownPropertyCollectionName.valueOf(name);
		} catch (Exception e) {
			// exception if not a known name
		}

		// unknown child links
		// treat as a normal object
		if (knownName == KnownPropertyCollectionName.Unknown) {
			parseNormalObject(smdifObj);
		} else {
			// we only need to note the links to children
			parseForKnownChildObjectLinks(smdifObj);
		}
	}

	// maps known property collection names to a class name
	String mapKnownPropertySectionName(String className, String name) {
		KnownPropertyCollectionName knownName = KnownPropertyCollectionName.Unknown;
		// check for mapping;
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
		} catch (Exception e) {
			// exception if not a known name
		}
		// if no mapping simply return the unchanged name - so returns
		// PropertySection
		return className;
	}

	void parsePropertySection(SMDiffObject smdifObj) {
		// this is made up of properties
		// the class name is set from the parent collection
		// and then generic code is used

		String parentOid = smdifObj.getProperties().get(
				"PropertyCollectionOid");
		// If the collection oid is not in oidLookup, parent is null and getName throws inside the
		// try, which leaves Unknown and sends the section down the generic path.
		SMDiffObject parent = getViaOid(parentOid);
		KnownPropertyCollectionName knownName = KnownPropertyCollectionName.Unknown;
		try {
			knownName = KnownPropertyCollectionName
					.valueOf(parent.getName());
		} catch (Exception e) {
			// exception if not a known name
		}

		// remove properties
		smdifObj.removeProperty("Properties");

		// The class is rewritten before generic parsing, so getMapClassName sees the new class;
		// readObject already derived the same name through mapKnownPropertySectionName, so the xid
		// prefix and the object class agree. Removing PropertyCollectionOid keeps that field off
		// the new object.
		switch (knownName) {
		case HostTemplates:
			smdifObj.setClassName("HostConfig");
			smdifObj.removeProperty("PropertyCollectionOid");
			// calls generic parsing
			parseNormalObject(smdifObj);
			break;
		case AgentTemplates:
			smdifObj.setClassName("AgentConfig");
			smdifObj.removeProperty("PropertyCollectionOid");
			// calls generic parsing
			parseNormalObject(smdifObj);
			break;
		case AuthValidateMap:
			smdifObj.setClassName("AuthValidateMap");
			smdifObj.removeProperty("PropertyCollectionOid");
			// calls generic parsing
			parseNormalObject(smdifObj);
			break;
		case Unknown:
			parseNormalObject(smdifObj);
			break;
		default:
			break;
		}
	}

	void parseProperty(SMDiffObject smdifObj) {
		// get the parent object of the property
		// we need to find out class details of parent
		// so we can get details of the attributes value
		// set into the downloaded objects
		String parentOid = smdifObj.getProperties().get(
				"PropertySectionOid");
		// The Property creates no object of its own; its Name and Value become an attribute of the
		// section, found by xid. The section must come earlier in the file, or the property is
		// skipped with a warning.
		String parentXid = addXidPrefix(parentOid);
		policyStore.objStore.get(parentXid);
		XSMObject_Impl parent = getViaXid(parentXid);

		String propName = smdifObj.getProperty("Name");
		String propValue = smdifObj.getProperty("Value");
		String flags = smdifObj.getProperty("Flags");
		if (parent == null) {
			logger.warn("No parent object " + parentXid + " for property " + propName + ", skipped");
			return;
		}
		// Field settings come from the parent's class, because the Name/Value pair becomes one of
		// the parent's attributes.
		SMDifField fieldSettings = SMDifField.getMapForField(parent
				.getClassName(), propName, propValue);

		// AgentConfig sections keep their properties as entries of one attribute list rather than
		// as separate typed attributes.
		if (isACO(parent)) {
			addACOAttributePropertyValue(parent, fieldSettings, propName,
					propValue);
			return;
		}
		addPropertyValue(parent, fieldSettings, parent.getClassName(), propName, propValue);
	}

	boolean isACO(XSMObject obj) {
		// Exact, case-sensitive comparison against the class name the store object carries.
		if (obj.getClassName().equals("AgentConfig")) {
			return true;
		}
		return false;
	}

	void XparseProperty(SMDiffObject smdifObj) {
	}

	// returns the class prefix before the "@" of an xid
	String extractClassFromXid(String linkValue) {
		if (linkValue == null) {
			return null;
		}
		// find @ sign
		int idx = linkValue.indexOf("@");
		if (idx > 0) {
			return linkValue.substring(0, idx);
		}
		return null;
	}

	/**
	 * With rename off the name is returned untouched; otherwise the converter's mapping runs first
	 * and the field settings may adjust its result.
	 */
	String convertNameIfNeededForStrField(SMDifField fieldSettings,
			String className, String attrName, String attrValue) {
		// if rename not enabled simply return the current name
		if (!PolicyReaderSettings.isRenameSomeSmDiffClassesOnPolicyRead()) {
			return attrName;
		}

		attrName = mapToXPSName.mapAttributeName(className, attrName);
		attrName = fieldSettings.convertNameIfNeededForStrField(attrName);
		return attrName;
	}

	String convertNameIfNeededForOidField(SMDifField fieldSettings,
			String className, String attrName, String attrValue) {
		// if rename not enabled simply return the current name
		if (!PolicyReaderSettings.isRenameSomeSmDiffClassesOnPolicyRead()) {
			return attrName;
		}

		// The "%ClassLink%" marker names the attribute after the class prefix of the linked xid.
		// Example: an AgentGroup linking "Agent@X1" gets attribute "Agentss". If the xid has no
		// prefix, the original attribute name is kept.
		String newAttrName = mapToXPSName.mapAttributeName(className, attrName);
		if (newAttrName.equals("%ClassLink%")) {
			String attributeClassName = extractClassFromXid(attrValue);
			if (attributeClassName != null) {
				attrName = attributeClassName;
				// We have to force the name of these attribute classes here
				if (className.equals("AgentGroup") && attrName.equals("Agent")) {
					attrName = "Agentss";
				} else if (className.equals("AgentGroup")
						&& attrName.equals("AgentGroup")) {
					attrName = "AgentGroupss";
				}
			}
		} else {
			attrName = newAttrName;
		}
		attrName = fieldSettings.convertNameIfNeededForOidField(attrName);
		return attrName;
	}

	/**
	 * Runs during reading as well as during parsing, so a section's parent collection must appear
	 * earlier in the file to affect the xid prefix chosen in readObject.
	 */
	String getMapClassName(SMDiffObject obj) {
		// check for special rules - based on a parents name
		String className = obj.getClassName();
		if (className.equals("PropertySection")) {
			String parentOid = obj.getProperties().get(
					"PropertyCollectionOid");
			SMDiffObject parent = getViaOid(parentOid);
			if (parent != null) {
				className = mapKnownPropertySectionName(className, parent
						.getName());
			}
		}
		// if rename enabled run it through map
		if (PolicyReaderSettings.isRenameSomeSmDiffClassesOnPolicyRead()) {
			className = mapToXPSName.mapClassName(className);
		}

		return className;
	}

	String addXidPrefix(String oid) {
		String xid = oidToXidLookup.get(oid);
		if (xid != null) { // found we added it
			return xid;
		}
		return oid;
	}

	// if renaming is enabled we must add a classPrefix tag to the new xid
	String addXidPrefix(String className, String oid) {
		String xid = oid;
		if (PolicyReaderSettings.isRenameSomeSmDiffClassesOnPolicyRead()) {
			xid = className + "@" + oid;
			oidToXidLookup.put(oid, xid);
		}
		return xid;
	}

	/**
	 * Null, blank and the exact marker "00-" all count as empty.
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
	 * Also true for "0" after trimming, so " 0 " is zero.
	 */
	boolean isFieldZero(String value) {
		if (isFieldValueEmpty(value)) {
			return true;
		}

		if (value.trim().equals("0")) {
			return true;
		}
		return false;
	}

	// realm parent pointing to a domain
	boolean isRealmParentWithDomainPointer(String attrName, String attrValue) {
		if (!attrName.equals("ParentRealmOid"))
			return false;

		if (attrValue.startsWith("03-")) {
			return true;
		}
		return false;
	}

	// Handles all normal rule objects
	void parseNormalObject(SMDiffObject smdifObj) {
		String xid = addXidPrefix(smdifObj.getOid());

		String smClassName = smdifObj.getClassName();
		String mapClassName = getMapClassName(smdifObj);

		XSMAttributeMap attributes = new XSMAttributeMap();
		attributes.put("Xid", xid);
		attributes.put("Class", mapClassName);

		XSMObject obj = policyStore.newSMObject(mapClassName);
		obj.setAttributes(attributes);

		SMDifField.getMapForClass(smClassName);

		// look through each attribute
		// and build it using the field settings

		String linkToParent = null;

		for (String attrName : smdifObj.getProperties().getList()) {
			String attrValue = smdifObj.getProperty(attrName);

			SMDifField fieldSettings = SMDifField.getMapForField(smClassName,
					attrName, attrValue);

			// When several fields link to a parent, the last valid one wins.
			if (fieldSettings.isLinkToParent()) {
				if (isValidOid(attrValue)) {
					linkToParent = attrValue;
				}
			}

			if (fieldSettings.isLinkToChildren()) {
				addLinkToParent(attrValue, xid);
			}

			// rename is not defined - create and add attribute
			if (!PolicyReaderSettings
					.isRenameSomeSmDiffClassesOnPolicyRead()) {
				addPropertyValue(obj, fieldSettings,smdifObj.getClassName(), attrName, attrValue);
				if (debugLoad) {
					System.out.println("parseNormalObject " + smClassName + ":"
							+ attrName + "=" + attrValue);
				}
				// attribute created - continue
				continue;
			}

			// is this attribute dropped?
			if (mapToXPSName.isDropAttribute(smClassName, attrName)) {
				continue;
			}

			// is this attribute dropped if it is null?
			if (mapToXPSName.isDropIfNullAttribute(smClassName, attrName)) {
				if (isFieldValueEmpty(attrValue)) {
					continue;
				}
				// Checked only for drop-if-null attributes, so a ParentRealmOid whose value starts
				// with "03-" is dropped like an empty value.
				if (isRealmParentWithDomainPointer(attrName, attrValue)) // fix
																			// realmParent
				{
					continue;
				}
			}

			// is this attribute dropped if it is zero?
			if (mapToXPSName.isDropIfZeroAttribute(smClassName, attrName)) {
				if (isFieldZero(attrValue)) {
					continue;
				}
			}

			addPropertyValue(obj, fieldSettings, smdifObj.getClassName(), attrName, attrValue);

			if (debugLoad) {
				System.out.println("parseNormalObject " + smClassName + ":"
						+ attrName + "=" + attrValue);
			}
		}

		// An object with a parent link waits in childList. Otherwise it goes to the store only if
		// an already parsed object listed it as a child, so a parent placed later in the file
		// turns it into an orphan.
		if (linkToParent != null) {
			// parent may have not been created yet so we defer the link
			policyStore.addNestedSMObject(obj);
			addChildLink(linkToParent, obj);
		} else {
			if (isKnown(smdifObj.getOid())) {
				policyStore.addSMObject(obj);
			} else {
				addOrphan(obj);
			}
		}

		// Registered last, so properties parsed later can attach to this object by xid.
		putViaXid(xid, (XSMObject_Impl) obj);

		if (debugLoad) {
			System.out.println("end parseNormalObject " + obj.getDisplayName()
					+ ":" + xid);
		}
	}

	// normal object is created/added to parent
	// but as we only have the oid - we must link after parsing

	void addChildLink(String oid, XSMObject newChild) {
		ArrayList<XSMObject> children = childList.get(oid);
		if (children == null) {
			children = new ArrayList<XSMObject>();
			childList.put(oid, children);
		}
		children.add(newChild);

	}

	// MULTI-VALUED test for diff reads
	// an attribute ending in "s" whose value contains a comma is multi valued
	boolean isMultiValue(XSMObject obj, String attrName, String attrValue) {
		// Example: "Agents" with "A, B" is multi-valued; "Agent" with the same value is not.
		if (attrName.endsWith("s")) { // could be multi valued
			if (attrValue.indexOf(",") != -1) {
				return true;
			}
		}
		return false;
	}

	void buildMap() {

	}

	/**
	 * The value must be non-null because length is called on it; callers trim before asking.
	 */
	boolean isValidOid(String value) {
		if (value.length() == 0) {
			return false;
		}
		if (value.equals("00-")) {
			return false;
		}
		return true;
	}

	/**
	 * Invalid oids are skipped without error. Repeated calls with the same converted name add to
	 * one link list, so an existing property of that name must hold a link value or the cast
	 * throws ClassCastException.
	 */
	void addObjLinkPropertyValue(XSMObject obj, SMDifField fieldSettings,
			 String className, String attrName, String oidValue) {

		String key = oidValue.trim();		
			if (!isValidOid(key)) {
				return ;
			}
			// The xid, not the oid, is passed on so a "%ClassLink%" mapping can read the class
			// prefix from it.
			String xid = addXidPrefix(key);

		attrName = convertNameIfNeededForOidField(fieldSettings,
				 className, attrName, xid);
		XSMObjectProperty objProp=obj.getProperty(attrName);
		
		XSMObjLinkPropertyValue linkValue=null;
		
		if (objProp!=null) {
			linkValue=(XSMObjLinkPropertyValue)objProp.getPropertyValue();
		}
		else {
			linkValue=policyStore.newObjLinkPropertyValue();
		}
		
		linkValue.addValue(xid);
		
		if (objProp==null) {
			objProp=policyStore.newSMObjectProperty();
			objProp.setPropertyName(attrName);
			objProp.setPropertyValue(linkValue);
			obj.addProperty(objProp);
			
		}
		
	}

	void addStrPropertyValue(XSMObject obj, SMDifField fieldSettings,
			String className, String attrName, String attrValue) {
		// Trimming here cleans pieces split on a bare comma: "a, b" split on "," gives " b",
		// stored as "b".
		attrValue = attrValue.trim();
		attrName = convertNameIfNeededForStrField(fieldSettings, className,
				attrName, attrValue);
		// The name is converted before lookup, so values whose source names map to one target name
		// end up in one property.
		XSMObjectProperty objProp=obj.getProperty(attrName);
		
		XSMStrPropertyValue strValue=null;
		if (objProp!=null) {
			strValue=(XSMStrPropertyValue)objProp.getPropertyValue();
		}
		else {
			strValue=policyStore.newStrPropertyValue();
		}
		
		strValue.addValue(attrValue);
		if (objProp==null) {
			objProp=policyStore.newSMObjectProperty();
			objProp.setPropertyName(attrName);
			objProp.setPropertyValue(strValue);
			obj.addProperty(objProp);
		}
	}
	
	void addBoolPropertyValue(XSMObject obj, SMDifField fieldSettings,
			String className, String attrName, String attrValue) {
		// Same accumulate-or-create pattern as the string case; an existing property must hold a
		// boolean value.
		attrValue = attrValue.trim();
		attrName = convertNameIfNeededForStrField(fieldSettings, className,
				attrName, attrValue);

		XSMObjectProperty objProp=obj.getProperty(attrName);
		
		XSMBoolPropertyValue boolValue=null;
		if (objProp!=null) {
			boolValue=(XSMBoolPropertyValue)objProp.getPropertyValue();
		}
		else {
			boolValue=policyStore.newBoolPropertyValue();
		}
		
		boolValue.addValueFromString(attrValue);
		if (objProp==null) {
			objProp=policyStore.newSMObjectProperty();
			objProp.setPropertyName(attrName);
			objProp.setPropertyValue(boolValue);
			obj.addProperty(objProp);
		}

	}

	void addIntPropertyValue(XSMObject obj, SMDifField fieldSettings,
			String className, String attrName, String attrValue) {
		// Same pattern for integers; an existing property under the converted name must hold an
		// integer value.
		attrValue = attrValue.trim();
		attrName = convertNameIfNeededForStrField(fieldSettings, className,
				attrName, attrValue);	
		XSMObjectProperty objProp=obj.getProperty(attrName);
		
		XSMIntPropertyValue intValue=null;
		if (objProp!=null) {
			intValue=(XSMIntPropertyValue)objProp.getPropertyValue();
		}
		else {
			intValue=policyStore.newIntPropertyValue();
		}
		
		intValue.addValueFromString(attrValue);
		if (objProp==null) {
			objProp=policyStore.newSMObjectProperty();
			objProp.setPropertyName(attrName);
			objProp.setPropertyValue(intValue);
			obj.addProperty(objProp);
		}
	}

	// adds the value(s) to the object, handling multi valued fields
	void addPropertyValue(XSMObject obj, SMDifField fieldSettings, String className,
			String attrName, String attrValue) {
		
		// Converts one raw field, splitting multi-valued input and routing each piece to the typed
		// adder chosen by the field settings.
		XSMPropertyValue.PropertyValueType propType = fieldSettings
				.determinePropertyType(attrValue);

		// map YES / NO values to BooleanType

		if (PolicyReaderSettings.isRenameSomeSmDiffClassesOnPolicyRead()) {
			// Only with rename on: exact "YES" or "NO" forces a boolean stored as "true" or
			// "false", whatever type the settings gave.
			if (attrValue.equals("YES") || attrValue.equals("NO")) {
				propType = XSMPropertyValue.PropertyValueType.BoolValue;
				if (attrValue.equals("YES")) {
					attrValue = "true";
				} else {
					attrValue = "false";
				}
			}
		}

		boolean isMultValue = fieldSettings.isMultiValued(attrValue);

		switch (propType) {
		case StringValue:
			if (isMultValue) {
				String strings[];
				// With rename off, strings split on a bare comma while integers and booleans split
				// on comma plus space, so "1,2" stays one integer piece. A separator from the
				// settings goes through String.split, so it is read as a regular expression.
				String listSeparator = ",";
				if (PolicyReaderSettings
						.isRenameSomeSmDiffClassesOnPolicyRead()) {
					listSeparator = fieldSettings.getListSeparator();
				}
				strings = attrValue.split(listSeparator);
				for (String str : Arrays.asList(strings)) {
					addStrPropertyValue(obj, fieldSettings, className, attrName, str);
				}
			} else {
				addStrPropertyValue(obj, fieldSettings,className, attrName, attrValue);
			}
			break;
		case IntValue:
			if (isMultValue) {
				String strings[];

				String listSeparator = ", ";
				if (PolicyReaderSettings
						.isRenameSomeSmDiffClassesOnPolicyRead()) {
					listSeparator = fieldSettings.getListSeparator();
				}

				strings = attrValue.split(listSeparator);
				for (String str : Arrays.asList(strings)) {
					addIntPropertyValue(obj, fieldSettings,className, attrName, str);
				}
			} else {
				addIntPropertyValue(obj, fieldSettings, className,attrName, attrValue);
			}
			break;
		case BoolValue:
			if (isMultValue) {
				String strings[];
				String listSeparator = ", ";
				if (PolicyReaderSettings
						.isRenameSomeSmDiffClassesOnPolicyRead()) {
					listSeparator = fieldSettings.getListSeparator();
				}
				strings = attrValue.split(listSeparator);
				for (String str : Arrays.asList(strings)) {
					addBoolPropertyValue(obj, fieldSettings, className,attrName, str);
				}
			} else {
				addBoolPropertyValue(obj, fieldSettings, className,attrName, attrValue);
			}
			break;
		case LinkValue:
			if (isMultValue) {
				// Links always split on comma plus space, whatever the rename setting.
				String refOids[] = attrValue.split(", ");
				for (String oid : Arrays.asList(refOids)) {
					addObjLinkPropertyValue(obj, fieldSettings, className,attrName, oid);
				}
			}else {
				addObjLinkPropertyValue(obj, fieldSettings, className,attrName, attrValue);							
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Builds a detached value instead of adding to an object. Date and ref-link types give null,
	 * as does any type not handled below.
	 */
	XSMPropertyValue XXbuildPropertyValue(XSMObject obj,
			SMDifField fieldSettings, String attrName, String attrValue) {
		
		if (attrName.equals("PolicyServer")) {
			System.out.println("ping");
			
		}
		XSMPropertyValue propVal = null;
		XSMPropertyValue.PropertyValueType propType = fieldSettings
				.determinePropertyType(attrValue);

		// map YES / NO values to BooleanType

		if (PolicyReaderSettings.isRenameSomeSmDiffClassesOnPolicyRead()) {
			if (attrValue.equals("YES") || attrValue.equals("NO")) {
				propType = XSMPropertyValue.PropertyValueType.BoolValue;
				if (attrValue.equals("YES")) {
					attrValue = "true";
				} else {
					attrValue = "false";
				}
			}
		}

		boolean isMultValue = fieldSettings.isMultiValued(attrValue);

		switch (propType) {
		case StringValue:
			XSMStrPropertyValue strValue = policyStore.newStrPropertyValue();
			propVal = strValue;
			if (isMultValue) {
				String strings[];
				String listSeparator = ",";
				if (PolicyReaderSettings
						.isRenameSomeSmDiffClassesOnPolicyRead()) {
					listSeparator = fieldSettings.getListSeparator();
				}
				strings = attrValue.split(listSeparator);
				for (String str : Arrays.asList(strings)) {
					str = str.trim();
					strValue.addTValue(str);
				}
			} else {
				strValue.setStrValue(attrValue);
			}
			break;
		case IntValue:
			XSMIntPropertyValue intValue = policyStore.newIntPropertyValue();
			propVal = intValue;
			if (isMultValue) {
				String strings[];
				strings = attrValue.split(", ");
				for (String str : Arrays.asList(strings)) {
					str = str.trim();
					intValue.addValueFromString(str);
				}
			} else {
				intValue.addValueFromString(attrValue.trim());
			}
			break;
		case BoolValue:
			XSMBoolPropertyValue boolValue = policyStore.newBoolPropertyValue();
			propVal = boolValue;
			if (isMultValue) {
				String strings[];
				strings = attrValue.split(", ");
				for (String str : Arrays.asList(strings)) {
					str = str.trim();
					boolValue.addValueFromString(str);
				}
			} else {
				boolValue.addValueFromString(attrValue);
			}
			break;
		case DateValue:
		case RefLinkValue:
			return null;
		case LinkValue:
			XSMObjLinkPropertyValue linkValue = policyStore
					.newObjLinkPropertyValue();
			propVal = linkValue;
			if (isMultValue) {
				String refOids[] = attrValue.split(", ");
				for (String oid : Arrays.asList(refOids)) {
					String key = oid.trim();
					if (isValidOid(key)) {
						String xid = addXidPrefix(key);
						linkValue.addValue(xid);
					}
				}
			} else {
				attrValue = attrValue.trim();
				if (isValidOid(attrValue)) {
					String xid = addXidPrefix(attrValue);
					linkValue.addValue(xid);
				}
			}
			break;
		default:
			break;
		}

		return propVal;
	}

	/**
	 * With rename on, every property lands in one "Attributes" string list as "Name=Value".
	 * Example: Name "Mode" and Value "2" add "Mode=2". With rename off the property keeps its own
	 * name.
	 */
	void addACOAttributePropertyValue(XSMObject obj, SMDifField fieldSettings,
			 String attrName, String attrValue) {
		
		
		String newKey = attrName;
		String newValue = attrValue;
		// is this rename enbled?
		if (PolicyReaderSettings.isRenameSomeSmDiffClassesOnPolicyRead()) {
			newKey = "Attributes";
			newValue = attrName + "=" + attrValue;
			
		}
		//just checking 
		if (newKey.equals("AllowLocalConfig")) {
			System.out.println("ping");
			
		}
		XSMStrPropertyValue strValue=null;
		// Repeated properties for the same section add to the existing list, which must hold a
		// string value.
		XSMObjectProperty objProp=obj.getProperty(newKey);
		
		if (objProp!=null) {
			strValue=(XSMStrPropertyValue)objProp.getPropertyValue();
		}
		else {
			strValue=policyStore.newStrPropertyValue();
		}
		
		strValue.addValueFromString(newValue);
		
		if (objProp==null) {
			objProp=policyStore.newSMObjectProperty();
			objProp.setPropertyName(newKey);
			objProp.setPropertyValue(strValue);
			obj.addProperty(objProp);
		}

	}

	XSMPropertyValue XbuildAttributePropertyValue(XSMObject obj,
			SMDifField fieldSettings, String attrName, String attrValue) {
		XSMStrPropertyValue strValue = policyStore.newStrPropertyValue();
		// Example: name "A" and value "x y" give "A=0=x+y"; the one-argument URLEncoder.encode
		// uses the platform default encoding.
		String newValue = attrName + "=0=" + URLEncoder.encode(attrValue);
		strValue.setStrValue(newValue);
		return strValue;

	}

	/**
	 * Like XXbuildPropertyValue but without YES/NO mapping, and every multi-valued type splits on
	 * comma plus space.
	 */
	XSMPropertyValue XbuildPropertyValue(XSMObject obj,
			SMDifField fieldSettings, String attrName, String attrValue) {
		XSMPropertyValue propVal = null;
		XSMPropertyValue.PropertyValueType propType = fieldSettings
				.determinePropertyType(attrValue);

		boolean isMultValue = fieldSettings.isMultiValued(attrValue);

		switch (propType) {
		case StringValue:
			XSMStrPropertyValue strValue = policyStore.newStrPropertyValue();
			propVal = strValue;
			if (isMultValue) {
				String strings[];
				strings = attrValue.split(", ");
				for (String str : Arrays.asList(strings)) {
					str = str.trim();
					strValue.addTValue(str);
				}
			} else {
				strValue.setStrValue(attrValue);
			}
			break;
		case IntValue:
			XSMIntPropertyValue intValue = policyStore.newIntPropertyValue();
			propVal = intValue;
			if (isMultValue) {
				String strings[];
				strings = attrValue.split(", ");
				for (String str : Arrays.asList(strings)) {
					str = str.trim();
					intValue.addValueFromString(str);
				}
			} else {
				intValue.addValueFromString(attrValue.trim());
			}
			break;
		case BoolValue:
			XSMBoolPropertyValue boolValue = policyStore.newBoolPropertyValue();
			propVal = boolValue;
			if (isMultValue) {
				String strings[];
				strings = attrValue.split(", ");
				for (String str : Arrays.asList(strings)) {
					str = str.trim();
					boolValue.addValueFromString(str);
				}
			} else {
				boolValue.setStrValue(attrValue);
			}
			break;
		case DateValue:
		case RefLinkValue:
			return null;
		case LinkValue:
			XSMObjLinkPropertyValue linkValue = policyStore
					.newObjLinkPropertyValue();
			propVal = linkValue;
			if (isMultValue) {
				String refOids[] = attrValue.split(", ");
				for (String oid : Arrays.asList(refOids)) {
					String key = oid.trim();
					if (isValidOid(key)) {
						String xid = addXidPrefix(key);
						linkValue.addValue(xid);
					}
				}
			} else {
				attrValue = attrValue.trim();
				if (isValidOid(attrValue)) {
					String xid = addXidPrefix(attrValue);
					linkValue.addValue(xid);
				}
			}
			break;
		default:
			break;
		}

		return propVal;
	}

	void readNextLine() {
		try {
			// Every call resets the parsed fields, so a line without a colon or end of input
			// leaves attrName null.
			currentLine = in.readLine();
			logger.isDebugEnabled();
			// clear the current values
			wordList.clear();
			attrName = null;
			attrValue = null;

			if (currentLine != null) {
				// parse attribute name and value
				int indx = currentLine.indexOf(':');
				if (indx != -1) {
					attrName = currentLine.substring(0, indx);
					// The value starts two characters after the colon, skipping ": ". Example:
					// "Name: abc" gives "abc"; "Name:" gives "". "Name:xy" gives "y" because one
					// character is skipped as the assumed space.
					int valueStartOffset = indx + 2;
					attrValue = "";
					if (valueStartOffset < currentLine.length()) {
						attrValue = currentLine.substring(indx + 2);
					}
				}
				// now load words separated by space
				StringTokenizer st = new StringTokenizer(currentLine);
				while (st.hasMoreTokens()) {
					String nextWord = st.nextToken();
					wordList.add(nextWord);
				}

			}
		} catch (IOException e) {
			// Read errors become unchecked so the cursor methods need no throws clause.
			throw new RuntimeException(e);
		}
	}

	boolean hasNext() {
		if (currentLine != null) {
			return true;
		}
		return false;
	}

	@Override
	// EXTERNAL call - may throw exception
	public void readFromFile(String filename) throws Exception {
		// The file is closed before parsing starts, since parsing works only on objects already
		// held in memory.
		BufferedReader in = null;
		try {
			in = new BufferedReader(new FileReader(filename));
			readBuffer(in);
		} catch (IOException e) {
			throw e;
		} finally {
			if (in != null) {
				in.close();
			}
		}
		parseList();
		linkChildrenToParents();
		policyStore.finishedRead();
	}

	@Override
	// EXTERNAL call - may throw exception
	public void readInput(InputStream is) throws Exception {
		// Decodes with the platform default charset and leaves the stream open; the caller owns
		// it.
		BufferedReader in = new BufferedReader(new InputStreamReader(is));
		readBuffer(in);

		parseList();

		linkChildrenToParents();

		policyStore.finishedRead();
	}

	/**
	 * Lines before the first "objectclass:" are skipped. readObject returns with currentLine on
	 * the colon-less line that ended the object, so the loop goes on from there.
	 */
	public void readBuffer(BufferedReader in) throws IOException {
		this.in = in;

		readNextLine();
		// search for "objectclass:"
		while (hasNext()) {
			if (currentLine.startsWith("objectclass:")) {
				readObject();
			} else {
				readNextLine();
			}
		}
	}

	SMDiffObject getViaOid(String oid) {
		return oidLookup.get(oid);
	}

	XSMObject_Impl getViaXid(String xid) {
		return xidLookup.get(xid);
	}

	void putViaXid(String xid, XSMObject_Impl impl) {
		xidLookup.put(xid, impl);
	}

	/**
	 * The current line must hold at least two tokens, as in "objectclass: Agent", or
	 * wordList.get(1) throws. The next line must be an "Oid:" line; a line with no colon there
	 * gives a null attrName and a NullPointerException.
	 */
	void readObject() throws IOException {
		SMDiffObject obj = new SMDiffObject();

		String className = wordList.get(1);

		obj.className = className;

		if (logger.isDebugEnabled()) {
			logger.debug("found instanceof " + className);
		}

		// second line MUST be OID
		readNextLine();
		if (!attrName.equals("Oid")) {
			throw new RuntimeException("Did not find Oid as second attribute");
		}

		String oid = attrValue;
		obj.oid = oid;
		String xid = oid; // default xid to oid

		// now for each attribute
		// preparsed line is name and value pair
		readNextLine();
		while (attrName != null) {
			obj.addNameValuePair(attrName, attrValue);
			readNextLine();
		}

		oidLookup.put(oid, obj);

		// New xid - Only if we are going to rename classes on load into database
		if (PolicyReaderSettings.isRenameSomeSmDiffClassesOnPolicyRead()) {
			String xpsClassName = getMapClassName(obj);
			xid = addXidPrefix(xpsClassName, oid);
		}

		// add to list and do parsing after all are loaded
		objList.add(obj);
	}

	// call after all objects loaded
	void linkChildrenToParents() {
		for (String oid : childList.keySet()) {
			// look up parent via OID from map
			String parentXid = addXidPrefix(oid);

			XSMObject parent = getPolicyStore().getSMObjectViaXid(parentXid);
			// A parent oid with no store object sends every waiting child of that oid to the
			// orphan holder.
			if (parent == null) {
				System.out
						.println(" Orphaned object(s) - pointing to non existant parent "
								+ oid);
				for (XSMObject childObj : childList.get(oid)) {
					addOrphan(childObj);
				}

			} else {
				// link children to parent
				for (XSMObject childObj : childList.get(oid)) {
					parent.addChild(childObj);
				}
			}
		}
	}

	/**
	 * All orphans share the one holder object the store returns, which it creates when absent.
	 */
	void addOrphan(XSMObject obj) {
		XSMObject parent = getPolicyStore_Impl()
				.getOrCreateErrorOrphanWithKnownParentObject();
		parent.addChild(obj);
	}

	/**
	 * Only Root, PropertyCollection, PropertySection and Property select special handling in
	 * parseObject.
	 */
	enum KnownClassName {
		Root,
		Agent,
		AgentGroup,
		PropertyCollection,
		PropertySection,
		Property,
		Unknown;

		boolean matches(String name) {
			return this.name().equals(name);
		}
	}

	/**
	 * Only these names let a collection's sections take a mapped class; matches compares names
	 * exactly and is case-sensitive.
	 */
	enum KnownPropertyCollectionName {
		HostTemplates,
		AgentTemplates,
		AuthValidateMap,
		Unknown;

		boolean matches(String name) {
			return this.name().equals(name);
		}
	}

	enum RootAttribute {
		AgentTypes, Schemes, Domains, Admins, AuthAzMaps, ODBCQueries, PasswordPolicies, KeyManagement, AgentKeys, RootConfig, VariableTypes, TrustedHosts, IMSDirectories, IMSEnvironments, IMSOptionLists, SharedSecretPolicy, IMS6Directories, IMS6Environments;

		boolean matches(String name) {
			return this.name().equals(name);
		}
	}
}
