/*
 * Holds one unit record together with the details of moving it between groups: the unit's old name
 * and code, the source and destination group, and the operator's group, date and operation type.
 * It also carries the full set of registration fields for the unit. Every field is private and is
 * reached only through a getter and setter pair that stores or returns the value as given, with no
 * validation, so null, empty or malformed strings pass through unchanged. Only getSYDW_NAME_ALL
 * derives a value: it reads the four name fields and uses the private helper addSubName to build
 * one display name. No call order is required, and a new instance has null in every String field
 * and 0 in every int field until its setters run.
 */
package server.sydj.sysmanage.sydw;

/**
 * 调整单位
 */
public class SYDWMoveInfo
{
	
		/**
		 * Row number for display; as an int it is 0 until setNum is called, so an unset value
		 * cannot be told apart from a real 0.
		 */
		private int num;        //序号
		private String sydw_oldname;   //调整前单位名称
		private String sydw_oldcode;         //调整前代码
		/**
		 * The destination and source group fields form two id/name pairs that are stored
		 * separately, so nothing keeps an id consistent with its name; callers must set both
		 * halves of each pair.
		 */
		private String destgroupid;   //目标集团组织机构包号
		private String destgroupname ;  //目标集团名称
		private String sourgroupid ;    //原集团组织机构包号
		private String sourgroupname ; //原集团名称
        /**
         * The operator's group is kept apart from the source and destination groups, so it may
         * match either one or neither.
         */
        private String opergroupid;     //操作员所在集团包号
        private String opergroupname ;  //操作员所在集团名称
        /**
         * Held as free text, so no date format is checked here; any parsing or ordering is left to
         * the code that fills or reads it.
         */
        private String operdate ;                  //操作日期
	/**
	 * The operation type is a plain String with no fixed set of allowed values in this class.
	 */
	private String opertype;   //操作类型
	private String operator;	//操作员
		
		/**
		 * The fields from here on make up the unit's own registration record, kept next to the
		 * move data.
		 */
		private String SYDW_ID; // 实有单位包号
		private String JBDW_ID; // 经办单位包号
		private String GROUP_ID;  //集团标识包号
		private String SYDW_NAME_FIRST; // 单位名称(第一)
		private String SYDW_NAME_SECOND; //  单位名称(第二)
		private String SYDW_NAME_THIRD; // 单位名称(第三)
		private String SYDW_NAME_OTHER; //  其它名称
		private String SYDW_CODE; //  单位代号
		private String ADDRESS; // 地址
		private String JBDW_NAME;// 经办单位名称
		private String JBDW_DISPLAY_NAME; // 经办单位显示名称
		/**
		 * Every int field in this block (type, level, staff counts, certificate copies) defaults
		 * to 0, so 0 also means "never set".
		 */
		private int JBDW_TYPE; // 经办单位类别
		private String ASSETS_SOURCE; // 资产来源
		/**
		 * The asset amounts are Strings, so no arithmetic or range check happens here, and values
		 * such as "" or non-numeric text are accepted.
		 */
		private String ASSETS_SUM; // 资产总数
		private String FIXED_ASSETS; // 固定资产
		private String FLOATING_ASSETS; // 流动资产
		private String OTHER_ASSETS; // 其它资产
		private String ACCOUNT_BANK; // 开户银行
		private String ACCOUNT_NUMBER; // 帐号
		private String AUTH_DEPT; // 审批发证机关
		private String PAPER_ID; // 证号
		private String CERTIFIED_EXEQUATUR; // 审批发证日期
		/**
		 * Like the other int fields, the level has no range check; the setter accepts negative
		 * values.
		 */
		private int SYDW_LEVEL; // 单位级别
		private int AUTH_STAFF; // 持证人(专业人员数量)
		private int PRACT_NUM; // 从业人员(人)
		private String TENET_OPERATION; // 经营宗旨
		private String FDDBR_OPINION; // 法定代表人意见
		private String FDDBR_NAME; // 法定代表人签名
		private String FDDBR_OPIN_DATE; // 法定代表人意见日期
		private String JBDW_OPINION; // 经办单位意见
		private String JBDW_OPIN_DATE; // 经办单位意见日期
		private String NOTES; // 备注
		private String LINK_MAN; // 联络人
		private String LINK_TEL; // 联络电话
		private String POST_CODE; // 邮编
		/**
		 * The copy count is an int with no lower bound enforced.
		 */
		private int CERTIFICATE_COPY; // 证照份数
		private String CERTI_SENDER; // 证照送证人
		private String CERTI_RECIEVER; // 证照领证人
		private String CERTI_RECIEVE_DATE; // 证照领证日期
		private String DISTRICT_CODE; // 地区号码
		private String INDUSTRY_CODE; // 行业分类号码
		private String CERTI_DATE_FROM; // 执照有效期(自)
		private String CERTI_DATE_TO; // 执照有效期(至)
		private String ANNUAL_CHECK; // 年检事项
		private String INST_DATE; // 现状录入日期
		private String ANNUAL_CHECK_DATE; // 年检结论日期
		/**
		 * Yes/no flags such as this one and Is_Off are Strings, so their encoding is decided by
		 * whoever sets them.
		 */
		private String IS_SECRETE; // 是否秘密采集
		private String SYSTEM_CAT; // 系统类别
		private String WEB_SITE; // 网站
		private String Industry_Name; //行业名称
		private String ASSETS_SOURCE_ADD; // 资产来源附加栏
		private String Is_Off; //是否注销
		private String GROUP_NAME; //集团名称
		private String WRITE_OFF_REASON;	//注销原因
		private String WRITE_OFF_DATE;		//注销日期
		/**
		 * The unified credit code is the last field added; unlike most setters, setUNIFY_CODE
		 * assigns through this.
		 */
		private String UNIFY_CODE;//统一社会信用代码
		
