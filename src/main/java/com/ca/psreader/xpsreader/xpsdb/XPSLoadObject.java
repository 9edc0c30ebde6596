/*
 * Represents one loaded XPS record: a number, an optional parent number, a class name, and
 * multi-valued string attributes and properties keyed by name, plus an optional type for each
 * property. The GUID, display name, class number and tombstone flag are all read from those
 * attribute and property lists. The class number and the tombstone flag are computed on first use
 * and cached. addChild attaches child objects grouped first by their XPS class and then by their
 * XPS number, and XPSDictionary builds and prints its tree from these groups.
 */
package com.ca.psreader.xpsreader.xpsdb;

import com.ca.psreader.xpsreader.XSMKeyListMap;
import com.ca.psreader.xpsreader.XSMPropertyValue;

import java.util.ArrayList;
import java.util.HashMap;

public class XPSLoadObject
{
	public XPSLoadObject()
	{

	}
	Long xpsNumber;

	public Long getXPSNumber()
	{
		return xpsNumber;
	}
	public void setXPSNumber(Long xpsNumber)
	{
		this.xpsNumber = xpsNumber;
	}


	/**
	 * A null parent marks the object as a root when the hierarchy is built.
	 */
	Long xpsParent;
	public Long getParent()
	{
		return xpsParent;
	}

	public void setParent(Long xpsParent)
	{
		this.xpsParent = xpsParent;
	}

	String xpsClass = null;

	public String getXPSClass()
	{
		return xpsClass;
	}

	public void setXPSClass(String xpsClass)
	{
		this.xpsClass = xpsClass;
	}

	Long xpsClassNumber = null;

	/**
	 * Parses the xpsClass attribute once and caches the result. A missing or non-numeric value
	 * gives -1. For example, "12" gives 12 and "abc" gives -1. Changing the attribute after the
	 * first call does not change the result.
	 */
	public Long getXPSClassNumber()
	{
		if (xpsClassNumber == null)
		{
			String strValue = this.getAttribute("xpsClass");
			if (strValue!=null)
			{
				try
				{
					xpsClassNumber = new Long(strValue);
				}
				catch (NumberFormatException nfe)
				{
					strValue ="-1";
				}
			}
			if(xpsClassNumber==null)
			{
				xpsClassNumber = new Long(-1);
			}
		}
		return xpsClassNumber;
	}

	//Flag to show if the object is deleted.
	Boolean tombstonedPendingDelete = null;
	/**
	 * A missing, empty or "0" xpsTombstone attribute means false. Any other value, such as "1",
	 * means true. The answer is cached after the first call.
	 */
	public boolean isTombstonedPendingDelete()
	{
		if (tombstonedPendingDelete == null)
		{
			String value = this.getAttribute("xpsTombstone");
			if (value==null)
			{
				tombstonedPendingDelete = false;
			}
			else if (value.equals("0"))
			{
				tombstonedPendingDelete = false;
			}
			else  if (value.length()==0)
			{
				tombstonedPendingDelete = false;
			}
			else
			{
				tombstonedPendingDelete = true;
			}
		}
		return tombstonedPendingDelete;
	}


	/**
	 * Each key keeps a list of values in the order they were added.
	 */
	XSMKeyListMap<String,ArrayList<String>> attributeValues = new XSMKeyListMap<String,ArrayList<String>>();;
	/**
	 * One shared list is returned for every missing key, so callers must not add to it.
	 */
	final ArrayList<String> emptyValues = new ArrayList<String>();

	public XSMKeyListMap<String,ArrayList<String>> getAttributes()
	{
		return attributeValues;
	}
	public ArrayList<String> getAttributeKeys()
	{
		return attributeValues.getList();
	}
	/**
	 * A null value still registers the key with an empty list. The key then appears in
	 * getAttributeKeys, while getAttribute returns null for it.
	 */
	public void addAttribute(String key, String value)
	{
		ArrayList<String> keyValues = attributeValues.get(key);
		if (keyValues == null)
		{
			keyValues = new ArrayList<String>();
			attributeValues.put(key, keyValues);
		}
		if (value!=null)
		{
			keyValues.add(value);
		}
	}
	/**
	 * Returns only the first stored value, or null when the key has none.
	 */
	public String getAttribute(String key)
	{
		ArrayList<String> keyValues = getAllAttributes(key);
		if (keyValues==null)
		{
			return null;
		}
		if (keyValues.size()==0)
		{
			return null;
		}
		return keyValues.get(0);
	}
	public ArrayList<String> getAllAttributes(String key)
	{
		ArrayList<String> keyValues = attributeValues.get(key);
		if (keyValues==null)
		{
			return emptyValues;
		}
		return keyValues;
	}


