/*
 * Prints each received printer event to standard output as a block of lines: the event type with a
 * one-based page number, the printer's class and title, the graphics class, the orientation and
 * page size in inches, and the scale factor.
 */
package jpdf.printer.observer;

import java.awt.print.PageFormat;

/**
 * Demonstration class that writes the {@link PrinterEvent} details to
 * the console.
 */
public class ConsolePrinterObserver implements PrinterObserver {

    public void printerEventOccurred(PrinterEvent event) {

        // A point value of 72 equals 1 inch
        double widthInches = (event.PAGE_FORMAT.getWidth()/72);
        double heightInches = (event.PAGE_FORMAT.getHeight()/72);
        // Any orientation other than PORTRAIT, reverse landscape included, is labelled Landscape.
        String pageFormat1 = event.PAGE_FORMAT.getOrientation() ==
                             PageFormat.PORTRAIT ?
                             "Portrait" : "Landscape";
        // Both values are doubles, so a 612 by 792 point page prints as "8.5 x 11.0".
        String pageFormat2 = widthInches + " x " + heightInches; // 8.5 x 11 inches = letter size

        // PAGE_INDEX is zero-based, so index 0 prints as page 1.
        System.out.println("\nPrinter Event: "+ event.EVENT_TYPE +
                            " (Page: " + (event.PAGE_INDEX+1) + ")");
        System.out.println("      Printer: " +
                           event.PRINTER.getClass().getSimpleName() + " - " +
                           event.PRINTER.getTitle());
        System.out.println("     Graphics: " + event.PRINT_GRAPHICS.getClass().getSimpleName());
        System.out.println("  Page Format: " + pageFormat1 + " " + pageFormat2);
        System.out.println(" Scale Factor: " + event.SCALE_FACTOR);
    }
}
