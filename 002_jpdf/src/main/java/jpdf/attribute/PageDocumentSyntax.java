package jpdf.attribute;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JTextPane;
import javax.swing.text.AbstractDocument;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;

import jpdf.manage.PrintManager;
import jpdf.manage.PrintParameterHolder;
import jpdf.printer.AbstractTextComponentPrinter;
import jpdf.printer.text.PrintStyledTextEditorKit;

/**
 * This class is a wrapper for an {@code javax.swing.text.AbstractDocument}
 * printed as page head or page foot.
 */
public abstract class PageDocumentSyntax extends TextDocumentSyntax
        implements PageHeaderFooterAttribute {

    private static final long serialVersionUID = 0x00000078;

    final Color BACKGROUND_COLOR;

    private transient JTextPane textPane = null;

    /**
     * With no background color the pane is left transparent.
     */
    public PageDocumentSyntax(AbstractDocument document) {

        this(document, null);
    }

    public PageDocumentSyntax(AbstractDocument document, Color bgColor) {

        super(document);
        BACKGROUND_COLOR = bgColor;

        Color color = bgColor;
        PageDocumentSyntax pda = this;
        // The glyph settings are read once, when the attribute is created, and passed to the
        // editor kit; later changes to them do not reach this pane.
        boolean toForceShapesForGlyphPrinting = AbstractTextComponentPrinter.isToForceShapesForGlyphPrinting();
        boolean toUseGlyphDrawing = AbstractTextComponentPrinter.isToUseGlyphDrawing();

        pda.textPane = new JTextPane();
        JTextPane pane = pda.textPane;
        // A non-null color makes the pane opaque and fills it with that color; null leaves it
        // non-opaque so the page shows through.
        if (color != null) {

            pane.setOpaque(true);
            pane.setBackground(color);
        }
        else {
            pane.setOpaque(false);
        }
        // The 2-pixel top margin is included in the height that computeHeight measures.
        pane.setMargin(new Insets(2, 2, 2, 2));
        pane.setEditorKit(new PrintStyledTextEditorKit(toUseGlyphDrawing, toForceShapesForGlyphPrinting));
    }

    /**
     * Returns the height needed for the page head/foot document print.
     *
     * @param  width The width available for the component to be drawn in
     * @param  printParameters The values used for marker substitution
     * @return The height taken up by the document.
     */
    public int getRequiredHeight(int width, PrintParameterHolder printParameters) {

        PageDocumentSyntax pda = this;
        JTextPane pane = this.textPane;
        // The formatted document replaces the pane's document on every call, so the height always
        // matches the current marker values.
        pane.setDocument(getFormattedDocument(printParameters));
        return PageDocumentSyntax.computeHeight(pane, width);
    }

    /**
     * Prints the document at the given coordinates.
     *
     * @param  g2D The Graphics2D object used to do the drawing
     * @param  width The width available for the component to be drawn in
     * @param  x The x-location where the component to be drawn in
     * @param  y The y-location where the component to be drawn in
     * @param  printParameters The PrintParameterHolder object holding the values for marker substitution and
     *     some other print parameters
     * @param  fromBottom Determines whether {@code y} is the bottom edge of the printed area
     * @return The height taken by the component while printing it.
     */
    protected int print (Graphics2D g2D, int width, int x, int y, PrintParameterHolder printParameters,
            boolean fromBottom) {

        PageDocumentSyntax pda = this;
        JTextPane pane = this.textPane;
        // This also installs the formatted document, so it has to run before paint.
        int height = getRequiredHeight(width, printParameters);
        pane.setSize(width, height);
        // With fromBottom set, y is the bottom edge and the pane is moved up by its full height.
        if (fromBottom) {                              // This the difference between page headers and footers.

            y -= height;
        }
        // The translation is undone afterwards so later drawing on g2D is unaffected.
        g2D.translate(x, y);
        pane.paint(g2D);
        g2D.translate(-x, -y);
        return height;
    }

    /**
     * Gets the required height for printing the Document.
     * Note: This method sets a temporary size to the component so it is not thread safe.
     *
     * @param  component The JTextComponent displaying the document
     * @param  availableWidth The width available for printing the document, i.e. the width of the component
     * @return The required height for printing the document.
     */
    private static int computeHeight(JTextComponent component, int availableWidth) {

        Document doc = component.getDocument();
        int offset = 0;
        int length = doc.getLength();
        int height = offset;
        // Widths below 5 throw IllegalArgumentException before any layout is done.
        if (availableWidth < 5) {

            String s = "The Available Width must be at least 5 pixels.\n      Invalid value: " + availableWidth;
            throw new IllegalArgumentException(s);
        }
        component.setSize(availableWidth, 111);       // Temporary size so that the layout can be computed.
        // An empty document skips measuring; height stays 0 and the method returns 1.
        if (length > 0) {

            try
            {
                // The bottom of the last character's rectangle is the text height, e.g. r.y 40 and
                // r.height 15 give 55, returned as 56.
                Rectangle r = component.modelToView(offset + length - 1);
                height = r.y + r.height;
                component.setSize(availableWidth, height);
            }
            catch (Exception e) {
                PrintManager.handleException(e);
                // If measuring fails, the height is the temporary 111, so 112 is returned.
                height = component.getHeight();
            }
        }
        // One pixel is always added, so the result is at least 1.
        return ++height;
    }
}
