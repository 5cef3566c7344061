/*
 * Carries one record as fifty-four String fields plus an int totalRows, with one plain getter and
 * setter per field that store and return values unchanged. Three fields, layj, dcqz and jycx, also
 * take values through second setters named setSyLayj, setSyDcqz and setSyJycx, so two entry points
 * write one field, while reads go only through the plain getter. No field is validated, derived or
 * kept in step with another.
 */
package server.sydj.operation.credit.punish;

import java.io.Serializable;

/**
 * Default serialization covers the whole object, because every field is a String or an int and
 * none is transient. The class defines no equals or hashCode, so two instances holding the same
 * values are not equal.
 */
public class CreditXzcf implements Serializable {

	/**
	 * Fixed version id: changing it makes streams written with the old value fail to deserialize
	 * with InvalidClassException, while adding or removing fields under the same id is tolerated
	 * by default serialization.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * All fields except totalRows are Strings, so ids, codes and dates are kept as text with no
	 * parsing or format check; unset ones stay null.
	 */
	private String bz;
	private String cfCflb1;
	private String cfCflb1Other;
	private String cfCflb2;
	private String cfCfmc;
	private String cfId;
	private String cfJdrq;
	private String cfWsh;
	/**
	 * createDate is text, so sorting or comparing it is a string comparison that follows date
	 * order only when every value uses one fixed-width format.
	 */
	private String createDate;
	private String dcqz;
	private String districtCode;
	/**
	 * dcqz, jycx and layj each have two setters, the bean one and an alias at the end of the
	 * class; both write the same field, so whichever call runs last decides the value.
	 */
	private String dwType;
	private String groupId;
	private String gzsSdXx;
	private String jycx;
	private String layj;
	private String syCheckRecordId;
	private String syCsSbTj;
	private String syCsSbTjCbcs;
	private String syCsSbTjCbr;
	private String syCsSbTjFj;
	private String syCsSbTjPzr;
	private String syDcqzFj;
	private String syGsqk;
	private String syGzs;
	private String syGzsLxdh;
	private String syGzsLxr;
	private String syGzsSd;
	private String syJd;
	private String syJds;
	private String syJdsLxdh;
	private String syJdsLxr;
	private String syJdsSd;
	private String syJdsSdXx;
	private String sySdhc;
	private String sySdhcId;
	private String syWgxsFj;
	private String syWgxsly;
	private String syWsjbId;
	private String syXzcfGzsWh;
	private String syZxqk;
	private String syZxqkXx;
	private String sydwId;
	private String sydwName;
	/**
	 * The only int field; it reads 0 until set, and nothing in this class computes it.
	 */
	private int totalRows;
	private String unifyCode;
	private String wgxsms;
	private String cfFr;
	private String cfXdrMc;
	private String cfXdrSfz;
	private String cfXdrShxym;
	private String createUser;
	/**
	 * fileName, path and attachmentId are three independent strings; setting one does not clear or
	 * update the others, so changing one leaves the rest as they were.
	 */
	private String fileName;
	private String path;
	private String attachmentId;

	/**
	 * Accessors follow the field order, getter then setter, with JavaBean names; none checks for
	 * null or blank input.
	 */
	public String getBz() {
		return bz;
	}

	public void setBz(String bz) {
		this.bz = bz;
	}

	public String getCfCflb1() {
		return cfCflb1;
	}

	public void setCfCflb1(String cfCflb1) {
		this.cfCflb1 = cfCflb1;
	}

	public String getCfCflb1Other() {
		return cfCflb1Other;
	}

	public void setCfCflb1Other(String cfCflb1Other) {
		this.cfCflb1Other = cfCflb1Other;
	}

	public String getCfCflb2() {
		return cfCflb2;
	}

	public void setCfCflb2(String cfCflb2) {
		this.cfCflb2 = cfCflb2;
	}

	public String getCfCfmc() {
		return cfCfmc;
	}

	public void setCfCfmc(String cfCfmc) {
		this.cfCfmc = cfCfmc;
	}

	public String getCfId() {
		return cfId;
	}

	public void setCfId(String cfId) {
		this.cfId = cfId;
	}

	public String getCfJdrq() {
		return cfJdrq;
	}

	public void setCfJdrq(String cfJdrq) {
		this.cfJdrq = cfJdrq;
	}

	public String getCfWsh() {
		return cfWsh;
	}

