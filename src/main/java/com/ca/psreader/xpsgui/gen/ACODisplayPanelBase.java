/*
 * Builds a form panel for an agent's attributes in three rows. The top row holds the name and
 * description fields. The middle holds the attribute table with a filter field,
 * Add/Delete/Disable/Edit buttons and a show-disabled check box. The bottom row holds Save and
 * Cancel. The constructor runs BuildFrame, which calls the buildX methods from the outside in;
 * each builder creates its components and returns its container to the caller. Only layout, text
 * and borders are set here, with no listeners or table model, so behaviour must be wired onto the
 * public fields after construction.
 */
package com.ca.psreader.xpsgui.gen;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

public class ACODisplayPanelBase extends javax.swing.JPanel {
	/**
	 * BuildFrame runs here, so every component field is filled once the constructor returns,
	 * including for a subclass that reads them after super().
	 */
	public ACODisplayPanelBase() {
		BuildFrame();
	}

	/**
	 * Titled etched border for the table area. buildJPanel2 applies it, so a panel from
	 * buildJPanel4 alone has no title.
	 */
	Border buildBorderForJPanel4() {
		TitledBorder oBorder;
		oBorder = BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Agent Attributes");
		return (oBorder);
	}


	// Declare Variables
	public JPanel JPanel1;
	/**
	 * All fields below stay null until BuildFrame runs. The container fields are set by the parent
	 * builder from the returned value, because each container's own builder assigns a same-named
	 * local that hides the field.
	 */
	public JLabel JLabel0;
	public JTextField nameTextField;
	public JTextField descTextField;
	public JPanel JPanel2;
	public JPanel JPanel4;
	public JScrollPane JScrollPane0;
	/**
	 * No model or columns are set on this table here, so it shows nothing until a model is
	 * supplied.
	 */
	public JTable attributeTable;
	public JPanel	filterPanel;
	public JLabel JLabel4;
	public JTextField filterTextField;
	public JPanel editAttributeButtonPanel;
	public JButton addButton;
	public JButton deleteButton;
	public JButton disableButton;
	public JButton editButton;
	public JCheckBox showDisabledCheckBox;
	public JPanel editButtonPanel;
	public JButton saveButton;
	public JButton cancelButton;

	/**
	 * Build the component
	 *
	 * @return The Java component
	 */
	public JLabel buildJLabel0() {
		// Panel 0
		JLabel0 = new JLabel();
		JLabel0.setText("Name:");
		// Done
		return (JLabel0);
	}

	/**
	 * Build the component
	 *
	 * @return The Java component
	 */
	public JTextField buildNameTextField() {
		// Panel 0
		nameTextField = new JTextField();
		nameTextField.setColumns(20);
		// The columns are set first because the preferred width is computed from the column count.
		// The minimum is then pinned to that width so GridBagLayout does not fall back to a tiny
		// minimum size when the panel is narrower than preferred.
		nameTextField.setMinimumSize(nameTextField.getPreferredSize());
		// Done
		return (nameTextField);
	}

	/**
	 * Build the component
	 *
	 * @return The Java component
	 */
	public JTextField buildDescTextField() {
		// Panel 0
		descTextField = new JTextField();
		// Sized like the name field; buildJPanel1 additionally lets this field stretch to take
		// spare width.
		descTextField.setColumns(20);
		descTextField.setMinimumSize(descTextField.getPreferredSize());
		// Done
		return (descTextField);
	}

	/**
	 * Build the component
	 *
	 * @return The Java component
	 */
	public JPanel buildJPanel1() {
		// Vars
		GridBagLayout oLayout = null;
		GridBagConstraints oConst = null;
		JPanel JPanel1 = null;

		// Panel 0
		JPanel1 = new JPanel();
		oLayout = new GridBagLayout();
		JPanel1.setLayout(oLayout);
		// Panel 1
		JLabel0 = buildJLabel0();
		JPanel1.add(JLabel0);
		// With gridx and gridy left RELATIVE, the label, name and description are placed left to
		// right in one row. Each has a 2-pixel gap on every side.
		oConst = new GridBagConstraints();
		oConst.insets.top = 2;
		oConst.insets.left = 2;
		oConst.insets.right = 2;
		oConst.insets.bottom = 2;
		oLayout.setConstraints(JLabel0, oConst);
		// Panel 2
		nameTextField = buildNameTextField();
		JPanel1.add(nameTextField);
		oConst = new GridBagConstraints();
		oConst.insets.top = 2;
		oConst.insets.left = 2;
		oConst.insets.right = 2;
		oConst.insets.bottom = 2;
		oLayout.setConstraints(nameTextField, oConst);
		// Panel 3
		descTextField = buildDescTextField();
		JPanel1.add(descTextField);
		oConst = new GridBagConstraints();
		// Only the description field has weightx, so all extra width in the row goes to it, and
		// the fill makes it grow. The label and name keep their preferred width.
		oConst.weightx = 1.0;
		oConst.fill = GridBagConstraints.HORIZONTAL;
		oConst.insets.top = 2;
		oConst.insets.left = 2;
		oConst.insets.right = 2;
		oConst.insets.bottom = 2;
		oLayout.setConstraints(descTextField, oConst);
		// Done
		return (JPanel1);
	}

