/*
 * Records a yes, no or cancel answer as two flags that cannot both be true.
 */
package priritec.gui.utility;

/**
 * Immutable type to indicate whether something was selected or not.
 */
public final class YesNoCancelOption {
	
	/**
	 * The only constructor always overwrites both defaults.
	 */
	private boolean noSelected  = true;
	private boolean yesSelected = false;
	
	/*
	 * Constructor.
	 */
	public YesNoCancelOption(boolean choiceYes, boolean choiceNo) {
		if (choiceYes && choiceNo) {
			throw new IllegalArgumentException("Yes-Selected and No-Selected cannot " +
													"both be true.");
		}
		noSelected  = choiceNo;
		yesSelected = choiceYes;
	}
	
	
	@Override
	public final String toString() {
		// For example, "priritec.gui.utility.YesNoCancelOption [Cancel]".
		StringBuilder buff = new StringBuilder();
		buff.append(this.getClass().getName()).append(" [");
		// Yes is checked first, then No; with both false the result is Cancel, so new
		// YesNoCancelOption(false, false) prints "[Cancel]" after the class name.
		buff.append(
				this.yesSelected ? "Yes"
							: this.noSelected ? "No"
										: "Cancel").append("]");
		return buff.toString();
	}
}
