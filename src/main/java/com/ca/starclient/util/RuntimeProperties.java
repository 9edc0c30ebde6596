/*
 * Wraps a java.util.Properties loaded from a file and adds typed getters in two forms. The
 * one-argument getters throw a RuntimeException naming the key and the last loaded file when the
 * value is missing or will not parse. The two-argument getters fall back to the given default
 * instead. propertyFileName only records the last path passed to load, and it is used in those
 * error messages and by load() to reload.
 */
package com.ca.starclient.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

public class RuntimeProperties {
	Properties runParameters = new Properties();
	/**
	 * Stays empty until load(String) runs, so error messages before that name no file.
	 */
	String propertyFileName="";

	public void load() {
		load(propertyFileName);
	}

	@Override
	public RuntimeProperties clone()
	{
		RuntimeProperties cloneSet = new RuntimeProperties();
		
		for (String name : runParameters.stringPropertyNames()) {
			  String value = runParameters.getProperty(name);
			  cloneSet.getProperties().put(name, value);
			}
		return cloneSet;
	}
	public void dumpProperties()
	{
		for (String name : runParameters.stringPropertyNames()) {
			  String value = runParameters.getProperty(name);
				System.out.println(name+"="+value);
			}
	}
	
	/**
	 * The name is recorded before the existence check, so a failed load still changes it.
	 * Properties.load adds to the existing entries: keys in the file overwrite and other keys
	 * stay. Read errors are wrapped in a RuntimeException, and close errors are ignored.
	 */
	public void load(String propertyFileName) {
		this.propertyFileName = propertyFileName;
		File loadFile = new File(propertyFileName);
		if (!loadFile.exists()) {
			throw new RuntimeException("Missing required property file : "
					+ propertyFileName);
		}
		FileInputStream input = null;
		try {
			input = new FileInputStream(loadFile);
			runParameters.load(input);
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			if (input != null) {
				try {
					input.close();
				} catch (IOException e) {
				}
			}
		}
	}

	public Properties getProperties()
	{
		return runParameters;
	}
	
	public String getProperty(String key) {

		String value = getProperty(key, null);
		if (value == null) {
			throw new RuntimeException("Missing required property " + key
					+ " from " + propertyFileName);
		}

		return value;
	}

	public String getProperty(String key, String defaultValue) {
		String value = runParameters.getProperty(key);
		if (value == null) {
			value = defaultValue;
		}

		return value;
	}

	public List<String> getPropertyAsStringList(String key) {
		
		List<String> value = getPropertyAsStringList(key, null);
		if (value == null)
			throw new RuntimeException("Missing required property '" + key+ "' from " + propertyFileName);

		return value;
	}

	/**
	 * Splits on runs of whitespace, for example "a  b\tc" gives [a, b, c]. A blank value gives an
	 * empty list rather than null. A value starting with whitespace yields an empty first element.
	 */
	public List<String> getPropertyAsStringList(String key, String defaultValue) {
		String value = runParameters.getProperty(key, null);
		if (value == null)
			value = defaultValue;

		if (value == null)
			return null;  

		List<String> valueList = new ArrayList<String>();
		if (value.trim().length() != 0) {
			valueList.addAll(Arrays.asList(value.split("\\s+")));
		}

		return valueList;
	}

