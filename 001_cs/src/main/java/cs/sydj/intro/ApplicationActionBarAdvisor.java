/*
 * Builds the main window's actions, tool bar and status line, and switches the window between two
 * working modes. makeActions creates and registers every action, and it reads the newest installed
 * cs.sydj bundle version for the status bar and VersionUtil. fillCoolBar rebuilds the tool bar
 * from the sync action and one of two banner actions, picked by
 * ApplicationWorkbenchWindowAdvisor.flag. The three perspective actions set that flag, refill the
 * cool bar through the static coolbar field, open their perspective and call showTop to swap the
 * visible views. The flagged banner draws the user's group and greeting onto a logo and saves it
 * as a per-user JPG, and the other banner reads that file back.
 */
package cs.sydj.intro;

import cs.outline.util.CommonTools;
import cs.outline.util.InitOrShutdownDerby;
import cs.outline.util.update.LocalDataController;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.VerifyRoleRight;
import cs.sydj.common.VersionUtil;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sys.StatusBarContribution;
import cs.sydj.sys.ui.NavigationAdmin;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collections;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.ICoolBarManager;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.osgi.service.resolver.BundleDescription;
import org.eclipse.osgi.service.resolver.State;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;

public class ApplicationActionBarAdvisor extends ActionBarAdvisor {

	// Actions - important to allocate these only in makeActions, and then use
	// them in the fill methods. This ensures that the actions aren't recreated
	// when fillActionBars is called with FILL_PROXY.
	private ActionFactory.IWorkbenchAction introAction;
	// 事业部门特有的菜单
	private IAction adminPersAction;
	// 群团部门特有的菜单
	private IAction quntuanPersAction;
	// 事业单位特有的菜单
	private IAction sydjPersAction;

	/**
	 * Built with true, so its image is drawn fresh and saved to the per-user banner file.
	 */
	private Action topImageAction;

	/**
	 * Built with false, so it only loads the banner file saved by topImageAction for the same
	 * group and user ids.
	 */
	private Action topImageAction1;

	private Action dataSyncAction;

	private Update update = null;

	private StatusBarContribution statusBarContribution;// 底部登录用户信息栏

	public ApplicationActionBarAdvisor(IActionBarConfigurer configurer) {
		super(configurer);
	}

	/**
	 * The workbench calls this before the fill methods, so statusBarContribution must be made here
	 * before fillStatusLine adds it.
	 */
	protected void makeActions(final IWorkbenchWindow window) {
		// for intro
		if (window.getWorkbench().getIntroManager().hasIntro()) {
			introAction = ActionFactory.INTRO.create(window);
			register(introAction);
		}

		adminPersAction = new AdminPersAction();
		register(adminPersAction);
		
		quntuanPersAction = new QuntuanPersAction();
		register(quntuanPersAction);
		
		sydjPersAction = new sydjPersAction();
		register(sydjPersAction);

		topImageAction = new TopImageAction(true);// 机关登录名
		register(topImageAction);

		topImageAction1 = new TopImageAction(false);// 机关登录名
		register(topImageAction1);

		dataSyncAction = new DataSyncAction();// 同步离线数据
		register(dataSyncAction);

		// Gathers the version strings of every bundle in the platform state whose symbolic name is
		// cs.sydj, then sorts them as strings and takes the last one.
		State state= Platform.getPlatformAdmin().getState();
        BundleDescription[] descriptions = state.getBundles();
        ArrayList<String> list=new ArrayList<String>();
        for (int i = 0; i < descriptions.length; i++) {           
            if ("cs.sydj".equals(descriptions[i].getSymbolicName())) {
        	 list.add(descriptions[i].getVersion().toString());
                   }  
                }
        Collections.sort(list);
		String msg = "登录用户："+ GljgUserInfo.getInstance().getRealname();
		 // If no bundle matches, the list is empty and get(-1) throws IndexOutOfBoundsException.
		 _version = list.get(list.size()-1);
		statusBarContribution = new StatusBarContribution(msg,_version);
		statusBarContribution.setVisible(true);
		VersionUtil.getInstance().setVersion(_version);
	}
	/**
	 * Its initializer runs when the advisor is constructed, before makeActions assigns the
	 * version, so the assigned value stays.
	 */
	String _version ="";
	protected void fillStatusLine(IStatusLineManager statusLine) {

		statusLine.add(statusBarContribution);
	}

