/*
 * Carries one record of int counters, tagged by industryCode and ids, that can be summed into a
 * parent record. The counters come in two mirrored groups prefixed one and two, plus an overall
 * totalNum. Each group has a total, four tech counters (S, M, J, O), three poli counters (C, A,
 * O), seven edu counters and two age counters (Shang, Xia). Callers fill the counters through the
 * setters, then call addInfo on an accumulator once per child. The accumulator's counters begin at
 * zero, so the first addInfo call copies the child's values and later calls add to them.
 */
package server.tableinfo.common;

public class StatisticFDDBRNum {
    /**
     * Set on its own, like every counter here; the class never computes it from the one or two
     * groups.
     */
    private int totalNum;
    private int onetotalNum;
    /**
     * The tech counters S, M, J and O are summed one by one in addInfo. They add up to onetotalNum
     * only if the caller fills them that way, because nothing here checks it.
     */
    private int onetechSNum;
    private int onetechMNum;
    private int onetechJNum;
    private int onetechONum;
    /**
     * Three poli counters with suffixes C, A and O; like the tech counters, they are not checked
     * against the group total.
     */
    private int onepoliCNum;
    private int onepoliANum;
    private int onepoliONum;
    /**
     * Seven edu counters run from Boshi to Xia. oneeduXiaNum's accessors sit at the end of the
     * class, after addInfo, but they behave the same as the others.
     */
    private int oneeduBoshiNum;
    private int oneeduShuoshiNum;
    private int oneeduYanjiuNum;
    private int oneeduBenkeNum;
    private int oneeduzhuankeNum;
    private int oneeduGaozhongNum;
    private int oneeduXiaNum;
    /**
     * Two age counters, Shang and Xia, summed independently by addInfo.
     */
    private int oneageShangNum;
    private int oneageXiaNum;
    /**
     * Every two-prefixed counter mirrors the one-prefixed counter with the same suffix. A new
     * counter needs a field, a getter, a setter and an addInfo line in both groups, or merges will
     * lose it.
     */
    private int twototalNum;
    private int twotechSNum;
    private int twotechMNum;
    private int twotechJNum;
    private int twotechONum;
    private int twopoliCNum;
    private int twopoliANum;
    private int twopoliONum;
    private int twoeduBoshiNum;
    private int twoeduShuoshiNum;
    private int twoeduYanjiuNum;
    private int twoeduBenkeNum;
    private int twoeduzhuankeNum;
    private int twoeduGaozhongNum;
    private int twoeduXiaNum;
    private int twoageShangNum;
    private int twoageXiaNum;
    /**
     * Not summed by addInfo; the accumulator keeps whatever value it was given.
     */
    private String industryCode;//行业代码
    /**
     * Like industryCode, it is carried as is and is not combined when records are merged.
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

    public int getOnetechSNum() {
        return onetechSNum;
    }

    public void setOnetechSNum(int onetechSNum) {
        this.onetechSNum = onetechSNum;
    }

    public int getOnetechMNum() {
        return onetechMNum;
    }

    public void setOnetechMNum(int onetechMNum) {
        this.onetechMNum = onetechMNum;
    }

    public int getOnetechJNum() {
        return onetechJNum;
    }

    public void setOnetechJNum(int onetechJNum) {
        this.onetechJNum = onetechJNum;
    }

    public int getOnetechONum() {
        return onetechONum;
    }

    public void setOnetechONum(int onetechONum) {
        this.onetechONum = onetechONum;
    }

    public int getOnepoliCNum() {
        return onepoliCNum;
    }

    public void setOnepoliCNum(int onepoliCNum) {
        this.onepoliCNum = onepoliCNum;
    }

    public int getOnepoliANum() {
        return onepoliANum;
    }

    public void setOnepoliANum(int onepoliANum) {
        this.onepoliANum = onepoliANum;
    }

    public int getOnepoliONum() {
        return onepoliONum;
    }

    public void setOnepoliONum(int onepoliONum) {
        this.onepoliONum = onepoliONum;
    }

    public int getOneeduBoshiNum() {
        return oneeduBoshiNum;
    }

    public void setOneeduBoshiNum(int oneeduBoshiNum) {
        this.oneeduBoshiNum = oneeduBoshiNum;
    }

    public int getOneeduShuoshiNum() {
        return oneeduShuoshiNum;
    }

    public void setOneeduShuoshiNum(int oneeduShuoshiNum) {
        this.oneeduShuoshiNum = oneeduShuoshiNum;
    }

    public int getOneeduYanjiuNum() {
        return oneeduYanjiuNum;
    }

    public void setOneeduYanjiuNum(int oneeduYanjiuNum) {
        this.oneeduYanjiuNum = oneeduYanjiuNum;
    }

    public int getOneeduBenkeNum() {
        return oneeduBenkeNum;
    }

    public void setOneeduBenkeNum(int oneeduBenkeNum) {
        this.oneeduBenkeNum = oneeduBenkeNum;
    }

    public int getOneeduzhuankeNum() {
        return oneeduzhuankeNum;
    }

    public void setOneeduzhuankeNum(int oneeduzhuankeNum) {
        this.oneeduzhuankeNum = oneeduzhuankeNum;
    }

    public int getOneeduGaozhongNum() {
        return oneeduGaozhongNum;
    }

    public void setOneeduGaozhongNum(int oneeduGaozhongNum) {
        this.oneeduGaozhongNum = oneeduGaozhongNum;
    }

    public int getOneageShangNum() {
        return oneageShangNum;
    }

    public void setOneageShangNum(int oneageShangNum) {
        this.oneageShangNum = oneageShangNum;
    }

    public int getOneageXiaNum() {
        return oneageXiaNum;
    }

    public void setOneageXiaNum(int oneageXiaNum) {
        this.oneageXiaNum = oneageXiaNum;
    }

    public int getTwototalNum() {
        return twototalNum;
    }

    public void setTwototalNum(int twototalNum) {
        this.twototalNum = twototalNum;
    }

    public int getTwotechSNum() {
        return twotechSNum;
    }

    public void setTwotechSNum(int twotechSNum) {
        this.twotechSNum = twotechSNum;
    }

    public int getTwotechMNum() {
        return twotechMNum;
    }

    public void setTwotechMNum(int twotechMNum) {
        this.twotechMNum = twotechMNum;
    }

    public int getTwotechJNum() {
        return twotechJNum;
    }

    public void setTwotechJNum(int twotechJNum) {
        this.twotechJNum = twotechJNum;
    }

    public int getTwotechONum() {
        return twotechONum;
    }

    public void setTwotechONum(int twotechONum) {
        this.twotechONum = twotechONum;
    }

    public int getTwopoliCNum() {
        return twopoliCNum;
    }

    public void setTwopoliCNum(int twopoliCNum) {
        this.twopoliCNum = twopoliCNum;
    }

    public int getTwopoliANum() {
        return twopoliANum;
    }

    public void setTwopoliANum(int twopoliANum) {
        this.twopoliANum = twopoliANum;
    }

    public int getTwopoliONum() {
        return twopoliONum;
    }

    public void setTwopoliONum(int twopoliONum) {
        this.twopoliONum = twopoliONum;
    }

    public int getTwoeduBoshiNum() {
        return twoeduBoshiNum;
    }

    public void setTwoeduBoshiNum(int twoeduBoshiNum) {
        this.twoeduBoshiNum = twoeduBoshiNum;
    }

    public int getTwoeduShuoshiNum() {
        return twoeduShuoshiNum;
    }

    public void setTwoeduShuoshiNum(int twoeduShuoshiNum) {
        this.twoeduShuoshiNum = twoeduShuoshiNum;
    }

    public int getTwoeduYanjiuNum() {
        return twoeduYanjiuNum;
    }

    public void setTwoeduYanjiuNum(int twoeduYanjiuNum) {
        this.twoeduYanjiuNum = twoeduYanjiuNum;
    }

    public int getTwoeduBenkeNum() {
        return twoeduBenkeNum;
    }

    public void setTwoeduBenkeNum(int twoeduBenkeNum) {
        this.twoeduBenkeNum = twoeduBenkeNum;
    }

    public int getTwoeduzhuankeNum() {
        return twoeduzhuankeNum;
    }

    public void setTwoeduzhuankeNum(int twoeduzhuankeNum) {
        this.twoeduzhuankeNum = twoeduzhuankeNum;
    }

    public int getTwoeduGaozhongNum() {
        return twoeduGaozhongNum;
    }

    public void setTwoeduGaozhongNum(int twoeduGaozhongNum) {
        this.twoeduGaozhongNum = twoeduGaozhongNum;
    }

    public int getTwoageShangNum() {
        return twoageShangNum;
    }

    public void setTwoageShangNum(int twoageShangNum) {
        this.twoageShangNum = twoageShangNum;
    }

    public int getTwoageXiaNum() {
        return twoageXiaNum;
    }

    public void setTwoageXiaNum(int twoageXiaNum) {
        this.twoageXiaNum = twoageXiaNum;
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
     * Adds every int counter of child into the matching field of this object: totalNum, the
     * seventeen one-prefixed counters and the seventeen two-prefixed counters. For example, if
     * this record has oneeduBoshiNum 2 and the child has 3, the result is 5 and the child still
     * holds 3. Only this object changes. A null child throws NullPointerException, and a sum
     * beyond Integer.MAX_VALUE wraps negative without an error. Merging the same child twice
     * counts it twice, because nothing records which children were added.
     */
    public void addInfo(StatisticFDDBRNum child){
        this.totalNum+=child.getTotalNum();
        this.onetotalNum+=child.getOnetotalNum();
        this.onetechSNum+=child.getOnetechSNum();
        this.onetechMNum+=child.getOnetechMNum();
        this.onetechJNum+=child.getOnetechJNum();
        this.onetechONum+=child.getOnetechONum();
        this.onepoliCNum+=child.getOnepoliCNum();
        this.onepoliANum+=child.getOnepoliANum();
        this.onepoliONum+=child.getOnepoliONum();
        this.oneeduBoshiNum+=child.getOneeduBoshiNum();
        this.oneeduShuoshiNum+=child.getOneeduShuoshiNum();
        this.oneeduYanjiuNum+=child.getOneeduYanjiuNum();
        this.oneeduBenkeNum+=child.getOneeduBenkeNum();
        this.oneeduzhuankeNum+=child.getOneeduzhuankeNum();
        this.oneeduGaozhongNum+=child.getOneeduGaozhongNum();
        // Uses the getter declared further down the class; Java member order does not matter, so
        // this resolves normally.
        this.oneeduXiaNum+=child.getOneeduXiaNum();
        this.oneageShangNum+=child.getOneageShangNum();
        this.oneageXiaNum+=child.getOneageXiaNum();
        this.twototalNum+=child.getTwototalNum();
        this.twotechSNum+=child.getTwotechSNum();
        this.twotechMNum+=child.getTwotechMNum();
        this.twotechJNum+=child.getTwotechJNum();
        this.twotechONum+=child.getTwotechONum();
        this.twopoliCNum+=child.getTwopoliCNum();
        this.twopoliANum+=child.getTwopoliANum();
        this.twopoliONum+=child.getTwopoliONum();
        this.twoeduBoshiNum+=child.getTwoeduBoshiNum();
        this.twoeduShuoshiNum+=child.getTwoeduShuoshiNum();
        this.twoeduYanjiuNum+=child.getTwoeduYanjiuNum();
        this.twoeduBenkeNum+=child.getTwoeduBenkeNum();
        this.twoeduzhuankeNum+=child.getTwoeduzhuankeNum();
        this.twoeduGaozhongNum+=child.getTwoeduGaozhongNum();
        this.twoeduXiaNum+=child.getTwoeduXiaNum();
        this.twoageShangNum+=child.getTwoageShangNum();
        this.twoageXiaNum+=child.getTwoageXiaNum();
    }

    /**
     * Accessors for the edu Xia counters of both groups, placed after addInfo; they follow the
     * same plain get and set pattern as the rest.
     */
    public int getOneeduXiaNum() {
        return oneeduXiaNum;
    }

    public void setOneeduXiaNum(int oneeduXiaNum) {
        this.oneeduXiaNum = oneeduXiaNum;
    }

    public int getTwoeduXiaNum() {
        return twoeduXiaNum;
    }

    public void setTwoeduXiaNum(int twoeduXiaNum) {
        this.twoeduXiaNum = twoeduXiaNum;
    }
}
