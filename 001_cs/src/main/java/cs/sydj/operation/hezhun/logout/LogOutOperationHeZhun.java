/*
 * Reuses the ShenHe logout operations unchanged, except that the constructor sets the operation
 * name to LogOutHeZhun.
 */
package cs.sydj.operation.hezhun.logout;

import cs.sydj.operation.shenhe.logout.LogOutOperationShenHe;

/**
 * 【注销登记】操作类：核准，与审核的请求相同，业务名为LogOutHeZhun
 * @ClassName: LogOutOperationHeZhun 
 */
public class LogOutOperationHeZhun extends LogOutOperationShenHe {

	public LogOutOperationHeZhun(){
		operation = "LogOutHeZhun";
	}
}
