package jpdf.manage;

import java.net.URI;
import java.util.ArrayList;

import javax.print.CancelablePrintJob;
import javax.print.Doc;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttribute;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Destination;
import javax.print.attribute.standard.JobName;

import jpdf.diagnostics.JpdfPrintJobCancellationException;
import jpdf.diagnostics.JpdfPrintJobException;

/**
 * Abstract class that functions as a template for internally spawned
 * threads that perform the actual printing.  Class provides shared
 * properties and methods common to all such print job threads.
 */
public abstract class AbstractPrintJobThread extends Thread
{

    /**
     * Title or name for this print job associated with the contents to be
     * printed.
     */
    final String title;
    /**
     * Object that is the source for the doc to be printed.
     */
    final Object source;
    /**
     * Print service to be used to send the job to the printer or application.
     */
    final PrintService service;
    /**
     * Print job attributes for this specific job.
     */
    final PrintRequestAttributeSet attributes;
    /**
     * Contents to be printed in DOC object wrapper.
     */
    final Doc doc;

    /**
     * Print job that will be used to spawn the job in the print system.
     */
    final DocPrintJob printJob;

    /**
     * Dialog for displaying print job status as it executes (may be
     * <code>null</code> if never created.
     */
    private final PrintJobStatusDialog statusDialog;

    /**
     * Observer that notifies other components of success or failure of the
     * print job -- may be <code>null</code>, in which case the global
     * observers are notified instead.
     */
    private final PrintJobObserver observer;

    /**
     * Global list of observers notified about the success/failure of each
     * print job.
     */
    private static final ArrayList observers = new ArrayList(3);
    /**
     * Global list of observers that monitor status messages from a print job
     * as the printing occurs in a separate thread from the invoking
     * application.
     */
    private static final ArrayList statusObservers = new ArrayList(3);

    /**
     * Flag indicating whether this job was cancelled (<code>true</code>)
     * or not (<code>false</code>).
     */
    private boolean cancelled = false;


    /**
     * Constructs a print job thread.
     * @param title print job title
     * @param source source for the print contents
     * @param service print service that will handle the actual printing
     * @param attributes print job attributes
     * @param doc Doc object that wraps the print contents to be printed
     * @param options options that control how the print job is run
     * @see jpdf.manage.PrintManager.PrintJobOptions
     */
    AbstractPrintJobThread(String title, Object source, PrintService service,
        PrintRequestAttributeSet attributes, Doc doc,
        PrintManager.PrintJobOptions options)
    {
        // Every job thread gets the same thread name. Use toString, which adds the title, to tell
        // jobs apart.
        super("JPDF Print Job");

        PrintJobStatusDialog statusDialog;

        this.title = title;

        this.source = source;
        this.service = service;
        this.attributes = attributes;
        this.doc = doc;

        // The print job is created once, here. Both service and options must be non-null.
        // cancelInternally acts on this same job object.
        printJob = this.service.createPrintJob();
        // A non-null per-job observer replaces the global observer list for this job's aborted,
        // canceled, finished and submitted notices. Status messages still go to the global status
        // observers.
        observer = options.getPrintJobObserver();

        if (options.isStatusDialogDisplayed())
        {
            boolean modal = options.isStatusDialogModal();
            // A dialog exists only when the options request one. Every dialog helper below allows
            // statusDialog to be null.
            statusDialog = new PrintJobStatusDialog(this, modal, false, true);
        }
        else
        {
            statusDialog = null;
        }

        this.statusDialog = statusDialog;

    }


    /**
     * Returns the job name for this print job.  If not found in the job
     * attributes, the job title is returned.
     * @return job name or title if job not found
     */
    public String getJobName()
    {
        // A JobName attribute takes precedence over the title given at construction.
        JobName jn = (JobName)attributes.get(JobName.class);

        if (jn == null)
            return(title);
        else
            return(jn.getValue());
    }


    /**
     * Returns the print service for this print job.
     * @return print service for this print job.
     */
    public PrintService getJobPrintService()
    {
        return(service);
    }


