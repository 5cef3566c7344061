/*
 * Lays out the pages of a Printable as a grid of zoomed thumbnails and paints all of them, a range
 * of them or one row of them. setOverviewPrintable wraps the document in one of three
 * BaseOverviewPrintable subclasses, chosen by whether it reports a page grid, a page count or
 * neither, and that wrapper supplies the page count, column count and grid size. The column count
 * is either set by the caller or, in fit mode, derived from the visible width and the zoom;
 * handleContainerResize and both updatePageFormat overloads recompute it. computeFullLayoutSize
 * then copies the grid into FULL_LAYOUT_SIZE, which the range painter reads, so it has to run
 * before range painting. An exception while rendering a page replaces the document with an empty
 * one.
 */
package jpdf.gui.preview;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.ability.Titled;
import jpdf.printable.PageCountPrintable;
import jpdf.printable.PageGridPrintable;
import jpdf.printable.ResetablePrintable;

/**
 * Ein <i>Panel</i> zur Anzeige der <i>gerenderten</i> Druckseiten eines
 * Dokuments und zur <i>gleichzeitigen</i> Anzeige mehrerer Druckseiten.
 * 
 */
public class PrintableOverviewPanel extends AbstractOverviewPanel{
	
	/**
	 * Wraps the displayed Printable so that any document can report a page count and a column ×
	 * row grid; the panel calls print on this wrapper, never directly on the wrapped object.
	 */
	static abstract class BaseOverviewPrintable
							implements Titled, PageCountPrintable, PageGridPrintable{
		
		/**
		 * Shared, mutable result of computePageGridSize; callers get this same instance back, so
		 * its values change on the next computation.
		 */
		protected final Dimension gridSize = new Dimension();
		protected final Printable printable;
		
		/**
		 * Stays -1 until the first print call that does not return NO_SUCH_PAGE.
		 */
		private int printedPageIndex = -1;
		private int columnCount;
		
		
		protected BaseOverviewPrintable( final Printable printable,
											int columnCount){

			this.printable = printable;
			this.columnCount = columnCount;
		}
		
		protected abstract int maxColumnCount();
		
		/**
		 * Width is the effective column count, capped at the page count, and height is the number
		 * of rows needed. Example: 7 pages and 3 columns give 7 / 3 = 2 rows, 2 × 3 = 6 < 7, so
		 * the grid becomes 3 × 3. An empty document still gets a 1 × 1 grid.
		 */
		public Dimension computePageGridSize( final PageFormat pageFormat){
			
			final int columns = maxColumnCount();
			final int pageCount = computePageCount( pageFormat);
			
			if( pageCount == 0){
				gridSize.width = 1;
				gridSize.height = 1;
			}else{
				if( pageCount <= columns){
					gridSize.width = pageCount;
					gridSize.height = 1;
				}else{
					gridSize.width = columns;
					gridSize.height =  pageCount / columns;
					
					if( gridSize.width * gridSize.height < pageCount){
						gridSize.height++;
					}
				}
			}
			return gridSize;
		}
		protected final int getColumnCount(){
			
			return columnCount;
		}
		public int getPrintedPageIndex(){
		
			return printedPageIndex;
		}
		public String getTitle(){
		
			if( printable instanceof Titled){
				return ((Titled)printable).getTitle();
			}
			return printable.toString();
		}
		/**
		 * Delegates to the wrapped Printable and records the index only when the page exists.
		 */
		public int print( Graphics graphics, PageFormat pageFormat, int pageIndex)
															throws PrinterException{

			final int result = printable.print( graphics, pageFormat, pageIndex);
			
			if( result != NO_SUCH_PAGE){
				printedPageIndex = pageIndex;
			}
			return result;
		}
		public final void resetPrintable(){
		
			if( printable instanceof ResetablePrintable){
				((ResetablePrintable)printable).reset();
			}
		}
		/**
		 * The base rule lets the user change the column count; PageGridOverviewPrintable replaces
		 * it with a flag that its maxColumnCount sets.
		 */
		protected boolean isColumnCountSettable2(){
		
			return true;
		}
		protected final void setColumnCount( int columnCount){
		
			this.columnCount = columnCount;
		}
	}
	/**
	 * Used for documents that report neither a grid nor a count; they are treated as exactly one
	 * page in a fixed 1 × 1 grid, whatever the page format.
	 */
	static final class SinglePagePrintable extends BaseOverviewPrintable{
	
