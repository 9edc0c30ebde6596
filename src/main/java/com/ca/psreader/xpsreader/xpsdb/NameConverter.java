/*
 * Answers naming, typing and dropping questions for XPS classes, attributes and tables. It builds
 * keys from fixed patterns and looks them up in a properties file named at construction, which is
 * loaded on the first lookup and then cached. Most lookups try a class-specific key first, then a
 * default_ key, and then fall back to the input or to a rule-based rewrite. guessTypeFromAttr
 * combines configured types with checks on the value's Java type and with SMDifField settings.
 */
package com.ca.psreader.xpsreader.xpsdb;

import com.ca.psreader.util.GuiUtil;
import com.ca.psreader.xpsreader.SMDifField;
import com.ca.psreader.xpsreader.XSMPropertyValue.PropertyValueType;
import com.ca.starclient.util.RuntimeProperties;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class maps XPS class names, attribute names and table names using a name mapping properties file.
 */
public class NameConverter 
{
	/**
	 * This default name is replaced by the constructor argument before any lookup can load it.
	 */
	String fileName = "conf/NameMapSmObjLDAP.properties";
	public NameConverter(String initFile)
	{
		fileName = initFile;
		init();
	}
	public void init()
	{
		
	}

	RuntimeProperties runtimeProperties = null;

