package jpdf.gui.controller;

import java.awt.BorderLayout;
import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.attribute.PageFrame;
import jpdf.gui.PrintInfoHolder;
import jpdf.manage.ResourceAdministrator;

/**
 * Check box panel for the PageFrame print option.
 */
public class PageFramePanel extends AbstractImmediateUpdateCheckBoxPanel {

	public PageFramePanel( boolean value ) {
		this("Page Frame", value, BorderLayout.CENTER);
	}
	
	/**
	 * @param locale not used; the label text of the check box is taken
	 * from the localized resources
	 * @param value the selection state of the check box
	 */
	public PageFramePanel( Locale locale, boolean value ) {	
		// The locale argument is ignored; the label comes from the localized resources.
		this( ResourceAdministrator.getLocalizedString("pageFrame"), value, BorderLayout.CENTER);
	}
	
	/**
	 * @param title used as check box label text
	 * @param value the selection state of the check box
	 */
	public PageFramePanel( String title, boolean value ) {
		this(title, value, BorderLayout.CENTER);
	}
	
	/**
	 * @param title used as check box label text
	 * @param value the selection state of the check box
	 * @param location the position of the check box on this panel
	 */
	public PageFramePanel( String title, boolean value, String location ) {
		super(title);
		setLayout(new BorderLayout(7,7));
		add( createControlCheckBox( title, value, PageFrame.getDefaultValue() ), location );
	}
	

	public void initializePrintOptions( PrintInfoHolder infoHolder ) {
		PageFrame pageFrame;
		PrintRequestAttributeSet printRequestAttributeSet;
		printRequestAttributeSet = infoHolder.getAttributeSet(); 
		setPrintInfoHolder(infoHolder);
		// An absent attribute leaves the box at its construction state.
		pageFrame = (PageFrame)printRequestAttributeSet.get( PageFrame.class );
		if ( pageFrame != null ) {
			// Only PageFrame.TRUE selects the box; any other stored value clears it.
			getControlCheckBox().setSelected( pageFrame.equals(PageFrame.TRUE) );
		}
		initializeUpdatableContainer(infoHolder);
	}

	public boolean updatePrintOptions( PrintInfoHolder infoHolder ) {
		PrintRequestAttributeSet printRequestAttributeSet;
		printRequestAttributeSet = infoHolder.getAttributeSet();
		// Both states are written, so an unchecked box stores FALSE rather than removing the
		// option.
		printRequestAttributeSet.add( getControlCheckBox().isSelected() ? PageFrame.TRUE : PageFrame.FALSE );
		updateUpdatableContainer(infoHolder);
		return true;
	}
}
