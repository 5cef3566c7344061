/*
 * A modal SWT dialog in which an operator confirms a certificate validity period, and optionally
 * an existing organisation code, before approving a change registration or a certificate reissue.
 * The caller supplies unit info, attachment info and an apply type. open() builds the controls,
 * centres the shell and pumps events until the shell is disposed. The date fields are read-only
 * and filled from the unit info; the end date can change only through the calendar popup.
 * Approving validates the input, writes the dates back into the same unit info object, calls the
 * server and, on success, sets backParameter to 2 and disposes this shell and the parent.
 */
package cs.sydj.operation.withinput;

import cs.outline.util.update.ModifyLocalData;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.data.adjust.CheckCode;
import cs.sydj.operation.fuhe.biangeng.FuHeBianGengDataManage;
import cs.sydj.operation.fuhe.cert.CertOperationFuHe;
import cs.sydj.operation.login.GljgUserInfo;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import server.outline.update.UpdateLocalDataInfo;
import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.shouli.instauration.InsAttachmentInfo;

/**
 * 变更核准、证书补领核准弹出对话框
 */
public class HeZhunStartEndDateDialog extends Dialog {

	/**
	 * End-date field, which same-package listeners reach through getEndDateText.
	 */
	private Text text_2;
	/**
	 * Read-only start-date field, filled from CERTI_DATE_FROM.
	 */
	Text text_1;
	/**
	 * Organisation code input. It stays null when the unit already has a UNIFY_CODE, because that
	 * row is then not built.
	 */
	Text text;

	/**
	 * Handed back by open() once the shell is gone.
	 */
	protected Object result;
	protected Shell shell;
	/**
	 * The shell given to the four-argument constructor. It is disposed along with this dialog
	 * after a successful approval.
	 */
	protected Shell parent;
	/**
	 * The four-argument constructor replaces this with the caller's object, so the dates written
	 * on approval change the caller's instance.
	 */
	private SydwInfo sydwinfo = new SydwInfo();
	InsAttachmentInfo iai = new InsAttachmentInfo();
	
	/**
	 * Approval does nothing further after validation for any value other than "1" or "4".
	 */
	String applytype = "";//1 变更 4 证书补领
	
	/**
	 * Stays 0 unless an approval succeeds, when it becomes 2. Callers read it through
	 * getBackParameter after open() returns.
	 */
	int backParameter=0;//是否成功退出
	
	
	
	public int getBackParameter() {
		return backParameter;
	}

	public void setBackParameter(int backParameter) {
		this.backParameter = backParameter;
	}

	/**
	 * 截止日输入框，供同包的监听器使用
	 */
	Text getEndDateText() {
		return text_2;
	}

	/**
	 * 单位信息，供同包的监听器使用
	 */
	SydwInfo getSydwinfo() {
		return sydwinfo;
	}

	/**
	 * Leaves sydwinfo and iai as empty defaults and parent unset; only the four-argument
	 * constructor fills them.
	 */
	public HeZhunStartEndDateDialog(Shell parent, int style) {
		super(parent, style);
	}
	
	/**
	 * 
	 * @param parent
	 * @param sydwinfo 单位信息
	 * @param iai
	 * @param applytype 申请类型
	 */
	public HeZhunStartEndDateDialog(Shell parent,
			SydwInfo sydwinfo,
			InsAttachmentInfo iai,
			String applytype) {
		// The style passed here is SWT.NONE; the real window style is set on the shell in
		// createContents.
		this(parent, SWT.NONE);
		this.parent = parent;
		this.sydwinfo = sydwinfo;
		this.iai = iai;
		this.applytype = applytype;
	}

	/**
	 * Open the dialog.
	 * @return the result
	 */
	public Object open() {
		// The controls must exist first, because setCenter and open both act on the shell created
		// there.
		createContents();
		
		PublicUtil.setCenter(shell);//居中
		
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		// Blocks the caller by dispatching events until the shell is disposed, either by a
		// successful approval or by the user closing the window.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		return result;
	}

