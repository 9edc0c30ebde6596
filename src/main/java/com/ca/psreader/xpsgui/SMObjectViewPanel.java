/*
 * A composite panel that shows one XSMObject across Properties, Stats and References tabs. The
 * Properties tab holds a child SMObjectView that setData rebuilds on each new object. setData
 * builds the child, passes it the editor panel, installs it with setChild, and feeds the object to
 * the child, the references panel and the stats panel. It then calls showData, which shows the
 * name and may reset the tab. getData reads back through the child view, so most interface calls
 * delegate to whichever child is current. The selected tab is kept only when the new object has
 * the same class as the previous one.
 */
package com.ca.psreader.xpsgui;

import com.ca.psreader.altreader.PolicyReaderSettings;
import com.ca.psreader.xpsgui.gen.SMObjectViewPanelBase;
import com.ca.psreader.xpsreader.PropertyValueRef;
import com.ca.psreader.xpsreader.XSMObj_AgentConfig;
import com.ca.psreader.xpsreader.XSMObject;
import com.ca.psreader.xpsreader.XSMObjectClass;
import com.ca.psreader.xpsreader.XSMObject_NullImpl;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;

public class SMObjectViewPanel extends SMObjectViewPanelBase implements SMObjectView {
	/**
	 * Null when the no-argument constructor is used. It is handed to the references panel and to
	 * each new child view.
	 */
	PolicyEditorPanel editorPanel = null;
	@Override
	public void setEditorPanel(PolicyEditorPanel editorPanel) {
		this.editorPanel = editorPanel;
		this.getReferencesPanel().setEditorPanel(editorPanel);
		// There is no child view before the first setData, hence the null check.
		SMObjectView view = this.getView();
		if (view!= null) {
			view.setEditorPanel(editorPanel);
		}
	}

	@Override
	public PolicyEditorPanel getEditorPanel() {
		return editorPanel;
	}

	SMObjectViewPanel(PolicyEditorPanel editorPanel) {
		this.editorPanel = editorPanel;
		init();
	}

	SMObjectViewPanel() {
		init();
	}

	void setTitlePanelVisible(boolean visible) {
		titlePanel.setVisible(visible);
		// The lookup button stays hidden whatever value is passed.
		lookupButton.setVisible(false);
	}

	void init() {
		setTitlePanelVisible(false);
		viewTabbedPane.setTitleAt(viewTabbedPane.indexOfComponent(propertiesPanel), "Properties");
		viewTabbedPane.setTitleAt(viewTabbedPane.indexOfComponent(statsPanel), "Stats");
		viewTabbedPane.setTitleAt(viewTabbedPane.indexOfComponent(referencesPanel), "References");
		this.getReferencesPanel().setEditorPanel(editorPanel);
		this.setEditable(false);
	}

	void setEditable(boolean isEditable) {
		objectNameTextField.setEditable(isEditable);
	}

	/**
	 * The cast relies on referencesPanel having been created by buildReferencesPanel below.
	 */
	SMObjectViewRefPanel getReferencesPanel() {
		return (SMObjectViewRefPanel) referencesPanel;
	}

	@Override
	public JPanel buildReferencesPanel() {
		return new SMObjectViewRefPanel();
	}

	SMObjectViewStatsPanel getStatsPanel() {
		return (SMObjectViewStatsPanel) statsPanel;
	}

	@Override
	public JPanel buildStatsPanel() {
		return new SMObjectViewStatsPanel();
	}

	SMObjectView objView = null;

	SMObjectView getView() {
		return objView;
	}

	/**
	 * The child must also be a JPanel, or the cast throws ClassCastException.
	 */
	void setChild(SMObjectView childPanel) {
		this.objView = childPanel;
		setChild((JPanel)childPanel);
	}

