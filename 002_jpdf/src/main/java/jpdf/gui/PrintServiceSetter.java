package jpdf.gui;

import java.util.ArrayList;

import javax.print.PrintService;

/**
 * The {@code PrintServiceSetter} definition holds the selected Print Service
 * and informs its observers when the selection changes.
 */
public interface PrintServiceSetter {

	public void addSelectionObserver (PrintServiceSelectionObserver selectionObserver);

	public PrintService getSelectedPrintService ();

	/**
	 * Returns a copy of the list of the selection observers.
	 */
	public ArrayList getSelectionObserverList ();

	public void informSelectionObservers ();

	public boolean removeSelectionObserver (PrintServiceSelectionObserver selectionObserver);

	/**
	 * @return the Print Service actually selected
	 */
	public PrintService setSelectedPrintService (PrintService printService);

} // PrintServiceSetter interface
