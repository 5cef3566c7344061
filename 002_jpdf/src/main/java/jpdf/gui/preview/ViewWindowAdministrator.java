package jpdf.gui.preview;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.io.File;
import java.io.IOException;
import java.util.Locale;

import javax.imageio.ImageIO;
import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.attribute.AttributeSet;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;

import jpdf.ability.AttributeSetUpdateObserver;
import jpdf.ability.Titled;
import jpdf.gui.PrintInfoHolder;
import jpdf.gui.UpdatableDisplay;
import jpdf.gui.controller.PageOrientationPanel;
import jpdf.gui.dialog.AbstractPrintDialog;
import jpdf.help.HelpButtonFactory;
import jpdf.manage.PrintManager;
import jpdf.manage.ResourceAdministrator;
import jpdf.pageable.AttributeSetListPageable;

import priritec.gui.ability.WaitCursorable;
import priritec.gui.component.popup.PopupMouseHandler;
import priritec.gui.component.toolbar.HoverIconButton;
import priritec.gui.laf.SwingUtils;
import priritec.gui.utility.WindowUtility;

/**
 * A utility class for the {@code ViewWindow} implementations, as well as
 * for {@code ViewWindow} clients.
 */
public class ViewWindowAdministrator {
	
	//
	//  STATIC FIELDS
	//-----------------------------------------------------------------
	
	private static AttributeSetUpdateObserver attributeSetUpdateObserver = null;
	
	/**
	 * Help buttons are not added unless this is set to true.
	 */
	private static boolean toDisplayHelpButton = false;


	//
	//  STATIC METHODS
	//-----------------------------------------------------------------
	
	/** Create the ViewWindow close button. */
	public static HoverIconButton createCloseButton(ViewWindow viewWindow) {
		return new CloseButton(viewWindow);
	}
	
	/**
	 * Create the ViewWindow close button, accounting for the specified
	 * Locale.
	 */
	public static HoverIconButton createCloseButton(ViewWindow viewWindow,
			java.util.Locale locale) {
		// The byte argument only selects the constructor that uses a localized label; its value is
		// ignored, and the label comes from ResourceAdministrator, not from the locale argument.
		return new CloseButton(viewWindow, (byte) 0);
	}
	
	/** Create the ViewWindow maximize button. */
	public static HoverIconButton createMaximizeButton(ViewWindow viewWindow) {
		return new MaximizeButton(viewWindow);
	}
	
	/**
	 * Create the ViewWindow maximize button, accounting for the specified
	 * Locale.
	 */
	public static HoverIconButton createMaximizeButton(ViewWindow viewWindow,
			java.util.Locale locale) {
		// As with the close button, the byte only selects the localized constructor.
		return new MaximizeButton(viewWindow, (byte) 0);
	}
	
	
	/** Create a Page Setup icon button to be displayed on a ViewWindow. */
	public static HoverIconButton createPageSetupButton(ViewWindow viewWindow) {
		return new PageSetupButton(viewWindow);
	}
	
	/**
	 * Create a Page Setup icon button to be displayed on a ViewWindow,
	 * accounting for the specified Locale.
	 */
	public static HoverIconButton createPageSetupButton(ViewWindow viewWindow,
			java.util.Locale locale) {
		// As with the close button, the byte only selects the localized constructor.
		return new PageSetupButton(viewWindow, (byte) 0);
	}
	
	
	/**
	 * Create a print icon button to be displayed on a ViewWindow, given
	 * an unlocalized label.
	 */
	public static HoverIconButton createPrintButton(ViewWindow viewWindow,
			String printLabel) {
		// The label is used exactly as given; nothing is localized here.
		return new PrintButton(viewWindow, printLabel);
	}
		
	
	/** Create the Size To Fit button. */
	public static HoverIconButton createSizeToFitButton(ViewWindow viewWindow) {
		return new SizeToFitButton(viewWindow);
	}
	
	/**
	 * Create the Size To Fit button, accounting for the specified
	 * Locale.
	 */
	public static HoverIconButton createSizeToFitButton(ViewWindow viewWindow,
			java.util.Locale locale) {
		// As with the close button, the byte only selects the localized constructor.
		return new SizeToFitButton(viewWindow, (byte) 0);
	}
	

	/** @return The AttributeSetUpdateObserver, or {@code null} if not set. */
	public static AttributeSetUpdateObserver getAttributeSetUpdateObserver() {
		return attributeSetUpdateObserver;
	}
	
