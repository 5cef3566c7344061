/*
 * Stores optional table settings (font, background and foreground colors, row height) and applies
 * each one that has been set to a JTable when customizeTable is called; a null setting leaves the
 * table's own value unchanged. Setters only store values, so a change takes effect on the next
 * customizeTable call.
 */
package jpdf.report.table;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JTable;

public class BasicTableCustomizer implements TableCustomizer    
{
    //***********************************************************************
    //  Fields
    //***********************************************************************
    private Integer tableRowHeight      = null;
	/**
	 * The three style fields and the row height all start null, which means "not set".
	 */
	private Color   tableForegroundColor = null;
    private Color   tableBackgroundColor = null;
    private Font tableFont  = null;
    
    
    //***********************************************************************
    //  Methods
    //***********************************************************************
    public BasicTableCustomizer()
    {     }

    /**
     * The settings are read through the public getters, so a subclass that overrides a getter
     * changes what is applied here.
     */
    @Override
    public void customizeTable(JTable table)
    {
        Font  customFont;
        Color customColor;
        
        // Easy settings: row height, fonts, & colors
        Integer customRowHeight = getTableRowHeight();
        if ((customFont = getTableFont()) != null)
        {
            table.setFont(customFont);
        }
        // The one customColor local is reused for both the background and the foreground checks.
        if ((customColor = getTableBackgroundColor()) != null)
        {
            table.setBackground(customColor);
        }
        if ((customColor = getTableForegroundColor()) != null)
        {
            table.setForeground(customColor);
        }
        // The null check is needed before unboxing, because intValue() on an unset row height
        // would throw.
        if (customRowHeight != null)
        {
            table.setRowHeight(customRowHeight.intValue());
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

    /**
     * Passing null clears the setting, so later customizeTable calls keep the table's current row
     * height.
     */
    public void setTableRowHeight(Integer tableRowHeight)
    {
        this.tableRowHeight = tableRowHeight;
    }
}
