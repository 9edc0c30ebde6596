/*
 * Reads a relational policy store over JDBC into three in-memory maps: SM table rows become
 * SMDifLoadObject entries keyed by Oid, xpsObject rows become XPSLoadObject entries held either in
 * the class dictionary or in the policy object list, and xpsProperty rows are attached to those
 * objects as properties. The load order matters: connect must run first, SM tables must be loaded
 * before XPS policy objects because extension classes copy properties from the SM object whose Oid
 * equals their xpsGuid, and dictionary objects must precede policy objects and properties because
 * class and property names are resolved through the dictionary. Settings come from a properties
 * file cached in a static field, and the shared loadCount counter is reset by each table load and
 * read afterwards to print its row count.
 */
package com.ca.psreader.xpsreader.rdb;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smadmin4;
import com.ca.psreader.xpsrdb.smadmin4Stmt;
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
import com.ca.starclient.util.RuntimeProperties;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigDecimal;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Properties;
import java.util.regex.Pattern;

/**
 * Loads SiteMinder tables and XPS dictionary/policy objects with their properties
 * from a relational policy store, and links XPS objects to their parents and to
 * the SiteMinder objects they extend.
 */

public class PolicyReader_RdbImplMain {

	/**
	 * Command-line entry point: builds an instance and runs the full load followed by the printed
	 * checks.
	 */
	public static void main(String[] args) {
		PolicyReader_RdbImplMain main = new PolicyReader_RdbImplMain();
		main.runMain();
	}
	

	/**
	 * Loads everything in dependency order, then prints the dictionary, links parents to children
	 * (printing the resulting tree), checks SM objects and lists unresolved property ids.
	 */
	void runMain() {
		connect();
		loadSmObjects();
		loadSmUnknownObjects();
		loadXPSDictObjects();
		loadXPSPolicyObjects();
		loadPolicyObjectProperties();
		printXPSDictObjects();
		checkXPSHeirachy();
		checkSMObjects();
		printUnknown();
	}
	
	/**
	 * Performs the same load sequence as runMain, then hands the SM object map, the XPS policy
	 * object list and the class dictionary to CheckXPSAndSMObjects and returns the policy store it
	 * builds.
	 */
	SMPolicyStore_XPSImpl runLoad() {
		connect();
		loadSmObjects();
		loadSmUnknownObjects();
		loadXPSDictObjects();
		loadXPSPolicyObjects();
		loadPolicyObjectProperties();
		boolean doCmdLineCheck = false;
		if (doCmdLineCheck) {
			printXPSDictObjects();
			checkXPSHeirachy();
			checkSMObjects();
			printUnknown();
			
		}
		CheckXPSAndSMObjects check = new CheckXPSAndSMObjects();
		check.readInput(loadObjects, loadObjList, classDict);
		
		return check.getPolicyStore_Impl();
	}
	
	/**
	 * Cached connection settings, shared by every instance; once created they are not reloaded, so
	 * later edits to the file have no effect in the same process.
	 */
	static RuntimeProperties policyStoreConnectProperties = null;
	
	/**
	 * Creates the settings on first use from policyStoreConnect.properties in the current working
	 * directory; when the file is absent or cannot be read the exceptions are swallowed and an
	 * empty Properties object is used, so every getter falls back to its default or null.
	 */
	static public RuntimeProperties getPolicyStoreConnectProperties() {
		if (policyStoreConnectProperties==null) {
			Properties properties = new Properties();
			File file = new File("policyStoreConnect.properties");
			if (file.exists()) {
				try {
					FileInputStream in = new FileInputStream(file);
					try {
						properties.load(in);
					} finally {
						// Closing in finally releases the stream even when load throws partway
						// through the file.
						in.close();
					}
				} catch (FileNotFoundException e) {
				} catch (IOException e) {}
			}
			policyStoreConnectProperties = new RuntimeProperties();
			policyStoreConnectProperties.setProperties(properties);
		}
		return policyStoreConnectProperties;
	}
	
	 
	/**
	 * The single connection used by every load method; connect must have been called before any of
	 * them asks for its JDBC connection.
	 */
	PolicyStoreDBConnection dbCon = new PolicyStoreDBConnection();
	
	String getDBUser() {
		return getPolicyStoreConnectProperties().getProperty("dbuser");
	}
	
	public String getDBPath() {
		return getPolicyStoreConnectProperties().getProperty("dbpath");
	}
	
	/**
	 * Defaults to true, so tables not named in the mapping file are loaded unless the setting
	 * turns this off.
	 */
	boolean isLoadExtraTables() {
		return getPolicyStoreConnectProperties().getPropertyAsBoolean("loadExtraTables", true);
	}
	
	/**
	 * Asking for object details implies the summary line as well, so either setting turns this on.
	 */
	boolean isPrintXPSObjects() {
		if (isPrintXPSObjectDetails())
			return true;
		return getPolicyStoreConnectProperties().getPropertyAsBoolean("printXPSObjects", false);
	}
	
	boolean isPrintXPSObjectDetails() {
		return getPolicyStoreConnectProperties().getPropertyAsBoolean("printXPSObjectDetail", false);
	}
	
	
	/**
	 * Reads the same printXPSObjects key as isPrintXPSObjects, so that one key enables summaries
	 * for both dictionary and policy objects; the details key for dictionaries enables it too.
	 */
	boolean isPrintXPSDictObjects() {
		if (isPrintXPSDictObjectDetails())
			return true;
		return getPolicyStoreConnectProperties().getPropertyAsBoolean("printXPSObjects", false);
	}
	
	boolean isPrintXPSDictObjectDetails() {
		return getPolicyStoreConnectProperties().getPropertyAsBoolean("printXPSDictObjectDetails", false);
	}

	/**
	 * As with the XPS flags, the details setting implies the summary setting.
	 */
	boolean isPrintSMObjects() {
		if (isPrintSMObjectDetails())
			return true;
		return getPolicyStoreConnectProperties().getPropertyAsBoolean("printSMObjects", false);
	}
	
	boolean isPrintSMObjectDetails() {
		return getPolicyStoreConnectProperties().getPropertyAsBoolean("printSMObjectDetails", false);
	}
	
	
	boolean isPrintReadTrace() {
		return getPolicyStoreConnectProperties().getPropertyAsBoolean("printReadTrace", false);
	}
	
