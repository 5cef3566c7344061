/*
 * Static helpers that measure, hit-test, break, tab-position and draw text held in GlyphVectors,
 * plus process-wide text settings. Widths are rounded up from logical or visual bounds, and a
 * glyph's end is its position plus its advance. The offset and break methods walk glyph x
 * positions against a target x and map the chosen glyph back to a character index. Glyph vectors
 * are built by the default factory, while direct width and line-metrics queries use one of two
 * render contexts. The antialiasing hint and the fractional context are shared mutable state:
 * setting the hint can replace that context for all later fractional measurements.
 */
package jpdf.printer.text;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;
import java.awt.font.LineMetrics;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.Map;

import javax.swing.text.Document;
import javax.swing.text.Segment;
import javax.swing.text.TabExpander;
import javax.swing.text.Utilities;

import jpdf.wrap.graphics.Graphics2DWrapper;
import priritec.system.platform.Platform;

public final class PrintTextUtility {
   /**
    * The text antialiasing hint read from the desktop when the class loads, or
    * VALUE_TEXT_ANTIALIAS_ON when none is given; it is also the value restored when null is set.
    */
   public static final Object PLATFORM_TEXT_AA_VALUE;
   /**
    * Identity transform, antialiasing off, fractional metrics on.
    */
   static final FontRenderContext plainRenderContext;
   /**
    * Builds every vector returned by the createGlyphVector and loadText methods here.
    */
   private static GlyphVectorFactory defaultGlyphVectorFactory;
   private static GlyphVectorFactory previewGlyphVectorFactory;
   /**
    * Replaced by setTextAntialiasingRenderHintValue and read by fractional width and line-metrics
    * queries.
    */
   private static FontRenderContext fractionalRenderContext;
   private static Object textAntialiasingRenderHintValue;
   private static boolean toUseGlyphVectorFillOnMac;

   static {
      Object aaValue = null;
      if (Platform.isJava15) {
         aaValue = RenderingHints.VALUE_TEXT_ANTIALIAS_ON;
      } else {
         Toolkit toolkit = Toolkit.getDefaultToolkit();
         // The property may be absent, or present without a text antialiasing entry; both cases
         // fall back to ON.
         Map desktopHints = (Map)toolkit.getDesktopProperty("awt.font.desktophints");
         if (desktopHints != null) {
            aaValue = desktopHints.get(RenderingHints.KEY_TEXT_ANTIALIASING);
         }

         if (aaValue == null) {
            aaValue = RenderingHints.VALUE_TEXT_ANTIALIAS_ON;
         }
      }

      PLATFORM_TEXT_AA_VALUE = aaValue;
      plainRenderContext = new FontRenderContext((AffineTransform)null, false, true);
      defaultGlyphVectorFactory = new FontGlyphVectorFactory();
      previewGlyphVectorFactory = new StringGlyphVectorFactory();
      fractionalRenderContext = null;
      textAntialiasingRenderHintValue = PLATFORM_TEXT_AA_VALUE;
      toUseGlyphVectorFillOnMac = true;
      // Built last, from the platform hint with fractional metrics on.
      fractionalRenderContext = new FontRenderContext((AffineTransform)null, PLATFORM_TEXT_AA_VALUE, RenderingHints.VALUE_FRACTIONALMETRICS_ON);
   }

   private PrintTextUtility() {
   }

