/*
 * Renders a table cell as wrapped plain text. Each call sets the text, sizes the panel to the
 * column width, lets a customizable table adjust it, and returns the same panel. The layout and
 * repaint requests are no-ops; setSize lays out the text directly, so resizing stays the one way
 * the wrapping is updated.
 */
package jpdf.report.table.renderer;

import java.awt.Component;
import java.awt.Font;
import java.awt.Rectangle;

import javax.swing.JTable;
import javax.swing.table.TableColumnModel;

import jpdf.printer.text.PrintTextUtility;
import jpdf.report.table.CustomizableCellTable;
import jpdf.report.text.WrappedPlainTextPanel;

public class WrappedTextCellRenderer extends WrappedPlainTextPanel implements WrappedRenderer {
    
    public WrappedTextCellRenderer(Font font) {
        // The placeholder text is replaced on every render call.
        super("Empty", font);
        this.setBorder(ReportDataCellRenderer.DEFAULT_BORDER);
        this.setOpaque(true);
        this.setAntialiasing(PrintTextUtility.isTextAntialiasingPreferred());
        this.setMinimumBreakWidth(0);
    }
    
    
    public int getRequiredTextHeight() {
        // The two extra pixels equal the top plus bottom margins of the default border.
        return super.getRequiredTextHeight() + 2;
    }
    
    
    public Component getTableCellRendererComponent(JTable table,
                                                   Object value,
                                                   boolean isSelected,
                                                   boolean hasFocus,
                                                   int row,
                                                   int column) {


        final TableColumnModel colModel = table.getColumnModel();
        
        // The cell value must be a String or null; any other type fails this cast.
        this.setText((String)value);
        
        // The width removes the intercell spacing and two pixels, e.g. a 100-pixel column with
        // spacing 1 gives 97.
        this.setSize(colModel.getColumn(column).getWidth() - table.getIntercellSpacing().width - 2,
                     10121);
        
        // Customization runs after sizing, so a table can change colours or font for this row and
        // column.
        if (table instanceof CustomizableCellTable)
            ((CustomizableCellTable)table).customizeCell(row, column, this);
            
        return this;

    }
    
	// Layout and repaint requests are ignored, the renderer is only used for painting cells
	public void invalidate() {}
	public void validate() {}
	public void revalidate() {}
	public void repaint() {}
	public void repaint(Rectangle r) {}
	public void repaint(long tm, int x, int y, int width, int height) {}
	
	public void setSize(int width, int height) {
		super.setSize(width, height);

		// Layout runs here because invalidate and validate do nothing, so without it the text
		// would not be wrapped to the new width.
		doLayout();
	}
}
