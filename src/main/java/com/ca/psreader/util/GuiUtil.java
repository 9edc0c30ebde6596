/*
 * Static helpers for a Swing desktop application: message, question and input dialogs, window
 * centering, resource lookup, file storage under a per-user data directory with rotating backups,
 * and reading and writing properties files. Resource lookup tries, in order, the local data
 * directory, the registered ResourceProvider instances, a file relative to the working directory,
 * the context class loader and then the system class loader. Every writer or stream into the data
 * directory first calls saveLocalBackup, which moves the live file into the backup directory as
 * name.1 and shifts older copies up, so a new file is then created in its place. Shared static
 * state includes the cached half-screen size, the cached data and backup directories (cleared by
 * setBatchApp), the provider list and the cached build properties.
 */
package com.ca.psreader.util;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Date;
import java.util.Properties;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;

/**
 * Holds only static members, so every field below is process-wide state shared by all callers.
 */
public class GuiUtil
{
	/**
	 * Set through setApplet; read by getApplet and getAppletParent.
	 */
	static Applet oApplet = null;
	static boolean bCanPrintFlg = false;

	static GridBagConstraints oFieldConst;
	static GridBagConstraints oStreachFieldConst;
	static GridBagConstraints oLabelConst;
	static GridBagConstraints oButtonConst;
	static GridBagConstraints oButtonPanelConst;
	/**
	 * Half of the screen width and height. A value of -1 means not yet measured; isASmallScreen or
	 * moveToCenterOfScreen fill both on first use, and the values are then kept for the life of
	 * the process.
	 */
	static int MidWidth = -1 ;
	static int MidHeight= -1;

	/**
	 * Builds a new constraints object on each call. Fill BOTH with gridwidth REMAINDER makes each
	 * component end its row, so components added with it stack vertically with a 10-pixel margin
	 * on every side.
	 */
	static GridBagConstraints BuildVerticalConst()
	{
		GridBagConstraints oConst = new GridBagConstraints() ;
		oConst.fill = GridBagConstraints.BOTH;
		oConst.gridwidth = GridBagConstraints.REMAINDER;
		oConst.insets = new Insets(10,10,10,10);
		return oConst;
	}

	static Applet getApplet()
	{
		return oApplet ;
	}

	static void setApplet(Applet oNew)
	{
		oApplet = oNew;
	}

	public static Border createDefaultEmptyBorder()
	{
		return BorderFactory.createEmptyBorder(5,5,5,5);
	}

	/**
	 * Walks up the container chain from the stored applet to the first Frame ancestor. Returns
	 * null when no applet is set or no ancestor is a Frame.
	 */
	static Frame getAppletParent()
	{
		if (oApplet != null)
		{
			Component parent = oApplet.getParent() ;
			while (parent != null && !(parent instanceof Frame))
				parent = parent.getParent() ;
			return (Frame)parent ;
		}
		
		return null;
	}
	/**
	 * Starts as a fresh RuntimeProperties instance and can be replaced wholesale through
	 * setRuntimeProperties.
	 */
	static RuntimeProperties runtimeProperties = new RuntimeProperties() ;
	
	public static RuntimeProperties getRuntimeProperties() {
		return runtimeProperties;
	}

	public static void setRuntimeProperties(RuntimeProperties newProperties) {
		runtimeProperties = newProperties;
	}

	/**
	 * Returns oComp itself if it is already a window of these kinds, otherwise the nearest Frame,
	 * JFrame or JDialog ancestor, or null when there is none.
	 */
	public static Component getParentComponent(Component oComp)
	{
		Component parent = oComp ;
		while (parent != null 
				&& !(parent instanceof Frame)
				&& !(parent instanceof javax.swing.JFrame)
				&& !(parent instanceof javax.swing.JDialog))
			parent = parent.getParent() ;
		return parent;
	}

	/**
	 * Stops only at a JFrame, so a component inside a JDialog is not matched by the dialog itself.
	 * Returns null when no JFrame is found; JOptionPane callers then fall back to its shared
	 * default frame.
	 */
	public static JFrame getParentFrame(Component oComp)
	{
		Component parent = oComp ;
		while (parent != null && !(parent instanceof javax.swing.JFrame))
			parent = parent.getParent() ;
		return (JFrame)parent ;
	}
	static public void InitApplication()
	{
	}

	static void InitWindow(Component oComponent)
	{
	}

	public static void setLastFrame(Frame oNewFrame)
	{
		oLastFrame = oNewFrame ;
	}

	/**
	 * Centers over the nearest JFrame ancestor. When there is none, the two-argument overload
	 * centers the component on the screen instead.
	 */
	public static void moveToCenterOfParent(Component oComponent)
	{
		moveToCenterOfParent(oComponent, getParentFrame(oComponent)) ;
	}

	/**
	 * Example: a parent at screen (100,50) sized 800x600 and a child sized 400x300 gives (100+200,
	 * 50+150) = (300,200). When the child is larger than the parent the offset turns negative, so
	 * it is clamped to the top-left of the parent's screen. The parent must be showing, because
	 * getLocationOnScreen throws IllegalComponentStateException otherwise.
	 */
	public static void moveToCenterOfParent(Component oComponent, Component oParent)
	{
		if (oParent == null)
		{
			moveToCenterOfScreen(oComponent);
			return;
		}
		Point screenOffset = oParent.getLocationOnScreen();
		Rectangle screenBounds = oParent.getGraphicsConfiguration().getBounds() ;
		Rectangle bounds = oParent.getBounds() ;
		Rectangle abounds = oComponent.getBounds() ;
		int newX = screenOffset.x + (bounds.width - abounds.width) / 2;
		int newY = screenOffset.y + (bounds.height - abounds.height) / 2;
		if (newX < screenBounds.x)
			newX = screenBounds.x;
		if (newY < screenBounds.y)
			newY = screenBounds.y;
		oComponent.setLocation(newX, newY);

	}


