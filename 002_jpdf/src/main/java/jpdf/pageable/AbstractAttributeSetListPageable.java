/*
 * Holds a title and one shared print attribute set for a pageable, starting from the print
 * manager's defaults. It finds where a given printable first and last appears in the page list.
 * Static helpers build per-page arrays of attribute sets, page formats and titles, either sharing
 * one object across slots or creating an independent object per slot.
 */
package jpdf.pageable;

import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.util.Arrays;

import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.ability.Titled;
import jpdf.manage.PrintManager;
import jpdf.printable.AttributeSetPrintable;
import jpdf.utility.PrintUtility;

abstract public class AbstractAttributeSetListPageable implements Titled, AttributeSetListPageable
{
	/** The {@link javax.print.attribute.PrintRequestAttributeSet} for the pages to be printed. */
	private PrintRequestAttributeSet attributeSet;

	/** The title, or description, of the Pageable. */
	private String title;



	public AbstractAttributeSetListPageable(final String title) {
		this.attributeSet = PrintManager.getDefaultPrintAttributes();
		this.title = null;
		// The title goes through the overridable setter, so a subclass override already runs
		// during construction.
		this.setTitle(title);
	}


	/**
	 * Matches by identity, not equals, so an equal but distinct printable is not found; returns -1
	 * for no match or no pages.
	 */
	public int getFirstPageIndex(final Printable thePrintable) {
		int result = -1;
		final int stopIndex = this.getNumberOfPages();

		FOR_LOOP:
		for(int index=0; index<stopIndex; ++index)
		{
			if(this.getPrintable(index) == thePrintable) {result = index; break FOR_LOOP;}
		}

		return result;
	}


	/**
	 * Scans from the end, so with pages [A, B, A] this gives 2 for A while getFirstPageIndex gives
	 * 0.
	 */
	public int getLastPageIndex(final Printable thePrintable) {
		int result = -1;

		FOR_LOOP:
		for(int index=(this.getNumberOfPages()-1); index>=0; --index)
		{
			if(this.getPrintable(index) == thePrintable) {result = index; break FOR_LOOP;}
		}

		return result;
	}


	public PrintRequestAttributeSet getPrintAttributeSet() {return this.attributeSet;}


	public String getTitle() {return this.title;}


	public void setPrintAttributeSet(final PrintRequestAttributeSet thePrintRequestAttributeSet) {
		this.attributeSet = thePrintRequestAttributeSet;
	}


	public void setTitle(final String title) {this.title = title;}




	/**
	 * Every slot holds the same set object, so changing one page's attributes changes them all;
	 * see buildIndependentAttributeSetList for separate copies. A negative size throws
	 * NegativeArraySizeException.
	 */
	protected static PrintRequestAttributeSet[] buildAttributeSetList(final PrintRequestAttributeSet theAttrs, final int size) {
		final PrintRequestAttributeSet[] attrsList = new PrintRequestAttributeSet[size];
		Arrays.fill(attrsList, theAttrs);
		return attrsList;
	}

	protected static PrintRequestAttributeSet[] buildAttributeSetList(final PageFormat[] theArray) {
		final PrintRequestAttributeSet[] result = new PrintRequestAttributeSet[theArray.length];
		for(int index=0; index<theArray.length; ++index)
		{
			result[index] = new HashPrintRequestAttributeSet();
			// Each page gets its own new set, filled from that page's format.
			PrintUtility.updateAttributeSet(theArray[index], result[index], false);
		}
		return result;
	}

	protected static PrintRequestAttributeSet[] buildIndependentAttributeSetList(final int size) {
		return buildIndependentAttributeSetList(PrintManager.getDefaultPrintAttributes(), size);
	}

	/**
	 * Each slot is a new HashPrintRequestAttributeSet copied from theAttrs, so later edits to one
	 * page do not reach the others or the source.
	 */
	protected static PrintRequestAttributeSet[] buildIndependentAttributeSetList(final PrintRequestAttributeSet theAttrs, final int size) {
		final PrintRequestAttributeSet[] attrsList = new PrintRequestAttributeSet[size];
		for(int index=0; index<size; ++index)
		{
			attrsList[index] = new HashPrintRequestAttributeSet(theAttrs);
		}
		return attrsList;
	}

	protected static PageFormat[] buildPageFormatList(final int size) {
		final PageFormat[] pageFormatList = new PageFormat[size];
		for(int index=0; index<size; ++index)
		{
			pageFormatList[index] = new PageFormat();
		}
		return pageFormatList;
	}

	protected static PageFormat[] buildPageFormatList(final PrintRequestAttributeSet[] theAttrs) {
		final PageFormat[] result = new PageFormat[theAttrs.length];
		for(int index=0; index<theAttrs.length; ++index)
		{
			result[index] = new PageFormat();
			// Each format starts as a default PageFormat and is then updated from the matching
			// attribute set.
			PrintUtility.updatePageFormat(theAttrs[index], result[index]);
		}
		return result;
	}

	protected static PageFormat[] buildPageFormatList(final AttributeSetPrintable[] thePrintables) {
		final PageFormat[] result = new PageFormat[thePrintables.length];
		for(int index=0; index<thePrintables.length; ++index)
		{
			result[index] = new PageFormat();
			PrintUtility.updatePageFormat(thePrintables[index].getAttributeSet(), result[index]);
		}
		return result;
	}

	protected static String[] buildTitleList(final String title, final int size) {
		final String[] titleList = new String[size];
		// All slots share the one title reference; a null title fills the list with nulls.
		Arrays.fill(titleList, title);
		return titleList;
	}

}
