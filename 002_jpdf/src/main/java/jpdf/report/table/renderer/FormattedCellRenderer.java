package jpdf.report.table.renderer;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.text.Format;
import java.text.NumberFormat;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

/**
 * Uses a java.text.Format instance to format object
 * and then displays this formatted String into a cell.
 */
public class FormattedCellRenderer extends ReportDataCellRenderer {
    
    /**
     * A null or zero field means "do not override"; see getTableCellRendererComponent and
     * getPreferredSize.
     */
    private Format cellFormat = null;
    private Font cellFont = null;
    private Color cellBackgroundColor = null, cellForegroundColor = null;
    private int cellWidthPadding = 0;
    
    
    public FormattedCellRenderer() { }
    
    public FormattedCellRenderer(Format format) {
        super();
        this.setCellFormat(format);
    }
    
    public FormattedCellRenderer(Format format, int hAlignment) {
        super();
        this.setCellFormat(format);
        this.setHorizontalAlignment(hAlignment);
    }
    
    
    
    /**
     * This method builds a suitable FormattedCellRenderer instance for
     * any cell containing numerical data. The renderer has the following
     * properties: right alignment, an empty border with top, bottom and
     * left margins of MARGIN_WIDTH pixels and a right margin of the given
     * amount of pixels.
     * 
     * @param numberFormat The NumberFormat that this FormattedCellRenderer
     * instance will use.
     * @param rightMargin Amount of pixels to reserve in cell as right margin.
     */
    public static FormattedCellRenderer buildNumberFormatInstance(NumberFormat numberFormat, int rightMargin) {
        
        FormattedCellRenderer renderer
            = new FormattedCellRenderer(numberFormat, SwingConstants.RIGHT);
        
        // This replaces the inherited border entirely. For example, rightMargin 6 gives insets top
        // 1, left 1, bottom 1, right 6.
        renderer.setBorder(BorderFactory.createEmptyBorder(BasicReportCellRenderer.MARGIN_WIDTH,
        	BasicReportCellRenderer.MARGIN_WIDTH,
        	BasicReportCellRenderer.MARGIN_WIDTH,
        	rightMargin));
            
        return renderer;
        
    }
    
    /**
     * This method builds a suitable FormattedCellRenderer instance for
     * any cell containing numerical data. The renderer has the following
     * properties: right alignment and the given Border instance, extended
     * with an empty right margin when the border's own right margin is
     * smaller than n pixels.
     * 
     * @param numberFormat The NumberFormat that this FormattedCellRenderer
     * instance will use.
     * @param border The border that will be used for this renderer.
     * @param rightMargin Minimum amount of margin pixels that the resulting
     * border must have as its right margin.
     */
    public static FormattedCellRenderer buildNumberFormatInstance(NumberFormat numberFormat, Border border, int rightMargin) {
        
        FormattedCellRenderer renderer
            = new FormattedCellRenderer(numberFormat, SwingConstants.RIGHT);
        
        // The insets are measured against the new renderer, because a border may size itself from
        // the component.
        final int pixelsRight = border.getBorderInsets(renderer).right;
        
        if (pixelsRight < rightMargin) {
            
            // Example: a border with right inset 2 and rightMargin 5 gets an inner empty border of
            // 3, so the total right inset is 5. A border already at 5 or more is used unchanged.
            border = BorderFactory.createCompoundBorder(
                border, BorderFactory.createEmptyBorder(0, 0, 0, rightMargin - pixelsRight)
            ); // This preserves the real width of the border input by caller
            
        }
        
        renderer.setBorder(border);
            
        return renderer;
        
    }
    
    
    
    public Color getCellBackgroundColor() {
        return cellBackgroundColor;
    }
    
    public Font getCellFont() {
        return cellFont;
    }
    
    public Color getCellForegroundColor() {
        return cellForegroundColor;
    }
    
    public Format getCellFormat() {
        return cellFormat;
    }
    
    public int getCellWidthPadding() {
        return cellWidthPadding;
    }
    
    
    /**
     * The padding only ever widens the cell. Zero or negative padding leaves the size as computed.
     */
    public Dimension getPreferredSize() {
        
        final Dimension size = super.getPreferredSize();
        
        if (cellWidthPadding > 0)
            size.width += cellWidthPadding;
        
        return size;
        
    }
    
    
    public Component getTableCellRendererComponent(JTable table,
                                                   Object value,
                                                   boolean isSelected,
                                                   boolean hasFocus,
                                                   int row,
                                                   int column) {


        // The value is formatted to a String before the base class turns it into text. If format
        // throws, for example for a value type the Format does not accept, the raw value is shown
        // via toString().
        if (cellFormat != null && value != null)
            try {

                value = cellFormat.format(value);

            } catch (Throwable t) {}
        
        
        // The base call already ran any table cell customizer. The overrides below therefore win
        // over customizer colors.
        final Component renderer = super.getTableCellRendererComponent(
            table, value, isSelected, hasFocus, row, column);
        
        
        // Null fields leave whatever the constructor or the customizer set.
        if (cellFont != null)
            renderer.setFont(cellFont);
        if (cellForegroundColor != null)
            renderer.setForeground(cellForegroundColor);
        if (cellBackgroundColor != null)
            renderer.setBackground(cellBackgroundColor);
        

        return renderer;

    }
    
    
    public void setCellBackgroundColor(Color cellBackgroundColor) {
        this.cellBackgroundColor = cellBackgroundColor;
    }
    
    public void setCellFont(Font cellFont) {
        this.cellFont = cellFont;
    }
    
    public void setCellForegroundColor(Color cellForegroundColor) {
        this.cellForegroundColor = cellForegroundColor;
    }
    
    public void setCellFormat(Format cellFormat) {
        this.cellFormat = cellFormat;
    }
    
    /**
     * The given pixels are added to the preferred width; values of zero or less have no effect.
     */
    public void setCellWidthPadding(int paddingInPixels) {
        cellWidthPadding = paddingInPixels;
    }
    
}
