package jpdf.gui.controller;

import java.util.Locale;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Chromaticity;
import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

import jpdf.attribute.RequestColorChromaticity;
import jpdf.gui.PrintInfoHolder;
import jpdf.gui.PrintServiceSelectionObserver;
import jpdf.manage.ResourceAdministrator;

/**
   The component for controlling the chromaticity. The component has two
   radio buttons to either choose monochrome or color.

   <p>It uses the Chromaticity attribute. It uses two radio buttons with text
   "Monochrome" and "Color".

   <p>
   Suggested name: Color Appearance
 */

public class ChromaticitySpecificationPanel extends AbstractRadioButtonPanel implements PrintServiceSelectionObserver {


    ///////////////////////////
    // PRIVATE INSTANCE VARIABLES:
    ///////////////////////////


    // this is used to decide if monochrome should be enabled for all or not
    // if true, then monochrome option is available even if print service doesn't support it
    private static boolean monochromeEnabled = false;

    // remembers whether color was requested, so that it can be restored when a
    // print service supporting color is selected again

    private boolean colorChromaticityRequested = false;
    /**
     * Stays false until the first selectedPrintService call finishes. That first call has no
     * earlier service to compare, so the color restore logic is skipped for it.
     */
    private boolean initialPrintServiceSelected = false;


    ////////////////////
    // CONSTRUCTORS:
    ////////////////////


    /**
       Uses a default title as "Color Appearance".
     */

    public ChromaticitySpecificationPanel(){

        this("Color Appearance");

    }


    /**
       Uses the localized chromaticity title.
     */

    public ChromaticitySpecificationPanel(Locale locale){

        this(locale, ResourceAdministrator.getLocalizedString("chromaticity.title"), true);  // uses vertical style layout

    }


    /**
       Creates the panel with two radio buttons with texts "Monochrome" and "Color".

       @param title This title value is passed onto the super constructor.
     */

    public ChromaticitySpecificationPanel(String title){

        this(null, title);

    }


    /**
       Creates the panel with two radio buttons, localized if a locale is given.

       @param title This title value is passed onto the super constructor.
     */

    public ChromaticitySpecificationPanel(Locale locale, String title){

        this(locale, title, true);  // uses vertical style layout

    }


    public ChromaticitySpecificationPanel(Locale locale, String title, boolean vertical){

        super(title);  // title be used as the border title for this view

	// The button array always holds Monochrome at index 0 and Color at index 1. Every other method
	// relies on that order.
	initializeBorderLayoutContents(vertical ? createVerticalRadioButtonsPanel(createChromaticityButtons(locale), 3) : createRowRadioButtonsPanel(createChromaticityButtons(locale)), title);

    }


    // METHODS:
    // --------


    public static void enableMonochromeForAll(boolean enable){

	// This is static, so it applies to every instance of this panel.
	monochromeEnabled = enable;

    }


    public static boolean isMonochromeEnabledForAll(){

	return monochromeEnabled;

    }


    public void initializePrintOptions(PrintInfoHolder printInfoHolder){

	// first get the PrintRequestAttributeSet of the given PrintInfoHolder

	PrintRequestAttributeSet attributeSet = printInfoHolder.getAttributeSet();

        // initialize panel using chromaticity attribute if it is present in the print job
        // attribute set specified in print info holder

	Chromaticity chromaticity;

	// When the set has no Chromaticity, the selected service's default is used instead.
	if((chromaticity = (Chromaticity)attributeSet.get(Chromaticity.class)) == null){

            // obtain default attribute from the given print service

            PrintService printService = printInfoHolder.getSelectedPrintService();

	    chromaticity = (Chromaticity)printService.getDefaultAttributeValue(Chromaticity.class);

        }

        if(chromaticity != null){

	    // Any value other than COLOR selects Monochrome. If neither the set nor the service gives
	    // a value, no button is selected.
	    getButtonList()[chromaticity == Chromaticity.COLOR ? 1 : 0].setSelected(true);

	}

        // remember whether color was requested

        colorChromaticityRequested = RequestColorChromaticity.isColorChromaticityRequested(attributeSet);

	// register as a selection observer of the print service with the print
        // service setter

	printInfoHolder.getPrintServiceSetter().addSelectionObserver(this);

    }

