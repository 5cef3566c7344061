/*
 * Modal dialog that asks whether to save a sheet as Excel. Save opens a directory chooser and runs
 * AuthorizeSaveExcelProgressDialog with the list, sheet name and data type given to the
 * constructor. It then turns that dialog's creatresult and wrongfile into a message. Cancel, or a
 * finished save, disposes the shell, which ends the blocking loop in open.
 */
package cs.sydj.operation.authorize;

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

public class AuthorizeSaveExcelResultDialog extends Dialog {

	protected String result = null;
	protected Shell shell;
	protected String sheetName = "";
	protected String suffix;
	private ArrayList<?> list;
	private String dataType;

	/**
	 * This constructor and the one-argument one leave list and dataType null; only the
	 * four-argument constructor fills the values the Save button passes on.
	 */
	public AuthorizeSaveExcelResultDialog(Shell parent, int style) {
		super(parent, style);	
	}
	
	public AuthorizeSaveExcelResultDialog(Shell parent) {
		this(parent,SWT.NONE);		
	}
	
	
	public AuthorizeSaveExcelResultDialog(Shell parent,ArrayList<?> list,String sheetName,String dataType) {
		super(parent);
		this.list = list;
		this.sheetName = sheetName;
		this.dataType = dataType;
		suffix = "xls";
	}
	public Object open() {
		// createContents must come first, because it creates the shell that the next lines centre
		// and open.
		createContents();
		//添加居中
		PublicUtil.setCenter(shell);
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		// Blocks the caller, dispatching events until a button disposes the shell.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()){
				display.sleep();
			}
		}
		return result;
	}
	
	protected void createContents() {
		shell = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
		shell.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		shell.setBackgroundMode(SWT.INHERIT_DEFAULT);
		GridLayout gridLayout = new GridLayout();
		// The three-column grid fills cells left to right, so the empty labels below are
		// placeholders that keep later widgets in the right column.
		gridLayout.numColumns = 3;
		shell.setLayout(gridLayout);
		
		shell.setSize(350, 180);
		shell.setText(sheetName+"下载");
		
		Label label = new Label(shell, SWT.NONE);
		// The prompt spans two columns, and the empty label after it takes the third.
		GridData gd_label = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		gd_label.widthHint = 183;
		label.setLayoutData(gd_label);
		label.setFont(SWTResourceManager.getFont("宋体", 9, SWT.BOLD));
		label.setText("    您想保存此文件吗？");
		new Label(shell, SWT.NONE);

		Label sadLabel = new Label(shell, SWT.NONE);
		GridData gd_sadLabel = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		// This label has no text; it only reserves about 100 pixels of width in the row.
		gd_sadLabel.widthHint = 100;
		sadLabel.setLayoutData(gd_sadLabel);
		new Label(shell, SWT.NONE);
		
		Label lbl1 = new Label(shell, SWT.NONE);
		GridData gd_lbl1 = new GridData();
		lbl1.setLayoutData(gd_lbl1);
		
		CLabel cLabel = new CLabel(shell, SWT.NONE);
		GridData gd_cLabel = new GridData(SWT.RIGHT, SWT.CENTER, false, true);
		cLabel.setLayoutData(gd_cLabel);		
		cLabel.setText("名称：");
		
		Label nameLabel = new Label(shell, SWT.WRAP);
		GridData gd_nameLabel = new GridData(SWT.FILL, SWT.CENTER, true, false);
		nameLabel.setLayoutData(gd_nameLabel);
		nameLabel.setText(sheetName);
		
		Label lblBlank = new Label(shell, SWT.NONE);
		new Label(shell, SWT.NONE);
		
		// Holds the three buttons in its own three-column grid, sitting in the middle column of
		// the shell.
		Composite composite1 = new Composite(shell, SWT.NONE);
		GridData gd_composite1 = new GridData(SWT.CENTER, SWT.BOTTOM, false, false);
		composite1.setLayoutData(gd_composite1);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 3;
		composite1.setLayout(gridLayout_1);
		
		Button button_1 = new Button(composite1, SWT.NONE);
		
		button_1.setText("打开");
		// Hidden, but it still takes a cell in the composite's grid, so Save and Cancel keep their
		// positions.
		button_1.setVisible(false);
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
			}
		});
		
		Button button = new Button(composite1, SWT.NONE);
		button.setLayoutData(new GridData());
		button.setText("保存");
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				DirectoryDialog save = new DirectoryDialog(shell);
				save.setText(sheetName+"保存");
				save.setMessage("选择保存目录：");
				String fileName = save.open();
		// The directory dialog returns null when the user closes it without choosing, and then
		// nothing happens.
		if (fileName != null) {
					try {
						AuthorizeSaveExcelProgressDialog ss = new AuthorizeSaveExcelProgressDialog(shell, list,"接受数据中...", "正在生成Excel中...", fileName, sheetName,dataType);
						// creatresult and wrongfile are read as soon as run returns.
						ss.run(true, true);
						//如果生成Excel失败
						int r = ss.creatresult;
						// 0 means generation never reached its end. The method returns without
						// disposing, so the dialog stays open for another try.
						if(r==0)
						{
							SydjMessageDialog.openInformation(null, "提示", "生成Excel文件错误，下载失败");
							return;
						}
						//如果用户取消
						if(r==-1)
						{
							SydjMessageDialog.openInformation(null, "提示", "下载未完成！");						
						}
						//生成Excel成功
						else{						
							//如果有Excel文件未下载成功
							if(ss.wrongfile!=null&&ss.wrongfile.length()>0)
							{
								SydjMessageDialog.openInformation(null, "提示", "下载完成!\n以下Excel文件未下载成功："
										+ss.wrongfile);
							}
							else
							{	
								SydjMessageDialog.openInformation(null, "提示", "全部Excel文件下载完成!");
							}
						}
					} catch (Exception e1) {
						e1.printStackTrace();		
						SydjMessageDialog.openInformation(null, "提示", "生成Excel文件错误，下载失败");
						return;
					}					
					// Reached only after a cancel or a success; the 0 and exception paths return
					// early and keep the dialog open.
					shell.dispose();
				}
			}
		});
		
		Button button_2 = new Button(composite1, SWT.NONE);
		button_2.setText("取消");
		button_2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Disposing the shell ends the loop in open, which then returns.
				shell.dispose();
			}
		});
		
		Label label_2 = new Label(shell, SWT.NONE);
		// Fills the last row of the shell's grid.
		GridData gd_lblBlank = new GridData();
		label_2.setLayoutData(gd_lblBlank);
		label_2.setText("");
	}

}
