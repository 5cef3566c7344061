/*
 * Holds one district's counts of units. The counts are split into Cl and Dj figures for the jg,
 * cgjg, qt, qita and sy groups, and by Fr, Ffr and Fzjg kinds. The class turns these counts into
 * group totals and percentage strings. Each total getter recomputes its sum from the individual
 * counts and stores it back into its total field. The group percentage getters instead read those
 * stored fields through getPer, so a group percentage reflects the current counts only after the
 * matching total getter has run or its setter has stored a value. The individual counts are plain
 * fields filled through setters.
 */
package server.tableinfo.common;

/**
 * 实有单位非法人单位数量统计
 * 
 *
 */
public class StatisticSydwFfrNum {
    private String groupId; // 组id
    private String districtCode; // 所属镇街
    private String stateChangeUser; // 当前办理人
    /**
     * The ten total fields, from clTotalNum to syDjTotalNum, act as caches. Each one is
     * overwritten whenever its getter runs, so a value put in through a setter lasts only until
     * then.
     */
    private int clTotalNum; // 存量总计
    private int djTotalNum; // 登记总计
    private int jgClTotalNum; // 监管存量合计
    private int jgDjTotalNum; // 监管登记合计
    private int qtClTotalNum; // 其它存量合计
    private int qtDjTotalNum; // 其它登记合计
    private int qitaClTotalNum; // 其他
    private int qitaDjTotalNum; // 其他登记
    private int syClTotalNum; // 首月播发存量合计
    private int syDjTotalNum;// 首月播发登记合计
    private int jgFrClNum; // 监管法人存量
    private int cgjgFrClNum;//城管监管法人存量
    private int jgFfrClNum; // 监管非法人存量
    private int qtFrClNum; // 其它法人存量
    private int qtFfrClNum; // 其它非法人存量
    private int qitaFrClNum; // 其他法人存量
    private int qitaFfrClNum; // 其他非法人存量
    private int syFfrClNum; // 首月播发非法人存量
    private int syFzjgClNum;//首月播发福州经开区法人存量
    private int jgFrDjNum; // 监管法人登记(加减后)
    private int cgjgFrDjNum;//城管法人登记(加减后)
    private int jgFfrDjNum; // 监管非法人(加减后)
    private int qtFrDjNum; // 其它法人(加减后)
    private int qtFfrDjNum; // 其它非法人(加减后)
    private int qitaFrDjNum; // 其他法人(加减后)
    private int qitaFfrDjNum; // 其他非法人(加减后)
    private int syFfrDjNum; // 首月播发非法人(加减后)
    private int syFzjgDjNum;//首月播发福州经开区(加减后)
    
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
	public String getStateChangeUser() {
		return stateChangeUser;
	}
	public void setStateChangeUser(String stateChangeUser) {
		this.stateChangeUser = stateChangeUser;
	}
	public int getClTotalNum() {
		// Sums all nine Cl counts, including cgjgFrClNum and syFzjgClNum. For example, 3, 1 and 2
		// with six zeros gives 6. The result is cached for gePcTotalNum and getPcTotalNum.
		clTotalNum = jgFrClNum + cgjgFrClNum + jgFfrClNum 
    	+ qtFrClNum + qtFfrClNum + qitaFrClNum + qitaFfrClNum + syFfrClNum+syFzjgClNum;
		return clTotalNum;
	}
	/**
	 * A value set here is replaced the next time getClTotalNum runs, so it only affects percentage
	 * getters called before that.
	 */
	public void setClTotalNum(int clTotalNum) {
		this.clTotalNum = clTotalNum;
	}
	public int getDjTotalNum() {
		// Uses the same nine-way sum as getClTotalNum, but over the Dj counts. The result is
		// cached in djTotalNum, which the overall percentage getters read.
		djTotalNum = jgFrDjNum + cgjgFrDjNum + jgFfrDjNum 
    						+ qtFrDjNum + qtFfrDjNum + qitaFrDjNum + qitaFfrDjNum + syFfrDjNum+syFzjgDjNum;
		return djTotalNum;
	}
	public void setDjTotalNum(int djTotalNum) {
		this.djTotalNum = djTotalNum;
	}
	