	/**
	 * Takes the JDBC URL from dbpath, the user from dbuser and the password from dbpassword; keys
	 * missing from the file reach dbCon.connect as null.
	 */
	void connect() {
		String user = getDBUser();
		String url = getDBPath();
		String driver = getPolicyStoreConnectProperties().getProperty("dbdriver");
		String password = getPolicyStoreConnectProperties().getProperty("dbpassword");
		dbCon.connect(url, user, password);
	}
	
	
	/**
	 * Relative path, so it is resolved against the working directory when the converter below is
	 * built at field initialisation.
	 */
	String sqlConvertFile = "conf/NameMapSmObjRDB.properties";
	
	/**
	 * Supplies the mapped and append table lists, the table-to-class and column-to-attribute name
	 * mappings, and type guesses for column values.
	 */
	NameConverter nameConverter = new NameConverter(sqlConvertFile);
	
	/**
	 * When true, each load prints a progress line with the row count taken from loadCount.
	 */
	boolean debug = true;
	
	/**
	 * Used as a set of table names read by the mapped and append passes, so getListOfExtraTables
	 * can leave them out; that check compares against lowercased metadata names, so entries match
	 * only when the mapping file lists them in lower case.
	 */
	HashMap<String,String> loadedTablesMap = new HashMap<String, String>();
	
	void addLoadedTable(String tableName) {
		loadedTablesMap.put(tableName, tableName);
	}

	boolean isAlreadyLoaded(String tableName) {
		if (loadedTablesMap.get(tableName)!=null)
			return true;
		return false;
	}
	
	/**
	 * Row counter shared by all load methods; each single-table load resets it to zero and callers
	 * print it right after the load returns.
	 */
	long loadCount = 0;

	/**
	 * Mapped tables are loaded first because append tables add columns to objects that must
	 * already exist under their Oid; every table from both lists is recorded so the extra-table
	 * pass skips it.
	 */
	void loadSmObjects() {
		ArrayList<String> tables = nameConverter.getMapTables();
		for (String tableName : tables) {
			addLoadedTable(tableName);
			if (debug) {
				System.out.print("Loading table " + tableName + " ...");
				System.out.flush();
			}
			loadSmObjects(tableName);
			if (debug) {
				System.out.println(" found " + loadCount + " entries");
			}
		}	
		tables = nameConverter.getAppendTables();
		for (String tableName : tables) {
			addLoadedTable(tableName);
			if (debug) {
				System.out.print("Appending table " + tableName + " ...");
				System.out.flush();
			}
			appendSmObjects(tableName);
			if (debug) {
				System.out.println(" found " + loadCount + " entries");
			}
		}
	}
	
	
	/**
	 * Builds one SMDifLoadObject per row, with the class name from the table mapping and one
	 * property per column; an SQLException prints a stack trace and ends this table, keeping the
	 * rows already saved.
	 */
	void loadSmObjects(String tableName) {
		try {
			loadCount = 0;
			// The class name is looked up once per table and shared by every object built from its
			// rows.
			String smClassName = nameConverter.mapTableName(tableName);
			String sql = "select * from " + tableName;
			Statement stmt = dbCon.getJdbcConnection().createStatement();
			ResultSet rset = stmt.executeQuery(sql);
			// The cursor is advanced before reading metadata; an empty table leaves more false and
			// the loop body never runs.
			boolean more = rset.next();
			ResultSetMetaData rsmd = rset.getMetaData();
			while (more) {
				loadCount++;
				SMDifLoadObject obj = new SMDifLoadObject();
				obj.setClassName(smClassName);
		        // JDBC column indexes start at 1, so the loop runs from 1 to the column count
		        // inclusive.
		        for (int i = 1; i <= rsmd.getColumnCount(); i++ ) {
		        		String fieldName = rsmd.getColumnName(i);
		        		// Column names are lowercased before mapping, so mapping entries must be
		        		// lowercase to match names a driver reports in upper case.
		        		fieldName = fieldName.toLowerCase();
					Object value = rset.getObject(i);
					String strValue = null;
					Integer intValue = null;
					// As in the dump reader, NULL is stored as an empty string, and the raw value
					// goes to guessTypeFromAttr.
					if (value instanceof String) {
						strValue = (String) value;
					} else if (value instanceof Integer) {
						intValue = (Integer) value;
						strValue = intValue.toString();
					} else if (value != null) {
						strValue = value.toString();
					} else {
						strValue = "";
					}
					String smFieldName = nameConverter.mapAttributeName(smClassName, fieldName);
					// The type guess receives the raw column value, not the text form, so a NULL
					// column is guessed from the attribute alone.
					XSMPropertyValue.PropertyValueType propType = nameConverter.guessTypeFromAttr(smClassName, smFieldName, value);
					// The column that maps to Oid becomes the object key and is not stored as a
					// property, so it never appears in the property list.
					if (smFieldName.equals("Oid")) {
						obj.setOid(strValue);
					} else {
						obj.addProperty(smFieldName, strValue);
						obj.setPropertyType(smFieldName, propType);
					}
					// Trace lines are printed per column, so details appear before the summary
					// line for the same row.
					if (isPrintSMObjectDetails()) {
						System.out.println("\t\t" + smFieldName + ": " + propType + " = \t" + strValue);
					}
		        }
				if (isPrintSMObjects() || isPrintReadTrace()) {
					String name = obj.getName();
					if (name == null)
						name =" "; 
					System.out.println("read SM object Oid: " + obj.getOid() + ":" + obj.getClassName() + " :" + obj.getName() );
					if (isPrintSMObjectDetails())
						System.out.println();
				}
				// Objects are keyed by Oid in loadObjects; getViaOid later finds them by that
				// value.
				saveSMObject(obj);
				more = rset.next();
			}		
			stmt.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}	
	}

	/**
	 * Reports each policy object whose parent xpsNumber is not in loadObjList; it only prints and
	 * changes no object, and parents held only in the class dictionary are reported too because
	 * only loadObjList is searched.
	 */
	void checkLoadParents() {
		for (XPSLoadObject obj : loadObjList.getList()) {
			Long parentId = obj.getParent();
			if (parentId!=null) {
				XPSLoadObject parentObj = loadObjList.get(parentId);
				if (parentObj==null) {
					System.out.println("Object " + obj.getXPSNumber() + " is missing parent " + parentId);
				}
			}
		}
	}
	
