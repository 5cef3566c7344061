/*
 * Copies a local file to a place the user chooses, from a small modal prompt with save and cancel
 * buttons. The save handler takes the source from filePath and offers a save dialog filtered to
 * that file's extension. It then streams the bytes into the chosen file. Once a target is chosen,
 * the prompt is disposed whether the copy succeeded, failed or found no source file.
 */
package cs.sydj.common.attachs;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.LoadDOC.SaveDialog;
import cs.sydj.common.PublicUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;

public class SaveImgFileDialog extends Dialog {

	protected String result="cancel";
	protected Shell shell;
	protected String name="";
	protected String type="";
	protected String suffix;
	private String attachId;
	private String year;
	private String filePath;

	public SaveImgFileDialog(Shell parent, int style) {
		super(parent, style);
	}

	public SaveImgFileDialog(Shell parent) {
		this(parent, 0);
	}
	
	public SaveImgFileDialog(Shell parent,String name,String type,String suffix,String attachId) {
		super(parent);
		this.name=name;
		this.type=type;
		this.suffix=suffix;
		this.attachId=attachId;
	}
	
	/**
	 * This is the only constructor that sets filePath, which the save handler needs because it
	 * splits and opens that path.
	 */
	public SaveImgFileDialog(Shell parent,String filePath) {
		super(parent);
		this.filePath = filePath;
	}
	
	public SaveImgFileDialog(Shell parent,String name,String type,String suffix,String attachId,String year) {
		super(parent);
		this.name=name;
		this.type=type;
		this.suffix=suffix;
		this.attachId=attachId;
		this.year=year;
	}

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
		questionLabel.setText("确定保存此文件吗？");
		questionLabel.setBounds(15, 15, 175, 19);
		
		Button saveButton = new Button(shell, SWT.NONE);
		saveButton.setBounds(233, 115, 72, 23);
		saveButton.setText("保存");
		saveButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
					SaveDialog save = new SaveDialog(SaveImgFileDialog.this.shell);
					save.setFileName(filePath);
					save.setFilterPath(filePath);
					// The extension is the text after the last dot. For example, "a.photo.png"
					// splits into three parts and gives "png", while a path with no dot yields one
					// part and keeps the "jpg" default.
					String[] str = filePath.split("\\.");
					String fileSuffix = "jpg";
					if (str != null && str.length >= 2) {
						fileSuffix = str[str.length - 1];
					}
					save.setFilterExtensions(new String[] { "*." + fileSuffix });
					String fileName = save.open();
					// Dismissing the save dialog returns null, which leaves the prompt open.
					if (fileName == null) {
						return;
					}
					File oldFile = new File(filePath);
					InputStream inStream = null;
					FileOutputStream outStream = null;
					try {
						int byteSum = 0;
						int byteRead = 0;
						// If the source file is missing, nothing is written and no message
						// appears, but finally still disposes the prompt.
						if (oldFile.exists()) {
							inStream = new FileInputStream(filePath);
							outStream = new FileOutputStream(fileName);
							// Copies in 1444-byte chunks; read returns -1 at end of file, and each
							// write uses only the count actually read, so a short last chunk is
							// not padded.
							byte[] buffer = new byte[1444];
							while ((byteRead = inStream.read(buffer)) != -1) {
								byteSum += byteRead; // 字节数 文件大小
								outStream.write(buffer, 0, byteRead);
							}
							inStream.close();
							outStream.close();
						}
					} catch (Exception e) {
						e.printStackTrace();
						// The error box opens in catch, before finally disposes the shell, so its
						// parent is still alive while it shows.
						MessageBox box = new MessageBox(shell, SWT.ICON_ERROR | SWT.OK);
						box.setText("文件下载");
						box.setMessage("文件保存失败！");
						box.open();
					} finally {
						// Each stream is closed in its own try, so a failure closing the input
						// still lets the output be closed; closing a stream already closed in the
						// try block has no effect.
						try {
							if (inStream != null) {
								inStream.close();
							}
						} catch (Exception ex) {
							ex.printStackTrace();
						}
						try {
							if (outStream != null) {
								outStream.close();
							}
						} catch (Exception ex) {
							ex.printStackTrace();
						}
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
