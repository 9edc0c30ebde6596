/*
 * Reads a policy store over LDAP through JNDI and builds in-memory object sets from it. run loads
 * connection properties and the root DN, then runX opens an LdapContext and makes three subtree
 * searches in a fixed order. The first search loads SM objects keyed by Oid, the second loads
 * dictionary objects (xpsCategory=1) into classDict, and the third loads every other xpsObject
 * into loadObjList. The order matters because the last pass resolves class and property ids
 * through classDict and copies properties from SM objects matched by GUID. The lookup maps, object
 * collections and indentLevel are instance state shared by all passes and never cleared, so one
 * instance holds the results of one read.
 */
package com.ca.psreader.xpsreader.ldap;

import com.ca.psreader.xpsreader.SMPolicyStore_XPSImpl;
import com.ca.psreader.xpsreader.XSMKeyListMap;
import com.ca.psreader.xpsreader.XSMListMap;
import com.ca.psreader.xpsreader.XSMPropertyValue;
import com.ca.psreader.xpsreader.rdb.PolicyReader_RdbImplMain;
import com.ca.psreader.xpsreader.xpsdb.CheckXPSAndSMObjects;
import com.ca.psreader.xpsreader.xpsdb.MetaDictName;
import com.ca.psreader.xpsreader.xpsdb.NameConverter;
import com.ca.psreader.xpsreader.xpsdb.SMDifLoadObject;
import com.ca.psreader.xpsreader.xpsdb.XPSDictionary;
import com.ca.psreader.xpsreader.xpsdb.XPSLoadObject;
import com.ca.starclient.util.RuntimeProperties;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.InitialLdapContext;
import javax.naming.ldap.LdapContext;

public class LdapTest2 {

    /**
     * Any exception from the read, including the RuntimeException that runX wraps around failures,
     * is printed rather than rethrown, so the process does not end with an error.
     */
    public static void main(String[] args) throws NamingException {
    	try{
    		LdapTest2 main = new LdapTest2();
    		main.run();
    	}catch(Exception ex){
    		ex.printStackTrace();
    	}
    }

    void run() throws Exception{
    	// This field must be assigned before runX, because runX reads ldapAuthMethod from it.
    	connectProperties = PolicyReader_RdbImplMain.getPolicyStoreConnectProperties();
		String providerUrl = connectProperties.getProperty("ldapProviderUrl"); 
		// Absent user DN or password come back as null, and runX then leaves the principal or the
		// credentials out of the environment.
		String userDn = connectProperties.getProperty("ldapUserDn", null); 
		String password = connectProperties.getProperty("ldapUserPassword", null);
		String rootDN = connectProperties.getProperty("ldapRootDn");
		// Both search bases are built by appending this root DN, so it must be set before any read
		// runs.
		this.setPolicyStoreRootDN(rootDN); 
       	runX(providerUrl, userDn, password);
    }
    
    /**
     * Opens a context against a fixed local ldaps URL with simple authentication and the custom
     * SSL socket factory, and reads nothing from it.
     */
    void runX() throws Exception{
            // Set up environment for creating initial context
            Hashtable env = new Hashtable(11);
            env.put(Context.INITIAL_CONTEXT_FACTORY, 
                    "com.sun.jndi.ldap.LdapCtxFactory");
            env.put(Context.PROVIDER_URL, "ldaps://localhost:2389/");
            
            env.put(Context.SECURITY_PROTOCOL, "ssl");
            env.put(Context.SECURITY_AUTHENTICATION, "simple");
            env.put(Context.SECURITY_PRINCIPAL,
                    "uid=DirAdmin,ou=People,dc=example,dc=org");
            env.put(Context.SECURITY_CREDENTIALS,"<password>");
            env.put("java.naming.ldap.factory.socket", 
                    "com.ca.psreader.xpsreader.ldap.MySSLSocketFactory");
    
            // Create the initial context
            InitialLdapContext lctx = new InitialLdapContext(env,null);
            
    }

