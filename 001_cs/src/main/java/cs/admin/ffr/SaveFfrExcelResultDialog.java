/*
 * Shows a modal dialog that asks whether to save the named search result. On Save it asks for a
 * folder and runs SaveFfrExcelProgressDialog with the stored search criteria. It then reports the
 * outcome from the progress dialog's creatresult and wrongfile. open runs its own event loop until
 * the shell is disposed and returns result, which nothing here sets, so it returns null.
 */
package cs.admin.ffr;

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

import server.sydj.sysmanage.page.PageInfo;

public class SaveFfrExcelResultDialog extends Dialog {
	
	/**
	 * Return value of open; it stays null in all shown paths.
	 */
	protected String result=null;
	protected Shell shell;
	protected String name="";
	protected String suffix;
	private SearchFfrController ssc;//声明搜索 
	private String searchtype;//声明条件类型
	private String searchcont;//声明条件内容
	private String groupid;//声明用户groupid
	private String groupname;
	private int searchflag;//定义是否搜索下级单位
	private int textflag;//定义是否对模搜
	private PageInfo page;//定义page信息类
	private int type;
	private String dataFlag;
	private String start;
	private String end;
	private String ffrState;
	
	
	/**
	 * Only the full constructor sets the controller and the criteria that the Save button passes
	 * on; the shorter ones leave them unset.
	 */
	public SaveFfrExcelResultDialog(Shell parent, int style) {
		super(parent, style);
	}
	
	public SaveFfrExcelResultDialog(Shell parent) {
		this(parent, 0);
	}
	
	public SaveFfrExcelResultDialog(Shell parent,SearchFfrController ssc,String name,String searchtype,String searchcont,String groupid,String groupname,int searchflag,int textflag,PageInfo page,int type,String dataFlag,String start,String end,String ffrState) {
		super(parent);
		this.ssc=ssc;
		this.name=name;
		this.suffix="xls";
		this.searchtype=searchtype;
		this.searchcont=searchcont;
		this.groupid=groupid;
		this.groupname=groupname;
		this.searchflag=searchflag;
		this.textflag=textflag;
		// Kept by reference; the progress dialog copies only its total count and pages with its
		// own PageInfo.
		this.page=page;
		this.type=type;
		this.dataFlag=dataFlag;
		this.start = start;
		this.end = end;
		this.ffrState = ffrState;
	}
	
	/**
	 * createContents must run first because it creates the shell that is then centered, opened and
	 * watched.
	 */
	public Object open() {
		createContents();
		PublicUtil.setCenter(shell);
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		// Blocks the caller, pumping events until Save completes or Cancel or the window trim
		// disposes the shell.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}
		return result;
	}
	
