/*
 * Holds one statistics entry with a type label, a count and an optional list of child entries, and
 * falls back to the child count when no count has been set.
 */
package server.admin.statistic;

import java.util.ArrayList;

public class StatisticInfo {
    private int num;
    private String typeinfo;
    private ArrayList children;

    public StatisticInfo() {
    }

    public int getNum() {
        // A num of 0 counts as unset. If children are present, the list size is stored into num
        // and returned, so later calls keep that value even if the list changes. For example, num
        // 0 with three children yields 3.
        if (this.children != null && this.num == 0) {
            this.num = this.children.size();
        }
        return this.num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getTypeinfo() {
        return typeinfo;
    }

    public void setTypeinfo(String typeinfo) {
        this.typeinfo = typeinfo;
    }

    public ArrayList getChildren() {
        return children;
    }

    public void setChildren(ArrayList children) {
        this.children = children;
    }
}
