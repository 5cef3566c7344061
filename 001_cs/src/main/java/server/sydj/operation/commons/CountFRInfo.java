/*
 * Holds one row of per-group counts for a statistics report: identifying text (group, district,
 * province, category name and description), integer tallies, and a rate kept as text. Values are
 * set and read through plain accessors, except npCount, which its getter recomputes from spCount
 * and fpCount on every read. Integer fields start at zero and String fields at null until a caller
 * sets them. Nothing here checks that the tallies add up to allSum or allCount.
 */
package server.sydj.operation.commons;

public class CountFRInfo {
	private String groupId;
	private String groupName;
	private String districtCode;
	/**
	 * The integer tallies below default to 0, so a row with nothing set reads as zeros rather than
	 * failing.
	 */
	private int allCount;
	private int writeOffCount;
	private int abolishCount;
	private int donjieCount;
	private int diaoxiaoCount;
	private int nowCount;
	/**
	 * spCount and fpCount feed getNpCount, so changing either one changes what that getter returns
	 * next.
	 */
	private int spCount;
	private int fpCount;
	/**
	 * Whatever setNpCount stores here is overwritten the next time getNpCount runs.
	 */
	private int npCount;
	private int exceptCount;// 除外数
	private int num;// 编号
	private String hylbName;
	private String hylbDescript;
	private int sendCount;// 已发送数
	private int relateCount;// 相关数
	/**
	 * Stored exactly as the caller formats it; this class never derives it from sendCount or
	 * relateCount.
	 */
	private String percent;// 已发证率
	/**
	 * Not computed here from govCount, orgCount and otherCount; each of these is set separately.
	 */
	private int allGovOrgCount;// 政事零总和
	private int govCount;// 行政机关（政）
	private int govManageCount;// 行政机关（政）管理编号
	private int govSpecCount;// 特种设备类别行政机关（政）
	private int orgCount;// 社会团体（事）
	private int orgSpecCount;// 特种设备类别社会团体（事）
	private int otherCount;// 其它
	private int otherSpecCount;// 特种设备类别其它
	private int unitSpecCount;// 特种机构企业（零）
	private int unitBranchCount;// 企业分支机构（零）
	private int unitOffCount;// 政府派出机构（零）
	/**
	 * Set independently of the category fields above, so callers must keep it consistent with
	 * them.
	 */
	private int allSum;// 总数
	private int allGovManageCount;// 政管编号
	private String provinceCode;// 地市州
	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getDistrictCode() {
		return districtCode;
	}

	public void setDistrictCode(String districtCode) {
		this.districtCode = districtCode;
	}

	public int getAllCount() {
		return allCount;
	}

	public void setAllCount(int allCount) {
		this.allCount = allCount;
	}

	public int getWriteOffCount() {
		return writeOffCount;
	}

	public void setWriteOffCount(int writeOffCount) {
		this.writeOffCount = writeOffCount;
	}

	public int getAbolishCount() {
		return abolishCount;
	}

	public void setAbolishCount(int abolishCount) {
		this.abolishCount = abolishCount;
	}

	public int getDonjieCount() {
		return donjieCount;
	}

	public void setDonjieCount(int donjieCount) {
		this.donjieCount = donjieCount;
	}

	public int getDiaoxiaoCount() {
		return diaoxiaoCount;
	}

	public void setDiaoxiaoCount(int diaoxiaoCount) {
		this.diaoxiaoCount = diaoxiaoCount;
	}

	public int getNowCount() {
		return nowCount;
	}

	public void setNowCount(int nowCount) {
		this.nowCount = nowCount;
	}

	public int getSpCount() {
		return spCount;
	}

	public void setSpCount(int spCount) {
		this.spCount = spCount;
	}

	public int getFpCount() {
		return fpCount;
	}

	public void setFpCount(int fpCount) {
		this.fpCount = fpCount;
	}

