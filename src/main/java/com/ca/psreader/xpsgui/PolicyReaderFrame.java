/*
 * Main Swing window of the policy reader. It routes menu commands through one actionPerformed
 * dispatcher, loads a policy store from an export file or a live LDAP/RDB connection, and compares
 * two stores. A dialog supplies a file or connection details, a PolicyReader chosen by file type
 * parses it into an XSMPolicyStore, and setPolicyStore keeps that store in polStore, hands it to
 * the PolicyEditorPanel and enables Compare To. Long loads run in a Runnable queued with
 * SwingUtilities.invokeLater, with the wait cursor reset in finally. The constructor fills the
 * static mainFrame, so the static getters only work after a frame exists.
 */
package com.ca.psreader.xpsgui;

import com.ca.psreader.altreader.PolicyReaderSettings;
import com.ca.psreader.util.ExampleFileFilter;
import com.ca.psreader.util.GuiUtil;
import com.ca.psreader.util.PolicyReaderConfig;
import com.ca.psreader.util.PolicyStoreConnectInfo;
import com.ca.psreader.util.Utils;
import com.ca.psreader.xpsgui.gen.PolicyReaderFrameBase;
import com.ca.psreader.xpsreader.PolicyReader;
import com.ca.psreader.xpsreader.PolicyReader_SmDif;
import com.ca.psreader.xpsreader.SMPolicyStore_XPSImpl;
import com.ca.psreader.xpsreader.XPSXMLStreamReader;
import com.ca.psreader.xpsreader.XSMPolicyStore;
import com.ca.psreader.xpsreader.ldap.PolicyReader_LdapDumpImpl;
import com.ca.psreader.xpsreader.ldap.PolicyReader_LdapImpl;
import com.ca.psreader.xpsreader.ldap.RawPolicyWriter_LdapDump;
import com.ca.psreader.xpsreader.ldif.PolicyReader_LdifImpl;
import com.ca.psreader.xpsreader.rdb.PolicyReader_RdbDump;
import com.ca.psreader.xpsreader.rdb.PolicyReader_RdbImpl;
import com.ca.psreader.xpsreader.rdb.RawPolicyWriter_RdbDump;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.tree.DefaultMutableTreeNode;

// the "Main Window" which holds properties for stats, menu bar, etc

public class PolicyReaderFrame extends PolicyReaderFrameBase implements ActionListener {

	// the main window instance
	
	static PolicyReaderFrame mainFrame = null; 
	
	/**
	 * Returns the frame most recently constructed, or null until one has been built.
	 */
	public static PolicyReaderFrame getMainFrame() {
		return mainFrame;
	}
	
	/**
	 * Throws NullPointerException if called before any frame is constructed, because mainFrame
	 * starts as null.
	 */
	public static PolicyEditorPanel getMainPolicyEditor() {
		return mainFrame.getPolicyEditor();
	}
	
	/**
	 * Registers this instance as the static main frame before init runs, so anything reached
	 * during init that calls getMainFrame sees this frame.
	 */
	public PolicyReaderFrame() {
		mainFrame = this;
		init();
	}
	
	/**
	 * Set once in init to the program name plus build tag; loadFile appends " - " and the file
	 * name to it, so every title keeps this prefix.
	 */
	String titlePrefix = null;
	
	void init() {
		titlePrefix = "SMPolicyReader v" + GuiUtil.getBuildTag() ;
		setTitle(titlePrefix);
		
		setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);

		// Each of these items is handled by this frame's actionPerformed, which tells them apart
		// by event source.
		viewPropertiesMenuItem.addActionListener(this); 
		showRefsToObjectMenuItem.addActionListener(this); 
		newNodeDetailWindowMenuItem.addActionListener(this); 
		newNodeWindowMenuItem.addActionListener(this); 
		showObjectListMenuItem.addActionListener(this); 
		viewStatsMenuItem.addActionListener(this); 
		mapOidToNameCheckBoxMenuItem.addActionListener(this);
		hideSomeAttributesCheckBoxMenuItem.addActionListener(this);
		searchPropertyNamesMenuItem.addActionListener(this);
		renameSmDifNamesCheckBoxMenuItem.addActionListener(this);
		compareUsesXidCheckBoxMenuItem.addActionListener(this);
		
		// Copies the current PolicyReaderSettings values into the check boxes, so the menu shows
		// what the readers and compare methods will actually use.
		mapOidToNameCheckBoxMenuItem.setSelected(PolicyReaderSettings.isMapOidToName());
		hideSomeAttributesCheckBoxMenuItem.setSelected(PolicyReaderSettings.isHideSomeAttributes());
		searchPropertyNamesMenuItem.setSelected(PolicyReaderSettings.isSearchInParameterName());
		renameSmDifNamesCheckBoxMenuItem.setSelected(PolicyReaderSettings.isRenameSomeSmDiffClassesOnPolicyRead());
		compareUsesXidCheckBoxMenuItem.setSelected(PolicyReaderSettings.isCompareUsingXidNotNames());
		