   /**
    * Returns the character index of the last glyph that starts at or before x. The result is 0 for
    * x <= 0 and segment.count once x reaches the end of the text. An x inside the last glyph also
    * gives 0, so a text that overflows by less than its last glyph is kept whole, e.g. a name
    * joined with &nbsp;.
    */
   public static int calculateFitOffset(Segment segment, GlyphVector vector, int x) {
      int fitGlyph = 0;
      int numGlyphs = vector.getNumGlyphs();
      if (x <= 0) {
         return 0;
      } else if (x >= getLastGlyphEndX(vector)) {
         return segment.count;
      } else {
         // Walks glyph starts from glyph 1 until one lies past x; the glyph before it is the last
         // one that fits. With starts 0, 6, 12, 18 and an end of 24, x = 14 stops at 18 and
         // returns glyph 2's character index.
         int glyph = 1;

         while(glyph < numGlyphs) {
            double glyphX = vector.getGlyphPosition(glyph).getX();
            if (glyphX > x) {
               fitGlyph = glyph - 1;
               break;
            }

            ++glyph;
         }

         int charIndex = vector.getGlyphCharIndex(fitGlyph);
         // a tab directly after the fitting character is taken along
         if (charIndex < segment.count - 1 && segment.array[segment.offset + charIndex + 1] == '\t') {
            ++charIndex;
         }

         return charIndex;
      }
   }

   /**
    * Returns the character index of the glyph under x or, with nearest, of the glyph whose start
    * is closer to x. With starts 0, 6, 12 and an end of 18, x = 10 lies in [6, 12); nearest picks
    * glyph 2 because 2 < 4, otherwise glyph 1 is picked. An x of 0 or less gives 0, and an x at or
    * past the end gives segment.count.
    */
   public static int calculateTextOffsetAtX(Segment segment, GlyphVector vector, int x, boolean nearest) {
      double previousX = 0.0D;
      int glyphIndex = 0;
      int numGlyphs = vector.getNumGlyphs();
      if (x <= 0) {
         return 0;
      } else if (x >= getLastGlyphEndX(vector)) {
         return segment.count;
      } else {
         int glyph = 1;
         // Kept when no interval matches, which means x lies inside the last glyph.
         glyphIndex = numGlyphs - 1;

         while(true) {
            if (glyph >= numGlyphs) {
               break;
            }

            double glyphX = vector.getGlyphPosition(glyph).getX();
            if (x >= previousX && x < glyphX) {
               if (nearest) {
                  if (x - previousX < glyphX - (double)x) {
                     glyphIndex = glyph - 1;
                  } else {
                     glyphIndex = glyph;
                  }
               } else {
                  glyphIndex = glyph - 1;
               }

               break;
            }

            previousX = glyphX;
            ++glyph;
         }

         return vector.getGlyphCharIndex(glyphIndex);
      }
   }

   /**
    * The largest rounded-up logical width among the texts, or 0 for an empty array.
    */
   public static int computeRequiredWidth(Font font, char[][] texts, boolean fractional) {
      int maxWidth = 0;

      for(char[] text : texts) {
         int width;
         if ((width = computeWidth(font, text, fractional)) > maxWidth) {
            maxWidth = width;
         }
      }

      return maxWidth;
   }

   public static int computeRequiredWidth(Font font, String[] texts, boolean fractional) {
      int maxWidth = 0;

      for(String text : texts) {
         int width;
         if ((width = computeWidth(font, text, fractional)) > maxWidth) {
            maxWidth = width;
         }
      }

      return maxWidth;
   }

   /**
    * Measured straight from the font with the chosen render context, not through the glyph vector
    * factory.
    */
   public static int computeWidth(Font font, char[] text, boolean fractional) {
      GlyphVector vector = font.createGlyphVector(fractional ? fractionalRenderContext : plainRenderContext, text);
      return getGlyphVectorLogicalWidth(vector);
   }

   public static int computeWidth(Font font, String text, boolean fractional) {
      GlyphVector vector = font.createGlyphVector(fractional ? fractionalRenderContext : plainRenderContext, text);
      return getGlyphVectorLogicalWidth(vector);
   }

   public static GlyphVector createGlyphVector(Font font, char[] text, boolean fractional) {
      return defaultGlyphVectorFactory.createGlyphVector(font, text, fractional);
   }

   public static GlyphVector createGlyphVector(Font font, String text, boolean fractional) {
      return defaultGlyphVectorFactory.createGlyphVector(font, text, fractional);
   }

