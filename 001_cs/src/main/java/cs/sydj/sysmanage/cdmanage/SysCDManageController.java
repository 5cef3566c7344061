package cs.sydj.sysmanage.cdmanage;

import cs.sydj.operation.login.GljgUserInfo;

import java.util.ArrayList;

import server.sydj.sysmanage.cd.CDInfo;
import server.sydj.sysmanage.cd.CDInfoManage;
import server.sydj.sysmanage.cd.CDUserInfo;
import server.sydj.sysmanage.page.PageInfo;

/****************************************************
* 【系统管理】===【光盘签名管理】==== 数据库访问
* 
****************************************************/

public class SysCDManageController {
	/**
	 * Supplies the group id that limits the default table listing.
	 */
	private GljgUserInfo user;
	private CDInfoManage cdim = new CDInfoManage();
	public SysCDManageController(GljgUserInfo user) {
		this.user = user;
	}
	
	/**
	 * 删除光盘信息
	 * @param userid GUID
	 * @param cdpassword 光盘号
	 * @return
	 */
	public int deleteCDUserInfo(String userid,String cdpassword) {
		return cdim.deleteCDUserInfo(userid, cdpassword);
	}
	
	/**
	 * 解除绑定
	 * @param userid GUID
	 * @param cdpassword 光盘号
	 * @return
	 */
	public int UnbindingCDUserInfo(String userid,String cdpassword) {
		return cdim.UnbindingCDUserInfo(userid, cdpassword);
	}
	
	/**
	 * 创建table控件的内容
	 * @return
	 */
	public ArrayList creatInput(PageInfo page) {
		// Lists the rows for the logged-in user's group, one page at a time.
		return cdim.getCDInfo(user.getGroupid(), page);
	}
	/**
	 * 通过userId 查询出对象，显示出用户信息
	 * @param userid
	 * @return
	 */
	public CDUserInfo getCDUserInfobyID(String userid) {
		return cdim.getCDUserInfobyID(userid);
	}
	/**
	 * 查找
	 * @param unitname
	 * @param username
	 * @param sydwcode
	 * @param cdpassword
	 * @param groupid
	 * @return
	 */
	public ArrayList searchCDInfo(String unitname, String username,
			String sydwcode, String cdpassword, String groupid,PageInfo page) {
		// Only non-empty arguments are set on the filter, so null and "" leave that field unset
		// for the search.
		CDInfo cd = new CDInfo();
		if(unitname!=null&&unitname.length()>0) {
			cd.setUNIT_NAME(unitname);
		}
		if(username!=null&&username.length()>0) {
			cd.setUSER_NAME(username);
		}
		if(sydwcode!=null&&sydwcode.length()>0) {
			cd.setSYDW_CODE(sydwcode);
		}
		if(cdpassword != null&&cdpassword.length()>0) {
			cd.setCD_PASSWORD(cdpassword);
		}
		// Unlike creatInput, the group id here comes from the caller, not from the logged-in user.
		return cdim.searchCDInfo(cd,groupid,page);
	}


}
