package jpdf.printer;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.print.PageFormat;

import javax.print.attribute.AttributeSet;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.UIResource;
import javax.swing.plaf.basic.BasicTextUI;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;
import javax.swing.text.View;

import jpdf.attribute.FitToPagesSelected;
import jpdf.attribute.HighlightSelections;
import jpdf.attribute.WrapToFitPage;
import jpdf.manage.PrintManager;
import jpdf.printer.text.ViewUtility;
import jpdf.utility.PageDecorationUtility;
import jpdf.utility.PrintUtility;

/**
 * This is the base class for printing text components.
 */
abstract public class AbstractTextComponentPrinter extends AbstractComponentPrinter {
//// MEMBER CLASS

    /**
     * This class holds the bounds of a line of text
     * and the offset of a character in it.
     */
    static final class TextLineBounds {
    
        /**
         * The bounds of the line.
         */
        Rectangle bounds;
        
        /**
         * The character offset within the text component.
         */
        int charOffset;
        
    
        /**
         * Constructs this <code>TextLineBounds</code> object.
         */
        TextLineBounds() {
            bounds = new Rectangle();
            charOffset = 0;
        }

        
        /**
         * Returns the y coordinate of the bottom of the line.
         */
        public final int bottomY() {
            // This is the inclusive last row: y=10 with height 15 gives 24.
            return bounds.y + bounds.height - 1;
        }

        
        /**
         * Returns a human-readable description of the fields
         * of this <code>TextLineBounds</code> object.
         */
        @Override
        public final String toString() {
            return bounds + ", CharOffset=" + charOffset;
        }
        
    }
    
//// STATIC FIELD

    /**
     * This flag is true, if shapes are forced for glyph printing.
     */
    private static boolean toForceShapesForGlyphPrinting = false;
    
    /**
     * Controls whether glyph drawing is used (true by default).
     */
    private static boolean toUseGlyphDrawing = true;
    
    /**
     * This flag is true, if Swing rendering is to be used
     * for J4 unscalable fonts.
     */
    private static boolean toUseSwingRenderingForJ4Unscalables = false;
    
    
////FIELDS

    /**
     * This field holds the size of the component being printed.
     */
    private Dimension componentSize;
    
    /**
     * This field holds the y-offsets within the component
     * where the text of each printed page ends.
     */
    private int [] textEndYOffsets;
    
    /**
     * This field contains the maximum space which may be left
     * empty at the bottom of a printed page to avoid splitting
     * a line across pages.
     */
    private int maxEmptySpaceAtPageBottom;
    
//// CONSTRUCTOR

    /**
     * Constructs the text component printer.
     */
    public AbstractTextComponentPrinter(JTextComponent targetComponent, String title) {
        super(targetComponent, title, true);
        
        componentSize = null;
        textEndYOffsets = new int[10];
        
        // This is the default limit on empty space at a page bottom, in component units.
        maxEmptySpaceAtPageBottom = 144;
        
        // The size at construction is kept and restored when fitting to pages.
        componentSize = targetComponent.getSize();
    }


//// STATIC METHODS

    /**
     * Gets a flag which is true if use of shapes for glyph printing is on.
     */
    public static boolean isToForceShapesForGlyphPrinting() {
        return toForceShapesForGlyphPrinting;
    }


    /**
     * Gets a flag which is true if glyph drawing is used.
     */
    public static boolean isToUseGlyphDrawing() {
        return toUseGlyphDrawing;
    }


    /**
     * Gets a flag which is true if Swing rendering is to be used
     * for J4 unscalable fonts.
     */
    public static boolean isToUseSwingRenderingForJ4Unscalables() {
        return toUseSwingRenderingForJ4Unscalables;
    }


    /**
     * This method may be used to set the margin
     * of the target component.
     */
    public void setMargin(Insets margin) {
        ((JTextComponent)TARGET_COMPONENT).setMargin(margin);
    }


