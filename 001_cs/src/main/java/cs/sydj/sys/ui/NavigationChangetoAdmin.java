package cs.sydj.sys.ui;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.part.ViewPart;

public class NavigationChangetoAdmin extends ViewPart {
	
	/**
	 * Workbench lookups by view id use this string, so it must stay equal to the id this view is
	 * registered under.
	 */
	public static final String ID = "cs.sydj.sys.ui.NavigationChangetoAdmin";
	 
	private ChangePerspective cp = new ChangePerspective(1);
	
	private Shell shell;
	
	public NavigationChangetoAdmin() {
		
	}

	/**
	 * Create contents of the view part.
	 * @param parent
	 */
	public void createPartControl(Composite parent) {
		shell = parent.getShell();
		
		initializeToolBar();
	}

	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		getViewSite().getActionBars().getToolBarManager();
	}

	@Override
	public void setFocus() {

	}
}
