package jpdf.gui.preview2;

import java.awt.BorderLayout;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.util.Locale;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.swing.JFrame;
import javax.swing.WindowConstants;

import jpdf.ability.AttributeSetUpdateObserver;
import jpdf.ability.Unscalable;
import jpdf.gui.PrintInfoHolder;
import jpdf.gui.dialog.AbstractPrintDialog;
import jpdf.gui.dialog.ContentDialogAdministrator;
import jpdf.gui.dialog.factory.AbstractSetupPrintDialogFactory;
import jpdf.gui.dialog.factory.SetupPrintDialogFactory;
import jpdf.gui.preview2.toolbar.AbstractPreviewToolbarPanel;
import jpdf.gui.preview2.toolbar.DialogControlToolbarPanel;
import jpdf.gui.preview2.toolbar.DialogFactoryToolbarPanel;
import jpdf.gui.preview2.toolbar.PageLayoutToolbarPanel;
import jpdf.gui.preview2.toolbar.PageNavigationToolbarPanel;
import jpdf.gui.preview2.toolbar.PageOrientationToolbarPanel;
import jpdf.gui.preview2.toolbar.PageSetupToolbarPanel;
import jpdf.gui.preview2.toolbar.ScaleFactorToolbarPanel;
import jpdf.gui.preview2.toolbar.SearchToolbarPanel;
import jpdf.gui.preview2.toolbar.SizeToolbarPanel;
import jpdf.gui.preview2.toolbar.WindowControlToolbarPanel;
import jpdf.gui.preview2.toolbar.ZoomFactorToolbarPanel;
import jpdf.manage.PrintManager;
import jpdf.manage.ResourceAdministrator;
import jpdf.printable.FullyNavigableAttributeSetPrintable;
import jpdf.printer.TextPrinter;
import jpdf.report.ReportPrinter;

import priritec.gui.dialog.StandardDialog;
import priritec.gui.utility.WindowUtility;

/**
 * Print preview window. Display size, location, initial zoom/layout and print behaviour defaults
 * live in static fields, so changing them affects every dialog built afterwards.
 */
