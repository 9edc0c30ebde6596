/*
 * Checks that Edit Property Value opens the value editor dialog with the panel that fits the
 * property: single value, single link, multi-value, or multi-valued links. It also checks that the
 * dialog's Show Ref and double-click move the main window to the linked object. editProperty is
 * the shared path: it disposes any earlier editor dialog, selects the object and the property row
 * on the EDT, runs the popup menu item and waits for the new dialog. Each test starts the program
 * on its own export and sets editor from it.
 */
package com.ca.psreader.xpsgui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.JTree;

import org.junit.After;
import org.junit.Test;

/**
 * Edit Property Value (SMAttributeValueEditorDialog) from the properties table of the detail
 * panel, with the panel that fits each kind of property.
 */
public class PropertyValueEditorTest extends GuiTestSupport {

	/**
	 * Set by each test from the frame it starts, since the two tests read different exports.
	 */
	PolicyEditorPanel editor;

	@After
	public void closeWindows() throws Exception {
		closeAll();
	}

	/** Selects the object in the tree, then its property row, and runs "Edit Property Value". */
	SMAttributeValueEditorDialog editProperty(JTree tree, String objName, String propName) throws Exception {
		onEdt(() -> {
			// Earlier editor dialogs are disposed, so exactly one dialog of this class is open
			// when waitForWindow looks for it.
			for (java.awt.Window w : java.awt.Window.getWindows())
				if (w instanceof SMAttributeValueEditorDialog)
					w.dispose();
			select(tree, node(tree, objName));
			SMTableMultiPropertyPlusSubObjectViewPanel view = (SMTableMultiPropertyPlusSubObjectViewPanel) editor.getDetailPanel().getView();
			JTable props = view.getPropertiesTable();
			// Column 0 of the properties table holds property names.
			int row = rowOf(props, 0, propName);
			props.setRowSelectionInterval(row, row);
			// The menu item is found by its text in the table's popup menu and clicked without
			// showing the popup.
			find(view.getPropertyTablePopupMenu(), JMenuItem.class, i -> i.getText().equals("Edit Property Value")).doClick();
			return null;
		});
		return waitForWindow(SMAttributeValueEditorDialog.class);
	}

	String shownName() throws Exception {
		return onEdt(() -> editor.getDetailPanel().getData().getDisplayName());
	}

	@Test
	public void singleValueSingleLinkAndMultiValue() throws Exception {
		editor = start(resource("sample.xml")).getPolicyEditor();

		SMAttributeValueEditorDialog dialog = editProperty(editor.domainPolicyTree, "Protected Pages", "ResourceFilter");
		onEdt(() -> {
			assertEquals("Protected Pages", dialog.policyObjectNameTextField.getText());
			assertEquals("ResourceFilter", dialog.attributeNameTextField.getText());
			assertEquals(SMAttributeValueEditorDialog.FieldType.Single, dialog.multivalTypeComboBox.getSelectedItem());
			assertEquals("/protected/", ((SMAttributeValueEditorSingleValuePanel) dialog.valueEditorPanel).valueTextField.getText());
			return null;
		});

		SMAttributeValueEditorDialog linkDialog = editProperty(editor.domainPolicyTree, "Protected Pages", "AgentGroupLink");
		onEdt(() -> {
			assertEquals(SMAttributeValueEditorDialog.FieldType.SingleRef, linkDialog.multivalTypeComboBox.getSelectedItem());
			assertEquals("web agents", ((SMAttributeValueEditorSingleRefPanel) linkDialog.valueEditorPanel).valueTextField.getText());
			// Show Ref on a single link moves the main window to the linked group.
			linkDialog.showRefButton.doClick();
			return null;
		});
		assertEquals("web agents", shownName());

		SMAttributeValueEditorDialog multiDialog = editProperty(editor.domainPolicyTree, "GetPost", "Actions");
		onEdt(() -> {
			assertEquals(SMAttributeValueEditorDialog.FieldType.MultiValue, multiDialog.multivalTypeComboBox.getSelectedItem());
			JTable values = ((SMAttributeValueEditorMultiValuePanel) multiDialog.valueEditorPanel).table;
			// Each value of the multi-valued Actions property is one row, in stored order.
			assertEquals(2, values.getRowCount());
			assertEquals("GET", values.getValueAt(0, 0));
			assertEquals("POST", values.getValueAt(1, 0));
			return null;
		});
	}

	@Test
	public void multiValuedLinks() throws Exception {
		editor = start(resource("gui/agents.xml")).getPolicyEditor();

		SMAttributeValueEditorDialog dialog = editProperty(editor.systemPolicyTree, "web agents", "AgentsLink");
		String xid2 = "Agent@01-00000000-0000-0000-0000-000000000002";
		onEdt(() -> {
			assertEquals(SMAttributeValueEditorDialog.FieldType.MultiValueRef, dialog.multivalTypeComboBox.getSelectedItem());
			JTable links = ((SMAttributeValueEditorMultiRefPanel) dialog.valueEditorPanel).table;
			assertEquals(2, links.getRowCount());
			assertEquals("webagent2", links.getValueAt(0, 0));
			assertEquals(xid2, links.getValueAt(0, 1));
			// With OIDs shown, column 0 shows the XID in place of the name.
			dialog.showOidsCheckBox.doClick();
			assertEquals(xid2, links.getValueAt(0, 0));

			// Double-clicking the first link row navigates to webagent2.
			click(links, 0, 2);
			return null;
		});
		assertEquals("webagent2", shownName());
		onEdt(() -> {
			JTable links = ((SMAttributeValueEditorMultiRefPanel) dialog.valueEditorPanel).table;
			// Show Ref on the second row reaches webagent1, and the dialog stays open after
			// navigating.
			links.setRowSelectionInterval(1, 1);
			dialog.showRefButton.doClick();
			return null;
		});
		assertEquals("webagent1", shownName());
		assertTrue(isShowing(SMAttributeValueEditorDialog.class));
	}
}