	/**
	 * Every lookup goes through this cache, so the file is read on the first lookup, not at
	 * construction.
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
	
	public String mapObjectClass(String value)
	{
		String key = new StringBuilder().append("objectClass_Map_").append(value).toString();
		return getProperties().getProperty(key , null);
	}

	public String mapTableName(String value)
	{
		String key = new StringBuilder().append("table_Map_").append(value).toString();
		return getProperties().getProperty(key , null);
	}
	
	public String mapTableNameWithDefault(String value)
	{
		String key = new StringBuilder().append("table_Map_").append(value).toString();
		String result = getProperties().getProperty(key , null);
		if ( result != null )
		{
			return result;
		}

		// This rewrite runs when no table_Map_ entry exists. The first "IMS" anywhere in the name
		// becomes "ims", then a trailing 4, 5 or 6 is stripped, each checked once in that order.
		// "IMSUser5" gives "imsUser", while "IMSUser45" gives "imsUser4" because the 4 check runs
		// before the 5 is removed.
		value = value.replaceFirst("IMS", "ims");
		value = value.replaceAll("4$", "");
		value = value.replaceAll("5$", "");
		value = value.replaceAll("6$", "");
		return value;
	}

	public String mapAppendTableName(String value)
	{
		String key = new StringBuilder().append("table_Append_").append(value).toString();
		return getProperties().getProperty(key , null);
	}
	
	
	public String getAppendTableKey(String value)
	{
		String key = new StringBuilder().append("table_AppendKey_").append(value).toString();
		return getProperties().getProperty(key , null);
	}
	
	public ArrayList<String> getMapTables()
	{
		ArrayList<String> result = new ArrayList<String>();
		// The table list comes from the loadTablesList property; if it is absent, an exception is
		// thrown rather than an empty list returned.
		List<String> tables = getProperties().getPropertyAsStringList("loadTablesList", null);
		if ( tables == null ) 
		{
			throw new RuntimeException("Unable to read attribute loadTablesList");
		}
		result.addAll(tables);
		return result;
	}
	public ArrayList<String> XgetMapTables()
	{
		ArrayList<String> result = new ArrayList<String>();
		// Table names are the table_Map_ keys with that prefix removed; their order follows the
		// property name set, which has no fixed order.
		for (String key : getProperties().getProperties().stringPropertyNames())
		{
			if ( key.startsWith("table_Map"))
			{
				String tableName = key.replace("table_Map_", "");
				result.add(tableName);
			}
		}
		// Removing and then re-adding places these three names last, in this order, and adds them
		// even when the file has no entry for them.
		result.remove("PropertyCollection");
		result.remove("PropertySection");
		result.remove("Property");
		result.add("PropertyCollection");
		result.add("PropertySection");
		result.add("Property");
		return result;
	}
	
	public ArrayList<String> getAppendTables()
	{
		ArrayList<String> result = new ArrayList<String>();
		for (String key : getProperties().getProperties().stringPropertyNames())
		{
			// A table_AppendKey_ key does not match this prefix, since a "K" follows
			// "table_Append", so only table_Append_ entries are listed.
			if ( key.startsWith("table_Append_"))
			{
				String tableName = key.replace("table_Append_", "");
				result.add(tableName);
			}
		}
		return result;
	}
	
	

	public String mapClassName(String value)
	{
		// The key prefix is configurable. With no classPrefix set, class "Realm" is looked up as
		// "class_Map_Realm", and the name is returned unchanged if that key is absent.
		String prefix = getProperties().getProperty("classPrefix", "class");
		String key = new StringBuilder().append(prefix).append("_Map_").append(value).toString();
		return getProperties().getProperty(key , value);
	}
	public String mapAttributeName(String className , String value)
	{
		// Lookup order is "<class>_Map_<attr>", then "default_Map_<attr>", then the attribute name
		// itself.
		String key = new StringBuilder().append(className).append("_Map_").append(value).toString();
		String result = getProperties().getProperty(key , null);
		if ( result != null ) return result;
		key = new StringBuilder().append("default_Map_").append(value).toString();

		result = getProperties().getProperty(key , null);
		if ( result != null ) return result;
		return value;
	}
	
	public PropertyValueType getAttributeType(String className , String value)
	{
		return getAttributeType(className, value, null);
	}
	public PropertyValueType getAttributeType(String className , String value, PropertyValueType defaultType)
	{
		// This follows the same two-step order with _Type_ keys. The stored text must exactly
		// match a PropertyValueType constant name, or valueOf throws IllegalArgumentException.
		String key = new StringBuilder().append(className).append("_Type_").append(value).toString();
		String result = getProperties().getProperty(key , null);
		if ( result != null ) return PropertyValueType.valueOf(result);
		key = new StringBuilder().append("default_Type_").append(value).toString();

		result = getProperties().getProperty(key , null);
		if ( result != null ) return PropertyValueType.valueOf(result);
		return defaultType;
	}
	
	public PropertyValueType guessTypeFromAttr(String className , String attrName, Object value)
	{
		String attrvalue = "";
		if ( value != null )
		{
			attrvalue = value.toString();
		}
		
		// Field settings are fetched before any rule is tried, and a null value is passed as "".
		SMDifField fieldSettings = SMDifField.getMapForField(className, attrName, attrvalue);
		// Decision order: configured type; Integer or BigDecimal as IntValue; an attribute name
		// ending in "oid", in any case, as LinkValue; a String value judged by the field settings;
		// otherwise StringValue. A null value is decided by name alone, giving LinkValue or
		// StringValue.
		PropertyValueType type = this.getAttributeType(className, attrName);
		if ( type != null )
		{
			return type;
		}
		if ( value instanceof Integer )
		{
			return PropertyValueType.IntValue;
		}
		if ( value instanceof BigDecimal )
		{
			return PropertyValueType.IntValue;
		}
		if ( attrName.toLowerCase().endsWith("oid"))
		{
			return PropertyValueType.LinkValue;
		}
		if ( value instanceof String )
		{
			String attrValue = (String)value;
			return fieldSettings.determinePropertyType(attrValue);
		}
		return PropertyValueType.StringValue;
	}
	
	public static boolean containsOid(String str) 
	{
	    if ( str == null ){
	        return false;
	    }
	    Matcher matcher = oidPattern.matcher(str);
	    boolean containsoid = matcher.find();
	    return containsoid;
	}
	
	/**
	 * Matches when the text contains hyphen-separated groups of 2, 8, 4, 4, 4 and 12 characters,
	 * where each dot accepts any character; find() lets the match sit anywhere in the string.
	 */
	static Pattern oidPattern = Pattern.compile("(.*)(..\\-........\\-....\\-....\\-....\\-............)(.*)");

	
	public String mapAttributeNameWithDefault(String className , String value)
	{
		String key = new StringBuilder().append(className).append("_Map_").append(value).toString();
		String result = getProperties().getProperty(key , null);
		if ( result != null ) return result;
		key = new StringBuilder().append("default_Map_").append(value).toString();

		result = getProperties().getProperty(key , null);
		if ( result != null ) return result;
		
		// This rewrite runs when no mapping exists: a trailing "oid" becomes "Oid", then the
		// letter after an "ims" or "sm" prefix is upper-cased. "imsroleoid" gives "imsRoleOid" and
		// "smpolicyoid" gives "smPolicyOid".
		value = replaceLast("oid", "Oid", value);
		value = capitizeAfterPrefix("ims", value);
		value = capitizeAfterPrefix("sm", value);
		
		
		
		return value;
	}
	
