package jpdf.printable;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

import javax.print.attribute.AttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.ability.ContentAlignable;
import jpdf.attribute.ScaleFactor;
import jpdf.printer.AbstractPrinter;
import jpdf.printer.observer.PrinterEventType;

/**
 * Intended as a base class to subclass for printing when the contents are
 * printed on only 1 page, while the page decorations use the display page count.
 *
 * @see java.awt.print.Printable
 * @see jpdf.printer.AbstractPrinter
 */
public abstract class AbstractPageContentPrintable extends AbstractPrinter implements ContentAlignable
{
	/** The 0-based page index where the contents are to be printed. */
	private int printPageIndex;



	/**
	 * Contents go on the first page unless setPrintPageIndex says otherwise.
	 */
	public AbstractPageContentPrintable(final String name) {
		super(name);
		this.printPageIndex = 0;
	}


	public AbstractPageContentPrintable(final String name, final AttributeSet attrs) {
		super(name, attrs);
		this.printPageIndex = 0;
	}


	/**  Constructs an AbstractPageContentPrintable instance. */
	public AbstractPageContentPrintable(final String name, final int displayPages, final int printPageIndex) {
		super(name);
		this.setDisplayPageCount(displayPages);
		this.setPrintPageIndex(printPageIndex);
	}


	public AbstractPageContentPrintable(final String name, final AttributeSet attrs, final int displayPages, final int printPageIndex) {
		super(name, attrs);
		this.setDisplayPageCount(displayPages);
		this.setPrintPageIndex(printPageIndex);
	}


	/**  @return The constant int 1, regardless of what was passed in the constructor or set method. */
	@Override
	public int getPageCount() { return 1; }

	/** @return The page index where the contents are printed. */
	public int getPrintPageIndex() {return this.printPageIndex;}


	/** @return true */
	public boolean isHorizontallyAlignable() {return true;}

	/** @return true */
	public boolean isVerticallyAlignable() {return true;}


	/**
	 * {@inheritDoc}
	 * <br>
	 * On the page where the contents are to be printed, this method sets the
	 * graphics context and then calls {@link #paintPageContents(Graphics2D,
	 * PageFormat, int, AttributeSet, float)} to paint the page
	 * contents.
	 *
	 * @return Printable.PAGE_EXISTS if the pageIndex equals the print page index; otherwise returns Printable.NO_SUCH_PAGE
	 */
	public int print(final Graphics g, final PageFormat pageFormat, final int pageIndex)
	{
		final Graphics2D g2d = (Graphics2D) g;
		final PrintRequestAttributeSet attr = this.getAttributeSet();
		final float thePageScaleFactor = ScaleFactor.getScaleFactor(attr, 1.0f);  // default 1.0

		// Every page index other than the print index reports NO_SUCH_PAGE, while decorations
		// still receive the display page count.
		if(pageIndex != this.getPrintPageIndex()) {return Printable.NO_SUCH_PAGE;}

		// Decorations are drawn before the translate and scale below, so they use full-page,
		// unscaled coordinates.
		this.broadcastEventToObservers(PrinterEventType.START_PAGE_PRINT, g2d, pageFormat, pageIndex, thePageScaleFactor);
		this.prepareForPrinting(pageFormat, attr);

		// graphics2D print page decorations
		this.printPageDecorations(g2d, pageFormat, pageIndex, this.getDisplayPageCount(), thePageScaleFactor);

		// Contents paint with 0,0 at the imageable corner; the offset is truncated, e.g. an
		// imageable X of 72.9 becomes 72.
		g2d.translate( (int) pageFormat.getImageableX(), (int) pageFormat.getImageableY() );

		// Scaling after the translation leaves the margin offset unscaled; e.g. 0.5 halves the
		// contents but not the margin.
		if(thePageScaleFactor != 1.0f) {g2d.scale(thePageScaleFactor, thePageScaleFactor);}

		// Observers of this event receive the translated and scaled graphics, unlike
		// START_PAGE_PRINT.
		this.broadcastEventToObservers(PrinterEventType.START_PAGE_CONTENT_PRINT, g2d, pageFormat, pageIndex, thePageScaleFactor);
		this.paintPageContents(g2d, pageFormat, pageIndex, attr, thePageScaleFactor);

		return Printable.PAGE_EXISTS;
	}


	public void setPrintPageIndex(final int printPageIndex) {this.printPageIndex = printPageIndex;}




	/**
	 * Abstract method that gets called by {@link #print(Graphics, PageFormat,
	 * int)} when the print contents are to be painted.
	 *
	 * @param g2d The graphics context to paint the page to.
	 * @param pageFormat The page being printed.
	 * @param pageIndex The 0-based page index.
	 * @param attr The print job attributes.
	 * @param scaleFactor The page scale factor, returned by {@link jpdf.attribute.ScaleFactor#getScaleFactor}
	 */
	protected abstract void paintPageContents(Graphics2D g2d, PageFormat pageFormat, int pageIndex,
		                                       AttributeSet attr, float scaleFactor);


}  // end AbstractPageContentPrintable base class