		public String getOperator() {
			return operator;
		}
		public void setOperator(String operator) {
			this.operator = operator;
		}
		public String getOpertype() {
			return opertype;
		}
		public void setOpertype(String opertype) {
			this.opertype = opertype;
		}
		public int getNum() {
			return num;
		}
		public void setNum(int num) {
			this.num = num;
		}
		public String getSydw_oldname() {
			return sydw_oldname;
		}
		public void setSydw_oldname(String sydw_oldname) {
			this.sydw_oldname = sydw_oldname;
		}
		public String getSydw_oldcode() {
			return sydw_oldcode;
		}
		public void setSydw_oldcode(String sydw_oldcode) {
			this.sydw_oldcode = sydw_oldcode;
		}
		public String getDestgroupid() {
			return destgroupid;
		}
		public void setDestgroupid(String destgroupid) {
			this.destgroupid = destgroupid;
		}
		public String getDestgroupname() {
			return destgroupname;
		}
		public void setDestgroupname(String destgroupname) {
			this.destgroupname = destgroupname;
		}
		public String getSourgroupid() {
			return sourgroupid;
		}
		public void setSourgroupid(String sourgroupid) {
			this.sourgroupid = sourgroupid;
		}
		public String getSourgroupname() {
			return sourgroupname;
		}
		public void setSourgroupname(String sourgroupname) {
			this.sourgroupname = sourgroupname;
		}
		public String getOpergroupid() {
			return opergroupid;
		}
		public void setOpergroupid(String opergroupid) {
			this.opergroupid = opergroupid;
		}
		public String getOpergroupname() {
			return opergroupname;
		}
		public void setOpergroupname(String opergroupname) {
			this.opergroupname = opergroupname;
		}
		public String getOperdate() {
			return operdate;
		}
		public void setOperdate(String operdate) {
			this.operdate = operdate;
		}
		/**
		 * The setters from here on have parameters named in lower case, which differ from the
		 * upper-case fields, so they assign without this and do not shadow the field.
		 */
		public String getSYDW_ID() {
			return SYDW_ID;
		}
		
		public void setSYDW_ID(String sydw_id) {
			SYDW_ID = sydw_id;
		}
		
		
		
		public String getJBDW_ID() {
			return JBDW_ID;
		}
		
		public void setJBDW_ID(String jbdw_id) {
			JBDW_ID = jbdw_id;
		}
		
		
		public String getGROUP_ID() {
			return GROUP_ID;
		}
		public void setGROUP_ID(String group_id) {
			GROUP_ID = group_id;
		}
		public String getSYDW_NAME_FIRST() {
			return SYDW_NAME_FIRST;
		}
		
		public void setSYDW_NAME_FIRST(String sydw_name_first) {
			SYDW_NAME_FIRST = sydw_name_first;
		}
		
		
		public String getSYDW_NAME_SECOND() {
			return SYDW_NAME_SECOND;
		}
		
