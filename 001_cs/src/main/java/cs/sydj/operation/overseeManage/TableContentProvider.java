package cs.sydj.operation.overseeManage;

import cs.sydj.common.TableViewContentProvider;

/**
 * 冻结事业单位搜索结果表格的内容：输入为搜索得到的列表，每个元素一行。
 */
public class TableContentProvider extends TableViewContentProvider {
}
