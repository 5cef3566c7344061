/*
 * Feeds a JFace tree viewer a fixed two-level navigation menu built from NavigationInfoEntity
 * nodes. The viewer input list supplies the top-level nodes. When a node is first expanded,
 * getChildren fills its children from its id via getAdminMenuChildList and keeps them on the node.
 * Each child, made by addTreeNode, holds a label and a fully qualified view class name as its id.
 * Unlike the group-organization provider above, the child lists depend only on the id, not on the
 * logged-in user or any other lookup.
 */
package cs.sydj.sys.ui;

import java.util.ArrayList;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * 功能：受理岗内容显示
 * 
 */
public class NavigationShouLiTreeViewerContentProvider implements ITreeContentProvider {


	public NavigationShouLiTreeViewerContentProvider(int i) {	}

	public NavigationShouLiTreeViewerContentProvider() {	}

	/**
	 * For example, expanding a node with id "3" for the first time builds five children and stores
	 * them on the node. The next expansion returns those same objects from the first branch. A
	 * generated empty list is also stored, but it fails the isEmpty test, so that node is rebuilt
	 * on every call.
	 */
	public Object[] getChildren(Object element) {		
		NavigationInfoEntity parent=(NavigationInfoEntity)element;
		if(parent.getChildren()!=null&&!parent.getChildren().isEmpty()){
			return parent.getChildren().toArray();
		}else{
			if(parent.getId()!=null){
				// The second argument is a fixed 2; getAdminMenuChildList chooses entries from id
				// alone.
				parent.setChildren(getAdminMenuChildList(parent.getId(),2));
			}
		}
		// Read back from the node after the possible set. When the id was null nothing was set, so
		// this may still be null, which is handled below.
		ArrayList<NavigationInfoEntity> infos=parent.getChildren();
		if(infos!=null){
			return infos.toArray();
		}else{
			// Gives the viewer an empty array rather than null for a node that never had children.
			return new Object[]{};
		}

	}
	
