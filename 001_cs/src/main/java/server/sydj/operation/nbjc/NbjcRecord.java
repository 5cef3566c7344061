/*
 * Holds one record of String fields plus an int row count, each reached through a getter and
 * setter that store and return the value unchanged. No validation or derived values are added. All
 * String fields start as null, and totalRows starts at 0.
 */
package server.sydj.operation.nbjc;

public class NbjcRecord {

    /**
     * The ID fields (nbjcRecordId, nbjcId, applyId, sydwId, jbdwId, currentId) are plain Strings.
     * This class does not check that they are present or consistent with each other.
     */
    private String nbjcRecordId; //内部监察记录表ID
    private String nbjcId; //内部监察ID
    private String groupId; //所属机构
    private String applyId; //注册认证申请ID
    private String sydwId; //事业单位ID
    /**
     * unifyCode and sydwCode are stored separately. Setting one never fills in the other.
     */
    private String unifyCode; //统一社会信用代码
    private String sydwNameFirst; //事业单位名称
    private String applyType; //申请类型编码
    /**
     * checkDate, applyDate and stateChangeDate are Strings, so any format is accepted, and
     * ordering them compares text, not time.
     */
    private String checkDate; //检查日期
    private String checkPerson; //检查人
    /**
     * checkInfo, checkContent, checkOpinion, recheckedOpinion and note are free text. This class
     * imposes no length limit on them.
     */
    private String checkInfo; //检查信息
    private String checkContent; //检查信息内容
    private String checkOpinion; //检查意见
    private String recheckedOpinion; //被检查内部意见
    private String recheckedPerson; //被检查人
    private String note; //内部检查备注
    private String applyDate; //申请日期
    /**
     * sydwState and applyState are independent fields. Changing one leaves the other, and
     * stateChangeDate, as they were.
     */
    private String sydwState; //事业单位当前流程状态
    private String stateChangeDate; //状态变更时间
    private String groupName; //群组名称
    private String sydwCode; //事业单位代码
    private String jbdwId; //拟稿人所在部门ID
    private String currentId; //当前人ID
    private String applyState;//申请的状态
    private String sydwJglb;//申请的事业单位机构类别

    /**
     * Each setter assigns through this. because its parameter has the same name as the field.
     * Without this., the assignment would hit the parameter and the field would stay unchanged.
     */
    public String getSydwJglb() {
        return sydwJglb;
    }

    public void setSydwJglb(String sydwJglb) {
        this.sydwJglb = sydwJglb;
    }

    public String getApplyState() {
        return applyState;
    }

    public void setApplyState(String applyState) {
        this.applyState = applyState;
    }

    public String getJbdwId() {
        return jbdwId;
    }

    public void setJbdwId(String jbdwId) {
        this.jbdwId = jbdwId;
    }

    public String getCurrentId() {
        return currentId;
    }

    public void setCurrentId(String currentId) {
        this.currentId = currentId;
    }

    public String getSydwCode() {
        return sydwCode;
    }

    public void setSydwCode(String sydwCode) {
        this.sydwCode = sydwCode;
    }

    /**
     * totalRows is declared here among the accessors rather than in the field list at the top. As
     * an int it reads 0 until set, and nothing checks it against the other fields.
     */
    private int totalRows;

	public int getTotalRows() {
		return totalRows;
	}

	public void setTotalRows(int totalRows) {
		this.totalRows = totalRows;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getNbjcRecordId() {
        return nbjcRecordId;
    }

    public void setNbjcRecordId(String nbjcRecordId) {
        this.nbjcRecordId = nbjcRecordId;
    }

    public String getNbjcId() {
        return nbjcId;
    }

    public void setNbjcId(String nbjcId) {
        this.nbjcId = nbjcId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getSydwId() {
        return sydwId;
    }

    public void setSydwId(String sydwId) {
        this.sydwId = sydwId;
    }

    public String getUnifyCode() {
        return unifyCode;
    }

    public void setUnifyCode(String unifyCode) {
        this.unifyCode = unifyCode;
    }

    public String getSydwNameFirst() {
        return sydwNameFirst;
    }

    public void setSydwNameFirst(String sydwNameFirst) {
        this.sydwNameFirst = sydwNameFirst;
    }

    public String getApplyType() {
        return applyType;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public String getCheckPerson() {
        return checkPerson;
    }

    public void setCheckPerson(String checkPerson) {
        this.checkPerson = checkPerson;
    }

    public String getCheckInfo() {
        return checkInfo;
    }

    public void setCheckInfo(String checkInfo) {
        this.checkInfo = checkInfo;
    }

    public String getCheckContent() {
        return checkContent;
    }

    public void setCheckContent(String checkContent) {
        this.checkContent = checkContent;
    }

    public String getCheckOpinion() {
        return checkOpinion;
    }

    public void setCheckOpinion(String checkOpinion) {
        this.checkOpinion = checkOpinion;
    }

    public String getRecheckedOpinion() {
        return recheckedOpinion;
    }

    public void setRecheckedOpinion(String recheckedOpinion) {
        this.recheckedOpinion = recheckedOpinion;
    }

    public String getRecheckedPerson() {
        return recheckedPerson;
    }

    public void setRecheckedPerson(String recheckedPerson) {
        this.recheckedPerson = recheckedPerson;
    }

    /**
     * This getter returns the stored text as is, or null if setNote was never called.
     */
    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public String getSydwState() {
        return sydwState;
    }

    public void setSydwState(String sydwState) {
        this.sydwState = sydwState;
    }

    public String getStateChangeDate() {
        return stateChangeDate;
    }

    /**
     * setStateChangeDate is the only way to change stateChangeDate. setSydwState and setApplyState
     * do not touch it.
     */
    public void setStateChangeDate(String stateChangeDate) {
        this.stateChangeDate = stateChangeDate;
    }
}