	/**
	 * Maps an XPS class name to the root objects of that class keyed by xpsNumber; it is empty
	 * until checkXPSHeirachy fills it with objects that have no parent or a missing one.
	 */
	XSMKeyListMap<String, XSMKeyListMap<Long, XPSLoadObject>> policyStoreByClass = new XSMKeyListMap<String, XSMKeyListMap<Long, XPSLoadObject>>();

	/**
	 * Class names in the order kept by XSMKeyListMap.getList, which drives the order of the
	 * printed tree.
	 */
	ArrayList<String> getRootClassList() {
		return policyStoreByClass.getList(); 
	}
	
	public XSMKeyListMap<Long, XPSLoadObject> getObjectsForClass(String xpsClass) {
		return policyStoreByClass.get(xpsClass);
	}
	
	/**
	 * Creates the per-class map the first time a class is seen, then files the object under its
	 * xpsNumber.
	 */
	void addGlobalObject(XPSLoadObject obj) {
		String xpsClass = obj.getXPSClass();
		XSMKeyListMap<Long, XPSLoadObject> classMap = policyStoreByClass.get(xpsClass);
		if (classMap==null) {
			classMap = new XSMKeyListMap<Long, XPSLoadObject> ();
			policyStoreByClass.put(xpsClass, classMap);
		}
		classMap.put(obj.getXPSNumber(), obj);
	}
	
	
	/**
	 * Hands the SM object map to CheckSMObjectsSimple, which does its own checks on it.
	 */
	void checkSMObjects() {
		CheckSMObjectsSimple checker = new CheckSMObjectsSimple();
		checker.readInput(loadObjects);
	}
	
	/**
	 * Attaches each policy object to its parent, or files it as a root when it has no parent or
	 * the parent is absent, checks its links, and then prints the tree; it needs
	 * loadXPSPolicyObjects and loadPolicyObjectProperties to have run so parents and link
	 * properties are present.
	 */
	void checkXPSHeirachy() {
		for (XPSLoadObject obj : loadObjList.getList()) {
			String xpsClass = obj.getXPSClass();
			Long parentId = obj.getParent();
			Long xpsnum = obj.getXPSNumber();
			if (parentId!=null) {
				XPSLoadObject parentObj = loadObjList.get(parentId);
				if (parentObj==null) {
					System.out.println("Parent object [" + parentId + "] missing for object " + obj.getXPSNumber() + ":" 
																+ xpsClass + " :" + obj.getXPSGuid());
					// An object whose parent is missing is still printed, as a root under its
					// class, instead of being dropped.
					addGlobalObject(obj);
				} else
					parentObj.addChild(obj);
			} else {
				addGlobalObject(obj);
			}
			checkLinks(obj);
		}
		
		printXPSPolicyObjects();
				
	}
	
	/**
	 * Walks the root classes and prints each class's objects, with printObject recursing into
	 * children.
	 */
	void printXPSPolicyObjects() {
		System.out.println("==== XPS Policy Objects ====");
		for (String xpsClass : getRootClassList()) {
			System.out.println(getIndent() + "Class : " + xpsClass);
			XSMKeyListMap<Long, XPSLoadObject> classMap = getObjectsForClass(xpsClass);
			printClassList(classMap);
		}
	}
	
	/**
	 * Prints a message for each link property value that resolves to nothing, and for an
	 * extension-class object whose xpsGuid matches no SM Oid; it changes no object.
	 */
	void checkLinks(XPSLoadObject	obj) {
		String name = obj.getName();
		if (name == null)
			name = "#Anon";
			
		for(String propKey : obj.getPropertyKeys()) {
			if (obj.getPropertyType(propKey)==XSMPropertyValue.PropertyValueType.LinkValue) {
				for(String linkValue : obj.getAllProperties(propKey)) {
					try {
						// A link value that parses as a long is taken as an XPS number and looked
						// up in loadObjList, for example "1234" finds the policy object with
						// xpsNumber 1234.
						long xpsNumber = Long.parseLong(linkValue);
						XPSLoadObject xpsRefObj = get(xpsNumber);
						if (xpsRefObj==null) {
							System.out.println("Object with Oid :" + linkValue + " missing");		
							System.out.println(" link from " + propKey + " property of XPS object : "+name + " [xpsNumber :" + obj.getXPSNumber() + ", xpsGUID:" + obj.getXPSGuid() + "]");
						}
					} catch (NumberFormatException nfe) {
						
						// A value that is not a number is taken as an SM Oid instead and looked up
						// in loadObjects.
						SMDifLoadObject smObj = getViaOid(linkValue);
						if (smObj==null) {
							System.out.println("Object with Oid :" + linkValue + " missing");		
							System.out.println(" link from " + propKey + " property of XPS object : "+name + " [xpsNumber :" + obj.getXPSNumber() + ", xpsGUID:" + obj.getXPSGuid() + "]");
						}
					}
				}
			}
		}
		
		// The object's class is found by name in the dictionary; only classes marked as extension
		// classes have a matching SM object to check.
		XPSLoadObject classObj = classDict.findItemViaName(obj.getXPSClass());
		if (classObj!=null && classObj.isExtensionClass()) {
			String smExtent = classObj.getSiteMinderType();
			String xpsGuid = obj.getXPSGuid();
			SMDifLoadObject smObj = getViaOid(xpsGuid);
			if (smObj==null) {
				System.out.println("Missing SM Object  : " + xpsGuid);			
				System.out.println("  referenced from field xpsGuid in XPS object xpsNumber: " + obj.getXPSNumber() + ":" + obj.getXPSClass());
			}				
		}
	}
	
	
	/**
	 * A null map prints nothing; otherwise entries are printed one indent level deeper, and the
	 * decrement afterwards restores the level for the caller.
	 */
	void printClassList(XSMKeyListMap<Long, XPSLoadObject> classMap) {
		if (classMap == null)
			return;
		indentLevel ++;
		for (Long xpsNumber : classMap.getList()) {
			XPSLoadObject obj = classMap.get(xpsNumber);
			printObject(obj);
		}
		indentLevel --;
	}
	
	/**
	 * Shared print indent depth; every method that increments it decrements it before returning so
	 * sibling output lines up.
	 */
	int indentLevel = 0;
	static final int INDENT_Increment = 4;
	/**
	 * Builds four spaces per level by repeated concatenation, for example level 2 gives eight
	 * spaces.
	 */
	String getIndent() {
		
		String value = "";
		for (int i = 0; i < indentLevel; ++i) {
			value = value + "    ";
		}
		return value;
	}
	
