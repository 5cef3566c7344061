/*
 * Checks an update site for newer versions of the installed feature, installs the newest one and
 * then restarts the workbench. run drives a non-cancelable progress dialog whose worker thread
 * calls searchUpdateInfo, which fills updateOperation through SearchResultCollector, and then
 * installUpdate, which picks the highest version and installs it into the first configured local
 * site. The worker reports back only through the fields updateTag and stopFlag, which run reads
 * afterwards to choose between a restart, a logged message, or an error dialog that closes the
 * workbench. Progress and diagnostics go to the log through showQuestBox.
 */
package cs.sydj.restart;

import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.ui.PlatformUI;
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

import server.util.log.Log;

public class Update extends Action {

	/**
	 * Filled by SearchResultCollector during a search and read by installUpdate; cleared before
	 * each attempt so retries don't pile up duplicate entries.
	 */
	private List<IInstallFeatureOperation> updateOperation = new ArrayList<IInstallFeatureOperation>();

	/**
	 * Result of installUpdate: 1 means a feature was installed and 0 means nothing newer was
	 * found; it stays at -1 when the attempts end in an exception, which run reports as a failure.
	 */
	private int updateTag = -1;

	/**
	 * Set once an attempt finishes or fails with an error that is not retried; if it is still
	 * false after the loop, every attempt hit the retried status code and run treats the server as
	 * busy. Neither field is ever reset, so each check needs a fresh instance, and
	 * StartPerspective creates one.
	 */
	private boolean stopFlag = false;

	public Update() {
		setId("cs.sydj.intro.Update");
		setText("系统更新");
	}

	/**
	 * Blocks until the worker finishes, then acts on the shared fields; the dialog forks (first
	 * argument true) and is not cancelable, so the user cannot stop the search.
	 */
	public void run() {
		final ProgressMonitorDialog pmd = new ProgressMonitorDialog(null);
		IRunnableWithProgress rwp = new IRunnableWithProgress() {

			public void run(IProgressMonitor monitor)
					throws InvocationTargetException, InterruptedException {
				monitor.beginTask("正在进行软件升级。。。",
						IProgressMonitor.UNKNOWN);
				
				// 确定服务器位置
				String homeBase = System.getProperty("sydj.homebase");
				// The system property overrides the built-in default server URL.
				if (homeBase == null)
					homeBase = "http://203.0.113.10:80/cs.sydj.update";
				showQuestBox(homeBase);
				monitor.subTask(new StringBuilder().append("搜索服务器站点")
						.append(homeBase).append("。。。").toString());

				int tryTime = 0;
				// tryTime runs from 0 to 10 inclusive, so there are at most 11 attempts; the
				// labelled breaks leave the loop on success or on an error that is not retried.
				tryTime: while (tryTime <= 10 && !stopFlag) {
					try {
						// 第一步：搜索更新服务器
						updateOperation.clear();
						searchUpdateInfo(homeBase, monitor);

						// 第二步：安装更新前检查
						updateTag = installUpdate(updateOperation, monitor);
						// Marks the attempt as completed, whatever value updateTag received.
						stopFlag = true;
						break tryTime;
					} catch (CoreException e) {
						e.printStackTrace();
						showQuestBox(new StringBuilder().append(
								e.getStatus().getCode()).toString());
						// Only status code 42 is retried, after a 10-second pause, so with 11
						// attempts there are at most 110 seconds of sleeping before run shows the
						// busy message. Any other code ends the loop with updateTag unchanged, so
						// run logs the failure message.
						if (e.getStatus().getCode() != 42) {
							stopFlag = true;
							break tryTime;
						} else {
							Thread.sleep(10 * 1000); // 10秒后重试连接服务器
						}

					} catch (MalformedURLException e) {
						// A malformed homeBase cannot succeed on a retry, so the loop stops at
						// once.
						e.printStackTrace();
						stopFlag = true;
						break tryTime;
					}
					tryTime++;
				}
				monitor.done();
		}
		};
		try {
			pmd.run(true, false, rwp);
		} catch (Exception e) {
			e.printStackTrace();
			// For failures inside the worker, the dialog shows the underlying exception rather
			// than its wrapper.
			Throwable cause = e instanceof InvocationTargetException ? ((InvocationTargetException) e).getTargetException() : e;
			MessageDialog.openError(null, "提示", cause.toString());
			// Any exception out of the progress dialog closes the whole workbench, not just the
			// update.
			PlatformUI.getWorkbench().close();
			return;
		}
		showQuestBox(new StringBuilder().append("stopFlag:").append(stopFlag).toString());
		// updateTag is consulted only when the loop ended through a success or a non-retried
		// error.
		if(stopFlag){
			showQuestBox(new StringBuilder().append("updateTag:").append(updateTag).toString());
			if(updateTag==1){
				PlatformUI.getWorkbench().restart();
			}else if(updateTag==0){
				showQuestBox("服务器站点没有可供升级的新版本！");
			}else{
				showQuestBox("升级失败！");
			}
		}else{
			MessageDialog.openError(null, "提示", "网站繁忙，请稍候再试！");
			PlatformUI.getWorkbench().close();
		}
	}

