/*
 * Carries cancellation counts for one row identified by industryCode and ids. The counts are split
 * into two classes, each with six reason counters and a class total, plus an overall total. Beyond
 * plain accessors, the only behaviour is addInfo, which folds another instance's counters into
 * this one so that a parent row can accumulate its children. No counter is derived from the
 * others: totalNum, oneTotalNum and twoTotalNum hold whatever was set or summed. Nothing checks
 * that the reason counters add up to the class totals.
 */
package server.tableinfo.common;

/**
 * 实有单位注销原因数量统计
 * 
 *
 */
public class StatisticWrittenoffNum {
	/**
	 * totalNum is stored as given rather than computed, so a value set here need not equal
	 * oneTotalNum plus twoTotalNum.
	 */
	private int totalNum; //总计的
	private int oneTotalNum;//一类企业注销数量
	private int onejbdwReasonNum;//一类企业注销原因是经被投资单位注销的数量
	private int oneuinonReasonNum;//一类企业注销原因是合并数量
	private int oneselfReasonNum;//一类企业注销原因是股东撤回数量
	private int oneorderReasonNum;//一类注销原因是行政命令数量
	private int oneremoveReasonNum;//一类企业注销原因是连续2年未年报数量
	private int oneotherReasonNum;//一类企业注销原因是其他数量
	private int twoTotalNum;//二类企业注销数量
	private int twojbdwReasonNum;//二类企业注销原因是经被投资单位注销的数量
	private int twouinonReasonNum;//二类企业注销原因是合并
	private int twoselfReasonNum;//二类企业注销原因是股东撤回
	private int twoorderReasonNum;//二类企业注销原因是行政命令
	private int tworemoveReasonNum;//二类企业注销原因是连续2年未年报
	private int twootherReasonNum;//二类企业注销原因是其他
	/**
	 * addInfo leaves industryCode and ids untouched, so a parent keeps its own keys after merging
	 * children.
	 */
	private String industryCode;//行业id
	private String ids;//实有单位id
	
	public int getTotalNum() {
		return totalNum;
	}

	public void setTotalNum(int totalNum) {
		this.totalNum = totalNum;
	}

	public int getOneTotalNum() {
		return oneTotalNum;
	}

	public void setOneTotalNum(int oneTotalNum) {
		this.oneTotalNum = oneTotalNum;
	}

	public int getOnejbdwReasonNum() {
		return onejbdwReasonNum;
	}

	public void setOnejbdwReasonNum(int onejbdwReasonNum) {
		this.onejbdwReasonNum = onejbdwReasonNum;
	}

	public int getOneuinonReasonNum() {
		return oneuinonReasonNum;
	}

	public void setOneuinonReasonNum(int oneuinonReasonNum) {
		this.oneuinonReasonNum = oneuinonReasonNum;
	}

	public int getOneselfReasonNum() {
		return oneselfReasonNum;
	}

	public void setOneselfReasonNum(int oneselfReasonNum) {
		this.oneselfReasonNum = oneselfReasonNum;
	}

	public int getOneorderReasonNum() {
		return oneorderReasonNum;
	}

	public void setOneorderReasonNum(int oneorderReasonNum) {
		this.oneorderReasonNum = oneorderReasonNum;
	}

	public int getOneremoveReasonNum() {
		return oneremoveReasonNum;
	}

	public void setOneremoveReasonNum(int oneremoveReasonNum) {
		this.oneremoveReasonNum = oneremoveReasonNum;
	}

	public int getOneotherReasonNum() {
		return oneotherReasonNum;
	}

	public void setOneotherReasonNum(int oneotherReasonNum) {
		this.oneotherReasonNum = oneotherReasonNum;
	}

	public int getTwoTotalNum() {
		return twoTotalNum;
	}

	public void setTwoTotalNum(int twoTotalNum) {
		this.twoTotalNum = twoTotalNum;
	}

	public int getTwojbdwReasonNum() {
		return twojbdwReasonNum;
	}

	public void setTwojbdwReasonNum(int twojbdwReasonNum) {
		this.twojbdwReasonNum = twojbdwReasonNum;
	}

	public int getTwouinonReasonNum() {
		return twouinonReasonNum;
	}

	public void setTwouinonReasonNum(int twouinonReasonNum) {
		this.twouinonReasonNum = twouinonReasonNum;
	}

	public int getTwoselfReasonNum() {
		return twoselfReasonNum;
	}

	public void setTwoselfReasonNum(int twoselfReasonNum) {
		this.twoselfReasonNum = twoselfReasonNum;
	}

	public int getTwoorderReasonNum() {
		return twoorderReasonNum;
	}

	public void setTwoorderReasonNum(int twoorderReasonNum) {
		this.twoorderReasonNum = twoorderReasonNum;
	}

	public int getTworemoveReasonNum() {
		return tworemoveReasonNum;
	}

	public void setTworemoveReasonNum(int tworemoveReasonNum) {
		this.tworemoveReasonNum = tworemoveReasonNum;
	}

	public int getTwootherReasonNum() {
		return twootherReasonNum;
	}

	public void setTwootherReasonNum(int twootherReasonNum) {
		this.twootherReasonNum = twootherReasonNum;
	}

	public String getIndustryCode() {
		return industryCode;
	}

	public void setIndustryCode(String industryCode) {
		this.industryCode = industryCode;
	}

	public String getIds() {
		return ids;
	}

	public void setIds(String ids) {
		this.ids = ids;
	}

	/**
	 * Adds each of child's fifteen counters onto the matching counter here and leaves child
	 * unchanged. For example, a parent with oneTotalNum 2 that merges children holding 3 and 4
	 * ends at 9. Passing this doubles every counter. A null child throws NullPointerException at
	 * the first getter call, before any counter changes.
	 */
	public void addInfo(StatisticWrittenoffNum child) {
		this.totalNum+=child.getTotalNum();
		this.oneTotalNum+=child.getOneTotalNum();
		this.onejbdwReasonNum+=child.getOnejbdwReasonNum();
		this.oneuinonReasonNum+=child.getOneuinonReasonNum();
		this.oneselfReasonNum+=child.getOneselfReasonNum();
		this.oneorderReasonNum+=child.getOneorderReasonNum();
		this.oneremoveReasonNum+=child.getOneremoveReasonNum();
		this.oneotherReasonNum+=child.getOneotherReasonNum();
		this.twoTotalNum+=child.getTwoTotalNum();
		this.twojbdwReasonNum+=child.getTwojbdwReasonNum();
		this.twouinonReasonNum+=child.getTwouinonReasonNum();
		this.twoselfReasonNum+=child.getTwoselfReasonNum();
		this.twoorderReasonNum+=child.getTwoorderReasonNum();
		this.tworemoveReasonNum+=child.getTworemoveReasonNum();
		this.twootherReasonNum+=child.getTwootherReasonNum();
	}

	
}
