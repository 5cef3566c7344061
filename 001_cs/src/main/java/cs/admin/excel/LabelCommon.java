/*
 * Holds the fixed Chinese text written as labels into Excel sheets. This covers column headings
 * for registration records of public institutions, their legal representatives, changes, annual
 * reports, certificate reissues and deregistrations, plus the header, note and column text of
 * several statistical report forms. Because these are interface fields, each is implicitly public,
 * static and final, and each is a compile-time String constant. The compiler therefore copies a
 * value into every class that reads it, so those classes must be recompiled after a value here
 * changes. There are no methods and no mutable state.
 */
package cs.admin.excel;

/**
 * Excel列标题集中维护接口
 */

public interface LabelCommon {
	// 事业单位基本信息
	final String SYDW_TITLE = "全选:事业单位基本信息";
	/**
	 * Field labels of the basic-information group. The group title above carries a select-all
	 * prefix so it reads as a heading for the whole group, while these plain labels name single
	 * columns.
	 */
	final String SYDW_NAME = "名称";
	final String SYDW_ADDRESS = "住所";
	final String SYDW_JBDW = "举办单位";
	final String SYDW_ASSETS_SOURCE = "经费来源";
	final String SYDW_ASSETS_SUM = "开办资金";
	final String SYDW_FIXED_ASSETS = "固定资产";
	final String SYDW_FLOATING_ASSETS = "流动资产";
	final String SYDW_OTHER_ASSETS = "其他资金";
	final String SYDW_ACCOUNT_BANK = "开户银行";
	final String SYDW_ACCOUNT_NUMBER = "银行帐号";
	final String SYDW_AUTH_DEPT = "审批机关";
	final String SYDW_PAPER_ID = "批准文号";
	final String SYDW_CERTIFIED_EXEQUATUR = "执业许可证书";
	final String SYDW_SYDW_LEVEL = "机构规格";
	final String SYDW_AUTH_STAFF = "人员编制";
	final String SYDW_PRACT_NUM = "从业人数";
	final String SYDW_TENET_OPERATION = "宗旨和业务范围";
	final String SYDW_INST_DATE = "设立时间";
	final String SYDW_CERTIFICATE_COPY = "副本份数";
	final String SYDW_CERTI_RECIEVER = "领证人";
	final String SYDW_CERTI_SENDER = "发证人";
	final String SYDW_CERTI_RECIEVE_DATE = "领证日期";
	final String SYDW_LINK_MAN = "联系人";
	final String SYDW_LINK_TEL = "联系电话";
	final String SYDW_POST_CODE = "邮政编码";
	final String SYDW_INDUSTRY_CODE = "行业类别";
	final String SYDW_JBDW_TYPE = "举办单位类别";

	/**
	 * Name-variant and identifier labels. Note that SYDW_CODE reads as certificate number, not as
	 * a code.
	 */
	final String SYDW_NAME_FIRST = "事业单位第一名称";
	final String SYDW_NAME_SECOND = "事业单位第二名称";
	final String SYDW_NAME_THIRD = "事业单位第三名称";
	final String SYDW_NAME_OTHER = "事业单位其他名称";
	final String SYDW_CODE = "证书号";
	final String SYDW_JBDW_OTHER = "其他举办单位";
	final String SYDW_ASSETS_SOURCE_ADD = "补充经费来源";

	final String SYDW_FDDBR_NAME = "法定代表人";
	final String SYDW_DISTRICT_CODE = "登记机关区划码";
	final String SYDW_CERTI_DATE_FROM = "证书有效起始日期";
	final String SYDW_CERTI_DATE_TO = "证书有效结束日期";
	/**
	 * Same text as ANNUALCHECK_CHECK_STATE, so code that maps a heading text back to a field
	 * cannot tell these two apart.
	 */
	final String SYDW_ANNUAL_CHECK = "年度报告情况";
	final String SYDW_ANNUAL_CHECK_DATE = "年度报告日期";

	final String INST_TYPE = "设立类型";
	final String GLJG_NAME = "登记管理机关";
	final String FUHE_DATE = "复核日期";

