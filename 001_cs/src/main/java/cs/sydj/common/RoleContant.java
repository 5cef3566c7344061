/*
 * Defines the fixed role names the client works with, each one a public static final String whose
 * value is the role's Chinese name. Line comments split the fields into groups. These are hall
 * workflow roles for accepting, reviewing and approving each kind of business, system-maintenance
 * roles, party-and-mass-organ local processing roles, and directory and credit-information
 * administrators. The class keeps no state and has no behaviour. Callers only read the constants.
 */
package cs.sydj.common;

/**
 * Every field is a compile-time constant, so Java copies its value into each class that reads it.
 * After changing a value, recompile the callers too, or they keep the old text. Go by the string
 * value rather than the field name when mapping a field to a role: jgffrsly, for instance, holds
 * "党群机关变更受理员". A new role is added as another constant. The class has only its implicit
 * constructor and nothing to set up.
 */
public class RoleContant {

	//政务大厅流程
	/** 申请受理员 */
	public static final String sqsly = "申请受理员";
	/** 申请审核员 */
	public static final String sqshy = "申请审核员";
	/** 设立核准员 */
	public static final String slhzy = "设立核准员";
	/** 变更核准员 */
	public static final String bghzy = "变更核准员";
	/** 年检核准员 */
	public static final String njhzy = "年检核准员";
	/** 注销核准员 */
	public static final String zxhzy = "注销核准员";
	/** 证书补领核准员 */
	public static final String zsblhzy = "证书补领核准员";
	/** 证书打印员 */
	public static final String zsdyy = "证书打印员";
	/** 公告制作员 */
	public static final String ggzzy = "公告制作员";
	/** 本级系统管理员 */
	public static final String bjxtgly = "本级系统管理员";

	//政务大厅流程
	/** 材料复核 */
	public static final String clfh = "材料复核";
	/** 通知事业单位*/
	public static final String tzsydw = "通知事业单位";

	/** 申请核准员 */
	public static final String sqhzy = "申请核准员";
	/** 设立受理员 */
	public static final String slsly = "设立受理员";
	/** 设立审核员 */
	public static final String slshy = "设立审核员";
	/** 变更受理员 */
	public static final String bgsly = "变更受理员";
	/** 变更审核员 */
	public static final String bgshy = "变更审核员";
	/** 年检受理员 */
	public static final String njsly = "年检受理员";
	/** 年检审核员 */
	public static final String njshy = "年检审核员";
	/** 注销受理员 */
	public static final String zxsly = "注销受理员";
	/** 注销审核员 */
	public static final String zxshy = "注销审核员";
	/** 证书补领受理员 */
	public static final String zsblsly = "证书补领受理员";
	/** 证书补领审核员 */
	public static final String zsblshy = "证书补领审核员";
	/** 材料录入员 */
	public static final String cllry = "材料录入员";
	/** 统计分析员 */
	public static final String tjfxy = "统计分析员";

	/** 数据移交管理员 */
	public static final String sjyjgly = "数据移交管理员";
	/** 党群机关数据移交管理员 */
	public static final String dqjgsjyjgly = "党群机关数据移交管理员";
	/** 永久库信息管理员 */
	public static final String yjkxxgly = "永久库信息管理员";
	
	
	/** 信息查询 */
	public static final String xxcx = "信息查询";
	/** 跟踪检查 */
	public static final String gzjc = "跟踪检查";
	/** 网络会议 */
	public static final String wlhy = "网络会议";
	/** 资料下载员 */
	public static final String clxzy = "资料下载员";
	/** 系统管理员 */
	public static final String xtgly = "系统管理员";
	/** 冻结操作员 */
	public static final String djczy = "冻结操作员";
	/** 证书废止操作员 */
	public static final String zsfzczy = "证书废止操作员";
	/** 重新申领证书受理员 */
	public static final String cxslzssly = "重新申领证书受理员";
	/** 重新申领证书审核员 */
	public static final String cxslzsshy = "重新申领证书审核员";
	/** 重新申领证书核准员 */
	public static final String cxslzshzy = "重新申领证书核准员";
	
