/*
 * Asks the user whether to open or save one attachment, then runs a modal event loop until the
 * shell closes. Open fetches the attachment with a null file name and launches the returned string
 * with the system program. Save asks for a target name through SaveDialog, fetches the attachment
 * to that name and records the name as the result. open returns that name, or null after Open,
 * Cancel or closing the window.
 */
package cs.sydj.sysmanage.documenttransport.download;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.LoadDOC.SaveDialog;
import cs.sydj.common.PublicUtil;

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
import org.eclipse.swt.widgets.Shell;

public class OpenSaveDocFileDialog extends Dialog {

	/**
	 * Set only by a successful save and null otherwise.
	 */
	protected String result = null;//返回用户选择信息
	protected Shell shell;
	protected String name = "";//文件名
	protected String type = "";//文件类型
	/**
	 * The extension taken from the name in the three-argument constructor and used as the save
	 * dialog filter.
	 */
	protected String suffix;
	private String attachId;
	private FileController fc = new FileController();


	public OpenSaveDocFileDialog(Shell parent, int style) {

		super(parent, style);
	}

	public OpenSaveDocFileDialog(Shell parent) {

		this(parent, 0);
	}
	
	/**
	 * The name field keeps the full attachment name, while the local parameter is reassigned to
	 * the text after the last dot, so "report.doc" gives the suffix "doc". A name with no dot, or
	 * with only a leading dot such as ".cfg", gets "txt" because the index must be above 0.
	 */
	public OpenSaveDocFileDialog(Shell parent,String name,String docattachId) {

		super(parent);
		this.name=name;
			int index = name.lastIndexOf(".");
			if(index>0)
				name = name.substring(index + 1);
			else
				name = "txt";
		this.suffix=name;	
		this.attachId=docattachId;
	}

	/**
	 * 打开界面，主要操作就是在这里...
	 */
	public Object open() {

		createContents();
		PublicUtil.setCenter(shell);
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		// Blocks here, dispatching events, until a button handler or closing the window disposes
		// the shell; only then is result returned.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		return result;
	}

	/**
	 * 界面的整体框架，布局在这里
	 */
	protected void createContents() {
		shell = new Shell(getParent(), SWT.DIALOG_TRIM
				| SWT.APPLICATION_MODAL);
		shell.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		shell.setBackgroundMode(SWT.INHERIT_DEFAULT);
		
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 3;
		shell.setLayout(gridLayout);
		shell.setSize(350, 180);
		shell.setText("文件下载");
		
		Label label = new Label(shell, SWT.NONE);
		GridData gd_label = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		gd_label.widthHint = 183;
		label.setLayoutData(gd_label);
		label.setFont(SWTResourceManager.getFont("宋体", 9, SWT.BOLD));
		label.setText("您想打开或保存此文件吗？");
		
		// Empty labels fill grid cells so that the three-column layout lines up its rows.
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
		button.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent event) {
				
				// A null file name is passed when opening; a null return leaves the dialog open,
				// so the user can try again or cancel.
				String url=fc.getDocAttach(attachId,null);
				if(url!=null){
					
					Program.launch(url);
					shell.dispose();
				}else return;	
			}
		});
		
		Button button_1 = new Button(composite, SWT.NONE);
		button_1.setLayoutData(new GridData());
		button_1.setText("保存");
		button_1.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent event) {
				
				SaveDialog save = new SaveDialog(shell);
				save.setFileName(name);
				// The filter is built from suffix, so "report.doc" gives "*.doc".
				save.setFilterExtensions(new String[] { "*."+suffix });
				String fileName = save.open();
				if (fileName != null) {
					String url=fc.getDocAttach(attachId,fileName);
					// If the fetch returns null, result stays unset and the dialog stays open.
					if(url==null)return;
					result = fileName;
					shell.dispose();
				}	
			}
		});
		
		Button button_2 = new Button(composite, SWT.NONE);
		button_2.setText("取消");
		button_2.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent event) {

				shell.dispose();
			}
		});
		
		Label label_2_1 = new Label(shell, SWT.NONE);
		label_2_1.setLayoutData(new GridData());
		label_2_1.setText(type);
	}
}
