/*
 * Parses LDIF text into records and turns each record into a policy-store load object. readBuffer
 * moves through the stream with a cursor held in fields that keeps one line of lookahead, and
 * readObject gathers the lines after each dn until a blank line. The finished record is routed by
 * its DN and contents. xpsNumber= records with xpsCategory 1 become dictionary entries in
 * classDict, other xpsNumber= records become XPS objects, and the rest are mapped through
 * nameConverter; these last two kinds go to save. Ids are resolved at the moment each record ends,
 * against whatever the shared lookups hold then.
 */
package com.ca.psreader.xpsreader.ldif;

import com.ca.psreader.xpsreader.XSMPropertyValue;
import com.ca.psreader.xpsreader.ldap.PolicyReader_LdapImplMain;
import com.ca.psreader.xpsreader.xpsdb.MetaDictName;
import com.ca.psreader.xpsreader.xpsdb.SMDifLoadObject;
import com.ca.psreader.xpsreader.xpsdb.XPSLoadObject;
import com.ca.starclient.util.Utils;
import com.unboundid.util.Base64;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.StringTokenizer;
import java.util.regex.Matcher;

import org.apache.log4j.Logger;

public class PolicyReader_LdifImplMain extends PolicyReader_LdapImplMain {	
	static Logger logger = Logger.getLogger(PolicyReader_LdifImplMain.class);

	/**
	 * Command-line entry point, with argv[0] as the LDIF path. runMain has an empty body, so
	 * running this only parses the file and prints progress and the skipped-class summary.
	 */
	static public void main(String[] argv) throws Exception {

		PolicyReader_LdifImplMain main = new PolicyReader_LdifImplMain();
		
		main.readFromFile(argv[0]);
	    
	    main.runMain();
	}
	
	void runMain() {
	}

	/**
	 * Builds an SMDifLoadObject from a non-XPS record. Its class is the mapped objectClass and
	 * each other attribute is renamed by nameConverter for that class. Records with no mappable
	 * objectClass are only counted.
	 */
	void readSMObjects(SMDifLoadObject loadEntry) {
		
		String dn = loadEntry.getAttribute("dn");
		if (printSMObjects)
			System.out.println(dn);
		
		ArrayList<String> objClassList = loadEntry.getAllProperties("objectClass");
		
		String mapObjClassName = null;
		String objClassName = null;
		// When several objectClass values map, the last mapped one wins, and objClassName ends as
		// the last listed value. Example: with values top and fooPolicy, where only fooPolicy
		// maps, the class is fooPolicy's mapped name.
		for ( String className : objClassList ) {
			objClassName = className;
			String mapName = nameConverter.mapObjectClass(objClassName);
			if (mapName!=null)
			{
				mapObjClassName = mapName;
			}
			if (printSMObjects)
				System.out.println("\t\tmapping : " + objClassName + " " + mapName);
		}
		
		// Only the last objectClass value is checked here. An empty list, an xps-prefixed class or
		// top ends the record without counting it.
		if (mapObjClassName == null) {
			if (printSMObjects)
				System.out.println("\tskipping : " + objClassName);
			if (objClassName == null) {
				return;
			}
			if (objClassName.startsWith("xps"))
				return;
			if (objClassName.equals("top"))
				return;
			
			// Counts skipped records per class. The first record of each class is announced even
			// when printing is off. Example: three records of class foo print one line and leave
			// foo counted as 3.
			Long skipCount = skippedClasses.get(objClassName);
			if (skipCount == null) {
				skipCount = new Long(0);				
				System.out.println("\tskipping : " + objClassName);
			}
			skipCount++;
			skippedClasses.put(objClassName, skipCount);
			return;
		}
		if (printSMObjects)
			System.out.println("\t" + mapObjClassName);
		
		
		SMDifLoadObject obj = new SMDifLoadObject();
		obj.setClassName(mapObjClassName);
		obj.addAttribute("dn_forSMEntry", dn);

		for (String attrName : loadEntry.getPropertyKeys()) {
			if (attrName.equals("objectClass")) {
				continue;
			}
			
			String mapAttrName = nameConverter.mapAttributeName(obj.getClassName(),attrName);
			
			boolean printed = false;
			for ( String value : loadEntry.getAllProperties(attrName) ) {
				if (printSMObjects)
					System.out.println("\t" + mapAttrName + ": " + value);
				// An attribute mapped to Oid becomes the object id and is also kept as an
				// attribute. When there are several values, the last one set remains the id.
				if (mapAttrName.equals("Oid")) {
					obj.setOid(value);
					obj.addAttribute("Oid", value); // also kept as an attribute
				} else {
					obj.addProperty(mapAttrName,value);
				}
				printed = true;
			}
			// A key with no values still gets a null-valued attribute, so its mapped name is
			// present on the object.
			if (!printed) {
				if (printDictObjects)
					System.out.println("\t" +mapAttrName + ": " );
				// add blank attribute
				obj.addAttribute(mapAttrName,null);
			}
		}	
	 
		// no Oid found: use the string of the DN
		String oid = obj.getOid();
		// When no Oid was mapped, the DN becomes the id, and a notice prints regardless of the
		// print flags.
		if (oid==null) {
			System.out.println(" Mapping did not find Oid from object : " + dn );
			obj.setOid(dn);
		}
		save(obj);	
		
	}
	
