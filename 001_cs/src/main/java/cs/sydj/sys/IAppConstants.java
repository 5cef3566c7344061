/*
 * Holds string constants shared across the application: a version number, the application title
 * and id, many view identifiers and a few fixed Chinese messages and labels. Most view IDs are
 * package-qualified names, grouped by workflow stage (受理, 审核, 核准, 下达通知书, 签发), offline editions,
 * admin search and statistics, FFR, credit, proofs and authorization. Several simple names repeat
 * under different prefixes, such as InstallrationPrint under both cs.sydj.operation.cert.print and
 * cs.outline.print, so only the full string tells them apart. Every member is a compile-time
 * constant, so code that reads one keeps the old value until it is rebuilt.
 */
package cs.sydj.sys;

//系统常量
public interface IAppConstants {
	//版本号
	public final static String VERSION_NUM = "1.0.1";
	
	//中央编办网上机关赋码和事业单位登记管理系统
	public final static String APPLICATION_TITLE = "中央编办网上机关赋码和事业单位登记管理系统";
	//中央编办网上机关赋码和事业单位登记管理系统 application id 
	public final static String APPLICATION_ID = "cs.sydj";
	//机关受理内容页视图ID
	public final static String SHOULI_NAVIGATION_VIEW_ID = "cs.sydj.sys.ui.NavigationShouLi";
	//群团受理内容页视图ID
	public final static String QUNTUAN_NAVIGATION_VIEW_ID = "cs.sydj.sys.ui.NavigationQuntuan";
	//群团登记页视图ID
	public final static String QUNTUAN_HOME_VIEW_ID = "cs.admin.home.QuntuanHomeView";
	//事业单位查询并打印登记事项变更页ID
	public final static String SHUJUZHENGLI_SEARCH_SYDW_LOG_VIEW_ID = "cs.sydj.operation.search.SearchSydwLogView";
	//事业单位冻结页，解冻页面页ID
	public final static String JIANDUGUANLI_DONGJIE_VIEW_ID = "cs.sydj.operation.overseeManage.FreezeView";
	//事业单位证书注销页ID
	public final static String JIANDUGUANLI_CERT_ABOLISH_VIEW_ID = "cs.sydj.operation.abolish.CertAbolish";
	//离线版受理视图ID
	public final static String WITHINPUT_SHELI_VIEW_ID = "cs.sydj.operation.withinput.instauration.WithinputInstaurationView";
	//离线版变更视图ID
	public final static String WITHINPUT_BIANGENG_VIEW_ID = "cs.sydj.operation.withinput.biangeng.WithinputBianGengView";
	//离线版年检视图ID
	public final static String WITHINPUT_ANNUALCHECK_VIEW_ID = "cs.sydj.operation.withinput.annualcheck.WithinputAnnualCheckView";
	//离线版注销视图ID
	public final static String WITHINPUT_LOGOUT_VIEW_ID = "cs.sydj.operation.withinput.logout.WithinputLouOutView";
	//离线版领证视图ID
	public final static String WITHINPUT_CERT_VIEW_ID = "cs.sydj.operation.withinput.cert.WithinputCertView";
	//离线版重新申领证书视图ID
	public final static String WITHINPUT_CXSLZS_VIEW_ID = "cs.sydj.operation.withinput.ReIns.WithinputReInsView";
	
