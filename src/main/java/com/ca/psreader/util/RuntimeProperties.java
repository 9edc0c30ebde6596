/*
 * Wraps a java.util.Properties loaded from a named file and offers typed reads of its values. The
 * reads come in two forms: single-argument getters throw a RuntimeException naming the key and the
 * file when the key is missing, and overloads with a default return that default instead. Most
 * typed getters sit on getProperty(key, default), and setProperty removes a key when given null.
 * The file name stored by load appears in every error message, so load should run before lookups
 * that may fail.
 */
package com.ca.psreader.util;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

public class RuntimeProperties {	
	
	Properties		runParameters = new Properties();
	
	/**
	 * Empty until load(String) runs, and the no-argument load reuses it, so calling load() first
	 * tries to open a file named "".
	 */
	String			propertyFileName = "";
	
	
	public void load()
	{
		load(propertyFileName);
	}
	
	@Override
	public RuntimeProperties clone()
	{
		// Copies only the string-valued entries into a fresh instance; propertyFileName is not
		// carried over.
		RuntimeProperties cloneSet = new RuntimeProperties();
		
		for (String name: runParameters.stringPropertyNames())
		{
			String value = runParameters.getProperty(name);
			cloneSet.getProperties().put(name, value);
		}
		return cloneSet;
	}

	public void dumpProperties()
	{
		for (String name: runParameters.stringPropertyNames())
		{
			String value = runParameters.getProperty(name);
			System.out.println(name+"="+value);
		}
	}
	
