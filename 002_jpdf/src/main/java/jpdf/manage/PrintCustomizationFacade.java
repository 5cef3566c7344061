package jpdf.manage;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;

import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JFrame;

import jpdf.ability.Selector;
import jpdf.gui.controller.ChromaticitySpecificationPanel;
import jpdf.printer.AbstractPrinter;
import jpdf.wrap.printable.GrayscalePrintableWrapper;
import jpdf.wrap.printable.PageStatusPrintableWrapper;

/**
 * This is a convenience class for printing customization. This class contains
 * static methods designed to provide a facade to the public methods in several
 * other printing classes.
 * 
 */
public class PrintCustomizationFacade {
    /**
     * Only static methods are offered, so no instance is ever needed.
     */
    private PrintCustomizationFacade() {
        //intentionally blank.
    }

    //-------------------------------------------------------------------------
    /**
     * Add a print job events observer.
     *
     * @param observer                  Print job events observer.
     */
    public static void addPrintJobObserver(PrintJobObserver observer) {
        // Registration is static on AbstractPrintJobThread and is not tied to any single job.
        AbstractPrintJobThread.addObserver(observer);
    } //method()

    /**
     * Add a print job state observer.
     *
     * @param observer                  Print job state observer.
     */
    public static void addPrintJobStatusObserver(PrintJobStatusObserver observer) {
        AbstractPrintJobThread.addStatusObserver(observer);
    } //method()
                      
    //-------------------------------------------------------------------------
    /**
     * Monitor a selector for deadlocks.
     * 
     * @param selector                  Selector to monitor.
     */
    public static void configureForDeadlockDetection(Selector selector) {
        // The defaults are: displayType on, no abort on deadlock, no sixty-second delays, and a
        // null log file name. PrintJobBase decides what the null means.
        configureForDeadlockDetection(selector, 
                                      true,
                                      false,
                                      false, 
                                      null);
    } //method()

    /**
     * Monitor a selector for deadlocks.
     * 
     * @param selector                  Selector to monitor.
     * @param displayType               Display type.
     * @param abortOnDeadlock           Abort on deadlock.
     * @param sixtySecondDelays         Sixty-second delays.
     * @param logFile                   Name of the log file.
     */
    public static void configureForDeadlockDetection(Selector selector,
                                                     boolean displayType,
                                                     boolean abortOnDeadlock,
                                                     boolean sixtySecondDelays, 
                                                     String logFile) {
        // The settings are held statically in PrintJobBase, so they are not per job.
        PrintJobBase.configureForDeadlockDetection(selector, displayType, abortOnDeadlock, sixtySecondDelays, logFile);
    } //method()

    //-------------------------------------------------------------------------
    /**
     * Configures the print manager for universal monochrome support.  This
     * method allows the print manager to print only in black and white for all
     * printers.
     */
    public static void configureForUniversalMonochromeSupport() {
        // Both steps are needed. The first switches the chromaticity panel to allow monochrome for
        // all printers. The second registers an encloser that wraps printables in the grayscale
        // wrapper when that wrapper's own condition holds.
        ChromaticitySpecificationPanel.enableMonochromeForAll(true);
        // A new encloser is created on every call, and nothing here checks for one already added.
        PrintManager.addPrintableEncloser(new GrayscalePrintableWrapper.ConditionalEncloser());
    } //method()

    //-------------------------------------------------------------------------
    /**
     * Configure the print manager for detailed logging of printing events.
     * Once this method is called, logging of printing events to <code>System.out</code>
     * will be enabled.
     *
     * @see #configureToLogPrintingEvents(java.io.PrintStream) 
     */
    public static void configureToLogPrintingEvents() {
        // System.out becomes the shared log stream for every observer registered below.
        configureToLogPrintingEvents(System.out);
    } //method()

    /**
     * Configure the print manager for detailed logging of printing events.
     * Once this method is called, logging of printing events to the specified
     * <code>logFile</code> name should be enabled.
     *
     *
     * @param logFile                   Name of the log file to use for logging.
     * @throws FileNotFoundException   If the log file cannot be written to.
     * @see #configureToLogPrintingEvents(java.io.PrintStream) 
     */
    public static void configureToLogPrintingEvents(String logFile) throws FileNotFoundException {
        // FileOutputStream truncates an existing file, and it throws FileNotFoundException before
        // any observer is registered, so a bad path leaves logging unchanged. Autoflush is on, so
        // println output reaches the file without an explicit flush. The stream stays open for the
        // observers that write to it.
        configureToLogPrintingEvents(new PrintStream(new FileOutputStream(logFile), true));
    } //method()

