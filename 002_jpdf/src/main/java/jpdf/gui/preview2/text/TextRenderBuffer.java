package jpdf.gui.preview2.text;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.font.GlyphVector;
import java.text.AttributedCharacterIterator;
import java.util.ArrayList;
import java.util.Collections;

//=================================================================-
/**
 * Records text-items while they are being projected to a
 * graphics-context. Ordering of the text matches ordering
 * of which the items were receieved through the rendering-
 * interface.
 */
final class TextRenderBuffer {

    // ----------------------------------------------------------------
    /**
     * Container for representing character-index-range in
     * a given text-item.
     */
    static final class Range {
        // ----------------------------------------------------------------
        final int start;
        final int end;

        // ----------------------------------------------------------------
        Range() {
            // (-1, -1) marks a fully clipped segment; isEmpty() tests only start.
            this(-1, -1);
        }

        // ----------------------------------------------------------------
        Range(int start, int end) {
            this.start = start;
            this.end   = end;
        }

        // ----------------------------------------------------------------
        /**
         * Calculate range-length.
         *
         * @return range length, or -1 if empty
         */
        public final int length() {
            if (isEmpty() == true) {
                return -1;
            } else {
                // Both ends are inclusive: range 2..5 has length 4.
                return this.end - this.start + 1;
            }
        }

        // ----------------------------------------------------------------
        /**
         * Determine whether range is "empty", in the sense of covering zero
         * characters.
         *
         * @return true if empty, else false
         */
        public final boolean isEmpty() {
            if (start < 0) {
                return true;
            } else {
                return false;
            }
        }

    }

    /**
     * TextSegments in the order they were accepted; getLength() and the early loop exits below
     * rely on their indexes growing along the list.
     */
    private final ArrayList renderItems  = new ArrayList();
    private final TextItemList textList = new TextItemList();

    /**
     * Scratch rectangle refilled by getClipBounds(Rectangle) on every use.
     */
    private final Rectangle    clipRect  = new Rectangle();

    public TextRenderBuffer(final boolean disposable) {
    }

    // --------------------------------------------------------------------
    public final int indexOf(String str, int index, boolean wordSearch) {
        return textList.indexOf(str, index, wordSearch);
    }

    // --------------------------------------------------------------------
    public final int lastIndexOf(String str, int index, boolean wordSearch) {
        return textList.lastIndexOf(str, index, wordSearch);
    }

    // --------------------------------------------------------------------
    public final int getLength() {
        int size = renderItems.size();
        if (size == 0) {
            return 0;
        }
        TextSegment item = (TextSegment) renderItems.get(size - 1);
        // The next free text index is the last segment's end + 1, so a last end of 41 gives 42;
        // rejected or fully clipped segments never advance it.
        return item.getEndIndex() + 1;
    }

    // --------------------------------------------------------------------
    public final String getSubstring(int index, int length, boolean wholeWords) {
        return textList.substring(index, length, false);
    }

    // --------------------------------------------------------------------
    public final boolean isFirstItemFlagged() {

        int size = renderItems.size();
        if (size == 0) {
            return false;
        }

        TextSegment item = (TextSegment) renderItems.get(0);
        return item.isGlyphBased();
    }

    // --------------------------------------------------------------------
    public final boolean isFirstItemVisible() {

        int size = renderItems.size();
        if (size == 0) {
            return false;
        }

        TextSegment first = (TextSegment) renderItems.get(0);
        // Visible means the segment's whole index range lies inside a single text item.
        return textList.containsRange(first.startIndex,
                                  first.getLength());
    }
    // --------------------------------------------------------------------
    public final boolean isLastItemFlagged() {

        int size = renderItems.size();
        if (size == 0) {
            return false;
        }

        TextSegment item =
                (TextSegment) renderItems.get(size - 1);

        return item.isGlyphBased();
    }

    // --------------------------------------------------------------------
    public final boolean endsWithSpace() {
        int size = renderItems.size();
        if (size == 0) {
            return false;
        }
        TextSegment last = (TextSegment) renderItems.get(size - 1);
        String lastStr = textList.substring(
                last.startIndex,
                last.getLength(),
                true); // true: clip the range to the text-item
        int lastIndex = lastStr.length()-1;
        if (lastStr.charAt(lastIndex) == ' ') {
            return true;
        }
        return false;
    }