	/**
	 * Prints the header at the current indent and all details one level deeper, then recurses
	 * through printClassList for each child class, so a whole subtree prints from one call.
	 */
	void printObject(XPSLoadObject obj) {
		String name = obj.getName();
		if (name == null)
			name = "#Anon";
		System.out.println(getIndent() + " " + name + " [xpsNumber :" + obj.getXPSNumber() + "]");
		indentLevel ++;
		System.out.println(getIndent() + "xpsGUID:" + obj.getXPSGuid());
		System.out.println(getIndent() + "xpsClass:" + obj.getXPSClass());
		
		// For extension classes the matching SM object is found through the xpsGuid-to-Oid link
		// and its class and name are shown; no line is printed when it is missing.
		XPSLoadObject classObj = classDict.findItemViaName(obj.getXPSClass());
		if (classObj!=null && classObj.isExtensionClass()) {
			String smExtent = classObj.getSiteMinderType();
			String xpsGuid = obj.getXPSGuid();
			SMDifLoadObject smObj = getViaOid(xpsGuid);
			if (smObj!=null) {
				System.out.println(getIndent() + "extensionObject of smClass:" + smObj.getClassName() + ": " + smObj.getName() + " via xpsGuid/Oid");
			}
		}
		
		if (obj.getAttributes().size() > 0) {
			System.out.println(getIndent() + "Attributes: ");
			indentLevel ++;
			for(String attrKey : obj.getAttributeKeys()) {
				String value = obj.getAttribute(attrKey);
				System.out.println(getIndent() + " " + attrKey + ":" + value);
			}
			indentLevel --;
		}

		if (obj.getProperties().size() > 0) {
			System.out.println(getIndent() + "Properties: ");
			indentLevel ++;
			for(String propKey : obj.getPropertyKeys()) {
				// Properties can hold several values, so each value is printed on its own line
				// under the same key.
				for(String value : obj.getAllProperties(propKey)) {
					System.out.println(getIndent() + " " + propKey + ":" + value);
				}
			}
			indentLevel --;
		}
		
		if (obj.getChildObjectClasses().size() > 0) {
			System.out.println(getIndent() + "Child Classes: ");
			for(String xpsClass : obj.getChildObjectClasses()) {
				System.out.println(getIndent() + "Class : " + xpsClass);
				XSMKeyListMap<Long, XPSLoadObject> classMap = obj.getChildObjectsForClass(xpsClass);
				printClassList(classMap);
			}
		}
		indentLevel --;
	}
	
	/**
	 * SM objects keyed by Oid, filled by the mapped, unknown and extra table loads and extended by
	 * the append passes.
	 */
	XSMListMap<String, SMDifLoadObject> loadObjects = new XSMListMap<String, SMDifLoadObject>();
	
	void saveSMObject(SMDifLoadObject obj) {
		loadObjects.put(obj.getOid(), obj);
	}

	SMDifLoadObject getViaOid(String oid) {
		return loadObjects.get(oid);
	}
	
	/**
	 * XPS policy objects keyed by xpsNumber; dictionary objects are kept separately in classDict.
	 */
	XSMListMap<Long, XPSLoadObject> loadObjList = new XSMListMap<Long, XPSLoadObject>();
	
	void save(XPSLoadObject obj) {
		loadObjList.put(obj.getXPSNumber(), obj);
	}

	XPSLoadObject get(Long xpsNumber) {
		return loadObjList.get(xpsNumber);
	}
	
	/**
	 * The attribute-values table has its own layout and is read by a dedicated method; every other
	 * append table goes through the general column loop.
	 */
	void appendSmObjects(String tableName) {
		if (tableName.equals("smagenttypeattrvalues4")) {
			appendSmObjectsAttrValue(tableName);
		} else {
			appendSmObjectsNormal(tableName);
		}
	}
	
	/**
	 * For each row, finds the existing object through the key column named by the mapping and adds
	 * every other column to it as a property, so it relies on loadSmObjects having loaded the
	 * owning table.
	 */
	void appendSmObjectsNormal(String tableName) {
	
		try {
			loadCount = 0;
			String smClassName = nameConverter.mapAppendTableName(tableName);
			String oidKey = nameConverter.getAppendTableKey(tableName);
			String sql = "select * from " + tableName;
			
			// Column names here are compared with the key and mapped exactly as the driver returns
			// them, without lowercasing.
			Statement stmt = dbCon.getJdbcConnection().createStatement();
			ResultSet rset = stmt.executeQuery(sql);
			boolean more = rset.next();
			ResultSetMetaData rsmd = rset.getMetaData();
			while (more) {
				loadCount++;
				// The key column is read by label, so its name in the mapping must match the
				// column label the driver reports.
				String oid = rset.getString(oidKey);
				SMDifLoadObject obj = getViaOid(oid);
		        for (int i = 1; i <= rsmd.getColumnCount(); i++ ) {
		        		String fieldName = rsmd.getColumnName(i);
		        		if (!fieldName.equals(oidKey)) {
			        		Object value = rset.getObject(i);
						String strValue = null;
						Integer intValue = null;
						Long longValue = null;
						
						if (value instanceof String) {
							strValue = (String) value;
						} else if (value instanceof Integer) {
							intValue = (Integer) value;
							strValue = intValue.toString();
						} else if (value instanceof BigDecimal) {
							BigDecimal bigDecValue = (BigDecimal) value;
							longValue = bigDecValue.longValue();
							if (longValue < Integer.MAX_VALUE)
								intValue = bigDecValue.intValue();
							strValue = longValue.toString();
						} else {
							if (value != null)
								strValue = value.toString();
							else
								strValue = "";
						}
						String smFieldName = nameConverter.mapAttributeName(smClassName, fieldName);
						XSMPropertyValue.PropertyValueType propType = nameConverter.guessTypeFromAttr(smClassName, smFieldName, value);
						// Each row adds its values to the same object, so several rows for one Oid
						// accumulate several values under the same property name.
						obj.addProperty(smFieldName, strValue);
						obj.setPropertyType(smFieldName, propType);
						if (isPrintSMObjectDetails()) {
							System.out.println("Append " + obj.getName() + " " + obj.getOid() + " " + smFieldName + ": " + " = \t" + strValue);
						}
		        		}
		        }
				more = rset.next();
			}		
			stmt.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}	
		
	}
	