	//离线机关版设立视图ID
	public final static String OUTLINE_WITHINPUT_SHELI_VIEW_ID = "cs.outline.withinput.instauration.WithinputInstaurationView";
	//离线机关版变更视图ID
	public final static String OUTLINE_WITHINPUT_BIANGENG_VIEW_ID = "cs.outline.withinput.biangeng.WithinputBianGengView";
	//离线机关版年检视图ID
	public final static String OUTLINE_WITHINPUT_ANNUALCHECK_VIEW_ID = "cs.outline.withinput.annualcheck.WithinputAnnualCheckView";
	//离线机关版注销视图ID
	public final static String OUTLINE_WITHINPUT_LOGOUT_VIEW_ID = "cs.outline.withinput.logout.WithinputLouOutView";
	//离线机关版领证视图ID
	public final static String OUTLINE_WITHINPUT_CERT_VIEW_ID = "cs.outline.withinput.cert.WithinputCertView";
	//离线机关版内容页面
	public final static String OUTLINE_NAVIGATION_VIEW_ID = "cs.sydj.sys.ui.NavigationOutline";
	// 离线版移交视图ID
	public final static String WITHINPUT_SHELI_YIJIAO_VIEW_ID = "cs.sydj.operation.withinput.yijiao.WithinputInstaurationView";
	// 离线机关版首页
	public final static String OUT_LINE_HOME_PAGE = "cs.outline.home.HomePage";
	//离线机关版证书打印页面
	public final static String OUTLINE_INSTALLRATION_CERTPRINT = "cs.outline.print.InstallrationPrint";
	//离线机关版证书打印页面
	public final static String OUTLINE_ALTER_ITEM_CERTPRINT = "cs.outline.print.AlterItemPrint";
	//离线机关版证书打印页面
	public final static String OUTLINE_REGET_CERT_CERTPRINT = "cs.outline.print.CertPrint";
	//离线机关版证书重新打印页面
	public final static String OUTLINE_CERT_REPRINT = "cs.outline.print.RePrintCert";
	//离线机关版公示页面 事业单位遗失重新申领证书被撤销情况公示 
	public final static String OUTLINE_BULLTIN_CERT_REGAIN = "cs.outline.bulletin.CertRegainBulletin";
	//离线机关版公示页面 事业单位变更被撤销情况公示
	public final static String OUTLINE_BULLTIN_ALTER_ITEM = "cs.outline.bulletin.AlterItemBulletin";
	//离线机关版公示页面 事业单位登记被撤销情况公示
	public final static String OUTLINE_BULLTIN_INSTALL = "cs.outline.bulletin.InstallBulletin";
	//离线机关版公示页面 事业单位年检处理情况公示
	public final static String OUTLINE_BULLTIN_ANNUAL_CHECK = "cs.outline.bulletin.AnnualCheckBulletin";
	//离线机关版公示页面 事业单位注销登记情况公示
	public final static String OUTLINE_BULLTIN_LOG_OUT = "cs.outline.bulletin.LogOutBulletin";
	//公示页面内容展示页面
	public final static String OUTLINE_VIEW_BULLETIN = "cs.outline.bulletin.ViewBulletin";
	//离线机关版用户管理
	public final static String OUTLINE_GUANLI_SYSTEM_VIEW_ID = "cs.outline.sysmanage.usermanage.SysUserManageView";
	//离线机关版部门管理
	public final static String OUTLINE_GUANLI_DEPTMANAGE_VIEW_ID = "cs.outline.sysmanage.deptmanage.SysDeptManageView";
	//受理视图单据列表的视图ID
	public final static String SHOULI_TICKET_VIEW_ID = "cs.sydj.operation.shouli.ticket.TicketListView";
	//审核单列表的视图ID
	public final static String SHENHE_TICKET_VIEW_ID = "cs.sydj.operation.shouli.shenhedan.ShenHeDanListView";
	//机关单位设立登记(原受理)视图ID
	public final static String SHOULI_SHELI_VIEW_ID = "cs.sydj.operation.shouli.instauration.InstaurationShouLiView";
	//机关单位变更登记(原受理)视图ID
	public final static String SHOULI_BIANGENG_VIEW_ID = "cs.sydj.operation.shouli.biangeng.BianGengShouLiView";
	//机关单位注销登记(原受理)视图ID
	public final static String ACCEPT_LOGOUT = "cs.sydj.operation.shouli.logout.LogOutShouLi";
	//机关单位证书管理(原受理)视图ID
	public final static String ACCEPT_CERT = "cs.sydj.operation.shouli.cert.CertShouLi";
	//机关单位年检登记(原受理)视图ID
	public final static String ACCEPT_ANNUALCHECK = "cs.sydj.operation.shouli.annualcheck.AnnualCheckShouLi";
	//机关单位重新申领视图ID
	public final static String SHOULI_CXSLZS_VIEW_ID = "cs.sydj.operation.shouli.ReIns.ReInstaurationShouLiView";
//----------------------------审核视图ID-------------------------------------
	//机关单位设立登记(原内签)视图ID
	public final static String CHECK_SHELI_VIEW_ID = "cs.sydj.operation.shenhe.instauration.InstaurationShenHeView";
	//机关单位变更登记(原内签)视图ID
	public final static String CHECK_BIANGENG_VIEW_ID = "cs.sydj.operation.shenhe.biangeng.BianGengShenHeView";
	//机关单位注销登记(原内签)视图ID
	public final static String CHECK_LOGOUT = "cs.sydj.operation.shenhe.logout.LogOutShenHe";
	//机关单位证书管理(原内签)视图ID
	public final static String CHECK_CERT = "cs.sydj.operation.shenhe.cert.CertShenHe";
	//机关单位年检登记(原内签)视图ID
	public final static String CHECK_ANNUALCHECK = "cs.sydj.operation.shenhe.annualcheck.AnnualCheckShenHe";
	//机关单位重新申领视图ID
	public final static String CHECK_CXSLZS_VIEW_ID = "cs.sydj.operation.shenhe.ReIns.ReInstaurationShenHeView";
//----------------------------核准视图ID-------------------------------------
	//机关单位设立登记(原核准)视图ID
	public final static String APPROVE_SHELI_VIEW_ID = "cs.sydj.operation.hezhun.instauration.InstaurationHeZhunView";
	//机关单位变更登记(原核准)视图ID
	public final static String APPROVE_BIANGENG_VIEW_ID = "cs.sydj.operation.hezhun.biangeng.BianGengHeZhunView";
	//机关单位注销登记(原核准)视图ID
	public final static String APPROVE_LOGOUT = "cs.sydj.operation.hezhun.logout.LogOutHeZhun";
	//机关单位证书管理(原核准)视图ID
	public final static String APPROVE_CERT = "cs.sydj.operation.hezhun.cert.CertHeZhun";
	//机关单位年检登记(原核准)视图ID
	public final static String APPROVE_ANNUALCHECK = "cs.sydj.operation.hezhun.annualcheck.AnnualCheckHeZhun";
	//机关单位重新申领证书视图ID
	public final static String APPROVE_CXSLZS_VIEW_ID = "cs.sydj.operation.hezhun.ReIns.ReInstaurationHeZhunView";
//----------------------------下达通知书视图ID-------------------------------------
	//机关单位设立登记(原下达通知书)视图ID
	public final static String NOTICE_UNIT_SHELI = "cs.sydj.operation.noticeunit.instauration.InstaurationNoticeView";
	//机关单位变更登记(原下达通知书)视图ID
	public final static String NOTICE_UNIT_BIANGENG = "cs.sydj.operation.noticeunit.biangeng.BianGengNoticeView";
	//机关单位注销登记(原下达通知书)视图ID
	public final static String NOTICE_UNIT_LOGOUT = "cs.sydj.operation.noticeunit.logout.LogOutNoticeUnit";
	//机关单位证书管理(原下达通知书)视图ID
	public final static String NOTICE_UNIT_CERT = "cs.sydj.operation.noticeunit.cert.CertNoticeUnit";
	//机关单位年检登记(原下达通知书)视图ID
	public final static String NOTICE_UNIT_ANNUALCHECK = "cs.sydj.operation.noticeunit.annualcheck.AnnualCheckNoticeUnit";
	//机关单位重新申领证书(原下达通知书)视图ID
	public final static String NOTICE_UNIT_CXSLZS = "cs.sydj.operation.noticeunit.ReIns.ReInstaurationNoticeView";
	//机关单位下达通知书(下达短信通知书)视图ID
	public final static String NOTICE_UNIT_DUANXIN = "cs.sydj.operation.noticeunit.duanxin.DuanxinNoticeView";
	//机关单位下达通知书(下达短信通知书模板)视图ID
	public final static String NOTICE_UNIT_TEMPLATE = "cs.sydj.operation.noticeunit.duanxin.DuanxinTemplateView";
//----------------------------签发单据视图ID-------------------------------------
	//机关单位设立登记(原签发单据)视图ID
	public final static String RECHECK_SHELI = "cs.sydj.operation.fuhe.instauration.InstaurationFuHeView";
	//机关单位变更登记(原签发单据)视图ID
	public final static String RECHECK_BIANGENG = "cs.sydj.operation.fuhe.biangeng.BianGengFuHeView";
	//机关单位证书管理(原签发单据)视图ID
	public final static String RECHECK_CERT = "cs.sydj.operation.fuhe.cert.CertFuHe";
	//机关单位注销登记(原签发单据)视图ID
	public final static String RECHECK_LOGOUT = "cs.sydj.operation.fuhe.logout.LogOutFuHe";
	//机关单位年检登记(原签发单据)视图ID
	public final static String RECHECK_ANNUALCHECK = "cs.sydj.operation.fuhe.annualcheck.AnnualCheckFuHe";
	//机关单位证书重新申领打印证书ID
	public final static String REGET_CERT_CERTPRINT = "cs.sydj.operation.cert.print.CertPrint";
	//机关单位重新申领证书(原签发单据)视图ID
	public final static String RECHECK_CXSLZS = "cs.sydj.operation.fuhe.ReIns.ReInstaurationFuHeView";
	//机关单位证书打印页面
	public final static String INSTALLRATION_CERTPRINT = "cs.sydj.operation.cert.print.InstallrationPrint";
	//机关单位证书打印页面
	public final static String ALTER_ITEM_CERTPRINT = "cs.sydj.operation.cert.print.AlterItemPrint";
	//机关单位证书重新打印页面（单方录入事业单位证书重新打印）
	public final static String CERT_REPRINT = "cs.sydj.operation.cert.print.RePrintCert";
	//机关单位证书重新打印页面（单方录入事业单位证书重新打印批量）
	public final static String CERT_REPRINT_BATCH = "cs.sydj.operation.cert.print.RePrintCertBatch";
	//机关单位证书到期换证打印页面
	public final static String CERT_EXTEND = "cs.sydj.operation.cert.print.CertExtend";
	//机关单位证书过期换证打印页面
	public final static String CERT_EXPIRED = "cs.sydj.operation.cert.print.CertExpired";
	//机关单位证书换证通知书打印页面
	public final static String CERT_POST_NOTICE = "cs.sydj.operation.cert.post.CertPostNoticeView";
	//机关单位证书重新申领打印页面
	public final static String RECERTPRINT = "cs.sydj.operation.cert.print.ReCertPrint";
	//机关单位证书跟踪机制
	public final static String TRACK_AND_CHECK_STATE = "cs.sydj.operation.trackandcheck.TrackAndCheckState";
	/**
	 * View ID that sits in the same trackandcheck package as TRACK_AND_CHECK_STATE just above and
	 * the admin TRACK_AND_CHECK further down. The three values differ only in their last segment,
	 * so a rename of one package would have to be applied to all three strings by hand. Nothing in
	 * this interface links them. Each stays a separate literal, and editing one leaves the other
	 * two unchanged.
	 */
	public final static String TRACK_AND_CHECK_RESULT = "cs.sydj.operation.trackandcheck.TrackAndCheckResult";
	//机关单位公示页面 事业单位遗失重新申领证书被撤销情况公示 
	public final static String BULLTIN_CERT_REGAIN = "cs.sydj.operation.bulletin.CertRegainBulletin";
	//机关单位公示页面 事业单位变更被撤销情况公示
	public final static String BULLTIN_ALTER_ITEM = "cs.sydj.operation.bulletin.AlterItemBulletin";
	//机关单位公示页面 事业单位登记被撤销情况公示
	public final static String BULLTIN_INSTALL = "cs.sydj.operation.bulletin.InstallBulletin";
	//机关单位公示页面 事业单位年检处理情况公示
	public final static String BULLTIN_ANNUAL_CHECK = "cs.sydj.operation.bulletin.AnnualCheckBulletin";
	//机关单位公示页面 事业单位年检处理情况公示
	public final static String BULLTIN_ANNUAL_CHECK_GJJ = "cs.sydj.operation.bulletin.AnnualCheckBulletinGJJ";
	//机关单位公示页面 事业单位注销登记情况公示
	public final static String BULLTIN_LOG_OUT = "cs.sydj.operation.bulletin.LogOutBulletin";
	//机关单位重新申领证书公示视图ID
	public final static String BULLTIN_REGET_CERT = "cs.sydj.operation.bulletin.ReGetCertBulletin";
	//机关单位证书注销公告展示
	public final static String BULLTIN_CERT_ABOLISH = "cs.sydj.operation.bulletin.CertAbolishBulletin";
	//公示页面内容展示页面
	public final static String VIEW_BULLETIN = "cs.sydj.operation.bulletin.ViewBulletin";
	//机关单位数据修改页面
	public final static String DATA_MODIFY = "cs.sydj.operation.data.modify.DataModify";
	//机关单位数据查询页面
	public final static String DATA_QUERY = "cs.sydj.operation.data.query.DataQuery";
	//机关单位数据导出页面
	public final static String DATA_EXPORT = "cs.sydj.operation.data.adjust.DataExport";
	//机关单位快速年检页面
	public final static String QUICK_ANNUAL_CHECK = "cs.sydj.operation.quick.annualchek.QuickAnnualCheck";
	//机关单位首页
    public final static String HOME_PAGE = "cs.sydj.operation.homepage.HomePages";
	//机关单位数据调整页面
    public final static String DATA_ADJUST = "cs.sydj.operation.data.adjust.DataAdjust";
	//机关单位数据上传页面
    public final static String DATA_UPLOAD = "cs.sydj.operation.data.upload.DataUpLoad";
    //事业单位用户管理
	public final static String GUANLI_SYSTEM_VIEW_ID = "cs.sydj.sysmanage.usermanage.SysUserManageView";
	//事业单位pin重置
	public final static String GUANLI_PINREST_VIEW_ID = "cs.sydj.sysmanage.pinreset.SysUserPinResetView";
	//事业单位管理 岗位定义
	public final static String GUANLI_ACTORMANAGE_VIEW_ID = "cs.sydj.sysmanage.actormanage.SysUserActorManageView";
	//事业单位部门管理
	public final static String GUANLI_DEPTMANAGE_VIEW_ID = "cs.sydj.sysmanage.deptmanage.SysDeptManageView";
	//事业单位CD刻录管理
	public final static String GUANLI_CDMANAGE_VIEW_ID = "cs.sydj.sysmanage.cdmanage.SysCDManageView";
	//举办单位管理界面
	public final static String GUANLI_JBDWMANAGE_VIEW_ID = "cs.sydj.sysmanage.jbdwmanage.SysJBDWManageView";
	//举办单位用户管理界面
	public final static String GUANLI_JBDWUSERMANAGE_VIEW_ID = "cs.sydj.sysmanage.jbdwusermanage.SysJBDWUserManageView";
	//事业单位管理行业类别添加
	public final static String  GUANLI_HYLBMANAGE_VIEW_ID = "cs.sydj.sysmanage.hylbmanage.SysHYLBManageView";
	//地区机构添加修改视图
	public final static String GUANLI_DQJGMANAGE_VIEW_ID = "cs.sydj.sysmanage.jbdwmanage.SysDqjgManageView";
	//修改用户自身信息视图
	public final static String GUANLI_UPDATEUSERINFO_VIEW_ID = "cs.sydj.sysmanage.selfupdate.SysSelfUpdateView";
	// 网络选择页面
	public final static String GUANLI_NETWORKSELECT_VIEW_ID = "cs.sydj.sysmanage.networkselect.NetworkSelectView";
	//图片管理页面
	public final static String GUANLI_PICMANAGE_VIEW_ID = "cs.sydj.sysmanage.picmanage.SysPicManageView";
	//流程定义页面
	public final static String GUANLI_PROCESS_VIEW_ID = "cs.sydj.sysmanage.processmanage.SysProcessDefineView";
	//节假日定义页面
	public final static String GUANLI_HOLIDAY_VIEW_ID = "cs.sydj.sysmanage.holidaymanage.SysHolidayDefineView";
	//发布地址视图
	public final static String GUANLI_PUBLISH_URL_VIEW_ID = "cs.sydj.sysmanage.urlmanage.SysPublishUrlView";
	// 主管单位管理界面
	public final static String GUANLI_ZGDWMANAGE_VIEW_ID = "cs.sydj.sysmanage.zgdwmanage.zgdw.SysZgdwManageView";
	// 主管单位用户管理界面
	public final static String GUANLI_ZGDWUSERMANAGE_VIEW_ID = "cs.sydj.sysmanage.zgdwmanage.user.SysZgdwUserManageView";
	// 主管单位下属事业单位管理界面
	public final static String GUANLI_ZGDWSYDW_VIEW_ID = "cs.sydj.sysmanage.zgdwmanage.sydw.SysZgdwSydwView";
	// 主管单位暂存表
	public final static String PRE_INSTAURATION_VIEW_ID = "cs.sydj.sysmanage.zgdwmanage.ins.PreInstaurationListView";
	//关闭部门，机构事业单位数据转移界面
	public final static String GUANXIABIANGENG_MANAGE_VIEW_ID = "cs.sydj.sysmanage.sydwcetiinfomove.SYDWCetiInfoMoveView";
	//关闭部门，机构挂在事业单位查询视图
	public final static String GUANXIABIANGENG_SEARCH_VIEW_ID = "cs.sydj.sysmanage.sydwcetiinfomove.SearchMoveSYDWView";
	//事业单位编码管理
	public final static String SYDWCODE_MANAGE_VIEW_ID = "cs.sydj.sysmanage.sydwcetiinfomanage.SYDWCetiInfoView";
	//报文传输发送ID
	public final static String DOCTRANS_SEND_VIEW_ID = "cs.sydj.sysmanage.documenttransport.send.SendDocumentView";
	//报文传输报文管理ID
	public final static String DOCTRANS_MANAGE_VIEW_ID = "cs.sydj.sysmanage.documenttransport.check.CheckDocumentView";
	//报文传输报文接收ID
	public final static String DOCTRANS_RECEIVE_VIEW_ID = "cs.sydj.sysmanage.documenttransport.receive.ReceiveDocumentView";
	//报文传输最新报文接收界面
	public final static String DOCTRANS_NEWRECEIVE_VIEW_ID = "cs.sydj.sysmanage.documenttransport.receive.ReceiveNewDocumentView";
	//事业单位预留编码管理ID
	public final static String PRESAVESYDWCODE_MANAGE_VIEW_ID = "cs.sydj.sysmanage.presavesydwcetimanage.PreSaveSydwCetiViewer";
	//督办查询视图
	public final static String SUPERVISE_VIEW_ID = "cs.sydj.operation.supervise.SuperviseView";
	//督办告警查询界面
	public final static String SUPERVISE_ALERT_VIEW_ID = "cs.sydj.operation.supervise.SuperviseAlertView";
	//督办预警查询界面
		public final static String SUPERVISE_WARN_VIEW_ID = "cs.sydj.operation.supervise.SuperviseWarnView";
	//督办超期事件查询界面
	public final static String SUPERVISE_BZCX_VIEW_ID = "cs.sydj.operation.supervise.SuperviseBzcxView";
	//督办即时催示事件查询界面
	public final static String SUPERVISE_JSCS_VIEW_ID = "cs.sydj.operation.supervise.SuperviseJscsView";
	//信息展示服务查询界面
	public final static String INFORM_CONTENT_VIEW_ID = "server.sydj.operation.commons.InformContentShow";
	//网上中心视图
	public final static String WSZX_VIEW_ID = "cs.sydj.operation.wszx.WszxView";
//--------------------------admin视图ID-------------------------------------
	//admin系统机关版综合管理内容页面
	public final static String ADMIN_NAVIGATION_VIEW_ID = "cs.sydj.sys.ui.NavigationAdmin";
	//admin系统主页面
	public final static String ADMIN_PLAIN_VIEW_ID = "cs.admin.intro.plainView";
	//admin系统首页
	public final static String ADMIN_HOME_VIEW_ID = "cs.admin.home.AdminHomeView";
	//admin跟踪机制显示界面
	public final static String TRACK_AND_CHECK = "cs.sydj.operation.trackandcheck.TrackAndCheck";
	//admin SearchSYDWCode登记号查询视图ID
	public final static String ADMIN_SYDWCODESEARCH_VIEW_ID = "cs.admin.search.SearchSYDWCodeView";
	//admin SearchUNIFYCode统一社会信用代码查询视图ID
	public final static String ADMIN_UNIFYCODESEARCH_VIEW_ID = "cs.admin.search.SearchUNIFYCodeView";
	
