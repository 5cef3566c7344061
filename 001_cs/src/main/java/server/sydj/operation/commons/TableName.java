package server.sydj.operation.commons;

/** 表名
 */
public class TableName {
	/*证书补领申请报告书的表名称 */
	public static String TABLE_CERT = "事业单位法人证书补领申请报告书";
	//注销登记（备案）申请书表名称
	public static String TABLE_LOGOUT = "事业单位法人注销登记（备案）申请书";
	///年度报告书表名称
	public static String TABLE_ANNUAL_CHECK = "事业单位法人年度报告书";
	///年度报告书A表名称
	public static String TABLE_ADDITIONAL_A = "事业单位法人年度报告书A";
	///年度报告书B表名称
	public static String TABLE_ADDITIONAL_B = "事业单位法人年度报告书B";


}
