/*
 * Binds one checkbox to the RowHeaders print attribute. initializePrintOptions copies an existing
 * value from the holder's attribute set into the box, keeping the constructor default when none is
 * set. updatePrintOptions writes the box back as RowHeaders.TRUE or FALSE. Both methods then pass
 * the holder on to the base class's updatable-container hooks.
 */
package jpdf.gui.controller;

import java.awt.BorderLayout;
import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JCheckBox;

import jpdf.attribute.RowHeaders;
import jpdf.gui.PrintInfoHolder;
import jpdf.manage.ResourceAdministrator;

public class RowHeadersPanel
	extends AbstractImmediateUpdateCheckBoxPanel
{
	public RowHeadersPanel(boolean controlEnabled)
	{
		this("Row Headers", controlEnabled, BorderLayout.CENTER);
	}
	
	public RowHeadersPanel(Locale locale, boolean controlEnabled)
	{
		this(ResourceAdministrator.getLocalizedString("rowHeaders"), controlEnabled, BorderLayout.CENTER);
	}
	
    public RowHeadersPanel(String title, boolean controlEnabled)
    {
    	this(title, controlEnabled, BorderLayout.CENTER);
    }
    
    /**
     * The position string is the BorderLayout constraint for the checkbox.
     */
    public RowHeadersPanel(String title, boolean controlEnabled, String position)
    {
        super(title);

        setLayout(new BorderLayout(7, 7));
        
        JCheckBox controlCheckBox = createControlCheckBox(title, controlEnabled, RowHeaders.getDefaultValue());
       
        add(controlCheckBox, position);
    }
    
	public void initializePrintOptions(PrintInfoHolder printInfoHolder)
	{
        PrintRequestAttributeSet attributeSet = printInfoHolder.getAttributeSet();
		
		setPrintInfoHolder(printInfoHolder);
		
		RowHeaders rowHeaders = (RowHeaders)attributeSet.get(RowHeaders.class);
		if (rowHeaders != null) {
			// Any stored value other than RowHeaders.TRUE unchecks the box.
			getControlCheckBox().setSelected(rowHeaders.equals(RowHeaders.TRUE));
		}
		
		initializeUpdatableContainer(printInfoHolder);
	}
	
	public boolean updatePrintOptions(PrintInfoHolder printInfoHolder)
	{
		PrintRequestAttributeSet attributeSet = printInfoHolder.getAttributeSet();

        // A value is written on every update, even when it is unchanged.
        attributeSet.add(getControlCheckBox().isSelected() ? RowHeaders.TRUE : RowHeaders.FALSE);
        
        updateUpdatableContainer(printInfoHolder);
		
		return true;
	}
}
