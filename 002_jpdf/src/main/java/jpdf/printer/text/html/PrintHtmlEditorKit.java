/*
 * Provides an HTML editor kit whose documents load synchronously, together with a view factory
 * that maps HTML elements to views built for printing. The kit's own views keep a reference back
 * to the kit and read the shared available page width from it, which setAvailablePageWidth
 * changes. The constructor picks one glyph painter, and every content view made by the factory
 * shares it. The factory is tied to its kit in the protected constructor, and create reads the
 * kit's fields through that link.
 */
package jpdf.printer.text.html;

import javax.swing.text.AttributeSet;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.StyleConstants;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;
import javax.swing.text.html.CSS;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.InlineView;

import jpdf.printer.text.PrintEditorKit;
import jpdf.printer.text.PrintGlyphForceShapesPainter;
import jpdf.printer.text.PrintGlyphPainter;

/**
 * HTML Editor Kit suitable for text printing.
 */
public class PrintHtmlEditorKit
    extends HTMLEditorKit implements PrintEditorKit
{
    /**
     * Chosen once in the constructor. The force-shapes painter is used when snapping to glyph
     * bitmaps, in which case the anti-aliasing flag is not used. Otherwise a painter built with
     * the anti-aliasing flag is used.
     */
    private final PrintGlyphPainter PRINT_GLYPH_PAINTER;

    private final PrintViewFactory VIEW_FACTORY;

    /**
     * When true, the root HTML element gets a view that lays out again only when its size changes.
     */
    private final boolean OPTIMIZE_SIZING;

    /**
     * Integer.MAX_VALUE means widths are not capped until a caller sets a real width.
     */
    private int availablePageWidth = Integer.MAX_VALUE;

    public PrintHtmlEditorKit(final boolean useAntiAliasing,
                              final boolean snapToGlyphBitmaps) {
        // Sizing optimization is on by default.
        this (useAntiAliasing, snapToGlyphBitmaps, true);
    }

    public PrintHtmlEditorKit(final boolean useAntiAliasing,
                              final boolean snapToGlyphBitmaps,
                              final boolean optimizeSizing) {
        this (useAntiAliasing, snapToGlyphBitmaps, optimizeSizing,
              new PrintViewFactory ());
    }

    protected PrintHtmlEditorKit(final boolean useAntiAliasing,
                                 final boolean snapToGlyphBitmaps,
                                 final boolean optimizeSizing,
                                 final PrintViewFactory factory){
        super ();
        this.VIEW_FACTORY = factory;
        // The back-reference is set here. If one factory were handed to a second kit, create would
        // read that last kit's painter and flags.
        this.VIEW_FACTORY.editorKit = this;
        if (snapToGlyphBitmaps){
            this.PRINT_GLYPH_PAINTER = new PrintGlyphForceShapesPainter ();
        }else{
            this.PRINT_GLYPH_PAINTER = new PrintGlyphPainter (useAntiAliasing);
        }
        this.OPTIMIZE_SIZING = optimizeSizing;
    }

    /**
     * Returns a new HTMLDocument that loads synchronously.
     */
    public Document createDefaultDocument ()
    {
        // The cast relies on the superclass creating an HTMLDocument.
        final HTMLDocument doc = (HTMLDocument)super.createDefaultDocument();
        // A negative priority makes the document load synchronously.
        doc.setAsynchronousLoadPriority(-1);
        return doc;
    }

    public int getAvailablePageWidth() {
        return this.availablePageWidth;
    }

    public ViewFactory getViewFactory() {
        return this.VIEW_FACTORY;
    }

    /**
     * Paragraph and image views read this on every span query, so a change takes effect at the
     * next measurement.
     */
    public void setAvailablePageWidth(final int width) {
        this.availablePageWidth = width;
    }

    /**
     * HTML view factory suitable for use with this editor kit.
     */
    public static class PrintViewFactory
        extends HTMLEditorKit.HTMLFactory
    {
        /**
         * Null until a kit's constructor assigns it.
         */
        private PrintHtmlEditorKit editorKit = null;

        protected PrintViewFactory(){
            super ();
        }

        public View create(final Element e) {
            final PrintHtmlEditorKit editorKit = this.getEditorKit ();
            final AttributeSet attrs = e.getAttributes();
            final Object elementName =
                attrs.getAttribute(StyleConstants.NameAttribute);
            // Element names are compared by identity with the HTML.Tag constants. Content leaves
            // use the kit's shared glyph painter.
            if (elementName == HTML.Tag.CONTENT){
                return new PrintHtmlInlineView (e, editorKit.PRINT_GLYPH_PAINTER);
            }else if (elementName == HTML.Tag.IMPLIED) {
                final Object whitespace =
                    attrs.getAttribute(CSS.Attribute.WHITE_SPACE);
                // Pre white-space is checked before justification, so preformatted implied
                // paragraphs are never justified.
                if ((whitespace != null) && whitespace.toString().equals(HTML.Tag.PRE.toString())) {
                    return new PrintHtmlPreLineView (e);
                } else if (isJustified (attrs)) {
                    return new JustifiedPrintHtmlParagraphView (e, editorKit);
                } else {
                    return new PrintHtmlParagraphView (e, editorKit);
                }
            } else if (elementName == HTML.Tag.P ||
                       elementName == HTML.Tag.H1 ||
                       elementName == HTML.Tag.H2 ||
                       elementName == HTML.Tag.H3 ||
                       elementName == HTML.Tag.H4 ||
                       elementName == HTML.Tag.H5 ||
                       elementName == HTML.Tag.H6 ||
                       elementName == HTML.Tag.DT) {
                if (isJustified (attrs)) {
                    return new JustifiedPrintHtmlParagraphView (e, editorKit);
                } else {
                    return new PrintHtmlParagraphView (e, editorKit);
                }
            } else if (elementName == HTML.Tag.LI ||
                       elementName == HTML.Tag.CENTER ||
                       elementName == HTML.Tag.DL ||
                       elementName == HTML.Tag.DD ||
                       elementName == HTML.Tag.DIV ||
                       elementName == HTML.Tag.BLOCKQUOTE ||
                       elementName == HTML.Tag.PRE ||
                       elementName == HTML.Tag.FORM) {
                return new PrintHtmlBlockView (e, View.Y_AXIS, editorKit);
            } else if (elementName == HTML.Tag.HTML) {
                // The root view depends on the sizing option.
                if (editorKit.OPTIMIZE_SIZING) {
                    return new PrintHtmlHtmlBlockView (e, View.Y_AXIS, editorKit);
                } else {
                    return new PrintHtmlBlockView (e, View.Y_AXIS, editorKit);
                }
            } else if (elementName == HTML.Tag.IMG){
                return new PrintHtmlImageView (e, editorKit);
            }
            // Every other tag falls back to the standard HTML factory.
            return super.create (e);
        }

        protected PrintHtmlEditorKit getEditorKit () {
            return this.editorKit;
        }

        /**
         * The HTML align attribute takes precedence over CSS text-align. For example, align="left"
         * with text-align justify gives false. The match ignores case and surrounding blanks, so "
         * Justify " counts.
         */
        private static boolean isJustified (final AttributeSet attrs) {
            Object align;
            if ((align = attrs.getAttribute (HTML.Attribute.ALIGN)) == null) {
                if ((align =
                     attrs.getAttribute (CSS.Attribute.TEXT_ALIGN)) == null) {
                    return false;
                }
            }
            String s = align.toString().toLowerCase().trim ();
            if (s.equals("justify")) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * An inline text view that paints with the glyph painter passed in.
     */
    static final class PrintHtmlInlineView
        extends InlineView
    {
        public PrintHtmlInlineView (final Element e,
                                    final PrintGlyphPainter painter){
            super (e);
            this.setGlyphPainter (painter);
        }
    }
} // PrintHtmlEditorKit
