/*
 * Fills its table through the inherited TableViewContentProvider behaviour; neither of its two
 * constructors adds anything.
 */
package cs.sydj.sysmanage.sydwcetiinfomanage;

import cs.sydj.common.TableViewContentProvider;

/**
 * 表格的内容：输入为控制器查询得到的列表，每个元素一行。
 */
public class SYDWCetiInfoManageContentProvide extends TableViewContentProvider {

	public SYDWCetiInfoManageContentProvide() {
	}

	public SYDWCetiInfoManageContentProvide(SYDWCetiInfoManageController controller) {
	}
}
