package jpdf.gui.controller;

import java.awt.BorderLayout;
import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.attribute.BackgroundColorOnPage;
import jpdf.gui.PrintInfoHolder;
import jpdf.manage.ResourceAdministrator;

/**
   The panel for controlling the background color on page. The component has a
   checkbox to either enable background color on page or not.  This class uses
   the <code>BackgroundColorOnPage</code> attribute.

   <p>
   Suggested name: Background Color On Page
 */

public class BackgroundColorOnPagePanel extends
	AbstractImmediateUpdateCheckBoxPanel {


    ////////////////////
    // CONSTRUCTORS:
    ////////////////////


    /**
       Creates the panel with a checkbox with default text "Background Color On Page".
       This constructor is equivalent to calling
       BackgroundColorOnPagePanel("Background Color On Page", enableBackgroundColorOnPage, "Center").

       @param enableBackgroundColorOnPage Passed on to the checkbox creation.
     */

    public BackgroundColorOnPagePanel(boolean enableBackgroundColorOnPage){

        this("Background Color On Page", enableBackgroundColorOnPage, "Center");

    }


    /**
     * The label comes from the resource key "backgroundColorOnPage". The checkbox goes in the
     * BorderLayout center, as in the other short constructors.
     */
    public BackgroundColorOnPagePanel(Locale locale, boolean enableBackgroundColorOnPage){

	this(ResourceAdministrator.getLocalizedString("backgroundColorOnPage"), enableBackgroundColorOnPage, "Center");

    }



    public BackgroundColorOnPagePanel(String instanceName, boolean enableBackgroundColorOnPage){

        this(instanceName, enableBackgroundColorOnPage, "Center");

    }


    /**
       The main constructor. Creates the checkbox with the given text and adds it
       to the panel using the given constraint.

       @param instanceName The text to be used for display on the CheckBox.
       @param enableBackgroundColorOnPage Passed on to the checkbox creation.
       @param constraint The constraint to be used with BorderLayout.
     */

    public BackgroundColorOnPagePanel(String instanceName, boolean enableBackgroundColorOnPage, String constraint){

        // The same text is the panel's name and, below, the checkbox label.
        super(instanceName);

	// Leaves a 7-pixel horizontal and vertical gap between BorderLayout regions.
	setLayout(new BorderLayout(7,7));

	// Both the caller's flag and the attribute's own default value are handed to the checkbox. The
	// checkbox is placed under the caller's constraint, for example "Center".
	add(createControlCheckBox(instanceName, enableBackgroundColorOnPage, BackgroundColorOnPage.getDefaultValue()), constraint);

    }


    public void initializePrintOptions(PrintInfoHolder printInfoHolder){

	// first get the PrintRequestAttributeSet of the given PrintInfoHolder

    	PrintRequestAttributeSet attributeSet = printInfoHolder.getAttributeSet();

        // set the parent PrintInfoHolder

    	setPrintInfoHolder(printInfoHolder);

        // obtain the attribute from the attribute set and use it to initialize the
        // panel

	BackgroundColorOnPage backgroundColorOnPage;

    	// With no BackgroundColorOnPage in the set, the checkbox keeps its initial state. Only
    	// TRUE selects it, and any other value clears it.
    	if((backgroundColorOnPage =
	    (BackgroundColorOnPage)attributeSet.get(BackgroundColorOnPage.class)) != null){

            // select checkbox according to the above obtained attribute

	    getControlCheckBox().setSelected(backgroundColorOnPage.equals(BackgroundColorOnPage.TRUE));

	}

        // initialize the updatable container by making a call to its initialize method

        initializeUpdatableContainer(printInfoHolder);

    }


    // always returns true

    public boolean updatePrintOptions(PrintInfoHolder printInfoHolder){

	// get the PrintRequestAttributeSet from the given PrintInfoHolder

    	PrintRequestAttributeSet attributeSet = printInfoHolder.getAttributeSet();

        // add the appropriate attribute to the attribute set depending upon the selection

        attributeSet.add(getControlCheckBox().isSelected() ? BackgroundColorOnPage.TRUE : BackgroundColorOnPage.FALSE);

        // update the updatable container by making a call to its update method

        updateUpdatableContainer(printInfoHolder);

        return true;

    }


}
