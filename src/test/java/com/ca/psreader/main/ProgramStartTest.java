/*
 * Checks the two ways the program starts. With cmd alone it prints the usage lines, captured with
 * System.out swapped for a buffer and restored in finally. The main frame, built on the Swing
 * event thread, has its title, its File, Window and Help menus, and a key file in the local app
 * data folder.
 */
package com.ca.psreader.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ca.psreader.util.GuiUtil;
import com.ca.psreader.xpsgui.PolicyReaderFrame;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;

import javax.swing.JMenuBar;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class ProgramStartTest {

	@Test
	public void cmdAlonePrintsUsage() {
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true));
		try {
			PolicyReaderMain.main(new String[] { "cmd" });
		} finally {
			System.setOut(out);
		}
		String text = buf.toString();
		assertTrue(text, text.contains("dumpFmt < file>"));
		assertTrue(text, text.contains("checkXPS < file>"));
	}

	@Test
	public void frameBuildsWithItsMenusAndKeyFile() throws Exception {
		// A one-element array lets the lambda that runs on the event thread hand the frame back.
		final PolicyReaderFrame[] frame = new PolicyReaderFrame[1];
		SwingUtilities.invokeAndWait(() -> frame[0] = new PolicyReaderFrame());
		try {
			assertEquals("SMPolicyReader v1.0", frame[0].getTitle());
			JMenuBar bar = frame[0].getJMenuBar();
			ArrayList<String> menus = new ArrayList<String>();
			for (int i = 0; i < bar.getMenuCount(); i++)
				menus.add(bar.getMenu(i).getText());
			assertTrue(menus.toString(), menus.contains("File"));
			assertTrue(menus.toString(), menus.contains("Window"));
			assertTrue(menus.toString(), menus.contains("Help"));
			assertTrue(new File(GuiUtil.getLocalAppDataDir(), "client_encrypt_key.txt").exists());
		} finally {
			// Disposing in finally, on the event thread, closes the frame even when an assertion
			// fails.
			SwingUtilities.invokeAndWait(() -> frame[0].dispose());
		}
	}
}
