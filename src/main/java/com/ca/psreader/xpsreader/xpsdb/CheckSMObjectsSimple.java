/*
 * Builds and prints a parent/child tree from policy objects that arrive already loaded and keyed
 * by oid. readInput(XSMListMap) fixes the order: store the source map, parse every object's link
 * fields into knownChildren and childClassLink, collect each object never named as a child into
 * globalObjectsByClass by class, then print that forest with indentation. Per-field rules (which
 * attributes link to a parent or to children, value types, separators and renames) come from
 * SMDifField and NameConverter, and the renaming switch in PolicyReaderSettings changes ids, names
 * and separators throughout. The property-value helpers add typed values to policyStore objects,
 * appending to a property of the same name when one already exists.
 */
package com.ca.psreader.xpsreader.xpsdb;

import com.ca.psreader.altreader.PolicyReaderSettings;
import com.ca.psreader.xpsreader.PolicyReader_Abstract;
import com.ca.psreader.xpsreader.SMDifField;
import com.ca.psreader.xpsreader.XSMBoolPropertyValue;
import com.ca.psreader.xpsreader.XSMIntPropertyValue;
import com.ca.psreader.xpsreader.XSMKeyListMap;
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

public class CheckSMObjectsSimple  extends PolicyReader_Abstract
{
	/**
	 * Used only for the debug message in parseObject; all printing goes straight to standard
	 * output.
	 */
	static Logger logger = Logger.getLogger(CheckSMObjects.class);

	/**
	 * Path of the properties file that the NameConverter loads in init() to map class and
	 * attribute names.
	 */
	String convertFile = "conf/NameMapLoadSmDifToXPS.properties"; // config of field values
	NameConverter mapToXPSName = null;

	/**
	 * Source objects keyed by oid, kept in load order; set by init(XSMListMap) and needed before
	 * any parse, check or print call, since getViaOid and getSMObjList read it directly.
	 */
	XSMListMap<String, SMDifLoadObject> smObjLookup = null;

	/**
	 * Class name to (oid to object) for each object not named as any parent's child; filled by
	 * checkList and walked in insertion order by printList.
	 */
	XSMKeyListMap<String, XSMKeyListMap <String,SMDifLoadObject> > globalObjectsByClass = new XSMKeyListMap<String, XSMKeyListMap<String, SMDifLoadObject> >();
	/**
	 * Current print depth; each nested level increments it before descending and decrements it
	 * afterwards, and getIndent turns it into leading spaces.
	 */
	int indentLevel=0;
	final static int INDENT_Increment=4;

	
	/**
	 * Parent id to child class name to child oid to child object, filled by addChildToParent and
	 * read by printObject to print children under their parent.
	 */
	XSMKeyListMap<String,XSMKeyListMap<String,XSMKeyListMap<String,SMDifLoadObject>>> childClassLink = new XSMKeyListMap<String, XSMKeyListMap<String,XSMKeyListMap<String,SMDifLoadObject>>>();
	/**
	 * Child oid to parent id for every oid listed in a child link, even when that child object is
	 * not in the source map; isKnown reads it.
	 */
	HashMap<String,String> knownChildren = new HashMap<String,String>();

	/**
	 * Oid to "Class@oid" id, written by addXidPrefix only while renaming is on and read back by
	 * addOidPrefix.
	 */
	HashMap<String,String> oidToXidLookup = new HashMap<String,String>();
	
	
	boolean debugLoad=false;
	
	/**
	 * Parent oid to the objects to attach under it, filled by addChildLink and consumed by
	 * linkChildrenToParents.
	 */
	HashMap<String,ArrayList<XSMObject>> childList = new HashMap<String,ArrayList<XSMObject>>();
	/**
	 * Xid to store object; parseProperty looks up the section a property belongs to here.
	 */
	HashMap<String,XSMObject_Impl> xidLookup = new HashMap<String, XSMObject_Impl>();
	

	public CheckSMObjectsSimple() {
		init();
	}
	
	/**
	 * Loads the name map; the public init overload only sets the source objects, so both must have
	 * run before parsing.
	 */
	void init() {
		mapToXPSName = new NameConverter(convertFile);
	}


	public void init(XSMListMap<String, SMDifLoadObject> smObjLookup) {
		this.smObjLookup = smObjLookup;
	}

	SMDifLoadObject getViaOid(String oid) {
		return smObjLookup.get(oid); //key=Oid
	}

	ArrayList<SMDifLoadObject> getSMObjList() {
		return smObjLookup.getList();
	}




	/**
	 * Sends every object through parseNormalObject; the class-specific dispatch in parseObject is
	 * not on this path.
	 */
	public void parseList() {
		for (SMDifLoadObject obj : getSMObjList()) {
			parseNormalObject(obj);
		}
	}

	/**
	 * Must follow parseList, because knownChildren is complete only after every link field has
	 * been read; Root objects are skipped.
	 */
	public void checkList() {
		for (SMDifLoadObject obj : getSMObjList()) {
			checkNormalObject(obj);
		}
	}

