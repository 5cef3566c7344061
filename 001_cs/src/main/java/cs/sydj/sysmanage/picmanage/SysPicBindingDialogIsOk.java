/*
 * Shows a read-only summary of a unit's name and code and its contact details, and binds a picture
 * to that unit when the user confirms. The caller supplies the controller, the two data objects
 * and the parent SysPicBindingDialog, and createDialogArea builds labels from the data objects
 * plus two buttons. The confirm button runs doSetBinding, which asks the controller to bind, shows
 * a message for each known result code, and on success records the unit on SysPicManageView's
 * static fields. Either button closes this dialog, but only a successful binding also calls the
 * parent's doPrepareClose.
 */
package cs.sydj.sysmanage.picmanage;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.SydjMessageDialog;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

import server.sydj.sysmanage.pic.PicInfo;
import server.sydj.sysmanage.pic.PicUserInfo;

public class SysPicBindingDialogIsOk extends Dialog {
	/**
	 * The unit being bound: its name and code are shown, and it is passed with picuinfo to
	 * bindingPic.
	 */
	private PicInfo picinfo;
	/**
	 * Contact details shown in the second block and passed with picinfo to bindingPic.
	 */
	private PicUserInfo picuinfo;
	private SysPicManageController scmController;
	private Shell shellParent;
	protected Display display;
	/**
	 * Parent dialog; its doPrepareClose is called only after a successful binding.
	 */
	private SysPicBindingDialog spb;
	/**
	 * Last code returned by bindingPic; doSetBinding overwrites it before switching on it.
	 */
	private int result = -2;
	/**
	 * Leaves the data fields null, but createDialogArea dereferences picinfo and picuinfo, so the
	 * dialog must be built with the five-argument constructor before it is opened.
	 */
	public SysPicBindingDialogIsOk(Shell parentShell) {
		super(parentShell);
		
	}
	public SysPicBindingDialogIsOk(Shell shell,SysPicManageController scm,
			PicInfo picinfo,PicUserInfo picuinfo,SysPicBindingDialog spb){
		super(shell);
		this.picinfo=picinfo;
		this.picuinfo=picuinfo;
		this.scmController=scm;
		this.shellParent = shell;
		this.spb = spb;
	}