   public static GlyphVector createGlyphVector(Font font, Segment segment, boolean fractional) {
      return defaultGlyphVectorFactory.createGlyphVector(font, segment, fractional);
   }

   public static GlyphVector createGlyphVector(Font font, Segment segment, TabExpander expander, boolean fractional) {
      return defaultGlyphVectorFactory.createGlyphVector(font, segment, expander, fractional);
   }

   /**
    * Draws with the vector origin at (x, y) and returns x plus the rounded-up end of the last
    * glyph, which is where following text starts.
    */
   public static int drawGlyphVector(GlyphVector vector, int x, int y, Graphics graphics) {
      Graphics2D graphics2D = (Graphics2D)graphics;
      boolean fillOutline = false;
      // on macOS, glyphs sent to a PathGraphics target are filled as outlines
      if (Platform.isMacOs && isToUseGlyphVectorFillOnMac()) {
         String className = graphics instanceof Graphics2DWrapper ? ((Graphics2DWrapper)graphics).getRootTargetGraphicsClass().getName() : graphics.getClass().getName();
         // For a wrapper, the class of the graphics it finally targets is checked; indexOf > 0
         // needs the match past the first character, as in a package-qualified name.
         fillOutline = className.indexOf("PathGraphics") > 0;
      } else {
         fillOutline = false;
      }

      if (fillOutline) {
         // Outline coordinates are relative to the vector origin, so the graphics is moved to (x,
         // y) and then moved back, which leaves its transform as it was.
         graphics2D.translate(x, y);
         graphics2D.fill(vector.getOutline());
         graphics2D.translate(-x, -y);
      } else {
         graphics2D.drawGlyphVector(vector, (float)x, (float)y);
      }

      return x + getLastGlyphEndX(vector);
   }

   /**
    * Utilities.drawTabbedText draws the text from the segment itself; the vector only supplies the
    * returned end x, so both must describe the same text.
    */
   public static int drawSegment(Segment segment, GlyphVector vector, int x, int y, Graphics graphics, TabExpander expander, int startOffset) {
      Utilities.drawTabbedText(segment, x, y, graphics, expander, startOffset);
      return x + getLastGlyphEndX(vector);
   }

   /**
    * Returns the index of the character after which a line may break to fit within x. A segment of
    * 0 or 1 characters gives 0, and text that fits gives segment.count - 1. Otherwise it finds the
    * last glyph starting at or before x and scans back for a space or tab, returning that index,
    * or the fitting index minus 1 if none is found. For "ab cd" with starts 0, 5, 10, 15, 20 and x
    * = 17, character 3 fits and the space at 2 is returned.
    */
   public static int findBreakIndex(Segment segment, GlyphVector vector, int x) {
      boolean spaceFound = false;
      int numGlyphs = vector.getNumGlyphs();
      int breakIndex = -1;
      if (segment.count <= 1) {
         return 0;
      } else {
         int endX = getLastGlyphEndX(vector);
         if (endX <= x) {
            return segment.count - 1;
         } else {
            int position = 1;

            for(double glyphX = 0.0D; position < numGlyphs; ++position) {
               glyphX = vector.getGlyphPosition(position).getX();
               if (glyphX > x) {
                  breakIndex = vector.getGlyphCharIndex(position - 1);
                  break;
               }
            }

            if (breakIndex < 0) {
               // No glyph starts past x, so x lies inside the last glyph and the scan begins at
               // the character before it.
               breakIndex = segment.count - 2;
            }

            position = segment.offset + breakIndex;

            search:
            while(true) {
               if (position < segment.offset) {
                  spaceFound = false;
                  break;
               }

               char c = segment.array[position];
               switch(c) {
               case '\t':
               case ' ':
                  spaceFound = true;
                  breakIndex = position - segment.offset;
                  break search;
               default:
                  --position;
                  break;
               }
            }

            if (!spaceFound) {
               // With no space, the result is -1 when only the first glyph fits.
               --breakIndex;
            }

            return breakIndex;
         }
      }
   }