		private SinglePagePrintable( final Printable printable, int columnCount){
			super( printable, columnCount);
			
			gridSize.width = 1;
			gridSize.height = 1;
		}
		public final int computePageCount( final PageFormat pageFormat){
		
			return 1;
		}
		public final Dimension computePageGridSize( final PageFormat pageFormat){
		
			return gridSize;
		}
		public final int getPageCount(){
		
			return 1;
		}
		protected final int maxColumnCount(){
		
			return 1;
		}
	}
	static final class PageCountOverviewPrintable extends BaseOverviewPrintable{
	
		private PageCountOverviewPrintable( final PageCountPrintable printable,
											int columnCount){

			super( printable, columnCount);
		}
		public final int computePageCount( final PageFormat pageFormat){
		
			return ((PageCountPrintable)printable).computePageCount( pageFormat);
		}
		public final int getPageCount(){
		
			return ((PageCountPrintable)printable).getPageCount();
		}
		/**
		 * Never shows more columns than there are pages. Example: a requested 3 columns with a
		 * 2-page document gives 2.
		 */
		protected final int maxColumnCount(){
			
			final int pageCount = getPageCount();
			final int columns = getColumnCount();
			
			return columns <= pageCount ? columns : pageCount;
		}
	}
	/**
	 * Not static, because it needs the owning panel's PAGE_FORMAT and its
	 * isToUsePageGridColumnCount setting.
	 */
	final class PageGridOverviewPrintable extends BaseOverviewPrintable{
		
		private boolean usesPageGridColumns = false;
		private int pageCount = 0;
		private PrintableOverviewPanel owner;
		
		
		private PageGridOverviewPrintable( final PageGridPrintable printable,
											int columnCount){

			super( printable, columnCount);
			owner = PrintableOverviewPanel.this;
		}
		
		public final int computePageCount( final PageFormat pageFormat){
		
			// The PageFormat argument is ignored; the page count is always taken from the owner's
			// current PAGE_FORMAT.
			final Dimension pageGridSize
						= ((PageGridPrintable)printable).computePageGridSize(
																owner.PAGE_FORMAT);

			// Caches the count, so getPageCount returns 0 until this method has run once.
			return pageCount = pageGridSize.width * pageGridSize.height;
		}
		public final int getPageCount(){
		
			return pageCount;
		}
		/**
		 * Returns the document's own grid width unless the panel is set not to use it or that
		 * width is 1 or less; in those cases it returns the caller's column count and marks the
		 * count as settable.
		 */
		protected final int maxColumnCount(){
		
			final int columns = getColumnCount();
			
			if( !owner.isToUsePageGridColumnCount()){
				return (usesPageGridColumns = true) ? columns : 0;
			}
			final int pageColumns
						= ((PageGridPrintable)printable).computePageGridSize(
																owner.PAGE_FORMAT)
																	.width;
			if( pageColumns <= 1){
				return (usesPageGridColumns = true) ? columns : 0;
			}
			usesPageGridColumns = false;
			return pageColumns;
		}
		/**
		 * Reflects only the most recent maxColumnCount call, so it is current only after the
		 * layout has been computed.
		 */
		protected final boolean isColumnCountSettable2(){
		
			return usesPageGridColumns;
		}
	}

	/**
	 * Copy of the last computed grid; the range painter uses its width to map page indices to
	 * rows.
	 */
	private final Dimension FULL_LAYOUT_SIZE = new Dimension();
	
	private BaseOverviewPrintable overviewPrintable = null;
	
	/**
	 * True while the column count follows the visible width instead of a fixed number.
	 */
	private boolean toFitColumns = false;
	private boolean toUsePageGridColumnCount = true;
	

	public PrintableOverviewPanel( final Locale lang){
		super( lang);

		setOverviewPrintable( new AbstractPageImageDisplayPanel.NothingPrintable());
	}
	public PrintableOverviewPanel( final Locale lang, final Printable printable){
		super( lang);
		
		setOverviewPrintable( printable);
	}

