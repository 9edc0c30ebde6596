/*
 * Loads a policy store from a gzip-compressed Java serialization dump of LDAP search results and
 * turns it into an SMPolicyStore_XPSImpl. load reads three sections in a fixed order: SM entries
 * into loadObjects, XPS dictionary entries into classDict and XPS entries into loadObjList. Later
 * sections name their ids using what earlier ones stored. Deserialization goes through one cached
 * ObjectInputStream that admits only class names isDumpClass accepts. CheckXPSAndSMObjects then
 * combines the three collections into the store, and the remaining methods print loaded objects,
 * their parent-child tree and unresolved property ids to standard output.
 */
package com.ca.psreader.xpsreader.ldap;

import com.ca.psreader.xpsreader.PolicyReader;
import com.ca.psreader.xpsreader.PolicyReader_Abstract;
import com.ca.psreader.xpsreader.SMPolicyStore_XPSImpl;
import com.ca.psreader.xpsreader.XSMKeyListMap;
import com.ca.psreader.xpsreader.XSMListMap;
import com.ca.psreader.xpsreader.XSMPropertyValue;
import com.ca.psreader.xpsreader.xpsdb.CheckSMObjectsSimple;
import com.ca.psreader.xpsreader.xpsdb.CheckXPSAndSMObjects;
import com.ca.psreader.xpsreader.xpsdb.MetaDictName;
import com.ca.psreader.xpsreader.xpsdb.NameConverter;
import com.ca.psreader.xpsreader.xpsdb.SMDifLoadObject;
import com.ca.psreader.xpsreader.xpsdb.XPSDictionary;
import com.ca.psreader.xpsreader.xpsdb.XPSLoadObject;
import com.ca.starclient.util.Utils;
import com.unboundid.ldap.sdk.Attribute;
import com.unboundid.ldap.sdk.LDAPException;
import com.unboundid.ldap.sdk.SearchRequest;
import com.unboundid.ldap.sdk.SearchResultEntry;
import com.unboundid.util.Base64;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

/**
 * Reader state lives in instance fields that nothing here clears, so a second load on the same
 * instance works on top of the collections the first one filled.
 */
