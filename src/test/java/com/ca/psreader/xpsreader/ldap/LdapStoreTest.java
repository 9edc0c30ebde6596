/*
 * Checks that the LDAP readers build the same policy store from three sources: the sample LDIF
 * file, a live directory loaded from that file, and a dump written from the live directory. One
 * in-memory UnboundID server is started for the whole class with the LDIF imported, and
 * connectInfo points readers at its port. describe turns a store into sorted text, so two stores
 * compare with one string equality. Other tests read a rewritten LDIF variant and run the
 * program's main classes in child JVMs against the same server.
 */
package com.ca.psreader.xpsreader.ldap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ca.psreader.main.PolicyReaderMain;
import com.ca.psreader.util.PolicyStoreConnectInfo;
import com.ca.psreader.xpsreader.XSMObject;
import com.ca.psreader.xpsreader.XSMObjectProperty;
import com.ca.psreader.xpsreader.XSMPolicyStore;
import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;

import java.io.File;
import java.io.FileWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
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
 * The LDIF export, the live directory and its .smdumpLDAP dump of the same small policy store
 * (src/test/resources/sample-policystore.ldif), read through the program's own readers.
 */
public class LdapStoreTest {

	static final String ROOT = "dc=example,dc=com";
	static final String BIND_DN = "cn=Directory Manager";
	static final String BIND_PW = "secret";
	/**
	 * Object ids that the tests look up in stores read from the sample LDIF.
	 */
	static final String DOMAIN_OID = "03-5c1e7a20-8b3f-4d21-9a6e-0f2b7c4d9e11";
	static final String AGENT_OID = "01-7a3d2c10-4e5f-4a6b-8c7d-1e2f3a4b5c6d";

	/**
	 * Relative path, so the tests must run with the project root as the working directory.
	 */
	static File ldif = new File("src/test/resources/sample-policystore.ldif");
	/**
	 * Set once by startServer and shared by every test; url carries the port picked at start.
	 */
	static InMemoryDirectoryServer server;
	static String url;

	/**
	 * A new temporary folder for each test, removed after it.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@BeforeClass
	public static void startServer() throws Exception {
		// ROOT is the only base DN, so every imported entry must lie under it.
		InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig(ROOT);
		// No schema, so the custom object classes and attributes in the LDIF import without
		// definitions for them.
		config.setSchema(null);
		// Entries carry only what the LDIF holds; added operational attributes could make the live
		// read differ from the file read that liveConnectGivesSameStoreAsLdif compares against.
		config.setGenerateOperationalAttributes(false);
		config.addAdditionalBindCredentials(BIND_DN, BIND_PW);
		// Port 0 lets the system pick a free port, which is read back into url once listening.
		config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", 0));
		server = new InMemoryDirectoryServer(config);
		// The true flag clears existing entries before the import.
		server.importFromLDIF(true, ldif);
		server.startListening();
		url = "ldap://localhost:" + server.getListenPort();
	}

	@AfterClass
	public static void stopServer() {
		// The true flag also closes open client connections.
		server.shutDown(true);
	}

	/**
	 * Returns a new object on each call, so a test that changes it, as
	 * savedDumpReopensToSameStoreAsLdif does, leaves other tests unaffected.
	 */
	PolicyStoreConnectInfo connectInfo() {
		PolicyStoreConnectInfo info = new PolicyStoreConnectInfo();
		info.setConnectType(PolicyStoreConnectInfo.ConnectType.LDAP);
		info.setLdapProviderUrl(url);
		info.setLdapUsername(BIND_DN);
		info.setLdapPassword(BIND_PW);
		info.setLdapRoot(ROOT);
		return info;
	}

