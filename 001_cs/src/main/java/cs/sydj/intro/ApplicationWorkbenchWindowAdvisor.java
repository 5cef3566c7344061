/*
 * Configures each workbench window: the cool bar and status line are shown, the perspective bar is
 * hidden, the title is fixed, and the shell is maximized once the window is open. The action bar
 * advisor this class creates is stored in the static field bar. showPerspective switches the
 * active window to the perspective with the given id.
 */
package cs.sydj.intro;

import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.WorkbenchException;
import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;

public class ApplicationWorkbenchWindowAdvisor extends WorkbenchWindowAdvisor {

	/**
	 * 顶部图片：true为网上登记，false为内部办公
	 */
	public static boolean flag = true;

	/**
	 * 窗口的菜单栏、工具栏，切换透视图时重新填充工具栏
	 */
	public static ApplicationActionBarAdvisor bar;

	public ApplicationWorkbenchWindowAdvisor(IWorkbenchWindowConfigurer configurer) {
		super(configurer);
	}

	public ActionBarAdvisor createActionBarAdvisor(IActionBarConfigurer configurer) {
		// Each new window overwrites bar, so it always refers to the advisor of the most recently
		// created window.
		bar = new ApplicationActionBarAdvisor(configurer);
		return bar;
	}

	public void preWindowOpen() {
		IWorkbenchWindowConfigurer configurer = getWindowConfigurer();
		configurer.setShowCoolBar(true);
		configurer.setShowStatusLine(true);
		configurer.setShowPerspectiveBar(false);
		configurer.setTitle("事业单位登记管理系统");
	}

	public void postWindowOpen() {
		// This runs in postWindowOpen because the window's shell exists by then.
		getWindowConfigurer().getWindow().getShell().setMaximized(true);
	}

	/**
	 * 在当前窗口中打开透视图
	 */
	public static void showPerspective(String id) {
		IWorkbench workbench = PlatformUI.getWorkbench();
		try {
			workbench.showPerspective(id, workbench.getActiveWorkbenchWindow());
		} catch (WorkbenchException e) {
			// A failure to open the perspective is printed and otherwise ignored.
			e.printStackTrace();
		}
	}
}
