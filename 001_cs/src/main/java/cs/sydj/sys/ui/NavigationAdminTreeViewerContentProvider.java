/*
 * Feeds a JFace tree of admin navigation menus whose nodes are NavigationInfoEntity objects.
 * getElements takes the root list as given; getChildren fills a node's children lazily from the
 * fixed menu table in getAdminMenuChildList, keyed by the node's id, and caches them on the node.
 * Each leaf created there carries a view id as its id and a display label as its name. Whether a
 * node shows an expander is left to the entity's isDJGLJG, independent of the menu table.
 */
package cs.sydj.sys.ui;

import cs.sydj.other.OtherHandle;

import java.util.ArrayList;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class NavigationAdminTreeViewerContentProvider implements ITreeContentProvider {

	/**
	 * The type argument is ignored; both constructors build the same stateless provider.
	 */
	public NavigationAdminTreeViewerContentProvider(int type){
		
	}
	public NavigationAdminTreeViewerContentProvider(){
		
	}
	public Object[] getChildren(Object element) {
		NavigationInfoEntity parent = (NavigationInfoEntity) element;		
		// Stored children are reused only when non-empty, so a node whose id matches no menu gets
		// an empty list stored and rebuilt on every call.
		if(parent.getChildren() != null && !parent.getChildren().isEmpty()){
			return parent.getChildren().toArray();
		}else if(parent.getId() != null){
			parent.setChildren(getAdminMenuChildList((parent.getId()),2));
		}
		ArrayList<NavigationInfoEntity> infos = parent.getChildren();
		// A node with a null id and no children reaches here with null, and gets an empty array
		// rather than null.
		if(infos==null){
			return new Object[0];
		}
		return infos.toArray();
	}
/**
 * Returns a fresh list each call; ids "1", "2", "3", "6", "7" and "8" map to 18, 8, 2, 4, 9 and 2
 * leaves, "4" to 2 or 7 depending on the supervision check, and any other id to an empty list.
 */
private ArrayList<NavigationInfoEntity> getAdminMenuChildList(String id,int type) {
		ArrayList<NavigationInfoEntity> list = new ArrayList<NavigationInfoEntity>();
		if("1".equals(id)){
			addTreeNode(list, "基本情况简表", "cs.admin.statistic.StatisticSYDWNewView");
			addTreeNode(list, "基本情况汇总表", "cs.admin.statistic.StatisticAllSYDWView");
			addTreeNode(list, "设立登记简表", "cs.admin.statistic.StatisticInstaurationView");
			addTreeNode(list, "设立登记汇总表", "cs.admin.statistic.StatisticAllInstView");
			addTreeNode(list, "法定代表人汇总表", "cs.admin.statistic.StatisticAllFDDBRView");
			addTreeNode(list, "变更登记简表", "cs.admin.statistic.StatisticAlterationView");
			addTreeNode(list, "变更登记汇总表", "cs.admin.statistic.StatisticAllAlterView");
			addTreeNode(list, "年度报告公示情况简表", "cs.admin.statistic.StatisticAnnualCheckView");
			addTreeNode(list, "年度报告公示情况统计", "cs.admin.statistic.StatisticAnnualPublishView");
			addTreeNode(list, "注销登记简表", "cs.admin.statistic.StatisticWrittenoffView");
			addTreeNode(list, "注销登记汇总表", "cs.admin.statistic.StatisticAllWrittenoffView");
			addTreeNode(list, "证书补领简表", "cs.admin.statistic.StatisticReissueView");
			addTreeNode(list, "重新申领证书简表", "cs.admin.statistic.StatisticReinsView");
			addTreeNode(list, "报送统计数据", "cs.admin.statistic.StatisticDataView");
			addTreeNode(list, "监察数据统计", "cs.admin.statistic.StatisticSYDWJianChaView");
			addTreeNode(list, "事业单位法人登记数量汇总表", "cs.admin.statistic.StatisticCountAllFRView");
			addTreeNode(list, "行业分类统计", "cs.admin.statistic.StatisticSYDWHylbView");
			addTreeNode(list, "登记管理数据统计", "cs.admin.statistic.StatisticAmountView");
		}else if("2".equals(id)){
			addTreeNode(list, "证书号查询", "cs.admin.search.SearchSYDWCodeView");
			addTreeNode(list, "统一社会信用代码查询", "cs.admin.search.SearchUNIFYCodeView");
			addTreeNode(list, "单位名称查询", "cs.admin.search.SearchSYDWNameView");
			addTreeNode(list, "法定代表人姓名查询", "cs.admin.search.SearchFDDBRNameView");
			addTreeNode(list, "举办单位名称查询", "cs.admin.search.SearchJBDWNameView");
			addTreeNode(list, "组合智能查询", "cs.admin.search.SearchCombineView");
			addTreeNode(list, "全库查询", "cs.sydj.operation.data.query.DataQuery");
			addTreeNode(list, "历次名称查询", "cs.admin.search.SearchSydwHistoryNameView");
		}else if("3".equals(id)){
			addTreeNode(list, "统一社会信用代码查询", "cs.admin.search.SpecificUNIFYCodeView");
			addTreeNode(list, "单位名称查询", "cs.admin.search.SpecificSYDWNameView");
		}else if("4".equals(id)){
			addTreeNode(list, "办理情况", "cs.sydj.operation.trackandcheck.TrackAndCheckState");
			addTreeNode(list, "办理结果", "cs.sydj.operation.trackandcheck.TrackAndCheckResult");
			// 获取监督预警提醒设置，开启时才显示监控节点
			OtherHandle oh =new OtherHandle();
			if(oh.checkJdyj()){
				addTreeNode(list, "过程监控", "cs.sydj.operation.supervise.SuperviseView");
				addTreeNode(list, "超过时限", "cs.sydj.operation.supervise.SuperviseAlertView");
				addTreeNode(list, "即将到期", "cs.sydj.operation.supervise.SuperviseWarnView");
				addTreeNode(list, "备注超限", "cs.sydj.operation.supervise.SuperviseBzcxView");
				addTreeNode(list, "即时超时", "cs.sydj.operation.supervise.SuperviseJscsView");
				
			}
		}else if("6".equals(id)){
			addTreeNode(list, "最新公文", "cs.sydj.sysmanage.documenttransport.receive.ReceiveNewDocumentView");
			addTreeNode(list, "公文接受", "cs.sydj.sysmanage.documenttransport.receive.ReceiveDocumentView");
			addTreeNode(list, "公文发送", "cs.sydj.sysmanage.documenttransport.send.SendDocumentView");
			addTreeNode(list, "公文管理", "cs.sydj.sysmanage.documenttransport.check.CheckDocumentView");
		}else if("7".equals(id)){
			addTreeNode(list, "失信人员", "cs.sydj.operation.credit.person.CreditPersonView");
			addTreeNode(list, "失信单位", "cs.sydj.operation.credit.sydw.CreditSydwView");
			addTreeNode(list, "执法人员名录库", "cs.sydj.operation.credit.check.CreditCheckPersonView");
			addTreeNode(list, "事业单位名录库", "cs.sydj.operation.credit.check.MingLuSydwView");
			addTreeNode(list, "公示信息抽查", "cs.sydj.operation.credit.check.CreditCheckView");
			addTreeNode(list, "网上举报", "cs.sydj.operation.credit.report.CreditReportView");
			addTreeNode(list, "行政处罚", "cs.sydj.operation.credit.punish.CreditPunishView");
			addTreeNode(list, "信用信息备注", "cs.sydj.operation.data.adjust.CreditDataAdjust");
			addTreeNode(list, "网站信息录入", "cs.sydj.operation.credit.message.CreditMessageView");
		}else if("8".equals(id)){
			addTreeNode(list, "检查操作", "cs.sydj.operation.nbjc.NbjcOptView");
			addTreeNode(list, "检查记录", "cs.sydj.operation.nbjc.NbjcRecordView");
		}			
		return list;
	}

	/**
	 * Leaves get only a name and id; their children stay unset until getChildren is asked for
	 * them.
	 */
	private void addTreeNode(ArrayList<NavigationInfoEntity> list, String name, String id) {
		NavigationInfoEntity chidrenInfo = new NavigationInfoEntity();
		chidrenInfo.setName(name);
		chidrenInfo.setId(id);
		list.add(chidrenInfo);
	}

	/**
	 * Always null, so the viewer cannot walk from a child back to its parent through this
	 * provider.
	 */
	public Object getParent(Object element) {
		return null;
	}

	public boolean hasChildren(Object element) {
		NavigationInfoEntity info = (NavigationInfoEntity) element;
		return info.isDJGLJG();
	}

	public Object[] getElements(Object inputElement) {
		// Only an ArrayList input yields elements; any other input, null included, returns null.
		if (inputElement instanceof ArrayList) {
			ArrayList input = (ArrayList) inputElement;
			return input.toArray();
		}
		return null;
	}

	public void dispose() {

	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {

	}
}
