package jpdf.printable;

import java.awt.print.Printable;

import javax.print.attribute.PrintRequestAttributeSet;

/**
 * A Printable that carries the attribute set it is printed with.
 */
public interface AttributeSetPrintable extends Printable
{
	/**
	 * @return The attribute set used to print this printable.
	 */
	PrintRequestAttributeSet getAttributeSet();

	/**
	 * @param attributeSet The attribute set used to print this printable.
	 */
	void setAttributeSet(PrintRequestAttributeSet attributeSet);

}
