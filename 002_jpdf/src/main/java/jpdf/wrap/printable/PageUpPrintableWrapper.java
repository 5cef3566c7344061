package jpdf.wrap.printable;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;

import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.PageRanges;

import jpdf.ability.Unscalable;
import jpdf.ability.navigate.JumpBackwardAble;
import jpdf.attribute.NumberUpPrintPageEdges;
import jpdf.attribute.PrintPageOddEven;
import jpdf.manage.PrintManager;
import jpdf.utility.PrintUtility;

/**
 * The PageUpPrintableWrapper provides the mechanism for altering the
 * page format so that multiple logical pages can be fit onto one sheet.
 *
 * <p>Note that this wrapper must be invoked with a Printable which is a
 * non-Unscalable source so that the a smaller approximation can be created.
 * Otherwise, an IllegalArgumentException will be thrown.
 */
public class PageUpPrintableWrapper extends AbstractPrintableWrapper {

    /** The amount of physical margin on the output device; 1/2 inch */
    public static final int PHYSICAL_MARGIN_PIXELS = 36;
    /** The amount of physical margin on the output device in inches */
    public static final float PHYSICAL_MARGIN_INCHES = 0.5F;
    /**
     * Settings are fixed at construction; only the tracking fields below change while printing.
     */
    private final PageUpParamHolder paramHolder;
    private final boolean printPageEdges;
    private final boolean evenOnly, oddOnly;
    private final PageRanges pageRanges;

    /**
     * Holds the parameters which vary based on the number of logical pages to be
     * printed on each physical output page.
     */
    public static class PageUpParamHolder {

        /**
         * Filled from the attributes by PrintUtility.updatePageFormat in buildPageUpParamHolder.
         */
        public PageFormat logicalPageFormat = new PageFormat();
        // Physical settings
        public Dimension logicalPageGrid;
        /** The offset of the render translation */
        public Dimension alignmentOffsets;
        public float scaleFactor;
        public int pageUpCount;
        /**
         * Attributes are added with addAll, so a reused holder keeps earlier entries of categories
         * not supplied again.
         */
        public PrintRequestAttributeSet physicalAttributeSet = new HashPrintRequestAttributeSet();

        /**
         * Constructs a new holder for the page up parameters.
         * @param pageUpCount the number of logical pages per physical page
         */
        private PageUpParamHolder(int pageUpCount) {
            this.pageUpCount = pageUpCount;
        } // end of PageUpParamHolder()   
    };
    /** Previous embedded page index or -1 before the first printed page */
    private int lastPageIndex = -1;
    /**
     * lastRequestedPage is the last physical page index asked for. lastResult is the first
     * embedded page chosen for it, which is negative when none was left.
     */
    private int lastRequestedPage = -1;
    private int lastResult = -1;

    /**
     * Constructs a new PageUpPrintable for scaling down multiple logical pages
     * so they can be rendered on one physical page.
     * @param inner the non-Unscalable original Printable print job
     * @param printAttrSet print attributes
     * @param pageUpCount the number of logical pages per physical page
     * @throws IllegalArgumentException if this is wrapping an Unscalable Printable
     * or a Printable which is not JumpBackwardAble
     * @see #getSupportedPageCounts()
     */
    public PageUpPrintableWrapper(final Printable inner, final PrintRequestAttributeSet printAttrSet,
            final int pageUpCount) {
        super(inner);

        // Get the original (unwrapped) Printable
        Printable orig;
        // Walks down to the innermost Printable; the checks below apply to it, not to the wrappers
        // between.
        for (orig = inner; orig instanceof AbstractPrintableWrapper; orig = ((AbstractPrintableWrapper) orig).TARGET_PRINTABLE) {
        }
        if (orig instanceof Unscalable) {
            final String exceptionMsg;

            exceptionMsg = "The Page Up Printable Wrapper cannot be used with an Unscalable Printable: "
                    + orig.getClass().getName();
            throw (new IllegalArgumentException(exceptionMsg));
        }
        // A repeated request for one physical page prints its logical pages again from the first
        // one, which means going back to pages already printed.
        if (!(orig instanceof JumpBackwardAble)) {
            final String exceptionMsg;

            exceptionMsg = "The Page Up Printable Wrapper cannot be used with a Printable which is not Jump Backward Able: "
                    + orig.getClass().getName();
            throw (new IllegalArgumentException(exceptionMsg));
        }

        // Throws IllegalArgumentException for a count not in getSupportedPageCounts.
        this.paramHolder = buildPageUpParamHolder(printAttrSet, pageUpCount, null);
        this.printPageEdges = NumberUpPrintPageEdges.isToPrintPageEdges(printAttrSet);
        PrintPageOddEven val = (PrintPageOddEven) printAttrSet.get(PrintPageOddEven.class);
        // When the attribute is absent, both flags are false and every page is printed.
        this.evenOnly = val == PrintPageOddEven.EVEN_ONLY;
        this.oddOnly = val == PrintPageOddEven.ODD_ONLY;
        this.pageRanges = (PageRanges) printAttrSet.get(PageRanges.class);
    }

