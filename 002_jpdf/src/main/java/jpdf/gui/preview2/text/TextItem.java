package jpdf.gui.preview2.text;

import java.text.CharacterIterator;

/**
 * Text representing one render index.
 * 
 */
final class TextItem {
  
//MEMBERS
  
  /**
   * Logical content of a render index. This content = a pre-wrapping line of
   * text.
   */
  final StringBuilder text;
  
  /**
   * Position of this object in terms of a virtual screen that is the size of
   * the total content regardless of the physical document length. Page
   * separators are therefore not accounted for.
   */
  final int renderIndex;
  
  /**
   * Position of this object in terms of the text output stream of the
   * entire document.
   */
  final int recordIndex;

  /**
   * Render index of the last character appended to this instance.
   */
  private int lastRenderIndex = 0;
  
// CONSTRUCTORS
  
  /**
   * Creates an empty TextItem whose render and record indeces both start at
   * the given render index. The initial capacity is always 512 characters.
   * 
   * @param initialLength not used.
   * 
   * @param startRenderIndex starting index of the text item within some render
   * sequence.
   */
  TextItem(final int initialLength, final int startRenderIndex)
  {
    this(512, startRenderIndex, startRenderIndex);
  }
  
  /**
   * Creates a TextItem from a String, or from the part of it given by
   * <i>range</i>.
   * 
   * @param src rendered text.
   * 
   * @param startRenderIndex starting index of the text item within some render
   * sequence.
   * 
   * @param range part of <i>src</i> to use, or null for all of it.
   */
  TextItem(String src, final int startRenderIndex, TextRenderBuffer.Range range) {
    // For a range, the record index is shifted by the range start: render index 100 with range
    // start 4 gives record index 104. The range end is inclusive, hence end + 1 in the substring.
    this(range == null ? src.length() : range.length(), 
         startRenderIndex, offsetFor(startRenderIndex, range));
    final String part = (range == null) ? src : src.substring(range.start,
                                                range.end + 1);
    // The last render index advances by the whole source length, not by the range's length. A
    // 20-character source starting at render index 100 ends at 119 even when the range holds 6
    // characters.
    appendText(src.length(), part);
  }

  /**
   * Creates a TextItem from a CharacterIterator, or from the part of it given
   * by <i>range</i>.
   * 
   * @param src rendered text being presented as a CharacterIterator
   * instance.
   * 
   * @param startRenderIndex starting index of the text item within some render
   * sequence.
   * 
   * @param range part of <i>src</i> to use, or null for all of it.
   */
  TextItem(final CharacterIterator src, final int startRenderIndex,
      final TextRenderBuffer.Range range) {
    // Both paths advance the last render index by the full iterator length, whether or not a range
    // is given.
    this(range == null ? CharIteratorUtility.getLength(src) : range.length(), 
        startRenderIndex, offsetFor(startRenderIndex, range));
    
    final int charCount = CharIteratorUtility.getLength(src);
    
    if (range != null) {
      appendText(charCount, CharIteratorUtility.substring(src,
                                                      range.start,
                                                      range.end));
      return;
    }

    final int endPos = text.length();
    // The first non-breaking space is found in the source and shifted by the builder's prior
    // length, so replacement starts there.
    final int firstNbsp = CharIteratorUtility.offsetOf(src, '\u00A0');
    
    CharIteratorUtility.append(text, src);
    if (firstNbsp >= 0) {
      replaceNbsp(endPos + firstNbsp);
    }

    lastRenderIndex += charCount;
  }

  /**
   * 
   * @param length requested initial length of the resulting builder.
   * @param startRenderIndex applies to the first character of the TextItem
   * being constructed.
   * 
   * @param startRecordIndex applies to the first character in the region being
   * appended to this instance.
   */
  private TextItem(int length, int startRenderIndex, int startRecordIndex)
  {
    text = new StringBuilder(length);
    renderIndex = startRenderIndex;
    recordIndex = startRecordIndex;
    // An empty item ends one before its start, so n appended characters end at start + n - 1;
    // start 10 plus "abc" ends at 12.
    lastRenderIndex = startRenderIndex - 1;
  }
  
// METHODS
  
  /**
   * Get the record index of the last character in this instance.
   * 
   * @return an <b>int</b> representing the record index of the last character
   * that is part of this instance.
   */
  public final int getRecordEnd() {
    // Record indices run contiguously from recordIndex: 6 characters from 50 end at 55. An empty
    // item gives recordIndex - 1.
    return recordIndex + text.length() - 1;
  }
  
  /**
   * Get the render index of the last character in this instance.
   * 
   * @return an <b>int</b> representing the render index of the last character
   *         in this instance.
   */
  public final int getLastRenderIndex() {
    return lastRenderIndex;
  }
  
// Object METHODS
  
  @Override
  public final String toString()
  {
    // SHOW ONLY THE FIRST 9,998 CHARACTERS
    CharSequence detail = text;
    if (text.length() > 9999) {
      detail = new StringBuilder().append(text.substring(0, 9998))
        .append("...").toString();
    }
    
    StringBuilder sBuff = new StringBuilder()
        .append(getClass().getSimpleName())
        .append(" [")
        .append("renderIndeces=").append(renderIndex)
        .append("-").append(lastRenderIndex)
        .append(", recordIndeces=").append(recordIndex).append("-")
        .append(getRecordEnd())
        .append(", text='").append(detail).append("']")
        ;

    return sBuff.toString();
  }
  
// PACKAGE
  
  /**
   * Appends a single space character to the existing content within this
   * text item in order to increase its length by one and to provide another
   * logical render index coordination.
   */
  final void appendSpace() {
    // One character and one render index are added together, keeping the text length and the
    // render span in step.
    text.append(' ');
    ++lastRenderIndex;
  }
  
  final void appendString(final String src) {
    appendText(src.length(), src);
  }
  
// PRIVATE
  
/**
 * Append a new rendered String instance and advance the last render index.
 * 
 * @param charCount number of render indeces by which the last render index
 * is advanced.
 * 
 * @param src non-null data to append.
 */
  private void appendText(final int charCount, final String src) {
    final int endPos = text.length();
    // Scanning begins at the first non-breaking space of the appended text, so earlier content is
    // not rescanned. Each non-breaking space becomes a plain space that wrapping can break on.
    final int firstNbsp = src.indexOf('\u00A0');
    text.append(src);

    if (firstNbsp >= 0) {
      replaceNbsp(endPos + firstNbsp);
    }
    
    lastRenderIndex += charCount;
  }
  
  /**
   * Get the record index at which a new {@link TextItem} starts.
   * 
   * @param renderIndex into the total character rendering stream.
   * 
   * @param range part of the source text being used, or null.
   * 
   * @return <i>renderIndex</i>, plus the start of <i>range</i> if a range is
   * given.
   */
  private static int offsetFor(
      final int renderIndex, final TextRenderBuffer.Range range) {

    return (range == null) ? renderIndex : renderIndex + range.start;
  }
  
  /**
   * Replace non-break spaces beginning at the given index with breaking spaces
   * to facility word-wrapping.
   * 
   * @param firstNbspPos index of the first character that may be a nbsp.
   */
  private void replaceNbsp(final int firstNbspPos) {
    final int endPosPlus1 = text.length();
    
    for (int i = firstNbspPos; i < endPosPlus1; ++i) {
      if (text.charAt(i) == '\u00A0') {
        text.setCharAt(i, ' ');
      }
    }
  }
}
