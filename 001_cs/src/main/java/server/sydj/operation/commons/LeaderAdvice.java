/*
 * Modal SWT dialog that shows superior advice taken from a list. The three-argument constructor
 * stores the list, and open() builds the shell and text box. open() then runs the event loop and
 * returns only after the shell is disposed.
 */
package server.sydj.operation.commons;

import cs.sydj.common.PublicUtil;

import java.util.ArrayList;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * 打开上级批示内容框
 */
public class LeaderAdvice extends Dialog {

	private Text text;
	protected Object result;
	protected Shell shell;
	private String name;// 注销人单位组名称
	private ArrayList advice;// 上级意见

	/**
	 * @wbp.parser.constructor
	 */
	public LeaderAdvice(Shell parent, int style) {
		super(parent, style);
	}

	public LeaderAdvice(Shell parent) {
		this(parent, 0);
	}

	public LeaderAdvice(Shell parent, String name, ArrayList advice) {
		this(parent, SWT.NONE);
		this.name = name;
		this.advice = advice;
	}

	/**
	 * Blocks the caller by dispatching the parent display's events until the user closes the
	 * shell.
	 */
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
		shell.setText("查看上级意见");

		text = new Text(shell, SWT.BORDER | SWT.MULTI | SWT.WRAP | SWT.H_SCROLL | SWT.V_SCROLL);

		// 第一项为意见内容，第二项另起一行靠右显示
		if (!advice.isEmpty()) {
			// Reached only with a non-empty list, which must then hold at least two items because
			// index 1 is read. The advice field must also be non-null, so build the dialog with
			// the three-argument constructor.
			String content = "    " + String.valueOf(advice.get(0))
					+ "\n                                                                                           "
					+ String.valueOf(advice.get(1));
			text.setText(content);
		}
	}
}
