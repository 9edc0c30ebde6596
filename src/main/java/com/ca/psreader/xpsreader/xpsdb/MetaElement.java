/*
 * Property holder for one XPS meta object: a meta type fixed at construction, a numeric rid, and
 * string properties keyed by name. getName reads the property whose key is built from the meta
 * type.
 */
package com.ca.psreader.xpsreader.xpsdb;

import com.ca.psreader.xpsreader.XSMKeyListMap;

/**
 * The meta object in a XPS. This is essentially a property management class 
 *
 */
public class MetaElement 
{
	int rid;
	public enum MetaType
	{
		Vendor,
		Product,
		Class,
		Parameter,
		Attribute,
		Bit,
		Index, 
		SecurityCategory,
		ClassCategory,
		UserDefined
	}
	public int getRid() {
		return rid;
	}
	public void setRid(int rid) {
		this.rid = rid;
	}
	/**
	 * This accessor pair uses the same field as getRid/setRid, so both pairs read and write rid.
	 */
	public int getRID() {
		return rid;
	}
	public void setRID(int rid) {
		this.rid = rid;
	}
	public MetaType getMetaType() {
		return metaType;
	}
	MetaType metaType;
	
	public MetaElement(MetaType metaType )
	{
		this.metaType = metaType;
	}
	
	XSMKeyListMap<String, String> values = new XSMKeyListMap<String, String>();
	public void addProperty(String name, String value)
	{
		values.put(name, value);
	}
	public String getProperty(String name)
	{
		return values.get(name);
	}

	public XSMKeyListMap<String, String> getProperties()
	{
		return values;
	}
	public String getName()
	{
		// For MetaType.Vendor the key is "CA.XPS::Vendor.Name"; the result is null when no such
		// property was added.
		String key = new StringBuilder().append("CA.XPS::").append(this.getMetaType()).append(".Name").toString();
		return values.get(key);
	}
	public String toString()
	{
		return new StringBuilder().append(this.getRid()).append(" :").append(this.getMetaType()).append(":").
			append(values).toString();
	}
	
}
