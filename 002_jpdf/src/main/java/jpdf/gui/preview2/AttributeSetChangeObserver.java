package jpdf.gui.preview2;

import javax.print.attribute.PrintRequestAttributeSet;

/** indicates an object that can be informed about changes to the
 *   attributes that can influence printing
 */
public interface AttributeSetChangeObserver {

	/**
	 * observes print attribute set changes
	 * @param attrSet attribute set used to print
	 * @param fullSetObserved indicates whether entire attribute set is observed
	 *  (true) or just core elements (false)
	 */
	public void handleAttributeSetChange(final PrintRequestAttributeSet attrSet,
		final boolean fullSetObserved);
}
