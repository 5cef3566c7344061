package jpdf.manage;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.util.ArrayList;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.SimpleDoc;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.JobName;
import javax.print.attribute.standard.Media;
import javax.print.attribute.standard.NumberUp;
import javax.print.attribute.standard.PageRanges;
import javax.swing.JOptionPane;

import jpdf.ability.PrintImageUsable;
import jpdf.ability.Titled;
import jpdf.ability.Unscalable;
import jpdf.ability.navigate.JumpBackwardAble;
import jpdf.attribute.CoverPage;
import jpdf.attribute.PrintPageOddEven;
import jpdf.diagnostics.BasicErrorHandler;
import jpdf.diagnostics.BasicLoggingErrorHandler;
import jpdf.diagnostics.DiagnosticsManager;
import jpdf.diagnostics.JpdfDiagnosticsException;
import jpdf.diagnostics.JpdfException;
import jpdf.diagnostics.JpdfNoPrintServiceException;
import jpdf.diagnostics.JpdfUnexpectedInitializationException;
import jpdf.diagnostics.JpdfUnsupportedJreVersionException;
import jpdf.gui.PrintInfoHolder;
import jpdf.gui.controller.AbstractColorPanel;
import jpdf.printable.AttributeSetPrintable;
import jpdf.printable.PrintableImagePrintable;
import jpdf.printable.ResetablePrintable;
import jpdf.printable.ValidatingPrintable;
import jpdf.printer.AbstractPrinter;
import jpdf.utility.AttributeSetFactory;
import jpdf.utility.PrintUtility;
import jpdf.wrap.printable.OddEvenPagePrintableWrapper;
import jpdf.wrap.printable.PageUpPrintableWrapper;

import priritec.help.HelpLauncher;
import priritec.gui.component.text.ColorInitializer;
import priritec.system.log.BasicLogManager;
import priritec.system.manage.BasicApplicationManager;
import priritec.system.manage.ErrorHandler;

/**
 * Static entry points of the {@code jpdf} print framework: environment initialization and shutdown,
 * printing of {@link java.awt.print.Pageable} and {@link java.awt.print.Printable} objects,
 * and the default print service, print attributes and print job options.
 *
 * <p>If an {@link ErrorHandler} object is not provided upon initialization, a {@link BasicErrorHandler} instance is registered
 * when no log file name is given, otherwise a {@link BasicLoggingErrorHandler} instance is registered.
 *
 * <p><h3><A NAME="examples">Usage Examples</A></h3>
 * <p>Printing a {@code Pageable} with the default attributes and print service, showing a modal Status dialog:
 * <p><pre><code>
 *     PrintJobOptions pjOpt = PrintManager.getDefaultPrintJobOptions();
 *     pjOpt.setStatusDialogDisplayed(true);
 *     pjOpt.setStatusDialogModal(true);
 *     PrintManager.printPageable(pageable, null, null, pjOpt);
 * </code></pre></p>
 *
 * @see PrintUtility
 *
 */
public abstract class PrintManager {
    /**
     * This instance is never replaced, only updated in place. Several print overloads pass it to
     * jobs directly instead of a copy.
     */
    private static final PrintJobOptions defaultPrintJobOptions = new PrintJobOptions();
    // The registered PrintableEncloser objects, applied in order of registration.
    private static final ArrayList printableEncloserList = new ArrayList(4);
    /**
     * Setting the factory to null turns off cover pages in both the Pageable and Printable paths.
     */
    private static CoverPagePrintableFactory coverPagePrintableFactory = new DefaultCoverPagePrintable.Factory();
    private static PrintRequestAttributeSet defaultPrintAttributes = null;
    private static PrintInfoStateObserver printInfoStateObserver = null;
    private static PrintService defaultPrintService = null;
    private static boolean mediaPreloading = false;

    static {
        // Defaults are looked up when the class loads. If none is found, initializeEnvironment
        // later throws JpdfNoPrintServiceException.
        resetDefaults();
    }

    private PrintManager() {
        super();
        // prevents instantiation
    }

    /**
     * Register a PrintableEncloser that will be used to wrap each Printable submitted for printing.
     *
     * @see    PrintManager.PrintableEncloser
     *
     * @param  printableEncloser    The PrintableEncloser to register.
     */
    public static void addPrintableEncloser(PrintableEncloser printableEncloser) {
        // Duplicates are kept, so an encloser added twice wraps each printable twice.
        printableEncloserList.add(printableEncloser);
    }

    /**
     * Create and return a PrintRequestAttributeSet built from the default attribute set
     * along with the properties indicated by the parameters shown below.
     *
     * @see AttributeSetFactory#buildFromDefaultAttributeSet
     *
     * @param  twoSided        A boolean that indicates the two sided value to incorporate in the new PrintRequestAttributeSet.
     * @param  printScale      A float that indicates the print scale value to incorporate in the new PrintRequestAttributeSet.
     *
     * @return	A PrintRequestAttributeSet built from the default attribute set.
     */
    public static PrintRequestAttributeSet buildAttributeSet(boolean twoSided, float printScale) {
        return AttributeSetFactory.buildFromDefaultAttributeSet(twoSided, printScale);
    }

    /**
     * Create and return a PrintRequestAttributeSet built from the default attribute set
     * along with the properties indicated by the parameters shown below.
     *
     * @see AttributeSetFactory#buildFromDefaultAttributeSet
     *
     * @param  twoSided        a boolean indicating the two sided value to incorporate in the new PrintRequestAttributeSet.
     * @param  orientation     an int indicating the orientation value to incorporate in the new PrintRequestAttributeSet.
     *
     * @return	A PrintRequestAttributeSet built from the default attribute set.
     */
    public static PrintRequestAttributeSet buildAttributeSet(boolean twoSided, int orientation) {
        return AttributeSetFactory.buildFromDefaultAttributeSet(twoSided, orientation);
    }

    /**
     * Cancel the ongoing print job.
     */
    public static void cancelPrintJob() {
        PrintJobAdministrator.abortCurrentPrintJob();
    }

    /**
     * Close the Print Status dialog.
     */
    public static void closeStatusDialog() {
        PrintJobAdministrator.finishCurrentPrintJob();
    }

