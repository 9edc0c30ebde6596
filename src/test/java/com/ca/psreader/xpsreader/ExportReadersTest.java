/*
 * Reads sample exports through PolicyReaderMain.readPolicyStore and checks the object store built
 * from them: classes and counts, parent links, typed property values, links resolved by XID or by
 * reference, and reference errors for missing targets. Two formats are covered, an XML export and
 * an smdif text export. The smdif export is read both as it is and with the rename setting on,
 * which gives Class@ XIDs and link-style property names. read captures everything printed to
 * standard output during a read into printed, so the statistics and error listings can be checked.
 * The rename setting is switched off after every test.
 */
package com.ca.psreader.xpsreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ca.psreader.altreader.PolicyReaderSettings;
import com.ca.psreader.main.PolicyReaderMain;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

public class ExportReadersTest {

	/**
	 * Shared part of the sample objects' identifiers; each test adds a prefix and a two-digit end
	 * to form an XID.
	 */
	static final String ID = "-6f1c2a90-3b4d-4e5f-8a9b-0000000000";

	/**
	 * Output of the latest read; empty before any read.
	 */
	String printed = "";

	File resource(String name) throws Exception {
		return new File(getClass().getResource("/" + name).toURI());
	}

	XSMPolicyStore read(File file) {
		// System.out is replaced only while the read runs and is restored in finally, even when
		// the read throws; printed is filled either way.
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true));
		try {
			return PolicyReaderMain.readPolicyStore(file);
		} finally {
			System.setOut(out);
			printed = buf.toString();
		}
	}

	XSMObject obj(XSMPolicyStore store, String xid) {
		// Fails with the XID as message when no object has it, so callers never get null.
		XSMObject obj = store.getSMObjectViaXid(xid);
		assertNotNull(xid, obj);
		return obj;
	}

	XSMPropertyValue value(XSMObject obj, String name) {
		XSMObjectProperty prop = obj.getProperty(name);
		// A missing property fails the test, naming the object's XID and the property.
		assertNotNull(obj.getXid() + " " + name, prop);
		return prop.getPropertyValue();
	}

	ArrayList<String> strings(XSMPropertyValue value) {
		ArrayList<String> list = new ArrayList<String>();
		// Collects every value of a property by index, in stored order.
		for (int i = 0; i < value.size(); i++)
			list.add(value.getStrValue(i));
		return list;
	}

	int count(XSMPolicyStore store, String className) {
		// getSMObjectClass returns null for a class the store lacks (as the smdif test shows), so
		// this throws for such names.
		return store.getSMObjectClass(className).getObjList().size();
	}

	@After
	public void convertOff() {
		// The rename setting is static; resetting it keeps one test's choice from reaching the
		// next.
		PolicyReaderSettings.setRenameSomeSmDiffClassesOnPolicyRead(false);
	}

	@Test
	public void xpsXmlExportBuildsTheStore() throws Exception {
		XSMPolicyStore store = read(resource("sample.xml"));

		assertEquals(2, count(store, "Realm"));
		assertEquals(1, count(store, "Rule"));
		assertEquals(1, count(store, "Policy"));
		assertEquals(1, count(store, "ReferenceObject"));

		XSMObject domain = obj(store, "Domain@03" + ID + "01");
		XSMObject realm = obj(store, "Realm@06" + ID + "11");
		XSMObject subRealm = obj(store, "Realm@06" + ID + "12");
		assertSame(domain, realm.getParentObject());
		// nested in the Domain element, moved under its ParentRealmLink
		assertSame(realm, subRealm.getParentObject());
		assertSame(realm, obj(store, "Rule@0b" + ID + "21").getParentObject());

		assertEquals("Protected Pages", value(realm, "Name").getStrValue());
		// Numbers read back as Long and flags as Boolean.
		assertEquals(Long.valueOf(7200), value(realm, "MaxTimeout").getIntValue());
		assertEquals(Boolean.TRUE, value(realm, "ProtectAll").getBoolValue());
		XSMObject agent = obj(store, "Agent@01" + ID + "41");
		SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
		assertEquals("2014-03-05T10:15:30", fmt.format(value(agent, "LastUpdated").getDateValue()));
		assertEquals(Arrays.asList("GET", "POST"), strings(value(obj(store, "Rule@0b" + ID + "21"), "Actions")));
		// Each Attributes line is one value, even the one that contains a comma.
		assertEquals(Arrays.asList("DefaultAgentName=webagent1", "LogFileName=/var/log/webagent.log", "BadUrlChars=//, /./"),
				strings(value(obj(store, "AgentConfig@21" + ID + "91"), "Attributes")));

		// by XID, and by XREF through References (ReferenceValue and ReferenceObject)
		XSMObject group = obj(store, "AgentGroup@02" + ID + "51");
		// Both realms resolve their AgentGroupLink to the same group object.
		assertSame(group, value(realm, "AgentGroupLink").getObjLinkValue());
		assertSame(group, value(subRealm, "AgentGroupLink").getObjLinkValue());
		XSMObject agentType = value(agent, "AgentTypeLink").getObjLinkValue();
		assertEquals("AgentType@10" + ID + "61", agentType.getXid());
		assertEquals("Web Agent", agentType.getDisplayName());

		// A link to an absent object resolves to a ReferenceError placeholder, kept under the
		// store's error object.
		XSMObject missing = value(domain, "UserDirectoryLink").getObjLinkValue();
		assertEquals("ReferenceError", missing.getClassName());
		assertSame(store.getErrorObjectReference(), missing.getParentObject());

		// The statistics list root and child classes with their counts, and the missing target
		// under Errors with its reference count.
		assertTrue(printed, printed.contains("Root Classes\n  Class : Domain\t contains : 1\n"));
		assertTrue(printed, printed.contains("Child Classes\n  Class : Realm\t contains : 2\n"));
		assertTrue(printed, printed.contains("Errors:"));
		assertTrue(printed, printed.contains("Ref to Oid : UserDirectory@0e" + ID + "71 \tnumRefs:1"));
	}

	@Test
	public void smdifExportBuildsTheTree() throws Exception {
		PolicyReaderSettings.setRenameSomeSmDiffClassesOnPolicyRead(false);
		XSMPolicyStore store = read(resource("sample.smdif"));

		// Root, PropertyCollection, PropertySection and Property do not remain as classes; the
		// property sections become AgentConfig and HostConfig objects carrying their properties,
		// as checked below.
		assertNull(store.getSMObjectClass("Root"));
		assertNull(store.getSMObjectClass("PropertyCollection"));
		assertNull(store.getSMObjectClass("PropertySection"));
		assertNull(store.getSMObjectClass("Property"));
		for (String name : new String[] { "Domain", "Agent", "AgentGroup", "AgentType", "AgentConfig", "HostConfig" }) {
			assertTrue(name, store.getRootClassList().contains(store.getSMObjectClass(name)));
			assertEquals(name, 1, count(store, name));
		}
		assertEquals(2, count(store, "Realm"));

		// Without renaming, XIDs have no Class@ prefix.
		XSMObject domain = obj(store, "03" + ID + "01");
		XSMObject realm = obj(store, "06" + ID + "11");
		XSMObject subRealm = obj(store, "06" + ID + "12");
		assertSame(domain, realm.getParentObject());
		assertSame(realm, subRealm.getParentObject());
		assertSame(realm, obj(store, "0b" + ID + "21").getParentObject());
		assertSame(domain, obj(store, "04" + ID + "31").getParentObject());

		assertEquals(Long.valueOf(7200), value(realm, "MaxTimeout").getIntValue());
		// The zero hint is kept here; the rename test shows it dropped.
		assertEquals(Long.valueOf(0), value(realm, "RealmHintAttrId").getIntValue());
		assertEquals(Boolean.TRUE, value(realm, "ProtectAll").getBoolValue());
		assertEquals(Arrays.asList("GET", "POST"), strings(value(obj(store, "0b" + ID + "21"), "Actions")));
		// Realms on the domain lists both realms in order, the sub-realm second.
		XSMPropertyValue realms = value(domain, "Realms");
		assertSame(realm, realms.getObjLinkValue(0));
		assertSame(subRealm, realms.getObjLinkValue(1));

		XSMObject agentConfig = obj(store, "21" + ID + "91");
		assertEquals("AgentConfig", agentConfig.getClassName());
		assertEquals("webagent1", value(agentConfig, "DefaultAgentName").getStrValue());
		XSMObject hostConfig = obj(store, "21" + ID + "92");
		assertEquals("HostConfig", hostConfig.getClassName());
		assertEquals(Long.valueOf(20), value(hostConfig, "MaxSocketsPerPort").getIntValue());

		assertEquals("ReferenceError", value(domain, "UserDirectories").getObjLinkValue().getClassName());
		// In smdif error lines, the class of the missing target is also given.
		assertTrue(printed, printed.contains("Ref to Oid : 0e" + ID + "71 \tclass:UserDirectory \tnumRefs:1"));
	}

	@Test
	public void convertOnGivesXpsXidsAndLinkNames() throws Exception {
		PolicyReaderSettings.setRenameSomeSmDiffClassesOnPolicyRead(true);
		XSMPolicyStore store = read(resource("sample.smdif"));

		// With renaming on, the bare XID no longer finds the realm; only the Class@ form does.
		assertNull(store.getSMObjectViaXid("06" + ID + "11"));
		XSMObject realm = obj(store, "Realm@06" + ID + "11");
		XSMObject subRealm = obj(store, "Realm@06" + ID + "12");
		XSMObject group = obj(store, "AgentGroup@02" + ID + "51");
		assertSame(realm, subRealm.getParentObject());
		assertSame(group, value(realm, "AgentGroupLink").getObjLinkValue());
		assertSame(realm, value(subRealm, "ParentRealmLink").getObjLinkValue());
		assertSame(obj(store, "AgentType@10" + ID + "61"), value(obj(store, "Agent@01" + ID + "41"), "AgentTypeLink").getObjLinkValue());
		assertSame(obj(store, "Agent@01" + ID + "41"), value(group, "AgentsLink").getObjLinkValue());
		assertSame(obj(store, "Rule@0b" + ID + "21"), value(obj(store, "Policy@04" + ID + "31"), "RuleLink").getObjLinkValue());
		assertNotNull(obj(store, "Domain@03" + ID + "01").getProperty("UserDirectoryLink"));
		// dropped: the parent link, the parent pointing at the domain, the zero hint
		assertNull(realm.getProperty("DomainOid"));
		assertNull(realm.getProperty("ParentRealmOid"));
		assertNull(realm.getProperty("ParentRealmLink"));
		assertNull(realm.getProperty("RealmHintAttrId"));
		// Here Attributes holds two values, where the XML export held three.
		assertEquals(Arrays.asList("DefaultAgentName=webagent1", "LogFileName=/var/log/webagent.log"),
				strings(value(obj(store, "AgentConfig@21" + ID + "91"), "Attributes")));
	}

	@Test
	public void smdifObjectWithoutOidSecondIsRefused() throws Exception {
		File file = File.createTempFile("bad", ".smdif");
		try {
			// The object's second line is Name, with Oid only third.
			Files.write(file.toPath(), "objectclass: Agent\nName: webagent1\nOid: 01-6f1c2a90-3b4d-4e5f-8a9b-000000000041\n".getBytes());
			read(file);
			fail("read a file whose object has no Oid line");
		} catch (RuntimeException e) {
			// The reader's message sits on the cause of the RuntimeException it throws.
			assertEquals("Did not find Oid as second attribute", e.getCause().getMessage());
		} finally {
			file.delete();
		}
	}

	@Test
	public void smdifPropertyOfAMissingSectionIsSkipped() throws Exception {
		File file = File.createTempFile("orphan", ".smdif");
		try {
			String text = new String(Files.readAllBytes(resource("sample.smdif").toPath()));
			// Points one property at a section XID that does not exist.
			Files.write(file.toPath(), text.replace("PropertySectionOid: 21" + ID + "92", "PropertySectionOid: 21" + ID + "99").getBytes());
			XSMPolicyStore store = read(file);
			// That property is dropped while the rest still loads: the other section's property,
			// both realms and the policy.
			assertNull(obj(store, "21" + ID + "92").getProperty("MaxSocketsPerPort"));
			assertEquals("webagent1", value(obj(store, "21" + ID + "91"), "DefaultAgentName").getStrValue());
			assertEquals(2, count(store, "Realm"));
			assertEquals(1, count(store, "Policy"));
		} finally {
			file.delete();
		}
	}
}
