package jpdf.gui.preview2.text;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.font.GlyphVector;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.text.AttributedCharacterIterator;
import java.util.ArrayList;

import jpdf.manage.PrintManager;
import jpdf.printer.AbstractPrinter;
import jpdf.printer.observer.PrinterEvent;
import jpdf.printer.observer.PrinterEventType;
import jpdf.printer.observer.PrinterObserver;
import jpdf.printer.text.StringGlyphVectorWrapper;

/**
 * Collects the text printed on one page into separate buffers for the
 * header, body and footer regions so that the page can be searched and its
 * current match can be highlighted.
 */
final class PageTextSearch implements TextDrawer, PrinterObserver {

  
  /**
   * Position of the current match. A negative startCharIndex means there is no match, and findText
   * and textIndex only matter while it is zero or more. Only reset, findForward, findBackward,
   * findSuffix and findPrefix change these fields.
   */
  static final class SearchState {
    
    /**
     * Case-sensitive text that was used for the most recent search (if any).
     */
    private String findText = null;
    
    /**
     * Position of the first character of {@link #findText} within the most
     * recent search (if any). Since {@link #findText} is in either the header,
     * body, or footer, that page area is indicated by {@link #textIndex}
     * 
     */
    private int startCharIndex = -1;
    
    /**
     * Index of the text buffer that a (forward or backward) search was made in.
     */
    private int textIndex = -1;
    
    /**
     * Starts in the no-match state.
     */
    private SearchState() {
      reset();
    }
    
    private void reset() {
      findText = null;
      startCharIndex = -1;
      textIndex = -1;
    }
    
    @Override
    public final String toString() {
      return getClass().getSimpleName() + "[findText='" + findText
          + "', textIndex=" + textIndex + ", startCharIndex=" + startCharIndex
          + "]";
    }
    
  }
// MEMBERS

  /**
   * Index of the buffer which stores the text of the header region of the
   * page.
   */
  private static int HEADER_INDEX = 0;
  
  /**
   * Index of the buffer which stores the text of the body region of the page.
   */
  private static int BODY_INDEX = 1;
  
  /**
   * Index of the buffer which stores the text of the footer region of the
   * page.
   */
  private static int FOOTER_INDEX = 2;
  
  /**
   * Sub-buffers of renderable text for the three possible regions of a page.
   */
  private final TextRenderBuffer[] parts = {
      new TextRenderBuffer(false),
      new TextRenderBuffer(true),
      new TextRenderBuffer(false),
      };
  
  /**
   * Most recent text search state for this instance.
   */
  private final SearchState searchState = new SearchState();
  
  /**
   * The vertical scale of the graphics context after the page was printed.
   */
  private double scale = 1;
  
  /**
   * Whether to process text using case-sensitive rules.
   */
  private boolean caseSensitive = true;
  
  /**
   * Identifier of the page which has been processed to render to this
   * instance.
   */
  private int pageIndex = -1;
  
  /**
   * Index of the page region which processing is currently within. It is
   * changed by the events of an {@link AbstractPrinter}.
   */
  private int currentPart = BODY_INDEX;
  
  /**
   * Amount of horizontal translation passed along with the positions of drawn
   * text to the region buffers.
   */
  private double offsetX = 0;
  
  /**
   * Amount of vertical translation passed along with the positions of drawn
   * text to the region buffers.
   */
  private double offsetY = 0;
  
// CONSTRUCTORS
  
  public PageTextSearch() {
  }

// PUBLIC
  
