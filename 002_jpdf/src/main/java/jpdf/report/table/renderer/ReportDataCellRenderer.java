package jpdf.report.table.renderer;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JTable;

import jpdf.report.table.CustomizableCellTable;
import jpdf.report.table.ReportTable;

/**
 * Base renderer for data cells. Once the text is set, a CustomizableCellTable may adjust the
 * component for each cell, for example with row colorizers.
 */
public class ReportDataCellRenderer extends BasicReportCellRenderer {
    
    /**
     * Constructs a new ReportDataCellRenderer for report data output,
     * that is with the default (TOP) vertical alignment.
     */
    public ReportDataCellRenderer() { 
        super(TOP);
    }
    
    /**
     * Constructs a new ReportDataCellRenderer for report data output,
     * that is with the default (TOP) vertical alignment
     * and with default background/foreground/font from a specified table.
     * 
     * @param table A ReportTable instance from which background, foreground
     * and font properties will be drawn for this renderer's background / text / font.
     */
    public ReportDataCellRenderer(ReportTable table) {
        this();
        // The table's own colors and font replace the global defaults that the base constructor
        // set.
        this.setBackground(table.getBackground());
        this.setForeground(table.getForeground());
        this.setFont(table.getFont());
    }
    
    
    public Component getTableCellRendererComponent(JTable table, Object value,
    		boolean isSelected, boolean hasFocus, int row, int column) {
    	
    	final Component component = super.getTableCellRendererComponent(table,
        	value, isSelected, hasFocus, row, column);
        
        // Customization runs after the value is set, so a customizer sees the cell text. Other
        // table types get the renderer unchanged.
        if (table instanceof CustomizableCellTable)
            ((CustomizableCellTable)table).customizeCell(row, column, (JComponent)component);
        
        return component;
        
    }
	
}
