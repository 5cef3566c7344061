package jpdf.printer.text;

import javax.swing.text.ViewFactory;
import javax.swing.text.rtf.RTFEditorKit;

/**
 * RTF editor kit whose views print styled text with the print glyph painter.
 */
public class PrintRtfEditorKit extends RTFEditorKit implements PrintEditorKit
{
    private final ViewFactory PRINT_VIEW_FACTORY;

    public PrintRtfEditorKit(boolean useGlyphDrawing, boolean forceShapes)
    {
        PRINT_VIEW_FACTORY = new PrintStyledTextEditorKit(useGlyphDrawing, forceShapes);
    }

    public ViewFactory getViewFactory()
    {
        return PRINT_VIEW_FACTORY;
    }
}
