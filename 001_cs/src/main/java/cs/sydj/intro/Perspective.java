/*
 * Builds the application's single fixed workbench layout: a navigation view on the left and a home
 * view on the right, with the editor area hidden. Before anything else, createInitialLayout swaps
 * the layout it is given for a proxy from stackedLayout, and every later call goes through that
 * proxy. Most of the method then fetches the view layout of each operation and management view by
 * id and turns off closing and moving. The proxy makes those lookups work for views not yet in the
 * layout by adding each one as a placeholder in a single folder below the home view, which it
 * creates the first time it is needed.
 */
package cs.sydj.intro;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;
import org.eclipse.ui.IPlaceholderFolderLayout;
import org.eclipse.ui.IViewLayout;

/**
 * Perspective factory whose createInitialLayout the workbench calls to build this perspective's
 * initial page layout.
 */
public class Perspective implements IPerspectiveFactory {

	/**
	 * Order matters here. The layout is wrapped first, and HomePages is added before the first
	 * lookup of a view that is not in the layout, because the proxy creates its placeholder folder
	 * relative to that view. Moving the HomePages addView below the long run of getViewLayout
	 * calls would leave the folder's reference view absent when the folder is created.
	 */
	public void createInitialLayout(IPageLayout layout) {
		// The parameter is replaced, so every call below, getEditorArea and addView included,
		// reaches the real layout through the proxy's reflective pass-through. The home id given
		// here must match the view added on the right further down.
		layout = stackedLayout(layout, "cs.sydj.operation.homepage.HomePages");
		// The editor area id is read before the area is hidden and still serves as the reference
		// part for placing both views, so hiding it does not stop it from anchoring them.
		String editorArea = layout.getEditorArea();
		addFastViews(layout);
		addViewShortcuts(layout);
		addPerspectiveShortcuts(layout);
		// Hiding the editor area leaves the navigation and home views to share the window, and the
		// fixed flag keeps the user from rearranging the perspective.
		layout.setEditorAreaVisible(false);
		layout.setFixed(true);
		// Adds the navigation view as a standalone view with its title shown (the true argument),
		// to the left of the editor area at split ratio 0.2f.
		layout.addStandaloneView("cs.sydj.sys.ui.NavigationShouLi", true, IPageLayout.LEFT, 0.2f, editorArea);
		// This view is already in the layout, so the proxy's null check fails and the call passes
		// straight to the real layout; the same holds for the HomePages lookups below.
		layout.getViewLayout("cs.sydj.sys.ui.NavigationShouLi").setCloseable(false);
		layout.getViewLayout("cs.sydj.sys.ui.NavigationShouLi").setMoveable(false);
		// Added before any unregistered view is looked up, so that when the proxy first creates
		// its placeholder folder, the home view it is placed against already exists.
		layout.addView("cs.sydj.operation.homepage.HomePages", IPageLayout.RIGHT, 0.8f, editorArea);
		layout.getViewLayout("cs.sydj.operation.homepage.HomePages").setCloseable(false);
		layout.getViewLayout("cs.sydj.operation.homepage.HomePages").setMoveable(false);
		//所有操作视图均不可关闭、不可移动
		layout.getViewLayout("cs.sydj.operation.withinput.instauration.WithinputInstaurationView").setCloseable(false);
		// Each id is looked up a second time for setMoveable. That lookup runs the proxy's null
		// check again, and the folder, already created, is reused rather than made anew.
		layout.getViewLayout("cs.sydj.operation.withinput.instauration.WithinputInstaurationView").setMoveable(false);
		layout.getViewLayout("cs.sydj.operation.withinput.biangeng.WithinputBianGengView").setCloseable(false);
		layout.getViewLayout("cs.sydj.operation.withinput.biangeng.WithinputBianGengView").setMoveable(false);
		layout.getViewLayout("cs.sydj.operation.withinput.annualcheck.WithinputAnnualCheckView").setCloseable(false);
		layout.getViewLayout("cs.sydj.operation.withinput.annualcheck.WithinputAnnualCheckView").setMoveable(false);
		layout.getViewLayout("cs.sydj.operation.withinput.logout.WithinputLouOutView").setCloseable(false);
		layout.getViewLayout("cs.sydj.operation.withinput.logout.WithinputLouOutView").setMoveable(false);
		layout.getViewLayout("cs.sydj.operation.withinput.cert.WithinputCertView").setCloseable(false);
		layout.getViewLayout("cs.sydj.operation.withinput.cert.WithinputCertView").setMoveable(false);
		layout
				.getViewLayout("cs.sydj.operation.shouli.instauration.InstaurationShouLiView")
				.setCloseable(false);
		layout
				.getViewLayout("cs.sydj.operation.shouli.instauration.InstaurationShouLiView")
				.setMoveable(false);
		layout.getViewLayout("cs.sydj.operation.shouli.biangeng.BianGengShouLiView").setCloseable(false);
		layout.getViewLayout("cs.sydj.operation.shouli.biangeng.BianGengShouLiView").setMoveable(false);
		layout.getViewLayout("cs.sydj.operation.shouli.annualcheck.AnnualCheckShouLi").setCloseable(false);
		layout.getViewLayout("cs.sydj.operation.shouli.annualcheck.AnnualCheckShouLi").setMoveable(false);
		layout.getViewLayout("cs.sydj.operation.shouli.logout.LogOutShouLi").setCloseable(false);
		layout.getViewLayout("cs.sydj.operation.shouli.logout.LogOutShouLi").setMoveable(false);
		layout.getViewLayout("cs.sydj.operation.shouli.cert.CertShouLi").setCloseable(false);
		layout.getViewLayout("cs.sydj.operation.shouli.cert.CertShouLi").setMoveable(false);
		layout
				.getViewLayout("cs.sydj.operation.shenhe.instauration.InstaurationShenHeView")
				.setCloseable(false);
		layout
				.getViewLayout("cs.sydj.operation.shenhe.instauration.InstaurationShenHeView")
				.setMoveable(false);
		layout.getViewLayout("cs.sydj.operation.shenhe.biangeng.BianGengShenHeView").setCloseable(false);
		layout.getViewLayout("cs.sydj.operation.shenhe.biangeng.BianGengShenHeView").setMoveable(false);
		layout.getViewLayout("cs.sydj.operation.shenhe.annualcheck.AnnualCheckShenHe").setCloseable(false);
		layout.getViewLayout("cs.sydj.operation.shenhe.annualcheck.AnnualCheckShenHe").setMoveable(false);
		layout.getViewLayout("cs.sydj.operation.shenhe.logout.LogOutShenHe").setCloseable(false);
		layout.getViewLayout("cs.sydj.operation.shenhe.logout.LogOutShenHe").setMoveable(false);
		layout.getViewLayout("cs.sydj.operation.shenhe.cert.CertShenHe").setCloseable(false);
		layout.getViewLayout("cs.sydj.operation.shenhe.cert.CertShenHe").setMoveable(false);
		layout
				.getViewLayout("cs.sydj.operation.hezhun.instauration.InstaurationHeZhunView")
				.setCloseable(false);
		layout
				.getViewLayout("cs.sydj.operation.hezhun.instauration.InstaurationHeZhunView")
				.setMoveable(false);
		layout.getViewLayout("cs.sydj.operation.hezhun.biangeng.BianGengHeZhunView").setCloseable(false);
		layout.getViewLayout("cs.sydj.operation.hezhun.biangeng.BianGengHeZhunView").setMoveable(false);
		layout.getViewLayout("cs.sydj.operation.hezhun.annualcheck.AnnualCheckHeZhun").setCloseable(false);
		layout.getViewLayout("cs.sydj.operation.hezhun.annualcheck.AnnualCheckHeZhun").setMoveable(false);
		layout.getViewLayout("cs.sydj.operation.hezhun.logout.LogOutHeZhun").setCloseable(false);
		layout.getViewLayout("cs.sydj.operation.hezhun.logout.LogOutHeZhun").setMoveable(false);
		layout.getViewLayout("cs.sydj.operation.hezhun.cert.CertHeZhun").setCloseable(false);
		layout.getViewLayout("cs.sydj.operation.hezhun.cert.CertHeZhun").setMoveable(false);
		layout
				.getViewLayout("cs.sydj.operation.noticeunit.instauration.InstaurationNoticeView")
				.setCloseable(false);
		layout
				.getViewLayout("cs.sydj.operation.noticeunit.instauration.InstaurationNoticeView")
				.setMoveable(false);
		layout.getViewLayout("cs.sydj.operation.noticeunit.biangeng.BianGengNoticeView").setCloseable(false);
		layout.getViewLayout("cs.sydj.operation.noticeunit.biangeng.BianGengNoticeView").setMoveable(false);
		layout.getViewLayout("cs.sydj.operation.noticeunit.annualcheck.AnnualCheckNoticeUnit").setCloseable(
				false);
		layout.getViewLayout("cs.sydj.operation.noticeunit.annualcheck.AnnualCheckNoticeUnit").setMoveable(
				false);
		layout.getViewLayout("cs.sydj.operation.noticeunit.logout.LogOutNoticeUnit").setCloseable(false);
		layout.getViewLayout("cs.sydj.operation.noticeunit.logout.LogOutNoticeUnit").setMoveable(false);
		layout.getViewLayout("cs.sydj.operation.noticeunit.cert.CertNoticeUnit").setCloseable(false);
		layout.getViewLayout("cs.sydj.operation.noticeunit.cert.CertNoticeUnit").setMoveable(false);
		layout.getViewLayout("cs.sydj.operation.fuhe.instauration.InstaurationFuHeView").setCloseable(false);
		layout.getViewLayout("cs.sydj.operation.fuhe.instauration.InstaurationFuHeView").setMoveable(false);
		layout.getViewLayout("cs.sydj.operation.fuhe.biangeng.BianGengFuHeView").setCloseable(false);
		layout.getViewLayout("cs.sydj.operation.fuhe.biangeng.BianGengFuHeView").setMoveable(false);
		layout.getViewLayout("cs.sydj.operation.fuhe.annualcheck.AnnualCheckFuHe").setCloseable(false);
		layout.getViewLayout("cs.sydj.operation.fuhe.annualcheck.AnnualCheckFuHe").setMoveable(false);
		layout.getViewLayout("cs.sydj.operation.fuhe.logout.LogOutFuHe").setCloseable(false);
		layout.getViewLayout("cs.sydj.operation.fuhe.logout.LogOutFuHe").setMoveable(false);
		layout.getViewLayout("cs.sydj.operation.fuhe.cert.CertFuHe").setCloseable(false);
		layout.getViewLayout("cs.sydj.operation.fuhe.cert.CertFuHe").setMoveable(false);
		// Print, bulletin, data and system-management views follow, all on the same proxy path, so
		// adding a view needs only its id. For an id with no registered view, the proxy's no-op
		// result keeps the chained setter from failing on null, and the setting simply has no
		// effect.
		layout.getViewLayout("cs.sydj.operation.cert.print.InstallrationPrint").setCloseable(false);
		layout.getViewLayout("cs.sydj.operation.cert.print.InstallrationPrint").setMoveable(false);
		layout.getViewLayout("cs.sydj.operation.cert.print.AlterItemPrint").setCloseable(false);
		layout.getViewLayout("cs.sydj.operation.cert.print.AlterItemPrint").setMoveable(false);
		layout.getViewLayout("cs.sydj.operation.cert.print.CertPrint").setCloseable(false);
		layout.getViewLayout("cs.sydj.operation.cert.print.CertPrint").setMoveable(false);
		layout.getViewLayout("cs.sydj.operation.cert.print.RePrintCert").setCloseable(false);
		layout.getViewLayout("cs.sydj.operation.cert.print.RePrintCert").setMoveable(false);
		layout.getViewLayout("cs.sydj.operation.bulletin.InstallBulletin").setCloseable(false);
		layout.getViewLayout("cs.sydj.operation.bulletin.InstallBulletin").setMoveable(false);
		layout.getViewLayout("cs.sydj.operation.bulletin.AlterItemBulletin").setCloseable(false);
		layout.getViewLayout("cs.sydj.operation.bulletin.AlterItemBulletin").setMoveable(false);
		layout.getViewLayout("cs.sydj.operation.bulletin.AnnualCheckBulletin").setCloseable(false);
		layout.getViewLayout("cs.sydj.operation.bulletin.AnnualCheckBulletin").setMoveable(false);
		layout.getViewLayout("cs.sydj.operation.bulletin.LogOutBulletin").setCloseable(false);
		layout.getViewLayout("cs.sydj.operation.bulletin.LogOutBulletin").setMoveable(false);
		layout.getViewLayout("cs.sydj.operation.bulletin.CertRegainBulletin").setCloseable(false);
		layout.getViewLayout("cs.sydj.operation.bulletin.CertRegainBulletin").setMoveable(false);
		layout.getViewLayout("cs.sydj.operation.bulletin.ViewBulletin").setCloseable(false);
		layout.getViewLayout("cs.sydj.operation.bulletin.ViewBulletin").setMoveable(false);
		layout.getViewLayout("cs.sydj.sysmanage.sydwcetiinfomove.SYDWCetiInfoMoveView").setCloseable(false);
		layout.getViewLayout("cs.sydj.sysmanage.sydwcetiinfomove.SYDWCetiInfoMoveView").setMoveable(false);
		layout.getViewLayout("cs.sydj.operation.data.modify.DataModify").setCloseable(false);
		layout.getViewLayout("cs.sydj.operation.data.modify.DataModify").setMoveable(false);
		layout.getViewLayout("cs.sydj.operation.data.adjust.DataAdjust").setCloseable(false);
		layout.getViewLayout("cs.sydj.operation.data.adjust.DataAdjust").setMoveable(false);
		layout.getViewLayout("cs.sydj.operation.data.upload.DataUpLoad").setCloseable(false);
		layout.getViewLayout("cs.sydj.operation.data.upload.DataUpLoad").setMoveable(false);
		layout.getViewLayout("cs.sydj.sysmanage.selfupdate.SysSelfUpdateView").setCloseable(false);
		layout.getViewLayout("cs.sydj.sysmanage.selfupdate.SysSelfUpdateView").setMoveable(false);
		layout.getViewLayout("cs.sydj.sysmanage.usermanage.SysUserManageView").setCloseable(false);
		layout.getViewLayout("cs.sydj.sysmanage.usermanage.SysUserManageView").setMoveable(false);
		layout.getViewLayout("cs.sydj.sysmanage.pinreset.SysUserPinResetView").setCloseable(false);
		layout.getViewLayout("cs.sydj.sysmanage.pinreset.SysUserPinResetView").setMoveable(false);
		layout.getViewLayout("cs.sydj.sysmanage.actormanage.SysUserActorManageView").setCloseable(false);
		layout.getViewLayout("cs.sydj.sysmanage.actormanage.SysUserActorManageView").setMoveable(false);
		layout.getViewLayout("cs.sydj.sysmanage.deptmanage.SysDeptManageView").setCloseable(false);
		layout.getViewLayout("cs.sydj.sysmanage.deptmanage.SysDeptManageView").setMoveable(false);
		layout.getViewLayout("cs.sydj.sysmanage.jbdwmanage.SysJBDWManageView").setCloseable(false);
		layout.getViewLayout("cs.sydj.sysmanage.jbdwmanage.SysJBDWManageView").setMoveable(false);
		layout.getViewLayout("cs.sydj.sysmanage.jbdwusermanage.SysJBDWUserManageView").setCloseable(false);
		layout.getViewLayout("cs.sydj.sysmanage.jbdwusermanage.SysJBDWUserManageView").setMoveable(false);
		layout.getViewLayout("cs.sydj.sysmanage.hylbmanage.SysHYLBManageView").setCloseable(false);
		layout.getViewLayout("cs.sydj.sysmanage.hylbmanage.SysHYLBManageView").setMoveable(false);
		layout.getViewLayout("cs.sydj.sysmanage.sydwcetiinfomanage.SYDWCetiInfoView").setCloseable(false);
		layout.getViewLayout("cs.sydj.sysmanage.sydwcetiinfomanage.SYDWCetiInfoView").setMoveable(false);
		layout.getViewLayout("cs.sydj.sysmanage.cdmanage.SysCDManageView").setCloseable(false);
		layout.getViewLayout("cs.sydj.sysmanage.cdmanage.SysCDManageView").setMoveable(false);
		layout.getViewLayout("cs.sydj.sysmanage.picmanage.SysPicManageView").setCloseable(false);
		layout.getViewLayout("cs.sydj.sysmanage.picmanage.SysPicManageView").setMoveable(false);
		layout.getViewLayout("cs.sydj.sysmanage.presavesydwcetimanage.PreSaveSydwCetiViewer").setCloseable(
				false);
		layout.getViewLayout("cs.sydj.sysmanage.presavesydwcetimanage.PreSaveSydwCetiViewer").setMoveable(
				false);
		layout.getViewLayout("cs.sydj.operation.overseeManage.FreezeView").setCloseable(false);
		layout.getViewLayout("cs.sydj.operation.overseeManage.FreezeView").setMoveable(false);

		layout.getViewLayout("cs.sydj.sysmanage.sydwcetiinfomove.SearchMoveSYDWView").setCloseable(false);
		layout.getViewLayout("cs.sydj.sysmanage.sydwcetiinfomove.SearchMoveSYDWView").setMoveable(false);
		// The simple class name repeats one used above, but the package part differs, so this is a
		// separate view id with its own placeholder.
		layout
				.getViewLayout("cs.sydj.operation.withinput.yijiao.WithinputInstaurationView")
				.setCloseable(false);
		layout
				.getViewLayout("cs.sydj.operation.withinput.yijiao.WithinputInstaurationView")
				.setMoveable(false);
		
		layout.getViewLayout("cs.sydj.operation.abolish.CertAbolish").setCloseable(false);
		layout.getViewLayout("cs.sydj.operation.abolish.CertAbolish").setMoveable(false);
		
		layout.getViewLayout("cs.sydj.operation.withinput.ReIns.WithinputReInsView").setCloseable(false);
		layout.getViewLayout("cs.sydj.operation.withinput.ReIns.WithinputReInsView").setMoveable(false);
		
		layout.getViewLayout("cs.sydj.operation.shouli.ReIns.ReInstaurationShouLiView").setCloseable(false);
		layout.getViewLayout("cs.sydj.operation.shouli.ReIns.ReInstaurationShouLiView").setMoveable(false);
		
		layout.getViewLayout("cs.sydj.operation.shenhe.ReIns.ReInstaurationShenHeView").setCloseable(false);
		layout.getViewLayout("cs.sydj.operation.shenhe.ReIns.ReInstaurationShenHeView").setMoveable(false);
		
		layout.getViewLayout("cs.sydj.operation.hezhun.ReIns.ReInstaurationHeZhunView").setCloseable(false);
		layout.getViewLayout("cs.sydj.operation.hezhun.ReIns.ReInstaurationHeZhunView").setMoveable(false);
		
		layout.getViewLayout("cs.sydj.operation.noticeunit.ReIns.ReInstaurationNoticeView").setCloseable(false);
		layout.getViewLayout("cs.sydj.operation.noticeunit.ReIns.ReInstaurationNoticeView").setMoveable(false);
		
		layout.getViewLayout("cs.sydj.operation.fuhe.ReIns.ReInstaurationFuHeView").setCloseable(false);
		layout.getViewLayout("cs.sydj.operation.fuhe.ReIns.ReInstaurationFuHeView").setMoveable(false);
		
		layout.getViewLayout("cs.sydj.operation.cert.print.ReCertPrint").setCloseable(false);
		layout.getViewLayout("cs.sydj.operation.cert.print.ReCertPrint").setMoveable(false);
		
		layout.getViewLayout("cs.sydj.operation.bulletin.ReGetCertBulletin").setCloseable(false);
		layout.getViewLayout("cs.sydj.operation.bulletin.ReGetCertBulletin").setMoveable(false);
		
		//网络连接
		layout.getViewLayout("cs.sydj.sysmanage.networkselect.NetworkSelectView").setCloseable(false);
		layout.getViewLayout("cs.sydj.sysmanage.networkselect.NetworkSelectView").setMoveable(false);
	}

