/*
 * Shows a modal notice after a document has been saved, naming the saved file and its folder. It
 * offers to open the file, open the folder in Windows Explorer, or close. The three-argument
 * constructor takes the full saved path and splits it at the last backslash into the file name and
 * folder shown in two wrapped labels. open then builds the window and runs its own event loop
 * until a button disposes it.
 */
package cs.sydj.common.LoadDOC;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;

import java.io.IOException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.program.Program;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class LoadSuccessDialog extends Dialog {

	protected Object result;
	protected Shell shell;
	protected Shell parentshell;
	protected String filename;//将要打开的文件的路径
	protected String file;//已下载文件名
	protected String path;//下载文件目录
	/**
	 * Create the dialog.
	 * @param parent
	 * @param style
	 */
	public LoadSuccessDialog(Shell parent, int style) {
		super(parent, style);

	}
	
	public LoadSuccessDialog(Shell parent) {
		this(parent, 0);
	}
	
	/**
	 * Create the dialog.
	 * @param parent
	 */
	public LoadSuccessDialog(Shell parent, String name) {
		super(parent);
		parentshell = parent;
		filename = name;
		// Must run before open, because createContents reads the file and path set here.
		changeName(name);
	}
	
	/**
	 * Open the dialog.
	 * @return the result
	 */
	public Object open() {
		createContents();
		shell.open();
		shell.layout();
		PublicUtil.setCenter(shell);
		Display display = getParent().getDisplay();
		// Blocks the caller until the shell is disposed; each of the three buttons disposes it, as
		// does the title-bar close button.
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
		shell = new Shell(getParent(), SWT.DIALOG_TRIM|SWT.APPLICATION_MODAL);
		shell.setSize(296, 170);
		shell.setText("下载完毕");
		
		Label label = new Label(shell, SWT.NONE);
		label.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		label.setText("下载完毕");
		label.setBounds(10, 10, 63, 20);
		
		Button button = new Button(shell, SWT.NONE);
		button.setText("打开");
		button.setBounds(89, 112, 51, 23);
		
		Button button_1 = new Button(shell, SWT.NONE);
		button_1.setText("打开文件夹");
		button_1.setBounds(146, 112, 77, 23);
		
		Button button_2 = new Button(shell, SWT.NONE);
		button_2.setText("关闭");
		button_2.setBounds(229, 112, 51, 23);
		
		Label label_1 = new Label(shell, SWT.NONE);
		label_1.setText("已下载：");
		label_1.setBounds(10, 40, 57, 20);
		
		Label label_2 = new Label(shell, SWT.NONE);
		label_2.setText("下载到：");
		label_2.setBounds(10, 74, 57, 20);
		
		Label label_3 = new Label(shell, SWT.NONE|SWT.WRAP);
		label_3.setBounds(73, 40, 207, 32);
		label_3.setText(file);
		
		Label label_4 = new Label(shell, SWT.NONE|SWT.WRAP);
		label_4.setBounds(73, 74, 207, 32);
		label_4.setText(path);
		
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Hands the full saved path to the operating system's associated program, then
				// closes the notice.
				Program.launch(filename);
				shell.dispose();
			}
		});
		
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// 目录作为单独参数传入，不经命令行解释
				String[] commond = {"explorer.exe", path};
				try {
					Runtime.getRuntime().exec(commond);
				} catch (IOException e) {
					// A failure to start Explorer is only printed; the notice still closes.
					e.printStackTrace();
				}
				shell.dispose();
			}
		});
		
		button_2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				shell.dispose();
			}
		});
	}
	/**
	 * 将下载文件的绝对路径按最后一个反斜杠拆分为目录和已下载文件名
	 */
	private void changeName(String name){
		// Example: C:\out\a.doc gives index 6, so path is C:\out\ with its trailing backslash and
		// file is a.doc. A name with no backslash gives index -1, leaving path empty and file the
		// whole name.
		int index = name.lastIndexOf("\\");
		path = name.substring(0, index+1);
		file = name.substring(index+1);
	}
}
