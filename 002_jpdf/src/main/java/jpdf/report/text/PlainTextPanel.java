package jpdf.report.text;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.plaf.UIResource;
import javax.swing.text.Segment;
import javax.swing.text.StyleConstants;
import javax.swing.text.TabExpander;

import jpdf.ability.PageBreakAdjuster;
import jpdf.printer.swing.DoNotPrintConfigure;
import jpdf.printer.text.GlyphVectorFactory;
import jpdf.printer.text.PrintTextUtility;
import jpdf.utility.PrintUtility;

import priritec.gui.laf.SwingUtils;
import priritec.system.image.StringUtility;

/**
 * Component which allows plain text to be displayed.
 * <br><br>
 * <b>This Class Supports:</b>
 * <ul>
 *   <li> Setting the internal text {@link #setFont(Font)}
 *   <li> Setting the text anti-aliasing {@link #setAntialiasing(boolean)}
 *   <li> Left, right and center alignment {@link #setTextAlignment(int)}
 *   <li> Top, center and bottom vertical alignment {@link #setVerticalAlignment(int)}
 *   <li> Tab-Expansion {@link #setTabExpander(TabExpander)}
 *   <li> Fixed line height {@link #setLineHeight(int)}
 *   <li> Adjusting the way the CHAR lines are rendered
 *       {@link #setTextFont(Font, boolean)}
 * </ul>
 * <b>Adjusting Text Painting:</b><br>
 * Subclasses can more easily adjust the way the text is rendered (without
 * completely overriding the {@link #paintComponent paintComponent} method
 * by overriding the following methods:
 * <ul>
 *   <li> The horizontal location of the text: {@link #computeTextStartX}
 *   <li> The vertical location of the text: {@link #computeTextStartY}
 *   <li> The painting method for the text: {@link #paintText}
 * </ul>
 */
