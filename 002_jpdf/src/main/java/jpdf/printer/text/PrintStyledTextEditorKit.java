/*
 * Supplies the Swing views used when styled text is laid out for printing, with the kit acting as
 * its own view factory that maps each element name to a view. Text runs become label views that
 * all share the one glyph painter the constructor picks. When justification is on, paragraphs
 * aligned as justified get a paragraph view that runs the base layout and then widens every row
 * except the last to the full width. For each of those rows it stores space expansion data, which
 * getJustificationInfo returns for a given row view.
 */
package jpdf.printer.text;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Shape;
import java.util.ArrayList;

import javax.swing.SizeRequirements;
import javax.swing.text.BoxView;
import javax.swing.text.ComponentView;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.GlyphView;
import javax.swing.text.IconView;
import javax.swing.text.LabelView;
import javax.swing.text.ParagraphView;
import javax.swing.text.Segment;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledEditorKit;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

public class PrintStyledTextEditorKit extends StyledEditorKit implements ViewFactory, PrintEditorKit {
   /**
    * Fixed at construction and false whenever shapes are forced, whatever was asked.
    */
   private final boolean JUSTIFICATION_SUPPORTED;
   /**
    * One instance shared by every GlyphLabelView this kit creates.
    */
   private final PrintGlyphPainter PRINT_GLYPH_PAINTER;

   static final class JustifiedParagraph extends ParagraphView implements JustifiedParagraphView {
      /**
       * Holds one entry per row except the last, in row order, and is refilled on each minor-axis
       * layout; an entry is null when its row had no room to spread.
       */
      private final ArrayList expansionInfos;
      /**
       * True only while one of the requirements calculations below is running.
       */
      private boolean computingRequirements;

      public JustifiedParagraph(Element element) {
         super(element);
         this.expansionInfos = new ArrayList();
         this.computingRequirements = false;
         // Sets left alignment for the base layout. Because setJustification below does nothing,
         // only this super call sets it, so later requests, such as those the base class makes
         // from attributes, leave it unchanged.
         super.setJustification(0);
      }

      /**
       * Finds the row that holds the given view and returns its stored info. The search skips the
       * last row, so the last line, which is never stretched, gets null. A view that is not a
       * direct row, or a row with no info yet, also gets null.
       */
      public final JustifyTextUtility.SpaceExpansionInfo getJustificationInfo(View view) {
         int lastIndex = this.getViewCount() - 2;
         int index = 0;

         JustifiedParagraph paragraph;
         boolean found;
         search: {
            while(true) {
               if (index > lastIndex) {
                  found = false;
                  break search;
               }

               if (this.getView(index) == view) {
                  found = true;
                  break search;
               }

               ++index;
            }
         }

         if (found) {
            paragraph = this;
            if (index >= 0 && index < paragraph.expansionInfos.size()) {
               return (JustifyTextUtility.SpaceExpansionInfo)paragraph.expansionInfos.get(index);
            }

            return null;
         } else {
            return null;
         }
      }

      public final boolean isComputingSpatialRequirements() {
         return this.computingRequirements;
      }

      public final void setJustification(int justification) {
      }

      protected final SizeRequirements calculateMajorAxisRequirements(int axis, SizeRequirements requirements) {
         this.computingRequirements = true;
         SizeRequirements result = super.calculateMajorAxisRequirements(axis, requirements);
         this.computingRequirements = false;
         return result;
      }

      protected final SizeRequirements calculateMinorAxisRequirements(int axis, SizeRequirements requirements) {
         this.computingRequirements = true;
         SizeRequirements result = super.calculateMinorAxisRequirements(axis, requirements);
         this.computingRequirements = false;
         return result;
      }