    /**
     * Derive the job title corresponding to the item to print.
     * Determination on the title is attempted as follows:<ol>
     * <li>If the item is an object implementing the {@code Titled} interface, the title string is determined from that object.
     * <li>Else, if the item is an instance of {@code Frame}, the title string is determined from that instance's {@code getTitle} method.
     * <li>Else, if the item is an instance of {@code Dialog}, the title string is determined from that instance's {@code getTitle} method.
     * <li>Else, if the item is an instance of {@code Component}, the title string is determined from that component's {@code getName} method.
     * <li>On all other conditions or if the component's name is {@code null}, the title string is the name of the class of the item.
     * </ol>
     *
     * @param    itemToPrint    the item to print.
     *
     * @return   The computed job title string.
     */
    public static String computePrintJobTitle(Object itemToPrint) {
        String title;

        if (itemToPrint instanceof Titled) {
            title = ((Titled)itemToPrint).getTitle();
        } else if (itemToPrint instanceof Frame) {
            title = ((Frame)itemToPrint).getTitle();
        } else if (itemToPrint instanceof Dialog) {
            title = ((Dialog)itemToPrint).getTitle();
        } else if (itemToPrint instanceof Component && ((title = ((Component)itemToPrint).getName()) != null)) {
            // title is already assigned in the condition
        } else {
            // itemToPrint must be non-null.
            title = itemToPrint.getClass().getName();
        }

        return title;
    }

    /**
     * Return a reference to the PrintRequestAttributeSet maintained as the default for this class.
     *
     * @return    The reference to the PrintRequestAttributeSet maintained as the default for this class.
     */
    public static PrintRequestAttributeSet getDefaultPrintAttributes() {
        // The live set is returned, not a copy. Changes made through it alter the defaults for
        // every later print.
        return defaultPrintAttributes;
    }

    /**
     * Get a copy of the default PrintJobOptions object.
     *
     * @return    A copy of the default PrintJobOptions object.
     */
    public static PrintJobOptions getDefaultPrintJobOptions() {
        // Callers get their own copy, so changing it does not affect the defaults or jobs started
        // with the shared instance.
        return (PrintJobOptions)defaultPrintJobOptions.clone();
    }

    /**
     * Return a reference to the PrintService maintained as the default for this class.
     *
     * @return    The PrintService maintained as the default for this class.
     */
    public static PrintService getDefaultPrintService() {
        return PrintManager.defaultPrintService;
    }

    /**
     * Handle an exception by invoking the overloaded method with {@code true} as the second and third parameters.
     *
     * @see    #handleException(Throwable, boolean, boolean)
     *
     * @param  errorInfo    An exception or an error.
     */
    public static void handleException(Throwable errorInfo) {
        handleException(errorInfo, true, true);
    }

    /**
     * Handle an exception by invoking the overloaded method with {@code true} as the third parameter.
     *
     * @see    #handleException(Throwable, boolean, boolean)
     *
     * @param  errorInfo    An exception or an error.
     * @param  displayed    The flag passed on to {@link BasicApplicationManager#handleError}.
     */
    public static void handleException(Throwable errorInfo, boolean displayed) {
        handleException(errorInfo, displayed, true);
    }

    /**
     * Handle an exception by doing the following:
     * <ol>
     * <li>If the {@code abortPrintJob} parameter is {@code true} the ongoing print job is aborted.
     * <li>Invoke the environment-wide error handling of {@link BasicApplicationManager}.
     * </ol>
     *
     * @see    PrintJobAdministrator#abortCurrentPrintJob
     * @see    BasicApplicationManager#handleError
     *
     * @param  errorInfo    An exception or an error.
     * @param  displayed    The flag passed on to {@link BasicApplicationManager#handleError}.
     * @param  abortPrintJob A boolean indicating whether the ongoing print job should be aborted.
     */
    public static void handleException(Throwable errorInfo, boolean displayed, boolean abortPrintJob) {
        // The abort happens first, so the job is stopped before handleError runs, whatever that
        // does.
        if (abortPrintJob) {
            PrintJobAdministrator.abortCurrentPrintJob();
        }
        BasicApplicationManager.handleError(errorInfo, displayed);
    }

    /**
     * Initialize the {@code jpdf} print framework execution environment with default {@link EnvironmentOptions}.
     * The generated {@link jpdf.diagnostics.JpdfDiagnosticsException} can be thrown.
     *
     * @see    PrintManager#initializeEnvironment(EnvironmentOptions)
     */
    public static void initializeEnvironment() throws JpdfException {
        // Fresh options run no diagnostics, hide the status dialog by default, and use a
        // BasicErrorHandler.
        initializeEnvironment(new EnvironmentOptions());
    }

