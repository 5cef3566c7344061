/*
 * Lays out the acceptance perspective with the editor area hidden and the page fixed. A standalone
 * navigation view is placed LEFT of the editor area with ratio 0.26, and an instauration view is
 * placed RIGHT of it with ratio 0.74. Neither view can be closed or moved. The three shortcut
 * helpers have empty bodies, so calling them adds nothing.
 */
package cs.sydj.operation.shouli;

import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;

public class PerspectiveShouli implements IPerspectiveFactory {

	/**
	 * Creates the initial layout for a page.
	 */

	public void createInitialLayout(IPageLayout layout) {
		String editroArea = layout.getEditorArea();
		
		
		

		// Add fast views.
		addFastViews(layout);

		// Add view shortcuts.
		addViewShortcuts(layout);

		// Add perspective shortcuts.
		addPerspectiveShortcuts(layout);
		
		layout.setEditorAreaVisible(false);
		// Fixes the whole layout; the per-view closeable and moveable flags below lock each view
		// as well.
		layout.setFixed(true);
		// The true argument keeps the standalone view's title bar shown.
		layout.addStandaloneView("cs.sydj.sys.ui.NavigationShouLi", true,
				IPageLayout.LEFT, 0.26f, editroArea);
		layout.getViewLayout("cs.sydj.sys.ui.NavigationShouLi")
				.setCloseable(false);
		layout.getViewLayout("cs.sydj.sys.ui.NavigationShouLi").setMoveable(
				false);
		layout.addView("cs.sydj.operation.shouli.instauration.InstaurationShouLiView", IPageLayout.RIGHT, 0.74f,
				editroArea);
		layout.getViewLayout("cs.sydj.operation.shouli.instauration.InstaurationShouLiView").setCloseable(false);
		layout.getViewLayout("cs.sydj.operation.shouli.instauration.InstaurationShouLiView").setMoveable(false);

	}

	private void addFastViews(IPageLayout layout) {
	}

	/**
	 * Add view shortcuts.
	 */
	private void addViewShortcuts(IPageLayout layout) {
	}

	/**
	 * 
	 * 透视图快捷键 Add perspective shortcuts.
	 */
	private void addPerspectiveShortcuts(IPageLayout layout) {
	}
}
