/*
 * Holds a serializable record of default sequence values for two kinds of penalty decision
 * document numbers, keyed by year, organisation and district. All five fields are Strings with
 * plain accessors and no increment logic.
 */
package server.sydj.operation.credit.punish;

import java.io.Serializable;

//默认序列号维护表
public class CreditXzcfWh implements Serializable{

	
	/**
	 * A fixed version id. Keeping 1L across field changes lets older serialized instances still
	 * pass Java's version check; changing it makes them fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	//年份
    private String xzcyYear;
    
    //组织机构代码
    private String groupId;
    
    //所属区域
    private String districtCode;

    //规则书行政处罚决定书文号
    //默认序列号[规则书]
    private String seqGzsWh;
    
    //无锡市行政处罚决定书文号
    //默认序列号[无锡市]
    private String seqWshWh;

	public String getXzcyYear() {
		return xzcyYear;
	}

	public void setXzcyYear(String xzcyYear) {
		this.xzcyYear = xzcyYear;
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

	public String getSeqGzsWh() {
		return seqGzsWh;
	}

	public void setSeqGzsWh(String seqGzsWh) {
		this.seqGzsWh = seqGzsWh;
	}

	public String getSeqWshWh() {
		return seqWshWh;
	}

	public void setSeqWshWh(String seqWshWh) {
		this.seqWshWh = seqWshWh;
	}
}
