/*
 * Keeps preview-wide static settings and builds per-window helpers for the preview. The static
 * settings are the theme, beep flags, screen-resolution and accelerated-scrolling flags, and an
 * attribute-set observer. Each helper instance is bound to one preview window and to the selection
 * observer list of that window's print service setter. forWindow creates a helper for another
 * window that reuses the same list object. The helper installs Alt-key page navigation, switches
 * the print service, sizes and places the window, and exports page images.
 * enableAcceleratedScrolling and restoreRepaintManager are meant as a pair around previewing, with
 * the previously installed Swing repaint manager held in a static field between the two calls.
 */
package jpdf.gui.preview2;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import javax.imageio.ImageIO;
import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JRootPane;
import javax.swing.KeyStroke;
import javax.swing.RepaintManager;

import jpdf.ability.AttributeSetUpdateObserver;
import jpdf.ability.Titled;
import jpdf.gui.PrintInfoHolder;
import jpdf.gui.PrintServiceSelectionObserver;
import jpdf.gui.PrintServiceSetter;
import jpdf.gui.dialog.AbstractPrintDialog;
import jpdf.gui.preview2.toolbar.AbstractPreviewToolbarPanel;
import jpdf.gui.preview2.toolbar.DialogFactoryToolbarPanel;
import jpdf.help.HelpButtonFactory;
import jpdf.manage.PrintManager;
import jpdf.manage.ResourceAdministrator;
import jpdf.printable.FullyNavigableAttributeSetPrintable;
import jpdf.printer.text.PrintTextUtility;

import priritec.gui.laf.SwingUtils;
import priritec.gui.utility.WindowUtility;
import priritec.system.manage.BasicResourceManager;

public class PreviewWindowHelper
{
	/**
	 * Has no members of its own; enableAcceleratedScrolling tests for this type so it does not
	 * install a second instance over one already current.
	 */
	static final class AcceleratedRepaintManager extends RepaintManager
	{
	}
	
	/**
	 * Adds a single help button to the preview toolbar. The button's description is the print
	 * service display name plus fixed English text when no help locale is given, or plus the
	 * localized "help" string otherwise.
	 */
	static final class HelpToolbarPanel extends AbstractPreviewToolbarPanel
	{
		HelpToolbarPanel(PreviewPrintableWindow printableWindow, 
								String printServiceDisplayName, 
								Locale helpLocale)
		{
			super(printableWindow.getPreviewControlPanel());
			Locale  helpLocal = helpLocale;
			final String  PRINT_SERVICE_DISPLAY_NAME = printServiceDisplayName;
			final PreviewPrintableWindow  WINDOW = printableWindow;
			this.setBorder(BorderFactory.createEmptyBorder(0, 4, 0, 0));
			String  description;
			
			if (helpLocal == null)
				description =  PRINT_SERVICE_DISPLAY_NAME+ " - Help Information";
			else
				description =  PRINT_SERVICE_DISPLAY_NAME+
								" - " +ResourceAdministrator.getLocalizedString("help");
			
			add(HelpButtonFactory.buildHelpButton(WINDOW.getClass(), 
												   null, 
												   helpLocal, 
												   description,
												   false));
		}
	}
	
	/**
	 * Joins the modifier text and key text with '+', or returns the key text alone when the
	 * modifiers give blank text. With the default English AWT names, Alt plus Page Down gives
	 * "Alt+Page Down".
	 */
	public static String computeKeystrokeDisplayText(KeyStroke keyStroke)
	{
		String modifiersText = KeyEvent.getKeyModifiersText(keyStroke.getModifiers());
		
		if (modifiersText.trim().length() == 0)
			return KeyEvent.getKeyText(keyStroke.getKeyCode());
		
		return modifiersText + '+' + KeyEvent.getKeyText(keyStroke.getKeyCode());
	}
	
	public static AttributeSetUpdateObserver getAttributeSetUpdateObserver()
	{ return attributeSetUpdateObserver; }
	
	public static Object getTextAntialiasingRenderHintValue()
	{ return PrintTextUtility.getTextAntialiasingRenderHintValue(); }
	
	public static PreviewTheme getPreviewTheme()
	{ return previewTheme; }
	
	public static boolean isPageNavigationAudible()
	{ return pageNavigationAudible; }
	
	public static boolean isSearchWrapAudible()
	{ return searchWrapAudible; }
	