		checkR125MenuItem.addActionListener(this);
		
		// The history menu's entries are rebuilt every time the menu opens, through
		// historyMenuListener, so they always reflect the editor's current navigation history.
		historyMenu.addMenuListener(historyMenuListener);
		navHistoryNextMenuItem.addActionListener(this);
		navHistoryPrevMenuItem.addActionListener(this);
			
		openMenuItem.addActionListener(this);
		connectMenuItem.addActionListener(this);
		printMenuItem.addActionListener(this);
		compareMenuItem.addActionListener(this);
		compareToMenuItem.addActionListener(this);
		// Compare To needs a loaded store to compare against; it stays disabled until
		// setPolicyStore calls setDataLoaded(true).
		compareToMenuItem.setEnabled(false);
		exitMenuItem.addActionListener(this);
		aboutMenuItem.addActionListener(this);
	
		// the actions menu and some of its items are hidden
		viewPropertiesMenuItem.setEnabled(false);
		viewPropertiesMenuItem.setVisible(false);
		
		showRefsToObjectMenuItem.setVisible(false);
		newNodeWindowMenuItem.setEnabled(false);
		
		// Hiding the actions menu also hides the items inside it; their listeners stay attached.
		actionsMenu.setVisible(false);

		compareMenuItem.setToolTipText("<html>Compare the current loaded policy store, to another stored one");
		openMenuItem.setToolTipText("<html>open a XPS or SMDIF Policy Store Export file");
		newNodeDetailWindowMenuItem.setToolTipText("<html>Show Current Object in detached window");
		newNodeWindowMenuItem.setToolTipText("<html>Show Current Object in detached tree explorer windows");
		showObjectListMenuItem.setToolTipText("<html>Show List of all objects in Policy Store");
		viewStatsMenuItem.setToolTipText("<html>View Summary Stats of current Policy Store");
		mapOidToNameCheckBoxMenuItem.setToolTipText("<html>Where possible display object name rather than Xid value");
		hideSomeAttributesCheckBoxMenuItem.setToolTipText("<html>XPS Export also specifies XML attributes, " +
				"these are hidden by default<br><font size=-1><i>(they will appear as a extra table in the object window)</i></font>");
		searchPropertyNamesMenuItem.setToolTipText("<html>Allow Find to also match in propety names as well as values<br>"+
				"<font size=-1><i>(useful for some searches)</i></font>");
		renameSmDifNamesCheckBoxMenuItem.setToolTipText("<html>On load of smdif files, map some of the classes to XPS names");
		compareUsesXidCheckBoxMenuItem.setToolTipText("<html>Default compare uses Xid, when disabled compare is done via object Name"+
				"<br><font size=-1><i>(Name compare is useful for stores from different environments)</i></font>");

