package jpdf.printer.text;

/**
 * Thrown when an operation that only editing needs is called on a print view.
 */
public class IllegalPrintOperationError extends Error
{
    public IllegalPrintOperationError(String message)
    {
        super(message);
    }
}
