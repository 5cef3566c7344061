/*
 * Justifies printed text rows by moving glyph positions inside a GlyphVector. buildExpansionInfo
 * scans a row for its first and last visible characters and the spaces between them. It turns a
 * pixel width into a table of cumulative per-space shifts, held in a SpaceExpansionInfo.
 * computeSpaceExpansionInfo adds image child offsets, so spaces at image positions get no extra
 * width. expandGlyphs walks a glyph vector and moves each glyph by the shift of the last space
 * passed, and it can resume from a space count when a row is split across views.
 * justifyGlyphVector runs that path for one vector and, if the row is still short, spreads the
 * remaining pixels over single glyphs.
 */
package jpdf.printer.text;

import java.awt.font.GlyphVector;
import java.awt.geom.Point2D;

import javax.swing.text.BoxView;
import javax.swing.text.Segment;
import javax.swing.text.View;
import javax.swing.text.html.ImageView;

/**
 * All members are static; the only state is in the returned SpaceExpansionInfo and in the glyph
 * vectors being changed.
 */
public final class JustifyTextUtility
{
    /**
     * Private so the utility cannot be instantiated.
     */
    private JustifyTextUtility() {}

    /**
     * Calculates the justification info.
     *
     * @param logicalView   The logical view.
     * @param text          The logical view text.
     * @param hasImages     Whether image child views are taken into account.
     * @param lineLength    The width to distribute over the spaces.
     * @param maxExpansion  The maximum expansion of a single space.
     *
     * @return The populated SpaceExpansionInfo instance.
     */
    public static SpaceExpansionInfo computeSpaceExpansionInfo(BoxView logicalView, Segment text,
                                                               boolean hasImages, int lineLength,
                                                               int maxExpansion)
    {
        // Stays null unless image children are found, which makes buildExpansionInfo skip all
        // image handling.
        int[] logicalLineImageOffsets = null;
        int jj;

        if (hasImages)
        {
            float width = 0;
            int childCount = logicalView.getViewCount();
            int childImagesCount = 0;
            View child;

            // The first pass only counts ImageView children, so the offsets array can be sized
            // exactly.
            for (jj = 0; jj < childCount; jj++)
            {
                if ((child = logicalView.getView(jj)) instanceof ImageView)
                {
                    childImagesCount++;
                }
            }

            if (childImagesCount > 0)
            {
                logicalLineImageOffsets = new int[childImagesCount];
                // Reused as the write index for the second pass; offsets are stored in child
                // order, and buildExpansionInfo treats the last entry as the last image.
                childImagesCount = 0 ;

                for (jj = 0; jj < childCount; jj++)
                {
                    if ((child = logicalView.getView(jj)) instanceof ImageView)
                    {
                        // buildExpansionInfo compares these start offsets directly with indexes
                        // into text.array.
                        logicalLineImageOffsets[childImagesCount] = child.getStartOffset();
                        width += child.getPreferredSpan(View.X_AXIS);
                        childImagesCount++;
                    }
                }
            }
        }

        return buildExpansionInfo(text, lineLength, maxExpansion, logicalLineImageOffsets);
    }