	//admin SearchSYDWName单位名称查询视图ID
	public final static String ADMIN_SYDWNAMESEARCH_VIEW_ID = "cs.admin.search.SearchSYDWNameView";
	//admin SearchJBDWName举办单位查询视图ID
	public final static String ADMIN_JBDWNAMESEARCH_VIEW_ID = "cs.admin.search.SearchJBDWNameView";
	//admin SearchFDDBRName法人或其他字段复合查询视图ID
	public final static String ADMIN_FDDBRNAMESEARCH_VIEW_ID = "cs.admin.search.SearchFDDBRNameView";
	//admin SearchCombine其他字段复合查询视图ID
	public final static String ADMIN_COMBINESEARCH_VIEW_ID = "cs.admin.search.SearchCombineView";
	//admin 查询结果视图ID
	public final static String ADMIN_SYDWRESULT_VIEW_ID = "cs.admin.search.SydwDetailResult";
	//admin 历史名称查询结果视图ID
	public final static String ADMIN_SYDWHISTORYNAME_VIEW_ID = "cs.admin.search.SearchSydwHistoryNameView";
	//admin SearchUNIFYCode 具体统一社会信用代码查询视图ID
	public final static String ADMIN_UNIFYCODE_SPECIFIC_VIEW_ID = "cs.admin.search.SpecificUNIFYCodeView";
	//admin SearchSYDWName 具体单位名称查询视图ID
	public final static String ADMIN_SYDWNAME_SPECIFIC_VIEW_ID = "cs.admin.search.SpecificSYDWNameView";
	//admin 机关版查询模块下统计信息:业务量设立登记
	public final static String ADMIN_INSTAURATIONSTATISTIC_VIEW_ID = "cs.admin.statistic.StatisticInstaurationView";
	//admin 机关版查询模块下统计信息:业务量变更登记
	public final static String ADMIN_ALTERATIONSTATISTIC_VIEW_ID = "cs.admin.statistic.StatisticAlterationView";
	//admin 机关版查询模块下统计信息:业务量年度检查
	public final static String ADMIN_ANNUALCHECKSTATISTIC_VIEW_ID = "cs.admin.statistic.StatisticAnnualCheckView";
	//admin 机关版查询模块下统计信息:业务量年报公示
	public final static String ADMIN_ANNUALPUBLISHSTATISTIC_VIEW_ID = "cs.admin.statistic.StatisticAnnualPublishView";
	//admin 机关版查询模块下统计信息:业务量注销登记
	public final static String ADMIN_WRITEENOFFSTATISTIC_VIEW_ID = "cs.admin.statistic.StatisticWrittenoffView";
	//admin 机关版查询模块下统计信息:业务量数据统计
	public final static String ADMIN_DATASTATISTIC_VIEW_ID = "cs.admin.statistic.StatisticDataView";
	//admin 机关版查询模块下统计信息:年报公示总覆盖率/已成功公示单位
	public final static String ADMIN_ANNUALSTATISTIC_VIEW_ID = "cs.admin.statistic.AnnualStatisticView";
	//admin 机关版查询模块下统计信息:统计分类中所有事业单位
	public final static String ADMIN_STATISTICALLSYDW_VIEW_ID = "cs.admin.statistic.StatisticAllSYDWView";
	//admin 机关版查询模块下统计信息:统计分类中所有法定代表人
	public final static String ADMIN_STATISTICALLFDDBR_VIEW_ID = "cs.admin.statistic.StatisticAllFDDBRView";
	//admin 机关版查询模块下统计信息:登记业务量-所有[设立登记]量
	public final static String ADMIN_STATISTICALLINST_VIEW_ID = "cs.admin.statistic.StatisticAllInstView";
	//admin 机关版查询模块下统计信息:登记业务量-所有[变更登记]量
	public final static String ADMIN_STATISTICALLALTER_VIEW_ID = "cs.admin.statistic.StatisticAllAlterView";
	//admin 机关版查询模块下统计信息:登记业务量-所有[年度检查报告] 受理/已办结/未登记
	public final static String ADMIN_STATISTICALLANNUALCHECKNP_VIEW_ID = "cs.admin.statistic.StatisticAllAnnualCheckNPView";
	//admin 机关版查询模块下统计信息:登记业务量-所有[注销登记]量
	public final static String ADMIN_STATISTICALLWRITTENOFF_VIEW_ID = "cs.admin.statistic.StatisticAllWrittenoffView";
	//admin 机关版查询模块下统计信息:统计分类新增事业单位情况 
	public final static String ADMIN_STATISTICSYDWNEW_VIEW_ID = "cs.admin.statistic.StatisticSYDWNewView";
	//admin 机关版查询模块下统计信息:证书情况-[统一社会信用代码]中[证书核发]
	public final static String ADMIN_STATISTICALLUNIFY_VIEW_ID = "cs.admin.statistic.StatisticSYDWUnifyView";
	//admin 机关版查询模块下统计信息:事业单位检查情况
	public final static String ADMIN_STATISTIC_JIANCHA_VIEW_ID = "cs.admin.statistic.StatisticSYDWJianChaView";
	//admin 机关版管理系统下统计信息:事业单位法人人数查询（包括全部事业单位和机关统计事业单位）
	public final static String ADMIN_STATISTIC_COUNT_ALL_VIEW_ID = "cs.admin.statistic.StatisticCountAllFRView";
	//admin 机关版管理系统下统计信息：已有证书事业单位查询（包括省地、直属和全国未启用网报省地和已启用网报省地）
	public final static String ADMIN_STATISTIC_SYDW_VIEW_ID = "cs.admin.statistic.StatisticCountSydwView";
	//admin 机关版管理系统下按区域统计事业单位行业类别情况
	public final static String ADMIN_STATISTIC_SYDWHYLB_VIEW_ID = "cs.admin.statistic.StatisticSYDWHylbView";
	//admin 机关版管理系统下统计信息：事业单位数量与证书数量统计（包括全部事业单位和机关统计事业单位）
	public final static String ADMIN_STATISTIC_AMOUNT_VIEW_ID = "cs.admin.statistic.StatisticAmountView";
	// 事业单位管理机关版 事业单位情况统计
	public final static String ADMIN_STATISTIC_CZGL_SYDW_VIEW_ID = "cs.admin.statistic.StatisticCzglSydwView";
	//admin 机关版查询模块下统计信息:证书情况-[已有证书]中[证书补发]
	public final static String ADMIN_CERTSTATISTIC_VIEW_ID = "cs.admin.statistic.StatisticReissueView";
	//admin 机关版查询模块下统计信息:证书情况-[已有证书]中[重新申领]
	public final static String ADMIN_REINSSTATISTIC_VIEW_ID = "cs.admin.statistic.StatisticReinsView";
//--------------------------outline视图ID-------------------------------------
	//outline SearchSYDWCode登记号查询视图ID
	public final static String OUTLINE_SYDWCODESEARCH_VIEW_ID = "cs.outline.search.SearchSYDWCodeView";
	//outline SearchSYDWName单位名称查询视图ID
	public final static String OUTLINE_SYDWNAMESEARCH_VIEW_ID = "cs.outline.search.SearchSYDWNameView";
	//outline SearchJBDWName举办单位查询视图ID
	public final static String OUTLINE_JBDWNAMESEARCH_VIEW_ID = "cs.outline.search.SearchJBDWNameView";
	//outline SearchFDDBRName法人或其他字段复合查询视图ID
	public final static String OUTLINE_FDDBRNAMESEARCH_VIEW_ID = "cs.outline.search.SearchFDDBRNameView";
	//离线机关版 统计信息:业务量数据统计
	public final static String OUTLINE_DATASTATISTIC_VIEW_ID = "cs.outline.statistic.StatisticDataView";
	//离线机关版 统计信息:年报公示总覆盖率/已成功公示单位
	public final static String OUTLINE_ANNUALSTATISTIC_VIEW_ID = "cs.outline.statistic.AnnualStatisticView";
	//离线机关版举办单位管理界面
	public final static String OUTLINE_JBDWMANAGE_VIEW_ID = "cs.outline.jbdw.SysJBDWManageView";
	//离线机关版新增事业单位情况统计界面
	public final static String OUTLINE_STATISTICSYDWNEW_VIEW_ID = "cs.outline.statistic.StatisticSYDWNewView";
//--------------------------其它-------------------------------------
	//change to admin view
	public final static String CHANGETOADMIN_VIEW_ID = "cs.sydj.sys.ui.NavigationChangetoAdmin";
	//change to shouli view
	public final static String CHANGETOSHOLI_VIEW_ID = "cs.sydj.sys.ui.NavigationChangetoShowLi";
	//change to quntuan view
	public final static String CHANGETOQUNTUAN_VIEW_ID = "cs.sydj.sys.ui.NavigationChangetoQuntuan";
	//年度报告提示文字
	public final static String ANNUAL_CHECK_MARK = "每年3月31日前应当向登记管理机关报送上一年度的年度报告并在“事业单位在线（www.gjsy.gov.cn）”网站公示，不再粘贴年度报告标记。";
	//单据类型：受理单
	public final static String SHOULIDAN = "受理单";
	//单据类型：转移单
	public final static String ZHUANYIDAN = "转移单";
	