	/**
	 * Applies the same centering arithmetic without clamping, so a child larger than its parent
	 * can be placed partly off screen.
	 */
	public static void moveToCenterOfParentOld(Component oComponent, Component oParent)
	{
		if (oParent == null)
		{
			moveToCenterOfScreen(oComponent);
			return;
		}
		Point screenOffset = oParent.getLocationOnScreen();
		oParent.getGraphicsConfiguration().getBounds() ;
		Rectangle bounds = oParent.getBounds() ;
		Rectangle abounds = oComponent.getBounds() ;
		oComponent.setLocation(screenOffset.x + (bounds.width - abounds.width) / 2,
				screenOffset.y + (bounds.height - abounds.height) / 2);
	}

	
	/**
	 * Counts as small when half the screen width is 401 or less, that is, for widths up to 803
	 * pixels. Example: 800 wide gives 400, so true; 1024 wide gives 512, so false. The width is
	 * measured once and cached.
	 */
	public static boolean isASmallScreen()
	{
		if (MidWidth == -1)
		{
			Dimension ScreenBounds = Toolkit.getDefaultToolkit().getScreenSize() ;
			MidWidth = ScreenBounds.width;
			MidHeight = ScreenBounds.height;
			MidWidth /= 2;
			MidHeight /= 2;
		}
		if (MidWidth <= 401)
			return true;
		return false;
	}

	/**
	 * Uses the cached half-size of the default toolkit's screen, not the screen that holds the
	 * component. Example: a 1920x1080 screen gives midpoints (960,540), and a 400x300 component is
	 * placed at (760,390). Anything larger than the screen is clamped to 0 so its top-left stays
	 * visible. The 300 ms sleep blocks the calling thread, which is the event-dispatch thread when
	 * this is called from UI code.
	 */
	public static void moveToCenterOfScreen(Component oComponent)
	{
		if (MidWidth == -1)
		{
			Dimension ScreenBounds = oComponent.getToolkit().getScreenSize() ;
			MidWidth = ScreenBounds.width;
			MidHeight = ScreenBounds.height;
			MidWidth /= 2;
			MidHeight /= 2;
		}
		
		// The size is read before the pause, so changes made to the component during the sleep are
		// not used.
		Dimension oSize = oComponent.getSize();
		try
		{
			Thread.sleep(300) ;
		}
		catch (InterruptedException oExp)
		{
			// Restores the interrupt flag so callers can still see the interruption; centering
			// then goes ahead as normal.
			Thread.currentThread().interrupt();
		}

		int newX = MidWidth - (oSize.width / 2) ;
		int newY = MidHeight - (oSize.height / 2) ;
		if (newX < 0)
			newX = 0;
		if (newY < 0)
			newY = 0;
		oComponent.setLocation(newX, newY);
	}

	static Component oLastFrame;

	final static int ASCII_BACKSPACE = 8;
	final static int ASCII_DELETE = 127;

	/**
	 * Returns true when sValue already holds iLength or more characters, except for backspace (8)
	 * and delete (127), which are always allowed because they shrink the text. Example: iLength
	 * 10, a 10-character value and key 'x' gives true; the same value with backspace gives false.
	 */
	static boolean ExceededLength(int Key, String sValue, int iLength)
	{
		boolean bCanExceed = false;
		switch (Key)
		{
			case ASCII_BACKSPACE:
			case ASCII_DELETE:
				bCanExceed = true;
		}
		if (bCanExceed)
		{
			return false;
		}
		int iSize = sValue.length();
		if (iSize < iLength)
			return false;
		return true;
	}


	/**
	 * Return codes of the three-button helpers. They start at 1, unlike JOptionPane's 0-based
	 * button indexes, and the helpers shown here return only YES, NO or ALL.
	 */
	public final static int YES_OPTION = 1 ;
	public final static int NO_OPTION = 2 ;
	public final static int ALL_OPTION = 3 ;
	public final static int CANCEL_OPTION = 4 ;

	/**
	 * Maps the index of the chosen button to the class codes. Closing the dialog without choosing
	 * gives JOptionPane.CLOSED_OPTION (-1), which falls through to NO_OPTION.
	 */
	public static int AskYesNoYesToAll(Frame oParent, String message)
	{
		Object[] possibleValues =
		{ "Yes", "No", "Yes to All" };
		int result = JOptionPane.showOptionDialog(oParent, message,
				"SMPolicyReader", JOptionPane.YES_NO_CANCEL_OPTION,
				JOptionPane.WARNING_MESSAGE, null, possibleValues,
				possibleValues[0]);
		// Yes=0 No=1 Yes to All=2
		if (result == 0)
			return YES_OPTION;
		else if (result == 1)
			return NO_OPTION;
		else if (result == 2)
			return ALL_OPTION;
		else
			return NO_OPTION;

	}

