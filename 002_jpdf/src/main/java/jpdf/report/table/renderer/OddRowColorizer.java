package jpdf.report.table.renderer;

import java.awt.Color;

import javax.swing.JComponent;
import javax.swing.JTable;

/**
 * Alternates row backgrounds by zero-based view row index. Rows 1, 3, 5 get the color, so the
 * second visible row is the first colored one.
 */
public class OddRowColorizer implements TableCellCustomizer {
    
    private final Color oddRowColor;
    
    
    public OddRowColorizer() { this(new Color(199, 255, 211)); }
    
    public OddRowColorizer(Color oddRowBackgroundColor) {
        super();
        this.oddRowColor = oddRowBackgroundColor;
    }
    
    
    public void customizeTableCell(JTable table, int row, int column, JComponent renderer) {
        
        // Even rows are reset explicitly because the renderer component is reused from the
        // previous row.
        if (row % 2 != 0)
            // Odd rows will be drawn differently
            renderer.setBackground(this.oddRowColor);
        else
            // No need to fill row with color the same as table's background
            renderer.setBackground(table.getBackground());
        
    }
    
}
