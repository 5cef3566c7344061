/*
 * Edits page header notes as three text entries plus a color and a font, and moves them between
 * the controls and the print request attribute set of a PrintInfoHolder. initializePrintOptions
 * stores the holder, fills the controls from a PageHeadNotes header if present, then initializes
 * the updatable container. updatePrintOptions builds a new PageHeadNotes from the controls, or
 * removes blank head notes, then updates the container. Every constructor ends in the
 * five-argument one, which builds the content panel and lays it out.
 */
package jpdf.gui.controller;

import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.attribute.PageHeadNotes;
import jpdf.attribute.PageHeaderAttribute;
import jpdf.gui.PrintInfoHolder;
import jpdf.manage.ResourceAdministrator;

public class PageHeadNotesPanel extends AbstractPageNotesPanel {

	public PageHeadNotesPanel( boolean isEditable, boolean addBorder, boolean addControlPanels ) {
		this( "Head Notes", isEditable, addBorder, addControlPanels );
	}

	public PageHeadNotesPanel( Locale locale, boolean isEditable, boolean addBorder, boolean addControlPanels ) {	
		this( locale, ResourceAdministrator.getLocalizedString("headnote"), isEditable, addBorder, addControlPanels );
	}
	
	public PageHeadNotesPanel( String titleLabelText, boolean isEditable, boolean addBorder, boolean addControlPanels ) {
		// Without a Locale argument the locale handed to createContentPanel is null.
		this( null, titleLabelText, isEditable, addBorder, addControlPanels );
	}

	public PageHeadNotesPanel( Locale locale, String titleLabelText, boolean isEditable, boolean addBorder, boolean addControlPanels ) {	
		super(titleLabelText, isEditable);		
		// The same titleLabelText goes both to the superclass and to the border layout contents.
		initializeBorderLayoutContents( createContentPanel( locale, addBorder, addControlPanels), titleLabelText );
	}
	
	public void initializePrintOptions( PrintInfoHolder infoHolder ) {
		PageHeaderAttribute pageHeaderAttribute;
		PageHeadNotes pageHeadNotes = null;
		PrintRequestAttributeSet printRequestAttributeSet;
		printRequestAttributeSet = infoHolder.getAttributeSet(); 
		setPrintInfoHolder(infoHolder);
		pageHeaderAttribute = (PageHeaderAttribute)printRequestAttributeSet.get(PageHeaderAttribute.class);
		// instanceof is false for null and for other header kinds, such as a PageHeadDocument, so
		// pageHeadNotes stays null for them.
		if ( pageHeaderAttribute instanceof PageHeadNotes ) {
			pageHeadNotes = (PageHeadNotes)pageHeaderAttribute;
		}
		// Called with null whenever the set holds no head notes.
		initializeControls(pageHeadNotes);
		initializeUpdatableContainer(infoHolder);
	}

	public boolean updatePrintOptions( PrintInfoHolder infoHolder ) {
		String[] notesArray;
		PageHeaderAttribute pageHeaderAttribute2 = null;
		PrintRequestAttributeSet printRequestAttributeSet = infoHolder.getAttributeSet();
		notesArray = getInputNotesArray();
		// Read before the branch so that the blank case can tell head notes apart from other
		// header kinds.
		pageHeaderAttribute2 = (PageHeaderAttribute)printRequestAttributeSet.get(PageHeaderAttribute.class);
		// This runs on every update, with no edit check. Non-blank notes replace whatever header
		// attribute is in the set; blank notes remove only head notes.
		if ( PageHeadNotes.isContainingOnlyWhitespace(notesArray) ) { 
			if ( pageHeaderAttribute2 instanceof PageHeadNotes ) { 
				// A header of another kind, such as a PageHeadDocument, is kept.
				printRequestAttributeSet.remove(pageHeaderAttribute2); 
			}
		} else {
			// Indexes 0 to 2 need getInputNotesArray to return at least three entries; each one
			// becomes one note of the new header.
			pageHeaderAttribute2 = new PageHeadNotes( notesArray[0], 
						notesArray[1], 
						notesArray[2], 
						getColorSelectionPanel().getSelectedColor(), 
						getFontSelectionPanel().getSelectedFont() );
			printRequestAttributeSet.add(pageHeaderAttribute2);
		}
		updateUpdatableContainer(infoHolder);
		// Always true; no input is rejected here.
		return true;
	}
}
