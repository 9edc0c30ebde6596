/*
 * Rebuilds a policy store from a gzip-compressed stream of Java-serialized objects, in which each
 * SaveTable header starts a table and the SaveTableRow objects after it are that table's rows.
 * load reads objects until end of stream and hands each row, by its table's type, to a loader.
 * Loaders fill three shared collections: SM objects keyed by Oid in loadObjects, XPS dictionary
 * objects in classDict, and XPS policy objects keyed by xpsNumber in loadObjList. Property and
 * append rows attach to objects that earlier rows created, so the stream must deliver tables in
 * dependency order. runLoad then passes the three collections to CheckXPSAndSMObjects, whose
 * result becomes policyStore. Print and trace switches come from a properties file that is read
 * once and cached in a static field.
 */
package com.ca.psreader.xpsreader.rdb;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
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
import com.ca.starclient.util.RuntimeProperties;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Properties;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

/**
 * All loaded rows live in instance fields and nothing in this class clears them, so every further
 * read adds to what earlier reads left behind.
 */
public class PolicyReader_RdbDump extends PolicyReader_Abstract
	implements PolicyReader {

	File loadFile = null;
	/**
	 * Created lazily by getInputStream and reused on later calls, so the stream passed in only
	 * matters on the first call.
	 */
	ObjectInputStream ois = null;
	/**
	 * Header of the table currently being read; each row is interpreted against the most recent
	 * header, including its column names and table type.
	 */
	SaveTable saveTable = null;
	/**
	 * Rows seen since the last header; the count is printed when the next header arrives.
	 */
	int loadCount = 0;
	/**
	 * Static cache shared by every instance, filled on first use by
	 * getPolicyStoreConnectProperties.
	 */
	static RuntimeProperties policyStoreConnectProperties = null;
	
	PolicyStoreDBConnection dbCon = new PolicyStoreDBConnection();

	/**
	 * Relative path, resolved against the working directory; the converter maps database table and
	 * column names to SM class and attribute names and guesses value types.
	 */
	String sqlConvertFile = "conf/NameMapSmObjRDB.properties";
	NameConverter nameConverter = new NameConverter(sqlConvertFile);

	boolean debug = true;
	/**
	 * Used as a set: key and value are always the same table name.
	 */
	HashMap<String,String> loadedTablesMap = new HashMap<String,String>();	
	
	// global map of all policy objects that have no parent
	XSMKeyListMap<String,XSMKeyListMap<Long,XPSLoadObject>> policyStoreByClass = new XSMKeyListMap<String,XSMKeyListMap<Long,XPSLoadObject>>(); 
	
	/**
	 * Changed by the print methods; every increment there has a matching decrement, so a full
	 * print returns it to its starting value.
	 */
	int indentLevel = 0;
	final static int INDENT_Increment = 4;

	/**
	 * SM objects keyed by Oid; append rows and extension XPS objects find their targets here.
	 */
	XSMListMap<String,SMDifLoadObject> loadObjects =
		 new XSMListMap<String,SMDifLoadObject>();
	
	/**
	 * XPS policy objects keyed by xpsNumber; property rows fall back to this after classDict.
	 */
	XSMListMap<Long,XPSLoadObject> loadObjList =
		 new XSMListMap<Long,XPSLoadObject>();

	HashMap<Integer,String> paramLookup = new HashMap<Integer,String>();
	
	// fallback lookup of names for ids
	HashMap<Long,String> classLookup = new HashMap<Long,String>(); 
	/**
	 * Dictionary objects from Table_XPSDictObject rows; consulted first when resolving class ids
	 * and property ids to names.
	 */
	XPSDictionary classDict = new XPSDictionary();

	// pattern matcher
	Pattern pattern = Pattern.compile("(\\d+)\\[(\\d+)\\]([ISBDL])=(.*)");

	// track unknown attributes
	HashMap<Integer,Integer> unknownAttributes = new HashMap<Integer,Integer>();
	
	/**
	 * Gates only the per-value trace when an extension object copies SM properties.
	 */
	boolean printLoadObjects = false;
	
	/**
	 * The file is closed in the finally block even when parsing throws.
	 */
	public void readFromFile(String fileName)
		throws Exception {
		FileInputStream fis = new FileInputStream(fileName);
		try {
			readInput(fis);
		} finally {
			fis.close();
		}
	}

	/**
	 * Runs in two phases: every row is loaded first, and only then does runLoad combine the
	 * collections, so cross-references are resolved regardless of row order within a phase.
	 */
	public void readInput(InputStream is)
		throws Exception {
		BufferedInputStream bis = new BufferedInputStream(is);
		load(bis);
		
		// process load objects
		policyStore = runLoad();
	}

	/**
	 * Does nothing; readInput(InputStream) is the entry point that loads data.
	 */
	public void readInput() {}

	File getLoadFile() {
		return loadFile;
	}
	
	boolean isLoadFileExists() {
		if (loadFile == null) {
			return false;
		}
		return loadFile.exists();
	}

	ObjectInputStream getInputStream(InputStream in) {
		try {
			if (ois == null) {
				// The GZIPInputStream constructor reads the gzip header and ObjectInputStream
				// reads its own stream header at once, so input that is not in this format fails
				// here as a RuntimeException wrapping the IOException.
				GZIPInputStream gzipStream = new GZIPInputStream(in);
				ois = new ObjectInputStream(gzipStream);
			}
			return ois;
		} catch (IOException ex) {
			throw new RuntimeException(ex);
		}
	}
	
	ObjectInputStream XgetInputStream() {
		try {
			if (ois == null) {
				FileInputStream fis = new FileInputStream(getLoadFile());
				GZIPInputStream gzipStream = new GZIPInputStream(fis);
				ois = new ObjectInputStream(gzipStream);
			}
			return ois;
		} catch (IOException ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Errors on close are ignored; closing the ObjectInputStream also closes the gzip and buffered
	 * streams beneath it.
	 */
	void closeInputStream(ObjectInputStream ois) {
		try {
			ois.close();
		} catch (IOException ex) {
			
		}
	}

	String getTableName() {
		return saveTable.getTableName();
	}

	/**
	 * Objects that are neither headers nor rows are ignored; a row must follow some header,
	 * because loadRow reads the table type from saveTable.
	 */
	void loadObject(Object obj) {
		if (obj instanceof SaveTable) {
			// report on previous table
			if (saveTable != null) {
				if (debug) {
					System.out.println(" found " + loadCount + " entries");
				}
			}
			
			saveTable = (SaveTable) obj;
			if (debug) {
				System.out.print("Loading table " + saveTable.getTableName()
						+ " ...");
				System.out.flush();
			}
			// Reset here so the count printed at the next header covers only this table.
			loadCount = 0;
		} else if (obj instanceof SaveTableRow) {
			loadCount++;
			SaveTableRow row = (SaveTableRow) obj;
			loadRow(saveTable, row);
		}
	}

	/**
	 * Chooses the loader from the header's table type; every row of one table goes to the same
	 * loader.
	 */
	void loadRow(SaveTable saveTable, SaveTableRow row) {
		switch (saveTable.getSaveTableType()) {
			case Table_SmObject:
				loadSmObjects(saveTable, row);
				 break;
			case Table_SmAppendObject:
				appendSmObjects(saveTable, row);
				 break;
			case Table_SmUnknownObject:
				loadSmUnknownObjects(saveTable, row);
				break;
			case Table_XPSDictObject:
				loadXPSDictObject(saveTable, row);
				break;
			case Table_XPSPolicyObject:
				loadXPSPolicyObject(saveTable, row);
				break;
			case Table_XPSProperty:
				loadPolicyObjectProperty(saveTable, row);
				break;
			default:
				// unknown table type is ignored
		}
	}

	SMPolicyStore_XPSImpl runLoad() {
		// check the objects
		if (false) {
		printXPSDictObjects();
		checkXPSHeirachy();
		checkSMObjects();
		printUnknown();
		}
		
		// migrate SM and XPS objects
 		CheckXPSAndSMObjects check = new CheckXPSAndSMObjects();
		check.readInput(loadObjects, loadObjList, classDict);

		// return the SM store
		return check.getPolicyStore_Impl();
	}

	//
	// Object load
	//
	
	public void load(InputStream is) {
		ObjectInputStream ois = getInputStream(is);

		try {
			// ObjectInputStream has no end marker to test for, so the loop runs until readObject
			// throws EOFException, which is treated as normal completion.
			while (true) {
				Object obj = ois.readObject();
				loadObject(obj);
			}
		} catch (EOFException ex) {
			closeInputStream(ois);
		} catch (IOException ex) {
			throw new RuntimeException(ex);
		} catch (ClassNotFoundException ex) {
			throw new RuntimeException(ex);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	//
	// Properties
	//
	
	public static RuntimeProperties getPolicyStoreConnectProperties() {
		// Loaded only once; if the file is absent or fails to load, the cache holds empty or
		// partial properties and every getter below returns its default.
		if (policyStoreConnectProperties == null) {
			Properties properties = new Properties();
			File file = new File("policyStoreConnect.properties");
			if (file.exists()) {
				FileInputStream fis = null;
				try {
					fis = new FileInputStream(file);
					properties.load(fis);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					if (fis != null) {
						try {
							fis.close();
						} catch (IOException e) {
						}
					}
				}
			}
			// Cached even when the file was missing, so a file created later in the same run is
			// not seen.
			policyStoreConnectProperties = new RuntimeProperties();
			policyStoreConnectProperties.setProperties(properties);
		}
        return policyStoreConnectProperties;
    }

	String getDBUser() {
		return getPolicyStoreConnectProperties().getProperty("dbuser");
	}
	
	public String getDBPath() {
    	return getPolicyStoreConnectProperties().getProperty("dbpath");
    }

	boolean isLoadExtraTables() {
		// Defaults to true, unlike the print switches, which default to false.
		return getPolicyStoreConnectProperties().getPropertyAsBoolean("loadExtraTables", true);
	}

	boolean isPrintXPSObjects() {
		// Asking for details implies asking for the summary line as well.
		if (isPrintXPSObjectDetails()) {
			return true;
		}
		return getPolicyStoreConnectProperties().getPropertyAsBoolean("printXPSObjects", false);
	}
	
	boolean isPrintXPSObjectDetails() {
		return getPolicyStoreConnectProperties().getPropertyAsBoolean("printXPSObjectDetail", false);
	}
	
	boolean isPrintXPSDictObjects() {
		if (isPrintXPSDictObjectDetails()) {
			return true;
		}
		// Reads the same "printXPSObjects" key as isPrintXPSObjects, so that one setting turns on
		// both summaries.
		return getPolicyStoreConnectProperties().getPropertyAsBoolean("printXPSObjects", false);
	}
	
	boolean isPrintXPSDictObjectDetails() {
		return getPolicyStoreConnectProperties().getPropertyAsBoolean("printXPSDictObjectDetails", false);
	}
	
	boolean isPrintSMObjects() {
		if (isPrintSMObjectDetails()) {
			return true;
		}
		return getPolicyStoreConnectProperties().getPropertyAsBoolean("printSMObjects", false);
	}
	
	boolean isPrintSMObjectDetails() {
		return getPolicyStoreConnectProperties().getPropertyAsBoolean("printSMObjectDetails", false);
	}

	boolean isPrintReadTrace() {
		return getPolicyStoreConnectProperties().getPropertyAsBoolean("printReadTrace", false);
	}
	
	/**
	 * Reads dbuser, dbpath, dbdriver and dbpassword from the cached properties; the driver class
	 * is loaded by name before connecting.
	 */
	void connect() {
		String user = getDBUser();
		String url = getDBPath();
		String dbDriver = getPolicyStoreConnectProperties().getProperty("dbdriver");
		String password = getPolicyStoreConnectProperties().getProperty("dbpassword");
		
		try {
			Class.forName(dbDriver);
		} catch (ClassNotFoundException ex) {
			// A missing driver class stops here with a RuntimeException, so dbCon.connect is never
			// reached.
			ex.printStackTrace();
			throw new RuntimeException(ex);
		}

		dbCon.connect(url, user, password);
	}
	
	//
	// Object model
	//

	void addLoadedTable(String tableName) {
		loadedTablesMap.put(tableName, tableName);
	}

	/**
	 * A table counts as loaded once addLoadedTable has stored its name.
	 */
	boolean isAlreadyLoaded(String tableName) {
		if (loadedTablesMap.get(tableName) != null) {
			return true;
		}
		return false;
	}
	
	/**
	 * Prints one line for each XPS object whose parent id is set but has no entry in loadObjList;
	 * nothing is changed.
	 */
	void checkLoadParents() {
		// report objects whose parent is missing
		for (XPSLoadObject obj : loadObjList.getList()) {
			Long parentId = obj.getParent();
			if (parentId != null) {
				XPSLoadObject parentObj = loadObjList.get(parentId);
				if (parentObj == null) {
					System.out.println("Object " + obj.getXPSNumber() + " is missing parent " 
							+ parentId);
				}
			}
		}
	}

	ArrayList<String> getRootClassList() {
		return policyStoreByClass.getList();
	}
	
	public XSMKeyListMap<Long,XPSLoadObject> getObjectsForClass(String xpsClass) {
		return policyStoreByClass.get(xpsClass);
	}

	/**
	 * Creates the bucket for a class on first use; objects are keyed by xpsNumber inside it.
	 */
	void addGlobalObject(XPSLoadObject obj) {
		String xpsClass = obj.getXPSClass();
		XSMKeyListMap<Long,XPSLoadObject> classMap = 
			policyStoreByClass.get(xpsClass);
		if (classMap == null) {
			classMap = new XSMKeyListMap<Long,XPSLoadObject>();
			policyStoreByClass.put(xpsClass, classMap);
		}
		classMap.put(obj.getXPSNumber(), obj);
	}
	
	void checkSMObjects() {
		CheckSMObjectsSimple checker = new CheckSMObjectsSimple();
		checker.readInput(loadObjects);
	}
	
	/**
	 * Builds the tree in one pass: an object whose parent is found is attached via addChild, while
	 * one with no parent or a missing parent becomes a root in policyStoreByClass, so orphans
	 * still appear in the printout.
	 */
	void checkXPSHeirachy() {
		// build up the heirachy
		for (XPSLoadObject obj : loadObjList.getList()) {
			String xpsClass = obj.getXPSClass();
			Long parentId = obj.getParent();
			Long xpsNum = obj.getXPSNumber();
			
			if (parentId != null) {
				XPSLoadObject parentObj = loadObjList.get(parentId);
				if (parentObj == null) {
					System.out.println("Parent object [" + parentId
							+ "] missing for object " + obj.getXPSNumber() + ":" + xpsClass
							+ " :" + obj.getXPSGuid());
					addGlobalObject(obj);
				} else {
					parentObj.addChild(obj);
				}
			} else {
					// save in global map
					addGlobalObject(obj);
			}
			
			// Checked for every object, roots and children alike.
			checkLinks(obj);
		}
		
		// print
		printXPSPolicyObjects();
	}

	void printXPSPolicyObjects() {
		System.out.println("==== XPS Policy Objects ====");
		for (String xpsClass : getRootClassList()) {
			System.out.println(getIndent() + "Class : " + xpsClass);

			XSMKeyListMap<Long,XPSLoadObject> classMap =
				getObjectsForClass(xpsClass);
			printClassList(classMap);
		}
	}

	/**
	 * Only prints problems; objects and collections are not changed.
	 */
	void checkLinks(XPSLoadObject obj) {
		String name = obj.getName();
		if (name == null) {
			name = "#Anon";
		}

		// check all link properties
		for (String propKey : obj.getPropertyKeys()) {
			if (obj.getPropertyType(propKey) == XSMPropertyValue.PropertyValueType.LinkValue) {
				for (String linkValue : obj.getAllProperties(propKey)) {
					XPSLoadObject xpsRefObj = null;
					try {
						// A link value that parses as a long is taken as an xpsNumber, for example
						// "1042" is looked up in loadObjList; anything else falls to the catch
						// block and is looked up as an SM Oid.
						long xpsNumber = Long.parseLong(linkValue);
						xpsRefObj = get(xpsNumber);
						if (xpsRefObj == null) {
							System.out.println("Object with Oid :" + linkValue
									+ " missing");
							System.out
									.println(" link from " + propKey
											+ " property of XPS object : " + name
											+ " [xpsNumber :"
											+ obj.getXPSNumber() + ", xpsGUID:"
											+ obj.getXPSGuid() + "]");
						}
					} catch (NumberFormatException ex) {
						SMDifLoadObject smObj = getViaOid(linkValue);
						if (smObj == null) {
							System.out.println("Object with Oid :" + linkValue
									+ " missing");
							System.out
									.println(" link from " + propKey
											+ " property of XPS object : " + name
											+ " [xpsNumber :"
											+ obj.getXPSNumber() + ", xpsGUID:"
											+ obj.getXPSGuid() + "]");
						}
					}
				}
			}
		}

		// check extension object 
		XPSLoadObject classObj = classDict.findItemViaName(obj.getXPSClass());
		if (classObj != null) {
			if (classObj.isExtensionClass()) {
				String smType = classObj.getSiteMinderType();
				String xpsGuid = obj.getXPSGuid();
				SMDifLoadObject smObj = getViaOid(xpsGuid);
				if (smObj == null) {
					System.out.println("Missing SM Object  : " + xpsGuid);
					System.out.println("  referenced from field xpsGuid in XPS object xpsNumber: "
								+ obj.getXPSNumber()
								+ ":" + obj.getXPSClass());
				}
			}
		}	
	}

	/**
	 * A null map prints nothing and leaves the indent unchanged.
	 */
	void printClassList(XSMKeyListMap<Long,XPSLoadObject> classMap) {
		if (classMap == null) {
			return;
		}

		indentLevel++;
		for (Long xpsNumber : classMap.getList()) {
			XPSLoadObject obj = classMap.get(xpsNumber);
			printObject(obj);
		}
		indentLevel--;
	}

	/**
	 * Four spaces per level, so level 2 yields eight spaces.
	 */
	String getIndent() {
		String value = "";
		for (int i = 0; i < indentLevel; i++) {
			value = value + "    ";
		}
		return value;
	}

	/**
	 * Recurses through printClassList for each child class, so deep trees nest one more indent
	 * level per generation.
	 */
	void printObject(XPSLoadObject obj) {
		String name = obj.getName();
		if (name == null) {
			name = "#Anon";
		}

		System.out.println(getIndent() + " " + name + " [xpsNumber :"
				+ obj.getXPSNumber() + "]");
		indentLevel++;
		System.out.println(getIndent() + "xpsGUID:" + obj.getXPSGuid());
		System.out.println(getIndent() + "xpsClass:" + obj.getXPSClass());
		
		XPSLoadObject classObj = classDict.findItemViaName(obj.getXPSClass());
		if (classObj != null) {
			if (classObj.isExtensionClass()) {
				String smType = classObj.getSiteMinderType();
				String xpsGuid = obj.getXPSGuid();
				SMDifLoadObject smObj = getViaOid(xpsGuid);
				if (smObj != null) {
					System.out.println(getIndent() 
							+ "extensionObject of smClass:" 
							+ smObj.getClassName() + ": " + smObj.getName()
							+ " via xpsGuid/Oid");
				}
			}
		}

		// attributes
		if (obj.getAttributes().size() > 0) {
			System.out.println(getIndent() + "Attributes: ");
			indentLevel++;
			for (String attrKey : obj.getAttributeKeys()) {
				String value = obj.getAttribute(attrKey);
				System.out.println(getIndent() + " " + attrKey + ":" + value);
			}
			indentLevel--;
		}
		
		// properties
		if (obj.getProperties().size() > 0) {
			System.out.println(getIndent() + "Properties: ");
			indentLevel++;
			for (String propKey : obj.getPropertyKeys()) {
				for (String value : obj.getAllProperties(propKey)) {
					System.out.println(getIndent() + " " + propKey + ":" +
							value);
				}
			}
			indentLevel--;
		}

		// children
		if (obj.getChildObjectClasses().size() > 0) {
			System.out.println(getIndent() + "Child Classes: ");
			for (String xpsClass : obj.getChildObjectClasses()) {
				System.out.println(getIndent() + "Class : " + xpsClass);
				XSMKeyListMap<Long,XPSLoadObject> classMap =
					obj.getChildObjectsForClass(xpsClass);
				printClassList(classMap);
			}
		}
		indentLevel--;
	}



	/**
	 * Objects whose Oid is null are stored under a null key here; loadSmUnknownObjects filters
	 * those out first.
	 */
	void saveSMObject(SMDifLoadObject obj) {
		loadObjects.put(obj.getOid(), obj);
	}
	
	SMDifLoadObject getViaOid(String oid) {
		return loadObjects.get(oid);
	}
	
	void save(XPSLoadObject obj) {
		loadObjList.put(obj.getXPSNumber(), obj);
	}

	XPSLoadObject get(Long xpsNumber) {
		return loadObjList.get(xpsNumber);
	}
	
	//
	// Load SM Objects and header
	//
	
	void loadSmObjects(SaveTable saveTable, SaveTableRow row) {
		String smClassName = nameConverter.mapTableName(saveTable.getTableName());
		
		SMDifLoadObject obj = new SMDifLoadObject();
		obj.setClassName(smClassName);

		// populate each field from the row
		ArrayList<String> columnNames = saveTable.getColumnNames().getList();
		ArrayList<Object> rowData = row.getRowData();
		for (int i = 0; i < rowData.size(); i++) {
			String fieldName = columnNames.get(i);
			// Lower-cased before mapping, so the converter's keys must be lower case.
			fieldName = fieldName.toLowerCase();
			Object value = rowData.get(i);

			// map to correct ID
			String strValue = null;
			Integer intValue = null;
			Long longValue = null;
			
			// Every value ends as a string: a BigDecimal 12.7 becomes long 12 and then "12", and
			// null becomes "".
			if (value instanceof String) { 
				strValue = (String) value;
			} else if (value instanceof Integer) {
				intValue = (Integer) value;
				strValue = intValue.toString();
			} else if (value instanceof BigDecimal) {
				BigDecimal bigDecValue = (BigDecimal) value;
				longValue = bigDecValue.longValue();
				if (longValue < Integer.MAX_VALUE) {
					intValue = bigDecValue.intValue();
				}
				strValue = longValue.toString();
			} else {
				if (value != null) {
					strValue = value.toString(); 
				} else {
					strValue = "";
				}
			}
			
			// get SM name by mapping DB name to SM name
			String smFieldName = nameConverter.mapAttributeName(smClassName,fieldName);
			
			// guess type from value
			XSMPropertyValue.PropertyValueType propType = 
				nameConverter.guessTypeFromAttr(smClassName,smFieldName,
					value);
			
			// special OID handling
			if (smFieldName.equals("Oid")) {
				obj.setOid(strValue);
			} else {
				obj.addProperty(smFieldName, strValue);
				obj.setPropertyType(smFieldName, propType);
			}

			if (isPrintSMObjectDetails()) {
				System.out.println("\t\t" + smFieldName + ": " + propType
						+ " = \t" + strValue);
			}

			if (isPrintSMObjects() || isPrintReadTrace()) {
				String name = obj.getName();
				if (name == null) {
					name = " ";
				}
				System.out.println("read SM object Oid: " + obj.getOid()
						+ ":" + obj.getClassName() + " :" + obj.getName());
				if (isPrintSMObjectDetails()) {
					System.out.println();
				}
			}
		}
		saveSMObject(obj);
	}

	// append table is a special case
	// we do not create a new object, but append properties to existing object
	// so we have to find based on a third party index
	void appendSmObjects(SaveTable saveTable, SaveTableRow row) {
		String tableName = saveTable.getTableName();
		// attr/value is a special type
		if (tableName.equals("smagenttypeattrvalues4")) {
			appendSmObjectsAttrValue(saveTable, row);
		} else {
			appendSmObjectsNormal(saveTable, row);
		}
	}
	
	
	// special case as the column depends upon the value of another column
	// this will allow it to get multi valued properties
	void appendSmObjectsAttrValue(SaveTable saveTable, SaveTableRow row) {
		// The target object is found through the key column that the converter names for this
		// table, so its SM table must appear earlier in the stream.
		String tableName = saveTable.getTableName();
		String smClassName = nameConverter.mapAppendTableName(tableName);
		String oidKey = nameConverter.getAppendTableKey(tableName);

		String oid = saveTable.getColumnValueAsString(row, oidKey);
		SMDifLoadObject obj = getViaOid(oid);

		// looks up value
		ArrayList<String> columnNames = saveTable.getColumnNames().getList();
		ArrayList<Object> rowData = row.getRowData();
		int value = saveTable.getColumnValueAsInt(row, "value");
		String strValue = saveTable.getColumnValueAsString(row, "stringvalue"); 

		String key = "Values";
		// Each row adds one more "Values" entry built as value:stringvalue, for example value 3
		// with stringvalue "abc" gives "3:abc".
		String newValue = value + ":" + strValue;
		obj.addProperty(key, newValue);

		if (isPrintSMObjectDetails()) {
			System.out.println("Append " + obj.getName() + " " + obj.getOid()
					+ " "
					+ key + ": "
					+ " = \t" + strValue);
		}
	}
	
	
	// common table handling
	void appendSmObjectsNormal(SaveTable saveTable, SaveTableRow row) {
		// Every column, the key column included, is added to the existing object under its mapped
		// name; there is no Oid special case here.
		String tableName = saveTable.getTableName();
		String smClassName = nameConverter.mapAppendTableName(tableName);
		String oidKey = nameConverter.getAppendTableKey(tableName);

		String oid = saveTable.getColumnValueAsString(row, oidKey);
		SMDifLoadObject obj = getViaOid(oid);

		ArrayList<String> columnNames = saveTable.getColumnNames().getList();
		ArrayList<Object> rowData = row.getRowData();
		for (int i = 0; i < rowData.size(); i++) {
			String fieldName = columnNames.get(i);
			fieldName = fieldName.toLowerCase();
			Object value = rowData.get(i);

			// map to correct ID
			String strValue = null;
			Integer intValue = null;
			Long longValue = null;
			// Same conversion as loadSmObjects: a BigDecimal is truncated to a long before
			// becoming a string, and null becomes "".
			if (value instanceof java.lang.String) { 
				strValue = (String) value;
			} else 
			if (value instanceof java.lang.Integer) 	{
				intValue = (Integer) value;
				strValue = value.toString();
			} else if (value instanceof BigDecimal) {
				// convert to naive check for long values
				BigDecimal bigDecValue = (BigDecimal) value;
				longValue = bigDecValue.longValue();
				if (longValue < Integer.MAX_VALUE) {
					intValue = bigDecValue.intValue();
				}
				strValue = longValue.toString();
			} else {
				if (value != null) {
					strValue = value.toString(); 
				} else {
					strValue = "";
				}
			}
			
			String smFieldName = nameConverter.mapAttributeName(smClassName,fieldName);
			XSMPropertyValue.PropertyValueType propType = 
				nameConverter.guessTypeFromAttr(smClassName,smFieldName,
						value);

			obj.addProperty(smFieldName, strValue);
			obj.setPropertyType(smFieldName, propType);
			
			
			if (isPrintSMObjectDetails()) {
				System.out.println("Append " + obj.getName() + " " + obj.getOid()
				+ " "
						+ smFieldName + ": "
						+ " = \t" + strValue);
			}
		}
	}
	

	// special case to hold unknown SM objects
	void loadSmUnknownObjects(SaveTable saveTable, SaveTableRow row) {
		String tableName = saveTable.getTableName();
		String smClassName = nameConverter.mapTableNameWithDefault(tableName);
		
		// build SM object 
		SMDifLoadObject obj = new SMDifLoadObject();
		obj.setClassName(smClassName);

		if (isPrintSMObjects()) {
			System.out.println("----");
		}
		// set each field
		ArrayList<String> columnNames = saveTable.getColumnNames().getList();
		ArrayList<Object> rowData = row.getRowData();
		for (int i = 0; i < rowData.size(); i++) {
			String fieldName = columnNames.get(i);
			fieldName = fieldName.toLowerCase();
			Object value = rowData.get(i);

			// map to correct ID
			String strValue = null;
			Integer intValue = null;
			Long longValue = null;
			
			if (value instanceof java.lang.String) { 
				strValue = (String) value;
			} else 
			if (value instanceof java.lang.Integer) 	{
				intValue = (Integer) value;
				strValue = intValue.toString();
			} else if (value instanceof BigDecimal) {
				// convert to naive check for long values
				BigDecimal bigDecValue = (BigDecimal) value;
				longValue = bigDecValue.longValue();
				if (longValue < Integer.MAX_VALUE) {
					intValue = bigDecValue.intValue();
				}
				strValue = longValue.toString();
			} else {
				if (value != null) {
					strValue = value.toString(); 
				} else {
					strValue = "";
				}
			}
			
			// map SM name
			String smFieldName = nameConverter.mapAttributeNameWithDefault(smClassName,fieldName);
			
			// guess type from value
			XSMPropertyValue.PropertyValueType propType = 
				nameConverter.guessTypeFromAttr(smClassName,smFieldName,
					value);
			
			// special OID handling
			if (smFieldName.equals("Oid")) {
				obj.setOid(strValue);
			} else {
				obj.addProperty(smFieldName, strValue);
				obj.setPropertyType(smFieldName, propType);
			}
			
			if (isPrintSMObjectDetails()) {
				System.out.println("\t\t" + smFieldName + ": " + propType
						+ " = \t" + strValue);
			}
		}

		if ((isPrintSMObjects())
				|| (isPrintReadTrace())) {
			String name = obj.getName();
			if (name == null) {
				name = " ";
			}
			System.out.println("read SM object Oid : " + obj.getOid()
					+ ":" + obj.getClassName() + " :" + obj.getName());
		}
		
		// Rows that never supplied an Oid are reported and dropped instead of being stored.
		if (obj.getOid() == null) {
			System.out.println("Did not get Oid for : " + obj.getOid()
					+ ":" + obj.getClassName() + " :" + obj.getName());
		} else {
			saveSMObject(obj);
		}
	}

	/**
	 * Ids are sorted in ascending order before printing so the output is stable.
	 */
	void printknown() {
		// show known class ids
		ArrayList<Long> sortedClassIds = new ArrayList<Long>();
		sortedClassIds.addAll(classLookup.keySet());
		Collections.sort(sortedClassIds);
		for (Long classId : sortedClassIds) {
			System.out.println(" Class \t" + classId + ":\t"
					+ classLookup.get(classId));
		}
	}
	
	/**
	 * Sorted ascending, like printknown.
	 */
	void printUnknown() {
		// show unknown attribute ids
		ArrayList<Integer> sortedUnknownIds = new ArrayList<Integer>();
		sortedUnknownIds.addAll(unknownAttributes.keySet());
		Collections.sort(sortedUnknownIds);
		for (Integer unknownId : sortedUnknownIds) {
			System.out.println(" Unknown Attribute " + unknownId);
		}
	}
	
	//
	// XPS Load
	//
	
	void loadXPSDictObject(SaveTable saveTable, SaveTableRow row) {
		String tableName = "xpsObject";
		String smClassName = tableName;
		XPSLoadObject obj = new XPSLoadObject();

		// set each field
		boolean printed = false;
		boolean deleted = false;
		ArrayList<String> columnNames = saveTable.getColumnNames().getList();
		ArrayList<Object> rowData = row.getRowData();
		for (int i = 0; i < rowData.size(); i++) {
			String fieldName = columnNames.get(i);
			fieldName = fieldName.toLowerCase();
			Object value = rowData.get(i);

			// map to correct ID
			String strValue = null;
			Integer intValue = null;
			Long longValue = null;
			if (value instanceof java.lang.String) { 
				strValue = (String) value;
			} else 
			if (value instanceof java.lang.Integer) 	{
				intValue = (Integer) value;
				longValue = new Long(intValue.intValue());
				strValue = Integer.toString(intValue);
			} else 
			if (value instanceof java.lang.Long) 	{
				longValue = (Long) value;
				if (longValue < Integer.MAX_VALUE) {
					intValue = longValue.intValue();
				}
				strValue = longValue.toString();
			} else 
			if (value instanceof java.math.BigDecimal) 	{
				BigDecimal bigDecValue = (BigDecimal) value;
				longValue = bigDecValue.longValue();
				if (longValue < Integer.MAX_VALUE) {
					intValue = bigDecValue.intValue();
				}
				strValue = longValue.toString();
			} else {
				if (value != null) {
					strValue = value.toString(); 
				} else {
					strValue = "";
				}
			}

			String attrName = nameConverter.mapAttributeName(smClassName,fieldName);
			
			{
				obj.addAttribute(attrName, strValue);
				if (attrName.equals("xpsNumber")) {
					obj.setXPSNumber(longValue);
				} else if (attrName.equals("xpsClass")) {
					// lookup name from code
					String name = MetaDictName.findItem(longValue);
					if (name == null) {
						System.out.println("ERROR unable to resolve xpsNumber lookup for xpsClass :" + longValue);
					}
					
					obj.setXPSClass(name);
					obj.addAttribute("xpsClassName", name);
				} else if (attrName.equals("xpsParent")) {
					Long xpsParent = longValue;
					obj.setParent(xpsParent);
				} else if (attrName.equals("xpsTombstone")) {
					// Any non-null tombstone value counts as deleted, whatever it is.
					if (value != null) {
						deleted = true;
					}
				}
			}
			if (isPrintXPSDictObjectDetails()) {
				printed = true;
				System.out.println("\t" + attrName + ": " + value);
			}
		}

		if ((isPrintXPSDictObjects()) 
				|| (isPrintReadTrace())) {
			String name = obj.getName();
			if (name == null) {
				name = " ";
			}
			System.out.println("read xps dict object xpsNumber:" + obj.getXPSNumber()
					+ " xpsClass:" + obj.getXPSClass() 
					+ " xpsGUID:" + obj.getXPSGuid());
			
			if (isPrintXPSDictObjectDetails()) {
				System.out.println();
			}
		}
		
		if (deleted) {
			System.out.println("Skipping tombstone (deleted) object with xpsNumber:" 
					+ obj.getXPSNumber() 
					+ " xpsClass:" + obj.getXPSClass() 
					+ " xpsGUID:" + obj.getXPSGuid());
		}

		// save in dictionary
		classDict.save(obj);
	}

	void printXPSDictObjects() {
		System.out.println("==== XPS Dictionary Objects ====");
		for (XPSLoadObject obj : classDict.getList()) {
			printObject(obj);
		}
	}
	

	/**
	 * Same column handling as loadXPSDictObject, but the class id is resolved through classDict
	 * first, so dictionary rows must come earlier in the stream.
	 */
	void loadXPSPolicyObject(SaveTable saveTable, SaveTableRow row) {
		String tableName = "xpsObject";
		String smClassName = tableName;
		XPSLoadObject obj = new XPSLoadObject();
		XPSLoadObject classObj = null;

		// set each field
		boolean deleted = false;
		ArrayList<String> columnNames = saveTable.getColumnNames().getList();
		ArrayList<Object> rowData = row.getRowData();
		for (int i = 0; i < rowData.size(); i++) {
			String fieldName = columnNames.get(i);
			fieldName = fieldName.toLowerCase();
			Object value = rowData.get(i);

			// map to correct ID
			String strValue = null;
			Integer intValue = null;
			Long longValue = null;
			if (value instanceof java.lang.String) { 
				strValue = (String) value;
			} else 
			if (value instanceof java.lang.Integer) 	{
				intValue = (Integer) value;
				longValue = new Long(intValue.intValue());
				strValue = Integer.toString(intValue);
			} else 
			if (value instanceof java.lang.Long) 	{
				longValue = (Long) value;
				if (longValue < Integer.MAX_VALUE) {
					intValue = longValue.intValue();
				}
				strValue = longValue.toString();
			} else 
			if (value instanceof java.math.BigDecimal) 	{
				BigDecimal bigDecValue = (BigDecimal) value;
				longValue = bigDecValue.longValue();
				if (longValue < Integer.MAX_VALUE) {
					intValue = bigDecValue.intValue();
				}
				strValue = longValue.toString();
			}else {
				if (value != null) {
					strValue = value.toString(); 
				} else {
					strValue = "";
				}
			}

			String attrName = nameConverter.mapAttributeName(smClassName,fieldName);
			
			{
				obj.addAttribute(attrName, strValue);
				if (attrName.equals("xpsNumber")) {
					obj.setXPSNumber(longValue);
				} else if (attrName.equals("xpsClass")) {
					// do a lookup
					classObj = classDict.findItem(longValue);
					String name = null;
					// lookup name from code
					if (classObj != null) {
						name = classObj.getName();
					}
					if (name == null) {
						// Falls back to MetaDictName when classDict has no entry or the entry has
						// no name.
						name = MetaDictName.findItem(longValue);
					}
					if (name == null) {
						System.out.println("ERROR unable to resolve xpsNumber lookup for xpsClass :" + longValue);
					}
					
					obj.setXPSClass(name);
					obj.addAttribute("xpsClassName", name);
				} else if (attrName.equals("xpsParent")) {
					Long xpsParent = longValue;
					obj.setParent(xpsParent);
				} else if (attrName.equals("xpsTombstone")) {
					if (value != null) {
						deleted = true;
					}
				}
			}
			if (isPrintXPSObjectDetails()) {
				System.out.println("\t" + attrName + ": " + value);
			}
		}

		// Runs after every column is read, because xpsGuid may come after xpsClass in the row.
		if (classObj != null) {
			if (classObj.isExtensionClass()) {
				String smExtent = classObj.getSiteMinderType();
				String xpsGuid = obj.getXPSGuid();

				if (isPrintXPSObjectDetails()) {
					System.out.println("  extends SM object " + smExtent + ": " + xpsGuid);
				}
				SMDifLoadObject smObj = getViaOid(xpsGuid);
				if (smObj != null) {
 					// Copies each property's type and all of its values from the SM object whose
 					// Oid equals this object's xpsGuid.
 					for (String propName : smObj.getPropertyKeys()) {
 						obj.setPropertyType(propName, smObj.getPropertyType(propName));
 						for (String propValue : smObj.getAllProperties(propName)) {
							obj.addProperty(propName, propValue);
							if (printLoadObjects) {
								System.out.println("\tAdding extend " + propName + "=" + propValue);
							}
 						}
					}
				} else {
					System.out.println("Missing SM Object  : " + xpsGuid);
					System.out.println("  referenced from field xpsGuid in XPS object xpsNumber: "
							+ obj.getXPSNumber()
							+ ":" + obj.getXPSClass());
				}
			}
		}

		if ((isPrintXPSObjects()) 
				|| (isPrintReadTrace())){
			String name = obj.getName();
			if (name == null) {
				name = " ";
			}
			System.out.println("read xps object xpsNumber:" + obj.getXPSNumber()
					+ " xpsClass:" + obj.getXPSClass() 
					+ " xpsGUID:" + obj.getXPSGuid());
			if (isPrintXPSObjectDetails()) {
				System.out.println();
			}
		}
		
		if (deleted) {
			System.out.println("Skipping tombstone (deleted) object with xpsNumber:" 
					+ obj.getXPSNumber() 
					+ " xpsClass:" + obj.getXPSClass() 
					+ " xpsGUID:" + obj.getXPSGuid());
		}

		// save in object list
		save(obj);
	}
	
	/**
	 * Maps a property row's value column name to a value type, for example "linkValue" to
	 * LinkValue; any name not listed gives UnknownValue.
	 */
	XSMPropertyValue.PropertyValueType getTypeForName(String attrName) {
		if (attrName.equals("intValue")) {
			return XSMPropertyValue.PropertyValueType.IntValue;
		} else 
		if (attrName.equals("boolValue")) {
			return XSMPropertyValue.PropertyValueType.BoolValue;
		} else 
		if (attrName.equals("timeValue")) {
			return XSMPropertyValue.PropertyValueType.DateValue;
		} else 
		if (attrName.equals("stringValue")) {
			return XSMPropertyValue.PropertyValueType.StringValue;
		} else 
		if (attrName.equals("linkValue")) {
			return XSMPropertyValue.PropertyValueType.LinkValue;
		} else {
			return XSMPropertyValue.PropertyValueType.UnknownValue;
		}
	}

	/**
	 * Each row carries one property value for one object: the owner's xpsNumber, a property id, a
	 * sequence number and one value column whose mapped name sets the type.
	 */
	void loadPolicyObjectProperty(SaveTable saveTable, SaveTableRow row) {
		String tableName = "xpsProperty";
		String smClassName = tableName;

		// set each field
		ArrayList<String> columnNames = saveTable.getColumnNames().getList();
		ArrayList<Object> rowData = row.getRowData();
		
		Long xpsNumber = null;
		Integer intPropId = null;
		Long longPropId = null;
		Integer propSeq = null;
		XSMPropertyValue.PropertyValueType propType = null;
		String propValue = null;		
		
		boolean printed = true;

		for (int i = 0; i < rowData.size(); i++) {
			String fieldName = columnNames.get(i);
			fieldName = fieldName.toLowerCase();
			Object value = rowData.get(i);
			String attrName = nameConverter.mapAttributeName(smClassName,fieldName);

			// map to correct ID
			String strValue = null;
			Integer intValue = null;
			Long longValue = null;
			if (value instanceof java.lang.String) { 
				strValue = (String) value;
			} else 
			if (value instanceof java.lang.Integer) 	{
				intValue = (Integer) value;
				strValue = Integer.toString(intValue);
				longValue = new Long(intValue.intValue());
			} else 
			if (value instanceof BigDecimal) 	{
				BigDecimal bigDecValue = (BigDecimal) value;
				longValue = bigDecValue.longValue();
				if (longValue < Integer.MAX_VALUE) {
					intValue = bigDecValue.intValue();
				}
				strValue = longValue.toString();
			}  else {
				if (value != null) {
					strValue = value.toString(); 
				} else {
					strValue = "";
				}
			}

			
			// Null columns are skipped, so when several value columns are non-null the last of
			// them sets propValue and propType.
			if (value != null) {
				if (attrName.equals("xpsNumber")) {
					xpsNumber = longValue;
				} else if (attrName.equals("xpsProperty")) {
					longPropId = longValue;
					// intPropId stays null for ids at or above Integer.MAX_VALUE.
					if (longPropId < Integer.MAX_VALUE) {
						intPropId = longValue.intValue();
					}
				} else if (attrName.equals("seqNum")) {
					propSeq = intValue;
				} else {
					propValue = value.toString();
					propType = getTypeForName(attrName);
				}
			}
		}

		//
		// get the object
		// lookup via dictionary 
		XPSLoadObject obj = classDict.findItem(xpsNumber);
		if (obj == null) {
			obj = get(xpsNumber);
		}
		if (obj == null) {
			System.out.println("Unable to find xpsobject with number : " 
					+ xpsNumber);
			return;
		}
		String propName = null;

		// check loaded class dictionaries first
		// use name that is loaded
		if (propName == null) {
			XPSLoadObject attrClass = classDict.findItem(longPropId);
			if (attrClass != null) {
				propName = attrClass.getName();
			}
		}
		
		// load up names
		if (propName == null) {
			propName = MetaDictName.findItem(longPropId);
		}

		// check memory lookup
		if (propName == null) {
			propName = classLookup.get(longPropId);
		}
		
		if (propName != null) {
			// check if it is a class object reference vs an actual link
			boolean foundClass = false;
			// A link whose value is a number that MetaDictName can name is stored as that class
			// name with StringValue type instead of as a link.
			if ((!foundClass) && (propType == XSMPropertyValue.PropertyValueType.LinkValue)) {
				try {
					Long propLongValue = Long.parseLong(propValue);
					String className = MetaDictName.findItem(propLongValue);
					if (className != null) {
						obj.addProperty(propName, className);
						obj.setPropertyType(propName,
								XSMPropertyValue.PropertyValueType.StringValue);
						foundClass = true;
					}
				} catch (NumberFormatException ex) {
					// not a number, keep as a link to an object id
				}
			}
			if (!foundClass) {
				obj.addProperty(propName, propValue);
				obj.setPropertyType(propName,propType);
			}
			
			// A "Class" property fills in the class only when the object row left it null; a value
			// that is not numeric makes new BigDecimal throw NumberFormatException.
			if (propName.equals("Class")) {
				if (obj.getXPSClass() == null) {
					Long classId = new BigDecimal(propValue).longValue();
					String className = MetaDictName.findItem(classId);
					if (className == null) {
						className = classDict.findItemName(classId);
					}
					obj.setXPSClass(className);
					obj.addAttribute("xpsClassName", className);
				}
			}
			printed = true;
		} else {
			// An unnamed id such as 57 is stored as property "Unknown-57" and recorded in
			// unknownAttributes.
			propName = "Unknown-" + longPropId;
			obj.addProperty(propName, propValue);
			obj.setPropertyType(propName,propType);
			unknownAttributes.put(intPropId, intPropId);
		}
		
		if (isPrintXPSDictObjectDetails() || isPrintXPSObjectDetails()) {
			String category = obj.getAttribute("xpsCategory");
			if (category == null) {
				category = "";
			}
			boolean logging = false;
			// Owners whose xpsCategory attribute is "1" are logged under the dictionary-detail
			// switch and all others under the object-detail switch.
			if (category.equals("1") && isPrintXPSDictObjectDetails()) {
				logging = true;
			} else if ((!category.equals("1")) && isPrintXPSObjectDetails()) {
				logging = true;
			}

			if (logging) {
				System.out.println("\t" + obj.getXPSNumber() + "\t: " + propName
						+ "\t" + propValue);
			}
		}
	}

}