	/**
	 * Searches only the given site; BackLevelFilter drops features that are not newer than the
	 * installed ones, and EnvironmentFilter drops those built for another OS, windowing system or
	 * architecture. performSearch hands each match to SearchResultCollector.accept, so
	 * updateOperation is complete when this returns.
	 */
	private void searchUpdateInfo(String homeBase, IProgressMonitor monitor)
			throws MalformedURLException, OperationCanceledException,
			CoreException {
		// 创建更新搜索请求
		IUpdateSearchCategory category = UpdateSearchRequest.createDefaultSiteSearchCategory();
		UpdateSearchScope searchScope = new UpdateSearchScope();
		if (homeBase == null) {
			homeBase = "http://localhost:8080/cs.sydj.update/";
		}
		URL url = new URL(homeBase);
		searchScope.addSearchSite(homeBase, url, null);
		UpdateSearchRequest searchRequest = new UpdateSearchRequest(category,
				searchScope);
		// 创建过滤器，排除旧版本
		searchRequest.addFilter(new BackLevelFilter());
		searchRequest.addFilter(new EnvironmentFilter());
		// 创建更新搜索结果收集器，并处理搜索结果
		IUpdateSearchResultCollector collector = new SearchResultCollector();
		searchRequest.performSearch(collector, monitor);
	}

	/**
	 * Returns 1 after installing and 0 otherwise, including for an empty list. Both branches first
	 * reduce the candidates to the single highest version: for 1.0.0, 1.2.0, 1.1.0 the first
	 * becomes temp, 1.2.0 replaces it and 1.1.0 does not; on equal versions the earlier one is
	 * kept.
	 */
	private int installUpdate(List<IInstallFeatureOperation> update,
			IProgressMonitor monitor) throws CoreException {
		showQuestBox(new StringBuilder().append("更新包数量：").append(update.size())
				.toString());
		
		monitor.subTask("获取本地软件信息。。。");
		// Only the first configured site of the current configuration is inspected and installed
		// into, so at least one must exist.
		final ILocalSite localSite = SiteManager.getLocalSite();
		final IConfiguredSite localConfigSite = localSite
				.getCurrentConfiguration().getConfiguredSites()[0];
		final IFeatureReference[] localFeatures = localConfigSite
				.getConfiguredFeatures();
		showQuestBox(new StringBuilder().append("feartures:").append(localFeatures.length).toString());
		
		// 看看本地有没安装的feature,如果没有执行更新
		if (localFeatures.length == 0) {
			if (update.size() > 0) {
				IFeature temp = null;
				for (int j = 0; j < update.size(); j++) {
					IInstallFeatureOperation op = update.get(j);
					IFeature feature = op.getFeature();
					if(temp==null){
						temp = feature;
						continue;
					}
					if (feature.getVersionedIdentifier().getVersion()
							.isGreaterThan(temp.getVersionedIdentifier().getVersion())) {
						temp = feature;
					}
				}
				if(temp!=null){
					showQuestBox(new StringBuilder().append("下载的id:")
							.append(temp.getVersionedIdentifier().getVersion()).toString());
					localConfigSite.install(temp, null, monitor);
					return 1;
				}else{
					return 0;
				}
			}
		} else {
			// 如果有了则执行与本地安装的比较，存在更新的执行更新
			if (update.size() > 0) {
				IFeature temp = null;
				boolean hasnew = false;
				for (int i = 0; i < update.size(); i++) {
					IInstallFeatureOperation op = update.get(i);
					IFeature feature = op.getFeature();
					if(temp==null){
						temp = feature;
						continue;
					}
					if (feature.getVersionedIdentifier().getVersion()
							.isGreaterThan(temp.getVersionedIdentifier().getVersion())) {
						temp = feature;
					}
				}
				// Only local features whose identifier equals the chosen candidate's are compared.
				// Local 1.1.0 against candidate 1.2.0 sets hasnew; if no identifier matches, or
				// every match is at least as new, nothing is installed.
				for (int j = 0; j < localFeatures.length; j++) {
					String id = localFeatures[j].getVersionedIdentifier()
							.getIdentifier();
					String sid = temp.getVersionedIdentifier().getIdentifier();
					showQuestBox(new StringBuilder().append("id:").append(id)
							.append("; sid:").append(sid).toString());
					if (sid.equals(id)) {
						if (temp.getVersionedIdentifier().getVersion()
								.isGreaterThan(localFeatures[j].getVersionedIdentifier().getVersion())) {
							hasnew = true;
						}
						continue;
					}
				}
				if (hasnew) {
					showQuestBox(new StringBuilder().append("下载的id:")
							.append(temp.getVersionedIdentifier().getVersion()).toString());
					// The install runs on the worker thread under the same monitor; a
					// CoreException here reaches the retry loop in run just like a search failure.
					localConfigSite.install(temp, null, monitor);
					return 1;
				}else{
					return 0;
				}
			}
		}
		return 0;
	}

	/**
	 * An inner (non-static) class so it can append to the enclosing instance's updateOperation.
	 * Later code uses only getFeature of each operation, since installation goes through the
	 * configured site directly.
	 */
	class SearchResultCollector implements IUpdateSearchResultCollector {
		public void accept(IFeature match) {
			// 获得安装操作
			IInstallFeatureOperation oper = OperationsManager
					.getOperationFactory().createInstallOperation(null, match,
							null, null, null);
			updateOperation.add(oper);
		}
	}

	/**
	 * Writes the text to the log only and shows no dialog; every caller ignores the returned 0.
	 */
	private int showQuestBox(String info) {
		Log.logInfo(info);
		return 0;
	}
}
