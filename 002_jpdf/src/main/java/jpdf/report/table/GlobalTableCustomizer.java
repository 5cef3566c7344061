package jpdf.report.table;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import jpdf.report.ReportStandardizer;
import jpdf.report.table.renderer.BasicReportCellRenderer;

/**
 * Unlike BasicTableCustomizer, most properties start with values: light gray grid, white
 * background, black text, the default section font and a header font derived from it.
 * customizeTable() applies these unless they are set to null.
 */
public class GlobalTableCustomizer implements TableCustomizer    
{
    //***********************************************************************
    //  Instance Fields
    //***********************************************************************
    private TableCellRenderer tableHeaderCellRenderer = null;
    private Dimension         tableIntercellSpacing = null;
    private Integer           tableRowHeight      = null;
    private Color             tableGridColor      = Color.LIGHT_GRAY;
    private Color             tableBackgroundColor = Color.WHITE;
    private Color             tableForegroundColor = Color.BLACK;
    private Color             tableHeaderForegroundColor = Color.BLACK;
    
    private Font              tableFont           = ReportStandardizer.getDefaultSectionContentFont();
    /**
     * Field initializers run in textual order, so tableFont must stay declared above this line.
     * Otherwise deriveHeaderFont() would receive null and fall back to the default section font.
     */
    private Font              tableHeaderFont     = deriveHeaderFont(tableFont);

    

    //***********************************************************************
    //  Methods
    //***********************************************************************
    /** Default constructor for GlobalTableCustomizer */
    public GlobalTableCustomizer()
    {     }


    @Override
    public void customizeTable(JTable table)
    {
        TableCellRenderer headerRenderer = null;
        Color             customColor;
        Font              customFont;
        // Get a reference to the table header
        JTableHeader tableHeader = table.getTableHeader();
        
        // Get custom gaps & rowHeight which must be applied to table
        Dimension customGap = getTableIntercellSpacing();
        // Get the custom row height
        Integer customRowHeight = getTableRowHeight();
        
        // Easy settings: font & default colors
        if ((customFont = getTableFont()) != null)
        {
            table.setFont(customFont);
        }
        if ((customColor = getTableBackgroundColor()) != null)
        {
            table.setBackground(customColor);
        }
        if ((customColor = getTableForegroundColor()) != null)
        {
            table.setForeground(customColor);
        }
        // grid lines color
        if ((customColor = getTableGridColor()) != null)
        {
            table.setGridColor(customColor);
        }
        // Table Intercell spacing
        if (customGap != null)
        {
            // Intercell spacing and row height both start null, so by default the JTable keeps its
            // own values for them.
            table.setIntercellSpacing(customGap);
        }
        // Table row height
        if (customRowHeight != null)
        {
            table.setRowHeight(customRowHeight.intValue());
        }

        // handle header cell renderer, font, and color settings separate
        if (tableHeader != null)
        {
            // determine header renderer
            headerRenderer = getTableHeaderCellRenderer();
            
            if (headerRenderer == null)
            {
                headerRenderer = tableHeader.getDefaultRenderer();
            }
            
            // determine font: custom, else derived from the table font
            Font headerFont = getTableHeaderFont();
            // With no header font set, the header follows the font the table has at this point,
            // made bold and one point larger.
            if (headerFont == null)
            {
                headerFont = deriveHeaderFont(table.getFont());
            }
            // determine color
            Color headerFontColor = getTableHeaderForegroundColor();

            // try to set the header font, color if it is a label
            if (headerRenderer instanceof JLabel)
            {
                ((JLabel) headerRenderer).setForeground(headerFontColor);
                ((JLabel) headerRenderer).setFont(headerFont);
            }

            // Save changes to the header
            tableHeader.setDefaultRenderer(headerRenderer);
            // The header component gets the same font and color as the renderer, so the two agree
            // even when the renderer is not a JLabel and kept its own settings.
            tableHeader.setForeground(headerFontColor);
            tableHeader.setFont(headerFont);
        }
    }

    
    //*****************************************
    //  Get Methods
    //*****************************************
    public Color getTableBackgroundColor()
    {
        return tableBackgroundColor;
    }

    public Font getTableFont()
    {
        return tableFont;
    }

    public Color getTableForegroundColor()
    {
        return tableForegroundColor;
    }

    public Color getTableGridColor()
    {
        return tableGridColor;
    }
    
    public TableCellRenderer getTableHeaderCellRenderer()
    {
        // Created on first request from this customizer's header font and color at that moment.
        // Later setTableHeaderFont() or setTableHeaderForegroundColor() calls do not rebuild it,
        // and setting null makes the next call create a fresh one.
        if (tableHeaderCellRenderer == null)
        {
            tableHeaderCellRenderer = new DefaultTableHeaderCellRenderer(this);
        }        
        return tableHeaderCellRenderer;
    }

    public Font getTableHeaderFont()
    {
        return tableHeaderFont;
    }
    
    public Color getTableHeaderForegroundColor()
    {
        return tableHeaderForegroundColor;
    }
    
    public Dimension getTableIntercellSpacing()
    {
        return tableIntercellSpacing;
    }

    public Integer getTableRowHeight()
    {
        return tableRowHeight;
    }


    //*****************************************
    //  Set Methods
    //*****************************************
    public void setTableBackgroundColor(Color backgroundColor)
    {
        tableBackgroundColor = backgroundColor;
    }

    public void setTableFont(Font tableFont)
    {
        this.tableFont = tableFont;
    }
    
    public void setTableForegroundColor(Color tableForegroundColor)
    {
        this.tableForegroundColor = tableForegroundColor;
    }

