/*
 * Copies database tables into a gzip-compressed Java serialization stream written to a save file.
 * runMain(connectInfo) fixes the save file name and puts the JDBC settings into the shared
 * connection properties, then runMain() connects, opens the stream and writes the tables in a
 * fixed order: the NameConverter's mapped and append tables, other tables not yet dumped,
 * xpsObject rows split by obcategory, and xpsProperty. Each table becomes one SaveTable header
 * with its lowercase column names and zero-based offsets, followed by one SaveTableRow per result
 * row, so a reader must take the objects back in the same sequence. loadedTablesMap records tables
 * already dumped so the search for extra tables skips them.
 */
package com.ca.psreader.xpsreader.rdb;

import com.ca.psreader.util.PolicyStoreConnectInfo;
import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsreader.rdb.SaveTable.SaveTableType;
import com.ca.psreader.xpsreader.xpsdb.NameConverter;
import com.ca.starclient.util.RuntimeProperties;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Properties;
import java.util.zip.GZIPOutputStream;

public class RawPolicyWriter_RdbDump {

	public static void main(String argv[]) {
		RawPolicyWriter_RdbDump main = new RawPolicyWriter_RdbDump();
		main.runMain();
	}

	/**
	 * Appends the RDB extension only when missing, so a name already ending with it is kept; the
	 * settings go into the static properties shared by every instance, overriding the same keys
	 * loaded from policyStoreConnect.properties.
	 */
	public void runMain(PolicyStoreConnectInfo connectInfo) {

		if (true) {
			this.saveFileName = connectInfo.getSaveDumpFileName();
			String suffix = PolicyStoreConnectInfo.saveFileExtensionForRDB;
			if (!saveFileName.endsWith(suffix)) {
				saveFileName = saveFileName + suffix;
			}
			saveFile = new File(saveFileName);
			PolicyReader_RdbImpl.registerDriver(connectInfo);
			RuntimeProperties props = getPolicyStoreConnectProperties();
			props.setProperty("dbdriver", connectInfo.getJdbcDriver());
			props.setProperty("dbpath", connectInfo.getJdbcConnectUrl());
			props.setProperty("dbuser", connectInfo.getJdbcUserName());
			props.setProperty("dbpassword", connectInfo.getJdbcPassword());
		}
		runMain();

	}

	/**
	 * Order matters: loadSmObjects fills loadedTablesMap before loadSmUnknownObjects lists the
	 * extra tables, and closeOutputStream must run for the gzip data to be finished.
	 */
	void runMain() {
		try {
			connect();
			openOutputStream();
			loadSmObjects();
			loadSmUnknownObjects();
			loadXPSDictObjects();
			loadXPSPolicyObjects();
			loadPolicyObjectProperties();
			closeOutputStream();
		} finally {
		}
	}

	static RuntimeProperties policyStoreConnectProperties = null;

	/**
	 * Loaded once from policyStoreConnect.properties in the working directory and cached; a
	 * missing or unreadable file leaves the properties empty.
	 */
	public static RuntimeProperties getPolicyStoreConnectProperties() {
		if (policyStoreConnectProperties == null) {
			Properties properties = new Properties();
			File file = new File("policyStoreConnect.properties");
			if (file.exists()) {
				try {
					FileInputStream in = new FileInputStream(file);
					try {
						properties.load(in);
					} finally {
						in.close();
					}
				} catch (FileNotFoundException e) {
					// Nothing to be done
				} catch (IOException e) {
					// Nothing to be done
				}
			}
			policyStoreConnectProperties = new RuntimeProperties();
			policyStoreConnectProperties.setProperties(properties);
		}
		return policyStoreConnectProperties;
	}

	PolicyStoreDBConnection dbCon = new PolicyStoreDBConnection();

	String getDBUser() {
		return getPolicyStoreConnectProperties().getProperty("dbuser");
	}

	public String getDBPath() {
		return getPolicyStoreConnectProperties().getProperty("dbpath");
	}

	/**
	 * Passes true as the default for when the key is absent.
	 */
	boolean isLoadExtraTables() {
		return getPolicyStoreConnectProperties().getPropertyAsBoolean(
				"loadExtraTables", true);
	}

	/**
	 * Reads everything from the cached properties, so runMain(connectInfo) or the properties file
	 * must have supplied dbpath, dbuser and dbpassword.
	 */
	void connect() {
		String user = getDBUser();
		String url = getDBPath();
		String dbdriver = getPolicyStoreConnectProperties().getProperty(
				"dbdriver");
		String dbpassword = getPolicyStoreConnectProperties().getProperty(
				"dbpassword");
		dbCon.connect(url, user, dbpassword);
	}