    /**
     * Configure the print manager for detailed logging of printing events.
     * Once this method is called, logging of printing events to the specified
     * {@link PrintStream} object will be enabled.
     *
     *
     * @param logFileStream             Stream to use for logging.
     */
    public static void configureToLogPrintingEvents(PrintStream logFileStream) {
        //Print job events observer
        BasicPrintJobObserver printJobObserver = new BasicPrintJobObserver(logFileStream); 
        // Both observers share the same stream, so job events and status lines interleave in one
        // log.
        AbstractPrintJobThread.addObserver(printJobObserver);
        
        //Print job state observer
        boolean writeJobStatus = false;
        // The null second argument and writeJobStatus set to false are passed as they stand.
        // BasicPrintJobStatusObserver decides their effect.
        BasicPrintJobStatusObserver printJobStatusObserver = new BasicPrintJobStatusObserver(logFileStream, 
                                                                                             null,
                                                                                             writeJobStatus);
        AbstractPrintJobThread.addStatusObserver(printJobStatusObserver);
        
        //Add a page status printable wrapper
        boolean includePageNumbers = true;
        PageStatusPrintableWrapper.Encloser encloser = new PageStatusPrintableWrapper.Encloser(includePageNumbers);
        // Each call creates new observers and a new encloser, and nothing here prevents a second
        // call from adding another set.
        PrintManager.addPrintableEncloser(encloser);
        
        //Turn on console debug
        final boolean WRITE_TO_L = true;
        // Debug printing is a static switch on AbstractPrinter, and this method never turns it
        // back off.
        AbstractPrinter.setToDebugPrinting(WRITE_TO_L);
    } //method()

    //-------------------------------------------------------------------------
    /**
     * Obtain the default factory to use for creation of print cover pages.
     *
     * @return                          Default factory to use for creation of print
     *                                  cover pages.
     */
    public static CoverPagePrintableFactory getCoverPagePrintableFactory() {
        return PrintManager.getCoverPagePrintableFactory();
    } //method()

    //-------------------------------------------------------------------------
    /**
     * Obtain the static print info state observer which will be notified of
     * changes in the state of print info objects.
     *
     * @return                          Static print info state observer 
     *                                  which will be notified of changes in the
     *                                  state of print info objects.
     */
    public static PrintInfoStateObserver getPrintInfoStateObserver() {
        return PrintManager.getPrintInfoStateObserver();
    } //method()
                      
    /**
     * Determine if printing to PDF files is allowed.
     *
     * @return                          <code>true</code> if printing to PDF
     *                                  files is allowed; and
     *                                  <code>false</code> otherwise.
     */
    public static boolean isPdfPrintingAllowed() {
        return GhostscriptPrintJob.isPdfPrintingAllowed();
    } //method()

    /**
     * Determine if the status dialog for print jobs should be displayed by
     * default.
     *
     * @return                          <code>true</code> if the status dialog
     *                                  for print jobs should be displayed by
     *                                  default; and <code>false</code>
     *                                  otherwise.
     */
    public static boolean isStatusDisplayedByDefault() {
        return PrintManager.isStatusDialogDisplayed2();
    } //method()

    /**
     * Determine if printing to TIFF files is available.
     *
     * @return                          <code>true</code> if printing to TIFF
     *                                  files is available; and
     *                                  <code>false</code> otherwise.
     */
    public static boolean isTiffPrintingAllowed() {
        // TIFF support is judged only by whether Ghostscript reports a TIFF file type. A null type
        // means unavailable.
        Object fileType = GhostscriptPrintJob.getTiffFileType();
        return (fileType != null);
    } //method()

    //-------------------------------------------------------------------------
    /**
     * Prepare to print to files using Ghostscript.
     *
     * @param options                   Options for ghostscript printing.
     */
    public static void prepareForGhostscriptPrinting(GhostscriptPrintingOptions options) {
        // The options are stored statically in GhostscriptPrintJob, not per job.
        GhostscriptPrintJob.configure(options);
    } //method()

    //-------------------------------------------------------------------------
    /**
     * Remove a print job events observer.
     *
     * @return                          <code>true</code> if the print job observer
     *                                  was found and removed, and <code>false</code>
     *                                  otherwise.
     */
    public static boolean removePrintJobObserver(PrintJobObserver observer) {
        return AbstractPrintJobThread.removeObserver(observer);
    } //method()

    /**
     * Remove a print job state observer.
     *
     * @return                          <code>true</code> if the print job status observer
     *                                  was found and removed, and <code>false</code>
     *                                  otherwise.
     */
    public static boolean removePrintJobStatusObserver(PrintJobStatusObserver observer) {
        return AbstractPrintJobThread.removeStatusObserver(observer);
    } //method()

