/*
 * Holds a single string value together with an optional XPS value type. When no type has been set,
 * getPropType reports TYPE_String, so getPropertyValueType then yields StringValue through
 * XPSLoadObject's type conversion. getName always returns null.
 */
package com.ca.psreader.xpsreader.xpsdb;

import com.ca.psreader.xpsreader.XPSItem_Abstract;
import com.ca.psreader.xpsreader.XSMPropertyValue;

public class XPSValue extends XPSItem_Abstract
{
	String propValue = null;

	@Override
	public String getName()
	{
		return null;
	}


	public enum XPSValueType
	{
		 TYPE_String
		,TYPE_Int
		,TYPE_Bool
		,TYPE_Timestamp
		,TYPE_Link
		,TYPE_Unknown
	}

	XPSValueType propType;
	public void setPropType(XPSValueType propType)
	{
		this.propType = propType;
	}

	public XPSValueType getPropType()
	{
		if (propType==null)
		{
			return XPSValueType.TYPE_String;
		}
		return propType;
	}
	public XSMPropertyValue.PropertyValueType getPropertyValueType()
	{
		return XPSLoadObject.convToXSMPropertyType(getPropType());
	}
	public String getValue()
	{
		return propValue;
	}
	public void setValue(String propValue)
	{
		this.propValue = propValue;
	}
}
