/*
 * Holds shared constants for login checks, page size, the attachment size limit, and calendar and
 * table heights.
 */
package cs.sydj.common;

/**
 * 定义程序使用的一些常量
 * 
 */
public class CommonContant {
	
	//登录认证常量
	public static final String LOGIN_VALIDATE_OK = "true";
	
	//分页最大行数
	public static final int PAGE_MAX_COUNT=15;
	
	//表单中的附件上传最大值
	public static final int ATTACH_UPSIZE=110000;
	
	//日历显示和隐藏的时候的高度
	public static final int CALANDER_HEIGHT = 172;
	public static final int HIDE_CALANDER_HEIGHT = 10;
	
	public static final int TABLE_HEIGHT = 20;
}
