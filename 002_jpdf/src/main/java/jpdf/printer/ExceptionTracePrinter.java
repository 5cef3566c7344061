/*
 * Builds an HTML page that describes a throwable (its class, its message, the trace of it and of
 * each chained cause) and prints it through the editor-pane printer base. A static default
 * attribute set is prepared once through PrintUtility.updateAttributeSet plus a page-head note.
 * Instances made with the two-argument constructor, and printTrace, use that shared set, so
 * addPrintAttributes and setPrintAttributeSet affect every later job.
 */
package jpdf.printer;

import java.net.URL;

import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.JobName;
import javax.swing.JEditorPane;

import jpdf.attribute.PageHeadNotes;
import jpdf.diagnostics.JpdfException;
import jpdf.manage.PrintManager;
import jpdf.utility.PrintUtility;

import priritec.gui.component.html.FontHtmlPane;
import priritec.system.manage.BasicLocalizationManager;
import priritec.system.manage.BasicResourceManager;

/**
 * This class can be used to print exception traces of {@link Throwable Throwables}.
 */
public class ExceptionTracePrinter extends EditorPanePrinter {

    /**
     * Shared by every printer built without explicit attributes; since the constructor adds a
     * JobName to it, each new job name replaces the previous one, as a set holds one attribute per
     * category.
     */
    private static final PrintRequestAttributeSet defaultAttributes;

    static {
        PrintRequestAttributeSet pars = new HashPrintRequestAttributeSet();
        PrintUtility.updateAttributeSet(true, 0.5f, 0.33f, 0.33f, 0.33f, pars, false);
        pars.add(new PageHeadNotes("[-T-]", "", "[-d-] [-t-]"));
        defaultAttributes = pars;
    }


    public ExceptionTracePrinter(Throwable throwable, String jobName) {
        this(throwable, jobName, defaultAttributes);
    }

    public ExceptionTracePrinter(Throwable throwable, String jobName, PrintRequestAttributeSet pars) {
        super(createTracePane(throwable), jobName, false, true);
        // Mutates the caller's set in place, replacing any JobName already present.
        pars.add(new JobName(jobName, null));
        setAttributeSet(pars);
    }


    public static void addPrintAttributes(PrintRequestAttributeSet pars) {
        // addAll overwrites entries of the same category and keeps all other defaults.
        defaultAttributes.addAll(pars);
    }

    public static void printTrace(Throwable throwable, String jobName) {
        // The constructor has already put this job's name into defaultAttributes before it is
        // passed here.
        PrintManager.printPrintable(new ExceptionTracePrinter(throwable, jobName), defaultAttributes);
    }

    public static void setPrintAttributeSet(PrintRequestAttributeSet pars) {
        // Clearing first ensures categories missing from pars do not survive from earlier
        // defaults.
        defaultAttributes.clear();
        defaultAttributes.addAll(pars);
    }


    private static JEditorPane createTracePane(Throwable throwable) {
        StringBuilder builder = new StringBuilder(512);
        URL errorGifUrl = BasicResourceManager.getResourceURL("error.gif");
        builder
                .append("<HTML>")
                .append("<TABLE BGCOLOR='#EDEFDF' BORDER='1' WIDTH='100%'>")
                .append("<TR>")
                .append("<TD WIDTH='60'><CENTER><H1><IMG SRC='").append(errorGifUrl).append("'></H1></CENTER></TD>")
                .append("<TD>")
                .append("<FONT face='sansserif'>")
                .append("Type: ").append(throwable.getClass().getName()).append("<BR>")
                .append("<B>").append(escapeHtml(throwable.getMessage())).append("</B>")
                .append("</FONT>")
                .append("</TD>")
                .append("</TR>")
                .append("</TABLE>")
                .append("<FONT size='-2'><TT>")
                .append("<P>")
                .append("<B>").append(escapeHtml(throwable)).append("</B>")
                .append(JpdfException.getExceptionTraceHtml(throwable, 99));

        String causedByString = BasicLocalizationManager.getLocalizedString("causedBy", "Caused By");
        // Walks getCause until null, giving each cause its own paragraph with the same 99 argument
        // as the top-level trace.
        for (Throwable caused = throwable.getCause(); null != caused; caused = caused.getCause()) {
            builder
                    .append("<P>")
                    .append("<B>").append(causedByString).append(": ").append(escapeHtml(caused)).append("</B>")
                    .append(JpdfException.getExceptionTraceHtml(caused, 99));
        }

        builder
                .append("</FONT></TT><BR>")
                .append("</HTML>");

        return new FontHtmlPane(builder.toString());
    }

    private static String escapeHtml(Object value) {
        // Ampersand is replaced first so entities made by later replacements are not escaped
        // twice; "a<b" becomes "a&lt;b", and null becomes "null".
        return String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

}
