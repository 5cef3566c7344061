package jpdf.gui.controller;

import java.awt.BorderLayout;
import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.attribute.ColumnHeaders;
import jpdf.gui.PrintInfoHolder;
import jpdf.manage.ResourceAdministrator;

/**
 * Checkbox for the ColumnHeaders attribute. Checked writes TRUE and unchecked writes FALSE.
 */
public class ColumnHeadersPanel extends AbstractImmediateUpdateCheckBoxPanel {


    ////////////////////
    // CONSTRUCTORS:
    ////////////////////


    /**
       Creates the panel with a checkbox with default text "Column Headers".
       This constructor is equivalent to calling
       ColumnHeadersPanel("Column Headers", enableColumnHeaders, "Center").

       @param enableColumnHeaders Passed on to the checkbox creation.
     */

    public ColumnHeadersPanel(boolean enableColumnHeaders){

        this("Column Headers", enableColumnHeaders, "Center");

    }


    public ColumnHeadersPanel(Locale locale, boolean enableColumnHeaders){

	// The label comes from the resource key "columnHeaders" and goes in the BorderLayout center.
	this(ResourceAdministrator.getLocalizedString("columnHeaders"), enableColumnHeaders, "Center");

    }


    public ColumnHeadersPanel(String instanceName, boolean enableColumnHeaders){

        this(instanceName, enableColumnHeaders, "Center");

    }


    /**
       The main constructor. Creates the checkbox with the given text and adds it
       to the panel using the given constraint.

       @param instanceName The text to be used for display on the CheckBox.
       @param enableColumnHeaders Passed on to the checkbox creation.
       @param constraint The constraint to be used with BorderLayout.
     */

    public ColumnHeadersPanel(String instanceName, boolean enableColumnHeaders, String constraint){

        super(instanceName);

	// Leaves a 7-pixel gap between BorderLayout regions.
	setLayout(new BorderLayout(7,7));

	// Both the caller's flag and ColumnHeaders' default value are handed to the checkbox.
	add(createControlCheckBox(instanceName, enableColumnHeaders, ColumnHeaders.getDefaultValue()), constraint);

    }


    public void initializePrintOptions(PrintInfoHolder printInfoHolder){

	// first get the PrintRequestAttributeSet of the given PrintInfoHolder

    	PrintRequestAttributeSet attributeSet = printInfoHolder.getAttributeSet();

        // set the parent PrintInfoHolder

    	setPrintInfoHolder(printInfoHolder);

        // obtain the attribute from the attribute set and use it to initialize the
        // panel

	ColumnHeaders columnHeaders;

    	// With no ColumnHeaders in the set, the checkbox keeps its initial state. Only TRUE
    	// selects it.
    	if((columnHeaders = (ColumnHeaders)attributeSet.get(ColumnHeaders.class)) != null){

            // select checkbox according to the above obtained attribute

	    getControlCheckBox().setSelected(columnHeaders.equals(ColumnHeaders.TRUE));

	}

        // initialize the updatable container by making a call to its initialize method

        initializeUpdatableContainer(printInfoHolder);

    }


    // always returns true

    public boolean updatePrintOptions(PrintInfoHolder printInfoHolder){

	// first get the PrintRequestAttributeSet from the given PrintInfoHolder

    	PrintRequestAttributeSet attributeSet = printInfoHolder.getAttributeSet();

        // add the appropriate attribute to the attribute set depending upon the selection

        attributeSet.add(getControlCheckBox().isSelected() ? ColumnHeaders.TRUE : ColumnHeaders.FALSE);

        // update the updatable container by making a call to its update method

        updateUpdatableContainer(printInfoHolder);

        return true;

    }

}
