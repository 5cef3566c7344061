/*
 * Warns that content may not fit a portrait page and records the orientation the user picks. All
 * the work happens in the constructor: when warnings are on it builds the message, three buttons
 * and a checkbox, then shows the dialog; otherwise it picks portrait at once. Each button stores
 * its choice through setPrintOrientationRequested and disposes the dialog, so callers read
 * getPrintOrientationRequested afterwards. The static showWarning flag is shared by every
 * instance.
 */
package bellator.gui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.print.attribute.standard.OrientationRequested;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.WindowConstants;

import priritec.gui.dialog.StandardDialog;
import priritec.gui.utility.WindowUtility;
import priritec.system.manage.BasicResourceManager;

/**
 * Shows warning if print truncation detected.
 */
public final class PrintTruncationDialog extends StandardDialog {

	/**
	 * Sets no orientation, so the getter keeps returning null, which callers treat as a cancelled
	 * print.
	 */
	final class CancelButton extends JButton implements ActionListener {
		public CancelButton() {
			super("Cancel Printing");
			this.addActionListener(this);
		}
		
		public final void actionPerformed(final ActionEvent e) {
			dispose();
		}
		
	}
	
	final class LandscapeButton extends JButton implements ActionListener {
		public LandscapeButton() {
			super("Print Landscape");
			this.addActionListener(this);
		}
		
		public final void actionPerformed(final ActionEvent e) {
			setPrintOrientationRequested(OrientationRequested.LANDSCAPE);
			dispose();
		}
		
	}
	
	final class PortraitButton extends JButton implements ActionListener {
		public PortraitButton() {
			super("Print Portrait");
			this.addActionListener(this);
		}
		
		public final void actionPerformed(final ActionEvent e) {
			setPrintOrientationRequested(OrientationRequested.PORTRAIT);
			dispose();
		}
		
	}
	
	final class NoWarningCheckBox extends JCheckBox implements ActionListener {
		public NoWarningCheckBox() {
			super("Do not show this warning again");
			this.addActionListener(this);
		}
		
		/**
		 * Writes the static flag, so ticking the box suppresses the dialog for every later
		 * instance, not just this one; unticking it again before closing turns the warning back
		 * on.
		 */
		public final void actionPerformed(final ActionEvent e) {
			showWarning = !isSelected();
		}
		
	}
	
	/**
	 * When false, the constructor skips all UI and behaves as if Print Portrait were pressed.
	 */
	private static boolean showWarning = true;
	/**
	 * Stays null unless a print button or the suppressed-warning path sets it, including when the
	 * window is simply closed.
	 */
	private OrientationRequested printOrientationRequested = null;
	
	/**
	 * Prompts user for preferred printing orientation.
	 */
	public PrintTruncationDialog() {
		super(DemoDriverFrame.getInstance(), "Print Truncation Warning", null, true, WindowConstants.DISPOSE_ON_CLOSE);
		if (showWarning == true) {
			final PrintTruncationDialog DIALOG = this;
			final Container CONTENT_PANE = this.getContentPane();
			DIALOG.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
			final JPanel PANEL = new JPanel(new BorderLayout());
			final JLabel LABEL = new JLabel("<HTML><FONT size=\"+0\">The material to be printed may not fit on the page in portrait mode. <BR>"
					+ "This may be due to a wide image or a java source code listing in the content. <BR>"
					+ "You can continue to print this conent on a portrait page, specify that a <BR>"
					+ "landscape page be used for just this content, or cancel the printing. <BR><BR>"
					+ "<FONT Color=\"blue\"><B> What do you want to do? </B></FONT></FONT></HTML>",
					UIManager.getIcon("OptionPane.warningIcon"), SwingConstants.LEFT);
			LABEL.setIconTextGap(8);
			PANEL.add(LABEL, BorderLayout.CENTER);
			final JPanel BUTTON_PANEL = new JPanel();
			BUTTON_PANEL.add(new PortraitButton());
			BUTTON_PANEL.add(new LandscapeButton());
			BUTTON_PANEL.add(new CancelButton());
			PANEL.add(BUTTON_PANEL, BorderLayout.SOUTH);
			CONTENT_PANE.add(PANEL, BorderLayout.WEST);
			CONTENT_PANE.add(new NoWarningCheckBox(), BorderLayout.SOUTH);
			BasicResourceManager.beep();
			// Packing before placement lets setNewWindowLocation position the dialog using its
			// final size.
			this.pack();
			WindowUtility.setNewWindowLocation(DIALOG.getOwner(), DIALOG);
			// Shown only after layout and placement are complete.
			this.setVisible(true);
		}else {
			// No dialog is shown: portrait is chosen and the unshown window is disposed
			// immediately.
			this.setPrintOrientationRequested(OrientationRequested.PORTRAIT);
			this.dispose();
		}
	}
	
	/**
	 * Returns null if user cancelled print else value entered by user.
	 */
	public final OrientationRequested getPrintOrientationRequested() {
		return this.printOrientationRequested;
	}
	
	public final void setPrintOrientationRequested(final OrientationRequested OR) {
		this.printOrientationRequested = OR;
	}	

}
