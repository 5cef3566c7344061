/*
 * Plain data holder for a deregistration bulletin row. It pairs the acceptance number and business
 * id with the unit name, certificate number and unifyCode. With only the implicit constructor,
 * every field starts null and is filled through the setters.
 */
package server.sydj.operation.commons;

public class LogOutBulletinModel {
	private String bullNum;//受理编号
	private String applyId;//业务id
	private String unitName;//注销人单位
	private String certId;//登记证号
	private String unifyCode;
	
	public String getUnifyCode() {
		return unifyCode;
	}
	public void setUnifyCode(String unifyCode) {
		this.unifyCode = unifyCode;
	}
	public String getBullNum() {
		return bullNum;
	}
	public void setBullNum(String bullNum) {
		this.bullNum = bullNum;
	}
	public String getApplyId() {
		return applyId;
	}
	public void setApplyId(String applyId) {
		this.applyId = applyId;
	}
	public String getUnitName() {
		return unitName;
	}
	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}
	public String getCertId() {
		return certId;
	}
	public void setCertId(String certId) {
		this.certId = certId;
	}
	
	
}
