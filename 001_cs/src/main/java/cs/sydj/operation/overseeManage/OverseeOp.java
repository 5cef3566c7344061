package cs.sydj.operation.overseeManage;

import server.sydj.sysmanage.sydw.OverseeInfo;

/**
 * Actions a freeze screen performs on a selected unit: show details, operate, and check.
 */
public interface OverseeOp {
    /**
     * 详细事业单位（不是冻结必须实现的接口）
     * @param sydw
     */
	public void showDetails(OverseeInfo sydw);
    /**
     * 冻结或撤销事业单位
     * @param sydw
     */
    public void Op(OverseeInfo sydw);
    /**
     * 冻结或撤销核查事业单位信息(如附件核查，附加单位信息核查等)
     * @param sydw
     */
    public void checkInfo(OverseeInfo sydw);
}
