/*
 * Plain holder of many String fields, several grouped by prefix such as djtb*, fwxn* and zdjs*,
 * plus a list of AnnualCheckSub rows and an int rowCount; every accessor only stores or returns
 * its field.
 */
package server.sydj.operation.commons;

import java.util.ArrayList;

public class AnnualCheckJiangxi {

	/**
	 * Text fields are null until set, and no setter trims or checks its value.
	 */
	private String ddjs;
	private String djkhjg;
	private String djtbby;
	private String djtbpp;
	private String fwnljs;
	/**
	 * fwxnFwfs, fwxnFwgf and fwxnYwlc are independent fields; no combined fwxn value is built from
	 * them.
	 */
	private String fwxnFwfs;
	private String fwxnFwgf;
	private String fwxnYwlc;
	private String jxkhfz;
	private String jxkhjg;
	/**
	 * Stored by reference: the list given to setLxznList is the one getLxznList returns, so
	 * changes made through either side show in both.
	 */
	private ArrayList<AnnualCheckSub> lxznList;
	private String other;
	/**
	 * Set on its own; nothing ties it to the size of lxznList, so the two can differ unless the
	 * caller updates both.
	 */
	private int rowCount;
	private String sstsqk;
	private String szpyjg;
	private String tbbyhjqk;
	private String tbppcfqk;
	private String xyjl;
	/**
	 * zdjs sits beside zdjsHygz, zdjsNbgl and zdjsZczd but is not built from them; each is set
	 * separately.
	 */
	private String zdjs;
	private String zdjsHygz;
	private String zdjsNbgl;
	private String zdjsZczd;

	public String getDdjs() {
		return ddjs;
	}

	public void setDdjs(String ddjs) {
		this.ddjs = ddjs;
	}

	public String getDjkhjg() {
		return djkhjg;
	}

	public void setDjkhjg(String djkhjg) {
		this.djkhjg = djkhjg;
	}

	public String getDjtbby() {
		return djtbby;
	}

	public void setDjtbby(String djtbby) {
		this.djtbby = djtbby;
	}

	public String getDjtbpp() {
		return djtbpp;
	}

	public void setDjtbpp(String djtbpp) {
		this.djtbpp = djtbpp;
	}

	public String getFwnljs() {
		return fwnljs;
	}

	public void setFwnljs(String fwnljs) {
		this.fwnljs = fwnljs;
	}

	public String getFwxnFwfs() {
		return fwxnFwfs;
	}

	public void setFwxnFwfs(String fwxnFwfs) {
		this.fwxnFwfs = fwxnFwfs;
	}

	public String getFwxnFwgf() {
		return fwxnFwgf;
	}

	public void setFwxnFwgf(String fwxnFwgf) {
		this.fwxnFwgf = fwxnFwgf;
	}

	public String getFwxnYwlc() {
		return fwxnYwlc;
	}

	public void setFwxnYwlc(String fwxnYwlc) {
		this.fwxnYwlc = fwxnYwlc;
	}

	public String getJxkhfz() {
		return jxkhfz;
	}

	public void setJxkhfz(String jxkhfz) {
		this.jxkhfz = jxkhfz;
	}

	public String getJxkhjg() {
		return jxkhjg;
	}

	public void setJxkhjg(String jxkhjg) {
		this.jxkhjg = jxkhjg;
	}

	public ArrayList<AnnualCheckSub> getLxznList() {
		return lxznList;
	}

	public void setLxznList(ArrayList<AnnualCheckSub> lxznList) {
		this.lxznList = lxznList;
	}

	public String getOther() {
		return other;
	}

	public void setOther(String other) {
		this.other = other;
	}

	public int getRowCount() {
		return rowCount;
	}

	public void setRowCount(int rowCount) {
		this.rowCount = rowCount;
	}

	public String getSstsqk() {
		return sstsqk;
	}

	public void setSstsqk(String sstsqk) {
		this.sstsqk = sstsqk;
	}

	public String getSzpyjg() {
		return szpyjg;
	}

	public void setSzpyjg(String szpyjg) {
		this.szpyjg = szpyjg;
	}

	public String getTbbyhjqk() {
		return tbbyhjqk;
	}

	public void setTbbyhjqk(String tbbyhjqk) {
		this.tbbyhjqk = tbbyhjqk;
	}

	public String getTbppcfqk() {
		return tbppcfqk;
	}

	public void setTbppcfqk(String tbppcfqk) {
		this.tbppcfqk = tbppcfqk;
	}

	public String getXyjl() {
		return xyjl;
	}

	public void setXyjl(String xyjl) {
		this.xyjl = xyjl;
	}

	public String getZdjs() {
		return zdjs;
	}

	public void setZdjs(String zdjs) {
		this.zdjs = zdjs;
	}

	public String getZdjsHygz() {
		return zdjsHygz;
	}

	public void setZdjsHygz(String zdjsHygz) {
		this.zdjsHygz = zdjsHygz;
	}

	public String getZdjsNbgl() {
		return zdjsNbgl;
	}

	public void setZdjsNbgl(String zdjsNbgl) {
		this.zdjsNbgl = zdjsNbgl;
	}

	public String getZdjsZczd() {
		return zdjsZczd;
	}

	public void setZdjsZczd(String zdjsZczd) {
		this.zdjsZczd = zdjsZczd;
	}
}
