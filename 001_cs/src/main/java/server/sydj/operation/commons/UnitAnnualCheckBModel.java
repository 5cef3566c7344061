/*
 * Holds one B-form annual-check record as plain String fields, each with a getter and a setter
 * that only read or assign it, and no other logic. Every value is text, including yes/no flags,
 * ratios, a free-text note and stage codes, so readers must parse numbers and compare codes as
 * strings such as "1" or "0". Fields start as null, and nothing here checks a value against the
 * codes listed beside it, so whatever fills the object decides what it holds.
 */
package server.sydj.operation.commons;

/** 
 * @ClassName: UnitAnnualCheckBModel 
 * @Description: TODO(实体类) 
 */
public class UnitAnnualCheckBModel {	
	/**
	 * The four identifiers that start here are independent fields, and the class never checks that
	 * they point at the same record or that any of them is set.
	 */
	private String sydwId;                     //事项单位id
	private String jbdwId;                     //经办单位id
	private String groupId;                    //当前人员所在单位id
	private String id;                         //年检B表ID 
	
	//自查项：
	private String accountantCredit;           //会计人员信用情况--1:良好；0:不良
	private String taxCredit;                  //国地税信用情况--1:良好；0:不良
	private String projectCircs;               //项目建设情况--1:成效明显；0:不明显
	/**
	 * Ratio values are kept as text with no rounding or unit, so a reader must parse them;
	 * Double.parseDouble on an unset field (null) throws NullPointerException, and on text that is
	 * not a number, such as "", it throws NumberFormatException.
	 */
	private String assetOwesRate;              //资产负债率
	private String liquidityRatio;             //流动比率
	private String accrualAbility;             //债务偿还能力
	
	//自查项：
	private String assureRatio;                //担保某项业务比率
	private String selfRatio;                  //收支自给率
	private String assetYield;                 //资产收益率
	private String assetPayRatio;              //资产支出比率
	private String cashRatio;                  //现金保障能力
    
	//自查项：
	private String compareRatio;               //比上年增长率--1:增加；0:减少
	private String rregularityWorker;          //违规会费工作人员--1:是；0:否
	private String humanElude;                 //员工漏保、少缴公积金)--1:是；0:否
	
	//自查项：
	private String restrictCircs;              //受限情况--1:存在；0:不存在
	/**
	 * Free text with no length or content limit here, unlike the coded fields around it.
	 */
	private String effectTell;                 //有效性描述（根据不同限制情况说明材料真伪程度）
	
	//自查项：
	private String irregularityManage;         //决策、管理和内控不规范，决策和管理制度、决策和管理执行情况及部门之间权力制衡情况--1:是；0:否
	/**
	 * The listed range is 1 to 4, with 0 for not carried out, held as a single-character string;
	 * String compareTo orders "0" to "4" the same as their numbers, but any wider value such as
	 * "10" would sort before "2", so parse before comparing.
	 */
	private String markAnnualCheck;           //标准化建设年检结论--1-4;0:不实施
	private String nationAnnualCheck;          //全国及省级先进单位--1:是;0:不是
	private String societyAnnualCheck;         //社会评价情况--1:好;0:不好
	
	/**
	 * Each hazard flag below is followed by its own remark field; they are set separately, so
	 * setting a flag leaves its remark untouched and a remark can exist without a flag.
	 */
	private String fireControl;                //消防是否存在安全隐患
	private String fireRemark;                 
	private String sanitation;                 //食品卫生是否存在安全隐患
	private String sanitationRemark;                 
	private String security;                   //安全生产是否存在安全隐患
	private String securityRemark;                 
	private String virescence;                 //绿色环保是否存在安全隐患
	private String virescenceRemark;                 
	private String civilization;               //文明施工是否存在安全隐患
	private String civilizationRemark;  
	private String applyId;                    //年检申请ID
	/**
	 * The stage code is only stored, never advanced: moving a check from "1" to "2" means calling
	 * setCurrentId with the new string, and an unset object reads null rather than "0".
	 */
	private String currentId;                  //当前年检环节ID：0-申请；1-镇街审核；2-初审；3-复审；4-决策
	
	/**
	 * Getters return the stored reference and setters assign it directly; since String is
	 * immutable, sharing the reference cannot let a caller change this object's state.
	 */
	public String getApplyId() {
		return applyId;
	}

	public void setApplyId(String applyId) {
		this.applyId = applyId;
	}

	public String getCurrentId() {
		return currentId;
	}

	public void setCurrentId(String currentId) {
		this.currentId = currentId;
	}

	public String getSydwId() {
		return sydwId;
	}

	public void setSydwId(String sydwId) {
		this.sydwId = sydwId;
	}

	public String getJbdwId() {
		return jbdwId;
	}

