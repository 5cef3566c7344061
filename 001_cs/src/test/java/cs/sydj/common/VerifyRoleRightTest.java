/*
 * Checks haveRoleRight against the role string held by the shared GljgUserInfo singleton; the
 * result is true when any given name is one of the logged-in user's roles.
 */
package cs.sydj.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import cs.sydj.operation.login.GljgUserInfo;

public class VerifyRoleRightTest {

	/**
	 * Clears the singleton's role name so the roles set here do not carry over to other tests that
	 * use the same instance.
	 */
	@After
	public void tearDown() {
		GljgUserInfo.getInstance().setRolename("");
	}

	/** 登录时各角色以 "%%" 连接；角色名须完全相同，"系统管理员" 不匹配 "本级系统管理员" */
	@Test
	public void matchesWholeRoleNamesOfTheLoggedInUser() {
		GljgUserInfo.getInstance().setRolename("%%" + RoleContant.sqsly + "%%" + RoleContant.bjxtgly);
		VerifyRoleRight verifyRole = new VerifyRoleRight();
		assertTrue(verifyRole.haveRoleRight(new String[] { RoleContant.slhzy, RoleContant.sqsly }));
		assertFalse(verifyRole.haveRoleRight(new String[] { "系统管理员" }));
		assertFalse(verifyRole.haveRoleRight(new String[] { RoleContant.slhzy }));
	}
}
