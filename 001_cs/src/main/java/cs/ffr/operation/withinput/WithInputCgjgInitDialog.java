/*
 * A modal JFace form for editing one organ record: it shows the record's unified code read-only,
 * four names, an authorization place picked from a tree dialog, and an organization code, all
 * prefilled from the InstaurationFRInfo passed in. setTextData loads the record and seeds moveID
 * and destcode, the chooser button overwrites them, and checkData reads them. On OK, checkData
 * validates locally and through WithinputDataManage.isNew, then a pending-application query must
 * not return "true" before saveData copies the fields into afterMod. open returns returnValue
 * rather than the JFace code, so callers read getAfterMod only after OK_ID.
 */
package cs.ffr.operation.withinput;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.UnitState;
import cs.sydj.operation.data.adjust.CheckCode;
import cs.sydj.operation.fuhe.biangeng.FuHeBianGengDataManage;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.sysmanage.usermanage.SysUserManageAddUserTreeDialog;
import cs.sydj.sysmanage.usermanage.SysUserManageController;
import cs.sydj.util.messageutil.MessageXML;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import server.sydj.operation.commons.WithinputIsNew;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.operation.shouli.instauration.ItemChangeInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

/***
 * 垂管机关手工录入
 */
public class WithInputCgjgInitDialog extends Dialog {
	/**
	 * Organization code entry, limited to 9 characters by the widget, disabled once the record
	 * already has a code or isOld is true, and checked by CheckCode only when non-blank.
	 */
	private Text text_org;


	private Text text_third;
	private Text text_second;
	private Text text_authgljg;
	private Text text_other;
	private Text text_first;
	/**
	 * Compared with UnitState.FFRLOGOUT by createButtonsForButtonBar and logoutSydwFfr; the former
	 * calls equals on it, so it must not be null.
	 */
	private String state;
	/**
	 * When true, setTextData disables the four name fields and the organization code, leaving only
	 * the authorization place changeable.
	 */
	private boolean isOld = false;
	/**
	 * Written into afterMod as SYDW_JGLB in string form; the value 12 also selects the plain
	 * annual-check label in saveData.
	 */
	private int type;
	private String title = "垂管机关手工录入";	
	/**
	 * The record being edited: its values fill the form and are the baseline for the
	 * unchanged-name and unchanged-place checks, and its APPLY_ID, ID and SYDW_ID feed
	 * genItemChange, the pending-application query and the logout call.
	 */
	private InstaurationFRInfo frinfo = new InstaurationFRInfo();
	private Composite container = null;
	public static String industry_code = "";
	/**
	 * Set by the chooser button to the selected entity's id; it is not reset when the user cancels
	 * the chooser.
	 */
	public String jbdw_id_new = "";
	private String alterCertCode = "";

	/**
	 * Starts at 1, the value of IDialogConstants.CANCEL_ID, so closing the window from its title
	 * bar makes open report a cancel. buttonPressed sets it to OK_ID or CANCEL_ID, and a
	 * successful logout sets it to 7.
	 */
	private int returnValue = 1;

	public String getJbdw_id_new() {
		return jbdw_id_new;
	}

	public void setJbdw_id_new(String jbdwIdNew) {
		jbdw_id_new = jbdwIdNew;
	}

	public int getReturnValue() {
		return returnValue;
	}

	public void setReturnValue(int returnValue) {
		this.returnValue = returnValue;
	}

	/**
	 * Only saveData writes it, and only the names, code, category, group, district and
	 * annual-check fields; any other field keeps what the default object or a setAfterMod caller
	 * put there.
	 */
	private InstaurationFRInfo afterMod = new InstaurationFRInfo(); // 修改页面后的数据
	private Group group;
	/**
	 * Shows the unified code; its text stays empty unless setTextData finds a non-null UNIFY_CODE.
	 */
	private Label label_54;

	public InstaurationFRInfo getAfterMod() {
		return afterMod;
	}

	public void setAfterMod(InstaurationFRInfo afterMod) {
		this.afterMod = afterMod;
	}

	public String getAlterCertCode() {
		return alterCertCode;
	}

	public void setAlterCertCode(String alterCertCode) {
		this.alterCertCode = alterCertCode;
	}

