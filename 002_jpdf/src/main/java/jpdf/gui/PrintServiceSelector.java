package jpdf.gui;

import javax.print.DocFlavor;
import javax.print.PrintService;

/**
 * The {@code PrintServiceSelector} definition lets the user choose among a
 * list of Print Services.
 */
public interface PrintServiceSelector
	extends PrintServiceSetter {

	/**
	 * Fills the selection list with the Print Services supporting the
	 * specified flavor.
	 */
	public void initializeSelectionList (DocFlavor flavor);

	/**
	 * Fills the selection list with the specified Print Services.
	 */
	public void initializeSelectionList (PrintService[] printServices);

} // PrintServiceSelector interface
