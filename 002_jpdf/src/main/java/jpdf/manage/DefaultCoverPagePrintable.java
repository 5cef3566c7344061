package jpdf.manage;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.net.InetAddress;
import java.util.Date;

import javax.print.PrintService;
import javax.print.attribute.AttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.RequestingUserName;

import jpdf.attribute.AlignmentFactorHorizontal;
import jpdf.attribute.AlignmentFactorVertical;
import jpdf.attribute.PageFrame;
import jpdf.printable.AbstractPageContentPrintable;
import jpdf.utility.AttributeSetFactory;
import jpdf.utility.PrintUtility;
import jpdf.wrap.printable.AbstractPrintableWrapper;
import jpdf.wrap.printable.PageUpPrintableWrapper;
import priritec.gui.constants.Fonts;

/**
 * Cover page printable class that prints a page listing the job title,
 * print service name, user name, workstation, date, time, and optionally
 * the page count of a print job.  The labels are localized and fall back to
 * English defaults.
 * <p>
 * Note, if the <code>PrintRequestAttributeSet</code> does not include the
 * <code>RequestingUserName</code> value, then the system property value
 * "user.name" is used instead.
 * </p>
 * @see jpdf.attribute.AlignmentFactorVertical
 * @see jpdf.attribute.AlignmentFactorHorizontal
 * @see jpdf.attribute.PageFrame
 */
public class DefaultCoverPagePrintable extends AbstractPageContentPrintable
{

    /**
     * Builder of cover page printables of this class.
     */
    public static class Factory implements CoverPagePrintableFactory
    {
        /**
         * Returns an initialized cover page printable to be printed by the job
         * thread.
         * @param title the title of the print job
         * @param source the source object that is to be printed
         * @param jobAttributes the print job request attribute set from the
         * print job
         * @param selectedPrintService the print service chosen for the current
         * print job
         * @return a cover page printable for the print job
         */
        public Printable buildCoverPagePrintable(String title, Object source,
            PrintRequestAttributeSet jobAttributes,
            PrintService selectedPrintService)
        {
            // Without a RequestingUserName attribute, the system user name is shown, or "???" if
            // that property is not set.
            String userStr;
            RequestingUserName rur = (RequestingUserName)jobAttributes.get(
                RequestingUserName.class);

            if (rur != null)
                userStr = rur.getValue();
            else
                userStr = System.getProperty("user.name", "???");

            // A negative count leaves the Pages row off the cover page.
            int pageCount = computePageCount(source, jobAttributes);

            return(new DefaultCoverPagePrintable(title,
                selectedPrintService.getName(), userStr, defaultAttributes,
                pageCount));
        }

    }


    /**
     * Host name of the local workstation displayed on the cover page, or
     * <code>null</code> if it could not be determined.
     */
    public static final String WORKSTATION_NAME;

    /**
     * Default attributes used by the factory for the cover page.
     */
    private static final AttributeSet defaultAttributes;

    /**
     * Border stroke used for the border around the cover page printable.
     */
    private static final BasicStroke borderStroke = new BasicStroke(4.0f);
    /**
     * Large font used for the cover page printable title text.
     */
    private static final Font largeFont =
        Fonts.systemBoldLargeFont.deriveFont(32.0f);

    /**
     * Smaller font used for the title text of longer length (titles with
     * more then 25 characters).
     */
    private static final Font smallFont =
        Fonts.systemBoldLargeFont.deriveFont(24.0f);

    /**
     * Keys for each label used on the cover page of the printable.
     */
    private static final String[] labelKeys = {
        "printService",
        "label.username",
        "workstation",
        "date",
        "time",
        "pages"
    };

    /**
     * Hard-coded default labels.
     */
    private static final String[] defaultLabels = {
        "Printer:",
        "User Name:",
        "Workstation:",
        "Date:",
        "Time:",
        "Pages:" };


    /**
     * Runs once per class load. Failures of the host lookup are caught as Throwable, so the host
     * name never stops the class from loading.
     */
    static
    {

        // Places the content a quarter of the way down the page, centered horizontally, inside a
        // page frame.
        AttributeSet aset = AttributeSetFactory.buildNew(false, null, 0.3f);

        aset.add(new AlignmentFactorVertical(0.25f));
        aset.add(new AlignmentFactorHorizontal(0.5f));
        aset.add(PageFrame.TRUE);

        defaultAttributes = aset;

        // now preinitialize the workstation name
        String wsn;

        try
        {
            wsn = InetAddress.getLocalHost().getHostName();
        }
        catch (Throwable t)
        {
            // A null name leaves the Workstation row off every cover page.
            wsn = null;
        }

        WORKSTATION_NAME = wsn;
    }