	/**
	 * Maps results the same way as the Frame overload, but the dialog is anchored to a JDialog.
	 */
	public static int AskYesNoYesToAll(JDialog oParent, String message)
	{
		Object[] possibleValues =
		{ "Yes", "No", "Yes to All" };
		int result = JOptionPane.showOptionDialog(oParent, message,
				"SMPolicyReader", JOptionPane.YES_NO_CANCEL_OPTION,
				JOptionPane.WARNING_MESSAGE, null, possibleValues,
				possibleValues[0]);
		// Yes=0 No=1 Yes to All=2
		if (result == 0)
			return YES_OPTION;
		else if (result == 1)
			return NO_OPTION;
		else if (result == 2)
			return ALL_OPTION;
		else
			return NO_OPTION;

	}

	/**
	 * Returns YES_OPTION without asking when the file does not exist. Otherwise it asks over the
	 * nearest JFrame and maps the answer as AskYesNoYesToAll does, with closing treated as No.
	 */
	public static int CheckOverwriteFileAndAll(JComponent component, String sFileName)
	{
		JFrame frame = getParentFrame(component);
		File oFile = new File(sFileName) ;
		if (!oFile.exists())
			return YES_OPTION;
		Object[] possibleValues =
		{ "Yes", "No", "Yes to All" };
		int result = JOptionPane.showOptionDialog(frame, "Do you wish to overwrite " + sFileName,
				"Pepcat", JOptionPane.YES_NO_CANCEL_OPTION,
				JOptionPane.WARNING_MESSAGE, null, possibleValues,
				possibleValues[0]);
		// Yes=0 No=1 Yes to All=2
		if (result == 0)
			return YES_OPTION;
		else if (result == 1)
			return NO_OPTION;
		else if (result == 2)
			return ALL_OPTION;
		else
			return NO_OPTION;

	}

	/**
	 * Returns true at once for a missing file; otherwise only an explicit Yes in the dialog allows
	 * the overwrite.
	 */
	public static boolean CheckOverwriteFile(JComponent component, String sFileName)
	{
		File oFile = new File(sFileName) ;
		if (!oFile.exists())
			return true;
		return AskQuestion(component, "Do you wish to overwrite " + sFileName);
	}

	public static boolean AskQuestion(Component component, String sMsg)
	{
		return AskQuestion(component,sMsg,"SMPolicyReader - Question") ;
	}
	
	/**
	 * Only the Yes button returns true. No and closing the dialog both return false.
	 */
	public static boolean AskQuestion(Component component, String sMsg, String sTitle)
	{
		JFrame frame = getParentFrame(component);
		int n = JOptionPane.showConfirmDialog(frame, sMsg,
				sTitle, JOptionPane.YES_NO_OPTION);
		if (n == JOptionPane.YES_OPTION)
			return true;

		return false;
	}
	
	public static void showMessage(JApplet component, String sMsg)
	{
		JFrame parent = getParentFrame(component);
		showMessage(parent, sMsg);
	}

	public static void showInfoMessage(JApplet component, String sMsg)
	{
		JFrame parent = getParentFrame(component);
		showMessage(parent, sMsg,JOptionPane.INFORMATION_MESSAGE) ;
	}

	public static void showInfoMessage(JFrame parent, String sMsg)
	{
		showMessage(parent, sMsg,JOptionPane.INFORMATION_MESSAGE) ;
	}

	public static void showMessage(JDialog component, String sMsg)
	{
		JFrame parent = getParentFrame(component);
		
		showMessage(parent, sMsg);
	}

	public static void showMessage(JComponent component, String sMsg)
	{
		JFrame parent = getParentFrame(component);
		showMessage(parent, sMsg);
	}
	
	public static void showMessage(JApplet component, String sMsg, int iconOption)
	{
		JFrame parent = getParentFrame(component) ;
		showMessage(parent, sMsg,iconOption) ;
	}

	public static void showMessage(JComponent component, String sMsg, int iconOption)
	{
		JFrame parent = getParentFrame(component) ;

		showMessage(parent, sMsg,iconOption) ;
	}

	public static void showInfoMessage(JComponent component, String sMsg)
	{
		JFrame parent = getParentFrame(component) ;

		showMessage(parent, sMsg,JOptionPane.INFORMATION_MESSAGE) ;
	}

	/**
	 * The two-argument forms always use the error icon. Use the info variants or the iconOption
	 * overloads for other message types.
	 */
	public static void showMessage(JFrame parent, String sMsg)
	{
		JOptionPane.showMessageDialog(parent, sMsg, "SMPolicyReader - Msg",
				JOptionPane.ERROR_MESSAGE);
	}

	public static void showMessage(JFrame parent, String sMsg, int iconOption)
	{
		JOptionPane.showMessageDialog(parent, sMsg, "SMPolicyReader - Msg",
				iconOption);
	}
	
	/**
	 * Wraps the component and message in a DeferredShowMessage Runnable and posts it with
	 * invokeLater. The caller returns without waiting, and the dialog appears on the
	 * event-dispatch thread after the events already queued.
	 */
	public static void showMessageLater(Component component, String msg)
	{
		DeferredShowMessage reporter = new DeferredShowMessage(component, msg);
		SwingUtilities.invokeLater(reporter);
	}
	
	public static String AskStringQuestion(JDialog component, String sMsg)
	{
		JFrame parent = getParentFrame(component) ;
		return AskStringQuestion(parent, sMsg);
	}

	/**
	 * Uses the nearest Frame, JFrame or JDialog. A JDialog goes to the dialog overload; anything
	 * else is cast to JFrame, so the nearest window must be a JFrame, a JDialog or absent (null
	 * passes the cast). A plain AWT Frame fails the cast.
	 */
	public static String AskStringQuestion(JComponent component, String sMsg, String defaultValue)
	{
		Component comp = getParentComponent(component) ;
		if (comp instanceof JDialog)
			return AskStringQuestion((JDialog)comp, sMsg, defaultValue) ;
		return AskStringQuestion((JFrame)comp, sMsg, defaultValue) ;
	}