      protected final void layoutMinorAxis(int targetSpan, int axis, int[] offsets, int[] spans) {
         Document document = null;
         Segment segment = new Segment();
         GlyphView lastView = null;
         document = this.getDocument();
         int extraSpace = 0;
         // Cleared first so that list indices keep matching row indices after the rows change.
         this.expansionInfos.clear();
         // The base layout sets each row's offset and span first; the loop below then overrides
         // the spans.
         super.layoutMinorAxis(targetSpan, axis, offsets, spans);
         int width = this.getWidth();
         int lastRow = this.getViewCount() - 2;

         for(int row = 0; row <= lastRow; ++row) {
            JustifyTextUtility.SpaceExpansionInfo info = null;
            BoxView rowView = (BoxView)this.getView(row);
            // Extra space is the gap at the end of the row plus one space width in the font of the
            // row's last run. For a 400 wide paragraph, a 380 wide row and a 4 wide space, it is
            // 24. When the row's last child is not a GlyphView, no space width is added.
            View lastChild = rowView.getView(rowView.getViewCount() - 1);
            extraSpace = width - (int)rowView.getPreferredSpan(0) + (lastChild instanceof GlyphView ? PrintTextUtility.computeWidth((lastView = (GlyphView)lastChild).getFont(), " ", true) : 0);
            // A row with no gap stores null instead of being skipped, which keeps the list aligned
            // with row indices.
            if (extraSpace > 0) {
               ViewUtility.loadViewText(rowView, document, segment);
               info = JustifyTextUtility.computeSpaceExpansionInfo(rowView, segment, false, extraSpace, 72);
            }

            this.expansionInfos.add(info);
            // Gives each row except the last the full width from its offset; a width of 400 and an
            // offset of 10 give a span of 390.
            spans[row] = width - offsets[row];
         }

      }
   }

   /**
    * An inner class, so each instance can reach the enclosing kit's painter.
    */
   final class GlyphLabelView extends LabelView {
      public final void paint(Graphics graphics, Shape allocation) {
         super.paint(graphics, allocation);
      }

      public GlyphLabelView(Element element) {
         super(element);
         this.setGlyphPainter(PrintStyledTextEditorKit.this.PRINT_GLYPH_PAINTER);
      }
   }

   /**
    * forceShapes wins: it picks the force-shapes painter and turns justification off, so create
    * never builds a JustifiedParagraph.
    */
   public PrintStyledTextEditorKit(boolean justificationSupported, boolean forceShapes) {
      if (forceShapes) {
         this.PRINT_GLYPH_PAINTER = new PrintGlyphForceShapesPainter();
         this.JUSTIFICATION_SUPPORTED = false;
      } else {
         this.PRINT_GLYPH_PAINTER = new PrintGlyphPainter(justificationSupported);
         this.JUSTIFICATION_SUPPORTED = justificationSupported;
      }

   }

   /**
    * A null or unknown name falls back to a GlyphLabelView, so every element gets a view.
    */
   public View create(Element element) {
      String name = null;
      if ((name = element.getName()) != null) {
         if (name.equals("content")) {
            return new GlyphLabelView(element);
         }

         if (name.equals("paragraph")) {
            if (this.JUSTIFICATION_SUPPORTED) {
               Object alignment = element.getAttributes().getAttribute(StyleConstants.Alignment);
               boolean justified;
               if (alignment instanceof Integer) {
                  int alignmentValue = (Integer)alignment;
                  // 3 is StyleConstants.ALIGN_JUSTIFIED; a missing or non-Integer alignment counts
                  // as not justified.
                  justified = alignmentValue == 3;
               } else {
                  justified = false;
               }

               if (justified) {
                  return new JustifiedParagraph(element);
               }
            }

            return new ParagraphView(element);
         }

         if (name.equals("section")) {
            // Axis 1 is View.Y_AXIS, so a section stacks its paragraphs vertically.
            return new BoxView(element, 1);
         }

         if (name.equals("component")) {
            return new ComponentView(element);
         }

         if (name.equals("icon")) {
            return new IconView(element);
         }
      }

      return new GlyphLabelView(element);
   }

   public ViewFactory getViewFactory() {
      return this;
   }
}
