/*
 * Parses LDIF-style text line by line through one cursor kept in fields (in, currentLine,
 * nextLine, wordList, attrName, attrValue, firstRead). Each public reader rebinds that cursor to
 * its BufferedReader, then loops with readNextLdifEntry or XreadNextLdifEntry and hasNext. The
 * parent, class and object readers fill parentList, classList and objectSet, and
 * checkXpsProperties and checkXpsLinks then print ids not found in objectSet, so object numbers
 * must be loaded before those checks run. readBuffer walks entries that begin with a "dn:" line
 * and hands each to readObject, which gathers the lines after it into an SMDifLoadObject until a
 * blank line. Because the cursor is shared, only one input can be read at a time.
 */
package com.ca.psreader.xpsreader.ldif;

import com.ca.psreader.xpsreader.xpsdb.NameConverter;
import com.ca.psreader.xpsreader.xpsdb.SMDifLoadObject;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

public class XPolicyReader_LdifImpl {
	/** log4j logger */
	static Logger logger = Logger.getLogger(XPolicyReader_LdifImpl.class);

	/**
	 * Reads the file named by the first argument, so running with no arguments throws
	 * ArrayIndexOutOfBoundsException before anything is read.
	 */
	public static void main(String[] argv) throws Exception {
		XPolicyReader_LdifImpl main = new XPolicyReader_LdifImpl();
		main.readFromFile(argv[0]);
		main.runMain();
	}

	void runMain() {

	}

	/**
	 * Opens xpsParents.txt relative to the working directory; any IOException, including a missing
	 * file, is caught here and leaves parentList as it was.
	 */
	void readXpsParents() {
		try {
			String filename = "xpsParents.txt";
			BufferedReader in = new BufferedReader(new FileReader(filename));
			try {
				readXpsParents(in);
			} finally {
				in.close();
			}
		} catch (IOException e) {
		}
	}

	/**
	 * Holds the second whitespace-separated word of each "xpsParent:" line, in file order with
	 * duplicates kept.
	 */
	ArrayList<String> parentList = new ArrayList<String>();

	public void readXpsParents(BufferedReader in) throws IOException {
		this.in = in;
		firstRead = true;
		readNextLdifEntry();
		while (hasNext()) {
			if (currentLine.startsWith("xpsParent:")) {
				// wordList.get(1) is the value after "xpsParent:" when a space follows the colon;
				// a line holding only the attribute name throws IndexOutOfBoundsException.
				parentList.add(wordList.get(1));
			}
			readNextLdifEntry();
		}
	}

	void readXpsObjects() {
		try {
			String filename = "xpsObjects.txt";
			BufferedReader in = new BufferedReader(new FileReader(filename));
			try {
				readXpsObjects(in);
			} finally {
				in.close();
			}
		} catch (IOException e) {
		}
	}

	/**
	 * Object numbers with leading zeros stripped; as a set it keeps one copy of each, and the
	 * check methods test membership in it.
	 */
	HashSet<String> objectSet = new HashSet<String>();

	public void readXpsObjects(BufferedReader in) throws IOException {
		this.in = in;
		// Read line by line: the folding reader would join the indented number lines to the line
		// before them.
		XreadNextLdifEntry();
		while (hasNext()) {
			// Indented lines stay separate here, so a folded value such as " xpsNumber=000123"
			// arrives as its own line with the leading space.
			if (currentLine.startsWith(" xpsNumber=")) {
				String value = currentLine.replace(" xpsNumber=", "");
				// Continuing the example, "000123" becomes "123".
				value = value.replaceFirst("^0*", "");
				objectSet.add(value);
			}
			XreadNextLdifEntry();
		}
	}

	void readXpsObjects2() {
		try {
			String filename = "test.ldif";
			BufferedReader in = new BufferedReader(new FileReader(filename));
			try {
				readXpsObjects2(in);
			} finally {
				in.close();
			}
		} catch (IOException e) {
		}
	}

	/**
	 * Reads whole LDIF entries with folding; only entries whose dn begins with xpsNumber are
	 * counted, and tombstoned ones are left out.
	 */
	public void readXpsObjects2(BufferedReader in) throws IOException {
		this.in = in;
		firstRead = true;
		readNextLdifEntry();
		while (hasNext()) {

			if (currentLine.startsWith("dn: xpsNumber=")) {
				readXpsObject();
			}
			readNextLdifEntry();
		}
	}

