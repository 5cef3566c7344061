/*
 * Cell modifier that lets every cell be edited, shows an information dialog named after the edited
 * property, and keeps no edits.
 */
package server.sydj.operation.commons;

import cs.sydj.common.SydjMessageDialog;

import org.eclipse.jface.viewers.ICellModifier;

public class OpeCellModifier implements ICellModifier {

	@Override
	public boolean canModify(Object element, String property) {
		return true;
	}

	@Override
	public Object getValue(Object element, String property) {

		// 欲使该列可编辑，请修改此处返回值
		// （注意返回值与你实际想设的值的类型应该相同，如返回了字符串，则你设置Combo、Spinner的值时，是不会被成功设置的SWT特色）
		if ("certId".equals(property)) {
			SydjMessageDialog.openInformation(null, "这是预览", "预览");
		}
		if ("unitName".equals(property)) {
			SydjMessageDialog.openInformation(null, "这是预览", "预览");
		}
		if ("view".equals(property)) {
			SydjMessageDialog.openInformation(null, "这是预览", "预览");
		}
		if ("print".equals(property))
			SydjMessageDialog.openInformation(null, "这是打印", "打印");
		if ("delete".equals(property))
			SydjMessageDialog.openInformation(null, "这是从列表中删除", "从列表中删除");

		if ("down".equals(property))
			SydjMessageDialog.openInformation(null, "这是下载", "下载");

		// This string is returned for every property, matched above or not, so each editor opens
		// with the text down. An editor expecting another value type will not accept it.
		return "down";
	}

	/**
	 * The value is discarded, so the table never changes after an edit.
	 */
	@Override
	public void modify(Object element, String property, Object value) {
		// 若欲在编辑后对数据源产生修改，请修改此处代码
		// （注意此处传入的参数element，是SWT修改自身后，返回给我们使用的TableItem，而非代表行的原数据对象）
	}

}
