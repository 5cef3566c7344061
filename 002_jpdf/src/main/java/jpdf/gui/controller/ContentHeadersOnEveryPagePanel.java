/*
 * Ties a single checkbox to the ContentHeadersOnEveryPage print attribute. Construction adds the
 * checkbox, seeded with the attribute's default value, at the given BorderLayout position.
 * initializePrintOptions stores the holder and syncs the box with any value in the set, then calls
 * initializeUpdatableContainer. updatePrintOptions writes the box's state back as TRUE or FALSE
 * and then calls updateUpdatableContainer.
 */
package jpdf.gui.controller;

import java.awt.BorderLayout;
import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.attribute.ContentHeadersOnEveryPage;
import jpdf.gui.PrintInfoHolder;
import jpdf.manage.ResourceAdministrator;

public class ContentHeadersOnEveryPagePanel extends AbstractImmediateUpdateCheckBoxPanel {

	public ContentHeadersOnEveryPagePanel(boolean aCheckboxVisible) {
		this("Headers On Every Page", aCheckboxVisible, BorderLayout.CENTER);
	}

	public ContentHeadersOnEveryPagePanel(Locale aLocale, boolean aCheckboxVisible) {
		// The title comes from the "headersOnEveryPage" resource key.
		this(ResourceAdministrator.getLocalizedString("headersOnEveryPage"),
			 aCheckboxVisible,
			 BorderLayout.CENTER);
	}
	
	public ContentHeadersOnEveryPagePanel(String aTitle, boolean aCheckboxVisible) {
		this(aTitle, aCheckboxVisible, BorderLayout.CENTER);
	}
	
	public ContentHeadersOnEveryPagePanel(String aTitle, boolean aCheckboxVisible, String aLayoutLocation) {
		super(aTitle);

		setLayout(new BorderLayout(7, 7));
		// The checkbox starts from ContentHeadersOnEveryPage.getDefaultValue(); the gap of 7
		// pixels separates it from any other BorderLayout region that is added later.
		add(createControlCheckBox(aTitle, aCheckboxVisible, ContentHeadersOnEveryPage.getDefaultValue()), aLayoutLocation);
	}

	public void initializePrintOptions(PrintInfoHolder aPrintInfoHolder) {
		PrintRequestAttributeSet attributes = aPrintInfoHolder.getAttributeSet();

		setPrintInfoHolder(aPrintInfoHolder);
		ContentHeadersOnEveryPage headersOnEveryPageValue = (ContentHeadersOnEveryPage) attributes.get(ContentHeadersOnEveryPage.class);
		// When the attribute is missing, the box keeps its default; only an exact match with TRUE
		// selects it.
		if (headersOnEveryPageValue != null) {
			getControlCheckBox().setSelected(headersOnEveryPageValue.equals(ContentHeadersOnEveryPage.TRUE));
		}
                
                initializeUpdatableContainer(aPrintInfoHolder);
	}
	
	public boolean updatePrintOptions(PrintInfoHolder aPrintInfoHolder) {
		PrintRequestAttributeSet attributes = aPrintInfoHolder.getAttributeSet();

		// Always adds a value, so after the first update the set holds the attribute even if the
		// user never touched the box.
		attributes.add(getControlCheckBox().isSelected()? ContentHeadersOnEveryPage.TRUE : ContentHeadersOnEveryPage.FALSE);
		
                updateUpdatableContainer(aPrintInfoHolder);
		return true;
	}

}
