/*
 * Shows a small modal prompt asking whether to save an annual statistics Excel export. A directory
 * chosen by the user, together with the stored constructor arguments, is then passed to
 * SaveAnnualExcelProgressDialog. The full constructor records the controller, query flags, paging,
 * column flags and year. open() creates the widgets, centers the shell and runs an event loop
 * until the shell is disposed. The Save handler interprets the progress dialog's creatresult to
 * decide which message to show and whether the prompt closes; Cancel simply disposes it.
 */
package cs.admin.statistic.Dialog;

import com.swtdesigner.SWTResourceManager;

import cs.admin.statistic.SaveAnnualExcelProgressDialog;
import cs.admin.statistic.StatisticSYDWController;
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

import server.sydj.sysmanage.page.PageInfo;

/**
 * 保存年度统计分析Excel
 *
 */
public class SaveAnnualStaEXCELResultDialog extends Dialog {

	/**
	 * open() returns this value, which no code in this class assigns, so callers get null.
	 */
	protected String result = null;
	protected  Shell shell;

	protected String name = "";
	/**
	 * Displayed in the last grid cell; no constructor sets it, so it stays empty.
	 */
	protected String type = "";
	protected String suffix;//文件的扩展名
	private StatisticSYDWController ssc;
	/**
	 * Along with searchflag, page, annualtype, showcolumn, annualYear and ssc, this is only stored
	 * here and handed to the progress dialog.
	 */
	private String groupid;
	private int searchflag;
	private PageInfo page;
	private String title;
	private int annualtype;
	private boolean[] showcolumn;
	private String annualYear;
	
	/**
	 * Create the dialog.
	 * @param parent
	 * @param style
	 */
	public SaveAnnualStaEXCELResultDialog(Shell parent, int style) {
		super(parent, style);
	}

	/**
	 * Create the dialog.
	 * @param parent
	 */
	public SaveAnnualStaEXCELResultDialog(Shell parent) {
		this(parent, SWT.NONE);
	}

	/**
	 * @param parent
	 */
	public SaveAnnualStaEXCELResultDialog(Shell parent,
			StatisticSYDWController ssc,String title,int annualtype,String groupid,int searchflag,
			PageInfo page,boolean[] showcolumn,String annualYear) {
		super(parent);
		this.ssc=ssc;
		// Removes the final character of the title to get the export name, e.g. a 6-character
		// title yields 5; a null title gives an empty name, and an empty title throws
		// StringIndexOutOfBoundsException from substring(0, -1).
		this.name = title!=null?title.substring(0,title.length()-1):"";
		this.suffix = "xls";
		this.annualtype=annualtype;
		this.groupid=groupid;
		// The full title, not the trimmed name, forms the window caption in createContents().
		this.title=title;
		this.searchflag=searchflag;
		this.page=page;
		this.showcolumn=showcolumn;
		this.annualYear = annualYear;
	}

