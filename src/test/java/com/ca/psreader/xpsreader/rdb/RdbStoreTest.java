package com.ca.psreader.xpsreader.rdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ca.psreader.main.PolicyReaderMain;
import com.ca.psreader.xpsreader.XSMObject;
import com.ca.psreader.xpsreader.XSMObjectProperty;
import com.ca.psreader.xpsreader.XSMPolicyStore;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The two mains of the relational store against the machine's PostgreSQL, holding the schema
 * script and the sample rows (src/test/resources/sample-policystore-rdb.sql).
 */
public class RdbStoreTest {

	/** One database per test JVM, so test runs of several builds at once don't meet. */
	public static final String DB = "psreader_rdb_" + ProcessHandle.current().pid();
	/**
	 * Points at the per-JVM database created by createSampleStore.
	 */
	public static final String URL = "jdbc:postgresql://127.0.0.1:5432/" + DB;
	/**
	 * The maintenance database; CREATE and DROP DATABASE must run from a connection to a database
	 * other than the target.
	 */
	static final String ADMIN_URL = "jdbc:postgresql://127.0.0.1:5432/postgres";
	public static final String USER = "postgres";
	public static final String DOMAIN_OID = "03-00000000-0000-0000-0000-000000000001";
	public static final String REALM_OID = "06-00000000-0000-0000-0000-000000000001";

	/** A fresh database with the tables in the schema named like the user, which the extra-table scan reads. */
	public static void createSampleStore() throws Exception {
		// Drops first, so a database left by an earlier run with the same pid does not make CREATE
		// fail.
		dropSampleStore();
		try (Connection con = DriverManager.getConnection(ADMIN_URL, USER, ""); Statement st = con.createStatement()) {
			st.execute("CREATE DATABASE " + DB);
		}
		try (Connection con = DriverManager.getConnection(URL, USER, ""); Statement st = con.createStatement()) {
			// Under PostgreSQL's default search_path ("$user", public), unqualified tables in the
			// scripts are created in this schema, since it is named like the user.
			st.execute("CREATE SCHEMA " + USER);
			// Each script runs as one execute of many statements, and the schema must come before
			// the sample rows that fill its tables. The files are read in the platform charset.
			st.execute(new String(Files.readAllBytes(new File("src/main/resources/sql/policystore-schema.sql").toPath())));
			st.execute(new String(Files.readAllBytes(new File("src/test/resources/sample-policystore-rdb.sql").toPath())));
		}
	}

	public static void dropSampleStore() throws Exception {
		try (Connection con = DriverManager.getConnection(ADMIN_URL, USER, ""); Statement st = con.createStatement()) {
			// FORCE ends other sessions on the database, such as ones left open by child JVMs,
			// which would otherwise block the drop.
			st.execute("DROP DATABASE IF EXISTS " + DB + " WITH (FORCE)");
		}
	}

	/** Every object by xid: class, parent and properties. */
	public static String describe(XSMPolicyStore store) {
		// Renders the store in the same way as the LDAP test: sorted by xid, sorted properties,
		// parent given by xid.
		TreeMap<String, String> lines = new TreeMap<String, String>();
		for (XSMObject obj : store.getObjStore().getObjLookup().values()) {
			List<String> props = new ArrayList<String>();
			for (XSMObjectProperty prop : obj.getProperties().getList())
				props.add(prop.toString());
			Collections.sort(props);
			XSMObject parent = obj.getParentObject();
			lines.put(obj.getXid(), obj.getClassName() + " parent=" + (parent == null ? null : parent.getXid()) + " " + props);
		}
		StringBuilder sb = new StringBuilder();
		for (String xid : lines.keySet())
			sb.append(xid).append(": ").append(lines.get(xid)).append('\n');
		return sb.toString();
	}

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@BeforeClass
	public static void createStore() throws Exception {
		createSampleStore();
	}

	@AfterClass
	public static void dropStore() throws Exception {
		dropSampleStore();
	}

	/**
	 * Like the LDAP test's runMain, but it takes no arguments and passes on this JVM's user.home
	 * value to the child.
	 */
	String runMain(File dir, String mainClass) throws Exception {
		List<String> cmd = new ArrayList<String>();
		cmd.add(System.getProperty("java.home") + "/bin/java");
		cmd.add("-Duser.home=" + System.getProperty("user.home"));
		cmd.add("-cp");
		cmd.add(System.getProperty("java.class.path"));
		cmd.add(mainClass);
		File out = new File(dir, mainClass + ".out");
		Process process = new ProcessBuilder(cmd).directory(dir).redirectErrorStream(true).redirectOutput(out).start();
		assertTrue(process.waitFor(120, TimeUnit.SECONDS));
		String text = new String(Files.readAllBytes(out.toPath()));
		assertEquals(text, 0, process.exitValue());
		assertFalse(text, text.contains("Exception"));
		return text;
	}

	@Test
	public void mainsReadStoreSetByConnectProperties() throws Exception {
		File dir = tmp.newFolder("cwd");
		FileWriter props = new FileWriter(new File(dir, "policyStoreConnect.properties"));
		// These keys are read by the mains from the properties file in their working directory.
		props.write("dbpath=" + URL + "\ndbuser=" + USER + "\ndbpassword=secret\ndbdriver=org.postgresql.Driver\n");
		props.close();

		String text = runMain(dir, PolicyReader_RdbImplMain.class.getName());
		// The sample rows hold nine xpsObject entries.
		assertTrue(text, text.contains("Loading xps Policy objects from table xpsObject ...  found 9 entries"));
		assertTrue(text, text.contains("==== XPS Dictionary Objects ===="));
		assertTrue(text, text.contains("==== XPS Policy Objects ===="));
		// the application object, two levels down under the domain, with its own properties
		assertTrue(text, text.contains("        Class : Application\n             Payroll [xpsNumber :1008]"));
		assertTrue(text, text.contains("Owner:payroll-team"));
		assertTrue(text, text.contains("Payroll Realm [Oid :" + REALM_OID + "]"));
		assertTrue(text, text.contains("Values:2:COOKIE"));

		runMain(dir, RawPolicyWriter_RdbDump.class.getName());
		// With no save name set, the dump writer uses this default name in the working directory.
		File dump = new File(dir, "savePolicyStore.smdumpRDB");
		assertTrue(dump.exists());
		assertEquals("Domain", PolicyReaderMain.readPolicyStore(dump).getSMObjectViaXid(DOMAIN_OID).getClassName());
	}
}
