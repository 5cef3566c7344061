/*
 * Asks the user whether to save an Excel export and, on Save, takes a target directory and hands
 * the work to CommonSaveExcelProgressDialog. Each constructor stores the data it needs plus a
 * saveExcelType code ("1", "2", "3", "4", "jbdw" or one the caller gives). The Save handler
 * switches on that code to choose the matching progress-dialog constructor, runs it, and reports
 * its creatresult and wrongfile to the user. open centers the shell and blocks in an event loop
 * until the shell is disposed, then returns result.
 */
package cs.sydj.common;

import com.swtdesigner.SWTResourceManager;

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

import server.tableinfo.common.SYDWInfo;
import server.tableinfo.common.SydwAllInfoModel;

/**
 * Dialog 对话框窗体。
 * 
 */
public class CommonSaveEXCELResultDialog extends Dialog {

	protected String result = null;
	protected Shell shell;
	protected String sheetName = "";//sheet
	protected String type = "";
	protected String suffix;//后缀名

	private String aFlag;
	private ArrayList<?> list;
	private String applyType;
	//基本单位查询的部分参数
	private String groupId;
	private String jbdwId;
	//随要上报和要上报项目使用属性
	private SYDWInfo sydwinfo;
	private boolean[] items;
	private SydwAllInfoModel model;
	//保存excel类型   
	private String saveExcelType;
	
	
	/**
	 * Read only by the type "4" branch of the Save handler, which forwards it to the progress
	 * dialog.
	 */
	private int freezeType = 0;//是否单位列表冻结
	
	public CommonSaveEXCELResultDialog(Shell parent, int style) {
		super(parent, style);
	}

	public CommonSaveEXCELResultDialog(Shell parent) {
		this(parent, SWT.NONE);
	}
	/**
	 * Type "1": a list export that also passes aFlag and applyType on to the progress dialog.
	 */
	public CommonSaveEXCELResultDialog(Shell parent,ArrayList<?> list,String sheetName,String aFlag,String applyType){
		super(parent);
		this.aFlag=aFlag;
		this.applyType=applyType;
		this.sheetName=sheetName;
		this.suffix="xls";
		this.list=list;
		this.saveExcelType="1";
	}
	/**
	 * Type "2": a detail export for one unit; the sheet name is the unit's first name plus a fixed
	 * suffix, so a null sydwinfo throws here.
	 */
	public CommonSaveEXCELResultDialog(Shell parent,SYDWInfo sydwinfo,SydwAllInfoModel model,boolean[] items){
		super(parent);
		this.sydwinfo=sydwinfo;
		this.items = items;
		this.sheetName=sydwinfo.getSYDW_NAME_FIRST() +"详细信息一览";
		this.suffix="xls";
		this.model=model;
		this.saveExcelType="2";
	}
	public CommonSaveEXCELResultDialog(Shell parent, ArrayList<?> list,String sheetName) {
		super(parent);
		this.sheetName=sheetName;
		this.suffix="xls";
		this.list=list;
		this.saveExcelType="3";
	}
	/**
	 * Type "4": the same arguments as type "3" plus the freeze flag, which is forwarded to the
	 * progress dialog together with the code "4".
	 */
	public CommonSaveEXCELResultDialog(Shell parent, ArrayList<?> list,String sheetName, int freezeType) {
		super(parent);
		this.sheetName=sheetName;
		this.suffix="xls";
		this.list=list;
		this.saveExcelType="4";
		this.freezeType = freezeType;
	}
	
	/**
	 * The caller picks the code; "postNotice" and any value the handler does not list go through
	 * the last branch, which passes list, sheetName and this code on.
	 */
	public CommonSaveEXCELResultDialog(Shell parent, ArrayList<?> list,String sheetName, String saveExcelType) {
		super(parent);
		this.sheetName=sheetName;
		this.suffix="xls";
		this.list=list;
		this.saveExcelType = saveExcelType;
	}
	