	/**
	 * Reads the cached totals without recomputing them, so getClTotalNum and getDjTotalNum must
	 * run first. On a fresh object both totals are 0, so the result is 100%. Returns the same
	 * value as getPcTotalNum.
	 */
	public String gePcTotalNum(){
    	return getPer(clTotalNum, djTotalNum);
    }
	public int getJgClTotalNum() {
		// The jg group total counts cgjgFrClNum alongside the two jg counts, so cgjg figures
		// appear both here and in the overall total.
		jgClTotalNum = jgFrClNum + cgjgFrClNum + jgFfrClNum;
		return jgClTotalNum;
	}
	public void setJgClTotalNum(int jgClTotalNum) {
		this.jgClTotalNum = jgClTotalNum;
	}
	public int getJgDjTotalNum() {
		jgDjTotalNum = jgFrDjNum + cgjgFrDjNum + jgFfrDjNum;
		return jgDjTotalNum;
	}
	public void setJgDjTotalNum(int jgDjTotalNum) {
		this.jgDjTotalNum = jgDjTotalNum;
	}
	/**
	 * Uses the cached jg pair, so it is current only after getJgClTotalNum and getJgDjTotalNum
	 * have run.
	 */
	public String getJgPcTotalNum(){
    	return getPer(jgClTotalNum, jgDjTotalNum);
    }
	public int getQtClTotalNum() {
		qtClTotalNum = qtFrClNum + qtFfrClNum;
		return qtClTotalNum;
	}
	public void setQtClTotalNum(int qtClTotalNum) {
		this.qtClTotalNum = qtClTotalNum;
	}
	public int getQtDjTotalNum() {
		qtDjTotalNum = qtFrDjNum + qtFfrDjNum;
		return qtDjTotalNum;
	}
	public void setQtDjTotalNum(int qtDjTotalNum) {
		this.qtDjTotalNum = qtDjTotalNum;
	}
	/**
	 * Like the other group percentages, this depends on getQtClTotalNum and getQtDjTotalNum having
	 * refreshed the cached pair.
	 */
	public String getQtPcTotalNum(){
    	return getPer(qtClTotalNum, qtDjTotalNum);
    }
	public int getQitaClTotalNum() {
		qitaClTotalNum = qitaFrClNum + qitaFfrClNum;
		return qitaClTotalNum;
	}
	public void setQitaClTotalNum(int qitaClTotalNum) {
		this.qitaClTotalNum = qitaClTotalNum;
	}
	public int getQitaDjTotalNum() {
		qitaDjTotalNum = qitaFrDjNum+qitaFfrDjNum;
		return qitaDjTotalNum;
	}
	public void setQitaDjTotalNum(int qitaDjTotalNum) {
		this.qitaDjTotalNum = qitaDjTotalNum;
	}
	public String getQitaPcTotalNum(){
    	return getPer(qitaClTotalNum, qitaDjTotalNum);
    }
	public int getSyClTotalNum() {
		// syFzjgClNum counts toward both this sy total and the overall Cl total.
		syClTotalNum = syFfrClNum + syFzjgClNum;
		return syClTotalNum;
	}
	public void setSyClTotalNum(int syClTotalNum) {
		this.syClTotalNum = syClTotalNum;
	}
	public int getSyDjTotalNum() {
		syDjTotalNum = syFfrDjNum + syFzjgDjNum;
		return syDjTotalNum;
	}
	public void setSyDjTotalNum(int syDjTotalNum) {
		this.syDjTotalNum = syDjTotalNum;
	}
	public String getSyPcTotalNum(){
    	return getPer(syClTotalNum, syDjTotalNum);
    }
	public int getJgFrClNum() {
		return jgFrClNum;
	}
	public void setJgFrClNum(int jgFrClNum) {
		this.jgFrClNum = jgFrClNum;
	}
	public int getJgFfrClNum() {
		return jgFfrClNum;
	}
	public void setJgFfrClNum(int jgFfrClNum) {
		this.jgFfrClNum = jgFfrClNum;
	}
	public int getQtFrClNum() {
		return qtFrClNum;
	}
	public void setQtFrClNum(int qtFrClNum) {
		this.qtFrClNum = qtFrClNum;
	}
	public int getQtFfrClNum() {
		return qtFfrClNum;
	}
	public void setQtFfrClNum(int qtFfrClNum) {
		this.qtFfrClNum = qtFfrClNum;
	}
	public int getQitaFrClNum() {
		return qitaFrClNum;
	}
	public void setQitaFrClNum(int qitaFrClNum) {
		this.qitaFrClNum = qitaFrClNum;
	}
	public int getQitaFfrClNum() {
		return qitaFfrClNum;
	}
	public void setQitaFfrClNum(int qitaFfrClNum) {
		this.qitaFfrClNum = qitaFfrClNum;
	}
	public int getSyFfrClNum() {
		return syFfrClNum;
	}
	public void setSyFfrClNum(int syFfrClNum) {
		this.syFfrClNum = syFfrClNum;
	}
	public int getJgFrDjNum() {
		return jgFrDjNum;
	}
	public void setJgFrDjNum(int jgFrDjNum) {
		this.jgFrDjNum = jgFrDjNum;
	}
	public int getJgFfrDjNum() {
		return jgFfrDjNum;
	}
	public void setJgFfrDjNum(int jgFfrDjNum) {
		this.jgFfrDjNum = jgFfrDjNum;
	}
	public int getQtFrDjNum() {
		return qtFrDjNum;
	}
	public void setQtFrDjNum(int qtFrDjNum) {
		this.qtFrDjNum = qtFrDjNum;
	}
	public int getQtFfrDjNum() {
		return qtFfrDjNum;
	}
	public void setQtFfrDjNum(int qtFfrDjNum) {
		this.qtFfrDjNum = qtFfrDjNum;
	}
	public int getQitaFrDjNum() {
		return qitaFrDjNum;
	}
	public void setQitaFrDjNum(int qitaFrDjNum) {
		this.qitaFrDjNum = qitaFrDjNum;
	}
	public int getQitaFfrDjNum() {
		return qitaFfrDjNum;
	}
	public void setQitaFfrDjNum(int qitaFfrDjNum) {
		this.qitaFfrDjNum = qitaFfrDjNum;
	}
	public int getSyFfrDjNum() {
		return syFfrDjNum;
	}
	public void setSyFfrDjNum(int syFfrDjNum) {
		this.syFfrDjNum = syFfrDjNum;
	}
	/**
	 * The per-count percentages read the raw count fields directly, so unlike the group
	 * percentages they need no earlier getter call.
	 */
	public String getJgFrPcNum(){
		return getPer(jgFrClNum, jgFrDjNum);
	}
	public String getJgFfrPcNum(){
		return getPer(jgFfrClNum, jgFfrDjNum);
	}
	public String getQtFrPcNum(){
		return getPer(qtFrClNum, qtFrDjNum);
	}
	public String getQtFfrPcNum(){
		return getPer(qtFfrClNum, qtFfrDjNum);
	}
	public String getQitaFrPcNum(){
		return getPer(qitaFrClNum, qitaFrDjNum);
	}
	public String getQitaFfrPcNum(){
		return getPer(qitaFfrClNum, qitaFfrDjNum);
	}
	public String getSyFfrPcNum(){
		return getPer(syFfrClNum, syFfrDjNum);
	}
	public int getCgjgFrClNum() {
		return cgjgFrClNum;
	}
	public void setCgjgFrClNum(int cgjgFrClNum) {
		this.cgjgFrClNum = cgjgFrClNum;
	}
	public int getCgjgFrDjNum() {
		return cgjgFrDjNum;
	}
	public void setCgjgFrDjNum(int cgjgFrDjNum) {
		this.cgjgFrDjNum = cgjgFrDjNum;
	}
	public String getCgjgFrPcNum(){
		return getPer(cgjgFrClNum, cgjgFrDjNum);
	}
	/**
	 * Gives the same result as gePcTotalNum; both rely on the cached overall totals.
	 */
	public String getPcTotalNum(){
		return getPer(clTotalNum, djTotalNum);
	}

	// 登记数占存量的百分比,存量为0时视为100%
	private String getPer(int totalNum,int t){
    	int b;
    	if(totalNum==0){
    		return "100%";
    	}else{
    		// The int division (t*100)/totalNum drops the remainder before Math.round sees the
    		// value. For example, t=2 and totalNum=3 gives 200/3=66 and "66%". A t larger than
    		// totalNum yields more than 100%, for example 5 of 4 gives "125%".
    		b = Math.round((t*100)/totalNum);
    	}
    	return b+"%";
    }
	public int getSyFzjgClNum() {
		return syFzjgClNum;
	}
	public void setSyFzjgClNum(int syFzjgClNum) {
		this.syFzjgClNum = syFzjgClNum;
	}
	public int getSyFzjgDjNum() {
		return syFzjgDjNum;
	}
	public void setSyFzjgDjNum(int syFzjgDjNum) {
		this.syFzjgDjNum = syFzjgDjNum;
	}
	/**
	 * Reads the raw fzjg pair, so like the other per-count percentages it needs no earlier getter
	 * call.
	 */
	public String getSyFzjgPcNum(){
		return getPer(syFzjgClNum, syFzjgDjNum);
	}
}
