/*
 * Shows a small modal prompt that names a search-result export. When the user confirms and picks a
 * directory, it runs a SaveSearchExcelProgressDialog with the search criteria stored at
 * construction and then reports the outcome in a message box. The constructors only copy the
 * criteria, the page and the column-visibility flags into fields. Nothing runs until the save
 * button is pressed. open() builds the widgets, centres and shows the shell, then pumps the
 * display's event loop until a button handler or the window close disposes the shell.
 */
package cs.admin.search.table;

import com.swtdesigner.SWTResourceManager;

import cs.admin.search.SaveSearchExcelProgressDialog;
import cs.admin.search.SearchSYDWController;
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

import server.sydj.sysmanage.page.PageInfo;

public class SaveEXCELResultDialog extends Dialog {

	protected String result = null;
	protected Shell shell;
	protected String name = "";
	protected String type = "";
	protected String suffix;
	private SearchSYDWController ssc;
	private String searchtype;
	private String searchcont;
	private String groupid;
	private String districtCode;
	private String groupname;
	private int searchflag;
	private int textflag;
	private PageInfo page;
	private boolean[] showcolumn;
	private String sydwState;
	private String instType;
	/**
	 * Create the dialog.
	 * 
	 * @param parent
	 * @param style
	 */
	public SaveEXCELResultDialog(Shell parent, int style) {
		// The two short constructors set none of the search fields, so name stays "" and every
		// search field stays null or zero.
		super(parent, style);
	}

	/**
	 * Create the dialog.
	 * 
	 * @param parent
	 */
	public SaveEXCELResultDialog(Shell parent) {
		this(parent, 0);
	}

	/**
	 * The data-carrying constructors differ only in which of districtCode, sydwState and instType
	 * they accept. A field a constructor does not set stays null and is handed as null to the
	 * progress dialog.
	 */
	public SaveEXCELResultDialog(Shell parent,
			SearchSYDWController ssc, String name, String searchtype,
			String searchcont, String groupid, String groupname,int searchflag, int textflag, PageInfo page,boolean[] showcolumn,String sydwState) {
		super(parent);
		this.ssc = ssc;
		this.name = name;
		this.suffix = "xls";
		this.searchtype = searchtype;
		this.searchcont = searchcont;
		this.groupid = groupid;
		this.groupname = groupname;
		this.searchflag = searchflag;
		this.textflag = textflag;
		this.page = page;
		this.showcolumn=showcolumn;
		this.sydwState=sydwState;
	}
	
	public SaveEXCELResultDialog(Shell parent,
			SearchSYDWController ssc, String name, String searchtype,
			String searchcont, String groupid, String groupname,int searchflag,
			int textflag, PageInfo page, boolean[] showcolumn,
			String sydwState, String instType) {
		super(parent);
		this.ssc = ssc;
		this.name = name;
		this.suffix = "xls";
		this.searchtype = searchtype;
		this.searchcont = searchcont;
		this.groupid = groupid;
		this.groupname = groupname;
		this.searchflag = searchflag;
		this.textflag = textflag;
		this.page = page;
		this.showcolumn=showcolumn;
		this.sydwState=sydwState;
		this.instType=instType;
	}
	
	public SaveEXCELResultDialog(Shell parent,
			SearchSYDWController ssc, String name, String searchtype,
			String searchcont, String groupid,String districtCode, String groupname,int searchflag,
			int textflag, PageInfo page, boolean[] showcolumn,
			String sydwState, String instType) {
		super(parent);
		this.ssc = ssc;
		this.name = name;
		this.suffix = "xls";
		this.searchtype = searchtype;
		this.searchcont = searchcont;
		this.groupid = groupid;
		this.districtCode = districtCode;
		this.groupname = groupname;
		this.searchflag = searchflag;
		this.textflag = textflag;
		this.page = page;
		this.showcolumn=showcolumn;
		this.sydwState=sydwState;
		this.instType=instType;
	}

