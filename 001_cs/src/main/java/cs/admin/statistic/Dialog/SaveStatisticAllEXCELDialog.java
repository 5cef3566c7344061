/*
 * Asks whether to save a statistics Excel report. The report is written with
 * GenSydwExcel.genStatisticAllExcel to a file the user picks, and the user is offered the chance
 * to open it. The constructor stores the report name, time range, result list and search type.
 * open() builds the widgets via createContents(), centers the shell and blocks in an event loop
 * until the shell is disposed. The Save handler keeps the prompt open after a failure and closes
 * it after a successful write; Cancel or the close box closes it directly.
 */
package cs.admin.statistic.Dialog;

import com.swtdesigner.SWTResourceManager;

import cs.admin.excel.GenSydwExcel;
import cs.sydj.common.LoadDOC.SaveDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;

import java.util.ArrayList;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.program.Program;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;

/**
 * 保存统计信息excel报表
 *
 */
public class SaveStatisticAllEXCELDialog extends Dialog {

	/**
	 * Returned by open(); nothing in this class assigns it, so the result is null.
	 */
	protected String result = null;
	protected  Shell shell;

	protected String name = "";
	/**
	 * Shown in the last grid cell; the constructor's type argument goes to searchtype instead, so
	 * this stays empty.
	 */
	protected String type = "";
	protected String suffix;//文件的扩展名
	private String stime;
	private String etime;
	/**
	 * Stays 0 when one of the short constructors is used.
	 */
	private int searchtype=0;
	/**
	 * Passed unchanged, together with stime and etime, to the Excel generator.
	 */
	private ArrayList resultlist;
	
	/**
	 * Create the dialog.
	 * @param parent
	 * @param style
	 */
	public SaveStatisticAllEXCELDialog(Shell parent, int style) {
		super(parent, style);
	}

	/**
	 * Create the dialog.
	 * @param parent
	 */
	public SaveStatisticAllEXCELDialog(Shell parent) {
		this(parent, SWT.NONE);
	}

	/**
	 * @param parent
	 * @param stime
	 * @param etime
	 */
	public SaveStatisticAllEXCELDialog(Shell parent,String name,
			String stime,String etime,ArrayList resultlist,int type) {
		super(parent);
		this.name = name;
		this.suffix = "xls";
		this.stime=stime;
		this.etime=etime;
		this.resultlist=resultlist;
		this.searchtype=type;
	}

	/**
	 * Open the dialog.
	 * @return the result
	 */
	public Object open() {
		createContents();
		PublicUtil.setCenter(this.shell);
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
		shell = new Shell(getParent(), SWT.APPLICATION_MODAL | SWT.DIALOG_TRIM
				| SWT.BORDER|SWT.CLOSE);
		shell.setBackgroundMode(SWT.INHERIT_DEFAULT);
		shell.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 3;
		shell.setLayout(gridLayout);
		shell.setSize(350, 180);
		// The caption uses name as given, and the same name is the proposed file name in the save
		// chooser.
		shell.setText(name);
		
		Label label = new Label(shell, SWT.NONE);
		GridData gd_label = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		gd_label.widthHint = 183;
		label.setLayoutData(gd_label);
		label.setFont(SWTResourceManager.getFont("宋体", 9, SWT.BOLD));
		label.setText("    您想保存此文件吗？");
		
		new Label(shell, SWT.NONE);
		
		// Filler labels keep the three-column grid aligned, so that the name caption and name
		// share a row and the button composite lands in the middle column of the last row.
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
		
		CLabel label_info = new CLabel(shell, SWT.NONE);
		GridData gd_label_info = new GridData();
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
		// Hidden but still laid out, so Save and Cancel occupy the composite's second and third
		// columns.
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
				SaveDialog save=new SaveDialog(shell);
			   save.setFileName(name);
			   // The chooser is restricted to files matching "*.xls", built from suffix.
			   save.setFilterExtensions(new String[] { "*."+suffix });
			   String fileName=save.open();
			   // A null path means the save chooser was cancelled; nothing is written and the
			   // prompt stays open.
			   if (fileName != null){
			   try{
				   boolean flag=new GenSydwExcel().genStatisticAllExcel(fileName, name, 
						   stime,etime,resultlist,searchtype);
				 // A false return from the generator counts as a failure and returns without
				 // disposing, so the user can try again.
				 if(!flag){
					 SydjMessageDialog.openInformation(null, "提示", "生成Excel文件错误，下载失败");
					 return;
				 }
				 else{
					 MessageBox mbox = new MessageBox(shell, SWT.ICON_QUESTION|SWT.YES|SWT.NO);
						mbox.setMessage("Excel文件下载完成，是否打开？");
						mbox.setText("信息提示");
				        // Only a YES answer opens the file with the system's associated program;
				        // either answer then falls through to dispose the prompt.
				        if(mbox.open()==SWT.YES){
				          Program.launch(fileName);
				         
				        }
				 }
			   }catch(Exception e1){
				   e1.printStackTrace();
				   // Exceptions from writing the workbook are reported as the same failure and
				   // also leave the prompt open.
				   SydjMessageDialog.openInformation(null, "提示", "生成Excel文件错误，下载失败");
				   return;
			   }
			   // Reached only after a successful write, closing the prompt and ending the loop in
			   // open().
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
