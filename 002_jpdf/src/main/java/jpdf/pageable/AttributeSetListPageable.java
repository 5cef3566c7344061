package jpdf.pageable;

import java.awt.print.Pageable;
import java.awt.print.Printable;

import javax.print.attribute.PrintRequestAttributeSet;

/**
 * A Pageable whose pages each carry their own print attribute set.
 */
public interface AttributeSetListPageable extends Pageable
{
	/** @return The index of the first page printed by the printable, or -1. */
	int getFirstPageIndex(Printable thePrintable);

	/** @return The index of the last page printed by the printable, or -1. */
	int getLastPageIndex(Printable thePrintable);

	/** @return The attribute set of the page at the given index. */
	PrintRequestAttributeSet getPageAttributeSet(int pageIndex);

	/** @return The attribute set of the whole pageable. */
	PrintRequestAttributeSet getPrintAttributeSet();

	/**
	 * Tells the pageable that a page attribute set has changed, so that the page
	 * formats of the pages using it are computed again.
	 */
	void updatedPageAttributeSet(PrintRequestAttributeSet theAttributeSet);

}