	/**
	 * Reads baseKey, then baseKey_1, baseKey_2 and so on, stopping at the first missing index. For
	 * example, with host, host_1 and host_3 set, the result is the values of host and host_1,
	 * because host_3 is never reached. baseKey itself is optional. With no values found, it
	 * returns null when the default is null, otherwise a one-element list holding the default.
	 */
	public ArrayList<String> getPropertiesList( String baseKey, String defaultValue)
	{
		ArrayList<String> list = new ArrayList<String>();

		String str = getProperty(baseKey, null);                   
		if (str != null)
		{
			list.add(str);
		}
		
		for (int idx = 1; true; idx++)
		{
			String incKey = baseKey + "_" + Integer.toString(idx);
			str = getProperty(incKey, null);
			if (str == null)
				break;
			list.add(str);
		}
		
		if (list.size() == 0)
		{
			if (defaultValue == null)
				list = null;  // no values and no default
			else
			{
				list.add( defaultValue );  // use default
			}
		}
		
		return list;
	}

	
	public double getPropertyAsDouble(String key) {
		String valueString = getProperty(key);

		// The -1 is never returned, because a parse failure throws.
		double value = -1;
		try {
			value = Double.parseDouble(valueString);
		} catch (NumberFormatException e) {
			throw new RuntimeException("Unable to parse number from " + valueString
					+ " for key " + key + " in " + propertyFileName);
		}

		return value;
	}

	/**
	 * An unparsable value is silently ignored and the default is returned, unlike the one-argument
	 * form.
	 */
	public double getPropertyAsDouble(String key, double defaultValue) {

		double value = defaultValue;
		String valueString = getProperty(key, null);
		if (valueString != null) {
			try {
				value = Double.parseDouble(valueString);
			} catch (NumberFormatException e) {
			}
		}

		return value;
	}

	public int getPropertyAsInt(String key) {
		int value = -1;
		// The value is trimmed before parsing, so " 42 " gives 42.
		String valueString = getProperty(key).trim();
		try {
			value = Integer.parseInt(valueString);
		} catch (NumberFormatException e) {
			throw new RuntimeException("Unable to parse number from " + valueString
					+ " for key " + key + " in " + propertyFileName);
		}

		return value;
	}

	public int getPropertyAsInt(String key, int defaultValue) {
		int value = defaultValue;
		String valueString = getProperty(key, null);
		if (valueString != null) {
			try {
				value = Integer.parseInt(valueString);
			} catch (NumberFormatException e) {
			}
		}

		return value;
	}
	
	public long getPropertyAsLong(String key) {
		long value = -1;
		String valueString = getProperty(key);
		try {
			value = Long.parseLong(valueString);
		} catch (NumberFormatException e) {
			throw new RuntimeException("Unable to parse number from " + valueString
					+ " for key " + key + " in " + propertyFileName);
		}

		return value;
	}

	public long getPropertyAsLong(String key, long defaultValue) {
		long value = defaultValue;
		String valueString = getProperty(key, null);
		if (valueString != null) {
			try {
				value = Long.parseLong(valueString);
			} catch (NumberFormatException e) {
			}
		}

		return value;
	}

	
	/**
	 * Only the first letter matters, case-insensitively: "True" or "t" gives true and "FALSE"
	 * gives false. Anything else, such as "yes" or "1", keeps the default.
	 */
	public boolean getPropertyAsBoolean(String key, boolean defaultValue)
	{
		boolean value = defaultValue;
		String valueString = getProperty(key, null);
		if (valueString != null)
		{
			if ( valueString.toLowerCase().startsWith("t"))
			{
				value = true;
			}
			else if ( valueString.toLowerCase().startsWith("f"))
			{
				value = false;
			}
		}
				
		return value;
	}

    /**
     * Replaces the backing object itself, so later getProperties calls return the caller's
     * instance and both see the same changes.
     */
    public void setProperties(Properties properties) {
        this.runParameters = properties;
    }

   	
    /**
     * A null value removes the key, so later strict getters treat it as missing.
     */
    public void setProperty(String name, String value) {
        if ( value == null )
            getProperties().remove( name );
    	else
        	getProperties().setProperty(name, value);
    }

    public void setProperty(String name, boolean value) {
        setProperty(name, Boolean.toString(value));
    }

    public void setProperty(String name, int value) {
    	setProperty(name, Integer.toString(value));
    }

    public void setProperty(String name, long value) {
    	setProperty(name, Long.toString(value));
    }

    public void setProperty(String name, double value) {
    	setProperty(name, Double.toString(value));
    }

   	
}