	/**
	 * Returns 0 in fit mode, otherwise the effective column count, which may be smaller than the
	 * requested one.
	 */
	public int getFixedColumnCount(){

		return toFitColumns ? 0 : getOverviewPrintable().maxColumnCount();
	}
	public boolean isColumnCountSettable(){

		return getOverviewPrintable().isColumnCountSettable2();
	}
	public boolean isToUsePageGridColumnCount(){
	
		return toUsePageGridColumnCount;
	}
	/**
	 * A value of zero or less switches to fit mode and uses the number of pages that fit in the
	 * visible width. The display is refreshed only when the result differs from the previous
	 * effective count, and the return value tells the caller whether the column count can still be
	 * changed.
	 */
	public boolean requestFixedColumnCount( int newColumnCount){

		BaseOverviewPrintable overviewPrintable = getOverviewPrintable();

		final boolean toFitColumns = newColumnCount <= 0;

		final int columnCount = overviewPrintable.maxColumnCount();

		this.toFitColumns = toFitColumns;

		if( toFitColumns){
			newColumnCount = computeVisibleColumnCount();
		}
		overviewPrintable.setColumnCount( newColumnCount);

		if( newColumnCount != columnCount){
			refreshDisplay();
		}
		return isColumnCountSettable();
	}
	/**
	 * Stores the count without refreshing the display and without leaving fit mode.
	 */
	public void setRequestedFixedColumnCount( final int requestedColumnCount){

		getOverviewPrintable().setColumnCount( requestedColumnCount);
	}
	public void setToUsePageGridColumnCount( boolean toUsePageGridColumnCount){
	
		this.toUsePageGridColumnCount = toUsePageGridColumnCount;
	}
	protected Dimension computeFullLayoutSize(){
	
		Dimension size = getOverviewPrintable().computePageGridSize( PAGE_FORMAT);
	
		FULL_LAYOUT_SIZE.width = size.width;
		FULL_LAYOUT_SIZE.height = size.height;

		return FULL_LAYOUT_SIZE;
	}
	protected Dimension getFullLayoutSize(){
	
		return FULL_LAYOUT_SIZE;
	}
	protected int getFullPageCount(){
	
		return getOverviewPrintable().getPageCount();
	}
	protected BaseOverviewPrintable getOverviewPrintable(){

		return overviewPrintable;
	}
	/**
	 * Returns the user's document, not the wrapper.
	 */
	protected Printable getTargetPrintable(){

		return overviewPrintable.printable;
	}
	/**
	 * Returns true only when a resize in fit mode changed the column count; the zoom is then
	 * applied again and the display refreshed.
	 */
	protected boolean handleContainerResize(){

		if( !toFitColumns){
			return false;
		}
		final BaseOverviewPrintable printable = getOverviewPrintable();
		final int columnCount = printable.maxColumnCount();
		final int visibleColumnCount = computeVisibleColumnCount();

		if( columnCount != visibleColumnCount){

			printable.setColumnCount( visibleColumnCount);
			setZoomFactorResize( getZoomFactor(), true);
			refreshDisplay();
			return true;
		}
		return false;
	}
	/**
	 * Zeichnet das Bild der Seite mit dem angegebenen Seitenindex.
	 *
	 * @param 	g2d		Das <i>Graphics-Objekt</i> für das einzufügende
	 * 					Bild.
	 * @param 	offsetX	Die horizontale Entfernung von Bilddaten.
	 * @param 	offsetY	Die vertikale Entfernung von Bilddaten.
	 * @param 	pageIndex	Index der entsprechenden Seite.
	 */
	protected void paintOverviewPageImage( Graphics2D g2d, int offsetX,
											int offsetY, int pageIndex){

		final BaseOverviewPrintable overviewPrintable = getOverviewPrintable();
		final float zoomFactor = getZoomFactor();
		final int paintY = offsetY;
		final int paintX = offsetX;

		final Graphics2D targetG2d
						= prepareImageGraphics( g2d, overviewPrintable.printable, 
												paintX, paintY);

		// A single page is drawn inside a 7-pixel margin at the top left.
		paintPage( targetG2d, overviewPrintable, zoomFactor, 7, 7,
					pageIndex);
	}
	protected void paintOverviewPageRangeImage( Graphics2D g2d,
												int offsetX, int offsetY,
												int firstPageIndex, int lastPageIndex){

		final BaseOverviewPrintable overviewPrintable = getOverviewPrintable();
		final AffineTransform g2dAT = g2d.getTransform();
		final Rectangle clipBounds = g2d.getClipBounds();
		final Stroke stroke = g2d.getStroke();
		
		final float zoomFactor = getZoomFactor();
		final int ZOOMED_HORIZONTAL_OFFSET = (int)(zoomFactor * PAGE_FORMAT.getWidth());
		final int ZOOMED_VERTICAL_OFFSET = (int)(zoomFactor * PAGE_FORMAT.getHeight());
		
		int paintX = 0;
		int paintY = 7;
		int currentPage;

		// 9999 is the marker for "all pages"; the range is widened to the full page count before
		// painting.
		if( lastPageIndex == 9999){
			//füge ALLE Bilddaten an

			firstPageIndex = 0;
			setPageIndexRange( 0, getFullPageCount() - 1);
			lastPageIndex = getLastPageIndex();
		}
		final Graphics2D targetG2d
						= prepareImageGraphics( g2d, overviewPrintable.printable,
												offsetX, offsetY);
		final Dimension layoutSize = FULL_LAYOUT_SIZE;
		// Rows come from integer division by the layout width. Example: width 3 and pages 4 to 7
		// give rows 1 to 2, and painting starts at page 3.
		final int firstLayoutRow = firstPageIndex / layoutSize.width;
		final int lastLayoutRow = lastPageIndex / layoutSize.width;

		currentPage = firstLayoutRow * layoutSize.width;

		//zeichne entsprechende Seiten
		for( int row = firstLayoutRow; row <= lastLayoutRow; row++){

			paintX = 7;

			// Pages outside the range still use their cell, so the grid stays aligned; the cell
			// pitch is the zoomed page width plus 9 pixels.
			for( int column = 0; column < layoutSize.width; column++){
				if( currentPage >= firstPageIndex && currentPage <= lastPageIndex){

					// paintPage scales the graphics and the document may change its state, so
					// stroke, clip and transform are restored before each page.
					targetG2d.setStroke( stroke);
					targetG2d.setClip( clipBounds);
					targetG2d.setTransform( g2dAT);

					//zeichne Seiten
					paintPage( targetG2d, overviewPrintable, zoomFactor,
								paintX, paintY, currentPage);
				}
				currentPage++;
				paintX += ZOOMED_HORIZONTAL_OFFSET + 9;
			}
			paintY += ZOOMED_VERTICAL_OFFSET + 9;
		}
	}
	protected void paintOverviewPageRowImage( Graphics2D g2d,
												int offsetX, int offsetY,
												int firstPageIndex, int lastPageIndex){

		final BaseOverviewPrintable overviewPrintable = getOverviewPrintable();
		final AffineTransform g2dAT = g2d.getTransform();
		final Rectangle clipBounds = g2d.getClipBounds();
		final Stroke stroke = g2d.getStroke();
		
		final float zoomFactor = getZoomFactor();
		final int ZOOMED_HORIZONTAL_OFFSET = (int)(zoomFactor * PAGE_FORMAT.getWidth());
		
		int paintX = 7;
		final int paintY = 7;
		int currentPage;

		final Graphics2D targetG2d
						= prepareImageGraphics( g2d, overviewPrintable.printable, 
												offsetX, offsetY);
		final Dimension gridSize = overviewPrintable.gridSize;
		// Paints only the row that holds firstPageIndex, using the wrapper's gridSize rather than
		// FULL_LAYOUT_SIZE.
		final int lastLayoutRow = firstPageIndex / gridSize.width;
		final int firstLayoutRow = lastLayoutRow;

		currentPage = firstLayoutRow * gridSize.width;

		//zeichne entsprechende Seiten
		for( int column = 0; column < gridSize.width; column++){

			if( currentPage >= firstPageIndex && currentPage <= lastPageIndex){

				targetG2d.setStroke( stroke);
				targetG2d.setClip( clipBounds);
				targetG2d.setTransform( g2dAT);

				//zeichne Seiten
				paintPage( targetG2d, overviewPrintable, zoomFactor,
							paintX, paintY, currentPage);

				// Unlike the range painter, x moves on only after a page is drawn, so skipped
				// pages leave no gap. Example: width 3, pages 4 to 5 paints page 4 at x = 7 and
				// page 5 one pitch to its right.
				paintX += ZOOMED_HORIZONTAL_OFFSET + 9;
			}
			currentPage++;
		}
	}
	protected void setOverviewPrintable( final Printable printable){

		displayWaitCursor();

		// Three columns for the first document; when the document is replaced, the previous
		// wrapper's column count is kept.
		int columnCount = 3;

		if( overviewPrintable != null){
			columnCount = overviewPrintable.getColumnCount();
		}
		// The grid interface is tested first, so a document that reports both a grid and a count
		// gets the grid wrapper.
		if( printable instanceof PageGridPrintable){

			overviewPrintable = new PageGridOverviewPrintable(
														(PageGridPrintable)printable,
														columnCount);

		}else if( printable instanceof PageCountPrintable){

			overviewPrintable = new PageCountOverviewPrintable(
														(PageCountPrintable)printable, 
														columnCount);
		}else{
			overviewPrintable = new SinglePagePrintable( printable, columnCount);
		}
	}
	protected PageFormat updatePageFormat( final PageFormat pageFormat){

		// The old page count is read before super changes the format, because updatePageRange uses
		// it to decide whether the previous range covered every page.
		final int oldFullPageCount = getFullPageCount();

		PageFormat oldPageFormat = super.updatePageFormat( pageFormat);

		// A new paper width changes how many pages fit in the visible width.
		if( toFitColumns){
			getOverviewPrintable().setColumnCount( computeVisibleColumnCount());
		}
		//ggf. muss dieser Aufruf auf Grund des geaenderten Papierformats erfolgen
		computeFullLayoutSize();
		updatePageRange( getGraphics(), oldFullPageCount);

		return oldPageFormat;
	}
	/**
	 * Same steps as the other overload, but for a format that comes from print attributes.
	 */
	protected PageFormat updatePageFormat( final PrintRequestAttributeSet attribs){

		final int oldFullPageCount = getFullPageCount();

		final PageFormat pageFormat = super.updatePageFormat( attribs);

		if( toFitColumns){
			getOverviewPrintable().setColumnCount( computeVisibleColumnCount());
		}
		//ggf. muss dieser Aufruf auf Grund des geaenderten Papierformats erfolgen
		computeFullLayoutSize();
		updatePageRange( getGraphics(), oldFullPageCount);

		return pageFormat;
	}

