/*
 * Workbench advisor for the RCP application. Every window opens in the cs.sydj.perspective
 * perspective, and each window gets its own ApplicationWorkbenchWindowAdvisor.
 */
package cs.sydj.intro;

import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchAdvisor;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;

public class ApplicationWorkbenchAdvisor extends WorkbenchAdvisor {

	// 网上登记透视图
	private static final String PERSPECTIVE_ID = "cs.sydj.perspective";

	public WorkbenchWindowAdvisor createWorkbenchWindowAdvisor(IWorkbenchWindowConfigurer configurer) {
		return new ApplicationWorkbenchWindowAdvisor(configurer);
	}

	public String getInitialWindowPerspectiveId() {
		return PERSPECTIVE_ID;
	}
}
