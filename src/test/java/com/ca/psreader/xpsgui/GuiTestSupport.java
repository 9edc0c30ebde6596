package com.ca.psreader.xpsgui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.ca.psreader.main.PolicyReaderMain;
import com.ca.psreader.util.GuiUtil;
import com.ca.psreader.util.PolicyReaderConfig;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Shared steps of the window tests: a temp user settings folder, starting the program through
 * PolicyReaderMain, and finding, clicking and closing the windows it opens.
 */
class GuiTestSupport {

	static final File HOME;

	static {
		try {
			// The settings folder (connect list, key file, user settings) lives under user.home.
			HOME = Files.createTempDirectory("psreader-gui-home").toFile();
			System.setProperty("user.home", HOME.getPath());
			// Another test of the same JVM may have looked the folder up already.
			for (String name : new String[] { "userAppData", "userAppBackupData" }) {
				Field f = GuiUtil.class.getDeclaredField(name);
				f.setAccessible(true);
				f.set(null, null);
			}
			PolicyReaderConfig.get().reloadConfig();
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	static File resource(String name) {
		return new File("src/test/resources", name).getAbsoluteFile();
	}

	/** Starts the program on a file, as "-in file" on the command line, and waits for its window. */
	static PolicyReaderFrame start(File file) throws Exception {
		final PolicyReaderFrame old = PolicyReaderFrame.getMainFrame();
		PolicyReaderMain.main(new String[] { "-in", file.getPath() });
		return waitFor(() -> {
			PolicyReaderFrame f = PolicyReaderFrame.getMainFrame();
			return (f != old && f != null && f.isShowing()) ? f : null;
		});
	}

	static void closeAll() throws Exception {
		onEdt(() -> {
			for (Window w : Window.getWindows()) {
				w.dispose();
			}
			return null;
		});
	}

	static <T> T onEdt(Callable<T> c) throws Exception {
		AtomicReference<T> result = new AtomicReference<T>();
		AtomicReference<Exception> error = new AtomicReference<Exception>();
		SwingUtilities.invokeAndWait(() -> {
			try {
				result.set(c.call());
			} catch (Exception e) {
				error.set(e);
			}
		});
		if (error.get() != null)
			throw error.get();
		return result.get();
	}

	/** Runs later on the event thread; for actions that open a modal dialog. */
	static void later(Runnable r) {
		SwingUtilities.invokeLater(r);
	}

	static <T> T waitFor(Callable<T> c) throws Exception {
		long end = System.currentTimeMillis() + 20000;
		while (System.currentTimeMillis() < end) {
			T t = onEdt(c);
			if (t != null && !Boolean.FALSE.equals(t))
				return t;
			Thread.sleep(50);
		}
		fail("timed out");
		return null;
	}

	/** Waits until the event queue has run everything queued so far. */
	static void settle() throws Exception {
		for (int i = 0; i < 3; i++)
			onEdt(() -> null);
	}

	@SuppressWarnings("unchecked")
	static <T extends Window> T waitForWindow(Class<T> type) throws Exception {
		return (T) waitFor(() -> {
			for (Window w : Window.getWindows()) {
				if (type.isInstance(w) && w.isShowing())
					return w;
			}
			return null;
		});
	}

	/** A showing dialog whose title contains the text, e.g. a JFileChooser or JOptionPane dialog. */
	static Dialog waitForDialog(String title) throws Exception {
		return waitFor(() -> {
			for (Window w : Window.getWindows()) {
				if (w instanceof Dialog && w.isShowing() && ((Dialog) w).getTitle() != null
						&& ((Dialog) w).getTitle().contains(title))
					return (Dialog) w;
			}
			return null;
		});
	}

	static String message() throws Exception {
		Dialog d = waitForDialog("SMPolicyReader - Msg");
		return onEdt(() -> {
			String msg = String.valueOf(find(d, JOptionPane.class, p -> true).getMessage());
			button(d, "OK").doClick();
			return msg;
		});
	}

	static boolean isShowing(Class<? extends Window> type) throws Exception {
		return onEdt(() -> showing(type));
	}

	/** On the event thread: is a window of this type showing. */
	static boolean showing(Class<? extends Window> type) {
		for (Window w : Window.getWindows())
			if (type.isInstance(w) && w.isShowing())
				return true;
		return false;
	}

	@SuppressWarnings("unchecked")
	static <T extends Component> T find(Container root, Class<T> type, Predicate<T> test) {
		for (Component c : root.getComponents()) {
			if (type.isInstance(c) && test.test((T) c))
				return (T) c;
			if (c instanceof Container) {
				T t = find((Container) c, type, test);
				if (t != null)
					return t;
			}
		}
		return null;
	}

	/** On the event thread: types the text into the Applications tab's search field and leaves it, which starts a new search. */
	static void search(PolicyEditorPanel editor, String text) {
		editor.policyTabbedPane.setSelectedComponent(editor.domainPolicyPanel);
		editor.searchField.setText(text);
		for (FocusListener l : editor.searchField.getFocusListeners())
			l.focusLost(new FocusEvent(editor.searchField, FocusEvent.FOCUS_LOST));
	}

	static AbstractButton button(Container root, String text) {
		AbstractButton b = find(root, AbstractButton.class, x -> text.equals(x.getText()));
		assertNotNull(text, b);
		return b;
	}

	/** The tree node holding the object of the given display name, searched below the root. */
	static DefaultMutableTreeNode node(JTree tree, String name) {
		return node((TreeNode) tree.getModel().getRoot(), name);
	}

	static DefaultMutableTreeNode node(TreeNode from, String name) {
		DefaultMutableTreeNode n = (DefaultMutableTreeNode) from;
		if (name.equals(String.valueOf(n.getUserObject())) || name.equals(n.toString()))
			return n;
		for (int i = 0; i < from.getChildCount(); i++) {
			DefaultMutableTreeNode found = node(from.getChildAt(i), name);
			if (found != null)
				return found;
		}
		return null;
	}

	static void select(JTree tree, DefaultMutableTreeNode node) {
		TreePath path = new TreePath(node.getPath());
		tree.makeVisible(path);
		tree.setSelectionPath(path);
	}

	/** Presses the mouse on a table row the given number of times in a row, as a user does. */
	static void click(JTable table, int row, int count) {
		Rectangle r = table.getCellRect(row, 0, true);
		table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0,
				r.x + 2, r.y + 2, count, false, MouseEvent.BUTTON1));
	}

	static int rowOf(JTable table, int col, String text) {
		for (int i = 0; i < table.getRowCount(); i++)
			if (text.equals(String.valueOf(table.getValueAt(i, col))))
				return i;
		return -1;
	}
}