	// 法定代表人信息
	final String FDDBR_TITLE = "全选:法定代表人信息";
	/**
	 * Legal-representative labels. FDDBR_TEL spells out the group in its text, because the plain
	 * contact-phone wording is already taken by SYDW_LINK_TEL.
	 */
	final String FDDBR_FR_NAME = "姓名";
	final String FDDBR_USED_NAME = "曾用名";
	final String FDDBR_SEX = "性别";
	final String FDDBR_BIRTHDAY = "出生年月";
	final String FDDBR_ID_CARD = "身份证号";
	final String FDDBR_RACE = "民族";
	final String FDDBR_CURR_DUTY = "现任职务";
	final String FDDBR_TECHNICAL_POST = "技术职称";
	final String FDDBR_POLITICAL_STATUS = "政治面貌";
	final String FDDBR_EDUCATION_LEVEL = "文化程度";
	final String FDDBR_WORK_ENTERPRISE = "工作单位";
	final String FDDBR_HOME_ADDR = "家庭住址";
	final String FDDBR_REGISTERED_DISTRICT = "户籍所在地";
	final String FDDBR_TEL = "法定代表人电话";

	// 变更事项信息
	final String ALTERATION_TITLE = "全选:事业单位变更信息";
	final String ALTERATION_ITEM_NAME = "变更事项";
	final String ALTERATION_ALTER_DATE = "变更核准时间";
	final String ALTERATION_FROM_INFO = "原登记情况";
	final String ALTERATION_TO_INFO = "变更后情况";
	final String ALTERATION_ISSUE_MEDIA = "变更公告刊登媒体";
	final String ALTERATION_ISSUE_DATE = "变更公告刊登时间";

	// 年度报告情况信息
	final String ANNUALCHECK_TITLE = "全选:事业单位年度报告信息";
	final String ANNUALCHECK_CHECK_DATE = "年度报告时间";
	final String ANNUALCHECK_CHECK_STATE = "年度报告情况";
	/**
	 * The money headings of the annual report state the unit, ten-thousand yuan, inside the text
	 * itself, so figures written under them are read in that unit.
	 */
	final String ANNUALCHECK_ASSESTS_SUM = "开办资金(万元)";
	final String ANNUALCHECK_LAST_BALANCE = "上年度结余(万元)";
	final String ANNUALCHECK_THIS_BALANCE = "本年度结余(万元)";
	final String ANNUALCHECK_THIS_IN_SUM = "本年度收入合计(万元)";
	final String ANNUALCHECK_THIS_FINANCE_IN = "本年度财政收入(万元)";
	final String ANNUALCHECK_THIS_OUT_SUM = "本年度支出合计(万元)";
	final String ANNUALCHECK_THIS_PERSON_FEE = "本年度人员经费支出(万元)";
	final String ANNUALCHECK_LAST_AUTH_STAFF = "上年末人员编制";
	final String ANNUALCHECK_THIS_AUTH_STAFF = "本年度人员编制";
	final String ANNUALCHECK_LAST_PRACT_NUM = "上年末从业人员";
	final String ANNUALCHECK_THIS_PRACT_NUM = "本年度从业人员";

	// 补领证书情况信息
	final String REISSIUE_TITLE = "全选: 补领证书情况 ";
	final String REISSIUE_APPROVE_DATE = "补领证书时间";
	final String REISSIUE_REASON = " 补领证书原因";
	final String REINS_DATE = " 重新申领证书时间";

	// 注销登记信息
	final String WRITEOFF_TITLE = "全选: 注销登记情况";
	final String WRITEOFF_DATE = "注销时间";
	final String WRITEOFF_REASON = "注销理由";
	final String WRITEOFF_LIQUIDATER_OPINION = "清算组织负责人意见";
	final String WRITEOFF_TURN_IN = "证章收缴情况";
	final String WRITEOFF_ISSUE_MEDIA = "注销公告刊登媒体";
	final String WRITEOFF_ISSUE_DATE = "注销公告刊登时间";

