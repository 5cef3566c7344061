package jpdf.manage;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.Locale;

import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Element;

/**
 * Holds print parameter values and provides convenience methods
 * to replace markers with values. This class provides method {@link #equals equals}
 * and {@link #hashCode hashCode} to compare parameter sets.
 *
 */
public class PrintParameterHolder
{
    /**
     * Holder object for print parameter marker values.
     */
    static final class MarkerValues
    {
        /**
         * Every value is formatted here, once per replaceMarkers call, whether or not the text
         * holds its marker. So date must be set and pageGridWidth must be nonzero before any
         * non-empty text is processed.
         */
        private MarkerValues(PrintParameterHolder holder)
            {
            dateText = holder.dateFormat.format(holder.date);
            timeText = holder.timeFormat.format(holder.date);
            pageNoText = Integer.toString(holder.pageNo);
            scaleText = holder.scaleFormat.format(holder.scaleFactor);
            // A negative pageCount means the count is not known yet. It is shown as a placeholder,
            // while zero is shown as "0".
            if (holder.pageCount >= 0)
                {
                pageCountText = Integer.toString(holder.pageCount);
                }
            else
                {
                pageCountText = "???"; //$NON-NLS-1$
                }

            // Row and column come from pageNo and pageGridWidth. For example, page 7 on a grid 3
            // wide gives row 3, column 1.
            pageRowText = Integer.toString(holder.getPageRowNo());
            pageColText = Integer.toString(holder.getPageColNo());
            }
    
        private String dateText = null;
        private String timeText = null;
        private String pageNoText = null;
        private String scaleText = null;
        private String pageCountText = null;
        private String pageRowText = null;
        private String pageColText = null;
        }

    /**
     * Date used in certain formats.  Defaults to null.
     */
    public Date date = null;

    /**
     * Title of document.  Defaults to empty string.
     */
    public String title = ""; //$NON-NLS-1$

    /**
     * Logical paper page number.  Defaults to zero.
     */
    public int pageNo = 0;

    /**
     * Logical paper page count.  Defaults to zero.
     */
    public int pageCount = 0;

    /**
     * Logical paper page layout grid width.  Defaults to one.
     */
    public int pageGridWidth = 1;

    /**
     * Scale factor.  Defaults to one.
     */
    public float scaleFactor = 1.0f;

    /**
     * The format used to render the date.
     */
    private DateFormat dateFormat = ResourceAdministrator.getDateFormat();
    /**
     * The format used to render the time.
     */
    private DateFormat timeFormat = ResourceAdministrator.getTimeFormat();
    /**
     * The format used to render the scale,
     * derived from 
     * {@link #getScalePercentageFractionalDigits()}.
     * 
     */
    private NumberFormat scaleFormat;

    public static final String DATE_MARKER = "[-d-]"; //$NON-NLS-1$

    public static final String PAGE_COUNT_MARKER = "[-n-]"; //$NON-NLS-1$

    public static final String PAGE_NUMBER_MARKER = "[-p-]"; //$NON-NLS-1$

    public static final String PAGE_ROW_NUMBER_MARKER = "[-pr-]"; //$NON-NLS-1$

    public static final String PAGE_COL_NUMBER_MARKER = "[-pc-]"; //$NON-NLS-1$

    public static final String SCALE_MARKER = "[-s-]"; //$NON-NLS-1$

    public static final String TIME_MARKER = "[-t-]"; //$NON-NLS-1$

    public static final String TITLE_MARKER = "[-T-]"; //$NON-NLS-1$
    /**
     * Flag to suppress marker replacement when used as title.
     * 
     * @see #isToReplaceMarkers()
     * 
     */
    public static final String NO_REPLACE_FLAG = "[[No Replace]]"; //$NON-NLS-1$

    /**
     * Number of fractional digits used when printing scale percentages.
     * 
     * @see #setScalePercentageFractionalDigits(int)
     */
    private static int scalePercentageDigits = 0;

    /**
     * Create this object.  
     *
     */
    public PrintParameterHolder()
        {
        // The percent format multiplies by 100. With 0 digits, a scaleFactor of 0.755 prints as
        // about "76%", depending on locale. The static digit count is read only here, so changing
        // it later affects only holders created afterwards.
        NumberFormat scaleFormat = NumberFormat.getPercentInstance();
        int scalePercentFraction = PrintParameterHolder.getScalePercentageFractionalDigits();
        scaleFormat.setMinimumFractionDigits(scalePercentFraction);
        scaleFormat.setMaximumFractionDigits(scalePercentFraction);
        this.scaleFormat = scaleFormat;
        }
    
