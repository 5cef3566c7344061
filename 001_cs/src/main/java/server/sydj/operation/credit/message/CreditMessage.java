/*
 * Carries one credit-message record as a mutable bean of String fields plus an int row count. Each
 * field has a plain getter and setter with no checks, conversion or derived values. With no
 * constructor declared, Java supplies a public no-argument one, so an instance starts with every
 * String null and totalRows 0 until a setter runs.
 */
package server.sydj.operation.credit.message;

public class CreditMessage {

    //信用信息主键
    private String xxId;

    //组织机构
    private String groupId;

    //区域编码
    private String districtCode;

    //事业单位主键
    private String sydwId;
    
    //新增信息分类
    private String siteXxfl;

    //发布信息标题:site_xxbt
    private String siteXxbt;

    //新增信息名称
    private String siteXxms;
    
    //新增附件
    private String siteFj;
    
    //备注
    private String siteNote;

    //信息是否公示
    private String isPublic;    
    
    //事业单位名称
    private String sydwNameFirst;    
	
	//事业单位统一社会信用代码
    private String unifyCode;
    
    //创建日期
    private String createDate;
    
    //创建用户
    private String createUser;
    
    //修改用户
    private String updateUser;
    
	//总共行数
	private int totalRows;

	/**
	 * Returns the stored key unchanged; nothing in this class generates or defaults it, so it is
	 * null until set.
	 */
	public String getXxId() {
		return xxId;
	}

	public void setXxId(String xxId) {
		this.xxId = xxId;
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

	public String getSiteXxfl() {
		return siteXxfl;
	}

	public void setSiteXxfl(String siteXxfl) {
		this.siteXxfl = siteXxfl;
	}

	public String getSiteXxms() {
		return siteXxms;
	}

	public void setSiteXxms(String siteXxms) {
		this.siteXxms = siteXxms;
	}

	
	public String getSiteFj() {
		return siteFj;
	}

	public void setSiteFj(String siteFj) {
		this.siteFj = siteFj;
	}

	public String getSiteNote() {
		return siteNote;
	}

	public void setSiteNote(String siteNote) {
		this.siteNote = siteNote;
	}

	public String getSydwNameFirst() {
		return sydwNameFirst;
	}

	public void setSydwNameFirst(String sydwNameFirst) {
		this.sydwNameFirst = sydwNameFirst;
	}

	public String getUnifyCode() {
		return unifyCode;
	}

	public void setUnifyCode(String unifyCode) {
		this.unifyCode = unifyCode;
	}

	
	public String getSiteXxbt() {
		return siteXxbt;
	}

	public void setSiteXxbt(String siteXxbt) {
		this.siteXxbt = siteXxbt;
	}

	/**
	 * isPublic is text, not a boolean. Any value, including null or an empty string, passes
	 * through the setter unchecked.
	 */
	public String getIsPublic() {
		return isPublic;
	}

	public void setIsPublic(String isPublic) {
		this.isPublic = isPublic;
	}
	
	/**
	 * The creation date is held as text and never parsed here, so its format is whatever the
	 * caller set.
	 */
	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	
	/**
	 * As a primitive int, an object never given a count reports 0 rather than null, so a
	 * deliberate 0 cannot be told apart from an unset one.
	 */
	public int getTotalRows() {
		return totalRows;
	}

	public void setTotalRows(int totalRows) {
		this.totalRows = totalRows;
	}

	public String getCreateUser() {
		return createUser;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	public String getUpdateUser() {
		return updateUser;
	}

	public void setUpdateUser(String updateUser) {
		this.updateUser = updateUser;
	}

}
