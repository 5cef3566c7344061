/*
 * Stores int counters for one grouping, tagged by industryCode and ids, and rolls children into a
 * parent by summing field by field. Besides totalNum there are two mirrored groups, prefixed one
 * and two. Each group has a total, ASSETS_SUM, PRACT_NUM, a financial and non-financial pair, and
 * six level counters (Bu, Jv, Chu, Ke, Gu, Other). Callers populate records through the setters,
 * then call addInfo on a zero-initialised accumulator once per child. Only the int counters take
 * part in the merge; the two strings stay as set.
 */
package server.tableinfo.common;

public class StatisticInstaurationNum {
    private int totalNum;//合计数据
    private int oneTotalNum;//一年内合计数据
    /**
     * An int, added in addInfo exactly like the counts, so merged values are plain integer sums.
     */
    private int oneASSETS_SUM;//一年内资产总额
    /**
     * Not labelled in the code; it is treated like every other counter and summed in addInfo.
     */
    private int onePRACT_NUM;
    /**
     * Together with oneNotFinancialNum this forms a pair that addInfo sums separately; their sum
     * is not checked against oneTotalNum.
     */
    private int oneFinancialNum;//一年内金融
    private int oneNotFinancialNum;//一年内非金融
    /**
     * The six level counters, Bu through Other, are merged independently, and nothing enforces
     * that they add up to the group total.
     */
    private int oneLevelBuNum;//一年内部级企业
    private int oneLevelJvNum;//一年内局
    private int oneLevelChuNum;//一年内处级企业
    private int oneLevelKeNum;//一年内科级企业
    private int oneLevelGuNum;//一年内股
    private int oneLevelOtherNum;//一年内其他
    /**
     * The two-prefixed fields mirror the one-prefixed fields suffix for suffix. Adding a counter
     * to one group without its twin, or without its addInfo line, would leave the groups out of
     * step.
     */
    private int twoTotalNum;//两年内合计数据
    private int twoASSETS_SUM;//两年内资产总额
    private int twoPRACT_NUM;
    private int twoFinancialNum;//两年内金融企业
    private int twoNotFinancialNum;//两年内非金融企业
    private int twoLevelBuNum;//两年内部级企业
    private int twoLevelJvNum;//两年内局
    private int twoLevelChuNum;//两年内处级企业
    private int twoLevelKeNum;//两年内科级企业
    private int twoLevelGuNum;//两年内股
    private int twoLevelOtherNum;//两年内其他
    /**
     * No comment here; addInfo never touches it, so a parent keeps its own code when children are
     * merged.
     */
    private String industryCode;
    /**
     * Carried with the record and not combined by addInfo.
     */
    private String ids;

    /**
     * The group-total accessors come before totalNum's, but member order has no effect in Java.
     */
    public int getOneTotalNum() {
        return oneTotalNum;
    }

    public void setOneTotalNum(int oneTotalNum) {
        this.oneTotalNum = oneTotalNum;
    }

    public int getTwoTotalNum() {
        return twoTotalNum;
    }