		public void setSYDW_NAME_SECOND(String sydw_name_second) {
			SYDW_NAME_SECOND = sydw_name_second;
		}
		
		
		public String getSYDW_NAME_THIRD() {
			return SYDW_NAME_THIRD;
		}
		
		public void setSYDW_NAME_THIRD(String sydw_name_third) {
			SYDW_NAME_THIRD = sydw_name_third;
		}
		
		
		public String getSYDW_NAME_OTHER() {
			return SYDW_NAME_OTHER;
		}
		
		public void setSYDW_NAME_OTHER(String sydw_name_other) {
			SYDW_NAME_OTHER = sydw_name_other;
		}
		
		
		public String getSYDW_CODE() {
			return SYDW_CODE;
		}
		
		public void setSYDW_CODE(String sydw_code) {
			SYDW_CODE = sydw_code;
		}
		
		
		public String getADDRESS() {
			return ADDRESS;
		}
		
		public void setADDRESS(String address) {
			ADDRESS = address;
		}
		
		
		public String getJBDW_NAME() {
			return JBDW_NAME;
		}
		
		public void setJBDW_NAME(String jbdw_name) {
			JBDW_NAME = jbdw_name;
		}
		
		
		public String getJBDW_DISPLAY_NAME() {
			return JBDW_DISPLAY_NAME;
		}
		
		public void setJBDW_DISPLAY_NAME(String jbdw_display_name) {
			JBDW_DISPLAY_NAME = jbdw_display_name;
		}
		
		
		public int getJBDW_TYPE() {
			return JBDW_TYPE;
		}
		
		public void setJBDW_TYPE(int jbdw_type) {
			JBDW_TYPE = jbdw_type;
		}
		
		
		public String getASSETS_SOURCE() {
			return ASSETS_SOURCE;
		}
		
		public void setASSETS_SOURCE(String assets_source) {
			ASSETS_SOURCE = assets_source;
		}
		
		
		public String getASSETS_SUM() {
			return ASSETS_SUM;
		}
		
		public void setASSETS_SUM(String assets_sum) {
			ASSETS_SUM = assets_sum;
		}
		
		
		public String getFIXED_ASSETS() {
			return FIXED_ASSETS;
		}
		
		public void setFIXED_ASSETS(String fixed_assets) {
			FIXED_ASSETS = fixed_assets;
		}
		
		
		public String getFLOATING_ASSETS() {
			return FLOATING_ASSETS;
		}
		
		public void setFLOATING_ASSETS(String floating_assets) {
			FLOATING_ASSETS = floating_assets;
		}
		
		
		public String getOTHER_ASSETS() {
			return OTHER_ASSETS;
		}
		
		public void setOTHER_ASSETS(String other_assets) {
			OTHER_ASSETS = other_assets;
		}
		
		
		public String getACCOUNT_BANK() {
			return ACCOUNT_BANK;
		}
		
		public void setACCOUNT_BANK(String account_bank) {
			ACCOUNT_BANK = account_bank;
		}
		
		
		public String getACCOUNT_NUMBER() {
			return ACCOUNT_NUMBER;
		}
		
		public void setACCOUNT_NUMBER(String account_number) {
			ACCOUNT_NUMBER = account_number;
		}
		
		
		public String getAUTH_DEPT() {
			return AUTH_DEPT;
		}
		
		public void setAUTH_DEPT(String auth_dept) {
			AUTH_DEPT = auth_dept;
		}
		
		
		public String getPAPER_ID() {
			return PAPER_ID;
		}
		
		public void setPAPER_ID(String paper_id) {
			PAPER_ID = paper_id;
		}
		
		
		public String getCERTIFIED_EXEQUATUR() {
			return CERTIFIED_EXEQUATUR;
		}
		
		public void setCERTIFIED_EXEQUATUR(String certified_exequatur) {
			CERTIFIED_EXEQUATUR = certified_exequatur;
		}
		
		
		public int getSYDW_LEVEL() {
			return SYDW_LEVEL;
		}
		
		public void setSYDW_LEVEL(int sydw_level) {
			SYDW_LEVEL = sydw_level;
		}
		
		
		public int getAUTH_STAFF() {
			return AUTH_STAFF;
		}
		
		public void setAUTH_STAFF(int auth_staff) {
			AUTH_STAFF = auth_staff;
		}
		
		
		public int getPRACT_NUM() {
			return PRACT_NUM;
		}
		