  /**
   * Find the first available match after the current match, or at the start
   * of the searched area if there is no current match (according to
   * <i>searchAllParts</i> and the already-set case sensitivity).
   * 
   * @param findText a String of text to search for exactly. Leading or
   * trailing spaces must match exactly. Case must also match unless case
   * insensitivity was specified when the page was printed.
   * 
   * @param searchAllParts if true, the entire page will be searched for the
   * match; otherwise, only the content of the body region is searched.
   * 
   * @param wholeWord whether only whole-word matches are accepted.
   * 
   * @return true if a match was found; else false.
   */
  public final boolean findForward(String findText, boolean searchAllParts,
      boolean wholeWord) {
    TextRenderBuffer part = null;

    // Without a current match, an all-parts search begins at the header (startPart 0) and a
    // body-only search begins at the body. A searchStart of -1 is the value passed for a part that
    // is searched from its beginning.
    int searchPart = BODY_INDEX;
    int searchStart = -1;
    int matchIndex = -1;
    int startPart = 0;
    
    // The page text was collected with the same caseSensitive flag, so for case-insensitive rules
    // the find text is lowercased before comparing. The flag comes from printPage, not from the
    // caller.
    if (!caseSensitive) {
      findText = findText.toLowerCase();
    }
    
    // SET THE TEXT TO SEARCH FOR
    searchState.findText = findText;

    
    // With a current match, the search resumes from that match's start within its part. If the
    // match lies in the header or footer and only the body is searched, the body is searched from
    // its beginning instead.
    if (searchState.startCharIndex >= 0) {
      if (searchAllParts || (searchState.textIndex == BODY_INDEX)) {
        // START THE SEARCH FORWARD FROM THE CURRENT MATCH POSITION IF THE
        // CURRENT MATCH IS WITHIN THE BODY OR ALLOWABLE
        startPart = searchState.textIndex;
        searchStart = searchState.startCharIndex;
      } else {
        // START THE SEARCH AT THE START (OF THE BODY)
        startPart = BODY_INDEX;
      }
    }    

    // searchStart goes back to -1 after the first part, so only the part holding the current match
    // is entered at a mid position. Later parts, up to the footer, are searched from their start.
    // The header is never revisited once a search starts in the body or footer.
    if (searchAllParts) {
      // SEARCH ALL PAGE PARTS (HEADER, BODY, AND FOOTER)
      for( searchPart = startPart; searchPart <= FOOTER_INDEX;
          searchPart++, searchStart = -1) {
        part = parts[searchPart];
        
        // ATTEMPT TO FIND THE MATCH IN THIS PAGE PART
        matchIndex = part.indexOf(findText, searchStart, wholeWord);
        if (matchIndex >= 0) {
          break;
        }
      }
    } else {
      // SEARCH ONLY THE BODY
      searchPart = BODY_INDEX;
      part = parts[searchPart];
      
      // ATTEMPT TO FIND THE MATCH IN THIS PAGE PART
      matchIndex = part.indexOf(findText, searchStart, wholeWord);
    }
    
    // Only a hit moves the stored position. On a miss, startCharIndex and textIndex keep their
    // previous values even though findText has already been replaced.
    if (matchIndex >= 0) {
      searchState.startCharIndex = matchIndex;
      searchState.textIndex = searchPart;

      // INDICATE THAT A MATCH WAS FOUND
      return true;
    }
    
    // INDICATE THAT NO MATCH WAS FOUND IN THE AREA SEARCHED
    return false;
  }
  