	public void load(String propertyFileName) {
		// Stored before the existence check, so even a failed load changes the name shown in later
		// error messages.
		this.propertyFileName = propertyFileName;
		File loadFile = new File(propertyFileName);
		if (loadFile.exists() == false)	{
			throw new RuntimeException("Missing required property file : "+propertyFileName);
		}
		
		try (FileInputStream input = new FileInputStream(loadFile)) {
			
			// Properties.load merges into the current set: keys from an earlier load stay unless
			// the new file redefines them.
			runParameters.load(input);
		}	
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}

	}
	

	public Properties getProperties() {
		return runParameters;
	}
	
	public String getProperty(String key) {
		// Reuses the defaulting overload with a null default, so a null result means the key is
		// absent.
		String value = getProperty(key,null);
		if (value == null)	{
			throw new RuntimeException("Missing required property "+ key+ " from "+propertyFileName);
		}
		return value;
	}
		
	public String getProperty(String key,String defaultValue) {
		
		String	value = runParameters.getProperty(key);
		if (value == null)	{
			value = defaultValue;
		}
		return value;
	}

	public List<String>
	getPropertyAsStringList(String	key) {
		List<String>	value = getPropertyAsStringList(key,null);
		
		if ((value == null )) {
			throw new RuntimeException("Missing required property '"+key+"' from "+propertyFileName);
		}
		return value;	
	}
	
	public List<String>
	getPropertyAsStringList(String	key,String defaultValue) {
		String	value = runParameters.getProperty(key,null);
		if (value == null) value = defaultValue;
		// A missing key with no default gives null, but a blank value gives an empty list.
		if (value == null) return null;

		List<String>	valueList = new ArrayList<String>();		
		if (value.trim().length() != 0) {
			// Values are split on runs of whitespace, so "a  b\tc" gives [a, b, c].
			valueList.addAll(Arrays.asList(value.split("\\s+")));  // split on white spaces
		}
		return valueList;		
	}

	/**
	 * Collects baseKey, then baseKey_1, baseKey_2 and so on, stopping at the first missing suffix.
	 * For host=a, host_1=b, host_3=c the result is [a, b]; host_3 is never read. The bare key is
	 * optional, so host_1 alone still starts the list.
	 */
	public ArrayList<String>
	getPropertiesList(String	baseKey,String defaultValue)
	{
		ArrayList<String> list = new ArrayList<String>();		
		
		String str = getProperty(baseKey,null);
		if (str != null)
			list.add(str);
		
		int idx = 0;
		while (true)
		{
			idx++;
			String incKey = baseKey+"_"+Integer.toString(idx);
			str = getProperty(incKey,null);
			if (str == null)	{
				// The default is used only when neither the bare key nor baseKey_1 exists; with no
				// default, null is returned.
				if (list.size() == 0)	{
					if (defaultValue == null)
						return null;
					else
						list.add(defaultValue);
				}
				return list;
			}
			list.add(str);
		}
	}
	
	public ArrayList<String>
	getPropertiesList(String	baseKey)
	{
		ArrayList<String> result = getPropertiesList(baseKey,null);
		// Turns the "nothing found" null into an empty list, so callers can loop over the result
		// without a null check.
		if (result == null)
			result = new ArrayList<String>();
		return result;
	}

	public double getPropertyAsDouble(String key)
	{
		
		String valueString = getProperty(key);
		// The -1 is never returned: either parsing succeeds or an exception is thrown.
		double value = -1;
		try
		{
			value = Double.parseDouble(valueString);
		}
		catch (java.lang.NumberFormatException e)
		{
			throw new RuntimeException("Unable to parse number from "+valueString+"for key "+key+" in "+propertyFileName);
		}
		
		return value;
	}

	public double getPropertyAsDouble(String key,double defaultValue)
	{
		double	value = defaultValue;
		String valueString = getProperty(key,null);
		if (valueString != null)
		{
			try
			{
				// A value that is present but not a number falls back silently to defaultValue
				// instead of throwing.
				value = Double.parseDouble(valueString);
			}
			catch (java.lang.NumberFormatException e)
			{
				// just return the default 
			}	
		}
		
		return value;
	}	
	
	public int getPropertyAsInt(String key)
	{
		
		int value = -1;
		try
		{
			// This strict form trims before parsing, so " 42 " reads as 42; the defaulting
			// overload does not trim, and returns the default for the same text.
			String valueString = getProperty(key).trim();
			value = Integer.parseInt(valueString);
		}
		catch (java.lang.NumberFormatException e)
		{
			// Looks the key up again to build the message; the key exists at this point, because a
			// missing one already threw from getProperty.
			throw new RuntimeException("Unable to parse number from "+getProperty(key)+" for key "+key+" in "+propertyFileName);
		}
		
		return value;
	}

	public int getPropertyAsInt(String key,int defaultValue)
	{
		int value = defaultValue;

		
		String valueString = getProperty(key,null);
		if (valueString != null)
		{
			try
			{
				value = Integer.parseInt(valueString);
			}
			catch (java.lang.NumberFormatException e)
			{
				// just return the default value
			}
		}
		
		return value;
	}


	public long getPropertyAsLong(String key)
	{
		
		long value = -1;
		try
		{
			
			String valueString = getProperty(key);
			// The value is not trimmed here, so surrounding spaces cause the parse-failure
			// exception.
			value = Long.parseLong(valueString);
		}
		catch (java.lang.NumberFormatException e)
		{
			throw new RuntimeException("Unable to parse number from "+getProperty(key)+"for key "+key+" in "+propertyFileName);
		}
		
		return value;
	}

	public long getPropertyAsLong(String key,long defaultValue)
	{
		long value = defaultValue;
		
		String valueString = getProperty(key,null);
		if (valueString != null)
		{
			try
			{
				value = Long.parseLong(valueString);
			}
			catch (java.lang.NumberFormatException e)
			{
				// just return the default value
			}
		}
		
		return value;
	}

	public boolean getPropertyAsBoolean(String key,boolean defaultValue)
	{
		boolean value = defaultValue;
		
		String valueString = getProperty(key,null);
		if (valueString != null)
		{
			// Only the first letter counts, case-insensitively: "True" or "t" give true, "FALSE"
			// gives false, and anything else such as "yes" or "1" keeps defaultValue.
			if (valueString.toLowerCase().startsWith("t"))
				value = true;
			else
			if (valueString.toLowerCase().startsWith("f"))
				value = false;
		}
		
		return value;
	}

	public void setProperties(Properties properties) {
		// Replaces the backing object rather than copying it, so later changes through either
		// reference affect both.
		runParameters = properties;
	}

	public void setProperty( String name, String value)	{
		// A null value deletes the key instead of storing it, because Properties rejects null
		// values.
		if (value == null)
			getProperties().remove(name);
		else
			getProperties().setProperty(name, value);
	}

	public void setProperty( String name, boolean value)	{
		setProperty(name, Boolean.toString(value));
	}
	
	public void setProperty( String name, int value)	{
		setProperty(name, Integer.toString(value));
	}
	
	public void setProperty( String name, long value)	{
		setProperty(name, Long.toString(value));
	}
	
	public void setProperty( String name, double value)	{
		setProperty(name, Double.toString(value));
	}

}
