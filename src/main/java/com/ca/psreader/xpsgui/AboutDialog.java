/*
 * Builds and shows a modal About box whose whole content is one HTML string placed in topLabel,
 * with a Close button that hides the dialog. Each showDialog call creates a fresh dialog and goes
 * through makeVisible, which sizes, centres and shows it. Because the dialog is modal, setVisible
 * blocks the caller until Close hides it.
 */
package com.ca.psreader.xpsgui;

import com.ca.psreader.util.GuiUtil;
import com.ca.psreader.xpsgui.gen.AboutDialogBase;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JFrame;

/**
 * AboutDialog
 * 
 */
public class AboutDialog extends AboutDialogBase implements ActionListener {

	public static void showDialog(JComponent parent) {

		// Finds the frame that holds the component, so the dialog is owned by that frame and
		// centred over it.
		JFrame parentFrame = GuiUtil.getParentFrame(parent);
		AboutDialog dialog = new AboutDialog(parentFrame);

		dialog.makeVisible();
	}

	public static void showDialog(JFrame parentFrame) {
		AboutDialog dialog = new AboutDialog(parentFrame);

		dialog.makeVisible();
	}

	/** Creates a new instance of AboutDialog */
	public AboutDialog(JFrame parent) {
		// true makes the dialog modal.
		super(parent, true);
		init();
	}

	void makeVisible() {
		// pack must come first so the dialog has its final size before it is centred on the
		// parent.
		pack();
		GuiUtil.moveToCenterOfParent(this);
		// Blocks here until the dialog is hidden, since the dialog is modal.
		setVisible(true);
	}

	void init() {
		setTitle("SMPolicyReader - About");
		// Swing labels render text that starts with <html> as HTML, so the tags below control the
		// layout and the <br> tags set the line breaks.
		String msg = "<html><br><b>About <font=+1>SMPolicyReader: </font></b><br>";
		msg += "<blockquote>";
		// The version line is read from GuiUtil.getBuildTag each time a dialog is built, so it
		// follows the running build.
		msg += "Version " + GuiUtil.getBuildTag();
		msg += "<br><br>....<br>";
		msg += "<b>SMPolicyReader</b> a tool to help with analysis of Siteminder Policy export files";
		msg += "<br><br>";
		msg += "This tool has been developed by <b><i>CA Technologies Support Engineers</b><i> to help them in analysis<br>";
		msg += "of complex customer support cases - development is ongoing as time and caseload permit.</i><br><br>";
		msg += "</blockquote>";
		// Lists the bundled third-party components as bullets, each with its purpose.
		msg += "<b>Opensource components used :</b><br>";
		msg += "<ul>";
		msg += "<li><b>xstream 1.4.2:</b> XML handling <i>http://xstream.codehaus.org</i></li>";
		msg += "<li><b>log4j 1.2.8:</b> Java Logging <i>http://logging.apache.org</i></li>";
		msg += "<li><b>java-diff-utils 1.2.1:</b> Diff Utilities <i>(embeded but not active) http://code.google.com/p/java-diff-utils/</i></li>";
		msg += "<li><b>Silk icons 1.3 :</b> Some icons used from <i> http://www.famfamfam.com/lab/icons/silk/</i></li>";
		msg += "</ul>";
		msg += "<p><p>";
		// The usage notes hold a release note, a disclaimer split by <br> to keep lines short
		// inside the label, a rights line and a contact entry.
		msg += "<b>Usage Notes :</b>";
		msg += "<ul>";
		msg += "<li>";
		msg += "<b>Community Upload Edition</b> This release has been uploaded to the MyCA community site.";
		msg += "<p><p>";
		msg += "Please post any feedback in the on the CA communities site at <b>https://communities.example</b> In the discussion <br>";
		msg += "group <b>CA SiteMinder General Discussion</b>.";
		msg += "</li>";
		msg += "<p>";
		msg += "<li>";
		msg += "Below is the disclaimer for usage that accompanies files released on the CA community site<p>";
		msg += "<p>";
		msg += "Folders may contain scripts, tools and documents ('Files') for the CA SiteMinder solutions from CA Technologies.<br>";
		msg += "This content has been uploaded by fellow community members and has not been checked, tested, or approved by <br>";
		msg += "CA Technologies (or anyone else).  NEITHER CA, INC. NOR ANY OF ITS SUBSIDIARIES AND AFFILIATES (CA's) NOR ANY <br>";
		msg += "COMMUNITY MEMBER SHALL BE LIABLE TO THE OTHER OR ANY OTHER MEMBER OR THIRD PARTY FOR DIRECT, CONSEQUENTIAL,<br>";
		msg += "INCIDENTAL, INDIRECT AND/OR SPECIAL DAMAGES FOR ANY CLAIMS ARISING FROM OR IN ANY WAY CONNECTED WITH YOUR<br>";
		msg += "DECISION TO ACCESS OR USE ANY SUCH FILES, EVEN IF THE POSSIBILITY OF SUCH DAMAGES IS, OR SHOULD HAVE BEEN,<br>";
		msg += "KNOWN. THESE FILES ARE PROVIDED AS IS WITHOUT ANY warranty or representation of any kind express or implied<br>";
		msg += "including without limitation Any Implied warranty of merchantability/satisfactory quality, fitness for<br>";
		msg += "a particular purpose or non-infringment. Your usage of any such Files is at your own risk. You are solely<br>";
		msg += "responsible for testing such Files prior to implementing them in either a test or production environment.<br>";
		msg += "We encourage you to check for any documentation (if provided) by looking in the document comments or on the<br>";
		msg += "message boards for a corresponding thread for additional information (if available). It is recommended to<br>";
		msg += "deploy/implement in a test or QA environment before implementing in a production environment.<br>";
		msg += "Such Files are not covered by CA's Support Policy and Terms. CA will not under any circumstances support them.<br>";
		msg += "</li>";
		msg += "<p>";
		msg += "<li>";
		msg += "All rights reserved &#169<br>";
		msg += "</li>";
		msg += "<p>";

		msg += "<li>";
		msg += "For more details or to report problems, contact : <br>";
		msg += "<blockquote>Alex Sample (<i>alex.sample@mail.example</i>)</blockquote>";
		msg += "</li>";
		msg += "</ul>";

		// The label receives the finished string once, and nothing changes it afterwards.
		topLabel.setText(msg);
		// The dialog handles its own button, and actionPerformed checks the event source.
		closeButton.addActionListener(this);
	}

	void doClose() {
		// Hiding ends the modal wait in makeVisible and returns control to the caller of
		// showDialog.
		setVisible(false);
	}

	public void actionPerformed(ActionEvent ae) {
		// Any exception raised while handling the button is shown in ReportErrorDialog instead of
		// escaping to the Swing event thread.
		try {
			if (ae.getSource() == closeButton) {
				doClose();
			}
		} catch (Exception e) {
			ReportErrorDialog.showDialog(e, this);
		}
	}
}