	void checkNormalObject(SMDifLoadObject smdifObj) {
		String oid = smdifObj.getOid();
		String className = smdifObj.getClassName();

		// valueOf throws for any name outside the enum, so such classes stay Unknown and take the
		// default path.
		KnownClassName name = KnownClassName.Unknown;
		try {
			name = KnownClassName.valueOf(className);
		} catch (Exception ex) {
		}

		if (name == KnownClassName.Root) {
			return;
			
		}
		// Only objects no parent linked to become top-level entries; e.g. if A lists children "B,
		// C", only A is added here.
		if (isKnown(oid) == false) {
			addGlobalObj(smdifObj);
		}
	}


	ArrayList<String> getGlobalClassList() {
		return globalObjectsByClass.getList();
	}


	/**
	 * Creates the per-class map the first time a class is seen, so the class order follows the
	 * order objects are first added.
	 */
	void addGlobalObj(SMDifLoadObject smdifObj) {
		String className = smdifObj.getClassName();


		XSMKeyListMap<String, SMDifLoadObject> classListMap = globalObjectsByClass.get(className);

		if (classListMap==null) {
			classListMap = new XSMKeyListMap<String, SMDifLoadObject>();
			globalObjectsByClass.put(className, classListMap);
		}

		classListMap.put(smdifObj.getOid(), smdifObj);
	}


	/**
	 * Prints a header per class and then each object with its recorded descendants nested beneath
	 * it.
	 */
	public void printList() {
		for (String className : this.getGlobalClassList() ) {
			System.out.println();
			System.out.println(getIndent() + "Class " + className);

			XSMKeyListMap<String, SMDifLoadObject> classListMap = globalObjectsByClass.get(className);

			printClassList(classListMap);			
		}	
	}

	void printClassList(XSMKeyListMap<String, SMDifLoadObject> classListMap) {
		// A class with no entry prints nothing; otherwise its objects print one level deeper than
		// the header.
		if (classListMap==null) {
			return;
		}

		indentLevel++;
		for (String oid : classListMap.getList()) {
			SMDifLoadObject obj = classListMap.get(oid);
			printObject(obj);
		}
		indentLevel--;
	}


	/**
	 * Prints the name ("#Anon" when absent), the class and every value of every property, then
	 * recurses through the children recorded for this oid, so the output depth follows the length
	 * of the link chain.
	 */
	void printObject(SMDifLoadObject obj) {
		String name = obj.getName();
		if (name==null) {
			name = "#Anon";
		}

		System.out.println();
		System.out.println(getIndent() + " " + name + " [Oid :" + obj.getOid() + "]");

		indentLevel++;

		System.out.println(getIndent() + "class :" + obj.getClassName());

		for (String propKey : obj.getPropertyKeys()) {
			for (String value : obj.getAllProperties(propKey)) {
				System.out.println(getIndent() + " " + propKey + ":" + value);
			}
		}

		// getChildClassMapForOid stores an empty map for an oid that has none, so printing also
		// adds entries to childClassLink.
		XSMKeyListMap<String, XSMKeyListMap<String, SMDifLoadObject>> classMap = getChildClassMapForOid(obj.getOid());
		for (String className : classMap.getList()) {
			System.out.println(getIndent() + "Class : " +className);

			XSMKeyListMap<String, SMDifLoadObject>childOidMap = classMap.get(className);
			printClassList(childOidMap);
		}


		indentLevel--;
	}

	/**
	 * Four spaces per level, e.g. indentLevel 2 gives eight spaces.
	 */
	String getIndent() {
		String value = "";

		for (int i=0; i<indentLevel; i++) {
			value += "    ";
		}
		return value;
	}

	/**
	 * Root only records child links, PropertyCollection and PropertySection are handled by their
	 * collection name, Property is attached to its section's store object, and every other class
	 * goes to parseNormalObject.
	 */
	void parseObject(SMDifLoadObject smdifObj) {
		String className = smdifObj.getClassName();
		
		if (logger.isDebugEnabled()) {
			logger.debug("found instanceof " + className);
		}

		KnownClassName name = KnownClassName.Unknown;
		try {
			name = KnownClassName.valueOf(className);
		} catch (Exception ex) {
		}
		
		switch (name) {
		case Root : parseRootObject(smdifObj); break;
		case PropertyCollection : parsePropertyCollection(smdifObj); break;
		case PropertySection : parsePropertySection(smdifObj); break;
		case Property: parseProperty(smdifObj); break;
		default:
			parseNormalObject(smdifObj);
		}
	}

	
	void parseRootObject(SMDifLoadObject smdifObj) {
		parseForKnownChildObjectLinks(smdifObj);
	}


	void parseForKnownChildObjectLinks(SMDifLoadObject smdifObj) {
		// The mapped xid, when one exists, becomes the parent key under which the listed children
		// are recorded.
		String xid = addOidPrefix( smdifObj.getOid() );

	    String smClassName = smdifObj.getClassName();
	    // The return value is discarded; the field lookups below use the unmapped class name.
	    getMapClassName(smdifObj);

	    
	    for (String attrName : smdifObj.getProperties().getList()) {

	        String attrValue = smdifObj.getProperty(attrName);
			SMDifField fieldSettings = SMDifField.getMapForField(	smClassName, attrName, attrValue);

			// Only fields that SMDifField flags as child links are followed; their value is a list
			// of child oids.
			if (fieldSettings.isLinkToChildren()) {
				addLinkToParent(attrValue,xid);
			}
	    }
	}

