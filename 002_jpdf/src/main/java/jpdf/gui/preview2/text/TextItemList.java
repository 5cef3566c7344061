package jpdf.gui.preview2.text;

import java.text.CharacterIterator;
import java.util.ArrayList;

import priritec.system.image.StringUtility;

//====================================================================
/**
 * A container for connected text defined as a list of {@link TextItem}
 * instances; connectivity is defined by rules embedded in
 * {@link #appendText} and others.
 *
 */
final class TextItemList {

    /**
     * Items are kept in insertion order until reorder() rearranges them, and the raw list is cast
     * back to TextItem on every read.
     */
    private final ArrayList items = new ArrayList();
    /**
     * Always the most recently added item, or null when the list is empty; findItemIndex() uses
     * its last render index as the upper bound for valid indexes.
     */
    private TextItem lastItem     = null;
    /**
     * True only after appendText() created the last item; appendString(), appendIterator() and
     * clear() set it false, so the next appendText() starts a new item instead of joining.
     */
    private boolean appending     = false;
    /**
     * Total of all appended characters, including spaces inserted by appendText(); only toString()
     * reads it.
     */
    private int length            = 0;

    // --------------------------------------------------------------------
    public final void appendIterator(CharacterIterator paramIterator,
            int renderIndex,
            TextRenderBuffer.Range clip) {
        // Iterator text always becomes a separate item that later appendText() calls will not
        // join, and the length is taken from what the item actually stored.
        TextItem textItem = new TextItem(paramIterator, renderIndex, clip);
        addItem(textItem, false);
        addLength(textItem.text.length());
    }

    // --------------------------------------------------------------------
    public final void appendString(String txt,
            int renderIndex,
            TextRenderBuffer.Range clip) {
        TextItem textItem = new TextItem(txt,
                renderIndex,
                clip);
        addItem(textItem, false);
        addLength(textItem.text.length());
    }

    // --------------------------------------------------------------------
    // Add a chunk of text to the text list by either inserting it as a new
    // text item, or by appending it to an existing item.
    //
    /**
     * Add a chunk of text to the text list by either inserting it as
     * a new text item, or by appending it to an existing item
     * (connection).
     *
     * The method implements rules to determine whether the text is
     * to be connected with existing text or not.
     *
     * @param text the text to add
     * @param yDiff calculated correction for y-coordinate of the text baseline
     * @param baseFontSize size of the segment's base-font
     * @param renderIndex render-index assigned to the text segment
     * @return status flag: true = a word-connecting space was inserted
     */
    public final boolean appendText(String text, int yDiff, int baseFontSize,
            int renderIndex) {

        boolean spaceAdded = false;             // returned status flag
        int txtLength      = text.length();     // length of text

        // Define tolerance for connecting text on the same baseline, based on
        // segment font-size: connect if difference of baseline-positions is
        // less than this value.
        int heightTol = (int) ((float) baseFontSize * 1.33f);
        // Floor for the tolerance: a font size of 6 gives 7 (7.98 truncated), raised to 10, and a
        // font size of 0 also ends up at 10.
        if (heightTol < 10) {
            heightTol = 10;
        }

        // Determine whether text segments are connected; if so (2.), use the
        // item at end of the text list, else (1.) insert a new text-item.

        //       1. Combination of text is impossible:
        //
        //          - not in append-mode
        //
        //          - mis-alignment of baselines from one segment to the
        //            next is too large, i.e. indicates that new line has
        //            been reached
        //
        //          - mis-alignment is too high (limit 72);
        //            presumably indicates new line has been reached
        //            even if the previous condition is true
        TextItem item;
        // The tolerance is asymmetric: with font size 12 the tolerance is 15, so yDiff -15 starts
        // a new item, -14 joins, 71 still joins and 72 starts a new item.
        if (appending == false
                || yDiff <= -heightTol || yDiff >= 72) {
            item = new TextItem(
                    512,
                    renderIndex
                    );
            // Passing true marks this item as joinable by the next appendText().
            addItem(item, true);

        //       2. Combination is possible:
        //          - within a word
        //          - within a line
        } else {
            // The list cannot be empty here, because appending is only true after addItem() has
            // run.
            item = (TextItem) items.get(items.size() - 1);
            int lastIndex;

            // A separating space is added only when the baseline shift exceeds two thirds of the
            // font size and the item is neither empty nor already ends in a space; for font size
            // 12 the threshold is 7, so yDiff 8 adds a space. The assignment to lastIndex relies
            // on short-circuit evaluation of the conditions before it.
            if (Math.abs(yDiff) > (int) (baseFontSize * 0.66f)
            // see if empty or ending with a space
                    && (lastIndex = item.text.length()) > 0
                    && item.text.charAt(lastIndex - 1) != ' ') {
                item.appendSpace();
                // Counts the inserted space; callers use the true return value to shift their own
                // indexes by one.
                addLength(1);
                spaceAdded = true;
            }
        }

        // The text is appended in both cases, either to the fresh item or to the joined last item.
        item.appendString(text);                 // append text to segment-item
        addLength(txtLength);

        return spaceAdded;
    }

