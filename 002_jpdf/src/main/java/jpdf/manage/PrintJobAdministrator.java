package jpdf.manage;

import javax.print.Doc;
import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Destination;

import jpdf.attribute.FileDestinationType;

import priritec.system.util.Delay;

/**
 * Print job administrator, for operations which can be performed on general
 * print job thread objects.
 * 
 */
public abstract class PrintJobAdministrator {
    /**
     * Test print job thread, for the generation and administration of print
     * jobs which perform no actual document printing.
     *
     */
    static final class TestPrintJobThread extends AbstractPrintJobThread {
   
        /**
         * Constructor for the test print job thread.
         *
         * @param printJobTitle         Title of the print job.
         * @param parent                Parent on which any visual messages should be displayed.
         * @param printService          Print service to use.
         * @param printAttributes       Attributes to use for generating and administrating
         *                              the print job.
         * @param printData             Actual data to print and its format.
         * @param options               Print job options.
         */
        public TestPrintJobThread(String printJobTitle, 
                                  Object parent,
                                  PrintService printService,
                                  PrintRequestAttributeSet printAttributes,
                                  Doc printData,
                                  PrintManager.PrintJobOptions options) {
            super(printJobTitle, parent, printService, printAttributes, printData, options);
            // The thread starts itself once the superclass is set up, so creating the object is
            // all startTestPrintJob needs to do. Because the class is final, no subclass field can
            // still be unset when run begins.
            this.start();
        } //constructor()
   
        //-------------------------------------------------------------------------
        /**
         * Cancels the test print job and hides the status dialog.
         *
         * @see #hideStatusDialog()
         */
        @Override
        final synchronized void cancel2() {
            // The flag is set before the dialog is hidden. Run checks it before each page, so the
            // job stops at the next page boundary rather than during a pause.
            setCancelled();
            hideStatusDialog();
        } //method()
   
        /** 
         * Run the test print job in its own thread.
         */
        @Override
        public final void run() {
        //###################################
        //A 3-page "print job"
   
            final String PRINTING_PAGE_MSG = PrintJobMessenger.getPrintingPageMsg();
            // The page message above is fetched once, so a locale change during the job does not
            // alter the page messages.
            boolean isCancelled = false;

            // The sequence is fixed: observers hear of the submission, then the dialog appears,
            // then the starting message is sent. One pause follows before the first page.
            notifySubmitted(true);
            showDialogIfModal();
            notifyStatus(PrintJobMessenger.getStartingJobMsg());
            Delay.pause(3);
   
            //Standard data for print job status
            final int PAGE_COUNT = 3;
   
            // The job always simulates exactly three pages, with cancellation checked before each
            // one.
            for (int i = 0; i < PAGE_COUNT; i++) {
                if (isPrintJobCancelled()) {
                    isCancelled = true;
                    break;
                } //if: cancelled

                // Pages are numbered from 1. The number is appended directly to the localized text
                // with no separator, giving the text followed by 1, 2 and 3.
                notifyStatus(PRINTING_PAGE_MSG + (i + 1));
                Delay.pause(3);
            } //for: each page
                  
            // The dialog is hidden on both the cancelled and the completed path before observers
            // are told the outcome.
            hideStatusDialog();

            if (isCancelled) {
                notifyCanceled(PrintJobMessenger.getCanceledJobMsg());
                // Returning here keeps a cancelled job from also being reported as finished.
                return;
            } //if: cancelled
   
            this.notifyFinished(true, jpdf.manage.PrintJobMessenger.getCompletedJobMsg());
   
        } //method
   
    } //class
   
    //*****************************

    /**
     * Whether test print jobs are to be submitted.
     * <p>Note: A test print job is one which fires status notifications,
     *          but does not actually do any printing.
     */
    private static boolean toSubmitTestJob = false;

    /**
     * Whether print jobs can be cancelled through a user interface.
     * <p>The default value is <code>true</code>.
     */
    private static boolean printJobCancellationSupported = true;