	/**
	 * store xpsDictionary objects
	 * @param loadEntry
	 */
	void readXPSDictObject(SMDifLoadObject loadEntry) {
		
		String dn = loadEntry.getAttribute("dn");
		if (printDictObjects)
			System.out.println(dn);
		
		Long xpsNumber = parseXPSNumber(dn);
		
		XPSLoadObject obj = new XPSLoadObject();
		obj.setXPSNumber(xpsNumber);
		obj.addAttribute("dn_forXPSEntry", dn);
		
		// Set as soon as an xpsClass value parses as a number, even if no lookup found a name.
		// Once set, it keeps the Class-property fallback below from applying.
		boolean foundXpsClassName = false;
		// class name taken from the "Class" property, used when xpsClass gives none
		String altXpsClassName = null;
		boolean deleted = false;
		for (String attrName : loadEntry.getPropertyKeys()) {
			if (attrName.equals("objectClass")) {
				continue;
			}
			
			boolean printed = false;
			// The numeric id is resolved through MetaDictName first, then dictLookup. A
			// non-numeric value prints a notice and leaves printed false, so a null xpsClass
			// attribute is also added below.
			if (attrName.equals("xpsClass")) {
					for( String value : loadEntry.getAllProperties(attrName) ) {
						obj.addAttribute(attrName, value);
						try {
					    Long longValue = Long.parseLong(value);
					    String name = MetaDictName.findItem(longValue);
					    if (name==null) 
					    	name = dictLookup.get(longValue);
						obj.setXPSClass(name);
						obj.addAttribute("xpsClassName", name);
						foundXpsClassName = true;
						if (printDictObjects)
							System.out.println("\t" + attrName +  ": " + value + "-" + name);
						printed = true;
						} catch (NumberFormatException e) {
							System.out.println("Failed conversion " +  value);
						}						
					}
			} else if (attrName.equals("xpsParent")) {
				for(  String value : loadEntry.getAllProperties(attrName) ) {
					obj.addAttribute(attrName, value);
					Long xpsParent = parseXPSNumber(value);
					obj.setParent(xpsParent);
					if (printDictObjects)
						System.out.println("\t" + attrName +  ": " + value );
					printed = true;					
				}
			} else if (attrName.equals("xpsTombstone")) {
				// Blank values are ignored, and any value other than 0 marks the record deleted.
				// printed is never set in this branch, so the null-attribute step below also runs
				// for xpsTombstone.
				for(  String value : loadEntry.getAllProperties(attrName) ) {
					if (Utils.isNullOrZeroLen(value))
						continue;
					if (!value.equals("0")) 
						deleted = true;
					obj.addAttribute(attrName, value);
				}
			} else if (attrName.equals("xpsProperty")) {
				for(  String value : loadEntry.getAllProperties(attrName) ) {
					// Values that do not match pattern are dropped. In a match, group 1 is the
					// numeric id, group 3 the type code and group 4 the value. The id is tried
					// against dictLookup, then MetaDictName, then classLookup. An id found
					// nowhere, say 42, becomes property Unknown-42 and is recorded in
					// unknownAttributes.
					Matcher m = pattern.matcher(value);
					if (m.find()) {
						String propId = m.group(1);
						m.group(2);
						String propTypeStr = m.group(3);
						XSMPropertyValue.PropertyValueType propType = getTypeForCode(propTypeStr);
						String propValue = m.group(4);
						try {
							Long longValue = Long.parseLong(propId);							
							String name = dictLookup.get(longValue);
							if (name!=null) {
								obj.addProperty(name, propValue);
								obj.setPropertyType(name, propType);
								if (printDictObjects)
									System.out.println("\t" + attrName + ": " + name + "\t" + propValue);
								printed = true;
								continue;
							}							
							name = MetaDictName.findItem(longValue);
							if (name!=null) {
								boolean foundClass = false;
								// A meta property named Class carries a class id as its value.
								// That id is resolved through MetaDictName, then dictLookup, and
								// stored as a string property and as the fallback class name. If
								// neither lookup names it, the raw value is stored with its own
								// type.
								if (name.equals("Class")) {
									// A non-numeric Class value throws NumberFormatException, and
									// the catch below then drops the whole property.
									Long propLongValue = Long.parseLong(propValue);
									String className = MetaDictName.findItem(propLongValue);
									if (className==null) 
										className = dictLookup.get(propLongValue);
									
									if (className != null) {
										foundClass = true;
										altXpsClassName = className;
										obj.addProperty(name, className);
										obj.setPropertyType(name, XSMPropertyValue.PropertyValueType.StringValue);
									}									
								}
								if (!foundClass) {
									obj.addProperty(name, propValue);
									obj.setPropertyType(name, propType);																
								}
								if (printDictObjects)
									System.out.println("\t" + attrName + ": " + name + "\t" + propValue);
								printed = true;
								continue;
							}
							name = classLookup.get(longValue);
							if (name!=null) {
								obj.addProperty(name, propValue);
								obj.setPropertyType(name, propType);
								if (printDictObjects)
									System.out.println("\t" + attrName + ": " + name + "\t" + propValue);
								printed = true;
								continue;
							}
						   name = "Unknown-" + longValue;
						   obj.addProperty(name, propValue);
						   obj.setPropertyType(name, propType);
					       unknownAttributes.put(longValue, longValue);							
						} catch ( NumberFormatException e ) {
							continue;   
						}
					}
				}
				
			} else {
				for( String value : loadEntry.getAllProperties(attrName) ) {
					obj.addAttribute(attrName, value);
					if (printDictObjects)
						System.out.println("\t" + attrName +  ": " + value );
				}
				// Plain attributes are copied unchanged and count as printed even when they have
				// no values, so no null attribute is added for them.
				printed = true;
			}
			if (!printed) {
				if (printDictObjects)
					System.out.println("\t" +attrName + ": " );
				// add blank attribute
				obj.addAttribute(attrName,null);
			}
		}

		// A name from xpsClass takes priority. The Class property fills in only when no xpsClass
		// value parsed.
		if (!foundXpsClassName && (altXpsClassName!=null)) {
			obj.setXPSClass(altXpsClassName);
			obj.addAttribute("xpsClassName", altXpsClassName);
		}
		
		if (printDictObjects || printTrace) {
			String name = obj.getName();
			if (name==null)
				name = " ";
			System.out.println("read xpsNumber: " + obj.getXPSNumber() + ":" + obj.getXPSClass()
					+ " xpsGUID:" + obj.getXPSGuid()
					);
		}
		
		// Only a notice is printed here; the record still goes to classDict.save below.
		if (deleted) {
			System.out.println("Skipping tombstone (deleted) object with xpsNumber:" + obj.getXPSNumber()
					+ " xpsClass:" + obj.getXPSClass()
					+ " xpsGUID:" + obj.getXPSGuid()
					);
		} 	
		
		// Dictionary records go to classDict, which readXPSObject consults to resolve class and
		// property ids.
		classDict.save(obj);
	}
	/**
	 * 
	 * store XPS objects
	 * @param loadEntry
	 */
	void readXPSObject(SMDifLoadObject loadEntry) {
		
		String dn = loadEntry.getAttribute("dn");
		if (printLoadObjects)
			System.out.println(dn);
		
		Long xpsNumber = parseXPSNumber(dn);
		
		XPSLoadObject obj = new XPSLoadObject();
		obj.setXPSNumber(xpsNumber);
		obj.addAttribute("dn_forXPSEntry", dn);
		boolean deleted = false;
		XPSLoadObject classObj = null;
		for (String attrName : loadEntry.getPropertyKeys()) {
			if (attrName.equals("objectClass")) {
				continue;
			}
			
			boolean printed = false;
			// The id is resolved to the name of a classDict entry first, then through
			// MetaDictName, then dictLookup. The name stays null if all three miss.
			if (attrName.equals("xpsClass")) {
					for( String value : loadEntry.getAllProperties(attrName) ) {
						obj.addAttribute(attrName, value);
						try {
					    Long longValue = Long.parseLong(value);
					    classObj = classDict.findItem(longValue);
					    String name = null;
					    if (classObj!=null) {
					    	name = classObj.getName();
					    }				    
					    if (name==null) {
						    name = MetaDictName.findItem(longValue);
					    }
					    if (name==null) {
						    name = dictLookup.get(longValue);
					    }
						obj.setXPSClass(name);
						obj.addAttribute("xpsClassName", name);
						if (printLoadObjects)
							System.out.println("\t" + attrName +  ": " + value + "-" + name);
						printed = true;
						} catch (NumberFormatException e) {
							System.out.println("Failed conversion " +  value);
						}						
					}
			} else if (attrName.equals("xpsParent")) {
				for(  String value : loadEntry.getAllProperties(attrName) ) {
					obj.addAttribute(attrName, value);
					Long xpsParent = parseXPSNumber(value);
					obj.setParent(xpsParent);
					if (printLoadObjects)
						System.out.println("\t" + attrName +  ": " + value );
					printed = true;					
				}
			} else if (attrName.equals("xpsProperty")) {
				for(  String value : loadEntry.getAllProperties(attrName) ) {
					Matcher m = pattern.matcher(value);
					if (m.find()) {
						String propId = m.group(1);
						m.group(2);
						String propTypeStr = m.group(3);
						XSMPropertyValue.PropertyValueType propType = getTypeForCode(propTypeStr);
						String propValue = m.group(4);
						try {
							Long longValue = Long.parseLong(propId);							
							// Here ids are tried in the order dictLookup, classDict entry name,
							// MetaDictName, classLookup, and Class values get no special handling.
							// Ids that stay unresolved become Unknown-<id>.
							String name = dictLookup.get(longValue);
							if (name==null) {
								XPSLoadObject attrClass = classDict.findItem(longValue);
								if (attrClass!=null)
									name = attrClass.getName();
							}
							if (name==null)
								name = MetaDictName.findItem(longValue);
							if (name==null) 
								name = classLookup.get(longValue);
							if (name!=null) {
								obj.addProperty(name, propValue);
								obj.setPropertyType(name, propType);
								if (printLoadObjects)
									System.out.println("\t" + attrName + ": " + name + "\t" + propValue);
								printed = true;
								continue;
							}							
						   name = "Unknown-" + longValue;
						   obj.addProperty(name, propValue);
						   obj.setPropertyType(name, propType);
					       unknownAttributes.put(longValue, longValue);							
						} catch ( NumberFormatException e ) {
							continue;   
						}
					}
				}
			} else if (attrName.equals("xpsTombstone")) {
				// Same tombstone rule as for dictionary records: blank values are skipped, and any
				// value other than 0 marks the record deleted.
				for(  String value : loadEntry.getAllProperties(attrName) ) {
					if (Utils.isNullOrZeroLen(value))
						continue;
					if (!value.equals("0")) 
						deleted = true;
					obj.addAttribute(attrName, value);
				}
			} else {
				for( String value : loadEntry.getAllProperties(attrName) ) {
					obj.addAttribute(attrName, value);
					if (printDictObjects)
						System.out.println("\t" + attrName +  ": " + value );
				}
				printed = true;
			}
			
			if (!printed) {
				if (printLoadObjects)
					System.out.println("\t" +attrName + ": " );
				// add blank attribute
				obj.addAttribute(attrName,null);
			}
		}

		if (printLoadObjects || printTrace) {
			String name = obj.getName();
			if (name==null)
				name = " ";
			System.out.println("read xpsNumber: " + obj.getXPSNumber() + ":" + obj.getXPSClass()
					+ "\t Name:" + name
					+ "\t xpsGUID:" + obj.getXPSGuid()
					);			
		}
		// Deleted records are only reported; save still receives them.
		if (deleted) {
			System.out.println("Skipping tombstone (deleted) object with xpsNumber:" + obj.getXPSNumber()
					+ " xpsClass:" + obj.getXPSClass()
					+ " xpsGUID:" + obj.getXPSGuid()
					);
		}
		save(obj);
	}

