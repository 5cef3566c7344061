package cs.sydj.sysmanage.zgdwmanage.user;

import cs.sydj.operation.login.GljgUserInfo;

import server.sydj.sysmanage.usermanage.entity.InfoEntity;
import server.sydj.sysmanage.zgdw.ZgdwUserInfo;
import server.sydj.sysmanage.zgdw.ZgdwUserInfoManage;

/**
 * 执法单位用户业务控制器
 * 
 */
public class SysZgdwUserManageController {
	private GljgUserInfo user;
	private ZgdwUserInfoManage zuim = new ZgdwUserInfoManage(); 
	
	public SysZgdwUserManageController(GljgUserInfo user){
		this.user = user;
	}
	
	/**
	 * 添加用户
	 * @param ie
	 * @param username
	 * @param password
	 * @param checktype
	 * @return 0 不成功；1 成功
	 */
	public int addUser(InfoEntity ie,String username,String password,int checktype){
		ZgdwUserInfo zui = new ZgdwUserInfo();
		zui.setCheckType(checktype);
		// The new user takes its group from the logged-in user, not from the entity.
		zui.setGroupId(user.getGroupid());
		zui.setZgdwName(ie.getName());
		zui.setZgdwId(ie.getId());
		zui.setPassword(password);
		zui.setUserName(username);
		return zuim.addZgdwUser(zui);
	}
	/**
	 * 判断用户名是否存在
	 * @param userName
	 * @return "" 不存在，其他存在
	 */
	public String searchZgdwUserName(String userName){
		String result = zuim.searchZgdwUserName(userName,user.getGroupid());
		// Null and empty results are both returned as "", so callers only need to test for "".
		if(result==null||result.length()<=0){
			return "";
		}
		return result;
	}
	/**
	 * 删除一个用户
	 * @param userid
	 * @return 0:失败1:成功
	 */
	public int deleteUser(String userid){
		return zuim.deleteZgdwUser(userid);
	}
	/**
	 * 更新执法单位用户
	 * @param userID
	 * @param password
	 * @param checktype
	 * @return 0:失败，1：成功；-1:失败，数据库错误；-2,传输错误
	 */
	public int updateZgdwUser(String userID,String password,int checktype){
		ZgdwUserInfo zui = new ZgdwUserInfo();
		zui.setCheckType(checktype);
		zui.setUserId(userID);
		zui.setPassword(password);
		return zuim.updateZgdwUser(zui);
	}
	/**
	 * 根据用户ID查询一个执法单位的用户
	 * @param id
	 */
	public ZgdwUserInfo getZgdwUserById(String id){
		return zuim.getZgdwUser(id);
	}
	/**
	 * 根据单位编码查询执法单位用户，判断是否存在
	 * @param zgdwId
	 * @return -2:网络异常；-1：数据库错误；0:不存在；1：存在
	 */
	public int checkZgdwUserExist(String zgdwId){
		return zuim.checkZgdwUserExist(zgdwId);
	}
}
