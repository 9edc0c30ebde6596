/*
 * Holds every loaded XPSLoadObject in two lookups, one keyed by its XPS number and one keyed by
 * its xpsGUID attribute, both filled by save. Once loading is done, buildXPSHeirachy attaches each
 * object to its parent by number and gathers objects with no parent, or with a parent that is not
 * stored, as roots grouped by XPS class. It then prints the tree. printXPSDictObject and
 * printClassList share the indentLevel field, so every level either one raises must be lowered
 * again before it returns.
 */
package com.ca.psreader.xpsreader.xpsdb;

import com.ca.psreader.xpsreader.XSMKeyListMap;
import com.ca.psreader.xpsreader.XSMListMap;

import java.util.ArrayList;
import java.util.HashMap;

public class XPSDictionary
{
	public String findItemName(Long xpsNumber)
	{
		XPSLoadObject obj = metaList.get(xpsNumber);
		if (obj==null)
		{
			return null;
		}
		return obj.getName();
	}
	public XPSLoadObject findItem(Long xpsNumber)
	{
		return metaList.get(xpsNumber);
	}
	/**
	 * Despite the parameter name, the lookup is keyed by the xpsGUID attribute, because save
	 * indexes metaListNameLookup by getXPSGuid.
	 */
	public XPSLoadObject findItemViaName(String xpsName)
	{
		XPSLoadObject sysObj = metaListNameLookup.get(xpsName);
		if (sysObj==null)
		{
			return null;
		}
		return sysObj;
	}

	XSMListMap<Long,XPSLoadObject> metaList = new XSMListMap<Long,XPSLoadObject>();
	XSMListMap<String,XPSLoadObject> metaListNameLookup = new XSMListMap<String,XPSLoadObject>();

	public ArrayList<XPSLoadObject> getList()
	{
		return metaList.getList();
	}

	/**
	 * Indexes the item under both its XPS number and its GUID. Every object must be saved before
	 * buildXPSHeirachy runs, or its children will not find it as a parent.
	 */
	public void save(XPSLoadObject item)
	{
		Long key = item.getXPSNumber();
		metaList.put(key,item);
		String nameKey = item.getXPSGuid();
		metaListNameLookup.put(nameKey, item);

	}



	/**
	 * Maps an XPS class name to the root objects of that class. Only buildXPSHeirachy fills it.
	 */
	HashMap<String,ArrayList<XPSLoadObject>> rootXpsDictClasses =  new HashMap<String,ArrayList<XPSLoadObject>>();

	HashMap<String,ArrayList<XPSLoadObject>> getRootXpsDictClasses()
	{
		if (rootXpsDictClasses == null)
		{
			buildXPSHeirachy();
		}
		return rootXpsDictClasses;
	}
	/**
	 * Creates the list for a class the first time a root of that class arrives.
	 */
	void addRootObject(XPSLoadObject obj)
	{
		String xpsClass = obj.getXPSClass();
		ArrayList<XPSLoadObject> classList = rootXpsDictClasses.get(xpsClass);
		if (classList == null)
		{
			classList = new ArrayList<XPSLoadObject>();
			rootXpsDictClasses.put(xpsClass, classList);
		}
		classList.add(obj);
	}

	public void buildXPSHeirachy()
	{
		// Roots are rebuilt from scratch on every call.
		rootXpsDictClasses =  new HashMap<String,ArrayList<XPSLoadObject>>(); //Recreate from the beginning
		for (XPSLoadObject obj : this.getList())
		{
			Long parentId = obj.getParent();
			if (parentId == null)
			{
				addRootObject(obj);
				continue;

			}
			// The parent is found by number among the saved objects. An unknown number is logged,
			// and the object is then treated as a root so that it still appears in the printed
			// tree.
			XPSLoadObject parentObj = this.findItem(parentId);
			if (parentObj == null)
			{
				System.out.println("Missing parent object with : " + parentId + " for :" + obj);
				addRootObject(obj);
				continue;
			}
			//Otherwise its simple in the parent.
			parentObj.addChild(obj);
			checkXPSDictObject(obj);

		}
		printXPSDictTree();
	}

