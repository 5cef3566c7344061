/*
 * Decides while the perspective is being created whether the client may start: with no network
 * link or a failed login it closes the workbench, otherwise it runs the update check.
 */
package cs.sydj.restart;

import cs.outline.util.NetworkChecker;
import cs.sydj.operation.login.Login;

import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;
import org.eclipse.ui.PlatformUI;

public class StartPerspective implements IPerspectiveFactory {
	public StartPerspective() {
	}

	/**
	 * Adds no views to the layout; its only effect is this gate, and it waits until Update.run
	 * returns.
	 */
	public void createInitialLayout(IPageLayout layout) {
		NetworkChecker checker = new NetworkChecker();
		if (checker.isLinked()) {
			Login login = new Login();
			if (!login.isLogin()) {
				PlatformUI.getWorkbench().close();

			} else {
				new Update().run();
			}
		} else {
			PlatformUI.getWorkbench().close();
		}
	}

}