public class PlainTextPanel extends JPanel
                            implements DoNotPrintConfigure, PageBreakAdjuster
{

  //===========================================================================
  //
  //  Instance Fields
  //
  //===========================================================================

  /**
   * This Component's preferred Size.
   */
  private final Dimension PREFERRED_SIZE      = new Dimension();

  /**
   * The adjustment subtracted from the offset computed by
   * {@link #adjustCandidatePageBreakOffset}.
   */
  private final int       PAGE_BOTTOM_ADJUSTEMENT;

  /**
   * Object used to expand tabs in the text for the Component.
   */
  private TabExpander   tabExpander = null;

  /**
   * The font metrics of the current Font.
   */
  private FontMetrics   fontMetrics = null;

  /**
   * The internal representation of the text for this Component, stored as an
   * array of char arrays.  Each index in "lineCharArray" is an array of chars
   * representing the characters on the corresponding line.  The line indexes
   * are assumed to be 0-based.
   */
  private char[][]      lineCharArray = null;

  /**
   * The required width to display the page-breakable text (i.e. the width of
   * the longest line).
   */
  private int  requiredTextWidth = 0;

  /**
   * The height of each line of text in the Panel.
   * <br><b>SEE</b>: {@link #getLineHeight}
   */
  private int  lineHeight = 0;

  /**
   * Indicates whether the text panel should render text anti-aliased or not.
   */
  private boolean  antialiasingOn = true;

  /**
   * The vertical alignment property of the Panel.
   * <br><b>SEE</b>: {@link #setVerticalAlignment(int)}
   * <br><b>SEE</b>: {@link #getVerticalAlignment()}
   */
  private int  verticalAlignment = SwingConstants.TOP;

  /**
   * The text alignment property of the Panel.
   * <br><b>SEE</b>: {@link #setTextAlignment(int)}
   * <br><b>SEE</b>: {@link #getTextAlignment()}
   */
  private int  textAlignment = StyleConstants.ALIGN_LEFT;

  //===========================================================================
  //
  //  Constructor
  //
  //===========================================================================

  /**
   * Constructs a PlainTextComponent for a text and Font.
   * @param text The text source.
   * @param initialTextFont The Font to be used for the initial text in the
   *    Component.
   * @param lineHeight The heigth of text lines measured in PIXELS.
   * @param pageBottomAdjustment Value subtracted from the offset returned by
   *     {@link #adjustCandidatePageBreakOffset}.
   * @exception IllegalArgumentException Thrown if the Font is NULL.
   * @exception IllegalArgumentException Thrown if the line height is
   *    not GREATER than 4.
   * @exception IllegalArgumentException Thrown if the absolute value of the
   *    page bottom adjustment is not LESS than the line height.
   */
  public PlainTextPanel(
    String text,
    Font   initialTextFont,
    int    lineHeight,
    int    pageBottomAdjustment)
  {
    this(
      StringUtility.splitLinesToChars(text),
      initialTextFont,
      lineHeight,
      pageBottomAdjustment
    );
  }

  /**
   * Constructs a PlainTextComponent for a String array of text lines and Font.
   * @param textLines The array of text lines.  Each item in the array is
   *    assumed to be a single line.
   * @param initialTextFont The Font to be used for the initial text in the
   *    Component.
   * @param lineHeight The heigth of text lines measured in PIXELS.
   * @param pageBottomAdjustment Value subtracted from the offset returned by
   *     {@link #adjustCandidatePageBreakOffset}.
   * @exception IllegalArgumentException Thrown if the Font is NULL.
   * @exception IllegalArgumentException Thrown if the line height is
   *    not GREATER than 4.
   * @exception IllegalArgumentException Thrown if the absolute value of the
   *    page bottom adjustment is not LESS than the line height.
   */
  public PlainTextPanel(
    String []  textLines,
    Font       initialTextFont,
    int        lineHeight,
    int        pageBottomAdjustment)
  {
    this(
      convertToCharArrays(textLines),
      initialTextFont,
      lineHeight,
      pageBottomAdjustment
    );
  }

  /**
   * Constructs a PlainTextComponent for a File storing the text lines to be
   * displayed.
   * @param textFile The source of the text lines.
   * @param initialTextFont The Font to be used for the initial text in the
   *    Component.
   * @param lineHeight The heigth of text lines measured in PIXELS.
   * @param pageBottomAdjustment Value subtracted from the offset returned by
   *     {@link #adjustCandidatePageBreakOffset}.
   * @exception IllegalArgumentException Thrown if the Font is NULL.
   * @exception IllegalArgumentException Thrown if the line height is
   *    not GREATER than 4.
   * @exception IllegalArgumentException Thrown if the absolute value of the
   *    page bottom adjustment is not LESS than the line height.
   * @exception IOException Thrown if there is an I/O problem reading the File.
   */
  public PlainTextPanel(
    File   textFile,
    Font   initialTextFont,
    int    lineHeight,
    int    pageBottomAdjustment)
    throws IOException
  {
    // FileReader decodes the file with the platform default charset.
    this(
      SwingUtils.readCharLines(new FileReader(textFile)),
      initialTextFont,
      lineHeight,
      pageBottomAdjustment
    );
  }

  /**
   * Constructs a PlainTextComponent for a char array array containing the
   * text lines.
   * @param charLineArrays The array of char arrays representing the text
   *    lines.
   * @param initialTextFont The Font to be used for the initial text in the
   *    Component.
   * @param lineHeight The heigth of text lines measured in PIXELS.
   *    If a value of less than 0 is passed, the minimum value for the
   *    line height will be set, meaning a line height that will support the
   *    specified Font.
   * @param pageBottomAdjustment Value subtracted from the offset returned by
   *     {@link #adjustCandidatePageBreakOffset}.
   * @exception IllegalArgumentException Thrown if the char arrays is NULL.
   * @exception IllegalArgumentException Thrown if the Font is NULL.
   * @exception IllegalArgumentException Thrown if the line height is
   *    not GREATER than 4 AND it is not a negative value (requesting the
   *    proper minimum Font line height).
   * @exception IllegalArgumentException Thrown if the absolute value of the
   *    page bottom adjustment is not LESS than the line height.
   */
  public PlainTextPanel(
    char[][]   charLineArrays,
    Font       initialTextFont,
    int        lineHeight,
    int        pageBottomAdjustment)
  {
    // The superclass constructor installs the look-and-feel font through the overridden setFont
    // before any field below is set. The UIResource branch there handles that call.
    super();
    if (charLineArrays == null)
      throw new IllegalArgumentException(
        "The Line Char Array array cannot be NULL."
      );
    if (initialTextFont == null)
      throw new IllegalArgumentException("The Text Font cannot be NULL.");
    // A negative height requests the font-derived minimum, and 0 to 4 is rejected. A derived
    // height is not checked against 4 here; setLineHeight below throws if it is 4 or less.
    if (lineHeight <= 4) {
      if (lineHeight >= 0)
        throw new IllegalArgumentException(
          "The Line Height must be greater than 4."
        );
      else
        lineHeight = computeLineHeight(initialTextFont);
    }
    // This check uses the final height, including a derived one. Example: with a line height of
    // 12, adjustments from -11 to 11 are accepted.
    if (Math.abs(pageBottomAdjustment) >= lineHeight)
      throw new IllegalArgumentException(
        "The Page Bottom Adjustment (" + pageBottomAdjustment + ") " +
          "must be less than the Line Height (" + lineHeight + ")."
      );

    // This is assigned before setLineHeight, which reads the field for its own check.
    this.PAGE_BOTTOM_ADJUSTEMENT = pageBottomAdjustment;
    // The lines are set before the font, because setTextFont skips the width and line-height work
    // while lineCharArray is null.
    setLineCharArrays(charLineArrays, initialTextFont);
    // false keeps the requested line height. A font equal to the current look-and-feel font
    // changes nothing, and the metrics from that earlier call stay in effect.
    setTextFont(initialTextFont, false);
    setLineHeight(lineHeight);

    // Explicit colors replace the look-and-feel defaults.
    setForeground(Color.BLACK);
    setBackground(Color.WHITE);
  }

  //===========================================================================
  //
  //  Static Methods
  //
  //===========================================================================

  /**
   * Converts a String array to a char array array.
   * @param textLines The array of String objects containing the Text, where
   *    each index in the array corresponds to a line of the text.
   * @return char array array containing the same text represented by
   *    <CODE>textLines</CODE>, where each index in the array corresponds to
   *    a line of the text.
   */
  public static char[][] convertToCharArrays(String [] textLines)
  {
    char [][]   charArrays;

    // A null array or a null element throws NullPointerException.
    charArrays = new char[textLines.length][];
    for (int loop = 0; loop < textLines.length; loop++)
      charArrays[loop] = textLines[loop].toCharArray();
    return charArrays;
  }

  //===========================================================================
  //
  //  Public Methods
  //
  //===========================================================================

  public int adjustCandidatePageBreakOffset(
    int    fullyPrintableHeight,
    int    cumulativePageAdjustment,
    float  scale,
    int    footerHeight)
  {
    float    pageTopOffset;
    float    linesPerPage;
    float    linePerPageHeight;
    float    pageLinePerPageHeight;
    float    basePageHeight;
    float    basePageHeightDecoration;

    // Returns the leftover height below the last whole line that fits, in unscaled pixels, minus
    // PAGE_BOTTOM_ADJUSTEMENT, rounded. Example: top inset 2, scale 0.5, line height 12,
    // cumulativePageAdjustment 100, adjustment 1. The offset is 1 and the scaled line is 6, so 99
    // / 6 gives 16 whole lines, or 96. The leftover is 3, and 3 / 0.5 - 1 + 0.5 = 5.5, returned as
    // 5.
    pageTopOffset = getInsets().top * scale;
    linePerPageHeight = getLineHeight() * scale;
    linesPerPage = cumulativePageAdjustment - pageTopOffset;
    // The cast drops the partial line, so only whole lines count.
    linesPerPage = (int) (linesPerPage / linePerPageHeight);

    pageLinePerPageHeight = linesPerPage * linePerPageHeight;
    basePageHeight = cumulativePageAdjustment - pageTopOffset;
    basePageHeightDecoration = basePageHeight - pageLinePerPageHeight;

    // Adding 0.5 before the cast rounds half up when the value is non-negative.
    return (int)
             (
               (basePageHeightDecoration / scale) -
                 PAGE_BOTTOM_ADJUSTEMENT +
               0.5f
             );
  }

  /**
   * Returns the number of lines in the PlainTextPanel.
   * @return The number of lines in the PlainTextPanel.
   */
  public int getLineCount()
  { return lineCharArray.length; }

  /**
   * Returns the internal property indicating the height of text lines for this
   * Component in PIXELS.
   * @return The line height value.
   */
  public int getLineHeight()
  { return lineHeight; }

  /**
   * Returns the text on the line with the specified index.
   * @return The text on the line with the specified index.
   */
  public String getLineString(int lineIndex)
  { return new String(lineCharArray[lineIndex]); }

  /**
   * Returns the preferred size, which is the required text size plus the
   * Insets.
   * @return The preferred size of the Component.
   */
  @Override
  public Dimension getPreferredSize()
  {
    Insets   insets;

    // The same Dimension is overwritten and returned on every call, so a caller that keeps it sees
    // it change on the next call.
    insets = getInsets();
    PREFERRED_SIZE.width = insets.left + insets.right +
                             getRequiredTextWidth();
    PREFERRED_SIZE.height = insets.top + insets.bottom +
                                getRequiredTextHeight();
    return PREFERRED_SIZE;
  }

  /**
   * Returns the TOTAL height required to display the "Page Breakable" text in
   * this PlainTextPanel: the height of all lines plus the Font leading and
   * one pixel.
   * @return The TOTAL height required to display the "Page Breakable" text in
   *    this PlainTextPanel.
   */
  public int getRequiredTextHeight()
  {
    int           printHeight;

    // Example: 10 lines of 14 pixels with a leading of 2 gives 140 + 2 + 1 = 143.
    printHeight = getLineHeight() * getLineCount();
    return printHeight + fontMetrics.getLeading() + 1;
  }

  /**
   * Returns the TOTAL width required to display the "Page Breakable" text in
   * this PlainTextPanel.
   * <br> This value is computed by the {@link PrintTextUtility}.
   * @return The TOTAL width required to display the "Page Breakable" text in
   *    this PlainTextPanel.
   */
  public int getRequiredTextWidth()
  { return requiredTextWidth; }

  /**
   * Returns the object used to expand tabs in the text for the Component.
   * @return The object used to expand tabs in the text for the Component.
   */
  public TabExpander getTabExpander()
  { return tabExpander; }

  /**
   * Returns the alignment of the text in the PlainTextPanel.
   * @return StyleConstants.ALIGN_CENTER,
   *    StyleConstants.ALIGN_JUSTIFIED, StyleConstants.ALIGN_LEFT or
   *    StyleConstants.ALIGN_RIGHT.
   */
  public int getTextAlignment()
  { return textAlignment; }

  /**
   * Returns the Font of the text in the Component.
   * @return The Font of the text in the Component.
   */
  public Font getTextFont()
  { return getFont(); }

  /**
   * The vertical alignment of the text within the field.
   * @return SwingConstants.TOP, SwingConstants.CENTER or SwingConstants.BOTTOM
   *    (DEFAULT: SwingConstants.TOP).
   */
  public int getVerticalAlignment()
  { return verticalAlignment; }

  //---------------------------------------------------------------------------

  /**
   * Indicates whether the text panel renders text anti-aliased or not.
   *
   * @return TRUE if text is rendered anti-aliased, FALSE if text is not
   *  anti-aliased.
   */
  public boolean isAntialiasing()
  { return antialiasingOn; }

  //---------------------------------------------------------------------------

  /**
   * Sets the Font of the Component.
   * <br>
   * A {@link UIResource} Font only updates the Font and its metrics; any
   * other Font is set through {@link #setTextFont} using the recommended
   * line height.
   * @param textFont The text Font to be set.
   */
  @Override
  public void setFont(Font textFont)
  {
    // Look-and-feel fonts arrive as UIResource, including during the superclass constructor, when
    // the lines and line height are not yet set. They update only the font and its metrics and
    // never reset the line height.
    if (textFont instanceof UIResource) {
      super.setFont(textFont);
      updateFontMetrics(textFont);
    }
    else
      setTextFont(textFont, true);
  }

  /**
   * Sets whether the text panel renders text anti-aliased or not.
   *
   * @param antialiasingOn TRUE if text should be rendered anti-aliased, FALSE
   *  if text should not be rendered anti-aliased.
   */
  public void setAntialiasing(boolean antialiasingOn)
  { this.antialiasingOn = antialiasingOn; }

  /**
   * Sets the Object used to expand tabs in the text for the Component.
   * @param tabExpander The object used to expand tabs in the text for the
   *    Component.
   */
  public void setTabExpander(TabExpander tabExpander)
  { this.tabExpander = tabExpander; }

  /**
   * Sets the Property indicating the height of each Line in the PlainTextPanel
   * inn PIXELS.  The vertical location of each line of text is computed by
   * multiplying the line-index by this value.
   * @param lineHeight The height of each text line in the PlainTextPanel
   *    inn PIXELS.
   * @exception IllegalArgumentException Thrown if the line height is
   *    not GREATER than 4.
   * @exception IllegalArgumentException Thrown if the line height is
   *    not GREATER than the absolute page bottom adjustment.
   */
  public void setLineHeight(int lineHeight)
  {
    // Both checks run before the assignment, so a rejected value leaves the previous height in
    // place.
    if (lineHeight <= 4)
      throw new IllegalArgumentException(
        "The Line Height must be greater than 4."
      );
    if (Math.abs(PAGE_BOTTOM_ADJUSTEMENT) >= lineHeight)
      throw new IllegalArgumentException(
        "The Line Height must be greater then the Page Bottom Adjustment (" +
          PAGE_BOTTOM_ADJUSTEMENT + ")."
      );
    this.lineHeight = lineHeight;
  }

  /**
   * Sets the text to the specified text value.  If the Component already
   * contains text, it is completely replaced by the specified value.
   * @param textLines The text with which to replace the Component's current
   *    text.
   */
  public void setText(String textLines)
  { setLineCharArrays(StringUtility.splitLinesToChars(textLines), getFont()); }

  /**
   * Sets the alignment of the text in the PlainTextPanel.
   * @param alignment StyleConstants.ALIGN_CENTER,
   *  StyleConstants.ALIGN_JUSTIFIED, StyleConstants.ALIGN_LEFT or
   *  StyleConstants.ALIGN_RIGHT.
   * @exception IllegalArgumentException Thrown if alignment is invalid.
   * @exception IllegalArgumentException
   *    Thrown if StyleConstants.ALIGN_JUSTIFIED is passed and
   *    {@link #supportsJustification} returns FALSE.
   */
  public void setTextAlignment(int textAlignment)
  {
    if (
      (textAlignment != StyleConstants.ALIGN_CENTER) &&
      (textAlignment != StyleConstants.ALIGN_JUSTIFIED) &&
      (textAlignment != StyleConstants.ALIGN_LEFT) &&
      (textAlignment != StyleConstants.ALIGN_RIGHT)
    )
      throw new IllegalArgumentException(
        "Invalid Text Alignment value (" + textAlignment + ").  Must be " +
          "equal to one of the constants defined in " +
          "javax.swing.text.StyleConstants."
      );
    // ALIGN_JUSTIFIED passes the first check and is then refused unless a subclass overrides
    // supportsJustification to return true.
    if (
      (textAlignment == StyleConstants.ALIGN_JUSTIFIED) &&
      !supportsJustification()
    )
      throw new IllegalArgumentException(
        "Justification is not supported by this class."
      );
    this.textAlignment = textAlignment;
  }

  /**
   * Sets the Font to be used for rendering the text lines.  If the new Font
   * is the same as the current Font, nothing is done.  Otherwise, the Font is
   * set and the associated values for the Font are set.
   * @param textFont The text Font to be set.
   * @param useRecommendedLineHeight If this value is TRUE the Line Height
   *    property is set using {@link #computeLineHeight}.  Otherwise the
   *    previous line height is retained.
   * @return TRUE if the text Font was changed and the text width recomputed,
   *    FALSE if the Font is the same as the existing value or there is no
   *    text yet.
   */
  public boolean setTextFont(Font textFont, boolean useRecommendedLineHeight)
  {
    // An equal font returns at once, so the line height is not recomputed even when
    // useRecommendedLineHeight is true.
    if (textFont.equals(getFont()))
      return false;

    super.setFont(textFont);
    updateFontMetrics(textFont);
    // Without lines, only the font and metrics change; the line height and width are left alone.
    if (lineCharArray == null)
      return false;
    if (useRecommendedLineHeight) {
      // If the derived height is rejected, the exception leaves the new font and metrics in place
      // with the old width.
      setLineHeight(computeLineHeight(textFont));
    }

    // The width also depends on the anti-aliasing flag. setAntialiasing alone does not refresh it;
    // only a font or text change does.
    requiredTextWidth =
      PrintTextUtility.computeRequiredWidth(
        textFont,
        lineCharArray,
        isAntialiasing()
      );

    return true;
  }

  /**
   * Sets the vertical alignment of the text within the field.
   * @param verticalAlignment The vertical alignment of the text within
   *    the field (DEFAULT: SwingConstants.TOP).
   *    <br><b>SEE</b>: {@link SwingConstants#TOP}, {@link
   *    SwingConstants#CENTER}, {@link SwingConstants#BOTTOM}
   * @exception IllegalArgumentException Thrown if vertical alignment is
   *    invalid.
   */
  public void setVerticalAlignment(int verticalAlignment)
  {
    if (
      (verticalAlignment != SwingConstants.TOP) &&
      (verticalAlignment != SwingConstants.CENTER) &&
      (verticalAlignment != SwingConstants.BOTTOM)
    )
      throw new IllegalArgumentException(
        "Invalid Vertical Alignment value (" + verticalAlignment + ").  " +
          "Must be equal to one of the constants defined in " +
          "javax.swing.SwingConstants."
      );
    this.verticalAlignment = verticalAlignment;
  }

  //===========================================================================
  //
  //  Overridden Superclass Methods
  //
  //===========================================================================

  /**
   * Implementation of the <CODE>addImpl</CODE> Method which is OVERRIDDEN to
   * prevent the addition of Components to the Panel.
   * @exception UnsupportedOperationException Thrown.
   */
  @Override
  protected void addImpl(Component component, Object constraints, int index)
  { throw new UnsupportedOperationException("Components cannot be added to this panel."); }

  //===========================================================================
  //
  //  Protected Methods
  //
  //===========================================================================

  /**
   * Preliminary Method for computing the minimum line height in PIXELS, which
   * should be set assuming an initial text Font value.
   * @param initialTextFont The text Font that is used to compute the minimum
   *    line height.
   * @return The minimum line height.
   */
  protected int computeLineHeight(Font initialTextFont)
  {
    int          fontHeight;
    FontMetrics  fontMetrics;

    // Uses the larger of the ascent and the point size. Example: a 12-point font with an ascent of
    // 11 gives 12. This is called from the constructor, so an override runs before subclass fields
    // are initialized.
    fontMetrics = Toolkit.getDefaultToolkit().getFontMetrics(initialTextFont);
    fontHeight = fontMetrics.getAscent();
    return (fontHeight > initialTextFont.getSize()) ?
             fontHeight : initialTextFont.getSize();
  }

  /**
   * Computes the horizontal X-coordinate of the lines of text.  The default
   * implementation of this Method is to User the left Inset value.
   * @param insets This Component's Insets.
   * @param fontMetrics The FontMetrics for the Component's Font.
   * @return The horizontal X-coordinate of the lines of text.
   */
  protected int computeTextStartX(Insets insets, FontMetrics fontMetrics)
  { return insets.left; }

  /**
   * Computes the vertical Y-coordinate of the first line of text.
   * @param insets This Component's Insets.
   * @param fontMetrics The FontMetrics for the Component's Font.
   * @return The vertical Y-coordinate of the first line of text.
   */
  protected int computeTextStartY(Insets insets, FontMetrics fontMetrics)
  {
    int     verticalAlignment;

    // Returns the baseline of the first line, not its top.
    if ((verticalAlignment = getVerticalAlignment()) != SwingConstants.TOP) {
      int   componentHeight;
      int   lineHeight;
      int   extraSpace;

      componentHeight = getHeight() - (insets.top + insets.bottom);
      lineHeight    = getLineHeight();
      // extraSpace is negative when the lines are taller than the area, which moves the text above
      // the top inset for BOTTOM and CENTER. Example: height 100, insets 5 and 5, and three
      // 12-pixel lines give 90 - 36 = 54, so CENTER adds 27 below the top inset.
      extraSpace    = componentHeight - (getLineCount() * lineHeight);
      if (verticalAlignment == SwingConstants.BOTTOM)
        return insets.top + extraSpace + fontMetrics.getAscent() -
                 fontMetrics.getDescent() - fontMetrics.getLeading();
      else
        return insets.top + (extraSpace / 2) + fontMetrics.getAscent() -
                 fontMetrics.getLeading();
    }
    else
      return insets.top + fontMetrics.getAscent();
  }

  /**
   * Paints the Component, limiting the painted lines to the Clip.
   * @param graphics The Graphics to paint on.
   */
  @Override
  protected void paintComponent(Graphics graphics)
  {
    Graphics2D    graphics2D;
    FontMetrics   fontMetrics;
    Insets        insets;
    Rectangle     clipRectangle;
    int           startY;
    int           startLine;
    int           lastLine;
    int           lastLineIndex;
    int           lineHeight;

    graphics2D =(Graphics2D) graphics;
    fontMetrics = this.fontMetrics;
    clipRectangle = graphics.getClipBounds();
    insets = getInsets();
    lastLineIndex = getLineCount() - 1;
    startLine = 0;
    lineHeight = getLineHeight();

    // JPanel fills the background here when opaque, before the text is drawn over it.
    super.paintComponent(graphics2D);

    // startY is the top of the first line, because the ascent is taken back off the baseline.
    startY = computeTextStartY(insets, fontMetrics) - fontMetrics.getAscent();
    // Nothing is painted when the clip ends more than a line above the text.
    if (clipRectangle.y + clipRectangle.height < startY - lineHeight)
      return;
    if (clipRectangle.y - startY > 0) {
      // Example: a clip at 50, text top at 5 and line height 12 give (50 - 5) / 12 = 3, which is
      // stepped back to line 2, so one line above the clip is painted too.
      startLine = (clipRectangle.y - startY) / lineHeight;
      if (startLine > 0)
        startLine--;
      // The clip lies entirely below the last line.
      if (startLine > lastLineIndex)
        return;
    }
    lastLine = (clipRectangle.y + clipRectangle.height - startY) + 2;
    // With no lines, lastLineIndex is -1, so paintText draws nothing.
    if (lastLine > lastLineIndex)
      lastLine = lastLineIndex;

    graphics2D.setColor(getForeground());
    paintText(graphics2D, fontMetrics, insets, startLine, lastLine);
  }

  /**
   * Method for painting the text of the Panel.
   * @param graphics2D The Graphics2D on which the text is painted.
   * @param fontMetrics Metrics for the Font being used to paint the text.
   * @param insets The Insets of this Panel.
   * @param firstVisibleLineIndex The index of the first line to be painted
   *    (inclusive).
   * @param lastVisibleLineIndex The index of the last line to be painted
   *    (inclusive).
   */
  protected void paintText(
    Graphics2D   graphics2D,
    FontMetrics  fontMetrics,
    Insets       insets,
    int          firstVisibleLineIndex,
    int          lastVisibleLineIndex)
  {
    TabExpander              tabExpander;
    Font                     textFont;
    Segment                  segment;
    boolean                  isAntialiased;
    boolean                  previewGraphics;
    int                      alignment;
    int                      locationX;
    int                      locationY;
    int                      lineHeight;
    GlyphVectorFactory       factory;

    tabExpander = getTabExpander();

    textFont = getFont();
    segment = new Segment();
    isAntialiased = isAntialiasing();

    // Preview graphics get their own glyph vector factory; all other graphics use the default one.
    previewGraphics = PrintUtility.isPreviewGraphics(graphics2D);
    alignment = getTextAlignment();
    locationX = computeTextStartX(insets, fontMetrics);
    locationY = computeTextStartY(insets, fontMetrics);
    lineHeight = getLineHeight();

    factory = previewGraphics ?
                PrintTextUtility.getPreviewGlyphVectorFactory() :
                PrintTextUtility.getDefaultGlyphVectorFactory();

    //-------------------------------------------------------------------------

    //  Common Initializations.
    locationY += firstVisibleLineIndex * lineHeight;

    // At this point locationY holds the baseline of firstVisibleLineIndex, and each following line
    // adds one lineHeight.
    if (alignment == StyleConstants.ALIGN_LEFT) {
      for (int lineIndex = firstVisibleLineIndex; lineIndex <= lastVisibleLineIndex; lineIndex++) {
        fillSegment(lineIndex, segment);
        PrintTextUtility.drawGlyphVector(
          factory.createGlyphVector(
            textFont,
            segment,
            tabExpander,
            isAntialiased
          ),
          locationX,
          locationY,
          graphics2D
        );
        locationY += lineHeight;
      }
    }

    else if (alignment == StyleConstants.ALIGN_CENTER) {
      int   maxLineTextWidth;

      // Example: with 200 pixels available, a line 80 pixels wide starts 60 pixels after the left
      // inset. Integer division drops an odd pixel.
      maxLineTextWidth = getWidth() - (insets.left + insets.right);
      for (int lineIndex = firstVisibleLineIndex; lineIndex <= lastVisibleLineIndex; lineIndex++) {
        fillSegment(lineIndex, segment);
        PrintTextUtility.drawGlyphVector(
          factory.createGlyphVector(
            textFont,
            segment,
            tabExpander,
            isAntialiased
          ),
          insets.left +
            (
              maxLineTextWidth -
              PrintTextUtility.computeWidth(
                textFont,
                lineCharArray[lineIndex],
                isAntialiased
              )
            ) / 2,
          locationY,
          graphics2D
        );
        locationY += lineHeight;
      }
    }

    else {
      //  Right (and any other) alignment.
      int   maxLineTextWidth;

      // ALIGN_JUSTIFIED also reaches this branch. Example: with 200 pixels available, an 80-pixel
      // line starts 120 pixels after the left inset, so its right edge meets the right inset. A
      // line wider than the area starts left of the inset.
      maxLineTextWidth = getWidth() - (insets.left + insets.right);
      for (
        int lineIndex = firstVisibleLineIndex;
        lineIndex <= lastVisibleLineIndex;
        lineIndex++
      ) {
        fillSegment(lineIndex, segment);
        PrintTextUtility.drawGlyphVector(
          factory.createGlyphVector(
            textFont,
            segment,
            tabExpander,
            isAntialiased
          ),
          insets.left +
            (
              maxLineTextWidth -
              PrintTextUtility.computeWidth(
                textFont,
                lineCharArray[lineIndex],
                isAntialiased
              )
            ),
          locationY,
          graphics2D
        );
        locationY += lineHeight;
      }
    }
  }

  //===========================================================================
  //
  //  Package Friendly Methods
  //
  //===========================================================================

  /**
   * Provides access to the char array for the line at the specified line.
   * @param lineIndex The index of the line for which the chars are returned.
   * @return The char array for the line at the specified line.
   */
  final char [] getLineChars(int lineIndex)
  { return lineCharArray[lineIndex]; }

  /**
   * Returns whether or not this Class supports justification.
   * @return FALSE always.
   */
  boolean supportsJustification()
  { return false; }

  //===========================================================================
  //
  //  Private Methods
  //
  //===========================================================================

  /**
   * Fills the specified {@link Segment} with the contents of the line's
   * char array.
   * @param lineIndex The index of the line to put in the Segment.
   * @param destinationSegment The Segment that will hold the line.
   */
  private void fillSegment(int lineIndex, Segment destinationSegment)
  {
    // The Segment points at the stored array without copying, so one Segment is reused for every
    // line.
    destinationSegment.array = lineCharArray[lineIndex];
    destinationSegment.offset = 0;
    destinationSegment.count = lineCharArray[lineIndex].length;
  }

  /**
   * Updates the internal FontMetrics Field, based on the Font.
   * @param textFont The new text Font for the Component
   */
  private void updateFontMetrics(Font textFont)
  { fontMetrics = Toolkit.getDefaultToolkit().getFontMetrics(textFont); }

  /**
   * Sets the char arrays representing the lines of text for this Component.
   * Each index in "charLineArrays" corresponds to a line, so that it is
   * assumed to be an array of chars representing the characters on the same
   * line.  The line indexes are assumed to be 0-based.
   * <br><br>
   * This method sets the {@link #lineCharArray} Field and the
   * {@link #requiredTextWidth} Field.
   * @param charLineArrays
   * @param textFont
   */
  private void setLineCharArrays(
    char[][]  charLineArrays,
    Font      textFont)
  {
    // The array is kept as given, not copied. Editing it later changes what is painted but not
    // requiredTextWidth.
    this.lineCharArray = charLineArrays;

    requiredTextWidth =
      PrintTextUtility.computeRequiredWidth(
        textFont,
        lineCharArray,
        isAntialiasing()
      );
  }
}