	/**
	 * Open the dialog.
	 * @return the result
	 */
	public Object open() {
		// Contents are created before setCenter so that the shell passed to it exists.
		createContents();
		PublicUtil.setCenter(this.shell);
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		// The caller stays blocked here until the shell is disposed by Save, Cancel or the close
		// box.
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
		shell = new Shell(getParent(), SWT.APPLICATION_MODAL | SWT.DIALOG_TRIM
				| SWT.BORDER | SWT.CLOSE);
		shell.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		shell.setBackgroundMode(SWT.INHERIT_DEFAULT);
		GridLayout gridLayout = new GridLayout();
		// Three columns filled row by row: the prompt (two cells) and a filler; sadLabel and two
		// fillers; the name caption, the name and a filler; a filler, the button composite and the
		// type label. Each filler holds a cell, so deleting one misplaces what follows.
		gridLayout.numColumns = 3;
		shell.setLayout(gridLayout);
		shell.setSize(350, 180);
		shell.setText(title+"下载");
		
		Label label = new Label(shell, SWT.NONE);
		GridData gd_label = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		gd_label.widthHint = 183;
		label.setLayoutData(gd_label);
		label.setFont(SWTResourceManager.getFont("宋体", 9, SWT.BOLD));
		label.setText("    您想保存此文件吗？");
		
		new Label(shell, SWT.NONE);
		
		Label sadLabel = new Label(shell, SWT.NONE);
		GridData gd_sadLabel = new GridData(SWT.TRAIL, SWT.CENTER, false, false);
		gd_sadLabel.widthHint = 100;
		sadLabel.setLayoutData(gd_sadLabel);
		new Label(shell, SWT.NONE);
		
		Label label_2 = new Label(shell, SWT.NONE);
		label_2.setLayoutData(new GridData());
		
		CLabel label_1 = new CLabel(shell, SWT.NONE);
		GridData gd_label_1 = new GridData(SWT.TRAIL, SWT.CENTER, false, true);
		label_1.setLayoutData(gd_label_1);
		label_1.setText("名称：");
		
		Label label_info = new Label(shell, SWT.WRAP);
		GridData gd_label_info = new GridData(SWT.FILL, SWT.CENTER, true, false);
		label_info.setLayoutData(gd_label_info);
		label_info.setText(name);
		
		new Label(shell, SWT.NONE);
		new Label(shell, SWT.NONE);
		
		Composite composite = new Composite(shell, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.CENTER, SWT.BOTTOM, false, false));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 3;
		composite.setLayout(gridLayout_1);
		Button button = new Button(composite, SWT.NONE);
		button.setText("打开");
		// Invisible yet still occupying the composite's first column, which keeps Save and Cancel
		// in the second and third.
		button.setVisible(false);
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
			}
		});
		
		Button button_1 = new Button(composite, SWT.NONE);
		button_1.setLayoutData(new GridData());
		button_1.setText("保存");
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				DirectoryDialog save=new DirectoryDialog(shell);
				save.setText(name+"保存");
			   save.setMessage("选择保存目录：");
			   String fileName=save.open();
			   // A null result means the directory chooser was cancelled, leaving the prompt open.
			   if (fileName != null){
				   try{
					   SaveAnnualExcelProgressDialog ss=new SaveAnnualExcelProgressDialog(
							   shell, "接受数据中...", "正在生成Excel中...", name, groupid,fileName,annualtype,searchflag,
							   ssc,page,showcolumn,annualYear);
					   // Once run returns, the outcome is taken from the progress dialog's
					   // creatresult and wrongfile fields.
					   ss.run(true,true);

					   int r=ss.creatresult;
					   // A result of 0 is reported as a failure and returns early, keeping the
					   // prompt open for a retry; -1 is reported as incomplete; any other value is
					   // treated as success.
					   if(r==0){
						  SydjMessageDialog.openInformation(null, "提示", "生成Excel文件错误，下载失败");
						  return;
					   }
					   else if(r==-1)
						   SydjMessageDialog.openInformation(null, "提示", "下载未完成！");
					   else{
						   // Any names in wrongfile are listed in the success message as files
						   // that failed to download; otherwise full success is reported.
						   if(ss.wrongfile!=null && ss.wrongfile.length()>0){
							   SydjMessageDialog.openInformation(null, "提示", "下载完成!\n以下Excel文件未下载成功：" + ss.wrongfile);
						   }else{
							   SydjMessageDialog.openInformation(null, "提示", "全部Excel文件下载完成!");
						   }
					   }
				   }catch(Exception e1){
					   e1.printStackTrace();
					   // An exception is handled like result 0: the error message is shown and the
					   // prompt is not disposed.
					   SydjMessageDialog.openInformation(null, "提示", "生成Excel文件错误，下载失败");
					   return;
				   }
				   // Only reached after result -1 or a success, so the prompt closes and open()
				   // returns.
				   shell.dispose();
			   }
			}
		});
		
		Button button_2 = new Button(composite, SWT.NONE);
		button_2.setText("取消");
		button_2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				shell.dispose();
			}
		});
		
		Label label_2_1 = new Label(shell, SWT.NONE);
		label_2_1.setLayoutData(new GridData());
		label_2_1.setText(type);
	}
}
