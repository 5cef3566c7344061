package jpdf.gui;

import javax.swing.JComponent;

/**
 * The {@code PrintOptionsController} definition: a part of a print dialog
 * which reads its settings from a {@code PrintInfoHolder} and writes the
 * user's input back into it.
 */
public interface PrintOptionsController {

	/**
	 * Returns the component which displays the controller.
	 */
	public JComponent getDisplayComponent ();

	/**
	 * Returns the name of the controller, used as tab title.
	 */
	public String getName ();

	/**
	 * Sets the displayed options from the specified print info holder.
	 */
	public void initializePrintOptions (PrintInfoHolder printInfoHolder);

	/**
	 * Writes the displayed options into the specified print info holder.
	 *
	 * @return {@code true} if the options were updated; {@code false} otherwise
	 *
	 * @throws InputDataException if an input is not valid
	 */
	public boolean updatePrintOptions (PrintInfoHolder printInfoHolder)
		throws InputDataException;

} // PrintOptionsController interface