    /**
     * Copies the parameter values of this object into another one.
     * 
     * @param that Object receiving the values of this one.
     */
    public void copyParameterValues(PrintParameterHolder that)
        {
        // scaleFormat is not copied; the receiver keeps the one fixed when it was constructed.
        // date is shared by reference, so changing that Date object is seen by both holders.
        that.pageNo = this.pageNo;
        that.pageCount = this.pageCount;
        that.pageGridWidth =  this.pageGridWidth;
        that.scaleFactor =  this.scaleFactor;
        that.date = this.date;
        that.title = this.title;
        that.dateFormat = this.dateFormat;
        that.timeFormat = this.timeFormat;
        }

    /**
     * Note: Changes to {@link #equals} must be also made to {@link #hashCode}!
     */
    @Override
    public boolean equals(Object o)
        {
        // instanceof also rejects null. The fields compared here must stay the same set that
        // hashCode uses. scaleFormat is in neither.
        if ( ! (o instanceof PrintParameterHolder)) return false;
        PrintParameterHolder that = (PrintParameterHolder) o;
        if (that.pageNo != this.pageNo) return false;
        if (that.pageCount != this.pageCount) return false;
        if (that.pageGridWidth != this.pageGridWidth) return false;
        if (that.scaleFactor != this.scaleFactor) return false;
        if (that.date == null ? this.date != null : !that.date.equals(this.date)) return false;
        if (that.title == null ? this.title != null : !that.title.equals(this.title)) return false;
        if (that.dateFormat == null ? this.dateFormat != null : !that.dateFormat.equals(this.dateFormat)) return false;
        if (that.timeFormat == null ? this.timeFormat != null : !that.timeFormat.equals(this.timeFormat)) return false;
        return true;
        }
    
    /**
     * Note: Changes to {@link #hashCode} must be also made to {@link #equals}!
     * 
     * @return An int that can be used when hashing this object.
     */
    @Override
    public int hashCode()
        {
        // Holders that are equal have the same ints, the same scale value and the same
        // concatenated text, so they hash alike. Integer overflow in the sum only wraps. The '~'
        // separators keep the title text from running into the date text. A null field contributes
        // the text "null".
        return 
            ( 
              this.pageNo +
              this.pageCount +
              this.pageGridWidth +
              (int) (100f * scaleFactor) +
              ((this.title + '~' + this.date + '~' + this.dateFormat + '~' + this.timeFormat).hashCode())
            );
        }

    public DateFormat getDateFormat()
        {
        return this.dateFormat;
        }

    /**
     * Get Page Column Number.
     */
    public int getPageColNo()
        {
        // pageNo counts from 1, and the column cycles from 1 to pageGridWidth. For example, pages
        // 1, 2, 3, 4 on a grid 3 wide give columns 1, 2, 3, 1. A pageGridWidth of 0 throws
        // ArithmeticException.
        return (pageNo - 1) % pageGridWidth + 1;
        }

    /**
     * Get Page Row Number.
     */
    public int getPageRowNo()
        {
        // Java integer division truncates. Pages 1 to 3 on a grid 3 wide are row 1, and page 4
        // starts row 2.
        return (pageNo - 1) / pageGridWidth + 1;
        }

    /**
     * @return Static member value
     * 
     * @see #scalePercentageDigits
     * @see #setScalePercentageFractionalDigits(int)
     */
    public static int getScalePercentageFractionalDigits()
        {
        return PrintParameterHolder.scalePercentageDigits;
        }

    public DateFormat getTimeFormat()
        {
        return this.timeFormat;
        }

    /**
     * Always returns true unless {@link #title} is the
     * {@link #NO_REPLACE_FLAG} instance.
     */
    public boolean isToReplaceMarkers()
        {
        // This is a reference comparison. Only the NO_REPLACE_FLAG constant itself, or another
        // compile-time literal interned to it, suppresses replacement. Equal text built at run
        // time does not.
        if (this.title == PrintParameterHolder.NO_REPLACE_FLAG)
            {
            return false;
            }
        return true;
        }

    /**
     * Replace all occurrences of one String with another.
     */
    public static String replaceAll(String src, String target, String replace)
        {
        // target must not be empty, because begin advances by target's length. Scanning continues
        // in src after each match, so replaced text is never searched again. For example,
        // replacing "a" with "aa" in "aa" gives "aaaa".
        StringBuilder replaced = new StringBuilder();
        int begin = 0;
        int end = 0;
        while ((end = src.indexOf(target, begin)) >= 0)
            {
            replaced.append(src.substring(begin, end)).append(replace);
            begin = end + target.length();
            }
        replaced.append(src.substring(begin));
        return replaced.toString();
        }

