package jpdf.gui;

/**
 * The {@code InitializableDisplay} definition: a display which has to be
 * initialized once its window is opened.
 */
public interface InitializableDisplay {

	public void initializeDisplay ();

} // InitializableDisplay interface