    /**
     * Widens one glyph vector so its visible text reaches maxRowWidth, first by space shifts and
     * then, if maxExpansion caps the spaces or no inner space exists, by moving single glyphs. The
     * vector is changed in place, and nothing happens when the text already fills the row.
     */
    public static void justifyGlyphVector(Segment text, GlyphVector glyphVector,
                                          int maxRowWidth, int maxExpansion)
    {
        // The measured width includes leading spaces, so only the gap after the last visible glyph
        // counts as needed expansion.
        int neededExpansionWidth = maxRowWidth - measureJustifiedWidth(text, glyphVector);

        if (neededExpansionWidth <= 0)
        {
            return;
        }

        SpaceExpansionInfo spaceInfo = buildExpansionInfo(text, neededExpansionWidth, maxExpansion, null);

        // A logicalLineStart of 0 and a spaceIndex of 0 treat the vector as a whole row with no
        // earlier spaces, which matches the table just built from this same segment.
        expandGlyphs(text, glyphVector, spaceInfo, 0, 0);

        // The width is measured again because a capped maxExpansion, or a row without inner
        // spaces, leaves part of the width unused.
        neededExpansionWidth = maxRowWidth - measureJustifiedWidth(text, glyphVector);

        if (neededExpansionWidth <= 0)
        {
            return;
        }

        // let's expand chars wider:

        int numExpandableChars = neededExpansionWidth;
        GlyphVector lineGlyphVector = glyphVector;
        int numGlyphs = glyphVector.getNumGlyphs();
        int maxChars = numGlyphs;
        int maxCharsWide = 0;

        int expansion = 0;

        // maxChars becomes the smaller of numGlyphs and the pixels still needed; maxCharsWide is
        // the number of pixels beyond one per glyph.
        if (numGlyphs > numExpandableChars)
        {
            maxChars = numExpandableChars;
        }

        if (numExpandableChars > maxChars)
        {
            maxCharsWide = numExpandableChars - numGlyphs;
        }

        // Example: 5 glyphs and 7 pixels needed give maxChars 5 and maxCharsWide 2, so glyphs 1 to
        // 4 move by 2, 4, 5 and 6. With 10 glyphs and 3 pixels, glyphs 1 to 3 move by 1, 2 and 3,
        // and glyphs 4 to 9 stay at 3. Glyph 0 is never moved, so the row start is kept.
        for (int jj = 1; jj < numGlyphs; jj++)
        {
            if (jj <= maxChars)
            {
                expansion += (jj <= maxCharsWide) ? 2 : 1;
            }

            shiftGlyph(lineGlyphVector, jj, expansion);
        }
    }

    /**
     * Applies calculated SpaceExpansionInfo to glyph vector.
     *
     * @param displayLineSegment The display line text.
     * @param displayGlyphVector The display glyph vector.
     * @param spaceExpansionInfo The calculated prior.
     * @param logicalLineStart   The logical line start offset.
     * @param spaceIndex         The spaceIndex = (spaces) count before logicalLineStart index.
     */
    static void expandGlyphs(Segment displayLineSegment, GlyphVector displayGlyphVector,
                             SpaceExpansionInfo spaceExpansionInfo, int logicalLineStart,
                             int spaceIndex)
    {
        // totalExpansion changes only at spaces, so every glyph between two spaces moves by the
        // same amount.
        int totalExpansion = 0;
        int spaceIndexesOffset = 0;
        int spaceIndex2 = -1;
        int jj;

        if (spaceExpansionInfo.POST_SPACE_SHIFT.length == 0)
        {
            return;
        }

        // When the view starts inside a row, the shift already given to spaces in earlier views is
        // taken as a base and subtracted. Example: shifts [4, 7, 10] with spaceIndex 1 give a base
        // of 4, so the first space here moves by 7 - 4 = 3 and the next by 6.
        if (spaceIndex > 0 && spaceIndex - 1 < spaceExpansionInfo.POST_SPACE_SHIFT.length)
        {
            spaceIndex2 = spaceIndex - 1; // shift on previous space index(spaces!) will be taken
            spaceIndexesOffset = spaceExpansionInfo.POST_SPACE_SHIFT[spaceIndex2];
        }

        int numGlyphs = displayGlyphVector.getNumGlyphs();

        for (jj = 0; jj < numGlyphs; jj++)
        {
            // charIndex points into the segment array to test the character, while logicalIndex is
            // the position within the row, which the info offsets use.
            int charIndex = displayLineSegment.offset + displayGlyphVector.getGlyphCharIndex(jj);
            int logicalIndex = logicalLineStart + displayGlyphVector.getGlyphCharIndex(jj);

            // Glyphs before the first visible character, such as leading spaces, stay in place.
            if (logicalIndex >= spaceExpansionInfo.FIRST_VISIBLE_CHAR_INDEX)
            {
                // Past the last visible character no more spaces are expanded, but trailing glyphs
                // still move by the final shift so they stay after the text.
                if (logicalIndex > spaceExpansionInfo.LAST_VISIBLE_CHAR_INDEX)
                {
                    if (totalExpansion > 0)
                    {
                        for (int kk = jj; kk < numGlyphs; kk++)
                        {
                            shiftGlyph(displayGlyphVector, kk, totalExpansion);
                        }
                    }

                    return;
                }

                boolean isSpace = PrintTextUtility.isSpaceChar(displayLineSegment.array[charIndex]);

                if (isSpace)
                {
                    spaceIndex2++;
                    // A space beyond the end of the table keeps the previous shift.
                    if (spaceIndex2 < spaceExpansionInfo.POST_SPACE_SHIFT.length)
                    {
                        totalExpansion = (spaceExpansionInfo.POST_SPACE_SHIFT[spaceIndex2] - spaceIndexesOffset);
                    }
                }

                if (totalExpansion > 0)
                {
                    // The space glyph itself moves by the new shift, so the added width appears
                    // just before it.
                    shiftGlyph(displayGlyphVector, jj, totalExpansion);
                }
            }
        }
    }

