/*
 * Shows a modal prompt naming an attachment and its type, and offers to open it, save it or
 * cancel. Open and Save both call AttachsOperations.getAttachsBlob1 with attachId and year,
 * passing null as the target for open and the chosen path for save. When that call returns null
 * the prompt stays up. Otherwise open launches the returned string with the platform's associated
 * program and save shows a success dialog; in both cases the shell is then disposed, which ends
 * the loop in open.
 */
package cs.sydj.common.attachs;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.LoadDOC.LoadSuccessDialog;
import cs.sydj.common.LoadDOC.SaveDialog;
import cs.sydj.common.PublicUtil;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.program.Program;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class OpenAndSaveFileDialog extends Dialog {

	protected String result="cancel";
	protected Shell shell;
	protected String name="";
	protected String type="";
	protected String suffix;
	private String attachId;
	private String year;

	public OpenAndSaveFileDialog(Shell parent, int style) {
		super(parent, style);
	}

	public OpenAndSaveFileDialog(Shell parent) {
		this(parent, 0);
	}
	
	/**
	 * name and type fill the labels, suffix sets the save filter and attachId goes to the download
	 * call; with this constructor year stays null and is passed on as null.
	 */
	public OpenAndSaveFileDialog(Shell parent,String name,String type,String suffix,String attachId) {
		super(parent);
		this.name=name;
		this.type=type;
		this.suffix=suffix;
		this.attachId=attachId;
	}
	
	public OpenAndSaveFileDialog(Shell parent,String name,String type,String suffix,String attachId,String year) {
		super(parent);
		this.name=name;
		this.type=type;
		this.suffix=suffix;
		this.attachId=attachId;
		this.year=year;
	}

	/**
	 * Builds and centres the shell, then runs a nested event loop, so the call blocks until a
	 * button handler or the window trim disposes the shell.
	 */
	public Object open() {
		createContents();
		PublicUtil.setCenter(shell);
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

	protected void createContents() {
		shell = new Shell(getParent(),SWT.APPLICATION_MODAL | SWT.DIALOG_TRIM);
		shell.setSize(403, 180);
		shell.setText("文件下载");
		
		Label questionLabel = new Label(shell, SWT.NONE);
		questionLabel.setFont(SWTResourceManager.getFont("宋体", 9, SWT.BOLD));
		questionLabel.setText("您想打开或保存此文件吗？");
		questionLabel.setBounds(15, 15, 175, 19);
		
		Label nameCaptionLabel = new Label(shell, SWT.NONE);
		nameCaptionLabel.setText("名称：");
		nameCaptionLabel.setBounds(75, 45, 42, 13);
		
		Label typeCaptionLabel = new Label(shell, SWT.NONE);
		typeCaptionLabel.setBounds(75, 73, 42, 13);
		typeCaptionLabel.setText("类型：");
		
		Label nameValueLabel = new Label(shell, SWT.NONE);
		nameValueLabel.setText(name);
		nameValueLabel.setBounds(123, 45, 264, 30);
		
		Label typeValueLabel = new Label(shell, SWT.NONE);
		typeValueLabel.setBounds(123, 73, 264, 36);
		typeValueLabel.setText(type);
		
		
		Button openButton = new Button(shell, SWT.NONE);
		openButton.setText("打开");
		openButton.setBounds(155, 115, 72, 23);
		openButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				try {
					AttachsOperations attach=new AttachsOperations();
					// The null second argument is the open case; whatever string comes back is
					// handed to Program.launch.
					String url = attach.getAttachsBlob1(attachId, null, year);
					// Returning here keeps the prompt open, so the user can still save or cancel.
					if (url==null) {
						return;
					}
					Program.launch(url);
					shell.dispose();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		
		Button saveButton = new Button(shell, SWT.NONE);
		saveButton.setBounds(233, 115, 72, 23);
		saveButton.setText("保存");
		saveButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
					SaveDialog save = new SaveDialog(shell);
					save.setFileName(name);
					// Limits the save dialog to the attachment's own extension; for example,
					// suffix "pdf" gives the filter "*.pdf".
					save.setFilterExtensions(new String[]{"*."+suffix});
					String fileName = save.open();
					// A null name means the save dialog was dismissed, and the prompt stays open.
					if (fileName!=null) {
						AttachsOperations attach=new AttachsOperations();
						String url = attach.getAttachsBlob1(attachId, fileName, year);
						if (url==null) {
							return;
						}
						// The success dialog opens before dispose, with this shell as its parent,
						// so it shows while the prompt still exists.
						LoadSuccessDialog load = new LoadSuccessDialog(shell, fileName);
						load.open();
						shell.dispose();
					}
			}
		});
		
		Button cancelButton = new Button(shell, SWT.NONE);
		cancelButton.setBounds(311, 115, 72, 23);
		cancelButton.setText("取消");
		cancelButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				shell.dispose();
			}
		});
		
	}
}