		public void setPRACT_NUM(int pract_num) {
			PRACT_NUM = pract_num;
		}
		
		
		public String getTENET_OPERATION() {
			return TENET_OPERATION;
		}
		
		public void setTENET_OPERATION(String tenet_operation) {
			TENET_OPERATION = tenet_operation;
		}
		
		
		public String getFDDBR_OPINION() {
			return FDDBR_OPINION;
		}
		
		public void setFDDBR_OPINION(String fddbr_opinion) {
			FDDBR_OPINION = fddbr_opinion;
		}
		
		
		public String getFDDBR_NAME() {
			return FDDBR_NAME;
		}
		
		public void setFDDBR_NAME(String fddbr_name) {
			FDDBR_NAME = fddbr_name;
		}
		
		
		public String getFDDBR_OPIN_DATE() {
			return FDDBR_OPIN_DATE;
		}
		
		public void setFDDBR_OPIN_DATE(String fddbr_opin_date) {
			FDDBR_OPIN_DATE = fddbr_opin_date;
		}
		
		
		public String getJBDW_OPINION() {
			return JBDW_OPINION;
		}
		
		public void setJBDW_OPINION(String jbdw_opinion) {
			JBDW_OPINION = jbdw_opinion;
		}
		
		
		public String getJBDW_OPIN_DATE() {
			return JBDW_OPIN_DATE;
		}
		
		public void setJBDW_OPIN_DATE(String jbdw_opin_date) {
			JBDW_OPIN_DATE = jbdw_opin_date;
		}
		
		
		public String getNOTES() {
			return NOTES;
		}
		
		public void setNOTES(String notes) {
			NOTES = notes;
		}
		
		
		public String getLINK_MAN() {
			return LINK_MAN;
		}
		
		public void setLINK_MAN(String link_man) {
			LINK_MAN = link_man;
		}
		
		
		public String getLINK_TEL() {
			return LINK_TEL;
		}
		
		public void setLINK_TEL(String link_tel) {
			LINK_TEL = link_tel;
		}
		
		
		public String getPOST_CODE() {
			return POST_CODE;
		}
		
		public void setPOST_CODE(String post_code) {
			POST_CODE = post_code;
		}
		
		
		public int getCERTIFICATE_COPY() {
			return CERTIFICATE_COPY;
		}
		
		public void setCERTIFICATE_COPY(int certificate_copy) {
			CERTIFICATE_COPY = certificate_copy;
		}
		
		
		public String getCERTI_SENDER() {
			return CERTI_SENDER;
		}
		
		public void setCERTI_SENDER(String certi_sender) {
			CERTI_SENDER = certi_sender;
		}
		
		
		public String getCERTI_RECIEVER() {
			return CERTI_RECIEVER;
		}
		
		public void setCERTI_RECIEVER(String certi_reciever) {
			CERTI_RECIEVER = certi_reciever;
		}
		
		
		public String getCERTI_RECIEVE_DATE() {
			return CERTI_RECIEVE_DATE;
		}
		
		public void setCERTI_RECIEVE_DATE(String certi_recieve_date) {
			CERTI_RECIEVE_DATE = certi_recieve_date;
		}
		
		
		public String getDISTRICT_CODE() {
			return DISTRICT_CODE;
		}
		
		public void setDISTRICT_CODE(String district_code) {
			DISTRICT_CODE = district_code;
		}
		
		
		public String getINDUSTRY_CODE() {
			return INDUSTRY_CODE;
		}
		
		public void setINDUSTRY_CODE(String industry_code) {
			INDUSTRY_CODE = industry_code;
		}
		
		
		public String getCERTI_DATE_FROM() {
			return CERTI_DATE_FROM;
		}
		
		public void setCERTI_DATE_FROM(String certi_date_from) {
			CERTI_DATE_FROM = certi_date_from;
		}
		
		
		public String getCERTI_DATE_TO() {
			return CERTI_DATE_TO;
		}
		
		public void setCERTI_DATE_TO(String certi_date_to) {
			CERTI_DATE_TO = certi_date_to;
		}
		
		
		public String getANNUAL_CHECK() {
			return ANNUAL_CHECK;
		}
		
		public void setANNUAL_CHECK(String annual_check) {
			ANNUAL_CHECK = annual_check;
		}
		
		
		public String getINST_DATE() {
			return INST_DATE;
		}
		