    /**
     * Initialize the {@code jpdf} print framework execution environment with client-supplied {@link EnvironmentOptions}.
     *
     * <p>This method performs the following steps:
     *
     * <ol>
     * <li>If the environment is already initialized, a warning message is displayed and the method terminates.
     *     Otherwise the next step is executed.
     *
     * <li>A version message is written to the standard output.
     *
     * <li>If the JRE version is not supported, {@link JpdfUnsupportedJreVersionException} is thrown.
     *
     * <li>If no default print service exists, {@link JpdfNoPrintServiceException} is thrown.
     *
     * <li>The log file path is set, if given.
     *
     * <li>The Error Handler is set up.
     *
     * <li>The Basic Application Manager is initialized.
     *
     * <li>The {@code BasicLogManager.setToShowUncaughtExceptionToUser} method is called to set the corresponding indicator.
     *
     * <li>The Diagnostics Manager is initialized.
     *
     * <li>The default print job options take the {@code statusDisplayedByDefault} value of the {@code EnvironmentOptions}.
     *
     * <li>The resource URL prefix and the default foreground color list of {@link jpdf.gui.controller.AbstractColorPanel} are registered.
     *
     * <li>The Environment's Initialized property is set to {@code true}.
     *
     * <li>If the {@code toRunDiagnostics} property is {@code true}, the Diagnostics are run,
     *     quick ones if the {@code toRunQuickDiagnostics} property is {@code true}, else all of them.
     *
     * <li>Bad print services are unregistered, and an exception reported by the Diagnostics is thrown.
     * </ol>
     *
     * @see    JpdfNoPrintServiceException
     * @see    BasicErrorHandler
     * @see    BasicLoggingErrorHandler
     * @see    BasicApplicationManager#initialize
     * @see    BasicLogManager#setToShowUncaughtExceptionToUser
     * @see    BasicLogManager#setLogFilePath
     * @see    ResourceAdministrator#RESOURCE_URL_PREFIX
     * @see    HelpLauncher#setUrlPrefix
     * @see    ColorInitializer#initialize
     *
     * @param  environmentOptions The {@code EnvironmentOptions} holding the options for initializing the environment.
     */
    public static void initializeEnvironment(EnvironmentOptions environmentOptions) throws JpdfException {
        JpdfDiagnosticsException jpdfDiagnosticsException = null;

        // A second call beeps, shows a warning dialog and returns normally. Diagnostics are not
        // rerun and no exception is thrown.
        if (BasicApplicationManager.isInitialized()) {
            final String problemMsg = "The JPDF Environment is already initialized.\n"
                + "The PrintManager.initializeEnvironment() method must be called only once.\n";
            Toolkit.getDefaultToolkit().beep();
            JOptionPane.showMessageDialog(null, problemMsg, "JPDF Environment Initialization", JOptionPane.WARNING_MESSAGE);
            return;
        }
        
        // Display version info
        String msg = "JPDF version \"3.0.0\"\n";
        System.out.println(msg);

        // These two checks run outside the try block, so their exceptions reach the caller
        // unwrapped.
        if (JpdfUnsupportedJreVersionException.isJreVersionSupported() == false) {
            throw new JpdfUnsupportedJreVersionException();
        }

        if (getDefaultPrintService() == null) {
            throw new JpdfNoPrintServiceException();
        }

        try {
            // The path is set before BasicApplicationManager.initialize receives the log file
            // name.
            if (environmentOptions.logFilePath != null) {
                BasicLogManager.setLogFilePath(environmentOptions.logFilePath);
            }
            // The caller's EnvironmentOptions object is modified here. After the call, its
            // errorHandler and possibly logFileName hold the values actually used.
            if (environmentOptions.errorHandler == null) {
                if (environmentOptions.logFileName == null) {
                    // when no error handler and no log file name use the default
                    environmentOptions.errorHandler = new BasicErrorHandler(environmentOptions.toShowUncaughtExceptionsToUser);
                } else {
                    environmentOptions.errorHandler = new BasicLoggingErrorHandler(environmentOptions.toShowUncaughtExceptionsToUser);
                }
            } else { // error handler provided
                if (environmentOptions.errorHandler instanceof BasicLoggingErrorHandler) {
                    if (environmentOptions.logFileName == null) {
                        // A supplied BasicLoggingErrorHandler, or a subclass, with no log file
                        // name gets this fixed name.
                        environmentOptions.logFileName = "BasicLoggingErrorHandler";
                    }
                }
            }
            BasicApplicationManager.initialize(environmentOptions.herald, environmentOptions.logFileName, environmentOptions.errorHandler,
                    environmentOptions.toHandleUncaughtExceptions, environmentOptions.toLogUncaughtExceptions, false);

            BasicLogManager.setToShowUncaughtExceptionToUser(environmentOptions.toShowUncaughtExceptionsToUser);

            DiagnosticsManager.initialize();

            // Only the displayed flag of the defaults is set; modality keeps its current value.
            final boolean toDisplayPrintStatusDialog = environmentOptions.statusDisplayedByDefault;
            defaultPrintJobOptions.setStatusDialogDisplayed(toDisplayPrintStatusDialog);

            HelpLauncher.setUrlPrefix(ResourceAdministrator.RESOURCE_URL_PREFIX);

            // Register the default foreground color list
            ColorInitializer.initialize(AbstractColorPanel.DEFAULT_FOREGROUND_COLOR_LIST);
            
            BasicApplicationManager.setInitialized(true);
        } catch (Throwable t) {
            // Any failure in the block, including in caller-supplied handlers, is rethrown
            // wrapped. setInitialized(true) is then not reached.
            throw new JpdfUnexpectedInitializationException(t);
        }

        // Diagnostics run only after the environment is marked initialized. An exception thrown
        // below therefore leaves it initialized, and a later call takes the early-return branch.
        if (environmentOptions.toRunDiagnostics == true) {
            if (environmentOptions.toRunQuickDiagnostics == true) {
                jpdfDiagnosticsException = DiagnosticsManager.runQuickDiagnostics();
            } else {
                jpdfDiagnosticsException = DiagnosticsManager.runDiagnostics();
            }
        }
        // Bad services are unregistered whether or not diagnostics ran, and before any diagnostics
        // exception is thrown.
        DiagnosticsManager.unregisterBadPrintServices();
        if (jpdfDiagnosticsException != null) {
            throw jpdfDiagnosticsException;
        }
    }

    /**
     * Indicate whether the current print job is cancelled.
     *
     * @see   PrintJobAdministrator#isCurrentPrintJobCancelled
     *
     * @return    {@code true} if the current print job is cancelled, else {@code false}.
     */
    public static boolean isPrintJobCancelled() {
        return PrintJobAdministrator.isCurrentPrintJobCancelled();
    }

    /**
     * Load the specified print request attributes into the default print request attributes.
     *
     * @param  printAttributes    The print request attributes to load.
     * @param  clearFirst         Indicates whether the default attribute set should be cleared
     *                            before the specified attributes are loaded to it.
     */
    public static void loadDefaultPrintAttributes(PrintRequestAttributeSet printAttributes, boolean clearFirst) {
        if (clearFirst) {
            // The default set must already exist. It stays null if no default print service was
            // ever found.
            defaultPrintAttributes.clear();
        }
        // Attributes already present of the same category are replaced by the loaded ones.
        defaultPrintAttributes.addAll(printAttributes);
    }

    /**
     * Load the supported Media values of the default print service on a background thread.
     */
    public static void preloadPrintServiceMediaOnThread() {
        // The default service is read now. If none exists, the background call fails on a null
        // service.
        preloadPrintServiceMediaOnThread(getDefaultPrintService());
    }

    /**
     * Load the supported Media values of the given print service on a background thread of minimum priority.
     *
     * @param  printService    The print service whose media are loaded.
     */
    public static void preloadPrintServiceMediaOnThread(final PrintService printService) {
        Runnable r = new Runnable() {
            @Override
            public final void run() {
                // The lookup runs on the new thread, so a failure there never reaches the caller.
                // printService must be non-null.
                printService.getSupportedAttributeValues(Media.class, null, null);
                setMediaPreloading(false);
            }
        };
        Thread t = new Thread(r);
        // Minimum priority keeps the lookup from competing with the caller's thread.
        t.setPriority(Thread.MIN_PRIORITY);
        // The flag lets waitForMediaPreload hold print calls back while the media list is
        // being loaded.
        setMediaPreloading(true);
        t.start();
    }

    /**
     * Print the Pageable provided using the attribute set and Print Service contained in the PrintInfoHolder parameter
     * and the default print job options.
     *
     * <p>See <A HREF="#examples">Usage Examples</A> for more detail.
     *
     * @see    #printPrintable(Printable, PrintInfoHolder)
     * @see    #waitForMediaPreload()
     *
     * @param  pageable           A reference to a Pageable object to print.
     * @param  printInfoHolder    A PrintInfoHolder object containing the PrintRequestAttributeSet to use
     *                            and its associated destination (printer) PrintService.
     */
    public static void printPageable(Pageable pageable, PrintInfoHolder printInfoHolder) {
        printPageable(pageable, printInfoHolder, defaultPrintJobOptions);
    }