	// 统计表
	final String TABEL_NUM = "表    号：";
	final String TABEL_DEPT = "制表单位：";
	final String TABEL_DEPT_4091 = "制表机关：";
	final String TABEL_PAPERNUM = "文    号：";
	final String TABEL_VALIDITY = "有效期至：";
	/**
	 * The value ends with the letter B. Per TABEL_STATEMENT_3, B is the code for the
	 * staffing-department registrar, so the label already carries that code after the colon.
	 */
	final String TABEL_DEPTCODE = "登记机关代码：B";
	final String TABEL_DEPTTYPE = "登记机关级别代码：";
	final String TABEL_DISTRICODE = "登记机关行政区划代码：";
	final String TABEL_MANAGER = "单位负责人:";
	final String TABEL_INPUTER = "填表人：";
	final String TABEL_INPUTDATE = "报出日期：";
	final String TABEL_STATEMENT = "说明:";
	/**
	 * Notes 2 to 4 are shared here. Each form defines its own note 1 and its later notes, and the
	 * 4091 form repeats notes 3 and 4 under its own numbering.
	 */
	final String TABEL_STATEMENT_2 = "2.本表报告期别为半年报；提供时间为每年2月底前和8月底前；提供方式为电子邮件或磁介质。";
	final String TABEL_STATEMENT_3 = "3.登记机关代码：B-机构编制部门；M-民政部门；S-税务部门；G-工商部门。";
	final String TABEL_STATEMENT_4 = "4.登记机关级别代码：1-中央级；2-省级；3-地（市）级；4-县（市）级";

	// 新增、变更和注销单位情况表

	final String T410_TITLE = "新增、变更和注销单位情况表";
	/**
	 * Spaced-out form number. The spaces between characters are part of the value, as with
	 * T4091_NUM.
	 */
	final String T410_NUM = "4 1 0 表";
	final String T410_DEPT_1 = "国 家 统 计 局";
	final String T410_DEPT_2 = "中央机构编制委员会办公室";
	final String T410_DEPT_3 = "民政局";
	final String T410_DEPT_4 = "国家税务总局";
	final String T410_DEPT_5 = "国家工商行政管理局";
	final String T410_PAPERNUM = "国统字（2005）91号";
	final String T410_VALIDITY = "2007 年 12 月";
	final String T410_STATEMENT_1 = "1.本表范围是报告期内部门登记的全部新增、变更和注销的法人单位和产业活动单位或分支机构。";
	/**
	 * The embedded line breaks, each followed by a two-space indent, split this note into a
	 * heading line and one line per kind of unit. They are part of the value, so any comparison
	 * against it must include them.
	 */
	final String T410_STATEMENT_5 = "5.单位类别代码：\n  法人单位填写：10-企业法人；20-事业法人；30-机关法人；40-社团法人；51-民办非企业法人；52-基金会；53-居委会；54-村委会；90-其他法人；\n  产业活动单位或分支机构填写：01-生产经营性的产业活动单位；02-非生产经营性的产业活动单位。";
	final String T410_STATEMENT_6 = "6.变动类型代码：1-新增；2-变更；3-注销。";
	final String T410_STATEMENT_7 = "7.变动时间：新增单位填写设立登记时间；变更单位填写变更登记时间；注销单位填写注销时间。";
	/**
	 * Column headings for form 410, with suffixes running from 0, the serial-number column, to 10.
	 * A \n inside a heading breaks it across lines within the header cell.
	 */
	final String T410_COLUMN_0 = "单位\n序号";
	final String T410_COLUMN_1 = "部门\n统一社会信用代码";
	final String T410_COLUMN_2 = "组织机\n构代码";
	final String T410_COLUMN_3 = "单位名称";
	final String T410_COLUMN_4 = "法定代表人";
	final String T410_COLUMN_5 = "详细地址";
	final String T410_COLUMN_6 = "邮政\n编码";
	final String T410_COLUMN_7 = "联系电话";
	final String T410_COLUMN_8 = "单位类别\n代码";
	final String T410_COLUMN_9 = "变动类型\n代码";
	final String T410_COLUMN_10 = "变动时间";

	// 福建省统计表（251、252、253 表）公用项
	final String T25X_DEPT_1 = "福建省统计局";
	final String T25X_DEPT_2 = "福建省机构编制委员会办公室";
	final String T25X_DEPT_3 = "福建省民政局";
	final String T25X_DEPT_4 = "福建省国家税务局";
	final String T25X_DEPT_5 = "福建省地方税务局";
	final String T25X_DEPT_6 = "福建省工商行政管理局";
	final String T25X_PAPERNUM = "闽统综制字(2005)15号";
	final String T25X_VALIDITY = "至2007年3月";
	final String T25X_STATEMENT_5 = "5.单位类别（此项只填写代码）：法人单位：10 企业法人；20 事业法人；30 机关法人；40 社团法人；51 民办非企业法人；52 基金会；53 居委会；54 村委会；90 其他法人。产业活动单位：01 生产经营性的产业活动单位；02 非生产经营性的产业活动单位。";

