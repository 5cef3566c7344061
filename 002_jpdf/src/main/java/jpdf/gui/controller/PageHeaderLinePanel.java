package jpdf.gui.controller;

import java.awt.BorderLayout;
import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.attribute.PageHeaderLine;
import jpdf.gui.PrintInfoHolder;
import jpdf.manage.ResourceAdministrator;

/**
 * Check box panel for the PageHeaderLine print option.
 */
public class PageHeaderLinePanel extends AbstractImmediateUpdateCheckBoxPanel {

	public PageHeaderLinePanel( boolean value ) {
		this("Line", value, BorderLayout.CENTER);
	}
	
	/**
	 * @param locale not used; the label text of the check box is taken
	 * from the localized resources
	 * @param value the selection state of the check box
	 */
	public PageHeaderLinePanel( Locale locale, boolean value ) {	
		// The locale argument is ignored; the label comes from the localized resources.
		this( ResourceAdministrator.getLocalizedString("line"), value, BorderLayout.CENTER);
	}
	
	/**
	 * @param title used as check box label text
	 * @param value the selection state of the check box
	 */
	public PageHeaderLinePanel( String title, boolean value ) {
		this(title, value, BorderLayout.CENTER);
	}
	
	/**
	 * @param title used as check box label text
	 * @param value the selection state of the check box
	 * @param location the position of the check box on this panel
	 */
	public PageHeaderLinePanel( String title, boolean value, String location ) {
		super(title);
		setLayout(new BorderLayout(7,7));
		add( createControlCheckBox( title, value, PageHeaderLine.getDefaultValue() ), location );
	}

	public void initializePrintOptions( PrintInfoHolder infoHolder ) {
		PageHeaderLine pageHeaderLine;
		PrintRequestAttributeSet printRequestAttributeSet;
		printRequestAttributeSet = infoHolder.getAttributeSet(); 
		setPrintInfoHolder(infoHolder);
		pageHeaderLine = (PageHeaderLine)printRequestAttributeSet.get( PageHeaderLine.class );
		// An absent attribute leaves the box at its construction state.
		if ( pageHeaderLine != null ) {
			// Only PageHeaderLine.TRUE selects the box; any other stored value clears it.
			getControlCheckBox().setSelected( pageHeaderLine.equals(PageHeaderLine.TRUE) );
		}
		initializeUpdatableContainer(infoHolder);
	}

	public boolean updatePrintOptions( PrintInfoHolder infoHolder ) {
		PrintRequestAttributeSet printRequestAttributeSet;
		printRequestAttributeSet = infoHolder.getAttributeSet();
		// Both states are written, so an unchecked box stores FALSE rather than removing the
		// option.
		printRequestAttributeSet.add( getControlCheckBox().isSelected() ? PageHeaderLine.TRUE : PageHeaderLine.FALSE );
		updateUpdatableContainer(infoHolder);
		return true;
	}
}