    public void setTwoTotalNum(int twoTotalNum) {
        this.twoTotalNum = twoTotalNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    /**
     * The accessors use the same mixed-case suffix as the field, giving getOneASSETS_SUM; the
     * two-group twin is named the same way.
     */
    public int getOneASSETS_SUM() {
        return oneASSETS_SUM;
    }

    public void setOneASSETS_SUM(int oneASSETS_SUM) {
        this.oneASSETS_SUM = oneASSETS_SUM;
    }

    public int getOnePRACT_NUM() {
        return onePRACT_NUM;
    }

    public void setOnePRACT_NUM(int onePRACT_NUM) {
        this.onePRACT_NUM = onePRACT_NUM;
    }

    public int getOneFinancialNum() {
        return oneFinancialNum;
    }

    public void setOneFinancialNum(int oneFinancialNum) {
        this.oneFinancialNum = oneFinancialNum;
    }

    public int getOneNotFinancialNum() {
        return oneNotFinancialNum;
    }

    public void setOneNotFinancialNum(int oneNotFinancialNum) {
        this.oneNotFinancialNum = oneNotFinancialNum;
    }

    public int getOneLevelBuNum() {
        return oneLevelBuNum;
    }

    public void setOneLevelBuNum(int oneLevelBuNum) {
        this.oneLevelBuNum = oneLevelBuNum;
    }

    public int getOneLevelJvNum() {
        return oneLevelJvNum;
    }

    public void setOneLevelJvNum(int oneLevelJvNum) {
        this.oneLevelJvNum = oneLevelJvNum;
    }

    public int getOneLevelChuNum() {
        return oneLevelChuNum;
    }

    public void setOneLevelChuNum(int oneLevelChuNum) {
        this.oneLevelChuNum = oneLevelChuNum;
    }

    public int getOneLevelKeNum() {
        return oneLevelKeNum;
    }

    public void setOneLevelKeNum(int oneLevelKeNum) {
        this.oneLevelKeNum = oneLevelKeNum;
    }

    public int getOneLevelGuNum() {
        return oneLevelGuNum;
    }

    public void setOneLevelGuNum(int oneLevelGuNum) {
        this.oneLevelGuNum = oneLevelGuNum;
    }

    public int getOneLevelOtherNum() {
        return oneLevelOtherNum;
    }

    public void setOneLevelOtherNum(int oneLevelOtherNum) {
        this.oneLevelOtherNum = oneLevelOtherNum;
    }

    public int getTwoASSETS_SUM() {
        return twoASSETS_SUM;
    }

    public void setTwoASSETS_SUM(int twoASSETS_SUM) {
        this.twoASSETS_SUM = twoASSETS_SUM;
    }

    public int getTwoPRACT_NUM() {
        return twoPRACT_NUM;
    }

    public void setTwoPRACT_NUM(int twoPRACT_NUM) {
        this.twoPRACT_NUM = twoPRACT_NUM;
    }

    public int getTwoFinancialNum() {
        return twoFinancialNum;
    }

    public void setTwoFinancialNum(int twoFinancialNum) {
        this.twoFinancialNum = twoFinancialNum;
    }

    public int getTwoNotFinancialNum() {
        return twoNotFinancialNum;
    }

    public void setTwoNotFinancialNum(int twoNotFinancialNum) {
        this.twoNotFinancialNum = twoNotFinancialNum;
    }

    public int getTwoLevelBuNum() {
        return twoLevelBuNum;
    }

    public void setTwoLevelBuNum(int twoLevelBuNum) {
        this.twoLevelBuNum = twoLevelBuNum;
    }

    public int getTwoLevelJvNum() {
        return twoLevelJvNum;
    }

    public void setTwoLevelJvNum(int twoLevelJvNum) {
        this.twoLevelJvNum = twoLevelJvNum;
    }

    public int getTwoLevelChuNum() {
        return twoLevelChuNum;
    }

    public void setTwoLevelChuNum(int twoLevelChuNum) {
        this.twoLevelChuNum = twoLevelChuNum;
    }

    public int getTwoLevelKeNum() {
        return twoLevelKeNum;
    }

    public void setTwoLevelKeNum(int twoLevelKeNum) {
        this.twoLevelKeNum = twoLevelKeNum;
    }

    public int getTwoLevelGuNum() {
        return twoLevelGuNum;
    }

    public void setTwoLevelGuNum(int twoLevelGuNum) {
        this.twoLevelGuNum = twoLevelGuNum;
    }

    public int getTwoLevelOtherNum() {
        return twoLevelOtherNum;
    }

    public void setTwoLevelOtherNum(int twoLevelOtherNum) {
        this.twoLevelOtherNum = twoLevelOtherNum;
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
     * Adds each of the child's twenty-three int counters into the matching field of this object:
     * totalNum and eleven counters per group. For example, oneLevelKeNum 1 plus a child's 4 gives
     * 5, and the child is unchanged. A null child throws NullPointerException. Sums past
     * Integer.MAX_VALUE wrap negative without an error, and adding the same child twice counts it
     * twice.
     */
    public void addInfo(StatisticInstaurationNum child){
        this.totalNum+=child.getTotalNum();
        this.oneTotalNum+=child.getOneTotalNum();
        this.oneASSETS_SUM+=child.getOneASSETS_SUM();
        this.onePRACT_NUM+=child.getOnePRACT_NUM();
        this.oneFinancialNum+=child.getOneFinancialNum();
        this.oneNotFinancialNum+=child.getOneNotFinancialNum();
        this.oneLevelBuNum+=child.getOneLevelBuNum();
        this.oneLevelJvNum+=child.getOneLevelJvNum();
        this.oneLevelChuNum+=child.getOneLevelChuNum();
        this.oneLevelKeNum+=child.getOneLevelKeNum();
        this.oneLevelGuNum+=child.getOneLevelGuNum();
        this.oneLevelOtherNum+=child.getOneLevelOtherNum();
        this.twoTotalNum+=child.getTwoTotalNum();
        this.twoASSETS_SUM+=child.getTwoASSETS_SUM();
        this.twoPRACT_NUM+=child.getTwoPRACT_NUM();
        this.twoFinancialNum+=child.getTwoFinancialNum();
        this.twoNotFinancialNum+=child.getTwoNotFinancialNum();
        this.twoLevelBuNum+=child.getTwoLevelBuNum();
        this.twoLevelJvNum+=child.getTwoLevelJvNum();
        this.twoLevelChuNum+=child.getTwoLevelChuNum();
        this.twoLevelKeNum+=child.getTwoLevelKeNum();
        this.twoLevelGuNum+=child.getTwoLevelGuNum();
        this.twoLevelOtherNum+=child.getTwoLevelOtherNum();
    }
}