	/**
	 * @return {@code true} if a {@code "Help"} button is to be added to a
	 *          {@link ViewWindow}'s {@link AbstractViewControlPanel}.
	 */
	public static boolean isToDisplayHelpButton() { return toDisplayHelpButton; }
	
	
	/**
	 * Set the object to listen for updates to the print specifications as
	 * modified from the print preview dialog.<BR>
	 * The listener is notified through its {@code updatedAttributeSet}
	 * method.
	 */
	public static void setAttributeSetUpdateObserver(
								AttributeSetUpdateObserver updateObserver) {
		attributeSetUpdateObserver = updateObserver;
	}
	
	
	/**
	 * Specify whether a {@code "Help"} button is to be added to a
	 * {@link ViewWindow}'s {@link AbstractViewControlPanel}.
	 * <P>
	 * By default this is {@code false}.
	 */
	public static void setToDisplayHelpButton(boolean toDisplay) {
		toDisplayHelpButton = toDisplay;
	}
	
	

	//
	// PACKAGE (STATIC) METHODS
	//------------------------------------------------
	
	/**
	 * Add an "Apply" button to the print dialog that applies the dialog's
	 * print specifications to every page of the pageable and then refreshes
	 * the overview panel.
	 */
	static void addApplyAttributesButton(final AbstractPrintDialog dialog,
			final OverviewPageableControlPanel overviewPanel,
			final AttributeSetListPageable atsPageable) {
		ActionListener al = new ActionListener() {
			public final void actionPerformed(ActionEvent e) {
				PrintRequestAttributeSet printSet = null;

				// Update the pages' attributes according to print options.
				dialog.applyInputsToAttributeSet();
				printSet = dialog.getPrintRequestAttributeSet();

				int size = atsPageable.getNumberOfPages();
				PrintRequestAttributeSet pageFormat = null;
				// The number of pages is re-read on each pass since it may change.
				for(int n=0; n<size; ++n, size=atsPageable.getNumberOfPages()) {
					pageFormat = atsPageable.getPageAttributeSet(n);
					// addAll replaces any attribute of the same category already in the page's
					// set, so the dialog's choices override per-page values while attributes the
					// dialog does not set are kept.
					pageFormat.addAll(printSet);
					// The pageable is told about each changed set so that its own state follows
					// the edited copy.
					atsPageable.updatedPageAttributeSet(pageFormat);
				}

				// The overview is refreshed only once, after every page has been updated.
				overviewPanel.updateDisplay();
			}
		};
		dialog.addButton(ResourceAdministrator.getLocalizedString("apply") + " *",
						 al, 6);
	}
	
	/**
	 * Add a "Help" button to a view window's view control panel toolbar,
	 * given the {@link Locale}.
	 * <P>
	 * Set the {@code moveToStartEdge} parameter to {@code true} to place
	 * the button at the leading edge of the toolbar.
	 */
	static void addHelpButton(ViewWindow viewWindow, Locale locale,
							  boolean moveToStartEdge) {
		// Title of the frame/window that displays the help information
		String frameName = null;
		// A null locale gives a fixed English title; otherwise the help suffix is localized.
		if (locale == null) {
			frameName = viewWindow.getTitle() + " - Help Information";
		} else {
			frameName = viewWindow.getTitle() + " - " +
						ResourceAdministrator.getLocalizedString("help");
		}
		
		JButton helpButton = HelpButtonFactory.buildHelpButton(viewWindow.getClass(), null, locale,
				frameName, false);

		// Add help button to the view control panel.
		AbstractViewControlPanel vcPanel = viewWindow.getViewControlPanel();
		vcPanel.addToolBarComponent(helpButton, moveToStartEdge, false);
	}
	
	
	/**
	 * Add a {@code javax.swing.JPopupMenu} to the {@link ViewWindow}'s
	 * page image display panel that contains menu items for the
	 * icon-buttons of the toolbar.
	 */
	static void attachButtonPopupMenu(AbstractViewControlPanel viewPanel,
									  JPanel toolBar) {
		Component[] components = null;
		HoverIconButton button = null;
		JPopupMenu popup = null;
		boolean contentsAdded = false;
		popup = new JPopupMenu();
		components = toolBar.getComponents();
		for(int ix=0; ix<components.length; ++ix) {
			// Only HoverIconButton children become menu items; other toolbar components are
			// skipped.
			if (!(components[ix] instanceof HoverIconButton)) continue;
			button = (HoverIconButton) components[ix];
			popup.add(new ButtonMenuItem(button));
			contentsAdded = true;
		}
		
		// The popup is installed only if it holds at least one item, so an empty menu is never
		// shown.
		if (contentsAdded) {
			final AbstractPageImageDisplayPanel pageImageDisplayPanel = viewPanel
													.getPageImageDisplayPanel();
			PopupMouseHandler.install(pageImageDisplayPanel, popup);
		}
	}
	
	
	/**
	 * For the specified Locale and print service, return a descriptive
	 * String for use in labelling a print button.
	 * @param locale May be {@code null}.
	 */
	static String createPrintLabel(final Locale locale,
			final boolean forMenuItem, final PrintService printService) {
		String printLabel = null;
		// A null locale gives fixed English text; otherwise the text comes from
		// ResourceAdministrator.
		if (locale == null) {
			if (forMenuItem) {
				printLabel = "Print...";
			} else {
				// printService must not be null when forMenuItem is false, since its name is part
				// of the label.
				printLabel = "Print (" + printService.getName() + ")";
			}
		} else {
			if (forMenuItem) {
				printLabel = ResourceAdministrator.getLocalizedString("print") + "...";
			} else {
				printLabel = ResourceAdministrator.getLocalizedString("print") + " (" +
						printService.getName() + ")";
			}
		}
		
		return printLabel;
	}
		