	/**
	 * Runs with currentLine on a dn line and consumes that entry's lines up to the blank line or
	 * end of input, leaving currentLine there for the caller to advance past.
	 */
	void readXpsObject() {
		String xpsNumber = currentLine.replace("dn: xpsNumber=", "");
		xpsNumber = xpsNumber.replaceFirst("^0*", "");
		// For "dn: xpsNumber=00042,ou=x" the three steps give "00042,ou=x", then "42,ou=x", then
		// "42".
		xpsNumber = xpsNumber.replaceFirst(",.*", "");
		boolean isDeleted = false;
		readNextLdifEntry();
		while (hasNext()) {
			if (currentLine.isEmpty()) {
				break;
			}
			// An xpsTombstone line anywhere in the entry marks the whole entry as deleted.
			if (currentLine.startsWith("xpsTombstone")) {
				isDeleted = true;
			}

			readNextLdifEntry();
		}
		if (!isDeleted) {
			objectSet.add(xpsNumber);
		}
	}

	ArrayList<String> classList = new ArrayList<String>();

	public void readXpsClasses(BufferedReader in) throws IOException {
		this.in = in;
		firstRead = true;
		readNextLdifEntry();
		while (hasNext()) {
			if (currentLine.startsWith("xpsClass:")) {
				String classId = wordList.get(1);
				// Ids of five characters or fewer are kept, so "12345" is listed and "123456" is
				// skipped.
				if (classId.length() < 6) {
					classList.add(classId);
				}
			}
			readNextLdifEntry();
		}
	}

	void readXpsClasses() {
		try {
			String filename = "xpsClasses.txt";
			BufferedReader in = new BufferedReader(new FileReader(filename));
			try {
				readXpsClasses(in);
			} finally {
				in.close();
			}
		} catch (IOException e) {
		}
	}

	void checkXpsProperties() {
		try {
			String filename = "xpsProperties.txt";
			BufferedReader in = new BufferedReader(new FileReader(filename));
			try {
				checkXpsProperties(in);
			} finally {
				in.close();
			}
		} catch (IOException e) {
		}
	}

	/**
	 * Prints a line for each xpsProperty id of fewer than six characters that is not in objectSet,
	 * so objectSet must be filled first; ids are compared exactly as written.
	 */
	public void checkXpsProperties(BufferedReader in) throws IOException {
		this.in = in;
		firstRead = true;
		readNextLdifEntry();
		while (hasNext()) {
			if (currentLine.startsWith("xpsProperty:")) {
				String id = wordList.get(1);
				if (id.length() < 6) {
					if (!objectSet.contains(id)) {
						System.out.println("Missing xpsProperty for : " + id);
					}
				}
			}
			readNextLdifEntry();
		}
	}

	/**
	 * Needs readXpsParents, readXpsClasses and one of the object readers to have run on this
	 * instance first; results go to standard output only.
	 */
	void checkXpsLinks() {
		// check that there are matches for all dependent objects
		for (String parentId : parentList) {
			if (!objectSet.contains(parentId)) {
				System.out.println(" Missing xpsParent for : " + parentId);
			}
		}
		for (String parentId : classList) {
			if (!objectSet.contains(parentId)) {
				System.out.println(" Missing parent for xpsClass : " + parentId);
			}
		}
	}

	String sqlConvertFile = "conf/NameMapSmObjRDB.properties";
	NameConverter nameConverter = new NameConverter(sqlConvertFile);

	long objCount = 0;

	/**
	 * Expects currentLine on a dn line, whose parsed name and value become the first property;
	 * each later line is added until isEmpty, leaving currentLine on the blank line for readBuffer
	 * to skip.
	 */
	void readObject() throws IOException {
		objCount++;
		if (objCount % 1000 == 0)
			System.out.println(" read  " + objCount);
		SMDifLoadObject obj = new SMDifLoadObject();

		String dn = attrValue;
		obj.addProperty(attrName, attrValue);

		if (logger.isDebugEnabled()) {
			logger.debug("found instanceof " + attrValue);
		}

		boolean isXPS = false;

		if (dn.startsWith("xpsNumber=")) {
			isXPS = true;
		}

		boolean isXPSDict = false;
		readNextLdifEntry();
		while (!isEmpty()) {
			obj.addProperty(attrName, attrValue);
			// track for specific objects
			if (isXPS) {
				if (attrName.equals("xpsCategory")) {
					// xpsCategory: 1 XPS Dictionary
					if (attrValue.equals("1")) {
						isXPSDict = true;
					}
				}
			}
			readNextLdifEntry();
		}

	}

