/*
 * A modal download prompt for one unit's review sheet. It shows the sheet's name and lets the user
 * pick a target directory. Save starts ShenHeDanSaveExcelProgressDialog for that directory, then
 * reads its creatresult and wrongfile fields and reports the outcome in a message box. The open
 * method builds the shell, centres it and runs its own event loop until Save or Cancel disposes
 * the shell.
 */
package cs.sydj.operation.shouli.shenhedan;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

import server.sydj.operation.commons.SydwInfo;

public class ShenHeDanSaveEXCELResultDialog extends Dialog {

	protected String result = null;

	protected Shell shell;

	protected String sheetName = "";
	
	protected String suffix;
	
	private SydwInfo sydwInfo;
	
	public ShenHeDanSaveEXCELResultDialog(Shell parent, int style) {
		super(parent, style);
		
	}

	public ShenHeDanSaveEXCELResultDialog(Shell parent) {
		this(parent, 0);
	}

	
	
	/**
	 * Only this constructor sets sydwInfo, sheetName and the suffix. createContents reads sydwInfo
	 * for the name label and for the title of the directory chooser.
	 */
	public ShenHeDanSaveEXCELResultDialog(Shell parent, SydwInfo insInfo, String sheetName) {
		super(parent);
		this.sydwInfo = insInfo;
		this.sheetName = sheetName;
		this.suffix = "xls";
	}


	/**
	 * Open the dialog
	 * @return the result
	 */
	public Object open() {
		// Blocks in the event loop until the shell is disposed, then returns result.
		createContents();
		PublicUtil.setCenter(shell);
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}
		return result;
	}

	/**
	 * Create contents of the dialog
	 */
	protected void createContents() {
		shell = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
		shell.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		shell.setBackgroundMode(SWT.INHERIT_DEFAULT);
		GridLayout gridLayout = new GridLayout();
		// The grid has three columns. The empty Labels below only fill cells so that the name row
		// and the button row line up.
		gridLayout.numColumns = 3;
		
		shell.setLayout(gridLayout);
		shell.setSize(350, 180);
		shell.setText(sheetName + "下载");
		
		Label label = new Label(shell, SWT.NONE);
		GridData gd_label = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		gd_label.widthHint = 183;
		label.setLayoutData(gd_label);
		label.setFont(SWTResourceManager.getFont("宋体", 9, SWT.BOLD));
		label.setText("    您想保存此文件吗？");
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
		label_1.setText("名称：");

		Label label_info = new Label(shell, SWT.WRAP);
		GridData gd_label_info = new GridData(SWT.FILL, SWT.CENTER, true, false);
		label_info.setLayoutData(gd_label_info);
		// The name is shown as PAPER_ID, an underscore, then SYDW_NAME_FIRST.
		label_info.setText(sydwInfo.getPAPER_ID() + "_" + sydwInfo.getSYDW_NAME_FIRST());
		
		new Label(shell, SWT.NONE);
		new Label(shell, SWT.NONE);

		Composite composite = new Composite(shell, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.CENTER, SWT.BOTTOM, false, false));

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

		final Button button_save = new Button(composite, SWT.NONE);
		button_save.setLayoutData(new GridData());
		button_save.setText("保存");
		button_save.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				DirectoryDialog save = new DirectoryDialog(shell);
				String fileName = null;
				
				save.setText(sydwInfo.getPAPER_ID() + "_" + sydwInfo.getSYDW_NAME_FIRST() + "保存");
				save.setMessage("选择保存目录：");
				
				// open returns the chosen directory path, or null when the user cancels; on null
				// nothing runs and this dialog stays open.
				fileName = save.open();
				if (fileName != null) {
					try {
						ShenHeDanSaveExcelProgressDialog ss = new ShenHeDanSaveExcelProgressDialog(shell, sydwInfo, "接受数据中...", "正在生成Excel中...",
								fileName,sheetName );
						// Runs the export forked and cancelable. If the export throws, the
						// progress dialog prints the error and creatresult stays 0, which leads to
						// the failure message below.
						ss.run(true, true);
						int r = ss.creatresult;
						// 0 means failure and returns without closing, -1 means cancelled, and any
						// other value means finished. In that last case a non-empty wrongfile
						// lists the files that were not saved.
						if (r == 0) {
							SydjMessageDialog.openInformation(null, "提示",
									"生成Excel文件错误，下载失败");
							return;
						} else if (r == -1) {
							SydjMessageDialog.openInformation(null, "提示","下载未完成！");
						} else if (ss.wrongfile != null && ss.wrongfile.length() > 0) {
							SydjMessageDialog.openInformation(null, "提示","下载完成!\n以下Excel文件未下载成功：" + ss.wrongfile);
						} else {
							SydjMessageDialog.openInformation(null, "提示","全部Excel文件下载完成!");
						}
					} catch (Exception ie) {
						ie.printStackTrace();
						SydjMessageDialog.openInformation(null, "提示","生成Excel文件错误，下载失败");
						return;
					}
					// Reached after the cancelled and finished cases. The failure and exception
					// paths return first, leaving the dialog open for another try.
					shell.dispose();
				}
			}
		});

		final Button button_cancel = new Button(composite, SWT.NONE);
		button_cancel.setText("取消");
		button_cancel.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				shell.dispose();
			}
		});
		Label label_2_1 = new Label(shell, SWT.NONE);
		label_2_1.setLayoutData(new GridData());
		label_2_1.setText("");
	}

}