	/** Every object by xid: class, parent and properties. */
	static String describe(XSMPolicyStore store) {
		// A TreeMap keyed by xid and sorted property strings make the text independent of lookup
		// iteration order. The parent is written by xid, as in "comp-0001: Component
		// parent=app-0001 [...]", so objects from two stores can be compared.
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

	/**
	 * Gives null for an absent property, otherwise the value's string form, so asserts compare
	 * against plain literals.
	 */
	static String prop(XSMObject obj, String name) {
		XSMObjectProperty prop = obj.getProperty(name);
		return prop == null ? null : prop.getPropertyValue().toString();
	}

	@Test
	public void ldifOpenBuildsStoreWithMergedExtensionObject() {
		XSMPolicyStore store = PolicyReaderMain.readPolicyStore(ldif);

		XSMObject domain = store.getSMObjectViaXid(DOMAIN_OID);
		assertEquals("Domain", domain.getClassName());
		assertEquals("Payroll Domain", prop(domain, "Name"));
		assertEquals("payroll resources", prop(domain, "Desc"));
		assertEquals("payroll-team", prop(domain, "Owner"));
		assertEquals(AGENT_OID, prop(domain, "AgentOid"));

		XSMObject agent = store.getSMObjectViaXid(AGENT_OID);
		assertEquals("Agent", agent.getClassName());
		assertEquals("WebAgent1", agent.getName());

		XSMObject app = store.getSMObjectViaXid("app-0001");
		assertEquals("Application", app.getClassName());
		assertEquals("Payroll", app.getName());
		// The link resolves to the domain object itself, not just to its id.
		assertTrue(app.getProperty("DomainLink").isObjLink());
		assertEquals(domain, app.getProperty("DomainLink").getPropertyValue().getObjLinkValue());

		XSMObject comp = store.getSMObjectViaXid("comp-0001");
		assertEquals("Component", comp.getClassName());
		assertEquals(app, comp.getParentObject());
	}

	@Test
	public void liveConnectGivesSameStoreAsLdif() {
		PolicyReader_LdapImpl reader = new PolicyReader_LdapImpl();
		reader.readInput(connectInfo());

		// Any difference in class, parent or property of any object shows up as a text difference.
		assertEquals(describe(PolicyReaderMain.readPolicyStore(ldif)), describe(reader.getPolicyStore()));
	}

	@Test
	public void savedDumpReopensToSameStoreAsLdif() throws Exception {
		PolicyStoreConnectInfo info = connectInfo();
		info.setSaveSmDumpFile(true);
		// Given without an extension; the writer adds ".smdumpLDAP", as the assert on the file
		// name checks.
		info.setSaveDumpFileName(new File(tmp.getRoot(), "store").getPath());
		RawPolicyWriter_LdapDump writer = new RawPolicyWriter_LdapDump();
		writer.runMain(info);
		File dump = writer.getSaveFile();
		assertEquals("store.smdumpLDAP", dump.getName());

		assertEquals(describe(PolicyReaderMain.readPolicyStore(ldif)), describe(PolicyReaderMain.readPolicyStore(dump)));
	}

	static String base64(String text) {
		return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
	}

	@Test
	public void ldifReadsBase64EntryOidLinkAndTombstone() throws Exception {
		// The variant rewrites one link in the sample so that it names the domain by its OID. It
		// also appends an agent whose dn and cn are base64 ("dn::", "cn::"), with a non-ASCII cn,
		// and an xpsObject marked with xpsTombstone: 1.
		String text = new String(Files.readAllBytes(ldif.toPath()), StandardCharsets.UTF_8)
				.replace("111[0]L=200", "111[0]L=" + DOMAIN_OID)
				+ "\ndn:: " + base64("policyOid=01-0002," + PolicyReader_LdapImplMain.policySrv4OUPath + "," + ROOT)
				+ "\nobjectClass: policyAgent\npolicyOid: 01-0002\ncn:: " + base64("Agent Zwei \u00e4")
				+ "\n\ndn: xpsNumber=203," + PolicyReader_LdapImplMain.xpsOUPath + "," + ROOT
				+ "\nobjectClass: xpsObject\nxpsNumber: 203\nxpsCategory: 2\nxpsClass: 102\nxpsParent: 201"
				+ "\nxpsGUID: comp-0002\nxpsTombstone: 1\n";
		File file = tmp.newFile("variant.ldif");
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
		XSMPolicyStore store = PolicyReaderMain.readPolicyStore(file);

		// The base64 cn is decoded as UTF-8, which keeps the umlaut.
		assertEquals("Agent Zwei \u00e4", store.getSMObjectViaXid("01-0002").getName());

		// The rewritten link must resolve without creating a placeholder object under this xid.
		assertNull(store.getSMObjectViaXid("ErrorReferenceXPSNumber"));
		XSMObject domain = store.getSMObjectViaXid(DOMAIN_OID);
		assertEquals("Domain", domain.getClassName());
		assertEquals(domain, store.getSMObjectViaXid("app-0001").getProperty("DomainLink").getPropertyValue().getObjLinkValue());

		XSMObject deleted = store.getSMObjectViaXid("comp-0002");
		assertNotNull(deleted);
		// A tombstoned object is still read, but it sits under the "WarningObjectPendingDelete"
		// parent instead of its own.
		assertEquals("WarningObjectPendingDelete", deleted.getParentObject().getXid());
	}

	/**
	 * Runs mainClass in a child JVM with the test classpath and dir as its working directory.
	 * stdout and stderr are merged into dir/<class>.out. The test fails on a 120 s timeout, a
	 * nonzero exit or any "Exception" in the output, and the output serves as the failure message.
	 */
	String runMain(File dir, String mainClass, String... args) throws Exception {
		List<String> cmd = new ArrayList<String>();
		cmd.add(System.getProperty("java.home") + "/bin/java");
		cmd.add("-cp");
		cmd.add(System.getProperty("java.class.path"));
		cmd.add(mainClass);
		for (String arg : args)
			cmd.add(arg);
		File out = new File(dir, mainClass + ".out");
		Process process = new ProcessBuilder(cmd).directory(dir).redirectErrorStream(true).redirectOutput(out).start();
		assertTrue(process.waitFor(120, TimeUnit.SECONDS));
		String text = new String(Files.readAllBytes(out.toPath()));
		assertEquals(text, 0, process.exitValue());
		assertFalse(text, text.contains("Exception"));
		return text;
	}

	@Test
	public void mainsReadDirectoryAndLdif() throws Exception {
		File dir = tmp.newFolder("cwd");
		// The mains run in dir, so their connect settings are written there and point at the
		// in-memory server.
		FileWriter props = new FileWriter(new File(dir, "policyStoreConnect.properties"));
		props.write("ldapProviderUrl=" + url + "\nldapUserDn=" + BIND_DN + "\nldapUserPassword=" + BIND_PW
				+ "\nldapRootDn=" + ROOT + "\nldapAuthMethod=simple\n");
		props.close();
		// Absolute, because the children run in the temporary folder, not the project root.
		String ldifPath = ldif.getAbsolutePath();

		String live = runMain(dir, PolicyReader_LdapImplMain.class.getName());
		assertTrue(live, live.contains("============== Starting Object Dump"));
		assertTrue(live, live.contains("entries returned: 3"));

		runMain(dir, RawPolicyWriter_LdapDump.class.getName());
		// When no save name is given, the dump lands under this default name in the working
		// directory.
		File dump = new File(dir, "savePolicyStore.smdumpLDAP");
		assertTrue(dump.exists());
		assertNotNull(PolicyReaderMain.readPolicyStore(dump).getSMObjectViaXid("app-0001"));

		String jndi = runMain(dir, LdapTest2.class.getName());
		assertTrue(jndi, jndi.contains("read xpsNumber: 202:Component"));
		assertTrue(jndi, jndi.contains("read " + DOMAIN_OID + ":Domain"));

		String ldifMain = runMain(dir, "com.ca.psreader.xpsreader.ldif.PolicyReader_LdifImplMain", ldifPath);
		assertTrue(ldifMain, ldifMain.contains("Classes that were skipped during read"));
		// This run is only checked for a zero exit and no "Exception" in its output.
		runMain(dir, "com.ca.psreader.xpsreader.ldif.XPolicyReader_LdifImpl", ldifPath);
	}
}
