package jpdf.printer.observer;

/**
 * Implementations have the ability to inspect the print process
 * provided by a {@link jpdf.printer.AbstractPrinter AbstractPrinter}.
 *
 * <p>The {@link PrinterEvent} contains details about various print stages,
 * such as page printing has started.
 *
 * @see jpdf.printer.AbstractPrinter
 */
public interface PrinterObserver {

    /**
     * Called by the printer framework when an event occurs.
     * @param event Contains event details
     */
    public void printerEventOccurred(PrinterEvent event);
}