    /**
     * Returns an info with no shifts when the text has no visible character or no space between
     * its first and last visible ones. A non-null childImagesOffsets must be non-empty, with the
     * last image as its last entry.
     */
    private static SpaceExpansionInfo buildExpansionInfo(Segment text, int expansionWidth, int maxExpansion, int[] childImagesOffsets)
    {
        int expansionRem = 0;
        int lastSpaceIndex = -1;
        int lastVisibleCharIndex = -1;
        int firstVisibleCharIndex = -1;
        int jj = text.offset + text.count - 1;
        int imageIndex = -1; // offset of the last image
        int childImagesCount = 0;

        if (childImagesOffsets != null)
        {
            childImagesCount = childImagesOffsets.length;
            imageIndex = childImagesOffsets[childImagesCount - 1];
        }

        // Backward scan for the last non-space character, so trailing spaces never get expansion.
        for (; jj >= text.offset; jj--)
        {
            char ch = text.array[jj];

            if (!PrintTextUtility.isSpaceChar(ch))
            {
                lastVisibleCharIndex = jj;
                break;
            }
        }

        // An image after the last visible character extends the visible range up to the image.
        if (lastVisibleCharIndex < imageIndex)
        {
            lastVisibleCharIndex = imageIndex;
        }

        if (lastVisibleCharIndex < 0)
        {
            return new SpaceExpansionInfo();
        }

        // Forward scan for the first non-space character; an earlier image moves the start back to
        // the image in the next step.
        for (jj = text.offset; jj <= lastVisibleCharIndex; jj++)
        {
            char ch = text.array[jj];

            if (!PrintTextUtility.isSpaceChar(ch))
            {
                firstVisibleCharIndex = jj;
                break;
            }
        }

        if (imageIndex >= 0)
        {
            if (firstVisibleCharIndex < 0 || imageIndex < firstVisibleCharIndex)
            {
                firstVisibleCharIndex = imageIndex;
            }
        }

        // Only spaces before the last visible character matter, so the search starts one before it
        // and stops at the first space found from the right.
        for (jj = lastVisibleCharIndex - 1; jj >= firstVisibleCharIndex; jj--)
        {
            char ch = text.array[jj];

            if (PrintTextUtility.isSpaceChar(ch))
            {
                lastSpaceIndex = jj;
                break;
            }
        }

        if (lastSpaceIndex < 0)
        {
            return new SpaceExpansionInfo();
        }
        else
        {
            // Counting runs from the first visible character through the last inner space, so
            // leading spaces are left out.
            int spaces = 0;
            int imageSpaces = 0;

            for (jj = firstVisibleCharIndex; jj <= lastSpaceIndex; jj++)
            {
                char c = text.array[jj];

                if (PrintTextUtility.isSpaceChar(c))
                {
                    spaces++;

                    for (int kk = 0; kk < childImagesCount; kk++)
                    {
                        if (childImagesOffsets[kk] == jj)
                        {
                            imageSpaces++;
                            break;
                        }
                    }
                }
            }

            // spaces at image positions are not expanded
            spaces -= imageSpaces;

            // The float quotient is truncated: 10 pixels over 3 spaces gives 3 per space with a
            // remainder of 1. If every counted space is at an image offset, spaces is 0, the
            // quotient is infinite and the cast gives Integer.MAX_VALUE, so the cap applies.
            int spaceExpansion = (int) ((float) expansionWidth / (float) spaces);

            // When capped, expansionRem stays 0 and the total stays below expansionWidth;
            // justifyGlyphVector covers the rest by shifting glyphs.
            if (spaceExpansion >= maxExpansion)
            {
                // maximum space width is reached, let's recalculate used expansion:
                spaceExpansion = maxExpansion;
            }
            else
            {
                // the remainder is distributed one pixel per space
                expansionRem = expansionWidth - spaceExpansion * spaces;
            }

            // There is one entry per space in the range, image positions included, so a space's
            // ordinal from the first visible character is its table index.
            int[] postSpaceShifts = new int[spaces + imageSpaces];
            int spaceIndex = -1;
            int expansionFixed = -1;

            for (jj = firstVisibleCharIndex; jj <= lastSpaceIndex; jj++)
            {
                char ch = text.array[jj];

                if (PrintTextUtility.isSpaceChar(ch))
                {
                    // space char
                    spaceIndex++;

                    boolean isImagePosition = false;

                    if (childImagesCount > 0)
                    {
                        int cmpIntValue = jj;
                        int[] imageOffsets = childImagesOffsets;
                        int kk = 0;

                        for (int length = imageOffsets.length; kk < length; ++kk)
                        {
                            int imageOffset = imageOffsets[kk];

                            if (imageOffset == cmpIntValue)
                            {
                                isImagePosition = true;
                                break;
                            }
                        }
                    }
                    if (isImagePosition)
                    {
                        // An image position repeats the previous cumulative shift and adds no
                        // width.
                        postSpaceShifts[spaceIndex] = spaceIndex == 0 ? 0 : postSpaceShifts[spaceIndex - 1];
                    }
                    else
                    {
                        // Shifts are cumulative: 10 pixels over 3 spaces with a remainder of 1
                        // gives [4, 7, 10].
                        postSpaceShifts[spaceIndex] = spaceIndex == 0
                                ? spaceExpansion
                                : postSpaceShifts[spaceIndex - 1] + spaceExpansion;

                        // expansionFixed counts non-image spaces from 0, so the first expansionRem
                        // of them each take one extra pixel.
                        expansionFixed++;

                        // distribute the remainder over the first spaces:
                        if (expansionFixed < expansionRem)
                        {
                            postSpaceShifts[spaceIndex]++;
                        }
                    }

                    if (postSpaceShifts[spaceIndex] > expansionWidth)
                    {
                        // a shift never exceeds the expansion width
                        postSpaceShifts[spaceIndex] = expansionWidth;
                    }
                }
            }

            // Offsets are made local to the segment by subtracting text.offset, which matches the
            // glyph char indexes that expandGlyphs reads.
            int segmentLastCharIndex = text.count - 1;
            int startOffset = firstVisibleCharIndex - text.offset;
            int endOffset = lastVisibleCharIndex - text.offset;

            return new SpaceExpansionInfo(segmentLastCharIndex,
                                          startOffset,
                                          endOffset,
                                          postSpaceShifts);
        }
    }

