/*
 * Adapts the shared prompt dialog by storing a unit list and a dialog type in inherited fields.
 * The type then decides the prompt text and which buttons appear; type 2 adds an explanatory note
 * and a button that deletes pending items.
 */
package cs.sydj.sysmanage.cdmanage;

import cs.sydj.operation.abolish.PromptDialog;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**************************************************
 * Dialog：系统管理—》光盘签名管理—》文件方式
 * 
 * 
 * 
 **************************************************/

public class SysCDManagePromptDialog extends PromptDialog {

	/**
	 * 无列表的对话框的构造函数
	 * @param parentShell 父窗口
	 */
	public SysCDManagePromptDialog(Shell parentShell) {
		super(parentShell);
	}

	/**
	 * 有列表的对话框的构造函数
	 * @param parentShell 父窗口
	 * @param list 单位列表 
	 * @param diff 对话框类型
	 */
	public SysCDManagePromptDialog(Shell parentShell, ArrayList list, int diff) {
		super(parentShell);

		this.list = list;
		this.diff = diff;
		// Only type 2 replaces the prompt text; any other type leaves str unchanged.
		if (diff == 2) {
			this.str = "注：以下单位有在办事项，暂时不能操作解绑，您可以先把以下事业单位未办完的流程办完再操作解绑，也可以点击“删除在办事项”按钮直接删除以下事业单位的在办事项！";
		}
	}
	
	protected void createButtonsForButtonBar(Composite parent) {
		// The default OK button appears only for type 2, so every other type shows just the export
		// and cancel buttons.
		if (diff == 2)
			createButton(parent, IDialogConstants.OK_ID, "删除在办事项", true);
		// Id 16 marks the Excel-export button, which is separate from the standard OK and Cancel
		// ids.
		createButton(parent, 16, "保存为Excel", false);
		createButton(parent, IDialogConstants.CANCEL_ID, "取消", false);
	}

}
