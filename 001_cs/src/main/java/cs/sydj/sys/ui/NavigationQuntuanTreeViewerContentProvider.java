/*
 * Supplies a JFace tree viewer with a two-level navigation menu of NavigationInfoEntity nodes.
 * getElements returns the top-level list passed as viewer input. When a node is expanded,
 * getChildren builds its child menu from the node's id through getQuntuanMenuChildList and stores
 * it on the node, so later expansions reuse it. Each child, made by addTreeNode, carries a display
 * label and a fully qualified view class name as its id. Whether a node can expand is decided by
 * its isDJGLJG flag, not by whether its id matches a menu branch.
 */
package cs.sydj.sys.ui;

import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.other.OtherHandle;

import java.util.ArrayList;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * 功能：群团内容显示
 * 
 */
public class NavigationQuntuanTreeViewerContentProvider implements ITreeContentProvider {
	/**
	 * Used only in the id "5" branch, where checkCzglLocal decides whether the local-level entries
	 * are added.
	 */
	private OtherHandle oh = new OtherHandle();
	public NavigationQuntuanTreeViewerContentProvider(int i) {	}

	public NavigationQuntuanTreeViewerContentProvider() {	}

	/**
	 * A non-empty cached child list is returned as is. Otherwise the list is built from the id and
	 * stored on the node even when empty, so an id with no branch is looked up again on every
	 * expansion. A node with a null id and no children yields an empty array.
	 */
	public Object[] getChildren(Object element) {		
		NavigationInfoEntity parent=(NavigationInfoEntity)element;
		if(parent.getChildren()!=null&&!parent.getChildren().isEmpty()){
			return parent.getChildren().toArray();
		}else{
			if(parent.getId()!=null){
				parent.setChildren(getQuntuanMenuChildList(parent.getId(),2));
			}
		}
		ArrayList<NavigationInfoEntity> infos=parent.getChildren();
		if(infos!=null){
			return infos.toArray();
		}else{
			// Gives the viewer an empty array instead of null when nothing was ever set on the
			// node.
			return new Object[]{};
		}

	}
	
