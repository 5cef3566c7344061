package jpdf.gui.controller;

import java.awt.BorderLayout;
import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.attribute.AlignmentFactorHorizontal;
import jpdf.gui.PrintInfoHolder;
import jpdf.manage.ResourceAdministrator;

/**
 * Checkbox for AlignmentFactorHorizontal: checked means factor 0.5 (centered), unchecked means
 * 0.0.
 */
public class CenterHorizontallyPanel extends AbstractImmediateUpdateCheckBoxPanel {


    ////////////////////
    // CONSTRUCTORS:
    ////////////////////


    /**
       Creates the panel with a checkbox with default text "Horizontally".
       This constructor is equivalent to calling
       CenterHorizontallyPanel("Horizontally", centerHorizontally, "Center").

       @param centerHorizontally Passed on to the checkbox creation.
     */

    public CenterHorizontallyPanel(boolean centerHorizontally){

        this("Horizontally", centerHorizontally, "Center");

    }


    public CenterHorizontallyPanel(Locale locale, boolean centerHorizontally){

	this(ResourceAdministrator.getLocalizedString("horizontally"), centerHorizontally, "Center");

    }


    public CenterHorizontallyPanel(String instanceName, boolean centerHorizontally){

        this(instanceName, centerHorizontally, "Center");

    }


    /**
       The main constructor. Creates the checkbox with the given text and adds it
       to the panel using the given constraint.

       @param instanceName The text to be used for display on the CheckBox.
       @param centerHorizontally Passed on to the checkbox creation.
       @param constraints The constraint to be used with BorderLayout.
     */

    public CenterHorizontallyPanel(String instanceName, boolean centerHorizontally, String constraints){

        super(instanceName);

	// Leaves a 7-pixel gap between BorderLayout regions.
	setLayout(new BorderLayout(7,7));

	// The default centering comes from AlignmentFactorHorizontal.isDefaultCenterAlignment().
	add(createControlCheckBox(instanceName, centerHorizontally, AlignmentFactorHorizontal.isDefaultCenterAlignment()), constraints);

    }


    public void initializePrintOptions(PrintInfoHolder printInfoHolder){

	// first get the PrintRequestAttributeSet of the given PrintInfoHolder

    	PrintRequestAttributeSet attributeSet = printInfoHolder.getAttributeSet();

        // set the parent PrintInfoHolder

    	setPrintInfoHolder(printInfoHolder);

        // obtain the attribute from the attribute set and use it to initialize the
        // panel

	AlignmentFactorHorizontal alignmentFactorHorizontal;

    	// The box is selected only for a stored factor of exactly 0.5. A value like 0.3 clears it,
    	// and an absent attribute leaves the initial state.
    	if((alignmentFactorHorizontal = (AlignmentFactorHorizontal)attributeSet.get(AlignmentFactorHorizontal.class)) != null){

            // select checkbox according to the above obtained attribute

	    getControlCheckBox().setSelected(alignmentFactorHorizontal.isEqualValue(0.5f));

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

	AlignmentFactorHorizontal alignmentFactorHorizontal;

	// The attribute is written only when it is missing or differs. For example, a stored 0.5 with
	// the box checked is kept, while a stored 0.3 with the box unchecked becomes 0.0.
	if((alignmentFactorHorizontal = (AlignmentFactorHorizontal)attributeSet.get(AlignmentFactorHorizontal.class)) == null ||
	   !alignmentFactorHorizontal.isEqualValue(alignmentFactorValue)){

	    attributeSet.add(new AlignmentFactorHorizontal(alignmentFactorValue));

	}

        // update the updatable container by making a call to its update method

        updateUpdatableContainer(printInfoHolder);

        return true;

    }

}