    /**
     * Print the Pageable provided using the attribute set and Print Service contained in the PrintInfoHolder parameter.
     *
     * <p>See <A HREF="#examples">Usage Examples</A> for more detail.
     *
     * @see    #printPrintable(Printable, PrintInfoHolder, PrintJobOptions)
     * @see    #waitForMediaPreload()
     *
     * @param  pageable           A reference to a Pageable object to print.
     * @param  printInfoHolder    A PrintInfoHolder object containing the PrintRequestAttributeSet to use
     *                            and its associated destination (printer) PrintService.
     * @param  printJobOptions    The print job options.
     */
    public static void printPageable(Pageable pageable, PrintInfoHolder printInfoHolder, PrintJobOptions printJobOptions) {
        final PrintRequestAttributeSet printAttributeSet = printInfoHolder.getAttributeSet();
        final PrintService printService = printInfoHolder.getSelectedPrintService();

        printPageable(pageable, printAttributeSet, printService, printJobOptions);
    }

    /**
     * Print the Pageable provided using the PrintRequestAttributeSet and Print Service in the parameter list.
     * A cover page is added if the attribute set asks for one.
     *
     * <p>See <A HREF="#examples">Usage Examples</A> for more detail.
     *
     * @see    #printPageable(Pageable, PrintInfoHolder)
     * @see    #printPageable(Pageable, PrintInfoHolder, PrintJobOptions)
     *
     * @param  pageable           A reference to a Pageable object to print.
     * @param  printAttributeSet  The set of print properties to mark the Pageable print job with (null = use default).
     * @param  printService       PrintService to use (a printer) (null = use default).
     * @param  printJobOptions    The print job options.
     */
    public static void printPageable(Pageable pageable,
                                     PrintRequestAttributeSet printAttributeSet, PrintService printService,
                                     PrintJobOptions printJobOptions) {
        Printable coverPagePrintable;
        String displayableDocumentName;

        // The title is computed from the caller's Pageable before any cover page wrapping. A null
        // pageable fails here.
        displayableDocumentName = computePrintJobTitle(pageable);

        if (printAttributeSet == null) {
            printAttributeSet = getDefaultPrintAttributes();
        }

        if (printService == null) {
            printService = getDefaultPrintService();
        }

        // A CoverPagePrintable already carries its cover page, so it is never given a second one.
        // printPrintable relies on this when it hands its own CoverPagePrintable to this method.
        if (pageable instanceof CoverPagePrintable == false && coverPagePrintableFactory != null && CoverPage.isToPrintCoverPage(printAttributeSet)) {
            coverPagePrintable = coverPagePrintableFactory.buildCoverPagePrintable(displayableDocumentName, pageable, printAttributeSet, printService);
            // The wrapper supplies its own attribute set, which replaces the caller's for the job.
            // Further settings must therefore be read from printAttributeSet after this point, not
            // from the original argument.
            pageable = new PageRangeAdjustingPageable(coverPagePrintable, pageable, printAttributeSet);
            printAttributeSet = ((PageRangeAdjustingPageable)pageable).getAttributes();
        }

        // The data object must be a Pageable to match the PAGEABLE flavor.
        SimpleDoc simpleDoc = new SimpleDoc(pageable, DocFlavor.SERVICE_FORMATTED.PAGEABLE, null);
        PrintJobAdministrator.startPrintJob(displayableDocumentName, pageable, printService, printAttributeSet, simpleDoc, printJobOptions);
        // A null printJobOptions fails here only after the job has been started.
        if (printJobOptions.isPrintServiceSavedAsDefault()) {
            setDefaultPrintService(printService);
        }
    }

    /**
     * Print the Printable provided using the attribute set of the Printable if it is an AttributeSetPrintable,
     * else the default attribute set, on the default print service.
     *
     * <p>See <A HREF="#examples">Usage Examples</A> for more detail.
     *
     * @see    #printPrintable(Printable, PrintRequestAttributeSet, PrintService, PrintJobOptions)
     * @see    #waitForMediaPreload()
     *
     * @param  printable    A reference to a Printable object to print.
     */
    public static void printPrintable(Printable printable) {
        PrintRequestAttributeSet printAttributeSet;
        PrintService printService;

        printAttributeSet = null;
        if (printable instanceof AttributeSetPrintable) {
            printAttributeSet = ((AttributeSetPrintable)printable).getAttributeSet();
        }
        printService = null;
        printPrintable(printable, printAttributeSet, printService, defaultPrintJobOptions);
    }

    /**
     * Print the Printable provided using the attribute set of the Printable if it is an AttributeSetPrintable,
     * else the default attribute set.
     *
     * <p>See <A HREF="#examples">Usage Examples</A> for more detail.
     *
     * @see    #printPrintable(Printable, PrintRequestAttributeSet, PrintService, PrintJobOptions)
     * @see    #waitForMediaPreload()
     *
     * @param  printable          A reference to a Printable object to print.
     * @param  printService       A PrintService to use (printer) (null = use default).
     */
    public static void printPrintable(Printable printable, PrintService printService) {
        PrintRequestAttributeSet printAttributeSet;

        printAttributeSet = null;
        if (printable instanceof AttributeSetPrintable) {
            printAttributeSet = ((AttributeSetPrintable)printable).getAttributeSet();
        }
        printPrintable(printable, printAttributeSet, printService, defaultPrintJobOptions);
    }

    /**
     * Print the Printable provided using the given attribute set on the default print service.
     *
     * @see    #printPrintable(Printable, PrintRequestAttributeSet, PrintService, PrintJobOptions)
     *
     * @param  printable          A reference to a Printable object to print.
     * @param  printAttributeSet  The set of print properties to mark the Printable print job with.
     *
     * @throws IllegalArgumentException    When an Attribute-Set Printable is printed with another attribute set than its own.
     */
    public static void printPrintable(Printable printable, PrintRequestAttributeSet printAttributeSet) {
        printPrintable(printable, printAttributeSet, null, defaultPrintJobOptions);
    }

    /**
     * Print the Printable provided using the given attribute set and print service.
     *
     * @see    #printPrintable(Printable, PrintRequestAttributeSet, PrintService, PrintJobOptions)
     *
     * @param  printable          A reference to a Printable object to print.
     * @param  printAttributeSet  The set of print properties to mark the Printable print job with.
     * @param  printService       PrintService to use (a printer) (null = use default).
     *
     * @throws IllegalArgumentException    When an Attribute-Set Printable is printed with another attribute set than its own.
     */
    public static void printPrintable(Printable printable, PrintRequestAttributeSet printAttributeSet, PrintService printService) {
        printPrintable(printable, printAttributeSet, printService, defaultPrintJobOptions);
    }

    /**
     * Print the Printable provided using the attribute set of the Printable if it is an AttributeSetPrintable,
     * else the attribute set of the PrintInfoHolder, and the PrintService contained in the PrintInfoHolder parameter.
     *
     * <p>See <A HREF="#examples">Usage Examples</A> for more detail.
     *
     * @see    #printPrintable(Printable, PrintRequestAttributeSet, PrintService, PrintJobOptions)
     * @see    #waitForMediaPreload()
     *
     * @param  printable          A reference to a Printable object to print.
     * @param  printInfoHolder    A PrintInfoHolder object containing the PrintRequestAttributeSet and the PrintService.
     */
    public static void printPrintable(Printable printable, PrintInfoHolder printInfoHolder) {
        printPrintable(printable, printInfoHolder, defaultPrintJobOptions);
    }

