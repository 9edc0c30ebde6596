package com.ca.psreader.gui;

import com.ca.psreader.altreader.SMObject;
import com.ca.psreader.gui.gen.PolicyEditorDialogBase;
import com.ca.psreader.util.GuiUtil;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
Displays the attribute editor as a dialog. Created from a policy object.
*/

public class PolicyEditorDialog extends PolicyEditorDialogBase implements ActionListener
{
	/**
	Pop up an Node Detail dialog. Call this from somewhere in the GUI.

	Find the parent frame of the calling item then create a dialog around that parent
	*/
	public static void showDialog( SMObject obj, JComponent parent )
	{
		PolicyEditorDialog dialog = null;
		// The dialog is owned by the window around parent. If that component is not a JDialog, the
		// JFrame cast must hold or it throws.
		Component comp = GuiUtil.getParentComponent( parent );
		
		if ( comp instanceof JDialog )
			dialog = new PolicyEditorDialog( (JDialog) comp );
		else
			dialog = new PolicyEditorDialog( (JFrame) comp );
			
		// set the data before we pack
		dialog.setData( obj );
		// Data is set before pack so the dialog is sized to the populated editor.
		dialog.pack();

		// move to center of parent
		GuiUtil.moveToCenterOfParent( dialog );

		dialog.setVisible( true );
	}

	PolicyEditorDialog( JDialog parent )
	{
		// false makes the dialog non-modal, so showDialog returns while it stays open.
		super( parent, false );
		init();
	}

	PolicyEditorDialog( JFrame parent )
	{
		super( parent, false );
		init();
	}
	void init()
	{
		setEditable( false );
		closeButton.addActionListener( this );
	}

	// currently does nothing
	void setEditable( boolean isEditable )
	{

	}
	PolicyEditorPanel getPolicyEditor()
	{
		return (PolicyEditorPanel) policyEditorPanel;
	}
	@Override
	public JPanel buildPolicyEditorPanel()
	{
		return new PolicyEditorPanel();
	}

	//---- method for analyzing and caching the input SMObject ---------

	SMObject obj = null;

	public void setData( SMObject obj )
	{
		this.obj = obj;
		getPolicyEditor().showData( obj );
		showData();
	}

	void showData()
	{
		// obj must already be set and non-null here.
		setTitle( "SMObject: " + obj.getSMObjectClass().getClassName() + ":" + obj.getName() );

	}

	@Override
	public void actionPerformed( ActionEvent e )
	{
		if ( e.getSource() == closeButton )
		{
			// Close only hides the dialog; it is not disposed.
			setVisible( false );
		}
	}

}
