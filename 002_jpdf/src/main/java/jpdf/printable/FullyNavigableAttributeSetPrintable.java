package jpdf.printable;

/**
 * An alias combining the interfaces {@link jpdf.printable.AttributeSetPrintable} and
 * {@link jpdf.printable.FullyNavigablePrintable}.
 *
 * @see java.awt.print.Printable
 * @see jpdf.printable.AttributeSetPrintable
 * @see jpdf.printable.FullyNavigablePrintable
 */
public interface FullyNavigableAttributeSetPrintable extends AttributeSetPrintable, FullyNavigablePrintable
{
}