	/**
	 * 布局中还没有的视图，getViewLayout返回null（不再像3.x那样先记下设置）：这样的视图先作为占位符放进home视图旁的
	 * 一个视图夹，以后打开时就在那里，并带着不可关闭、不可移动的设置；没有登记的视图的设置不起作用
	 */
	public static IPageLayout stackedLayout(final IPageLayout layout, final String home) {
		// A one-element array serves as a mutable holder, because the anonymous handler can only
		// capture final locals. It keeps the folder so that it is created at most once per wrapped
		// layout.
		final IPlaceholderFolderLayout[] folder = new IPlaceholderFolderLayout[1];
		// The proxy implements only IPageLayout and is built with this class's loader. Every
		// method is forwarded reflectively, except getViewLayout for an id the real layout answers
		// with null.
		return (IPageLayout) Proxy.newProxyInstance(Perspective.class.getClassLoader(),
				new Class[] { IPageLayout.class }, new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
						// The real layout is asked first. For a known view, getViewLayout
						// therefore runs twice, once here and once in the pass-through below, and
						// only the second result is returned.
						if ("getViewLayout".equals(method.getName()) && layout.getViewLayout((String) args[0]) == null) {
							if (folder[0] == null) {
								// The folder id is the home id plus ".folder", placed BOTTOM of
								// the home view at ratio 0.5f, so it splits the home view's space
								// in two. Because it is created lazily, no folder is made if every
								// looked-up view already exists.
								folder[0] = layout.createPlaceholderFolder(home + ".folder", IPageLayout.BOTTOM, 0.5f, home);
							}
							// Runs on every lookup that found null, including a repeat lookup of
							// the same id if the real layout still answers null after its
							// placeholder was added.
							folder[0].addPlaceholder((String) args[0]);
							IViewLayout viewLayout = layout.getViewLayout((String) args[0]);
							// Returning a no-op IViewLayout instead of null lets callers chain
							// setCloseable and setMoveable without a NullPointerException.
							return viewLayout != null ? viewLayout : Proxy.newProxyInstance(Perspective.class
									.getClassLoader(), new Class[] { IViewLayout.class }, new InvocationHandler() {
								public Object invoke(Object proxy, Method method, Object[] args) {
									// Boolean methods must answer Boolean.FALSE, because a proxy
									// returning null for a primitive boolean return type throws on
									// unboxing; void setters receive null and do nothing.
									return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
								}
							});
						}
						try {
							return method.invoke(layout, args);
						} catch (InvocationTargetException e) {
							// Method.invoke wraps whatever the target throws. Rethrowing the cause
							// hands callers the real layout's own exception rather than
							// InvocationTargetException, which IPageLayout does not declare and
							// which would otherwise reach them as an UndeclaredThrowableException.
							throw e.getCause();
						}
					}
				});
	}

	private void addFastViews(IPageLayout layout) {
	}

	private void addViewShortcuts(IPageLayout layout) {
	}

	private void addPerspectiveShortcuts(IPageLayout layout) {
	}
}