    /**
     * Gets the current limit on empty space at the page bottom
     * if a line should not be split at a page break.
     */
    public int getMaxEmptySpaceAtPageBottom() {
        return maxEmptySpaceAtPageBottom;
    }


    /**
     * This method sets the limit on empty space at the page bottom
     * if a line should not be split at a page break.
     * @param maxEmpty The desired limit.
     */
    public void setMaxEmptySpaceAtPageBottom(int maxEmpty) {
        maxEmptySpaceAtPageBottom = maxEmpty;
    }


    /**
     * Sets the cloned JTextComponent properties to be the same as the
     * corresponding properties of the source JTextComponent.
     */
    public static void setTextComponentCloneProperties(final JTextComponent source, JTextComponent target) {
        target.setMargin(source.getMargin());
        target.setEditable(source.isEditable());
        target.setSelectedTextColor(source.getSelectedTextColor());
        target.setSelectionColor(source.getSelectionColor());
        target.setDisabledTextColor(source.getDisabledTextColor());
        setComponentCloneProperties(source, target, false);
    }


    /**
     * This method sets a flag which, if true, forces shapes to be used
     * for glyph printing.
     */
    public static void setToForceShapesForGlyphPrinting(boolean b) {
        toForceShapesForGlyphPrinting = b;
    }


    /**
     * Sets a flag determining whether glyph drawing is used.
     * This value is true by default.
     */
    public static void setToUseGlyphDrawing(boolean toDraw) {
        toUseGlyphDrawing = toDraw;
    }


    /**
     * Sets a flag indicating whether Swing rendering is to be used
     * for J4 unscalable fonts.
     */
    public static void setToUseSwingRenderingForJ4Unscalables(boolean toUse) {
        toUseSwingRenderingForJ4Unscalables = toUse;
    }


    /**
     * Computes the height needed to display a text component's
     * text lines, given the width that is available, and sizes
     * the component accordingly.
     */
    public static int sizeComponentToWidth(JTextComponent component, Insets componentInset,
                                            int pageWidth, float trueScaleFactor) {
        Rectangle inlineBounds = null;
        Document document = component.getDocument();
        int maxOffset = document.getLength();
        // The compound division truncates back to int: 500 at scale 0.75 gives 666.
        pageWidth /= trueScaleFactor;
        
        // If the document is empty, then size the component and return.
        if (maxOffset == 0) {
            // An empty document gets no insets, so its height is 0.
            component.setSize(pageWidth, 0);
            return 0;
        }
        
        // Set the component width to the available page width.
        component.setSize(pageWidth, 22);


        // Get the rectangle bounds for the last character in the component.
        try {
            inlineBounds = component.modelToView(maxOffset - 1);
        }
        catch (Throwable e) {
            PrintManager.handleException(e);
        }
        
        // The bound is the last child allocation of the root view's first child, taken against an
        // empty rectangle. A null allocation gives -1 and no children leave 0; both fall back to
        // the last character's bounds.
        int maxYBound = 0;
        {
            View rootView, lineView;
            // Get the root view,
            rootView = ((BasicTextUI)component.getUI()).getRootView(component);
            // get its first child view,
            lineView = rootView.getView(0);
            // and note the y bound of that view's last child.
            int childCount;
            if ((childCount = lineView.getViewCount()) > 0) {
                Rectangle r = (Rectangle) lineView.getChildAllocation(childCount - 1, new Rectangle());
                if (r == null) {
                    maxYBound = -1;
                }
                else {
                    maxYBound = r.y + r.height;
                }
            }
        }
        // If no bound was found, then use the bounds of the last character.
        if (maxYBound <= 0) {
            maxYBound = inlineBounds.y + inlineBounds.height;
        }
        
        // Resize the component to hold its text.
        int componentHeight = maxYBound;
        if (componentInset != null) {
            // Both insets are added to the text bound, and the same height is returned.
            componentHeight += componentInset.bottom + componentInset.top;
        }
        component.setSize(pageWidth, componentHeight);
        return componentHeight;
    }


////HELPER METHODS FOR findBreakPosition()

