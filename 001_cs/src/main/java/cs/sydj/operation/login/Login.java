/*
 * Drives user login: isLogin reopens LoginDialog until the server accepts the credentials or the
 * user cancels. Each attempt reads the credentials from the GljgUserInfo singleton. isValidate
 * then runs exeLogin in a progress dialog, which sends an XML request over message queues and
 * copies the returned user rows back into that singleton. The fields isSuccesseful, userPassFail,
 * errors and res carry the outcome from exeLogin back to isLogin, which chooses a warning from
 * them. After a successful password login, the user name is stored encrypted, and so is the
 * password when it is remembered.
 */
package cs.sydj.operation.login;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.messageTrans.MessageSender;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Display;

import server.sydj.operation.login.Users;

public class Login {
	String operation = "LOGIN";
	String methodname = "isValidate";
	/**
	 * Shared across attempts; each call to exeLogin overwrites the same four keys.
	 */
	HashMap messageParameter = new HashMap();
	String messagexml = null;
	String replyxml = null;
	ArrayList result = new ArrayList();
	MessageSender sender = null;

	private boolean isSuccesseful = false;
	private boolean userPassFail = false;
	/**
	 * Counts exceptions in the current attempt; it is reset before each password attempt and tells
	 * a network failure apart from bad credentials.
	 */
	private int errors = 0;
	/**
	 * Parent id of the last user row in the reply, which isLogin reads as a status code.
	 */
	private String res = "";

