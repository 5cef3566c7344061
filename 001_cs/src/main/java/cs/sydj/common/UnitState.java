package cs.sydj.common;

/**
 * 单位状态
 */
public class UnitState {
	/** 已注销 */
	public static final String LOGOUT = "已注销";
	/** 已冻结 */
	public static final String FREEZE = "已冻结";
	/** 已废止 */
	public static final String ABOLISH = "已废止";
	/** 已吊销 */
	public static final String INVALIDATE = "已吊销";
	/** 非法人机构已撤销 */
	public static final String FFRLOGOUT = "已撤销";
}
