package jpdf.gui.preview2.text;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

/**
 * A text segment that is rendered entirely in one {@link Font}.
 */
final class FontTextRun extends TextSegment {

  
// MEMBERS
  
  /**
   * The entire content of the text segment.
   */
  private final String text;
  
  /**
   * The {@link Font} in which this entire segment can be rendered.
   */
  private final Font font;

  
// CONSTRUCTORS
  
  FontTextRun(final String text, final Font font,
      final float lowerLeftX, final float lowerLeftY,
      final int renderIndex, final int recordIndex,
      AffineTransform transform, final double scale,
      final double alignmentOffsetX) {

    super(lowerLeftX, lowerLeftY,
          renderIndex, recordIndex, transform, scale, alignmentOffsetX);
    
    this.text = text;
    this.font = font;
  }
   
  
// PRIVATE METHODS
  
  @Override
  protected final TextRenderUtility.TextFitInfo fitWithin(
      final Graphics2D context2D, final int reservedWidth) {
    // GET THE LENGTH OF THIS SEGMENT
    final int startIndex = getLength();
    
    // A zero or negative width fits nothing and yields null.
    if (reservedWidth <= 0) {
      return null;
    }
    
    final Rectangle2D bounds = getLogicalBounds(context2D);
    // The width is rounded to the nearest whole unit before comparing: 40.4 becomes 40 and 40.5
    // becomes 41.
    final int widthTotal = (int) (bounds.getWidth() + 0.5);
    
    // When everything fits, the fit info holds the index of the last character; a segment length
    // of 8 gives 7.
    if (widthTotal <= reservedWidth) {
      // WHOLE STRING FITS WITH ROOM TO SPARE
      return new TextRenderUtility.TextFitInfo(startIndex - 1);
    }

    // ALL CHARACTERS DON'T FIT, AND FROM HERE, UNKNOWN HOW MANY CAN FIT
    FontMetrics metrics = context2D.getFontMetrics(font);
    // Only a partial fit needs per-character measurement with the run's own font.
    return TextRenderUtility.computeTextFitInfo(
        text, reservedWidth, metrics);
  }

  @Override
  protected final Rectangle2D getLogicalBounds(final Graphics2D context2D) {

    // RETURN THE SPACE IT WOULD REQUIRE TO RENDER THIS ELEMENT
    final FontMetrics metrics = context2D.getFontMetrics(font);
    return metrics.getStringBounds(text, context2D);
  }
  
  /**
   * Returns the width of the text up to and including index; for "abc" and index 1 that is the
   * width of "ab". The last index measures the whole text, and -1 marks an index outside it.
   */
  @Override
  protected final float getCharEndX(final int index,
                                    final Graphics2D context2D)
  {
    // INITIALIZE THE SUBSTRING TO DEFAULT TO THE ENTIRE STRING  
    String subString = text;
    final int length = text.length();
    
    if (index < 0 || index >= length) {
      // RETURN A NEGATIVE VALUE TO INDICATE INDEX IS INVALID FOR TextItem
      return -1;
    } else if (index < length - 1) {
      // EXTEND REACH OF THE SUBSTRING TO POSITIONS 0 TO index
      subString = text.substring(0, index + 1);
    }
      
    final FontMetrics fontMetrics = context2D.getFontMetrics(font);
    return (float) fontMetrics.getStringBounds(subString, context2D).getWidth();
  }
  
  /**
   * A character starts at the width of everything before it, so the start of index i equals the
   * end of index i - 1. Index 0 starts at 0.
   */
  @Override
  protected final float getCharStartX(final int index,
                                      final Graphics2D context2D) {
    if (index < 0 || index >= text.length()) {
      // RETURN A NEGATIVE VALUE TO INDICATE INDEX IS INVALID FOR TextItem
      return -1;
    } else if (index == 0) {
      // RETURN THE X-VALUE TO MAKE THE SELECTION START FROM THE BEGINNING
      return 0;
    }

    // EXTEND REACH OF THE SUBSTRING TO THE PREVIOUS POSITION
    final String subString = text.substring(0, index);
      
    final FontMetrics fontMetrics = context2D.getFontMetrics(font);
    return (float) fontMetrics.getStringBounds(
        subString, context2D).getWidth();
  }
  
  @Override
  protected final int getAscent2(Graphics2D context2D) {
    final FontMetrics fontMetrics = context2D.getFontMetrics(font);
    return fontMetrics.getAscent();
  }
  
  @Override
  protected final int getDescent2(final Graphics2D context2D) {
    final FontMetrics fontMetrics = context2D.getFontMetrics(font);
    return fontMetrics.getDescent();
  }

  @Override
  protected final boolean isGlyphBased() {
    return false;
  }
  
  /**
   * The run's font is set on the context and left there. The text is drawn with its baseline at
   * originY.
   */
  @Override
  protected final void draw2(final Graphics2D context2D) {
    context2D.setFont(font);
    context2D.drawString(text, originX, originY);
  }
}
