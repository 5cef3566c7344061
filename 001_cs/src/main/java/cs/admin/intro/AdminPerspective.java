/*
 * Sets up the admin perspective in an Eclipse workbench page. It starts from the layout returned
 * by cs.sydj.intro.Perspective.stackedLayout, hides the editor area and fixes the layout. It then
 * docks the admin navigation view on the left and the admin home view on the right, both placed
 * relative to the editor area. The rest of createInitialLayout looks up a long series of view IDs
 * in that layout and marks each one non-closeable and, for all but the first, non-movable. The
 * three private add helpers are called before any of this but contain no statements.
 */
package cs.admin.intro;

import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;

public class AdminPerspective implements IPerspectiveFactory {
	public AdminPerspective() {
		super();
	}

	/**
	 * Creates the initial layout for a page.
	 */
	public void createInitialLayout(IPageLayout layout) {
		// The parameter is reassigned to the returned layout, so every later call, including
		// getEditorArea, works on that object; the home view ID is passed in as well.
		layout = cs.sydj.intro.Perspective.stackedLayout(layout, "cs.admin.home.AdminHomeView");
		// The editor area ID still serves as the reference for placement after the area is hidden.
		// IPageLayout gives the part on the left the stated ratio of the reference space. So LEFT
		// with 0.20f gives the navigation the left fifth, and RIGHT with 0.80f leaves the editor
		// area the left 80% and gives the home view the other 20% of that space.
		String editorArea = layout.getEditorArea();
		// 创建Fast Views...
		addFastViews(layout);
		// 创建View快捷方式...
		addViewShortcuts(layout);
		// 创建透视类型快捷方式...
		addPerspectiveShortcuts(layout);

		// 隐藏编辑器区域
		layout.setEditorAreaVisible(false);
		// 别人不能修改页面. 
		layout.setFixed(true);
		// 导航在左
		layout.addStandaloneView("cs.sydj.sys.ui.NavigationAdmin", true, IPageLayout.LEFT, 0.20f, editorArea);
		// Looked up by the same ID used in addStandaloneView above; the navigation was added with
		// its title shown (true) and is locked here as well.
		layout.getViewLayout("cs.sydj.sys.ui.NavigationAdmin").setCloseable(false); // 不可关闭
		layout.getViewLayout("cs.sydj.sys.ui.NavigationAdmin").setMoveable(false); // 不可移动
		//自己只能用, 自己添加view. 
		layout.addView("cs.admin.home.AdminHomeView", IPageLayout.RIGHT, 0.80f, editorArea);
		// From here on, none of the IDs are added in this method; each is only looked up in the
		// layout. This first view is made non-closeable only, while each later one is also made
		// non-movable.
		layout.getViewLayout("cs.sydj.sysmanage.sydwcetiinfomanage.SYDWCetiInfoView").setCloseable(false);
		// 查询计算节点编码
		layout.getViewLayout("cs.admin.search.SearchSYDWCodeView").setCloseable(false);
		layout.getViewLayout("cs.admin.search.SearchSYDWCodeView").setMoveable(false);
		// 根据事业单位名称查询创建机构编码
		layout.getViewLayout("cs.admin.search.SearchSYDWNameView").setCloseable(false);
		layout.getViewLayout("cs.admin.search.SearchSYDWNameView").setMoveable(false);
		// 根据法定代表人名称查询事业单位创建机构编码
		layout.getViewLayout("cs.admin.search.SearchFDDBRNameView").setCloseable(false);
		layout.getViewLayout("cs.admin.search.SearchFDDBRNameView").setMoveable(false);
		// 根据举报单位名称查询创建机构编码节点
		layout.getViewLayout("cs.admin.search.SearchJBDWNameView").setCloseable(false);
		layout.getViewLayout("cs.admin.search.SearchJBDWNameView").setMoveable(false);
		// 机构开通与废除统计
		layout.getViewLayout("cs.admin.statistic.StatisticInstaurationView").setCloseable(false);
		layout.getViewLayout("cs.admin.statistic.StatisticInstaurationView").setMoveable(false);
		// 事业单位基础数据统计
		layout.getViewLayout("cs.admin.statistic.StatisticDataView").setCloseable(false);
		layout.getViewLayout("cs.admin.statistic.StatisticDataView").setMoveable(false);
		// 年度数据统计
		layout.getViewLayout("cs.admin.statistic.AnnualStatisticView").setCloseable(false);
		layout.getViewLayout("cs.admin.statistic.AnnualStatisticView").setMoveable(false);
		// 往来单运转情况
		layout.getViewLayout("cs.sydj.operation.trackandcheck.TrackAndCheckState").setCloseable(false);
		layout.getViewLayout("cs.sydj.operation.trackandcheck.TrackAndCheckState").setMoveable(false);
		// 往来单情况统计结果
		layout.getViewLayout("cs.sydj.operation.trackandcheck.TrackAndCheckResult").setCloseable(false);
		layout.getViewLayout("cs.sydj.operation.trackandcheck.TrackAndCheckResult").setMoveable(false);
		// 各网点新增机构统计
		layout.getViewLayout("cs.admin.statistic.StatisticSYDWNewView").setCloseable(false);
		layout.getViewLayout("cs.admin.statistic.StatisticSYDWNewView").setMoveable(false);
		
		layout.getViewLayout("cs.admin.search.SearchCombineView").setCloseable(false);
		layout.getViewLayout("cs.admin.search.SearchCombineView").setMoveable(false);
		
		layout.getViewLayout("cs.admin.statistic.StatisticAllSYDWView").setCloseable(false);
		layout.getViewLayout("cs.admin.statistic.StatisticAllSYDWView").setMoveable(false);
		//机构数据统计
		layout.getViewLayout("cs.admin.statistic.StatisticAllInstView").setCloseable(false);
		layout.getViewLayout("cs.admin.statistic.StatisticAllInstView").setMoveable(false);
		
		layout.getViewLayout("cs.admin.statistic.StatisticAllFDDBRView").setCloseable(false);
		layout.getViewLayout("cs.admin.statistic.StatisticAllFDDBRView").setMoveable(false);
		
		layout.getViewLayout("cs.admin.statistic.StatisticAlterationView").setCloseable(false);
		layout.getViewLayout("cs.admin.statistic.StatisticAlterationView").setMoveable(false);
		
		layout.getViewLayout("cs.admin.statistic.StatisticAllAlterView").setCloseable(false);
		layout.getViewLayout("cs.admin.statistic.StatisticAllAlterView").setMoveable(false);
		
		layout.getViewLayout("cs.admin.statistic.StatisticAnnualCheckView").setCloseable(false);
		layout.getViewLayout("cs.admin.statistic.StatisticAnnualCheckView").setMoveable(false);
		
		layout.getViewLayout("cs.admin.statistic.StatisticAllAnnualCheckNPView").setCloseable(false);
		layout.getViewLayout("cs.admin.statistic.StatisticAllAnnualCheckNPView").setMoveable(false);
		
		layout.getViewLayout("cs.admin.statistic.StatisticWrittenoffView").setCloseable(false);
		layout.getViewLayout("cs.admin.statistic.StatisticWrittenoffView").setMoveable(false);
		
		layout.getViewLayout("cs.admin.statistic.StatisticAllWrittenoffView").setCloseable(false);
		layout.getViewLayout("cs.admin.statistic.StatisticAllWrittenoffView").setMoveable(false);
		
		// The last four entries are the document receive, send and check views, locked the same
		// way as the statistic views before them.
		layout.getViewLayout("cs.sydj.sysmanage.documenttransport.receive.ReceiveNewDocumentView").setCloseable(false);
		layout.getViewLayout("cs.sydj.sysmanage.documenttransport.receive.ReceiveNewDocumentView").setMoveable(false);
		
		layout.getViewLayout("cs.sydj.sysmanage.documenttransport.receive.ReceiveDocumentView").setCloseable(false);
		layout.getViewLayout("cs.sydj.sysmanage.documenttransport.receive.ReceiveDocumentView").setMoveable(false);
		
		layout.getViewLayout("cs.sydj.sysmanage.documenttransport.send.SendDocumentView").setCloseable(false);
		layout.getViewLayout("cs.sydj.sysmanage.documenttransport.send.SendDocumentView").setMoveable(false);
		
		layout.getViewLayout("cs.sydj.sysmanage.documenttransport.check.CheckDocumentView").setCloseable(false);
		layout.getViewLayout("cs.sydj.sysmanage.documenttransport.check.CheckDocumentView").setMoveable(false);
	}
	
	/**
	 * 创建Fast Views
	 */
	private void addFastViews(IPageLayout layout) {
	}


	/**
	 * 创建View快捷方式
	 */
	private void addViewShortcuts(IPageLayout layout) {
	}

	/**
	 * 创建透视类型快捷方式
	 */
	private void addPerspectiveShortcuts(IPageLayout layout) {
	}
}
