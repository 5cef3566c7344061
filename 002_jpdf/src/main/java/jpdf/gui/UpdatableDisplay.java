package jpdf.gui;

/**
 * The {@code UpdatableDisplay} definition: a display which has to be
 * refreshed when the print options it shows have changed.
 */
public interface UpdatableDisplay {

	public void updateDisplay ();

} // UpdatableDisplay interface
