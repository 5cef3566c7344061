package jpdf.manage;

import java.util.Locale;

/**
 * Administrative duties related to the messages which would be displayed in
 * print job status dialogs.
 * <p>Messages use cached values, with the cache flushed when the locale changes.
 *
 * 
 */
public abstract class PrintJobMessenger {
    //Locale in use
    private static Locale locale = Locale.getDefault();

    //Messages
    private static String canceledJobMsg = null;
    /**
     * Each message is fetched on first use and cached. A null field means not yet fetched, so a
     * lookup that returns null is repeated on every call.
     */
    private static String completedJobMsg = null;
    private static String dataTransferCompletedJobMsg = null;
    private static String destinationMsg = null;
    private static String failedJobMsg = null;
    private static String printerMsg = null;
    private static String printingMsg = null;
    private static String printingPageMsg = null;
    private static String requiresAttentionJobMsg = null;
    private static String startingJobMsg = null;

    /**
     * Private constructor, for static use only.
     */
    private PrintJobMessenger() {
        //Static use only
    } //constructor()

    //-------------------------------------------------------------------------
    /**
     * Retrieve the message for a canceled print job.
     *
     * @return                          Print job is canceled message.
     */
    public static String getCanceledJobMsg() {
        // The locale check runs first, so a message cached for an earlier default locale is never
        // returned after a change.
        refreshCachedMessagesForLocale();
        if (canceledJobMsg == null) {
            canceledJobMsg = ResourceAdministrator.getLocalizedString("printJob.canceled");
        } //if: value retrieval

        return canceledJobMsg;
    } //method()

    /**
     * Retrieve the message for a completed print job.
     *
     * @return                          Print job is completed message.
     */
    public static String getCompletedJobMsg() {
        refreshCachedMessagesForLocale();
        if (completedJobMsg == null) {
            completedJobMsg = ResourceAdministrator.getLocalizedString("printJob.completed");
        } //if: value retrieval

        return completedJobMsg;
    } //method()

    /**
     * Retrieve the message for a data transfer completed print job.
     *
     * @return                          Print job is completed from a data
     *                                  transfer point of view only message.
     */
    public static String getDataTransferCompletedJobMsg() {
        refreshCachedMessagesForLocale();
        if (dataTransferCompletedJobMsg == null) {
            dataTransferCompletedJobMsg = ResourceAdministrator.getLocalizedString("printJob.dataTransferCompleted");
        } //if: value retrieval

        return dataTransferCompletedJobMsg;
    } //method()

    /**
     * Retrieve the message for a print job's destination.
     *
     * @return                          "Destination" string, properly localized.
     */
    public static String getDestinationMsg() {
        refreshCachedMessagesForLocale();
        if (destinationMsg == null) {
            // The separator is cached with the text, so callers append their value directly: the
            // localized word, then ": ", then for example a path.
            destinationMsg = ResourceAdministrator.getLocalizedString("destination") + ": ";
        } //if: value retrieval

        return destinationMsg;
    } //method()

    /**
     * Retrieve the message for a failed print job.
     *
     * @return                          Print job is failed message.
     */
    public static String getFailedJobMsg() {
        refreshCachedMessagesForLocale();
        if (failedJobMsg == null) {
            failedJobMsg = ResourceAdministrator.getLocalizedString("printJob.failed");
        } //if: value retrieval

        return failedJobMsg;
    } //method()

    /**
     * Retrieve the message for a print job's printer.
     *
     * @return                          "Printer" string, properly localized.
     */
    public static String getPrinterMsg() {
        refreshCachedMessagesForLocale();
        if (printerMsg == null) {
            printerMsg = ResourceAdministrator.getLocalizedString("printJob.printer");
        } //if: value retrieval

        return printerMsg;
    } //method()

    /**
     * Retrieve the message for an in-progress print job.
     *
     * @return                          Job is printing message.
     */
    public static String getPrintingMsg() {
        refreshCachedMessagesForLocale();
        if (printingMsg == null) {
            printingMsg = ResourceAdministrator.getLocalizedString("printJob.printing");
        } //if: value retrieval

        return printingMsg;
    } //method()

    /**
     * Retrieve the message for an in-progress print job page.
     *
     * @return                          Message for a print job which is busy printing a page.
     */
    public static String getPrintingPageMsg() {
        refreshCachedMessagesForLocale();
        if (printingPageMsg == null) {
            printingPageMsg = ResourceAdministrator.getLocalizedString("printJob.printingPage");
        } //if: value retrieval

        return printingPageMsg;
    } //method()

    /**
     * Retrieve the message for a print job which requires attention.
     *
     * @return                          Print job requires operator attention message.
     */
    public static String getRequiresAttentionJobMsg() {
        refreshCachedMessagesForLocale();
        if (requiresAttentionJobMsg == null) {
            requiresAttentionJobMsg = ResourceAdministrator.getLocalizedString("printJob.requiresAttention");
        } //if: value retrieval

        return requiresAttentionJobMsg;
    } //method()

    /**
     * Retrieve the message for a starting print job.
     *
     * @return                          Starting job message.
     */
    public static String getStartingJobMsg() {
        refreshCachedMessagesForLocale();
        if (startingJobMsg == null) {
            startingJobMsg = ResourceAdministrator.getLocalizedString("printJob.starting");
        } //if: value retrieval

        return startingJobMsg;
    } //method()

    //-------------------------------------------------------------------------
    /**
     * Refresh all of the cached messages for the current locale. If the locale
     * is the same message instance variables will not be reset to <code>null</code>.
     * If the locale is different than the last read locale, then all of variables
     * will be reset to <code>null</code> and the old locale is replaced with the
     * new locale.
     */
    private static void refreshCachedMessagesForLocale() {
        //Check if the locale is the same
        Locale currentLocale = Locale.getDefault();
        // This is an identity comparison. Locale.getDefault keeps returning the same object until
        // the default is changed, so the usual call returns here without locking. A new but equal
        // Locale instance still flushes the cache, which only costs a reload.
        if (locale == currentLocale) {
            return;
        } //if: no change in locale

        // Only the flush is done under the class lock. The getters read and fill their fields
        // without it.
        synchronized (PrintJobMessenger.class) {
            //Refresh values
            canceledJobMsg = null;
            completedJobMsg = null;
            dataTransferCompletedJobMsg = null;
            destinationMsg = null;
            failedJobMsg = null;
            printerMsg = null;
            printingMsg = null;
            printingPageMsg = null;
            requiresAttentionJobMsg = null;
            startingJobMsg = null;

            // The new locale is recorded after the fields are cleared, so later calls skip the
            // flush until the default changes again.
            locale = currentLocale;
        } //synchronized
    } //method()

} //class
