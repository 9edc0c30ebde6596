/*
 * Starts the policy reader on the sample export and drives its main window the way a user would:
 * selecting tree nodes, following links, using Show Ref, Find Next and Find Prev, and moving
 * through history with buttons and menus. Tests also cover the Window menu dialogs and the Help
 * and File menus. Each test gets a fresh frame and editor from startProgram, and closeWindows
 * disposes them, so no test sees another's windows. Actions run inside onEdt blocks, and the shown
 * object is read back with a separate onEdt call after each block, so every assertion sees the
 * state the action left behind.
 */
package com.ca.psreader.xpsgui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ca.psreader.xpsgui.util.SMChildObjectListTableModel;
import com.ca.psreader.xpsgui.util.SMMultiPropertyObjectTableModel;
import com.ca.psreader.xpsreader.XSMObject;

import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The main window's jobs on the sample export: browse, find, history and the Window and Help
 * menus.
 */
public class PolicyReaderWindowTest extends GuiTestSupport {

	/**
	 * The frame under test and its policy editor, set anew before every test.
	 */
	PolicyReaderFrame frame;
	PolicyEditorPanel editor;

	@Before
	public void startProgram() throws Exception {
		frame = start(resource("sample.xml"));
		editor = frame.getPolicyEditor();
	}

	@After
	public void closeWindows() throws Exception {
		closeAll();
	}

	/**
	 * Reads the object the detail panel currently shows, on the EDT.
	 */
	XSMObject shown() throws Exception {
		return onEdt(() -> editor.getDetailPanel().getData());
	}

	/**
	 * Display name of the detail panel's object; the navigation assertions below compare against
	 * this value.
	 */
	String shownName() throws Exception {
		return onEdt(() -> editor.getDetailPanel().getData().getDisplayName());
	}

	/**
	 * The cast holds only while the selected object uses the multi-property view; otherwise a
	 * ClassCastException is thrown here.
	 */
	JTable propertiesTable() {
		return ((SMTableMultiPropertyPlusSubObjectViewPanel) editor.getDetailPanel().getView()).getPropertiesTable();
	}

	@Test
	public void browseTabsDetailLinksAndReferences() throws Exception {
		onEdt(() -> {
			ArrayList<String> tabs = new ArrayList<String>();
			// Collects the tab titles in order, so one string comparison checks both the names and
			// their order.
			for (int i = 0; i < editor.policyTabbedPane.getTabCount(); i++)
				tabs.add(editor.policyTabbedPane.getTitleAt(i));
			assertEquals("[System, Applications, Globals, XPS Dict]", tabs.toString());
			assertNotNull(node(editor.systemPolicyTree, "webagent1"));

			// selecting a node shows the object with its properties, references and stats
			editor.policyTabbedPane.setSelectedComponent(editor.domainPolicyPanel);
			select(editor.domainPolicyTree, node(editor.domainPolicyTree, "Protected Pages"));
			SMObjectViewPanel detail = editor.getDetailPanel();
			assertEquals("Protected Pages", detail.objectNameTextField.getText());
			// Looks each tab's title up by its component, so the check does not depend on tab
			// positions.
			assertEquals("References", detail.viewTabbedPane.getTitleAt(detail.viewTabbedPane.indexOfComponent(detail.referencesPanel)));
			assertEquals("Stats", detail.viewTabbedPane.getTitleAt(detail.viewTabbedPane.indexOfComponent(detail.statsPanel)));
			JTable props = propertiesTable();
			// Column 1 of the properties table holds the values; the realm's resource filter must
			// appear among them.
			assertTrue(rowOf(props, 1, "/protected/") >= 0);

			// a double-click on the link property goes to the linked object, in the System tab
			int linkRow = rowOf(props, 0, "AgentGroupLink");
			// The navigation this double-click triggers is checked after the EDT block returns.
			click(props, linkRow, 2);
			return null;
		});
		// The link led to the agent group named in AgentGroupLink.
		assertEquals("web agents", shownName());
		onEdt(() -> {
			// Following the link also switched the tabbed pane to the System tab, where the group
			// lives.
			assertSame(editor.systemPolicyPanel, editor.policyTabbedPane.getSelectedComponent());
			// the References tab lists the objects that link here; Show Ref goes to the referring one
			SMObjectViewRefPanel refs = editor.getDetailPanel().getReferencesPanel();
			JTable refTable = refs.nodeListTable;
			int row = rowOf(refTable, 0, "Protected Pages");
			assertTrue(row >= 0);
			// Column 1 of the references table names the property through which the referring
			// object points here.
			assertEquals("AgentGroupLink", refTable.getValueAt(row, 1));
			refTable.setRowSelectionInterval(row, row);
			refs.showRefButton.doClick();
			return null;
		});
		assertEquals("Protected Pages", shownName());
		onEdt(() -> {
			JTable props = propertiesTable();
			// Back on the referring object, the row of the property that held the link is selected
			// again.
			assertEquals("AgentGroupLink", props.getValueAt(props.getSelectedRow(), 0));
			return null;
		});
	}