	void addLinkToParent(String attrValue,String parentOid) {
		// Lists are separated by exactly comma and space, so "A, B" yields two oids while "A,B"
		// stays one.
		String[] refOids = attrValue.split(", ");
		
		SMDifLoadObject parentObj = getViaOid(parentOid);
		// A missing parent is only reported; its children are still recorded under parentOid.
		if (parentObj==null) {
			System.out.println("Missing parent Oid for " + parentOid + " Child objects are :" +   attrValue);
		}

		for (String oid : Arrays.asList(refOids)) {
			
			// Recorded before the existence check, so a child oid absent from the source map still
			// counts as known.
			knownChildren.put(oid,parentOid);

			SMDifLoadObject childObj = getViaOid(oid);
			
			
			// A child absent from the source map is reported and gets no entry in childClassLink.
			if (childObj==null) {
				System.out.println("Missing Child Oid of " + oid + " Linked to from parent :"  +  parentOid);
				
				continue;
			}
			
			addChildToParent(parentOid,childObj);
		}
	}

	/**
	 * Files the child under its own class name, creating that class map when the parent's first
	 * child of the class arrives.
	 */
	void addChildToParent(String parentOid , SMDifLoadObject childObj) {
		XSMKeyListMap<String, XSMKeyListMap<String, SMDifLoadObject>> classMap = getChildClassMapForOid(parentOid);

		String childClass = childObj.getClassName();
		
		XSMKeyListMap<String, SMDifLoadObject>childOidMap = classMap.get(childClass);
		
		if (childOidMap == null) {
			childOidMap = new XSMKeyListMap<String, SMDifLoadObject>();
			classMap.put(childClass, childOidMap);
		}

		childOidMap.put(childObj.getOid(),childObj);
	}


	/** Maintains a map of child objectId's for each classname     */
	XSMKeyListMap<String, XSMKeyListMap<String, SMDifLoadObject>> getChildClassMapForOid(String oid) {
		// Never returns null: an empty map is created and stored on the first request for an oid.
		XSMKeyListMap<String, XSMKeyListMap<String, SMDifLoadObject>> map = childClassLink.get(oid);
		if (map==null) {
			map = new XSMKeyListMap<String, XSMKeyListMap<String, SMDifLoadObject>>();
			childClassLink.put(oid, map);
		}
		return map;
	}

	/**
	 * True only when some link field named this oid as a child.
	 */
	boolean isKnown(String oid) {
		if (knownChildren.get(oid) != null) {
			return true;
		}
		return false;
	}

	boolean isOrphan(String oid) {
		if (knownChildren.get(oid) != null) {
			return false;
		}
		return true;
	}

	/**
	 * Collections with an unrecognised name are parsed as normal objects; HostTemplates,
	 * AgentTemplates and AuthValidateMap only record their child links.
	 */
	void parsePropertyCollection(SMDifLoadObject smdifObj) {
		String className = smdifObj.getClassName();
		
		SMDifField.getMapForClass(className);
		
		String name = smdifObj.getName();
		
		KnownPropertyCollectionName knownName = KnownPropertyCollectionName.Unknown;
		try {
			knownName = KnownPropertyCollectionName.valueOf(name);
		} catch (Exception ex) {
		}
		
		if (knownName == KnownPropertyCollectionName.Unknown) {
			parseNormalObject(smdifObj);
		} else {
			parseForKnownChildObjectLinks(smdifObj);
		}
	}
	
	/**
	 * Gives the class that sections of a known collection take, e.g. "AgentTemplates" yields
	 * "AgentConfig"; any other name yields className unchanged.
	 */
	String mapKnownPropertySectionName(String className,String name) {
		
		KnownPropertyCollectionName knownName = KnownPropertyCollectionName.Unknown;
		try {
			knownName = KnownPropertyCollectionName.valueOf(name);

			switch (knownName) {
				case HostTemplates : return "HostConfig";
				case AgentTemplates : return "AgentConfig";
				case AuthValidateMap : return "AuthValidateMap";
				default: break;
			}
		} catch (Exception ex) {
		}
		
		return className;
	}


	
	/**
	 * Renames the section after its parent collection. When no parent is found, the exception from
	 * parent.getName() is caught and the section stays Unknown, so it is parsed under its own
	 * class.
	 */
	void parsePropertySection(SMDifLoadObject smdifObj) {
		String parentOid = smdifObj.getProperty("PropertyCollectionOid");

		SMDifLoadObject parent  = getViaOid(parentOid);
		
		KnownPropertyCollectionName knownName = KnownPropertyCollectionName.Unknown;
		try {
			knownName = KnownPropertyCollectionName.valueOf(parent.getName());
		} catch (Exception ex) {
		}
		
		// Removed before the switch, so every branch, Unknown included, parses the section without
		// its property list.
		smdifObj.removeProperty("Properties");
		
		switch (knownName) {
		case HostTemplates:
			smdifObj.setClassName("HostConfig");
			// For the three known collections the back-link to the collection is dropped as well,
			// so parseNormalObject does not follow it.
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
		}
	}