    /**
     * Calculates the visible text width including the leading spaces.
     *
     * @param text         The text.
     * @param glyphVector  The glyph vector.
     *
     * @return Actual text end in pixels.
     */
    private static int measureJustifiedWidth(Segment text, GlyphVector glyphVector)
    {
        int lastCharIndex = text.offset + text.count - 1;
        int firstVisibleCharIndex = -1;
        int positionOffset = 0;

        for (int jj = text.offset; jj <= lastCharIndex; jj++)
        {
            char ch = text.array[jj];

            if (!PrintTextUtility.isSpaceChar(ch))
            {
                firstVisibleCharIndex = jj;
                break;
            }
        }

        // This tests an array index: if no non-space character is found (index -1), or the first
        // one is at array index 0, positionOffset stays 0.
        if (firstVisibleCharIndex > 0)
        {
            int numGlyphs = glyphVector.getNumGlyphs();

            for (int jj = 0; jj < numGlyphs; jj++)
            {
                int charIndex = text.offset + glyphVector.getGlyphCharIndex(jj);

                if (charIndex >= firstVisibleCharIndex)
                {
                    Point2D gp = glyphVector.getGlyphPosition(jj);
                    // Rounded up by adding 0.99 and truncating, so an x of 12.1 becomes 13.
                    positionOffset = (int)(gp.getX() + 0.99d);

                    break;
                }
            }
        }

        // The start of the first visible glyph plus the visible width gives the text end, so
        // leading spaces count toward the row width.
        return positionOffset + PrintTextUtility.getGlyphVectorVisibleWidth(glyphVector);
    }

