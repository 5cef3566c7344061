package jpdf.gui.preview;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.print.Printable;
import java.util.Locale;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JFrame;
import javax.swing.JPanel;

import jpdf.gui.PrintInfoHolder;
import jpdf.gui.dialog.AbstractPrintDialog;
import jpdf.gui.dialog.factory.AbstractSetupPrintDialogFactory;
import jpdf.gui.dialog.factory.SetupPrintDialogFactory;
import jpdf.manage.ResourceAdministrator;

import priritec.gui.ability.WaitCursorable;
import priritec.gui.component.toolbar.HoverIconButton;
import priritec.gui.utility.UniqueMnemonicGenerator;
import priritec.gui.utility.WindowUtility;

/**
*  The abstract <CODE>AbstractViewFrame</CODE> allows for the creation and
*  independent display of a window which displays <CODE>Printable</CODE> or
*  <CODE>Pageable</CODE> objects.
*
*/
public abstract class AbstractViewFrame extends JFrame
                                         implements ViewWindow, WaitCursorable
{
  /**  The default size of newly created view windows. */
  private static Dimension defaultDisplaySize = null;

  /**  The default location of newly created view windows. */
  private static Point defaultDisplayLocation = null;

  /**
  *  Determines if the default display size/location settings should be used
  *  to initialize newly created windows.
  */
  private static boolean usePreviousSizeLocation = false; 

  /**  The print information storage unit for this frame. */
  protected final PrintInfoHolder INFO_HOLDER;

  /**  The locale for displayed localized strings. */
  protected final Locale FRAME_LOCALE;

  /** 
  *  Page operations button which displays printer and page setup options for 
  *  the window.
  */
  private HoverIconButton printButton = null;

  /**
  *  Composes objects which create the print dialogs used for printing and 
  *  setting up operations within this frame.
  */
  private AbstractSetupPrintDialogFactory dialogFactory = 
                                          new SetupPrintDialogFactory();

  /**
  *  Indicates if printing defaults are to be saved for future operations.
  */
  private boolean savingPrintDefaults = true;

  /**
  *  Indicates if navigation events should be passed to this window from a 
  *  child print dialog if such an event happens to occur.  By default this is
  *  <CODE>true</CODE> indicating that such navigation events may be passed 
  *  to this frame.
  */
  private boolean navigableFromChildDialog = true;

  /**
  *  Class responsible for handling session startup opening and closing events.
  */
  static final class WindowLifecycleListener extends WindowAdapter
  {
    /** Initializes the display contents on opening of the view window. */
    @Override
    public final void windowOpened(WindowEvent we)
    {
      ((AbstractViewFrame)we.getSource()).
      getViewControlPanel().initializeDisplay();
    }

    /** Stores session size/location information if specified. */
    @Override
    public final void windowClosed(WindowEvent we)
    {
      // The cast holds because this listener is only registered by the AbstractViewFrame
      // constructor on the frame itself, and DISPOSE_ON_CLOSE is what makes windowClosed fire.
      AbstractViewFrame avd = (AbstractViewFrame)we.getSource();
      Dimension newSize;
      Point newLocation;
      // When session continuity is off, nothing is recorded and the shared defaults keep whatever
      // values were set explicitly.
      if (isToUsePreviousSizeLocation())
      {
        // A maximized close clears the saved size, so the next window falls back to the
        // screen-based default size and is maximized again.
        if (avd.getExtendedState() == JFrame.MAXIMIZED_BOTH)
        {
          defaultDisplaySize = null;
        }
        else if ((newSize = getDefaultDisplaySize()) == null)
        {
          // The first recorded close stores a new Dimension; after that the stored object is
          // updated in place.
          defaultDisplaySize = avd.getSize();
        }
        else
        {
          // This mutates the shared Dimension in place, so any caller still holding the object
          // passed to setDefaultDisplaySize sees the new width and height.
          newSize.width = avd.getWidth();
          newSize.height = avd.getHeight();
        }

        // The location is recorded even when the frame was maximized, unlike the size.
        if ((newLocation = getDefaultDisplayLocation()) == null)
        {
          defaultDisplayLocation = avd.getLocation();
        }
        else
        {
          // The shared Point is updated in place, the same way as the size above.
          newLocation.x = avd.getX();
          newLocation.y = avd.getY();
        }
      }
    }
  }

  /**
  *  Creates an <CODE>AbstractViewFrame</CODE> which displays a document
  *  specified by a <CODE>ControlPanel</CODE> as an open <CODE>Frame</CODE>.
  *  <CODE>Frame</CODE> and controls for its display options are integrated 
  *  into one object.
  *  
  *  @param frmTitle  The identifying name of this frame.
  *  @param locale  The <CODE>Locale</CODE> describing localized formats.  This
  *    value may be <CODE>null</CODE>.
  *  @param contentPanel  The <CODE>ControlPanel</CODE> encapsulating the 
  *    material for this frame.
  *  @param attSet  The default print attributes to associate with this frame.
  *  @param selectedPS  The default printer to associate with this frame.
  *  @param docFlavor  The default document flavor to associate with this frame.
  */
  public AbstractViewFrame(final String frmTitle, final Locale locale, 
                           final AbstractViewControlPanel contentPanel,
                           final PrintRequestAttributeSet attSet, 
                           final PrintService selectedPS, 
                           final DocFlavor docFlavor)
  {
    super(frmTitle);

    // The locale may be null; the toolbar and help button code branch on that.
    FRAME_LOCALE = locale;

    //Initializing variables necessary for setting display properties.
    final AbstractViewControlPanel cpContent = contentPanel;
    final AbstractViewFrame avd = this;
    // These are the shared static defaults. The size is copied before it is normalized below, so
    // the stored default keeps its offsets for later windows.
    Point dispLocation = getDefaultDisplayLocation();
    Dimension dispSize = getDefaultDisplaySize(), screenSize;
    final Toolkit toolkit = Toolkit.getDefaultToolkit();
    screenSize = toolkit.getScreenSize();
    boolean useDefaultSize = false;

    //setting properties related to the window
    avd.setVisible(false);
    avd.setResizable(true);
    // DISPOSE_ON_CLOSE is required for windowClosed to fire, which is where the session size and
    // location are saved.
    avd.setDefaultCloseOperation(DISPOSE_ON_CLOSE);

    // With no saved size, the window is the screen minus 200 in each direction, for example
    // 1920x1080 becomes 1720x880, before being maximized.
    final int DIFFERENTIAL = 200;
    if (dispSize == null)
    {
      useDefaultSize = true;
      avd.setSize(screenSize.width - DIFFERENTIAL, 
                  screenSize.height - DIFFERENTIAL);
    }
    else
    {
      dispSize = new Dimension(dispSize);
      // A negative saved dimension is an offset from the screen size, for example width -300 on a
      // 1280-wide screen gives 980.
      if (dispSize.width < 0)
        dispSize.width = screenSize.width + dispSize.width;
      if (dispSize.height < 0)
        dispSize.height = screenSize.height + dispSize.height;
      // Each side is clamped to at least 200, for example -900 on a 1024-wide screen gives 124,
      // raised to 200.
      if (dispSize.width < 200)
        dispSize.width = 200;
      if (dispSize.height < 200)
        dispSize.height = 200;

      avd.setSize(dispSize.width, dispSize.height);
    }

    // Without a saved location, placement is left to WindowUtility.
    if (dispLocation == null)
    {
      WindowUtility.setNewWindowLocation(avd);
    }
    else
    {
      avd.setLocation(dispLocation.x, dispLocation.y);
    }

    // Only a window that had no saved size is maximized; a restored size is kept as is.
    if (useDefaultSize)
    {
      //By default, the initial window size is set to near maximum size to 
      //ensure the visibility of all of its contents.
      avd.maximize();
    }

    // The control panel must be the first component of the content pane, because
    // getViewControlPanel reads index 0.
    avd.getContentPane().add(cpContent);
    //adding WindowListener to allow session continuity between instances
    avd.addWindowListener(new WindowLifecycleListener());

    //We get the a print information holder for later access.
    INFO_HOLDER = ViewWindowAdministrator.createPrintInfoHolder(attSet,
                                                                selectedPS,
                                                                docFlavor);
    // INFO_HOLDER must be assigned before this call, since the panel is initialized with it;
    // display initialization waits until windowOpened.
    contentPanel.initializePrintOptions(INFO_HOLDER);
  }

  /**
  *  Displays a page setup dialog to allow the altering of 
  *  user information such as paper size, orientation, and margins to format 
  *  the page.
  */
  public void displayPageSetupDialog()
  {
    // The wait cursor covers only building the dialog and is cleared before the dialog is shown,
    // so the frame is not left blocked while the dialog is up.
    setWaitCursor();
    AbstractPrintDialog pageSetupDialog = preparePageSetupDialog();
    setDefaultCursor();

    pageSetupDialog.show();
    // Changes are applied only when the dialog reports its action button was pressed; any other
    // way of closing it leaves the settings untouched.
    if (pageSetupDialog.isActionButtonPressed())
      handlePageSetupActionButtonPress(pageSetupDialog);
  }

  /** 
  *  Returns the previous or default location used in a new view window 
  *  display.
  *
  *  @return The previous or default window location.
  */
  public static Point getDefaultDisplayLocation()
  {
    return defaultDisplayLocation;
  }

  /** 
  *  Returns the previous or default size used in a new view window display.
  *
  *  @return The previous or default window size.
  */
  public static Dimension getDefaultDisplaySize()
  {
    return defaultDisplaySize;
  }

  /**
  *  Returns the <CODE>AbstractSetupPrintDialogFactory</CODE> responsible for 
  *  the creation of print dialogs for this frame.
  * 
  *  @return  This frame's <CODE>AbstractSetupPrintDialogFactory</CODE>.
  */
  public AbstractSetupPrintDialogFactory getDialogFactory()
  {
    return dialogFactory;
  }

  /**
  *  Returns the last exception encountered when an error occured when 
  *  previewing the displayed <CODE>Printable</CODE>.
  * 
  *  @return The thrown exception or <CODE>null</CODE> if an exception was not
  *    thrown.
  */
  public Throwable getLastPreviewException()
  {
    return getViewControlPanel().getLastPreviewException();
  }

  /**
  *  Returns the information holder responsible for storing all information
  *  pertinent to the printing, viewing, and navigation of this object's 
  *  encapsulated material.
  * 
  *  @return  The <CODE>PrintInfoHolder</CODE> for this frame.
  */
  public PrintInfoHolder getPrintInfoHolder()
  {
    return INFO_HOLDER;
  }

  /**
  *  Returns the control panel responsible for the display of controls for
  *  interactions with this frame.
  * 
  *  @return  This frame's <CODE>AbstractViewControlPanel</CODE>.
  */
  public AbstractViewControlPanel getViewControlPanel()
  {
    // This cast relies on the control panel staying at index 0; adding anything to the content
    // pane ahead of it breaks this method.
    return (AbstractViewControlPanel)getContentPane().getComponent(0);
  }

  /** 
  *  Returns <CODE>true</CODE> if the print settings are to be saved, 
  *  <CODE>false</CODE> if not.
  *
  *  @return  <CODE>true</CODE> if print settings are to be saved.
  * 
  *  @see  PrintRequestAttributeSet
  */
  public boolean isSavingPrintDefaults()
  {
    return savingPrintDefaults;
  }

  /** 
  *  Returns a boolean value indicating if size and location information for
  *  newly created view windows should be used to initialize its display
  *  dimensions/position.
  *
  *  @return <CODE>true</CODE> if previous values should be used to set
  *    view window display parameters.
  */    
  public static boolean isToUsePreviousSizeLocation()
  {
    return usePreviousSizeLocation;
  }

  /**
  *  Maximizes this frame to the maximum allowable bounds of the desktop.
  */
  public void maximize()
  {
    setExtendedState(JFrame.MAXIMIZED_BOTH);
  }

  /**
  *  Allows for the navigation to the next page in the associated 
  *  <CODE>Pageable</CODE> or to the next selected page in the case of the 
  *  associated <CODE>Pageable</CODE> being a <CODE>Book</CODE> when applicable.
  */
  public void navigateToNext()
  {
    getViewControlPanel().navigateToNext();
  }

  /**
  *  Allows for the navigation to the previous page in the associated 
  *  <CODE>Pageable</CODE> or to the previous selected page in the case of the 
  *  associated <CODE>Pageable</CODE> being a <CODE>Book</CODE> when applicable.
  */
  public void navigateToPrevious()
  {
    getViewControlPanel().navigateToPrevious();
  }

  /** 
  *  Implements a Print icon/button action event.  This method acquires print
  *  attributes from the user through a print dialog if the 
  *  <CODE>AbstractSetupPrintDialogFactory</CODE> builds one.
  */
  public void performPrintAction()
  {
    PrintService printService = INFO_HOLDER.getSelectedPrintService();
    // Dialogs use the default locale, not FRAME_LOCALE.
    Locale locale = Locale.getDefault();
    boolean dialogBuilt, 
            isActionButtonPressed;
    AbstractPrintDialog printDialog;
    boolean saveDefaults = isSavingPrintDefaults();

    // Ask user to verify print details and selection of printer/flavor.
    setWaitCursor();
    printDialog = getDialogFactory().buildPrintDialog(this, locale, 
                                                      INFO_HOLDER.
                                                      getAttributeSet(), 
                                                      printService, 
                                                      INFO_HOLDER.
                                                      getDocFlavor());
    // The factory may build no dialog; in that case printing goes ahead with the current service
    // and no user confirmation.
    dialogBuilt = printDialog != null;
    setDefaultCursor();
    if (dialogBuilt)
    {
      printDialog.setToUpdateDefaultPrintService(saveDefaults);
      printDialog.addPreviewNavigationActions();
      printDialog.show();
      isActionButtonPressed = printDialog.isActionButtonPressed();
    }
    else
    {
      // Having no dialog counts as confirmation.
      isActionButtonPressed = true;
    }

    if (isActionButtonPressed)
    {
      if (dialogBuilt)
      {
        // The user's choice in the dialog replaces the previously held print service before
        // printing.
        printService = printDialog.getSelectedPrintService();
        handlePrintServiceSelection(printService);
      }
      INFO_HOLDER.setSelectedPrintService(printService);
      printDisplayedMaterial(saveDefaults);
    }
  }

  /**
  *  Sets the cursor to the default cursor of this object's host system.  This
  *  also removes any glass pane, which may be used to block out a user's
  *  actions.
  */
  public void setDefaultCursor()
  {
    setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    // Hiding the glass pane re-enables mouse input that setWaitCursor blocked.
    getGlassPane().setVisible(false);
  }

  /** 
  *  Sets the location of newly created view windows in the desktop.
  *
  *  @param location  The default display location to use.
  *
  *  @see  #setToUsePreviousSizeLocation(boolean)
  */
  public static void setDefaultDisplayLocation(final Point location)
  {
    defaultDisplayLocation = location;
  }

  /** 
  *  Sets the location of newly created view windows in the desktop.
  *
  *  @param x  The default display x-value to use.
  *  @param y  The default display y-value to use.
  *
  *  @see  #setToUsePreviousSizeLocation(boolean)
  */
  public static void setDefaultDisplayLocation(final int x, final int y)
  {
    defaultDisplayLocation = new Point(x, y);
  }

  /** 
  *  Sets the size of newly created view windows.
  *
  *  @param size  The default display size to use.
  *
  *  @see  #setToUsePreviousSizeLocation(boolean)
  */
  public static void setDefaultDisplaySize(final Dimension size)
  {
    defaultDisplaySize = size;
  }

  /**
  *  Sets the size of newly created view windows.
  *
  *  @param width  The default window width to be used for display purposes.
  *  @param height  The default window height to be used for display purposes.
  *
  *  @see  #setToUsePreviousSizeLocation(boolean)
  */
  public static void setDefaultDisplaySize(final int width, final int height)
  {
    defaultDisplaySize = new Dimension(width, height);
  }

  /**
  *  Sets the factory which builds print dialogs for use in this frame.
  * 
  *  @param factory  The factory object to use.
  */
  public void setDialogFactory(final AbstractSetupPrintDialogFactory factory)
  {
    dialogFactory = factory;
    // The tooltip depends on whether the new factory builds a print dialog, so it is recomputed
    // here; nothing happens if no print button exists yet.
    setPrintButtonToolTipText(getPrintButtonToolTip(FRAME_LOCALE));
  }

  /**
  *  Sets the tool tip text for the print icon, if the print button exists.
  * 
  *  @param printButtonToolTip  The tool tip text.
  */
  public void setPrintButtonToolTipText(final String printButtonToolTip)
  {
    // The print button only exists if the toolbar was built with printing enabled.
    final HoverIconButton button = printButton;
    if (button != null)
      button.setToolTipText(printButtonToolTip);
  }

  /**
  *  Determines if print attribute defaults are to be stored for future 
  *  printing operations or not.
  * 
  *  @param toSave  Indicates if print settings are to be persisted.
  *    <CODE>true</CODE> indicates that such results are to be stored.
  */
  public void setSavingPrintDefaults(final boolean toSave)
  {
    savingPrintDefaults = toSave;
  }

  /**
  *  Sets whether this view window is to close when drawing a preview fails.
  * 
  *  @param toDispay  If <CODE>true</CODE> indicates that this window is
  *    to close upon unrecoverable failures when drawing previews.
  */
  public void setToCloseOnPreviewException(final boolean toDispay)
  {
    final AbstractViewControlPanel cpContent = getViewControlPanel();
    cpContent.setToCloseWindowOnPreviewException(toDispay);
  }

  /** 
  *  Sets whether parameters of newly created view windows should be used to 
  *  initialize its display dimensions/position.  If a dimension/location is
  *  not set when configuring such values, then the session's last closing 
  *  dimensions/locations are used.  This mechanism effectively creates a 
  *  session continuity from prior display settings.
  *
  *  @param value  <CODE>true</CODE> indicates that the previous values 
  *    should be used.
  */
  public static void setToUsePreviousSizeLocation(final boolean value)
  {
    usePreviousSizeLocation = value;
    // Turning continuity off also discards any saved or explicitly set size and location; turning
    // it on keeps the current values.
    if (!value)
    {
      defaultDisplaySize = null;
      defaultDisplayLocation = null;
    }
  }

  /**
  *  Sets the cursor to a wait cursor to inform the user that wait is
  *  necessary.  This also adds a glass pane over the window to prevent users
  *  clicking on items in the frame which may lead to conflicting actions.
  */
  public void setWaitCursor()
  {
    // A visible glass pane intercepts mouse events, blocking clicks on the frame until
    // setDefaultCursor hides it.
    getGlassPane().setVisible(true);
    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
  }

  /**
  *  Displays the frame as a visible object.  Mnemonics are also assigned 
  *  to the controls of the view control panel.
  */
  @Override
  public void show()
  {
    // Mnemonics are assigned at show time so that controls added after construction are included.
    new UniqueMnemonicGenerator(20).
        assignPanelMnemonics(getViewControlPanel());
    if (ViewWindowAdministrator.isToDisplayHelpButton())
      addHelpButton();
    super.show();
  }

  /**
  *  Sizes this frame so that all the contents of this frame are laid out 
  *  to present a preferred size display.
  */
  public void sizeToFit()
  {
    ViewWindowAdministrator.fitWindowToContent(this, getViewControlPanel());
  }

  /**
  *  Adds a help button to this frame's content pane.
  */
  protected void addHelpButton()
  {
    // The help button call receives the negation of isOverviewDisplay, so overview frames pass
    // false.
    ViewWindowAdministrator.addHelpButton(this, 
                                            FRAME_LOCALE, 
                                            !isOverviewDisplay());
  }

  /**
  *  Attaches this frame's toolbar buttons/operations to the specified panel.
  * 
  *  @param destPanel  The destination operations toolbar panel.
  */
  protected void addToolBarPopupMenu(final JPanel destPanel)
  {
    ViewWindowAdministrator.attachButtonPopupMenu(getViewControlPanel(), 
                                                    destPanel);
  }

  protected JPanel createToolBarOperationsPanel(final Locale locale, 
                                                final LayoutManager layout)
  {
    // By default both page setup and print buttons are included.
    return createToolBarOperationsPanel(locale, layout, true, true);
  }

  /**
  *  Creates the panel to attach to the control panel which lists all possible
  *  operations for this frame.
  * 
  *  @param locale  The <CODE>Locale</CODE> describing localized formats.  
  *    This value may be <CODE>null</CODE>.
  *  @param layout  The layout manager for the returned panel.
  */
  protected JPanel createToolBarOperationsPanel(final Locale locale, 
                                                final LayoutManager layout,
                                                final boolean isPageSetupOn,
                                                final boolean isPrintOn)
  {
    JPanel operationsPanel = new JPanel(layout);

    // A null locale selects the button factory overloads that take no locale. Button order is page
    // setup, print, maximize, size to fit, close.
    if (locale == null)
    {
      if (isPageSetupOn)
      {
        operationsPanel.add(ViewWindowAdministrator.
                            createPageSetupButton(this));
      }
      if (isPrintOn)
      {
        operationsPanel.add(createPrintButton(null));
      }
      operationsPanel.add(ViewWindowAdministrator.
                          createMaximizeButton(this));
      operationsPanel.add(ViewWindowAdministrator.
                          createSizeToFitButton(this));
      operationsPanel.add(ViewWindowAdministrator.
                          createCloseButton(this));
    }
    else
    {
      if (isPageSetupOn)
      {
        operationsPanel.add(ViewWindowAdministrator.
                              createPageSetupButton(this, locale));
      }
      if (isPrintOn)
      {
        operationsPanel.add(createPrintButton(locale));
      }
      operationsPanel.add(ViewWindowAdministrator.
                            createMaximizeButton(this, locale));
      operationsPanel.add(ViewWindowAdministrator.
                            createSizeToFitButton(this, locale));
      operationsPanel.add(ViewWindowAdministrator.
                            createCloseButton(this, locale));
    }

    return operationsPanel;
  }

  /**
  *  Handles the apply button press event on this frame's page set-up dialog.
  * 
  *  @param dialog  The dialog box on which the actions were performed.
  */
  protected void handlePageSetupActionButtonPress(final AbstractPrintDialog 
                                                        dialog)
  {
    // The display is refreshed before the dialog's print service is recorded.
    getViewControlPanel().updateDisplay();
    handlePrintServiceSelection(dialog.getPrintService());
  }

  /**
  *  Tracks the changes in a print dialog printer selection control where
  *  the selection of a new printer takes place.
  * 
  *  @param service  The selected printer.
  */
  protected void handlePrintServiceSelection(final PrintService service)
  {
    // This compares references, so an equal but distinct service object still replaces the held
    // one.
    if (service != INFO_HOLDER.getSelectedPrintService())
      INFO_HOLDER.setSelectedPrintService(service);
  }

  /**
   * Overview frames override this to return true.
   */
  protected boolean isOverviewDisplay()
  {
    return false;
  }

  /**
  *  Prepares a page setup dialog to allow the altering of
  *  user information such as paper size, orientation, and margins to format
  *  the page.
  *  
  *  @return  The <CODE>AbstractPrintDialog</CODE> to use for set-up.
  */
  protected AbstractPrintDialog preparePageSetupDialog()
  {
    final AbstractSetupPrintDialogFactory pdbFactory = getDialogFactory();
    final PrintRequestAttributeSet attSet = INFO_HOLDER.getAttributeSet();
    PrintService printService = INFO_HOLDER.getSelectedPrintService();
    final DocFlavor docFlavor = INFO_HOLDER.getDocFlavor();
    // The page setup dialog is built around the panel's current target Printable, which for
    // overviews is the selected page.
    final Printable printable = getViewControlPanel().getTargetPrintable();
    final Locale locale = Locale.getDefault();
    final AbstractViewFrame absView = this;
    final AbstractPrintDialog dialog = pdbFactory.
      buildPageSetupDialog(absView,
                           locale,
                           attSet,
                           printService,
                           docFlavor,
                           printable);

    //Must determine action listener to add to the dialog's apply button
    //to indicate that updating operations needed for the display are to 
    //take place if 'Apply' is pressed.
    final ActionListener al = new ActionListener()
    {
      public final void actionPerformed(final ActionEvent ae)
      {
        // Apply runs the same handler as the action button, so changes reach the display without
        // closing the dialog.
        handlePageSetupActionButtonPress(dialog);
      }
    };

    // The Apply label comes from ResourceAdministrator without passing this frame's locale.
    dialog.addApplyButton(ResourceAdministrator.getLocalizedString("apply"), 
                          al);
    dialog.addPreviewNavigationActions();
    return dialog;
  }

  /**
   * saveDefaults is the value of isSavingPrintDefaults taken when the print action started.
   */
  protected abstract void printDisplayedMaterial(boolean saveDefaults);

  final void disableNavigationFromChildDialog(final boolean toDisable)
  {
    navigableFromChildDialog = false;
  }

  /**
  *  Returns the localized label expressing the print operation's function in
  *  the given locale.  The returned label is based on the current print
  *  selection and the nature of the current print dialog.
  * 
  *  @param locale  The locale for which to obtain a print label.
  * 
  *  @return The print action's name
  */
  private final String getPrintButtonToolTip(final Locale locale)
  {
    // This goes through getDialogFactory rather than the field, so a subclass override of the
    // getter is respected.
    final AbstractSetupPrintDialogFactory dialogFactory = getDialogFactory();
    final boolean usingStandardPrintPreviewFrame = 
                    dialogFactory.isPrintDialogBuilt();
    final PrintService selectedPrintService = 
                       INFO_HOLDER.getSelectedPrintService();
    return ViewWindowAdministrator.
             createPrintLabel(locale, 
                              usingStandardPrintPreviewFrame, 
                              selectedPrintService);
  }

  /**
  *  Creates the "standard" printing button for which abstract print view 
  *  frames are linked to by default.
  * 
  *  @param locale  The locale for which the button is rendered.
  * 
  *  @return  The newly created print operations button.
  */
  private final HoverIconButton createPrintButton(final Locale locale)
  {
    final String printLabel = getPrintButtonToolTip(locale);
    // The button is kept so that later tooltip updates from setDialogFactory can reach it.
    printButton = ViewWindowAdministrator.createPrintButton(this, printLabel);
    return printButton;
  }
}