	/**
	 * Adds one Name/Value pair to the section's store object: as an entry of the Attributes
	 * property when the section is an AgentConfig, otherwise as a typed property. The section must
	 * already have been stored through putViaXid, since parent is used without a null check.
	 */
	void parseProperty(SMDifLoadObject smdifObj) {
		String parentOid = smdifObj.getProperty("PropertySectionOid");
		String parentXid = addOidPrefix(parentOid);

		policyStore.getObjStore().get(parentXid);
		
		XSMObject_Impl parent = getViaXid(parentXid);

		String propName = smdifObj.getProperty("Name");
		String propValue = smdifObj.getProperty("Value");
		
		smdifObj.getProperty("Flags");
		
		// A property with no Value is ignored before the field settings are consulted.
		if (propValue==null) {
			return;
		}
		
		
		SMDifField fieldSettings = SMDifField.getMapForField(parent.getClassName(), propName, propValue);

		if (isACO(parent)) {
			addACOAttributePropertyValue(parent, fieldSettings, propName,propValue);
		} else {
			addPropertyValue(parent, fieldSettings, parent.getClassName(), propName,propValue);
		}
		
	}

	/**
	 * Exact, case-sensitive comparison with "AgentConfig".
	 */
	boolean isACO(XSMObject obj) {
		if (obj.getClassName().equals("AgentConfig")) {
			return true;
		}
		return false;
		
	}

	void XparseProperty(SMDifLoadObject smdifObj) {
	}

	/**
	 * Returns the text before the first '@', e.g. "Agent@x1" gives "Agent"; null input, no '@', or
	 * '@' at position 0 all give null.
	 */
	String extractClassFromXid(String linkValue) {
		if (linkValue==null) {
			return null;
		}
		
		int idx = linkValue.indexOf("@");
		if (idx>0) {
			return linkValue.substring(0,idx);
		}
		
		return null;
	}
	
	/**
	 * With renaming off the source attribute name is kept; otherwise the name map is applied
	 * first, then the field's own rename rule.
	 */
	String convertNameIfNeededForStrField(SMDifField fieldSettings,String className, String attrName,String attrValue) {
		
		if (PolicyReaderSettings.isRenameSomeSmDiffClassesOnPolicyRead()==false) {
			return attrName;
		}
		attrName = mapToXPSName.mapAttributeName(className, attrName);
		attrName = fieldSettings.convertNameIfNeededForStrField(attrName);
		return attrName;
	}
	
	/**
	 * A mapped name of "%ClassLink%" means the attribute is named after the linked object's class,
	 * read from the xid prefix of the value.
	 */
	String convertNameIfNeededForOidField(SMDifField fieldSettings,String className, String attrName,String attrValue) {
		
		if (PolicyReaderSettings.isRenameSomeSmDiffClassesOnPolicyRead()==false) {
			return attrName;
		}
		
		String  newAttrName = mapToXPSName.mapAttributeName(className, attrName);
		
		if (newAttrName.equals("%ClassLink%")) {
			String attributeClassName = extractClassFromXid(attrValue);
			
			// With no class prefix the original attribute name is kept; inside AgentGroup, links
			// to Agent and AgentGroup become "Agentss" and "AgentGroupss".
			if (attributeClassName!=null) {
				attrName = attributeClassName;
				
						   
				if (className.equals("AgentGroup") && attrName.equals("Agent")) {
					attrName = "Agentss";
				} else if (className.equals("AgentGroup") && attrName.equals("AgentGroup")) {
					attrName = "AgentGroupss";
				}
			}
		} else {
			attrName = newAttrName;
		}
		
		// The field's own rename rule runs last, on whichever name was chosen above.
		attrName = fieldSettings.convertNameIfNeededForOidField(attrName);	
		return attrName;
	}


	
	/**
	 * For a PropertySection whose collection is found, the class comes from the collection name,
	 * e.g. a section under HostTemplates becomes "HostConfig" before the name converter is
	 * applied.
	 */
	String getMapClassName(SMDifLoadObject obj) {
		String className = obj.getClassName();
		
		if (className.equals("PropertySection")) {
			
			String parentOid = obj.getProperty("PropertyCollectionOid");
			 
			SMDifLoadObject parent  = getViaOid(parentOid);
			if (parent !=null) {
				className = mapKnownPropertySectionName(className,parent.getName());
			}
		}
		
		if (PolicyReaderSettings.isRenameSomeSmDiffClassesOnPolicyRead()) {
			className = mapToXPSName.mapClassName(className);
		}
		return className;
	}

	
	
	/** Returns the xid already mapped for an oid, or the oid itself if none is mapped.
	 */
	