	void checkXPSDictObject(XPSLoadObject obj)
	{
		//Hook for checking individual dictionary objects; does nothing.
	}

	/**
	 * Prints one block per root class, with each root object one indent level deeper than its
	 * class header.
	 */
	public void printXPSDictTree()
	{
		HashMap<String, ArrayList<XPSLoadObject>> rootXpsDictClasses = getRootXpsDictClasses();
		for(String xpsClassName : rootXpsDictClasses.keySet())
		{
			System.out.println(getIndent() + "xpsClass:" + xpsClassName);
			indentLevel++;

			for (XPSLoadObject obj : rootXpsDictClasses.get(xpsClassName))
			{
				printXPSDictObject(obj);
			}
			indentLevel --;
		}
	}

	/**
	 * Prints the name, falling back to #Anon, then the GUID, class, attributes, properties and
	 * child objects, each one level deeper than the name. For example, a root printed at level 1
	 * has its name at 4 spaces and its details at 8. Its attribute values are at 12.
	 */
	void printXPSDictObject(XPSLoadObject obj)
	{
		String name = obj.getName();
		if (name == null)
		{
			name = "#Anon";
		}
		System.out.println(getIndent() + " " + name + " [xpsNumber :" + obj.getXPSNumber() + "]");
		indentLevel ++;
		System.out.println(getIndent() + "xpsGUID:" + obj.getXPSGuid());
		System.out.println(getIndent() + "xpsClass:" + obj.getXPSClass());

		String className = obj.getXPSClass();
		this.findItemViaName(obj.getXPSClass());
		System.out.println(getIndent() + " xpsGUID:" + obj.getXPSGuid() + "[xpsNumber :" + obj.getXPSNumber() + "] " +className);

		if (obj.getAttributes().size()>0)
		{
			System.out.println(getIndent() + "Attributes: ");
			indentLevel++;
			for (String key : obj.getAttributeKeys())
			{
				String value = obj.getAttribute(key);
				System.out.println(getIndent() +" " + key + ":" + value);
			}
			indentLevel--;
		}

		if (obj.getProperties().size()>0)
		{
			System.out.println(getIndent() + "Properties: ");
			indentLevel++;
			for (String key : obj.getPropertyKeys())
			{
				// Every value of a multi-valued property gets its own line.
				for (String value : obj.getAllProperties(key))
				{
					System.out.println(getIndent() + " " + key + ":" + value);
				}
			}
			indentLevel--;
		}

		// Children are grouped by class. printClassList adds a further level and recurses through
		// printXPSDictObject for each child.
		if (obj.getChildObjectClasses().size()>0)
		{
			System.out.println(getIndent() + "Child Classes: ");
			for(String xpsClass : obj.getChildObjectClasses())
			{
				System.out.println(getIndent() + "Class : " + xpsClass );
				XSMKeyListMap<Long,XPSLoadObject> list = obj.getChildObjectsForClass(xpsClass);
				printClassList(list);
			}
		}
		indentLevel --;
	}

	/**
	 * A null map, from a class with no children, prints nothing. Entries are looked up by the
	 * numbers that getList returns.
	 */
	void printClassList(XSMKeyListMap<Long,XPSLoadObject> classMap)
	{
		if (classMap == null)
		{
			return;
		}
		indentLevel ++;
		for (Long xpsNumber : classMap.getList())
		{
			XPSLoadObject obj = classMap.get(xpsNumber);
			printXPSDictObject(obj);
		}
		indentLevel --;
	}


	int indentLevel = 0;
	final static int INDENT_Increment = 4;
	/**
	 * Builds four spaces per level, so level 3 gives 12 spaces.
	 */
	String getIndent()
	{
		String value = "";
		for (int i = 0; i < indentLevel; i++)
		{
			value += "    ";
		}
		return value;
	}
}
