/*
 * Fills its table through the inherited TableViewContentProvider behaviour; the constructor adds
 * nothing.
 */
package cs.sydj.sysmanage.documenttransport.check;

import cs.sydj.common.TableViewContentProvider;

/**
 * 表格的内容：输入为控制器查询得到的列表，每个元素一行。
 */
public class CheckDocumentContentProvide extends TableViewContentProvider {

	public CheckDocumentContentProvide(CheckDocumentController controller) {
	}
}
