/*
 * Holds four int counters (total, typeOne, pass and nopass) for one grouping, tagged by
 * industryCode and ids. Callers fill records through the setters and sum children into a
 * zero-initialised parent with addInfo.
 */
package server.tableinfo.common;

public class StatisticSYDWNum {

    private int totalNum;//合计数据
    private int typeOneNum;//事业单位类型一数量
    private int passNum;//通过
    private int nopassNum;//未通过
    private String industryCode;//行业代码
    private String ids;

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getTypeOneNum() {
        return typeOneNum;
    }

    /**
     * The parameter name differs from the field name, but the value goes straight into typeOneNum.
     */
    public void setTypeOneNum(int type1Num) {
        this.typeOneNum = type1Num;
    }

    public int getPassNum() {
        return passNum;
    }

    public void setPassNum(int passNum) {
        this.passNum = passNum;
    }

    public int getNopassNum() {
        return nopassNum;
    }

    public void setNopassNum(int nopassNum) {
        this.nopassNum = nopassNum;
    }

    public String getIndustryCode() {
        return industryCode;
    }

    public void setIndustryCode(String industryCode) {
        this.industryCode = industryCode;
    }

    /**
     * Adds the child's four counters field by field, so a parent passNum of 2 plus a child's 3
     * gives 5. industryCode and ids are not changed. A null child throws NullPointerException.
     */
    public void addInfo(StatisticSYDWNum child){
        this.totalNum+=child.getTotalNum();
        this.typeOneNum+=child.getTypeOneNum();
        this.passNum+=child.getPassNum();
        this.nopassNum+=child.getNopassNum();
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }
}
