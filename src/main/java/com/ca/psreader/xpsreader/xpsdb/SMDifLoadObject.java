/*
 * Holds one loaded object as an oid, a class name and two name-keyed multi-valued maps, one for
 * attributes and one for properties, plus an optional type per property. The add methods append a
 * value under a key and create its list on first use. Single-value getters return the first value,
 * and the getAll methods return the whole list. A property type defaults to StringValue when none
 * was set.
 */
package com.ca.psreader.xpsreader.xpsdb;

import com.ca.psreader.xpsreader.XPSItem_Abstract;
import com.ca.psreader.xpsreader.XSMKeyListMap;
import com.ca.psreader.xpsreader.XSMPropertyValue.PropertyValueType;

import java.util.ArrayList;
import java.util.HashMap;

public class SMDifLoadObject extends XPSItem_Abstract 
{
	
	
	String oid;
	public String getOid()
	{
		return oid;
	}
	public void setOid(String aOid)
	{
		oid = aOid;
	}
	
	String className = null;
	public String getClassName()
	{
		return className;
	}
	public void setClassName(String aClassName)
	{
		className = aClassName;
	}
	
	XSMKeyListMap<String, ArrayList<String>> attributeValues = new XSMKeyListMap<String, ArrayList<String>>();
	public XSMKeyListMap<String, ArrayList<String>> getAttributes()
	{
		return attributeValues;
	}
	public ArrayList<String> getAttributeKeys()
	{
		return attributeValues.getList();
	}
	/**
	 * Both getAll methods return this one list for any missing key, so all such calls share it and
	 * callers must not add to it.
	 */
	final ArrayList<String> emptyValues = new ArrayList<String>();
	
	public void addAttribute(String key, String value)
	{
		ArrayList<String> keyValues = attributeValues.get(key);
		if ( keyValues == null )
		{
			keyValues = new ArrayList<String>();
			attributeValues.put(key, keyValues);
		}
		// A null value still registers the key with an empty list, so the key shows in
		// getAttributeKeys while getAttribute returns null.
		if ( value != null )
		{
			keyValues.add(value);
		}
	}
	public String getAttribute(String key)
	{
		ArrayList<String> keyValues = this.getAllAttributes(key);
		// getAllAttributes never returns null, so it is the size check that yields null for a
		// missing key.
		if ( keyValues == null || keyValues.size() == 0 ) 
		{ 
			return null; 
		}
		return keyValues.get(0);
	}
	public ArrayList<String> getAllAttributes(String key)
	{
		ArrayList<String> keyValues = attributeValues.get(key);
		if ( keyValues == null ) 
		{ 
			return emptyValues; 
		}
		return keyValues;
	}
	
	
	XSMKeyListMap<String, ArrayList<String>> propertyValues = new XSMKeyListMap<String, ArrayList<String>>();
	public XSMKeyListMap<String, ArrayList<String>> getProperties()
	{
		return propertyValues;
	}
	public ArrayList<String> getPropertyKeys()
	{
		return propertyValues.getList();
	}
	
	public void addProperty(String key, String value)
	{
		ArrayList<String> keyValues = propertyValues.get(key);
		if ( keyValues == null )
		{
			keyValues = new ArrayList<String>();
			propertyValues.put(key, keyValues);
		}
		// Unlike addAttribute, this stores null as a value, so getProperty can return null for a
		// key that has entries.
		keyValues.add(value);
	}
	public String getProperty(String key)
	{
		ArrayList<String> keyValues = this.getAllProperties(key);
		if ( keyValues == null || keyValues.size() == 0 ) 
		{ 
			return null; 
		}
		return keyValues.get(0);
	}
	public ArrayList<String> getAllProperties(String key)
	{
		ArrayList<String> keyValues = propertyValues.get(key);
		if ( keyValues == null ) 
		{ 
			return emptyValues; 
		}
		return keyValues;
	}

	
	
	/**
	 * The values and the type are removed together, so a later addProperty under the same name
	 * starts with the StringValue default.
	 */
	public void removeProperty(String name)
	{
		this.propertyValues.remove(name);
		this.propertyTypesMap.remove(name);
	}
	
	HashMap<String,PropertyValueType>  propertyTypesMap = new HashMap<String,PropertyValueType>();
	
	public PropertyValueType getPropertyType(String key)
	{
		PropertyValueType propType = propertyTypesMap.get(key);
		if ( propType == null ) 
		{ 
			return PropertyValueType.StringValue; 
		}
		return propType;
	}
	public void setPropertyType(String key, PropertyValueType propType)
	{
		propertyTypesMap.put(key, propType);
	}
	
	public String getName()
	{
		// Reads the first value of the "Name" property, not an attribute.
		String key = "Name";
		return this.getProperty(key);
	}
	
	public String toString()
	{
		// The output omits attributes and property types.
		return new StringBuilder().append(this.getOid()).append(" :").append(this.getClassName()).append(":").
			append(propertyValues).toString();
	}

	
}