	String addOidPrefix(String oid) {
		// An oid is returned unprefixed until addXidPrefix has recorded its object, so any link
		// resolved before that keeps the raw oid.
		String xid = oidToXidLookup.get(oid);		
		if (xid !=null) {
			return xid;
		}
		return oid;
	}

	/** ONLY Call when creating new object  
	 *  This has side effects as builds existing Oid->XSMId map   
	 */

	String addXidPrefix(String className,String oid) {
		// With renaming on, class "Agent" and oid "x1" give "Agent@x1" and the mapping is
		// recorded; with renaming off the oid is returned and nothing is recorded.
		String xid = oid;
		
		if (PolicyReaderSettings.isRenameSomeSmDiffClassesOnPolicyRead()) {
			xid = className +"@" + oid;
			
			oidToXidLookup.put( oid, xid );
		}
		
		return xid;
	}

	
	/**
	 * Null, whitespace-only and the literal "00-" all count as empty.
	 */
	boolean isFieldValueEmpty(String value) {
		if (value==null) {
			return true;
		}
		if (value.trim().length()==0) {
			return true;
		}
		if (value.equals("00-")) {
			return true;
		}
		return false;
			
	}

	boolean isFieldZero(String value) {
		if (isFieldValueEmpty(value)) {
			return true;
		}
		// Whitespace around the digit is ignored, e.g. " 0 " is zero while "00" is not.
		if (value.trim().equals("0")) {
			return true;
		}	
		
		return false;
	}

	boolean isRealmParentWithDomainPointer(String attrName, String attrValue) {
		// Requires both the exact attribute name ParentRealmOid and a value starting with "03-".
		if (attrName.equals("ParentRealmOid") && attrValue.startsWith("03-")) {
			return true;
		}
		return false;
	}

	/**
	 * Only records links; no store object is built. The object's key comes from addOidPrefix, so
	 * parent and child keys are xids whenever a mapping exists.
	 */
	void parseNormalObject(SMDifLoadObject smdifObj) {

		String oid = addOidPrefix( smdifObj.getOid() );
	    String smClassName = smdifObj.getClassName();
	    
	    SMDifField.getMapForClass(smClassName);
	    
	    String linkToParent = null;
	    
	    for (String attrName : smdifObj.getProperties().getList()) {

	        String attrValue = smdifObj.getProperty(attrName);
			SMDifField fieldSettings = SMDifField.getMapForField(	smClassName, attrName, attrValue);
	        // A parent link with an empty or "00-" value is ignored.
	        if (fieldSettings.isLinkToParent()) {
				if (isValidOid(attrValue)) {
					linkToParent = attrValue;

					// Arguments are child list first, then parent: this object's own id becomes
					// the one-element child list and the field value is the parent.
					addLinkToParent(oid, linkToParent);
				}
	        }

			if (fieldSettings.isLinkToChildren()) {
				addLinkToParent(attrValue,oid);
			}

	        if (debugLoad) {
	        	System.out.println("parseNormalObject " + smClassName + ":" + attrName + "=" + attrValue);
	        }
	    }
	    

	    
	}
	
	/**
	 * Appends in call order; adding the same child twice lists it twice.
	 */
	void addChildLink(String oid,XSMObject newChild) {
		ArrayList<XSMObject> children = childList.get(oid);
		
		if (children == null) {
			children = new ArrayList<XSMObject>();
			childList.put(oid, children);
		}
		
		children.add(newChild);
	}



	boolean isMultiValue(XSMObject obj,String attrName, String attrValue) {

		// True for a plural-looking name with a comma in the value, e.g. "Agents"="a,b" gives true
		// and "Agent"="a,b" gives false.
		if (attrName.endsWith("s") && attrValue.indexOf(",")!=-1) {
			return true;
		}

		return false;
	}
	

	void buildMap() {
		
	}
	
	/**
	 * Only the empty string and "00-" are rejected, so callers trim first; a whitespace-only value
	 * passes.
	 */
	boolean isValidOid(String value) {
		if (value.length()==0) {
			return false;
		}
		
		if (value.equals("00-")) {
			return false;
		}
		
		return true;
	}

	/**
	 * Appends the xid to an existing link property of the resolved name or creates one. A property
	 * already holding that name must hold a link value, or the cast fails.
	 */
	void addObjLinkPropertyValue(XSMObject obj,SMDifField fieldSettings, String className,String attrName,String oidValue) {
		String key = oidValue.trim();
		
		if (isValidOid(key)==false) {
			return;
		}
		
		String xid = addOidPrefix(key);			
		
		// The name is resolved from the xid, so a "%ClassLink%" attribute is named after the
		// linked object's class.
		attrName = convertNameIfNeededForOidField(fieldSettings, className, attrName, xid);		
		
		XSMObjLinkPropertyValue linkValue; 
		
		XSMObjectProperty objProp = obj.getProperty(attrName);
		if (objProp !=null) {
			linkValue = (XSMObjLinkPropertyValue) objProp.getPropertyValue();
		} else {
			linkValue = policyStore.newObjLinkPropertyValue();
		}

		linkValue.addValue( xid );

		if (objProp==null) {
			objProp = policyStore.newSMObjectProperty();
			objProp.setPropertyName( attrName);
			objProp.setPropertyValue(linkValue);
			obj.addProperty(objProp);
		}
	}
	