    /**
     * Replace markers in given String with values held as fields of this object.
     */
    public String replaceMarkers(String str)
        {
        // Empty text returns before MarkerValues is built, so none of the formatting preconditions
        // apply.
        if (str.length() == 0)
            return str;
        
        final MarkerValues markerValues = new MarkerValues(this);

        String s;
        s = str;
        // Each marker is replaced in the result of the step before. A value inserted earlier is
        // therefore scanned for the markers that come later. For example, a title containing
        // "[-pr-]" gets the row number, but a title containing "[-d-]" keeps that text.
        s = replaceMarkerInString(s,PrintParameterHolder.DATE_MARKER,markerValues.dateText);
        s = replaceMarkerInString(s,PrintParameterHolder.TIME_MARKER,markerValues.timeText);
        s = replaceMarkerInString(s,PrintParameterHolder.PAGE_NUMBER_MARKER,markerValues.pageNoText);
        s = replaceMarkerInString(s,PrintParameterHolder.PAGE_COUNT_MARKER,markerValues.pageCountText);
        s = replaceMarkerInString(s,PrintParameterHolder.SCALE_MARKER,markerValues.scaleText);
        // If title is null and the marker is present, the text "null" is inserted.
        s = replaceMarkerInString(s,PrintParameterHolder.TITLE_MARKER,title);
        s = replaceMarkerInString(s,PrintParameterHolder.PAGE_ROW_NUMBER_MARKER, markerValues.pageRowText);
        s = replaceMarkerInString(s,PrintParameterHolder.PAGE_COL_NUMBER_MARKER, markerValues.pageColText);
        return s;
        }

    /**
     * Replace markers in given document with values held as fields of this object.
     * 
     * @param doc The document in which to replace markers.
     */
    public void replaceMarkers(AbstractDocument doc)
        {
        // An empty document returns before any value is formatted.
        if (doc.getLength() == 0)
            return;
        
        final MarkerValues markerValues = new MarkerValues(this);

        // Markers are replaced in the same order as in the String version, with the same effect on
        // values that contain later markers.
        replaceMarkerInDocument(doc,PrintParameterHolder.DATE_MARKER,markerValues.dateText);
        replaceMarkerInDocument(doc,PrintParameterHolder.TIME_MARKER,markerValues.timeText);
        replaceMarkerInDocument(doc,PrintParameterHolder.PAGE_NUMBER_MARKER,markerValues.pageNoText);
        replaceMarkerInDocument(doc,PrintParameterHolder.PAGE_COUNT_MARKER,markerValues.pageCountText);
        replaceMarkerInDocument(doc,PrintParameterHolder.SCALE_MARKER,markerValues.scaleText);
        replaceMarkerInDocument(doc,PrintParameterHolder.TITLE_MARKER,title);
        replaceMarkerInDocument(doc,PrintParameterHolder.PAGE_ROW_NUMBER_MARKER,markerValues.pageRowText);
        replaceMarkerInDocument(doc,PrintParameterHolder.PAGE_COL_NUMBER_MARKER,markerValues.pageColText);
        }

    /**
     * Replace markers in given {@link DefaultStyledDocument} with values held as fields of this object,
     * keeping the character attributes found at each marker.
     * 
     * @see DefaultStyledDocument
     */
    public void replaceMarkers(DefaultStyledDocument doc)
        {
        // An empty document returns before any value is formatted.
        if (doc.getLength() == 0)
            return;
        
        final MarkerValues markerValues = new MarkerValues(this);

        // Markers are replaced in the same order as in the String version. Each replacement takes
        // the attributes of the text at its own marker.
        replaceMarkerInDocumentStyled(doc,PrintParameterHolder.DATE_MARKER,markerValues.dateText);
        replaceMarkerInDocumentStyled(doc,PrintParameterHolder.TIME_MARKER,markerValues.timeText);
        replaceMarkerInDocumentStyled(doc,PrintParameterHolder.PAGE_NUMBER_MARKER,markerValues.pageNoText);
        replaceMarkerInDocumentStyled(doc,PrintParameterHolder.PAGE_COUNT_MARKER,markerValues.pageCountText);
        replaceMarkerInDocumentStyled(doc,PrintParameterHolder.SCALE_MARKER,markerValues.scaleText);
        replaceMarkerInDocumentStyled(doc,PrintParameterHolder.TITLE_MARKER,title);
        replaceMarkerInDocumentStyled(doc,PrintParameterHolder.PAGE_ROW_NUMBER_MARKER,markerValues.pageRowText);
        replaceMarkerInDocumentStyled(doc,PrintParameterHolder.PAGE_COL_NUMBER_MARKER,markerValues.pageColText);
        }