    void runX(String providerUrl, String userDn, String password){
        try {
            // Set up environment for creating initial context
            Hashtable env = new Hashtable(11);
            env.put(Context.INITIAL_CONTEXT_FACTORY, 
                    "com.sun.jndi.ldap.LdapCtxFactory");
            env.put(Context.PROVIDER_URL, providerUrl);
            
            if(providerUrl.toLowerCase().startsWith("ldaps")){
            	env.put(Context.SECURITY_PROTOCOL, "ssl");
                env.put("java.naming.ldap.factory.socket", 
                        "com.ca.psreader.xpsreader.ldap.MySSLSocketFactory");
            }
            // With no ldapAuthMethod and no DN or password configured, the bind is made with
            // authentication "none" and no principal or credentials.
            String authMethod = connectProperties.getProperty("ldapAuthMethod", "none");
            env.put(Context.SECURITY_AUTHENTICATION, authMethod);
            if(userDn != null)
            	env.put(Context.SECURITY_PRINCIPAL,userDn);
            if(password != null)
            	env.put(Context.SECURITY_CREDENTIALS,password);
    
            // Create the initial context
            LdapContext lctx = new InitialLdapContext(env,null);
            try {

            // SM objects must be read before the objects that look them up by GUID, and the
            // dictionary must be read before readPolicyObjects resolves class and property ids
            // through classDict.
            readPolicySMObjects(lctx);
            readPolicyDictObjects(lctx); 
            readPolicyObjects(lctx);
            // Set to true, this flag links children into their parents, prints the resulting tree
            // by root class, and then lists the property ids that could not be named.
            boolean doCmdLineCheck = false;
            if(doCmdLineCheck){
            	checkHeirachy();
            	printUnknown();
            }
            } finally {
                // The context is closed even when one of the reads throws.
                lctx.close();
            }
        } catch (Exception e) {
           // Checked failures, including a NamingException from creating the context, leave as an
           // unchecked RuntimeException, so this method declares none.
           throw new RuntimeException(e);
        }
    }

    /**
     * Hands the SM objects, the loaded objects and the class dictionary to the checker, so it sees
     * empty collections unless runX has already filled them.
     */
    SMPolicyStore_XPSImpl getPolicyStore_Impl(){
    	CheckXPSAndSMObjects check = new CheckXPSAndSMObjects();
    	check.readInput(oidLookup, loadObjList, classDict);
    	return check.getPolicyStore_Impl();
    }
    
    /**
     * Maps an xpsNumber to its xpsXID string and is filled by readPolicyAliasObjects; paramLookup
     * keeps, under an int key, the entries whose XID has the parameter form, and classLookup
     * serves as the last name fallback for property ids.
     */
    HashMap<Long,String> dictLookup = new HashMap<Long,String>();
    HashMap<Integer,String> paramLookup = new HashMap<Integer,String>();
    HashMap<Long,String> classLookup = new HashMap<Long,String>();
    
    /**
     * For example, "Ns::Obj.Attr:Opt" matches optionTag, while parameterTag is anchored at both
     * ends and accepts only a whole string such as "Ns::Obj.Attr".
     */
    Pattern optionTag = Pattern.compile("(\\w+)::(\\w+)\\.(\\w+):(\\w+)");
    Pattern parameterTag = Pattern.compile("^(\\w+)::(\\w+)\\.(\\w+)$");
	Pattern objectTag = Pattern.compile("(\\w+)::(\\w+)");
	Pattern nameSpaceTag = Pattern.compile("(\\w+)");
	
	/**
	 * find() with the anchored pattern works as a whole-string match, so "A::B.C" gives true and
	 * "A::B" or "A::B.C:D" give false.
	 */
	boolean isDictParam(String str){
		Matcher match = parameterTag.matcher(str);
		return match.find();
	}
    
	boolean printReadDict = false;
	
    /**
     * Builds dictLookup from xpsXIDKey entries: the number comes from the first RDN of
     * xpsIndexedObject and the name from xpsXID. When an attribute has several values, the last
     * one wins.
     */
    void readPolicyAliasObjects(LdapContext ctx){
    	try {
            
            // Clearing request controls keeps controls set earlier on the context from being sent
            // with this search.
            ctx.setRequestControls(null);
            NamingEnumeration namingEnum = ctx.search(getXPSPath(), 
                    "(objectclass=xpsXIDKey)",getSimpleSearchControls());
                    
            while (namingEnum.hasMore()) {
                SearchResult result = (SearchResult)namingEnum.next();
                if(printReadDict)
                	System.out.println("dn=" + result.getName());
                Attributes attrs = result.getAttributes();
                
                String xpsXID = null;
                String xpsNumber = null;
                
                Attribute xidAttr = attrs.get("xpsXID");
                if(printReadDict)
                	System.out.println("\t" + xidAttr.getID());
                Enumeration en = xidAttr.getAll();
                while (en.hasMoreElements()) {
                    xpsXID = (String)en.nextElement();
                    if(printReadDict)
                		System.out.println("\t\t" + xpsXID);
                }

                Attribute xpsIdx = attrs.get("xpsIndexedObject");
                if(printReadDict)
                	System.out.println("\t" + xpsIdx.getID());
                Enumeration en1 = xpsIdx.getAll();
                while (en1.hasMoreElements()) {
                	String path = (String)en1.nextElement();
                	// The text before the first comma is the leading RDN, for example
                	// "xpsNumber=42" out of "xpsNumber=42,ou=...".
                	int idx = path.indexOf(",");
                	xpsNumber = path.substring(0,idx);
                	if(printReadDict)
                		System.out.println("\t\t" + xpsNumber);
                }
                // Entries lacking either value are skipped, and a number that does not parse as an
                // int is ignored without a message. For example, "xpsNumber=42" with XID
                // "Ns::Obj.Attr" goes into both maps under 42.
                if (xpsNumber!=null && xpsXID!=null){
                	try{
                		xpsNumber = xpsNumber.replace("xpsNumber=", "");
                	    Integer intValue = Integer.parseInt(xpsNumber);
	                	dictLookup.put(intValue.longValue(), xpsXID);
	                	if(this.isDictParam(xpsXID)){
	                		paramLookup.put(intValue, xpsXID);
	                	}
                	}catch (NumberFormatException e) {
					}
                }                	
             }
            namingEnum.close();    	    		
    	}catch(Exception ex){
    		throw new RuntimeException(ex);    		
    	}
     }

