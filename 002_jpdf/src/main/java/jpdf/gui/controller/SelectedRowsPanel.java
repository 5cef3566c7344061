/*
 * Binds one checkbox to the SelectedRows print attribute. initializePrintOptions copies an
 * existing value from the holder's attribute set into the box and keeps the constructor default
 * when the attribute is absent. updatePrintOptions writes SelectedRows.TRUE or FALSE from the box.
 * Both methods then hand the holder to the base class's updatable-container hooks.
 */
package jpdf.gui.controller;

import java.awt.BorderLayout;
import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JCheckBox;

import jpdf.attribute.SelectedRows;
import jpdf.gui.PrintInfoHolder;
import jpdf.manage.ResourceAdministrator;

public class SelectedRowsPanel
	extends AbstractImmediateUpdateCheckBoxPanel
{
	public SelectedRowsPanel(boolean controlEnabled)
	{
		this("Selected Rows Only", controlEnabled, BorderLayout.CENTER);
	}
	
	public SelectedRowsPanel(Locale locale, boolean controlEnabled)
	{
		this(ResourceAdministrator.getLocalizedString("selectedRows"), controlEnabled, BorderLayout.CENTER);
	}
	
    public SelectedRowsPanel(String title, boolean controlEnabled)
    {
    	this(title, controlEnabled, BorderLayout.CENTER);
    }
    
    /**
     * The position string is the BorderLayout constraint used when the checkbox is added.
     */
    public SelectedRowsPanel(String title, boolean controlEnabled, String position)
    {
        super(title);

        setLayout(new BorderLayout(7, 7));
        
        JCheckBox controlCheckBox = createControlCheckBox(title, controlEnabled, SelectedRows.getDefaultValue());
       
        add(controlCheckBox, position);
    }
    
	public void initializePrintOptions(PrintInfoHolder printInfoHolder)
	{
        PrintRequestAttributeSet attributeSet = printInfoHolder.getAttributeSet();
		
		setPrintInfoHolder(printInfoHolder);
		
		SelectedRows selectedRows = (SelectedRows)attributeSet.get(SelectedRows.class);
		if (selectedRows != null) {
			// Any stored value other than SelectedRows.TRUE leaves the box unchecked.
			getControlCheckBox().setSelected(selectedRows.equals(SelectedRows.TRUE));
		}
		
		initializeUpdatableContainer(printInfoHolder);
	}
	
	public boolean updatePrintOptions(PrintInfoHolder printInfoHolder)
	{
		PrintRequestAttributeSet attributeSet = printInfoHolder.getAttributeSet();

        // The attribute is written on every update, so an explicit FALSE is present even when the
        // box was never touched.
        attributeSet.add(getControlCheckBox().isSelected() ? SelectedRows.TRUE : SelectedRows.FALSE);
        
        updateUpdatableContainer(printInfoHolder);
		
		return true;
	}
}