	public void setCfWsh(String cfWsh) {
		this.cfWsh = cfWsh;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public String getDcqz() {
		return dcqz;
	}

	/**
	 * Writes the same field as setSyDcqz: setSyDcqz("x") followed by getDcqz() returns "x", and a
	 * later setDcqz(null) clears it again.
	 */
	public void setDcqz(String dcqz) {
		this.dcqz = dcqz;
	}

	public String getDistrictCode() {
		return districtCode;
	}

	public void setDistrictCode(String districtCode) {
		this.districtCode = districtCode;
	}

	public String getDwType() {
		return dwType;
	}

	public void setDwType(String dwType) {
		this.dwType = dwType;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getGzsSdXx() {
		return gzsSdXx;
	}

	public void setGzsSdXx(String gzsSdXx) {
		this.gzsSdXx = gzsSdXx;
	}

	public String getJycx() {
		return jycx;
	}

	/**
	 * Shares jycx with setSyJycx, so whichever of the two runs last sets what getJycx returns.
	 */
	public void setJycx(String jycx) {
		this.jycx = jycx;
	}

	public String getLayj() {
		return layj;
	}

	/**
	 * Shares layj with setSyLayj; there is no getSyLayj, so the value is read back only through
	 * getLayj.
	 */
	public void setLayj(String layj) {
		this.layj = layj;
	}

	public String getSyCheckRecordId() {
		return syCheckRecordId;
	}

	public void setSyCheckRecordId(String syCheckRecordId) {
		this.syCheckRecordId = syCheckRecordId;
	}

	public String getSyCsSbTj() {
		return syCsSbTj;
	}

	public void setSyCsSbTj(String syCsSbTj) {
		this.syCsSbTj = syCsSbTj;
	}

	public String getSyCsSbTjCbcs() {
		return syCsSbTjCbcs;
	}

	public void setSyCsSbTjCbcs(String syCsSbTjCbcs) {
		this.syCsSbTjCbcs = syCsSbTjCbcs;
	}

	public String getSyCsSbTjCbr() {
		return syCsSbTjCbr;
	}

	public void setSyCsSbTjCbr(String syCsSbTjCbr) {
		this.syCsSbTjCbr = syCsSbTjCbr;
	}

	public String getSyCsSbTjFj() {
		return syCsSbTjFj;
	}

	public void setSyCsSbTjFj(String syCsSbTjFj) {
		this.syCsSbTjFj = syCsSbTjFj;
	}

	public String getSyCsSbTjPzr() {
		return syCsSbTjPzr;
	}

	public void setSyCsSbTjPzr(String syCsSbTjPzr) {
		this.syCsSbTjPzr = syCsSbTjPzr;
	}

	public String getSyDcqzFj() {
		return syDcqzFj;
	}

	public void setSyDcqzFj(String syDcqzFj) {
		this.syDcqzFj = syDcqzFj;
	}

	public String getSyGsqk() {
		return syGsqk;
	}

	public void setSyGsqk(String syGsqk) {
		this.syGsqk = syGsqk;
	}

	public String getSyGzs() {
		return syGzs;
	}

	public void setSyGzs(String syGzs) {
		this.syGzs = syGzs;
	}

	public String getSyGzsLxdh() {
		return syGzsLxdh;
	}

	public void setSyGzsLxdh(String syGzsLxdh) {
		this.syGzsLxdh = syGzsLxdh;
	}

	public String getSyGzsLxr() {
		return syGzsLxr;
	}

	public void setSyGzsLxr(String syGzsLxr) {
		this.syGzsLxr = syGzsLxr;
	}

	public String getSyGzsSd() {
		return syGzsSd;
	}

	public void setSyGzsSd(String syGzsSd) {
		this.syGzsSd = syGzsSd;
	}

	public String getSyJd() {
		return syJd;
	}

	public void setSyJd(String syJd) {
		this.syJd = syJd;
	}

	public String getSyJds() {
		return syJds;
	}

	public void setSyJds(String syJds) {
		this.syJds = syJds;
	}

	public String getSyJdsLxdh() {
		return syJdsLxdh;
	}

	public void setSyJdsLxdh(String syJdsLxdh) {
		this.syJdsLxdh = syJdsLxdh;
	}

	public String getSyJdsLxr() {
		return syJdsLxr;
	}

	public void setSyJdsLxr(String syJdsLxr) {
		this.syJdsLxr = syJdsLxr;
	}

	public String getSyJdsSd() {
		return syJdsSd;
	}

	public void setSyJdsSd(String syJdsSd) {
		this.syJdsSd = syJdsSd;
	}

	public String getSyJdsSdXx() {
		return syJdsSdXx;
	}

	public void setSyJdsSdXx(String syJdsSdXx) {
		this.syJdsSdXx = syJdsSdXx;
	}

	public String getSySdhc() {
		return sySdhc;
	}

	public void setSySdhc(String sySdhc) {
		this.sySdhc = sySdhc;
	}

	public String getSySdhcId() {
		return sySdhcId;
	}

	public void setSySdhcId(String sySdhcId) {
		this.sySdhcId = sySdhcId;
	}

	public String getSyWgxsFj() {
		return syWgxsFj;
	}

	public void setSyWgxsFj(String syWgxsFj) {
		this.syWgxsFj = syWgxsFj;
	}

	public String getSyWgxsly() {
		return syWgxsly;
	}

	public void setSyWgxsly(String syWgxsly) {
		this.syWgxsly = syWgxsly;
	}

	public String getSyWsjbId() {
		return syWsjbId;
	}

	public void setSyWsjbId(String syWsjbId) {
		this.syWsjbId = syWsjbId;
	}

	public String getSyXzcfGzsWh() {
		return syXzcfGzsWh;
	}

	public void setSyXzcfGzsWh(String syXzcfGzsWh) {
		this.syXzcfGzsWh = syXzcfGzsWh;
	}

	public String getSyZxqk() {
		return syZxqk;
	}

	public void setSyZxqk(String syZxqk) {
		this.syZxqk = syZxqk;
	}

	public String getSyZxqkXx() {
		return syZxqkXx;
	}

	public void setSyZxqkXx(String syZxqkXx) {
		this.syZxqkXx = syZxqkXx;
	}

	public String getSydwId() {
		return sydwId;
	}

	public void setSydwId(String sydwId) {
		this.sydwId = sydwId;
	}

	public String getSydwName() {
		return sydwName;
	}

	public void setSydwName(String sydwName) {
		this.sydwName = sydwName;
	}

	public int getTotalRows() {
		return totalRows;
	}

	public void setTotalRows(int totalRows) {
		this.totalRows = totalRows;
	}

	public String getUnifyCode() {
		return unifyCode;
	}

	public void setUnifyCode(String unifyCode) {
		this.unifyCode = unifyCode;
	}

	public String getWgxsms() {
		return wgxsms;
	}

	public void setWgxsms(String wgxsms) {
		this.wgxsms = wgxsms;
	}

	public String getCfFr() {
		return cfFr;
	}

	public void setCfFr(String cfFr) {
		this.cfFr = cfFr;
	}

	public String getCfXdrMc() {
		return cfXdrMc;
	}

	public void setCfXdrMc(String cfXdrMc) {
		this.cfXdrMc = cfXdrMc;
	}

	public String getCfXdrSfz() {
		return cfXdrSfz;
	}

	public void setCfXdrSfz(String cfXdrSfz) {
		this.cfXdrSfz = cfXdrSfz;
	}

	public String getCfXdrShxym() {
		return cfXdrShxym;
	}

	public void setCfXdrShxym(String cfXdrShxym) {
		this.cfXdrShxym = cfXdrShxym;
	}

	public String getCreateUser() {
		return createUser;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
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

	public String getAttachmentId() {
		return attachmentId;
	}

	public void setAttachmentId(String attachmentId) {
		this.attachmentId = attachmentId;
	}

	// 录入界面以 setSyLayj、setSyDcqz、setSyJycx 写入，显示时以 getLayj、getDcqz、getJycx 读出，同一字段
	public void setSyLayj(String layj) {
		// Assigns the field directly rather than calling setLayj, so behaviour added to setLayj
		// would not apply to values arriving through this alias.
		this.layj = layj;
	}

	/**
	 * With no matching getSyDcqz, JavaBeans introspection sees syDcqz as a write-only property
	 * beside the read-write dcqz property.
	 */
	public void setSyDcqz(String dcqz) {
		this.dcqz = dcqz;
	}

	/**
	 * Calls on one instance overwrite each other: setJycx("a") then setSyJycx("b") leaves
	 * getJycx() returning "b", and reversing the calls leaves "a".
	 */
	public void setSyJycx(String jycx) {
		this.jycx = jycx;
	}
}