    /**
     * Returns the number in the leading RDN, or null when it is not numeric. For example,
     * "xpsNumber=1234,ou=XPS,..." gives 1234 and "xpsNumber=7" with no comma gives 7. A leading
     * comma (idx 0) keeps the whole string, which then fails to parse and gives null.
     */
    Long parseXPSNumber(String path){
    	int idx = path.indexOf(",");
    	if(idx > 0)
    		path = path.substring(0,idx);
		try{
			path = path.replace("xpsNumber=", "");
		    return Long.parseLong(path);
		}catch (NumberFormatException e) {
			return null;
		}    	
    }
    
    /**
     * All non-dictionary objects, keyed by xpsNumber; checkHeirachy walks them through getList and
     * resolves parents by key.
     */
    XSMListMap<Long, XPSLoadObject> loadObjList = new XSMListMap<Long, XPSLoadObject>();
    
    /**
     * The key can be null when the entry's DN did not yield a number.
     */
    void save(XPSLoadObject obj){
    	loadObjList.put(obj.getXPSNumber(), obj);
    }
    
    /**
     * Only reports objects whose parent number is not among the loaded objects; nothing is
     * changed.
     */
    void checkLoadParents(){
    	for(XPSLoadObject obj : loadObjList.getList()){
    		Long parentId = obj.getParent();
    		if(parentId != null){
    			XPSLoadObject parentObj = loadObjList.get(parentId);
    			if(parentObj == null)
    				System.out.println("Object " + obj.getXPSNumber()
    						+ " is missing parent " + parentId);
    		}
    	}
    }
    
    /**
     * Root objects grouped first by resolved class name and then by xpsNumber; it is filled by
     * addGlobalObject.
     */
    XSMKeyListMap<String,XSMKeyListMap<Long,XPSLoadObject>> policyStoreByClass = new XSMKeyListMap<String,XSMKeyListMap<Long,XPSLoadObject>>();
    
    ArrayList<String> getRootClassList(){
    	return policyStoreByClass.getList();
    }

    public XSMKeyListMap<Long,XPSLoadObject> getObjectsForClass(String xpsClass){
    	return policyStoreByClass.get(xpsClass);
    }
    
    /**
     * Creates the per-class map the first time a class is seen, so every later root object of that
     * class joins the same map.
     */
    void addGlobalObject(XPSLoadObject obj){
    	String xpsClass = obj.getXPSClass();
    	
    	XSMKeyListMap<Long,XPSLoadObject> classMap = policyStoreByClass.get(xpsClass);
    	if(classMap == null){
    		classMap = new XSMKeyListMap<Long,XPSLoadObject>();
    		policyStoreByClass.put(xpsClass, classMap);
    	}
    	classMap.put(obj.getXPSNumber(), obj);
	}

    /**
     * Objects with no parent, or whose parent was not loaded, become roots under their class; all
     * others are attached to their parent. Parents are looked up in the complete list, so the
     * order of loading does not matter. The tree is printed afterwards.
     */
    void checkHeirachy(){
    	for(XPSLoadObject obj : loadObjList.getList()){
    		String xpsClass = obj.getXPSClass();
    		Long parentId = obj.getParent();
    		Long xpsNumber = obj.getXPSNumber();
    		if(parentId == null){
    			addGlobalObject(obj);
    			continue;
    		}
    		XPSLoadObject parentObj = loadObjList.get(parentId);
    		if(parentObj == null){
        		System.out.println("Parent object [" + parentId
            			+ "] missing for object "  
            			+ obj.getXPSNumber()
            			+ ":" + xpsClass + " :" 
            			+ obj.getXPSGuid()) ;
    			addGlobalObject(obj);
    			continue;
    		}
    		parentObj.addChild(obj);
	   	}
	    	// Each root class header prints at the current indent, which is 0 when this is called
	    	// from runX.
	    	for(String xpsClass : getRootClassList()){
	        	System.out.println(getIndent() + "Class : " + xpsClass);
	        	XSMKeyListMap<Long,XPSLoadObject> classMap =
	        		getObjectsForClass(xpsClass);
	        	printClassList(classMap);
	    	}
	    }

