/*
 * Shows help content in an HTML viewer: it loads pages by resource name, builds inline pages for
 * titles and load errors, changes font size, and prints or previews the viewer. Loading shows the
 * wait cursor on the top-level window and driver frame, and the viewer's loadedHtmlPage callback
 * restores it. Link clicks go through HtmlLinkListener, which turns file URLs whose host starts
 * with "demolink." into link selections in help navigation panels and loads other file URLs into
 * the viewer. A single static attribute set, built once when the class loads, serves printing and
 * preview for every instance and is also given to PrintableHelpDisplayDialog.
 */
package bellator.gui.help2;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Insets;
import java.net.URL;
import java.util.Locale;

import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.JobName;
import javax.print.attribute.standard.MediaPrintableArea;
import javax.print.attribute.standard.OrientationRequested;
import javax.swing.BorderFactory;
import javax.swing.JPanel;

import jpdf.attribute.PageFootNotes;
import jpdf.attribute.ScaleFactor;
import jpdf.attribute.UseBackgroundColor;
import jpdf.gui.component.CloneableHtmlViewer;
import jpdf.gui.dialog.factory.SetupContentPrintDialogFactory;
import jpdf.gui.dialog.factory.SetupNoPrintDialogFactory;
import jpdf.gui.preview2.PreviewPrintableDialog;
import jpdf.help.PrintableHelpDisplayDialog;
import jpdf.manage.PrintManager;
import jpdf.printer.AbstractComponentPrinter;
import jpdf.printer.EditorPanePrinter;
import jpdf.printer.UnscalableEditorPanePrinter;
import jpdf.utility.PrintUtility;

import priritec.gui.ability.WaitCursorable;
import priritec.gui.component.html.HtmlPane;
import priritec.gui.component.html.LinkHoverListener;
import priritec.gui.laf.SwingUtils;
import priritec.gui.manage.MessageDialogs;

import bellator.DemoApplication;
import bellator.gui.DemoDriverFrame;
import bellator.gui.PrintTruncationDialog;
import bellator.gui.help.HelpTopicWindow;

