/*
 * Shows a small modal SWT dialog that offers to save a list of records as an Excel file. On Save
 * the user picks a directory, and a SuperviseSaveExcelProgressDialog then generates the file. Its
 * creatresult and wrongfile fields decide which message is shown, and the dialog closes
 * afterwards. open() runs its own event loop until the shell is disposed, either by Save or by
 * Cancel.
 */
package cs.sydj.operation.supervise.excel;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;

import java.util.ArrayList;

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

public class SuperviseSaveEXCELResultDialog extends Dialog {

	/**
	 * open() returns this field.
	 */
	protected String result = null;
	protected Shell shell;

	/**
	 * The name is used for the window title, the name label, the directory chooser title and the
	 * generated file name.
	 */
	protected String sheetName = "";
	
	
	/**
	 * Shown in the bottom label of the dialog. It is empty unless a subclass sets it.
	 */
	protected String type = "";// 类型

	/**
	 * Only the list constructor sets this value, to "xls".
	 */
	protected String suffix;
	
	private ArrayList<?>  list;
	
	/**
	 * Create the dialog.
	 * 
	 * @param parent
	 * @param style
	 */
	public SuperviseSaveEXCELResultDialog(Shell parent, int style) {
		super(parent, style);

	}

	/**
	 * Create the dialog.
	 * 
	 * @param parent
	 */
	public SuperviseSaveEXCELResultDialog(Shell parent) {
		this(parent, SWT.NONE);
	}

	/**
	 * This is the only constructor that sets the list and sheet name. The other two leave the list
	 * null and the name empty.
	 */
	public SuperviseSaveEXCELResultDialog(Shell parent, ArrayList<?> list1,  String sheetName) {
		super(parent);

		this.sheetName = sheetName;

		this.suffix = "xls";
		
		this.list=list1;
	}

	/**
	 * Open the dialog.
	 * 
	 * @return the result
	 */
	public Object open() {
		// The shell must exist before it can be centred and opened.
		createContents();
		PublicUtil.setCenter(shell);
		// 系统位置居中
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		// The loop blocks the caller until the shell is disposed, which makes the dialog modal for
		// the code that calls open().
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

		// With APPLICATION_MODAL set, the user cannot work in other windows while the dialog is
		// open.
		shell = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
		shell.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		shell.setBackgroundMode(SWT.INHERIT_DEFAULT);
		GridLayout gridLayout = new GridLayout();
		// The three-column grid fills cells in order, so the blank Labels below act only as
		// spacers that push the next widget into the right column.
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
		label_info.setText(sheetName);

		new Label(shell, SWT.NONE);
		new Label(shell, SWT.NONE);
		Composite composite = new Composite(shell, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.CENTER, SWT.BOTTOM, false, false));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 3;
		composite.setLayout(gridLayout_1);

		Button button = new Button(composite, SWT.NONE);//  打开
		button.setText("打开");
		
		// The Open button is created but hidden, so only Save and Cancel are visible.
		button.setVisible(false);//不显示打开按钮
		button.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
			}
		});

		Button button_1 = new Button(composite, SWT.NONE);//   保存
		button_1.setLayoutData(new GridData());
		button_1.setText("保存");

		button_1.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				DirectoryDialog save = new DirectoryDialog(shell);

				save.setText(sheetName + "保存");
				save.setMessage("选择保存目录：");

				// The chooser returns a directory path, or null when the user cancels. In that
				// case nothing happens and the dialog stays open.
				String fileName = save.open();
				if (fileName != null) {// 已选择目录
					try {	
						// The progress dialog is built only when there are records to export.
						SuperviseSaveExcelProgressDialog  ss = null;
						if(list!=null&&list.size()>0){
							ss = new SuperviseSaveExcelProgressDialog(
									shell, list,
									"接受数据中...", "正在生成Excel中...", fileName, sheetName);
						}
						
						// With fork set to true, generation runs off the UI thread, and with
						// cancelable set to true the user can cancel it.
						ss.run(true, true);

						// The result is 0 when generation failed or never finished, -1 when the
						// user cancelled, and 1 when it completed.
						int r = ss.creatresult;
						if (r == 0) {
							SydjMessageDialog.openInformation(null, "提示", "生成Excel文件错误，下载失败");
							return;
						} else if (r == -1) {
							SydjMessageDialog.openInformation(null, "提示", "下载未完成！");

						} else {
							// wrongfile holds the joined failure messages returned by the
							// generator, each one starting on a new line.
							if (ss.wrongfile != null && ss.wrongfile.length() > 0) {
								SydjMessageDialog.openInformation(null, "提示",
										"下载完成!\n以下Excel文件未下载成功：" + ss.wrongfile);

							} else {
								SydjMessageDialog.openInformation(null, "提示", "全部Excel文件下载完成!");

							}

						}

					} catch (Exception e1) {
						e1.printStackTrace();
						SydjMessageDialog.openInformation(null, "提示", "生成Excel文件错误，下载失败");
						return;
					}

					// The dialog is disposed only after the cancelled or completed cases. The
					// early returns above keep it open so the user can retry.
					shell.dispose();
				}

			}
		});

		Button button_2 = new Button(composite, SWT.NONE);//   取消
		button_2.setText("取消");

		button_2.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {

				// Disposing the shell ends the loop in open().
				shell.dispose();
			}
		});

		// This label sits in the last grid cell and shows type.
		Label label_2_1 = new Label(shell, SWT.NONE);

		label_2_1.setLayoutData(new GridData());
		label_2_1.setText(type);

		}

}
