/*
 * Modal dialog that edits one working PolicyStoreConnectInfo describing a policy store connection,
 * either a relational database over JDBC or LDAP. Saved entries from PolicyStoreConnectInfoList
 * fill the name combo, and picking one copies its fields into the working object through setData
 * and showData. Changing the driver or the connect type fills in sample URLs and jar paths only
 * while those fields are blank or still hold a sample. The buttons are routed through
 * actionPerformed. Connect copies the screen into the working object and sets ok only if a
 * password is present, and showDialog returns the working object only when ok is set.
 */
package com.ca.psreader.xpsgui;

import com.ca.psreader.util.GuiUtil;
import com.ca.psreader.util.PolicyReaderConfig;
import com.ca.psreader.util.PolicyStoreConnectInfo;
import com.ca.psreader.util.PolicyStoreConnectInfo.ConnectType;
import com.ca.psreader.util.PolicyStoreConnectInfoList;
import com.ca.psreader.util.TestCryptoStrength;
import com.ca.psreader.util.Utils;
import com.ca.psreader.xpsgui.gen.SelectPolicyStoreConnectDialogBase;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.io.File;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class SelectPolicyStoreConnectDialog extends SelectPolicyStoreConnectDialogBase implements ActionListener
{
	final static String			COMPARETYPE_ByXid	 = "By Xid";
	final static String			COMPARETYPE_ByName	 = "By Name";

	PolicyStoreConnectInfoList connectList = null;
	
	public static PolicyStoreConnectInfo showDialog(Component parent)
	{
		return showDialog(null,parent);
	}
	
	/**
	 * The caller reads isOk right after setVisible(true), so this relies on setVisible returning
	 * only once the dialog has been hidden by Cancel or Connect. Cancel leaves ok false, so the
	 * result is null.
	 */
	public static PolicyStoreConnectInfo showDialog(PolicyStoreConnectInfo connectInfo,Component parent)
	{
		SelectPolicyStoreConnectDialog dialog = null;
		Component comp = GuiUtil.getParentComponent(parent);
		if (comp instanceof JDialog)
			dialog = new SelectPolicyStoreConnectDialog((JDialog)comp);
		else
			dialog = new SelectPolicyStoreConnectDialog((JFrame)comp);
		
		dialog.setData(connectInfo);
		dialog.pack();
		GuiUtil.moveToCenterOfParent(dialog);
		dialog.setVisible(true);
		if (dialog.isOk())
		{
			return dialog.getConnectInfo();
		}
		else
			return null;
	}
	
	SelectPolicyStoreConnectDialog(JDialog parent)
	{
		super(parent,true);
		init();
	}
	
	SelectPolicyStoreConnectDialog(JFrame parent)
	{
		super(parent,true);
		init();
	}


	/**
	 * This is the working object, and it is also the first item in the name combo. Selecting a
	 * saved entry copies that entry into this object rather than replacing it, so edits do not
	 * touch the stored entry until doSave copies them back.
	 */
	PolicyStoreConnectInfo	connectInfo				 = new PolicyStoreConnectInfo();
	File					fromFile				 = null;

	boolean					ok						 = false;
	static String			MSSQL_JDBC_Driver		 = "com.microsoft.sqlserver.jdbc.SQLServerDriver";
	static String			ORACLE_JDBC_Driver		 = "oracle.jdbc.OracleDriver";
	static String			MSSQL_JDBC_SampleURL	 = "jdbc:sqlserver://hostname:1433;databaseName=policystore;schema=dbo;";
	static String			ORACLE_JDBC_SampleURL 	 = "jdbc:oracle:thin:@<hostname>:1521:orcl";
	static String 			OTHER_JDBC_SampleURL	 = "jdbc:<something> - check driver doco";
	static String			LDAP_SampleURL	 = "ldap://host:389/";

	/**
	 * Sample jar locations that setJdbcDriver offers for each known driver; isSampleJarPath treats
	 * them as replaceable.
	 */
	static String			microsoftDriverPath		 = "lib2/sqljdbc4.jar";
	static String			oracleDriverPath		 = "lib2/ojdbc6_g.jar";
	static String			unknownDriverPath		 = "lib2/<unknown>.jar";



	
	void init()
	{
		saveButton.addActionListener(this);
		saveAsButton.addActionListener(this);
		removeButton.addActionListener(this);
		
		// Choosing a name copies that saved entry into the working object and redraws every field
		// from it.
		connectNameComboBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				JComboBox cb = (JComboBox)e.getSource();
				PolicyStoreConnectInfo connectInfo = (PolicyStoreConnectInfo)cb.getSelectedItem();
				setSelectedConnectName(connectInfo);
			}
		});
		initConnectList();
		 
		
		typeComboBox.addItem(ConnectType.RDB);
		typeComboBox.addItem(ConnectType.LDAP);
		typeComboBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				JComboBox cb = (JComboBox)e.getSource();
				ConnectType connectType = (ConnectType)cb.getSelectedItem();
				
				setConnectType(connectType);
			}
		});
		
		 
		// The combo is editable so that any driver class name can be typed. Names other than the
		// two listed get the generic sample URL and an empty jar path.
		jdbcDriverComboBox.setEditable(true);
		addJdbcDriver(jdbcDriverComboBox);
		jdbcDriverComboBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				JComboBox cb = (JComboBox)e.getSource();
				String driverName = (String)cb.getSelectedItem();
				
				setJdbcDriver(driverName);
			}
		});
		
		jdbcJarPathTextField.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				checkJarExists();
			}
		});
		// The jar check reruns on every keystroke, so the red "missing" colour follows the path as
		// it is typed.
		jdbcJarPathTextField.getDocument().addDocumentListener(new DocumentListener(){
			public void changedUpdate(DocumentEvent e){warn();}
			public void removeUpdate(DocumentEvent e){warn();}
			public void insertUpdate(DocumentEvent e){warn();}
			public void warn(){
				checkJarExists();
			}
		});
		jarSelectButton.setEnabled(false);
		

		saveSmDumpFileCheckBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				boolean save = saveSmDumpFileCheckBox.isSelected();
				connectInfo.setSaveSmDumpFile(save);
				
				setSavePolicyDumpIsEnabled(save);
			}
		});
		
		storePasswordCheckBox.setSelected(PolicyReaderConfig.isStoreConnectPassword());
		// This listener lets the box be turned off at any time, but vetoes turning it on unless
		// unlimited-strength cryptography is available.
		storePasswordCheckBox.addVetoableChangeListener(new VetoableChangeListener()
		{
			public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException
			{
				Boolean newValue = (Boolean) evt.getNewValue();
				if (!newValue)
				{
					return;
				}
				
				if (TestCryptoStrength.isUnlimitedCryptoLength())
					return;
				throw new PropertyVetoException("Strong Cryptography is not enabled", evt);
			}
		});
		storePasswordCheckBox.addActionListener(new ActionListener(){
			
			// The flag blocks a re-entrant call while a confirm method is running, so the choice
			// is saved only once per click.
			boolean isRunning = false;
			public void actionPerformed(ActionEvent e) {
				if (isRunning)
					return;
				isRunning = true;
				Boolean newValue = storePasswordCheckBox.isSelected();
				if (newValue)
				{
					confirmEnableStorePassword();
				}
				else
				{
					confirmDisableStorePassword();
				}
				// The choice is written to the global config whether the box was turned on or off.
				PolicyReaderConfig.setStoreConnectPassword(newValue);
				isRunning = false;
			}
		});

		
		// The file name field stays read-only until the save check box enables it, and the call
		// below also generates the initial default name.
		GuiUtil.setEditable(smdumpFileNameTextField, false);
		selectSmdumpFileButton.addActionListener(this);
		convertSMDIFToXPSFormatCheckBox.setVisible(false);
		
		setSavePolicyDumpIsEnabled(false);
		
		connectButton.addActionListener(this);
		cancelButton.addActionListener(this);
		
		// "simple" is the only authentication method offered, and the combo stays disabled.
		ldapAuthMethodComboBox.addItem("simple");
		ldapAuthMethodComboBox.setEnabled(false);
		
		setDefaults();
	}

	void checkStorePassword() {
		
	}
	void confirmDisableStorePassword()
	{
	}
	
	void confirmEnableStorePassword() {
		if (TestCryptoStrength.isUnlimitedCryptoLength()) return;  // no need to warn
		checkStorePassword();
	}

	void setSavePolicyDumpIsEnabled(boolean isEnabled) {
		GuiUtil.setEditable(smdumpFileNameTextField, isEnabled);
		selectSmdumpFileButton.setEnabled(isEnabled);
		genDumpFileName();
	}


	/**
	 * Builds a default dump path in the temp directory and writes it to both the field and the
	 * working object. An existing name is replaced only if it is blank or starts with the
	 * generated prefix. For a temp dir of "/tmp", the prefix is "/tmp/savePolicyStore", so a name
	 * generated for another type is updated while a user-chosen path is kept. With no type
	 * selected, nothing changes.
	 */
	void genDumpFileName() {
		String tmpDir = GuiUtil.getTmpDir();
		String fileName = "savePolicyStore";
		String pathName = tmpDir;
		// A separator is added only when the temp dir lacks one, so "C:\Temp\" and "C:\Temp" both
		// give "C:\Temp\savePolicyStore".
		if (!pathName.endsWith("\\") && !pathName.endsWith("/")) pathName += "/";
		pathName += fileName;
		
		String currentName = smdumpFileNameTextField.getText();
		if (currentName == null || currentName.trim().length() == 0 || currentName.startsWith(pathName))
		{
			ConnectType connectType = (ConnectType)typeComboBox.getSelectedItem();
			if (connectType != null)
			{
				String ext = PolicyStoreConnectInfo.getSaveFileExtensionForType(connectType);
				pathName += ext;
				smdumpFileNameTextField.setText(pathName);
				connectInfo.setSaveDumpFileName(pathName);
			}
		}
	}
	
	/**
	 * The working object comes first, followed by the saved entries in list order.
	 */
	void initConnectList()
	{
		connectNameComboBox.addItem(connectInfo);
		connectList = PolicyStoreConnectInfoList.getInstance();
		for (PolicyStoreConnectInfo connectInfo : connectList.getSearchList())
		{
			connectNameComboBox.addItem(connectInfo);
		}
	}
	
	
	void setSelectedConnectName(PolicyStoreConnectInfo connectInfo)
	{
		setData(connectInfo);
	}

	/**
	 * Matches are exact string comparisons. Any driver name not listed gets the generic
	 * placeholder URL.
	 */
	String getTemplateURLForDriver(String driverName)
	{
		if(driverName.equals(MSSQL_JDBC_Driver)) 
			return MSSQL_JDBC_SampleURL;
		
		if (driverName.equals(ORACLE_JDBC_Driver))
			return ORACLE_JDBC_SampleURL;
		return OTHER_JDBC_SampleURL;
	}
	
	/**
	 * Only these three sample paths count as replaceable. Note that getTemplateJarPathForDriver
	 * returns "" rather than unknownDriverPath for unlisted drivers.
	 */
	static boolean isSampleJarPath(String path)
	{
		if (path.equals(microsoftDriverPath)) return true;
		if (path.equals(oracleDriverPath)) return true;
		if (path.equals(unknownDriverPath)) return true;
		return false;
	}
	String getTemplateJarPathForDriver(String driverName)
	{
		if(driverName.equals(MSSQL_JDBC_Driver)) 
			return microsoftDriverPath;
		
		if (driverName.equals(ORACLE_JDBC_Driver))
			return oracleDriverPath;
		return "";
	}
	
	/**
	 * The LDAP sample is included so that setConnectType can refill a URL that still holds it.
	 */
	boolean isSampleURL(String url)
	{
		if (url == null) return false;
		
		if (url.equals(MSSQL_JDBC_SampleURL)) return true;
		if (url.equals(ORACLE_JDBC_SampleURL)) return true;
		if (url.equals(OTHER_JDBC_SampleURL)) return true;
		if (url.equals(LDAP_SampleURL)) return true;
		return false;
	}
	
	void addJdbcDriver(JComboBox combo)
	{
		combo.addItem(ORACLE_JDBC_Driver);
		combo.addItem(MSSQL_JDBC_Driver);
	}
	
	/**
	 * Does nothing if the driver is unchanged, compared null-aware. Otherwise the URL and jar path
	 * are replaced only if blank or still a sample. For example, switching from Oracle to SQL
	 * Server while the URL still equals the Oracle sample gives the SQL Server sample, but a typed
	 * URL is kept.
	 */
	void setJdbcDriver(String driverName)
	{
		if (!Utils.equalsWithNull(connectInfo.getJdbcDriver(),driverName))
		{
			connectInfo.setJdbcDriver(driverName);
			
			String url = jdbcConnectUrlTextField.getText();
			if (url == null || url.trim().length() == 0 || isSampleURL(url))
			{
				String sampleUrl = getTemplateURLForDriver(driverName) ;
				jdbcConnectUrlTextField.setText(sampleUrl);
			}
			String jarPath = jdbcJarPathTextField.getText();
			if (jarPath == null || jarPath.trim().length() == 0 || isSampleJarPath(jarPath))
			{
				jdbcJarPathTextField.setText(getTemplateJarPathForDriver(driverName));
				checkJarExists();
			}
		}
	}
	
	/**
	 * An empty path leaves the previous colour and tooltip unchanged. A relative path is resolved
	 * against the process working directory, as java.io.File does. A found file takes back its
	 * normal colour by copying the URL field's foreground.
	 */
	void checkJarExists() {
		String path = jdbcJarPathTextField.getText();
		if (path == null || path.length() == 0) return;
		File file = new File(path);
		if (!file.exists())
		{
			jdbcJarPathTextField.setForeground(Color.red);
			jdbcJarPathTextField.setToolTipText("<html><font color=\"red\">file : " + file.getName() + " does not exist</font>");
		}
		else
		{
			jdbcJarPathTextField.setForeground(jdbcConnectUrlTextField.getForeground());
			jdbcJarPathTextField.setToolTipText("<html>file exists");
		}
	}
	
	/**
	 * Each panel is toggled only if its visibility actually differs. The LDAP sample URL is filled
	 * in only when that toggle happened and the working object's stored URL (not the text field)
	 * is blank or a sample. The dump name is then regenerated so its extension matches the new
	 * type.
	 */
	void setConnectType(ConnectType connectType)
	{
		boolean ldapVisible = false;
		boolean rdbVisible = false;
		switch (connectType)
		{
		case LDAP:
			ldapVisible = true;
			break;
		case RDB:
			rdbVisible = true;
			break;
		}
		
		boolean changed = false;
		if (LdapDetailPanel.isVisible() != ldapVisible)
		{
			LdapDetailPanel.setVisible(ldapVisible);
			changed = true;
		}
		if (RdbDetailPanel.isVisible() != rdbVisible)
		{
			RdbDetailPanel.setVisible(rdbVisible);
			changed = true;
		}
		
		if (changed && ldapVisible)
		{
			// fill in the sample url when no real one is set
			String url = connectInfo.getLdapProviderUrl();
			if (url == null || url.trim().isEmpty() || isSampleURL(url))
			{
				ldapProviderUrlTextField.setText(LDAP_SampleURL);
			}
		}
		
		genDumpFileName();
	}

	void setDefaults()
	{
		convertSMDIFToXPSFormatCheckBox.setSelected(false);
	}

	public boolean isConvertSMDIFFormatToXPS()
	{
		return convertSMDIFToXPSFormatCheckBox.isSelected();
	}

	PolicyStoreConnectInfo getConnectInfo() {
		return connectInfo;
	}
	
	/**
	 * A null argument keeps the current working object and just redraws it. A non-null one is
	 * copied in rather than kept by reference.
	 */
	public void setData(PolicyStoreConnectInfo connectInfo)
	{
		if (connectInfo != null)
		{
			this.connectInfo.copyFrom(connectInfo);
		}
		showData();
	}
	
	/**
	 * Setting the combos fires their listeners. The driver listener is a no-op here because the
	 * working object already holds that driver, so the stored URL and jar path are not replaced by
	 * samples. The save name is written again after setSavePolicyDumpIsEnabled, which may have
	 * replaced it. The final genDumpFileName then supplies a default only if the stored name is
	 * blank or generated.
	 */
	void showData()
	{
		setTitle("Policy Store Connect Details : "  );
		
		smdumpFileNameTextField.setText(connectInfo.getSaveDumpFileName());
		typeComboBox.setSelectedItem(connectInfo.getConnectType());
 		
		jdbcDriverComboBox.setSelectedItem(connectInfo.getJdbcDriver());
		jdbcJarPathTextField.setText(connectInfo.getJdbcJarPath());
		jdbcConnectUrlTextField.setText(connectInfo.getJdbcConnectUrl());
		jdbcUsernameTextField.setText(connectInfo.getJdbcUserName());
		jdbcPasswordPasswordField.setText(connectInfo.getJdbcPassword());

		ldapProviderUrlTextField.setText(connectInfo.getLdapProviderUrl());
		ldapUsernameTextField.setText(connectInfo.getLdapUsername());
		ldapPasswordPasswordField.setText(connectInfo.getLdapPassword());
		ldapAuthMethodComboBox.setSelectedItem(connectInfo.getLdapAuthMethod());
		checkJarExists();
		rootDnTextField.setText(connectInfo.getLdapRoot());

		saveSmDumpFileCheckBox.setSelected(connectInfo.isSaveSmDumpFile());
		setSavePolicyDumpIsEnabled(connectInfo.isSaveSmDumpFile());
		smdumpFileNameTextField.setText(connectInfo.getSaveDumpFileName());
		genDumpFileName();
	}



	public File getFromFile()
	{
		return fromFile;
	}

	public boolean isOk()
	{
		return ok;
	}

	public void setOk(boolean ok)
	{
		this.ok = ok;
	}
	


	
	/**
	 * The chooser opens at the current save name. Cancelling leaves everything unchanged, and an
	 * approved choice also records its directory in the config.
	 */
	void doSelectSaveDumpFile()
	{
		JFileChooser chooser = PolicyReaderFrame.getFileChooser();
		String path = connectInfo.getSaveDumpFileName();
		File origFile = new File(path);
		chooser.setSelectedFile(origFile);
		int retval = chooser.showDialog(this, "Select Save File");
		if (retval != JFileChooser.APPROVE_OPTION)
			return;

		File file = chooser.getSelectedFile();
		PolicyReaderConfig.saveLastFileSelectDir(file);
		
		setSaveDumpFile(file);
	}
	
	void setSaveDumpFile(File saveFile)
	{
		smdumpFileNameTextField.setText(saveFile.getPath());
		connectInfo.setSaveDumpFileName(saveFile.getPath());
		// The caret is moved to the end so the file name part of a long path stays visible.
		smdumpFileNameTextField.setCaretPosition(smdumpFileNameTextField.getDocument().getLength());

	}
	
	/**
	 * The screen is copied first so that hasPassword sees what was just typed. Without a password,
	 * ok stays false. The Connect handler still hides the dialog, so showDialog then returns null.
	 */
	void doRunOpen()
	{
		copyFromScreen();
		if (!connectInfo.hasPassword())
		{
			GuiUtil.showMessage(this, "Password field is blank - you will need a password to continue");
			return;
		}
		setOk(true);
	}
	
	/**
	 * The connect name and the save check box are not read here. Their own handlers write them
	 * straight to connectInfo.
	 */
	void copyFromScreen()
	{
		ConnectType connectType = (ConnectType)typeComboBox.getSelectedItem();
		connectInfo.setConnectType(connectType);
		connectInfo.setJdbcDriver((String) jdbcDriverComboBox.getSelectedItem());
		connectInfo.setJdbcJarPath(jdbcJarPathTextField.getText());
		
		connectInfo.setJdbcConnectUrl(jdbcConnectUrlTextField.getText());
		connectInfo.setJdbcUserName(jdbcUsernameTextField.getText());
		connectInfo.setJdbcPassword(jdbcPasswordPasswordField.getText());
		
		connectInfo.setLdapProviderUrl(ldapProviderUrlTextField.getText());
		connectInfo.setLdapUsername(ldapUsernameTextField.getText());
		connectInfo.setLdapPassword(ldapPasswordPasswordField.getText());
		connectInfo.setLdapAuthMethod((String)ldapAuthMethodComboBox.getSelectedItem());
		connectInfo.setLdapRoot(rootDnTextField.getText());
		connectInfo.setSaveDumpFileName(smdumpFileNameTextField.getText());
	}
	
	/**
	 * Clearing the name forces doSave down its prompt branch, so a new entry is added instead of
	 * overwriting the one with the old name.
	 */
	void doSaveAs()
	{
		connectInfo.setConnectName(null);
		doSave();
	}
	
	/**
	 * With no name, a copy of the working object is inserted at the top of the saved list, so later
	 * edits or selections in the dialog do not change the saved entry. With a name, every saved
	 * entry of that name receives a copy. Screen values are copied in even when the name prompt is
	 * cancelled.
	 */
	void doSave()
	{
		copyFromScreen();
		String currentName = connectInfo.getConnectName();
		if (currentName == null || currentName.length() == 0)
		{
			String name = GuiUtil.AskStringQuestion(this, "Please enter a name to save this entry");
			// A null answer means the prompt was dismissed; nothing is added to the list or saved.
			if (name == null) return;
			connectInfo.setConnectName(name);
			PolicyStoreConnectInfo newConnectInfo = new PolicyStoreConnectInfo();
			newConnectInfo.copyFrom(connectInfo);
			newConnectInfo.setChanged(true);
			connectList.getSearchList().add(0,newConnectInfo); // add at top
		}
		else
		{
			for (PolicyStoreConnectInfo connectInfoStore : connectList.getSearchList())
			{
				if (Utils.equalsWithNull(connectInfoStore.getConnectName(), connectInfo.getConnectName()))
				{
					connectInfoStore.copyFrom(connectInfo);
					connectInfoStore.setChanged(true);
				}
			}
		}
		connectList.saveIfChanged();
	}
	
	/**
	 * The unnamed working object cannot be removed. Unlike doSave, this writes the list
	 * unconditionally with save().
	 */
	void doRemove()
	{
		if (connectInfo.getConnectName() == null)
		{
			// can not remove this
			return;
		}
		connectList.getSearchList().remove(connectInfo);
		connectList.save();
	}
	

	
	/**
	 * This is the shared handler for every button registered with this. Any Throwable is logged
	 * and reported in an error dialog instead of escaping the event thread, and the dialog is then
	 * left as it was.
	 */
	public void actionPerformed(ActionEvent e)
	{
		try 
		{
			if (e.getSource() == cancelButton)
			{
				setVisible(false);
			}
			else if (e.getSource() == connectButton)
			{
				doRunOpen();
				setVisible(false);
			}
			else if (e.getSource() == saveButton)
			{
				doSave();
			}
			else if (e.getSource() == saveAsButton)
			{
				doSaveAs();
			}
			else if (e.getSource()  == removeButton)
			{
				doRemove();
			}
			else if (e.getSource() == selectSmdumpFileButton)
			{
				doSelectSaveDumpFile();
			}
		}
		catch (Throwable except)
		{
			Utils.logException(except);
			ReportErrorDialog.showDialog(except,this);
		}
	}
	

	

}