    /**
     * Print the Printable provided using the attribute set of the Printable if it is an AttributeSetPrintable,
     * else the attribute set of the PrintInfoHolder, and the PrintService contained in the PrintInfoHolder parameter.
     *
     * <p>See <A HREF="#examples">Usage Examples</A> for more detail.
     *
     * @see    PrintManager#printPrintable(Printable, PrintRequestAttributeSet, PrintService, PrintJobOptions)
     * @see    PrintManager#waitForMediaPreload()
     *
     * @param  printable          A reference to a Printable object to print.
     * @param  printInfoHolder    A PrintInfoHolder object containing the PrintRequestAttributeSet and the PrintService.
     * @param  printJobOptions    The print job options.
     */
    public static void printPrintable(Printable printable, PrintInfoHolder printInfoHolder, PrintJobOptions printJobOptions) {
        PrintRequestAttributeSet printAttributeSet;
        PrintService printService;

        if (printable instanceof AttributeSetPrintable) {
            printAttributeSet = ((AttributeSetPrintable)printable).getAttributeSet();
        } else {
            printAttributeSet = printInfoHolder.getAttributeSet();
        }
        printService = printInfoHolder.getSelectedPrintService();
        printPrintable(printable, printAttributeSet, printService, printJobOptions);
    }

    /**
     * Print the Printable provided using the indicated PrintRequestAttributeSet and PrintService.
     * The Printable is wrapped as needed: for printing with an image, by the registered enclosers,
     * for printing several pages per sheet, for printing odd or even pages only, and with a cover page.
     *
     * <p>See <A HREF="#examples">Usage Examples</A> for more detail.
     *
     * @see    #printPrintable(Printable, PrintInfoHolder)
     * @see    #printPrintable(Printable, PrintInfoHolder,PrintJobOptions)
     * @see    #waitForMediaPreload()
     * @see    #getDefaultPrintJobOptions()
     *
     * @param  printable        A reference to a Printable object to print.
     * @param  printAttributeSet The set of print properties to mark the Printable print job with
     *                          (null = the Printable's own set if it is an AttributeSetPrintable, else the default).
     * @param  printService     PrintService to use (a printer) (null = use default).
     * @param  printJobOptions  The print job options.
     *
     * @throws IllegalArgumentException    When an Attribute-Set Printable is printed with another attribute set than its own.
     */
    public static void printPrintable(Printable printable,
                                      PrintRequestAttributeSet printAttributeSet, PrintService printService,
                                      PrintJobOptions printJobOptions) {
        Printable printablePrintable;
        String displayableDocumentName;
        PageRanges pageRanges;
        boolean coverPageStylePrintable;
        printablePrintable = printable;

        // If its a resetable, reset it to beginning
        if (printablePrintable instanceof ResetablePrintable) {
            ((ResetablePrintable)printablePrintable).reset();
        }
        // An AbstractPrinter is wrapped only when it asks for image printing and has options. In
        // that case the PrintImageUsable branch is never tried, even if it also implements that
        // interface.
        if (printablePrintable instanceof AbstractPrinter) {
            if (((AbstractPrinter)printablePrintable).isToPrintWithImage()) {
                AbstractPrinter.PrintWithImageOptions pwio = ((AbstractPrinter)printablePrintable).getPrintWithImageOptions();
                if (pwio != null) {
                    printablePrintable = new PrintableImagePrintable(printablePrintable, pwio.getImageScaleFactor());
                }
            }
        } else if (printablePrintable instanceof PrintImageUsable) {
            printablePrintable = new PrintableImagePrintable(printablePrintable);
        }

        if (printAttributeSet == null) {
            if (printable instanceof AttributeSetPrintable) {
                printAttributeSet = ((AttributeSetPrintable)printable).getAttributeSet();
            } else { // get default Attribute set
                printAttributeSet = getDefaultPrintAttributes();
            }
        }
        // The attribute set of the physical sheets; it differs from printAttributeSet when several pages are printed per sheet
        PrintRequestAttributeSet physicalAttributeSet = printAttributeSet;

        // The check compares references, not contents. A different set with equal attributes is
        // still rejected. It runs after the null fallback above, so passing null for an
        // AttributeSetPrintable resolves to its own set and passes.
        if (printable instanceof AttributeSetPrintable) {
            if (printAttributeSet != ((AttributeSetPrintable)printable).getAttributeSet()) {
                throw new IllegalArgumentException("The Attribute Set used to print an Attribute Set Printable must be the Attribute Set referenced by that Printable.");
            }
        }

        // The instanceof test applies to printablePrintable, which may already be the image
        // wrapper. The page format is built from the logical attribute set.
        if (printablePrintable instanceof ValidatingPrintable) {
            try {
                final PageFormat pageFormat = PrintUtility.createPageFormat(printAttributeSet);
                ((ValidatingPrintable)printablePrintable).validate(pageFormat);
            } catch (Exception e) {
                // A validation failure aborts the current job and goes to the error handler. No
                // job is started and nothing is thrown to the caller.
                handleException(e);
                return;
            }
        }

        if (printService == null) {
            printService = getDefaultPrintService();
        }

        // Wrap with the registered printable enclosers
        if (printableEncloserList.size() > 0) {
            // Enclosers run after image wrapping and before multi-up wrapping. At this point
            // physicalAttributeSet is still the logical set, and the service has already been
            // resolved to the default.
            printablePrintable = wrapWithEnclosers(printablePrintable, physicalAttributeSet, printService);
        }

        // Print several pages per sheet if the NumberUp attribute is 2 or more
        final NumberUp numberUp = (NumberUp)(physicalAttributeSet.get(NumberUp.class));
        boolean isToPrintAsPageableByNumberUp = false;
        if (numberUp != null) {
            // Pages are combined per sheet only when the original printable, not its wrappers, is
            // JumpBackwardAble and not Unscalable. Any other printable ignores NumberUp.
            coverPageStylePrintable = (printable instanceof Printable
                    && printable instanceof Unscalable == false && printable instanceof JumpBackwardAble);
            if (coverPageStylePrintable) {
                int multiUp = numberUp.getValue();
                // A NumberUp of 1 leaves the printable and the sheet attribute set unchanged.
                if (multiUp >= 2) {
                    final PageUpPrintableWrapper multiUpPrintable = new PageUpPrintableWrapper(printablePrintable, printAttributeSet, multiUp);
                    isToPrintAsPageableByNumberUp = true;
                    printablePrintable = multiUpPrintable;
                    // From here on physicalAttributeSet describes the sheets produced by the
                    // wrapper. printAttributeSet still describes the logical pages and is the one
                    // given to the cover page factory.
                    physicalAttributeSet = multiUpPrintable.getPhysicalAttributeSet();
                }
            }
        }

        // Odd/even selection is skipped whenever pages were combined per sheet. The page ranges
        // come from the logical set and may be null.
        if (isToPrintAsPageableByNumberUp == false) {        
            // print odd- or even- numbered pages only if the attribute is present		
            final PrintPageOddEven pageOddEven = (PrintPageOddEven)(printAttributeSet.get(PrintPageOddEven.class));
            if (pageOddEven != null) {
                pageRanges = (PageRanges)(printAttributeSet.get(PageRanges.class));
                final boolean evenPagesOnly = (pageOddEven == PrintPageOddEven.EVEN_ONLY) ? true : false;
                final OddEvenPagePrintableWrapper oddEvenPrintable = new OddEvenPagePrintableWrapper(printablePrintable, pageRanges, evenPagesOnly);
                printablePrintable = oddEvenPrintable;
            }
        }

        // The title is taken from the caller's printable, not from the image, encloser, multi-up
        // or odd/even wrappers, like printPageable, which titles the caller's object.
        displayableDocumentName = computePrintJobTitle(printable);
        if (coverPagePrintableFactory != null && CoverPage.isToPrintCoverPage(printAttributeSet)) {
            final Printable coverPage = coverPagePrintableFactory.buildCoverPagePrintable(displayableDocumentName, printablePrintable, printAttributeSet, printService);
            // The cover page is paired with the sheet attribute set. Its attributes then replace
            // the logical set for the forwarded Pageable job, which line 506 keeps from getting
            // another cover.
            final CoverPagePrintable coverPagePrintablePageable = new CoverPagePrintable(coverPage, printablePrintable, physicalAttributeSet);
            printAttributeSet = coverPagePrintablePageable.getAttributes();
            printPageable(coverPagePrintablePageable, printAttributeSet, printService, printJobOptions);
        } else {
            SimpleDoc simpleDoc1 = new SimpleDoc(printablePrintable, DocFlavor.SERVICE_FORMATTED.PRINTABLE, null);
            // The job is submitted with the sheet attribute set, not the logical one.
            PrintJobAdministrator.startPrintJob(displayableDocumentName, printablePrintable, printService, physicalAttributeSet, simpleDoc1, printJobOptions);
        }
        // In the cover-page path printPageable has already saved the service. The observer is then
        // notified twice with the same service.
        if (printJobOptions.isPrintServiceSavedAsDefault()) {
            setDefaultPrintService(printService);
        }
    }