	/**
	 * Keeps the default title; MAX lets the window be maximized and APPLICATION_MODAL blocks input
	 * to the application's other windows while it is open.
	 */
	public WithInputCgjgInitDialog(Shell parentShell,InstaurationFRInfo frinfo, String state, boolean isOld, int type) {
		super(parentShell);
		super.setShellStyle(SWT.MAX | SWT.APPLICATION_MODAL);
		this.frinfo = frinfo;
		this.state = state;
		this.isOld = isOld;
		this.type = type;
	}

	/**
	 * Same as the other constructor, except that the given title replaces the default before
	 * configureShell puts it on the shell.
	 */
	public WithInputCgjgInitDialog(Shell parentShell,InstaurationFRInfo frinfo, String state, boolean isOld, int type,String title) {
		super(parentShell);
		super.setShellStyle(SWT.MAX | SWT.APPLICATION_MODAL);
		this.frinfo = frinfo;
		this.state = state;
		this.isOld = isOld;
		this.type = type;
		this.title = title;
	}

	/**
	 * Builds every widget, fills them through setTextData, and returns the container that JFace
	 * places above the button bar.
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		// 设置窗体的背景
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// INHERIT_FORCE makes every child of this area take the parent's white background, even
		// controls that would otherwise draw their own.
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		container = (Composite) super.createDialogArea(parent);
		// FillLayout lets the single scrolled composite take the whole dialog area.
		container.setLayout(new FillLayout());

		ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER
				| SWT.H_SCROLL | SWT.V_SCROLL);

		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		// Only horizontal expansion is on: the group's width follows the viewport, while its
		// height stays at the 380 pixels set below, so the vertical bar appears when the dialog is
		// shorter than that.
		scrolledComposite.setExpandHorizontal(true);

		/**
		 * group开始
		 */
		group = new Group(scrolledComposite, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		group.setLocation(0, 0);

		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		// Every form row is built to fill these 20 cells; for the first-name row, separator 1 +
		// label 2 + separator 1 + text 15 + separator 1 = 20. Changing a span means rebalancing
		// its row, or later controls shift into the wrong cells.
		gridLayout.numColumns = 20;
		group.setLayout(gridLayout);

		// Empty spacer in column 0; with the 19-column title beside it the first row is full, so
		// the next control starts a new row.
		Label label_114 = new Label(group, SWT.NONE);

		Label label_184 = new Label(group, SWT.NONE);
		label_184.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label_184.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_184 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 19, 1);
		gd_label_184.heightHint = 45;
		label_184.setLayoutData(gd_label_184);
		label_184.setText("垂管机关赋码信息表");
		// Empty cell in column 0 of the code row; label_53 and label_54 after it each span two
		// rows.
		new Label(group, SWT.NONE);

