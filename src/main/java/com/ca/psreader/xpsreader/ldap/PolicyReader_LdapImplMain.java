/*
 * Reads a policy store out of an LDAP directory into in-memory maps, which CheckXPSAndSMObjects
 * then turns into a store object. Connection settings come from a properties file in the working
 * directory, optionally overridden from a PolicyStoreConnectInfo. connect parses the provider URL
 * and binds. runMain then runs three paged subtree searches in a fixed order: SiteMinder entries
 * into oidLookup keyed by Oid, XPS dictionary entries into classDict, then the other XPS objects
 * into loadObjList. Numeric class and property ids are turned into names through dictLookup,
 * classDict, MetaDictName and classLookup. getPolicyStore_Impl only has data to work with after
 * runMain has filled these collections.
 */
package com.ca.psreader.xpsreader.ldap;

import com.ca.psreader.util.PolicyStoreConnectInfo;
import com.ca.psreader.xpsreader.SMPolicyStore_XPSImpl;
import com.ca.psreader.xpsreader.XSMKeyListMap;
import com.ca.psreader.xpsreader.XSMListMap;
import com.ca.psreader.xpsreader.XSMPropertyValue;
import com.ca.psreader.xpsreader.xpsdb.BadXpsNumberFormatStore;
import com.ca.psreader.xpsreader.xpsdb.CheckXPSAndSMObjects;
import com.ca.psreader.xpsreader.xpsdb.MetaDictName;
import com.ca.psreader.xpsreader.xpsdb.NameConverter;
import com.ca.psreader.xpsreader.xpsdb.SMDifLoadObject;
import com.ca.psreader.xpsreader.xpsdb.XPSDictionary;
import com.ca.psreader.xpsreader.xpsdb.XPSLoadObject;
import com.ca.starclient.util.RuntimeProperties;
import com.ca.starclient.util.Utils;
import com.unboundid.asn1.ASN1OctetString;
import com.unboundid.ldap.sdk.Attribute;
import com.unboundid.ldap.sdk.Control;
import com.unboundid.ldap.sdk.Filter;
import com.unboundid.ldap.sdk.LDAPConnection;
import com.unboundid.ldap.sdk.LDAPConnectionOptions;
import com.unboundid.ldap.sdk.LDAPException;
import com.unboundid.ldap.sdk.SearchRequest;
import com.unboundid.ldap.sdk.SearchResult;
import com.unboundid.ldap.sdk.SearchResultEntry;
import com.unboundid.ldap.sdk.SearchScope;
import com.unboundid.ldap.sdk.controls.SimplePagedResultsControl;
import com.unboundid.util.Base64;
import com.unboundid.util.ssl.SSLUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.naming.directory.SearchControls;

/**
 * Keeps the connection, every lookup map and the print flags as instance state, so one instance
 * reads one store. In this class the maps are only ever added to.
 */
public class PolicyReader_LdapImplMain {

