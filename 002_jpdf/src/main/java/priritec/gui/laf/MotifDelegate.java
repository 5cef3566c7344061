package priritec.gui.laf;

/**
 * LAF delegate for the Motif look and feel: paints like Steel under the Motif name.
 */
public class MotifDelegate extends SteelLookAndFeel {
	/**
	 * Create the delegate.
	 */
	protected MotifDelegate() {
		super();
	}

	@Override
	public String getLookAndFeelName() {
		return "Motif";
	}
}