    // --------------------------------------------------------------------
    // Determine whether a string is present in the text list beginning
    // from a given index, under 2 conditions:
    //
    // 1. strict: search for text while maintaining word-boundaries
    // 2. search for sub-string at exact index
    //
    /**
     * Determine whether a string is present in the text list beginning
     * from a given index, under 2 conditions: (1.) search for text
     * while maintaining word-boundaries, or (2.) search for sub-string
     * at exact index.
     *
     * @param str the text to search for
     * @param index if type 1: index of previous match, if type 2: search
     *        for sub-string at this index
     * @param wordSearch determines search-type: true = words, false = sub-string
     * @return index of search hit, or -1 if not found
     */
    public final int indexOf(
            String str,
            int index,
            boolean wordSearch) {
        int result = -1;

        int itemCtr = items.size();

        // 1. Determine start-item for the search
        //
        int itemIndex = findItemIndex(index);
        // The list is empty, or the index lies in no item's render range.
        if (itemIndex < 0) {
            return -1;
        }
        int strLength = str.length();
        int startIndex = -1;                    // search start inside the item
        TextItem item = (TextItem) items.get(itemIndex);

        // 2. Determine start-item-index to be used for the search
        //
        if (index != -1) {

            // 2.1 Index lies outside the item: advance to next itemIndex,
            //     reset index to 0:
            if (index > item.getRecordEnd()) {
                // The index is past this item's recorded text, so the search restarts at the
                // beginning of the next item.
                itemIndex = itemIndex + 1;
                if (itemIndex >= items.size()) {
                    return -1;
                }
                startIndex = 0;
            } else if (index < item.recordIndex) {
                // The index is before this item's record, so the whole item is searched.
                startIndex = 0;
            }
        }

        // 2.2 Continue behind the previous match; if there is not enough
        //     room to accomodate for the search from there: advance to next
        //     item, reset index to 0:
        //
        if (startIndex < 0) {
            if (index == -1) {
                // For -1 this gives -1 - strLength, and adding strLength back yields -1, which
                // both search paths treat as the start of the item.
                startIndex = index - strLength;
            } else {
                // Item-local position of the previous hit; adding strLength below skips past it,
                // so overlapping matches are never returned. For example, a hit at 10 with
                // recordStart 4 and a 3-character string continues at 9.
                startIndex = index - item.recordIndex;
            }
            startIndex = startIndex + strLength;

            // When the string can no longer fit behind the previous hit, the search moves on to
            // the next item.
            if ((startIndex + strLength) - 1 > item.text.length()) {
                itemIndex = itemIndex + 1;
                if (itemIndex >= itemCtr) {
                    return -1;
                }
                startIndex = 0;
            }
        }

        // 3. Perform search starting from determined index-position
        //
        if (wordSearch) {
            // 3.1 Strict word-search: adhere to word limits
            //
            for (int i = itemIndex; i < itemCtr; i++) {
                item = (TextItem) items.get(i);
                if ((result = indexOfWord(item.text,
                        startIndex,
                        str)) >= 0) {
                    // Converts the item-local hit into a list-wide index.
                    return result + item.recordIndex;
                }
                // Every item after the first is searched from its start.
                startIndex = 0;
            }

        } else {
            // 3.2 plain search
            for (int i = itemIndex; i < itemCtr; i++) {
                item = (TextItem) items.get(i);
                // The plain search accepts any substring, with no word-boundary check; result
                // stays -1 when no item contains it.
                if ((result = item.text.indexOf(str, startIndex)) >= 0) {
                    result = result + item.recordIndex;
                    break;
                }
                startIndex = 0;
            }
        }

        return result;
    }