    /**
     * Enables only the choices the new service supports for the current DocFlavor, plus Monochrome
     * when it is enabled for all.
     */
    public void selectedPrintService(PrintInfoHolder printInfoHolder){

        JRadioButton[] buttons = getButtonList();
        int selectedIndex;

        PrintService printService = printInfoHolder.getSelectedPrintService();

    	DocFlavor docFlavor = printInfoHolder.getDocFlavor();

        // remember the color button state, then initially disable all radio buttons

        boolean colorInitiallyEnabled = buttons[1].isEnabled();
        // Both states are captured before the loop below disables everything. This lets the later
        // comparison see what the previous service allowed.
        boolean colorInitiallySelected = buttons[1].isSelected();

        for (int i=0; i < buttons.length; i++) {

            buttons[i].setEnabled(false);

        }

        // enable Monochrome as a special case if enabled for all

        if (isMonochromeEnabledForAll()) {

	    buttons[0].setEnabled(true);

	}

        // now find out what is supported by the current print service
        // and enable those as well

	Chromaticity[] chromaticities;

	// A null result leaves every button disabled, except Monochrome when it is enabled for all.
	if((chromaticities = (Chromaticity[])printService.getSupportedAttributeValues(Chromaticity.class, docFlavor, null)) != null){

	    for(int i=0; i < chromaticities.length; i++){

		buttons[chromaticities[i] == Chromaticity.COLOR ? 1 : 0].setEnabled(true);

	    }

	}

        // now if the previous choice is no longer supported by the current
        // print service, switch to the other choice

        if((selectedIndex = getSelectedButtonIndex()) >= 0 && !buttons[selectedIndex].isEnabled()){

            // get the index of the other Chromaticity choice

            selectedIndex = (selectedIndex == 0 ? 1 : 0);

            // select it only if it is supported

            if (buttons[selectedIndex].isEnabled()) {

                // If neither choice is supported, the now-disabled button stays selected.
                buttons[selectedIndex].setSelected(true);

            }

        }

        // restore or remember the color request when color support changes

        if (initialPrintServiceSelected) {

            // Moving from a monochrome-only service to a color service reselects Color if color
            // was requested. Moving the other way records whether Color was selected just before.
            boolean colorNowEnabled = buttons[1].isEnabled();

            if (!colorInitiallyEnabled && colorNowEnabled) {

                if (colorChromaticityRequested) buttons[1].setSelected(true);

            } else if (colorInitiallyEnabled && !colorNowEnabled) {

                colorChromaticityRequested = colorInitiallySelected;

            }

        }

        initialPrintServiceSelected = true;

    }


    public boolean updatePrintOptions(PrintInfoHolder printInfoHolder){

	// first obtain the PrintRequestAttributeSet from the given PrintInfoHolder

	PrintRequestAttributeSet attributeSet = printInfoHolder.getAttributeSet();

        PrintService printService = printInfoHolder.getSelectedPrintService();

        int index = getSelectedButtonIndex();

        // Any index other than 1 maps to MONOCHROME.
        Chromaticity chromaticity = index == 1 ? Chromaticity.COLOR : Chromaticity.MONOCHROME;

        // Reference comparison works because Chromaticity values are shared constants. An
        // unsupported choice leaves the earlier value in the set.
        if ((chromaticity != (Chromaticity)attributeSet.get(Chromaticity.class)) &&

            ((chromaticity == Chromaticity.MONOCHROME && isMonochromeEnabledForAll()) ||

             printService.isAttributeValueSupported(chromaticity, printInfoHolder.getDocFlavor(), attributeSet))){

	    attributeSet.add(chromaticity);

	}

        // store whether color was requested

        if (colorChromaticityRequested) {

            // The request is kept in the set so that a later initializePrintOptions can read it
            // back through isColorChromaticityRequested.
            attributeSet.add(RequestColorChromaticity.TRUE);

        } else {

            attributeSet.remove(RequestColorChromaticity.class);

        }

        return true;

    }


    // private method

    private JRadioButton[] createChromaticityButtons(Locale locale){

	// Index 0 is Monochrome and index 1 is Color, an order the rest of the class depends on.
	JRadioButton[] buttons = new JRadioButton[2];

        // get button group to which all the radio buttons created are to be added

        ButtonGroup buttonGroup = getButtonGroup();

	if(locale == null){

	    buttons[0] = new JRadioButton("Monochrome");
	    buttons[1] = new JRadioButton("Color");

	} else{

	    String text;

	    text = ResourceAdministrator.getLocalizedString("chromaticity.monochrome");

	    buttons[0] = new JRadioButton(text);

	    text = ResourceAdministrator.getLocalizedString("chromaticity.color");

	    buttons[1] = new JRadioButton(text);

	}

	// add all the buttons created to the buttonGroup

        for (int i=0; i < buttons.length; i++) {

            // A single group keeps the two choices mutually exclusive.
            buttonGroup.add(buttons[i]);

        }

        // return the buttons created

	return buttons;

    }

}