  /**
   * Find the nearest available match before the current match, or at the end
   * of the searched area if there is no current match (according to
   * <i>searchAllParts</i> and the already-set case sensitivity).
   * 
   * @param findText a String of text to search for exactly. Leading or
   * trailing spaces must match exactly. Case must also match unless case
   * insensitivity was specified when the page was printed.
   * 
   * @param searchAllParts if true, the entire page will be searched for the
   * match; otherwise, only the content of the body region is searched.
   * 
   * @param wholeWord whether only whole-word matches are accepted.
   * 
   * @return true if a match was found; else false.
   */
  public final boolean findBackward(String findText, boolean searchAllParts,
      boolean wholeWord) {
    TextRenderBuffer part = null;
    
    int searchPart = BODY_INDEX;
    // A searchStart of -2 is the value passed to lastIndexOf for a part searched from its end. The
    // loop restores it for each earlier part.
    int searchStart = -2;
    int matchIndex = -1;
    int startPart = 0;
    
    if (!caseSensitive) {
      findText = findText.toLowerCase();
    }
    
    // SET THE TEXT TO SEARCH FOR
    searchState.findText = findText;

    // Without a current match, an all-parts search begins at the end of the footer and a body-only
    // search at the end of the body. With a match, the search resumes from it, unless it lies
    // outside the body while only the body is searched.
    if (searchState.startCharIndex >= 0) {
      if (searchAllParts || (searchState.textIndex == BODY_INDEX)) {
        startPart = searchState.textIndex;
        searchStart = searchState.startCharIndex;
      } else {
        startPart = BODY_INDEX;
        searchStart = -2;
      }
    } else if (searchAllParts) {
      startPart = FOOTER_INDEX;
      searchStart = -2;
    } else {
      // SEARCH ONLY THE BODY
      startPart = BODY_INDEX;
      searchStart = -2;
    }

    // Parts are walked from the start part down to the header. The footer is never reached once
    // the search has started in the body or header.
    if (searchAllParts) {
      // SEARCH ALL PAGE PARTS (HEADER, BODY, AND FOOTER)
      for( searchPart = startPart; searchPart >= 0;
          searchPart--, searchStart = -2) {
        
        part = parts[searchPart];
        
        // ATTEMPT TO FIND THE MATCH IN THIS PAGE PART
        matchIndex = part.lastIndexOf(findText, searchStart, wholeWord);
        if (matchIndex >= 0) {
          break;
        }
      }
    } else {
      // SEARCH ONLY THE BODY
      searchPart = BODY_INDEX;
      part = parts[searchPart];
      
      // ATTEMPT TO FIND THE MATCH IN THIS PAGE PART
      matchIndex = part.lastIndexOf(findText, searchStart, wholeWord);
    }
    
    // As in findForward, a miss leaves the stored position and part unchanged.
    if (matchIndex >= 0) {
      searchState.startCharIndex = matchIndex;
      searchState.textIndex = searchPart;
      // INDICATE THAT A MATCH WAS FOUND
      return true;
    }

    // INDICATE THAT NO MATCH WAS FOUND IN THE AREA SEARCHED
    return false;
  }  
  
  /**
   * Get the starting index of the most recent search match (if any) in the
   * most recently searched part.
   * 
   * @return an <b>int</b> value associated with the preceding description.
   */
  public final int getStartCharIndex() {
    return searchState.startCharIndex;
  }

  /**
   * Get the identifier of the the page part in which the current search hit is
   * contained (HEADER_INDEX, BODY_INDEX, or FOOTER_INDEX).
   * 
   * @return an <b>int</b> value associated with the preceding description.
   */
  public final int getTextIndex() {
    return searchState.textIndex;
  }

  /**
   * Get the page index of the document page for which this instance contains
   * renderable words (if any).
   * 
   * @return an <b>int</b> value associated with the preceding description.
   */
  public final int getPageIndex() {
    return pageIndex;
  }

