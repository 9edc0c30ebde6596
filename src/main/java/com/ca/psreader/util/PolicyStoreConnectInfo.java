/*
 * Holds the settings for connecting to a policy store over either LDAP or a relational database
 * through JDBC, and picks the dump-file extension that matches the connection type. Each password
 * is kept in two forms: a transient plain value and an encrypted copy made by DataEncryptor when a
 * password is set. The getters decrypt that copy the first time the plain value is missing.
 * Whether the encrypted copy is produced at all depends on the static storePassword switch.
 * Instances compare equal by connectName alone.
 */
package com.ca.psreader.util;

/**
 * Holds the connect information for the policy store or RDB.
 *
 */
public class PolicyStoreConnectInfo		{

	/**
	 * Sole key for equals and the text returned by toString, so it works as the entry's identity
	 * in lists.
	 */
	String	connectName;
	
	public enum ConnectType { LDAP,RDB };
	
	/**
	 * New instances start as RDB, so hasPassword and getSaveFileExtension use the JDBC branch
	 * until setConnectType changes it.
	 */
	ConnectType		connectType = ConnectType.RDB;
	String			jdbcDriver;
	String			jdbcJarPath;
	String			jdbcConnectUrl;
	String			jdbcUserName;
	/**
	 * Marked transient so Java serialization leaves it out; after loading, getJdbcPassword
	 * rebuilds it from jdbcEncryptedPassword.
	 */
	transient String			jdbcPassword;
	String			jdbcEncryptedPassword;
	
	String			ldapProviderUrl;
	String			ldapUsername;
	transient String			ldapPassword;
	String			ldapEncryptedPassword;
	String			ldapRoot;
	/**
	 * Default authentication method for LDAP binds; copyFrom overwrites it, including with null.
	 */
	String			ldapAuthMethod = "simple";

	boolean			saveSmDumpFile = false;
	String			saveDumpFileName;
	
	/**
	 * This is static, so it applies to every instance. When false, setting a password leaves the
	 * encrypted field null and the password lives only in memory. It follows the
	 * StoreConnectPassword setting, which PolicyReaderConfig.setStoreConnectPassword also sets here.
	 */
	static		boolean	storePassword = PolicyReaderConfig.isStoreConnectPassword();

	/**
	 * Transient because it is only a helper for encryptPassword and the lazy decryption in the
	 * password getters.
	 */
	transient	DataEncryptor encryptor = new DataEncryptor();

	/**
	 * No setter in this class raises this flag; callers must call setChanged(true) themselves
	 * after an edit.
	 */
	transient boolean changed = false;

	public String getConnectName() {
		return connectName;
	}

	public void setConnectName(String connectName) {
		this.connectName = connectName;
	}
	
	/**
	 * Copies the values from the specified object
	 */
	public void copyFrom(PolicyStoreConnectInfo connectInfo)
	{
		// Copies every persisted field plus both plain passwords; the changed flag and the
		// encryptor are left as they are on this instance.
		this.connectName = connectInfo.connectName;
		
		this.connectType = connectInfo.connectType;
		
		this.jdbcDriver = connectInfo.jdbcDriver;
		this.jdbcJarPath = connectInfo.jdbcJarPath;
		this.jdbcConnectUrl = connectInfo.jdbcConnectUrl;
		this.jdbcUserName = connectInfo.jdbcUserName;
		this.jdbcPassword = connectInfo.jdbcPassword;
		this.jdbcEncryptedPassword = connectInfo.jdbcEncryptedPassword;
		
		this.ldapProviderUrl = connectInfo.ldapProviderUrl;
		this.ldapUsername = connectInfo.ldapUsername;
		this.ldapPassword = connectInfo.ldapPassword;
		this.ldapAuthMethod = connectInfo.ldapAuthMethod;
		this.ldapRoot = connectInfo.ldapRoot;
		this.ldapEncryptedPassword = connectInfo.ldapEncryptedPassword;
		
		this.saveSmDumpFile = connectInfo.saveSmDumpFile;
		this.saveDumpFileName = connectInfo.saveDumpFileName;
	}
	
	public ConnectType getConnectType() {
		return connectType;
	}

	public void setConnectType(ConnectType connectType) {
		this.connectType = connectType;
	}

	public  static	String		saveFileExtensionForLDAP = ".smdumpLDAP";	
	public  static	String		saveFileExtensionForRDB = ".smdumpRDB";	

	/**
	 * Maps a type to its file suffix, for example LDAP to ".smdumpLDAP"; a null type makes the
	 * switch throw NullPointerException.
	 */
	public static	String getSaveFileExtensionForType(ConnectType type)
	{
		switch (type)
		{
		case LDAP:
			return saveFileExtensionForLDAP;
		case RDB:
			return saveFileExtensionForRDB;
		}
		return null;
	}