	@Test
	public void findAndHistory() throws Exception {
		onEdt(() -> {
			search(editor, "Pages");
			button(editor, "Find Next").doClick();
			return null;
		});
		// Both realm names contain Pages; the first Find Next reaches Protected Pages, the second
		// its sub-realm Admin Pages.
		assertEquals("Protected Pages", shownName());
		onEdt(() -> {
			button(editor, "Find Next").doClick();
			return null;
		});
		assertEquals("Admin Pages", shownName());
		onEdt(() -> {
			button(editor, "Find Prev").doClick();
			return null;
		});
		// Find Prev steps back one match.
		assertEquals("Protected Pages", shownName());

		// history: Back / Forward buttons, and the History menu with its entries
		onEdt(() -> {
			// Back undoes the last move, from Protected Pages to Admin Pages.
			button(editor, "History Nav Back").doClick();
			return null;
		});
		assertEquals("Admin Pages", shownName());
		onEdt(() -> {
			button(editor, "History Nav Forward").doClick();
			return null;
		});
		assertEquals("Protected Pages", shownName());
		onEdt(() -> {
			// The menu is clicked open before its items are read; getItem returns null for
			// separators, and only items whose action command starts with MENUHISTORY_Select count
			// as history entries.
			frame.historyMenu.doClick();
			ArrayList<String> entries = new ArrayList<String>();
			JMenuItem second = null;
			for (int i = 0; i < frame.historyMenu.getItemCount(); i++) {
				JMenuItem item = frame.historyMenu.getItem(i);
				if (item != null && item.getActionCommand().startsWith(PolicyReaderFrame.MENUHISTORY_Select)) {
					entries.add(item.getText());
					if (entries.size() == 2)
						second = item;
				}
			}
			// The popup opened by the click is hidden again before the entry is chosen.
			frame.historyMenu.setPopupMenuVisible(false);
			// Three entries for the three Find visits (Next, Next, Prev): the Back and Forward
			// moves above added none.
			assertEquals("[Protected Pages, Admin Pages, Protected Pages]", entries.toString());
			second.doClick();
			return null;
		});
		assertEquals("Admin Pages", shownName());
		onEdt(() -> {
			// From the second history entry, the Next item moves on to the third, Protected Pages.
			frame.navHistoryNextMenuItem.doClick();
			return null;
		});
		assertEquals("Protected Pages", shownName());
	}

	/** Find Prev visits the matches in the exact reverse of Find Next's order, and wraps the same way. */
	@Test
	public void findPrevReversesFindNext() throws Exception {
		onEdt(() -> {
			search(editor, "Pages");
			select(editor.domainPolicyTree, node(editor.domainPolicyTree, "Employees"));
			return null;
		});
		// Admin Pages is a sub-realm of Protected Pages; a "Not found" box would leave the name as it was
		for (String expected : new String[] { "Admin Pages", "Protected Pages", "Admin Pages" }) {
			// Each click is queued with later, and the result is polled with waitFor, so the test
			// thread never waits inside the click. Starting from Employees, the passes go Admin
			// Pages, then Protected Pages, then wrap back to Admin Pages.
			later(() -> button(editor, "Find Prev").doClick());
			waitFor(() -> expected.equals(editor.getDetailPanel().getData().getDisplayName()));
		}
		// from the domain, the wrapped pass starts at the last object of the tree
		onEdt(() -> {
			search(editor, "Employees");
			// No match for Employees lies before Corporate Apps, so only a wrapped pass can reach
			// it.
			select(editor.domainPolicyTree, node(editor.domainPolicyTree, "Corporate Apps"));
			return null;
		});
		later(() -> button(editor, "Find Prev").doClick());
		waitFor(() -> "Employees".equals(editor.getDetailPanel().getData().getDisplayName()));
	}

	/** Find reports a search text that is no regular expression, and matches a link by the linked object's name. */
	@Test
	public void findBadExpressionAndLinkName() throws Exception {
		onEdt(() -> {
			// An unclosed bracket is not a valid regular expression.
			search(editor, "[");
			return null;
		});
		later(() -> button(editor, "Find Next").doClick());
		String msg = message();
		// The reported text must name the search expression as invalid.
		assertTrue(msg, msg.contains("Invalid search expression"));

		// under Map Oids To Names the rule is found through the policy's RuleLink, shown by its name
		onEdt(() -> {
			search(editor, "GetPost");
			// Starting on the rule itself makes Find Next move past it, so the next hit is the
			// policy whose link shows the rule's name.
			select(editor.domainPolicyTree, node(editor.domainPolicyTree, "GetPost"));
			return null;
		});
		later(() -> button(editor, "Find Next").doClick());
		waitFor(() -> "Employees".equals(editor.getDetailPanel().getData().getDisplayName()));
	}

