/*
 * Describes one proof record: the unit it concerns, the application behind it, its type and state,
 * whether a seal is needed, and when it was created and downloaded. Every member is a plain getter
 * or setter with no validation or conversion. The String fields read null until set, while
 * totalRows is the only int and reads 0. Unlike PringItemModel.getOrgCode, sydwCode and unifyCode
 * are returned raw, so any formatting for display is left to the caller.
 */
package server.sydj.operation.commons;

/**
 * 证书打印证明的实体类
 */
public class PrintProof {

	/** 证明编号 */
	private String proofId;
	/** 使用单位ID */
	private String sydwId;
	/** 业务组ID */
	private String groupId;
	/** 地区代码 */
	private String districtCode;
	/** 业务类型 */
	private String applyType;
	/** 申请表ID */
	private String applyId;
	/** 证明类型 */
	private String proofType;
	/** 证明状态 */
	private String proofState;
	/** 是否需要盖章 */
	private String officialSeal;
	/** 备注 */
	private String note;
	/** 添加时间 */
	private String createDate;
	/** 下载时间 */
	private String downDate;
	/** 使用单位名称 */
	private String sydwName;
	/** 证明申请单位 */
	private String fromInfo;
	/** 证明签发单位 */
	private String toInfo;
	/** 使用单位机构代码 */
	private String sydwCode;
	/** 使用单位统一机构代码 */
	private String unifyCode;
	/** 行数 */
	private int totalRows;

	/**
	 * Each getter returns the field unchanged, null included.
	 */
	public String getProofId() {
		return proofId;
	}

	public void setProofId(String proofId) {
		this.proofId = proofId;
	}

	public String getSydwId() {
		return sydwId;
	}

	public void setSydwId(String sydwId) {
		this.sydwId = sydwId;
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

	public String getApplyType() {
		return applyType;
	}

	public void setApplyType(String applyType) {
		this.applyType = applyType;
	}

	public String getApplyId() {
		return applyId;
	}

	public void setApplyId(String applyId) {
		this.applyId = applyId;
	}

	public String getProofType() {
		return proofType;
	}

	public void setProofType(String proofType) {
		this.proofType = proofType;
	}

	public String getProofState() {
		return proofState;
	}

	public void setProofState(String proofState) {
		this.proofState = proofState;
	}

	/**
	 * A text flag rather than a boolean, so callers must compare its string value.
	 */
	public String getOfficialSeal() {
		return officialSeal;
	}

	public void setOfficialSeal(String officialSeal) {
		this.officialSeal = officialSeal;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	/**
	 * Both dates are kept as text with no parsing, so their format and order are whatever the
	 * setter received.
	 */
	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public String getDownDate() {
		return downDate;
	}

	public void setDownDate(String downDate) {
		this.downDate = downDate;
	}

	public String getSydwName() {
		return sydwName;
	}

	public void setSydwName(String sydwName) {
		this.sydwName = sydwName;
	}

	public String getFromInfo() {
		return fromInfo;
	}

	public void setFromInfo(String fromInfo) {
		this.fromInfo = fromInfo;
	}

	public String getToInfo() {
		return toInfo;
	}

	public void setToInfo(String toInfo) {
		this.toInfo = toInfo;
	}

	/**
	 * The only primitive field, so it reads 0 rather than null when never set.
	 */
	public int getTotalRows() {
		return totalRows;
	}

	/**
	 * Stored as given; negative values are not rejected.
	 */
	public void setTotalRows(int totalRows) {
		this.totalRows = totalRows;
	}

	/**
	 * Raw code with no label or adjustment applied.
	 */
	public String getSydwCode() {
		return sydwCode;
	}

	public void setSydwCode(String sydwCode) {
		this.sydwCode = sydwCode;
	}

	public String getUnifyCode() {
		return unifyCode;
	}

	public void setUnifyCode(String unifyCode) {
		this.unifyCode = unifyCode;
	}

	
}
