/*
 * Supplies print views for text. The kit acts as its own ViewFactory and wraps every element in a
 * PrintWrappedPlainView built with the glyph-drawing and antialiasing flags fixed at construction.
 */
package jpdf.printer.text;

import javax.swing.text.Element;
import javax.swing.text.StyledEditorKit;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

/**
 * Editor kit that creates wrapped plain views for printing.
 */
public class PrintPlainTextEditorKit extends StyledEditorKit
                                     implements ViewFactory, PrintEditorKit
{
    private final boolean TO_USE_GLYPH_DRAWING;
    private final boolean TO_ANTIALIAS;

    public PrintPlainTextEditorKit(boolean useGlyphDrawing)
    {
        // Antialiasing defaults to on.
        this(useGlyphDrawing, true);
    }

    public PrintPlainTextEditorKit(boolean useGlyphDrawing, boolean antialias)
    {
        TO_USE_GLYPH_DRAWING = useGlyphDrawing;
        TO_ANTIALIAS = antialias;
    }

    /**
     * Creates a view for the given element.
     *
     * @see PrintWrappedPlainView
     */
    public View create(Element element)
    {
        // Each call makes a new view, whatever the kind of element.
        return new PrintWrappedPlainView(element, TO_USE_GLYPH_DRAWING, TO_ANTIALIAS);
    }

    public ViewFactory getViewFactory()
    {
        return this;
    }
}
