package jpdf.gui.controller;

import java.awt.BorderLayout;
import java.util.Locale;

import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.JobSheets;
import javax.swing.JCheckBox;

import jpdf.gui.PrintInfoHolder;
import jpdf.gui.PrintServiceSelectionObserver;
import jpdf.manage.ResourceAdministrator;

/**
   This panel gets the user's preference on banner page usage.

   <p>
   It uses the JobSheets attribute as well as a single checkbox.

   <p>
   Suggested name: Banner Page
 */

public class BannerPagePanel extends AbstractPrintOptionsControllerPanel implements PrintServiceSelectionObserver {

    // PRIVATE INSTANCE VARIABLES:
    // ---------------------------

    // the checkbox for this panel
    private JCheckBox bannerPageCheckBox;

    // CONSTRUCTORS:
    // -------------

    /**
       Creates the panel with a checkbox with default text "Banner Page".

       @param constraint The constraint to be used with BorderLayout.
     */

    public BannerPagePanel(String constraint) {

	this((Locale)null, "Banner Page", constraint);

    }


    public BannerPagePanel(Locale locale, String constraint) {

	this(locale, ResourceAdministrator.getLocalizedString("bannerPage"), constraint);

    }


    /**
       Creates the panel with a checkbox with the given text.

       @param instanceName The text to be used on the checkbox and as the panel's name.
       @param constraint The constraint to be used with BorderLayout.
     */

    public BannerPagePanel(String instanceName, String constraint) {

        this(null, instanceName, constraint);

    }


    /**
     * Main constructor. The checkbox text also serves as the panel's name.
     */
    public BannerPagePanel(Locale locale, String instanceName, String constraint) {

	super(instanceName);

	setLayout(new BorderLayout());

	bannerPageCheckBox = new JCheckBox(instanceName);
        bannerPageCheckBox.setEnabled(false);  // disabled until a print service is selected

	add(bannerPageCheckBox, constraint);

    }


    public void initializePrintOptions(PrintInfoHolder printInfoHolder){

	// first get the PrintRequestAttributeSet of the given PrintInfoHolder

    	PrintRequestAttributeSet attributeSet = printInfoHolder.getAttributeSet();

        // initialize panel using JobSheets attribute if it is present in the print job
        // attribute set specified in print info holder

	JobSheets jobSheets;

	// Any JobSheets value other than NONE counts as a banner page. With no attribute the checkbox
	// stays unselected.
	if ((jobSheets = (JobSheets)attributeSet.get(JobSheets.class)) != null) {

            // select checkbox according to the above obtained attribute

	    bannerPageCheckBox.setSelected(!jobSheets.equals(JobSheets.NONE));

	}

        // register as a selection observer of the print service with the print
        // service setter

        printInfoHolder.getPrintServiceSetter().addSelectionObserver(this);

    }

    /**
     * Called on each print service selection. Support for the JobSheets category as a whole
     * decides the checkbox, not support for particular values. This assumes the holder has a
     * selected service.
     */
    public void selectedPrintService(PrintInfoHolder printInfoHolder){

        // use the print service specified in the print info holder to
        // find out if banner page is supported or not

        PrintService printService = printInfoHolder.getSelectedPrintService();

        boolean available = printService.isAttributeCategorySupported(JobSheets.class);

        // enable the checkbox depending on availability

        bannerPageCheckBox.setEnabled(available);

    }

    public boolean updatePrintOptions(PrintInfoHolder printInfoHolder){

	// first obtain the PrintRequestAttributeSet from the given PrintInfoHolder

	PrintRequestAttributeSet attributeSet = printInfoHolder.getAttributeSet();

        // update using the selection status of the supporting checkbox

        if (bannerPageCheckBox.isSelected()) {

	    // STANDARD is always written, so another non-NONE value read at initialization is replaced
	    // here.
	    attributeSet.add(JobSheets.STANDARD);

	} else {

	    // An unchecked box writes NONE so that the service default does not apply.
	    attributeSet.add(JobSheets.NONE);

	}

        return true;

    }

}