    /**
     * Deregister the PrintableEncloser object specified that was previously registered.
     *
     * @see    #addPrintableEncloser
     *
     * @param  printableEncloser    The previously registered PrintableEncloser.
     *
     * @return    {@code true} if successfully removed, else {@code false}.
     */
    public static boolean removePrintableEncloser(PrintableEncloser printableEncloser) {
        return printableEncloserList.remove(printableEncloser);
    }

    /**
     * Deregister the first PrintableEncloser object of a specified type that was previously registered.
     *
     * @see    #addPrintableEncloser
     *
     * @param  printableEncloserType    The type of the previously registered PrintableEncloser to search for and then remove.
     *
     * @return    {@code true} if successfully removed, else {@code false}.
     */
    public static boolean removePrintableEncloser(Class printableEncloserType) {
        Object printableEncloser = null;

        for (int i = 0, N = printableEncloserList.size(); i < N; i++) {
            printableEncloser = printableEncloserList.get(i);
            // The class must match exactly; subclasses are not removed. Returning right after the
            // removal keeps the loop from using shifted indexes or the stale bound N.
            if (printableEncloser.getClass() == printableEncloserType) {
                printableEncloserList.remove(i);
                return true;
            }
        }

        return false;
    }

    /**
     * Rebuild the default attribute set from the default page format attributes and the JPDF job name.
     */
    public static void resetDefaultAttributeSet() {
        getDefaultPrintService();

        // The set is rebuilt even when there is no default service. Sets obtained earlier keep
        // their old contents.
        defaultPrintAttributes = createDefaultPrintAttributes();
    }

    /**
     * Determine defaults for the print service and print attributes.
     * Nothing changes if no default print service is found.
     *
     * @see PrintServiceRegistry#lookupDefaultPrintService
     */
    public static void resetDefaults() {
        PrintService printService = PrintServiceRegistry.lookupDefaultPrintService();

        // With no default service found, both defaults keep their current values, which are null
        // when the class is first loaded.
        if (printService != null) {
            setDefaultPrintService(printService);
            defaultPrintAttributes = createDefaultPrintAttributes();
        }
    }

    /**
     * Replace the default print attributes managed by this class.
     *
     * @param  newDefaultPrintAttributes The attribute set to use as the default.
     */
    public static void setDefaultPrintAttributes(PrintRequestAttributeSet newDefaultPrintAttributes) {
        // The caller's set is stored by reference. Later loads and prints use and modify that very
        // object.
        defaultPrintAttributes = newDefaultPrintAttributes;
    }

    /**
     * Copy the given options into the default print job options.
     *
     * @param  printJobOptions    The options to copy.
     */
    public static void setDefaultPrintJobOptions(PrintJobOptions printJobOptions) {
        // All four fields are copied into the shared instance, the observer included. Overloads
        // that pass defaultPrintJobOptions directly see the change.
        defaultPrintJobOptions.printJobObserver = printJobOptions.getPrintJobObserver();
        defaultPrintJobOptions.printServiceSavedAsDefault = printJobOptions.isPrintServiceSavedAsDefault();
        defaultPrintJobOptions.statusDialogDisplayed = printJobOptions.isStatusDialogDisplayed();
        defaultPrintJobOptions.statusDialogModal = printJobOptions.isStatusDialogModal();
    }

    /**
     * Set the default printer, overriding anything previously set via this method,
     * a print method that saves the PrintService, or resetDefaults().
     * An unregistered print service is ignored. The PrintInfoStateObserver, if any, is notified.
     *
     * @param  printService    The PrintService to use.
     */
    public static void setDefaultPrintService(PrintService printService) {
        // Unregistered services are ignored silently, and the observer is notified only when the
        // service is accepted.
        if (PrintServiceRegistry.isUnregistered(printService) == false) {
            defaultPrintService = printService;
            final PrintService defaultedPrintService = printService;
            final PrintInfoStateObserver printInfoStateObserver = getPrintInfoStateObserver();
            if (printInfoStateObserver != null) {
                printInfoStateObserver.defaultedPrintService(defaultedPrintService);
            }
        }
    }

