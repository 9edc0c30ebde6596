/*
 * Holds one lazily created set of application settings, merged in layers with later layers
 * winning. The order is: the bundled defaults, then the OS user name as "userid" if the defaults
 * leave it empty, then the local user settings file, then the local runtime settings file written
 * by the program itself. Static getters read the merged view. The setters update the merged view
 * and the matching local layer, and save that local layer back to its file.
 */
package com.ca.psreader.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.util.Properties;

/** define a single config to manage all startup and static values */
public class PolicyReaderConfig {

	/**
	 * The constant names are used through toString as property keys, so renaming one changes the
	 * stored key.
	 */
	public enum ConfigParameters {
		StoreConnectPassword,
		DefaultFileSelectDir
	}
	
	static PolicyReaderConfig instance = null;
	
	public static PolicyReaderConfig get() {
		if (instance == null) {
			instance = new PolicyReaderConfig();
		}
		return instance;
	}
	
	/**
	 * An absent key reads as false.
	 */
	public static boolean isStoreConnectPassword() {
		String name = ConfigParameters.StoreConnectPassword.toString();
		return getRuntimeProperties().getPropertyAsBoolean(name, false);
	}
	
	/**
	 * Also sets PolicyStoreConnectInfo.storePassword so that code reading that static flag sees
	 * the new value at once.
	 */
	public static void setStoreConnectPassword (boolean newValue) {
		String name = ConfigParameters.StoreConnectPassword.toString();
		get().setLocalValue(name, Boolean.toString(newValue));
		// Updates the merged view, since setLocalValue only touches and saves the local layer.
		getProperties().setProperty(name, Boolean.toString(newValue));
		PolicyStoreConnectInfo.storePassword = newValue;
	}
	
	// we expect the value to be in runtimeProperties
	public static String getDefaultFileSelectDir() {
		String name = ConfigParameters.DefaultFileSelectDir.toString();
		// Returns null when the key is absent from every layer.
		return getRuntimeProperties().getProperty(name, null);
	}
	
	// stored in the local runtime properties
	public static void saveLastFileSelectDir (File dir) {
		// Passing a file records its containing directory.
		if (dir.isFile())
			dir = dir.getParentFile();
		get().saveLastDirValue(dir);
	}
	
	/**
	 * Writes the whole local runtime layer to its file, not just this key; an IOException is
	 * ignored and the writer is closed again quietly in finally.
	 */
	void saveLastDirValue(File dir) {
		String name = ConfigParameters.DefaultFileSelectDir.toString();
		String value = dir.getPath();
		localRuntimeProps.setProperty(name, value);
		runtimeProperties.getProperties().setProperty(name, value);
		BufferedWriter bw = GuiUtil.getWriterToLocalResource(userRuntimeSettingsName);
		try {
			localRuntimeProps.store(bw, "Runtime Properties");
			bw.flush();
			bw.close();
		} catch (IOException e) {
			// silent error
		} finally {
			GuiUtil.closeQuietly(bw);
		}
	}

	public static RuntimeProperties getRuntimeProperties() {
		return get().runtimeProperties;
	}
	
	public static Properties getProperties() {
		return get().runtimeProperties.getProperties();
	}
	
	public static Properties getDefaultProperties() {
		return get().defaultProps;
	}
	
	public static Properties getLocalProperties() {
		return get().localProps;
	}
	
	// fields
	RuntimeProperties runtimeProperties = null;
	/**
	 * Loaded from the bundled resource and kept so setLocalValue can compare new values against
	 * the defaults.
	 */
	Properties defaultProps = null;
	Properties localProps = null;
	Properties localRuntimeProps = null;
	String defaultSettingsName = "conf/defaultSettings.properties";
	String userSettingsName = "conf/userSettings.properties.txt";
	String userRuntimeSettingsName = "conf/userRuntimeSettings.properties";
	String userSettingsSampleName = "conf/userSettings.properties.sample";
	
	
	/**
	 * Private so that get() is the only way to get an instance.
	 */
	private PolicyReaderConfig() {
		initConfig();
	}
	
	/**
	 * Clearing runtimeProperties is needed because initConfig does nothing while it is set; every
	 * layer is then read again.
	 */
	public void reloadConfig() {
		runtimeProperties = null;
		initConfig();		
	}
	
	void initConfig() {
		if (runtimeProperties == null) {
			runtimeProperties = new RuntimeProperties();
			// first get the defaults
			defaultProps = GuiUtil.needSystemPropertiesResource(defaultSettingsName);
			runtimeProperties.getProperties().putAll(defaultProps);			
			// then patch in the local settings
			String userid = runtimeProperties.getProperty("userid", "");
			// The fallback comes before the local layers are merged, so a userid in either local
			// file still overrides the OS user name.
			if (userid == null || userid.length() == 0) {
				// if empty - set to runtime userid
				runtimeProperties.getProperties().put("userid", System.getProperty("user.name"));			
			}
			
			localProps = GuiUtil.findLocalPropertiesResource(userSettingsName);
			// A missing local file becomes an empty layer, so the later code never sees null.
			if (localProps == null) {
				localProps = new Properties();
			}
			runtimeProperties.getProperties().putAll(localProps);
			// then put in the local RUNTIME settings (ones that come from program itself)
			localRuntimeProps = GuiUtil.findLocalPropertiesResource(userRuntimeSettingsName);
			if (localRuntimeProps == null) {
				localRuntimeProps = new Properties();
			}
			// Merged last, so values the program saved take precedence over user-edited settings.
			runtimeProperties.getProperties().putAll(localRuntimeProps);
		}
	}
	
	/**
	 * A value equal to the default is dropped from the local layer, and the file is written only
	 * when that layer changes. For example, with a default of "false": setting "false" while the
	 * local value is "true" removes the key and saves, while setting "true" over a local "true"
	 * does nothing.
	 */
	void setLocalValue(String name, String newValue) {
		// a value equal to the default is removed from the local settings
		String defaultValue = defaultProps.getProperty(name, null);
		String localValue = localProps.getProperty(name, null);
		if (defaultValue != null && defaultValue.equals(newValue)) {
			if (localValue != null) {
				localProps.remove(name);
				saveLocalProps();
			}
		} else if (localValue == null || (!localValue.equals(newValue))) {
			localProps.setProperty(name, newValue);
			saveLocalProps();
		}
	}
	
	void saveLocalProps () {
		GuiUtil.saveLocalConfig(userSettingsName, localProps, "Local SM Policy Reader settings");
	}
		
	/**
	 * Builds the path from the app data directory and the user settings name.
	 */
	public File getLocalConfigFile () {
		return new File(GuiUtil.getLocalAppDataDir(), userSettingsName);
	}
	
	public boolean doesLocalConfigFileExist() {
		return getLocalConfigFile().exists();
	}
	
	/**
	 * Copies the bundled sample into the local user settings file one line at a time; newLine
	 * writes the platform line separator.
	 */
	public void createLocalConfigFile() {
		BufferedReader br = null;
		BufferedWriter bw = null;
		try {
			br = GuiUtil.needSystemResource(userSettingsSampleName);
			bw = GuiUtil.getWriterToLocalResource(userSettingsName);
			String line = br.readLine();
			while (line != null) {
				bw.append(line);
				bw.newLine();
				line = br.readLine();
			}
			bw.flush();
			bw.close();
			br.close();
			
			} catch (IOException e) {
				// A read or write failure is rethrown with context, and finally still closes both
				// streams quietly.
				throw new RuntimeException ("Unable to create local config file", e);
			} finally {
				GuiUtil.closeQuietly(bw);
				GuiUtil.closeQuietly(br);
			}
	}
}