	////////////////////// FFR application constants ////////////////////
	//FFR机关版受理视图ID
	public final static String FFR_JG_SHOULI_VIEW_ID = "cs.ffr.operation.shouli.WithinputJgFfrView";
	//事业单位版代为受理视图ID
	public final static String FFR_SYDW_SHOULI_VIEW_ID = "cs.ffr.operation.shouli.WithinputSydwFfrView";
	//群团版代为受理视图ID
	public final static String FFR_QZTT_SHOULI_VIEW_ID = "cs.ffr.operation.shouli.WithinputQzttFfrView";
	//其他版代为受理视图ID
	public final static String FFR_QT_SHOULI_VIEW_ID = "cs.ffr.operation.shouli.WithinputQtFfrView";
	//FFR机关版 变更审查视图ID
	public final static String FFR_BIANGENG_SHENCHA_VIEW_ID = "cs.ffr.operation.shencha.WithinputScBgFfrView";
	//FFR机关版 补领审查视图ID
	public final static String FFR_BULING_SHENCHA_VIEW_ID = "cs.ffr.operation.shencha.WithinputScBlFfrView";
	//FFR机关版 换领审查视图ID
	public final static String FFR_HUANGLING_SHENCHA_VIEW_ID = "cs.ffr.operation.shencha.WithinputScHlFfrView";
	//FFR机关版 撤销审查视图ID
	public final static String FFR_CHEXIAO_SHENCHA_VIEW_ID = "cs.ffr.operation.shencha.WithinputScCxFfrView";
	//FFR机关版审核视图ID
	public final static String FFR_JG_SHENHE_VIEW_ID = "cs.ffr.operation.shenhe.WithinputJgFfrView";
	//事业单位版审核视图ID
	public final static String FFR_SYDW_SHENHE_VIEW_ID = "cs.ffr.operation.shenhe.WithinputSydwFfrView";
	//群团版审核视图ID
	public final static String FFR_QZTT_SHENHE_VIEW_ID = "cs.ffr.operation.shenhe.WithinputQzttFfrView";
	//其他版审核视图ID
	public final static String FFR_QT_SHENHE_VIEW_ID = "cs.ffr.operation.shenhe.WithinputQtFfrView";
	//FFR机关版下达通知书视图ID
	public final static String FFR_NOTICE_VIEW_ID = "cs.ffr.operation.notice.FfrNoticeView";
	//FFR机关版审核单列表视图
	public final static String FFR_SHENHE_TICKET_VIEW_ID = "cs.ffr.operation.shenhedan.FfrShenHeDanListView";
	//机关版代表机构登记 视图ID
	public final static String WITHINPUT_JG_FFR_VIEW_ID = "cs.ffr.operation.withinput.WithinputJgFfrView";
	//事业单位版录入视图ID
	public final static String WITHINPUT_SYDW_FFR_VIEW_ID = "cs.ffr.operation.withinput.WithinputSydwFfrView";
	//群团版录入视图ID
	public final static String WITHINPUT_QZTT_FFR_VIEW_ID = "cs.ffr.operation.withinput.WithinputQzttFfrView";
	//其他版录入视图ID
	public final static String WITHINPUT_QT_FFR_VIEW_ID = "cs.ffr.operation.withinput.WithinputQtFfrView";
	//机关版中的机关编辑类视图ID
	public final static String WITHINPUT_JG_VIEW_ID = "cs.ffr.operation.withinput.WithinputJgView";
	//机关版中的承接机构上级编辑类视图ID
	public final static String WITHINPUT_CGJG_UPPER_VIEW_ID = "cs.ffr.operation.withinput.WithinputCgjgUpperView";
	//机关版中的承接机构编辑类视图ID
	public final static String WITHINPUT_CGJG_VIEW_ID = "cs.ffr.operation.withinput.WithinputCgjgView";
	//机关版中的其他类编辑类视图ID
	public final static String WITHINPUT_QT_VIEW_ID = "cs.ffr.operation.withinput.WithinputQtView";
	//机关版中的群众团体编辑类视图ID
	public final static String WITHINPUT_QZTT_VIEW_ID = "cs.ffr.operation.withinput.WithinputQzttView";
	//机关版中的事业单位编辑类视图ID
	public final static String WITHINPUT_SYDW_VIEW_ID = "cs.ffr.operation.withinput.WithinputSydwView";
	//FFR 垂管上报申请视图
	public final static String FFR_CHUIGUAN_UP_APPLY_VIEW_ID = "cs.ffr.operation.chuiguan.apply.ChuiguanUpApplyView";
	//FFR 垂管下发申请视图
	public final static String FFR_CHUIGUAN_DOWN_APPLY_VIEW_ID = "cs.ffr.operation.chuiguan.apply.ChuiguanDownApplyView";
	//FFR 垂管申请提交视图
	public final static String FFR_APPLY_SUBMIT_VIEW_ID = "cs.ffr.operation.chuiguan.apply.ApplySubmitView";
	//机关版中的非政府机构编辑类视图ID
	public final static String FFR_FZJG_VIEW_ID = "cs.ffr.operation.withinput.WithinputFzjgView";
	//FFR 查询统计-机关数量按等级统计视图
	public final static String FFR_STATISTICJIGUAN_VIEW_ID = "cs.admin.ffr.StatisticFfrJiguanView";
	// FFR 事业单位代表情况查询统计视图
	public final static String FFR_STATISTICSYDW_VIEW_ID = "cs.admin.ffr.StatisticFfrSydwView";
	// FFR 群团代表情况查询统计视图
	public final static String FFR_STATISTICQUNTUAN_VIEW_ID = "cs.admin.ffr.StatisticFfrQuntuanView";
	// FFR 查询统计-分管领导按等级统计视图
	public final static String FFR_STATISTICJIGUAN_FFR_VIEW_ID = "cs.admin.ffr.StatisticFfrJiguanFfrView";
	// FFR 查询统计-承接机构代表分管领导情况查询统计
	public final static String FFR_STATISTICCGJG_FFR_VIEW_ID = "cs.admin.ffr.StatisticFfrCgjgFfrView";
	// FFR 查询统计-事业单位代表分管领导情况查询统计
	public final static String FFR_STATISTICSYDW_FFR_VIEW_ID = "cs.admin.ffr.StatisticFfrSydwFfrView";
	// FFR 查询统计-群团代表分管领导情况查询统计
	public final static String FFR_STATISTICQUNTUAN_FFR_VIEW_ID = "cs.admin.ffr.StatisticFfrQuntuanFfrView";
	// FFR 查询统计-其他类机构代表情况查询统计
	public final static String FFR_STATISTICQITA_VIEW_ID = "cs.admin.ffr.StatisticFfrQitaView";
	// FFR 查询统计-其他类机构分管领导情况查询统计
	public final static String FFR_STATISTICQITA_FFR_VIEW_ID = "cs.admin.ffr.StatisticFfrQitaFfrView";
	// FFR 查询统计-分管领导总覆盖率
	public final static String FFR_STATISTIC_PERCENT_VIEW_ID = "cs.admin.ffr.StatisticFfrPercentView";
	// FFR 查询统计-分管领导数量查询
	public final static String FFR_STATISTIC_COUNT_VIEW_ID = "cs.admin.ffr.StatisticFfrCountView";
	// FFR 查询统计-承接机构分管领导数量查询
	public final static String FFR_STATISTIC_CGJG_COUNT_VIEW_ID = "cs.admin.ffr.StatisticFfrCgjgCountView";
	// FFR 查询统计-事业单位代表非政府机构情况查询统计
	public final static String FFR_STATISTICSYDW_FZJG_VIEW_ID = "cs.admin.ffr.StatisticFfrSydwFzjgView";
	//admin SearchUNIFYCode统一社会信用代码查询视图ID
	public final static String FFR_UNIFYCODESEARCH_VIEW_ID = "cs.admin.ffr.SearchUNIFYCodeView";
	//admin SearchSYDWName单位名称查询视图ID
	public final static String FFR_SYDWNAMESEARCH_VIEW_ID = "cs.admin.ffr.SearchSYDWNameView";
	//admin SearchFDDBRName法人或其他字段复合查询视图ID
	public final static String FFR_FDDBRNAMESEARCH_VIEW_ID = "cs.admin.ffr.SearchFDDBRNameView";
	//admin SearchSYDWCode登记号查询视图ID
	public final static String FFR_SYDWCODESEARCH_VIEW_ID = "cs.admin.ffr.SearchSYDWCodeView";
	//admin FfrHistoryName历史名称查询视图ID
	public final static String FFR_HISTORYNAMESEARCH_VIEW_ID = "cs.admin.ffr.SearchFfrHistoryNameView";
	// 关闭部门，机构取消代表机构移交界面
	public final static String GUANXIABIANGENG_MANAGE_VIEW_ID_DQJG = "cs.sydj.sysmanage.sydwcetiinfomove.SYDWFfrCetiInfoMoveView";
	//图片管理页面
	public final static String FFR_PICMANAGE_VIEW_ID = "cs.sydj.sysmanage.picmanage.DqjgPicManageView";
	//////////////////////////////////////////////////////////////
	
