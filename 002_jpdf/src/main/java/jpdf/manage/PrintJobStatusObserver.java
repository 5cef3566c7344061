package jpdf.manage;

/**
 * Interface which print job status observers must implement in order to
 * receive the status messages of a print job as it runs.
 *
 * @see jpdf.manage.BasicPrintJobStatusObserver
 */
public interface PrintJobStatusObserver {
    /**
     * Indicate a new status of a print job.
     *
     * @param printJobTitle             Print job title.
     * @param statusMessage             Status message of the print job.
     */
    public abstract void statussedPrintJob(String printJobTitle,
                                           String statusMessage);
}
