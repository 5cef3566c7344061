package cs.sydj.sysmanage.jbdwmanage;

import cs.sydj.operation.login.GljgUserInfo;

import java.util.ArrayList;

import server.sydj.sysmanage.jbdw.DqjgInfo;
import server.sydj.sysmanage.jbdw.JBDWInfo;
import server.sydj.sysmanage.jbdw.JBDWInfoManage;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

/**
 * 
 * <h1>系统信息管理界面查询逻辑<h1>
 *
 */
public class SysJBDWManageController {
	private GljgUserInfo user;
	private JBDWInfoManage jim = new JBDWInfoManage();

	public SysJBDWManageController(GljgUserInfo user){
		this.user = user;
	}
	/**
	 * 根据机构名称和用户信息获取数据
	 * @param searchString
	 * @return
	 */
	public ArrayList<JBDWInfo> searchJBDWName(String searchString) {
		String groupid = user.getGroupid();
		// A user with district code "100000" works from root group "1" instead of their own group.
		// The literal-first comparison also accepts a null district code.
		if("100000".equals(user.getDistrictcode()))
			groupid = "1";	//国家级权限默认根机构为全国机构
		return jim.searchJBDWName(searchString,groupid);
	}
	/**
	 * 修改所传的JBDWInfo属性，并使用JBDWInfoManage刷新到指定
	 * @param jbdw
	 * @param name
	 * @param address
	 * @param link_man
	 * @param link_tel
	 * @param fax
	 * @param post_code
	 * @param email
	 * @return
	 */
	public int updateJBDW(JBDWInfo jbdw, String name,String address, String link_man,String link_tel,String fax, String post_code, String email, String mobile, String uninfyCode) {
		// The passed object is changed in place before the server call, so the caller sees the new
		// values even if the update fails.
		jbdw.setNAME(name);
		// DESCRIPT always mirrors NAME. addDqjg uses the parent's DESCRIPT as the new record's
		// ROOT_TYPE.
		jbdw.setDESCRIPT(name);
		jbdw.setADDRESS(address);
		jbdw.setLINK_MAN(link_man);
		jbdw.setLINK_TEL(link_tel);
		jbdw.setFAX(fax);
		jbdw.setPOST_CODE(post_code);
		jbdw.setEMAIL(email);
		jbdw.setMOBILE(mobile);
		jbdw.setUnifyCode(uninfyCode);
		return jim.updateJBDWInfo(jbdw);
	}
	
	/**
	 * 移动单位或移动机构
	 * @param jbdw	移动对象
	 * @param info	目标位置
	 * @param moveType 0:移动分支,1：移动单位
	 * @return
	 */
	public int moveJBDWbyID(JBDWInfo jbdw, InfoEntity info, int moveType){
		String groupid = user.getGroupid();
		// Here the district code must be non-null, since equals is called on it.
		if(user.getDistrictcode().equals("100000"))
			groupid = "1";
		// Type 1 moves one unit using the target's group and order id. Any other type moves the
		// whole branch under the key "jbdw"+groupid, for example "jbdw1" for a "100000" user.
		if(moveType == 1){

			return jim.moveJBDWbyID(jbdw.getJBDW_ID(), info.getId(),
					jbdw.getROOT_TYPE(), info.getGroupid(), info.getOrderid(),
					groupid);
		}else
			return jim.moveSubJBDWbyID(jbdw.getJBDW_ID(), info.getId(), "jbdw"+groupid, null, groupid);
			
	}
	
	/**
	 * 添加当前选中机构的下级单位
	 * @param jbdw	（当前选中的机构）父信息
	 * @param name
	 * @param address
	 * @param link_man
	 * @param link_tel
	 * @param fax
	 * @param post_code
	 * @param email
	 * @return
	 */
	public int addJBDW(JBDWInfo jbdw, String name, String address, String link_man,
			String link_tel, String fax,String post_code, String email, String mobile, String uninfyCode){
		String groupid = user.getGroupid();
		if(user.getDistrictcode().equals("100000"))
			groupid = "1";	
		JBDWInfo j = new JBDWInfo();
		j.setADDRESS(address);
		j.setNAME(name);
		j.setDESCRIPT(name);
		j.setLINK_MAN(link_man);
		j.setLINK_TEL(link_tel);
		j.setPOST_CODE(post_code);
		j.setFAX(fax);
		j.setEMAIL(email);
		j.setMOBILE(mobile);
		// The child takes the parent's ROOT_TYPE, and its PARENT_ID is the selected unit's id.
		j.setROOT_TYPE(jbdw.getROOT_TYPE());
		j.setPARENT_ID(jbdw.getJBDW_ID());
		j.setGROUP_ID(groupid);
		j.setUnifyCode(uninfyCode);
		String returns = jim.addJBDWInfo(j); //0：操作成功 负数：图标高低位已经不存在,-2:位置已放满
		// A reply containing "#" maps to 1, for example "12#a". A numeric reply is passed through,
		// so "0" gives 0 and "-2" gives -2. A null or non-numeric reply fails to parse and stays
		// -2, the same as the "full" code.
		int i= -2;
		if(returns!=null&&returns.contains("#")){
			i=1;
		}
		else{
			try {
				i = Integer.valueOf(returns);
			} catch (Exception e) {
			}
		}
		return i;
	}
	
