/*
 * Carries the outgoing and incoming registration totals of one move statistics reply, as decoded
 * by StatisticManage.statisticMoveInfo.
 */
package server.admin.statistic;

public class StatisticMoveInfo {
    private int moveoutnum;  // 迁出登记总数
    private int moveinnum;   // 迁入登记总数

    public StatisticMoveInfo() {
    }

    public int getMoveoutnum() {
        return moveoutnum;
    }

    public void setMoveoutnum(int moveoutnum) {
        this.moveoutnum = moveoutnum;
    }

    public int getMoveinnum() {
        return moveinnum;
    }

    public void setMoveinnum(int moveinnum) {
        this.moveinnum = moveinnum;
    }
}