	/** A moved column of a child-objects table keeps its own values. */
	@Test
	public void childObjectsTableColumnMove() throws Exception {
		onEdt(() -> {
			select(editor.domainPolicyTree, node(editor.domainPolicyTree, "Corporate Apps"));
			SMTableMultiPropertyPlusSubObjectViewPanel view = (SMTableMultiPropertyPlusSubObjectViewPanel) editor.getDetailPanel().getView();
			// Takes the first table of the view backed by a child-object list model; Optional.get
			// throws if the view has none.
			JTable realms = view.tableList.stream().filter(t -> t.getModel() instanceof SMChildObjectListTableModel).findFirst().get();
			// Moving view column 0 to index 1 swaps the first two columns on screen, so Name now
			// sits at view column 1.
			realms.moveColumn(0, 1);
			assertEquals("Name", realms.getColumnName(1));
			// The renderer for view row 0, column 1 must show the realm's name, so reading goes
			// through the moved column to its own model column.
			assertEquals("Protected Pages", ((JLabel) realms.prepareRenderer(realms.getCellRenderer(0, 1), 0, 1)).getText());
			return null;
		});
	}

	@Test
	public void windowMenuDetachedObjectListAndStats() throws Exception {
		onEdt(() -> {
			select(editor.systemPolicyTree, node(editor.systemPolicyTree, "webagent1"));
			// Opens the object selected in the System tree in a dialog of its own.
			frame.newNodeDetailWindowMenuItem.doClick();
			return null;
		});
		SMObjectEditDialog detached = waitForWindow(SMObjectEditDialog.class);
		assertEquals("webagent1", onEdt(() -> detached.getDetailPanel().getData().getDisplayName()));
		onEdt(() -> {
			// The detached dialog is closed first, so only one edit dialog is open when the next
			// one is awaited below.
			detached.closeButton.doClick();
			frame.showObjectListMenuItem.doClick();
			return null;
		});
		SMObjectListDialog list = waitForWindow(SMObjectListDialog.class);
		onEdt(() -> {
			JTable table = list.nodeListTable;
			int all = table.getRowCount();
			// Unfiltered, the list holds every object in the store's lookup.
			assertEquals(editor.polStore.getObjStore().getObjLookup().size(), all);
			list.filterTextField.setText("Pages");
			// Only the two realms match Pages.
			assertEquals(2, table.getRowCount());
			list.filterTextField.setText("");
			// Column 1 holds names and column 0 the XID; the filter is cleared so the row can be
			// found.
			int row = rowOf(table, 1, "Admin Pages");
			String xid = (String) table.getValueAt(row, 0);
			list.showOidsCheckBox.doClick();
			// With OIDs shown, the name column holds the XID as well.
			assertEquals(xid, table.getValueAt(rowOf(table, 0, xid), 1));
			list.showOidsCheckBox.doClick();
			// The filter is a regular expression; the anchors narrow it to the exact name, leaving
			// one Realm row.
			list.filterTextField.setText("^Admin Pages$");
			assertEquals(1, table.getRowCount());
			assertEquals("Realm", table.getValueAt(0, 2));

			table.setRowSelectionInterval(0, 0);
			// Show in Tree moves the main window's selection and tab to the chosen object.
			list.showInTreeButton.doClick();
			assertEquals("Admin Pages", editor.getDetailPanel().getData().getDisplayName());
			assertSame(editor.domainPolicyPanel, editor.policyTabbedPane.getSelectedComponent());
			list.showRefButton.doClick();
			return null;
		});
		SMObjectEditDialog own = waitForWindow(SMObjectEditDialog.class);
		assertEquals("Admin Pages", onEdt(() -> own.getDetailPanel().getData().getDisplayName()));

		onEdt(() -> {
			frame.viewStatsMenuItem.doClick();
			return null;
		});
		PolicyStoreStatisticsDialog stats = waitForWindow(PolicyStoreStatisticsDialog.class);
		String text = onEdt(() -> stats.statsTextArea.getText());
		// The statistics count both realms.
		assertTrue(text, text.contains("Class : Realm\t contains : 2"));
	}

	@Test
	public void helpAboutAndExitItem() throws Exception {
		// The click is queued with later and the About dialog awaited, so the test thread does not
		// run the click itself.
		later(() -> frame.aboutMenuItem.doClick());
		AboutDialog about = waitForWindow(AboutDialog.class);
		assertEquals("SMPolicyReader - About", onEdt(() -> about.getTitle()));
		onEdt(() -> {
			about.closeButton.doClick();
			return null;
		});
		assertTrue(!isShowing(AboutDialog.class));
		// Exit calls System.exit, which would end the test JVM: only its wiring is checked
		onEdt(() -> {
			assertEquals("Exit", frame.exitMenuItem.getText());
			// The frame itself must be among the item's action listeners, since it handles Exit.
			assertTrue(java.util.Arrays.asList(frame.exitMenuItem.getActionListeners()).contains(frame));
			assertTrue(frame.fileMenu.isMenuComponent(frame.exitMenuItem));
			return null;
		});
	}
}