		Label label_53 = new Label(group, SWT.NONE);
		label_53.setLayoutData(
				new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 2));
		label_53.setText("统一社会信用代码：");
		label_54 = new Label(group, SWT.NONE);
		label_54.setLayoutData(
				new GridData(SWT.FILL, SWT.CENTER, true, false, 18, 2));
		// Cleared here and filled by setTextData only when the record carries a unified code.
		label_54.setText("");

		// Takes column 0 of the second row covered by label_53 and label_54, the only cell their
		// vertical span of 2 leaves free there.
		new Label(group, SWT.NONE);
		Label label_183 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_183.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_183.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 
				20, 1));

		Label label_181 = new Label(group, SWT.SEPARATOR);
		label_181.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_181 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_181.heightHint = 30;
		label_181.setLayoutData(gd_label_181);

		// 注
		Composite composite_3 = new Composite(group, SWT.NONE);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Spans 18 columns between two 1-column separators, making the notes row 20 cells.
		composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 
				18, 1));
		GridLayout gridLayout_4 = new GridLayout();
		composite_3.setLayout(gridLayout_4);

		Label label_25 = new Label(composite_3, SWT.NONE);
		label_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_25.setText("（注：带*的项目必须填）");

		Label label_182 = new Label(group, SWT.SEPARATOR);
		label_182.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_182 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_182.heightHint = 30;
		label_182.setLayoutData(gd_label_182);

		// 分割线
		Label label_179 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_179.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_179.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 
				20, 1));

		Label label_176 = new Label(group, SWT.SEPARATOR);
		label_176.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_176 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_176.heightHint = 30;
		label_176.setLayoutData(gd_label_176);

		// 机构名称
		Label label_175 = new Label(group, SWT.NONE);
		label_175.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_175.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 
				2, 1));
		label_175.setText("机构名称（第一名称）（*）");

		Label label_177 = new Label(group, SWT.SEPARATOR);
		label_177.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_177 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_177.heightHint = 30;
		label_177.setLayoutData(gd_label_177);

		// 机构名称输入框
		text_first = new Text(group, SWT.BORDER);
		text_first.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_first.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1));

		Label label_178 = new Label(group, SWT.SEPARATOR);
		label_178.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_178 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_178.heightHint = 30;
		label_178.setLayoutData(gd_label_178);

		/********************************** 第二名称 *********************************************************/
		Label label_174 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_174.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_174.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 20, 1));

		Label label_180222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_180222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_180222.heightHint = 30;
		label_180222.setLayoutData(gd_label_180222);
		label_180222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// 机构名称
		Label label_100222 = new Label(group, SWT.NONE);
		label_100222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_100222.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 
				2, 1));
		label_100222.setText("机构名称（第二名称）");

		Label label_185222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_185222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_185222.heightHint = 30;
		label_185222.setLayoutData(gd_label_185222);
		label_185222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// 机构名称输入框
		text_second = new Text(group, SWT.BORDER);
		text_second.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1));
		// The second, third and other names are capped at 100 characters by the widget; no limit
		// is set on the first name.
		text_second.setTextLimit(100);

		Label label_186222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_186222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_186222.heightHint = 30;
		label_186222.setLayoutData(gd_label_186222);
		label_186222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		/********************************** 第三名称 *********************************************************/
		Label label_27222 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_27222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_27222.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

		Label label_187222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_187222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_187222.heightHint = 30;
		label_187222.setLayoutData(gd_label_187222);
		label_187222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// 机构名称
		Label label_26222 = new Label(group, SWT.CENTER);
		label_26222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_26222.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 
				2, 1));
		label_26222.setText("机构名称（第三名称）");

		Label label_188222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_188222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_188222.heightHint = 30;
		label_188222.setLayoutData(gd_label_188222);
		label_188222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// 机构名称输入框
		text_third = new Text(group, SWT.BORDER);
		text_third.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1));
		text_third.setTextLimit(100);

		Label label_189222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_189222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_189222.heightHint = 30;
		label_189222.setLayoutData(gd_label_189222);
		label_189222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		/********************************** 其他名称 ***************************************/
		// 分割线
		Label label_99222 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_99222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_99222.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

		Label label_171 = new Label(group, SWT.SEPARATOR);
		label_171.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_171 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_171.heightHint = 30;
		label_171.setLayoutData(gd_label_171);

		// 机构名称
		Label label_170 = new Label(group, SWT.NONE);
		label_170.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_170.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 
				2, 1));
		label_170.setText("机构名称（其他名称）");

		Label label_172 = new Label(group, SWT.SEPARATOR);
		label_172.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_172 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_172.heightHint = 30;
		label_172.setLayoutData(gd_label_172);

		// 机构名称输入框
		text_other = new Text(group, SWT.BORDER);
		text_other.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1));
		text_other.setTextLimit(100);

		Label label_173 = new Label(group, SWT.SEPARATOR);
		label_173.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_173 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_173.heightHint = 30;
		label_173.setLayoutData(gd_label_173);

		// 分割线
		Label label_169 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_169.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_169.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 20, 1));

		Label label_166 = new Label(group, SWT.SEPARATOR);
		label_166.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_166 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_166.heightHint = 30;
		label_166.setLayoutData(gd_label_166);

		// 授权地
		Label label_165 = new Label(group, SWT.NONE);
		label_165.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_165.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_165.setText("授权地（*）");

		Label label_167 = new Label(group, SWT.SEPARATOR);
		label_167.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_167 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_167.widthHint = 1;
		gd_label_167.heightHint = 30;
		label_167.setLayoutData(gd_label_167);

		// 授权地输入框
		text_authgljg = new Text(group, SWT.BORDER);
		text_authgljg.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 5, 1));
		// Not editable, so the shown place changes only through the chooser button or setTextData,
		// the same two paths that set moveID and destcode.
		text_authgljg.setEditable(false);

		Button button = new Button(group, SWT.NONE);
		// Fixed hint of 37 by 21 pixels for the one-cell chooser button.
		GridData gd_button = new GridData(37, 21);
		button.setLayoutData(gd_button);
		button.setText("选择");

		Label label_163 = new Label(group, SWT.SEPARATOR);
		label_163.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_163 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_163.widthHint = 10;
		gd_label_163.heightHint = 30;
		label_163.setLayoutData(gd_label_163);

		/**
		 * 组织机构代码开始;
		 */
		Label label_org = new Label(group, SWT.WRAP);
		label_org.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_org.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 
				1));
		label_org.setText("组织机构代码 ");

		Label label_163_3 = new Label(group, SWT.SEPARATOR);
		label_163_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_163_3 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_163_3.widthHint = 10;
		gd_label_163_3.heightHint = 30;
		label_163_3.setLayoutData(gd_label_163_3);
		text_org = new Text(group, SWT.BORDER);
		text_org.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		// Input beyond 9 characters is refused by the widget; checkData then applies CheckCode to
		// any non-blank value.
		text_org.setTextLimit(9);
		/** 组织机构代码结束 * */

		// 控件事件
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The tree dialog gets a controller built from the logged-in user; its open result
				// is cast to InfoEntity, so it must return one or null.
				SysUserManageAddUserTreeDialog sumautDialog = new SysUserManageAddUserTreeDialog(
						getShell(), new SysUserManageController(user));
				InfoEntity ie = (InfoEntity) sumautDialog.open();
				// 未选择授权地时不做处理
				if (ie == null) {
					return;
				}
				// Entity ids "1" and "3478" get fixed values for moveID and DestGroupName. Any
				// other entity uses its own id as moveID and its name as DestGroupName, prefixed
				// when its group id is "3478".
				if (ie.getId().equals("1") || ie.getId().equals("3478")) {
					text_authgljg.setText("一处");
					DestGroupName = "国家局处室一处";
					destcode = "100000";
					moveID = "3515";
				} else {
					if (ie.getGroupid() != null && ie.getGroupid().equals("3478")) {
						DestGroupName = "国家局处室" + ie.getName();
						destcode = "100000";
					} else {
						DestGroupName = ie.getName();
					}
					text_authgljg.setText(ie.getName());
					moveID = ie.getId();
				}
				// ie is non-null here after the early return, so this block runs for every
				// selection and sets the text and destcode last: picking id "3478" ends with
				// moveID "3515" and the fixed DestGroupName, but with the entity's own name in the
				// field and its district code in destcode.
				if (ie != null) {
					text_authgljg.setText(ie.getName());
					jbdw_id_new = ie.getId();
					destcode = ie.getDistrictCode();
					// update processes pending paint requests so the new name shows at once.
					text_authgljg.update();
				}
			}
		});

		Label label_168 = new Label(group, SWT.SEPARATOR);
		label_168.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_168 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_168.widthHint = 1;
		gd_label_168.heightHint = 30;
		label_168.setLayoutData(gd_label_168);

		// 分割线
		Label label_1696 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1696.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1696.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 20, 1));

		// Must run after every text control and label_54 exist, since it writes to all of them and
		// seeds the moveID and destcode that checkData compares against.
		setTextData();

		// ScrolledComposite scrolls over its content's size, so the group gets an explicit size
		// before setContent; that height is what the vertical bar covers.
		group.setSize(962, 380);

		scrolledComposite.setContent(group);

		// 版权信息区
		Label label_56111 = new Label(group, SWT.NONE);
		// Footer rows each span all 20 columns, so they sit below the last form row.
		label_56111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// 留白
		label_56111.setText("          ");

		GridData gd_label_56_1 = new GridData(SWT.CENTER, SWT.TOP, false, false, 20, 1);
		gd_label_56_1.heightHint = 40;
		label_56111.setLayoutData(gd_label_56_1);

		Label label_57111 = new Label(group, SWT.NONE);
		label_57111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_57111.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 20, 
				1));
		label_57111.setText("国家事业机构登记管理局 版权所有");
		/** group结束 * */
		return container;
	}

	/**
	 * 
	 * 描述：commit or cancel
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		// A record whose state is FFRLOGOUT gets only a close button, so neither checkData nor
		// saveData can be reached for it; any other state gets OK and cancel.
		if (state.equals(UnitState.FFRLOGOUT))
			createButton(parent, IDialogConstants.CANCEL_ID, "关 闭", false);
		else {
			createButton(parent, IDialogConstants.OK_ID, "确 定", false);
			createButton(parent, IDialogConstants.CANCEL_ID, "取 消", false);
		}
	}

	/**
	 * 获取变更项内容
	 * */
	protected ItemChangeInfo genItemChange(String itemname, String before, String after) {
		// Pairs an item name with its before and after values and ties the entry to the edited
		// record through frinfo's APPLY_ID and ID; it reads no widgets.
		ItemChangeInfo ici = new ItemChangeInfo();
		ici.setAPPLY_ID(frinfo.getAPPLY_ID());
		ici.setREAL_ID(frinfo.getID());
		ici.setITEM_NAME(itemname);
		ici.setINFO_BEFORE(before);
		ici.setINFO_AFTER(after);
		return ici;
	}

	protected Point getInitialSize() {

		// Fixed start size in pixels; initializeBounds then centers the shell at this size.
		return new Point(800, 470);
	}

	/**
	 * Called once from createDialogArea; any exception is printed and swallowed, so the dialog
	 * still opens with whatever was filled before it.
	 */
	protected void setTextData() {
		try {

			// Null values are skipped because SWT setText rejects null. The first name has no such
			// guard, so a null first name throws, is caught below, and leaves every later field,
			// moveID and destcode unset.
			if (frinfo.getUNIFY_CODE() != null) {
				label_54.setText(frinfo.getUNIFY_CODE());
			}

			text_first.setText(frinfo.getSYDW_NAME_FIRST());
			if (frinfo.getSYDW_NAME_SECOND() != null) {
				text_second.setText(frinfo.getSYDW_NAME_SECOND());
			}
			if (frinfo.getSYDW_NAME_THIRD() != null) {
				text_third.setText(frinfo.getSYDW_NAME_THIRD());
			}
			if (frinfo.getSYDW_NAME_OTHER() != null) {
				text_other.setText(frinfo.getSYDW_NAME_OTHER());
			}

			// A record that already has an organization code shows it disabled, so the code cannot
			// be changed once present; the isOld branch below never re-enables it.
			if (frinfo.getORG_CODE() != null && !"".equals(frinfo.getORG_CODE())) {
				text_org.setText(frinfo.getORG_CODE());
				text_org.setEnabled(false);
			}
			if (frinfo.getJBDW_DISPLAY_NAME() != null) {
				text_authgljg.setText(frinfo.getJBDW_DISPLAY_NAME());
			}

			// Seeds the authorization place from the record. If the user never uses the chooser,
			// moveID equals GROUP_ID and checkData rejects the form with the unchanged-place
			// warning, while DestGroupName keeps its initial value.
			moveID = frinfo.getGROUP_ID();
			destcode = frinfo.getDistrictCode();

			// isOld locks all four names and the code; otherwise the names are enabled and
			// text_org keeps whatever state the code check above left.
			if (isOld) {
				text_first.setEnabled(false);
				text_second.setEnabled(false);
				text_third.setEnabled(false);
				text_other.setEnabled(false);
				text_org.setEnabled(false);
			} else {
				text_first.setEnabled(true);
				text_second.setEnabled(true);
				text_third.setEnabled(true);
				text_other.setEnabled(true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		// Runs after JFace has computed the size, so centering uses the final bounds.
		PublicUtil.setCenter(getShell());
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(title);
	}

	/**
	 * The dialog blocks here until the shell closes, then the method returns returnValue instead
	 * of the JFace return code: OK_ID after a save, CANCEL_ID otherwise, or 7 after a successful
	 * logout.
	 */
	public int open() {
		super.open();

		return returnValue;
	}

	/**
	 * Copies the widget text as typed, without trimming, into afterMod; type becomes SYDW_JGLB as
	 * a string and also picks ANNUAL_CHECK. Example: type 12 gives SYDW_JGLB "12" and ANNUAL_CHECK
	 * "机关"; type 11 gives "11" and the other label.
	 */
	protected void saveData() {
		afterMod.setSYDW_NAME_FIRST(text_first.getText());
		afterMod.setSYDW_NAME_SECOND(text_second.getText());
		afterMod.setSYDW_NAME_THIRD(text_third.getText());
		afterMod.setSYDW_NAME_OTHER(text_other.getText());
		afterMod.setORG_CODE(text_org.getText());
		afterMod.setSYDW_JGLB(String.valueOf(type));
		// moveID and destcode come from the chooser or, if it was not used, from the values
		// setTextData seeded.
		afterMod.setGROUP_ID(moveID);
		afterMod.setDistrictCode(destcode);
		if (12 == type) {
			afterMod.setANNUAL_CHECK("机关");
		} else {
			afterMod.setANNUAL_CHECK("机关（XXXX）");
		}
	}

	// 录入数据校验
	private boolean checkData() {
		// Returns on the first failing name or code check; the place checks at the end only clear
		// flag, so two warnings can appear one after the other.
		boolean flag = true;
		WithinputIsNew win;
		String alertMsg;
		// The first name is required after trimming, while the duplicate checks compare untrimmed
		// text, so "A" and "A " count as different names.
		if (text_first.getText().trim().equals("")) {
			SydjMessageDialog.openInformation(null, "提示", "请输入第一机构名称!");
			text_first.setFocus();
			flag = false;
			return flag;
		} else {
			if (text_first.getText().equals(text_second.getText())
					|| text_first.getText().equals(text_third.getText())
					|| text_first.getText().equals(text_other.getText())) {
				SydjMessageDialog.openWarning(null, "提示", "机构名称重复，请重新输入！");
				text_first.setFocus();
				return false;
			}

			// 验证机构
			if (!text_first.getText().equals(frinfo.getSYDW_NAME_FIRST())) {
				// The server uniqueness check runs only when the name differs from the loaded
				// record, so an unchanged name costs no call. Its reply is XML turned into
				// WithinputIsNew; only an isnew of "false_1" blocks, and a null or empty reply
				// passes.
				alertMsg = dataManage.isNew("1", "0", text_first.getText().trim(), "",
						GljgUserInfo.getInstance().getDistrictcode(),
						GljgUserInfo.getInstance().getGroupname(), "", "", "");
				if (alertMsg != null && alertMsg.length() > 0) {
					win = new WithinputIsNew();
					win = (WithinputIsNew) MessageXML.XMLToObject(alertMsg);
					if ("false_1".equals(win.getIsnew())) {
						SydjMessageDialog.openWarning(null, "", win.getMessage());
						text_first.setFocus();
						return false;
					}
				}
			}
			// Optional names are checked only when non-empty, so two empty optional fields never
			// count as duplicates; each non-empty one repeats the duplicate test against the other
			// three and the same server check as the first name.
			if (text_second.getText() != null && text_second.getText().length() > 0) {
				// 重复判断
				if (text_second.getText().equals(text_first.getText())
						|| text_second.getText().equals(text_third.getText())
						|| text_second.getText().equals(text_other.getText())) {
					SydjMessageDialog.openWarning(null, "提示", "机构名称重复，请重新输入！");
					text_second.setFocus();
					return false;
				}

				// 验证机构
				if (!text_second.getText().equals(frinfo.getSYDW_NAME_SECOND())) {
					alertMsg = dataManage.isNew("1", "0", text_second.getText().trim(), "",
							GljgUserInfo.getInstance().getDistrictcode(),
							GljgUserInfo.getInstance().getGroupname(), "", "", "");
					if (alertMsg != null && alertMsg.length() > 0) {
						win = new WithinputIsNew();
						win = (WithinputIsNew) MessageXML.XMLToObject(alertMsg);
						if ("false_1".equals(win.getIsnew())) {
							SydjMessageDialog.openWarning(null, "", win.getMessage());
							text_second.setFocus();
							return false;
						}
					}
				}
			}
			if (text_third.getText() != null && text_third.getText().length() > 0) {
				// 重复判断
				if (text_third.getText().equals(text_first.getText())
						|| text_third.getText().equals(text_second.getText())
						|| text_third.getText().equals(text_other.getText())) {
					SydjMessageDialog.openWarning(null, "提示", "机构名称重复，请重新输入！");
					text_third.setFocus();
					return false;
				}

				// 验证机构
				if (!text_third.getText().equals(frinfo.getSYDW_NAME_THIRD())) {
					alertMsg = dataManage.isNew("1", "0", text_third.getText().trim(), "",
							GljgUserInfo.getInstance().getDistrictcode(),
							GljgUserInfo.getInstance().getGroupname(), "", "", "");
					if (alertMsg != null && alertMsg.length() > 0) {
						win = new WithinputIsNew();
						win = (WithinputIsNew) MessageXML.XMLToObject(alertMsg);
						if ("false_1".equals(win.getIsnew())) {
							SydjMessageDialog.openWarning(null, "", win.getMessage());
							text_third.setFocus();
							return false;
						}
					}
				}
			}
			if (text_other.getText() != null && text_other.getText().length() > 0) {
				// 重复判断
				if (text_other.getText().equals(text_first.getText())
						|| text_other.getText().equals(text_second.getText())
						|| text_other.getText().equals(text_third.getText())) {
					SydjMessageDialog.openWarning(null, "提示", "机构名称重复，请重新输入！");
					text_other.setFocus();
					return false;
				}

				// 验证机构
				if (!text_other.getText().equals(frinfo.getSYDW_NAME_OTHER())) {
					alertMsg = dataManage.isNew("1", "0", text_other.getText().trim(), "",
							GljgUserInfo.getInstance().getDistrictcode(),
							GljgUserInfo.getInstance().getGroupname(), "", "", "");
					if (alertMsg != null && alertMsg.length() > 0) {
						win = new WithinputIsNew();
						win = (WithinputIsNew) MessageXML.XMLToObject(alertMsg);
						if ("false_1".equals(win.getIsnew())) {
							SydjMessageDialog.openWarning(null, "", win.getMessage());
							text_other.setFocus();
							return false;
						}
					}
				}
			}
			// The organization code is optional; CheckCode runs only on a non-blank trimmed value.
			if (text_org.getText().trim().length() > 0
					&& !CheckCode.isCheckCode(text_org.getText().trim())) {
				SydjMessageDialog.openWarning(null, "提示", "组织机构代码不正确！");
				text_org.setFocus();
				flag = false;
				return flag;
			}

			// The place fails when nothing was seeded or chosen, when destcode is null, or when
			// its group name or district code matches the logged-in user's. Example: a user with
			// district code D who picks an entity whose district code is also D gets the own-level
			// warning.
			if (moveID == null) {
				SydjMessageDialog.openWarning(null, "提示", "请选择授权登记机关！");
				flag = false;
			} else {
				// 授权地不能为本级
				if (user.getGroupname().equals(DestGroupName) || destcode == null
						|| user.getDistrictcode().equals(destcode)) {
					SydjMessageDialog.openWarning(null, "提示", "不能选取本级作为授权登记机关！");
					flag = false;
				}
			}
			// Reached even after the warnings above; a moveID equal to the record's non-null
			// GROUP_ID means the place did not change and fails.
			if (frinfo.getGROUP_ID() != null && frinfo.getGROUP_ID().equals(moveID)) {
				SydjMessageDialog.openWarning(null, "提示", "授权地未发生变化！");
				flag = false;
			}
		}
		return flag;

	}

	/**
	 * 
	 * 描述：触发OK和CANCEL事件
	 * 
	 */
	protected void buttonPressed(int buttonId) {
		// 取消
		if (buttonId == IDialogConstants.CANCEL_ID) {
			// Cancel closes through super.buttonPressed; execution then goes on, but the id
			// matches neither later branch.
			returnValue = IDialogConstants.CANCEL_ID;
			super.buttonPressed(buttonId);
		}
		boolean flag = true;
		// 确定
		if (buttonId == IDialogConstants.OK_ID) {
			// A failing check leaves the dialog open with returnValue at CANCEL_ID, and a pending
			// application does the same.
			flag = checkData();
			if (flag) {
				// 校验该机构下是否有正在处理中的申请
				String sydwState = fDataManage.getDqjgFfrApplySydwState(frinfo.getSYDW_ID());
				// The query answers the string "true" when the record has an application in
				// progress; anything else, including null, lets the save go on.
				if (sydwState != null && "true".equals(sydwState)) {
					SydjMessageDialog.openWarning(null, "提示", "该机构已有申请正在处理中，不能进行修改！");
					returnValue = IDialogConstants.CANCEL_ID;
				} else {
					// 保存更新
					saveData();
					returnValue = IDialogConstants.OK_ID;
					// Only this path closes the dialog with OK_ID, and only after afterMod has
					// been filled.
					super.buttonPressed(buttonId);
				}
			} else {
				returnValue = IDialogConstants.CANCEL_ID;
			}
		}
		// 撤销机构
		if (buttonId == 7) {
			// 校验该机构下是否有正在处理中的申请
			String sydwState = fDataManage.getDqjgFfrApplySydwState(frinfo.getSYDW_ID());
			if (sydwState != null && "true".equals(sydwState)) {
				SydjMessageDialog.openWarning(null, "提示", "该机构已有申请正在处理中，不能进行撤销！");
				returnValue = IDialogConstants.CANCEL_ID;
			} else {
				// JFace's buttonPressed acts only on the OK and cancel ids, so for id 7 the super
				// call does nothing; the dialog closes only if logoutSydwFfr disposes the shell.
				logoutSydwFfr();
				super.buttonPressed(buttonId);
			}
		}
	}

	/**
	 * 描述：直接撤销机构，提示操作是否继续
	 */
	private void logoutSydwFfr() {
		// A record already in FFRLOGOUT state is refused before any server call.
		if (UnitState.FFRLOGOUT.equals(state)) {
			SydjMessageDialog.openInformation(null, "提示", "此机构已经被撤销，不能重复撤销！");
			return;
		}
		// 存在法定代表人信息才可撤销
		if (frinfo.getFDDBR_NAME() != null && frinfo.getFDDBR_NAME().trim().length() > 0) {
			// Two confirmations are required; declining either returns without a server call and
			// leaves the dialog open.
			boolean flags = SydjMessageDialog.openConfirm(null, "提示",
					"撤销后该机构将不能进行任何其他操作！\n\r请谨慎操作。 确认撤销该机构吗？");
			if (flags) {
				boolean flagC = SydjMessageDialog.openConfirm(null, "提示", "确认撤销该机构吗？");
				if (flagC) {
					// Sends the record id, the fixed "1" and the logged-in user's real name; only
					// a reply of exactly "true" counts as success, and any other reply ends
					// without a message.
					String replyStr = dataManage.logOutSydwFfr(frinfo.getSYDW_ID(), "1", GljgUserInfo
							.getInstance().getRealname());
					if (replyStr != null && "true".equals(replyStr)) {
						SydjMessageDialog.openInformation(null, "提示", "机构撤销成功！");
						// Set before the shell is disposed so that open, which returns once the
						// shell is gone, reports 7.
						returnValue = 7;
						if (!getShell().isDisposed()) {
							// On success this shell is disposed; its parent is the workbench window and stays open.
							getShell().dispose();
						}

					}
				}
			}
		} else {

			// Reached when FDDBR_NAME is null or blank, so no logout is offered for such a record.
			SydjMessageDialog.openWarning(null, "提示", "初领操作未完成，不能撤销！");

		}
	}

	/**
	 * 授权地ID
	 */
	private String moveID;

	// 授权地名称
	private String DestGroupName = "";
	// 授权地区划代码
	private String destcode = null;

	/**
	 * 数据访问层
	 */
	private final WithinputDataManage dataManage = new WithinputDataManage();
	/**
	 * Used only for the pending-application query; dataManage serves the name uniqueness check and
	 * the logout call.
	 */
	private final FuHeBianGengDataManage fDataManage = new FuHeBianGengDataManage();

	/**
	 * 用户登陆信息
	 */

	private GljgUserInfo user = GljgUserInfo.getInstance();
}
