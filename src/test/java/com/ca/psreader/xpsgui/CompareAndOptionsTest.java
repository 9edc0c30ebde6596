/*
 * Drives the main window through its menus as a user would, then checks the loaded policy store
 * and its trees. It covers opening an smdif with class-name conversion, Compare To against the
 * loaded store, Compare By Xid and By Name of two files, the HTML and plain-text compare reports,
 * the marking of a dropped repeated string value, and each Options menu item. Each test starts the
 * program on a resource file. Actions that open a modal dialog are queued with later, and the test
 * then waits for that dialog to show before working in it.
 */
package com.ca.psreader.xpsgui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ca.psreader.altreader.PolicyReaderSettings;
import com.ca.psreader.xpsreader.XPSItem;
import com.ca.psreader.xpsreader.XPSItem.ItemState;
import com.ca.psreader.xpsreader.XSMObject;
import com.ca.psreader.xpsreader.XSMPolicyStore;
import com.ca.psreader.xpsreader.XSMPropertyValue;

import java.awt.Dialog;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.border.TitledBorder;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.After;
import org.junit.Test;

/**
 * File > Compare and Compare To, File > Print Compare Results and the Options menu.
 */
public class CompareAndOptionsTest extends GuiTestSupport {

	/**
	 * Set by each test from start and used by the helpers below; the After method closes it along
	 * with every other window.
	 */
	PolicyReaderFrame frame;

	/**
	 * The Options settings are read through static methods and so outlive a test. Each one is set
	 * back to a fixed value, so a test that toggles one does not change the next.
	 */
	@After
	public void closeWindowsAndResetOptions() throws Exception {
		closeAll();
		PolicyReaderSettings.setMapOidToName(true);
		PolicyReaderSettings.setHideSomeAttributes(false);
		PolicyReaderSettings.setSearchInParameterName(false);
		PolicyReaderSettings.setRenameSomeSmDiffClassesOnPolicyRead(false);
		PolicyReaderSettings.setCompareUsingXidNotNames(true);
	}

	/** Picks a file in the program's file chooser, which opens with the given title. */
	static void choose(String title, File file) throws Exception {
		// Matches the chooser's dialog by a title that contains the text; approveSelection then
		// acts as the approve button would, with the file set.
		Dialog d = waitForDialog(title);
		onEdt(() -> {
			JFileChooser chooser = find(d, JFileChooser.class, c -> true);
			chooser.setSelectedFile(file);
			chooser.approveSelection();
			return null;
		});
	}

	/** Reads and closes the program's message box. */
	XSMPolicyStore compare(File from, File to, String compareType) throws Exception {
		// Remembering the current store lets the final wait notice the store the compare puts in
		// its place. The buttons that open modal dialogs are clicked through later, since a direct
		// click would block until the dialog closes.
		XSMPolicyStore before = onEdt(() -> frame.polStore);
		later(() -> frame.compareMenuItem.doClick());
		SelectComparePolicyDialog dialog = waitForWindow(SelectComparePolicyDialog.class);
		later(() -> dialog.selectFromPolicyButton.doClick());
		choose("From Policy Store", from);
		later(() -> dialog.selectToPolicyButton.doClick());
		choose("To Policy Store", to);
		onEdt(() -> {
			dialog.compareTypeComboBox.setSelectedItem(compareType);
			dialog.compareButton.doClick();
			return null;
		});
		// Polls about every 50 ms for up to 20 seconds and returns the new store.
		return waitFor(() -> frame.polStore != before ? frame.polStore : null);
	}

	static ItemState state(JTree tree, String name) {
		// node returns null for a name it does not find, which makes this throw a
		// NullPointerException.
		return ((XPSItem) node(tree, name).getUserObject()).getItemState();
	}

	/** File > Open of a file; the Open dialog's convert box is ticked when tick is set, else left as it comes. */
	XSMPolicyStore open(File file, boolean tick) throws Exception {
		XSMPolicyStore before = onEdt(() -> frame.polStore);
		later(() -> frame.openMenuItem.doClick());
		choose("Open Policy File", file);
		SelectPolicyFileDialog dialog = waitForWindow(SelectPolicyFileDialog.class);
		later(() -> {
			if (tick)
				dialog.convertSMDIFToXPSFormatCheckBox.setSelected(true);
			dialog.openButton.doClick();
		});
		XSMPolicyStore store = waitFor(() -> frame.polStore != before ? frame.polStore : null);
		// Waiting for the statistics dialog as well lets the test go on only once that dialog
		// shows.
		waitForWindow(PolicyStoreStatisticsDialog.class);
		return store;
	}

