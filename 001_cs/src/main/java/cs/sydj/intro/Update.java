/*
 * Checks an update site for newer builds and installs the newest one found, under a progress
 * dialog. begin runs the work on a forked thread: each attempt clears updateOperation, lets
 * searchUpdateInfo fill it through SearchResultCollector, then passes it to installUpdate.
 * installUpdate picks the highest version and installs it when nothing is configured locally or
 * when it beats the installed feature with the same id. The fields updateTag and stopFlag carry
 * the result and the loop's exit condition from that thread back to begin.
 */
package cs.sydj.intro;

import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.update.configuration.IConfiguredSite;
import org.eclipse.update.configuration.ILocalSite;
import org.eclipse.update.core.IFeature;
import org.eclipse.update.core.IFeatureReference;
import org.eclipse.update.core.SiteManager;
import org.eclipse.update.operations.IInstallFeatureOperation;
import org.eclipse.update.operations.OperationsManager;
import org.eclipse.update.search.BackLevelFilter;
import org.eclipse.update.search.EnvironmentFilter;
import org.eclipse.update.search.IUpdateSearchCategory;
import org.eclipse.update.search.IUpdateSearchResultCollector;
import org.eclipse.update.search.UpdateSearchRequest;
import org.eclipse.update.search.UpdateSearchScope;

/**
 * 在线更新的类
 */
public class Update {
	/**
	 * Filled by SearchResultCollector during a search and read by installUpdate. It is cleared
	 * before each attempt so results from a busy attempt do not pile up.
	 */
	private List<IInstallFeatureOperation> updateOperation = new ArrayList<IInstallFeatureOperation>();

	/**
	 * Stays -1 unless installUpdate returns. So a CoreException with any code other than 42 on the
	 * first attempt ends the loop, and begin returns -1.
	 */
	private int updateTag = -1;

	/**
	 * Set once an attempt ends for good and never reset, so a second begin on the same instance
	 * skips the loop and returns the earlier updateTag.
	 */
	private boolean stopFlag = false;

	private String dehomebase = "http://updates.example:80/cs.sydj.update/";

	/**
	 * 入口方法
	 * 
	 * @return -10000 for 网站繁忙 0 for 不需要升级 1 for 已安装升级
	 */
	public int begin() {
		ProgressMonitorDialog pmd = new ProgressMonitorDialog(null);

		IRunnableWithProgress rwp = new IRunnableWithProgress() {
			public void run(IProgressMonitor monitor) throws InvocationTargetException,
					InterruptedException {
				monitor.beginTask("\u6b63\u5728\u8fdb\u884c\u8f6f\u4ef6\u5347\u7ea7\u3002\u3002\u3002", IProgressMonitor.UNKNOWN);
				// The sydj.homebase system property overrides the built-in site address.
				String homeBase = System.getProperty("sydj.homebase");
				if (homeBase == null) {
					homeBase = dehomebase;
				}
				monitor.subTask("\u641c\u7d22\u670d\u52a1\u5668\u7ad9\u70b9" + homeBase + "\u3002\u3002\u3002");
				//最多尝试11次，站点繁忙(状态码42)时等待后重试
				for (int i = 0; i <= 10; i++) {
					// There are eleven passes (i = 0..10), and a busy answer sleeps 10 s after
					// each one, the last included. An always-busy site therefore holds the dialog
					// for about 110 s before begin reports failure.
					if (!stopFlag) {
						try {
							updateOperation.clear();
							searchUpdateInfo(homeBase, monitor);
							updateTag = installUpdate(updateOperation, monitor);
							stopFlag = true;
						} catch (CoreException e1) {
							e1.printStackTrace();
							if (e1.getStatus().getCode() != 42) {
								stopFlag = true;
							} else {
								// An InterruptedException from sleep leaves run and reaches
								// begin's catch, which returns -10000.
								Thread.sleep(10000);
							}
						} catch (MalformedURLException e) {
							e.printStackTrace();
							stopFlag = true;
						}
					} else {
						break;
					}
				}
				monitor.done();
			}
		};
		try {
			// With fork set to true, the work runs off the UI thread. With cancelable set to
			// false, there is no cancel button, so only stopFlag or the attempt count ends the
			// loop.
			pmd.run(true, false, rwp);
		} catch (Exception e) {
			e.printStackTrace();
			// Unwraps the exception thrown inside run so the dialog shows the underlying error.
			Throwable cause = e instanceof InvocationTargetException ? ((InvocationTargetException) e).getTargetException() : e;
			MessageDialog.openError(null, "\u63d0\u793a", cause.toString());
			return -10000;
		}

		// stopFlag still false means every one of the eleven attempts got the busy code.
		if (!stopFlag) {
			MessageDialog.openError(null, "\u63d0\u793a", "\u7f51\u7ad9\u7e41\u5fd9\uff0c\u8bf7\u7a0d\u5019\u518d\u8bd5\uff01");
			return -10000;
		}

		return updateTag;
	}