	/**
	 * showInputDialog returns null when the user cancels or closes the dialog, so callers must
	 * handle null as well as the typed text.
	 */
	public static String AskStringQuestion(JDialog parent, String sMsg, String defaultValue)
	{
		return (String) JOptionPane.showInputDialog(parent, sMsg,
				"SMPolicyReader", JOptionPane.PLAIN_MESSAGE, null, null, defaultValue);
	}

	public static String AskStringQuestion(JFrame parent, String sMsg, String defaultValue)
	{
		return (String) JOptionPane.showInputDialog(parent, sMsg,
				"SMPolicyReader", JOptionPane.PLAIN_MESSAGE, null, null, defaultValue);
	}

	public static String AskStringQuestion(JComponent component, String sMsg)
	{
		JFrame parent = getParentFrame(component) ;

		return AskStringQuestion(parent, sMsg);
	}

	/**
	 * Has no preset value, so the text field starts empty; cancel returns null.
	 */
	public static String AskStringQuestion(JFrame parent, String sMsg)
	{
		return (String) JOptionPane.showInputDialog(parent, sMsg,
				"SMPolicyReader", JOptionPane.PLAIN_MESSAGE, null, null, null);
	}

	/**
	 * Lowercases the whole string, then uppercases the first letter after the start of the string
	 * and after each plain space. Non-letters do not clear the flag, and tabs or other whitespace
	 * do not set it. Example: "hELLO wORLD" gives "Hello World", and "9abc def" gives "9Abc Def".
	 */
	public static String toTitleCase(final String str)
	{
		if (str == null)
			return null;

		final StringBuilder sb = new StringBuilder( str.toLowerCase() );
		boolean foundSpace = true;
		for (int i = 0; i < sb.length(); ++i)
		{
			if (foundSpace)
			{
				final char ch = sb.charAt( i );

				if (Character.isLetter( ch ))
				{
					sb.setCharAt( i, Character.toUpperCase( ch ) );
					foundSpace = false;
				}
			}
			else if (sb.charAt( i ) == ' ')
			{
				foundSpace = true;
			}
		}

		return sb.toString();
	}

    public static JTextPane getAntiAliasedTextPane()
    {
		return new AntiAliasedTextPane();
    }

	/**
	 * Returns an open stream for the name, or null so that the search moves on to the next source.
	 */
	public static interface ResourceProvider
	{
		public InputStream findResource(String fileName);
	}
	
	/**
	 * Search order in findResource is registration order. addResourceProvider skips providers
	 * already present by equals, and null entries are skipped when the list is searched.
	 */
	static ArrayList<ResourceProvider> resourceProviderList = new ArrayList<ResourceProvider>();
	static ArrayList<ResourceProvider> getResourceProviderList()
	{
		return resourceProviderList;
	}
	public static void addResourceProvider(ResourceProvider resourceProvider)
	{
		if (!resourceProviderList.contains(resourceProvider))
			resourceProviderList.add(resourceProvider);
	}
	public static void removeResourceProvider(ResourceProvider resourceProvider)
	{
		resourceProviderList.remove(resourceProvider);
	}
	
	/**
	 * Returns the first hit in this order: data directory, providers, working-directory file,
	 * context class loader, system class loader. The result is null when nothing matches. The
	 * caller owns the returned reader and must close it. Text is decoded with the platform default
	 * charset.
	 */
	public static BufferedReader findResource(String fileName)
	{
		try
		{
			BufferedReader br = findLocalResource(fileName) ;
			if (br != null)
				return br;
			
			for (ResourceProvider provider:getResourceProviderList())
			{
				if (provider != null)
				{
					InputStream is = provider.findResource(fileName);
					if (is != null)
					{
						br = new BufferedReader(new InputStreamReader(is));
						return br;
					}
				}
			}

			// A relative fileName is resolved against the process working directory here, unlike
			// the data-directory lookup above.
			ClassLoader classLoader = Thread.currentThread()
					.getContextClassLoader();
			File myFile = null;
			FileReader fr = null;
			myFile = new File(fileName);
			if (myFile.exists())
			{
				fr = new FileReader(myFile);
				br = new BufferedReader(fr);
				return br;

			}

			// Falls back to the system class loader when the context loader cannot see the
			// resource.
			InputStream is = classLoader.getResourceAsStream(fileName);
			if (is == null)
				is = ClassLoader.getSystemResourceAsStream(fileName);

			if (is != null)
				br = new BufferedReader(new InputStreamReader(is));

			return br;
		}
		catch (FileNotFoundException fnfe)
		{
			return null;
		}
	}

	/**
	 * Uses the same search as findResource, but a missing resource becomes a RuntimeException
	 * instead of null.
	 */
	static public BufferedReader needResource(String fileName)
	{
		BufferedReader br = null;

		br = findResource(fileName);
		if (br == null)
		{
			throw new RuntimeException("Unable to find resource : " + fileName);
		}

		return br;
	}

	/**
	 * Reads raw bytes and looks only in the data directory, skipping providers and the classpath;
	 * returns null when the file is absent.
	 */
	static public BufferedInputStream findLocalInputStreamResource(String fileName)
	{
		try
		{
			File file = new File(getLocalAppDataDir(), fileName);
			if (!file.exists())
				return null;
			FileInputStream fr = new FileInputStream(file);
			return new BufferedInputStream(fr);
		}
		catch (FileNotFoundException fnfe)
		{
			return null;
		}
	}