    /**
     * This printable instance's private cache for label/values.  Each index
     * corresponds to the index value of the target keys and labels.
     */
    private final String[] values = new String[labelKeys.length];

    /**
     * Title for the print job (printed in large font letters).
     */
    private final String title;

    /**
     * Font used to display the title of the print job (depends on the
     * length of the title).
     */
    private final Font titleFont;


    /**
     * Creates a new cover page contents from the specified data values using
     * the specified non-null attributes.
     * @param title title of the print job action
     * @param printerName name of the print service which has been selected
     * to perform the print job
     * @param userName user name of the local user requesting printing
     * @param coverPageAttributes specific cover page attributes used
     * to control the decoration of the cover page
     * @param pages number of pages in the print job (not including the
     * cover page) or a negative value if the page row is to be omitted
     */
    public DefaultCoverPagePrintable(String title, String printerName,
        String userName, AttributeSet coverPageAttributes, int pages)
    {
        super("Print Job Cover Page", coverPageAttributes);

        Date date = new Date();

        this.title = title;
        // Titles longer than 25 characters use the 24-point font instead of the 32-point one.
        // title must be non-null.
        titleFont = (this.title.length() > 25) ? smallFont : largeFont;

        // Indices follow labelKeys and defaultLabels, so the three arrays must keep the same
        // length and order. A null value hides its row.
        values[0] = printerName;
        values[1] = userName;
        values[2] = WORKSTATION_NAME;
        values[3] = ResourceAdministrator.getDateFormat().format(date);
        values[4] = ResourceAdministrator.getTimeFormat().format(date);

        // A negative page count leaves values[5] null, which hides the Pages row; zero is shown.
        if (pages >= 0)
            values[5] = Integer.toString(pages);

    }


    /**
     * Utility to compute the number of pages for the specified print job
     * object.  If the source is wrapped in a
     * <code>PageUpPrintableWrapper</code>, this is taken into account when
     * computing the printed page count.
     * @param source the print job object whose page count is computed
     * @param jobAttributes specific print attributes for the specified print
     * job
     * @return the number of pages for the job or -1 if this method could
     * not determine the page count
     */
    public static int computePageCount(Object source,
        PrintRequestAttributeSet jobAttributes)
    {
        int totalPages = 0;
        int pages = -1;
        int count = -1;

        // Only Printable and Pageable sources are counted; any other source returns -1.
        if (source instanceof Printable)
        {
            pages = PrintUtility.computePrintablePageCount((Printable)source);
        }
        else if (source instanceof Pageable)
        {
            pages = ((Pageable)source).getNumberOfPages();

            // UNKNOWN_NUMBER_OF_PAGES is mapped to -1, this method's own value for an unknown
            // count.
            if (pages == Pageable.UNKNOWN_NUMBER_OF_PAGES)
                pages = -1;
        }

        if (pages > 0)
        {
            Object wrapperTarget = source;
            boolean isIfPageUp;

            // Walks the wrapper chain until a non-wrapper or the first PageUpPrintableWrapper.
            // Page-up wrapping at any depth therefore affects the count.
            while (true)
            {
                if (!(wrapperTarget instanceof AbstractPrintableWrapper))
                {
                    isIfPageUp = false;
                    break;
                }

                if (wrapperTarget instanceof PageUpPrintableWrapper)
                {
                    isIfPageUp = true;
                    break;
                }

                wrapperTarget = ((AbstractPrintableWrapper)wrapperTarget)
                    .getTargetPrintable();
            }

            // Converts the raw page count into printed pages, using the job attributes and whether
            // page-up applies.
            count = PrintUtility.computePrintPageCount(jobAttributes,
                pages, isIfPageUp);
        }
        else if (pages == 0)
        {
            // An empty source returns 0 without the attribute conversion.
            count = 0;
        }

        return(count);
    }