    // --------------------------------------------------------------------
    // Off-load part of indexOf().
    //
    /**
     * Locate sub-string in character-sequence while enforcing word-boundaries.
     *
     * @param strBuff the sequence of characters
     * @param index search start index
     * @param str the string to search for
     * @return index of search hit, or -1 if not found
     */
    public static int indexOfWord(
            StringBuilder strBuff,
            int index,
            String str) {
        int result = -1;
        boolean connectorStart,
                connectorEnd;
        int strLength = str.length();
        int sbLength  = strBuff.length();
        // is there enough room for search to be valid
        if ((index + strLength) > sbLength) {
            return result;
        }
        // Negative start positions search from the beginning of the buffer.
        if (index < 0) {
            index = 0;
        }
        // does str start or end with a token-connector char
        connectorStart = isSeparator(str.charAt(0));
        connectorEnd   = isSeparator(str.charAt(strLength-1));
        // A string that starts or ends with a non-alphanumeric character carries its own boundary
        // on that side, so that side is not checked.
        while ((result = strBuff.indexOf(str, index)) >= 0) {
            int end = (result + strLength) - 1;
            // The match start is valid at the buffer start or right after a separator.
            boolean startOK
                    = (connectorStart == true ? true
                    : (result == 0 ? true
                            : (isSeparator(strBuff.charAt(result-1)))));
            // The match end is valid at the buffer end or right before a separator.
            boolean endOK
                    = (connectorEnd == true ? true
                    : (end == sbLength-1 ? true
                            : (isSeparator(strBuff.charAt(end + 1)))));

            index = index + strLength;

            if (startOK == true && endOK == true) {
                break;
            }
        }

        // Holds the accepted hit, or -1 once indexOf finds no further occurrence.
        return result;
    }

    // --------------------------------------------------------------------
    // Determine whether a string is present in the text list searching
    // backwards from a given index, under 2 conditions:
    //
    // 1. strict: search for text while maintaining word-boundaries
    // 2. search for sub-string at exact index
    //
    /**
     * Determine whether a string is present in the text list searching
     * backwards from a given index, under 2 conditions: (1.) search for text
     * while maintaining word-boundaries, or (2.) search for sub-string
     * at exact index.
     *
     * @param str the text to search for
     * @param index if type 1: preceding start-index of match, if type 2: search
     *        for sub-string at this index
     * @param wordSearch determines search-type: true = words, false = sub-string
     * @return index of search hit, or -1 if not found
     */
    public final int lastIndexOf(
            String str,
            int index,
            boolean wordSearch) {
        int result = 0;

        // 1. Determine start-item for the search
        //
        int itemIndex = findItemIndex(index);
        if (itemIndex < 0) {
            return -1;
        }
        int startIndex = -1;                    // search start inside the item
        TextItem item = (TextItem) items.get(itemIndex);
        // 2. Determine start-item-index to be used for the search
        //
        if (index != -2) {
            // 2.1 Index lies outside the item: set it to item-length
            if (index > item.getRecordEnd()) {
                // An index beyond this item's text starts the backward search at its last
                // character.
                startIndex = item.text.length() - 1;

                // 2.2 Index < start of item: advance to next (preceding) item
            } else if (index < item.recordIndex) {
                // An index before this item's record continues at the last character of the
                // preceding item; there is none for the first item.
                itemIndex = itemIndex - 1;
                if (itemIndex < 0) {
                    return -1;
                }
                TextItem previous = (TextItem) items.get(itemIndex);
                startIndex = previous.text.length() - 1;
            }
        }
        // 2.3 If we haven't a valid index at this point
        //     derive it from the index (or the end of text)
        if (startIndex < 0) {

            if (index == -2) {
                // With -2 the search covers the whole last item; the decrement below turns its
                // length into its last character index.
                startIndex = item.text.length();
            } else {
                startIndex = index - item.recordIndex;
            }

            // Starting one character before the given index keeps the previous match from being
            // found again; a previous hit at 20 with recordStart 15 resumes at 4.
            startIndex = startIndex - 1;
            // That position falls before this item, so the search continues from the end of the
            // preceding item.
            if (startIndex < 0) {

                itemIndex = itemIndex - 1;
                if (itemIndex < 0) {
                    return -1;
                }

                // 2.4 Retrieve item preceding current item
                //
                TextItem previous = (TextItem) items.get(itemIndex);
                startIndex = previous.text.length() - 1;
            }
        }

        // 3. Perform search starting from determined index-position
        //
        if (wordSearch) {
            // 3.1 Strict word-search: adhere to word limits
            //
            item = (TextItem) items.get(itemIndex);
            if ((result = lastIndexOfWord(item.text,
                    startIndex,
                    str)) < 0) {

                // Earlier items are scanned from their end, nearest item first.
                for (int i = itemIndex - 1; i >= 0; i--) {
                    item = (TextItem) items.get(i);
                    if ((result = lastIndexOfWord(item.text,
                            item.text.length() - 1,
                            str)) >= 0) {
                        result += item.recordIndex;
                        break;
                    }
                }

            } else {
                // Converts the item-local hit into a list-wide index.
                result = result + item.recordIndex;
            }

        } else {
            // 3.2 plain search
            item = (TextItem) items.get(itemIndex);
            if ((result = StringUtility.lastIndexOf(str,
                    item.text,
                    startIndex)) < 0) {
                for (int i = itemIndex - 1; i >= 0; i--) {
                    item = (TextItem) items.get(i);
                    // The plain backward search scans each earlier item in full.
                    if ((result = item.text.lastIndexOf(str)) >= 0) {
                        result = result + item.recordIndex;
                        break;
                    }
                }

            } else {
                result += item.recordIndex;
            }
        }

        return result;
    }

