/*
 * Holds integer counters for one grouping, tagged by industryCode and ids, so that several records
 * can be rolled up into one. The counters form two parallel groups prefixed one and two, each with
 * a total and shumian, xianqi and chexiao counts, plus an overall totalNum. A caller sets the
 * counters through the setters and then merges child records into a parent by calling addInfo
 * repeatedly. All counters start at zero, so a new instance can serve directly as the accumulator.
 */
package server.tableinfo.common;

public class StatisticAnnualCheckNPNum {
    /**
     * Overall counter, kept apart from onetotalNum and twototalNum; no code here derives it from
     * them.
     */
    private int totalNum;
    private int onetotalNum;//1年内统计数量
    private int oneshumianNum;
    private int onexianqiNum;
    private int onechexiaoNum;
    private int twototalNum;//2年内统计数量
    private int twoshumianNum;
    private int twoxianqiNum;
    private int twochexiaoNum;
    private String industryCode;//行业代码
    /**
     * Free-form string carried with the record; addInfo does not merge it.
     */
    private String ids;

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getOnetotalNum() {
        return onetotalNum;
    }

    public void setOnetotalNum(int onetotalNum) {
        this.onetotalNum = onetotalNum;
    }

    public int getOneshumianNum() {
        return oneshumianNum;
    }

    public void setOneshumianNum(int oneshumianNum) {
        this.oneshumianNum = oneshumianNum;
    }

    public int getOnexianqiNum() {
        return onexianqiNum;
    }

    public void setOnexianqiNum(int onexianqiNum) {
        this.onexianqiNum = onexianqiNum;
    }

    public int getOnechexiaoNum() {
        return onechexiaoNum;
    }

    public void setOnechexiaoNum(int onechexiaoNum) {
        this.onechexiaoNum = onechexiaoNum;
    }

    public int getTwototalNum() {
        return twototalNum;
    }

    public void setTwototalNum(int twototalNum) {
        this.twototalNum = twototalNum;
    }

    public int getTwoshumianNum() {
        return twoshumianNum;
    }

    public void setTwoshumianNum(int twoshumianNum) {
        this.twoshumianNum = twoshumianNum;
    }

    public int getTwoxianqiNum() {
        return twoxianqiNum;
    }

    public void setTwoxianqiNum(int twoxianqiNum) {
        this.twoxianqiNum = twoxianqiNum;
    }

    public int getTwochexiaoNum() {
        return twochexiaoNum;
    }

    public void setTwochexiaoNum(int twochexiaoNum) {
        this.twochexiaoNum = twochexiaoNum;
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
     * Adds each of the child's nine int counters into the matching field here, leaving
     * industryCode and ids unchanged. For example, onetotalNum 4 plus a child's 6 gives 10, and
     * the child keeps 6. A null child throws NullPointerException, and a sum past
     * Integer.MAX_VALUE wraps to a negative value.
     */
    public void addInfo(StatisticAnnualCheckNPNum child){
        this.totalNum+=child.getTotalNum();
        this.onetotalNum+=child.getOnetotalNum();
        this.oneshumianNum+=child.getOneshumianNum();
        this.onexianqiNum+=child.getOnexianqiNum();
        this.onechexiaoNum+=child.getOnechexiaoNum();
        this.twototalNum+=child.getTwototalNum();
        this.twoshumianNum+=child.getTwoshumianNum();
        this.twoxianqiNum+=child.getTwoxianqiNum();
        this.twochexiaoNum+=child.getTwochexiaoNum();
    }
}
