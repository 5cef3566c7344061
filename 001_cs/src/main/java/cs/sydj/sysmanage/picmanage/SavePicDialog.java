/*
 * Modal confirmation dialog that copies the file at filePath to a location the user picks. open
 * builds the shell and pumps events until the shell is disposed, then returns result. Save opens a
 * SaveDialog seeded with name and filePath and streams the source file to the chosen path. Both
 * buttons dispose the shell, which ends open's loop.
 */
package cs.sydj.sysmanage.picmanage;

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
import org.eclipse.swt.widgets.Shell;

/**
 * 保存对话框
 *
 */
public class SavePicDialog extends Dialog {
	/**
	 * Starts as "cancel" and nothing in this class assigns another value.
	 */
	protected String result = "cancel";
	protected Shell shell;
	protected String name = "";
	protected String type = "";
	protected String suffix;
	/**
	 * Path of the source file. It is also used as the save dialog's filter path and as the source
	 * of the filter extension.
	 */
	private String filePath;

	/**
	 * Create the dialog.
	 * 
	 * @param parent
	 * @param style
	 */
	public SavePicDialog(Shell parent, int style) {
		super(parent, style);
	}

	/**
	 * Create the dialog.
	 * 
	 * @param parent
	 */
	public SavePicDialog(Shell parent) {
		this(parent, SWT.NONE);
	}
	/**
	 * name becomes the suggested file name, and type is the fallback extension when filePath has
	 * no dot.
	 */
	public SavePicDialog(Shell parent,String name,String type,String filePath) {
		super(parent);
		this.name = name;
		this.type = type;
		this.filePath = filePath;
	}
	
	/**
	 * With this constructor, name and type stay empty strings.
	 */
	public SavePicDialog(Shell parent,String filePath) {
		super(parent);
		this.filePath = filePath;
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
		// Blocks the caller, dispatching events until a button handler disposes the shell.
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
		// APPLICATION_MODAL blocks input to the application's other windows while the dialog is
		// open.
		shell = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
		
		shell.setSize(403, 180);
		shell.setText("图片下载");

		Label label = new Label(shell, SWT.NONE);
		label.setFont(SWTResourceManager.getFont("宋体", 9, SWT.BOLD));
		label.setText("确定保存此文件吗？");
		label.setBounds(15, 15, 175, 19);
		
		Button savebtn = new Button(shell, SWT.NONE);
		savebtn.setBounds(233, 115, 72, 23);
		savebtn.setText("保存");
		savebtn.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				int bytesum = 0;
				int byteread = 0;
				
				SaveDialog save = new SaveDialog(shell);
				save.setFileName(name);
				save.setFilterPath(filePath);
				// The split is on a literal dot, and the last piece becomes the extension. For
				// example, "d:/pic/a.jpg" gives ["d:/pic/a", "jpg"], so the filter is "*.jpg". A
				// path with no dot yields one piece, and type is used instead.
				String[] str=filePath.split("\\.");
				String pfix = type;
          	  	if(str != null && str.length > 1){
          	  		pfix = str[str.length-1];
          	  	}
				save.setFilterExtensions(new String[] {"*."+pfix});
    			String fileName = save.open();
    			InputStream inStream = null;
    			FileOutputStream fs = null;
    			File oldfile = new File(filePath);
    			try {
    			// If the source is missing, nothing is written but the dialog still closes in
    			// finally.
    			if (oldfile.exists()) { // 文件存在时  
    			inStream = new FileInputStream(filePath); // 读入原文件  
    			fs = new FileOutputStream(fileName);
    			byte[] buffer = new byte[1444];
    			// Only byteread bytes are written each time, because the last read may fill the
    			// 1444-byte buffer only partly.
    			while ( (byteread = inStream.read(buffer)) != -1) {
    			bytesum += byteread; // 字节数 文件大小  
    			fs.write(buffer, 0, byteread);
    			}
    			inStream.close();
    			fs.close();
    			}  
    			} catch (Exception e) {  
    			e.printStackTrace();  
    				
    			}finally{
    				// Each close has its own try, so a failing close neither skips the other nor
    				// skips disposing the shell.
    				try { if (inStream != null) inStream.close(); } catch (Exception ce) { ce.printStackTrace(); }
    				try { if (fs != null) fs.close(); } catch (Exception ce) { ce.printStackTrace(); }
    				shell.dispose();
    			}
			}
		});
		
		Button cancelbtn = new Button(shell, SWT.NONE);
		cancelbtn.setBounds(311, 115, 72, 23);
		cancelbtn.setText("取消");
		cancelbtn.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				// Closes without copying, which ends open's loop with result unchanged.
				shell.dispose();
			}
		});
	}
}