    /**
     * Builds the paramHolder configuration which is based on
     * a page count (for the page up number).
     */
    public static PageUpParamHolder buildPageUpParamHolder(
            final PrintRequestAttributeSet printAttrSet,
            final int pageUpCount,
            PageUpParamHolder paramHolder) {
        boolean validCount;
        final boolean landscapeLogicalPage, landscapePhysicalPage;
        final boolean rotatedPhysicalPage;
        final int[] supportedPageCountArr;
        final int page_width, page_height;
        final int avail_width, avail_height;

        // A supplied holder is updated in place and returned; otherwise a new one is created.
        if (paramHolder == null) {
            paramHolder = new PageUpParamHolder(pageUpCount);
        } else {
            paramHolder.pageUpCount = pageUpCount;
        }
        int count = pageUpCount;

        // Examine the page up parm
        validCount = false;
        // Determine if supported PageUp count
        supportedPageCountArr = getSupportedPageCounts();
        for (int j = 0; j < supportedPageCountArr.length; j++) {
            if (count == supportedPageCountArr[j]) {
                validCount = true;
                break;
            }
        } // end of for (int j=0; j<supportedPageCountArr; j++)
        if (!validCount) {
            final String countListStr;
            final String exceptionMsg;
            final StringBuilder strBuff;
            final int lastIndex;

            strBuff = new StringBuilder();
            lastIndex = supportedPageCountArr.length - 1;
            // For the current list, the message reads "2, 4, 6, 9, or 12.".
            for (int j = 0; j < lastIndex; j++) {
                strBuff.append(Integer.toString(supportedPageCountArr[j]) + ", ");
            }
            strBuff.append("or " + Integer.toString(supportedPageCountArr[lastIndex]) + ".");
            countListStr = strBuff.toString();

            exceptionMsg = "Invalid Page Up Count: " + count + "\n"
                    + "The Page Up Count must be one of: " + countListStr;
            throw (new IllegalArgumentException(exceptionMsg));
        } // end of if (!validCount)

        // Determine orientation for physical (and logical) page
        PrintUtility.updatePageFormat(printAttrSet, (paramHolder.logicalPageFormat));
        // Any orientation other than portrait is treated as landscape
        landscapeLogicalPage = paramHolder.logicalPageFormat.getOrientation() != PageFormat.PORTRAIT;

        // 2, 6 and 12 give grids with unequal rows and columns, so the sheet is turned relative to
        // the logical page. 4 and 9 are square grids and keep the orientation.
        if (count == 2 || count == 6 || count == 12) {
            // Physical page is rotated relative to the logical page
            landscapePhysicalPage = !landscapeLogicalPage;
            rotatedPhysicalPage = true;

        } // end of if (count == 2 || count == 6 || count == 12)
        else {
            // Physical and Logical Page orientation match
            landscapePhysicalPage = landscapeLogicalPage;
            rotatedPhysicalPage = false;
        } // end of else

        // Calculate the logical page grid dimension
        // based on the physical page orientation
        if (landscapePhysicalPage) {
            // Dimension width is the number of columns and height the number of rows.
            if (count == 2) {
                paramHolder.logicalPageGrid = new Dimension(2, 1);
            } else if (count == 4) {
                paramHolder.logicalPageGrid = new Dimension(2, 2);
            } else if (count == 6) {
                paramHolder.logicalPageGrid = new Dimension(3, 2);
            } else if (count == 9) {
                paramHolder.logicalPageGrid = new Dimension(3, 3);
            } else if (count == 12) {
                paramHolder.logicalPageGrid = new Dimension(4, 3);
            } else {
                // Default
                paramHolder.logicalPageGrid = new Dimension(1, 1);
            } // end of else
        } // end of if (landscapePhysicalPage)
        else {
            if (count == 2) {
                paramHolder.logicalPageGrid = new Dimension(1, 2);
            } else if (count == 4) {
                paramHolder.logicalPageGrid = new Dimension(2, 2);
            } else if (count == 6) {
                paramHolder.logicalPageGrid = new Dimension(2, 3);
            } else if (count == 9) {
                paramHolder.logicalPageGrid = new Dimension(3, 3);
            } else if (count == 12) {
                paramHolder.logicalPageGrid = new Dimension(3, 4);
            } else {
                // Default
                paramHolder.logicalPageGrid = new Dimension(1, 1);
            } // end of else
        } // end of else    

        // Available physical area (page less the margin on both sides);
        // width and height are swapped when the physical page is rotated
        page_width = (int) paramHolder.logicalPageFormat.getWidth();
        page_height = (int) paramHolder.logicalPageFormat.getHeight();
        if (rotatedPhysicalPage) {
            // For example, portrait 612x792 with count 2: the sheet is rotated, so avail is
            // 720x540 and the grid is 2x1. The scale is min(720/1224, 540/792) = 0.588, and the
            // offsets are 0 and 37.
            avail_width = page_height - 2 * PHYSICAL_MARGIN_PIXELS;
            avail_height = page_width - 2 * PHYSICAL_MARGIN_PIXELS;
        } else {
            avail_width = page_width - 2 * PHYSICAL_MARGIN_PIXELS;
            avail_height = page_height - 2 * PHYSICAL_MARGIN_PIXELS;
        }

        // Largest scale at which the whole logical page grid fits
        paramHolder.scaleFactor = Math.min(
                (float) avail_width / (page_width * paramHolder.logicalPageGrid.width),
                (float) avail_height / (page_height * paramHolder.logicalPageGrid.height));

        // Center the scaled grid within the available area
        paramHolder.alignmentOffsets = new Dimension(
                (int) ((0.5F) * (avail_width
                - paramHolder.scaleFactor * page_width * paramHolder.logicalPageGrid.width)),
                (int) ((0.5F) * (avail_height
                - paramHolder.scaleFactor * page_height * paramHolder.logicalPageGrid.height)));

        // Copy the original attributes so they are not lost
        paramHolder.physicalAttributeSet.addAll(printAttrSet);

        // Update the value of the PrintRequestAttributeSet
        PrintUtility.updateAttributeSet(landscapePhysicalPage, PHYSICAL_MARGIN_INCHES,
                paramHolder.physicalAttributeSet, false);

        // Return the result
        return (paramHolder);
    }