    // --------------------------------------------------------------------
    public final boolean isLastItemVisible() {

        int size = renderItems.size();
        if (size == 0) {
            return false;
        }

        TextSegment last = (TextSegment) renderItems.get(size - 1);
        return textList.containsRange(
                last.startIndex,
                last.getLength());
    }

    // --------------------------------------------------------------------
    public final void clear() {
        renderItems.clear();
        textList.clear();
    }

    // --------------------------------------------------------------------
    /**
     * Re-order segments and their contents into their rendering-order,
     * indicated by their assigned rendering-indexes.
     */
    public final void reorder() {
        // get offsets in their erroneous original order
        final int[] offsets = textList.getItemOffsets();
        // clone order as ordered-structure of TextRenderItem-instances
        final ArrayList<TextSegment> ordered
                = new ArrayList<TextSegment>(offsets.length);
        for (int i = 0; i < offsets.length; i++) {
            final int requestIndex = offsets[i]; // the rendering-index of item
            // retrieve item having that rendering-order
            final TextSegment item = findContaining(requestIndex);
            ordered.add(item); // ...enstating in the equivalent location of
        } // the re-ordered structure

        Collections.sort(ordered);

        // set item containers to start-offsets
        for (int i = 0; i < offsets.length; i++) {
            // Replaces each offset with the start index of the segment in sorted order, which
            // textList.reorder() then matches against item render indexes.
            offsets[i] = ordered.get(i).getStartIndex();
        }

        textList. reorder(offsets); // resequence
    }

    // --------------------------------------------------------------------
    @Override
    public final String toString() {
        return getClass().getSimpleName()
                + "[renderItemCount="
                + renderItems.size()
                + ", textLength="
                + getLength()
                + "]";
    }

    //------------------------------------------------------------------
    final void appendHead(StringBuilder sb, int length) {
        if (length <= 0) {
            return;
        }
        StringBuilder hsb = textList.getFirstText();
        if (hsb == null) {
            return; // empty buffer
        }
        // A length covering the whole first item appends all of it.
        if (length >= hsb.length()) {
            sb.append(hsb);
        } else {
            sb.append(hsb, 0, length);
        }
    }

    //------------------------------------------------------------------
    final void appendTail(StringBuilder sb, int length) {
        if (length <= 0) {
            return;
        }
        StringBuilder msb = textList.getLastText();
        if (msb == null) {
            return; // empty buffer
        }
        final int count = msb.length();
        if (length >= count) {
            sb.append(msb);
        } else {
            // Appends the last length characters: count 10 and length 3 appends characters 7 to 9.
            sb.append(msb, count-length, count);
        }
    }

    // --------------------------------------------------------------------
    final TextSegment findOverlapping(int startIndex, int length) {
        int endIndex = startIndex + length - 1;
        for (TextSegment item : (ArrayList<TextSegment>) renderItems) {
            // Matches when either end of the requested range falls inside the segment; a segment
            // lying wholly inside the range is not matched here.
            if ((startIndex >= item.startIndex && startIndex <= item.endIndex)
                    || (endIndex >= item.startIndex && endIndex <= item.endIndex)) {
                return item;
            }
            // Stops at the first segment ending beyond the range, based on segments being ordered
            // by index.
            if (item.endIndex > endIndex) {
                break;
            }
        }
        return null;
    }

    // --------------------------------------------------------------------
    private TextSegment findContaining(int index) {
        for (TextSegment item : (ArrayList<TextSegment>) renderItems) {
            if (index >= item.startIndex && index <= item.endIndex) {
                return item;
            }
            if (item.endIndex > index) {
                break;
            }
        }
        return null;
    }