    /**
     * Shutdown the {@code jpdf} print framework environment by performing the following steps:
     *
     * <ol>
     * <li>The exit message is logged, or written to the standard output if the Log Manager is not initialized.
     *
     * <li>The Log Manager is terminated.
     *
     * </ol>
     *
     * @see    BasicLogManager#logMessage(String)
     * @see    BasicLogManager#isInitialized
     * @see    BasicLogManager#terminate
     *
     */
    public static void shutdownEnvironment() {
        final String lineSep = System.getProperty("line.separator");
        if (BasicLogManager.isInitialized()) {
            BasicLogManager.logMessage(lineSep + "Exit...");
        } else {
            System.out.println("\nExit.");
        }
        // Terminate is called even when the Log Manager was never initialized.
        BasicLogManager.terminate();
    }

    /**
     * Submit a test job to the default printer using the default print job options.
     *
     * @see    #submitTestPrintJob(PrintJobOptions)
     * @see    #printPageable
     * @see    #printPrintable
     */
    public static void submitTestPrintJob() {
        submitTestPrintJob(defaultPrintJobOptions);
    }

    /**
     * Submit a test job to the default printer.
     *
     * @see    #printPageable(Pageable, PrintInfoHolder)
     * @see    #waitForMediaPreload()
     *
     * @param  printJobOptions  The print job options.
     */
    public static void submitTestPrintJob(PrintJobOptions printJobOptions) {
        String displayableDocumentName = "Test";
        Pageable pageable = null;
        PrintRequestAttributeSet pras = null;
        PrintService printService = getDefaultPrintService();
        SimpleDoc simpleDoc = null;

        // Only the name, the default service and the options are supplied; the other arguments are
        // null. The service is null when no default exists.
        PrintJobAdministrator.startTestPrintJob(displayableDocumentName, pageable, printService, pras, simpleDoc, printJobOptions);
    }

