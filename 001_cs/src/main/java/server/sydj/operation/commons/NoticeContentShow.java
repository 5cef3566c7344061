/*
 * Modal SWT dialog that shows a message text. The three-argument constructor stores the content,
 * and open() builds the shell and text box. open() then runs the event loop and returns only after
 * the shell is disposed.
 */
package server.sydj.operation.commons;

import cs.sydj.common.PublicUtil;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class NoticeContentShow extends Dialog {
	private Text text;
	protected Object result;
	protected Shell shell;
	private String name;// 注销人单位组名称
	private String content;// 短信内容

	/**
	 * @wbp.parser.constructor
	 */
	public NoticeContentShow(Shell parent, int style) {
		super(parent, style);
	}

	public NoticeContentShow(Shell parent) {
		this(parent, 0);
	}

	public NoticeContentShow(Shell parent, String name, String content) {
		this(parent, SWT.NONE);
		this.name = name;
		this.content = content;
	}

	public Object open() {
		createContents();
		PublicUtil.setCenter(shell);
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		return result;
	}

	/**
	 * Create contents of the dialog.
	 */
	protected void createContents() {
		shell = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
		shell.setLayout(new FillLayout());
		shell.setSize(400, 300);
		shell.setText("查看短信内容");

		text = new Text(shell, SWT.BORDER | SWT.MULTI | SWT.WRAP | SWT.H_SCROLL | SWT.V_SCROLL);
		// content must be non-null because isEmpty is called on it, so build the dialog with the
		// three-argument constructor. An empty string leaves the box blank.
		if (!content.isEmpty()) {
			text.setText(content);
		}
	}

}
