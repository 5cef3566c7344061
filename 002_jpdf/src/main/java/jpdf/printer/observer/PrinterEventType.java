/*
 * Page print stages, carried as the type of a PrinterEvent.
 */
package jpdf.printer.observer;

public enum PrinterEventType {
    START_PAGE_PRINT,
    START_PAGE_HEADER_PRINT,
    START_PAGE_FOOTER_PRINT,
    START_PAGE_CONTENT_PRINT;
}
