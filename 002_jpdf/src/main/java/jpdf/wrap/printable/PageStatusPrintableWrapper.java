package jpdf.wrap.printable;

import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;

import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.manage.PrintJobAdministrator;
import jpdf.manage.PrintManager;
import jpdf.manage.ResourceAdministrator;

/**
 * The PageStatusPrintableWrapper provides the mechanism for displaying a message
 * on the print status window for external Printables.
 * @see jpdf.manage.PrintManager
 */
public class PageStatusPrintableWrapper extends AbstractPrintableWrapper {

    /**
     * An encloser which wraps the target printable in a PageStatus 
     * wrapper. The verbose mode can be enabled to debug page render problems.
     */
    public static class Encloser implements PrintManager.PrintableEncloser {

        /** When <code>true</code> enables printing the return code from the render method */
        private final boolean verbose;

        /**
         * Constructs a page status encloser for the PrintManager with the
         * verbose mode disabled.
         */
        public Encloser() {
            // Defaults to non-verbose, localized status messages.
            this(false);
        }

        /**
         * Constructs a page status encloser for a PrintManager with the
         * verbose mode enabled or disabled.
         * @param verbose When <code>true</code> the encloser prints
         * the return code from the render method calls.
         */
        public Encloser(boolean verbose) {
            this.verbose = verbose;
        }

        public Printable wrapPrintable(final Printable target, final PrintRequestAttributeSet attr_set,
                final PrintService print_svc) {
            // Each wrap gets its own wrapper, so lastPageIndex is never shared between jobs.
            return (new PageStatusPrintableWrapper(target, verbose));
        }
    }

    /** An immutable message which appears on status window */
    private final String statusPrefix;

    /** When <code>true</code> enables printing the return code from the render method */
    private final boolean verbose;

    /** Previous page index or -1 on first print() invocation */
    private int lastPageIndex = -1;

    /**
     * Construct a new printable wrapper for external use.  Used
     * where non-PrintManager status is required.
     * @param target the external Printable to wrap
     */
    public PageStatusPrintableWrapper(Printable target) {
        this(target, false);
    }

    public PageStatusPrintableWrapper(final Printable target, final boolean verbose) {
        super(target);
        this.verbose = verbose;
        // Verbose mode never reads statusPrefix, so it stays null and the localized lookup is
        // skipped.
        if (this.verbose) {
            statusPrefix = null;
            return;
        }
        statusPrefix = ResourceAdministrator.getLocalizedString("printingPage") + ": ";
    }

    /**
     * Prints the target page and reports the page status.
     */
    @Override
    public int print(final Graphics g, final PageFormat pf, final int pageIndex) {
        final int ret_val;
        if (this.verbose) {
            ret_val = printWithLogging(g, pf, pageIndex);
        } else {
            ret_val = printWithoutLogging(g, pf, pageIndex);
        }
        return (ret_val);
    }

    private int printWithLogging(final Graphics g, final PageFormat pageFormat, 
            final int pageIndex) {
        String logMsg;
        int ret_val;
        
        // Pages are shown 1-based; index 0 is reported as "Start Page 1".
        logMsg = "\nStart Page "+(pageIndex+1)+
                 " using "+g.getClass().getName();
        PrintJobAdministrator.updatePrintJobStatus(logMsg);

        try {
            ret_val = TARGET_PRINTABLE.print(g, pageFormat, pageIndex);
            logMsg = " Done Page "+(pageIndex+1)+".  Return Code: ";
            // Any result other than NO_SUCH_PAGE is reported as PAGE_EXISTS.
            switch (ret_val) {
                case Printable.NO_SUCH_PAGE:
                    logMsg += "NO_SUCH_PAGE";
                    break;
              default:
                    logMsg += "PAGE_EXISTS";
            }
            PrintJobAdministrator.updatePrintJobStatus(logMsg);        
        } // end of try
        catch (Throwable th) {
            // Catches every Throwable, including runtime errors, so the failure is logged before
            // the job ends. Only the top stack frame is shown.
            logMsg = "** Printing Error: "+th+
                     "\n\t    "+th.getStackTrace()[0];
            PrintJobAdministrator.updatePrintJobStatus(logMsg);        
            PrintManager.handleException(th);
            // No more pages
            ret_val = Printable.NO_SUCH_PAGE;
        }//end of catch
        // Only stored in verbose mode; printWithLogging reports every call, including repeats of
        // the same index.
        lastPageIndex = pageIndex;
        return(ret_val);
    }

    private int printWithoutLogging(final Graphics g, final PageFormat pf, 
            final int pageIndex) {
        int ret_val;
        
        try {
            ret_val = TARGET_PRINTABLE.print(g, pf, pageIndex);
        } // end of try
        catch (PrinterException pe) {
            PrintManager.handleException(pe);
            // No more pages
            ret_val = Printable.NO_SUCH_PAGE;
        } // end of catch
        // Status is updated once per page. Repeated calls for the same index, and pages the target
        // says do not exist, are not reported.
        if (pageIndex != lastPageIndex && ret_val != Printable.NO_SUCH_PAGE) {
            // Update status page number on a successful render
            PrintJobAdministrator.updatePrintJobStatus(statusPrefix + (pageIndex + 1));
        }
        // Stored even on NO_SUCH_PAGE, so a later repeat of this index is also not reported.
        lastPageIndex = pageIndex;
        return (ret_val);
    }
}
