/*
 * Collects the choices for comparing two policy stores: a From and a To file, each with a store
 * type, plus how entries are matched (by Xid or by name) and the conversion and password options.
 * A static show method picks a JDialog or JFrame owner from the parent, builds the dialog, fills
 * in data, then packs, centers and shows it. The Select buttons open the shared file chooser and
 * record the file, its name in a read-only field and a type guessed from the name. Compare checks
 * the files and sets ok before hiding; Cancel hides with ok still false.
 */
package com.ca.psreader.xpsgui;

import com.ca.psreader.altreader.PolicyReaderSettings;
import com.ca.psreader.util.GuiUtil;
import com.ca.psreader.util.PolicyReaderConfig;
import com.ca.psreader.util.Utils;
import com.ca.psreader.xpsgui.gen.SelectComparePolicyDialogBase;
import com.ca.psreader.xpsreader.XSMPolicyStore;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;

public class SelectComparePolicyDialog extends SelectComparePolicyDialogBase implements ActionListener {
	
	/**
	 * Any owner that is not a JDialog is cast to JFrame, so an owner of another kind fails with a
	 * cast error.
	 */
	public static SelectComparePolicyDialog showDialog(XSMPolicyStore pstore, JComponent parent) {
		SelectComparePolicyDialog dialog = null;
		Component comp = GuiUtil.getParentComponent(parent);
		if (comp instanceof JDialog) {
			dialog = new SelectComparePolicyDialog((JDialog)comp);
		} else {
			dialog = new SelectComparePolicyDialog((JFrame)comp);
		}
		
		dialog.setData(pstore);
		dialog.pack();
		GuiUtil.moveToCenterOfParent(dialog);
		dialog.setVisible(true);	
		return dialog;
	}
	
	/**
	 * In compare-to mode the From panel is hidden and the To file is preset, so only the To side
	 * and the options remain to choose. toFile must not be null, because setToFile reads its name.
	 */
	public static SelectComparePolicyDialog showCompareToDialog(XSMPolicyStore pstore, File toFile, JComponent parent) {
		SelectComparePolicyDialog dialog = null;
		Component comp = GuiUtil.getParentComponent(parent);
		if (comp instanceof JDialog) {
			dialog = new SelectComparePolicyDialog((JDialog)comp);
		} else {
			dialog = new SelectComparePolicyDialog((JFrame)comp);
		}
		
		dialog.setCompareTo(true);
		dialog.setToFile(toFile);
		dialog.pack();
		GuiUtil.moveToCenterOfParent(dialog);
		dialog.setVisible(true);	
		return dialog;
	}

	SelectComparePolicyDialog(JDialog parent) {
		super(parent, true);
		init();
	}
	
	SelectComparePolicyDialog(JFrame parent) {
		super(parent, true);
		init();
	}
	
	/**
	 * setDefaults runs after the two compare-type items are added, so its setSelectedItem finds
	 * them in the list.
	 */
	void init() {
		fromTypeComboBox.setModel(new DefaultComboBoxModel<>(PolicyReaderFrame.PolicyStoreFileType.values()));
		toTypeComboBox.setModel(new DefaultComboBoxModel<>(PolicyReaderFrame.PolicyStoreFileType.values()));
		setEditable(false);
		selectFromPolicyButton.addActionListener(this);
		selectToPolicyButton.addActionListener(this);
		compareTypeComboBox.addItem(COMPARETYPE_ByXid);
		compareTypeComboBox.addItem(COMPARETYPE_ByName);
		// The only-selected box is hidden and never set here, so isCompareOnlySelecteditems
		// reports whatever state the base class gave it.
		onlyCompareSelectedCheckBox.setVisible(false);
		setDefaults();
		// The password option shows the saved setting but the user cannot change it;
		// isCompareIgnorePasswordFields still returns that setting.
		ignorePasswordFieldsOnCompareCheckBox.setEnabled(false);
		cancelButton.addActionListener(this);
		compareButton.addActionListener(this);
		setEditable(false);
	}
	
	void setEditable(boolean isEditable) {
		GuiUtil.setEditable(fromPolicyTextField, isEditable);	
		GuiUtil.setEditable(toPolicyTextField, isEditable);	
	}
	
	/**
	 * True once setCompareTo(true) runs; it makes doRunCompare skip the From-file check.
	 */
	boolean compareTo = false;
	
	void setCompareTo(boolean compareTo) {
		this.compareTo = compareTo;
		initCompareTo();
	}
	
	void initCompareTo() {
		fromPanel.setVisible(!compareTo);
	}
	
	boolean isCompareTo() {
		return this.compareTo;
	}
	