	@Test
	public void openSmdifFromFileMenuWithConvertOption() throws Exception {
		frame = start(resource("sample.xml"));
		XSMPolicyStore store = open(resource("sample.smdif"), true);
		// Ticking the convert box in the Open dialog also turns the rename setting on.
		assertTrue(PolicyReaderSettings.isRenameSomeSmDiffClassesOnPolicyRead());
		// the Options menu item follows the setting the dialog wrote
		assertTrue(onEdt(() -> frame.renameSmDifNamesCheckBoxMenuItem.isSelected()));
		// After conversion the object is found by its xid with the class-name prefix, and not by
		// the bare id.
		assertNotNull(store.getSMObjectViaXid("Realm@06-6f1c2a90-3b4d-4e5f-8a9b-000000000011"));
		assertNull(store.getSMObjectViaXid("06-6f1c2a90-3b4d-4e5f-8a9b-000000000011"));
	}

	@Test
	public void compareToAndCompare() throws Exception {
		frame = start(resource("sample.xml"));
		PolicyEditorPanel editor = frame.getPolicyEditor();

		// Compare To: the loaded store against the same file
		later(() -> frame.compareToMenuItem.doClick());
		choose("Compare To Policy", resource("sample.xml"));
		SelectComparePolicyDialog dialog = waitForWindow(SelectComparePolicyDialog.class);
		onEdt(() -> {
			// Compare To uses the loaded store as the from side, so the dialog hides its from
			// panel.
			assertFalse(dialog.fromPanel.isVisible());
			dialog.compareButton.doClick();
			return null;
		});
		assertEquals("No differences were found", message());

		// Compare two files By Xid: added, deleted and changed objects are marked in the trees
		compare(resource("sample.xml"), resource("sample-changed.xml"), "By Xid");
		// The expected marks are Added for an object only in the second file, Deleted for one only
		// in the first, Changed for one whose values differ, and Normal otherwise.
		onEdt(() -> {
			assertEquals(ItemState.STATE_Added, state(editor.systemPolicyTree, "webagent2"));
			assertEquals(ItemState.STATE_Deleted, state(editor.systemPolicyTree, "DefaultHostSettings"));
			assertEquals(ItemState.STATE_Changed, state(editor.domainPolicyTree, "Protected Pages"));
			assertEquals(ItemState.STATE_Normal, state(editor.domainPolicyTree, "GetPost"));
			return null;
		});
	}

	@Test
	public void compareByNameMatchesObjectsWhoseXidChanged() throws Exception {
		frame = start(resource("gui/agents.xml"));
		PolicyEditorPanel editor = frame.getPolicyEditor();

		// By Xid marks the agent group Changed. By Name on the same pair finds no differences and
		// leaves it Normal.
		compare(resource("gui/agents.xml"), resource("gui/agents-renumbered.xml"), "By Xid");
		onEdt(() -> {
			assertEquals(ItemState.STATE_Changed, state(editor.systemPolicyTree, "web agents"));
			return null;
		});

		XSMPolicyStore byName = compare(resource("gui/agents.xml"), resource("gui/agents-renumbered.xml"), "By Name");
		assertEquals("No differences were found", message());
		onEdt(() -> {
			assertEquals(ItemState.STATE_Normal, state(editor.systemPolicyTree, "web agents"));
			assertNull(node(editor.systemPolicyTree, "ErrorReferenceOid"));
			XSMObject group = (XSMObject) node(editor.systemPolicyTree, "web agents").getUserObject();
			// the link kept from the first file is mapped to the name-matched object of the second
			XSMObject agent2 = group.getProperties().getMap().get("AgentsLink").getPropertyValue().getObjLinkValue(0);
			assertEquals("webagent2", agent2.getDisplayName());
			assertEquals("Agent@01-00000000-0000-0000-0000-000000000009", agent2.getXid());
			return null;
		});
		assertFalse(byName.isChanged());
	}

