/*
 * Runs PolicyReaderMain in its cmd mode and several standalone main methods, captures what they
 * print, and checks that output against the sample files in the test resources. Most runs stay in
 * this JVM with System.out swapped for a buffer. dumpFmt runs as a child java process in a
 * temporary working folder.
 */
package com.ca.psreader.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ca.psreader.altreader.WordString;
import com.ca.psreader.util.DataEncryptor;
import com.ca.psreader.util.TestCryptoStrength;
import com.ca.psreader.xpsreader.XPSXMLStreamReader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class CmdLineTest {

	/**
	 * Resolves a class-path resource to a file path; a missing resource gives a null URL, so toURI
	 * throws a NullPointerException.
	 */
	String sample(String name) throws Exception {
		return new File(getClass().getResource("/" + name).toURI()).getPath();
	}

	/**
	 * Unlike Runnable, run may throw checked exceptions, so main methods that declare them fit in
	 * a lambda.
	 */
	interface Main {
		void run() throws Exception;
	}

	String run(String... args) throws Exception {
		return printed(() -> PolicyReaderMain.main(args));
	}

	/**
	 * The finally restores the real System.out even when main throws, so later tests print
	 * normally. The autoflushing stream keeps everything in buf before it is read.
	 */
	String printed(Main main) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true));
		try {
			main.run();
		} finally {
			System.setOut(out);
		}
		return buf.toString();
	}

	@Test
	public void checkXPSPrintsTheStats() throws Exception {
		String text = run("cmd", "checkXPS", sample("sample.xml"));
		assertTrue(text, text.contains("Root Classes\n  Class : Domain\t contains : 1\n"));
		assertTrue(text, text.contains("  Class : Realm\t contains : 2\n"));
		assertTrue(text, text.contains("Ref to Oid : UserDirectory@0e-6f1c2a90-3b4d-4e5f-8a9b-000000000071"));
	}

	@Test
	public void dumpFmtPrintsFieldsAndWritesNewFields() throws Exception {
		// run in its own working folder, where it writes NewFields.properties
		File dir = Files.createTempDirectory("dumpFmt").toFile();
		File log = new File(dir, "out.txt");
		// Under Maven Surefire the test class path comes from its property, else from the running
		// JVM's class path, so the child finds the same classes.
		String classPath = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
		Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", classPath,
				"com.ca.psreader.main.PolicyReaderMain", "cmd", "dumpFmt", sample("sample.smdif"))
				.directory(dir).redirectErrorStream(true).redirectOutput(log).start();
		// waitFor returns false once 60 seconds pass without an exit, which fails the test.
		assertTrue(p.waitFor(60, TimeUnit.SECONDS));
		String text = new String(Files.readAllBytes(log.toPath()));
		File newFields = new File(dir, "NewFields.properties");
		Properties props = new Properties();
		try {
			assertEquals(text, 0, p.exitValue());
			assertTrue(text, text.contains("Realm_DomainOid.type=SingleRef\n"));
			assertTrue(text, text.contains("Realm_DomainOid.isHidden=true\n"));
			assertTrue(text, text.contains("Realm_DomainOid.isLinkToParent=true\n"));
			assertTrue(text, text.contains("Domain_Realms.isExpandAsSubTree=true\n"));
			// the sample's "Desc:" line has an empty value
			assertTrue(text, text.contains("AgentType_Desc.type=Single\n"));
			try (FileInputStream in = new FileInputStream(newFields)) {
				props.load(in);
			}
		} finally {
			// The files are deleted first, since File.delete leaves a directory that is not empty.
			newFields.delete();
			log.delete();
			dir.delete();
		}
		// These checks run after cleanup, on the properties already loaded from
		// NewFields.properties.
		assertEquals("true", props.getProperty("Realm_DomainOid.linkToParent"));
		assertEquals("true", props.getProperty("AgentTypeOid.containsOids"));
		assertEquals("false", props.getProperty("Name.containsOids"));
	}

	@Test
	public void unknownWordPrintsUsage() throws Exception {
		String text = run("cmd", "frobnicate");
		assertTrue(text, text.contains("Unknown cmd :frobnicate"));
		assertTrue(text, text.contains("dumpFmt < file>"));
		assertTrue(text, text.contains("checkXPS < file>"));
	}

	@Test
	public void checkXPSOnMissingFileReportsIt() throws Exception {
		// The file sits in a fresh empty temporary folder, so it never exists; the folder is
		// removed after the run.
		File missing = new File(Files.createTempDirectory("checkXPS").toFile(), "missing.xml");
		String text = run("cmd", "checkXPS", missing.getPath());
		missing.getParentFile().delete();
		// The failure is reported in the printed text with the path, and no statistics follow it.
		assertTrue(text, text.contains("Exception Message " + missing.getPath()));
		assertFalse(text, text.contains("Root Classes"));
	}

	@Test
	public void standaloneMainsPrintTheirLines() throws Exception {
		String text = printed(() -> XPSXMLStreamReader.main(new String[] { sample("sample.xml") }));
		assertTrue(text, text.contains("  Class : Realm\t contains : 2\n"));
		text = printed(() -> WordString.main(new String[0]));
		assertTrue(text, text.endsWith("boys\n"));
		text = printed(() -> DataEncryptor.main(new String[0]));
		assertEquals("Example message\n", text);
		text = printed(() -> TestCryptoStrength.main(new String[0]));
		assertTrue(text, text.contains("JCE Unlimited Strength Policy Files Installed : true"));
	}
}
