package jpdf.gui.preview2.text;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.ability.PrintablePageContentPainter;
import jpdf.gui.preview2.PreviewPrintableControlPanel;
import jpdf.gui.preview2.PreviewTheme;
import jpdf.printable.FullyNavigableAttributeSetPrintable;

/**
 * This class is used internally to keep track of what should be rendered over the text
 * shown in the preview printable control panel. This class will implement the searching
 * and highlighting of text that should be present in the preview pane based upon what the
 * user interface requests. This class is also responsible for the scrolling behavior of
 * text.
 */
public class SearchController implements PrintablePageContentPainter {
	private final PreviewPrintableControlPanel panel; // control panel
	private final TextRenderGraphics2D renderer; // control renderer
	/**
	 * Never null: it starts as an empty search and is only ever replaced by another search
	 * instance.
	 */
	private PageTextSearch selection=new PageTextSearch(); // search in progress
	/**
	 * Holds the second part of a match that starts on one page and ends on the next; null whenever
	 * the match sits on a single page.
	 */
	private PageTextSearch pendingSelection=null; // in case of spread over pages
	private String lastFoundText=null; // this is last found text
	/**
	 * True only when the last find both wrapped and found something.
	 */
	private boolean wrappedFind=false; // this is true if find wrapped around
	/**
	 * This constructor will create a controller that is appropriate for the supplied
	 * preview printable control panel. Only one controller should be installed within a
	 * control panel.
	 * 
	 * @param panel the control panel to bind to, cannot be null
	 * @exception NullPointerException if panel is null
	 */
	public SearchController(PreviewPrintableControlPanel panel) {
		renderer=new TextRenderGraphics2D(panel);
		this.panel=panel;
	}
	/**
	 * This method will clear the search selection if present. There should be no need to
	 * explicitly call this method in any standard use cases because finding new text will
	 * automatically remove any search in progress. There are two search selection areas
	 * that may be appropriately cleared in the event of a match spread over two pages.
	 */
	public void clearSelection() {
		PageTextSearch selected=selection;
		if (selected.hasMatch()) {
			// Bounds are taken before clearSearch, since they describe the match that is being
			// removed.
			Rectangle2D.Float bounds=getSelectionBounds(selected);
			PageTextSearch pending=pendingSelection;
			selected.clearSearch();
			lastFoundText=null;
			pendingSelection=null;
			// The display is only refreshed if one of the removed highlight parts was on screen.
			if (panel.isVisible(bounds)) {
				panel.refreshPreviewDisplay();
			}
			else
			if (pending!=null) {
				bounds=getSelectionBounds(pending);
				if (panel.isVisible(bounds)) {
					panel.refreshPreviewDisplay();
				}
			}
		}
	}
	/**
	 * This method will show the current search selection (if one is present). This method
	 * will ensure the desired search result is within the bounds defined by the preview
	 * panel (by scrolling the preview pane if necessary, or changing pages).
	 */
	public void displayCurrentSelection() {
		PageTextSearch selected=selection;
		int selectedPageIndex=selected.getPageIndex();
		if (!selected.hasMatch()) return;
		if (!panel.isPagePresentInDisplay(selectedPageIndex)) {
			// Navigation happens first so that the page origins used for scrolling belong to the
			// displayed page.
			panel.navigateToPage(this,selectedPageIndex);
		}
		// The field is read again after navigating rather than reusing the earlier local, and the
		// match is checked again.
		selected=selection;
		if (selected.hasMatch()) {
			scrollToSelection(selected);
			selected=pendingSelection;
			if (selected!=null) {
				// The pending part is scrolled last, so it wins if both parts cannot be visible at
				// once.
				scrollToSelection(selected);
			}
		}
		// The display is refreshed even when no scrolling was needed.
		panel.refreshPreviewDisplay();
	}
	/**
	 * This method will find the indicated text within the print preview pane and position
	 * the search such that the next found item will be highlighted and visible if found.
	 * The supplied values will appropriately indicate the selections on screen. If the
	 * supplied text is null then no operation is performed.
	 * 
	 * @param text the text to locate, if null nothing is searched for
	 * @param caseSensitive true if case sensitive, false otherwise
	 * @param wrap true if search should wrap, false means order is not cyclical
	 * @param wholeWord true if match must be a whole word, false otherwise
	 * @param top true if search originates from top of current page
	 * 
	 * @return true if the text to find has been found, false otherwise
	 */
	public boolean findNext(String text,boolean caseSensitive,boolean wrap,boolean wholeWord,boolean top) {
		PageTextSearch selected=null;
		int pageIndex=0;
		int initialPageIndex=0;
		boolean wrapped=false;
		boolean found=false;
		int textIndex=0;
		int charIndex=0;
		if (text==null) return(false);
		if (text.trim().length()==0) return(false);
		panel.displayWaitCursor();
		selected=locateSelection(text,caseSensitive,selection);
		if (selected==null) {
			panel.displayDefaultCursor();
			return(false);
		}
		// The starting match is recorded so that a wrapped search landing on the same match counts
		// as not found.
		pageIndex=selected.getPageIndex();
		initialPageIndex=pageIndex;
		textIndex=selected.getTextIndex();
		charIndex=selected.getStartCharIndex();
		if (found=selected.findForward(text,top,wholeWord)) {
			pendingSelection=null;
		}
		if (!found) {
			// When a pending part exists, the current match already spans into the next page, so
			// the initial page must not be paired with it again.
			boolean firstRun=(pendingSelection==null);
			PageTextSearch initialSelection=selected;
			// Two searches are used alternately: lastSelection keeps the previous page's text
			// while the next page is rendered into the other instance, so each page is rendered
			// once.
			PageTextSearch selectedOne=new PageTextSearch();
			PageTextSearch selectedTwo=new PageTextSearch();
			PageTextSearch currentSelection=selectedOne;
			PageTextSearch lastSelection=initialSelection;
			int startPage=initialSelection.getPageIndex()+1;
			// The last page index is inclusive.
			int endPage=panel.getPageCount()-1;
			for (int i=startPage;i<=endPage;i++) {
				prepareSelectionPage(currentSelection,i,caseSensitive);
				// a match spread over the initial page is only checked when none is pending
				if ((firstRun || lastSelection!=initialSelection) && matchAcrossSelections(text,wholeWord,lastSelection,currentSelection)) {
					found=true;
					break;
				}
				else
				if (currentSelection.findForward(text,top,wholeWord)) {
					found=true;
					selection=currentSelection;
					pendingSelection=null;
					break;
				}
				else {
					lastSelection=currentSelection;
					currentSelection=(currentSelection==selectedOne)?selectedTwo:selectedOne;
				}
			}
		}
		// The wrap pass runs from page 0 through the starting page inclusive; at page 0
		// lastSelection is null, so no match spanning the last and first pages is ever checked.
		if (!found && wrap) {
			PageTextSearch selectedOne=new PageTextSearch();
			PageTextSearch selectedTwo=new PageTextSearch();
			PageTextSearch currentSelection=selectedOne;
			PageTextSearch lastSelection=null;
			for (int i=0;i<=pageIndex;i++) {
				prepareSelectionPage(currentSelection,i,caseSensitive);
				if (lastSelection!=null && matchAcrossSelections(text,wholeWord,lastSelection,currentSelection)) {
					found=true;
					break;
				}
				else
				if (currentSelection.findForward(text,top,wholeWord)) {
					found=true;
					selection=currentSelection;
					pendingSelection=null;
					break;
				}
				else {
					lastSelection=currentSelection;
					currentSelection=(currentSelection==selectedOne)?selectedTwo:selectedOne;
				}
			}
			// Set even if nothing is found; wrappedFind below still requires a match.
			wrapped=true;
			if (found) {
				// check to see if we found the same selection
				selected=selection;
				// Same page, text index and start character means the search came all the way
				// round to the match it started from, for example when it is the only match in the
				// document.
				if (selected.getPageIndex()==initialPageIndex && selected.getTextIndex()==textIndex && selected.getStartCharIndex()==charIndex) {
					found=false;
				}
			}
		}
		if (found) {
			lastFoundText=text;
			displayCurrentSelection();
		}
		wrappedFind=found && wrapped;
		panel.displayDefaultCursor();
		return(found);
	}
	/**
	 * This method will find the indicated text within the print preview pane (by looking
	 * backwards) and position the search such that the next found item will be highlighted
	 * and visible if found. The supplied values will appropriately indicate the selections
	 * on screen. If the supplied text is null then no operation is performed.
	 * 
	 * @param text the text to locate, if null nothing is searched for
	 * @param caseSensitive true if case sensitive, false otherwise
	 * @param wrap true if search should wrap, false means order is not cyclical
	 * @param wholeWord true if match must be a whole word, false otherwise
	 * @param bottom true if search originates from bottom of current page
	 * 
	 * @return true if the text to find has been found, false otherwise
	 */
	public boolean findPrevious(String text,boolean caseSensitive,boolean wrap,boolean wholeWord,boolean bottom) {
		PageTextSearch selected=null;
		int pageCount;
		int pageIndex=0;
		int initialPageIndex=0;
		boolean wrapped=false;
		boolean found=false;
		int textIndex=0;
		int charIndex=0;
		if (text==null) return(false);
		if (text.trim().length()==0) return(false);
		panel.displayWaitCursor();
		selected=locateSelection(text,caseSensitive,selection);
		if (selected==null) {
			panel.displayDefaultCursor();
			return(false);
		}
		pageIndex=selected.getPageIndex();
		initialPageIndex=pageIndex;
		textIndex=selected.getTextIndex();
		charIndex=selected.getStartCharIndex();
		// The backward search begins on the current page, before the current match.
		if (found=selected.findBackward(text,bottom,wholeWord)) {
			pendingSelection=null;
		}
		if (!found) {
			PageTextSearch initialSelection=selected;
			PageTextSearch selectedOne=new PageTextSearch();
			PageTextSearch selectedTwo=new PageTextSearch();
			PageTextSearch currentSelection=selectedOne;
			PageTextSearch lastSelection=initialSelection;
			int startPage=initialSelection.getPageIndex()-1;
			for (int i=startPage;i>=0;i--) {
				prepareSelectionPage(currentSelection,i,caseSensitive);
				// a match spread over the preceding page break is always checked
				if (matchAcrossSelections(text,wholeWord,currentSelection,lastSelection)) {
					found=true;
					break;
				}
				else
				if (currentSelection.findBackward(text,bottom,wholeWord)) {
					found=true;
					selection=currentSelection;
					pendingSelection=null;
					break;
				}
				else {
					lastSelection=currentSelection;
					currentSelection=(currentSelection==selectedOne)?selectedTwo:selectedOne;
				}
			}
		}
		// Index of the last page, used as the start of the wrap pass.
		pageCount=panel.getPageCount()-1;
		if (!found && wrap) {
			PageTextSearch selectedOne=new PageTextSearch();
			PageTextSearch selectedTwo=new PageTextSearch();
			PageTextSearch currentSelection=selectedOne;
			PageTextSearch lastSelection=null;
			// The wrap pass runs from the last page down to the starting page inclusive.
			for (int i=pageCount;i>=pageIndex;i--) {
				prepareSelectionPage(currentSelection,i,caseSensitive);
				if (lastSelection!=null && matchAcrossSelections(text,wholeWord,currentSelection,lastSelection)) {
					found=true;
					break;
				}
				else
				if (currentSelection.findBackward(text,bottom,wholeWord)) {
					found=true;
					selection=currentSelection;
					pendingSelection=null;
					break;
				}
				else {
					lastSelection=currentSelection;
					currentSelection=(currentSelection==selectedOne)?selectedTwo:selectedOne;
				}
			}
			wrapped=true; // wrapped this find
			if (found) {
				// check to see if we found the same selection
				selected=selection;
				// Same page, text index and start character means the search came back to the
				// match it started from.
				if (selected.getPageIndex()==initialPageIndex && selected.getTextIndex()==textIndex && selected.getStartCharIndex()==charIndex) {
					found=false;
				}
			}
		}
		if (found) {
			lastFoundText=text;
			displayCurrentSelection();
		}
		wrappedFind=found && wrapped;
		panel.displayDefaultCursor();
		return(found);
	}
	/**
	 * This method will return the page index of the current search selection.
	 * 
	 * @return the page index
	 */
	public int getCurrentPageIndex() {
		return(selection.getPageIndex());
	}
	/**
	 * This method will return the text that was last found. A UI can use this method to
	 * determine if the text field contents should be interpreted as the last search text
	 * provided. If no text was found, then null is returned.
	 * 
	 * @return the last text that was successfully searched for or null
	 */
	public String getLastFoundText() {
		return(lastFoundText);
	}
	/**
	 * This method will return the printable preview pane control panel this UI is bound
	 * to. This method will always return the control panel installed during construction.
	 * 
	 * @return the preview control panel
	 */
	public PreviewPrintableControlPanel getPreviewControlPanel() {
		return(panel);
	}
	/**
	 * This method will interpret the supplied attributes and will determine whether the
	 * selection is still valid for the page. For example if the page is now smaller,
	 * parts (or all) of the selection may no longer be present on the page.
	 * 
	 * @param attrs the attribute set for printing
	 * @param async when true, a redo is always requested if a selection is present
	 * 
	 * @return true if the document that is now in use should be redone by the UI
	 */
	public boolean handleAttributeSetChange(PrintRequestAttributeSet attrs,boolean async) {
		PageTextSearch selected=selection;
		int pageIndex=selected.getPageIndex();
		int pageCount=panel.getPageCount();
		// A negative page index means no selection, so there is nothing to invalidate.
		if (pageIndex<0) return(false); // nothing selected
		// An async change always asks for a redo without re-rendering anything here.
		if (async) {
			return(true);
		}
		if (pageCount<=pageIndex) {
			// page no longer present
			return(true);
		}
		// The selected page is rendered again with the new format to check that the match still
		// lies where it was found.
		prepareSelectionPage(selected,pageIndex,selected.isCaseSensitive());
		if (!selected.isMatchValid()) return(true);
		// A pending second part is checked the same way, since either part can be lost on its own.
		selected=pendingSelection;
		if (selected!=null) {
			pageIndex=selected.getPageIndex();
			if (pageCount<=pageIndex) {
				// pending page no longer present
				return(true);
			}
			prepareSelectionPage(selected,pageIndex,selected.isCaseSensitive());
			if (!selected.isMatchValid()) return(true);
		}
		return(false);
	}
	/**
	 * This method will return true if the supplied text is the most recently found and
	 * still valid search text that is present within the page. The comparison honours
	 * the case sensitivity of the current selection. If no text has been found, then
	 * false is always returned.
	 * 
	 * @param text the text to find
	 * @return true if this text was valid and the same as the last searched text
	 */
	public boolean isLastFoundText(String text) {
		String lastFoundText=getLastFoundText();
		if (text==null) return(false);
		if (lastFoundText==null) return(false);
		// The comparison follows the case mode of the current selection, not that of the new
		// request.
		return((selection.isCaseSensitive())?text.equals(lastFoundText):text.equalsIgnoreCase(lastFoundText));
	}
	/**
	 * This method will determine if the current search selection is within the footer
	 * range.
	 * 
	 * @return true if the search selection is in the footer, false otherwise
	 */
	public boolean isSearchSelectionInFooter() {
		return(selection.isInFooter());
	}
	/**
	 * This method will determine if the current search selection is within the header
	 * range.
	 * 
	 * @return true if the search selection is in the header, false otherwise
	 */
	public boolean isSearchSelectionInHeader() {
		return(selection.isInHeader());
	}
	/**
	 * This method will return true if a search selection is present in the view pane.
	 * 
	 * @return true if there is search text present, false otherwise
	 */
	public boolean isSearchSelectionPresent() {
		return(selection.hasMatch());
	}
	/**
	 * This method will return true if the last find operation wrapped or cycled
	 * that is, from top to bottom or bottom to top depending upon the type of operation
	 * performed.
	 * 
	 * @return true cycle/wrap did occur, false otherwise
	 */
	public boolean isWrappedFind() {
		return(wrappedFind);
	}
	/**
	 * This method is invoked to paint search results onto the supplied graphics context.
	 * 
	 * @param target the printable that is to be rendered
	 * @param g the graphics context used for drawing
	 * @param pageFormat the page format 
	 * @param pageIndex the page index to render (zero based)
	 * @param offsetX the x offset into the page (could be negative)
	 * @param offsetY the y offset into the page (could be negative)
	 */
	@Override
	public void paintContent(Printable target,Graphics2D g,PageFormat pageFormat,int pageIndex,float offsetX,float offsetY) {
		PageTextSearch selectedTwo=pendingSelection;
		PreviewTheme theme=panel.getPreviewTheme();
		Color fg=theme.getSearchSelectionForeground();
		Color bg=theme.getSearchSelectionBackground();
		// Both the selection and any pending second part are painted on every page request, with
		// the page index passed through.
		selection.drawHighlights(g,pageIndex,offsetX,offsetY,fg,bg);
		if (selectedTwo!=null) {
			selectedTwo.drawHighlights(g,pageIndex,offsetX,offsetY,fg,bg);
		}
	}
	/**
	 * This method will return the on screen bounds for the supplied selection, scaled by
	 * the zoom factor and moved to the origin of the selection's page.
	 * 
	 * @param selectedOne the selection to obtain bounds from
	 * @return the bounds, or null if there are none
	 */
	private Rectangle2D.Float getSelectionBounds(PageTextSearch selectedOne) {
		Rectangle2D.Float bounds=null;
		float zoomFactor=0f;
		int pageIndex=selectedOne.getPageIndex();
		bounds=selectedOne.getMatchBounds(renderer);
		if (bounds!=null) {
			Point p;
			// Match bounds are in page units; all four values are scaled by the zoom and x and y are
			// then moved to the page origin, so x 100 at zoom 1.5 with an origin x of 20 becomes 170.
			zoomFactor=panel.getPhysicalZoomFactor();
			bounds.x*=zoomFactor;
			bounds.y*=zoomFactor;
			bounds.width*=zoomFactor;
			bounds.height*=zoomFactor;
			p=panel.getPreviewPageOriginPoint(pageIndex);
			bounds.x+=(float)p.getX();
			bounds.y+=(float)p.getY();
		}
		return(bounds);
	}
	/**
	 * This method will prepare the supplied selection.
	 * 
	 * @param selection the selected item to prepare
	 * @param pageIndex the page that is selected
	 * @param caseSensitive true if case matters, false otherwise
	 * @return true if the selection was prepared, false otherwise
	 */
	private boolean prepareSelectionPage(PageTextSearch selection,int pageIndex,boolean caseSensitive) {
		FullyNavigableAttributeSetPrintable printable=null;
		PageFormat pageFormat=null;
		boolean prepared=false;
		pageFormat=panel.getPreviewPageFormat();
		printable=panel.getPrintable();
		// Fractional metrics are turned on before each page is rendered, so glyph advances are not
		// rounded to whole pixels while text positions are measured.
		renderer.enableFractionalMetrics();
		prepared=selection.printPage(renderer,printable,pageFormat,pageIndex,caseSensitive);
		return(prepared);
	}
	/**
	 * This method will interpret the current search state and determine how the search
	 * may progress if the supplied text were to be searched. If the supplied text is
	 * identical to the text that was most recently searched this method simply returns
	 * the current selection. If the text that is supplied represents new search text,
	 * then this method may return null if that new search text could not be placed.
	 * 
	 * @param text the new search text
	 * @param caseSensitive true if case matters, false for an ignore case search
	 * @param selectedOne the starting point for searching
	 * 
	 * @return the new starting point, or null if the text could not be accepted
	 */
	private PageTextSearch locateSelection(String text,boolean caseSensitive,PageTextSearch selectedOne) {
		int pageIndex;
		boolean sensitiveChanged;
		boolean newSearch;
		sensitiveChanged=caseSensitive!=selectedOne.isCaseSensitive();
		// A request counts as new when the text differs from the last found text under the current
		// case mode.
		newSearch=!isLastFoundText(text);
		if (newSearch || sensitiveChanged) {
			pageIndex=panel.getCurrentPageIndex();
			// The page is only re-rendered when the selection lies on another page or the case
			// mode changed; otherwise the existing rendering is reused.
			if (getCurrentPageIndex()!=pageIndex || sensitiveChanged) {
				if (!prepareSelectionPage(selectedOne,pageIndex,caseSensitive)) {
					// bailout
					return(null);
				}
			}
			// The old match is cleared so that a new search starts from the beginning of the
			// prepared page.
			selectedOne.clearSearch();
			pendingSelection=null;
		}
		// The field is returned rather than the parameter; every caller passes the field in.
		return(selection);
	}
	/**
	 * This method will scroll into view the supplied selection.
	 * 
	 * @param selectedOne the selection
	 */
	private void scrollToSelection(PageTextSearch selectedOne) {
		Rectangle2D.Float bounds;
		bounds=getSelectionBounds(selectedOne);
		if (bounds!=null) {
			panel.scrollToVisible(bounds);
		}
	}
	/**
	 * This method will assess if the matching text is across the supplied pages.
	 * 
	 * @param text the text to find
	 * @param wholeWord true if whole word match is required
	 * 
	 * @param first the first page to look in
	 * @param second the second page to look in
	 * 
	 * @return true if the text is found in this pair of pages, false otherwise
	 */
	private boolean matchAcrossSelections(String text,boolean wholeWord,PageTextSearch first,
			PageTextSearch second) {
		boolean found=false;
		PageTextSearch currentOne=first;
		PageTextSearch otherOne=second;
		int start=0;
		StringBuilder sb=null;
		int index=0;
		// A match that spans the page break needs at most length-1 characters from each side, so
		// any match found in this window must cross the break.
		int const1=text.length()-1;
		// The window is only built when both checks pass; otherwise sb stays null and no match is
		// reported.
		if (currentOne.isBodyBounded() && otherOne.isBodyFitted()) {
			sb=new StringBuilder(const1*2);
			currentOne.appendBodyRecord(sb,const1);
			otherOne.appendBodyText(sb,const1);
		}
		if (sb!=null) {
			if (wholeWord) {
				index=TextItemList.indexOfWord(sb,0,text);
			}
			else {
				index=sb.indexOf(text);
			}
			if (index>=0) {
				// With const1 characters taken from the first page, start is both the prefix
				// length on the second page and the remainder of the suffix: for "hello" and
				// window "_hello__", indexOf gives 1, start is 2, the suffix is 3 characters
				// ("hel") and the prefix is 2 ("lo").
				index++; // so that 0 means not found
			}
		}
		start=index;
		if (start>0) {
			int templength=text.length();
			// partials
			currentOne.findSuffix(templength-start);
			otherOne.findPrefix(start);
			// The earlier page always becomes the selection and the later one the pending part, in
			// both search directions.
			selection=currentOne;
			pendingSelection=otherOne;
			found=true;
		}
		return(found);
	}
}