	//credit部分常量
	// 法定代表人审核拦截
	public final static String CREDIT_FDDBR_AUDIT_VIEW_ID = "cs.sydj.operation.credit.fddbr.CreditInterceptView";
	// 信用录入审核管理机关版个人信用
	public final static String CREDIT_PERSON_VIEW_ID = "cs.sydj.operation.credit.person.CreditPersonView";
	// 信用录入审核管理机关版主责信用
	public final static String CREDIT_SYDW_VIEW_ID = "cs.sydj.operation.credit.sydw.CreditSydwView";
	// 信用查询审核管理机关版个人信用
	public final static String CREDIT_CHECK_PERSON_VIEW_ID = "cs.sydj.operation.credit.check.CreditCheckPersonView";
	//  事业单位名录
	public final static String SYDW_MINGLU_VIEW_ID = "cs.sydj.operation.credit.check.MingLuSydwView";
	//  事业单位查询审核管理机关版主责信用
	public final static String CREDIT_CHECK_VIEW_ID = "cs.sydj.operation.credit.check.CreditCheckView";
	// 信用报告管理
	public final static String CREDIT_REPORT_VIEW_ID = "cs.sydj.operation.credit.report.CreditReportView";
	// 信用惩戒查询管理
	public final static String CREDIT_PUNISH_VIEW_ID = "cs.sydj.operation.credit.punish.CreditPunishView";
	// 信息公示管理
	public final static String CREDIT_MESSAGE_VIEW_ID = "cs.sydj.operation.credit.message.CreditMessageView";
	// 诚信信息修正
	public final static String CREDIT_REMARK_VIEW_ID = "cs.sydj.operation.data.adjust.CreditDataAdjust";		
	