public class PolicyReader_LdapDumpImpl  extends PolicyReader_Abstract implements PolicyReader {


// =================================================================================================================
// handle the input
//


@Override
public void readFromFile(String fileName) throws Exception
{


	// The finally block closes the stream even when reading or building the store throws; load has
	// already closed it once through the object stream, and a second close of a FileInputStream
	// has no effect.
	FileInputStream fis =new FileInputStream(fileName);

	try
	{
		readInput(fis);
	}
	finally
	{
		fis.close();
	}
}

@Override
public void readInput(InputStream is) throws Exception
{
		
		BufferedInputStream bis= new BufferedInputStream(is);


		// load must complete before runLoad, which builds the store from the collections load
		// filled; policyStore is then replaced with that result.
		load(bis);
		
		policyStore = runLoad();

}

/**
 * Not implemented for this class.
 * reading is provided with an InputStream using readInput(InputStream)
 */
@Override
public void readInput() {
}



// ========================================================================
// implement loading policy from a serialized file

File loadFile = null;
File getLoadFile()
{
	return loadFile;
}
boolean isLoadFileExists()
{
	if (loadFile ==null)
		return false;
	
	return loadFile.exists();
}

/**
 * Cached object stream: getInputStream reuses it while it is non-null, and load clears it in its
 * finally block so each load decompresses a fresh stream.
 */
ObjectInputStream ois = null;
/**
 * Wraps the input in GZIP decompression and Java deserialization on the first call; later calls
 * ignore their argument and return the cached stream until load resets it. An IOException, such as
 * input without a GZIP header, is rethrown unchecked.
 */
ObjectInputStream getInputStream(InputStream in)
{
	try
	{

		if (ois ==null)
		{
			GZIPInputStream gs = new GZIPInputStream(in);

			ois = new ObjectInputStream(gs)
			{
				@Override
				protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException
				{
					// resolveClass runs for each class descriptor before any instance of it is
					// built, so a rejected name stops the read with InvalidClassException, which
					// load rethrows as a RuntimeException.
					if (!isDumpClass(desc.getName()))
						throw new InvalidClassException(desc.getName(), "Unexpected class in dump");
					return super.resolveClass(desc);
				}
			};

		}
		return ois;
	}
	catch(IOException  e)
	{
		throw new RuntimeException(e);
	}
}

// the dump only holds LDAP SDK search requests and entries with their core Java values
private static boolean isDumpClass(String name)
{
	String className = name;
	// Array names such as "[[Ljava.lang.String;" lose every leading bracket; a one-character
	// remainder like "I" from "[I" is a primitive element type and is admitted.
	while (className.startsWith("["))
		className = className.substring(1);
	if (className.length() == 1)
		return true;
	// Object element descriptors "Lname;" are unwrapped, so "[Ljava.lang.Long;" is checked as
	// java.lang.Long.
	if (className.startsWith("L") && className.endsWith(";"))
		className = className.substring(1, className.length() - 1);
	if (className.startsWith("com.unboundid."))
		return true;
	if (className.startsWith("java.util."))
		return true;
	// Outside the two prefix-matched packages, only classes directly in java.lang or java.math
	// pass: java.lang.Integer passes, java.lang.reflect.Proxy has package java.lang.reflect and
	// fails, and a dotless name longer than one character gets the empty package and fails.
	int idx = className.lastIndexOf('.');
	String pkg = idx < 0 ? "" : className.substring(0, idx);
	return pkg.equals("java.lang") || pkg.equals("java.math");
}

/**
 * Close failures are dropped because this runs in load's finally block, where an exception would
 * replace the one already propagating; closing the object stream also closes the GZIP stream and
 * the stream given to load.
 */
void closeInputStream(ObjectInputStream ois)
{
	try
	{
		ois.close();

	}
	catch(IOException e)
	{
		
	}
	
}


// the dump holds three sections, each a SearchRequest followed by its SearchResultEntry objects:
// SiteMinder objects, XPS dictionary objects and XPS objects
public void load(InputStream is)
{
	
	// Each section opens with the SearchRequest that produced it, which is only checked and
	// discarded; entries are then consumed until an object that is not a SearchResultEntry, which
	// must be the next section's request. readXPSObject looks up classDict from the second section
	// and loadObjects from the first, so the order matters.
	ObjectInputStream ois = getInputStream(is);


	try
	{
		// readObject reports the end of the stream as EOFException, which is caught below without
		// error, so a dump cut off in any section loads the entries read so far.
		Object obj = ois.readObject();
		
		// Any other first object, null included, aborts the load with a RuntimeException.
		if (obj instanceof SearchRequest)
		{
			obj = ois.readObject();
		}
		else
			throw new RuntimeException("Unexpected object in dump");

		while((obj instanceof SearchResultEntry))
		{
			SearchResultEntry  searchEntry = (SearchResultEntry)obj;
			
			readSMObject(searchEntry);

			obj = ois.readObject();
		}

		if (obj instanceof SearchRequest)
		{
			obj = ois.readObject();
		}
		else
			throw new RuntimeException("Unexpected object in dump");

		while((obj instanceof SearchResultEntry))
		{
			SearchResultEntry  searchEntry = (SearchResultEntry)obj;
			readXPSDictObject(searchEntry);

			obj = ois.readObject();
		}

		if (obj instanceof SearchRequest)
		{
			obj = ois.readObject();
		}
		else
			throw new RuntimeException("Unexpected object in dump");
		
		// The last section has no terminator: it ends at the end of the stream or at the first
		// non-entry object, after which nothing more is read.
		while((obj instanceof SearchResultEntry))
		{
			SearchResultEntry  searchEntry = (SearchResultEntry)obj;
			readXPSObject(searchEntry);

			obj = ois.readObject();
		}
		
		
	
	}
	catch(EOFException e)
	{
		
	}
	catch(IOException e)
	{
		
		// Other read failures, including a class refused by resolveClass or a corrupt stream
		// header, become unchecked.
		throw new RuntimeException(e);
	}
	catch(ClassNotFoundException e)
	{
		throw new RuntimeException(e);
	}
	finally
	{
		closeInputStream(ois);
		// Clearing the cache makes the next getInputStream call wrap its new argument instead of
		// returning this closed stream.
		this.ois = null;
	}


}


/**
 * Builds the store from the three collections filled by load. The diagnostic block runs only if
 * doCmdLineCheck is set to true in code; it prints dictionary objects, links and prints the XPS
 * tree, runs the simple SM check and lists unknown property ids.
 */
SMPolicyStore_XPSImpl runLoad()
{
	boolean doCmdLineCheck=false;
	
	if (doCmdLineCheck)
	{
	    printXPSDictObjects();
	    checkXPSHeirachy();
	    checkSMObjects();
	    printUnknown();
	}
	CheckXPSAndSMObjects check =new CheckXPSAndSMObjects();
	check.readInput(loadObjects,loadObjList,classDict);
	
	return check.getPolicyStore_Impl();
	
}



/**
 * Takes the first RDN of a DN, drops the xpsNumber= label and parses the rest: "xpsNumber=42,ou=x"
 * gives 42, and "xpsNumber=7" with no comma gives 7. Another leading RDN such as "cn=a,ou=x" does
 * not parse and yields null, which callers store as the number or parent.
 */
Long parseXPSNumber(String path)
{
	int idx =path.indexOf(",");

	// A comma at index 0 is not cut, so ",xpsNumber=5" becomes ",5" after the replace and yields
	// null.
	if (idx >0)
	{
		path =  path.substring(0,idx);
	}
	
	try
	{
		path = path.replace("xpsNumber=", "");
		return Long.parseLong(path);
		
	}
	catch(NumberFormatException  e)
	{
		
	}
	
	return null;
}

/**
 * XPS objects from the third section keyed by xpsNumber; one of the three collections handed to
 * CheckXPSAndSMObjects.
 */
XSMListMap<Long, XPSLoadObject> loadObjList = new XSMListMap<Long, XPSLoadObject>();

void save(XPSLoadObject obj)
{
	loadObjList.put(obj.getXPSNumber(),obj);
	
}

/**
 * Only reports: each object whose parent number is not among the loaded XPS objects is printed,
 * and objects without a parent are not checked.
 */
void checkLoadParents()
{

	
	for(XPSLoadObject obj : loadObjList.getList())
	{
		
	
		Long parentId = obj.getParent();
		if (parentId != null)
		{
			XPSLoadObject parentObj = loadObjList.get(parentId);
			
			if (parentObj == null)
			{
				System.out.println("Object " + obj.getXPSNumber() + " is missing parent " + parentId);
			}
			
		}
	}
	
	
	
	
	
}



/**
 * Root objects grouped by XPS class name, then by xpsNumber; filled only by checkXPSHeirachy
 * through addGlobalObject.
 */
XSMKeyListMap<String,  XSMKeyListMap<Long, XPSLoadObject> > policyStoreByClass = new XSMKeyListMap<String,  XSMKeyListMap<Long, XPSLoadObject> >();

ArrayList<String> getRootClassList() {
	
	return policyStoreByClass.getList();
}

public XSMKeyListMap<Long, XPSLoadObject> getObjectsForClass(String xpsClass)
{
	return policyStoreByClass.get(xpsClass);
}


void addGlobalObject(XPSLoadObject obj)
{
	
	String xpsClass = obj.getXPSClass();

	// The class group is created on first use, so getObjectsForClass returns null only for a class
	// no root object has.
	XSMKeyListMap<Long, XPSLoadObject> classMap = policyStoreByClass.get(xpsClass);
	if (classMap == null)
	{
		classMap = new XSMKeyListMap<Long, XPSLoadObject>();
		policyStoreByClass.put(xpsClass, classMap);
	}

	classMap.put(obj.getXPSNumber(), obj);
	
}

/**
 * Runs CheckSMObjectsSimple over the SM objects from the first section.
 */
void checkSMObjects()
{
	
	CheckSMObjectsSimple checker = new CheckSMObjectsSimple();

	checker.readInput(loadObjects);
}

/**
 * Attaches each object to its parent with addChild; an object with no parent, or whose parent
 * number was not loaded, goes into the root groups, the latter with a message. It then prints the
 * roots class by class, and printObject recurses into children, so the whole tree is printed.
 */
void checkXPSHeirachy()
{


	for(XPSLoadObject obj : loadObjList.getList())
	{
		
		String xpsClass = obj.getXPSClass();

		Long parentId = obj.getParent();
		obj.getXPSNumber();
		if (parentId != null)
		{
			
			XPSLoadObject parentObj = loadObjList.get(parentId);
			
			if (parentObj == null)
			{
				System.out.println("Parent object [" + parentId + "] missing for object "+ obj.getXPSNumber() + ":" + xpsClass + " :" + obj.getXPSGuid());

				addGlobalObject(obj);
				continue;
			}

			parentObj.addChild(obj);
			continue;

		}

		addGlobalObject(obj);

	
	}
	
	
	for(String xpsClass: getRootClassList() )
	{
		
		System.out.println(getIndent() + "Class : " + xpsClass);

		XSMKeyListMap<Long, XPSLoadObject> classMap = getObjectsForClass(xpsClass);
		
		printClassList(classMap);
		

	}

	
	
}

/**
 * Prints one class group a level deeper than the current indent and restores the level afterwards;
 * printObject calls back here for each child class, so indentLevel follows tree depth.
 */
void printClassList(XSMKeyListMap<Long, XPSLoadObject> classMap)
{
	if (classMap==null)
		return;
	
	indentLevel++;
	
	for(Long xpsNumber : classMap.getList())
	{
		XPSLoadObject obj = classMap.get(xpsNumber);
		
		printObject( obj);
	
	}
	
	
	indentLevel--;
	
}


/**
 * Current depth of printed output; each increment in printClassList and printObject is paired with
 * a decrement at the end of the same call.
 */
int indentLevel=0;
final static int INDENT_Increment=4;
/**
 * Four spaces per level: level 2 yields eight spaces.
 */
String getIndent()
{
	String value ="";
	for(int i =0; i< indentLevel; i++)
	{
		value= value + "    ";
	}
	return value;
}

/**
 * Prints the name, or #Anon for a nameless object, then its GUID and number, every value of every
 * property, and finally each child class through printClassList, all one level deeper than the
 * name.
 */
void printObject(XPSLoadObject obj)
{

	String name = obj.getName();
	if (name == null) 
	{
		name ="#Anon";

	}
	
	System.out.println(getIndent() +  " " + name);

	indentLevel++;

	System.out.println(getIndent() +  " xpsGUID:" + obj.getXPSGuid() + "[xpsNumber :" + obj.getXPSNumber() + "]");

	for(String propKey : obj.getPropertyKeys())
	{

		for( String value : obj.getAllProperties(propKey))
		{
			System.out.println(getIndent() +  " " + propKey + ":" + value);
		}
		
	}

	for(String xpsClass: obj.getChildObjectClasses() )
	{
		System.out.println(getIndent() + "Class : " + xpsClass );

		XSMKeyListMap<Long, XPSLoadObject> classMap = obj.getChildObjectsForClass(xpsClass);
		printClassList(classMap);
		
	}

	
	indentLevel--;
	
}


/**
 * Looks up an SM object by the Oid it was saved under; readXPSObject passes an XPS GUID, which
 * finds a match only when the two strings are equal.
 */
SMDifLoadObject getViaOid(String oid)
{
	
	return loadObjects.get(oid);
}



/**
 * SM objects from the first section, keyed by Oid.
 */
XSMListMap<String, SMDifLoadObject> loadObjects = new  XSMListMap<String, SMDifLoadObject>();

void save(SMDifLoadObject obj)
{
	// printTrace defaults to true, so each saved object is logged unless the flag is changed.
	if (printSMObjects ||printTrace)
		System.out.println("read " + obj.getOid()+ ":"  + obj.getClassName());

	loadObjects.put(obj.getOid(), obj);
}


/**
 * Maps the type letter captured from an xpsProperty value: "I" to IntValue, "B" to BoolValue, "D"
 * to DateValue, "S" to StringValue and "L" to LinkValue. Any other string gives UnknownValue,
 * though pattern only captures these five letters.
 */
XSMPropertyValue.PropertyValueType getTypeForCode(String attrName)
{
	   if (attrName.equals("I") )	
	   {
		   return  XSMPropertyValue.PropertyValueType.IntValue;
	   }
	   if (attrName.equals("B") )
	   {
		   return  XSMPropertyValue.PropertyValueType.BoolValue;
	   }
	   if (attrName.equals("D") )
	   {
		   return  XSMPropertyValue.PropertyValueType.DateValue;
	   }
	   if (attrName.equals("S") )
	   {
		   return  XSMPropertyValue.PropertyValueType.StringValue;		   
	   }
	   
	   if (attrName.equals("L") )
	   {
	   		return  XSMPropertyValue.PropertyValueType.LinkValue;			   
	   }
	   
	   return XSMPropertyValue.PropertyValueType.UnknownValue;
}

 

/**
 * Per-object progress lines; on by default, unlike the other print flags.
 */
boolean printTrace =true;






boolean printSMObjects=false;

String ldapConvertFile="conf/NameMapSmObjLDAP.properties";
/**
 * Field initializers run in source order, so ldapConvertFile must stay above this line or the
 * converter would be built with a null path.
 */
NameConverter nameConverter = new NameConverter(ldapConvertFile);

/**
 * Builds a new store from the current collections on each call, the same way runLoad does, instead
 * of returning the policyStore set by readInput.
 */
@Override
public SMPolicyStore_XPSImpl getPolicyStore_Impl()
{
	
	CheckXPSAndSMObjects check =new CheckXPSAndSMObjects();
	check.readInput(loadObjects,loadObjList,classDict);
	
	return check.getPolicyStore_Impl();
}



/**
 * Dictionary attribute id to XID string, filled by readPolicyAliasObject and consulted by
 * readXPSDictObject and readXPSObject to name classes and properties.
 */
HashMap<Long, String> dictLookup = new HashMap<Long, String>();
/**
 * Subset of dictLookup whose XIDs pass isDictParam.
 */
HashMap<Long, String> paramLookup = new HashMap<Long, String>();
/**
 * Class id to class name, the last named fallback for property ids and listed by printknown.
 */
HashMap<Long, String> classLookup = new HashMap<Long, String>();

/**
 * Tag shapes made of word characters: optionTag matches a::b.c:d, parameterTag the whole string
 * a::b.c, objectTag a::b and nameSpaceTag a single word.
 */
Pattern	optionTag = Pattern.compile("(\\w+)::(\\w+)\\.(\\w+):(\\w+)");
Pattern	parameterTag =  Pattern.compile("^(\\w+)::(\\w+)\\.(\\w+)$");
Pattern objectTag=Pattern.compile("(\\w+)::(\\w+)");
Pattern 	nameSpaceTag = Pattern.compile("(\\w+)");

/**
 * parameterTag is anchored at both ends, so find succeeds only when the whole string has that
 * shape: "A::B.C" passes, "A::B.C:D" and "A::B" do not.
 */
boolean isDictParam(String str)
{
	Matcher match =parameterTag.matcher(str);
	return match.find();
}


boolean printReadDict=false;
/**
 * Records one alias entry: the number is the first RDN of xpsIndexedObject without its xpsNumber=
 * label, and the name is the xpsXID value; with several values the last one wins. Example:
 * "xpsNumber=12,ou=x" with XID "A::B.C" puts 12 to A::B.C in dictLookup and paramLookup. A number
 * that does not parse leaves both maps unchanged.
 */
void readPolicyAliasObject(SearchResultEntry searchEntry) throws LDAPException
{

	if (printReadDict)
		 System.out.println( "dn=" +searchEntry.getDN());
	
	searchEntry.getAttributes();
	
	String xpsXID=null;
	String xpsNumber=null;
	
	
		Attribute xidAttr = searchEntry.getAttribute("xpsXID");
		
		
	
		if (printReadDict)
			System.out.println("\t" + xidAttr.getName());
		
		for(String value : xidAttr.getValues())
		{
			xpsXID = value;
			
			if (printReadDict)
				System.out.println("\t\t" + xpsXID);
		}

		
		
	    Attribute xpsIdx = searchEntry.getAttribute("xpsIndexedObject");

	    
	
	    if (printReadDict)
			System.out.println("\t" + xpsIdx.getName());

		for(String value : xpsIdx.getValues())
		{
		   String path = value; 


			int idx =path.indexOf(",");
			xpsNumber =  path.substring(0,idx);
			
			if (printReadDict)
				System.out.println("\t\t" + xpsNumber);
			
		}

	

	if ( ( xpsNumber != null ) && ( xpsXID != null))
	{	
		try
		{
			xpsNumber = xpsNumber.replace("xpsNumber=", "");
			Long longValue= Long.parseLong(xpsNumber);
			
		   dictLookup.put(longValue,xpsXID );
		   if (isDictParam(xpsXID))
		   {
			  paramLookup.put(longValue,xpsXID );
			   
		   }

		}
		catch(NumberFormatException  e)
		{
		}
	}					
}





/**
 * objectClass names already handled as unmapped, so each is considered for a message only once
 * however many entries carry it.
 */
HashSet<String>	skippedClasses = new HashSet<String>();
	

/**
 * Turns one SM entry into an SMDifLoadObject; an entry whose objectClass values nameConverter
 * cannot map is dropped. Every other attribute is renamed with mapAttributeName for the mapped
 * class and stored as properties, except the one mapped to Oid, which becomes the key used to save
 * into loadObjects.
 */
void readSMObject(SearchResultEntry searchEntry) 
{

	if (printSMObjects)
		System.out.println(searchEntry.getDN());
	Attribute objClassAttr = searchEntry.getAttribute("objectClass");
	
	String mapObjClassName = null;
	String objClassName = null;
	// When several values map, the last mapped one is kept; objClassName ends as the last value
	// overall, mapped or not, and is the name reported if the entry is skipped.
	for(String className : objClassAttr.getValues())
	{
		objClassName = className;

    	String mapName = nameConverter.mapObjectClass(objClassName);
		
	    if (mapName != null)
	    {
	    	mapObjClassName=mapName;
	    }
		
		if (printSMObjects)
			System.out.println("\t\tmapping : " + objClassName + " " + mapName);

	}
	
	if (mapObjClassName==null)
	{
		if (printSMObjects)
			System.out.println("\tskipping : " + objClassName );

		// Names starting with xps and the name top are recorded without a message.
		if (skippedClasses.contains(objClassName) == false)
		{
			boolean print = true;
			if (objClassName.startsWith("xps"))
			{
				print=false;		
			}
			if (objClassName.equals("top"))
			{
				print=false;		
			}
			if (print)
				System.out.println("\tskipping : " + objClassName );

		
			skippedClasses.add(objClassName);
		}
		
		
		return;
	}
	if (printSMObjects)
		System.out.println("\t" + mapObjClassName );
	
	SMDifLoadObject obj =new SMDifLoadObject();
	obj.setClassName(mapObjClassName);

	searchEntry.getAttributes();
	for(Attribute attr : searchEntry.getAttributes() )
	{
		String attrName = attr.getName();

		boolean printed=false;
		
		 if (attrName.equals("objectClass") )
		 {
			 continue;
		 }

	    String mapAttrName = nameConverter.mapAttributeName(obj.getClassName(), attrName);

      
	    // Values the LDAP SDK flags as needing Base64 encoding are not stored raw: objectGUID
	    // becomes the dashed GUID string, any other binary value is Base64 encoded, and all become
	    // properties, never the Oid.
	    if (attr.needsBase64Encoding())
	    {
    		for (byte[] value :attr.getValueByteArrays())
    		{

    		String newValue = null;
    		if (attrName.equals("objectGUID"))
    		{
    			newValue =	Utils.convertToDashedString(value);
    		}
    		else
    		{
    			newValue =	Base64.encode(value);
    		}

    			obj.addProperty(mapAttrName,newValue);
	    		if (printSMObjects)
	    			System.out.println( "\t"+  mapAttrName  + ": " + newValue);
	    		
   
    		}
    		
    		// The binary branch counts as printed even without values, so it never reaches the
    		// null-attribute case below.
    		printed=true;
    	
	    }
	    else
	    {

			for(String value : attr.getValues())
			{
		    	if (printSMObjects)
		    		System.out.println( "\t"+  mapAttrName  + ": " + value  );

		    	
		    	// The attribute mapped to Oid sets the object's key and is kept as an attribute,
		    	// not a property.
		    	if (mapAttrName.equals("Oid"))
		    	{
		    		obj.setOid(value); 	
		    		obj.addAttribute("Oid", value);
		    		
		    	}
		    	else
		    	{
		    		obj.addProperty(mapAttrName, value);
		    	}
		    	
		    	printed=true;
	    	
			}
	    }
		    
	    // An attribute with no text values is still recorded, as an attribute with a null value.
	    if (printed==false)
	    {
	    	if (printDictObjects)
	    		System.out.println( "\t"+  mapAttrName +": " );
			obj.addAttribute(mapAttrName,null);
	    	
	    }
	     
	}
	
	save(obj);
	
}


boolean printDictObjects=false;


/**
 * Builds an XPSLoadObject from one dictionary entry and saves it in classDict unless tombstoned.
 * Its number comes from the DN, its class from the numeric xpsClass value, and its parent from the
 * xpsParent DN. Each xpsProperty value is decoded with pattern and named through dictLookup, then
 * MetaDictName with a Class special case, then classLookup, else Unknown-<id>.
 */
void readXPSDictObject(SearchResultEntry searchEntry) 
{

	if (printDictObjects)
		System.out.println(searchEntry.getDN());
	// need to get the xpsNumber
	
	
	Long xpsNumber = parseXPSNumber(searchEntry.getDN());
	
	XPSLoadObject obj =new XPSLoadObject();
	obj.setXPSNumber(xpsNumber);
	
	boolean deleted=false;

	searchEntry.getAttributes();
	for(Attribute attr : searchEntry.getAttributes() )
	{
		String attrName = attr.getName();

		boolean printed=false;
		
		 if (attrName.equals("xpsClass") )
		 {
			 for(String value : attr.getValues())
			 {
			 
				 obj.addAttribute(attrName, value);
				 try
				 {

					 // The class id is named by MetaDictName first, then dictLookup; if both miss,
					 // the class stays null, and a non-numeric value is only reported.
					 Long longValue = Long.parseLong(value);
						 
						
						 String name = MetaDictName.findItem(longValue);
						 
						 if (name ==null)
						 {
							 name = dictLookup.get(longValue);
						 }
							 
						 obj.setXPSClass(name);
						 obj.addAttribute("xpsClassName", name);
				    	
				    	if (printDictObjects)
				    		System.out.println( "\t"+  attrName  + ": " + value + "-" + name );
					    printed=true;
					
					
				}
				catch(NumberFormatException e)
				{
					System.out.println("Failed conversion " + value);
				}
			
			 }
		}
		else  if (attrName.equals("xpsParent") )
		{

		   
			for(String value : attr.getValues())
			{
		    	 obj.addAttribute(attrName, value);

		    	 // The parent number is read from the parent's DN; with several values the last
		    	 // one is kept.
		    	 Long xpsParent = parseXPSNumber(value);
		    	 obj.setParent(xpsParent);
		 	     
		    	if (printDictObjects)
		    		System.out.println( "\t"+  attrName  + ": " + value );

		    	printed=true;
			}
			
		}		
		else  if (attrName.equals("xpsTombstone") )
		{
			for(String value :  attr.getValues() )
			{
				// Any value other than empty or "0" marks the object deleted; this branch leaves
				// printed false, so the tombstone attribute is also recorded with a null value
				// below.
				if (  (Utils.isNullOrZeroLen(value) == false)  && (value.equals("0") == false ))
				{
					deleted=true;
				}
				
			}
		}
		else  if  (attrName.equals("xpsProperty") )
	    {
			 
			 for(String value : attr.getValues())
			 {

			 	// pattern splits a value such as "1234[0]S=hello" into id 1234, a bracketed index
			 	// that is not used, type S and value hello; values that do not match are skipped.
			 	Matcher m = pattern.matcher(value);
			 	if (m.find())
			 	{
			 			String propId = m.group(1);
			 			m.group(2);
			 			String propTypeStr =m.group(3);

			 			XSMPropertyValue.PropertyValueType propType = getTypeForCode(propTypeStr);
			 		
			 			String propValue = m.group(4);
			 			
			 			try
			 			{
	    					Long longValue= Long.parseLong(propId);
	    					
	    					String name =dictLookup.get(longValue);
	 
	    					if (name != null)
	    					{

				    			obj.addProperty(name,propValue);
						    	obj.setPropertyType(name,propType);

				    			if (printDictObjects)
						    		System.out.println( "\t"+  attrName  + ": " + name + "\t" + propValue );
								printed=true;
	    					}
	    					else
	    					{
	    						
	    						  name =MetaDictName.findItem(longValue);
	    						 
	    						 if (name != null)
	    						 {
	    							 
	    							  boolean foundClass = false;
								      // A Class property sets the class only while it is still
								      // null: its value is itself a class id, named by
								      // MetaDictName then dictLookup, and the name replaces the id
								      // as a string property. A non-numeric value throws
								      // NumberFormatException, caught below, and the property is
								      // dropped.
								      if (name.equals("Class") && obj.getXPSClass() == null)
								      {

								    	  Long propLongValue =  Long.parseLong(propValue);
								    	  String className =MetaDictName.findItem(propLongValue);

								    	  if (className ==null)
								    	  {
								    		    className = dictLookup.get(propLongValue);
								    	  }
									    		

								    	  obj.setXPSClass(className);
								    	  obj.addAttribute("xpsClassName", className);
								    			
								    	  obj.addProperty(name, className);
								    	  obj.setPropertyType(name, XSMPropertyValue.PropertyValueType.StringValue);
								    	  foundClass = true;
								      }
								    if (foundClass == false)
								    {
		    							obj.addProperty(name,propValue);
								    	obj.setPropertyType(name,propType);
								    		
								    }			    	  
		    						
					    			if (printDictObjects)
							    		System.out.println( "\t"+  attrName  + ": " + name + "\t" + propValue );
									printed=true;
			    					  
	    						 }
	    						 else
	    						 {
    								name =classLookup.get(longValue);
			    			    	 if (name != null)
			    			    	 {
				    					obj.addProperty(name,propValue);
								    	obj.setPropertyType(name,propType);

				    					if (printDictObjects)
								    		System.out.println( "\t"+  attrName  + ": " + name + "\t" + propValue );
										printed=true;
			    			    	 }
			    			    	 else
			    			    	 {
	    								// Unresolved ids become Unknown-<id> properties, so id 77
	    								// gives Unknown-77, and go into unknownAttributes; printed
	    								// stays false, so if no value resolved, a null xpsProperty
	    								// attribute is added as well.
	    								name ="Unknown-" + longValue;
	    								obj.addProperty(name,propValue);
								    	obj.setPropertyType(name,propType);
	    								unknownAttributes.put(longValue,longValue);
			    			    	 }
	    						 }
	    						 
		    					
	    					}
	    					
	    				}
	    				catch(NumberFormatException   e)
	    				{
	    				}
 

			 		
	    			
	    				
	    				
			 	}
			 }
	    
			 
		}
		else  if (attrName.equals("objectGUID") )
		{
    		for (byte[] value :attr.getValueByteArrays())
    		{

    			
    			// objectGUID bytes become the dashed GUID string, stored as an attribute rather
    			// than a property.
    			String newValue =	Utils.convertToDashedString(value);
    			obj.addAttribute(attrName,newValue);
    			
    	    	if (printDictObjects)
    	    		System.out.println( "\t"+  attrName  + ": " + newValue  );

    		}
		    printed=true;

		}
		else
		{
		    // Remaining attributes are copied as attributes, binary ones Base64 encoded.
		    if (attr.needsBase64Encoding())
		    {
	    		for (byte[] value :attr.getValueByteArrays())
	    		{

	    			String newValue =	Base64.encode(value);
	    			obj.addAttribute(attrName,newValue);
	    			
	    	    	if (printDictObjects)
	    	    		System.out.println( "\t"+  attrName  + ": " + newValue  );
	    			
	    		}
	    	
		    }
		    else
		    {

				for(String value : attr.getValues())
				{
	       			obj.addAttribute(attrName,value);	
	    	    	if (printDictObjects)
	    	    		System.out.println( "\t"+  attrName  + ": " + value  );

	    	    	
				}
		    }
		    printed=true;
		}
		
	    if (printed==false)
	    {
	    	if (printDictObjects)
	    		System.out.println( "\t"+  attrName +": " );
			obj.addAttribute(attrName,null);
	    	
	    }
	     
	}

	if ((printDictObjects) || (printTrace))
	{
			String name = obj.getName();
		    if (name == null) 
			{
				name =" ";
		
			}
			   System.out.println("read xpsNumber: " + obj.getXPSNumber() + ":" + obj.getXPSClass() + " xpsGUID:" + obj.getXPSGuid());
	}
	 
	if (deleted)
	{
		System.out.println("Skipping tombstone (deleted) object with xpsNumber:" + obj.getXPSNumber()+ " xpsClass:" + obj.getXPSClass() + " xpsGUID:" + obj.getXPSGuid() );
		
	}
	
	// Tombstoned objects are logged and not saved, so readXPSObject cannot resolve class or
	// property ids to them.
	if (deleted == false)
		classDict.save(obj);
	
}


/**
 * Dictionary objects from the second section; readXPSObject resolves class and property ids with
 * findItem, and the dictionary is passed to CheckXPSAndSMObjects.
 */
XPSDictionary classDict = new XPSDictionary();

/**
 * Shape of an xpsProperty value: numeric id, bracketed number, a type letter from ISBDL, '=' and
 * then the rest of the value, which may be empty.
 */
Pattern pattern = Pattern.compile("(\\d+)\\[(\\d+)\\]([ISBDL])=(.*)");

boolean printLoadObjects=false;

/**
 * Builds an XPSLoadObject from one entry of the third section and saves it in loadObjList unless
 * tombstoned. Unlike readXPSDictObject it also names ids through classDict and has no Class
 * property special case.
 */
void readXPSObject(SearchResultEntry searchEntry) 
{

	if (printLoadObjects)
		System.out.println(searchEntry.getDN());

	// need to get the xpsNumber
	
	
	Long xpsNumber = parseXPSNumber(searchEntry.getDN());
	XPSLoadObject obj =new XPSLoadObject();
	obj.setXPSNumber(xpsNumber);
	
	boolean deleted=false;
	
	XPSLoadObject classObj =null;
	searchEntry.getAttributes();
	for(Attribute attr : searchEntry.getAttributes() )
	{
		String attrName = attr.getName();
		

		boolean printed=false;
		
		if (attrName.equals("xpsClass") )
		{
			
			for(String value : attr.getValues())
			{
			
				obj.addAttribute(attrName, value);
				try
				{

					// Class names are tried from the dictionary object's name, then MetaDictName,
					// then dictLookup; if all miss, an error is printed and the class is set to
					// null. classObj keeps the dictionary object of the last value for the
					// extension check below.
					Long longValue = Long.parseLong(value);
					classObj = classDict.findItem(longValue);
					String name = null;
					if (classObj !=null)
					{
						name = classObj.getName();	
					}
					if (name ==null)
					{
						name = MetaDictName.findItem(longValue);
					}
					 
					if (name ==null)
					{
						 name = dictLookup.get(longValue);
					}
					
					 if (name ==null)
					 {
						 System.out.println( "error null found for class name for : " +   longValue);
					 }
					 

			    	 obj.setXPSClass(name);
					 obj.addAttribute("xpsClassName", name);
				    	
				    if (printLoadObjects)
				    		System.out.println( "\t"+  attrName  + ": " + value + "-" + name );
					printed=true;
					
					
				}
				catch(NumberFormatException e)
				{
					System.out.println("Failed conversion " + value);
				}
			
			}
		}
		else  if (attrName.equals("xpsParent") )
		{

		   
			for(String value : attr.getValues())
			{
		    	 obj.addAttribute(attrName, value);

		    	 Long xpsParent = parseXPSNumber(value);
		    	 obj.setParent(xpsParent);
		 	     
		    	if (printLoadObjects)
		    		System.out.println( "\t"+  attrName  + ": " + value );

		    	printed=true;
			}
			
		}	
		else  if (attrName.equals("xpsProperty") )
	    {
			 
			for(String value : attr.getValues())
			{

			   	Matcher m = pattern.matcher(value);
			   	if (m.find())
			   	{
		  			String propId = m.group(1);
		  			m.group(2);
		  			String propTypeStr =m.group(3);

		  			XSMPropertyValue.PropertyValueType propType = getTypeForCode(propTypeStr);
		  		
		  			String propValue = m.group(4);
		  			
		  			try
		  			{
	  					Long longValue= Long.parseLong(propId);
	  					
	  					// Property ids are named by dictLookup first, then a dictionary object's
	  					// name, MetaDictName and classLookup, an order different from that used
	  					// for class names above.
	  					String name =dictLookup.get(longValue);
	  					if (name ==null)
	  					{
	  						  XPSLoadObject attrClass =classDict.findItem(longValue);
	  						  if (attrClass != null)
	  						  {
	  							  name = attrClass.getName();
	  						  }
	  						  
	  					}
	  			    	  
	  			    	 if (name == null)
	  			    	 {
	  			    		 name =MetaDictName.findItem(longValue);

	  			    	 }
	  			    	 
	  			    	 if (name ==null)
		  			    	 {
	  			    		 name = classLookup.get(longValue);
		  			    	 }
	  			    	 
	 			    	 if (name != null)
		  			    	 {
		   	    			obj.addProperty(name,propValue);
	  			    	  	obj.setPropertyType(name,propType);
	  			    	 	
		   	    			if (printLoadObjects)
		  			    		System.out.println( "\t"+  attrName  + ": " + name + "\t" + propValue );
	  			    	 		printed=true;
		  			    	 
		  			    	 
		  			    	 }
	  			    	 else
	  			    	 {
			  			    	// Unresolved ids are kept as Unknown-<id> properties and listed by
			  			    	// printUnknown.
			  			    	name ="Unknown-" + longValue;
	  	    					obj.addProperty(name,propValue);
				  			    obj.setPropertyType(name,propType);
	 
			  			    	unknownAttributes.put(longValue, longValue);
	  			    	 }
 	    					
	    				}
	    				catch(NumberFormatException   e)
	    				{
	    				}
	
			   		
		   			
		   				
		   				
			   	}
			}
		    
				 
		}
		else  if (attrName.equals("xpsTombstone") )
		{
			
			for(String value :  attr.getValues() )
			{
				// As in readXPSDictObject, any value other than empty or "0" marks deletion, and
				// the tombstone attribute is also stored with a null value.
				if (  (Utils.isNullOrZeroLen(value) == false)  && (value.equals("0") == false ))
				{
					deleted=true;
				}
				
			}
		}
		else  if (attrName.equals("objectGUID") )
		{
    		for (byte[] value :attr.getValueByteArrays())
    		{

    			String newValue =	Utils.convertToDashedString(value);
    			obj.addAttribute(attrName,newValue);
    			
    	    	if (printDictObjects)
    	    		System.out.println( "\t"+  attrName  + ": " + newValue  );

    		}
		    printed=true;
		    
		}		
		else
		{
		    if (attr.needsBase64Encoding())
		    {
	    		for (byte[] value :attr.getValueByteArrays())
	    		{

	    			String newValue =	Base64.encode(value);
	    			obj.addAttribute(attrName,newValue);
	    			
	    	    	if (printDictObjects)
	    	    		System.out.println( "\t"+  attrName  + ": " + newValue  );
	    			
	    		}
	    	
		    }
		    else
		    {

				for(String value : attr.getValues())
				{
	    			obj.addAttribute(attrName,value);	

	    	    	if (printDictObjects)
	    	    		System.out.println( "\t"+  attrName  + ": " + value  );

	    	    	
				}
		    }
		    printed=true;
		}    	
	    if (printed==false)
	    {
	    	if (printLoadObjects)
	    		System.out.println( "\t"+  attrName +": " );
			obj.addAttribute(attrName,null);
	    	
	    }
	     
	}
	
	// extension classes take their extra properties from the SiteMinder object with the same GUID;
	// CheckXPSAndSMObjects merges them when the store is built, so a missing one is only reported here
	if (  (classObj !=null) && (classObj.isExtensionClass()))
	{

		classObj.getSiteMinderType();
		
		String xpsGuid = obj.getXPSGuid();
		
		SMDifLoadObject smObj = getViaOid(xpsGuid );
		
		// Only reported; the object is saved the same way whether or not a match is found.
		if (smObj ==null)
		{
			System.out.println("Unable to find : " + xpsGuid);
		
		}
		
		
		
	}

	
		if ((printLoadObjects) || (printTrace))
		{
				String name = obj.getName();
			    if (name == null) 
				{
					name =" ";
			
				}
			System.out.println("read xpsNumber: " + obj.getXPSNumber() + ":" + obj.getXPSClass() + "\t Name:" + name + "\t"  + " xpsGUID:" + obj.getXPSGuid());
		}
		 
		if (deleted)
		{
			System.out.println("Skipping tombstone (deleted) object with xpsNumber:" + obj.getXPSNumber()+ " xpsClass:" + obj.getXPSClass() + " xpsGUID:" + obj.getXPSGuid() );
			
		}

	

	// save is the only path into loadObjList, so tombstoned objects never reach
	// CheckXPSAndSMObjects.
	if (deleted ==false)
	{
		save(obj);
	}
	
}


/**
 * Prints each dictionary object with printObject, including any children linked to it.
 */
void printXPSDictObjects()
{
	
	System.out.println("==== XPS Dictionary Objects ====");
	
	for(XPSLoadObject obj : classDict.getList())
	{
		
		printObject(obj);
		
	}
	
}


/**
 * Lists dictLookup and then classLookup entries, each sorted by ascending id.
 */
void printknown()
{
	ArrayList<Long> list =new ArrayList<Long>();
	list.addAll(dictLookup.keySet());
	Collections.sort(list);
	for(Long intx : list)
	{
		System.out.println(" Attribute \t" + intx + ":\t" + dictLookup.get(intx));
		
	}
	ArrayList<Long> classIds =new ArrayList<Long>();
	classIds.addAll(classLookup.keySet());
	Collections.sort(classIds);
	for(Long  intx : classIds)
	{
		System.out.println(" Class \t" + intx + ":\t" + classLookup.get(intx));
		
	}
}
/**
 * Lists the ids that readXPSDictObject and readXPSObject could not name, in ascending order.
 */
void printUnknown()
{
	ArrayList<Long> list =new ArrayList<Long>();
	list.addAll(unknownAttributes.keySet());
	Collections.sort(list);
	for(Long intx : list)
	{
		System.out.println(" Unknown Attribute " + intx);
		
	}

}
/**
 * Used as a set of unresolved ids; each put stores the same id as key and value.
 */
HashMap<Long, Long> unknownAttributes = new HashMap<Long, Long>();



}