    public void setTableGridColor(Color tableGridColor)
    {
        this.tableGridColor = tableGridColor;
    }
    
    public void setTableHeaderCellRenderer(TableCellRenderer tableHeaderCellRenderer)
    {
        this.tableHeaderCellRenderer = tableHeaderCellRenderer;
    }

    public void setTableHeaderFont(Font tableHeaderFont)
    {
        this.tableHeaderFont = tableHeaderFont;
    }

    public void setTableHeaderForegroundColor(Color tableHeaderForegroundColor)
    {
        this.tableHeaderForegroundColor = tableHeaderForegroundColor;
    }

    
    public void setTableIntercellSpacing(Dimension tableIntercellSpacing)
    {
        this.tableIntercellSpacing = tableIntercellSpacing;
    }

    public void setTableRowHeight(Integer tableRowHeight)
    {
        this.tableRowHeight = tableRowHeight;
    }

    //***********************************************************************
    //  Utility Methods
    //***********************************************************************
    /**
     * Generates the header font as a bold, one point larger version of the
     * table font, or of the default section content font if none is given.
     */
    private static Font deriveHeaderFont(Font tableFont)
    {
        // A null font falls back to the default section content font, so nothing is ever derived
        // from null.
        if (tableFont == null)
        {
            tableFont = ReportStandardizer.getDefaultSectionContentFont();
        }
            
        int fontStyle = Font.BOLD;
        // Example: a 10 point plain font gives an 11 point bold font. The int size is widened to
        // the float that deriveFont() takes.
        int fontSize  = tableFont.getSize()+1;
        return tableFont.deriveFont(fontStyle, fontSize);
    }

    
    //***********************************************************************
    //  Inner Classes
    //***********************************************************************
    /**
     * Use the recommended default settings for table header - renderers.
     */
    public static class DefaultTableHeaderCellRenderer extends BasicReportCellRenderer
    {
        //***********************************************************************
        //  Constructors
        //***********************************************************************
        /** Default constructor with left alignment */
        public DefaultTableHeaderCellRenderer()
        {
            // Left-aligned, with no extra padding below the header lines.
            this(JLabel.LEFT, 0);
        }
        /** Constructor with specified alignment */
        public DefaultTableHeaderCellRenderer(int alignment)
        {
            this(alignment, 0);
        }
        /** Constructor with specified alignment and specified extra padding of pixels */
        public DefaultTableHeaderCellRenderer(int alignment, int extraHeightPadding)
        {
            // Font and color are read from the global customizer each time a renderer is made, so
            // the renderer reflects the global settings at construction only.
            this (ReportStandardizer.getGlobalTableCustomizer().getTableHeaderFont(),
                  ReportStandardizer.getGlobalTableCustomizer().getTableHeaderForegroundColor(),
                  alignment,
                  extraHeightPadding);
        }
        
        public DefaultTableHeaderCellRenderer(Font headerFont, Color headerFontColor, int textAlignment, int headerHeight)
        {
            // The border set below replaces any border the super constructor installed.
            super (BOTTOM, headerFont, Color.WHITE, headerFontColor);
            // setup horizontal alignment
            setHorizontalAlignment(textAlignment);
            // based on the font color, determine the borders
            Border topCompound = createHeaderBorder(headerFontColor, headerHeight);
            setBorder(topCompound);
        }
        
        /** 
         * Private special constructor, used by GlobalTableCustomizer
         * as the default table header, this constructor pulls the
         * default values directly out of the given customizer.
         * 
         * @param customizer Reference to the metadata that holds the data to
         *          be used as defaults.
         */
        private DefaultTableHeaderCellRenderer(GlobalTableCustomizer customizer)
        {
            // Use same font property again
            super (BOTTOM,
                   customizer.getTableHeaderFont(),
                   Color.WHITE,
                   customizer.getTableHeaderForegroundColor());
            // based on the font color, determine the borders
            Border topCompound = createHeaderBorder(customizer.getTableHeaderForegroundColor(),
                                                    0);
            // Font and color come from the given customizer rather than the global one, so each
            // customizer's default header matches its own settings. No extra padding is added.
            setBorder(topCompound);
        }

        
        //***********************************************************************
        //  Utility for Constructors
        //***********************************************************************
        private static Border createHeaderBorder(Color headerFontColor,
                                                 int    extraHeightPadding)
        {
            // Layered from the outside in: optional empty space, a 3 pixel line above and below in
            // the font color, then 2 pixels of left inset. Example: padding 4 gives insets top 3,
            // left 2, bottom 7, right 0.
            int extraHeight = extraHeightPadding;
            
            // add top/bottom lines in the header font color
            Border matteBorder = BorderFactory.createMatteBorder(3,
                                                                 0,
                                                                 3,
                                                                 0,
                                                                 headerFontColor);

            // create the spacing, only on the left
            Border emptyBorderLeft = BorderFactory.createEmptyBorder(0,
                                                                     2,
                                                                     0,
                                                                     0);
            // Combine the matte and the EmptyBorder
            Border topCompound = BorderFactory.createCompoundBorder(matteBorder, emptyBorderLeft);
            
            // extra height padding
            if (extraHeightPadding > 0)
            {
                // The padding is the outer border, so the space appears below the bottom line
                // rather than between the line and the text. Zero or negative padding adds
                // nothing.
                Border emptyBorderBottom = BorderFactory.createEmptyBorder(0,
                                                                           0,
                                                                           extraHeight,
                                                                           0);
                // Wrap the bottom padding around the existing border
                topCompound = BorderFactory.createCompoundBorder(emptyBorderBottom, topCompound);
            }

            return topCompound;
        }
    }

}