	/**
	 * Create a default overview page's name appropriate to the given
	 * {@code Pageable}: if the {@code Pageable} instance is a
	 * {@link Titled} then its name will be displayed in the overview name.
	 */
	static String createOverviewTitle(final Pageable pageable) {
		return appendTitle(ResourceAdministrator.getLocalizedString("printOverview"), pageable);
	}

	/**
	 * Create a default overview page's name appropriate to the given
	 * {@code Printable}: if the {@code Printable} instance is a
	 * {@link Titled} then its name will be displayed in the overview name.
	 */
	static String createOverviewTitle(final Printable printable) {
		return appendTitle(ResourceAdministrator.getLocalizedString("printOverview"), printable);
	}
	
	
	/**
	 * Create a default preview page's name appropriate to the given
	 * {@code Pageable}: if the {@code Pageable} instance is a
	 * {@link Titled} then its name will be displayed in the preview name.
	 */
	static String createPreviewTitle(final Pageable pageable) {
		return appendTitle(ResourceAdministrator.getLocalizedString("printPreview"), pageable);
	}

	/**
	 * Create a default preview page's name appropriate to the given
	 * {@code Printable}: if the {@code Printable} instance is a
	 * {@link Titled} then its name will be displayed in the preview name.
	 */
	static String createPreviewTitle(final Printable printable) {
		return appendTitle(ResourceAdministrator.getLocalizedString("printPreview"), printable);
	}

	
	static PrintInfoHolder createPrintInfoHolder(
					PrintRequestAttributeSet attributeSet,
					PrintService printService, DocFlavor docFlavor) {
		// A null service falls back to the default service, and a null set to a new empty set, so
		// the holder never receives either as null.
		if (printService == null) printService = PrintManager.getDefaultPrintService();
		if (attributeSet == null) {
			attributeSet = new HashPrintRequestAttributeSet();
		}
		return new PrintInfoHolder(attributeSet, docFlavor, null, printService);
	}
	