    /**
     * Raises the indent around the objects of one class. With printObject this gives, from the
     * top: class header at level 0, object name at 1, its properties and child class headers at 2,
     * and child names at 3.
     */
    void printClassList(XSMKeyListMap<Long,XPSLoadObject> classMap){
    		if(classMap == null)
    			return;
        	indentLevel++;
	    	for(Long xpsNumber : classMap.getList()){
	    		XPSLoadObject obj = classMap.get(xpsNumber);
	    		printObject(obj);
	    	}
        	indentLevel--;
    }
    
    int indentLevel = 0;
    static final int INDENT_Increment = 4;
    /**
     * Four spaces per level, rebuilt on every call from indentLevel.
     */
    String getIndent(){
    	String value = "";
    	for(int i=0; i<indentLevel; i++){
    		value += "    ";
    	}
    	return value; 
   }
    
    /**
     * Prints the name, or "#Anon" when it has none, then the GUID, number and every value of every
     * property one level deeper. It recurses through printClassList for each child class and
     * restores indentLevel before it returns.
     */
    void printObject(XPSLoadObject obj){
    	String name = obj.getName();
    	if(name == null) 
    		name = "#Anon";
    	System.out.println(getIndent() + " "  + name);
    	indentLevel++;
    	System.out.println(getIndent() + " xpsGUID:"  + obj.getXPSGuid() 
    			+ "[xpsNumber :" + obj.getXPSNumber() + "]");
    	for(String propKey : obj.getPropertyKeys()){
    		for(String value : obj.getAllProperties(propKey)){
    			System.out.println(getIndent() + " "  + propKey + ":" + value);
    		}
    	}
    	for(String xpsClass : obj.getChildObjectClasses()){
        	System.out.println(getIndent() + "Class : " + xpsClass);
        	XSMKeyListMap<Long,XPSLoadObject> classMap =
        		obj.getChildObjectsForClass(xpsClass);
        	printClassList(classMap);
    	}
    	indentLevel--;
	} 
    
    /**
     * Used by readPolicyObjects to find the SM object whose Oid equals an extension-class object's
     * GUID.
     */
    SMDifLoadObject getViaOid(String oid){
    	return oidLookup.get(oid);
    }
    
    XSMListMap<String, SMDifLoadObject> oidLookup =
    	new XSMListMap<String, SMDifLoadObject>();
    
    /**
     * Because printTrace is true by default, each SM object read is logged; an object whose entry
     * had no attribute mapped to "Oid" is stored under a null key.
     */
    void save(SMDifLoadObject obj){
    	if(printSMObjects || printTrace)
    		System.out.println("read "+ obj.getOid() + ":" + obj.getClassName());
    	oidLookup.put(obj.getOid(), obj);    	
    }

    /**
     * Turns the one-letter type code from the property pattern into a value type, for example "I"
     * to IntValue. That pattern admits only I, S, B, D and L, so the readers here never reach the
     * UnknownValue fallback.
     */
    XSMPropertyValue.PropertyValueType getTypeForCode(String attrName){
		if(attrName.equals("I")){
			return XSMPropertyValue.PropertyValueType.IntValue;
		}else if(attrName.equals("B")){
			return XSMPropertyValue.PropertyValueType.BoolValue;
		}else if(attrName.equals("D")){
			return XSMPropertyValue.PropertyValueType.DateValue;
		}else if(attrName.equals("S")){
			return XSMPropertyValue.PropertyValueType.StringValue;
		}else if(attrName.equals("L")){
			return XSMPropertyValue.PropertyValueType.LinkValue;
		}		
		return XSMPropertyValue.PropertyValueType.UnknownValue;
    }
    