	private int computeVisibleColumnCount(){
	
		// The visible width minus the 7-pixel left margin, divided by the pitch of one cell.
		// Example: 700 px, zoom 0.5 and width 595 give a pitch of 306 and 693 / 306 = 2 columns;
		// the result is never below 1.
		final double visibleWidth = getVisibleRect().getWidth() - 7.0;
		final int zoomedHorizontalOffset = (int)(getZoomFactor() * PAGE_FORMAT.getWidth()
											+ 9.0);
		int columns = (int)(visibleWidth / (float)zoomedHorizontalOffset);

		if( columns <= 0){
			columns = 1;
		}
		return columns;
	}
	private void paintPage( Graphics2D g2d, Printable printable,
							float zoomFactor, int paintX, int paintY, int pageIndex){

		final PageFormat pageFormat = PAGE_FORMAT;

		paintScaledPage( g2d, paintX, paintY);

		// Any Throwable, including errors, swaps in an empty document so that the next repaint
		// does not throw again, then hands the exception to handlePreviewException.
		try{
			g2d.setColor( Color.BLACK);
			g2d.scale( zoomFactor, zoomFactor);

			printable.print( g2d, pageFormat, pageIndex);

		}catch( final Throwable t){
			//ersetze das fehlerhafte Dokument, damit die Ausnahme
			// beim erneuten Zeichnen nicht wieder auftritt
			setOverviewPrintable( new AbstractPageImageDisplayPanel.NothingPrintable());
			handlePreviewException( t);
		}
	}
	private void updatePageRange( final Graphics gImage, final int oldPageCount){

		final BaseOverviewPrintable overviewPrintable = getOverviewPrintable();
		int start = 0;
		int end = 0;

		// getGraphics returns null while the panel is not displayable, and then the range is left
		// unchanged.
		if( gImage == null){
			return;
		}
		final int newPageCount
					= overviewPrintable.computePageCount( PAGE_FORMAT);

		// A document that can neither be reset nor count its pages always gets the full range.
		if( !(overviewPrintable.printable instanceof ResetablePrintable)
					&& !(overviewPrintable.printable instanceof PageCountPrintable)){

			setPageIndexRange( start, newPageCount - 1);

		}else{
			start = getFirstPageIndex();
			end = getLastPageIndex();

			// A range other than the 9999 marker and other than all old pages counts as a partial
			// view and is kept, clamped to the new page count.
			if( end != 9999
						&& (start != 0 || end != oldPageCount - 1)){
				//zeichne nur einen TEIL der Bilddaten

				if( end >= newPageCount){
					// Example: old pages 0 to 9, view 4 to 9, new count 6: end becomes 5, start
					// stays 4, giving the range 4 to 5.
					end = newPageCount - 1;
				}
				if( start >= newPageCount){
					start = 0;
				}
				//die Druckseiten-Anzahl wird nach dem Zuruecksetzen
				// erneut ermittelt
				overviewPrintable.resetPrintable();
				// The result is not used here; the call makes the wrapper compute its count again
				// after the reset.
				overviewPrintable.computePageCount( PAGE_FORMAT);

				setPageIndexRange(  start, end);
			}else{

				// An empty document gets -1, -1, meaning no page.
				if( newPageCount <= 0){
					setPageIndexRange( -1, -1);
				}else{
					setPageIndexRange( 0, newPageCount - 1);
				}
			}
		}
	}
}