	/**
	 * Prints through the Print Compare Results options dialog to a new report file in a temporary
	 * folder, named report.txt for plain text and report.html otherwise.
	 */
	File print(boolean plainText, boolean selected) throws Exception {
		File report = new File(Files.createTempDirectory("psreader-report").toFile(), plainText ? "report.txt" : "report.html");
		AtomicBoolean done = new AtomicBoolean();
		// The menu click opens the modal options dialog, so it runs later and sets done only once
		// doClick returns after that dialog has closed.
		later(() -> {
			frame.printMenuItem.doClick();
			done.set(true);
		});
		PrintOptionsDialog options = waitForWindow(PrintOptionsDialog.class);
		onEdt(() -> {
			options.printPlainTextCheckBox.setSelected(plainText);
			options.printSelectedCheckBox.setSelected(selected);
			return null;
		});
		// The Save chooser is modal too, so its button is clicked later as well.
		later(() -> options.selectReportFileButton.doClick());
		choose("Save", report);
		onEdt(() -> {
			options.printButton.doClick();
			return null;
		});
		// After writing, the report is opened with the desktop's viewer; without one an error is shown.
		waitFor(() -> done.get() || showing(ReportErrorDialog.class));
		// waitFor treats Boolean.FALSE as not ready, so the wait above ends once either condition
		// holds. Any error dialog is then closed so it cannot block the next step.
		onEdt(() -> {
			for (java.awt.Window w : java.awt.Window.getWindows())
				if (w instanceof ReportErrorDialog)
					w.dispose();
			return null;
		});
		return report;
	}

	@Test
	public void printReportHtmlAndText() throws Exception {
		frame = start(resource("sample.xml"));
		PolicyEditorPanel editor = frame.getPolicyEditor();
		compare(resource("sample.xml"), resource("sample-changed.xml"), "By Xid");
		onEdt(() -> {
			// Selects Protected Pages in the domain tree, with its tab shown, for the
			// selected-items report.
			editor.policyTabbedPane.setSelectedComponent(editor.domainPolicyPanel);
			select(editor.domainPolicyTree, node(editor.domainPolicyTree, "Protected Pages"));
			return null;
		});
		// HTML with selected items only: the report holds the chosen object with both its old and
		// new MaxTimeout values, and leaves out objects that are not selected, such as webagent2.
		String html = new String(Files.readAllBytes(print(false, true).toPath()));
		assertTrue(html, html.contains("<html>") && html.contains("Protected Pages"));
		assertTrue(html, html.contains("MaxTimeout 	: 7200") && html.contains("MaxTimeout 	: 1800"));
		assertFalse(html, html.contains("webagent2"));

		// Plain text of the whole compare: the added and deleted objects and the changed value
		// appear, while GetPost, marked Normal in the compare, is left out.
		String text = new String(Files.readAllBytes(print(true, false).toPath()));
		assertFalse(text, text.contains("<html>"));
		assertTrue(text, text.contains("webagent2") && text.contains("DefaultHostSettings") && text.contains("MaxTimeout 	: 1800"));
		assertFalse(text, text.contains("GetPost"));
	}

	@Test
	public void printNothingSelectedAndAStoreWithoutDomains() throws Exception {
		frame = start(resource("gui/agents.xml"));
		// Only Print Selected Items with no selection: a report with no items
		String html = new String(Files.readAllBytes(print(false, true).toPath()));
		// The report still has its full HTML skeleton.
		assertTrue(html, html.contains("<html>") && html.contains("</body>"));
		assertFalse(html, html.contains("webagent1"));
		// the whole tree of a store that has no Domain class: all sections, down to the last
		String text = new String(Files.readAllBytes(print(true, false).toPath()));
		assertTrue(text, text.contains("Domains") && text.contains("Global Domain") && text.contains("XPS Dict"));
	}

