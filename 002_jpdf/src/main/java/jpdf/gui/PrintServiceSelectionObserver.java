package jpdf.gui;

/**
 * The {@code PrintServiceSelectionObserver} definition: it is informed
 * by a {@code PrintServiceSetter} when the selected Print Service changes.
 */
public interface PrintServiceSelectionObserver {

	/**
	 * The selected Print Service is held by the specified print info holder.
	 */
	public void selectedPrintService (PrintInfoHolder printInfoHolder);

} // PrintServiceSelectionObserver interface