	/**
	 * @return 是否登录
	 */
	public boolean isLogin() {
		LoginDialog loginDialog = new LoginDialog(Display.getCurrent()
				.getActiveShell(), 1);
		String loginType = "";
		// The loop ends only on success or when the dialog closes without OK.
		while (!isSuccesseful) {
			if (loginDialog.open() != Window.OK) {
				return false;
			}
			final String username = GljgUserInfo.getInstance().getUsername();
			final String password = GljgUserInfo.getInstance().getPassword();
			final String uKey = GljgUserInfo.getInstance().getUKey();
			loginType = GljgUserInfo.getInstance().getLoginType();
			if ("pwd".equals(loginType)) {
				// Reset so that the outcome of an earlier attempt cannot change the warning for
				// this one.
				errors = 0;
				res = "";
				isSuccesseful = isValidate(loginType, username, password, uKey);
				// When PublicUtil.isNull holds for res, or res is "1", the flags decide. An empty
				// reply with no exception gives userPassFail true and errors 0, which shows the
				// wrong-credentials warning. Rows without any role give userPassFail false, which
				// shows the no-permission warning.
				if (PublicUtil.isNull(res) || "1".equals(res)) {
					if (!isSuccesseful && errors == 0 && userPassFail) {
						SydjMessageDialog.openWarning(null, "提示", "用户名或者密码错误，无法登录！");
					} else if (!isSuccesseful && errors > 0) {
						SydjMessageDialog.openWarning(null, "提示", "网络异常，请检查您的网络环境！");
					} else if (!isSuccesseful && userPassFail == false) {
						SydjMessageDialog.openWarning(null, "提示", "该用户没有分配使用权限！");
					} else {
						try {
							userInfoRemember(username, password);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				} else if ("0".equals(res)) {
					SydjMessageDialog.openWarning(null, "提示", "您的账号暂时无法登录！");
					isSuccesseful = false;
				} else if ("2".equals(res)) {
					SydjMessageDialog.openWarning(null, "提示",
							"您的账号属于异常名录，暂时无法登录！");
					isSuccesseful = false;
				} else if ("10".equals(res)) {
					SydjMessageDialog.openWarning(null, "提示", "账号已锁定，次日可用！");
					isSuccesseful = false;
				}
			} else {
				// Other login types get no warning; a failure just reopens the dialog.
				isSuccesseful = isValidate(loginType, username, password, uKey);
			}
		}
		return isSuccesseful;
	}

	/**
	 * 判断用户名和密码是否正确
	 * 
	 * @param loginType
	 *            登录类型
	 * @param username
	 *            用户名
	 * @param password
	 *            密码
	 * @param uKey
	 *            证书key
	 */
	private boolean isValidate(final String loginType, final String username,
			final String password, final String uKey) {
		// fork true runs exeLogin off the UI thread and cancelable false offers no cancel, while
		// the dialog blocks until the work ends. The result reaches this method through the
		// isSuccesseful field, which is set inside the runnable.
		ProgressMonitorDialog pmd = new ProgressMonitorDialog(null);
		IRunnableWithProgress rwp = new IRunnableWithProgress() {
			@Override
			public void run(IProgressMonitor monitor)
					throws InvocationTargetException, InterruptedException {
				isSuccesseful = exeLogin(monitor, username, password,
						loginType, uKey);
			}
		};
		try {
			pmd.run(true, false, rwp);
		} catch (Exception e) {
			// An exception thrown out of run counts as a network error in isLogin.
			errors++;
			isSuccesseful = false;
		}
		return isSuccesseful;
	}

	private boolean exeLogin(IProgressMonitor monitor, String username,
			String password, String loginType, String uKey) {
		boolean logtag = false;

		monitor.beginTask("正在登录数据库，请稍候。。。", IProgressMonitor.UNKNOWN);
		monitor.subTask("创建请求。。。");
		messageParameter.put("user_name", username);
		messageParameter.put("password", password);
		messageParameter.put("uKey", uKey);
		messageParameter.put("loginType", loginType);
		messagexml = MessageXML.MessageToXML(operation, methodname,
				messageParameter);
		// Cleared so that an empty reply leaves no status code from before.
		res = "";
		try {
			// Request and reply queue names come from MessageProxy.getSystemenv.
			sender = new MessageSender(MessageProxy
					.getSystemenv("UserLoginQueue"), MessageProxy
					.getSystemenv("UserLoginReplyQueue"));

			if ("pwd".equals(loginType)) {
				monitor.subTask("验证用户名、密码");
			} else {
				monitor.subTask("验证UKEY");
			}

			replyxml = sender.validateUser(messagexml, "xml");

			result = MessageXML.XMLToList(replyxml);
			// An empty reply means the credentials matched no user.
			if (result.size() == 0) {
				userPassFail = true;
				return logtag;
			} else {
				userPassFail = false;
			}

			// Cleared first so that roles from an earlier attempt are not appended to.
			GljgUserInfo.getInstance().setRolename("");
			for (int i = 0; i < result.size(); i++) {
				Users user = (Users) result.get(i);
				// Taken from every row, so the last row's parent id wins.
				res = user.getParentid();
				// Rows without a role are skipped; any one row with a role makes the login
				// succeed.
				if (user.getRolename() != null) {
					GljgUserInfo.getInstance().setGroupid(user.getGroupid());
					GljgUserInfo.getInstance().setGroupname(
							user.getGroupname());
					GljgUserInfo.getInstance().setUsername(user.getUsername());
					GljgUserInfo.getInstance().setPassword(user.getPassword());
					GljgUserInfo.getInstance().setRealname(user.getRealname());
					GljgUserInfo.getInstance().setDistrictcode(
							user.getDistrictcode());

					String rolename = GljgUserInfo.getInstance().getRolename();

					// Roles from several rows are joined with "%%": for example, "A" then "B"
					// gives "A%%B". The other fields keep the values of the last row that has a
					// role.
					GljgUserInfo
							.getInstance()
							.setRolename(
									rolename == null || "".equals(rolename) ? user.getRolename()
											: rolename + "%%"
													+ user.getRolename());
					GljgUserInfo.getInstance()
							.setParentid(user.getParentid());
					GljgUserInfo.getInstance().setUserid(user.getUserid());
					logtag = true;
				}
			}

			if (logtag) {
				monitor.subTask("验证通过！");
				monitor.subTask("更新管理机关数据。。。");
				// Builds the group header image topimage/<groupid>.jpg from top.jpg and the last
				// segment of the group name, only when that file does not exist yet.
				String filename = PublicUtil.getRealPath("topimage/"
						+ GljgUserInfo.getInstance().getGroupid() + ".jpg");
				File file = new File(filename);
				boolean fag = false;
				if (!file.exists()) {
					if (fag == false) {
						fag = PublicUtil.logImages(PublicUtil
								.getRealPath("topimage/top.jpg"), PublicUtil
								.getRealPath("topimage/"
										+ GljgUserInfo.getInstance()
												.getGroupid() + ".jpg"),
								GljgUserInfo.getInstance().getGroupname());
					}
				}
				// Per-user image topimage/<groupid><userid>.jpg, made from top1.jpg with the group
				// and user names when absent.
				filename = PublicUtil.getRealPath("topimage/"
						+ GljgUserInfo.getInstance().getGroupid()
						+ GljgUserInfo.getInstance().getUserid() + ".jpg");
				file = new File(filename);
				fag = false;
				if (!file.exists()) {
					if (fag == false) {
						fag = PublicUtil.logOAImages(PublicUtil
								.getRealPath("topimage/top1.jpg"), PublicUtil
								.getRealPath("topimage/"
										+ GljgUserInfo.getInstance()
												.getGroupid()
										+ GljgUserInfo.getInstance()
												.getUserid() + ".jpg"),
								GljgUserInfo.getInstance().getGroupname(),
								GljgUserInfo.getInstance().getUsername());
					}
				}
			} else {
				return logtag;
			}
		} catch (JMSException e) {
			// A failure after the rows were read, such as while making images, increments errors
			// but leaves logtag true.
			errors++;
			e.printStackTrace();
		} catch (Exception e) {
			errors++;
			e.printStackTrace();
		}

		monitor.done();

		return logtag;
	}

	/**
	 * 记录用户信息
	 * 
	 * @param username
	 *            用户名
	 * @param password
	 *            密码
	 * @throws Exception
	 *             异常
	 */
	private void userInfoRemember(String username, String password)
			throws Exception {
		// 密钥Key保存
		Key key = new Key(PublicUtil.getRealPath("outlineDB/key.txt"));
		// Key is given the same key.txt path that Decryption reads to decode the stored files.
		key.createKey();

		// 记录UserName
		Encryption encrypty = new Encryption(username, PublicUtil
				.getRealPath("outlineDB/username.txt"));
		encrypty.run();
		// 记录Password
		if (GljgUserInfo.getInstance().getRememberpwd() != null
				&& GljgUserInfo.getInstance().getRememberpwd().equals("true")) {
			encrypty = new Encryption(password, PublicUtil
					.getRealPath("outlineDB/password.txt"));
			encrypty.run();
		} else {
			// Otherwise Encryption runs on an empty string for the same password file instead of
			// the real password.
			encrypty = new Encryption("", PublicUtil
					.getRealPath("outlineDB/password.txt"));
			encrypty.run();
		}
	}
}
