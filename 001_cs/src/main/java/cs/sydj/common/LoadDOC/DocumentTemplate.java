/*
 * Collects the fixed locations of the document and spreadsheet templates, the Chinese file names
 * offered for generated documents, and the certificate printing settings, all as public static
 * final strings. Entries built with getRealPath are absolute paths. They are fixed once, when the
 * class is first loaded, from the process working directory plus a trailing slash. Entries written
 * as bare strings under Template/doc or certtemplate carry no directory prefix, so whatever uses
 * them resolves them itself. The templates are therefore expected in a Template folder under the
 * directory the program is started from, and the class holds no mutable state.
 */
package cs.sydj.common.LoadDOC;

import java.io.File;

/**
 * Has only constants and one private helper, so callers read its fields statically. A new template
 * is added as another field in the same form.
 */
public class DocumentTemplate {

	/**
	 * 获取当前工作目录（绝对路径）
	 */
	
	private static String getRealPath(){
		// new File("") names the empty relative path, so getAbsolutePath yields the working
		// directory itself: started in C:\app, this returns C:\app/, and the relative template
		// path follows the slash. Static field initializers call this directly, so it must not
		// depend on any static field.
		return new File("").getAbsolutePath() + "/";
	}
	/**
	 * 事业单位法人设立登记（备案）申请表模板的存放位置（绝对路径）
	 */
	public static final String FR_Ins_Apply_Table  =  getRealPath()+"Template/doc/sydj_fr_ins_apply_book.doc";
	/**
	 * 事业单位重新申领证书申请表模板的存放位置（绝对路径）
	 */
	public static final String FR_ReIns_Apply_Table  =  getRealPath()+"Template/doc/sydj_fr_reins_apply_book.doc";
	/**
	 * 事业单位法定代表人登记申请表模板的存放位置（绝对路径）
	 */
	public static final String FDDBR_Ins_Apply_Table  =  getRealPath()+"Template/doc/sydj_fddbr_ins_apply_book.doc";
	/**
	 * 事业单位法人变更登记申请书模板的存放位置（绝对路径）
	 */
	public static final String FR_BianGeng_Apply_Table  =  getRealPath()+"Template/doc/sydj_fr_biangeng_apply.doc";
	/**
	 * 事业单位法人注销登记申请表模板的存放位置(相对路径)
	 */
	public static final String LOGOUT_TABLE_TEMPLATE_PATH = "Template/doc/sydw_logout_apply_report.doc";
	
	
	/**
	 * 事业单位法人证书补领申请表模板的存放位置(相对路径)
	 */
	public static final String CERT_TABLE_TEMPLATE_PATH = "Template/doc/sydw_cert_apply_report.doc";
	
	/**
	 * 事业单位法人年度报告书模板的存放位置(相对路径)
	 */
	public static final String ANNUAL_CHECK_TABLE_TEMPLATE_PATH = "Template/doc/sydw_annual_check_apply_report.doc";
	/**
	 * 国家机关法人年度报告书模板的存放位置(相对路径)
	 */
	public static final String ANNUAL_CHECK_TABLE_TEMPLATE_PATH_GJJ = "Template/doc/sydw_annual_check_apply_report_gjj.doc";
	/**
	 * 国家机关法人年度报告书模板的存放位置(相对路径)
	 */
	public static final String ANNUAL_CHECK_TABLE_TEMPLATE_PATH_GJJ_NEW = "Template/doc/sydw_annual_check_apply_report_gjj_new.doc";
	
	
	
	/**
	 * 事业单位法人信用检查报告模板的存放位置(相对路径)
	 */
	public static final String ANNUAL_CHECK_REPORT = "Template/doc/sydw_credit_check_report.doc";
	
	/**
	 * 事业单位法人年度报告书模板的存放位置(相对路径) 广西1
	 */
	public static final String ANNUAL_CHECK_REPORT_GUANGXI1 = "Template/doc/sydw_annual_check_apply_report_guangxi1.doc";
	/**
	 * 事业单位法人年度报告书模板的存放位置(相对路径) 广西2
	 */
	public static final String ANNUAL_CHECK_REPORT_GUANGXI2 = "Template/doc/sydw_annual_check_apply_report_guangxi2.doc";

	/**
	 * 事业单位法人年度报告书模板的存放位置(相对路径) 江西
	 */
	public static final String ANNUAL_CHECK_REPORT_JIANGXI = "Template/doc/sydw_annual_check_apply_report_jiangxi.doc";
	
	
	
	/**
	 * 登记接待登记表模板的存放位置
	 */
	public static final String DJJTXL = getRealPath() + "Template/xls/djjtxl.xls";
	/**
	 * 受理单模板的存放位置
	 */
	public static final String SHOULIDAN = getRealPath() + "Template/xls/shoulidan.xls";
	/**
	 * 审核单模板的存放位置
	 */
	public static final String SHENHEDAN = getRealPath() + "Template/xls/shenhedan.xls";
	/**
	 * 审批单模板的存放位置
	 */
	public static final String CHECK_RECORD = getRealPath() + "Template/xls/check_record.xls";
	/**
	 * 吹管维护批量导入模板
	 */
	public static final String CHUIGUAN_TEMPLATE = getRealPath() + "Template/xls/chuiguan_import_template.xls";
	/**
	 * 批量导入模板
	 */
	public static final String FZJG_TEMPLATE = getRealPath() + "Template/xls/fzjg_import_template.xls";
	
