/*
 * Subclass with the same name in this package that only forwards the parent shell to the common
 * save dialog.
 */
package cs.sydj.operation.cert.print;

import org.eclipse.swt.widgets.Shell;

/**
 * 保存文件对话框，同 cs.sydj.common.LoadDOC.SaveDialog。
 */
public class SaveDialog extends cs.sydj.common.LoadDOC.SaveDialog {

	public SaveDialog(Shell parent) {
		super(parent);
	}
}