    /**
     * Paints the cover page contents (title, label rows and a rounded
     * border) to the specified graphics object according to the specified
     * page format and decoration attributes.
     * @param g2D graphics object used to receive the drawing operations
     * @param pageFormat page format of the page being printed
     * @param subPageIndex the page index being painted
     * @param coverPageAttributes attributes that dictate how the cover page
     * content is aligned and decorated
     * @param decorationScale scale used when aligning the content
     * @see java.awt.Graphics2D
     * @see java.awt.print.PageFormat
     */
    protected void paintPageContents(Graphics2D g2D, PageFormat pageFormat,
        int subPageIndex, AttributeSet coverPageAttributes,
        float decorationScale)
    {
        // label preinitializations and compute +
        String[] labels = localizedLabels();
        String title = this.title;
        Point startPoint = new Point();

        g2D.setFont(titleFont);

        FontMetrics fm = g2D.getFontMetrics();
        int ascent = fm.getAscent();
        int descent = fm.getDescent();
        int titleWidth = fm.stringWidth(title);
        String[] assignedLabels = appendValues(labels);
        // Rows are measured in the font drawLabels uses, not the title font. If every row is
        // hidden, the width is -1, so lt becomes 19.
        int lt = maxRowExtent(g2D, labels, assignedLabels);
        lt += 2*10;                     // 10 px offset for left or right

        int rt, nonNullCount;
        nonNullCount = countNonNull(assignedLabels);

        // max w/o offset (shown below) less offset
        rt = ((int)pageFormat.getImageableWidth()) - 2*10;

        int w = titleWidth + 2*10;
        int h = ascent + descent;

        // Example: ascent 30, descent 8 and 6 visible rows give 38 + 120 + 20 = 178 px of height.
        h += nonNullCount * 20;    // 20 px per label row
        h += 2*10;                 // 10 px for inner offset on top or bottom

        // minimum box width of 360 px
        if (w < 360)
            w = 360;
        // Clamping order: at least 360, at most the imageable width less 20, then widened for the
        // widest row but never past that limit. Example: an imageable width of 468 gives rt 448. A
        // 200 px title is then widened to 360, and a 500 px row is capped at 448.
        if (w > rt)
            w = rt;

        if (lt > w)
        {
            w = lt;

            if (lt > rt)
                w = rt;
        }

        Point origin = computeAlignedContentStartPoint(g2D, w, h,
            coverPageAttributes, decorationScale);

        // is the width of the title larger than the page allowance, truncate
        if (w > titleWidth)
        {
            // Example: with w 360 and a 200 px title, the title starts 80 px in from the box edge.
            startPoint.x = origin.x + (w - titleWidth) / 2;
        }
        else
        {
            startPoint.x = origin.x + 10;
            // A title at least as wide as the box is left-aligned at the 10 px offset and cut to
            // fit inside the 10 px margins on both sides.
            title = truncate(title, fm, w - 2*10);
        }

        startPoint.y = origin.y + ascent;
        g2D.setColor(Color.blue);
        g2D.drawString(title, startPoint.x, startPoint.y);

        // now draw the rest of the cover page elements
        g2D.setColor(Color.black);
        startPoint.x = origin.x + 10;
        // The divider sits at the bottom of the title's descent; label rows start 20 px below it.
        startPoint.y += descent;
        g2D.drawLine(origin.x, startPoint.y, origin.x + w, startPoint.y);

        drawLabels(g2D, startPoint, labels, assignedLabels);

        // draw page border
        g2D.setStroke(borderStroke);
        // The thick stroke is set only now, so the text and divider use the previous stroke. The
        // box has 8 px corner arcs.
        g2D.drawRoundRect(origin.x, origin.y, w, h, 8, 8);
    }


    /**
     * Appends the internal values to the specified labels and returns the
     * combined rows; rows without a value are <code>null</code>.
     * @param labels array of label text for the cover page
     * @return array of labels with appended text values
     */
    private String[] appendValues(String[] labels)
    {
        String[] apendLabels = new String[labels.length];

        // A row without a value stays null, and callers use that null to hide it.
        for (int x = 0;  x < labels.length;  x++)
            if (values[x] != null)
                apendLabels[x] = labels[x] + " " + values[x];

        return(apendLabels);
    }


    /**
     * Returns a localized version of the labels used for each row of
     * information.  A colon is appended to labels whose key does not start
     * with "label.".  If a label cannot be looked up, the hard-coded default
     * label is used.
     * @return string array of labels
     */
    private static String[] localizedLabels()
    {
        String[] labels = new String[labelKeys.length];

        for (int x = 0;  x < labels.length;  x++)
        {
            try
            {
                // Keys starting with "label." get no colon appended; all other keys do.
                if ( !labelKeys[x].startsWith("label.") )
                    labels[x] = ResourceAdministrator.
                                    getLocalizedString(labelKeys[x]) + ":";
                else
                    labels[x] = ResourceAdministrator.
                                    getLocalizedString(labelKeys[x]);
            }
            catch (Throwable t)
            {
                // The fallback is per entry, so one failed lookup does not affect the other
                // labels.
                labels[x] = defaultLabels[x];
            }

        }//for

        return(labels);
    }