    /**
     * Adjusts the computed y-position for a page break to a position which makes the page break
     * look reasonable.
     */
    static int findBreakPosition(Rectangle lineBounds, int maxEmpty, int maxPageHeight, int y) {
        int lineBottom, breakPosition;
        lineBottom = lineBounds.y + lineBounds.height - 1;
        // A line taller than the page less 20 can never fit whole, so it is cut at y.
        if (lineBounds.height > maxPageHeight - 20) {
            // The line is nearly as large as a page, so break at the given position.
            breakPosition = y;
        }
        // If the line crosses the position and the amount of space
        // that would be left empty at the bottom exceeds the allowed limit,
        // then split the line at the position.
        else if (lineBottom > y && y - lineBounds.y > maxEmpty) {
            // With maxEmpty 144, a line starting at 800 and crossing y = 1000 would leave 200
            // empty, so it is split. One starting at 900 leaves 100 and is pushed down instead.
            breakPosition = y;
        }
        // The position is below the line, so the line is printed
        // in its entirety on this page.
        else if (y >= lineBottom) {
            // The break falls two rows below the line's bottom and may lie below y.
            breakPosition = lineBottom + 2;
        }
        // The line starts below the position.
        else if (lineBounds.y > y) {
            breakPosition = y + 2;
        }
        // The line is pushed to the next page.
        else {
            // The line crosses y but starts within maxEmpty of it, so the page ends one row above
            // the line.
            breakPosition = lineBounds.y - 1;
        }
        return breakPosition;
    }



//// METHODS

    /**
     * This method is called to allow an adjustment to be made to the
     * page break selected for a page during the page layout process.
     * The default implementation returns the candidate break position.
     * A result not above the page top or beyond the available
     * component space is ignored.
     *
     * @param pageNo The index (first is 0) of the page being laid out.
     *
     * @param componentTop The offset of the top of this page
     * within the text component that is being printed.
     *
     * @param candidateBreakPosition The candidate break position.
     *
     * @param componentSpaceAvailable The offset of the lowest possible
     * bottom of this page within the text component.
     *
     * @return The adjusted break position.
     */
    protected int adjustCandidatePageBreak(JTextComponent targetCompoent, int pageNo, int componentTop,
                        int candidateBreakPosition, int componentSpaceAvailable) {
        // Default: Do nothing.
        return candidateBreakPosition;
    }