	/**
	 * Static so the static nested actions can reach it; each fillCoolBar call replaces it, and it
	 * stays null until the first call.
	 */
	public static ICoolBarManager coolbar;
	public IToolBarManager toolBar = null;

	/**
	 * Also called again by the perspective actions through ApplicationWorkbenchWindowAdvisor.bar
	 * each time the mode changes.
	 */
	public void fillCoolBar(ICoolBarManager coolBar) {
		coolbar = coolBar;
		// Clearing first makes repeated calls on a perspective switch replace the banner instead
		// of adding a second one.
		// (removeAll is not supported by the 4.x cool bar, so the items go one by one.)
		for (IContributionItem item : coolbar.getItems()) {
			coolbar.remove(item);
		}
		toolBar = new ToolBarManager(SWT.FLAT);
		coolbar.add(toolBar);
		toolBar.add(dataSyncAction);
		// A true flag shows the freshly drawn banner; a false flag shows the saved file.
		if (ApplicationWorkbenchWindowAdvisor.flag) {
			toolBar.add(topImageAction);
		} else {
			toolBar.add(topImageAction1);
		}
		// Passing true forces the cool bar to refresh so the new tool bar appears straight away.
		coolbar.update(true);
		
	}

	/**
	 * 顶部动态图片
	 */
	private class TopImageAction extends Action {
		public TopImageAction(boolean flag) {
			setId("TOP_IMAGE");
			if (flag) {
				// The image is built only when the descriptor's image data is requested, so it
				// reflects the user info that is set at that moment.
				setImageDescriptor(new ImageDescriptor() {
					public ImageData getImageData() {
						try {
							BufferedImage imageBf;
							String srcPath = PublicUtil
									.getRealPath("topimage/admin_logo.jpg");
							String groupPath = PublicUtil
									.getRealPath("topimage/group.png");
							String namePath = PublicUtil
									.getRealPath("topimage/user.png");
							String groupName = GljgUserInfo.getInstance()
									.getGroupname();
							String userName = GljgUserInfo.getInstance()
									.getUsername();
							VerifyRoleRight roleRight = new VerifyRoleRight();
							// The role checks run only when checkDistrictCode is true; otherwise
							// every user gets the same greeting and keeps the group name.
							if (PublicUtil.checkDistrictCode()) {
								if (roleRight.haveRoleRight(new String[] { "编办领导" })) {
									groupName = "办领导";
									userName = GljgUserInfo.getInstance().getRealname()
											+ "您好，欢迎您登录" + "中央编办网上机关赋码和事业单位登记管理系统" + "。";
								} else if (roleRight.haveRoleRight(new String[] { "编办纪委" })) {
									groupName = "机关纪委";
									userName = GljgUserInfo.getInstance().getRealname()
											+ "同志您好，欢迎您登录" + "中央编办网上机关赋码和事业单位登记管理系统" + "。";
								}else if(roleRight.haveRoleRight(new String[] { "局领导" }) ){
									groupName = "局领导";
									userName = GljgUserInfo.getInstance().getRealname()
											+ "同志您好，欢迎您登录" + "中央编办网上机关赋码和事业单位登记管理系统" + "。";
								}else if(roleRight.haveRoleRight(new String[] { "监督检查处" }) ){
									// This role and the final else keep the group name from
									// GljgUserInfo, and only the three roles above replace it.
									userName = GljgUserInfo.getInstance().getRealname()
											+ "同志您好，欢迎您登录" + "中央编办网上机关赋码和事业单位登记管理系统" + "。";
								} else {
									userName = GljgUserInfo.getInstance().getRealname()
											+ "同志您好，欢迎您登录" + "中央编办网上机关赋码和事业单位登记管理系统" + "。";
								}
							} else {
								userName = GljgUserInfo.getInstance().getRealname()
										+ "同志您好，欢迎您登录" + "中央编办网上机关赋码和事业单位登记管理系统" + "。";
							}

							imageBf = ImageIO.read(new File(srcPath));
							Graphics2D g = imageBf.createGraphics();
							g.setColor(Color.BLACK);
							g.setFont(new java.awt.Font("楷体", Font.PLAIN, 16));
							Image groupImg = new ImageIcon(groupPath).getImage();
							Image userImg = new ImageIcon(namePath).getImage();
							// Each icon is drawn 12 pixels above the vertical centre, and its text
							// starts 19 pixels to its right on the centre line; with an image 80
							// high, icons sit at y 28 and text baselines at y 40.
							g.drawImage(groupImg, 360, imageBf.getHeight() / 2 - 12,
									null);
							g.drawString(groupName, 379, imageBf.getHeight() / 2);
							g.drawImage(userImg, 640, imageBf.getHeight() / 2 - 12,
									null);
							g.drawString(userName, 659, imageBf.getHeight() / 2);
							g.dispose();

							// The group id and user id are joined with no separator, so group 12
							// and user 3 give topimage/123.jpg, the same path the unflagged
							// variant reads.
							String disPath = PublicUtil.getRealPath("topimage/"
									+ GljgUserInfo.getInstance().getGroupid()
									+ GljgUserInfo.getInstance().getUserid() + ".jpg");
							ImageIO.write(imageBf, "JPG", new File(disPath));

							return new ImageData(disPath);
						} catch (Exception e) {
							e.printStackTrace();
							// Any failure, such as a missing logo file, is printed and gives null
							// image data.
							return null;
						}
					}
				});
			} else {
				setImageDescriptor(new ImageDescriptor() {
					public ImageData getImageData() {
						try {
							// If the saved banner file does not exist, the exception is caught
							// below and null image data is returned.
							return new ImageData(
									PublicUtil.getRealPath("topimage/"
											+ GljgUserInfo.getInstance()
													.getGroupid()
											+ GljgUserInfo.getInstance()
													.getUserid() + ".jpg"));

						} catch (Exception e) {
							e.printStackTrace();
							return null;
						}
					}
				});

			}
		}

