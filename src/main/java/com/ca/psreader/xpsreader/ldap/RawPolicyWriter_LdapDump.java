/*
 * Copies the entries of an LDAP policy store into one gzip-compressed file of Java-serialized
 * objects. Connection settings are loaded from policyStoreConnect.properties in the working
 * directory, and a PolicyStoreConnectInfo can override them. runMain calls connect() to parse the
 * URL and bind, opens the output chain, and then runs three paged subtree searches in a fixed
 * order. Each search writes its SearchRequest first and then every returned SearchResultEntry. The
 * shared connection, output streams, root DN and cached properties are all instance fields, so
 * connect() must run before any read and openOutputStream() before any write.
 */
package com.ca.psreader.xpsreader.ldap;

import com.ca.psreader.util.PolicyStoreConnectInfo;
import com.ca.starclient.util.RuntimeProperties;
import com.unboundid.asn1.ASN1OctetString;
import com.unboundid.ldap.sdk.Filter;
import com.unboundid.ldap.sdk.LDAPConnection;
import com.unboundid.ldap.sdk.LDAPConnectionOptions;
import com.unboundid.ldap.sdk.LDAPException;
import com.unboundid.ldap.sdk.SearchRequest;
import com.unboundid.ldap.sdk.SearchResult;
import com.unboundid.ldap.sdk.SearchResultEntry;
import com.unboundid.ldap.sdk.SearchScope;
import com.unboundid.ldap.sdk.controls.SimplePagedResultsControl;
import com.unboundid.util.ssl.SSLUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashSet;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPOutputStream;

import javax.naming.directory.SearchControls;

public class RawPolicyWriter_LdapDump {