public class PreviewPrintableDialog extends StandardDialog
 implements PreviewPrintableWindow {

	/* static variables */
	private static Dimension defaultDisplaySize = null;
	/**
	 * Null until set or recorded on close; when the size is null too, the dialog opens maximized.
	 */
	private static Point defaultDisplayLocation = null;
	private static boolean toUsePreviousSizeLocation = false;
	private static boolean toUsePreviousState = true;
	private static boolean toCloseAfterPrint = true;
	private static boolean toDisplayHelpButton = false;
	/**
	 * Read only in the constructor, so changing it does not affect dialogs already built.
	 */
	private static boolean toAllowToolBarAutohide = true;
	/** holds setup values that are updated as preview'ing is done */
	private final static PreviewPrintableControlPanel.PreviewState
	  initialPreviewState = new PreviewPrintableControlPanel.PreviewState(1.0f);

	/* readonly instance variables */
	private final PreviewPrintableControlPanel PREVIEW_CONTROL_PANEL;
	private final PreviewWindowHelper HELPER;
	private final PrintInfoHolder INFO_HOLDER;
	private final Locale DIALOG_LOCALE;

	/* instance variables */
	private AbstractSetupPrintDialogFactory dialogFactory =
	  new SetupPrintDialogFactory();
	/**
	 * Unlike the static settings, these flags apply to this dialog only.
	 */
	private boolean savingPrintDefaults = true;
	private boolean toPrintDisplayedMaterial = true;
	/**
	 * Set just before dispose in performPrintAction, so callers can tell a close for printing from
	 * any other close.
	 */
	private boolean closedDueToPrintRequest = false;

	/* constructors */
	/** sets up print preview for printable using default print service */
	public PreviewPrintableDialog(final JFrame PARENT,
		final FullyNavigableAttributeSetPrintable PRINTABLE){
		// Uses the default locale and includes both the page setup and dialog factory toolbars.
		this(PARENT,PRINTABLE,PreviewWindowHelper.buildPreviewTitle(PRINTABLE),
		  Locale.getDefault(),PrintManager.getDefaultPrintService(),true,true);
	}

	/** sets up print preview for printable using default print service
	 *  with the given toolbar selection
	 */
	public PreviewPrintableDialog(final JFrame PARENT,
		final FullyNavigableAttributeSetPrintable PRINTABLE,
		final boolean INCLUDE_PAGE_SETUP, final boolean INCLUDE_DIALOG_FACTORY){
		this(PARENT,PRINTABLE,PreviewWindowHelper.buildPreviewTitle(PRINTABLE),
		  Locale.getDefault(),PrintManager.getDefaultPrintService(),
		  INCLUDE_PAGE_SETUP,INCLUDE_DIALOG_FACTORY);
	}

	/** sets up print preview for printable using a different service */
	public PreviewPrintableDialog(final JFrame PARENT,
		final FullyNavigableAttributeSetPrintable PRINTABLE,
		final PrintService SERVICE, final boolean INCLUDE_PAGE_SETUP,
		final boolean INCLUDE_DIALOG_FACTORY){
		this(PARENT,PRINTABLE,PreviewWindowHelper.buildPreviewTitle(PRINTABLE),
		  Locale.getDefault(),SERVICE,
		  INCLUDE_PAGE_SETUP,INCLUDE_DIALOG_FACTORY);
	}

	/** sets up print preview for printable using given resources
	 * (see the similarly styled constructors for details)
	 */
	public PreviewPrintableDialog(final JFrame PARENT,
		final FullyNavigableAttributeSetPrintable PRINTABLE,
		final String TITLE, final Locale DIALOG_LOCALE,
		final PrintService SERVICE, final boolean INCLUDE_PAGE_SETUP,
		final boolean INCLUDE_DIALOG_FACTORY){
		//use the active frame as parent if none given
		super((PARENT != null) ? PARENT : getActiveFrame(),TITLE,null,true,
		  WindowConstants.DISPOSE_ON_CLOSE);

		//make sure printable exists
		final FullyNavigableAttributeSetPrintable THE_PRINTABLE =
		  (PRINTABLE != null) ? PRINTABLE : new NothingPrintable();

		//set locale
		this.DIALOG_LOCALE = DIALOG_LOCALE;

		//instantiate holder of print info
		INFO_HOLDER = PreviewWindowHelper.createPrintInfoHolder(
		  THE_PRINTABLE.getAttributeSet(),SERVICE, DocFlavor.SERVICE_FORMATTED.PRINTABLE);

		//create component for preview
		PREVIEW_CONTROL_PANEL = new PreviewPrintableControlPanel("Preview2",
		  THE_PRINTABLE,INFO_HOLDER,PreviewWindowHelper.getAttributeSetUpdateObserver(),
		  isToAllowToolBarAutohide());

		//create private methods helper
		HELPER = new PreviewWindowHelper(this);

		//apply display size and location (maximized when none recorded)
		PreviewPrintableDialog dialog = this;
		// Both values are static, so they can hold the size and location recorded by an earlier
		// dialog closed while isToUsePreviousSizeLocation was true.
		final Dimension DISPLAY_SIZE = getDefaultDisplaySize();
		final Point DISPLAY_LOCATION = getDefaultDisplayLocation();
		// Maximizes only when neither value is recorded; if just one is set, placeWindow receives
		// null for the other.
		if (DISPLAY_SIZE == null && DISPLAY_LOCATION == null){
			WindowUtility.setMaximizedSizeAndLocation(dialog);
		}
		else{
			PreviewWindowHelper.placeWindow(dialog,DISPLAY_SIZE,DISPLAY_LOCATION);
		}

		//set properties and add preview component to primary panel
		dialog.setResizable(true);
		dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		dialog.add(PREVIEW_CONTROL_PANEL,BorderLayout.CENTER);

		//add window listeners to dialog
		dialog.addWindowListener(new DialogWindowListener());

		//add toolbars to preview panel
		addToolBars(INCLUDE_PAGE_SETUP,INCLUDE_DIALOG_FACTORY);

		//set default state for preview panel
		PREVIEW_CONTROL_PANEL.setPreviewState(initialPreviewState);

		//ensure that orientation is consistent with locale
		final ComponentOrientation ORIENTATION =
		  ComponentOrientation.getOrientation(DIALOG_LOCALE);
		// Orientation follows DIALOG_LOCALE; nothing is applied for
		// left-to-right locales.
		if (!ORIENTATION.isLeftToRight()){
			applyComponentOrientation(ORIENTATION);
		}
	}

	/** displays the page setup dialog and applies its settings to the preview */
	public void displayPageSetupDialog(){
		// The wait cursor covers only building the dialog and is reset before it is shown.
		setWaitCursor();
		final AbstractPrintDialog SETUP_DIALOG =
		  getDialogFactory().buildPageSetupDialog(this,DIALOG_LOCALE,
		  INFO_HOLDER.getAttributeSet(),INFO_HOLDER.getSelectedPrintService(),
		  INFO_HOLDER.getDocFlavor(),getPreviewControlPanel().getPreviewPrintable());
		final FullyNavigableAttributeSetPrintable PRINTABLE =
		  getPreviewControlPanel().getPreviewPrintable();

		//apply button updates the preview without closing the dialog
		final ActionListener APPLY_LISTENER = new ActionListener(){
			@Override
			public final void actionPerformed(final ActionEvent E){
				// Apply updates the preview while the setup dialog stays open; on close the
				// settings are applied again only if the action button was pressed.
				applyPrintDialogSettings(SETUP_DIALOG);
			}
		};
		SETUP_DIALOG.addApplyButton(
		  ResourceAdministrator.getLocalizedString("apply"),APPLY_LISTENER);
		HELPER.installPageNavigationKeys(SETUP_DIALOG);
		// Unscalable printables have no scale to change, so the scale controls are hidden.
		if (PRINTABLE instanceof Unscalable){
			SETUP_DIALOG.setScaleControlsVisible(false);
		}

		//display dialog and apply settings when confirmed
		setDefaultCursor();
		SETUP_DIALOG.show();
		// Closing any other way keeps whatever was already applied through Apply.
		if (SETUP_DIALOG.isActionButtonPressed()){
			applyPrintDialogSettings(SETUP_DIALOG);
		}
	}

	/* static methods */
	/** obtains the attribute set update observer */
	public static AttributeSetUpdateObserver getAttributeSetUpdateObserver(){
		return PreviewWindowHelper.getAttributeSetUpdateObserver();
	}

	/** obtains currently selected initial preview window location
	 * @return recorded location for display (upper left corner);
	 *  null when none recorded
	 */
	public static Point getDefaultDisplayLocation(){
		return defaultDisplayLocation;
	}

	/** obtains currently selected initial preview window size
	 * @return recorded size; null when none recorded
	 */
	public static Dimension getDefaultDisplaySize(){
		return defaultDisplaySize;
	}

	/** obtains reference to object that creates preview/print dialogs */
	public AbstractSetupPrintDialogFactory getDialogFactory(){
		return dialogFactory;
	}

	/** obtains the control panel previewing content and built on top */
	public PreviewPrintableControlPanel getPreviewControlPanel(){
		return PREVIEW_CONTROL_PANEL;
	}

	/** obtains the printable object being previewed/printed */
	public FullyNavigableAttributeSetPrintable getPrintable(){
		return PREVIEW_CONTROL_PANEL.getPreviewPrintable();
	}

	/** obtains reference to information holder */
	public jpdf.gui.PrintInfoHolder getPrintInfoHolder(){
		return INFO_HOLDER;
	}

	/** indicates whether closed after print operation request */
	public boolean isClosedDueToPrintRequest(){
		return closedDueToPrintRequest;
	}

	/** obtains whether page navigation can be accompanied by audio cue */
	public static boolean isPageNavigationAudible(){
		return PreviewWindowHelper.isPageNavigationAudible();
	}

	/** indicates whether print defaults are to be saved */
	public boolean isSavingPrintDefaults(){
		return savingPrintDefaults;
	}

	/** indicates whether the toolbars are allowed to autohide;
	 * the default allows this option
	 */
	public static boolean isToAllowToolBarAutohide(){
		return toAllowToolBarAutohide;
	}

	/** indicates whether dialog is closed after print operation */
	public static boolean isToCloseAfterPrint(){
		return toCloseAfterPrint;
	}

	/** indicates whether to display a help button */
	public static boolean isToDisplayHelpButton(){
		return toDisplayHelpButton;
	}

	/** indicates whether the displayed material is printed
	 *   when the print action is performed;
	 * default is true
	 */
	public boolean isToPrintDisplayedMaterial(){
		return toPrintDisplayedMaterial;
	}

	/** indicates whether to record size and location of latest preview dialog */
	public static boolean isToUsePreviousSizeLocation(){
		return toUsePreviousSizeLocation;
	}

	/** indicates whether to record preview settings (page layout/zoom factor)
	 *   between preview display requests
	 */
	public static boolean isToUsePreviousState(){
		return toUsePreviousState;
	}

	/* instance method */
	public void maximize(){
		// Validate so the contents are laid out again at the new size.
		WindowUtility.setMaximizedSizeAndLocation(this);
		validate();
	}

	/** performs details of print action */
	public void performPrintAction(){
		// The holder's current service; it is used unchanged when the factory builds no print
		// dialog.
		final PrintService DEFAULT_SERVICE =
		  INFO_HOLDER.getSelectedPrintService();
		final Locale LOCALE = DIALOG_LOCALE;
		boolean toPrint = true;

		//show wait cursor while the print dialog is built
		final boolean IS_SAVING_OK_TO_SET_DEFAULT_PRINT_SERVICE =
		  isSavingPrintDefaults();
		setWaitCursor();

		//perform print dialog unless the factory builds none
		final AbstractPrintDialog PRINT_DIALOG =
		  getDialogFactory().buildPrintDialog(this,LOCALE,
		  INFO_HOLDER.getAttributeSet(),DEFAULT_SERVICE,INFO_HOLDER.getDocFlavor());
		// A null dialog means printing goes ahead without asking, with toPrint still true.
		final boolean IS_PRINT_DIALOG_PRESENT = (PRINT_DIALOG != null);
		if (IS_PRINT_DIALOG_PRESENT){

			//prepare print dialog: user can change parameter (including
			// printer) and cancel print as well
			PRINT_DIALOG.setToUpdateDefaultPrintService(
			  IS_SAVING_OK_TO_SET_DEFAULT_PRINT_SERVICE);
			PRINT_DIALOG.addPreviewNavigationActions();
			HELPER.installPageNavigationKeys(PRINT_DIALOG);

			//display print dialog
			PRINT_DIALOG.show();
			// Any close other than the action button cancels printing.
			toPrint = PRINT_DIALOG.isActionButtonPressed();
		}

		//print material unless canceled
		if (toPrint){

			//decide actual print service
			final PrintService PRINT_SERVICE =
			  (IS_PRINT_DIALOG_PRESENT) ? PRINT_DIALOG.getSelectedPrintService()
				  : DEFAULT_SERVICE;

			//apply the service selected in the print dialog
			if (IS_PRINT_DIALOG_PRESENT){
				// Only a dialog can pick a different service, so the helper is called only when
				// one was shown.
				HELPER.setPrintService(PRINT_SERVICE,isToCloseAfterPrint());
			}

			//check for close immediately after
			if (isToCloseAfterPrint()){
				// Set before dispose so callers see it; printing below still runs after the dialog
				// is disposed, through INFO_HOLDER.
				closedDueToPrintRequest = true;
				dispose();
			}

			//print load (unless disabled)
			if (isToPrintDisplayedMaterial()){
				// Stored in the holder first because printDisplayedMaterial prints through
				// INFO_HOLDER.
				INFO_HOLDER.setSelectedPrintService(PRINT_SERVICE);
				printDisplayedMaterial(IS_SAVING_OK_TO_SET_DEFAULT_PRINT_SERVICE);
			}

			//save selected print service to defaults even when no print
			else if (!IS_PRINT_DIALOG_PRESENT && IS_SAVING_OK_TO_SET_DEFAULT_PRINT_SERVICE){
				// A shown print dialog already received the saving flag through
				// setToUpdateDefaultPrintService, so only the dialog-less case saves here.
				PrintManager.setDefaultPrintService(PRINT_SERVICE);
			}
		}

		//restore cursor
		setDefaultCursor();
	}

	/** establishes the attribute set update observer
	 * @param OBSERVER observer informed when the print attributes are updated
	 */
	public static void setAttributeSetUpdateObserver(
		final AttributeSetUpdateObserver OBSERVER) {
		PreviewWindowHelper.setAttributeSetUpdateObserver(OBSERVER);
	}

	/** establishes location in (x,y) coordinates for initial preview display
	 * @param P point describing upper left corner of the window
	 */
	public static void setDefaultDisplayLocation(final Point P){
		// Stored as given; windowClosed later writes the new location into this same object.
		defaultDisplayLocation = P;
	}

	/** establishes location in (x,y) coordinates for initial preview display
	 * @param x indicates left edge of preview window
	 * @param y indicates top edge of preview window
	 * @see #setDefaultDisplayLocation(java.awt.Point)
	 */
	public static void setDefaultDisplayLocation(final int x, final int y){
		defaultDisplayLocation = new Point(x,y);
	}

	/** overrides default window sizing
	 * @param size size of the preview window
	 */
	public static void setDefaultDisplaySize(final Dimension size){
		// Stored as given; windowClosed later writes the new size into this same object.
		defaultDisplaySize = size;
	}

	/** overrides default window sizing
	 * @param width of the preview window
	 * @param height of the preview window
	 */
	public static void setDefaultDisplaySize(final int width, final int height){
		defaultDisplaySize = new Dimension(width,height);
	}

	/**
	 * establishes the ability to customize construction of pre- and post-print dialogs
	 * @param FACTORY builds the dialogs
	 */
	public void setDialogFactory(final AbstractSetupPrintDialogFactory FACTORY){
		// Set first because the tool tip below is built from the new factory.
		dialogFactory = FACTORY;

		//reset tool tip on print button to reflect new selection
		setPrintButtonToolTipText(PreviewWindowHelper.printButtonText(
		  DIALOG_LOCALE,INFO_HOLDER.getSelectedPrintService(),
		  getDialogFactory().isPrintDialogBuilt()));
	}

	/** specifies initial layout
	 * @param LAYOUT applied before selected by user
	 * @see #setInitialZoomFactor(float)
	 * @see PageLayout
	 */
	public static void setInitialPageLayout(final PageLayout LAYOUT){
		// Changes the shared state that each later dialog receives in its constructor; show may
		// also write back into it.
		initialPreviewState.pageLayout = LAYOUT;
	}

	/**
	 * establishes the initial scaling of the displayed pages
	 * @param FACTOR initial zoom factor
	 * @see #setInitialPageLayout(jpdf.gui.preview2.PageLayout)
	 */
	public static void setInitialZoomFactor(final float FACTOR){
		// Leaves the fit-page and fit-width flags as they are.
		initialPreviewState.zoomFactor = FACTOR;
	}

	/**
	 * establishes initial sizing of the displayed pages to fit the whole page
	 * @see #setInitialPageLayout(jpdf.gui.preview2.PageLayout)
	 */
	public static void setInitialZoomFitPage(){
		// The two fit flags are kept mutually exclusive.
		initialPreviewState.fitWidthZoomSelected = false;
		initialPreviewState.fitPageZoomSelected = true;
	}

	/**
	 * establishes initial sizing of the displayed pages to fit the page width
	 * @see #setInitialPageLayout(jpdf.gui.preview2.PageLayout)
	 */
	public static void setInitialZoomFitWidth(){
		initialPreviewState.fitWidthZoomSelected = true;
		initialPreviewState.fitPageZoomSelected = false;
	}

	/** specifies whether page navigation actions can be accompanied by audio cue
	 *
	 * @see #isPageNavigationAudible()
	 */
	public static void setPageNavigationAudible(final boolean IS_ALLOWED){
		PreviewWindowHelper.setPageNavigationAudible(IS_ALLOWED);
	}

	/**
	 * updates print button tool tip
	 * @param TEXT describing button functionality
	 */
	public void setPrintButtonToolTipText(final String TEXT){
		HELPER.updatePrintButtonToolTip(TEXT);
	}

	/** specifies whether the toolbars are allowed to autohide */
	public static void setToAllowToolBarAutohide(final boolean IS_OK){
		toAllowToolBarAutohide = IS_OK;
	}

	/**
	 * establishes whether dialog is closed after print operation
	 * @param IS_OK true to close after print
	 */
	public static void setToCloseAfterPrint(final boolean IS_OK){
		toCloseAfterPrint = IS_OK;
	}

	/** specifies whether to display a help button */
	public static void setToDisplayHelpButton(final boolean IS_OK){
		toDisplayHelpButton = IS_OK;
	}

	/** specifies whether to record size and location of latest preview dialog */
	public static void setToUsePreviousSizeLocation(final boolean IS_OK){
		toUsePreviousSizeLocation = IS_OK;

		//forget recorded size and location
		if (!IS_OK){
			// With both cleared, the next dialog opens maximized.
			defaultDisplaySize = null;
			defaultDisplayLocation = null;
		}
	}

	/**
	 * establishes whether print defaults are saved
	 * @param IS_OK when true, print defaults are saved
	 */
	public void setSavingPrintDefaults(final boolean IS_OK){
		savingPrintDefaults = IS_OK;
	}

	/**
	 * indicates whether to record preview settings when the dialog is shown
	 * @param IS_OK when true, will keep preview parameters for the next display
	 */
	public static void setToUsePreviousState(final boolean IS_OK){
		toUsePreviousState = IS_OK;
	}

	/**
	 * @param IS_OK when true, will print preview material when print action is performed
	 */
	public void setToPrintDisplayedMaterial(final boolean IS_OK){
		toPrintDisplayedMaterial = IS_OK;
	}

	/**
	 * displays the preview dialog
	 */
	@Override
	public void show(){
		//dynamically add help button if requested
		PreviewWindowHelper.HelpToolbarPanel helpBtnPanel = null;
		// Checked at show time, not in the constructor, so the static flag also applies to dialogs
		// built earlier. A help panel of an earlier show is replaced.
		getPreviewControlPanel().removeToolBarComponent(PreviewWindowHelper.HelpToolbarPanel.class);
		if (isToDisplayHelpButton()){
			helpBtnPanel = new PreviewWindowHelper.HelpToolbarPanel(this,getTitle(),DIALOG_LOCALE);
			getPreviewControlPanel().addToolBarComponent(helpBtnPanel,false);
		}

		//actually display the preview
		super.show();

		//keep preview settings for the next display unless disabled
		if (isToUsePreviousState()){
			// Runs after super.show returns and writes this panel's current settings into the
			// shared initial state used by the next dialog.
			PREVIEW_CONTROL_PANEL.storePreviewState(initialPreviewState);
		}
	}

	/** re-sizes window to fit its contents */
	public void sizeToFit(){ HELPER.sizeWindowToPages(); }

	/**
	 * writes a page of printable to image file
	 *
	 * @param FILE to export to
	 * @param PAGE_NUM page to use as source
	 * @return <code>true</code> if export was successful
	 * @throws IOException if exception occurs during export
	 */
	public boolean writePageImageFile(final File FILE, final int PAGE_NUM, final boolean SHADE_PAGE_AREA,
		final boolean IS_IMAGEABLE_AREA_ONLY)
			throws IOException{
		return HELPER.exportPageImage(FILE,PAGE_NUM,SHADE_PAGE_AREA,IS_IMAGEABLE_AREA_ONLY);
	}

	/**
	 * builds the toolbars and attaches them to the preview component
	 * @param INCLUDE_PAGE_SETUP specifies whether page setup related
	 *  toolbars will be added
	 * @param INCLUDE_PRINT_DIALOG specifies whether print dialog
	 *  controls will be added
	 * @return number of toolbars added
	 * @see #createPageSetupToolBar(PreviewPrintableControlPanel)
	 */
	protected int addToolBars(final boolean INCLUDE_PAGE_SETUP,
		final boolean INCLUDE_PRINT_DIALOG){
		final PreviewPrintableControlPanel PANEL = getPreviewControlPanel();
		final FullyNavigableAttributeSetPrintable PRINTABLE = PANEL.getPreviewPrintable();
		// Unscalable printables get neither the zoom nor the scale factor toolbar.
		final boolean TO_SCALE = !(PRINTABLE instanceof Unscalable);

		//initialize count
		int numToolBars = 0;

		//create and add page toolbar
		PageNavigationToolbarPanel pageToolBar =
		  createPageNavigationToolBar(PANEL);
		// Each create method can be overridden to return null, which leaves that toolbar out and
		// uncounted.
		if (pageToolBar != null){
			PANEL.addToolBarComponent(pageToolBar,false);
			++numToolBars;
		}

		//create and add page display layout toolbar
		AbstractPreviewToolbarPanel panelToolBar =
		  createPageLayoutToolBar(PANEL);
		if (panelToolBar != null){
			PANEL.addToolBarComponent(panelToolBar,true);
			++numToolBars;
		}

		//create and add zoom toolbar
		if (TO_SCALE){
			panelToolBar = createZoomFactorToolBar(PANEL);
			if (panelToolBar != null){
				PANEL.addToolBarComponent(panelToolBar,true);
				++numToolBars;
			}
		}

		//add page setup toolbar unless disabled
		if (INCLUDE_PAGE_SETUP){
			panelToolBar = createPageSetupToolBar(PANEL);
			if (panelToolBar != null){
				PANEL.addToolBarComponent(panelToolBar,false);
				++numToolBars;
			}

			//create and add size or scale factor toolbar
			if (!(PRINTABLE instanceof ReportPrinter)){
				// Reset so the page setup toolbar still held in this variable is not added a
				// second time.
				panelToolBar = null;
				// Sizing controls take precedence over scaling; report printers get neither, and
				// text printers never get the scale toolbar.
				if (ContentDialogAdministrator.isToIncludeSizingControls(PRINTABLE)){
					panelToolBar = createSizeToolBar(PANEL);
				}
				else if (TO_SCALE && !(PRINTABLE instanceof TextPrinter)){
					panelToolBar = createScaleFactorToolBar(PANEL);
				}

				//attach this as group to toolbar
				if (panelToolBar != null){
					PANEL.addToolBarComponent(panelToolBar,false);
					++numToolBars;
				}
			}
		}

		//create and add search toolbar
		final SearchToolbarPanel SEARCH_TOOL_BAR = createSearchToolBar(PANEL);
		if (SEARCH_TOOL_BAR != null){
			PANEL.addToolBarComponent(SEARCH_TOOL_BAR,true);
			++numToolBars;
		}

		//create dialog factory toolbar when needed
		if (INCLUDE_PAGE_SETUP || INCLUDE_PRINT_DIALOG){
			// Built only when page setup or print dialog controls are requested.
			final DialogFactoryToolbarPanel FACTORY_TOOL_BAR =
			  createDialogFactoryToolBar(INCLUDE_PAGE_SETUP,INCLUDE_PRINT_DIALOG);
			if (FACTORY_TOOL_BAR != null){
				PANEL.addToolBarComponent(FACTORY_TOOL_BAR,true);
				++numToolBars;
			}
		}

		//create and add window control toolbar
		final WindowControlToolbarPanel WINDOW_TOOL_BAR = createWindowControlToolBar();
		if (WINDOW_TOOL_BAR != null){
			PANEL.addToolBarComponent(WINDOW_TOOL_BAR,true);
			++numToolBars;
		}
		// Counts only the toolbars actually added.
		return numToolBars;
	}

	/**
	 * creates bottom dialog controls
	 * @return non-null panel providing window control functionality
	 */
	protected DialogControlToolbarPanel createDialogControlToolBar(){
		return new DialogControlToolbarPanel(this,DIALOG_LOCALE);
	}

	/** creates toolbar that opens the setup/print dialogs */
	protected DialogFactoryToolbarPanel createDialogFactoryToolBar(
		final boolean INCLUDE_PAGE_SETUP, final boolean INCLUDE_PRINT_DIALOG){
		return new DialogFactoryToolbarPanel(this,DIALOG_LOCALE,
		  INCLUDE_PAGE_SETUP,INCLUDE_PRINT_DIALOG);
	}

	/** creates toolbar that allows setting grid layout of pages */
	protected PageLayoutToolbarPanel createPageLayoutToolBar(
		final PreviewPrintableControlPanel PANEL){
		return new PageLayoutToolbarPanel(PANEL,DIALOG_LOCALE);
	}

	/** creates toolbar that allows moving between pages of material */
	protected PageNavigationToolbarPanel createPageNavigationToolBar(
		final PreviewPrintableControlPanel PANEL){
		return new PageNavigationToolbarPanel(PANEL,DIALOG_LOCALE,
		  PreviewWindowHelper.isPageNavigationAudible());
	}

	/** creates toolbar that allows flipping orientation of pages */
	protected PageOrientationToolbarPanel createPageOrientationToolBar(
		final PreviewPrintableControlPanel PANEL){
		return new PageOrientationToolbarPanel(PANEL,DIALOG_LOCALE);
	}

	/** creates toolbar that updates page setup */
	protected PageSetupToolbarPanel createPageSetupToolBar(
		final PreviewPrintableControlPanel PANEL){
		return new PageSetupToolbarPanel(INFO_HOLDER,PANEL,DIALOG_LOCALE);
	}

	/** creates toolbar appropriate when material can be re-scaled */
	protected ScaleFactorToolbarPanel createScaleFactorToolBar(
		final PreviewPrintableControlPanel PANEL){
		return new ScaleFactorToolbarPanel(PANEL,DIALOG_LOCALE);
	}

	/** creates toolbar that allows searching through pages */
	protected SearchToolbarPanel createSearchToolBar(
		final PreviewPrintableControlPanel PANEL){
		return new SearchToolbarPanel(PANEL,DIALOG_LOCALE);
	}

	/** creates toolbar appropriate for content sizing */
	protected SizeToolbarPanel createSizeToolBar(
		final PreviewPrintableControlPanel PANEL){
		return new SizeToolbarPanel(PANEL,DIALOG_LOCALE);
	}

	/** creates toolbar that controls window functionality */
	protected WindowControlToolbarPanel createWindowControlToolBar(){
		return new WindowControlToolbarPanel(this,DIALOG_LOCALE,
		  true);
	}

	/** creates toolbar that allows re-scaling preview content */
	protected ZoomFactorToolbarPanel createZoomFactorToolBar(
		final PreviewPrintableControlPanel PANEL){
		return new ZoomFactorToolbarPanel(PANEL,DIALOG_LOCALE);
	}

	/**
	 * prints the previewed material through <code>jpdf.manage.PrintManager</code>
	 */
	protected void printDisplayedMaterial(final boolean UPDATE_DEFAULT_SERVICE){
		// Prints with the service held in INFO_HOLDER, so that service must be set before this
		// call, as performPrintAction does.
		PrintManager.printPrintable(
		  getPreviewControlPanel().getPreviewPrintable(),INFO_HOLDER,
		  UPDATE_DEFAULT_SERVICE);
	}

	/**
	 * applies the settings of the given dialog to the preview
	 * @param TARGET dialog containing the settings
	 */
	private void applyPrintDialogSettings(final AbstractPrintDialog TARGET){
		// Preview attributes are updated from the dialog first, then the service chosen in that
		// same dialog is set.
		getPreviewControlPanel().handleAttributeSetUpdate(TARGET,false);

		//reset service
		HELPER.setPrintService(TARGET.getPrintService(),
		  false);
	}

	/* static inner classes */
	static final class DialogWindowListener extends WindowAdapter{

		/* constructors */
		private DialogWindowListener(){}

		/* instance methods */
		@Override
		public final void windowOpened(WindowEvent w){
			// The cast holds because the private constructor lets only PreviewPrintableDialog
			// attach this listener.
			final PreviewPrintableDialog DIALOG = (PreviewPrintableDialog)
			  w.getSource();

			//enable accelerated/double buffered scrolling
			PreviewWindowHelper.enableAcceleratedScrolling(DIALOG);

			//trigger initialization of viewport
			DIALOG.PREVIEW_CONTROL_PANEL.initializeDisplay();
		}

		@Override
		public final void windowClosed(final WindowEvent W){
			final PreviewPrintableDialog DIALOG = (PreviewPrintableDialog)
			  W.getSource();

			//record size and location for next display
			if (isToUsePreviousSizeLocation()){
				// An existing Dimension or Point is updated in place, so an object passed to
				// setDefaultDisplaySize or setDefaultDisplayLocation changes too.
				Dimension size = getDefaultDisplaySize();
				if (size == null){
					defaultDisplaySize = DIALOG.getSize();
				}
				else{
					size.width = DIALOG.getWidth();
					size.height = DIALOG.getHeight();
				}
				Point location = getDefaultDisplayLocation();
				if (location == null){
					defaultDisplayLocation = DIALOG.getLocation();
				}
				else{
					location.x = DIALOG.getX();
					location.y = DIALOG.getY();
				}
			}

			//restore repaint manager
			PreviewWindowHelper.restoreRepaintManager();
		}
	}
}