	// 251 表
	final String T251_TITLE = "新增单位情况表";
	/**
	 * Form 251 columns run from suffix 0 to 11. Several headings stack two or three characters per
	 * line through \n.
	 */
	final String T251_NUM = "251表";
	final String T251_STATEMENT_1 = "1.本表统计范围市报告期内部门登记的全部新增的法人单位和产业活动单位或分支机构。";
	final String T251_COLUMN_0 = "单位\n序号";
	final String T251_COLUMN_1 = "部门\n统一社会信用代码";
	final String T251_COLUMN_2 = "单位\n代码";
	final String T251_COLUMN_3 = "单位\n名称";
	final String T251_COLUMN_4 = "法定\n代表人";
	final String T251_COLUMN_5 = "单位\n地址";
	final String T251_COLUMN_6 = "邮政\n编码";
	final String T251_COLUMN_7 = "联系\n电话";
	final String T251_COLUMN_8 = "单位\n类别";
	final String T251_COLUMN_9 = "设立\n登记\n时间";
	final String T251_COLUMN_10 = "分支机\n构个数";
	final String T251_COLUMN_11 = "注册\n资本";

	// 变更单位情况表
	final String T252_TITLE = "变更单位情况表";
	final String T252_NUM = "252表";
	final String T252_STATEMENT_6 = "6.变更类型代码：1 变更名称；2 变更法定代表人；3 变更地址及邮编；4 变更联系电话；5 变更行业。（代码1-5可复选，用逗号隔开）";
	final String T252_STATEMENT_1 = "1.本表统计范围市报告期内部门登记的全部变更的法人单位和产业活动单位或分支机构。";

	/**
	 * Two group headings for form 252, before change and after change. Columns with the _EX suffix
	 * fall under the first and those with _NE under the second. Numbering runs on across both
	 * groups: 1 to 3 before, then 4, 5_0 and 5 to 11 after, followed by the ungrouped columns 12
	 * and 13.
	 */
	final String T252_COLUMN_EX = "变更前";
	final String T252_COLUMN_NE = "变更后";

	final String T252_COLUMN_0 = "单位\n序号";
	final String T252_COLUMN_1_EX = "单位\n代码";
	final String T252_COLUMN_2_EX = "单位\n名称";
	final String T252_COLUMN_3_EX = "法  定\n代表人";

	final String T252_COLUMN_4_NE = "部门\n统一社会信用代码";
	final String T252_COLUMN_5_0_NE = "单位\n代码";
	final String T252_COLUMN_5_NE = "单位\n名称";
	final String T252_COLUMN_6_NE = "法  定\n代表人";
	final String T252_COLUMN_7_NE = "单位\n地址";
	final String T252_COLUMN_8_NE = "邮政\n编码";
	final String T252_COLUMN_9_NE = "联系\n电话";
	final String T252_COLUMN_10_NE = "单位\n类别";
	final String T252_COLUMN_11_NE = "主营\n业务\n收入";

	/**
	 * Marked as multi-select to match T252_STATEMENT_6, which allows codes 1 to 5 joined by
	 * commas. For example, a unit that changed both name and address is entered as 1,3.
	 */
	final String T252_COLUMN_12 = "更新类\n型代码\n(可复选)";

	final String T252_COLUMN_13 = "变更\n登记\n时间";

	// 注销单位情况表
	final String T253_TITLE = "注销单位情况表";
	final String T253_NUM = "253表";
	/**
	 * Reason codes 1 to 5 for column T253_COLUMN_11, which per this note takes only the code.
	 */
	final String T253_STATEMENT_6 = "6.注销原因（此项只填写代码）：1 注销；2 吊销；3 破产；4 关闭；5 其他。";
	final String T253_STATEMENT_1 = "1.本表统计范围市报告期内部门登记的全部注销的法人单位和产业活动单位或分支机构。";
	final String T253_COLUMN_0 = "单位\n序号";
	final String T253_COLUMN_1 = "部门\n统一\n码";
	final String T253_COLUMN_2 = "单位\n代码";
	final String T253_COLUMN_3 = "单位\n名称";
	final String T253_COLUMN_4 = "法  定\n代表人";
	final String T253_COLUMN_5 = "单位\n地址";
	final String T253_COLUMN_6 = "邮政\n编码";
	final String T253_COLUMN_7 = "联系\n电话";
	final String T253_COLUMN_8 = "单位\n类别";
	final String T253_COLUMN_9 = "分支\n机构\n个数";
	final String T253_COLUMN_10 = "主 营 业 务 活 动";
	final String T253_COLUMN_11 = "注销\n原因";
	final String T253_COLUMN_12 = "注销\n时间";