	/**
	 * 搜索更新
	 * 
	 * @param homeBase
	 *          站点地址
	 * @param monitor
	 *          进度监控
	 * @throws OperationCanceledException
	 * @throws CoreException
	 */
	private void searchUpdateInfo(String homeBase, IProgressMonitor monitor) throws MalformedURLException,
			OperationCanceledException, CoreException {
		IUpdateSearchCategory category = UpdateSearchRequest.createDefaultSiteSearchCategory();// 按照站点搜索
		UpdateSearchScope searchScope = new UpdateSearchScope();// 创建搜索范围对象

		if (homeBase == null) {//未指定时使用默认地址
			homeBase = dehomebase;
		}
		URL url = new URL(homeBase);
		searchScope.addSearchSite(homeBase, url, null);//创建相关站点
		UpdateSearchRequest searchRequest = new UpdateSearchRequest(category, searchScope);// 创建搜索请求
		// These filters drop features older than what is installed and features not meant for the
		// running environment, so only candidates reach updateOperation.
		searchRequest.addFilter(new BackLevelFilter());
		searchRequest.addFilter(new EnvironmentFilter());
		IUpdateSearchResultCollector collector = new SearchResultCollector();// 创建结果收集器

		searchRequest.performSearch(collector, monitor);// 执行搜索
	}

	/**
	 * 更新
	 * 
	 * @param update
	 *          待安装的更新操作
	 * @param monitor
	 *          进度监控
	 * @throws CoreException
	 */
	private int installUpdate(List<IInstallFeatureOperation> update, IProgressMonitor monitor)
			throws CoreException {
		monitor.subTask("\u83b7\u53d6\u672c\u5730\u8f6f\u4ef6\u4fe1\u606f\u3002\u3002\u3002");
		ILocalSite localSite = SiteManager.getLocalSite();
		// Only the first configured site of the current configuration is used, both for the
		// installed-feature list and as the install target.
		IConfiguredSite localConfigSite = localSite.getCurrentConfiguration().getConfiguredSites()[0];
		IFeatureReference[] localFeatures = localConfigSite.getConfiguredFeatures();

		if (localFeatures.length == 0) {
			if (update.size() > 0) {
				IFeature temp = null;
				for (int i = 0; i < update.size(); i++) {
					IInstallFeatureOperation op = update.get(i);
					IFeature feature = op.getFeature();
					if (temp == null) {
						temp = feature;
					} else {
						// The comparison is strictly greater, so on equal versions the earlier
						// result stays chosen; versions are compared across all results, whatever
						// their feature id.
						if (feature.getVersionedIdentifier().getVersion().isGreaterThan(
								temp.getVersionedIdentifier().getVersion())) {
							temp = feature;
						}
					}
				}
				if (temp != null) {
					localConfigSite.install(temp, null, monitor);
					return 1;
				} else {
					return 0;
				}
			}
		} else {
			if (update.size() > 0) {
				IFeature temp = null;
				boolean hasnew = false;
				for (int i = 0; i < update.size(); i++) {
					IInstallFeatureOperation op = update.get(i);
					IFeature feature = op.getFeature();
					if (temp == null) {
						temp = feature;
					} else {
						if (feature.getVersionedIdentifier().getVersion().isGreaterThan(
								temp.getVersionedIdentifier().getVersion())) {
							temp = feature;
						}
					}
				}
				// Example: results 1.0.2 and 1.1.0, with a local feature of the same id at 1.0.5,
				// lead to 1.1.0 being chosen and installed, and 1 is returned. With the local
				// feature at 1.1.0, the check fails and 0 is returned. A local feature with a
				// different id never sets hasnew.
				for (int j = 0; j < localFeatures.length; j++) {
					String id = localFeatures[j].getVersionedIdentifier().getIdentifier();
					String sid = temp.getVersionedIdentifier().getIdentifier();
					if (sid.equals(id)) {
						if (temp.getVersionedIdentifier().getVersion().isGreaterThan(
								localFeatures[j].getVersionedIdentifier().getVersion())) {
							hasnew = true;
						}
					}
				}
				if (hasnew) {
					localConfigSite.install(temp, null, monitor);
					return 1;
				} else {
					return 0;
				}
			}
		}
		// Reached when the search put nothing into the list.
		return 0;
	}

	/**
	 * 用以收集比对的更新信息的类
	 */
	class SearchResultCollector implements IUpdateSearchResultCollector {

		/**
		 * As an inner, non-static class, accept appends to the enclosing Update's list.
		 */
		@Override
		public void accept(IFeature match) {
			// Only the feature inside each operation is read later; installUpdate installs that
			// feature through the local site rather than running this operation.
			IInstallFeatureOperation oper = OperationsManager.getOperationFactory().createInstallOperation(
					null, match, null, null, null);
			updateOperation.add(oper);
		}

	}
}