    //-------------------------------------------------------------------------
    /**
     * Set the default factory to use for creation of print cover pages.
     *
     * @param factory                   Default factory to use for creation of
     *                                  print cover pages.
     */
    public static void setCoverPagePrintableFactory(CoverPagePrintableFactory factory) {
        PrintManager.setCoverPagePrintableFactory(factory);
    } //method()

    //-------------------------------------------------------------------------
    /**
     * Set the default {@link PrintRequestAttributeSet} object which consists of
     * specifications of how someone desires what to be printed.
     *
     * @param attributes                Default {@link PrintRequestAttributeSet}
     *                                  object which consists of specifications
     *                                  of how someone desires what to be printed.
     */
    public static void setDefaultPrintAttributes(PrintRequestAttributeSet attributes) {
        PrintManager.setDefaultPrintAttributes(attributes);
    } //method()

    /**
     * Set the default print service to use for printing.
     *
     * @param printService              Default print service to use for printing.
     */
    public static void setDefaultPrintService(PrintService printService) {
        PrintManager.setDefaultPrintService(printService);
    } //method()

    //-------------------------------------------------------------------------
    /**
     * Set the print info state observer for receiving notice of print info states.
     *
     * @param stateObserver             Observer to use for receiving states of
     *                                  print info objects.
     */
    public static void setPrintInfoStateObserver(PrintInfoStateObserver stateObserver) {
        PrintManager.setPrintInfoStateObserver(stateObserver);
    } //method()

    //-------------------------------------------------------------------------
    /**
     * Set the image zoom factor for image exports.
     *
     * @param zoomFactor                Zoom factor for image exports.
     */
    public static void setPrintToImageZoomFactor(float zoomFactor) {
        // The factor is forwarded as is, with no range check here.
        ImageExportPrintJob.setZoomFactor(zoomFactor);
    } //method()

    //-------------------------------------------------------------------------
    /**
     * Set whether an application desires for status dialogs to be modal.
     * A modal status dialog will prevent all actions on other windows of the
     * related application.  A non-modal dialog will give control back to other
     * windows of the related application.
     *
     * @param trueFalse                 <code>true</code> if status dialogs should
     *                                  be modal, or <code>false</code> otherwise.
     */
    public static void setStatusDialogModalByDefault(boolean trueFalse) {
        PrintManager.setStatusDialogModal2(trueFalse);
    } //method()

    /**
     * Set the parent frame for the status dialog which will include messages
     * related to the status of the print job.
     *
     * @param parentFrame               Parent frame for the status dialog which
     *                                  will include messages related to the status
     *                                  of the print job.
     */
    public static void setStatusDialogParentFrame(JFrame parentFrame) {
        // The frame is read only when a status dialog is constructed, so dialogs already built
        // keep their old parent.
        PrintJobStatusDialog.setParentFrame(parentFrame);
    } //method()

    /**
     * Sets the default vertical screen offset to zero (on-screen vertical
     * center position of the dialog for the print status).
     *
     * @see #setStatusDisplayedByDefault(boolean)
     * @see #setStatusDialogParentFrame(javax.swing.JFrame)
     */
    public static void setStatusDialogDisplayedVerticallyCentered() {
        // Zero is the centered position. The dialog class starts with -40.
        final int OFFSET = 0;
        // The offset is read when a dialog is constructed, so only dialogs created after this call
        // are centered.
        PrintJobStatusDialog.setDefaultVerticalScreenOffset(OFFSET);
    } //method()

    /**
     * Set whether an application desires for a status dialog to be displayed
     * for the purpose of indicating status to a user.
     *
     * @param trueFalse                 <code>true</code> if a status dialog
     *                                  should be displayed for the purpose of
     *                                  indicating status to a user, or
     *                                  <code>false</code> otherwise.
     */
    public static void setStatusDisplayedByDefault(boolean trueFalse) {
        PrintManager.setStatusDialogDisplayed2(trueFalse);
    } //method()

    //-------------------------------------------------------------------------
    /**
     * Set whether test print jobs should be submitted.  A test print job is one
     * that only produces status and no printed output.
     *
     * @param toSubmit                  <code>true</code> to set test print jobs
     *                                  to be submitted, or <code>false</code>
     *                                  otherwise.
     */
    public static void setToSubmitTestJob(boolean toSubmit) {
        // The flag is read each time startPrintJob runs, so it only changes jobs started
        // afterwards.
        PrintJobAdministrator.setToSubmitTestJob(toSubmit);
    } //method()

} //class