	public void setJbdwId(String jbdwId) {
		this.jbdwId = jbdwId;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAccountantCredit() {
		return accountantCredit;
	}

	public void setAccountantCredit(String accountantCredit) {
		this.accountantCredit = accountantCredit;
	}

	public String getTaxCredit() {
		return taxCredit;
	}

	public void setTaxCredit(String taxCredit) {
		this.taxCredit = taxCredit;
	}

	public String getProjectCircs() {
		return projectCircs;
	}

	public void setProjectCircs(String projectCircs) {
		this.projectCircs = projectCircs;
	}

	public String getAssetOwesRate() {
		return assetOwesRate;
	}

	public void setAssetOwesRate(String assetOwesRate) {
		this.assetOwesRate = assetOwesRate;
	}

	public String getLiquidityRatio() {
		return liquidityRatio;
	}

	public void setLiquidityRatio(String liquidityRatio) {
		this.liquidityRatio = liquidityRatio;
	}

	public String getAccrualAbility() {
		return accrualAbility;
	}

	public void setAccrualAbility(String accrualAbility) {
		this.accrualAbility = accrualAbility;
	}

	public String getAssureRatio() {
		return assureRatio;
	}

	public void setAssureRatio(String assureRatio) {
		this.assureRatio = assureRatio;
	}

	public String getSelfRatio() {
		return selfRatio;
	}

	public void setSelfRatio(String selfRatio) {
		this.selfRatio = selfRatio;
	}

	public String getAssetYield() {
		return assetYield;
	}

	public void setAssetYield(String assetYield) {
		this.assetYield = assetYield;
	}

	public String getAssetPayRatio() {
		return assetPayRatio;
	}

	public void setAssetPayRatio(String assetPayRatio) {
		this.assetPayRatio = assetPayRatio;
	}

	public String getCashRatio() {
		return cashRatio;
	}

	public void setCashRatio(String cashRatio) {
		this.cashRatio = cashRatio;
	}

	public String getCompareRatio() {
		return compareRatio;
	}

	public void setCompareRatio(String compareRatio) {
		this.compareRatio = compareRatio;
	}

	public String getRregularityWorker() {
		return rregularityWorker;
	}

	public void setRregularityWorker(String rregularityWorker) {
		this.rregularityWorker = rregularityWorker;
	}

	public String getHumanElude() {
		return humanElude;
	}

	public void setHumanElude(String humanElude) {
		this.humanElude = humanElude;
	}

	public String getRestrictCircs() {
		return restrictCircs;
	}

	public void setRestrictCircs(String restrictCircs) {
		this.restrictCircs = restrictCircs;
	}

	public String getEffectTell() {
		return effectTell;
	}

	public void setEffectTell(String effectTell) {
		this.effectTell = effectTell;
	}

	public String getIrregularityManage() {
		return irregularityManage;
	}

	public void setIrregularityManage(String irregularityManage) {
		this.irregularityManage = irregularityManage;
	}

	public String getMarkAnnualCheck() {
		return markAnnualCheck;
	}

	public void setMarkAnnualCheck(String markAnnualCheck) {
		this.markAnnualCheck = markAnnualCheck;
	}

	public String getNationAnnualCheck() {
		return nationAnnualCheck;
	}

	public void setNationAnnualCheck(String nationAnnualCheck) {
		this.nationAnnualCheck = nationAnnualCheck;
	}

	public String getSocietyAnnualCheck() {
		return societyAnnualCheck;
	}

	public void setSocietyAnnualCheck(String societyAnnualCheck) {
		this.societyAnnualCheck = societyAnnualCheck;
	}

	public String getFireControl() {
		return fireControl;
	}

	public void setFireControl(String fireControl) {
		this.fireControl = fireControl;
	}

	public String getFireRemark() {
		return fireRemark;
	}

	public void setFireRemark(String fireRemark) {
		this.fireRemark = fireRemark;
	}

	public String getSanitation() {
		return sanitation;
	}

	public void setSanitation(String sanitation) {
		this.sanitation = sanitation;
	}

	public String getSanitationRemark() {
		return sanitationRemark;
	}

	public void setSanitationRemark(String sanitationRemark) {
		this.sanitationRemark = sanitationRemark;
	}

	public String getSecurity() {
		return security;
	}

	public void setSecurity(String security) {
		this.security = security;
	}

	public String getSecurityRemark() {
		return securityRemark;
	}

	public void setSecurityRemark(String securityRemark) {
		this.securityRemark = securityRemark;
	}

	public String getVirescence() {
		return virescence;
	}

	public void setVirescence(String virescence) {
		this.virescence = virescence;
	}

	public String getVirescenceRemark() {
		return virescenceRemark;
	}

	public void setVirescenceRemark(String virescenceRemark) {
		this.virescenceRemark = virescenceRemark;
	}

	public String getCivilization() {
		return civilization;
	}

	public void setCivilization(String civilization) {
		this.civilization = civilization;
	}

	public String getCivilizationRemark() {
		return civilizationRemark;
	}

	public void setCivilizationRemark(String civilizationRemark) {
		this.civilizationRemark = civilizationRemark;
	}
}