		/**
		 * Empty on purpose: this tool bar entry only shows the banner image.
		 */
		public void run() {

		}
	}

	/**
	 * 同步离线数据
	 */
	private static class DataSyncAction extends Action {
		public DataSyncAction() {
			setId("dataSync");
			setText("同步离线数据");
		}

		/**
		 * Uploads local data first. After each step the outcome is read from the static
		 * InitOrShutdownDerby.SYNC_SUCCESS, taken right after getInstance, and a failed upload
		 * skips the download.
		 */
		public void run() {
			LocalDataController.getInstance().uploadLocalDataBase();
			InitOrShutdownDerby.getInstance();
			boolean success = InitOrShutdownDerby.SYNC_SUCCESS;
			if (success) {
				CommonTools ct = new CommonTools();
				// Mode 1 is passed when CommonTools reports that no update has happened yet;
				// otherwise mode 2 is passed.
				if (ct.neverUpdated()) {
					LocalDataController.getInstance().updateLocalDataBase(1);
				} else {
					LocalDataController.getInstance().updateLocalDataBase(2);
				}

				InitOrShutdownDerby.getInstance();
				success = InitOrShutdownDerby.SYNC_SUCCESS;
				if (success) {
					SydjMessageDialog.openInformation(null, "提示", "同步成功！");
				} else {
					SydjMessageDialog.openError(null, "提示", "同步失败！");
				}
			} else {
				SydjMessageDialog.openError(null, "提示", "同步失败！");
			}
		}
	}

	/**
	 * 事业部门特有的菜单
	 */
	private static class AdminPersAction extends Action {
		public AdminPersAction() {
			setId("ADMIN_PERSPECTIVE");
			setText("进入事业单位内部办公系统");
		}

