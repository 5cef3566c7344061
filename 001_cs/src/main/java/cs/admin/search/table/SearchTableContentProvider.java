package cs.admin.search.table;

import cs.sydj.common.TableViewContentProvider;

/**
 * 查询结果表格的内容：输入为去掉分页信息后的结果列表，每个元素一行。
 */
public class SearchTableContentProvider extends TableViewContentProvider {
}