	/**
	 * 名称变更证照收缴证明模板的存放位置(绝对路径)
	 */
	public static final String PROOF_BIANGENG_TABLE  =  getRealPath()+"Template/doc/proof_biangeng.doc";
	/**
	 * 注销登记证照收缴证明模板的存放位置(绝对路径)
	 */
	public static final String PROOF_LOGOUT_TABLE  =  getRealPath()+"Template/doc/proof_logout.doc";
	/**
	 * 法定代表人注销登记收缴证明模板的存放位置(绝对路径)
	 */
	public static final String PROOF_FFR_LOGOUT_TABLE  =  getRealPath()+"Template/doc/proof_ffr_logout.doc";

	/**
	 * 事业单位法人设立登记(备案)申请表中文文件名
	 */
	public static final String FR_Ins_Apply_Table_NAME = "事业单位法人设立登记（备案）申请书";
	/**
	 * 事业单位重新申领证照申请表中文文件名
	 */
	public static final String FR_ReIns_Apply_Table_NAME = "事业单位重新申领证书申请表";
	/**
	 * 事业单位法定代表人登记申请表中文文件名
	 */
	public static final String FDDBR_Ins_Apply_Table_NAME = "事业单位法定代表人登记申请表";
	/**
	 * 事业单位法人变更登记申请表中文文件名
	 */
	public static final String FR_BianGeng_Apply_Table_NAME = "事业单位法人变更登记申请书";
	/**
	 * 事业单位法人注销申请登记文件名
	 */
	public static final String LOGOUT_TABLE_NAME = "事业单位法人注销登记（备案）申请书";
	/**
	 * 事业单位法人证书补领申请表文件名
	 */
	public static final String CERT_TABLE_NAME = "事业单位法人证书补领申请书";
	/**
	 * 事业单位法人年度报告书文件名
	 */
	public static final String ANNUAL_CHECK_TABLE_NAME = "事业单位法人年度报告书";
	/**
	 * 名称变更证照收缴证明文件名
	 */
	public static final String PROOF_BIANGENG  =  "名称变更证章收缴证明";
	/**
	 * 注销证照收缴证明文件名
	 */
	public static final String PROOF_LOGOUT  = "注销登记证章收缴证明";
	/**
	 * 法定代表人注销证照收缴证明文件名
	 */
	public static final String PROOF_FFR_LOGOUT  =  "证书收缴证明";
	
	/**
	 * 事业单位法人信息抽查通知书
	 */
	public static final String SYDW_CHECK_BOOK = "事业单位法人公示信息抽查通知书";
	/**
	 * 事业单位法人信息抽查实地核查记录表--基本信息
	 */
	public static final String SYDW_CHECK_REPORT = "事业单位法人公示信息实地核查记录表";
	
	/**
	 * 事业单位法人信息抽查实地核查记录表--行政处罚
	 */
	public static final String SYDW_XZCF_CHECK_REPORT = "事业单位法人行政处罚实地核查记录表";
	/**
	 * 事业单位法人信息行政处罚告知书
	 */
	public static final String SYDW_XZCF_GZS = "行政处罚告知书";
	/**
	 * 事业单位法人信息行政处罚决定书
	 */
	public static final String SYDW_XZCF_JDS = "行政处罚决定书";
	
	

	/**
	 * 证书配置参数的相对路径
	 */
	public static final String CERT_PARAMS = "certtemplate/params/";

	/**
	 * 证书打印字体
	 */
	public static final String FONT_STYLE = "楷体_GB2312";
	/**
	 * 证书打印设置字段,注意字号要统一为40，单位：号
	 */
	public static final String CERT_PRINT_SIZE = "40";
	/**
	 * 证书打印设置，双档字号设置为16
	 */
	public static final String CERT_PRINT_DUP_SIZE = "16";
	/**
	 * 公告事项下载文件名
	 */
	public static final String BULLETIN_NAME = "公告事项下载";
	/**
	 * 公告模板的存放位置(绝对路径)
	 */
	public static final String BULLETIN_TEMPLATE_PATH = getRealPath()+"Template/doc/proclaim.doc";

	/**
	 * Absolute path, built the same way as BULLETIN_TEMPLATE_PATH, to a further bulletin template
	 * under Template/doc; no file-name constant is paired with it here.
	 */
	public static final String STATE_CERT_REGAIN_BULLETIN_TEMPLATE_PATH = getRealPath()+"Template/doc/state_cert_regain_proclaim.doc";

	/**
	 * Another absolute bulletin template path resolved from the working directory at class load.
	 */
	public static final String STATE_LOG_OUT_BULLETIN_TEMPLATE_PATH = getRealPath()+"Template/doc/state_log_out_proclaim.doc";

	/**
	 * Absolute bulletin template path, resolved like the two above and fixed for the life of the
	 * process.
	 */
	public static final String STATE_CERT_ABOLISH_BULLETIN_TEMPLATE_PATH = getRealPath()+"Template/doc/state_cert_abolish_proclaim.doc";
	
}
