/*
 * Edits a page header as a styled text document and moves it between the editor and the print
 * request attribute set held by a PrintInfoHolder. initializePrintOptions loads the editor from a
 * PageHeadDocument header if the set holds one, and updatePrintOptions writes edited text back as
 * a PageHeadDocument or removes the header. Both then pass the holder on to the updatable
 * container. The compactSize flag given to every constructor decides both the size handed to the
 * superclass and a fixed preferred height of 80.
 */
package jpdf.gui.controller;

import java.awt.Dimension;
import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.text.DefaultStyledDocument;

import jpdf.attribute.PageHeadDocument;
import jpdf.attribute.PageHeaderAttribute;
import jpdf.gui.PrintInfoHolder;
import jpdf.manage.ResourceAdministrator;
import priritec.gui.component.text.EditorPanel;

public class PageHeadDocumentPanel extends AbstractPageDocumentPanel {

	public PageHeadDocumentPanel( boolean isEditable, boolean addBorder, boolean compactSize ) {
		// In compact mode no size is passed to the superclass, and applyCompactLayout sets the
		// height afterwards instead; the other constructors follow the same pattern.
		super( null , "Head Notes", isEditable, addBorder, compactSize ? null : DEFAULT_SIZE );
		applyCompactLayout(compactSize);
	}

	public PageHeadDocumentPanel( Locale locale, boolean isEditable, boolean addBorder, boolean compactSize ) {	
		super( locale , ResourceAdministrator.getLocalizedString("headnote"), isEditable, addBorder, compactSize ? null : DEFAULT_SIZE );
		applyCompactLayout(compactSize);
	}

	public PageHeadDocumentPanel( String titleLabelText, boolean isEditable, boolean addBorder, boolean compactSize ) {
		super( null , titleLabelText, isEditable, addBorder, compactSize ? null : DEFAULT_SIZE );
		applyCompactLayout(compactSize);
	}

	public PageHeadDocumentPanel( Locale locale, String titleLabelText, boolean isEditable, boolean addBorder, boolean compactSize ) {	
		super( locale , titleLabelText, isEditable, addBorder, compactSize ? null : DEFAULT_SIZE );
		applyCompactLayout(compactSize);
	}

	public void initializePrintOptions( PrintInfoHolder infoHolder ) {
		PageHeaderAttribute pageHeaderAttribute = null;
		PageHeadDocument pageHeadDocument = null;
		PrintRequestAttributeSet printRequestAttributeSet;
		printRequestAttributeSet = infoHolder.getAttributeSet(); 
		pageHeaderAttribute = (PageHeaderAttribute)printRequestAttributeSet.get(PageHeaderAttribute.class);
		// instanceof is false for null and for header attributes of other kinds, such as head
		// notes, so in those cases the editor keeps its current document.
		if ( pageHeaderAttribute instanceof PageHeadDocument ) {
			pageHeadDocument = (PageHeadDocument)pageHeaderAttribute;
		}
		if ( pageHeadDocument != null ) {
			// The cast requires getDocumentClone to return a DefaultStyledDocument; any other type
			// throws ClassCastException here.
			setDocument((DefaultStyledDocument)pageHeadDocument.getDocumentClone());
		}
		initializeUpdatableContainer(infoHolder);
	}

	/**
	 * If the document has been edited, converts it to an instance 
	 * of {@link PageHeadDocument} and adds this to the instance 
	 * of {@link PrintRequestAttributeSet} held by argument <code>infoHolder</code>, 
	 * if the text does not consist of whitespace only, or removes any {@link PageHeaderAttribute}
	 * which is already contained within the attribute set otherwise.
	 */
	public boolean updatePrintOptions( PrintInfoHolder infoHolder ) {
		EditorPanel editorPanel;
		DefaultStyledDocument dsd = null;
		PrintRequestAttributeSet printRequestAttributeSet = infoHolder.getAttributeSet();
		editorPanel = getEditorPanel();		
		// Without edits the attribute set is not touched, so a header placed there elsewhere
		// survives repeated updates.
		if ( editorPanel.hasEdits() ) { 
			dsd = editorPanel.getDocument();
			if( PageHeadDocument.isContainingOnlyWhitespace(dsd))  { 
				printRequestAttributeSet.remove(PageHeaderAttribute.class); 
			} else {
				PageHeaderAttribute pha = new PageHeadDocument( dsd );
				printRequestAttributeSet.add(pha);
			}
			// Clearing the flag makes the next update skip the attribute set unless the user edits
			// again.
			editorPanel.clearEditedFlag();
		}
		updateUpdatableContainer(infoHolder);
		// Always reports success; no input is rejected here.
		return true;
	}
	
	private void applyCompactLayout( boolean compactLayout ) {
		EditorPanel editorPanel;
		Dimension dim = null;
		// When false, the size given to the superclass constructor stays in effect.
		if ( compactLayout == true ) {
			editorPanel = getEditorPanel();
			editorPanel.refreshActions();
			dim = getPreferredSize();
			// Only the height is overridden, so a preferred size of 300 by 150 becomes 300 by 80.
			dim.height = 80;
			setPreferredSize(dim);
		}
	}
	
}
