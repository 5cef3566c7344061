/*
 * Carries the answers of one annual check form as plain private String fields, each with a getter
 * that hands back the stored value and a setter that replaces it. Counts, money amounts, areas,
 * dates, yes/no answers and identifiers are all kept as text, so nothing here parses, totals,
 * validates or range-checks them. The one getter that does more is getOrgCode, which runs the
 * stored code through CheckCode.addjustOrgCode and puts a label in front of it. No constructor
 * sets anything, so every field is null until its setter runs, and the setters can be called in
 * any order.
 */
package server.sydj.operation.commons;

import cs.sydj.operation.data.adjust.CheckCode;

/**
 * Instances are mutable and carry no synchronization, so one thread's setter call gives no
 * visibility guarantee to a reader on another thread unless the object is handed over through some
 * synchronizing step. Keep each instance to one unit of work.
 */
public class UnitAnnualCheckAModel {
    /**
     * This field and attachEnterpriseUnitNum are set separately, and neither is worked out from
     * the other. Callers that need them to agree must fill both.
     */
    private String attachEnterpriseNum; // 附属企业情况 个数
    private String attachEnterpriseUnitNum;//附属企业情况数量
    /**
     * Holds the code exactly as passed to setOrgCode. Reads through getOrgCode return a changed,
     * labelled form, so the stored value and the getter's result are never the same string.
     */
    private String orgCode;//组织机构代码
    private String assetAttribute; //		基金会注册资产管理属性
    private String propertyCheck;// 有无接受审计检查
    private String finaceRule;// 是否按规定单独设置会计账簿
    private String engageContractTrue;// 是否签订聘用合同
    /**
     * The current headcount is stored as given. Nothing adds up retireeNum, outWorkerNum or
     * otherWorkerNum, or the type and post breakdowns below, to check it against this value.
     */
    private String thisWorkerNum; //现有人数（人）
    private String retireeNum;// 离退休人数（人）
    private String outWorkerNum;// 借聘人员数（人）
    private String otherWorkerNum;//其他人员数（人）
    /**
     * The five type counts and the four post counts below are two separate breakdowns of staff.
     * The class does not tie them together or compare them with thisWorkerNum.
     */
    private String typeAdminNum;//		人员类型管理人员（人）
    private String typeTechnicNum;//		人员类型专业技术人员（人）
    private String typeProduceNum;//		人员类型事务人员（人）
    private String typeLogisticsNum;// 人员类型 后勤人员（人）
    private String typeOtherNum;// 人员结构人员类型其他人员（人）
    private String postHighNum; //		人员职位类型管理人员（人）
    private String postMidNum; //		人员职位类型专业技术人员（人）
    private String postLowNum; //		人员职位类型事务人员（人）
    private String postNoNum; //		人员职位类型未定岗（人）
    /**
     * The education counts, the staff age bands and the manager age bands are each free text. Any
     * check that a breakdown adds up to a total must happen in the caller.
     */
    private String studyMasterNum; //文化程度硕士及以上学历数（人）
    private String studyUndergraduateNum; //文化程度大学本科学历数（人）
    private String studyJuniorNum;//文化程度大学专科及以下学历数（人）
    private String studyOtherNum; //文化程度其他（人）
    private String age35Num; //企业职工35岁以下人数（人）
    private String age3645Num; //企业职工36岁—45岁人数（人）
    private String age4650Num; //企业职工46岁—50岁人数（人）
    private String age51Num; //企业职工51岁以上人数（人）
    private String emAge25Num; //经营者 25 岁以下人数（人）
    private String emAge2530Num;//经营者 25 岁—30岁人数（人）
    private String emAge30Num; //经营者 30 岁以上人数（人）
    /**
     * The outlay fields are independent strings. For example, after setOutlayJoin("100") and
     * setOutlayIncome("50"), getExpensesTotal still returns null until setExpensesTotal is called,
     * because the total is never worked out from the parts.
     */
    private String outlayJoin;//职工参加社会保险人员类型基本养老保险费
    private String outlayIncome;//		职工参加社会保险人员类型基本医疗保险费
    private String outlayPresent;//		职工参加社会保险人员类型失业保险费
    private String outlayCareerIncome;//		职工参加社会保险人员类型职业教育费
    private String outlayOther;//		职工参加社会保险人员类型其他费用
    private String expensesTotal;//		合计
    private String femaleNum;// 女性职工数量（人）
    /**
     * Areas are kept as text with no unit conversion or number check, so "12.5", "" and null are
     * all stored the same way.
     */
    private String soilAcreage;//	土地占地面积（平方米）
    private String buildingAcreage;//	建筑占地面积（平方米）
    private String buildingAttribute; //建筑物权属情况
    /**
     * The asset, debt and net figures, and the period start and end amounts, are not checked
     * against one another. A value from assetTotal minus owesTotal is not compared with
     * countryTotal.
     */
    private String assetTotal;// 资产总计
    private String owesTotal; //负债合计
    private String countryTotal; //国有净资产
    private String fixAsset; //固定资产净值
    private String outInvest; //除固定资产以外的投资
    private String firstAsset; //期初数
    private String lastAsset; //期末数
    /**
     * Yes/no answers such as this one, propertyCheck, finaceRule and engageContractTrue stay
     * strings. Whatever encoding the caller writes is what readers get back, and no boolean
     * conversion happens here.
     */
    private String partyTrue; //是否成立党组织（委）
    private String partyName; //党组织（委）名称
    private String partyNum; //党员数（人）
    private String partyClerkName; //书记姓名
    /**
     * Under JavaBeans naming, getUintId and setUintId expose this field as the property uintId.
     * Any code that binds by property name must use that exact spelling, and renaming the
     * accessors would change the property name.
     */
    private String uintId; // 县级以上登记管理机关ID
    private String holdUnitId;// 业务主管单位
    private String groupId; // 集团ID
    private String applyId; // 审核表标识
    private String certId; // 登记证书 ID
    /**
     * The year is stored as text, so comparing two years as strings sorts them character by
     * character rather than by number.
     */
    private String checkYear; // 年检年度
    private String lawyerName; // 负责人姓名
    private String report; // 工作报告
    private String currName; // 银行账户名称
    private String currAddress; // 开户银行
    private String currLawyerName; // 银行账号
    /**
     * This field and currOpenMoney are two separate slots with their own accessors. Writing one
     * leaves the other as it was.
     */
    private String currFinSource; //		开户资金
    private String currOpenMoney; //		开户资金
    private String lastBalance; //		上年账面结余
    private String remBalance; //		为固定资产提留返拨等结余额
    private String inSum; //		上年收入合计
    private String inFinance; //		上年利息收入
    private String outBalance; //		上年支出合计
    private String personFee; //		为被帮助人支付的款项
    private String rewardAndPunish; //		基金会奖惩情况
    private String endowUsed; //  捐赠资金的使用
    private String lastAuthStaff; //		上年专职人员数
    private String thisAuthStaff; //		本年专职人员数
    private String lastPractNum; //		上年兼职人员数
    private String thisPractNum; //		本年兼职人员数
    /**
     * This field and currAddress are separate, as are accountNum and currLawyerName. A setter
     * writes only its own field, so code that fills one should fill its counterpart too if both
     * are read later.
     */
    private String accountBank; //		开户银行
    private String accountNum;//		银行账号
    /**
     * Exposed under JavaBeans naming as the property holdUnitOpnion, with that spelling, through
     * getHoldUnitOpnion and setHoldUnitOpnion.
     */
    private String holdUnitOpnion; //业务主管单位意见
    /**
     * Dates in this class, including this one, annualCheckDate, statChangeDate and the sign dates,
     * are plain strings with no format enforced. Parsing and comparing them is left to the
     * callers.
     */
    private String holdUnitSignDate;// 签字日期
    private String notes; //注意事项
    private String linkMan; //机构联系人
    private String linkTel; //机构电话
    private String currentId; // 当前用户 id