	/**
	 * Each row adds one value to the "Values" property of the object named by the key column,
	 * formatted as value:stringvalue; for example value 3 with stringvalue "on" gives "3:on", and
	 * SQL NULLs give 0 from getInt and the text "null" from string concatenation.
	 */
	void appendSmObjectsAttrValue(String tableName) {
		try {
			loadCount = 0;
			String smClassName = nameConverter.mapAppendTableName(tableName);
			String oidKey = nameConverter.getAppendTableKey(tableName);
			String sql = "select * from " + tableName;
			
			Statement stmt = dbCon.getJdbcConnection().createStatement();
			ResultSet rset = stmt.executeQuery(sql);
			boolean more = rset.next();
			ResultSetMetaData rsmd = rset.getMetaData();
			while (more) {
				loadCount++;
				String oid = rset.getString(oidKey);
				SMDifLoadObject obj = getViaOid(oid);
		        int value = rset.getInt("value");
		        String strValue = rset.getString("stringvalue");
		        String key = "Values";
		        String newValue = value + ":" + strValue;
		        // No property type is set for these values, unlike the general append path.
		        obj.addProperty(key, newValue);
				if (isPrintSMObjectDetails()) {
					System.out.println("Append " + obj.getName() + " " + obj.getOid() + " " + key + ": " + " = \t" + strValue);
				}
				more = rset.next();
			}		
			stmt.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}	
	}
	
	/**
	 * When extra tables are enabled, loads every table not yet read and not starting with "xps";
	 * imsroleruledata6 is left out with a message.
	 */
	void loadSmUnknownObjects() {
		if (isLoadExtraTables()) {
			for (String tableName : getListOfExtraTables()) {
				if (tableName.equals("imsroleruledata6")) {
					System.out.println("  Skipping" + tableName + " TODO - need to handle ref to parent, " );
				} else {
					if (debug) {
						System.out.print("Loading SM Unknown table " + tableName + " ... ");
						System.out.flush();
					}
					loadSmUnknownObjects(tableName);
					if (debug) {
						System.out.println(" found " + loadCount + " entries");
					}
				}
			}
		}
	}
	
	/**
	 * Asks the database metadata for all base tables in the schema named by dbuser, lowercases
	 * their names and keeps those neither already loaded nor starting with "xps"; unlike the load
	 * methods, an SQLException here is rethrown as a RuntimeException and ends the run.
	 */
	ArrayList<String> getListOfExtraTables() {
	    try {
	    	    DatabaseMetaData dma = dbCon.getJdbcConnection().getMetaData();
	        String[] types = {"TABLE"};
	        // The "%" pattern matches every table name, and the TABLE type leaves out views and
	        // system objects.
	        ResultSet rs = dma.getTables(null, getDBUser(), "%", types);
		ResultSetMetaData rsmd = rs.getMetaData();
		int columnCount = rsmd.getColumnCount();
		boolean more = rs.next();
		ArrayList<String> tableNames = new ArrayList<String>();
		while (more) {
			String tableName = rs.getString("TABLE_NAME");
			tableName = tableName.toLowerCase();
			if (!isAlreadyLoaded(tableName)) { 
				if (!tableName.startsWith("xps")) { 
					tableNames.add(tableName);
				}
			}
			more = rs.next();
		};
		rs.close();
		return tableNames;
	    } catch (SQLException e) {
	        e.printStackTrace();
	        throw new RuntimeException(e);
	    }
	}
	
	/**
	 * Loads a table with default-capable name mapping, so unmapped tables and columns still yield
	 * a class and attribute name; rows that yield no Oid are reported and not saved.
	 */
	void loadSmUnknownObjects(String tableName) {
		try {
			loadCount = 0;
			String smClassName = nameConverter.mapTableNameWithDefault(tableName);
			String sql = "select * from " + tableName;
			Statement stmt = dbCon.getJdbcConnection().createStatement();
			ResultSet rset = stmt.executeQuery(sql);
			if (isPrintSMObjects())
				System.out.println("loading from table : " + tableName + " to class " + smClassName);
			boolean more = rset.next();
			ResultSetMetaData rsmd = rset.getMetaData();
			while (more) {
				loadCount++;
				SMDifLoadObject obj = new SMDifLoadObject();
				obj.setClassName(smClassName);
				if (isPrintSMObjects()) 
					System.out.println("----");
				
		        for (int i = 1; i <= rsmd.getColumnCount(); i++ ) {
		        	String fieldName = rsmd.getColumnName(i);
		        	fieldName = fieldName.toLowerCase();
					Object value = rset.getObject(i);
					String strValue = null;
					Integer intValue = null;
					Long longValue = null;
						
					if (value instanceof String) {
						strValue = (String) value;
					} else if (value instanceof Integer) {
						intValue = (Integer) value;
						strValue = intValue.toString();
					} else if (value instanceof BigDecimal) {
						BigDecimal bigDecValue = (BigDecimal) value;
						longValue = bigDecValue.longValue();
						if (longValue < Integer.MAX_VALUE)
							intValue = bigDecValue.intValue();
						strValue = longValue.toString();
					} else {
							// Here a NULL column leaves the text null rather than an empty string
							// as in the mapped-table load.
							if (value != null)
								strValue = value.toString();
					}
					String smFieldName = nameConverter.mapAttributeNameWithDefault(smClassName, fieldName);
					XSMPropertyValue.PropertyValueType propType = nameConverter.guessTypeFromAttr(smClassName, smFieldName, value);
					if (smFieldName.equals("Oid")) {
						obj.setOid(strValue);
					} else {
						obj.addProperty(smFieldName, strValue);
						obj.setPropertyType(smFieldName, propType);
					}
					if (isPrintSMObjectDetails()) {
						System.out.println("\t\t" + smFieldName + ": " + propType + " = \t" + strValue);
					}
		        }
				if (isPrintSMObjects() || isPrintReadTrace()) {
					String name = obj.getName();
					if (name == null)
						name =" "; 
					System.out.println("read SM object Oid : " + obj.getOid() + ":" + obj.getClassName() + " :" + obj.getName() );
				}
				// An object without an Oid cannot be keyed in loadObjects, so it is only reported.
				if (obj.getOid()==null) {
					System.out.println("Did not get Oid for : " + obj.getOid() + ":" + obj.getClassName() + " :" + obj.getName() );
				} else {
					saveSMObject(obj);
				}
				more = rset.next();
			}		
			stmt.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}	
	}
	