    /** Returns a requested print attribute for this thread or job.  If the
     * specified argument is not a
     * <code>javax.print.attribute.PrintRequestAttribute</code> class or
     * subclass, <code>null</code> is returned.
     * @param category print attribute type to retrieve
     * @return print attribute or <code>null</code> if there is no such
     * attribute in this thread
     */
    public PrintRequestAttribute getPrintAttribute(Class category)
    {
        PrintRequestAttribute pra;

        if (category == null)
        {
            pra = null;
        }
        else if (!PrintRequestAttribute.class.isAssignableFrom(category))
        {
            pra = null;
        }
        else
        {
            pra = (PrintRequestAttribute)attributes.get(category);
        }

        return(pra);
    }


    /**
     * Indicates if this print job has been cancelled.
     * @return <code>true</code> if the job has been cancelled;
     * <code>false</code> otherwise.
     */
    public boolean isPrintJobCancelled()
    {
        return(cancelled);
    }


    /**
     * Returns a descriptive string of this print job thread.
     * @return string representation of this print thread in the format:<br><br>
     * &nbsp; &nbsp; &nbsp; <code>[class_name] [job_title]</code>
     */
    public String toString()
    {
        return(this.getClass().getName() + " [" + title + "]");
    }


    // -------------- register print jobs/status observer instances ------------

    /**
     * Adds an observer to the global list of job print observers.
     * @param observer observer instance
     */
    static void addObserver(PrintJobObserver observer)
    {
        // The list is static, so a registration applies to every later job. ArrayList keeps
        // duplicates, so an observer added twice is notified twice per event.
        synchronized (observers)
        {
            observers.add(observer);
        }
    }


    /**
     * Adds an observer to the global list of job print status observers.
     * @param observer observer instance
     */
    static void addStatusObserver(PrintJobStatusObserver observer)
    {
        synchronized (statusObservers)
        {
            statusObservers.add(observer);
        }
    }


    /**
     * Safely performs an internal cancel.  This method may be called before
     * the print job as whole has been partially or wholly initiated.
     */
    synchronized void cancelInternally()
    {
        // The flag makes cancellation one-shot: a repeat call does nothing, so the dialog is
        // removed and cancel() is sent at most once. Because the method is synchronized, two
        // concurrent callers cannot both pass this check.
        if (!isPrintJobCancelled())
        {
            cancelled = true;

            // The dialog is removed before cancel() is tried, so it disappears even when cancel
            // throws.
            hideStatusDialog();

            // cancel() is attempted only when the job supports it and cancellation is enabled
            // globally. Otherwise only the flag and the dialog change.
            if (printJob instanceof CancelablePrintJob &&
                PrintJobAdministrator.isPrintJobCancellationSupported())
            {
                try
                {
                    ((CancelablePrintJob)printJob).cancel();
                }
                catch (PrintException pe)
                {
                    // if thrown, attempt to handle it based on JPDF handling
                    // options and set properties

                    JpdfPrintJobCancellationException jpjce =
                        new JpdfPrintJobCancellationException(this, pe);

                    // A failed cancel goes to the print manager with no dialog and not quiet. The
                    // job stays marked cancelled.
                    PrintManager.handleException(jpjce, false, false);
                }
            }
        }
    }


    /**
     * Cancels this print job, at the request of the user or of the print
     * manager.
     */
    abstract void cancel2();


    /**
     * If a status dialog was created, it is completely disposed of as a GUI
     * resource.
     */
    void hideStatusDialog()
    {
        if (statusDialog != null)
            statusDialog.remove();
    }


    /**
     * Shows the print job status dialog on this thread if one was created
     * and it is not already showing.
     */
    final void showDialogIfModal()
    {
        // Only a dialog that is not already showing is shown; the dialog itself decides whether it
        // blocks this thread.
        if (statusDialog != null && !statusDialog.isShowing())
            statusDialog.showOnThreadIfModal();
    }


    /**
     * Returns the print job status dialog used by this print job.
     * @return the print job status dialog or <code>null</code> if no
     * status dialog has been instantiated
     */
    final PrintJobStatusDialog getStatusDialog()
    {
        return(statusDialog);
    }


