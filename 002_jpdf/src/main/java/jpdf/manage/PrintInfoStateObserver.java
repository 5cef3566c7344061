package jpdf.manage;

import javax.print.PrintService;

/**
 * Interface which observers of the print info state must implement in order
 * to be notified of its changes.
 */
public interface PrintInfoStateObserver {
    /**
     * Indicate that a print service has become the default print service.
     *
     * @param printService              New default print service.
     */
    public abstract void defaultedPrintService(PrintService printService);
}
