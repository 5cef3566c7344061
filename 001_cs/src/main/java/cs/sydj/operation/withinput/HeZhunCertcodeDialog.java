/*
 * Builds and runs a modal SWT dialog that shows a unit's certificate validity dates and, for some
 * application types, an input for an existing organization code, then saves the approval when the
 * button is pressed. The four-argument constructor stores the parent shell, unit info, attachment
 * info and apply type; open() builds the widgets, centers and shows the shell and blocks in an
 * event loop until the shell is disposed. The button's listener validates the code, checks the
 * sponsoring unit, saves through WithinputDataManage, pushes a local-data update and, for apply
 * types other than "5", may record a service relation. Success sets backParameter to 2 and
 * disposes this shell and the parent shell, which ends the loop in open().
 */
package cs.sydj.operation.withinput;

import cs.outline.util.update.ModifyLocalData;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.authorize.AuthorizeSydwDataManage;
import cs.sydj.operation.data.adjust.CheckCode;
import cs.sydj.operation.fuhe.biangeng.FuHeBianGengDataManage;
import cs.sydj.operation.fuhe.instauration.FuHeInstaurationDataManage;
import cs.sydj.operation.login.GljgUserInfo;

import java.util.ArrayList;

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
import server.tableinfo.common.CzglSydw;
import server.tableinfo.common.CzglSydwExt;

public class HeZhunCertcodeDialog extends Dialog {
	/**
	 * End-date field, read-only and filled from CERTI_DATE_TO; handed to the same-package adapters
	 * through getText_2.
	 */
	private Text text_2;
	/**声明时间控件*/
	Text text_1;
	/**
	 * Optional existing organization code input, capped at 9 characters; it stays null when
	 * createContents skips that row, so readers must test for null first.
	 */
	Text text;
	protected Object result;
	protected Shell shell;
	/**
	 * Kept apart from getParent() so a successful save can also dispose the calling shell.
	 */
	protected Shell parent;
	/**
	 * Replaced by the four-argument constructor; both the shown dates and the saved approval come
	 * from this object.
	 */
	private  SydwInfo sydwinfo = new SydwInfo();
	InsAttachmentInfo iai = new InsAttachmentInfo();
	/**
	 * Stays 0 until a save succeeds, then becomes 2; callers read it after open() returns.
	 */
	int backParameter = 0;
	/**
	 * Used to look up ext records and create the service relation after a non-"5" approval.
	 */
	private AuthorizeSydwDataManage	authorizeManage = new AuthorizeSydwDataManage();
	String applytype;//申请类型，5：重新申领证书

	public int getBackParameter() {
		return backParameter;
	}

	public void setBackParameter(int backParameter) {
		this.backParameter = backParameter;
	}

	// 供同包的选择监听器访问私有字段
	SydwInfo getSydwinfo() {
		return sydwinfo;
	}

	/**
	 * Lets the adapters place the calendar under the end-date field and read the chosen end date
	 * on save.
	 */
	Text getText_2() {
		return text_2;
	}

	public HeZhunCertcodeDialog(Shell parent, int style) {
		super(parent, style);
	}

	public HeZhunCertcodeDialog(Shell parent,SydwInfo sydwinfo,InsAttachmentInfo iai,String applytype) {
		// Style 0 passes no extra bits to Dialog; the shell's own style is set in createContents.
		this(parent, 0);
		this.parent = parent;
		this.sydwinfo = sydwinfo;
		this.iai = iai;
		this.applytype = applytype;
	}

