/*
 * Connects the main frame to a relational policy store kept in a local PostgreSQL database. It
 * checks the objects, links and statistics that get loaded, and that the connect dialog's save
 * option writes a dump file that opens to the same store. The sample store is created once for the
 * class and dropped afterwards. Each test gets a new visible frame, and every window is disposed
 * afterwards. connect sets the frame's connect info and waits for loadFromPolicyStore on the EDT,
 * so the lines after it see the loaded store.
 */
package com.ca.psreader.xpsgui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ca.psreader.util.PolicyStoreConnectInfo;
import com.ca.psreader.xpsreader.XSMObject;
import com.ca.psreader.xpsreader.XSMPolicyStore;
import com.ca.psreader.xpsreader.rdb.RdbStoreTest;

import java.awt.Window;
import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * File > Connect to Policy Store with type RDB, against the sample store in the machine's
 * PostgreSQL, the driver named by class and jar as in the connect dialog.
 */
public class RdbConnectWindowTest {

	/**
	 * Folder for the dump file; JUnit removes it after each test.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	PolicyReaderFrame frame;

	@BeforeClass
	public static void createStore() throws Exception {
		RdbStoreTest.createSampleStore();
	}

	@AfterClass
	public static void dropStore() throws Exception {
		RdbStoreTest.dropSampleStore();
	}

	@Before
	public void openFrame() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			frame = new PolicyReaderFrame();
			frame.pack();
			frame.setVisible(true);
		});
	}

	@After
	public void closeWindows() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			for (Window window : Window.getWindows())
				window.dispose();
		});
	}

	/**
	 * Finds the driver jar on the test class path by its file-name prefix and fails with an
	 * AssertionError if none is there. The connect info names the jar and the driver class
	 * separately, as the dialog does.
	 */
	static String driverJar() {
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
			if (new File(entry).getName().startsWith("postgresql-"))
				return entry;
		throw new AssertionError("no postgresql jar on the test class path");
	}

	PolicyStoreConnectInfo connectInfo() {
		PolicyStoreConnectInfo info = new PolicyStoreConnectInfo();
		info.setConnectType(PolicyStoreConnectInfo.ConnectType.RDB);
		info.setJdbcDriver("org.postgresql.Driver");
		info.setJdbcJarPath(driverJar());
		info.setJdbcConnectUrl(RdbStoreTest.URL);
		info.setJdbcUserName(RdbStoreTest.USER);
		info.setJdbcPassword("secret");
		return info;
	}

	void connect(PolicyStoreConnectInfo info) throws Exception {
		frame.connectInfo = info;
		SwingUtilities.invokeAndWait(() -> frame.loadFromPolicyStore());
	}

	static String prop(XSMObject obj, String name) {
		return obj.getProperty(name).getPropertyValue().toString();
	}

	@Test(timeout = 120000)
	public void connectShowsStoreAndStatistics() throws Exception {
		connect(connectInfo());

		XSMPolicyStore store = frame.polStore;
		assertSame(store, frame.getPolicyEditor().polStore);
		// Counts as shown only if some window is a visible statistics dialog.
		boolean statsShown = false;
		for (Window window : Window.getWindows())
			statsShown |= window instanceof PolicyStoreStatisticsDialog && window.isVisible();
		assertTrue(statsShown);

		XSMObject domain = store.getSMObjectViaXid(RdbStoreTest.DOMAIN_OID);
		assertEquals("Domain", domain.getClassName());
		assertEquals("Payroll Domain", prop(domain, "Name"));
		XSMObject realm = store.getSMObjectViaXid(RdbStoreTest.REALM_OID);
		assertEquals("Realm", realm.getClassName());
		// Parent links are compared by identity: the realm hangs under the domain, and below the
		// rule under the realm.
		assertSame(domain, realm.getParentObject());
		XSMObject rule = store.getSMObjectViaXid("0b-00000000-0000-0000-0000-000000000001");
		assertSame(realm, rule.getParentObject());
		// The multi-valued ruleaction renders as its values joined by a comma.
		assertEquals("GET,POST", prop(rule, "ruleaction"));
		XSMObject agentType = store.getSMObjectViaXid("10-00000000-0000-0000-0000-000000000001");
		assertEquals(2, agentType.getProperty("Values").getPropertyValue().size());

		XSMObject app = store.getSMObjectViaXid("app-0001");
		assertEquals("Application", app.getClassName());
		assertEquals("Payroll", app.getName());
		assertSame(domain, app.getParentObject());
		assertEquals("payroll-team", prop(app, "Owner"));
		// RealmLink resolves to the very realm object loaded above.
		assertSame(realm, app.getProperty("RealmLink").getPropertyValue().getObjLinkValue());

		StringWriter stats = new StringWriter();
		// The printed statistics are captured into a string so their text can be searched.
		store.printStats(new PrintWriter(stats));
		assertTrue(stats.toString(), stats.toString().contains("XPSDict Root Classes\n  Class : Class\t contains : 9"));
		assertTrue(stats.toString(), stats.toString().contains("There are no reference errors or orphaned objects"));
	}

	@Test(timeout = 120000)
	public void connectWithSaveWritesDumpTheWindowOpens() throws Exception {
		// The typed name has no extension; the file checked below carries the .smdumpRDB
		// extension.
		File typed = new File(tmp.getRoot(), "payroll");
		final PolicyStoreConnectInfo[] chosen = new PolicyStoreConnectInfo[1];
		SwingUtilities.invokeAndWait(() -> {
			SelectPolicyStoreConnectDialog dialog = new SelectPolicyStoreConnectDialog(frame);
			dialog.setData(null);
			dialog.jdbcDriverComboBox.setSelectedItem("org.postgresql.Driver");
			dialog.jdbcJarPathTextField.setText(driverJar());
			dialog.jdbcConnectUrlTextField.setText(RdbStoreTest.URL);
			dialog.jdbcUsernameTextField.setText(RdbStoreTest.USER);
			dialog.jdbcPasswordPasswordField.setText("secret");
			dialog.saveSmDumpFileCheckBox.doClick();
			dialog.smdumpFileNameTextField.setText(typed.getPath());
			dialog.connectButton.doClick();
			// Only an accepted dialog yields connect info; otherwise chosen stays null and the
			// assertion below fails.
			if (dialog.isOk())
				chosen[0] = dialog.getConnectInfo();
		});
		assertNotNull(chosen[0]);
		connect(chosen[0]);

		File dump = new File(tmp.getRoot(), "payroll.smdumpRDB");
		assertTrue(dump.exists());
		// The frame title ends with the dump file's name.
		assertTrue(frame.getTitle(), frame.getTitle().endsWith(" - payroll.smdumpRDB"));
		XSMPolicyStore opened = frame.polStore;

		// A second, direct connect to the database gives a store to compare with the one just
		// loaded, through describe.
		connect(connectInfo());
		assertEquals(RdbStoreTest.describe(frame.polStore), RdbStoreTest.describe(opened));
	}
}
