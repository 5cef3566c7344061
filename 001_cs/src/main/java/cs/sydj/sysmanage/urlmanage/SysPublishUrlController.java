package cs.sydj.sysmanage.urlmanage;

import cs.sydj.operation.login.GljgUserInfo;

import server.other.GljgExtInfo;
import server.sydj.sysmanage.gljg.GLJGInfoManage;

/**
 * <p>页面名称:SysPublishUrlController  </p>
 * <p>功能描述:SysPublishUrlView页面对应Controller  </p>
 */
public class SysPublishUrlController {
	//当前登录用户信息
	private GljgUserInfo user;
	private GLJGInfoManage gljgm = new GLJGInfoManage();
	/**
	 * This leaves user null, so both methods below throw if called on an instance built this way.
	 */
	public SysPublishUrlController(){
		
	}
	
	public SysPublishUrlController(GljgUserInfo user) {
		this.user=user;
	}
	
	/** 
	  * 修改机构扩展信息
	  * @param strField - 变更字段名
	  * @param strFieldValue - 变更字段值
	  * @return int
	  */
	public int changeGljgExtInfo(String strField, String strFieldValue){
		// The change always targets the current user's own group id. The returned code is passed
		// through unchanged to the caller.
		return gljgm.updateGljgExtInfo(user.getGroupid(), strField, strFieldValue);
	}
	
	/** 
	  * 获取机构扩展信息		
	  * @return GljgExtInfo    
	  */
	public GljgExtInfo getGljgExtInfo(){
		return gljgm.getGljgExtInfobyID(user.getGroupid());
	}

}
