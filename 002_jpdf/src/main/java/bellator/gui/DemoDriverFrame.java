/*
 * Builds the demo's single main window: a tabbed frame of information panels, sample panels and an
 * optional log panel, together with the printing and GUI library settings the demo relies on.
 * Callers get the frame through getInstance, which constructs it once and keeps it in a static
 * field. The constructor requires an initialized application environment. When persistence is
 * enabled it restores a serialized DemoState from a file and pushes each value into static
 * settings of the printing and GUI libraries. Print job callbacks write to the log panel when it
 * exists and may show a completion dialog, and default print service changes update a header
 * label. When the window first opens, a listener refreshes panels and shows VM warnings. When the
 * frame is set to terminate on close, a second listener gathers the live settings into a new
 * DemoState, serializes it and exits.
 */
package bellator.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.IllegalComponentStateException;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.URI;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import javax.print.PrintService;
import javax.print.attribute.Attribute;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.BorderFactory;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import jpdf.diagnostics.LogPanel;
import jpdf.gui.GuiCustomizationFacade;
import jpdf.gui.dialog.AbstractPrintDialog;
import jpdf.gui.dialog.PrintDialogPreferences;
import jpdf.gui.dialog.SelectPrintServiceDialog;
import jpdf.gui.dialog.factory.AbstractSetupPrintDialogFactory;
import jpdf.gui.dialog.factory.SetupContentPrintDialogFactory;
import jpdf.gui.preview2.PageLayout;
import jpdf.gui.preview2.PreviewPrintableDialog;
import jpdf.gui.preview2.PreviewWindowHelper;
import jpdf.manage.PrintCustomizationFacade;
import jpdf.manage.PrintInfoStateObserver;
import jpdf.manage.PrintJobAdministrator;
import jpdf.manage.PrintJobMessenger;
import jpdf.manage.PrintJobObserver;
import jpdf.manage.PrintJobStatusObserver;
import jpdf.manage.PrintManager;
import jpdf.manage.PrintServiceRegistry;
import jpdf.printable.FullyNavigableAttributeSetPrintable;
import jpdf.printer.GenericComponentPrinter;
import jpdf.wrap.printable.PageLabelPrintableWrapper;
import jpdf.wrap.printable.PageStatusPrintableWrapper;

import priritec.gui.ability.WaitCursorable;
import priritec.gui.component.colorpopup.PanelComponent;
import priritec.gui.component.link.LinkLabel;
import priritec.gui.component.link.LinkListPanel;
import priritec.gui.laf.LookAndFeelDelegate;
import priritec.gui.laf.WindowsLookAndFeel;
import priritec.gui.laf2.ComponentStyler;
import priritec.gui.manage.BasicOptionPaneManager;
import priritec.gui.manage.MessageDialogs;
import priritec.gui.utility.WindowUtility;
import priritec.system.log.DebugMessageConstructor;
import priritec.system.manage.BasicApplicationManager;
import priritec.system.manage.BasicLocalizationManager;
import priritec.system.manage.BasicResourceManager;
import priritec.system.platform.Platform;

import bellator.DemoApplication;
import bellator.attributes.DefaultAttributes;
import bellator.attributes.DemoAttributes;
import bellator.gui.about.HeraldWindow;
import bellator.gui.help2.AbstractHelpPanel;
import bellator.gui.help2.DemoMainPanel;
import bellator.gui.help2.FormsPanel;
import bellator.gui.help2.ReportsPanel;
import bellator.gui.help2.SampleComponentPanel;
import bellator.gui.help2.SamplesPanel;
import bellator.gui.options.HeadFootPanel;

/**
 * This is the JFrame for the JPDF Demo/Sample application.
 *
 * @see PreferencesPanel
 *
 */
