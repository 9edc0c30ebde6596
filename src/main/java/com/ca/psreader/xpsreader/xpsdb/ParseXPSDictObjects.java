/*
 * Converts each XPS dictionary load object into an XSM object in the policy store and then links
 * the objects to their parents. read runs two passes: the first builds and registers every object
 * and remembers it in newXSMObjects, and the second resolves each remembered object's parent
 * number against the store. Link-typed property values are rewritten from XPS numbers to the
 * target object's GUID, and unresolved references are reported to the policy store.
 */
package com.ca.psreader.xpsreader.xpsdb;

import com.ca.psreader.xpsreader.SMDifField;
import com.ca.psreader.xpsreader.SMPolicyStore_XPSImpl;
import com.ca.psreader.xpsreader.XPSXMLStreamReader;
import com.ca.psreader.xpsreader.XSMAttributeMap;
import com.ca.psreader.xpsreader.XSMObject;
import com.ca.psreader.xpsreader.XSMObjectProperty;
import com.ca.psreader.xpsreader.XSMPolicyStore;
import com.ca.psreader.xpsreader.XSMPropertyValue;
import com.ca.psreader.xpsreader.XSMPropertyValue.PropertyValueType;

import java.util.ArrayList;

/**
 * This class loads XPS Dictionary objects into the XSM Objects 
 */
public class ParseXPSDictObjects 
{

	SMPolicyStore_XPSImpl policyStore = null;
	public XSMPolicyStore getPolicyStore()
	{
		return policyStore;
	}
	public SMPolicyStore_XPSImpl getPolicyStore_Impl()
	{
		return policyStore;
	}
	XPSDictionary xpsDict = null;
	
	ArrayList<XSMObject> newXSMObjects = new ArrayList<XSMObject>();
	
	XPSDictionary getXpsDict()
	{
		return xpsDict;
	}

	public ParseXPSDictObjects(SMPolicyStore_XPSImpl policyStore, XPSDictionary xpsDict)
	{
		init(policyStore, xpsDict);
	}
	void init(SMPolicyStore_XPSImpl policyStore, XPSDictionary xpsDict)
	{
		this.policyStore = policyStore;
		this.xpsDict = xpsDict;
	}
	
	/**
	 * Parents are resolved only after all objects are registered, so a parent listed after its
	 * child can still be found.
	 */
	public void read()
	{
		parseXPSList();
		// Set the parent child relationships
		checkXPSDictParentLinks();
	}
	
	void parseXPSList()
	{
		for (XPSLoadObject xpsObj : xpsDict.getList()) 
		{
			xpsObj.getXPSNumber();
			XSMObject obj = buildFromXPSLoadObject(xpsObj);
			this.policyStore.addNestedXPSDictObject(obj);
			newXSMObjects.add(obj);
		}
	}
	
	void checkXPSDictParentLinks()
	{
		for (XSMObject obj : this.newXSMObjects) 
		{
			Long parentId = obj.getXPSParent();
			if ( parentId != null )
			{
				// The lookup runs against the whole object store, not just the objects built here.
				XSMObject parentObj = this.policyStore.getObjStore().getViaXpsNumber(parentId);
				if ( parentObj == null ) 
				{
					// A parent listed in the meta dictionary names is treated as a root
					String name = MetaDictName.findItem(parentId);
					// A parent number found in neither the store nor the meta dictionary names is
					// logged, and the object is placed under a placeholder parent.
					if ( name != null )
					{
						this.policyStore.addToRootXPSDictClassList(obj);
					}
					else
					{
						System.out.println("Parent object ["+parentId+"] missing for object "+ obj.getXPSNumber() +":"+obj.getXPSClassName()+" :"+obj.getXPSGuid());
						addOrphanXPSDictParent(parentId,obj);
					}
				}
				else
				{
					parentObj.addChild(obj);
				}
			}
			else
			{
				// Objects with no parent number become roots.
				this.policyStore.addToRootXPSDictClassList(obj);
			}
		}
	}
	
	void addOrphanXPSDictParent(Long parentId, XSMObject obj)
	{
		// Attach the object to a placeholder parent registered as a missing-parent error
		XSMObject parent = this.getPolicyStore_Impl().addErrorOrphanMissingXpsDictParent(parentId);
		parent.addChild(obj);
	}
	
	XSMObject buildFromXPSLoadObject(XPSLoadObject xpsObj)
	{
		String xpsFullClassName = xpsObj.getXPSClass();
		String xpsClassName = XPSXMLStreamReader.removePrefix(xpsFullClassName);
		SMDifField.getMapForClass(xpsClassName);
		XSMObject obj = this.policyStore.newXPSDictObject(xpsClassName);
		XSMAttributeMap attrMap = obj.getAttributes();
		
		for (String attrName : xpsObj.getAttributeKeys()) 
		{
			ArrayList<String> values = xpsObj.getAllAttributes(attrName);
			if ( values.size() > 1 )
			{
				// For objectClass, the first "top" value is removed from the list. Any other
				// multi-valued attribute is only logged, and in both cases only the single value
				// from getAttribute is stored.
				if ( attrName.equals("objectClass"))
				{
					values.remove("top");
				}
				else
				{
				System.out.println("Multi values attribute found (only first will be retained)  : "+attrName+"=["+values+"]");
				
				}
			}

			String attrValue = xpsObj.getAttribute(attrName);
			
			// The value is stored after prefix removal, under the unchanged attribute name.
			String newAttrValue = XPSXMLStreamReader.removePrefixForAttribute(attrName, attrValue);
			attrMap.put(attrName, newAttrValue);
		}
		
		for (String propName : xpsObj.getPropertyKeys()) 
		{
			XSMObjectProperty newProperty = this.policyStore.newSMObjectProperty();
			newProperty.setPropertyName(propName);
			// Each property gets one value holder of the type recorded on the load object, and all
			// of its values go into that holder.
			PropertyValueType propType = xpsObj.getPropertyType(propName);
			XSMPropertyValue newPropertyValue = this.policyStore.newPropertyValue(propType);
			for (String propValue : xpsObj.getAllProperties(propName)) 
			{
				if ( propType  == PropertyValueType.LinkValue)
				{
					String newPropValue = null;
					// A link value is replaced by the GUID of the loaded object with that XPS
					// number. If the text does not convert, or no loaded object has that number,
					// the original text is kept and reported through addErrorXPSNumberReference.
					Long xpsLink = convToXpsNumber(propValue);
					if ( xpsLink != null )
					{
						XPSLoadObject linkObj = this.getViaXpsNumber(xpsLink);
						if ( linkObj != null )
						{
							newPropValue = linkObj.getXPSGuid();
							propValue = newPropValue;
						}
					}
					if ( newPropValue == null )
					{
						policyStore.addErrorXPSNumberReference(propValue);
					}
				}
				newPropertyValue.addValue(propValue);
			}
			
			newProperty.addPropertyValue(newPropertyValue);
			obj.addProperty(newProperty);
		}

		return obj;
	}
	
	static Long convToXpsNumber(String propValue) 
	{
		return CheckXPSAndSMObjects.convToXpsNumber(propValue);
	}
	XPSLoadObject getViaXpsNumber(Long xpsNumber) 
	{
		// Link targets are looked up in the dictionary being loaded, not in the policy store.
		return xpsDict.findItem(xpsNumber);
	}

}