	/**
	 * Maps the XPS value types onto the property value types, with Timestamp becoming DateValue.
	 * Both TYPE_Unknown and a null input give null.
	 */
	public static XSMPropertyValue.PropertyValueType convToXSMPropertyType(XPSValue.XPSValueType fromPropType)
	{
		if (fromPropType==null)
		{
			return null;
		}
		switch (fromPropType)
		{
			case TYPE_String:
				return XSMPropertyValue.PropertyValueType.StringValue;
			case TYPE_Int:
				return XSMPropertyValue.PropertyValueType.IntValue;
			case TYPE_Bool:
				return XSMPropertyValue.PropertyValueType.BoolValue;
			case TYPE_Timestamp:
				return XSMPropertyValue.PropertyValueType.DateValue;
			case TYPE_Link:
				return XSMPropertyValue.PropertyValueType.LinkValue;
			case TYPE_Unknown:
				return null;
		}
		return null;
	}

	XSMKeyListMap<String,ArrayList<String>> propertyValues =  new  XSMKeyListMap<String,ArrayList<String>>();
	HashMap<String,XSMPropertyValue.PropertyValueType> propertyTypesMap =  new HashMap<String,XSMPropertyValue.PropertyValueType>();


	public XSMKeyListMap<String,ArrayList<String>> getProperties()
	{
		return propertyValues;
	}
	public ArrayList<String> getPropertyKeys()
	{
		return propertyValues.getList();
	}
	/**
	 * Unlike addAttribute, this stores null values as list elements. A leading null therefore
	 * makes getProperty return null.
	 */
	public void addProperty(String key, String value)
	{
		ArrayList<String> keyValues = propertyValues.get(key);
		if (keyValues == null)
		{
			keyValues = new ArrayList<String>();
			propertyValues.put(key, keyValues);
		}
		keyValues.add(value);
	}
	public String getProperty(String key)
	{
		ArrayList<String> keyValues = getAllProperties(key);
		if (keyValues==null)
		{
			return null;
		}
		if (keyValues.size()==0)
		{
			return null;
		}
		return keyValues.get(0);
	}

	/**
	 * When no type has been set for a property, it is reported as StringValue.
	 */
	@SuppressWarnings("rawtypes")
	public XSMPropertyValue.PropertyValueType getPropertyType(String key)
	{
		XSMPropertyValue.PropertyValueType propType = propertyTypesMap.get(key);
		if (propType == null)
		{
			return XSMPropertyValue.PropertyValueType.StringValue;
		}
		return propType;
	}

	@SuppressWarnings("rawtypes")
	public void setPropertyType(String key,XSMPropertyValue.PropertyValueType propType)
	{
		propertyTypesMap.put(key,propType);
	}
	public ArrayList<String> getAllProperties(String key)
	{
		ArrayList<String> keyValues = propertyValues.get(key);
		if (keyValues==null)
		{
			return emptyValues;
		}
		return keyValues;
	}
	public String getXPSGuid()
	{
		String key = "xpsGUID";
		return getAttribute(key);
	}

	/**
	 * Tries the Name property first, then the cn property, and finally the xpsGUID attribute. It
	 * returns null only when all three are absent.
	 */
	public String getName()
	{
		String key = "Name";
		String result = this.getProperty(key);
		if(result == null)
		{
			result = this.getProperty("cn");
		}
		if(result ==null)
		{
			result = this.getAttribute("xpsGUID");
		}
		return result;
	}

	public String toString()
	{
		return this.getXPSNumber() + " :" + this.getXPSClass() +":"+propertyValues;
	}



	/**
	 * Any SiteMinderType property value, even an empty string, counts as an extension.
	 */
	public boolean isExtensionClass() {
		//Determine if this is an object that extends a SiteMinder class.
		if (getSiteMinderType()!=null)
		{
			return true;
		}
		else
		{
			return false;
		}

	}


	public String getSiteMinderType() {
		//SiteMinderType
		return this.getProperty("SiteMinderType");
	}



//////////////////////////////////////

	XSMKeyListMap<String,XSMKeyListMap<Long,XPSLoadObject>> childObjectsByClass = new XSMKeyListMap<String,XSMKeyListMap<Long,XPSLoadObject>>();


	public ArrayList<String> getChildObjectClasses()
	{
		return childObjectsByClass.getList();
	}

	public XSMKeyListMap<Long,XPSLoadObject> getChildObjectsForClass(String xpsClass)
	{
		return childObjectsByClass.get(xpsClass);
	}

	/**
	 * The child is filed under its class and then its XPS number, which is the structure that
	 * printXPSDictObject walks.
	 */
	public void addChild(XPSLoadObject child)
	{
		String xpsClass =child.getXPSClass();
		XSMKeyListMap<Long,XPSLoadObject> classMap = childObjectsByClass.get(xpsClass);
		if (classMap == null)
		{
			classMap = new XSMKeyListMap<Long,XPSLoadObject>();
			childObjectsByClass.put(xpsClass,classMap);
		}
		classMap.put(child.getXPSNumber(), child);
	}

}