    /**
     * @param style java.text.DateFormat style
     */
    public void setDateStyle(int style)
        {
        // The style is a DateFormat constant such as DateFormat.SHORT. The JVM default locale at
        // call time is used, not the print locale. The new format takes part in equals and
        // hashCode.
        this.dateFormat = DateFormat.getDateInstance(style, Locale.getDefault());
        }

    /**
     * Set static member value
     * @see #scalePercentageDigits
     * @see #getScalePercentageFractionalDigits()
     */
    public static void setScalePercentageFractionalDigits(int scalePercentageDigits)
        {
        PrintParameterHolder.scalePercentageDigits = scalePercentageDigits;
        }

    public void setTimeStyle(int style)
        {
        // The style is a DateFormat constant. The JVM default locale at call time is used.
        this.timeFormat = DateFormat.getTimeInstance(style, Locale.getDefault());
        }

    @Override
    public String toString()
        {
        return 
                getClass().getName() + 
                " -- Date: " + date + 
                ", Title: " + title + 
                ", Page No.: " + pageNo + 
                ", Page Count: " + pageCount + 
                ", Page Grid Width: " + pageGridWidth + 
                ", Scale Factor: " + scaleFactor;
        }

    // === Implementation ==========================================================

    /**
     * Replace a substring with another in a document, without attributes.
     * @param doc A document 
     * @param markerCode Old string to be replaced if found
     * @param markerValue New string to replace old
     */
    protected void replaceMarkerInDocument(
        AbstractDocument doc,
        String markerCode,
        String markerValue)
        {
        // Each pass searches again from the given offset, because every replace changes the
        // document's length and shifts later positions.
        final int markerLen = markerCode.length();

        for (int offset = 0; offset < doc.getLength(); )
            {
            int markerIndex = PrintParameterHolder.indexOfMarker(doc, markerCode, offset);
            if (markerIndex < 0)
                break;
            int advance = markerLen;
            try
                {
                // Null attributes give the inserted text no attributes of its own.
                doc.replace(markerIndex, markerLen, markerValue, null);
                advance = markerValue == null ? 0 : markerValue.length();
                }
            catch (BadLocationException e)
                {
                // A failed replacement is reported, and the search still moves past that marker.
                PrintManager.handleException(e, false, false);
                }
            offset = markerIndex + advance;
            }
        }

    /**
     * Replace a substring with another in a styled document.  
     * This differs from a replaceMarkerInString in that styles are preserved.
     * @param doc A styled document 
     * @param markerCode Old string to be replaced if found
     * @param markerValue New string to replace old
     * 
     * @see javax.swing.text.DefaultStyledDocument
     */
    protected void replaceMarkerInDocumentStyled(
        DefaultStyledDocument doc,
        String markerCode,
        String markerValue)
        {
        final int markerLen = markerCode.length();

        AttributeSet attr = null;

        for (int offset = 0; offset < doc.getLength(); )
            {
            int markerIndex = PrintParameterHolder.indexOfMarker(doc, markerCode, offset);
            if (markerIndex < 0)
                break;
            int advance = markerLen;
            try
                {
                // The character element at the marker's first character supplies the style, so the
                // value takes the style of the marker's opening "[".
                Element el = doc.getCharacterElement(markerIndex);
                attr = el.getAttributes();
                doc.replace(markerIndex, markerLen, markerValue, attr);
                advance = markerValue == null ? 0 : markerValue.length();
                }
            catch (BadLocationException e)
                {
                PrintManager.handleException(e, false, false);
                }
            offset = markerIndex + advance;
            }
        }

    protected String replaceMarkerInString(String s, String markerCode, String markerValue)
        {
        return PrintParameterHolder.replaceAll(s, markerCode, markerValue);
        }

    /**
     * Find the beginning of a substring in a document at or after the given offset.
     * 
     * @return The document position of the marker, or a negative value if not found.
     */
    private static int indexOfMarker(AbstractDocument doc, String markerCode, int offset)
        {
        int docLen = doc.getLength();
        // Any negative value means not found. This is also returned when offset is at or past the
        // end, or when reading the text fails.
        int markerIndex = -99;
        if (offset < docLen)
            {
            try
                {
                // The text from offset to the end is read on every call, so each search costs time
                // in proportion to the remaining length.
                String text = doc.getText(offset, docLen - offset);
                markerIndex = text.indexOf(markerCode);
                if (markerIndex >= 0)
                    {
                    // Adjust for the start position as the text was taken from offset on
                    markerIndex += offset;
                    }
                }
            catch (BadLocationException e)
                {
                PrintManager.handleException(e, false, false);
                }
            }
        return markerIndex;
        }
    }
