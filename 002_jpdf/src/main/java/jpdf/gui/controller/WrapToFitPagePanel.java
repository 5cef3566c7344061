package jpdf.gui.controller;

import java.awt.BorderLayout;
import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.attribute.WrapToFitPage;
import jpdf.gui.PrintInfoHolder;
import jpdf.manage.ResourceAdministrator;

/**
 * Provides a panel that allows control of the WrapToFitPage attribute.
 *
 */
public class WrapToFitPagePanel extends AbstractImmediateUpdateCheckBoxPanel {

    /**
     * English title; the check box goes in the BorderLayout center.
     */
    public WrapToFitPagePanel(boolean immediateUpdateIn) {
        this("Wrap To Fit Page", immediateUpdateIn, "Center");
    }

    /**
     * The locale only selects the localized title; its value is not passed on.
     */
    public WrapToFitPagePanel(Locale localeIn,
                boolean immediateUpdateIn) {
        this(ResourceAdministrator.getLocalizedString(
        		"wrapToFitPage"), immediateUpdateIn, "Center");
    }

    public WrapToFitPagePanel(String titleIn, boolean immediateUpdateIn) {
        this(titleIn, immediateUpdateIn, "Center");
    }

    /**
     * placementIn is used as the BorderLayout constraint for the check box; the other constructors
     * pass "Center".
     */
    public WrapToFitPagePanel(String titleIn,
                                  boolean immediateUpdateIn,
                                  String placementIn) {

    	super(titleIn);

        String placement = placementIn;

        boolean immediateUpdate = immediateUpdateIn;
        String title = titleIn;
        WrapToFitPagePanel fwtfpPanel = this;

        // 7 pixel horizontal and vertical gaps.
        fwtfpPanel.setLayout(new BorderLayout(7,7));
        // The check box starts at WrapToFitPage's default value until initializePrintOptions runs.
        fwtfpPanel.add(fwtfpPanel.createControlCheckBox(title,
            immediateUpdate, WrapToFitPage.getDefaultValue()), placement);

    }


    /**
     * Initializes the print options in this panel using the supplied
     * <CODE>PrintInfoHolder</CODE>. Initialization of the print options
     * involves controlling any <CODE>UpdatableContainer</CODE>s
     * (if they have been recently set) and the WrapToFitPage checkbox.
     * Note this method takes care of storing the <CODE>
     * PrintInfoHolder</CODE> as the instance variable. If the <CODE>
     * AttributeSet</CODE> of the supplied <CODE>PrintInfoHolder</CODE>
     * does not contain the <CODE>WrapToFitPage</CODE> attribute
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
        WrapToFitPage wtfp = (WrapToFitPage)attributeSet.get(
            WrapToFitPage.class);
        // A missing attribute leaves the check box as it is. Only a value equal to TRUE checks it.
        if (wtfp != null) {
            getControlCheckBox().setSelected(wtfp.equals(WrapToFitPage.TRUE));
        }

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

        // Always writes the check box state, replacing any earlier WrapToFitPage value in the set.
        tas.add((getControlCheckBox().isSelected() ?
            WrapToFitPage.TRUE :
            WrapToFitPage.FALSE));

        updateUpdatableContainer(holder);

        return true;
    }


}