	/**
	 * If isCompareUsingXidNotNames is true, By Xid is selected and isCompareViaXid later returns
	 * true; otherwise By Name. Conversion always starts checked.
	 */
	void setDefaults() {
		if (PolicyReaderSettings.isCompareUsingXidNotNames()) {
			compareTypeComboBox.setSelectedItem(COMPARETYPE_ByXid);
		} else {
			compareTypeComboBox.setSelectedItem(COMPARETYPE_ByName);
		}
		
		convertSMDIFToXPSFormatCheckBox.setSelected(true);		
		ignorePasswordFieldsOnCompareCheckBox.setSelected(PolicyReaderSettings.isCompareIgnoreSecretFields());
	}
	
	static final String COMPARETYPE_ByXid = "By Xid";
	static final String COMPARETYPE_ByName = "By Name";
	
	XSMPolicyStore pstore = null;
	
	public boolean isCompareViaXid() {
		// setDefaults has already selected one of the two items, so getSelectedItem is not null
		// here.
		boolean byXid =  compareTypeComboBox.getSelectedItem().equals(SelectComparePolicyDialog.COMPARETYPE_ByXid);
		return byXid;
	}
	
	public boolean isConvertSMDIFFormatToXPS() {
		return convertSMDIFToXPSFormatCheckBox.isSelected();
	}
	
	public boolean isCompareIgnorePasswordFields() {
		return ignorePasswordFieldsOnCompareCheckBox.isSelected();
	}
	
	public boolean isCompareOnlySelecteditems() {
		return onlyCompareSelectedCheckBox.isSelected();
	}
	
	public void setData(XSMPolicyStore pstore) {
		this.pstore = pstore;
		showData();
	}
	
	void showData() {
		setTitle("Policy Compare Options : ");		
	}
	
	File fromFile = null;
	
	File toFile = null;
	
	/**
	 * Null until a From file is chosen; in compare-to mode it stays null.
	 */
	public File getFromFile() {
		return fromFile;
	}
	
	public File getToFile() {
		return toFile;
	}
	
	
	/**
	 * Reflects the type guessed when the file was chosen, or any later change in the combo.
	 */
	public PolicyReaderFrame.PolicyStoreFileType getFromFileType() {
		return (PolicyReaderFrame.PolicyStoreFileType)fromTypeComboBox.getSelectedItem();
	}
	
	public PolicyReaderFrame.PolicyStoreFileType getToFileType() {
		return (PolicyReaderFrame.PolicyStoreFileType)toTypeComboBox.getSelectedItem();
	}
	
	boolean ok = false;
	
	public boolean isOk() {
		return ok;
	}

	public void setOk(boolean ok) {
		this.ok = ok;
	}
	
	/**
	 * Cancelling the chooser leaves the earlier From file and fields unchanged.
	 */
	void doSelectFrom() {
		JFileChooser chooser = PolicyReaderFrame.getFileChooser();
		int retval = chooser.showDialog(this, "From Policy Store");
		if (retval != JFileChooser.APPROVE_OPTION) return;
		fromFile = chooser.getSelectedFile();
		PolicyReaderConfig.saveLastFileSelectDir(fromFile);		
		fromPolicyTextField.setText(fromFile.getName());		
		fromTypeComboBox.setSelectedItem(PolicyReaderFrame.getTypeForFileName(fromFile));
	}
	
	void doSelectTo() {
		JFileChooser chooser = PolicyReaderFrame.getFileChooser();
		int retval = chooser.showDialog(this, "To Policy Store");
		if (retval != JFileChooser.APPROVE_OPTION) return;
		File file =	chooser.getSelectedFile();	
		PolicyReaderConfig.saveLastFileSelectDir(file);
		setToFile(file);
	}
	
	/**
	 * Keeps the file, shows only its name (not its path) and sets the type from the file name;
	 * shared by doSelectTo and showCompareToDialog.
	 */
	void setToFile(File toFile) {
		this.toFile = toFile;
		toPolicyTextField.setText(toFile.getName());
		toTypeComboBox.setSelectedItem(PolicyReaderFrame.getTypeForFileName(toFile));
	}
	
	/**
	 * Validation fails by throwing: actionPerformed catches the exception, shows its message and
	 * skips setVisible(false), so the dialog stays open with ok false. Example: normal mode with
	 * only a To file fails the first check; compare-to mode with a preset To file passes both.
	 */
	void doRunCompare() {
		if (!isCompareTo() && getFromFile() == null) {
			throw new RuntimeException("Please select a From and To Policy file");
		}
		if (getToFile() == null) {
			throw new RuntimeException("Please select a To Policy file");
		}
		setOk(true);
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		try {
			if (e.getSource() == cancelButton) {
				setVisible(false);
			} else if (e.getSource() == compareButton) {
				doRunCompare();
				setVisible(false);
			}  else if (e.getSource() == selectFromPolicyButton) {
				doSelectFrom();
			} else if  (e.getSource() == selectToPolicyButton) {
				doSelectTo();
			}
		} catch (Throwable except) {
			Utils.logException(except);
			ReportErrorDialog.showDialog(except, this);
		}		
	}
	
}
