package priritec.gui.laf;

/**
 * LAF delegate for Nimbus as Java 6 ships it, whose arrows are drawn one pixel larger.
 */
public final class NimbusAltDelegate extends NimbusDelegate {
	/**
	 * Create the delegate.
	 */
	protected NimbusAltDelegate() {
		super();
	}

	@Override
	protected int getIconSize() {
		return super.getIconSize() + 1;
	}
}