    boolean printTrace = true;
    boolean printSMObjects = false;
    /**
     * The converter gets this relative path when the instance is created, before any read uses it.
     */
    String ldapConvertFile = "conf/NameMapSmObjLDAP.properties";
    NameConverter nameConverter = new NameConverter(ldapConvertFile);
    /**
     * The search base is the PolicySvr4 branch with filter (objectclass=*). Since the XPS branch
     * lies under it, XPS entries are returned too and are skipped by the object-class mapping
     * below.
     */
    void readPolicySMObjects(LdapContext ctx){
    	try {
    		HashSet<String> skippedClasses = new HashSet<String>();
            System.out.println("============== Starting SM OBJ Objects Read ====================");            
            ctx.setRequestControls(null);
            NamingEnumeration namingEnum = ctx.search(getPolicySrv4Path(), 
                    "(objectclass=*)",getSMOBJSearchControls());


            while (namingEnum.hasMore()) {
            	SMDifLoadObject obj;
                SearchResult result = (SearchResult)namingEnum.next();
                if(printSMObjects) System.out.println(result.getName());
                Attributes attrs = result.getAttributes();
                
                Attribute objClassAttr = attrs.get("objectClass");
    			String objClassName = null;
    			String mapObjClassName = null;
    			// All objectClass values are tried; the last one that maps sets the class, and
    			// objClassName ends as the last value enumerated, which is what the skip message
    			// shows.
    			for (Enumeration en = objClassAttr.getAll(); en.hasMoreElements();){
    				objClassName = (String) en.nextElement();
    				String mapName = nameConverter.mapObjectClass(objClassName);
    				if(mapName != null)
    					mapObjClassName = mapName;
    				if(printSMObjects) System.out.println("\t\tmapping : " + objClassName + " " + mapName);
    			}
    			// Each unmapped class is reported once per read through skippedClasses. Classes
    			// starting with "xps", and "top", are recorded but never printed, so XPS entries
    			// pass through quietly.
    			if(mapObjClassName == null){
    				if(printSMObjects) System.out.println("\tskipping : " + objClassName);
					if(skippedClasses.contains(objClassName)){
						// already reported
					}else{
						boolean print = true;
	    				if(objClassName.startsWith("xps"))
	    					print = false;
	    				if(objClassName.equals("top"))
	    					print = false;
	    				if(print)
    						System.out.println("\tskipping : " + objClassName);
						skippedClasses.add(objClassName);
					}
					continue;
    			}
    			if(printSMObjects) System.out.println("\t" + mapObjClassName);
            	
            	obj = new SMDifLoadObject();
            	obj.setClassName(mapObjClassName);
            	
                // Every attribute except objectClass is copied under its mapped name. The "Oid"
                // value sets the key and is also kept as an attribute; all others become
                // properties.
                NamingEnumeration enAttr = attrs.getAll();
                while(enAttr.hasMore()){
                	Attribute attr = (Attribute)enAttr.next();
                	String attrName = attr.getID();
                	
                	if(attrName.equals("objectClass"))
                		continue;
                	                	
                	String mapAttrName = nameConverter.mapAttributeName(obj.getClassName(), attrName);
					
                    boolean printed = false;
                    
					for (Enumeration en = attr.getAll(); en.hasMoreElements();){
						String value = (String) en.nextElement();
						if(printSMObjects) System.out.println("\t"  
								+ mapAttrName +  ": " + value);
		                if(mapAttrName.equals("Oid")) {
		                	obj.setOid(value);
		                	obj.addAttribute("Oid", value);
		                }else {
							obj.addProperty(mapAttrName,value);
						}
                        printed = true;
					}
                    // An attribute with no values is still recorded, with null, so its name stays
                    // on the object.
                    if(!printed){
                    	if(printDictObjects)
                    		System.out.println("\t"  + mapAttrName +  ": ");
                    	obj.addAttribute(mapAttrName,null);
                    }
                }
                enAttr.close();
                save(obj);
            }
            namingEnum.close();    
    	}catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
    boolean printDictObjects = false;
    /**
     * Loads the class definitions (xpsCategory=1). The class id is named by MetaDictName first and
     * then by dictLookup. Property ids are named by dictLookup, then MetaDictName, then
     * classLookup, and otherwise become "Unknown-<id>".
     */
    void readPolicyDictObjects(LdapContext ctx){
    	try {
            System.out.println("============== Starting Dictionary Read ====================");            
            ctx.setRequestControls(null);
            NamingEnumeration namingEnum = ctx.search(getXPSPath(), 
                    "(&(objectclass=xpsObject)(xpsCategory=1))",getSimpleSearchControls());


            while (namingEnum.hasMore()) {
            	XPSLoadObject obj;
                SearchResult result = (SearchResult)namingEnum.next();
                if(printDictObjects) System.out.println(result.getName());
                // The number comes from the entry's relative name and is null if it is not
                // numeric.
                Long xpsNumber = parseXPSNumber(result.getName());
            	obj = new XPSLoadObject();
            	obj.setXPSNumber(xpsNumber);
            	
                Attributes attrs = result.getAttributes();
                NamingEnumeration enAttr = attrs.getAll();
                while(enAttr.hasMore()){
                	Attribute attr = (Attribute)enAttr.next();
                	String attrName = attr.getID();
                    boolean printed = false;
                	if(attrName.equals("xpsClass")){
        				for (Enumeration en = attr.getAll(); en.hasMoreElements();){
        					String value = (String) en.nextElement();
        					// The raw numeric id is kept as xpsClass and the resolved name as
        					// xpsClassName; an id neither source knows leaves the class name null.
        					obj.addAttribute(attrName, value);
        					try{
								Long longValue = Long.parseLong(value);
								String name = MetaDictName.findItem(longValue);
								if(name == null)
									name = dictLookup.get(longValue);
								obj.setXPSClass(name);
								obj.addAttribute("xpsClassName", name);	
								if(printDictObjects) System.out.println("\t"  
										+ attrName +  ": " + value + "-" + name);
								printed = true;
							}catch (NumberFormatException e) {
								System.out.println("Failed conversion " +  value);
							}
        				}
					}else if(attrName.equals("xpsParent")){
						//parent
        				for (Enumeration en = attr.getAll(); en.hasMoreElements();){
        					String value = (String) en.nextElement();
        					obj.addAttribute(attrName,value);
    						Long xpsParent = parseXPSNumber(value);
    						obj.setParent(xpsParent);
							if(printDictObjects) System.out.println("\t"  
								+ attrName +  ": " + value);
                            printed = true;
        				}
					}else if(attrName.equals("xpsProperty")){
						//property list
        				for (Enumeration en = attr.getAll(); en.hasMoreElements();){
        					String value = (String) en.nextElement();
        					// For example, "105[0]S=Users" gives id 105, index 0, type StringValue
        					// and value "Users". Values that do not match are dropped without a
        					// message, and the greedy last group keeps any '=' inside the value.
        					Matcher m = pattern.matcher(value);
            		
                    		if(m.find()){
	    						String propId = m.group(1);
	    						String propIdx = m.group(2);
	    						String propTypeStr = m.group(3);
	    						XSMPropertyValue.PropertyValueType propType = getTypeForCode(propTypeStr);
	    						String propValue = m.group(4);
								try{
	    							Long longValue = Long.parseLong(propId);
	    							String name = dictLookup.get(longValue);
	    	                		if(name != null){
	    		    					obj.addProperty(name, propValue);
	    		    					obj.setPropertyType(name, propType);
	    								if(printDictObjects) System.out.println("\t"  
	    										+ attrName +  ": " + name + "\t" + propValue);
	    		                        printed = true;
	    		    					// This continue moves to the next value and skips the
	    		    					// Unknown fallback; the same holds for the two branches
	    		    					// below.
	    		    					continue;
	    	                		}
	    	                		name = MetaDictName.findItem(longValue);
	    	                		if(name != null){
	    		    					obj.addProperty(name, propValue);
	    		    					obj.setPropertyType(name, propType);
	    								if(printDictObjects) System.out.println("\t"  
	    										+ attrName +  ": " + name + "\t" + propValue);
	    		                        printed = true;
	    		    					continue;
	    	                		}
	    	                		name = classLookup.get(longValue);
	    	                		if(name != null){
	    		    					obj.addProperty(name, propValue);
	    		    					obj.setPropertyType(name, propType);
	    								if(printDictObjects) System.out.println("\t"  
	    										+ attrName +  ": " + name + "\t" + propValue);
	    		                        printed = true;
	    		    					continue;
	    	                		}
	    	    					// Ids no source can name are kept under a generated name and
	    	    					// recorded in unknownAttributes, so printUnknown can list
	    	    					// them.
	    	    					name = "Unknown-" + longValue;
	    	    					obj.addProperty(name, propValue);
	    	    					obj.setPropertyType(name, propType);	
	    	    					unknownAttributes.put(longValue,longValue);
	    						}catch (NumberFormatException e) {
								}
                    		}
                        }
					}else{
        				for (Enumeration en = attr.getAll(); en.hasMoreElements();){
        					String value = (String) en.nextElement();
        					obj.addAttribute(attrName,value);
							if(printDictObjects) System.out.println("\t"  
								+ attrName +  ": " + value);
                            printed = true;
        				}
					}
                    if(!printed){
                    	if(printDictObjects)
                    		System.out.println("\t"  + attrName +  ": ");
                    	obj.addAttribute(attrName,null);
                    }
                }
                enAttr.close();
                // printTrace is true by default, so every object read is logged with its number,
                // class and GUID.
                if(printDictObjects  || printTrace ){
                	String name = obj.getName();
                	if(name == null) name = " ";
                	System.out.println("read xpsNumber: " 
                			+ obj.getXPSNumber() + ":" + obj.getXPSClass()
                			+ " xpsGUID:" + obj.getXPSGuid() );
                }
            	// Stored in classDict, which readPolicyObjects later queries by class and property
            	// id, so this pass has to finish first.
            	classDict.save(obj);
            }
            namingEnum.close();    
    	}catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
    
    /**
     * The dictionary of class definitions read from category 1 entries.
     */
    XPSDictionary classDict = new XPSDictionary();
    
    // <propId>[<index>]<type code>=<value>
    Pattern pattern = Pattern.compile("(\\d+)\\[(\\d+)\\]([ISBDL])=(.*)");
    boolean printLoadObjects = false;
    /**
     * Loads every non-dictionary xpsObject. The class name comes from the classDict entry, then
     * MetaDictName, then dictLookup. Property names are tried in the order dictLookup, classDict,
     * MetaDictName, classLookup, which differs from the dictionary pass.
     */
    void readPolicyObjects(LdapContext ctx){
    	try {
            System.out.println("============== Starting Object Dump ====================");            
            ctx.setRequestControls(null);
            NamingEnumeration namingEnum = ctx.search(getXPSPath(), 
                    "(&(objectclass=xpsObject)(!(xpsCategory=1)))",getSimpleSearchControls());


            while (namingEnum.hasMore()) {
            	XPSLoadObject obj;
                SearchResult result = (SearchResult)namingEnum.next();
                if(printLoadObjects) System.out.println(result.getName());
                Long xpsNumber = parseXPSNumber(result.getName());
            	obj = new XPSLoadObject();
            	obj.setXPSNumber(xpsNumber);
            	
            	XPSLoadObject classObj = null;
            	
                Attributes attrs = result.getAttributes();
                NamingEnumeration enAttr = attrs.getAll();
                while(enAttr.hasMore()){
                	Attribute attr = (Attribute)enAttr.next();
                	String attrName = attr.getID();
                    boolean printed = false;
                	if(attrName.equals("xpsClass")){
        				for (Enumeration en = attr.getAll(); en.hasMoreElements();){
        					String value = (String) en.nextElement();
        					obj.addAttribute(attrName, value);
        					try{
								Long intValue = Long.parseLong(value);
								// The class entry is kept for the extension step after the
								// attributes; with several xpsClass values, the last one decides.
								classObj = classDict.findItem(intValue);
								String name = null;
								if(classObj != null){
									name = classObj.getName();
								}
								if(name == null)
									name = MetaDictName.findItem(intValue);
								if(name == null)
									name = dictLookup.get(intValue);
								obj.setXPSClass(name);
								obj.addAttribute("xpsClassName", name);	
								if(printLoadObjects) System.out.println("\t"  
										+ attrName +  ": " + value + "-" + name);
								printed = true;
							}catch (NumberFormatException e) {
								System.out.println("Failed conversion " +  value);
							}
        				}
					}else if(attrName.equals("xpsParent")){
						//parent
        				for (Enumeration en = attr.getAll(); en.hasMoreElements();){
        					String value = (String) en.nextElement();
        					obj.addAttribute(attrName,value);
    						Long xpsParent = parseXPSNumber(value);
    						obj.setParent(xpsParent);
							if(printLoadObjects) System.out.println("\t"  
								+ attrName +  ": " + value);
                            printed = true;
        				}
					}else if(attrName.equals("xpsProperty")){
						//property list
        				for (Enumeration en = attr.getAll(); en.hasMoreElements();){
        					String value = (String) en.nextElement();
        					Matcher m = pattern.matcher(value);
            		
                    		if(m.find()){
	    						String propId = m.group(1);
	    						String propIdx = m.group(2);
	    						String propTypeStr = m.group(3);
	    						XSMPropertyValue.PropertyValueType propType = getTypeForCode(propTypeStr);
	    						String propValue = m.group(4);
								try{
	    							Long longValue = Long.parseLong(propId);
	    							String name = dictLookup.get(longValue);
	    	                		if(name == null){
	    	                			XPSLoadObject attrClass = classDict.findItem(longValue);
	    	                			if(attrClass != null)
	    	                				name = attrClass.getName();
	    	                		}
	    	                		if(name == null){
	    	                			name = MetaDictName.findItem(longValue);
	    	                		}
	    	                		if(name == null){
	    	                			name = classLookup.get(longValue);
	    	                		}
	    	                		if(name != null){
	    		    					obj.addProperty(name, propValue);
	    		    					obj.setPropertyType(name, propType);
	    								if(printLoadObjects) System.out.println("\t"  
	    										+ attrName +  ": " + name + "\t" + propValue);
	    		                        printed = true;
	    		    					continue;
	    	                		}	    		                		
	    	    					// As in the dictionary pass, an id no source names is kept as
	    	    					// "Unknown-<id>" and recorded for printUnknown.
	    	    					name = "Unknown-" + longValue;
	    	    					obj.addProperty(name, propValue);
	    	    					obj.setPropertyType(name, propType);	
	    	    					unknownAttributes.put(longValue,longValue);
	    						}catch (NumberFormatException e) {
								}
                    		}
                        }
					}else{
        				for (Enumeration en = attr.getAll(); en.hasMoreElements();){
        					String value = (String) en.nextElement();
        					obj.addAttribute(attrName,value);
							if(printLoadObjects) System.out.println("\t"  
								+ attrName +  ": " + value);
                            printed = true;
        				}
					}
                    if(!printed){
                    	if(printLoadObjects)
                    		System.out.println("\t"  + attrName +  ": ");
                    	obj.addAttribute(attrName,null);
                    }
                }
                enAttr.close();
                
                // For an extension class, every value of every property of the SM object whose Oid
                // equals this object's GUID is added to it. When no such SM object was read, only
                // a message is printed.
                if(classObj != null && classObj.isExtensionClass()){
                	classObj.getSiteMinderType();
                	String xpsGuid = obj.getXPSGuid();
                	SMDifLoadObject smObj = this.getViaOid(xpsGuid);
                	if(smObj != null){
                		for(String propName : smObj.getPropertyKeys()){
                			for(String propValue : smObj.getAllProperties(propName)){
                				obj.addProperty(propName, propValue);
								if(printLoadObjects) 
									System.out.println("\tAdding extend " 
										+ propName +  "=" + propValue);                				
                			}
                		}
                	}else{
                		System.out.println("Unable to find : " + xpsGuid);
                	}
                }

                if(printLoadObjects || printTrace){
                	String name = obj.getName();
                	if(name == null) name = " ";
                	System.out.println("read xpsNumber: " 
                			+ obj.getXPSNumber() + ":" + obj.getXPSClass()
                			+ "\t Name:" + name
                			+ "\t xpsGUID:" + obj.getXPSGuid() );
                }
                
                // Stored in loadObjList, which checkHeirachy and getPolicyStore_Impl later read.
                save(obj);
            }
            namingEnum.close();    
    	}catch (Exception e) {
			throw new RuntimeException(e);
		}
        
    	
    }
    /**
     * Lists the dictLookup ids and then the classLookup ids, each set sorted by id.
     */
    void printknown(){
    	ArrayList<Long> list = new ArrayList<Long>();
    	list.addAll(dictLookup.keySet());
    	Collections.sort( list );
    	for(Long intx :list){
    		System.out.println(" Attribute \t" + intx + ":\t" + dictLookup.get(intx));
    	}
    	ArrayList<Long> classIds = new ArrayList<Long>();
    	classIds.addAll(classLookup.keySet());
    	Collections.sort( classIds );
    	for(Long intx :classIds){
    		System.out.println(" Class \t" + intx + ":\t" + classLookup.get(intx));
    	}
    }
   
    /**
     * Prints, sorted, the ids that fell through to the Unknown name in either object pass.
     */
    void printUnknown(){
    	ArrayList<Long> list = new ArrayList<Long>();
    	list.addAll(unknownAttributes.keySet());
    	Collections.sort( list );
    	for(Long intx :list){
    		System.out.println(" Unknown Attribute " + intx);
    	}
    }

    
    /**
     * Used as a set: each id is stored as both key and value, so repeats appear once.
     */
    HashMap<Long,Long> unknownAttributes = new HashMap<Long,Long>();
    /**
     * Subtree scope covers the whole branch, a count limit of 0 sets no limit on results, and the
     * time limit is 30000 ms; getSMOBJSearchControls uses the same settings.
     */
    private static SearchControls getSimpleSearchControls() {
        SearchControls searchControls = new SearchControls();
        searchControls
                .setSearchScope(SearchControls.SUBTREE_SCOPE);
        searchControls.setCountLimit(0); 
        searchControls.setTimeLimit(30000);
        return searchControls;
    }
    private static SearchControls getSMOBJSearchControls() {
        SearchControls searchControls = new SearchControls();
        searchControls
                .setSearchScope(SearchControls.SUBTREE_SCOPE);
        searchControls.setCountLimit(0); 
        searchControls.setTimeLimit(30000);
        return searchControls;
    }
    
    static String rootDN = "ou=PolicySvr4,ou=Siteminder,ou=Netegrity,dc=example,dc=org";
    static String rootDN2 = "ou=XPS,ou=PolicySvr4,ou=Siteminder,ou=Netegrity,dc=example,dc=org";
    /**
     * These relative OU paths have the root DN appended; for example, a root of
     * "dc=example,dc=org" makes getXPSPath return xpsOUPath followed by ",dc=example,dc=org".
     */
    static String policySrv4OUPath = "ou=PolicySvr4,ou=Siteminder,ou=Netegrity";
    static String xpsOUPath = "ou=XPS,ou=PolicySvr4,ou=Siteminder,ou=Netegrity";
    
    public String getPolicySrv4Path(){
   		return policySrv4OUPath + "," + this.policyStoreRootDN;
    }
    
    public String getXPSPath(){
   		return xpsOUPath + "," + this.policyStoreRootDN;
    }
    
    
    
    /**
     * Stays empty until run sets it from ldapRootDn.
     */
    String policyStoreRootDN = "";
    public void setPolicyStoreRootDN(String policyStoreRootDN){
    	this.policyStoreRootDN = policyStoreRootDN;
    }
   
    public String getPolicyStoreRootDN(){
    	return policyStoreRootDN;
    }
    
    /**
     * Remains null until run loads it; runX reads the authentication method from it.
     */
    RuntimeProperties connectProperties = null;
    
}
