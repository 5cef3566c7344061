/*
 * Carries one handler's record between the photo pages and the message layer. It holds a paging
 * number, the owning unit's ID and authorization password, the unit name, district code and type,
 * the handler's ID and name, a customer number, raw photo bytes, an activation code and unifyCode.
 * PicInfoManage turns it into XML with MessageXML.getReplyXML to bind photos, check credentials
 * and search. It has only plain getters and setters with no checks, so any field is null or 0
 * until it is set.
 */
package server.sydj.sysmanage.pic;

/**
 * 经办人信息 <br>
 * ClassName: PicInfo <br>
 * 
 * 
 */
public class PicInfo {

	/**
	 * 分页的页数
	 * */
	private int num;
	/**
	 * 所属电话银行客户
	 * */
	private String SYDW_ID;
	/**
	 * 授权密码
	 * */
	private String CD_PASSWORD;
	/**
	 * 企业名称
	 * */
	private String UNIT_NAME;
	/**
	 * 行政区码
	 * */
	private String DISTRICT_CODE;
	/**
	 * 单位类型
	 * */
	private int UNIT_TYPE;

	/**
	 * 经办人编号
	 * */
	private String USER_ID;

	/**
	 * 经办人名称
	 * */
	private String USER_NAME;
	/**
	 * 客户编号
	 * */
	private String SYDW_CODE;
	/**
	 * 照片
	 * */
	private byte[] PIC_CONTENT;

	/**
	 * 激活码
	 */
	private String CODE;

	/**
	 * Has no Javadoc; it is stored and returned like the other fields.
	 */
	private String unifyCode;

	public int getNum() {
		return this.num;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public String getSYDW_ID() {
		return this.SYDW_ID;
	}

	public void setSYDW_ID(String sYDWID) {
		this.SYDW_ID = sYDWID;
	}

	public String getCD_PASSWORD() {
		return this.CD_PASSWORD;
	}

	public void setCD_PASSWORD(String cDPASSWORD) {
		this.CD_PASSWORD = cDPASSWORD;
	}

	public String getUNIT_NAME() {
		return this.UNIT_NAME;
	}

	public void setUNIT_NAME(String uNITNAME) {
		this.UNIT_NAME = uNITNAME;
	}

	public String getDISTRICT_CODE() {
		return this.DISTRICT_CODE;
	}

	public void setDISTRICT_CODE(String dISTRICTCODE) {
		this.DISTRICT_CODE = dISTRICTCODE;
	}

	public int getUNIT_TYPE() {
		return this.UNIT_TYPE;
	}

	public void setUNIT_TYPE(int uNITTYPE) {
		this.UNIT_TYPE = uNITTYPE;
	}

	public String getUSER_ID() {
		return this.USER_ID;
	}

	public void setUSER_ID(String uSERID) {
		this.USER_ID = uSERID;
	}

	public String getUSER_NAME() {
		return this.USER_NAME;
	}

	public void setUSER_NAME(String uSERNAME) {
		this.USER_NAME = uSERNAME;
	}

	public String getSYDW_CODE() {
		return this.SYDW_CODE;
	}

	public void setSYDW_CODE(String sYDWCODE) {
		this.SYDW_CODE = sYDWCODE;
	}

	/**
	 * Returns the stored array itself, not a copy, so changes made by the caller show up in this
	 * object.
	 */
	public byte[] getPIC_CONTENT() {
		return this.PIC_CONTENT;
	}

	/**
	 * Keeps the caller's array reference rather than copying it.
	 */
	public void setPIC_CONTENT(byte[] pic_content) {
		this.PIC_CONTENT = pic_content;
	}

	public String getCODE() {
		return this.CODE;
	}

	public void setCODE(String code) {
		this.CODE = code;
	}

	public String getUnifyCode() {
		return this.unifyCode;
	}

	public void setUnifyCode(String unifyCode) {
		this.unifyCode = unifyCode;
	}

}