    /**
     * Constructor used to prevent instantiation.
     */
    private PrintJobAdministrator() {
        //intentionally blank.
    } //constructor()

    //-------------------------------------------------------------------------
    /**
     * Obtain the title of the print job thread currently running.
     *
     * @return                          Print job thread title if the current
     *                                  thread is a print job thread, and
     *                                  <code>null</code> otherwise.
     */
    public static String getPrintJobTitle() {
        // Only code running on a print job thread gets a title. Any other thread, such as the
        // Swing event thread, gets null.
        Thread currentThread = Thread.currentThread();

        String title = null;
        if (currentThread instanceof AbstractPrintJobThread) {
            title = ((AbstractPrintJobThread)currentThread).title;
        } //if: print job extended thread

        return title;
    } //method()
                      
    /**
     * Determine print job cancellation via user interface is supported.
     *
     * @return                          <code>true</code> if print job cancellation
     *                                  via user interface is supported,
     *                                  and <code>false</code> otherwise.
     */
    public static boolean isPrintJobCancellationSupported() {
        return printJobCancellationSupported;
    } //method()

    //-------------------------------------------------------------------------
    /**
     * The method will determine whether test print jobs are set to be submitted.
     *
     * @return                          <code>true</code> if test print jobs are
     *                                  set to be submitted, or
     *                                  <code>false</code> otherwise.
     */
    public static boolean isToSubmitTestJob() {
        return toSubmitTestJob;
    } //method()

    //-------------------------------------------------------------------------
    /**
     * Set whether users should be able to cancel print jobs via a user interface.
     *
     * @param isSupported               <code>true</code> if print job cancellation
     *                                  via user interface is supported,
     *                                  and <code>false</code> otherwise.
     * @see #printJobCancellationSupported
     */
    public static void setPrintJobCancellationSupported(boolean isSupported) {
        printJobCancellationSupported = isSupported;
    } //method()

    /**
     * Set whether test print jobs should be submitted.
     *
     * @param trueFalse                 <code>true</code> if test print jobs
     *                                  should be submitted, or
     *                                  <code>false</code> otherwise.
     */
    public static void setToSubmitTestJob(boolean trueFalse) {
        toSubmitTestJob = trueFalse;
    } //method()

    //-------------------------------------------------------------------------
    /**
     * Update the current print job status, if the current thread is a print
     * job thread.
     *
     * @param message                   New status message.
     */
    public static void updatePrintJobStatus(String message) {
        Thread currentThread;
        // A call from any thread other than a print job thread is silently ignored.
        if ((currentThread = Thread.currentThread()) instanceof AbstractPrintJobThread) {
            ((AbstractPrintJobThread)currentThread).notifyStatus(message);
        } //if: print job extended thread
    } //method()

    //-------------------------------------------------------------------------
    /**
     * Cancel the current print job, if the current thread is a print job
     * thread.
     *
     * @see AbstractPrintJobThread
     */
    static void abortCurrentPrintJob() {
        //Check if a print job is running
        Thread currentThread;
        // This cancels only the job whose own thread is calling, and does nothing from other
        // threads. The abort button instead calls cancel2 on its dialog's job directly.
        if ((currentThread = Thread.currentThread()) instanceof AbstractPrintJobThread) {
            ((AbstractPrintJobThread)currentThread).cancel2();
        } //if: print job extended thread
    } //method()

    //-------------------------------------------------------------------------
    /**
     * Hide the status dialog of the current print job.
     */
    static void finishCurrentPrintJob() {
        //Check if a print job is running
        Thread currentThread;
        // As above, this only acts when called on the job's own thread.
        if ((currentThread = Thread.currentThread()) instanceof AbstractPrintJobThread) {
            ((AbstractPrintJobThread)currentThread).hideStatusDialog();
        } //if: print job extended thread
    } //method()