    // --------------------------------------------------------------------
    final ArrayList findAllOverlapping(int startIndex, int length) {
        ArrayList hits = new ArrayList(4);

        int endIndex = startIndex + length - 1;
        for (TextSegment item : (ArrayList<TextSegment>) renderItems) {
            if ((startIndex >= item.startIndex && startIndex <= item.endIndex)
                    || (endIndex >= item.startIndex && endIndex <= item.endIndex)
                    || (startIndex <= item.startIndex && endIndex >= item.endIndex)) {
                hits.add(item);
            }
            if (item.endIndex > endIndex) {
                break;
            }
        }

        return hits;
    }

    // --------------------------------------------------------------------
    final void drawIterator(TextRenderGraphics2D mainG2D,
            AttributedCharacterIterator iter,
            float x, float y,
            boolean noToken,
            double coordFactorX, double coordFactorY) {
        // do not allow empty string
        if (CharIteratorUtility.isEmpty(iter) == true) {
            return;
        }

        // if text will be drawn completely outside clip-bounds, then reject it
        if (isInClip(mainG2D, null, x, y) == false) {
            return;
        }

        // New text continues the buffer's numbering from its current length.
        final int baseIndex = getLength();           // u. buffer (unstable) index
        final int endIndex  = (baseIndex + CharIteratorUtility.getLength(iter) - 1); // u. final index

        // 1. Create render-item
        //
        TextSegment renderItem
                = TextSegment.createFromIterator(
                        mainG2D,
                        iter,
                        x, y,
                        coordFactorX, coordFactorY,
                        baseIndex, endIndex);

        // 2. Clip render-item as necessary
        //
        Range     clip      = clipItem(mainG2D, renderItem);
        // A null clip means the segment is fully visible; an empty Range means nothing of it is
        // visible, so neither the segment nor its text is recorded.
        if (clip != null && clip.isEmpty() == true) { // completely invisible
            return;
        }

        // 3. Record render-item in buffer, and add text
        //
        renderItems.add(renderItem);
        // The text item's render index equals the segment's start index, which reorder() relies
        // on.
        int    timeStamp = baseIndex;

        // 3.1 Case: token containing upper-case characters, add lower-cased
        if (noToken == false && CharIteratorUtility.isUpperCaseCharPresent(iter)) {
            String lowerCaseStr = CharIteratorUtility.toLowerCaseString(iter);
            textList.appendString(lowerCaseStr, timeStamp, clip);
            return;
        }

        // 3.2 Otherwise add the iterator's text as is
        //
        textList.appendIterator(iter, timeStamp, clip);
    }

    // --------------------------------------------------------------------
    /**
     * Store new glyph-vector based text-segment to renderer's text
     * buffer.
     *
     * Input coordinates are scaled by supplied scaling-factors.
     *
     * @param mainG2D graphics-context
     * @param text the text represented by the glyphs
     * @param v the glyph-vector
     * @param x x-coordinate to render at
     * @param y y-coordinate to render at
     * @param noToken true = keep the text's case, false = lower-case it
     * @param coordFactorX scaling-factor for x-coordinates
     * @param coordFactorY scaling-factor for y-coordinates
     */
    final void drawGlyphs(TextRenderGraphics2D mainG2D,
            String text,
            GlyphVector v,
            float x, float y,
            boolean noToken,
            double coordFactorX, double coordFactorY) {

        // do not allow empty string
        if (text.trim().length() == 0) {
            // Whitespace-only text is rejected as well as empty text.
            return;
        }

        // if text will be drawn completely outside clip-bounds, then reject it
        if (isInClip(mainG2D, v.getFont(), x, y) == false) {
            return;
        }

        int baseIndex = getLength();                       // u. buffer (unstable) index
        int endIndex  = (baseIndex + text.length() - 1);  // u. final index

        // 1. Create render-item
        //
        TextSegment renderItem
                = TextSegment.createFromGlyphVector(
                        mainG2D,
                        v,
                        x, y,
                        coordFactorX, coordFactorY,
                        baseIndex, endIndex);

        // 2. Clip render-item as necessary
        //
        Range     clip      = clipItem(mainG2D, renderItem);
        if (clip != null && clip.isEmpty() == true) { // completely invisible
            return;
        }

        // 3. Record render-item in buffer; record text in temporary buffer
        //
        if (clip != null) {
            // Partly clipped glyph text is stored as a separate item and never joined to
            // neighbouring text.
            addText(text, noToken, baseIndex, clip);
        } else {
            float baseFontSize = v.getFont().getSize();

            int yDiff,
                baseHeight = 0;
            if (noToken == false) {
                text = text.toLowerCase();
            }

            final int lastRenderIndex = renderItems.size() - 1;
            if (lastRenderIndex >= 0) {
                final TextSegment last = (TextSegment) renderItems.get(lastRenderIndex);
                // Integer baseline difference to the previous segment; with Java2D's downward y
                // axis a positive value means the text lies lower.
                yDiff      = (int) y - (int) last.originY;
                // The previous segment's height serves as the base font size for the join
                // tolerances in appendText().
                baseHeight = (int) last.getHeight(mainG2D, false);
            } else {
                // For the first segment yDiff is 0 and the base height stays 0, which appendText()
                // raises to a tolerance of 10.
                yDiff = 0;
            }
            boolean spaceInserted
                    = textList.appendText(text, yDiff, baseHeight, baseIndex);

            // if a space is inserted, then increase indexes
            if (spaceInserted == true) {
                // The inserted space takes baseIndex, so the segment moves one place right: with
                // buffer length 20 and text "ab", indexes 20..21 become 21..22, and the next
                // getLength() returns 23.
                baseIndex ++;
                endIndex  ++;
            }

            // update render-item to support above size-change
            //
            renderItem
                = TextSegment.createFromGlyphVector(
                        mainG2D,
                        v,
                        x, y,
                        coordFactorX, coordFactorY,
                        baseIndex, endIndex);
        }

        // The segment added is the one recreated with the shifted indexes, so getLength() includes
        // any inserted space.
        renderItems.add(renderItem);
    }

