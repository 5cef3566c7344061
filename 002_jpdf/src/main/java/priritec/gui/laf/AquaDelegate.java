package priritec.gui.laf;

/**
 * LAF delegate for the Aqua look and feel: paints like Steel under the Aqua name.
 */
public class AquaDelegate extends SteelLookAndFeel {
	/**
	 * Create the delegate.
	 */
	protected AquaDelegate() {
		super();
	}

	@Override
	public String getLookAndFeelName() {
		return "Aqua";
	}
}
