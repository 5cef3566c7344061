package jpdf.printer.text;

/**
 * Thrown when a view asks for a range of document text that does not exist.
 */
public class BadRangeError extends Error
{
    public BadRangeError(String message, int start, int end)
    {
        super(message + " Range: " + start + " to " + end);
    }
}