	/**
	 * Build the component
	 *
	 * @return The Java component
	 */
	public JTable buildAttributeTable() {
		// Panel 0
		attributeTable = new JTable();
		// Done
		return (attributeTable);
	}

	/**
	 * Build the component
	 *
	 * @return The Java component
	 */
	public JScrollPane buildJScrollPane0() {
		// Vars
		JScrollPane JScrollPane0 = null;

		// Panel 0
		JScrollPane0 = new JScrollPane();
		// The table is stored in attributeTable and then set as the viewport view, so it scrolls
		// inside this pane.
		attributeTable = buildAttributeTable();
		JScrollPane0.setViewportView(attributeTable);
		// Done
		return (JScrollPane0);
	}


	/**
	 * Build the component
	 *
	 * @return The Java component
	 */
	public JLabel buildJLabel4() {
		// Panel 0
		JLabel4 = new JLabel();
		JLabel4.setText("filter:");
		// Done
		return (JLabel4);
	}

	/**
	 * Build the component
	 *
	 * @return The Java component
	 */
	public JTextField buildFilterTextField() {
		// Panel 0
		filterTextField = new JTextField();
		// Half the columns of the name fields, with the minimum pinned to the preferred size for
		// the same reason.
		filterTextField.setColumns(10);
		filterTextField.setMinimumSize(filterTextField.getPreferredSize());
		// Done
		return (filterTextField);
	}

	/**
	 * Build the component
	 *
	 * @return The Java component
	 */
	public JPanel buildFilterPanel() {
		// Vars
		GridBagLayout oLayout = null;
		GridBagConstraints oConst = null;
		JPanel	filterPanel = null;

		// Panel 0
		filterPanel = new JPanel();
		oLayout = new GridBagLayout();
		filterPanel.setLayout(oLayout);
		// Panel 1
		JLabel4 = buildJLabel4();
		filterPanel.add(JLabel4);
		// The label and field share one row with 2-pixel gaps. With no weights, the pair keeps its
		// preferred size.
		oConst = new GridBagConstraints();
		oConst.insets.top = 2;
		oConst.insets.left = 2;
		oConst.insets.right = 2;
		oConst.insets.bottom = 2;
		oLayout.setConstraints(JLabel4, oConst);
		// Panel 2
		filterTextField = buildFilterTextField();
		filterPanel.add(filterTextField);
		oConst = new GridBagConstraints();
		oConst.insets.top = 2;
		oConst.insets.left = 2;
		oConst.insets.right = 2;
		oConst.insets.bottom = 2;
		oLayout.setConstraints(filterTextField, oConst);
		// Done
		return (filterPanel);
	}

	/**
	 * Build the component
	 *
	 * @return The Java component
	 */
	public JButton buildAddButton() {
		addButton = new JButton();
		addButton.setText("Add");
		// Done
		return (addButton);
	}

	/**
	 * Build the component
	 *
	 * @return The Java component
	 */
	public JButton buildDeleteButton() {
		deleteButton = new JButton();
		deleteButton.setText("Delete");
		// Done
		return (deleteButton);
	}
	/**
	 * Build the component
	 *
	 * @return The Java component
	 */
	public JButton buildDisableButton() {
		disableButton = new JButton();
		disableButton.setText("Disable");
		// Done
		return (disableButton);
	}
	/**
	 * Build the component
	 *
	 * @return The Java component
	 */
	public JButton buildEditButton() {
		editButton = new JButton();
		editButton.setText("Edit");
		// Done
		return (editButton);
	}

