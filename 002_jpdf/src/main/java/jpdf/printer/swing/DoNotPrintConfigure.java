package jpdf.printer.swing;

/**
 * Marks a component that is already set up for printing, so that print styling leaves it as it is.
 */
public interface DoNotPrintConfigure
{
}