    // --------------------------------------------------------------------
    // Off-load part of lastIndexOf(): locate sub-string backwards in
    // character-sequence while enforcing word-boundaries.
    //
    private static int lastIndexOfWord(
            StringBuilder strBuff,
            int index,
            String str) {

        int result    = -1;
        boolean connectorStart,
                connectorEnd;
        int strLength = str.length();
        int sbLength  = strBuff.length();

        // is there enough room for search to be valid
        if (index < 0) {
            return result;
        }
        if (index >= sbLength) {
            // Clamps the start to the last character of the buffer.
            index = sbLength - 1;
        }

        // does str start or end with a token-connector char
        connectorStart = isSeparator(str.charAt(0));
        connectorEnd   = isSeparator(str.charAt(strLength - 1));

        while ((result = StringUtility.lastIndexOf(str, strBuff, index)) >= 0) {
            int end = (result + strLength) - 1;

            boolean startOK
                    = (connectorStart == true ? true
                    : (result == 0 ? true
                            : (isSeparator(strBuff.charAt(result - 1)))));
            boolean endOK
                    = (connectorEnd == true ? true
                    : (end == sbLength - 1 ? true
                            : (isSeparator(strBuff.charAt(end + 1)))));

            // The next attempt begins left of the rejected hit, so each loop pass moves backwards.
            index = (result - 1);

            if (startOK == true && endOK == true) {
                break;
            }
        }


        return result;
    }

    // --------------------------------------------------------------------
    public final String substring(
            int index,
            int length,
            boolean wholeWords) {

        // -1 and -2 are mapped to the first and last item by findItemIndex().
        int itemIndex = findItemIndex(index);

        if (itemIndex < 0) {
            return null;
        }

        if (length < 0) {
            return null;
        }

        TextItem item = (TextItem) items.get(itemIndex);

        // Rejects an index before the item's render index, which includes -1 and -2 passing
        // through findItemIndex() whenever the item's render index is not negative.
        if (index < item.renderIndex) {
            return null;
        }

        // Inclusive end: index 5 with length 3 gives endIndex 7, and length 0 gives index - 1,
        // which yields an empty string below.
        int endIndex = (index + length) - 1;

        // Without wholeWords the range must lie entirely inside one item's record; with it, the
        // range is clipped to that record.
        if (wholeWords == false && endIndex > item.getRecordEnd()) {
            return null;
        }
        if (index < item.recordIndex) {
            if (wholeWords == false) {
                return null;
            } else {
                index = item.recordIndex;
            }
        }
        if (endIndex > item.getRecordEnd()) {
            if (wholeWords == false) {
                return null;
            } else {
                endIndex = item.getRecordEnd();
            }
        }

        int startRecIndex = index - item.recordIndex;
        int endRecIndex   = endIndex - item.recordIndex;
        // StringBuilder.substring excludes its end, hence the +1.
        return item.text.substring(startRecIndex, endRecIndex + 1);
    }

    // --------------------------------------------------------------------
    public final boolean containsRange(int index,
            int length) {
        // True only when [index, index + length - 1] lies within the record of the single item
        // containing index.
        int itemIndex = findItemIndex(index);

        if (itemIndex < 0) {
            return false;
        }

        if (length < 0) {
            return false;
        }

        TextItem item = (TextItem) items.get(itemIndex);
        if (index < item.recordIndex) {
            return false;
        }

        int endIndex = (index + length) - 1;
        if (endIndex > item.getRecordEnd()) {
            return false;
        }

        return true;
    }

