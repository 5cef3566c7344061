/*
 * Builds the roots of the unit tree and forwards list, search, check, transfer and
 * transfer-history requests to a single SYDWFfrcetiInfoManage. Where the manager needs it, the
 * controller adds the logged-in user's group, district or the user object itself. The executeMove
 * and executeMoveCzgl methods are run on the progress dialogs' worker threads, which turn their
 * int codes into messages.
 */
package cs.sydj.sysmanage.sydwcetiinfomove;

import cs.sydj.operation.login.GljgUserInfo;

import java.util.ArrayList;

import server.sydj.sysmanage.page.PageInfo;
import server.sydj.sysmanage.sydw.SYDWFfrcetiInfoManage;
import server.sydj.sysmanage.sydw.SYDWMoveConInfo;
import server.sydj.sysmanage.sydw.SYDWcetiInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

public class SYDWFfrCetiInfoMoveController {

	private GljgUserInfo user;
	/**
	 * One manager per controller, shared by every call below.
	 */
	private SYDWFfrcetiInfoManage sydwim = new SYDWFfrcetiInfoManage();
	// 构造函数
	public SYDWFfrCetiInfoMoveController(GljgUserInfo user) {
		this.user = user;
	}
	// 创建根节点
	public ArrayList creatRoot() {
        InfoEntity ie = new InfoEntity();
        ie.setName(user.getGroupname());
        ie.setDJGLJG(true);
        ie.setId(user.getGroupid());
        // District code 100000 replaces the user's own group with the fixed national root, id "1".
        // Any other code keeps the user's group id and name.
        if (user.getDistrictcode().equals("100000")){
        	ie.setId("1");
        	ie.setName("国家事业单位登记管理局");
        }
        ArrayList al = new ArrayList();
        al.add(ie);
        return al;
	}
	// 创建根节点
	public ArrayList createWszxRoot() {
		InfoEntity ie = new InfoEntity();
		ie.setDJGLJG(true);
		ie.setId("1");
		ie.setName("国家事业单位登记管理局");
		ArrayList al = new ArrayList();
		al.add(ie);
		return al;
	}
	// 创建输入框树
	public ArrayList creatInput(String groupid, PageInfo page) {
		return sydwim.getSYDW(groupid, page);
	}
	// 按机构类别创建输入框树
	public ArrayList creatInput(String groupid, PageInfo page, String jglb) {
		return sydwim.getSYDWCzgl(groupid, page, jglb);
	}

	// 创建搜索结果树
	public ArrayList creatInput(String sydwcode, String sydwname, String groupid, PageInfo page) {
		SYDWcetiInfo sydw = new SYDWcetiInfo();
    	// Empty or null criteria are both passed as null. For example, sydwcode "" and sydwname
    	// "abc" send only the name.
    	sydw.setGroupid(groupid != null && groupid.length()>0 ? groupid:null);
    	sydw.setSydwcode(sydwcode != null && sydwcode.length()>0 ? sydwcode:null);
    	sydw.setSYDWName(sydwname != null && sydwname.length()>0 ? sydwname:null);
		return sydwim.searchSYDW(sydw, page);
	}
	// 创建搜索结果树
	public ArrayList creatInput(String sydwcode, String sydwname, String groupid, PageInfo page, String jglb) {
		SYDWcetiInfo sydw = new SYDWcetiInfo();
    	sydw.setGroupid(groupid != null && groupid.length()>0 ? groupid:null);
    	sydw.setSydwcode(sydwcode != null && sydwcode.length()>0 ? sydwcode:null);
    	sydw.setSYDWName(sydwname != null && sydwname.length()>0 ? sydwname:null);
		return sydwim.searchSYDWCzgl(sydw, page, jglb);
	}
	
	// 执行划转
	public int executeMove(Object[] checkObjs, String moveID, String SourceGroupName, String DestGroupName, String destcode) {
        ArrayList<SYDWcetiInfo> al = new ArrayList<SYDWcetiInfo>();
		// Every checked object must be an SYDWcetiInfo with a non-null group id. Otherwise the
		// cast or equals call throws.
		for (Object check : checkObjs) {
			SYDWcetiInfo sydw = (SYDWcetiInfo)check;
			// Units already in the target group are dropped. For example, with three checked
			// units, one of them already under moveID, only two reach the manager.
			if (!sydw.getGroupid().equals(moveID)) al.add(sydw);
		}
		// When nothing is left to move, the manager is skipped and 0 is returned, which the
		// dialogs show as success.
		if (al.isEmpty()) return 0;
		return sydwim.executeMove(al, moveID, user, SourceGroupName, DestGroupName, destcode);
	}

	// 执行划转
	public int executeMoveCzgl(Object[] checkObjs, String moveID, String SourceGroupName, String DestGroupName, String destcode) {
        // Same filtering as executeMove, but sends the remaining units to the manager's
        // executeMoveCzgl, whose results include code 2 for a submitted request.
        ArrayList<SYDWcetiInfo> al = new ArrayList<SYDWcetiInfo>();
		for (Object check : checkObjs) {
			SYDWcetiInfo sydw = (SYDWcetiInfo)check;
			if (!sydw.getGroupid().equals(moveID)) al.add(sydw);
		}
		if (al.isEmpty()) return 0;
		return sydwim.executeMoveCzgl(al, moveID, user, SourceGroupName, DestGroupName, destcode);
	}

	// 检查待划转的事业单位（排除已属于目标机构的）
	public ArrayList checkSYDWWhole(Object[] checkObjs, String moveID) {
        ArrayList<SYDWcetiInfo> al = new ArrayList<SYDWcetiInfo>();
		for (Object check : checkObjs) {
			SYDWcetiInfo sydw = (SYDWcetiInfo)check;
			if (!sydw.getGroupid().equals(moveID)) al.add(sydw);
		}
		// Returns the empty list itself, so callers get an empty result without a manager call.
		if (al.isEmpty()) return al;
		return sydwim.checkSYDWWhole(al);
	}

	// 查询划转结果
	public ArrayList searchMoveSYDW(SYDWMoveConInfo moveConInfo, PageInfo page) {
		// History is limited to the current user's group id and district code.
		return sydwim.searchMoveSYDW(moveConInfo, page, user.getGroupid(), user.getDistrictcode());
	}
}