	static public BufferedReader findLocalResource(String fileName)
	{
		try
		{
			File file = new File(getLocalAppDataDir(), fileName);
			if (!file.exists())
				return null;
			FileReader fr = new FileReader(file);
			return new BufferedReader(fr);
		}
		catch (FileNotFoundException fnfe)
		{
			return null;
		}
	}

	static public BufferedReader needLocalResource(String fileName)
	{
		BufferedReader br = null;

		br = findLocalResource(fileName);
		if (br == null)
		{
			throw new RuntimeException("Unable to find local resource : "
					+ fileName);
		}

		return br;
	}

	/**
	 * Searches only the classpath, so files in the data directory or from providers never shadow
	 * the bundled copy.
	 */
	static public BufferedReader findSystemResource(String fileName)
	{
		BufferedReader br = null;

		ClassLoader classLoader = Thread.currentThread()
				.getContextClassLoader();
		InputStream is = classLoader.getResourceAsStream(fileName);
		if (is == null)
			is = ClassLoader.getSystemResourceAsStream(fileName);

		if (is != null)
			br = new BufferedReader(new InputStreamReader(is));

		return br;
	}

	static public BufferedReader needSystemResource(String fileName)
	{
		BufferedReader br = null;

		br = findSystemResource(fileName);
		if (br == null)
		{
			throw new RuntimeException("Unable to find resource : " + fileName);
		}

		return br;
	}

	/**
	 * Returns null when the resource is missing or cannot be parsed; a parse error is logged. On
	 * error paths the finally block closes the reader through closeQuietly.
	 */
	static public Properties findSystemPropertiesResource(String name)
	{

		BufferedReader reader = findSystemResource(name);
		if (reader == null)
			return null;
		Properties properties = new Properties();
		try
		{
			properties.load(reader);
			reader.close();
			return properties;
		}
		catch (IOException oExp)
		{
			Utils.logException(oExp);
			return null;
		}
		finally
		{
			closeQuietly(reader);
		}

	}

	static public Properties needSystemPropertiesResource(String name)
	{
		Properties properties;

		properties = findSystemPropertiesResource(name);
		if (properties == null)
			throw new RuntimeException("Unable to find System Properties Resource " + name);
		return properties;
	}

	/**
	 * Behaves like findSystemPropertiesResource but reads only from the data directory.
	 */
	static public Properties findLocalPropertiesResource(String name)
	{

		BufferedReader reader = findLocalResource(name);
		if (reader == null)
			return null;
		Properties properties = new Properties();
		try
		{
			properties.load(reader);
			reader.close();
			return properties;
		}
		catch (IOException oExp)
		{
			Utils.logException(oExp);
			return null;
		}
		finally
		{
			closeQuietly(reader);
		}

	}

	static public Properties needLocalPropertiesResource(String name)
	{
		Properties properties;

		properties = findLocalPropertiesResource(name);
		if (properties == null)
			throw new RuntimeException("Unable to find Local Properties Resource" + name);
		return properties;
	}

	/**
	 * Uses the full findResource search order, so a copy in the data directory takes precedence
	 * over the classpath copy.
	 */
	static public Properties findPropertiesResource(String name)
	{

		BufferedReader reader = findResource(name);
		if (reader == null)
			return null;
		Properties properties = new Properties();
		try
		{
			properties.load(reader);
			reader.close();
			return properties;
		}
		catch (IOException oExp)
		{
			Utils.logException(oExp);
			return null;
		}
		finally
		{
			closeQuietly(reader);
		}

	}

	static public Properties needPropertiesResource(String name)
	{
		Properties properties;

		properties = findPropertiesResource(name);
		if (properties == null)
			throw new RuntimeException("Unable to find Properties Resource : " + name);
		return properties;
	}

	/**
	 * Searches with findResource in its full order, not only the data directory. Lines are joined
	 * with no separator, so "a" and "b" become "ab". A missing resource leaves br null; the
	 * resulting exception is caught and the method returns null.
	 */
	static public String readLocalResourceAsText(String fileName)
	{
		String rval = "";
		BufferedReader br = null;

		try
		{
			br = findResource(fileName);
			String line = null;
			while ((line = br.readLine()) != null)
			{
				rval += line;
			}

			br.close();
		}
		catch (Exception e)
		{
			return null;
		}
		finally
		{
			closeQuietly(br);
		}
		return rval;
	}

	/**
	 * Goes through getWriterToLocalResource, so the existing file is rotated into the backup
	 * directory before writing. Any failure, including a rotation exception, is logged and returns
	 * false.
	 */
	static public boolean writeLocalResourceFile(String fileName, String text)
	{
		BufferedWriter bw = null;

		try
		{
			bw = getWriterToLocalResource(fileName);
			if (bw == null)
				return false;
			bw.write(text);
			bw.flush();
			bw.close();
		}
		catch (Exception e)
		{
			System.out.println("Cannot open [" + fileName + "]");
			Utils.logException(e);
			closeQuietly(bw);
			return false;
		}
		return true;
	}

	static int defaultMaxBackups = 10 ;
	static void saveLocalBackup(String fileName)
	{
		saveLocalBackup(fileName,defaultMaxBackups);
	}
	