	/**
	 * Blocks the caller until the shell is disposed, e.g. by a successful save or the window's
	 * close box, so backParameter is settled when this returns.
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

	/**
	 * Create contents of the dialog.
	 */
	protected void createContents() {
		shell = new Shell(getParent(), SWT.DIALOG_TRIM
				| SWT.APPLICATION_MODAL);
		shell.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		shell.setLayout(new FillLayout());
		// Without the organization-code row (apply type "0" or a unified code already present) the
		// shell is 300x220; otherwise 320x240 to fit the extra row.
		if("0".equals(applytype) || (sydwinfo.getUNIFY_CODE() != null && !sydwinfo.getUNIFY_CODE().equals(""))){
			shell.setSize(300, 220);
		} else {
			shell.setSize(320, 240);
		}
		Group group = new Group(shell, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		gridLayout.horizontalSpacing = 0;
		// Each field row fills six cells: separator, label, separator, field, filler label,
		// separator; title and button rows use separator, a 4-column span, separator, and
		// horizontal separators span all 6.
		gridLayout.numColumns = 6;
		group.setLayout(gridLayout);
		// Exact negation of the size test above, so this row appears only in the taller shell;
		// when skipped, text stays null.
		if(!"0".equals(applytype) && (sydwinfo.getUNIFY_CODE() == null || sydwinfo.getUNIFY_CODE().equals(""))){
			Label label_14 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
			label_14.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 6, 1));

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

			// Filler cell keeps the row at six columns.
			new Label(group, SWT.NONE);

			text.setTextLimit(9);
			text.setToolTipText("如该单位已经申领组织机构代码，请输入原有组织机构代码；不输入系统将自动分配！");

			Label label_19 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_19 = new GridData(SWT.FILL, SWT.FILL, false, false);
			gd_label_19.heightHint = 30;
			label_19.setLayoutData(gd_label_19);
		}
		Label label_5 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		GridData gd_label_5 = new GridData(SWT.FILL, SWT.CENTER, false, false, 6, 1);
		label_5.setLayoutData(gd_label_5);

		Label label_6 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_6 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_6.heightHint = 30;
		label_6.setLayoutData(gd_label_6);

		Label label_1 = new Label(group, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 4, 1);
		label_1.setLayoutData(gd_label_1);
		label_1.setText("确定证书有效期");

		Label label_20 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_20 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_20.heightHint = 30;
		label_20.setLayoutData(gd_label_20);