		// Status messages from the editor panel are written straight into this frame's status
		// label.
		getPolicyEditor().addStatusListener(new PolicyEditorPanel.StatusListener() {
				public void setStatus(String status) {
					statusLabel.setText(status);
				}
		});
		// Starts in the no-data state so Compare To stays disabled until a store is loaded.
		setDataLoaded(false);
	}
	
	/**
	 * Only the Compare To item depends on whether a store is loaded.
	 */
	void setDataLoaded(boolean isEnabled) {
		compareToMenuItem.setEnabled(isEnabled);
	}
	
 /**
  * Casts the panel created by buildPolicyEditorPanel; the cast holds only while that override
  * returns a PolicyEditorPanel.
  */
 public PolicyEditorPanel getPolicyEditor() {
	 return (PolicyEditorPanel) policyEditorPanel;
 }
 
	/**
	 * Factory hook the base class uses to create policyEditorPanel; returning any other JPanel
	 * type would make getPolicyEditor fail with ClassCastException.
	 */
	@Override
	public JPanel buildPolicyEditorPanel() {
		return new PolicyEditorPanel();		
	}
	
	SMObjectViewPanel getDetailPanel() {
		return getPolicyEditor().getDetailPanel();
	}
	
	
  void setStatus(String status) {
		statusLabel.setText(status);
	}
  
  /**
   * Static and created lazily, so the open, compare and compare-to actions share one chooser and
   * it keeps the last folder between uses.
   */
  static JFileChooser fileChooser = null;
  /**
   * Default filter, matching any of the five extensions the readers can handle.
   */
  static ExampleFileFilter allExtensionsFilter = new ExampleFileFilter(new String[] {"xml", "ldif", "smdif", "smdumpRDB", "smdumpLDAP"}, "Readable file types");
  
	/**
	 * Built only on the first call; the readOnly UIManager key is set before the chooser is
	 * constructed so the chooser picks it up. Falls back to "." when the configuration has no
	 * default folder.
	 */
	static JFileChooser getFileChooser() {
		
		if (fileChooser == null) {
			UIManager.put("FileChooser.readOnly", Boolean.TRUE);
		
			String dirName = PolicyReaderConfig.getDefaultFileSelectDir();
			if (dirName == null) dirName = ".";
			fileChooser = new JFileChooser(new File(dirName));
			fileChooser.addChoosableFileFilter(allExtensionsFilter);
			fileChooser.addChoosableFileFilter(new ExampleFileFilter(new String[] {"xml"}, "SiteMinder XPSExport File"));
			fileChooser.addChoosableFileFilter(new ExampleFileFilter(new String[] {"ldif"}, "LDAP Export File"));
			fileChooser.addChoosableFileFilter(new ExampleFileFilter(new String[] {"smdif"}, "SiteMinder SMDif Export File"));
			fileChooser.addChoosableFileFilter(new ExampleFileFilter(new String[] {"smdumpRDB", "smdumpLDAP"}, "Policy store LDAP/RDB dump files (from SMPolicyReader)"));
			fileChooser.setFileFilter(allExtensionsFilter);
		}
		return fileChooser;
	}
  
  static JFileChooser rptFileChooser = null;
  
  /**
   * Chosen only on the first call: starts in the folder of the last selected policy file if that
   * folder exists, otherwise the configured default folder, otherwise ".". Later calls reuse the
   * same chooser and keep its own position.
   */
  static JFileChooser getRptFileChooser() {
	  if (rptFileChooser == null) {
		  File file = getFileChooser().getSelectedFile();

		  String dirName = PolicyReaderConfig.getDefaultFileSelectDir();
		  if (dirName == null) dirName = ".";

		  File defaultDir = new File(dirName);
		  if (file != null) {
			  File parentDir = file.getParentFile();
			  if (parentDir != null && parentDir.isDirectory()) {
				  defaultDir = parentDir;
			  }
		  }
			 
			
			rptFileChooser = new JFileChooser(defaultDir);
			rptFileChooser.addChoosableFileFilter(new ExampleFileFilter(new String[] {"html", "txt"}, "html or text report"));
	  }
	  return rptFileChooser;
  }

  /**
   * The store currently shown; loads and compares both replace it, so after a compare it holds the
   * diff result and a later Compare To diffs against that result.
   */
  XSMPolicyStore polStore = null;
  /**
   * Kept between connects so the connect dialog can start from the previous values.
   */
  PolicyStoreConnectInfo connectInfo = new PolicyStoreConnectInfo();

	/**
	 * Commands look like "menu-history:3"; removing the prefix and the colon leaves "3", which is
	 * passed as the history index. Commands that don't reduce to a number are ignored.
	 */
	ActionListener historyActionListener = new ActionListener() {
		
		@Override
		public void actionPerformed(ActionEvent e) {
			String cmd = e.getActionCommand();
			cmd = cmd.replace(MENUHISTORY_Select, "");
			cmd = cmd.replace(":", "");
			
			try {
				int idx = Integer.parseInt(cmd);
				getPolicyEditor().doHistoryNavTo(idx);
			} catch (NumberFormatException ex) {
				// ignore it
			}
		}
	};
   
	/**
	 * Prefix that marks generated history items, so clearOldHistoryMenu removes them while leaving
	 * the fixed next and previous items in place.
	 */
	static final String MENUHISTORY_Select = "menu-history";
  MenuListener historyMenuListener = new MenuListener() {
    	
    	@Override
    	public void menuSelected(MenuEvent e) {
    		JMenu menu = (JMenu) e.getSource();
    		// Old generated entries are removed first; otherwise each opening would append a fresh
    		// copy of the history.
    		clearOldHistoryMenu(menu);
    		
    		ArrayList<DefaultMutableTreeNode> history = getPolicyEditor().getNavHistory();
    		// At most 15 entries are listed; with 40 history nodes, only indexes 0 to 14 get
    		// items.
    		int  numMenuItems = Math.min(15, history.size());
    		
    		for (int i = 0; i < numMenuItems; i++) {
    			
    			DefaultMutableTreeNode node = history.get(i);
    			JMenuItem menuItem = new JMenuItem(node.toString());
    			// The index is encoded into the command so historyActionListener can recover which
    			// history node was picked.
    			menuItem.setActionCommand(MENUHISTORY_Select + ":" + i);
    			
    			menuItem.addActionListener(historyActionListener);
    			
    			menu.add(menuItem);
    		}
    	}

    	@Override
    	public void menuDeselected(MenuEvent e) {
    	}

    	@Override
    	public void menuCanceled(MenuEvent e) {
    	}

    	// Collects matches first and removes them afterwards, because removing inside the index
    	// loop would shift later items down and skip some.
    	public void clearOldHistoryMenu(JMenu menu) {
    		ArrayList<JMenuItem> removeItems = new ArrayList<JMenuItem>();
    		
    		for (int i = 0; i < menu.getItemCount(); i++) {
				JMenuItem  item = menu.getItem(i);
				if (item instanceof JMenuItem) {
					JMenuItem menuItem = item;
					if (menuItem.getActionCommand().startsWith(MENUHISTORY_Select))
						removeItems.add(menuItem); 
				}
			}
    		for(JMenuItem menuItem: removeItems) {
    			menu.remove(menuItem);
    		}
    	}
	};
  
  Cursor waitCursor = new Cursor(Cursor.WAIT_CURSOR);
  Cursor defaultCursor = new Cursor(Cursor.DEFAULT_CURSOR);