	public 	String getSaveFileExtension()
	{
		return PolicyStoreConnectInfo.getSaveFileExtensionForType(getConnectType());
	}


	/**
	 * Goes through the getters rather than the fields, so a password that exists only in encrypted
	 * form is decrypted here; a null or empty password counts as absent.
	 */
	public boolean hasPassword()
	{
		switch (connectType)
		{
		case RDB:
			if (getJdbcPassword() != null &&	getJdbcPassword().length() != 0 )
				return true;
			else
				return false;
		case LDAP:
			if ((getLdapPassword()!= null) && (getLdapPassword().length() != 0))
				return true;
			else
				return false;
		}
		return false;
	}
	
	public String getJdbcDriver() {
		return jdbcDriver;
	}
	public void setJdbcDriver(String jdbcDriver) {
		this.jdbcDriver = jdbcDriver;
	}
	public String getJdbcJarPath() {
		return jdbcJarPath;
	}
	public void setJdbcJarPath(String jdbcJarPath) {
		this.jdbcJarPath = jdbcJarPath;
	}
	public String getJdbcConnectUrl() {
		return jdbcConnectUrl;
	}
	public void setJdbcConnectUrl(String jdbcConnectUrl) {
		this.jdbcConnectUrl = jdbcConnectUrl;
	}
	public String getJdbcUserName() {
		return jdbcUserName;
	}
	public void setJdbcUserName(String jdbcUserName) {
		this.jdbcUserName = jdbcUserName;
	}

	public String getJdbcPassword() {
		// Decrypts lazily and caches the result, so decryptString runs at most once per loaded
		// instance until the password is set again.
		if ( (jdbcPassword  == null) && (jdbcEncryptedPassword != null) )
		{	// need to decrypt the password first
			jdbcPassword = encryptor.decryptString(jdbcEncryptedPassword);

		}
		return jdbcPassword;
	}

	/**
	 * Returns null when storePassword is off or the password is null, which leaves the matching
	 * encrypted field empty.
	 */
	String encryptPassword(String password)
	{
		if (storePassword	== false)	
			return null;
		if (password == null)
			return null;
		return encryptor.encryptString(password);
	}
	
	public void setJdbcPassword(String jdbcPassword) {
		this.jdbcPassword = jdbcPassword;
		// Recomputed on every set, so setting null also clears the encrypted copy and the getter
		// then returns null.
		jdbcEncryptedPassword = encryptPassword(jdbcPassword);
	}

	public String getLdapProviderUrl() {
		return ldapProviderUrl;
	}
	public void setLdapProviderUrl(String ldapProviderUrl) {
		this.ldapProviderUrl = ldapProviderUrl;
	}
	public String getLdapUsername() {
		return ldapUsername;
	}
	public void setLdapUsername(String ldapUsername) {
		this.ldapUsername = ldapUsername;
	}
	public String getLdapPassword() {
		if ( (ldapPassword  == null) && (ldapEncryptedPassword != null) )
		{	// need to decrypt the password first
			// Same lazy decrypt-and-cache step as getJdbcPassword, applied to the LDAP password.
			ldapPassword = encryptor.decryptString(ldapEncryptedPassword);

		}
		return ldapPassword;
	}
	public void setLdapPassword(String ldapPassword) {
		this.ldapPassword = ldapPassword;
		this.ldapEncryptedPassword = encryptPassword(ldapPassword);
	}
	public String getLdapAuthMethod() {
		return ldapAuthMethod;
	}
	public void setLdapAuthMethod(String ldapAuthMethod) {
		this.ldapAuthMethod = ldapAuthMethod;
	}
	public String getLdapRoot() {
		return ldapRoot;
	}
	public void setLdapRoot(String ldapRoot) {
		this.ldapRoot = ldapRoot;
	}
	public boolean isSaveSmDumpFile() {
		return saveSmDumpFile;
	}
	public void setSaveSmDumpFile(boolean saveSmDumpFile) {
		this.saveSmDumpFile = saveSmDumpFile;
	}
	public String getSaveDumpFileName() {
		return saveDumpFileName;
	}
	public void setSaveDumpFileName(String saveDumpFileName) {
		this.saveDumpFileName = saveDumpFileName;
	}

	public boolean isChanged() {
		return changed;
	}

	/**
	 * The list class clears this flag on load and after each save, and saves only when some entry
	 * has it set.
	 */
	public void setChanged(boolean changed) {
		this.changed = changed;
	}

	@Override
	public String toString()
	{
		return connectName;
	}
	
    @Override
    public boolean equals(Object o)
	{
		// check if it's the same object type
		if (!(o instanceof PolicyStoreConnectInfo))
			return false;

		PolicyStoreConnectInfo ci = (PolicyStoreConnectInfo) o;
		// Two entries with the same name but different URLs or credentials compare equal; two null
		// names are equal too.
		return	 Utils.equalsWithNull(connectName,ci.getConnectName());
		
	}
	
}
