/*
 * Ties a checkbox to the CoverPage print attribute. initializePrintOptions stores the holder and
 * selects the box when the set holds CoverPage.TRUE. updatePrintOptions always writes TRUE or
 * FALSE. Unlike the other checkbox panels in this package, neither method calls
 * initializeUpdatableContainer or updateUpdatableContainer.
 */
package jpdf.gui.controller;

import java.awt.BorderLayout;
import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.attribute.CoverPage;
import jpdf.gui.PrintInfoHolder;
import jpdf.manage.ResourceAdministrator;

public class CoverPagePanel extends AbstractImmediateUpdateCheckBoxPanel {

	public CoverPagePanel() {
		this("Cover Page", BorderLayout.CENTER);
	}
	
	public CoverPagePanel(Locale aLocale) {
		this(ResourceAdministrator.getLocalizedString("coverPage"), BorderLayout.CENTER);
	}
	
	public CoverPagePanel(String aTitle) {
		this(aTitle, BorderLayout.CENTER);
	}
	
	public CoverPagePanel(String aTitle, String aLayoutLocation) {
		super(aTitle);

		setLayout(new BorderLayout(7, 7));
		// Passes false where the other checkbox panels pass their aCheckboxVisible argument; the
		// starting state comes from CoverPage.getDefaultValue().
		add(createControlCheckBox(aTitle, false, CoverPage.getDefaultValue()), aLayoutLocation);
	}
	
	public void initializePrintOptions(PrintInfoHolder aPrintInfoHolder) {
		PrintRequestAttributeSet attributes = aPrintInfoHolder.getAttributeSet();
		
		setPrintInfoHolder(aPrintInfoHolder);
		CoverPage coverPageValue = (CoverPage) attributes.get(CoverPage.class);
		if (coverPageValue != null) {
			// A missing CoverPage leaves the default-seeded state unchanged.
			getControlCheckBox().setSelected(coverPageValue.equals(CoverPage.TRUE));
		}
	}
	
	public boolean updatePrintOptions(PrintInfoHolder aPrintInfoHolder) {
		PrintRequestAttributeSet attributes = aPrintInfoHolder.getAttributeSet();

		// Replaces any earlier CoverPage value on every call, whether or not the box changed.
		attributes.add(getControlCheckBox().isSelected()? CoverPage.TRUE : CoverPage.FALSE);
		
		return true;
	}

}