    /**
     * Returns the max label string width in pixels for the specified array
     * of labels, ignoring <code>null</code> entries.
     * @param g2D the graphics2D display graphics object for font info
     * @param labels array of label strings
     * @return label max width in pixels or -1 if all labels are
     * <code>null</code>
     */
    private static int maxLabelWidth(Graphics2D g2D, String[] labels)
    {
        FontMetrics fm = g2D.getFontMetrics(Fonts.systemBoldLargeFont);
        int width = -1;
        int stringWidth = 0;

        // determine max name string length (in pixels)
        for (int x = 0;  x < labels.length;  x++)
        {
            if (labels[x] == null)
                continue;

            stringWidth = fm.stringWidth(labels[x]);

            if (stringWidth > width)
                width = stringWidth;
        }

        return(width);
    }


    /**
     * Returns the max drawn row width in pixels, including the right
     * alignment shift applied by <code>drawLabels</code>.
     * @return row max width in pixels or -1 if all rows are <code>null</code>
     */
    private static int maxRowExtent(Graphics2D g2D, String[] labels,
        String[] assignedLabels)
    {
        FontMetrics fm = g2D.getFontMetrics(Fonts.systemBoldLargeFont);
        int maxWidth = maxLabelWidth(g2D, labels);
        int extent = -1;

        for (int x = 0;  x < labels.length;  x++)
        {
            if (assignedLabels[x] == null)
                continue;

            int rowWidth = maxWidth - fm.stringWidth(labels[x])
                + fm.stringWidth(assignedLabels[x]);

            if (rowWidth > extent)
                extent = rowWidth;
        }

        return(extent);
    }


    /**
     * Counts the non-null labels.
     * @return count of all non-null labels
     */
    private static int countNonNull(String[] labels)
    {
        int count = 0;

        for (int x = 0;  x < labels.length;  x++)
            if (labels[x] != null)
                ++count;

        return(count);
    }


    /**
     * Draws the label rows into the cover page printable contents, right
     * aligning them on the label text.
     * @param labels localized label text
     * @param assignedLabels labels with appended values (<code>null</code>
     * rows are skipped)
     * @see #localizedLabels()
     */
    private static void drawLabels(Graphics2D g2D, Point startPoint,
        String[] labels, String[] assignedLabels)
    {
        int drawX;
        int[] stringWidth = new int[labels.length];
        int maxWidth = -1;
        int width = 0;


        g2D.setFont(Fonts.systemBoldLargeFont);

        FontMetrics fm = g2D.getFontMetrics();

        // compute width for each label
        for (int x = 0;  x < labels.length;  x++)
        {
            // Widths are taken over all labels, including hidden rows, so alignment does not
            // depend on which rows are present. Entries in labels are never null here.
            stringWidth[x] = width = fm.stringWidth(labels[x]);

            if (width > maxWidth)
                maxWidth = width;
        }

        // draw label on 20 point increments
        for (int x = 0;  x < labels.length;  x++)
        {
            if (assignedLabels[x] == null)
                continue;

            startPoint.y += 20;
            // Each row is shifted right by its gap to the widest label, so label ends line up and
            // values start at the same x.
            drawX = startPoint.x + ( maxWidth - stringWidth[x] );

            // OK, draw the right side justified label
            g2D.drawString(assignedLabels[x], drawX, startPoint.y);
        }

    }


    /**
     * Truncates the specified string value with "..." if its pixel width
     * exceeds the specified pixel width allowance.
     * @param text the text value to be truncated
     * @param fontMetrics current font metrics for the textual widths
     * @param textPixelWidthAllowance maximum pixel width of the string value
     * @return string with original value, or a truncated value
     */
    private static String truncate(String text, FontMetrics fontMetrics,
        int textPixelWidthAllowance)
    {

        int strPixelWidth = 0;
        String strValue = text;
        char[] ca = text.toCharArray();

        for (int x = 0;  x < ca.length;  x++)
        {
            // Widths are summed one character at a time. At the first character that exceeds the
            // allowance, the text is cut two characters earlier and "..." is appended; for
            // example, an overflow at index 10 keeps the first 8 characters.
            strPixelWidth += fontMetrics.charWidth(ca[x]);

            if (strPixelWidth > textPixelWidthAllowance)
            {
                // chop if too big, leaving room for the ellipsis
                strValue = text.substring(0, x - 2) + "...";
                break;
            }
        }

        return(strValue);
    }

}//class
