/*
 * Builds a reusable label that paints report table cells: the constructors set vertical alignment,
 * font, colours and a margin border, and take any font or colour left null from the global table
 * customizer. Each render call only replaces the text and returns the same instance. The border
 * helpers install either a blank border with another border's insets, or a border that is drawn
 * only behind non-blank text.
 */
package jpdf.report.table.renderer;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Insets;
import java.io.Serializable;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.table.TableCellRenderer;

import jpdf.printer.swing.PrintCellRenderer;
import jpdf.report.ReportStandardizer;
import jpdf.report.decoration.TitleOptions;
import jpdf.report.table.GlobalTableCustomizer;

public class BasicReportCellRenderer extends PrintCellRenderer
 implements SwingConstants, TableCellRenderer, Serializable {
    
    public static final int MARGIN_WIDTH = 1;
    
    /**
     * One shared instance with one blank pixel on each side, set by the alignment constructors.
     */
    public static final Border DEFAULT_BORDER
    	= BorderFactory.createEmptyBorder(MARGIN_WIDTH, MARGIN_WIDTH,
    									  MARGIN_WIDTH, MARGIN_WIDTH);
    
    /**
     * Constructs a new BasicReportCellRenderer with the default vertical
     * alignment (TOP) and default format.
     */
    public BasicReportCellRenderer() {
    	// The null font and colours make the full constructor fall back to the global table
    	// customizer.
    	this(TOP, null, null, null);
    }
    
    public BasicReportCellRenderer(int alignment) {
    	this(alignment, null, null, null);
    }
    
    public BasicReportCellRenderer(int alignment, Font font,
    				Color background, Color foreground) {
    	
    	setVerticalAlignment(alignment);
    	
    	// The customizer is read once here, so the values it returns are copied into this
    	// component at construction.
    	final GlobalTableCustomizer tabcust
    		= ReportStandardizer.getGlobalTableCustomizer();
    	
    	if (font == null)
    		font = tabcust.getTableFont();
    	if (background == null)
    		background = tabcust.getTableBackgroundColor();
    	if (foreground == null)
    		foreground = tabcust.getTableForegroundColor();
    	
    	// The renderer must be opaque or the background colour set next would not be filled.
    	setOpaque(true);
    	setBackground(background);
    	setForeground(foreground);
    	setBorder(DEFAULT_BORDER);
    	
    	setFont(font);
    	
    }
    
    /**
     * Takes every setting from the options with no fallback to the global customizer, so null
     * values in the options pass straight through.
     */
    public BasicReportCellRenderer(TitleOptions options, int verticalAlignment) {
        
        setVerticalAlignment(verticalAlignment);
        setHorizontalAlignment(options.getHorizontalAlignment());
        
        setFont(options.getFont());
        setBackground(options.getBackgroundColor());
        setForeground(options.getForegroundColor());
        setOpaque(true);
        setEmptyBorder(options.buildInsets());
        
    }
    
    
    /**
     * Selection, focus, row and column are ignored, and the same instance comes back every time,
     * so each cell must be painted before the next call.
     */
    public Component getTableCellRendererComponent(JTable table, Object value,
    		boolean isSelected, boolean hasFocus, int row, int column) {
    	
        setValue(value);
        
        return this;
        
    }
    
    
    public void setCellValueBorder(Border valueBorder) {
        // The wrapped border keeps its insets but is drawn only when the label text is non-blank.
        setBorder(new TextLabelBorder(valueBorder));
    }
    
    public void setEmptyBorder(Border border) {
        // Measures the given border's insets against this component and keeps only that blank
        // spacing, not its drawing.
        setEmptyBorder(border.getBorderInsets(this));
    }
    
    public void setEmptyBorder(Insets insets) {
        setBorder(BorderFactory.createEmptyBorder(
        	insets.top, insets.left, insets.bottom, insets.right
        ));
    }
    
    
    protected void setValue(Object value) {
    	// A null cell value shows as an empty string instead of "null".
    	setText((value == null) ? "" : value.toString());
    }
    
}