	@Test
	public void compareMarksADroppedRepeatOfAStringValue() throws Exception {
		// Builds two copies of sample.xml that differ only in the Actions list: a, c, a, d in the
		// first and c, a, d in the second.
		String xml = new String(Files.readAllBytes(resource("sample.xml").toPath()));
		String actions = "<StringValue>GET</StringValue><StringValue>POST</StringValue></Property>";
		File from = File.createTempFile("from", ".xml"), to = File.createTempFile("into", ".xml");
		from.deleteOnExit();
		to.deleteOnExit();
		Files.write(from.toPath(), xml.replace(actions, "<StringValue>a</StringValue><StringValue>c</StringValue><StringValue>a</StringValue><StringValue>d</StringValue></Property>").getBytes());
		Files.write(to.toPath(), xml.replace(actions, "<StringValue>c</StringValue><StringValue>a</StringValue><StringValue>d</StringValue></Property>").getBytes());
		frame = start(resource("sample.xml"));

		XSMPolicyStore store = compare(from, to, "By Xid");
		XSMPropertyValue value = store.getSMObjectViaXid("Rule@0b-6f1c2a90-3b4d-4e5f-8a9b-000000000021").getProperty("Actions").getPropertyValue();
		// substring(6) drops the six-letter STATE_ prefix, so STATE_Deleted prints as Deleted. The
		// list shows the first a and the c matched, the second a marked Deleted, and the d
		// matched.
		assertEquals("[Normal, Normal, Deleted, Normal]", value.getPropertyValueRefs().stream()
				.map(r -> r.getItemState().name().substring(6)).collect(Collectors.toList()).toString());
		assertTrue(value.isChanged());
		assertEquals(ItemState.STATE_Changed, onEdt(() -> state(frame.getPolicyEditor().domainPolicyTree, "GetPost")));
	}

	@Test
	public void optionsMenu() throws Exception {
		frame = start(resource("sample.xml"));
		PolicyEditorPanel editor = frame.getPolicyEditor();
		// None of these steps opens a modal dialog, so they all run in one call on the event
		// thread.
		onEdt(() -> {
			// Map Oids to Names off: the detail panel shows the xid
			frame.mapOidToNameCheckBoxMenuItem.doClick();
			select(editor.systemPolicyTree, node(editor.systemPolicyTree, "webagent1"));
			assertEquals("Agent@01-6f1c2a90-3b4d-4e5f-8a9b-000000000041", editor.getDetailPanel().objectNameTextField.getText());

			// Hide Attributes: the XML attributes table is left out of the detail panel
			SMTableMultiPropertyPlusSubObjectViewPanel view = (SMTableMultiPropertyPlusSubObjectViewPanel) editor.getDetailPanel().getView();
			// The Attributes section is found as a panel with a titled border. The view is fetched
			// again after the next selection, since the detail panel then builds a new one.
			assertNotNull(find(view, JPanel.class, p -> p.getBorder() instanceof TitledBorder && ((TitledBorder) p.getBorder()).getTitle().equals("Attributes")));
			frame.hideSomeAttributesCheckBoxMenuItem.doClick();
			select(editor.systemPolicyTree, node(editor.systemPolicyTree, "web agents"));
			view = (SMTableMultiPropertyPlusSubObjectViewPanel) editor.getDetailPanel().getView();
			assertNull(find(view, JPanel.class, p -> p.getBorder() instanceof TitledBorder && ((TitledBorder) p.getBorder()).getTitle().equals("Attributes")));

			// Search In Parameter Names: Find then matches a property name
			assertFalse(frame.searchPropertyNamesMenuItem.isSelected());
			frame.searchPropertyNamesMenuItem.doClick();
			search(editor, "MaxTimeout");
			button(editor, "Find Next").doClick();
			assertEquals("Protected Pages", editor.getDetailPanel().getData().getDisplayName());
			JTable props = ((SMTableMultiPropertyPlusSubObjectViewPanel) editor.getDetailPanel().getView()).getPropertiesTable();
			assertEquals("MaxTimeout", props.getValueAt(props.getSelectedRow(), 0));

			// On load of SMDIF file map class names: a plain File > Open of an smdif gets the XPS names
			frame.renameSmDifNamesCheckBoxMenuItem.doClick();
			return null;
		});
		// Opened without ticking the convert box, so only the Options setting decides the class
		// names.
		open(resource("sample.smdif"), false);
		onEdt(() -> {
			XSMObject group = (XSMObject) node(editor.systemPolicyTree, "web agents").getUserObject();
			// The check depends on the map giving its keys in this order: Desc, AgentsLink, Name.
			assertEquals("[Desc, AgentsLink, Name]", group.getProperties().getMap().keySet().toString());

			// Compare uses Object Xid off: the compare dialog starts with By Name
			frame.compareUsesXidCheckBoxMenuItem.doClick();
			return null;
		});
		later(() -> frame.compareMenuItem.doClick());
		SelectComparePolicyDialog dialog = waitForWindow(SelectComparePolicyDialog.class);
		onEdt(() -> {
			assertEquals("By Name", dialog.compareTypeComboBox.getSelectedItem());
			dialog.cancelButton.doClick();
			return null;
		});
	}
}