	/**
	 * Build the component
	 *
	 * @return The Java component
	 */
	public JPanel buildEditAttributeButtonPanel() {
		// Vars
		GridBagLayout oLayout = null;
		GridBagConstraints oConst = null;
		JPanel	editAttributeButtonPanel = null;
		// Panel 0
		editAttributeButtonPanel = new JPanel();
		oLayout = new GridBagLayout();
		editAttributeButtonPanel.setLayout(oLayout);
		// Panel 1
		addButton = buildAddButton();
		editAttributeButtonPanel.add(addButton);
		oConst = new GridBagConstraints();
		oConst.insets.top = 2;
		oConst.insets.left = 2;
		oConst.insets.right = 2;
		oConst.insets.bottom = 2;
		oLayout.setConstraints(addButton, oConst);
		// Panel 1
		deleteButton = buildDeleteButton();
		editAttributeButtonPanel.add(deleteButton);
		oConst = new GridBagConstraints();
		oConst.insets.top = 2;
		oConst.insets.left = 2;
		oConst.insets.right = 2;
		oConst.insets.bottom = 2;
		oLayout.setConstraints(deleteButton, oConst);
		// Panel 1
		disableButton = buildDisableButton();
		editAttributeButtonPanel.add(disableButton);
		oConst = new GridBagConstraints();
		oConst.insets.top = 2;
		oConst.insets.left = 2;
		oConst.insets.right = 2;
		oConst.insets.bottom = 2;
		oLayout.setConstraints(disableButton, oConst);
		// Panel 1
		editButton = buildEditButton();
		editAttributeButtonPanel.add(editButton);
		oConst = new GridBagConstraints();
		oConst.insets.top = 2;
		oConst.insets.left = 2;
		oConst.insets.right = 2;
		oConst.insets.bottom = 2;
		oLayout.setConstraints(editButton, oConst);
		// Done
		return (editAttributeButtonPanel);
	}

	/**
	 * Build the component
	 *
	 * @return The Java component
	 */
	public JPanel buildJPanel4() {
		// Vars
		GridBagLayout oLayout = null;
		GridBagConstraints oConst = null;
		JPanel JPanel4 = null;

		// Panel 0
		JPanel4 = new JPanel();
		oLayout = new GridBagLayout();
		JPanel4.setLayout(oLayout);
		// Panel 1
		JScrollPane0 = buildJScrollPane0();
		JPanel4.add(JScrollPane0);
		oConst = new GridBagConstraints();
		// Row 0: the scroll pane takes all extra width and height, so only the table grows when
		// the panel is resized.
		oConst.gridy = 0;
		oConst.weightx = 1.0;
		oConst.weighty = 1.0;
		oConst.fill = GridBagConstraints.BOTH;
		oLayout.setConstraints(JScrollPane0, oConst);
		// Panel 1
		filterPanel = buildFilterPanel();
		JPanel4.add(filterPanel);
		oConst = new GridBagConstraints();
		// Apart from gridy, the filter row uses default constraints, so it is centred at its
		// preferred size with no insets.
		oConst.gridy = 1;
		oLayout.setConstraints(filterPanel, oConst);
		// Panel 1
		editAttributeButtonPanel = buildEditAttributeButtonPanel();
		// The etched border sets the button row apart from the filter row above it.
		editAttributeButtonPanel.setBorder(BorderFactory.createEtchedBorder());
		JPanel4.add(editAttributeButtonPanel);
		oConst = new GridBagConstraints();
		oConst.gridy = 2;
		oLayout.setConstraints(editAttributeButtonPanel, oConst);
		// Done
		return (JPanel4);
	}

	/**
	 * Build the component
	 *
	 * @return The Java component
	 */
	public JCheckBox buildShowDisabledCheckBox() {
		showDisabledCheckBox = new JCheckBox();
		showDisabledCheckBox.setText("Show Disabled Attributes");
		// Done
		return (showDisabledCheckBox);
	}