	public static boolean isToUseAcceleratedPreviewScrolling()
	{ return toUseAcceleratedPreviewScrolling; }
	
	public static boolean isToUseScreenResolution()
	{ return toUseScreenResolution; }
	
	public static void setAttributeSetUpdateObserver(AttributeSetUpdateObserver observer)
	{ attributeSetUpdateObserver = observer; }
	
	public static void setPageNavigationAudible(boolean enabled)
	{ pageNavigationAudible = enabled; }
	
	public static void setPreviewTheme(PreviewTheme theme)
	{ previewTheme = theme; }
	
	/**
	 * Static setters such as this change the setting for every preview that reads it afterwards,
	 * because none of these flags is stored per window.
	 */
	public static void setSearchWrapAudible(boolean audible) { searchWrapAudible = audible; }
	
	/**
	 * Sets whether text in preview and print is rendered with the default text anti-aliasing
	 * hint ('true'), or with text anti-aliasing turned off ('false').
	 * <p> A specific hint value can be set with {@link PrintTextUtility#setTextAntialiasingRenderHintValue
	 * PrintTextUtility.setTextAntialiasingRenderHintValue(Object)}.
	 * 
	 * @param enabled
	 */
	public static void setTextAntialiasingEnabled(boolean enabled)
	{
		// null is passed on to mean the default hint, as the method comment says; only the
		// disabled case gives an explicit OFF value.
		Object hintValue = null;
		
		if (! enabled)
			hintValue = RenderingHints.VALUE_TEXT_ANTIALIAS_OFF;
		
		final Object  HINT_VALUE = hintValue;
		
		PrintTextUtility.setTextAntialiasingRenderHintValue(hintValue);
	}

	public static void setTextAntialiasingRenderHintValue(Object hintValue)
	{ PrintTextUtility.setTextAntialiasingRenderHintValue(hintValue); }
	
	/**
	 * 
	 * @param toUseAcceleratedPreviewScrolling	If true, a double-buffering <code>javax.swing.RepaintManager</code> 
	 * 											is replaced by a special repaint manager while previewing.
	 */
	public static void setToUseAcceleratedPreviewScrolling(boolean toUseAcceleratedPreviewScrolling)
	{ PreviewWindowHelper.toUseAcceleratedPreviewScrolling = toUseAcceleratedPreviewScrolling; }
	
	public static void setToUseScreenResolution(boolean toUseScreenResolution)
	{ PreviewWindowHelper.toUseScreenResolution = toUseScreenResolution; }

	private static RepaintManager previousRepaintManager = null;
	
	private static AttributeSetUpdateObserver attributeSetUpdateObserver = null;
	/**
	 * Starts as the shared default theme, so every preview uses that one object until
	 * setPreviewTheme replaces it.
	 */
	private static PreviewTheme previewTheme = PreviewTheme.getDefaultInstance();
	
	private static boolean pageNavigationAudible = false;
	private static boolean searchWrapAudible = true;
	private static boolean toUseScreenResolution = true;
	private static boolean toUseAcceleratedPreviewScrolling = true;

	/**
	 * Shared by reference between this helper and any helper made through forWindow.
	 */
	private final ArrayList selectionObserverList;

	private final PreviewPrintableWindow previewWindow;
	
	private PreviewWindowHelper(PreviewPrintableWindow previewWindow, ArrayList selectionObserverList) 
	{
		this.previewWindow = previewWindow;
		
		this.selectionObserverList = selectionObserverList;
	}
	
	/**
	 * Reads the observer list from the window's print service setter, so the window must already
	 * have its print info holder and setter when the helper is built.
	 */
	PreviewWindowHelper(PreviewPrintableWindow previewWindow)
	{
		this(previewWindow, previewWindow.getPrintInfoHolder().getPrintServiceSetter().getSelectionObserverList());
	}
	
	/**
	 * Acts only when the flag is on, the current manager is double-buffered, and it is not already
	 * an accelerated manager. The last test keeps a repeated call from overwriting the saved
	 * previous manager with the accelerated one.
	 */
	static void enableAcceleratedScrolling(PreviewPrintableWindow previewWindow)
	{
		if (isToUseAcceleratedPreviewScrolling())
		{
			RepaintManager repaintManager = RepaintManager.currentManager((Component) previewWindow);
			
			if (repaintManager.isDoubleBufferingEnabled() && ! (repaintManager instanceof AcceleratedRepaintManager))
			{
				previousRepaintManager = repaintManager;
				
				RepaintManager.setCurrentManager(acceleratedRepaintManager = new AcceleratedRepaintManager());
			}
		}
	}
	