    /**
     * Determine if the current print job has been cancelled.
     *
     * @return                          <code>true</code> if the current thread
     *                                  is a print job thread whose job has been
     *                                  cancelled, and <code>false</code> otherwise.
     */
    static boolean isCurrentPrintJobCancelled() {
        boolean isCancelled = false;

        //Check if a print job is running
        Thread currentThread = Thread.currentThread();
        // Other threads always get false, whatever the state of any running job.
        if (currentThread instanceof AbstractPrintJobThread) {
            isCancelled = ((AbstractPrintJobThread)currentThread).isPrintJobCancelled();
        } //if: print job extended thread

        return isCancelled;
    } //method()

    //-------------------------------------------------------------------------
    /**
     * Start a print job given the specified parameters.
     *
     * @param printJobTitle             Title of the print job.
     * @param parent                    Parent on which any visual messages should be displayed.
     * @param printService              Print service to use.
     * @param printAttributes           Attributes to use for generating and administrating
     *                                  the print job.
     * @param printDocument             Actual data to print and its format.
     * @param options                   Print job options.
     */
    static void startPrintJob(String printJobTitle, 
                              Object parent,
                              PrintService printService,
                              PrintRequestAttributeSet printAttributes,
                              Doc printDocument,
                              PrintManager.PrintJobOptions options) {
        //Printing target variables should be found
        boolean isImagePrinting;
        // This stays null when no Destination attribute is present, which routes the job to
        // PrintJobBase below.
        FileDestinationType destinationType = null;
        Destination destination = null;

        //Check if a test job
        if (PrintJobAdministrator.isToSubmitTestJob()) {
            //Submit a test job
            PrintJobAdministrator.startTestPrintJob(printJobTitle, parent, printService, printAttributes, printDocument, options);
            // Test mode takes precedence over every destination, so no file or printout is
            // produced while it is on.
            return;
        } //if: test print job

        //Determine the type of printing job
        isImagePrinting = false;
        // Once test mode is off, printAttributes must not be null. The file type is consulted only
        // when a Destination is set, so a FileDestinationType without a Destination is ignored.
        if ((destination = (Destination)printAttributes.get(Destination.class)) != null) {
            destinationType = (FileDestinationType)printAttributes.get(FileDestinationType.class);
            // Image types are checked before PDF and TIFF. Those two are compared by identity, so
            // the attribute must hold those exact constant instances.
            isImagePrinting = (ImageExportPrintJob.isImageType(destinationType));
        } //if: destination specified

        //Create the appropriate print job object
        if (isImagePrinting) {
            //Start image exporting thread
            new ImageExportPrintJob(printJobTitle, parent, printService, printAttributes, printDocument, options);
        } else if (destinationType == FileDestinationType.PDF_FILE) {
            //Start PDF exporting thread
            new PdfGhostscriptPrintJob(printJobTitle, parent, printService, printAttributes, printDocument, options);
        } else if (destinationType == FileDestinationType.TIFF_FILE) {
            //Start TIFF exporting thread
            new TiffPrintJob(printJobTitle, parent, printService, printAttributes, printDocument, options);
        } else {
            //Start normal non-image printing thread
            new PrintJobBase(printJobTitle, parent, printService, printAttributes, printDocument, options);
        } //if/else if/else: file destination type for printing

    } //method()
                      
    //-------------------------------------------------------------------------
    /**
     * Start a test print job given the specified parameters.
     *
     * @param printJobTitle             Title of the print job.
     * @param parent                    Parent on which any visual messages should be displayed.
     * @param printService              Print service to use.
     * @param printAttributes           Attributes to use for generating and administrating
     *                                  the print job.
     * @param printDocument             Actual data to print and its format.
     * @param options                   Print job options.
     */
    static void startTestPrintJob(String printJobTitle, 
                              Object parent,
                              PrintService printService,
                              PrintRequestAttributeSet printAttributes,
                              Doc printDocument,
                              PrintManager.PrintJobOptions options) {
        // The reference is dropped because the thread has already started itself in its
        // constructor.
        new TestPrintJobThread(printJobTitle, parent, printService, printAttributes, printDocument, options);
    } //method()

} //class