	/**
	 * Example with maxBackups 3 and "a.conf": delete backup/a.conf.3, rename backup/a.conf.2 to
	 * .3, rename .1 to .2, then move the live a.conf to backup/a.conf.1. Each target must be
	 * absent or the method throws. Afterward the live file no longer exists. With maxBackups 0 or
	 * less the loop never runs, so the live file stays, and the getWriter methods then throw.
	 */
	static void saveLocalBackup(String fileName, int maxBackups)
	{

		File oldestBackupFile = new File(getLocalAppBackupDataDir(), fileName + "." + maxBackups);

		// fileName may contain subdirectories, so the backup's own parent directory is created as
		// needed.
		File backupDir = oldestBackupFile.getParentFile();
		if (!backupDir.exists())
			backupDir.mkdirs();
		if (oldestBackupFile.exists())
			oldestBackupFile.delete();
		for (int i = maxBackups; i > 0; i--)
		{
			File olderBackupFile = new File(getLocalAppBackupDataDir(), fileName + "." + i);
			String extension = "";
			File backupFile = null;
			if (i > 1)
			{
				extension = "." + Integer.toString(i - 1);
				backupFile = new File(getLocalAppBackupDataDir(), fileName + extension);
			}
			else
			{
				backupFile = new File(getLocalAppDataDir(), fileName);
			}
			if (olderBackupFile.exists())
				throw new RuntimeException("Unable to save backup since " + olderBackupFile.getAbsolutePath() + " exists");
			if (backupFile.exists())
			{
				if (!backupFile.renameTo(olderBackupFile))
				{
					throw new RuntimeException("Unable to save new  files since existing " + backupFile.getAbsolutePath() + " seems to be open by another program");
				}
			}
		}
	}

	// Old version without a backup dir
	static void saveLocalBackupOrig(String fileName, int maxBackups)
	{

		// Keeps backups beside the live file in the data directory as name.1 to name.N instead of
		// in the backup directory.
		File oldestBackupFile = new File(getLocalAppDataDir(), fileName + "." + maxBackups);

		if (oldestBackupFile.exists())
			oldestBackupFile.delete();
		for (int i = maxBackups; i > 0; i--)
		{
			File olderBackupFile = new File(getLocalAppDataDir(), fileName + "." + i);
			String extension = "";
			if (i > 1)
			{
				extension = "." + Integer.toString(i - 1);
			}
			File backupFile = new File(getLocalAppDataDir(), fileName + extension);
			if (olderBackupFile.exists())
				throw new RuntimeException("Unable to save backup since " + olderBackupFile.getAbsolutePath() + " exists");
			if (backupFile.exists())
			{
				if (!backupFile.renameTo(olderBackupFile))
				{
					throw new RuntimeException("Unable to save new  files since existing " + backupFile.getAbsolutePath() + " seems to be open by another program");
				}
			}
		}
	}
	
	static public BufferedWriter getWriterToLocalResource(String fileName)
	{
		return getWriterToLocalResource(fileName, defaultMaxBackups);
	}
	
	/**
	 * Rotates backups, confirms the live file was moved away, creates parent directories, then
	 * opens a new file with the default charset. I/O errors are rethrown unchecked. The caller
	 * owns the writer; if writing fails later, the previous content survives only as backup .1.
	 */
	static public BufferedWriter getWriterToLocalResource(String fileName,int numBackups)
	{
		BufferedWriter bw;

		try
		{
			saveLocalBackup(fileName,numBackups);
			File localFile = new File(getLocalAppDataDir(), fileName);
			if (localFile.exists())
				throw new RuntimeException("Unable to save new  files since existing " + localFile.getAbsolutePath() + " was not renamed");
			File parentDir = localFile.getParentFile();
			if (!parentDir.exists())
				parentDir.mkdirs();
			FileWriter fw = new FileWriter(localFile);
			bw = new BufferedWriter(fw);
		}
		catch (FileNotFoundException fnfe)
		{
			throw new RuntimeException(fnfe);
		}
		catch (IOException ioe)
		{
			throw new RuntimeException(ioe);
		}
		return bw;
	}

	static public BufferedOutputStream getOutputStreamToLocalResource(String fileName)
	{
		return getOutputStreamToLocalResource(fileName, defaultMaxBackups);
	}
	
	/**
	 * Binary counterpart of getWriterToLocalResource with the same rotation and checks.
	 */
	static public BufferedOutputStream getOutputStreamToLocalResource(String fileName,int numBackups)
	{
		BufferedOutputStream bw;

		try
		{
			saveLocalBackup(fileName,numBackups);
			File localFile = new File(getLocalAppDataDir(), fileName);
			if (localFile.exists())
				throw new RuntimeException("Unable to save new  files since existing " + localFile.getAbsolutePath() + " was not renamed");
			File parentDir = localFile.getParentFile();
			if (!parentDir.exists())
				parentDir.mkdirs();
			FileOutputStream fw = new FileOutputStream(localFile);
			bw = new BufferedOutputStream(fw);
		}
		catch (FileNotFoundException fnfe)
		{
			throw new RuntimeException(fnfe);
		}
		catch (IOException ioe)
		{
			throw new RuntimeException(ioe);
		}
		return bw;
	}

	/**
	 * Resolves the name under "images/" on the context class loader and prints the URL it finds to
	 * standard output.
	 */
	static public Image getImage(String name)
	{
		String realName = "images/" + name;
		URL imageUrl = Thread.currentThread().getContextClassLoader().getResource(realName);

		System.out.println(imageUrl);
		return Toolkit.getDefaultToolkit().getImage(imageUrl);
	}

	/**
	 * Returns null when "images/" plus name is not on the classpath.
	 */
	static public ImageIcon getImageIcon(String name)
	{
		String realName = "images/" + name;
		URL imageUrl = Thread.currentThread().getContextClassLoader().getResource(realName);

		if (imageUrl == null)
			return null;
		ImageIcon image;

		// Load the icon from the resource URL so it also resolves inside jars.
		image = new ImageIcon(imageUrl);
		return image;
	}