	public SaveEXCELResultDialog(Shell parent,
			SearchSYDWController ssc, String name, String searchtype,
			String searchcont, String groupid, String groupname,int searchflag, int textflag, PageInfo page,boolean[] showcolumn) {
		super(parent);
		this.ssc = ssc;
		this.name = name;
		this.suffix = "xls";
		this.searchtype = searchtype;
		this.searchcont = searchcont;
		this.groupid = groupid;
		this.groupname = groupname;
		this.searchflag = searchflag;
		this.textflag = textflag;
		this.page = page;
		this.showcolumn=showcolumn;
	}
	
	public SaveEXCELResultDialog(Shell parent,
			SearchSYDWController ssc, String name, String searchtype,
			String searchcont, String groupid,String districtCode, String groupname,int searchflag,
			int textflag, PageInfo page, boolean[] showcolumn) {
		super(parent);
		this.ssc = ssc;
		this.name = name;
		this.suffix = "xls";
		this.searchtype = searchtype;
		this.searchcont = searchcont;
		this.groupid = groupid;
		this.districtCode = districtCode;
		this.groupname = groupname;
		this.searchflag = searchflag;
		this.textflag = textflag;
		this.page = page;
		this.showcolumn=showcolumn;
	}
	/**
	 * Open the dialog.
	 * 
	 * @return the result
	 */
	public Object open() {
		// createContents must run first because it is what assigns shell, which setCenter and open
		// then use.
		createContents();
		PublicUtil.setCenter(shell);
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		// The caller is blocked here until the shell is disposed. readAndDispatch returns false
		// when no event is waiting, and sleep then yields until the next one arrives.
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
		// APPLICATION_MODAL blocks input to the application's other shells while this prompt is
		// open.
		shell = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
		GridLayout gridLayout = new GridLayout();
		// This is a three-column grid, and each bare new Label(shell, ...) is an empty filler cell
		// that keeps later widgets in place. Row one holds the prompt across two columns plus a
		// filler. Row three holds the caption and the name. Row four puts the button composite in
		// the middle column.
		gridLayout.numColumns = 3;
		shell.setLayout(gridLayout);
		shell.setSize(350, 180);
		shell.setText("搜索结果下载");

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
				// DirectoryDialog.open returns the chosen directory path, or null when cancelled.
				// On null nothing happens and the prompt stays open.
				DirectoryDialog save = new DirectoryDialog(shell);
				save.setText(name + "保存");
				save.setMessage("选择保存目录：");
				String fileName = save.open();
				if (fileName != null) {
					
					try{
						java.util.List<String> limit=new ArrayList<String>();
						// The chosen directory is passed as the target location, together with
						// every stored criterion.
						SaveSearchExcelProgressDialog ss = new SaveSearchExcelProgressDialog(shell,"接受数据中...","正在生成Excel中...",groupid,districtCode,fileName,searchtype,searchcont,searchflag,textflag,ssc,page,showcolumn,sydwState,instType);
						// run must finish before creatresult and wrongfile are read, because those
						// fields hold the progress dialog's outcome.
						ss.run(true, true);
						int r=ss.creatresult;
						// A result of 0 means generation failed. The handler returns without
						// disposing, so the user can try again. A result of -1 reports an
						// unfinished download. Any other value is treated as done: a non-empty
						// wrongfile lists the files that failed. For example, r = 1 with wrongfile
						// "" gives the all-complete message.
						if(r==0){
							SydjMessageDialog.openInformation(null, "提示", "生成Excel文件错误，下载失败");
							return;
						}else if(r==-1){
							SydjMessageDialog.openInformation(null, "提示", "下载未完成！");
						}else if(ss.wrongfile!=null&&ss.wrongfile.length()>0){
							SydjMessageDialog.openInformation(null, "提示", "下载完成!\n以下Excel文件未下载成功："+ss.wrongfile);
						}else{
							SydjMessageDialog.openInformation(null, "提示", "全部Excel文件下载完成!");
						}
					}catch(Exception e1){
						e1.printStackTrace();
						SydjMessageDialog.openInformation(null, "提示", "生成Excel文件错误，下载失败");
						return;
					}
					// This is reached only after the -1 branch or one of the completion branches.
					// Disposing here ends the loop in open().
					shell.dispose();
				}
			}
		});
		Button button_2 = new Button(composite, SWT.NONE);
		button_2.setText("取消");
		button_2.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Cancel disposes the shell without starting any export.
				shell.dispose();
			}
		});
	}
}