	/**
	 * Prints classLookup entries sorted by numeric id.
	 */
	void printknown() {
		ArrayList<Long> classIds = new ArrayList<Long>();
		classIds.addAll(classLookup.keySet());
		Collections.sort(classIds);
		for(Long intx : classIds) {
			System.out.println(" Class \t" + intx + ":\t" + classLookup.get(intx));
		}
	}
	
	/**
	 * Lists the property ids that loadPolicyObjectProperties could not name, sorted ascending.
	 */
	void printUnknown() {
		ArrayList<Integer> list = new ArrayList<Integer>();
		list.addAll(unknownAttributes.keySet());
		Collections.sort(list);
		for(Integer intx : list) {
			System.out.println(" Unknown Attribute " + intx);
		}		
	}
	
	HashMap<Integer, String> paramLookup = new HashMap<Integer, String>();
	/**
	 * Consulted by the property load as the last fallback when a property id has no name in the
	 * dictionary or MetaDictName.
	 */
	HashMap<Long, String> classLookup = new HashMap<Long, String>();
	
	/**
	 * Holds the dictionary objects read from rows with obcategory 1, found later by xpsNumber
	 * (findItem) and by class name (findItemViaName).
	 */
	XPSDictionary classDict = new XPSDictionary();
	
	/**
	 * Matches text of the form digits, a bracketed index, one of I, S, B, D or L, an equals sign
	 * and a value, capturing the number, the index and the value text.
	 */
	Pattern pattern = Pattern.compile("(\\d+)\\[(\\d+)\\]([ISBDL])=(.*)");
	
	/**
	 * Used as a set of property ids: each key maps to itself.
	 */
	HashMap<Integer, Integer> unknownAttributes = new HashMap<Integer, Integer>();
	
	
	/**
	 * Gates the per-value trace printed when extension properties are copied from SM objects.
	 */
	boolean printLoadObjects = false;
	
	/**
	 * Reads rows with obcategory 1 from xpsObject into classDict, storing every column as an
	 * attribute and setting number, class and parent from the columns that map to xpsNumber,
	 * xpsClass and xpsParent.
	 */
	void loadXPSDictObjects() {
		try {
			String tableName = "xpsObject";
			if (debug) {
				System.out.print("Loading xps Dict objects from table " + tableName + " ... ");
				System.out.flush();
			}
			loadCount = 0;
			String smClassName = tableName;
			// Rows with obcategory 1 are read here and all other rows by loadXPSPolicyObjects,
			// which splits the table between the two loaders.
			String sql = "select * from " + tableName + " where obcategory = 1";
			
			Statement stmt = dbCon.getJdbcConnection().createStatement();
			ResultSet rset = stmt.executeQuery(sql);
			boolean more = rset.next();
			ResultSetMetaData rsmd = rset.getMetaData();
			while (more) {
				loadCount++;
				XPSLoadObject obj = new XPSLoadObject();
				boolean printed = false;
				boolean deleted = false;
				
		        for (int i = 1; i <= rsmd.getColumnCount(); i++ ) {
		        		String fieldName = rsmd.getColumnName(i);
		        	fieldName = fieldName.toLowerCase();
					Object value = rset.getObject(i);
					String strValue = null;
					Integer intValue = null;
					Long longValue = null;
						
					if (value instanceof String) {
						strValue = (String) value;
					} else if (value instanceof Integer) {
						intValue = (Integer) value;
						// Integer values are widened to Long so the number, class and parent
						// fields get a long whether the driver returns Integer or BigDecimal; a
						// String column leaves longValue null.
						longValue = new Long(intValue.intValue());
						strValue = Integer.toString(intValue.intValue());
					} else if (value instanceof BigDecimal) {
						BigDecimal bigDecValue = (BigDecimal) value;
						longValue = bigDecValue.longValue();
						if (longValue < Integer.MAX_VALUE)
							intValue = bigDecValue.intValue();
						strValue = longValue.toString();
					} else {
						if (value != null)
							strValue = value.toString();
						else
							strValue = "";
					}
					String attrName = nameConverter.mapAttributeName(smClassName, fieldName);
					
					obj.addAttribute(attrName, strValue);
					
					if (attrName.equals("xpsNumber")) {
						obj.setXPSNumber(longValue);
					} else if (attrName.equals("xpsClass")) {
						// Dictionary class numbers are resolved through MetaDictName only, since
						// classDict is still being filled while this loop runs.
						String name = MetaDictName.findItem(longValue);
						if (name == null)
							System.out.println("ERROR unable to resolve xpsNumber lookup for xpsClass :" + intValue);
						obj.setXPSClass(name);
						obj.addAttribute("xpsClassName",name);
					} else if (attrName.equals("xpsParent")) {
						Long xpsParent = longValue;
						obj.setParent(xpsParent);
					} else if (attrName.equals("xpsTombstone")) {
						if (value != null)
							deleted = true;
					}
					if (isPrintXPSDictObjectDetails()) {
						System.out.println("\t" + attrName + ": " + value);
					}
		        }
				// check for deleted objects (tombstone) set
				
				if (isPrintXPSDictObjects() || isPrintReadTrace()) {
					String name = obj.getName();
					if (name == null)
						name =" "; 
					System.out.println("read xps dict object xpsNumber:" + obj.getXPSNumber() + " xpsClass:" + obj.getXPSClass()+ " xpsGUID:" + obj.getXPSGuid());
					if (isPrintXPSDictObjectDetails())
						System.out.println();
				}
				if (deleted)
				{
					System.out.println("Skipping tombstone (deleted) object with xpsNumber:" + obj.getXPSNumber() 
							+ " xpsClass:" + obj.getXPSClass()+ " xpsGUID:" + obj.getXPSGuid());
				}
				
				// Saved by xpsNumber so later loads can resolve policy object classes and property
				// ids through classDict.
				classDict.save(obj);
				
				
				more = rset.next();
			}		
			stmt.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}	
		if (debug) {
			System.out.println(" found " + loadCount + " entries");
		}
	}
	
	void printXPSDictObjects() {		
		System.out.println("==== XPS Dictionary Objects ====");
		for (XPSLoadObject obj : classDict.getList()) {
			printObject(obj);
		}
	}
	
	
	
