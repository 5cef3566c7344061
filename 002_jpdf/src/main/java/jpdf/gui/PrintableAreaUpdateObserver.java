package jpdf.gui;

/**
 * The {@code PrintableAreaUpdateObserver} definition is informed by a print
 * dialog when the printable area of the page has changed.
 */
public interface PrintableAreaUpdateObserver {

	public void updatedPrintableArea (PrintInfoHolder printInfoHolder);

} // PrintableAreaUpdateObserver interface
