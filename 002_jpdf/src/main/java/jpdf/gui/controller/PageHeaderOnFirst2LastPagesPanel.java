package jpdf.gui.controller;

import java.awt.FlowLayout;
import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.BorderFactory;

import jpdf.attribute.PageHeaderIncludedAttribute;
import jpdf.attribute.PageHeaderOnFirst2LastPages;
import jpdf.gui.PrintInfoHolder;
import jpdf.manage.ResourceAdministrator;

/**
 * Two check boxes: index 0 for the first page and index 1 for pages 2 to last. Together they are
 * combined into a single PageHeaderOnFirst2LastPages value.
 */
public class PageHeaderOnFirst2LastPagesPanel extends AbstractImmediateUpdateCheckBoxPanel {

	/**
	 * Passed to both createControlCheckBox calls below.
	 */
	private static final boolean DEFAULT_ADD_CONTROL_PANEL = true;
	
	public PageHeaderOnFirst2LastPagesPanel( boolean value ) {
		// A null locale selects the English check box texts.
		this(null, "Include On Pages", value);
	}
	
	/**
	 * @param locale if not <code>null</code>, the check box label texts are taken
	 * from the localized resources; otherwise English texts are used
	 * @param value the selection state of the check boxes
	 */
	public PageHeaderOnFirst2LastPagesPanel( Locale locale, boolean value ) {	
		this( locale, ResourceAdministrator.getLocalizedString("includeOnPages"), value );
	}
	
	/**
	 * @param title used as border title
	 * @param value the selection state of the check boxes
	 */
	public PageHeaderOnFirst2LastPagesPanel( String title, boolean value ) {
		this(null, title, value );			
	}
	
	/**
	 * @param locale if not <code>null</code>, the check box label texts are taken
	 * from the localized resources; otherwise English texts are used
	 * @param title used as border title
	 * @param value the selection state of the check boxes
	 */
	public PageHeaderOnFirst2LastPagesPanel( Locale locale, String title, boolean value ) {
		super(title, 2);
		String firstPageText;
		String lastPageText;
		// A vertical gap of 0 keeps the two boxes on one tight row inside the titled border.
		setLayout(new FlowLayout(FlowLayout.CENTER, 5, 0));
		setBorder(BorderFactory.createTitledBorder(title));
		if ( locale == null ) {
			firstPageText = "First";
			lastPageText = "2 to Last";
		} else {
			firstPageText = ResourceAdministrator.getLocalizedString("page.first");
			lastPageText = ResourceAdministrator.getLocalizedString("page.2ToLast");
		}
		add( createControlCheckBox( firstPageText, value, DEFAULT_ADD_CONTROL_PANEL, 0 ) );
		add( createControlCheckBox( lastPageText, value, DEFAULT_ADD_CONTROL_PANEL, 1 ) );
	}

	public void initializePrintOptions( PrintInfoHolder infoHolder ) {
		PageHeaderIncludedAttribute pageHeaderIncludedAttribute;
		PrintRequestAttributeSet printRequestAttributeSet;
		boolean b;
		printRequestAttributeSet = infoHolder.getAttributeSet(); 
		setPrintInfoHolder(infoHolder);
		pageHeaderIncludedAttribute = (PageHeaderIncludedAttribute)printRequestAttributeSet.get( PageHeaderIncludedAttribute.class );
		// With no inclusion attribute, both boxes keep the state given at construction.
		if ( pageHeaderIncludedAttribute != null ) {
			b = pageHeaderIncludedAttribute.isHeaderIncludedOnPage( 0 );
			getControlCheckBox(0).setSelected(b);
			// Page index 1, the second page, is read as standing for all pages 2 to last.
			b = pageHeaderIncludedAttribute.isHeaderIncludedOnPage( 1 );
			getControlCheckBox(1).setSelected(b);
		}
		initializeUpdatableContainer(infoHolder);
	}

	public boolean updatePrintOptions( PrintInfoHolder infoHolder ) {
		boolean boolean1;
		boolean boolean2;
		PageHeaderOnFirst2LastPages includedPages;
		PrintRequestAttributeSet printRequestAttributeSet;
		printRequestAttributeSet = infoHolder.getAttributeSet();
		boolean1 = getControlCheckBox(0).isSelected();
		boolean2 = getControlCheckBox(1).isSelected();
		// Mapping: both checked gives ALL_PAGES, first only gives FIRST_PAGE_ONLY, second only
		// gives TWO_TO_LAST_PAGES_ONLY, and neither gives NO_PAGES. A value is always added and
		// never removed.
		if ( boolean1 && boolean2 ) {
			includedPages = PageHeaderOnFirst2LastPages.ALL_PAGES;
		} else if ( boolean1 ) {
			includedPages = PageHeaderOnFirst2LastPages.FIRST_PAGE_ONLY;
		} else if ( boolean2 ) {
			includedPages = PageHeaderOnFirst2LastPages.TWO_TO_LAST_PAGES_ONLY;
		} else {
			includedPages = PageHeaderOnFirst2LastPages.NO_PAGES;
		}
		printRequestAttributeSet.add( includedPages );
		updateUpdatableContainer(infoHolder);
		return true;
	}
	
}