// ===========================  LOAD POLICY FILE   =======================================================

  void doOpen() {
			JFileChooser chooser = getFileChooser();

			// Cancel or closing the chooser leaves the current store untouched.
			int retval = chooser.showDialog(this, "Open Policy File");
			if (retval != JFileChooser.APPROVE_OPTION)
				return;

			File openFile = chooser.getSelectedFile().getAbsoluteFile();
			// Remembers the chosen folder so the next chooser session can start there.
			PolicyReaderConfig.saveLastFileSelectDir(openFile);
			
			
			// The dialog receives the current store and the chosen file; the user confirms the
			// file and its type there, so the type used later comes from the dialog, not from the
			// file name.
			final SelectPolicyFileDialog dialog =  SelectPolicyFileDialog.showDialog(getPolicyEditor().polStore, openFile, getPolicyEditor());
			if (! dialog.isOk()) {
				return;
			}

			// wrapper - used only for potential wait cursor setting
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					try {
						File file = dialog.getFromFile();
						PolicyStoreFileType fileType = dialog.getFromFileType();
						// The dialog's SMDIF conversion choice overwrites the global setting, and
						// the menu check box is synced so both show the same value before the file
						// is read.
						PolicyReaderSettings.setRenameSomeSmDiffClassesOnPolicyRead(dialog.isConvertSMDIFFormatToXPS());
						renameSmDifNamesCheckBoxMenuItem.setSelected(PolicyReaderSettings.isRenameSomeSmDiffClassesOnPolicyRead());
						
						setCursor(waitCursor);
						loadFile(fileType, file);
					} finally {
						setCursor(defaultCursor);
					}
				}
			});
	}
	

/**
 * Loads with no type dialog: the type is guessed from the file name and the load runs on the
 * calling thread.
 */
void XdoOpen() {
	try {
		JFileChooser chooser = getFileChooser();

		int retval = chooser.showDialog(this, "Open Policy");
		if (retval != JFileChooser.APPROVE_OPTION)
			return;

		setCursor(waitCursor);
		File file = chooser.getSelectedFile().getAbsoluteFile();
		loadFile(file);
	} finally {
		setCursor(defaultCursor);
	}
}

/**
 * Guesses the type from the name suffix, e.g. "export.XML" gives XPS, then loads it.
 */
public void loadFile(File file) {
	
	PolicyStoreFileType fileType = getTypeForFileName(file);
	
	loadFile(fileType, file);
}

/**
 * The title is changed before reading, so a failed read shows the new file name while the previous
 * store stays loaded, because polStore is only assigned on success. Failures are logged and shown
 * in a dialog, not rethrown.
 */
public void loadFile(PolicyStoreFileType fileType, File file) {
	try {
		setTitle(titlePrefix +" - " + file.getName());
		
		polStore = readPolicyStore(fileType, file);
		polStore.printStats();

		setPolicyStore(polStore);
		
		getPolicyEditor().doShowPolicyStoreStats();

	} catch (Exception e) {
		Utils.logException(e);
		ReportErrorDialog.showDialog(e, this);	
	}
}



/**
 * Each constant holds the file extension it stands for, and toString returns it, so XPS prints as
 * "xml".
 */
public enum PolicyStoreFileType {
	
	SMDif("smdif"),
	XPS("xml"),
	SmDumpRdb("smdumpRDB"),
	SmDumpLdap("smdumpLDAP"),
	lDif("ldif");
	
	 String value = null;
	 
	 PolicyStoreFileType( String value) {
		 this.value = value;
	 }
	 
	 public String toString() {
		 return value;
	 }
}

// ===========================  LOAD RDB/LDAP => POL DIRECT   =======================================================

void doConnect() {
	// A null result means the user cancelled; the earlier connectInfo is kept.
	PolicyStoreConnectInfo newConnectInfo =  SelectPolicyStoreConnectDialog.showDialog(connectInfo, this);
	if (newConnectInfo == null) {
		return;
	}
	connectInfo = newConnectInfo;
	
	// wrapper - used only for potential wait cursor setting
	SwingUtilities.invokeLater(new Runnable() {
		public void run() {
			try {
				setCursor(waitCursor);
				loadFromPolicyStore();
			} finally {
				setCursor(defaultCursor);
			}
		}
	}
	);
}