	String replaceLast(String key, String value , String attrName)
	{
		if (attrName.endsWith(key))
		{
			// The key is used as a regular expression anchored with $, so only the final
			// occurrence is replaced; the caller here passes "oid", which has no regex
			// metacharacters.
			attrName = attrName.replaceFirst(key+"$",value);
		}
		return attrName;
	}
	
	String capitizeAfterPrefix(String prefix, String attrName)
	{
		int namelen = attrName.length();
		int prefixlen = prefix.length();
		// The prefix check is case-sensitive, and the name must be longer than the prefix, so
		// "ims" alone is returned unchanged.
		if (attrName.startsWith(prefix) && namelen > prefixlen )
		{
			String newName = attrName.substring(0, prefixlen );
			newName = newName + Character.toString(attrName.charAt(prefixlen)).toUpperCase();
			if ( namelen > (prefixlen + 1 ))
			{
				newName += attrName.substring(prefixlen + 1);
			}
			return newName;
		}
		return attrName;
	}
	
	
	Pattern startWithIMSPattern = Pattern.compile("^ims");
	
	public boolean isDropAttribute(String className , String value)
	{
		String key = new StringBuilder().append(className).append("_Drop_").append(value).toString();
		String result = getProperties().getProperty(key , null);
		// The presence of the class-specific key decides, so a class-level setting overrides any
		// default_Drop_ entry for the same attribute.
		if ( result != null ) 
		{
			return getProperties().getPropertyAsBoolean(key, false);
		}
		key = new StringBuilder().append("default_Drop_").append(value).toString();

		result = getProperties().getProperty(key , null);
		if ( result != null ) return getProperties().getPropertyAsBoolean(key, false);
		return false;
	}

	public boolean isDropIfNullAttribute(String className , String value)
	{
		String key = new StringBuilder().append(className).append("_DropIfNull_").append(value).toString();
		String result = getProperties().getProperty(key , null);
		if ( result != null ) 
		{
			return getProperties().getPropertyAsBoolean(key, false);
		}
		// There are three tiers: the attribute within this class, then a class-wide
		// "default_<class>_DropIfNull" switch, then "default_DropIfNull_<attr>" for every class.
		// The first key present wins.
		key = new StringBuilder().append("default_").append(className).append("_DropIfNull").toString();

		result = getProperties().getProperty(key , null);
		if ( result != null ) return getProperties().getPropertyAsBoolean(key, false);
		key = new StringBuilder().append("default_DropIfNull_").append(value).toString();

		result = getProperties().getProperty(key , null);
		if ( result != null ) return getProperties().getPropertyAsBoolean(key, false);
		return false;
	}

	public boolean isDropIfZeroAttribute(String className , String value)
	{
		String key = new StringBuilder().append(className).append("_DropIfZero_").append(value).toString();
		String result = getProperties().getProperty(key , null);
		if ( result != null ) 
		{
			return getProperties().getPropertyAsBoolean(key, false);
		}
		// Uses the same three tiers as the null check, with DropIfZero keys.
		key = new StringBuilder().append("default_").append(className).append("_DropIfZero").toString();

		result = getProperties().getProperty(key , null);
		if ( result != null ) return getProperties().getPropertyAsBoolean(key, false);
		key = new StringBuilder().append("default_DropIfZero_").append(value).toString();

		result = getProperties().getProperty(key , null);
		if ( result != null ) return getProperties().getPropertyAsBoolean(key, false);
		return false;
	}


}