    /**
     * Status, flag and type values are free text. The class does not limit them to a fixed set, so
     * any new status value passes through unchanged.
     */
    private String statChangeDate; //变更日期
    private String sourceType; // 填报类型
    private String proclaimFlag; //公示标志
    private String annualCheckStat; //年检状态
    private String annualCheckDate; //年检截止时间
    private String webName; // 网址名称
    /**
     * Advice, signer and sign date are kept for three stages: acceptance, review and the person in
     * charge. Each field is set on its own, and nothing here makes one stage wait for another or
     * requires a date to go with a signature.
     */
    private String acptAdvice; //受理意见
    private String acptSign; //受理人签字
    private String acptSignDate; //受理签字日期
    private String chkAdvice; //审查意见
    private String chkSign; //审查人签字
    private String chkSignDate; //审查签字日期
    private String chargeAdvice; //负责人签署意见
    private String chargeSign; //负责人签字
    private String chargeSignDate; //负责人签字日期
    private String postCode; //邮政编码
    /*
     *获取邮政编码
     */
    public String getPostCode() {
        // The field reference is returned directly. Because String is immutable, a caller cannot
        // change this object's value through the returned string.
        return postCode;
    }
    /*
    *设置邮政编码
   */
    public void setPostCode(String postCode) {
        // Any value is accepted, including null and the empty string, with no trimming. The same
        // holds for every setter here, including setOrgCode.
        this.postCode = postCode;
    }
    /*
    *获取单位ID
   */
    public String getUintId() {
        return uintId;
    }
    /*
   *详细年检信息中单位ID
  */
    public void setUintId(String uintId) {
        this.uintId = uintId;
    }
    /*
    *获取业务主管单位
    */
    public String getHoldUnitId() {
        return holdUnitId;
    }

