/*
 * Opens the file at the static photoUrl with the program the operating system associates with its
 * type, instead of drawing a window of its own.
 */
package cs.sydj.operation.credit.punish;

import cs.sydj.common.SydjMessageDialog;

import org.eclipse.swt.program.Program;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Shell;

/**
 * 视频附件查看：用系统中与该文件类型关联的播放程序打开 photoUrl 所指的文件。
 */
public class AttachmentViewDialog extends Dialog {
	/**
	 * 静态字段，打开对话框前由调用方设置为本地文件路径
	 */
	public static String photoUrl = null;

	public AttachmentViewDialog(Shell parent) {
		super(parent);
	}

	public Object open() {
		// A null path and a failed launch both show the same notice, and open always returns null.
		if (photoUrl == null || !Program.launch(photoUrl)) {
			SydjMessageDialog.openInformation(getParent(), "提示", "无法打开该视频文件，请确认已安装播放程序！");
		}
		return null;
	}
}
