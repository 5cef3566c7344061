/*
 * Holds one credit record about a person tied to a unit as one flat, mutable bean. It combines the
 * person's identity, a penalty decision, case and enforcement details, publication flags, audit
 * fields and unit attributes. Every field except the int totalRows is a String. Every setter
 * stores its argument as given and every getter returns it, so dates, codes and flags get no
 * parsing or validation here. The implicit no-argument constructor leaves all Strings null and
 * totalRows 0, so callers must set whatever fields the next step reads.
 */
package server.sydj.operation.credit.person;

public class CreditPersonInfo {

	//总行数
	private int totalRows;
	//信用信息表主键
    private String creditId;

    // 组织机构
    private String groupId;

    // 区域编码
    private String districtCode;

    // 事业单位主键
    private String sydwId;

    // 事业单位名称
    private String sydwNameFirst;

    // 法人姓名
    private String personName;

    // 法人身份证号码
    private String idNumber;
    
    //处罚对象性别
    private String sex;

    //处罚决定机关
    private String court;

	//失信行为发生地[市]
    private String province;
    
	// 行政处罚决定书文号
    private String paperId;
    
    // 处罚时间
    private String paperTime;
    
	//信息公布日期
    private String publishTime;

    // 案号
    private String caseNumber;
    
    // 案件名称
    private String caseTitle;
    
    // 执行情况
    private String caseOpinion;
    
    // 强制执行机关
    private String executeUnit;
    
    // 限制情况
    private String duty;
    
    // 生效水平
    private String implementation;    

    // 已履行部分
    private String performedPart;
    
    // 未履行部分
    private String unperformPart;
    
    // 信息分类
    private String specificSituations;
    
    // 信息子类型
    private String infoType;
    
    //信息是否公示
    private String isPublic;
    
    // 创建人
    private String createUser;
    
    // 创建日期
    private String createDate;
    
    
    // 最后更新人
    private String stateChangeUser;

    // 最后更新日期
    private String stateChangeDate;
    
      
	//事业单位类别
	private String dwType;
	
	

	//事业单位统一社会信用代码
    private String unifyCode;
    
    
	//事业单位纳税人识别号
    private String sydwCode;
    
    //法定代表人姓名
    private String fddbrName;

	
	
	/**
	 * A count kept on the record itself. Being an int, it reads 0 when never set, so a zero cannot
	 * be told apart from a missing count.
	 */
	public int getTotalRows() {
		return totalRows;
	}

	public void setTotalRows(int totalRows) {
		this.totalRows = totalRows;
	}

	public String getCreditId() {
		return creditId;
	}

	public void setCreditId(String creditId) {
		this.creditId = creditId;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getDistrictCode() {
		return districtCode;
	}

	public void setDistrictCode(String districtCode) {
		this.districtCode = districtCode;
	}

	public String getSydwId() {
		return sydwId;
	}

	public void setSydwId(String sydwId) {
		this.sydwId = sydwId;
	}

	public String getSydwNameFirst() {
		return sydwNameFirst;
	}

	public void setSydwNameFirst(String sydwNameFirst) {
		this.sydwNameFirst = sydwNameFirst;
	}

	public String getPersonName() {
		return personName;
	}

	public void setPersonName(String personName) {
		this.personName = personName;
	}

	/**
	 * The identity number is a plain String with no length check, checksum or masking applied
	 * here. Whatever reaches the setter, including null, is what later readers get.
	 */
	public String getIdNumber() {
		return idNumber;
	}

	public void setIdNumber(String idNumber) {
		this.idNumber = idNumber;
	}

	
	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getCourt() {
		return court;
	}

	public void setCourt(String court) {
		this.court = court;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getPaperId() {
		return paperId;
	}

	public void setPaperId(String paperId) {
		this.paperId = paperId;
	}

	/**
	 * paperTime, publishTime, createDate and stateChangeDate are all text rather than date types.
	 * This class neither orders them nor checks their format; any ordering between them is up to
	 * the code that fills them.
	 */
	public String getPaperTime() {
		return paperTime;
	}

	public void setPaperTime(String paperTime) {
		this.paperTime = paperTime;
	}

	public String getPublishTime() {
		return publishTime;
	}

	public void setPublishTime(String publishTime) {
		this.publishTime = publishTime;
	}

	public String getCaseNumber() {
		return caseNumber;
	}

	public void setCaseNumber(String caseNumber) {
		this.caseNumber = caseNumber;
	}

	public String getCaseTitle() {
		return caseTitle;
	}

	public void setCaseTitle(String caseTitle) {
		this.caseTitle = caseTitle;
	}

	public String getCaseOpinion() {
		return caseOpinion;
	}

	public void setCaseOpinion(String caseOpinion) {
		this.caseOpinion = caseOpinion;
	}

	public String getExecuteUnit() {
		return executeUnit;
	}

	public void setExecuteUnit(String executeUnit) {
		this.executeUnit = executeUnit;
	}

	public String getDuty() {
		return duty;
	}

	public void setDuty(String duty) {
		this.duty = duty;
	}

	public String getImplementation() {
		return implementation;
	}

	public void setImplementation(String implementation) {
		this.implementation = implementation;
	}

	/**
	 * performedPart and unperformPart are independent Strings. Nothing here keeps them consistent
	 * with each other or with caseOpinion, so setting one leaves the other as it was.
	 */
	public String getPerformedPart() {
		return performedPart;
	}

	public void setPerformedPart(String performedPart) {
		this.performedPart = performedPart;
	}

	public String getUnperformPart() {
		return unperformPart;
	}

	public void setUnperformPart(String unperformPart) {
		this.unperformPart = unperformPart;
	}

	public String getSpecificSituations() {
		return specificSituations;
	}

	public void setSpecificSituations(String specificSituations) {
		this.specificSituations = specificSituations;
	}

	public String getInfoType() {
		return infoType;
	}

	public void setInfoType(String infoType) {
		this.infoType = infoType;
	}

	/**
	 * Stored as given; no fixed set of allowed values is enforced in this class.
	 */
	public String getIsPublic() {
		return isPublic;
	}

	public void setIsPublic(String isPublic) {
		this.isPublic = isPublic;
	}

	public String getCreateUser() {
		return createUser;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	/**
	 * No other setter updates stateChangeUser or stateChangeDate. A caller that changes the record
	 * must set both itself if they are to reflect that change.
	 */
	public String getStateChangeUser() {
		return stateChangeUser;
	}

	public void setStateChangeUser(String stateChangeUser) {
		this.stateChangeUser = stateChangeUser;
	}

	public String getStateChangeDate() {
		return stateChangeDate;
	}

	public void setStateChangeDate(String stateChangeDate) {
		this.stateChangeDate = stateChangeDate;
	}

	public String getDwType() {
		return dwType;
	}

	public void setDwType(String dwType) {
		this.dwType = dwType;
	}

	public String getUnifyCode() {
		return unifyCode;
	}

	public void setUnifyCode(String unifyCode) {
		this.unifyCode = unifyCode;
	}

	/**
	 * sydwCode and unifyCode are separate fields with no link enforced between them, so one may be
	 * set while the other stays null.
	 */
	public String getSydwCode() {
		return sydwCode;
	}

	public void setSydwCode(String sydwCode) {
		this.sydwCode = sydwCode;
	}

	public String getFddbrName() {
		return fddbrName;
	}

	public void setFddbrName(String fddbrName) {
		this.fddbrName = fddbrName;
	}

	
}