	/**
	 * Takes the full classpath name with no "images/" prefix.
	 */
	static public ImageIcon getSystemImageIcon(String name)
	{
		String realName = name;
		URL imageUrl = Thread.currentThread().getContextClassLoader().getResource(realName);

		if (imageUrl == null)
			return null;
		ImageIcon image;

		// Load the icon from the resource URL so it also resolves inside jars.
		image = new ImageIcon(imageUrl);
		return image;
	}

	/**
	 * Cached data and backup directories; null means recompute on next access.
	 */
	static File userAppData = null;
	static File userAppBackupData = null;

	static boolean batchApp = false;
	/**
	 * Changing the mode clears both cached directories so the next access resolves them again.
	 * Setting the current value keeps the cache.
	 */
	public static void setBatchApp(boolean batchApp) {
		if (GuiUtil.batchApp != batchApp)
		{
			GuiUtil.batchApp = batchApp;
			userAppData = null;
			userAppBackupData = null;
		}
	}
	
	/**
	 * On Windows returns the user home directory rather than java.io.tmpdir.
	 */
	public static String getTmpDir()
	{
		String os = System.getProperty("os.name");
		if (os.startsWith("Windows"))
		{
			String userHome = System.getProperty("user.home");
			return(userHome) ;
		}
		String tmpDirProperty = "java.io.tmpdir" ;
		String tmpDir = System.getProperty(tmpDirProperty);
		return(tmpDir);
	}
	
	/**
	 * Batch mode uses "conf-local" relative to the working directory. Otherwise a folder under
	 * user.home is chosen by os.name; "Windows 7" is tested first because it also starts with
	 * "Windows", and other Windows names take the generic branch. The directory is created if
	 * missing and cached.
	 */
	public static File getLocalAppDataDir()
	{
		if (userAppData == null)
		{
			if (batchApp)
			{
				String appDirName = "conf-local";
				userAppData = new File(appDirName);
			}
			else
			{
				String userHome = System.getProperty("user.home");
				String os = System.getProperty("os.name");
				String localConfDir = ".SMPolicyReader";
				if (os.startsWith("Windows 7"))
				{
					localConfDir = "AppData/Roaming/CA/SMPolicyReader";
				}
				else if (os.startsWith("Windows"))
				{
					localConfDir = "Application Data/CA/SMPolicyReader";
				}
				String appDirName = userHome + "/" + localConfDir;
				userAppData = new File(appDirName);
			}

			if (!userAppData.exists())
			{
				userAppData.mkdirs();
			}
		}

		return userAppData;
	}

	/**
	 * A "backup" folder inside the data directory, created if missing and cached until setBatchApp
	 * changes the mode.
	 */
	public static File getLocalAppBackupDataDir()
	{
		if (userAppBackupData == null)
		{
			File localAppDir = GuiUtil.getLocalAppDataDir();
			userAppBackupData = new File(localAppDir,"backup");

			if (!userAppBackupData.exists())
			{
				userAppBackupData.mkdirs();
			}
		}

		return userAppBackupData;
	}
	
	/**
	 * The input is opened before the try block, so a failure opening the output still closes the
	 * input in finally. The output file is created or truncated.
	 */
	public static void copyFile(File in, File out) throws IOException
	{
		FileChannel inChannel = new FileInputStream(in).getChannel();
		FileChannel outChannel = null;
		try
		{
			outChannel = new FileOutputStream(out).getChannel();
			inChannel.transferTo(0, inChannel.size(), outChannel);
		}
		catch (IOException e)
		{
			throw e;
		}
		finally
		{
			if (inChannel != null)
				inChannel.close();
			if (outChannel != null)
				outChannel.close();
		}
	}

	/**
	 * Ignores a null argument and swallows IOException, so it suits finally blocks that must not
	 * throw.
	 */
	static void closeQuietly(Closeable closeable)
	{
		if (closeable == null)
			return;
		try
		{
			closeable.close();
		}
		catch (IOException oExp)
		{
		}
	}

	/**
	 * Uses the width of 'W' as a wide character. Example: 'W' width 8 and line height 16 give 80
	 * columns by 25 rows as 640x400.
	 */
	static public Dimension getDimensionForText(Component comp, int columns, int rows)
	{
		int charWidth = comp.getFontMetrics(comp.getFont()).charWidth('W');
		int charHeight = comp.getFontMetrics(comp.getFont()).getHeight();
		return new Dimension(charWidth * columns, charHeight * rows);
	}
	
	/**
	 * Returns how many 'W' widths fit, rounded down. Example: 645 pixels at 8 per character gives
	 * 80.
	 */
	static public int getTextCharsWidthForDimension(Component comp, Dimension dim)
	{
		int charWidth = comp.getFontMetrics(comp.getFont()).charWidth('W');
		int charHeight = comp.getFontMetrics(comp.getFont()).getHeight();
		return (int)(dim.getWidth() / charWidth);
	}
	
	/**
	 * Creates an empty file on first use, so a missing config yields empty Properties rather than
	 * an error. The path is printed to standard output.
	 */
	static public Properties readLocalConfig(String confFileName)
	{
		Properties newProperties = new Properties();
		try
		{
			File localUserConfig = new File(getLocalAppDataDir(), confFileName);
			System.out.println("Local config file will be from: " + localUserConfig.getAbsolutePath());
			if (!localUserConfig.exists())
				localUserConfig.createNewFile();
			if (localUserConfig.exists())
			{
				try (FileReader reader = new FileReader(localUserConfig))
				{
					newProperties.load(reader);
				}
			}
		}
		catch (FileNotFoundException fnfe)
		{
			throw new RuntimeException(fnfe);
		}
		catch (IOException ioe)
		{
			throw new RuntimeException(ioe);
		}

		return newProperties;
	}