    /**
     * Computes the page grid size and the page breaks of the text component.
     */
    @Override
    protected void computePageGridSize(final PageFormat pageFormat, AttributeSet printAttributes,
                                       float trueScaleFactor, final Dimension pageGridSize) {
        boolean wrapToFitPage;
        ContinuationText continuationTextSpacingInfo;
        JTextComponent targetComponent;
        Document document;
        Insets componentInset;
        int pageCount, remainingHeight, componentTop, widthInPixels;
        int maxEmptyAtBottom;
        int xPageCount;
        boolean checkTopMargin;
        
        continuationTextSpacingInfo = getContinuationText();
        targetComponent = (JTextComponent) TARGET_COMPONENT;
        componentInset = targetComponent.getInsets();
        document = targetComponent.getDocument();
        wrapToFitPage = WrapToFitPage.isToWrap(printAttributes);
        componentTop = 0;
        maxEmptyAtBottom = getMaxEmptySpaceAtPageBottom();
        pageCount = -1;
        widthInPixels = 0;
        xPageCount = 1;
        // If the text component has an empty border then the
        // text is kept out of its bottom inset.
        checkTopMargin = (targetComponent.getBorder() instanceof EmptyBorder);

        boolean fitToPageSelected = FitToPagesSelected.isFitSelected(printAttributes)
                && getFitScalingSupportCode() == 2;
        Dimension size = new Dimension(componentSize);
        if (fitToPageSelected) {
            targetComponent.setSize(size);
            targetComponent.setPreferredSize(size);
        }
        
        // An empty document returns before textEndYOffsets is written, so its entries are left as
        // they were.
        if (document.getLength() == 0) {
            // For an empty document, we must still return nonzero width and height.
            pageGridSize.width = 1;
            pageGridSize.height = 1;
            TARGET_COMPONENT.setSize(0, 0);
            return;
        }


        // Get the width of the area in the printed page that is available for text.
        widthInPixels = PageDecorationUtility.computeAvailablePageWidth(pageFormat, printAttributes,
            DECORATION_OPTIONS, 0);


        // In print mode 1 the text is always wrapped to the page.
        if (getPrintFlag() == 1) {
            wrapToFitPage = true;
        }
        
        // A component without a size is wrapped to fit the page.
        if (!wrapToFitPage && (size.width == 0 || size.height == 0)) {
            wrapToFitPage = true;
        }
        
        
        // Unless fitting to the pages, size the component vertically to
        // capture all of its lines, either at the page width or at its own width.
        if (!fitToPageSelected) {
            // Wrapped text is laid out at the page width converted to component units. Unwrapped
            // text keeps its own width, so no scale is applied.
            if (wrapToFitPage) {
                sizeComponentToWidth(targetComponent, componentInset, widthInPixels, trueScaleFactor);
            }
            else {
                sizeComponentToWidth(targetComponent, componentInset, size.width, 1.0f);
            }
            // getSize returns a new Dimension, so the deduction below does not resize the
            // component.
            size = targetComponent.getSize();
            
            targetComponent.setPreferredSize(size);
        }
        
        // Deduct the bottom inset of a UI-supplied border.
        if (targetComponent.getBorder() instanceof UIResource) {
            size.height -= (int) (componentInset.bottom / trueScaleFactor);
        }

        // Compute the page breaks, one page at a time.
        PRINT_PARAM_HOLDER.scaleFactor = trueScaleFactor;
        PRINT_PARAM_HOLDER.pageNo = getDisplayPageNumberOffset();
        // pageCount starts at -1 and is raised first, so the first pass handles page 0. pageNo is
        // also raised before use, so page 0 is laid out as the display offset + 1.
        do {
            pageCount++;
            PRINT_PARAM_HOLDER.pageNo++;
            
            remainingHeight = PageDecorationUtility.computeAvailablePageHeight(
                pageFormat, printAttributes, DECORATION_OPTIONS, PRINT_PARAM_HOLDER);
            // remainingHeight is in page units. The pageHeight derived below is in component
            // units, rounded: 648 at scale 1.5 gives 432, and 650 at 0.8 gives 813.
            if (pageCount == 0) {
                remainingHeight -= getEmptySpaceAtFirstPageTop();
            }
            else if (continuationTextSpacingInfo != null) {
                remainingHeight -= (continuationTextSpacingInfo).getHeight();
            }

            // The available page height in unscaled component coordinates.
            int pageHeight = (int) (remainingHeight / trueScaleFactor + 0.5f);
            
            // Stop when the rest of the component fits on this page; the last page's end is stored
            // after the loop. With an empty border the loop also stops when less than the bottom
            // inset would remain below this page, which would otherwise give a page holding only
            // that inset.
            if ((componentTop + pageHeight >= size.height - 1)
                || (checkTopMargin && size.height - (componentTop + pageHeight) < componentInset.bottom)) {
                break;
            }
            int origComponentTop = componentTop;
            componentTop = origComponentTop + pageHeight;

            int prevBreakPosition = componentTop;

            // Each page starts one row below the end of the previous page.
            int beginPosition = 0;
            if (pageCount > 0) {
                beginPosition = textEndYOffsets[pageCount - 1] + 1;
            }
            // Avoid breaking a line of text across pages.
            componentTop = findPageBreak(targetComponent, maxEmptyAtBottom, pageHeight,
                                         trueScaleFactor, beginPosition, componentTop, pageCount);
            // A break at or above the page start would not advance, so a full page is used
            // instead. This keeps componentTop moving down.
            if (componentTop <= beginPosition) {
                componentTop = origComponentTop + pageHeight;
            }

            // Let subclasses adjust the break; ignore results outside the page.
            componentTop = adjustCandidatePageBreak(
                targetComponent, pageCount, beginPosition, componentTop, prevBreakPosition);
            // Only a break in (page start, full-page break] is kept. Anything else is replaced by
            // the full-page break, not by the findPageBreak result. This includes a findPageBreak
            // result below the full-page break, such as lineBottom + 2.
            if (componentTop <= beginPosition || componentTop > prevBreakPosition) {
                componentTop = prevBreakPosition;
            }

            // The array starts with 10 entries and is grown once the page index reaches its
            // length.
            if (pageCount >= textEndYOffsets.length) {
                textEndYOffsets = growArray(textEndYOffsets, size.height, componentTop);
            }
            textEndYOffsets[pageCount] = componentTop;
            componentTop = textEndYOffsets[pageCount];
            
        } while (true);

        // Add the final page bottom.
        if (pageCount >= textEndYOffsets.length) {
            textEndYOffsets = extendArray(textEndYOffsets, 1);
        }
        textEndYOffsets[pageCount] = size.height;
        int lastPageHeight = textEndYOffsets[pageCount];
        // The blank space is the last page's height left over after its text is scaled: 648 -
        // round(300 × 1.5) = 198.
        if (pageCount > 0) {
            lastPageHeight -= textEndYOffsets[pageCount-1];
        }
        // Record the blank space at the bottom of the last page.
        setEmptySpaceAtLastPageBottom(remainingHeight - (int) (lastPageHeight * trueScaleFactor + 0.5f));
        // Count the horizontal pages if the text is not wrapped.
        if (!wrapToFitPage) {
            widthInPixels = (int)(widthInPixels / trueScaleFactor);
            if (size.width > widthInPixels) {
                // This rounds up: 1000 / 432 gives 3 pages, and 864 / 432 gives exactly 2.
                xPageCount = (int)(((float)size.width)/widthInPixels + 0.999f);
            }
        }
        pageGridSize.width = xPageCount;
        // pageCount is the index of the last page, so the row count is one more.
        pageGridSize.height = pageCount + 1;
    }


