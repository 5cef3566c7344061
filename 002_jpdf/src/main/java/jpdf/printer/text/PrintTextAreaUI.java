package jpdf.printer.text;

import javax.swing.plaf.basic.BasicTextAreaUI;
import javax.swing.text.Element;
import javax.swing.text.View;

/**
 * Text area UI that lays out and paints the text with wrapped print views.
 */
public class PrintTextAreaUI extends BasicTextAreaUI
{
    private final boolean TO_USE_GLYPH_DRAWING;
    private final boolean TO_ANTIALIAS;

    public PrintTextAreaUI(boolean useGlyphDrawing, boolean antialias)
    {
        TO_USE_GLYPH_DRAWING = useGlyphDrawing;
        TO_ANTIALIAS = antialias;
    }

    /**
     * Every element gets a PrintWrappedPlainView, as in {@link PrintPlainTextEditorKit}.
     */
    public View create(Element element)
    {
        return new PrintWrappedPlainView(element, TO_USE_GLYPH_DRAWING, TO_ANTIALIAS);
    }
}