	/**
	 * Rotates with the default 10 backups, then writes; desc becomes the header comment that
	 * Properties.store writes. The writer is closed even if store fails.
	 */
	static public void saveLocalConfig(String confFileName, Properties newProperties, String desc)
	{
		try
		{
			saveLocalBackup(confFileName);
			File localUserConfig = new File(getLocalAppDataDir(), confFileName);
			if (localUserConfig.exists())
				throw new RuntimeException("Unable to save new  files since existing " + localUserConfig.getAbsolutePath() + " was not renamed");

			localUserConfig.getParentFile().mkdirs();
			FileWriter writer = new FileWriter(localUserConfig);
			try
			{
				newProperties.store(writer, desc);
			}
			finally
			{
				writer.close();
			}
		}
		catch (FileNotFoundException fnfe)
		{
			throw new RuntimeException(fnfe);
		}
		catch (IOException ioe)
		{
			throw new RuntimeException(ioe);
		}
	}

    /**
     * Reads the last-modified time of the class file resource. A time of 0, meaning unknown, gives
     * null.
     */
    public static Date getCompileTimeStamp(Class<?> cls) throws IOException
	{
		ClassLoader loader = cls.getClassLoader();
		String filename = cls.getName().replace('.', '/') + ".class";

		URL resource = (loader != null) ? loader
				.getResource(filename) : ClassLoader.getSystemResource(filename);
		final URLConnection connection = resource.openConnection();
		final long time = connection.getLastModified();

		return (time != 0) ? new Date(time) : null;
	}

	static Properties buildProperties = null;
	
	/**
	 * Loads conf/build.properties once, throwing if it cannot be found. A missing
	 * build.full.version key gives "[Unknown]".
	 */
	public static String getBuildTag()
	{
		if (buildProperties == null)
			buildProperties = GuiUtil.needPropertiesResource("conf/build.properties");
		String value = buildProperties.getProperty("build.full.version");
		if (value == null)
			value = "[Unknown]";
		return value;
	}
	
	/**
	 * Looks up the standard text-action keys in the component's ActionMap. A missing action still
	 * adds a labelled but disabled item; setText after construction replaces the action's own
	 * name. Only Cut, Copy and Paste get mnemonics.
	 */
	static public JMenu createCutAndPasteMenu(JComponent component)
	{
		Action action = null;
		JMenuItem menuItem = null;

		JMenu menu = new JMenu("Edit");

		action = component.getActionMap().get("select-all");
		menuItem = new JMenuItem(action);
		menuItem.setText("Select All");
		if (action == null)
			menuItem.setEnabled(false);
		menu.add(menuItem);

		action = component.getActionMap().get("cut-to-clipboard");
		menuItem = new JMenuItem(action);
		menuItem.setText("Cut");
		menuItem.setMnemonic(KeyEvent.VK_T);
		if (action == null)
			menuItem.setEnabled(false);
		menu.add(menuItem);

		action = component.getActionMap().get("copy-to-clipboard");
		menuItem = new JMenuItem(action);
		menuItem.setText("Copy");
		menuItem.setMnemonic(KeyEvent.VK_C);
		if (action == null)
			menuItem.setEnabled(false);
		menu.add(menuItem);

		action = component.getActionMap().get("paste-from-clipboard");
		menuItem = new JMenuItem(action);
		menuItem.setText("Paste");
		menuItem.setMnemonic(KeyEvent.VK_P);
		if (action == null)
			menuItem.setEnabled(false);
		menu.add(menuItem);

		return menu;
	}
	
    public static Rectangle getRowBounds(JTable table, int row) {
        // Bounds of the whole row, spanning the table's width inside its insets
        Rectangle result = table.getCellRect(row, -1, true);
        Insets i = table.getInsets();
        // Only y and height from getCellRect are used. Example: insets of 2 on each side and a
        // table 500 wide give x 2 and width 496.
        result.x = i.left;
        result.width = table.getWidth() - i.left - i.right;
        return result;
    }

    /**
     * The disabled color is copied into a plain Color, not a UIResource, so a later look-and-feel
     * update leaves it in place.
     */
    public static void setEditable(JTextField field, boolean isEnabled)
    {
    	field.setEditable(isEnabled);
    	if (isEnabled)
    		field.setBackground(UIManager.getColor("TextField.background"));
    	else
    	{
    		Color color = new Color(UIManager.getColor("Panel.background").getRGB());
    		field.setBackground(color);
    	}
    }
    
    /**
     * Keeps the current preferred viewport width. Example: 10 rows at height 16 give a
     * 160-pixel-high viewport.
     */
    public static void setVisibleRowCount(JTable table,int rows)
    {
    	table.setPreferredScrollableViewportSize(new Dimension(table.getPreferredScrollableViewportSize().width, 
    			rows  * table.getRowHeight()));
    }

    /**
     * Sets the table's own minimum size, using the viewport's preferred width and rows times the
     * row height.
     */
    public static void setMinimumRowCount(JTable table, int rows) 
    {
    	table.setMinimumSize(new Dimension(table
    			.getPreferredScrollableViewportSize().width, 
    			rows * table.getRowHeight()));
    }

}
