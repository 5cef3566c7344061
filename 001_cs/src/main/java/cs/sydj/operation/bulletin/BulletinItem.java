/*
 * Returns, for a bulletin type code "0" to "6", an "&"-separated list of field entries; any other
 * code, including null, gives an empty string. Most entries have the form "qualified
 * column#label". For example, type "4" splits on "&" into two entries, and the first splits on "#"
 * into "unit.sydw_name_first" and its label. Type "1" holds plain labels without "#", and types
 * "0" and "5" return the same list.
 */
package cs.sydj.operation.bulletin;

public class BulletinItem {
	/**
	 * 按公告类型返回"字段#名称"项，以&分隔
	 */
	public static String getBulletinItem(String type) {
		String item = "";
		if ("0".equals(type)) {
			item = "unit.sydw_name_first#单位名称&" + "unit.fddbr_name#法定代表人&"
					+ "unit.assets_sum#开办资金&" + "unit.TENET_OPERATION#宗旨和业务范围&"
					+ "unit.address#住所&" + "unit.unify_code#统一社会信用代码&"
					+ "unit.jbdw_name#举办单位";
		}
		if ("1".equals(type)) {
			item = "名称的变更&" + "法定代表人的变更&" + "开办资金的变更&" + "宗旨和业务范围的变更&"
					+ "住所的变更&" + "经费来源的变更&" + "举办单位的变更";
		}
		if ("2".equals(type)) {
			item = "unit.sydw_name_first#单位名称&" + "ch.fddbr_name#法定代表人&"
					+ "ch.CURR_ADDR#住所&" + "ch.CURR_ASSETS_SUM#开办资金&"
					+ "ch.CURR_ASSETS_SOURCE#经费来源&"
					+ "unit.unify_code#单位统一社会信用代码";
		}
		if ("3".equals(type)) {
			item = "unit.sydw_name_first#单位名称&" + "unit.fddbr_name#法定代表人&"
					+ "off.reason#注销理由&" + "unit.inst_date#设立时间&"
					+ "off.state_change_date#注销时间";
		}
		if ("4".equals(type)) {
			item = "unit.sydw_name_first#单位名称&" + "unit.unify_code#统一社会信用代码";
		}
		if ("5".equals(type)) {
			item = "unit.sydw_name_first#单位名称&" + "unit.fddbr_name#法定代表人&"
					+ "unit.assets_sum#开办资金&" + "unit.TENET_OPERATION#宗旨和业务范围&"
					+ "unit.address#住所&" + "unit.unify_code#统一社会信用代码&"
					+ "unit.jbdw_name#举办单位";
		}
		if ("6".equals(type)) {
			item = "o.sydw_name_first#单位名称&" + "o.sydw_code#证书号";
		}
		return item;
	}
	/**
	 * The three template flags are public, static and non-final, all starting as "0", so any code
	 * can reassign them.
	 */
	public static String LOGOUT_TEMPLATE = "0";
	public static String CERT_TEMPLATE = "0";
	//证书注销模板标识
	public static String CERT_ABOLISH_TEMPLATE = "0";
}
