/*
 * Holds four mutable public static boolean flags with their defaults, shared by every reader in
 * the JVM.
 */
package cs.sydj.common;

public class StaticVariableClass {
	//此变量为控制结存公告文件下载列表变量是否显示
	public static boolean TABALEDOWNVISIABLE = false;
	
	//此变量为控制是否跟踪审核人员回复
	public static boolean isWtAdvice = false;
	
	//此变量为控制是否受理
	public static boolean isDeal = true;
	
	//此变量为控制附件上传是否可见
	public static boolean isDealAnnexVisible = false;
}
