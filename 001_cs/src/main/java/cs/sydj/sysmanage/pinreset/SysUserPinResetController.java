/*
 * Resets the password of a management-unit user by name. changePIN packs the name, the new
 * password and the logged-in account's group id into a GLJGUser. It returns the integer result of
 * GLJGUserManage.updateUserPINbyName unchanged.
 */
package cs.sydj.sysmanage.pinreset;

import cs.sydj.operation.login.GljgUserInfo;

import server.sydj.sysmanage.user.GLJGUser;
import server.sydj.sysmanage.user.GLJGUserManage;

public class SysUserPinResetController {
	/** 登录账号信息类*/
	private GljgUserInfo user;

	private GLJGUserManage gljgum;
	/**
	 * 构造函数
	 * @param user
	 */
	public SysUserPinResetController(GljgUserInfo user) {
		this.gljgum = new GLJGUserManage();
		this.user = user;
	}

	/**
	 * 重置管理单位用户密码
	 * @param username
	 * @param userpin
	 * @return
	 */
	public int changePIN(String username,String userpin){
		GLJGUser g = new GLJGUser();
		g.setUSER_NAME(username);
		g.setPASSWORD(userpin);
		// The group id is read from the logged-in account at call time, which ties the reset to
		// that account's group.
		g.setGROUP_ID(user.getGroupid());
		return gljgum.updateUserPINbyName(g);
	}

}
