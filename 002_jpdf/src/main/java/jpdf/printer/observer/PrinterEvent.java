/*
 * Carries one print stage to a PrinterObserver: the event type, the printer, the graphics being
 * drawn to, the page format, the zero-based page index and the scale factor, all held in public
 * final fields set once by the constructor.
 */
package jpdf.printer.observer;

import java.awt.Graphics2D;
import java.awt.print.PageFormat;

import jpdf.printer.AbstractPrinter;

/**
 * Contains details about a print event.
 *
 * @see ConsolePrinterObserver
 */
public class PrinterEvent {

    public final PrinterEventType EVENT_TYPE;
    public final AbstractPrinter PRINTER;
    public final Graphics2D PRINT_GRAPHICS;
    public final PageFormat PAGE_FORMAT;
    public final float SCALE_FACTOR;
    public final int PAGE_INDEX;

    /**
     * The parameter order puts pageIndex before scaleFactor, unlike the field order; no argument
     * is checked for null.
     */
    public PrinterEvent(PrinterEventType eventType, AbstractPrinter printer,
                          Graphics2D printGraphics, PageFormat pageFormat,
                          int pageIndex, float scaleFactor) {
        this.EVENT_TYPE = eventType;
        this.PRINTER = printer;
        this.PRINT_GRAPHICS = printGraphics;
        this.PAGE_FORMAT = pageFormat;
        this.SCALE_FACTOR = scaleFactor;
        this.PAGE_INDEX = pageIndex;
    }

    /**
     * Only the type, printer and page index appear; the printer is rendered through its own
     * toString.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName()).append("[eventType=")
          .append(EVENT_TYPE).append(", printer=").append(PRINTER)
          .append(", pageIndex=").append(PAGE_INDEX).append("]");
        return sb.toString();
    }
}