	/**
	 * Chooses children by exact string match of id against fixed keys. Ids "1" to "11", "16",
	 * "20", "24" and "25" have entries. Gaps such as "12" or "21", and any non-numeric id such as
	 * a child's class name, give an empty list. Nodes are appended in the order shown, which is
	 * the order the viewer displays them.
	 */
	private ArrayList<NavigationInfoEntity> getAdminMenuChildList(String id,int state) {
		ArrayList<NavigationInfoEntity> list= new ArrayList<NavigationInfoEntity>();
		//窗口录入
		if("1".equals(id)){
			addTreeNode(list, "设立登记", "cs.sydj.operation.withinput.instauration.WithinputInstaurationView");
			addTreeNode(list, "变更登记", "cs.sydj.operation.withinput.biangeng.WithinputBianGengView");
			addTreeNode(list, "年度检验", "cs.sydj.operation.withinput.annualcheck.WithinputAnnualCheckView");
			addTreeNode(list, "注销登记", "cs.sydj.operation.withinput.logout.WithinputLouOutView");
			addTreeNode(list, "证书补领", "cs.sydj.operation.withinput.cert.WithinputCertView");
			addTreeNode(list, "重新申领证书", "cs.sydj.operation.withinput.ReIns.WithinputReInsView");
			//受理岗业务
		}else if("2".equals(id)){
			addTreeNode(list, "设立登记", "cs.sydj.operation.shouli.instauration.InstaurationShouLiView");
			addTreeNode(list, "变更登记", "cs.sydj.operation.shouli.biangeng.BianGengShouLiView");
			addTreeNode(list, "年度报告公示", "cs.sydj.operation.shouli.annualcheck.AnnualCheckShouLi");
			addTreeNode(list, "注销登记", "cs.sydj.operation.shouli.logout.LogOutShouLi");
			addTreeNode(list, "证书补领", "cs.sydj.operation.shouli.cert.CertShouLi");
			addTreeNode(list, "重新申领证书", "cs.sydj.operation.shouli.ReIns.ReInstaurationShouLiView");
		}else if("3".equals(id)){
			addTreeNode(list, "设立登记", "cs.sydj.operation.shenhe.instauration.InstaurationShenHeView");
			addTreeNode(list, "变更登记", "cs.sydj.operation.shenhe.biangeng.BianGengShenHeView");
			addTreeNode(list, "注销登记", "cs.sydj.operation.shenhe.logout.LogOutShenHe");
			addTreeNode(list, "证书补领", "cs.sydj.operation.shenhe.cert.CertShenHe");
			addTreeNode(list, "重新申领证书", "cs.sydj.operation.shenhe.ReIns.ReInstaurationShenHeView");
			//核准岗操作
		}else if("4".equals(id)){
			addTreeNode(list, "设立登记", "cs.sydj.operation.hezhun.instauration.InstaurationHeZhunView");
			addTreeNode(list, "变更登记", "cs.sydj.operation.hezhun.biangeng.BianGengHeZhunView");
			addTreeNode(list, "注销登记", "cs.sydj.operation.hezhun.logout.LogOutHeZhun");
			addTreeNode(list, "证书补领", "cs.sydj.operation.hezhun.cert.CertHeZhun");
			addTreeNode(list, "重新申领证书", "cs.sydj.operation.hezhun.ReIns.ReInstaurationHeZhunView");
		}else if("5".equals(id)){
			// Id "5" has seven nodes: the five registration kinds followed by the two 短信 views.
			addTreeNode(list, "设立登记", "cs.sydj.operation.noticeunit.instauration.InstaurationNoticeView");
			addTreeNode(list, "变更登记", "cs.sydj.operation.noticeunit.biangeng.BianGengNoticeView");
			addTreeNode(list, "注销登记", "cs.sydj.operation.noticeunit.logout.LogOutNoticeUnit");
			addTreeNode(list, "证书补领", "cs.sydj.operation.noticeunit.cert.CertNoticeUnit");
			addTreeNode(list, "重新申领证书", "cs.sydj.operation.noticeunit.ReIns.ReInstaurationNoticeView");
			addTreeNode(list, "短信通知", "cs.sydj.operation.noticeunit.duanxin.DuanxinNoticeView");
			addTreeNode(list, "短信模板", "cs.sydj.operation.noticeunit.duanxin.DuanxinTemplateView");

			//复核岗操作
		}else if("6".equals(id)){
			addTreeNode(list, "设立登记", "cs.sydj.operation.fuhe.instauration.InstaurationFuHeView");
			addTreeNode(list, "变更登记", "cs.sydj.operation.fuhe.biangeng.BianGengFuHeView");
			addTreeNode(list, "年度报告公示", "cs.sydj.operation.fuhe.annualcheck.AnnualCheckFuHe");
			addTreeNode(list, "注销登记", "cs.sydj.operation.fuhe.logout.LogOutFuHe");
			addTreeNode(list, "证书补领","cs.sydj.operation.fuhe.cert.CertFuHe");
			addTreeNode(list, "重新申领证书", "cs.sydj.operation.fuhe.ReIns.ReInstaurationFuHeView");
			
		//文印证打印
		}else if("7".equals(id)){
			addTreeNode(list, "设立登记", "cs.sydj.operation.cert.print.InstallrationPrint");
			addTreeNode(list, "变更登记", "cs.sydj.operation.cert.print.AlterItemPrint");
			addTreeNode(list, "证书补领", "cs.sydj.operation.cert.print.CertPrint");
			addTreeNode(list, "重新申领证书", "cs.sydj.operation.cert.print.ReCertPrint");
			addTreeNode(list, "证书重打", "cs.sydj.operation.cert.print.RePrintCert");
			addTreeNode(list, "批量打印", "cs.sydj.operation.cert.print.RePrintCertBatch");
			addTreeNode(list, "证书到期","cs.sydj.operation.cert.print.CertExpired");
			addTreeNode(list, "证书延期", "cs.sydj.operation.cert.print.CertExtend");
			//邮寄
			addTreeNode(list, "邮寄通知", "cs.sydj.operation.cert.post.CertPostNoticeView");
			
			//公示复核岗
		}else if("8".equals(id)){
			// Eight nodes: seven bulletin types followed by the 查看制作 view.
			addTreeNode(list, "设立登记", "cs.sydj.operation.bulletin.InstallBulletin");
			addTreeNode(list, "变更登记", "cs.sydj.operation.bulletin.AlterItemBulletin");
			addTreeNode(list, "年度报告公示", "cs.sydj.operation.bulletin.AnnualCheckBulletinGJJ");
			addTreeNode(list, "注销登记", "cs.sydj.operation.bulletin.LogOutBulletin");
			addTreeNode(list, "证书补领", "cs.sydj.operation.bulletin.CertRegainBulletin");
			addTreeNode(list, "证书废止","cs.sydj.operation.bulletin.CertAbolishBulletin");
			addTreeNode(list, "重新申领证书", "cs.sydj.operation.bulletin.ReGetCertBulletin");
			addTreeNode(list, "查看制作", "cs.sydj.operation.bulletin.ViewBulletin");
		}else if("9".equals(id)){
			addTreeNode(list, "名称变更", "cs.sydj.operation.proof.biangeng.ProofBiangengListView");
			addTreeNode(list, "注销登记", "cs.sydj.operation.proof.logout.ProofLogoutListView");
			//数据移交
		}else if("10".equals(id)){
			// This group mixes views from the sysmanage and operation packages under one parent.
			addTreeNode(list, "数据移交", "cs.sydj.sysmanage.sydwcetiinfomove.SYDWCetiInfoMoveView");
			addTreeNode(list, "移交录入","cs.sydj.operation.withinput.yijiao.WithinputInstaurationView");
			addTreeNode(list, "移交单位查询", "cs.sydj.sysmanage.sydwcetiinfomove.SearchMoveSYDWView");
			//事业单位冻结
		}else if("11".equals(id)){
			addTreeNode(list, "冻结事业单位","cs.sydj.operation.overseeManage.FreezeView");
			addTreeNode(list, "证书废止","cs.sydj.operation.abolish.CertAbolish");
		}else if("16".equals(id)){
			// Id "16" has five system-management views; ids "12" to "15" fall through to the empty
			// list.
			addTreeNode(list, "用户管理", "cs.sydj.sysmanage.usermanage.SysUserManageView");
			addTreeNode(list, "登记管理机关管理", "cs.sydj.sysmanage.deptmanage.SysDeptManageView");
			addTreeNode(list, "行业类别管理", "cs.sydj.sysmanage.hylbmanage.SysHYLBManageView");
			addTreeNode(list, "流程时限管理", "cs.sydj.sysmanage.processmanage.SysProcessDefineView");
			addTreeNode(list, "节假日管理", "cs.sydj.sysmanage.holidaymanage.SysHolidayDefineView");
		}else if("20".equals(id)){
			addTreeNode(list, "主管单位管理", "cs.sydj.sysmanage.zgdwmanage.zgdw.SysZgdwManageView");
			addTreeNode(list, "单位用户管理", "cs.sydj.sysmanage.zgdwmanage.user.SysZgdwUserManageView");
			addTreeNode(list, "事业单位管理", "cs.sydj.sysmanage.zgdwmanage.sydw.SysZgdwSydwView");																
			addTreeNode(list, "新设立预登记", "cs.sydj.sysmanage.zgdwmanage.ins.PreInstaurationListView");
		}
		else if("24".equals(id)){
			// Ids "24" and "25" both point into the authorize package; "25" also adds a statistics
			// view from another package.
			addTreeNode(list, "已授权确认", "cs.sydj.operation.authorize.apply.AuthorizeUpApplyView");
			addTreeNode(list, "新增授权", "cs.sydj.operation.authorize.apply.AuthorizeDownApplyView");
		}
		else if("25".equals(id)){
			addTreeNode(list, "上级授权", "cs.sydj.operation.authorize.withinput.WithinputAuthorizeUpperView");
			addTreeNode(list, "本级授权", "cs.sydj.operation.authorize.withinput.WithinputAuthorizeLocalView");
			addTreeNode(list, "特殊授权", "cs.sydj.operation.authorize.withinput.WithinputAuthorizeNewView");
			addTreeNode(list, "授权申请记录", "cs.sydj.operation.authorize.apply.AuthorizeApplyRecordView");
			addTreeNode(list, "授权事业单位统计", "cs.admin.statistic.StatisticCzglSydwView");
		}
		return  list;

	}
	