    // --------------------------------------------------------------------
    final void drawString(TextRenderGraphics2D mainG2D,
            String text,
            Font font,
            float x, float y,
            boolean noToken,
            double coordFactorX,
            double coordFactorY) {

        // do not allow empty string
        if (text.trim().length() == 0) {
            return;
        }

        // if text will be drawn completely outside clip-bounds, then reject it
        if (isInClip(mainG2D, font, x, y) == false) {
            return;
        }

        final int baseIndex = getLength();                       // u. buffer (unstable) index
        final int endIndex  = (baseIndex + text.length() - 1);  // u. final index

        // 1. Create render-item
        //
        TextSegment renderItem
                = TextSegment.createFromString(
                        mainG2D,
                        text,
                        font,
                        x, y,
                        coordFactorX, coordFactorY,
                        baseIndex, endIndex);

        // 2. Clip render-item as necessary
        //
        Range     clip      = clipItem(mainG2D, renderItem);
        if (clip != null && clip.isEmpty() == true) { // completely invisible
            return;
        }

        // 3. Record render-item in buffer; record text in temporary buffer
        //
        renderItems.add(renderItem);
        // The segment is recorded before its text, and its start index doubles as the text item's
        // render index.
        addText(text, noToken, baseIndex, clip);
    }

    // ----------------------------------------------------------------
    /**
     * Clip text segment by computing a character-range which represents
     * part of the segment that was inside render-clip.
     *
     * @param g2D graphics-context
     * @param item the render-item, to be clipped
     * @return the character-range that represents part of item inside
     *         render-clip, or null if no clipping is needed
     */
    private Range clipItem(Graphics2D g2D, TextSegment item) {

        Range result     = null;
        int   lastIndex  = item.getLength() - 1;
        Rectangle bounds = item.getBounds(g2D);

        // Refreshes the shared clipRect from the current graphics clip.
        g2D.getClipBounds(clipRect);

        // 1. Check if item is completeley enclosed by the clipRect
        //
        Rectangle clipArea = clipRect.intersection(bounds);
        // Bounds fully inside the clip need no clipping, signalled by null.
        if (bounds.equals(clipArea) == true) {
            return null;
        }

        // 2 Check if item is completely outside clipRect
        //
        if (clipArea.width <= 0 || clipArea.height <= 0) {
            result = new Range();
            return result;
        }

        // 3. If we get here, then clipping may be needed..
        //

        // 3.1 compute pixel-coordinates relating to bounds
        float  rightX     = bounds.x + bounds.width - 1;
        float  rightX2    = clipArea.x + clipArea.width - 1;

        // 3.2 Visible start is item start:
        int    lastFitIndex;
        // Left edges match, so the visible part starts at character 0; if the item is no wider
        // than the clip area, result stays null. Here -2 from computeLastFitCharIndex means no
        // clipping and -1 means nothing visible.
        if (bounds.x == clipArea.x) {
            if (bounds.width > clipArea.width) {
                lastFitIndex = TextRenderUtility.computeLastFitCharIndex(
                        g2D, item, clipArea.width);
                if (lastFitIndex == -2) {
                    result = null;
                } else if (lastFitIndex == -1) {
                    result = new Range();
                } else {
                    result = new Range(0, lastFitIndex);
                }
            }
        } // 3.3 Visible end is item end:
        else if (bounds.x < clipArea.x && rightX == rightX2) {

            // The width left of the clip holds the hidden prefix, so the visible range starts
            // after the last character that fits in it; here -1 and -2 are read the other way
            // round from the branch above.
            lastFitIndex = TextRenderUtility.computeLastFitCharIndex(
                    g2D, item, clipArea.x - bounds.x);

            if (lastFitIndex == -1) {
                result = null;
            } else if (lastFitIndex == -2) {
                result = new Range();
            } else {
                result = new Range(lastFitIndex + 1, lastIndex);
            }
        } // 3.4 Visible start and end inside item bounds:
        else if (bounds.x < clipArea.x && rightX > rightX2) {
            int visStartIndex, visEndIndex;

            lastFitIndex = TextRenderUtility.computeLastFitCharIndex(
                    g2D, item, clipArea.x - bounds.x);

            if (lastFitIndex == -2) {
                return new Range();
            } else {
                // A -1 here means no character is hidden on the left.
                visStartIndex = (lastFitIndex == -1 ? 0 : lastFitIndex + 1);
            }

            lastFitIndex = TextRenderUtility.computeLastFitCharIndex(
                    g2D, item, (int)(rightX2 - bounds.x));

            if (lastFitIndex == -2) {
                visEndIndex = lastIndex;
            } else {
                visEndIndex = lastFitIndex;
            }

            // A range covering every character is reported as no clipping.
            if (visStartIndex == 0 && visEndIndex == lastIndex) {
                result = null;
            } else {
                result = new Range(visStartIndex, visEndIndex);
            }
        }

        return result;
    }

