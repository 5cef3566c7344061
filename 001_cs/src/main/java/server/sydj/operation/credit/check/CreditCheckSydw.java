package server.sydj.operation.credit.check;

//检查记录关联的生源地单位
public class CreditCheckSydw {

	/**
	 * recordId, groupId and districtCode repeat keys that CreditCheckRecord also holds. Nothing
	 * here keeps the two objects in step, so whoever links a unit to a record must copy matching
	 * values into both.
	 */
	private String recordId;//检查记录id

	private String groupId;//工作组id

	private String districtCode;//行政区划代码

	private String sydwId;//生源地单位id

	private String sydwNameFirst;//生源地单位名称（手工录入）

	/**
	 * Kept as free text like every date field in this class, so no format is checked and ordering
	 * by it depends on how callers write it.
	 */
	private String checkDate;//检查日期

	private String checkPerson;//检查人员

	private String checkStyle;

	private String checkContent;//检查内容

	private String receipt;

	private String checkQuestion;//存在问题

	private String checkQuestionResolve;//问题解决情况

	/**
	 * Stored as a String rather than a boolean, so whatever flag text the caller sets is kept
	 * verbatim, and an unset value is null rather than false. publicContent is independent and is
	 * not cleared or checked when this changes.
	 */
	private String isPublic;

	private String publicContent;

	private String createUser;

	private String createDate;

	private String stateChangeUser;

	private String stateChangeDate;

	private String checkResult;//结论及后续处理

	private String jbdwName;//级别单位名称

	private String unifyCode;//统一社会信和代码

	private String idCard;//身份证号码

	private String note;

	/**
	 * checkQuestionResolve above carries the same label. The two are separate fields with separate
	 * accessors, and setting one leaves the other untouched, so a reader gets a value only from
	 * whichever one the caller filled.
	 */
	private String checkResovle;//问题解决情况

	/**
	 * checkSdhcFj, path, fileName and attachmentId are four independent strings. Nothing here
	 * derives one from another or checks that they describe the same attachment.
	 */
	private String checkSdhcFj;//上传附件

	private String path;//链接

	private String fileName;//附件名称

	private String attachmentId;//附件ID

	/**
	 * A primitive int that reads 0 until set, so an unset count cannot be told from zero. It is
	 * never computed from the other fields.
	 */
	private int totalRows;

	/**
	 * Independent of any state data in CreditCheckRecord, and the setter accepts any value without
	 * checking it against a set of states.
	 */
	private String sydwState;	//生源地单位状态

	private String sydwCode;	//生源地招聘组织编码
	private String checkName;//检查名称
	private String sydwAddr;//生源地单位地址
	private String sydwFddr;//生源地单位法定代表人

	private String post;//生源地岗位

	public String getSydwAddr() {
		return sydwAddr;
	}

	public void setSydwAddr(String sydwAddr) {
		this.sydwAddr = sydwAddr;
	}

	public String getSydwFddr() {
		return sydwFddr;
	}

	public void setSydwFddr(String sydwFddr) {
		this.sydwFddr = sydwFddr;
	}

	public String getPost() {
		return post;
	}

	public void setPost(String post) {
		this.post = post;
	}

	public String getCheckName() {
		return checkName;
	}

	public void setCheckName(String checkName) {
		this.checkName = checkName;
	}

	public String getSydwCode() {
		return sydwCode;
	}

	public void setSydwCode(String sydwCode) {
		this.sydwCode = sydwCode;
	}

	public String getSydwState() {
		return sydwState;
	}

	public void setSydwState(String sydwState) {
		this.sydwState = sydwState;
	}

	public String getAttachmentId() {
		return attachmentId;
	}

	public void setAttachmentId(String attachmentId) {
		this.attachmentId = attachmentId;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getCheckResovle() {
		return checkResovle;
	}

	public void setCheckResovle(String checkResovle) {
		this.checkResovle = checkResovle;
	}

	public String getCheckSdhcFj() {
		return checkSdhcFj;
	}

	public void setCheckSdhcFj(String checkSdhcFj) {
		this.checkSdhcFj = checkSdhcFj;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getIdCard() {
		return idCard;
	}

	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}

	public String getCheckResult() {
		return checkResult;
	}

	public void setCheckResult(String checkResult) {
		this.checkResult = checkResult;
	}

	public String getCreateUser() {
		return createUser;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	public String getJbdwName() {
		return jbdwName;
	}

	public void setJbdwName(String jbdwName) {
		this.jbdwName = jbdwName;
	}

	public String getUnifyCode() {
		return unifyCode;
	}

	public void setUnifyCode(String unifyCode) {
		this.unifyCode = unifyCode;
	}

	public int getTotalRows() {
		return totalRows;
	}

	public void setTotalRows(int totalRows) {
		this.totalRows = totalRows;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public String getRecordId() {
		return recordId;
	}

	public void setRecordId(String recordId) {
		this.recordId = recordId;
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

	public String getCheckStyle() {
		return checkStyle;
	}

	public void setCheckStyle(String checkStyle) {
		this.checkStyle = checkStyle;
	}

	public String getCheckContent() {
		return checkContent;
	}

	public void setCheckContent(String checkContent) {
		this.checkContent = checkContent;
	}

	public String getReceipt() {
		return receipt;
	}

	public void setReceipt(String receipt) {
		this.receipt = receipt;
	}

	public String getCheckQuestion() {
		return checkQuestion;
	}

	public void setCheckQuestion(String checkQuestion) {
		this.checkQuestion = checkQuestion;
	}

	public String getCheckQuestionResolve() {
		return checkQuestionResolve;
	}

	public void setCheckQuestionResolve(String checkQuestionResolve) {
		this.checkQuestionResolve = checkQuestionResolve;
	}

	public String getIsPublic() {
		return isPublic;
	}

	public void setIsPublic(String isPublic) {
		this.isPublic = isPublic;
	}

	public String getPublicContent() {
		return publicContent;
	}

	public void setPublicContent(String publicContent) {
		this.publicContent = publicContent;
	}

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
	
}
