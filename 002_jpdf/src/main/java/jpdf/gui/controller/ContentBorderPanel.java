package jpdf.gui.controller;

import java.awt.BorderLayout;
import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.attribute.ContentBorder;
import jpdf.gui.PrintInfoHolder;
import jpdf.manage.ResourceAdministrator;

/**
 * Checkbox for the ContentBorder attribute. Checked writes TRUE and unchecked writes FALSE.
 */
public class ContentBorderPanel extends AbstractImmediateUpdateCheckBoxPanel {


    ////////////////////
    // CONSTRUCTORS:
    ////////////////////


    /**
       Creates the panel with a checkbox with default text "Border".
       This constructor is equivalent to calling
       ContentBorderPanel("Border", enableContentBorder, "Center").

       @param enableContentBorder Passed on to the checkbox creation.
     */

    public ContentBorderPanel(boolean enableContentBorder){

        this("Border", enableContentBorder, "Center");

    }


    public ContentBorderPanel(Locale locale, boolean enableContentBorder){

	// The label comes from the resource key "border" and goes in the BorderLayout center.
	this(ResourceAdministrator.getLocalizedString("border"), enableContentBorder, "Center");

    }


    public ContentBorderPanel(String instanceName, boolean enableContentBorder){

        this(instanceName, enableContentBorder, "Center");

    }


    /**
       The main constructor. Creates the checkbox with the given text and adds it
       to the panel using the given constraint.

       @param instanceName The text to be used for display on the CheckBox.
       @param enableContentBorder Passed on to the checkbox creation.
       @param constraint The constraint to be used with BorderLayout.
     */

    public ContentBorderPanel(String instanceName, boolean enableContentBorder, String constraint){

        super(instanceName);

	// Leaves a 7-pixel gap between BorderLayout regions.
	setLayout(new BorderLayout(7,7));

	// Both the caller's flag and ContentBorder's default value are handed to the checkbox.
	add(createControlCheckBox(instanceName, enableContentBorder, ContentBorder.getDefaultValue()), constraint);

    }


    public void initializePrintOptions(PrintInfoHolder printInfoHolder){

	// first get the PrintRequestAttributeSet of the given PrintInfoHolder

    	PrintRequestAttributeSet attributeSet = printInfoHolder.getAttributeSet();

        // set the parent PrintInfoHolder

    	setPrintInfoHolder(printInfoHolder);

        // obtain the attribute from the attribute set and use it to initialize the
        // panel

	ContentBorder contentBorder;

    	// With no ContentBorder in the set, the checkbox keeps its initial state. Only TRUE
    	// selects it.
    	if((contentBorder = (ContentBorder)attributeSet.get(ContentBorder.class)) != null){

            // select checkbox according to the above obtained attribute

	    getControlCheckBox().setSelected(contentBorder.equals(ContentBorder.TRUE));

	}

        // initialize the updatable container by making a call to its initialize method

        initializeUpdatableContainer(printInfoHolder);

    }


    // always returns true

    public boolean updatePrintOptions(PrintInfoHolder printInfoHolder){

	// first get the PrintRequestAttributeSet from the given PrintInfoHolder

    	PrintRequestAttributeSet attributeSet = printInfoHolder.getAttributeSet();

        // add the appropriate attribute to the attribute set depending upon the selection

        attributeSet.add(getControlCheckBox().isSelected() ? ContentBorder.TRUE : ContentBorder.FALSE);

        // update the updatable container by making a call to its update method

        updateUpdatableContainer(printInfoHolder);

        return true;

    }

}
