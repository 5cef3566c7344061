package jpdf.gui.controller;

import java.awt.BorderLayout;
import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.attribute.PageHeaderIncludedAttribute;
import jpdf.attribute.PageHeaderOnFirstPage;
import jpdf.gui.PrintInfoHolder;
import jpdf.manage.ResourceAdministrator;

/**
 * Check box panel that shows and stores whether the page header is included on the first page.
 */
public class PageHeaderOnFirstPagePanel extends AbstractImmediateUpdateCheckBoxPanel {


	public PageHeaderOnFirstPagePanel( boolean value ) {
		// Fixed English label used when no title or locale is given.
		this("On First Page", value, BorderLayout.CENTER);
	}
	
	/**
	 * @param locale not used; the label text of the check box is taken
	 * from the localized resources
	 * @param value the selection state of the check box
	 */
	public PageHeaderOnFirstPagePanel( Locale locale, boolean value ) {	
		// The locale argument is ignored; the label comes from the localized resources.
		this( ResourceAdministrator.getLocalizedString("onFirstPage"), value, BorderLayout.CENTER);
	}
	
	/**
	 * @param title used as check box label text
	 * @param value the selection state of the check box
	 */
	public PageHeaderOnFirstPagePanel( String title, boolean value ) {
		this(title, value, BorderLayout.CENTER);
	}
	
	/**
	 * @param title used as check box label text
	 * @param value the selection state of the check box
	 * @param location the position of the check box on this panel
	 */
	public PageHeaderOnFirstPagePanel( String title, boolean value, String location ) {
		super(title);
		setLayout(new BorderLayout(7,7));
		add( createControlCheckBox( title, value, PageHeaderOnFirstPage.getDefaultValue() ), location );
	}

	public void initializePrintOptions( PrintInfoHolder infoHolder ) {
		PageHeaderIncludedAttribute pageHeaderIncludedAttribute;
		PrintRequestAttributeSet printRequestAttributeSet;
		printRequestAttributeSet = infoHolder.getAttributeSet(); 
		setPrintInfoHolder(infoHolder);
		// The value is read through the general header-inclusion category, and the first page is
		// page index 0.
		pageHeaderIncludedAttribute = (PageHeaderIncludedAttribute)printRequestAttributeSet.get( PageHeaderIncludedAttribute.class );
		// With no such attribute in the set, the box keeps the state given at construction.
		if ( pageHeaderIncludedAttribute != null ) {
			boolean isHeaderIncluded_onFirstPage = pageHeaderIncludedAttribute.isHeaderIncludedOnPage(0);			
			getControlCheckBox().setSelected( isHeaderIncluded_onFirstPage );
		}
		initializeUpdatableContainer(infoHolder);
	}

	public boolean updatePrintOptions( PrintInfoHolder infoHolder ) {
		PrintRequestAttributeSet printRequestAttributeSet;
		printRequestAttributeSet = infoHolder.getAttributeSet();
		// Both states are written, so an unchecked box stores FALSE rather than removing the
		// option. Adding to the attribute set replaces any existing value of the same category.
		printRequestAttributeSet.add( getControlCheckBox().isSelected() ? PageHeaderOnFirstPage.TRUE : PageHeaderOnFirstPage.FALSE );
		updateUpdatableContainer(infoHolder);
		return true;
	}

}