public final class InfoDisplayPanel extends JPanel
		implements HtmlPane.PageLoadObserver
{
	public InfoDisplayPanel()
	{
		// Default look: shared pale yellow background with a red two-pixel border.
		this(defaultBackground, Color.RED, -1);
	}

	public InfoDisplayPanel(Color panel_background)
	{
		// Passing a null border colour leaves the panel without a border.
		this(panel_background, null, -1);
	}

	public boolean decreaseFontSize()
	{
		boolean font_decreased = false;

		try
		{
			// Returns false both when the viewer reports no change and when it throws; exceptions
			// are reported, not rethrown.
			font_decreased = HTML_VIEWER.decrementBaseFontSizeIndex();
		}
		catch (Exception e)
		{
			DemoApplication.handleException(e);
		}

		return (font_decreased);
	}

	public boolean increaseFontSize()
	{
		boolean font_increased = false;

		try
		{
			// Same contract as decreaseFontSize: false on no change or on a reported exception.
			font_increased = HTML_VIEWER.incrementBaseFontSizeIndex();
		}
		catch (Exception e)
		{
			DemoApplication.handleException(e);
		}

		return (font_increased);
	}

	/** Returns true on success.
	@param  info_name  Name of the help page to be loaded. */
	public boolean loadHelpPage(String info_name)
	{
		// A name such as "Help_OptionsPanel" becomes the resource prefix +
		// "Help_OptionsPanel.html"; also returns true when that exact URL is already displayed.
		return (loadPage(DemoApplication.demoResourcePrefix + info_name + ".html",
				defaultBackground));
	}

	public boolean loadHelpPage(String info_name, Color panel_background)
	{
		return (loadPage(DemoApplication.demoResourcePrefix + info_name + ".html",
				panel_background));
	}

	/** Display a message with panel title. */
	public void showTitledPage(String panel_title)
	{
		String header = null;
		String body = null;

		// The inline page is built from the title plus placeholder text, and loadHtmlContent
		// restores the cursor itself.
		header = "<HTML><HEAD><TITLE>" + panel_title + "</TITLE></HEAD>";
		body = "<BODY> <FONT Size=+0>" +
				"<CENTER><FONT Size=+2> " + panel_title + " </FONT> </CENTER>" +
				"<BR> The narrative goes here... </FONT> " + "</BODY></HTML>";

		loadHtmlContent(header + body, defaultBackground);
	}

	/** HtmlPane.PageLoadObserver notification */
	public void loadedHtmlPage(URL loaded_url)
	{
		// loadPage leaves the wait cursor on after starting a URL load; it is turned off here once
		// the viewer reports the page as loaded.
		restoreCursor();
	}

	public void printInBackground()
	{
		// Runs on a new thread so the caller is not blocked while printing; the shared attribute
		// set is copied only when switching to landscape, so the static set is never modified.
		final Runnable print_helper = new Runnable()
		{
			public final void run()
			{
				PrintRequestAttributeSet attribute_set = printAttributes;

				OrientationRequested orientation = null;
				MediaPrintableArea printable_area = null;

				int printable_width = 0;
				int minimum_width = 0;

				PrintTruncationDialog truncation_dialog = null;

				orientation = (OrientationRequested)
							attribute_set.get(OrientationRequested.class);

				// Truncation is checked only for portrait; the printable width is inches × 72
				// points, e.g. 7.5 in gives 540, and a viewer minimum width above that opens the
				// truncation dialog.
				if (orientation == OrientationRequested.PORTRAIT)
				{
					printable_area = (MediaPrintableArea) printAttributes
							.get(MediaPrintableArea.class);

					printable_width = (int)
									  (printable_area.getWidth(MediaPrintableArea.INCH) * 72);

					minimum_width = HTML_VIEWER.getMinimumSize().width;

					if (minimum_width > printable_width)
					{
						truncation_dialog = new PrintTruncationDialog();

						// A null choice means the dialog was cancelled, so nothing is printed; any
						// choice other than landscape prints with the unchanged set.
						if (truncation_dialog.getPrintOrientationRequested() == null) return;

						if (truncation_dialog.getPrintOrientationRequested() == OrientationRequested.LANDSCAPE)
						{
							/*  Change to landscape print request attributes
							 *  -------------------------------------------- */
							attribute_set = new HashPrintRequestAttributeSet(attribute_set);
							attribute_set.add(OrientationRequested.LANDSCAPE);
						}
					}
				}

				PrintManager.printPrintable(createPrinter(attribute_set), attribute_set);
			}
		}

		;
		new Thread(print_helper).start();
	}

	/** Displays a print preview dialog for the panel contents. */
	public void showPrintPreview()
	{
		// Preview starts from the shared attributes; test mode gets a factory with print content
		// setup, otherwise one without printing, and print defaults are not saved from this
		// preview.
		AbstractComponentPrinter printic_object = createPrinter(printAttributes);

		showWaitCursor();
		PreviewPrintableDialog print_dialog = new PreviewPrintableDialog
				(DemoDriverFrame.getInstance(), printic_object);

		if (DemoApplication.isInTestMode())
			print_dialog.setDialogFactory(new SetupContentPrintDialogFactory());
		else
			print_dialog.setDialogFactory(new SetupNoPrintDialogFactory());

		print_dialog.setSavingPrintDefaults(false);

		// Cursor is restored before setVisible so the preview is not shown under the wait cursor.
		restoreCursor();
		print_dialog.setVisible(true);
	}

	public void refresh()
	{
		try
		{
			HTML_VIEWER.refreshContents();
		}
		catch (Exception e)
		{
			DemoApplication.handleException(e);
		}
	}

	private AbstractComponentPrinter createPrinter(PrintRequestAttributeSet attribute_set)
	{
		EditorPanePrinter content_printer = null;

		// Chooses the scalable editor-pane printer when toUseScalablePrinter is set, otherwise the
		// unscalable one; both get the given attributes, zero margin insets and page-break
		// adjustment.
		if (toUseScalablePrinter)
			content_printer = new EditorPanePrinter(HTML_VIEWER, "Info Panel");
		else content_printer = new UnscalableEditorPanePrinter(HTML_VIEWER, "Info Panel");

		content_printer.setAttributeSet(attribute_set);
		content_printer.setMargin(printMargin);
		content_printer.setToAdjustPageBreaks();

		return (content_printer);
	}

	/** Returns true on success.
		@param  load_url_string  String representation of url. */
	private boolean loadPage(String load_url_string, Color panel_background)
	{
		boolean page_loaded = false;

		URL last_url = HTML_VIEWER.getPage();

		// Exact string match on the URL; reloading the page already shown is skipped and reported
		// as success.
		if ((last_url != null) && (last_url.toString().equals(load_url_string)))
			return (true);

		HTML_VIEWER.setBackground(panel_background);
		showWaitCursor();

		try
		{
			// Failure here, from a malformed string or from loadUrl, shows an inline error page in
			// red with the exception text on the default background, reports the exception and
			// returns false.
			URL page_url = new URL(load_url_string);
			HTML_VIEWER.loadUrl(page_url);

			page_loaded = true;
		}
		catch (Exception e)
		{
			/*  Display exception message in the Viewer
			 *  --------------------------------------- */
			String header = null;
			String body = null;
			String exception_message = e.toString();

			Color message_color = Color.RED;

			header = "<HTML><HEAD><TITLE> Info Message </TITLE></HEAD><BODY ";
			body = "TEXT=\"" + SwingUtils.toHex(message_color) + "\">" +
					"<P><FONT Size=+1> " + exception_message + " </FONT></P> </BODY>" +
					"</HTML>";

			loadHtmlContent(header + body, defaultBackground);
			DemoApplication.handleException(e);
		}

		return (page_loaded);
	}

	private void loadHtmlContent(String html_content, Color panel_background)
	{
		// Brackets the inline load with wait and default cursors since no page-load callback is
		// relied on here.
		showWaitCursor();

		HTML_VIEWER.setBackground(panel_background);
		HTML_VIEWER.loadHtml(html_content);

		restoreCursor();
	}

	/** Restores the default cursor on the top level window and the driver frame */
	private void restoreCursor()
	{
		DemoDriverFrame driver_frame = DemoDriverFrame.getInstance();

		Container top_level = getTopLevelAncestor();

		if (top_level instanceof WaitCursorable)
			((WaitCursorable) top_level).setDefaultCursor();

		// Skips the driver frame when it is itself the top-level window, already handled above.
		if (top_level != driver_frame) driver_frame.setDefaultCursor();
	}

	/** Shows the wait cursor on the top level window and the driver frame */
	private void showWaitCursor()
	{
		DemoDriverFrame driver_frame = DemoDriverFrame.getInstance();

		Container top_level = getTopLevelAncestor();

		if (top_level instanceof WaitCursorable)
			((WaitCursorable) top_level).setWaitCursor();

		// Mirrors restoreCursor: top-level window first, then the driver frame only if it is a
		// different window.
		if (top_level != driver_frame) driver_frame.setWaitCursor();
	}

	/**
	 * Border is drawn only when a border colour is given; the viewer is wrapped in its own display
	 * panel and fills the centre.
	 */
	public InfoDisplayPanel(Color panel_background, Color border_color,
			int on_close_operation)
	{
		HTML_VIEWER = new CloneableHtmlViewer(true, this);
		HTML_VIEWER.addHyperlinkListener(new HtmlLinkListener());

		setLayout(new BorderLayout());

		if (border_color != null)
			setBorder(BorderFactory.createLineBorder(border_color, 2));

		add(HTML_VIEWER.createContainingDisplayPanel(), BorderLayout.CENTER);

		HTML_VIEWER.setBackground(panel_background);
	}

	/** Listens for link actions */
	final class HtmlLinkListener extends LinkHoverListener
	{
		/** Process link selected. */
		protected final void onLinkActivated(URL link_url)
		{
			// Only the file protocol is accepted; anything else shows an invalid-link message.
			String protocol = link_url.getProtocol();
			String host = link_url.getHost();
			String file_name = link_url.getFile();

			// Nine is the length of the prefix "demolink.".
			int DEMO_PROTOCOL_LENGTH = 9;

			if (!protocol.equalsIgnoreCase("file"))
			{
				showInvalidLink(link_url, "Invalid Protocol: " + protocol);
				return;
			}

			if ((host.length() >= DEMO_PROTOCOL_LENGTH) &&
					host.substring(0, DEMO_PROTOCOL_LENGTH).equalsIgnoreCase
					("demolink."))
			{
				host = host.substring(DEMO_PROTOCOL_LENGTH);

				/*  Check for leading slash (/)
				 *  --------------------------- */
				if (file_name.charAt(0) == '/')
				{
					file_name = file_name.substring(1);
				}

				/*  Process layer
				 *  ------------- */
				HelpNavigationPanel target_panel = null;

				if (host.equalsIgnoreCase("helpTopic"))
				{
					target_panel = HelpTopicWindow.getLinkPanel();
				}
				else
				{
					/*  Find the topmost LinkedPanel
					 *  ---------------------------- */
					LinkedPanel linked_panel = null;

					// Walks up from this panel's parent and stops at the nearest LinkedPanel,
					// whose link container then finds the panel named by the host.
					Container parent_container = owner.getParent();

					while (parent_container != null)
					{
						if (parent_container instanceof LinkedPanel)
						{
							linked_panel = (LinkedPanel) parent_container;
							break;
						}

						parent_container = parent_container.getParent();
					}

					if (linked_panel != null)
						target_panel = linked_panel.getLinkContainerPanel().findLinkPanel(host);
				}

				if (target_panel != null)
				{
					// selectLinkByName compares the file name with each operation's info name; no
					// match or no panel produces an invalid-link message.
					if (!target_panel.selectLinkByName(file_name))
						showInvalidLink(link_url, "Invalid Info File: " + file_name);
				}
				else showInvalidLink(link_url, "Invalid Link Panel Name: " + host);

				return;
			}

			/*  Process other URLs
			 *  ------------------ */
			try
			{
				// Any other file URL is loaded straight into this panel's viewer, with failures
				// reported.
				owner.HTML_VIEWER.loadUrl(link_url);
			}
			catch (Exception e)
			{
				DemoApplication.handleException(e);
			}
		}

		private static void showInvalidLink(URL malformed_url, String message)
		{
			MessageDialogs.showMessage("Invalid Link URL", "Invalid link URL: " + malformed_url + "\n" +
					"  " + message);
		}

		private HtmlLinkListener()
		{
			owner = InfoDisplayPanel.this;
		}

		private InfoDisplayPanel owner;
	}

	/**
	 * Shared by all instances and assigned once in the static block.
	 */
	private static final PrintRequestAttributeSet printAttributes;

	private static final Insets printMargin = new Insets(0, 0, 0, 0);

	/**
	 * Pale yellow used for help pages, inline title pages and error pages.
	 */
	private static Color defaultBackground = new Color(255, 255, 210);

	private final CloneableHtmlViewer HTML_VIEWER;

	private boolean linkSelectionAudible = true;
	private boolean toUseScalablePrinter = true;

	static
	{ /**
		 * Print Attributes
		 * ---------------- */

		PrintRequestAttributeSet attribute_set = new HashPrintRequestAttributeSet();

		boolean is_landscape = false;
		float left_margin = 0.5f;
		float right_margin = 0.4f;
		float top_margin = 0.3f;
		float bottom_margin = 0.3f;

		PrintUtility.updateAttributeSet(is_landscape, left_margin, right_margin,
				top_margin, bottom_margin, attribute_set, false);

		JobName job_name = new JobName("JPDF Demo", Locale.getDefault());
		attribute_set.add(job_name);

		// Test mode prints at full scale with background colours and red footnotes; otherwise at
		// 0.85 scale without background colours and with grey footnotes.
		if (DemoApplication.isInTestMode())
		{
			attribute_set.add(new ScaleFactor(1.0f));
			attribute_set.add(UseBackgroundColor.TRUE);

			PageFootNotes foot_notes = new PageFootNotes("Copyright \u00a9 2003-2012 Acme Corp.  All rights reserved.", "",
					"[-s-]", Color.RED);

			attribute_set.add(foot_notes);
		}
		else
		{
			attribute_set.add(new ScaleFactor(0.85f));
			attribute_set.add(UseBackgroundColor.FALSE);

			PageFootNotes foot_notes = new PageFootNotes("Copyright \u00a9 2003-2012 Acme Corp.  All rights reserved.", "",
					"www.vendor.example", Color.GRAY);

			attribute_set.add(foot_notes);
		}

		// Given to PrintableHelpDisplayDialog once, when this class is loaded.
		printAttributes = attribute_set;

		/*  One time only link to provide default set of print attributes
		 *  ------------------------------------------------------------- */
		PrintableHelpDisplayDialog.setPrintAttributeSet(printAttributes);
	}
}