	/**
	 * 加载面板的控件
	 */
	protected void createContents() {
		// APPLICATION_MODAL blocks input to the application's other windows while this dialog is
		// up.
		shell = new Shell(getParent(), SWT.CLOSE | SWT.TITLE | SWT.BORDER | SWT.APPLICATION_MODAL);
		shell.setLayout(new FillLayout());
		// Without a UNIFY_CODE an extra organisation-code row is added, so the window is made 20
		// pixels wider and taller.
		if(sydwinfo.getUNIFY_CODE()!=null && !sydwinfo.getUNIFY_CODE().equals("")){
			shell.setSize(300, 220);
		}else{
			shell.setSize(320, 240);
		}

		Group group = new Group(shell, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		gridLayout.horizontalSpacing = 0;
		// Every row must fill exactly six cells: either a separator at each edge with four inner
		// cells, or one full-width horizontal separator. One cell too many or too few shifts every
		// later control.
		gridLayout.numColumns=6;
		group.setLayout(gridLayout);
		
		
		
		// This row appears only for units lacking a UNIFY_CODE, and the approve handler relies on
		// text staying null otherwise.
		if(sydwinfo.getUNIFY_CODE()==null || sydwinfo.getUNIFY_CODE().equals("")){
			/////************组织机构代码*********///////
			Label label_14 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_14.setLayoutData(new GridData(GridData.FILL, SWT.CENTER, false, false, 6, 1));
			Label label_4 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_4 = new GridData(SWT.FILL, SWT.FILL, false, false);
			gd_label_4.heightHint = 30;
			label_4.setLayoutData(gd_label_4);
			
			Label label = new Label(group, SWT.NONE);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
			label.setText("原有组织机构代码：");
			
			
			Label label_16 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_16 = new GridData(SWT.FILL, SWT.FILL, false, false);
			gd_label_16.heightHint = 30;
			label_16.setLayoutData(gd_label_16);
			
			text = new Text(group, SWT.BORDER);
			GridData gd_text = new GridData(150, SWT.DEFAULT);
			text.setLayoutData(gd_text);
			
			// An empty fifth cell keeps this row at six columns.
			Label label_17 = new Label(group, SWT.NONE);
			
			// The 9-character limit caps what the format check receives.
			text.setTextLimit(9);
			text.setToolTipText("如该单位已经申领组织机构代码，请输入原有组织机构代码；不输入系统将自动分配！");
			
			Label label_19 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_19 = new GridData(SWT.FILL, SWT.FILL, false, false);
			gd_label_19.heightHint = 30;
			label_19.setLayoutData(gd_label_19);
		}
		/////************证书有效期*********///////
		Label label_14 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_14.setLayoutData(new GridData(GridData.FILL, SWT.CENTER, false, false, 6, 1));
		Label label_6 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_6 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_6.heightHint = 30;
		label_6.setLayoutData(gd_label_6);
		
		Label label_1 = new Label(group, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Spans the four inner columns, so the title sits centred between the two edge separators.
		GridData gd_label_1 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 4, 1);
		label_1.setLayoutData(gd_label_1);
		label_1.setText("确定证书有效期");
		
		
		Label label_20 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_20 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_20.heightHint = 30;
		label_20.setLayoutData(gd_label_20);
		
		
		
		Label label_7 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_7.setLayoutData(new GridData(GridData.FILL, SWT.CENTER, false, false, 6, 1));
		
		
		Label label_8 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_8 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_8.heightHint = 30;
		label_8.setLayoutData(gd_label_8);
		
		Label label_2 = new Label(group, SWT.NONE);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		label_2.setText("起始日：");
		
		Label label_17 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_17 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_17.heightHint = 30;
		label_17.setLayoutData(gd_label_17);
		
		text_1 = new Text(group, SWT.BORDER);
		text_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Not editable, so the start date always comes from sydwinfo.
		text_1.setEditable(false);
		GridData gd_text_1 = new GridData(150, SWT.DEFAULT);
		text_1.setLayoutData(gd_text_1);
		text_1.setText(sydwinfo.getCERTI_DATE_FROM());
		
		// A filler cell in the place the calendar button takes in the end-date row.
		new Label(group, SWT.NONE);
		
		
		
		Label label_21 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_21 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_21.heightHint = 30;
		label_21.setLayoutData(gd_label_21);
		
		
		Label label_11 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_11.setLayoutData(new GridData(GridData.FILL, SWT.CENTER, false, false, 6, 1));
		
		
		Label label_9 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_9 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_9.heightHint = 30;
		label_9.setLayoutData(gd_label_9);
		
		Label label_3 = new Label(group, SWT.NONE);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_3.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_3.setText("截止日：");
		
		Label label_18 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_18 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_18.heightHint = 30;
		label_18.setLayoutData(gd_label_18);
		
		text_2 = new Text(group, SWT.BORDER);
		text_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Read-only; the calendar popup is the only way to change this value.
		text_2.setEditable(false);
		GridData gd_text_2 = new GridData(150, SWT.DEFAULT);
		text_2.setLayoutData(gd_text_2);
		text_2.setText(sydwinfo.getCERTI_DATE_TO());
		
		Button button_1 = new Button(group, SWT.NONE);
		button_1.setLayoutData(new GridData(35, 20));
		button_1.setText("日历");
		// The group is passed so the popup can add the group's offset inside the shell when
		// placing itself.
		button_1.addSelectionListener(new CalendarSelectionListener(this, group));
				
		Label label_22 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_22 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_22.heightHint = 30;
		label_22.setLayoutData(gd_label_22);
		
		Label label_12 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_12.setLayoutData(new GridData(GridData.FILL, SWT.CENTER, false, false, 6, 1));
		
		Label label_10 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_10 = new GridData(SWT.FILL, SWT.FILL, false, false);
		// GridLayout sizes a row by its tallest cell, so this 60-pixel hint, not the 42 on the
		// right edge, sets the button row's height.
		gd_label_10.heightHint = 60;
		label_10.setLayoutData(gd_label_10);
		
		//-------------核准-------------//
		Button button_2 = new Button(group, SWT.NONE);
		GridData gd_button_2 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 4, 1);
		gd_button_2.heightHint = 20;
		button_2.setLayoutData(gd_button_2);
		button_2.setText("核  准");
		
		Label label_23 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_23 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_23.heightHint = 42;
		label_23.setLayoutData(gd_label_23);
		
		Label label_13 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_13.setLayoutData(new GridData(GridData.FILL, SWT.CENTER, false, false, 6, 1));
		
		
		
		// On approve, the handler checks an optional organisation code, copies the dates into
		// sydwinfo, and sends the request that matches applytype.
		button_2.addSelectionListener(new SelectionAdapter(){

			@Override
			public void widgetSelected(SelectionEvent e) {
				boolean executeFlag = true;
				
				String orgCode = "";
				// text is null when its row was not built. Blank input skips validation and sends
				// an empty code, which the field's tooltip describes as leaving the code for the
				// system to assign.
				if(text!=null && !text.getText().trim().equals("")){
					orgCode = text.getText().trim();
					boolean isCheckCode = CheckCode.isCheckCode(orgCode);
					if(!isCheckCode){
						SydjMessageDialog.openError(null, "提示", "组织机构代码格式不正确！");
						executeFlag = false;
					}
					FuHeBianGengDataManage dataManage = new FuHeBianGengDataManage();
					// The lookup runs even after a format failure, but its warning is shown only
					// when the format passed, so at most one message appears.
					boolean checkOrgExist = dataManage.checkOrgCodeExist(orgCode);
					if(executeFlag&&!checkOrgExist){
						SydjMessageDialog.openWarning(null, "提示", "您填写的组织机构代码不存在或者已被使用，请重新填写！");
						executeFlag = false;
					}
				}
				if(executeFlag){
					// The dates are written before the server call, so they remain in sydwinfo
					// even if the call fails.
					sydwinfo.setCERTI_DATE_FROM(text_1.getText().trim());
					sydwinfo.setCERTI_DATE_TO(text_2.getText().trim());
					WithinputDataManage dataManage = new WithinputDataManage();
					if("1".equals(applytype)){//变更
						
						// Change approval sends the logged-in user's district code along with the
						// unit info, the attachment info and the organisation code.
						String replyStr = dataManage.biangengHeZhunOK(sydwinfo,iai,GljgUserInfo.getInstance().getDistrictcode(),orgCode);
						// Only the exact reply "true" counts as success. A null or any other reply
						// leaves the dialog open, and no message is shown here.
						if(replyStr!=null&&"true".equals(replyStr)){
							UpdateLocalDataInfo uldi = new UpdateLocalDataInfo();
							// The local-data update for a change carries request type 2, the group
							// id, the unit id and the district code.
							uldi.setRequestType(2);
							uldi.setGroupid(iai.getGroupid());
							uldi.setSydwid(iai.getSydwid());
							uldi.setDistrictcode(GljgUserInfo.getInstance().getDistrictcode());
							ModifyLocalData mld = new ModifyLocalData();
							mld.modifyLocalData(uldi);
							SydjMessageDialog.openInformation(null, "提示", "变更登记申请录入成功！");
							backParameter = 2;
							// Disposing the shell ends the loop in open(). The parent shell is
							// disposed too, so the caller's window closes as well.
							shell.dispose();
							parent.dispose();
						}
					}else if("4".equals(applytype)){//证书补领
						CertOperationFuHe certdataManage = new CertOperationFuHe();
						// Reissue approval is keyed by the attachment's apply id and real id.
						String replyStr = certdataManage.acceptPassWithInput(iai.getApplyid(), iai.getRealid(),sydwinfo,orgCode);
						if(replyStr!=null&&"true".equals(replyStr)){
							UpdateLocalDataInfo uldi = new UpdateLocalDataInfo();
							// Reissue uses type 5, and no district code is set here, unlike the
							// change branch.
							uldi.setRequestType(5);
							uldi.setGroupid(iai.getGroupid());
							uldi.setSydwid(iai.getSydwid());
							ModifyLocalData mld = new ModifyLocalData();
							mld.modifyLocalData(uldi);
							SydjMessageDialog.openInformation(null, "提示", "证书补领申请录入成功！");
							backParameter = 2;
							shell.dispose();
							parent.dispose();
						}
					}
				}
				
			}
		});

	}
}