	static OverviewPageableControlPanel createOverviewPageableControlPanel(
			final Locale locale, final Pageable pageable, final float DPIx,
			final float DPIy) {
		OverviewPageableControlPanel controlPanel = null; 
		if (locale == null) {
			controlPanel = new OverviewPageableControlPanel(pageable,
											DPIx, DPIy);
		} else {
			controlPanel = new OverviewPageableControlPanel(locale, pageable,
											DPIx, DPIy);
		}
		return controlPanel;
	}
	
	
	static OverviewPrintableControlPanel createOverviewPrintableControlPanel(
			final Locale locale, final float DPIx, final float DPIy) {
		OverviewPrintableControlPanel controlPanel = null; 
		if (locale == null) {
			controlPanel = new OverviewPrintableControlPanel(
					"Overview", DPIx, DPIy);
		} else {
			controlPanel = new OverviewPrintableControlPanel(locale,
											DPIx, DPIy);
		}
		return controlPanel;
	}
	
	
	static PreviewPageableControlPanel createPreviewPageableControlPanel(
			final Locale locale, final Pageable pageable) {
		PreviewPageableControlPanel controlPanel = null; 
		if (locale == null) {
			controlPanel = new PreviewPageableControlPanel(pageable);
		} else {
			controlPanel = new PreviewPageableControlPanel(locale, pageable);
		}
		return controlPanel;
	}

	
	static PreviewPrintableControlPanel createPreviewPrintableControlPanel(
			final Locale locale) {
		PreviewPrintableControlPanel controlPanel = null; 
		if (locale == null) {
			controlPanel = new PreviewPrintableControlPanel(true);
		} else {
			controlPanel = new PreviewPrintableControlPanel(locale, true);
		}
		return controlPanel;
	}
	
	
	/**
	 * Size the specified window sufficiently large to display its panel
	 * contents, yet not so large that it completely covers the screen.<BR>
	 * The method will also relocate the window so that it is visible on the
	 * screen regardless of its size.
	 *
	 * @param viewPanel The <CODE>ViewWindow</CODE>'s view control panel in
	 *					which the contents are to be displayed.
	 */
	static void fitWindowToContent(final Window window,
			final AbstractViewControlPanel viewPanel) {
		AbstractPageImageDisplayPanel previewPanel = viewPanel
												  .getPageImageDisplayPanel();
		JScrollPane scrollPane = viewPanel.getDisplayScrollPane();
		Dimension screenSize = Toolkit.getDefaultToolkit()
														.getScreenSize();

		boolean widthReached = false;
		boolean heightReached = false;
		int REPACK_INCREMENT = 25;
		boolean doAgain = false;
		// A panel without a preferred size gets one from its zoom factor below, so that pack() has
		// a content size to work from.
		final boolean sizePanelViaZoom = (!previewPanel.isPreferredSizeSet());
		
		if (sizePanelViaZoom) {
			// Resize the panel according to its current zoom factor.
			float zoomFactor = previewPanel.getZoomFactor();
			previewPanel.setZoomFactorResize(zoomFactor, true);
		}
		  
		window.pack();

		int HEIGHT_CUSHION = 80;
		window.pack();

		Dimension windowSize = window.getSize();
		if (windowSize.width < 400)  windowSize.width = 400;
		if (windowSize.height < 300) windowSize.height = 300;

		
		//If the packed window is bigger than the screen, then limit the
		//dimension/s of the window to the screen size less a cushion.
		if (windowSize.width > screenSize.width - HEIGHT_CUSHION) {
			windowSize.width = screenSize.width - HEIGHT_CUSHION;
			widthReached = true;
		}
		if (windowSize.height > screenSize.height - HEIGHT_CUSHION) {
			windowSize.height = screenSize.height - HEIGHT_CUSHION;
			heightReached = true;
		}
		// Tracking starts only after the packed size has been measured; starting earlier would let
		// the panel follow the container during packing.
		if (sizePanelViaZoom) {
			// Let the panel track its container's size from now on.
			previewPanel.configureToTrackContainerSize();
		}

		window.setSize(windowSize);
		// The window is relocated after it has been resized, so the position is computed for the
		// final size.
		window.setLocation(WindowUtility
										.computeNewWindowLocation(window));

		SwingUtils.revalidateComponent(viewPanel);		
		// The window is validated so the scroll bars' visibility below reflects the new size.
		window.validate();

		//Determine whether the scroll pane shows scrollbars; if so then set
		//the appropriate dimension to be that much larger.
		if (!sizePanelViaZoom) {
			if (!widthReached
				&& scrollPane.getHorizontalScrollBar().isVisible()) {
				windowSize.width += REPACK_INCREMENT;
				doAgain = true;
			}
			if (!heightReached
				&& scrollPane.getVerticalScrollBar().isVisible()) {
				windowSize.height += REPACK_INCREMENT;
				doAgain = true;
			}
			
			if (doAgain) {//Resize the window a second time.
				window.setSize(windowSize);
				SwingUtils.revalidateComponent(viewPanel);
				window.validate();
			}
		} // end of if (!sizePanelViaZoom)
	}
	
	
	/**
	 * Write the image of the specified page to a file, as JPEG if
	 * {@code asJpeg} is {@code true}, otherwise as PNG.
	 *
	 * @return {@code false} if no page image could be created or no
	 *         suitable writer was found.
	 */
	static boolean writePageImage(AbstractPreviewControlPanel previewPanel,
			File file, int pageIndex, boolean asJpeg) throws IOException {
		String formatName = asJpeg ? "jpg" : "png";
		// A null page image returns false and no file is written.
		BufferedImage image = previewPanel.createPageImage(pageIndex);
		if (image == null) {
			return false;
		}
		// ImageIO.write returns false, rather than throwing, when no writer exists for the format.
		return ImageIO.write(image, formatName, file);
	}
	
	
	/**
	 * Append the title of the given object, if it is a {@link Titled}, to
	 * the specified text; titles longer than 40 characters are shortened.
	 */
	private static String appendTitle(String text, Object source) {
		String result = text;
		// Sources that are not Titled leave the text unchanged.
		if (source instanceof Titled) {
			String title = ((Titled) source).getTitle();
			// getTitle() must not return null here. A title of more than 40 characters keeps its
			// first 39 and gains "...", so a 50-character title becomes 42 characters.
			if (title.length() > 40) {
				title = title.substring(0, 39) + "...";
			}
			result = result + " - " + title;
		}
		return result;
	}
	
	
	/** Notify the AttributeSetUpdateObserver, if one is set. */
	private static void notifyUpdateObserver(AttributeSet attributeSet,
			Object source) {
		AttributeSetUpdateObserver updateObserver
							= getAttributeSetUpdateObserver();
		// With no observer set, the notification is silently skipped.
		if (updateObserver != null) {
			updateObserver.updatedAttributeSet(attributeSet, source);
		}
	}
	
	

