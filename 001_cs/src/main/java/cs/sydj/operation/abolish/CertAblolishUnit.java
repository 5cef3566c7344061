/*
 * Static lookups that turn numeric code strings into the Chinese labels shown in tables, for unit
 * state, handling type and handling state. Each parses its input with Integer.valueOf, so null or
 * non-numeric text throws NumberFormatException instead of reaching the default label.
 */
package cs.sydj.operation.abolish;

public class CertAblolishUnit {

	/**
	 * 单位状态代码转换为相应文字
	 * @param String src待转换字符串
	 * @return String 已转换字符串
	 */
	public static String getUnitState(String src){
		String dst = "";
		switch(Integer.valueOf(src)){
			case 0: dst = "正常"; break;
			case 1: dst = "已废止"; break;
			case 2: dst = "已吊销"; break;
			case 3: dst = "已冻结"; break;
			// Unknown codes display as normal, so "9" reads the same as "0".
			default: dst = "正常";
		}
		return dst;
	}
	
	/**
	 * 经办信息类型转换为相应文字
	 * @param String src待转换字符串
	 * @return String 已转换字符串 
	 */
	public static String getType(String src){
		String dst = "";
		switch(Integer.valueOf(src)){
			case 0: dst = "设立登记"; break;
			case 1: dst = "变更登记"; break;
			case 2: dst = "年度检验"; break;
			case 3: dst = "注销登记"; break;
			case 4: dst = "证书补领"; break;
			case 5: dst = "重新申领证书"; break;
			default: dst = "无";
		}
		return dst;
	}
	
	/**
	 * 经办信息状态转换为相应文字
	 * @param String src待转换字符串
	 * @return String 已转换字符串 
	 */
	public static String getState(String src){
		String dst = "";
		switch(Integer.valueOf(src)){
			case 0: dst = "待受理"; break;
			case 1: dst = "待审核"; break;
			case 2: dst = "待核准"; break;
			case 4: dst = "受理退回"; break;
			case 5: dst = "审核退回"; break;
			case 6: dst = "核准退回"; break;
			case 7: dst = "暂存"; break;
			case 8: dst = "待提交"; break;
			case 11: dst = "不予登记"; break;
			case 30: dst = "待通知事业单位"; break;
			case 31: dst = "待复核"; break;
			case 90: dst = "举办单位待受理"; break;
			// Several codes share a label: 0 and 91 both give 待受理, 4 and 94 give 受理退回, and 11 and
			// 95 give 不予登记, while unmapped codes such as 3 fall to 无.
			case 91: dst = "待受理"; break;
			case 92: dst = "举办单位受理退回"; break;
			case 93: dst = "举办单位不予受理"; break;
			case 94: dst = "受理退回"; break;
			case 95: dst = "不予登记"; break;
			default: dst = "无";
		}
		return dst;
	}
}
