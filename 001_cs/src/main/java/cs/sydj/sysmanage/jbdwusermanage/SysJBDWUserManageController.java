package cs.sydj.sysmanage.jbdwusermanage;

import cs.sydj.operation.login.GljgUserInfo;

import server.sydj.sysmanage.jbdw.JBDWUserInfo;
import server.sydj.sysmanage.jbdw.JBDWUserInfoManage;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

/**
 * Connects the JBDW user dialogs to JBDWUserInfoManage. The logged-in user's group id scopes adds
 * and name searches.
 */
public class SysJBDWUserManageController {
	private GljgUserInfo user;
	private JBDWUserInfoManage juim;
	
	public SysJBDWUserManageController(GljgUserInfo user){
		juim = new JBDWUserInfoManage();
		this.user = user;
	}
	
	
	/**
	 * 
	 * @param ie 该用户所属的联办单位实体
	 * @param username 用户名
	 * @param password 密码
	 * @param checktype 审核标志
	 */
	public int addUser(InfoEntity ie, String username, String password, int checktype){
	 JBDWUserInfo jui = new JBDWUserInfo();
	 jui.setCHECK_TYPE(checktype);
	 // A new user gets the logged-in user's group, not one taken from the unit entity.
	 jui.setGROUP_ID(user.getGroupid());
	 jui.setJBDW_NAME(ie.getName());
	 jui.setJBDW_ID(ie.getId());
	 jui.setPASSWORD(password);
	 jui.setUSER_NAME(username);
	return juim.addJBDWUser(jui);
	}
	
	
	public String searchUserName(String text){
		String result  = juim.searchUserName(text,user.getGroupid());
		// Null and empty results both return "", so callers never receive null.
		if(result !=null && result.length() >0 ) return result;
		else return "";
	}
	
	/**
	 * 
	 * @param userid 用户ID
	 * @return 0、1 成功   -1 数据库出错   -2 网络传输错误
	 */
	public int deleteUser(String userid){
		return juim.deleteJBDWUser(userid);
	}
	
	/**
	 * 
	 * @param userID 联办单位用户ID
	 * @param password 密码
	 * @param checktype 审核标志
	 * @return 0、1 成功   -1 数据库出错   -2 网络传输错误
	 */
	public int updateJBDWUser(String userID, String password,int checktype){
		// Only the id, password and check type are set; the other fields keep their defaults.
		JBDWUserInfo jui = new JBDWUserInfo();
		 jui.setCHECK_TYPE(checktype);
		 jui.setUSER_ID(userID);
		 jui.setPASSWORD(password);
		return  juim.updateJBDWUser(jui);
	}
	
	
	
	/**
	 * 
	 * @param id 联办单位ID
	 * @return 返回联办单位用户
	 */
	public JBDWUserInfo getJBDWUserbyID(String id ){
	return 	juim.getJBDWUser(id);
	}
	
}
