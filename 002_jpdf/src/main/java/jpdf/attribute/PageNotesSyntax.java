package jpdf.attribute;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.geom.AffineTransform;
import java.awt.print.PrinterGraphics;

import jpdf.manage.PrintParameterHolder;

import priritec.gui.laf.LookAndFeelDelegate;
import priritec.system.platform.Platform;

public abstract class PageNotesSyntax
    extends StringArraySyntax
    implements PageHeaderFooterAttribute {

  public static final int LEFT = 0;
  public static final int CENTER = 1;
  public static final int RIGHT = 2;
  public static final Color DEFAULT_COLOR = Color.BLACK;
  private static final AffineTransform IDENTITY_TRANSFORM;
  private static final long serialVersionUID = 120L;
  private static Font defaultNoteFont;
  private static int noteXOffsetLeft = 6;
  private static int noteXOffsetRight = 2;

  static {
    // Get the default label font.
    LookAndFeelDelegate.getInstance();
    // The label font from the look and feel is used as the default note font, forced to plain
    // style if it was bold or italic.
    defaultNoteFont = LookAndFeelDelegate.getLabelFont();
    if (!defaultNoteFont.isPlain()) {
      defaultNoteFont = defaultNoteFont.deriveFont(Font.PLAIN);
    }
    // The identity transform exists only when Platform.isJava16 is set, and print reads it only
    // under that same flag.
    IDENTITY_TRANSFORM = Platform.isJava16 ? new AffineTransform() : null;
  }

  private Color notesColor = null;
  private Font notesFont = null;

  /**
   * Constructs a <CODE>PageNotesSyntax</CODE> object.
   *
   * @param left   Text in the Left Page Note.
   * @param center Text in the Center Page Note.
   * @param right  Text in the Right Page Note.
   */
  public PageNotesSyntax(String left, String center, String right) {
    // Takes the default font at construction time, so a later setDefaultNoteFont call does not
    // change notes that already exist.
    this(left, center, right, DEFAULT_COLOR, getDefaultNoteFont());
  }

  /**
   * Constructs a <CODE>PageNotesSyntax</CODE> object.
   *
   * @param left   Text in the Left Page Note.
   * @param center Text in the Center Page Note.
   * @param right  Text in the Right Page Note.
   * @param color  The color to draw the notes.
   */
  public PageNotesSyntax(String left, String center, String right, Color color) {
    this(left, center, right, color, getDefaultNoteFont());
  }

  /**
   * Constructs a <CODE>PageNotesSyntax</CODE> object. Null note texts are
   * replaced by empty strings.
   *
   * @param left   Text in the Left Page Note.
   * @param center Text in the Center Page Note.
   * @param right  Text in the Right Page Note.
   * @param color  The color to draw the notes.
   * @param font   The font to draw the text.
   */
  public PageNotesSyntax(String left, String center, String right, Color color,
                         Font font) {
    // Null note texts are stored as empty strings, so the three array elements are non-null and
    // print can call length() on them.
    super(new String[]{(left == null) ? "" : left, (center == null) ? "" : center,
        (right == null) ? "" : right});
    notesColor = color;
    notesFont = font;
  }

  /**
   * Tests this <CODE>PageNotesSyntax</CODE> for equality with the supplied
   * object. The object must be a <CODE>PageNotesSyntax</CODE> with the same
   * color, font and note texts.
   *
   * @param object The reference object with which to compare.
   * @return <CODE>true</CODE> if the objects are equal; <CODE>false</CODE>
   *   otherwise.
   */
  @Override
  public boolean equals(Object object) {
    // Equality requires a matching color, then a matching font, and finally the same three texts,
    // which the superclass compares.
    if (!(object instanceof PageNotesSyntax)) {
      return false;
    }

    // Compare the text color.
    if (!notesColor.equals(((PageNotesSyntax) object).getNotesColor())) {
      return false;
    }

    // Compare the text font.
    if (!notesFont.equals(((PageNotesSyntax) object).getNotesFont())) {
      return false;
    }

    // Compare the note texts.
    return super.equals(object);
  }

  /**
   * Returns the formatted string value at the specified array index.
   *
   * @param index  The index into the string array of which to format.
   * @param holder The Print Parameter Holder that will resolve any formatting
   *               markers in the string values.
   * @return The formatted string value.
   */
  public String formatValue(int index, PrintParameterHolder holder) {
    // Markers are always replaced here, whatever the holder's isToReplaceMarkers setting is.
    return holder.replaceMarkers(getArrayElementValue(index));
  }

  /**
   * This default is shared by every subclass and used only by the constructors that take no font.
   */
  public static Font getDefaultNoteFont() {
    return defaultNoteFont;
  }

  /**
   * Returns the text of the Center Page Note.
   */
  public String getNoteCenter() {
    return getArrayElementValue(CENTER);
  }

  /**
   * Returns the text of the Left Page Note.
   */
  public String getNoteLeft() {
    return getArrayElementValue(LEFT);
  }

  /**
   * Returns the text of the Right Page Note.
   */
  public String getNoteRight() {
    return getArrayElementValue(RIGHT);
  }

  /**
   * Returns the color for drawing the Page Notes.
   */
  public Color getNotesColor() {
    return notesColor;
  }

  /**
   * Returns the font for drawing the Page Notes.
   */
  public Font getNotesFont() {
    return notesFont;
  }

  /**
   * Return the X-axis offset from the left border for drawing the left note.
   */
  public static int getNoteXOffsetLeft() {
    return noteXOffsetLeft;
  }

  /**
   * Return the X-axis offset from the right border for drawing the right note.
   */
  public static int getNoteXOffsetRight() {
    return noteXOffsetRight;
  }

  /**
   * Returns the height required to draw this header/footer.
   *
   * @param imageableWidth The width of the preview image.
   * @param holder         The Print Parameter Holder.
   * @return The number of pixels of the height required to draw the area.
   */
  public int getRequiredHeight(int imageableWidth,
                               PrintParameterHolder holder) {
    Font font = getNotesFont();
    int height = 0;
    // Exact metrics need a live window, so the focused window is used when one exists.
    Window window = KeyboardFocusManager.getCurrentKeyboardFocusManager()
        .getActiveWindow();

    if (window != null) {
      FontMetrics metrics = window.getFontMetrics(font);
      height = metrics.getHeight();
    } else {
      int fontSize = font.getSize();
      // With no window to measure with, the height is estimated as the font size plus 40% leading,
      // truncated. For example, size 10 gives 10 + 4 = 14 and size 12 gives 12 + 4 = 16.
      int extraLeading = (int) (fontSize * 0.4f);
      height = fontSize + extraLeading;
    }

    return height;
  }

  // Returns the hash code for this page notes object.
  @Override
  public int hashCode() {
    // Equal objects have equal parts, so OR-ing the part hashes keeps the hash code consistent
    // with equals.
    return super.hashCode() | notesColor.hashCode() | notesFont.hashCode();
  }

  /**
   * Returns a String identifying this page notes object: the left, center and
   * right note texts in square brackets, separated by bars.
   * For example:
   *
   * <p>
   * <pre>
   *  [LEFT | CENTER | RIGHT]
   * </pre>
   *
   * </p>
   */
  @Override
  public String toString() {
    return "[" + getNoteLeft() + " | " + getNoteCenter() + " | " +
        getNoteRight() + "]";
  }

  /**
   * Sets the default font for drawing this.
   *
   * @param font The Font instance to use as the default font.
   */
  public static void setDefaultNoteFont(Font font) {
    // Affects only notes constructed afterwards with the default font.
    defaultNoteFont = font;
  }

  /**
   * Sets the X-axis offset from the left border for drawing the left note.
   */
  public static void setNoteXOffsetLeft(int offsetLeft) {
    // Static, so the offset applies to every page-notes instance at once.
    noteXOffsetLeft = offsetLeft;
  }

  /**
   * Sets the X-axis offset from the right border for drawing the right note.
   */
  public static void setNoteXOffsetRight(int offsetRight) {
    noteXOffsetRight = offsetRight;
  }

  /**
   * Centers the text across the whole image width. For example, width 600 and text width 100 give
   * x = 250.
   */
  protected static int computeCenterNoteXPos(String noteText,
                                             int imageWidth,
                                             FontMetrics metrics) {

    // Compute the X-axis position.
    return (imageWidth - metrics.stringWidth(noteText)) / 2;
  }

  /**
   * The text and width are ignored; the left note always starts at the shared left offset.
   */
  protected static int computeLeftNoteXPos(String noteText,
                                           int imageWidth,
                                           FontMetrics metrics) {

    // Return the left offset as the X position.
    return getNoteXOffsetLeft();
  }

  /**
   * Right-aligns the text so that it ends the right offset short of the image edge. For example,
   * 600 - (100 + 2) = 498.
   */
  protected static int computeRightNoteXPos(String noteText,
                                            int imageWidth,
                                            FontMetrics metrics) {

    // Compute the X-axis position.
    return imageWidth - (metrics.stringWidth(noteText) + getNoteXOffsetRight());
  }

  /**
   * Returns the formatted page notes strings.
   *
   * @param holder The PrintParameterHolder instance that retains the parameters
   * to be swapped in.
   * @return An array of Strings: Left Note, Center Note, and Right Note.
   */
  protected String[] getFormattedNotes(PrintParameterHolder holder) {
    // Always holds three entries, indexed by LEFT, CENTER and RIGHT.
    String[] formattedNotes = new String[3];
    boolean markersReplaced = false;

    // Determine if markers should be replaced.
    if (holder != null) {
      // With a null holder the notes are returned unformatted.
      markersReplaced = holder.isToReplaceMarkers();
    }

    // See if the markers should be replaced.
    if (markersReplaced) {

      // Since the markers are to be replaced, replace them.
      formattedNotes[LEFT] = holder.replaceMarkers(getArrayElementValue(LEFT));
      formattedNotes[CENTER] = holder.replaceMarkers(getArrayElementValue(
          CENTER));
      formattedNotes[RIGHT] = holder.replaceMarkers(getArrayElementValue(
          RIGHT));
    } else {

      // Since the markers should not be replaced, simply retrieve the
      // unmodified values.
      formattedNotes[LEFT] = getArrayElementValue(LEFT);
      formattedNotes[CENTER] = getArrayElementValue(CENTER);
      formattedNotes[RIGHT] = getArrayElementValue(RIGHT);
    }

    return formattedNotes;
  }

  /**
   * Draws the page notes.
   *
   * @param graphics      The graphics instance to draw on.
   * @param imageWidth    The preview image width.
   * @param xpos          The X position to paint the notes.
   * @param ypos          The Y position to paint the notes.
   * @param holder        The Print Parameter Holder to use for parameter swap-in.
   * @param paintFromTop  Denotes how the position is incremented: <UL> <LI><CODE>
   *                      true</CODE> - subtract heights, painting from top <LI>
   * <CODE>false</CODE> - add heights, painting from bottom </UL>
   * @return The height of the painted notes.
   */
  protected int print(Graphics2D graphics,
                      int imageWidth,
                      int xpos,
                      int ypos,
                      PrintParameterHolder holder,
                      boolean paintFromTop) {
    AffineTransform savedTransform = null;
    String[] formattedNotes = getFormattedNotes(holder);
    Font font = getNotesFont();
    FontMetrics metrics = null;
    int pageNotesHeight = 0;
    int noteXPos = 0;
    int noteYPos = 0;
    // The transform reset applies only to printer graphics when the platform flag is set.
    boolean needsTransform = Platform.isJava16 && graphics instanceof PrinterGraphics;

    // Set the drawing context
    graphics.setFont(font);
    graphics.setColor(getNotesColor());

    // Reset the transform matrix on printer graphics when the platform flag is set.
    if (needsTransform) {
      savedTransform = graphics.getTransform();
      // Font metrics are measured under the identity transform, so height and ascent come out in
      // untransformed units.
      graphics.setTransform(IDENTITY_TRANSFORM);
    }

    // Get the font metrics for computing width and height.
    metrics = graphics.getFontMetrics();
    pageNotesHeight = metrics.getHeight();
    // The baseline sits at the maximum ascent so that the tallest glyph's top meets the translated
    // y position.
    noteYPos = metrics.getMaxAscent();

    // Adjust for overflow.
    if (font.getSize() > 10) {
      // For fonts larger than 10 points the baseline moves up one pixel.
      noteYPos--;
    }

    // Restore the saved transform
    if (needsTransform) {
      // The saved transform is restored before any drawing, so the text itself is drawn under the
      // page transform.
      graphics.setTransform(savedTransform);
    }

    // Adjust the Y position if painting from the top.
    if (paintFromTop) {
      // When painting from the top, ypos marks the bottom edge, so the notes band is moved up by
      // its own height.
      ypos -= pageNotesHeight;
    }

    // Translate to the paint properly.
    graphics.translate(xpos, ypos);

    // Paint the left page note.
    if (formattedNotes[LEFT].length() > 0) {
      noteXPos = computeLeftNoteXPos(formattedNotes[LEFT], imageWidth,
          metrics);

      graphics.drawString(formattedNotes[LEFT], noteXPos, noteYPos);
    }

    // Paint the center page note.
    if (formattedNotes[CENTER].length() > 0) {
      noteXPos = computeCenterNoteXPos(formattedNotes[CENTER],
          imageWidth, metrics);

      graphics.drawString(formattedNotes[CENTER], noteXPos, noteYPos);
    }

    // Paint the right page note.
    if (formattedNotes[RIGHT].length() > 0) {
      noteXPos = computeRightNoteXPos(formattedNotes[RIGHT], imageWidth,
          metrics);

      graphics.drawString(formattedNotes[RIGHT], noteXPos, noteYPos);
    }

    // Restore the x,y coordinates as before.
    graphics.translate(-xpos, -ypos);

    return pageNotesHeight;
  }
}