	// 机构编制部门新增、变更和注销单位情况表
	final String T4091_TITLE = "机构编制部门新增、变更和注销单位情况表";
	/**
	 * Form J409-1 for staffing departments. It has its own issuing bodies, paper number, validity
	 * and notes 1 and 3 to 8, and it reuses only the shared TABEL_ labels.
	 */
	final String T4091_NUM = "J 4 0 9 - 1  表";
	final String T4091_DEPT_1 = "国 家 统 计 局";
	final String T4091_DEPT_2 = "中央机构编制委员会办公室";
	final String T4091_PAPERNUM = "国统字（2009）78号";
	final String T4091_VALIDITY = "2016 年 12 月";
	final String T4091_STATEMENT_1 = "1.本表范围是报告期内机构编制部门审批登记的全部新增、变更和注销的法人单位和产业活动单位（或分支机构）。\n  具体包括机构编制部门批准的机关、机关的内设和下设机构、事业单位及分支机构、事业单位登记管理部门登记的事业单位及分支机构。";
	final String T4091_STATEMENT_3 = "3.登记机关级别代码：1-中央级；2-省级；3-地（市）级；4-县（市）级";
	final String T4091_STATEMENT_4 = "4.部门交换码及部门登记证号：\n  机关及其内设、下设机构，未登记的事业单位及分支机构等没有部门登记证书的单位，填报部门交换码,\n  即将机构编制部门统计数据库中的内部编码作为部门交换码，免填部门登记证号；\n  已登记的事业单位及分支机构填报部门登记证号，即填写事业单位登记时的事业单位登记证书号，免填部门交换码。";
	final String T4091_STATEMENT_5 = "5.单位类别：\n  20-事业法人；21-未登记的事业单位；22-已登记的事业法人的分支机构；23-未登记事业单位的分支机构；\n  30-机关法人；31-机关的内设机构；32-机关的下设机构；33-街道乡镇；34-街道乡镇的内设机构；35-机关的二级内设机构；";
	final String T4091_STATEMENT_6 = "6.变动类型代码：1-新增；2-变更；3-注销。";
	final String T4091_STATEMENT_7 = "7.变动时间：新增单位填写设立登记时间；变更单位填写变更登记时间；注销单位填写注销时间。";
	final String T4091_STATEMENT_8 = "8.本表按照正常单位、一个机构多块牌子、挂靠机构和教学点分别提供资料。";
	final String T4091_COLUMN_0 = "单位\n序号";
	/**
	 * Per T4091_STATEMENT_4, a unit without a registration certificate fills the exchange code in
	 * this column, while a registered unit is identified by its certificate number instead.
	 */
	final String T4091_COLUMN_1 = "部门交换码";
	final String T4091_COLUMN_2 = "统一社会信用代码";
	final String T4091_COLUMN_3 = "组织\n机构\n代码";
	final String T4091_COLUMN_4 = "单位名称";
	final String T4091_COLUMN_5 = "法定\n代表人";
	final String T4091_COLUMN_6 = "单位详细地址";
	final String T4091_COLUMN_7 = "行政\n区划\n代码";
	final String T4091_COLUMN_8 = "邮政\n编码";
	final String T4091_COLUMN_9 = "联系电话";
	final String T4091_COLUMN_10 = "业务活动";
	final String T4091_COLUMN_11 = "行业代码";
	final String T4091_COLUMN_12 = "单位\n类别";
	final String T4091_COLUMN_13 = "变动\n类型";
	final String T4091_COLUMN_14 = "变动时间";
	
	/**
	 * The two sponsor categories used as headings in the statistics sheets.
	 */
	final String STATISTIC_HEAD_JBDWTYPE_1 = "国家机关举办";
	final String STATISTIC_HEAD_JBDWTYPE_2 = "其他组织机构利用国有资产举办";
	