	//
	// INNER CLASSES
	//------------------------------------------------
	
	
	static final class ButtonMenuItem extends JMenuItem {
		private ButtonMenuItem(final HoverIconButton button) {
			// Creates a menu item using the button's tooltip text as the
			// menu item label, and assigning to it the button's icon.
			super(button.getToolTipText(), button.getIcon());
			// The button is registered as the listener, so choosing the menu item runs the same
			// action as clicking the button.
			addActionListener(button);
		}
	
	}//end of class ButtonMenuItem
	
	
	//===========================================================
	// Inner (Icon) button classes
	//===========================================================
	
	
	static final class CloseButton extends HoverIconButton {
 		private ViewWindow VIEW_WINDOW; 
		
	    protected CloseButton(final ViewWindow viewWindow) {
			super("remove.gif", "Close");
			VIEW_WINDOW = viewWindow;
	    }
		
	    protected CloseButton(final ViewWindow viewWindow, byte dummyParam) {
			super("remove.gif", ResourceAdministrator.getLocalizedString("close"));
			VIEW_WINDOW = viewWindow;
	    }
	    
	    public final void actionPerformed(final ActionEvent e) {
	        // Closing disposes the window instead of only hiding it.
	        VIEW_WINDOW.dispose();
	    }
		
	}//end of class CloseButton
	
	
	
	static final class MaximizeButton extends HoverIconButton {
 		private ViewWindow VIEW_WINDOW; 
		
	    protected MaximizeButton(final ViewWindow viewWindow) {
			super("preview/windowMaximize.png", "Maximize");
			VIEW_WINDOW = viewWindow;
	    }
	    
	    protected MaximizeButton(final ViewWindow viewWindow,
							   byte dummyParam) {
			super("preview/windowMaximize.png", ResourceAdministrator.getLocalizedString("maximize"));
			VIEW_WINDOW = viewWindow;
	    }
	    
	    public final void actionPerformed(final ActionEvent e) {
	        VIEW_WINDOW.maximize();
	    }
		
	}//end of class MaximizeButton
	
	
	/* Sizes the window to fit its contents. */
	static final class SizeToFitButton extends HoverIconButton {
		private ViewWindow VIEW_WINDOW; 
		
	    protected SizeToFitButton(final ViewWindow viewWindow) {
			super("preview/windowRestore.png", "Size To Fit");
			VIEW_WINDOW = viewWindow;
	    }
	    
	    protected SizeToFitButton(final ViewWindow viewWindow,
	    		byte dummyParam) {
			super("preview/windowRestore.png", ResourceAdministrator.getLocalizedString("sizeToFit"));
			VIEW_WINDOW = viewWindow;
	    }
	    
	    public final void actionPerformed(final ActionEvent e) {
	        VIEW_WINDOW.sizeToFit();
	    }
		
	}//end of class SizeToFitButton
	
	
	static final class PageSetupButton extends HoverIconButton {
 		private ViewWindow VIEW_WINDOW; 
		
	    protected PageSetupButton(final ViewWindow viewWindow) {
			super("preview/pageSetup.png", "Page Setup...");
			VIEW_WINDOW = viewWindow;
	    }
	    
