/*
 * Runs one command from the command line with no window. The arguments arrive with a leading "cmd"
 * entry, which main strips; the next entry names the command, and the rest is passed to its
 * handler. For example, ["cmd", "dumpFmt", "a.txt"] runs dumpFmt with ["a.txt"]. dumpFmt reads a
 * store through the alternate factory, prints each field's format attributes, and writes the
 * collected field properties to NewFields.properties in the working directory. checkXPS parses an
 * XPS XML file and prints its statistics.
 */
package com.ca.psreader.main;

import com.ca.psreader.altreader.SMField;
import com.ca.psreader.altreader.SMObjectClass;
import com.ca.psreader.altreader.SMPolicyStore;
import com.ca.psreader.altreader.SMPolicyStoreFactory;
import com.ca.psreader.util.RuntimeProperties;
import com.ca.psreader.util.Utils;
import com.ca.psreader.xpsreader.XPSXMLStreamReader;
import com.ca.psreader.xpsreader.XSMPolicyStore;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class SmPolicyReaderCmdLineMain {
	/**
	 * Shared instance that main dispatches commands through, since the handlers are instance
	 * methods.
	 */
	static SmPolicyReaderCmdLineMain main = new SmPolicyReaderCmdLineMain();
	
	public static void main(String[] args) {
		ArrayList<String> newArgs = removeFirstEntry (args);
		// Only "cmd" was given, so there is no command name to run.
		if (newArgs.size() == 0) {
			printUsage();
			return;
		}
		String cmd = newArgs.get(0);
		newArgs = removeFirstEntry (newArgs);
		 main.runCmd (cmd, newArgs);				 
	}
	
	/**
	 * Returns a new list of every entry after the first; an empty or one-entry array gives an
	 * empty list.
	 */
	static ArrayList<String> removeFirstEntry (String[] args) {
		ArrayList<String> newArgs = new ArrayList<String>();
		for (int i = 1; i < args.length; i++)
			newArgs.add(args[i]);				
		return newArgs;
	}

	/**
	 * List form of the same copy, used to strip the command name after the "cmd" marker has been
	 * removed.
	 */
	static ArrayList<String> removeFirstEntry (ArrayList<String> args) {
		ArrayList<String> newArgs = new ArrayList<String>();
		for (int i = 1; i < args.size(); i++)
			newArgs.add(args.get(i));				
		return newArgs;
	}

	static void printUsage() {
		System.out.println("dumpFmt < file> - dump policy format class/element from < file>");
		System.out.println("checkXPS < file> - check XPS File format and references");
	}
	
	/**
	 * Command names are matched exactly and are case sensitive; an unknown name prints a message
	 * and the usage text.
	 */
	void runCmd (String cmd, ArrayList<String> args) {
		if (cmd.equals("dumpFmt")) {
			dumpFmt (args);
		} else if (cmd.equals("checkXPS")) {
			checkXPSFmt (args);
		} else {
			System.out.println("Unknown cmd :" + cmd);
			printUsage();
		}
	}
	
	/**
	 * Prints one "class_field.attribute=value" line, for example "Realm_name.isHidden=false".
	 */
	void printFmt(String smClassName, String smFieldName, String attrName, String value) { 
		System.out.println(smClassName + "_" + smFieldName + "." + attrName + "=" + value);
	}
	
	/**
	 * Expects at least one argument, the first being the store file; any further arguments are
	 * ignored.
	 */
	void dumpFmt(ArrayList<String> args) {
		String fileName = args.get(0);
		File file = new File (fileName);
		SMPolicyStore store = readStore(file);
		RuntimeProperties newProps = new RuntimeProperties();
		ArrayList<SMObjectClass> smClassList = store.getClassList();
		for (SMObjectClass smClass : smClassList) {
			String className = smClass.getClassName();
			ArrayList<SMField> smFields = smClass.getAttributes();
			for (SMField smField : smFields) {
				String fieldName = smField.getName();
				printFmt (className, fieldName, "type", smField.getType().toString());
				printFmt (className, fieldName, "isHidden", Boolean.toString(smField.isHidden()));
				printFmt (className, fieldName, "isExpandAsSubTree", Boolean.toString(smField.isExpandAsSubTree()));
				printFmt (className, fieldName, "isLinkToParent", Boolean.toString(smField.isLinkToParent()));
				// Each field adds its own entries to newProps, which are written out in a single
				// pass after all classes are walked.
				smField.writeProperties(newProps);
			}
			// A blank line separates the output of each class.
			System.out.println("");
		}
		try {
		   // The relative path puts the file in the current working directory and overwrites any
		   // earlier output.
		   BufferedOutputStream out = new BufferedOutputStream (new FileOutputStream(new File ("NewFields.properties")));
		   try {
			   newProps.getProperties().store(out, "Generate fields");
		   } finally {
			   out.close();
		   }
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Logs and then rethrows any read or parse failure as a RuntimeException, so dumpFmt stops
	 * without writing the properties file.
	 */
	public SMPolicyStore readStore(File file) {
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(
					new FileInputStream(file)));		      
			try {
				SMPolicyStoreFactory factory = new SMPolicyStoreFactory();
				return factory.readBuffer(in);
			} finally {
				in.close();
			}
		} catch (Exception e) {
			Utils.logException(e);
			throw new RuntimeException(e);
		}
	}

	
	/**
	 * Prints statistics only when parsing succeeded; on failure the error has already been logged.
	 */
	void checkXPSFmt(ArrayList<String> args) {
		String fileName = args.get(0);
		XSMPolicyStore policyStore = readPolicyStore (fileName);
		if (policyStore != null)
			policyStore.printStats();
	}

	/**
	 * Returns the parsed store without printing statistics, or null after logging any failure.
	 */
	XSMPolicyStore readPolicyStore(String xpsName) {
		try {
			File xpsFile = new File(xpsName);
			BufferedReader in = new BufferedReader(new InputStreamReader(
					new FileInputStream(xpsFile)));

			try {
				XPSXMLStreamReader app = XPSXMLStreamReader.buildParser();
				app.readXMLInput(in);
				return app.getPolicyStore();
			} finally {
				in.close();
			}
		} catch (Exception e) {
			Utils.logException(e);
		}
		return null;
	}

}
