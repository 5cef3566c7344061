/*
 * Starts the desktop application and gates the workbench behind a fixed sequence of checks. It
 * prepares the download folder, checks the network, corrects the time, logs the user in and runs
 * the update check, in that order, and leaves early with a plain exit or a restart whenever a step
 * says so. Only when every step passes does it run the workbench with
 * ApplicationWorkbenchWindowAdvisor. stop closes a running workbench from the display thread.
 */
package cs.sydj.intro;

import cs.outline.util.NetworkChecker;
import cs.outline.util.ReviseTime;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.login.Login;
import cs.sydj.sys.messageconf.MessageProxy;

import java.io.File;

import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;

public class Application implements IApplication {

	/**
	 * Every early return and every exception still passes through the finally block, so the
	 * display created here is disposed on each path.
	 */
	public Object start(IApplicationContext context) {
		Display display = PlatformUI.createDisplay();
		try {
			// 创建下载文件默认保存路径
			String defaultPath = MessageProxy.getSystemenv("DEFAULT_DOWNLOAD_PATH");
			// The folder is only made for a non-empty setting, and mkdir makes just the last
			// folder, so a missing parent leaves it uncreated without an error.
			if (defaultPath != null && defaultPath.length() > 0) {
				File tempPath = new File(defaultPath);
				if (!tempPath.exists()) {
					tempPath.mkdir(); // 创建一级目录
				}
			}
            // 检查网络连接状态
			NetworkChecker checker = new NetworkChecker();
			if (!checker.isLinked()) {
				SydjMessageDialog.openWarning(Display.getCurrent().getActiveShell(), "提示", "网络未连通或服务器繁忙，请稍后重试！");
				return IApplication.EXIT_OK;
			}
			// 时间校正
			ReviseTime rt = new ReviseTime();
			rt.updateDate();
			// 用户登录
			Login login = new Login();
			if (!login.isLogin()) {
				return IApplication.EXIT_OK;
			}
			// 用户登录成功后进行版本判断
			int updatestate = new Update().begin();
			// Update.begin decides the next step: 0 goes on to the workbench, 1 restarts the
			// application, and any other value, such as 2, ends it with EXIT_OK.
			switch (updatestate) {
			case 0:
				break;
			case 1: // 重启
				return IApplication.EXIT_RESTART;
			default: // 其他情况退出
				return IApplication.EXIT_OK;
			}
			int returnCode = PlatformUI.createAndRunWorkbench(display,new ApplicationWorkbenchAdvisor());
			if (returnCode == PlatformUI.RETURN_RESTART) {
				return IApplication.EXIT_RESTART;
			} else {
				return IApplication.EXIT_OK;
			}
		} catch (Exception e) {
			// A startup failure is printed and ends the application normally instead of reaching
			// the platform.
			e.printStackTrace();
			return IApplication.EXIT_OK;
		} finally {
			display.dispose();
		}
	}

	public void stop() {
		if (!PlatformUI.isWorkbenchRunning()) {
			return;
		}
		final IWorkbench workbench = PlatformUI.getWorkbench();
		if (workbench == null) {
			return;
		}
		final Display display = workbench.getDisplay();
		// syncExec runs the close on the display thread and makes stop wait for it, and the
		// isDisposed check skips the close once the display is gone.
		display.syncExec(new Runnable() {
			public void run() {
				if (!display.isDisposed()) {
					workbench.close();
				}
			}
		});
	}
}
