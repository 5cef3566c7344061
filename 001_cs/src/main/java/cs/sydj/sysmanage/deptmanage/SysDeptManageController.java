/*
 * Client-side facade for managing registration management bodies: it turns view input into
 * GLJGInfo objects and delegates storage, moves, searches and checks to one GLJGInfoManage
 * instance. Full names are chains of levels joined by "//". A user whose district code is "100000"
 * is treated as belonging to the national root with id "1".
 */
package cs.sydj.sysmanage.deptmanage;

import cs.sydj.operation.login.GljgUserInfo;

import java.util.ArrayList;

import server.sydj.sysmanage.gljg.GLJGInfo;
import server.sydj.sysmanage.gljg.GLJGInfoManage;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

public class SysDeptManageController {
	private GljgUserInfo user;
	private GLJGInfoManage gljgim = new GLJGInfoManage();

	public SysDeptManageController(GljgUserInfo user) {
		this.user = user;
	}

	/**
	 * Builds the single root entry for the tree: the user's own group, or the national root with
	 * id "1" when the district code is "100000".
	 */
	public ArrayList creatRoot() {
		InfoEntity ie = new InfoEntity();
		ie.setName(user.getGroupname());
		ie.setDJGLJG(true);
		ie.setId(user.getGroupid());
		if (user.getDistrictcode().equals("100000")) {
			ie.setId("1");
			ie.setName("国家事业单位登记管理局");
		}
		ArrayList al = new ArrayList();
		al.add(ie);
		return al;
	}

	  /**
	   * 删除登记管理机关
	   * 
	   * @param groupid
	   */
	public int deleteGLJGInfo(String groupid) {
		return gljgim.deleteGLJGInfo(groupid);
	}

	/**
	 * 根据 gljg的ID 将 tree里的gljg所在分支 移动至 指定的groupid下
	 * @param gljg
	 * @param entity
	 * @param type
	 */
	public int moveGLJGbyID(GLJGInfo gljg, InfoEntity entity, int type) {

		// Type 0 passes only the target's id and full name; any other type also passes the target
		// entity's groupid and orderid to a different manager method.
		if (type == 0) {
			return gljgim.moveSubGLJGbyID(gljg.getGROUP_ID(), gljg.getGROUP_NAME(), entity.getId(), entity.getWholeName());
		} else {
			return gljgim.moveGLJGbyID(gljg.getGROUP_ID(), gljg.getGROUP_NAME(), entity.getId(),
					entity.getWholeName(), entity.getGroupid(), entity.getOrderid());
		}

	}

	/**
	 * 增加登记管理机关
	 * 
	 * @param parentgljg
	 *            上级登记管理机关
	 * @param gljgName
	 *            机关名称
	 * @param discode
	 *            区划代码
	 * @param address
	 *            地址
	 * @param phone
	 *            电话
	 * @param fax
	 *            传真
	 * @param postcode
	 *            邮政编码
	 */
	public int addGLJG(GLJGInfo parentgljg, String gljgName, String discode, String address, String phone, String fax,
			String postcode) {
		GLJGInfo f = new GLJGInfo(); // 将界面的输入信息转化为实体
		// The stored name is the parent's full name plus the new level; for example, parent "A//B"
		// and name "C" give "A//B//C".
		f.setGROUP_NAME(parentgljg.getGROUP_NAME() + "//" + gljgName);
		f.setDISTRICT_CODE(discode);
		f.setADDRESS(address);
		f.setLINK_TEL(phone);
		f.setFAX(fax);
		f.setPOST_CODE(postcode);
		f.setPARENT_ID(parentgljg.getGROUP_ID());
		return gljgim.addGLJGInfo(f);
	}

	public int updateGLJG(GLJGInfo org, String gljgName, String discode, String address, String phone, String fax,
			String postcode) {
		String GROUP_NAME = org.getGROUP_NAME();
		if (GROUP_NAME != null && GROUP_NAME.length() > 0) {
			// Example: for "A//B" the index is 2, substring(0, 1) is "A", and the new name becomes
			// "A//" plus gljgName. A name whose last slash is before position 2, or that has no
			// slash, returns -2 without calling the manager.
			int index = GROUP_NAME.lastIndexOf("/");
			if (index < 2) {
				return -2;
			}
			// 去掉最后一级名称及其前面的"//"，保留上级全称
			GROUP_NAME = GROUP_NAME.substring(0, index - 1);

			GLJGInfo f = new GLJGInfo(); // 将界面的输入信息转化为实体
			f.setGROUP_ID(org.getGROUP_ID());
			f.setGROUP_NAME(GROUP_NAME + "//" + gljgName);
			f.setDISTRICT_CODE(discode);
			f.setADDRESS(address);
			f.setLINK_TEL(phone);
			f.setFAX(fax);
			f.setPOST_CODE(postcode);
			f.setPARENT_ID(org.getPARENT_ID());
			return gljgim.updateGLJGInfo(f, user.getDistrictcode());
		} else {
			return -2;
		}
	}

	/**
	 * 获取登记管理机关信息
	 */
	public GLJGInfo getGLJGbyID(String groupid) {
		return gljgim.getGLJGInfobyID(groupid);
	}

	/**
	 * 用部门名称查找树结构
	 * 
	 * @param text
	 */
	public ArrayList<GLJGInfo> searchDeptName(String text) {
		// Searches are scoped to the user's group, or to the national root "1" when the district
		// code is "100000".
		String groupid = user.getGroupid();
		if (user.getDistrictcode().equals("100000"))
			groupid = "1";
		return gljgim.searchDeptName(text, groupid);
	}

	/**
	 * 用GroupID检查该登记管理机关
	 * 
	 * @param groupid
	 */
	public int[] checkTheSYDW(String groupid) {
		return gljgim.checkTheSYDW(groupid);
	}
	
	/**
	 * Unlike creatRoot, always returns the national root, whatever the user's group.
	 */
	public ArrayList creatRootFromView() {
		InfoEntity ie = new InfoEntity();
		ie.setDJGLJG(true);
		ie.setId("1");
		ie.setName("国家事业单位登记管理局");

		ArrayList al = new ArrayList();
		al.add(ie);
		return al;
	}
	
	public ArrayList<GLJGInfo> searchDeptNameFromView(String text) {
		String groupid = user.getGroupid();
		if (user.getDistrictcode().equals("100000"))
			groupid = "1";
		return gljgim.searchDeptNameFromView(text, groupid);
	}
}
