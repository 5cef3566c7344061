/*
 * Declares one method, useWhiteBackground, returning a FullyNavigableAttributeSetPrintable.
 */
package bellator.gui.chart;

import jpdf.printable.FullyNavigableAttributeSetPrintable;

public interface PrintableSource {

    public FullyNavigableAttributeSetPrintable useWhiteBackground();
}
