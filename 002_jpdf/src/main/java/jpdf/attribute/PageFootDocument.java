package jpdf.attribute;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;

import javax.print.attribute.AttributeSet;
import javax.swing.text.AbstractDocument;

import jpdf.manage.PrintParameterHolder;

/**
 * A page foot built from a text document; it prints upward from the y passed to print.
 */
public class PageFootDocument extends PageDocumentSyntax
        implements PageFooterAttribute {

    private static final long serialVersionUID = 0x00000078;

    /**
     *  Creates a page foot from the specified document.
     *
     *  @param  document The AbstractDocument holding the marker text to be substituted.
     */
    public PageFootDocument(AbstractDocument document) {

        super(document);
    }

    /**
     *  Creates a page foot from the specified document and background color.
     *
     *  @param  document The AbstractDocument holding the marker text to be substituted.
     *  @param  bgColor The Color to be used as the background. A {@code null} value can be
     *     used if no background is to be painted.
     */
    public PageFootDocument(AbstractDocument document, Color bgColor) {

        super(document, bgColor);
    }

    /**
     *  Creates a document from the specified String with the default font and
     *  foreground and background colors.
     *
     *  @param  markerText The marker string
     */
    public PageFootDocument(String markerText) {

        // No background color is given, so the pane stays transparent.
        super(TextDocumentSyntax.createDocument(markerText, null, -1, null, false));
    }

    /**
     *  Creates a document from the specified String with the specified font
     *  name, size and foreground and background color.
     *
     *  @param  markerText The text with the markers
     *  @param  fontName The name of the font to be used
     *  @param  fontSize The size of the font to be used
     *  @param  fontColor The color of the font or a {@code null} value
     *  @param  bgColor The background color of the text component
     */
    public PageFootDocument(String markerText, String fontName, int fontSize, Color fontColor, Color bgColor) {

        // A null fontColor is allowed; a null bgColor leaves the pane transparent.
        super(TextDocumentSyntax.createDocument(markerText, fontName, fontSize, fontColor, false), bgColor);
    }

    /**
     * Creates a document from the specified String with the specified font
     * name, size and foreground and background color.
     *
     * @param  markerText The marker text
     * @param  fontName The name of the font to be used
     * @param  fontSize The size of the font to be used
     * @param  fontColor The color of the font or a {@code null} value
     * @param  bgColor The background color of the text component
     * @param  applyStyleInfo Passed on to the document creation
     */
    public PageFootDocument(String markerText, String fontName, int fontSize, Color fontColor, Color bgColor,
            boolean applyStyleInfo) {

        super(TextDocumentSyntax.
             createDocument(markerText, fontName, fontSize,
                                 fontColor, applyStyleInfo), bgColor);
    }

    /**
     * Creates a document from the specified String with the specified font
     * and foreground and background color.
     * @param  markerText The marker string
     * @param  font The font to be used
     * @param  fontColor The color of the font or a {@code null} value
     * @param  bgColor The background color of the text component
     * @param  fontAlignment The alignment of the text
     */
    public PageFootDocument(String markerText, Font font, Color fontColor, Color bgColor, int fontAlignment) {

        super(TextDocumentSyntax.
                 createDocument(markerText, font, fontColor, fontAlignment), bgColor);
    }

    /**
     * Indicates whether this attribute is semantically identical to the one passed in.
     *
     * @param  obj The object to compare this with.
     * @return Whether obj is identical in semantic value to this.
     */
    @Override
    public boolean equals(Object obj) {

        // Only another PageFootDocument can be equal; the remaining comparison is left to
        // TextDocumentSyntax.
        return (obj instanceof PageFootDocument) ? super.equals(obj) : false;
    }

    public final Class getCategory() {

        // The category is the footer interface rather than this class, so a set holds at most one
        // footer attribute of any kind under that category.
        return PageFooterAttribute.class;
    }

    /**
     * Get the AbstractDocument wrapped in the PageFootDocument attribute in the specified
     * AttributeSet. If the specified attribute set is {@code null} or if no PageFootDocument
     * attribute is present the method returns {@code null}.
     *
     * @param  attributes The AttributeSet the requested AbstractDocument should be obtained from if present.
     * @return The document specified or {@code null} the set is not specified or this attribute
     *     is not present in it.
     */
    public static AbstractDocument getDocument(AttributeSet attributes) {

        TextDocumentSyntax tds = null;
        AbstractDocument document = null;

        // A null set or a missing attribute gives null, not an empty document.
        if (attributes != null && attributes.get(PageFooterAttribute.class) instanceof PageFootDocument && (tds = (TextDocumentSyntax)attributes.get(PageFooterAttribute.class)) != null) {

            document = tds.getValue();
        }
        return document;
    }

    /**
     * Get the substituted version of the AbstractDocument wrapped in the PageFootDocument
     * attribute in the specified AttributeSet.
     * If the specified attribute set is {@code null} or if no PageFootDocument
     * attribute is present the method returns {@code null}.
     *
     * @param  attributes The AttributeSet the requested AbstractDocument should be obtained from if present.
     * @return The document specified or {@code null} the set is not specified or this attribute
     *     is not present in it.
     */
    public static AbstractDocument getFormattedDocument(AttributeSet attributes, PrintParameterHolder printParameters) {

        TextDocumentSyntax tds = null;
        AbstractDocument document = null;

        // A null set or a missing attribute gives null; otherwise the wrapped attribute formats
        // its document with the given parameters.
        if (attributes != null && attributes.get(PageFooterAttribute.class) instanceof PageFootDocument && (tds = (TextDocumentSyntax)attributes.get(PageFooterAttribute.class)) != null) {

            document = tds.getFormattedDocument(printParameters);
        }
        return document;
    }

    public final String getName() {

        return "@page-foot-document";
    }

    /**
     * Prints the document to the page foot area, with {@code y} as its bottom edge.
     *
     * @param  g2D The Graphics2D object used to do the drawing
     * @param  width The width available for the component to be drawn in
     * @param  x The x-location where the component to be drawn in
     * @param  y The y-location of the bottom edge of the page foot
     * @param  printParameters The values used for marker substitution
     * @return The height of the document
     */
    public int print(Graphics2D g2D, int width, int x, int y, PrintParameterHolder printParameters) {

        // Shifts 4 pixels right and 1 down. With y 700 and height 40, the foot spans 661 to 701.
        x += 4;
        y += 1;
        // Passing true anchors the document at its bottom edge, which is what makes this a foot.
        return print(g2D, width, x, y, printParameters, true);
    }

    /**
     * Creates a new PageFootDocument instance from the specified document.
     * @param  document The AbstractDocument to use
     * @return The new PageFootDocument instance
     */
    @Override
    protected TextDocumentSyntax createNewInstance(AbstractDocument document) {

        // The new instance keeps this one's background color.
        return new PageFootDocument(document, BACKGROUND_COLOR);
    }
}