	/**
	 * Maps a top-level id ("1", "2" and "4" to "9") to its child nodes in display order. Any other
	 * id, including a view class name taken from a child node, gives an empty list. The district
	 * code is read before branching but used only by id "5".
	 */
	private ArrayList<NavigationInfoEntity> getQuntuanMenuChildList(String id,int state) {
		GljgUserInfo gljgUser = GljgUserInfo.getInstance();
		String districtCode = gljgUser.getDistrictcode();
		ArrayList<NavigationInfoEntity> list= new ArrayList<NavigationInfoEntity>();
		//受理岗
		if("1".equals(id)){
			addTreeNode(list, "变更申请", "cs.ffr.operation.shouli.WithinputJgFfrView");
			addTreeNode(list, "补领申请", "cs.ffr.operation.shouli.WithinputQzttFfrView");
			addTreeNode(list, "换领申请", "cs.ffr.operation.shouli.WithinputQtFfrView");
			addTreeNode(list, "撤销申请", "cs.ffr.operation.shouli.WithinputSydwFfrView");
			//审核岗
		}else if("2".equals(id)){
			addTreeNode(list, "变更申请", "cs.ffr.operation.shenhe.WithinputJgFfrView");
			addTreeNode(list, "补领申请", "cs.ffr.operation.shenhe.WithinputQzttFfrView");
			addTreeNode(list, "换领申请", "cs.ffr.operation.shenhe.WithinputQtFfrView");
			addTreeNode(list, "撤销申请", "cs.ffr.operation.shenhe.WithinputSydwFfrView");
		} else if("4".equals(id)){
			addTreeNode(list, "机关类统一代码", "cs.ffr.operation.withinput.WithinputJgView");
			addTreeNode(list, "群团类统一代码", "cs.ffr.operation.withinput.WithinputQzttView");
			addTreeNode(list, "其他统一代码", "cs.ffr.operation.withinput.WithinputQtFfrView");
			addTreeNode(list, "事业单位类统一代码", "cs.ffr.operation.withinput.WithinputSydwView");
		} else if("5".equals(id)){
			// Any non-null district code other than 100000 gets the upper-level entry; a null code
			// skips it.
			if(districtCode!=null&& !districtCode.equals("100000")){
				addTreeNode(list, "上级授权垂管机关", "cs.ffr.operation.withinput.WithinputCgjgUpperView");
			}
			boolean showLocal = false;
			// A code ending in 00, such as 110100, goes on to the checkCzglLocal test. A code such
			// as 110101 does not, so showLocal stays false and both local entries are left out.
			if(districtCode!=null&&districtCode.endsWith("00")){
				if(oh.checkCzglLocal()){
					showLocal = true;
					addTreeNode(list, "本级垂管机关管理", "cs.ffr.operation.withinput.WithinputCgjgView");
				}
			}
			// Added for every id "5" request, between the two entries that depend on showLocal.
			// When all conditions hold, the order is upper, local, up, down, records.
			addTreeNode(list, "普通机关上划", "cs.ffr.operation.chuiguan.apply.ChuiguanUpApplyView");
			if(showLocal){
				addTreeNode(list, "普通机关下划", "cs.ffr.operation.chuiguan.apply.ChuiguanDownApplyView");
			}
			addTreeNode(list, "移交记录", "cs.ffr.operation.chuiguan.apply.ApplySubmitView");
		} else if("6".equals(id)){
			addTreeNode(list, "证书收缴", "cs.ffr.operation.proof.logout.FfrProofLogoutListView");
		}else if("7".equals(id)){
			addTreeNode(list, "数据移交", "cs.sydj.sysmanage.sydwcetiinfomove.SYDWFfrCetiInfoMoveView");
		}else if("8".equals(id)){
			addTreeNode(list, "机关基本情况简表", "cs.admin.ffr.StatisticFfrJiguanView");
			addTreeNode(list, "机关特殊情形基本情况简表", "cs.admin.ffr.StatisticFfrJiguanFfrView");
			addTreeNode(list, "垂管机关基本情况简表", "cs.admin.ffr.StatisticFfrCgjgFfrView");
			addTreeNode(list, "群团基本情况简表", "cs.admin.ffr.StatisticFfrQuntuanView");
			addTreeNode(list, "群团特殊情形基本情况简表", "cs.admin.ffr.StatisticFfrQuntuanFfrView");	
			addTreeNode(list, "其他基本情况简表", "cs.admin.ffr.StatisticFfrQitaView");
			addTreeNode(list, "其他特殊情形基本情况简表", "cs.admin.ffr.StatisticFfrQitaFfrView");	
			addTreeNode(list, "事业单位非法人基本情况简表", "cs.admin.ffr.StatisticFfrSydwFfrView");	
			addTreeNode(list, "事业单位分支机构基本情况简表", "cs.admin.ffr.StatisticFfrSydwFzjgView");	
			addTreeNode(list, "党群机关赋码情况统计", "cs.admin.ffr.StatisticFfrPercentView");
			addTreeNode(list, "垂直管理机关统计", "cs.admin.ffr.StatisticFfrCgjgCountView");
		} else if("9".equals(id)){
			addTreeNode(list, "统一社会信用代码查询", "cs.admin.ffr.SearchUNIFYCodeView");
			addTreeNode(list, "机构名称查询", "cs.admin.ffr.SearchSYDWNameView");
			addTreeNode(list, "负责人姓名查询", "cs.admin.ffr.SearchFDDBRNameView");
			addTreeNode(list, "编号查询", "cs.admin.ffr.SearchSYDWCodeView");
			addTreeNode(list, "历次名称查询", "cs.admin.ffr.SearchFfrHistoryNameView");
		}
		return  list;

	}
	/**
	 * Appends one leaf node labelled name whose id is the given view class name string.
	 */
	private void addTreeNode(ArrayList<NavigationInfoEntity> list ,String name,String id)
	{
		NavigationInfoEntity chidrenInfo= new NavigationInfoEntity();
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

	/**
	 * Expandability comes only from the node's flag. A node can show an expand arrow yet get no
	 * children from getChildren.
	 */
	public boolean hasChildren(Object element) {
		NavigationInfoEntity info=(NavigationInfoEntity)element;
		return info.isDJGLJG();
	}

	/**
	 * Only an ArrayList input is accepted, and its elements become the top-level nodes. Any other
	 * input, including null, returns null.
	 */
	public Object[] getElements(Object inputElement) {
		if(inputElement instanceof ArrayList<?>){
			@SuppressWarnings("unchecked")
			ArrayList<NavigationInfoEntity> input=(ArrayList<NavigationInfoEntity>)inputElement;
			return input.toArray();
		}
		return null;
	}

	public void dispose() {
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

}
