/*
 * Shows a login window with username and password fields over a background image. When
 * outlineDB/username.txt exists, the fields are prefilled from decrypted files. Pressing Enter in
 * the password field, or the login button, runs okPressed. It rejects blank input with an error
 * box; otherwise it writes the username, password and remember-password flag into the GljgUserInfo
 * singleton and closes with OK. Prefilling also empties a fixed folder and, if missing, extracts a
 * spreadsheet template from a plugin jar; failures there are printed and swallowed, so the dialog
 * still opens.
 */
package cs.sydj.operation.login;

import cs.sydj.common.PublicUtil;
import cs.sydj.sys.CacheImage;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.wb.swt.SWTResourceManager;

/**
 * 登录界面
 */
public class LoginDialog extends Dialog {
	private Text usernameText;
	private Text passwordText;
	private Button button_1;
	/**
	 * 登录类型，1：正常登录，其他：离线登录
	 */
	private int loginType;
	/**
	 * Create the dialog.
	 * @param parentShell
	 */
	public LoginDialog(Shell parentShell,int loginType) {
		super(parentShell);
		// Stored before the shell exists; configureShell reads it once the window is created, so
		// it has to be set here.
		this.loginType=loginType;
	}

	/**
	 * Create contents of the dialog.
	 * @param parent
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		Composite container = (Composite) super.createDialogArea(parent);
		
		container.setForeground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
		container.setBackgroundImage(CacheImage.getINSTANCE().getImage(
				"cs.sydj", "icons/login_header_new.png"));	
		// With a null layout each control keeps the absolute pixel bounds set below, measured
		// inside the fixed 757x679 window from getInitialSize.
		container.setLayout(null);
		usernameText = new Text(container, SWT.BORDER);
		usernameText.setBounds(402, 421, 162, 23);
		passwordText = new Text(container, SWT.BORDER);
		passwordText.setBounds(402, 463, 162, 23);
		passwordText.setEchoChar('*');
		
		button_1 = new Button(container, SWT.CHECK);
		button_1.setBounds(566, 463, 70, 23);
		// The box starts checked, so okPressed records "true" unless the user clears it.
		button_1.setSelection(true);
		button_1.setText("记住密码");
		
		passwordText.addTraverseListener(new TraverseListener() {
			
			@Override
			public void keyTraversed(TraverseEvent e) {
				// Only Enter starts a login; the event's doit is left alone, so other traversal
				// keys such as Tab keep their normal behaviour.
				if (e.keyCode == SWT.CR) {
					okPressed();
				}
				
			}
		});
		
		Button btnNewButton = new Button(container, SWT.NONE);
		btnNewButton.setFont(SWTResourceManager.getFont("微软雅黑", 10, SWT.NONE));
		btnNewButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				okPressed();
			}
		});
		btnNewButton.setBounds(357, 518, 80, 27);
		btnNewButton.setText("登录");
		
		Button btnNewButton_1 = new Button(container, SWT.NONE);
		btnNewButton_1.setFont(SWTResourceManager.getFont("微软雅黑", 10, SWT.NONE));
		btnNewButton_1.setForeground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
		btnNewButton_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Closes the shell without going through okPressed, so GljgUserInfo is not
				// updated.
				getShell().close();
			}
		});
		btnNewButton_1.setBounds(443, 518, 80, 27);
		btnNewButton_1.setText("退出");
	
	    try{
	    	// Runs only after both text fields exist, because it writes into them; any exception
	    	// is printed and the fields stay as they are.
	    	readUserInfo();
	    }catch(Exception e){
	    	e.printStackTrace();
	    }
	    return container;
	}

	/**
	 * Remove the default button bar.
	 * @param parent
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// With the bar gone, the login and exit buttons in the dialog area are the only way to
		// call okPressed or close.
		parent.dispose();
	}

	/**
	 * 验证密码
	 */
	@Override
	protected void okPressed() {
		// Both values are trimmed before the checks, so whitespace-only input counts as blank and
		// "  admin " is stored as "admin".
		String username=usernameText.getText().trim();
		String password=passwordText.getText().trim();
		if(username==null||username.trim().length()==0){
			MessageBox mb = new MessageBox(getShell(), SWT.ICON_ERROR | SWT.OK);
			mb.setText("提示");
			mb.setMessage("用户名不能为空！");
			mb.open();
			usernameText.setFocus();
			return;
		}else if(password==null||password.trim().length()==0){
			MessageBox mb = new MessageBox(getShell(), SWT.ICON_ERROR | SWT.OK);
			mb.setText("提示");
			mb.setMessage("密码不能为空！");
			mb.open();
			passwordText.setFocus();
			return;
		}
		// Credentials reach the rest of the program only through this shared singleton, set before
		// super.okPressed sets the OK code and closes.
		GljgUserInfo.getInstance().setUsername(username);
		GljgUserInfo.getInstance().setPassword(password);
		// The flag is stored as the string "true" or "false", not a boolean.
		if(button_1.getSelection()) GljgUserInfo.getInstance().setRememberpwd("true");
		else GljgUserInfo.getInstance().setRememberpwd("false");
			super.okPressed();
	}