    /**
     * Reports a print job failure.
     * @param cause the <code>Throwable</code> instance of the problem cause
     * that resulted in the failure.
     * @see #reportFailureDetails(Throwable,String,boolean,boolean)
     */
    final void reportFailure(Throwable cause)
    {
        // This reports a failure without a message, not assumed started, with a dialog allowed,
        // and quietly.
        notifyAborted(cause, null, false, true, true);
    }


    /**
     * Report the print job status of a failure with the specified message.
     * @param cause the <code>Throwable</code> instance of the problem cause
     * that resulted in the failure
     * @param msg print job message for the failure
     * @param assumeJobStartedIfInDoubt not used; the job is always reported
     * as assumed to have started
     * @param showDialog not used; an error dialog is always allowed
     * @see #reportFailure(Throwable)
     */
    final void reportFailureDetails(Throwable cause, String msg,
        boolean assumeJobStartedIfInDoubt, boolean showDialog)
    {
        // Both flag parameters are ignored here. This path always assumes the job started, allows
        // a dialog and is not quiet.
        notifyAborted(cause, msg, true, true, false);
    }


    /**
     * Informs observers that the specified print job aborted due to a
     * serious (i.e., <code>java.lang</code> <code>Throwable</code>) failure
     * and passes the failure on to the print manager's exception handling.
     * @param cause the associated <code>Throwable</code> cause instance
     * responsible for the job failure
     * @param msg print job message stored in the print job exception
     * @param assumeJobStartedIfInDoubt flag stored in the print job exception
     * @param showDialog passed on to the exception handling to control
     * whether an error dialog may be displayed
     * @param quiet passed on to the exception handling
     */
    void notifyAborted(Throwable cause, String msg,
        boolean assumeJobStartedIfInDoubt, boolean showDialog, boolean quiet)
    {
        String failedMsg = PrintJobMessenger.getFailedJobMsg();

        // The list is copied once, so an observer added during notification is not called for this
        // event.
        Object[] obs = copyOf(observers);
        int obCount = obs.length;
        URI dest = null;
        Destination d = (Destination)attributes.get(Destination.class);

        // Without a Destination attribute, dest stays null, which observers treat as a job sent to
        // the printer.
        if (d != null)
            dest = d.getURI();

        // Observers are always told first; the exception handling runs only afterwards, whichever
        // observer path was taken.
        if (observer != null)
        {
            observer.abortededPrintJob(service, dest, title, failedMsg, cause);
        }
        else
        {
            for (int x = 0;  x < obCount;  x++)
            {
                PrintJobObserver jpdfObs =
                    (PrintJobObserver)obs[x];

                jpdfObs.abortededPrintJob(service, dest, title, failedMsg, cause);
            }
        }

        // now hand the failure to the print manager's exception handling

        JpdfPrintJobException jpje = new JpdfPrintJobException(this, cause,
            msg, assumeJobStartedIfInDoubt);

        PrintManager.handleException(jpje, showDialog, quiet);
    }


    /**
     * Informs observers that the specified print job was cancelled.
     * @param msg print job status message
     */
    final void notifyCanceled(String msg)
    {
        Object[] obs = copyOf(observers);
        int obCount = obs.length;
        URI dest = null;
        Destination d = (Destination)attributes.get(Destination.class);

        if (d != null)
            dest = d.getURI();

        if (observer != null)
        {
            observer.canceledPrintJob(service, dest, title, msg);
            // The per-job observer is exclusive: returning here skips the global observers.
            return;
        }

        for (int x = 0;  x < obCount;  x++)
        {
            PrintJobObserver jpdfObs = (PrintJobObserver)obs[x];

            jpdfObs.canceledPrintJob(service, dest, title, msg);
        }
    }