/**
 * For LDAP and RDB alike, either a dump file is written first and loaded through loadFile, or the
 * store is read directly. A connect type not listed does nothing. Failures are logged and shown in
 * a dialog.
 */
public void loadFromPolicyStore() {
	try {
		switch (connectInfo.getConnectType()) {
			case LDAP:
				if (connectInfo.isSaveSmDumpFile()) {
					loadFromPolicyStore_LdapViaDumpFile();
				} else {
					loadFromPolicyStore_LdapRead();
				}
				break;
			case RDB:
				if (connectInfo.isSaveSmDumpFile()) {
					loadFromPolicyStore_RdbViaDumpFile();
				} else {
					loadFromPolicyStore_RdbRead();
				}
				break;
		}
	
	} catch (Exception e) {
		Utils.logException(e);
		ReportErrorDialog.showDialog(e, this);	
	}
}

/**
 * Writes the store to a dump file, then loads that file by name; getTypeForFileName picks the
 * reader from the dump's suffix.
 */
void loadFromPolicyStore_RdbViaDumpFile() {
	RawPolicyWriter_RdbDump saveStore = new RawPolicyWriter_RdbDump();
	saveStore.runMain(connectInfo);
	loadFile(saveStore.getSaveFile());
}

/**
 * Direct read: same final steps as loadFile (print stats, show the store, show stats view) but the
 * window title is not changed.
 */
public void loadFromPolicyStore_RdbRead() {
	PolicyReader app = new PolicyReader_RdbImpl();
	app.readInput(connectInfo);
	polStore = app.getPolicyStore();
	polStore.printStats();
	setPolicyStore(polStore);
	
	getPolicyEditor().doShowPolicyStoreStats();
}



void loadFromPolicyStore_LdapViaDumpFile() {
	RawPolicyWriter_LdapDump saveStore = new RawPolicyWriter_LdapDump();
	saveStore.runMain(connectInfo);
	loadFile(saveStore.getSaveFile());
}
public void loadFromPolicyStore_LdapRead() {
	PolicyReader app = new PolicyReader_LdapImpl();
	app.readInput(connectInfo);
	
	polStore = app.getPolicyStore();
	polStore.printStats();
	
	setPolicyStore(polStore);
	getPolicyEditor().doShowPolicyStoreStats();
}

// =========== storeType detection methods =================================

public static PolicyReader getReaderForFileType(PolicyStoreFileType type) {
	// A new reader is created on each call, so no parse state carries over between loads. A null
	// type makes the enum switch throw NullPointerException.
	PolicyReader app = null;
	
	switch (type) {
		case SMDif:
			app = new PolicyReader_SmDif();
			break;
		case XPS:
			app = XPSXMLStreamReader.buildParser();
			break;
		case SmDumpRdb:
			app = new PolicyReader_RdbDump();
			break;
		case SmDumpLdap:
			app = new PolicyReader_LdapDumpImpl();
			break;
		case lDif:
			app = new PolicyReader_LdifImpl();
			break;
	}
	return app;
}

/**
 * Case-insensitive suffix checks in order smdif or smdiff, smdumprdb, smdumpldap, ldif; any other
 * name, including one with no extension, becomes XPS. For example "Store.SMDUMPRDB" gives
 * SmDumpRdb and "notes.txt" gives XPS.
 */
public static PolicyStoreFileType getTypeForFileName(File file) {
	PolicyReader app = null;
	
	String fileName = file.getName().toLowerCase();
	if (fileName.endsWith("smdif") ||
			fileName.endsWith("smdiff")) {
		return PolicyStoreFileType.SMDif;
	}
	else if (fileName.endsWith("smdumprdb")) {
		return PolicyStoreFileType.SmDumpRdb;
	}
	else if (fileName.endsWith("smdumpldap")) {
		return PolicyStoreFileType.SmDumpLdap;
	}
	else if (fileName.endsWith("ldif")) {
		return PolicyStoreFileType.lDif;
	}
	if (fileName.endsWith("xml") ) { 
		return PolicyStoreFileType.XPS;
	}
	else 
		return PolicyStoreFileType.XPS;
	
}


/**
 * Determine type of file (by name), and return an instance able to process it
 * @param file
 * @return PolicyReader subclass which can process the file, or null for ldif files
 */
