package cs.sydj.sysmanage.inform;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * <h1>消息提示内容展示<h1>
 * 
 */
public class InformContentShow extends Dialog {
	private Text text;
	protected Object result;
	protected Shell shell;
	private String title; // 消息标题
	private String content; // 消息内容

	/**
	 * Create the dialog.
	 * 
	 * @param parent
	 * @param style
	 */
	public InformContentShow(Shell parent, int style) {
		super(parent, style);
	}

	/**
	 * Create the dialog.
	 * 
	 * @param parent
	 */
	public InformContentShow(Shell parent) {
		this(parent, SWT.NONE);
	}

	public InformContentShow(Shell parent, String title, String content) {
		this(parent, SWT.NONE);
		this.title = title;
		this.content = content;
	}

	/**
	 * Open the dialog.
	 * 
	 * @return the result
	 */
	public Object open() {
		createContents();
		// Centering happens after createContents, so the shell exists and already has its 800x600
		// size.
		PublicUtil.setCenter(shell);
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		// open() does not return until the user closes this modal window.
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
		shell.setSize(800, 600);
		shell.setText(title == null ? "" : title);

		text = new Text(shell, SWT.MULTI | SWT.WRAP | SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		// Only the three-argument constructor sets content, so it may still be null here.
		// A missing or empty message leaves the box blank and keeps the default font.
		if (content != null && !content.isEmpty()) {
			text.setText(content);
			text.setFont(SWTResourceManager.getFont("", 15, SWT.BOLD));
		}

	}
}
