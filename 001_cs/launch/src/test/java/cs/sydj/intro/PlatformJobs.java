package cs.sydj.intro;

import cs.sydj.operation.login.Login;
import cs.sydj.sys.ui.ChangePerspective;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;

/**
 * The client's start in the platform of PlatformJobsTest (application cs.sydj.jobs of the test
 * fragment), as Application runs it: login, the update check against the site of sydj.homebase
 * and against the newer one of sydj.newer, then the workbench with the client's advisors,
 * where the navigation switches the three perspectives and its 退出 logs out and closes it.
 * Answers what each step showed.
 */
public class PlatformJobs implements IApplication {
	private final Map<String, Object> seen = new HashMap<String, Object>();
	private Display display;

	public Object start(IApplicationContext context) throws Exception {
		display = PlatformUI.createDisplay();
		answer("用户身份验证", "登录", "admin", "admin123");
		seen.put("login", new Login().isLogin());
		seen.put("update", new Update().begin());
		System.setProperty("sydj.homebase", System.getProperty("sydj.newer"));
		seen.put("newer", new Update().begin());
		seen.put("installed", new Update().begin());
		seen.put("workbench", PlatformUI.createAndRunWorkbench(display, new ApplicationWorkbenchAdvisor() {
			public void postStartup() {
				display.asyncExec(PlatformJobs.this::switchAndExit);
			}
		}));
		display.dispose();
		return seen;
	}

	private void switchAndExit() {
		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		seen.put("start", shown(page));
		for (int type : new int[] { 1, 2, 0 }) {
			new ChangePerspective(type).changePrespective();
			seen.put("" + type, shown(page));
		}
		answer("退出系统", IDialogConstants.OK_LABEL);
		for (Tree tree : find(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), Tree.class)) {
			for (TreeItem item : tree.getItems()) {
				if ("退出".equals(item.getText())) {
					tree.setSelection(item);
					tree.notifyListeners(SWT.Selection, new Event());
				}
			}
		}
	}

	/** The page's perspective and the views it shows. */
	private static String shown(IWorkbenchPage page) {
		String shown = page.getPerspective().getId();
		for (IViewReference view : page.getViewReferences()) {
			if (page.isPartVisible(view.getPart(false))) {
				shown += " " + view.getPart(false).getClass().getSimpleName();
			}
		}
		return shown;
	}

	/** Once the dialog titled title is open: fills its texts in order and presses its button. */
	private void answer(final String title, final String button, final String... texts) {
		display.timerExec(100, new Runnable() {
			public void run() {
				for (Shell shell : display.getShells()) {
					if (title.equals(shell.getText())) {
						for (int i = 0; i < texts.length; i++) {
							find(shell, Text.class).get(i).setText(texts[i]);
						}
						for (Button b : find(shell, Button.class)) {
							if (button.equals(b.getText())) {
								seen.put(title, button);
								b.notifyListeners(SWT.Selection, new Event());
								return;
							}
						}
					}
				}
				display.timerExec(100, this);
			}
		});
	}

	private static <T> List<T> find(Control control, Class<T> type) {
		List<T> found = new ArrayList<T>();
		if (type.isInstance(control)) {
			found.add(type.cast(control));
		}
		if (control instanceof Composite) {
			for (Control child : ((Composite) control).getChildren()) {
				found.addAll(find(child, type));
			}
		}
		return found;
	}

	public void stop() {
	}
}
