/*
 * Gathers the relative resource paths of the client's images as string constants, so callers use
 * one name instead of repeating a literal path. Most are built by prefixing ICONSPATH and grouped
 * by subfolder, while the certificate-printing images and IDCODE_LOGO sit under
 * certtemplate/certpic without that prefix. The strings are only paths: StatusBarContribution, for
 * example, passes LOG_USER_INFO together with the plug-in id "cs.sydj" to CacheImage.getImage, so
 * each value must match a file in that bundle. Extensions vary in type (.gif, .GIF, .png, .jpg,
 * .bmp) and in letter case, and must be written exactly as the files are named wherever the lookup
 * is case-sensitive.
 */
package cs.sydj.sys;

public interface IImageKey {
	/**
	 * Shared prefix for the icon paths; changing it moves every constant built from it but leaves
	 * the certtemplate paths where they are.
	 */
	public final static String ICONSPATH = "icons/";
	/** 窗口logo */
	public final static String WINDOW_IMAGE = ICONSPATH + "jfcs.gif";
	/** 关于系统图标路径 */
	public final static String ABOUT_SYSTEM = ICONSPATH + "aboutSystem.gif";
	/** 年度迁移 */
	public final static String NEXT_YEAR = ICONSPATH + "nextYear.gif";
	/** 退出系统 */
	public final static String EXIT_SYSTEM = ICONSPATH + "exit.gif";
	/** 用户名 */
	public final static String USER_NAME = ICONSPATH + "username.gif";
	/** 用户管理图标路径 */
	public final static String USER_MANAG = ICONSPATH + "userManag.gif";
	/** 密码图标 */
	public final static String PASSWORD = ICONSPATH + "password.gif";
	/** 登入用户信息 */	
	public final static String LOG_USER_INFO = ICONSPATH + "logUserInfo.gif";
	/** 登录界面背景 */
	public final static String LOG_BACK = ICONSPATH + "login_header_new.png";
	/*登记簿数据查询*/
	public final static String HISTORY_DATA = ICONSPATH + "historyData.gif";
	/*章程草案*/
	public final static String ZhangChengCaoAn = ICONSPATH + "ZhangChengCaoAn.GIF";
	/*住所证明*/
	public final static String ZhuSuoZhengMing = ICONSPATH + "ZhuSuoZhengMing.GIF";
	/*要求其他文件*/
	public final static String YaoQiuQiTaWenJian = ICONSPATH + "YaoQiuQiTaWenJian.GIF";
	//左边的文件图标
	public final static String folder = ICONSPATH +"systemManage/folder.gif";
	/**
	 * Like folder above, this constant and those through QUERY all sit in the systemManage
	 * subfolder, which mixes .gif and .png files.
	 */
	public final static String openfolder = ICONSPATH +"systemManage/openfolder.gif";
	public final static String LEAF = ICONSPATH +"systemManage/leaf.gif";
	public final static String MENU_CHILD = ICONSPATH +"systemManage/menu_child.gif";
	public final static String MENU_PARENT = ICONSPATH +"systemManage/menu_parent.gif";
	public final static String CHART_BAR = ICONSPATH +"systemManage/chart_bar.png";
	public final static String COMPUTER = ICONSPATH +"systemManage/computer.png";
	
	public final static String TREE_CHILD = ICONSPATH +"systemManage/bullet_black.png";
	public final static String HOUSE = ICONSPATH +"systemManage/house.png";
	public final static String LOGOUT = ICONSPATH +"systemManage/logout.png";
	public final static String APPLICATION_GO = ICONSPATH +"systemManage/application_go.png";
	public final static String DATABASE_EDIT = ICONSPATH +"systemManage/database_edit.png";
	public final static String SEARCH = ICONSPATH +"systemManage/search.png";
	public final static String LORRY_LINK = ICONSPATH +"systemManage/lorry_link.png";
	public final static String TABLE_RELATIONSHIP = ICONSPATH +"systemManage/table_relationship.png";
	public final static String TABLE_ROW_INSERT = ICONSPATH +"systemManage/table_row_insert.png";
	