public class DemoDriverFrame extends JFrame
                             implements PrintInfoStateObserver, PrintJobObserver,
                                        PrintJobStatusObserver, WaitCursorable
{
    /** The default Frame size. */
    public static final Dimension DEFAULT_SIZE = new Dimension (1000, 700);

    /**
     * DateFormat keeps mutable internal state, so this shared instance is only touched through
     * formatTime, which locks it. The print job callbacks that use it are documented as arriving
     * from the print job thread.
     */
    private static final DateFormat TIME_FORMAT = DateFormat.getTimeInstance(DateFormat.MEDIUM);

    /**
     * Formats only the time of day, in the default locale's medium style. Locking the shared
     * formatter keeps callbacks on different threads from interleaving inside it.
     */
    private static String formatTime (Date date) {
        synchronized (TIME_FORMAT) { return TIME_FORMAT.format (date); }
    }

	static {
		// Runs once when the class loads, before any frame or panel is built, so the LinkLabel,
		// LinkListPanel and HeadingPanel defaults are in place for every panel created later. The
		// base font comes from UIManager's "Label.font" and is used without a null check, so that
		// key must be defined when this class loads.
		Font font = UIManager.getFont ("Label.font");
		float fontSize = font.getSize2D ();

		// On macOS, links keep the label font unchanged, the gap is 3, and headings are bold at
		// the base size plus 2. For example, a 13-point label font gives 15-point headings.
		if (Platform.isMacOs)
		{
		  LinkLabel.setDefaultFont (font);

		  LinkListPanel.setLayoutGap (3);

		  HeadingPanel.setHeadingFont (font.deriveFont (Font.BOLD, fontSize + 2.0f));
		}
	    else  // Windows and non-Mac
		{
		  // Elsewhere, links are plain at the base size plus 2, the gap is 4, and headings are
		  // bold at the base size plus 3. For example, a 12-point base gives 14-point links and
		  // 15-point headings.
		  Font linkFont = font.deriveFont (Font.PLAIN, fontSize + 2.0f);
          LinkLabel.setDefaultFont (linkFont);

		  LinkListPanel.setLayoutGap (4);

		  HeadingPanel.setHeadingFont (linkFont.deriveFont (Font.BOLD, fontSize + 3.0f));
		}
	}

    // this is the only instance allowed
    private static DemoDriverFrame instance = null;

    /**
     * Both flags are read by the constructor and by ExitOnCloseListener. They must be set before
     * the first getInstance call for the saved state to be loaded. The printer-and-attributes flag
     * has effect only together with toPersistState, because neither loading nor saving happens
     * otherwise.
     */
    private static boolean toPersistState = false;
    private static boolean toPersistPrinterAndAttributes = false;

    /**
     * Null when the demo does not display the log panel. Every use in this class checks for null
     * first.
     */
    private final LogPanel LOG_PANEL;
    /**
     * Built from the restored DemoState. Its language and units are read back into the state that
     * is saved on exit.
     */
    public final PreferencesPanel DIALOG_OPTIONS_PANEL;

    protected final SampleComponentPanel SAMPLE_COMPONENT_PANEL;

    /**
     * Null in exactly the cases where LOG_PANEL is null. setToSubmitTestJob relies on this by
     * checking LOG_PANEL before touching the label.
     */
    private final JLabel PRINT_TEST_JOB_TEST_LABEL;
    private final JLabel PRINT_SERVICE_LABEL = new JLabel ("Selected Printer");
    {
        // This instance initializer runs before each constructor body, so the label is styled
        // before it is placed in the menu row or given text by defaultedPrintService. The font is
        // made bold only when the look-and-feel label font is not bold already. The compound
        // border puts a 1-pixel dark gray line outside a 5-pixel left and right padding.
        Font f = LookAndFeelDelegate.getInstance().getLabelFont();
        Border border1 = BorderFactory.createLineBorder (Color.DARK_GRAY, 1);
        Border border2 = BorderFactory.createEmptyBorder (0, 5, 0, 5);
        Border border = BorderFactory.createCompoundBorder (border1, border2);

        if (!f.isBold()) f = f.deriveFont(Font.BOLD);

        PRINT_SERVICE_LABEL.setFont (f);
        PRINT_SERVICE_LABEL.setForeground (new Color (0, 0, 128));
        PRINT_SERVICE_LABEL.setBorder (border);
        PRINT_SERVICE_LABEL.setOpaque (true);
        PRINT_SERVICE_LABEL.setBackground (new Color (204, 212, 226));  // greyish blue
    }


    /**
     * Tab positions are fixed: DemoMainPanel is at index 0 and SamplesPanel at index 4.
     * getJpdfInfoPanel and getSampleDialogPanel cast by those indices, so inserting a tab ahead of
     * them breaks both casts.
     */
    private JTabbedPane tabbedPane = null;

    /**
     * Used by the plain getInstance: no herald window, not maximized, no system info label, and
     * the default size.
     */
    private DemoDriverFrame ()
    {
        this (false, false, false, null);
    }

    /**
     * initializeEnvironment only controls whether a HeraldWindow is shown. maximize applies now
     * and again on first open. printSystemInfoLabel adds the info encloser. A null defaultSize
     * falls back to DEFAULT_SIZE.
     */
    private DemoDriverFrame (boolean initializeEnvironment, boolean maximize,
                             boolean printSystemInfoLabel, Dimension defaultSize)
    {
        super ("JPDF Demo");

        SAMPLE_COMPONENT_PANEL = new SampleComponentPanel();

        // The instance is stored before the rest is built, so any getInstance call made while the
        // panels below are constructed returns this frame instead of starting another
        // construction.
        DemoDriverFrame.instance = this;

        if (initializeEnvironment) {
            // The herald is created with this frame as its owner. StartupWindowListener later
            // finds it among the frame's owned windows and removes it.
            new HeraldWindow (this);
        }

        PanelComponent.setPopupsEnabled(true);

        // setup the Log Panel -- and allow/create the other Log menus
        if (DemoApplication.isToDisplayLogPanel())  // we display the LogPanel
        {
            // The test-job label becomes one of the log panel's controls. Its visibility is
            // switched later by setToSubmitTestJob.
            PRINT_TEST_JOB_TEST_LABEL = LogPanel.createStatusLabel (" Test Print Job ", true);
            LOG_PANEL = new LogPanel();
            LOG_PANEL.addLogOperationMenuSeparator();
            LOG_PANEL.addControl (PRINT_TEST_JOB_TEST_LABEL);
        }
        else  // No LogPanel displayed
        {
            PRINT_TEST_JOB_TEST_LABEL = null;
            LOG_PANEL = null;
        }

        // attempt to load previous state, if any
        DemoState demoState = isToPersistState() ? loadDemoState() : new DemoState();

        // create the necessary utility objects
        DIALOG_OPTIONS_PANEL = new PreferencesPanel (demoState);

        //// configure for printing the demo  //////////////

        /* the application environment must be initialized first */
        if (!BasicApplicationManager.isInitialized()) {
            // Every getInstance path reaches this check, so BasicApplicationManager must be
            // initialized before the first frame is requested. Otherwise an
            // IllegalComponentStateException propagates to the caller.
            throw new IllegalComponentStateException
                ("The application environment has not been initilized.\n"
                 + "You must invoke DemoDriverFrame.initilizeEnvironment() before constructing the Demo Driver Frame.");
        }

        // apply the demo defaults
        DemoAttributes.applyDemoDefaults ();

        // register the update observer
        DefaultAttributes.registerUpdateObserver ();

        // configure the main Frame
        Container con = getContentPane ();
        // The layout gaps are 5 pixels horizontally and 8 vertically. On non-Mac platforms the
        // menu row goes NORTH, and the tabs always go CENTER.
        con.setLayout (new BorderLayout (5, 8));
        // A null defaultSize gives 1000 x 700.
        setSize ((defaultSize == null) ? DEFAULT_SIZE : defaultSize);
        if (maximize) {
            setExtendedState (JFrame.MAXIMIZED_BOTH);
        }
        WindowUtility.setNewWindowLocation (this);
        // Closing only hides the frame, unless configureToTerminateOnClose has added
        // ExitOnCloseListener, which saves state and exits.
        setDefaultCloseOperation (JFrame.HIDE_ON_CLOSE);
        setIconImage (BasicResourceManager.getApplicationIconImage());

        // install the menus and PrintService Label
        if (Platform.isMacOs) {
            // On macOS the menu bar is installed as the frame's JMenuBar and PRINT_SERVICE_LABEL
            // is never added. defaultedPrintService still sets its text, but nothing shows it
            // there.
            setJMenuBar (new DemoMenuBar());
        }
        else {  // non-mac OS
            // On other platforms the menu bar fills the center of a row panel, with the
            // selected-printer label pinned to its east edge.
            JPanel panel = new JPanel (new BorderLayout());
            panel.add (new DemoMenuBar(), BorderLayout.CENTER);
            panel.add (PRINT_SERVICE_LABEL, BorderLayout.EAST);
            con.add (panel, BorderLayout.NORTH);
        }

        // create other preference panels
        OptionsPanel optionsPanel = new OptionsPanel (this, demoState, false);
        OptionsPanel2 dialogOptionsCombo = null;

        // Create list of OptionsPanel panels
        boolean isTest = DemoApplication.isInTestMode();
        // In test mode a third OptionsPanel(false) is appended, so OptionsPanel2 receives either
        // two or three panels.
        JPanel[] list = isTest  ? new JPanel[] { DIALOG_OPTIONS_PANEL, optionsPanel,
                                                 new OptionsPanel (false) }
                                : new JPanel[] { DIALOG_OPTIONS_PANEL, optionsPanel };
        dialogOptionsCombo= new OptionsPanel2 (list);

        // build the tabbed panes
        isTest = DemoApplication.isInTestMode();
        // Tab insertion order defines the indices that the panel getters depend on: 0 information,
        // 1 Swing, 2 Report, 3 Form, 4 Dialog.
        tabbedPane = new JTabbedPane();
        tabbedPane.add ("JPDF Information", new DemoMainPanel (dialogOptionsCombo));
        tabbedPane.add ("Sample: Swing",  SAMPLE_COMPONENT_PANEL);   // add the Swing tests
        tabbedPane.add ("Sample: Report",  new ReportsPanel());      // add the Accounting Report tests
        tabbedPane.add ("Sample: Form",  new FormsPanel());          // add the Form tests
        tabbedPane.add ("Sample: Dialog", new SamplesPanel (isTest)); // add the Dialog tests
        // The Log tab is added last and only when the panel exists, so indices 0 to 4 are the same
        // with or without it.
        if (LOG_PANEL != null) tabbedPane.add ("Log", LOG_PANEL);

        // focus the content of the selected tab
        tabbedPane.addChangeListener (new TabFocusChangeListener());

        con.add (tabbedPane, BorderLayout.CENTER);

        // finish the setup once the Frame has been opened
        addWindowListener (new StartupWindowListener (maximize));

        /* look-and-feel configuration */
        LookAndFeelDelegate laf = LookAndFeelDelegate.getInstance();
        // cfg is reused below for the shift values. lafClass feeds the exact-class comparison that
        // decides the extra width.
        ComponentStyler cfg = laf.getConfigurator ();
        Class lafClass = laf.getClass();

        /* configure to enable the handling of printing jobs */
        PrintCustomizationFacade.setStatusDialogParentFrame (DemoDriverFrame.this);
        // Registers this frame for the PrintJobObserver and PrintJobStatusObserver callbacks
        // defined below. The status dialog is parented to this frame.
        PrintCustomizationFacade.addPrintJobObserver (this);
        PrintCustomizationFacade.addPrintJobStatusObserver (this);
        // enclose the printables with the page status
        PrintManager.addPrintableEncloser (new PageStatusPrintableWrapper.Encloser());

        /* optionally label the printed pages with system information */
        if (printSystemInfoLabel) configureToPrintSystemInfoLabel();

        /* explicitly configure (possibly changes defaults) GuiCustomizationFacade */
        GuiCustomizationFacade.setDialogToAllowReverseOrientations (true);
        GuiCustomizationFacade.setToUseReverseForLandscape (false);
        // Dialog help pages are resolved under the demo resource prefix plus "help/".
        GuiCustomizationFacade.setDialogHelpUrlPrefix (DemoApplication.demoResourcePrefix + "help/");

        /* preview dialog options */
        PreviewPrintableDialog.setInitialZoomFactor (1.0f);
        // These preview defaults are static and take effect for every PreviewPrintableDialog
        // created after this point, including those from displayPrintablePreviewDialog.
        PreviewPrintableDialog.setInitialPageLayout (PageLayout.SINGLE_COL);
        PreviewPrintableDialog.setToUsePreviousSizeLocation (true);
        PrintDialogPreferences.setToIncludeBannerPageController (false);

        // configure the PrintService icon layout by the longest name
        String longestDestinationName = PrintServiceRegistry.getLongestPrintServiceName();
        // The result of getLongestPrintServiceName has length() called on it without a check, so
        // it must be non-null. A name longer than 45 characters gives one column and five rows. A
        // name of 31 to 45 characters gives two columns and five rows. A name of 30 or fewer
        // leaves the library defaults. For example, a 38-character name takes the second branch.
        int maxCharCount = longestDestinationName.length();
        if (maxCharCount > 45) {
            PrintDialogPreferences.setSmallIconPrintServiceCount (1);
            PrintDialogPreferences.setSmallIconColCount (1);
            SelectPrintServiceDialog.setDefaultSmallIconColCount (1);
            SelectPrintServiceDialog.setDefaultSmallIconRowCount (5);
        }
        else if (maxCharCount > 30) {
            PrintDialogPreferences.setSmallIconPrintServiceCount (1);
            SelectPrintServiceDialog.setDefaultSmallIconColCount (2);
            SelectPrintServiceDialog.setDefaultSmallIconRowCount (5);
        }

        // enable native window decorations
        GenericComponentPrinter.setToUseNativeWindowDecorations (true);

        // configure the extra width for the Windows look and feels
        boolean toFix = Platform.isWindows && !Platform.isWindowsXp;
        // Extra width of 8 applies when the look and feel is exactly WindowsLookAndFeel, which
        // stands for the Windows delegates. The check compares classes by identity, so
        // subclasses do not match.
        if ((toFix && (lafClass == WindowsLookAndFeel.class))
          ||  (lafClass == WindowsLookAndFeel.class)) {
            laf.getConfigurator().setExtraWidth (8);
            if (DemoApplication.isInTestMode()) {
                System.out.println("  >>> PrintSwingUtility.setListWidthIncrement(8)");
            }
        }

        // Both table cell shifts are set to -0.8 on every platform and look and feel.
        cfg.setDefaultShiftX (-0.8);
        cfg.setDefaultShiftY (-0.8);
        if (DemoApplication.isInTestMode()) {
            System.out.println("  >>> thePrintConfigurator.setTableCellX/YShift(-0.8)");
        }


        /* restore state things (eg defaults: print service, attributes) */
        if (isToPersistPrinterAndAttributes()) {
            // set the default PrintService and attributes for the application
            if (demoState.defaultAttributeSet != null) {
                // Header and footer defaults are applied to the restored set before it is loaded
                // as the default print attributes.
                DemoAttributes.applyHeaderFooterDefaults (demoState.defaultAttributeSet);
                PrintManager.loadDefaultPrintAttributes (demoState.defaultAttributeSet, true);
            }

            if (demoState.defaultPrintServiceName != null) {
                // The service is looked up by its stored name. If no installed service has that
                // name, the lookup yields null and the current default service stays.
                PrintService ps = PrintServiceRegistry.lookupPrintService (demoState.defaultPrintServiceName);
                if (ps != null) PrintManager.setDefaultPrintService (ps);
            }

            if (demoState.headerFooterShuffleAttributes != null) {
                // Restores the header/footer attribute arrays only when a saved value exists. A
                // fresh DemoState leaves HeadFootPanel unchanged.
                HeadFootPanel.setAttributes (demoState.headerFooterShuffleAttributes);
            }
        }

        // Language and units are restored whether or not printer persistence is on. Both are null
        // in a fresh DemoState, so nothing changes.
        if (demoState.languageLocale != null) {
            DIALOG_OPTIONS_PANEL.setLanguage (demoState.languageLocale);
        }

        if (demoState.unitsString != null) {
              DIALOG_OPTIONS_PANEL.setUnits (demoState.unitsString);
        }

        // configure Demo results
        setLinksAudible (demoState.usingAudibleLinks);
        // Each flag is pushed into its static owner. For a fresh DemoState these are the field
        // defaults, for example status dialog off, completion dialog off and confirmation of large
        // jobs on.
        PrintCustomizationFacade.setStatusDisplayedByDefault (demoState.toDisplayPrintStatusDialog);
        DemoApplication.setToDisplayPrintCompletionDialog (demoState.toDisplayPrintDoneDialog);
        DemoApplication.setToPrintFromDialogs (demoState.toSubmitPrintJob);
        DemoApplication.setToSubmitTestJob (demoState.toSubmitTestPrintJob);
        DemoApplication.setToConfirmLargePrintJobs (demoState.toConfirmLargePrintJobs);
        AbstractPrintDialog.setToDisplayHelpButton (demoState.toDisplayHelpButtons);
        PreviewWindowHelper.setPageNavigationAudible (demoState.audiblePreviewNavigation);

        // A null color, as in a fresh state, keeps the panel's own background.
        if (demoState.sampleComponentBackgroundColor != null) {
            SAMPLE_COMPONENT_PANEL.setBackgroundColor (demoState.sampleComponentBackgroundColor);
        }

        // sync the header/footer text pane setting
        HeadFootPanel.syncTextPaneSetting ();

        // process Error Log
        if (LOG_PANEL != null) {
            // Once set, the log panel receives application errors, and all of them are displayed.
            BasicApplicationManager.setErrorHandler (LOG_PANEL);
            LOG_PANEL.setToDisplayAllErrors (true);
        }

        // preload the media of the default print service on a separate thread
        PrintManager.preloadPrintServiceMediaOnThread (PrintManager.getDefaultPrintService());

        // observe print info state changes
        PrintCustomizationFacade.setPrintInfoStateObserver (this);
        // Sets the label's initial text from the current default service. Later changes arrive
        // through the PrintInfoStateObserver registration above. The default service must be
        // non-null here, because defaultedPrintService calls getName on it.
        defaultedPrintService (PrintManager.getDefaultPrintService());
    }


    /**
      * Callback method from thread executing PrintJob sending using PrintJobObserver.
      *
      * @see PrintJobObserver
      */
    public void abortededPrintJob (PrintService service, URI destination,
                                   String jobName, String message, Throwable exception)
    {
        // An aborted job is neither a test nor canceled, so showPrintJobResult picks
        // ERROR_MESSAGE. The exception then goes to the log panel, if there is one.
        showPrintJobResult (service, destination, jobName, false, false, message);
        if (LOG_PANEL != null) LOG_PANEL.displayException (exception, "Print Job Error");
    }

    /**
      * Callback method from thread executing PrintJob sending using PrintJobObserver.
      *
      * @see PrintJobObserver
      */
    public void canceledPrintJob (PrintService service, URI destination,
                                  String jobName, String message)
    {
        // A canceled, non-test job selects WARNING_MESSAGE in showPrintJobResult.
        showPrintJobResult (service, destination, jobName, false, true, message);
    }

    public static void configureToPrintSystemInfoLabel ()
    {
        // The label text is fixed when this runs, so every page printed afterwards carries this
        // call's date rather than the print date. The encloser is given the font, offsets 20 and
        // -20, and white-on-black colors as shown.
        Font font = new Font ("arial", Font.PLAIN, 10);
        Color fg = Color.BLACK;
        Color bg = Color.WHITE;

        // define the label string
        LookAndFeelDelegate laf = LookAndFeelDelegate.getInstance();
        String info = "OS: " + System.getProperty ("os.name")
                 + " / L&F: " + laf.getLookAndFeelName()
                 + " / Java: " + System.getProperty ("java.version")
                 + " / JPDF: " + "3.0.0 / "
                 + "Date: " + BasicLocalizationManager.formatAsDate (new Date());

        // establish the printable label
        PrintManager.addPrintableEncloser (new PageLabelPrintableWrapper.Encloser (info, font, 20, -20, bg, fg));
    }

    /**
     * Needed because the default close operation only hides the frame. The added listener turns
     * closing into save-and-exit.
     */
    public void configureToTerminateOnClose ()
    {
        // setup the Frame to appropriately handle Close
        addWindowListener (new ExitOnCloseListener());
    }

    /**
      * Callback method invoked when the default PrintService is set.
      *
      * @see PrintInfoStateObserver
      */
    public void defaultedPrintService (PrintService service)
    {
        // Names longer than 30 characters are cut to their first 27 plus "...", so the label never
        // shows more than 30. For example, a 35-character name becomes 27 + 3 = 30 characters.
        String name = service.getName();
        if (name.length() > 30) {
            name = name.substring (0, 27) + "...";
        }
        PRINT_SERVICE_LABEL.setText (name);
    }

    public void displayPrintablePreviewDialog (FullyNavigableAttributeSetPrintable printable,
                                               PrintService service)
    {
        // Convenience form: full dialog, help allowed, SetupContentPrintDialogFactory, and the
        // dialog does not save print defaults.
        displayPrintablePreviewDialog (printable, service, true, true, new SetupContentPrintDialogFactory(), false);
    }

    public void displayPrintablePreviewDialog (FullyNavigableAttributeSetPrintable printable,
                                               PrintService service, boolean displayFullDialog, boolean isHelpAllowed,
                                               AbstractSetupPrintDialogFactory dialogFactory,
                                               boolean toSetCommonDefaults)
    {
        // The job name is added to the printable's own attribute set before the dialog is
        // constructed, so the preview starts with it.
        PrintRequestAttributeSet attributes = printable.getAttributeSet();

        // The wait cursor covers both the dialog's construction and the
        // AbstractHelpPanel.printPreviewed call, and is reset only after that call returns.
        setWaitCursor();

        AbstractHelpPanel.addJobName (attributes, printable);

        // create dialog and display
        PreviewPrintableDialog preview = new PreviewPrintableDialog (this, printable, service,
                                                                     displayFullDialog, isHelpAllowed);
        preview.setSavingPrintDefaults (toSetCommonDefaults);
        preview.setDialogFactory (dialogFactory);

        AbstractHelpPanel.printPreviewed (this, preview);

        setDefaultCursor();
    }

    public static void eraseLog ()
    {
        // With no frame yet, getInstance constructs one, which requires an initialized
        // environment.
        LogPanel log = getInstance().LOG_PANEL;
        if (log != null) log.eraseLog();
    }

    /**
      * Callback method from thread executing PrintJob sending using PrintJobObserver.
      *
      * @see PrintJobObserver
      */
    public void finishedPrintJob (PrintService service, URI destination, String jobName,
                                  boolean isTestJob, String message)
    {
        // A finished job passes isCanceled false. The dialog type is INFORMATION for a test job
        // and ERROR otherwise.
        showPrintJobResult (service, destination, jobName, isTestJob, false, message);
    }

    /**
      * Returns the text/message of keystrokes information -- simple
      * retrieval of KeyStroke processing and mapping (Action).
      *
      * @see DebugMessageConstructor#buildInputMapMessage(InputMap,boolean,String)
      */
    public static String getHelpInfoDefinedKeystrokes ()
    {
        DemoDriverFrame frame = getInstance();
        JRootPane rootPane = frame.getRootPane();
        // Lists the bindings active whenever focus is anywhere inside the frame, taken from the
        // root pane's WHEN_ANCESTOR_OF_FOCUSED_COMPONENT map.
        InputMap inputMap = rootPane.getInputMap (JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

        String header = "\nDefined Keystrokes (Key Combination -> Resulting Action)"
                      + "\n----------------------------------------------------------";
        return DebugMessageConstructor.buildInputMapMessage (inputMap, false, header);
    }

    public static DemoDriverFrame getInstance ()
    {
        // Returns the existing frame if there is one. Otherwise it builds one with all defaults.
        return (instance != null) ? instance : new DemoDriverFrame ();
    }

    public static DemoDriverFrame getInstance (boolean initializeEnvironment, boolean maximize, Dimension size)
    {
        // Once a frame exists the arguments are ignored. This form always passes false for the
        // system info label.
        return (instance != null) ? instance : new DemoDriverFrame (initializeEnvironment, maximize, false, size);
    }

    public static DemoDriverFrame getInstance (boolean initializeEnvironment,
                                               DemoApplication.CommandLineParamInfo info)
    {
        // Takes maximize, the info label flag and the size from the parsed command-line info. It
        // is ignored when a frame already exists.
        return (instance != null) ? instance
                : new DemoDriverFrame (initializeEnvironment, info.windowMax, info.printSystemInfoLabel, info.windowSize);
    }

    public DemoMainPanel getJpdfInfoPanel()
    {
        // Relies on DemoMainPanel being the first tab.
        return ((DemoMainPanel)tabbedPane.getComponentAt (0));
    }

    public LogPanel getLogPanel () {
        return LOG_PANEL;
    }

    public SamplesPanel getSampleDialogPanel ()
    {
        // Relies on SamplesPanel being the fifth tab.
        return ((SamplesPanel)tabbedPane.getComponentAt(4));
    }

    public SampleComponentPanel getSampleComponentPanel ()  {
        return SAMPLE_COMPONENT_PANEL;
    }

    public static boolean isToPersistPrinterAndAttributes () {
        return toPersistPrinterAndAttributes;
    }

    public static boolean isToPersistState () {
        return toPersistState;
    }

    public static void logMessage (String msg)
    {
        LogPanel log = getInstance().LOG_PANEL;
        if (log != null) log.logMessage (msg);
    }

    public void setDefaultCursor()
    {
        // Undoes setWaitCursor: it restores the arrow cursor and hides the glass pane that
        // setWaitCursor showed.
        this.setCursor (Cursor.getPredefinedCursor (Cursor.DEFAULT_CURSOR));
        this.getGlassPane().setVisible (false);
    }

    public static void setToPersistPrinterAndAttributes (boolean b) {
        toPersistPrinterAndAttributes = b;
    }

    public static void setToPersistState (boolean b) {
        toPersistState = b;
    }

    public void setToSubmitTestJob (boolean b)
    {
        // Only the label and a log line change here, and only when the log panel exists. The
        // test-job setting itself is held elsewhere and is not changed by this method.
        if (LOG_PANEL != null)
        {
            PRINT_TEST_JOB_TEST_LABEL.setVisible (b);
            // Example log text for true: "Use Test Print Jobs: Yes (no printing from Demo nor JPDF
            // dialogs)."
            String yes_no = b ? "Yes (no printing from Demo nor JPDF dialogs)." : "No.";
            LOG_PANEL.logMessage ("\n Use Test Print Jobs: " + yes_no);
        }
    }

    public void setWaitCursor()
    {
        this.getGlassPane().setVisible (true);
        this.setCursor (Cursor.getPredefinedCursor (Cursor.WAIT_CURSOR));
    }

    /**
      * Callback method from thread executing PrintJob sending using PrintJobObserver.
      *
      * @see PrintJobObserver
      */
    public void statussedPrintJob (String printJobName, String message)
    {
        // Indented so status lines sit under the job's submission block in the log.
        if (LOG_PANEL != null) {
            LOG_PANEL.logMessage ("           >>" + printJobName + " -- Print Job Status: " + message);
        }
    }

    /**
      * Callback method from thread executing PrintJob sending using PrintJobObserver.
      *
      * @see PrintJobObserver
      */
    public void submittedPrintJob (PrintService service, URI destination, String jobName, boolean isTestJob)
    {
        if (LOG_PANEL != null) {
            // A "file" URI is converted to a File, so the log shows a platform path. Any other
            // scheme is logged as the raw URI. destination.getScheme() is called on every non-null
            // destination, so it must carry a scheme.
            String testMsg = isTestJob ? "\n >>THIS IS A TEST -- nothing will be printed." : "";
            String msg = "===========================\n "
                  + formatTime (new Date())
                  + ">> " + PrintJobMessenger.getStartingJobMsg() + ": " + jobName
                  + ".  " + PrintJobMessenger.getPrinterMsg() + service.getName() + ".";

            String dest = "";
            if (destination != null) {
                if (destination.getScheme().equalsIgnoreCase("file")) {
                    dest = "  " + PrintJobMessenger.getDestinationMsg() + (new File (destination)).toString();
                }
                else {
                    dest = "  " + PrintJobMessenger.getDestinationMsg() + destination;
                }
            }

            LOG_PANEL.logMessage (msg + dest + testMsg);
        }

        // Runs even without a log panel and makes the job's service the application default.
        PrintManager.setDefaultPrintService (service);
    }

    protected boolean isUsingAudibleLinks () {
        // "Audible links" is stored as LinkListPanel's select-on-click flag. It is saved to and
        // restored from DemoState.usingAudibleLinks.
        return LinkListPanel.isSelectOnClick();
    }

    protected void setLinksAudible (boolean isTrue) {
        LinkListPanel.setSelectOnClick (isTrue);
    }

    private void showPrintJobResult (PrintService service, URI destination,
                                     String jobName, boolean isTestJob,
                                     boolean isCanceled, String message)
    {
        // A test job gives INFORMATION even if it was canceled. Otherwise a canceled job gives
        // WARNING, and every other job gives ERROR. For example, an aborted job has test false and
        // canceled false, so it gets ERROR_MESSAGE.
        int msgType = JOptionPane.ERROR_MESSAGE;
        if (isTestJob) msgType = JOptionPane.INFORMATION_MESSAGE;
        else if (isCanceled) msgType = JOptionPane.WARNING_MESSAGE;

        // tell the log panel about the finished job
        if (LOG_PANEL != null) {
            // This entry closes the separator block that submittedPrintJob opened for the same
            // job.
            StringBuffer sBuf = new StringBuffer();
            sBuf.append (" ");
            sBuf.append (formatTime (new Date()));
            sBuf.append (">> ");
            sBuf.append (message);
            sBuf.append (": ");
            sBuf.append (jobName);
            sBuf.append ("\n===========================");
            LOG_PANEL.logMessage (sBuf.toString());
        }

        /* tell user that the print job completed */
        if (DemoApplication.isToDisplayPrintCompletionDialog())
        {
            // The status dialog is closed first, so the completion dialog does not appear
            // alongside it.
            PrintManager.closeStatusDialog();

            /* find the owner Window/Frame for the message dialog */
            Window win = KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow();
            // The dialog is owned by the active window, such as an open preview, so it appears
            // over it. It falls back to this frame when no window is active or the active one is
            // not showing.
            if ((win == null) || !win.isShowing()) win = this;

            StringBuffer sBuf = new StringBuffer();
            // An HTML table with a message/job-name row, a printer row, and a destination row only
            // when a destination was given. File URIs are shown as local paths.
            sBuf.append ("<HTML><TABLE>");
            sBuf.append ("<TR><TD align='right'><B>").append (message).append (":</B></TD>");
            sBuf.append ("<TD><TT>").append (jobName).append("</TT></TD></TR>");
            sBuf.append ("<TR><TD align='right'><B>")
                .append (PrintJobMessenger.getPrinterMsg().trim()).append ("</B></TD>");
            sBuf.append ("<TD><TT>").append (service.getName()).append ("</TT></TD></TR>");

            String dest = "";
            if (destination != null) {
                if (destination.getScheme().equalsIgnoreCase("file")) {
                    dest = (new File (destination)).toString();
                }
                else {
                    dest = destination.toString();
                }

                sBuf.append ("<TR><TD align='right'><B>")
                    .append (PrintJobMessenger.getDestinationMsg().trim()).append ("</B></TD>");
                sBuf.append ("<TD><TT>").append (dest).append ("</TT></TD></TR>");
            }

            sBuf.append ("</TABLE><BR></HTML>");

            BasicOptionPaneManager.displayMessageDialog (win, message, sBuf.toString(), msgType, true);
        }
    }

    /**
     * A missing file silently yields a new default state. An InvalidClassException, such as a
     * stored class whose serialVersionUID differs, prints an explanation and uses defaults. Any
     * other failure prints the exception and uses defaults. Test mode prints stack traces instead.
     */
    private static DemoState loadDemoState ()
    {
        DemoState demoState = null;

        FileInputStream fileIn = null;
        ObjectInputStream objIn = null;
        try {
            // Uses the same demo file name that saveStateAndExit writes.
            File f = DemoApplication.createDemoFile ("bellator.state");
            fileIn = new FileInputStream (f);
            objIn = new ObjectInputStream (fileIn);
            demoState = (DemoState)objIn.readObject();
            objIn.close();
        }
        catch (FileNotFoundException fnfe) {
            demoState = new DemoState();
        }
        catch (InvalidClassException ice) {
            demoState = new DemoState();
            System.out.println ("\n*** Error attempting to restore the Demo State. ");
            if (DemoApplication.isInTestMode()) {
                ice.printStackTrace (System.out);
            }
            else {
                System.out.println ("    InvalidClassException [" + ice.classname + "]: " + ice.getMessage());
                System.out.println ("    The Demo State class definition has changed.");
                System.out.println ("    The default Demo State will be used.\n");
            }
        }
        catch (Exception ex) {
            demoState = new DemoState();
            System.out.println ("\n*** Error attempting to restore the Demo State.");
            if (DemoApplication.isInTestMode()) {
                ex.printStackTrace (System.out);
            }
            else {
                System.out.println ("    " + ex);
                System.out.println ("    The default Demo State will be used.\n");
            }
        }
        finally {
            // Closes the underlying file stream even when opening or reading fails. On success it
            // is already closed through objIn.
            if (fileIn != null) {
                try { fileIn.close(); } catch (Exception e) { }
            }
        }

        return demoState;
    }

    static final class TabFocusChangeListener implements ChangeListener
    {
        /**
         * Moves keyboard focus into the newly selected tab's component, so its keystrokes work
         * without an extra click.
         */
        public final void stateChanged (ChangeEvent e)
        {
            JTabbedPane tabs = (JTabbedPane)e.getSource();
            tabs.getSelectedComponent().requestFocus();
        }
    }

    static final class StartupWindowListener extends WindowAdapter
    {
        private final boolean maximizeOnOpen;

        private StartupWindowListener (boolean maximizeOnOpen) {
            this.maximizeOnOpen = maximizeOnOpen;
        }

        /**
         * Runs only for the first open, because the listener removes itself before doing any work.
         */
        public final void windowOpened (WindowEvent e)
        {
            DemoDriverFrame frame = (DemoDriverFrame)e.getSource();

            HeraldWindow hWindow = null;
            // Looks for the HeraldWindow among the frame's owned windows. It is there only when
            // the constructor created it with this frame as owner.
            Window[] windows = frame.getOwnedWindows();
            for (int i = 0; i < windows.length; ++i)
            {
                if (windows [i] instanceof HeraldWindow)
                {
                    hWindow = (HeraldWindow)windows [i];
                    break;
                }
            }

            frame.removeWindowListener (this);

            // Maximizing again after the window opens makes the requested state take effect once
            // the window is showing.
            if (maximizeOnOpen) frame.setExtendedState (JFrame.MAXIMIZED_BOTH);

            // refresh the main JPDF panel
            DemoMainPanel mainPanel = frame.getJpdfInfoPanel();
            // Panels are reset or refreshed only now, once the frame is displayed.
            mainPanel.reset ();

            // refresh the sample dialog panel
            SamplesPanel samplePanel = frame.getSampleDialogPanel();
            samplePanel.reset();

            // refresh the component panel
            SampleComponentPanel componentPanel = frame.getSampleComponentPanel();
            componentPanel.refresh();

            // remove the Herald -- default window exposed is DemoDriverFrame
            if (hWindow != null) DemoApplication.removeWindow (hWindow, 3);

            // issue a warning if one exists
            if (!DemoApplication.isInTestMode())  // no test of VM if testing
            {
                // warn if running a beta VM or the newer VM version
                String vmVer = System.getProperty ("java.vm.version");
                String expectedVmVer = "1.5.0";
                String testedVmVer = "1.7";
                // "beta" is matched anywhere in the version, ignoring case. Otherwise a version
                // starting with "1.7", such as "1.7.0_80-b15", gets the alert, while "17.0.2"
                // matches neither check.
                if (vmVer.toLowerCase().indexOf ("beta") >= 0)
                {
                    String msg = "You are using a beta version of the Java VM (" + vmVer + ").  "
                               + "It is recommended that you evaluate the JPDF using an officially "
                               + "released Java VM (preferrably version " + expectedVmVer + ").";
                    MessageDialogs.showWarningMessage (msg, true);
                }
                else if (vmVer.startsWith (testedVmVer))
                {
                    String msg = "You are using version " + testedVmVer + " of the Java VM.  "
                               + "The JPDF version you are evaluating was developed prior to the "
                               + "availability of Java VM version " + testedVmVer + ".  We plan to "
                               + "release an updated version of the JPDF shortly after Java VM "
                               + "version " + testedVmVer + " becomes available -- you may want "
                               + "to check our website for a more recent version.";
                    MessageDialogs.showWrappedMessage ("JPDF Version Alert", msg, true, true, true);
                }
            }

            // Brings the frame to the front after any warning dialogs have been shown.
            frame.toFront ();

            /* warn about Mac OS X */
            if (Platform.isMacOs) {
                // show after 3 seconds
                Thread warnThread = new WarningDialogThread (frame, "Mac OS X Warning",
                                                             "The JPDF has not been validated to work under Mac OS X.\n"
                                                           + "Certain operations may not work properly.  Operations which\n"
                                                           + "are know not to work have been disabled.");

                // The warning thread is never started as a thread. DelayedRunnableThread sleeps 3
                // seconds and then passes it to invokeLater, so its run method executes on the
                // event dispatch thread.
                new DelayedRunnableThread (warnThread, 3);
            }
        }
    } // WindowAdapter


    /** Runs the given Runnable on the event dispatch thread after a delay in seconds. */
    static final class DelayedRunnableThread extends Thread
    {
        private final Runnable runnable;
        private final int milis;

        /**
         * Starts itself from the constructor. The delay in seconds becomes milliseconds, for
         * example 3 becomes 3000.
         */
        private DelayedRunnableThread (Runnable r, int delay)
        {
            this.runnable = r;
            milis = delay * 1000;
            setPriority (Thread.MIN_PRIORITY);
            this.start();
        }

        public final void run ()
        {
            // An interrupted sleep still posts the runnable, just earlier.
            try { sleep (milis); } catch (InterruptedException ie) { }
            SwingUtilities.invokeLater (runnable);
        }
    }


    /** Beeps and shows a warning message dialog. */
    static final class WarningDialogThread extends Thread
    {
        private final DemoDriverFrame frame;
        private final String title;
        private final String message;

        private WarningDialogThread (DemoDriverFrame frame, String title, String message)
        {
            this.frame   = frame;
            this.title   = title;
            this.message = message;
        }

        public final void run ()
        {
            // Beeps, then shows a modal warning owned by the frame. Its caller runs it on the
            // event dispatch thread.
            BasicResourceManager.beep ();
            JOptionPane.showMessageDialog (frame, message, title, JOptionPane.WARNING_MESSAGE);
        }
    }


    final class ExitOnCloseListener extends WindowAdapter
    {
        /**
         * Keeps the enclosing frame, whose panels are read when state is saved.
         */
        private DemoDriverFrame frame = DemoDriverFrame.this;

        public final void windowClosing (WindowEvent e)
        {
            // Both the closing and the closed events lead to save-and-exit, whichever arrives
            // first.
            saveStateAndExit ();
        }

        // safety mechanism
        public final void windowClosed (WindowEvent e) {
            saveStateAndExit ();
        }

        private void saveStateAndExit ()
        {
            if (DemoDriverFrame.isToPersistState())
            {
                // A new state is filled from the live settings, not from the one loaded at
                // startup. Any field not copied here reverts to its default on the next start.
                DemoState demoState = new DemoState();

                FileOutputStream fileOut = null;
                ObjectOutputStream objOut = null;
                try
                {
                    // get printer and attributes to serialize
                    if (isToPersistPrinterAndAttributes()) {
                        // Saved only when the flag is set. Otherwise both stay null and the next
                        // start skips restoring them.
                        demoState.defaultAttributeSet = PrintManager.getDefaultPrintAttributes();
                        demoState.defaultPrintServiceName = PrintManager.getDefaultPrintService().getName();
                    }

                    // locale/language
                    demoState.languageLocale = frame.DIALOG_OPTIONS_PANEL.getLanguage();
                    demoState.unitsString = frame.DIALOG_OPTIONS_PANEL.getUnits();

                    // attributes
                    demoState.usingAudibleLinks = frame.isUsingAudibleLinks();
                    demoState.toDisplayPrintStatusDialog = PrintCustomizationFacade.isStatusDisplayedByDefault();
                    demoState.toDisplayPrintDoneDialog = DemoApplication.isToDisplayPrintCompletionDialog();
                    demoState.toDisplayHelpButtons = AbstractPrintDialog.isToDisplayHelpButton();
                    demoState.toConfirmLargePrintJobs = DemoApplication.isToConfirmLargePrintJobs();
                    demoState.toSubmitPrintJob = DemoApplication.isToPrintFromDialogs();
                    // The test-job flag is read from PrintJobAdministrator, while the constructor
                    // restores it through DemoApplication.setToSubmitTestJob.
                    demoState.toSubmitTestPrintJob = PrintJobAdministrator.isToSubmitTestJob();

                    demoState.headerFooterShuffleAttributes = HeadFootPanel.getAttributes();
                    demoState.sampleComponentBackgroundColor = frame.SAMPLE_COMPONENT_PANEL.getBackgroundColor();
                    demoState.audiblePreviewNavigation = PreviewWindowHelper.isPageNavigationAudible();

                    // serialize -- store state
                    File f = DemoApplication.createDemoFile ("bellator.state");
                    fileOut = new FileOutputStream (f);
                    objOut = new ObjectOutputStream (fileOut);
                    objOut.writeObject (demoState);
                    // Any failure while gathering or writing is printed, and the exit still goes
                    // ahead.
                    objOut.close();
                }
                catch (Exception ex)
                {
                    System.out.println ("\n*** Error attempting to save the Demo State.");
                    System.out.println ("    " + ex + "\n");
                }
            }

            // exit the application
            DemoApplication.exitDemo ();
        }
    }

    /**
     * A serializable holder written by ExitOnCloseListener and read by loadDemoState and the
     * constructor. Every field must be primitive or Serializable for writeObject to succeed.
     */
    public static final class DemoState
        implements Serializable
    {
        /**
         * A stored file whose serialVersionUID differs from this one fails with
         * InvalidClassException, which loadDemoState turns into default settings.
         */
        private static final long serialVersionUID = 120L;

        /**
         * A null reference field means the value was not stored, and the constructor skips
         * restoring it.
         */
        public PrintRequestAttributeSet defaultAttributeSet = null;
        public String defaultPrintServiceName = null;
        public Attribute[][] headerFooterShuffleAttributes = null;
        public Color sampleComponentBackgroundColor = null;

        public Locale languageLocale = null;

        public String unitsString = null;

        /**
         * These initializers are the settings used when no state file exists or loading fails.
         */
        public boolean usingAudibleLinks = true;
        public boolean toDisplayPrintStatusDialog = false;
        public boolean toDisplayPrintDoneDialog = false;
        /**
         * Taken from the current help-button setting when the DemoState is constructed, so a new
         * state keeps whatever AbstractPrintDialog is using at that moment.
         */
        public boolean toDisplayHelpButtons = AbstractPrintDialog.isToDisplayHelpButton();
        public boolean toSubmitPrintJob    =  true;
        public boolean toSubmitTestPrintJob = false;
        public boolean audiblePreviewNavigation = true;
        public boolean toConfirmLargePrintJobs = true;
    }
}