    /*
    *设置业务主管单位
   */
    public void setHoldUnitId(String holdUnitId) {
        this.holdUnitId = holdUnitId;
    }

    /**
     * This getter returns applyId unchanged. It pairs with setApplyId, which is the only place in
     * this class that writes it.
     */
    public String getApplyId() {
        return applyId;
    }
    /*
    *设置审核表标识
   */
    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }
    /*
    *获取注册登记证书ID
    */
    public String getCertId() {
        return certId;
    }
    /*
    *设置注册登记证书ID
   */
    public void setCertId(String certId) {
        this.certId = certId;
    }
    /*
    *获取年检年度
    */
    public String getCheckYear() {
        return checkYear;
    }
    /*
    *设置年检年度
   */
    public void setCheckYear(String checkYear) {
        this.checkYear = checkYear;
    }
    /*
    *获取负责人信息
    */
    public String getLawyerName() {
        return lawyerName;
    }
    /*
    *设置负责人信息
   */
    public void setLawyerName(String lawyerName) {
        this.lawyerName = lawyerName;
    }
    /*
    *获取工作情况
    */
    public String getReport() {
        return report;
    }
    /*
    *设置工作情况
   */
    public void setReport(String report) {
        this.report = report;
    }
    /*
    *获取银行账户名称
    */
    public String getCurrName() {
        return currName;
    }
    /*
    *设置银行账户名称
   */
    public void setCurrName(String currName) {
        this.currName = currName;
    }
    /*
    *获取开户银行
    */
    public String getCurrAddress() {
        return currAddress;
    }
    /*
    *设置开户银行
   */
    public void setCurrAddress(String currAddress) {
        this.currAddress = currAddress;
    }

    /**
     * This getter returns the field as stored, under the JavaBeans property name currLawyerName.
     */
    public String getCurrLawyerName() {
        return currLawyerName;
    }
    /*
    *设置银行账号
   */
    public void setCurrLawyerName(String currLawyerName) {
        this.currLawyerName = currLawyerName;
    }
    /*
    *获取开户资金
    */
    public String getCurrFinSource() {
        return currFinSource;
    }
    /*
    *设置开户资金
   */
    public void setCurrFinSource(String currFinSource) {
        this.currFinSource = currFinSource;
    }
    /*
    *获取开户资金
    */
    public String getCurrOpenMoney() {
        return currOpenMoney;
    }
    /*
    *设置开户资金
   */
    public void setCurrOpenMoney(String currOpenMoney) {
        this.currOpenMoney = currOpenMoney;
    }
    /*
    *获取上年账面结余
    */
    public String getLastBalance() {
        return lastBalance;
    }
    /*
    *设置上年账面结余
   */
    public void setLastBalance(String lastBalance) {
        this.lastBalance = lastBalance;
    }
    /*
    *获取为固定资产提留返拨等结余
    */
    public String getRemBalance() {
        return remBalance;
    }
    /*
    *设置为固定资产提留返拨等结余
   */
    public void setRemBalance(String remBalance) {
        this.remBalance = remBalance;
    }

    /**
     * The income total, interest and spending figures are not combined anywhere. lastBalance and
     * remBalance are stored as given, not worked out from inSum and outBalance.
     */
    public String getInSum() {
        return inSum;
    }
    /*
    *设置上年收入合计
   */
    public void setInSum(String inSum) {
        this.inSum = inSum;
    }
    /*
    *获取上年利息收入
    */
    public String getInFinance() {
        return inFinance;
    }
    /*
    *设置上年利息收入
   */
    public void setInFinance(String inFinance) {
        this.inFinance = inFinance;
    }
    /*
    *获取上年支出合计
    */
    public String getOutBalance() {
        return outBalance;
    }
    /*
    *设置上年支出合计
   */
    public void setOutBalance(String outBalance) {
        this.outBalance = outBalance;
    }

    /**
     * This getter returns personFee as last set, or null if setPersonFee was never called.
     */
    public String getPersonFee() {
        return personFee;
    }
    /*
    *设置为被帮助人支付的款项
   */
    public void setPersonFee(String personFee) {
        this.personFee = personFee;
    }

    public String getRewardAndPunish() {
        return rewardAndPunish;
    }
    /*
    *设置基金会奖惩情况
   */
    public void setRewardAndPunish(String rewardAndPunish) {
        this.rewardAndPunish = rewardAndPunish;
    }

    public String getEndowUsed() {
        return endowUsed;
    }
    /*
    *设置捐赠资金的使用
   */
    public void setEndowUsed(String endowUsed) {
        this.endowUsed = endowUsed;
    }

    public String getLastAuthStaff() {
        return lastAuthStaff;
    }
    /*
    *设置上年专职人员数
   */
    public void setLastAuthStaff(String lastAuthStaff) {
        this.lastAuthStaff = lastAuthStaff;
    }
    /*
    *获取本年专职人员数
    */
    public String getThisAuthStaff() {
        return thisAuthStaff;
    }
    /*
    *设置本年专职人员数
   */
    public void setThisAuthStaff(String thisAuthStaff) {
        this.thisAuthStaff = thisAuthStaff;
    }
    /*
    *获取上年兼职人员数
    */
    public String getLastPractNum() {
        return lastPractNum;
    }
    /*
    *设置上年兼职人员数
   */
    public void setLastPractNum(String lastPractNum) {
        this.lastPractNum = lastPractNum;
    }
    /*
    *获取本年兼职人员数
   */
    public String getThisPractNum() {
        return thisPractNum;
    }
    /*
    *设置本年兼职人员数
   */
    public void setThisPractNum(String thisPractNum) {
        this.thisPractNum = thisPractNum;
    }

    /**
     * This getter returns accountBank as set. It reads no other field, even where another field
     * holds the same kind of answer.
     */
    public String getAccountBank() {
        return accountBank;
    }
    /*
    *设置开户银行
   */
    public void setAccountBank(String accountBank) {
        this.accountBank = accountBank;
    }
    /*
    *获取银行账号
    */
    public String getAccountNum() {
        return accountNum;
    }
    /*
    *设置银行账号
   */
    public void setAccountNum(String accountNum) {
        this.accountNum = accountNum;
    }

    public String getHoldUnitOpnion() {
        return holdUnitOpnion;
    }
    /*
    *设置业务主管单位意见
    */
    public void setHoldUnitOpnion(String holdUnitOpnion) {
        this.holdUnitOpnion = holdUnitOpnion;
    }
    /*
    *获取业务主管单位签字日期
   */
    public String getHoldUnitSignDate() {
        return holdUnitSignDate;
    }
    /*
    *设置业务主管单位签字日期
    */
    public void setHoldUnitSignDate(String holdUnitSignDate) {
        this.holdUnitSignDate = holdUnitSignDate;
    }
    /*
    *获取注意事项
   */
    public String getNotes() {
        return notes;
    }
    /*
    *设置注意事项
    */
    public void setNotes(String notes) {
        this.notes = notes;
    }
    /*
    *获取联系人
   */
    public String getLinkMan() {
        return linkMan;
    }
    /*
    *设置注册登记年检联系人
   */
    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }
    /*
    *获取联系人电话
    */
    public String getLinkTel() {
        return linkTel;
    }
    /*
    *设置联系人电话
   */
    public void setLinkTel(String linkTel) {
        this.linkTel = linkTel;
    }
    /*
    *获取当前人员ID
    */

    public String getCurrentId() {
        // From here the getters for currentId through chargeSignDate come first and their setters
        // follow further down. Where a method sits in the class has no effect on how it works.
        return currentId;
    }
    /*
    *获取变更日期
    */
    public String getStatChangeDate() {
        return statChangeDate;
    }
    /*
    *获取填报类型
    */
    public String getSourceType() {
        return sourceType;
    }
    /*
    *获取公示标志
    */
    public String getProclaimFlag() {
        return proclaimFlag;
    }
    /*
    *获取年检状态
    */
    public String getAnnualCheckStat() {
        // The status text is returned exactly as stored. No default is applied, so callers should
        // handle null before comparing.
        return annualCheckStat;
    }
    /*
    *获取年检截止时间
    */
    public String getAnnualCheckDate() {
        return annualCheckDate;
    }
    /*
    *获取网址名称
    */
    public String getWebName() {
        return webName;
    }
    /*
    *获取受理意见
    */
    public String getAcptAdvice() {
        return acptAdvice;
    }
    /*
    *获取受理人签字
    */
    public String getAcptSign() {
        return acptSign;
    }
    /*
    *获取受理签字日期
    */
    public String getAcptSignDate() {
        return acptSignDate;
    }
    /*
    *获取审查意见
    */
    public String getChkAdvice() {
        return chkAdvice;
    }
    /*
    *获取审查人签字
    */
    public String getChkSign() {
        return chkSign;
    }
    /*
    *获取审查签字日期
    */
    public String getChkSignDate() {
        return chkSignDate;
    }
    /*
    *获取负责人签署意见
    */
    public String getChargeAdvice() {
        // This getter returns the chargeAdvice field unchanged. It has no link to chargeSign or
        // chargeSignDate.
        return chargeAdvice;
    }
    /*
    *获取负责人签字
    */
    public String getChargeSign() {
        return chargeSign;
    }
    /*
    *获取负责人签字日期
    */
    public String getChargeSignDate() {
        return chargeSignDate;
    }
    /*
    *设置当前人员ID
    */
    public void setCurrentId(String currentId) {
        // This setter writes only currentId and is not tied to any other field's setter.
        this.currentId = currentId;
    }
    /*
    *设置变更日期
    */
    public void setStatChangeDate(String statChangeDate) {
        this.statChangeDate = statChangeDate;
    }
    /*
    *设置填报类型
    */
    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }
    /*
    *设置公示标志
    */
    public void setProclaimFlag(String proclaimFlag) {
        this.proclaimFlag = proclaimFlag;
    }
    /*
    *设置年检状态
    */
    public void setAnnualCheckStat(String annualCheckStat) {
        this.annualCheckStat = annualCheckStat;
    }
    /*
    *设置年检截止时间
    */
    public void setAnnualCheckDate(String annualCheckDate) {
        this.annualCheckDate = annualCheckDate;
    }
    /*
    *设置网址名称
    */
    public void setWebName(String webName) {
        this.webName = webName;
    }
    /*
    *设置受理意见
    */
    public void setAcptAdvice(String acptAdvice) {
        this.acptAdvice = acptAdvice;
    }
    /*
    *设置受理人签字
    */
    public void setAcptSign(String acptSign) {
        this.acptSign = acptSign;
    }
    /*
    *设置受理签字日期
    */
    public void setAcptSignDate(String acptSignDate) {
        this.acptSignDate = acptSignDate;
    }
    /*
    *设置审查意见
    */
    public void setChkAdvice(String chkAdvice) {
        this.chkAdvice = chkAdvice;
    }
    /*
    *设置审查人签字
    */
    public void setChkSign(String chkSign) {
        this.chkSign = chkSign;
    }
    /*
    *设置审查签字日期
    */
    public void setChkSignDate(String chkSignDate) {
        this.chkSignDate = chkSignDate;
    }
    /*
    *设置负责人签署意见
    */
    public void setChargeAdvice(String chargeAdvice) {
        this.chargeAdvice = chargeAdvice;
    }
    /*
    *设置负责人签字
    */
    public void setChargeSign(String chargeSign) {
        this.chargeSign = chargeSign;
    }
    /*
    *设置负责人签字日期
    */
    public void setChargeSignDate(String chargeSignDate) {
        this.chargeSignDate = chargeSignDate;
    }

    /*
    *获取集团ID
    */
    public String getGroupId() {
        return groupId;
    }
    /*
    *设置集团ID
    */
    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * This getter returns the stored count text without any number conversion.
     */
    public String getAttachEnterpriseNum() {
        return attachEnterpriseNum;
    }
    /*
   *设置附属企业情况 个数
  */
    public void setAttachEnterpriseNum(String attachEnterpriseNum) {
        this.attachEnterpriseNum = attachEnterpriseNum;
    }
    /*
    *获取附属企业情况数量
    */
    public String getAttachEnterpriseUnitNum() {
        return attachEnterpriseUnitNum;
    }
    /*
    *设置附属企业情况数量
   */
    public void setAttachEnterpriseUnitNum(String attachEnterpriseUnitNum) {
        this.attachEnterpriseUnitNum = attachEnterpriseUnitNum;
    }
    /*
    *获取带前缀的组织机构代码，代码经 CheckCode 调整
    */
    public String getOrgCode() {
        // Each call builds a new string: the fixed label, a space, then whatever
        // CheckCode.addjustOrgCode returns for the stored code. The stored field is never
        // reassigned, so repeated calls work on the same raw code. If the call returns null,
        // string concatenation puts the text null after the label. Do not feed this result back
        // into setOrgCode, because the label would then be stored and a later read would add a
        // second label in front of it.
        return "组织机构代码 " + CheckCode.addjustOrgCode(orgCode);
    }
    /*
    *设置组织机构代码
   */
    public void setOrgCode(String orgCode) {
        // The raw code is stored without adjustment. The adjustment and labelling happen on every
        // read through getOrgCode, not here.
        this.orgCode = orgCode;
    }
    /*
    *获取基金会注册资产管理属性
    */
    public String getAssetAttribute() {
        return assetAttribute;
    }
    /*
    *设置基金会注册资产管理属性
   */
    public void setAssetAttribute(String assetAttribute) {
        this.assetAttribute = assetAttribute;
    }
    /*
    *获取有无接受审计检查
    */
    public String getPropertyCheck() {
        return propertyCheck;
    }
    /*
    *设置有无接受审计检查
   */
    public void setPropertyCheck(String propertyCheck) {
        this.propertyCheck = propertyCheck;
    }
    /*
    *获取是否按规定单独设置会计账簿
    */
    public String getFinaceRule() {
        return finaceRule;
    }
    /*
    *设置是否按规定单独设置会计账簿
   */
    public void setFinaceRule(String finaceRule) {
        this.finaceRule = finaceRule;
    }
    /*
    *获取是否签订聘用合同
    */
    public String getEngageContractTrue() {
        return engageContractTrue;
    }
    /*
    *设置是否签订聘用合同
   */
    public void setEngageContractTrue(String engageContractTrue) {
        this.engageContractTrue = engageContractTrue;
    }
    /*
    *获取现有人数
    */
    public String getThisWorkerNum() {
        // Returns the headcount text as set. It is not recomputed from the breakdown fields.
        return thisWorkerNum;
    }
    /*
    *设置现有人数
   */
    public void setThisWorkerNum(String thisWorkerNum) {
        this.thisWorkerNum = thisWorkerNum;
    }
    /*
    *获取离退休人数（人）
    */
    public String getRetireeNum() {
        return retireeNum;
    }
    /*
    *设置离退休人数（人）
   */
    public void setRetireeNum(String retireeNum) {
        this.retireeNum = retireeNum;
    }
    /*
    *获取借聘人员数（人）
    */
    public String getOutWorkerNum() {
        return outWorkerNum;
    }
    /*
    *设置借聘人员数（人）
   */
    public void setOutWorkerNum(String outWorkerNum) {
        this.outWorkerNum = outWorkerNum;
    }
    /*
    *获取其他人员数（人）
    */
    public String getOtherWorkerNum() {
        return otherWorkerNum;
    }
    /*
    *设置其他人员数（人）
   */
    public void setOtherWorkerNum(String otherWorkerNum) {
        this.otherWorkerNum = otherWorkerNum;
    }
    /*
    *获取管理人员（人）
    */
    public String getTypeAdminNum() {
        return typeAdminNum;
    }
    /*
    *设置管理人员（人）
   */
    public void setTypeAdminNum(String typeAdminNum) {
        this.typeAdminNum = typeAdminNum;
    }
    /*
    *获取专业技术人员（人）
    */
    public String getTypeTechnicNum() {
        return typeTechnicNum;
    }
    /*
    *设置专业技术人员（人）
    */
    public void setTypeTechnicNum(String typeTechnicNum) {
        this.typeTechnicNum = typeTechnicNum;
    }
    /*
    *获取事务人员（人）
    */
    public String getTypeProduceNum() {
        return typeProduceNum;
    }

    /*
    *设置事务人员（人）
   */
    public void setTypeProduceNum(String typeProduceNum) {
        this.typeProduceNum = typeProduceNum;
    }

    /**
     * This getter returns typeLogisticsNum directly. It shares nothing with the post counts that
     * follow.
     */
    public String getTypeLogisticsNum() {
        return typeLogisticsNum;
    }
    /*
    *设置后勤人员（人）
   */
    public void setTypeLogisticsNum(String typeLogisticsNum) {
        this.typeLogisticsNum = typeLogisticsNum;
    }
    /*
    *获取人员结构人员类型其他人员（人）
    */
    public String getTypeOtherNum() {
        return typeOtherNum;
    }
    /*
    *设置人员结构人员类型其他人员（人）
   */
    public void setTypeOtherNum(String typeOtherNum) {
        this.typeOtherNum = typeOtherNum;
    }
    /*
    *获取管理人员（人）
    */
    public String getPostHighNum() {
        return postHighNum;
    }
    /*
    *设置管理人员（人）
   */
    public void setPostHighNum(String postHighNum) {
        this.postHighNum = postHighNum;
    }
    /*
    *获取专业技术人员（人）
    */
    public String getPostMidNum() {
        return postMidNum;
    }
    /*
    *设置专业技术人员（人）
   */
    public void setPostMidNum(String postMidNum) {
        this.postMidNum = postMidNum;
    }
    /*
    *获取事务人员（人）
    */
    public String getPostLowNum() {
        return postLowNum;
    }
    /*
    *设置事务人员（人）
   */
    public void setPostLowNum(String postLowNum) {
        this.postLowNum = postLowNum;
    }
    /*
    *获取人员职位类型未定岗（人）
    */
    public String getPostNoNum() {
        return postNoNum;
    }
    /*
    *设置人员职位类型未定岗（人）
   */
    public void setPostNoNum(String postNoNum) {
        this.postNoNum = postNoNum;
    }

    /**
     * Returns studyMasterNum as stored, or null if its setter was never called.
     */
    public String getStudyMasterNum() {
        return studyMasterNum;
    }
    /*
    *设置硕士及以上学历数（人）
   */
    public void setStudyMasterNum(String studyMasterNum) {
        this.studyMasterNum = studyMasterNum;
    }
    /*
    *获取大学本科学历数（人）
    */
    public String getStudyUndergraduateNum() {
        return studyUndergraduateNum;
    }
    /*
    *设置大学本科学历数（人）
   */
    public void setStudyUndergraduateNum(String studyUndergraduateNum) {
        this.studyUndergraduateNum = studyUndergraduateNum;
    }
    /*
    *获取大学专科及以下学历数（人）
    */
    public String getStudyJuniorNum() {
        return studyJuniorNum;
    }
    /*
    *设置大学专科及以下学历数（人）
   */
    public void setStudyJuniorNum(String studyJuniorNum) {
        this.studyJuniorNum = studyJuniorNum;
    }
    /*
    *获取其他
    */
    public String getStudyOtherNum() {
        return studyOtherNum;
    }
    /*
    *设置其他
   */
    public void setStudyOtherNum(String studyOtherNum) {
        this.studyOtherNum = studyOtherNum;
    }
    /*
    *获取企业职工35岁以下人数（人）
    */
    public String getAge35Num() {
        return age35Num;
    }
    /*
    *设置企业职工35岁以下人数（人）
   */
    public void setAge35Num(String age35Num) {
        this.age35Num = age35Num;
    }
    /*
    *获取企业职工36岁—45岁人数（人）
    */
    public String getAge3645Num() {
        return age3645Num;
    }
    /*
    *设置企业职工36岁—45岁人数（人）
   */
    public void setAge3645Num(String age3645Num) {
        this.age3645Num = age3645Num;
    }
    /*
    *获取企业职工46岁—50岁人数（人）
    */
    public String getAge4650Num() {
        return age4650Num;
    }
    /*
    *设置企业职工46岁—50岁人数（人）
   */
    public void setAge4650Num(String age4650Num) {
        this.age4650Num = age4650Num;
    }
    /*
    *获取企业职工51岁以上人数（人）
    */
    public String getAge51Num() {
        return age51Num;
    }
    /*
    *设置企业职工51岁以上人数（人）
   */
    public void setAge51Num(String age51Num) {
        this.age51Num = age51Num;
    }
    /*
    *获取经营管理人员25岁以下人数（人）
    */
    public String getEmAge25Num() {
        return emAge25Num;
    }
    /*
    *设置经营管理人员25岁以下人数（人）
   */
    public void setEmAge25Num(String emAge25Num) {
        this.emAge25Num = emAge25Num;
    }
    /*
    *获取经营管理人员25岁—30岁人数（人）
    */
    public String getEmAge2530Num() {
        return emAge2530Num;
    }
    /*
    *设置经营管理人员25岁—30岁人数（人）
   */
    public void setEmAge2530Num(String emAge2530Num) {
        this.emAge2530Num = emAge2530Num;
    }
    /*
    *获取经营管理人员30岁以上人数（人）
    */
    public String getEmAge30Num() {
        return emAge30Num;
    }
    /*
    *设置经营管理人员30岁以上人数（人）
   */
    public void setEmAge30Num(String emAge30Num) {
        this.emAge30Num = emAge30Num;
    }
    /*
    *获取基本养老保险费
    */
    public String getOutlayJoin() {
        return outlayJoin;
    }
    /*
    *设置基本养老保险费
   */
    public void setOutlayJoin(String outlayJoin) {
        this.outlayJoin = outlayJoin;
    }
    /*
    *获取基本医疗保险费
    */
    public String getOutlayIncome() {
        return outlayIncome;
    }
    /*
    *设置基本医疗保险费
   */
    public void setOutlayIncome(String outlayIncome) {
        this.outlayIncome = outlayIncome;
    }
    /*
    *获取失业保险费
    */
    public String getOutlayPresent() {
        return outlayPresent;
    }
    /*
    *设置失业保险费
   */
    public void setOutlayPresent(String outlayPresent) {
        this.outlayPresent = outlayPresent;
    }
    /*
    *获取职业教育费
    */
    public String getOutlayCareerIncome() {
        return outlayCareerIncome;
    }
    /*
    *设置职业教育费
   */
    public void setOutlayCareerIncome(String outlayCareerIncome) {
        this.outlayCareerIncome = outlayCareerIncome;
    }
    /*
    *获取其他费用
    */
    public String getOutlayOther() {
        return outlayOther;
    }
    /*
    *设置其他费用
   */
    public void setOutlayOther(String outlayOther) {
        this.outlayOther = outlayOther;
    }
    /*
    *获取合计
    */
    public String getExpensesTotal() {
        // Returns the stored total as is. It is not the sum of the five outlay getters and may
        // disagree with them.
        return expensesTotal;
    }
    /*
    *设置合计
   */
    public void setExpensesTotal(String expensesTotal) {
        // Storing a total does not change the outlay fields, and changing an outlay field later
        // leaves this total as it was.
        this.expensesTotal = expensesTotal;
    }
    /*
    *获取女性职工数量（人）
    */
    public String getFemaleNum() {
        return femaleNum;
    }
    /*
    *设置女性职工数量（人）
   */
    public void setFemaleNum(String femaleNum) {
        this.femaleNum = femaleNum;
    }
    /*
    *获取占地面积
    */
    public String getSoilAcreage() {
        return soilAcreage;
    }
    /*
    *设置占地面积
   */
    public void setSoilAcreage(String soilAcreage) {
        this.soilAcreage = soilAcreage;
    }
    /*
    *获取建筑占地面积
    */
    public String getBuildingAcreage() {
        return buildingAcreage;
    }
    /*
    *设置建筑占地面积
   */
    public void setBuildingAcreage(String buildingAcreage) {
        this.buildingAcreage = buildingAcreage;
    }
    /*
    *获取建筑物权属
    */
    public String getBuildingAttribute() {
        return buildingAttribute;
    }
    /*
    *设置建筑物权属
   */
    public void setBuildingAttribute(String buildingAttribute) {
        this.buildingAttribute = buildingAttribute;
    }
    /**
     * This getter returns assetTotal unchanged. Like every getter other than getOrgCode, it only
     * reads its own field.
     */
    public String getAssetTotal() {
        return assetTotal;
    }
    /*
    *设置资产总计
   */
    public void setAssetTotal(String assetTotal) {
        this.assetTotal = assetTotal;
    }
    /*
    *获取负债合计
    */
    public String getOwesTotal() {
        return owesTotal;
    }
    /*
    *设置负债合计
   */
    public void setOwesTotal(String owesTotal) {
        this.owesTotal = owesTotal;
    }
    /*
    *获取国有净资产
    */
    public String getCountryTotal() {
        return countryTotal;
    }
    /*
    *设置国有净资产
   */
    public void setCountryTotal(String countryTotal) {
        this.countryTotal = countryTotal;
    }
    /*
    *获取固定资产净值
    */
    public String getFixAsset() {
        return fixAsset;
    }
    /*
    *设置固定资产净值
   */
    public void setFixAsset(String fixAsset) {
        this.fixAsset = fixAsset;
    }
    /*
    *获取除固定资产以外的投资
    */
    public String getOutInvest() {
        return outInvest;
    }
    /*
    *设置除固定资产以外的投资
   */
    public void setOutInvest(String outInvest) {
        this.outInvest = outInvest;
    }
    /*
    *获取期初数
    */
    public String getFirstAsset() {
        return firstAsset;
    }
    /*
    *设置期初数
   */
    public void setFirstAsset(String firstAsset) {
        this.firstAsset = firstAsset;
    }
    /*
    *获取期末数
    */
    public String getLastAsset() {
        return lastAsset;
    }
    /*
    *设置期末数
   */
    public void setLastAsset(String lastAsset) {
        this.lastAsset = lastAsset;
    }
    /*
    *获取是否成立党组织（委）
    */
    public String getPartyTrue() {
        // The answer comes back exactly as written. partyName, partyNum and partyClerkName are
        // still stored whatever this field holds.
        return partyTrue;
    }
    /*
    *设置是否成立党组织（委）
   */
    public void setPartyTrue(String partyTrue) {
        this.partyTrue = partyTrue;
    }
    /*
    *获取党组织（委）名称
    */
    public String getPartyName() {
        return partyName;
    }
    /*
    *设置党组织（委）名称
   */
    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }
    /*
    *获取党员数（人）
    */
    public String getPartyNum() {
        return partyNum;
    }
    /*
    *设置党员数（人）
   */
    public void setPartyNum(String partyNum) {
        this.partyNum = partyNum;
    }
    /*
    *获取书记姓名
    */
    public String getPartyClerkName() {
        return partyClerkName;
    }
    /*
    *设置书记姓名
   */
    public void setPartyClerkName(String partyClerkName) {
        // This is the last setter, and it writes only partyClerkName. The party fields are set one
        // at a time, so a half-filled set of party details is possible and callers must allow for
        // it.
        this.partyClerkName = partyClerkName;
    }


}
