package jpdf.gui.controller;

import java.awt.BorderLayout;
import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.attribute.PageFooterIncludedAttribute;
import jpdf.attribute.PageFooterOnFirstPage;
import jpdf.gui.PrintInfoHolder;
import jpdf.manage.ResourceAdministrator;

/**
 * Check box panel that shows and stores whether the page footer is included on the first page.
 */
public class PageFooterOnFirstPagePanel extends AbstractImmediateUpdateCheckBoxPanel {

	public PageFooterOnFirstPagePanel( boolean value ) {
		// Fixed English label used when no title or locale is given.
		this("On First Page", value, BorderLayout.CENTER);
	}
	
	/**
	 * @param locale not used; the label text of the check box is taken
	 * from the localized resources
	 * @param value the selection state of the check box
	 */
	public PageFooterOnFirstPagePanel( Locale locale, boolean value ) {	
		// The locale argument is ignored; the label comes from the localized resources.
		this( ResourceAdministrator.getLocalizedString("onFirstPage"), value, BorderLayout.CENTER);
	}
	
	/**
	 * @param title used as check box label text
	 * @param value the selection state of the check box
	 */
	public PageFooterOnFirstPagePanel( String title, boolean value ) {
		this(title, value, BorderLayout.CENTER);
	}
	
	/**
	 * @param title used as check box label text
	 * @param value the selection state of the check box
	 * @param location the position of the check box on this panel
	 */
	public PageFooterOnFirstPagePanel( String title, boolean value, String location ) {
		super(title);
		setLayout(new BorderLayout(7,7));
		add( createControlCheckBox( title, value, PageFooterOnFirstPage.getDefaultValue() ), location );
	}

	public void initializePrintOptions( PrintInfoHolder infoHolder ) {
		PageFooterIncludedAttribute pageFooterIncludedAttribute;
		PrintRequestAttributeSet printRequestAttributeSet;
		printRequestAttributeSet = infoHolder.getAttributeSet(); 
		setPrintInfoHolder(infoHolder);
		// The value is read through the general footer-inclusion category, and the first page is
		// page index 0.
		pageFooterIncludedAttribute = (PageFooterIncludedAttribute)printRequestAttributeSet.get( PageFooterIncludedAttribute.class );
		// With no such attribute in the set, the box keeps the state given at construction.
		if ( pageFooterIncludedAttribute != null ) {
			boolean isFooterIncluded_onFirstPage = pageFooterIncludedAttribute.isFooterIncludedOnPage(0);			
			getControlCheckBox().setSelected( isFooterIncluded_onFirstPage );
		}
		initializeUpdatableContainer(infoHolder);
	}
		

	public boolean updatePrintOptions( PrintInfoHolder infoHolder ) {
		PrintRequestAttributeSet printRequestAttributeSet;
		printRequestAttributeSet = infoHolder.getAttributeSet();
		// Both states are written, so an unchecked box stores FALSE rather than removing the
		// option. Adding to the attribute set replaces any existing value of the same category.
		printRequestAttributeSet.add( getControlCheckBox().isSelected() ? PageFooterOnFirstPage.TRUE : PageFooterOnFirstPage.FALSE );
		updateUpdatableContainer(infoHolder);
		return true;
	}
	
	
}