    /**
     * Gets the scaled height of the component on the specified page.
     */
    @Override
    protected int getComponentHeightOnPage(int pageNo) {
        int heightOnPage = 0;
        // Pages outside the grid report 0. Heights are scaled and rounded: ends 432 and 865 at
        // scale 1.5 give page 1 a height of 433 × 1.5 + 0.5, truncated to 650.
        if (pageNo >= 0 && pageNo < PAGE_GRID_SIZE.height) {
            if (pageNo == 0) {
                heightOnPage = textEndYOffsets[0];
            }
            else {
                heightOnPage = textEndYOffsets[pageNo] - textEndYOffsets[pageNo - 1];
            }
            heightOnPage = (int)(heightOnPage*SCALE_FACTOR_INFO_HOLDER.scaleFactor + 0.5f);
        }
        return heightOnPage;
    }


    /**
     * Gets the y-offsets at which the text of each page ends.
     */
    protected int[] getTextEndYOffsetArray() {
        // The live array is returned. It may be longer than the page count, and only the first
        // PAGE_GRID_SIZE.height entries come from the current layout.
        return textEndYOffsets;
    }


    /**
     * Prepares for printing and sets the selection visibility.
     */
    @Override
    protected void prepareForPrinting(PageFormat pageFormat, AttributeSet attributeSet) {
        JTextComponent targetComponent = (JTextComponent) TARGET_COMPONENT;
        boolean highlightSelections = HighlightSelections.isToHighlightSelections(attributeSet);
        
        super.prepareForPrinting(pageFormat, attributeSet);
        
        // This runs after the superclass preparation. The selection is shown only when the
        // HighlightSelections attribute asks for it.
        targetComponent.getCaret().setSelectionVisible(highlightSelections);
    }