	/**
	 * Reads the remaining xpsObject rows into loadObjList, resolving class names through the
	 * dictionary and, for extension classes, copying the properties and types of the SM object
	 * whose Oid equals the xpsGuid.
	 */
	void loadXPSPolicyObjects() {
		try {
			String tableName = "xpsObject";
			String smClassName = tableName;
			
			if (debug) {
				System.out.print("Loading xps Policy objects from table " + tableName + " ... ");
				System.out.flush();
			}
			loadCount = 0;
			// Under SQL comparison rules a row whose obcategory is NULL matches neither this query
			// nor the dictionary query.
			String sql = "select * from " + tableName + " where obcategory <> 1";
			
			Statement stmt = dbCon.getJdbcConnection().createStatement();
			ResultSet rset = stmt.executeQuery(sql);
			boolean more = rset.next();
			ResultSetMetaData rsmd = rset.getMetaData();
			while (more) {
				loadCount++;
				XPSLoadObject obj = new XPSLoadObject();
				XPSLoadObject classObj = null;
				boolean deleted = false;
				
		        for (int i = 1; i <= rsmd.getColumnCount(); i++ ) {
		        		String fieldName = rsmd.getColumnName(i);
		        	fieldName = fieldName.toLowerCase();
					Object value = rset.getObject(i);
					String strValue = null;
					Integer intValue = null;
					Long longValue = null;
						
					if (value instanceof String) {
						strValue = (String) value;
					} else if (value instanceof Integer) {
						intValue = (Integer) value;
						longValue = new Long(intValue.intValue());
						strValue = Integer.toString(intValue.intValue());
					} else if (value instanceof BigDecimal) {
						BigDecimal bigDecValue = (BigDecimal) value;
						longValue = bigDecValue.longValue();
						if (longValue < Integer.MAX_VALUE)
							intValue = bigDecValue.intValue();
						strValue = longValue.toString();
					} else {
						if (value != null)
							strValue = value.toString();
						else
							strValue = "";
					}
					String attrName = nameConverter.mapAttributeName(smClassName, fieldName);
					
					obj.addAttribute(attrName, strValue);
					
					if (attrName.equals("xpsNumber")) {
						obj.setXPSNumber(longValue);
					} else if (attrName.equals("xpsClass")) {
						
						// The dictionary is tried before MetaDictName, so classes defined in the
						// store resolve only when loadXPSDictObjects has already run.
						classObj = classDict.findItem(longValue);
						String name = null;;
						if (classObj!=null) {
							name = classObj.getName();
						}
						if (name == null)
							name = MetaDictName.findItem(longValue);
						if (name == null)
							System.out.println("ERROR unable to resolve xpsNumber lookup for xpsClass :" + intValue);
						obj.setXPSClass(name);
						obj.addAttribute("xpsClassName",name);
					} else if (attrName.equals("xpsParent")) {
						Long xpsParent = longValue;
						obj.setParent(xpsParent);
					} else if (attrName.equals("xpsTombstone")) {
						if (value != null)
							deleted = true;
					}
					if (isPrintXPSObjectDetails()) {
						System.out.println("\t" + attrName + ": " + value);
					}
		        }
		         // This runs after all columns are read, so the xpsGuid attribute is available; it
		         // needs the SM objects loaded earlier to find the matching Oid.
		         if (classObj!=null && classObj.isExtensionClass()) {
		        	 	String smExtent = classObj.getSiteMinderType();
		        	 	String xpsGuid = obj.getXPSGuid();
					if (isPrintXPSObjectDetails())
						System.out.println("  extends SM object " + smExtent + ": " + xpsGuid);
		        	 	SMDifLoadObject smObj = getViaOid(xpsGuid);
		        	 	if (smObj != null) {
		        	 		for(String propName : smObj.getPropertyKeys()) {
		        	 			// The SM property type is copied before the values so the XPS
		        	 			// object types the copied values the same way.
		        	 			obj.setPropertyType(propName,smObj.getPropertyType(propName));
		        	 			for (String propValue : smObj.getAllProperties(propName)) {
		        	 				obj.addProperty(propName, propValue);
		        	 				if (printLoadObjects) {
		        	 					System.out.println("\tAdding extend " + propName + "=" + propValue);
		        	 				}
		        	 				
		        	 			}
		        	 		}		        	 		
		        	 	}
		        	 	else {
		        	 		System.out.println("Missing SM Object  : " + xpsGuid);			
			        	 	System.out.println("  referenced from field xpsGuid in XPS object xpsNumber: " + obj.getXPSNumber() + ":" + obj.getXPSClass());
		        	 	}
		         }				
				if (isPrintXPSObjects() || isPrintReadTrace()) {
					String name = obj.getName();
					if (name == null)
						name =" "; 
					System.out.println("read xps object xpsNumber:" + obj.getXPSNumber() + " xpsClass:" + obj.getXPSClass()+ " xpsGUID:" + obj.getXPSGuid());
					if (isPrintXPSObjectDetails())
						System.out.println();
				}
				if (deleted)
				{
					System.out.println("Skipping tombstone (deleted) object with xpsNumber:" + obj.getXPSNumber() 
							+ " xpsClass:" + obj.getXPSClass()+ " xpsGUID:" + obj.getXPSGuid());
				}
				
				// Policy objects are keyed by xpsNumber; a row whose number could not be read is
				// saved under a null key.
				save(obj);
				more = rset.next();
			}		
			stmt.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}	
		if (debug) {
			System.out.println(" found " + loadCount + " entries");
		}
	}
	
	/**
	 * Maps the value column names of xpsProperty to property types; any other name yields
	 * UnknownValue.
	 */
	XSMPropertyValue.PropertyValueType getTypeForName(String attrName) {
		if (attrName.equals("intValue"))
			return XSMPropertyValue.PropertyValueType.IntValue;
		if (attrName.equals("boolValue"))
			return XSMPropertyValue.PropertyValueType.BoolValue;
		if (attrName.equals("timeValue"))
			return XSMPropertyValue.PropertyValueType.DateValue;
		if (attrName.equals("stringValue"))
			return XSMPropertyValue.PropertyValueType.StringValue;
		if (attrName.equals("linkValue"))
			return XSMPropertyValue.PropertyValueType.LinkValue;
		return XSMPropertyValue.PropertyValueType.UnknownValue; 
	}
	