	/**
	 * uKey验证
	 */
	protected void uKeyPressed() {
		// Skips the blank-field checks of okPressed entirely and closes with OK after setting a
		// fixed key value.
		GljgUserInfo.getInstance().setLoginType("uKey");
		GljgUserInfo.getInstance().setUKey("UKEY-PLACEHOLDER");
		super.okPressed();
	}

	/**
	 * Set the title and icon of the dialog shell.
	 */
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		// Only the value 1 gets the normal title; any other value gets the offline title.
		if(loginType==1){
			newShell.setText("用户身份验证");
		}else{
			newShell.setText("离线用户验证");
		}
		newShell.setImage(CacheImage.getINSTANCE().getImage("cs.sydj", null));
	}
	@Override
	protected Point getInitialSize() {
		return new Point(757, 679);
	}
	@SuppressWarnings("static-access")
	protected void readUserInfo() throws Exception{
		
		// The existence of username.txt alone gates everything below, including reading
		// password.txt, clearing the folder and extracting the template; with no file the method
		// returns and the fields stay empty.
		File file=new File(PublicUtil.getRealPath("outlineDB/username.txt"));
     	if(!file.exists()){
           return;
       }
		Decryption decryption=new Decryption(PublicUtil.getRealPath("outlineDB/username.txt"));
		usernameText.setText(decryption.run());
		decryption=new Decryption(PublicUtil.getRealPath("outlineDB/password.txt"));
		passwordText.setText(decryption.run());
			try {
				// Empties the folder but keeps the folder itself; its own catch keeps a failure
				// here from skipping the template step.
				delAllFile("C:/Blob_MSG");			
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		try{
			File checkfile=new File(PublicUtil.getRealPath("Template/xls/shenhedan.xls"));
	        JarFile jarFile=new JarFile(PublicUtil.getRealPath("plugins/cs.sydj_3.4.3.jar"));
	        try{
	     	// The template is copied only when absent, so an existing copy is never overwritten;
	     	// the finally closes the jar either way.
	     	if(!checkfile.exists()){
	     		
	           File doc1=new File(PublicUtil.getRealPath("Template/xls/shenhedan.xls"));
	           JarEntry entry=jarFile.getJarEntry("temp/shenhedan.xls");
	           InputStream input=jarFile.getInputStream(entry);
	           copyFile(input,doc1);
	       }
	        }finally{
	     jarFile.close();
	        }
		}catch(Exception ex){
			ex.printStackTrace();
		}

		}
	@SuppressWarnings("unused")
	private void copyFile( InputStream sourceFile,  File targetFile) throws IOException {
        
        BufferedInputStream inBuff=null;
        BufferedOutputStream outBuff=null;
        try { 
            // 新建文件输入流并对它进行缓冲
            inBuff=new BufferedInputStream(sourceFile);
            
            // 新建文件输出流并对它进行缓冲
            outBuff=new BufferedOutputStream(new FileOutputStream(targetFile));
            
            // 缓冲数组
            byte[] b = new byte[1024 * 5];
            int len;
            while ((len =inBuff.read(b)) != -1) {
                outBuff.write(b, 0, len);
            }
            // 刷新此缓冲的输出流
            outBuff.flush();
        } finally {
            // 关闭流
            if (inBuff != null)
                    inBuff.close();
            if (outBuff != null)
                    outBuff.close();
        }
	}
	
	/**
	 * Empties the folder, then removes it; File.delete reports failure by returning false, and
	 * other exceptions are printed, never thrown.
	 */
	public void delFolder(String folderPath) {
		   try {
		     delAllFile(folderPath);
		     String filePath = folderPath;
		     filePath = filePath.toString();
		     File myFilePath = new File(filePath);
		     myFilePath.delete();
		   }
		   catch (Exception e) {
		 System.out.println("删除文件夹操作出错");
		 e.printStackTrace();
		   }
		}
		 /**
		  * Returns silently if the path is missing or is not a directory. Files are deleted, and
		  * each subdirectory is emptied by recursion and then removed. Example: "C:/Blob_MSG"
		  * containing dir "a" with "x.txt" loses x.txt and a, but C:/Blob_MSG itself remains.
		  */
		 public void delAllFile(String path) {
		  File file = new File(path);
		  if (!file.exists()) {
		   return;
		  }
		  if (!file.isDirectory()) {
		   return;
		  }
		  String[] tempList = file.list();
		  File temp = null;
		  for (int i = 0; i < tempList.length; i++) {
		   // Avoids doubling the separator when the given path already ends with one.
		   if (path.endsWith(File.separator)) {
		    temp = new File(path + tempList[i]);
		   } else {
		    temp = new File(path + File.separator + tempList[i]);
		   }
		   if (temp.isFile()) {
		    temp.delete();
		   } else if (temp.isDirectory()) {
		    delAllFile(path + File.separator + tempList[i]);//先删除文件夹里面的文件
		    delFolder(path + File.separator + tempList[i]);//再删除空文件夹
		   }
		  }
		 }
	}