		Label label_7 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_7.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 6, 1));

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
		// Not typeable; whatever text it holds when the button is pressed becomes CERTI_DATE_FROM.
		text_1.setEditable(false);
		GridData gd_text_1 = new GridData(150, SWT.DEFAULT);
		text_1.setLayoutData(gd_text_1);
		// SWT's Text.setText rejects null, so CERTI_DATE_FROM must be set on the unit info before
		// open(); the same holds for CERTI_DATE_TO below.
		text_1.setText(sydwinfo.getCERTI_DATE_FROM());

		new Label(group, SWT.NONE);

		Label label_21 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_21 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_21.heightHint = 30;
		label_21.setLayoutData(gd_label_21);

		Label label_11 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_11.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 6, 1));

		Label label_9 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_9 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_9.heightHint = 30;
		label_9.setLayoutData(gd_label_9);

		Label label_3off = new Label(group, SWT.NONE);
		label_3off.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_3off.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_3off.setText("截止日：");

		Label label_18 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_18 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_18.heightHint = 30;
		label_18.setLayoutData(gd_label_18);

		text_2 = new Text(group, SWT.BORDER);
		text_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_2.setEditable(false);
		GridData gd_text_2 = new GridData(150, SWT.DEFAULT);
		text_2.setLayoutData(gd_text_2);
		text_2.setText(sydwinfo.getCERTI_DATE_TO());

		new Label(group, SWT.NONE);

		Label label_22 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_22 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_22.heightHint = 30;
		label_22.setLayoutData(gd_label_22);

		Label label_12 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_12.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 6, 1));

		Label label_10 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_10 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_10.heightHint = 42;
		label_10.setLayoutData(gd_label_10);

		Button button_2 = new Button(group, SWT.NONE);
		GridData gd_button_2 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 4, 1);
		gd_button_2.heightHint = 20;
		button_2.setLayoutData(gd_button_2);
		button_2.setText("核  准");

		Label label_23 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_23 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_23.heightHint = 42;
		label_23.setLayoutData(gd_label_23);

		Label label_13off = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_13off.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 6, 1));

		button_2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Same check-and-save order as ConfirmSelectionAdapter, but the code comes from
				// text, the start date from text_1, and non-"5" approvals also record a service
				// relation.
				boolean executeFlag = true;
				String orgCode = "";
				// A null text (row not built) or blank input skips validation and passes an empty
				// orgCode, which the field's tooltip describes as letting the system assign one.
				if(text != null && !text.getText().trim().equals("")){
					//当原有组织机构代码编码存在，需要对其进行检查与验证
					orgCode = text.getText().trim();
					//1.字符格式；
					if(!CheckCode.isCheckCode(orgCode)){
						SydjMessageDialog.openError(null, "提示", "组织机构代码格式不正确！");
						executeFlag = false;
					}
					//3.检查该组织机构代码是否已被注册。
					FuHeBianGengDataManage fuheDataManage = new FuHeBianGengDataManage();
					// Runs even after a format failure; the warning below only shows when the
					// format passed, so at most one message appears.
					boolean checkOrgExist = fuheDataManage.checkOrgCodeExist(orgCode);
					if(executeFlag && !checkOrgExist){
						SydjMessageDialog.openWarning(null, "提示", "您填写的组织机构代码不存在或者已被使用，请重新填写！");
						executeFlag = false;
					}
				}
				
				if(executeFlag){
					WithinputDataManage dataManage = new WithinputDataManage();
					FuHeInstaurationDataManage fuhedataManage = new FuHeInstaurationDataManage();
					// Only "true" continues; "false" warns, and any other value, null included,
					// leaves the dialog open without a message.
					String jbdwUpdate = fuhedataManage.jbdwIFUpdate(GljgUserInfo.getInstance().getGroupid(),sydwinfo.getJBDW_NAME(),GljgUserInfo.getInstance().getDistrictcode());
					if("false".equals(jbdwUpdate)){
						SydjMessageDialog.openWarning(null, "提示", "该申请单位的举办单位不在举办单位列表中，请维护举办单位信息或更改该单位的举办单位。");
					}
					if("true".equals(jbdwUpdate)){
						// Dates are copied into the unit info before insHeZhunOK so the saved
						// record carries them.
						sydwinfo.setCERTI_DATE_FROM(text_1.getText().trim());
						sydwinfo.setCERTI_DATE_TO(text_2.getText().trim());
						String replyStr = "";
						replyStr = dataManage.insHeZhunOK(sydwinfo,iai,applytype,orgCode);
						// A null or empty reply means no local update, no message, and the dialog
						// stays open.
						if(replyStr != null && replyStr.length() > 0){
							//调用数据更新接口
							UpdateLocalDataInfo uldi = new UpdateLocalDataInfo();
							// Apply type "5" sends request type 16; all others send 1.
							if("5".equals(applytype)){
								uldi.setRequestType(16);
							} else {
								uldi.setRequestType(1);//一般性设立申请请求类型为1
							}
							uldi.setGroupid(iai.getGroupid());
							uldi.setSydwid(iai.getSydwid());
							uldi.setDistrictcode(GljgUserInfo.getInstance().getDistrictcode());
							ModifyLocalData mld = new ModifyLocalData();
							// The local update finishes before any message, so the confirmation
							// only shows after it returns.
							mld.modifyLocalData(uldi);
							//注册服务信息
							if("5".equals(applytype)){
								//重新申领证书
								SydjMessageDialog.openInformation(null, "提示", "重新申领证书申请录入成功！");
							}else{
								//设立登记服务关系
								ArrayList<CzglSydwExt> czglSydwExtList = authorizeManage.getCzglSydwExtList(sydwinfo.getSYDW_ID(), iai.getApplyid());
								// The relation is created only if ext records exist for this unit
								// and apply id, taking its chuiguan code from the first one; with
								// none it is skipped but success is still reported.
								if(!PublicUtil.isEmpty(czglSydwExtList)){
									CzglSydw cs = new CzglSydw();
									cs.setSydwId(sydwinfo.getSYDW_ID());
									cs.setCreateGroupId(iai.getGroupid());
									cs.setCreateDistrictCode(sydwinfo.getDISTRICT_CODE());
									// Auth fields come from the logged-in user, create fields from
									// the attachment info and the unit.
									cs.setAuthGroupId(GljgUserInfo.getInstance().getGroupid());
									cs.setAuthDistrictCode(GljgUserInfo.getInstance().getDistrictcode());
									cs.setChuiguanCode(czglSydwExtList.get(0).getChuiguanCode());
									cs.setSydwJglb("0");
									cs.setOwnerGroupId("4772");
									cs.setOwnerDistrictCode("100000");
									authorizeManage.createCzglSydw(cs);
								}
								SydjMessageDialog.openInformation(null, "提示", "设立登记申请录入成功！");
							}
							// 2 signals success to the caller; disposing shell ends open()'s loop,
							// and disposing parent closes the calling window too.
							backParameter=2;
							shell.dispose();
							parent.dispose();
						}
					}
					
				}
			}
		});
	}
}