	/**
	 * Build the component
	 *
	 * @return The Java component
	 */
	public JPanel buildJPanel2() {
		// Vars
		GridBagLayout oLayout = null;
		GridBagConstraints oConst = null;
		JPanel JPanel2 = null;

		// Panel 0
		JPanel2 = new JPanel();
		oLayout = new GridBagLayout();
		JPanel2.setLayout(oLayout);
		// Panel 1
		JPanel4 = buildJPanel4();
		// The title border is added by this parent, not by buildJPanel4.
		JPanel4.setBorder(buildBorderForJPanel4());
		JPanel2.add(JPanel4);
		oConst = new GridBagConstraints();
		// Row 0 takes all spare space. The check box in row 1 stays at its preferred size, centred
		// below it.
		oConst.gridy = 0;
		oConst.weightx = 1.0;
		oConst.weighty = 1.0;
		oConst.fill = GridBagConstraints.BOTH;
		oConst.insets.top = 2;
		oConst.insets.left = 2;
		oConst.insets.right = 2;
		oConst.insets.bottom = 2;
		oLayout.setConstraints(JPanel4, oConst);
		// Panel 1
		showDisabledCheckBox = buildShowDisabledCheckBox();
		JPanel2.add(showDisabledCheckBox);
		oConst = new GridBagConstraints();
		oConst.gridy = 1;
		oConst.insets.top = 2;
		oConst.insets.left = 2;
		oConst.insets.right = 2;
		oConst.insets.bottom = 2;
		oLayout.setConstraints(showDisabledCheckBox, oConst);
		// Done
		return (JPanel2);
	}
	/**
	 * Build the component
	 *
	 * @return The Java component
	 */
	public JButton buildSaveButton() {
		saveButton = new JButton();
		saveButton.setText("Save");
		// Done
		return (saveButton);
	}

	/**
	 * Build the component
	 *
	 * @return The Java component
	 */
	public JButton buildCancelButton() {
		cancelButton = new JButton();
		cancelButton.setText("Cancel");
		// Done
		return (cancelButton);
	}

	/**
	 * Build the component
	 *
	 * @return The Java component
	 */
	public JPanel buildEditButtonPanel() {
		// Vars
		GridBagLayout oLayout = null;
		GridBagConstraints oConst = null;
		JPanel	editButtonPanel = null;
		// Panel 0
		editButtonPanel = new JPanel();
		oLayout = new GridBagLayout();
		editButtonPanel.setLayout(oLayout);
		// Panel 1
		saveButton = buildSaveButton();
		editButtonPanel.add(saveButton);
		// Default constraints put Save and then Cancel side by side, centred, with no insets
		// between them.
		oConst = new GridBagConstraints();
		oLayout.setConstraints(saveButton, oConst);
		// Panel 1
		cancelButton = buildCancelButton();
		editButtonPanel.add(cancelButton);
		oConst = new GridBagConstraints();
		oLayout.setConstraints(cancelButton, oConst);
		// Done
		return (editButtonPanel);
	}

	/**
	 * Lays out the components of this panel
	 */
	void BuildFrame() {
		// Vars
		Container oPanel = this;
		GridBagLayout oLayout = null;
		GridBagConstraints oConst = null;

		// Panel 0
		oLayout = new GridBagLayout();
		// Lays out directly on this panel, so the three-row form fills the panel itself rather
		// than a child container.
		oPanel.setLayout(oLayout);
		// Panel 1
		JPanel1 = buildJPanel1();
		oPanel.add(JPanel1);
		// Row 0 grows only horizontally; with weighty at 0, the name row keeps its height.
		oConst = new GridBagConstraints();
		oConst.gridy = 0;
		oConst.weightx = 1.0;
		oConst.fill = GridBagConstraints.HORIZONTAL;
		oConst.insets.top = 2;
		oConst.insets.left = 2;
		oConst.insets.right = 2;
		oConst.insets.bottom = 2;
		oLayout.setConstraints(JPanel1, oConst);
		// Panel 1
		JPanel2 = buildJPanel2();
		oPanel.add(JPanel2);
		// Row 1 is the only row with vertical weight, so all extra height goes to the attribute
		// area.
		oConst = new GridBagConstraints();
		oConst.gridy = 1;
		oConst.weightx = 1.0;
		oConst.weighty = 1.0;
		oConst.fill = GridBagConstraints.BOTH;
		oConst.insets.top = 2;
		oConst.insets.left = 2;
		oConst.insets.right = 2;
		oConst.insets.bottom = 2;
		oLayout.setConstraints(JPanel2, oConst);
		// Panel 1
		editButtonPanel = buildEditButtonPanel();
		// The bottom row is centred at preferred size, with an etched border around Save and
		// Cancel.
		editButtonPanel.setBorder(BorderFactory.createEtchedBorder());
		oPanel.add(editButtonPanel);
		oConst = new GridBagConstraints();
		oConst.gridy = 2;
		oConst.insets.top = 2;
		oConst.insets.left = 2;
		oConst.insets.right = 2;
		oConst.insets.bottom = 2;
		oLayout.setConstraints(editButtonPanel, oConst);
	}

}