	/**
	 * Attaches each xpsProperty row to its owning dictionary or policy object; the owner, property
	 * id and sequence come from fixed columns and the value and type from the remaining non-null
	 * column, and the property name is resolved through the dictionary, MetaDictName and
	 * classLookup in that order.
	 */
	void loadPolicyObjectProperties() {
		try {
			String tableName = "xpsProperty";
			String smClassName = tableName;
			if (debug) {
				System.out.print("Loading xpsObject properties from table " + tableName + " (this can take a while) ... ");
				System.out.flush();
			}
			loadCount = 0;
			String sql = "select * from " + tableName;
			
			Statement stmt = dbCon.getJdbcConnection().createStatement();
			ResultSet rset = stmt.executeQuery(sql);
			boolean more = rset.next();
			ResultSetMetaData rsmd = rset.getMetaData();
			while (more) {
				loadCount++;
				Long xpsNumber = null;
				Integer intPropId = null;
				Long longPropId = null;
				Integer propSeq = null;
				XSMPropertyValue.PropertyValueType propType = null;
				String propValue = null;
				boolean printed = true;
				
				
		        for (int i = 1; i <= rsmd.getColumnCount(); i++ ) {
		        		String fieldName = rsmd.getColumnName(i);
		        	fieldName = fieldName.toLowerCase();
					String attrName = nameConverter.mapAttributeName(smClassName, fieldName);
					
					Object value = rset.getObject(i);
					String strValue = null;
					Integer intValue = null;
					Long longValue = null;
						
					if (value instanceof String) {
						strValue = (String) value;
					} else if (value instanceof Integer) {
						intValue = (Integer) value;
						strValue = Integer.toString(intValue.intValue());
						longValue = new Long(intValue.intValue());
					} else if (value instanceof BigDecimal) {
						BigDecimal bigDecValue = (BigDecimal) value;
						longValue = bigDecValue.longValue();
						if (longValue < Integer.MAX_VALUE)
							intValue = bigDecValue.intValue();
						strValue = longValue.toString();
					} else {
						if (value != null)
							strValue = value.toString();
						else
							strValue = "";
					}
					
					// NULL columns are skipped, so the value and type come from the non-null value
					// column, for example a row with only intValue 5 set gives "5" typed IntValue;
					// if several value columns were non-null, the last one read would win.
					if (value==null) {
						continue;
					}
					
					if (attrName.equals("xpsNumber")) {
						xpsNumber = longValue;
					} else if (attrName.equals("xpsProperty")) {
						longPropId = longValue;
						// The int form of the id is kept only below Integer.MAX_VALUE and is
						// otherwise left null.
						if (longPropId < Integer.MAX_VALUE)
							intPropId = longValue.intValue();
					} else if (attrName.equals("seqNum")) {
						propSeq = intValue;
					} else {
						propValue = value.toString();
						propType  = getTypeForName(attrName);
					}
		        }
				// Dictionary objects and policy objects share the property table, so the owner is
				// looked up in classDict first and then in loadObjList.
				XPSLoadObject obj = classDict.findItem(xpsNumber); // check whether class metadata or a regular object
				if (obj==null)
					obj = get(xpsNumber);
				// A row whose owner is not loaded is reported and skipped; it has already been
				// counted in loadCount.
				if (obj==null) {
					System.out.println("Unable to find xpsobject with number : " + xpsNumber);
					more = rset.next();
					continue;
				}
				String propName = null;
				
				// propName starts null, so the dictionary lookup by property id is always tried
				// first.
				if (propName==null) {
					XPSLoadObject attrClass = classDict.findItem(longPropId);
					if (attrClass != null) 
						propName = attrClass.getName();
				}
				if (propName==null)
					propName = MetaDictName.findItem(longPropId);
				if (propName==null)
					propName = classLookup.get(longPropId);
				if (propName != null) {		
					boolean foundClass = false;
					// A Class property sets the object's class only when it has none yet; the
					// value text is parsed through BigDecimal, for example "1005" gives class id
					// 1005, which is then resolved by MetaDictName and then the dictionary;
					// non-numeric text makes the BigDecimal constructor throw
					// NumberFormatException, which the SQLException handler does not catch.
					if (propName.equals("Class")) {
						if (obj.getXPSClass()==null) {
							Long classId = new BigDecimal(propValue).longValue();
							String className = MetaDictName.findItem(classId);
							if (className==null)
								className = classDict.findItemName(classId);
							if (className!=null) {
								obj.setXPSClass(className);
								obj.addAttribute("xpsClassName", className);
								obj.addProperty(propName, className);
								obj.setPropertyType(propName, XSMPropertyValue.PropertyValueType.StringValue);
								foundClass=true;
							}
						}
					}
					// When the class could not be set this way, the raw value is stored as an
					// ordinary property instead.
					if (!foundClass) {
						obj.addProperty(propName, propValue);
						obj.setPropertyType(propName, propType);
					}
					printed = true;
				} 
				else {
					// Unresolved ids are kept under a synthetic name such as "Unknown-42" so the
					// value is not lost, and the id is recorded for printUnknown.
					propName =  "Unknown-" + longPropId;
					obj.addProperty(propName, propValue);
					obj.setPropertyType(propName, propType);
					unknownAttributes.put(intPropId,intPropId);
				}
				// The xpsCategory attribute chooses which setting controls the trace: category "1"
				// uses the dictionary details setting and anything else the policy object details
				// setting.
				if ( isPrintXPSDictObjectDetails() || isPrintXPSObjectDetails()) {
					String category = obj.getAttribute("xpsCategory");
					if (category==null)
						category = "";
					boolean logging = false;
					if (category.equals("1") && isPrintXPSDictObjectDetails())
						logging = true;
					else if (!category.equals("1") && isPrintXPSObjectDetails())
						logging = true;
					if (logging)
					System.out.println("\t" + obj.getXPSNumber() + "\t: "  + propName + "\t" + propValue);
				}
				more = rset.next();
			}		
			stmt.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}	
		if (debug) {
			System.out.println(" found " + loadCount + " entries");
		}
	}

	/**
	 * Iterates every row returned by the smadmin4 statement and calls each column getter, keeping
	 * none of the values.
	 */
	void XloadSmObjects() {
		smadmin4Stmt stmt = dbCon.getsmadmin4Factory().newStmt();
		for(smadmin4 admin : stmt.execute()) {
			admin.getadminoid();
			admin.getadmindesc();
			admin.getadminname();
			admin.getpassword();
			admin.getuserdirectoryoid();
			admin.getrootprivs();
			admin.getschemeoid();
			admin.getdirauth();
			admin.getrights();
		}		
	}
	
}