	//系统维护角色
	/**
	 * 编办领导
	 */
	public static final String BBLD = "编办领导";
	/**
	 * 编办纪委
	 */
	public static final String BBJW = "编办纪委";
	/**
	 * 局领导
	 */
	public static final String DJJLD = "局领导";
	/**
	 * 监督检查处
	 */
	public static final String DJJJDJCC = "监督检查处";
	/**
	 * 用户密码重置员
	 */
	public static final String yhmmczy = "用户密码重置员";
	/**
	 * 用户权限分配员
	 */
	public static final String yhqxfpy = "用户权限分配员";
	/**
	 * 举办单位管理员
	 */
	public static final String jbdwgly = "举办单位管理员";
	/**
	 * 举办单位用户管理员
	 */
	public static final String jbdwyhgly = "举办单位用户管理员";
	/**
	 * 事业单位证书号管理员
	 */
	public static final String sydwzshgly = "事业单位证书号管理员";
	
	/**
	 * 光盘密码管理员
	 */
	public static final String gpmmgly = "光盘密码管理员";
	/**
	 * 图片密码管理员
	 */
	public static final String tpmmgly = "图片密码管理员";
	
	
	//党群机关本地处理工作
	/**
	 * 功能：党群机关变更受理员
	 */
	public static final String jgffrsly = "党群机关变更受理员";
	/**
	 * 功能：党群机关补领受理员
	 */
	public static final String qzttffrsly = "党群机关补领受理员";	
	/**
	 * 功能：党群机关换领受理员
	 */
	public static final String qtffrsly = "党群机关换领受理员";	
	/**
	 * 功能：党群机关撤销受理员
	 */
	public static final String sydwffrsly = "党群机关撤销受理员";
	
	/**
	 * 功能：党群机关变更审查员
	 */
	public static final String jgffrscy = "党群机关变更审查员";
	/**
	 * 功能：党群机关补领审查员
	 */
	public static final String qzttffrscy = "党群机关补领审查员";	
	/**
	 * 功能：党群机关换领审查员
	 */
	public static final String qtffrscy = "党群机关换领审查员";	
	/**
	 * 功能：党群机关撤销审查员
	 */
	public static final String sydwffrscy = "党群机关撤销审查员";
	
	/**
	 * 功能：党群机关变更复核员
	 */
	public static final String jgffrfhy = "党群机关变更复核员";
	/**
	 * 功能：党群机关补领复核员
	 */
	public static final String qzttffrfhy = "党群机关补领复核员";	
	/**
	 * 功能：党群机关换领复核员
	 */
	public static final String qtffrfhy = "党群机关换领复核员";	
	/**
	 * 功能：党群机关撤销复核员
	 */
	public static final String sydwffrfhy = "党群机关撤销复核员";	
	
	/**
	 * 本级垂管机关管理员
	 */
	public static final String czglLocal = "本级垂管机关管理员";
	/**
	 * 本级事业单位授权管理员
	 */
	public static final String sqglSydw = "本级事业单位授权管理员";
	/**
	 * 党群机关图片密码管理员
	 */
	public static final String dqjgtpmmgly = "党群机关图片密码管理员";
	/**
	 * 党群机关信息管理员
	 */
	public static final String dqjgxxgly = "党群机关信息管理员";
	
	
	/**
	 * 失信人员管理员
	 */
	public static final String sxrygly = "失信人员管理员";
	/**
	 * 失信单位管理员
	 */
	public static final String sxdwgly = "失信单位管理员";
	
	/**
	 * 执法人员名录库管理员
	 */
	public static final String zfrymlkgly = "执法人员名录库管理员";
	/**
	 * 事业单位名录库管理员
	 */
	public static final String sydwmlkgly = "事业单位名录库管理员";
	/**
	 * 公示信息抽查管理员
	 */
	public static final String gsxxccgly = "公示信息抽查管理员";
	/**
	 * 网上举报管理员
	 */
	public static final String wsjbgly = "网上举报管理员";
	/**
	 * 行政处罚管理员
	 */
	public static final String xzcfgly = "行政处罚管理员";
	/**
	 * 信用信息备注管理员
	 */
	public static final String xyxxbzgly = "信用信息备注管理员";
	/**
	 * 网上咨询管理员
	 */
	public static final String wszxgly = "网上咨询管理员";
	
}
