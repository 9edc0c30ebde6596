/*
 * Lets the user pick one policy store file to load, its store type and whether SMDIF content is
 * converted to XPS format. showDialog picks a JDialog or JFrame owner, sets the title, preloads
 * the given file, then packs, centers and shows the dialog. Choosing a file through the shared
 * chooser updates the name field, the guessed type and whether the conversion box is enabled. Open
 * checks that a file is set and sets ok before hiding; Cancel hides with ok left false.
 */
package com.ca.psreader.xpsgui;

import com.ca.psreader.altreader.PolicyReaderSettings;
import com.ca.psreader.util.GuiUtil;
import com.ca.psreader.util.PolicyReaderConfig;
import com.ca.psreader.util.Utils;
import com.ca.psreader.xpsgui.gen.SelectPolicyFileDialogBase;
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

public class SelectPolicyFileDialog extends SelectPolicyFileDialogBase implements ActionListener {
	
	public static SelectPolicyFileDialog showDialog(XSMPolicyStore pstore, File openFile, JComponent parent) {
		SelectPolicyFileDialog dialog = null;
		Component comp = GuiUtil.getParentComponent(parent);
		if (comp instanceof JDialog) {
			dialog = new SelectPolicyFileDialog((JDialog)comp);
		} else {
			dialog = new SelectPolicyFileDialog((JFrame)comp);
		}
		
		dialog.setData(pstore);
		// openFile must not be null, since setFromFile reads its name.
		dialog.setFromFile(openFile);
		dialog.pack();
		GuiUtil.moveToCenterOfParent(dialog);
		dialog.setVisible(true);	
		return dialog;
	}

	SelectPolicyFileDialog(JDialog parent) {
		super(parent, true);
		init();
	}
	
	SelectPolicyFileDialog(JFrame parent) {
		super(parent, true);
		init();
	}
	
	/**
	 * The type combo lists every PolicyStoreFileType value; the file name field is made read-only.
	 */
	void init() {
		fromTypeComboBox.setModel(new DefaultComboBoxModel<>(PolicyReaderFrame.PolicyStoreFileType.values()));
		setEditable(false);
		selectFromPolicyButton.addActionListener(this);
		setDefaults();
		cancelButton.addActionListener(this);
		openButton.addActionListener(this);
		setEditable(false);
	}
	
	void setEditable(boolean isEditable) {
		GuiUtil.setEditable(fromPolicyTextField, isEditable);		
	}
	
	/**
	 * Conversion starts from the saved rename setting before any file is known; setFromFile may
	 * later disable the box but never changes whether it is checked.
	 */
	void setDefaults() {
		convertSMDIFToXPSFormatCheckBox.setSelected(PolicyReaderSettings.isRenameSomeSmDiffClassesOnPolicyRead());
	}
	
	static final String COMPARETYPE_ByXid = "By Xid";
	static final String COMPARETYPE_ByName = "By Name";
	
	XSMPolicyStore pstore = null;
	
	public boolean isConvertSMDIFFormatToXPS() {
		return convertSMDIFToXPSFormatCheckBox.isSelected();
	}
		
	public void setData(XSMPolicyStore pstore) {
		this.pstore = pstore;
		showData();
	}
	
	void showData() {
		setTitle("Policy File Load Options : ");		
	}
	
	File fromFile = null;	
	
	public File getFromFile() {
		return fromFile;
	}
			
	boolean ok = false;
	
	public boolean isOk() {
		return ok;
	}

	public void setOk(boolean ok) {
		this.ok = ok;
	}
	
	/**
	 * A cancelled chooser keeps the current file and fields.
	 */
	void doSelectFrom() {
		JFileChooser chooser = PolicyReaderFrame.getFileChooser();
		int retval = chooser.showDialog(this, "Load Policy Store");
		if (retval != JFileChooser.APPROVE_OPTION) return;
		File file =	chooser.getSelectedFile();	
		PolicyReaderConfig.saveLastFileSelectDir(file);
		setFromFile(file);
	}
		
	public PolicyReaderFrame.PolicyStoreFileType getFromFileType() {
		return (PolicyReaderFrame.PolicyStoreFileType)fromTypeComboBox.getSelectedItem();
	}

	
	void setFromFile(File fromFile) {
		this.fromFile = fromFile;
		// Only the name, not the path, is shown in the text field.
		String fileName = fromFile.getName();
		fromPolicyTextField.setText(fileName);		
		fromTypeComboBox.setSelectedItem(PolicyReaderFrame.getTypeForFileName(fromFile));
		// XML files are already in XPS format, so conversion does not apply
		boolean isXPS =  fileName.toLowerCase().endsWith("xml");
		convertSMDIFToXPSFormatCheckBox.setEnabled(!isXPS);
	}
	
	/**
	 * The thrown message reaches the user through the catch in actionPerformed, which also skips
	 * setVisible(false), so the dialog stays open with ok false.
	 */
	void doRunOpen() {
		if (getFromFile() == null) {
			throw new RuntimeException("Please select a Policy file first");
		}
		setOk(true);
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		try {
			if (e.getSource() == cancelButton) {
				setVisible(false);
			} else if (e.getSource() == openButton) {
				doRunOpen();
				setVisible(false);
			}  else if (e.getSource() == selectFromPolicyButton) {
				doSelectFrom();
			}
		} catch (Throwable except) {
			Utils.logException(except);
			ReportErrorDialog.showDialog(except, this);
		}		
	}
	
}