	protected void createContents() {
		// Application-modal, so the user cannot use the application's other windows while this
		// dialog is open.
		shell = new Shell(getParent(), SWT.DIALOG_TRIM|SWT.APPLICATION_MODAL);
		GridLayout gridLayout = new GridLayout();
		// Three columns; the empty labels below fill cells so each widget lands in the intended
		// column.
		gridLayout.numColumns = 3;
		shell.setLayout(gridLayout);
		shell.setSize(350, 180);
		shell.setText("搜索结果下载");
		
/******************************************************************************************/
/*********************************定义shell的Label窗口**************************************/
/******************************************************************************************/		
		//定义名称标签
		Label label = new Label(shell, SWT.NONE);
		GridData gd_label = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		gd_label.widthHint = 183;
		label.setLayoutData(gd_label);
		label.setFont(SWTResourceManager.getFont("宋体", 9, SWT.BOLD));
		label.setText("您想保存此文件吗？");
		// Fills the third cell of the first row, because the prompt label spans two columns.
		new Label(shell, SWT.NONE);
		Label sadLabel = new Label(shell, SWT.NONE);
		GridData gd_sadLabel = new GridData(SWT.RIGHT, SWT.CENTER, false,
				false);
		gd_sadLabel.widthHint = 100;
		sadLabel.setLayoutData(gd_sadLabel);
		new Label(shell, SWT.NONE);//间隔2个空格
		Label label_2 = new Label(shell, SWT.NONE);
		label_2.setLayoutData(new GridData());
		//定义显示名称
		CLabel label_1 = new CLabel(shell, SWT.NONE);
		GridData gd_label_1 = new GridData(SWT.RIGHT, SWT.CENTER, false, true);
		label_1.setLayoutData(gd_label_1);
		label_1.setText("名称：");		
		/***************************************CLabel的显示效果**************************************************/
		//定义显示内容文字
		CLabel label_info = new CLabel(shell, SWT.NONE);
		GridData gd_label_info = new GridData();
		label_info.setLayoutData(gd_label_info);
		label_info.setText(name);
		// This filler ends the name row, and the next one fills the first cell of the last row, so
		// the button composite sits in the middle column.
		new Label(shell, SWT.NONE);//间隔2个空格
		new Label(shell, SWT.NONE);//间隔2个空格3个label窗口结束，新添加3个按钮窗口
/***************************************************************************************************/		
/*********************************定义shell的button窗口**************************************/
/***************************************************************************************************/		
		//定义button方法
		Composite composite = new Composite(shell, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.CENTER, SWT.BOTTOM, false, false));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 3;
		composite.setLayout(gridLayout_1);
		
		//定义按钮1：打开窗体（隐藏）
		Button button = new Button(composite, SWT.NONE);
		button.setText("打开");
		// The hidden Open button has an empty handler and only takes up a slot in the button row.
		button.setVisible(false);
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
			}
		});
		
		//2：保存按钮
		Button button_1 = new Button(composite, SWT.NONE);
		button_1.setLayoutData(new GridData());
		button_1.setText("保存");
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// The folder chosen here is passed to the progress dialog as its file path.
				DirectoryDialog save = new DirectoryDialog(shell); 
				save.setText(name+"保存");
				save.setMessage("选择保存目录：");
				String fileName = save.open();
				//选择了保存目录
				if(fileName!=null){
					try {
						ArrayList al = new ArrayList();	
						SaveFfrExcelProgressDialog ss = new SaveFfrExcelProgressDialog(shell, "接受数据中...", "正在生成Excel中...",groupid,fileName,searchtype,searchcont,searchflag, textflag,ssc,page,type,dataFlag,start,end,ffrState);
						// fork runs the export off the UI thread and cancelable shows a cancel
						// button; the call returns only after the task ends.
						ss.run(true, true);
						int r = ss.creatresult;
						// 0 means the task did not reach its end, usually because it threw (run
						// only prints the exception); the dialog stays open for another try.
						if(r==0){
							SydjMessageDialog.openInformation(null, "提示", "生成Excel文件错误，下载失败");
							return;
						}else if(r==-1){
							SydjMessageDialog.openInformation(null, "提示", "下载未完成！");
						}else {
							// Completion with failure text lists the pages or summary that could
							// not be written.
							if(ss.wrongfile!=null && ss.wrongfile.length()>0){
								SydjMessageDialog.openInformation(null, "提示", "下载完成!\n以下Excel文件未下载成功："+ss.wrongfile);
							}else {
								SydjMessageDialog.openInformation(null, "提示", "全部Excel文件下载完成!");

							}
						}
					} catch (Exception e) {
						e.printStackTrace();
						SydjMessageDialog.openInformation(null, "提示", "生成Excel文件错误，下载失败");
						return;
					}
					// Disposing the shell ends the event loop in open after a completed or
					// cancelled export.
					shell.dispose();
				}
			}
		});
		
		//取消按钮
		Button button_2 = new Button(composite, SWT.NONE);
		button_2.setText("取消");
		button_2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Cancel closes the dialog without exporting.
				shell.dispose();
			}
		});
		
/***************************************************************************************************/		
/*********************************定义3个button结束********************************/
/***************************************************************************************************/	 		

	}
					
}