		public void run() {
			// The flag is cleared before the cool bar is refilled, so the tool bar gets
			// topImageAction1 with the saved banner.
			ApplicationWorkbenchWindowAdvisor.flag = false;
			// coolbar is the static field set by the last fillCoolBar call, so it is null if the
			// cool bar was never filled.
			ApplicationWorkbenchWindowAdvisor.bar.fillCoolBar(coolbar);
			ApplicationWorkbenchWindowAdvisor
					.showPerspective("cs.admin.intro.AdminPerspective");
			showTop(1);
		}
	}

	/**
	 * 群团部门特有的菜单
	 */
	private static class QuntuanPersAction extends Action {
		public QuntuanPersAction() {
			setId("Quntuan_PERSPECTIVE");
			setText("进入党群机关管理系统");
		}

		public void run() {
			ApplicationWorkbenchWindowAdvisor.flag = false;
			ApplicationWorkbenchWindowAdvisor.bar.fillCoolBar(coolbar);
			ApplicationWorkbenchWindowAdvisor
					.showPerspective("cs.admin.intro.QuntuanPerspective");
			showTop(1);
		}
	}

	/**
	 * 事业单位特有的菜单
	 */
	private static class sydjPersAction extends Action {
		public sydjPersAction() {
			setId("SYDJ_PERSPECTIVE");
			setText("进入网上登记系统");
		}

		public void run() {
			// Setting the flag to true makes the refilled tool bar use topImageAction, which
			// redraws and saves the banner.
			ApplicationWorkbenchWindowAdvisor.flag = true;
			ApplicationWorkbenchWindowAdvisor.bar.fillCoolBar(coolbar);
			ApplicationWorkbenchWindowAdvisor.showPerspective("cs.sydj.perspective");
			showTop(0);
		}
	}

	/**
	 * 显示不同的导航，i为1时显示内部办公导航，其他显示网上登记导航
	 */
	private static void showTop(int i) {
		String navigate = null, view = null, otherna = null;
		switch (i) {
		default:
			view = "cs.sydj.operation.homepage.HomePages";
			navigate = "cs.sydj.sys.ui.NavigationShouLi";
			otherna = "cs.sydj.sys.ui.NavigationChangetoAdmin";
			break;
		case 1:
			view = "cs.admin.home.AdminHomeView";
			navigate = "cs.sydj.sys.ui.NavigationAdmin";
			otherna = "cs.sydj.sys.ui.NavigationChangetoShowLi";
			break;
		}

		try {
			// The references are taken before plainView is opened, so a plainView that was not
			// open yet is not in this array.
			IViewReference[] iViewReferences = PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow().getActivePage()
					.getViewReferences();
			// plainView is opened before the other views are hidden and is hidden only after the
			// target view has been shown.
			PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage()
					.showView("cs.admin.intro.plainView");
			// Every view except plainView and the two navigation views of the chosen mode is hidden.
			for (IViewReference iViewReference : iViewReferences) {
				String otherid = iViewReference.getId();
				if (otherid.equals(otherna) || otherid.equals(navigate)
						|| "cs.admin.intro.plainView".equals(otherid)) {
				} else {
					IViewPart iview = PlatformUI.getWorkbench()
							.getActiveWorkbenchWindow().getActivePage()
							.findView(otherid);
					PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage()
							.hideView(iview);
					iview = null;
				}
			}
			PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage()
					.showView(view);
			IViewPart iview = PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow().getActivePage()
					.findView("cs.admin.intro.plainView");
			PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage()
					.hideView(iview);
			iview = null;

			// The cast and initView assume the NavigationAdmin view is open; if findView returns
			// null, the NullPointerException falls to the catch below.
			if (i == 1) {
				NavigationAdmin naviView = (NavigationAdmin) PlatformUI
						.getWorkbench().getActiveWorkbenchWindow()
						.getActivePage().findView("cs.sydj.sys.ui.NavigationAdmin");
				naviView.initView();
			}
		} catch (Exception ex) {
			// On any failure the steps stop, and the target home view is shown again so the page
			// still shows the intended view.
			ex.printStackTrace();
			try {
				PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage()
						.showView(view);
			} catch (PartInitException e) {
				e.printStackTrace();
			}
		}
	}
}