	private static AcceleratedRepaintManager acceleratedRepaintManager = null;
	
	/**
	 * Replaces the <code>javax.swing.RepaintManager</code> with the repaint manager that 
	 * was current before the accelerated scrolling repaint manager was installed.
	 */
	static void restoreRepaintManager()
	{
		if (previousRepaintManager != null)
		{
			RepaintManager.setCurrentManager(previousRepaintManager);
			
			previousRepaintManager = null;
			acceleratedRepaintManager = null;
		}
	}
	
	final void installPageNavigationKeys(AbstractPrintDialog dialog)
	{
		JRootPane rootPane = dialog.getRootPane();
		// This condition fires the bindings whichever child of the dialog holds focus, not only
		// when the root pane itself is focused.
		InputMap inputMap = rootPane.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		ActionMap actionMap = rootPane.getActionMap();

		String pageDown = "previewPageDown";
		// Binds Alt+Page Down to next page, Alt+Page Up to previous, Alt+Home to first and Alt+End
		// to last page.
		KeyStroke keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_DOWN, KeyEvent.ALT_MASK);
		
		inputMap.put(keyStroke, pageDown);
		actionMap.put(pageDown, new NextPageAction());
		
		String pageUp = "previewPageUp";
		keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_UP, KeyEvent.ALT_MASK);
		
		inputMap.put(keyStroke, pageUp);
		actionMap.put(pageUp, new PreviousPageAction());
		
		final String PAGE_FIRST = "previewPageFirst"; 
		keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_HOME, KeyEvent.ALT_MASK);

		inputMap.put(keyStroke, PAGE_FIRST);
		actionMap.put(PAGE_FIRST, new FirstPageAction());
		
		final String PAGE_END = "previewPageEnd"; 
		keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_END, KeyEvent.ALT_MASK);

		inputMap.put(keyStroke, PAGE_END);
		actionMap.put(PAGE_END, new LastPageAction());
	}
	
	/**
	 * The new helper shares this helper's observer list instead of reading one from the new
	 * window's setter.
	 */
	final PreviewWindowHelper forWindow(PreviewPrintableWindow previewWindow)
	{ return new PreviewWindowHelper(previewWindow, selectionObserverList); }
	
	/**
	 * Each navigation action reads the control panel from the outer helper's window at every
	 * event, and beeps when the panel reports that the move failed. This one goes to index 0.
	 */
	final class FirstPageAction extends AbstractAction
	{
		private FirstPageAction()
		{ }
		
		public final void actionPerformed(ActionEvent e)
		{
			PreviewPrintableControlPanel controlPanel = previewWindow.getPreviewControlPanel();
			
			if (! controlPanel.navigateToPage(e.getSource(), 0))
				BasicResourceManager.beep();
		}
	}
	
	final class LastPageAction extends AbstractAction
	{
		private LastPageAction()
		{ }
		
		public final void actionPerformed(ActionEvent e)
		{
			PreviewPrintableControlPanel controlPanel = previewWindow.getPreviewControlPanel();
			
			if (! controlPanel.navigateToPageLast(e.getSource()))
				BasicResourceManager.beep();
		}
	}
	
	final class NextPageAction extends AbstractAction
	{
		private NextPageAction()
		{ }
		
		public final void actionPerformed(ActionEvent e)
		{
			PreviewPrintableControlPanel controlPanel = previewWindow.getPreviewControlPanel();
			
			if (! controlPanel.navigateToPageNext(e.getSource()))
				BasicResourceManager.beep();
		}
	}
	
	final class PreviousPageAction extends AbstractAction
	{
		private PreviousPageAction()
		{ }
		
		public final void actionPerformed(ActionEvent e)
		{
			PreviewPrintableControlPanel controlPanel = previewWindow.getPreviewControlPanel();
			
			if (! controlPanel.navigateToPagePrevious(e.getSource()))
				BasicResourceManager.beep();
		}
	}

	/**
	 * printService is dereferenced only when toPrintWithoutDialog is false. For example, with a
	 * null locale, false, and a service named Office, the text is "Print (Office)".
	 */
	static final String printButtonText(Locale helpLocale, 
										PrintService printService, 
										boolean toPrintWithoutDialog)
	{
		String  text;
		
		if (helpLocale == null)
		{
			if (toPrintWithoutDialog)
				text = "Print...";
			else
				text = "Print (" +printService.getName()+ ')';
		}
		else
		{		
			if (toPrintWithoutDialog)
				text = ResourceAdministrator.getLocalizedString("print") + "...";
			else
				text = ResourceAdministrator.getLocalizedString("print")
						+ " (" +printService.getName()+ ')';
		}
		
		return text;
	}
	
	static final String buildPreviewTitle(FullyNavigableAttributeSetPrintable printable)
	{
		String title = ResourceAdministrator.getLocalizedString("printPreview");
		
		if (printable instanceof Titled)
		{
			String titlePart = ((Titled) printable).getTitle();
			
			// A title of more than 40 characters becomes its first 39 characters plus "...", so a
			// 50-character title shows as 42 characters, while one of exactly 40 is kept whole.
			if (titlePart.length() > 40)
				titlePart = titlePart.substring(0, 39) + "...";

			title += " - " +titlePart;
		}

		return title;
	}
	
	/**
	 * Substitutes the default print service and an empty attribute set for null arguments, and
	 * passes null as the third holder argument.
	 */
	static final PrintInfoHolder createPrintInfoHolder(PrintRequestAttributeSet printRequestAttributes, 
				 										PrintService printService, 
				 										DocFlavor pageableDocFlavor)
	{
		if (printService == null)
			printService = PrintManager.getDefaultPrintService();

		if (printRequestAttributes == null)
    		printRequestAttributes = new HashPrintRequestAttributeSet();

    	return new PrintInfoHolder(printRequestAttributes,
    							pageableDocFlavor,
    							null,
    							printService);
	}

	/**
	 * Proceeds when the new service is null or differs from the current selection, so passing the
	 * selected service again does nothing. With the reset flag set, it first removes every
	 * observer in the shared list from the setter, then stores the new service.
	 */
	final void setPrintService(PrintService printService, boolean resetListOnNewPrintService)
	{
		PrintInfoHolder printInfoHolder = this.previewWindow.getPrintInfoHolder();
		PrintService previousPrintService = printInfoHolder.getSelectedPrintService();

		if ((printService == null) || (! printService.equals(previousPrintService)))
		{
			if (resetListOnNewPrintService)
			{
				int observerSize = this.selectionObserverList.size();
				PrintServiceSetter psSetter = this.previewWindow.getPrintInfoHolder().getPrintServiceSetter();
				
				for (int i = 0;  i < observerSize;  i++)
					psSetter.removeSelectionObserver((PrintServiceSelectionObserver) this.selectionObserverList.get(i));
			}
			
			printInfoHolder.setSelectedPrintService(printService);
		}
	}
	
	/**
	 * Sets the size and location of a window from the arguments, keeping it within the
	 * screen insets. A null size fills the screen area; a null location uses the default
	 * new window location.
	 */
	static final void placeWindow(Window window, final Dimension SIZE, final Point LOCATION)
	{
		Dimension dimension;

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Insets screenInsets = SwingUtils.getScreenInsets2();
    	
    	// The usable area is the screen size minus the insets, e.g. 1920 wide minus a 40-pixel
    	// left inset gives 1880.
    	int screenWidth = screenSize.width - (screenInsets.left + screenInsets.right);
    	int screenHeight = screenSize.height - (screenInsets.top + screenInsets.bottom);
    	
    	if (SIZE == null)
    		dimension = new Dimension(screenWidth, screenHeight);
    	else
    	{
    		// A negative dimension counts back from the full screen size, not the usable area;
    		// -100 on a 1920 screen gives 1820, which the next step then limits to the 200..usable
    		// range.
    		if (SIZE.width < 0)
    			SIZE.width = screenSize.width + SIZE.width;
    		
    		if (SIZE.height < 0)
    			SIZE.height = screenSize.height + SIZE.height;
    		
    		if (SIZE.width < 200)
    			SIZE.width = 200;
    		else if (SIZE.width > screenWidth)
    			SIZE.width = screenWidth;

    		if (SIZE.height < 200)
    			SIZE.height = 200;
    		else if (SIZE.height > screenHeight)
    			SIZE.height = screenHeight;

    		dimension = SIZE;
    	}

		window.setSize(dimension.width, dimension.height);
    	window.setSize(dimension.width, dimension.height);

	    if (dimension != screenSize)
	    {
	    	if (LOCATION == null)
    		{
    			if (window instanceof JFrame)
    				WindowUtility.setNewWindowLocation(window);
    			else
    				WindowUtility.setNewWindowLocation(window.getOwner(), window);
	    	}
	    	else
	    	{
		    	if (LOCATION.x < screenInsets.left)
		    		LOCATION.x = screenInsets.left;
		    	else
		    	{
		    		// Shifts the window left by the amount its right edge passes the right inset.
		    		// For example, x 1500 and width 600 on a 1920 screen with no inset give an
		    		// overflow of 180 and x 1320. Since the width never exceeds the usable width,
		    		// the shifted x stays at or right of the left inset.
		    		int xOutOfRange = (LOCATION.x + dimension.width)
		    							- (screenSize.width - screenInsets.right);
		    		
		    		if (xOutOfRange > 0)
		    			LOCATION.x -= xOutOfRange;
		    	}
		    	
		    	if (LOCATION.y < screenInsets.top)
		    		LOCATION.y = screenInsets.top;
		    	else
		    	{
		    		int yOutOfRange = (LOCATION.y + dimension.height)
									- (screenSize.height - screenInsets.bottom);
		    		
		    		if (yOutOfRange > 0)
		    			LOCATION.y -= yOutOfRange;
		    	}

		    	window.setLocation(LOCATION.x, LOCATION.y);
	    	}
	    }
	}
	
	/**
	 * Does nothing when the control panel holds no toolbar of that class.
	 */
	final void updatePrintButtonToolTip(String tip)
	{
		PreviewPrintableControlPanel control = this.previewWindow.getPreviewControlPanel();
		
		DialogFactoryToolbarPanel toolBarPanel = 
			(DialogFactoryToolbarPanel) control.getToolBarComponent(DialogFactoryToolbarPanel.class);
		
		if (toolBarPanel != null)
			toolBarPanel.setPrintButtonToolTipText(tip);
	}
	
	/**
	 * Sets the preferred component sizes, and then sizes the preview window around the 
	 * current page.
	 */
	final void sizeWindowToPages()
	{
		// The page index is saved before packing and restored at the end, so resizing the window
		// returns the user to the page they were on.
		PreviewPrintableControlPanel controlPanel = this.previewWindow.getPreviewControlPanel();
		Window window = (Window) this.previewWindow;
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		
    	int pageIndex = controlPanel.getCurrentPageIndex();

    	controlPanel.updatePreferredSize(0, false);
	    window.pack();
	    
	    controlPanel.updatePreferredSize(0, true);
	    
	    window.pack();
	    
	    Dimension size = window.getSize();
	    
	    if (size.width < 400)
	    	size.width = 400;
	    
	    if (size.height < 300)
	    	size.height = 300;
	    
	    // The size is held between 400x300 and the screen minus 80 on each axis; on a 1920x1080
	    // screen that upper limit is 1840x1000.
	    if (size.width > (screenSize.width - 80))
	    	size.width = screenSize.width - 80;
    	
	    if (size.height > (screenSize.height - 80))
	    	size.height = screenSize.height - 80;
    	
	    window.setSize(size);
	    window.setLocation(WindowUtility.computeNewWindowLocation(window));
	    
		controlPanel.navigateToPage(null, pageIndex);
	}
	
	/**
	 * The toUseScreenResolution parameter shadows the static flag of the same name, and only the
	 * parameter reaches createPageImage.
	 */
	final boolean exportPageImage(File imageFile, int pageIndex, boolean toUseJpeg, boolean toUseScreenResolution)
										throws IOException
	{
		String imageFormat = "png";
		
		if (toUseJpeg)
			imageFormat = "jpg";

		BufferedImage imageBuffer = 
			this.previewWindow.getPreviewControlPanel().createPageImage(pageIndex, toUseScreenResolution);
		
		// Returns false when no image could be created; otherwise it returns ImageIO.write's
		// result, which is false when no writer exists for the chosen format.
		if (imageBuffer == null)
			return false;
		
		return ImageIO.write(imageBuffer, imageFormat, imageFile);
	}
}
