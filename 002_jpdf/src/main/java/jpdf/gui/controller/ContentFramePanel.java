/*
 * Ties a single checkbox to the ContentFrame print attribute. The checkbox is built with
 * ContentFrame's default value and placed at the requested BorderLayout position.
 * initializePrintOptions stores the holder, selects the box when the set holds ContentFrame.TRUE,
 * then calls initializeUpdatableContainer. updatePrintOptions writes TRUE or FALSE from the box
 * and then calls updateUpdatableContainer.
 */
package jpdf.gui.controller;

import java.awt.BorderLayout;
import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.attribute.ContentFrame;
import jpdf.gui.PrintInfoHolder;
import jpdf.manage.ResourceAdministrator;

public class ContentFramePanel extends AbstractImmediateUpdateCheckBoxPanel {

	public ContentFramePanel(boolean aCheckboxVisible) {
		this("Content Frame", aCheckboxVisible, BorderLayout.CENTER);
	}

	public ContentFramePanel(Locale aLocale, boolean aCheckboxVisible) {
		// The title comes from the "contentFrame" resource key.
		this(ResourceAdministrator.getLocalizedString("contentFrame"),
			 aCheckboxVisible,
			 BorderLayout.CENTER);
	}
	
	public ContentFramePanel(String aTitle, boolean aCheckboxVisible) {
		this(aTitle, aCheckboxVisible, BorderLayout.CENTER);
	}
	
	public ContentFramePanel(String aTitle, boolean aCheckboxVisible, String aLayoutLocation) {
		super(aTitle);

		setLayout(new BorderLayout(7, 7));
		// The starting state comes from ContentFrame.getDefaultValue(), so an attribute set
		// without ContentFrame still shows that default.
		add(createControlCheckBox(aTitle, aCheckboxVisible, ContentFrame.getDefaultValue()), aLayoutLocation);
	}

	public void initializePrintOptions(PrintInfoHolder aPrintInfoHolder) {
		PrintRequestAttributeSet attributes = aPrintInfoHolder.getAttributeSet();

		setPrintInfoHolder(aPrintInfoHolder);
		ContentFrame contentFrameValue = (ContentFrame) attributes.get(ContentFrame.class);
		// An absent attribute leaves the checkbox as it is; a present value other than TRUE clears
		// it.
		if (contentFrameValue != null) {
			getControlCheckBox().setSelected(contentFrameValue.equals(ContentFrame.TRUE));
		}
                
                initializeUpdatableContainer(aPrintInfoHolder);
	}
	
	public boolean updatePrintOptions(PrintInfoHolder aPrintInfoHolder) {
		PrintRequestAttributeSet attributes = aPrintInfoHolder.getAttributeSet();

		// Written on every call, even when unchanged; the add replaces any earlier ContentFrame
		// value in the set.
		attributes.add(getControlCheckBox().isSelected()? ContentFrame.TRUE : ContentFrame.FALSE);
		
                updateUpdatableContainer(aPrintInfoHolder);
		return true;
	}

}