    /**
     * Wait a bounded amount of time for a media preload to finish.
     */
    public static void waitForMediaPreload() {
        if (isMediaPreloading() == false) {
            return;
        }

        // 50 polls of 100 ms bound the wait to about 5 seconds. The flag is then cleared, so later
        // calls return at once even if the preload is still running.
        int loops = 50;
        for (int i = 0; i < loops; i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException exception) {
                // acceptable -- just don't sleep quite so long
            }
            if (isMediaPreloading() == false) {
                return;
            }
        }
        setMediaPreloading(false);
    }

    static CoverPagePrintableFactory getCoverPagePrintableFactory() {
        return coverPagePrintableFactory;
    }

    static PrintInfoStateObserver getPrintInfoStateObserver() {
        return printInfoStateObserver;
    }

    static boolean isStatusDialogDisplayed2() {
        return defaultPrintJobOptions.isStatusDialogDisplayed();
    }

    static void setCoverPagePrintableFactory(CoverPagePrintableFactory factory) {
        coverPagePrintableFactory = factory;
    }

    static void setPrintInfoStateObserver(PrintInfoStateObserver printInfoStateObserver) {
        PrintManager.printInfoStateObserver = printInfoStateObserver;
    }

    static void setStatusDialogModal2(boolean modal) {
        defaultPrintJobOptions.setStatusDialogModal(modal);
    }

    static void setStatusDialogDisplayed2(boolean displayed) {
        defaultPrintJobOptions.setStatusDialogDisplayed(displayed);
    }

    private static PrintRequestAttributeSet createDefaultPrintAttributes() {
        PrintRequestAttributeSet printRequestAttributeSet = new HashPrintRequestAttributeSet();

        PrintUtility.addDefaultPageFormatAttributes(printRequestAttributeSet);
        // A null locale makes JobName use the default locale.
        JobName jobName = new JobName("JPDF", null);
        printRequestAttributeSet.add(jobName);

        return printRequestAttributeSet;
    }

    private static Printable wrapWithEnclosers(Printable printable, PrintRequestAttributeSet printAttributeSet, PrintService printService) {
        Printable encloser = printable;
        PrintableEncloser pe;
        // Each encloser receives the previous one's result, so the first registered ends up
        // innermost.
        for (int i = 0, N = printableEncloserList.size(); i < N; i++) {
            pe = (PrintableEncloser)printableEncloserList.get(i);
            encloser = pe.wrapPrintable(encloser, printAttributeSet, printService);
        }
        return encloser;
    }

    /**
     * Synchronized because the flag is written by the preload thread and read by the caller's
     * thread.
     */
    private static synchronized boolean isMediaPreloading() {
        return mediaPreloading;
    }

    private static synchronized void setMediaPreloading(boolean mediaPreloading) {
        PrintManager.mediaPreloading = mediaPreloading;
    }

    /**
     * Print the Pageable provided using the attribute set and Print Service contained in the PrintInfoHolder parameter.
     * The Status dialog is displayed as in the default print job options, and is not modal.
     *
     * <p>See <A HREF="#examples">Usage Examples</A> for more detail.
     *
     * @see #printPrintable(Printable,PrintInfoHolder,boolean)
     * @see #waitForMediaPreload()
     *
     * @param  pageable         A reference to a Pageable object to print.
     * @param  printInfoHolder      A PrintInfoHolder object containing the PrintRequestAttributeSet to use and its associated destination (printer) PrintService.
     * @param  savedAsDefault   A boolean indicating whether the PrintService should be saved as the default PrintService.
     */
    public static void printPageable(Pageable pageable, PrintInfoHolder printInfoHolder, boolean savedAsDefault) {
        final PrintRequestAttributeSet printAttributeSet = printInfoHolder.getAttributeSet();
        final PrintService printService = printInfoHolder.getSelectedPrintService();
        final DocFlavor docFlavor = printInfoHolder.getDocFlavor();
        // Only the displayed flag comes from the defaults. Modality is always false and no
        // observer is set.
        final boolean printStatusDialog = defaultPrintJobOptions.isStatusDialogDisplayed();
        final boolean makeNewStatusDialogModal = false;
        printPageable(pageable, printAttributeSet, printService, docFlavor, savedAsDefault, printStatusDialog, makeNewStatusDialogModal);
    }

    /**
     * Print the Pageable provided using the PrintRequestAttributeSet and Print Service in the parameter list.
     *
     * <p>See <A HREF="#examples">Usage Examples</A> for more detail.
     *
     * @see    #printPageable(Pageable, PrintInfoHolder)
     * @see    #printPageable(Pageable, PrintRequestAttributeSet, PrintService, PrintJobOptions)
     *
     * @param  pageable             A reference to a Pageable object to print.
     * @param  printAttributeSet    The set of print properties to mark the Pageable print job with.
     * @param  printService         PrintService to use (a printer) (null = use default).
     * @param  docFlavor            The DocFlavor; not used.
     * @param  savedAsDefault   A boolean indicating whether the PrintService should be saved as the default PrintService.
     * @param  printStatusDialog A boolean indicating whether or not to print with a Status dialog.
     * @param  makeStatusDialogModal A boolean indicating whether or not to make the Status dialog modal.
     */
    public static void printPageable(Pageable pageable, PrintRequestAttributeSet printAttributeSet, PrintService printService, DocFlavor docFlavor,
                                     boolean savedAsDefault, boolean printStatusDialog, boolean makeStatusDialogModal) {
        // A fresh options object: no observer, and only the three given flags set.
        PrintJobOptions printJobOptions = new PrintJobOptions();
        printJobOptions.setPrintServiceSavedAsDefault(savedAsDefault);
        printJobOptions.setStatusDialogDisplayed(printStatusDialog);
        printJobOptions.setStatusDialogModal(makeStatusDialogModal);
        printPageable(pageable, printAttributeSet, printService, printJobOptions);
    }

    /**
     * Print the Printable provided using the attribute set of the Printable if it is an AttributeSetPrintable,
     * else the attribute set of the PrintInfoHolder, the PrintService of the PrintInfoHolder,
     * and a copy of the default print job options.
     *
     * <p>See <A HREF="#examples">Usage Examples</A> for more detail.
     * @see    #printPrintable(Printable, PrintInfoHolder, PrintJobOptions)
     * @see    #waitForMediaPreload()
     * @see    #getDefaultPrintJobOptions()
     *
     * @param  printable            A reference to a Printable object to print.
     * @param  printInfoHolder      A PrintInfoHolder object containing the PrintRequestAttributeSet to use and its associated destination (printer) PrintService.
     * @param  savedAsDefault       A boolean indicating whether the PrintService should be saved as the default PrintService.
     *
     * @throws IllegalArgumentException    When an Attribute-Set Printable is printed with another attribute set than its own.
     */
    public static void printPrintable(Printable printable, PrintInfoHolder printInfoHolder, boolean savedAsDefault) {
        PrintRequestAttributeSet pras;
        PrintService ps;
        // Starting from a copy keeps the savedAsDefault change below out of the shared defaults.
        PrintJobOptions printJobOptions = getDefaultPrintJobOptions();

        if (printable instanceof AttributeSetPrintable) {
            pras = ((AttributeSetPrintable)printable).getAttributeSet();
        } else { // get passed printInfoHolder Attribute set
            pras = printInfoHolder.getAttributeSet();
        }

        printJobOptions.setPrintServiceSavedAsDefault(savedAsDefault);
        ps = printInfoHolder.getSelectedPrintService();
        printPrintable(printable, pras, ps, printJobOptions);
    }

    /**
     * Print the Printable provided using the indicated PrintRequestAttributeSet and PrintService.
     *
     * <p>See <A HREF="#examples">Usage Examples</A> for more detail.
     *
     * @see    #printPrintable(Printable, PrintInfoHolder)
     * @see    #printPrintable(Printable, PrintInfoHolder,PrintJobOptions)
     * @see    #waitForMediaPreload()
     * @see    #getDefaultPrintJobOptions()
     *
     * @param  printable            A reference to a Printable object to print.
     * @param  printAttributeSet    The set of print properties to mark the Printable print job with.
     * @param  printService         PrintService to use (a printer) (null = use default).
     * @param  docFlavor            The DocFlavor; not used.
     * @param  savedAsDefault       A boolean indicating whether the PrintService should be saved as the default PrintService.
     * @param  printStatusDialog A boolean indicating whether or not to print with a Status dialog.
     * @param  makeStatusDialogModal A boolean indicating whether or not to make the Status dialog modal.
     *
     * @throws IllegalArgumentException    When an Attribute-Set Printable is printed with another attribute set than its own.
     */
    @SuppressWarnings("unused")
    public static void printPrintable(Printable printable, PrintRequestAttributeSet printAttributeSet, PrintService printService, DocFlavor docFlavor,
                                      boolean savedAsDefault, boolean printStatusDialog, boolean makeStatusDialogModal) {
        PrintJobOptions printJobOptions = new PrintJobOptions();
        printJobOptions.setPrintServiceSavedAsDefault(savedAsDefault);
        printJobOptions.setStatusDialogDisplayed(printStatusDialog);
        printJobOptions.setStatusDialogModal(makeStatusDialogModal);
        printPrintable(printable, printAttributeSet, printService, printJobOptions);
    }

    /**
     * Wraps each Printable submitted for printing.
     */
    public interface PrintableEncloser {
        /**
         * The returned Printable replaces the one passed in and is the one printed or passed to
         * the next encloser.
         */
        Printable wrapPrintable(Printable printableToEnclose, PrintRequestAttributeSet printAttributeSet, PrintService printService);
    }

    /**
     * The class holding the parameters for the initialization environment method.
     */
    public static class EnvironmentOptions {
        public ErrorHandler errorHandler = null;
        public boolean statusDisplayedByDefault = false;
        public boolean toHandleUncaughtExceptions = false;
        public boolean toLogUncaughtExceptions = false;
        public boolean toShowUncaughtExceptionsToUser = false;
        public String logFileName = null;
        public String logFilePath = null;
        public String herald = null;
        public boolean toRunDiagnostics = false;
        public boolean toRunQuickDiagnostics = false;
    }

    /**
     * Options for one print job. The observer, service saving and status dialog settings are
     * passed to PrintJobAdministrator.
     */
    public static class PrintJobOptions implements Cloneable {
        private PrintJobObserver printJobObserver = null;
        /**
         * By default every print call makes the service it used the new default service.
         */
        private boolean printServiceSavedAsDefault = true;
        private boolean statusDialogDisplayed = false;
        private boolean statusDialogModal = false;

        /**
         * Builds a new PrintJobOptions rather than calling super.clone, so a subclass instance
         * clones to a plain PrintJobOptions. Only the three boolean settings are copied.
         */
        @Override
        public Object clone() {
            PrintJobOptions result = new PrintJobOptions();
            result.setPrintServiceSavedAsDefault(isPrintServiceSavedAsDefault());
            result.setStatusDialogDisplayed(isStatusDialogDisplayed());
            result.setStatusDialogModal(isStatusDialogModal());
            return result;
        }

        public boolean isPrintServiceSavedAsDefault() {
            return printServiceSavedAsDefault;
        }

        public boolean isStatusDialogDisplayed() {
            return statusDialogDisplayed;
        }

        public PrintJobObserver getPrintJobObserver() {
            return printJobObserver;
        }

        public boolean isStatusDialogModal() {
            return statusDialogModal;
        }

        public void setPrintServiceSavedAsDefault(boolean printServiceSavedAsDefault) {
            this.printServiceSavedAsDefault = printServiceSavedAsDefault;
        }

        public void setStatusDialogDisplayed(boolean statusDialogDisplayed) {
            this.statusDialogDisplayed = statusDialogDisplayed;
        }

        public void setStatusDialogModal(boolean statusDialogModal) {
            this.statusDialogModal = statusDialogModal;
        }

        public void setPrintJobObserver(PrintJobObserver printJobObserver) {
            this.printJobObserver = printJobObserver;
        }
    }
}
