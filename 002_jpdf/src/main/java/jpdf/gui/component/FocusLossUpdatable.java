package jpdf.gui.component;

/**
 * The {@code FocusLossUpdatable} definition: an input component which
 * commits its value when it loses the focus; {@code lostFocus} lets a
 * container commit it before the focus moves away programmatically.
 */
public interface FocusLossUpdatable {

	public void lostFocus ();

} // FocusLossUpdatable interface
