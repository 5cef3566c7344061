package cs.admin.statistic.table;

import cs.sydj.common.TableViewContentProvider;

/**
 * 统计数据表格的内容：输入为去掉分页信息后的统计列表，每个元素一行。
 */
public class StaDataTableContentProvider extends TableViewContentProvider {
}
