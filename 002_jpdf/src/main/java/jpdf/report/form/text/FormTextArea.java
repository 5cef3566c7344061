package jpdf.report.form.text;

import java.awt.Color;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.File;

import javax.swing.JTextArea;
import javax.swing.border.Border;
import javax.swing.text.BadLocationException;

import jpdf.manage.PrintManager;
import jpdf.printer.TextAreaPrinter;
import jpdf.printer.swing.DoNotPrintConfigure;

import priritec.gui.laf.SwingUtils;

/**
 * Non-opaque, word-wrapped text area for forms that can be split at a pixel height, so overflow
 * text can be moved elsewhere.
 */
public class FormTextArea
    extends JTextArea
    implements DoNotPrintConfigure
{
//  Setup ---------------------------------------------------------------------

    /**
     * Create a text area with no border and black text.
     *
     * @param text The text to display and print.
     * @param f    The font to use.
     */
    public FormTextArea(final String text, final Font f)
    {
        this(text, f, null, Color.BLACK);
    }

    /**
     * Create a text area with black text.
     *
     * @param text   The text to display and print.
     * @param f      The font to use.
     * @param border The border to use.
     */
    public FormTextArea(final String text, final Font f, final Border border)
    {
        this(text, f, border, Color.BLACK);
    }

    /**
     * Create a text area.
     *
     * @param text   The text to display and print.
     * @param f      The font to use.
     * @param border The border to use.
     * @param color  The text color to use.
     */
    public FormTextArea(final String text, final Font f, final Border border, final Color color)
    {
        super(text);

        // With line wrap on, rows depend on the width, so the row found at a given height changes
        // when the width changes.
        this.setWrapStyleWord(true);
        this.setLineWrap(true);

        this.setFont(f);
        this.setForeground(color);
        this.setBorder(border);
        // Non-opaque so the form background shows through.
        this.setOpaque(false);

        // Runs after font, color and border are set.
        TextAreaPrinter.configureForPrinting(this);
    }

//  Access --------------------------------------------------------------------

    /**
     * Cuts this text area's text at the row found at <code>height</code>
     * pixels.
     *
     * <p> This method removes any text from that row on
     * from this text area and it returns the removed text.
     *
     * @param height The pixel height at which to break the text.
     * @return The text that comes after <code>height</code> that was
     * removed, or a <code>null</code> if this text area
     * did not extend beyond <code>height</code> pixels.
     */
    public String breakAtHeightAbove(final int height)
    {
        final int contentHeight = this.getLastCharBottom();
        String    remainder     = null;

        // An empty document gives a bottom of 0, so any non-negative height returns null.
        if (height < contentHeight)
        {
            // Probing one pixel inside the left inset lands on the first character of the row at
            // that height. That whole row moves to the remainder.
            final int mDot = this.getInsets().left+1;   // Just inside the left inset
            final int vDot = height;
            final Point startOfNextLiteral = new Point(mDot, vDot);

            remainder = this.cutTextAt(startOfNextLiteral);
        }

        return (remainder);
    }

    /**
     * Cuts this text area's text at the row one row height below
     * <code>height</code> pixels.
     *
     * <p> This method removes any text from that row on
     * from this text area and it returns the removed text.
     *
     * @param height The pixel height below which to break the text.
     * @return The text that was removed, or a <code>null</code> if this text area
     * did not extend beyond <code>height</code> pixels.
     */
    public String breakAtHeightBelow(final int height)
    {
        final int contentHeight = this.getLastCharBottom();
        String    remainder     = null;

        if (height < contentHeight)
        {
            final int rowHeight      = this.getRowHeight();
            final int mDot           = this.getInsets().left+1;   // Just inside the left inset
            // One row lower, so the row containing height stays here and only the rows after it
            // are cut.
            final int vDot           = height + rowHeight;
            final Point startOfNextLiteral = new Point(mDot, vDot);

            remainder = this.cutTextAt(startOfNextLiteral);
        }

        return (remainder);
    }

//  Service Methods -----------------------------------------------------------

    /**
     * Creates an instance of this class from the specified file using the
     * specified font.
     *
     * @param   file A File containing the text.
     * @param   font The font to print with (and display).
     * @return  The text area holding the text of the file, or an error
     *          message if the file could not be read.
     */
    public static FormTextArea createInstance(final File file, final Font font)
    {
        String  text;

        try
        {
            text = SwingUtils.readFileText(file);
        }
        catch (Throwable ex)
        {
            // Any Throwable, Errors included, gives an area showing the message, so the caller
            // always gets a component and never null.
            text = "***ERROR -- Could not read file: " + file + "\n" + ex;
        }

        return (new FormTextArea(text, font));
    }

//  Public Methods ------------------------------------------------------------

    /**
     * Get the position in pixels of the bottom edge of the last character in
     * this text area.
     *
     * @return The pixel value, 0 at the top.
     *         Returns 0 if the document is empty.
     */
    public int getLastCharBottom()
    {
        final int lastCharIndex;
        int       bottomPPI;

        if ((lastCharIndex = this.getDocument().getLength()-1) < 0)
        {
            bottomPPI = 0;
        }
        else
        {
            final Rectangle lastCharR;

            if ((lastCharR = this.getCharBounds(lastCharIndex)) != null)
            {   // For the last character in the component (document),
                // get the y position of the bottom edge of that character.
                bottomPPI = (lastCharR.y + lastCharR.height)-1;
            }
            else
            {   // No bounds for the last character: use the component height.
                // Used when modelToView gives no rectangle for the last character.
                bottomPPI = this.getHeight();
            }
        }

        return (bottomPPI);
    }

    /**
     * {@inheritDoc}
     *
     */
    public int sizeToWidth(final int columnWidth)
    {
        // Scale 1.0f: sized at the component's own size.
        return (TextAreaPrinter.sizeComponentToWidth(this, this.getInsets(), columnWidth, 1.0f));
    }

//  Non-Public Methods --------------------------------------------------------

    /**
     * Removes text from and after <code>start</code> in the document of
     * this.
     *
     * @param start The view position at which to start cutting the text.
     * @return The text from <code>start</code> to end
     *         of the document;
     *         <code>null</code> if <code>start</code> is at, or
     *         after the end of the document.
     */
    private String cutTextAt(final Point start)
    {
        String     remainder = null;
        final int  docLength = this.getDocument().getLength();
        final int  offset    = this.viewToModel(start);

        // Only an offset before the last character cuts. An offset at the last character or past
        // the end leaves the text unchanged and returns null.
        if (offset < docLength-1)
        {
            try
            {
                // Example: length 10, offset 4 moves characters 4 to 9 into the remainder and
                // keeps 0 to 3.
                remainder = this.getText(offset, docLength-offset);
                // setText replaces the whole document, so wrapping and row positions are
                // recomputed.
                this.setText(this.getText(0, offset));  // Keep only the text before the cut
            }
            catch (BadLocationException ex)
            {
                // If the first getText fails, nothing is removed and null is returned.
                PrintManager.handleException(ex);
            }
        }

        return (remainder);
    }

    /**
     * Get the bounding box for a character in this text area.
     *
     * @param  pos The position of the character in the text area.
     * @return The bounding box for this character; <code>null</code>
     *         on any error.
     */
    private Rectangle getCharBounds(final int pos)
    {
        Rectangle pBounds = null;

        try
        {
            // A failure is reported and gives null, which getLastCharBottom treats as "use the
            // component height".
            pBounds = this.modelToView(pos);
        }
        catch (BadLocationException ex)
        {
            PrintManager.handleException(ex);
        }

        return (pBounds);
    }

}