  /**
   * Whether this instance is is indicating the position of a match that was
   * found within the page footer.
   * 
   * @return true if the most recent match was found within the page footer;
   * else, false.
   */
  public final boolean isInFooter() {
    if (!hasMatch()) {
      return false;
    } else if (searchState.textIndex == FOOTER_INDEX) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Whether this instance is is indicating the position of a match that was
   * found within the page header.
   * 
   * @return true if the most recent match was found within the page header;
   * else, false.
   */
  public final boolean isInHeader() {
    if (!hasMatch()) {
      return false;
    } else if (searchState.textIndex == HEADER_INDEX) {
      return true;
    } else {
      return false;
    }
  }
  
  /**
   * A match exists exactly when startCharIndex is zero or more; textIndex and findText are not
   * checked.
   */
  public final boolean hasMatch() {
    if (searchState.startCharIndex >= 0) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Confirm that the current match is still valid, i.e. that the stored text
   * is still found at the stored position.
   * 
   * @return true if there is no current match or its information has been
   * successfully validated; else, false.
   */
  public final boolean isMatchValid() {
    // No match counts as valid. Otherwise the text now at the recorded position of the recorded
    // part must equal findText, which is already lowercased on case-insensitive pages. printPage
    // keeps the search state while clearing the buffers, so a reprinted page can fail this check.
    if (!hasMatch()) {
      return true;
    }
    
    // VALIDATE THE POSITION OF THE STORED TEXT FIND
    final TextRenderBuffer part = parts[searchState.textIndex];
    final String subString = part.getSubstring(
        searchState.startCharIndex, searchState.findText.length(), false);
    
    if (subString == null) {
      // VALIDATION FAILED BECAUSE THE INDECES ARE INVALID
      return false;
    } else {
      // RETURN THE RESULT OF THE VALIDATION
      return subString.equals(searchState.findText);
    }
  }
  
// INTERFACE PrinterObserver
  
  public final void printerEventOccurred(final PrinterEvent event) {
    // Every event other than the start of a header or footer sends later text to the body buffer.
    // Header and footer text is therefore collected only between its start event and the next
    // event of any kind.
    if (event.EVENT_TYPE == PrinterEventType.START_PAGE_HEADER_PRINT) {
      currentPart = HEADER_INDEX;
    } else if (event.EVENT_TYPE == PrinterEventType.START_PAGE_FOOTER_PRINT) {
      currentPart = FOOTER_INDEX;
    } else {
      currentPart = BODY_INDEX;
    }
  }
  
// TextDrawer INTERFACE
  
  @Override
  public final void drawBytes(TextRenderGraphics2D graphics,
      final byte[] data, final int offset, final int length, final float x, 
      final float y) {

    // CONSTRUCT A STRING UTILIZING THE USER'S DEFAULT CHARACTER SET
    final String string = new String(data, offset, length);

    this.drawString(graphics, string, x, y);
  }
  
  @Override
  public final void drawChars(TextRenderGraphics2D graphics,
                              final char[] data,
                              final int offset, final int length,
                              final float x, final float y) {
    
    // CONSTRUCT THE STRING REPRESENTED BY THE DRAWN CHARACTERS
    final String string = new String(data, offset, length);

    drawString(graphics, string, x, y);
  }

  @Override
  public final void drawGlyphs(TextRenderGraphics2D graphics,
                               GlyphVector glyphVector,
                               final float x, final float y) {
    // A GlyphVector that is not a StringGlyphVectorWrapper carries no source characters, so an
    // empty string is passed with it. For a wrapper, its source string is used, and the wrapped
    // target vector is passed on instead of the wrapper.
    String string = "";
    
    final int sourceIndex = currentPart; // SET BY PRINTER EVENTS
    
    // GET THE STRING LOGICALLY REPRESENTED BY THIS GLYPH VECTOR

    if (glyphVector instanceof StringGlyphVectorWrapper) {
      string = ((StringGlyphVectorWrapper) glyphVector).SOURCE_STRING;
      glyphVector = ((StringGlyphVectorWrapper) glyphVector).
          getTargetGlyphVector();
    }
    
    parts[sourceIndex].drawGlyphs(
        graphics, string, glyphVector, x, y, caseSensitive, offsetX, offsetY);
  } 
  
  @Override
  public final void drawString(
      TextRenderGraphics2D graphics, final String string,
      final float x, final float y) {

    // The font current at draw time is passed along with the text.
    final Font font = graphics.getFont();
    
    final int sourceIndex = currentPart; // SET BY PRINTER EVENTS
    
    parts[sourceIndex].drawString(
        graphics, string, font, x, y, caseSensitive, offsetX, offsetY);
  }

  @Override
  public final void drawIterator(TextRenderGraphics2D graphics,
                                 final AttributedCharacterIterator iterator,
                                 final float x, final float y) {

    final int sourceIndex = currentPart; // SET BY PRINTER EVENTS
    
    parts[sourceIndex].drawIterator(
        graphics, iterator, x, y, caseSensitive, offsetX, offsetY);
  }
  
// Object METHODS
  
  @Override
  public final String toString() {
    final StringBuilder sBuff = new StringBuilder()
        .append(getClass().getSimpleName()).append("[")
        .append("pageIndex=").append(pageIndex).append(", ")
        .append("findText=").append(searchState.findText).append("]");
    return sBuff.toString();
  }
  
// PACKAGE
  
  /**
   * Append the text of the body section.
   * 
   * @param dest target buffer into which text may be appended.
   * 
   * @param startPageIndex index of the first page for which the text is
   * being combined.
   */
  final void appendBodyText(final StringBuilder dest,
      final int startPageIndex) {
    parts[BODY_INDEX].appendHead(dest, startPageIndex);
  }
  
  /**
   * Append record indece information for body text.
   * 
   * @param dest target buffer to which the record information is appended.
   * 
   * @param startPageIndex index of the first page for which the record
   * information is being combined.
   */
  final void appendBodyRecord(final StringBuilder dest,
      final int startPageIndex) {
    parts[BODY_INDEX].appendTail(dest, startPageIndex);
  }

  /**
   * Get the boundary of the most recent match that has been found (if any).
   * 
   * @param graphics context to provide transforms and font metrics for
   * potentially glyph-rendered text.
   * 
   * @return the bounds of a segment's part of the most recent match. null is
   * returned if there is no valid find result or if no segment overlaps it.
   */
  final Rectangle2D.Float getMatchBounds(Graphics2D graphics) {
    Rectangle2D.Float result = null;
    
    if (searchState.startCharIndex < 0) {
      // RETURN NULL - NO MATCH EXISTS
      return null;
    }

    // CALCULATE THE INDECES FOR RENDER SEGMENTS THAT CONTAIN THE MATCH
    int startIndex = searchState.startCharIndex;
    int length = searchState.findText.length();
    
    // RETRIEVE ONE OF THE SEGMENTS THAT CONTAINS THE CURRENT MATCH

    final TextRenderBuffer segmentBuffer = parts[searchState.textIndex];
    
    // findOverlapping yields a single segment, so a match split over several segments gives the
    // bounds of one piece only. drawHighlights uses findAllOverlapping to paint every piece.
    final TextSegment segment = segmentBuffer.findOverlapping(
        startIndex, length);
    
    if (segment != null) {
      result = segment.getTransformedBounds(graphics, startIndex, length);
    }
    
    if (result != null) {
      // APPLY THE TRANSLATION OFFSETS
      result.x += offsetX;
      result.y += offsetY;
    }
    
    return result;
  }

  /**
   * Whether search is being conducted with case-sensitive rules.
   * 
   * @return true if the search rules are case- sensitive; else, false.
   */
  final boolean isCaseSensitive() {
    return caseSensitive;
  }
  
  /**
   * Whether the first item of the body area is both flagged and visible.
   * 
   * @return true if both conditions hold; else, false.
   */
  final boolean isBodyFitted() {
    if (parts[BODY_INDEX].isFirstItemFlagged() &&
        parts[BODY_INDEX].isFirstItemVisible()) {
      return true;
    } else {
      return false;
    }
  }  
  
  /**
   * Whether the last item of the body area is flagged and visible and the body
   * text ends with a space.
   * 
   * @return true if all three conditions hold; else, false.
   */
  final boolean isBodyBounded() {
    if (parts[BODY_INDEX].isLastItemFlagged() &&
        parts[BODY_INDEX].isLastItemVisible() &&
            parts[BODY_INDEX].endsWithSpace()) {
      return true;
    } else {
      return false;
    }
  }
  
  /**
   * Load text accumulated during a printer job into regions. This method
   * should typically be the entry point to prime an instance to server
   * text search requests.
   * 
   * @param graphics context for accurate and appropriate measurement of
   * text for providing text bounds.
   * 
   * @param printable contains text that must be loaded into this instance for
   * later searching.
   * 
   * @param pageFormat page format passed to the printable; its imageable
   * area is used as the clip of <i>graphics</i>.
   * 
   * @param pageIndex which actual document page to print inside
   * <i>printable</i>.
   * 
   * @param caseSensitive whether text searching using this instance should be
   * done with case-sensitive rules.
   * 
   * @return true if the page was printed into this instance; false if the
   * printing failed.
   */
  final boolean printPage(
      final TextRenderGraphics2D graphics,
                    final Printable printable, final PageFormat pageFormat,
                    final int pageIndex, final boolean caseSensitive) {
    
    // Only an AbstractPrinter is observed. Any other Printable sends no region events, so all of
    // its text goes to the body buffer that reset selects.
    final boolean isPrinter = printable instanceof AbstractPrinter;

    // DEREGISTER ANY EXISTING TEXT-SEARCH TEXT
    reset(false);
    
    // INDICATE WHAT KIND OF SEARCH RULES TO USE FOR THIS PAGE
    this.caseSensitive = caseSensitive;
    
    // LIMIT PROCESSING TO THE IMAGEABLE AREA OF THE PAGE
    graphics.setClip(new Rectangle2D.Double(pageFormat.getImageableX(),
        pageFormat.getImageableY(),
        pageFormat.getImageableWidth(), pageFormat.getImageableHeight()));
    
    // Registration must happen before print so that header and footer events route text while it
    // is drawn. The finally block removes the observer on every path, including failure.
    if (isPrinter) {

      // REGISTER THIS OBSERVER TO GET NOTIFIED OF THE PAGE REGION BEING PRINTED
      ((AbstractPrinter) printable).addObserver(this);
    }
    
    try {

      // ESTABLISH THIS AS THE TextDrawer FOR THE GRAPHICS OBJECT
      graphics.setTextPainter(this);

      // PRINT TEXT CONTAINED IN THE PAGE
      final int result = printable.print(graphics, pageFormat, pageIndex);
      
      // FAIL IF A PRINTABLE HAS DECLARED NO PAGE TO EXIST FOR THE PAGE INDEX
      if (result == Printable.NO_SUCH_PAGE) {
        // NO_SUCH_PAGE becomes a PrinterException so it shares the failure path below, which
        // clears the partly collected text. The message uses a 1-based number: pageIndex 0 reads
        // as "Page No: 1".
        final String msg = "Expected page not found.  Page No: "
          + (pageIndex + 1);
        throw new PrinterException(msg);
      }
    } catch (PrinterException e) {

      // DEREGISTER ANY EXISTING TEXT-SEARCH TEXT
      reset(false);
      
      // DISPLAY THE ERROR MESSAGE
      PrintManager.handleException(e, true, false);
      
      // INDICATE THAT PAGE PRINTING FAILED
      return false;
    } finally {
      if (isPrinter) {
        // DEREGISTER THIS INSTANCE AS AN OBSERVER
        ((AbstractPrinter) printable).removeObserver(this);
      }
    }
    
    // RECORD THE SCALE BEING USED
    final AffineTransform transform = graphics.getTransform();
    
    // The vertical scale after printing is kept for drawHighlights; until a page prints it stays
    // 1.
    scale = transform.getScaleY();
    
    // RESET THE PRINTING TO IT DOESN'T COINCIDE WITH ANYTHING ELSE
    transform.setToIdentity();
    // Resetting to identity leaves the graphics object untransformed for whatever uses it next.
    graphics.setTransform(transform);
    
    // pageIndex is updated only after a successful print. After a failure the buffers are empty,
    // but the previous page index remains.
    this.pageIndex = pageIndex;
    
    // REORDER THE TEXT OF EACH PAGE REGION
    parts[BODY_INDEX].reorder();
    parts[HEADER_INDEX].reorder();
    parts[FOOTER_INDEX].reorder();

    return true;
  }

  /**
   * Draw any highlighted text within the given page.
   * 
   * @param graphics context into which the highlights are drawn.
   * 
   * @param pageIndex page for which text is to be highlighted.
   * 
   * @param upperLeftX x position of the upper-left corner of the region
   * equivalent to the imageable area of the page for which the initial
   * graphics transform was produced.
   * 
   * @param upperLeftY y position of the upper-left corner of the region
   * equivalent to the imageable area of the page for which the initial
   * graphics transform was produced.
   * 
   * @param foreground color to use for the foreground text.
   * 
   * @param background color to use as the highlight background.
   * 
   * @return true if matches have been found on this page; else, false.
   */
  final boolean drawHighlights(Graphics2D graphics,
      final int pageIndex, final float upperLeftX, final float upperLeftY,
      final Color foreground, final Color background) {
    
    // ONLY DRAW HIGHLIGHTS FOR THE SEARCH'S MATCH ON THE SPECIFIED PAGE
    if (pageIndex != this.pageIndex) {
      // RETURN FALSE TO INDICATE A MATCH WAS NOT FOUND ON THIS PAGE
      return false;
    } else if (searchState.startCharIndex < 0) {
      // RETURN FALSE TO INDICATE A MATCH WAS NOT FOUND ON THIS PAGE
      return false;
    }
    
    final int startIndex = searchState.startCharIndex;
    final int length = searchState.findText.length();
    final double DEVICE_ADDITIONAL_SCALE = 1;
    float devicePaperOffsetX = 0; 
    float devicePaperOffsetY = 0; 
    
    final TextRenderBuffer segmentBuffer = parts[searchState.textIndex];
    final ArrayList<TextSegment> segments = 
      segmentBuffer.findAllOverlapping(startIndex, length);
    // If no segment covers the recorded match, nothing is drawn.
    if (segments.size() == 0) {
      // RETURN FALSE TO INDICATE NO MATCHES ON THIS PAGE
      return false;
    }
    
    // initialTransform is read only for its scale. It is then set to identity and reused as the
    // base transform for every segment.
    final AffineTransform initialTransform = graphics.getTransform();
    
    // CALCULATE THE REMAINING DEVICE-PAGE SCALE SO THE RIGHT 2D TRANSFORM CAN
    // BE USED
    final double targetScale = initialTransform.getScaleX();
    // Segments were measured at the print scale, so they are painted scaled by target over print.
    // Example: printed at scale 2 and painted at scale 1 gives a ratio of 0.5.
    final double scaleRatio = targetScale / scale;
    
    // TRANSLATE THE COORDINATES FROM THE OFFSCREEN RENDER SPACE TO THE TARGET
    // DEVICE SPACE BY A FACTOR OF THE SCALE
    devicePaperOffsetX += scaleRatio * DEVICE_ADDITIONAL_SCALE * 0;
    devicePaperOffsetY += scaleRatio * DEVICE_ADDITIONAL_SCALE * 0;

    // TRANSFORM THE GRAPHICS CONTEXT TO THE PROPER TARGET POSITION
    initialTransform.setToIdentity();
    // Each segment starts from identity, so upperLeftX and upperLeftY are taken as device
    // coordinates. Every segment then gets the same translate and scale.
    for (final TextSegment segment : segments) {
      // INITIALIZE STARTING TRANSFORM BECAUSE TextSegment MODIFIES THE TRANSFORM
      graphics.setTransform(initialTransform);
      graphics.translate(upperLeftX + devicePaperOffsetX,
                         upperLeftY + devicePaperOffsetY);
      graphics.scale(scaleRatio, scaleRatio);
      
      // DRAW THE PIECE OF CURRENT MATCH STORED IN THIS SEGMENT
      segment.paint(graphics, startIndex, length, foreground, background);
    }

    // RETURN TRUE TO INDICATE A MATCH ON THIS PAGE
    return true;
  }

// PRIVATE
  
  /**
   * Clear the text of all page regions so that a new print can be registered
   * for this instance. The search state is not changed.
   */
  private void reset(final boolean retainFindText) {
    // Only the region buffers and the current region are cleared. The search state, scale and page
    // index survive.
    parts[BODY_INDEX].clear();
    parts[HEADER_INDEX].clear();
    parts[FOOTER_INDEX].clear();
    currentPart = BODY_INDEX;
  }

  /**
   * Clear only the information regarding any already-performed searches.
   */
  final void clearSearch() {
    searchState.reset();
  }

  /**
   * The search text is found at the suffix of the body text.
   * @param renderIndeces how many indeces of page suffix are part of the match.
   */
  final void findSuffix(final int renderIndeces) {
    // Marks the last renderIndeces characters of the body as the current match. Example: a body
    // length of 120 with renderIndeces 5 gives begin index 115, and findText becomes the
    // characters at 115 to 119.
    final int lastIndex = parts[BODY_INDEX].getLength();
    final int beginIndex = lastIndex - renderIndeces;
    
    searchState.findText = 
      parts[BODY_INDEX].getSubstring(beginIndex, renderIndeces, false);
    
    searchState.startCharIndex = beginIndex;
    searchState.textIndex = BODY_INDEX;
  }
  
  /**
   * The search text is found at the prefix of the body text.
   * @param renderIndeces how many indeces of page prefix are part of the match.
   */
  final void findPrefix(final int renderIndeces) {
    // Marks the first renderIndeces characters of the body as the current match; renderIndeces 4
    // covers indices 0 to 3.
    final int beginIndex = 0;
    
    searchState.findText = 
      parts[BODY_INDEX].getSubstring(beginIndex, renderIndeces, false);
    
    searchState.startCharIndex = beginIndex;
    searchState.textIndex = BODY_INDEX;
  }
}