	/**
	 * Trims the value, resolves the attribute name, then appends to an existing string property or
	 * creates a new one; the name must resolve the same way for values to share a property.
	 */
	void addStrPropertyValue(XSMObject obj,  SMDifField fieldSettings, String className,String attrName,String attrValue) {
		attrValue = attrValue.trim();
			
		attrName = convertNameIfNeededForStrField(fieldSettings,className, attrName, attrValue);
				
		XSMStrPropertyValue strValue; 
		
		XSMObjectProperty objProp = obj.getProperty(attrName);
		if (objProp !=null) {
			strValue = (XSMStrPropertyValue) objProp.getPropertyValue();
		} else {
			strValue = policyStore.newStrPropertyValue();
		}
		strValue.addValue(attrValue);
		
		if (objProp==null) {
			objProp = policyStore.newSMObjectProperty();
			objProp.setPropertyName(attrName);
			objProp.setPropertyValue(strValue);
			obj.addProperty(objProp);
		}


	}

	/**
	 * Same append-or-create pattern as the string case; the existing property must hold a boolean
	 * value.
	 */
	void addBoolPropertyValue(XSMObject obj,  SMDifField fieldSettings,String className,String attrName,String attrValue) {
		attrValue = attrValue.trim();
				
		attrName = convertNameIfNeededForStrField(fieldSettings,className, attrName, attrValue);
		
		XSMBoolPropertyValue boolValue; 
		
		XSMObjectProperty objProp = obj.getProperty(attrName);
		if (objProp !=null) {
			boolValue = (XSMBoolPropertyValue) objProp.getPropertyValue();
		} else {
			boolValue = policyStore.newBoolPropertyValue();
		}
		
		boolValue.addValueFromString(attrValue);
		
		if (objProp==null) {
			objProp = policyStore.newSMObjectProperty();
			objProp.setPropertyName( attrName );
			objProp.setPropertyValue(boolValue);
			obj.addProperty(objProp);
		}


		
		
	}

	/**
	 * Same append-or-create pattern; the trimmed text is parsed by the int value's
	 * addValueFromString.
	 */
	void addIntPropertyValue(XSMObject obj, SMDifField fieldSettings, String className,String attrName,String attrValue) {
		attrValue = attrValue.trim();

		attrName = convertNameIfNeededForStrField(fieldSettings,className, attrName, attrValue);
		
		XSMIntPropertyValue intValue; 
		
		XSMObjectProperty objProp = obj.getProperty(attrName);
		if (objProp !=null) {
			intValue = (XSMIntPropertyValue) objProp.getPropertyValue();
		} else {
			intValue = policyStore.newIntPropertyValue();
		}
		
		intValue.addValueFromString(attrValue);
		
		if (objProp==null) {
			objProp = policyStore.newSMObjectProperty();
			objProp.setPropertyName(attrName);
			objProp.setPropertyValue(intValue);
			obj.addProperty(objProp);
		}


		
		
	}

	/**
	 * Null values are dropped; a null load type makes the other overload take the type from the
	 * field settings.
	 */
	void addPropertyValue(XSMObject obj,SMDifField fieldSettings,String className,String attrName,String attrValue) {
		if (attrValue==null) {
			return;
		}
		this.addPropertyValue(obj, fieldSettings, className, attrName, null, attrValue);
	}
	