	/**
	 * Places every block directly in parent and returns parent, so no wrapper composite sits
	 * between the dialog and the content. The blocks stack in this order: heading, unit name and
	 * code, contact heading, contact rows with the two buttons.
	 */
	protected Control createDialogArea(Composite parent) {
		// INHERIT_DEFAULT makes child composites and labels show the white background set on the
		// next line.
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		new Label(parent, SWT.NONE);
		Composite composite_14 = new Composite(parent, SWT.NONE);
		composite_14.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		GridLayout gl_composite_14 = new GridLayout();
		gl_composite_14.marginWidth = 2;
		gl_composite_14.marginHeight = 2;
		gl_composite_14.marginLeft = 10;
		gl_composite_14.horizontalSpacing = 0;
		gl_composite_14.verticalSpacing = 2;
		gl_composite_14.numColumns = 1;
		composite_14.setLayout(gl_composite_14);
		
		Label label_1_1 = new Label(composite_14, SWT.NONE);
		label_1_1.setFont(SWTResourceManager.getFont("", 11, SWT.BOLD));
		// Asks the user to check the data and press confirm, or to press the re-fill button
		// otherwise.
		label_1_1.setText("请在核对以下内容无误后点击“确认”按钮，否则请点击“重新填写”按钮 ");
		Label label_1 = new Label(composite_14, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		Composite composite_2 = new Composite(parent, SWT.NONE);
		composite_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		GridLayout gl_composite_2 = new GridLayout();
		gl_composite_2.marginWidth = 2;
		gl_composite_2.marginHeight = 2;
		gl_composite_2.marginLeft = 10;
		gl_composite_2.horizontalSpacing = 0;
		gl_composite_2.verticalSpacing = 5;
		// With two columns, each caption label shares a row with its value label.
		gl_composite_2.numColumns = 2;
		composite_2.setLayout(gl_composite_2);
		Label label_2_1 = new Label(composite_2, SWT.NONE);
		label_2_1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		label_2_1.setText("事业单位名称：");	

		Label label_2_2 = new Label(composite_2, SWT.NONE);
		label_2_2.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		// SWT's Label.setText rejects null, so this getter and each value getter below must return
		// a non-null string.
		label_2_2.setText(picinfo.getUNIT_NAME());

		Label label_4_1 = new Label(composite_2, SWT.NONE);
		label_4_1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		label_4_1.setText("事业单位统一社会信用代码：");

		Label label_4_2 = new Label(composite_2, SWT.NONE);
		label_4_2.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		label_4_2.setText(picinfo.getSYDW_CODE());

		Label label_2 = new Label(composite_2, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));

		Composite composite_3 = new Composite(parent, SWT.NONE);
		composite_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		// composite_2, composite_3 and composite_4 all use this one GridLayout instance, so
		// changing any of its fields changes all three blocks.
		composite_3.setLayout(gl_composite_2);
		Label label_5_1 = new Label(composite_3, SWT.NONE);
		label_5_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1));
		label_5_1.setFont(SWTResourceManager.getFont("", 11, SWT.BOLD));
		label_5_1.setText("联系人信息：");
		

		Label label_3 = new Label(composite_3, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		
		
		Composite composite_4 = new Composite(parent, SWT.NONE);
		composite_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		composite_4.setLayout(gl_composite_2);
		Label label_6_1 = new Label(composite_4, SWT.NONE);
		label_6_1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		label_6_1.setText("姓名：");

		Label label_6_2 = new Label(composite_4, SWT.NONE);
		label_6_2.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		label_6_2.setText(picuinfo.getLink_man());

		Label label_7_1 = new Label(composite_4, SWT.NONE);
		label_7_1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		label_7_1.setText("联系电话：");

		Label label_7_2 = new Label(composite_4, SWT.NONE);
		label_7_2.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		label_7_2.setText(picuinfo.getLinkphone());

		Label label_8_1 = new Label(composite_4, SWT.NONE);
		label_8_1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		label_8_1.setText("E-Mail：");

		Label label_8_2 = new Label(composite_4, SWT.NONE);
		label_8_2.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		label_8_2.setText(picuinfo.getEmail());

		Label label_9_1 = new Label(composite_4, SWT.NONE);
		label_9_1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		label_9_1.setText("通讯地址：");

		Label label_9_2 = new Label(composite_4, SWT.NONE);
		label_9_2.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		label_9_2.setText(picuinfo.getAddress());

		Label label_10_1 = new Label(composite_4, SWT.NONE);
		label_10_1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		label_10_1.setText("邮政编码：");

		Label label_10_2 = new Label(composite_4, SWT.NONE);
		label_10_2.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		label_10_2.setText(picuinfo.getPostcode());

		Label label_11_1 = new Label(composite_4, SWT.NONE);
		label_11_1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		label_11_1.setText("移动电话：");

		Label label_11_2 = new Label(composite_4, SWT.NONE);
		label_11_2.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		label_11_2.setText(picuinfo.getCellphone());
		
		Label label_4 = new Label(composite_4, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		// These spacers go into parent after composite_4, while the buttons below go into
		// composite_4 itself.
		new Label(parent, SWT.NONE);
		new Label(parent, SWT.NONE);
		// The separator above spans both columns of composite_4, so this button starts a new row
		// and the next button fills its second cell, placing the two side by side.
		Button button_1 = new Button(composite_4, SWT.FLAT | SWT.BOTTOM);
		GridData gd_button_1 = new GridData(SWT.CENTER, SWT.BOTTOM, true, false);
		gd_button_1.heightHint = 20;
		gd_button_1.widthHint = 55;
		button_1.setLayoutData(gd_button_1);
		button_1.setText("确认");
		button_1.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
            	// bindingPic runs synchronously on the UI thread, so this handler does not return
            	// until the controller answers and any message box is closed.
            	boolean r = doSetBinding();
            	if(r){
            		if(!getShell().isDisposed()){
            			 getShell().dispose();
            		}
            		// This runs after this dialog's shell is disposed, so the parent dialog closes
            		// only when the binding succeeds.
            		spb.doPrepareClose();
            	}else{
            		// On any failure the warning has already been shown, and only this dialog
            		// closes; the parent dialog stays open.
            		if(!getShell().isDisposed()){
            			 getShell().dispose();
            		}
            	}
            }
		});
		
		Button button_2 = new Button(composite_4, SWT.FLAT | SWT.BOTTOM);
		GridData gd_button_2 = new GridData(SWT.CENTER, SWT.BOTTOM, true, false);
		gd_button_2.heightHint = 20;
		gd_button_2.widthHint = 55;
		button_2.setLayoutData(gd_button_2);
		button_2.setText("重新填写");
		button_2.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
            	// Closes without calling the controller and leaves the parent dialog open.
            	if(!getShell().isDisposed()){
           			 getShell().dispose();
           		}
            }
		});
		return parent;
	}
	private void doSet(){
		display = getShell().getDisplay();
		Thread t = new Thread(new Runnable() {
			public void run() {
				display.asyncExec(new Runnable() {
					public void run() {
						ShowProcessDialog spd = new ShowProcessDialog(shellParent);
						spd.open();
						result = scmController.bindingPic(picinfo,picuinfo);
						spd.setTag(1);
					}
				});
			}
		});
		t.start();
	}
	/**
	 * Calls the controller once and maps the code it returns. Codes -2 and -1 show warnings, 4
	 * shows a binding-failed warning, and 0 shows a success message with the SYDW code and unit
	 * name and then returns true. Any other code shows nothing and returns false.
	 */
	private boolean doSetBinding(){
		
		result = scmController.bindingPic(picinfo,picuinfo);
		switch(result){
		case -2:
			SydjMessageDialog.openWarning(null, "\u63D0\u793A", "\u7F51\u7EDC\u4F20\u8F93\u9519\u8BEF\uFF0C\u8BF7\u91CD\u8BD5\uFF01");
			break;
		case -1:
			SydjMessageDialog.openWarning(null, "\u63D0\u793A", "\u6570\u636E\u5E93\u51FA\u9519\uFF0C\u8BF7\u4E0E\u7BA1\u7406\u5458\u8054\u7CFB\uFF01");
			break;
		case 0:
			SydjMessageDialog.openWarning(null, "\u63D0\u793A", "图片绑定成功！\n\r用户名：" +
					picinfo.getSYDW_CODE() + "\n\r事业单位名称：" +picinfo.getUNIT_NAME());
			// On success these static fields of SysPicManageView receive the bound unit name and a
			// status of 0.
			SysPicManageView.bdSydwName = picinfo.getUNIT_NAME();
			SysPicManageView.bdStaus = 0;
			return true;
		case 4:
			SydjMessageDialog.openWarning(null, "\u63D0\u793A", "图片密码绑定失败！");
			break;
		}
		return false;
	}
	/**
	 * Left empty so JFace's Dialog adds no default OK and Cancel buttons; the two buttons in
	 * composite_4 replace them.
	 */
	protected void createButtonsForButtonBar(Composite parent) {
	}

	/**
	 * Left empty because the button bar has no buttons; the custom buttons handle their own
	 * selection events.
	 */
	protected void buttonPressed(int buttonId) {
	}

	/**
	 * Fixed at 600 by 400 instead of the size JFace would compute from the content.
	 */
	protected Point getInitialSize() {
		return new Point(600, 400);
	}
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("\u56FE\u7247\u7ED1\u5B9A ");
	}

}
