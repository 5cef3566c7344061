package jpdf.printer.text;

/**
 * Marks an editor kit whose views are made for printing.
 */
public interface PrintEditorKit
{
}
