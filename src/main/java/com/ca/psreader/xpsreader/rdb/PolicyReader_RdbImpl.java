package com.ca.psreader.xpsreader.rdb;

import com.ca.psreader.util.PolicyStoreConnectInfo;
import com.ca.psreader.xpsreader.PolicyReader;
import com.ca.psreader.xpsreader.PolicyReader_Abstract;
import com.ca.starclient.util.RuntimeProperties;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public class PolicyReader_RdbImpl extends PolicyReader_Abstract implements PolicyReader {

	@Override
	public void readFromFile(String fileName) throws Exception {
	}

	@Override
	public void readInput(InputStream is) throws Exception {
	}

	@Override
	public void readInput() {
	}

	/**
	 * Only this overload loads data. The connection settings go into the properties that
	 * PolicyReader_RdbImplMain reads, and its loaded store becomes this reader's store.
	 */
	@Override
	public void readInput(PolicyStoreConnectInfo connectInfo) {
		registerDriver(connectInfo);
		RuntimeProperties props = PolicyReader_RdbImplMain.getPolicyStoreConnectProperties();
		props.setProperty("dbdriver", connectInfo.getJdbcDriver());
		props.setProperty("dbpath", connectInfo.getJdbcConnectUrl());
		props.setProperty("dbuser", connectInfo.getJdbcUserName());
		props.setProperty("dbpassword", connectInfo.getJdbcPassword());
		PolicyReader_RdbImplMain main = new PolicyReader_RdbImplMain();
		this.policyStore = main.runLoad();
	}

	/**
	 * Makes the JDBC driver named in the connect dialog known to DriverManager: loaded from its jar
	 * file when a jar path is given, else from the class path.
	 */
	public static void registerDriver(PolicyStoreConnectInfo connectInfo) {
		String driverName = connectInfo.getJdbcDriver();
		String jarPath = connectInfo.getJdbcJarPath();
		if (driverName == null || driverName.trim().length() == 0) {
			return;
		}
		try {
			if (jarPath == null || jarPath.trim().length() == 0) {
				Class.forName(driverName.trim());
				return;
			}
			URL jarUrl = new File(jarPath.trim()).toURI().toURL();
			ClassLoader loader = new URLClassLoader(new URL[] { jarUrl }, PolicyReader_RdbImpl.class.getClassLoader());
			Driver driver = (Driver) Class.forName(driverName.trim(), true, loader).getDeclaredConstructor().newInstance();
			DriverManager.registerDriver(new DriverDelegate(driver));
		} catch (Exception e) {
			throw new RuntimeException("Cannot load JDBC driver " + driverName + " from " + jarPath, e);
		}
	}

	/**
	 * DriverManager only hands out drivers whose class its caller's class loader can see, so a
	 * driver loaded from another jar is registered through this class.
	 */
	static class DriverDelegate implements Driver {
		Driver driver;

		DriverDelegate(Driver driver) {
			this.driver = driver;
		}

		public Connection connect(String url, Properties info) throws SQLException {
			return driver.connect(url, info);
		}

		public boolean acceptsURL(String url) throws SQLException {
			return driver.acceptsURL(url);
		}

		public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) throws SQLException {
			return driver.getPropertyInfo(url, info);
		}

		public int getMajorVersion() {
			return driver.getMajorVersion();
		}

		public int getMinorVersion() {
			return driver.getMinorVersion();
		}

		public boolean jdbcCompliant() {
			return driver.jdbcCompliant();
		}

		public Logger getParentLogger() throws SQLFeatureNotSupportedException {
			return driver.getParentLogger();
		}
	}
}
