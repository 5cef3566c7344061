package jpdf.pageable;

import java.awt.print.PageFormat;
import java.awt.print.Printable;

import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.printable.AbstractPageContentPrintable;
import jpdf.printable.AttributeSetPrintable;
import jpdf.utility.PrintUtility;

/**
 * A Pageable of one page per printable, each page formatted by the attribute set of its printable.
 */
public class BasicAttributeSetPageable extends AbstractAttributeSetListPageable
{
	private final AttributeSetPrintable[] pages;

	private final PageFormat[] pageFormats;



	/**
	 * Page contents printables are told their page index and the page count, so that
	 * each prints on its own page and page numbers show the whole document.
	 */
	public BasicAttributeSetPageable(final String title, final AttributeSetPrintable[] pages) {
		super(title);
		this.pages = pages;
		this.pageFormats = buildPageFormatList(pages);

		for(int index=0; index<pages.length; ++index)
		{
			if(pages[index] instanceof AbstractPageContentPrintable) {
				final AbstractPageContentPrintable page = (AbstractPageContentPrintable) pages[index];
				page.setPrintPageIndex(index);
				page.setDisplayPageCount(pages.length);
			}
		}
	}


	public int getNumberOfPages() {return this.pages.length;}


	public PrintRequestAttributeSet getPageAttributeSet(final int pageIndex) {
		return this.pages[pageIndex].getAttributeSet();
	}


	public PageFormat getPageFormat(final int pageIndex) {return this.pageFormats[pageIndex];}


	public Printable getPrintable(final int pageIndex) {return this.pages[pageIndex];}


	public void updatedPageAttributeSet(final PrintRequestAttributeSet theAttributeSet) {
		// Pages may share a set, so every page using it is formatted again.
		for(int index=0; index<this.pages.length; ++index)
		{
			if(this.pages[index].getAttributeSet() == theAttributeSet) {
				PrintUtility.updatePageFormat(theAttributeSet, this.pageFormats[index]);
			}
		}
	}

}
