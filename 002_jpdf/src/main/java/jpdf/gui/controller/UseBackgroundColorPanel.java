package jpdf.gui.controller;

import java.awt.BorderLayout;
import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.attribute.UseBackgroundColor;
import jpdf.gui.PrintInfoHolder;
import jpdf.manage.ResourceAdministrator;

/**
 * Provides a controller that allows control of the
 * UseBackgroundColor attribute.
 *
 */
public class UseBackgroundColorPanel extends AbstractImmediateUpdateCheckBoxPanel {

    /**
     * English title; the check box goes in the BorderLayout center.
     */
    public UseBackgroundColorPanel(boolean immediateUpdateIn) {
        this("Use Background Color", immediateUpdateIn, "Center");
    }


    /**
     * The locale only selects the localized title; its value is not passed on.
     */
    public UseBackgroundColorPanel(Locale localeIn,
                boolean immediateUpdateIn) {
        this(ResourceAdministrator.getLocalizedString(
            "useBackgroundColor"), immediateUpdateIn, "Center");
    }

    public UseBackgroundColorPanel(String titleIn, boolean immediateUpdateIn) {
        this(titleIn, immediateUpdateIn, "Center");
    }

    /**
     * placementIn is used as the BorderLayout constraint for the check box; the other constructors
     * pass "Center".
     */
    public UseBackgroundColorPanel(String titleIn,
                                  boolean immediateUpdateIn,
                                  String placementIn) {

    	super(titleIn);

        String placement = placementIn;

        boolean immediateUpdate = immediateUpdateIn;
        String title = titleIn;
        UseBackgroundColorPanel fubcPanel = this;

        // 7 pixel horizontal and vertical gaps.
        fubcPanel.setLayout(new BorderLayout(7,7));
        // The check box starts at the attribute's default value until initializePrintOptions runs.
        fubcPanel.add(fubcPanel.createControlCheckBox(title,
            immediateUpdate, UseBackgroundColor.getDefaultValue()), placement);

    }


    /**
     * Initializes the print options in this panel using the supplied
     * <CODE>PrintInfoHolder</CODE>. Initialization of the print options
     * involves controlling any <CODE>UpdatableContainer</CODE>s
     * (if they have been recently set) and the use background color
     * checkbox. Note this method takes care of storing the <CODE>
     * PrintInfoHolder</CODE> as the instance variable. If the <CODE>
     * AttributeSet</CODE> of the supplied <CODE>PrintInfoHolder</CODE>
     * does not contain the <CODE>UseBackgroundColor</CODE> attribute
     * then the default setting for this panel is unchanged.
     *
     * @param holder  the <CODE>PrintInfoHolder</CODE> used to initialize the
     *           <CODE>PrintRequestAttribute</CODE> displayed by this
     *           panel. Note this <CODE>PrintInfoHolder</CODE> is also
     *           set as the instance variable.
     */
    public void initializePrintOptions(PrintInfoHolder holder) {
        PrintRequestAttributeSet attributeSet = holder.getAttributeSet();

        // hook required for all PrintOptionsController panels
        setPrintInfoHolder(holder);

        // fill in check box
        UseBackgroundColor UseBackground = (UseBackgroundColor)attributeSet.get(
            UseBackgroundColor.class);
        // A missing attribute leaves the check box as it is. Only a value equal to TRUE checks it;
        // any other value unchecks it.
        if (UseBackground != null) {
            getControlCheckBox().setSelected(UseBackground.equals(UseBackgroundColor.TRUE));
        }

        // Runs after the check box has been set from the attribute.
        initializeUpdatableContainer(holder);
    }

    /**
     * Update the print options subject to this panel using the supplied
     * <CODE>PrintInfoHolder</CODE>. The <CODE>AttributeSet</CODE> of
     * that <CODE>PrintInfoHolder</CODE> is updated to reflect the current
     * settings of this panel regardless of what was on the <CODE>
     * AttributeSet</CODE> before.
     *
     * @param holder  the PrintInfoHolder whose PrintAttributes are
     *                updated accordingly.
     *
     * @return  always <CODE>true</CODE>
     */
    public boolean updatePrintOptions(PrintInfoHolder holder) {

        PrintRequestAttributeSet tas = holder.getAttributeSet();

        // Always adds TRUE or FALSE, replacing any earlier value. Unlike the tree expansion panel,
        // it does not compare first.
        tas.add((getControlCheckBox().isSelected() ?
            UseBackgroundColor.TRUE :
            UseBackgroundColor.FALSE));

        updateUpdatableContainer(holder);


        return true;
    }


}