	/**通讯录**/
    public final static String ADMIN_ADDRESS_BOOK_VIEW_ID = "cs.admin.ab.manage.AddressBookView";
    /**
     * Query view ID for the address book. It lives under cs.admin.ab.query, while
     * ADMIN_ADDRESS_BOOK_VIEW_ID and ADMIN_GLJG_PROVINCE_BOOK_VIEW_ID both live under
     * cs.admin.ab.manage. A package move for the address book therefore touches two different
     * prefixes, not one.
     */
    public final static String ADMIN_ADDRESS_BOOK_QUERY_VIEW_ID = "cs.admin.ab.query.AddressBookQueryView";
    /**
     * Province-level address book view ID under the same cs.admin.ab.manage prefix as
     * ADMIN_ADDRESS_BOOK_VIEW_ID. The 通讯录 heading above covers all three address book constants,
     * although the names give no other hint that they belong together.
     */
    public final static String ADMIN_GLJG_PROVINCE_BOOK_VIEW_ID = "cs.admin.ab.manage.GljgProvinceBookView";
	
	/**
	 * Prompt text saying the legal representative (法定代表人) is a dishonest judgment debtor and
	 * asking the user to confirm how to proceed. It is plain text with no placeholders, so it
	 * cannot name the person concerned. It differs from CREDIT_FFR_INTERCEPT_MESSAGE only in the
	 * role it names.
	 */
	public final static String CREDIT_FDDBR_INTERCEPT_MESSAGE="法定代表人是失信被执行人，请确认处理！";
	/**
	 * Same prompt as CREDIT_FDDBR_INTERCEPT_MESSAGE, with 负责人 (person in charge) in place of
	 * 法定代表人. The FFR prefix matches the other FFR constants in this interface. Keep the two
	 * sentences parallel if the wording of either one changes.
	 */
	public final static String CREDIT_FFR_INTERCEPT_MESSAGE="负责人是失信被执行人，请确认处理！";
	// 关联信息标题
	public final static String RELATE_INFO_TITLE = "关联信息";
	// 关联信息内容
	public final static String RELATE_INFO_CONTENT = "信息查阅";
	
