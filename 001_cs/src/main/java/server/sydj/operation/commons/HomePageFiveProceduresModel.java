/*
 * Groups the item lists for each procedure kind (install, alter, annualCheck, logOut, cert,
 * repAppCerts), each with its own int count, as plain stored fields. HomePageModel holds one of
 * these per stage.
 */
package server.sydj.operation.commons;

import java.util.ArrayList;

public class HomePageFiveProceduresModel {
	/**
	 * The lists are raw ArrayList with no element type, so callers must cast what they take out.
	 * They stay null until a setter runs.
	 */
	private ArrayList install;
	private ArrayList alter;
	private ArrayList annualCheck;
	private ArrayList logOut;
	private ArrayList cert;
	private ArrayList repAppCerts;
	/**
	 * Each count starts at 0 and is set on its own, and nothing here ties it to the size of the
	 * matching list, so a caller that changes a list must also set its count. The install count is
	 * spelled istallCount in the field and its accessors.
	 */
	private int istallCount = 0;
	private int alterCount = 0;
	private int annualCheckCount = 0;
	private int logOutCount = 0;
	private int certCount = 0;
	private int repAppCert = 0;
	
	
	public ArrayList getRepAppCerts() {
		return repAppCerts;
	}
	public void setRepAppCerts(ArrayList repAppCerts) {
		this.repAppCerts = repAppCerts;
	}
	public int getRepAppCert() {
		return repAppCert;
	}
	public void setRepAppCert(int repAppCert) {
		this.repAppCert = repAppCert;
	}
	public ArrayList getInstall() {
		return install;
	}
	public void setInstall(ArrayList install) {
		this.install = install;
	}
	public ArrayList getAlter() {
		return alter;
	}
	public void setAlter(ArrayList alter) {
		this.alter = alter;
	}
	public ArrayList getAnnualCheck() {
		return annualCheck;
	}
	public void setAnnualCheck(ArrayList annualCheck) {
		this.annualCheck = annualCheck;
	}
	public ArrayList getLogOut() {
		return logOut;
	}
	public void setLogOut(ArrayList logOut) {
		this.logOut = logOut;
	}
	public ArrayList getCert() {
		return cert;
	}
	public void setCert(ArrayList cert) {
		this.cert = cert;
	}
	public int getIstallCount() {
		return istallCount;
	}
	public void setIstallCount(int istallCount) {
		this.istallCount = istallCount;
	}
	public int getAlterCount() {
		return alterCount;
	}
	public void setAlterCount(int alterCount) {
		this.alterCount = alterCount;
	}
	public int getAnnualCheckCount() {
		return annualCheckCount;
	}
	public void setAnnualCheckCount(int annualCheckCount) {
		this.annualCheckCount = annualCheckCount;
	}
	public int getLogOutCount() {
		return logOutCount;
	}
	public void setLogOutCount(int logOutCount) {
		this.logOutCount = logOutCount;
	}
	public int getCertCount() {
		return certCount;
	}
	public void setCertCount(int certCount) {
		this.certCount = certCount;
	}
}