	String currentLine = null;
	BufferedReader in = null;
	ArrayList<String> wordList = new ArrayList<String>();
	String attrName = null;
	String attrValue = null;

	// Look-ahead line, used to join folded continuation lines
	String nextLine = null;
	boolean firstRead = true;

	/**
	 * Folding happens before the check, so a comment line's indented continuations are skipped
	 * together with it.
	 */
	void readNextLdifEntry() {
		// skip comment lines
		while (true) {
			readRawNextLdifEntry();
			if (!hasNext()) {
				break;
			}
			if (!currentLine.startsWith("#"))
				break;
		}
	}

	/**
	 * Keeps one line of look-ahead in nextLine: each call takes the buffered line, then appends
	 * every following line that starts with a space, minus that one space, so "description: ab"
	 * plus " cd" gives "description: abcd".
	 */
	void readRawNextLdifEntry() {
		try {
			// Primes the one-line look-ahead. Each reader sets firstRead again, so this happens
			// once per input.
			if (firstRead) {
				nextLine = in.readLine();
				firstRead = false;
			}
			currentLine = nextLine;
			wordList.clear();
			if (currentLine == null)
				return;
			nextLine = in.readLine();
			while (nextLine != null && nextLine.length() > 0
					&& nextLine.charAt(0) == ' ') {
				currentLine = currentLine + nextLine.substring(1);
				// read next line
				nextLine = in.readLine();
			}

			StringTokenizer st = new StringTokenizer(currentLine);
			while (st.hasMoreTokens()) {
				wordList.add(st.nextToken());
			}

			// Splits at the first colon, so "xpsClass: 123" gives attrName "xpsClass" and
			// attrValue "123"; a line with no colon leaves both as the previous line set them.
			int indx = currentLine.indexOf(':');
			if (indx != -1) {
				attrName = currentLine.substring(0, indx);
				// skip the ": " separator
				int valueStartOffset = indx + 2;
				attrValue = "";
				// A line ending at the colon or at ": " leaves attrValue as the empty string
				// instead of throwing.
				if (valueStartOffset < currentLine.length()) {
					attrValue = currentLine.substring(indx + 2);
				}
			}
			return;
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	// Single-line reader without continuation line handling
	void XreadNextLdifEntry() {
		try {
			// Reads straight from in without the look-ahead, so nextLine and firstRead are neither
			// used nor updated here.
			currentLine = in.readLine();
			logger.isDebugEnabled();
			wordList.clear();
			// Cleared before parsing, so a line without a colon leaves both null.
			attrName = null;
			attrValue = null;
			if (currentLine != null) {
				// LDIF file handling
				int indx = currentLine.indexOf(':');
				if (indx != -1) {
					attrName = currentLine.substring(0, indx);
					// skip the ": " separator
					int valueStartOffset = indx + 2;
					attrValue = "";
					if (valueStartOffset < currentLine.length()) {
						attrValue = currentLine.substring(indx + 2);
					}
				}
				StringTokenizer st = new StringTokenizer(currentLine);
				while (st.hasMoreTokens()) {
					String nextWord = st.nextToken();
					wordList.add(nextWord);
				}
			} else {
				// end of file
				return;
			}
			return;
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	boolean hasNext() {
		if (currentLine != null) {
			return true;
		}
		return false;
	}

	/**
	 * True on a blank line and at end of input, which is how readObject finds where an entry ends.
	 */
	boolean isEmpty() {
		if (currentLine == null || currentLine.length() == 0) {
			return true;
		} else {
			return false;
		}
	}

	public void readFromFile(String filename) throws Exception {
		try {
			BufferedReader in = new BufferedReader(new FileReader(filename));
			try {
				readBuffer(in);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			throw e;
		}
	}

	public void readInput(InputStream is) throws Exception {
		// Uses the platform default charset, and the stream is left open for the caller to close.
		BufferedReader in = new BufferedReader(new InputStreamReader(is));
		readBuffer(in);
	}

	public void readBuffer(BufferedReader in) throws IOException {
		this.in = in;
		firstRead = true;
		readNextLdifEntry();
		while (hasNext()) {
			// readObject returns with currentLine already on the next unread line, so this branch
			// does not advance; the next pass examines that line.
			if (currentLine.startsWith("dn: ") || currentLine.startsWith("dn:: ")) {
				readObject();
			} else {
				readNextLdifEntry();
			}
		}
	}
}
