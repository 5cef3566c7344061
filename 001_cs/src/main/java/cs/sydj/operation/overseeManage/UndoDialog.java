/*
 * Shows a dialog for cancelling an operation on one unit and passes the entered reason, executor
 * and date to OverseeManageController.undoOperation. The record constructor loads the names of
 * users in the current user's group and picks the operation word used in every label and message.
 * createDialogArea builds the form, fills the executor list and sets the date to today.
 * buttonPressed validates the form, asks for confirmation, and closes the dialog only when the
 * controller returns 1.
 */
package cs.sydj.operation.overseeManage;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.withinput.WithinputDataManage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import server.sydj.sysmanage.sydw.OverseeInfo;

public class UndoDialog extends Dialog {

    /**
     * This is the record being cancelled. Its APPLY_TYPE sets typeinfo, and undoOperation writes
     * the cancel fields into this same object.
     */
    private OverseeInfo sydw;
    private Combo combo;
    private Text text_date;
    private Text text_reason;
    private int style = 0;
    private GljgUserInfo user=GljgUserInfo.getInstance();
    /**
     * These are the names offered in the executor combo, loaded once for the logged-in user's
     * group. When it is null, the combo holds only the current user.
     */
    ArrayList<String> acceptors=null;
    private OverseeManageController sumController=null;
    private Composite comp;
    private Shell shell;
    private Text text_opman;
    
    /**
     * This is the operation word inserted into the title, the group caption, the labels and the
     * messages. It stays empty unless the record constructor sets it.
     */
    private String typeinfo="";
    
	public UndoDialog(Shell parentShell) {
		super(parentShell);
	}
    
	public UndoDialog(Shell parentShell,OverseeManageController sumController,OverseeInfo sydw){
		super(parentShell);
		this.sumController=sumController;
		this.sydw=sydw;
		acceptors=new WithinputDataManage().queryGljgUsers(user.getGroupid());
		this.style=0;
		// APPLY_TYPE 1 gives 废止, 2 gives 吊销 and any other value gives 冻结, so a record of type 2
		// shows the group caption 撤销吊销情况.
		switch(sydw.getAPPLY_TYPE()){
		case 1:
			typeinfo="废止";
			break;
		case 2:
			typeinfo="吊销";
			break;
		default:
			typeinfo="冻结";
			
		}
		
	}
	