	String sqlConvertFile = "conf/NameMapSmObjRDB.properties";
	NameConverter nameConverter = new NameConverter(sqlConvertFile);

	boolean debug = true;

	/**
	 * Used as a set of table names; getListOfExtraTables compares lowercase metadata names against
	 * it, so a table matches only if the NameConverter gives its name in lowercase.
	 */
	HashMap<String, String> loadedTablesMap = new HashMap<String, String>();

	void addLoadedTable(String tableName) {
		loadedTablesMap.put(tableName, tableName);
	}

	boolean isAlreadyLoaded(String tableName) {
		if (loadedTablesMap.get(tableName) != null)
			return true;
		return false;
	}

	File saveFile = null;
	String saveFileName = "savePolicyStore";
	FileOutputStream fos = null;
	ObjectOutputStream oos = null;

	/**
	 * Opens only while oos is null; the ObjectOutputStream writes through the GZIPOutputStream
	 * into the file, and open errors are rethrown unchecked.
	 */
	void openOutputStream() {
		if (oos == null) {
			try {
				fos = new FileOutputStream(getSaveFile());
				GZIPOutputStream gz = new GZIPOutputStream(fos);
				oos = new ObjectOutputStream(gz);
			} catch (FileNotFoundException e) {
				throw new RuntimeException(e);
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
	}

	void writeToOutputStream(Object obj) {
		try {
			oos.writeObject(obj);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}

	}

	/**
	 * Closing oos also closes the gzip and file streams beneath it, which writes the gzip trailer;
	 * nulling both fields lets openOutputStream open a new file later.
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
	 * Used when runMain(connectInfo) has not set saveFile, giving ./savePolicyStore.smdumpRDB by
	 * default.
	 */
	public File getSaveFile() {
		if (saveFile == null) {
			File tmpDir = new File(".");
			saveFile = new File(tmpDir, saveFileName + ".smdumpRDB");
		}
		return saveFile;
	}

	/**
	 * Each name is recorded before its load, so it counts as loaded even if the query then fails.
	 */
	void loadSmObjects() {
		ArrayList<String> tables = nameConverter.getMapTables();
		for (String tableName : tables) {
			addLoadedTable(tableName);
			if (debug)
				System.out.println("Loading table " + tableName);
			loadSmObjects(tableName, SaveTableType.Table_SmObject);
		}

		// Now load the tables that are appended to existing objects
		tables = nameConverter.getAppendTables();
		for (String tableName : tables) {
			addLoadedTable(tableName);
			if (debug)
				System.out.println("Appending table " + tableName);
			loadSmObjects(tableName, SaveTableType.Table_SmAppendObject);
		}
	}

	/**
	 * Columns come from metadata, so a result with columns ID and NAME maps "id" to 0 and "name"
	 * to 1, matching the order addColumn fills each row; an empty table still writes its header.
	 */
	void loadSmObjects(String tableName, SaveTableType saveTableType) {
		Statement stmt = null;
		try {
			String sql = "select * from " + tableName;
			stmt = dbCon.getJdbcConnection().createStatement();
			ResultSet rset = stmt.executeQuery(sql);
			SaveTable saveTable = new SaveTable(tableName, saveTableType);
			boolean more = rset.next();
			ResultSetMetaData rsmd = rset.getMetaData();
			// save field names...
			for (int i = 1; i <= rsmd.getColumnCount(); i++) {
				String fieldName = rsmd.getColumnName(i);
				fieldName = fieldName.toLowerCase();
				int javaOffset = i - 1;
				saveTable.addColumns(fieldName, javaOffset);
			}
			// Save SaveTable
			writeToOutputStream(saveTable);

			while (more) {
				SaveTableRow row = new SaveTableRow();
				for (int i = 1; i <= rsmd.getColumnCount(); i++) {
					String fieldName = rsmd.getColumnName(i);
					fieldName = fieldName.toLowerCase();

					Object value = rset.getObject(i);
					row.addColumn(value);
				}

				writeToOutputStream(row);

				more = rset.next();
			}
		} catch (SQLException e) {
			// The exception is printed and dropped: rows already written stay in the stream and
			// the run goes on to the next table.
			e.printStackTrace();
		} finally {
			// Closing the statement also closes its result set.
			closeStatement(stmt);
		}
	}

	void loadSmUnknownObjects() {
		if (isLoadExtraTables()) {
			// Now for the unknown objects...

			ArrayList<String> tables = getListOfExtraTables();
			for (String tableName : tables) {
				if (debug)
					System.out.println("Loading SM Unknown table " + tableName);
				// references to the parent are not handled for this table
				if (tableName.equals("imsroleruledata6")) {
					System.out.println("  Skipping" + tableName
							+ " TODO - need to handle ref to parent, ");
				} else {
					loadSmObjects(tableName, SaveTableType.Table_SmUnknownObject);
				}
			}
		}
	}

	/**
	 * Lists base tables in the schema named by dbuser, lowercases each name and drops those
	 * already dumped or starting with "xps", which have their own steps; unlike the table loads,
	 * an SQLException here stops the run.
	 */
	ArrayList<String> getListOfExtraTables() {
		try {
			DatabaseMetaData dma = dbCon.getJdbcConnection().getMetaData();
			String[] types = { "TABLE" };
			ResultSet rs = dma.getTables(null, getDBUser(), "%", types);

			ResultSetMetaData rsmd = rs.getMetaData();
			int colCount = rsmd.getColumnCount();
			boolean more = rs.next();
			ArrayList<String> tableNames = new ArrayList<String>();
			while (more) {
				String tableName = rs.getString("TABLE_NAME");
				tableName = tableName.toLowerCase();
				if (!isAlreadyLoaded(tableName) && !tableName.startsWith("xps")) {
					tableNames.add(tableName);
				}
				more = rs.next();
			}
			rs.close();
			return tableNames;
		} catch (SQLException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}

	}

	/**
	 * Same layout as loadSmObjects but limited to xpsObject rows with obcategory 1; rows with a
	 * NULL obcategory match neither this query nor the one in loadXPSPolicyObjects.
	 */
	void loadXPSDictObjects() {
		Statement stmt = null;
		try {
			String tableName = "xpsObject";
			String sql = "select * from " + tableName
					+ " where obcategory = 1";
			stmt = dbCon.getJdbcConnection().createStatement();
			ResultSet rset = stmt.executeQuery(sql);
			SaveTable saveTable = new SaveTable(tableName,
					SaveTableType.Table_XPSDictObject);
			boolean more = rset.next();
			ResultSetMetaData rsmd = rset.getMetaData();
			// save field names...
			for (int i = 1; i <= rsmd.getColumnCount(); i++) {
				String fieldName = rsmd.getColumnName(i);
				fieldName = fieldName.toLowerCase();
				int javaOffset = i - 1;
				saveTable.addColumns(fieldName, javaOffset);
			}
			// Save SaveTable
			writeToOutputStream(saveTable);

			while (more) {
				SaveTableRow row = new SaveTableRow();
				for (int i = 1; i <= rsmd.getColumnCount(); i++) {
					String fieldName = rsmd.getColumnName(i);
					fieldName = fieldName.toLowerCase();
					Object value = rset.getObject(i);
					row.addColumn(value);
				}

				writeToOutputStream(row);

				more = rset.next();
			}

		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			closeStatement(stmt);
		}
	}

	/**
	 * Takes the xpsObject rows whose obcategory is not 1 under their own header type, so the two
	 * xpsObject sections can be told apart when read back.
	 */
	void loadXPSPolicyObjects() {
		Statement stmt = null;
		try {
			String tableName = "xpsObject";
			String sql = "select * from " + tableName
					+ " where obcategory <> 1";
			stmt = dbCon.getJdbcConnection().createStatement();
			ResultSet rset = stmt.executeQuery(sql);
			SaveTable saveTable = new SaveTable(tableName,
					SaveTableType.Table_XPSPolicyObject);
			boolean more = rset.next();
			ResultSetMetaData rsmd = rset.getMetaData();
			// save field names...
			for (int i = 1; i <= rsmd.getColumnCount(); i++) {
				String fieldName = rsmd.getColumnName(i);
				fieldName = fieldName.toLowerCase();
				int javaOffset = i - 1;
				saveTable.addColumns(fieldName, javaOffset);
			}
			// Save SaveTable
			writeToOutputStream(saveTable);

			while (more) {
				SaveTableRow row = new SaveTableRow();
				for (int i = 1; i <= rsmd.getColumnCount(); i++) {
					String fieldName = rsmd.getColumnName(i);
					fieldName = fieldName.toLowerCase();
					Object value = rset.getObject(i);
					row.addColumn(value);
				}

				writeToOutputStream(row);

				more = rset.next();
			}

		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			closeStatement(stmt);
		}

	}

	/**
	 * Accepts null for when createStatement failed; close errors are only printed.
	 */
	private void closeStatement(Statement stmt) {
		if (stmt != null) {
			try {
				stmt.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * xpsProperty is not recorded in loadedTablesMap; the "xps" prefix check already keeps it out
	 * of the extra tables.
	 */
	void loadPolicyObjectProperties() {
		String tableName = "xpsProperty";
		loadSmObjects(tableName, SaveTableType.Table_XPSProperty);
	}
}
