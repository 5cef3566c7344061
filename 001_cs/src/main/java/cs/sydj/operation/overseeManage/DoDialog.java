/*
 * Shows one record's annul, revoke or freeze details in a JFace dialog and lets the user create or
 * edit it. The constructor reads the record's apply type and state to pick the action word and the
 * edit state. createDialogArea builds the form from that state and fills it through resetinfo, and
 * createButtonsForButtonBar picks the buttons from the same values. buttonPressed validates the
 * fields, asks for confirmation and hands them to OverseeManageController, closing with OK only
 * when the controller returns 1. The record, user, state and typeinfo set in the constructor are
 * shared by every later step.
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

public class DoDialog extends Dialog {
	private OverseeInfo sydw;
	private Combo combo;
	private Text text_linktel;
	private Text text_linkman;
	private Text text_date;
	private Text text_reason;
	/**
	 * Session-wide user from GljgUserInfo.getInstance(); its group id decides state and loads the
	 * executor list, and its real name is the default executor in state 0.
	 */
	private GljgUserInfo user=GljgUserInfo.getInstance();
	/**
	 * Executor names for the combo, loaded once in the constructor; when null the combo gets a
	 * single name chosen by state instead.
	 */
	ArrayList<String> acceptors=null;
	private OverseeManageController sumController=null;
	private Composite comp;
	private Shell shell;
	private Text text_opman;
	/**
	 * Action word chosen from APPLY_TYPE in the constructor and put into the title, group caption,
	 * labels and every prompt; it stays empty with the one-argument constructor.
	 */
	private String typeinfo="";
	private int state=0;//状态：0空缺时，1本单位作业时，2 其他单位作业时
	/**
	 * Custom button ids for the update and reset buttons; buttonPressed matches on them, so they
	 * must differ from each other and from the IDialogConstants ids.
	 */
	private static int UPDATE=23581321;
	private static int RESET=12318532;
	/**
	 * Create the dialog
	 * @param parentShell
	 */
	public DoDialog(Shell parentShell) {
		super(parentShell);
	}
	
	public DoDialog(Shell parentShell,OverseeManageController sumController,OverseeInfo sydw) {
		super(parentShell);
		this.sumController=sumController;
		this.sydw=sydw;
		
		// Loads the executor names for the current user's group before any widget exists, because
		// createDialogArea reads acceptors.
		acceptors=new WithinputDataManage().queryGljgUsers(user.getGroupid());
		// APPLY_TYPE 1 and 2 pick their own word; any other value, including 3, falls to the
		// freeze word.
		switch (sydw.getAPPLY_TYPE()) {
		case 1:
			
			typeinfo="废止";
			break;
		case 2:
			
			typeinfo="吊销";
			break;
		default:
			typeinfo="冻结";
			break;
		}
		// Only APPLY_STATE 1 moves state off 0: e.g. an OPERATION_GROUP_ID equal to the user's
		// group id gives 1, a different id gives 2, while APPLY_STATE 0 or 2 keeps 0.
		if (sydw.getAPPLY_STATE()==1) {
			if (user.getGroupid().equals(sydw.getOPERATION_GROUP_ID())) {
				state=1;
			}else {
				state=2;
			}
		}
	}
	/**
	 * Create contents of the dialog
	 * @param parent
	 */
	@Override
	protected Control createDialogArea(final Composite parent) {
	    final Composite container = (Composite) super.createDialogArea(parent);
	    
	    comp=parent;
		shell=parent.getShell();
		// INHERIT_DEFAULT makes the child widgets take the white background set on the next line.
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		parent.setLayout(new GridLayout());
		final Group group = new Group(container, SWT.NONE);
		group.setText(""+typeinfo+"情况");
		
		final GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 3;
		group.setLayout(gridLayout_2);
		final GridData gd_group = new GridData(GridData.FILL, GridData.FILL, true, true);
		group.setLayoutData(gd_group);
		
		CLabel label_4 = new CLabel(group, SWT.NONE);
		label_4.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_4.setText("统一社会信用代码：");
		
		CLabel label_sydwcode = new CLabel(group, SWT.NONE);
		label_sydwcode.setLayoutData(new GridData(GridData.FILL, SWT.CENTER, false, false, 2, 1));
		label_sydwcode.setText(sydw.getUnifyCode());
		
		CLabel label_5 = new CLabel(group, SWT.NONE);
		label_5.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_5.setText("单位名称：");
		
		CLabel label_sydwname = new CLabel(group, SWT.NONE);
		label_sydwname.setLayoutData(new GridData(GridData.FILL, SWT.CENTER, false, false, 2, 1));
		label_sydwname.setText(sydw.getSYDW_NAME_FIRST());
		
		CLabel label = new CLabel(group, SWT.NONE);
		label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label.setText(""+typeinfo+"原因：");
		
		// In state 2 the reason, contact and phone fields are built read-only, so a record run by
		// another group can be viewed but not edited.
		text_reason = new Text(group, SWT.BORDER|SWT.MULTI|SWT.WRAP|SWT.V_SCROLL|(state==2?SWT.READ_ONLY:SWT.NONE));
		text_reason.setTextLimit(2000);
		text_reason.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_reason = new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1);
		gd_text_reason.heightHint = 36;
		gd_text_reason.widthHint = 300;
		text_reason.setLayoutData(gd_text_reason);
		
		CLabel label_2 = new CLabel(group, SWT.NONE);
		label_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_2.setText("执行人：");
		
		// State 2 gets a read-only text for the executor and never creates combo, so combo stays
		// null then; states 0 and 1 get the combo, which resetinfo and the OK and update branches
		// rely on.
		if (state==2) {
			text_opman = new Text(group, SWT.READ_ONLY| SWT.BORDER);
			text_opman.setTextLimit(25);
			text_opman.setBackground(SWTResourceManager.getColor(255, 255, 255));
			GridData gd_text_opman = new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1);
			gd_text_opman.widthHint = 200;
			text_opman.setLayoutData(gd_text_opman);
		}else {
			combo = new Combo(group, SWT.READ_ONLY);
			combo.setTextLimit(100);
			GridData gd_combo = new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1);
			gd_combo.widthHint = 180;
			combo.setLayoutData(gd_combo);
			// When acceptors is null the combo gets one item, the stored executor in state 1 or
			// the current user in state 0, so the later setText in resetinfo has an item to match,
			// since a read-only Combo shows only a value from its list.
			if (acceptors!=null) {
				for(int i=0;i<acceptors.size();i++){
					String temp=acceptors.get(i);
					combo.add(temp);
				}
			}else {
				if (state==1) {
					combo.add(sydw.getOPERATER());
				}else if (state==0) {
					combo.add(user.getRealname());
				}
			}
		}

		
		CLabel label_1 = new CLabel(group, SWT.NONE);
		label_1.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_1.setText(""+typeinfo+"时间：");
		
		// The date field is always read-only; outside state 2 it is changed through the calendar
		// button.
		text_date = new Text(group, SWT.READ_ONLY| SWT.BORDER);
		text_date.setTextLimit(50);
		text_date.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_date = new GridData(200, SWT.DEFAULT);
		text_date.setLayoutData(gd_text_date);
		
		
		final Button button = new Button(group, SWT.FLAT|SWT.TOGGLE);
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				    // position the calendar just below the date field
				    Point p=new Point(shell.getLocation().x+group.getLocation().x+3+text_date.getLocation().x, (shell.getLocation().y+group.getLocation().y+text_date.getBounds().y+text_date.getBounds().height+30));
   					CalendarDialog dialog=new CalendarDialog(shell,text_date,p);
   					dialog.open();
			}
		});
		button.setLayoutData(new GridData( SWT.DEFAULT, 18));
		button.setText("日历");
		
		CLabel label_3 = new CLabel(group, SWT.NONE);
		label_3.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_3.setText("该单位联系人：");
		
		
		text_linkman = new Text(group, SWT.BORDER|(state==2?SWT.READ_ONLY:SWT.NONE));
		text_linkman.setTextLimit(50);
		text_linkman.setBackground(SWTResourceManager.getColor(255, 255, 255));
		GridData gd_text_linkman = new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1);
		gd_text_linkman.widthHint = 200;
		text_linkman.setLayoutData(gd_text_linkman);
		
		CLabel label_41 = new CLabel(group, SWT.NONE);
		label_41.setText("该单位联系电话：");
		
		
		text_linktel = new Text(group, SWT.BORDER|(state==2?SWT.READ_ONLY:SWT.NONE));
		text_linktel.setTextLimit(25);
		text_linktel.setBackground(SWTResourceManager.getColor(255, 255, 255));
		GridData gd_text_linktel = new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1);
		gd_text_linktel.widthHint = 200;
		text_linktel.setLayoutData(gd_text_linktel);
		
		// Every state fills the fields through resetinfo; state 2 also hides the calendar button,
		// so its read-only date cannot be changed.
		switch (state){
			case 1:
				resetinfo();
				break;
			case 2:
				button.setVisible(false);
				resetinfo();
				break;
			case 0:
				resetinfo();
				break;
			default:
				button.setVisible(false);
				resetinfo();
				break;
		}
		
		return container;
	}
	
	/**
	 * Copies reason, date, contact and phone from sydw into the fields, then sets the executor by
	 * state: the stored executor in states 1 and 2, or in state 0 the current user's name with the
	 * date replaced by today in yyyy-MM-dd form. The reset button calls it again to discard edits,
	 * so it must touch only widgets that exist in the current state.
	 */
	private void resetinfo(){
		
		text_reason.setText(sydw.getREASON());
		text_date.setText(sydw.getOPERATE_DATE());
		
		text_linkman.setText(sydw.getLINK_MAN());
		text_linktel.setText(sydw.getLINK_TEL());
		switch (state) {
			case 1:
				combo.setText(sydw.getOPERATER());
				break;
			case 2:
				text_opman.setText(sydw.getOPERATER());
				break;
			default:
				combo.setText(user.getRealname());
				Calendar c= Calendar.getInstance();
				SimpleDateFormat s=new SimpleDateFormat("yyyy-MM-dd");
				text_date.setText(s.format(c.getTime()));
				break;
		}
		
	}
	
	/**
	 * Create contents of the button bar
	 * @param parent
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// APPLY_STATE 0 offers confirm and cancel; otherwise the user's own group (state 1) gets
		// update, reset and close, and anyone else only close, e.g. APPLY_STATE 2 leaves state 0
		// but still lands on the close-only branch.
		if (sydw.getAPPLY_STATE()==0) {
			createButton(parent, IDialogConstants.OK_ID, "确定",  true);
			createButton(parent, IDialogConstants.CANCEL_ID,"取消", false);
		}else {
			if (state==1) {
				createButton(parent, UPDATE, "修改",  true);
				createButton(parent, RESET, "重置", false);
				createButton(parent, IDialogConstants.CANCEL_ID,"关闭", false);
			}else {
				createButton(parent, IDialogConstants.CANCEL_ID,"关闭", true);
				shell.setFocus();
			}
		}
	}

	/**
	 * Return the initial size of the dialog
	 */
	@Override
	protected Point getInitialSize() {
		return new Point(500, 400);
	}

	@Override
	protected void buttonPressed(int buttonId) {
		// The date is checked before the reason and the executor, so an empty date is reported
		// first. Only a result of 1 closes the dialog; -1, 0 and any other code show a message and
		// keep the input.
		if (buttonId == IDialogConstants.OK_ID) {
			if (isNotNull(text_date, "请输入"+typeinfo+"时间！") && isNotNull(text_reason, "请输入"+typeinfo+"理由！")) {
				// The executor is checked after the two text fields; combo is non-null here
				// because the OK button exists only with APPLY_STATE 0, which leaves state 0.
				if (combo.getText().trim().length()==0) {
					showInfoBox("请选择执行人！");
					combo.setFocus();
					return;
				}
				MessageBox mbox=new MessageBox(shell,SWT.ICON_QUESTION|SWT.YES|SWT.NO);
				mbox.setMessage("您真的确定执行"+typeinfo+"操作吗?");
				mbox.setText("信息提示");
				int button_id = mbox.open();
				// Answering NO leaves the dialog open with the input as typed, trimmed by the
				// checks.
				if (button_id==SWT.YES) {
					// The controller receives the record with the trimmed date and reason; contact
					// and phone are passed untrimmed and may be empty.
					int r= sumController.doOperation(sydw, text_reason.getText(), combo.getText(), text_date.getText(), text_linkman.getText(), text_linktel.getText());
					switch (r) {
						case -1:
							showInfoBox("网络传输错误，请重试！");
							return;
						case 0:
							showInfoBox("数据库出错，请与管理员联系！");
							return;
						case 1:
							super.buttonPressed(buttonId);
							break;
						default:
							showInfoBox("未知错误，请与管理员联系！");
							return;
					}
					
				}
			}
		}else if (buttonId == UPDATE) {
			// Same checks as confirm minus the executor check; the combo exists because UPDATE is
			// offered only in state 1.
			if (isNotNull(text_date, "请输入"+typeinfo+"时间！") && isNotNull(text_reason, "请输入"+typeinfo+"理由！")) {
				MessageBox mbox=new MessageBox(shell,SWT.ICON_QUESTION|SWT.YES|SWT.NO);
				mbox.setMessage("您真的确定修改"+typeinfo+"信息吗?");
				mbox.setText("信息提示");
				int button_id = mbox.open();
				if (button_id==SWT.YES) {
					int r= sumController.updateOperation(sydw, text_reason.getText(), combo.getText(), text_date.getText(), text_linkman.getText(), text_linktel.getText());
					switch (r) {
						case -1:
							showInfoBox("网络传输错误，请重试！");
							return;
						case 0:
							showInfoBox("数据库出错，请与管理员联系！");
							return;
						case 1:
							// A successful update closes the dialog with OK_ID, so callers see the
							// same return code as after a new operation.
							super.buttonPressed(IDialogConstants.OK_ID);
							break;
						default:
							showInfoBox("未知错误，请与管理员联系！");
						return;
					}
				}
			}
		}else if (buttonId == RESET) {
			// Restores the stored values without closing the dialog.
			resetinfo();
		}else{
			// Cancel and close fall through to JFace, which closes the dialog.
			super.buttonPressed(buttonId);
		}
	}

	/**
	 * Trims the field in place, so whitespace-only input counts as empty and the value later sent
	 * to the controller is trimmed; on empty it shows info and returns false.
	 */
	private boolean isNotNull(Text text,String info) {
		text.setText(text.getText().trim());
		if (text.getText().trim().length()==0) {
			text.setText(text.getText().trim());
			showInputErr(text, info);
			return false;
		}else {
			return true;
		}
	}
	private boolean isNum(Text text,int length,String info) {
		text.setText(text.getText().trim());
		if (length==-1) {
			if (!text.getText().trim().matches("^[\\d]*$")) {
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			}else {
				return true;
			}
		}else if (length==0) {
			if (!text.getText().trim().matches("^[\\d]+$")) {
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			}else {
				return true;
			}
		}else {
			if (!text.getText().trim().matches("^[\\d]+$")||!(text.getText().trim().length()==length)) {
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			}else {
				return true;
			}
		}
	}
	/**
	 * MessageBox.open blocks until dismissed, so focus returns to the faulty field only after the
	 * user closes the warning.
	 */
	private void showInputErr(Text text,String info) {
		text.setText(text.getText().trim());
		MessageBox mbox=new MessageBox(shell,SWT.ICON_WARNING|SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
		text.setFocus();
	}
	private void showInfoBox(String info) {
		MessageBox mbox=new MessageBox(shell,SWT.ICON_WARNING|SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
	}
	private int showQuestBox(String info) {
		MessageBox mbox=new MessageBox(shell,SWT.ICON_QUESTION|SWT.YES|SWT.NO);
		mbox.setMessage(info);
		mbox.setText("信息提示");
		return mbox.open();
	}

	/**
	 * The window title is the action word; typeinfo is already set because the constructor runs
	 * before the shell is configured.
	 */
	@Override
	protected void configureShell(Shell newShell) {
		   super.configureShell(newShell);
		   newShell.setText(typeinfo);
		}
}
