/*
 * Main application window that loads a policy store from a file and hands it to its policy editor
 * panel for display. Menu items are wired in init to actionPerformed, which dispatches on the
 * event source to file opening, the two settings check boxes, or editor panel actions. The
 * constructor publishes itself through a static field so other windows can reach the frame and its
 * editor. Opening goes doOpen, then loadFile, then setPolicyStore, which keeps the store and shows
 * it through loadTree.
 */
package com.ca.psreader.gui;

import com.ca.psreader.altreader.PolicyReaderSettings;
import com.ca.psreader.altreader.SMPolicyStore;
import com.ca.psreader.altreader.SMPolicyStoreFactory;
import com.ca.psreader.gui.gen.PolicyReaderFrameBase;
import com.ca.psreader.util.ExampleFileFilter;
import com.ca.psreader.util.Utils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.ProgressMonitorInputStream;
import javax.swing.UIManager;

/**
Main frame for the application
*/
public class PolicyReaderFrame extends PolicyReaderFrameBase implements ActionListener
{
	/**
	 * Set by the constructor and replaced by each newly constructed frame; it stays null until the
	 * first frame exists.
	 */
	static PolicyReaderFrame mainFrame = null;
	
	public static PolicyReaderFrame getMainFrame()
	{
		return mainFrame;
	}

	/**
	 * Needs a frame to have been constructed first, because it dereferences mainFrame without a
	 * null check.
	 */
	public static PolicyEditorPanel getMainPolicyEditor()
	{
		return mainFrame.getPolicyEditor();
	}
	public PolicyReaderFrame()
	{
		mainFrame = this;
		init();
	}
	
	void init()
	{
		viewPropertiesMenuItem.addActionListener( this );
		showRefsToObjectMenuItem.addActionListener( this );
		newNodeDetailWindowMenuItem.addActionListener( this );
		newNodeWindowMenuItem.addActionListener( this );
		showObjectListMenuItem.addActionListener( this );
		mapOidToNameCheckBoxMenuItem.addActionListener( this );
		hideSomeAttributesCheckBoxMenuItem.addActionListener( this );

		// The check boxes start from the current PolicyReaderSettings values, so the menu matches
		// settings made before the frame was opened.
		mapOidToNameCheckBoxMenuItem.setSelected( PolicyReaderSettings.isMapOidToName() );
		hideSomeAttributesCheckBoxMenuItem.setSelected( PolicyReaderSettings.isHideSomeAttributes() );

		newSearchMenuItem.addActionListener( this );
		openMenuItem.addActionListener( this );
		compareMenuItem.addActionListener( this );
		exitMenuItem.addActionListener( this );
	}

	
	public PolicyEditorPanel getPolicyEditor()
	{
		return (PolicyEditorPanel) policyEditorPanel;
	}

	@Override
	public JPanel buildPolicyEditorPanel()
	{
		return new PolicyEditorPanel();
	}

	SMObjectViewPanel getDetailPanel()
	{
		return getPolicyEditor().getDetailPanel();
	}
	

	static JFileChooser fileChooser = null;

	/**
	 * Built once on first use and shared by all frames, so the chooser keeps its last directory
	 * between opens; it starts in the working directory.
	 */
	static JFileChooser getFileChooser()
	{
		if ( fileChooser == null )
		{
			// Put into UIManager before the chooser is constructed so the new chooser picks up the
			// read-only setting.
			UIManager.put( "FileChooser.readOnly", Boolean.TRUE );
			fileChooser = new JFileChooser( new File("."));
			fileChooser.addChoosableFileFilter( new ExampleFileFilter( "smdif", "SiteMinder Export File" ) );
		}
		return fileChooser;
	}
	
	
	SMPolicyStore polStore = null;
	static final String VERSION = "2.0Alpha";
	
	void doOpen()
	{
		JFileChooser chooser = getFileChooser();
		int retval = chooser.showDialog(this, "Open Policy");
		// Cancelling or closing the dialog leaves the current store untouched.
		if ( retval != JFileChooser.APPROVE_OPTION )
			return;

		final File file = chooser.getSelectedFile().getAbsoluteFile();
		loadFile( file );
	}

	public void loadFile( File file )
	{

		BufferedReader in = null;
		try
		{
			// Wrapping the file stream shows a progress dialog against this frame while the
			// factory reads; if opening the file throws, in stays null and the finally block has
			// nothing to close.
			ProgressMonitorInputStream progress = new ProgressMonitorInputStream( this, "Reading File...", new FileInputStream( file )  );
			in = new BufferedReader( new InputStreamReader( progress ) );
			setTitle( "Policy Store Reader v" + VERSION + " - " + file.getName() );

			SMPolicyStoreFactory factory = new SMPolicyStoreFactory();
			SMPolicyStore polStore = factory.readBuffer( in );
			setPolicyStore( polStore );
			loadTree();
		}
		catch ( Exception e )
		{
			// Any failure while reading is logged and shown in an error dialog instead of escaping
			// to the Swing event thread.
			Utils.logException( e );
			ReportErrorDialog.showDialog( e, this );
		}
		finally
		{
			if ( in != null )
			{
				try
				{
					in.close();
				}
				catch ( IOException e )
				{
					Utils.logException( e );
				}
			}
		}
	}

	/**
	 * Keeping the store in the field is what lets loadTree redisplay it later.
	 */
	public void setPolicyStore( SMPolicyStore polStore )
	{
		this.polStore = polStore;
		loadTree();
	}

	void loadTree()
	{
		getPolicyEditor().showData( polStore );
	}

	@Override
	public void actionPerformed( ActionEvent e )
	{
		// Each branch compares the source by identity against one menu item, so only the first
		// matching branch runs.
		if ( e.getSource() == openMenuItem )
			doOpen();
		else
			if ( e.getSource() == compareMenuItem )
			;
		else
			if ( e.getSource() == mapOidToNameCheckBoxMenuItem )
		{
			// Writes the check box state straight back to the shared settings.
			PolicyReaderSettings.setMapOidToName( mapOidToNameCheckBoxMenuItem.isSelected() );
		}
		else
			if ( e.getSource() == hideSomeAttributesCheckBoxMenuItem )
		{
			PolicyReaderSettings.setHideSomeAttributes( hideSomeAttributesCheckBoxMenuItem.isSelected() );
		}
		else
			if ( e.getSource() == newSearchMenuItem )
		{
			getPolicyEditor().doNewSearch();
		}
		else
			if ( e.getSource() == viewPropertiesMenuItem )
		{
			getPolicyEditor().showAttributeEditor();
		}
		else
			if ( e.getSource() == viewPropertiesMenuItem )
		{
			getPolicyEditor().showNodeDetailInNewWindow();
		}
		else
			if ( e.getSource() == showRefsToObjectMenuItem )
		{
			getPolicyEditor().doShowReferences();
		}
		else
			if ( e.getSource() == newNodeDetailWindowMenuItem )
		{
			getPolicyEditor().showNodeDetailInNewWindow();
		}
		else
			if ( e.getSource() == newNodeWindowMenuItem )
		{
			getPolicyEditor().doOpenNodeInNewWindow();
		}
		else
			if ( e.getSource() == showObjectListMenuItem )
		{
			getPolicyEditor().doShowPolicyObjectList();
		}
		else
			if ( e.getSource() == exitMenuItem )
		{
			// Ends the whole JVM with status 0.
			System.exit(0);
		}
	}
}
