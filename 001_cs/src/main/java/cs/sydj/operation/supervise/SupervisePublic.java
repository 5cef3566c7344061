/*
 * Static helpers that turn the string state codes and business-type codes used by the supervision
 * windows into display labels.
 */
package cs.sydj.operation.supervise;

/***
 * 带班系统弹出式窗口公用数据和方法
 *
 */
public class SupervisePublic {

	/**
	 * 带班信息查询-生成状态名称
	 */
	public static String getApplyStateCn(String state) {
		// Compares with "0".equals(state), so a null state falls through and, like any unlisted
		// code, returns an empty string; "30" and "31" are separate codes.
		if ("0".equals(state)) {
			return "待受理";
		} else if ("1".equals(state)) {
			return "待审核";
		} else if ("2".equals(state)) {
			return "待核准";
		} else if ("30".equals(state)) {
			return "待通知";
		} else if ("31".equals(state)) {
			return "待复核";
		} else if ("4".equals(state)) {
			return "受理未通过";
		} else if ("5".equals(state)) {
			return "审核未通过";
		} else if ("6".equals(state)) {
			return "核准未通过";
		} else if ("7".equals(state)) {
			return "未完成";
		} else if ("8".equals(state)) {
			return "待提交";
		} else if ("9".equals(state)) {
			return "待公告";
		} else if ("10".equals(state)) {
			return "已公告";
		} else if ("11".equals(state)) {
			return "不予受理";
		}else if ("-1".equals(state)) {
			return "未提交";
		}
		
		return "";
	}

	/**
	 * 在办业务编号转名称
	 */
	public static String getApplyTypeCn(String applyType) {
		// Uses separate ifs rather than else-if; the codes are distinct, so at most one matches,
		// and a null or unknown code returns the empty default.
		String type = "";
		if ("0".equals(applyType)) {
			type = "设立登记";
		}
		if ("1".equals(applyType)) {
			type = "变更登记";
		}
		if ("2".equals(applyType)) {
			type = "年度报告";
		}
		if ("3".equals(applyType)) {
			type = "注销登记";
		}
		if ("4".equals(applyType)) {
			type = "证书补领";
		}
		if ("5".equals(applyType)) {
			type = "重新申领证书";
		}
		return type;
	}
}
