package jpdf.gui.controller;

import java.awt.Color;
import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.attribute.BackgroundColor;
import jpdf.gui.PrintInfoHolder;
import jpdf.manage.ResourceAdministrator;

/**
 * Chooses the BackgroundColor attribute through a color popup that starts at white.
 */
public class BackgroundColorPopupPanel extends AbstractColorPopupPanel {
    
    // Constructors:
    // -------------

    /**
       Creates the panel with a label with default name "Background Color" or "Color".
       A default color of white will be used.

       @param colorImage If true, uses "Color" instead of "Background Color".
       @param autoEnable Passed on to the super constructor.
    **/
    
    public BackgroundColorPopupPanel(boolean autoEnable, boolean colorImage) {
	// colorImage only switches the label text. Both labels start from white.
	super(colorImage ? "Color" : "Background Color", autoEnable, Color.WHITE);
    }

    public BackgroundColorPopupPanel(Locale locale, boolean autoEnable, boolean colorImage) {
	super(colorImage ? ResourceAdministrator.getLocalizedString("color") : ResourceAdministrator.getLocalizedString("backgroundColor"), autoEnable, Color.WHITE);
    }

    public BackgroundColorPopupPanel(String instanceName, boolean autoEnable) {
        super(instanceName, autoEnable, Color.WHITE);
    }

    // Methods:
    // --------

    public void initializePrintOptions(PrintInfoHolder printInfoHolder){
        
	// first get the PrintRequestAttributeSet of the given PrintInfoHolder

	PrintRequestAttributeSet attributeSet = printInfoHolder.getAttributeSet();

        // set the parent PrintInfoHolder
	setPrintInfoHolder(printInfoHolder);

	// use BackgroundColor attribute to initialize the value

        BackgroundColor color;

	// With no BackgroundColor in the set, the popup keeps white.
	if((color = (BackgroundColor)attributeSet.get(BackgroundColor.class)) != null){

	    // get the color value and use it to initialize the Color popup panel

            Color c = color.getValue();

	    // The stored color replaces the white default shown in the popup.
	    getColorPopupPanel().selectColor(c, true);

        }

	// initialize the updatable container

	initializeUpdatableContainer(printInfoHolder);

    }

    // never returns false
    
    public boolean updatePrintOptions(PrintInfoHolder printInfoHolder) {

	// first get the PrintRequestAttributeSet of the given PrintInfoHolder
	PrintRequestAttributeSet attributeSet = printInfoHolder.getAttributeSet();
        
	// get the current color of the panel
	Color color = getColorPopupPanel().getSelectedColor();
        
	// add a BackgroundColor attribute to the attribute set if the color changed
        
	BackgroundColor color2;
        
	// A new attribute is added only when none exists or the color differs, so an equal attribute
	// already in the set is left in place. Color.equals compares the RGB and alpha values.
	if((color2 = (BackgroundColor)attributeSet.get(BackgroundColor.class)) == null || !color.equals(color2.getValue())){

	    attributeSet.add(new BackgroundColor(color));
        
	}

        // update the updatable container by making a call to its update method

        updateUpdatableContainer(printInfoHolder);

        return true;

    }

}
