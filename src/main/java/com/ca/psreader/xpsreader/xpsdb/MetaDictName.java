/*
 * Resolves an XPS number to a name read from conf/XPSMetaDictNames.properties, through one static
 * instance. The map is built on the first findItem call, with every property key parsed as a long
 * and mapped to its value. Later calls read the cached map.
 */
package com.ca.psreader.xpsreader.xpsdb;

import com.ca.psreader.util.GuiUtil;
import com.ca.starclient.util.RuntimeProperties;

import java.util.HashMap;
import java.util.Properties;

public class MetaDictName {
	
	static MetaDictName instance = new MetaDictName();
	
	static public String findItem(Long xpsNumber)
	{
		return instance.findItemInternal(xpsNumber);
	}
	
	HashMap<Long, String> metaList = null;
	
	String findItemInternal(Long xpsNumber)
	{
		if ( metaList == null )
		{
			loadDict();
		}
		return metaList.get(xpsNumber);
	}
	
	void loadDict()
	{
		try 
		{
			metaList = new HashMap<Long, String>();
			
			RuntimeProperties props = getProperties();
		
			for (String propKey : props.getProperties().stringPropertyNames())
			{
				String propValue = props.getProperty(propKey);
				// Every key must be a decimal long, e.g. "12" becomes 12L; any other key throws
				// NumberFormatException, which is rethrown below as a RuntimeException.
				Long intKey = new Long(propKey);
				metaList.put(intKey, propValue);
			}
		} 
		catch (NumberFormatException exception)
		{
			throw new RuntimeException(exception);
		}
	}
	
	MetaDictName()
	{
		init();
	}
	
	void init()
	{
		
	}
	
	String fileName = "conf/XPSMetaDictNames.properties";
	RuntimeProperties runtimeProperties = null;

	/**
	 * The properties resource is loaded once and cached, so fileName is read only at that first
	 * call.
	 */
	RuntimeProperties getProperties()
	{
		if ( runtimeProperties == null )
		{
			Properties properties = GuiUtil.needPropertiesResource(fileName);
			runtimeProperties = new RuntimeProperties();
			runtimeProperties.setProperties(properties);
		}
		return runtimeProperties;
	}
	
}