	@Override
	protected Control createDialogArea(Composite parent) {
		Composite container = (Composite) super.createDialogArea(parent);
		this.comp=parent;
		// Kept for the calendar popup and for every message box, which all use this shell as
		// parent.
		this.shell = parent.getShell();
		// Child widgets inherit the white background set on the parent just below.
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
        parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		parent.setLayout(new GridLayout());
		final Group group = new Group(container, SWT.NONE);
		group.setText("撤销"+this.typeinfo+"情况");
		final GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 3;
		group.setLayout(gridLayout_2);
		final GridData gd_group = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd_group.heightHint = 205;
		group.setLayoutData(gd_group);

		final CLabel label_4 = new CLabel(group, SWT.NONE);
		label_4.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_4.setText("统一社会信用代码：");

		final CLabel label_sydwcode = new CLabel(group, SWT.NONE);
		label_sydwcode.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1));
		label_sydwcode.setText(sydw.getUnifyCode());
		final CLabel label_5 = new CLabel(group, SWT.NONE);
		label_5.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_5.setText("单位名称：");

		final CLabel label_sydwname = new CLabel(group, SWT.NONE);
		label_sydwname.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1));
		label_sydwname.setText(sydw.getSYDW_NAME_FIRST());

		final CLabel label = new CLabel(group, SWT.NONE);
		label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label.setText("撤销"+this.typeinfo+"原因：");

		text_reason = new Text(group, style > 0 ? SWT.READ_ONLY | SWT.V_SCROLL
				: SWT.MULTI | SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_reason.setTextLimit(2000);
		text_reason.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_reason = new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1);
		gd_text_reason.heightHint = 36;
		gd_text_reason.widthHint = 300;
		text_reason.setLayoutData(gd_text_reason);

		final CLabel label_2 = new CLabel(group, SWT.NONE);
		label_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_2.setText("撤销执行人：");

		if(style>0){
			text_opman=new Text(group, SWT.READ_ONLY|SWT.BORDER);
			text_opman.setTextLimit(25);
			text_opman.setBackground(SWTResourceManager.getColor(255, 255, 255));
			GridData gd_text_opman = new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1);
			gd_text_opman.widthHint = 200;
			text_opman.setLayoutData(gd_text_opman);
		}else{
			// The combo is read-only, so the executor can only be chosen from the listed names.
			combo = new Combo(group, SWT.READ_ONLY);
			combo.setTextLimit(100);
			final GridData gd_combo = new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1);
			gd_combo.widthHint = 180;
			combo.setLayoutData(gd_combo);
			// The current user's real name is preselected only if it appears among the acceptors.
			// If it is missing or the list is empty, the combo starts blank and buttonPressed asks
			// for a choice.
			if(acceptors != null){
				for (int i=0;i<acceptors.size();i++)
				{
					String temp=acceptors.get(i);
					combo.add(temp);
					if(temp.equals(user.getRealname())){
						combo.setText(user.getRealname());
					}
				}
			}
			else{
				combo.add(user.getRealname());
				combo.setText(user.getRealname());
			}
		}

		final CLabel label_1 = new CLabel(group, SWT.NONE);
		label_1.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_1.setText("撤销"+this.typeinfo+"时间：");

		// The field is read-only, so the date changes only through the calendar popup or through
		// the default set below.
		text_date = new Text(group, SWT.READ_ONLY|SWT.BORDER);
		text_date.setTextLimit(50);
		text_date.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_date = new GridData(200, SWT.DEFAULT);
		text_date.setLayoutData(gd_text_date);
		
		final Button button = new Button(group, SWT.FLAT|SWT.TOGGLE);
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				// The popup point is the shell location plus the group and field offsets: 3 pixels
				// right of the field's x, and 30 pixels below the field's bottom edge.
				new CalendarDialog(shell, text_date, new Point(
						shell.getLocation().x + group.getLocation().x + 3
								+ text_date.getLocation().x,
						shell.getLocation().y + group.getLocation().y
								+ text_date.getBounds().y
								+ text_date.getBounds().height + 30)).open();

			}
		});
		button.setLayoutData(new GridData(SWT.DEFAULT, 18));
		button.setText("日历");
		if(style>0){
			button.setVisible(false);
			text_reason.setText(this.sydw.getREASON());
			text_date.setText(sydw.getOPERATE_DATE());
		}
		else{
	    	// The default date is today, formatted as yyyy-MM-dd.
	    	final Calendar c = Calendar.getInstance();
			final SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
	    	text_date.setText(s.format(c.getTime()));
		}
		
		return container;
	}

	protected void createButtonsForButtonBar(final Composite parent) {
        parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        // The confirm button is added only when style is 0, which the record constructor sets; the
        // cancel button is always added.
        if(style == 0){    
		    createButton(parent, IDialogConstants.OK_ID, "确定", true);
        }
		createButton(parent, IDialogConstants.CANCEL_ID, "取消", false);
	}
	
	/**
	 * The size is fixed at 500 by 350 pixels, whatever the content.
	 */
	protected Point getInitialSize() {
		return new Point(500, 350);
	}
	
	/**
	 * Checks date, then reason, then executor, then asks for confirmation before calling the
	 * controller. Results -1, 0 or any other code show a message and keep the dialog open for a
	 * retry.
	 */
	protected void buttonPressed(int buttonId) {
		if(IDialogConstants.OK_ID==buttonId){
			// isNotNull trims each field in place, so the date and reason passed to undoOperation
			// have no surrounding spaces, and a field holding only spaces counts as empty.
			if(!isNotNull(text_date, "请输入撤销"+this.typeinfo+"结时间！")){
    			return ;
    		}
			if(!isNotNull(text_reason, "请输入撤销"+this.typeinfo+"理由！")){
    			return ;
    		}
			// The combo is checked here because isNotNull takes a Text. A blank combo occurs when
			// the current user was not among the acceptors and no name was picked.
			if(combo.getText().trim().length()==0){
				showInfoBox("请选择撤销执行人！");
				combo.setFocus();
				return ;
			}
    		MessageBox mbox = new MessageBox(shell,SWT.ICON_QUESTION | SWT.YES | SWT.NO);
    		mbox.setMessage("您真的确定执行撤销"+this.typeinfo+"操作吗?");
    		mbox.setText("信息提示");
    		int button_id = mbox.open();
    		if (button_id != SWT.YES) {
				return;
			}
    		// Only a return of 1 reaches super.buttonPressed, which closes the dialog with the OK
    		// return code.
    		int r=sumController.undoOperation(sydw, text_reason.getText(), combo.getText(), text_date.getText());
    		switch(r){
    		case -1:
    			showInfoBox("网络传输错误，请重试！");
    			return ;
    		case 0:
    			showInfoBox("数据库出错，请与管理员联系！");
    			return ;
      		case 1:
    			super.buttonPressed(buttonId);
    			break;
    		default:
    			showInfoBox("未知错误，请与管理员联系！");
    			return ;
    		}
		}
		else{
			// Cancel and any other button go straight to the default handling, without validation.
			super.buttonPressed(buttonId);
		}
		
	}
	
	/**
	 * Writes the trimmed text back into the field, then warns and returns false if it is empty;
	 * otherwise it returns true.
	 */
	private boolean isNotNull(Text text,String info) {
		    text.setText(text.getText().trim());
			if(text.getText().trim().length()==0){
				text.setText(text.getText().trim());
				showInputErr(text,info);
				return false;
			}
			return true;
	}
	
	private boolean isNum(Text text,int length,String info) {
		    text.setText(text.getText().trim());
		    if(length == -1){
		        if(!text.getText().trim().matches("^[\\d]*$")){
					text.setText(text.getText().trim());
					showInputErr(text,info);
					return false;
			}
			return true;
		    }
		    else if(length == 0){
		        if(!text.getText().trim().matches("^[\\d]+$")){
					text.setText(text.getText().trim());
					showInputErr(text,info);
					return false;
			}
		        return true;
		    }
		    else if(!text.getText().trim().matches("^[\\d]+$")||
		            !(text.getText().trim().length()==length)){
		        text.setText(text.getText().trim());
				showInputErr(text,info);
				return false;
		    }
		    return true;
	}
	
	/**
	 * mbox.open blocks until the warning is closed, so focus then returns to the field the message
	 * refers to.
	 */
	private void showInputErr(Text text,String info) {
		text.setText(text.getText().trim());
		MessageBox mbox = new MessageBox(shell,SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
		text.setFocus();
	}
	
	/**
	 * This is the same warning box as showInputErr, but it leaves every field as it is. It is used
	 * for the executor check and for the controller's failure codes.
	 */
	private void showInfoBox(String info) {
		MessageBox mbox = new MessageBox(shell,SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
	}
	
	private int showQuestBox(String info) {
		MessageBox mbox = new MessageBox(shell,SWT.ICON_QUESTION | SWT.YES | SWT.NO);
		mbox.setMessage(info);
		mbox.setText("信息提示");
		return mbox.open();
	}

    /**
	 * Configure the shell.
	 *
	 * @param newShell
	 *            the new shell
	 */
	protected void configureShell(Shell newShell) {
		// typeinfo is already set by the constructor when the shell is configured, so a record of
		// type 0 gives the title 撤销冻结.
		super.configureShell(newShell);
		newShell.setText("撤销"+this.typeinfo);
	}

}
