/*
 * An empty view part: creating its controls only fetches the site's toolbar manager without adding
 * anything, and setFocus does nothing.
 */
package cs.admin.intro;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.part.ViewPart;

public class plainView extends ViewPart {
	public static final String ID = "cs.admin.intro.plainView";
	
	public plainView() {
	}

	/**
	 * Creates the part's controls.
	 */
	public void createPartControl(Composite parent) {
		initializeToolBar(); 
	}

	public void setFocus() {
	}
	
	/*
	 * Initialize the toolBar.
	 */
	private void initializeToolBar() {
		getViewSite().getActionBars().getToolBarManager();
	}
}