    // ----------------------------------------------------------------
    /**
     * Indicate whether supplied coordinates are within clip-rectangle.
     *
     * @param g2D graphics-context
     * @param font font to render with
     * @param x x-coordinate to render at
     * @param y y-coordinate to render at
     * @return true if coordinate is within clip-rectangle, else false
     */
    private boolean isInClip(Graphics2D g2D, Font font, float x, float y) {
        // 1. get user-height and base-font-height values
        //
        float userHeight = 0f;
        int   baseHeight = 0;
        g2D.getClipBounds(clipRect);

        // 1.1 if outside clip-bounds, then quit
        if (x >= clipRect.x + clipRect.width) {
            return false;
        }
        // Without a font, as for iterator text, only the horizontal test applies.
        if (font != null) {
            baseHeight = font.getSize();
            // Tests a point a quarter of the font size above the baseline, using integer division:
            // for size 12 it tests y - 3.
            userHeight = y - baseHeight / 4;

            if (userHeight >= clipRect.y + clipRect.height
            || userHeight < clipRect.y) {
                return false;
            }
        }
        return true;
    }

    // ----------------------------------------------------------------
    /**
     * Add syntax-stripped text to global string buffer.
     */
    private void addText(String      text,
            boolean     noToken,
            int         timeStamp,
            Range       clip) {
        // Case: token, add lower-cased text
        //
        if (noToken == false) {
            // Lower-casing applies only when noToken is false; the text is always appended as a
            // separate, non-joinable item.
            text = text.toLowerCase();
        }
        textList.appendString(text, timeStamp, clip);

    }

}
