/*
 * Builds an HTML pane for a form from an HTML string, a file or a URL, and gives each instance the
 * same form styling: an optional border, a transparent background, a print clone client property
 * and print configuration. File loading is routed through the file's URL. A failure to open either
 * one produces a pane showing a red HTML error message instead of propagating the error.
 * sizeToWidth hands sizing to the shared text printer helper.
 */
package jpdf.report.form.text;

import java.awt.Font;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.border.Border;

import jpdf.printer.AbstractTextComponentPrinter;
import jpdf.printer.EditorPanePrinter;
import jpdf.printer.swing.DoNotPrintConfigure;

import priritec.gui.component.html.FontHtmlPane;

public class HtmlFormEditorPane
    extends FontHtmlPane
    implements DoNotPrintConfigure
{
//  Setup ---------------------------------------------------------------------

    public HtmlFormEditorPane(Font font)
    {
        super(font);

        // The font-only constructor always gets no border.
        this.applyFormStyle(null);
    }

    public HtmlFormEditorPane(final String htmlStr, final Font font)
    {
        this(htmlStr, font, null);
    }

    /**
     * Create a <tt>FormEditorPane</tt> instance.
     * @param htmlStr
     *            The text to print in HTML format.
     * @param font  The font to print and display with.
     * @param border The border around this text object, or null if no border.
     */
    public HtmlFormEditorPane(final String htmlStr, final Font font, final Border border)
    {
        super(htmlStr, font);
        this.applyFormStyle(border);
    }

    /**
     * Throws IOException; within this class only createInstance(URL) calls it, and that method
     * turns any failure into an error pane.
     */
    private HtmlFormEditorPane(URL startingPage, final Font font)
        throws IOException
    {
        super(startingPage, font);
        this.applyFormStyle(null);
    }

//  Service Methods -----------------------------------------------------------

    public static HtmlFormEditorPane createInstance(File htmlFile, final Font font)
    {
        HtmlFormEditorPane  pane   = null;

        try
        {
            // Going through toURI escapes characters such as spaces, so the result is a valid file
            // URL.
            final URL url = htmlFile.toURI().toURL();

            pane = createInstance(url, font);
        }
        catch (MalformedURLException ex)
        {
            final String errStr = "<H2><FONT color='red'>***ERROR -- Could not open File: " + htmlFile + "</FONT></H2>"
                                + "<BR><TT>" + ex + "</TT>";

            pane = new HtmlFormEditorPane(errStr, font);
        }

        return (pane);
    }

    public static HtmlFormEditorPane createInstance(URL startingPage, final Font font)
    {
        HtmlFormEditorPane  pane   = null;

        // Catching Throwable rather than just IOException means that runtime failures while
        // loading also yield the error pane.
        try
        {
            pane = new HtmlFormEditorPane(startingPage, font);
        }
        catch (Throwable ex)
        {
            final String errStr = "<H2><FONT color='red'>***ERROR -- Could not open URL: " + startingPage + "</FONT></H2>"
                                + "<BR><TT>" + ex + "</TT>";

            pane = new HtmlFormEditorPane(errStr, font);
        }

        return (pane);
    }

//  Public Methods ------------------------------------------------------------

    public int sizeToWidth(final int columnWidth)
    {
        // The pane's current insets, which include any border set by applyFormStyle, are passed
        // along with the column width.
        return (AbstractTextComponentPrinter.sizeComponentToWidth(this, this.getInsets(), columnWidth, 1.0f));
    }

//  Non-Public Methods --------------------------------------------------------

    private void applyFormStyle(final Border border)
    {
        // A null border leaves the pane with no border.
        this.setBorder(border);
        this.setOpaque(false);

        this.putClientProperty("JpdfPrintClone", Boolean.TRUE); /* For preview and printing */

        // Every constructor ends by calling applyFormStyle, so every instance receives this same
        // print configuration.
        EditorPanePrinter.configureForPrinting(this, false);
    }

}