	final String STATISTIC_SPLIT = "-";
	final String STATISTIC_ANNUAL_CHECK_NP_TITLE = "年度报告不合格原因";
	/**
	 * Two distinct total labels: a grand total and an ordinary total, kept apart so both can
	 * appear in one sheet.
	 */
	final String STATISTIC_TOTAL_IN_ALL = "总计";
	final String STATISTIC_TOTAL = "合计";
	/**
	 * The three outcome labels for failed annual reports, shown under
	 * STATISTIC_ANNUAL_CHECK_NP_TITLE.
	 */
	final String STATISTIC_ANNUAL_CHECK_NP_SHUMIAN = "书面警告";
	final String STATISTIC_ANNUAL_CHECK_NP_XIANQI = "限期改正";
	final String STATISTIC_ANNUAL_CHECK_NP_CHEXIAO = "撤销登记";
	final String STATISTIC_NAME = "类别/项目";
	
	final String STATISTIC_WRITTENOFF_TITLE = "注销原因";
	/**
	 * Six deregistration-reason labels shown under STATISTIC_WRITTENOFF_TITLE. The last one covers
	 * every other case.
	 */
	final String STATISTIC_WRITTENOFF_JBDWREASON = "举办单位决定解散";
	final String STATISTIC_WRITTENOFF_UINONREASON = "因合并、分立解散";
	final String STATISTIC_WRITTENOFF_SELFREASON = "事业单位自行解散";
	final String STATISTIC_WRITTENOFF_ORDERREASON = "行政机关责令解散";
	final String STATISTIC_WRITTENOFF_REMOVEEASON = "依法撤销或吊销证书";
	final String STATISTIC_WRITTENOFF_OTHERREASON = "其他情况";
	
	// 统一社会信用代码
	final String UNIFY_CODE = "统一社会信用代码";
	
	//移交记录
	final String MOVE_OLDSYDWNAME = "移交前名称";
	/**
	 * Same text as UNIFY_CODE. A transfer row labels the unit's earlier identifier as a credit
	 * code, but labels its current one, MOVE_NOWSYDWCODE, as a certificate number.
	 */
	final String MOVE_OLDSYDWCODE = "统一社会信用代码";
	final String MOVE_DESTGROUPNAME = "目的登记管理机关";
	final String MOVE_SOURGROUPNAME = "原登记管理机关";
	final String MOVE_OPERGROUPNAME = "操作登记管理机关";
	final String MOVE_OPERDATE = "移交时间";
	final String MOVE_NOWSYDWNAME = "当前名称";
	final String MOVE_NOWSYDWCODE = "当前证书号";
	final String MOVE_OPERATOR_REALNAME = "操作者";
	final String MOVE_OPERTYPE = "移交方式";
	
	//年检统计
	final String TOTAL_SUBMIT = "提交次数";
	final String DATE_SUBMIT = "提交时间";
	final String DATE_APPROVE = "核准时间";
	
	
	//事业法人资格证书
	final String FFR_NAME = "机构名称";
	final String FFR_JGXZ = "机构性质";
	final String FFR_ADDRESS = "机构地址";
	final String FFR_FDDBR = "负责人";
	final String FFR_FROM_DATE = "颁发日期";
	final String FFR_PRINT_STATE = "打印状态";
	/**
	 * Same text as SYDW_SYDW_LEVEL. The certificate sheet and the basic-information sheet share
	 * this heading.
	 */
	final String FFR_JGGG = "机构规格";
	final String FFR_JGLB= "机构类别";
	final String FFR_PZJG= "批准机构";
	final String FFR_ZSFS= "证书份数";
	final String FFR_JZRQ= "证书截止日期";
	final String FFR_STATE= "机构状态";
	
	//申请材料受理单
	final String APPLY_ITEM  = "申请事项";
	final String APPLY_DATE  = "申请日期";
	final String ACCEPTOR  = "受理人";
	final String ACCEPT_DATE  = "受理日期";
	final String ACCEPTOR_OPINION  = "受理意见";
	final String AUDITOR  = "审核人";
	final String AUDITOR_DATE  = "审核日期";
	final String AUDITOR_OPINOIN  = "审核意见";
	final String APPROVER  = "核准人";
	final String APPROVE_DATE  = "核准日期";
	final String APPROVE_OPINION  = "核准意见";
}