   public static GlyphVectorFactory getDefaultGlyphVectorFactory() {
      return defaultGlyphVectorFactory;
   }

   public static int getFirstGlyphStartX(GlyphVector vector) {
      return (int)Math.round(vector.getGlyphPosition(0).getX());
   }

   /**
    * fractional selects the shared fractional context, which follows the current antialiasing
    * hint.
    */
   public static LineMetrics getLineMetrics(Font font, String text, boolean fractional) {
      FontRenderContext context = fractional ? fractionalRenderContext : plainRenderContext;
      return font.getLineMetrics(text, context);
   }

   /**
    * Start plus advance, rounded up by adding 0.99 and truncating: 17.8 becomes 18, while exactly
    * 17.0 stays 17. A negative index, as for an empty vector, gives 0.
    */
   public static int getGlyphEndX(GlyphVector vector, int glyphIndex) {
      int endX = 0;
      if (glyphIndex >= 0) {
         endX = (int)(vector.getGlyphPosition(glyphIndex).getX() + vector.getGlyphMetrics(glyphIndex).getAdvance() + 0.99F);
      }

      return endX;
   }

   /**
    * The same end as getGlyphEndX, without rounding.
    */
   public static float getGlyphEndX_float(GlyphVector vector, int glyphIndex) {
      float endX = 0.0F;
      if (glyphIndex >= 0) {
         endX = (float)(vector.getGlyphPosition(glyphIndex).getX() + vector.getGlyphMetrics(glyphIndex).getAdvance());
      }

      return endX;
   }

   /**
    * An empty vector yields index -1 and so an end of 0.
    */
   public static int getLastGlyphEndX(GlyphVector vector) {
      int lastGlyph = vector.getNumGlyphs() - 1;
      return getGlyphEndX(vector, lastGlyph);
   }

   public static float getLastGlyphEndX_float(GlyphVector vector) {
      int lastGlyph = vector.getNumGlyphs() - 1;
      return getGlyphEndX_float(vector, lastGlyph);
   }

   /**
    * Returns the last glyph mapped to charIndex, for characters drawn with several glyphs. With
    * glyph char indices 0, 1, 1, 2 and charIndex 1, glyph 3 is the first with a higher index, so
    * glyph 2 is returned. An index below 0 or beyond the last glyph's character throws
    * IllegalArgumentException.
    */
   public static int getLastGlyphIndexForChar(GlyphVector vector, int charIndex) {
      int lastGlyph = vector.getNumGlyphs() - 1;
      int lastCharIndex = vector.getGlyphCharIndex(lastGlyph);
      if (charIndex < 0) {
         throw new IllegalArgumentException("Invalid Char Index (" + charIndex + ") - cannot be less than zero.");
      } else if (charIndex > lastCharIndex) {
         throw new IllegalArgumentException("Invalid Char Index (" + charIndex + ") - cannot be greater than the last glyph char index (" + lastCharIndex + ").");
      } else if (lastCharIndex == charIndex) {
         return lastGlyph;
      } else {
         int glyphIndex = -1;

         for(int glyph = charIndex; glyph <= lastGlyph; ++glyph) {
            int glyphCharIndex = vector.getGlyphCharIndex(glyph);
            if (glyphCharIndex > charIndex) {
               glyphIndex = glyph - 1;
               break;
            }
         }

         return glyphIndex;
      }
   }

   public static int getGlyphVectorLogicalWidth(GlyphVector vector) {
      Rectangle2D bounds = vector.getLogicalBounds();
      double width = bounds.getWidth();
      return (int)(width + 0.99F);
   }

   /**
    * Uses the ink bounds, which can be narrower than the logical ones; a negative result is
    * clamped to 0.
    */
   public static int getGlyphVectorVisibleWidth(GlyphVector vector) {
      Rectangle2D bounds = vector.getVisualBounds();
      double width = bounds.getWidth();
      int result = (int)(width + 0.99F);
      if (result < 0) {
         result = 0;
      }

      return result;
   }

