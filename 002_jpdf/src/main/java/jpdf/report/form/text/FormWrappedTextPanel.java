package jpdf.report.form.text;

import java.awt.Color;
import java.awt.Font;
import java.io.File;
import java.io.InputStream;

import javax.swing.border.Border;

import jpdf.printer.swing.DoNotPrintConfigure;
import jpdf.report.text.WrappedPlainTextPanel;

import priritec.gui.laf.SwingUtils;

/**
 * Wrapped plain text panel for forms that:
 * <ul>
 * <li>Has no border around it unless one is given.</li>
 * <li>Is not opaque, so the background of the container shows.</li>
 * </ul>
 *
 */
public class FormWrappedTextPanel
    extends WrappedPlainTextPanel
    implements DoNotPrintConfigure
{
//  Setup ---------------------------------------------------------------------

    /**
     * Create an instance of a <tt>FormWrappedTextPanel</tt>
     * with black text and no border.
     *
     * @param txt   The text string.
     * @param font  The font to print with.
     */
    public FormWrappedTextPanel(final String txt, final Font font)
    {
        // With no line height given, -1 lets the super class take the height the font needs.
        this(txt, font, null, Color.BLACK, -1);
    }

    /**
     * Create an instance of a <tt>FormWrappedTextPanel</tt>
     * with black text and no border.
     *
     * @param txt   The text string.
     * @param font  The font to print with.
     * @param lineHeight The height of each text line in pixels, or -1 for the height the font needs.
     */
    public FormWrappedTextPanel(final String txt, final Font font, final int lineHeight)
    {
        this(txt, font, null, Color.BLACK, lineHeight);
    }

    /**
     * Create an instance of this class.
     *
     * @param txt           The text string.
     * @param font          The font to print with.
     * @param border        The border, or <code>null</code> if no border.
     * @param color         The text color.
     * @param lineHeight    The height of each text line in pixels, or -1 for the height the font needs.
     */
    public FormWrappedTextPanel(final String txt, final Font font, final Border border, final Color color, final int lineHeight)
    {
        super(txt, font, lineHeight);

        // Called after the super constructor, so it replaces any minimum break width set there.
        this.setMinimumBreakWidth(0);

        // Color, border and opacity are applied after the super constructor, so they override what
        // it set.
        this.setForeground(color);
        this.setBorder(border);
        this.setOpaque(false);
    }

//  Service Methods ----------------------------------------------------------

    /**
     * Creates an instance of this Component from the specified file using the
     * specified font.
     *
     * @param   file A File containing the text.
     * @param   font The font of the text.
     *
     * @return  The text of the file, or an error message if the file could
     *          not be read, in a <code>Component</code>.
     */
    public static FormWrappedTextPanel createInstance(final File file, final Font font)
    {
        String   text;

        try
        {
            text = SwingUtils.readFileText(file);
        }
        catch (Throwable ex)
        {
            // Any Throwable, Errors included, gives a panel showing the message, so the caller
            // always gets a component and never null.
            text = "***ERROR -- Could not read file: " + file + "\n" + ex;
        }

        return (new FormWrappedTextPanel(text, font));
    }

    /**
     * Creates an instance of this Component from the specified file using the
     * specified font.
     *
     * @param   file A File containing the text.
     * @param   font The font of the text.
     * @param   lineHeight The height of each text line in pixels, or -1 for the height the font needs.
     *
     * @return  The text of the file, or an error message if the file could
     *          not be read, in a <code>Component</code>.
     */
    public static FormWrappedTextPanel createInstance(final File file, final Font font, final int lineHeight)
    {
        String   text;

        try
        {
            text = SwingUtils.readFileText(file);
        }
        catch (Throwable ex)
        {
            // Same fallback as the two-argument version, but the line height is kept.
            text = "***ERROR -- Could not read file: " + file + "\n" + ex;
        }

        return (new FormWrappedTextPanel(text, font, lineHeight));
    }

    /**
     * Creates an instance of this Component by reading the given input
     * stream.
     *
     * @param in The input stream.
     * @param size Not used.
     * @param font The font of the text.
     *
     * @return  The text read, or an error message if the stream could
     *          not be read, in a <code>Component</code>.
     */
    public static FormWrappedTextPanel createInstance(final InputStream in, final int size, final Font font)
    {
        String   text;

        try
        {
            text = SwingUtils.readStream(in, 256, true);
        }
        catch (Throwable ex)
        {
            // The message shows the stream's toString, not a file name.
            text = "***ERROR -- Could not read input: " + in+ "\n" + ex;
        }

        return (new FormWrappedTextPanel(text, font));
    }

    /**
     * Creates an instance of this Component by reading the given input
     * stream.
     *
     * @param in The input stream.
     * @param font The font of the text.
     * @param lineHeight The height of each text line in pixels, or -1 for the height the font needs.
     *
     * @return  The text read, or an error message if the stream could
     *          not be read, in a <code>Component</code>.
     */
    public static FormWrappedTextPanel createInstance(final InputStream in, final Font font, final int lineHeight)
    {
        String   text;

        try
        {
            text = SwingUtils.readStream(in, 256, true);
        }
        catch (Throwable ex)
        {
            // Same fallback as the three-argument stream version, but the line height is kept.
            text = "***ERROR -- Could not read input: " + in+ "\n" + ex;
        }

        return (new FormWrappedTextPanel(text, font, lineHeight));
    }

}
