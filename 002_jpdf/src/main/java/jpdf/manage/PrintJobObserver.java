package jpdf.manage;

import java.net.URI;

import javax.print.PrintService;

/**
 * Interface which print job observers must implement in order to receive
 * print job events notifications.
 *
 * 
 */
public interface PrintJobObserver {
    /**
     * Indicate that a print job has now been aborted.
     *
     * @param printService              Print service used for printing.
     * @param printDestination          Print destination used for printing.
     * @param printJobTitle             Print job title.
     * @param printJobDescription       Print job description.
     * @param cause                     Cause of the job ending.
     */
    public abstract void abortededPrintJob(PrintService printService,
                                           URI printDestination, 
                                           String printJobTitle, 
                                           String printJobDescription, 
                                           Throwable cause);

    /**
     * Indicate that a print job has now been cancelled.
     *
     * @param printService              Print service used for printing.
     * @param printDestination          Print destination used for printing.
     * @param printJobTitle             Print job title.
     * @param printJobDescription       Print job description.
     */
    public abstract void canceledPrintJob(PrintService printService,
                                          URI printDestination, 
                                          String printJobTitle, 
                                          String printJobDescription);

    /**
     * Indicate that a print job has now been finished.
     *
     * @param printService              Print service used for printing.
     * @param printDestination          Print destination used for printing.
     * @param printJobTitle             Print job title.
     * @param isSuccess                 Whether the job finished successfully.
     * @param printJobDescription       Print job description.
     */
    public abstract void finishedPrintJob(PrintService printService,
                                          URI printDestination, 
                                          String printJobTitle, 
                                          boolean isSuccess, 
                                          String printJobDescription);

    /**
     * Indicate that a print job has now been submitted.
     *
     * @param printService              Print service used for printing.
     * @param printDestination          Print destination used for printing.
     * @param printJobTitle             Print job title.
     * @param isSubmitted               Whether the print job was submitted.
     */
    public abstract void submittedPrintJob(PrintService printService,
                                           URI printDestination, 
                                           String printJobTitle, 
                                           boolean isSubmitted);

} //interface
