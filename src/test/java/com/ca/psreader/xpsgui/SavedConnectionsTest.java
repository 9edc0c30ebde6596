/*
 * Drives the connect dialog's Save, Save As and Remove buttons, and checks what lands in
 * connectlist.xml and what a later dialog reads back. Before each test the file is deleted and the
 * list cached in PolicyStoreConnectInfoList is cleared by reflection, so the program starts with
 * no saved connections; forgetLoadedList in mid-test stands for a restart. Saving asks for the
 * entry's name in a dialog, which clickAndName answers. After each test the store-password setting
 * is set back on, since one test turns it off and that choice is kept.
 */
package com.ca.psreader.xpsgui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ca.psreader.util.GuiUtil;
import com.ca.psreader.util.PolicyReaderConfig;
import com.ca.psreader.util.PolicyStoreConnectInfoList;

import java.awt.Dialog;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;

import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Saved connections of the connect dialog (File > Connect to Policy Store), kept in connectlist.xml
 * in the user settings folder.
 */
public class SavedConnectionsTest extends GuiTestSupport {

	PolicyReaderFrame frame;
	/**
	 * The file lives in the user settings folder rather than a temporary one, so it is deleted
	 * before each test.
	 */
	File listFile = new File(GuiUtil.getLocalAppDataDir(), "connectlist.xml");

	/** As at a new start of the program: the saved list is read again from the file. */
	static void forgetLoadedList() throws Exception {
		Field f = PolicyStoreConnectInfoList.class.getDeclaredField("list");
		f.setAccessible(true);
		// With the static field set to null, the next use reads the file again.
		f.set(null, null);
	}

	@Before
	public void startProgram() throws Exception {
		listFile.delete();
		forgetLoadedList();
		frame = start(resource("sample.xml"));
	}

	@After
	public void closeWindows() throws Exception {
		closeAll();
		PolicyReaderConfig.setStoreConnectPassword(true);
	}

	SelectPolicyStoreConnectDialog openConnectDialog() throws Exception {
		later(() -> frame.connectMenuItem.doClick());
		return waitForWindow(SelectPolicyStoreConnectDialog.class);
	}

	/** Clicks a button that asks for the entry's name, and answers with the name. */
	static void clickAndName(javax.swing.JButton button, String name) throws Exception {
		// The click is queued with later; the naming dialog is awaited by its title, and the first
		// text field found in it receives the name.
		later(() -> button.doClick());
		Dialog ask = waitForDialog("SMPolicyReader");
		onEdt(() -> {
			find(ask, JTextField.class, t -> true).setText(name);
			button(ask, "OK").doClick();
			return null;
		});
		settle();
	}

	static void fillRdb(SelectPolicyStoreConnectDialog d, String user, String password) throws Exception {
		onEdt(() -> {
			d.jdbcConnectUrlTextField.setText("jdbc:postgresql://127.0.0.1:5432/policystore");
			d.jdbcUsernameTextField.setText(user);
			d.jdbcPasswordPasswordField.setText(password);
			return null;
		});
	}

	static ArrayList<String> names(SelectPolicyStoreConnectDialog d) throws Exception {
		return onEdt(() -> {
			ArrayList<String> names = new ArrayList<String>();
			// Names start at index 1, matching setSelectedIndex(2) below picking the second saved
			// name.
			for (int i = 1; i < d.connectNameComboBox.getItemCount(); i++)
				names.add(String.valueOf(d.connectNameComboBox.getItemAt(i)));
			return names;
		});
	}

	String savedFile() throws Exception {
		return new String(Files.readAllBytes(listFile.toPath()));
	}

	@Test
	public void saveSaveAsRemoveKeptForNextStart() throws Exception {
		SelectPolicyStoreConnectDialog d = openConnectDialog();
		fillRdb(d, "smowner", "secret1");
		String dump = new File(HOME, "pg-local.smdumpRDB").getPath();
		onEdt(() -> {
			d.saveSmDumpFileCheckBox.doClick();
			d.smdumpFileNameTextField.setText(dump);
			return null;
		});
		clickAndName(d.saveButton, "pg-local");
		fillRdb(d, "smreader", "secret2");
		clickAndName(d.saveAsButton, "pg-reader");
		fillRdb(d, "smtemp", "secret3");
		clickAndName(d.saveAsButton, "pg-temp");
		onEdt(() -> {
			// Remove acts on the current entry, pg-temp, saved just before; Cancel then closes the
			// dialog.
			d.removeButton.doClick();
			d.cancelButton.doClick();
			return null;
		});
		String xml = savedFile();
		assertTrue(xml, xml.contains("pg-local") && xml.contains("pg-reader") && !xml.contains("pg-temp"));
		// No password appears in plain text; only the encrypted form is written.
		assertFalse(xml, xml.contains("secret"));
		assertTrue(xml, xml.contains("jdbcEncryptedPassword"));

		// next start: the entries are read back, each with its password decrypted
		forgetLoadedList();
		SelectPolicyStoreConnectDialog again = openConnectDialog();
		assertEquals("[pg-reader, pg-local]", names(again).toString());
		onEdt(() -> {
			// Index 2 is pg-local, the second of the names read back.
			again.connectNameComboBox.setSelectedIndex(2);
			assertEquals("smowner", again.jdbcUsernameTextField.getText());
			assertEquals("secret1", new String(again.jdbcPasswordPasswordField.getPassword()));
			// its own dump file, ready to change (the new dialog's entry has saving off)
			assertTrue(again.saveSmDumpFileCheckBox.isSelected());
			assertEquals(dump, again.smdumpFileNameTextField.getText());
			assertTrue(again.smdumpFileNameTextField.isEditable() && again.selectSmdumpFileButton.isEnabled());
			return null;
		});
	}

	@Test
	public void storeSavedPasswordUntickedWritesNoPassword() throws Exception {
		SelectPolicyStoreConnectDialog d = openConnectDialog();
		onEdt(() -> {
			assertTrue(d.storePasswordCheckBox.isSelected());
			// The store-password box is unticked before saving.
			d.storePasswordCheckBox.doClick();
			return null;
		});
		fillRdb(d, "smowner", "secret1");
		clickAndName(d.saveButton, "pg-nopass");
		onEdt(() -> {
			d.cancelButton.doClick();
			return null;
		});
		String xml = savedFile();
		assertTrue(xml, xml.contains("pg-nopass") && xml.contains("smowner"));
		// The entry keeps the user name but carries no encrypted password.
		assertFalse(xml, xml.contains("EncryptedPassword"));

		// the choice is kept: the dialog opens with the box unticked
		SelectPolicyStoreConnectDialog again = openConnectDialog();
		assertFalse(onEdt(() -> again.storePasswordCheckBox.isSelected()));
	}
}