    /**
     * Moves one glyph right by shiftX pixels and keeps its y; the change reaches the vector only
     * through setGlyphPosition.
     */
    private static void shiftGlyph(GlyphVector lineGlyphVector, int index, int shiftX)
    {
        Point2D gp = lineGlyphVector.getGlyphPosition(index);

        gp.setLocation(gp.getX() + shiftX, gp.getY());
        lineGlyphVector.setGlyphPosition(index, gp);
    }

    /**
     * Provides line justification information.
     * All offsets are local to the row segment.
     */
    public static class SpaceExpansionInfo {

        /**
         * An empty info: its zero-length shift table makes expandGlyphs return at once.
         */
        private SpaceExpansionInfo()
        {
            this(0, 0, 0, new int[0]);
        }

        private SpaceExpansionInfo(int lineLastCharSegmentIndex,
                                   int lineStartCharIndex,
                                   int lineEndCharIndex,
                                   int[] postSpaceShift)
        {
            SEGMENT_LAST_CHAR_INDEX = lineLastCharSegmentIndex;
            FIRST_VISIBLE_CHAR_INDEX = lineStartCharIndex;
            LAST_VISIBLE_CHAR_INDEX = lineEndCharIndex;
            POST_SPACE_SHIFT = postSpaceShift;
        }

        /**
         * The cumulative x shift for each space, counted from the first visible character; an
         * entry applies from that space until the next one.
         */
        public final int[] POST_SPACE_SHIFT;
        /**
         * Holds text.count - 1 of the source segment; toString reports it plus one as the line
         * length.
         */
        public final int SEGMENT_LAST_CHAR_INDEX;
        /**
         * Segment-local offsets of the first and last visible characters, both 0 in the empty
         * info.
         */
        public final int FIRST_VISIBLE_CHAR_INDEX;
        public final int LAST_VISIBLE_CHAR_INDEX;

        public String toString()
        {
            int cap = POST_SPACE_SHIFT.length;
            // Allows about six chars per entry, with room for at least four entries.
            StringBuilder sb = new StringBuilder(6 * (cap < 4 ? 4 : cap));

            for (int jj = 0; jj < cap; jj++)
            {
                sb.append(jj + ":" + POST_SPACE_SHIFT[jj] + ", ");
            }

            if (cap > 0)
            {
                // Drops the trailing ", " after the last entry.
                sb.setLength(sb.length() - 2);
            }

            return "SpaceExpansionInfo[lineFirstVisChar=" + FIRST_VISIBLE_CHAR_INDEX +
                   ", lineLastVisChar=" + LAST_VISIBLE_CHAR_INDEX +
                   ", lineLength=" + (SEGMENT_LAST_CHAR_INDEX + 1) +
                   ", expandableSpaces=" + POST_SPACE_SHIFT.length +
                   ",\n" + "\t spaceExpansions=" + sb + "]";
        }
    } // end class SpaceExpansionInfo
}
