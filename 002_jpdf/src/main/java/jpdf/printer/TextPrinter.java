package jpdf.printer;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;

import javax.print.attribute.AttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.text.JTextComponent;

import jpdf.attribute.ContentFont;
import jpdf.attribute.ForegroundColor;
import jpdf.manage.PrintManager;
import jpdf.printable.FullyNavigableAttributeSetPrintable;
import jpdf.printer.observer.PrinterEventType;
import jpdf.utility.AttributeSetFactory;
import jpdf.utility.PageDecorationUtility;
import jpdf.utility.PrintUtility;

import priritec.gui.constants.Fonts;
import priritec.gui.laf.SwingUtils;
import priritec.system.image.StringUtility;

/**
 * Implementation of {@link jpdf.printable.FullyNavigableAttributeSetPrintable} that can print
 * a text file or a {@link String} (multi-line).
 * </p>
 */
public class TextPrinter
    extends AbstractPrinter
    implements FullyNavigableAttributeSetPrintable {

    //
    // PRIVATE INSTANCE MEMBERS
    //

    private final String[] lines;
    /**
     * Holds -1 until computePageCount runs; print uses that sentinel to count pages lazily on the
     * first call.
     */
    private int pageCount;
    private int printedPageIndex;
    private final Font defaultFont;
    /**
     * One Integer per page: the index into lines of that page's first line. Rebuilt in full by
     * each computePageCount call.
     */
    private final ArrayList pageStartLines;

    //
    // PUBLIC CONSTRUCTORS
    //

    /**
     * Constructor.
     * </p>
     * @param content_ The text to print; it is split into lines.
     * @param xxxResolveValue_ Passed on to the {@link AbstractPrinter} constructor.
     */
    public TextPrinter(String content_, String xxxResolveValue_) {
        this(StringUtility.splitLinesReplacingTabs(content_, "  "), null, xxxResolveValue_);
    }

    /**
     * Constructor.
     * </p>
     * @param content_ The text to print; it is split into lines.
     * @param defaultFont_ The default font which is used if a specific font is not set
     * in the {@link PrintRequestAttributeSet}.  See {@link #getDefaultFont}.
     * @param xxxResolveValue__ Passed on to the {@link AbstractPrinter} constructor.
     */
    public TextPrinter(String content_, Font defaultFont_, String xxxResolveValue__) {
        this(StringUtility.splitLinesReplacingTabs(content_, "  "), defaultFont_, xxxResolveValue__);
    }

    /**
     * Constructor.
     * </p>
     * @param content_ The lines to print.
     * @param defaultFont_ The default font which is used if a specific font is not set
     * in the {@link PrintRequestAttributeSet}.  See {@link #getDefaultFont}.
     * @param xxxResolveValue__ Passed on to the {@link AbstractPrinter} constructor.
     */
    public TextPrinter(String[] content_, Font defaultFont_, String xxxResolveValue__) {
        super(xxxResolveValue__);
        // Initial capacity guesses about 50 lines per page, with a floor of 5. For example, 400
        // lines gives 8 and 100 lines gives 5.
        int size = (content_.length / 50);
        if (size < 5) size = 5;
        pageStartLines = new ArrayList(size);
        pageCount = printedPageIndex = -1;
        lines = content_;
        // Falls back to an 11-point fixed-width font, so defaultFont is never null.
        if (defaultFont_ == null) defaultFont_ = new Font("courier", Font.PLAIN, 11);  // default to fixed-width
        defaultFont = defaultFont_;
        // allow some padding
        setMinimumOffsets(1, 2, 2, 0);
    }

    //
    // PUBLIC STATIC METHODS
    //

    public static TextPrinter createFileTextPrinter(String file_) {
        // The file path is also used as the resolve value.
        return createFileTextPrinter(file_, file_);
    }

    public static TextPrinter createFileTextPrinter(String file_, String xxxResolveValue_) {
        TextPrinter result = null;
        String[] content = null;
        try {
            content = SwingUtils.readLines(new FileReader(file_));
        } catch (Exception e) {
            PrintManager.handleException(e);
        }
        // Returns null when reading fails; the exception goes to PrintManager instead of the
        // caller.
        if (content != null)
            result = new TextPrinter(content, Fonts.monospacedFont.deriveFont(10F), xxxResolveValue_);
        return result;
    }


    public static TextPrinter createFileTextPrinter(URL file_, String xxxResolveValue_) {
        TextPrinter result = null;
        String[] content = null;
        try {
            content = SwingUtils.readLines(new InputStreamReader(file_.openStream()));
        } catch (Exception e) {
            PrintManager.handleException(e);
        }
        if (content != null)
            result = new TextPrinter(content, Fonts.monospacedFont.deriveFont(10F), xxxResolveValue_);
        return result;
    }

    public static void printComponentText(JTextComponent comp_, String xxxResolveValue_) {
        printComponentText(comp_, xxxResolveValue_, 1.0F);
    }

    public static void printComponentText(JTextComponent comp_, String xxxResolveValue_, float fontScale_) {
        float printAreaWidthScale = 0.0F;
        Font font = comp_.getFont();
        PrintRequestAttributeSet pras = null;
        pras = AttributeSetFactory.buildFromDefaultAttributeSet(true);
        // The size is scaled only for a non-unit factor. For example, 12 points at 1.5 derives an
        // 18-point font.
        if (fontScale_ != 1.0F)
            font = font.deriveFont(fontScale_ * font.getSize());
        TextPrinter printer = new TextPrinter(comp_.getText(), font, xxxResolveValue_);
        PrintManager.printPrintable(printer, pras);
    }

    public static void printFileText(String file_) {
        String xxxResolveValue_ = null;
        TextPrinter textPrinter = createFileTextPrinter(file_);
        if (textPrinter != null) {
            float printAreaWidthScale = 0F;
            float printAreaHeightScale = 0F;
            float leftMarginPct_ = 0F;
            float rightMarginPct_ = 0F;
            printAreaWidthScale = 0.5F;
            printAreaHeightScale = 0.5F;
            leftMarginPct_ = rightMarginPct_ = 0.3F;
            PrintRequestAttributeSet pras = AttributeSetFactory.buildFromDefaultAttributeSet(true);
            PrintUtility.updateAttributeSet(
                true, printAreaWidthScale, printAreaHeightScale, leftMarginPct_, rightMarginPct_, pras, false);
            PrintManager.printPrintable(textPrinter, pras);
        }
    }

    //
    // PAGE COUNT COMPUTATION
    //

    public int computePageCount(PageFormat pageFormat_) {
        PrintRequestAttributeSet pras = getAttributeSet();
        pageStartLines.clear();
        pageCount = 0;

        // if no lines, bail...
        if (lines == null || lines.length == 0) return pageCount;

        // if didn't return above, count pages...
        int line = 0;
        int pageLinesCount;
        int lineHeight = computeClampedLineHeight(pras);
        int availableHeight = 0;
        // The number is advanced before each page's height is measured, because the decoration
        // layout is computed per page number.
        PRINT_PARAM_HOLDER.pageNo = getDisplayPageNumberOffset();
        while (line < lines.length) {
            PRINT_PARAM_HOLDER.pageNo += 1;
            availableHeight = PageDecorationUtility.computeAvailablePageHeight(
                pageFormat_, pras, DECORATION_OPTIONS, PRINT_PARAM_HOLDER);
            // Two units of padding are taken off each page. For example, 702 available at a line
            // height of 12 gives 700 / 12 = 58 lines.
            availableHeight -= 2;  // allow some padding
            pageLinesCount = availableHeight / lineHeight;
            // At least one line per page, so the loop always advances even when a line is taller
            // than the page.
            if (pageLinesCount <= 0) pageLinesCount = 1;
            pageStartLines.add(Integer.valueOf(line));
            line += pageLinesCount;
            pageCount++;
        }

        return pageCount;
    }

    //
    // PUBLIC ACCESSOR METHODS
    //

    /**
     * Retrieves the default {@link Font} specified at construction.
     * </p>
     * @return The default {@link Font} specified at construction.
     * Never null.
     */
    public final Font getDefaultFont() {
        return defaultFont;
    }

    //
    // INTERFACE {@link jpdf.printable.FullyNavigableAttributeSetPrintable} METHODS
    //

    @Override
    public int getPageCount() {
        return pageCount;
    }

    public int getPrintedPageIndex() {
        return printedPageIndex;
    }

    public int print(Graphics graphics_, PageFormat pageFormat_, int pageIndex_) {
        Graphics2D g = (Graphics2D)graphics_;
        if (PrintManager.isPrintJobCancelled())
            return Printable.NO_SUCH_PAGE;

        broadcastEventToObservers(PrinterEventType.START_PAGE_PRINT, g, pageFormat_, pageIndex_, 1.0F);
        int totalPageCount = getPageCount();
        // computePageCount rebuilds pageStartLines, so it runs only while the count is still
        // unknown.
        if (totalPageCount == -1 /* not counted */)
            totalPageCount = computePageCount(pageFormat_);
        // With no lines the count is 0, so even page 0 reports NO_SUCH_PAGE.
        if (pageIndex_ >= totalPageCount)
            return Printable.NO_SUCH_PAGE;
        printPageDecorations(g, pageFormat_, pageIndex_, totalPageCount, 1.0F);
        broadcastEventToObservers(PrinterEventType.START_PAGE_CONTENT_PRINT, g, pageFormat_, pageIndex_, 1.0F);

        TextPrinter result = this;
        PrintRequestAttributeSet pras = getAttributeSet();
        Rectangle clippedRegion = g.getClipBounds();
        int lineHeight = computeClampedLineHeight(pras);
        // place origin
        g.translate(clippedRegion.x, clippedRegion.y);
        Font f = ContentFont.getFont(pras, defaultFont);
        FontMetrics fm = g.getFontMetrics(f);
        // drawString places text on its baseline, so the first line starts one unit above the
        // font's maximum ascent.
        int yOffset = fm.getMaxAscent() - 1;
        int startLine = (Integer)pageStartLines.get(pageIndex_);
        int endLine;
        // Every page but the last ends just before the next page's first line; the last page runs
        // to the final line.
        if (pageIndex_ < result.getPageCount() - 1)
            endLine = ((Integer)pageStartLines.get(pageIndex_ + 1)).intValue() - 1;
        else
            endLine = result.lines.length - 1;

        g.setColor(ForegroundColor.getColor(pras, Color.BLACK));
        g.setFont(f);
        for (int i = startLine; i <= endLine; ++i) {
            g.drawString(result.lines[i], 0, yOffset);
            yOffset += lineHeight;
        }

        // Recorded only after the page content is drawn.
        result.printedPageIndex = pageIndex_;
        // Checked again after drawing, so a job cancelled mid-page stops reporting pages.
        if (PrintManager.isPrintJobCancelled())
            return Printable.NO_SUCH_PAGE;
        return Printable.PAGE_EXISTS;
    }

    //
    // PROTECTED METHODS
    //

    protected int computeLineHeight(AttributeSet pras_, Font refFont_) {
        // For example, an 11-point font gives a line height of 12.
        return refFont_.getSize() + 1;
    }

    //
    // PRIVATE METHODS
    //

    // get the line height constrained by various intrinsic line height "rules"
    private int computeClampedLineHeight(AttributeSet pras_) {
        Font f = ContentFont.getFont(pras_, defaultFont);
        int lineHeight = computeLineHeight(pras_, f);
        // Keeps the line height between 5 and three times the font size. For example, an override
        // returning 40 for an 11-point font is cut to 33.
        if (lineHeight < 5)
            lineHeight = 5;  // set an arbitrarily low minimum
        else if (lineHeight > (3 * f.getSize()))
            lineHeight = 3 * f.getSize(); // set an arbitrarily high maximum
        return lineHeight;
    }

}