		public void setINST_DATE(String inst_date) {
			INST_DATE = inst_date;
		}
		
		
		public String getANNUAL_CHECK_DATE() {
			return ANNUAL_CHECK_DATE;
		}
		
		public void setANNUAL_CHECK_DATE(String annual_check_date) {
			ANNUAL_CHECK_DATE = annual_check_date;
		}
		
		public String getIS_SECRETE() {
			return IS_SECRETE;
		}
		
		public void setIS_SECRETE(String is_secrete) {
			IS_SECRETE = is_secrete;
		}
		
		
		public String getSYSTEM_CAT() {
			return SYSTEM_CAT;
		}
		
		public void setSYSTEM_CAT(String system_cat) {
			SYSTEM_CAT = system_cat;
		}
		
		
		public String getWEB_SITE() {
			return WEB_SITE;
		}
		
		public void setWEB_SITE(String web_site) {
			WEB_SITE = web_site;
		}
		
		
		public String getIndustry_Name() {
			return Industry_Name;
		}
		
		public void setIndustry_Name(String industry_name) {
			Industry_Name = industry_name;
		}
		
		
		public String getASSETS_SOURCE_ADD() {
			return ASSETS_SOURCE_ADD;
		}
		
		public void setASSETS_SOURCE_ADD(String assets_source_add) {
			ASSETS_SOURCE_ADD = assets_source_add;
		}
		public String getIs_Off() {
			return Is_Off;
		}
		public void setIs_Off(String is_Off) {
			Is_Off = is_Off;
		}
		public String getGROUP_NAME() {
			return GROUP_NAME;
		}
		public void setGROUP_NAME(String group_name) {
			GROUP_NAME = group_name;
		}
		public String getWRITE_OFF_REASON() {
			return WRITE_OFF_REASON;
		}
		public void setWRITE_OFF_REASON(String write_off_reason) {
			WRITE_OFF_REASON = write_off_reason;
		}
		public String getWRITE_OFF_DATE() {
			return WRITE_OFF_DATE;
		}
		public void setWRITE_OFF_DATE(String write_off_date) {
			WRITE_OFF_DATE = write_off_date;
		}
		/**
		 * Builds a display name: SYDW_NAME_FIRST followed, when any sub-name is present, by the
		 * second, third and other names joined with "、" inside ASCII parentheses, in that fixed
		 * order.
		 */
		public String getSYDW_NAME_ALL()
		{
			// Starts empty so that addSubName adds no separator before the first non-empty
			// sub-name.
			String temp = "";
			
			// Each call returns the grown string, which must be assigned back because String is
			// immutable. Example: SECOND "B", THIRD null, OTHER "C" gives "B", then "B" again,
			// then "B、C".
			temp = addSubName(temp, SYDW_NAME_SECOND);
			temp = addSubName(temp, SYDW_NAME_THIRD);
			temp = addSubName(temp, this.SYDW_NAME_OTHER);
			
			// A length of 0 means all three sub-names were null or empty, so no parentheses are
			// added.
			if (temp.length() > 0)
			{
				// Continuing the example with FIRST "A", this returns "A(B、C)". FIRST is used as
				// stored, with no null or empty check.
				return SYDW_NAME_FIRST + "(" + temp + ")";
			} 
			else
			{
				// With no sub-names the first name is returned as is, so this is null when
				// SYDW_NAME_FIRST was never set.
				return SYDW_NAME_FIRST;
			}
		}
		
		/**
		 * Appends name to temp and returns the result; temp must be non-null because its length is
		 * read.
		 */
		private String addSubName(String temp, String name)
		{
			// Skips null and "" only; a name of spaces has length above 0 and is kept.
			if (name != null && name.length() > 0)
			{
				// The separator goes only between names, never before the first or after the last.
				if (temp.length() > 0)
				{
					// The separator is the Chinese enumeration comma, not an ASCII comma.
					temp += "、";
				}
				
				// Example: temp "B" and name "C" produce "B、C"; temp "" and name "C" produce "C".
				temp += name;
			}
			
			// Returns temp unchanged when name was skipped, so the caller can chain calls without
			// checks.
			return temp;
		}
		public String getUNIFY_CODE() {
			return UNIFY_CODE;
		}
		public void setUNIFY_CODE(String unify_code) {
			this.UNIFY_CODE = unify_code;
		}
}