	public final static String DOC_SEND = ICONSPATH +"systemManage/doc_send.png";
	public final static String DOCUMENT = ICONSPATH +"systemManage/document.png";
	public final static String DATABASE_TABLE = ICONSPATH +"systemManage/database_table.png";
	public final static String UPLOAD_START = ICONSPATH +"systemManage/upload_start.png";
	public final static String GROUP_EDIT = ICONSPATH +"systemManage/group_edit.png";
	public final static String MANAGER = ICONSPATH +"systemManage/manager.png";
	public final static String SYNC = ICONSPATH +"systemManage/sync.png";
	
	public final static String OFFICE_EXCEL = ICONSPATH +"systemManage/office_excel.png";
	public final static String OFFICE_WORD = ICONSPATH +"systemManage/office_word.png";
	public final static String QUERY = ICONSPATH +"systemManage/query.png";
	// 证件打印用到的图片
	public final static String CERT_PRINT_HANYUZHENGBEN = "certtemplate/certpic/hanyuzhengben.png";
	/**
	 * The CERT_PRINT constants are rooted at certtemplate rather than ICONSPATH, so they resolve
	 * outside the icons folder.
	 */
	public final static String CERT_PRINT_HANYUFUBEN = "certtemplate/certpic/hanyufuben.png";
	public final static String CERT_PRINT_ZANGYUZHENGBEN = "certtemplate/certpic/zangyuzhengben.png";
	public final static String CERT_PRINT_ZANGYUFUBEN = "certtemplate/certpic/zangyufuben.png";
	public final static String CERT_PRINT_MENGYUZHENGBEN = "certtemplate/certpic/mengyuzhengben.png";
	public final static String CERT_PRINT_MENGYUFUBEN = "certtemplate/certpic/mengyufuben.png";
	public final static String CERT_PRINT_WEIYUZHENGBEN = "certtemplate/certpic/weiyuzhengben.png";
	public final static String CERT_PRINT_WEIYUFUBEN = "certtemplate/certpic/weiyufuben.png";
	
	/*** top图片 */
	public final static String TOP_1 = ICONSPATH+"top1_1.jpg";//top图片
	public final static String TOP_2 = ICONSPATH+"top1_2.jpg";//top图片
	/**
	 * The only bitmap (.bmp) file among these keys.
	 */
	public final static String TOP_3 = ICONSPATH+"top1_3.bmp";//top图片
	
	/*** left 左边图片 */
	public final static String LEFT_L_U = ICONSPATH+"left_3.gif";//left 上面图片
	/**
	 * Both LEFT constants point directly into icons/ rather than into a subfolder.
	 */
	public final static String LEFT_L_L = ICONSPATH+"left_4.gif";//left 下面图片
	
	/*** admin图片 ****/
	public final static String ADMIN_1 = ICONSPATH+"admin/admin_1.jpg";
	/**
	 * The ADMIN and S_ constants share icons/admin/; the S_ keys point at PNG files named after
	 * colors.
	 */
	public final static String ADMIN_2 = ICONSPATH+"admin/admin_2.jpg";
	public final static String ADMIN_3 = ICONSPATH+"admin/admin_3.jpg";
	public final static String ADMIN_4 = ICONSPATH+"admin/admin_4.jpg";
	public final static String S_CGQX = ICONSPATH+"admin/red.png";
	public final static String S_JJDQ = ICONSPATH+"admin/yellow.png";
	public final static String S_BZCX = ICONSPATH+"admin/light_yellow.png";
	public final static String S_JSCS = ICONSPATH+"admin/purple.png";
	/**
	 * IDCODE_LOGO is the only key outside the CERT_PRINT group that lives under
	 * certtemplate/certpic.
	 */
	public final static String IDCODE_LOGO = "certtemplate/certpic/idcode_logo.jpg";
	
	/**
	 * These DQJG variants use the same certtemplate/certpic folder as the earlier CERT_PRINT keys.
	 */
	public final static String CERT_PRINT_DQJG_HANYU = "certtemplate/certpic/dqjghanyu.png";
	public final static String CERT_PRINT_DQJG_ZANGYU = "certtemplate/certpic/dqjgzangyu.png";
	public final static String CERT_PRINT_DQJG_MENGYU = "certtemplate/certpic/dqjgmengyu.png";
	public final static String CERT_PRINT_DQJG_WEIYU = "certtemplate/certpic/dqjgweiyu.png";
	
}
