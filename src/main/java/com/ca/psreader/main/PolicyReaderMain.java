package com.ca.psreader.main;

import com.ca.psreader.util.GuiUtil;
import com.ca.psreader.util.Utils;
import com.ca.psreader.xpsgui.PolicyReaderFrame;
import com.ca.psreader.xpsreader.PolicyReader;
import com.ca.psreader.xpsreader.PolicyReader_SmDif;
import com.ca.psreader.xpsreader.XPSXMLStreamReader;
import com.ca.psreader.xpsreader.XSMPolicyStore;
import com.ca.psreader.xpsreader.ldap.PolicyReader_LdapDumpImpl;
import com.ca.psreader.xpsreader.ldif.PolicyReader_LdifImpl;
import com.ca.psreader.xpsreader.rdb.PolicyReader_RdbDump;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public class PolicyReaderMain {

	/**
	 * Created in createAndShowGui before parseArgs runs, because parseArgs hands each store it
	 * reads to this frame.
	 */
	static PolicyReaderFrame frame = null;
	
	/** setup the default look and feel to Nimbus
	 */
	static void setLookAndFeel () {
		// Keeps the platform default if no installed look and feel is named "Nimbus"; any failure
		// is only printed and startup goes on.
		try {
		    for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
		        if ("Nimbus".equals(info.getName())) {
		            javax.swing.UIManager.setLookAndFeel(info.getClassName());
		            break;
		        }
		    }
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
	}
	
	/**
	 * Only "-in" is recognised and all other arguments are skipped; each "-in" consumes the
	 * following argument as a file name, and the stores are handed to the frame in argument order.
	 */
	static void parseArgs(String[] args) {
		for (int i = 0; i < args.length; i++) {
		String arg = args[i];
		 if (arg.equals("-in")) {
			    String fileName = null;
				i++;
				// A trailing "-in" with no file after it is ignored.
				if (i >= args.length) {
					fileName = null;
				} else {
					fileName = args[i];
				}
				if (fileName != null) {
					frame.setPolicyStore(readPolicyStore(new File(fileName)));
				}
			}
		}
	}
	
	/**
	 * Opens the file, picks a reader from the name, reads the whole stream, prints statistics and
	 * returns the store; any failure, including an unreadable file, is rethrown wrapped in a
	 * RuntimeException.
	 */
	public static XSMPolicyStore readPolicyStore(File file) {
		try (FileInputStream fis = new FileInputStream(file)) {
			PolicyReader app = null;
			String fileName = file.getName().toLowerCase();
			// The suffix checks use the lower-cased name, so "Export.XML" becomes "export.xml" and
			// is handled by the XML branch.
			if (fileName.endsWith("smdif") || fileName.endsWith("smdiff")) {
				app = new PolicyReader_SmDif();
			} else if (fileName.endsWith("ldif")) {
				app = new PolicyReader_LdifImpl();
			} else if (fileName.endsWith("smdumprdb")) {
				app = new PolicyReader_RdbDump();
			} else if (fileName.endsWith("smdumpldap")) {
				app = new PolicyReader_LdapDumpImpl();
			} else if (fileName.endsWith("xml")) {
				app = XPSXMLStreamReader.buildParser();
			} else {
				System.out.println("Unable to determine input file type from extension - assuming XPSExport (xml) format");
				app = XPSXMLStreamReader.buildParser();
			}			
			// This check uses the original name and is case sensitive: "anonData.ldif" turns
			// random names on, but "AnonData.ldif" does not.
			if (file.getName().startsWith("anon")) {
				app.setGenRandomNames(true);
			}
			app.readInput(fis);
			XSMPolicyStore policyStore = app.getPolicyStore();
			policyStore.printStats();
			return policyStore;					
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * An XML-only reader: unlike readPolicyStore, it logs a failure and returns null instead of
	 * throwing.
	 */
	static XSMPolicyStore XreadPolicyStore(String xpsName) {
		File xpsFile = new File(xpsName);
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
					new FileInputStream(xpsFile)))) {

			XPSXMLStreamReader app = XPSXMLStreamReader.buildParser();
			app.readXMLInput(in);
			XSMPolicyStore policyStore = app.getPolicyStore();
			policyStore.printStats();
			return policyStore;
		} catch (Exception e) {
			Utils.logException(e);
		}
		return null;
	}
	
    /**
     * Create the GUI and show it.  For thread safety,
     * this method should be invoked from the
     * event-dispatching thread.
     */
    public static void createAndShowGui() {
		frame = new PolicyReaderFrame();
		// Must come after the frame is created, since "-in" arguments set stores on it.
		parseArgs (policyArgs);
    	
    	frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        // half the screen size
        Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
        // For example, a 1920x1080 screen gives a preferred size of 960x540 before pack and
        // centring.
        frame.setPreferredSize(new Dimension(d.width/2, d.height/2));
        frame.pack();
        GuiUtil.moveToCenterOfScreen(frame);
        frame.setVisible(true);
    }
    
    /**
     * Set by main before the GUI job is scheduled, so createAndShowGui sees the launch arguments.
     */
    static String policyArgs[] = null;
    
    public static void main(final String[] argv) {
    	policyArgs = argv;
    	if (argv.length > 0) {
    		// The whole array, including "cmd", is passed on; the command-line entry drops that
    		// first entry itself.
    		if (argv[0].equals("cmd")) {
    	    	SmPolicyReaderCmdLineMain.main(argv);
    	    	return;
    		}
    	}
   
    	PolicyReaderMain.setLookAndFeel();
        //Schedule a job for the event-dispatching thread:
        //creating and showing this application's GUI.
        javax.swing.SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                createAndShowGui();
            }
        });
    }
}
