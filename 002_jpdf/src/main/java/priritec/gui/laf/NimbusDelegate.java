package priritec.gui.laf;

/**
 * LAF delegate for the Nimbus look and feel: paints like Steel under the Nimbus name.
 */
public class NimbusDelegate extends SteelLookAndFeel {
	/**
	 * Create the delegate.
	 */
	protected NimbusDelegate() {
		super();
	}

	@Override
	public String getLookAndFeelName() {
		return "Nimbus";
	}
}