	/**
	 * Computes spCount minus fpCount and writes the result back into npCount before returning it.
	 * For example, spCount 12 and fpCount 5 give 7 even after setNpCount(3). With spCount 2 and
	 * fpCount 5 the result is -3, because no floor at zero is applied.
	 */
	public int getNpCount() {
		try {
			this.npCount = this.spCount - this.fpCount;
		} catch (Exception e) {
			this.npCount = 0;
		}
		return npCount;
	}

	/**
	 * The stored value is replaced by spCount minus fpCount on the next getNpCount call.
	 */
	public void setNpCount(int npCount) {
		this.npCount = npCount;
	}

	public int getExceptCount() {
		return exceptCount;
	}

	public void setExceptCount(int exceptCount) {
		this.exceptCount = exceptCount;
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public int getSendCount() {
		return sendCount;
	}

	public void setSendCount(int sendCount) {
		this.sendCount = sendCount;
	}

	public int getRelateCount() {
		return relateCount;
	}

	public void setRelateCount(int relateCount) {
		this.relateCount = relateCount;
	}

	public String getPercent() {
		return percent;
	}

	public void setPercent(String percent) {
		this.percent = percent;
	}

	public String getHylbName() {
		return hylbName;
	}

	public void setHylbName(String hylbName) {
		this.hylbName = hylbName;
	}

	public String getHylbDescript() {
		return hylbDescript;
	}

	public void setHylbDescript(String hylbDescript) {
		this.hylbDescript = hylbDescript;
	}

	public int getAllGovOrgCount() {
		return allGovOrgCount;
	}

	public void setAllGovOrgCount(int allGovOrgCount) {
		this.allGovOrgCount = allGovOrgCount;
	}

	public int getGovCount() {
		return govCount;
	}

	public void setGovCount(int govCount) {
		this.govCount = govCount;
	}

	public int getGovManageCount() {
		return govManageCount;
	}

	public void setGovManageCount(int govManageCount) {
		this.govManageCount = govManageCount;
	}

	public int getGovSpecCount() {
		return govSpecCount;
	}

	public void setGovSpecCount(int govSpecCount) {
		this.govSpecCount = govSpecCount;
	}

	public int getOrgCount() {
		return orgCount;
	}

	public void setOrgCount(int orgCount) {
		this.orgCount = orgCount;
	}

	public int getOrgSpecCount() {
		return orgSpecCount;
	}

	public void setOrgSpecCount(int orgSpecCount) {
		this.orgSpecCount = orgSpecCount;
	}

	public int getOtherCount() {
		return otherCount;
	}

	public void setOtherCount(int otherCount) {
		this.otherCount = otherCount;
	}

	public int getOtherSpecCount() {
		return otherSpecCount;
	}

	public void setOtherSpecCount(int otherSpecCount) {
		this.otherSpecCount = otherSpecCount;
	}

	public int getUnitSpecCount() {
		return unitSpecCount;
	}

	public void setUnitSpecCount(int unitSpecCount) {
		this.unitSpecCount = unitSpecCount;
	}

	public int getUnitBranchCount() {
		return unitBranchCount;
	}

	public void setUnitBranchCount(int unitBranchCount) {
		this.unitBranchCount = unitBranchCount;
	}

	public int getUnitOffCount() {
		return unitOffCount;
	}

	public void setUnitOffCount(int unitOffCount) {
		this.unitOffCount = unitOffCount;
	}

	public int getAllSum() {
		return allSum;
	}

	public void setAllSum(int allSum) {
		this.allSum = allSum;
	}

	public int getAllGovManageCount() {
		return allGovManageCount;
	}

	public void setAllGovManageCount(int allGovManageCount) {
		this.allGovManageCount = allGovManageCount;
	}

	public String getProvinceCode() {
		return provinceCode;
	}

	public void setProvinceCode(String provinceCode) {
		this.provinceCode = provinceCode;
	}

}