	/**
	 * Calls the no-argument runMain, so the settings come only from the properties file; any
	 * failure is printed and not rethrown.
	 */
	public static void main(String[] args) {
		try {
			RawPolicyWriter_LdapDump main = new RawPolicyWriter_LdapDump();
			main.runMain();
		}
		catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * Stores the caller's details in the cached properties object that connect() later reads, so
	 * they take precedence over values loaded from the file. A name without the LDAP extension
	 * gets it appended, so "prod" becomes "prod" plus saveFileExtensionForLDAP. Setting saveFile
	 * here keeps getSaveFile from building its default name.
	 */
	public void runMain(PolicyStoreConnectInfo connectInfo) {
		
		saveFileName = connectInfo.getSaveDumpFileName();
		String suffix = PolicyStoreConnectInfo.saveFileExtensionForLDAP;
		if (!saveFileName.endsWith(suffix))
			saveFileName = saveFileName + suffix;
		saveFile = new File(saveFileName);
		
		RuntimeProperties connectProperties = this.getPolicyStoreConnectProperties();
		String providerUrl = connectInfo.getLdapProviderUrl();
		String userDn = connectInfo.getLdapUsername();
		String password = connectInfo.getLdapPassword();
		String rootDN = connectInfo.getLdapRoot();
		
		connectProperties.setProperty("ldapProviderUrl", providerUrl);
		connectProperties.setProperty("ldapUserDn", userDn);
		connectProperties.setProperty("ldapUserPassword", password);
		connectProperties.setProperty("ldapRootDn", rootDN);

		runMain();
		
	}

	/**
	 * Created by connect(), used by every search and closed at the end of runMain.
	 */
	LDAPConnection ldapConnection = null;

	/**
	 * The dump holds three sections in this order: all PolicySvr4 entries, then XPS dictionary
	 * entries, then the other XPS objects.
	 */
	void runMain() {

		// connect() runs outside the try blocks, so if it fails no file is created; connect()
		// closes its own connection before rethrowing.
		connect();
		
		try {
			openOutputStream();
			boolean written = false;
			try {
				readSMObjects();
				readXPSDictObjects();
				readXPSObjects();
				written = true;
			}
			finally {
				closeOutputStream();
				// A dump cut short by a failed read is not left behind to be opened later.
				if (!written)
					getSaveFile().delete();
			}
		}
		finally {
			// The connection is closed even if a read throws.
			ldapConnection.close();
		}

	}

	/**
	 * Reads the URL, bind DN, password and root DN from the shared properties, records the root DN
	 * for the path builders, then connects and binds.
	 */
	void connect() {

		RuntimeProperties connectProperties = getPolicyStoreConnectProperties();
		
		String providerUrl = connectProperties.getProperty("ldapProviderUrl");
		String userDn = connectProperties.getProperty("ldapUserDn", null);
		String password = connectProperties.getProperty("ldapUserPassword", null);
		String rootDN = connectProperties.getProperty("ldapRootDn");

		// getPolicySrv4Path and getXPSPath append this value, so it must be set before any search
		// is built.
		setPolicyStoreRootDN(rootDN);
		
		try {
			// PARSE Hostname and Port from ldap URL
			// acceptable url formats:
			// "ldap://<ip address>:<port>"
			// "ldaps://<ip address>:<port>"
			
			String url = providerUrl;
			String policyStoreHost = null;
            // A match always replaces this value and a non-match throws, so the port in use always
            // comes from the URL.
            int ldapPort = 389;
			
            Pattern pattern = Pattern.compile("(\\w+)://(\\S+):(\\w+)");
            Matcher m = pattern.matcher(url);
            if (m.find()) {
                String protocol = m.group(1);
            	policyStoreHost = m.group(2);
            	
            	try {
	            	String portStr = m.group(3);
	            	ldapPort = Integer.parseInt(portStr);
            	}
            	catch (NumberFormatException nfE) {
            		throw new RuntimeException ("Unable to parse port from " + url, nfE);
            	}

            	// we need to check that if the connection string is using SSL
                
                boolean isSSL = protocol.toLowerCase().equals("ldaps");
                
                // The scheme is compared case-insensitively. Any scheme other than ldaps, such as
                // LDAP or http, gets a plain connection.
                if (isSSL) {
                    // server certificates are verified against the JVM's default trust store
                    SSLUtil sslUtil = new SSLUtil();
                    ldapConnection = new LDAPConnection(sslUtil.createSSLSocketFactory());
                }
                else {
                	ldapConnection = new LDAPConnection();
                }
            }
            else {
            	throw new RuntimeException("Unable to parse ldap[s]://<hostaddress>:<port> from :" + url);
            }
	
            ldapConnection.connect(policyStoreHost, ldapPort);

            // connect with authentication
            ldapConnection.bind(userDn, password);
	
            // A fresh default options object is applied after the bind, so the searches that
            // follow run with library defaults.
            LDAPConnectionOptions options = new LDAPConnectionOptions();
            
            ldapConnection.setConnectionOptions(options);

			String myControl = "1.2.840.113556.1.4.319";
	
		}
		catch (Exception e) {
			// The connection is still null when URL parsing fails. When it is not null, it is
			// closed so a failed connect or bind leaves no socket open.
			if (ldapConnection != null) {
				ldapConnection.close();
			}
			throw new RuntimeException(e);
		}
	
	}

	
	/**
	 * Stays null until runMain(connectInfo) sets it or getSaveFile builds the default.
	 */
	File saveFile = null;
	
	String saveFileName = "savePolicyStore";

	/**
	 * Both are set by openOutputStream and reset to null by closeOutputStream, so a closed chain
	 * can be reopened.
	 */
	FileOutputStream fos = null;
	ObjectOutputStream oos = null;	

	/**
	 * Builds the chain file, then gzip, then object stream. The null check makes a second call
	 * reuse a chain that is already open.
	 */
	void openOutputStream() {
		if (oos == null) {
			try {
				fos = new FileOutputStream(getSaveFile());
				GZIPOutputStream gz = new GZIPOutputStream(fos);
				oos = new ObjectOutputStream(gz);
			} 
			catch (FileNotFoundException e) {
				throw new RuntimeException(e);
			} 
			catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Requires an open stream; oos is null before openOutputStream and after closeOutputStream.
	 * All objects go through one ObjectOutputStream, so a reader must use a single
	 * ObjectInputStream over a gzip input stream and read them in the same order.
	 */
	void writeToOutputStream(Serializable obj) {
		try {
			oos.writeObject(obj);
		}
		catch (IOException e) {
			throw new RuntimeException(e);
		}
		
	}
	
	/**
	 * Closing oos also closes the gzip stream, which writes the gzip trailer; without it the file
	 * cannot be decompressed. Calling this while the chain is closed throws NullPointerException.
	 */
	void closeOutputStream() {
		
		try {
			oos.flush();
			fos.flush();
			oos.close();
			fos.close();
			oos = null;
			fos = null;
			
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		
	}

	/**
	 * With no name set, the default is "savePolicyStore.smdumpLDAP" in the working directory.
	 */
	public File getSaveFile() {
		if (saveFile == null) {
			
			File tmpDir = new File(".");
			saveFile = new File (tmpDir, saveFileName + ".smdumpLDAP");
		}
		return saveFile;
	}
	
	static String rootDN = "ou=PolicySvr4,ou=Siteminder,ou=Netegrity,dc=Demo,dc=Lab";
	static String rootDN2 = "ou=XPS,ou=PolicySvr4,ou=Siteminder,ou=Netegrity,dc=Demo,dc=Lab";
	// the actual path is appended with the ldap root DN of the policy store
	static String policySrv4OUPath = "ou=PolicySvr4,ou=Siteminder,ou=Netegrity";
	/**
	 * Relative to the store root; getXPSPath appends the root DN. Because this path sits under
	 * policySrv4OUPath, the PolicySvr4 pass also returns the XPS entries.
	 */
	static String xpsOUPath = "ou=XPS,ou=PolicySvr4,ou=Siteminder,ou=Netegrity";

	/**
	 * With root "dc=example,dc=com" this returns
	 * "ou=PolicySvr4,ou=Siteminder,ou=Netegrity,dc=example,dc=com".
	 */
	public String getPolicySrv4Path() {
		return policySrv4OUPath + "," + policyStoreRootDN;
	}

	public String getXPSPath() {
		return xpsOUPath + "," + policyStoreRootDN;
	}

    /**
     * Holds the value connect() copies from the ldapRootDn property.
     */
    String policyStoreRootDN = "";
    
    public void setPolicyStoreRootDN(String policyStoreRootDN) {
    	this.policyStoreRootDN = policyStoreRootDN;
    }
    
    public String getPolicyStoreRootDN() {
    	return this.policyStoreRootDN;
    }
    
    
    RuntimeProperties connectProperties = null;
    
	/**
	 * Loaded once and cached, so runMain(connectInfo) and connect() share the same object. A
	 * missing file, or a read error, leaves the properties empty.
	 */
	public RuntimeProperties getPolicyStoreConnectProperties() {
		
		if (connectProperties == null) {
			Properties properties = new Properties();

			File file = new File("policyStoreConnect.properties");
			
			if (file.exists()) {
				try (FileInputStream in = new FileInputStream(file)) {
					properties.load(in);
				} catch (FileNotFoundException e) {
				} catch (IOException e) {
				}
			}	
			
			connectProperties = new RuntimeProperties();
			connectProperties.setProperties(properties);
			
		}
		
		return connectProperties;
		
	}		

	/************************************* Alias Reads *********************************/

	void readPolicyAliasObjects(LDAPConnection ldapConnection) {

		try {
            // Searches the XPS subtree for xpsXIDKey entries. Unlike the other passes, it writes
            // no request object before the entries.
            SearchRequest searchRequest = buildSearchRequest(this.getXPSPath(), "(objectclass=xpsXIDKey)");

            System.out.println("============== Starting Read Alias Objects ====================");

            // The first request carries a null cookie. Each reply can return a cookie for the next
            // page, and the loop stops when a reply has no control or an empty cookie. With 2500
            // entries and pageSize 1000, the pages hold 1000, 1000 and 500 entries.
            ASN1OctetString cookie = null;
            int total = 0;
            final int pageSize = 1000;

            do {
                SimplePagedResultsControl simplePagedResultsRequestControl = 
                		new SimplePagedResultsControl(pageSize, cookie);
                searchRequest.setControls(simplePagedResultsRequestControl);

                SearchResult searchResult = ldapConnection.search(searchRequest);
                String msg = String.format("searchRequest transmitted, pageSize: %d, entries returned: %d", 
                        pageSize, searchResult.getEntryCount());

                for (SearchResultEntry searchEntry : searchResult.getSearchEntries()) {
                	readPolicyAliasObject(searchEntry);
                }

                System.out.println(msg);

                total += searchResult.getEntryCount();
                // Cleared first so that a reply without a paged-results control ends the loop.
                cookie = null;
                SimplePagedResultsControl c = SimplePagedResultsControl.get(searchResult);
                if (c != null) {
                    cookie = c.getCookie();
                }

            } while (cookie != null && cookie.getValueLength() > 0);
		} 
		catch (Exception e) {
			throw new RuntimeException(e);
		}
		
	}


	void readPolicyAliasObject(SearchResultEntry resultsEntry) throws LDAPException {
		writeToOutputStream(resultsEntry);
	}	


	/**
	 * In LDAP, an empty attribute list asks for all user attributes of each entry. A size limit of
	 * 0 sets no client-side entry limit, and the time limit is given in seconds.
	 */
	SearchRequest buildSearchRequest(String baseDN, String search) throws LDAPException {

		SearchScope scope = SearchScope.SUB;

        Filter filter = Filter.create(search);

		String [] requestedAttributes = new String[0];

		SearchRequest searchRequest = new SearchRequest(baseDN, scope, filter, requestedAttributes);

        int sizeLimit = 0;		// unbounded
		int timeLimit = 30000;
        searchRequest.setSizeLimit(sizeLimit);
        searchRequest.setTimeLimitSeconds(timeLimit);

        return searchRequest;

	}

	/**************************************** SM ObJ reads *******************************/
	
	void readSMObjects() {
		try {
            // The objectclass=* filter matches every entry under PolicySvr4, including those in
            // the XPS subtree.
            SearchRequest searchRequest = buildSearchRequest(this.getPolicySrv4Path(), "(objectclass=*)");

            // Writing the request before its entries marks where each section of the dump begins.
            writeToOutputStream(searchRequest);
            
            System.out.println("============== Starting SM OBJ Objects Read ====================");

            ASN1OctetString cookie = null;
            int total = 0;
            final int pageSize = 1000;

            do {
                SimplePagedResultsControl simplePagedResultsRequestControl = 
                		new SimplePagedResultsControl(pageSize, cookie);
                searchRequest.setControls(simplePagedResultsRequestControl);

                SearchResult searchResult = ldapConnection.search(searchRequest);
                String msg = String.format("searchRequest transmitted, pageSize: %d, entries returned: %d", 
                        pageSize, searchResult.getEntryCount());

                for (SearchResultEntry searchEntry : searchResult.getSearchEntries()) {
                	readSMObjects(searchEntry);
                }

                System.out.println(msg);

                total += searchResult.getEntryCount();
                cookie = null;
                SimplePagedResultsControl c = SimplePagedResultsControl.get(searchResult);
                if (c != null) {
                    cookie = c.getCookie();
                }

            } while (cookie != null && cookie.getValueLength() > 0);
		} 
		catch (Exception e) {
			throw new RuntimeException(e);
		}
		
	}


	HashSet<String> skippedClasses = new HashSet<String>();
	
	/**
	 * Each entry is serialized unchanged, together with all the attributes it returned.
	 */
	void readSMObjects(SearchResultEntry resultsEntry) throws LDAPException {
		
		writeToOutputStream(resultsEntry);
		
	}
	
	/****************************** Read XPS Dictionary Objects *************************************/
	
	void readXPSDictObjects() {
		
		try {
            // Dictionary entries are xpsObject entries with xpsCategory 1.
            SearchRequest searchRequest = buildSearchRequest(this.getXPSPath(), "(&(objectclass=xpsObject)(xpsCategory=1))");
            
            writeToOutputStream(searchRequest);		// write the request object to the output stream

            System.out.println("============== Starting Dictionary Read ====================");

            ASN1OctetString cookie = null;
            int total = 0;
            final int pageSize = 1000;

            do {
                SimplePagedResultsControl simplePagedResultsRequestControl = 
                		new SimplePagedResultsControl(pageSize, cookie);
                searchRequest.setControls(simplePagedResultsRequestControl);

                SearchResult searchResult = ldapConnection.search(searchRequest);
                String msg = String.format("searchRequest transmitted, pageSize: %d, entries returned: %d", 
                        pageSize, searchResult.getEntryCount());

                for (SearchResultEntry searchEntry : searchResult.getSearchEntries()) {
                	readXPSDictObject(searchEntry);
                }

                System.out.println(msg);

                total += searchResult.getEntryCount();
                cookie = null;
                SimplePagedResultsControl c = SimplePagedResultsControl.get(searchResult);
                if (c != null) {
                    cookie = c.getCookie();
                }

            } while (cookie != null && cookie.getValueLength() > 0);
		} 
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void readXPSDictObject(SearchResultEntry resultsEntry) throws LDAPException {
		writeToOutputStream(resultsEntry);
	}	
	
	/****************************** Read XPS  Objects *************************************/
	
	void readXPSObjects() {

		try {
			// Negates the category test of the dictionary pass, so each xpsObject entry falls into
			// exactly one of the two XPS passes. An entry without xpsCategory fails the equality
			// test and therefore lands here.
			SearchRequest searchRequest = buildSearchRequest(this.getXPSPath(), "(&(objectclass=xpsObject)(!(xpsCategory=1)))");

            writeToOutputStream(searchRequest);
            
            System.out.println("============== Starting Object Dump ====================");

            ASN1OctetString cookie = null;
            int total = 0;
            final int pageSize = 1000;

            do {
                SimplePagedResultsControl simplePagedResultsRequestControl = 
                		new SimplePagedResultsControl(pageSize, cookie);
                searchRequest.setControls(simplePagedResultsRequestControl);

                SearchResult searchResult = ldapConnection.search(searchRequest);
                String msg = String.format("searchRequest transmitted, pageSize: %d, entries returned: %d", 
                        pageSize, searchResult.getEntryCount());

                for (SearchResultEntry searchEntry : searchResult.getSearchEntries()) {
                	readXPSObject(searchEntry);
                }

                System.out.println(msg);

                total += searchResult.getEntryCount();
                cookie = null;
                SimplePagedResultsControl c = SimplePagedResultsControl.get(searchResult);
                if (c != null) {
                    cookie = c.getCookie();
                }

            } while (cookie != null && cookie.getValueLength() > 0);
		} 
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	
	void readXPSObject(SearchResultEntry resultsEntry) throws LDAPException {
		writeToOutputStream(resultsEntry);
	}	

	
	/**
	 * JNDI controls with subtree scope and no count limit. JNDI takes this time limit in
	 * milliseconds, which makes it 30 seconds.
	 */
	private static SearchControls getSimpleSearchControls() {
		SearchControls searchControls = new SearchControls();
		searchControls.setSearchScope(SearchControls.SUBTREE_SCOPE);
		searchControls.setCountLimit(0); // unbounded
		searchControls.setTimeLimit(30000);
		return searchControls;
	}

	/**
	 * Builds controls with the same values as getSimpleSearchControls.
	 */
	private static SearchControls getSMOBJSearchControls() {
		SearchControls searchControls = new SearchControls();
		searchControls.setSearchScope(SearchControls.SUBTREE_SCOPE);
		searchControls.setCountLimit(0); // unbounded
		searchControls.setTimeLimit(30000);
		return searchControls;
	}

}