   public static GlyphVectorFactory getPreviewGlyphVectorFactory() {
      return previewGlyphVectorFactory;
   }

   public static Object getTextAntialiasingRenderHintValue() {
      return textAntialiasingRenderHintValue;
   }

   /**
    * Only tab and space count; both cases fall through to the shared return.
    */
   public static boolean isSpaceChar(char c) {
      boolean space = false;
      switch(c) {
      case '\t':
      case ' ':
         space = true;
      default:
         return space;
      }
   }

   /**
    * Tests the first length characters, capped at segment.count; a length of 0 or less finds
    * nothing.
    */
   public static boolean isSpaceCharPresent(Segment segment, int length) {
      boolean present = false;
      if (length >= segment.count) {
         length = segment.count;
      }

      int last = segment.offset + length - 1;
      int position = segment.offset;

      while(true) {
         if (position > last) {
            present = false;
            break;
         }

         char c = segment.array[position];
         if (isSpaceChar(c)) {
            present = true;
            break;
         }

         ++position;
      }

      return present;
   }

   /**
    * Only an explicit VALUE_TEXT_ANTIALIAS_OFF counts as not preferred; ON, DEFAULT and any other
    * accepted value count as preferred.
    */
   public static boolean isTextAntialiasingPreferred() {
      return getTextAntialiasingRenderHintValue() != RenderingHints.VALUE_TEXT_ANTIALIAS_OFF;
   }

   public static boolean isToUseGlyphVectorFillOnMac() {
      return toUseGlyphVectorFillOnMac;
   }

   public static GlyphVector loadText(Segment segment, Document document, int start, int end, Font font, TabExpander expander, int x, GlyphVector vector, boolean fractional) {
      return defaultGlyphVectorFactory.loadText(segment, document, start, end, font, expander, x, vector, fractional);
   }

   /**
    * Writes to standard output.
    */
   public static void printGlyphPositionsX(String prefix, GlyphVector vector) {
      System.out.println(prefix + describeGlyphPositions(vector));
   }

   public static void printGlyphPositionsX(String prefix, GlyphVector vector, Segment segment) {
      System.out.println(prefix + describeGlyphs(vector, segment));
   }

   /**
    * Null restores the platform value, and a value the antialiasing key rejects throws. The
    * fractional context is rebuilt only for a value other than OFF that differs from its current
    * hint, so setting OFF changes the stored hint but keeps the previous context.
    */
   public static void setTextAntialiasingRenderHintValue(Object value) {
      if (value == null) {
         value = PLATFORM_TEXT_AA_VALUE;
      }

      if (!RenderingHints.KEY_TEXT_ANTIALIASING.isCompatibleValue(value)) {
         throw new IllegalArgumentException("Invalid value for TEXT ANTIALIASING rendering hint: " + value);
      } else {
         textAntialiasingRenderHintValue = value;
         if (value != RenderingHints.VALUE_TEXT_ANTIALIAS_OFF && value != fractionalRenderContext.getAntiAliasingHint()) {
            fractionalRenderContext = new FontRenderContext((AffineTransform)null, value, RenderingHints.VALUE_FRACTIONALMETRICS_ON);
         }

      }
   }

   /**
    * Read only by drawGlyphVector on macOS.
    */
   public static void setToUseGlyphVectorFillOnMac(boolean useFill) {
      toUseGlyphVectorFillOnMac = useFill;
   }

   public static void shiftGlyphVectorPositions(GlyphVector vector, int shift) {
      Point2D position = null;
      int numGlyphs = vector.getNumGlyphs();

      for(int glyph = 0; glyph < numGlyphs; ++glyph) {
         position = vector.getGlyphPosition(glyph);
         position.setLocation(position.getX() + (double)shift, position.getY());
         vector.setGlyphPosition(glyph, position);
      }

   }

