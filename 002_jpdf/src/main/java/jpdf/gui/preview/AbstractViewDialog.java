package jpdf.gui.preview;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Locale;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import jpdf.gui.PrintInfoHolder;
import jpdf.gui.dialog.AbstractPrintDialog;
import jpdf.gui.dialog.factory.AbstractSetupPrintDialogFactory;
import jpdf.gui.dialog.factory.SetupPrintDialogFactory;
import jpdf.manage.PrintManager;
import jpdf.manage.ResourceAdministrator;

import priritec.gui.component.toolbar.HoverIconButton;
import priritec.gui.dialog.StandardDialog;
import priritec.gui.laf.SwingUtils;
import priritec.gui.utility.UniqueMnemonicGenerator;
import priritec.gui.utility.WindowUtility;

/**
 * The abstract class <code>AbstractViewDialog</code> is extended by dialogs that
 * are to display a series of pages after they have been formatted by an instance
 * of the {@link java.awt.print.Printable} interface.
 *<br><br>NOTE:
 *<br>This class is <b>NOT</b> thread safe.
 */
public abstract class AbstractViewDialog extends StandardDialog implements ViewWindow
  {
  //
  /* Default display size */
  private static Dimension defaultDisplaySize       = null;

  /* Default display location */
  private static Point defaultDisplayLocation       = null;

  /* Flag dictating which display size/location is used */
  private static boolean usePreviousSizeLocation     = false;

  /* Flag dictating whether dialog is to close after a print request has been made */
  private static boolean closeAfterPrint            = true;

  /* Info holder */
  protected final PrintInfoHolder INFO_HOLDER;

  /* Locale used to create the dialog */
  protected final Locale DIALOG_LOCALE;
  
  /* Print button */
  private HoverIconButton printButton;

  /* Print dialog creation delegate */
  private AbstractSetupPrintDialogFactory dialogFactory = new SetupPrintDialogFactory();

  /* Flag specifying whether defaults are to be updated when the document print request is made */
  private boolean savingPrintDefaults               = true;

  /* Flag specifying whether the currently displayed material is to be printed */
  private boolean toPrintDisplayedMaterial           = true;

  /* Flag specifying whether window was closed due to a print request */
  private boolean closedDueToPrintRequest            = false;
  
  /* Flag specifying whether main view window is to be navigable throughout child dialogs */
  private boolean navigableFromChildDialog            = true;

  //
  /**
   * Creates an instance of this object from the information passed.
   *<br><br>Note: If no owner frame is passed, then the active frame is used to get an instance.
   */
  public AbstractViewDialog(Frame owner, String title, Locale language, AbstractViewControlPanel viewControlPanel, PrintRequestAttributeSet attrSet, PrintService printService, DocFlavor docFlavor)
    {
    // Fall back to the active frame when no owner is given
    super((owner != null) ? owner : getActiveFrame(), title, null, true, WindowConstants.DISPOSE_ON_CLOSE);
    // DIALOG_LOCALE is used for the help button and the print button tool tip.
    DIALOG_LOCALE = language;

    // Set the size and location
    final Dimension SCREEN_SIZE;
    Dimension TEMP;
    TEMP = getDefaultDisplaySize();
    SCREEN_SIZE = Toolkit.getDefaultToolkit().getScreenSize();
    Point defaultLocation = getDefaultDisplayLocation();
    if (TEMP == null)
      TEMP = SCREEN_SIZE;
    else
      {
      TEMP = new Dimension(TEMP);
      // A negative default width or height is an offset from the screen size. For example, a
      // default of -100 x -80 on a 1920 x 1080 screen gives 1820 x 1000.
      if (TEMP.width < 0)
        TEMP.width = SCREEN_SIZE.width + TEMP.width;
      if (TEMP.height < 0)
        TEMP.height = SCREEN_SIZE.height + TEMP.height;
      // The 200 pixel minimum is applied after the offset is resolved, so an offset larger than
      // the screen still gives a usable 200 x 200 window.
      if (TEMP.width < 200)
        TEMP.width = 200;
      if (TEMP.height < 200)
        TEMP.height = 200;
      }
    setSize(TEMP.width, TEMP.height);

    // Set the location, if needed
    if (TEMP != SCREEN_SIZE)
      {
      // This is reached only when a default size was set. With no default size, the dialog fills
      // the screen and its location is left unchanged here.
      if (defaultLocation == null)
        WindowUtility.setNewWindowLocation(owner, this);
      else
        setLocation(defaultLocation.x, defaultLocation.y);
      }
    // The constructor never shows the dialog. It appears only when show() is called.
    setVisible(false);
    setResizable(true);

    // Add the viewable component to the dialog
    final Container TOP_PANEL;
    TOP_PANEL = getContentPane();
    // This must be the first component added to the content pane, because getViewControlPanel
    // reads index 0.
    TOP_PANEL.add(viewControlPanel);

    // Register the window adapter
    addWindowListener(new WindowEventHandler());

    // Create the print info holder object
    INFO_HOLDER = ViewWindowAdministrator.createPrintInfoHolder(attrSet, printService, docFlavor);

    // Initialize the view control panel with the print request attributes set
    viewControlPanel.initializePrintOptions(INFO_HOLDER);
    }

  //
  /**
   * Displays the the page setup dialog.
   */
  public void displayPageSetupDialog()
    {
    final AbstractPrintDialog PRINT_DIALOG;

    // Instantiate the dialog (creatn could take some time)
    setWaitCursor();
    PRINT_DIALOG = preparePageSetupDialog();
    setDefaultCursor();

    // Display the dialog and handle the user's selection
    PRINT_DIALOG.show();
    // Changes already made with the apply button are applied once more when the action button
    // closes the dialog.
    if (PRINT_DIALOG.isActionButtonPressed())
      handlePageSetupActionButtonPress(PRINT_DIALOG);
    }

  //
  /**
   * Returns the preset location from which a print preview dialog is displayed.
   *<br><br>NOTE:
   *<br>A {@code null} value signals that no dialog position has been set.
   */
  public static Point getDefaultDisplayLocation()
    {
    return defaultDisplayLocation;
    }

  //
  /**
   * Returns the preset size of a print preview dialog.
   *<br><br>NOTE:
   *<br>A {@code null} value signals that no dialog size has been set, in which case the screen size is used.
   */
  public static Dimension getDefaultDisplaySize()
    {
    return defaultDisplaySize;
    }

  //
  /**
   * Returns the delegate used to create the print and page setup dialogs.
   */
  public AbstractSetupPrintDialogFactory getDialogFactory()
    {
    return dialogFactory;
    }

  //
  /**
   * Returns the most recent preview-exception generated during content display ({@code null} if none exist at this time).
   */
  public Throwable getLastPreviewException()
    {
    return getViewControlPanel().getLastPreviewException();
    }

  //
  /**
   * Returns an object that stores all of the print options/parameters regarding this print request.
   */
  public PrintInfoHolder getPrintInfoHolder()
    {
    return INFO_HOLDER;
    }

  //
  /**
   * Retrieves the view control panel associated with the preview dialog.
   */
  public AbstractViewControlPanel getViewControlPanel()
    {
    // The view control panel must stay the first component of the content pane. The constructor
    // adds it before anything else, and every delegating method relies on this cast.
    return (AbstractViewControlPanel)getContentPane().getComponent(0);
    }

  //
  /**
   * Returns 'true' if dialog was closed due to a print request operation.
   */
  public boolean isClosedDueToPrintRequest()
    {
    return closedDueToPrintRequest;
    }

  //
  /**
   * Returns 'true' if the current defaults are to be updated when printing.
   */
  public boolean isSavingPrintDefaults()
    {
    return savingPrintDefaults;
    }

  //
  /**
   * Returns whether dialogs are to be disposed after the print request has been made.
   *
   * @see AbstractViewDialog#setToCloseAfterPrint(boolean)
   */
  public static boolean isToCloseAfterPrint()
    {
    return closeAfterPrint;
    }

  //
  /**
   * Returns 'true' if the currently displayed pages are to be printed when the print request is made.
   */
  public boolean isToPrintDisplayedMaterial()
    {
    return toPrintDisplayedMaterial;
    }

  //
  /**
   * Returns 'true' if the size and location of the displayed window are to be used when creating the next print preview dialog.
   */
  public static boolean isToUsePreviousSizeLocation()
    {
    return usePreviousSizeLocation;
    }

  //
  /**
   * Maximizes the size of the window.
   */
  public void maximize()
    {
    // Maximize this dialog and then recompute the layout for the ctrl panel
    setSize(Toolkit.getDefaultToolkit().getScreenSize());
    // The screen size and origin are set directly, with no window maximized state. The window can
    // still be moved or resized afterwards.
    setLocation(0, 0);
    // The nested panel layout is invalidated first so that validate recomputes it for the new
    // size.
    SwingUtils.invalidateHierarchy(getViewControlPanel());
    validate();
    }

  //
  /**
   * Advances this view-dialog (on screen) to the next formatted output page.
   */
  public void navigateToNext()
    {
    getViewControlPanel().navigateToNext();
    }

  //
  /**
   * Sends this view-dialog (on screen) to the previous formatted output page.
   */
  public void navigateToPrevious()
    {
    getViewControlPanel().navigateToPrevious();
    }

  //
  /**
   * Displays the print dialog (if one is built), passes the selected print service to {@link #handlePrintServiceSelection}
   * and, if applicable, calls {@link #printDisplayedMaterial}.
   */
  public void performPrintAction()
    {
    final Locale ASSOCIATED_LOCALE;
    final AbstractPrintDialog PRINT_DIALOG;
    PrintService printService;
    final boolean DIALOG_BUILT, SAVE_PRINT_DEFAULTS;

    // Check the locale for the dialog
    printService = INFO_HOLDER.getSelectedPrintService();
    // The print and page setup dialogs use the default locale, not DIALOG_LOCALE.
    ASSOCIATED_LOCALE = Locale.getDefault();
    // The flag is read once, so the same value decides both the dialog's default-service update
    // and the print call, even if it changes meanwhile.
    SAVE_PRINT_DEFAULTS = isSavingPrintDefaults();
    setWaitCursor();
    PRINT_DIALOG = getDialogFactory().buildPrintDialog(this, ASSOCIATED_LOCALE, INFO_HOLDER.getAttributeSet(), printService, INFO_HOLDER.getDocFlavor());
    // A null dialog means the factory shows no print dialog. In that case the service already held
    // by the info holder is used without asking the user.
    DIALOG_BUILT = PRINT_DIALOG != null;

    // Get the user's print service selection
    setDefaultCursor();
    if (DIALOG_BUILT)
      {
      // Whether the chosen printer becomes the default is handed to the print dialog, so it is not
      // set again after printing.
      PRINT_DIALOG.setToUpdateDefaultPrintService(SAVE_PRINT_DEFAULTS);
      if (navigableFromChildDialog)
        PRINT_DIALOG.addPreviewNavigationActions();
      PRINT_DIALOG.show();
      // Cancelling the print dialog returns here. The window stays open and nothing is printed or
      // stored.
      if (!PRINT_DIALOG.isActionButtonPressed())
        return;
      }

    // Set the print service based upon what the user entered
    if (DIALOG_BUILT)
      {
      printService = PRINT_DIALOG.getSelectedPrintService();
      // The chosen service is recorded before the dialog is disposed, so printing below uses the
      // user's selection.
      handlePrintServiceSelection(printService);
      }

    // If this dialog is to be disposed do so now
    if (isToCloseAfterPrint())
      {
      // The flag is set before dispose so it is already true by the time the window is closed.
      closedDueToPrintRequest = true;
      // The dialog is disposed before printing starts, so printDisplayedMaterial may run on a
      // window that is no longer displayed.
      dispose();
      }

    // If pages are to be printed
    if (isToPrintDisplayedMaterial())
      {
      // Set the print service registered with the print-info holder
      INFO_HOLDER.setSelectedPrintService(printService);

      // Print the content
      printDisplayedMaterial(SAVE_PRINT_DEFAULTS);
      }
    else
      {
      // No reason to print this document; go ahead and make the printer the default (if no print dialog was shown)
      if (!DIALOG_BUILT && SAVE_PRINT_DEFAULTS)
        PrintManager.setDefaultPrintService(printService);
      }
    }

  //
  /**
   * Sets the point at which all views are preset to be placed on the screen.
   */
  public static void setDefaultDisplayLocation(final Point NEW_LOCATION)
    {
    defaultDisplayLocation = NEW_LOCATION;
    }

  //
  /**
   * Sets the point at which all views are preset to be placed on the screen.
   */
  public static void setDefaultDisplayLocation(final int X, final int Y)
    {
    setDefaultDisplayLocation(new Point(X, Y));
    }

  //
  /**
   * Sets the size that all new preview dialogs will take by default. To have a newly created view take on the
   * location/size set last, use {@link #setToUsePreviousSizeLocation(boolean)}.
   */
  public static void setDefaultDisplaySize(final Dimension DIALOG_DIMENSIONS)
    {
    defaultDisplaySize = DIALOG_DIMENSIONS;
    }

  //
  /**
   * Sets the size that all new preview dialogs will take by default. To have a newly created view take on the
   * location/size set last, use {@link #setToUsePreviousSizeLocation(boolean)}.
   */
  public static void setDefaultDisplaySize(final int WIDTH, final int HEIGHT)
    {
    setDefaultDisplaySize(new Dimension(WIDTH, HEIGHT));
    }

  //
  /**
   * Sets the delegate used to create the print and page setup dialogs, and updates the print button's tool tip.
   *
   * @see SetupPrintDialogFactory
   */
  public void setDialogFactory(final AbstractSetupPrintDialogFactory NEW_FACTORY)
    {
    dialogFactory = NEW_FACTORY;
    // The tool tip depends on whether the factory builds a print dialog, so it is rebuilt whenever
    // the factory changes.
    setPrintButtonToolTipText(buildPrintButtonToolTipText(DIALOG_LOCALE));
    }

  //
  /**
   * Sets the text that is to be displayed when the print button is hovered over to the text specified.
   */
  public void setPrintButtonToolTipText(final String TIP_TEXT)
    {
    final HoverIconButton BUTTON;
    // This does nothing until a print button has been created through createToolBarOperationsPanel
    // with ADD_PRINT set.
    if ((BUTTON = printButton) != null)
      BUTTON.setToolTipText(TIP_TEXT);
    }

  //
  /**
   * Specifies whether print defaults are to be updated when the document print request is made.
   */
  public void setSavingPrintDefaults(final boolean FLAG)
    {
    savingPrintDefaults = FLAG;
    }

  //
  /**
   * Toggles whether dialogs are to be disposed after the print request has been made. Close-after-print is
   * the default state.
   */
  public static void setToCloseAfterPrint(final boolean FLAG)
    {
    closeAfterPrint = FLAG;
    }

  //
  /**
   * Dictates whether the preview window is to be closed automatically if an exception is encountered as the document 
   * is being displayed.
   */
  public void setToCloseOnPreviewException(final boolean CLOSE_ON_EXCEPTION)
    {
    getViewControlPanel().setToCloseWindowOnPreviewException(CLOSE_ON_EXCEPTION);
    }

  //
  /**
   * Specifies whether the currently formatted content is to be sent to a print service when the print request is made. By
   * default, a {@code true} value is used.
   *<br><br>NOTE:
   *<br>If a {@code false} value is sent, then only the print service selection (and possibly the print defaults) will be
   * updated.
   */
  public void setToPrintDisplayedMaterial(final boolean PRINT_DISPLAYED_MATERIAL)
    {
    toPrintDisplayedMaterial = PRINT_DISPLAYED_MATERIAL;
    }

  //
  /**
   * Toggles whether the location and size of this window are to be used when the next preview dialog is displayed.
   * For example, say a user creates a print preview dialog, uses it, and then sets its size and location to
   * something arbitrary. Then s/he displays another print preview dialog. A {@code true} value sent to this method
   * will cause the location/size of the window last used to determine the destination point and size. Subsequent dialogs
   * hence take on this location and size UNLESS the location/size is reset.
   *<br><br>NOTE:
   *<br>A {@code false} value is used by default. Sending {@code false} clears the default size and location.
   */
  public static void setToUsePreviousSizeLocation(final boolean FLAG)
    {
    usePreviousSizeLocation = FLAG;
    // Turning reuse off also clears any size or location set through setDefaultDisplaySize or
    // setDefaultDisplayLocation. The next dialog then fills the screen.
    if (!FLAG)
      {
      defaultDisplaySize = null;
      defaultDisplayLocation = null;
      }
    }

  //
  /**
   * Overridden to assign mnemonics to components throughout the layout (before showing the frame).
   *
   * @see UniqueMnemonicGenerator
   */
  @Override
  public void show()
    {
    // Assign mnemonics to the components throughout the dialog
    new UniqueMnemonicGenerator(20).assignContainerMnemonics(getViewControlPanel());

    // Register the help button (if applicable)
    if (ViewWindowAdministrator.isToDisplayHelpButton())
      addHelpButton();
    // Mnemonics and the help button are added before the dialog is shown, so they are in place
    // when it first appears.
    super.show();
    }

  //
  /**
   * Resizes the window so that it contains all of its contents.
   */
  public void sizeToFit()
    {
    ViewWindowAdministrator.fitWindowToContent(this, getViewControlPanel());
    }

  //
  // Adds the help identifier to the system
  protected void addHelpButton()
    {
    ViewWindowAdministrator.addHelpButton(this, DIALOG_LOCALE, !isOverviewDialog());
    }

  //
  // Used to register a popup button menu
  protected void addToolBarPopupMenu(final JPanel BUTTON_PANEL)
    {
    // The popup menu is attached through the view control panel, so it must already be in the
    // content pane when this is called.
    ViewWindowAdministrator.attachButtonPopupMenu(getViewControlPanel(), BUTTON_PANEL);
    }

  //
  /**
   * Invoked when constructing a button bar, this method generates a panel installed with a series of operations (IE: close,
   * print, and page setup).
   *<br><br>NOTE:
   *<br>If {@code null} is passed, then the buttons are created without an explicit locale.
   */
  protected JPanel createToolBarOperationsPanel(final Locale LOCALE, final LayoutManager LAYOUT_MANAGER)
    {
    return createToolBarOperationsPanel(LOCALE, LAYOUT_MANAGER, true, true);
    }

  //
  /**
   * Invoked when constructing a button bar, this method generates a panel installed with a series of operations (IE: close,
   * print, and page setup). This method allows for some cherry-picking regarding whether the page setup and print
   * buttons are included; the maximize, size-to-fit and close buttons are always added after them. If {@code null} is
   * passed, then the buttons are created without an explicit locale.
   */
  protected JPanel createToolBarOperationsPanel(final Locale LOCALE, final LayoutManager LAYOUT_MANAGER, final boolean ADD_SETUP, final boolean ADD_PRINT)
    {
    final JPanel BUTTON_BAR;
    BUTTON_BAR = new JPanel(LAYOUT_MANAGER);
    // A null locale selects the factory overloads that take no locale, rather than passing null
    // through.
    if (LOCALE == null)
      {
      if (ADD_SETUP)
        BUTTON_BAR.add(ViewWindowAdministrator.createPageSetupButton(this));
      if (ADD_PRINT)
        BUTTON_BAR.add(createPrintButton(null));
      // The maximize, size-to-fit and close buttons are always added, after the optional setup and
      // print buttons.
      BUTTON_BAR.add(ViewWindowAdministrator.createMaximizeButton(this));
      BUTTON_BAR.add(ViewWindowAdministrator.createSizeToFitButton(this));
      BUTTON_BAR.add(ViewWindowAdministrator.createCloseButton(this));
      }
    else
      {
      if (ADD_SETUP)
        BUTTON_BAR.add(ViewWindowAdministrator.createPageSetupButton(this, LOCALE));
      if (ADD_PRINT)
        BUTTON_BAR.add(createPrintButton(LOCALE));
      BUTTON_BAR.add(ViewWindowAdministrator.createMaximizeButton(this, LOCALE));
      BUTTON_BAR.add(ViewWindowAdministrator.createSizeToFitButton(this, LOCALE));
      BUTTON_BAR.add(ViewWindowAdministrator.createCloseButton(this, LOCALE));
      }
    return BUTTON_BAR;
    }

  //
  // Updates display and registers the printer selection with this dialog's info holder
  protected void handlePageSetupActionButtonPress(final AbstractPrintDialog PAGE_SETUP_DIALOG)
    {
    // Update the display, and store the printer for printing
    getViewControlPanel().updateDisplay();
    handlePrintServiceSelection(PAGE_SETUP_DIALOG.getPrintService());
    }

  //
  // Handles the registration of a print-service
  protected void handlePrintServiceSelection(final PrintService PRINT_SERVICE)
    {
    // The comparison is by reference. A service is stored only when it is a different object from
    // the one already held.
    if (PRINT_SERVICE != INFO_HOLDER.getSelectedPrintService())
      INFO_HOLDER.setSelectedPrintService(PRINT_SERVICE);
    }

  //
  /**
   * Method added in case an overview dialog needs to remain separate/distinct for some reason.
   */
  protected boolean isOverviewDialog()
    {
    return false;
    }

  //
  // Creates a setup dialog and registers this dialog with it
  protected AbstractPrintDialog preparePageSetupDialog()
    {
    final ActionListener AL;
    final AbstractPrintDialog PAGE_SETUP_DIALOG;
    final Locale DEF_LOCALE;

    // The target printable is passed so the setup dialog works against the content currently being
    // previewed.
    PAGE_SETUP_DIALOG = getDialogFactory().buildPageSetupDialog(this, (DEF_LOCALE = Locale.getDefault()), INFO_HOLDER.getAttributeSet(), INFO_HOLDER.getSelectedPrintService(), INFO_HOLDER.getDocFlavor(), getViewControlPanel().getTargetPrintable());

    // Add an apply button
    AL = new ActionListener() {
      public final void actionPerformed(final ActionEvent AE)
        {
        handlePageSetupActionButtonPress(PAGE_SETUP_DIALOG);
        }
      };
    // The apply button runs the same handling as the action button, so the display and printer
    // update without closing the setup dialog.
    PAGE_SETUP_DIALOG.addApplyButton(ResourceAdministrator.getLocalizedString("apply"), AL);
    if (navigableFromChildDialog)
      PAGE_SETUP_DIALOG.addPreviewNavigationActions();
    return PAGE_SETUP_DIALOG;
    }

  //
  /**
   * Prints the content that is currently on display for this view-dialog.
   */
  protected abstract void printDisplayedMaterial(final boolean UPDATE_DEFAULT_PRINTER);

  //
  // Stops child dialogs from offering navigation of this view (the argument is ignored)
  final void disableChildNavigation(final boolean NAVIGATION_DISABLED)
    {
    // The change is one-way, and nothing shown here turns navigation back on. It affects only
    // print and page setup dialogs built afterwards.
    navigableFromChildDialog = false;
    }

  //
  // Returns the tool tip text associated with a print button
  private String buildPrintButtonToolTipText(final Locale PRINT_BUTTON_LOCALE)
    {
    return ViewWindowAdministrator.createPrintLabel(PRINT_BUTTON_LOCALE, getDialogFactory().isPrintDialogBuilt(), INFO_HOLDER.getSelectedPrintService());
    }

  //
  // Creates the print button and remembers it for later tool tip updates
  private HoverIconButton createPrintButton(final Locale BUTTON_LOCALE)
    {
    // Only the most recently created print button is kept, so only that button receives later tool
    // tip updates.
    printButton = ViewWindowAdministrator.createPrintButton(this, buildPrintButtonToolTipText(BUTTON_LOCALE));
    return printButton;
    }

  // **** WINDOW ADAPTER ****

  /** @exclude */
  static final class WindowEventHandler extends WindowAdapter
    {
    //
    private WindowEventHandler()
      {
      // Intentionally EMPTY
      }
    //--------------------------------------------------------------------------

    /**
     * Initializes the display of the opened view window.
     */
    @Override
    public final void windowOpened(final WindowEvent WE)
      {
      // The panel's display is initialized only once the window is open, not when the dialog is
      // constructed.
      final AbstractViewDialog VIEW_DIALOG;
      (VIEW_DIALOG = (AbstractViewDialog)WE.getSource()).getViewControlPanel().initializeDisplay();
      }

    //
    /**
     * Remembers the size and location of the closed view window, if wished.
     */
    @Override
    public final void windowClosed(WindowEvent WE)
      {
      // Capture the size and location if wished
      AbstractViewDialog av;
      final Dimension TEMP;
      final Point DEFAULT_LOCATION;
      av = (AbstractViewDialog)WE.getSource();
      // Size and location are captured only while reuse is switched on. Otherwise, closing a
      // window leaves the defaults untouched.
      if (AbstractViewDialog.isToUsePreviousSizeLocation())
        {
        // The first close stores the window's own size object. Later closes overwrite the stored
        // Dimension in place rather than replacing it.
        if ((TEMP = getDefaultDisplaySize()) == null)
          defaultDisplaySize = av.getSize();
        else
          {
          TEMP.width = av.getWidth();
          TEMP.height = av.getHeight();
          }

        // Have this look remember the location where it was displayed too
        if ((DEFAULT_LOCATION = getDefaultDisplayLocation()) == null)
          defaultDisplayLocation = av.getLocation();
        else
          {
          DEFAULT_LOCATION.x = av.getX();
          DEFAULT_LOCATION.y = av.getY();
          }
        }
      }
    //--------------------------------------------------------------------------
    }
  }