	void setChild(JPanel childPanel) {
		JPanel parent = propertiesDetailPanel;
		// Clears the old child first, so passing null leaves the properties area empty.
		parent.removeAll();
		parent.revalidate();
		if (childPanel == null) {
			return;
		}
		GridBagLayout layout = new GridBagLayout();
		parent.setLayout(layout);
		parent.add(childPanel);

		// A single grid cell with weights of 1 and BOTH fill makes the child fill the whole panel.
		GridBagConstraints oConst = new GridBagConstraints();
		oConst.gridy = 0;
		oConst.weightx = 1;
		oConst.weighty = 1;
		oConst.fill = GridBagConstraints.BOTH;
		layout.setConstraints(childPanel, oConst);
	}

	XSMObject emptyObject = new XSMObject_NullImpl();
	/**
	 * Ignores its argument and always shows the shared null-object instance.
	 */
	public void setData(Object obj) {
		setData(emptyObject);
	}

	XSMObject prevObj = null;

	boolean resetViewTabToDefault = true;
	boolean isResetViewTabToDefault() {
		return resetViewTabToDefault;
	}

	@Override
	public void setData(XSMObject obj) {
		// Compares by identity. When the current child already shows this exact object, nothing is
		// rebuilt and the tab stays as it is.
		if (this.objView != null && this.objView.getData() == obj) {
			return;
		}
		// For example, moving from one object to another of the same class while on Stats keeps
		// Stats. Moving to another class, or the first call, when prevObj is null, returns to
		// Properties.
		resetViewTabToDefault = true;
		if (prevObj != null) {
			XSMObjectClass prevClass = prevObj.getSMObjectClass();
			XSMObjectClass currentClass = obj.getSMObjectClass();
			if (prevClass != null && currentClass != null && prevClass.equals(currentClass)) {
				resetViewTabToDefault = false;
			}
		}
		prevObj = obj;
		SMObjectView newView = buildViewFor(obj);
		newView.setEditorPanel(editorPanel);
		// The child is installed before it receives data, so it is in the panel hierarchy when it
		// fills itself.
		setChild(newView);
		if (newView != null) {
			newView.setData(obj);
		}
		getReferencesPanel().setData(obj);
		getStatsPanel().setData(obj);
		// Runs last, because getData reads the object back from the child view that was just set.
		showData();
	}

	void showData() {
		String name = "";
		XSMObject obj = getData();

		if (obj != null) {
			name = obj.getDisplayName();
			// When mapping is off, the Xid replaces the display name that was read just above.
			if (!PolicyReaderSettings.isMapOidToName()) {
				name = obj.getXid();
			}
		}

		objectNameTextField.setText(name);
		if (isResetViewTabToDefault()) {
			viewTabbedPane.setSelectedComponent(propertiesPanel);
		}
	}

	SMObjectView buildViewFor(XSMObject obj) {
		// Because doAlways is true, every call returns a new
		// SMTableMultiPropertyPlusSubObjectViewPanel.
		boolean doAlways = true;
		if (doAlways) {
			return new SMTableMultiPropertyPlusSubObjectViewPanel();
		}
		if (obj == null) {
			return new SMTableObjectViewPanel();
		}
		if (obj instanceof XSMObj_AgentConfig) {
			return new ACODisplayPanel();
		}
		return new SMTableObjectViewPanel();
	}

	@Override
	public void showProperty(PropertyValueRef field) {
		if (getView() != null) {
			// Switches to the Properties tab first, so the child view that shows the property is
			// visible.
			viewTabbedPane.setSelectedComponent(propertiesPanel);
			getView().showProperty(field);
		}
	}
	@Override
	public void showPropertyEditor() {
		if (getView() != null) {
			getView().showPropertyEditor();
		}
	}

	@Override
	public XSMObject getData() {
		// Returns null until the first setData installs a child view.
		if (getView() != null) {
			return getView().getData();
		}
		return null;
	}

	@Override
	public void detachEditor() {
		if (this.getView() != null) {
			// Opens the edit dialog on the child view's current object, using this panel's editor
			// panel.
			SMObjectEditDialog.showDialog(this.getView().getData(), this.getEditorPanel());
		}
	}

}
