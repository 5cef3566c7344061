/*
 * Checks whether the logged-in user holds any of the given roles by splitting the stored rolename
 * on "%%" and comparing each piece exactly.
 */
package cs.sydj.common;

import cs.sydj.operation.login.GljgUserInfo;

/**
 * 角色权限校验。登录时用户的各角色以 "%%" 连接存入 GljgUserInfo 的 rolename，如 "%%申请受理员%%设立受理员"。
 */
public class VerifyRoleRight {

	/**
	 * 当前用户是否具有其中任一角色（角色名须完全相同）。
	 */
	public boolean haveRoleRight(String[] roles) {
		String rolename = GljgUserInfo.getInstance().getRolename();
		if (roles == null || rolename == null) {
			return false;
		}
		String[] userRoles = rolename.split("%%");
		for (int i = 0; i < roles.length; i++) {
			for (int j = 0; j < userRoles.length; j++) {
				// Empty pieces are skipped: "%%A%%B" splits into "", "A" and "B", and the empty
				// string must never match an empty role in roles.
				if (userRoles[j].length() > 0 && userRoles[j].equals(roles[i])) {
					return true;
				}
			}
		}
		return false;
	}
}
