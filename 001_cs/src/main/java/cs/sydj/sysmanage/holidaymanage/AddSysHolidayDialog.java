/*
 * Lets the user pick one date through a calendar popup and asks the holiday controller to store it
 * as a holiday. createDialogArea builds a title, a read-only date field and a calendar button.
 * buttonPressed validates and submits on OK and keeps the dialog open on errors so the user can
 * retry. open returns the id of the last pressed button rather than the usual return code, with
 * cancel as the default.
 */
package cs.sydj.sysmanage.holidaymanage;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class AddSysHolidayDialog extends Dialog {
	private SysHolidayManageController sumController;
	/**
	 * 1 equals IDialogConstants.CANCEL_ID, so closing the window without pressing a button reports
	 * cancel.
	 */
	private int ButtonID=1; //默认取消
	private Text text_1;
	private Shell shell;
	public AddSysHolidayDialog(Shell parentShell) {
		super(parentShell);	
	}

	public AddSysHolidayDialog(Shell parentShell,SysHolidayManageController s) {		
		super(parentShell);
		this.sumController=s;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));	
		// Kept so that the message boxes and the calendar popup have a parent window.
		shell=parent.getShell();
		Composite container = (Composite) super.createDialogArea(parent);
		container.setBackgroundMode(SWT.INHERIT_DEFAULT);
		
		container.setLayout(new FormLayout());
		
		
		Label label_1 = new Label(container, SWT.NONE);
		label_1.setBackground(SWTResourceManager.getColor(197, 228, 255));
		label_1.setFont(SWTResourceManager.getFont("", 11, SWT.BOLD));
		label_1.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_RED));
		label_1.setAlignment(SWT.CENTER);
		FormData fd_label_1 = new FormData();
		fd_label_1.top = new FormAttachment(0, 24);
		fd_label_1.left = new FormAttachment(0, 10);
		fd_label_1.right = new FormAttachment(100, -10);
		label_1.setLayoutData(fd_label_1);
		label_1.setText("添加节假日");
	  
		CLabel label_4 = new CLabel(container, SWT.RIGHT);
		label_4.setForeground(SWTResourceManager.getColor(0, 102, 153));
		FormData fd_label_4 = new FormData();
		fd_label_4.right = new FormAttachment(label_1, 103);
		fd_label_4.left = new FormAttachment(label_1, 5, SWT.LEFT);
		fd_label_4.top = new FormAttachment(label_1, 40, SWT.BOTTOM);
		label_4.setLayoutData(fd_label_4);
		label_4.setText("节假日：");
		
		// Read-only, so the user cannot type a date; the field is handed to CalendarDialog
		// instead.
		text_1 = new Text(container, SWT.BORDER | SWT.READ_ONLY);
		text_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		FormData fd_text_1 = new FormData();
		fd_text_1.right = new FormAttachment(100, -152);
		fd_text_1.left = new FormAttachment(0, 130);
		fd_text_1.bottom = new FormAttachment(100,-38);
		fd_text_1.top = new FormAttachment(label_1, 40);	
		
		text_1.setLayoutData(fd_text_1);
		
		Button btnNewButton = new Button(container, SWT.NONE);		
		
		FormData fd_btnNewButton = new FormData();
		fd_btnNewButton.right = new FormAttachment(text_1, 55, SWT.RIGHT);
		fd_btnNewButton.top = new FormAttachment(label_1, 36);
		fd_btnNewButton.left = new FormAttachment(text_1, 6);
		btnNewButton.setLayoutData(fd_btnNewButton);
		btnNewButton.setText(" 日历");
		btnNewButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {				
				// Places the popup just below the date field. With the shell at (100, 200) and the
				// field at x 130, y 64 and height 21, the point is (100+3+130, 200+64+21+30) =
				// (233, 315).
				CalendarDialog cal = new CalendarDialog(shell, text_1,new Point(shell.getLocation().x+3+text_1.getLocation().x,shell.getLocation().y+text_1.getBounds().y+text_1.getBounds().height+30));
				cal.open();
				
			}
		});

			
	    initContent();
		return container;
	}

	
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.OK_ID, "确定",
				true);
		createButton(parent, IDialogConstants.CANCEL_ID, "取消", false);
	}

	
	protected Point getInitialSize() {
		return new Point(365, 225);
	}
	/**
	 * 初始化数据
	 */
	private void initContent(){
	   text_1.setText("");
	}
	
	@Override
	protected void buttonPressed(int buttonId) {
		ButtonID=buttonId;
	  if(buttonId==IDialogConstants.OK_ID){
		  String input=text_1.getText().trim();
		  // An empty field shows a prompt and returns before super.buttonPressed, so the dialog
		  // stays open.
		  if("".equals(input)){
			  showInfoBox("请选择日期！");
			  return;
		  }
		 int result= sumController.addHoliday(text_1.getText());
		 // Codes 0 (added) and 1 (already present) only inform the user and fall through to
		 // super.buttonPressed, which closes the dialog. Code -1 (database), code -2 (network) and
		 // any other code show a warning, refocus the field and return, leaving the dialog open.
		 switch(result){
		 case 0:showInfoBox("添加节假日成功！");break;
		 case 1:showInfoBox("节假日已存在！");break;
		 case -1:this.showInfoBox(text_1, "数据库出错，请与管理员联系！");return;
		 case -2:showInfoBox(text_1, "网络传输错误，请重试！");return;
		 default:showInfoBox(text_1, "未知错误，请与管理员联系！");return;
		 }
		
	  }
	  
		// Reached for cancel and for OK after a 0 or 1 result; the JFace base class then closes
		// the dialog with that id as its return code.
		super.buttonPressed(buttonId);
	}
	
	/**
	 * 取得所点击的按钮
	 */
	@Override
	public int open() {
		// super.open blocks until the dialog closes, because JFace dialogs block on open by
		// default.
		super.open();
		return ButtonID;
	}
	/**
	 * Warning box used for failures; it returns focus to the given field once dismissed.
	 */
	private void showInfoBox(Text text,String info){
		MessageBox mbox=new MessageBox(shell,SWT.ICON_WARNING | SWT.OK);
    	mbox.setMessage(info);
    	mbox.setText("错误提示");   	
    	mbox.open();   
    	text.setFocus();   	
	}
	private void showInfoBox(String info){
		MessageBox mbox=new MessageBox(shell,SWT.ICON_INFORMATION | SWT.OK);
    	mbox.setMessage(info);
    	mbox.setText("信息提示");   	
    	mbox.open();   	
	}
	
}