	/**
	 * 根据单位ID查找对象
	 * @param jbdwid
	 * @return
	 */
	public JBDWInfo getJBDWbyID(String jbdwid){
		return jim.getJBDWInfobyID(jbdwid);
	}
	/**
	 * 根据单位ID删除其对象
	 * @param jbdwID
	 * @return
	 */
	public int deleteJBDWInfo(String jbdwID){
		return jim.deleteJBDWInfo(jbdwID);
	}
	/**
	 * 根据单位ID检查其下是否存在SYDW
	 * @param jbdwID
	 * @return
	 */
	public int checkHasSYDW(String jbdwID) {
		return jim.checkTheSYDW(jbdwID);
	}
	public ArrayList<InfoEntity> getJbdwChildList(String jbdw_id, int onlyJbdw){
		return jim.getJbdwChildList(jbdw_id, onlyJbdw);
	}
	public int getJbdwChildCount(String jbdw_id, int onlyJbdw){
		return jim.getJbdwChildCount(jbdw_id, onlyJbdw);
	}
	/**
	 * 通过ID获得地区机构对象
	 * @param jbdwid ID
	 */
	public DqjgInfo getDqjgbyID(String jbdwid){
		return jim.getDqjgbyID(jbdwid);
	}
	/**
	 * 在服务器创建地区机构对象
	 * @param jbdw 选中的地区机构
	 * @param name 地区机构名称
	 * @param address 地址
	 * @param link_man 联系人名称
	 * @param link_tel 联系电话
	 * @param fax 传真
	 * @param post_code 邮编
	 * @param email 邮箱
	 * @param mobile 手机
	 * @return 0：操作成功 负数：图标高低位已经不存在
	 *  
	 */
	public int addDqjg(DqjgInfo jbdw, String name, String address, String link_man,
			String link_tel, String fax,String post_code, String email, String mobile){
		String groupid = user.getGroupid();
		if(user.getDistrictcode().equals("100000"))
			groupid = "1";	//国家级权限默认根机构为全国机构
		DqjgInfo j = new DqjgInfo();
		j.setADDRESS(address);
		j.setNAME(name);
		j.setDESCRIPT(name);
		j.setLINK_MAN(link_man);
		j.setLINK_TEL(link_tel);
		j.setPOST_CODE(post_code);
		j.setFAX(fax);
		j.setEMAIL(email);
		j.setMOBILE(mobile);
		// The new organisation's ROOT_TYPE is the parent's DESCRIPT, which add and update keep
		// equal to the parent's name.
		j.setROOT_TYPE(jbdw.getDESCRIPT());
		j.setPARENT_ID(jbdw.getJBDW_ID());
		j.setGROUP_ID(groupid);
		String returns = jim.addDqjgInfo(j);//0：操作成功 负数：图标高低位已经不存在
		// Unlike addJBDW, a null or non-numeric reply is not caught here. Integer.valueOf throws
		// NumberFormatException to the caller.
		return Integer.valueOf(returns);
	}
	/**
	 * 更新服务器上的地区机构对象
	 * @param jbdw 选中的地区机构
	 * @param name 地区机构名称
	 * @param address 地址
	 * @param link_man 联系人名称
	 * @param link_tel 联系电话
	 * @param fax 传真
	 * @param post_code 邮编
	 * @param email 邮箱
	 * @param mobile 手机
	 * @return 0：操作成功 负数：图标高低位已经不存在
	 *  
	 */
	public int updateDqjg(DqjgInfo jbdw, String name,String address, String link_man,String link_tel,String fax, String post_code, String email, String mobile) {
		jbdw.setNAME(name);
		jbdw.setDESCRIPT(name);
		jbdw.setADDRESS(address);
		jbdw.setLINK_MAN(link_man);
		jbdw.setLINK_TEL(link_tel);
		jbdw.setFAX(fax);
		jbdw.setPOST_CODE(post_code);
		jbdw.setEMAIL(email);
		jbdw.setMOBILE(mobile);
		return jim.updateDqjgInfo(jbdw);
	}
	/**
	 * 根据地区机构ID删除服务器上的地区机构对象
	 * @param dqjgID 地区机构ID
	 * @return 0：删除成功，1：存在子地区机构不能删除,2：存在单位不能删除
	 *  
	 */
	public int deleteDqjgInfo(String dqjgID) {
		return jim.deleteDqjgInfo(dqjgID);
	}
	public int checkHasDqjg(String jbdwID) {
		return jim.checkHasDqjg(jbdwID);
	}
	/**
	 * 根据唯一代码校验其是否已存在
	 * @param unifyCode
	 * @return
	 */
	public int checkUnifyCodeExist(String unifyCode){
		return jim.checkUnifyCodeExist(unifyCode);
	}
}