public static PolicyReader getReaderForFileName(File file) {
	// Uses the same suffix order as getTypeForFileName, but for ldif names app stays null, so
	// callers must check the result before use.
	PolicyReader app = null;
	
	String fileName = file.getName().toLowerCase();
	if (fileName.endsWith("smdif") ||
			fileName.endsWith("smdiff")) {
		app = new PolicyReader_SmDif();
	}
	else if (fileName.endsWith("smdumprdb")) {
		app = new PolicyReader_RdbDump();
	}
	else if (fileName.endsWith("smdumpldap")) {
		app = new PolicyReader_LdapDumpImpl();
	}
	else if (! fileName.endsWith("ldif"))
		app = XPSXMLStreamReader.buildParser();
	
	return app;
}

// =========== storeType specific read methods =================================


public XSMPolicyStore readPolicyStore(File file) {
	// Picks the type from the file name, then reads with the type-specific method.
	PolicyStoreFileType fileType = getTypeForFileName(file);
	return readPolicyStore(fileType, file);
}


/**
 * Read a Policy Store export file of the given type
 */
public	XSMPolicyStore readPolicyStore(PolicyStoreFileType fileType, File file) {

	// The stream is opened here and closed in finally on every path; a close failure is ignored so
	// it cannot hide the result or the original error.
	FileInputStream fis = null;
	try {
		fis = new FileInputStream(file);
		
		// use the reader for the given file type
		PolicyReader app = getReaderForFileType(fileType);
		
		// files named "anon*" are read with random names
		if (file.getName().startsWith("anon"))
			app.setGenRandomNames(true);
		
		// The reader consumes the whole stream; the parsed store is fetched afterwards through
		// getPolicyStore.
		app.readInput(fis);

		// xps, smdif, ldif, dump etc => result is the same - a XPS Policy Store
		return app.getPolicyStore();
	} catch (Exception e) {
		// Any failure, including a missing file, is wrapped with the file name and its cause kept;
		// loadFile catches it and shows the error dialog.
		throw new RuntimeException("Unable to load file " + file.getName(), e);
	} finally {
		if (fis != null) {
			try {
				fis.close();
			} catch (IOException ex) {
				// ignore close failure
			}
		}
	}
}

/**
 * Compares the currently loaded store, as the from side, with a file picked here as the to side.
 */
void doCompareTo() {
	JFileChooser chooser = getFileChooser();

	int retval = chooser.showDialog(this, "Compare To Policy");
	if (retval != JFileChooser.APPROVE_OPTION)
		return;

	File toFile = chooser.getSelectedFile().getAbsoluteFile();
	PolicyReaderConfig.saveLastFileSelectDir(toFile);

	// The dialog lets the user confirm the file, its type, whether to match by Xid and whether to
	// convert SMDIF names.
	final SelectComparePolicyDialog dialog =  SelectComparePolicyDialog.showCompareToDialog(getPolicyEditor().polStore, toFile, getPolicyEditor());
	if (! dialog.isOk()) {
		return;
	}

	// wrapper - used only for potential wait cursor setting
	SwingUtilities.invokeLater(new Runnable() {
		public void run() {
			try {
				setCursor(waitCursor);
				
				File toFile = dialog.getToFile();
				PolicyStoreFileType toFileType = dialog.getToFileType();
				PolicyReaderSettings.setRenameSomeSmDiffClassesOnPolicyRead(dialog.isConvertSMDIFFormatToXPS());
				renameSmDifNamesCheckBoxMenuItem.setSelected(PolicyReaderSettings.isRenameSomeSmDiffClassesOnPolicyRead());
				
				// Read when the queued task runs, so it is whatever store is loaded at that
				// moment.
				XSMPolicyStore fromStore = polStore;
				// The inner finally closes the stream even if readInput throws; the exception
				// still reaches the outer catch.
				FileInputStream fis = new FileInputStream(toFile);
				PolicyReader app = getReaderForFileType(toFileType); 
				try {
					app.readInput(fis);
				} finally {
					fis.close();
				}
				XSMPolicyStore toStore = app.getPolicyStore();
					
				SMPolicyStore_XPSImpl compPolStore = new SMPolicyStore_XPSImpl();
				
				// Matching by Xid is the default; when the dialog's option is off, objects are
				// matched by name instead.
				if (! dialog.isCompareViaXid()) compPolStore.setDiffMethod(XSMPolicyStore.DiffMethod.DiffByName);

				// TODO -- only compare the selected items
				dialog.isCompareOnlySelecteditems();
				
				// The diff result is held in compPolStore, which then replaces the loaded store
				// and is shown in the tree.
				compPolStore.diff(fromStore, toStore);

				setPolicyStore(compPolStore);
				loadTree();
				// The cursor is reset before the message box so the info dialog isn't shown with
				// the wait cursor.
				if (compPolStore.isChanged() == false) {
					setCursor(defaultCursor);
					GuiUtil.showInfoMessage(PolicyReaderFrame.this, "No differences were found");
				}
				
			} catch (Throwable except) {
				// Catching Throwable keeps failures inside the queued task from escaping onto the
				// event thread; they are logged and reported.
				setCursor(defaultCursor);
				Utils.logException(except);
				ReportErrorDialog.showDialog(except, PolicyReaderFrame.this);					
			} finally {
				// Resets the cursor only if an earlier branch has not done so already.
				if (getCursor() != defaultCursor) {
					setCursor(defaultCursor);
				}
			}
		}
	}
	);
}