    //证明列表视图：变更、注销
	public final static String PROOF_BIANGENG_VIEW_ID = "cs.sydj.operation.proof.biangeng.ProofBiangengListView";
	/**
	 * Cancellation (注销) proof list view ID. It pairs with PROOF_BIANGENG_VIEW_ID under the
	 * cs.sydj.operation.proof prefix, and the comment above names both. The two differ only in the
	 * biangeng and logout segments and in the class name.
	 */
	public final static String PROOF_LOGOUT_VIEW_ID = "cs.sydj.operation.proof.logout.ProofLogoutListView";
	/**
	 * FFR counterpart of PROOF_LOGOUT_VIEW_ID. It sits under cs.ffr.operation.proof rather than
	 * cs.sydj, and its class name carries an extra Ffr prefix. There is no FFR change-proof
	 * constant alongside it, so the FFR side has only this one proof view.
	 */
	public final static String PROOF_FFR_LOGOUT_VIEW_ID = "cs.ffr.operation.proof.logout.FfrProofLogoutListView";
	/**
	 * Message telling the user that local registration authorities may not register institutions
	 * whose names contain 中国, 全国, 国家, 中华 or 中央, and should contact the national authority instead.
	 * It is built from two literals joined with +, which still makes one compile-time constant.
	 * The five words are only message text, and this interface performs no check on names.
	 */
	public final static String GLJG_FORBID_REGISTER_MESSAGE = "地方登记管理机关不得登记名称包含“中国”、“全国”、“国家”、“中华”、“中央”的事业单位，"
			                                                 + "如有需要，请联系国家事业单位登记管理局。";