	/**
	 * Uses only the settings file. Any failure is printed and not rethrown, so the process still
	 * returns normally after a failed read.
	 */
	public static void main(String[] args) throws Exception {		
		try {
			PolicyReader_LdapImplMain main = new PolicyReader_LdapImplMain();
			main.runMain();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		return;
	}

	/**
	 * Copies the four connection values into the cached properties, under the same keys that
	 * connect reads, and then delegates to runMain(). This works because
	 * getPolicyStoreConnectProperties caches its object: the call inside connect returns this same
	 * instance, so these values override whatever the file held.
	 */
	public void runMain(PolicyStoreConnectInfo connectInfo)  {
		RuntimeProperties connectProperties = getPolicyStoreConnectProperties();
		String providerUrl =  connectInfo.getLdapProviderUrl();
		String userDn = connectInfo.getLdapUsername();
		String password = connectInfo.getLdapPassword();
		String rootDN = connectInfo.getLdapRoot();
		connectProperties.setProperty("ldapProviderUrl", providerUrl);
		connectProperties.setProperty("ldapUserDn", userDn);
		connectProperties.setProperty("ldapUserPassword", password);
		connectProperties.setProperty("ldapRootDn", rootDN);
		this.runMain();
	}
	/**
	 * Set by connect and closed by runMain's finally block. The read methods get it as a parameter
	 * rather than reading the field.
	 */
	LDAPConnection ldapConnection = null;
	/**
	 * The order matters. SM objects must be in oidLookup before readXPSObjects looks up the SM
	 * object of each extension-class object. Dictionary objects must be in classDict before
	 * readXPSObjects resolves class and property ids through it.
	 */
	void runMain() {
		// Sits outside the try because connect closes the connection itself before rethrowing. The
		// finally block therefore only runs once a bound connection exists.
		connect();
		try {
			readSMObjects(ldapConnection);
			readXPSDictObjects(ldapConnection);
			readXPSObjects(ldapConnection);
		}
		finally {
			// Closed before the optional checks, which work only on the in-memory maps and need no
			// connection.
			ldapConnection.close();
		}
		boolean doCmdLineCheck = false;
		if (doCmdLineCheck) {
			// checkHeirachy links each object under its parent and prints the tree. printUnknown
			// lists the property ids that no lookup could name.
			checkHeirachy();
			printUnknown();
		}
	}
	
	void connect() {
	    // Called for its side effect of making sure connectProperties is loaded. The return value
	    // is ignored because the field is read directly below.
	    getPolicyStoreConnectProperties();
	    String providerUrl =  connectProperties.getProperty("ldapProviderUrl");
		String userDn = connectProperties.getProperty("ldapUserDn",null);
		String password = connectProperties.getProperty("ldapUserPassword",null);
	    String rootDN =  connectProperties.getProperty("ldapRootDn");
	    // Must happen before any search, because getPolicySrv4Path and getXPSPath append this root
	    // to their relative paths.
	    setPolicyStoreRootDN(rootDN);
		try {
			Pattern urlPattern = Pattern.compile("(\\w+)://(\\S+):(\\w+)");
			Matcher matcher = urlPattern.matcher(providerUrl);
			if (matcher.find()) {
				String protocol = matcher.group(1);
				String address = matcher.group(2);
				// The pattern requires the port group, so this default is always replaced, or the
				// method throws before the connection is made.
				int port = 389; //default ldap port
				try {
					String strPort = matcher.group(3);
					port = Integer.parseInt(strPort);
				}
				catch(NumberFormatException e) {
					// A port made of word characters but not digits, such as "abc", passes the
					// pattern and fails here.
					throw new RuntimeException("Unable to parse port from " + providerUrl , e);
				}
				// Only the scheme "ldaps", in any letter case, selects the SSL socket factory; any
				// other scheme connects in plain text.
				boolean isSSL = (protocol.toLowerCase().equals("ldaps"));
				if (isSSL) {
					SSLUtil sslUtil = new SSLUtil();
					this.ldapConnection = new LDAPConnection(sslUtil.createSSLSocketFactory());
				}
				else {
					this.ldapConnection = new LDAPConnection();
				}
				ldapConnection.connect(address,port);
				// Credentials are null when the keys are missing from the properties, because
				// connect reads them with a null default.
				ldapConnection.bind(userDn,password);
				
				LDAPConnectionOptions options = new LDAPConnectionOptions();
				// Applied after the bind with default options, so it affects only the operations
				// that follow, that is, the searches.
				ldapConnection.setConnectionOptions(options);
				String s = "1.2.840.113556.1.4.319";
			}
			else {
				throw new RuntimeException("Unable to parse ldap[s]://<hostaddress>:<port> from :" + providerUrl );
			}
		}
		catch(Exception e) {
			// Catches everything, including the RuntimeExceptions thrown above, and wraps it once
			// more. The caller therefore gets a RuntimeException whose cause chain holds the
			// original error, and the connection is already closed.
			if (ldapConnection != null) {
				ldapConnection.close();
			}
			throw new RuntimeException(e);
		}
	}

	static String rootDN = "ou=PolicySvr4,ou=Siteminder,ou=Netegrity,dc=TestSite,dc=example";
	static String rootDN2 = "ou=XPS,ou=PolicySvr4,ou=Siteminder,ou=Netegrity,dc=TestSite,dc=example";

	/**
	 * Relative paths under the configured root. With root "dc=corp", getPolicySrv4Path gives
	 * "ou=PolicySvr4,ou=Siteminder,ou=Netegrity,dc=corp". The XPS path lies inside that subtree.
	 */
	static String policySrv4OUPath = "ou=PolicySvr4,ou=Siteminder,ou=Netegrity" ;
	static String xpsOUPath = "ou=XPS,ou=PolicySvr4,ou=Siteminder,ou=Netegrity";
	public String getPolicySrv4Path() { return this.policySrv4OUPath + "," + this.policyStoreRootDN;}
	public String getXPSPath() { return this.xpsOUPath + "," + this.policyStoreRootDN;}

	/**
	 * Empty until connect copies ldapRootDn into it. The path getters should only be used after
	 * that.
	 */
	String policyStoreRootDN = "";
	public void setPolicyStoreRootDN(String policyStoreRootDN) {
		this.policyStoreRootDN = policyStoreRootDN;
	}
	
	public String getPolicyStoreRootDN() { return policyStoreRootDN;}
	
	RuntimeProperties connectProperties = null;
	
	/**
	 * Loads policyStoreConnect.properties from the current working directory on first use and
	 * caches the result. A missing file or a read error silently leaves an empty property set, and
	 * connect then fails on the null provider URL. The stream is closed in finally so that a
	 * failed load does not leave the file open.
	 */
	public RuntimeProperties getPolicyStoreConnectProperties() {
		if (this.connectProperties == null) {
			Properties properties = new Properties();
			File file = new File("policyStoreConnect.properties");
			if (file.exists()) {
				FileInputStream in = null;
				try {
					in = new FileInputStream(file);
					properties.load(in);
				} catch (FileNotFoundException e) {
				} catch (IOException e) {
				} finally {
					if (in != null) {
						try {
							in.close();
						} catch (IOException e) {
						}
					}
				}
			}
			connectProperties = new RuntimeProperties();
			connectProperties.setProperties(properties);
		}
		return connectProperties;
	}
	
	
	/**
	 * Hands the three collections filled by runMain to CheckXPSAndSMObjects, together with the
	 * store of substitute numbers from parseXPSNumber. That class merges SM and XPS data into the
	 * returned store.
	 */
	public SMPolicyStore_XPSImpl getPolicyStore_Impl() {
		CheckXPSAndSMObjects check = new CheckXPSAndSMObjects();
		check.setBadXpsNumberFormatStore(badXPSNumberFormatStore);
		check.readInput(oidLookup, loadObjList, classDict);
		return check.getPolicyStore_Impl();
	}
	
	/**
	 * Maps an alias entry's xpsNumber to its XID text. It is the first lookup for property ids in
	 * both XPS readers, and the last lookup for class ids in readXPSObject.
	 */
	protected HashMap<Long, String> dictLookup = new HashMap<Long, String>();
	/**
	 * Holds only the XIDs shaped like "ns::Class.name", keyed by the same number as dictLookup.
	 */
	HashMap<Integer, String> paramLookup = new HashMap<Integer, String>();
	/**
	 * The last named fallback when a property id is resolved. Ids missing here too become
	 * "Unknown-<id>".
	 */
	protected HashMap<Long, String> classLookup = new HashMap<Long, String>();

	/**
	 * Matches option tags such as "ns::Class.prop:opt"; the four groups are namespace, class,
	 * property and option.
	 */
	Pattern optionTag = Pattern.compile("(\\w+)::(\\w+)\\.(\\w+):(\\w+)");
	/**
	 * Anchored at both ends, so "ns::Class.name" matches while "ns::Class.name:opt" does not.
	 */
	Pattern parameterTag = Pattern.compile("^(\\w+)::(\\w+)\\.(\\w+)$");
	Pattern objectTag = Pattern.compile("(\\w+)::(\\w+)");
	Pattern nameSpaceTag = Pattern.compile("(\\w+)");
	
	/**
	 * Because parameterTag is anchored, find() here amounts to a full match of the whole text.
	 */
	boolean isDictParam(String text) {
		Matcher match = parameterTag.matcher(text);
		return match.find();
	}
	
	boolean printReadDict = false;
	/**
	 * Collects XID alias entries (objectclass xpsXIDKey) under the XPS path into dictLookup and
	 * paramLookup, reading them in pages of 1000 entries.
	 */
	void readPolicyAliasObjects(LDAPConnection ldapConnection) {
		try {
			SearchRequest  searchRequest = buildSearchRequest(getXPSPath(), "(objectclass=xpsXIDKey)");
			System.out.println("============== Starting Read Alias Objects ====================");
		    // Use the simple paged results control to get a chunk of results from the server
		    ASN1OctetString cookie = null;
		    int total = 0;
		    int pageSize = 1000;
		    // Each pass sends the cookie from the previous response, starting with none. The
		    // server hands back a fresh cookie while more entries remain, and an absent or empty
		    // cookie ends the loop.
		    do {
		      SimplePagedResultsControl simplePagedResultsRequestControl = new SimplePagedResultsControl( pageSize, cookie );

		      searchRequest.setControls(
		        new Control[]{ simplePagedResultsRequestControl } );

		      SearchResult searchResult = ldapConnection.search(searchRequest);
		      String msg = String.format( "searchRequest transmitted, pageSize: %d, entries returned: %d",
		                                pageSize, searchResult.getEntryCount() );
		      for ( SearchResultEntry searchEntry : searchResult.getSearchEntries() ) {
		        readPolicyAliasObject(searchEntry);
		      }
		      System.out.println(msg);
		      total += searchResult.getEntryCount();
		      // initialize cookie for the next chunk.
		      // note: cookie will be explicitly set to null when the final chunk arrives.
		      cookie = null;

		      SimplePagedResultsControl c = SimplePagedResultsControl.get(searchResult);
		      if(c != null) {
		    	  cookie = c.getCookie();
		      }
		    } while( (cookie != null) && ( cookie.getValueLength() > 0 ) );
		}
		catch(Exception e) {
			// Any LDAP or parsing failure stops the whole read, with the cause wrapped in an
			// unchecked exception.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Pairs an entry's XID with the number in its indexed-object DN. If an attribute has several
	 * values, the last value wins for both.
	 */
	void readPolicyAliasObject(SearchResultEntry searchEntry) throws LDAPException {
		if (printReadDict) {
			System.out.println("dn=" + searchEntry.getDN());
		}
		searchEntry.getAttributes();
		String xpsXID = null;
		String xpsNumber = null;
			Attribute xidAttr = searchEntry.getAttribute("xpsXID");
			if (printReadDict) {
				System.out.println("\t" + xidAttr.getName());
			}
			for(String value : xidAttr.getValues()) {
				xpsXID = value;
				if (printReadDict) {
					System.out.println("\t\t" + value);
				}
			}
		Attribute xpsIdx = searchEntry.getAttribute("xpsIndexedObject");
			if (printReadDict) {
				System.out.println("\t" + xpsIdx.getName());
			}
			for(String value : xpsIdx.getValues()) {
				String path = value;
				int idx = path.indexOf(",");
				xpsNumber = path.substring(0,idx);
				if (printReadDict) {
					System.out.println("\t\t" + xpsNumber);
				}
			}
		if (xpsNumber != null && xpsXID != null) {
			try {
				xpsNumber = xpsNumber.replace("xpsNumber=", "");
				// Parsed as an int, so a number beyond the int range throws here and the entry is
				// dropped like any other non-numeric one.
				Integer intValue = Integer.parseInt(xpsNumber);
				this.dictLookup.put(intValue.longValue(), xpsXID);
				// Only XIDs of the form "ns::Class.name" also go into paramLookup.
				if (isDictParam(xpsXID)) {
					this.paramLookup.put(intValue, xpsXID);
				}
			}
			catch(NumberFormatException e) {
				// entries without a numeric xpsNumber are ignored
			}
		}
	}
	

	/**
	 * Assigns substitute numbers to entries whose xpsNumber cannot be parsed. The same instance
	 * goes to CheckXPSAndSMObjects so that both see the same assignments.
	 */
	BadXpsNumberFormatStore badXPSNumberFormatStore = new BadXpsNumberFormatStore();
	/**
	 * Takes the first RDN of a DN, strips "xpsNumber=" and parses what is left.
	 * "xpsNumber=17,ou=XPS,..." gives 17. A value without a comma is used whole.
	 */
	protected Long parseXPSNumber(String dn) {
		String path = dn;
		int idx = path.indexOf(",");
		Long xpsNumber = null;
		// A comma at index 0 is not treated as a separator, so the whole text is kept.
		if (idx > 0) {
			path = path.substring(0, idx);
		}
		path = path.replace("xpsNumber=", "");
		try {
			// An underscore is rejected on purpose, even though parseLong would fail on it anyway,
			// so that the message can give the reason.
			if (path.indexOf('_') > -1) { // an '_' in the xpsNumber marks a malformed entry
				System.out.println("Unable to parse xpsNumber=XXX from " + dn + "  : (the  _ in xpsNumber indicates it is bad)");
			}
			else {
				xpsNumber = Long.parseLong(path);
			}
		}
		catch(NumberFormatException e) {
			System.out.println("Unable to parse xpsNumber=XXX from " + dn);
		}
		
		// Reached when the value had an underscore or parseLong failed. The stripped text and the
		// full DN are handed over so the bad entry can be tracked.
		if (xpsNumber == null) {
			xpsNumber = badXPSNumberFormatStore.getOrAddNewEntry(path, dn);
		}
		
		return xpsNumber;
	}
	
	
	/**
	 * XPS objects keyed by xpsNumber, filled by save(XPSLoadObject). checkLoadParents and
	 * checkHeirachy walk it through getList.
	 */
	XSMListMap<Long, XPSLoadObject> loadObjList = new XSMListMap<Long, XPSLoadObject>();
	
	protected void save(XPSLoadObject obj) {
		loadObjList.put(obj.getXPSNumber(), obj);
	}
	
	/**
	 * Only reports objects whose parent number is not in loadObjList; nothing is changed.
	 */
	void checkLoadParents() {
		for (XPSLoadObject obj : loadObjList.getList()) {
			Long parentId = obj.getParent();
			if (parentId != null) {
				XPSLoadObject parentObj = loadObjList.get(parentId);
				if (parentObj == null) {
					System.out.println("Object "  + obj.getXPSNumber() + " is missing parent " + parentId);
				}
			}
		}
	}

	/**
	 * Class name mapped to that class's top-level objects, keyed by xpsNumber. checkHeirachy fills
	 * it with objects that have no parent, or whose parent was not loaded.
	 */
	XSMKeyListMap<String, XSMKeyListMap<Long, XPSLoadObject>> policyStoreByClass = new XSMKeyListMap<String, XSMKeyListMap<Long, XPSLoadObject>>();
	ArrayList<String> getRootClassList() {
		return policyStoreByClass.getList();
	}
	
	public XSMKeyListMap<Long, XPSLoadObject>  getObjectsForClass(String xpsClass) {
		return policyStoreByClass.get(xpsClass);
	}
	
	/**
	 * Creates the inner map for a class the first time an object of that class arrives.
	 */
	void addGlobalObject(XPSLoadObject obj) {
		String xpsClass = obj.getXPSClass();
		XSMKeyListMap<Long, XPSLoadObject> classMap = policyStoreByClass.get(xpsClass);
		if (classMap == null) {
			classMap = new XSMKeyListMap<Long, XPSLoadObject>();
			policyStoreByClass.put(xpsClass, classMap);
		}
		classMap.put(obj.getXPSNumber(), obj);
	}

	
	/**
	 * Needs loadObjList to be complete, because an object whose parent is read later would be
	 * taken as an orphan. Orphans are treated like root objects so they still appear in the
	 * printout.
	 */
	void checkHeirachy() {
		for (XPSLoadObject obj : loadObjList.getList()) {
			String xpsClass = obj.getXPSClass();
			Long parentId = obj.getParent();
			Long objId =  obj.getXPSNumber();
			if (parentId != null) {
				XPSLoadObject parentObj = loadObjList.get(parentId);
				if (parentObj == null) {
					System.out.println("Parent object [" + parentId + "] missing for object " + obj.getXPSNumber() + ":" + xpsClass + " :" + obj.getXPSGuid());
					this.addGlobalObject(obj);
				}
				else {
					parentObj.addChild(obj);
				}
			}
			else {
				this.addGlobalObject(obj);
			}
		}
		for (String xpsClass : this.getRootClassList()) {
			System.out.println(getIndent() + "Class : " + xpsClass);
			XSMKeyListMap<Long, XPSLoadObject>  classMap = getObjectsForClass(xpsClass);
			printClassList(classMap);
		}
	}
	
	/**
	 * A null map means there are no objects for that class. The indent is raised for the objects
	 * and lowered again afterwards, which keeps nested calls balanced.
	 */
	void printClassList(XSMKeyListMap<Long, XPSLoadObject>  classMap) {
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
	 * Shared by printClassList and printObject while they recurse. Each level of nesting adds one
	 * step of four spaces.
	 */
	int indentLevel = 0;
	static final int INDENT_Increment = 4;
	
	/**
	 * Builds four spaces per level, so level 2 gives eight spaces.
	 */
	String getIndent() {
		String value = "";
		for (int idx = 0 ; idx < indentLevel; idx++ ) {
			value += "    ";
		}
		return value;
	}
	
	/**
	 * Prints the name, then GUID, properties and child classes one level deeper. printClassList
	 * adds one more level for each child object, so children indent two steps under their parent.
	 */
	void printObject(XPSLoadObject obj) {
		String name = obj.getName();
		if (name == null) {
			name = "#Anon";
		}
		System.out.println(getIndent() + " " + name) ;
		indentLevel++;
		System.out.println(getIndent() + " xpsGUID:" + obj.getXPSGuid() + "[xpsNumber :" + obj.getXPSNumber() + "]" );
		for (String propKey : obj.getPropertyKeys()) {
			for (String value : obj.getAllProperties(propKey)) {
				System.out.println(getIndent() + " " + propKey + ":" + value);
			}
		}
		for (String xpsClass : obj.getChildObjectClasses()) {
			System.out.println( getIndent() + "Class : " + xpsClass);
			XSMKeyListMap<Long, XPSLoadObject>  classMap = obj.getChildObjectsForClass(xpsClass);
			printClassList(classMap);
		}
		indentLevel--;
	}
	

	/**
	 * Returns null when no SiteMinder entry with that Oid was saved by readSMObjects.
	 */
	protected SMDifLoadObject getViaOid(String oid) {
		return oidLookup.get(oid);
	}
	
	//Key is the Oid of the SiteMinder object
	XSMListMap<String, SMDifLoadObject> oidLookup = new XSMListMap<String,SMDifLoadObject>();
		
	
	/**
	 * Keys by Oid, so an SM object can only be found through getViaOid if its Oid attribute was
	 * set while it was read.
	 */
	protected void save(SMDifLoadObject obj) {
		if (printSMObjects || printTrace) {
			System.out.println("read " + obj.getOid() + ":" + obj.getClassName());
		}
		obj.getOid();
		oidLookup.put(obj.getOid(),obj);
	}

	
	/**
	 * The letters match the [ISBDL] group of pattern. Values parsed with that pattern therefore
	 * never reach UnknownValue.
	 */
	protected XSMPropertyValue.PropertyValueType getTypeForCode(String attrName) {
		if (attrName.equals("I")) {
			return XSMPropertyValue.PropertyValueType.IntValue;
		}
		if (attrName.equals("B")) {
			return XSMPropertyValue.PropertyValueType.BoolValue;
		}
		if (attrName.equals("D")) {
			return XSMPropertyValue.PropertyValueType.DateValue;
		}
		if (attrName.equals("S")) {
			return XSMPropertyValue.PropertyValueType.StringValue;
		}
		if (attrName.equals("L")) {
			return XSMPropertyValue.PropertyValueType.LinkValue;
		}
		return  XSMPropertyValue.PropertyValueType.UnknownValue;
	}

	
	protected boolean printTrace = false;
	protected boolean printSMObjects = false;
	/**
	 * A relative path, resolved against the working directory when nameConverter is built during
	 * construction.
	 */
	String ldapConvertFile = "conf/NameMapSmObjLDAP.properties";
	/**
	 * Maps LDAP object class and attribute names to SiteMinder names. A class it cannot map makes
	 * readSMObjects skip the entry.
	 */
	protected NameConverter nameConverter = new NameConverter(ldapConvertFile);
	/**
	 * Makes a subtree search for every user attribute; under the LDAP standard an empty attribute
	 * list means all of them. A size limit of 0 sets no client-side cap.
	 */
	SearchRequest buildSearchRequest(String baseDN, String search) throws LDAPException {
		
		SearchScope scope = SearchScope.SUB;
		Filter filter = Filter.create(search);
		String[] requestedAttributes = new String[0];
		SearchRequest searchRequest = new SearchRequest(baseDN,scope,filter,requestedAttributes);
		int sizeLimit = 0;
		int timeLimit = 30*1000;
		searchRequest.setSizeLimit(sizeLimit);
		searchRequest.setTimeLimitSeconds(timeLimit);
		return searchRequest;
		
	}
	
	/**
	 * The filter (objectclass=*) matches every entry under the PolicySvr4 path. That includes the
	 * XPS subtree below it, which is why the per-entry reader drops classes starting with "xps".
	 * Paging works as in readPolicyAliasObjects.
	 */
	void readSMObjects(LDAPConnection ldapConnection) {
		try {
			SearchRequest  searchRequest = buildSearchRequest(getPolicySrv4Path(), "(objectclass=*)");
			System.out.println("============== Starting SM OBJ Objects Read ====================");
		    // Use the simple paged results control to get a chunk of results from the server
		    ASN1OctetString cookie = null;
		    int total = 0;
		    int pageSize = 1000;
		    do {
		      SimplePagedResultsControl simplePagedResultsRequestControl = new SimplePagedResultsControl( pageSize, cookie );

		      searchRequest.setControls(
		        new Control[]{ simplePagedResultsRequestControl } );

		      SearchResult searchResult = ldapConnection.search(searchRequest);
		      String msg = String.format( "searchRequest transmitted, pageSize: %d, entries returned: %d",
		                                pageSize, searchResult.getEntryCount() );
		      for ( SearchResultEntry searchEntry : searchResult.getSearchEntries() ) {
		        readSMObjects(searchEntry);
		      }
		      System.out.println(msg);
		      total += searchResult.getEntryCount();
		      // initialize cookie for the next chunk.
		      // note: cookie will be explicitly set to null when the final chunk arrives.
		      cookie = null;

		      SimplePagedResultsControl c = SimplePagedResultsControl.get(searchResult);
		      if(c != null) {
		    	  cookie = c.getCookie();
		      }
		    } while( (cookie != null) && ( cookie.getValueLength() > 0 ));
		    
		}
		catch(Exception e) {
			throw new RuntimeException(e);
		}
		
	}

	
	/**
	 * Object class name mapped to how many entries were skipped because that class had no mapping.
	 */
	protected HashMap<String,Long> skippedClasses = new HashMap<String,Long>();
	protected void printSkippedObjects() {
		System.out.println("Classes that were skipped during read");
		for (String className : skippedClasses.keySet()) {
			Long result = skippedClasses.get(className);
			System.out.println("  " + className + "\t" + result);
		}
	}
	/**
	 * Turns one LDAP entry into a SiteMinder load object. The class name is the last objectClass
	 * value that nameConverter maps, and each other attribute is renamed through nameConverter for
	 * that class before it is stored.
	 */
	void readSMObjects(SearchResultEntry searchEntry) throws LDAPException {
		
        
        if (printSMObjects) {
        	System.out.println(searchEntry.getDN());
        }
        Attribute objClassAttr = searchEntry.getAttribute("objectClass");
        String mapObjClassName = null;
        String objClassName = null;
        // Every value is tried. mapObjClassName keeps the last value that maps, and objClassName
        // keeps the last value overall for the skip report. With [top, X], where only X maps, the
        // entry is kept as X's mapped name.
        for(String className : objClassAttr.getValues()) {
        	objClassName = className;
			String mapName = nameConverter.mapObjectClass(objClassName);
			if (mapName != null) {
				mapObjClassName = mapName;
			}
			if (printSMObjects) {
				System.out.println("\t\tmapping : " + objClassName + " " + mapName);
			}
        }
        if (mapObjClassName == null) {
        	if (printSMObjects) {
        		System.out.println("\tskipping : " + objClassName);
        	}

        	// XPS entries found by the broad search, and entries whose last class is "top", are
        	// dropped without being counted.
        	if (objClassName.startsWith("xps")) {
        		return;
        	}
        	if (objClassName.equals("top")) {
        		return;
        	}
        	Long skipCount = skippedClasses.get(objClassName);
        	// The skip message is printed only when a class is first seen; the count goes to 1 and
        	// rises by one for each later entry.
        	if (skipCount == null) {
        		skipCount = new Long(0);
        		System.out.println("\tskipping : " + objClassName);
        	}
        	skipCount = skipCount +1;
        	skippedClasses.put(objClassName,skipCount);
        	return;
        }
        if (printSMObjects) {
        	System.out.println("\t" + mapObjClassName);
        }
        SMDifLoadObject obj = new SMDifLoadObject();
		obj.setClassName(mapObjClassName);
        searchEntry.getAttributes();
        for (Attribute attr : searchEntry.getAttributes()) {
        	String attrName = attr.getName();
        	if (attrName.equals("objectClass")) {
        		continue;// we already got this one.
        	}
        	String mapAttrName = nameConverter.mapAttributeName(obj.getClassName(), attrName);
        	boolean printed = false;
        	// Binary values have to be turned into text first. objectGUID becomes the dashed form
        	// used elsewhere as the object's GUID, and any other binary attribute is base64
        	// encoded.
        	if (attr.needsBase64Encoding()) {
	        	for( byte[] value :  attr.getValueByteArrays()) {
	        		String newValue = null;
	        		if (attrName.equals("objectGUID")) {
	        			newValue = Utils.convertToDashedString(value);
	        		}
	        		else {
	        			newValue = Base64.encode(value);
	        		}
	        		obj.addProperty(mapAttrName, newValue);	
					if (printSMObjects) {
						System.out.println("\t" + mapAttrName + ": " + newValue);
					}
	        	}
        		printed = true;
        	}
        	else {
	        	for( String value : attr.getValues() ) {
					if (printSMObjects) {
						System.out.println("\t" + mapAttrName + ": " + value);
					}
					// The attribute mapped to "Oid" becomes the object's key in oidLookup. It is
					// stored as an attribute, not as a property like the other values.
					if (mapAttrName.equals("Oid")) {
						obj.setOid(value);
						obj.addAttribute("Oid", value);
					}
					else {
						obj.addProperty(mapAttrName, value);
					}
	        		printed = true;
	        	}
        	}
        	// An attribute with no values is still recorded, with a null value, so that its
        	// presence is kept.
        	if (!printed) {
        		if (printDictObjects) {
        			System.out.println("\t" + mapAttrName + ": ");
        		}
        		obj.addAttribute(mapAttrName, null);
        	}
        }
        save(obj);
	}

	protected boolean printDictObjects = false;

	/**
	 * Reads the dictionary entries (xpsObject with xpsCategory=1) into classDict. They must be
	 * loaded before readXPSObjects, which looks up class and property ids in classDict.
	 */
	void readXPSDictObjects(LDAPConnection ldapConnection) {
		try {
			SearchRequest  searchRequest = buildSearchRequest(getXPSPath(), "(&(objectclass=xpsObject)(xpsCategory=1))");
			System.out.println("============== Starting Dictionary Read ====================");

		    ASN1OctetString cookie = null;
		    int total = 0;
		    int pageSize = 1000;
		    do {
		      SimplePagedResultsControl simplePagedResultsRequestControl = new SimplePagedResultsControl( pageSize, cookie );

		      searchRequest.setControls(
		        new Control[]{ simplePagedResultsRequestControl } );

		      SearchResult searchResult = ldapConnection.search(searchRequest);
		      String msg = String.format( "searchRequest transmitted, pageSize: %d, entries returned: %d",
		                                pageSize, searchResult.getEntryCount() );
		      for ( SearchResultEntry searchEntry : searchResult.getSearchEntries() ) {
		        	readXPSDictObject(searchEntry);
		      }
		      System.out.println(msg);
		      total += searchResult.getEntryCount();
		      // initialize cookie for the next chunk.
		      // note: cookie will be explicitly set to null when the final chunk arrives.
		      cookie = null;

		      SimplePagedResultsControl c = SimplePagedResultsControl.get(searchResult);
		      if(c != null) {
		    	  cookie = c.getCookie();
		      }
		    } while( (cookie != null) && ( cookie.getValueLength() > 0 ));
		    		    
		}
		catch(Exception e) {
			throw new RuntimeException(e);
		}

	}

	/**
	 * Resolves a class id first through MetaDictName and then through dictLookup. A property id is
	 * resolved through dictLookup, then MetaDictName (with special handling for "Class"), then
	 * classLookup, and otherwise falls back to "Unknown-<id>". The raw xpsClass and xpsParent
	 * values are kept as attributes next to the resolved values.
	 */
	void readXPSDictObject(SearchResultEntry searchEntry) throws LDAPException {
		String dn = searchEntry.getDN();
        if (printDictObjects) {
        	System.out.println(dn);
        }
        Long xpsNumber = parseXPSNumber(dn);
        XPSLoadObject obj = new XPSLoadObject();
        obj.setXPSNumber(xpsNumber);
        // Keeps the full DN on the object, since the xpsNumber alone loses the rest of the path.
        obj.addAttribute("dn_forXPSEntry", dn);
        
        //LDAP entities can have multiple XPS_Class attribute.  But we only want one to be the 'official' xps_class of the object.
        boolean foundXpsClassName = false;
        String altXpsClassName = null;
        boolean deleted = false;
        searchEntry.getAttributes();
        for (Attribute attr : searchEntry.getAttributes()) {
        	String attrName = attr.getName();
        	boolean printed = false;
        	if (attrName.equals("xpsClass")) {
        		for( String value : attr.getValues() ) {
        			obj.addAttribute(attrName,  value);
        			try {
        				// A non-numeric value prints a message and leaves printed false. The
        				// attribute is then also recorded with a null value at the end of the
        				// loop.
        				Long longValue = Long.parseLong(value);
        				String name= MetaDictName.findItem(longValue);
        				if (name == null) {
	        				name = dictLookup.get(longValue);
	        				}
        				// Every numeric value overwrites the class, so the last one wins. The name
        				// can be null if no lookup knows the id, yet the class still counts as
        				// found, so the alternate class name is not used.
        				obj.setXPSClass(name);
        				obj.addAttribute("xpsClassName", name);
        				foundXpsClassName = true;
        				if (printDictObjects) {
           					System.out.println("\t" + attrName + ": " + value + "-" + name);
        				}
        				printed = true;
        			}
        			catch(NumberFormatException e) {
    					System.out.println("Failed conversion " + value);
        			}
        		}
        	}
        	else if (attrName.equals("xpsParent")) {
        		for( String value : attr.getValues() ) {
        			obj.addAttribute(attrName,  value);
        			Long xpsParent = this.parseXPSNumber(value);
           			obj.setParent(xpsParent);
        			if (printDictObjects) {
        				System.out.println("\t" + attrName + ": " + value);
        			}
        			printed = true;
        		}
        	}
        	else if (attrName.equals("xpsTombstone")) {
        		for( String value : attr.getValues() ) {
        			// An empty value or "0" means the object is live. Any other value marks it as
        			// deleted, but the object is still passed to classDict.save below; only a
        			// message is printed.
        			if (!Utils.isNullOrZeroLen(value)) {
        				if (!value.equals("0")) {
        					// any non-zero value marks the object as deleted
        					deleted = true;
        				}
        				obj.addAttribute(attrName,  value);
        			}
        		}
        	}
        	else if (attrName.equals("xpsProperty")) {
        		for( String value : attr.getValues() ) {
        			// "105[0]S=Foo" gives property id 105, index 0, type code S and value "Foo".
        			// The index is captured but not used, so repeated indexes simply add values
        			// under the same name.
        			Matcher m = this.pattern.matcher(value);
        			if (m.find()) {
        				String propId = m.group(1);
        				String index = m.group(2);
        				String propTypeStr = m.group(3);     			
        				XSMPropertyValue.PropertyValueType propType = getTypeForCode(propTypeStr);
        				String propValue = m.group(4);
        				
        				try {
        					Long longValue  = Long.parseLong(propId);
        					String name = dictLookup.get(longValue);
        					if (name != null) {
        						obj.addProperty(name, propValue);
        						obj.setPropertyType(name, propType);
								if (printDictObjects) {
									System.out.println("\t" + attrName + ": " + name + "\t" + propValue);
								}
        						printed = true;
        					}
        					else {
            					name = MetaDictName.findItem(longValue);
            					if (name != null) {
            						boolean foundClass = false;
            						// For this property the value is itself an id. If MetaDictName
            						// or dictLookup names it, the name is stored instead of the
            						// number and becomes the fallback class. A non-numeric value
            						// throws into the catch below, and the property is lost.
            						if (name.equals("Class")) {
            							// the Class property holds the id of the class name
            							Long propLongValue  = Long.parseLong(propValue);
            							String className = MetaDictName.findItem(propLongValue);
            							if (className == null) {
            								className = dictLookup.get(propLongValue);
            							}
            							if (className != null) {
            								altXpsClassName = className;
            								obj.addProperty(name, className);
            								obj.setPropertyType(name, XSMPropertyValue.PropertyValueType.StringValue);
            								foundClass = true;            								
            							}
            	
            						}
            						// When the class id could not be named, the raw number is kept
            						// with its original type.
            						if (!foundClass) {
            							obj.addProperty(name, propValue);
            							obj.setPropertyType(name, propType);
            						}
									if (printDictObjects) {
										System.out.println("\t" + attrName + ": " + name + "\t" + propValue);
									}
            						printed = true;
            					}
            					else {
            						name = classLookup.get(longValue);
            						if (name != null) {
            							obj.addProperty(name, propValue);
            							obj.setPropertyType(name,  propType);
    									if (printDictObjects) {
    										System.out.println("\t" + attrName + ": " + name + "\t" + propValue);
    									}
            	        				printed = true;
            						}
            						else {
            							// Unresolved ids are still kept under a synthetic name so
            							// no data is lost, and are noted for printUnknown.
            							name = "Unknown-" + longValue;
            							obj.addProperty(name, propValue);
            							obj.setPropertyType(name,  propType);
            							unknownAttributes.put(longValue,longValue);
            						}
            					}
        					}
        				}
        				catch(NumberFormatException e) {
        					
        				}
        			}
        		}
        	}
        	else if (attrName.equals("objectGUID")) {
       			for( byte[] value :  attr.getValueByteArrays()) {
    				String newValue = Utils.convertToDashedString(value);
    				obj.addAttribute(attrName, newValue);
					if (printDictObjects) {
						System.out.println("\t" + attrName + ": " + newValue );
					}
    			}
    			printed = true;        	
        	}
        	else {
        		if (attr.needsBase64Encoding()) {
        			// binary values are stored base64-encoded
        			for( byte[] value :  attr.getValueByteArrays()) {
        				String newValue = Base64.encode(value);
        				obj.addAttribute(attrName, newValue);
    					if (printDictObjects) {
    						System.out.println("\t" + attrName + ": " + newValue );
    					}
        			}
        		}
        		else {
					for(String value : attr.getValues() ) {
						obj.addAttribute(attrName, value);
						if (printDictObjects) {
							System.out.println("\t" + attrName + ": " + value );
						}
					}
        		}
				printed = true;

        		
        	}
        	if (!printed) {
				if (printDictObjects) {
					System.out.println("\t" + attrName + ": " );
				}
				obj.addAttribute(attrName, null);
        	}
        }
        // Falls back to the class named by a "Class" property only when no xpsClass value was
        // parsed.
        if (!foundXpsClassName && altXpsClassName != null) {
        	obj.setXPSClass(altXpsClassName);
        	obj.addAttribute("xpsClassName", altXpsClassName);
        }
        
		if (printDictObjects || printTrace) {
			String name = obj.getName();
			if (name == null) {
				name = " ";
			}
			System.out.println("read xpsNumber: " + obj.getXPSNumber() + ":" + obj.getXPSClass() + " xpsGUID:" + obj.getXPSGuid());
		}
		if (deleted) {
				System.out.println("Skipping tombstone (deleted) object with xpsNumber:" + obj.getXPSNumber() + " xpsClass:" + obj.getXPSClass() + " xpsGUID:" + obj.getXPSGuid());
		}
        // Tombstoned objects are saved here too, next to live ones.
        classDict.save(obj);
	}

	protected XPSDictionary classDict = new XPSDictionary();
	/**
	 * Matches "<id>[<index>]<type>=<value>"; the value takes everything after the first '=' and
	 * may contain further '=' signs.
	 */
	protected Pattern pattern = Pattern.compile("(\\d+)\\[(\\d+)\\]([ISBDL])=(.*)");
	
	protected boolean printLoadObjects = false;

	/**
	 * The filter is the complement of the dictionary read: every xpsObject whose category is not
	 * 1. Each entry goes into loadObjList through readXPSObject.
	 */
	void readXPSObjects(LDAPConnection ldapConnection) {
		try {
			SearchRequest  searchRequest = buildSearchRequest(getXPSPath(), "(&(objectclass=xpsObject)(!(xpsCategory=1)))");
			System.out.println("============== Starting Object Dump ====================");
		    // Use the simple paged results control to get a chunk of results from the server
		    ASN1OctetString cookie = null;
		    int total = 0;
		    int pageSize = 1000;
		    do {
		      SimplePagedResultsControl simplePagedResultsRequestControl = new SimplePagedResultsControl( pageSize, cookie );

		      searchRequest.setControls(
		        new Control[]{ simplePagedResultsRequestControl } );

		      SearchResult searchResult = ldapConnection.search(searchRequest);
		      String msg = String.format( "searchRequest transmitted, pageSize: %d, entries returned: %d",
		                                pageSize, searchResult.getEntryCount() );
		      for ( SearchResultEntry searchEntry : searchResult.getSearchEntries() ) {
		        readXPSObject(searchEntry);
		      }
		      System.out.println(msg);
		      total += searchResult.getEntryCount();
		      // initialize cookie for the next chunk.
		      // note: cookie will be explicitly set to null when the final chunk arrives.
		      cookie = null;

		      SimplePagedResultsControl c = SimplePagedResultsControl.get(searchResult);
		      if(c != null) {
		    	  cookie = c.getCookie();
		      }
		    } while( (cookie != null) && ( cookie.getValueLength() > 0 ));
		    		    
		}
		catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	
	/**
	 * Resolves a class id first through classDict (the dictionary object's name), then
	 * MetaDictName, then dictLookup. A property id goes through dictLookup, classDict,
	 * MetaDictName and classLookup in that order. classObj keeps the dictionary entry for the last
	 * numeric xpsClass value, for the extension check after the loop.
	 */
	void readXPSObject(SearchResultEntry searchEntry) throws LDAPException {
		
        
        if (printLoadObjects) {
        	System.out.println(searchEntry.getDN());
        }
        Long xpsNumber = parseXPSNumber(searchEntry.getDN());
        XPSLoadObject obj = new XPSLoadObject();
        obj.setXPSNumber(xpsNumber);
        boolean deleted = false;
        XPSLoadObject classObj = null;
        searchEntry.getAttributes();
        for (Attribute attr : searchEntry.getAttributes()) {
        	String attrName = attr.getName();
        	boolean printed = false;
        	if (attrName.equals("xpsClass")) {
        		for( String value : attr.getValues() ) {
        			obj.addAttribute(attrName,  value);
        			try {
        				Long longValue = Long.parseLong(value);
        				// Replaced for each numeric value. A later non-numeric value throws before
        				// this line, so it leaves the earlier result in place.
        				classObj = this.classDict.findItem(longValue);
        				String className = null;
        				if (classObj != null) {
        					className = classObj.getName();
        				}
        				if (className == null) {
        					className = MetaDictName.findItem(longValue);
        					
        				}
	        					
        				if (className == null) {
        					className = dictLookup.get(longValue);
        				}
        				// May be null when none of the three lookups knows the id. The raw id is
        				// still kept in the xpsClass attribute.
        				obj.setXPSClass(className);
        				obj.addAttribute("xpsClassName", className);
        				if (printLoadObjects) {
        					System.out.println("\t" + attrName + ": " + value + "-" + className);
        				}
           				printed = true;
           			}
        			catch(NumberFormatException e) {
    					System.out.println("Failed conversion " + value);
        			}
        		}
        	}
        	else if (attrName.equals("xpsParent")) {
        		for( String value : attr.getValues() ) {
        			obj.addAttribute(attrName,  value);
        			Long xpsParent = this.parseXPSNumber(value);
           			obj.setParent(xpsParent);
        			if (printLoadObjects) {
        				System.out.println("\t" + attrName + ": " + value);
        			}
        			printed = true;
        		}
        	}
        	else if (attrName.equals("xpsProperty")) {
        		for( String value : attr.getValues() ) {
        			Matcher m = this.pattern.matcher(value);
        			if (m.find()) {
        				String propId = m.group(1);
        				String index = m.group(2);
        				String propTypeStr = m.group(3);
        				XSMPropertyValue.PropertyValueType propType = getTypeForCode(propTypeStr);
        				String propValue = m.group(4);
        				try {
        					Long longValue = Long.parseLong(propId);
        					String name = dictLookup.get(longValue);
        					if (name == null) {
        						// The dictionary object's name is tried only if the alias map has
        						// no entry, so an alias always takes precedence.
        						XPSLoadObject attrClass = classDict.findItem(longValue);
        						if (attrClass != null) {
        							name = attrClass.getName();
        						}
        					}
        					if (name == null) {
            					name = MetaDictName.findItem(longValue);
        					}
        					
        					if (name == null) {
            					name = classLookup.get(longValue);
        					}
        					if (name != null) {
        						obj.addProperty(name, propValue);
        						obj.setPropertyType(name, propType);
        						if (printLoadObjects) {
        							System.out.println("\t" + attrName + ": " + name + "\t" + propValue);
        						}
        						printed = true;
        					}
        					else {
        						name = "Unknown-" + longValue;
        						obj.addProperty(name, propValue);
        						obj.setPropertyType(name,  propType);
        						unknownAttributes.put(longValue,longValue);
        					}
        				}
        				catch(NumberFormatException e) {
        				}
        			}
        		}
        	}
        	else if (attrName.equals("xpsTombstone")) {
        		for( String value : attr.getValues() ) {
        			if (!Utils.isNullOrZeroLen(value)) {
        				// As in the dictionary reader, an empty value or "0" means live. Deleted
        				// objects are still saved at the end of this method.
        				if (!value.equals("0")) {
        					// any non-zero value marks the object as deleted
        					deleted = true;
        				}
        				obj.addAttribute(attrName,  value);
        			}
        		}
        	}
        	else if (attrName.equals("objectGUID")) {
       			for( byte[] value :  attr.getValueByteArrays()) {
    				String newValue = Utils.convertToDashedString(value);
    				obj.addAttribute(attrName, newValue);
					if (printDictObjects) {
						System.out.println("\t" + attrName + ": " + newValue );
					}
    			}
    			printed = true;        	
        	}
        	else {
        		if (attr.needsBase64Encoding()) {
        			// binary values are stored base64-encoded
        			for( byte[] value :  attr.getValueByteArrays()) {
        				String newValue = Base64.encode(value);
        				obj.addAttribute(attrName, newValue);
    					if (printDictObjects) {
    						System.out.println("\t" + attrName + ": " + newValue );
    					}
        			}
        		}
        		else {
			       	for( String value :  attr.getValues() ) {
    					obj.addAttribute(attrName, value);
    					if (printDictObjects) {
    						System.out.println("\t" + attrName + ": " + value );
    					}
			       	}
        		}
			       printed = true;
        	}
        	if (!printed) {
        		if (printLoadObjects) {
        			System.out.println("\t" + attrName + ": " );
        		}
        		obj.addAttribute(attrName, null);
        	}
        }
        // Properties of extension classes live on the SiteMinder object whose Oid equals this
        // object's XPS GUID; CheckXPSAndSMObjects merges them when the store is built, so here a
        // missing one is only reported. Only the class found from the last parsed xpsClass value
        // is checked.
        if (classObj != null) {
        	if (classObj.isExtensionClass()) {
	        	classObj.getSiteMinderType();
	        	String xpsGuid = obj.getXPSGuid();
	        	// getViaOid needs readSMObjects to have run already; otherwise every extension
	        	// object would be reported as missing.
	        	SMDifLoadObject smObj = getViaOid(xpsGuid);
	        	if (smObj == null) {
	        		System.out.println("Unable to find : " + xpsGuid);
	        	}
	        	
	        	}
        	}
        	
		if (printLoadObjects || printTrace) {
			String name = obj.getName();
			if (name == null) {
				name = " ";
			}
			System.out.println("read xpsNumber: " + obj.getXPSNumber() + ":" + obj.getXPSClass() + "\t Name:" + name +  "\t xpsGUID:" + obj.getXPSGuid());
		}
		if (deleted) {
				System.out.println("Skipping tombstone (deleted) object with xpsNumber:" + obj.getXPSNumber() + " xpsClass:" + obj.getXPSClass() + " xpsGUID:" + obj.getXPSGuid());
		}
    	// Stored under the parsed or substitute xpsNumber, so checkHeirachy and
    	// CheckXPSAndSMObjects can find it by that number.
    	save(obj);
	}
	


	/**
	 * sometimes you don't know what the files contain, so this is just a
	 * print out of what is currently in there.
	 */
	void printknown() {
		// Sorting the ids makes the listing stable between runs, whatever order the hash maps
		// return.
		ArrayList<Long> list = new ArrayList<Long>();
		list.addAll(dictLookup.keySet());
		Collections.sort(list);
		for (Long intx : list) {
			System.out.println(" Attribute \t" + intx + ":\t" + dictLookup.get(intx));
		}
		ArrayList<Long> classIds = new ArrayList<Long>();
		classIds.addAll(classLookup.keySet());
		Collections.sort(classIds);
		for (Long intx : classIds) {
			System.out.println(" Class \t" + intx + ":\t" + classLookup.get(intx));
		}
	}
	
	/**
	 * print out what we didn't know .
	 */
	void printUnknown() {
		// Ids are collected from both XPS readers whenever a property falls back to the
		// "Unknown-<id>" name.
		ArrayList<Long> list = new ArrayList<Long>();
		list.addAll(unknownAttributes.keySet());
		Collections.sort(list);
		for (Long intx : list) {
			System.out.println(" Unknown Attribute " + intx);
		}
	}

	/**
	 * Used as a set, with each id stored as its own value, so repeated unknown ids are listed
	 * once.
	 */
	protected HashMap<Long,Long> unknownAttributes = new HashMap<Long,Long>();
	
	
	/**
	 * Builds JNDI search settings for a subtree search. A new object is returned on each call, so
	 * callers can change it without affecting anyone else.
	 */
	private static SearchControls getSimpleSearchControls() {
	    SearchControls searchControls = new SearchControls();
	    searchControls.setSearchScope(SearchControls.SUBTREE_SCOPE);
	    searchControls.setCountLimit(0); //means return them all.
	    int timeout = 30*1000;// 30 seconds in millis
	    searchControls.setTimeLimit(timeout);
	    return searchControls;
	}
	/**
	 * Returns the same settings as getSimpleSearchControls, also as a new object on each call.
	 */
	private static SearchControls getSMOBJSearchControls() {
	    SearchControls searchControls = new SearchControls();
	    searchControls.setSearchScope(SearchControls.SUBTREE_SCOPE);
	    searchControls.setCountLimit(0); //means return them all.
	    int timeout = 30*1000;// 30 seconds in millis
	    searchControls.setTimeLimit(timeout);
	    return searchControls;
	}

}