/**
 * Load another policy file, for comparison to the existing (already loaded) one
 */
void XdoCompareTo() {
	// Compares the loaded store with a chosen file without the compare dialog; matching follows
	// the global Xid setting.
	JFileChooser chooser = getFileChooser();

	int retval = chooser.showDialog(this, "Open Policy");
	if (retval != JFileChooser.APPROVE_OPTION)
		return;

	File file = chooser.getSelectedFile().getAbsoluteFile();
	
	comparePolicyFile(file);
}


/**
 * Perform compare of 2 files
 */
void doCompare() {
	// Both sides are files picked in the dialog; the currently loaded store is only passed to the
	// dialog and isn't part of the diff.
	final SelectComparePolicyDialog dialog =  SelectComparePolicyDialog.showDialog(getPolicyEditor().polStore, getPolicyEditor());
	if (! dialog.isOk()) {
		return;
	}
	
	// wrapper - used only for potential wait cursor setting
	SwingUtilities.invokeLater(new Runnable() {
		public void run() {
			try {
				setCursor(waitCursor);
				
				File fromFile = dialog.getFromFile();
				PolicyStoreFileType fromFileType = dialog.getFromFileType();
				File toFile = dialog.getToFile();
				PolicyStoreFileType toFileType = dialog.getToFileType();
				PolicyReaderSettings.setRenameSomeSmDiffClassesOnPolicyRead(dialog.isConvertSMDIFFormatToXPS());
				renameSmDifNamesCheckBoxMenuItem.setSelected(PolicyReaderSettings.isRenameSomeSmDiffClassesOnPolicyRead());
				
				FileInputStream fis = new FileInputStream(fromFile);
				PolicyReader app = getReaderForFileType(fromFileType); 
				try {
					app.readInput(fis);
				} finally {
					fis.close();
				}
				XSMPolicyStore fromStore = app.getPolicyStore();
				
				// The second file gets its own fresh reader and stream, so nothing from the first
				// parse carries over.
				fis = new FileInputStream(toFile);
				app = getReaderForFileType(toFileType); 
				try {
					app.readInput(fis);
				} finally {
					fis.close();
				}
				XSMPolicyStore toStore = app.getPolicyStore();
					
				SMPolicyStore_XPSImpl compPolStore = new SMPolicyStore_XPSImpl();
				
				if (! dialog.isCompareViaXid()) compPolStore.setDiffMethod(XSMPolicyStore.DiffMethod.DiffByName);

				// TODO -- only compare the selected items
				dialog.isCompareOnlySelecteditems();
				
				compPolStore.diff(fromStore, toStore);

				setPolicyStore(compPolStore);
				loadTree();
				if (compPolStore.isChanged() == false) {
					setCursor(defaultCursor);
					GuiUtil.showInfoMessage(PolicyReaderFrame.this, "No differences were found");
				}
				
			} catch (Throwable except) {
				setCursor(defaultCursor);
				Utils.logException(except);
				ReportErrorDialog.showDialog(except, PolicyReaderFrame.this);					
			} finally {
				if (getCursor() != defaultCursor) {
					setCursor(defaultCursor);
				}
			}
		}
	}
	);
}

/**
 * Runs on the calling thread; the file type comes from the name and the match method from the
 * global setting. Exceptions from readPolicyStore reach the caller after the finally resets the
 * cursor.
 */
public void comparePolicyFile(File file) {
	try {
		setCursor(waitCursor);
		
		
		XSMPolicyStore toStore = readPolicyStore(file);
			
		SMPolicyStore_XPSImpl compPolStore = new SMPolicyStore_XPSImpl();
		
		if (PolicyReaderSettings.isCompareUsingXidNotNames() == false) compPolStore.setDiffMethod(XSMPolicyStore.DiffMethod.DiffByName);

		compPolStore.diff(polStore, toStore);

		compPolStore.printTree();
		setPolicyStore(compPolStore);
		loadTree();
		if (compPolStore.isChanged() == false) {
			setCursor(defaultCursor);
			GuiUtil.showInfoMessage(PolicyReaderFrame.this, "No differences were found");
		}
		
	} finally {
		if (getCursor() != defaultCursor) {
			setCursor(defaultCursor);
		}
	}
}

/**
 * Perform compare of 2 files
 */
