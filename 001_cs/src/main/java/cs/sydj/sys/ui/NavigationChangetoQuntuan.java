/*
 * View part whose createPartControl only records the parent's shell and requests the view site's
 * toolbar manager, adding no widgets.
 */
package cs.sydj.sys.ui;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.part.ViewPart;

public class NavigationChangetoQuntuan extends ViewPart {
	
	public static final String ID = "cs.sydj.sys.ui.NavigationChangetoQuntuan";
	 
	/**
	 * Created together with the view object, before createPartControl runs; this variant passes 2.
	 */
	private ChangePerspective cp = new ChangePerspective(2);
	
	private Shell shell;
	
	public NavigationChangetoQuntuan() {
		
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
