package jpdf.manage;

import java.awt.EventQueue;

import javax.print.Doc;
import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.event.PrintJobAdapter;
import javax.print.event.PrintJobEvent;

import jpdf.ability.Selector;

/**
 * Print job thread that sends the doc to the print service.  The thread starts
 * itself once constructed; a subclass starts it with {@link #startJob()} once its
 * own fields are set.
 */
class PrintJobBase extends AbstractPrintJobThread
{
    /**
     * Selects the print sources whose jobs are watched for deadlocks with the AWT
     * thread; <code>null</code> if no job is watched.
     */
    private static Selector deadlockSelector = null;
    private static boolean deadlockMessageShown = true;
    private static boolean deadlockRetried = false;
    private static boolean deadlockVerbose = false;
    private static String deadlockMessage = null;

    /**
     * Options of this job, kept so that the job can be submitted again.
     */
    private final PrintManager.PrintJobOptions options;


    /**
     * Constructs a print job thread and starts it.
     * @param title print job title
     * @param source source for the print contents
     * @param service print service that will handle the actual printing
     * @param attributes print job attributes
     * @param doc Doc object that wraps the print contents to be printed
     * @param options options that control how the print job is run
     */
    PrintJobBase(String title, Object source, PrintService service,
        PrintRequestAttributeSet attributes, Doc doc,
        PrintManager.PrintJobOptions options)
    {
        super(title, source, service, attributes, doc, options);

        this.options = options;

        // A subclass may still have fields to set, so it starts itself.
        if (getClass() == PrintJobBase.class)
            startJob();
    }


    /**
     * Constructs a new print job from the settings of another one and starts it,
     * used to submit a job again.
     * @param job the print job to submit again
     */
    PrintJobBase(PrintJobBase job)
    {
        this(job.title, job.source, job.service, job.attributes, job.doc,
            job.options);
    }


    /**
     * Sets up the watch of print jobs for deadlocks between the AWT thread and
     * the print job thread.
     * @param selector selects the print sources whose jobs are watched, or
     * <code>null</code> to watch none
     * @param showMessage whether a message dialog is displayed when a deadlock
     * is detected
     * @param retry whether the job is submitted again once after a deadlock
     * @param verbose whether the watch writes its progress to System.out
     * @param message message displayed for a deadlock, <code>null</code> for
     * the default message
     * @see DeadlockDetectionThread
     */
    static void configureForDeadlockDetection(Selector selector,
        boolean showMessage, boolean retry, boolean verbose, String message)
    {
        deadlockSelector = selector;
        deadlockMessageShown = showMessage;
        deadlockRetried = retry;
        deadlockVerbose = verbose;
        deadlockMessage = message;
    }


    /**
     * Starts the job thread.  A job started on the AWT thread whose source the
     * deadlock selector selects is watched for deadlocks.
     */
    final void startJob()
    {
        start();

        Selector selector = deadlockSelector;

        if (selector != null && EventQueue.isDispatchThread() &&
            selector.isSelected(source))
        {
            new DeadlockDetectionThread(this, deadlockMessageShown,
                deadlockRetried, deadlockVerbose, deadlockMessage);
        }
    }


    /**
     * Cancels the print job in the print system.
     */
    synchronized void cancel2()
    {
        cancelInternally();
    }


    /**
     * Prints the doc and informs the observers of the outcome.
     */
    public void run()
    {
        showDialogIfModal();
        notifyStatus(PrintJobMessenger.getStartingJobMsg());

        printJob.addPrintJobListener(new PrintJobAdapter()
        {
            public void printDataTransferCompleted(PrintJobEvent pje)
            {
                notifyStatus(PrintJobMessenger.getDataTransferCompletedJobMsg());
            }

            public void printJobRequiresAttention(PrintJobEvent pje)
            {
                notifyStatus(PrintJobMessenger.getRequiresAttentionJobMsg());
            }
        });

        try
        {
            printJob.print(doc, attributes);
        }
        catch (Throwable t)
        {
            hideStatusDialog();

            // A cancel makes the print system fail the job, which is no error.
            if (isPrintJobCancelled())
                notifyCanceled(PrintJobMessenger.getCanceledJobMsg());
            else
                reportFailure(t);
            return;
        }

        hideStatusDialog();

        if (isPrintJobCancelled())
        {
            notifyCanceled(PrintJobMessenger.getCanceledJobMsg());
            return;
        }

        notifySubmitted(false);
        notifyFinished(true, PrintJobMessenger.getCompletedJobMsg());
    }


}//class