public void comparePolicyFile(File fromFile, File toFile) {
	// Same steps as the one-file version, but both stores are read from files and the loaded store
	// isn't used as an input.
	try {
		setCursor(waitCursor);
		
		
		XSMPolicyStore fromStore = readPolicyStore(fromFile);
		XSMPolicyStore toStore = readPolicyStore(toFile);
			
		SMPolicyStore_XPSImpl compPolStore = new SMPolicyStore_XPSImpl();
		
		if (PolicyReaderSettings.isCompareUsingXidNotNames() == false) compPolStore.setDiffMethod(XSMPolicyStore.DiffMethod.DiffByName);

		compPolStore.diff(fromStore, toStore);

		setPolicyStore(compPolStore);
		loadTree();
		if (compPolStore.isChanged() == false) {
			setCursor(defaultCursor);
			GuiUtil.showInfoMessage(PolicyReaderFrame.this, "No differences were found");
		}
		
	} finally {
		if (getCursor() != defaultCursor) {
			setCursor(defaultCursor);
		}
	}
}

/**
 * Every load and compare ends here: the store is kept, the tree is redrawn, and Compare To is
 * enabled.
 */
public void setPolicyStore(XSMPolicyStore polStore) {
	this.polStore = polStore;
	loadTree();
	setDataLoaded(true);
}

/**
 * Shows whatever polStore currently holds, so setPolicyStore assigns it before calling this.
 */
void loadTree() {
	getPolicyEditor().showData(polStore);
}

/**
 * Dispatches by comparing the event source with each menu item reference; the first match wins.
 * Any Throwable is logged and reported so a failing action does not escape into Swing.
 */
public void actionPerformed(ActionEvent e) {
	try {
		if (e.getSource() == openMenuItem) {
			doOpen();
		} else if (e.getSource() == connectMenuItem) {
			doConnect();
			
		} else if (e.getSource() == compareToMenuItem) {
			doCompareTo();
		} else if (e.getSource() == compareMenuItem) {
			doCompare();
		} else if (e.getSource() == printMenuItem) {
			getPolicyEditor().doPrint();
		
		} else if (e.getSource() == mapOidToNameCheckBoxMenuItem) {
			// Check box handlers only copy the new state into PolicyReaderSettings; they do not
			// reload or redraw the current store.
			PolicyReaderSettings.setMapOidToName(mapOidToNameCheckBoxMenuItem.isSelected());
		} else if (e.getSource() == hideSomeAttributesCheckBoxMenuItem) {
			PolicyReaderSettings.setHideSomeAttributes(hideSomeAttributesCheckBoxMenuItem.isSelected());
		} else if (e.getSource() == searchPropertyNamesMenuItem) {
			PolicyReaderSettings.setSearchInParameterName(searchPropertyNamesMenuItem.isSelected());
		} else if (e.getSource() == renameSmDifNamesCheckBoxMenuItem) {
			PolicyReaderSettings.setRenameSomeSmDiffClassesOnPolicyRead(renameSmDifNamesCheckBoxMenuItem.isSelected());
		} else if (e.getSource() == compareUsesXidCheckBoxMenuItem) {
			PolicyReaderSettings.setCompareUsingXidNotNames(compareUsesXidCheckBoxMenuItem.isSelected());
		} else if (e.getSource() == navHistoryNextMenuItem) {
			getPolicyEditor().doHistoryFwd();
		} else if (e.getSource() == navHistoryPrevMenuItem) {
			getPolicyEditor().doHistoryBack();
			
		} else if (e.getSource() == viewPropertiesMenuItem) {
			getPolicyEditor().showAttributeEditor();
		} else if (e.getSource() == viewPropertiesMenuItem) {
			getPolicyEditor().showNodeDetailInNewWindow();
		} else if (e.getSource() == showRefsToObjectMenuItem) {
			getPolicyEditor().doShowReferences();
		} else if (e.getSource() == newNodeDetailWindowMenuItem) {
			getPolicyEditor().showNodeDetailInNewWindow();
		} else if (e.getSource() == newNodeWindowMenuItem) {
			getPolicyEditor().doOpenNodeInNewWindow();
		} else if (e.getSource() == showObjectListMenuItem) {
			getPolicyEditor().doShowPolicyObjectList();
		} else if (e.getSource() == viewStatsMenuItem) {
			getPolicyEditor().doShowPolicyStoreStats();
		} else if (e.getSource() == aboutMenuItem) {
			getPolicyEditor().doShowAboutDialog();
		} else if (e.getSource() == checkR125MenuItem) {
			getPolicyEditor().doRunValidator();
		} else if (e.getSource() == exitMenuItem) {
			// Ends the JVM at once with status 0, the same end as closing the window under
			// EXIT_ON_CLOSE.
			System.exit(0);
		} 
	} catch (Throwable except) {
		Utils.logException(except);
		ReportErrorDialog.showDialog(except, PolicyReaderFrame.this);	
	}
}
}
