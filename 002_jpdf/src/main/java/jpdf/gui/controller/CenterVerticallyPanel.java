package jpdf.gui.controller;

import java.awt.BorderLayout;
import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.attribute.AlignmentFactorVertical;
import jpdf.gui.PrintInfoHolder;
import jpdf.manage.ResourceAdministrator;

/**
 * Checkbox for AlignmentFactorVertical: checked means factor 0.5 (centered), unchecked means 0.0.
 */
public class CenterVerticallyPanel extends AbstractImmediateUpdateCheckBoxPanel {


    ////////////////////
    // CONSTRUCTORS:
    ////////////////////


    /**
       Creates the panel with a checkbox with default text "Vertically".
       This constructor is equivalent to
       calling CenterVerticallyPanel("Vertically", centerVertically, "Center").

       @param centerVertically Passed on to the checkbox creation.
     */

    public CenterVerticallyPanel(boolean centerVertically){

        this("Vertically", centerVertically, "Center");

    }


    public CenterVerticallyPanel(Locale locale, boolean centerVertically){

	this(ResourceAdministrator.getLocalizedString("vertically"), centerVertically, "Center");

    }


    public CenterVerticallyPanel(String instanceName, boolean centerVertically){

        this(instanceName, centerVertically, "Center");

    }


    /**
       The main constructor. Creates the checkbox with the given text and adds it
       to the panel using the given constraint.

       @param instanceName The text to be used for display on the CheckBox.
       @param centerVertically Passed on to the checkbox creation.
       @param constraints The constraint to be used with BorderLayout.
     */

    public CenterVerticallyPanel(String instanceName, boolean centerVertically, String constraints){

        super(instanceName);

	// Leaves a 7-pixel gap between BorderLayout regions.
	setLayout(new BorderLayout(7,7));

	// The default centering comes from AlignmentFactorVertical.isDefaultCenterAlignment().
	add(createControlCheckBox(instanceName, centerVertically, AlignmentFactorVertical.isDefaultCenterAlignment()), constraints);

    }


    public void initializePrintOptions(PrintInfoHolder printInfoHolder){

	// first get the PrintRequestAttributeSet of the given PrintInfoHolder

    	PrintRequestAttributeSet attributeSet = printInfoHolder.getAttributeSet();

        // set the parent PrintInfoHolder

    	setPrintInfoHolder(printInfoHolder);

        // obtain the attribute from the attribute set and use it to initialize the
        // panel

	AlignmentFactorVertical alignmentFactorVertical;

    	// The box is selected only for a stored factor of exactly 0.5. Any other value clears it,
    	// and an absent attribute leaves the initial state.
    	if((alignmentFactorVertical = (AlignmentFactorVertical)attributeSet.get(AlignmentFactorVertical.class)) != null){

            // select checkbox according to the above obtained attribute

	    getControlCheckBox().setSelected(alignmentFactorVertical.isEqualValue(0.5f));

	}

        // initialize the updatable container by making a call to its initialize method

        initializeUpdatableContainer(printInfoHolder);

    }


    // always returns true

    public boolean updatePrintOptions(PrintInfoHolder printInfoHolder){

	// first get the PrintRequestAttributeSet from the given PrintInfoHolder

    	PrintRequestAttributeSet attributeSet = printInfoHolder.getAttributeSet();

        // add the appropriate attribute to the attribute set depending upon the selection

        float alignmentFactorValue = (getControlCheckBox().isSelected()) ? 0.5f : 0.0f;

	AlignmentFactorVertical alignmentFactorVertical;

	// The attribute is written only when it is missing or differs. For example, a stored 0.25 with
	// the box unchecked becomes 0.0, and a stored 0.5 with the box checked is left as it is.
	if((alignmentFactorVertical = (AlignmentFactorVertical)attributeSet.get(AlignmentFactorVertical.class)) == null ||
	   !alignmentFactorVertical.isEqualValue(alignmentFactorValue)){

	    attributeSet.add(new AlignmentFactorVertical(alignmentFactorValue));

	}

        // update the updatable container by making a call to its update method

        updateUpdatableContainer(printInfoHolder);

        return true;

    }

}