	/**
	 * Type jbdw sets no list; the progress dialog gets jbdwId and groupId instead.
	 */
	public CommonSaveEXCELResultDialog(Shell parent,String sheetName,String jbdwId,String groupId){
		super(parent);
		this.sheetName=sheetName;
		this.suffix="xls";
		this.saveExcelType="jbdw";
		this.jbdwId=jbdwId;
		this.groupId=groupId;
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
			if (!display.readAndDispatch())
				display.sleep();
		}
		return result;
	}

	/**
	 * Create contents of the dialog.
	 */
	protected void createContents() {
		shell = new Shell(getParent(), SWT.BORDER | SWT.CLOSE | SWT.TITLE
				| SWT.APPLICATION_MODAL);
		shell.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		shell.setBackgroundMode(SWT.INHERIT_DEFAULT);
		final GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 3;
		shell.setLayout(gridLayout);
		shell.setSize(350, 180);
		shell.setText(sheetName +"下载");

		final Label label = new Label(shell, SWT.NONE);
		final GridData gd_label = new GridData(SWT.FILL, SWT.CENTER, true,false, 2, 1);
		gd_label.widthHint = 183;
		label.setLayoutData(gd_label);
		label.setFont(SWTResourceManager.getFont("宋体", 9, SWT.BOLD));
		label.setText("    您想保存此文件吗？");

		// Empty labels fill grid cells so that later widgets land in the intended columns of the
		// three-column grid.
		new Label(shell, SWT.NONE);
		
		Label sadLabel = new Label(shell, SWT.NONE);
		GridData gd_sadLabel = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_sadLabel.widthHint = 100;
		sadLabel.setLayoutData(gd_sadLabel);

		new Label(shell, SWT.NONE);

		final Label label_2 = new Label(shell, SWT.NONE);
		label_2.setLayoutData(new GridData());
		final CLabel cLabel = new CLabel(shell, SWT.NONE);

		GridData gd_text_0 = new GridData(SWT.RIGHT, SWT.CENTER, false, true);
		
		cLabel.setLayoutData(gd_text_0); 
		cLabel.setText("名称：");
		final Label label_info = new Label(shell, SWT.WRAP);
		GridData gd_label_info = new GridData(SWT.FILL, SWT.CENTER,
				true, false);
		
		label_info.setLayoutData(gd_label_info);
		label_info.setText(sheetName);

		new Label(shell, SWT.NONE);
		new Label(shell, SWT.NONE);
		final Composite composite = new Composite(shell, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.CENTER, SWT.BOTTOM, false, false));
		final GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 3;
		composite.setLayout(gridLayout_1);

		// Hidden and with no action, but it still takes up the first of the composite's three
		// columns.
		final Button button = new Button(composite, SWT.NONE);
		button.setText("打开");
		button.setVisible(false);
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				
			}
		});

		final Button button_1 = new Button(composite, SWT.NONE);
		button_1.setLayoutData(new GridData());
		button_1.setText("保存");
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// A null path means the directory dialog was cancelled, so nothing happens and
				// this dialog stays open.
				DirectoryDialog save = new DirectoryDialog(shell);
				save.setText(sheetName+ "保存");
				save.setMessage("选择保存目录：");
				String fileName = save.open();
				if (fileName != null) {
					try {
						CommonSaveExcelProgressDialog ss = null;
						if("1".equals(saveExcelType)){
							ss = new CommonSaveExcelProgressDialog(shell,list, "接受数据中...", "正在生成Excel中...",
									fileName,sheetName,aFlag, applyType);
						}else if("2".equals(saveExcelType)){
							ss = new CommonSaveExcelProgressDialog(shell, sydwinfo,model, items, "接受数据中...","正在生成Excel中...",
									fileName,sheetName);
						}else if("3".equals(saveExcelType)){
							ss = new CommonSaveExcelProgressDialog(shell, list, "接受数据中...", "正在生成Excel中...",
									fileName,sheetName);
						}else if("4".equals(saveExcelType)){
							ss = new CommonSaveExcelProgressDialog(shell, list, "接受数据中...", "正在生成Excel中...",
									fileName,sheetName, "4", freezeType);
						}else if("jbdw".equals(saveExcelType)){
							ss = new CommonSaveExcelProgressDialog(shell,"接受数据中...", "正在生成Excel中...",
									fileName,sheetName,jbdwId,groupId,saveExcelType);
						}else if("postNotice".equals(saveExcelType)){
							ss = new CommonSaveExcelProgressDialog(shell, list, "接受数据中...", "正在生成Excel中...",
									fileName,sheetName,saveExcelType);
						}else{
							ss = new CommonSaveExcelProgressDialog(shell, list, "接受数据中...", "正在生成Excel中...",
									fileName,sheetName,saveExcelType);
						}
						ss.run(true,true);
						// Result codes read after run: 0 means Excel generation failed and the
						// handler returns with the dialog still open, -1 means the download did
						// not finish, and any other value means success, with the names of any
						// failed files in wrongfile.
						int r = ss.creatresult;
						
						if(r == 0 ){
							SydjMessageDialog.openInformation(null,"提示","生成Excel文件错误，下载失败");
							return;
						}else if(r == -1){
							SydjMessageDialog.openInformation(null,"提示","下载未完成！");
						}else{
							if( ss.wrongfile!=null && ss.wrongfile.length()>0){
							  SydjMessageDialog.openInformation(null,"提示","下载完成!\n以下Excel文件未下载成功：" + ss.wrongfile);
							}else{
							  SydjMessageDialog.openInformation(null,"提示","全部Excel文件下载完成!");
							}							
						}
					
					} catch (Exception e) {
						// Any exception from building or running the progress dialog is shown as a
						// failure, and the return keeps this dialog open so the user can try
						// again.
						e.printStackTrace();
						SydjMessageDialog.openInformation(null,"提示","生成Excel文件错误，下载失败");
						return;
					}
					// Reached after the -1 and success cases; the error paths return before this
					// line, so only they leave the dialog open.
					shell.dispose();
				}
			}
		});

		final Button button_2 = new Button(composite, SWT.NONE);
		button_2.setText("取消");
		button_2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				shell.dispose();
			}
		});
		final Label label_type = new Label(shell, SWT.NONE);
		label_type.setLayoutData(new GridData());
		label_type.setText(type);
	}
}