	void addPropertyValue(XSMObject obj,SMDifField fieldSettings,String className,String attrName,XPSValue.XPSValueType propLoadType,String attrValue) {
		
		if (attrValue==null) {
			return;
		}
		
		// A given load type wins; otherwise the type is taken from the field settings for this
		// value.
		XSMPropertyValue.PropertyValueType propType =  XPSLoadObject.convToXSMPropertyType(propLoadType);
		
		if (propType==null) {
			propType = fieldSettings.determinePropertyType(attrValue);	
		}

		// With renaming on, "YES" and "NO" are forced to boolean and stored as "true" and "false".
		if (PolicyReaderSettings.isRenameSomeSmDiffClassesOnPolicyRead() &&
				attrValue!=null && (attrValue.equals("YES") || attrValue.equals("NO"))) {
			propType = XSMPropertyValue.PropertyValueType.BoolValue;
			
			if (attrValue.equals("YES")) {
				attrValue = "true";
			} else {
				attrValue = "false";
			}
		}
		
		// Each part of a multi-valued value is added separately to the same property.
		boolean isMultValue = fieldSettings.isMultiValued(attrValue);
		switch (propType) {
		case StringValue:
			if (isMultValue) {
				   // String lists split on "," by default, while int and bool lists use ", "; with
				   // renaming on the field's separator is used instead, and split reads it as a
				   // regular expression.
				   String listSeparator = ",";
				   if (PolicyReaderSettings.isRenameSomeSmDiffClassesOnPolicyRead()) {
					   listSeparator = fieldSettings.getListSeparator();
				   }
				   String[] refStrings = attrValue.split(listSeparator);
					for (String str : Arrays.asList(refStrings)) {
						addStrPropertyValue(obj, fieldSettings, className, attrName, str);
					}
			} else {
				addStrPropertyValue(obj, fieldSettings, className, attrName, attrValue);
			}
			break;
		case IntValue:
			if (isMultValue) {
				   String listSeparator = ", " ;
				   if (PolicyReaderSettings.isRenameSomeSmDiffClassesOnPolicyRead()) {
					   listSeparator = fieldSettings.getListSeparator();
				   }
			        String[] refStrings = attrValue.split(listSeparator);
					for (String str : Arrays.asList(refStrings)) {
						addIntPropertyValue(obj, fieldSettings, className, attrName, str);
					}
			} else {
				addIntPropertyValue(obj, fieldSettings, className, attrName, attrValue);
			}
			break;			
			
		case BoolValue:
			if (isMultValue) {
				   String listSeparator = ", " ;
				   if (PolicyReaderSettings.isRenameSomeSmDiffClassesOnPolicyRead()) {
					   listSeparator = fieldSettings.getListSeparator();
				   }
			        String[] refStrings = attrValue.split(listSeparator);
					for (String str : Arrays.asList(refStrings)) {
						addBoolPropertyValue(obj, fieldSettings, className, attrName, str);
					}
			} else {
				addBoolPropertyValue(obj, fieldSettings, className, attrName, attrValue);
			}
			break;

		case LinkValue:
			if (isMultValue) {
		        // Links always split on ", ", whatever the renaming setting.
		        String[] refOids = attrValue.split(", ");
				for (String oid : Arrays.asList(refOids)) {
					addObjLinkPropertyValue(obj, fieldSettings, className, attrName, oid);
				}
			} else {
				addObjLinkPropertyValue(obj, fieldSettings, className, attrName, attrValue);
			}
			break;
		default:
			break;
		}
		
	}

	
	/**
	 * Builds a fresh value without attaching it to obj; Date and RefLink types, and any other
	 * unmatched type, return null.
	 */
	XSMPropertyValue XXbuildPropertyValue(XSMObject obj,SMDifField fieldSettings,String attrName,String attrValue) {
		XSMPropertyValue.PropertyValueType propType = null;

	
		if (attrName.equals("PolicyServer")) {
			System.out.println("ping");
		}
		  
		propType = fieldSettings.determinePropertyType(attrValue);
		
		if (PolicyReaderSettings.isRenameSomeSmDiffClassesOnPolicyRead() &&
				(attrValue.equals("YES") || attrValue.equals("NO"))) {
			propType = XSMPropertyValue.PropertyValueType.BoolValue;
			
			if (attrValue.equals("YES")) {
				attrValue = "true";
			} else {
				attrValue = "false";
			}
		}
		
		boolean isMultValue = fieldSettings.isMultiValued(attrValue);
		
		  XSMPropertyValue propValue=null; 
		  switch (propType) {
		  case StringValue:
			  XSMStrPropertyValue strValue = policyStore.newStrPropertyValue();

			  if (isMultValue) {

				   String listSeparator = ",";
				   if (PolicyReaderSettings.isRenameSomeSmDiffClassesOnPolicyRead()) {
					   listSeparator = fieldSettings.getListSeparator();
				   }
				   
				   String[] refStrings = attrValue.split(listSeparator);
					for (String str : Arrays.asList(refStrings)) {
						str=str.trim();
						strValue.addTValue( str );
					}
				} else {
						strValue.setStrValue(attrValue);
				}
				propValue = strValue;
			    break;

		  case IntValue:
			  XSMIntPropertyValue intValue = policyStore.newIntPropertyValue();

				if (isMultValue) {
					   String[] refStrings = attrValue.split(", ");
						for (String str : Arrays.asList(refStrings)) {
							str=str.trim();
							intValue.addValueFromString( str );
						}
			    } else {
					intValue.addValueFromString(attrValue.trim());
				}

				propValue = intValue;
			    break;

		  case BoolValue:
			  XSMBoolPropertyValue boolValue = policyStore.newBoolPropertyValue();

				if (isMultValue) {
					   String[] refStrings = attrValue.split(", ");
						for (String str : Arrays.asList(refStrings)) {
							str=str.trim();
							boolValue.addValueFromString( str);
						}
				} else {
					boolValue.addValueFromString(attrValue);
				}
				propValue = boolValue;
			    break;

		  case DateValue:
		        break;

		  case RefLinkValue:
			    break;
 
		  case LinkValue:
			  	XSMObjLinkPropertyValue linkValue = policyStore.newObjLinkPropertyValue();
				
				if (isMultValue) {
			        String[] refOids = attrValue.split(", ");
					for (String oid : Arrays.asList(refOids)) {
						String key = oid.trim();

					if (isValidOid(key)) {
						String xid = addOidPrefix(key);			
						linkValue.addValue( xid );
						}
					}
				} else {
					attrValue = attrValue.trim();

					if (isValidOid(attrValue)) {

						String xid = addOidPrefix(attrValue);
						linkValue.addValue( xid );						
					}
				}
				propValue = linkValue;
			    break;
		  default:
			    break;
		  }
		  
		
		  if (propValue != null) {
			  return propValue;
		  }
		  return null;
	}

