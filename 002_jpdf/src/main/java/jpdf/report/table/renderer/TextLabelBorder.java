/*
 * Wraps another border so that it keeps the same insets and opacity but is painted only when the
 * component is a label with non-blank text. Cell spacing therefore stays the same whether or not
 * the border is visible.
 */
package jpdf.report.table.renderer;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.border.Border;

final class TextLabelBorder implements Border {
    
    private final Border wrappedBorder;
    
    
    public TextLabelBorder(Border border) {
        super();
        this.wrappedBorder = border;
    }
    
    
    public final void paintBorder(Component c,
                                  Graphics graphics,
                                  int x,
                                  int y,
                                  int width,
                                  int height) {
        
        String text = null;
        // Components that are not labels, null text and text of only whitespace all leave the
        // border unpainted.
        if (c instanceof JLabel && (text = ((JLabel)c).getText()) != null) {
            if (text.trim().length() > 0)
                this.wrappedBorder.paintBorder(c, graphics, x, y, width, height);
        }
        
    }
    
    /**
     * The insets always come from the wrapped border, so the layout does not change when painting
     * is skipped.
     */
    public final Insets getBorderInsets(Component c) {
        return this.wrappedBorder.getBorderInsets(c);
    }
    
    
    public final boolean isBorderOpaque() {
        return this.wrappedBorder.isBorderOpaque();
    }
    
}
