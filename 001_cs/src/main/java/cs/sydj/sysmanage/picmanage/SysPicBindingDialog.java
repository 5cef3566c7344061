/*
 * Collects a public institution's name, 12-digit code and contact details in a JFace dialog,
 * validates them and submits them to the controller for a binding check. createDialogArea stacks
 * four composites: a required-field header, the institution rows, a contact header and the contact
 * rows. The completion button calls saveData. saveData runs checkInput, copies the trimmed fields
 * into PicInfo and PicUserInfo, and branches on the result code from checkSydwInfo. Code 0 opens
 * SysPicBindingDialogIsOk with this dialog passed in. Code 3 writes the unit name and a status
 * into static fields of SysPicManageView and disposes the shell.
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
import org.eclipse.swt.widgets.Text;

import server.sydj.sysmanage.pic.PicInfo;
import server.sydj.sysmanage.pic.PicUserInfo;

public class SysPicBindingDialog extends Dialog {
	/**
	 * Supplied by the caller and copied unchanged, untrimmed, into PicInfo's CD_PASSWORD on every
	 * save.
	 */
	private String cdpassword;
	/**
	 * Supplied by the caller and stored unchanged as PicInfo's DISTRICT_CODE.
	 */
	private String qh;
	/**
	 * Used for the checkSydwInfo call and handed on to the confirmation dialog when that check
	 * returns 0.
	 */
	private SysPicManageController spmController; 
	private Shell shell;
	/**
	 * doPrepareClose notifies this before disposing the shell.
	 */
	private SysPicManageView.Operation operation;
	private Text text_address;
	private Text text_code;
	private Text text_cell;
	private Text text_phone;
	private Text text_Email;
	private Text text_linkman;
	private Text text_sydwname;
	private Text text_sydwcode;
	
	/**
	 * Leaves the controller, operation, password and district unset, so saveData and
	 * doPrepareClose need the five-argument constructor.
	 */
	public SysPicBindingDialog(Shell parentShell) {
		super(parentShell);
	}

	/**
	 * Stores the collaborators and the values that saveData later copies into PicInfo; no widgets
	 * exist until createDialogArea runs.
	 */
	public SysPicBindingDialog(Shell shell,SysPicManageController scm,String cdpassword,String qh,
			SysPicManageView.Operation operation) {
		super(shell);
		this.cdpassword = cdpassword;
		this.qh = qh;
		this.spmController = scm;
		this.operation = operation;
	}

	/**
	 * Builds every widget directly on the supplied container and returns that same container
	 * rather than a new child.
	 */
	@Override
	protected Control createDialogArea(Composite container) {
		
		// INHERIT_DEFAULT lets the child composites and labels show the white background unless
		// they set their own, as the blue header labels do.
		container.setBackgroundMode(SWT.INHERIT_DEFAULT);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		//空标签
		Label lblNewLabel_1 = new Label(container, SWT.NONE);

		// Four columns: bold title, "带", red " * ", then "号的为必填项", which read together as one
		// required-field notice.
		Composite composite = new Composite(container, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		GridLayout gl_composite = new GridLayout();
		gl_composite.marginWidth = 2;
		gl_composite.marginHeight = 2;
		gl_composite.marginLeft = 10;
		gl_composite.horizontalSpacing = 0;
		gl_composite.verticalSpacing = 2;
		gl_composite.numColumns = 4;
		composite.setLayout(gl_composite);
		
		Label label_1_1 = new Label(composite, SWT.NONE);
		label_1_1.setBackground(SWTResourceManager.getColor(197, 228, 255));
		GridData gd_label_1_1 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1_1.widthHint = 200;
		label_1_1.setLayoutData(gd_label_1_1);
		label_1_1.setFont(SWTResourceManager.getFont("", 12, SWT.BOLD));
		label_1_1.setText("事业单位图片密码绑定： ");
		Label label_1_2 = new Label(composite, SWT.NONE);
		label_1_2.setBackground(SWTResourceManager.getColor(197, 228, 255));
		label_1_2.setText("带");
		
		Label label_1_3 = new Label(composite, SWT.NONE);
		label_1_3.setBackground(SWTResourceManager.getColor(197, 228, 255));
		label_1_3.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_1_3.setText(" * ");
		
		Label label_1_4 = new Label(composite, SWT.NONE);
		label_1_4.setBackground(SWTResourceManager.getColor(197, 228, 255));
		label_1_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		label_1_4.setText("号的为必填项                         ");		
		//空标签
		new Label(container, SWT.NONE);
		
		// Each row has four cells: a caption, a text box spanning two columns, and a narrow star
		// cell, so GridLayout's column count of 4 keeps the rows aligned.
		Composite composite_2 = new Composite(container, SWT.NONE);
		composite_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		GridLayout gl_composite_2 = new GridLayout();
		gl_composite_2.marginWidth = 2;
		gl_composite_2.marginHeight = 2;
		gl_composite_2.marginLeft = 10;
		gl_composite_2.horizontalSpacing = 0;
		gl_composite_2.verticalSpacing = 5;
		gl_composite_2.numColumns = 4;
		composite_2.setLayout(gl_composite_2);
		//事业单位信息
		//事业单位名称：
		Label label_2_1 = new Label(composite_2, SWT.NONE);
		label_2_1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		label_2_1.setText("事业单位名称：");
		//输入框
		text_sydwname = new Text(composite_2, SWT.BORDER);
		text_sydwname.setTextLimit(170);
		GridData gd_text_sydwname = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		text_sydwname.setLayoutData(gd_text_sydwname);
		//*
		Label label_2_2 = new Label(composite_2, SWT.NONE);
		// A fixed width of 6 keeps the star column narrow. The fields without a star fill this
		// cell with an empty label so later rows do not shift.
		label_2_2.setLayoutData(new GridData(6, SWT.DEFAULT));
		label_2_2.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_2_2.setText("*");
		//（请输入事业单位名称全称
		Label label_3_1 = new Label(composite_2, SWT.NONE);
		// The two hint labels span two columns each, so together they fill one four-column row.
		label_3_1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false,2,1));
		label_3_1.setText("（请输入事业单位名称全称" );
		//，有多个名称的请输入单位的第一名称。）
		Label label_3_2 = new Label(composite_2, SWT.NONE);
		label_3_2.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false,2,1));
		label_3_2.setText("，有多个名称的请输入单位的第一名称。）");
		//事业单位统一社会信用代码：
		Label label_4_1 = new Label(composite_2, SWT.NONE);
		label_4_1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		label_4_1.setText("事业单位统一社会信用代码：");
		//输入框
		text_sydwcode = new Text(composite_2, SWT.BORDER);
		GridData gd_text_sydwcode = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		gd_text_sydwcode.widthHint = 73;
		text_sydwcode.setLayoutData(gd_text_sydwcode);
		// The limit of 12 matches checkInput, which accepts only exactly 12 digits here.
		text_sydwcode.setTextLimit(12);
		//*
		Label label_4_2 = new Label(composite_2, SWT.NONE);
		label_4_2.setLayoutData(new GridData(6, SWT.DEFAULT));
		label_4_2.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_4_2.setText("*");
	
		//空标签
		new Label(container, SWT.NONE);
		
		Composite composite_3 = new Composite(container, SWT.NONE);
		composite_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		// composite_3 and composite_4 reuse the same GridLayout object as composite_2, so editing
		// gl_composite_2 changes all three composites.
		composite_3.setLayout(gl_composite_2);

		//联系人信息
		//联系人信息：
		Label label_5_1 = new Label(composite_3, SWT.NONE);
		GridData gd_label_5_1 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_5_1.widthHint = 150;
		label_5_1.setLayoutData(gd_label_5_1);
		label_5_1.setFont(SWTResourceManager.getFont("", 12, SWT.BOLD));
		label_5_1.setBackground(SWTResourceManager.getColor(197, 228, 255));
		label_5_1.setText("联系人信息：");
		Label label_5_2 = new Label(composite_3, SWT.NONE);
		label_5_2.setBackground(SWTResourceManager.getColor(197, 228, 255));
		label_5_2.setText("带");
		Label label_5_3 = new Label(composite_3, SWT.NONE);
		label_5_3.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_5_3.setBackground(SWTResourceManager.getColor(197, 228, 255));
		label_5_3.setText(" * ");
		
		Label label_5_4 = new Label(composite_3, SWT.NONE);
		label_5_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		label_5_4.setBackground(SWTResourceManager.getColor(197, 228, 255));
		label_5_4.setText("号的为必填项                                ");		
		//空标签
		new Label(container, SWT.NONE);
		
		Composite composite_4 = new Composite(container, SWT.NONE);
		composite_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		composite_4.setLayout(gl_composite_2);
		//联系人姓名：
		Label label_6_1 = new Label(composite_4, SWT.NONE);
		label_6_1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		label_6_1.setText("姓名：");
		//输入框
		text_linkman = new Text(composite_4, SWT.BORDER);
		text_linkman.setTextLimit(20);
		GridData gd_text_realname = new GridData(SWT.FILL, SWT.CENTER, true, false,2,1);
		text_linkman.setLayoutData(gd_text_realname);
		text_linkman.setText("");
		//*
		Label label_6_2 = new Label(composite_4, SWT.NONE);
		label_6_2.setLayoutData(new GridData(6, SWT.DEFAULT));
		label_6_2.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_6_2.setText("*");
		//联系电话：
		Label label_7_1 = new Label(composite_4, SWT.NONE);
		label_7_1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		label_7_1.setText("联系电话：");
		//输入框
		text_phone = new Text(composite_4, SWT.BORDER);
		text_phone.setTextLimit(15);
		GridData gd_text_phone = new GridData(SWT.FILL, SWT.CENTER, true, false,2,1);
		text_phone.setLayoutData(gd_text_phone);
		//*
		Label label_7_2 = new Label(composite_4, SWT.NONE);
		label_7_2.setLayoutData(new GridData(6, SWT.DEFAULT));
		label_7_2.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_7_2.setText("*");
		//E-Mail：
		Label label_8_1 = new Label(composite_4, SWT.NONE);
		label_8_1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		label_8_1.setText("E-Mail：");
		//输入框
		text_Email = new Text(composite_4, SWT.BORDER);
		text_Email.setTextLimit(30);
		// Unlike the other inputs this box does not grab extra width, and it has no star.
		// checkInput never examines the e-mail.
		GridData gd_text_Email = new GridData(SWT.FILL, SWT.CENTER, false, false,2,1);
		gd_text_Email.widthHint = 73;
		text_Email.setLayoutData(gd_text_Email);
		//给标签 留出位置
		Label label_8_2 = new Label(composite_4, SWT.NONE);
		//通讯地址：
		Label label_9_1 = new Label(composite_4, SWT.NONE);
		label_9_1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		label_9_1.setText("通讯地址：");
		//输入框
		text_address = new Text(composite_4, SWT.BORDER);
		text_address.setTextLimit(300);
		GridData gd_text_address = new GridData(SWT.FILL, SWT.CENTER, true, false,2,1);
		text_address.setLayoutData(gd_text_address);
		//*
		Label label_9_2 = new Label(composite_4, SWT.NONE);
		label_9_2.setLayoutData(new GridData(6, SWT.DEFAULT));
		label_9_2.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_9_2.setText("*");
		//邮政编码：
		Label label_10_1 = new Label(composite_4, SWT.NONE);
		label_10_1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		label_10_1.setText("邮政编码：");
		//输入框
		text_code = new Text(composite_4, SWT.BORDER);
		// The limit of 6 matches the exact six-digit postcode check in checkInput.
		text_code.setTextLimit(6);
		GridData gd_text_code = new GridData(SWT.FILL, SWT.CENTER, true, false,2,1);
		text_code.setLayoutData(gd_text_code);
		Label label_10_2 = new Label(composite_4, SWT.NONE);
		label_10_2.setLayoutData(new GridData(6, SWT.DEFAULT));
		label_10_2.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_10_2.setText("*");
		//移动电话：
		Label label_11_1 = new Label(composite_4, SWT.NONE);
		label_11_1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		label_11_1.setText("移动电话：");
		//输入框
		text_cell = new Text(composite_4, SWT.BORDER);
		// Limited to 11 characters but not checked by checkInput, so it may be left empty.
		text_cell.setTextLimit(11);
		GridData gd_text_cell = new GridData(SWT.FILL, SWT.CENTER, true, false,2,1);
		text_cell.setLayoutData(gd_text_cell);
		//给标签 留出位置
		Label label_11_2 = new Label(composite_4, SWT.NONE);
		
		Label label_12_1 = new Label(composite_4, SWT.NONE);
		// Empty label spanning all four columns, used as vertical space before the button.
		GridData gd_sp=new GridData(SWT.FILL, SWT.CENTER, true, false,4,1);
		label_12_1.setLayoutData(gd_sp);
		label_12_1.setText("");
		//完成
		Button button_1 = new Button(composite_4, SWT.FLAT | SWT.DOWN);
		GridData gd_button_1 = new GridData(SWT.CENTER, SWT.BOTTOM, true, false,4,1);
		gd_button_1.heightHint = 20;
		gd_button_1.widthHint = 55;
		button_1.setLayoutData(gd_button_1);
		button_1.setBackground(SWTResourceManager.getColor(197, 228, 255));
		button_1.setText("填写完成");
		button_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				saveData();
			}
		});
		//不显示标签
		Label label_13_1 = new Label(composite_4, SWT.NONE);
		// The notes refer to the warnings for result codes 1 and 3 shown by doSetCheckSydwInfo.
		label_13_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,4,1));
		label_13_1.setText("");
		Label label_13_2 = new Label(composite_4, SWT.NONE);
		label_13_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,4,1));
		label_13_2.setText("说明："); 
		Label label_13_3 = new Label(composite_4, SWT.NONE);
		label_13_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,4,1));
		label_13_3.setText("1、提示“事业单位不存在”，请检查输入的事业单位名称是否与事业单位法人证");
		Label label_13_4 = new Label(composite_4, SWT.NONE);
		label_13_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,4,1));
		label_13_4.setText("    书上刊载的一致，注意删除不必要的空格。");
		Label label_13_5 = new Label(composite_4, SWT.NONE);
		label_13_5.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,4,1));
		label_13_5.setText("2、提示“该单位已经绑定”，请到“已绑定单位图片”查看；如果忘记用户名");
	    Label label_13_6 = new Label(composite_4, SWT.NONE);
		label_13_6.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,4,1));
		label_13_6.setText("    ，请到“已绑定单位图片”查询");
		return container;
	}

	/**
	 * Create contents of the button bar.
	 * @param parent
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
	}

	/**
	 * Together with the empty createButtonsForButtonBar, this stops JFace's default OK/Cancel
	 * buttons and their handling. The dialog closes through doPrepareClose, the result-3 branch of
	 * saveData, or the window controls.
	 */
	@Override
	protected void buttonPressed(int buttonId) {
	}

	/**
	 * Return the initial size of the dialog.
	 */
	@Override
	protected Point getInitialSize() {
		// Fixed 500 x 550 size; the content is not measured to choose it.
		return new Point(500, 550);
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("图片绑定 ");
	}
	
	/**
	 * Notifies operation first, then disposes the shell. The isDisposed guard lets the method run
	 * even if the shell was already closed.
	 */
	public void doPrepareClose(){
		operation.doPrepareClose();	
		if (!getShell().isDisposed())
			getShell().dispose();
	}
	
	/**
	 * Returns at the first validation failure without contacting the controller. Any result other
	 * than 0 or 3 leaves the dialog open with the inputs intact, so the user can correct them and
	 * press again.
	 */
	protected void saveData() {		
		if (!checkInput())
			return;
		PicInfo picinfo=new PicInfo();
		PicUserInfo picuinfo=new PicUserInfo();
		picinfo.setUNIT_NAME(text_sydwname.getText().trim());
		picinfo.setSYDW_CODE(text_sydwcode.getText().trim());
		picinfo.setCD_PASSWORD(cdpassword);
		picinfo.setDISTRICT_CODE(qh);
		picuinfo.setLink_man(text_linkman.getText().trim());
		picuinfo.setLinkphone(text_phone.getText().trim());
		picuinfo.setEmail(text_Email.getText().trim());
		picuinfo.setAddress(text_address.getText().trim());
		picuinfo.setPostcode(text_code.getText().trim());
		picuinfo.setCellphone(text_cell.getText().trim());
		//判断 
		int r=doSetCheckSydwInfo(picinfo);
		if(r==0){
			// Passes this dialog along, so the confirmation dialog holds a reference through which
			// it can reach doPrepareClose.
			new SysPicBindingDialogIsOk(shell,spmController,picinfo,picuinfo,this).open();
		}else if(r==3){
			// Publishes the unit name and a status of 0 through static fields on SysPicManageView,
			// then disposes directly. operation.doPrepareClose is not called on this path.
			SysPicManageView.bdSydwName=picinfo.getUNIT_NAME();
			SysPicManageView.bdStaus=0;
			if (!getShell().isDisposed())
				getShell().dispose();
		}
	}
	
	/**
	 * Maps the controller's result code to a warning (-2 network, -1 database, 1 unit not found, 2
	 * user already bound, 3 unit already bound) and returns the code unchanged. Codes 0 and
	 * unlisted values show nothing.
	 */
	private int doSetCheckSydwInfo(PicInfo picinfo){
		int r=spmController.checkSydwInfo(picinfo);
		switch(r){
		case -2:
			SydjMessageDialog.openWarning( null , "提示" , "网络传输错误，请重试！" );
			break;
		case -1:
			SydjMessageDialog.openWarning( null , "提示" , "数据库出错，请与管理员联系！" );
			break;
		case 0:
			break;
		case 1:
			SydjMessageDialog.openWarning( null , "提示" , "该事业单位不存在，请检查单位名称或证书号！" );
			break;
		case 2:
			SydjMessageDialog.openWarning( null , "提示" , "用户名已绑定，请先解绑！" );
			break;
		case 3:
			SydjMessageDialog.openWarning( null , "提示" , "该单位已经绑定了,请直接登录系统！" );
			break;
		default:
			break;
		}
		return r;
	}
	
	/**
	 * 判断输入是否正确
	 * @return
	 */
	protected boolean checkInput() {
		// Checks run in a fixed order: name, code, contact, phone, postcode, address. The first
		// failure warns, focuses that field and returns false, so each press shows one message.
		// Writing the trimmed text back turns a blank-only entry such as "   " into "".
		if(text_sydwname.getText()==null||text_sydwname.getText().trim().length()<=0){
			text_sydwname.setText(text_sydwname.getText().trim());
			SydjMessageDialog.openWarning( null , "提示" , "事业单位名称不能为空，请输入！" );
			text_sydwname.setFocus();
			return false;
		}
		// The regex needs at least one digit and the length must equal 12. "12345678901" fails on
		// length, "12345678901A" fails on the regex, and an empty box fails both.
		if(!text_sydwcode.getText().trim().matches("^[\\d]+$")||text_sydwcode.getText().trim().length()!=12){
			text_sydwcode.setText(text_sydwcode.getText().trim());
			SydjMessageDialog.openWarning( null , "提示" , "事业单位证书号只能为12位数字！" );
			text_sydwcode.setFocus();
			return false;
		}
		
		if(text_linkman.getText()==null||text_linkman.getText().trim().length()<=0){
			text_linkman.setText(text_linkman.getText().trim());
			SydjMessageDialog.openWarning( null , "提示" , "联系人姓名不能为空，请输入！" );
			text_linkman.setFocus();
			return false;
		}
		//电话不能为空，且可以有数字，和-组成
		if(!text_phone.getText().trim().matches("^[\\d-]+$")){
			SydjMessageDialog.openWarning( null , "提示" , "联系电话不能为空，且只能为数字！" );
			text_phone.setFocus();
			return false;
		}
		// "100080" passes; "10008" (five digits) and "1000８0" (a full-width digit, outside \d)
		// fail.
		if(!text_code.getText().trim().matches("^[\\d]+$")||text_code.getText().trim().length()!=6){
			text_code.setText(text_code.getText().trim());
			SydjMessageDialog.openWarning( null , "提示" , "邮政编码只能为6位数字！" );
			text_code.setFocus();
			return false;
		}
		if(text_address.getText()==null||text_address.getText().trim().length()<=0){
			text_address.setText(text_address.getText().trim());
			SydjMessageDialog.openWarning( null , "提示" , "地址不能为空，请输入！" );
			text_address.setFocus();
			return false;
		}
		return true;
	}
	
    /**
     * Returns true when the field is blank, the reverse sense of the other helpers. It then trims
     * the field, warns with the given text and focuses the field.
     */
    protected boolean isInputNull(Text text,String info){
    	if(text.getText()==null||text.getText().trim().length()<=0){
			text.setText(text.getText().trim());
			SydjMessageDialog.openWarning( null , "提示" , info );
			text.setFocus();
			return true;
    	}
    	return false;    	
    }
    /**
     * length为-1时可为空,0时不能为空,其他值时判断长度
     * @param text
     * @param length
     * @param info
     * @return
     */
    protected boolean isPhone(Text text,int length,String info){
    	// Trims the field first, so the later trim calls see already-trimmed text. Mode -1 uses *
    	// and accepts an empty field; mode 0 uses + and needs at least one character. Any other
    	// value demands that exact length, with hyphens counted: for length 11, "138-0000000"
    	// passes. Unlike checkInput, this does not move focus.
    	text.setText(text.getText().trim());
    	//-1可为空,0不能为空,其他值判断长度
		if(length==-1){
			if(!text.getText().trim().matches("^[\\d-]*$")){
				text.setText(text.getText().trim());
				SydjMessageDialog.openWarning( null ,"提示" , info);
				return false;
			}
		}else if(length==0){
			if(!text.getText().trim().matches("^[\\d-]+$")){
				text.setText(text.getText().trim());
				SydjMessageDialog.openWarning( null ,"提示" , info);
				return false;
			}
		}else if(!text.getText().trim().matches("^[\\d-]+$") || text.getText().trim().length()!=length){
			text.setText(text.getText().trim());
			SydjMessageDialog.openWarning( null ,"提示" , info);
			return false;
		}
		return true;
    }
    
    /**
     * 判断是否为数字总长
     * length 为-1 不判断长度 0为不能为空 其他判断长度
     * @param text
     * @param length
     * @param info
     * @return
     */
    protected boolean isNum(Text text,int length,String info){
    	// Same three modes as isPhone, but with digits only. For length 6, "100080" passes and
    	// "10-080" fails. A negative length other than -1 reaches the exact-length branch, which
    	// no text can satisfy.
    	text.setText(text.getText().trim());
    	if(length==-1){
			if(!text.getText().trim().matches("^[\\d]*$")){
				text.setText(text.getText().trim());
				SydjMessageDialog.openWarning( null ,"提示" , info);
				return false;
			}
    	}else if(length==0){//0为不能为空
			if(!text.getText().trim().matches("^[\\d]+$")){
				text.setText(text.getText().trim());
				SydjMessageDialog.openWarning( null ,"提示" , info);
				return false;
			}
    	}else if(!text.getText().trim().matches("^[\\d]+$") || text.getText().trim().length()!=length){
			text.setText(text.getText().trim());
			SydjMessageDialog.openWarning( null ,"提示" , info);
			return false;
    	}
    	return true;    	
    }
    

}
