/*
 * SWT save dialog with the overwrite prompt switched on; the empty checkSubclass override allows
 * FileDialog to be subclassed, which SWT otherwise refuses.
 */
package cs.sydj.common.LoadDOC;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;

/**
 * 保存文件对话框：选中已有文件时先确认是否覆盖，open() 返回所选路径，取消时为 null。
 */
public class SaveDialog extends FileDialog {

	public SaveDialog(Shell parent) {
		super(parent, SWT.SAVE);
		setOverwrite(true);
	}

	protected void checkSubclass() {
	}
}