	/**
	 * first line read by readNextLdifEntry()
	 * after reading currentLine:
	 *     attrName & attrValue contain split string
	 *     nextLine holds next line
	 *     wordList - only filled if XreadNextLdifEntry used
	 */
	String currentLine = null;
	BufferedReader in = null;
	ArrayList<String> wordList = new ArrayList<String>();
	String attrName = null;
	String attrValue = null;
	String nextLine = null;
	/**
	 * Only the first readRawNextLdifEntry call primes nextLine from in. Nothing sets this flag
	 * back to true.
	 */
	boolean firstRead = true;
	
	/**
	 * Moves to the next non-comment logical line, so a line starting with # is skipped together
	 * with its continuation lines. At end of input currentLine is null and the loop stops.
	 */
	void readNextLdifEntry() {
        do {
		  readRawNextLdifEntry();		
        } while ((hasNext()) && currentLine.startsWith("#"));
	}
	
	/**
	 * read a String from input file handler
	 */
	void readRawNextLdifEntry() {
        try {
        	if (firstRead) {
        		nextLine = in.readLine();
        		firstRead = false;
        	}
        	
            // Shifts the lookahead forward. At end of input currentLine becomes null, and attrName
            // and attrValue keep the previous line's values.
            currentLine = nextLine;
            wordList.clear();      
            if (currentLine==null)
            	return;
        	nextLine = in.readLine();
            // join continuation lines (starting with a space)
            while ( (nextLine != null) 
            		&& (nextLine.length()> 0)
            		&& (nextLine.charAt(0)==' ')
            		) {
        		 // Example: 'description: abc' followed by ' def' becomes 'description: abcdef'. A
        		 // blank line or end of input ends the join.
        		 currentLine += nextLine.substring(1);
            	 nextLine = in.readLine();
            }
        
            // A line without a colon, such as a blank line, leaves attrName and attrValue
            // unchanged. The value is taken to start one space after the colon. In 'cn: foo' the
            // colon is at 2 and the value starts at 4, while 'cn:: <text>' moves the start to 5
            // and marks the value base64.
            int indx = currentLine.indexOf(':');
            if (indx!= -1){
            	int linelen = currentLine.length();
            	attrName = currentLine.substring(0, indx);
            	int base64CheckIdx = indx + 1;
            	int valueStartOffset = indx + 2;
            	boolean isBase64Encoded = false;
            	
				// check if we have a base64 encoded value and skip over
            	if (base64CheckIdx < linelen && 
            		currentLine.charAt(base64CheckIdx) == ':') 
            	{
            		isBase64Encoded = true;
            		valueStartOffset++;
            	}
            	
            	// remove any attribute options (eg objectGUID;range=0-0)
            	indx = attrName.indexOf(';');
            	if (indx != -1) {
            		String wholeName = attrName;
            		attrName = attrName.substring(0, indx);

            		// Option-qualified names ending in deleted are only reported; the value is
            		// still returned under the base name.
            		if (wholeName.endsWith("deleted")) {
            			System.out.println("We are not handling 'deleted' attributes : " + currentLine);
            		}
            	} 
            	            	
				// A line such as 'xpsTombstone:' yields an empty string rather than null.
				attrValue = "";
				if (valueStartOffset < currentLine.length() ) {
					attrValue = currentLine.substring(valueStartOffset);

					if (isBase64Encoded) {
						try {
							// An objectGUID is decoded to a dashed string. Other values are
							// decoded as UTF-8. If decoding fails, the still-encoded text
							// is kept.
							byte[] rawData = Base64.decode(attrValue);
							if (rawData != null) {
								if (attrName.equals("objectGUID")) {
									attrValue = Utils.convertToDashedString(rawData);									
								} else {
									String newValue = new String(rawData, StandardCharsets.UTF_8);
									attrValue = newValue;
								}
							}
						} catch (ParseException e) {
							System.out.println("Unable to base64 decode " + attrValue);
						} 											
					}					
				}
            }
		} catch (IOException e) {
            // Read errors surface as an unchecked RuntimeException, not through the IOException
            // that readBuffer declares.
            throw new RuntimeException(e);
        }
	}
	