    @Override
    protected void printTargetComponent(Graphics2D g2, int pageNo, int xCount, AttributeSet attributeSet, float trueScaleFactor) {
        double printableWidth;
        double yPos;
        Rectangle contentRectangle;
        int [] boundsOfPage = getTextEndYOffsetArray();
        
        // contentRectangle is the shared DECORATION_OPTIONS.pageContentRectangle itself, so the
        // height and y changes below alter that field. The height cap is read first, before the
        // height is overwritten.
        contentRectangle = DECORATION_OPTIONS.pageContentRectangle;
        
        // The clip may exceed the page content rectangle height by 2.
        int pageContentRectangleHeightMax =
            (DECORATION_OPTIONS.pageContentRectangle.height + 2);

        if (pageNo > 0) {
            drawContinuationText(g2, contentRectangle);
        }

        // Set the clip height to the text of this page.
        contentRectangle.height = boundsOfPage[pageNo];
        // Page 0 spans rows 0 through its end offset, so its height is that end + 1. Later pages
        // start one row after the previous end. With ends 432 and 865, page 0 gets 433 rows and
        // page 1 gets 432.
        if (pageNo > 0) {
            contentRectangle.height -= boundsOfPage[pageNo-1] + 1;
        }
        else {
            contentRectangle.height += 1;
        }
        // Later pages round up from 0.2, while page 0 truncates. At scale 1.5, 432 rows give 648
        // and 433 rows give 649.
        if (trueScaleFactor != 1.0f) {
            if (pageNo > 0) {
                contentRectangle.height = (int) (contentRectangle.height * trueScaleFactor + 0.8f);
            }
            else {
                contentRectangle.height *= trueScaleFactor;
            }
        }
        if (contentRectangle.height > pageContentRectangleHeightMax) {
            contentRectangle.height = pageContentRectangleHeightMax;
        }
        if (pageNo == 0) {
            contentRectangle.y += getEmptySpaceAtFirstPageTop();
        }
        
        // Enable clipping to the bounds.
        if (PrintUtility.isPreviewGraphics(g2) &&
            PageRegionTracker.isPageTooShort(g2.getClipBounds(), 1.0f)) {
            // In a preview whose page is too short, the clip is intersected with the existing
            // clip. Otherwise it replaces it.
            g2.clip(contentRectangle);
        }
        else {
            g2.setClip(contentRectangle);
        }

        // Translate so that the text of this page appears in the content rectangle.
        printableWidth = contentRectangle.width;
        
        yPos = contentRectangle.y;
        // For page n the component is moved up by the scaled end of page n-1 plus 1.5. With a
        // previous end of 432 at scale 1.5, that is 649.5.
        if (pageNo > 0) {
            yPos -= 1.5;
            
            // Translate as much as was printed on the previous pages.
            yPos -= boundsOfPage[pageNo-1] * trueScaleFactor;
        }
        
        // Each horizontal page shows the next slice of the component's width. With a width of 540,
        // xCount 2 shifts the component 1080 to the left.
        int xOffset = (int) (contentRectangle.x-printableWidth*xCount);

        // The translation comes before the scaling, so the offsets stay in page units while the
        // component draws in its own units.
        g2.translate(xOffset, yPos);
        if (trueScaleFactor != 1.0f) {
            g2.scale(trueScaleFactor, trueScaleFactor);
        }

        printTargetComponent(g2,false);

        drawPageFrames(g2, xOffset, (int) (yPos - 1.0f), trueScaleFactor,
            contentRectangle, false);
    }
    

