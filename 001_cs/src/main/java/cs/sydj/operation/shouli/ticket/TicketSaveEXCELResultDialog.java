/*
 * Shows a small modal dialog that asks whether to save one SydwInfo's ticket as Excel, naming it
 * by paper ID and first name. Save opens a directory chooser and runs
 * TicketSaveExcelProgressDialog against the chosen folder. It then reports the outcome from that
 * dialog's creatresult and wrongfile fields. open() builds the widgets, centres the shell and
 * blocks in an event loop until one of the buttons disposes the shell.
 */
package cs.sydj.operation.shouli.ticket;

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

/**
 * 导出Excel
 *
 */
public class TicketSaveEXCELResultDialog extends Dialog {

	protected String result = null;//返回结果
	protected Shell shell;//shell界面
	/**
	 * Read by createContents and the Save handler, so only the three-argument constructor leaves
	 * the dialog ready to open.
	 */
	private SydwInfo sydwInfo;
	protected String suffix;//后缀

	/**
	 * Used both as the shell title prefix and as the sheet name passed to the Excel generator.
	 */
	protected String sheetName = "";
	/**
	 * Create the dialog.
	 * @param parent
	 * @param style
	 */
	public TicketSaveEXCELResultDialog(Shell parent, int style) {
		super(parent, style);

	}

  /**
   * 构造方法
   * @param parent
   */
  public TicketSaveEXCELResultDialog(Shell parent) {
    this(parent, 0);
  }

  /**
   * @param parent
   * @param sydwInfo
   * @param title
   */
  public TicketSaveEXCELResultDialog(Shell parent, SydwInfo sydwInfo, String title) {
	super(parent);

	this.sydwInfo = sydwInfo;
	this.sheetName = title;

	this.suffix = "xls";
  }

	/**
	 * Open the dialog.
	 * @return the result
	 */
	public Object open() {
		// The shell must exist before centring and opening, so createContents comes first.
		createContents();
		PublicUtil.setCenter(shell);
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		// Modal loop: control returns to the caller only after the shell is disposed by Save or
		// Cancel.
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
		shell.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		shell.setBackgroundMode(SWT.INHERIT_DEFAULT);
		final GridLayout gridLayout = new GridLayout();
		// Every row holds three cells, and the empty labels fill the spare ones: row 1 is the
		// prompt spanning 2 plus a blank, row 2 is sadLabel, a blank and label_2, row 3 is the
		// name caption, the name and a blank, and row 4 is a blank, the buttons and label_2_1.
		gridLayout.numColumns = 3;
		shell.setLayout(gridLayout);
		shell.setSize(350, 180);
		shell.setText(sheetName + "下载");

		final Label label = new Label(shell, SWT.NONE);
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

		final Label label_info = new Label(shell, SWT.WRAP);
		GridData gd_label_info = new GridData(SWT.FILL, SWT.CENTER, true, false);
		label_info.setLayoutData(gd_label_info);
		// Builds the same paper ID, underscore, first name text that the directory chooser title
		// uses.
		label_info.setText(sydwInfo.getPAPER_ID()+"_"+sydwInfo.getSYDW_NAME_FIRST());

		new Label(shell, SWT.NONE);
		new Label(shell, SWT.NONE);

		Composite composite = new Composite(shell, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.CENTER, SWT.BOTTOM, false, false));
		final GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 3;
		composite.setLayout(gridLayout_1);

		// Still takes a cell in the button row's three columns even though it is hidden.
		final Button button = new Button(composite, SWT.NONE);
		button.setText("打开");
		button.setVisible(false);
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent event) {
				return;
			}
		});

		Button button_1 = new Button(composite, SWT.NONE);
		button_1.setLayoutData(new GridData());
		button_1.setText("保存");
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				DirectoryDialog save = new DirectoryDialog(shell);
				save.setText(sydwInfo.getPAPER_ID()+ "_"+ sydwInfo.getSYDW_NAME_FIRST() + "保存");
				save.setMessage("选择保存目录：");

				// Returns null when the user cancels the chooser, which leaves this dialog open
				// with nothing done.
				String fileName = save.open();

				if(fileName!=null){

					try{
						//在进度对话框中生成Excel文件
						TicketSaveExcelProgressDialog ss  = new TicketSaveExcelProgressDialog(shell,sydwInfo,"接受数据中...","正在生成Excel中...",fileName,sheetName);
						// Runs the generation forked and cancelable, and returns only after the
						// progress dialog finishes.
						ss.run(true, true);
						int r = ss.creatresult;

						// A result of 0 returns early without disposing, so the user can retry; -1
						// and 1 fall through to close the dialog.
						if(r==0){
							SydjMessageDialog.openInformation(null, "提示",
									"生成Excel文件错误，下载失败");
							return;
						}else if(r ==-1){
							SydjMessageDialog.openInformation(null, "提示", "下载未完成！");
						}else{
							// After a full run, wrongfile lists what the generator could not
							// produce, and an empty value means complete success.
							if(ss.wrongfile!=null && ss.wrongfile.length()>0){
								SydjMessageDialog.openInformation(null, "提示",
										"下载完成!\n"+"以下Excel文件未下载成功：" + ss.wrongfile);
							}else{

								SydjMessageDialog.openInformation(null, "提示",
										"全部Excel文件下载完成!");
							}
						}
					}catch(Exception e){
						e.printStackTrace();
						SydjMessageDialog.openInformation(null, "提示",
								"生成Excel文件错误，下载失败");
						return;
					}


					// Reached after both -1 and 1, and not after 0 or an exception.
					shell.dispose();
				}
			}
		});

		Button button_2 = new Button(composite, SWT.NONE );
		button_2.setText("取消");
		button_2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {

				shell.dispose();
			}
		});

		Label label_2_1 = new Label(shell, SWT.NONE);
		label_2_1.setLayoutData(new GridData());
		label_2_1.setText("");

	}

}