   public static void updateGlyphVectorPositions(Segment segment, GlyphVector vector, TabExpander expander) {
      updateGlyphVectorPositions(segment, vector, expander, 0);
   }

   /**
    * Moves each tab glyph, and every glyph after it, to the tab stop the expander gives. Stops are
    * asked for in absolute x, so x is added before the query and taken off after it: with x = 100,
    * a tab glyph at 30 and a stop at 160, the stop becomes 60 and the glyphs move by 30. Tabs are
    * handled left to right, so each later tab is measured after the earlier shifts. A null
    * expander leaves the vector unchanged.
    */
   public static void updateGlyphVectorPositions(Segment segment, GlyphVector vector, TabExpander expander, int x) {
      Point2D position = null;
      double tabX = 0.0D;
      float tabStop = 0.0F;
      int numGlyphs = vector.getNumGlyphs();
      int tabGlyph = 0;
      int charIndex = 0;
      if (expander != null) {
         for(int index = 0; index < segment.count; ++index) {
            char c = segment.array[segment.offset + index];
            if (c == '\t') {
               // The search resumes from the previous tab's glyph rather than from glyph 0.
               for(int glyph = tabGlyph; glyph < numGlyphs; ++glyph) {
                  charIndex = vector.getGlyphCharIndex(glyph);
                  if (charIndex == index) {
                     tabGlyph = glyph;
                     break;
                  }
               }

               tabX = vector.getGlyphPosition(tabGlyph).getX();
               tabStop = expander.nextTabStop((float)((double)x + tabX), segment.offset + charIndex) - x;
               double shift = tabStop - tabX;

               // move the tab glyph and everything after it to the next tab stop
               for(int glyph = tabGlyph; glyph < numGlyphs; ++glyph) {
                  position = vector.getGlyphPosition(glyph);
                  position.setLocation(position.getX() + shift, position.getY());
                  vector.setGlyphPosition(glyph, position);
               }
            }
         }

      }
   }

   /**
    * Debug text that lists each glyph's integer x, ten per line, then the position at index
    * numGlyphs, which lies after the last glyph.
    */
   private static String describeGlyphPositions(GlyphVector vector) {
      int numGlyphs = vector.getNumGlyphs();
      StringBuilder builder = new StringBuilder(numGlyphs * 7);

      for(int glyph = 0; glyph < numGlyphs; ++glyph) {
         if (glyph % 10 == 0) {
            builder.append("\n     ");
         }

         builder.append(glyph + "[" + (int)vector.getGlyphPosition(glyph).getX() + "] ");
      }

      builder.append("WIDTH[" + (int)vector.getGlyphPosition(numGlyphs).getX() + "] ");
      return builder.toString();
   }

   /**
    * Like describeGlyphPositions, but labels each glyph with its character and names tab, newline
    * and space.
    */
   private static String describeGlyphs(GlyphVector vector, Segment segment) {
      int numGlyphs = vector.getNumGlyphs();
      StringBuilder builder = new StringBuilder(numGlyphs << 3);

      String label;
      for(int glyph = 0; glyph < numGlyphs; ++glyph) {
         int charIndex = vector.getGlyphCharIndex(glyph);
         char c = segment.array[segment.offset + charIndex];
         switch(c) {
         case '\t':
            label = "<tab>";
            break;
         case '\n':
            label = "<feed>";
            break;
         case ' ':
            label = "<space>";
            break;
         default:
            label = Character.toString(c);
         }

         if (glyph % 10 == 0) {
            builder.append("\n     ");
         }

         builder.append(glyph + "[" + (int)vector.getGlyphPosition(glyph).getX() + "]" + label + " ");
      }

      builder.append("WIDTH[" + (int)vector.getGlyphPosition(numGlyphs).getX() + "] ");
      return builder.toString();
   }

   /**
    * Returns the current context, which the antialiasing setter may have replaced.
    */
   static FontRenderContext getFractionalRenderContext() {
      return fractionalRenderContext;
   }
}