	//nbjc
	public final static String NBJC_OPERATION_VIEW_ID = "cs.sydj.operation.nbjc.NbjcOptView";
	/**
	 * Record view ID under the same cs.sydj.operation.nbjc prefix as NBJC_OPERATION_VIEW_ID just
	 * above. The two differ only in their final class name.
	 */
	public final static String NBJC_RECORD_VIEW_ID = "cs.sydj.operation.nbjc.NbjcRecordView";
	//设立类型
	public final static String INST_TYPE_APPROVE = "审批设立";
	/**
	 * Label for establishment by registration (登记设立), second of the three INST_TYPE values. The
	 * label is the whole value, so changing its wording also changes any text that is compared
	 * with it.
	 */
	public final static String INST_TYPE_REGISTER = "登记设立";
	/**
	 * Catch-all label 未分类 (unclassified), kept next to INST_TYPE_APPROVE and INST_TYPE_REGISTER.
	 * The three are independent strings with no enum or ordering tying them together, so adding a
	 * fourth type means adding another constant here.
	 */
	public final static String INST_TYPE_OTHER = "未分类";
	
	/**
	 * Despite its GUANLI_ prefix, which most other constants use for cs.sydj.sysmanage views, this
	 * ID points into cs.sydj.operation.data.jbdw. The prefix is therefore no guide to the package
	 * when searching for the view.
	 */
	public final static String GUANLI_JBDWORDER_VIEW_ID = "cs.sydj.operation.data.jbdw.JbdwOrderView";
	
	/**
	 * Like GUANLI_JBDWORDER_VIEW_ID, this GUANLI_ constant points into cs.sydj.operation rather
	 * than cs.sydj.sysmanage. Its target is the dzzs package.
	 */
	public final static String  GUANLI_DZZS_VIEW_ID = "cs.sydj.operation.dzzs.DzzsManageView";
    
	// 授权 上级录入视图ID
	public final static String SYDW_WITHINPUT_AUTHORIZE_UPPER_VIEW_ID = "cs.sydj.operation.authorize.withinput.WithinputAuthorizeUpperView";
	// 授权 本级录入视图ID
	public final static String SYDW_WITHINPUT_AUTHORIZE_LOCAL_VIEW_ID = "cs.sydj.operation.authorize.withinput.WithinputAuthorizeLocalView";
	/**
	 * Third authorization input view ID, next to the UPPER and LOCAL variants. All three share
	 * cs.sydj.operation.authorize.withinput and differ only in the Upper, Local or New part of the
	 * class name.
	 */
	public final static String SYDW_WITHINPUT_AUTHORIZE_NEW_VIEW_ID = "cs.sydj.operation.authorize.withinput.WithinputAuthorizeNewView";
	// 授权申请上报视图
	public final static String SYDW_AUTHORIZE_UP_APPLY_VIEW_ID = "cs.sydj.operation.authorize.apply.AuthorizeUpApplyView";
	// 授权申请下发视图
	public final static String SYDW_AUTHORIZE_DOWN_APPLY_VIEW_ID = "cs.sydj.operation.authorize.apply.AuthorizeDownApplyView";
	
	/**
	 * Apply record view ID under cs.sydj.operation.authorize.apply, the same prefix as
	 * SYDW_AUTHORIZE_UP_APPLY_VIEW_ID and SYDW_AUTHORIZE_DOWN_APPLY_VIEW_ID. It is the last member
	 * of this interface.
	 */
	public final static String SYDW_AUTHORIZE_APPLY_RECORD_VIEW_ID = "cs.sydj.operation.authorize.apply.AuthorizeApplyRecordView";

}
