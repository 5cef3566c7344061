/*
 * Shows a modal prompt naming a file and lets the user pick a save location through a SaveDialog
 * filtered by the suffix. open() returns the chosen path, or null when the user cancels or closes
 * the window. The dialog writes no file itself; the caller uses the returned path. The shell title
 * depends on whether name is "djjtxl".
 */
package cs.admin.search.table;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.LoadDOC.SaveDialog;
import cs.sydj.common.PublicUtil;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class SaveSydwDetailsEXCELDialog extends Dialog {

	protected String result = null;
	protected Shell shell;
	protected String name = "";
	protected String type = "";
	protected String suffix;

	/**
	 * Create the dialog.
	 * 
	 * @param parent
	 * @param style
	 */
	public SaveSydwDetailsEXCELDialog(Shell parent, int style) {
		super(parent, style);
	}

	/**
	 * Create the dialog.
	 * 
	 * @param parent
	 */
	public SaveSydwDetailsEXCELDialog(Shell parent) {
		this(parent, 0);
	}

	/**
	 * name serves both as the caption shown in the prompt and as the default file name in the save
	 * dialog.
	 */
	public SaveSydwDetailsEXCELDialog(Shell parent,String name) {
		super(parent);
		this.name = name;
		this.suffix = "xls";
	}

	/**
	 * Open the dialog.
	 * 
	 * @return the result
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
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 3;
		shell.setLayout(gridLayout);
		shell.setSize(350, 180);
		// Calling equals on the literal keeps a null name from throwing. Any name other than
		// "djjtxl" gets the search-result title.
		if("djjtxl".equals(name))
		{
			shell.setText("全国事业单位登记管理局通讯录下载");
		}
		else
		{
			shell.setText("搜索结果下载");
		}

		Label label = new Label(shell, SWT.NONE);
		GridData gd_label = new GridData(SWT.FILL, SWT.CENTER, true, false,
				2, 1);
		gd_label.widthHint = 183;
		label.setLayoutData(gd_label);
		label.setFont(SWTResourceManager.getFont("宋体", 9, SWT.BOLD));
		label.setText("您想保存此文件吗？");
		new Label(shell, SWT.NONE);

		Label sadLabel = new Label(shell, SWT.NONE);
		GridData gd_sadLabel = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_sadLabel.widthHint = 100;
		sadLabel.setLayoutData(gd_sadLabel);
		new Label(shell, SWT.NONE);

		Label label_2 = new Label(shell, SWT.NONE);
		label_2.setLayoutData(new GridData());

		CLabel label_1 = new CLabel(shell, SWT.NONE);
		GridData gd_label_1 = new GridData(SWT.RIGHT, SWT.CENTER, false, true);
		label_1.setLayoutData(gd_label_1);
		label_1.setText("\u540D\u79F0\uFF1A");

		CLabel label_info = new CLabel(shell, SWT.NONE);
		GridData gd_label_info = new GridData();
		label_info.setLayoutData(gd_label_info);
		label_info.setText(name);
		new Label(shell, SWT.NONE);
		new Label(shell, SWT.NONE);

		Composite composite = new Composite(shell, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.CENTER, SWT.BOTTOM, false,
				false));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 3;
		composite.setLayout(gridLayout_1);
		final Button button = new Button(composite, SWT.NONE);
		button.setText("打开");
		button.setVisible(false);
		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {

			}
		});
		final Button button_1 = new Button(composite, SWT.NONE);
		button_1.setLayoutData(new GridData());
		button_1.setText("保存");
		button_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				SaveDialog save = new SaveDialog(shell);
				save.setFileName(name);
				// The filter is built from suffix; with the constructor that takes a name it
				// becomes "*.xls".
				save.setFilterExtensions(new String[] { "*."+suffix });
				// open returns the full chosen path, or null if the user backs out, which keeps
				// this prompt open.
				String fileName = save.open();
				if (fileName != null) {
					// result must be stored before dispose, because open() returns it once its
					// loop sees the disposed shell.
					result = fileName;
					shell.dispose();
				}
			}
		});
		Button button_2 = new Button(composite, SWT.NONE);
		button_2.setText("取消");
		button_2.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				shell.dispose();
			}
		});

		// Fills the third cell of the last row. type is "" unless changed before createContents
		// runs.
		Label label_2_1 = new Label(shell, SWT.NONE);
		label_2_1.setLayoutData(new GridData());
		label_2_1.setText(type);
	}
}