    /**
     * Informs observers that the specified print job has finished, either
     * successfully or not.
     * @param success the success result for the current print job
     * @param msg print job status message
     */
    void notifyFinished(boolean success, String msg)
    {
        Object[] obs = copyOf(observers);
        int obCount = obs.length;
        URI dest = null;
        Destination d = (Destination)attributes.get(Destination.class);

        if (d != null)
            dest = d.getURI();

        if (observer != null)
        {
            observer.finishedPrintJob(service, dest, title, success, msg);
            return;
        }

        for (int x = 0;  x < obCount;  x++)
        {
            PrintJobObserver jpdfObs = (PrintJobObserver)obs[x];

            jpdfObs.finishedPrintJob(service, dest, title, success, msg);
        }
    }


    /**
     * Informs observers that the specified print job submitted the contents
     * to the print system.  There is no guarantee that the actual contents
     * were imaged to the printer.
     * @param dontLogOrTaskSpooler flag passed on to the observers
     */
    final void notifySubmitted(boolean dontLogOrTaskSpooler)
    {
        Object[] obs = copyOf(observers);
        int obCount = obs.length;
        URI dest = null;
        Destination d = (Destination)attributes.get(Destination.class);

        if (d != null)
            dest = d.getURI();

        if (observer != null)
            observer.submittedPrintJob(service, dest, title,
                dontLogOrTaskSpooler);
        else
        {
            for (int x = 0;  x < obCount;  x++)
            {
                PrintJobObserver jpdfObs = (PrintJobObserver)obs[x];

                jpdfObs.submittedPrintJob(service, dest, title,
                    dontLogOrTaskSpooler);
            }
        }
    }


    /**
     * If the print job status dialog is displayed, is <code>true</code> if
     * the dialog is modal or <code>false</code> if it is non-modal.
     * @return <code>true</code> if the dialog is modal which blocks the
     * current thread until the dialog box is closed or <code>false</code>
     * if the dialog is non-modal or there is no dialog
     */
    final boolean isDialogModal()
    {
        if (statusDialog == null)
            return(false);

        return(statusDialog.isModal());
    }


    /**
     * Indicates if the print job status dialog is visible.
     * @return <code>true</code> if there is a dialog and it is visible
     */
    final boolean isStatusDialogVisible()
    {
        return(statusDialog != null && statusDialog.isVisible());
    }


    /**
     * Internal method to set the flag noting that this job submission
     * processing was itself cancelled.
     */
    final void setCancelled()
    {
        // Unlike cancelInternally, this only sets the flag. It neither removes the dialog nor
        // calls cancel() on the print job.
        cancelled = true;
    }


    /**
     * Removes an observer from the global list of job print observers.
     * @param observer observer instance
     * @return <code>true</code> if the observer was found and removed
     */
    static boolean removeObserver(PrintJobObserver observer)
    {
        synchronized (observers)
        {
            return(observers.remove(observer));
        }
    }


    /**
     * Removes an observer from the global list of job print status observers.
     * @param observer observer instance
     * @return <code>true</code> if the observer was found and removed
     */
    static boolean removeStatusObserver(PrintJobStatusObserver observer)
    {
        synchronized (statusObservers)
        {
            return(statusObservers.remove(observer));
        }
    }


    /**
     * Copies a global observer list under its lock, so a job thread notifies from a stable copy.
     * @param list the observer list
     * @return the observers in the list
     */
    private static Object[] copyOf(ArrayList list)
    {
        synchronized (list)
        {
            return(list.toArray());
        }
    }


    /**
     * Displays the specified progress message on the status dialog (if any)
     * and passes it to all global status observers.
     * @param msg print job status message
     */
    final void notifyStatus(String msg)
    {
        // The dialog, if any, shows the message first. Then every global status observer receives
        // it, whether or not a per-job observer is set.
        PrintJobStatusDialog dialog = statusDialog;

        if (dialog != null)
            dialog.displayProgressMessage(msg);

        Object[] obs = copyOf(statusObservers);
        int obCount = obs.length;

        for (int x = 0;  x < obCount;  x++)
        {
            PrintJobStatusObserver statusObs =
                (PrintJobStatusObserver)obs[x];

            statusObs.statussedPrintJob(title, msg);
        }
    }


}//class
