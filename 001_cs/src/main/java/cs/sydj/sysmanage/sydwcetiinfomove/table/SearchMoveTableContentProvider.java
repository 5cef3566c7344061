package cs.sydj.sysmanage.sydwcetiinfomove.table;

import cs.sydj.common.TableViewContentProvider;

/**
 * 移交单位搜索结果表格的内容：输入为搜索得到的列表，每个元素一行。
 */
public class SearchMoveTableContentProvider extends TableViewContentProvider {
}