    // --------------------------------------------------------------------
    // Off-loaded for readability.
    //
    /**
     * Indicate whether a character is not alpha-numeric.
     *
     * @param c The character.
     * @return true if not alpha-numeric, else false.
     */
    private static boolean isSeparator(char c) {
        // Anything that is not a letter or digit counts as a separator, including spaces and
        // punctuation.
        if (Character.isLetterOrDigit(c)) {
            return false;
        } else {
            return true;
        }
    }

    // --------------------------------------------------------------------
    public final void clear() {
        items.clear();
        length    = 0;
        // Resetting this makes the first appendText() after a clear start a new item.
        appending = false;
        lastItem  = null;
    }

    // --------------------------------------------------------------------
    @Override
    public final String toString() {
        return getClass().getSimpleName()
                + "[textItemCount="
                + items.size()
                + ", textLength="
                + length
                + "]";
    }

    // --------------------------------------------------------------------
    final StringBuilder getFirstText() {
        if (items.size() == 0) {
            return null;
        }
        TextItem item = (TextItem) items.get(0);
        // Returns the item's own builder, so the caller sees and affects the live text.
        return item.text;
    }

    // --------------------------------------------------------------------
    final StringBuilder getLastText() {
        final int size = items.size();
        if (size == 0) {
            return null;
        }
        TextItem item = (TextItem) items.get(size - 1);
        return item.text;
    }

    // --------------------------------------------------------------------
    final int[] getItemOffsets() {
        int[] result = new int[items.size()];
        for (int i = 0; i < result.length; i++) {
            TextItem item = (TextItem) items.get(i);
            // Render indexes in current list order; reorder() expects offsets in this same form.
            result[i] = item.renderIndex;
        }
        return result;
    }

    // --------------------------------------------------------------------
    /**
     * Re-order the text contents according to a given order of record-offsets.
     *
     * @param offsets render-indexes of the text-items in their new order
     */
    final void reorder(final int[] offsets) {
        TextItem item = null;
        final int size = items.size();
        final ArrayList<TextItem> temp = new ArrayList<TextItem>(size);
        // intialise resequenced structure with text-items
        // in order defined by offsets
        for (int i = 0; i < offsets.length; i++) {
            // Each offset takes the first remaining item with that render index; offsets matching
            // no item are ignored, and items sharing a render index are taken in list order.
            final int offset = offsets[i];
            final int listSize = items.size();
            for (int j = 0; j < listSize; j++) {
                item = (TextItem) items.get(j);
                if (item.renderIndex == offset) {
                    temp.add(item);
                    items.remove(j);
                    break;
                }
            }
        }
        // Items not named by any offset keep their relative order and go after the reordered ones.
        temp.addAll(items);
        items.clear();
        items.addAll(temp);
    }

    // --------------------------------------------------------------------
    private void addItem(TextItem textItem,
            boolean append) {
        items.add(textItem);
        // lastItem and appending are updated only here, so they always describe the newest item.
        lastItem  = textItem;
        appending = append;
    }

    // --------------------------------------------------------------------
    private void addLength(int length) {
        this.length += length;
    }

    private int findItemIndex(int index) {
        TextItem item = null;
        int itemCtr = items.size();
        if (itemCtr == 0) {
            return -1;
        }
        // if index == -1, then go to first item:
        if (index == -1) {
            return 0;
        }
        // if index == -2 then go to last item:
        if (index == -2) {
            return items.size() - 1;
        }

        // other negative indexes are invalid
        if (index < 0) {
            return -1;
        }
        // lastItem is non-null here because the list is not empty and every add goes through
        // addItem().
        int lastIndex = lastItem.getLastRenderIndex();
        // An index past the last item's range fails without scanning.
        if (index > lastIndex) {
            return -1;
        }
        int result   = -1;

        // Linear scan for the first item whose [renderIndex, lastRenderIndex] contains the index;
        // an index in a gap between items gives -1.
        for (int i = 0; i < itemCtr; i++) {
            item = (TextItem) items.get(i);
            if (index >= item.renderIndex
                    && index <= item.getLastRenderIndex()) {
                result = i;
                break;
            }
        }

        return result;
    }
}