    /**
     * Returns the physical attribute set for use on PrintService.getSupportedDocFlavors and
     * PrintService.getSupportedAttributeValues.
     */
    public PrintRequestAttributeSet getPhysicalAttributeSet() {
        // Returns the holder's own set, not a copy.
        return (paramHolder.physicalAttributeSet);
    }

    /**
     * Returns the PageUp numbers which are currently supported.
     * @return an array of integers representing the supported set of PageUp
     * counts, i.e. number of logical pages per physical sheet
     */
    public static int[] getSupportedPageCounts() {
        // A new array on each call, so changing the result does not alter the supported list.
        return (new int[]{2, 4, 6, 9, 12});
    }

    /**
     * Prints a grid of scaled logical pages onto one physical page.
     */
    @Override
    public int print(final Graphics g, final PageFormat pf, final int requestedPage) {
        AffineTransform orig_at = null;
        final boolean isFirstPrint;
        Graphics2D g2d = (Graphics2D) g;

        boolean localPrintedAny = false;

        final int page_width = (int) paramHolder.logicalPageFormat.getWidth();
        final int page_height = (int) paramHolder.logicalPageFormat.getHeight();
        final int page_x = (int) paramHolder.logicalPageFormat.getImageableX();
        final int page_y = (int) paramHolder.logicalPageFormat.getImageableY();
        final int page_imageable_width = (int) paramHolder.logicalPageFormat.getImageableWidth();
        final int page_imageable_height = (int) paramHolder.logicalPageFormat.getImageableHeight();
        int localRet = Printable.PAGE_EXISTS;

        // First print invocation if physical page not yet created for first logical page
        if (lastRequestedPage < 0) {
            isFirstPrint = true;
        } else {
            isFirstPrint = false;
        }

        int embeddedPage;
        if (isFirstPrint) {
            // The first call searches from requestedPage - 1. With no ranges or odd/even filter,
            // request 0 starts at embedded page 0.
            embeddedPage = findNextPage(requestedPage - 1);
        } else if (requestedPage == lastRequestedPage) {
            // The same physical page requested again restarts from the same first logical page, so
            // the whole grid is drawn again.
            embeddedPage = lastResult;
        } else {
            // Later sheets continue after the last logical page printed, whatever requestedPage
            // is.
            embeddedPage = findNextPage(lastPageIndex); // previous page
        }
        // Stored before the negative check, so a repeat of an exhausted request also returns
        // NO_SUCH_PAGE.
        lastResult = embeddedPage;
        lastRequestedPage = requestedPage;
        if (embeddedPage < 0) {
            return Printable.NO_SUCH_PAGE;
        }

        try {
            // Modify the graphics attributes so the output is scaled and aligned
            g2d.translate(PHYSICAL_MARGIN_PIXELS + paramHolder.alignmentOffsets.width,
                    PHYSICAL_MARGIN_PIXELS + paramHolder.alignmentOffsets.height); // Upper-left corner
            // Scaling after the translate keeps the margin and centering offsets unscaled.
            g2d.scale(paramHolder.scaleFactor, paramHolder.scaleFactor);    // Scale down

            // Cells are filled row by row, left to right.
            for (int lastLogicalRowNum = 0; lastLogicalRowNum < paramHolder.logicalPageGrid.height; lastLogicalRowNum++) {
                for (int lastLogicalColNum = 0; lastLogicalColNum < paramHolder.logicalPageGrid.width; lastLogicalColNum++) {

                    // Clip to the logical page
                    g2d.setClip(0, 0, page_width, page_height);

                    // Also clip printable area
                    g2d.clipRect(page_x, page_y, page_imageable_width, page_imageable_height);

                    // Save the transform to undo any graphics state
                    // modifications by the target Printable
                    orig_at = g2d.getTransform();

                    // Get the specified logical page
                    localRet = TARGET_PRINTABLE.print(g2d, paramHolder.logicalPageFormat, embeddedPage);

                    // A missing logical page ends the sheet, and the remaining cells stay blank.
                    if (localRet == Printable.NO_SUCH_PAGE) {
                        break;
                    }
                    localPrintedAny = true;

                    // The next sheet's search starts after this index.
                    lastPageIndex = embeddedPage;

                    // Restore the saved transform
                    g2d.setTransform(orig_at);

                    // Draw the logical page border
                    if (printPageEdges) {
                        // Allow one extra pixel so the border is not clipped
                        g2d.setClip(0, 0, page_width + 1, page_height + 1);

                        // The border is drawn after the transform is restored, so the target's
                        // changes do not move it.
                        g2d.setColor(Color.darkGray);

                        g2d.drawRect(0, 0, page_width, page_height);
                    } // end of if (printPageEdges)

                    // The scale is already applied, so this moves by one unscaled logical page
                    // width.
                    g2d.translate(page_width, 0);   // Move right 1
                    embeddedPage = findNextPage(embeddedPage);
                    if (embeddedPage < 0) {
                        localRet = NO_SUCH_PAGE;
                        break;
                    }

                } // end of for (col)

                if (localRet == Printable.NO_SUCH_PAGE) {
                    break;
                }

                // With 3 columns, this moves back 3 page widths and down one page height, to the
                // start of the next row.
                g2d.translate(-(page_width * paramHolder.logicalPageGrid.width), page_height); // Move down 1 row
            } // end of for (row)

        } // end of try
        catch (PrinterException pe) {
            PrintManager.handleException(pe);

            // No more pages
            localRet = Printable.NO_SUCH_PAGE;
            // After an exception the sheet is reported as NO_SUCH_PAGE, even if some cells were
            // drawn.
            localPrintedAny = false;
        } // end of catch
        // A partly filled sheet still counts as an existing page.
        if (localRet == Printable.NO_SUCH_PAGE && localPrintedAny) {
            localRet = Printable.PAGE_EXISTS;
        }
        // Return result from wrapped Printable
        return (localRet);
    }

    /**
     * Determines the next page to be printed given the current page which
     * has already been printed or -1 when the page before the starting
     * point.
     * @param page The current page index
     * @return the next page which should be printed or a negative value if
     * past the end of the page ranges.
     */
    private int findNextPage(int page) {
        int nextPage;
        final boolean noSkip = !evenOnly && !oddOnly;
        while (true) {
            if (pageRanges == null) {
                // Without ranges, the index advances by one; nextPage is its 1-based number, used
                // for the odd/even test.
                nextPage = ++page + 1;
            } else {
                // page + 1 is the 1-based number of the current page. A -1 from next() makes page
                // negative, which is returned at once.
                nextPage = pageRanges.next(page + 1);
                page = nextPage - 1;
                if (page < 0) {
                    return page;
                }
            }

            if (noSkip) {
                break;
            }
            // Even refers to the 1-based page number, so embedded index 1 (page 2) is even.
            final boolean even = nextPage % 2 == 0;
            if ((even && evenOnly) || (!even && oddOnly)) {
                break;
            }

        }
        return page;
    }
}