	    protected PageSetupButton(final ViewWindow viewWindow,
	    		byte dummyParam) {
			super("preview/pageSetup.png", ResourceAdministrator.getLocalizedString("pageSetup") + "...");
			VIEW_WINDOW = viewWindow;
	    }
	    
	    public final void actionPerformed(final ActionEvent e) {
	        VIEW_WINDOW.displayPageSetupDialog();
	    }
		
	}//end of class PageSetupButton
	
	
	static final class PrintButton extends HoverIconButton {
 		private ViewWindow VIEW_WINDOW; 
		
	    protected PrintButton(final ViewWindow viewWindow,
				  final String printLabel) {
        	super("preview/print.png", printLabel);
        	VIEW_WINDOW = viewWindow;
	    }

		public final void actionPerformed(final ActionEvent e) {
			VIEW_WINDOW.performPrintAction();
		}
		
	}//end of class PrintButton
	
	
	public static class OrientationSelectionPanel extends JPanel
												implements UpdatableDisplay {
		private ViewWindow VIEW_WINDOW;
		
		protected OrientationSelectionPanel(final ViewWindow viewWindow,
				final Locale locale, final boolean alignLeft) {
			// Children are left-aligned with no horizontal or vertical gaps.
			super(new FlowLayout(FlowLayout.LEFT, 0, 0));
			VIEW_WINDOW = viewWindow;
			
			PrintInfoHolder pInfoHolder = VIEW_WINDOW.getPrintInfoHolder();
			final PrintRequestAttributeSet prSet = 
										pInfoHolder.getAttributeSet();
			
			// The PageOrientationPanel class does the work of selecting the
			// proper orientation radio-button.
			FlowLayout layout = null;
			final boolean defaultIsReverse = PageOrientationPanel.isReverse(prSet);
			// The layout stays null unless alignLeft is true, and is passed to
			// PageOrientationPanel in either case.
			if (alignLeft) layout = new FlowLayout(FlowLayout.LEFT, 0, 0);
			PageOrientationPanel orientationPanel = new PageOrientationPanel(locale, "Orientation", false, 20, false, layout);
				//label:"Orientation", hasTitledBorder:"false", gapWidth:"20"
				//float:"false"
			this.add(orientationPanel);
			// Set state static variables of the PageOrientationPanel class so
			// that the appropriate radio button will be selected by the
			// initializePrintOptions(...) method called in the next statement.
			PageOrientationPanel.setToUseReverseForLandscape(defaultIsReverse);
			orientationPanel.initializePrintOptions(pInfoHolder);
		}//end of OrientationSelectionPanel(ViewWindow, Locale, boolean)

		
		/**
		 * Refreshes the view control panel's display to reflect the
		 * user's current selection and notifies the
		 * AttributeSetUpdateObserver, if one is set.
		 */
		public void updateDisplay() {
			PrintInfoHolder pInfoHolder = VIEW_WINDOW.getPrintInfoHolder();
			final PrintRequestAttributeSet prSet = 
										pInfoHolder.getAttributeSet();
			boolean toDisableWait = false;
			// The wait cursor is used only when the window supports it, and the flag ensures the
			// default cursor is restored only in that case.
			if (VIEW_WINDOW instanceof WaitCursorable) {
				((WaitCursorable) VIEW_WINDOW).setWaitCursor();
				toDisableWait = true;
			}
			VIEW_WINDOW.getViewControlPanel().updateDisplay();
			
			// The observer is notified after the view has been refreshed, and receives the window
			// as the source.
			notifyUpdateObserver(prSet, VIEW_WINDOW);
	
			if (toDisableWait) {
				((WaitCursorable) VIEW_WINDOW).setDefaultCursor();
			}
		}//end of updateDisplay()

		
		/**
		 * Updates the radio button selection to that direction currently
		 * in effect.
		 */
		protected void updateSelection() {
			PrintInfoHolder pInfoHolder = VIEW_WINDOW.getPrintInfoHolder();
			final PrintRequestAttributeSet prSet =
										pInfoHolder.getAttributeSet();
	
			// The panel's selectRadioButton(...) method does this work.
			final PageOrientationPanel pOrientationPanel
										= (PageOrientationPanel) getComponent(0);
			final boolean defaultIsReverse = PageOrientationPanel.isReverse(prSet);
			// The shared static flag is set again here because another panel may have changed it
			// since this one was built.
			PageOrientationPanel.setToUseReverseForLandscape(defaultIsReverse);
			pOrientationPanel.selectRadioButton(prSet);
		}//end of updateSelection()

		
	}//end of class OrientationSelectionPanel
	
	
}