	/**
	 * Appends one leaf node labelled name whose id is the view class name. Only the label and id
	 * are set on the new node.
	 */
	private void addTreeNode(ArrayList<NavigationInfoEntity> list ,String name,String id)
	{
		NavigationInfoEntity chidrenInfo= new NavigationInfoEntity();
		chidrenInfo.setName(name);
		chidrenInfo.setId(id);
		list.add(chidrenInfo);
	}
	/**
	 * Always null, so reveal or parent lookups from a child cannot reach its parent through this
	 * provider.
	 */
	public Object getParent(Object element) {
		return null;
	}

	/**
	 * Expansion is allowed only for nodes whose isDJGLJG flag is true. Such a node with an
	 * unmatched id still expands to an empty array.
	 */
	public boolean hasChildren(Object element) {
		NavigationInfoEntity info=(NavigationInfoEntity)element;
		return info.isDJGLJG();
	}

	/**
	 * An ArrayList input becomes the top-level nodes; any other input, including null, returns
	 * null.
	 */
	public Object[] getElements(Object inputElement) {
		if(inputElement instanceof ArrayList<?>){
			@SuppressWarnings("unchecked")
			ArrayList<NavigationInfoEntity> input=(ArrayList<NavigationInfoEntity>)inputElement;
			return input.toArray();
		}
		return null;
	}

	/**
	 * Nothing to release: the provider keeps no fields, and children are cached on the nodes
	 * themselves.
	 */
	public void dispose() {
	}

	/**
	 * No reaction to a new input is needed, since children are built lazily from each node's id
	 * rather than from the input.
	 */
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

}