	/**
	 * read a String from input file handler
	 * 	old version - not used
	 */
	void XreadNextLdifEntry() {
        try {
            currentLine = in.readLine();
            logger.isDebugEnabled();
            wordList.clear();            
            attrName = null;
            attrValue = null;
            if (currentLine==null)
            	return;
            
            int indx = currentLine.indexOf(':');
            if (indx!= -1){
            	attrName = currentLine.substring(0, indx);
            	int valueStartOffset = indx + 2;
				attrValue = "";
				if (valueStartOffset < currentLine.length() ) {
					attrValue = currentLine.substring(indx + 2);
				}
            }
            
            // Unlike readRawNextLdifEntry, this joins no continuation lines and decodes nothing,
            // but it splits the line on whitespace. For example, 'cn: foo bar' gives cn:, foo and
            // bar.
            StringTokenizer st = new StringTokenizer(currentLine);
            while (st.hasMoreTokens())
            {
                  String nextWord = st.nextToken();
                  wordList.add(nextWord);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
	}
	
	boolean hasNext() {
		if (currentLine != null)
			return true;
		else 
			return false;
	}
	
	/**
	 * A blank line and end of input both count as empty, which is how readObject finds the end of
	 * a record.
	 */
	boolean isEmpty() {
		if ( (currentLine==null) || (currentLine.length()==0)){
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * The local reader shadows the field, and readBuffer copies it into the field. The finally
	 * block closes the file whether parsing succeeds or fails.
	 */
	public void readFromFile(String filename) throws Exception {
        BufferedReader in = null;
		try {
			in = new BufferedReader(new FileReader(filename));
			readBuffer(in);
		} catch (IOException e) {
			throw e;
		} finally {
			if (in != null)
				in.close();
		}	
		
	}

	/**
	 * The stream is decoded with the platform default charset and is not closed here, so the
	 * caller keeps ownership of it.
	 */
	public void readInput(InputStream is) throws Exception {
        BufferedReader in;		
        in = new BufferedReader( new InputStreamReader(is) );
        readBuffer( in );
	}
	
	/**
	 * Lines outside records are skipped until one starts with 'dn: ' or 'dn:: ' (a base64 DN the
	 * cursor has already decoded). readObject returns positioned on the line that closed the
	 * record, and the else branch steps past it.
	 */
	public void readBuffer(BufferedReader in) throws IOException {
		this.in = in;
		
		readNextLdifEntry();
		while (hasNext()) {
			if (currentLine.startsWith("dn: ") || currentLine.startsWith("dn:: ")) {
				readObject();
			} else {
				readNextLdifEntry();
			}
		}
		printSkippedObjects();
	}
	
	long objCount = 0;
	/**
	 * read all of the attributes of one object
	 * @throws IOException
	 */
	void readObject() throws IOException {

		objCount++;
		if ((objCount%1000)==0) {
			System.out.println(" read  " + objCount);
		}

		// Precondition: the cursor sits on the dn line, so attrName and attrValue hold dn and the
		// DN, and these open the record as an attribute.
		SMDifLoadObject obj = new SMDifLoadObject();
		String dn = attrValue;
		obj.addAttribute(attrName, attrValue);
		
		if (logger.isDebugEnabled()) {
			logger.debug("found instanceof " + attrValue);
		}
		boolean isXPS = false;
		if (dn.startsWith("xpsNumber=")) {
			isXPS = true;
		}
		boolean isXPSDict = false;
		
		readNextLdifEntry();
		while (true) {
			// A blank line or end of input ends the record. The record is routed only at this
			// point because xpsCategory may come after other attributes.
			if (isEmpty()){
				if (isXPS) {
					if (isXPSDict) {
						readXPSDictObject(obj);
					} else {
						readXPSObject(obj);						
					}
				}  else {
				    readSMObjects(obj);
				}
				return;
			}
			obj.addProperty(attrName, attrValue);
			
			// Example: a line 'xpsCategory: 1' anywhere in an XPS record sends it to
			// readXPSDictObject; any other category keeps it an ordinary XPS object.
			if ( isXPS && attrName.equals("xpsCategory") && attrValue.equals("1")) {
				isXPSDict = true;
			}
			
			readNextLdifEntry();
		}
	}
}