    /**
     * Find the best y position to use for breaking the page.
     */
    int findPageBreak(JTextComponent targetComponent, int maxEmpty, int maxPageHeight, float scaleFactor,
                        int min, int y, int pageCount) {
        // The result is findBreakPosition's choice for the lowest line found at y among the
        // probes. If no probe runs because the width is too small, the empty initial bounds at 0
        // are used.
        int boundsY = 0;
        int maxBoundsY = -1;
        Point p = new Point(0, y);
        TextLineBounds principalBounds = new TextLineBounds();
        TextLineBounds lineBounds = new TextLineBounds();

        // Probe the text at the break position one inch apart across the
        // component width and keep the lowest line found.
        int maxX = targetComponent.getWidth();
        p.x = 1 + targetComponent.getInsets().left;
        while (p.x < maxX) {
            int pos;
            pos = targetComponent.viewToModel(p);
            try {
                Rectangle posBounds = targetComponent.modelToView(pos);

                boundsY = posBounds.y + posBounds.height - 1;
                // pos is compared with a preceding character that
                // ViewUtility.getLowestBottomCharOffset picks from pos-20 to pos-1.
                int rearIdx = ViewUtility.getLowestBottomCharOffset(targetComponent, pos - 20, pos - 1);
                Rectangle rearBounds = targetComponent.modelToView(rearIdx);
                int rearBoundsY = rearBounds.y + rearBounds.height - 1;
                boolean rearBoundsContainsY =
                    (rearBounds.y <= p.y) && (rearBoundsY >= p.y);
                boolean posBoundsContainsY =
                    (posBounds.y <= p.y) && (boundsY >= p.y);
                // Merged bounds take the smaller y and the larger height, not the union: rear
                // y=100 h=15 and pos y=110 h=20 give y=100 h=20. The merge is written into
                // rearBounds itself, and the offset follows whichever bounds ends lower.
                if ((rearBoundsContainsY && posBoundsContainsY) ||
                    (!rearBoundsContainsY && !posBoundsContainsY)) {
                    // Both or neither contain the position, so merge the bounds.
                    Rectangle returnBounds = rearBounds;
                    returnBounds.y = Math.min(rearBounds.y, posBounds.y);
                    returnBounds.height = Math.max(rearBounds.height, posBounds.height);
                    lineBounds.bounds = returnBounds;
                    if (boundsY >= rearBoundsY) {
                        lineBounds.charOffset = pos;
                    }
                    else {
                        lineBounds.charOffset = rearIdx;
                    }
                }
                else if (rearBoundsContainsY) {
                    lineBounds.bounds = rearBounds;
                    lineBounds.charOffset = rearIdx;
                }
                else {
                    lineBounds.bounds = posBounds;
                    lineBounds.charOffset = pos;
                }
            }
            catch (BadLocationException e) {
                // On failure lineBounds keeps the previous probe's values, or the empty initial
                // bounds on the first probe.
                PrintManager.handleException(e);
            }

            boundsY = lineBounds.bottomY();
            if (boundsY > maxBoundsY) {
                // This is a copy, so principalBounds keeps its own rectangle.
                principalBounds.bounds = new Rectangle(lineBounds.bounds);
                principalBounds.charOffset = lineBounds.charOffset;
                maxBoundsY = boundsY;

                // Stop if the line reaches below the break position.
                if (boundsY + 5 > p.y) {
                    // A bottom within 4 rows above y already stops the probes: with y = 1000, 996
                    // + 5 > 1000.
                    break;
                }
            }
            // Probes are 72 units apart, starting one unit inside the left inset.
            p.x += 72;
        }
        return findBreakPosition(principalBounds.bounds, maxEmpty, maxPageHeight, y);
    }


    final Dimension getComponentSize() {
        return componentSize;
    }


    final void setComponentSize(Dimension componentSize) {
        this.componentSize = componentSize;
    }
}