	/**
	 * Appends to an existing string property of the chosen name or creates one; with renaming off
	 * the value is stored unchanged under the attribute's own name.
	 */
	void addACOAttributePropertyValue(XSMObject obj,SMDifField fieldSettings, String attrName,String attrValue) {
		// with renaming on, each property is stored as a "name=value" entry of the Attributes property
		
		String newKey = attrName;
		String newValue = attrValue;
		
		if (PolicyReaderSettings.isRenameSomeSmDiffClassesOnPolicyRead()) {	
			newKey = "Attributes";
			newValue = attrName + "=" + attrValue;
		}
		
		XSMStrPropertyValue strValue = null;		
		
		XSMObjectProperty objProp = obj.getProperty(newKey);
		if (objProp !=null) {
			strValue = (XSMStrPropertyValue) objProp.getPropertyValue();
		} else {
			strValue = policyStore.newStrPropertyValue();
		}
		strValue.addValueFromString(newValue);
		
		if (objProp==null) {
			objProp = policyStore.newSMObjectProperty();
			objProp.setPropertyName(newKey);
			objProp.setPropertyValue(strValue);
			obj.addProperty(objProp);

		}
	}



	XSMPropertyValue XbuildAttributePropertyValue(XSMObject obj,SMDifField fieldSettings, String attrName,String attrValue) {
		XSMStrPropertyValue strValue = policyStore.newStrPropertyValue();
		
		// value is name + "=0=" + urlencode(value)
		
		String newValue = attrName +  "=0=" + URLEncoder.encode(attrValue);
		strValue.setStrValue(newValue);

		return strValue;
		
	}

	

	XSMObject_Impl getViaXid(String xid) {
		return xidLookup.get(xid);
	}

	void putViaXid(String xid,XSMObject_Impl impl) {
		xidLookup.put(xid,impl);
	}

	/**
	 * Each parent oid is resolved through the store; children of an unresolved parent go under the
	 * store's error-orphan holder, the rest are added to their parent in list order. The store
	 * objects must exist before this runs.
	 */
	void linkChildrenToParents() {
		
		for (String oid : childList.keySet()) {
			String parentXid = addOidPrefix(oid);
			
			XSMObject parent = this.getPolicyStore().getSMObjectViaXid(parentXid);
			
			if (parent==null) {
				System.out.println(" Orphaned object(s) - pointing to non existant parent " + oid);
				
				for (XSMObject childObj : childList.get(oid)) {
					addOrphan(childObj);
				}
				
				
			} else {
				for (XSMObject childObj : childList.get(oid)) {
					parent.addChild(childObj);
				}
			}
		}
	}


	void addOrphan(XSMObject obj) {
		// The store returns its holder for orphans, creating it on first use.
		XSMObject parent = getPolicyStore_Impl().getOrCreateErrorOrphanWithKnownParentObject();
		parent.addChild(obj);
	}

	@Override
	public void readFromFile(String fileName) throws Exception {
	}

	@Override
	public void readInput(InputStream is) throws Exception {
	}
	

	
	/**
	 * The order matters: the source map must be set before parsing, and checkList depends on links
	 * parseList recorded.
	 */
	public void readInput(XSMListMap<String, SMDifLoadObject> smObjLookup) {
		this.init(smObjLookup);
		this.parseList();
		this.checkList();
		this.printList();
	}



	
	/**
	 * Class names with special handling; Unknown is the fallback when valueOf fails. Agent and
	 * AgentGroup have no case in parseObject, so they go to parseNormalObject.
	 */
	public enum KnownClassName {
		Root,
		Agent,
		AgentGroup,
		PropertyCollection,
		PropertySection,
		Property,
		Unknown;

		/**
		 * Case-sensitive exact comparison with the constant's name.
		 */
		boolean matches(String name) {
			return this.name().equals(name);
		}
	}


	
	/**
	 * Collection names whose sections take another class name; Unknown is the fallback when
	 * valueOf fails.
	 */
	public enum KnownPropertyCollectionName {
		HostTemplates,
		AgentTemplates,
		AuthValidateMap,		
		Unknown;

		boolean matches(String name) {
			return this.name().equals(name);
		}
	}



	public enum RootAttribute {
		AgentTypes,
		Schemes,
		Domains,
		Admins,
		AuthAzMaps,
		ODBCQueries,
		PasswordPolicies,
		KeyManagement,
		AgentKeys,
		RootConfig,
		VariableTypes,
		TrustedHosts,
		IMSDirectories,
		IMSEnvironments,
		IMSOptionLists,
		SharedSecretPolicy,		
		IMS6Directories,
		IMS6Environments;

		boolean matches(String name) {
			return this.name().equals(name);
		}
	}



}
