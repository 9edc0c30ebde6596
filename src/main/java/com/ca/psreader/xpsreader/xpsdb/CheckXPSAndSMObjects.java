/*
 * Merges two loaded object sets into one policy store tree of XSMObjects: XPS objects keyed by
 * number, and SM dif objects keyed by oid. readInput fixes the order. Dictionary objects come
 * first, then every XPS object, which absorbs the SM object its guid names when its class is an
 * extension class. Then each SM object not absorbed, and finally two passes that attach objects
 * still without a parent. While objects are built, parent links are recorded in knownChildren and
 * childList, and absorbed SM objects in usedSMObjList; the later passes read these maps. Objects
 * whose parent cannot be found are hung under error or orphan holder objects from the policy store
 * rather than dropped.
 */
package com.ca.psreader.xpsreader.xpsdb;

import com.ca.psreader.altreader.PolicyReaderSettings;
import com.ca.psreader.util.Utils;
import com.ca.psreader.xpsreader.PolicyReader_Abstract;
import com.ca.psreader.xpsreader.SMDifField;
import com.ca.psreader.xpsreader.XPSXMLStreamReader;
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
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class CheckXPSAndSMObjects extends PolicyReader_Abstract
{
	/**
	 * Runs when the class loads and assigns the static field declared just below. Java allows an
	 * initializer to assign a field declared after it, so logger is set before any instance method
	 * can log.
	 */
	static
	{
		logger = Logger.getLogger(CheckXPSAndSMObjects.class);
	}
	
	static Logger logger;
	
	/**
	 * Relative path of the name-mapping properties file. The constructor hands it to NameConverter
	 * through init(), which works because field initializers run before the constructor body.
	 */
	String convertFile = "conf/NameMapLoadSmDifToXPS.properties";
	NameConverter mapToXPSName = null;
	XPSDictionary xpsDict = null;
	/**
	 * SM dif objects keyed by oid. The field is null until the three-argument init sets it, so
	 * getViaOid and getSMObjList need that call first.
	 */
	XSMListMap<String,SMDifLoadObject>smObjLookup = null;
	/**
	 * XPS load objects keyed by xps number. The empty default is replaced by the one passed to
	 * init.
	 */
	XSMListMap<Long,XPSLoadObject>xpsObjLookup = new XSMListMap<Long,XPSLoadObject>();
	/**
	 * Maps a child id to its parent xid. It is filled from every field marked as linking to
	 * children and from addChildLink, and read by isKnown, getLinkToParent and
	 * checkChildLinksToParent. A later put for the same child replaces the earlier parent.
	 */
	HashMap<String,String>  knownChildren = new HashMap<String,String>();
	/**
	 * Maps a parent oid to the children that named it through a link-to-parent field.
	 */
	HashMap<String,ArrayList<XSMObject>>  childList = new HashMap<String,ArrayList<XSMObject>>();
	
	/**
	 * Maps an oid to its class-prefixed xid. Only the two-argument addXidPrefix fills it, and only
	 * when renaming is on.
	 */
	HashMap<String,String> oidToXidLookup = new HashMap<String,String>();

	boolean debugLoad = false;
	
	/**
	 * Objects built by parseNormalObject, keyed by the xid they were stored under.
	 */
	HashMap<String,XSMObject_Impl> xidLookup = new HashMap<String,XSMObject_Impl>();
	ArrayList<XSMObject>  looseXpsNumberChildren = new ArrayList<XSMObject>(); 

	ArrayList<XSMObject>  childRealmObjects = new ArrayList<XSMObject>(); 

	/**
	 * XPS objects the store left without a parent during parseXPSList. checkXPSParentLinks
	 * attaches each of them.
	 */
	ArrayList<XSMObject>  newXSMObjects = new ArrayList<XSMObject>(); 
	
	/**
	 * Maps malformed xps numbers to replacement numbers. setBadXpsNumberFormatStore can swap in
	 * another store before reading starts.
	 */
	BadXpsNumberFormatStore badXpsNumberFormatStore = new BadXpsNumberFormatStore();
	
	/**
	 * Used only with matches(), so the whole string must be digits, not just contain some.
	 */
	Pattern numberPattern = Pattern.compile("\\d+");
	
	/**
	 * Loads the name map at construction. The lookups still have to be supplied through the
	 * three-argument init before any parse method runs.
	 */
	public CheckXPSAndSMObjects()
	{
		init();
	}

	void init()
	{
		mapToXPSName = new NameConverter(this.convertFile);
	}

	/**
	 * Must be called before parsing; readInput calls it first. The lookups are kept as references,
	 * so renaming a class or removing a property on an SM object later also changes what these
	 * lookups return.
	 */
	public void init(XSMListMap<String,SMDifLoadObject>smObjLookup,
			XSMListMap<Long,XPSLoadObject>xpsObjLookup,
			XPSDictionary xpsDict)
	{
		this.smObjLookup = smObjLookup;
		this.xpsObjLookup = xpsObjLookup;
		this.xpsDict = xpsDict;
	}

	XPSDictionary getXpsDict()
	{
		return this.xpsDict;
	}

	SMDifLoadObject getViaOid(String oid)
	{
		return this.smObjLookup.get(oid);
	}

	ArrayList<SMDifLoadObject> getSMObjList()
	{
		return this.smObjLookup.getList();
	}

	XPSLoadObject getViaXpsNumber(Long xpsNumber)
	{
		return this.xpsObjLookup.get(xpsNumber);
	}

	ArrayList<XPSLoadObject> getXpsNumberObjList()
	{
		return this.xpsObjLookup.getList();
	}

	/**
	 * Skips SM objects already absorbed by an XPS object in appendSMObjToObject. It must therefore
	 * run after parseXPSList, or those objects would be built twice.
	 */
	public void parseSMObjectList()
	{
		for (SMDifLoadObject smObj : this.getSMObjList())
		{
			if (isUsed(smObj) == false)
				parseObject(smObj);
		}
	}

	void parseObject(SMDifLoadObject smdifObj)
	{
		String className = smdifObj.getClassName();
		
		if (logger.isDebugEnabled())
		{
			logger.debug("found instanceof " + className);
		}

		// A class name that matches no constant makes valueOf throw. The exception is caught, so
		// the name falls to the default case. Agent and AgentGroup have no case of their own
		// either and are parsed as normal objects.
		KnownClassName name = KnownClassName.Unknown;
		try
		{
			name = KnownClassName.valueOf(className);
		}
		catch (Exception e)
		{
		}

		switch (name)
		{
		case Root:
		{
			parseRootObject(smdifObj);
		}
		break;

		case PropertyCollection:
		{
			parsePropertyCollection(smdifObj);
		}
		break;

		case PropertySection:
		{
			parsePropertySection(smdifObj);
		}
		break;

		case Property:
		{
			parseProperty(smdifObj);
		}
		break;
		
		default:
		{
			parseNormalObject(smdifObj);
		}
		break;
		} 
	}

	void parseRootObject(SMDifLoadObject smdifObj)
	{
		parseForKnownChildObjectLinks(smdifObj);
	}

	/**
	 * Builds no object. For every property marked as linking to children, it registers each listed
	 * oid as a child of this object's xid, so checkChildLinksToParent can attach them later.
	 */
	void parseForKnownChildObjectLinks(SMDifLoadObject smdifObj)
	{
		String xid = addXidPrefix(smdifObj.getOid());
		String smClassName = smdifObj.getClassName();
		/*
		 * Check for known objects that we can use to find our children 
		 */
		String className = this.getMapClassName(smdifObj);
		for (String attrName : smdifObj.getProperties().getList())
		{
			String attrValue = smdifObj.getProperty(attrName);
			SMDifField fieldSettings = SMDifField.getMapForField(smClassName, attrName, attrValue);
					if (fieldSettings.isLinkToChildren())
					{
						addLinkToParent(attrValue,xid);
					}

		}
	}

	/**
	 * Splits on comma plus space, so "A, B" registers A and B under parentXid, while "A,B" stays
	 * one id. A null value adds nothing.
	 */
	void addLinkToParent(String attrValue,String parentXid)
	{
		if (attrValue == null)
		{
			return;
		}
		String[] refOids = attrValue.split(", ");
		for (String oid : Arrays.asList(refOids))
		{
			this.knownChildren.put(oid, parentXid);
		}
	}

	HashMap<String,String> getKnownChildrenMap()
	{
		return knownChildren;
	}

	/**
	 * The exact opposite of isOrphan. An oid becomes known once any field or addChildLink has
	 * registered a parent for it.
	 */
	boolean isKnown(String oid)
	{
		if (knownChildren.get(oid) != null)
		{
			return true;
		}
		return false;
	}

	boolean isOrphan(String oid)
	{
		if (knownChildren.get(oid) != null)
		{
			return false;
		}
		return true;
	}

	/**
	 * Records the child under the parent oid in childList. It also registers the child's xid in
	 * knownChildren with that oid as parent, so checkChildLinksToParent sees the same link.
	 */
	void addChildLink(String oid,XSMObject newChild)
	{
		ArrayList<XSMObject> children = this.childList.get(oid);
		if (children == null)
		{
			children = new ArrayList<XSMObject>();
			this.childList.put(oid, children);
		}
		children.add(newChild);
		this.addLinkToParent(newChild.getXid(), oid);
	}

	/**
	 * A collection whose name is a KnownPropertyCollectionName constant produces no object of its
	 * own. Its child links are registered, and parsePropertySection later renames its sections.
	 * Any other collection is built as a normal object.
	 */
	void parsePropertyCollection(SMDifLoadObject smdifObj)
	{
		
		String className = smdifObj.getClassName();
		SMDifField classSettings = SMDifField.getMapForClass(className);
		String name = smdifObj.getName();
		
		KnownPropertyCollectionName knownName = KnownPropertyCollectionName.Unknown;
		try
		{
			knownName = KnownPropertyCollectionName.valueOf(name);
		}
		catch (Exception e)
		{
		}
		
		if (knownName == KnownPropertyCollectionName.Unknown)
		{
			parseNormalObject(smdifObj);
		}
		else
		{   // map known objects to child table
			parseForKnownChildObjectLinks(smdifObj);
		}
	}

	/**
	 * For example, HostTemplates gives HostConfig. A name that matches no constant, or a null
	 * name, makes valueOf throw; the catch then leaves the given className as the result.
	 */
	String mapKnownPropertySectionName(String className,String name)
	{
		KnownPropertyCollectionName knownName = KnownPropertyCollectionName.Unknown;
		try
		{
			knownName = KnownPropertyCollectionName.valueOf(name);

			switch (knownName)
			{
			case HostTemplates:
				return "HostConfig";

			case AgentTemplates:
				return "AgentConfig";

			case AuthValidateMap:
				return "AuthValidateMap";
				
			default:
				break;	
			}
		}
		catch (Exception e)
		{
		}
		
		return className;
	}

	/**
	 * If the collection oid is not in the lookup, parent is null and getName() throws inside the
	 * try, so knownName stays Unknown. Properties is removed in every case before the object is
	 * built. For the three known collections the class is renamed and the collection link removed,
	 * so each section becomes a standalone HostConfig, AgentConfig or AuthValidateMap object.
	 */
	void parsePropertySection(SMDifLoadObject smdifObj)
	{
		String parentOid = smdifObj.getProperty("PropertyCollectionOid");
		SMDifLoadObject parent = this.getViaOid(parentOid);

		KnownPropertyCollectionName knownName = KnownPropertyCollectionName.Unknown;
		try
		{
			knownName = KnownPropertyCollectionName.valueOf(parent.getName());
		}
		catch (Exception e)
		{
		}
		
		smdifObj.removeProperty("Properties");
		
		switch (knownName)
		{
		case HostTemplates:
		{
			smdifObj.setClassName("HostConfig");
			smdifObj.removeProperty("PropertyCollectionOid");
			parseNormalObject(smdifObj);
		}
		break;

		case AgentTemplates:
		{
			smdifObj.setClassName("AgentConfig");
			smdifObj.removeProperty("PropertyCollectionOid");
			this.parseNormalObject(smdifObj);
		}
		break;
		
		case AuthValidateMap:
		{
			smdifObj.setClassName("AuthValidateMap");
			smdifObj.removeProperty("PropertyCollectionOid");
			this.parseNormalObject(smdifObj);
		}
		break;
		
		case Unknown:
		{
			this.parseNormalObject(smdifObj);
		}
		break;
		
		default:
		{
		}
		break;
		} 
	}

	/**
	 * Folds a Property into its owning section as a name and value instead of creating an object.
	 * The section must already be in the store's object store under its xid; otherwise an error
	 * parent is created for that xid. A null Value adds nothing.
	 */
	void parseProperty(SMDifLoadObject smdifObj)
	{
		
		String parentOid = smdifObj.getProperty("PropertySectionOid");
		String parentXid = addXidPrefix(parentOid);
		
		XSMObject_Impl parent = (XSMObject_Impl) this.policyStore.getObjStore().get(parentXid);
		
		String propName = smdifObj.getProperty("Name");
		String propValue = smdifObj.getProperty("Value");
		String flags = smdifObj.getProperty("Flags");
		
		if (parent == null)
		{
			parent = (XSMObject_Impl) this.policyStore.addErrorOrphanMissingParent(parentXid);
		}
		
		// When the parent, whether found or just created, is an error object, the property is kept
		// as an object of its own instead.
		if (parent.isErrorObject())
		{
			this.parseNormalObject(smdifObj);
			return;
		}
		
		if (propValue == null)
			return;
		
		SMDifField fieldSettings = SMDifField.getMapForField(parent.getClassName(), propName, propValue);
		
		// An AgentConfig parent collects its properties as name=value strings (see
		// addACOAttributePropertyValue). Any other parent gets one typed property per name.
		if (this.isACO(parent) == true)
		{
			addACOAttributePropertyValue(parent, fieldSettings, propName, propValue);
		}
		else
		{
			addPropertyValue(parent, fieldSettings, parent.getClassName(),propName, propValue);
		}
	}

	boolean isACO(XSMObject obj)
	{
		if (obj.getClassName().equals("AgentConfig") == true)
			return true;
		return false;
	}

	void XparseProperty(SMDifLoadObject smdifObj)
	{
	}

	/**
	 * Returns the text before the first '@'; for example "Agent@123" gives "Agent". A value with
	 * no '@', or one starting with '@', gives null.
	 */
	String extractClassFromXid(String linkValue)
	{
		if (linkValue == null)
		{
			return null;
		}
		int idx = linkValue.indexOf("@");
		if (idx > 0)
		{
			return linkValue.substring(0, idx);
		}	
		return null;
		
	}

	/**
	 * With renaming off, the SM name is kept. Otherwise the name-map file is applied first and the
	 * field's own rule second, so the field rule sees the already mapped name.
	 */
	String convertNameIfNeededForStrField(SMDifField fieldSettings,String className,String attrName, String attrValue)
	{
		if (PolicyReaderSettings.isRenameSomeSmDiffClassesOnPolicyRead() == false)
		{
			return attrName;
		}
		
		attrName = mapToXPSName.mapAttributeName(className, attrName);
		attrName = fieldSettings.convertNameIfNeededForStrField(attrName);
		
		return attrName;
	}

	/**
	 * A mapped name of %ClassLink% means the property is named after the class of the linked
	 * object, taken from the xid's prefix. For example, an AgentGroup linking to "Agent@7" first
	 * gets "Agent", and the case below turns it into "Agentss". If the xid has no prefix, the SM
	 * name is kept.
	 */
	String convertNameIfNeededForOidField(SMDifField fieldSettings,String className,String attrName, String attrValue)
	{
		if (PolicyReaderSettings.isRenameSomeSmDiffClassesOnPolicyRead() == false)
		{
			return attrName;
		}
		
		String newAttrName = mapToXPSName.mapAttributeName(className, attrName);
		
		if (newAttrName.equals("%ClassLink%") == true)
		{
			String attributeClassName = extractClassFromXid(attrValue);
			if (attributeClassName != null)
			{
				attrName = attributeClassName;
				// fix multivalue name weirdness
				if (className.equals("AgentGroup") == true && attrName.equals("Agent") == true)
				{
					attrName = "Agentss";
				}
				else if (className.equals("AgentGroup") == true && attrName.equals("AgentGroup") == true)
				{
					attrName = "AgentGroupss";
				}
			}
		}
		else
		{
			attrName = newAttrName;
		}
		attrName = fieldSettings.convertNameIfNeededForOidField(attrName);
		
		return attrName;
	}

	/**
	 * A PropertySection first takes its name from its owning collection, so a section of
	 * HostTemplates becomes HostConfig. The rename map is applied after that when enabled. A null
	 * or empty result becomes Unknown, so newSMObject always receives a name.
	 */
	String getMapClassName(SMDifLoadObject obj)
	{
		String className = obj.getClassName();
		
		if (className.equals("PropertySection") == true)
		{
			String parentOid = obj.getProperty("PropertyCollectionOid");
			SMDifLoadObject parent = this.getViaOid(parentOid);

			if (parent != null)
			{
				className = mapKnownPropertySectionName(className,parent.getName());
			}
		}
		
		if (PolicyReaderSettings.isRenameSomeSmDiffClassesOnPolicyRead() == true)
		{
			className = mapToXPSName.mapClassName(className);
		}
		
		if (className == null || className.length() == 0)
		{
			className = "Unknown";
		}
		return className;
	}

	/**
	 * Returns the class-prefixed xid recorded earlier for this oid, or the oid unchanged if none
	 * was recorded. Every lookup by xid in this class goes through here, so both forms resolve to
	 * the same id.
	 */
	String addXidPrefix(String oid)
	{
		String xid = null;
		
		xid = oidToXidLookup.get(oid);
		if (xid != null)
		{
			return xid;
		}
		
		return oid;
	}

	/**
	 * With renaming on, class Agent and oid 123 give "Agent@123", and the mapping is stored so
	 * later one-argument calls return the same xid. With renaming off, the oid is returned and
	 * nothing is stored.
	 */
	String addXidPrefix(String className,String oid)
	{
		String xid = oid;
		
		if (PolicyReaderSettings.isRenameSomeSmDiffClassesOnPolicyRead() == true)
		{
			xid = className + "@" + oid;
			oidToXidLookup.put(oid,xid);
		}
		
		return xid;
	}

	/**
	 * Null, blank text and the literal 00- all count as empty; the drop-if-null rules use this.
	 */
	boolean isFieldValueEmpty(String value)
	{
		if (value == null)
		{
			return true;
		}
		if (value.trim().length() == 0)
		{
			return true;
		}
		if (value.equals("00-"))
		{
			return true;
		}
		return false;
		
	} 

	/**
	 * Anything empty also counts as zero, as does "0" with surrounding spaces. "00" does not count
	 * as zero.
	 */
	boolean isFieldZero(String value)
	{
		if (isFieldValueEmpty(value) == true)
		{
			return true;
		}
		if (value.trim().equals("0"))
		{
			return true;
		}
		return false;
		
	} 

	boolean isRealmParentWithDomainPointer(String attrName, String attrValue)
	{
		// a realm parent oid starting with 03- points at a domain rather than a realm
		if (attrName.equals("ParentRealmOid") == true)
		{
			if (attrValue.startsWith("03-") == true)
			{
				return true;
			}
		} 
		return false;
	}
	
	/**
	 * Builds one store object from an SM object. smClassName is read before modifySpecialSmObjects
	 * runs, so field settings and drop rules use the original class name even when a section's
	 * class is renamed. Xid and Class are written to the attributes before the loaded attributes
	 * are copied.
	 */
	void parseNormalObject(SMDifLoadObject smdifObj)
	{		
		String xid = addXidPrefix(smdifObj.getOid());

		String smClassName = smdifObj.getClassName();
		
		String mapClassName = getMapClassName(smdifObj);

		XSMObject obj = policyStore.newSMObject(mapClassName);

		XSMAttributeMap attrMap = obj.getAttributes();
		attrMap.put("Xid", xid);
		attrMap.put("Class", mapClassName);
		
		String attrName = null;
		String attrValue = null;
		
		// Each key gets the single value that getAttribute returns; extra values are only reported
		// on stdout.
		for (String key : smdifObj.getAttributeKeys())
		{
			attrName = key;
			ArrayList<String> values = smdifObj.getAllAttributes(attrName);
			
			if (values.size() > 1)
			{
				System.out.println("Multi values attribute found (only first will be retained)  : " + 
						attrName + "=[" + values + "]");
			}
			
			attrValue = smdifObj.getAttribute(attrName);
			
			attrValue = XPSXMLStreamReader.removePrefixForAttribute(attrName, attrValue);
			
			attrMap.put(attrName, attrValue);
		}
		
		// Removes Properties, and for known collections also the collection link, before the
		// property loop runs, so neither ever becomes a property.
		modifySpecialSmObjects(smdifObj);
		
		SMDifField classSettings = SMDifField.getMapForClass(smClassName);
		
		String linkToParent = null;
		
		// Links are recorded before the drop rules, so a field that is left out of the output
		// still places the object in the tree. If several valid parent links appear, the last one
		// wins.
		for (String attrName1 : smdifObj.getProperties().getList())
		{
			String attrValue1 = smdifObj.getProperty(attrName1);

			SMDifField fieldSettings = SMDifField.getMapForField(smClassName, attrName1, attrValue1);
			if (smClassName.equalsIgnoreCase("ims6managedobjectattr") == true)
			{
				System.out.print("");
			}
			
					if (fieldSettings.isLinkToParent() == true)
					{
						if (this.isValidOid(attrValue1) == true)
						{
							linkToParent = attrValue1;
						}
					}
					if (fieldSettings.isLinkToChildren() == true)
					{
						addLinkToParent(attrValue1,xid);
					}
					
					// drop all fields we have mapped for dropping
					if (PolicyReaderSettings.isRenameSomeSmDiffClassesOnPolicyRead() == true)
					{
						if (this.mapToXPSName.isDropAttribute(smClassName,attrName1) == true)
						{
							continue;
						}
						if (this.mapToXPSName.isDropIfNullAttribute(smClassName,attrName1) &&
								(isFieldValueEmpty(attrValue1) || isRealmParentWithDomainPointer(attrName1,attrValue1)))
						{
							continue;
						}
						if (this.mapToXPSName.isDropIfZeroAttribute(smClassName,attrName1) &&
								isFieldZero(attrValue1))
						{
							continue;
						}
					}
			addPropertyValue(obj, fieldSettings, smdifObj.getClassName(), attrName1, smdifObj.getPropertyType(attrName1),attrValue1);
			if (this.debugLoad == true)
			{
				System.out.println("parseNormalObject " + smClassName + ":" + attrName1 + "=" + attrValue1);
			}
		}
		// An object that names a parent is stored nested and waits for checkChildLinksToParent. An
		// object that some field already lists as a child goes to the top level. That check only
		// sees links registered so far, from the XPS pass or from SM objects parsed earlier.
		if (linkToParent != null)
		{
			policyStore.addNestedSMObject(obj);
			this.addChildLink(linkToParent,obj);
		}
		else if (isKnown(smdifObj.getOid()) == true)
		{
			policyStore.addSMObject(obj);
		}
		else if (isRootClassType(obj) == true)
		{
			policyStore.addSMObject(obj);
		}
		else
		{
			this.addOrphanWithUnknownParent(obj);
		}
		this.putViaXid(xid, (XSMObject_Impl)obj);
		// Only SM objects that no XPS object absorbed get here, because parseSMObjectList skips
		// used ones. So a class that expects an XPS extension is reported as missing it.
		if (classSettings.isExpectXpsExtensionPart() == true)
		{
			policyStore.addErrorSMObjMissingXPSExtension(obj,xid);
			if (this.debugLoad == true)
			{
				System.out.println("end parseNormalObject " + obj.getDisplayName() + ":" + xid);
			}
		}
	}
	//-------------------------------------------------------------------
	// SMDif objects have a way to identify if they should have an xpsNumber
	//-------------------------------------------------------------------
	boolean OldisSmClassWhereExpectXpsPart(String xid)
	{
		if (xid.startsWith("20-") == true)
		{
			return false;
		}
		else if (xid.startsWith("21-") == true)
		{
			return false;
		}
		else if (xid.startsWith("22-") == true)
		{
			return false;
		}
		else if (xid.startsWith("1f-") == true)
		{
			return false;
		}
		return true;
	}
	
	boolean isRootClassType(XSMObject obj)
	{
		return true;
	}

	/**
	 * Both conditions are required. "Agents" with "a,b" is true, while "Agent" with "a,b" and
	 * "Agents" with "a" are both false.
	 */
	boolean isMultiValue(XSMObject obj, String attrName,String attrValue)
	{
		if (attrName.endsWith("s") == true)
		{
			if (attrValue.indexOf(",") != -1)
			{
				return true;
			}
		}
		return false;
	}

	void buildMap()
	{
	}

	/**
	 * Rejects an empty string, 00- and a single space. Other blank strings such as two spaces
	 * pass, which is why callers trim first; the value must not be null.
	 */
	boolean isValidOid(String value)
	{
		if (value.length() == 0)
		{
			return false;
		}
		if (value.equals("00-"))
		{
			return false;
		}
		if (value.equals(" ") == true)
		{
			return false;
		}
		return true;
	}

	/**
	 * Appends one link to a property and creates the property on first use, so repeated calls for
	 * the same name build a multi-value link. The name is converted after the oid becomes an xid,
	 * because %ClassLink% names come from the xid's class prefix. An existing property of that
	 * name must hold a link value.
	 */
	void addObjLinkPropertyValue(XSMObject obj,SMDifField fieldSettings,String className,String attrName, String oidValue)
	{
		String key = oidValue.trim();
		if (isValidOid(key) == false)
		{
			// don't do anything with null oids
			return;
		}
		
		String xid = addXidPrefix(key);
		attrName = this.convertNameIfNeededForOidField(fieldSettings, className, attrName, xid);
		
		XSMObjectProperty objProp =  obj.getProperty(attrName);
		
		XSMObjLinkPropertyValue linkValue = null;
		if (objProp != null)
		{
			linkValue = (XSMObjLinkPropertyValue) objProp.getPropertyValue();
		}
		else
		{
			linkValue = policyStore.newObjLinkPropertyValue();
		}

		linkValue.addValue(xid);
		
		if (objProp == null)
		{
			objProp = policyStore.newSMObjectProperty();
			objProp.setPropertyName(attrName);
			objProp.setPropertyValue(linkValue);
			obj.addProperty(objProp);
		}
	}

	/**
	 * Trims the value before storing it, which also removes the spaces left by splitting on a bare
	 * comma. It appends to an existing property of the converted name, or creates one.
	 */
	void addStrPropertyValue(XSMObject obj,SMDifField fieldSettings,String className,String attrName, String attrValue)
	{
		String key = attrValue.trim();
		attrName = this.convertNameIfNeededForStrField(fieldSettings, className, attrName, key);
		
		XSMObjectProperty objProp =  obj.getProperty(attrName);
		
		XSMStrPropertyValue strValue = null;
		if (objProp != null)
		{
			strValue = (XSMStrPropertyValue) objProp.getPropertyValue();
		}
		else
		{
			strValue = policyStore.newStrPropertyValue();
		}

		strValue.addValue(key);
		
		if (objProp == null)
		{
			objProp = policyStore.newSMObjectProperty();
			objProp.setPropertyName(attrName);
			objProp.setPropertyValue(strValue);
			obj.addProperty(objProp);
		}
	}

	/**
	 * Boolean names are converted with the string-field rule, and the trimmed text is parsed by
	 * addValueFromString. As with the other adders, values accumulate on one property per name.
	 */
	void addBoolPropertyValue(XSMObject obj,SMDifField fieldSettings,String className,String attrName, String attrValue)
	{
		String key = attrValue.trim();	
		attrName = this.convertNameIfNeededForStrField(fieldSettings, className, attrName, key);
		
		XSMObjectProperty objProp =  obj.getProperty(attrName);
		
		XSMBoolPropertyValue boolValue = null;
		if (objProp != null)
		{
			boolValue = (XSMBoolPropertyValue) objProp.getPropertyValue();
		}
		else
		{
			boolValue = policyStore.newBoolPropertyValue();
		}

		boolValue.addValueFromString(key);
		
		if (objProp == null)
		{
			objProp = policyStore.newSMObjectProperty();
			objProp.setPropertyName(attrName);
			objProp.setPropertyValue(boolValue);
			obj.addProperty(objProp);
		}
	}

	/**
	 * Accepts an existing property of either int or string type, so a name that first held text
	 * keeps collecting text. Any other type only logs the failed assignment. A new property is
	 * always created as an int value.
	 */
	void addIntPropertyValue(XSMObject obj,SMDifField fieldSettings,String className,String attrName, String attrValue)
	{
		String key = attrValue.trim();	
		attrName = this.convertNameIfNeededForStrField(fieldSettings, className, attrName, key);
		
		XSMObjectProperty objProp =  obj.getProperty(attrName);
		
		XSMPropertyValue propValue = null;
		if (objProp != null)
		{
			propValue = objProp.getPropertyValue();
			
			if (propValue instanceof XSMIntPropertyValue)
			{
				XSMIntPropertyValue intValue = (XSMIntPropertyValue) propValue;
				intValue.addValueFromString(key);
			}
			else if (propValue instanceof XSMStrPropertyValue)
			{
				XSMStrPropertyValue strValue = (XSMStrPropertyValue) propValue;
				strValue.addValueFromString(key);
			}
			else
			{
			    // error attempting to put a number into an
				//object that isn't an int or a string
				System.out.println(" failed assignment of " + attrName + " to " + key);
			}
		}
		else
		{
			XSMIntPropertyValue intValue = policyStore.newIntPropertyValue();
			intValue.addValueFromString(key);
			propValue = intValue;
		}
		
		if (objProp == null)
		{
			objProp = policyStore.newSMObjectProperty();
			objProp.setPropertyName(attrName);
			objProp.setPropertyValue(propValue);
			obj.addProperty(objProp);
		}
	}

	void addPropertyValue(XSMObject obj,SMDifField fieldSettings,String className, String attrName,String attrValue)
	{
		if (attrValue == null)
			return;
		
		
		addPropertyValue(obj,fieldSettings,className, attrName, null, attrValue);
	}
		
	/**
	 * Splits multi-valued text and hands each piece to the typed adder. A type given by the load
	 * object wins; only when it is null do the field settings guess the type from the value.
	 */
	void addPropertyValue(XSMObject obj,SMDifField fieldSettings, String className,String attrName,
			             XSMPropertyValue.PropertyValueType propType, String attrValue)
	{
		if (attrValue == null)
			return;
		if (propType == null)
		{
			propType = fieldSettings.determinePropertyType(attrValue);
		}
		
		// With renaming on, YES and NO become boolean true and false whatever type was chosen; a
		// StringValue field holding YES is stored as boolean true. This happens before the
		// multi-value check, so that check sees the converted text.
		if ( PolicyReaderSettings.isRenameSomeSmDiffClassesOnPolicyRead() == true && attrValue != null)
		{
			if (attrValue.equals("YES") == true || attrValue.equals("NO") == true)
			{
				propType = XSMPropertyValue.PropertyValueType.BoolValue;
				if (attrValue.equals("YES") == true)
				{
					attrValue = "true";
				}
				else
				{
					attrValue = "false";
				}
			}
		}
		
		boolean isMultValue = fieldSettings.isMultiValued(attrValue);
		
		switch(propType)
		{
		case StringValue:
		{
			if (isMultValue == true)
			{
				// With renaming off, strings split on a bare comma but the other types split on
				// comma plus space. String.split treats the separator as a regular expression; "a,
				// b" split on "," gives "a" and " b", and the space is trimmed later.
				String listSeparator = ",";
				if (PolicyReaderSettings.isRenameSomeSmDiffClassesOnPolicyRead() == true)
				{
					listSeparator = fieldSettings.getListSeparator();
				}
				
				String[] refStrings = attrValue.split(listSeparator);
				
				for (String str : Arrays.asList(refStrings))
				{
					addStrPropertyValue(obj,fieldSettings,className,attrName, str);
				}
			}
			else
			{
				addStrPropertyValue(obj,fieldSettings,className, attrName, attrValue);
			}
		}
		break;
		
		case IntValue:
		{
			if (isMultValue == true)
			{
				String listSeparator = ", ";
				if (PolicyReaderSettings.isRenameSomeSmDiffClassesOnPolicyRead() == true)
				{
					listSeparator = fieldSettings.getListSeparator();
				}
				
				String[] refStrings = attrValue.split(listSeparator);
				
				for (String str : Arrays.asList(refStrings))
				{
					addIntPropertyValue(obj,fieldSettings,className,attrName, str);
				}
			}
			else
			{
				addIntPropertyValue(obj,fieldSettings,className,attrName, attrValue);
			}
		}
		break;
		case BoolValue:
		{
			if (isMultValue == true)
			{
				String listSeparator = ", ";
				if (PolicyReaderSettings.isRenameSomeSmDiffClassesOnPolicyRead() == true)
				{
					listSeparator = fieldSettings.getListSeparator();
				}
				
				String[] refStrings = attrValue.split(listSeparator);
				
				for (String str : Arrays.asList(refStrings))
				{
					addBoolPropertyValue(obj,fieldSettings,className,attrName, str);
				}
			}
			else
			{
				addBoolPropertyValue(obj,fieldSettings,className,attrName, attrValue);
			}
		}
		break;
		case LinkValue:
		{
			if (isMultValue == true)
			{
				String listSeparator = ", ";
				
				if ( PolicyReaderSettings.isRenameSomeSmDiffClassesOnPolicyRead() == true)
				{
					listSeparator = fieldSettings.getListSeparator();
				}
				
				String[] refOids = attrValue.split(listSeparator);
				
				for (String oid : Arrays.asList(refOids))
				{
					addObjLinkPropertyValue(obj,fieldSettings,className,attrName, oid);
				}
			}
			else
			{
				addObjLinkPropertyValue(obj,fieldSettings,className,attrName, attrValue);
			}
		}
		break;
		// DateValue, RefLinkValue and any other type store nothing.
		default:
			break;
		}
	}

	/**
	 * Builds a detached value instead of adding to the object. Unlike addPropertyValue, it always
	 * splits ints, booleans and links on comma plus space, drops invalid link oids one at a time,
	 * and returns null for dates, ref links and unknown types.
	 */
	XSMPropertyValue XXbuildPropertyValue(XSMObject obj, SMDifField fieldSettings,String attrName, String attrValue)
	{
		if (attrName.equals("PolicyServer") == true)
		{
			System.out.println("ping");
		}
		XSMPropertyValue.PropertyValueType propType = fieldSettings.determinePropertyType(attrValue);
		if (PolicyReaderSettings.isRenameSomeSmDiffClassesOnPolicyRead() == true)
		{
			if (attrValue.equals("YES") == true || attrValue.equals("NO") == true)
			{
				propType = XSMPropertyValue.PropertyValueType.BoolValue;
				if (attrValue.equals("YES") == true)
				{
					attrValue = "true";
				}
				else
				{
					attrValue = "false";
				}
			}
		}
		
		boolean isMultValue = fieldSettings.isMultiValued(attrValue);
		
		switch(propType)
		{
		case StringValue:
		{
			XSMStrPropertyValue strValue = policyStore.newStrPropertyValue();
			if (isMultValue == true)
			{
				String listSeparator = ",";
				if (PolicyReaderSettings.isRenameSomeSmDiffClassesOnPolicyRead() == true)
				{
					listSeparator = fieldSettings.getListSeparator();
				}
				
				String[] refStrings = attrValue.split(listSeparator);
				
				for (String str : Arrays.asList(refStrings))
				{
					str = str.trim();
					strValue.addTValue(str);
				}
				return strValue;
			}
			strValue.setStrValue(attrValue);
			return strValue;
		}
		
		case IntValue:
		{
			XSMIntPropertyValue intValue = policyStore.newIntPropertyValue();
			if (isMultValue == true)
			{
				String[] refStrings = attrValue.split(", ");
				for (String str : Arrays.asList(refStrings))
				{
					str = str.trim();
					intValue.addValueFromString(str);
				}
				return intValue;
			}
			intValue.addValueFromString(attrValue.trim());
			return intValue;
		}
		case BoolValue:
		{
			XSMBoolPropertyValue boolValue = policyStore.newBoolPropertyValue();
			if (isMultValue == true)
			{
				String[] refStrings = attrValue.split(", ");
				for (String str : Arrays.asList(refStrings))
				{
					str = str.trim();
					boolValue.addValueFromString(str);
				}
				return boolValue;
			}
			boolValue.addValueFromString(attrValue);
			return boolValue;
		}
		case DateValue:
		{
			return null;
		}
		case LinkValue:
		{
			XSMObjLinkPropertyValue linkValue = policyStore.newObjLinkPropertyValue();
			if (isMultValue == true)
			{
				String[] refOids = attrValue.split(", ");
				for (String oid : Arrays.asList(refOids))
				{
					String key = oid.trim();
					if (isValidOid(key) == true)
					{
						String xid = addXidPrefix(key);
						linkValue.addValue(xid);
					}
				}
				return linkValue;
			}
			attrValue = attrValue.trim();
			if (isValidOid(attrValue) == true)
			{
				String xid = addXidPrefix(attrValue);
				linkValue.addValue(xid);
			}
			return linkValue;
		}
		case RefLinkValue:
		{
			return null;
		}
		default:
			return null;
		}
	}

	/**
	 * With renaming on, every property of an AgentConfig is appended to one multi-valued
	 * Attributes string; name Foo with value bar adds "Foo=bar". With renaming off, each property
	 * keeps its own name and value.
	 */
	void addACOAttributePropertyValue(XSMObject obj,SMDifField fieldSettings, String attrName,String attrValue)
	{
		String newKey = attrName;
		String newValue = attrValue;
		if (PolicyReaderSettings.isRenameSomeSmDiffClassesOnPolicyRead() == true)
		{
			newKey = "Attributes";
			newValue = attrName + "=" + attrValue;
		}
		
		XSMStrPropertyValue strValue = null;
		XSMObjectProperty objProp =  obj.getProperty(newKey);
		if (objProp != null)
		{
			strValue = (XSMStrPropertyValue) objProp.getPropertyValue();
		}
		else
		{
			strValue = policyStore.newStrPropertyValue();
		}
		strValue.addValueFromString(newValue);

		if (objProp == null)
		{
			objProp = policyStore.newSMObjectProperty();
			objProp.setPropertyName(newKey);
			objProp.setPropertyValue(strValue);
			obj.addProperty(objProp);
		}
	}

	/**
	 * Encodes the value with URLEncoder's default-encoding form and joins the parts as
	 * name=0=value. For example, "a b" under Foo gives "Foo=0=a+b".
	 */
	XSMPropertyValue XbuildAttributePropertyValue(XSMObject obj, SMDifField fieldSettings,String attrName, String attrValue)
	{
		XSMStrPropertyValue strValue = this.policyStore.newStrPropertyValue();
		String newValue = attrName + "=0=" + URLEncoder.encode(attrValue);
		strValue.setStrValue(newValue);
		return strValue;
	}

	XSMObject_Impl getViaXid(String xid)
	{
		return this.xidLookup.get(xid);
	}

	void putViaXid(String xid,XSMObject_Impl impl)
	{
		this.xidLookup.put(xid,impl);
	}

	/**
	 * Second linking pass over every child-to-parent entry. A child is looked up by xid first,
	 * then by xps number; an id that does not parse as a long makes parseLong throw, and the
	 * exception is caught. Missing children are reported, except ids starting with 20- or 22-.
	 */
	void checkChildLinksToParent()
	{
		for (Map.Entry<String,String> mapItem : this.getKnownChildrenMap().entrySet())
		{
			String childXid = mapItem.getKey();
			String parentXid = mapItem.getValue();
			
			XSMObject childObj = getPolicyStore().getSMObjectViaXid(childXid);
			if (childObj == null)
			{
				try
				{
					Long xpsNumber = Long.parseLong(childXid);
					childObj = this.getPolicyStore().getObjStore().getViaXpsNumber(xpsNumber);
				} catch ( NumberFormatException e)
				{
				}
			}
			if (childObj == null)
			{
				if (childXid.startsWith("20-") == true || childXid.startsWith("22-") == true)
				{
					
				} else
				{
				System.out.println("Child Object was not found " + childXid + " for link to parent " + 
						parentXid);
				}
				continue;
			}
			// A child that already has a parent is never moved; a different registered parent is
			// only reported. A 21- child registered under a 20- parent is passed over before the
			// comparison, so it is never reported.
			XSMObject parent = childObj.getParentObject();
			if (parent != null)
			{
				String realParentXid = parent.getXid();
				if (childXid.startsWith("21-") && parentXid.startsWith("20-"))
				{
					// after the root point to all the agents even though they point at agent groups as their parents
					continue;
				} 
				if (parentXid.equals(realParentXid) == false)
				{
					System.out.println("Child " + childXid + " has parent link " + parentXid + " but is also linked to " + 
							realParentXid);
				}
			} else
			{
				// A child without a parent goes under its registered parent, or under an error
				// object that the store creates for the missing parent id.
				parent = this.getPolicyStore().getSMObjectViaXid(parentXid);
				if (parent != null)
				{
					parent.addChild(childObj);
				} else
				{
					parent = this.policyStore.addErrorOrphanMissingParent(parentXid);
					parent.addChild(childObj);
				}
				
			}
		}
	}

	/**
	 * Maps each childList parent oid to its xid. If the store has no object under that xid, every
	 * child of that oid goes under an error parent for the id; otherwise each child is added
	 * directly.
	 */
	void OldlinkChildrenToParents()
	{
		for (String oid : this.childList.keySet())
		{
			String parentXid = addXidPrefix(oid);
			
			XSMObject parent = this.getPolicyStore().getSMObjectViaXid(parentXid);
			if (parent == null)
			{
				System.out.println(" Orphaned object(s) - pointing to non existant parent " + oid);
				for (XSMObject childObj : this.childList.get(oid))
				{
					addOrphanWithKnownParent(parentXid, childObj);	
				}
				
				continue;
			}
			for (XSMObject childObj : this.childList.get(oid))
			{
				parent.addChild(childObj);
			}
		}
	}

	void addOrphanXPSParent(String parentId, XSMObject obj)
	{
		XSMObject parent = this.getPolicyStore_Impl().addErrorOrphanMissingXpsParent(parentId);
		
		parent.addChild(obj);
	}

	void addOrphanWithKnownParent(String parentXid, XSMObject obj)
	{
		XSMObject_Impl parent = (XSMObject_Impl) this.policyStore.addErrorOrphanMissingParent(parentXid);
		
		parent.addChild(obj);
	}

	void addOrphanWithUnknownParent(XSMObject obj)
	{
		// The store returns one shared holder for objects whose parent is not known, creating it
		// when needed.
		XSMObject parent = this.getPolicyStore_Impl().getOrCreateErrorOrphanWithUnknownParentObject();
		parent.addChild(obj);
	}

	void addLooseXpsNumberChild(XSMObject obj)
	{
		this.looseXpsNumberChildren.add(obj);
	}

	/**
	 * A child whose parent number resolves is attached to that parent. Otherwise a non-null number
	 * gets an error parent keyed by its decimal text, and a null number sends the child to the
	 * unknown-parent holder.
	 */
	void linkLooseXPSNumberChildren()
	{
		for (XSMObject childObj : this.looseXpsNumberChildren)
		{
			Long parentId = childObj.getXPSParent();

			XSMObject parent = this.policyStore.getObjStore().getViaXpsNumber(parentId);
			if (parent != null)
			{
				parent.addChild(childObj);
			}
			else
			{
				if (parentId != null)
				{
					this.addOrphanWithKnownParent(Long.toString(parentId.longValue()), childObj);
				}
				else
				{
					this.addOrphanWithUnknownParent(childObj);
				}	
			}
		}
	}

	void addLooseSubRealmChild(XSMObject obj)
	{
		this.childRealmObjects.add(obj);
	}

	/**
	 * Only objects with a ParentRealmLink property are handled; others are left as they are. A
	 * link that resolves attaches the child, a non-empty one that does not gets an error parent,
	 * and an empty or null one sends the child to the unknown-parent holder.
	 */
	void linkLooseSubRealmChildren()
	{
		for (XSMObject childObj : this.childRealmObjects)
		{

			XSMObjectProperty prop = childObj.getProperty("ParentRealmLink");
			if (prop != null)
			{
				String link = prop.getPropertyValue().getObjLinkRefValue();

				XSMObject parent = policyStore.getSMObjectViaXid(link);
				if (parent != null)
				{
					parent.addChild(childObj);
				}
				else
				{
					if (link != null && link.length() != 0)
					{
						this.addOrphanWithKnownParent(link, childObj);
					}
					else
					{
						this.addOrphanWithUnknownParent(childObj);
					}	
				}
			}
		}
	}

	/**
	 * Objects are stored as nested. Those not yet attached get their parents later in
	 * checkXPSParentLinks.
	 */
	void parseXPSList()
	{
		for (XPSLoadObject xpsObj : this.getXpsNumberObjList())
		{
			// Each object is checked for an SM extension before it is stored, so the absorbed SM
			// properties and parent links are in place when the store receives it. Objects the
			// store leaves without a parent are queued for checkXPSParentLinks.
			XSMObject obj = buildFromXPSLoadObject(xpsObj);
			
			checkForSMExtensionObject(obj);
			
			this.policyStore.addNestedSMObject(obj);
			
			if (obj.getParentObject() == null)
			{
				this.newXSMObjects.add(obj);
			}
		}
	}

	/**
	 * Attaches each queued XPS object. A tombstoned object joins a tombstoned parent or goes to
	 * the delete-pending list. An object with a parent number goes under that object, or under an
	 * error parent for the number. Others use getLinkToParent; if that finds nothing, a class
	 * expected to be a child is reported and orphaned, and any other class becomes a root object.
	 */
	void checkXPSParentLinks()
	{
		for (XSMObject obj : this.newXSMObjects)
		{
			String xpsClassName = obj.getXPSClassName();
			SMDifField classSettings = SMDifField.getMapForClass(xpsClassName);
			
			Long parentId = obj.getXPSParent();
			
			if (obj.isTombstonedPendingDelete() == true)
			{
				XSMObject parentObj = this.policyStore.getObjStore().getViaXpsNumber(parentId);
				if (parentObj != null && parentObj.isTombstonedPendingDelete() == true)
				{
					parentObj.addChild(obj);
				} 
				else
				{
					this.policyStore.addDeletePendingXPSObject(obj);
				}
			}
			else if (parentId != null)
			{
				XSMObject parentObj = this.policyStore.getObjStore().getViaXpsNumber(parentId);
				if (parentObj != null)
				{
					parentObj.addChild(obj);
				} else
				{
					// missing and expected parent detected
					System.out.println("Parent object [" + parentId + "] missing for object " + 
							obj.getXPSNumber() + ":" + 
							obj.getXPSClassName() + " :" + obj.getXPSGuid());
					this.addOrphanXPSParent(parentId.toString(), obj);
				}
			}
			else
			{
				
				XSMObject parentObj = getLinkToParent(obj);
				if (parentObj != null)
				{
					parentObj.addChild(obj);
				} 
				else
				{
					if (classSettings.isKnownChildClass())
					{
						System.out.println("Parent link not found but was expected for object " + 
								obj.getXPSNumber() + ":" + 
								obj.getXPSClassName() + " :" + obj.getXPSGuid());
						this.addOrphanWithUnknownParent(obj);
					} else
					{
						this.policyStore.addToRootClassList(obj);
					}
				}
			}
		}
	}

	/**
	 * Tries, in order, the ParentRealmLink property (its lookup result is returned even when
	 * null), then knownChildren by guid, then by the xps number in decimal. Without a realm link,
	 * a registered but unfound parent yields an error object, so null then means nothing was
	 * registered.
	 */
	XSMObject getLinkToParent(XSMObject obj)
	{
			XSMObject parentObj = null;
			// check if this has an object ref link value and try it
			XSMObjectProperty prop = obj.getProperty("ParentRealmLink");
			if (prop != null)
			{
				String link = prop.getPropertyValue().getObjLinkRefValue();

				return policyStore.getSMObjectViaXid(link);
			}
			
			String xid = obj.getXPSGuid();
			
			String parentXid = knownChildren.get(xid);
			if (parentXid == null)
			{
				xid = Long.toString(obj.getXPSNumber());
				parentXid = knownChildren.get(xid);
			}
			if (parentXid != null)
			{
					XSMObject parent = policyStore.getSMObjectViaXid(parentXid);
						if (parent != null)
						{
							return parent;
						}
			}
			
			if (parentXid != null)
			{
				// failed to lookup parent but a parent xid exists
				return this.policyStore.addErrorOrphanMissingParent(parentXid);
			}
			
			return parentObj;
	}

	public void setBadXpsNumberFormatStore(BadXpsNumberFormatStore badXpsNumberFormatStore)
	{
		this.badXpsNumberFormatStore = badXpsNumberFormatStore;
	}

	/**
	 * Called from buildFromXPSLoadObject for negative numbers. It looks up the original text of
	 * the xpsNumber attribute first, then the negative number, and otherwise creates a new entry
	 * from the number and that text. The error is recorded, and the attribute is replaced by the
	 * entry's new number.
	 */
	void fixBadFormatXPSNumber(XSMObject obj,Long newXpsNumber)
	{
		String origXPSNumber = obj.getAttribute("xpsNumber");
		BadXPSNumberFormatEntry entry = this.badXpsNumberFormatStore.getEntryViaBadNumber(origXPSNumber);
		if (entry == null)
		{
			System.out.println("Unable to find " + newXpsNumber + " Which was bad format - there must have been change in format failed lookup was: " +
					origXPSNumber);
			entry = this.badXpsNumberFormatStore.getEntryViaNewNumber(newXpsNumber);
		}
		if (entry == null)
		{
			System.out.println("Unable to find " + newXpsNumber + " Now using lookup of new number " +
					 newXpsNumber);
			entry = this.badXpsNumberFormatStore.newBadXPSNumberFormatEntry(newXpsNumber,origXPSNumber,origXPSNumber);
		}
		
		this.policyStore.addErrorXPSNumberBadFormat(obj,entry.getBadNumber(),entry.getBadSrc());
		
		obj.getAttributes().remove("xpsNumber");
		obj.addAttribute("xpsNumber", Long.toString(entry.getNewNumber()));
	}

	XSMObject buildFromXPSLoadObject(XPSLoadObject xpsObj)
	{
	//------------------------------------------------------------------------------------
	// Build the base object 
	//------------------------------------------------------------------------------------
		String xpsFullClassName = xpsObj.getXPSClass();
		// The class name is the XPS class with its prefix removed, or else the dictionary entry
		// for the class number, or else Unknown.
		String xpsClassName = XPSXMLStreamReader.removePrefix(xpsFullClassName);
		
		if (Utils.isNullOrZeroLen(xpsClassName) == true)
		{
			XPSLoadObject classLoadObj = getXpsDict().findItem(xpsObj.getXPSClassNumber());
			if (classLoadObj != null)
			{
				xpsClassName = classLoadObj.getName();
			}
		}
		
		if (Utils.isNullOrZeroLen(xpsClassName) == true)
		{
			xpsClassName = "Unknown";
		}

		XSMObject obj = policyStore.newSMObject(xpsClassName);
		XSMAttributeMap attrMap = obj.getAttributes();
		
		
		String attrName = null;
		String attrValue = null;
		
	//------------------------------------------------------------------------------------
	// transfer load attributes to object
	//------------------------------------------------------------------------------------
		for (String key : xpsObj.getAttributeKeys())
		{
			attrName = key;
			ArrayList<String> values = xpsObj.getAllAttributes(attrName);
			
			// For objectClass, extra values are not reported and "top" is removed from the
			// returned list. Other multi-valued attributes are reported.
			if (values.size() > 1)
			{
				if (attrName.equals("objectClass") == true)
				{
					values.remove("top");
				}
				else
				{
					System.out.println("Multi values attribute found (only first will be retained)  : " + 
							attrName + "=[" + values + "]");
				}
			}
			
			attrValue = xpsObj.getAttribute(attrName);
			
			attrValue = XPSXMLStreamReader.removePrefixForAttribute(attrName, attrValue);
			
			attrMap.put(attrName, attrValue);
		}

		String propName = null;
		// Each property name gets one value object. Its type is set at the first value that
		// survives the drop rules: a link when the field holds oids, otherwise the type the loader
		// recorded. Child links are registered before the drop rules run.
		for (String key : xpsObj.getPropertyKeys())
		{
			propName = key;
			XSMObjectProperty newProperty = policyStore.newSMObjectProperty();
			newProperty.setPropertyName(propName);
			
			
			XSMPropertyValue.PropertyValueType propType = null;
			String propValue = null;
			
			XSMPropertyValue newPropertyValue = null;
			
			for (String value : xpsObj.getAllProperties(propName))
			{
				propValue = value;
				
				SMDifField fieldSettings = SMDifField.getMapForField(xpsClassName, propName, propValue);

				if (fieldSettings.isLinkToChildren() == true)
				{
					addLinkToParent(propValue,xpsObj.getXPSGuid());
				}

				// drop all fields we have mapped for dropping
				if (PolicyReaderSettings.isRenameSomeSmDiffClassesOnPolicyRead() == true)
				{
					if (this.mapToXPSName.isDropAttribute(xpsClassName,propName) == true)
					{
						continue;
					}
					if (this.mapToXPSName.isDropIfNullAttribute(xpsClassName,propName) &&
							(isFieldValueEmpty(propValue) || isRealmParentWithDomainPointer(propName,propValue)))
					{
						continue;
					}
					if (this.mapToXPSName.isDropIfZeroAttribute(xpsClassName,propName) &&
							isFieldZero(propValue))
					{
						continue;
					}
				}
					
				if (propType == null)
				{
					if (fieldSettings.isValueContainsOids() == true)
					{
						 propType = XSMPropertyValue.PropertyValueType.LinkValue;
					}
					else
					{
						propType = xpsObj.getPropertyType(propName);
					}

					newPropertyValue = policyStore.newPropertyValue(propType);
				}

				if (fieldSettings.isValueContainsOids() == true)
				{
					if (this.isValidOid(propValue) == false)
						// don't do anything with null oids 
					{
						continue;
					}
				}

				// check for special numbers stored as links
				if (propType == XSMPropertyValue.PropertyValueType.LinkValue &&
						isNumber(propValue) == true)
				{
					
					String newPropValue = null;
					Long xpsLink = convToXpsNumber(propValue);
					if (xpsLink != null)
					{
						XPSLoadObject linkObj = this.getViaXpsNumber(xpsLink);
						if (linkObj != null)
						{
							newPropValue = linkObj.getXPSGuid();
							propValue = newPropValue;
						} 
						else
						{
							linkObj = this.getXpsDict().findItem(xpsLink);
							if (linkObj != null)
							{
							newPropValue = linkObj.getXPSGuid();
							propValue = newPropValue;
							}
						}
					}
					
					if (newPropValue == null)
					{
						policyStore.addErrorXPSNumberReference(propValue);
					}
				}
				newPropertyValue.addValue(propValue);
				
				// Parent links are registered after the number-to-guid translation, so the parent
				// is keyed by its guid.
				if (fieldSettings.isLinkToParent() == true)
				{
					if (this.isValidOid(propValue) == true)
					// don't do anything with null oids 
					{
						// this is a link to this objects parent
						addChildLink(propValue,obj);
					}
				}
			}
			// A property whose values were all dropped never got a value object, so the property
			// is not added.
			if (newPropertyValue != null)
			{
				newProperty.addPropertyValue(newPropertyValue);
				obj.addProperty(newProperty);
			}
		}
		
		Long xpsNumber = xpsObj.getXPSNumber();
		if (xpsNumber < 0)
		{
			this.fixBadFormatXPSNumber(obj,xpsNumber);
		}
		
		return obj;
	}

	/**
	 * The whole value must be digits, so "12ab" does not count as a number.
	 */
	boolean isNumber(String value)
	{
		Matcher match = numberPattern.matcher(value);
		return match.matches();
	}

	/**
	 * Returns null instead of throwing when the text is not a number or does not fit a long;
	 * twenty nines, for example, give null.
	 */
	static Long convToXpsNumber(String propValue)
	{
		Long link = null;
		try
		{
			link = new Long(propValue); 
		}
		catch (NumberFormatException e)
		{
		}
		return link;
	}

	/**
	 * Tombstoned and meta-dictionary objects are skipped. The class is looked up by name and then
	 * by class value; if it is found and the object has no class name, the dictionary name is
	 * copied in. For extension classes, the SM object with the same guid is merged in once. A
	 * missing SM object is reported, and a second claimant is treated as a duplicate.
	 */
	void checkForSMExtensionObject(XSMObject obj)
	{
		if (obj.isTombstonedPendingDelete())
		{
			return;
		}
		String className = MetaDictName.findItem(obj.getXPSClass());
		if (className != null)
		{
			// ignore objects of type meta-dictionary
			return;
		}
		XPSLoadObject classObj = this.getXpsDict().findItemViaName(obj.getXPSClassName());
		if (classObj == null)
		{
			classObj = this.getXpsDict().findItem(obj.getXPSClass());
		}
		if (classObj == null)
		{
			System.out.println("Missing Xps class object  : " + obj.getXPSClassName());
			System.out.println("  referenced from field xpsGuid in XPS object xpsNumber: " + 
					obj.getXPSNumber() + ":" + 
					obj.getXPSClass());
			return;
		}
		if (obj.getXPSClassName() == null || obj.getXPSClassName().length() == 0)
		{
			obj.setXPSClassName(classObj.getName());
		}
		
		if (classObj.isExtensionClass() == true)
		{
			String smClassName = classObj.getSiteMinderType();

			String xpsGuid = obj.getXPSGuid();
			SMDifLoadObject smObj = this.getViaOid(xpsGuid);
			if (smObj == null)
			{
				this.addXPSMissingSmObjError(obj);
			} 
			else if (isUsed(smObj) == true)
			{	
				//Duplicate
				this.addXPSDuplicateError(obj);
			}
			else
			{
					appendSMObjToObject(obj,smObj);
			}	
		}
	}

	void addXPSMissingSmObjError(XSMObject obj)
	{
		String xpsGuid = obj.getXPSGuid();
		System.out.println("Missing SM Object  : " + xpsGuid);
		System.out.println("  referenced from field xpsGuid in XPS object xpsNumber: " + 
				obj.getXPSNumber() + ":" + 
				obj.getXPSClass());
		this.policyStore.addErrorReferenceFromXPSExtension(obj,xpsGuid);
	}

	/**
	 * The second claimant keeps its original guid and both xps numbers as attributes, plus a link
	 * back to the original. It then gets a new guid with the first free suffix: for guid G it
	 * tries G-1, G-2 and so on until no SM object has that oid. The first claimant must already be
	 * in the store under the guid. The object is then moved under the duplicates holder.
	 */
	void addXPSDuplicateError(XSMObject obj)
	{
		String xpsGuid = obj.getXPSGuid();
		obj.getAttributes().put("xpsGUID-original", xpsGuid);
		
	
		XSMObject firstObj = this.policyStore.getSMObjectViaXid(xpsGuid);

		obj.getAttributes().put("xpsNumber-first",firstObj.getXPSNumber().toString());
		obj.getAttributes().put("xpsNumber-second", obj.getXPSNumber().toString());
		
		System.out.println("Detected duplicate xpsNumber both declare as extension to same SMObj xpsGuid object :"
				 + firstObj.getXPSNumber() + " and :" + 
				 obj.getXPSNumber() + 
				" both point to xpsGuid:" +
				xpsGuid);
		obj.addProperty(this.policyStore.newLinkProperty("xpsGUID-original", xpsGuid));
		int suffix = 0;
		String newXpsGuid = "";
		SMDifLoadObject newXpsObj = null;
		do 
		{
			suffix++;
			newXpsGuid = xpsGuid + "-" + Integer.toString(suffix);
			newXpsObj = this.getViaOid(newXpsGuid);	
		} while (newXpsObj != null);
		
		obj.getAttributes().remove("xpsGUID");
		obj.addAttribute("xpsGUID",newXpsGuid);
		
		XSMObject parent = this.getPolicyStore_Impl().getOrCreateErrorXPSDuplicateObject();

		parent.addChild(obj);
	}

	/**
	 * Oids of SM objects already merged into an XPS object. parseSMObjectList and
	 * checkForSMExtensionObject both read it.
	 */
	HashMap<String,SMDifLoadObject> usedSMObjList = new HashMap<String,SMDifLoadObject>();

	boolean isUsed(SMDifLoadObject smObj)
	{
		if (usedSMObjList.get(smObj.getOid()) != null)
		{
			return true;
		}
		return false;
	}

	void markSmObjAsUsed(SMDifLoadObject smObj)
	{
		usedSMObjList.put(smObj.getOid(),smObj);
	}

	/**
	 * Marks the SM object used first, so parseSMObjectList skips it and a later XPS object with
	 * the same guid is handled as a duplicate. SM attributes are put into the XPS object's
	 * attributes. Each SM property value goes through addPropertyValue with the SM class name, and
	 * parent and child links are registered before the drop rules.
	 */
	void appendSMObjToObject(XSMObject obj,SMDifLoadObject smObj)
	{
		//-----------------------------------------------------------------------
		// mark object as used so it doesnt come up again
		//-----------------------------------------------------------------------
		markSmObjAsUsed(smObj);
		
	//------------------------------------------------------------------------------------
	// Build the base object 
	//------------------------------------------------------------------------------------
		String smClassName = smObj.getClassName();
		
		XSMAttributeMap attrMap = obj.getAttributes();
		
		
		String attrName = null;
		String attrValue = null;
		
	//------------------------------------------------------------------------------------
	// transfer load attributes to object
	//------------------------------------------------------------------------------------
				
		modifySpecialSmObjects(smObj);
		
		for (String key : smObj.getAttributeKeys())
		{
			attrName = key;
			ArrayList<String> values = smObj.getAllAttributes(attrName);
			
			if (values.size() > 1)
			{
				System.out.println("Multi values attribute found (only first will be retained)  : " + 
						attrName + "=[" + values + "]");
			}
			
			attrValue = smObj.getAttribute(attrName);
			
			attrValue = XPSXMLStreamReader.removePrefixForAttribute(attrName, attrValue);
				
			attrMap.put(attrName, attrValue);
		}

		String propName = null;
		for (String key : smObj.getPropertyKeys())
		{
			propName = key;
			
			XSMPropertyValue.PropertyValueType propType = null;
			String propValue = null;
			
			XSMPropertyValue newPropertyValue = null;
		
			
			for (String value : smObj.getAllProperties(propName))
			{
				propValue = value;

				SMDifField fieldSettings = SMDifField.getMapForField(smClassName, propName, propValue);
					
				if (fieldSettings.isLinkToParent() == true)
				{
					if (isValidOid(propValue) == true)
					// don't do anything with null oids 
					{
						// this is a link to this objects parent
						addChildLink(propValue,obj);
					}
				}

				if (fieldSettings.isLinkToChildren())
				{
					addLinkToParent(propValue,obj.getXPSGuid());
				}
				
				// drop all fields we have mapped for dropping
				if (PolicyReaderSettings.isRenameSomeSmDiffClassesOnPolicyRead() == true)
				{
					if (this.mapToXPSName.isDropAttribute(smClassName,propName) == true)
					{
						continue;
					}
					if (this.mapToXPSName.isDropIfNullAttribute(smClassName,propName) &&
							(isFieldValueEmpty(propValue) || isRealmParentWithDomainPointer(propName,propValue)))
					{
						continue;
					}
					if (this.mapToXPSName.isDropIfZeroAttribute(smClassName,propName) &&
							isFieldZero(propValue))
					{
						continue;
					}
				}
				
				addPropertyValue(obj,fieldSettings, smObj.getClassName(), propName, smObj.getPropertyType(propName),propValue);
				
				}
		}
	}
	/**
	 * Works like appendSMObjToObject but builds one value object per property directly. Link
	 * values containing ':' are split, so "A:B" adds A and B. A property left with no values is
	 * not added.
	 */
	void OldappendSMObjToObject(XSMObject obj,SMDifLoadObject smObj)
	{
		//-----------------------------------------------------------------------
		// mark object as used so it doesnt come up again
		//-----------------------------------------------------------------------
		markSmObjAsUsed(smObj);
		
	//------------------------------------------------------------------------------------
	// Build the base object 
	//------------------------------------------------------------------------------------
		String smClassName = smObj.getClassName();
		
		XSMAttributeMap attrMap = obj.getAttributes();
		
		
		String attrName = null;
		String attrValue = null;
		
	//------------------------------------------------------------------------------------
	// transfer load attributes to object
	//------------------------------------------------------------------------------------
				
		modifySpecialSmObjects(smObj);
		
		for (String key : smObj.getAttributeKeys())
		{
			attrName = key;
			ArrayList<String> values = smObj.getAllAttributes(attrName);
			
			if (values.size() > 1)
			{
				System.out.println("Multi values attribute found (only first will be retained)  : " + 
						attrName + "=[" + values + "]");
			}
			
			attrValue = smObj.getAttribute(attrName);
			
			attrValue = XPSXMLStreamReader.removePrefixForAttribute(attrName, attrValue);
				
			attrMap.put(attrName, attrValue);

		}
		

		String propName = null;
		for (String key : smObj.getPropertyKeys())
		{
			propName = key;
			XSMObjectProperty newProperty = policyStore.newSMObjectProperty();
			newProperty.setPropertyName(propName);
			
			
			XSMPropertyValue.PropertyValueType propType = null;
			String propValue = null;
			
			XSMPropertyValue newPropertyValue = null;
		
			
			for (String value : smObj.getAllProperties(propName))
			{
				propValue = value;

				SMDifField fieldSettings = SMDifField.getMapForField(smClassName, propName, propValue);
				
				if (fieldSettings.isLinkToParent() == true)
				{
					if (isValidOid(propValue) == true)
					// don't do anything with null oids 
					{
						// this is a link to this objects parent
						addChildLink(propValue,obj);
					}
				}

				if (fieldSettings.isLinkToChildren())
				{
					addLinkToParent(propValue,obj.getXPSGuid());
				}
				
				// drop all fields we have mapped for dropping
				if (PolicyReaderSettings.isRenameSomeSmDiffClassesOnPolicyRead() == true)
				{
					if (this.mapToXPSName.isDropAttribute(smClassName,propName) == true)
					{
						continue;
					}
					if (this.mapToXPSName.isDropIfNullAttribute(smClassName,propName) &&
							(isFieldValueEmpty(propValue) || isRealmParentWithDomainPointer(propName,propValue)))
					{
						continue;
					} 
					if (this.mapToXPSName.isDropIfZeroAttribute(smClassName,propName) &&
							isFieldZero(propValue))
					{
						continue;
					}
				}
				
				if (propType == null)
				{
					if (fieldSettings.isValueContainsOids() == true)
					{
						 propType = XSMPropertyValue.PropertyValueType.LinkValue;
					}
					else
					{
						propType = fieldSettings.determinePropertyType(propValue);
					}
					newPropertyValue = policyStore.newPropertyValue(propType);
				}				
				
				if (propType == XSMPropertyValue.PropertyValueType.LinkValue)
				{
					if (this.isValidOid(propValue) == false)
						// don't do anything with null oids 
					{
						continue;
					}
					if (propValue.indexOf(':') != -1)
					{
						String[] oidList = propValue.split(":");
						for (String oid : oidList)
						{
							newPropertyValue.addValue(oid);
						}
						continue;
					}
				}
				
				newPropertyValue.addValue(propValue);

			}
			if (newPropertyValue != null && newPropertyValue.size() > 0)
			{
				newProperty.addPropertyValue(newPropertyValue);
				obj.addProperty(newProperty);
			}
		}
	}

	/**
	 * Only PropertySection objects are changed. Every other class, including names that match no
	 * enum constant, passes through untouched.
	 */
	void modifySpecialSmObjects(SMDifLoadObject smObj)
	{
		String smClassName = smObj.getClassName();

		KnownClassName name = KnownClassName.Unknown;
		try
		{
			name = KnownClassName.valueOf(smClassName);
		}
		catch (Exception e)
		{
		}

		switch (name)
		{
		case PropertySection:
		{
			modifySpecialPropertySection(smObj);
		}
		break;
		
		default:
		{
		}
		break;
		} 

	}

	/**
	 * Applies the same reshaping as parsePropertySection but builds no object, so the caller
	 * builds it. A section of an unknown collection still loses its Properties property.
	 */
	void modifySpecialPropertySection(SMDifLoadObject smdifObj)
	{
		String parentOid = smdifObj.getProperty("PropertyCollectionOid");
		SMDifLoadObject parent = this.getViaOid(parentOid);

		KnownPropertyCollectionName knownName = KnownPropertyCollectionName.Unknown;
		try
		{
			knownName = KnownPropertyCollectionName.valueOf(parent.getName());
		}
		catch (Exception e)
		{
		}
		
		smdifObj.removeProperty("Properties");
		
		switch (knownName)
		{
		case HostTemplates:
		{
			smdifObj.setClassName("HostConfig");
			smdifObj.removeProperty("PropertyCollectionOid");
		}
		break;

		case AgentTemplates:
		{
			smdifObj.setClassName("AgentConfig");
			smdifObj.removeProperty("PropertyCollectionOid");
		}
		break;
		
		case AuthValidateMap:
		{
			smdifObj.setClassName("AuthValidateMap");
			smdifObj.removeProperty("PropertyCollectionOid");
		}
		break;
		default:
		{
		}
		break;
		} 
	}

	@Override
	public void readFromFile(String fileName) throws Exception
	{
	}

	@Override
	public void readInput(InputStream is) throws Exception
	{
	}

	/**
	 * Runs in a fixed order: init, dictionary objects, XPS objects with their SM extensions
	 * merged, the remaining SM objects, XPS parent resolution, the known-children pass, and
	 * finally the store is told reading is done. Parsing SM objects before XPS objects would build
	 * every extension SM object both standalone and merged.
	 */
	public void readInput(XSMListMap<String,SMDifLoadObject>smObjLookup,
			XSMListMap<Long,XPSLoadObject>xpsObjLookup,
			XPSDictionary xpsDict)
	{
		init(smObjLookup,xpsObjLookup,xpsDict);
		
		ParseXPSDictObjects dictParse = new ParseXPSDictObjects(policyStore,xpsDict);
		dictParse.read();
		
		parseXPSList();
		parseSMObjectList();
		
		checkXPSParentLinks();
		checkChildLinksToParent();
		
		policyStore.finishedRead();
	}
	
	/**
	 * The class names that parseObject and modifySpecialSmObjects switch on. Unknown is the
	 * fallback when valueOf fails.
	 */
	public enum KnownClassName
	{
		Root,
		Agent,
		AgentGroup,
		PropertyCollection,
		PropertySection,
		Property,
		Unknown,
		;
		
		/**
		 * name() is the constant's exact spelling, so matching is case-sensitive; unlike valueOf,
		 * a null argument just returns false.
		 */
		boolean matches(String name){ return name().equals(name);}
	}

	/**
	 * Collection names whose sections are turned into HostConfig, AgentConfig or AuthValidateMap
	 * objects; Unknown is the fallback.
	 */
	public enum KnownPropertyCollectionName
	{
		HostTemplates,
		AgentTemplates,
		AuthValidateMap,
		Unknown,
		;
		
		boolean matches(String name){ return name().equals(name);}
	}

	public enum RootAttribute
	{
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
		IMS6Environments,
		;
		boolean matches(String name){ return name().equals(name);}
	}
}
