package jpdf.printable;

import java.awt.print.Printable;

/**
 * A Printable that keeps state between pages and must be reset before it is printed again.
 */
public interface ResetablePrintable extends Printable
{
	/**
	 * Brings the printable back to its state before the first page was printed.
	 */
	void reset();

}
